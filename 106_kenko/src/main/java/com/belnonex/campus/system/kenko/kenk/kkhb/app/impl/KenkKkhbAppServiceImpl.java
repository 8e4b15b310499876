/*
 * Application service for the health-check result judgement batch. It launches the batch type
 * registered with its generic parent under the health-management category. It also gives the
 * screen per-affiliation student counts taken straight from the DAO.
 */
package com.belnonex.campus.system.kenko.kenk.kkhb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kenko.kenk.kkhb.app.KenkKkhbAppService;
import com.belnonex.campus.system.kenko.kenk.kkhb.app.KenkKkhbExecuteBatch;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbGakseCountResponse;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbRequest;
import com.belnonex.campus.system.kenko.kenk.kkhb.dao.KenkKkhbDAO;

import java.util.List;

/**
 * 健康診断結果判定のアプリケーションサービスです。
 */
public class KenkKkhbAppServiceImpl extends GenericBatchApplicationServiceImpl<KenkKkhbRequest, KenkKkhbExecuteBatch>
        implements KenkKkhbAppService {

    /** 健康調査表情報DAO */
    private KenkKkhbDAO kenkKkhbDAO;

    public KenkKkhbAppServiceImpl() {
        // Registers the batch interface class that the generic batch service is typed on.
        super(KenkKkhbExecuteBatch.class);
    }

    /**
     * 健康管理の運用区分を返します。
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KENKOU;
    }

    /**
     * {@inheritDoc}
     */
    public List<KenkKkhbGakseCountResponse> findGakseCountList(KenkKkhbRequest request)
            throws IllegalArgumentException {
        // Delegates unchanged, so the counts cover only students who have health-check data for
        // the requested year.
        return getKenkKkhbDAO().findGakseCountList(request);
    }

    public KenkKkhbDAO getKenkKkhbDAO() {
        return kenkKkhbDAO;
    }

    @DAO
    public void setKenkKkhbDAO(KenkKkhbDAO kenkKkhbDAO) {
        this.kenkKkhbDAO = kenkKkhbDAO;
    }
}
