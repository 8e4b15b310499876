package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSykyk;
import com.belnonex.campus.domain.JSykykPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * The key-plus-date finders take the date first. findUniqueJSykykByPrimaryKey returns one row,
 * while every other finder returns a list. The Desc, Lt and Gt variants each take only the key.
 */
public interface JSykykDAO extends GenericDAO<JSykyk, JSykykPK> {

  /**
   * 適用基準日と主キーを利用し、盗聴料金一件を取得する。
   *
   * @param tgtymd
   *          　基準日
   * @param pk
   *          　主キー
   * @return 一件のオブジェクト
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  public JSykyk findUniqueJSykykByPrimaryKey(Date tgtymd, JSykykPK pk)
      throws IllegalArgumentException;

  /**
   * 主キーを利用し、盗聴料金一覧を取得する。
   *
   * @param pk
   *          　主キー
   * @return 一覧
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  public List<JSykyk> findJSykykList(JSykykPK pk) throws IllegalArgumentException;

  /**
   * 適用基準日と主キーを利用し、盗聴料金一覧を取得する。
   *
   * @param tgtymd
   *          　基準日
   * @param pk
   *          　主キー
   * @return 一覧
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  public List<JSykyk> findJSykykList(Date tgtymd, JSykykPK pk) throws IllegalArgumentException;

  /**
   * 科目IDにより、盗聴料金適用日降順に取得する。
   *
   * @param pk
   *          　主キー
   * @return 一覧
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  public List<JSykyk> findJSykykTeksttdyDescList(JSykykPK pk) throws IllegalArgumentException;

  /**
     * 科目IDにより、盗聴料金を取得する。
     *
     * @param pk
     *          　主キー
     * @return 一覧
     * @throws IllegalArgumentException
     *           パラメータが条件を満たさない場合
     */
  public List<JSykyk> findJSykykTeksttdyLtList(JSykykPK pk) throws IllegalArgumentException;

  /**
     * 科目IDにより、盗聴料金を取得する。
     *
     * @param pk
     *          　主キー
     * @return 一覧
     * @throws IllegalArgumentException
     *           パラメータが条件を満たさない場合
     */
  public List<JSykyk> findJSykykTeksttdyGtList(JSykykPK pk) throws IllegalArgumentException;


}
