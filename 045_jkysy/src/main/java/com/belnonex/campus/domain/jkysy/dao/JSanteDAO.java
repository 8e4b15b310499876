/*
 * Data-access contract for JSante records keyed by JSantePK, adding one no-argument lookup that
 * returns a single JSante instead of a list.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.JSantePK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JSanteDAO extends GenericDAO<JSante, JSantePK> {
  /**
   * 該当フラグがONのレコードを取得する。
   *
   * @return 該当レコード
   * @throws IllegalArgumentException
   */
  public JSante findJSanteByGaitoflgOn() throws IllegalArgumentException;

}
