package com.belnonex.campus.domain.crclm.bean;

import java.io.Serializable;

/**
 * 分野CD対応.
 *
 */
public class BunyaResponse implements Serializable {

    /**
     * serialVersionUID.<br>
     *
     */
    private static final long serialVersionUID = 1526988610476108066L;

    /** 分野CD1. */
    private String bunyacd1;

    /** 分野CD2. */
    private String bunyacd2;

    /** 分野CD3. */
    private String bunyacd3;

    /** 教育課程CD. */
    private String crclumcd;

    /** 分野CD. */
    private String bunyacd;

    /** 合併先名(正式名) */
    private String codnamC;

    /** 合併先名(略称) */
    private String codnamR;

    /** 合併先名(英略称) */
    private String codnamE;

    /** 表示順 */
    private Integer sortNo;

    /**
     * @return the bunyacd1
     */
    public String getBunyacd1() {
        // The value is returned as stored. No default is applied, so null means the field was
        // never set.
        return bunyacd1;
    }

    /**
     * @param bunyacd1
     *            bunyacd1 to set
     */
    public void setBunyacd1(String bunyacd1) {
        // Setters here store the argument as given, null included, with no validation or trimming.
        this.bunyacd1 = bunyacd1;
    }

    /**
     * @return the bunyacd2
     */
    public String getBunyacd2() {
        return bunyacd2;
    }

    /**
     * @param bunyacd2
     *            bunyacd2 to set
     */
    public void setBunyacd2(String bunyacd2) {
        this.bunyacd2 = bunyacd2;
    }

    /**
     * @return the bunyacd3
     */
    public String getBunyacd3() {
        return bunyacd3;
    }

    /**
     * @param bunyacd3
     *            bunyacd3 to set
     */
    public void setBunyacd3(String bunyacd3) {
        this.bunyacd3 = bunyacd3;
    }

    /**
     * @return the crclumcd
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * @param crclumcd
     *            crclumcd to set
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return the bunyacd
     */
    public String getBunyacd() {
        // bunyacd is kept apart from bunyacd1 to bunyacd3. No accessor here derives one from the
        // others.
        return bunyacd;
    }

    /**
     * @param bunyacd
     *            bunyacd to set
     */
    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    /**
     * @return the codnamC
     */
    public String getCodnamC() {
        // The three name fields C, R and E are independent. Setting one never fills in the others.
        return codnamC;
    }

    /**
     * @param codnamC the codnamC to set
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /**
     * @return the codnamR
     */
    public String getCodnamR() {
        return codnamR;
    }

    /**
     * @param codnamR the codnamR to set
     */
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    /**
     * @return the codnamE
     */
    public String getCodnamE() {
        return codnamE;
    }

    /**
     * @param codnamE the codnamE to set
     */
    public void setCodnamE(String codnamE) {
        this.codnamE = codnamE;
    }

    /**
     * @return the sortNo
     */
    public Integer getSortNo() {
        // This is a boxed Integer, so it may be null. Callers that sort by it or unbox it must
        // handle null first.
        return sortNo;
    }

    /**
     * @param sortNo the sortNo to set
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

}
