package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 請求番号情報エンティティ
 */
public class HSkyno extends HSkynoKey {
	
	/**
	 * Keep this value fixed for serialized compatibility. seikyuno and the audit fields match
	 * HSirse. The key, however, is HSkynoKey (denpyId, dnprowno, skyodrno, taisykkn) rather than
	 * the sinseiid and meisaino pair.
	 */
	private static final long serialVersionUID = 6101852791346136896L;

	/**
	 * 請求番号
	 */
	private String seikyuno;
	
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
	 * 請求番号を取得します
	 * @return the seikyuno
	 */
	public String getSeikyuno() {
		return seikyuno;
	}

	/**
	 * 請求番号を設定します
	 * @param seikyuno the seikyuno to set
	 */
	public void setSeikyuno(String seikyuno) {
		this.seikyuno = seikyuno;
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
		// Returns the stored Date, not a copy, so changing it through the result changes this
		// entity.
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
