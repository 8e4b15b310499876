/*
 * Lists HRoute rows for a route code by passing the code string unchanged to HRouteDAO.findList,
 * which the @DAO setter supplies.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.ysnsk.app.HRouteAppService;
import com.belnonex.campus.domain.ysnsk.dao.HRouteDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * AppServiceImpl:HRouteAppServiceImpl (NW路線情報)
 *
 */
public class HRouteAppServiceImpl implements HRouteAppService {

  /** DAO:HRouteDAO*/
  private HRouteDAO hRouteDAO;

  @Override
  public List<HRoute> findList(String routeCd) {
    // A null or empty routeCd is not screened in this layer; the result depends entirely on how
    // the DAO treats it.
    return  getHRouteDAO().findList(routeCd);
  }

  /**
   * @return DAO:HRouteDAO を戻す。
   */
  public HRouteDAO getHRouteDAO() {
    return hRouteDAO;
  }

  /**
   * @param routeDAO DAO:HRouteDAO を設定する。
   */
  @DAO
  public void setHRouteDAO(HRouteDAO routeDAO) {
    this.hRouteDAO = routeDAO;
  }

}
