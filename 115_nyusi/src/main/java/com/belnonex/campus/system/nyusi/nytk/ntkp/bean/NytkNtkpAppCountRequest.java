/*
 * Holds the filter values for one count query: entrance-exam year plus selection-group,
 * exam-system, department, recruitment-category, high-school, school-location, school-department
 * and current-or-previous-year codes. It is passed to every count method of NytkNtkpDAO, together
 * with NytkNtkpRequest for the application and examination counts and on its own for the pass,
 * procedure and enrolment counts. Every field starts null and is filled only through its setter.
 */
package com.belnonex.campus.system.nyusi.nytk.ntkp.bean;

import java.io.Serializable;

/*******************************************************************
 * アプリケーション：Campusxs
 * 機能概要：App各状態件数取得クラス
 *******************************************************************/
public class NytkNtkpAppCountRequest implements Serializable {

	/**
	 * Kept fixed so that serialized instances keep matching this class.
	 */
	private static final long serialVersionUID = -6777253762146316039L;
    
    // 入試年度
    private Integer nyusinen;
    
    // 選考者グループコード
    private String sedgrpcd;

	// 入試制度コード
    private String nyusedcd;

    // 入試学科コード
    private String nyugakcd;
    
	// 入試募集区分コード
    private String nyugabcd;

	// 高校コード
    private String koukoucd;
    
	// 高校所在地コード
    private String kouadrcd;

	// 高校学科コード
    private String kougakcd;

    // 現浪区分
    private String genroukn;
    
    /**
     * The year is an Integer rather than an int, so it stays null when no year is set.
     */
    public Integer getNyusinen() {
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	public String getSedgrpcd() {
		return sedgrpcd;
	}

	public void setSedgrpcd(String sedgrpcd) {
		this.sedgrpcd = sedgrpcd;
	}

	public String getNyusedcd() {
		return nyusedcd;
	}

	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

	public String getNyugakcd() {
		return nyugakcd;
	}

	public void setNyugakcd(String nyugakcd) {
		this.nyugakcd = nyugakcd;
	}

	public String getNyugabcd() {
		return nyugabcd;
	}

	public void setNyugabcd(String nyugabcd) {
		this.nyugabcd = nyugabcd;
	}
	
	public String getKoukoucd() {
		return koukoucd;
	}

	/**
	 * The parameter is spelled differently from the field, but the value is stored in koukoucd.
	 */
	public void setKoukoucd(String koukocd) {
		this.koukoucd = koukocd;
	}

	public String getKouadrcd() {
		return kouadrcd;
	}

	public void setKouadrcd(String kouadrcd) {
		this.kouadrcd = kouadrcd;
	}

	public String getKougakcd() {
		return kougakcd;
	}

	public void setKougakcd(String kougakcd) {
		this.kougakcd = kougakcd;
	}

	public String getGenroukn() {
		return genroukn;
	}

	public void setGenroukn(String genroukn) {
		this.genroukn = genroukn;
	}

}
