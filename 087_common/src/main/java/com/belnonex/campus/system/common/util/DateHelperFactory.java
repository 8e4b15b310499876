/*
 * Builds a DateHelper set up from the current user's environment. The era type comes from
 * ExtendDateUtil.getEraFromUnprp for KubunCommon.UNYOU_ALL, the date format comes from the
 * "datehkskkn" key, and both are passed to the DateHelper constructor. With no current user, a
 * DateHelper with no settings is returned. Values outside the accepted sets go to Assert.fail.
 */
package com.belnonex.campus.system.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateHelper;
import com.belnonex.campus.framework.util.DateUtil.EraType;
import com.belnonex.campus.framework.util.DateUtil.FormatType;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 日付ヘルパーオブジェクトを作成します。
 * 
 */
public final class DateHelperFactory {
	/** 和暦フォーマット：スラッシュ区切り */
	private static final String FORMAT_TYPE_SLASH = "slash";

	/** 和暦フォーマット：年月日区切り */
	private static final String FORMAT_TYPE_NENGAPPI = "nengappi";

	/**
	 * コンストラクタ
	 */
	private DateHelperFactory() {
	}

	/**
	 * Either setting may come back null when it is not configured, and that null is passed to the
	 * DateHelper constructor as it is.
	 */
	public final static DateHelper createHelper() {
		if (UserManager.get() == null) {
			// ユーザー情報がない場合、設定なし
			return new DateHelper();
		}
		// ユーザー情報から自動で設定
		final User user = UserManager.get();
		final EraType eraType = getEraType(user);
		final FormatType formatType = getFormatType(user);
		return new DateHelper(eraType, formatType);
	}

	/**
	 * ユーザから和暦/西暦表示区分を取得する。
	 * 
	 * @param user
	 *            ユーザ
	 * @return 和暦/西暦の種別
	 */
	private final static EraType getEraType(User user) {
		final EraType eraType = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_ALL);
		// Only JAPANESE_ERA, CHRISTIAN_ERA and null pass this test. getEraFromUnprp can also
		// return CHRISTIAN_ERA_ENGLISH, so that value reaches Assert.fail here.
		if (!(EraType.JAPANESE_ERA.equals(eraType)) && !(EraType.CHRISTIAN_ERA.equals(eraType)) && (eraType != null)) {
			Assert.fail(String.format(
					"暦表示Typeが正しくありません。「%s」または「%s」を指定して下さい[EraType=%s]",
					EraType.JAPANESE_ERA, EraType.CHRISTIAN_ERA, eraType));
		}
		return eraType;
	}

	/**
	 * ユーザから和暦のフォーマットを取得する。
	 * 
	 * @param user
	 *            ユーザ
	 * @return 和暦フォーマットの種別
	 */
	private final static FormatType getFormatType(User user) {
		// A missing key means no format is chosen, and null is returned without any assertion.
		if (!user.getEnv().hasKey(KubunCommon.UNYOU_ALL, "datehkskkn")) {
			return null;
		}
		final String formatTypeStr = user.getEnv().getString(KubunCommon.UNYOU_ALL, "datehkskkn");
		if (FORMAT_TYPE_NENGAPPI.equals(formatTypeStr)) {
			return FormatType.NENGAPPI;
		} else if (FORMAT_TYPE_SLASH.equals(formatTypeStr)) {
			return FormatType.SLASH;
		} else {
			Assert.fail(String.format(
					"指定された日付フォーマットが正しくありません。「%s」または「%s」を指定して下さい[datehkskkn=%s]",
					FORMAT_TYPE_SLASH, FORMAT_TYPE_NENGAPPI, formatTypeStr));
		}
		// Reached only after Assert.fail; if that call returns normally, the caller gets null.
		return null;
	}
}
