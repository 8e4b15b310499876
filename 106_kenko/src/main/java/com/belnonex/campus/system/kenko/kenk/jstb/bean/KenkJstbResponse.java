package com.belnonex.campus.system.kenko.kenk.jstb.bean;

import java.io.Serializable;

/**
 * 
 * 受診統計取得用レスポンスBeanクラス
 * 
 */
public class KenkJstbResponse implements Serializable {
	
	private static final long serialVersionUID = -3915082932315943861L;

	private String szknamR;				/* 所属名（略称） */
	/**
	 * This is a Long wrapper, so the count can be null. Unboxing a null value to long throws
	 * NullPointerException.
	 */
	private Long gakseCount;			/* 学生数 */
	
	/**
	 * @return see szknamR.
	 */
	public String getSzknamR() {
		return szknamR;
	}
	
	/**
	 * @param szknamR see szknamR.
	 */
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}
	
	/**
	 * @return see gakseCount.
	 */
	public Long getGakseCount() {
		return gakseCount;
	}
	/**
	 * @param gakseCount see gakseCount.
	 */
	public void setGakseCount(Long gakseCount) {
		this.gakseCount = gakseCount;
	}

}
