/*
 * Serves the bulk movement screens of the asset module. It lists candidate assets through the
 * shared asset DAO, and it starts the function-specific bulk batch through the generic batch
 * service it extends. Subclasses only choose the batch class, which they pass in through the
 * constructor. The list search is narrowed by the caller's authority before the query runs. No
 * paging count is set on execute requests, so the batch receives every selected asset at once.
 */
package com.belnonex.campus.system.kanza.kanz.idob.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService;
import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobExecuteBatch;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;

import java.util.List;

/**
 * 資産の一括異動（部門異動・科目振替・除却売却）のアプリケーションサービスの基底クラスです。<br/>
 * 対象資産の一覧検索と、機能ごとの一括異動バッチの起動を行います。
 *
 * @param <B> 一括異動バッチ
 */
public abstract class AbstractKanzIdobAppService<B extends KanzIdobExecuteBatch>
        extends GenericBatchApplicationServiceImpl<KanzIdobExecuteRequest, B> implements KanzIdobAppService {

    /** 管財共通DAO */
    private KanzComDAO kanzComDAO;

    /**
     * コンストラクタ。
     *
     * @param batchType 一括異動バッチの型
     */
    public AbstractKanzIdobAppService(Class<B> batchType) {
        // The batch class given by the subclass decides which bulk batch the generic service runs
        // for a KanzIdobExecuteRequest.
        super(batchType);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    /**
     * {@inheritDoc}
     */
    public List<FindSsnIdoListResponse> findSearchList(FindSsnIdoListRequest request) {
        // Writes the authority parameters into the request first, so the shared list query that
        // follows runs with them.
        KZKengenUtil.setParametersForAuthority(request, UnyouKanzaiProps.SSRKGSKN);
        return this.getKanzComDAO().findSsnIdoList(request);
    }

    public KanzComDAO getKanzComDAO() {
        return kanzComDAO;
    }

    @DAO
    public void setKanzComDAO(KanzComDAO kanzComDAO) {
        this.kanzComDAO = kanzComDAO;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(KanzIdobExecuteRequest request) {
    }
}
