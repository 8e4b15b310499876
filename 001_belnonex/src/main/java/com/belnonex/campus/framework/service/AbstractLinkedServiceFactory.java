/*
 * Base for a chain of service factories, each linked to an optional parent. A lookup first asks
 * the subclass's getServiceObjectByName. If that throws ServiceCreateFailedException, the lookup
 * is retried on the parent, and this repeats up to the root, where the failure is wrapped as
 * FW-00001. The parent is a mutable field set through setParent, and a factory with no parent is
 * the root.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.logging.Logger;

/**
 * リンクされたファクトリの抽象実装クラスです.
 *
 */
public abstract class AbstractLinkedServiceFactory implements LinkedServiceFactory {

    /** ロガー. */
    protected Logger logger = Logger.getLogger(getClass().getName());

    /** 親ファクトリ. */
    private LinkedServiceFactory parent;

    /**
     * parentをセットします。
     *
     * @param parent
     *            親ファクトリ。
     */
    @Override
    public void setParent(LinkedServiceFactory parent) {
        this.parent = parent;
    }

    /**
     * parentを取得します。
     *
     * @return parent 親ファクトリ。
     */
    @Override
    public LinkedServiceFactory getParent() {
        return this.parent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T getServiceObject(String name, Class<T> type) throws ServiceCreateFailedException, NullPointerException {

        // Only ServiceCreateFailedException falls back to the parent. Other runtime exceptions
        // propagate straight out.
        Object obj;
        try {
            // サービスの取得
            obj = this.getServiceObjectByName(name, type);
        } catch (ServiceCreateFailedException ex) {
            // サービス生成失敗時
            if (this.isRoot()) {
                // ルートファクトリの場合は失敗
                throw new ServiceCreateFailedException("FW-00001", ex, new Object[] { name });
            } else {
                // 親ファクトリに移動して再取得
                return this.parent.getServiceObject(name, type);
            }
        }
        // A cast failure here throws at once. Unlike a creation failure, it does not fall back to
        // the parent.
        try {
            return type.cast(obj);
        } catch (ClassCastException e) {
            // キャストエラーが発生した場合
            throw new ServiceCreateFailedException("FW-00001", e, new Object[] { name });
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T getServiceObject(Class<T> type) {
        // The canonical class name is the lookup key, so subclasses receive names such as
        // "com.x.FooService".
        return this.getServiceObject(type.getCanonicalName(), type);
    }

    /**
     * これが最上部のファクトリかどうかを返します。<br/>
     *
     * @return 親を持たない（＝親ファクトリがnull）の場合のみtrue。
     */
    public boolean isRoot() {
        // True exactly when setParent was never called or was called with null.
        return this.parent == null ? true : false;
    }

    /**
     * サービスを取得します.
     *
     * サービス名からサービスオブジェクトを取得します. サブクラスで実装します.
     *
     * @param <T>
     *            サービスインターフェースの型
     * @param name
     *            サービス名(通常はクラス名)
     * @param type
     *            サービスインターフェースのクラス
     * @return 指定されたサービス名のサービス
     * @exception ServiceCreateFailedException
     *                サービスが取得できない場合
     */
    protected abstract <T> T getServiceObjectByName(String name, Class<T> type) throws ServiceCreateFailedException;

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        if (this.isRoot()) {
            // 最上部ファクトリの場合は単にスーパークラスのメソッドを呼び出します
            return super.toString();
        } else {
            // Output nests recursively up the chain, for example "A[parent=[B[parent=[...root's
            // toString...]]]]".
            return String.format("%s[parent=[%s]]", this.getClass().getSimpleName(), this.getParent().toString());
        }
    }

}
