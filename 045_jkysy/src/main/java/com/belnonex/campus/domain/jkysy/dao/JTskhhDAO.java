package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JTskhh;
import com.belnonex.campus.domain.JTskhhPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * findJTskhhList has three overloads: no argument, (Date) and (String, Date). Only the
 * two-argument form returns a single JTskhh; the others return lists.
 */
public interface JTskhhDAO extends GenericDAO<JTskhh, JTskhhPK> {

  /**
   * テーブル試験科別配付対象者設定リスト情報を取得する。
   * @return
   * @throws IllegalArgumentException
   */
  List<JTskhh> findJTskhhList() throws IllegalArgumentException;

  /**
   * テーブル試験科別配付対象者設定リスト情報を取得する。
   * @param date
   * @return
   * @throws IllegalArgumentException
   */
  List<JTskhh> findJTskhhList(Date date) throws IllegalArgumentException;

  /**
   * テーブル試験科別配付対象者設定の情報を取得する。
   *
   * @param code1
   * @param date
   * @return JTskhh
   * @throws IllegalArgumentException
   */
  JTskhh findJTskhhList(String code1, Date date) throws IllegalArgumentException;
}
