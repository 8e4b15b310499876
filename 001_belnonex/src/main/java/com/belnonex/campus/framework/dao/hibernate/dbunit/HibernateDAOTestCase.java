/*
 * Base class for Hibernate DAO tests. It uses the shared Hibernate connection manager, and after
 * each test it rolls back the transaction and closes the Hibernate session before the parent
 * clean-up runs.
 */
package com.belnonex.campus.framework.dao.hibernate.dbunit;

import com.belnonex.campus.framework.dao.dbunit.AbstractDatabaseTestCase;
import com.belnonex.campus.framework.dao.dbunit.ConnectionManagerForDBUnit;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.transaction.TransactionUtil;

public abstract class HibernateDAOTestCase extends AbstractDatabaseTestCase {

    @Override
    protected ConnectionManagerForDBUnit createConnectionManager() {
        return HibernateConnectionManagerForDBUnit.getInstance();
    }

    @Override
    protected void tearDown() throws Exception {
        try {
            TransactionUtil.rollback();
        } catch (Exception e) {
            // テストコードでも使われている有効なSessionのcloseまで処理をスキップさせない為に
            // Exceptionを無視して処理を継続する
            e.printStackTrace();
            return;
        } finally {
            // This block runs even after the return in the catch block, so a failed rollback still
            // closes the session and still calls the parent tearDown.
            HibernateUtil.closeSession();
            super.tearDown();
        }
    }



}
