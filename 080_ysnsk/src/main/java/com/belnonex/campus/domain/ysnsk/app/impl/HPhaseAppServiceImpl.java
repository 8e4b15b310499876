/*
 * Reads HPhase data by passing an HPhaseKey unchanged to HPhaseDAO, either for one record or for a
 * list. Both methods share the single DAO field, which the @DAO setter must fill before either is
 * called.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HPhase;
import com.belnonex.campus.domain.entity.HPhaseKey;
import com.belnonex.campus.domain.ysnsk.app.HPhaseAppService;
import com.belnonex.campus.domain.ysnsk.dao.HPhaseDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * AppServiceImpl:HPhase
 *
 */
public class HPhaseAppServiceImpl implements HPhaseAppService {

  /** DAO。 */
  private HPhaseDAO hPhaseDAO;

  @Override
  public HPhase findByPrimaryKey(HPhaseKey drHPhaseKey) {
    return getHPhaseDAO().findByPrimaryKey(drHPhaseKey);
  }

  @Override
  public List<HPhase> findList(HPhaseKey drHPhaseKey) {
    // The same key type acts as a filter here, and the DAO's list is returned as is, with no
    // sorting or null check in this layer.
    return getHPhaseDAO().findList(drHPhaseKey);
  }

  /**
   * @return DAO hPhaseDAO
   */
  public HPhaseDAO getHPhaseDAO() {
    return hPhaseDAO;
  }

  /**
   * @param phaseDAO DAO phaseDAO を設定する
   */
  @DAO
  public void setHPhaseDAO(HPhaseDAO phaseDAO) {
    this.hPhaseDAO = phaseDAO;
  }
}
