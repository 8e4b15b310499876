/*
 * Authenticates a user against an LDAP directory using two binds. initialize copies the connection
 * settings from the properties into fields, which check reads later. check first binds with the
 * configured service account to test the connection, then searches below the base DN for the entry
 * whose configured attribute equals the escaped user ID. It then binds again as that entry's DN
 * with the user's password. Connection and search errors map to CONNECT_ERROR, a missing entry to
 * USER_NOTFOUND, a rejected bind to ILLEGAL_PASSWORD, and other failures to OTHER_ERROR. Password
 * change is reported as unsupported.
 */
package com.belnonex.campus.frameworkx.auth.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * LDAP認証
 *
 */
public class LDAPAuthentication extends AbstractAuthentication {

	// ロガー
	/** ロガー */
	private static final Logger logger = Logger
			.getLogger(LDAPAuthentication.class);

	// 接続先プロパティ
	/** プロパティ : SSLの設定 */
	private static final String SSL = "SSL";
	/** プロパティ : プロバイダURL情報 */
	private static final String PROVIDER_URL = "PROVIDER_URL";
	/** プロパティ : ベースDN */
	private static final String BASE_DN = "BASE_DN";
	/** プロパティ : セキュリティプリンシパル */
	private static final String SECURITY_PRINCIPAL = "SECURITY_PRINCIPAL";
	/** プロパティ : セキュリティクレデンシャル */
	private static final String SECURITY_CREDENTIALS = "SECURITY_CREDENTIALS";
	/** プロパティ : セキュリティ認証情報 */
	private static final String SECURITY_AUTHENTICATION = "SECURITY_AUTHENTICATION";
	/** プロパティ : UE */
	private static final String BASE_UE = "BASE_UE";
	/** プロパティ : タイムアウト */
	private static final String TIMEOUT = "TIMEOUT";
	/** SSL ON */
	private static final String SSL_ON = "ON";

	/** プロパティ : SSLの設定 */
	private String ssl;
	/** ベースDN */
	private String baseDn;
	/** プロバイダURL情報 */
	private String providerURL;
	/** セキュリティプリンシパル */
	private String securityPrincipal;
	/** セキュリティクレデンシャル */
	private String securityCredentials;
	/** セキュリティ認証情報 */
	private String securityAuthentication;
	/** UE */
	private String baseUe;
	/** タイムアウト */
	private String timeout;

	/**
	 * {@inheritDoc}
	 *
	 * @see com.belnonex.campus.frameworkx.auth.impl.AbstractAuthentication#initialize()
	 */
	@Override
	public void initialize() {
		ssl = getProperties().getString(SSL);
		logger.debug("property:ssl=%s", ssl);
		providerURL = getProperties().getString(PROVIDER_URL);
		logger.debug("property:providerURL=%s", providerURL);
		// Both DN values are read through getCommmaEscapedProperty, so each stays a single
		// comma-separated DN string.
		baseDn = getCommmaEscapedProperty(BASE_DN);
		logger.debug("property:baseDn=%s", baseDn);
		securityPrincipal = getCommmaEscapedProperty(SECURITY_PRINCIPAL);
		logger.debug("property:securityPrincipal=%s", securityPrincipal);
		securityCredentials = getProperties().getString(SECURITY_CREDENTIALS);
		// The credential itself is not logged; only a fixed mask is written.
		logger.debug("property:securityCredentials=%s", "********");
		securityAuthentication = getProperties().getString(
				SECURITY_AUTHENTICATION);
		logger.debug("property:securityAuthentication=%s",
				securityAuthentication);
		baseUe = getProperties().getString(BASE_UE);
		logger.debug("property:baseUe=%s", baseUe);
		// timeout is later put into JNDI Hashtables, which reject null values, so this property
		// must be set for check to work.
		timeout = getProperties().getString(TIMEOUT);
		logger.debug("property:timeout=%s", timeout);

		// 呼び出し元のinitialize()
		super.initialize();
	}

	/**
	 * プロパティから値を取得し、カンマをエスケープする
	 *
	 * @param key プロパティキー
	 * @return プロパティ値
	 */
	protected String getCommmaEscapedProperty(final String key) {
		// Rejoins the property's values with commas, e.g. values ou=people and o=example give
		// "ou=people,o=example".
		String[] values = getProperties().getStringArray(key);
		return StringUtil.stringArrayToDelimitedList(values, ",");
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.frameworkx.auth.Authentication#check(java.lang.String, java.lang.String)
	 */
	@Override
	public String check(String userId, String password)
			throws IllegalArgumentException {
		// env is shared across the service-account steps: initializeAdminEnvironment resets it,
		// setAuthInfo rebuilds it, and connect and setDN then bind with it.
		@SuppressWarnings("unchecked")
		Hashtable env = new Hashtable();
		// Stays null when the search finds no entry, and the private check turns that null into
		// USER_NOTFOUND.
		String userDN = null;

		try {
			initializeAdminEnvironment(env);// 初期化(特権環境用)

			// ldap://host:404等の形式からホスト名とポート番号を抽出する
			String host = getHost(providerURL);
			String port = getPort(providerURL, host);

			// setAuthInfo starts from initializeEnvironment, then adds the service account's
			// principal, credentials and auth type.
			setAuthInfo(securityPrincipal, securityCredentials,
					securityAuthentication, providerURL, env);// 認証情報設定

			// connect opens a context from env and closes it right away, so false means the
			// service-account bind itself failed. port must be a digit string for parseInt to
			// succeed.
			if (!connect(host, Integer.parseInt(port), env)) {// 接続
				logger.debug("[ホスト名=%s][ポート番号=%s]の接続に失敗しました。", host, port);
				return KubunCommon.AUTH_RESULT_CONNECT_ERROR.getValue();
			}
			// A NamingException thrown by the search is also caught below, so search failures are
			// reported as CONNECT_ERROR too.
			userDN = setDN(userId, env);// DN取得
		} catch (NamingException e) {
			logger.debug("DN[%s]の接続に失敗しました。", baseDn);
			return KubunCommon.AUTH_RESULT_CONNECT_ERROR.getValue();
		}

		// The user bind sits in its own try so that its unexpected errors become OTHER_ERROR
		// rather than CONNECT_ERROR. A rejected password is already handled inside the private
		// check.
		try {
			return check(userId, password, userDN);// 認証処理
		} catch (NamingException e) {
			logger.error(e, "認証処理中に予期しないエラーが発生しました");
			return KubunCommon.AUTH_RESULT_OTHER_ERROR.getValue();// 例外
		}
	}

	/**
	 * LDAP認証ではパスワード変更をサポートしません。
	 * @return {@code false}（パスワード変更をサポートしない）
	 */
	@Override
	public boolean supportChangePassword() {
		return false;
	}

	/**
	 * 特権接続ユーザ情報からDNを設定する
	 *
	 * @param userId ログインID
	 * @param env 環境
	 * @return DN
	 * @throws NamingException LDAP要求に際し発生した例外
	 */
	protected String setDN(final String userId, final Hashtable env)
	throws NamingException {
		DirContext ctx = null;
		String userDN = null;

		// 親DNに対して特権接続する
		// 認証ユーザのログインIDから対象のDNを取得する
		String filter = "(" + baseUe + "=" + escapeLDAPSearchFilter(userId) + ")";
		// DN用出力エレメント
		SearchControls constraints = new SearchControls();
		// 検索範囲をスコープ内すべてにする
		constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
		try {
			// Binds with the service-account env built by check.
			ctx = new InitialDirContext(env);
			NamingEnumeration sEnum = null;
			sEnum = ctx.search(baseDn, filter, constraints);
			// Only the first match is used; any further matches are ignored.
			if (sEnum != null && sEnum.hasMore()) {
				// 検索結果の出力
				SearchResult si = (SearchResult) sEnum.next();
				// 属性(と値)取得
				Attributes attrs = si.getAttributes();
				if (attrs != null) {
					// The search result's name is relative to the search base, so baseDn is
					// appended. For example, "uid=alice" becomes "uid=alice, ou=people,o=example".
					userDN = si.getName() + ", " + baseDn;
				}
			}
		} catch (NamingException e) {
			logger.debug("DN[%s]の接続に失敗しました。", baseDn);
			// Rethrown so that the public check maps it to CONNECT_ERROR; finally still closes
			// ctx.
			throw e;
		} finally {
			close(ctx);
		}
		return userDN;
	}

	/**
	 * LDAP検索フィルタ用に文字列をエスケープする。
	 * RFC2254 に従い、バックスラッシュ(0x5C)、アスタリスク(0x2A)、括弧(0x28, 0x29)、
	 * NULL文字(0x00)をバックスラッシュと２桁の16進数で表した形に置き換えます。
	 *
	 * @param ldapStr エスケープ対象の文字列
	 * @return エスケープ後の文字列
	 */
	protected String escapeLDAPSearchFilter(final String ldapStr) {
		// ldapStr must be non-null because its length is read directly. Example: "a(b)" becomes
		// "a\28b\29".
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ldapStr.length(); i++) {
			char curChar = ldapStr.charAt(i);
			if (curChar == '\\') {
				sb.append("\\5c");
				continue;
			}
			if (curChar == '*') {
				sb.append("\\2a");
				continue;
			}
			if (curChar == '(') {
				sb.append("\\28");
				continue;
			}
			if (curChar == ')') {
				sb.append("\\29");
				continue;
			}
			// The NUL character is also encoded, because a raw NUL inside a filter value would
			// otherwise pass through unchanged.
			if (curChar == 0x00) {
				sb.append("\\00");
				continue;
			}
			sb.append(curChar);
		}
		return sb.toString();
	}

	/**
	 * 認証処理
	 *
	 * @param userId 認証対象のログインID
	 * @param userPassword 認証対象のパスワード
	 * @param userDN 認証対象ユーザのDN
	 * @return 認証結果
	 * @throws NamingException LDAP認証に際し発生した例外
	 */
	@SuppressWarnings("unchecked")
	private String check(final String userId, final String userPassword,
			final String userDN)
	throws NamingException {

		Hashtable env = new Hashtable();
		DirContext ctx = null;

		// An empty DN would not name any user, so it is treated the same as no match.
		if (userDN == null || userDN.length() == 0) {
			return KubunCommon.AUTH_RESULT_USER_NOTFOUND.getValue();
		}

		// 空のパスワードでは匿名バインドとなり認証が成立してしまうため拒否する
		if (StringUtil.isEmpty(userPassword)) {
			logger.debug("パスワードが不正です。[userId=%s]", userId);
			return KubunCommon.AUTH_RESULT_ILLEGAL_PASSWORD.getValue();
		}

		// A fresh environment without the service-account values, so this bind uses only the
		// user's DN and password.
		initializeEnvironment(env);// 初期化
		// 認証情報設定
		env.put(Context.SECURITY_AUTHENTICATION, securityAuthentication);
		env.put(Context.SECURITY_PRINCIPAL, userDN);// ログインするユーザのDN
		env.put(Context.SECURITY_CREDENTIALS, userPassword);// 指定されたパスワード
		try {
			// 認証する
			ctx = new InitialDirContext(env);
			// Reading the user's own entry confirms that the bound session works. An entry with no
			// attributes falls through to OTHER_ERROR.
			Attributes attrs = ctx.getAttributes(userDN);
			NamingEnumeration ae = attrs.getAll();
			if (ae.hasMore()) {
				logger.debug("%s OK[userid=%s]", getClass().getName(),
						userId);
				return KubunCommon.AUTH_RESULT_OK.getValue();
			}
		} catch (NamingException e) {
			logger.debug("パスワードが不正です。[userId=%s]", userId);
			return KubunCommon.AUTH_RESULT_ILLEGAL_PASSWORD.getValue();
		} finally {
			close(ctx);
		}
		return KubunCommon.AUTH_RESULT_OTHER_ERROR.getValue();

	}

	/**
	 * JNDI環境変数の初期化
	 *
	 * @param env LDAP環境変数
	 */
	@SuppressWarnings("unchecked")
	private void initializeEnvironment(final Hashtable env) {
		// HashTableをクリアする
		if (!env.isEmpty()) {
			env.clear();
		}
		// Puts providerURL and timeout, so both fields must be non-null. setAuthInfo then
		// overwrites the URL with the value it is passed.
		env.put(Context.INITIAL_CONTEXT_FACTORY,
				"com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.REFERRAL, "follow");
		env.put(Context.PROVIDER_URL, providerURL);
		env.put("com.sun.jndi.ldap.connect.timeout", timeout);
	}

	/**
	 * 特権接続用のJNDI環境変数の初期化
	 *
	 * @param env LDAP環境変数
	 */
	@SuppressWarnings("unchecked")
	private void initializeAdminEnvironment(final Hashtable env) {
		// HashTableをクリアする
		if (!env.isEmpty()) {
			env.clear();
		}
		// Unlike initializeEnvironment, this sets LDAP version 3 and no provider URL.
		env.put(Context.INITIAL_CONTEXT_FACTORY,
				"com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.REFERRAL, "follow");
		// LDAPバージョンを３に設定する
		env.put("java.naming.ldap.version", "3");
		env.put("com.sun.jndi.ldap.connect.timeout", timeout);
	}

	/**
	 * LDAP URLからホスト名を取得する。
	 *
	 * @param url プロバイダURL
	 * @return ホスト名
	 */
	private String getHost(final String url) {
		String host = null;
		if (StringUtil.notEmpty(url)) {
			// ホスト情報の開始位置取得
			String word = null;
			if (SSL_ON.equals(ssl)) {
				word = "ldaps://";
			} else {
				word = "ldap://";
			}
			int pos = url.indexOf(word) + word.length();
			String work = url.substring(pos);
			// ホスト情報の終了位置取得
			int index = work.indexOf(":");
			// A URL without an explicit port yields a null host, and getPort then returns null as
			// well.
			if (index == -1) {
				host = null;
			} else {
				host = work.substring(0, index);
			}
		}
		return host;
	}

	/**
	 * LDAP URLからポート番号を取得する。
	 *
	 * @param url プロバイダURL
	 * @param host ホスト名
	 * @return ポート番号
	 */
	private String getPort(final String url, final String host) {
		String port = null;
		if (StringUtil.notEmpty(url) && StringUtil.notEmpty(host)) {
			// ポート番号開始位置取得
			int pos = url.indexOf(host) + host.length() + 1;
			String work = url.substring(pos);
			if (work.length() == 0) {
				port = null;
			}

			// ポート番号の終了位置取得
			int index = work.indexOf("/");
			// With no path after the port, the whole remainder is taken as the port.
			if (index == -1) {
				port = work;
			} else {
				port = work.substring(0, index);
			}
		}
		return port;
	}

	/**
	 * 接続確認
	 *
	 * @param host ホスト名
	 * @param port ポート番号
	 * @param env 環境変数
	 * @return 接続可否
	 */
	public boolean connect(final String host, final int port,
			final Hashtable env) {
		DirContext dirCtx = null;
		try {
			dirCtx = new InitialDirContext(env);
		} catch (NamingException e) {
			// A NamingException means the bind or connection was refused, and it returns false
			// without logging; any other exception is logged before returning false.
			return false;
		} catch (Exception e) {
			logger.error(e, "接続に失敗しました。[%s]", providerURL);
			return false;
		} finally {
			close(dirCtx);
		}
		logger.debug("[%s]に接続しました。", providerURL);
		return true;
	}

	/**
	 * ディレクトリコンテキストを終了する
	 *
	 * @param ctx ディレクトリコンテキスト
	 */
	protected void close(final DirContext ctx) {
		try {
			// isConnect only tests for null, so close is skipped only when the context was never
			// created.
			if (isConnect(ctx)) {
				ctx.close();
			}
		} catch (Exception e) {
			// Close errors are swallowed, so the finally blocks that call this never replace a
			// method's result with an exception.
			logger.error("close中にエラーが発生しましたが、無視します。");
		}
	}

	/**
	 * 接続中か確認する
	 *
	 * @param ctx ディレクトリコンテキスト
	 * @return 接続チェック
	 */
	public boolean isConnect(final DirContext ctx) {
		return ctx != null;
	}

	/**
	 * 認証情報を環境にセットする
	 * @param user ユーザ名
	 * @param password パスワード
	 * @param securityAuth 認証タイプ
	 * @param url プロトコルURL
	 * @param env 環境変数
	 */
	@SuppressWarnings("unchecked")
	private void setAuthInfo(final String user, final String password, final String securityAuth,
	final String url, final Hashtable env) {
		initializeEnvironment(env);// 初期化
		env.put(Context.PROVIDER_URL, url);
		// Null values are skipped because Hashtable rejects them, which leaves those settings to
		// the JNDI defaults.
		if (user != null) {
			env.put(Context.SECURITY_PRINCIPAL, user);
		}
		if (password != null) {
			env.put(Context.SECURITY_CREDENTIALS, password);
		}
		if (securityAuth != null) {
			env.put(Context.SECURITY_AUTHENTICATION, securityAuth);
		}
	}

	/**
	 * プロパティ baseUe を取得する。
	 * @return プロパティ
	 */
	public String getBaseUe() {
		return baseUe;
	}

	/**
	 * プロパティ baseDn を取得する。
	 * @return プロパティ
	 */
	public String getBaseDn() {
		return baseDn;
	}

	/**
	 * プロパティSECURITY_PRINCIPALを取得する。
	 *
	 * @return プロパティSECURITY_PRINCIPAL
	 */
	public String getSecurityPrincipal() {
		return securityPrincipal;
	}

	/**
	 * プロパティSECURITY_PRINCIPALを設定する。
	 *
	 * @param securityPrincipal プロパティSECURITY_PRINCIPAL
	 */
	public void setSecurityPrincipal(final String securityPrincipal) {
		// Overrides the value read by initialize, and a later initialize call overwrites it again.
		this.securityPrincipal = securityPrincipal;
	}

}
