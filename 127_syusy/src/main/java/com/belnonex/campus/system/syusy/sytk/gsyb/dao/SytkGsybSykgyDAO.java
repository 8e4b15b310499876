package com.belnonex.campus.system.syusy.sytk.gsyb.dao;

import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybRequest;
import com.belnonex.campus.system.syusy.sytk.gsyb.bean.SytkGsybSykgyResponse;

/**
 * 出身高または出身中学別に最終学歴別就職数を集計します。</br>
 *
 */
public interface SytkGsybSykgyDAO {
    /**
     * 出身高または出身中学別に最終学歴別就職数を集計します。<br><br>
     * @param request 条件指定オブジェクト
     * @return 集計結果
     * @throws IllegalArgumentException 必須項目がnullだった場合
     */
    SytkGsybSykgyResponse countSykgySyusySyasu(SytkGsybRequest request) throws IllegalArgumentException;

}
