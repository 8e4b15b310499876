/*
 * Looks up a single asset by passing the caller's request to the shared asset DAO, and returns its
 * result unchanged.
 */
package com.belnonex.campus.system.kanza.common.app.impl;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kanza.common.app.SisanNoAppService;

/**
 * 資産番号のデータアクセスを担当するアプリケーションサービスの実装クラスです。
 */
public class SisanNoAppServiceImpl implements SisanNoAppService {

    /** 管財共通DAO */
    private KanzComDAO kanzComDAO;

    /**
     * 資産ID・資産番号で資産を1件取得します。該当がない場合はnullを返します。
     *
     * @param request 資産情報取得リクエスト
     * @return 資産情報取得結果
     * @throws IllegalArgumentException request にnullを指定した場合
     */
    @Override
    public FindHSisanResponse findHSisan(FindHSisanRequest request) throws IllegalArgumentException {
        // No check is made at this layer; the null handling named in the doc comment is not done
        // here, and the request goes to the DAO as given.
        return this.getKanzComDAO().findHSisan(request);
    }

    /**
     * 管財共通DAOを取得します。
     * @return {@link #kanzComDAO}
     */
    public KanzComDAO getKanzComDAO() {
        return this.kanzComDAO;
    }

    /**
     * 管財共通DAOを設定します。
     * @param kanzComDAO 設定する {@link #kanzComDAO}
     */
    @DAO
    public void setKanzComDAO(KanzComDAO kanzComDAO) {
        this.kanzComDAO = kanzComDAO;
    }
}
