/*
 * Reads settings for each operation type from the current user's environment. getUnyou gives the
 * operation stored under UNYOU_KINOU with key "unyou", and getUnyounen and getSemekikn use it to
 * read the operation year and the period type. For each of these, the environment property name is
 * itself looked up in MessageManager under "unyouutil.<property>.<operation value>". The
 * environment is then read under the operation's kubun with that name. When no valid operation is
 * set, or no message exists for it, DEFAULT_UNYOU (the UNYOU_GAKUMU value) is used instead.
 */
package com.belnonex.campus.system.common.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 運用情報に関するユーティリティです。
 * 
 */
public final class UnyouUtil {
    private UnyouUtil() {
    }

    /**
     * ユーザーのが持つ運用種別の環境変数プロパティキー
     */
    public static final String UNYOU_KNPRP = "unyou";

    /**
     * デフォルトの運用
     */
    public static final String DEFAULT_UNYOU = KubunCommon.UNYOU_GAKUMU.getValue();

    /**
     * 運用対応環境変数貯め保存する際の"運用年"環境プロパティのキー
     */
    public static final String UNYOUNEN = "unyounen";

    /**
     * 運用対応環境変数貯め保存する際の"選択期間区分"環境プロパティのキー
     */
    public static final String SEMEKIKN = "semekikn";

    /**
     * 業務種別の区分値を取得する。<br>
     * <br>
     * ユーザーの"業務種別"環境変数の値が妥当であれば返す。
     * 取得できなかった場合はnullを返す。
     * 
     * @return 業務種別の区分値
     */
    public static final String getUnyou() {
        // Unlike DateHelperFactory.createHelper, this does not check UserManager.get() for null,
        // so a current user must exist.
        final EnvProperties env = UserManager.get().getEnv();
        // 業務種別
        if (env.hasKey(KubunCommon.UNYOU_KINOU, UNYOU_KNPRP)) {
            final String unyou = env.getString(KubunCommon.UNYOU_KINOU, UNYOU_KNPRP);
            // A stored value that is not a kubun of the UNYOU category is treated as unset and
            // gives null.
            if (KubunCommonCategory.UNYOU.containsKubun(unyou)) {
                return unyou;
            }
        }
        return null;
    }

    /**
     * 指定された区分種別の運用年を取得する。 自動的に ユーザの保持する「業務種別」「運用種別」環境変数の値を拾い、
     * 該当の運用年環境変数を返す。
     * 
     * @return 期間の運用年に該当するユーザの環境変数
     */
    public static final Integer getUnyounen() {
        // A null from getUnyou is replaced by DEFAULT_UNYOU before the kubun is looked up.
        Kubun unyou = KubunCommonCategory.UNYOU.getKubun((String) ValueUtil.convertWhenNull(UnyouUtil.getUnyou(),
                DEFAULT_UNYOU));
        // If "unyouutil.unyounen.<value>" has no message for the chosen operation, the default
        // operation is used. The default's own message key is not checked here.
        if (!MessageManager.hasMessage(getMessagePrpKey(UnyouUtil.UNYOUNEN, unyou))) {
            unyou = KubunCommonCategory.UNYOU.getKubun(DEFAULT_UNYOU);
        }
        // When the property is unset, the result is DateUtil.getNendo applied to the current
        // system date, wrapped as an Integer.
        return UserManager.get().getEnv()
                .getInteger(unyou, getPrpName(UnyouUtil.UNYOUNEN, unyou),
                        Integer.valueOf(DateUtil.getNendo(DateUtil.getNowSystemDate())));
    }

    /**
     * 指定された区分種別のの期間形式区分を取得する。 自動的に ユーザの保持する「業務種別」「運用種別」環境変数の値を拾い、
     * 該当の期間形式区分環境変数を返す。
     * 
     * @return 期間の期間形式区分に該当するユーザの環境変数
     */
    public static final String getSemekikn() {
        Kubun unyou = KubunCommonCategory.UNYOU.getKubun((String) ValueUtil.convertWhenNull(UnyouUtil.getUnyou(),
                DEFAULT_UNYOU));
        if (!MessageManager.hasMessage(getMessagePrpKey(UnyouUtil.SEMEKIKN, unyou))) {
            unyou = KubunCommonCategory.UNYOU.getKubun(DEFAULT_UNYOU);
        }
        // Unlike getUnyounen, no default is passed, so what an unset property returns depends on
        // EnvProperties.getString.
        return UserManager.get().getEnv().getString(unyou, getPrpName(UnyouUtil.SEMEKIKN, unyou));
    }

    /**
     * 指定された項目名とその項目の対象区分毎の名前を取得する。
     * 
     * @param property
     *            項目名
     * @param unyou
     *            区分
     * @return 区分毎の項目名
     */
    private static final String getPrpName(String property, Kubun unyou) {
        // The property name is the message text registered under the key from getMessagePrpKey, so
        // renaming a property means changing that message, not this code.
        return MessageManager.getMessage(getMessagePrpKey(property, unyou));
    }

    /**
     * 指定された項目名とその項目の対象区分毎のプロパティキーを取得する。
     * 
     * @param property
     *            項目名
     * @param unyou
     *            区分
     * @return 区分毎のプロパティキー
     */
    private static final String getMessagePrpKey(String property, Kubun unyou) {
        // For example, property "semekikn" with a kubun whose value is v gives the key
        // "unyouutil.semekikn.v"; unyou must not be null.
        return String.format("unyouutil.%s.%s", property, unyou.getValue());
    }
}
