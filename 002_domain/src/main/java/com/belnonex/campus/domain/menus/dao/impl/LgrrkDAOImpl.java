/*
 * Reads login records (Lgrrk) whose loginflg equals KubunCommon.FLAG_ON, ordered by loginDy,
 * either for one person or for everyone. Both finders share appendCommonFromQuery and
 * appenCommonOrderByQuery and differ only in their where helper: findLgrrkList adds the kojinId
 * condition bound from LgrrkRequest, while findLgrrkListByLoginflg has only the flag condition.
 */
package com.belnonex.campus.domain.menus.dao.impl;

import com.belnonex.campus.domain.Lgrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.bean.LgrrkRequest;
import com.belnonex.campus.domain.menus.dao.LgrrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * LgrrkDAOImpl
 *
 */
public class LgrrkDAOImpl extends GenericExtendedHibernateDAOImpl<Lgrrk, Long>
        implements
            LgrrkDAO {

    public LgrrkDAOImpl() {
        super(Lgrrk.class);
    }

    @Override
    public List<Lgrrk> findLgrrkList(LgrrkRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();

        // from句
        appendCommonFromQuery(strQuery);

        // where句
        appendWhereFindLgrrkListQuery(request, strQuery);

        // orderby句
        appenCommonOrderByQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // HQLにbind
        query.setProperties(request);
        // loginflg is not a property of LgrrkRequest, so setProperties leaves it unbound and it is
        // set here; the order of these two binding calls does not matter.
        query.setString("loginflg", KubunCommon.FLAG_ON.getValue());

        return query.list();
    }

    protected void appendCommonFromQuery(StringBuilder strQuery) {

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Lgrrk");
    }

    protected void appendWhereFindLgrrkListQuery(LgrrkRequest request, StringBuilder strQuery) {

        // kojinId is always compared for equality, so a request with a null kojinId binds null and
        // returns no rows under SQL comparison rules.
        HQLUtil.appendWhere(strQuery);

        // 個人ID
        HQLUtil.andAppend(strQuery, "lgrrk.kojinId = :kojinId");

        HQLUtil.andAppend(strQuery, "lgrrk.loginflg = :loginflg");
    }

    protected void appenCommonOrderByQuery(StringBuilder strQuery) {

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "lgrrk.loginDy");
    }

    @Override
    public List<Lgrrk> findLgrrkListByLoginflg() throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();

        // from句
        appendCommonFromQuery(strQuery);

        // where句
        appendFindLgrrkListByLoginflgWhereQuery(strQuery);

        // orderby句
        appenCommonOrderByQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // HQLにbind
        query.setString("loginflg", KubunCommon.FLAG_ON.getValue());

        // Returns flagged records of every person, with no kojinId filter.
        return query.list();
    }

    protected void appendFindLgrrkListByLoginflgWhereQuery(StringBuilder strQuery) {

        HQLUtil.appendWhere(strQuery);

        HQLUtil.andAppend(strQuery, "lgrrk.loginflg = :loginflg");
    }
}
