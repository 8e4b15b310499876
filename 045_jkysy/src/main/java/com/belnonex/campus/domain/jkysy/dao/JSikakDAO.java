package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSikak;
import com.belnonex.campus.domain.JSikakPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Extra filter values arrive as String varargs. A call with none passes a zero-length array, not
 * null. deleteByKojinId takes an Integer id.
 */
public interface JSikakDAO extends GenericDAO<JSikak, JSikakPK> {


  /**
   * 検索条件：KOJIN_ID　AND　GENDOSU開放済科目カウント σによる
   *
   * @param pk
   * @param value
   * @return
   */
  List<JSikak> findJSikakListByPrimaryKey(JSikakPK pk, String... value) throws IllegalArgumentException;

  /**
   * 個人IDにより、主キーがJSikakPKの履修科目を更新削除するDAOメソッド。
   * @param kojinId 個人ID
   */
  public void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;
}
