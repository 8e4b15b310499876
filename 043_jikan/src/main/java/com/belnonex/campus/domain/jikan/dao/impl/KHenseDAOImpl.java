/*
 * Hibernate DAO for KHense with one added operation, a native SQL delete of K_HENSETBL rows that
 * have no JIKANTBL row with the same RISYUNEN, SEMEKIKN, KOUGICD and JIKAN_NO. It runs over a JDBC
 * Connection from the inherited getConnection() instead of through HQL. Any SQLException from
 * executing or closing is wrapped in a DataAccessException with code "FW-00030".
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.KHensePK;
import com.belnonex.campus.domain.jikan.dao.JWGenericHibernateDAOImpl;
import com.belnonex.campus.domain.jikan.dao.KHenseDAO;
import com.belnonex.campus.framework.data.DataAccessException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * <p>
 * クラスの編成テーブルのDAOの実装クラスです。
 * </p>
 * 
 */
public class KHenseDAOImpl extends JWGenericHibernateDAOImpl<KHense, KHensePK> implements KHenseDAO {

    /**
     * コンストラクタ
     */
    public KHenseDAOImpl() {
        super(KHense.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteAllNoLinked() {

        Connection conn = null;
        Statement statement = null;
        String sql = null;
        try {
            conn = getConnection();
            // The correlated NOT EXISTS keeps a K_HENSETBL row only if some JIKANTBL row matches
            // all four columns. For example, a row whose JIKAN_NO appears in no JIKANTBL row for
            // its RISYUNEN, SEMEKIKN and KOUGICD is deleted. The statement takes no parameters, so
            // a plain Statement is used.
            sql = "delete K_HENSETBL A "
                    + "where not exists (select 'X' from JIKANTBL where RISYUNEN = A.RISYUNEN"
                    + " and SEMEKIKN = A.SEMEKIKN" + " and KOUGICD = A.KOUGICD"
                    + " and JIKAN_NO = A.JIKAN_NO)";
            statement = conn.createStatement();
            statement.executeUpdate(sql);
        } catch (SQLException ex) {
            throw new DataAccessException("FW-00030", ex, new Object[] {});
        } finally {
            // The statement is closed before the connection that created it, each inside its own
            // try block.
            try {
                if (statement != null) {
                    statement.close();
                    statement = null;
                }
            } catch (SQLException ex) {
                throw new DataAccessException("FW-00030", ex, new Object[] {});
            }
            try {
                if (conn != null) {
                    conn.close();
                    conn = null;
                }
            } catch (SQLException ex) {
                throw new DataAccessException("FW-00030", ex, new Object[] {});
            }
        }
    }
}
