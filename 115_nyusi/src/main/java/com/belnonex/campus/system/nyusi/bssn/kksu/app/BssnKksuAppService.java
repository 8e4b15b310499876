package com.belnonex.campus.system.nyusi.bssn.kksu.app;

import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.nyusi.bssn.kksu.bean.BssnKksuResponse;

import java.util.List;

/**
 * 推薦入試合格者追加検索APPサービスインターフェース
 * 
 */
public interface BssnKksuAppService {

    /**
     * 推薦入試合格者追加一覧を取得する。
     * 
     * @param request
     *            リクエストオブジェクト
     * @return 検索結果
     * @throws IllegalArgumentException
     *             if <code>request</code> is<code>null</code>
     */
    List<BssnKksuResponse> findBssnKksuList(FindAosjyListRequest request)
            throws IllegalArgumentException;

    /**
     * 推薦入試の情報の「出願資格判定・総合評価」を更新する。
     * 
     * @param responselist
     *            画面情報
     * @throws IllegalArgumentException
     *             引数がnullの場合
     * @throws StaleObjectStateException
     *             楽観ロックがスローされた場合
     */
    void updateAosjy(List<BssnKksuResponse> responselist)
            throws IllegalArgumentException, StaleObjectStateException;
}
