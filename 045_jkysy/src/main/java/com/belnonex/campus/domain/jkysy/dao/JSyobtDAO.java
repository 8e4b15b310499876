package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSyobt;
import com.belnonex.campus.domain.JSyobtPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * Filter values arrive as String varargs after the key; an empty call passes a zero-length array.
 * findJSyobtList and deleteByKojinId take an Integer kojinId.
 */
public interface JSyobtDAO extends GenericDAO<JSyobt, JSyobtPK> {

  /**
   * 検索条件：KOJIN_ID AND　syobtfkn = ?1 AND　syobtkmktbusinokttcd = ?2 NOT KMKTNUM = ?3
   * AND　SEISEIKB = ?4
   *
   * @param pk
   * @param value
   * @return
   */
  public List<JSyobt> findJSyobtListByPrimaryKey(JSyobtPK pk, String... value) throws IllegalArgumentException;

  /**
   *
   * 個人IDと指定日を利用し、テーブル課題情報一覧を取得。
   * @param kojinId Integer
   * @param tgtymd Date
   * @return List<JSyobt>
   */
  public List<JSyobt> findJSyobtList(Integer kojinId, Date tgtymd) throws IllegalArgumentException;


  /**
   * 検索条件：個人id
   *
   * @param kojinId
   * @throws IllegalArgumentException
   */
  void deleteByKojinId(Integer kojinId) throws IllegalArgumentException;


}
