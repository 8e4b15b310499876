package com.belnonex.campus.system.kaike.kkmg.ukmu.bean;

import java.io.Serializable;

/**
 * 開講日程メンテナンスのクラス
 */
public class KkmgUkmuUkrenResponse implements Serializable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -1557289792726392583L;

	/** 開設部局略称 */
	private String ksnnamR;

	/** 部系コード */
	private String bukeiCd;

	/** 年次コード */
	private String syokeicd;

	/** 大科目コード */
	private String daikmkcd;
	
	/** 中科目コード */
	private String cyukmkcd;
	
	/** 小科目コード */
	private String syokmkcd;
	
	/** 内訳1コード */
	private String utiwk1cd;
	
	/** 内訳2コード */
	private String utiwk2cd;
	
	/** 内訳3コード */
	private String utiwk3cd;
	
	/** 更新回数 */
	private Integer updateno;
	
	/** 行ID */
	private String rowid;
	
	/**	科目漢字名 */
	private String ksinamR;
	
	/** 開設責任者教務システム職員コード */
	private String ksnsyocd;
	
	/** 開設責任者教務システム用名称 */
	private String ksnsyokn;
	
	/**
	 * 開講科目漢字略称を取得します。
	 * 
	 * @return 開講科目漢字略称
	 */
	public String getKsnnamR() {
		return ksnnamR;
	}

	/**
	 * 開講科目漢字略称を設定します。
	 * 
	 * @param ksnnamR
	 *            開講科目漢字略称
	 */
	public void setKsnnamR(String ksnnamR) {
		// Stored as given, with no check or trimming. Null and empty string stay distinct, so
		// callers comparing codes must handle both.
		this.ksnnamR = ksnnamR;
	}

	/**
	 * 部系コードを取得します。
	 * 
	 * @return 部系コード
	 */
	public String getBukeiCd() {
		return bukeiCd;
	}

	/**
	 * 部系コードを設定します。
	 * 
	 * @param bukeiCd
	 *            部系コード
	 */
	public void setBukeiCd(String bukeiCd) {
		this.bukeiCd = bukeiCd;
	}

	/**
	 * 年次コードを取得します。
	 * 
	 * @return 年次コード
	 */
	public String getSyokeicd() {
		return syokeicd;
	}

	/**
	 * 年次コードを設定します。
	 * 
	 * @param syokeicd
	 *            年次コード
	 */
	public void setSyokeicd(String syokeicd) {
		this.syokeicd = syokeicd;
	}

	/**
	 * 大科目コードを取得します。
	 * 
	 * @return 大科目コード
	 */
	public String getDaikmkcd() {
		return daikmkcd;
	}

	/**
	 * 大科目コードを設定します。
	 * 
	 * @param daikmkcd
	 *            大科目コード
	 */
	public void setDaikmkcd(String daikmkcd) {
		// Each code in the large, middle, small and breakdown chain has its own setter. Nothing
		// here keeps them consistent with each other.
		this.daikmkcd = daikmkcd;
	}

	/**
	 * 中科目コードを取得します。
	 * 
	 * @return 中科目コード
	 */
	public String getCyukmkcd() {
		return cyukmkcd;
	}

	/**
	 * 中科目コードを設定します。
	 * 
	 * @param cyukmkcd
	 *            中科目コード
	 */
	public void setCyukmkcd(String cyukmkcd) {
		this.cyukmkcd = cyukmkcd;
	}

	/**
	 * 小科目コードを取得します。
	 * 
	 * @return 小科目コード
	 */
	public String getSyokmkcd() {
		return syokmkcd;
	}

	/**
	 * 小科目コードを設定します。
	 * 
	 * @param syokmkcd
	 *            小科目コード
	 */
	public void setSyokmkcd(String syokmkcd) {
		this.syokmkcd = syokmkcd;
	}

	/**
	 * 内訳1コードを取得します。
	 * 
	 * @return 内訳1コード
	 */
	public String getUtiwk1cd() {
		return utiwk1cd;
	}

	/**
	 * 内訳1コードを設定します。
	 * 
	 * @param utiwk1cd
	 *            内訳1コード
	 */
	public void setUtiwk1cd(String utiwk1cd) {
		// The three breakdown codes are independent fields. Setting one does not clear or change
		// the others.
		this.utiwk1cd = utiwk1cd;
	}

	/**
	 * 内訳2コードを取得します。
	 * 
	 * @return 内訳2コード
	 */
	public String getUtiwk2cd() {
		return utiwk2cd;
	}

	/**
	 * 内訳2コードを設定します。
	 * 
	 * @param utiwk2cd
	 *            内訳2コード
	 */
	public void setUtiwk2cd(String utiwk2cd) {
		this.utiwk2cd = utiwk2cd;
	}

	/**
	 * 内訳3コードを取得します。
	 * 
	 * @return 内訳3コード
	 */
	public String getUtiwk3cd() {
		return utiwk3cd;
	}

	/**
	 * 内訳3コードを設定します。
	 * 
	 * @param utiwk3cd
	 *            内訳3コード
	 */
	public void setUtiwk3cd(String utiwk3cd) {
		this.utiwk3cd = utiwk3cd;
	}
	
	/**
	 * 更新回数を取得します。
	 * 
	 * @return 更新回数
	 */
	public Integer getUpdateno() {
		// Null until set. Unboxing it to int in that state throws NullPointerException.
		return updateno;
	}

	/**
	 * 更新回数を設定します。
	 * 
	 * @param updateno
	 *            更新回数
	 */
	public void setUpdateno(Integer updateno) {
		// Accepts null. Nothing here checks the value against the stored row's count.
		this.updateno = updateno;
	}

	/**
	 * 行IDを取得します。
	 * 
	 * @return 行ID
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * 行IDを設定します。
	 * 
	 * @param rowid
	 *            行ID
	 */
	public void setRowid(String rowid) {
		// Held as text only. This class never reads or parses it.
		this.rowid = rowid;
	}
	
	/**
	 * 開講科目漢字名を取得します。
	 * 
	 * @return 開講科目漢字名
	 */
	public String getKsinamR() {
		return ksinamR;
	}

	/**
	 * 開講科目漢字名を設定します。
	 * 
	 * @param ksinamR
	 *            開講科目漢字名
	 */
	public void setKsinamR(String ksinamR) {
		this.ksinamR = ksinamR;
	}

	/**
	 * 開設責任者教務システム用職員コードを取得します。
	 * 
	 * @return 開設責任者教務システム用職員コード
	 */
	public String getKsnsyocd() {
		return ksnsyocd;
	}
	
	/**
	 * 開設責任者教務システム用職員コードを設定します。
	 * 
	 * @param ksnsyocd
	 *            開設責任者教務システム用職員コード
	 */
	public void setKsnsyocd(String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}
	
	/**
	 * 開設責任者教務システム用名称を取得します。
	 * 
	 * @return 開設責任者教務システム用名称
	 */
	public String getKsnsyokn() {
		return ksnsyokn;
	}
	
	/**
	 * 開設責任者教務システム用名称を設定します。
	 * 
	 * @param ksnsyokn
	 *           開設責任者教務システム用名称
	 */
	public void setKsnsyokn(String ksnsyokn) {
		this.ksnsyokn = ksnsyokn;
	}
}
