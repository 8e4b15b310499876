/*
 * Reads HYsnts data, one record by HYsntsKey or a list filtered by three values, through
 * HYsntsDAO. Both methods share the DAO field set by the @DAO setter.
 */
package com.belnonex.campus.domain.ysnsk.app.impl;

import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;
import com.belnonex.campus.domain.ysnsk.app.HYsntsAppService;
import com.belnonex.campus.domain.ysnsk.dao.HYsntsDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * AppServiceImpl:HYsntsAppServiceImpl(申請対象情報)
 *
 */
public class HYsntsAppServiceImpl implements HYsntsAppService {

  /** DAO:hYsntsDAO */
  private HYsntsDAO hYsntsDAO;


  @Override
  public HYsnts findByPrimaryKey(HYsntsKey drHysntsKey) {
    return getHYsntsDAO().findByPrimaryKey(drHysntsKey);
  }

  @Override
  public List<HYsnts> findHysntsList(String nenkan, String sinssykn, Integer sinbuncd) {

    // The arguments reach the DAO's findList in the order nenkan, sinssykn, sinbuncd; the first
    // two are both String, so swapping them would still compile but would filter on the wrong
    // fields.
    return getHYsntsDAO().findList(nenkan, sinssykn, sinbuncd);

  }


  public HYsntsDAO getHYsntsDAO() {
    return hYsntsDAO;
  }

  /**
   * @param ysntsDAO DAO:HYsntsDAO を設定する。
   */
  @DAO
  public void setHYsntsDAO(HYsntsDAO ysntsDAO) {
    this.hYsntsDAO = ysntsDAO;
  }
}
