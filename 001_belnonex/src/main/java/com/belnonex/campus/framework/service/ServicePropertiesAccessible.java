package com.belnonex.campus.framework.service;

import com.belnonex.campus.framework.util.config.ConfigurationProperties;

/**
 * サービスオブジェクトがConfigurationProperties型のプロパティ情報を受け取るためのアクセッサーです。
 * 本インターフェイスを実装したオブジェクトには{@link ServicePropertiesInjector}によりプロパティ情報が設定されます。
 */
public interface ServicePropertiesAccessible {

	/**
	 * プロパティの情報を指定します。
	 * 
	 * @param properties
	 *            プロパティ情報
	 */
	public void setProperties(ConfigurationProperties properties);

	/**
	 * 設定されたプロパティ情報を取得します。
	 * 
	 * @return プロパティ情報
	 */
	public ConfigurationProperties getProperties();

}
