/*
 * Result row for the electronic settlement statement output: the inherited response fields plus a
 * screen display control code held as a string.
 */
package com.belnonex.campus.system.ysnsk.ryoh.seip.bean;

import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipResponse;

/**
 * 電子精算書出力Responceクラス。
 *
 */
public class RyohSeipResponse extends RyohRyipResponse {
	/** serialVersionUID */
	private static final long serialVersionUID = 2275625654640091611L;

	/** 画面表示制御コード */
	private String editflg;

	public void setEditflg(final String editflg) {
		this.editflg = editflg;
	}

	public String getEditflg() {
		return editflg;
	}
}
