/*
 * Data-access contract for JSaike records keyed by JSaikePK, adding to the inherited GenericDAO
 * operations one delete method selected by a Long value.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSaike;
import com.belnonex.campus.domain.JSaikePK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JSaikeDAO extends GenericDAO<JSaike, JSaikePK> {

  /**
   * 変更日付を利用し、相手項目を削除する。
   * 
   * @param ididouymd
   *          変更日付
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  void deleteByHatureno(Long ididouymd) throws IllegalArgumentException;
}
