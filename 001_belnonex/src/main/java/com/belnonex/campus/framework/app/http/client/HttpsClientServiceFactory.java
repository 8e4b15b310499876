/*
 * Adds a trust store path, set through setTrustStore, and builds proxies on
 * HttpsClientServiceHandler, which receives that path along with the URL, factory name, service
 * name and interface.
 */
package com.belnonex.campus.framework.app.http.client;

import java.lang.reflect.Proxy;

/**
 * サービスクライアントオブジェクトを提供するファクトリクラスです。<br>
 * 本クラスでは、接続先のサーバの正しさを機械的に判断するための証明書データをもとに、サーバアプリケーションとの
 * SSL認証通信を行ない、正しい通信相手か否かの確認後、サービスクライアントの提供を行ないます。<br>
 * 通信プロトコルは、SSLを用いたHTTPの一種を用います。<br>
 *
 * */
public class HttpsClientServiceFactory extends HttpClientServiceFactory {

    /** 信頼できるサービスアプリケーションの証明書ファイルの場所 */
    private String trustStore;

    /**
     * 信頼できるサービスアプリケーションの証明書ファイルの場所を返します。<br>
     * @return trustStore
     */
    public String getTrustStore() {
        return trustStore;
    }

    /**
     * 信頼できるサービスアプリケーションの証明書ファイルの場所を設定します。<br>
     * @param trustStore 証明書ファイルのパス
     */
    public void setTrustStore(String trustStore) {
        this.trustStore = trustStore;
    }

    /*
	 * (非 Javadoc)<br>
	 *
	 * @see com.belnonex.campus.framework.app.http.client.
	 * HttpClientServiceFactory#createProxyObject(java.lang.String,
	 * java.lang.Class)
	 */
    @Override
    protected Object createProxyObject(String name, Class<?> clazz) {
        // The path is read as each proxy is built, so setTrustStore must be called before the
        // lookup for the handler to receive it.
        HttpsClientServiceHandler hander = new HttpsClientServiceHandler(this.getUrl(), this.getFactoryName(), name,
                clazz, getTrustStore());
        // This proxy uses this subclass's class loader, whereas the parent uses
        // HttpClientServiceFactory's loader.
        Object proxy = Proxy.newProxyInstance(HttpsClientServiceFactory.class.getClassLoader(),
                new Class[] { clazz }, hander);
        return proxy;
    }

}
