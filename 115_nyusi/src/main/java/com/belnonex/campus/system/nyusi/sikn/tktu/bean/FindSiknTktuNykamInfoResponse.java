package com.belnonex.campus.system.nyusi.sikn.tktu.bean;

import java.io.Serializable;

/**
 * <p>
 * 対象生徒情報Response
 * </p>
 * 
 */
public class FindSiknTktuNykamInfoResponse implements Serializable {


    /**
     * Plain data holder. Every field starts null, and each setter stores its argument unchanged,
     * with no checks or defaults.
     */
    private static final long serialVersionUID = -1998364405566964255L;
    
    /** 入試年度 */
    private Integer nyusinen;
    /** 入試種別名略称 */
    private String sednamR;
    /** 入学教育部コード */
    private String nyusedcd;
    /** 入学学部コード */
    private String nyugabcd;
    /** 入学学科コード */
    private String nyugakcd;
    /** 試験区分 */
    private String sikenkn;
    /** 入学課程コード */
    private String nyukamcd;
    /** 専願フラグ、併願フラグ */
    private String sgsenflg;
    /** 評価区分 */
    private String hyoukakn;
    /** 配点 */
    private Integer haiten;
    /** 科目グループコード */
    private String kmkgrpcd;
    /** 入試成績集計フラグ */
    private String sknsyflg;
    /**　点数エントリ対象フラグ*/
    private String dncryflg;
    /**　第2志望フラグ  */
    private String skn2flg;

    /**
     * @return skn2flg
     */
    public String getSkn2flg() {
        // skn2flg is declared last but its accessors come first. The order of accessors has no
        // effect on behaviour.
        return skn2flg;
    }

    /**
     * @param skn2flg セットする skn2flg
     */
    public void setSkn2flg(String skn2flg) {
        this.skn2flg = skn2flg;
    }

    /**
     * @return nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * @param nyugabcd セットする nyugabcd
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * @param nyugakcd セットする nyugakcd
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return nyukamcd;
    }

    /**
     * @param nyukamcd セットする nyukamcd
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    /**
     * @return nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * @param nyusinen セットする nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        // nyusinen is an Integer, so an unset year stays null rather than becoming 0. Unboxing it
        // without a null check throws NullPointerException.
        this.nyusinen = nyusinen;
    }

    /**
     * @return sednamR
     */
    public String getSednamR() {
        return sednamR;
    }

    /**
     * @param sednamR セットする sednamR
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    /**
     * @return sikenkn
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * @param sikenkn セットする sikenkn
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    /**
     * @return nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * @param nyusedcd セットする nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * @return sgsenflg
     */
    public String getSgsenflg() {
        return sgsenflg;
    }

    /**
     * @param sgsenflg セットする sgsenflg
     */
    public void setSgsenflg(String sgsenflg) {
        // No flag value is checked here, so any string, including null or an empty string, is
        // stored as given.
        this.sgsenflg = sgsenflg;
    }

    /**
     * @return hyoukakn
     */
    public String getHyoukakn() {
        return hyoukakn;
    }

    /**
     * @param hyoukakn セットする hyoukakn
     */
    public void setHyoukakn(String hyoukakn) {
        this.hyoukakn = hyoukakn;
    }

    /**
     * @return haiten
     */
    public Integer getHaiten() {
        return haiten;
    }

    /**
     * @param haiten セットする haiten
     */
    public void setHaiten(Integer haiten) {
        // A null haiten is not the same as an allotment of 0. Callers doing arithmetic must check
        // for null before unboxing.
        this.haiten = haiten;
    }

    /**
     * @return kmkgrpcd
     */
    public String getKmkgrpcd() {
        return kmkgrpcd;
    }

    /**
     * @param kmkgrpcd セットする kmkgrpcd
     */
    public void setKmkgrpcd(String kmkgrpcd) {
        this.kmkgrpcd = kmkgrpcd;
    }

    /**
     * @return sknsyflg
     */
    public String getSknsyflg() {
        return sknsyflg;
    }

    /**
     * @param sknsyflg セットする sknsyflg
     */
    public void setSknsyflg(String sknsyflg) {
        // Like the other flags, this is kept as a String and is not converted to a boolean here.
        this.sknsyflg = sknsyflg;
    }

    /**
     * @return dncryflg
     */
    public String getDncryflg() {
        return dncryflg;
    }

    /**
     * @param dncryflg セットする dncryflg
     */
    public void setDncryflg(String dncryflg) {
        this.dncryflg = dncryflg;
    }
    
}
