package com.belnonex.campus.system.kaike.shar.shsp.dao;

import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspRequest;
import com.belnonex.campus.system.kaike.shar.shsp.bean.SharShspResponse;

import java.util.List;

/**
 * 支払先集計表のDAOインタフェースです。
 */
public interface SharShspDAO {

    /**
     * 支払先集計表の行数（集計後）を取得します。
     *
     * @param request 出力条件
     * @return 行数
     * @throws IllegalArgumentException 引数が不正の場合
     */
    Integer countSharShspList(SharShspRequest request) throws IllegalArgumentException;

    /**
     * 支払先集計表の行を取得します。
     *
     * @param request 出力条件
     * @return 支払先ごとの集計結果
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<SharShspResponse> findSharShspList(SharShspRequest request) throws IllegalArgumentException;
}
