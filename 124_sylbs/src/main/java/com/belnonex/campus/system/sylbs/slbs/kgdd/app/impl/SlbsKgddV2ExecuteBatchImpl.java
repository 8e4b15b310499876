/*
 * Connects the CAMPUS V2 extraction service to the shared lecture-data export flow. Each of the
 * four template steps passes the same KougiDataDownloadBean to the service method of the same
 * name, so the bean carries the directory, file and ZIP details between calls. The service must be
 * set before execute runs, because every step reads it through the getter.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2KougiExtractAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddV2ExecuteBatch;

/**
 * {@link SlbsKgddV2ExecuteBatch}の実装クラスです。
 * <p>
 * CAMPUS V2連携の講義データを出力します。
 */
public class SlbsKgddV2ExecuteBatchImpl extends AbstractSlbsKgddExecuteBatch implements SlbsKgddV2ExecuteBatch {

    /** 開講データ抽出サービス */
    private CampusV2KougiExtractAppService campusV2KougiExtractAppService;

    /** {@inheritDoc} */
    @Override
    protected void composeDir(KougiDataDownloadBean bean) {
        getCampusV2KougiExtractAppService().composeDir(bean);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean composeKougiData(KougiDataDownloadBean bean) {
        // The service's boolean is passed straight through, so a false from the V2 service makes
        // the base class throw IllegalStateException and skip the ZIP, unlike the CS and V1
        // batches.
        return getCampusV2KougiExtractAppService().composeKougiData(bean);
    }

    /** {@inheritDoc} */
    @Override
    protected FileResponse createZip(KougiDataDownloadBean bean) {
        return getCampusV2KougiExtractAppService().createZip(bean);
    }

    /** {@inheritDoc} */
    @Override
    protected void removeTempFile(KougiDataDownloadBean bean) {
        // Called from the base class's finally block, so it also runs after a failed extraction or
        // a failed ZIP.
        getCampusV2KougiExtractAppService().removeTempFile(bean);
    }

    /**
     * @return 開講データ抽出サービス
     */
    public CampusV2KougiExtractAppService getCampusV2KougiExtractAppService() {
        return campusV2KougiExtractAppService;
    }

    /**
     * @param campusV2KougiExtractAppService 開講データ抽出サービス
     */
    @ApplicationService
    public void setCampusV2KougiExtractAppService(CampusV2KougiExtractAppService campusV2KougiExtractAppService) {
        this.campusV2KougiExtractAppService = campusV2KougiExtractAppService;
    }
}
