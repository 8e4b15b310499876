/*
 * Sets up HTTPS connections for this client handler, and does it at construction time. The
 * constructor stores the trust store path and then configures `HttpsURLConnection` defaults. A
 * hostname verifier that accepts every host is installed in every case. A non-empty path is handed
 * to the JVM through the `javax.net.ssl.trustStore` system property; otherwise a default socket
 * factory whose trust manager accepts any certificate chain is installed. Because these are
 * JVM-wide static defaults, each new instance overwrites what an earlier one set.
 */
package com.belnonex.campus.framework.app.http.client;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * 「https」プロトコル アプリケーションサービス ハンドラ
 */
public class HttpsClientServiceHandler extends HttpClientServiceHandler {
	private static final Logger logger = Logger.getLogger(HttpsClientServiceHandler.class);

	private String trustStore;

	public HttpsClientServiceHandler(String url, String factoryName, String serviceName, Class serviceClass, String trustStore)
			throws IllegalArgumentException {
		super(url, factoryName, serviceName, serviceClass);
		// The trust store must be stored before `initializeSSLConfiguration` runs, because that
		// method reads it back through `getTrustStore`.
		setTrustStore(trustStore);
		initializeSSLConfiguration();
	}

	public String getTrustStore() {
		return trustStore;
	}

	public void setTrustStore(String trustStore) {
		this.trustStore = trustStore;
	}

	private void initializeSSLConfiguration() {
		// The hostname verifier is installed whether or not a trust store is given, so host checks
		// are relaxed in both branches below.
		trustAllHostname();

		if (StringUtil.notEmpty(this.getTrustStore())) {
			logger.info("SSL通信において使用する証明書[%s]", getTrustStore());
			// JSSE reads this property when the default SSL context is first created, so it only
			// takes effect if no HTTPS connection has initialised that context yet.
			System.setProperty("javax.net.ssl.trustStore", this.getTrustStore());
		} else {
			trustAllCerts();
		}
	}

	/**
	 * 全てのホスト名を信頼するよう設定.
	 */
	public void trustAllHostname() {
		HostnameVerifier hv = new HostnameVerifier() {
			public boolean verify(String urlHostName, SSLSession session) {
				logger.info("Verify URL Host[%s] SSLSessionPeerHost[%s]", urlHostName, session.getPeerHost());
				// Accepts every host and only logs the pair of names being compared.
				return true;
			}
		};

		logger.warn("SSL通信において、全てのホスト名を信頼するように設定されます。");
		HttpsURLConnection.setDefaultHostnameVerifier(hv);
	}

	/**
	 * 全ての証明書を信頼するよう設定.
	 */
	public void trustAllCerts() {
		try {
			SSLContext sc = SSLContext.getInstance("SSL");
			TrustManager[] tm = { new X509TrustManager() {
				public java.security.cert.X509Certificate[] getAcceptedIssuers() {
					return null;
				}

				public void checkClientTrusted(X509Certificate[] cert, String str) {
				}

				// Returning without throwing means any server certificate chain, including an
				// empty one, is treated as trusted.
				public void checkServerTrusted(X509Certificate[] cert, String str) {
				}
			} };
			// A null key manager array means no client certificate is offered.
			sc.init(null, tm, new java.security.SecureRandom());
			SSLSocketFactory sslSocketFactory = sc.getSocketFactory();

			logger.warn("SSL通信において、証明書を用ずに全ての接続を信頼するように設定されます。");
			HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);

		} catch (Exception e) {
			logger.fatal(e, "SSLSocketFactoryの生成に失敗しました");
			// Rethrown unchecked so that the constructor fails instead of leaving the default
			// socket factory unchanged.
			throw new RuntimeException(e);
		}
	}


	@Override
	public String getName() {
		return "HTTPS";
	}

}
