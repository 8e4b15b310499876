/*
 * Connects the withholding slip data creation request to the generic batch service. It also offers
 * a direct list lookup that delegates to the DAO. The batch interface type goes to the superclass,
 * the operation category is personnel payroll, and the paging hook is left empty, so no paging
 * count is set.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsdb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.app.NnchGsdbAppService;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.app.NnchGsdbExecuteBatch;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.bean.NnchGsdbRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.bean.NnchGsdbResponse;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.dao.NnchGsdbDAO;

import java.util.List;

/**
 * 源泉徴収票データ作成アプリケーションサービスの実装クラスです。
 */
public class NnchGsdbAppServiceImpl extends GenericBatchApplicationServiceImpl<NnchGsdbRequest, NnchGsdbExecuteBatch>
        implements NnchGsdbAppService {

    /** 源泉徴収票データ作成DAO */
    private NnchGsdbDAO nnchGsdbDAO;

    /**
     * コンストラクタ
     */
    public NnchGsdbAppServiceImpl() {
        super(NnchGsdbExecuteBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchGsdbResponse> findNnchGsdbList(final NnchGsdbRequest request) throws IllegalArgumentException {
        // The request is checked here. The check on syorinen happens in the DAO, and the DAO's
        // list is returned unchanged.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getNnchGsdbDAO().findNnchGsdbList(request);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // The batch and this service report the same personnel-payroll category as the ledger
        // print service.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(final NnchGsdbRequest request) {
    }

    /**
     * @return 源泉徴収票データ作成DAO
     */
    public NnchGsdbDAO getNnchGsdbDAO() {
        return nnchGsdbDAO;
    }

    /**
     * @param nnchGsdbDAO 源泉徴収票データ作成DAO
     */
    @DAO
    public void setNnchGsdbDAO(final NnchGsdbDAO nnchGsdbDAO) {
        // The framework supplies the DAO through this annotated setter; it must be set before
        // findNnchGsdbList is called, because that method reads it through the getter.
        this.nnchGsdbDAO = nnchGsdbDAO;
    }
}
