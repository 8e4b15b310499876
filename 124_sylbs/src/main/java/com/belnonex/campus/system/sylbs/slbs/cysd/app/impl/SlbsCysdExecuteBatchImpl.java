package com.belnonex.campus.system.sylbs.slbs.cysd.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.CyosaInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.CyosaDataDownloadBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.cysd.app.SlbsCysdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.cysd.bean.SlbsCysdRequest;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * {@link SlbsCysdExecuteBatch}の実装クラスです。
 * <p>
 * 対象教員の調査結果をCSVに出力してZIPに圧縮し、ダウンロードデータとして登録します。
 */
public class SlbsCysdExecuteBatchImpl extends AbstractBatch implements SlbsCysdExecuteBatch {

    /** ダウンロードファイルのファイルID(拡張子・日時を除く) */
    private static final String FILE_ID = "cyosa";

    /** ダウンロードデータのカテゴリID */
    private static final String DOWNLOAD_CATEGORY_ID = "csv";

    /** 調査情報ダウンロードサービス */
    private CyosaInfoDownloadAppService cyosaInfoDownloadAppService;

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
        SlbsCysdRequest request = (SlbsCysdRequest) getBatchRequest().getApplicationRequest();

        String fileName = FILE_ID + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        CyosaDataDownloadBean bean = new CyosaDataDownloadBean();
        bean.setFileName(fileName);
        bean.setLogFileName(fileName + ".log");
        bean.setDownloadNendo(request.getDownloadNendo());
        bean.setTargets(request.getTargets());

        CyosaInfoDownloadAppService service = getCyosaInfoDownloadAppService();
        service.composeDir(bean);
        try {
            service.composeCyosaData(bean);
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
