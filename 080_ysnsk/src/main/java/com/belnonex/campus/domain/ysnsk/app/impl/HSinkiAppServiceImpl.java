/*
 * Fetches one HSinki record by passing an HSinkiKey unchanged to HSinkiDAO.findByPrimaryKey; the
 * DAO is injected through the @DAO setter.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.ysnsk.app.HSinkiAppService;
import com.belnonex.campus.domain.ysnsk.dao.HSinkiDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * AppServiceImpl:HSinki（審議情報）
 *
 */
public class HSinkiAppServiceImpl implements HSinkiAppService {

  /** DAO:HSinkiDAO*/
  private HSinkiDAO hSinkiDAO;

  @Override
  public HSinki findByPrimaryKey(HSinkiKey drHSinkiKey) {
    // The key is not checked here, so how a null key or a missing row is handled, and whether the
    // result can be null, is decided by the DAO.
    return getHSinkiDAO().findByPrimaryKey(drHSinkiKey);
  }

  /**
   * DAO:HSinkiDAO を戻す。
   * @return DAO hSinkiDAO
   */
  public HSinkiDAO getHSinkiDAO() {
    return hSinkiDAO;
  }

  /**
   * @param sinkiDAO DAO:HSinkiDAO を設定する。
   */
  @DAO
  public void setHSinkiDAO(HSinkiDAO sinkiDAO) {
    this.hSinkiDAO = sinkiDAO;
  }
}
