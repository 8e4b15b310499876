/*
 * Bundles one teacher's HKinfo record with a mail address and the list of HKjnml mail-receipt
 * rows, so that findSyoniMailInfo can return both in one object.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mlku.bean;

import com.belnonex.campus.domain.entity.HKinfo;
import com.belnonex.campus.domain.entity.HKjnml;

import java.util.List;

public class YsmgMlkuResponse extends HKinfo {
    private static final long serialVersionUID = 3231156460662284591L;

    // 教員メールアドレス
    private String mailadd;
    // 教員_メール受信Listのフィールド
    private List<HKjnml> hKjnmlList;

    /**
     * @return mailadd
     */
    public String getMailadd() {
        return mailadd;
    }

    /**
     * @param mailadd
     *            セットする mailadd
     */
    public void setMailadd(String mailadd) {
        this.mailadd = mailadd;
    }

    /**
     * @return hKjnmlList
     */
    public List<HKjnml> getHKjnmlList() {
        // Returns the held list itself, not a copy, so changes made through it are seen by this
        // object.
        return hKjnmlList;
    }

    /**
     * @param hKjnmlList
     *            セットする hKjnmlList
     */
    public void setHKjnmlList(List<HKjnml> hKjnmlList) {
        this.hKjnmlList = hKjnmlList;
    }

}
