package com.belnonex.campus.system.kyuyo.skyu.skyp.dao;

import com.belnonex.campus.system.kyuyo.skyu.skyp.bean.SkyuSkypRequest;
import com.belnonex.campus.system.kyuyo.skyu.skyp.bean.SkyuSkypResponse;

import java.util.List;

/**
 * 差額遡及計算結果チェックリストのDAOです。
 */
public interface SkyuSkypDAO {

    /**
     * 給料項目コードリスト取得
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    List<String> findKsnkmkcdList(SkyuSkypRequest request)
            throws IllegalArgumentException;

    /**
     * 印刷データ件数取得
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    int countSkyuSkypList(SkyuSkypRequest request)
            throws IllegalArgumentException;

    /**
     * 印刷データリスト取得
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    List<SkyuSkypResponse> findSkyuSkypList(SkyuSkypRequest request)
            throws IllegalArgumentException;

}
