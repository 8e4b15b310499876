package com.belnonex.campus.system.jkcmn.kihn.cgts.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

import java.io.Serializable;

/**
 * 機器変更一覧情報DAOリクエスト情報を保持するためのJavaBeans。
 * <p>
 * GenericPagableRequestを継承している為、{@link com.belnonex.campus.frameworkx.dao.GenericPagableDAO}に渡す
 * リクエストとして使用できる。
 * </p>
 * @see GenericPagableRequest
 * @see Serializable
 *
 */
public class KihnCgtsRequest extends GenericPagableRequest implements Serializable{
	/**
	 * Paging settings are inherited from GenericPagableRequest. This class adds only the two
	 * filter values below, both null until set.
	 */
	private static final long serialVersionUID = -8833319114479180647L;

	/** 転入学カテゴリーコード */
	private String tnkrnkcd;
	/** 支給区分 */
	private String shikyukn;

	/**
	 * @return the tnkrnkcd
	 */
	public String getTnkrnkcd() {
		return tnkrnkcd;
	}
	/**
	 * @param tnkrnkcd the tnkrnkcd to set
	 */
	public void setTnkrnkcd(String tnkrnkcd) {
		this.tnkrnkcd = tnkrnkcd;
	}
	/**
	 * @return the shikyukn
	 */
	public String getShikyukn() {
		return shikyukn;
	}
	/**
	 * @param shikyukn the shikyukn to set
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}
}
