/*
 * One row of the 支分項目 list: the stored HSwktk entity plus a display name and a 支分項目 code, neither
 * of which this class fills in.
 */
package com.belnonex.campus.system.hjrnk.hjrn.sjou.bean;

import com.belnonex.campus.domain.entity.HSwktk;

/**
 * <p>
 * 背番号別消込の支分項目一覧の1行を表すレスポンスbeanです。
 * 背番号別消込TMに、画面に表示する名称と支分項目コードを加えます。
 * </p>
 */
public class HjrnSjouSwktkResponse extends HSwktk {

	/**
	 * <p>
	 * serialVersionUID
	 * </p>
	 */
	private static final long serialVersionUID = 3920517648301957284L;

	/** 名称 */
	private String name;

	/** 支分項目コード */
	private String swtskmkn;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSwtskmkn() {
		return swtskmkn;
	}

	public void setSwtskmkn(String swtskmkn) {
		this.swtskmkn = swtskmkn;
	}

}
