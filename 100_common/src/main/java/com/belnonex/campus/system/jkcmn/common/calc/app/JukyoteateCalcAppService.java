package com.belnonex.campus.system.jkcmn.common.calc.app;

import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.system.jkcmn.common.calc.bean.JukyoteateCalcResultResponse;

import java.util.Date;

/**
 * 住居手当計算結果をする計算処理クラスです。
 *
 */
public interface JukyoteateCalcAppService {
    /**
     * 住居手当計算（実データ）処理を行います。
     * @param entity 住居
     * @param per36id アイディー
     * @param jutdym 住居手当認定年月日
     * @return 人事給与住居手当計算サービスの計算結果
     * @throws IllegalArgumentException .
     */
    JukyoteateCalcResultResponse calculate(JJukyo entity, String per36id, Date jutdym) throws IllegalArgumentException;
}
