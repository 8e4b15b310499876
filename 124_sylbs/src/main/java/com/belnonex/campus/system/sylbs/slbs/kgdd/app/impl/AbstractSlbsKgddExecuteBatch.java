/*
 * Template for the lecture-data export batches. execute builds a KougiDataDownloadBean from the
 * SlbsKgddRequest and runs the four subclass steps in a fixed order: work directory, table files,
 * ZIP, then temporary-file cleanup. The ZIP is stored through saveDownloadData. The bean is the
 * only state passed between the steps, and each step reads and fills it. setFileNames is public
 * and static, so it can be called without a batch instance.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.app.impl;

import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.common.batch.AbstractSlbsZipDownloadBatch;
import com.belnonex.campus.system.sylbs.slbs.kgdd.bean.SlbsKgddRequest;

import java.util.List;

/**
 * 講義データ取出バッチの共通処理です。
 * <p>
 * 対象講義の講義データを連携先の形式でテーブルごとのファイルに出力してZIPに圧縮し、ダウンロードデータとして登録します。
 */
public abstract class AbstractSlbsKgddExecuteBatch extends AbstractSlbsZipDownloadBatch {

    /**
     * 作業用ディレクトリを作成します。
     */
    protected abstract void composeDir(KougiDataDownloadBean bean);

    /**
     * 講義データを出力します。
     *
     * @return 出力できた場合はtrue
     */
    protected abstract boolean composeKougiData(KougiDataDownloadBean bean);

    /**
     * ZIPファイルを作成します。
     */
    protected abstract FileResponse createZip(KougiDataDownloadBean bean);

    /**
     * 一時ファイルを削除します。
     */
    protected abstract void removeTempFile(KougiDataDownloadBean bean);

    /**
     * ファイル名(ZIPファイル名＋日時、テーブルごとのファイル名)と対象・ダウンロード種類を設定します
     * （講義データのエクスポート{@code SlbsKgtd}も使います）。
     */
    public static void setFileNames(KougiDataDownloadBean bean, String zipfileName, List<KougiBean> targets,
            SyllabusDownloadRequest.TYPE downloadType) {
        // The suffix is taken once and shared: zipfileName "kougi" with suffix S gives file name
        // "kougiS", base S and log file "kougiS.log".
        String fileNameBase = timestampSuffix();
        String fileName = zipfileName + fileNameBase;
        bean.setFileName(fileName);
        bean.setFileNameBase(fileNameBase);
        bean.setLogFileName(fileName + ".log");
        bean.setTargets(targets);
        bean.setDownloadType(downloadType);
        // テーブルごとのファイル名(テーブル名)
        bean.setKougiFileName("S_KOUGI");
        bean.setKogiwrkyFileName("S_KOGIWRKY");
        bean.setKogitntoFileName("S_KOGITNTO");
        bean.setJknwrFileName("S_JKNWR");
        bean.setJikkyFileName("S_JIKKY");
        bean.setKoukmFileName("S_KOUKM");
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        SlbsKgddRequest request = (SlbsKgddRequest) getBatchRequest().getApplicationRequest();

        KougiDataDownloadBean bean = new KougiDataDownloadBean();
        if (request.getOptionBean() != null) {
            // The option values are copied first, so the names, targets and download type written
            // by setFileNames below are the last values set for those fields.
            PropertyUtil.copyProperty(bean, request.getOptionBean());
        }
        setFileNames(bean, request.getZipfileName(), request.getTargets(), request.getDownloadType());

        // composeDir runs outside the try, so if it throws, removeTempFile is not called for this
        // run.
        composeDir(bean);
        try {
            // A false result becomes an IllegalStateException before any ZIP is built or saved.
            if (!composeKougiData(bean)) {
                throw new IllegalStateException("講義データを取得できませんでした。");
            }
            saveDownloadData(createZip(bean));
        } finally {
            // Runs after the ZIP is saved on success, and also when composeKougiData, createZip or
            // saveDownloadData throws.
            removeTempFile(bean);
        }
        // The target count is logged only after a successful run, because any exception above
        // skips this line.
        batchLogger.info("対象講義数：%s", request.getTargets().size());
        return endProcess();
    }
}
