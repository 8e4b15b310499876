/*
 * Carries the screen's conditions for the specific-dependant list print: the target year and the
 * processing-year record, beside the fields of PrintKyuyoRequest. Its constants name the break-key
 * columns.
 */
package com.belnonex.campus.system.kyuyo.nnch.tfsp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 特定扶養者一覧表出力のリクエストBeanです。
 */
public class NnchTfspRequest extends PrintKyuyoRequest implements Cloneable {
	
	/**
	 * The panel uses these names both as break keys and, with the "jagmtr." alias in front, as
	 * sort properties, so a break and a sort on the same column line up.
	 */
	public static final String BK_KSETTI = "ksetticd";
	public static final String BK_KSYZK1 = "ksyzkcd1";

	private static final long serialVersionUID = 5693066572094704564L;
	
	// 対象年(パラメータ値)
	private String taisyonen;
	
	// 処理年次データ
	private JSyrdy jsyrdy;
	
	/**
	 * 対象年を取得します
	 * @return 対象年
	 */
	public String getTaisyonen() {
		return taisyonen;
	}

	/**
	 * 対象年を設定します
	 * @param taisyonen 対象年
	 */
	public void setTaisyonen(String taisyonen) {
		this.taisyonen = taisyonen;
	}

	/**
	 * 処理年を取得します
	 * @return 処理年
	 */
	public String getSyorinen() {
		// Throws NullPointerException if setJSyrdy has not been called first.
		return getJSyrdy().getComp_id().getSyorinen();
	}

	/**
	 * 処理対象年次和暦年月Beanを取得します
	 * @return 処理対象年次和暦年月Bean
	 */
	public JSyrdy getJSyrdy() {
		return jsyrdy;
	}

	/**
	 * 処理対象年次和暦年月Beanを設定します
	 * @param syrdyg 処理対象年次和暦年月Bean
	 */
	public void setJSyrdy(JSyrdy syrdyg) {
		this.jsyrdy = syrdyg;
	}

}
