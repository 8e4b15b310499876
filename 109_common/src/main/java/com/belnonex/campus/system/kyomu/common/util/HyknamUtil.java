package com.belnonex.campus.system.kyomu.common.util;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * <JA>
 * 評価名を取得するutilクラスです。
 * </JA>
 * <EN>
 * This is util class which gets the assessment name.<BR>
 * </EN>
 * 
 *
 */
public final class HyknamUtil {

    /** <JA>評価名称C</JA><EN>Assessment Name</EN> */
    private static final String HYKNAM_C = "c";
    /** <JA>評価名称R</JA><EN>Assessment Name</EN> */
    private static final String HYKNAM_R = "r";

    /** <JA>評価名称キー</JA><EN>Assessment Name Key</EN> */
    private static final String HYKNAM = "hyknam";

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(HyknamUtil.class);

    /**
     * <JA>コンストラクタです。</JA><EN>It is a constructor.</EN>
     * 
     */
    private HyknamUtil() {
    }

    /**
     * <JA>
     * 機能プロパティから評価名を取得します。
     * </JA>
     * <EN>
     * This method gets the assessment name from KINOU_PRP
     * </EN>
     * 
     * @param hyoka <JA>Hyokaドメイン</JA><EN>Hyoka domain</EN>
     * @return <JA>評価名称</JA><EN>assessment name</EN>
     */
    public static String getHyknam(Hyoka hyoka) {
        String prpValue = null;

        // If the property key is absent, the C name is returned without logging.
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, HYKNAM)) {
            prpValue = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, HYKNAM);
        } else {
            // プロパティが取得できなかった場合は、評価名称Cを返却
            return hyoka.getHyknamC();
        }

        // Matching is exact and case-sensitive, so "C" or " c" counts as an unexpected value.
        if (HYKNAM_C.equals(prpValue)) {
            return hyoka.getHyknamC();
        } else if (HYKNAM_R.equals(prpValue)) {
            return hyoka.getHyknamR();
        } else {
            // 想定外の設定値
            logger.debug("機能プロパティの設定値が正しくありません。取得値[%s]", prpValue);
            // Unexpected values, including a null from getString, give an empty string here, never
            // null.
            return "";
        }
    }
}
