package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSkkkr;
import com.belnonex.campus.domain.JSkkkrPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * Two overloads share the name. The one-argument form takes kojinId as a String. The
 * three-argument form puts the Date first and then two Strings, so swapping kojinId and rs still
 * compiles.
 */
public interface JSkkkrDAO extends GenericDAO<JSkkkr, JSkkkrPK> {

  /**
   * 有効日が現在より大きいもの、現在より小さいもの　リスト取得
   * @param kojinId kojinId
   * @return List<JSkkkr>
   * @throws IllegalArgumentException
   */
  public List<JSkkkr> findJSkkkrList(String kojinId) throws IllegalArgumentException;

  /**
   * 指定有効日が現在より大きいもの、現在より小さいもの　リスト取得
   * @param kysrymd 指定日
   * @param kojinId
   * @param rs
   * @return List<JSkkkr>
   * @throws IllegalArgumentException
   */
  List<JSkkkr> findJSkkkrList(Date kysrymd, String kojinId, String rs) throws IllegalArgumentException;

}
