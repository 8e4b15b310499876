package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.JSkkhkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * The id parameter is typed differently across methods: findJSkkhk and findJSkkhkByKyskyfkn take
 * an Integer kojinId, while findJSkkhkNextMinToukyu and findJSkkhkPreMaxToukyu take a String.
 * Callers must convert it to match. The min and max finders each come in two overloads, (Date) and
 * (String syozokuId, Date). A one-argument call always binds to the Date form. Every
 * date-qualified finder except findJSkkhkListByDate returns one JSkkhk, not a list.
 */
public interface JSkkhkDAO extends GenericDAO<JSkkhk, JSkkhkPK> {

  /**
   * テーブル試験科別科目リスト情報を取得。
   * @return  List<JSkkhk>
   * @throws IllegalArgumentException
   */
  List<JSkkhk> findJSkkhkList() throws IllegalArgumentException;

  /**
   * テーブル試験科別科目リスト情報を取得。
   * @return  List<JSkkhk>
   * @throws IllegalArgumentException
   */
  List<JSkkhk> findJSkkhkListByDate(Date kysrymd, JSkkhkPK jSkkhkPK) throws IllegalArgumentException;


    /**
     * 主キーを利用し、検索。
     *
     * @param kojinId
     * @param kysrymd
     * @return JSkkhk
     * @throws IllegalArgumentException
     *           パラメータが条件を満たさない場合
     */
    public JSkkhk findJSkkhk(Integer kojinId, Date kysrymd) throws IllegalArgumentException;


  /**
   * 指定科目が消化数フラグを見る科目か取得します.
   *
   * @param kyskyfkn
   * @param kojinId
   * @param kysrymd
   * @return
   */
  public JSkkhk findJSkkhkByKyskyfkn(String kyskyfkn, Integer kojinId,
      Date kysrymd) throws IllegalArgumentException;

  /**
   * 現在有効な盗聴料金分類コードの最小値を取得する.
   *
   * @return
   */
  public JSkkhk findJSkkhkMinToukyu(Date kysrymd) throws IllegalArgumentException;

  /**
   * 現在有効な盗聴料金分類コードの最小値を取得する.
   *
   * @param syozokuId
   * @param kysrymd
   * @return
   * @throws IllegalArgumentException
   */
  public JSkkhk findJSkkhkMinToukyu(String syozokuId, Date kysrymd) throws IllegalArgumentException;

  /**
   * 現在有効な次の盗聴料金分類コードの最小値を取得する.
   *
   * @param kojinId
   * @param kysrymd
   * @return
   * @throws IllegalArgumentException
   */
  public JSkkhk findJSkkhkNextMinToukyu(String kojinId, Date kysrymd)
      throws IllegalArgumentException;

  /**
   * 現在有効な盗聴料金分類コードの最大値を取得する.
   *
   * @return
   */
  public JSkkhk findJSkkhkMaxToukyu(Date kysrymd) throws IllegalArgumentException;

  /**
   * 現在有効な盗聴料金分類コードの最大値を取得する.
   *
   * @param syozokuId
   * @param kysrymd
   * @return
   * @throws IllegalArgumentException
   */
  public JSkkhk findJSkkhkMaxToukyu(String syozokuId, Date kysrymd)
      throws IllegalArgumentException;

  /**
   * 現在有効な前の盗聴料金分類コードの最大値を取得する.
   *
   * @param kojinId
   * @param kysrymd
   * @return
   * @throws IllegalArgumentException
   */
  public JSkkhk findJSkkhkPreMaxToukyu(String kojinId, Date kysrymd)
      throws IllegalArgumentException;

  /**
   * 指定日と主キーを利用し、一件を取得する.
   *
   * @param kysrymd
   * @param pk
   * @return
   * @throws IllegalArgumentException
   */
  public JSkkhk findUniqueJSkkhkByPrimaryKey(Date kysrymd, JSkkhkPK pk)
      throws IllegalArgumentException;

}
