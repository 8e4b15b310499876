package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 電子連携種別マスタテーブル
 */
public class HDnpsb extends HDnpsbKey implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = 2816418392603064368L;

	/** 伝票種別名（中国） */
	private String dsbnamC;

	/** 伝票種別名（ロシア） */
	private String dsbnamR;

	/** 伝票種別名（ハングル） */
	private String dsbnamK;

	/** 伝票種別名（英字） */
	private String dsbnamE;

	/** 電子連携情報 */
	private String dnpjyokn;

	/** 情報範囲区分 */
	private String jyohnkkn;

	/** 電子連携部門 */
	private String dbrhiskn;

	/** 起票者担当者ＮＯ */
	private String stnhiskn;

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
	 * @return 伝票種別名（中国）を戻します。
	 */
	public String getDsbnamC() {
		// HDnpsb inherits equals and hashCode from HDnpsbKey, so two rows with the same company
		// and slip type codes compare equal even when these names differ.
		return dsbnamC;
	}

	/**
	 * 伝票種別名（中国）を設定します。
	 * 
	 * @param dsbnamC
	 *            伝票種別名（中国）
	 */
	public void setDsbnamC(String dsbnamC) {
		this.dsbnamC = dsbnamC;
	}

	/**
	 * @return 伝票種別名（ロシア）を戻します。
	 */
	public String getDsbnamR() {
		// Each language name is held on its own and may be null, and nothing here falls back to
		// another language.
		return dsbnamR;
	}

	/**
	 * 伝票種別名（ロシア）を設定します。
	 * 
	 * @param dsbnamR
	 *            伝票種別名（ロシア）
	 */
	public void setDsbnamR(String dsbnamR) {
		this.dsbnamR = dsbnamR;
	}

	/**
	 * @return 伝票種別名（ハングル）を戻します。
	 */
	public String getDsbnamK() {
		return dsbnamK;
	}

	/**
	 * 伝票種別名（ハングル）を設定します。
	 * 
	 * @param dsbnamK
	 *            伝票種別名（ハングル）
	 */
	public void setDsbnamK(String dsbnamK) {
		this.dsbnamK = dsbnamK;
	}

	/**
	 * @return 伝票種別名（英字）を戻します。
	 */
	public String getDsbnamE() {
		return dsbnamE;
	}

	/**
	 * 伝票種別名（英字）を設定します。
	 * 
	 * @param dsbnamE
	 *            伝票種別名（英字）
	 */
	public void setDsbnamE(String dsbnamE) {
		this.dsbnamE = dsbnamE;
	}

	/**
	 * @return 電子連携情報を戻します。
	 */
	public String getDnpjyokn() {
		// The text is stored and returned as given, with no parsing or length check in this class.
		return dnpjyokn;
	}

	/**
	 * 電子連携情報を設定します。
	 * 
	 * @param dnpjyokn
	 *            電子連携情報
	 */
	public void setDnpjyokn(String dnpjyokn) {
		this.dnpjyokn = dnpjyokn;
	}

	/**
	 * @return 情報範囲区分を戻します。
	 */
	public String getJyohnkkn() {
		return jyohnkkn;
	}

	/**
	 * 情報範囲区分を設定します。
	 * 
	 * @param jyohnkkn
	 *            情報範囲区分
	 */
	public void setJyohnkkn(String jyohnkkn) {
		this.jyohnkkn = jyohnkkn;
	}

	/**
	 * @return 電子連携部門を戻します。
	 */
	public String getDbrhiskn() {
		return dbrhiskn;
	}

	/**
	 * 電子連携部門を設定します。
	 * 
	 * @param dbrhiskn
	 *            電子連携部門
	 */
	public void setDbrhiskn(String dbrhiskn) {
		this.dbrhiskn = dbrhiskn;
	}

	/**
	 * @return 起票者担当者ＮＯを戻します。
	 */
	public String getStnhiskn() {
		return stnhiskn;
	}

	/**
	 * 起票者担当者ＮＯを設定します。
	 * 
	 * @param stnhiskn
	 *            起票者担当者ＮＯ
	 */
	public void setStnhiskn(String stnhiskn) {
		this.stnhiskn = stnhiskn;
	}

	/**
	 * @return 更新回数を戻します。
	 */
	public Integer getUpdateno() {
		// Null means the count is unset, and unboxing it to an int throws NullPointerException.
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
		// The reference is kept rather than copied, so later changes to the argument are visible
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
