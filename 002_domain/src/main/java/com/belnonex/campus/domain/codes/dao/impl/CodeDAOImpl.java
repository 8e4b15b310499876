/*
 * Reads Code rows through the Hibernate session inherited from the generic DAO, in three ways:
 * every code of one kubun through HQL, a query-by-example Criteria search driven by a sample Code,
 * and an HQL search whose conditions and parameters come from a CodeRequest. Each method sorts its
 * rows by sortNo and then by codeNo. The two HQL methods can also limit the result to displayable
 * codes: they add the hyoujikn condition and bind its parameter under the same flag.
 */
package com.belnonex.campus.domain.codes.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.dao.impl.CodeGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * Daoの具象クラスです。
 *
 * @see com.belnonex.campus.domain.codes.dao.CodeDAO
 */
public class CodeDAOImpl extends GenericExtendedHibernateDAOImpl<Code, CodePK> implements CodeDAO {
  public CodeDAOImpl() {
    super(Code.class);
  }

  /**
   * Builds the HQL step by step: entity Code with a codeKn condition, an optional hyoujikn
   * condition, then the sort keys. The sort keys are passed as one string, which gives the order
   * sortNo, then codeNo.
   */
  @SuppressWarnings("unchecked")
  @Override
  public List<Code> findAllCodeList(Kubun codeKubun, boolean ignoreNonDisplay) throws IllegalArgumentException {
    Assert.notNull(codeKubun, "codeKubunにnullを指定することはできません");

    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "Code");
    HQLUtil.appendWhere(strQuery);
    HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
    HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn", ignoreNonDisplay);
    HQLUtil.appendOrderBy(strQuery);
    HQLUtil.appendOrderByItems(strQuery, new String[] { "code.sortNo, code.id.codeNo" });

    Query query = super.getSession().createQuery(strQuery.toString());
    query.setString("codeKn", codeKubun.getValue());
    // The hyoujikn parameter is bound under the same flag that added its condition above, so the
    // two must change together. With ignoreNonDisplay false, only the codeKn filter applies.
    if (ignoreNonDisplay) {
      query.setString("hyoujikn", KubunCommon.HYOUJI_YES.getValue());
    }
    List<Code> codeList = query.list();

    return codeList;
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<Code> findCodeList(Code code) throws IllegalArgumentException {
    Assert.notNull(code, "codeにnullを指定することはできません");

    // Example.create leaves out identifier properties, so the composite key fields are added as
    // explicit equality restrictions below. A null key, or empty key fields, leaves those columns
    // unconstrained.
    CodePK codePK = code.getComp_id();

    Criteria criteria = super.getSession().createCriteria(Code.class);
    Example codeExample = Example.create(code);

    // codeNoがNullの場合は追加しない
    // ignoreNullだと無視されてしまう
    if (null != codePK) {
      if (StringUtil.notEmpty(codePK.getCodeKn())) {
        criteria.add(Restrictions.eq("id.codeKn", codePK.getCodeKn()));
      }
      if (StringUtil.notEmpty(codePK.getCodeNo())) {
        criteria.add(Restrictions.eq("id.codeNo", codePK.getCodeNo()));
      }
    }

    // その他
    criteria.add(codeExample);
    criteria.addOrder(Order.asc("sortNo"));
    criteria.addOrder(Order.asc("id.codeNo"));

    List<Code> codeList = criteria.list();
    // 遅延ロードを初期化
    if (codeList.size() > 0) {
      Hibernate.initialize(codeList);
    }
    return codeList;
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<Code> findCodeListByCodeRequest(
    CodeRequest request,
    boolean ignoreNonDisplay) throws IllegalArgumentException {
    Assert.notNull(request, "requestにnullを指定することはできません");
    Assert.notNull(request.getCodeKn(), "request.codeKnにnullを指定することはできません");

    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "Code");
    HQLUtil.appendWhere(strQuery);
    // CodeGenericHQLAppender adds the conditions driven by the request, and setPropertyCodeNos
    // below binds the matching codeNo values, so the two calls belong together.
    CodeGenericHQLAppender.andAppend(strQuery, request);

    HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn", ignoreNonDisplay);
    HQLUtil.appendOrderBy(strQuery);
    HQLUtil.appendOrderByItems(strQuery, new String[] { "code.sortNo, code.id.codeNo" });

    Query query = super.getSession().createQuery(strQuery.toString());

    // setProperties fills named parameters from the request's getters by name. Any condition added
    // above needs a getter of the same name unless it is bound separately, as codeNos and hyoujikn
    // are.
    query.setProperties(request);
    CodeGenericHQLAppender.setPropertyCodeNos(query, request);
    if (ignoreNonDisplay) {
      query.setString("hyoujikn", KubunCommon.HYOUJI_YES.getValue());
    }

    // Paging from the request is applied after every parameter is bound and before list() runs the
    // query.
    HibernateUtil.setPagingCount(query, request);

    List<Code> codeList = query.list();

    return codeList;
  }
}
