package com.belnonex.campus.system.kanza.kanz.gskp.dao;

import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpRequest;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpResponse;

import java.util.List;

/**
 * 月別減価償却一覧表のDAOインターフェース
 */
public interface KanzGskpDAO
{
    /**
     * 月別減価償却一覧表の総件数を算出します。
     * @param kanzGskpRequest KanzGskpRequest
     * @return 総件数
     * @throws IllegalArgumentException 引数のリクエストがnullだった場合に発生
     */
    Integer countBmnabn(KanzGskpRequest kanzGskpRequest)
            throws IllegalArgumentException;

    /**
     * 月別減価償却一覧表のレスポンスリストを取得する。
     * @param kanzGskpRequest KanzGskpRequest
     * @return レスポンスリスト
     * @throws IllegalArgumentException 引数のリクエストがnullだった場合に発生
     */
    List<KanzGskpResponse> findBmnabn(KanzGskpRequest kanzGskpRequest)
            throws IllegalArgumentException;
}
