package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSmsai;
import com.belnonex.campus.domain.JSmsaiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * Key finders and deletes come in two forms, by JSmsaiPK alone and by JSmsaiPK plus an Integer
 * kojinId.
 */
public interface JSmsaiDAO extends GenericDAO<JSmsai, JSmsaiPK> {
  /**
   * The parameter order is fixed by position. kyosyoId and kojinId are both Integer, and
   * sakuseiflg and chyoflg are both String, so swapping either pair compiles without error.
   */
  public List<JSmsai> findJSmsaiList(Integer kyosyoId, Integer kojinId, String sakuseiflg,
      Date cmnmkdate, String chyoflg) throws IllegalArgumentException;

  /**
   * 目次索引別科目一覧を取得。
   *
   * @param bean
   * @param kojinId
   * @return
   * @throws IllegalArgumentException
   */
  public JSmsai findUniqueJSmsaiByPrimaryKeyAndKojinId(JSmsaiPK bean, Integer kojinId) throws IllegalArgumentException;

  /**
   * 目次索引別科目一覧を取得。
   *
   * @param bean
   * @return
   * @throws IllegalArgumentException
   */
  public List<JSmsai> findJSmsaiListByPrimaryKey(JSmsaiPK bean)
      throws IllegalArgumentException;

  /**
   * 目次索引別科目一覧を削除.
   *
   * @param bean JSmsaiPK
   */
  void deleteJSmsai(JSmsaiPK bean) throws IllegalArgumentException;

  /**
   *
   * 目次索引別科目一覧を削除.
	 * @param pk JSmsaiPK
	 * @param kojinId
   */
  public void deleteJSmsaiAndKojinId(JSmsaiPK pk, Integer kojinId) throws IllegalArgumentException;
}
