package com.belnonex.campus.system.symei.symi.common.syomei;

/**
 * <p>
 * 証明書発行の証明書指定種類を表すEnum。
 * </p>
 */
public enum SyomeiHakkoMode {
	// 個人指定
	KOJIN,
	// 一括
	IKKATSU
}
