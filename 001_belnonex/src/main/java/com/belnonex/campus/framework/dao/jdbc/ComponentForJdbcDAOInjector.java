/*
 * Wires JDBC DAOs with a shared connection manager and SQL exception translator during service
 * initialization. The no-argument constructor builds both from the default Hibernate session
 * factory, so connections come from its sessions and SQL errors go through its SQL exception
 * converter. inject checks whether the given object is a JdbcDAO and, if it is, sets the manager
 * first and then the translator; any other object is left untouched. initialize runs inject and
 * returns the same service.
 */
package com.belnonex.campus.framework.dao.jdbc;

import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.service.ServiceInitialization;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import org.hibernate.engine.SessionFactoryImplementor;

/**
 * JdbcDAOを使用するコンポーネントを自動的にセットアップするクラス。<br>
 * <p>
 * 具体的な動作は次の通りです。
 * </p>
 * <ul>
 * <li>オブジェクトが{@link JdbcDAO}を継承している場合は暗黙的にセットアップを行います。</li>
 * </ul>
 */
public class ComponentForJdbcDAOInjector implements ServiceInitialization {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(ComponentForJdbcDAOInjector.class);

    /** JdbcConnectionManager */
    private final JdbcConnectionManager manager;

    /** SQLExceptionTranslator */
    private final SQLExceptionTranslator translator;

    /**
     * デフォルトのHibernate用の接続および変換機構を使用してこのクラスを生成します。
     */
    public ComponentForJdbcDAOInjector() {

        // The cast to SessionFactoryImplementor assumes the wrapped Hibernate factory implements
        // that interface; if it does not, a ClassCastException is thrown while this object is
        // being constructed.
        this(
                new JdbcConnectionManagerUsingHibernate(
                        GenericHibernateSessionFactory.getDefaultInstance()
                ),
                new SQLExceptionTranslatorUsingHibernate(
                        ((SessionFactoryImplementor)GenericHibernateSessionFactory.getDefaultInstance()
                        .getOriginalSessionFactory())
                        .getSQLExceptionConverter()
                )
        );

    }

    /**
     * 指定された接続および変換機構を使用してこのクラスを生成します。
     *
     * @param manager 接続を管理するオブジェクト
     * @param translator SQL例外をデータアクセス例外に変換するオブジェクト
     * @throws IllegalArgumentException managerまたはtranslatorにnullが指定された場合
     */
    public ComponentForJdbcDAOInjector(JdbcConnectionManager manager, SQLExceptionTranslator translator)
            throws IllegalArgumentException {

        // Both checks run before either field is set, so every instance holds a non-null manager
        // and a non-null translator.
        Assert.notNull(manager, "manager" + "にnullを指定することはできません");
        Assert.notNull(translator, "translator" + "にnullを指定することはできません");

        this.manager = manager;
        this.translator = translator;

    }

    /**
     * 指定されたオブジェクトが{@link JdbcDAO}の場合は
     * <ul>
     * <li>{@link JdbcDAO#setConnectionManager(JdbcConnectionManager)} の呼び出しを行います。</li>
     * <li>{@link JdbcDAO#setSQLExceptionTranslator(SQLExceptionTranslator)} の呼び出しを行います。</li>
     * </ul>
     *
     * @param object 処理対象のオブジェクト
     * @throws IllegalArgumentException objectにnullが指定された場合
     */
    public void inject(Object object) throws IllegalArgumentException {

        Assert.notNull(object, "object" + "にnullを指定することはできません");

        // Objects that do not implement JdbcDAO pass through silently, so any service can be
        // handed in.
        if (object instanceof JdbcDAO) {

            logger.debug("JdbcConnectionManagerの設定を開始します[class=%s]。", object.getClass().getName());
            ((JdbcDAO)object).setConnectionManager(this.manager);
            logger.debug("JdbcConnectionManagerの設定が完了しました[class=%s]。", object.getClass().getName());

            logger.debug("SQLExceptionTranslatorの設定を開始します[class=%s]。", object.getClass().getName());
            ((JdbcDAO)object).setSQLExceptionTranslator(this.translator);
            logger.debug("SQLExceptionTranslatorの設定が完了しました[class=%s]。", object.getClass().getName());

        }

    }

    /**
     * {@inheritDoc}
     * <p>
     * 本メソッドの処理は{@link #inject(Object)}と同等です。
     * </p>
     */
    @Override
    public <T> T initialize(T service, Class<T> clazz) {
        // The clazz argument is not used; the choice depends only on the runtime type of the
        // service.
        inject(service);
        return service;
    }

}
