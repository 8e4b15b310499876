/*
 * Application-level authentication: check validates credentials for the scheme named by authId and
 * signals failure by throwing, supportChangePassword queries that scheme, and disconnect carries
 * the session-removal annotation.
 */
package com.belnonex.campus.frameworkx.auth.app;

import com.belnonex.campus.framework.app.ApplicationServiceSession;

public interface AuthenticationAppService
{
	@ApplicationServiceSession(type=ApplicationServiceSession.TYPE.CREATE)
	void check(String authId,String userId,String password) throws AuthenticationServiceException;
	
	/**
	 * 認証属性がパスワード変更をサポートしているかを返す<br>
	 *
	 * @param authId 認証ＩＤ（nullは指定不可）
	 * @return パスワード変更がサポートされているか否か
	 */
	boolean supportChangePassword(String authId);

	@ApplicationServiceSession(type=ApplicationServiceSession.TYPE.REMOVE)
	void disconnect();
}
