package com.belnonex.campus.system.kaike.zbsk.mkmp.dao;

import com.belnonex.campus.system.kaike.zbsk.mkmp.bean.ZbskMkmpRequest;
import com.belnonex.campus.system.kaike.zbsk.mkmp.bean.ZbskMkmpResponse;

import java.util.List;

/**
 * ZbskMkmpDAO
 */
public interface ZbskMkmpDAO {

    /**
     * ZbskMkmpリスト件数取得。
     *
     * @param request リクエスト データ
     * @return 目的別元帳情報リスト レスポンス データ 件数
     * @throws IllegalArgumentException 引数が不正の場合。
     */
    public Integer countZbskMkmpList(ZbskMkmpRequest request) throws IllegalArgumentException;

    /**
     * ZbskMkmpリスト取得。
     *
     * @param request リクエスト データ
     * @return 目的別元帳情報リスト リスト レスポンス データのリスト。
     * @throws IllegalArgumentException 引数が不正の場合。
     */
    public List<ZbskMkmpResponse> findZbskMkmpList(ZbskMkmpRequest request) throws IllegalArgumentException;

}
