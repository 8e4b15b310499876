/*
 * Delegates to HSinbsDAO for two argument-free reads, the full HSinbs list and a list of strings
 * from findItem.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HSinbs;
import com.belnonex.campus.domain.ysnsk.app.HSinbsAppService;
import com.belnonex.campus.domain.ysnsk.dao.HSinbsDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class HSinbsAppServiceImpl implements HSinbsAppService {

  private HSinbsDAO hsinbsDAO;

  public HSinbsDAO getHSinbsDAO() {
    return hsinbsDAO;
  }

  @DAO
  public void setHSinbsDAO(HSinbsDAO hsinbsDAO) {
    this.hsinbsDAO = hsinbsDAO;
  }

  @Override
  public List<HSinbs> findSinbsList() {

    // findSinbsList maps to the DAO's getAllList, so nothing here narrows the rows returned.
    return this.getHSinbsDAO().getAllList();
  }

  @Override
  public List<String> findItem() {
    return this.getHSinbsDAO().findItem();
  }
}
