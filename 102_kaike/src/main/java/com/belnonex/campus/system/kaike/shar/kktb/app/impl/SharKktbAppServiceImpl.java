/*
 * Cash book application service. It looks up candidate slips directly through the DAO and runs the
 * cash book execute batch through its generic batch base class, which receives the batch class in
 * the constructor. The empty setPagingCount override means no paging is set, and the service
 * reports the accounting operation category.
 */
package com.belnonex.campus.system.kaike.shar.kktb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.shar.kktb.app.SharKktbAppService;
import com.belnonex.campus.system.kaike.shar.kktb.app.SharKktbExecuteBatch;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbDenpyoResponse;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbFindDenpyoRequest;
import com.belnonex.campus.system.kaike.shar.kktb.dao.SharKktbDAO;

import java.util.List;

/**
 * 現金出納帳のアプリケーションサービスの実装クラスです。
 */
public class SharKktbAppServiceImpl extends GenericBatchApplicationServiceImpl<SharKktbExecuteRequest, SharKktbExecuteBatch>
        implements SharKktbAppService {

    /** 現金出納帳DAO */
    private SharKktbDAO sharKktbDAO;

    /**
     * コンストラクタ。
     */
    public SharKktbAppServiceImpl() {
        super(SharKktbExecuteBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SharKktbDenpyoResponse> findDenpyoList(SharKktbFindDenpyoRequest request)
            throws IllegalArgumentException {
        // A null request is rejected before the DAO is reached. The DAO also requires a company
        // code.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getSharKktbDAO().findDenpyoList(request);
    }

    public SharKktbDAO getSharKktbDAO() {
        return sharKktbDAO;
    }

    @DAO
    public void setSharKktbDAO(SharKktbDAO sharKktbDAO) {
        this.sharKktbDAO = sharKktbDAO;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(SharKktbExecuteRequest request) {
    }
}
