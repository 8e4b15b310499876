/*
 * Holds one row of the monthly pay statement summary as plain fields with getters and setters and
 * no logic of its own. Each accessor reads or writes its field directly, so nothing is checked,
 * trimmed or defaulted, and every field stays null until it is set. Because the class is
 * Serializable, any map stored in operatknMap must itself be serializable for the bean to be
 * written out.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mykp.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 毎月給与明細合計表のデータrBeanです。
 *
 */
public class YsmgMykpResponse implements Serializable {
    /** serial Version UID */
    private static final long serialVersionUID = -7930180805921532906L;

    /** 目的支出コード */
    private String mokknrcd;

    /** 環境改善経費フラグ */
    private String kgfreflg;

    /** ＢＳ科目フラグ */
    private String bskgnflg;

    /** ＹＳ更新用国審科目フラグ */
    private String kykgnflg;

    /** 目的・取引先コード */
    private String moktkicd;

    /** 目的略名 */
    private String moknamR;

    /** 配賦役割コード */
    private String yakuwacd;

    /** 支出単位 */
    private String operatkn;

    /** 支出レベル番号 */
    private Integer ystlvlno;

    /** 配賦役割コードと配賦役割名のマップ */
    private Map<String, String> operatknMap;

    public String getMokknrcd() {
        return mokknrcd;
    }

    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    public String getKgfreflg() {
        return kgfreflg;
    }

    public void setKgfreflg(String kgfreflg) {
        this.kgfreflg = kgfreflg;
    }

    public String getBskgnflg() {
        return bskgnflg;
    }

    public void setBskgnflg(String bskgnflg) {
        this.bskgnflg = bskgnflg;
    }

    public String getKykgnflg() {
        return kykgnflg;
    }

    public void setKykgnflg(String kykgnflg) {
        this.kykgnflg = kykgnflg;
    }

    public String getMoktkicd() {
        return moktkicd;
    }

    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

    public String getMoknamR() {
        return moknamR;
    }

    public void setMoknamR(String moknamR) {
        this.moknamR = moknamR;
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

    /**
     * Returns the boxed level number, so a caller that unboxes it into an int gets a
     * NullPointerException when it was never set.
     */
    public Integer getYstlvlno() {
        return ystlvlno;
    }

    public void setYstlvlno(Integer ystlvlno) {
        this.ystlvlno = ystlvlno;
    }

    /**
     * @return operatknMap
     */
    public Map<String, String> getOperatknMap() {
        // Returns the stored map reference itself, not a copy, so a change made through it by one
        // caller is seen by every other holder of this bean.
        return operatknMap;
    }

    /**
     * @param operatknMap セットする operatknMap
     */
    public void setOperatknMap(Map<String, String> operatknMap) {
        // Keeps the caller's map exactly as passed, null included, so later changes the caller
        // makes to that map show through getOperatknMap.
        this.operatknMap = operatknMap;
    }

}
