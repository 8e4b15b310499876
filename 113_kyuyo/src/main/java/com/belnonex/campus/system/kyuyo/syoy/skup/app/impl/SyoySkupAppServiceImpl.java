/*
 * Runs the bonus breakdown output through the generic print batch service with
 * SyoySkupDownloadBatch as its batch. It reports the personnel-payroll operation kind, leaves
 * paging unset and answers the row count directly from the DAO injected through the @DAO setter.
 */
package com.belnonex.campus.system.kyuyo.syoy.skup.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.syoy.skup.app.SyoySkupAppService;
import com.belnonex.campus.system.kyuyo.syoy.skup.app.SyoySkupDownloadBatch;
import com.belnonex.campus.system.kyuyo.syoy.skup.bean.SyoySkupRequest;
import com.belnonex.campus.system.kyuyo.syoy.skup.dao.SyoySkupDAO;

/**
 * 賞与計算内訳書のアプリケーションサービス実装クラスです。
 */
public class SyoySkupAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SyoySkupRequest, SyoySkupDownloadBatch>
        implements SyoySkupAppService {

    /** 賞与計算内訳書DAO */
    private SyoySkupDAO syoySkupDAO;

    /**
     * コンストラクタ
     */
    public SyoySkupAppServiceImpl() {
        // The batch class given to the base service selects the implementation it runs.
        super(SyoySkupDownloadBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSyoySkupList(final SyoySkupRequest request) throws IllegalArgumentException {
        // The count goes straight to the DAO with the request unchanged, without going through the
        // batch.
        return getSyoySkupDAO().countSyoySkupList(request);
    }

    /**
     * @return 賞与計算内訳書DAO
     */
    public SyoySkupDAO getSyoySkupDAO() {
        return syoySkupDAO;
    }

    /**
     * @param syoySkupDAO 賞与計算内訳書DAO
     */
    @DAO
    public void setSyoySkupDAO(final SyoySkupDAO syoySkupDAO) {
        this.syoySkupDAO = syoySkupDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SyoySkupRequest request) {
    }
}
