package com.belnonex.campus.system.syusy.sytk.njhp.bean;

import java.io.Serializable;

/**
 * 就実計画用レスポンス共通項目
 */
public class SytkNjhpCommonResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6060702078248646258L;

    /** 施設コード */
    private String settiCd;

    /** 所属1 */
    private String syozkcd1;

    /** 所属2 */
    private String syozkcd2;

    /** 所属3 */
    private String syozkcd3;

    /** 所属4 */
    private String syozkcd4;

    /** 所属5 */
    private String syozkcd5;

    /** 性別(0:男1:女) */
    private String seibetkn;

    /**
     * 性別(0:男1:女)を取得します。
     * @return 性別(0:男1:女)
     */
    public String getSeibetkn() {
        // Held as a string code rather than an enum, so comparisons need the string values. Any
        // other value, empty or null, is stored unchecked.
        return seibetkn;
    }

    /**
     * 性別(0:男1:女)を設定します。
     * @param seibetkn 性別(0:男1:女)
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * 施設コードを取得します。
     * @return settiCd 施設コード
     */
    public String getSettiCd() {
        // The facility code and the five affiliation codes use the same names as the break key
        // fields of PrintSytkNjhpListRequest, one level per field. Unset levels stay null.
        return settiCd;
    }

    /**
     * 施設コードを設定します。
     * @param settiCd 施設コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属1を取得します。
     * @return syozkcd1 所属1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属1を設定します。
     * @param syozkcd1 所属1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属2を取得します。
     * @return syozkcd2 所属2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属2を設定します。
     * @param syozkcd2 所属2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属3を取得します。
     * @return syozkcd3 所属3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属3を設定します。
     * @param syozkcd3 所属3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属4を取得します。
     * @return syozkcd4 所属4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属4を設定します。
     * @param syozkcd4 所属4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属5を取得します。
     * @return syozkcd5 所属5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属5を設定します。
     * @param syozkcd5 所属5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

}
