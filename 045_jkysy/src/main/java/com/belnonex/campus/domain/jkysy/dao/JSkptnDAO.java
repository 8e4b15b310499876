/*
 * Data-access contract for JSkptn records keyed by JSkptnPK, adding to the inherited GenericDAO
 * operations one query that takes a Date alongside a JSkptnPK and returns a list.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSkptn;
import com.belnonex.campus.domain.JSkptnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JSkptnDAO extends GenericDAO<JSkptn, JSkptnPK> {

  /**
   * パラメータの履修科目、履修回数、履修フラグにより、開放科目を取得する。
   * @param kysrymd 指定日
   * @param jSkptnPK
   * @return
   * @throws IllegalArgumentException
   */
  public List<JSkptn> findJSkptnList(Date kysrymd, JSkptnPK jSkptnPK)
      throws IllegalArgumentException;

}
