package com.belnonex.campus.system.kyomu.sknj.skjp.bean;

import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjJikanwariPrintResponse;

/**
 * 概要　　：　授業荷重電算化対応実施要領表編集業務Response<br>
 */
public class SknjSkjpResponse extends SknjJikanwariPrintResponse
{
	/**
	 *  serialVersionUID
	 */
	private static final long serialVersionUID = -8789652412394256526L;
	/**
	 * 年度表示<br>
	 */
	private String title;

	/**
	 * @return title を戻します。
	 */
	public String getTitle() {
		// Returned as stored; there is no null or blank check, so an unset title stays null.
		return title;
	}

	/**
	 * @param title title を設定します。
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 連絡表示文字<br>
	 */
	private String renrakgk;

	/**
	 * @return renrakgk を戻します。
	 */
	public String getRenrakgk() {
		return renrakgk;
	}

	/**
	 * @param renrakgk renrakgk を設定します。
	 */
	public void setRenrakgk(String renrakgk) {
		this.renrakgk = renrakgk;
	}
}
