package com.belnonex.campus.system.syusy.sinr.sjyp.dao;

import com.belnonex.campus.system.syusy.sinr.sjyp.bean.PrintSinrSjypRequest;
import com.belnonex.campus.system.syusy.sinr.sjyp.bean.SinrSjypResponse;

import java.util.List;

/**
 * Data access for the list output. Each method takes the same request; the count methods return a
 * Long rather than rows, and argument problems surface as IllegalArgumentException.
 */
public interface SinrSjypDAO {
    /**
     * 就職希望者一覧
     * @param request リクエスト情報
     * @return 就職希望者一覧リスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<SinrSjypResponse> findCourseSituationList(PrintSinrSjypRequest request) throws IllegalArgumentException;

    /**
     * 就職希望者一覧の件数
     * @param request リクエスト情報
     * @return 件数
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public Long getCourseSituationListCount(PrintSinrSjypRequest request) throws IllegalArgumentException;

    /**
     * 見込み卒業チェック
     *
     * @param request リクエスト情報
     * @return 見込み卒業者件数
     */
    public Long countGakseList(PrintSinrSjypRequest request) throws IllegalArgumentException;
}
