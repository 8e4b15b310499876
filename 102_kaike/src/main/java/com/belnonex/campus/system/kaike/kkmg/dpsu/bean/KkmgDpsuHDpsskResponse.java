/*
 * A serializable row bean holds one selection row: a boolean target flag, two function names, an
 * update number and a rowid. It is carried in the hdpsskList of KkmgDpsuResponse.
 */
package com.belnonex.campus.system.kaike.kkmg.dpsu.bean;

import java.io.Serializable;

/** 業務データに設定するBeanです。 */
public class KkmgDpsuHDpsskResponse implements Serializable {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = -2868732177899625649L;
	/**
	 * 対象
	 */
	private boolean taisychk;
	/**
	 * 機能名
	 */
	private String kinounam;
	/**
	 * 機能名（C）
	 */
	private String knonamC;
	/**
	 * 更新番号
	 */
	private Integer updateno;
	/**
	 * rowid
	 */
	private String rowid;

	public boolean getTaisychk() {
		return taisychk;
	}

	public void setTaisychk(boolean taisychk) {
		this.taisychk = taisychk;
	}

	public String getKinounam() {
		return kinounam;
	}

	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	public String getKnonamC() {
		return knonamC;
	}

	public void setKnonamC(String knonamC) {
		this.knonamC = knonamC;
	}

	/**
	 * The update number and rowid are stored as given, with no checks, and are null until set.
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
