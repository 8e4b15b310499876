/*
 * Lists HPhyak rows by passing the HPhyakKey unchanged to HPhyakDAO.findList, which the @DAO
 * setter must provide before the first call.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.entity.HPhyakKey;
import com.belnonex.campus.domain.ysnsk.app.HPhyakAppService;
import com.belnonex.campus.domain.ysnsk.dao.HPhyakDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class HPhyakAppServiceImpl implements HPhyakAppService {

  /** DAO:HPhyakDAO*/
  private HPhyakDAO hPhyakDAO;

  @Override
  public List<HPhyak> findList(HPhyakKey drHPhyakKey) {
    // The key is neither checked nor copied, and the DAO's list is returned without filtering or
    // ordering here.
    return getHPhyakDAO().findList(drHPhyakKey);
  }

  /**
   * @return DAO:HPhyakDAO を戻す。
   */
  public HPhyakDAO getHPhyakDAO() {
    return hPhyakDAO;
  }

  /**
   * @param phyakDAO DAO:HPhyakDAO を設定する。
   */
  @DAO
  public void setHPhyakDAO(HPhyakDAO phyakDAO) {
    this.hPhyakDAO = phyakDAO;
  }
}
