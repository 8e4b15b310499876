package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.jkysy.bean.JSyokyKenmuNoResponse;
import com.belnonex.campus.domain.jkysy.bean.JSyokyRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * findJSyokyList has two overloads, (JSyokyPK) and (Date, JSyokyPK). Request-bean queries use the
 * separate name findSyokyList. findJSyokyNotEqualKenmuNo returns JSyokyKenmuNoResponse beans, not
 * JSyoky entities. Only findUniqueJSyokyByPrimaryKey yields a single row. deleteByKyosyoid removes
 * by an Integer id.
 */
public interface JSyokyDAO extends GenericDAO<JSyoky, JSyokyPK> {

  /**
   * 主キーを利用し、履修講座を取得する。
   *
   * @param pk 主キー
   * @return SyokyList
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  public List<JSyoky> findJSyokyList(JSyokyPK pk) throws IllegalArgumentException;

  /**
   * 有効年月日(入力当月)を利用し、履修講座を取得する。
   *
   * @param tgtymd 有効年月日
   * @param pk 主キー
   * @return SyokyList
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  public List<JSyoky> findJSyokyList(Date tgtymd, JSyokyPK pk) throws IllegalArgumentException;


  /**
   * 主キーを利用し、一件の履修講座を取得する。
   *
   * @param tgtymd 有効年月日
   * @param pk 主キー
   * @return Syoky
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  public JSyoky findUniqueJSyokyByPrimaryKey(Date tgtymd, JSyokyPK pk)
      throws IllegalArgumentException;

  /**
   * 科目IDにより、講座コードごとの回答期限の最大日を取得する。
   *
   * @param pk 主キー
   * @return SyokyList
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  public List<JSyoky> findJSyokyTeksttdyDescList(JSyokyPK pk) throws IllegalArgumentException;

  /**
   * 指定日と主キーを利用し、兼務番号が一致しないものを取得する。
   *
   * @param kysrymd
   * @param pk
   * @return
   * @throws IllegalArgumentException
   */
  public List<JSyokyKenmuNoResponse> findJSyokyNotEqualKenmuNo(Date kysrymd, JSyokyPK pk)
      throws IllegalArgumentException;

  /**
     * 主キーを利用し、完成済の科目の講座取得を取得する。(面接用)
     *
     * @param pk 主キーBean
     * @return 講座リスト
     */
  List<JSyoky> findJSyokyTeksttdyLtList(JSyokyPK pk) throws IllegalArgumentException;

  /**
     * 主キーを利用し、完成済の科目の講座取得を取得する。(面接用)
     *
     * @param pk 主キーBean
     * @return 講座リスト
     */
  List<JSyoky> findJSyokyTeksttdyGtList(JSyokyPK pk) throws IllegalArgumentException;

  /**
   * 主キーを利用し、テーブル査定情報を取得する
   * @param  JSyokyPK pk  主キー
   * @throws IllegalArgumentException
   * @return tessttdyList
   */
  List<JSyoky> findJSyokyListByOverTessttdy(JSyokyPK pk) throws IllegalArgumentException;

  /**
   * 主キーを利用し、テーブル査定情報を取得する
   * @param  JSyokyPK pk  主キー
   * @throws IllegalArgumentException
   * @return tessttdyList
   */
  List<JSyoky> findJSyokyListByDownTessttdy(JSyokyPK pk) throws IllegalArgumentException;

  /**
   * 適用終了日と教職IDを利用し、履修講座を取得する。
   *
   * @param tekenddy
   * @param kojinId
   * @return
   * @throws IllegalArgumentException
   */
  public List<JSyoky> findJsyokyByTekenddyAndKyosyoid(Date tekenddy, Integer kojinId)
      throws IllegalArgumentException;

  /**
   * Its name differs from the findJSyokyList overloads, so a call with a null argument resolves
   * without a cast.
   */
  List<JSyoky> findSyokyList(JSyokyRequest pk) throws IllegalArgumentException;

  /**
   * 教職IDを利用し、履修講座を削除する。
   * @param idZokuId 教職ID
   * @throws IllegalArgumentException
   */
  public void deleteByKyosyoid(Integer idZokuId) throws IllegalArgumentException;
}
