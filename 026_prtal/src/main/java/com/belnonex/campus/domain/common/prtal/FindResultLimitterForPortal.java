/*
 * Builds a FindResultLimitter whose cap on result-list size is read from the portal operation
 * setting of the user returned by UserManager.get(), or is fixed at 100 when there is no such
 * user. The second constructor passes an explicit cap straight to the superclass.
 */
package com.belnonex.campus.domain.common.prtal;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

public class FindResultLimitterForPortal extends FindResultLimitter {

    private static final long serialVersionUID = 8383575208877574450L;
    /**
     * ポータルのデフォルトの取得上限件数
     */
    private static final Integer DEFAULT_FINDCOUNT = 100;

    /**
     * システム運用ofポータルのキー(取得上限件数)
     */
    private static final String KEY_FINDCOUNT = "findcount";


    /**
     * システム運用ofポータルの取得上限件数で FindResultLimitter を構築する。
     *
     * @see #FindResultLimitter(Integer)
     */
    public FindResultLimitterForPortal() {
        // The cap is resolved once, here, while the object is being built, because the static
        // helper runs before the superclass constructor is called.
        this(getDefaultMaxFindCount());    // 取得上限件数
    }

    /**
     * 指定の取得上限件数で FindResultLimitterForPortal を構築する。
     *
     * @see #FindResultLimitter(Integer)
     * @param findMaxCount 結果リストの取得上限
     */
    public FindResultLimitterForPortal(final Integer findMaxCount) {
        super(findMaxCount);
    }

    private static final Integer getDefaultMaxFindCount() {
        User user = UserManager.get();
        // Only a null user falls back to 100. When a user exists, whatever getInteger returns for
        // category UNYOU_PORTAL and key "findcount" is passed on unchanged, so the default is
        // never applied in that branch.
        if (user == null) {
            return DEFAULT_FINDCOUNT;
        }
        return user.getEnv().getInteger(
                        KubunCommon.UNYOU_PORTAL,      // 運用カテゴリ
                        KEY_FINDCOUNT                   // システム運用キー
                );
    }
}
