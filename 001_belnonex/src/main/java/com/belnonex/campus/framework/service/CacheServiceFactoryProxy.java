/*
 * Caches services returned by the wrapped factory, keyed by service name. Both getServiceObject
 * overloads are synchronized on this proxy, which guards the HashMap. They check the cache first
 * and return a hit without touching the wrapped factory. On a miss they delegate to the wrapped
 * factory and store the result unless its class carries StatefulService. Stateful services are
 * therefore recreated on every call, while all others become shared per-name singletons for the
 * life of this proxy.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.logging.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * サービスインスタンス化のキャッシュを追加した実装をするServiceFactoryのラッパークラスです.
 *
 * @see AbstractServiceFactoryProxy
 */
public class CacheServiceFactoryProxy extends AbstractServiceFactoryProxy {

    /** ロガー. */
    private static final Logger logger = Logger.getLogger(CacheServiceFactoryProxy.class);

    /** サービス名とサービスオブジェクトのキャッシュ. */
    private final Map<String, Object> cache = new HashMap<String, Object>();

    /**
     * このクラスを生成します.
     * <p>
     * {@see AbstractServiceFactoryProxy}
     *
     * @param factory
     *            プロキシを行う対象となるファクトリ（nullを指定不可）
     * @exception NullPointerException
     *                パラメータのfactoryにnullを指定した場合
     */
    public CacheServiceFactoryProxy(ServiceFactory factory) throws NullPointerException {
        super(factory);
    }

    /**
     * {@inheritDoc}
     * <p>
     * キャッシュ対象のサービスである場合、サービス取得する毎に指定された名称と取得したサービスを キャッシュに登録します。キャッシュ対象ではない場合はキャッシュ登録は行いません。<br>
     * また、指定された名称のサービスがキャッシュ済みの場合はキャッシュ済みのサービスを返します。
     */
    @Override
    public synchronized <T> T getServiceObject(Class<T> type) throws ServiceCreateFailedException, NullPointerException {

        // Using the canonical name as the key means this overload and getServiceObject(name, type)
        // share a cache entry whenever the name equals the class's canonical name.
        String name = type.getCanonicalName();
        // キャッシュから取得する
        T object = this.getCachedServiceObject(name, type);
        // A hit skips the wrapped factory entirely, so any processing it would do, such as
        // initialization, happens only on the first request.
        if (object != null) {
            // キャッシュが存在する場合、そのまま返す
            return object;
        }
        // オブジェクトの生成
        object = this.getServiceFactory().getServiceObject(type);

        // キャッシュ対象のサービス判断
        if (this.isCacheTargetService(object)) {
            // キャッシュ登録
            this.cache.put(name, object);
        }
        return object;
    }

    /**
     * {@inheritDoc}
     * <p>
     * キャッシュ対象のサービスである場合、サービス取得する毎に指定された名称と取得したサービスを キャッシュに登録します。キャッシュ対象ではない場合はキャッシュ登録は行いません。<br>
     * また、指定された名称のサービスがキャッシュ済みの場合はキャッシュ済みのサービスを返します。
     */
    @Override
    public synchronized <T> T getServiceObject(String name, Class<T> type) throws ServiceCreateFailedException,
            NullPointerException {

        // キャッシュから取得する
        T object = this.getCachedServiceObject(name, type);
        // Same flow as the class-based overload, but keyed by the caller-supplied name.
        if (object != null) {
            // キャッシュが存在する場合、そのまま返す
            return object;
        }
        // オブジェクトの生成
        object = this.getServiceFactory().getServiceObject(name, type);

        // キャッシュ対象のサービス判断
        if (this.isCacheTargetService(object)) {
            // キャッシュ登録
            this.cache.put(name, object);
        }
        return object;
    }

    /**
     * サービスをキャッシュの対象にするかを判断します.
     * <p>
     * サービスのクラスに {@link StatefulService} アノテーションが付与されている場合はキャッシュ対象になりません。
     * それ以外はキャッシュ対象となります。
     *
     * @param service
     *            サービス
     * @return サービスがキャッシュ対象の場合true
     */
    private boolean isCacheTargetService(Object service) {

        assert service != null;

        // サービスがステートフルなサービスかどうかを判断します。ステートフルの場合、キャッシュに登録しません。
        Class<?> clazz = service.getClass();
        // The annotation is checked on the runtime class of the returned object, not on the
        // requested interface type. For example, FooImpl annotated with StatefulService is never
        // cached, even when it is requested as Foo.
        if (clazz.isAnnotationPresent(StatefulService.class)) {
            logger.debug("ステートフルなサービスです[%s]。キャッシュ対象となりません。", clazz.getName());
            return false;
        } else {
            logger.debug("ステートレスなサービスです[%s]。キャッシュ対象となります", clazz.getName());
            return true;
        }
    }

    /**
     * 指定された名称のキャッシュ済みオブジェクトを取得します.
     * 
     * @param <T>
     *            キャッシュ対象の型
     * @param name
     *            キャッシュ対象を取得するためのサービス名
     * @param type
     *            キャッシュ対象クラスのClass
     * @return 指定された名称に一致するキャッシュ済みのオブジェクト.
     * @throws ServiceCreateFailedException
     *             キャッシュ済みのオブジェクトのキャストに失敗した場合
     */
    private <T> T getCachedServiceObject(String name, Class<T> type) throws ServiceCreateFailedException {

        // A ClassCastException can only come from the cast below, and it is turned into FW-00009
        // with the name and the requested type.
        try {
            // A miss returns null, and the callers take null as the signal to create the service.
            if (!this.cache.containsKey(name)) {
                // キャッシュが存在しない場合
                return null;
            }
            // If an entry cached under a name is later requested with an incompatible type, this
            // throws instead of creating a new object.
            return type.cast(this.cache.get(name));
        } catch (ClassCastException e) {
            // 問題発生
            throw new ServiceCreateFailedException("FW-00009", e, new Object[] { name, type.getCanonicalName() });
        }
    }
}
