/*
 * Holds one static check that tells whether a slip response counts as unpaid, by comparing its
 * mbrkmkkn value with KubunHojin.TAIHTIKN_YES.
 */
package com.belnonex.campus.system.kaike.shar.kktb.util;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbDenpyoResponse;

/**
 * 支払システムの現金出納帳の共有ユーティリティクラスです。
 */
public final class SharKktbUtil {
	/**
	 * 隠蔽コンストラクタです。
	 */
	private SharKktbUtil() {}

	/**
	 * 未払伝票の判定をします。
	 * @param denpyo 伝票
	 * @return 未払判定結果(true：未払、false：未払以外)
	 */
	public static boolean isMibaraiDenpyo(final SharKktbDenpyoResponse denpyo) {
		// Passing a null denpyo throws NullPointerException at this call.
		return KubunHojin.TAIHTIKN_YES.valueEquals(denpyo.getMbrkmkkn());
	}
}
