/*
 * Builds application service factories by wrapping each factory from the base builder in an
 * initialization proxy that adds, in turn, annotated-service injection, factory injection, DAO
 * injection, initialize-method calls and property injection, with a caching proxy on the outside.
 * Each added factory context also gets an initial factory, kept by name, that adds
 * ApplicationServiceProxyFactory as its step. The DAO builder is either built here or handed in
 * already built.
 */
package com.belnonex.campus.framework.app;

import com.belnonex.campus.framework.dao.DAOFactoryBuilder;
import com.belnonex.campus.framework.dao.DAOInjector;
import com.belnonex.campus.framework.service.CacheServiceFactoryProxy;
import com.belnonex.campus.framework.service.InitializationServiceFactoryProxy;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactoryBuilder;
import com.belnonex.campus.framework.service.ServiceFactoryContext;
import com.belnonex.campus.framework.service.ServiceInitializeMethodCaller;
import com.belnonex.campus.framework.service.ServicePropertiesInjector;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * アプリケーションサービスオブジェクトを生成するファクトリを構築する。
 *
 *
 */
public class ApplicationServiceFactoryBuilder extends ServiceFactoryBuilder {

	/**
	 * Source of the DAO factories given to DAOInjector: looked up by name when the context names
	 * one, otherwise its default factory.
	 */
	private final ServiceFactoryBuilder daoFactoryBuilder;

	/**
	 * Initial factories keyed by factory name, with a null context name stored under
	 * "SystemDefaultService"; filled by addFactoryContext and read by getInitialFactory.
	 */
	private final Map<String, ServiceFactory> initialServiceFactoryMap = new HashMap<String, ServiceFactory>();

	/**
	 * Builds its own DAOFactoryBuilder at once, so the DAO lookups in decorateFactory can run
	 * against it.
	 */
	public ApplicationServiceFactoryBuilder() {
		this.daoFactoryBuilder = new DAOFactoryBuilder();
		this.daoFactoryBuilder.build();
	}

	/**
	 * 使用したいDAOFactoryBuilderを指定してインスタンスを生成する。
	 * <b>daoFactoryBuilderには当クラスが設定値を取得した状態</b>でなければならない。
	 * （つまり、事前にbuildメソッドを実行する必要がある）<br>
	 *
	 * @param daoFactoryBuilder DAOファクトリを構築するビルダ
	 * @throws IllegalArgumentException daoFactoryBuilderが未設定の場合
	 */
	public ApplicationServiceFactoryBuilder(ServiceFactoryBuilder daoFactoryBuilder) {
		Assert.notNull(daoFactoryBuilder, "DAOBuilderFactoryがnullです。");
		this.daoFactoryBuilder = daoFactoryBuilder;
	}

	@Override
	protected ServiceFactory decorateFactory(ServiceFactory factory, ServiceFactoryContext factoryContext) {
		Assert.notNull(factory, "factoryにnullは指定できません。");
		Assert.notNull(factoryContext, "factoryContextにnullは指定できません。");

		// Both injectors below get this initialization proxy itself, not the
		// CacheServiceFactoryProxy returned at the end.
		InitializationServiceFactoryProxy newFactory = new InitializationServiceFactoryProxy(factory);

		// アノテーションで指定するメソッド用のサービスオブジェクトインジェクタ
		newFactory.addServiceInitialization(new ApplicationServiceInjector(newFactory));

		// ServiceFactoryを引き数に取るアノテーションつきメソッドを実行
		newFactory.addServiceInitialization(new ApplicationServiceFactoryInjector(newFactory));

		// DAOサービスオブジェクトインジェクタを組み込み
		if (factoryContext instanceof ApplicationServiceFactoryContext) {

			// Only this context subclass carries a DAO factory name; for any other context no
			// DAOInjector is added.
			ApplicationServiceFactoryContext appServiceCtx = (ApplicationServiceFactoryContext) factoryContext;
			ServiceFactory daoFactory = null;

			if (StringUtil.notEmpty(appServiceCtx.getDAOFactoryName())) {
				daoFactory = this.daoFactoryBuilder.getFactory(appServiceCtx.getDAOFactoryName());
			} else {
				// With no name set, the DAO builder's default factory is used; if getFactory()
				// throws IllegalArgumentException, it is caught, a warning is logged and building
				// goes on.
				try {
					daoFactory = this.daoFactoryBuilder.getFactory();
				} catch (IllegalArgumentException e) {
					logger.warn("ApplicationServiceFactory[name=%s]から呼び出し可能なDAOFactoryが設定されておらず、システムデフォルトのDAOファクトリ（名前定義なし）も設定されていません。このFactoryから生成されるApplicationServiceへのDAOの自動注入は実行されません。", appServiceCtx.getName());
				}
			}
			newFactory.addServiceInitialization(new DAOInjector(daoFactory));
		}
		// 初期化メソッドの実行
		newFactory.addServiceInitialization(new ServiceInitializeMethodCaller());

		// サービスプロパティの注入
		newFactory.addServiceInitialization(new ServicePropertiesInjector());

		// Steps are registered in the order written above; callers receive the caching proxy
		// around them.
		return new CacheServiceFactoryProxy(newFactory);
	}

	/**
	 * Initial factory for contexts without a name, which addFactoryContext stores under
	 * "SystemDefaultService".
	 */
	public ServiceFactory getInitialFactory() {
		return getInitialFactory("SystemDefaultService");
	}

	/**
	 * 指定した名前の初期状態のファクトリを取得する。
	 *
	 * @param name ファクトリ名
	 * @return 初期状態のファクトリ
	 * @throws IllegalArgumentException ファクトリが取得できない場合
	 */
	public ServiceFactory getInitialFactory(String name) throws IllegalArgumentException {
		return super.getFactory(name, this.initialServiceFactoryMap);
	}

	/**
	 * Registers the context with the base builder before the lookup below; synchronized so the
	 * base registration and the HashMap update happen under one lock.
	 */
	@Override
	public synchronized void addFactoryContext(ServiceFactoryContext factoryContext) throws IllegalStateException {
		super.addFactoryContext(factoryContext);

		String factoryName = factoryContext.getName();
		if (factoryName == null) {
			factoryName = "SystemDefaultService";
		}

		// ベースとするFactoryを設定
		ServiceFactory factory = super.getFactory(factoryName);

		InitializationServiceFactoryProxy newFactory = new InitializationServiceFactoryProxy(factory);

		// put replaces any earlier initial factory stored under the same name.
		newFactory.addServiceInitialization(new ApplicationServiceProxyFactory());

		// 初期状態のFactory設定
		this.initialServiceFactoryMap.put(factoryName, newFactory);
	}
}
