/*
 * Declares the queries the attendance-record shift screens use; every method returns a list of
 * response beans and may throw IllegalArgumentException. One looks up records matching a request,
 * one finds the estimated timetable for an AKaiyo, and one loads student responses from ids
 * grouped into sublists.
 */
package com.belnonex.campus.system.sseki.sskk.trsu.dao;

import com.belnonex.campus.domain.AKaiyo;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuAStrrkRequest;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuAStrrkResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuEstimatedJikanwariResponse;

import java.util.List;

/**
 *  
 * [概要] 
 *    出席記録移行(特別)用Data Access Object
 *
 */

public interface SskkTrsuDAO {

    /**
     * Returns the response beans that match the given request, one list entry per match.
     */
    List<SskkTrsuAStrrkResponse> findAstrrkInfoList(SskkTrsuAStrrkRequest request) throws IllegalArgumentException;

    /**
     * 
     * [概 要] 推定時間割を取得する
     * 
     * @return 推定時間割にリスト
     */
    List<SskkTrsuEstimatedJikanwariResponse> findEstimatedJikanwari(
                                                                            AKaiyo kaiyoRequest) throws IllegalArgumentException;

    /**
     * 
     * [概 要] 在籍情報リストを取得する
     * 
     * @param gakseIdList
     * @return 在籍情報リスト
     */
    List<GakseResponse> findGkaseList(List<List<Integer>> gakseIdList) throws IllegalArgumentException;

}
