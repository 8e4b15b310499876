package com.belnonex.campus.domain.crclm.util;

import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 科目情報関連ユーティリティクラス
 * <p>
 *
 */
public final class KamokUtil {

    /**
     * コンストラクタ
     * <p>
     *
     */
    private KamokUtil() {
        // do nothing
    }

    /**
     * 科目集合コードと科目コードより科目コードを生成します。<br>
     * <br>
     * 1.簡易講義指定フラグにより、科目コードを生成します<br>
     * 　科目コード(編集後) = 科目集合コード + "-"<br>
     *                     + 科目コード(編集前)<br>
     * 　もしくは<br>
     * 　科目コード(編集後) = 科目コード(編集前)<br>
     * <br>
     * @param kamsyucd 科目集合コード
     * @param kamokucd 科目コード(変換前)
     * @return String 科目コード(変換後)
     * @throws IllegalArgumentException
     *         引数に<code>null</code>を指定した場合
     * @see    com.belnonex.campus.framework.util.Assert
     */
    public static final String convertKamokucd(final String kamsyucd,
                                               final String kamokucd)
        throws IllegalArgumentException{
        // Both checks run before the flag is read, so a null kamsyucd is rejected even when the
        // flag is on and the value would go unused.
        Assert.notNull(kamsyucd, "kamsyucdにnullを指定することはできません");
        Assert.notNull(kamokucd, "kamokucdにnullを指定することはできません");
        // The flag comes from the current user's settings. A missing "kanikougiflg" key counts as
        // FLAG_OFF, so the joined form is the default.
        if (KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().
            getString(KubunCommon.UNYOU_GAKUMU,
                      "kanikougiflg",
                      KubunCommon.FLAG_OFF.getValue()))) {
            return kamokucd;
        }
        // With the flag off, "A01" and "123" give "A01-123".
        return kamsyucd + "-" + kamokucd;
    }

    /**
     * 科目主キーより科目コードを生成します。<br>
     * <br>
     * 1.簡易講義指定フラグにより、科目コードを生成します<br>
     * 　科目コード(編集後) = 科目集合コード + "-"<br>
     *                     + 科目コード(編集前)<br>
     * 　もしくは<br>
     * 　科目コード(編集後) = 科目コード(編集前)<br>
     * <br>
     * @param kamokPK 科目主キー
     * @return String 科目コード(変換後)
     * @throws IllegalArgumentException 引数に<code>null</code>を指定した場合
     * @see    com.belnonex.campus.framework.util.Assert
     */
    public static final String convertKamokPKToKamokucd(
                                    final KamokPK kamokPK)
        throws IllegalArgumentException {
        Assert.notNull(kamokPK, "kamokPKにnullを指定することはできません");
        // Null fields of the key are rejected by the checks in convertKamokucd.
        return convertKamokucd(kamokPK.getKamsyucd(), kamokPK.getKamokucd());
    }


    /**
     * 簡易講義指定フラグ利用の設定
     *
     * @param env 区分属性
     * @return  boolean フラグがONの場合true
     */
    public static boolean isKanikougiflg(final EnvProperties env) {

        // 1.簡易講義指定フラグ利用の有無を判定する。
        // 1-1.区分属性に運用形態区分＿学務等の"kanikougiflg"キーが無い場合
        if (!env.hasKey(KubunCommon.UNYOU_GAKUMU,
                "kanikougiflg")){
            // 判定しない
            return false;
        // 1-1-2.それ以外
        } else {
            // 判定する
            // 1-2.区分属性の"kanikougiflg"の値がフラグＯＮ以外の場合
            if (!KubunCommon.FLAG_ON.valueEquals(
                env.getString(KubunCommon.UNYOU_GAKUMU,
                "kanikougiflg"))){
            // 1-2-1.利用しない
            return false;
            // 1-2-2.それ以外
            } else {
            // 1-2-2-1.利用する
                return true;
            }
        }
    }
}
