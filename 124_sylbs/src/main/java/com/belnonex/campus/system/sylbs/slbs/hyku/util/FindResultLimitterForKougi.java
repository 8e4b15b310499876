/*
 * Caps how many results a lecture search may return by passing a maximum to the inherited limiter.
 * The maximum is either given to the constructor or read from the logged-in user's environment
 * settings.
 */
package com.belnonex.campus.system.sylbs.slbs.hyku.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

public class FindResultLimitterForKougi extends FindResultLimitter {

    /**  serialVersionUID */
    private static final long serialVersionUID = -349532891953269800L;

    /**
     * コンストラクタ<br>
     *
     * ユーザ環境から取得した最大検索件数を初期値として設定する
     */
    public FindResultLimitterForKougi () {
        // A call to this() must come first, so the default is computed by a static helper before
        // the object exists. When no user is logged in, null is passed on.
        this(getDefaultMaxFindCount());
    }

    /**
     * コンストラクタ<br>
     *
     * 指定された検索件数の上限値を設定する
     *
     * @param findMaxCount 最大検索件数
     */
    public FindResultLimitterForKougi (Integer findMaxCount) {
        super(findMaxCount);
    }

    // ログインユーザが無い場合は null
    private static final Integer getDefaultMaxFindCount() {
        User user = UserManager.get();
        if (user == null) {
            return null;
        }
        // Reads the integer setting "findcount" under KubunCommon.UNYOU_GAKUMU from the current
        // user's environment.
        return user.getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "findcount");
    }
}
