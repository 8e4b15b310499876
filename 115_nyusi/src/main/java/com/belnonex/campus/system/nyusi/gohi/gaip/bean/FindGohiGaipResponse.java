/*
 * Holds one row of the search result: the codes, kanji names and address codes of a high school, a
 * university and a partner, plus settsykn and syonatcd, which match fields of the same name in
 * FindGohiGaipRequest. GohiGaipAppService.findGaibuList returns a list of these. Every field is a
 * String that stays null until set, and the accessors only read or write the fields.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.bean;

import java.io.Serializable;

/**
 * 外部機関向け合否の検索結果
 */
public class FindGohiGaipResponse implements Serializable {
	/**
	 * Kept fixed so that serialized instances stay readable across compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = -3820141469738855279L;

    /** 高校コード **/
    private String koukoucd;

    /** 高校名漢字 **/
    private String kounamC;

    /** 高校住所コード **/
    private String kouadrcd;

    /** 設置者 **/
    private String settsykn;

    /** 大学コード **/
    private String daigkCd;

    /** 大学名漢字 **/
    private String dainamC;

    /** 大学住所コード **/
    private String daiadrcd;

    /** 提携コード **/
    private String teikeicd;

    /** 提携名漢字 **/
    private String teinamC;

    /** 提携住所コード **/
    private String teiadrcd;

    /**
     * Shares its name and String type with the syonatcd condition in FindGohiGaipRequest.
     */
    private String syonatcd;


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

    public String getSettsykn() {
        return settsykn;
    }

    public void setSettsykn(String settsykn) {
        this.settsykn = settsykn;
    }

    public String getSyonatcd() {
        return syonatcd;
    }

    public void setSyonatcd(String syonatcd) {
        this.syonatcd = syonatcd;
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
}
