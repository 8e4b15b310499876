/*
 * Limits how many results a support search returns by passing a cap to the parent limiter. The
 * no-argument constructor reads the cap from the current user's environment settings under the
 * support category and key findcount, and uses 100 when no user is available.
 */
package com.belnonex.campus.domain.suprt.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * サポート検索時における検索結果数上限を制限する機能を提供するクラス。
 */
public class FindResultLimitterForSupport extends FindResultLimitter {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -5709289167251380272L;

	/**
	 * 検索上限値を取得する区分コード
	 */
	private static final String KEY_FINDCOUNT = "findcount";

	/**
	 * セッションパラメータが取得できない場合の既定値
	 */
	private static final Integer DEFAULT_FINDCOUNT = 100;

	/**
	 * インスタンス化する場合に必要な検索上限値が不明の場合は、セッションパラメータから取得
	 * セッションパラメータが取得できない場合は{@link #DEFAULT_FINDCOUNT}の値を利用する。
	 */
	public FindResultLimitterForSupport() {
		// The cap is looked up inside the this call, so it is fixed when the object is built, for
		// whichever user is current then.
		this(getDefaultMaxFindCount());
	}

	/**
	 * findMaxCountを利用する場合用
	 * @param findMaxCount 上限
	 */
	public FindResultLimitterForSupport(Integer findMaxCount) {
		super(findMaxCount);
	}

	 /**
	  * 検索結果数制限のデフォルト値を取得します。<br>
	  * ログインユーザの環境情報より、セッションパラメータ(区分種別：{@link KubunCommon#UNYOU_SUPPORT}、区分コード：findcount)　を取得します。
	  * @return 検索結果上限デフォルト値
	  */
	 private final static Integer getDefaultMaxFindCount() {

		// 利用ユーザ情報の取得
		User user = UserManager.get();

		// ユーザ情報が取得できない場合は既定値を返す
		if (user == null) {
			// With no user, for example outside a logged-in context, the cap becomes 100.
			return DEFAULT_FINDCOUNT;
		}

		// When a user exists, the value from the environment lookup is returned as it is, and the
		// 100 default is not applied.
		return user.getEnv().getInteger(KubunCommon.UNYOU_SUPPORT, KEY_FINDCOUNT);
	 }

}
