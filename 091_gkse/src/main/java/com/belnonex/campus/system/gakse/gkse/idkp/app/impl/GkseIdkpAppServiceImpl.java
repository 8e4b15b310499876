/*
 * Application service for the transfer-cover print. It gives the generic print-batch base the
 * batch interface to drive and passes the screen's list search to the injected DAO. It also
 * reports the academic-affairs operation category. The DAO must be set through its setter before
 * findIdrrkList is called, because the getter returns the field as it stands.
 */
package com.belnonex.campus.system.gakse.gkse.idkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakse.gkse.idkp.app.GkseIdkpAppService;
import com.belnonex.campus.system.gakse.gkse.idkp.app.GkseIdkpPrintBatch;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpFindResponse;
import com.belnonex.campus.system.gakse.gkse.idkp.bean.GkseIdkpRequest;
import com.belnonex.campus.system.gakse.gkse.idkp.dao.GkseIdkpDAO;

import java.util.List;

/**
 * 異動表紙印刷のアプリケーションサービス実装クラス。
 */
public class GkseIdkpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<GkseIdkpRequest, GkseIdkpPrintBatch> implements
        GkseIdkpAppService {

    /** 異動表紙印刷DAO */
    private GkseIdkpDAO gkseIdkpDAO;

    /**
     * コンストラクタ
     */
    public GkseIdkpAppServiceImpl() {
        // Names the print batch interface this service drives, matching the second type argument
        // of the base class.
        super(GkseIdkpPrintBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<GkseIdkpFindResponse> findIdrrkList(GkseIdkpRequest gkseIdkpRequest) throws IllegalArgumentException {
        // A null request is rejected here before any query is built; otherwise the request's
        // filters, sort and paging all shape the DAO query.
        Assert.notNull(gkseIdkpRequest, "gkseIdkpRequestにnullを指定することはできません");
        // The result comes straight from the DAO, one response per distinct transfer-history row.
        return getGkseIdkpDAO().findIdrrkList(gkseIdkpRequest);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns the same academic-affairs category as the transferee-list service.
        return KubunCommon.UNYOU_GAKUMU;
    }

    public GkseIdkpDAO getGkseIdkpDAO() {
        return gkseIdkpDAO;
    }

    @DAO
    public void setGkseIdkpDAO(GkseIdkpDAO gkseIdkpDAO) {
        this.gkseIdkpDAO = gkseIdkpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(GkseIdkpRequest request) {
    }
}
