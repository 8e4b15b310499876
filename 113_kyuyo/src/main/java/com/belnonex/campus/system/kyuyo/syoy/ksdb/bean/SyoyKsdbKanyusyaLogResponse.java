package com.belnonex.campus.system.kyuyo.syoy.ksdb.bean;

import java.io.Serializable;

/**
 * Count row keyed by 技法区分 and セット名（カナ）. kanyusya is an Integer, so a missing count is null rather
 * than 0, and summing rows must allow for that.
 */
public class SyoyKsdbKanyusyaLogResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -8543743215684583465L;

    /** 技法区分 */
    private String gkkigono;

    /** セット名（カナ） */
    private String setnamC;

    /** 加入者 */
    private Integer kanyusya;

    /**
     * @return gkkigono
     */
    public String getGkkigono() {
        return gkkigono;
    }

    /**
     * @param gkkigono セットする gkkigono
     */
    public void setGkkigono(String gkkigono) {
        this.gkkigono = gkkigono;
    }

    /**
     * @return setnamC
     */
    public String getSetnamC() {
        return setnamC;
    }

    /**
     * @param setnamC セットする setnamC
     */
    public void setSetnamC(String setnamC) {
        this.setnamC = setnamC;
    }

    /**
     * @return kanyusya
     */
    public Integer getKanyusya() {
        return kanyusya;
    }

    /**
     * @param kanyusya セットする kanyusya
     */
    public void setKanyusya(Integer kanyusya) {
        this.kanyusya = kanyusya;
    }

}
