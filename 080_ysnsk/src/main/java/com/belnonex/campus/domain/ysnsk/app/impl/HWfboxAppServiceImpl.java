/*
 * Fetches one HWfbox record by passing an HWfboxKey unchanged to HWfboxDAO.findByPrimaryKey, with
 * the DAO supplied by the @DAO setter.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HWfbox;
import com.belnonex.campus.domain.entity.HWfboxKey;
import com.belnonex.campus.domain.ysnsk.app.HWfboxAppService;
import com.belnonex.campus.domain.ysnsk.dao.HWfboxDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * AppServiceImpl:HWfboxAppServiceImpl (WFログ管理情報)
 *
 */
public class HWfboxAppServiceImpl implements HWfboxAppService {

  /** DAO:hWfboxDAO */
  private HWfboxDAO hWfboxDAO;


  @Override
  public HWfbox findByPrimaryKey(HWfboxKey drhWfboxKey) {
    // The parameter name drhWfboxKey differs from the interface, which has no effect; the key
    // reaches the DAO unchanged and unchecked.
    return getHWfboxDAO().findByPrimaryKey(drhWfboxKey);
  }

  /**
   * @return DAO:HWfboxDAO を戻す。
   */
  public HWfboxDAO getHWfboxDAO() {
    return hWfboxDAO;
  }

  /**
   * @param wfboxDAO DAO:wfboxDAO を設定する。
   */
  @DAO
  public void setHWfboxDAO(HWfboxDAO wfboxDAO) {
    this.hWfboxDAO = wfboxDAO;
  }



}
