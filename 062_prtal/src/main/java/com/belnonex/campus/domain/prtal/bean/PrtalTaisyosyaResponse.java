/*
 * Pairs kojinId with gakseId, both nullable Integers; with no equals or hashCode override, two
 * responses holding identical IDs are still distinct in sets.
 */
package com.belnonex.campus.domain.prtal.bean;

import java.io.Serializable;

/**
 * 工事/講義日対象者一覧を取得するresponseデータオブジェクトです。
 *
 */
public class PrtalTaisyosyaResponse implements Serializable {

	private static final long serialVersionUID = 3314594739121178017L;

	/** 個人ID */
	private Integer kojinId;
	/** 学生or講員ID */
	private Integer gakseId;

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Integer getGakseId() {
		return gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}
}
