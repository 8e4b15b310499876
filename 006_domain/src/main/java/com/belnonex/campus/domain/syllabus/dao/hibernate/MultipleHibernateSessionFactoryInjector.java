/*
 * Gives each DAO that supplies its own Hibernate property and config URLs a session factory built
 * from them, and reuses that factory for later DAOs that name the same pair. If either URL is
 * missing, inject defers to the parent injector. Otherwise it finds or builds the factory under a
 * combined key and sets it on the DAO.
 */
package com.belnonex.campus.domain.syllabus.dao.hibernate;

import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.dao.hibernate.GenericInterceptor;
import com.belnonex.campus.framework.dao.hibernate.HibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateSessionFactory;
import com.belnonex.campus.framework.dao.hibernate.HibernateSessionFactoryInjector;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.IOException;
import java.net.URL;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * HibernateSessionFactoryの動的生成に対応した<code>HibernateSessionFactoryInjector</code>.
 * 比較的オーバーヘッドの大きい<code>HibernateSessionFactory</code>の生成をキーで区別し、
 * 生成済みの場合には再利用する.
 */
public class MultipleHibernateSessionFactoryInjector extends HibernateSessionFactoryInjector {

    private static final Logger logger = Logger.getLogger(MultipleHibernateSessionFactoryInjector.class);

    /**
     * Holds built factories by "propertyURL|configURL" key. All inject calls on this instance
     * share it, and no entry is ever removed.
     */
    private final Map<String, HibernateSessionFactory> factories;

    public MultipleHibernateSessionFactoryInjector() {
        this.factories = new TreeMap<String, HibernateSessionFactory>();
    }

    @Override
    public void inject(Object object) {
        Assert.notNull(object, "objectにnullを指定することはできません");
        // Exceptions from either getter are logged at info level and treated as missing settings,
        // because a URL that was not read stays null.
        if (object instanceof CustomHibernateSettingsDAO) {
            URL propertyURL = null;
            URL configURL = null;
            try {
                CustomHibernateSettingsDAO custom = CustomHibernateSettingsDAO.class.cast(object);
                propertyURL = custom.getPropertyURL();
                configURL = custom.getConfigURL();
            } catch (Exception ex) {
                logger.info("設定ファイルが取得できませんでした[class=%s]", new Object[]{object.getClass().getName()});
            }
            // Both URLs are required. If either is null, the parent injector's default injection
            // is used instead.
            if (propertyURL != null && configURL != null) {
                logger.debug("HibernateSessionFactoryの設定を開始します[class=%s]。", new Object[]{object.getClass().getName()});

                HibernateSessionFactory factory = null;

                // For example, file:/p.properties and file:/c.xml give the key
                // "file:/p.properties|file:/c.xml", so two DAOs with that pair share one factory.
                String key = String.format("%s|%s", propertyURL.toString(), configURL.toString());
                if (this.factories.containsKey(key)) {
                    factory = this.factories.get(key);
                } else {
                    try {
                        Configuration configuration =
                                new Configuration().setInterceptor(new GenericInterceptor());
                        Properties properties = new Properties();
                        properties.load(URLUtil.urlToInputStream(propertyURL));
                        configuration.setProperties(properties);
                        SessionFactory sessionFactory =
                                configuration.configure(configURL).buildSessionFactory();
                        factory = new GenericHibernateSessionFactory(sessionFactory);
                    } catch (IOException ex) {
                        // If the property file cannot be read, the default factory is cached under
                        // this key, and later DAOs with the same URLs get it without a retry.
                        // Other exceptions propagate, and nothing is cached.
                        factory = GenericHibernateSessionFactory.getDefaultInstance();
                    }
                    this.factories.put(key, factory);
                }
                // The object must also implement HibernateDAO, or this cast throws
                // ClassCastException.
                HibernateDAO.class.cast(object).setSessionFactory(factory);
                logger.debug("HibernateSessionFactoryの設定が完了しました[class=%s]。", new Object[]{object.getClass().getName()});
            } else {
                super.inject(object);
            }
        }
    }

    /**
     * Injects into the service and returns that same instance, so creation and injection fit in
     * one expression.
     */
    public <T> T initialize(T service, Class<T> clazz) {
        inject(service);
        return service;
    }

}
