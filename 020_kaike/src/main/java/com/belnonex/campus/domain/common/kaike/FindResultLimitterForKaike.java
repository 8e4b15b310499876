/*
 * Works out the maximum number of search results for the accounting side and passes it to the
 * FindResultLimitter base class. The no-argument constructor reads the logged-in user's
 * environment under the key "findcount", checking the function, accounting, corporation and common
 * parameter groups in that order, and falls back to 100. The other constructor takes the count
 * exactly as the caller gives it.
 */
package com.belnonex.campus.domain.common.kaike;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 【概要】
 * <PRE>
 * 会計システムにおける検索結果制限を行う機能を提供するクラスです。
 * </PRE>
 *
 */
public class FindResultLimitterForKaike extends FindResultLimitter {
    /** 最大表示件数動的文字列条件保持愛称値 */
    private static final String PRP_NAME = "findcount";
    /** 最大表示件数デフォルト値 */
    private static final Integer DEFAULT_FINDCOUNT = 100;

    /**
     * コンストラクタです。
     * <PRE>
     * ログイン情報から最大表示件数を取得してフィールドに保持します。
     * </PRE>
     */
    public FindResultLimitterForKaike() {
        // 最大表示件数の取得
        this(getDefaultMaxFindCount());
    }

    /**
     * コンストラクタです。
     * <PRE>
     * 指定したパラメータ値を最大表示件数としてフィールドに保持します。
     * </PRE>
     *
     * @param findMaxCount 最大表示件数.
     */
    public FindResultLimitterForKaike(Integer findMaxCount) {
        // The count is not checked here; whatever the caller passes, null included, goes to the
        // base class unchanged.
        super(findMaxCount);
    }

    /**
     * 最大表示件数のデフォルト値を取得します。
     * <PRE>
     * 運用種別情報機能パラメータ（機能）にあれば、それを取得
     * 無い場合は 運用種別情報機能パラメータ（会計）、
     * それも無い場合は 運用種別情報機能パラメータ（法人）
     * それも無い場合は 運用種別情報機能パラメータ（共通）を取得します。
     * 【補足】
     * （ログインユーザが無い場合は、固定値を返す）
     * なお、該当レコードが無い場合はデフォルト値100を返します。
     * </PRE>
     *
     * @return デフォルト最大表示件数
     */
    private static final Integer getDefaultMaxFindCount() {
        Integer findcount = null;

        // ログインユーザの取得（ログインしているかぎり取得できるが、
        // 念のためnullチェックをします）
        User user = UserManager.get();
        // With no logged-in user there is no environment to read, so the fixed default of 100 is
        // returned at once.
        if (user == null) {
            return DEFAULT_FINDCOUNT;
        }

        // 運用種別情報機能パラメータ（機能）より当ユーザのレコードを取得
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, PRP_NAME)) {
            // The first group that holds the key wins. For example, if both the function and
            // common groups define findcount, the function value is used and the common value is
            // never read.
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, PRP_NAME);
        }
        // 無い場合は運用種別情報機能パラメータ（会計）より当ユーザのレコードを取得
        else if (user.getEnv().hasKey(KubunCommon.UNYOU_KAIKEI, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, PRP_NAME);
        }
        // 無い場合は運用種別情報機能パラメータ（法人）より当ユーザのレコードを取得
        else if (user.getEnv().hasKey(KubunCommon.UNYOU_HOUJIN, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_HOUJIN, PRP_NAME);
        }
        // 無い場合は運用種別情報機能パラメータ（共通）より当ユーザのレコードを取得
        else if (user.getEnv().hasKey(KubunCommon.UNYOU_ALL, PRP_NAME)) {
            findcount = user.getEnv().getInteger(KubunCommon.UNYOU_ALL, PRP_NAME);
        }
        // 無い場合はデフォルト値を使用
        else {
            // Reached only when none of the four groups has the key.
            findcount = DEFAULT_FINDCOUNT;
        }

        return findcount;
    }

}
