/*
 * Wraps a company code in a list request and returns the shared accounting DAO's summary list for
 * that company.
 */
package com.belnonex.campus.system.kaike.common.help.tkyf.app.impl;

import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.kaike.common.bean.FindHTekyoListRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kaike.common.help.tkyf.app.HelpTkyfAppService;

import java.util.List;

/**
 * 摘要ヘルプアプリケーションサービス実装クラスです。
 */
public class HelpTkyfAppServiceImpl implements HelpTkyfAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /**
     * 会社の摘要リストを取得します。
     *
     * @param kaisyocd 会社コード
     * @return 摘要リスト
     */
    @Override
    public List<HTekyo> findHTekyoList(String kaisyocd) throws IllegalArgumentException {
        // The code is copied into the request without a null check; no other request field is set.
        FindHTekyoListRequest request = new FindHTekyoListRequest();
        request.setKaisyocd(kaisyocd);
        return getKaikComDAO().findHTekyoList(request);
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }
}
