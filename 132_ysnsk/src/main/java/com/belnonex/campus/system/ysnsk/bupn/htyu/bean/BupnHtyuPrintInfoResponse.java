package com.belnonex.campus.system.ysnsk.bupn.htyu.bean;

import com.belnonex.campus.domain.Code;

import java.io.Serializable;
import java.util.Date;

/**
 * 部品発注	印刷情報Response
 *
 */
public class BupnHtyuPrintInfoResponse implements Serializable{
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 633989225887667615L;
	/** 発注元 */
	private Code hachumotoCode;
    /** 発注日 */
    private Date printHachuby = new Date();
	/**
	 * 発注元を取得します。
	 * @return hachumotoCode 発注元
	 */
	public Code getHachumotoCode() {
		return hachumotoCode;
	}
	/**
	 * 発注元を設定します。
	 * @param hachumotoCode 発注元
	 */
	public void setHachumotoCode(Code hachumotoCode) {
		this.hachumotoCode = hachumotoCode;
	}
	/**
	 * 発注日を取得します。
	 * @return printHachuby
	 */
	public Date getPrintHachuby() {
		return printHachuby;
	}
	/**
	 * 発注日を設定します。
	 * @param printHachuby
	 */
	public void setPrintHachuby(Date printHachuby) {
		// A new instance already holds its creation time, so this date is null only if null is
		// passed in here. A null date is what makes the selection dialog show its missing-date
		// note.
		this.printHachuby = printHachuby;
	}


}
