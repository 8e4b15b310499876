/*
 * Carries the keys for a request that removes facility permission entries. These are campus,
 * building, facility and permission codes, a target table name, an update number for the exclusive
 * check, and facility codes whose linked facility became invalid. The six-argument constructor
 * fills only the identifying codes and the target table. sstkgnkn, jgydyscd, datebnkn, sstyykdy,
 * checkUpdateno and the dead-link list start null and must be set through setters.
 */
package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DeleteKengenRequest implements Serializable {
	
	/**
	 * Fixed serialization version. Changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -2457285829454327499L;
	
	private String sstbunkn;//科目権限種別
    private String campuscd;//キャンパスコード
    private String tateyacd;//棟コード 
	private String sisetucd;//施設コード 
	private String stkgngcd;//施設権限コード
	private String sstkgnkn;//施設権限区分
	
	private String jgydyscd;
	private String datebnkn;
    private Date sstyykdy;//施設予約日
    
    /**
     * Plain string naming the table to act on. Nothing in this class checks its value.
     */
    private String targetTable;
	private Integer checkUpdateno;//ボディの更新管理番号（排他チェックに使用）
	
	private List<String> deadLinkSisetucdList;//リンク先の施設(KMsmnKgn)が無効になった、施設権限（KSsKrsKgn,KSsskKgn）を無効にするための施設コードリスト	
	
	/**
	 * No-argument constructor for bean-style creation. Every field stays null until a setter runs.
	 */
	public DeleteKengenRequest(){		
	}
	
	/**
	 * sstkgnkn is not among the arguments, so it remains null after this constructor.
	 */
	public DeleteKengenRequest(String sstbunkn,String campuscd,String tateyacd,String sisetucd,String stkgngcd,String targetTable){		
		this.sstbunkn=sstbunkn;
		this.campuscd=campuscd;
		this.tateyacd=tateyacd;
		this.sisetucd=sisetucd;
		this.stkgngcd=stkgngcd;
		this.targetTable=targetTable;
	
	}
	
	
	public String getSstbunkn() {
		return sstbunkn;
	}
	public void setSstbunkn(String sstbunkn) {
		this.sstbunkn = sstbunkn;
	}
	
	public String getCampuscd() {
		return campuscd;
	}
	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}
	public String getTateyacd() {
		return tateyacd;
	}
	public void setTateyacd(String tateyacd) {
		this.tateyacd = tateyacd;
	}
	public String getSisetucd() {
		return sisetucd;
	}
	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}
	
	public String getStkgngcd() {
		return stkgngcd;
	}
	public void setStkgngcd(String stkgngcd) {
		this.stkgngcd = stkgngcd;
	}
	
	public String getSstkgnkn() {
		return sstkgnkn;
	}
	public void setSstkgnkn(String sstkgnkn) {
		this.sstkgnkn = sstkgnkn;
	}

	public String getJgydyscd() {
		return jgydyscd;
	}
	public void setJgydyscd(String jgydyscd) {
		this.jgydyscd = jgydyscd;
	}
	public String getDatebnkn() {
		return datebnkn;
	}
	public void setDatebnkn(String datebnkn) {
		this.datebnkn = datebnkn;
	}
	public Date getSstyykdy() {
		return sstyykdy;
	}
	public void setSstyykdy(Date sstyykdy) {
		this.sstyykdy = sstyykdy;
	}
	public String getTargetTable() {
		return targetTable;
	}	
	public void setTargetTable(String targetTable) {
		this.targetTable = targetTable;
	}

	public Integer getCheckUpdateno() {
		return checkUpdateno;
	}	
	public void setCheckUpdateno(Integer checkUpdateno) {
		this.checkUpdateno = checkUpdateno;
	}
	
	/**
	 * @return the deadLinkSisetucdList
	 */
	public List<String> getDeadLinkSisetucdList() {
		// Returns the stored list itself, not a copy, so changes made by the caller show up in
		// this request. The result is null if no list was set.
		return deadLinkSisetucdList;
	}

	/**
	 * @param deadLinkSisetucdList the deadLinkSisetucdList to set
	 */
	public void setDeadLinkSisetucdList(List<String> deadLinkSisetucdList) {
		// Stores the reference as given. A null argument is kept as null, not replaced with an
		// empty list.
		this.deadLinkSisetucdList = deadLinkSisetucdList;
	}

}
