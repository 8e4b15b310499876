package com.belnonex.campus.domain.hojin.common.bean;

import java.io.Serializable;

/**
 * ・企業　家族口座＆企業　支所口座TO<br/>
 * ・奨学生口座、指定された税引後奨学支給口座を取得用サービスTO.
 */
public class FindHKjkozHShkozListRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 574306734143570482L;

    /** 個人ID */
    private Integer kojinId;

    /** 企業　支払先コード */
    private String siharakn;

    /** 支払先ID */
    private Integer siharId;

    /**
     * 個人ID
     *
     * @return 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人ID
     *
     * @param kojinId
     *            個人ID
     */
    public void setKojinId(Integer kojinId) {
        // This is an Integer rather than an int, so an ID that was never set stays null instead of
        // reading as zero.
        this.kojinId = kojinId;
    }

    /**
     * 企業　支払先コード
     *
     * @return 企業　支払先コード
     */
    public String getSiharakn() {
        return siharakn;
    }

    /**
     * 企業　支払先コード
     *
     * @param siharakn
     *            企業　支払先コード
     */
    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * 支払先ID
     *
     * @return 支払先ID
     */
    public Integer getSiharId() {
        return siharId;
    }

    /**
     * 支払先ID
     *
     * @param siharId
     *            支払先ID
     */
    public void setSiharId(Integer siharId) {
        // An unset payee ID stays null, which is distinct from an ID of zero. The setter makes no
        // range check.
        this.siharId = siharId;
    }
}
