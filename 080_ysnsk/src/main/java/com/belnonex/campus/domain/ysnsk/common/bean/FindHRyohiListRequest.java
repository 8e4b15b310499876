package com.belnonex.campus.domain.ysnsk.common.bean;

/**
 * 申請_旅費一覧をDB取得するRequest
 */
public class FindHRyohiListRequest extends FindHSinseListRequest {
    /** シリアライズバージョンＩＤ */
	private static final long serialVersionUID = 5180925036413247609L;
	/** 届出精算区分 */
	private String tdkssnkn;

    public String getTdkssnkn() {
        return tdkssnkn;
    }

    public void setTdkssnkn(String tdkssnkn) {
        this.tdkssnkn = tdkssnkn;
    }
}
