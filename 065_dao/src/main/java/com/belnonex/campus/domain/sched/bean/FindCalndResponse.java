package com.belnonex.campus.domain.sched.bean;

import java.io.Serializable;

/**
 * カレンダー検索レスポンスクラス。
 */
public class FindCalndResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** カレンダーコード */
    private String calndCd;

    /** カレンダー名称 */
    private String calndnam;

    /**
     * @return the calndCd
     */
    public String getCalndCd() {
        return calndCd;
    }

    /**
     * @param calndCd the calndCd to set
     */
    public void setCalndCd(String calndCd) {
        this.calndCd = calndCd;
    }

    /**
     * @return the calndnam
     */
    public String getCalndnam() {
        return calndnam;
    }

    /**
     * @param calndnam the calndnam to set
     */
    public void setCalndnam(String calndnam) {
        this.calndnam = calndnam;
    }
}
