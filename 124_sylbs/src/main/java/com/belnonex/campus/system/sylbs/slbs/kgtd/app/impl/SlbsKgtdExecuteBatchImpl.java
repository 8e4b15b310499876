/*
 * Runs the lecture-data export job. It reads the request, names the output files in a download
 * bean, and then has the injected download service build a working directory, write the lecture
 * data, zip it and store the ZIP as download data. The bean is the state shared by every service
 * step, which are called in the order composeDir, composeKougiData, createZip, removeTempFile.
 * Temporary files are removed even when writing or zipping throws.
 */
package com.belnonex.campus.system.sylbs.slbs.kgtd.app.impl;

import com.belnonex.campus.domain.syllabus.app.KougiInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.common.batch.AbstractSlbsZipDownloadBatch;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.impl.AbstractSlbsKgddExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.kgtd.app.SlbsKgtdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.kgtd.bean.SlbsKgtdRequest;

/**
 * {@link SlbsKgtdExecuteBatch}の実装クラスです。
 * <p>
 * 対象講義の講義データ(講義・講義曜日時限・講義担当・時間割・実施教員・科目)をテーブルごとのファイルに出力して
 * ZIPに圧縮し、ダウンロードデータとして登録します。
 */
public class SlbsKgtdExecuteBatchImpl extends AbstractSlbsZipDownloadBatch implements SlbsKgtdExecuteBatch {

    /** 講義情報ダウンロードサービス */
    private KougiInfoDownloadAppService kougiInfoDownloadAppService;

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        SlbsKgtdRequest request = (SlbsKgtdRequest) getBatchRequest().getApplicationRequest();

        KougiDataDownloadBean bean = new KougiDataDownloadBean();
        // File names come from the request's zip name, targets and download type through a static
        // helper of the sibling export batch, so both batches build their names with the same
        // code.
        AbstractSlbsKgddExecuteBatch.setFileNames(bean, request.getZipfileName(), request.getTargets(),
            request.getDownloadType());

        KougiInfoDownloadAppService service = getKougiInfoDownloadAppService();
        // composeDir runs before the try block, so if it throws, removeTempFile is not called for
        // this bean.
        service.composeDir(bean);
        try {
            service.composeKougiData(bean);
            saveDownloadData(service.createZip(bean));
        } finally {
            service.removeTempFile(bean);
        }
        // This line is reached only after success; an exception skips both the target count and
        // endProcess.
        batchLogger.info("対象講義数：%s", request.getTargets().size());
        return endProcess();
    }

    /**
     * @return 講義情報ダウンロードサービス
     */
    public KougiInfoDownloadAppService getKougiInfoDownloadAppService() {
        return kougiInfoDownloadAppService;
    }

    /**
     * @param kougiInfoDownloadAppService 講義情報ダウンロードサービス
     */
    @ApplicationService
    public void setKougiInfoDownloadAppService(KougiInfoDownloadAppService kougiInfoDownloadAppService) {
        this.kougiInfoDownloadAppService = kougiInfoDownloadAppService;
    }
}
