package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JShrai;
import com.belnonex.campus.domain.JShraiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Most finders here take the same JShraiPK and return lists. The key alone does not pick the
 * query; the method name does, so choose the method, not the key fields.
 * findUniqueJShraiByPrimaryKey is the only single-row read. deleteJShrai takes a key, not an
 * entity, so callers need no loaded object to delete.
 */
public interface JShraiDAO extends GenericDAO<JShrai, JShraiPK> {
  /**
   * 主キーを利用し、支払状況を取得する
   * @param pk 主キー
   * @throws IllegalArgumentException
   * @return 支払状況
   */
  List<JShrai> findJShraiList(
      JShraiPK pk) throws IllegalArgumentException;

  /**
   * 主キーを利用し、支払状況を取得する
   * @param pk 主キー
   * @throws IllegalArgumentException
   * @return 支払状況
   */
  JShrai findUniqueJShraiByPrimaryKey(JShraiPK pk) throws IllegalArgumentException;

  /**
   * 主キーを利用し、月別支払状況を取得する
   * @param pk 主キー
   * @throws IllegalArgumentException
   * @return 月別支払状況
   */
  List<JShrai> findJShraiListByGetsuji(JShraiPK pk)  throws IllegalArgumentException;

  /**
   * 主キーを利用し、単独必要経費月別支払状況を取得する
   * @param pk 主キー
   * @throws IllegalArgumentException
   * @return 単独必要経費月別支払状況
   */
  List<JShrai> findJShraiListByTandoku(JShraiPK pk)  throws IllegalArgumentException;

  /**
   * 主キーを利用し、半期月別支払状況を取得する
   * @param pk 主キー
   * @throws IllegalArgumentException
   * @return 半期月別支払状況
   */
  List<JShrai> findJShraiListBy6Kimatsu(JShraiPK pk)  throws IllegalArgumentException;

  /**
   * 主キーを利用し、半期月別支払状況(12月)を取得する
   * @param pk　主キー
   * @throws IllegalArgumentException
   * @return 半期月別支払状況(12月)
   */
  List<JShrai> findJShraiListBy12Kimatsu(JShraiPK pk)  throws IllegalArgumentException;

  /**
   * 主キーを利用し、３月月別支払状況を取得する
   * @param pk　主キー
   * @throws IllegalArgumentException
   * @return ３月月別支払状況
   */
  public List<JShrai> findJShraiListBy3Kimatsu(JShraiPK pk) throws IllegalArgumentException;

  /**
   * 主キーを利用し、差額月別支払状況を取得する
   * @param pk　主キー
   * @throws IllegalArgumentException
   * @return 差額月別支払状況
   */
  public List<JShrai> findJShraiListBySagaku(JShraiPK pk) throws IllegalArgumentException;

  /**
   * 主キーを利用し、支払状況を削除する
   * @param bean 主キー
   * @throws IllegalArgumentException
   */
  void deleteJShrai(JShraiPK bean) throws IllegalArgumentException;


}
