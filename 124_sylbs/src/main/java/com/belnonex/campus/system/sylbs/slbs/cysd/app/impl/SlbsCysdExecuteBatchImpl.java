/*
 * Runs the survey download: it names the output after FILE_ID and the current time, has
 * CyosaInfoDownloadAppService build a work directory, write the data for the requested year and
 * teachers and compress it, then stores the ZIP as download data. The service calls must keep this
 * order, and the work files are removed even when writing or zipping fails.
 */
package com.belnonex.campus.system.sylbs.slbs.cysd.app.impl;

import com.belnonex.campus.domain.syllabus.app.CyosaInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.CyosaDataDownloadBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.common.batch.AbstractSlbsZipDownloadBatch;
import com.belnonex.campus.system.sylbs.slbs.cysd.app.SlbsCysdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.cysd.bean.SlbsCysdRequest;

/**
 * {@link SlbsCysdExecuteBatch}の実装クラスです。
 * <p>
 * 対象教員の調査結果をCSVに出力してZIPに圧縮し、ダウンロードデータとして登録します。
 */
public class SlbsCysdExecuteBatchImpl extends AbstractSlbsZipDownloadBatch implements SlbsCysdExecuteBatch {

    /** ダウンロードファイルのファイルID(拡張子・日時を除く) */
    private static final String FILE_ID = "cyosa";

    /** 調査情報ダウンロードサービス */
    private CyosaInfoDownloadAppService cyosaInfoDownloadAppService;

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        SlbsCysdRequest request = (SlbsCysdRequest) getBatchRequest().getApplicationRequest();

        // For example "cyosa_" followed by a 14-digit timestamp; the log file adds ".log".
        String fileName = FILE_ID + timestampSuffix();
        CyosaDataDownloadBean bean = new CyosaDataDownloadBean();
        bean.setFileName(fileName);
        bean.setLogFileName(fileName + ".log");
        bean.setDownloadNendo(request.getDownloadNendo());
        bean.setTargets(request.getTargets());

        CyosaInfoDownloadAppService service = getCyosaInfoDownloadAppService();
        // composeDir runs outside the try, so if it fails removeTempFile is not called.
        service.composeDir(bean);
        try {
            service.composeCyosaData(bean);
            // The ZIP is copied into download storage before the finally block removes the
            // temporary files.
            saveDownloadData(service.createZip(bean));
        } finally {
            service.removeTempFile(bean);
        }
        // getTargets() must be non-null here; the count is logged only when the work succeeded.
        batchLogger.info("対象教員数：%s", request.getTargets().size());
        return endProcess();
    }

    /**
     * @return 調査情報ダウンロードサービス
     */
    public CyosaInfoDownloadAppService getCyosaInfoDownloadAppService() {
        return cyosaInfoDownloadAppService;
    }

    /**
     * @param cyosaInfoDownloadAppService 調査情報ダウンロードサービス
     */
    @ApplicationService
    public void setCyosaInfoDownloadAppService(CyosaInfoDownloadAppService cyosaInfoDownloadAppService) {
        this.cyosaInfoDownloadAppService = cyosaInfoDownloadAppService;
    }
}
