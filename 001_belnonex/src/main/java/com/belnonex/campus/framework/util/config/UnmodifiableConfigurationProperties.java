package com.belnonex.campus.framework.util.config;

import org.apache.commons.collections.ExtendedProperties;

/**
 * ConfigurationPropertiesの値を変更する操作をUnsupportedOperationExceptionにするクラスです。
 * 利便性向上の為にConfigurationPropertiesから継承していますが、
 * 継承から得た全メソッドが保有する意味についての保証はしません。
 */
class UnmodifiableConfigurationProperties extends ConfigurationProperties {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -7921675380331239638L;

	/**
	 * 指定されたExtendedPropertiesを使ってConfigurationPropertiesを初期化します。
	 * @param prop オブジェクトからコピーして初期化するConfigurationPropertiesのベースとなる ExtendedProperties
	 * @param prefix 設定値のプレフィクス
	 * @throws IllegalArgumentException propがnullの場合
	 */
	UnmodifiableConfigurationProperties(
			ExtendedProperties prop, String prefix) throws IllegalArgumentException {
		// The superclass constructor clones prop, so later changes to the source configuration do
		// not show here; the prefix is kept as given.
		super(prop, prefix);
	}

	/**
	 * このクラスでは、本メソッドはサポートされていません
	 *
	 * @param config
	 *            上書きロードするコンフィグレーション
	 * @throws UnsupportedOperationException
	 * 			常に送出します。
	 */
	@Override
	public ConfigurationProperties combine(ConfigurationProperties config) {
		// Inherited getters, getSubset and the other read operations stay available; only combine,
		// set and clear refuse.
		throw new UnsupportedOperationException("このクラスではプロパティ値の変更は許さ" +
				"れていません");
	}

	/**
	 * このクラスでは、値の追加はサポートされていません
	 *
	 * @throws UnsupportedOperationException 常に送出します。
	 */
	@Override
	public void set(String key, Object value) {
		throw new UnsupportedOperationException("このクラスではプロパティ値の変更は許さ" +
				"れていません");
	}

	/**
	 * このクラスでは、値のクリアはサポートされていません
	 *
	 * @throws UnsupportedOperationException 常に送出します。
	 */
	@Override
	public void clear() {
		throw new UnsupportedOperationException("このクラスではプロパティ値の変更は許さ" +
				"れていません");
	}
}
