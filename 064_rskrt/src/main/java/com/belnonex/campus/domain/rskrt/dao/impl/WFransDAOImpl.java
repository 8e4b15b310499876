/*
 * Deletes and existence-checks W_FRANS rows by building HQL strings step by step with HQLUtil and
 * running them on the inherited Hibernate session. The delete path puts the DELETE keyword first,
 * then calls the protected appendFromQuery and appendWhereQuery helpers, so a subclass can change
 * its FROM or WHERE part. The existence check builds its own count query with optional conditions.
 * In both paths the named parameters are filled from the request's bean properties.
 */
package com.belnonex.campus.domain.rskrt.dao.impl;

import com.belnonex.campus.domain.WFrans;
import com.belnonex.campus.domain.WFransPK;
import com.belnonex.campus.domain.rskrt.bean.WFransRequest;
import com.belnonex.campus.domain.rskrt.dao.WFransDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import org.hibernate.Query;

/**
 * W_FRANSにアクセスするDAO実装クラス
 */
public class WFransDAOImpl extends
        GenericExtendedHibernateDAOImpl<WFrans, WFransPK> implements WFransDAO {

  /**
   * コンストラクタ
   */
  public WFransDAOImpl() {
    super(WFrans.class);

  }

  /** {@inheritDoc} */
  @Override
  public void deleteWFranses(WFransRequest request) throws IllegalArgumentException {
    // A null request is rejected before any HQL is built, because its properties supply the bound
    // parameters.
    Assert.notNull(request, "requestにnullを指定することはできません");

    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendDelete(strQuery);
    this.appendFromQuery(strQuery);
    this.appendWhereQuery(strQuery, request);

    Query query = super.getSession().createQuery(strQuery.toString());
    // setProperties binds :rsykrtcd from the request's getter. An HQL bulk delete runs directly in
    // the database, so it skips entity cascades and does not update objects already loaded in the
    // session.
    query.setProperties(request);
    query.executeUpdate();

  }

  /** {@inheritDoc} */
  @Override
  public boolean existsWFrans(WFransRequest request) throws IllegalArgumentException {
    // 引数チェック
    Assert.notNull(request, "requestにnullを指定することはできません");

    // Count（*）用HQLの作成
    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendSelect(strQuery);
    HQLUtil.appendCount(strQuery, "id.sheetKn");
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WFrans", "frans");

    // 条件（動的）
    HQLUtil.appendWhere(strQuery);
    // Each condition is added only when its flag holds: rsykrtcd when StringUtil.notEmpty accepts
    // it, and gakseId when it is non-null. With both set, only rows matching both values are
    // counted.
    HQLUtil.andAppend(strQuery, "frans.id.rsykrtcd = :rsykrtcd", StringUtil.notEmpty(request
            .getRsykrtcd()));
    HQLUtil.andAppend(strQuery, "frans.id.gakseId  = :gakseId", request.getGakseId() != null);

    // クエリー作成
    Query query = getSession().createQuery(strQuery.toString());
    // setProperties binds only the parameters that appear in the built HQL, so a skipped condition
    // leaves its property unused. The count comes back as a Long, and any non-zero value gives
    // true.
    query.setProperties(request);

    // 戻り値がゼロか否かで、論理値を返す
    return ((Long) query.uniqueResult()).intValue() != 0;
  }

  /**
   * Delete用HQLのFrom部分を作成し,引数に指定した文字列に結合する
   * 
   * @param strQuery 文字列
   */
  protected void appendFromQuery(StringBuilder strQuery) {
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "WFrans", "frans");
  }

  /**
   * Delete用HQLのWhere句部分を作成し,引数に指定した文字列に結合する.
   * 
   * @param strQuery 文字列
   * @param request 削除条件
   */
  protected void appendWhereQuery(StringBuilder strQuery, WFransRequest request) {
    HQLUtil.appendWhere(strQuery);
    // The delete's WHERE clause always holds this single rsykrtcd condition, so every row with
    // that code is removed. The request argument is not read here; its value is bound later.
    HQLUtil.andAppend(strQuery, "frans.id.rsykrtcd = :rsykrtcd");
  }

}
