package com.belnonex.campus.system.sylbs.slbs.kgtd.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.KougiInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.kgtd.app.SlbsKgtdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.kgtd.bean.SlbsKgtdRequest;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * {@link SlbsKgtdExecuteBatch}の実装クラスです。
 * <p>
 * 対象講義の講義データ(講義・講義曜日時限・講義担当・時間割・実施教員・科目)をテーブルごとのファイルに出力して
 * ZIPに圧縮し、ダウンロードデータとして登録します。
 */
public class SlbsKgtdExecuteBatchImpl extends AbstractBatch implements SlbsKgtdExecuteBatch {

    /** ダウンロードデータのカテゴリID */
    private static final String DOWNLOAD_CATEGORY_ID = "csv";

    /** 講義情報ダウンロードサービス */
    private KougiInfoDownloadAppService kougiInfoDownloadAppService;

    /** 登録したダウンロードデータのファイルID */
    private String downloadFileId;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /** {@inheritDoc} */
    @Override
    public BatchResult execute() {
        SlbsKgtdRequest request = (SlbsKgtdRequest) getBatchRequest().getApplicationRequest();

        String fileNameBase = "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String fileName = request.getZipfileName() + fileNameBase;
        KougiDataDownloadBean bean = new KougiDataDownloadBean();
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

        KougiInfoDownloadAppService service = getKougiInfoDownloadAppService();
        service.composeDir(bean);
        try {
            service.composeKougiData(bean);
            FileResponse zip = service.createZip(bean);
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
            service.removeTempFile(bean);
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
