package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * グラフ定型帳票交通費補助情報テーブル
 */
public class HGhrms extends HGhrmsKey {
	/** シリアルID */
	private static final long serialVersionUID = -6641844510136373390L;

	/** 出勤日 */
	private Date syukgndy;

	/** 印紙代 */
	private Long printyen;

	/** 更新回数 */
	private Short updateno;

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
	 * @return 出勤日を戻します。
	 */
	public Date getSyukgndy() {
		// The stored Date is returned as is, so changing it through a caller changes this entity.
		return syukgndy;
	}

	/**
	 * 出勤日を設定します。
	 * 
	 * @param syukgndy
	 *            出勤日
	 */
	public void setSyukgndy(Date syukgndy) {
		this.syukgndy = syukgndy;
	}

	/**
	 * @return 印紙代を戻します。
	 */
	public Long getPrintyen() {
		// Null means no stamp cost is set, and unboxing it throws NullPointerException.
		return printyen;
	}

	/**
	 * 印紙代を設定します。
	 * 
	 * @param printyen
	 *            印紙代
	 */
	public void setPrintyen(Long printyen) {
		this.printyen = printyen;
	}

	/**
	 * @return 更新回数を戻します。
	 */
	public Short getUpdateno() {
		// Here the count is a Short rather than an Integer, so it holds at most 32767.
		return updateno;
	}

	/**
	 * 更新回数を設定します。
	 * 
	 * @param updateno
	 *            更新回数
	 */
	public void setUpdateno(Short updateno) {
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
