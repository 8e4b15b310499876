package com.belnonex.campus.system.symei.symi.gwtp.dao;

import com.belnonex.campus.system.symei.symi.gwtp.bean.SymiGwtpRequest;
import com.belnonex.campus.system.symei.symi.gwtp.bean.SymiGwtpResponse;

import java.util.List;

/**
 * ＜説明＞ 学生証発行の期間投票得票リストデータのデータアクセス
 * 
 */
public interface SymiGwtpDAO {
    /**
     * 条件に合致する学生証発行の期間投票得票リストを取得します。（発行年度は必須）
     * 
     * @param request 取得条件
     * @return 学生証発行の期間投票得票リスト
     * @throws IllegalArgumentException 取得条件が不正な場合
     */
    List<SymiGwtpResponse> findSymiGwtpList(SymiGwtpRequest request)
            throws IllegalArgumentException;
}
