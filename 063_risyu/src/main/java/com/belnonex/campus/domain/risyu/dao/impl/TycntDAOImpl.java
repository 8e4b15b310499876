/*
 * Hibernate DAO for Tycnt that lists rows matching a FindTycntListRequest. It reuses the kougi
 * filter appenders under the alias tycnt, adds an optional kaikoKn test and binds parameters by
 * name from the request.
 */
package com.belnonex.campus.domain.risyu.dao.impl;

import com.belnonex.campus.domain.Tycnt;
import com.belnonex.campus.domain.TycntPK;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.risyu.bean.FindTycntListRequest;
import com.belnonex.campus.domain.risyu.dao.TycntDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

public class TycntDAOImpl extends GenericExtendedHibernateDAOImpl<Tycnt, TycntPK> implements TycntDAO {
    public TycntDAOImpl() {
        super(Tycnt.class);
    }

    @Override
    public List<Tycnt> findTycntList(FindTycntListRequest request) throws IllegalArgumentException {

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "tycnt");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tycnt", "tycnt");
        HQLUtil.appendWhere(strQuery);
        KougiGenericHQLAppender.andAppend(strQuery, request, "tycnt");
        // kaikoKn is filtered only when it is non-empty, and request must be non-null because its
        // getter is called here.
        HQLUtil.andAppend(strQuery, "tycnt.id.kaikoKn = :kaikoKn", StringUtil.notEmpty(request.getKaikoKn()));

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter from the request getter of the same name.
        query.setProperties(request);
        // The kougicds parameter gets its own binding call after setProperties.
        KougiGenericHQLAppender.setPropertyKougicds(query, request);

        return query.list();
    }

}
