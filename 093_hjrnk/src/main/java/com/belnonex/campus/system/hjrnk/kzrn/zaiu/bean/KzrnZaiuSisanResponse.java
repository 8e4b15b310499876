/*
 * Carries one asset row: its id, display number, name, and the updateno and rowid of its stored
 * record. Equality and hashing depend on sisanId alone, which lets the tree bean's contains checks
 * match assets whose other fields differ.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean;

import java.io.Serializable;

/**
 * 科目編成の設定.サーバ~クライアント間のデータ転送の基底クラス.
 */
public class KzrnZaiuSisanResponse implements Serializable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -8016451175255697165L;

	/** 資産コード */
	private Long sisanId;
	/** 資産コード表示用 */
	private String sisanNo;
	/** 資産名称 */
	private String sisannam;
	/** 更新番号 */
	private Integer updateno;
	/** ROWID */
	private String rowid;

	/**
	 * @return sisanId 資産コード
	 */
	public Long getSisanId() {
		return sisanId;
	}

	/**
	 * @param sisanId
	 *            資産コード
	 */
	public void setSisanId(Long sisanId) {
		this.sisanId = sisanId;
	}

	/**
	 * @return sisanNo 資産コード表示用
	 */
	public String getSisanNo() {
		return sisanNo;
	}

	/**
	 * @param sisanNo
	 *            資産コード表示用
	 */
	public void setSisanNo(String sisanNo) {
		this.sisanNo = sisanNo;
	}

	/**
	 * @return sisannam 資産名称
	 */
	public String getSisannam() {
		return sisannam;
	}

	/**
	 * @param sisannam
	 *            設定する 資産名称
	 */
	public void setSisannam(String sisannam) {
		this.sisannam = sisannam;
	}

	/**
	 * @return updateno 更新番号
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * @param updateno
	 *            更新番号
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * @return rowid ROWID
	 */
	public String getRowid() {
		return rowid;
	}

	/**
	 * @param rowid
	 *            ROWID
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only sisanId feeds the hash, consistent with equals; a null id hashes to 31, and sisanId
		// 5 gives 31 * 1 + 5 = 36.
		result = prime * result + ((this.sisanId == null) ? 0 : this.sisanId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same class, so an instance of a subclass never equals a
		// KzrnZaiuSisanResponse, even with the same sisanId.
		if (getClass() != obj.getClass()) {
			return false;
		}
		KzrnZaiuSisanResponse other = (KzrnZaiuSisanResponse) obj;
		// Two null ids count as equal, so entries without an id all match each other.
		if (this.sisanId == null) {
			if (other.sisanId != null) {
				return false;
			}
		} else if (!this.sisanId.equals(other.sisanId)) {
			return false;
		}
		return true;
	}

}
