/*
 * Holds one row of data for the print. For each of a high school, a university and a partner it
 * has a code, kanji name, postal code and address code; the high school address is one field,
 * while the other two addresses come in four parts. The row also carries setting, signature, exam
 * number, faculty and judgement codes. findSiganList returns a list of these, and all fields are
 * Strings that stay null until set.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.bean;

/**
 * 外部機関向け合否の印刷データ
 */
public class PrintGohiGaipResponse {

    private static final long serialVersionUID = -623367546587896264L;

    /** 高校コード **/
    private String koukoucd;

    /** 高校名漢字 **/
    private String kounamC;

    /** 高校郵便番号 **/
    private String kouzipcd;

    /** 高校住所コード **/
    private String kouadrcd;

    /** 高校住所 **/
    private String kouaddrs;

    /** 大学コード **/
    private String daigkCd;

    /** 大学名漢字 **/
    private String dainamC;

    /** 大学郵便番号 */
    private String daizipcd;

    /** 大学住所コード **/
    private String daiadrcd;

    /** 大学住所1 **/
    private String daiadr1;

    /** 大学住所2 **/
    private String daiadr2;

    /** 大学住所3 **/
    private String daiadr3;

    /** 大学住所4 **/
    private String daiadr4;

    /** 提携コード **/
    private String teikeicd;

    /** 提携名漢字 **/
    private String teinamC;

    /** 提携郵便番号 **/
    private String teizipcd;

    /** 提携住所コード **/
    private String teiadrcd;

    /** 提携住所1 **/
    private String teiadr1;

    /** 提携住所2 **/
    private String teiadr2;

    /** 提携住所3 **/
    private String teiadr3;

    /** 提携住所4 **/
    private String teiadr4;

    /** 設置コード **/
    private String settiCd;

    /** 設置名漢字 **/
    private String setnamC;

    /** 学長署名漢字 */
    private String gakchoSyomeiC;

    /** 受験番号 */
    private String jyukenno;

    /** 署名カナ */
    private String syomeiK;

    /** 署名漢字 */
    private String syomeiC;

    private String sednamC;

    /** 入学学部コード */
    private String nyugabcd;

    /** 入学学科コード */
    private String nyugakcd;

    /** 判定コード */
    private String hanteicd;

    /** 合否学部コード */
    private String gohgabcd;

    /** 合否学科コード */
    private String gohgakcd;

    /** 公開フラグ */
    private String kokaiflg;

    /**
     * daiadr1 to daiadr4 hold the university address in four separate Strings. Nothing here joins
     * them, so a caller that wants one line must concatenate them and decide how to treat nulls.
     */
    public String getDaiadr1() {
        return daiadr1;
    }

    public void setDaiadr1(String daiadr1) {
        this.daiadr1 = daiadr1;
    }

    public String getDaiadr2() {
        return daiadr2;
    }

    public void setDaiadr2(String daiadr2) {
        this.daiadr2 = daiadr2;
    }

    public String getDaiadr3() {
        return daiadr3;
    }

    public void setDaiadr3(String daiadr3) {
        this.daiadr3 = daiadr3;
    }

    public String getDaiadr4() {
        return daiadr4;
    }

    public void setDaiadr4(String daiadr4) {
        this.daiadr4 = daiadr4;
    }

    public String getDaiadrcd() {
        return daiadrcd;
    }

    public void setDaiadrcd(String daiadrcd) {
        this.daiadrcd = daiadrcd;
    }

    public String getDaigkCd() {
        return daigkCd;
    }

    public void setDaigkCd(String daigkCd) {
        this.daigkCd = daigkCd;
    }

    public String getDainamC() {
        return dainamC;
    }

    public void setDainamC(String dainamC) {
        this.dainamC = dainamC;
    }

    public String getDaizipcd() {
        return daizipcd;
    }

    public void setDaizipcd(String daizipcd) {
        this.daizipcd = daizipcd;
    }

    /**
     * gohgabcd and gohgakcd are separate from nyugabcd and nyugakcd, and each pair has its own
     * accessors, so setting one pair leaves the other unchanged.
     */
    public String getGohgabcd() {
        return gohgabcd;
    }

    public void setGohgabcd(String gohgabcd) {
        this.gohgabcd = gohgabcd;
    }

    public String getGohgakcd() {
        return gohgakcd;
    }

    public void setGohgakcd(String gohgakcd) {
        this.gohgakcd = gohgakcd;
    }

    /**
     * hanteicd is a String code, and this class does not check or map its value.
     */
    public String getHanteicd() {
        return hanteicd;
    }

    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * jyukenno is a String, so any leading zeros in an exam number are kept as given.
     */
    public String getJyukenno() {
        return jyukenno;
    }

    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * kokaiflg is kept as a String rather than a boolean, so tests on it compare text, and null
     * means not set.
     */
    public String getKokaiflg() {
        return kokaiflg;
    }

    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

    /**
     * Unlike the university and partner addresses, the high school address is a single String,
     * kouaddrs, stored alongside its code kouadrcd.
     */
    public String getKouaddrs() {
        return kouaddrs;
    }

    public void setKouaddrs(String kouaddrs) {
        this.kouaddrs = kouaddrs;
    }

    public String getKouadrcd() {
        return kouadrcd;
    }

    public void setKouadrcd(String kouadrcd) {
        this.kouadrcd = kouadrcd;
    }

    public String getKoukoucd() {
        return koukoucd;
    }

    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    public String getKounamC() {
        return kounamC;
    }

    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public String getKouzipcd() {
        return kouzipcd;
    }

    public void setKouzipcd(String kouzipcd) {
        this.kouzipcd = kouzipcd;
    }

    public String getNyugabcd() {
        return nyugabcd;
    }

    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    public String getNyugakcd() {
        return nyugakcd;
    }

    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    public String getSednamC() {
        return sednamC;
    }

    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }

    public String getSetnamC() {
        return setnamC;
    }

    public void setSetnamC(String setnamC) {
        this.setnamC = setnamC;
    }

    public String getSyomeiC() {
        return syomeiC;
    }

    /**
     * The parameter is named shimeiC, but the value goes to the syomeiC field that getSyomeiC
     * reads.
     */
    public void setSyomeiC(String shimeiC) {
        this.syomeiC = shimeiC;
    }

    public String getSyomeiK() {
        return syomeiK;
    }

    /**
     * The kana form works the same way: shimeiK is stored in syomeiK.
     */
    public void setSyomeiK(String shimeiK) {
        this.syomeiK = shimeiK;
    }

    public String getGakchoSyomeiC() {
        return gakchoSyomeiC;
    }

    /**
     * The parameter is named syomeiC, yet this setter writes only gakchoSyomeiC; the syomeiC field
     * changes only through setSyomeiC.
     */
    public void setGakchoSyomeiC(String syomeiC) {
        this.gakchoSyomeiC = syomeiC;
    }

    /**
     * teiadr1 to teiadr4 split the partner address into four parts, in the same layout as daiadr1
     * to daiadr4.
     */
    public String getTeiadr1() {
        return teiadr1;
    }

    public void setTeiadr1(String teiadr1) {
        this.teiadr1 = teiadr1;
    }

    public String getTeiadr2() {
        return teiadr2;
    }

    public void setTeiadr2(String teiadr2) {
        this.teiadr2 = teiadr2;
    }

    public String getTeiadr3() {
        return teiadr3;
    }

    public void setTeiadr3(String teiadr3) {
        this.teiadr3 = teiadr3;
    }

    public String getTeiadr4() {
        return teiadr4;
    }

    public void setTeiadr4(String teiadr4) {
        this.teiadr4 = teiadr4;
    }

    public String getTeiadrcd() {
        return teiadrcd;
    }

    public void setTeiadrcd(String teiadrcd) {
        this.teiadrcd = teiadrcd;
    }

    public String getTeikeicd() {
        return teikeicd;
    }

    public void setTeikeicd(String teikeicd) {
        this.teikeicd = teikeicd;
    }

    public String getTeinamC() {
        return teinamC;
    }

    public void setTeinamC(String teinamC) {
        this.teinamC = teinamC;
    }

    public String getTeizipcd() {
        return teizipcd;
    }

    public void setTeizipcd(String teizipcd) {
        this.teizipcd = teizipcd;
    }

    /**
     * settiCd is the code whose kanji name is held in setnamC.
     */
    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

}
