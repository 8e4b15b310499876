package com.belnonex.campus.system.jkcmn.common.calc.app;

import com.belnonex.campus.system.jkcmn.common.calc.bean.HokenryokojogakuCalcKey;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 健康保険料計算表の家族の数を算出し、家族の数による健康保険料の補助額を算出を算出します。
 *
 */
public interface HokenryokojogakuCalcAppService {

    /** 
     * 健康保険料を計算します。
     * @param per36id アイディー
     * @param weight 線集計データを帳票印刷項目名に<br> 変換してMap形式で格納してあるデータ
     * @param hokenryoList 健康保険料計算した結果情報を格納するList 
     * @return 計算結果
     * @throws IllegalArgumentException .
     */
    boolean calculate(String per36id, Map<HokenryokojogakuCalcKey, BigDecimal> weight, List<BigDecimal> hokenryoList)
        throws IllegalArgumentException;

}
