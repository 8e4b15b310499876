/*
 * Holds one repayment-scholar ID as the search condition for the repayment-target lookup, together
 * with a kubun map of string maps that is created empty with each object and has no setter.
 */
package com.belnonex.campus.system.gakno.gkno.sydt.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * 業務共通DTO
 * 奨学生（返還）照会画面用DTO
 *
 */
public class GknoSydtFindHSyrrkHTaisyRequest implements Serializable, ParamSettable {

	/** デフォルトのシリアル番号 */
	private static final long serialVersionUID = -8418279956410079070L;

	/** 奨学生（返還）ID */
	private Long kzrrkId;

	/**
	 * 値引用データ
	 *  KOJINKUBUN=個人区分
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String,String>>();

	/**
	 * 奨学生（返還）IDを取得します。
	 * @return 奨学生（返還）ID
	 */
	public Long getKzrrkId() {
		return kzrrkId;
	}

	/**
	 * 奨学生（返還）IDを設定します。
	 * @param kzrrkId 奨学生（返還）ID
	 */
	public void setKzrrkId(Long kzrrkId) {
		this.kzrrkId = kzrrkId;
	}

	/**
	 * Returns the field itself, so entries put into the map change this request.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}
}
