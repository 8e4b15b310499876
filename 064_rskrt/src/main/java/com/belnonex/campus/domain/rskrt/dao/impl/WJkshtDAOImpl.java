/*
 * Handles W_JKSHT rows keyed by rsykrtcd: a bulk delete, a list that loads each sheet together
 * with its W_JKRRK children, the highest setseqno and an existence check. The delete goes through
 * protected FROM and WHERE helpers that use the jksht alias. The list's Query is built by
 * createFindWJkshtListQuery and run by findWJkshtList. Every query filters on rsykrtcd and binds
 * its parameters from the request's bean properties.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WJksht;
import com.belnonex.campus.domain.WJkshtPK;
import com.belnonex.campus.domain.rskrt.bean.WJkshtRequest;
import com.belnonex.campus.domain.rskrt.dao.WJkshtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * W_JKSHTにアクセスするDAO実装クラス
 */
public class WJkshtDAOImpl extends
        GenericExtendedHibernateDAOImpl<WJksht, WJkshtPK> implements WJkshtDAO {

  /**
   * コンストラクタ
   */
  public WJkshtDAOImpl() {
    super(WJksht.class);

  }

  /** {@inheritDoc} */
  @Override
  public void deleteWJkshts(WJkshtRequest request) throws IllegalArgumentException {
    Assert.notNull(request, "requestにnullを指定することはできません");

    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendDelete(strQuery);
    this.appendFromQuery(strQuery);
    // The WHERE helper always filters on rsykrtcd, so every sheet with that code is deleted,
    // whatever other fields the request holds.
    this.appendWhereQuery(strQuery, request);

    Query query = super.getSession().createQuery(strQuery.toString());
    query.setProperties(request);
    // This is a bulk delete: the row count is discarded, nothing cascades to WJkrrks, and objects
    // already loaded in the session are left unchanged.
    query.executeUpdate();
  }

  /**
   * Delete用HQLのFrom部分を作成し,引数に指定した文字列に結合する
   * 
   * @param strQuery 文字列
   */
  protected void appendFromQuery(StringBuilder strQuery) {
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WJksht", "jksht");
  }

  /**
   * Delete用HQLのWhere句部分を作成し,引数に指定した文字列に結合する.
   * 
   * @param strQuery 文字列
   * @param request 削除条件
   */
  protected void appendWhereQuery(StringBuilder strQuery, WJkshtRequest request) {
    HQLUtil.appendWhere(strQuery);
    HQLUtil.andAppend(strQuery, "jksht.id.rsykrtcd = :rsykrtcd");
  }

  /** {@inheritDoc} */
  @Override
  public List<WJksht> findWJkshtList(WJkshtRequest request) throws IllegalArgumentException {
    // 引数チェック
    Assert.notNull(request, "requestにnullを指定することはできません");
    // クエリー作成
    Query query = this.createFindWJkshtListQuery(request);
    // クエリー実行
    return query.list();

  }

  /**
   * W_JKSHTと、関連するW_JKRRKのデータを取得するクエリーを作成するメソッド
   * 
   * @param request 検索条件
   * @return Query クエリー
   */
  protected Query createFindWJkshtListQuery(WJkshtRequest request) {
    // HQL作成
    StringBuilder strQuery = new StringBuilder();
    // Select部
    HQLUtil.appendSelect(strQuery);
    // A fetch join returns the parent row once per child, so DISTINCT collapses the duplicates. A
    // sheet with three children therefore appears once in the result.
    HQLUtil.appendDistinct(strQuery);
    HQLUtil.appendSelectItem(strQuery, "jksht");
    // From部
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WJksht", "jksht");
    // The outer join keeps sheets that have no W_JKRRK rows, and fetch fills their WJkrrks
    // collection within the same query.
    HQLUtil.appendFromItemOuterJoin(strQuery, "fetch jksht.WJkrrks", "jkrrk");
    // Where部
    HQLUtil.appendWhere(strQuery);
    HQLUtil.andAppend(strQuery, "jksht.id.rsykrtcd = :rsykrtcd");
    // getSetseqnoList must not return null. An empty list drops the IN filter, so every setseqno
    // of the rsykrtcd matches.
    HQLUtil.andAppend(strQuery, "jksht.id.setseqno in (:setseqnoList)", !request.getSetseqnoList()
            .isEmpty());
    // Order By部
    HQLUtil.appendOrderBy(strQuery);
    HQLUtil.appendOrderByItems(strQuery, "jksht.id.rsykrtcd");
    HQLUtil.appendOrderByItems(strQuery, "jksht.id.setseqno");
    // Rows are ordered by rsykrtcd, then setseqno, then hyknjikn.
    HQLUtil.appendOrderByItems(strQuery, "jksht.id.hyknjikn");

    // クエリー作成
    Query query = super.getSession().createQuery(strQuery.toString());
    query.setProperties(request);
    return query;
  }

  /** {@inheritDoc} */
  @Override
  public Integer findMaxSetseqno(WJkshtRequest request) throws IllegalArgumentException {
    // 引数チェック
    Assert.notNull(request, "requestにnullを指定することはできません");

    // Max用HQLの作成
    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendSelect(strQuery);
    HQLUtil.appendSelectItem(strQuery, "MAX(jksht.id.setseqno) as MaxSetseqno");
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WJksht", "jksht");

    HQLUtil.appendWhere(strQuery);
    HQLUtil.andAppend(strQuery, "jksht.id.rsykrtcd = :rsykrtcd");

    // クエリー作成
    Query query = super.getSession().createQuery(strQuery.toString());
    query.setProperties(request);

    // Returns null when no row matches the rsykrtcd, rather than 0.
    return (Integer) query.uniqueResult();

  }

  /** {@inheritDoc} */
  @Override
  public boolean existsWJksht(WJkshtRequest request) throws IllegalArgumentException {
    // 引数チェック
    Assert.notNull(request, "requestにnullを指定することはできません");

    // Count用HQLの作成
    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendSelect(strQuery);
    HQLUtil.appendCount(strQuery, "jksht.id.rsykrtcd");
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WJksht", "jksht");

    HQLUtil.appendWhere(strQuery);
    HQLUtil.andAppend(strQuery, "jksht.id.rsykrtcd = :rsykrtcd");

    // クエリー作成
    Query query = super.getSession().createQuery(strQuery.toString());
    query.setProperties(request);

    // The count comes back as a Long and is auto-unboxed; any positive count means at least one
    // sheet exists.
    return ((Long) query.uniqueResult() > 0L);

  }

}
