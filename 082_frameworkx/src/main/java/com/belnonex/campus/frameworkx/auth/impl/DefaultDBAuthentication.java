/*
 * Authenticates a user against a password table in the application database. initialize reads the
 * systemsyu property and resolves it to a system-kind Kubun, and it must run before check. check
 * keys the lookup on that kind's value plus the user ID, hashes the given password as SHA-256 hex
 * and compares the result with the stored value. The outcome is returned as one of the KubunCommon
 * auth-result codes, and password change is reported as supported.
 */
package com.belnonex.campus.frameworkx.auth.impl;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DigestUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * デフォルトのDB認証クラスです。
 *
 */
public class DefaultDBAuthentication extends AbstractAuthentication {

	/** キー値 : システム種別 */
	private static final String SYSTEMSYU_KEY = "systemsyu";

	/** このクラスのロガー */
	private static final Logger logger = Logger.getLogger(DefaultDBAuthentication.class);

	/** パスワード情報のアプリケーションサービス */
	private PaswdAppService paswdAppService;

	/** システム種別区分 */
	private Kubun systemsyuKubun;

	/**
	 * @return paswdAppService
	 */
	public PaswdAppService getPaswdAppService() {
		return paswdAppService;
	}

	/**
	 * @param paswdAppService セットする paswdAppService
	 */
	@ApplicationService
	public void setPaswdAppService(PaswdAppService paswdAppService) {
		this.paswdAppService = paswdAppService;
	}

	/**
	 * @return systemsyuKubun
	 */
	Kubun getSystemsyuKubun() {
		return systemsyuKubun;
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.frameworkx.auth.Authentication#initialize()
	 */
	@Override
	public void initialize() {
		// The key is required. A missing key fails here, and a name that KubunCommon.valueOf does
		// not know fails the next assertion, so an unresolved kind never reaches check.
		Assert.state(getProperties().hasKey(SYSTEMSYU_KEY),
				String.format("システム種別に関するプロパティ[%s]が設定されている必要があります", SYSTEMSYU_KEY));
		// システム種別
		systemsyuKubun = KubunCommon.valueOf(getProperties().getString(SYSTEMSYU_KEY));
		Assert.state(systemsyuKubun != null,
				String.format("指定されたシステム種別区分が定義されていません[name=%s]", getProperties().getString(SYSTEMSYU_KEY)));
		// Runs only after both assertions pass, so a bad setting stops initialization before the
		// superclass step.
		super.initialize();
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.frameworkx.auth.Authentication#check(java.lang.String, java.lang.String)
	 */
	@Override
	public String check(String userId, String password) throws IllegalArgumentException {
		Assert.notNull(userId, "userIdにnullを指定することはできません");
		Assert.notNull(password, "passwordにnullを指定することはできません");
		// initialize is the only place that sets systemsyuKubun, so this catches check being
		// called before initialization.
		Assert.state(systemsyuKubun != null, "システム種別区分が設定されていません。initializeメソッドが呼び出されていない可能性があります");

		logger.info("デフォルトDB認証開始[システム種別=%s]", systemsyuKubun.getName());
		// The key is the pair (system-kind value, user ID), so the same user ID can hold a
		// separate password for each system kind.
		PaswdPK pk = new PaswdPK(systemsyuKubun.getValue(), userId);
		Paswd foundPaswd = getPaswdAppService().findUniquePaswdByPrimaryKey(pk);
		// A missing row yields USER_NOTFOUND, which callers can tell apart from a wrong password.
		if (foundPaswd == null) {
			logger.info("パスワード情報が取得できませんでした");
			return KubunCommon.AUTH_RESULT_USER_NOTFOUND.getValue();
		}

		// The stored column must hold the SHA-256 hex digest. equals is exact and case-sensitive,
		// so the stored hex must use the same letter case as DigestUtil's output.
		String input = DigestUtil.hashedBySHA256Hex(password);
		if (input.equals(foundPaswd.getPassword())) {
			logger.info("　⇒　認証成功");
			return KubunCommon.AUTH_RESULT_OK.getValue();
		}
		logger.info("　⇒　認証失敗");
		return KubunCommon.AUTH_RESULT_ILLEGAL_PASSWORD.getValue();
	}

	/**
	 * DB認証はデフォルトでパスワード変更をサポートします。
	 * @return {@code true}
	 */
	@Override
	public boolean supportChangePassword() {
		return true;
	}
}
