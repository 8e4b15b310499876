/*
 * Picks the maximum number of search results for this module from the current user's environment
 * settings, falling back to 100, and hands that number to the FindResultLimitter base.
 */
package com.belnonex.campus.domain.jkcmn.common;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 検索結果最大値の設定を人給用に処理する。<br>
 */
public class FindResultLimitterForJinkyu extends FindResultLimitter {
    /**
     * プロパティ指定
     */
    private static final String PRP_NAME = "findcount";
    /**
     * デフォルトの最大数
     */
    private static final Integer DEFAULT_FINDCOUNT = 100;

    /**
     * ユーザの環境情報ファイルから、findcountを読み込む。
     * 読み込めなければ{@link #DEFAULT_FINDCOUNT}を使用する。
     */
    public FindResultLimitterForJinkyu() {
        // The limit is read once, when the object is built, from the user bound at that moment.
        this(getDefaultMaxFindCount());
    }

    /**
     * コンストラクタ。<br>
     * findMaxCount を指定する。
     * @param findMaxCount 最大値
     */
    public FindResultLimitterForJinkyu(Integer findMaxCount) {
        super(findMaxCount);
    }
    
    /**
     * 設定ファイルに応じたデフォルトの最大数を返す。
     * @return デフォルト最大取得数
     */
    private static final Integer getDefaultMaxFindCount() {
        Integer findcount = null;

        User user = UserManager.get();
        if (user == null) {
            // With no current user, the fixed default of 100 applies.
            return DEFAULT_FINDCOUNT;
        }
        // Sections are checked in the order UNYOU_KINOU, UNYOU_JINKYU, UNYOU_ALL, and the first
        // one holding findcount wins. A value under UNYOU_JINKYU is therefore ignored whenever
        // UNYOU_KINOU also has one.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, PRP_NAME);
        } else if (user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_JINKYU, PRP_NAME);
        } else if (user.getEnv().hasKey(KubunCommon.UNYOU_ALL, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_ALL, PRP_NAME);
        } else {
            findcount = DEFAULT_FINDCOUNT;
        }

        return findcount;
    }

}
