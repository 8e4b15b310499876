/*
 * Binds the generic Hibernate DAO base to WKmjhr with its WKmjhrPK key. It adds no queries of its
 * own, so all of its behaviour comes from GenericExtendedHibernateDAOImpl.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WKmjhr;
import com.belnonex.campus.domain.WKmjhrPK;
import com.belnonex.campus.domain.rskrt.dao.WKmjhrDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * W_KMJHRにアクセスするDAO実装クラス
 */
public class WKmjhrDAOImpl extends
        GenericExtendedHibernateDAOImpl<WKmjhr, WKmjhrPK> implements WKmjhrDAO {

  /**
   * コンストラクタ
   */
  public WKmjhrDAOImpl() {
    super(WKmjhr.class);
  }

}
