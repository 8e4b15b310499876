/*
 * Carries one update for updateHjrnSjou: HSwktk rows to insert and to delete, HSwksj rows to
 * insert, and the swhnptcd they belong to. All three lists start empty, so an untouched request
 * sends no row changes.
 */
package com.belnonex.campus.system.hjrnk.hjrn.sjou.bean;

import com.belnonex.campus.domain.entity.HSwksj;
import com.belnonex.campus.domain.entity.HSwktk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 仕訳画面更新リクエストbean
 * </p>
 */
public class HjrnSjouUpdateRequest implements Serializable {

	/**
	 * <p>
	 * serialVersionUID
	 * </p>
	 */
	private static final long serialVersionUID = -2747462756675118794L;

	/**
	 * <p>
	 * 追加背番号別消込TM List
	 * </p>
	 */
	private List<HSwktk> insertHSwktkList = new ArrayList<>();

	/**
	 * <p>
	 * 削除背番号別消込TM List
	 * </p>
	 */
	private List<HSwktk> deleteHSwtkList = new ArrayList<>();

	/**
	 * <p>
	 * 設定コード
	 * </p>
	 */
	private String swhnptcd;

	/**
	 * Starts as an empty list so callers can add rows straight away; a setter given null replaces
	 * it with null.
	 */
	private List<HSwksj> insertHSwksjList = new ArrayList<>();

	public List<HSwksj> getInsertHSwksjList() {
		return insertHSwksjList;
	}

	public void setInsertHSwksjList(List<HSwksj> insertHSwksj) {
		this.insertHSwksjList = insertHSwksj;
	}

	public List<HSwktk> getInsertHSwktkList() {
		return insertHSwktkList;
	}

	public void setInsertHSwktkList(List<HSwktk> insertHSwktkList) {
		this.insertHSwktkList = insertHSwktkList;
	}

	public List<HSwktk> getDeleteHSwtkList() {
		return deleteHSwtkList;
	}

	public void setDeleteHSwtkList(List<HSwktk> deleteHSwtkList) {
		this.deleteHSwtkList = deleteHSwtkList;
	}

	public String getSwhnptcd() {
		return swhnptcd;
	}

	public void setSwhnptcd(String swhnptcd) {
		this.swhnptcd = swhnptcd;
	}

}
