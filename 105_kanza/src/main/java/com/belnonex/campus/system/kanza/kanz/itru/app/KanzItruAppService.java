/*
 * Declares the service contract for the asset movement screens. It offers a paged search that
 * lists assets by many criteria, and a lookup that returns one moved or retired asset with its
 * movement and detail lists. It also offers a delete of movement destinations that reports its
 * outcome as a boolean.
 */
package com.belnonex.campus.system.kanza.kanz.itru.app;

import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruDeleteSsnidRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnRequest;

import java.util.List;

/**
 * The lookup takes a history ID, a history number and an asset ID. These match the ssnidId,
 * ssnidono and sisanId fields of each search row, so a selected row can feed it.
 */
public interface KanzItruAppService {

    /**
     * 資産ノリスト取得サービス
     *
     * @param request 検索条件
     * @return        資産ノリスト
     */
    List<KanzItruFindHSisanListResponse> findHSisanList(KanzItruFindHSisanListRequest request);

    /**
     * 異動/除却資産情報取得サービス
     *
     * @param request 資産履歴ID・資産履歴NO・資産ID
     * @return        異動/除却資産情報
     */
    KanzItruFindHSisanResponse findIdoCancelSisan(KanzItruFindIdoSsnRequest request);

    /**
     * 資産移動先削除サービス
     *
     * @param request リクエスト
     * @return 削除結果
     */
    boolean deleteSsnid(KanzItruDeleteSsnidRequest request);
}
