/*
 * Carries the kaisyocd, kaikenen and sinseiid keys, a bkmkjflg switch and a kubun map as a
 * serializable, ParamSettable request for a Krdnm list lookup. Each accessor stores or returns its
 * field as is.
 */
package com.belnonex.campus.domain.hjrnk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 資金配賦依頼明細取得共通Request
 *
 */
public class FindKrdnmListRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = 3865420505839693174L;

    private String kaisyocd;
    private Integer kaikenen;
    private Integer sinseiid;
    /**
     * A primitive boolean, so it reads false until set, while the Integer keys above stay null
     * when not supplied.
     */
    private boolean bkmkjflg;

    /**
     * Starts as an empty HashMap, so getKubun returns a usable map unless setKubun is given null.
     * The getter hands out the live map, so callers can fill it in place.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public Integer getSinseiid() {
        return sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public boolean isBkmkjflg() {
        return bkmkjflg;
    }

    public void setBkmkjflg(boolean bkmkjflg) {
        this.bkmkjflg = bkmkjflg;
    }

    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }
}
