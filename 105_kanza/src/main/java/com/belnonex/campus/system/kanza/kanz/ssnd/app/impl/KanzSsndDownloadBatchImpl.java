/*
 * Runs the fixed-asset base ledger download on GenericDownloadBatchImpl, typed to KanzSsndRequest.
 * This class supplies the file ID and the injected KanzSsndDAO as the download DAO. setUp adds
 * authority conditions to the find request after the parent has prepared it.
 */
package com.belnonex.campus.system.kanza.kanz.ssnd.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.ssnd.bean.KanzSsndRequest;
import com.belnonex.campus.system.kanza.kanz.ssnd.dao.KanzSsndDAO;

/**
 * 固定資産基本台帳のダウンロードバッチです。
 * ダウンロード定義ファイル（KanzSsnd.xml）の downloadClassName に指定され、KanzSsndDAO で抽出した行をCSVに出力します。
 */
public class KanzSsndDownloadBatchImpl extends GenericDownloadBatchImpl<KanzSsndRequest> {

    /** ファイルID */
    private static final String FILE_ID = "KanzSsnd";

    /** 固定資産基本台帳DAO */
    private KanzSsndDAO kanzSsndDAO;

    /**
     * コンストラクタです。
     */
    public KanzSsndDownloadBatchImpl() {
        super(KanzSsndRequest.class);
    }

    /**
     * 資産種類の権限（ssrkgskn）とユーザの役割を検索条件に設定します。
     * {@inheritDoc}
     */
    @Override
    public void setUp(BatchRequest request) {
        // The parent's setUp must run first, so that getFindRequest returns the request that the
        // authority conditions are added to.
        super.setUp(request);
        KZKengenUtil.setParametersForAuthority(getFindRequest(), UnyouKanzaiProps.SSRKGSKN);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // The download DAO is the same object as the injected KanzSsndDAO.
        return getKanzSsndDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    public KanzSsndDAO getKanzSsndDAO() {
        return kanzSsndDAO;
    }

    @DAO
    public void setKanzSsndDAO(KanzSsndDAO kanzSsndDAO) {
        this.kanzSsndDAO = kanzSsndDAO;
    }
}
