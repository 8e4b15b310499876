package com.belnonex.campus.system.kyosy.kysy.kysd.bean;

import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 登録された教員を検索します。
 */
public class KysyKysdRequest extends FindKyosyListRequest {

	private static final long serialVersionUID = 732697633356796365L;

    /**
     * 現住所
     */
    private String genJyusyCode;

    /**
     * 教職職員番号モード
     */
    private Integer staffNoSearchMode;

    /**
     * 氏名モード
     */
    private Integer shimeiSearchMode;

    /**
     * 教員役職コード
     */
    private String kyosyokn;

	/**
	 * @return the genJyusyCode
	 */
	public String getGenJyusyCode() {
		return genJyusyCode;
	}

	/**
	 * @param genJyusyCode the genJyusyCode to set
	 */
	public void setGenJyusyCode(String genJyusyCode) {
		this.genJyusyCode = genJyusyCode;
	}

	/**
	 * @return the kyosyokn
	 */
	public String getKyosyokn() {
		return kyosyokn;
	}

	/**
	 * @param kyosyokn the kyosyokn to set
	 */
	public void setKyosyokn(String kyosyokn) {
		this.kyosyokn = kyosyokn;
	}

	/**
	 * 氏名検索モードを指定します。
	 * @return shimeiSearchMode
	 */
	public Integer getShimeiSearchMode() {
		return shimeiSearchMode;
	}

	/**
	 * 氏名検索モードを設定します。
	 * @param searchMode 氏名検索モード
	 */
	public void setShimeiSearchMode(Integer searchMode) {
		this.shimeiSearchMode = searchMode;
	}

	/**
	 * 教職職員番号検索モードを指定します。
	 * @return staffNoSearchMode
	 */
	public Integer getStaffNoSearchMode() {
		return staffNoSearchMode;
	}

	/**
	 * 教職職員番号検索モードを設定します。
	 * @param searchMode 教職職員番号検索モード
	 */
	public void setStaffNoSearchMode(Integer searchMode) {
		this.staffNoSearchMode = searchMode;
	}

	/*
	 * パラメータ変換用メソッド
	 */
	public String getStaffNoSingle() {
		// Only the first staff number is used. A null or empty array yields "", so the result is
		// never null.
		if (getStaffNos() == null || getStaffNos().length == 0) {
			return "";
		} else {
			return getStaffNos()[0];
		}
	}

	/*
	 * パラメータ変換用メソッド
	 */
	public String getMappingFromShimei() {
		if (StringUtil.notEmpty(getShimei())) {
			// Every '%' is removed, e.g. "ab%c%" becomes "abc". A name that notEmpty rejects
			// yields "".
			return getShimei().replace("%","");
		}
		return "";
	}
}
