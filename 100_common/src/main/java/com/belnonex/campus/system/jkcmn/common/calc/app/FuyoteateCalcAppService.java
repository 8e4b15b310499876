package com.belnonex.campus.system.jkcmn.common.calc.app;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.system.jkcmn.common.calc.bean.FuyoteateCalcResultResponse;

import java.util.Date;

/**
 * 扶養手当計算結果をする計算処理クラスです。
 *
 */
public interface FuyoteateCalcAppService {

    /**
     * 扶養手当計算（実データ）処理を行います。
     * @param entity 家族情報
     * @param per36id アイディー
     * @param shrymd 支給日
     * @return 人事給与扶養手当計算サービスの計算結果
     * @throws IllegalArgumentException .
     */
    FuyoteateCalcResultResponse calculate(JKazok entity, String per36id, Date shrymd) throws IllegalArgumentException;
}
