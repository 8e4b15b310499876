package com.belnonex.campus.system.gakno.gkno.zaip.dao;

import com.belnonex.campus.system.gakno.gkno.zaip.bean.GknoZaipRequest;
import com.belnonex.campus.system.gakno.gkno.zaip.bean.GknoZaipResponse;

import java.util.List;

/**
 * 一覧情報を取得する処理インターフェース。
 */
public interface GknoZaipDAO {

    /**
     * 一覧情報件数取得処理。
     *
     * @param req  リクエスト情報
     * @return     一覧情報件数
     * @throws IllegalArgumentException 取得処理エラー
     */
    Integer countGknoZaipList(GknoZaipRequest req)throws IllegalArgumentException;

    /**
     * 一覧情報取得処理。
     *
     * @param req  リクエスト情報
     * @return     一覧情報リスト
     * @throws IllegalArgumentException 取得処理エラー
     */
    List<GknoZaipResponse> findGknoZaipList(GknoZaipRequest req) throws IllegalArgumentException;

}
