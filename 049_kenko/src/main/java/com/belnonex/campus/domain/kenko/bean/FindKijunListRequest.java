/*
 * Holds two search conditions, an age category code and a sex category, on top of the inherited
 * paging request; both are plain strings stored as given, with no checks.
 */
package com.belnonex.campus.domain.kenko.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

/**
 * 一次検査基準検索用のリクエストBean
 *
 */
public class FindKijunListRequest extends GenericPagableRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// 年齢区分コード
	private String ijornkcd;

	// 性別区分
	private String seibetkn;

	public String getIjornkcd() {
		return ijornkcd;
	}

	public void setIjornkcd(String ijornkcd) {
		this.ijornkcd = ijornkcd;
	}

	public String getSeibetkn() {
		return seibetkn;
	}

	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}

}
