/*
 * Builds a search-result limiter whose cap comes from the logged-in user's environment setting
 * "findcount" in the KubunCommon.UNYOU_RISYUKARTE section, or 100 when there is no user or no such
 * key; the value is passed to FindResultLimitter.
 */
package com.belnonex.campus.domain.common.kyomu;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 
 * 目的     : 履修カルテ用の検索件数上限<br/>
 */
public class FindResultLimitterForRisyukarte extends FindResultLimitter {
	
	private static final long serialVersionUID = -6532779865049855042L;
	/**
	 * Fallback cap used on both the no-user path and the missing-key path.
	 */
	private static final Integer DEFAULT_FINDCOUNT = 100;
    private static final String KEY_FINDCOUNT                 = "findcount";
    /**
     * コンストラクタ
     * 件数取得上限値は環境設定値の値をセットする
     */
	public FindResultLimitterForRisyukarte() {
	    // The lookup must be static because it runs before super() is called, and it reads the
	    // current user's setting each time an instance is made.
	    this(getDefaultMaxFindCount());
    }
    /**
     * コンストラクタ
     * 上限値をセットする
     * @param findMaxCount
     *            FindResultLimit 上限件数
     */
	public FindResultLimitterForRisyukarte(Integer findMaxCount) {
	    super(findMaxCount);
	}

    /**
     * 
     * 処理概要 : 現在のログインユーザの環境設定の値を取得する<br/>
     * @return ログインユーザの環境設定の値
     */
    private static final Integer getDefaultMaxFindCount() {
    	Integer findcount = null;
    	User user = UserManager.get();
    	if (user == null)
    		return DEFAULT_FINDCOUNT;
    	// Checking hasKey first means an absent key yields 100 and getInteger is never called for
    	// it.
    	if (user.getEnv().hasKey(KubunCommon.UNYOU_RISYUKARTE, KEY_FINDCOUNT)) {
    		findcount = user.getEnv().getInteger(KubunCommon.UNYOU_RISYUKARTE, KEY_FINDCOUNT);
    	} else {
    		findcount = DEFAULT_FINDCOUNT;
    	}

	    return findcount;
    }
}
