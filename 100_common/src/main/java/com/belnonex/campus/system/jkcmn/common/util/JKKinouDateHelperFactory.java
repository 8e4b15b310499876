/*
 * Builds a DateHelper whose era and date format come from the logged-in user's environment
 * settings, or a default one when no user is logged in. createHelper reads the current user once
 * for the null check and again to pass it to the two private lookups, which map string settings
 * under KubunCommon.UNYOU_KINOU to enum values.
 */
package com.belnonex.campus.system.jkcmn.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.DateHelper;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * ユーザ環境の日付サービスに沿った日付データを扱う
 * DateUtil.EraType, DateUtil.FormatType を特定したDateHelper を作成・提供する
 */
public final class JKKinouDateHelperFactory {

    private JKKinouDateHelperFactory() {
        // コンストラクタはプライベート
    }

    /**
     * ユーザ環境の日付サービスに沿ったDateHelper を生成する.
     * システム日付（未ログイン状態）にはデフォルトのDateHelper を生成する.
     * @return DateHelper
     */
    public static final DateHelper createHelper() {
        // With no user, the no-argument constructor is used and neither setting is read.
        if (UserManager.get() == null) {
            return new DateHelper();
        } else {
            final User user = UserManager.get();
            final DateUtil.EraType eraType = getEraType(user);
            final DateUtil.FormatType formatType = getFormatType(user);
            // Either argument may be null here, and it is passed on unchanged.
            return new DateHelper(eraType, formatType);
        }
    }

    /**
     * ユーザ環境より生成するDateUtil のEraType を取得.
     * @param pUser ユーザ情報
     * @return EraType
     */
    private static final DateUtil.EraType getEraType(final User pUser) {
        // An absent key returns null before getString is called.
        if (!pUser.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "eratypekn")) {
            // 設定されていない場合は未設定値（DateHelper).
            return null;
        }
        final String prpValue = pUser.getEnv().getString(KubunCommon.UNYOU_KINOU, "eratypekn");
        // The three constants are tried in order and the first match wins; any other value falls
        // through to the null at the end.
        if (KubunCommon.ERATYPE_CHRISTIAN.valueEquals(prpValue)) return DateUtil.EraType.CHRISTIAN_ERA;
        if (KubunCommon.ERATYPE_CHRISTIAN_ENG.valueEquals(prpValue)) return DateUtil.EraType.CHRISTIAN_ERA_ENGLISH;
        if (KubunCommon.ERATYPE_JAPANESE.valueEquals(prpValue)) return DateUtil.EraType.JAPANESE_ERA;

        return null;
    }

    /**
     * ユーザ環境より生成するDateUtil のFormatType を取得.
     * @param pUser ユーザ情報
     * @return FormatType
     */
    private static final DateUtil.FormatType getFormatType(final User pUser) {
        if (!pUser.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "datehkskkn")) {
            // 設定されていない場合は未設定値（DateHelperのデフォルト値)
            return null;
        }
        final String formatTypeStr = pUser.getEnv().getString(KubunCommon.UNYOU_KINOU, "datehkskkn");
        // The matches are exact and case-sensitive, so "Slash" or a null setting returns null.
        if ("nengappi".equals(formatTypeStr)) return DateUtil.FormatType.NENGAPPI;
        if ("slash".equals(formatTypeStr)) return DateUtil.FormatType.SLASH;

        return null;
    }

}
