package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * findJSytkzList has three overloads: (List<String>, boolean), (Date, JSytkzPK) and (Date,
 * JSytkzPK, boolean). In a two-argument call, a primitive boolean second argument selects the List
 * form. A key or null selects the Date form.
 */
public interface JSytkzDAO extends GenericDAO<JSytkz, JSytkzPK> {

  /**
   * 科目IDに対し、盗聴のリストを取得する。
   * @param jSfkmsItrPKList
   * @param flg 　false(降順) true(昇順)
   * @return List
   * @throws IllegalArgumentException
   */
  List<JSytkz> findJSytkzList(List<String> jSfkmsItrPKList, boolean flg) throws IllegalArgumentException;

  /**
   *
   * テーブル盗聴情報に対し、
   * @param from Date
   * @param to Date
   * @param kbn Integer
   * @param jSytkzPK JSytkzPK
   * @return List<JSytkz>
   * @throws IllegalArgumentException
   */
  public List<JSytkz> findJSytkzListBySytkgk(Date from, Date to, Integer kbn, JSytkzPK jSytkzPK) throws IllegalArgumentException;

  /**
   * 処理年月別テーブル盗聴情報のリストを取得
   * @param tgtymd Date
   * @return List<JSytkz>
   */
  List<JSytkz> findJSytkzListByDate(Date tgtymd) throws IllegalArgumentException;

  /**
   *
   * @param date
   * @param jSytkzPK
   * @return
   */
  List<JSytkz> findJSytkzList(Date date, JSytkzPK jSytkzPK) throws IllegalArgumentException;

  /**
   * 次回処理年月降順で取得　true(昇順)<br>/
   * flg = [true イベント情報は次回処理年月情報のみを取得する]　 例外:PH14スポット盗聴の場合
   *
   * @param date
   * @param jSytkzPK
   * @param flg
   * @return
   */
  public List<JSytkz> findJSytkzList(Date date, JSytkzPK jSytkzPK, boolean flg) throws IllegalArgumentException;

  /**
   * 主キーを利用し、削除する。
   *
   * @param jSytkzPK
   * @throws IllegalArgumentException
   */

  public void deleteJSytkzPK(JSytkzPK jSytkzPK) throws IllegalArgumentException;


}
