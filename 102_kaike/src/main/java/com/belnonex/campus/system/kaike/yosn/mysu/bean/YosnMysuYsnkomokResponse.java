package com.belnonex.campus.system.kaike.yosn.mysu.bean;

import java.io.Serializable;

/**
 * ［講座］一般講座申請処理共通：年度予算項目（Response）を保持する Bean<br> 
 * <br>
 *
 */
public class YosnMysuYsnkomokResponse implements Serializable {

	
	private static final long serialVersionUID = -3887463667728845738L;

	/** 予算項目番号 */
	private Integer yskomkno;
	/** 予算項目 */
	private String ysnkomok;
	/** 予算金額（千円） */
	private Long yosanyen;
	/** 登録済予算金額（千円） */
	private Long tourokuzumiYosanyen;
	/** 増減金額（千円） */
	private Long zogenyen;
	
	
	/**
	 * @return yskomkno
	 */
	public Integer getYskomkno() {
		return yskomkno;
	}
	/**
	 * @param yskomkno セットする yskomkno
	 */
	public void setYskomkno(Integer yskomkno) {
		this.yskomkno = yskomkno;
	}
	/**
	 * @return ysnkomok
	 */
	public String getYsnkomok() {
		return ysnkomok;
	}
	/**
	 * @param ysnkomok セットする ysnkomok
	 */
	public void setYsnkomok(String ysnkomok) {
		this.ysnkomok = ysnkomok;
	}
	/**
	 * @return yosanyen
	 */
	public Long getYosanyen() {
		// The unit is thousands of yen, so 2,500 here means 2,500,000 yen. Values from
		// YosnMysuMoysnResponse, which are in whole yen, must be divided by 1000 first.
		return yosanyen;
	}
	/**
	 * @param yosanyen セットする yosanyen
	 */
	public void setYosanyen(Long yosanyen) {
		this.yosanyen = yosanyen;
	}
	/**
	 * @return tourokuzumiYosanyen
	 */
	public Long getTourokuzumiYosanyen() {
		return tourokuzumiYosanyen;
	}
	/**
	 * @param tourokuzumiYosanyen セットする tourokuzumiYosanyen
	 */
	public void setTourokuzumiYosanyen(Long tourokuzumiYosanyen) {
		this.tourokuzumiYosanyen = tourokuzumiYosanyen;
	}
	/**
	 * @return zogenyen
	 */
	public Long getZogenyen() {
		return zogenyen;
	}
	/**
	 * @param zogenyen セットする zogenyen
	 */
	public void setZogenyen(Long zogenyen) {
		// Stored as given; this bean does not compute it from yosanyen and tourokuzumiYosanyen, so
		// the caller must keep them in line.
		this.zogenyen = zogenyen;
	}
	
}
