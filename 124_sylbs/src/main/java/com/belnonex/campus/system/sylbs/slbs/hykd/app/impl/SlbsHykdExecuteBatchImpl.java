/*
 * Runs the evaluation download: it names the output after FILE_ID and the current time, has
 * HyokaInfoDownloadAppService build a work directory, write the data for the chosen lectures and
 * compress it, then stores the ZIP as download data. Unlike the survey download it passes no year,
 * only the targets. Temporary files are removed in a finally block once the directory exists.
 */
package com.belnonex.campus.system.sylbs.slbs.hykd.app.impl;

import com.belnonex.campus.domain.syllabus.app.HyokaInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataDownloadBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.common.batch.AbstractSlbsZipDownloadBatch;
import com.belnonex.campus.system.sylbs.slbs.hykd.app.SlbsHykdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.hykd.bean.SlbsHykdRequest;

/**
 * {@link SlbsHykdExecuteBatch}の実装クラスです。
 * <p>
 * 対象講義の評価集計結果を出力してZIPに圧縮し、ダウンロードデータとして登録します。
 */
public class SlbsHykdExecuteBatchImpl extends AbstractSlbsZipDownloadBatch implements SlbsHykdExecuteBatch {

    /** ダウンロードファイルのファイルID(拡張子・日時を除く) */
    private static final String FILE_ID = "hyoka";

    /** 評価集計結果ダウンロードサービス */
    private HyokaInfoDownloadAppService hyokaInfoDownloadAppService;

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        SlbsHykdRequest request = (SlbsHykdRequest) getBatchRequest().getApplicationRequest();

        // For example "hyoka_" followed by a 14-digit timestamp, with ".log" added for the log
        // file.
        String fileName = FILE_ID + timestampSuffix();
        HyokaDataDownloadBean bean = new HyokaDataDownloadBean();
        bean.setFileName(fileName);
        bean.setLogFileName(fileName + ".log");
        bean.setTargets(request.getTargets());

        HyokaInfoDownloadAppService service = getHyokaInfoDownloadAppService();
        // Outside the try, so a failure here skips removeTempFile.
        service.composeDir(bean);
        try {
            service.composeHyokaData(bean);
            // The ZIP is saved before removeTempFile runs, so the stored copy survives the
            // cleanup.
            saveDownloadData(service.createZip(bean));
        } finally {
            service.removeTempFile(bean);
        }
        // Logged only after success; getTargets() must not be null here.
        batchLogger.info("対象講義数：%s", request.getTargets().size());
        return endProcess();
    }

    /**
     * @return 評価集計結果ダウンロードサービス
     */
    public HyokaInfoDownloadAppService getHyokaInfoDownloadAppService() {
        return hyokaInfoDownloadAppService;
    }

    /**
     * @param hyokaInfoDownloadAppService 評価集計結果ダウンロードサービス
     */
    @ApplicationService
    public void setHyokaInfoDownloadAppService(HyokaInfoDownloadAppService hyokaInfoDownloadAppService) {
        this.hyokaInfoDownloadAppService = hyokaInfoDownloadAppService;
    }
}
