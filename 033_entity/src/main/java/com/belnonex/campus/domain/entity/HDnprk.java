package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 電子連携明細キー－領域キーテーブル
 */
public class HDnprk extends HDnprkKey implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = -9043829368471249119L;

	/** 領域伝票番号 */
	private String dnprrkkn;

	/** 伝票判数 */
	private Integer dnphansu;

	/** 機能名 */
	private String kinounam;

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
	 * @return 領域伝票番号を戻します。
	 */
	public String getDnprrkkn() {
		// The stored value is returned as it was set, with no trimming or padding applied here.
		return dnprrkkn;
	}

	/**
	 * 領域伝票番号を設定します。
	 * 
	 * @param dnprrkkn
	 *            領域伝票番号
	 */
	public void setDnprrkkn(String dnprrkkn) {
		this.dnprrkkn = dnprrkkn;
	}

	/**
	 * @return 伝票判数を戻します。
	 */
	public Integer getDnphansu() {
		// Null means no sheet count was set, and unboxing it to an int throws
		// NullPointerException.
		return dnphansu;
	}

	/**
	 * 伝票判数を設定します。
	 * 
	 * @param dnphansu
	 *            伝票判数
	 */
	public void setDnphansu(Integer dnphansu) {
		this.dnphansu = dnphansu;
	}

	/**
	 * @return 機能名を戻します。
	 */
	public String getKinounam() {
		return kinounam;
	}

	/**
	 * 機能名を設定します。
	 * 
	 * @param kinounam
	 *            機能名
	 */
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	/**
	 * @return 更新回数を戻します。
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * 更新回数を設定します。
	 * 
	 * @param updateno
	 *            更新回数
	 */
	public void setUpdateno(Integer updateno) {
		// The value is stored as given, so this setter neither increments nor range-checks the
		// count.
		this.updateno = updateno;
	}

	/**
	 * @return 作成日時を戻します。
	 */
	public Date getCreatedy() {
		// The same Date object held here is returned, so a caller that changes it also changes
		// this entity.
		return createdy;
	}

	/**
	 * 作成日時を設定します。
	 * 
	 * @param createdy
	 *            作成日時
	 */
	public void setCreatedy(Date createdy) {
		// The reference is stored rather than a copy, so later changes to the passed Date show up
		// here.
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
