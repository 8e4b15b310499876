/*
 * Application service for the qualification judgment batch. It supplies the batch execution type
 * to the generic batch base, answers the pre-run screen queries and reports the operation
 * category. Student counts per qualification come from SikkHanbDAO, and the qualification codes
 * for a curriculum come from SikakuHanteiInfoAppService. Neither query method starts the batch.
 */
package com.belnonex.campus.system.kyomu.sikk.hanb.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sikk.common.hantei.util.app.SikakuHanteiInfoAppService;
import com.belnonex.campus.system.kyomu.sikk.hanb.app.SikkHanbAppService;
import com.belnonex.campus.system.kyomu.sikk.hanb.app.SikkHanbExecuteBatch;
import com.belnonex.campus.system.kyomu.sikk.hanb.bean.SikkHanbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sikk.hanb.dao.SikkHanbDAO;

import java.util.List;

/**
 * 資格判定（バッチ）のアプリケーションサービス実装です。
 */
public class SikkHanbAppServiceImpl extends GenericBatchApplicationServiceImpl<SiskSyukeiRequest, SikkHanbExecuteBatch>
        implements SikkHanbAppService {

    /** 資格判定（バッチ）のDAO */
    private SikkHanbDAO sikkHanbDAO;

    /** 資格判定パネルのサービス */
    private SikakuHanteiInfoAppService sikakuHanteiInfoAppService;

    /**
     * コンストラクタ
     */
    public SikkHanbAppServiceImpl() {
        // The interface class handed to the base is the batch type this service runs; it matches
        // the second type parameter of the base.
        super(SikkHanbExecuteBatch.class);
    }

    /**
     * @see SikkHanbAppService#findGakseCount(SiskSyukeiRequest)
     */
    public List<SikkHanbGakseCountResponse> findGakseCount(SiskSyukeiRequest siskSyukeiReq)
            throws IllegalArgumentException {
        // Returns one entry per qualification code, with its number of target students under the
        // request's conditions.
        return getSikkHanbDAO().findGakseCount(siskSyukeiReq);
    }

    /**
     * @see SikkHanbAppService#findShikakcdByCrclumcd(String)
     */
    public List<Code> findShikakcdByCrclumcd(String crclumcd) throws IllegalArgumentException {
        // Passes the curriculum code straight through, so null or empty handling is whatever
        // SikakuHanteiInfoAppService does.
        return getSikakuHanteiInfoAppService().findShikakcdByCrclumcd(crclumcd);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Overrides the base so this batch reports the academic-affairs operation category.
        return KubunCommon.UNYOU_GAKUMU;
    }

    public SikkHanbDAO getSikkHanbDAO() {
        return sikkHanbDAO;
    }

    @DAO
    public void setSikkHanbDAO(SikkHanbDAO sikkHanbDAO) {
        this.sikkHanbDAO = sikkHanbDAO;
    }

    public SikakuHanteiInfoAppService getSikakuHanteiInfoAppService() {
        return sikakuHanteiInfoAppService;
    }

    @ApplicationService
    public void setSikakuHanteiInfoAppService(SikakuHanteiInfoAppService sikakuHanteiInfoAppService) {
        this.sikakuHanteiInfoAppService = sikakuHanteiInfoAppService;
    }
}
