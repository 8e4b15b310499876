/*
 * Application service for the student-register creation batch, built on the generic batch service
 * with FindSinnyListRequest as the request and SinyGkhbExecuteBatch as the batch. It adds a
 * per-affiliation count of new students, taken from SinyGkhbDAO.
 */
package com.belnonex.campus.system.sinny.siny.gkhb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.sinny.siny.gkhb.app.SinyGkhbAppService;
import com.belnonex.campus.system.sinny.siny.gkhb.app.SinyGkhbExecuteBatch;
import com.belnonex.campus.system.sinny.siny.gkhb.bean.SinyGkhbCountResponse;
import com.belnonex.campus.system.sinny.siny.gkhb.dao.SinyGkhbDAO;

import java.util.List;

/**
 * 学籍発生のアプリケーションサービスです。
 */
public class SinyGkhbAppServiceImpl extends GenericBatchApplicationServiceImpl<FindSinnyListRequest, SinyGkhbExecuteBatch>
        implements SinyGkhbAppService {

    /** 学籍発生DAO */
    private SinyGkhbDAO sinyGkhbDAO;

    public SinyGkhbAppServiceImpl() {
        // Gives the generic base the batch interface this service runs.
        super(SinyGkhbExecuteBatch.class);
    }

    /**
     * 学務の運用区分を返します。
     */
    @Override
    public Kubun getUnyouKubun() {
        // The batch runs under the academic-affairs operation kubun.
        return KubunCommon.UNYOU_GAKUMU;
    }

    public List<SinyGkhbCountResponse> findGakseCountList(FindSinnyListRequest request)
            throws IllegalArgumentException {
        // Counting is done entirely by the DAO.
        return getSinyGkhbDAO().findGakseCountList(request);
    }

    public SinyGkhbDAO getSinyGkhbDAO() {
        return sinyGkhbDAO;
    }

    @DAO
    public void setSinyGkhbDAO(SinyGkhbDAO sinyGkhbDAO) {
        this.sinyGkhbDAO = sinyGkhbDAO;
    }
}
