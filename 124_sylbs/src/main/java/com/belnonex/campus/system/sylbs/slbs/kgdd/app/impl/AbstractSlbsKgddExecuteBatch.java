package com.belnonex.campus.system.sylbs.slbs.kgdd.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.kgdd.bean.SlbsKgddRequest;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 講義データ取出バッチの共通処理です。
 * <p>
 * 対象講義の講義データを連携先の形式でテーブルごとのファイルに出力してZIPに圧縮し、ダウンロードデータとして登録します。
 */
public abstract class AbstractSlbsKgddExecuteBatch extends AbstractBatch {

    /** ダウンロードデータのカテゴリID */
    private static final String DOWNLOAD_CATEGORY_ID = "csv";

    /** 登録したダウンロードデータのファイルID */
    private String downloadFileId;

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

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        SlbsKgddRequest request = (SlbsKgddRequest) getBatchRequest().getApplicationRequest();

        String fileNameBase = "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileName = request.getZipfileName() + fileNameBase;
        KougiDataDownloadBean bean = new KougiDataDownloadBean();
        if (request.getOptionBean() != null) {
            PropertyUtil.copyProperty(bean, request.getOptionBean());
        }
        bean.setFileName(fileName);
        bean.setFileNameBase(fileNameBase);
        bean.setLogFileName(fileName + ".log");
        bean.setTargets(request.getTargets());
        bean.setDownloadType(request.getDownloadType());
        // テーブルごとのファイル名(テーブル名)
        bean.setKougiFileName("S_KOUGI");
        bean.setKogiwrkyFileName("S_KOGIWRKY");
        bean.setKogitntoFileName("S_KOGITNTO");
        bean.setJknwrFileName("S_JKNWR");
        bean.setJikkyFileName("S_JIKKY");
        bean.setKoukmFileName("S_KOUKM");

        composeDir(bean);
        try {
            if (!composeKougiData(bean)) {
                throw new IllegalStateException("講義データを取得できませんでした。");
            }
            FileResponse zip = createZip(bean);
            String fileId = getDataFileManager().getFileId(DOWNLOAD_CATEGORY_ID, zip.getFile().getName());
            InputStream in = new FileInputStream(zip.getFile());
            try {
                getDataFileManager().saveDateFileByInputStream(fileId, in);
            } finally {
                IOUtil.close(in);
            }
            downloadFileId = fileId;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            removeTempFile(bean);
        }
        batchLogger.info("対象講義数：%s", request.getTargets().size());
        return endProcess();
    }

    /** {@inheritDoc} */
    @Override
    public List<Btrlt> getResults() {
        List<Btrlt> results = super.getResults();
        if (downloadFileId != null) {
            Btrlt btrlt = new Btrlt();
            btrlt.setBatrltkn(KubunCommon.BATCHRESULT_DOWNLOAD_DATA.getValue());
            btrlt.setBatreslt(downloadFileId);
            results.add(btrlt);
        }
        return results;
    }
}
