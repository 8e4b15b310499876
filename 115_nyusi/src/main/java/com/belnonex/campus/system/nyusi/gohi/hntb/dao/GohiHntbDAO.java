package com.belnonex.campus.system.nyusi.gohi.hntb.dao;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.GohiHntbNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.GohiHntkjInfoResponse;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.UpdateSgnjyRequest;

import java.util.List;

/**
 * Read-only queries for the G合否判定反映 screen. Each method declares the unchecked
 * IllegalArgumentException, so callers are not forced to catch it. The first two methods take a
 * FindNykeiInfoRequest; the count and target-list methods take the same UpdateSgnjyRequest, so a
 * count can be taken for the same request whose 選抜結果 will be updated.
 */
public interface GohiHntbDAO {
    /**
     * System Name: 通常入試 Sub System Name: G合否判定反映 Description: 取得処理（入試情報List）
     * 
     * @param param
     *            リクエストクラス
     * @return GohiHntbNyksyInfoResponse
     * @throws IllegalArgumentException
     */
    public List<GohiHntbNyksyInfoResponse> findNyksyInfoList(FindNykeiInfoRequest param)
            throws IllegalArgumentException;

    /**
     * System Name: 通常入試 Sub System Name: G合否判定反映 Description:
     * 取得処理（試験区分分のG合否判定反映クラスのリスト）
     * 
     * @param param
     *            リクエストクラス
     * @return GohiHntkjInfoResponse
     * @throws IllegalArgumentException
     */
    public List<GohiHntkjInfoResponse> findGohiHntkjList(FindNykeiInfoRequest param)
            throws IllegalArgumentException;

    /**
     * 
     * System Name: 通常入試 Sub System Name: G合否判定反映 Description: G合否判定反映の件数を取得する。
     * 
     * @param request
     *            リクエストクラス
     * @return 件数
     * @throws IllegalArgumentException
     */
    public Integer countGohiHntb(final UpdateSgnjyRequest request) throws IllegalArgumentException;

    /**
     * 
     * System Name: 通常入試 Sub System Name: G合否判定反映 Description: 更新対象の選抜結果を取得する。
     * 
     * @param request
     *            リクエストクラス
     * @return 選抜結果リスト
     * @throws IllegalArgumentException
     */
    public List<NSgnjy> findUpdateGohiHntbSgnjyList(final UpdateSgnjyRequest request)
            throws IllegalArgumentException;
}
