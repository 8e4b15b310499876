/*
 * Lists the Gksyr rows for one sykeinen and systemkn through HQL on the inherited Hibernate
 * session; both values are required and are bound as typed parameters.
 */
package com.belnonex.campus.domain.codes.dao.impl;

import com.belnonex.campus.domain.Gksyr;
import com.belnonex.campus.domain.GksyrPK;
import com.belnonex.campus.domain.codes.dao.GksyrDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * Daoの具象クラスです。
 *
 * @see com.belnonex.campus.domain.codes.dao.GksyrDAO
 */
public class GksyrDAOImpl extends GenericExtendedHibernateDAOImpl<Gksyr, GksyrPK> implements GksyrDAO {
  public GksyrDAOImpl() {
    super(Gksyr.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<Gksyr> findGksyrListBySykeinenAndSystemkn(
    Integer sykeinen,
    String systemkn) throws IllegalArgumentException {
    Assert.notNull(sykeinen, "sykeinenにnullを指定することはできません");
    Assert.notNull(systemkn, "systemknにnullを指定することはできません");

    StringBuilder strQuery = new StringBuilder();
    // FROM句
    HQLUtil.appendFrom(strQuery);
    HQLUtil.appendFromItem(strQuery, "Gksyr");
    HQLUtil.appendWhere(strQuery);
    HQLUtil.andAppend(strQuery, "gksyr.id.sykeinen = :sykeinen");
    HQLUtil.andAppend(strQuery, "gksyr.id.systemkn = :systemkn");
    HQLUtil.appendOrderBy(strQuery);
    // Sorting syukeino in descending order puts the highest number first, for example 3, 2, 1.
    HQLUtil.appendOrderByItems(strQuery, new String[] { "gksyr.id.syukeino desc" });

    Query query = super.getSession().createQuery(strQuery.toString());
    // setInteger and setString match the Integer and String arguments, and both values were
    // null-checked above.
    query.setInteger("sykeinen", sykeinen);
    query.setString("systemkn", systemkn);

    List<Gksyr> dsoList = query.list();

    return dsoList;
  }


}
