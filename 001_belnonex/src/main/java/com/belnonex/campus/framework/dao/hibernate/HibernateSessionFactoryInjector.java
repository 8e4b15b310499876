/*
 * Acts as a ServiceInitialization: initialize passes each service to inject, which gives any
 * HibernateDAO the shared default session factory and leaves other objects untouched.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.service.ServiceInitialization;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * HibernateDAOを使用するコンポーネントを自動的にセットアップするクラス。<br>
 * <p>
 * オブジェクトが{@link HibernateDAO}を継承している場合は、
 * {@link GenericHibernateSessionFactory#getDefaultInstance()}を設定します。
 * </p>
 */
public class HibernateSessionFactoryInjector implements ServiceInitialization {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(HibernateSessionFactoryInjector.class);

    /**
     * 指定されたオブジェクトが{@link HibernateDAO}の場合は
     * {@link HibernateDAO#setSessionFactory(HibernateSessionFactory)} の呼び出しを行います。
     *
     * @param object 処理対象のオブジェクト
     * @throws IllegalArgumentException objectにnullが指定された場合
     */
    public void inject(Object object) throws IllegalArgumentException {

        // Null is rejected before the type check, so a null fails even though it is not a DAO.
        Assert.notNull(object, "object" + "にnullを指定することはできません");

        // The first DAO injected triggers building the default factory from hibernate.cfg.xml;
        // later DAOs receive the same instance.
        if (object instanceof HibernateDAO) {
            logger.debug("HibernateSessionFactoryの設定を開始します[class=%s]。", object.getClass().getName());
            ((HibernateDAO) object).setSessionFactory(GenericHibernateSessionFactory.getDefaultInstance());
            logger.debug("HibernateSessionFactoryの設定が完了しました[class=%s]。", object.getClass().getName());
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
        inject(service);
        // The same object is returned, not a wrapper.
        return service;
    }

}
