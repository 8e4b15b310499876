/*
 * Application service for the grade "aggregate" flag update. The generic batch base is given
 * SiskSsfbExecuteBatch as the batch to run. The two finders pass screen requests straight to
 * SiskSsfbDAO. The operation category is fixed to academic affairs.
 */
package com.belnonex.campus.system.kyomu.sisk.ssfb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sisk.ssfb.app.SiskSsfbAppService;
import com.belnonex.campus.system.kyomu.sisk.ssfb.app.SiskSsfbExecuteBatch;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbRequest;
import com.belnonex.campus.system.kyomu.sisk.ssfb.dao.SiskSsfbDAO;
import java.util.List;

/**
 * 成績「集計」フラグ設定更新のアプリケーションサービス実装クラスです。
 */
public class SiskSsfbAppServiceImpl extends GenericBatchApplicationServiceImpl<SiskSsfbRequest, SiskSsfbExecuteBatch>
        implements SiskSsfbAppService {

    /** 成績「集計」フラグ設定更新のDAO */
    private SiskSsfbDAO siskSsfbDAO;

    /**
     * コンストラクタ
     */
    public SiskSsfbAppServiceImpl() {
        // The base receives the batch interface type, which SiskSsfbExecuteBatchImpl implements.
        super(SiskSsfbExecuteBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SiskSsfbGakseCountResponse> findGakseCountList(SiskSsfbRequest request)
            throws IllegalArgumentException {
        // Returns one row per curriculum with its student count. The DAO rejects a null request.
        return getSiskSsfbDAO().findGakseCountList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Integer> findGakseIdList(SiskSsfbRequest request) throws IllegalArgumentException {
        // The DAO applies the request's paging through HibernateUtil.scrollNext, ordered by
        // gakseId.
        return getSiskSsfbDAO().findGakseIdList(request);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // This value is the same academic affairs category that the print service returns.
        return KubunCommon.UNYOU_GAKUMU;
    }

    public SiskSsfbDAO getSiskSsfbDAO() {
        return siskSsfbDAO;
    }

    @DAO
    public void setSiskSsfbDAO(SiskSsfbDAO siskSsfbDAO) {
        this.siskSsfbDAO = siskSsfbDAO;
    }
}
