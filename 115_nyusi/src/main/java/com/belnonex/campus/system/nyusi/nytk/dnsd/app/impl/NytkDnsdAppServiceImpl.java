/*
 * Application service for the download batch, built on GenericBatchApplicationServiceImpl with
 * NytkDnsdRequest and NytkDnsdDownloadBatch. It adds a lookup of Setti rows for a nykei value
 * through the injected NytkDnsdDAO. It reports the fixed operation division
 * KubunCommon.UNYOU_NYUSI.
 */
package com.belnonex.campus.system.nyusi.nytk.dnsd.app.impl;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.nyusi.nytk.dnsd.app.NytkDnsdAppService;
import com.belnonex.campus.system.nyusi.nytk.dnsd.app.NytkDnsdDownloadBatch;
import com.belnonex.campus.system.nyusi.nytk.dnsd.bean.NytkDnsdRequest;
import com.belnonex.campus.system.nyusi.nytk.dnsd.dao.NytkDnsdDAO;

import java.util.List;

/**
 * 附帯情報ダウンロードのアプリケーションサービス実装クラスです。
 */
public class NytkDnsdAppServiceImpl extends GenericBatchApplicationServiceImpl<NytkDnsdRequest, NytkDnsdDownloadBatch>
        implements NytkDnsdAppService {

    /** 附帯情報ダウンロードDAO */
    private NytkDnsdDAO nytkDnsdDAO;

    /**
     * コンストラクタ
     */
    public NytkDnsdAppServiceImpl() {
        // Hands the batch interface class to the superclass; it matches the second type argument.
        super(NytkDnsdDownloadBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    public List<Setti> findSyozkByNykei(Integer nykei) {
        // nykei is passed to the DAO unchecked, including null.
        return getNytkDnsdDAO().findSyozkByNykei(nykei);
    }

    /**
     * 入試の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_NYUSI;
    }

    public NytkDnsdDAO getNytkDnsdDAO() {
        return nytkDnsdDAO;
    }

    @DAO
    public void setNytkDnsdDAO(NytkDnsdDAO nytkDnsdDAO) {
        this.nytkDnsdDAO = nytkDnsdDAO;
    }
}
