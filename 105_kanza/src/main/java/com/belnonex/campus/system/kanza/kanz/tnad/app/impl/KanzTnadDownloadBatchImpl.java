/*
 * Exports the inventory survey sheet as a download batch: the generic download base drives the
 * run, this subclass supplies the DAO that reads the rows, the file id and the authority search
 * conditions. The base is built for KanzTnadRequest, setUp adds asset-kind authority to the find
 * request, and getDownloadDAO hands the injected KanzTnadDAO back to the base.
 */
package com.belnonex.campus.system.kanza.kanz.tnad.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.kanza.common.UnyouKanzaiProps;
import com.belnonex.campus.system.kanza.common.util.KZKengenUtil;
import com.belnonex.campus.system.kanza.kanz.tnad.bean.KanzTnadRequest;
import com.belnonex.campus.system.kanza.kanz.tnad.dao.KanzTnadDAO;

/**
 * 棚卸調査表のダウンロードバッチです。
 * ダウンロード定義ファイル（KanzTnad.xml）の downloadClassName に指定され、KanzTnadDAO で抽出した行をCSVに出力します。
 */
public class KanzTnadDownloadBatchImpl extends GenericDownloadBatchImpl<KanzTnadRequest> {

    /** ファイルID */
    private static final String FILE_ID = "KanzTnad";

    /** 棚卸調査表DAO */
    private KanzTnadDAO kanzTnadDAO;

    /**
     * コンストラクタです。
     */
    public KanzTnadDownloadBatchImpl() {
        // Passing the request class lets the generic base type its find request as
        // KanzTnadRequest.
        super(KanzTnadRequest.class);
    }

    /**
     * 資産種類の権限（ssrkgskn）とユーザの役割を検索条件に設定します。
     * {@inheritDoc}
     */
    @Override
    public void setUp(BatchRequest request) {
        super.setUp(request);
        // Runs after super.setUp(request), so the authority parameters go onto whatever find
        // request the base setup leaves in place; calling it before would have nothing or a stale
        // request to fill.
        KZKengenUtil.setParametersForAuthority(getFindRequest(), UnyouKanzaiProps.SSRKGSKN);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // Returns the injected DAO, which stays null until setKanzTnadDAO has been called.
        return getKanzTnadDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    public KanzTnadDAO getKanzTnadDAO() {
        return kanzTnadDAO;
    }

    @DAO
    public void setKanzTnadDAO(KanzTnadDAO kanzTnadDAO) {
        this.kanzTnadDAO = kanzTnadDAO;
    }
}
