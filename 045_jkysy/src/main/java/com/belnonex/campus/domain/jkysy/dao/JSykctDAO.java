/*
 * Data-access contract for JSykct records keyed by JSykctPK; it offers two list queries, one
 * driven by a JSykctRequest bean and one by a target Date plus a key object, besides the inherited
 * GenericDAO operations.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.JSykctPK;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JSykctDAO extends GenericDAO<JSykct, JSykctPK> {

  /**
   * 科目最新コマ開始日・終了日情報を取得.
   *
   * @param bean
   * @return
   * @throws IllegalArgumentException
   */
  List<JSykct> findAllJSykctList(JSykctRequest bean)
      throws IllegalArgumentException;

  /**
   * 科目最新コマ開始日・終了日情報を取得.
   *
   * @param tgtymd
   * @param JSykctPK
   * @return
   * @throws IllegalArgumentException
   */
  List<JSykct> findJSykctList(Date tgtymd, JSykctPK JSykctPK) throws IllegalArgumentException;
}
