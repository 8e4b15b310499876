/*
 * Service initialization step that finds the methods carrying ApplicationServiceFactory on a
 * service's class and calls each with the factory given at construction, then returns the same
 * service instance. Classes without such methods pass through unchanged.
 */
package com.belnonex.campus.framework.app;

import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.service.ServiceInitialization;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MethodInvokeFailedException;
import com.belnonex.campus.framework.util.MethodUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.lang.reflect.Method;

/**
 * {@link ApplicationServiceFactory}アノテーションで指定されているメソッドを実行するインジェクタクラス。
 *
 *
 */
public class ApplicationServiceFactoryInjector implements ServiceInitialization {

	private static final Logger logger = Logger.getLogger(ApplicationServiceFactoryInjector.class);

	/**
	 * Passed as the only argument to every annotated method; ApplicationServiceFactoryBuilder
	 * supplies its initialization proxy here.
	 */
	private final ServiceFactory applicationServiceFactory;

	/**
	 * インジェクト対象を指定してインスタンスを生成する。
	 *
	 * @param applicationServiceFactory 注入するアプリケーションサービスファクトリ
	 * @throws IllegalArgumentException applicationServiceFactoryにnullを指定した場合
	 */
	public ApplicationServiceFactoryInjector(ServiceFactory applicationServiceFactory) throws IllegalArgumentException {

		Assert.notNull(applicationServiceFactory, "appFactoryにnullを指定することはできません");

		this.applicationServiceFactory = applicationServiceFactory;
	}

	/**
	 * Injection changes the instance in place, so the object returned is the one passed in, not a
	 * wrapper.
	 */
	@Override
	public <S> S initialize(S service, Class<S> clazz) {

		inject(service);

		return service;
	}

	/**
	 * 指定したオブジェクトに対してアプリケーションサービスファクトリ注入メソッド{@link ApplicationServiceFactory}がついているメソッドを実行する。
	 * このメソッドは引数に当クラスで指定したアプリケーションサービスファクトリをとる。<br>
	 *
	 * <b>必ずしも{@link ApplicationServiceFactory}アノテーションが存在していなければならないわけではないため、その場合はこの処理はスキップされる。</b>
	 *
	 * @param obj アプリケーションサービスファクトリ注入メソッドを持つオブジェクト
	 * @throws MethodInvokeFailedException リフレクションの実行に失敗した場合
	 * @throws IllegalArgumentException objにnullを指定した場合
	 */
	protected void inject(Object obj) throws MethodInvokeFailedException, IllegalArgumentException {

		Assert.notNull(obj, "objにnullを指定することはできません");

		logger.debug("アプリケーションサービスファクトリの注入を開始します[class=%s]。", obj.getClass().getName());

		// The lookup uses obj's runtime class, not the clazz given to initialize.
		Method[] methods = MethodUtil.getAnnotatedMethods(obj.getClass(), ApplicationServiceFactory.class);

		if (methods == null || methods.length == 0) {
			logger.debug("アプリケーションサービスファクトリ注入用のメソッドを持っていません。注入処理をスキップします。");
			return;
		}

		// Each annotated method is called with the factory as its one argument; a
		// MethodInvokeFailedException from any call ends the loop, so later methods are not
		// called.
		for (Method method : methods) {
			MethodUtil.invoke(obj, method, this.applicationServiceFactory);
		}
		logger.debug("アプリケーションサービスファクトリの注入が完了しました[class=%s]。", obj.getClass().getName());
	}
}
