/*
 * Builds a ZIP archive by handing the request to a DAO and returning its FileResponse. The DAO is
 * set through the setter marked @DAO, and that setter must run before createZip.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.ZipFileAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest;
import com.belnonex.campus.domain.syllabus.dao.ZipFileDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * ZIPファイルサービスの実装クラスです。
 *
 */
public class ZipFileAppServiceImpl implements ZipFileAppService {

    /** ZIPファイルDAO */
    private ZipFileDAO zipFileDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public FileResponse createZip(ZipArchiveRequest zipArchiveRequest) {
        // Returns the DAO's result unchanged, with no wrapping or checks.
        return zipFileDAO.createZip(zipArchiveRequest);
    }

    /**
     * ZIPファイルDAOを設定します。
     *
     * @param zipFileDAO ZIPファイルDAO
     */
    @DAO
    public void setZipFileDAO(ZipFileDAO zipFileDAO) {
        this.zipFileDAO = zipFileDAO;
    }

}
