/*
 * Hands an SKougi to KougiDataUpdateDAO.updateSKougiForeignKey unchanged, so what gets written is
 * decided by the DAO.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.app.KougiDataUpdateAppService;
import com.belnonex.campus.domain.syllabus.dao.KougiDataUpdateDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 講義外部キー更新のアプリケーションサービス実装クラス。
 *
 */
public class KougiDataUpdateAppServiceImpl implements KougiDataUpdateAppService {
  /** 講義データ更新クラス */
  private KougiDataUpdateDAO dao;

  @Override
  public void updateSKougiForeignKey(SKougi skougi) {
    dao.updateSKougiForeignKey(skougi);
  }

  @DAO
  public void setKougiDataUpdateDAO(KougiDataUpdateDAO dao) {
    this.dao = dao;
  }

}
