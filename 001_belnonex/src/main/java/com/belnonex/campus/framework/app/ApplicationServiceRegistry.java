/*
 * Static entry point that builds an ApplicationServiceFactoryBuilder, with its own DAO builder,
 * when the class initializes. It keeps the initial factory stored under "SystemDefaultService" and
 * serves every lookup from it.
 */
package com.belnonex.campus.framework.app;

import com.belnonex.campus.framework.service.ServiceCreateFailedException;
import com.belnonex.campus.framework.service.ServiceFactory;

/**
 * アプリケーションサービス用のエントリポイント。
 * クラス初期化時に{@link ApplicationServiceFactoryBuilder}を構築し、その初期状態のファクトリからアプリケーションサービスを生成する。
 *
 */
public final class ApplicationServiceRegistry {

	private static final ServiceFactory SERVICE_FACTORY;

	static {
		ApplicationServiceFactoryBuilder builder = new ApplicationServiceFactoryBuilder();
		builder.build();
		// If no initial factory exists under "SystemDefaultService", this call throws, and class
		// initialization fails with ExceptionInInitializerError.
		SERVICE_FACTORY = builder.getInitialFactory();
	}

	private ApplicationServiceRegistry() {
	}

	public static final <T> T getServiceObject(String name, Class<T> clazz) throws ServiceCreateFailedException, NullPointerException {
		return SERVICE_FACTORY.<T>getServiceObject(name, clazz);
	}

	public static final <T> T getServiceObject(Class<T> clazz) throws ServiceCreateFailedException, NullPointerException {
		return SERVICE_FACTORY.<T>getServiceObject(clazz);
	}
}
