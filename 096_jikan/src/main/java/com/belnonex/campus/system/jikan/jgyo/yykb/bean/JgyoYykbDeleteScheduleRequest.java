/*
 * Request bean for schedule deletion that adds one period symbol (kikankn) to the fields inherited
 * from the tree-search request.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.bean;

import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;

/**
 *  SIMPLIA時間割_授業予実削除のリクエストBeanです。
 */
public class JgyoYykbDeleteScheduleRequest extends FindKJgyshTreeRequest {

	private static final long serialVersionUID = -5551587703668747379L;
	/**
	 * 期間記号
	 */
	private String kikankn;

	public String getKikankn() {
		return kikankn;
	}

	public void setKikankn(String kikankn) {
		this.kikankn = kikankn;
	}
}
