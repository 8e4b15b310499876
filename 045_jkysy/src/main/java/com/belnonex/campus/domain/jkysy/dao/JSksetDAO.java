/*
 * Data-access contract for JSkset records keyed by a plain Integer rather than a composite key
 * class, adding a no-argument single-record lookup and a list search driven by a JSksetRequest
 * bean.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSkset;
import com.belnonex.campus.domain.jkysy.bean.JSksetRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JSksetDAO extends GenericDAO<JSkset, Integer> {

  /**
   * 退学フラグ＝[1]　の履修者取得
   *
   * @return
   * @throws IllegalArgumentException
   */
  public JSkset findJSksetByGaitoflgOn() throws IllegalArgumentException;

  /**
   * 履修者一覧取得
   * @param bean
   * @return
   * @throws IllegalArgumentException
   */
  List<JSkset> findJSksetList(JSksetRequest bean) throws IllegalArgumentException;

}
