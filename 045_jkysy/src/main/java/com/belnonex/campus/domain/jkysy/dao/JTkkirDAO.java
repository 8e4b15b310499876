package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JTkkir;
import com.belnonex.campus.domain.JTkkirPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Despite "List" in its name, this returns a single JTkkir. Its first parameter is a BigDecimal
 * amount.
 */
public interface JTkkirDAO extends GenericDAO<JTkkir, JTkkirPK> {

  /**
   * 振込科目料の科目別料金情報テーブルを取得する。
   *
   * @param bean
   *          金額
   * @param sysDate
   *          指定日
   * @return 科目別料金情報
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  public JTkkir findJTkkirList(BigDecimal bean, Date sysDate)
      throws IllegalArgumentException;

}
