/*
 * A serializable holder of three values, ystlvlno, mokknrcd and countMoknr, each read and written
 * through a plain getter and setter with no checks. HojnYstuYstlvResponse holds a list of these in
 * its mokknrcdResponseList. All three fields stay null until set.
 */
package com.belnonex.campus.system.hojin.hojn.ystu.bean;

import java.io.Serializable;

/**
 * 免許・資格レイアウト用のMokknrcdResponseです
 * 
 * 
 */
public class HojnYstuMokknrcdResponse implements Serializable {

    /**
     * Fixed serialization version, so instances written and read with this value stay compatible.
     */
    private static final long serialVersionUID = 6784125337941240766L;

    /** 免許資格レベル */
    private Integer ystlvlno;

    /** 目的区分 */
    private String mokknrcd;

    /** 重複数 */
    private Integer countMoknr;

    /**
     * @return ystlvlno
     */
    public Integer getYstlvlno() {
        return ystlvlno;
    }

    /**
     * @param ystlvlno 免許資格レベル
     */
    public void setYstlvlno(Integer ystlvlno) {
        this.ystlvlno = ystlvlno;
    }

    /**
     * @return mokknrcd
     */
    public String getMokknrcd() {
        return mokknrcd;
    }

    /**
     * @param mokknrcd 目的区分
     */
    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    /**
     * @return countMoknr
     */
    public Integer getCountMoknr() {
        return countMoknr;
    }

    /**
     * @param countMoknr 重複数
     */
    public void setCountMoknr(Integer countMoknr) {
        this.countMoknr = countMoknr;
    }
}
