/*
 * Lists HMkykg rows for a key: the key is checked for null, then passed to HMkykgDAO, which the
 * @DAO setter must supply before any call.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HMkykgKey;
import com.belnonex.campus.domain.ysnsk.app.HMkykgAppService;
import com.belnonex.campus.domain.ysnsk.dao.HMkykgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * AppServiceImpl:HMkykg（マスタ管理グループ）
 *
 */
public class HMkykgAppServiceImpl implements HMkykgAppService {

  /** DAO:HMkykgDAO*/
  private HMkykgDAO hMkykgDAO;

  @Override
  public List<HMkykg> findList(HMkykgKey drHMkykgKey) throws IllegalArgumentException {
    // A null key is stopped here by Assert.notNull with this message, so the DAO is never reached
    // with null; any other key value goes through unchecked.
    Assert.notNull(drHMkykgKey, "keyにnullを指定することはできません");
    return getHMkykgDAO().findList(drHMkykgKey);
  }

  /**
   * DAO:HMkykgDAO を戻す。
   * @return hMkykgDAO
   */
  public HMkykgDAO getHMkykgDAO() {
    return hMkykgDAO;
  }

  /**
   * @param hMkykgDAO DAO:HMkykgDAO を設定する。
   */
  @DAO
  public void setHMkykgDAO(HMkykgDAO hMkykgDAO) {
    this.hMkykgDAO = hMkykgDAO;
  }
}
