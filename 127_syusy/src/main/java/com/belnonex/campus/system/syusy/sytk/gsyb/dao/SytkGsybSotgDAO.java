package com.belnonex.campus.system.syusy.sytk.gsyb.dao;

import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybRequest;
import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybSotgResponse;

/**
 * 就職者数を進路区分別に集計します。</br>
 *
 */
public interface SytkGsybSotgDAO {
    /**
     * 就職者数を進路区分別に集計します。<br><br>
     * @param request 条件指定オブジェクト
     * @return 数
     * @throws IllegalArgumentException 必須項目がnullだった場合
     */
    SytkGsybSotgResponse countSotugyoPerSinro(SytkGsybRequest request) throws IllegalArgumentException;

}
