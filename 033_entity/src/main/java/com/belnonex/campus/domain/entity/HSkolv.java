package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * アポ回出在履歴エンティティ
 */
public class HSkolv extends HSkolvKey {
	
	/**
	 * Keep this value fixed for serialized compatibility. The key fields kaisyocd, ysntkecd and
	 * kaikenen come from HSkolvKey. This class holds ystlvlno, zanchkkn, kekokskr and the audit
	 * columns.
	 */
	private static final long serialVersionUID = -7138660061750511889L;

	/**
	 * 出在番号
	 */
	private Integer ystlvlno;
	
	/**
	 * 残出張区分
	 */
	private String zanchkkn;
	
	/**
	 * 回顧出在履歴
	 */
	private Integer kekokskr;
	
	/**
	 * 更新通番
	 */
	private Integer updateno;
	
	/**
	 * 作成日時
	 */
	private Date createdy;
	
	/**
	 * 更新日時
	 */
	private Date updatedy;
	
	/**
	 * 更新者所属
	 */
	private String updatskn;
	
	/**
	 * 更新者ユーザID
	 */
	private String updatuid;
	
	/**
	 * ROW識別子
	 */
	private String rowid;

	/**
	 * 出在番号を取得します
	 * @return the ystlvlno
	 */
	public Integer getYstlvlno() {
		// Boxed Integer that stays null until set. Unboxing null into an int throws
		// NullPointerException.
		return ystlvlno;
	}

	/**
	 * 出在番号を設定します
	 * @param ystlvlno the ystlvlno to set
	 */
	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}

	/**
	 * 残出張区分を取得します
	 * @return the zanchkkn
	 */
	public String getZanchkkn() {
		return zanchkkn;
	}

	/**
	 * 残出張区分を設定します
	 * @param zanchkkn the zanchkkn to set
	 */
	public void setZanchkkn(String zanchkkn) {
		this.zanchkkn = zanchkkn;
	}

	/**
	 * 回顧出在履歴を取得します
	 * @return the kekokskr
	 */
	public Integer getKekokskr() {
		// kekokskr is an Integer, not a String. Codes with leading zeros would lose them if stored
		// here.
		return kekokskr;
	}

	/**
	 * 回顧出在履歴を設定します
	 * @param kekokskr the kekokskr to set
	 */
	public void setKekokskr(Integer kekokskr) {
		this.kekokskr = kekokskr;
	}

	/**
	 * 更新通番を取得します
	 * @return the updateno
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * 更新通番を設定します
	 * @param updateno the updateno to set
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * 作成日時を取得します
	 * @return the createdy
	 */
	public Date getCreatedy() {
		// Returns the stored Date instance. A caller that calls setTime on it changes this
		// entity's creation time.
		return createdy;
	}

	/**
	 * 作成日時を設定します
	 * @param createdy the createdy to set
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * 更新日時を取得します
	 * @return the updatedy
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * 更新日時を設定します
	 * @param updatedy the updatedy to set
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * 更新者所属を取得します
	 * @return the updatskn
	 */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * 更新者所属を設定します
	 * @param updatskn the updatskn to set
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * 更新者ユーザIDを取得します
	 * @return the updatuid
	 */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * 更新者ユーザIDを設定します
	 * @param updatuid the updatuid to set
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * ROW識別子を取得します
	 * @return the rowid
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * ROW識別子を設定します
	 * @param rowid the rowid to set
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
