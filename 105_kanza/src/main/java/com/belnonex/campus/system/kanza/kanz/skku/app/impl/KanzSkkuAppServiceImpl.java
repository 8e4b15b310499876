/*
 * Service for updating one asset's depreciation settings. Three lookups pass straight through to
 * KanzComDAO and HSsnbrDAO, and insert records the change through KanzSisanAppService. Unlike the
 * bulk batch, insert receives both movements already built: it writes the minus movement from the
 * first request and then the plus movement from the second. A SQLException from either write is
 * rethrown as StaleObjectStateException, so no plus write is attempted after a failed minus write.
 */
package com.belnonex.campus.system.kanza.kanz.skku.app.impl;

import java.sql.SQLException;
import java.util.List;

import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.kanza.common.app.KanzSisanAppService;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.domain.kanza.dao.HSsnbrDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.kanza.kanz.skku.app.KanzSkkuAppService;
import com.belnonex.campus.system.kanza.kanz.skku.bean.KanzSkkuInsertRequest;

/**
 * 償却情報更新アプリケーションサービスの実装です。
 */
public class KanzSkkuAppServiceImpl implements KanzSkkuAppService {

    /** 管財共通DAO */
    private KanzComDAO kanzComDAO;

    /** 資産分類DAO */
    private HSsnbrDAO hSsnbrDAO;

    /** 資産台帳アプリケーションサービス */
    private KanzSisanAppService kanzSisanAppService;

    /**
     * {@inheritDoc}
     */
    public List<FindSykykListResponse> findSearchList(FindSykykListRequest request) {
        // This is the same shared query that the bulk update service uses for its search list.
        return this.getKanzComDAO().findSykykList(request);
    }

    /**
     * {@inheritDoc}
     */
    public FindSsnIdoResponse findSearch(FindSsnIdoRequest request) {
        // The bulk update batch uses this same lookup to find the movement it reverses.
        return this.getKanzComDAO().findSsnIdo(request);
    }

    /**
     * {@inheritDoc}
     */
    public HSsnbr findHSsnbr(HSsnbr hSsnbr) throws IllegalArgumentException {
        return this.getHSsnbrDAO().findHSsnbr(hSsnbr);
    }

    /**
     * 選択した資産異動にマイナス異動を、償却情報を変えた新しい資産異動にプラス異動を登録します。
     * {@inheritDoc}
     */
    public void insert(KanzSkkuInsertRequest addRequest, KanzSkkuInsertRequest updateRequest) {
        // addRequest feeds the minus insert and updateRequest feeds the plus insert, in the same
        // order the bulk batch uses.
        try {
            this.getKanzSisanAppService().insertHSsnmsMinus(addRequest.getSisan(), addRequest.getSsnid(),
                    addRequest.getSykyk());
            this.getKanzSisanAppService().insertHSsnmsPlus(updateRequest.getSisan(), updateRequest.getSsnid(),
                    updateRequest.getSykyk());
        } catch (SQLException e) {
            // 更新対象の資産が他で更新・削除されている
            throw new StaleObjectStateException("StaleObjectStateException", e);
        }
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

    /**
     * 資産分類DAOを取得します。
     * @return {@link #hSsnbrDAO}
     */
    public HSsnbrDAO getHSsnbrDAO() {
        return this.hSsnbrDAO;
    }

    /**
     * 資産分類DAOを設定します。
     * @param hSsnbrDAO 設定する {@link #hSsnbrDAO}
     */
    @DAO
    public void setHSsnbrDAO(HSsnbrDAO hSsnbrDAO) {
        this.hSsnbrDAO = hSsnbrDAO;
    }

    /**
     * 資産台帳アプリケーションサービスを取得します。
     * @return {@link #kanzSisanAppService}
     */
    public KanzSisanAppService getKanzSisanAppService() {
        return this.kanzSisanAppService;
    }

    /**
     * 資産台帳アプリケーションサービスを設定します。
     * @param kanzSisanAppService 設定する {@link #kanzSisanAppService}
     */
    @ApplicationService
    public void setKanzSisanAppService(KanzSisanAppService kanzSisanAppService) {
        this.kanzSisanAppService = kanzSisanAppService;
    }
}
