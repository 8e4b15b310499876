/*
 * Batch application service for grade aggregation, whose batch runs are handled by the generic
 * batch base class. It adds a per-request student count lookup that goes straight to the DAO, and
 * reports the academic-affairs operation kind.
 */
package com.belnonex.campus.system.kyomu.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.common.app.SeisekiSskbAppService;
import com.belnonex.campus.system.kyomu.common.app.SeisekiSskbExecuteBatch;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiSskbGakseCountResponse;
import com.belnonex.campus.system.kyomu.common.dao.SeisekiSskbDAO;

import java.util.List;

/**
 * 成績管理　SSKB処理（バッチ）　アプリケーションサービス実装クラス。
 */
public class SeisekiSskbAppServiceImpl extends GenericBatchApplicationServiceImpl<SiskSyukeiRequest, SeisekiSskbExecuteBatch>
        implements SeisekiSskbAppService {

    /** 成績集計関連DAO */
    private SeisekiSskbDAO seisekiSskbDAO;

    /**
     * コンストラクタ
     */
    public SeisekiSskbAppServiceImpl() {
        // The class token gives the generic base the batch type at runtime, since the type
        // parameter alone is erased.
        super(SeisekiSskbExecuteBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SeisekiSskbGakseCountResponse> findGakseCount(final SiskSyukeiRequest requestParam)
            throws IllegalArgumentException {
        // A null request fails here with IllegalArgumentException before any DAO call.
        Assert.notNull(requestParam, "requestParamにnullを指定することはできません");
        return this.getSeisekiSskbDAO().findGakseCount(requestParam);
    }

    /**
     * 教務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Fixed value; it does not depend on any request.
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * @return seisekiSskbDAO
     */
    public SeisekiSskbDAO getSeisekiSskbDAO() {
        return this.seisekiSskbDAO;
    }

    /**
     * @param seisekiSskbDAO セットする seisekiSskbDAO
     */
    @DAO
    public void setSeisekiSskbDAO(SeisekiSskbDAO seisekiSskbDAO) {
        this.seisekiSskbDAO = seisekiSskbDAO;
    }
}
