package com.belnonex.campus.system.sseki.sskk.trsu.app;

import com.belnonex.campus.domain.AStrrk;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuCheckResultsResponse;

import java.util.List;

/**
 * 出欠簿取込におけるエラー情報取得処理。
 */
public interface SskkTrsuErrorInfomationAppService {

    /**
     * エラー情報を取得する。
     * 
     * @param aStrrk 出席登録CSV管理情報
     * @return エラー情報
     */
    List<SskkTrsuCheckResultsResponse> getErrorInfomationList(AStrrk aStrrk);
}
