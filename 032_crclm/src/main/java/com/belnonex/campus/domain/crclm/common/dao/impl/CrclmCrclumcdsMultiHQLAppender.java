/*
 * Builds an IN condition that matches the curriculum code against any of the codes in the
 * request's crclumcds array.
 */
package com.belnonex.campus.domain.crclm.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * クエリ生成クラス:カリキュラムコード(複数の完全一致)
 */
public class CrclmCrclumcdsMultiHQLAppender extends AbstractHQLAppender{

    /**
     * {@inheritDoc}<br/>
     * カリキュラムコード(完全一致)のHQLを取得<br/>
     * OR検索で完全一致させるための拡張
     *
     */
    @Override
    public String getQuery(Object request, String fieldName) {
        String[] crclumcds =PropertyUtil.getProperty(request, "crclumcds",
                                                     String[].class,
                                                     true);
        //未設定の場合
        if(crclumcds == null || crclumcds.length <= 0){
            // A null or zero-length array gives null, so no in() with an empty list is ever
            // produced.
            return null;
        }

        // The whole array is bound to the single crclumcds parameter. For example, with alias
        // crclm and codes A and B, crclm.crclumcd must equal A or B.
        return String.format("%s.crclumcd in(:crclumcds)",getEntityName(fieldName));
    }
    /**
     * {@inheritDoc} 初期値として設定したいエンティティ名を返す
     */
    @Override
    protected String getDefaultEntityName() {
        return "crclm";
    }

}
