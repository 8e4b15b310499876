/*
 * Holds the search conditions for the budget lookups. It adds a budget number, a revision count
 * and three lists of code strings to the inherited fields, and it is the argument taken by three
 * of the DAO's finders.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sint.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;

import java.util.List;

public class YnhnSintFindRequest extends FindMobunInfoRequest {

	private static final long serialVersionUID = -428949128338650870L;
	
	//予算番号
	private Integer				yosanNo;

	//改訂数
	private Integer				kaisonum;
	
	private List<String>		bskgnflgOnMokknrcdList;

	private List<String>		kykgnflgOnMokknrcdList;
	
	private List<String>		notFreeMokknrcdList;

	public Integer getYosanNo() {
		return yosanNo;
	}

	public void setYosanNo(Integer yosanNo) {
		this.yosanNo = yosanNo;
	}
	
	public Integer getKaisonum() {
		return kaisonum;
	}

	public void setKaisonum(Integer kaisonum) {
		this.kaisonum = kaisonum;
	}

	public List<String> getBskgnflgOnMokknrcdList() {
		return bskgnflgOnMokknrcdList;
	}

	public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
		this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
	}

	public List<String> getKykgnflgOnMokknrcdList() {
		return kykgnflgOnMokknrcdList;
	}

	public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
		this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
	}

	public List<String> getNotFreeMokknrcdList() {
		return notFreeMokknrcdList;
	}

	public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
		this.notFreeMokknrcdList = notFreeMokknrcdList;
	}
	
	/**
	 * Counts the not-free codes and treats a null list as empty, so a null list gives 0 and a list
	 * of three codes gives 3. Callers can count without checking for null first.
	 */
	public int getNotFreeMokknrcdCount() {
		if (getNotFreeMokknrcdList() == null) {
			return 0;
		}
		return getNotFreeMokknrcdList().size();
	}
	
}
