/*
 * Builds DAO factories by adding initialization hooks to the service factory builder. The
 * constructor reads the class names under key "initial" from the "properties" resource tied to
 * this class and creates each one once. decorateFactory wraps every built factory in an
 * InitializationServiceFactoryProxy, then registers a DAOInjector bound to that proxy, then the
 * loaded initializations in configured order. The same initialization instances are shared by
 * every factory this builder decorates.
 */
package com.belnonex.campus.framework.dao;

import com.belnonex.campus.framework.service.InitializationServiceFactoryProxy;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactoryBuilder;
import com.belnonex.campus.framework.service.ServiceFactoryContext;
import com.belnonex.campus.framework.service.ServiceInitialization;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * DAOファクトリーのビルダークラス。<br>
 * ServiceFactoryBuilderを拡張し、ServiceInitialization管理機能を追加した。
 * @see ServiceFactoryBuilder
 */
public class DAOFactoryBuilder extends ServiceFactoryBuilder {
	/** ServiceInitialization定義の設定キー */
	private static final String SERVICE_INITIALIZATION_KEY = "initial";
	
	/** ServiceInitializationクラスの設定保持 */
	private List<ServiceInitialization> initialList;
	
	/**
	 * コンストラクタ
	 */
	public DAOFactoryBuilder() {
		// initialList is filled at construction, so decorateFactory can iterate it without a null
		// check.
		initServiceInitialization();
	}

	/**
	 * ServiceInitializationクラスの初期化。
	 */
	void initServiceInitialization() {
		initServiceInitialization(ResourceUtil.getURL(DAOFactoryBuilder.class, "properties"));
	}

	/**
	 * フレームワーク内部設定ファイルより、ServiceInitializationクラスの設定をロードする。
	 * @param configURL 設定ファイル
	 * @throws IllegalArgumentException URLがnullの場合
	 */
	void initServiceInitialization(URL configURL) throws IllegalArgumentException {
		// This overload lets another configuration URL be supplied; a null URL is rejected before
		// any stream is opened.
		Assert.notNull(configURL, "configURLにnullを指定することはできません");
		InputStream in = URLUtil.urlToInputStream(configURL);		
		ConfigurationProperties config = new ConfigurationProperties(in);
		// The value under "initial" is read as an array of class names, one per initialization to
		// create.
		String[] serviceInitializationNames = config.getStringArray(SERVICE_INITIALIZATION_KEY);
		logger.info("サービス初期化クラスを設定します。");
		// Each configured name is turned into a ServiceInitialization instance by
		// ObjectUtil.getInstanceList.
		initialList = ObjectUtil.getInstanceList(serviceInitializationNames, ServiceInitialization.class, true);
		logger.info("サービス初期化クラスを設定しました。");
	}

	/**
	 * 保持しているServiceInitializationのリストを取得する。
	 * @return ServiceInitializationのリスト
	 */
	List<ServiceInitialization> getServiceInitializationList() {
		return initialList;
	}
	
	/**
	 * InitilizationServiceFactoryProxyでファクトリをラップし、その後Injectorとinit系の設定を行う。
	 */
	@Override
	protected ServiceFactory decorateFactory(ServiceFactory factory, ServiceFactoryContext factoryContext) {
		
		InitializationServiceFactoryProxy newFactory = new InitializationServiceFactoryProxy(factory);

		// The injector gets the proxy rather than the raw factory, so the lookups it makes go
		// through the wrapper. It is registered before the configured initializations.
		newFactory.addServiceInitialization(new DAOInjector(newFactory));
		
		// 外部設定のInitializationをリストへ追加
		for(ServiceInitialization initial : initialList) {
			// The same instances are added to every factory decorated by this builder, not fresh
			// copies per factory.
			newFactory.addServiceInitialization(initial);
		}
		
		return newFactory;
	}

}
