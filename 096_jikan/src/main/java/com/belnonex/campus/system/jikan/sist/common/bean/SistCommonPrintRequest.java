package com.belnonex.campus.system.jikan.sist.common.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * 施設予約帳票共通Request
 *
 */
public class SistCommonPrintRequest extends SistCommonRequest implements
		Serializable {

	private static final long serialVersionUID = -3010496554473194754L;

	/** 分定コード */
	private String bunteiF;

	/**分掌コード  */
	private String bunsyocd;

	/**実施学年コード */
	private String systemkn;

	/**分定コード  */
	private String bunsyukn;

	/** SortItemList ソート条件 */
	private SortItemList sort;

	/**
	 * 分定コードの取得
	 * @return 分定コード
	 */
	public String getBunteiF() {
		return bunteiF;
	}

	/**
	 * 分定コードの設定
	 * @param bunteiF 分定コード
	 */
	public void setBunteiF(String bunteiF) {
		this.bunteiF = bunteiF;
	}
	/**
	 * 分掌コードの設定
	 *
	 * @param bunsyocd 分掌コード
	 */
	public void setBunsyocd(String bunsyocd) {
		this.bunsyocd = bunsyocd;
	}
	/**
	 分掌コードの取得
	 * @return 分掌コード
	 */
		public String getBunsyocd() {
		return bunsyocd;
	}

	/**
	 実施学年コードの取得
	 * @return 実施学年コード
	 */

	public String getSystemkn() {
		return systemkn;
	}
	/**
	 * 実施学年コードの設定
	 * @param systemkn 実施学年コード
	 */
	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
	}

	/**
	 分掌コードの取得
	 * @return 分掌コード
	 */
	public String getBunsyukn() {
		return bunsyukn;
	}

	/**
	 * 分掌コードの設定
	 *
	 * @param bunsyukn 分掌コード
	 */
	public void setBunsyukn(String bunsyukn) {
		this.bunsyukn = bunsyukn;
	}


	/**
	 * Overrides the parent accessor with a field of its own. A sort set on this object never
	 * reaches SistCommonRequest's private field, so callers using either type see only this field.
	 */
	@Override
	public SortItemList getSort() {
		return this.sort;
	}

	@Override
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}
}
