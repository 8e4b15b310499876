/*
 * Supplies a FindResultLimitter whose maximum find count comes from the current user's settings
 * for the KubunCommon.UNYOU_SYUSYOKUWEB area, key "findcount". The no-argument constructor
 * resolves the count first and hands it to the one-argument constructor. With no current user the
 * count is 100. The same 100 is also passed to the settings lookup as its default value, which the
 * UNYOU_SYUSYOKU variant does not do.
 */
package com.belnonex.campus.domain.common.syusy;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * {@link FindResultLimitter}
 *
 */
public class FindResultLimitterForSyusyWeb extends FindResultLimitter {

	/** serialVersionUID */
	private static final long serialVersionUID = -8436149546255134241L;

	/** デフォルト取得件数 */
    private static final Integer DEFAULT_FINDCOUNT = 100;

    /**
     * コンストラクタ。
     */
    public FindResultLimitterForSyusyWeb() {
        this(getDefaultMaxFindCount());
    }

    /**
     * コンストラクタ。
     *
     * @param findMaxCount 取得件数
     */
    public FindResultLimitterForSyusyWeb(Integer findMaxCount) {
        super(findMaxCount);
    }

    /**
     * デフォルト取得件数を取得。
     *
     * @return デフォルト取得件数
     */
    private static final Integer getDefaultMaxFindCount() {
        User user = UserManager.get();
        if (user == null) {
            return DEFAULT_FINDCOUNT;
        }
        return user.getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKUWEB, "findcount", DEFAULT_FINDCOUNT);
    }
}
