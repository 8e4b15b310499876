/*
 * Connects the CS extraction service to the shared lecture-data export flow. Each of the four
 * template steps passes the same KougiDataDownloadBean to the service method of the same name, so
 * the bean carries the directory, file and ZIP details between calls. The service must be set
 * before execute runs, because every step reads it through the getter.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusCSKougiExtractAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.sylbs.slbs.kgdd.app.SlbsKgddCSExecuteBatch;

/**
 * {@link SlbsKgddCSExecuteBatch}の実装クラスです。
 * <p>
 * CS連携の講義データを出力します。
 */
public class SlbsKgddCSExecuteBatchImpl extends AbstractSlbsKgddExecuteBatch implements SlbsKgddCSExecuteBatch {

    /** 開講データ抽出サービス */
    private CampusCSKougiExtractAppService campusCSKougiExtractAppService;

    /** {@inheritDoc} */
    @Override
    protected void composeDir(KougiDataDownloadBean bean) {
        getCampusCSKougiExtractAppService().composeDir(bean);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean composeKougiData(KougiDataDownloadBean bean) {
        getCampusCSKougiExtractAppService().composeKougiData(bean);
        // Returns true whenever the service call finishes without throwing, so the base class's
        // IllegalStateException for a false result never comes from this class, and failures
        // appear only as exceptions.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    protected FileResponse createZip(KougiDataDownloadBean bean) {
        return getCampusCSKougiExtractAppService().createZip(bean);
    }

    /** {@inheritDoc} */
    @Override
    protected void removeTempFile(KougiDataDownloadBean bean) {
        // Called from the base class's finally block, so it also runs after a failed extraction or
        // a failed ZIP.
        getCampusCSKougiExtractAppService().removeTempFile(bean);
    }

    /**
     * @return 開講データ抽出サービス
     */
    public CampusCSKougiExtractAppService getCampusCSKougiExtractAppService() {
        return campusCSKougiExtractAppService;
    }

    /**
     * @param campusCSKougiExtractAppService 開講データ抽出サービス
     */
    @ApplicationService
    public void setCampusCSKougiExtractAppService(CampusCSKougiExtractAppService campusCSKougiExtractAppService) {
        this.campusCSKougiExtractAppService = campusCSKougiExtractAppService;
    }
}
