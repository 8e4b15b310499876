package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.Assert;

/**
 * ServiceFactoryのプロキシとなる抽象クラスです.
 * <p>
 * このクラスを継承する子クラスは、Proxyパターンによる設計を表現しています。
 * <p>
 * 子クラスは、対象となるファクトリが発行するサービスに対して、何らかの処理を挿入することを想定しています。
 *
 */
public abstract class AbstractServiceFactoryProxy implements ServiceFactory {

    /** プロキシを行う対象となるファクトリ. */
    private final ServiceFactory factory;

    /**
     * このクラスを生成します.
     * <p>
     * 対象となるファクトリが指定されていることを保証するように配慮しているため、 対象ファクトリが指定されていない状態でオブジェクトが生成された場合は
     * IllegalArgumentException がスローされます.
     *
     * @param factory
     *            プロキシを行う対象となるファクトリ（nullを指定不可）
     * @exception IllegalArgumentException
     *                パラメータのfactoryにnullを指定した場合
     */
    public AbstractServiceFactoryProxy(ServiceFactory factory) throws IllegalArgumentException {

        // Rejecting null here lets toString and subclasses call the target without checks. The
        // field is final, so it stays non-null.
        Assert.notNull(factory, "factoryにnullを指定することはできません");
        this.factory = factory;
    }

    /**
     * プロキシを行う対象となるファクトリを返します.
     *
     * @return factory プロキシ対象となっているファクトリ
     */
    public ServiceFactory getServiceFactory() {
        // Subclasses delegate creation through this; the proxy itself never creates services.
        return this.factory;
    }

    /**
     * オブジェクトの文字列表現を返します.
     * <p>
     * デフォルト実装では、以下の文字列を返します.<br>
     * [クラス単純名][[対象ファクトリ(ServiceFactory#toStringの結果)]]
     *
     * @return 自身のオブジェクトの識別情報
     */
    @Override
    public String toString() {
        // This holds because the constructor rejects null and the field is final.
        assert this.getServiceFactory() != null;
        return String.format("%s[%s]", this.getClass().getSimpleName(), this.getServiceFactory().toString());
    }
}
