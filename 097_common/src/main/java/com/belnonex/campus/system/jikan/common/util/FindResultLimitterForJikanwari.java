/*
 * Supplies the maximum number of search results to FindResultLimitter, read from the current
 * user's environment settings. The no-argument constructor checks the timetable, academic-affairs
 * and all-operations scopes in that order and falls back to 100. The boolean constructor can check
 * the function-level scope first.
 */
package com.belnonex.campus.system.jikan.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 時間割用の最大検索件数を環境設定から決定するFindResultLimitter<br>
 */
public class FindResultLimitterForJikanwari extends FindResultLimitter {

    private static final long serialVersionUID = -5748332871175124990L;

    /**
     * envのキー
     */
    private static final String KEY_FINDCOUNT = "findcount";

    /** デフォルトの最大検索件数 */
    private static final Integer DEFAULT_FINDCOUNT = 100;

    public FindResultLimitterForJikanwari() {
        // The limit is resolved from the environment settings when the object is built.
        this(getDefaultMaxFindCount());
    }

    public FindResultLimitterForJikanwari(Integer maxFindCountJikanwari) {
        super(maxFindCountJikanwari);
    }

    public FindResultLimitterForJikanwari(boolean isAllKensakuFlag) {
        super(createFindResultLimitterByKnprp(isAllKensakuFlag));
    }

    /**
     * デフォルトの最大検索件数を取得<br>
     *
     * 時間割→学務→共通の優先順で設定なければデフォルトを使用する
     *
     * @return 最大検索件数
     */
    private static final Integer getDefaultMaxFindCount() {
        // Scopes are tried in priority order, and the first one that has a findcount key wins.
        Kubun[] mangrKns = new Kubun[] {KubunCommon.UNYOU_JIKANWARI, KubunCommon.UNYOU_GAKUMU, KubunCommon.UNYOU_ALL};
        // Without a current user or an environment, the default of 100 is used.
        if (UserManager.get() != null && UserManager.get().getEnv() != null) {
            EnvProperties env = UserManager.get().getEnv();

            for (Kubun mangrKn : mangrKns) {
                if (env.hasKey(mangrKn, KEY_FINDCOUNT)) {
                    return env.getInteger(mangrKn, KEY_FINDCOUNT);
                }
            }
        }

        return DEFAULT_FINDCOUNT;
    }

    /**
     * フラグに応じた最大検索件数を取得する.<br>
     * フラグがtrueで機能の設定があればその値、なければデフォルトの最大検索件数を使用する
     *
     * @param isAllKensakuFlag 機能の設定を優先するかどうか
     * @return 最大検索件数
     */
    private static final Integer createFindResultLimitterByKnprp(boolean isAllKensakuFlag) {
        Integer findcount = null;
        if (isAllKensakuFlag) {
            // When the flag is true, UserManager.get() and its environment are used without a null
            // check, so both must be present.
            if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, KEY_FINDCOUNT)) {
                findcount = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, KEY_FINDCOUNT);
            } else {
                findcount = getDefaultMaxFindCount();
            }
        } else {
            // A false flag skips the function-level scope and uses the same lookup as the
            // no-argument constructor.
            findcount = getDefaultMaxFindCount();
        }
        return findcount;
    }

}
