package com.belnonex.campus.system.kaike.kesn.ksnu.bean;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Search conditions for the 新積算金額 and 実単価計算 screen. The 部門 fields are chained: bmnlvlInfoList
 * feeds bmnlvlInfo, and bmnlvlInfo feeds bumoncdList. Set them from the widest down, because a
 * later setter higher in the chain overwrites a narrower value set earlier.
 */
public class KesnKsnuRequest implements Serializable {
	
	/** 
	 * serialVersionUID long
	 */
	private static final long serialVersionUID = -1304485111045421386L;

	/** 開始年度コード */
	private String kaisyocd;

	/** 会計年度 */
	private Integer kaikenen;

	/** 決算書コード */
	private String ksnsyocd;

	/** 部門レベル情報 */
	private List<BmnlvlInfo> bmnlvlInfoList;
	
	/** 部門レベル情報 */
	private BmnlvlInfo bmnlvlInfo;
	
	/** 補助者用部門コードリスト */
	private List<String> bumoncdList;

	/** 部，系コード */
	private String bukeiCd;

	/** 小系統コード */
	private String syokeicd;

	/** 代目的細コード */
	private String daikmkcd;

	/** 中目的細コード */
	private String cyukmkcd;

	/** 小目的細コード */
	private String syokmkcd;

	/** 内訳ワークページ1のキーコード */
	private String utiwk1cd;

	/** 内訳ワークページ2のキーコード */
	private String utiwk2cd;

	/** 内訳ワークページ3のキーコード */
	private String utiwk3cd;

	/** 科目コードリスト */
	private List<String> unkamkcdList;

	/**
	 * 開始年度コードを取得します。
	 * 
	 * @return 開始年度コード
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 開始年度コードを設定します。
	 * 
	 * @param kaisyocd
	 *            開始年度コード
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 会計年度を取得します。
	 * 
	 * @return 会計年度
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * 会計年度を設定します。
	 * 
	 * @param kaikenen
	 *            会計年度
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * 決算書コード
	 * 
	 * @return 決算書コード
	 */
	public String getKsnsyocd() {
		return ksnsyocd;
	}

	/**
	 * 決算書コード
	 * 
	 * @param ksnsyocd 決算書コード
	 */
	public void setKsnsyocd(String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}
	
	/**
	 * 部門レベル情報
	 * 
	 * @return 部門レベル情報リスト
	 */
	public List<BmnlvlInfo> getBmnlvlInfoList() {
		return bmnlvlInfoList;
	}

	/**
	 * 部門レベル情報
	 * 
	 * @param bmnlvlInfoList 部門レベル情報リスト
	 */
	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		this.bmnlvlInfoList = bmnlvlInfoList;
		// Only the first entry becomes the current 部門レベル. For example, a list of three sets
		// bmnlvlInfo to index 0 and ignores indexes 1 and 2. A null or empty list leaves
		// bmnlvlInfo and bumoncdList as they were instead of clearing them.
		if (bmnlvlInfoList != null && bmnlvlInfoList.size() > 0) {
			setBmnlvlInfo(bmnlvlInfoList.get(0));
		}
	}
	
	/**
	 * 部門レベル情報
	 * 
	 * @return 部門レベル情報
	 */
	public BmnlvlInfo getBmnlvlInfo() {
		return bmnlvlInfo;
	}

	/**
	 * 部門レベル情報
	 * 
	 * @param bmnlvlInfo 部門レベル情報
	 */
	public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
		this.bmnlvlInfo = bmnlvlInfo;
		// Replaces bumoncdList with this 部門レベル's codes. Passing null keeps the previous
		// bumoncdList, so clearing bmnlvlInfo does not clear the codes.
		if (bmnlvlInfo != null) {
			setBumoncdList(bmnlvlInfo.getBumoncdList());
		}
	}

	/**
	 * 補助者用部門コードリスト
	 * 
	 * @return 補助者用部門コードリスト
	 */
	public List<String> getBumoncdList() {
		return bumoncdList;
	}

	/**
	 * 補助者用部門コードリスト
	 * 
	 * @param bumoncdList 補助者用部門コードリスト
	 */
	public void setBumoncdList(List<String> bumoncdList) {
		// Stores the given reference without copying, so later changes to that list show through
		// this request.
		this.bumoncdList = bumoncdList;
	}

	
	/**
	 * 部，系コード
	 * 
	 * @return 部，系コード
	 */
	public String getBukeiCd() {
		return bukeiCd;
	}

	/**
	 * 部，系コード
	 * 
	 * @param bukeiCd
	 *            部，系コード
	 */
	public void setBukeiCd(String bukeiCd) {
		this.bukeiCd = bukeiCd;
	}

	/**
	 * 小系統コード
	 * 
	 * @return 小系統コード
	 */
	public String getSyokeicd() {
		return syokeicd;
	}

	/**
	 * 小系統コード
	 * 
	 * @param syokeicd 小系統コード
	 */
	public void setSyokeicd(String syokeicd) {
		this.syokeicd = syokeicd;
	}

	/**
	 * 代目的細コード
	 * 
	 * @return 代目的細コード
	 */
	public String getDaikmkcd() {
		return daikmkcd;
	}

	/**
	 * 代目的細コード
	 * 
	 * @param daikmkcd 代目的細コード
	 */
	public void setDaikmkcd(String daikmkcd) {
		this.daikmkcd = daikmkcd;
	}

	/**
	 * 中目的細コード
	 * 
	 * @return 中目的細コード
	 */
	public String getCyukmkcd() {
		return cyukmkcd;
	}

	/**
	 * 中目的細コード
	 * 
	 * @param cyukmkcd 中目的細コード
	 */
	public void setCyukmkcd(String cyukmkcd) {
		this.cyukmkcd = cyukmkcd;
	}

	/**
	 * 小目的細コード
	 * 
	 * @return 小目的細コード
	 */
	public String getSyokmkcd() {
		return syokmkcd;
	}

	/**
	 * 小目的細コード
	 * 
	 * @param syokmkcd 小目的細コード
	 */
	public void setSyokmkcd(String syokmkcd) {
		this.syokmkcd = syokmkcd;
	}

	/**
	 * 内訳ワークページ1のキーコード
	 * 
	 * @return 内訳ワークページ1のキーコード
	 */
	public String getUtiwk1cd() {
		return utiwk1cd;
	}

	/**
	 * 内訳ワークページ1のキーコード
	 * 
	 * @param utiwk1cd 内訳ワークページ1のキーコード
	 */
	public void setUtiwk1cd(String utiwk1cd) {
		this.utiwk1cd = utiwk1cd;
	}

	/**
	 * 内訳ワークページ2のキーコード
	 * 
	 * @return 内訳ワークページ2のキーコード
	 */
	public String getUtiwk2cd() {
		return utiwk2cd;
	}

	/**
	 * 内訳ワークページ2のキーコード
	 * 
	 * @param utiwk2cd 内訳ワークページ2のキーコード
	 */
	public void setUtiwk2cd(String utiwk2cd) {
		this.utiwk2cd = utiwk2cd;
	}

	/**
	 * 内訳ワークページ3のキーコード
	 * 
	 * @return 内訳ワークページ3のキーコード
	 */
	public String getUtiwk3cd() {
		return utiwk3cd;
	}

	/**
	 * 内訳ワークページ3のキーコード
	 * 
	 * @param utiwk3cd 内訳ワークページ3のキーコード
	 */
	public void setUtiwk3cd(String utiwk3cd) {
		this.utiwk3cd = utiwk3cd;
	}
	
	/**
	 * 科目コードリスト
	 * 
	 * @return 科目コードリスト
	 */
	public List<String> getUnkamkcdList() {
		return unkamkcdList;
	}

	/**
	 * 科目コードリスト
	 * 
	 * @param unkamkcdList 科目コードリスト
	 */
	public void setUnkamkcdList(List<String> unkamkcdList) {
		this.unkamkcdList = unkamkcdList;
	}
	
}
