/*
 * Row bean for one answer-target student of a questionnaire. It extends Anket, so the
 * questionnaire's fields come with the student id, number, name, group name, grade and answer
 * count.
 */
package com.belnonex.campus.system.wkytu.cmst.anku.bean;

import com.belnonex.campus.domain.Anket;

import java.io.Serializable;

public class CmstAnkuGakseResponse extends Anket implements Serializable
{
	/** serialVersionUID */
	private static final long serialVersionUID = 4737354895037878951L;

	// 学生ID
	private Integer gakseId;

	// 学籍番号
	private String gaksekno;

	// 名前
	private String shimeiC;

	// 所属部会名
	private String szknamR;

	// 学年
	private String gradeCd;

	// 回答件数
	private Integer kaitoCount;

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

	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	public Integer getKaitoCount() {
		return kaitoCount;
	}

	/**
	 * Accepts a Long and narrows it with intValue(). A null argument throws NullPointerException,
	 * and a value above 2147483647 wraps, for example 2147483648 becomes -2147483648.
	 */
	public void setKaitoCount(Long kaitoCount) {
		this.kaitoCount = kaitoCount.intValue();
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getSzknamR() {
		return szknamR;
	}

	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}
}
