package com.belnonex.campus.system.syusy.sinr.suiu.dao;

import com.belnonex.campus.domain.SSyusz;
import com.belnonex.campus.domain.SSyuszPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 就職状況DAO
 */
public interface SyuszDAO extends
    GenericDAO<SSyusz, SSyuszPK> {

  /**
   * 就職状況.業種コードリスト取得します
   * @param pk SSyuszPK
   * @return 業種コードリスト
   * @throws IllegalArgumentException
   */
  public List<String> findSyusyocdList(SSyuszPK pk) throws IllegalArgumentException;

  /**
   * 就職状況.業種コードリスト取得します
   * @return 業種コードリスト
   * @throws IllegalArgumentException
   */
  public List<String> findSyusyocdList(String gakusekino, String kyujinno, String knNo, String syusyonm, String syusyocd, String syusyocdList) throws IllegalArgumentException;

  /**
   * 就職状況リスト取得します
   * @param kyujinno 求人番号
   * @return 就職状況リスト
   * @throws IllegalArgumentException
   */
  public List<SSyusz> findSyuszList(String kyujinno) throws IllegalArgumentException;

  /**
   * 指定した業種コードの就職状況を全件削除します
   * @param syusyocd 業種コード
   * @throws IllegalArgumentException
   */
  public void deleteAllBySyusyocd(String syusyocd) throws IllegalArgumentException;
}
