/*
 * Holds one 修業年, a separately stored count and a list of student rows for that year; the
 * constructor seeds the list with its first row.
 */
package com.belnonex.campus.system.syusy.suky.nenb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 修業年問題処理でエラー学籍の情報を保持するbean.
 */
public class SukyNenbOutputInfoBean implements Serializable {

	/** serialVersionUID. */
  private static final long serialVersionUID = -634315049831853984L;
	
  /** 修業年. */
	private Integer syusynen;
	
	/** 問題学籍の数. */
	private Integer gakseCount;
	
	/** 学籍情報のリスト. */
	private List<SukyNenbGakseResponse> gakseList;
	
	/**
	 * The count is stored as given and is not derived from the list. The list always starts with
	 * exactly one element, gakse, even when gakse is null, since ArrayList accepts null.
	 */
	public SukyNenbOutputInfoBean(Integer syusynen,Integer gakseCount,SukyNenbGakseResponse  gakse) {
		super();
		this.syusynen = syusynen;
		this.gakseCount = gakseCount;
		this.gakseList = new ArrayList<SukyNenbGakseResponse>();
		gakseList.add(gakse);
		
	}

	
	/**
	 * @return 修業年
	 */
	public Integer getSyusynen() {
		return syusynen;
	}

	/**
	 * @param syusynen 修業年
	 */
	public void setSyusynen(Integer syusynen) {
		this.syusynen = syusynen;
	}

	/**
	 * @return 問題学籍の件数
	 */
	public Integer getGakseCount() {
		return gakseCount;
	}

	/**
	 * @param gakseCount 問題学籍の件数
	 */
	public void setGakseCount(Integer gakseCount) {
		this.gakseCount = gakseCount;
	}

	/**
	 * @return 学籍情報のリスト
	 */
	public List<SukyNenbGakseResponse> getGakseList() {
		// Returns the field's own list, so callers that add rows change this bean directly.
		return gakseList;
	}

	/**
	 * @param gakseList 学籍情報のリスト
	 */
	public void setGakseList(List<SukyNenbGakseResponse> gakseList) {
		this.gakseList = gakseList;
	}
	
	
}
