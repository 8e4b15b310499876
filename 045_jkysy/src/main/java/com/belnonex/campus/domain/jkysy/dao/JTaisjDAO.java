/*
 * Data-access contract for JTaisj records keyed by a Long, adding one delete method that takes a
 * Long argument.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JTaisj;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JTaisjDAO extends GenericDAO<JTaisj, Long> {

  /**
   * 　　科目別対象生状況テーブル
   * 			削除する場合、一旦検索し、削除します。
   * @param ididouymd 
   */
  void deleteByHatureno(Long ididouymd) throws IllegalArgumentException;

}
