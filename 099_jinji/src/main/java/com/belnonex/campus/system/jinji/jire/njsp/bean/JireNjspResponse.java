/*
 * Carries one row of appointment notes report data: two name fields, five busyocd levels with
 * syokucd and yakucd, a matching ido-prefixed set of the same codes, and two sort keys. The DAO
 * returns these rows grouped as a list of lists. The all-arguments constructor fills every field
 * in declared order, while the no-argument constructor and setters let a caller fill fields one by
 * one.
 */
package com.belnonex.campus.system.jinji.jire.njsp.bean;

import java.io.Serializable;

/**
 * キャリレポ任用心得のレスポンス
 * 
 *
 */
public class JireNjspResponse implements Serializable {

	/**
	 * Fixed so serialized instances stay readable across builds while the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = -8292450555005987576L;

	/**
	 * Every field is a plain String with no default, so any field never set stays null.
	 */
	private String shimeiC;
    private String shimeiK;
    /**
     * busyocd1 to busyocd5 are five separate levels; nothing here checks that they are filled in
     * any order.
     */
    private String busyocd1;
    private String busyocd2;
    private String busyocd3;
    private String busyocd4;
    private String busyocd5;
    private String syokucd;
    private String yakucd;
    /**
     * The ido-prefixed fields mirror busyocd1 to busyocd5, syokucd and yakucd one for one.
     */
    private String idobusyocd1;
    private String idobusyocd2;
    private String idobusyocd3;
    private String idobusyocd4;
    private String idobusyocd5;
    private String idosyokucd;
    private String idoyakucd;
    /**
     * The sort keys are kept as text, so a text comparison on them would put "10" before "9".
     */
    private String kojinsort;
    private String idosort;

    /**
     * Leaves every field null, for callers that fill the row through the setters.
     */
    public JireNjspResponse() {
    }

    /**
     * Takes all eighteen fields in declaration order; since each is a String, two swapped
     * arguments still compile, so callers must match this order exactly.
     */
    public JireNjspResponse(String shimeiC,String shimeiK,String busyocd1,String busyocd2,String busyocd3,
            String busyocd4,String busyocd5,String syokucd,String yakucd,String idobusyocd1,
            String idobusyocd2,String idobusyocd3,String idobusyocd4,String idobusyocd5,
            String idosyokucd,String idoyakucd,String kojinsort,String idosort) {
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.busyocd1 = busyocd1;
        this.busyocd2 = busyocd2;
        this.busyocd3 = busyocd3;
        this.busyocd4 = busyocd4;
        this.busyocd5 = busyocd5;
        this.syokucd = syokucd;
        this.yakucd = yakucd;
        this.idobusyocd1 = idobusyocd1;
        this.idobusyocd2 = idobusyocd2;
        this.idobusyocd3 = idobusyocd3;
        this.idobusyocd4 = idobusyocd4;
        this.idobusyocd5 = idobusyocd5;
        this.idosyokucd = idosyokucd;
        this.idoyakucd = idoyakucd;
        this.kojinsort = kojinsort;
        this.idosort = idosort;
    }
	/**
	 * Accessors store and return values as given, with no trimming, checks or conversion.
	 */
	public String getShimeiC() {
		return shimeiC;
	}
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	public String getShimeiK() {
		return shimeiK;
	}
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}
	public String getBusyocd1() {
		return busyocd1;
	}
	public void setBusyocd1(String busyocd1) {
		this.busyocd1 = busyocd1;
	}
	public String getBusyocd2() {
		return busyocd2;
	}
	public void setBusyocd2(String busyocd2) {
		this.busyocd2 = busyocd2;
	}
	public String getBusyocd3() {
		return busyocd3;
	}
	public void setBusyocd3(String busyocd3) {
		this.busyocd3 = busyocd3;
	}
	public String getBusyocd4() {
		return busyocd4;
	}
	public void setBusyocd4(String busyocd4) {
		this.busyocd4 = busyocd4;
	}
	public String getBusyocd5() {
		return busyocd5;
	}
	public void setBusyocd5(String busyocd5) {
		this.busyocd5 = busyocd5;
	}
	public String getSyokucd() {
		return syokucd;
	}
	public void setSyokucd(String syokucd) {
		this.syokucd = syokucd;
	}
	public String getYakucd() {
		return yakucd;
	}
	public void setYakucd(String yakucd) {
		this.yakucd = yakucd;
	}
	public String getIdobusyocd1() {
		return idobusyocd1;
	}
	public void setIdobusyocd1(String idobusyocd1) {
		this.idobusyocd1 = idobusyocd1;
	}
	public String getIdobusyocd2() {
		return idobusyocd2;
	}
	public void setIdobusyocd2(String idobusyocd2) {
		this.idobusyocd2 = idobusyocd2;
	}
	public String getIdobusyocd3() {
		return idobusyocd3;
	}
	public void setIdobusyocd3(String idobusyocd3) {
		this.idobusyocd3 = idobusyocd3;
	}
	public String getIdobusyocd4() {
		return idobusyocd4;
	}
	public void setIdobusyocd4(String idobusyocd4) {
		this.idobusyocd4 = idobusyocd4;
	}
	public String getIdobusyocd5() {
		return idobusyocd5;
	}
	public void setIdobusyocd5(String idobusyocd5) {
		this.idobusyocd5 = idobusyocd5;
	}
	public String getIdosyokucd() {
		return idosyokucd;
	}
	public void setIdosyokucd(String idosyokucd) {
		this.idosyokucd = idosyokucd;
	}
	public String getIdoyakucd() {
		return idoyakucd;
	}
	public void setIdoyakucd(String idoyakucd) {
		this.idoyakucd = idoyakucd;
	}
	public String getKojinsort() {
		return kojinsort;
	}
	public void setKojinsort(String kojinsort) {
		this.kojinsort = kojinsort;
	}
	public String getIdosort() {
		return idosort;
	}
	/**
	 * Like the other setters it overwrites without validation, so passing null clears the sort
	 * key.
	 */
	public void setIdosort(String idosort) {
		this.idosort = idosort;
	}
}
