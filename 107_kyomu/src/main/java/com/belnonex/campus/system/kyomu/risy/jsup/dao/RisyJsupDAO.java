package com.belnonex.campus.system.kyomu.risy.jsup.dao;

import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupRequest;
import com.belnonex.campus.system.kyomu.risy.jsup.bean.RisyJsupResponse;

import java.util.List;

/**
 * 受講者数一覧出力のデータアクセスオブジェクトインターフェイスです。 <br>
 *
 */
public interface RisyJsupDAO {

    /**
     * 受講者数一覧の検索結果の件数を取得します。
     *
     * @param vo 受講者数一覧出力に対しての条件オブジェクト
     * @return 検索の結果の件数
     */
    Integer countKougiList(RisyJsupRequest vo) throws IllegalArgumentException;

    /**
     * 受講者数一覧を検索します。
     *
     * @param vo 受講者数一覧出力に対しての条件オブジェクト
     * @return 検索の講義情報リスト
     */
    List<RisyJsupResponse> findKougiGakseCountList(RisyJsupRequest vo) throws IllegalArgumentException;

    /**
     * 受講者数一覧の検索結果の件数を取得します。
     *
     * @param vo 受講者数一覧出力に対しての条件オブジェクト
     * @return 検索の講義数
     */
    public Integer countKougiGakseCountList(RisyJsupRequest vo) throws IllegalArgumentException;
}
