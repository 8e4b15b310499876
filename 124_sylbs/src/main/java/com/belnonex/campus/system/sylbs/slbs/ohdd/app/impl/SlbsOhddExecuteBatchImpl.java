/*
 * Builds a download bean from the request, has the office-info service write the CSV data in a
 * temporary folder, zips it and saves the zip as download data. The folder is created before the
 * try block and removed in finally, so temporary files go away whether composing and zipping
 * succeed or fail. The service is injected through the annotated setter and must be set before
 * execute runs.
 */
package com.belnonex.campus.system.sylbs.slbs.ohdd.app.impl;

import com.belnonex.campus.domain.syllabus.app.OfficeInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.OfficeDataDownloadBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.common.batch.AbstractSlbsZipDownloadBatch;
import com.belnonex.campus.system.sylbs.slbs.ohdd.app.SlbsOhddExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.ohdd.bean.SlbsOhddRequest;

/**
 * {@link SlbsOhddExecuteBatch}の実装クラスです。
 * <p>
 * 対象教員のオフィスアワー情報をCSVに出力してZIPに圧縮し、ダウンロードデータとして登録します。
 */
public class SlbsOhddExecuteBatchImpl extends AbstractSlbsZipDownloadBatch implements SlbsOhddExecuteBatch {

    /** ダウンロードファイルのファイルID(拡張子・日時を除く) */
    private static final String FILE_ID = "officehour";

    /** オフィスアワー情報ダウンロードサービス */
    private OfficeInfoDownloadAppService officeInfoDownloadAppService;

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        // The application request must be a SlbsOhddRequest or the cast throws.
        SlbsOhddRequest request = (SlbsOhddRequest) getBatchRequest().getApplicationRequest();

        // The file name is the fixed id plus the inherited timestamp suffix, and the log name adds
        // ".log" to it.
        String fileName = FILE_ID + timestampSuffix();
        OfficeDataDownloadBean bean = new OfficeDataDownloadBean();
        bean.setFileName(fileName);
        bean.setLogFileName(fileName + ".log");
        bean.setDownloadNendo(request.getDownloadNendo());
        bean.setTargets(request.getTargets());
        // Asks for a header row in the CSV.
        bean.setWriteHeaderCSV(true);

        OfficeInfoDownloadAppService service = getOfficeInfoDownloadAppService();
        // Called before the try block, so if creating the folder fails, removeTempFile is not
        // reached.
        service.composeDir(bean);
        try {
            service.composeOfficeData(bean);
            // The zip is saved only after composing succeeds; an exception skips the save and goes
            // straight to cleanup.
            saveDownloadData(service.createZip(bean));
        } finally {
            // Runs on success and on failure, so temporary files are not left behind.
            service.removeTempFile(bean);
        }
        // Reached only when no exception was thrown, and logs how many teachers were in the
        // request.
        batchLogger.info("対象教員数：%s", request.getTargets().size());
        // The result comes from the inherited endProcess.
        return endProcess();
    }

    /**
     * @return オフィスアワー情報ダウンロードサービス
     */
    public OfficeInfoDownloadAppService getOfficeInfoDownloadAppService() {
        return officeInfoDownloadAppService;
    }

    /**
     * @param officeInfoDownloadAppService オフィスアワー情報ダウンロードサービス
     */
    @ApplicationService
    public void setOfficeInfoDownloadAppService(OfficeInfoDownloadAppService officeInfoDownloadAppService) {
        this.officeInfoDownloadAppService = officeInfoDownloadAppService;
    }
}
