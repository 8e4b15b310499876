package com.belnonex.campus.domain.gaibu.bean;

import java.io.Serializable;

/**
 * 提携先一覧返却bean.<p>
 * <p/>
 * 我キャンパスユーザが利用する提携先一覧情報を取得します。<p>
 * <p/>
 * 提携先一覧を返却します。
 *
 */
public class TeikeResponse implements Serializable {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -5075209228523282479L;

	/**
	 * 提携先コード.
	 */
	private String teikeicd;

	/**
	 * 提携先名.<br>
	 */
	private String teinamC;

	/**
	 * 所在地.
	 */
	private String syozaikn;

	/**
	 * 所属地域コード.<br>
	 */
	private String syonatcd;

	/**
	 * 提携先連絡先郵便番号（ﾊｲﾌﾝなし).
	 */
	private String teiadrcd;

	/**
	 * Display order of the entry. It is an Integer, not an int, so an unset value stays null
	 * instead of 0, and readers must allow for null. Because serialVersionUID is fixed, adding or
	 * removing fields like this one keeps older serialized forms readable, and absent fields read
	 * back as null.
	 */
	private Integer sortNo;

	/**
	 * @return the teikeicd
	 */
	public String getTeikeicd() {
		return teikeicd;
	}

	/**
	 * @param teikeicd
	 *            the teikeicd to set
	 */
	public void setTeikeicd(String teikeicd) {
		this.teikeicd = teikeicd;
	}

	/**
	 * @return the teinamC
	 */
	public String getTeinamC() {
		return teinamC;
	}

	/**
	 * @param teinamC
	 *            the teinamC to set
	 */
	public void setTeinamC(String teinamC) {
		this.teinamC = teinamC;
	}

	/**
	 * @return the syozaikn
	 */
	public String getSyozaikn() {
		return syozaikn;
	}

	/**
	 * @param kousyukn
	 *            the kousyukn to set
	 */
	public void setSyozaikn(String kousyukn) {
		this.syozaikn = kousyukn;
	}

	/**
	 * @return the syonatcd
	 */
	public String getSyonatcd() {
		return syonatcd;
	}

	/**
	 * @param syonatcd
	 *            the syonatcd to set
	 */
	public void setSyonatcd(String syonatcd) {
		this.syonatcd = syonatcd;
	}

	/**
	 * @return the teiadrcd
	 */
	public String getTeiadrcd() {
		return teiadrcd;
	}

	/**
	 * @param teiadrcd
	 *            the teiadrcd to set
	 */
	public void setTeiadrcd(String teiadrcd) {
		this.teiadrcd = teiadrcd;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}
}
