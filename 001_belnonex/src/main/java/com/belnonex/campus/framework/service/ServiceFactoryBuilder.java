/*
 * Builds named ServiceFactory objects from an XML definition file parsed with Commons Digester,
 * with this builder pushed as the root of the Digester stack so that the parse acts on it. Each
 * ServiceFactoryContext added during the build has its LinkedServiceFactory list chained parent by
 * parent. The head of the chain is passed to the subclass's decorateFactory, and the result is
 * stored under the context's name, or under SystemDefaultService when the context has no name.
 * After parsing, a non-empty default name must match a registered factory, and the builder is then
 * fixed. Once fixed, setDefaultName and addFactoryContext reject calls. Lookups by name fall back
 * to the default-named factory.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.xml.SimpleClassEntityResolver;
import com.belnonex.campus.framework.util.xml.SimpleErrorHandler;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;

/**
 * XMLファイルからServiceFactoryインスタンスの構築を行うファクトリ。<br>
 * 定義ファイルはDigesterのルールファイルに従う。
 */
public abstract class ServiceFactoryBuilder {

	/**
	 * デフォルトの定義ファイルパス<code>ApplicationConfiguration.xml</code>
	 */
	public static final String DEFAULT_FILE_PATH = "ApplicationConfiguration.xml";
	/**
	 * システムデフォルトの名前設定なしを表す定数<code>SystemDefaultService</code>
	 */
	public static final String SYSTEM_DEFAULT_FACTORY_NAME = "SystemDefaultService";
	/**
	 * 本クラスのLogger
	 */
	protected final Logger logger = Logger.getLogger(this.getClass());
	/**
	 * セットされたServiceFactoryのMap
	 */
	private final Map<String, ServiceFactory> serviceFactoryMap = new HashMap<String, ServiceFactory>();
	/**
	 * 標準のServiceFactoryの名前
	 */
	private String defaultName;
	/**
	 * 変更不能状態のフラグ
	 */
	private boolean fixed = false;

	/**
	 * デフォルトの設定ファイル（ApplicationConfiguration.xml）を読み込んでServiceFactoryを構築します。
	 * 
	 * @return 本インスタンス
	 * @throws IllegalArgumentException
	 *             filePathがnullの場合
	 */
	public ServiceFactoryBuilder build() throws IllegalArgumentException {
		// Same as build(filePath) with ApplicationConfiguration.xml, so it carries the same
		// exceptions.
		return build(DEFAULT_FILE_PATH);
	}

	/**
	 * filePathで示されるファイルを読み込んでServiceFactoryを構築します。
	 * 
	 * @param filePath
	 *            定義ファイルのパス
	 * @return 本インスタンス
	 * @throws IllegalArgumentException
	 *             filePathがnullの場合
	 * @throws ServiceBuildFailedException
	 *             Digesterの処理で例外が発生した場合
	 */
	public ServiceFactoryBuilder build(String filePath) throws IllegalArgumentException, ServiceBuildFailedException {
		// Checked before resolving, so a null path fails here and not inside ResourceUtil.
		Assert.notNull(filePath, "定義ファイルを示すfilePathがnullです。");

		URL url = ResourceUtil.getURL(filePath);
		logger.info("アプリケーション定義ファイル=[%s]\n", url.getFile());
		InputStream in = URLUtil.urlToInputStream(url);
		logger.info("サービスファクトリのビルドを開始します[filepath=%s]", filePath);

		// The rule set comes from getRuleURL, so a subclass that overrides it changes how the
		// definition file is mapped onto this builder.
		Digester digester = DigesterLoader.createDigester(getRuleURL());
		// The DTD is resolved relative to ServiceFactoryBuilder itself, while rule.xml is resolved
		// relative to the runtime subclass.
		digester.setEntityResolver(new SimpleClassEntityResolver(ServiceFactoryBuilder.class, "rule.dtd"));
		digester.setValidating(false);
		digester.setErrorHandler(new SimpleErrorHandler(filePath));

		try {
			// Any exception from the parse is wrapped as FW-00004 with the path, including an
			// IllegalStateException that setDefaultName or addFactoryContext raise on a fixed
			// builder.
			digester.push(this);
			digester.parse(in);
		} catch (Exception e) {
			throw new ServiceBuildFailedException("FW-00004", e, filePath);
		}

		// A null or empty default name passes. A default name of "web" with only "batch"
		// registered throws FW-00005, and the builder then stays unfixed.
		if (StringUtil.notEmpty(getDefaultName()) && !serviceFactoryMap.containsKey(getDefaultName())) {
			throw new ServiceBuildFailedException("FW-00005", getDefaultName());
		}
		// Set only after every check has passed, which freezes both the default name and the
		// factory map.
		fixed = true;
		logger.info("サービスファクトリのビルドが完了しました[filepath=%s]", filePath);

		return this;
	}

	/**
	 * 引数の値を標準のServiceFactoryの名前に設定します。
	 * 
	 * @param defaultName
	 *            標準のServiceFactory名
	 * @throws IllegalStateException
	 *             本インスタンスが変更不能状態の場合
	 */
	public void setDefaultName(String defaultName) throws IllegalStateException {
		Assert.state(!fixed, "変更不能状態において標準ファクトリ名の変更は実行できません");
		this.defaultName = defaultName;
	}

	/**
	 * 標準のファクトリ名を取得します。
	 */
	public String getDefaultName() {
		return defaultName;
	}

	/**
	 * <code>SystemDefaultService</code>で登録されたServiceFactoryを取得します。
	 * 
	 * @return システムのServiceFactory
	 * @throws IllegalArgumentException システムデフォルトのファクトリが登録されていない場合
	 */
	public ServiceFactory getFactory() throws IllegalArgumentException {
		// Because the lookup falls back to the default-named factory, this returns that factory
		// when SystemDefaultService was never registered but a default name is set.
		try {
			return getFactory(SYSTEM_DEFAULT_FACTORY_NAME);
		} catch (IllegalArgumentException exp) {
			throw new IllegalArgumentException("システムデフォルト(名前定義なし）のサービスファクトリが定義されていません", exp);
		}
	}

	/**
	 * 名前で示されるServiceFactoryを取得します。該当する名前が登録されていない場合は、
	 * 標準のServiceFactoryが取得されます。
	 * 
	 * @param name
	 *            ServiceFactory名
	 * @return ServiceFactoryインスタンス
	 * @throws IllegalArgumentException nameがnullの場合
	 */
	public ServiceFactory getFactory(String name) throws IllegalArgumentException {
		// Uses the builder's own map, so the default name was checked against these keys by build.
		return getFactory(name, serviceFactoryMap);
	}

	/**
	 * LinkedServiceFactoryのリストから構築された初段のServiceFactoryを装飾します。<br>
	 * ServiceFactoryBuilderのサブクラス側で本メソッドを実装しなければなりません。
	 * 
	 * @param serviceFactory
	 *            初段のServiceFactory
	 * @param factoryContext
	 *            ServiceFactoryのデータを持つオブジェクト
	 * @return 装飾後のServiceFactory
	 */
	protected abstract ServiceFactory decorateFactory(ServiceFactory serviceFactory, ServiceFactoryContext factoryContext);

	/**
	 * ServiceFactoryスキーマ定義ファイルのURLを返します。デフォルトではクラス階層でrule.xmlとして定義されたリソースを指します。
	 * スキーマファイルを差し替える場合はオーバーライドして適切なURLを返して下さい。
	 * 
	 * @return Digestルールファイルのパス
	 */
	protected URL getRuleURL() {
		// Resolved against this.getClass(), so each subclass finds rule.xml beside itself.
		return ResourceUtil.getURL(this.getClass(), "rule.xml");
	}

	/**
	 * 名前で示されるServiceFactoryを取得します。
	 * 
	 * @param name
	 *            ServiceFactory名
	 * @param factoryMap
	 *            ServiceFactoryのMap
	 * @return ServiceFactoryインスタンス
	 * @throws IllegalArgumentException nameがnullの場合
	 */
	protected ServiceFactory getFactory(String name, Map<String, ServiceFactory> factoryMap) throws IllegalArgumentException {
		Assert.notNull(name, "nameがnullのサービスファクトリは取得できません。");

		// An exact name wins over the default. For example, with "batch" and "web" registered and
		// default "web", asking for "batch" returns the "batch" factory.
		if (factoryMap.containsKey(name)) {
			logger.debug("サービスファクトリの取得に成功しました[name=%s]", name);
			return factoryMap.get(name);
		} else if (StringUtil.notEmpty(getDefaultName())) {
			logger.debug("指定された名前[name=%s]でサービスファクトリは登録されていません。標準のサービスファクトリを返します[defaultName=%s]", name, getDefaultName());
			// Asking for "admin" in the example above returns the "web" factory.
			return factoryMap.get(getDefaultName());
		}

		logger.error("指定された名称[name=%s]でサービスファクトリが登録されておらず、標準サービスファクトリも設定されていません", name);
		// Reached only when the name is unregistered and the default name is null or empty.
		throw new ServiceCreateFailedException("FW-00006", name);
	}

	/**
	 * ServiceFactoryBuilderで管理されているServiceFactoryのリストに対してファクトリ情報を追加する。
	 * 
	 * @param factoryContext
	 *            ServiceFactoryのデータ持つオブジェクト
	 * @throws IllegalArgumentException
	 * @throws IllegalStateException
	 */
	public synchronized void addFactoryContext(ServiceFactoryContext factoryContext) throws IllegalStateException {
		Assert.state(!fixed, "変更不能状態においてファクトリ情報の追加は実行できません");

		ServiceFactory baseFactory = null;
		LinkedServiceFactory childFactory = null;

		// Links the list in order, with childFactory holding the previous element. For [A, B, C],
		// A becomes the base, A gets parent B, and B gets parent C. An empty list leaves
		// baseFactory null when it reaches decorateFactory.
		for (LinkedServiceFactory factory : factoryContext.getFactoryList()) {
			if (baseFactory == null) {
				baseFactory = factory;
			} else {
				childFactory.setParent(factory);
			}
			childFactory = factory;
		}
		// Decoration wraps the head of the already linked chain, and the decorated object is what
		// gets stored.
		baseFactory = decorateFactory(baseFactory, factoryContext);

		String factoryName = null;
		if (factoryContext.getName() != null) {
			// Only an unnamed context may map to the reserved name.
			Assert.isFalse(factoryContext.getName().equals(SYSTEM_DEFAULT_FACTORY_NAME), //
					String.format("%sはシステムで予約されているシステムデフォルトのファクトリ名です。個別に指定することはできません。", SYSTEM_DEFAULT_FACTORY_NAME));

			factoryName = factoryContext.getName();
		} else {
			factoryName = SYSTEM_DEFAULT_FACTORY_NAME;
		}

		// An existing entry is replaced, so with two unnamed contexts the last one added wins.
		serviceFactoryMap.put(factoryName, baseFactory);

		logger.debug("管理するサービスファクトリを追加しました[name=%s][factory=%s]", factoryName, baseFactory);
	}
}
