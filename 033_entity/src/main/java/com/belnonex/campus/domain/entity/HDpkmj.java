package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 電票連明細－基本情報ＣＳＶアップロード項目マスタテーブル
 */
public class HDpkmj extends HDpkmjKey {
	/** シリアルID */
	private static final long serialVersionUID = 1670322768080159475L;

	/** 電期連順序 */
	private Integer dkjynjyo;

	/** 更新回数 */
	private Integer updateno;

	/** 作成日時 */
	private Date createdy;

	/** 更新日時 */
	private Date updatedy;

	/** 更新担当者ＮＯ */
	private String updatskn;

	/** 更新ＩＤ */
	private String updatuid;

	/** ＲＯＷＩＤ */
	private String rowid;

	/**
	 * @return 電期連順序を戻します。
	 */
	public Integer getDkjynjyo() {
		// Serializable is inherited from HDpkmjKey. This class keeps its own serialVersionUID, and
		// changing it stops earlier serialized instances from being read back.
		return dkjynjyo;
	}

	/**
	 * 電期連順序を設定します。
	 * 
	 * @param dkjynjyo
	 *            電期連順序
	 */
	public void setDkjynjyo(Integer dkjynjyo) {
		this.dkjynjyo = dkjynjyo;
	}

	/**
	 * @return 更新回数を戻します。
	 */
	public Integer getUpdateno() {
		// Null means the count is unset, and unboxing it throws NullPointerException.
		return updateno;
	}

	/**
	 * 更新回数を設定します。
	 * 
	 * @param updateno
	 *            更新回数
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return 作成日時を戻します。
	 */
	public Date getCreatedy() {
		// The stored Date is returned as is, so changing it through a caller changes this entity.
		return createdy;
	}

	/**
	 * 作成日時を設定します。
	 * 
	 * @param createdy
	 *            作成日時
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * @return 更新日時を戻します。
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * 更新日時を設定します。
	 * 
	 * @param updatedy
	 *            更新日時
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * @return 更新担当者ＮＯを戻します。
	 */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * 更新担当者ＮＯを設定します。
	 * 
	 * @param updatskn
	 *            更新担当者ＮＯ
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * @return 更新ＩＤを戻します。
	 */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * 更新ＩＤを設定します。
	 * 
	 * @param updatuid
	 *            更新ＩＤ
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * @return ＲＯＷＩＤを戻します。
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * ＲＯＷＩＤを設定します。
	 * 
	 * @param rowid
	 *            ＲＯＷＩＤ
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
