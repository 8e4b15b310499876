/*
 * Lists HSnukm rows by passing an HSnukmKey unchanged to HSnukmDAO.findList, with the DAO stored
 * in the hSnukmDAO field.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HSnukm;
import com.belnonex.campus.domain.entity.HSnukmKey;
import com.belnonex.campus.domain.ysnsk.app.HSnukmAppService;
import com.belnonex.campus.domain.ysnsk.dao.HSnukmDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class HSnukmAppServiceImpl implements HSnukmAppService {

  /** DAO:HSnukmDAO*/
  private HSnukmDAO hSnukmDAO;

  @Override
  public List<HSnukm> findList(HSnukmKey drHSnukmKey) {
    // The DAO is reached through getHRtukmDAO, paired with setHRtukmDAO; both read and write the
    // hSnukmDAO field despite their different names.
    return getHRtukmDAO().findList(drHSnukmKey);
  }

  /**
   * @return DAO hSnukmDAO
   */
  public HSnukmDAO getHRtukmDAO() {
    return hSnukmDAO;
  }

  /**
   * @param rtukmDAO DAO:HSnukmDAO を設定する
   */
  @DAO
  public void setHRtukmDAO(HSnukmDAO rtukmDAO) {
    this.hSnukmDAO = rtukmDAO;
  }

}
