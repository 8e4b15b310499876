/*
 * Gives ConfigurationProperties to objects that implement ServicePropertiesAccessible and leaves
 * all other objects untouched. For each such object it loads optional resources located by the
 * object's class with the extensions xml and properties. It combines these onto the base
 * properties given at construction, then combines the result into any properties the object
 * already holds. A missing resource is skipped with a debug log. initialize runs the same
 * injection as a ServiceInitialization step.
 */
package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceNotExistException;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.logging.Logger;

import java.net.URL;

/**
 * サービスオブジェクトにプロパティ情報を注入します。
 * 本クラスではServicePropertiesAccessibleを実装しているオブジェクトのみ処理対象になります。<br>
 * 本クラスは、注入時に以下のリソースを読み込みます。<br>
 * <ol>
 * <li>オブジェクトのクラスに対応するXML形式のリソース</li>
 * <li>オブジェクトのクラスに対応するプロパティファイル形式のリソース</li>
 * </ol>
 * <p>
 * これらのリソースが存在しない場合でも正常に処理されます。
 */
public class ServicePropertiesInjector implements ServiceInitialization {

	/**
	 * オブジェクト毎のリソースファイル拡張子
	 */
	private static final String PROPERTIES_EXT = "properties";
	/**
	 * オブジェクト毎のXMLファイルの拡張子
	 */
	private static final String XML_EXT = "xml";
	/**
	 * 本クラスのLogger
	 */
	private static final Logger logger = Logger.getLogger(ServicePropertiesInjector.class);
	/**
	 * 基本プロパティ
	 */
	private final ConfigurationProperties baseProps;

	/**
	 * コンストラクタ。<br>
	 * 基本プロパティは空プロパティが指定されていると見なします。
	 */
	public ServicePropertiesInjector() {
		// With empty base properties, the result holds only the object's own resources.
		this(ConfigurationProperties.getEmptyProperties());
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param baseProps
	 *            基本になるConfigurationPropertiesオブジェクト
	 * @see #getBaseProperties()
	 * @throws IllegalArgumentException
	 *             baseProps=nullの場合
	 */
	public ServicePropertiesInjector(ConfigurationProperties baseProps) throws IllegalArgumentException {
		Assert.notNull(baseProps, "propsにnullを指定することはできません");
		this.baseProps = baseProps;
	}

	/**
	 * objがServicePropertiesAccessibleを実装している場合、基本プロパティとオブジェクト固有プロパティを結合した値を設定します。<br>
	 * 既にプロパティが設定されている場合は、既存のプロパティと結合した値を設定します。
	 * 
	 * @param obj
	 *            プロパティを設定するオブジェクト
	 * @throws IllegalArgumentException
	 *             obj==nullの場合
	 */
	public void inject(Object obj) throws IllegalArgumentException {
		Assert.notNull(obj, "objにnullを指定することはできません");
		// Objects that do not implement the interface pass through without error.
		if (obj instanceof ServicePropertiesAccessible) {
			ServicePropertiesAccessible spa = (ServicePropertiesAccessible) obj;
			logger.debug("サービスプロパティ情報を設定");

			ConfigurationProperties newProps = getServiceProperties(obj);
			// Existing properties are kept: the old set is combined with the new one rather than
			// replaced.
			if (spa.getProperties() != null) {
				ConfigurationProperties oldProps = spa.getProperties();
				spa.setProperties(oldProps.combine(newProps));
			} else {
				spa.setProperties(newProps);
			}
		}
	}

	/**
	 * 基本プロパティを取得します。
	 * 
	 * @return 基本になるConfigurationPropertiesオブジェクト
	 */
	ConfigurationProperties getBaseProperties() {
		return baseProps;
	}

	/**
	 * プロパティ設定対象とするオブジェクトの設定情報を返します。<br>
	 * オブジェクト固有のXML形式およびproperties形式のリソースを読み込み、基本プロパティに結合しています。
	 * 
	 * @param obj
	 *            プロパティ設定対象のオブジェクト
	 * @return 基本プロパティとオブジェクト固有プロパティを結合したプロパティ
	 */
	private ConfigurationProperties getServiceProperties(Object obj) {
		assert obj != null;

		// Starts empty, so a properties resource alone still yields a result when no XML resource
		// exists.
		ConfigurationProperties objProps = ConfigurationProperties.getEmptyProperties();
		try {
			URL url = ResourceUtil.getURL(obj.getClass(), XML_EXT);
			objProps = ConfigurationProperties.loadFromXML(URLUtil.urlToFile(url));
			logger.debug("  オブジェクト固有プロパティ[xml形式]を設定");
		} catch (ResourceNotExistException exp) {
			logger.debug("  オブジェクト固有プロパティ[xml形式]は存在しません。");
		}

		try {
			URL url = ResourceUtil.getURL(obj.getClass(), PROPERTIES_EXT);
			// The properties-format values are combined onto whatever the XML step produced.
			objProps = objProps.combine(new ConfigurationProperties(URLUtil.urlToInputStream(url)));
			logger.debug("  オブジェクト固有プロパティ[properties形式]を設定");
		} catch (ResourceNotExistException exp) {
			logger.debug("  オブジェクト固有プロパティ[properties形式]はありません。");
		}
		// Base properties come first in the combination, and the object's own values are combined
		// onto them.
		return baseProps.combine(objProps);
	}

	@Override
	public <T> T initialize(T service, Class<T> clazz) {
		inject(service);
		return service;
	}
}
