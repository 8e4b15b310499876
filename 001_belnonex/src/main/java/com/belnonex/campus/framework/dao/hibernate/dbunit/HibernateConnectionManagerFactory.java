/*
 * Supplies DBUnit test code with a connection manager by returning the one shared
 * HibernateConnectionManagerForDBUnit instance.
 */
package com.belnonex.campus.framework.dao.hibernate.dbunit;

import com.belnonex.campus.framework.dao.dbunit.ConnectionManagerFactoryForDBUnit;
import com.belnonex.campus.framework.dao.dbunit.ConnectionManagerForDBUnit;

public class HibernateConnectionManagerFactory implements ConnectionManagerFactoryForDBUnit {

    @Override
    public ConnectionManagerForDBUnit createConnectionManager() {
        return HibernateConnectionManagerForDBUnit.getInstance();
    }

}
