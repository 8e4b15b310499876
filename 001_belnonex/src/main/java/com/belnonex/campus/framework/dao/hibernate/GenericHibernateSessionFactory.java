package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Hibernateのセッションファクトリを保持する{@link HibernateSessionFactory}の実装クラスです。<br>
 * デフォルトのインスタンスはクラスパス上の hibernate.cfg.xml から生成されます。
 */
public class GenericHibernateSessionFactory implements HibernateSessionFactory {

    /** デフォルトのインスタンス */
    private static HibernateSessionFactory defaultInstance;

    /** Hibernateのセッションファクトリ */
    private final SessionFactory sessionFactory;

    /**
     * コンストラクタ。
     *
     * @param sessionFactory Hibernateのセッションファクトリ
     * @throws IllegalArgumentException sessionFactoryにnullを指定した場合
     */
    public GenericHibernateSessionFactory(final SessionFactory sessionFactory) throws IllegalArgumentException {
        Assert.notNull(sessionFactory, "sessionFactoryにnullを指定することはできません");
        this.sessionFactory = sessionFactory;
    }

    /**
     * クラスパス上の hibernate.cfg.xml から生成したインスタンスを取得します。<br>
     * 初回の呼び出し時にのみセッションファクトリを生成し、以降は同じインスタンスを返します。
     *
     * @return デフォルトのインスタンス
     */
    public static synchronized HibernateSessionFactory getDefaultInstance() {
        if (defaultInstance == null) {
            final Configuration configuration = new Configuration().setInterceptor(new GenericInterceptor());
            defaultInstance = new GenericHibernateSessionFactory(configuration.configure().buildSessionFactory());
        }
        return defaultInstance;
    }

    /**
     * {@inheritDoc}<br>
     * スレッドのセッションでトランザクションが開始されていなければ開始します。
     * トランザクションの終了は{@link TransactionUtil}が行います。
     */
    @Override
    public Session getSession() {
        final Session session = HibernateUtil.currentSession(this.sessionFactory);
        // Only the first call on a thread begins a transaction; later calls keep the one already
        // held by TransactionUtil.
        TransactionUtil.beginTransaction(new HibernateTransaction(session));
        return session;
    }

    /** {@inheritDoc} */
    @Override
    public Session getNewSession() {
        return this.sessionFactory.openSession();
    }

    /** {@inheritDoc} */
    @Override
    public SessionFactory getOriginalSessionFactory() {
        return this.sessionFactory;
    }

}
