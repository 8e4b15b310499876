/*
 * Holds the search conditions for listing travel expense applications, added to the inherited
 * application list conditions. It adds the notification/settlement kind, the two counterpart
 * flags, and the travel panel's period with departure and destination codes and names. Each
 * accessor reads or writes one field with no conversion.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import java.util.Date;

/**
 * 申請_旅費一覧をDB取得するRequest
 */
public class FindHRyohiListRequest extends FindHSinseListRequest {
    /** シリアライズバージョンＩＤ */
	private static final long serialVersionUID = 5180925036413247609L;
	/** 届出精算区分 */
	private String tdkssnkn;
	/** 相手申請なし（申請：未精算、精算：申請なし） */
	private String aiteNasi;
	/** 相手申請あり（申請：精算済、精算：申請あり） */
	private String aiteAri;
	/** 旅費条件パネルの期間（開始日・時・分、終了日・時・分）、出発地コード・出発地、目的地コード・目的地 */
	private Date kikandyf;
	/**
	 * The start hour and the start minute below are kept apart from the start date kikandyf. As
	 * Integer they stay null until set, so the hour or minute can be absent while the date is
	 * given.
	 */
	private Integer kikanhhf;
	private Integer kikanmmf;
	/**
	 * The end date, hour and minute mirror the start fields; the bean does not check that the end
	 * falls after the start.
	 */
	private Date kikandyt;
	private Integer kikanhht;
	private Integer kikanmmt;
	/**
	 * Each place has both a code and a name field; both are stored as entered, and neither is
	 * filled from the other here.
	 */
	private String syupatcd;
	private String syupatti;
	private String mokutkcd;
	private String mokutkti;

    public String getTdkssnkn() {
        return tdkssnkn;
    }

    public void setTdkssnkn(String tdkssnkn) {
        this.tdkssnkn = tdkssnkn;
    }

    public String getAiteNasi() {
        return aiteNasi;
    }

    public void setAiteNasi(String aiteNasi) {
        this.aiteNasi = aiteNasi;
    }

    public String getAiteAri() {
        return aiteAri;
    }

    public void setAiteAri(String aiteAri) {
        this.aiteAri = aiteAri;
    }

    public Date getKikandyf() {
        return kikandyf;
    }

    public void setKikandyf(Date kikandyf) {
        this.kikandyf = kikandyf;
    }

    public Integer getKikanhhf() {
        return kikanhhf;
    }

    public void setKikanhhf(Integer kikanhhf) {
        this.kikanhhf = kikanhhf;
    }

    public Integer getKikanmmf() {
        return kikanmmf;
    }

    public void setKikanmmf(Integer kikanmmf) {
        this.kikanmmf = kikanmmf;
    }

    public Date getKikandyt() {
        return kikandyt;
    }

    public void setKikandyt(Date kikandyt) {
        this.kikandyt = kikandyt;
    }

    public Integer getKikanhht() {
        return kikanhht;
    }

    public void setKikanhht(Integer kikanhht) {
        this.kikanhht = kikanhht;
    }

    public Integer getKikanmmt() {
        return kikanmmt;
    }

    public void setKikanmmt(Integer kikanmmt) {
        this.kikanmmt = kikanmmt;
    }

    public String getSyupatcd() {
        return syupatcd;
    }

    public void setSyupatcd(String syupatcd) {
        this.syupatcd = syupatcd;
    }

    public String getSyupatti() {
        return syupatti;
    }

    public void setSyupatti(String syupatti) {
        this.syupatti = syupatti;
    }

    public String getMokutkcd() {
        return mokutkcd;
    }

    public void setMokutkcd(String mokutkcd) {
        this.mokutkcd = mokutkcd;
    }

    public String getMokutkti() {
        return mokutkti;
    }

    public void setMokutkti(String mokutkti) {
        this.mokutkti = mokutkti;
    }
}
