/*
 * Limits the HTTP client factory to a fixed set of service interfaces. Only a lookup whose class
 * is, or directly implements, one of those interfaces gets a proxy, and every other lookup fails
 * with ServiceCreateFailedException. The set is filled at construction, either from a properties
 * resource found next to this class or from names a subclass passes in. Names that do not load, or
 * that are not interfaces, are logged and dropped. Proxies are built with
 * SessionlessHttpClientServiceHandler instead of the parent's handler.
 */
package com.belnonex.campus.framework.app.http.client;

import com.belnonex.campus.framework.service.ServiceCreateFailedException;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * サービスクライアントを提供するファクトリクラスです。<br>
 * 本クラスは、転送対象のサービスのみを転送します。<br>
 * クラスを自動転送対象とするか否かの判断は本クラス内で判断し、対象でない場合は、
 * ServiceCreateFailedExceptionをスローします。<br>
 *
 */
public class HttpTransferServiceFactory extends HttpClientServiceFactory {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(HttpTransferServiceFactory.class);

	/** 転送サービス登録用プロパティファイルキー */
	private static final String TRANSFER_SERVICE_KEY = "transfer.service";

	/** 転送対象のインターフェースクラスのset */
	private Set<Class> transferServiceInterfaceClasses;

	/**
	 * コンストラクタ<br>
	 * 本クラス配置フォルダ直下のプロパティファイルから、転送対象のインターフェースを読み込みます。<br>
	 */
	public HttpTransferServiceFactory() {
		logger.info("%sが生成されました。", this.getClass().getName());

		initializeByProperties();
	}

	/**
	 * コンストラクタ<br>
	 * 直接転送対象のインターフェースクラスを指定したい場合に使用します。<br>
	 *
	 * @param transferServiceInterfaceNameList
	 *            転送対象のインターフェースクラス名のリスト
	 */
	protected HttpTransferServiceFactory(List<String> transferServiceInterfaceNameList) {
		logger.info("%sが生成されました。", this.getClass().getName());

		// Here the caller supplies the names directly and no resource is read; a null list fails
		// with NullPointerException at toArray.
		convertInterfaceNamesToClasses(transferServiceInterfaceNameList.toArray(new String[0]));
	}

	/**
	 * プロパティファイルから、自動転送対象とするサービスインターフェースを取得します。<br>
	 */
	private void initializeByProperties() {
		URL configURL = ResourceUtil.getURL(HttpTransferServiceFactory.class, "properties");
		InputStream in = URLUtil.urlToInputStream(configURL);
		ConfigurationProperties config = new ConfigurationProperties(in);

		// The interface names are the values stored under the transfer.service key.
		String[] transferServiceInterfaceNames = config.getStringArray(TRANSFER_SERVICE_KEY);

		convertInterfaceNamesToClasses(transferServiceInterfaceNames);
	}

	/**
	 * クラス名をクラスオブジェクトに変換し、転送対象のインターフェース集合に格納します。<br>
	 * また、指定されたクラス名がインターフェースではない、存在しない場合は無視をします。<br>
	 *
	 * @param transferServiceInterfaceNames
	 *            転送対象とするクラス一覧を表すクラス名の配列
	 */
	private void convertInterfaceNamesToClasses(String[] transferServiceInterfaceNames) {
		// The set is replaced, not added to, so it holds only the names given in this call.
		transferServiceInterfaceClasses = new HashSet<Class>();
		for (String transferServiceInterfaceName : transferServiceInterfaceNames) {
			try {
				// Class.forName resolves through this class's defining loader. A name that fails
				// to load is caught below and only logged.
				Class transferServiceInterfaceClass = Class.forName(transferServiceInterfaceName);
				if (transferServiceInterfaceClass.isInterface()) {
					transferServiceInterfaceClasses.add(transferServiceInterfaceClass);
				} else {
					logger.warn("指定されたクラス名で表されるクラスはインターフェースではありません[%s]。無視します。", transferServiceInterfaceName);
				}
			} catch (Exception e) {
				// Because only a warning is logged, the factory keeps working with whichever names
				// did load. If none load, the set is empty and every lookup is refused.
				logger.warn("指定されたクラス名で表されるクラスは存在しません[%s]。無視します。", transferServiceInterfaceName);
			}
		}
	}

	/*
	 * (非 Javadoc)<br>
	 * @see
	 * com.belnonex.campus.framework.app.http.client.HttpClientServiceFactory
	 * #createProxyObject(java.lang.String, java.lang.Class)
	 */
	@Override
	protected Object createProxyObject(String name, Class<?> clazz) {
		// Only the handler type differs from the parent's createProxyObject. The loader and the
		// interface array are chosen the same way.
		HttpClientServiceHandler hander = new SessionlessHttpClientServiceHandler(this.getUrl(), this.getFactoryName(),
				name, clazz);
		Object proxy = Proxy.newProxyInstance(HttpClientServiceFactory.class.getClassLoader(),
				new Class[] { clazz }, hander);
		return proxy;
	}

	/*
	 * (非 Javadoc)<br>
	 * @see com.belnonex.campus.framework.app.http.client.
	 * HttpClientServiceFactory#getServiceObjectByName(java.lang.String, java.lang.Class)
	 */
	@Override
	protected <T> T getServiceObjectByName(String name, Class<T> clazz) throws ServiceCreateFailedException,
			IllegalArgumentException, IllegalStateException {
		// The transfer check runs before the parent's null and URL checks, so a refused class
		// never reaches them.
		if (isTransferService(clazz)) {
			logger.debug("通信対象のサービスです[name=%s, class=%s]", name, clazz.getName());
			return super.getServiceObjectByName(name, clazz);
		} else {
			// Unlike the parent's wrapped failures, this refusal has no cause, but it uses the
			// same FW-00001 code.
			throw new ServiceCreateFailedException("FW-00001", name);
		}
	}

	/**
	 * 与えられたクラスが通信対象クラスであるかを判定します。<br>
	 * 1)インターフェースであり、自分自身が通信対象クラスに含まれている場合はtrue<br>
	 * 2)直接実装、または継承しているインターフェースのいずれかが、通信対象クラスに含まれている場合はtrue<br>
	 * それ以外の場合はfalseを返します。<br>
	 *
	 * @param clazz
	 *            サービスインターフェースのクラス
	 * @return 判定結果
	 */
	protected boolean isTransferService(Class<?> clazz) {
		// インターフェースで通信対象クラスに含まれている場合はtrue
		if (clazz.isInterface()) {
			if (transferServiceInterfaceClasses.contains(clazz)) {
				return true;
			}
		}

		// 自身のインターフェースについて、通信対象クラスに含まれている場合はtrue
		Class[] interfaceClasses = clazz.getInterfaces();
		// getInterfaces lists only directly declared interfaces. With A registered, interface B
		// extends A and class C implements A both pass, but interface D extends B, or a subclass
		// of C, does not.
		for (Class interfaceClass : interfaceClasses) {
			if (transferServiceInterfaceClasses.contains(interfaceClass)) {
				return true;
			}
		}

		logger.debug("通信対象のサービスではありません[target=%s]", clazz.getName());

		return false;
	}

}
