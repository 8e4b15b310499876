/*
 * Builds a FindResultLimitter whose limit is given directly, or taken from the current user's
 * environment setting and left null when UserManager.get yields no user.
 */
package com.belnonex.campus.domain.common.nyusi;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * ユーザ環境設定の「最大検索ヒット件数」をデフォルト値とする{@link FindResultLimitter}
 */
public class FindResultLimitterForNyusi extends FindResultLimitter {

	/** @serial */
	private static final long serialVersionUID = 6380338693363943764L;

	/**
	 * コンストラクタ
	 */
	public FindResultLimitterForNyusi() {
		// The default is computed by a static method because instance methods cannot run before
		// the constructor chain reaches super.
		this(getDefaultMaxFindCount());
	}

	/**
	 * コンストラクタ
	 * @param findMaxCount 最大検索ヒット件数
	 */
	public FindResultLimitterForNyusi(Integer findMaxCount) {
		super(findMaxCount);
	}

	/**
	 * 最大検索件数のデフォルト値を返す。
	 * <br>
	 * ユーザ環境設定の「最大検索ヒット件数」を返す。<br>
	 * ユーザ情報取得できない場合、nullを返す。<br>
	 * 
	 * @return Integer 最大検索ヒット件数
	 */
	private static final Integer getDefaultMaxFindCount() {

		User user = UserManager.get();
		if (user == null) {
			return null;
		}

		// The value is read under the key findcount, scoped by KubunCommon.UNYOU_NYUSI.
		return user.getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "findcount");
	}
}
