package com.belnonex.campus.system.kyuyo.gtji.filb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 業務名：給与マネージャ
 * 画面名：過年次Ｉ処理（取り消し・削除・クリア）
 * ファイル名：GtjiFilbDetailRequest
 * 概要：リクエストBeanクラス

 */
public class GtjiFilbDetailRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -4292519509732956569L;

	/** 取込Ｉ処理番号 */
	private Long torikmno;

	/** システム日付 */
	private Date sysdate;

	/**
	 * @return torikmno
	 */
	public Long getTorikmno() {
		// Held as a Long, so an unset number reads as null, not 0.
		return torikmno;
	}

	/**
	 * @param torikmno セットする torikmno
	 */
	public void setTorikmno(Long torikmno) {
		this.torikmno = torikmno;
	}

	/**
	 * @return sysdate
	 */
	public Date getSysdate() {
		return sysdate;
	}

	/**
	 * @param sysdate セットする sysdate
	 */
	public void setSysdate(Date sysdate) {
		// The caller's Date instance is kept, not a copy.
		this.sysdate = sysdate;
	}

}
