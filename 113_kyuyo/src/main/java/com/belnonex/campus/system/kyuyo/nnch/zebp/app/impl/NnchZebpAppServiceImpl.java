/*
 * Connects the previous-employer and separate-payment list download batch to the generic
 * print-batch service, and reports the JINKYU operation class. It also gives callers a record
 * count through the injected DAO, and leaves setPagingCount empty, so no page size is set and the
 * batch receives all rows.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.zebp.app.NnchZebpAppService;
import com.belnonex.campus.system.kyuyo.nnch.zebp.app.NnchZebpDownloadBatch;
import com.belnonex.campus.system.kyuyo.nnch.zebp.bean.NnchZebpRequest;
import com.belnonex.campus.system.kyuyo.nnch.zebp.dao.NnchZebpDAO;

/**
 * 前職者・別途一覧出力のアプリケーションサービス実装クラスです。
 */
public class NnchZebpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchZebpRequest, NnchZebpDownloadBatch>
        implements NnchZebpAppService {

    /** 前職者・別途一覧DAO */
    private NnchZebpDAO nnchZebpDAO;

    /**
     * コンストラクタ
     */
    public NnchZebpAppServiceImpl() {
        // The class passed here is the same batch type that is given as the second generic
        // argument.
        super(NnchZebpDownloadBatch.class);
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
    public Integer countNnchZebpList(final NnchZebpRequest req) throws IllegalArgumentException {
        // Delegates to the DAO and adds no check of its own; the DAO must be injected through the
        // @DAO setter before this is called.
        return getNnchZebpDAO().countNnchZebpList(req);
    }

    /**
     * @return 前職者・別途一覧DAO
     */
    public NnchZebpDAO getNnchZebpDAO() {
        return nnchZebpDAO;
    }

    /**
     * @param nnchZebpDAO 前職者・別途一覧DAO
     */
    @DAO
    public void setNnchZebpDAO(final NnchZebpDAO nnchZebpDAO) {
        this.nnchZebpDAO = nnchZebpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(NnchZebpRequest request) {
    }
}
