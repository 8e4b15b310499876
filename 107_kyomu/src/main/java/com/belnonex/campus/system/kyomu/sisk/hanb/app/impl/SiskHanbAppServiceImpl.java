/*
 * Application service for the SiskHanb batch. It ties the generic batch service to
 * SiskHanbExecuteBatch and gives callers a per-curriculum student count through the injected
 * SiskHanbDAO.
 */
package com.belnonex.campus.system.kyomu.sisk.hanb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hante.bean.SiskHanbGakseCountResponse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.domain.hante.dao.SiskHanbDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sisk.hanb.app.SiskHanbAppService;
import com.belnonex.campus.system.kyomu.sisk.hanb.app.SiskHanbExecuteBatch;

import java.util.List;

/**
 * 成績判定バッチアプリケーションサービス実装クラス。
 */
public class SiskHanbAppServiceImpl extends GenericBatchApplicationServiceImpl<SiskSyukeiRequest, SiskHanbExecuteBatch>
        implements SiskHanbAppService {

    /** 試験判定DAO */
    private SiskHanbDAO siskHanbDAO;

    /**
     * コンストラクタ
     */
    public SiskHanbAppServiceImpl() {
        // The batch interface type is handed to the generic base class, which is parameterized on
        // the same type.
        super(SiskHanbExecuteBatch.class);
    }

    /**
     * カリキュラムごとの対象学生数を取得します。
     * @param request 成績集計リクエスト
     * @return カリキュラムごとの学生数
     */
    @Override
    public List<SiskHanbGakseCountResponse> findGakseCount(SiskSyukeiRequest request) throws IllegalArgumentException {
        // Pure delegation: the DAO receives the request unchanged.
        return getSiskHanbDAO().findGakseCount(request);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    public SiskHanbDAO getSiskHanbDAO() {
        return siskHanbDAO;
    }

    /**
     * The DAO is injected through this annotated setter, so getSiskHanbDAO returns null until
     * injection has run.
     */
    @DAO
    public void setSiskHanbDAO(SiskHanbDAO siskHanbDAO) {
        this.siskHanbDAO = siskHanbDAO;
    }
}
