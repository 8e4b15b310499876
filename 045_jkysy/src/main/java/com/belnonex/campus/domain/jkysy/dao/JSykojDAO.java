package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.jkysy.bean.JSykojRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * There are three findJSykojList overloads: (JSykojPK), (Date, JSykojPK) and (JSykojRequest). A
 * call findJSykojList(null) is ambiguous between the key and the request form and will not compile
 * without a cast.
 */
public interface JSykojDAO extends GenericDAO<JSykoj, JSykojPK> {
  /**
   * 科目IDの数量を利用し、予定講座を取得する。
   *
   * @param pk 主キー
   * @return 予定講座リスト
   */
  public List<JSykoj> findJSykojList(JSykojPK pk) throws IllegalArgumentException;

  /**
   * 対象年月の科目IDの数量を利用し、予定講座を取得する。
   *
   * @param tgtymd 対象年月
   * @param kojinId 個人ID
   * @return 予定講座リスト
   */
  public List<JSykoj> findJSykojList(Date tgtymd, JSykojPK kojinId)
      throws IllegalArgumentException;

  /**
   * 科目IDの数量を利用し、予定講座を取得する。
   *
   * @param bean 検索条件
   * @return 予定講座リスト
   */
  public List<JSykoj> findJSykojList(JSykojRequest bean) throws IllegalArgumentException;

  /**
   * 主キーを利用し、完成済の科目の講座取得を取得する。(面接用)
   *
   * @param bean 主キーBean
   * @return 講座リスト
   */
  public List<JSykoj> findJSykojKuchiNoDescList(JSykojPK bean)
      throws IllegalArgumentException;

  /**
   * 主キーを利用し、講座を削除する。
   *
   * @param bean
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  public void deleteJSykoj(JSykojPK bean) throws IllegalArgumentException;

}
