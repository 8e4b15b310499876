package com.belnonex.campus.framework.util.proxy;

import java.lang.reflect.Method;

/**
 * ダイナミックプロキシの java.lang.reflect.InvocationHandlerの handlerを複数管理し、連結させリンクのように順番にメソッド呼び出しを実行可能にします。<br>
 * このクラスは抽象クラスのため、継承して invokeメソッドを実装したクラスのインスタンスを
 * GenericInvocationHandler.addHandler(LinkedInvocationHandler handler)メソッドに渡します。
 * <br>
 * 実際の呼び出し例を以下に示します。LinkedInvocationHandlerを実装したクラスと、実行順を GenericInvocationHandlerに設定し、インスタンス生成時に実行順を設定します。<br>
 * <blockquote><pre>
 * <br>
 * // LinkedInvocationHandlerを呼び出し順に設定する
 * LinkedInvocationHandler[] handlers = new LinkedInvocationHandler[] {
 * 		new LoggingJdbcProxy( 1000 ),
 * 		new PerformanceJdbcProxy()
 * };
 * InvocationHandler handler = new GenericInvocationHandler( conn, handlers, "Connection" );
 * <br>
 * // Connection の Proxyを生成し、返す
 * conn = (Connection) Proxy.newProxyInstance( Thread.currentThread().getContextClassLoader(), new Class[] { Connection.class }, handler );
 * <br>
 * </pre></blockquote>
 * <br>
 * 
 */
public abstract class LinkedInvocationHandler {

	/**
	 * Null marks the end of the chain, where next() calls the target method.
	 */
	private LinkedInvocationHandler nextHandler;
	
	/**
	 * 次に処理されるハンドラを登録します。
	 * @param nextHandler このインスタンスに設定する次ハンドラ
	 */
	public void setNext(LinkedInvocationHandler nextHandler) {
		// Replaces any existing link, so handlers after this one are dropped from the chain.
		this.nextHandler = nextHandler;
	}
	
	/**
	 * 次に処理されるハンドラを戻します。
	 * @return 次処理対象のハンドラ
	 */
	LinkedInvocationHandler getNext() {
		return this.nextHandler;
	}
	
	/**
	 * 次のハンドラにメソッド呼び出しの処理順序を渡します。
	 * 次ハンドラが存在しない場合は、リンクの終着とみなし、そのまま method.invokeを呼び出します。
	 * 
	 * @param obj メソッド呼び出し対象のオブジェクト
	 * @param proxy クラス定義情報を持つインスタンス
	 * @param method プローブ源のメソッド呼び出しとなる Method
	 * @param args 引数群
	 * @return メソッド呼び出し結果
	 * @throws Throwable 呼び出し先からの例外
	 */
	protected final Object next(final Object obj, final Object proxy, final Method method, final Object[] args) throws Throwable {
		// A handler must call next() to reach the target. If it does not, the target is never
		// called and the handler's own value is returned.
		if (getNext() != null) {
			return getNext().invoke(obj, proxy, method, args);
		}
		else {
			// Reflection wraps exceptions from the target in InvocationTargetException, which
			// GenericInvocationHandler unwraps. Null args are accepted for methods without
			// parameters.
			return method.invoke(obj, args);
		}
	}
	
	/**
	 * InvocationHandlerの invokeメソッドに相当します。本クラスでは abstractです。<br>
	 * 次ハンドラの呼出には next(Object obj, Object proxy, Method method, Object[] args)を使用することを想定しています。<br>
	 * 以下の順序でメソッド処理を実装する形になります。<br>
	 * <ul>
	 * <li>呼び出し側のメソッド呼び出しへの処理(例：パフォーマンス計測開始、ログ出力等)</li>
	 * <li>next(obj, proxy, method, args)を呼び出し、下位のハンドラの場合は、さらに下位へメソッド呼び出しを連鎖</li>
	 * <li>呼び出し結果の処理と、呼び出し側へのその後処理と戻り値の返却</li>
	 * </ul>
	 * <br>
	 * @param obj メソッド呼び出し対象のオブジェクト
	 * @param proxy クラス定義情報を持つインスタンス
	 * @param method プローブ源のメソッド呼び出しとなる Method
	 * @param args 引数群
	 * @return メソッド呼び出し結果
	 * @throws Throwable 呼び出し先からの例外
	 */
	public abstract Object invoke(final Object obj, final Object proxy, final Method method, final Object[] args) throws Throwable;

}
