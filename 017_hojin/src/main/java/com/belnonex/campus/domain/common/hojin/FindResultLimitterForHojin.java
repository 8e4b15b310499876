/*
 * Resolves the maximum number of rows a search may return and passes it to FindResultLimitter. The
 * no-arg constructor reads it from the current user's environment settings. Lookup order is
 * function-common, operation kubun, corporate, all-system, then a default of 100.
 */
package com.belnonex.campus.domain.common.hojin;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 法人システム向けFindResultLimitter。<br>
 */
public class FindResultLimitterForHojin extends FindResultLimitter {

	/** serialVersionUID */
	private static final long serialVersionUID = -1807225515292973555L;

	/** 法人用取得制限の初期値 */
	private static final Integer DEFAULT_FINDCOUNT = Integer.valueOf(100);

	/** 取得制限に使う環境変数名 */
	private static final String PRP_NAME = "findcount";

	/** 運営区分 */
	private static final String UNYOU = "unyou";


	/**
	 * コンストラクタ<br>
	 * ユーザ環境から求めた取得制限件数を使う。
	 */
	public FindResultLimitterForHojin() {
		// The limit is read once here, so later changes to the user environment do not affect an
		// existing instance.
		this(getDefaultMaxFindCount());
	}

	/**
	 * コンストラクタ<br>
	 *
	 * {@link FindResultLimitter}
	 * @param findMaxCount 取得制限件数
	 */
	public FindResultLimitterForHojin(Integer findMaxCount) {
		super(findMaxCount);
	}

	/**
	 * 法人向けユーザ環境から、取得制限のデフォルト値を取得する。
	 * <br>
	 * 扱い順<br>
	 * 1. 機能共通による個別設定<br>
	 * 2. 運営区分による個別設定<br>
	 * 3. 法人共通設定<br>
	 * 4. 全システム共通設定<br>
	 * 5. 初期値<br>
	 * <br>
	 * @return デフォルト値
	 */
	private static final Integer getDefaultMaxFindCount() {
		Integer findcount = null;

		User user = UserManager.get();
		// Without a current user there are no settings to read, so the default of 100 applies.
		if (user == null) return DEFAULT_FINDCOUNT;

		EnvProperties prp = user.getEnv();

		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, PRP_NAME)) {
			findcount = user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, PRP_NAME);
		} else {
			// Once the unyou key exists, the corporate and all-system levels are skipped. If the
			// named kubun has no findcount, null is returned.
			if (prp.hasKey(KubunCommon.UNYOU_KINOU, UNYOU)) {
				String unyou = prp.getString(KubunCommon.UNYOU_KINOU, UNYOU);
				// The stored string selects a kubun in the UNYOU category, whose findcount entry
				// is then read.
				Kubun unyouKubun = KubunCommonCategory.UNYOU.getKubun(unyou);
				if (prp.hasKey(unyouKubun, PRP_NAME)) {
					findcount = prp.getInteger(unyouKubun, PRP_NAME);
				}
			} else if (prp.hasKey(KubunCommon.UNYOU_HOUJIN, PRP_NAME)) {
				findcount = prp.getInteger(KubunCommon.UNYOU_HOUJIN, PRP_NAME);
			} else if (prp.hasKey(KubunCommon.UNYOU_ALL, PRP_NAME)) {
				findcount = prp.getInteger(KubunCommon.UNYOU_ALL, PRP_NAME);
			} else {
				findcount = DEFAULT_FINDCOUNT;
			}
		}

		return findcount;
	}
}
