/*
 * Bulk-deletes the W_KKNDY rows that carry the request's rsykrtcd. deleteWKkndies builds the HQL
 * from DELETE, the protected FROM helper (alias kkndy) and the protected WHERE helper. It then
 * binds :rsykrtcd from the request's bean properties and runs the statement in the database.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WKkndy;
import com.belnonex.campus.domain.WKkndyPK;
import com.belnonex.campus.domain.rskrt.bean.WKkndyRequest;
import com.belnonex.campus.domain.rskrt.dao.WKkndyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * W_KKNDYにアクセスするDAO実装クラス
 */
public class WKkndyDAOImpl extends
        GenericExtendedHibernateDAOImpl<WKkndy, WKkndyPK> implements WKkndyDAO {

  /**
   * コンストラクタ
   */
  public WKkndyDAOImpl() {
    super(WKkndy.class);

  }

  /** {@inheritDoc} */
  @Override
  public void deleteWKkndies(WKkndyRequest request) throws IllegalArgumentException {
    // A null request is rejected before anything is built.
    Assert.notNull(request, "requestにnullを指定することはできません");

    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendDelete(strQuery);
    this.appendFromQuery(strQuery);
    this.appendWhereQuery(strQuery, request);

    Query query = super.getSession().createQuery(strQuery.toString());
    query.setProperties(request);
    // The affected-row count is discarded; entity cascades and session-cached entities are
    // bypassed.
    query.executeUpdate();
  }

  /**
   * Delete用HQLのFrom部分を作成し,引数に指定した文字列に結合する
   * 
   * @param strQuery 文字列
   */
  protected void appendFromQuery(StringBuilder strQuery) {
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WKkndy", "kkndy");
  }

  /**
   * Delete用HQLのWhere句部分を作成し,引数に指定した文字列に結合する.
   * 
   * @param strQuery 文字列
   * @param request 削除条件
   */
  protected void appendWhereQuery(StringBuilder strQuery, WKkndyRequest request) {
    HQLUtil.appendWhere(strQuery);
    // The filter is always the single rsykrtcd condition; the request parameter is not read here.
    HQLUtil.andAppend(strQuery, "kkndy.id.rsykrtcd = :rsykrtcd");
  }

}
