/*
 * Forwards the steps of a lecture-data download to a KougiInfoDownloadDAO, and each step takes a
 * KougiDataDownloadBean: composeDir, composeKougiData, createZip and removeTempFile. The class
 * keeps no state besides the DAO. Nothing here enforces an order, so the caller decides the
 * sequence and must call removeTempFile itself.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.KougiInfoDownloadAppService;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.KougiDataDownloadBean;
import com.belnonex.campus.domain.syllabus.dao.KougiInfoDownloadDAO;
import com.belnonex.campus.framework.app.ApplicationService;

public class KougiInfoDownloadAppServiceImpl implements KougiInfoDownloadAppService {
  private KougiInfoDownloadDAO kougiInfoDownloadDAO;

  @Override
  public boolean composeDir(KougiDataDownloadBean bean) {
    // The DAO's boolean is returned unchanged and is not checked here.
    return kougiInfoDownloadDAO.composeDir(bean);
  }

  @Override
  public void composeKougiData(KougiDataDownloadBean kougiData) {
    kougiInfoDownloadDAO.composeKougiData(kougiData);

  }

  @Override
  public FileResponse createZip(KougiDataDownloadBean kougiData) {
    // The FileResponse comes straight from the DAO, and this class does not touch the temporary
    // files afterwards.
    return kougiInfoDownloadDAO.createZip(kougiData);
  }

  @Override
  public void removeTempFile(KougiDataDownloadBean kougiData) {
    kougiInfoDownloadDAO.removeTempFile(kougiData);

  }

  /**
   * 講義情報ダウンロードDAOを設定する。
   * 
   * @param downloadDAO 講義情報ダウンロードDAO
   */
  @ApplicationService
  public void setKougiInfoDownloadDAO(KougiInfoDownloadDAO downloadDAO) {
    this.kougiInfoDownloadDAO = downloadDAO;
  }
}
