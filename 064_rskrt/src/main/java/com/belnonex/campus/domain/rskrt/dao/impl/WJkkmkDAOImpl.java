/*
 * Removes every W_JKKMK row that shares the request's rsykrtcd, using one HQL bulk delete.
 * deleteWJkkmks appends DELETE, then the protected FROM and WHERE helpers, which a subclass can
 * override. It then binds :rsykrtcd from the request's properties.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WJkkmk;
import com.belnonex.campus.domain.WJkkmkPK;
import com.belnonex.campus.domain.rskrt.bean.WJkkmkRequest;
import com.belnonex.campus.domain.rskrt.dao.WJkkmkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * W_JKKMKにアクセスするDAO実装クラス
 */
public class WJkkmkDAOImpl extends
        GenericExtendedHibernateDAOImpl<WJkkmk, WJkkmkPK> implements WJkkmkDAO {

  /**
   * コンストラクタ
   */
  public WJkkmkDAOImpl() {
    super(WJkkmk.class);

  }

  /** {@inheritDoc} */
  @Override
  public void deleteWJkkmks(WJkkmkRequest request) throws IllegalArgumentException {
    // A null request fails here, before the query string is assembled.
    Assert.notNull(request, "requestにnullを指定することはできません");

    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendDelete(strQuery);
    this.appendFromQuery(strQuery);
    this.appendWhereQuery(strQuery, request);

    Query query = super.getSession().createQuery(strQuery.toString());
    query.setProperties(request);
    // executeUpdate runs in the database and its affected-row count is discarded. Entities already
    // held in the session are not refreshed.
    query.executeUpdate();
  }

  /**
   * Delete用HQLのFrom部分を作成し,引数に指定した文字列に結合する
   * 
   * @param strQuery 文字列
   */
  protected void appendFromQuery(StringBuilder strQuery) {
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WJkkmk", "jkkmk");
  }

  /**
   * Delete用HQLのWhere句部分を作成し,引数に指定した文字列に結合する.
   * 
   * @param strQuery 文字列
   * @param request 削除条件
   */
  protected void appendWhereQuery(StringBuilder strQuery, WJkkmkRequest request) {
    HQLUtil.appendWhere(strQuery);
    // The request is not read here; its rsykrtcd is bound later by setProperties.
    HQLUtil.andAppend(strQuery, "jkkmk.id.rsykrtcd = :rsykrtcd");
  }
}
