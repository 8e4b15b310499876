/*
 * Opens and caches one DBUnit connection to the database named in the Hibernate configuration. The
 * private constructor reads the URL, user, password and driver class, then loads the driver;
 * getConnection opens the JDBC connection on its first call and returns that same object
 * afterwards. A PostgreSQL connection is wrapped as it is. Any other product is bound to the
 * upper-cased login user as schema, given the Oracle data type factory, and switched to Japanese
 * linguistic sorting.
 */
package com.belnonex.campus.framework.dao.hibernate.dbunit;

import com.belnonex.campus.framework.dao.dbunit.ConnectionManagerForDBUnit;
import com.belnonex.campus.framework.dao.dbunit.PooledDatabaseConnection;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

import org.dbunit.DatabaseUnitException;
import org.dbunit.database.DatabaseConfig;
import org.dbunit.database.DatabaseConnection;
import org.dbunit.database.IDatabaseConnection;
import org.dbunit.ext.oracle.OracleDataTypeFactory;
import org.hibernate.cfg.Configuration;

public final class HibernateConnectionManagerForDBUnit implements ConnectionManagerForDBUnit {

    /**
     * Built eagerly when the class loads, so the configuration is read and the driver is loaded
     * only once.
     */
    private static final HibernateConnectionManagerForDBUnit INSTANCE = new HibernateConnectionManagerForDBUnit();

    private final String url;

    private final String user;

    private final String password;

    private DatabaseConnection dbcon;

    private HibernateConnectionManagerForDBUnit() {
        Configuration configuration = new Configuration();

        Properties pro = configuration.configure().getProperties();
        url = getProperty(pro, "connection.url");
        user = getProperty(pro, "connection.username");
        password = getProperty(pro, "connection.password");

        String driver = getProperty(pro, "connection.driver_class");
        try {
            // A missing driver class is only printed, and construction carries on.
            Class.forName(driver);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the plain key first, then the same key with a "hibernate." prefix; for example
     * "connection.url" falls back to "hibernate.connection.url". Returns null when neither key is
     * set.
     */
    private String getProperty(Properties pro, String propertyName) {
        String value = pro.getProperty(propertyName);
        if (value == null) {
            return pro.getProperty("hibernate." + propertyName);
        } else {
            return value;
        }
    }

    public static final HibernateConnectionManagerForDBUnit getInstance() {
        return INSTANCE;
    }

    @Override
    public IDatabaseConnection getConnection() throws SQLException, DatabaseUnitException {
        // Once set, the cached connection is returned on every later call.
        if (dbcon != null) {
            return dbcon;
        }
        Connection con = DriverManager.getConnection(url, user, password);
        if ("PostgreSQL".equals(con.getMetaData().getDatabaseProductName())) {
            dbcon = new PooledDatabaseConnection(con);
        } else {
            dbcon = new PooledDatabaseConnection(con, con.getMetaData().getUserName()
            .toUpperCase());
            DatabaseConfig config = dbcon.getConfig();
            config.setProperty(DatabaseConfig.PROPERTY_DATATYPE_FACTORY, new OracleDataTypeFactory());
            // OracleのLinguisticSort設定
            PreparedStatement stmt = dbcon.getConnection()
            .prepareStatement("alter session set nls_sort = JAPANESE_M");

            stmt.execute();
            stmt.close();
        }

        return dbcon;
    }

}
