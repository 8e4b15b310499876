/*
 * Data-access contract for JSkmsi records keyed by JSkmsiPK, adding one delete method that takes a
 * JSkmsiPK key object as its only argument.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSkmsi;
import com.belnonex.campus.domain.JSkmsiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JSkmsiDAO extends GenericDAO<JSkmsi, JSkmsiPK> {

  /**
   * 主キーを利用し、削除する。
   *
   * @param pk JSkmsiPK
   * @throws IllegalArgumentException
   */
  public void deleteJSkmsi(JSkmsiPK pk) throws IllegalArgumentException;
}
