/*
 * Supplies the result-count limit for health-related searches and hands it to the parent limiter.
 * The no-argument constructor reads the limit from the current user's environment settings. If no
 * user is available, it falls back to a fixed 100 instead.
 */
package com.belnonex.campus.domain.common.kenko;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 健康関連の検索数制限のサポートクラスです。
 * 
 */
public class FindResultLimitterForKenkou extends FindResultLimitter {

	/** SerialVersionUID */
	private static final long serialVersionUID = -6416038535977133855L;

	/** 指定しないときに設定しておくデフォルト値 */
	private static final Integer DEFAULT_FINDCOUNT = 100;

	/**
	 * 上限数を指定しないコンストラクタです。
	 * 
	 * <p>
	 * 当該コンストラクタを使った場合、運用共通で設定していた「検索結果上限件数」を最大上限値として設定します。
	 * </p>
	 */
	public FindResultLimitterForKenkou() {
		// getDefaultMaxFindCount must be static because Java forbids instance calls before
		// this(...) completes.
		this(getDefaultMaxFindCount());
	}

	/**
	 * 上限数を指定するコンストラクタです。
	 * 
	 * @param findMaxCount
	 *            最大検索件数
	 */
	public FindResultLimitterForKenkou(Integer findMaxCount) {
		super(findMaxCount);
	}

	/**
	 * 運用共通に記述されている検索結果上限件数を取得します。
	 * 
	 * <p>
	 * ユーザが取得できない場合、デフォルト値を返します。
	 * </p>
	 * 
	 * @return 上限件数・デフォルト値
	 */
	private static final Integer getDefaultMaxFindCount() {
		User user = UserManager.get();

		// With no current user there are no environment settings to read, so the built-in default
		// of 100 applies.
		if (user == null) {
			return DEFAULT_FINDCOUNT;
		}

		// Reads the "findcount" setting under the health operations category and returns it as is,
		// with no fallback to 100 once a user exists.
		return user.getEnv().getInteger(KubunCommon.UNYOU_KENKOU, "findcount");
	}

}
