/*
 * Application service for the bulk depreciation update. It lists candidate assets with the same
 * KanzComDAO findSykykList query that the single-asset update service uses, and through the
 * generic batch base it runs KanzSkkbExecuteBatch on a KanzSkkbExecuteRequest.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.app.impl;

import java.util.List;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.kanz.skkb.app.KanzSkkbAppService;
import com.belnonex.campus.system.kanza.kanz.skkb.app.KanzSkkbExecuteBatch;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbExecuteRequest;

/**
 * 償却情報一括更新のアプリケーションサービスです。<br/>
 * 対象資産の一覧検索と、一括更新バッチの起動を行います。
 */
public class KanzSkkbAppServiceImpl extends GenericBatchApplicationServiceImpl<KanzSkkbExecuteRequest, KanzSkkbExecuteBatch>
        implements KanzSkkbAppService {

    /** 管財共通DAO */
    private KanzComDAO kanzComDAO;

    /**
     * コンストラクタ。
     */
    public KanzSkkbAppServiceImpl() {
        // This tells the generic batch base which batch class to run for each request.
        super(KanzSkkbExecuteBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    /**
     * {@inheritDoc}
     */
    public List<FindSykykListResponse> findSearchList(FindSykykListRequest request) {
        // The DAO's list is returned unchanged, and the request is not checked here.
        return this.getKanzComDAO().findSykykList(request);
    }

    public KanzComDAO getKanzComDAO() {
        return kanzComDAO;
    }

    @DAO
    public void setKanzComDAO(KanzComDAO kanzComDAO) {
        this.kanzComDAO = kanzComDAO;
    }
}
