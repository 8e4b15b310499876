/*
 * Base class for the concrete schemes that holds configuration properties, the ignore-error flag
 * and an initialized flag. Properties can be added only before initialize, which subclasses
 * extend. supportChangePassword defaults to false.
 */
package com.belnonex.campus.frameworkx.auth.impl;

import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.frameworkx.auth.Authentication;

@StatefulService
public abstract class AbstractAuthentication implements Authentication
{
	private ConfigurationProperties props	= new ConfigurationProperties();
	private boolean	ignoreError;
	private boolean initialized;
	
	public AbstractAuthentication()
	{
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.frameworkx.auth.Authentication#addProperty(java.lang.String, java.lang.Object)
	 */
	@Override
	public void addProperty(String name, Object value)
	{
		// Fails once initialize has run, so every property must be supplied first, which is the
		// order the builder uses.
		Assert.state(!initialized,"initializeメソッドを呼び出した後にこのメソッドを呼び出すことはできません");
		
		props.set(name, value);
	}
	
	protected ConfigurationProperties getProperties()
	{
		return props;
	}

	@Override
	public boolean supportChangePassword()
	{
		return false;
	}

	@Override
	public void initialize()
	{
		// Overrides that call super.initialize lock the property set from that point on.
		initialized	= true;
	}
	
	/* （非 Javadoc）
	 * @see com.belnonex.campus.frameworkx.auth.Authentication#isIgnoreError()
	 */
	@Override
	public boolean isIgnoreError()
	{
		return ignoreError;
	}
	
	/* （非 Javadoc）
	 * @see com.belnonex.campus.frameworkx.auth.Authentication#setIgnoreError(boolean)
	 */
	@Override
	public void setIgnoreError(boolean ignoreError)
	{
		this.ignoreError	= ignoreError;
	}

}
