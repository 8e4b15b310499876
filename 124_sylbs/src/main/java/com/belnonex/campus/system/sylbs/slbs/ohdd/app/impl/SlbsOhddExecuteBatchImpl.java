package com.belnonex.campus.system.sylbs.slbs.ohdd.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.OfficeInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.OfficeDataDownloadBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.ohdd.app.SlbsOhddExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.ohdd.bean.SlbsOhddRequest;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * {@link SlbsOhddExecuteBatch}の実装クラスです。
 * <p>
 * 対象教員のオフィスアワー情報をCSVに出力してZIPに圧縮し、ダウンロードデータとして登録します。
 */
public class SlbsOhddExecuteBatchImpl extends AbstractBatch implements SlbsOhddExecuteBatch {

    /** ダウンロードファイルのファイルID(拡張子・日時を除く) */
    private static final String FILE_ID = "officehour";

    /** ダウンロードデータのカテゴリID */
    private static final String DOWNLOAD_CATEGORY_ID = "csv";

    /** オフィスアワー情報ダウンロードサービス */
    private OfficeInfoDownloadAppService officeInfoDownloadAppService;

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
        SlbsOhddRequest request = (SlbsOhddRequest) getBatchRequest().getApplicationRequest();

        String fileName = FILE_ID + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        OfficeDataDownloadBean bean = new OfficeDataDownloadBean();
        bean.setFileName(fileName);
        bean.setLogFileName(fileName + ".log");
        bean.setDownloadNendo(request.getDownloadNendo());
        bean.setTargets(request.getTargets());
        bean.setWriteHeaderCSV(true);

        OfficeInfoDownloadAppService service = getOfficeInfoDownloadAppService();
        service.composeDir(bean);
        try {
            service.composeOfficeData(bean);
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
        batchLogger.info("対象教員数：%s", request.getTargets().size());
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
