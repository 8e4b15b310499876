/*
 * Holds one tally from a NytkNtkpDAO count method: a count paired with the gender category it
 * belongs to. Each count method returns a list of these.
 */
package com.belnonex.campus.system.nyusi.nytk.ntkp.bean;

import java.io.Serializable;

/*******************************************************************
 * アプリケーション：Campusxs
 * 機能概要：App状態別件数取得クラス
 *******************************************************************/
public class NytkNtkpCountResponse implements Serializable {

	private static final long serialVersionUID = -1795532964953429096L;
    
	// 件数
    private Long countSgnjy;
	
	// 性別区分
	private String seibetkn;
	
	/**
	 * The gender comes first and then the count, which is the reverse of the field order.
	 */
	public NytkNtkpCountResponse(String seibetkn, Long countSgnjy) {
		
		this.countSgnjy = countSgnjy;
		this.seibetkn = seibetkn;
	}
	
	/**
	 * This constructor leaves both fields null until their setters are called.
	 */
	public NytkNtkpCountResponse() {
		
	}
	
	public Long getCountSgnjy() {
		return countSgnjy;
	}

	public void setCountSgnjy(Long countSgnjy) {
		this.countSgnjy = countSgnjy;
	}

	public String getSeibetkn() {
		return seibetkn;
	}

	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}
}
