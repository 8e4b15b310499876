/*
 * Holds one row from NytkNtkpDAO.findNykeiListForBreak. Each row pairs an entrance-exam system
 * master domain object with the year, system, department and recruitment-category codes.
 * countNykeiListForBreak returns how many such rows match the same request.
 */
package com.belnonex.campus.system.nyusi.nytk.ntkp.bean;

import com.belnonex.campus.domain.NNysed;

import java.io.Serializable;

/*******************************************************************
 * 機能名：NytkNtkpBreakListResponse
 * 機能概要：入学試験制度マスタとの１レコード分の結果
 *******************************************************************/
public class NytkNtkpBreakListResponse implements Serializable {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 9101018712918236895L;

	/** 入試制度マスタDomain */
	private NNysed nysed;
	
	/** 入試年度 */
	private Integer nyusinen;

	/** 入試制度コード */
	private String nyusedcd;
	
	/** 入試学科コード */
	private String nyugakcd;
	
	/** 入試募集区分コード */
	private String nyugabcd;
	
	/**
	 * The domain object is stored as given, and the code fields are set separately rather than
	 * read from it.
	 */
	public NNysed getNysed() {
		return nysed;
	}
	public void setNysed(NNysed nysed) {
		this.nysed = nysed;
	}
	public String getNyugabcd() {
		return nyugabcd;
	}
	public void setNyugabcd(String nyugabcd) {
		this.nyugabcd = nyugabcd;
	}
	public String getNyugakcd() {
		return nyugakcd;
	}
	public void setNyugakcd(String nyugakcd) {
		this.nyugakcd = nyugakcd;
	}
	public String getNyusedcd() {
		return nyusedcd;
	}
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}
	public Integer getNyusinen() {
		return nyusinen;
	}
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}
}
