/*
 * Application service for the qualification certificate. The constructor registers
 * SikkSyopPrintBatch with the generic print base class. findGakseList passes the search request to
 * the injected SikkSyopDAO for the screen list. setPagingCount is overridden with an empty body,
 * so this class sets no paging values on the request. getUnyouKubun reports the academic-affairs
 * operation category.
 */
package com.belnonex.campus.system.kyomu.sikk.syop.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sikk.syop.app.SikkSyopAppService;
import com.belnonex.campus.system.kyomu.sikk.syop.app.SikkSyopPrintBatch;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopRequest;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopResponse;
import com.belnonex.campus.system.kyomu.sikk.syop.dao.SikkSyopDAO;

import java.util.List;

/**
 * 資格証明書のアプリケーションサービス実装クラス。
 */
public class SikkSyopAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SikkSyopRequest, SikkSyopPrintBatch>
        implements SikkSyopAppService {

    /** 資格証明書のDAO */
    private SikkSyopDAO sikkSyopDAO;

    /**
     * コンストラクタ
     */
    public SikkSyopAppServiceImpl() {
        super(SikkSyopPrintBatch.class);
    }

    /**
     * @see SikkSyopAppService#findGakseList(SikkSyopRequest)
     */
    public List<SikkSyopResponse> findGakseList(SikkSyopRequest req) throws IllegalArgumentException {
        // The DAO applies HibernateUtil.setPagingCount with this request to the screen query. Its
        // print queries do not call it.
        return getSikkSyopDAO().findGakseList(req);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    public SikkSyopDAO getSikkSyopDAO() {
        return sikkSyopDAO;
    }

    @DAO
    public void setSikkSyopDAO(SikkSyopDAO sikkSyopDAO) {
        this.sikkSyopDAO = sikkSyopDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SikkSyopRequest request) {
    }
}
