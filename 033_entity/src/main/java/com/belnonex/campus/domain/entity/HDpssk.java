package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 電票連項目別仕訳マスタテーブル
 */
public class HDpssk extends HDpsskKey {
	/** シリアルID */
	private static final long serialVersionUID = 3564596519356602510L;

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
	 * @return 更新回数を戻します。
	 */
	public Integer getUpdateno() {
		// Apart from the update columns, this class declares no fields of its own, and its data
		// lies in the three key fields of HDpsskKey.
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
		// The stored Date is returned as is, so callers share this entity's object.
		return createdy;
	}

	/**
	 * 作成日時を設定します。
	 * 
	 * @param createdy
	 *            作成日時
	 */
	public void setCreatedy(Date createdy) {
		// The reference is kept rather than copied.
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
