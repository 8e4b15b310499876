package com.belnonex.campus.system.kyotu.cmst.kngu.bean;

import java.io.Serializable;

/**
 * Criteria for the menu lookup: system, authority, designated department and role codes. The
 * setters store values unchecked and apply no defaults, so unset fields stay null.
 */
public class CmstKnguMenuRequest implements Serializable {

    /** serialVersionUID ． */
    private static final long serialVersionUID = -2231914187735258506L;

    /** システムコード . */
    private String systemkn;

    /** 権限コード . */
    private String codeKn;

    /** 指定部課コード . */
    private String sybsycd;

    /** 役割コード . */
    private String yakuwacd;

    /**
     * システムコード を取得する。
     * @return システムコード
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システムコード を設定する。
     * @param systemkn システムコード
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 権限コード を取得する。
     * @return 権限コード
     */
    public String getCodeKn() {
        return codeKn;
    }

    /**
     * 権限コード を設定する。
     * @param codeKn 権限コード
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * 指定部課コード を取得する。
     * @return 指定部課コード
     */
    public String getSybsycd() {
        return sybsycd;
    }

    /**
     * 指定部課コード を設定する。
     * @param sybsycd 指定部課コード
     */
    public void setSybsycd(String sybsycd) {
        this.sybsycd = sybsycd;
    }

    /**
     * 役割コード を取得する。
     * @return 役割コード
     */
    public String getYakuwacd() {
        return yakuwacd;
    }

    /**
     * 役割コード を設定する。
     * @param yakuwacd 役割コード
     */
    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }
}
