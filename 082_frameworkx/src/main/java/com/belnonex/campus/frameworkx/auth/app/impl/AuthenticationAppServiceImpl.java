/*
 * Adapts the code-returning AuthenticationService to the exception-based application interface.
 * check asks the injected authService for a result code, maps it to a Kubun in the AUTH_RESULT
 * category, returns quietly on OK, and otherwise logs and throws an AuthenticationServiceException
 * carrying that Kubun's value. supportChangePassword checks authId and delegates. Both services
 * are injected through the annotated setters and must be set before use.
 */
package com.belnonex.campus.frameworkx.auth.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.auth.AuthenticationService;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationAppService;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationServiceException;

public class AuthenticationAppServiceImpl implements AuthenticationAppService
{
	private static final Logger logger	= Logger.getLogger(AuthenticationAppServiceImpl.class);

	private PaswdAppService service;
	private AuthenticationService authService;
	
	public AuthenticationAppServiceImpl()
	{
	}

	public AuthenticationService getAuthService()
	{
		return authService;
	}

	@ApplicationService
	public void setAuthService(AuthenticationService authService)
	{
		this.authService = authService;
	}

	public PaswdAppService getService()
	{
		return service;
	}

	@ApplicationService
	public void setService(PaswdAppService service)
	{
		this.service = service;
	}

	/**
	 * Does nothing; the class keeps no session state of its own.
	 */
	@Override
	public void disconnect()
	{
	}
	
	/**
	 * Failure never comes back as a return value: any code other than the OK Kubun, for example a
	 * user-not-found code from a chain, becomes the exception's error code, so callers must catch
	 * it.
	 */
	@Override
	public void check(String authId, String userId,String password) throws AuthenticationServiceException
	{
        //認証失敗時はエラーコードが返ってくる
		String authResultCode	= getAuthService().check(authId, userId, password);
        
        
        Kubun authResultKubun	= KubunCommonCategory.AUTH_RESULT.getKubun(authResultCode);
        
        
        if(KubunCommon.AUTH_RESULT_OK.equals(authResultKubun))
        {
			logger.info("認証OK[%s]",userId);
            return;
        }
        else
        {
			logger.info("認証NG[%s] エラーコード[%s:%s]",userId,authResultKubun.getValue(),authResultKubun.getName());
        	throw new AuthenticationServiceException(authResultKubun.getValue());
        }
    }

	@Override
	public boolean supportChangePassword(String authId)
	{
		Assert.notNull(authId,"authIdにnullを指定することはできません");
		
		return getAuthService().supportChangePassword(authId);
	}
}
