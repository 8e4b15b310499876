/*
 * Holds one code linked to an account, together with its update number and row id. Two instances
 * are equal when their codes are equal, so sets and maps merge entries that share a code.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean;

import java.io.Serializable;

/**
 * 科目編成の設定.科目に紐付くコード(部門・科目)1件のデータ転送クラス.
 * 同じコードを持つものを等しいとみなします。
 */
public class KzrnZaiuCodeResponse implements Serializable {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 5264918830762154731L;

	/** コード */
	private String code;
	/** 更新番号 */
	private Integer updateno;
	/** ROWID */
	private String rowid;

	/**
	 * @return code コード
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 *            コード
	 */
	public void setCode(String code) {
		this.code = code;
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

	/**
	 * Only the code is compared, so entries that differ in update number or row id are still
	 * equal, and two null codes are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof KzrnZaiuCodeResponse)) {
			return false;
		}
		String other = ((KzrnZaiuCodeResponse) obj).getCode();
		return code == null ? other == null : code.equals(other);
	}

	/**
	 * Hashes the code alone, with 0 for a null code, so objects that are equal under equals share
	 * a hash.
	 */
	@Override
	public int hashCode() {
		return code == null ? 0 : code.hashCode();
	}

}
