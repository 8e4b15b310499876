package com.belnonex.campus.system.syusy.sytk.gsyb.dao;

import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybRequest;
import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybSangyResponse;

/**
 * 企業産業分類別数を最終学歴別に集計します。</br>
 *
 */
public interface SytkGsybSangyDAO {
    /**
     * 企業産業分類別数を最終学歴別に集計します。<br><br>
     * @param request 条件指定オブジェクト
     * @return 集計結果
     * @throws IllegalArgumentException 必須項目がnullだった場合
     */
    SytkGsybSangyResponse countSangySyusySyasu(SytkGsybRequest request) throws IllegalArgumentException;

}
