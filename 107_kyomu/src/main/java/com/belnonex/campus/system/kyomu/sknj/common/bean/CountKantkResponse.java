/*
 * Serializable holder for a year, a period string, a staff ID and a count. Each getter returns
 * exactly what its setter stored, and every field stays null until its setter is called.
 */
package com.belnonex.campus.system.kyomu.sknj.common.bean;

import java.io.Serializable;

/**
 * 監督者入力数を表すクラス。
 */
public class CountKantkResponse implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 6506940887278742296L;

    /** 履修年度 */
    private Integer risyunen;

    /** 試験期間 */
    private String sknkikn;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 監督者入力数 */
    private Long kantkcnt;

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSknkikn() {
        return sknkikn;
    }

    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * The count is a boxed Long, so callers that unbox it must handle null when no setter has run.
     */
    public Long getKantkcnt() {
        return kantkcnt;
    }

    public void setKantkcnt(Long kantkcnt) {
        this.kantkcnt = kantkcnt;
    }

}
