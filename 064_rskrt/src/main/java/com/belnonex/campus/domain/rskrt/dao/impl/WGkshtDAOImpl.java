/*
 * Reads W_GKSHT rows for one gakseId: a count, a sorted and paged list, and the largest actseqno.
 * Each method first asserts that the request and its gakseId are non-null. It then builds HQL with
 * HQLUtil, filtered on wgksht.id.gakseId, and runs it on the inherited session. The count and list
 * methods bind their parameters from the request's properties, while the max query binds gakseId
 * directly.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WGksht;
import com.belnonex.campus.domain.WGkshtPK;
import com.belnonex.campus.domain.rskrt.bean.WGkshtRequest;
import com.belnonex.campus.domain.rskrt.dao.WGkshtDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * W_GKSHTにアクセスするDAO実装クラス
 */
public class WGkshtDAOImpl extends
        GenericExtendedHibernateDAOImpl<WGksht, WGkshtPK> implements WGkshtDAO {

  /**
   * コンストラクタ
   */
  public WGkshtDAOImpl() {
    super(WGksht.class);
  }

  /** {@inheritDoc} */
  @Override
  public Long countWGkshtList(WGkshtRequest request) throws IllegalArgumentException {

    // 引数チェック
    Assert.notNull(request, "requestにnullを指定することはできません");
    // gakseId is the only filter, so a null value is rejected here rather than being bound into
    // the query.
    Assert.notNull(request.getGakseId(), "gakseIdにnullを指定することはできません");

    // Count（*）用HQLの作成
    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendSelect(strQuery);
    HQLUtil.appendCount(strQuery, "wgksht.id.gakseId");
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WGksht", "wgksht");

    HQLUtil.appendWhere(strQuery);
    HQLUtil.andAppend(strQuery, "wgksht.id.gakseId = :gakseId");

    Query query = super.getSession().createQuery(strQuery.toString());
    query.setProperties(request);

    // A count query yields a Long; when no rows match, the result is 0, not null.
    return (Long) query.uniqueResult();

  }

  /** {@inheritDoc} */
  @Override
  public List<WGksht> findWGkshtList(WGkshtRequest request) throws IllegalArgumentException {

    // 引数チェック
    Assert.notNull(request, "requestにnullを指定することはできません");
    Assert.notNull(request.getGakseId(), "gakseIdにnullを指定することはできません");

    // Select用HQLの作成
    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WGksht", "wgksht");

    // HQL作成
    HQLUtil.appendWhere(strQuery);
    HQLUtil.andAppend(strQuery, "wgksht.id.gakseId = :gakseId");
    // The ORDER BY keyword is appended first, before the code chooses between the caller's sort
    // items and the default order.
    HQLUtil.appendOrderBy(strQuery);

    // ソート条件が設定されている場合
    if (request.getSort() != null && !ListUtil.isEmpty(request.getSort().getSortItemList())) {
      // Used only when the request carries a sort object whose item list is non-empty.
      HQLUtil.appendOrderByItemList(strQuery, request.getSort());
    } else {
      // actupDyの降順、actseqnoの昇順で表示
      HQLUtil.appendOrderByItems(strQuery, "wgksht.actupDy DESC");
      // Default order puts the newest actupDy first and breaks ties by ascending actseqno. For
      // example, (day 5, seq 2) comes before (day 5, seq 3), which comes before (day 4, seq 1).
      HQLUtil.appendOrderByItems(strQuery, "wgksht.id.actseqno");
    }

    Query query = super.getSession().createQuery(strQuery.toString());
    query.setProperties(request);
    // Paging from the request is applied after the parameters are bound and before list() runs.
    HibernateUtil.setPagingCount(query, request);

    return query.list();

  }

  /** {@inheritDoc} */
  @Override
  public Integer getMaxActseqno(WGkshtRequest request) throws IllegalArgumentException {
    // 引数チェック
    Assert.notNull(request, "requestにnullを指定することはできません");
    Assert.notNull(request.getGakseId(), "gakseIdにnullを指定することはできません");

    // Max用HQLの作成
    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendSelect(strQuery);
    HQLUtil.appendSelectItem(strQuery, "max(wgksht.id.actseqno) as actseqno");
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WGksht", "wgksht");

    HQLUtil.appendWhere(strQuery);
    HQLUtil.andAppend(strQuery, "wgksht.id.gakseId = :gakseId");

    Query query = super.getSession().createQuery(strQuery.toString());
    // gakseId is bound by hand with setInteger, which unboxes it; the earlier null check keeps
    // this step from failing.
    query.setInteger("gakseId", request.getGakseId());

    // MAX over no matching rows gives null, so a gakseId with no rows returns null rather than 0.
    return (Integer) query.uniqueResult();

  }

}
