/*
 * Serves the slip help search by passing the caller's request straight to the shared accounting
 * DAO and returning its list. This layer adds no null check or paging logic; any range limits come
 * from the request as the DAO query reads them.
 */
package com.belnonex.campus.system.kaike.common.help.dnpf.app.impl;

import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListResponse;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kaike.common.help.dnpf.app.HelpDnpfAppService;
import com.belnonex.campus.system.kaike.common.help.dnpf.bean.HelpDnpfRequest;

import java.util.List;

/**
 * 伝票ヘルプアプリケーションサービス実装クラスです。
 */
public class HelpDnpfAppServiceImpl implements HelpDnpfAppService {

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /**
     * 条件に合う伝票のリストを取得します(ページング指定があればその範囲)。
     *
     * @param request 検索条件
     * @return 伝票リスト
     */
    @Override
    public List<FindHDenpyListResponse> findHDenpyList(HelpDnpfRequest request) throws IllegalArgumentException {
        // The request object is passed on unchanged.
        return getKaikComDAO().findHDenpyList(request);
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
