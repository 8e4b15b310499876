/*
 * Serves the asset merge screen. It searches asset movements, fetches a single one, and registers
 * a merge. findSsnIdoList writes the user's authority parameters into the request before querying,
 * while findSsnIdo queries without them. insertKanzTgou writes every decrease first and the single
 * increase last. An SQLException from the ledger service leaves it as an IllegalStateException.
 */
package com.belnonex.campus.system.kanza.kanz.tgou.app.impl;

import java.sql.SQLException;
import java.util.List;

import com.belnonex.campus.domain.kanza.common.app.KanzSisanAppService;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.tgou.app.KanzTgouAppService;
import com.belnonex.campus.system.kanza.kanz.tgou.bean.KanzTgouInsertRequest;

/**
 * 資産統合画面の検索・登録処理を実行するサービスの実装です。
 */
public class KanzTgouAppServiceImpl implements KanzTgouAppService {

    private KanzComDAO kanzComDAO;

    private KanzSisanAppService kanzSisanAppService;

    /**
     * {@inheritDoc}
     */
    public List<FindSsnIdoListResponse> findSsnIdoList(FindSsnIdoListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Authority parameters for the SSRKGSKN setting are written into the request, so the DAO
        // filters by them.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        return this.getKanzComDAO().findSsnIdoList(request);
    }

    /**
     * {@inheritDoc}
     */
    public FindSsnIdoResponse findSsnIdo(FindSsnIdoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // This detail lookup passes the request to the DAO without adding authority parameters.
        return this.getKanzComDAO().findSsnIdo(request);
    }

    /**
     * 統合する各資産(主資産を含む)を減の異動で締め、主資産に合算額の増の異動を登録します。
     * {@inheritDoc}
     */
    public void insertKanzTgou(List<KanzTgouInsertRequest> requests, KanzTgouInsertRequest request)
        throws IllegalArgumentException {
        Assert.notNull(requests, "requestsにnullを指定することはできません");
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Wrapping in the unchecked IllegalStateException lets the error leave a method that does
        // not declare SQLException, and keeps the original as its cause.
        try {
            // Each request in the list gets its own decrease movement, in list order. An empty
            // list still leads to the increase being recorded.
            for (KanzTgouInsertRequest minus : requests) {
                this.getKanzSisanAppService().insertHSsnmsMinus(minus.getSisan(), minus.getSsnid(), minus.getSykyk());
            }
            // The increase comes after all decreases, from the separate request that holds the
            // merged amounts.
            this.getKanzSisanAppService().insertHSsnmsPlus(request.getSisan(), request.getSsnid(), request.getSykyk());
        } catch (SQLException e) {
            // 更新対象の資産が他で更新されている
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public KanzComDAO getKanzComDAO() {
        return this.kanzComDAO;
    }

    @DAO
    public void setKanzComDAO(KanzComDAO kanzComDAO) {
        this.kanzComDAO = kanzComDAO;
    }

    public KanzSisanAppService getKanzSisanAppService() {
        return this.kanzSisanAppService;
    }

    @ApplicationService
    public void setKanzSisanAppService(KanzSisanAppService kanzSisanAppService) {
        this.kanzSisanAppService = kanzSisanAppService;
    }
}
