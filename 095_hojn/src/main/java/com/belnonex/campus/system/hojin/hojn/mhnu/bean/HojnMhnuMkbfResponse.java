/*
 * Serializable holder for a level number and two code strings. Values are set and read only
 * through plain getters and setters with no checks, and any value not set stays null, including
 * the Integer level.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu.bean;

import java.io.Serializable;

/**
 * 目標コードマスタ
 */
public class HojnMhnuMkbfResponse implements Serializable {

    /**
     * Fixed serialization version; changing it breaks deserialization of instances written with
     * the old value.
     */
    private static final long serialVersionUID = 4092730129113807359L;

    /** 水準 */
    private Integer ystlvlno;

    /** 目標研修ターゲットコード */
    private String mokknrcd;

    /** 目標目標種 */
    private String moktkicd;

    /**
     * @return 水準
     */
    public Integer getYstlvlno() {
        return ystlvlno;
    }

    /**
     * @param ystlvlno 水準
     */
    public void setYstlvlno(Integer ystlvlno) {
        this.ystlvlno = ystlvlno;
    }

    /**
     * @return 目標研修ターゲットコード
     */
    public String getMokknrcd() {
        return mokknrcd;
    }

    /**
     * @param mokknrcd 目標研修ターゲットコード
     */
    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    /**
     * @return 目標種
     */
    public String getMoktkicd() {
        return moktkicd;
    }

    /**
     * @param moktkicd 目標種
     */
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

}
