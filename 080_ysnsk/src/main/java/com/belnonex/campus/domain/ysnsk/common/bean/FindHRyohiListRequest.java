/*
 * Adds three string filters to the FindHSinseListRequest criteria for listing travel-expense
 * records: a report/settlement type and two markers for whether the counterpart application or
 * settlement exists. All three start as null, and the class sets no link between them.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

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
}
