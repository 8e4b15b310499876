/*
 * Connects the voucher-extract download to the generic download batch. The base class drives the
 * download, and this class supplies only the request type, the DAO that fetches the rows and the
 * file id.
 */
package com.belnonex.campus.system.kaike.niji.dnpd.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.system.kaike.niji.dnpd.bean.NijiDnpdRequest;
import com.belnonex.campus.system.kaike.niji.dnpd.dao.NijiDnpdDAO;

/**
 * 伝票抽出のダウンロードバッチです。
 * ダウンロード定義ファイル（NijiDnpd.xml）の downloadClassName に指定され、NijiDnpdDAO で抽出した行をCSVに出力します。
 */
public class NijiDnpdDownloadBatchImpl extends GenericDownloadBatchImpl<NijiDnpdRequest> {

    /** ファイルID */
    private static final String FILE_ID = "NijiDnpd";

    /** 伝票抽出DAO */
    private NijiDnpdDAO nijiDnpdDAO;

    /**
     * コンストラクタです。
     */
    public NijiDnpdDownloadBatchImpl() {
        super(NijiDnpdRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // Returns the injected extract DAO, which stays null until setNijiDnpdDAO has run.
        return getNijiDnpdDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        // The file id is the same text as the namespace prefix of the DAO's statements, NijiDnpd.
        return FILE_ID;
    }

    public NijiDnpdDAO getNijiDnpdDAO() {
        return nijiDnpdDAO;
    }

    @DAO
    public void setNijiDnpdDAO(NijiDnpdDAO nijiDnpdDAO) {
        this.nijiDnpdDAO = nijiDnpdDAO;
    }
}
