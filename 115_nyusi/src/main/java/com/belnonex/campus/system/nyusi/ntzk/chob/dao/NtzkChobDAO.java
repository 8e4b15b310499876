package com.belnonex.campus.system.nyusi.ntzk.chob.dao;

import com.belnonex.campus.system.nyusi.ntzk.chob.bean.NtzkChobRequest;
import com.belnonex.campus.system.nyusi.ntzk.chob.bean.NtzkChobResponse;

import java.util.List;

/**
 * 入試重複者のリスト抽出処理を行うデータアクセスオブジェクトです。
 */
public interface NtzkChobDAO {

    /**
     * このメソッドは、リクエスト情報格納オブジェクトにセットされた条件にあてはまる入試重複者リスト一覧の抽出結果をリストに格納して返却します。
     *
     * @param request 要求情報格納オブジェクト
     * @return 入試重複者リストのレスポンス情報のリスト
     * @throws IllegalArgumentException リクエストObjectがNullの場合
     */
    public List<NtzkChobResponse> findNtzkChobList(NtzkChobRequest request) throws IllegalArgumentException;

    /**
     * 対象となる入試重複者の件数を取得します。
     *
     * @param request 要求情報格納オブジェクト
     * @return 入試重複者の件数
     * @throws IllegalArgumentException リクエストObjectがNullの場合
     */
    public Integer countNtzkChobList(NtzkChobRequest request) throws IllegalArgumentException;

}
