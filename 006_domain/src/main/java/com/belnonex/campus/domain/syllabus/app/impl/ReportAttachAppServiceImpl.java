/*
 * Links uploaded report files to their report ids by passing the upload beans and a storage
 * directory to ReportAttachDAO. The directory is looked up from DataFileManager on every call,
 * using the report-attachment file category. The DAO and the file manager must both be set before
 * uploadReportAttach is called.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.app.ReportAttachAppService;
import com.belnonex.campus.domain.syllabus.bean.FileAttachUploadBean;
import com.belnonex.campus.domain.syllabus.dao.ReportAttachDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.util.List;

public class ReportAttachAppServiceImpl implements ReportAttachAppService {

    private DataFileManager dataFileManager;
    private ReportAttachDAO reportAttachDAO;

    /**
     * 指定されたレポートIDとレポート提出ファイルを紐付けます。
     *
     * @param beanList レポートID+アップロードファイル情報
     */
    @Override
    public void uploadReportAttach(List<FileAttachUploadBean> beanList) {
        // The directory is resolved before the DAO is called, so a missing file manager is caught
        // before any upload is passed on.
        reportAttachDAO.uploadReportAttach(beanList, getDirname());
    }

    /**
     * レポート添付ファイルのディレクトリ名を取得します。
     *
     * @return レポート添付ファイルのディレクトリ名
     */
    protected String getDirname() {
        // The check reads the field directly, while the lookup goes through the getter; both refer
        // to the same injected instance.
        Assert.notNull(dataFileManager, "データファイル管理サービスが生成されていません");
        // The path comes from the file category id, not from a fixed string, so it follows
        // whatever DataFileManager maps that category to.
        return getDataFileManager().getDataFileDirPathByFileCategoryId(
                KubunCommon.FILECATEGORYID_REPORT_ATTACH_DIR.getValue());
    }
    /**
     * データファイル管理サービスを取得します。
     * @return データファイル管理サービス
     */
    public DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * データファイル管理サービスを設定します。
     * @param dataFileManager データファイル管理サービス
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        this.dataFileManager = dataFileManager;
    }

    /**
     * レポート添付ファイルDAOを設定します。
     *
     * @param reportAttachDAO レポート添付ファイルDAO
     */
    @DAO
    public void setReportAttachDAO(ReportAttachDAO reportAttachDAO) {
        this.reportAttachDAO = reportAttachDAO;
    }

}
