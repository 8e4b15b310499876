package com.belnonex.campus.frameworkx.auth.impl;

import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceNotExistException;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.xml.SimpleClassEntityResolver;
import com.belnonex.campus.framework.util.xml.SimpleErrorHandler;
import com.belnonex.campus.frameworkx.auth.Authentication;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;

/**
 * Builds an AuthenticationFactory from an XML definition file. build locates the file and parses
 * it with a Commons Digester whose rules come from rule.xml beside this class, with the builder as
 * the Digester's root object, so the rules reach addDefinitionList. Each list becomes an
 * AuthenticationChain of scheme objects that are obtained from the ServiceFactory, configured and
 * initialized in file order, and stored under the list's ID. setServiceFactory must be called
 * before build. getInstance returns a shared instance bound to authentication.xml.
 */
public final class AuthenticationFactoryBuilder
{
	/**
	 * ADの場合
	 */
	public static final String AUTH_TYPE_AD	= "AD";

	/**
	 * LDAPの場合
	 */
	public static final String AUTH_TYPE_LDAP	= "LDAP";

	/**
	 * NISの場合
	 */
	public static final String AUTH_TYPE_NIS	= "NIS";

	/**
	 * DBの場合
	 */
	public static final String AUTH_TYPE_DB	= "DB";

	/**
	 * DefaultDBAuthenticationの場合
	 */
	public static final String AUTH_TYPE_DEFAULT	= "DEFAULT";
	
	/**
	 * サポートする認証種別<br>
	 * <li>{@link #AUTH_TYPE_DB}<br>
	 * <li>{@link #AUTH_TYPE_LDAP}<br>
	 * <li>{@link #AUTH_TYPE_AD}<br>
	 * <li>{@link #AUTH_TYPE_NIS}<br>
	 * <li>{@link #AUTH_TYPE_DEFAULT}<br>
	 * 
	 */
	public static final Set<String> SUPPORTED_AUTH_TYPES;
	
	private static final Logger	logger	= Logger.getLogger(AuthenticationFactoryBuilder.class);
	private static final String DEFAULT_AUTHENTICATION_DEFINITION_FILE_PATH="authentication.xml";
	static
	{
		// The type names are upper case, and addDefinitionList upper-cases the configured type
		// before the lookup, so "ldap" matches LDAP.
		Set<String> supportedAuthTypes = new HashSet<String>();
		supportedAuthTypes.add(AUTH_TYPE_AD);
		supportedAuthTypes.add(AUTH_TYPE_LDAP);
		supportedAuthTypes.add(AUTH_TYPE_NIS);
		supportedAuthTypes.add(AUTH_TYPE_DB);
		supportedAuthTypes.add(AUTH_TYPE_DEFAULT);
		
		SUPPORTED_AUTH_TYPES	= Collections.unmodifiableSet(supportedAuthTypes);
	}
	/**
	 * Shared instance whose serviceFactory is whatever the last caller of setServiceFactory set.
	 */
	private static final AuthenticationFactoryBuilder	BUILDER	= new AuthenticationFactoryBuilder();
	
	private final String filePath;
	private ServiceFactory serviceFactory;
	/**
	 * Set to a new factory just before parsing and cleared after a successful parse;
	 * addDefinitionList's not-null check fails when this is null.
	 */
	private AuthenticationFactory authFactory;
	
	private AuthenticationFactoryBuilder()
	{
		this(DEFAULT_AUTHENTICATION_DEFINITION_FILE_PATH);
	}
	
	public AuthenticationFactoryBuilder(String filePath)
	{
		Assert.notNull(filePath,"filePathにnullを指定することはできません");
		
		this.filePath	= filePath;
	}

	public void setServiceFactory(ServiceFactory serviceFactory)
	{
		this.serviceFactory = serviceFactory;
	}
	
	public static final AuthenticationFactoryBuilder getInstance()
	{
		return BUILDER;
	}
	
	public AuthenticationFactory build() throws IllegalArgumentException,IllegalStateException
	{
		Assert.state(serviceFactory != null,"サービスファクトリが初期化されていません");

		logger.debug("認証定義の読み込みを開始します[filePath=%s]",filePath);
		
		URL url	= null;
		
		try
		{
			url	=  ResourceUtil.getURL(filePath);
		}
		catch (ResourceNotExistException e)
		{
			logger.info("認証定義ファイルは存在しません[%s]",filePath);
			// A missing definition file is logged and its ResourceNotExistException propagates
			// unchanged, unlike the parse failures below.
			throw e;
		}
		Digester digester = DigesterLoader.createDigester(getRuleURL());
		digester.setEntityResolver(new SimpleClassEntityResolver(getClass(),"rule.dtd"));
		// Validation is on, with the DTD resolved relative to this class and errors reported
		// through a handler given the file path.
		digester.setValidating(true);
		digester.setErrorHandler(new SimpleErrorHandler(filePath));

		try
		{
			logger.info("認証定義を読み込みます[url=%s]",url.toString());
			
			InputStream in	=URLUtil.urlToInputStream(url);
			
			authFactory	= new AuthenticationFactory();
			
			// The builder becomes the Digester's root object, so the rules act on this instance,
			// including calls to addDefinitionList.
			digester.push(this);
			digester.parse(in);

			logger.info("認証定義を読み込みました[url=%s]",url.toString());
			
			// The field is cleared before returning, so a later addDefinitionList cannot add to a
			// factory that has already been handed out.
			AuthenticationFactory resultFactory	= authFactory;
			authFactory	= null;
			
			return resultFactory;
		}
		catch (Exception e)
		{
			// Any parse, I/O or definition assertion failure becomes an IllegalArgumentException
			// with the original as its cause.
			throw new IllegalArgumentException(e);
		}
	}
	
	/**
	 * Protected, so a subclass can point the Digester at other rules.
	 */
	protected URL getRuleURL()
	{
		return ResourceUtil.getURL(getClass(),"rule.xml");
	}
	
	/**
	 * 認証定義を追加する
	 * 
	 * Digesterからの読み込み用
	 * 
	 * @param authDefList
	 * @throws IllegalArgumentException
	 */
	public void addDefinitionList(AuthenticationDefinitionList authDefList) throws IllegalArgumentException
	{
		Assert.notNull(authDefList,"authDefListにnullを指定することはできません");
		Assert.state(serviceFactory != null,"サービスファクトリを設定する必要があります");
		
		logger.info("認証定義を追加します[id=%s]",authDefList.getId());
		
		List<AuthenticationDefinition> authDefs	= authDefList.getAuthenticationList();
		AuthenticationChain authChain	= new AuthenticationChain();
		
		for (AuthenticationDefinition authDef : authDefs)
		{
			logger.info("  認証種別[type=%s]",authDef.getType());
			
			Assert.notNull(authDef.getType(),"nameにnullを指定することはできません");
			
			// Example: type "nis" becomes "NIS", passes the supported-set check and yields a
			// NISAuthentication.
			String authType	= authDef.getType().toUpperCase();
			
			Assert.isTrue(SUPPORTED_AUTH_TYPES.contains(authType),
					String.format("現時点でサポートされていない認証種別が指定されています[%s]",authType));
			
			Authentication auth	= createServiceObject(authType);
			
			Map<String, String> props	= authDef.getProperties();
			for (Map.Entry<String, String> entry : props.entrySet())
			{
				// Properties go in before initialize because addProperty fails once a scheme is
				// initialized; the values are passed as strings.
				auth.addProperty(entry.getKey(), entry.getValue());
			}
			auth.setIgnoreError(authDef.isIgnoreError());
			auth.initialize();
			
			// Chain order follows definition order, which decides which scheme answers first.
			authChain.add(auth);
		}
		
		Assert.notNull(authFactory,"this.authFactoryにnullを指定することはできません");
		
		// A list with no definitions still registers an empty chain, which fails only when check
		// or supportChangePassword is called.
		authFactory.addAuthentication(authDefList.getId(), authChain);
	}
	
	protected Authentication createServiceObject(String authType)
	{
		Assert.notNull(authType,"authTypeにnullを指定することはできません");
		Assert.state(serviceFactory != null,"サービスファクトリを設定する必要があります");

		// Each type maps to a service object that the ServiceFactory creates under the
		// implementing class's name; DEFAULT gives DefaultDBAuthentication.
		if (AUTH_TYPE_DEFAULT.equals(authType))
		{
			return (Authentication)serviceFactory.getServiceObject(DefaultDBAuthentication.class.getName(), Authentication.class);
		}
		else if (AUTH_TYPE_AD.equals(authType))
		{
			return (Authentication)serviceFactory.getServiceObject(ADAuthentication.class.getName(), Authentication.class);
		}
		else if (AUTH_TYPE_DB.equals(authType))
		{
			return (Authentication)serviceFactory.getServiceObject(DBAuthentication.class.getName(), Authentication.class);
		}
		else if (AUTH_TYPE_LDAP.equals(authType))
		{
			return (Authentication)serviceFactory.getServiceObject(LDAPAuthentication.class.getName(), Authentication.class);
		}
		else if (AUTH_TYPE_NIS.equals(authType))
		{
			return (Authentication)serviceFactory.getServiceObject(NISAuthentication.class.getName(), Authentication.class);
		}
		else
		{
			Assert.fail(String.format("現在サポート（実装）されていない認証種別です[%s]",authType));
		}
		
		return null;
	}
}
