/*
 * Key for loading one pattern's 科目設定情報 through findHjrnShnuResponse: system division, pattern
 * code, target division and company code, all plain strings with no checks here.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.bean;

import java.io.Serializable;

/**
 * <p>
 * 科目設定情報検索のリクエストbeanです。
 * </p>
 */
public class HjrnShnuRequest implements Serializable {

	/**
	 * <p>
	 * serialVersionUID
	 * </p>
	 */
	private static final long serialVersionUID = -332631741822166131L;

	/** システム区分 */
	private String systemkn;

	/** 変換パターンコード */
	private String swhnptcd;

	/** 変換対象区分 */
	private String swhntskn;

	/** 会社コード */
	private String kaisyocd;

	/**
	 * The first three keys match those in HjrnShnuFindSwhnptRequest; this bean adds kaisyocd and
	 * has no paging.
	 */
	public String getSystemkn() {
		return systemkn;
	}

	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
	}

	public String getSwhnptcd() {
		return swhnptcd;
	}

	public void setSwhnptcd(String swhnptcd) {
		this.swhnptcd = swhnptcd;
	}

	public String getSwhntskn() {
		return swhntskn;
	}

	public void setSwhntskn(String swhntskn) {
		this.swhntskn = swhntskn;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

}
