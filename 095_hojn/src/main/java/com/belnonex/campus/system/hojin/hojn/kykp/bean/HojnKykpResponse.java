/*
 * Holds one extracted row of the report: a division code and its abbreviated name, a role code, a
 * business division and a map of business divisions. The DAO's list lookup returns a list of these
 * rows. Every field starts as null and is filled only through its plain setter.
 */
package com.belnonex.campus.system.hojin.hojn.kykp.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 会計役割権限確認表用のレスポンスBean
 */
public class HojnKykpResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 3484589014929023092L;

    /** 区分コード */
    private String codeCd;
    /** コード名略称 */
    private String codnamR;
    /** 役割コード */
    private String yakuwacd;
    /** 業務区分 */
    private String operatkn;
    /** 業務区分Map */
    private Map<String, String> operatknMap;

    public String getCodeCd() {
        return codeCd;
    }

    public void setCodeCd(String codeCd) {
        this.codeCd = codeCd;
    }

    public String getCodnamR() {
        return codnamR;
    }

    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    public String getYakuwacd() {
        return yakuwacd;
    }

    public void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }

    public String getOperatkn() {
        return operatkn;
    }

    public void setOperatkn(String operatkn) {
        this.operatkn = operatkn;
    }

    public Map<String, String> getOperatknMap() {
        return operatknMap;
    }

    /**
     * The map reference is stored without a copy, so a caller that keeps it and later changes it
     * also changes this row.
     */
    public void setOperatknMap(Map<String, String> operatknMap) {
        this.operatknMap = operatknMap;
    }
}
