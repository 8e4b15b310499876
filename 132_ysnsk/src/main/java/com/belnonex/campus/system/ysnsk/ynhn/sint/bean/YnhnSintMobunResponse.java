/*
 * Serializable row type that the DAO's findMobunList returns in a list. It carries a mobunId, a
 * start year and an end year, a count, a row ID and an update number tagged Moysn, two flag
 * strings, and its own update number and row ID.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sint.bean;

import java.io.Serializable;

public class YnhnSintMobunResponse implements Serializable {

	private static final long serialVersionUID = 7483184850334089227L;

	/**
	 * Unlike the other numeric fields, this identifier is a Long rather than an Integer.
	 */
	private Long   mobunId;
	
	//開始年度
	private Integer kaisinen;
	
	//終了年度
	private Integer syurynen;
	
	/**
	 * The three Moysn-suffixed fields are values separate from the unsuffixed updateno and rowid
	 * further down. Read and write each pair through its own accessors, because mixing them up
	 * would pair a row ID with the wrong update number.
	 */
	private Integer countMoysn;

	private String rowidMoysn;

	private Integer 	updatenoMoysn;
	
	//締めフラグ
	private String 		shimeflg;

	//確定フラグ
	private String		kakutflg;

	//更新通番
	private Integer updateno;

	//行ID
	private String rowid;

	public Long getMobunId() {
		return mobunId;
	}

	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
	}

	public Integer getKaisinen() {
		return kaisinen;
	}

	public void setKaisinen(Integer kaisinen) {
		this.kaisinen = kaisinen;
	}

	public Integer getSyurynen() {
		return syurynen;
	}

	public void setSyurynen(Integer syurynen) {
		this.syurynen = syurynen;
	}

	public Integer getCountMoysn() {
		return countMoysn;
	}

	public void setCountMoysn(Integer countMoysn) {
		this.countMoysn = countMoysn;
	}

	public String getRowidMoysn() {
		return rowidMoysn;
	}

	public void setRowidMoysn(String rowidMoysn) {
		this.rowidMoysn = rowidMoysn;
	}

	public Integer getUpdatenoMoysn() {
		return updatenoMoysn;
	}

	public void setUpdatenoMoysn(Integer updatenoMoysn) {
		this.updatenoMoysn = updatenoMoysn;
	}
	
	public String getShimeflg() {
		return shimeflg;
	}

	public void setShimeflg(String shimeflg) {
		this.shimeflg = shimeflg;
	}

	public String getKakutflg() {
		return kakutflg;
	}

	public void setKakutflg(String kakutflg) {
		this.kakutflg = kakutflg;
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
