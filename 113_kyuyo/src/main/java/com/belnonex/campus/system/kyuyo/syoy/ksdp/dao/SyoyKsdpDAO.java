package com.belnonex.campus.system.kyuyo.syoy.ksdp.dao;

import com.belnonex.campus.system.kyuyo.syoy.ksdp.bean.SyoyKsdpRequest;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.bean.SyoyKsdpResponse;

import java.util.List;

/**
 * SyoyKsdp の情報を抽出するDAOインターフェースの定義
 * 
 */
public interface SyoyKsdpDAO {
    /**
     * 標準の抽出件数の取得
     * 
     * @param parameter
     * @return 標準の抽出件数
     * @throws IllegalArgumentException
     */
    Integer countSyoyKsdpHyoujunList(SyoyKsdpRequest parameter) throws IllegalArgumentException;

    /**
     * 標準の抽出情報の取得
     * 
     * @param parameter
     * @return 標準の抽出情報
     * @throws IllegalArgumentException
     */
    List<SyoyKsdpResponse> findSyoyKsdpHyoujunList(SyoyKsdpRequest parameter) throws IllegalArgumentException;

    /**
     * 賞与の抽出件数の取得
     * 
     * @param parameter
     * @return 賞与の抽出件数
     * @throws IllegalArgumentException
     */
    Integer countSyoyKsdpSyouyoList(SyoyKsdpRequest parameter) throws IllegalArgumentException;

    /**
     * 賞与の抽出情報の取得
     * 
     * @param parameter
     * @return 賞与の抽出情報
     * @throws IllegalArgumentException
     */
    List<SyoyKsdpResponse> findSyoyKsdpSyouyoList(SyoyKsdpRequest parameter) throws IllegalArgumentException;

    /**
     * 賞与の抽出件数の取得（一覧形式）
     * 
     * @param parameter
     * @return 賞与の抽出件数の一覧
     * @throws IllegalArgumentException
     */
    List<SyoyKsdpResponse> countSyoyKsdpSyouyoList2(SyoyKsdpRequest parameter) throws IllegalArgumentException;

}
