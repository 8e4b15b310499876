/*
 * Serializable holder for one student's search result: a numeric ID plus string codes for student
 * number, curriculum, standard course group and grade. Fields are only stored and returned by
 * plain accessors, with no checks, and stay null until set.
 */
package com.belnonex.campus.system.kyomu.wbst.common.bean;

import java.io.Serializable;

/**
 * 学生向け授業評価 検索処理 返却用データ
 * <br><br>
 */
public class WbstFindGakseInfoResponse implements Serializable{

	private static final long serialVersionUID = 7258702742470149636L;

    private Integer gakseId;
    /** 学籍番号 */
    private String gaksekno;
    
    /** 教育課程コード */
    private String crclumcd;
    
    /** 標準履修群コード */
    private String hykgrpcd;
    
    /** 学年コード */
    private String gradeCd;

	/**
	 * Returns the boxed ID, so unboxing it to int throws NullPointerException when it was never
	 * set.
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	public String getGaksekno() {
		return gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public String getCrclumcd() {
		return crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}
	
	public void setHykgrpcd(String hykgrpcd) {
		this.hykgrpcd = hykgrpcd;
	}

	public String getHykgrpcd() {
		return hykgrpcd;
	}
   
}
