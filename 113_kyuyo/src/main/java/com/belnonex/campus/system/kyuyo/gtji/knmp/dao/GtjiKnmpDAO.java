package com.belnonex.campus.system.kyuyo.gtji.knmp.dao;

import com.belnonex.campus.system.kyuyo.gtji.knmp.bean.GtjiKnmpJkkvalBean;
import com.belnonex.campus.system.kyuyo.gtji.knmp.bean.GtjiKnmpRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmp.bean.GtjiKnmpResponse;

import java.util.List;

/**
 * 帳票の情報を取得するDAOインターフェースです
 */
public interface GtjiKnmpDAO {

    /**
     * 帳票の件数をカウントします
     * 
     * @param request 検索条件
     * @return 件数
     * @throws IllegalArgumentException 不正な引数の場合
     */
    int countGtjiKnmpList(GtjiKnmpRequest request) throws IllegalArgumentException;

    /**
     * 帳票の情報を取得します
     * 
     * @param request 検索条件
     * @return 検索結果
     * @throws IllegalArgumentException 不正な引数の場合
     */
    List<GtjiKnmpResponse> findGtjiKnmpList(GtjiKnmpRequest request) throws IllegalArgumentException;

    /**
     * 帳票の情報(項目値)を取得します
     * 
     * @param request 検索条件
     * @return 検索結果
     * @throws IllegalArgumentException 不正な引数の場合
     */
    List<GtjiKnmpJkkvalBean> findGtjiKnmpJkkvalList(GtjiKnmpRequest request) throws IllegalArgumentException;
}
