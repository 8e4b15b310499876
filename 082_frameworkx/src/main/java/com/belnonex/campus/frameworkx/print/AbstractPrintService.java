/*
 * Builds the PrintProperties for a print request from the service's configured properties merged
 * with the properties carried by the request. The request's map is copied into ExtendedProperties,
 * combined with the service properties, and narrowed to the "PrintProperties" subset. Each
 * remaining key is treated as the name of a PrintProperties int field, resolved by reflection, and
 * set with its value. The media directory is then added when the request has one. Props start
 * empty until setProperties is called.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.framework.service.ServicePropertiesAccessible;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.systemwalker.outputassist.connector.ConnectorException;
import com.belnonex.systemwalker.outputassist.connector.PrintProperties;

import java.lang.reflect.Field;
import java.util.Map;

import org.apache.commons.collections.ExtendedProperties;

/**
 * 帳票出力サービスの抽象クラス.
 */
public abstract class AbstractPrintService implements ServicePropertiesAccessible {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(AbstractPrintService.class);

	/** 印刷設定ファイルプロパティ */
	private ConfigurationProperties props = ConfigurationProperties.getEmptyProperties();

	public ConfigurationProperties getProperties() {
		return props;
	}

	public void setProperties(ConfigurationProperties props) {
		this.props = props;
	}

	/**
	 * 印刷情報を取得します.
	 * PrintPropertiesを取得します。
	 * @param request 印刷情報が設定されたリクエスト
	 *
	 * @return 設定済のPrintProperties
	 * @throws PrintFailedException 指定された設定項目がPrintPropertiesの定義外だった場合
	 */
	protected PrintProperties getPrintProperties(PrintRequest request) {

		// The merged set holds both the configured properties and the request's properties.
		ConfigurationProperties requestedProps = getMergedProperties(request);

		PrintProperties printProps = new PrintProperties();
		try {
			logger.debug("印刷プロパティ（追加指定[class=%s]）======================================", new Object[]{this.getClass().getName()});
			for (String key : requestedProps.getKeys()) {
				String value = requestedProps.getString(key);
				logger.debug("  [key=%s,value=%s]", new Object[]{key, value});
				// Every key must name a PrintProperties field, or the whole build fails with
				// FW-00028.
				printProps.setProperty(convertPrintPropertiesKeyStringToInt(key, printProps), value);
			}
			logger.debug("===========================================================================", new Object[]{});


			// The media directory is set after the merged properties, so it takes the value from
			// the request.
			setMediaFilePathsProperty(request, printProps);

		} catch (ConnectorException e) {

			logger.fatal(e, "帳票出力条件設定時にエラーが発生しました", new Object[]{});
			// Only ConnectorException is caught here, while the unchecked FW-00028 failure passes
			// through unchanged.
			throw new PrintFailedException("FW-00027", e, new Object[]{requestedProps});
		}

		return printProps;
	}

	/**
	 * 文字列をPrintProperties定数に変換する<br>
	 * リフレクションにてPrintPropertiesの定数値を取得する
	 * @param strKey プロパティキー文字列
	 * @param printProps PrintProperties
	 * @return 指定されたキー文字列に対応するPrintProperties定数
	 */
	private int convertPrintPropertiesKeyStringToInt(String strKey, PrintProperties printProps) {
		try {
			Field field = PrintProperties.class.getField(strKey);
			// Passing the instance lets this read both static and instance int fields.
			return field.getInt(printProps);
		} catch (Exception e) {
			logger.fatal(e, "指定されたキーは、PrintPropertiesのフィールド名として定義されていません[key=%s]", new Object[]{strKey});
			// Any failure, such as an unknown name or a non-int field, becomes
			// PrintFailedException carrying the key.
			throw new PrintFailedException("FW-00028", e, new Object[]{strKey});
		}
	}

	/**
	 * サービスプロパティと追加指定プロパティをマージして返します.
	 * @param request 印刷リクエスト
	 * @return マージ済みプロパティ
	 */
	private ConfigurationProperties getMergedProperties(PrintRequest request) {

		Map<String,String> requestedProperties = request.getProperties();

		// requestedPropertiesで動的に指定されたPrintPropertiesと、設定ファイルで設定されたPrintPropertiesをマージ
		ExtendedProperties mergedProps = new ExtendedProperties();
		// Request entries are copied as plain strings with no prefix added.
		for (Map.Entry<String,String> entry : requestedProperties.entrySet()) {
			mergedProps.setProperty(entry.getKey(), entry.getValue());
		}
		// The subset step keeps only keys under "PrintProperties", and those keys then go to the
		// reflection lookup.
		return this.getProperties().combine(new ConfigurationProperties(mergedProps)).getSubset("PrintProperties");
	}

	private void setMediaFilePathsProperty(PrintRequest request, PrintProperties printProps) throws ConnectorException {
		// メディアファイル格納ディレクトリ（3）を設定
		if(StringUtil.notEmpty(request.getMediaDir())){
			// The property is skipped when the directory is empty, so it is not set when no media
			// files were written.
			printProps.setProperty(3, request.getMediaDir());
		}


	}
}
