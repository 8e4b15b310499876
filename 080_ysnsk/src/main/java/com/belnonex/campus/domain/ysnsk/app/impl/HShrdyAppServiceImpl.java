/*
 * Fetches one HShrdy record by passing its key unchanged to HShrdyDAO.findByPrimaryKey, with the
 * DAO set through the @DAO setter.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.domain.entity.HShrdyKey;
import com.belnonex.campus.domain.ysnsk.app.HShrdyAppService;
import com.belnonex.campus.domain.ysnsk.dao.HShrdyDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * AppServiceImpl:HShrdyAppServiceImpl(支払情報)
 *
 */
public class HShrdyAppServiceImpl implements HShrdyAppService {

  /** DAO:HShrdyDAO*/
  private HShrdyDAO hShrdyDAO;

  @Override
  public HShrdy findByPrimaryKey(HShrdyKey hShrdyKey) {
    // The DAO is reached through the lower-case-h accessor gethShrdyDAO, paired with sethShrdyDAO;
    // renaming either side affects how the DAO is wired and read.
    return gethShrdyDAO().findByPrimaryKey(hShrdyKey);
  }

  /**
   * @return DAO:HShrdyDAOを戻す。
   */
  public HShrdyDAO gethShrdyDAO() {
    return hShrdyDAO;
  }

  /**
   * @param hShrdyDAO DAO:HShrdyDAOを設定する。
   */
  @DAO
  public void sethShrdyDAO(HShrdyDAO hShrdyDAO) {
    this.hShrdyDAO = hShrdyDAO;
  }
}
