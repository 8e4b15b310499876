package com.belnonex.campus.system.sylbs.slbs.hykd.app.impl;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.HyokaInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataDownloadBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.sylbs.slbs.hykd.app.SlbsHykdExecuteBatch;
import com.belnonex.campus.system.sylbs.slbs.hykd.bean.SlbsHykdRequest;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * {@link SlbsHykdExecuteBatch}の実装クラスです。
 * <p>
 * 対象講義の評価集計結果を出力してZIPに圧縮し、ダウンロードデータとして登録します。
 */
public class SlbsHykdExecuteBatchImpl extends AbstractBatch implements SlbsHykdExecuteBatch {

    /** ダウンロードファイルのファイルID(拡張子・日時を除く) */
    private static final String FILE_ID = "hyoka";

    /** ダウンロードデータのカテゴリID */
    private static final String DOWNLOAD_CATEGORY_ID = "csv";

    /** 評価集計結果ダウンロードサービス */
    private HyokaInfoDownloadAppService hyokaInfoDownloadAppService;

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
        SlbsHykdRequest request = (SlbsHykdRequest) getBatchRequest().getApplicationRequest();

        String fileName = FILE_ID + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        HyokaDataDownloadBean bean = new HyokaDataDownloadBean();
        bean.setFileName(fileName);
        bean.setLogFileName(fileName + ".log");
        bean.setTargets(request.getTargets());

        HyokaInfoDownloadAppService service = getHyokaInfoDownloadAppService();
        service.composeDir(bean);
        try {
            service.composeHyokaData(bean);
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
