/*
 * Authenticates a user against an NIS directory reached through JNDI by checking the password hash
 * locally instead of binding. initialize requires a non-empty PROVIDER_URL. check looks up that
 * URL to get a directory context and searches for the uid that equals the escaped user ID. It
 * reads the first entry's userPassword bytes and strips the crypt prefix. The hash is then
 * compared with the input, using MD5-crypt when it starts with $1$ and DES crypt otherwise.
 * Results are KubunCommon auth-result codes, and password change is reported as unsupported.
 */
package com.belnonex.campus.frameworkx.auth.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * NIS認証
 *
 */
public class NISAuthentication extends AbstractAuthentication {

	// ロガー
	/** ロガー */
	private static final Logger logger = Logger.getLogger(NISAuthentication.class);

	/** CRYPTキー */
	private static final String CRYPT = "{crypt}";
	/** NISパスワードの属性名 */
	private static final String USER_PASSWORD = "userPassword";

	// 接続先プロパティ
	/** プロパティ : プロバイダURL情報 */
	private static final String PROVIDER_URL = "PROVIDER_URL";

	/** プロパティ : プロバイダURL情報 */
	private String providerURL;

	/**
	 * {@inheritDoc}
	 *
	 * @see com.belnonex.campus.frameworkx.auth.impl.AbstractAuthentication#initialize()
	 */
	@Override
	public void initialize() {
		// Both the key and a non-empty value are required, so a misconfigured instance fails at
		// initialization rather than inside check.
		Assert.state(getProperties().hasKey(PROVIDER_URL),
				String.format("システム種別に関するプロパティ[%s]が設定されている必要があります", PROVIDER_URL));
		providerURL = getProperties().getString(PROVIDER_URL);
		Assert.notEmpty(providerURL);

		// 呼び出し元のinitialize()
		super.initialize();
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.frameworkx.auth.Authentication#check(java.lang.String, java.lang.String)
	 */
	@Override
	public String check(String userId, String password)
			throws IllegalArgumentException {
		InitialContext ictx = null;
		DirContext dctx = null;

		try {
			try {
				// プロバイダに接続
				ictx = new InitialContext();
				dctx = (DirContext) ictx.lookup(providerURL);
			} catch (NamingException e) {
				logger.error(e, "プロバイダへの接続処理中に例外が発生しました");
				logger.error("指定されたNISプロバイダに接続することができません[providerURL=" + providerURL + "]");
				return KubunCommon.AUTH_RESULT_CONNECT_ERROR.getValue();
			}
			// Any exception from the inner check, such as a missing or non-byte userPassword,
			// becomes OTHER_ERROR.
			return check(userId, password, dctx);
		} catch (Exception e) {
			logger.error(e, "認証処理中に予期しないエラーが発生しました");
			return KubunCommon.AUTH_RESULT_OTHER_ERROR.getValue();// 例外
		} finally {
			// closeContext tolerates null, so this also works when the lookup failed before dctx
			// was set.
			closeContext(ictx);
			closeContext(dctx);
		}
	}

	/**
	 * 認証処理
	 *
	 * @param userId 対象のユーザID
	 * @param password 入力されたパスワード
	 * @param dctx 接続先コンテキスト
	 * @return 認証結果
	 * @throws NamingException 認証・取得中の例外
	 * @throws UnsupportedEncodingException 文字エンコードの例外
	 */
	@SuppressWarnings("unchecked")
	protected String check(final String userId, final String password,
			final DirContext dctx) throws NamingException,
			UnsupportedEncodingException {
		NamingEnumeration<?> ne;
		SearchControls controls = new SearchControls();
		// An empty name with default SearchControls searches one level below the provider context.
		// For userId "a*b" the filter is "(uid=a\2ab)".
		ne = dctx.search("", "(uid=" + escapeFilterValue(userId) + ")", controls);

		// 0.Entryが存在するか
		if (ne.hasMore()) {
			// Only the first matching entry is checked.
			SearchResult result = (SearchResult) ne.next();
			// If the entry has no userPassword, attr is null and the resulting exception reaches
			// the outer check as OTHER_ERROR.
			Attribute attr = result.getAttributes().get(USER_PASSWORD);

			// 1.複号可能な形にパスワードを取得
			String encryptedPassword = getEncryptedPassword((byte[]) attr.get());

			// ２．アルゴリズム判定・暗号化
			// ３．チェック結果を戻す
			if (this.verifyPassword(encryptedPassword, password)) {
				logger.debug("NISAuthentication OK[userid=" + userId + "]");
				return KubunCommon.AUTH_RESULT_OK.getValue();
			} else {
				return KubunCommon.AUTH_RESULT_ILLEGAL_PASSWORD.getValue();
			}
		}

		// 4.そのユーザIDではエントリーが存在しない
		return KubunCommon.AUTH_RESULT_USER_NOTFOUND.getValue();
	}

	/**
	 * 検索フィルタの値として使う文字列の特殊文字をRFC2254に従ってエスケープする。
	 *
	 * @param value エスケープ対象の文字列
	 * @return エスケープ後の文字列
	 */
	private static String escapeFilterValue(final String value) {
		// A null value is passed through as null rather than escaped.
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			switch (ch) {
			case '\\':
				sb.append("\\5c");
				break;
			case '*':
				sb.append("\\2a");
				break;
			case '(':
				sb.append("\\28");
				break;
			case ')':
				sb.append("\\29");
				break;
			case 0x00:
				sb.append("\\00");
				break;
			default:
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	/**
	 * userPasswordのバイト配列型からUTF-8で復号したStringを取得します。
	 * userPassword属性には"{crypt}"キーの付いたハッシュ値が格納されるため、先頭７文字を除いたものを返却します。
	 * 例: "{crypt}ODILUMOS/tGhU" -> "ODILUMOS/tGhU"
	 *
	 * @param nisPassword NIS（LDAP）でのパスワード（通常、バイト配列）
	 * @return 復号したString
	 * @throws UnsupportedEncodingException バイト配列からのエンコードが出来なかったときの例外
	 */
	protected String getEncryptedPassword(final byte[] nisPassword) throws UnsupportedEncodingException {
		// Drops the first seven characters without checking them, so the stored value must start
		// with the crypt prefix. For example, "{crypt}$1$abcdefgh$xyz" becomes "$1$abcdefgh$xyz".
		return new String(nisPassword, "UTF8").substring(CRYPT.length());
	}

	/**
	 * パスワードの検証
	 *
	 * @param encryptedPassword 暗号化されたパスワード
	 * @param password 平文のパスワード
	 * @return 一致する場合true
	 */
	protected final boolean verifyPassword(final String encryptedPassword, final String password) {
		// An empty stored hash always fails, even for an empty input password.
		if (StringUtil.isEmpty(encryptedPassword)) {
			return false;
		}

		// Only the $1$ prefix selects MD5; every other non-empty hash is treated as DES.
		if (isMD5Password(encryptedPassword)) {
			// MD5
			return verifyPasswordWithMD5(encryptedPassword, password);
		} else {
			// DES
			return verifyPasswordWithDES(encryptedPassword, password);
		}
	}

	/**
	 * 暗号方式の判定（MD5）
	 *
	 * @param password チェック対象のパスワード
	 * @return MD5の場合true
	 */
	protected boolean isMD5Password(final String password) {
		return password.startsWith("$1$");
	}

	/**
	 * パスワードの検証（MD5）
	 *
	 * @param encryptedPassword 暗号化されたパスワード
	 * @param password 平文のパスワード
	 * @return 一致する場合true
	 */
	protected boolean verifyPasswordWithMD5(final String encryptedPassword,
			final String password) {
		// サルトは必ず８文字
		if (encryptedPassword.length() < 12) {
			// Shorter strings cannot hold the 3-character $1$ marker, the 8-character salt and the
			// closing $.
			return false;
		}

		try {
			// Only checks that the JVM provides MD5; if it does not, verification fails rather
			// than throwing.
			MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			return false;
		}

		// The first 12 characters, from $1$ through the closing $, are passed as the salt. The
		// full re-hashed string is then compared byte by byte with the stored one.
		String inputPassword = MD5Crypt.crypt(password, encryptedPassword
				.substring(0, 12));
		return MessageDigest.isEqual(encryptedPassword.getBytes(), inputPassword
				.getBytes());
	}

	/**
	 * パスワードの検証（DES）
	 *
	 * @param encryptedPassword 暗号化されたパスワード
	 * @param password 平文のパスワード
	 * @return 一致する場合true
	 */
	protected boolean verifyPasswordWithDES(final String encryptedPassword,
			final String password) {
		// 入力パスワードを同じソルトで暗号化して比較
		Crypt c = new Crypt();
		byte oldCrypt[] = encryptedPassword.getBytes();
		// Both sides use the platform default charset for getBytes.
		byte newCrypt[] = c.crypt(password.getBytes(), oldCrypt);

		// バイト長違い
		if (newCrypt.length != oldCrypt.length) {
			// Checking the length first lets the loop below index both arrays safely.
			return false;
		}

		// バイト毎のチェック
		for (int i = 0; i < newCrypt.length; i++) {
			if (oldCrypt[i] != newCrypt[i]) {
				return false;
			}
		}

		return true;
	}

	/**
	 * コンテキストのクローズ処理
	 *
	 * @param context コンテキスト情報
	 */
	protected final void closeContext(final Context context) {
		try {
			if (context != null) {
				context.close();
			}
		} catch (Exception e) {
			// Logged as a warning and not rethrown, so closing never changes the result that check
			// returns.
			logger.warn(e, "コンテキストクローズ中に例外が発生しました");
		}
	}

	/**
	 * NIS認証ではパスワード変更をサポートしません。
	 * @return {@code false}（パスワード変更をサポートしない）
	 */
	@Override
	public boolean supportChangePassword() {
		return false;
	}

}
