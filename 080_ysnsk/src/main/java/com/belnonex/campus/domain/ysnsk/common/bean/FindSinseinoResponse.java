/*
 * Carries three result values as a serializable bean: a Long, an Integer and a String, each null
 * until its setter runs.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;

/**
 * 申請番号
 */
public class FindSinseinoResponse implements Serializable {
    /** シリアルID */
    private static final long serialVersionUID = -1250121129539471293L;
    /** 最終申請番号 */
    private Long	   lastsnno;
    /** 更新番号 */
    private Integer   updateno;
    /** 行ID */
    private String		rowid;
	/**
	 * Returns a boxed Long, so unboxing it when it is unset throws a NullPointerException.
	 */
	public Long getLastsnno() {
		return lastsnno;
	}
	public void setLastsnno(Long lastsnno) {
		this.lastsnno = lastsnno;
	}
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
