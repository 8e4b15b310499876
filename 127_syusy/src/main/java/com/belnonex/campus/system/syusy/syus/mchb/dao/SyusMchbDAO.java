/*
 * Declares the read operations behind the matching batch. Two of them work on SyusMchbRequest:
 * findLatestSinkiInfoList returns the latest rows and countLatestSinkiList returns how many rows
 * the same condition selects. The other four return matching lists, each with its own response
 * type. Every method declares IllegalArgumentException for a request it cannot use.
 */
package com.belnonex.campus.system.syusy.syus.mchb.dao;

import com.belnonex.campus.system.syusy.syus.mchb.bean.FindKiboMatchingKyujiListRequest;
import com.belnonex.campus.system.syusy.syus.mchb.bean.FindKiboMatchingListRequest;
import com.belnonex.campus.system.syusy.syus.mchb.bean.SyusMchbEventResponse;
import com.belnonex.campus.system.syusy.syus.mchb.bean.SyusMchbIntrnResponse;
import com.belnonex.campus.system.syusy.syus.mchb.bean.SyusMchbKyujiResponse;
import com.belnonex.campus.system.syusy.syus.mchb.bean.SyusMchbRequest;
import com.belnonex.campus.system.syusy.syus.mchb.bean.SyusMchbResponse;
import com.belnonex.campus.system.syusy.syus.mchb.bean.SyusMchbSinkiResponse;

import java.util.List;

/**
 * findMatchingKyujiList has its own request type, FindKiboMatchingKyujiListRequest. The event,
 * Homon and Intrn lists all take FindKiboMatchingListRequest, so one request object can drive
 * those three queries.
 */
public interface SyusMchbDAO {

    /**
     * 新規情報リストを返す
     * 
     * @param req
     * @return 新規情報リスト
     */
    public List<SyusMchbSinkiResponse> findLatestSinkiInfoList(SyusMchbRequest req) throws IllegalArgumentException;

    /**
     * req条件の対象新規情報リストの件数を返す。
     * 
     * @param req
     * @return 新規情報リストの件数
     */
    public Integer countLatestSinkiList(SyusMchbRequest req) throws IllegalArgumentException;

    /**
     * マッチングする求人一覧を返す。
     * 
     * @param params FindKiboMatchingKyujiListRequest
     * @return List<SyusMchbKyujiResponse>
     */
    public List<SyusMchbKyujiResponse> findMatchingKyujiList(FindKiboMatchingKyujiListRequest params)
            throws IllegalArgumentException;

    /**
     * マッチングするイベント一覧を返す。
     * 
     * @param params FindKiboMatchingListRequest
     * @return List<SyusMchbEventResponse>
     */
    public List<SyusMchbEventResponse> findMatchingEventList(FindKiboMatchingListRequest params)
            throws IllegalArgumentException;

    /**
     * マッチングする訪問一覧を返す。
     * 
     * @param params FindKiboMatchingListRequest
     * @return List<SyusMchbResponse>
     */
    public List<SyusMchbResponse> findMatchingHomonList(FindKiboMatchingListRequest params)
            throws IllegalArgumentException;

    /**
     * マッチングするインターンシップ一覧を返す。
     * 
     * @param params FindKiboMatchingListRequest
     * @return List<SyusMchbIntrnResponse>
     */
    public List<SyusMchbIntrnResponse> findMatchingIntrnList(FindKiboMatchingListRequest params)
            throws IllegalArgumentException;

}
