/*
 * Sets up Log4j from a classpath configuration file, trying log4j.xml first and log4j.properties
 * second. The two overloads that take arguments only check those arguments. Logger calls the
 * no-argument form once, from its static initializer.
 */
package com.belnonex.campus.framework.util.logging;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceNotExistException;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;

import org.apache.log4j.PropertyConfigurator;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * Log4jの設定をするクラスです。
 * 
 */
public final class Log4jConfigurator {

	/**
	 * コンストラクタ
	 */
	private Log4jConfigurator() {
	}
	
	/**
	 * 指定したリソースの引数検証のみを行います。設定の読み込みは行いません。
	 * @param resource リソースのパス
	 * @throws IllegalArgumentException resourceにnullが渡された場合
	 */
	public static final void configure(final String resource) {
		
		Assert.notNull(resource, "resourceにnullを指定することはできません");
		
		
	}
	
	/**
	 * 指定したリソースと時間間隔の引数検証のみを行います。設定の読み込みは行いません。<br>
	 * @param resource リソースのパス
	 * @param delay リソースの再読み込みを調査する時間間隔(ミリ秒単位)
	 * @throws IllegalArgumentException resourceにnullを渡した場合 / delayに0未満の値を指定した場合
	 */
	public static final void configure(final String resource,final long delay) {
		
		Assert.notNull(resource, "resourceにnullを指定することはできません");
		// A delay of 0 passes the check; only negative values are rejected.
		Assert.isTrue(delay >= 0, "delayには0以上の数値を指定する必要があります。");
		
	}

	/**
	 * アプリケーション内のロギング設定を行います。<br>
	 * 設定ファイルは以下の順で検索され、見つかったものを適用します。<br>
	 * <ol>
	 * <li>log4j.xml</li>
	 * <li>log4j.properties</li>
	 * </ol>
	 * 設定ファイルが見つからない場合はメッセージを出力するのみです。
	 */
	public static final void configure() {
		try{
			String xmlPath = "log4j.xml";
			// The ResourceNotExistException raised when the file is missing is what sends control
			// to the properties fallback. The URL is used only for the console message.
			URL url = ResourceUtil.getURL(xmlPath);
			System.out.printf("log4j conf[%s]\n", url.toString());
			
			// configureAndWatch also starts a Log4j watcher thread that rereads the file at
			// intervals, so edits take effect while the application runs.
			DOMConfigurator.configureAndWatch(xmlPath);
		}catch(ResourceNotExistException e){
			try{
				String propertiesPath = "log4j.properties";
				URL url = ResourceUtil.getURL(propertiesPath);
				System.out.printf("log4j conf[%s]\n", url.toString());
				
				PropertyConfigurator.configureAndWatch(propertiesPath);
			}catch(ResourceNotExistException ex){
				// When neither file is found, nothing is configured and Log4j is left to its own
				// default behaviour.
				System.out.println("Can't find log4j configuration file");
			}
		}
		
	}
	
}
