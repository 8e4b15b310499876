/*
 * Serializable search condition holding a jgydyscd value, a risyunen value and an array of code
 * strings, passed to the DAO's find method to fetch the entry beans.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.bean;

import java.io.Serializable;

/**
 * 該当の日付の時間割のデータ取得用bean
 *
 *
 */
public class JdysJdyuFindRequest implements Serializable {

    private static final long serialVersionUID = -1664414353830833911L;

    private String jgydyscd;
    private Integer risyunen;
    /**
     * コードの配列
     */
    private String[] codeKns;

    /**
     * @return jgydyscd
     */
    public String getJgydyscd() {
        return jgydyscd;
    }

    /**
     * @param jgydyscd
     */
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return codeKns
     */
    public String[] getCodeKns() {
        return codeKns;
    }

    /**
     * @param codeKns
     */
    public void setCodeKns(String[] codeKns) {
        // Stores the caller's array itself, so later changes to that array also change this
        // request.
        this.codeKns = codeKns;
    }

}
