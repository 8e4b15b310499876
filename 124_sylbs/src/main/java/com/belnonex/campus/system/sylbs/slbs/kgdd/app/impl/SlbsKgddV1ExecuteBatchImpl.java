/*
 * Connects the CAMPUS V1 extraction service to the shared lecture-data export flow. Each of the
 * four template steps passes the same KougiDataDownloadBean to the service method of the same
 * name, so the bean carries the directory, file and ZIP details between calls. The service must be
 * set before execute runs, because every step reads it through the getter.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV1KougiExtractAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddV1ExecuteBatch;

/**
 * {@link SlbsKgddV1ExecuteBatch}の実装クラスです。
 * <p>
 * CAMPUS V1連携の講義データを出力します。
 */
public class SlbsKgddV1ExecuteBatchImpl extends AbstractSlbsKgddExecuteBatch implements SlbsKgddV1ExecuteBatch {

    /** 開講データ抽出サービス */
    private CampusV1KougiExtractAppService campusV1KougiExtractAppService;

    /** {@inheritDoc} */
    @Override
    protected void composeDir(KougiDataDownloadBean bean) {
        getCampusV1KougiExtractAppService().composeDir(bean);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean composeKougiData(KougiDataDownloadBean bean) {
        getCampusV1KougiExtractAppService().composeKougiData(bean);
        // Returns true whenever the service call finishes without throwing, so the base class's
        // IllegalStateException for a false result never comes from this class, and failures
        // appear only as exceptions.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    protected FileResponse createZip(KougiDataDownloadBean bean) {
        return getCampusV1KougiExtractAppService().createZip(bean);
    }

    /** {@inheritDoc} */
    @Override
    protected void removeTempFile(KougiDataDownloadBean bean) {
        // Called from the base class's finally block, so it also runs after a failed extraction or
        // a failed ZIP.
        getCampusV1KougiExtractAppService().removeTempFile(bean);
    }

    /**
     * @return 開講データ抽出サービス
     */
    public CampusV1KougiExtractAppService getCampusV1KougiExtractAppService() {
        return campusV1KougiExtractAppService;
    }

    /**
     * @param campusV1KougiExtractAppService 開講データ抽出サービス
     */
    @ApplicationService
    public void setCampusV1KougiExtractAppService(CampusV1KougiExtractAppService campusV1KougiExtractAppService) {
        this.campusV1KougiExtractAppService = campusV1KougiExtractAppService;
    }
}
