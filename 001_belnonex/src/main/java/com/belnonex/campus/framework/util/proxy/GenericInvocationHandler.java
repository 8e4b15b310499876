package com.belnonex.campus.framework.util.proxy;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 汎用的に使用できる InvocationHandlerです。複数の機能を連結し、動的に機能を追加できます。
 * ログ出力やトレース出力、ロック管理などを一つの InvocationHandlerに集約させるのではなく、
 * 機能ごとに LinkedInvocationHandlerを作成し、それを連結してこのクラスに追加することで、適切な抽象化が実現されます。<br>
 * 連結されたハンドラの順番は、自作の LinkedInvocationHandlerクラスにて、配列の順で addHandlersにより追加されることで決まります。<br>
 * 実際の呼び出し例を以下に示します。接続済のConnection から、Proxyの作成から実際の利用までを例にしています。<br>
 * <blockquote><pre>
 * <br>
 * Connection con = DriverManager.getConnection(url, prop);
 * <br>
 * Class<?>[] interfaces = {Connection.class};
 * GenericInvocationHandler invocationHandler = new GenericInvocationHandler(con, "Connection");
 * <br>
 * LinkedInvocationHandler[] handlers = new LinkedInvocationHandler[2];
 * handlers[0] = new LoggingJdbcProxy();
 * handlers[1] = new PerformanceJdbcProxy();
 * invocationHandler.addHandlers(handlers);
 * <br>
 * Connection proxiedCon = (Connection) Proxy.newProxyInstance(
 *                                                        Thread.currentThread().getContextClassLoader(),
 *                                                        interfaces, invocationHandler);
 * proxiedCon.createStatement();
 * <br>
 * </pre></blockquote>
 * <br>
 * 
 */
public class GenericInvocationHandler implements InvocationHandler {
	
	private static final Logger logger = Logger.getLogger(GenericInvocationHandler.class);
	
	private final Object object;
	private final String name;
	
	private LinkedInvocationHandler rootHandler;
	private LinkedInvocationHandler lastHandler;
	
	public GenericInvocationHandler(final Object object,final String name) throws IllegalArgumentException{
		
		Assert.notNull(object,"objectにnullを指定することはできません");
		
		this.object = object;
		// The name is used only in log messages and is not checked for null.
		this.name =name;
	}
	
	public GenericInvocationHandler(final Object object,final LinkedInvocationHandler[] handlers, final String name) throws IllegalArgumentException{
		
		this(object,name);
		Assert.notNull(handlers,"handlersにnullを指定することはできません");
		// The array must hold at least one handler, and each entry must be non-null because
		// addHandler rejects null.
		Assert.isTrue(handlers.length > 0);
		
		addHandlers(handlers);
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object, java.lang.reflect.Method, java.lang.Object[])
	 */
	public Object invoke(final Object proxy, Method method, Object[] args) throws Throwable {
		// Proxied calls fail here until at least one handler has been added.
		Assert.state(rootHandler != null,"rootHandlerが初期化されていません。addHandlerが呼び出されていない可能性があります。");

		try {
			// Runs for every proxied call, including the equals, hashCode and toString calls that
			// Proxy routes here.
			logger.info("%sのメソッド呼び出しを実行します[method=%s]",this.name,method.toGenericString());
			// The chain gets the real target, not the proxy, so invoking at the end of the chain
			// does not loop back into this handler.
			final Object result = rootHandler.invoke(object, proxy, method, args);
			logger.info("%sのメソッド呼び出しを完了しました[method=%s]",this.name,method.toGenericString());
			return result;
		} catch(final InvocationTargetException e) {
			// Method.invoke at the chain end wraps the target's exception. Rethrowing the cause
			// hands the caller the original exception.
			throw e.getCause();
		} catch(final Exception e){
			// Other exceptions are printed and rethrown unchanged. Errors pass through without
			// printing.
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * 引数の LinkedInvocationHandler配列を先頭から順番に rootHandlerに連結します
	 * @param handlers 追加する InvocationHandlerの配列。null 不可
	 */
	public void addHandlers(final LinkedInvocationHandler[] handlers) {
		Assert.notNull(handlers,"handlersにnullを指定することはできません");
		for (final LinkedInvocationHandler handler : handlers) {
			addHandler(handler);
		}
	}
	
	/**
	 * このインスタンスにLinkedInvocationHandlerを連結します。最初に追加される場合は rootHandlerとなります
	 * @param handler 現在のハンドリング対象オブジェクトとして追加するハンドラ、null 不可。
	 * @throws IllegalArgumentException handler=null の場合
	 */
	public void addHandler(final LinkedInvocationHandler handler) throws IllegalArgumentException {
		Assert.notNull(handler,"handlerにnullを指定することはできません");
		if (rootHandler == null) {
			rootHandler = handler;
			lastHandler = handler;
		}
		else {
			// Handlers run in the order added. Each instance must be added only once, since
			// re-adding the tail links it to itself.
			lastHandler.setNext(handler);
			lastHandler = handler;
		}
	}
	
	/**
	 * Returns the unproxied target given to the constructor.
	 */
	public Object getOriginalObject() {
		return object;
	}
	
}
