/*
 * Application service for bulk reflection that hands the count query to the DAO. Starting the
 * batch is left to the generic batch base class, which receives SptkSntbExecuteBatch as the batch
 * class to run.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.suprt.sptk.sntb.app.SptkSntbAppService;
import com.belnonex.campus.system.suprt.sptk.sntb.app.SptkSntbExecuteBatch;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbCountResponse;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbRequest;
import com.belnonex.campus.system.suprt.sptk.sntb.dao.SptkSntbDAO;

import java.util.List;

/**
 * 申請一括反映アプリケーションサービスの実装です。<br>
 * 反映対象の申請の件数を返し、申請一括反映バッチを起動します。
 */
public class SptkSntbAppServiceImpl extends GenericBatchApplicationServiceImpl<SptkSntbRequest, SptkSntbExecuteBatch>
        implements SptkSntbAppService {

    /** 申請一括反映DAO */
    private SptkSntbDAO sptkSntbDAO;

    /**
     * コンストラクタ
     */
    public SptkSntbAppServiceImpl() {
        // Tells the base class which batch class runs the requests of this service.
        super(SptkSntbExecuteBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SptkSntbCountResponse> findCountList(SptkSntbRequest request) throws IllegalArgumentException {
        // Delegates unchanged, so the DAO's null rules and results apply as they are.
        return getSptkSntbDAO().findCountList(request);
    }

    /**
     * 学生支援の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns the support operation category for every request.
        return KubunCommon.UNYOU_SUPPORT;
    }

    /**
     * @return 申請一括反映DAO
     */
    public SptkSntbDAO getSptkSntbDAO() {
        return sptkSntbDAO;
    }

    /**
     * @param sptkSntbDAO 申請一括反映DAO
     */
    @DAO
    public void setSptkSntbDAO(SptkSntbDAO sptkSntbDAO) {
        // Set through the @DAO-marked setter, and findCountList needs it set first.
        this.sptkSntbDAO = sptkSntbDAO;
    }
}
