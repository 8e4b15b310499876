package com.belnonex.campus.system.kenko.kenk.tokp.dao;

import com.belnonex.campus.system.kenko.kenk.tokp.bean.KenkTokpCountRequest;
import com.belnonex.campus.system.kenko.kenk.tokp.bean.KenkTokpCountResponse;

import java.util.List;

/**
 * All five queries take the same KenkTokpCountRequest and return a list of rows.
 * IllegalArgumentException is unchecked, so the compiler does not make callers catch it.
 */
public interface KenkTokpDAO {

    /**
     * 指定したプロパティの値に一致するデータの件数を取得します。
     * @param request 健康管理_特定項目集計表リクエスト
     * @return 健康管理_特定項目集計表レスポンスリスト
     */
    List<KenkTokpCountResponse> countForPropertyValue(KenkTokpCountRequest request) throws IllegalArgumentException;

    /**
     * 指定したプロパティがnullではないデータの件数を取得します。
     * @param request 健康管理_特定項目集計表リクエスト
     * @return 健康管理_特定項目集計表レスポンスリスト
     */
    List<KenkTokpCountResponse> countForNotNullProperty(KenkTokpCountRequest request) throws IllegalArgumentException;

    /**
     * 平均計算
     * @param request 健康管理_特定項目集計表リクエスト
     * @return 健康管理_特定項目集計表レスポンスリスト
     */
    List<KenkTokpCountResponse> sumForAverageCalc(KenkTokpCountRequest request) throws IllegalArgumentException;

    /**
     * 対象データ全体件数
     * @param request 健康管理_特定項目集計表リクエスト
     * @return 健康管理_特定項目集計表レスポンスリスト
     */
    List<KenkTokpCountResponse> countAllTargetCount(KenkTokpCountRequest request) throws IllegalArgumentException;

    /**
     * 受診者全体件数
     * @param request 健康管理_特定項目集計表リクエスト
     * @return 健康管理_特定項目集計表レスポンスリスト
     */
    List<KenkTokpCountResponse> countAllConsultedInTargetCount(KenkTokpCountRequest request)
            throws IllegalArgumentException;
}
