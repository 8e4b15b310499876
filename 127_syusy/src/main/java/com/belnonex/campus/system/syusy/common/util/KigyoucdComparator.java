/*
 * Orders objects of any type by a String kigyoucd property read reflectively through PropertyUtil,
 * using the nested comp_id.kigyoucd path when neither object yields a direct value.
 */
package com.belnonex.campus.system.syusy.common.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.Comparator;

/**
 * 
 * comp_id.kigyoucdもしくはkigyoucdをチェックし、小さい順にする
 *
 * @param <T>
 */
public class KigyoucdComparator<T> implements Comparator<T>{

    public int compare(T obj1, T obj2) {
        String kigyoucd1 = (String) PropertyUtil.getProperty(obj1, "kigyoucd", String.class, true);
        String kigyoucd2 = (String) PropertyUtil.getProperty(obj2, "kigyoucd", String.class, true);

        // The nested path is read only when both direct reads are null; if the first result is
        // still null, compareTo throws a NullPointerException.
        if (kigyoucd1 == null && kigyoucd2 == null) {
            kigyoucd1 = (String) PropertyUtil.getProperty(obj1, "comp_id.kigyoucd", String.class);
            kigyoucd2 = (String) PropertyUtil.getProperty(obj2, "comp_id.kigyoucd", String.class);
        } else if ((kigyoucd1 == null && kigyoucd2 != null) || (kigyoucd1 != null && kigyoucd2 == null)) {
            Assert.fail("kigyo1とkigyo2の比較に失敗しました：型が違います");
        }

        return kigyoucd1.compareTo(kigyoucd2);
    }

}
