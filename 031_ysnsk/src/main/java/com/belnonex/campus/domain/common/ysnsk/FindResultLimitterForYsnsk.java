/*
 * Sets the maximum number of search results from the current user's environment settings, or from
 * a value the caller passes. The no-argument constructor looks up the count before handing it to
 * the parent limiter. It checks four setting scopes in a fixed order and falls back to 100.
 */
package com.belnonex.campus.domain.common.ysnsk;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 検索結果件数制限機能.<br>
 */
public class FindResultLimitterForYsnsk extends FindResultLimitter {

    /** ユーザの環境設定でMAX検索結果件数を指定するキー */
    private static final String PRP_NAME = "findcount";

    /** デフォルトのMAX検索結果件数 */
    private static final Integer DEFAULT_FINDCOUNT = 100;

    public FindResultLimitterForYsnsk() {
        // The lookup runs once per construction, so each instance uses the user bound at the
        // moment it is created.
        this(getDefaultMaxFindCount());
    }

    public FindResultLimitterForYsnsk(Integer aFindMaxCount) {
        super(aFindMaxCount);
    }

    /**
     * ユーザの環境設定からMAX検索結果件数を取得する.<br>
     * 範囲の狭いものから順に取得し、設定がなければデフォルト値を返す.<br>
     */
    private static final Integer getDefaultMaxFindCount() {
        Integer findcount = null;

        User user = UserManager.get();
        // Without a logged-in user there are no settings to read.
        if (user == null) {
            return DEFAULT_FINDCOUNT;
        }

        // The first scope holding the key wins. If both the function and the all-wide scopes set
        // it, the function value is used.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, PRP_NAME);
        } else if (user.getEnv().hasKey(KubunCommon.UNYOU_YOSANSHIKKOU, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_YOSANSHIKKOU, PRP_NAME);
        } else if (user.getEnv().hasKey(KubunCommon.UNYOU_HOUJIN, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_HOUJIN, PRP_NAME);
        } else if (user.getEnv().hasKey(KubunCommon.UNYOU_ALL, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_ALL, PRP_NAME);
        } else {
            findcount = DEFAULT_FINDCOUNT;
        }
        return findcount;
    }

}
