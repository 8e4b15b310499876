/*
 * Treats the service name itself as a fully qualified implementation class. It loads the class,
 * creates it with its no-argument constructor and casts it to the requested type. Any failure
 * surfaces as FW-00001, which the linked base class turns into a retry on the parent factory.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.Assert;

/**
 * classNameをインスタンス化するファクトリです.
 *
 */
public class DirectClassNameServiceFactory extends AbstractLinkedServiceFactory {

    /**
     * {@inheritDoc}
     * <p>
     * nameをクラスとしてインスタンス化を試みます。
     */
    @Override
    protected <T> T getServiceObjectByName(String name, Class<T> type) throws ServiceCreateFailedException {
        Assert.notNull(name, "nameにnullを指定することはできません");
        Assert.notNull(type, "clazzにnullを指定することはできません");
        try {
            logger.debug("インスタンス化実行[className=%s,type=%s]", name, type.getName());
            Class targetClazz = Class.forName(name);
            if (targetClazz.isInterface()) {
                // インスタンス化が出来ないインタフェースの場合は、インスタンス化を実行しません。
                logger.debug("指定されたクラスがインターフェースのため、インスタンス化を実行しません[className=%s]", targetClazz.getName());
                // This exception is itself caught by the catch below and wrapped again with the
                // same code.
                throw new ServiceCreateFailedException("FW-00001", name);
            }
            // インスタンス化の実行
            Object obj = targetClazz.newInstance();
            return type.cast(obj);
        } catch (Exception e) {
            // Covers a class that cannot be found, a missing or inaccessible constructor, and a
            // failed cast.
            throw new ServiceCreateFailedException("FW-00001", e, new Object[] { name });
        }
    }
}
