/*
 * Reads HShrme data in two ways, findByPrimaryKey and findSiharady, each passing the same
 * HShrmeKey type unchanged to the DAO method of the same name. Both share one DAO field filled by
 * the @DAO setter sethShrmeDAO.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HShrme;
import com.belnonex.campus.domain.entity.HShrmeKey;
import com.belnonex.campus.domain.ysnsk.app.HShrmeAppService;
import com.belnonex.campus.domain.ysnsk.dao.HShrmeDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * AppServiceImpl:HShrmeAppServiceImpl(支払実績情報)
 *
 */
public class HShrmeAppServiceImpl implements HShrmeAppService {

  /** DAO:HShrmeDAO*/
  private HShrmeDAO hShrmeDAO;

  @Override
  public HShrme findByPrimaryKey(HShrmeKey hShrmeKey) {
    return gethShrmeDAO().findByPrimaryKey(hShrmeKey);
  }

  /**
   * @return DAO:HShrmeDAOを戻す。
   */
  public HShrmeDAO gethShrmeDAO() {
    return hShrmeDAO;
  }

  /**
   * @param hShrmeDAO DAO:HShrmeDAOを設定する。
   */
  @DAO
  public void sethShrmeDAO(HShrmeDAO hShrmeDAO) {
    this.hShrmeDAO = hShrmeDAO;
  }

  @Override
  public HShrme findSiharady(HShrmeKey key) {
    // The key goes to the DAO's own findSiharady, not to findByPrimaryKey, so what is selected
    // depends on that DAO query.
    return gethShrmeDAO().findSiharady(key);
  }
}
