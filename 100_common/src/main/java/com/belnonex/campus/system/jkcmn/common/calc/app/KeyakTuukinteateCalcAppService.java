package com.belnonex.campus.system.jkcmn.common.calc.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.system.jkcmn.common.calc.bean.KeyakTuukinteateCalcResultResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 計算型通勤手当（車、バイク等）の計算処理クラスです。
 *
 */
public interface KeyakTuukinteateCalcAppService extends Serializable {
    /**
     * 計算型通勤手当（車、バイク等）を計算します。
     * @param ktcsk 計算型通勤手当（車、バイク等）
     * @param per36id アイディー
     * @param kjsgm 基準月
     * @return 計算型通勤手当計算サービスの計算結果
     */
    KeyakTuukinteateCalcResultResponse calculate(JKtcsk ktcsk, String per36id, Date kjsgm);

    /**
     * 基礎額と2分の1ボーダーが指定された場合の計算型通勤手当計算処理。
     * @param ktcsk 計算型通勤手当（車、バイク等）
     * @param per36id アイディー
     * @param kjsgm 基準月
     * @param kisoGaku 基礎額
     * @param border 2分の1ボーダー
     * @return 計算型通勤手当計算サービスの計算結果
     */
    KeyakTuukinteateCalcResultResponse calculate(JKtcsk ktcsk, String per36id, Date kjsgm, BigDecimal kisoGaku,
        Code border);
}
