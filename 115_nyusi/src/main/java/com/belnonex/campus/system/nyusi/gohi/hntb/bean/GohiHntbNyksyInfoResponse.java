package com.belnonex.campus.system.nyusi.gohi.hntb.bean;

import java.io.Serializable;

/**
 * 表示用レスポンスDTO。
 *
 */
public class GohiHntbNyksyInfoResponse implements Serializable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 6492883067053859113L;
    /**
     * All fields are Serializable types, and a new field must be too, or serializing this DTO
     * fails. skn2flg, nyusinen, nyusedcd, nyugabcd, nyugakcd and sikenkn have the same names and
     * types as UpdateSgnjyRequest fields, so they can be copied across directly.
     */
    private String skn2flg;

    /**
     * Boxed, so the field is null until set, unlike a primitive int.
     */
    private Integer nyusinen;

    /**
     * Display name that travels with nyusedcd. It is not derived from it here.
     */
    private String sednamR;

    private String nyusedcd;

    private String nyugabcd;

    private String nyugakcd;

    private String sikenkn;

    /**
     * hanteikn has no counterpart in UpdateSgnjyRequest.
     */
    private String hanteikn;

    /**
     * hanteiknを取得します。
     *
     * @return the hanteikn
     */
    public String getHanteikn() {
        return hanteikn;
    }

    /**
     * hanteiknをセットします。
     *
     * @param hanteikn the hanteikn to set
     */
    public void setHanteikn(String hanteikn) {
        this.hanteikn = hanteikn;
    }

    /**
     * nyugabcdを取得します。
     *
     * @return the nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * nyugabcdをセットします。
     *
     * @param nyugabcd the nyugabcd to set
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * nyugakcdを取得します。
     *
     * @return the nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * nyugakcdをセットします。
     *
     * @param nyugakcd the nyugakcd to set
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * nyusedcdを取得します。
     *
     * @return the nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * nyusedcdをセットします。
     *
     * @param nyusedcd the nyusedcd to set
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * nyusinenを取得します。
     *
     * @return the nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * nyusinenをセットします。
     *
     * @param nyusinen the nyusinen to set
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * sednamRを取得します。
     *
     * @return the sednamR
     */
    public String getSednamR() {
        return sednamR;
    }

    /**
     * sednamRをセットします。
     *
     * @param sednamR the sednamR to set
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    /**
     * sikenknを取得します。
     *
     * @return the sikenkn
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * sikenknをセットします。
     *
     * @param sikenkn the sikenkn to set
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    /**
     * 【共通】総合評価対象区分を取得します。
     *
     * @return the skn2flg
     */
    public String getSkn2flg() {
        return skn2flg;
    }

    /**
     * 【共通】総合評価対象区分を設定します。
     *
     * @param skn2flg 【共通】総合評価対象区分
     */
    public void setSkn2flg(String skn2flg) {
        this.skn2flg = skn2flg;
    }
}
