package com.belnonex.campus.system.jikan.jdys.jdyp.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.download.DownloadColumn;
import com.belnonex.campus.frameworkx.download.app.impl.GenericDownloadBatchImpl;
import com.belnonex.campus.frameworkx.download.dao.DownloadDAO;
import com.belnonex.campus.frameworkx.print.LocalMergePrintProcess;
import com.belnonex.campus.frameworkx.print.printer.GenericMSExcelMergePrinter;
import com.belnonex.campus.system.jikan.jdys.jdyp.bean.JdysJdypRequest;
import com.belnonex.campus.system.jikan.jdys.jdyp.dao.JdysJdypDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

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
        if (getCSVFile() == null || !getCSVFile().exists()) {
            return super.getResults();
        }
        Btrlt printFile = new Btrlt();
        printFile.setBatrltkn(KubunCommon.BATCHRESULT_PRINT.getValue());
        printFile.setBatreslt(getFindRequest().getBunteiF());
        return new LocalMergePrintProcess(new GenericMSExcelMergePrinter()).appendResults(new ArrayList<Btrlt>(),
                printFile, getCSVResult());
    }

    /**
     * 授業日（日付）は帳票の日付書式（yyyy/MM/dd）で出力します。
     */
    @Override
    public String convert(DownloadColumn column, Map<String, Object> downloadData) {
        Object value = downloadData.get(getPropertyMergedAlias(column));
        return value instanceof Date ? DateUtil.convertDateToString((Date) value) : super.convert(column, downloadData);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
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
