package com.belnonex.campus.system.ysnsk.shri.sinu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 支払請求情報検索要求クラス（物品用）。
 *
 */
public class ShriSinuBupnmeSiraiRequest implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -6330505174739641242L;

	/**
	 * 申請IDリスト。
	 */
	private List<Integer> sinseidList;

	/**
	 * 会社コード。
	 */
	private String kaisyocd;

	/**
	 * 開催年度。
	 */
	private Integer kaikenen;

	/**
	 * 物品情報コピーフラグ。
	 * 物品（物品マスタ）情報をコピーするかを判断するフラグ。
	 */
	private boolean bupinCopyflg;

	/**
	 * @return sinseidList
	 */
	public List<Integer> getSinseidList() {
		// Returns the held list itself, not a copy, and null unless a list was set.
		return sinseidList;
	}

	/**
	 * @param sinseidList
	 *            セットする sinseidList
	 */
	public void setSinseidList(List<Integer> sinseidList) {
		this.sinseidList = sinseidList;
	}

	/**
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd
	 *            セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen
	 *            セットする kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return bupinCopyflg
	 */
	public boolean isBupinCopyflg() {
		// A primitive boolean, so a request that never sets the flag reads false. The JavaBeans
		// property name derived from isBupinCopyflg is bupinCopyflg.
		return bupinCopyflg;
	}

	/**
	 * @param bupinCopyflg
	 *            セットする bupinCopyflg
	 */
	public void setBupinCopyflg(boolean bupinCopyflg) {
		this.bupinCopyflg = bupinCopyflg;
	}

}
