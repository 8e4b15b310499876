/*
 * Downloads, uploads and removes files by forwarding each request object to a FileDAO and
 * returning its response unchanged. The class keeps no state other than that DAO, which setFileDAO
 * supplies.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.FileAppService;
import com.belnonex.campus.domain.syllabus.bean.FileDownloadRequest;
import com.belnonex.campus.domain.syllabus.bean.FileDownloadResponse;
import com.belnonex.campus.domain.syllabus.bean.FileRequest;
import com.belnonex.campus.domain.syllabus.bean.FileUploadRequest;
import com.belnonex.campus.domain.syllabus.bean.FileUploadResponse;
import com.belnonex.campus.domain.syllabus.dao.FileDAO;
import com.belnonex.campus.framework.app.ApplicationService;

public class FileAppServiceImpl implements FileAppService {

    private FileDAO fileDAO;

    @Override
    public FileDownloadResponse download(FileDownloadRequest req) {
        return fileDAO.download(req);
    }

    @Override
    public FileUploadResponse upload(FileUploadRequest req) {
        return fileDAO.upload(req);
    }

    @Override
    public void remove(FileRequest req) {
        fileDAO.remove(req);
    }

    @ApplicationService
    public void setFileDAO(FileDAO fileDAO) {
        this.fileDAO = fileDAO;
    }

}
