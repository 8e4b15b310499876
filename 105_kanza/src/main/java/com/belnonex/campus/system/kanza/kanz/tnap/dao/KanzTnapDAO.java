package com.belnonex.campus.system.kanza.kanz.tnap.dao;

import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapRequest;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapResponse;

import java.util.List;

/**
 * 検索画面用DAO
 */
public abstract interface KanzTnapDAO {

    /**
     * 資産一括登録検索画面を検索する。
     * @param request 資産一括登録検索画面用リクエスト
     * @return 資産一括登録検索画面の検索結果リスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<KanzTnapResponse> findTnapList(final KanzTnapRequest request) throws IllegalArgumentException;

    /**
     * 資産一括登録検索画面が取得した件数を返す。
     * @param request 資産一括登録検索画面用リクエスト
     * @return 取得した資産一括登録検索画面の件数
     * @throws IllegalArgumentException 引数が不正な場合
     */
    Integer countTnapList(final KanzTnapRequest request) throws IllegalArgumentException;
}
