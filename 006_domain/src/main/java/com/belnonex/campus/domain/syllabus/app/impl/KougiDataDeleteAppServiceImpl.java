/*
 * Deletes data for one KougiBean through KougiDataDeleteDAO, with no checks of its own before the
 * DAO call.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.KougiDataDeleteAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.KougiDataDeleteDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 講義データの削除サービス実装クラス。
 *
 */
public class KougiDataDeleteAppServiceImpl implements KougiDataDeleteAppService {
  /**
   * Set by setKougiDataDeleteDAO, and delete uses it without a null check.
   */
  private KougiDataDeleteDAO dao;

  @Override
  public void delete(KougiBean kougiBean) {
    dao.delete(kougiBean);
  }

  @DAO
  public void setKougiDataDeleteDAO(KougiDataDeleteDAO kougiDeleteDAO) {
    dao = kougiDeleteDAO;
  }
}
