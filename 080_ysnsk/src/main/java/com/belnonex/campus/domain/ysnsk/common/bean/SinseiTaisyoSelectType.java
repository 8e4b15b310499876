/*
 * Enumerates two applicant extraction modes, each exposing its fixed string code through getValue.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

public enum SinseiTaisyoSelectType {
	SINSETAISY_LOGIN("1"), // ログイン者の申請対象者を抽出
	SINSETAISY_ALL("2"); // 総合管理である申請対象者を抽出

	private final String value;

	SinseiTaisyoSelectType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
