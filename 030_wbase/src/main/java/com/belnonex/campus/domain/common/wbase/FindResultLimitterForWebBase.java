/*
 * Builds a FindResultLimitter whose cap on search results comes from the current user's web
 * settings, read once when the no-argument constructor runs. UserManager supplies the user; if
 * there is none, the cap is 100. The one-argument constructor skips the lookup and passes the
 * given cap straight to the parent.
 */
package com.belnonex.campus.domain.common.wbase;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 検索件数を制限するクラスです。
 * <p>
 * <font color="blue">
 * このクラスでは、Web設定プロパティ
 * <b>findcount</b>を制限条件とした検索件数のチェックを行います。<br />
 * ユーザが取得できない場合はデフォルト値を制限件数とします。
 * </font>
 * </p>
 */
public class FindResultLimitterForWebBase extends FindResultLimitter {

    private static final long serialVersionUID = 8383575208877574450L;

    /** デフォルトの制限件数 */
    private static final Integer DEFAULT_FINDCOUNT = 100;

    /**
     * プロパティキー<br />
     * Web複数検索系制限件数
     */
    private final static String KEY_FINDCOUNT = "findcount";

    /* ======================== */
    /* コンストラクタ           */
    /* ======================== */

    /**
     * コンストラクタです。
     */
    public FindResultLimitterForWebBase() {
        // The cap is worked out by a static method because no instance exists yet while the
        // arguments to this() are evaluated.
        this(getDefaultMaxFindCount());
    }

    /**
     * 検索チェッククラスを構築します。
     *
     * @param findMaxCount 制限件数
     */
    public FindResultLimitterForWebBase(Integer findMaxCount) {
        super(findMaxCount);
    }

    /**
     * 検索可能最大件数を取得します。
     * <ul>
     * <li>最大件数 = ログイン認証されたユーザに対しての、Web設定プロパティ検索可能最大件数</li>
     * <li>ログインされたユーザが認証されていない場合は定義されたデフォルト値を使用します</li>
     * </ul>
     *
     * @return 最大件数
     */
    private final static Integer getDefaultMaxFindCount() {
        // Reads the findcount key in the UNYOU_WEBBASE settings group. The fallback of 100 applies
        // only when there is no user; whatever getInteger returns for a present user is passed on
        // unchanged.
        User user = UserManager.get();
        if (user == null) {
            return DEFAULT_FINDCOUNT;
        } else {
            return user.getEnv().getInteger(KubunCommon.UNYOU_WEBBASE, KEY_FINDCOUNT);
        }
    }
}
