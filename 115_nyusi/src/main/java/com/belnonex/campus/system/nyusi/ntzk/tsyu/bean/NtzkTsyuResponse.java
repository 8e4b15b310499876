package com.belnonex.campus.system.nyusi.ntzk.tsyu.bean;

import java.io.Serializable;

/**
 * 出願状態一覧に表示するリストが格納されるBean
 */
public class NtzkTsyuResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 7719243109662004675L;

    /** 出願ID. */
    private Integer siganId;
    /** 受験番号. */
    private String jyukenno;
    /** 氏名. */
    private String shimeiC;
    /** 専願区分略称. */
    private String sednamR;
    /** 入学学部コード. */
    private String nyugabcd;
    /** 入学学科コード. */
    private String nyugakcd;

    /**
     * 出願IDを取得する。
     * @return 出願ID
     */
    public Integer getSiganId() {
        // Every field starts as null, and the setters store any value, null included, without
        // checks. siganId is an Integer, so an unset id reads as null rather than 0.
        return siganId;
    }
    /**
     * 出願IDをセットする
     * @param pSiganid 出願IDをセットする
     */
    public void setSiganId(Integer pSiganid) {
        this.siganId = pSiganid;
    }
    /**
     * @return 受験番号
     */
    public String getJyukenno() {
        // The string fields are displayed as they were set. Nothing here trims, formats or
        // validates them.
        return jyukenno;
    }
    /**
     * @param pJyukenno 受験番号
     */
    public void setJyukenno(String pJyukenno) {
        this.jyukenno = pJyukenno;
    }
    /**
     * @return 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * @param pShimeiC 氏名をセットする
     */
    public void setShimeiC(String pShimeiC) {
        this.shimeiC = pShimeiC;
    }
    /**
     * @return 専願区分略称
     */
    public String getSednamR() {
        return sednamR;
    }
    /**
     * @param pSednamR 専願区分略称
     */
    public void setSednamR(String pSednamR) {
        this.sednamR = pSednamR;
    }
    /**
     * @return 入学学部コード
     */
    public String getNyugabcd() {
        return nyugabcd;
    }
    /**
     * @param pNyugabcd 入学学部コードをセットする
     */
    public void setNyugabcd(String pNyugabcd) {
        this.nyugabcd = pNyugabcd;
    }
    /**
     * @return 入学学科コード
     */
    public String getNyugakcd() {
        return nyugakcd;
    }
    /**
     * @param pNyugakcd 入学学科コードをセットする
     */

    public void setNyugakcd(String pNyugakcd) {
        this.nyugakcd = pNyugakcd;
    }
    
}
