/*
 * One row of the 変換パターン list, also reused as the pattern part of HjrnShnuResponse. codeCd, codnamC
 * and codnamR hold the pattern's code and names under generic code-table names, and the remaining
 * fields are the pattern's 伝票 and 仕訳 settings.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 変換パターン一覧検索のレスポンスbeanです。
 * </p>
 */
public class HjrnShnuFindSwhnptResponse implements Serializable {

	/**
	 * <p>
	 * serialVersionUID
	 * </p>
	 */
	private static final long serialVersionUID = -5834204623055817386L;

	/** システム区分 */
	private String systemkn;

	/** 変換パターンコード */
	private String codeCd;

	/** 変換パターン名称 */
	private String codnamC;

	/** 変換パターン略称 */
	private String codnamR;

	/** 会社コード */
	private String kaisyocd;

	/** 伝票種別コード */
	private String dnpsbtcd;

	/** 伝票分類コード */
	private String dnpbricd;

	/** 仕訳計上区分 */
	private String swkkskkn;

	/** 仕訳作成区分 */
	private String swsktskn;

	/** 変換対象区分 */
	private String swhntskn;

	/** 変換対象項目区分リスト */
	private List<String> swtskmknList;

	public String getSystemkn() {
		return systemkn;
	}

	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
	}

	/**
	 * The pattern code is stored as codeCd, not swhnptcd as in the request beans, so values must
	 * be copied across by hand when building a request from a row.
	 */
	public String getCodeCd() {
		return codeCd;
	}

	public void setCodeCd(String codeCd) {
		this.codeCd = codeCd;
	}

	public String getCodnamC() {
		return codnamC;
	}

	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}

	public String getCodnamR() {
		return codnamR;
	}

	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getDnpsbtcd() {
		return dnpsbtcd;
	}

	public void setDnpsbtcd(String dnpsbtcd) {
		this.dnpsbtcd = dnpsbtcd;
	}

	public String getDnpbricd() {
		return dnpbricd;
	}

	public void setDnpbricd(String dnpbricd) {
		this.dnpbricd = dnpbricd;
	}

	public String getSwkkskkn() {
		return swkkskkn;
	}

	public void setSwkkskkn(String swkkskkn) {
		this.swkkskkn = swkkskkn;
	}

	public String getSwsktskn() {
		return swsktskn;
	}

	public void setSwsktskn(String swsktskn) {
		this.swsktskn = swsktskn;
	}

	public String getSwhntskn() {
		return swhntskn;
	}

	public void setSwhntskn(String swhntskn) {
		this.swhntskn = swhntskn;
	}

	/**
	 * Unlike the lists in HjrnShnuUpdateRequest, this list is not initialised, so it is null until
	 * set; the setter stores the caller's list reference as given.
	 */
	public List<String> getSwtskmknList() {
		return swtskmknList;
	}

	public void setSwtskmknList(List<String> swtskmknList) {
		this.swtskmknList = swtskmknList;
	}

}
