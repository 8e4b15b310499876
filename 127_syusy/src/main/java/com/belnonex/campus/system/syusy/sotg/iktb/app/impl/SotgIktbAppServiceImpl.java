/*
 * Application service for bulk registration of graduates: it runs SotgIktbExecuteBatch through the
 * generic batch base class and exposes two DAO queries the screen uses before starting it, a
 * per-department count of target students and a check for already registered graduates. The
 * request type and batch class are fixed by the generic parameters and the constructor.
 */
package com.belnonex.campus.system.syusy.sotg.iktb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.sotg.iktb.app.SotgIktbAppService;
import com.belnonex.campus.system.syusy.sotg.iktb.app.SotgIktbExecuteBatch;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbRequest;
import com.belnonex.campus.system.syusy.sotg.iktb.dao.SotgIktbDAO;

import java.util.List;

/**
 * 卒業生一括登録のアプリケーションサービス実装クラス。
 */
public class SotgIktbAppServiceImpl extends GenericBatchApplicationServiceImpl<SotgIktbRequest, SotgIktbExecuteBatch>
        implements SotgIktbAppService {

    /** 卒業生一括登録のDAO */
    private SotgIktbDAO sotgIktbDAO;

    /**
     * コンストラクタ
     */
    public SotgIktbAppServiceImpl() {
        // Hands the batch class to the base class, which is what the generic batch service runs
        // for this request type.
        super(SotgIktbExecuteBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Employment operating category; the batch reads its default settings under the same
        // category.
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    /**
     * @see SotgIktbAppService#findGakseCountList(SotgIktbRequest)
     */
    public List<SotgIktbGakseCountResponse> findGakseCountList(SotgIktbRequest request) throws IllegalArgumentException {
        // Delegates unchanged to the DAO; null checks happen there.
        return getSotgIktbDAO().findGakseCountList(request);
    }

    /**
     * @see SotgIktbAppService#existsRegisteredObog(SotgIktbRequest)
     */
    public boolean existsRegisteredObog(SotgIktbRequest sotgIktbRequest) throws IllegalArgumentException {
        // True when at least one target student's person already has a graduate record, letting
        // the caller warn before existing rows are overwritten.
        return getSotgIktbDAO().existsRegisteredObog(sotgIktbRequest);
    }

    public SotgIktbDAO getSotgIktbDAO() {
        return sotgIktbDAO;
    }

    /**
     * The annotation marks this setter for DAO injection; the getters above return null until it
     * has run.
     */
    @DAO
    public void setSotgIktbDAO(SotgIktbDAO sotgIktbDAO) {
        this.sotgIktbDAO = sotgIktbDAO;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(SotgIktbRequest request) {
    }
}
