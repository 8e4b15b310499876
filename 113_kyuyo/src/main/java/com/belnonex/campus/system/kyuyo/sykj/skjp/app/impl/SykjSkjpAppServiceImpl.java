/*
 * Registers SykjSkjpDownloadBatch with the generic print-batch service for the deduction
 * information list, reports the personnel-and-pay operation type, and exposes the matching row
 * count from SykjSkjpDAO.
 */
package com.belnonex.campus.system.kyuyo.sykj.skjp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.sykj.skjp.app.SykjSkjpAppService;
import com.belnonex.campus.system.kyuyo.sykj.skjp.app.SykjSkjpDownloadBatch;
import com.belnonex.campus.system.kyuyo.sykj.skjp.bean.SykjSkjpRequest;
import com.belnonex.campus.system.kyuyo.sykj.skjp.dao.SykjSkjpDAO;

/**
 * 諸控除情報一覧出力アプリケーションサービスの実装クラスです。
 */
public class SykjSkjpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<SykjSkjpRequest, SykjSkjpDownloadBatch>
        implements SykjSkjpAppService {

    /** 諸控除情報一覧出力DAO */
    private SykjSkjpDAO sykjSkjpDAO;

    /**
     * コンストラクタ
     */
    public SykjSkjpAppServiceImpl() {
        // The superclass receives the batch interface class.
        super(SykjSkjpDownloadBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSykjSkjpList(final SykjSkjpRequest dto) throws IllegalArgumentException {
        // Passes the request to the DAO unchanged, so the DAO must be injected through
        // setSykjSkjpDAO before this is called.
        return getSykjSkjpDAO().countSykjSkjpList(dto);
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
     * @return 諸控除情報一覧出力DAO
     */
    public SykjSkjpDAO getSykjSkjpDAO() {
        return sykjSkjpDAO;
    }

    /**
     * @param sykjSkjpDAO 諸控除情報一覧出力DAO
     */
    @DAO
    public void setSykjSkjpDAO(final SykjSkjpDAO sykjSkjpDAO) {
        this.sykjSkjpDAO = sykjSkjpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(SykjSkjpRequest request) {
    }
}
