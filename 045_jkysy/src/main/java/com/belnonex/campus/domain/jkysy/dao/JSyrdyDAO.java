package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * findJSyrdyList is overloaded for JSyrdyPK and JSyrdyRequest, so passing null needs a cast. Three
 * finders end in String varargs for kojinId. With a single argument, such a call sends an empty
 * array, not null. findJSyrdyListByShikyukn(String, String...) and
 * findJSyrdyListByNotShikyukn(String, String) differ by name only, so a two-String call compiles
 * against either. Choose by name. The Prev/Next Shikyudy finders take both a key and an entity.
 * updateJSyrdyByTogsyflgOnToOff takes no argument, so its scope is not narrowed by any key.
 */
public interface JSyrdyDAO extends GenericDAO<JSyrdy, JSyrdyPK> {

  /**
   * 検索条件: KOJIN_ID　AND　KNJSMEINM AND　TGTYMD AND SYORITNO AND KMKTNUM AND SIKRCD ASC
   *
   * @param pk
   * @return
   */
  public List<JSyrdy> findJSyrdyList(JSyrdyPK pk) throws IllegalArgumentException;

  /**
   * 検索条件: KOJIN_ID　AND　KNJSMEINM AND　TGTYMD AND SYORITNO AND KMKTNUM AND SIKRCD ASC
   *
   * @param pk
   * @return
   */
  List<JSyrdy> findJSyrdyListOrderByShikyudy(JSyrdyPK pk) throws IllegalArgumentException;

  /**
   * 科目IDに対し、プライマリーキーが一致するテーブル査定情報を取得する
   * @param pk 主キー
   * @return JSyrdy
   * @throws IllegalArgumentException
   */
  JSyrdy findUniqueJSyrdyByPrimaryKey(JSyrdyPK pk) throws IllegalArgumentException;

  /**
   * テーブル採点情報指定プライマリーキーの直近前支給回数を検索する.
   * @param pkJSyrdyNext JSyrdyPK
   * @return JSyrdy
   * @throws IllegalArgumentException
   */
  JSyrdy findJSyrdyByPrevShikyukn(JSyrdyPK pkJSyrdyNext) throws IllegalArgumentException;

  /**
   *
   * テーブル採点情報指定プライマリーキーの直近次支給回数を検索する.
   * @param pkJSyrdyNext JSyrdyPK
   * @return JSyrdy
   */
  JSyrdy findJSyrdyByNextShikyukn(JSyrdyPK pkJSyrdyNext) throws IllegalArgumentException;

  /**
   *
   * テーブル採点情報指定プライマリーキーの直近前支給日を検索する.
   * @param pkJSyrdyNext JSyrdyPK
   * @param pkJSyrdy JSyrdy
   * @return JSyrdy
   */
  JSyrdy findJSyrdyByPrevShikyudy(JSyrdyPK pkJSyrdyNext,JSyrdy pkJSyrdy) throws IllegalArgumentException;

  /**
   *
   * テーブル採点情報指定プライマリーキーの直近次支給日を検索する.
   * @param pkJSyrdyNext JSyrdyPK
   * @param pkJSyrdy JSyrdy
   * @return JSyrdy
   */
  JSyrdy findJSyrdyByNextShikyudy(JSyrdyPK pkJSyrdyNext,JSyrdy pkJSyrdy) throws IllegalArgumentException;

  /**
   *
   * テーブル採点情報当期フラグ＝"1"のものを取得する
   * @return
   */
  JSyrdy findJSyrdyByTogsyflgOn() throws IllegalArgumentException;

  /**
   *
   * テーブル採点情報指定創立時の支給日リストを検索.
   * @param syorinen String
   * @param kojinId String...
   * @return List<JSyrdy>
   */

  public List<JSyrdy> findJSyrdyListByShikyuknSyoritno(String syorinen,String ...kojinId) throws IllegalArgumentException;

  /**
   *
   * テーブル採点情報指定創立時の支給日リストを検索.
   * @param shoritno String
   * @param kojinId String...
   * @return List<JSyrdy>
   */

  public List<JSyrdy> findJSyrdyListByShikyukn(String shoritno,String ...kojinId) throws IllegalArgumentException;

  /**
   * 科目IDに対し、プライマリーキーが一致するテーブル査定情報を取得する
   * @param shoritno
   * @param shikyukn
   * @return List<JSyrdy>
   * @throws IllegalArgumentException
   */
  List<JSyrdy> findJSyrdyListByNotShikyukn(String shoritno,String shikyukn) throws IllegalArgumentException;

  /**
   * 支給日の範囲でテーブル採点情報のリストを検索.
   * @param fromDate
   * @param toDate
   * @param kojinId
   * @return List<JSyrdy>
   */
  public List<JSyrdy> findJSyrdyListByFromToShikyudy(Date fromDate,Date toDate,String ...kojinId) throws IllegalArgumentException;

  /**
   * 主キーを利用し、処理日別のリストを取得する.
   *
   * @param pk
   * @return
   * @throws IllegalArgumentException
   */
  List<JSyrdy> findJSyrdyListBySyoritdy(JSyrdyPK pk) throws IllegalArgumentException;

  /**
   * テーブル採点情報主キーに対し、一件目を取得する.
   * @param pk
   * @return
   * @throws IllegalArgumentException
   */
  public JSyrdy findJSyrdyBySyoritno(JSyrdyPK pk) throws IllegalArgumentException;

  /**
   * プライマリーキーに対し、リストを取得
   * @param syorinen
   * @return List<JSyrdy>
   * @throws IllegalArgumentException
   */
  List<JSyrdy> findJSyrdyListBySyorinen(String syorinen) throws IllegalArgumentException;

  /**
   * 条件に対し、リストを取得
   * @param pk
   * @return List<JSyrdy>
   * @throws IllegalArgumentException
   */
  public List<JSyrdy> findJSyrdyListBySyorinens(JSyrdyRequest pk) throws IllegalArgumentException;

  /**
   *
   *テーブル採点情報指定創立時の支給日リストを検索.
   * @param jSyrdyRequest
   * @return JSyrdy
   */
  public JSyrdy findJSyrdyByNextPrevJSyrdy(JSyrdyRequest jSyrdyRequest) throws IllegalArgumentException;

  /**
   *テーブル採点情報指定創立時のリストを検索.
   * @param jSyrdyRequest
   * @return List<JSyrdy>
   */
  List<JSyrdy> findJSyrdyList(JSyrdyRequest jSyrdyRequest) throws IllegalArgumentException;

  /**
   * This takes the same JSyrdyRequest as findJSyrdyList but returns grouped rows under a separate
   * name.
   */
  List<JSyrdy> findJSyrdyListGroup(JSyrdyRequest pk) throws IllegalArgumentException;


  /**
   * 主キーを利用し、削除する。
   * @param bean
   * @throws IllegalArgumentException
   */
  void deleteJSyrdy(JSyrdyPK bean) throws IllegalArgumentException;

  /**
   * 当期フラグをONからOFFに更新する。
   *
   * @throws IllegalArgumentException
   */
  public void updateJSyrdyByTogsyflgOnToOff() throws IllegalArgumentException;

}
