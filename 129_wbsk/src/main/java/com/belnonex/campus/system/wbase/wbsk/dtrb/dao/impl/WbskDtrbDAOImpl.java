/*
 * Refreshes one materialized view by running an anonymous PL/SQL block that calls
 * DBMS_MVIEW.REFRESH, addressed through a DB link when one is given.
 */
package com.belnonex.campus.system.wbase.wbsk.dtrb.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.wbase.wbsk.dtrb.dao.WbskDtrbDAO;

import org.hibernate.Query;

/**
 * マテビュ最新化のDAO実装クラスです。
 * <p>
 * GenericHibernateMViewDAOImpl と同じく DBMS_MVIEW.REFRESH を呼び出します(DB-LINK名があればその先で)。
 * </p>
 */
public class WbskDtrbDAOImpl extends AbstractHibernateDAO implements WbskDtrbDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public void refreshMaterializedView(String entity, String dblink) throws IllegalArgumentException {
        Assert.notNull(entity, "entityにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        strQuery.append("BEGIN DBMS_MVIEW.REFRESH");
        // A null or empty dblink refreshes locally; e.g. dblink "link1" builds BEGIN
        // DBMS_MVIEW.REFRESH@LINK1(:entity); END;
        if (StringUtil.notEmpty(dblink)) {
            strQuery.append("@");
            strQuery.append(dblink.toUpperCase());
        }
        strQuery.append("(:entity); END;");
        Query query = getSession().createSQLQuery(strQuery.toString());
        // The view name is upper-cased and bound as a parameter, while the link name is
        // upper-cased into the SQL text itself.
        query.setString("entity", entity.toUpperCase());
        query.executeUpdate();
    }
}
