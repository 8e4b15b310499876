/*
 * Runs each method carrying ServiceInitialize on the service's runtime class with no arguments,
 * then returns the same service object.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MethodInvokeFailedException;
import com.belnonex.campus.framework.util.MethodUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.lang.reflect.Method;

/**
 * {@link ServiceInitialize}が付与されたメソッドを引数なしで実行するサービス初期化クラス。
 * 
 */
public class ServiceInitializeMethodCaller implements ServiceInitialization {

	private static final Logger logger = Logger.getLogger(ServiceInitializeMethodCaller.class);

	/**
	 * サービスのクラスに付与された{@link ServiceInitialize}が付与されたメソッドを引数無し、返り値無しで実行します。
	 * 
	 * @param service
	 *            サービスオブジェクト
	 * @return 本メソッドの実行結果を格納した元のサービスオブジェクト
	 * @throws IllegalArgumentException
	 *             service==nullの場合
	 * @throws MethodInvokeFailedException
	 *             メソッドの取得に問題がある場合などに発生
	 */
	@Override
	public <T> T initialize(T service, Class<T> clazz) throws MethodInvokeFailedException {
		Assert.notNull(service, "serviceにnullを指定することはできません");
		// The runtime class is used and clazz is ignored, so annotated methods declared on a
		// subclass are also found.
		Method[] methods = MethodUtil.getAnnotatedMethods(service.getClass(), ServiceInitialize.class, false);
		for (Method method : methods) {
			logger.debug("Initialize called[method=%s]", method.toGenericString());
			// If a call throws, the loop stops and the remaining initializer methods are not run.
			MethodUtil.invoke(service, method);
		}
		return service;
	}

}
