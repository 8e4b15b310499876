package com.belnonex.campus.framework.dao.mybatis;

import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.URLUtil;

import java.sql.Connection;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;

/**
 * MyBatis関連ユーティリティメソッドを集めたクラス。<br>
 * MyBatisのセッションはスレッドごとに保持され、スレッドのHibernateセッションと同じ接続を使用します。
 * そのため、コミット・ロールバックはHibernateのトランザクション({@link com.belnonex.campus.framework.transaction.TransactionUtil})で行われます。
 */
public final class MybatisUtil {

    /** MyBatisの設定ファイル(クラスパスのルート) */
    private static final String CONFIG_FILE = "mybatis-config.xml";

    /** スレッドごとに生成されるMyBatisセッション */
    private static final ThreadLocal<SqlSession> SESSIONS = new ThreadLocal<SqlSession>();

    /** MyBatisのセッションファクトリ */
    private static SqlSessionFactory sqlSessionFactory;

    /**
     * インスタンスの生成を禁止。
     */
    private MybatisUtil() {
    }

    /**
     * MyBatisのセッションファクトリを取得する。<br>
     * 初回の呼び出し時に設定ファイルから生成する。
     *
     * @return MyBatisのセッションファクトリ
     */
    public static synchronized SqlSessionFactory getSqlSessionFactory() {
        if (sqlSessionFactory == null) {
            sqlSessionFactory = new SqlSessionFactoryBuilder().build(
                URLUtil.urlToInputStream(ResourceUtil.getURL(CONFIG_FILE)));
        }
        return sqlSessionFactory;
    }

    /**
     * スレッドローカルにあるセッションを返す。<br>
     * 存在しない場合、またはHibernateの接続が替わっている場合は新規に作成し、スレッドローカルに格納する。
     *
     * @return MyBatisのセッション
     */
    public static SqlSession currentSession() {
        final Connection connection = GenericHibernateSessionFactory.getDefaultInstance().getSession().connection();
        SqlSession session = SESSIONS.get();
        // A session left from an earlier Hibernate session or transaction holds a connection
        // Hibernate has already released, so it is replaced rather than reused.
        if (session == null || session.getConnection() != connection) {
            session = getSqlSessionFactory().openSession(connection);
            SESSIONS.set(session);
        }
        return session;
    }

    /**
     * スレッドローカルにあるセッションをロールバックする。<br>
     * 接続のロールバックはHibernateのトランザクションで行われるため、ここではセッションのキャッシュを破棄する。
     */
    public static void rollback() {
        final SqlSession session = SESSIONS.get();
        if (session != null) {
            session.rollback(true);
        }
    }

    /**
     * スレッドローカルにあるセッションをクローズする。<br>
     * 既に格納されたセッションが存在しない場合、何も行わない。
     */
    public static void closeSession() {
        final SqlSession session = SESSIONS.get();
        // Unbound before close, so the thread no longer holds it even if close throws.
        SESSIONS.set(null);
        if (session != null) {
            session.close();
        }
    }

}
