/*
 * Request bean extending PrintKyuyoRequest with one selected JSyrdy and a JSyrdy list; both the
 * app service and the DAO take it as their search input.
 */
package com.belnonex.campus.system.kyuyo.snte.zjip.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.List;

public class SnteZjipRequest extends PrintKyuyoRequest {

	/** serialVersionUID */
	private static final long serialVersionUID = 2112656847968466222L;

	// 一括支給データ伝送＝＞支給年月
	private JSyrdy jsyrdy;

	// 一括支給データ伝送＝＞支給年月(リスト)
	private List<JSyrdy> jsyrdyList;

	/**
	 * Accessors use the JSyrdy capitalisation rather than the field name, so bean introspection
	 * exposes the property as JSyrdy.
	 */
	public JSyrdy getJSyrdy() {
		return jsyrdy;
	}

	public void setJSyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	public List<JSyrdy> getJSyrdyList() {
		return jsyrdyList;
	}

	/**
	 * The list is kept as passed in, without copying.
	 */
	public void setJSyrdyList(List<JSyrdy> jsyrdyList) {
		this.jsyrdyList = jsyrdyList;
	}

}
