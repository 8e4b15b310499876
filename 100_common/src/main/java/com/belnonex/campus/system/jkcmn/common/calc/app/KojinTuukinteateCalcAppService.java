package com.belnonex.campus.system.jkcmn.common.calc.app;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.system.jkcmn.common.calc.bean.KojinTuukinteateCalcResultResponse;

import java.util.Date;

/**
 * 個人実費支給通勤手当の計算処理クラスです。
 *
 */
public interface KojinTuukinteateCalcAppService {
    
    /**
     * 個人実費支給通勤手当計算（実データ）処理を行います。
     * @param entity 個人実費支給通勤手当情報
     * @param per36id アイディー
     * @param kisoym 基礎額月
     * @return 個人実費支給通勤手当計算サービスの計算結果
     */
    KojinTuukinteateCalcResultResponse calculate(JKnbt entity, String per36id, Date kisoym);
}
