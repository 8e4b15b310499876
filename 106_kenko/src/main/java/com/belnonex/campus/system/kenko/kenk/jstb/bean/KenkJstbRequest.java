package com.belnonex.campus.system.kenko.kenk.jstb.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * 
 * 受診統計用リクエストBeanクラス
 * 
 */
public class KenkJstbRequest extends FindGakseListRequest {     
    
	private static final long serialVersionUID = -5403786291397347939L;
	
	/**
	 * Integer, so it stays null until set.
	 */
	private Integer jusinnen;					/* 受診年 */
	private String kenkoCd;						/* 健康コード */
	/**
	 * This is a primitive boolean, so it is false when never set. The other two fields, jusinnen
	 * and kenkoCd, stay null instead.
	 */
	private boolean jyushinflg;					/* 受診フラグ */
	
	/**
	 * @return see jusinnen.
	 */
	public Integer getJusinnen() {
		return jusinnen;
	}

	/**
	 * @param jusinnen see jusinnen.
	 */
	public void setJusinnen(Integer jusinnen) {
		this.jusinnen = jusinnen;
	}
	
	/**
	 * @return see kenkoCd.
	 */
	public String getKenkoCd() {
		return kenkoCd;
	}
	/**
	 * @param kenkoCd see kenkoCd.
	 */
	public void setKenkoCd(String kenkoCd) {
		this.kenkoCd = kenkoCd;
	}
	/**
	 * @return see jyushinflg.
	 */
	public boolean isJyushinflg() {
		return jyushinflg;
	}
	/**
	 * @param jyushinflg see jyushinflg.
	 */
	public void setJyushinflg(boolean jyushinflg) {
		this.jyushinflg = jyushinflg;
	}	
}
