/*
 * Searches Gksyk rows with a FindGksykListRequest and counts them with the same filter. Both paths
 * share appendQuery, which writes the FROM, WHERE and ORDER BY text, so the count and the list use
 * identical conditions; the count query only prepends a SELECT COUNT. Each query is bound with
 * setProperties, so every named parameter in the HQL is read from the request getter of the same
 * name. Only the list search applies paging, and only it checks the individual request fields
 * before building the query.
 */
package com.belnonex.campus.domain.codes.dao.impl;

import com.belnonex.campus.domain.Gksyk;
import com.belnonex.campus.domain.GksykPK;
import com.belnonex.campus.domain.codes.dao.GksykDAO;
import com.belnonex.campus.domain.codes.request.FindGksykListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Query;

/**
 * Daoの具象クラスです。
 *
 * @see com.belnonex.campus.domain.codes.dao.GksykDAO
 */
public class GksykDAOImpl extends GenericExtendedHibernateDAOImpl<Gksyk, GksykPK> implements GksykDAO {
  /** ロガー */
  final private static Logger logger = Logger.getLogger(GksykDAOImpl.class);

  public GksykDAOImpl() {
    super(Gksyk.class);
  }

  @Override
  public Integer countGksykList(FindGksykListRequest request) {
    Assert.notNull(request, "requestにnullを指定することはできません");

    // uniqueResult returns the single count row, which is cast to Long before being narrowed to
    // Integer.
    Query query = createCountGksykQuery(request);
    // fixme キャストオーバーフローのチェック。どこでチェックするか？
    return ((Long) query.uniqueResult()).intValue();
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<Gksyk> findGksykList(FindGksykListRequest request) throws IllegalArgumentException {
    // Rejects a request that is missing any of these four fields before any HQL is built.
    Assert.notNull(request, "requestにnullを指定することはできません");
    Assert.notNull(request.getSykeinen(), "Sykeinenにnullを指定することはできません");
    Assert.notNull(request.getSyukeikns(), "Syukeiknsにnullを指定することはできません");
    Assert.notNull(request.getSyukeino(), "Syukeinoにnullを指定することはできません");
    Assert.notNull(request.getSystemkn(), "Systemknにnullを指定することはできません");

    Query query = createFindGksykQuery(request);
    // Paging is applied only here; the count query built from the same filter is not paged, so it
    // counts all matching rows across every page.
    HibernateUtil.setPagingCount(query, request);
    List<Gksyk> dsoList = query.list();

    return dsoList;
  }

  /**
   * Writes the SELECT COUNT prefix first and then the shared FROM, WHERE and ORDER BY text, so it
   * counts the same rows that findGksykList returns before paging.
   */
  protected Query createCountGksykQuery(FindGksykListRequest request) throws IllegalArgumentException {
    Assert.notNull(request, "requestにnullを指定することはできません");

    StringBuilder strQuery = new StringBuilder();
    appendSelectCountQuery(strQuery);
    appendQuery(request, strQuery);

    logger.debug("HQL in findGksykListQuery[%s]", strQuery.toString());
    Query query = super.getSession().createQuery(strQuery.toString());
    // Optional conditions left out of the HQL have no placeholder, and setProperties binds only
    // the names that appear in the query, so the unused request values are ignored.
    query.setProperties(request);

    return query;
  }

  protected Query createFindGksykQuery(FindGksykListRequest request) throws IllegalArgumentException {
    Assert.notNull(request, "requestにnullを指定することはできません");

    StringBuilder strQuery = new StringBuilder();
    appendQuery(request, strQuery);

    logger.debug("HQL in findGksykListQuery[%s]", strQuery.toString());
    Query query = super.getSession().createQuery(strQuery.toString());
    query.setProperties(request);

    return query;
  }

  /**
   * Supplies only the SELECT COUNT prefix; appendQuery must follow it to complete the statement.
   */
  protected void appendSelectCountQuery(StringBuilder strQuery) {
    HQLUtil.appendSelect(strQuery);
    HQLUtil.appendCount(strQuery, "gksyk.id.sykeinen");
  }

  protected void appendQuery(FindGksykListRequest request, StringBuilder strQuery) {
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "Gksyk");
    HQLUtil.appendWhere(strQuery);
    // sykeinen, syukeino, syukeikn and systemkn are always filtered. The settiCd and syozkcd1 to
    // syozkcd5 filters are added only when the request value is non-empty.
    HQLUtil.andAppend(strQuery, "gksyk.id.sykeinen = :sykeinen");
    HQLUtil.andAppend(strQuery, "gksyk.id.syukeino = :syukeino");
    HQLUtil.andAppend(strQuery, "gksyk.id.syukeikn = :syukeikn");
    // Example: settiCd "A" with an empty syozkcd1 adds gksyk.id.settiCd = :settiCd but no syozkcd1
    // condition, so rows with any syozkcd1 under that settiCd match.
    HQLUtil.andAppend(strQuery, "gksyk.id.settiCd = :settiCd", StringUtil.notEmpty(request.getSettiCd()));
    HQLUtil.andAppend(strQuery, "gksyk.id.syozkcd1 = :syozkcd1", StringUtil.notEmpty(request.getSyozkcd1()));
    HQLUtil.andAppend(strQuery, "gksyk.id.syozkcd2 = :syozkcd2", StringUtil.notEmpty(request.getSyozkcd2()));
    HQLUtil.andAppend(strQuery, "gksyk.id.syozkcd3 = :syozkcd3", StringUtil.notEmpty(request.getSyozkcd3()));
    HQLUtil.andAppend(strQuery, "gksyk.id.syozkcd4 = :syozkcd4", StringUtil.notEmpty(request.getSyozkcd4()));
    HQLUtil.andAppend(strQuery, "gksyk.id.syozkcd5 = :syozkcd5", StringUtil.notEmpty(request.getSyozkcd5()));
    HQLUtil.andAppend(strQuery, "gksyk.id.systemkn = :systemkn");
    HQLUtil.appendOrderBy(strQuery);
    // 検索結果一覧のソート順項目

    HQLUtil.appendOrderByItems(strQuery, new String[] { "gksyk.id.sykeinen ASC" });
    // Each call appends one more key. The result is an ascending sort on sykeinen, syukeino,
    // syukeikn, settiCd, syozkcd1 to syozkcd5, and finally syukeiky.
    HQLUtil.appendOrderByItems(strQuery, new String[] { "gksyk.id.syukeino ASC" });
    HQLUtil.appendOrderByItems(strQuery, new String[] { "gksyk.id.syukeikn ASC" });
    HQLUtil.appendOrderByItems(strQuery, new String[] { "gksyk.id.settiCd ASC" });
    HQLUtil.appendOrderByItems(strQuery, new String[] { "gksyk.id.syozkcd1 ASC" });
    HQLUtil.appendOrderByItems(strQuery, new String[] { "gksyk.id.syozkcd2 ASC" });
    HQLUtil.appendOrderByItems(strQuery, new String[] { "gksyk.id.syozkcd3 ASC" });
    HQLUtil.appendOrderByItems(strQuery, new String[] { "gksyk.id.syozkcd4 ASC" });
    HQLUtil.appendOrderByItems(strQuery, new String[] { "gksyk.id.syozkcd5 ASC" });
    HQLUtil.appendOrderByItems(strQuery, new String[] { "gksyk.id.syukeiky ASC" });
  }
}
