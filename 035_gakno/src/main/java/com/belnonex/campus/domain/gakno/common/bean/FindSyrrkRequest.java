/*
 * Request bean with one Date, five Strings, one Integer and a nested String map, each behind a
 * plain getter and setter. Its fields and accessors match FindSyunoRequest one for one. Only kubun
 * has a starting value.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FindSyrrkRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = -4380737770403762678L;

    /**
     * Assigned by reference, so later changes to the caller's Date show through getShiteidy.
     */
    private Date shiteidy;

    private String cyosyukn;

    private String gmptsbcd;

    private String cyokkrcd;

    private String cytanicd;

    private String taisyokn;

    private Integer taisyId;

    /**
     * Starts as an empty HashMap, so getKubun, which ParamSettable declares, returns a usable map
     * on a fresh request.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    public Date getShiteidy() {
        return shiteidy;
    }

    public void setShiteidy(Date shiteidy) {
        this.shiteidy = shiteidy;
    }

    public String getCyosyukn() {
        return cyosyukn;
    }

    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    public String getGmptsbcd() {
        return gmptsbcd;
    }

    public void setGmptsbcd(String gmptsbcd) {
        this.gmptsbcd = gmptsbcd;
    }

    public String getCyokkrcd() {
        return cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCytanicd() {
        return cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    /**
     * Replaces the whole map and keeps the given reference. Passing null makes getKubun return
     * null afterwards.
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        this.kubun = kubun;
    }

}
