/*
 * Application service for the bulk update of auxiliary codes on journal detail lines. Searching
 * and updating are separate steps. The DAO injected through the @DAO setter serves only the
 * search. The generic batch base class launches KaikHjobExecuteBatch with a KaikHjobBatchRequest,
 * and that batch does the writing through its own DAO.
 */
package com.belnonex.campus.system.kaike.kaik.hjob.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.kaik.hjob.app.KaikHjobAppService;
import com.belnonex.campus.system.kaike.kaik.hjob.app.KaikHjobExecuteBatch;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobBatchRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobRequest;
import com.belnonex.campus.system.kaike.kaik.hjob.bean.KaikHjobResponse;
import com.belnonex.campus.system.kaike.kaik.hjob.dao.KaikHjobDAO;

import java.util.List;

/**
 * 補助コード一括更新のアプリケーションサービス実装です。<br>
 * 伝票明細を検索し、変更された明細の補助コードを一括更新するバッチを起動します。
 */
public class KaikHjobAppServiceImpl extends GenericBatchApplicationServiceImpl<KaikHjobBatchRequest, KaikHjobExecuteBatch>
        implements KaikHjobAppService {

    /** 補助コード一括更新DAO */
    private KaikHjobDAO kaikHjobDAO;

    /**
     * コンストラクタ
     */
    public KaikHjobAppServiceImpl() {
        // Hands the base class the batch type it is parameterised with.
        super(KaikHjobExecuteBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KaikHjobResponse> findKaikHjobList(KaikHjobRequest request) throws IllegalArgumentException {
        // Delegates straight to the DAO, so the request, its kaisyocd and its kaikenen must all be
        // non-null, as the DAO asserts before querying.
        return getKaikHjobDAO().findKaikHjobList(request);
    }

    /**
     * 会計の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }

    /**
     * @return 補助コード一括更新DAO
     */
    public KaikHjobDAO getKaikHjobDAO() {
        // Returns whatever the @DAO setter stored; it is null until injection has happened.
        return kaikHjobDAO;
    }

    /**
     * @param kaikHjobDAO 補助コード一括更新DAO
     */
    @DAO
    public void setKaikHjobDAO(KaikHjobDAO kaikHjobDAO) {
        this.kaikHjobDAO = kaikHjobDAO;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(KaikHjobBatchRequest request) {
    }
}
