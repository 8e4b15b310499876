package com.belnonex.campus.system.nyusi.sikn.bnpp.dao;

import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppRequest;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppResponse;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppToktensuCountRequest;

import java.util.List;

/**
 * 個人得点登録 DAOインタフェース <br>
 */
public interface SiknBnppDAO {

    /**
     * 個人得点登録対象データ件数取得
     *
     * @param request
     *            個人得点登録 リクエスト
     * @return 個人得点登録対象データ件数
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    public Integer countSiknBnppList(SiknBnppRequest request) throws IllegalArgumentException;

    /**
     * 個人得点登録対象リスト取得
     *
     * @param request
     *            個人得点登録 リクエスト
     * @return 個人得点登録レスポンスリスト
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    public List<SiknBnppResponse> findSiknBnppList(SiknBnppRequest request) throws IllegalArgumentException;

    /**
     * 個人得点登録科目別得点集計
     *
     * @param request
     *            個人得点登録 リクエスト
     * @return 集計件数（総得点が存在する件数）
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    public Integer countSiknBnppKamokToktensu(SiknBnppToktensuCountRequest request) throws IllegalArgumentException;

    /**
     * 個人得点登録個人別得点集計
     *
     * @param request
     *            個人得点登録 リクエスト
     * @return 集計件数（総得点が存在する件数）
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    public Integer countSiknBnppKojinToktensu(SiknBnppToktensuCountRequest request) throws IllegalArgumentException;
}
