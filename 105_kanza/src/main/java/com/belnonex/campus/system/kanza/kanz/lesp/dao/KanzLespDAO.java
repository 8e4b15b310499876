package com.belnonex.campus.system.kanza.kanz.lesp.dao;

import com.belnonex.campus.system.kanza.kanz.lesp.bean.KanzLespRequest;
import com.belnonex.campus.system.kanza.kanz.lesp.bean.KanzLespResponse;

import java.util.List;

/**
 * リース資産検索用DAOインターフェース.<br>
 */
public interface KanzLespDAO {

    /**
     * (M)一覧情報取得.<br>
     * @param kanzLespRequest リクエスト入力項目（検索条件）
     * @return リース資産情報のリスト
     */
    List<KanzLespResponse> findKanzLespList(KanzLespRequest kanzLespRequest);

    /**
     * (M)一覧カウント.<br>
     * @param kanzLespRequest リクエスト入力項目（検索条件）
     * @return カウント
     * @throws IllegalArgumentException illegalArgumentException
     */
    public Integer countKanzLespList(KanzLespRequest kanzLespRequest) throws IllegalArgumentException;

}
