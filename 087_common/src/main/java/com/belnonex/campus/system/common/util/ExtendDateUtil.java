/*
 * Finds the era display type for dates from the current user's environment property "eratypekn"
 * and formats dates with it. getEraFromUnprp looks the key up under the given category first, then
 * under KubunCommon.UNYOU_ALL. It maps the string found to one of three EraType constants, or
 * returns null when nothing is set or the value is not recognised. The other two methods build on
 * its result. Every lookup goes through UserManager.get().
 */
package com.belnonex.campus.system.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.Date;

/**
 * プロジェクト依存の日付ユーティリティクラス
 * 
 */
public final class ExtendDateUtil {
	/** 日付表示種別プロパティ名 */
	public static final String ERATYPEKN_UNPRP = "eratypekn";

	private static final Logger logger = Logger.getLogger(ExtendDateUtil.class);

	private ExtendDateUtil() {
	}

	/**
	 * 日付値を文字列値に変換します。
	 * 
	 * @param date
	 *            日付
	 * @param mangrKn
	 *            運用区分
	 * @return 日付文字列
	 */
	public static final String convertDateToString(Date date, Kubun mangrKn) {
		// The era type passed on may be null; how a null era is formatted is decided by
		// DateUtil.convertDateToString.
		return DateUtil.convertDateToString(date, getEraFromUnprp(mangrKn));
	}

	/**
	 * ユーザー環境変数(日付表示種別)から世紀表示タイプを取得する。
	 * 
	 * @param mangrKn
	 *            管理区分
	 * @return 世紀表示タイプ
	 */
	public static final DateUtil.EraType getEraFromUnprp(Kubun mangrKn) {
		String strEratype = null;
		// A value set under the given category wins even when UNYOU_ALL also has one; UNYOU_ALL is
		// read only when the given category lacks the key.
		if (!UserManager.get().getEnv().hasKey(mangrKn, ERATYPEKN_UNPRP)) {
			// 業務に未設定の場合、システムコモン運用区分毎の設定を読み取る
			logger.debug(mangrKn.getName() + "に" + ERATYPEKN_UNPRP + "が設定されていません。", new Object[0]);
			if (!UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_ALL, ERATYPEKN_UNPRP)) {
				logger.debug(mangrKn.getName() + "および" + KubunCommon.UNYOU_ALL.getName() + "に" + ERATYPEKN_UNPRP
						+ "が設定されていません。", new Object[0]);
				// システムコモン運用区分毎の設定もない場合、nullを返す
				return null;
			}
			strEratype = UserManager.get().getEnv().getString(KubunCommon.UNYOU_ALL, ERATYPEKN_UNPRP);
		} else {
			strEratype = UserManager.get().getEnv().getString(mangrKn, ERATYPEKN_UNPRP);
		}

		// If the stored string matches ERATYPE_JAPANESE's value, the result is JAPANESE_ERA. Any
		// other unmatched string, including an empty one, is only logged at debug level and gives
		// null, so callers cannot tell a bad setting from a missing one.
		if (KubunCommon.ERATYPE_CHRISTIAN.valueEquals(strEratype)) {
			return DateUtil.EraType.CHRISTIAN_ERA;
		} else if (KubunCommon.ERATYPE_CHRISTIAN_ENG.valueEquals(strEratype)) {
			return DateUtil.EraType.CHRISTIAN_ERA_ENGLISH;
		} else if (KubunCommon.ERATYPE_JAPANESE.valueEquals(strEratype)) {
			return DateUtil.EraType.JAPANESE_ERA;
		} else {
			logger.debug(
					String.format(
							"日付表示種別が正しくありません。「%s」または「%s」または「%s」を指定して下さい[eratypekn=%s]",
							KubunCommon.ERATYPE_CHRISTIAN.getValue(), KubunCommon.ERATYPE_CHRISTIAN_ENG.getValue(),
							KubunCommon.ERATYPE_JAPANESE.getValue(), strEratype),
					new Object[0]);
			return null;
		}
	}

	/**
	 * ユーザー環境変数(日付表示種別)から世紀表示タイプを取得する。
	 * 
	 * @param mangrKn
	 *            運用区分
	 * @param defaultEratype
	 *            デフォルトの世紀表示タイプ
	 * @return 世紀表示タイプ（設定されていない場合はdefaultEratypeを返す）
	 */
	public static final DateUtil.EraType getEraFromUnprpWithDefault(Kubun mangrKn, DateUtil.EraType defaultEratype) {
		// getEraFromUnprp returns null both for a missing setting and for an unrecognised value,
		// so either case gives defaultEratype.
		DateUtil.EraType eratype = getEraFromUnprp(mangrKn);
		// 世紀表示が未設定の場合は、引数のデフォルト値を返す
		if (eratype == null) {
			return defaultEratype;
		}
		return eratype;
	}
}
