package com.belnonex.campus.system.syusy.suky.nenb.bean;

import java.io.Serializable;

/**
 * 学生情報＋在籍リスト＋クラス最大年次を格納するResponseクラス.
 */
public class SukyNenbGakseResponse implements Serializable {

	/** serialVersionUID. */
  private static final long serialVersionUID = 6354180275908525644L;
 
  /** 学生ID. */
	private Integer gakseId;
	  
  /** 学籍番号. */
  private String gaksekno;
  
  /** 学年（最終）. */
  private String gradeCd;
  
  /** 学部(部門)最大学年. */
  private String syozkMaxgrade;
  
  /** クラス最大年次. */
  private String crclmMaxgrade;

	/**
	 * @return 学生ID
	 */
	public Integer getGakseId() {
		// Boxed Integer, the same type as the Integer[] of ids that the DAO delete takes.
		return gakseId;
	}

	/**
	 * @param gakseId 学生ID
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * @return 学籍番号
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * @param gaksekno 学籍番号
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * @return 学年（最終）
	 */
	public String getGradeCd() {
		// Grades are held as strings. Comparing them with syozkMaxgrade or crclmMaxgrade
		// numerically needs parsing first, because string order puts "10" before "9".
		return gradeCd;
	}

	/**
	 * @param gradeCd 学年（最終）
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * @return 学部(部門)最大学年
	 */
	public String getSyozkMaxgrade() {
		return syozkMaxgrade;
	}

	/**
	 * @param syozkMaxgrade 学部(部門)最大学年
	 */
	public void setSyozkMaxgrade(String syozkMaxgrade) {
		this.syozkMaxgrade = syozkMaxgrade;
	}

	/**
	 * @return クラス最大年次
	 */
	public String getCrclmMaxgrade() {
		return crclmMaxgrade;
	}

	/**
	 * @param crclmMaxgrade クラス最大年次
	 */
	public void setCrclmMaxgrade(String crclmMaxgrade) {
		this.crclmMaxgrade = crclmMaxgrade;
	}
  
}
