/*
 * Initialization step that replaces each service with a JDK dynamic proxy that implements only the
 * requested type. The handler chain is read once, at construction, from a properties file: each
 * class name under "proxy.handler" becomes a LinkedInvocationHandler. Every proxy built by one
 * instance shares those handler objects behind a GenericInvocationHandler that wraps the real
 * service.
 */
package com.belnonex.campus.framework.app;

import com.belnonex.campus.framework.service.ServiceInitialization;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.proxy.GenericInvocationHandler;
import com.belnonex.campus.framework.util.proxy.LinkedInvocationHandler;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.List;

/**
 * アプリケーションサービスに動的にプロキシをかけるクラス。
 *
 *
 */
public class ApplicationServiceProxyFactory implements ServiceInitialization {

	private static final Logger logger = Logger.getLogger(ApplicationServiceProxyFactory.class);

	private static final String PROXY_HANDLER_KEY = "proxy.handler";

	private final List<LinkedInvocationHandler> handlerList;

	/**
	 * 自クラスに対応するproperties設定ファイルを使用してインスタンスを生成する。
	 *
	 */
	ApplicationServiceProxyFactory() {
		this(ResourceUtil.getURL(ApplicationServiceProxyFactory.class, "properties"));
	}

	/**
	 * 指定URLのプロパティ設定ファイルを使用してインスタンスを生成する。
	 *
	 * @param configURL 設定プロパティのURL
	 * @throws IllegalArgumentException configURLにnullを指定した場合。
	 */
	ApplicationServiceProxyFactory(URL configURL) throws IllegalArgumentException {

		Assert.notNull(configURL, "configURLにnullを指定することはできません");

		InputStream in = URLUtil.urlToInputStream(configURL);
		ConfigurationProperties config = new ConfigurationProperties(in);

		String[] proxyHandlerNames = config.getStringArray(PROXY_HANDLER_KEY);
		logger.info("アプリケーションサービスプロキシを追加します。");
		this.handlerList = ObjectUtil.getInstanceList(proxyHandlerNames, LinkedInvocationHandler.class, true);
		logger.info("アプリケーションサービスプロキシを追加しました。");
	}

	/**
	 * Builds a new array on each call, but the handler objects in it are the same for every proxy.
	 */
	LinkedInvocationHandler[] getHandlerList() {
		return this.handlerList.toArray(new LinkedInvocationHandler[0]);
	}

	@Override
	public <T> T initialize(T service, Class<T> clazz) {

		GenericInvocationHandler baseHandler = new GenericInvocationHandler(service, getHandlerList(), "アプリケーションサービス");

		// The proxy implements only clazz, so clazz must be an interface visible to this class's
		// class loader, or Proxy.newProxyInstance throws IllegalArgumentException; methods outside
		// clazz cannot be reached through the result.
		Object proxy = Proxy.newProxyInstance(ApplicationServiceProxyFactory.class.getClassLoader(), new Class[] { clazz }, baseHandler);

		return clazz.cast(proxy);
	}
}
