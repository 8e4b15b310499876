package com.belnonex.campus.system.hjrnk.hjrn.shnu.bean;

import java.io.Serializable;

/**
 * <p>
 * 科目設定情報（学納・勘定）検索のリクエストbeanです。
 * </p>
 */
public class HjrnShnuFindShnRequest implements Serializable {

	/**
	 * <p>
	 * serialVersionUID
	 * </p>
	 */
	private static final long serialVersionUID = 5802504744118172495L;

}
