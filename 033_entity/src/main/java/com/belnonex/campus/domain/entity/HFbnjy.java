package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * ＦＢ連携情報管理テーブル
 */
public class HFbnjy extends HFbnjyKey {
	/** シリアルID */
	private static final long serialVersionUID = -5713384927227943162L;

	/** ＦＢレコード */
	private String fbnjyokn;

	/** 桁数 */
	private Integer ketasuu;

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
	 * @return ＦＢレコードを戻します。
	 */
	public String getFbnjyokn() {
		// The record text is stored as given, and nothing here checks it against ketasuu.
		return fbnjyokn;
	}

	/**
	 * ＦＢレコードを設定します。
	 * 
	 * @param fbnjyokn
	 *            ＦＢレコード
	 */
	public void setFbnjyokn(String fbnjyokn) {
		this.fbnjyokn = fbnjyokn;
	}

	/**
	 * @return 桁数を戻します。
	 */
	public Integer getKetasuu() {
		// Null means no digit count was set, and unboxing it throws NullPointerException.
		return ketasuu;
	}

	/**
	 * 桁数を設定します。
	 * 
	 * @param ketasuu
	 *            桁数
	 */
	public void setKetasuu(Integer ketasuu) {
		this.ketasuu = ketasuu;
	}

	/**
	 * @return 更新回数を戻します。
	 */
	public Integer getUpdateno() {
		// The value is stored as given, and this class does not increment it.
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
