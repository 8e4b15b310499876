package com.belnonex.campus.system.nyusi.common.bean;

import java.io.Serializable;

/**
 * 入試情報検索のResponse.
 */
public class FindNyksyInfoResponse implements Serializable {

    /** シリアルバージョンID. */
    private static final long serialVersionUID = 1050432898794696705L;

    /** 入試年度. */
    private Integer nyusinen;

    /** 入試制度略名. */
    private String sednamR;

    /** 入試制度コード. */
    private String nyusedcd;

    /** 入試群コード. */
    private String nyugabcd;

    /** 入試学科コード. */
    private String nyugakcd;

    /** 試験区分. */
    private String sikenkn;

    /** 判定区分. */
    private String hanteikn;

    /**
     * Returns the decision category (判定区分). Every field stays null until set, so callers must
     * allow null for any value the query did not fill.
     */
    public String getHanteikn() {
        return hanteikn;
    }

    /**
     * Stores the value as given, including null.
     */
    public void setHanteikn(String hanteikn) {
        this.hanteikn = hanteikn;
    }

    /**
     * @return 入試群コード
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * <pre>
     * セット
     * @param nyugabcd 入試群コード
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return 入試学科コード
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * <pre>
     * セット
     * @param nyugakcd 入試学科コード
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * @return 入試年度
     */
    public Integer getNyusinen() {
        // Integer rather than int, so an unset year is null; unboxing it without a check throws
        // NullPointerException.
        return nyusinen;
    }

    /**
     * <pre>
     * セット
     * @param nyusinen 入試年度
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return 入試制度略名
     */
    public String getSednamR() {
        return sednamR;
    }

    /**
     * <pre>
     * セット
     * @param sednamR 入試制度略名
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    /**
     * @return 試験区分
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * <pre>
     * セット
     * @param sikenkn 試験区分
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    /**
     * @return 入試制度コード
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * <pre>
     * セット
     * @param nyusedcd 入試制度コード
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

}
