/*
 * Serves the asset help list by handing the caller's request to the shared asset DAO and returning
 * its list of rows.
 */
package com.belnonex.campus.system.kanza.common.help.shis.app.impl;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kanza.common.help.shis.app.HelpShisAppService;

import java.util.List;

/**
 * ヘルプ資産のデータアクセスを担当するアプリケーションサービスの実装クラスです。
 */
public class HelpShisAppServiceImpl implements HelpShisAppService {

    /** 管財共通DAO */
    private KanzComDAO kanzComDAO;

    /**
     * 資産の一覧を資産番号順に取得します。件数はリクエストの取得件数までです。
     *
     * @param request 資産一覧取得リクエスト
     * @return 資産一覧取得結果
     * @throws IllegalArgumentException request にnullを指定した場合
     */
    @Override
    public List<FindHSisanListResponse> findHSisanList(FindHSisanListRequest request)
        throws IllegalArgumentException {
        // No check or limit is applied here; any count limit comes from the request fields as the
        // DAO query reads them.
        return this.getKanzComDAO().findHSisanList(request);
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
