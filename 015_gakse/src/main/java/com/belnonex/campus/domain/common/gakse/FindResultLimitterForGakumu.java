/*
 * Supplies a search result limit to the FindResultLimitter base class, read from the settings of
 * the user that UserManager returns at construction time. The no-argument constructor takes the
 * integer stored under KubunCommon.UNYOU_GAKUMU with key "findcount", or 100 when no user is
 * present; the deprecated boolean constructor first tries the same key under
 * KubunCommon.UNYOU_KINOU and otherwise falls back to that value. The limit is fixed once the
 * object is built, so a later change of user or setting does not affect an existing instance.
 */
package com.belnonex.campus.domain.common.gakse;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 学務用の検索上限数取得(ユーザの環境設定をもとに判定)
 */
public class FindResultLimitterForGakumu extends FindResultLimitter {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 8383575208877574450L;

	/** ユーザが取得できない場合の「最大検索件数」 */
	private static final Integer DEFAULT_FINDCOUNT = 100;

	/** プロパティキー名（findcount） */
	private static final String KEY_FINDCOUNT = "findcount";

	/**
	 * コンストラクタ
	 *
	 * <p>
	 * インスタンスが生成された時点でのユーザの設定を参照し、学務の検索上限数を設定します。
	 */
	public FindResultLimitterForGakumu() {
		// The limit is computed in a static method because no instance member can be used before
		// the delegated constructor has run.
		this(getDefaultMaxFindCount());
	}

	/**
	 * コンストラクタ
	 *
	 * <p>
	 * 指定された最大数で初期化します。
	 *
	 * @param findMaxCount 最大検索件数
	 */
	public FindResultLimitterForGakumu(Integer findMaxCount) {
		super(findMaxCount);
	}

	/**
	 * コンストラクタ
	 *
	 * <p>
	 * インスタンスが生成された時点でのユーザの設定を参照し、knpRP機能用の検索上限数を設定します。
	 *
	 * @param knprpFlag knpRP機能用フラグ
	 * @deprecated
	 */
	@Deprecated
	public FindResultLimitterForGakumu(boolean knprpFlag) {
		super(createFindResultLimitterByKnprp(knprpFlag));
	}

	/**
	 * インスタンスが生成された時点でのユーザの設定を参照し、学務の検索上限数を取得します。
	 * <p>
	 * 学務運用の「findcount」の値を参照します。ユーザが取得できない場合、DEFAULT_FINDCOUNTが返却されます。
	 *
	 * @return 最大検索件数
	 */
	private static final Integer getDefaultMaxFindCount() {
		User user = UserManager.get();
		if (user == null) {
			return DEFAULT_FINDCOUNT;
		}
		return user.getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, KEY_FINDCOUNT);
	}

	/**
	 * knpRP機能における検索上限数を取得します。
	 *
	 * <p>機能運用の「findcount」が設定されていればその値を、
	 * 設定されていなければ学務の検索上限数を返却します。</p>
	 *
	 * @param knprpFlag knpRP機能用フラグ
	 * @return 最大検索件数
	 * @deprecated
	 */
	@Deprecated
	private static final Integer createFindResultLimitterByKnprp(boolean knprpFlag) {
		User user = UserManager.get();
		if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, KEY_FINDCOUNT)) {
			return user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, KEY_FINDCOUNT);
		}
		return getDefaultMaxFindCount();
	}
}
