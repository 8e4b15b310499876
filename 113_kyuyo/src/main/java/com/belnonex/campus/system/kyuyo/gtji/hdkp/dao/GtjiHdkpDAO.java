package com.belnonex.campus.system.kyuyo.gtji.hdkp.dao;

import com.belnonex.campus.system.kyuyo.gtji.hdkp.bean.GtjiHdkpRequest;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.bean.GtjiHdkpResponse;

import java.util.List;

/**
 * 概    要 : 給与系帳票　該当者一覧（給与）サービス<br>
 * <br>
 **/
public interface GtjiHdkpDAO {

    /**
     * <pre>
     * 該当者一覧(給与)情報を取得します
     * </pre>
     * @param gtjiHdkpRequest 該当者一覧（給与）の検索条件
     * @return 該当者一覧（給与）の抽出リスト一覧
     * @throws IllegalArgumentException 該当者一覧（給与）取得に失敗した場合
     */
    public List<GtjiHdkpResponse> findGtjiHdkpList(GtjiHdkpRequest gtjiHdkpRequest) throws IllegalArgumentException;

    /**
     * <pre>
     * 該当者一覧(給与)情報の件数を取得します
     * </pre>
     * @param hdkpRequest 該当者一覧（給与）の検索条件
     * @return 該当者一覧(給与)の件数
     * @throws IllegalArgumentException 該当者一覧（給与）件数の取得に失敗した場合
     */
    public Integer countGtjiHdkpList(GtjiHdkpRequest hdkpRequest) throws IllegalArgumentException;

}
