/*
 * Application service for setting health-check target students. It names KenkJstbExecuteBatch as
 * the batch the generic batch service runs, reports the health-management operation type, and
 * passes count lookups straight to KenkJstbDAO.
 */
package com.belnonex.campus.system.kenko.kenk.jstb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kenko.kenk.jstb.app.KenkJstbAppService;
import com.belnonex.campus.system.kenko.kenk.jstb.app.KenkJstbExecuteBatch;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbRequest;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbResponse;
import com.belnonex.campus.system.kenko.kenk.jstb.dao.KenkJstbDAO;

import java.util.List;

/**
 * 健康診断受診対象設定のアプリケーションサービスです。
 */
public class KenkJstbAppServiceImpl extends GenericBatchApplicationServiceImpl<KenkJstbRequest, KenkJstbExecuteBatch>
        implements KenkJstbAppService {

    /** 受診対象設定DAO */
    private KenkJstbDAO kenkJstbDAO;

    public KenkJstbAppServiceImpl() {
        // The class token selects the batch implementation that the generic service starts.
        super(KenkJstbExecuteBatch.class);
    }

    /**
     * 健康管理の運用区分を返します。
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KENKOU;
    }

    public List<KenkJstbResponse> findGakseCountList(KenkJstbRequest request) throws IllegalArgumentException {
        // Delegates unchanged to the DAO's findSyozkGakseCountList; no filtering or reshaping
        // happens here.
        return getKenkJstbDAO().findSyozkGakseCountList(request);
    }

    public KenkJstbDAO getKenkJstbDAO() {
        return kenkJstbDAO;
    }

    @DAO
    public void setKenkJstbDAO(KenkJstbDAO kenkJstbDAO) {
        this.kenkJstbDAO = kenkJstbDAO;
    }
}
