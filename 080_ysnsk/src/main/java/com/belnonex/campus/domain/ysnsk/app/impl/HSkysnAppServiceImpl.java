/*
 * Returns an Integer obtained from HSkysnDAO.findSkysnId, with the DAO injected through the @DAO
 * setter.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.ysnsk.app.HSkysnAppService;
import com.belnonex.campus.domain.ysnsk.dao.HSkysnDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * AppServiceImpl:HSkysnAppServiceImpl（年度採番情報）
 *
 */
public class HSkysnAppServiceImpl implements HSkysnAppService {

  /** DAO:HSkysnDAO*/
  private HSkysnDAO hSkysnDAO;

  @Override
  public Integer findSkysnId() {
    // The value comes back just as the DAO returns it; no addition and no null check happen in
    // this layer.
    return getHSkysnDAO().findSkysnId();
  }

  /**
   * DAO:HSkysnDAO を戻す。
   * @return hSkysnDAO
   */
  public HSkysnDAO getHSkysnDAO() {
    return hSkysnDAO;
  }

  /**
   * @param skysnDAO DAO:HSkysnDAO を設定する。
   */
  @DAO
  public void setHSkysnDAO(HSkysnDAO skysnDAO) {
    this.hSkysnDAO = skysnDAO;
  }
}
