/*
 * Lists HSyort rows by passing an HSyortKey unchanged to HSyortDAO.findList, which the @DAO setter
 * must provide beforehand.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HSyortKey;
import com.belnonex.campus.domain.ysnsk.app.HSyortAppService;
import com.belnonex.campus.domain.ysnsk.dao.HSyortDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class HSyortAppServiceImpl implements HSyortAppService {

  /** DAO:HSyortDAO*/
  private HSyortDAO hSyortDAO;

  @Override
  public List<HSyort> findList(HSyortKey drHSyortKey) {
    // The key is not validated here, and the DAO's list is returned without reordering.
    return getHSyortDAO().findList(drHSyortKey);
  }

  /**
   * @return DAO hSyortDAO
   */
  public HSyortDAO getHSyortDAO() {
    return hSyortDAO;
  }

  /**
   * @param syortDAO DAO:HSyortDAO を設定する。
   */
  @DAO
  public void setHSyortDAO(HSyortDAO syortDAO) {
    this.hSyortDAO = syortDAO;
  }
}
