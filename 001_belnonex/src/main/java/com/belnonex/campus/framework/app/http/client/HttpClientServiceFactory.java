/*
 * Hands out client-side service objects as JDK dynamic proxies. Calls on each proxy go to an
 * HttpClientServiceHandler bound to the configured URL, the factory name, the service name and the
 * interface. The URL must be set before any lookup, while the factory name is optional and falls
 * back to a fixed default. getServiceObjectByName validates its inputs, builds the proxy through
 * the overridable createProxyObject, and turns any failure in that step into a
 * ServiceCreateFailedException.
 */
package com.belnonex.campus.framework.app.http.client;

import com.belnonex.campus.framework.service.AbstractLinkedServiceFactory;
import com.belnonex.campus.framework.service.ServiceCreateFailedException;
import com.belnonex.campus.framework.util.Assert;

import java.lang.reflect.Proxy;

/**
 * サービスクライアントオブジェクトを提供するファクトリクラスです。<br>
 * 本クラスで返却されるオブジェクトは、サーバアプリケーション上のサービスオブジェクトにアクセスし、その処理結果を
 * 返却するクライアントのサービスオブジェクトです。<br>
 * 通信プロトコルはHTTPによるオブジェクト転送プロトコルを用います。<br>
 * シリアライズした要求情報(HttpServiceRequest)をHTTPリクエストに設定します。<br>
 * また、シリアライズしたレスポンス情報をHTTPレスポンス情報から取得します。<br>
 *
 */
public class HttpClientServiceFactory extends AbstractLinkedServiceFactory {

    /** 通信先のサーバアプリケーションのURL */
    private String url;

    /** サービスファクトリ名 */
    private String factoryName;

    /**
     * 通信先のサーバアプリケーションのURLを設定します。<br>
     *
     * @param url 通信先URL
     */
    public void setUrl(String url) {
        // A null URL is refused at once. A URL that is never set is caught later, by the state
        // check in getServiceObjectByName.
        Assert.notNull(url, "url\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        this.url = url;
    }

    /**
     * サービスファクトリ名を設定します。<br>
     *
     * @param factoryName サービスファクトリ名
     */
    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    /**
     * サービスファクトリ名を返します。<br>
     *
     * @return サービスファクトリ名
     */
    public String getFactoryName() {
        // With no name set, proxies get this fixed default instead of null, which the
        // HttpClientServiceHandler constructor would reject.
        if (factoryName != null) {
            return factoryName;
        } else {
            return "SystemDefaultService";
        }
    }

    /**
     * 通信先URLを返します。<br>
     *
     * @return 通信先URL
     */
    public String getUrl() {
        return url;
    }

    /*
	 * (非 Javadoc)<br>
	 *
	 * @see
	 * com.belnonex.campus.framework.service.AbstractLinkedServiceFactory
	 * #getServiceObjectByName(java.lang.String, java.lang.Class)
	 */
    @Override
    protected <T> T getServiceObjectByName(String name, Class<T> clazz)
                                                                       throws ServiceCreateFailedException, IllegalArgumentException, IllegalStateException {
        // These checks sit outside the try block, so their exceptions reach the caller unchanged
        // rather than wrapped in ServiceCreateFailedException.
        Assert.notNull(name, "name\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(clazz, "clazz\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.state(getUrl() != null, "\u63a5\u7d9a\u5148URL\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002");

        try {
            // Any exception from proxy creation becomes a ServiceCreateFailedException carrying
            // code FW-00001 and the service name. One example is Proxy rejecting a class that is
            // not an interface.
            return clazz.cast(createProxyObject(name, clazz));
        } catch (Exception e) {
            throw new ServiceCreateFailedException("FW-00001", e, name);
        }
    }

    /**
     * Proxyオブジェクトを作成します。<br>
     *
     * @param name  サービス名
     * @param clazz サービスインターフェースのクラス
     * @return Proxyオブジェクト
     */
    protected Object createProxyObject(String name, Class<?> clazz) {
        // Each call builds a new handler that captures the URL and factory name as they are now,
        // so later setter calls do not change proxies already handed out.
        HttpClientServiceHandler hander = new HttpClientServiceHandler(this.getUrl(), this.getFactoryName(), name,
                clazz);
        // The proxy implements only the requested interface, and clazz must be visible from this
        // class's loader for Proxy to accept it.
        Object proxy = Proxy.newProxyInstance(HttpClientServiceFactory.class.getClassLoader(), new Class[] { clazz },
                hander);
        return proxy;
    }

}
