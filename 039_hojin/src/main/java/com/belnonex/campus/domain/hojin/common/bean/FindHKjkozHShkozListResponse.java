package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;

import java.io.Serializable;
import java.util.List;

/**
 * ・企業　家族口座＆企業　支所口座TO<br/>
 * ・奨学生口座、指定された税引後奨学支給口座を取得用サービスの戻るTO.
 */
public class FindHKjkozHShkozListResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3303113491591613889L;

    /** HKjkoz */
    private HKjkoz kjkoz = new HKjkoz();

    /**
     * HShkozのList
     */
    private List<HShkoz> shkozList;

    /**
     * HKjkoz
     *
     * @return kjkoz
     */
    public HKjkoz getKjkoz() {
        // This is never null unless setKjkoz was given null, because the field starts out holding
        // a new, empty HKjkoz.
        return kjkoz;
    }

    /**
     * HKjkoz
     *
     * @param kjkoz
     *            the kjkoz to set
     */
    public void setKjkoz(HKjkoz kjkoz) {
        this.kjkoz = kjkoz;
    }

    /**
     * HShkozのList
     *
     * @return shkozList
     */
    public List<HShkoz> getShkozList() {
        // Unlike kjkoz, this list starts out null. The stored reference is returned, not a copy.
        return shkozList;
    }

    /**
     * HShkozのList
     *
     * @param shkozList
     *            the shkozList to set
     */
    public void setShkozList(List<HShkoz> shkozList) {
        this.shkozList = shkozList;
    }
}
