/*
 * Passes both searches straight to the injected DAO and adds no checks of its own. A null request
 * is therefore rejected by the DAO's assertion. The DAO comes in through the @DAO setter and must
 * be set before either search runs.
 */
package com.belnonex.campus.system.kaike.shar.frjr.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kaike.shar.frjr.app.SharFrjrAppService;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrHDenpyRequest;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrHDenpyResponse;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrRequest;
import com.belnonex.campus.system.kaike.shar.frjr.bean.SharFrjrResponse;
import com.belnonex.campus.system.kaike.shar.frjr.dao.SharFrjrDAO;

import java.util.List;

/**
 * 振替手数料伝票・口座振替口座を検索する。
 */
public class SharFrjrAppServiceImpl implements SharFrjrAppService {

    /** 振替出金伝票照会DAO */
    private SharFrjrDAO sharFrjrDAO;

    /**
     * 口座振替口座一覧を取得する。
     * @param request SharFrjrRequest
     * @return List<SharFrjrResponse>
     */
    @Override
    public List<SharFrjrResponse> findHKjkozList(final SharFrjrRequest request) throws IllegalArgumentException {
        // The account list is paged only when the request sets maxResults; otherwise every
        // matching account is returned.
        return this.getSharFrjrDAO().findHKjkozList(request);
    }

    /**
     * 振替手数料伝票一覧を取得する。
     * @param request SharFrjrHDenpyRequest
     * @return List<SharFrjrHDenpyResponse>
     */
    @Override
    public List<SharFrjrHDenpyResponse> findHDenpyList(final SharFrjrHDenpyRequest request)
            throws IllegalArgumentException {
        // Returns every matching fee slip, because the DAO applies no offset or limit to this
        // statement.
        return this.getSharFrjrDAO().findHDenpyList(request);
    }

    /**
     * 振替出金伝票照会DAOを取得します。
     * @return sharFrjrDAO
     */
    public SharFrjrDAO getSharFrjrDAO() {
        // Read by both searches, so it returns null until the setter has run.
        return this.sharFrjrDAO;
    }

    /**
     * 振替出金伝票照会DAOを設定します。
     * @param sharFrjrDAO 設定する {@link #sharFrjrDAO}
     */
    @DAO
    public void setSharFrjrDAO(SharFrjrDAO sharFrjrDAO) {
        // Called at injection time; both searches depend on this value.
        this.sharFrjrDAO = sharFrjrDAO;
    }
}
