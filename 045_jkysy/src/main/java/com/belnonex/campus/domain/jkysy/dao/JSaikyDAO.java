/*
 * Data-access contract for JSaiky records keyed by JSaikyPK, adding one list query driven by a key
 * object to the inherited GenericDAO operations.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JSaiky;
import com.belnonex.campus.domain.JSaikyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JSaikyDAO extends GenericDAO<JSaiky, JSaikyPK> {
  /**
   * 主キーを利用し、採点表一覧取得。
   *
   * @param pk 主キー
   * @return 採点表一覧
   * @throws IllegalArgumentException
   *           パラメータが条件を満たさない場合
   */
  public List<JSaiky> findJSaikyList(JSaikyPK pk) throws IllegalArgumentException;

}
