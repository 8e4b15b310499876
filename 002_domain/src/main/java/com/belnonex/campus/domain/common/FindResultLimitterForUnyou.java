/*
 * Builds a search result limiter whose default maximum comes from the current user's operation
 * setting. The "unyou" value under UNYOU_KINOU selects a Kubun in the UNYOU category, and that
 * Kubun's "findcount" becomes the limit. If either key is absent the limit falls back to 100.
 */
package com.belnonex.campus.domain.common;

import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

/** 検索結果限定クラス（運用） */
public class FindResultLimitterForUnyou extends FindResultLimitter {
    private static final long serialVersionUID = 4843604350740160519L;

    private static final Integer DEFAULT_FINDCOUNT = 100;

    public FindResultLimitterForUnyou() {
        this(getDefaultMaxFindCount());
    }

    public FindResultLimitterForUnyou(Integer findMaxCount) {
        super(findMaxCount);
    }

    private static final Integer getDefaultMaxFindCount() {
        // A user must be bound when the no-argument constructor runs, because the result of
        // UserManager.get() is used here without a null check.
        EnvProperties prp = UserManager.get().getEnv();
        if (prp.hasKey(KubunCommon.UNYOU_KINOU, "unyou")) {
            String unyou = prp.getString(KubunCommon.UNYOU_KINOU, "unyou");
            Kubun unyouKubun = KubunCommonCategory.UNYOU.getKubun(unyou);
            if (prp.hasKey(unyouKubun, "findcount")) {
                return prp.getInteger(unyouKubun, "findcount");
            }
        }

        return DEFAULT_FINDCOUNT;
    }
}
