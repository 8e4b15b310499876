/*
 * Produces the result of a print-type download: getDownloadDAO hands the base class the injected
 * JdysJdypDAO, and getResults turns its CSV output into a merge-print result. When a CSV file
 * exists, getResults builds one print entry whose value is the request's bunteiF and passes it,
 * with the CSV result, to a merge print process that uses an Excel merge printer. Without that
 * file it returns the inherited results unchanged. The DAO arrives through the @DAO setter and
 * must be set before the base class asks for it.
 */
package com.belnonex.campus.system.jikan.jdys.jdyp.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.frameworkx.print.LocalMergePrintProcess;
import com.belnonex.campus.frameworkx.print.printer.GenericMSExcelMergePrinter;
import com.belnonex.campus.system.jikan.jdys.jdyp.bean.JdysJdypRequest;
import com.belnonex.campus.system.jikan.jdys.jdyp.dao.JdysJdypDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 授業日出力のダウンロードバッチです。
 * ダウンロード定義ファイル（JdysJdyp.xml）の downloadClassName に指定され、JdysJdypDAO で抽出した授業日をCSVに出力し、
 * 画面で選択された文書の帳票定義ファイル（bunteiF）への差込印刷（Excel）の結果として返します。
 */
public class JdysJdypDownloadBatchImpl extends GenericDownloadBatchImpl<JdysJdypRequest> {

    /** ファイルID */
    private static final String FILE_ID = "JdysJdyp";

    /** 授業日出力DAO */
    private JdysJdypDAO jdysJdypDAO;

    /**
     * コンストラクタです。
     */
    public JdysJdypDownloadBatchImpl() {
        super(JdysJdypRequest.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DownloadDAO getDownloadDAO() {
        // Returns the injected DAO, which stays null until setJdysJdypDAO has run.
        return getJdysJdypDAO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFileId() {
        return FILE_ID;
    }

    /**
     * CSVを選択された文書の帳票定義ファイルに差し込む結果（帳票定義・CSV・プリンタクラス）を返します。
     */
    @Override
    public List<Btrlt> getResults() {
        // A missing reference and a file that is not on disk both take the inherited path, so no
        // print entry is built for an absent export.
        if (getCSVFile() == null || !getCSVFile().exists()) {
            return super.getResults();
        }
        Btrlt printFile = new Btrlt();
        // The print result kind marks this entry as a document to print; its value comes from the
        // request, not from the CSV.
        printFile.setBatrltkn(KubunCommon.BATCHRESULT_PRINT.getValue());
        printFile.setBatreslt(getFindRequest().getBunteiF());
        // A fresh empty list is handed in, so the returned list holds only what appendResults adds
        // for this print entry and the CSV result.
        return new LocalMergePrintProcess(new GenericMSExcelMergePrinter()).appendResults(new ArrayList<Btrlt>(),
                printFile, getCSVResult());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        // Reports a print batch, matching the print result kind that getResults builds.
        return KubunCommon.BATCHTYPE_PRINT;
    }

    public JdysJdypDAO getJdysJdypDAO() {
        return jdysJdypDAO;
    }

    @DAO
    public void setJdysJdypDAO(JdysJdypDAO jdysJdypDAO) {
        this.jdysJdypDAO = jdysJdypDAO;
    }
}
