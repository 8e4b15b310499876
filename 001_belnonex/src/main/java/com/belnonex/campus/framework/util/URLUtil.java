package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 *
 * URLを処理する、便利メソッド群を提供するユーティリティクラスです。
 * 
 */
public final class URLUtil {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(URLUtil.class);

	/** URLのパラメータを定義する区切り文字 */
	private static final String URL_PARAM_DELIMITER = "&";
	/** URLのパラメータを開始する開始文字 */
	private static final String URL_PARAM_START = "?";
	/** URLのパラメータを定義する＝記号 */
	private static final String URL_PARAM_EQUAL = "=";

	/**
	 * コンストラクタ
	 */
	private URLUtil() {
	}

	/**
	 * {@link URL}を{@link InputStream}に変換します。 <br>
	 * 引数nullは許可しない。
	 * 
	 * @param url
	 *            入力ストリームに変換するURL
	 * @return 変換したInputStream
	 * @throws NullPointerException
	 *             url引数がnullの場合
	 * @throws ConvertFailedException
	 *             引数のURLからInputStreamの変換に失敗した場合
	 */
	public static final InputStream urlToInputStream(final URL url) throws NullPointerException,
			ConvertFailedException {
		Assert.notNull(url, "urlにnullを指定することはできません");
		try {
			return url.openStream();
		} catch (IOException e) {
			logger.warn(e, "URL[%s] can't convert to the input stream", url.getPath());
			throw new ConvertFailedException("FW-C-0010", url, e);
		}
	}

	/**
	 * 指定したURLを{@link File}に変換します。<br>
	 * 指定したURLが指すファイルが存在しない場合は例外をスローします。 <br>
	 * 引数nullは許可しない。
	 * 
	 * @param url
	 *            変換するURL
	 * @return 指定したURLを表す{@link File}
	 * @throws NullPointerException
	 *             url引数がnullの場合
	 * @throws ConvertFailedException
	 *             引数のURLが指すファイルが存在しない場合
	 */
	public static final File urlToFile(final URL url) throws NullPointerException, ConvertFailedException {
		Assert.notNull(url, "urlにnullを指定することはできません");
		File file = new File(getFileName(url));
		if (file.exists()) {
			return file;
		}

		logger.warn("URL[%s]で示されるファイル[%s]が見つかりません。", url.getPath(), file.getAbsolutePath());
		throw new ConvertFailedException("FW-C-0011", url);
	}

	/**
	 * {@link File}を{@link URL}に変換します。<br>
	 * 引数nullは許可しない。
	 * 
	 * @param file
	 *            変換するファイル
	 * @return 変換したURL
	 * @throws NullPointerException
	 *             file引数がnullの場合
	 * @throws ConvertFailedException
	 *             {@link MalformedURLException}をラップした例外をスローする。
	 */
	public static final URL fileToURL(final File file) throws NullPointerException, ConvertFailedException {
		Assert.notNull(file, "fileにnullを指定することはできません");
		try {
			return file.toURL();
		} catch (MalformedURLException e) {
			throw new ConvertFailedException("FW-C-0012", file, e);
		}
	}

	/**
	 * URLからファイル名を取得する
	 * @param url URL
	 * @return ファイル名
	 */
	public static String getFileName(final URL url) {
		String file = url.getFile();
		try {
			// URLエンコードされたパスを復号する
			return URLDecoder.decode(file, "UTF8");
		} catch (UnsupportedEncodingException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 *
	 * URLにパラメータを追記します。
	 *
	 * @param url
	 *            URL
	 * @param param
	 *            追記するパラメータ
	 * @return パラメータが追加されたURL
	 * @throws IllegalArgumentException
	 *             urlにnullを指定した場合
	 */
	public static final String appendURLParams(final String url, final String... param) throws IllegalArgumentException {
		Assert.notNull(url, "urlにnullを指定することはできません");

		if (param.length <= 0) {
			return url;
		}

		StringBuilder sb = new StringBuilder();
		sb.append(url);
		if (!url.contains(URL_PARAM_START) && !url.endsWith(URL_PARAM_START)) {
			sb.append(URL_PARAM_START);
		}
		if (!sb.toString().endsWith(URL_PARAM_START) && !sb.toString().endsWith(URL_PARAM_DELIMITER)) {
			sb.append(URL_PARAM_DELIMITER);
		}

		sb.append(StringUtil.stringArrayToDelimitedList(param, URL_PARAM_DELIMITER));

		return sb.toString();
	}

	/**
	 *
	 * URLにパラメータを追記します。
	 *
	 * @param url
	 *            URL
	 * @param includeNullValue
	 *            キーはあるが値が未設定の場合に追記を行うかどうか
	 * @param key
	 *            パラメータのキー
	 * @param value
	 *            パラメータの値
	 * @return パラメータが追加されたURL
	 * @throws IllegalArgumentException
	 *             url,keyにnullを指定した場合
	 */
	public static final String appendURLParam(final String url, final boolean includeNullValue, final String key,
			final String value) throws IllegalArgumentException {
		Assert.notNull(url, "urlにnullを指定することはできません");
		Assert.notNull(key, "keyにnullを指定することはできません");

		if (!includeNullValue) {
			if (StringUtil.isEmpty(value)) {
				// nullであるため、設定値はそのまま返す
				return url;
			}
		}
		if (StringUtil.isEmpty(value)) {
			return appendURLParams(url, key + URL_PARAM_EQUAL);
		} else {
			return appendURLParams(url, key + URL_PARAM_EQUAL + value);
		}
	}

	/**
	 *
	 * URLにパラメータを追記します。
	 *
	 * @param url
	 *            URL
	 * @param params
	 *            追記するパラメータ
	 * @return パラメータが追加されたURL
	 */
	public static final String appendURLParams(final String url, final Collection<String> params) {
		return appendURLParams(url, params.toArray(new String[0]));
	}

	/**
	 *
	 * URLにパラメータマップの内容を追記します。
	 *
	 * @param url
	 *            URL
	 * @param includeNullValue
	 *            キーはあるが値が未設定の場合に追記を行うかどうか
	 * @param paramMap
	 *            追記するパラメータ
	 * @return パラメータが追加されたURL
	 */
	public static final String appendURLParamMap(final String url, final boolean includeNullValue,
			final Map<String, String> paramMap) {

		List<String> paramList = new ArrayList<String>();

		for (Map.Entry<String, String> entry : paramMap.entrySet()) {
			if (!includeNullValue) {
				if (!StringUtil.notEmpty(entry.getValue())) {
					// nullであるため、追記しない
					continue;
				}
			}

			if (StringUtil.isEmpty(entry.getValue())) {
				paramList.add(entry.getKey() + URL_PARAM_EQUAL);
			} else {
				paramList.add(entry.getKey() + URL_PARAM_EQUAL + entry.getValue());
			}
		}
		return appendURLParams(url, paramList);
	}
}
