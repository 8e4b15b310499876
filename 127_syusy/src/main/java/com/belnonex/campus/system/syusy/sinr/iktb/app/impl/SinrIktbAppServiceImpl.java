/*
 * Service side of the bulk sinro process. The generic batch base class handles the batch of type
 * SinrIktbExecuteBatch. This class supplies the operation category and a per-affiliation student
 * count for the screen. It also turns off paging, so the batch works on all target rows.
 */
package com.belnonex.campus.system.syusy.sinr.iktb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.sinr.iktb.app.SinrIktbAppService;
import com.belnonex.campus.system.syusy.sinr.iktb.app.SinrIktbExecuteBatch;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sinr.iktb.bean.SinrIktbRequest;
import com.belnonex.campus.system.syusy.sinr.iktb.dao.SinrIktbDAO;

import java.util.List;

/**
 * 進路一括処理のアプリケーションサービス実装クラス。
 */
public class SinrIktbAppServiceImpl extends GenericBatchApplicationServiceImpl<SinrIktbRequest, SinrIktbExecuteBatch>
        implements SinrIktbAppService {

    /** 進路一括処理のDAO */
    private SinrIktbDAO sinrIktbDAO;

    /**
     * コンストラクタ
     */
    public SinrIktbAppServiceImpl() {
        // Tells the base class which batch interface this service runs.
        super(SinrIktbExecuteBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    /**
     * @see SinrIktbAppService#findGakseCountList(SinrIktbRequest)
     */
    public List<SinrIktbGakseCountResponse> findGakseCountList(SinrIktbRequest request) throws IllegalArgumentException {
        // The request goes straight to the DAO with no null check here.
        return getSinrIktbDAO().findGakseCountList(request);
    }

    public SinrIktbDAO getSinrIktbDAO() {
        return sinrIktbDAO;
    }

    @DAO
    public void setSinrIktbDAO(SinrIktbDAO sinrIktbDAO) {
        this.sinrIktbDAO = sinrIktbDAO;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(SinrIktbRequest request) {
    }
}
