/*
 * Turns each method call on a service proxy into one HTTP round trip. invoke packs the current
 * user and the call's arguments into an HttpServiceRequest. It then opens a connection to the
 * configured URL, with a stored session id appended when there is one, writes the request as a
 * serialized Java object, and reads back a serialized HttpServiceResponse. The reply's session id
 * goes into the single static ClientSessionManager instance, so later calls through any handler
 * reuse it. A server exception carried in the reply is rethrown to the caller; otherwise the
 * reply's result becomes the method's return value.
 */
package com.belnonex.campus.framework.app.http.client;

import com.belnonex.campus.framework.app.http.HttpServiceExceptionResponse;
import com.belnonex.campus.framework.app.http.HttpServiceRequest;
import com.belnonex.campus.framework.app.http.HttpServiceResponse;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * サービスの呼び出し処理を行なうハンドラクラスです。<br>
 * クライアントのサービスクラスによるサービスメソッド実行処理が呼び出された時に、それを受けて、HTTP経由で
 * サーバアプリ上のサービスクラスのサービスメソッドを実行し、その処理結果を返すクラスです。<br>
 */
public class HttpClientServiceHandler implements InvocationHandler {

    /** セッションID用パラメータ名 */
    private static final String SESSION_ID_PARAMETER_NAME = "jsessionid";

    /** ロガー */
    private static final Logger logger = Logger.getLogger(HttpClientServiceHandler.class);

    /** サービスファクトリ名 */
    private final String factoryName;

    /** サービス名 */
    private final String serviceName;

    /** 接続先URL */
    private final String url;

    /** サービスクラス */
    private final Class serviceClass;

    /**
     * コンストラクタ<br>
     * サービス通信に必要なデータを設定をします。<br>
     *
     * @param url         接続先のURL
     * @param factoryName サービスファクトリ名
     * @param serviceName サービス名
     * @param serviceClass サービスクラス
     * @throws IllegalArgumentException 必要なパラメータが指定されなかった場合
     */
    public HttpClientServiceHandler(String url, String factoryName, String serviceName, Class serviceClass)
            throws IllegalArgumentException {
        // serviceName is not required. A null one is replaced below by the interface's canonical
        // name, so a nested interface Outer.Svc in package p gives p.Outer.Svc.
        Assert.notNull(url, "url\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(factoryName, "factoryName\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(serviceClass, "clazz\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        this.url = url;

        this.factoryName = factoryName;
        this.serviceClass = serviceClass;
        if (serviceName != null) {
            this.serviceName = serviceName;
        } else {
            this.serviceName = this.serviceClass.getCanonicalName();
        }

        assert this.serviceName != null;
    }

    /*
	 * (非 Javadoc)<br>
	 *
	 * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object,
	 * java.lang.reflect.Method, java.lang.Object[])
	 */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The user is read from UserManager on every call rather than fixed when the handler is
        // built.
        final User user = UserManager.get();

        logger.info("\u30b5\u30fc\u30d0\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30b5\u30fc\u30d3\u30b9\u306e\u547c\u3073\u51fa\u3057\u51e6\u7406\u3092\u958b\u59cb\u3057\u307e\u3059[%s]\u3002", this.getName());

        logger.info("\u3000\u5b9f\u884c\u30e6\u30fc\u30b6          [%s]", user.getId());
        logger.info("  \u901a\u4fe1\u5148\u30b5\u30fc\u30d0\u30a2\u30c9\u30ec\u30b9[%s]", url);
        logger.info("  \u30b5\u30fc\u30d3\u30b9\u30d5\u30a1\u30af\u30c8\u30ea\u540d[%s]", factoryName);
        logger.info("  \u30b5\u30fc\u30d3\u30b9\u540d          [%s]", serviceName);
        logger.info("  \u30b5\u30fc\u30d3\u30b9\u30af\u30e9\u30b9      [%s]", serviceClass.getName());
        logger.info("  \u30e1\u30bd\u30c3\u30c9            [%s]", method.getName());

        // A method with no parameters arrives with args null. That becomes an empty list and then
        // an empty array, which matches zero parameter types.
        List<Serializable> argsList = convertToSerializableList(args);
        final HttpServiceRequest request = new HttpServiceRequest(user, factoryName, serviceName, serviceClass, method,
                argsList.toArray(new Serializable[0]));

        // サーバ通信処理の準備
        URL connectUrl = getConnectServerUrl();
        // openConnection does not connect yet, so the flags below can still be set. They must be
        // set before sendRequest, because a URLConnection refuses these settings once it is
        // connected.
        URLConnection connection = connectUrl.openConnection();

        // リクエスト情報を送信します
        connection.setDoOutput(true);
        connection.setDoInput(true);
        // With caching off, each call reaches the server instead of reusing a stored reply.
        connection.setUseCaches(false);

        // The request is fully written before getResponse asks for the input stream, which is
        // where the reply is read.
        sendRequest(connection, request);

        // サーバからの応答を受け取り、実際のサービスメソッドの返却値を返します
        final Object response = getResponse(connection);

        logger.info("\u30b5\u30fc\u30d0\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30b5\u30fc\u30d3\u30b9\u306e\u547c\u3073\u51fa\u3057\u51e6\u7406\u3092\u5b8c\u4e86\u3057\u307e\u3057\u305f[%s]\u3002", this.getName());

        return response;
    }

    /**
     * 引数をSerializableのListに変換します。<br>
     *
     * @param args 引数
     * @return Serializableのリスト
     * @throws IllegalArgumentException java.io.Serializableを実装していないクラスがあった場合
     */
    protected List<Serializable> convertToSerializableList(Object[] args) throws IllegalArgumentException {
        List<Serializable> argsList = new ArrayList<Serializable>();

        if (args == null) {
            return argsList;
        }

        for (final Object arg : args) {
            if (arg != null) {
                logger.debug(" argument serializable check[%s]", arg.getClass().getName());

                // Null arguments skip this check and are added as null. Any other argument must
                // implement Serializable, or the call fails here before a request is built.
                Assert.isTrue(
                        arg instanceof Serializable,
                        String.format("\u30af\u30e9\u30b9[%s]\u306fjava.io.Serializable\u3092implements\u3057\u3066\u3044\u307e\u305b\u3093\u3002\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30b5\u30fc\u30d3\u30b9\u3078\u306e\u8981\u6c42\u306f\u3001\u5168\u3066java.io.Seriablzable\u30a4\u30f3\u30bf\u30fc\u30d5\u30a7\u30fc\u30b9\u3092implements\u3057\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
                                arg.getClass().getName()));
            }
            argsList.add((Serializable) arg);
        }
        return argsList;
    }

    /**
     * 接続先サービスのサーバURLオブジェクトを組み立てます。<br>
     * フレームワークにより、セッションIDの管理をおこなうため、セッションIDを保存している場合、
     * それをURLに埋め込みます。<br>
     *
     * @return 接続先URLオブジェクト
     * @throws Exception URLの組み立てに失敗した場合
     */
    protected URL getConnectServerUrl() throws Exception {
        ClientSessionManager manager = ClientSessionManager.getInstance();

        // A stored session id is appended as a path parameter: base URL u with id s becomes
        // u;jsessionid=s. When StringUtil.notEmpty rejects the stored id, the plain URL is used.
        if (StringUtil.notEmpty(manager.getSessionId())) {
            return new URL(String.format("%s;%s=%s", url, SESSION_ID_PARAMETER_NAME, manager.getSessionId()));
        }
        return new URL(this.url);
    }

    /**
     * サーバに実行リクエストを送信します。<br>
     *
     * @param connection サーバに接続済みのHTTPコネクション
     * @param request    送信リクエスト
     * @throws IllegalStateException 送信に失敗した場合
     */
    protected final void sendRequest(URLConnection connection, HttpServiceRequest request) {
        assert connection != null;
        assert request != null;

        OutputStream outStream = null;
        ObjectOutputStream objectOutputStream = null;

        try {
            // リクエストの送信
            outStream = connection.getOutputStream();
            objectOutputStream = new ObjectOutputStream(outStream);
            objectOutputStream.writeObject(request);
            objectOutputStream.flush();
        } catch (Exception e) {
            logger.warn("\u30b5\u30fc\u30d3\u30b9\u547c\u3073\u51fa\u3057\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f");
            // Any failure while writing is logged and rethrown as IllegalStateException with the
            // original as its cause. This includes a NotSerializableException from an object
            // inside the request.
            throw new IllegalStateException(e);
        } finally {
            // The wrapping object stream is closed before the stream it wraps, and both are closed
            // even when writing failed.
            IOUtil.close(objectOutputStream);
            IOUtil.close(outStream);
        }
    }

    /**
     * サービスの実行リクエストに対する処理結果をサーバから取得します。<br>
     *
     * @param connection サーバに接続済みのHTTPコネクション
     * @return 処理結果
     * @throws Throwable サーバ側でエラーが発生した場合
     */
    protected final Object getResponse(URLConnection connection) throws Throwable {
        assert connection != null;

        InputStream inStream = null;
        ObjectInputStream objectInStream = null;

        HttpServiceResponse response = null;

        try {
            // Obtaining the input stream completes the HTTP exchange and gives access to the
            // server's reply.
            inStream = connection.getInputStream();
            objectInStream = new ObjectInputStream(inStream);

            // サーバから受領した返却結果を取り出し
            final Object result = objectInStream.readObject();

            // 明示的にinputStreamを閉じる
            inStream.close();

            // A reply object that is not an HttpServiceResponse is refused here instead of being
            // cast.
            Assert.isTrue(result instanceof HttpServiceResponse, String.format(
                    "\u8fd4\u5374\u7d50\u679c\u306e\u30ec\u30b9\u30dd\u30f3\u30b9\u306f[class=%s]\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059",
                    HttpServiceResponse.class.getName()));

            response = (HttpServiceResponse) result;
            // The session id is stored before the result is examined, so a reply that carries a
            // server exception still updates the shared session.
            storeSession(response.getSessionId());

        } catch (Exception e) {
            logger.warn("\u30b5\u30fc\u30d3\u30b9\u547c\u3073\u51fa\u3057\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f");
            throw new IllegalStateException(e);
        } finally {
            IOUtil.close(objectInStream);
            IOUtil.close(inStream);
        }
        // The server's exception is thrown after the try block, so it reaches the caller unwrapped
        // rather than as IllegalStateException. Through the proxy, a checked exception that the
        // service method does not declare arrives as UndeclaredThrowableException.
        if (response instanceof HttpServiceExceptionResponse) {
            throw ((HttpServiceExceptionResponse) response).getException();
        }
        return response.getResult();
    }

    /**
     * サーバから払い出されたセッションIDを保存します。<br>
     *
     * @param sessionId セッションIDの文字列
     */
    protected void storeSession(String sessionId) {
        // A null id keeps the previously stored id rather than clearing it.
        if (sessionId != null) {
            ClientSessionManager.getInstance().setSessionId(sessionId);
        }
    }

    /**
     * サービスクラスを返します。<br>
     *
     * @return サービスクラス
     */
    protected Class getServiceClass() {
        return serviceClass;
    }

    /**
     * サービスファクトリ名を返します。<br>
     *
     * @return サービスファクトリ名
     */
    protected String getFactoryName() {
        return factoryName;
    }

    /**
     * サービス名を返します。<br>
     *
     * @return サービス名
     */
    protected String getServiceName() {
        return serviceName;
    }

    /**
     * 接続先URLを返します。<br>
     *
     * @return URL
     */
    protected String getUrl() {
        return url;
    }

    /**
     * 名称を返します。<br>
     *
     * @return HTTP
     */
    public String getName() {
        // This name appears in the start and end log lines of every invoke.
        return "HTTP";
    }

}
