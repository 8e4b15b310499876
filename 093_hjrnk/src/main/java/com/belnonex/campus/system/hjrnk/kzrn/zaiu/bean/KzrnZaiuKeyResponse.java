package com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean;

import java.io.Serializable;

/**
 * 科目編成の設定.サーバ~クライアント間のデータ転送の基底クラス.
 */
public class KzrnZaiuKeyResponse implements Serializable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -7736456744927499192L;

	/** 部経コード */
	private String bukeiCd;

	/** 小経理コード */
	private String syokeicd;

	/** 大科目コード */
	private String daikmkcd;

	/** 中科目コード */
	private String cyukmkcd;

	/** 小科目コード */
	private String syokmkcd;

	/** 受取企業１コード */
	private String utiwk1cd;

	/** 受取企業２コード */
	private String utiwk2cd;

	/** 受取企業３コード */
	private String utiwk3cd;

	/**
	 * @return bukeiCd 部経コード
	 */
	public String getBukeiCd() {
		// Every response subclass here inherits these eight codes, so each list entry carries its
		// own codes. The explicit serialVersionUID means renaming or removing a field silently
		// drops its value between sender and receiver.
		return bukeiCd;
	}

	/**
	 * @param bukeiCd
	 *            部経コード
	 */
	public void setBukeiCd(String bukeiCd) {
		// The property name is bukeiCd with a capital C, unlike syokeicd and the other codes.
		// Anything matching properties by name must use that spelling.
		this.bukeiCd = bukeiCd;
	}

	/**
	 * @return syokeicd 小経理コード
	 */
	public String getSyokeicd() {
		return syokeicd;
	}

	/**
	 * @param syokeicd
	 *            小経理コード
	 */
	public void setSyokeicd(String syokeicd) {
		this.syokeicd = syokeicd;
	}

	/**
	 * @return daikmkcd 大科目コード
	 */
	public String getDaikmkcd() {
		return daikmkcd;
	}

	/**
	 * @param daikmkcd
	 *            大科目コード
	 */
	public void setDaikmkcd(String daikmkcd) {
		this.daikmkcd = daikmkcd;
	}

	/**
	 * @return cyukmkcd 中科目コード
	 */
	public String getCyukmkcd() {
		return cyukmkcd;
	}

	/**
	 * @param cyukmkcd
	 *            中科目コード
	 */
	public void setCyukmkcd(String cyukmkcd) {
		this.cyukmkcd = cyukmkcd;
	}

	/**
	 * @return syokmkcd 小科目コード
	 */
	public String getSyokmkcd() {
		return syokmkcd;
	}

	/**
	 * @param syokmkcd
	 *            小科目コード
	 */
	public void setSyokmkcd(String syokmkcd) {
		this.syokmkcd = syokmkcd;
	}

	/**
	 * @return utiwk1cd 受取企業１コード
	 */
	public String getUtiwk1cd() {
		return utiwk1cd;
	}

	/**
	 * @param utiwk1cd
	 *            受取企業１コード
	 */
	public void setUtiwk1cd(String utiwk1cd) {
		this.utiwk1cd = utiwk1cd;
	}

	/**
	 * @return utiwk2cd 受取企業２コード
	 */
	public String getUtiwk2cd() {
		return utiwk2cd;
	}

	/**
	 * @param utiwk2cd
	 *            受取企業２コード
	 */
	public void setUtiwk2cd(String utiwk2cd) {
		this.utiwk2cd = utiwk2cd;
	}

	/**
	 * @return utiwk3cd 受取企業３コード
	 */
	public String getUtiwk3cd() {
		return utiwk3cd;
	}

	/**
	 * @param utiwk3cd
	 *            受取企業３コード
	 */
	public void setUtiwk3cd(String utiwk3cd) {
		this.utiwk3cd = utiwk3cd;
	}

}
