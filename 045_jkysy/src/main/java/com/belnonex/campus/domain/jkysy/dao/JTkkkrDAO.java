package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JTkkkr;
import com.belnonex.campus.domain.JTkkkrPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * 科目別料金情報テーブルDAOIF
 */
public interface JTkkkrDAO extends GenericDAO<JTkkkr, JTkkkrPK> {

  /**
   * 科目別料金情報テーブルの有効日附よりソート、直近以下のものを取得。
   * @return  JTkkkr
   * @throws IllegalArgumentException
   */
  public JTkkkr findJTkkkr(Date kyufkymd) throws IllegalArgumentException;

  /**
   * 科目別料金情報テーブルの有効日附よりソート
   * @return List<JTkkkr>
   * @throws IllegalArgumentException
   */
  public List<JTkkkr> findJTkkkrList(String code) throws IllegalArgumentException;

  /**
   * 科目別料金情報テーブルの有効日附よりソート
   * @return JTkkkr
   * @throws IllegalArgumentException
   */
  public JTkkkr findJTkkkr(String code, Date kyufkymd) throws IllegalArgumentException;

  /**
   * 科目別料金情報テーブルの有効日附よりソート
   * @return List<JTkkkr>
   */
  public List<JTkkkr> findJTkkkrList(String jsonstr, Date kyufkymd);
}
