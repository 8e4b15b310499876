/*
 * Serves reflective application-service calls over HTTP POST. `doPost` deserializes an
 * `HttpServiceRequest` and checks the session rules for the target method. It then looks up the
 * service through the factory builder created in `init` and invokes the method. Afterwards it
 * adjusts the session and writes back a serialized `HttpServiceResponse`. Session rules come from
 * the `ApplicationServiceSession` annotation on the interface method: one check runs before the
 * call and one change after it. The thread-local user and caches are set per request and cleared
 * in `finally`, because container threads are reused.
 */
package com.belnonex.campus.framework.app.http.server;

import com.belnonex.campus.framework.app.ApplicationServiceFactoryBuilder;
import com.belnonex.campus.framework.app.ApplicationServiceSession;
import com.belnonex.campus.framework.app.http.HttpServiceExceptionResponse;
import com.belnonex.campus.framework.app.http.HttpServiceRequest;
import com.belnonex.campus.framework.app.http.HttpServiceResponse;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MethodInvokeFailedException;
import com.belnonex.campus.framework.util.MethodUtil;
import com.belnonex.campus.framework.util.cache.CacheClassManager;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class HttpServerServiceServlet extends HttpServlet {
	private static final long serialVersionUID = 7163194828891878228L;

	private static final Logger logger = Logger.getLogger(HttpServerServiceServlet.class);

	/**
	 * Built once in `init` and then shared by all request threads.
	 */
	private ApplicationServiceFactoryBuilder builder;

	@Override
	public void init() throws ServletException {
		super.init();

		builder = new ApplicationServiceFactoryBuilder();
		builder.build();
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		try {
			logger.debug("%s のdoPost処理を開始します", this.getClass().getName());

			// Service failures come back as exception responses rather than exceptions, so only
			// failures while writing the response reach the catch below.
			HttpServiceResponse serviceResponse = this.callApplicationServiceMethod(request);
			this.sendServiceResponse(response, serviceResponse);

			logger.debug("%s のdoPost処理を完了しました", this.getClass().getName());
		} catch (Throwable e) {
			logger.warn(e, "%s のdoPost呼び出し処理で異常が発生しました", this.getClass().getName());
			throw new ServletException(e);
		}
	}

	/**
	 * クライアントから送信されたアプリケーションサービスを呼出しを行う
	 *
	 * @param request クライアントからのリクエスト
	 * @return HTTPサービスレスポンス
	 */
	protected HttpServiceResponse callApplicationServiceMethod(HttpServletRequest request) throws ServletException {
		// Stays null unless the call and the session change both succeed, so every exception
		// response carries a null session id.
		String sessionId = null;
		try {
			// Deserialization failures, including a wrong object type (`ClassCastException`), are
			// caught by the generic catch and returned to the client as exception responses.
			HttpServiceRequest serviceRequest = this.getServiceRequest(request);
			User user = serviceRequest.getUser();
			String factoryName = serviceRequest.getServiceFactoryName();
			String serviceName = serviceRequest.getServiceName();
			Class serviceClass = serviceRequest.getServiceClass();
			String methodName = serviceRequest.getMethodName();

			logger.info("アプリケーションサービスの呼び出しを開始します。");
			logger.info("　実行ユーザ          [%s]", user.getId());
			logger.info("  サービスファクトリ名[%s]", factoryName);
			logger.info("  サービス名          [%s]", serviceName);
			logger.info("  サービスクラス      [%s]", serviceClass.getName());
			logger.info("  メソッド            [%s]", methodName);

			// The method is looked up on the requested interface, so the session annotation is
			// read from the interface declaration and not from the implementation.
			Method interfaceMethod = serviceClass.getMethod(methodName, serviceRequest.getParameterTypes());
			// Runs before the user is registered and the service is invoked, so a missing session
			// stops the request with no side effects; the `SessionNotExistException` becomes an
			// exception response.
			this.checkSessionHasBeenEstablishedIfNecessary(request, interfaceMethod);

			UserManager.registerLocal(user);

			ServiceFactory factory = builder.getInitialFactory(factoryName);
			Object service = factory.getServiceObject(serviceName, serviceClass);

			// Looked up a second time on the implementation's runtime class, because `service` may
			// be any class implementing `serviceClass`.
			Method method = service.getClass().getMethod(methodName, serviceRequest.getParameterTypes());
			Object result = MethodUtil.invoke(service, method, serviceRequest.getParameters());

			// Checked before the session is changed, so a non-serializable result leaves the
			// session untouched and yields an exception response.
			checkSerializableResult(result);

			sessionId = this.changeSessionStateIfNecessary(request, interfaceMethod);

			HttpServiceResponse serviceResponse = new HttpServiceResponse(sessionId, (Serializable) result);

			logger.info("アプリケーションサービスの呼び出しを完了しました。");
			return serviceResponse;
		} catch (MethodInvokeFailedException e) {
			logger.info(e, "メソッド呼び出し中に例外が発生");
			// Unwraps the exception to send the one thrown by the service itself, not the
			// reflection wrapper.
			return new HttpServiceExceptionResponse(sessionId, e.getTargetException());
		} catch (Exception e) {
			logger.info(e, "処理実行中に例外が発生");
			return new HttpServiceExceptionResponse(sessionId, e);
		} finally {
			// Cleared on every path, success or failure, so the next request handled on this
			// pooled thread does not see this user or these cached values.
			UserManager.clearLocalUser();
			CacheClassManager.clearCache();
			ThreadLocalCacheManager.clearCache();
		}
	}

	private void checkSerializableResult(Object result) throws IllegalArgumentException {
		if (result == null) {
			return;
		}
		Assert.isTrue(result instanceof Serializable,
				String.format(
						"クラス[%s]はjava.io.Serializableをimplementsしていません。アプリケーションサービスからの結果は、全てjava.io.Seriablzableインターフェースをimplementsしている必要があります。",
						result.getClass().getName()));
	}

	protected void checkSessionHasBeenEstablishedIfNecessary(HttpServletRequest request, Method method)
			throws SessionNotExistException {
		HttpSession nowSession = request.getSession(false);
		logger.info("セッション確立チェック[メソッド名=%s]", method.toGenericString());
		ApplicationServiceSession appSession = method.getAnnotation(ApplicationServiceSession.class);
		// A method without the annotation is treated like REQUIRED, so only methods explicitly
		// marked with another type may run without a session.
		if (appSession == null || ApplicationServiceSession.TYPE.REQUIRED.equals(appSession.type())) {
			logger.info("  セッション確立チェック対象メソッドの呼び出しです");
			if (nowSession == null) {
				logger.warn("  セッションが確立されていません");
				throw new SessionNotExistException("FW-00045");
			}
			logger.info("セッションが見つかりました[sessionid=%s]", nowSession.getId());
		}
	}

	/**
	 * セッションの生成（再生成）チェックを行い、必要であればセッション状態を変更する。
	 *
	 * @param request クライアントからのリクエスト
	 * @param method 呼び出したメソッド
	 * @return 既存のセッションID（新たに割り振った場合はそのID）
	 */
	public String changeSessionStateIfNecessary(HttpServletRequest request, Method method) {
		logger.info("セッション生成チェック[メソッド名=%s]", method.toGenericString());
		HttpSession nowSession = request.getSession(false);
		ApplicationServiceSession appSession = method.getAnnotation(ApplicationServiceSession.class);
		// Only CREATE and REMOVE change the session; for any other type the current id is
		// returned, or null when no session exists.
		if (appSession == null || !(ApplicationServiceSession.TYPE.CREATE.equals(appSession.type()) || ApplicationServiceSession.TYPE.REMOVE
				.equals(appSession.type()))) {
			logger.info("セッションの生成は行なわず、既存のセッショIDを返します");
			return (nowSession != null) ? nowSession.getId() : null;
		}

		ApplicationServiceSession.TYPE type = appSession.type();
		logger.debug("セッションタイプ[%s]", type.name());

		if (ApplicationServiceSession.TYPE.CREATE.equals(type)) {
			// Invalidating first forces `getSession(true)` to issue a new id, e.g. a client on
			// session A calling a CREATE method gets back a fresh id B, and A is no longer valid.
			this.invalidateNowSession(request);
			String sessionId = request.getSession(true).getId();
			logger.info("新たなセッションを割り振りました[sessionid=%s]", sessionId);
			return sessionId;
		}

		if (ApplicationServiceSession.TYPE.REMOVE.equals(type)) {
			this.invalidateNowSession(request);
			// After REMOVE the response carries a null session id.
			return null;
		}

		Assert.isTrue(false, String.format("想定されていないセッションタイプです[%s]", type.name()));
		return null;
	}	private void invalidateNowSession(HttpServletRequest request) {
			HttpSession nowSession = request.getSession(false);
			if (nowSession != null) {
				logger.info("セッションを無効にします[sessionid=%s]", nowSession.getId());
				nowSession.invalidate();
			}
	
	}

	/**
	 * クライアントから送信されたリクエストの情報を取得する
	 *
	 * @param request クライアントから送信されたリクエスト
	 * @return アプリケーションサービスの呼び出しを行なうのに必要なクラス・メソッド・引数等の情報
	 * @throws ServletException リクエストに有効なオブジェクトがセットされていない場合
	 * @throws IOException リクエスト情報の取得に失敗した場合
	 */
	protected HttpServiceRequest getServiceRequest(HttpServletRequest request) throws ServletException, IOException {
		InputStream inStream = null;
		ObjectInputStream objectInputStream = null;
		try {
			inStream = request.getInputStream();
			objectInputStream = new ObjectInputStream(new BufferedInputStream(inStream));
			return (HttpServiceRequest) objectInputStream.readObject();
		} catch (ClassNotFoundException e) {
			throw new ServletException(e);
		} finally {
			// The object stream is closed before the raw stream it wraps.
			IOUtil.close(objectInputStream);
			IOUtil.close(inStream);
		}
	}

	/**
	 * アプリケーションサービスの呼び出し結果をクライアントへ送信する
	 *
	 * @param response クライアントへ送信するレスポンスオブジェクト
	 * @param serviceResponse アプリケーションサービスの呼び出し結果
	 * @throws IOException 結果の送信に失敗した場合
	 */
	protected void sendServiceResponse(HttpServletResponse response, HttpServiceResponse serviceResponse) throws IOException {
		OutputStream outStream = null;
		ObjectOutputStream objectOutStream = null;
		try {
			response.setContentType("application/octet-stream");
			outStream = response.getOutputStream();
			objectOutStream = new ObjectOutputStream(new BufferedOutputStream(outStream));
			objectOutStream.writeObject(serviceResponse);
			// Flushing pushes the buffered serialized bytes into the servlet stream before the
			// streams are closed.
			objectOutStream.flush();

		} finally {
			IOUtil.close(objectOutStream);
			IOUtil.close(outStream);
		}
	}
}
