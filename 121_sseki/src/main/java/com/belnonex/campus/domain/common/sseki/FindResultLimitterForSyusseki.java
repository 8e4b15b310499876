/*
 * Builds a result-count limiter for attendance searches, with a cap taken from the current user's
 * attendance operation setting, or 100 when no user is present. The no-argument constructor works
 * out this cap once, at construction; the other constructor passes its given cap straight to the
 * parent.
 */
package com.belnonex.campus.domain.common.sseki;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

public class FindResultLimitterForSyusseki extends FindResultLimitter {

    private static final long serialVersionUID = 1L;
    /**
     * 出席のデフォルトの取得上限件数
     */
    private static final Integer DEFAULT_FINDCOUNT = 100;

    /**
     * システム運用of出席のキー(取得上限件数)
     */
    private static final String KEY_FINDCOUNT = "findcount";


    /**
     * システム運用of出席の取得上限件数で FindResultLimitter を構築する。
     *
     * @see #FindResultLimitter(Integer)
     */
    public FindResultLimitterForSyusseki() {
        this(getDefaultMaxFindCount());    // 取得上限件数
    }

    /**
     * 指定の取得上限件数で FindResultLimitterForSyusseki を構築する。
     *
     * @see #FindResultLimitter(Integer)
     * @param findMaxCount 結果リストの取得上限
     */
    public FindResultLimitterForSyusseki(final Integer findMaxCount) {
        super(findMaxCount);
    }

    /**
     * Looked up on every construction, so each new limiter reflects whoever is the current user at
     * that moment.
     */
    private static final Integer getDefaultMaxFindCount() {
        User user = UserManager.get();
        // With no current user there is no environment to read, so the fixed default of 100
        // applies.
        if (user == null) {
            return DEFAULT_FINDCOUNT;
        }
        return user.getEnv().getInteger(
                        KubunCommon.UNYOU_SYUSSEKI,      // 運用カテゴリ
                        KEY_FINDCOUNT                   // システム運用キー
                );
    }
}
