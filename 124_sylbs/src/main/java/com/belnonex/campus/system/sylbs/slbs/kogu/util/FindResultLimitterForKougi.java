/*
 * Provides a FindResultLimitter for lecture searches. Its maximum count comes either from the
 * caller or, by default, from the logged-in user's environment value "findcount" under
 * KubunCommon.UNYOU_GAKUMU.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 講義の検索で取得件数を使えるようにします。
 *
 */
public class FindResultLimitterForKougi extends FindResultLimitter
{
	/** serialVersionUID */
	private static final long serialVersionUID = -5955049560169100666L;

	/**
	 * コンストラクタ。<br>
	 * <p>
	 * findCountにはログインユーザの環境情報(KubunCommon.UNYOU_GAKUMUの"findcount")から取得した値を設定します。
	 * </p>
	 */
	public FindResultLimitterForKougi()
	{
		this(getDefaultMaxFindCount());
	}

	/**
	 * コンストラクタ。<br>
	 * @param findMaxCount 取得件数
	 */
	public FindResultLimitterForKougi(Integer findMaxCount)
	{
		super(findMaxCount);
	}

	/**
	 * 取得件数のデフォルト値を返す。
	 * @return Integer 取得件数のデフォルト値
	 */
	private static final Integer getDefaultMaxFindCount()
	{
		User user = UserManager.get();
		// With no logged-in user, null is passed up to FindResultLimitter as the count.
		if (user == null) return null;

		return user.getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "findcount");
	}
}
