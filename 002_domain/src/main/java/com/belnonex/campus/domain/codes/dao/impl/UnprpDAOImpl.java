/*
 * Reads Unprp rows and turns the full set into an EnvProperties. It fetches either the rows of one
 * mangrKn through HQL, or all rows through a Criteria sorted by mangrKn. getEnvPropAddUnprp relies
 * on findAllUnprpList, so each row in the table is passed to EnvProperties.set once.
 */
package com.belnonex.campus.domain.codes.dao.impl;

import com.belnonex.campus.domain.Unprp;
import com.belnonex.campus.domain.UnprpPK;
import com.belnonex.campus.domain.codes.dao.UnprpDAO;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.EnvProperties;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;

/**
 * Daoの具象クラスです。
 *
 * @see com.belnonex.campus.domain.codes.dao.UnprpDAO
 */
public class UnprpDAOImpl extends GenericExtendedHibernateDAOImpl<Unprp, UnprpPK> implements UnprpDAO {
  public UnprpDAOImpl() {
    super(Unprp.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<Unprp> findUnprpList(String mangrKn) throws IllegalArgumentException {
    // A null mangrKn is rejected before the query is built; the value is then bound as the single
    // named parameter.
    Assert.notNull(mangrKn, "mangrKnにnullを指定することはできません");

    StringBuilder strQuery = new StringBuilder();
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "Unprp");
    HQLUtil.appendWhere(strQuery);
    HQLUtil.andAppend(strQuery, "unprp.id.mangrKn = :mangrKn");
    HQLUtil.appendOrderBy(strQuery);
    HQLUtil.appendOrderByItems(strQuery, new String[] { "unprp.id.mangrKn" });

    Query query = super.getSession().createQuery(strQuery.toString());

    query.setString("mangrKn", mangrKn);

    return query.list();
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<Unprp> findAllUnprpList() {
    // No restrictions are added, so the Criteria selects the whole table, ordered by the mangrKn
    // part of the key.
    Criteria criteria = super.getSession().createCriteria(Unprp.class);
    criteria.addOrder(Order.asc("id.mangrKn"));

    return criteria.list();
  }

  @Override
  public EnvProperties getEnvPropAddUnprp() {
    EnvProperties envProp = new EnvProperties();
    // Each row contributes its prpName as the key and its prpvalue as the value, grouped under the
    // category that KubunCommonCategory.UNYOU maps from the row's mangrKn. An empty table returns
    // the new EnvProperties with nothing set.
    List<Unprp> unprpList = findAllUnprpList();
    for (Unprp unprp : unprpList) {
      String key = unprp.getComp_id().getPrpName();
      String value = unprp.getPrpvalue();
      envProp.set(KubunCommonCategory.UNYOU.getKubun(unprp.getComp_id().getMangrKn()), key, value);
    }
    return envProp;
  }
}
