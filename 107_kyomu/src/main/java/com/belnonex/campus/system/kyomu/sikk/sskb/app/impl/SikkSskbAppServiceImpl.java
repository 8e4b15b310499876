/*
 * Application service for the teacher-licence credit tally batch. The constructor gives
 * SikkSskbExecuteBatch.class to the generic batch base class, which is typed by the request and
 * that batch. findGakseCount passes the request straight to the injected SikkSskbDAO and returns
 * one count row per qualification code. The DAO arrives through the @DAO setter, so it has to be
 * set before findGakseCount is called. getUnyouKubun reports the academic-affairs operation
 * category.
 */
package com.belnonex.campus.system.kyomu.sikk.sskb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sikk.sskb.app.SikkSskbAppService;
import com.belnonex.campus.system.kyomu.sikk.sskb.app.SikkSskbExecuteBatch;
import com.belnonex.campus.system.kyomu.sikk.sskb.bean.SikkSskbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sikk.sskb.dao.SikkSskbDAO;

import java.util.List;

/**
 * 教員免許状単位修得集計のアプリケーションサービス実装です。
 */
public class SikkSskbAppServiceImpl extends GenericBatchApplicationServiceImpl<SiskSyukeiRequest, SikkSskbExecuteBatch>
        implements SikkSskbAppService {

    /** 教員免許状単位修得集計のDAO */
    private SikkSskbDAO sikkSskbDAO;

    /**
     * コンストラクタ
     */
    public SikkSskbAppServiceImpl() {
        super(SikkSskbExecuteBatch.class);
    }

    /**
     * @see SikkSskbAppService#findGakseCount(SiskSyukeiRequest)
     */
    public List<SikkSskbGakseCountResponse> findGakseCount(SiskSyukeiRequest request)
            throws IllegalArgumentException {
        // There is no check here; the DAO's Assert.notNull rejects a null request.
        return getSikkSskbDAO().findGakseCount(request);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    public SikkSskbDAO getSikkSskbDAO() {
        return sikkSskbDAO;
    }

    @DAO
    public void setSikkSskbDAO(SikkSskbDAO sikkSskbDAO) {
        this.sikkSskbDAO = sikkSskbDAO;
    }
}
