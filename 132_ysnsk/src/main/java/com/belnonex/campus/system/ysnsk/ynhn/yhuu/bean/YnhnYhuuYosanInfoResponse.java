/*
 * Extends the HMkkun entity with three forms of the budget-unit name: short, formal and kana. This
 * lets one object carry a whole list row, and it is the element type of
 * YnhnYhuuDAO.findYosanInfoList's result.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean;

import com.belnonex.campus.domain.entity.HMkkun;

/**
 * 予算実行→予算編成→予算担当 画面のリスト表取得結果戻り値Bean
 *
 */
public class YnhnYhuuYosanInfoResponse extends HMkkun {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -317224338737199118L;

	/** 予算単位名(略) */
	private String ystnamC;
	/** 予算単位名(正式) */
	private String ystnamR;
	/** 予算単位名(カナ) */
	private String ystnamK;

	/** 予算単位名(略) */
	public String getYstnamC() {
		// The three name fields start null and are filled only through their setters.
		return ystnamC;
	}
	/** 予算単位名(略) */
	public void setYstnamC(String ystnamC) {
		this.ystnamC = ystnamC;
	}
	/** 予算単位名(正式) */
	public String getYstnamR() {
		return ystnamR;
	}
	/** 予算単位名(正式) */
	public void setYstnamR(String ystnamR) {
		this.ystnamR = ystnamR;
	}
	/** 予算単位名(カナ) */
	public String getYstnamK() {
		return ystnamK;
	}
	/** 予算単位名(カナ) */
	public void setYstnamK(String ystnamK) {
		this.ystnamK = ystnamK;
	}

}
