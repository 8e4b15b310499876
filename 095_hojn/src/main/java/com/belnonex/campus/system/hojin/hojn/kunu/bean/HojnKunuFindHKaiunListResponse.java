/*
 * Carries one row of the list that findHkaiunList in HojnKunuAppService and findHKaiunList in
 * HojnKunuDAO return. Each row holds a kaisyocd and a kaikenen, with plain accessors and no
 * checks, so either field may be null.
 */
package com.belnonex.campus.system.hojin.hojn.kunu.bean;

import java.io.Serializable;

/**
 * 会費一覧検索結果格納Bean 
 *
 */
public class HojnKunuFindHKaiunListResponse implements Serializable{

	/** serialVersionUID */
	private static final long serialVersionUID = -9035397385278729928L;

	/**
	 * 認識庁コード
	 * <p>「E0204_会員登録編_01認識庁」を参照
	 */
	private String kaisyocd;
	
	/**
	 * 団体会費年
	 * <p>年度を設定
	 */
	private Integer kaikenen;
	
	public String getKaisyocd() {
		return kaisyocd;
	}
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
	public Integer getKaikenen() {
		return kaikenen;
	}
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}
	

	
}
