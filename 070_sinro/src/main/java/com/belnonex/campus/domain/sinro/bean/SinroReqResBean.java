/*
 * Joins a career-path record with the student's number, name, year label and student object for
 * request and response use. The student id and sequence number live in the inherited composite
 * key, and their accessors install a new SSinroPK when the key is null, so even reading them
 * changes the bean.
 */
package com.belnonex.campus.domain.sinro.bean;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.SSinroPK;

/**
 * 企業リクエスト・レスポンスクラスです。
 * 学生情報・進路情報を保持します。
 *
 */
public class SinroReqResBean extends SSinro {

	/** 固定値 */
	private static final long serialVersionUID = -7630848424121352934L;

	/** 学籍番号 */
	private String gaksekno;

	/** 氏名 */
	private String shimeiC;

	/** 卒業学年 */
	private String szknamC;

	/** 学生 */
	private Gakse gakse;

	public Gakse getGakse() {
		return gakse;
	}

	public void setGakse(Gakse gakse) {
		this.gakse = gakse;
	}

	/**
	 * On a bean with no key, this read installs one and returns whatever a new SSinroPK holds for
	 * the id.
	 */
	public Integer getGakseId() {
		if (getComp_id() == null) {
			SSinroPK ciActivity = new SSinroPK();
			this.setComp_id(ciActivity);
		}
		return this.getComp_id().getGakseId();
	}

	public void setGakseId(Integer gakseId) {
		if (getComp_id() == null) {
			SSinroPK ciActivity = new SSinroPK();
			this.setComp_id(ciActivity);
		}
		this.getComp_id().setGakseId(gakseId);
	}

	public Integer getSnjseqno() {
		if (getComp_id() == null) {
			SSinroPK ciActivity = new SSinroPK();
			this.setComp_id(ciActivity);
		}
		return this.getComp_id().getSnjseqno();
	}

	/**
	 * The key is created only when absent, so setGakseId then setSnjseqno fill one shared key
	 * object.
	 */
	public void setSnjseqno(Integer snjseqno) {
		if (getComp_id() == null) {
			SSinroPK ciActivity = new SSinroPK();
			this.setComp_id(ciActivity);
		}
		this.getComp_id().setSnjseqno(snjseqno);
	}

	public String getGaksekno() {
		return gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getSzknamC() {
		return szknamC;
	}

	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}
}
