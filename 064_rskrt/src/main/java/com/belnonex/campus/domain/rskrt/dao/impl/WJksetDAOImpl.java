/*
 * Searches W_JKSET rows, bulk-deletes them and finds the highest setseqno. The search and the
 * delete share the protected appendFromQuery and appendWhereQuery helpers, so both are narrowed by
 * the same optional rsykrtcd and setseqno conditions. The search adds ORDER BY through a third
 * helper and hands the prepared Query to findWJksetList, which runs it. The max query builds its
 * own HQL, filtered only by rsykrtcd. All parameters are bound from the request's bean properties.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WJkset;
import com.belnonex.campus.domain.WJksetPK;
import com.belnonex.campus.domain.rskrt.bean.WJksetRequest;
import com.belnonex.campus.domain.rskrt.dao.WJksetDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * W_JKSETにアクセスするDAO実装クラス
 */
public class WJksetDAOImpl extends
        GenericExtendedHibernateDAOImpl<WJkset, WJksetPK> implements WJksetDAO {

  /**
   * コンストラクタ
   */
  public WJksetDAOImpl() {
    super(WJkset.class);

  }

  /** {@inheritDoc} */
  @Override
  public List<WJkset> findWJksetList(WJksetRequest request) throws IllegalArgumentException {
    // 引数チェック
    Assert.notNull(request, "requestにnullを指定することはできません");
    // クエリー作成
    Query query = this.createFindWJksetListQuery(request);
    // クエリー実行
    return query.list();
  }

  /**
   * W_JKSETのデータを取得するクエリーを作成するメソッド
   * 
   * @param request 検索条件
   * @return Query クエリー
   */
  protected Query createFindWJksetListQuery(WJksetRequest request) {
    // HQL作成
    StringBuilder strQuery = new StringBuilder();
    // From部
    this.appendFromQuery(request, strQuery);
    // Where部
    this.appendWhereQuery(request, strQuery);
    // Order By部
    this.appendOrderByFindWJksetListQuery(request, strQuery);

    // クエリー作成
    Query query = super.getSession().createQuery(strQuery.toString());
    // Only the named parameters left in the HQL are bound, so a null rsykrtcd or setseqno whose
    // condition was skipped is never bound.
    query.setProperties(request);
    return query;
  }

  /**
   * FROM句部分を作成
   * 
   * @param request 検索条件
   * @param strQuery 検索文字列
   */
  protected void appendFromQuery(WJksetRequest request, StringBuilder strQuery) {
    // From部
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WJkset", "wjkset");
  }

  /**
   * WHERE句部分を作成
   * 
   * @param request 検索条件
   * @param strQuery 検索文字列
   */
  protected void appendWhereQuery(WJksetRequest request, StringBuilder strQuery) {
    // 条件（動的）
    HQLUtil.appendWhere(strQuery);

    // Each condition is added only when its request value is non-null. For example, with rsykrtcd
    // "A" and setseqno null, only the rsykrtcd filter applies and every set of A matches.
    HQLUtil.andAppend(strQuery, "wjkset.id.rsykrtcd = :rsykrtcd", request.getRsykrtcd() != null);
    HQLUtil.andAppend(strQuery, "wjkset.id.setseqno = :setseqno", request.getSetseqno() != null);
  }

  /**
   * ORDER BY句を作成
   * 
   * @param request 検索条件
   * @param strQuery 検索文字列
   */
  protected void appendOrderByFindWJksetListQuery(WJksetRequest request, StringBuilder strQuery) {
    // Order By部
    HQLUtil.appendOrderBy(strQuery);
    HQLUtil.appendOrderByItems(strQuery, "wjkset.id.rsykrtcd");
    // Results are grouped by rsykrtcd, then sorted by ascending setseqno.
    HQLUtil.appendOrderByItems(strQuery, "wjkset.id.setseqno");
  }

  /** {@inheritDoc} */
  @Override
  public void deleteWJksets(WJksetRequest request) throws IllegalArgumentException {
    Assert.notNull(request, "requestにnullを指定することはできません");

    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendDelete(strQuery);
    // The delete reuses the search's FROM and WHERE helpers, so the same null-dependent conditions
    // decide which rows are deleted.
    this.appendFromQuery(request, strQuery);
    this.appendWhereQuery(request, strQuery);

    Query query = super.getSession().createQuery(strQuery.toString());
    query.setProperties(request);
    // The affected-row count is discarded. The bulk delete skips cascades and any entities cached
    // in the session.
    query.executeUpdate();
  }

  /** {@inheritDoc} */
  @Override
  public Integer findMaxSetseqno(WJksetRequest request) throws IllegalArgumentException {
    // 引数チェック
    Assert.notNull(request, "requestにnullを指定することはできません");

    // Max用HQLの作成
    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendSelect(strQuery);
    HQLUtil.appendSelectItem(strQuery, "MAX(wjkset.id.setseqno) as MaxSetseqno");
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WJkset", "wjkset");

    HQLUtil.appendWhere(strQuery);
    // Unlike the search, this query always includes the rsykrtcd condition.
    HQLUtil.andAppend(strQuery, "wjkset.id.rsykrtcd = :rsykrtcd");

    // クエリー作成
    Query query = super.getSession().createQuery(strQuery.toString());
    query.setProperties(request);

    // MAX over no rows returns null, so a code with no sets yields null instead of 0. Callers that
    // derive the next number from this value must handle that case.
    return (Integer) query.uniqueResult();

  }
}
