package com.belnonex.campus.system.jkcmn.common.calc.app;

import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.system.jkcmn.common.calc.bean.YoguTuukinteateCalcResultResponse;

import java.util.Date;

/**
 * 用具使用手当の計算処理クラスです。
 *
 */
public interface YoguTuukinteateCalcAppService {
    /**
     * 用具使用手当計算（実データ）処理を行います。
     * @param entity 用具使用手当情報
     * @param per36id アイディー
     * @param yodt 基準日
     * @return 用具使用手当計算サービスの計算結果
     * @throws IllegalArgumentException .
     */
    YoguTuukinteateCalcResultResponse calculate(JKybt entity, String per36id, Date yodt) throws IllegalArgumentException;
}
