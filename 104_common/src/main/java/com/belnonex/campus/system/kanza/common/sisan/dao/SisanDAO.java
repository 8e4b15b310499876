package com.belnonex.campus.system.kanza.common.sisan.dao;

import com.belnonex.campus.system.kanza.common.sisan.bean.FindSisanBmnAbnRequest;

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


}
