package com.belnonex.campus.system.nyusi.sign.sgnu.bean;

import java.io.Serializable;

/**
 * 署名者 受験兼願情報の補助データを保持するデータ転送Bean。
 */
public class SignSgnuHeiganInfoResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -7340150098959816186L;

    /** 入試年度 */
    private Integer nyusinen;
    /** 入試年度コード */
    private String nyusedcd;
    /** 入学区分コード */
    private String nyugabcd;
    /** 入学学科コード */
    private String nyugakcd;
    /** 志願状態コード */
    private String tktisecd;
    /** 受験生において有効な志願の場合(状況IS NULL or 状況 = 無効(0))にYES(1)、それ以外(状況IS NOT NULL and 状況 = 有効(1))にNO(0)*/
    private String jyokyokn;

    /** 願書No */
    private String gansyono;
    /** 受験No */
    private String jyukenno;

    /**
     * @return the nyusinen
     */
    public Integer getNyusinen() {
        // Rows are filled from findHeiganInfoList, which is keyed by 記帳者 number, year and signer
        // id. No setter validates, so any field may be null.
        return nyusinen;
    }

    /**
     * @param nyusinen the nyusinen to set
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return the nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * @param nyusedcd the nyusedcd to set
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * @return the nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * @param nyugabcd the nyugabcd to set
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return the nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * @param nyugakcd the nyugakcd to set
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * @return the tktisecd
     */
    public String getTktisecd() {
        // tktisecd is the application status code and is kept as text, so compare it with string
        // equality.
        return tktisecd;
    }

    /**
     * @param tktisecd the tktisecd to set
     */
    public void setTktisecd(String tktisecd) {
        this.tktisecd = tktisecd;
    }

    /**
     * @return the jyokyokn
     */
    public String getJyokyokn() {
        // jyokyokn is a code string, not a boolean. Per the field comment, it is "1" (YES) for an
        // application valid for the applicant and "0" (NO) otherwise, so compare it as a string.
        return jyokyokn;
    }

    /**
     * @param jyokyokn the jyokyokn to set
     */
    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

    /**
     * @return the gansyono
     */
    public String getGansyono() {
        return gansyono;
    }

    /**
     * @param gansyono the gansyono to set
     */
    public void setGansyono(String gansyono) {
        this.gansyono = gansyono;
    }

    /**
     * @return the jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * @param jyukenno the jyukenno to set
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }
}
