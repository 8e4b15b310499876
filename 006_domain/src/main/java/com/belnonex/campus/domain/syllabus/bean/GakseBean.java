package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * S_GAKSEのBeanクラスです。
 * 
 *
 */
@SuppressWarnings("serial")
public class GakseBean implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances serialized before the change.
	 */
	private static final long serialVersionUID = -8046680076419556864L;

	/**
	 * 学生ID
	 */
	private Integer gakseId;
	
	/**
	 * 個人ID
	 */
	private Integer kojinId;
	
	/**
	 * 学生番号
	 */
	private String gaksekno;
	
	/**
	 * gakseId
	 * @return gakseId
	 */
	public Integer getGakseId() {
		return gakseId;
	}
	/**
	 * gakseIdを設定します。
	 * @param gakseId gakseId
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}
	/**
	 * kojinid
	 * @return kojinid
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * kojinidを入れる
	 * @param kojinid
	 */
	public void setKojinId(Integer kojinid) {
		// The parameter kojinid writes the field kojinId. Because it is an Integer, null is
		// accepted and kept.
		this.kojinId = kojinid;
	}
	
	/**
	 * 学生番号
	 * @return 学生番号
	 */
	public String getGaksekno() {
		return gaksekno;
	}
	/**
	 * 学生番号を入れる
	 * @param gaksekno
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}
}
