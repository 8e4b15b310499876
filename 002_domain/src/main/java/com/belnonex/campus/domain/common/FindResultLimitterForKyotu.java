/*
 * Builds a search result limiter whose default maximum is the integer "findcount" in the current
 * user's environment under UNYOU_KYOUTSU. When no user is bound, the default is 100 instead.
 * Callers can pass an explicit maximum to bypass the lookup.
 */
package com.belnonex.campus.domain.common;

import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/** 検索結果限定クラス（共通） */
public class FindResultLimitterForKyotu extends FindResultLimitter {
    private static final long serialVersionUID = -1124508810734234055L;

    private static final Integer DEFAULT_FINDCOUNT = 100;

    public FindResultLimitterForKyotu() {
        this(getDefaultMaxFindCount());
    }

    public FindResultLimitterForKyotu(Integer findMaxCount) {
        super(findMaxCount);
    }

    private static final Integer getDefaultMaxFindCount() {
        User user = UserManager.get();
        if (user == null) return DEFAULT_FINDCOUNT;

        return user.getEnv().getInteger(KubunCommon.UNYOU_KYOUTSU, "findcount");
    }

}
