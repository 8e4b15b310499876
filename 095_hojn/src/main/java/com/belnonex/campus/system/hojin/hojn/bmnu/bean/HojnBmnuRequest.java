/*
 * Collects department search criteria, namely one company code or a list of them, a department
 * code and a kanji department name, together with the paging bounds that the Pagable interface
 * asks for. It has no logic of its own, only getters and setters.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/** 部門リクエスト */
public class HojnBmnuRequest implements Serializable, Pagable {
	
	private static final long serialVersionUID = 2367692104748865490L;
	
	/** 会社コード */
	private String kaisyocd;
	/** 会社コード リスト */
	private List<String> kaisyocdList;
	/** 部門コード */
	private String bumoncd;
	/** 部門名 */
	private String bmnnamC;
	/** 取得レコードの始まりのインデックス */
	private Integer firstResult;
	/** 取得レコード数 */
	private Integer maxResults;
	
	public String getKaisyocd() {
		return kaisyocd;
	}
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
	public List<String> getKaisyocdList() {
		return kaisyocdList;
	}
	public void setKaisyocdList(List<String> kaisyocdList) {
		this.kaisyocdList = kaisyocdList;
	}
	public String getBumoncd() {
		return bumoncd;
	}
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}
	public String getBmnnamC() {
		return bmnnamC;
	}
	public void setBmnnamC(String bmnnamC) {
		this.bmnnamC = bmnnamC;
	}
	/**
	 * Both paging values are nullable Integers; nothing here defaults or checks them, so null,
	 * zero or negative values reach the caller unchanged.
	 */
	public Integer getFirstResult() {
		return firstResult;
	}
	public Integer getMaxResults() {
		return maxResults;
	}
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}	
}
