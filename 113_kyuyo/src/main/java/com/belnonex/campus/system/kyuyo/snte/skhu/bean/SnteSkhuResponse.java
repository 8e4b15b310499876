/*
 * Extends the shared JKysykBaseResponse row with seven per-person values: an Integer heikingk,
 * Strings tantkGo and chotkGo, a String hkiboflg, and a second trio with the Nkygk suffix. All are
 * plain mutable bean properties with no validation, and because they are boxed or String types any
 * of them can be null when left unset.
 */
package com.belnonex.campus.system.kyuyo.snte.skhu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;

/**
 * 算定結果反映用のレスポンスオブジェクトです。
 * 
 */
public class SnteSkhuResponse extends JKysykBaseResponse implements Serializable {

    private static final long serialVersionUID = -1067864056715233329L;

    private Integer heikingk;
    private String tantkGo;
    private String chotkGo;
    private String hkiboflg;
    
    /**
     * This trio matches heikingk, tantkGo and chotkGo in type and order, kept as separate fields
     * so both sets can sit side by side on one row.
     */
    private Integer heikingkNkygk;
    private String tantkGoNkygk;
    private String chotkGoNkygk;
    
    public Integer getHeikingk() {
        return heikingk;
    }

    public void setHeikingk(Integer heikingk) {
        this.heikingk = heikingk;
    }

    public String getTantkGo() {
        return tantkGo;
    }
    
    public void setTantkGo(String tantkGo) {
        this.tantkGo = tantkGo;
    }

    public String getChotkGo() {
        return chotkGo;
    }

    public void setChotkGo(String chotkGo) {
        this.chotkGo = chotkGo;
    }

    public String getHkiboflg() {
        return hkiboflg;
    }

    public void setHkiboflg(String hkiboflg) {
        this.hkiboflg = hkiboflg;
    }

    public Integer getHeikingkNkygk() {
        return heikingkNkygk;
    }

    public void setHeikingkNkygk(Integer heikingkNkygk) {
        this.heikingkNkygk = heikingkNkygk;
    }

    public String getTantkGoNkygk() {
        return tantkGoNkygk;
    }

    public void setTantkGoNkygk(String tantkGoNkygk) {
        this.tantkGoNkygk = tantkGoNkygk;
    }

    public String getChotkGoNkygk() {
        return chotkGoNkygk;
    }

    public void setChotkGoNkygk(String chotkGoNkygk) {
        this.chotkGoNkygk = chotkGoNkygk;
    }
}
