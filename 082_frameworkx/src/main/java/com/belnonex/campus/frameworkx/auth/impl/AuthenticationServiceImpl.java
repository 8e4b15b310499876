package com.belnonex.campus.frameworkx.auth.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.service.ServiceInitialize;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.auth.Authentication;
import com.belnonex.campus.frameworkx.auth.AuthenticationService;

/**
 * Service that builds the authId-to-scheme factory once, at initialization, and passes each check
 * or supportChangePassword call to the scheme registered under the given authId.
 */
public class AuthenticationServiceImpl implements AuthenticationService
{
	private ServiceFactory	serviceFactory;
	private AuthenticationFactory	authFactory;
	
	public AuthenticationServiceImpl()
	{
	}

	@ServiceInitialize
	public void initialize()
	{
		// Uses the shared builder and its default definition file; the service factory must be
		// injected before this runs.
		AuthenticationFactoryBuilder builder	= AuthenticationFactoryBuilder.getInstance();
		
		builder.setServiceFactory(serviceFactory);
		
		authFactory	= builder.build();
	}
	
	@ApplicationServiceFactory
	public void setServiceFactory(ServiceFactory serviceFactory)
	{
		this.serviceFactory	= serviceFactory;
	}

	@Override
	public String check(String authId, String userId, String password) throws IllegalArgumentException
	{
		Authentication auth	= authFactory.createAutentication(authId);
		// An authId absent from the definition file makes the factory return null and fails here;
		// a null authId fails inside the factory.
		Assert.notNull(auth,"authにnullを指定することはできません");
		return auth.check(userId, password);
	}

	@Override
	public boolean supportChangePassword(String authId)
	{
		Authentication auth	= authFactory.createAutentication(authId);
		Assert.notNull(auth,"authにnullを指定することはできません");
		return auth.supportChangePassword();
	}
}
