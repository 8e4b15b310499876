package com.belnonex.campus.system.kanza.common.sisan.dao;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanBmnAbnRequest;

import java.util.List;

/**
 *
 * 資産のデータアクセスを担当するDAOインタフェース.
 *
 */
public interface SisanDAO {

    /**
     * 資産部門兼部を取得する.
     *
     * @param req 資産部門兼部コード取得リクエスト
     * @return 資産部門兼部取得結果
     * @throws IllegalArgumentException 不正なリクエストが渡された場合
     */
    public Integer findBmnAnbn(FindSisanBmnAbnRequest req)
        throws IllegalArgumentException;

    /**
     * 資産の異動番号に属する有効な資産明細(部署)の一覧を取得する.
     *
     * @param sisan 資産情報(資産識別ID・異動番号)
     * @return 資産明細の一覧
     * @throws IllegalArgumentException sisan にnullを指定した場合
     */
    public List<FindHSsnmsListResponse> findHSsnmsList(FindHSisanDetailResponse sisan)
        throws IllegalArgumentException;

}
