/*
 * Data-access contract for JSyzhm records keyed by JSyzhmPK, adding key-driven queries and one
 * search driven by a JSyzhmRequest bean. Three of the added methods take a JSyzhmPK; two of these
 * return lists and one returns a single record.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;
import com.belnonex.campus.domain.jkysy.bean.JSyzhmRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JSyzhmDAO extends GenericDAO<JSyzhm, JSyzhmPK> {

  /**
   * 主キーを利用し、一覧を取得する。
   * @param pk
   * @return
   * @throws IllegalArgumentException
   */
  public List<JSyzhm> findJSyzhmList(JSyzhmPK pk) throws IllegalArgumentException;

  /**
   * Returns one JSyzhm rather than a List, unlike the other two key-driven queries in this
   * interface.
   */
  public JSyzhm findJSyzhmListSyuhmflgOn(JSyzhmPK pk) throws IllegalArgumentException;

  /**
   * 科目IDに対し、プライマリーキーが一致する受講科目テーブル(自由選択)情報を取得する
   * @param pk
   * @return
   * @throws IllegalArgumentException
   */
  public List<JSyzhm> findJSyzhmListSortByHimokucd(JSyzhmPK pk) throws IllegalArgumentException;

  /**
   * 条件を利用し、一覧を取得する。
   *
   * @param bean
   * @return
   * @throws IllegalArgumentException
   */
  List<JSyzhm> findJSyzhmListRequest(JSyzhmRequest bean) throws IllegalArgumentException;


}
