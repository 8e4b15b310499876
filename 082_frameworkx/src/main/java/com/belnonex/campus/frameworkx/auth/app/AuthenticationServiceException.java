/*
 * Checked exception for authentication failures that passes a string error code and message
 * arguments to its parent; the four constants are codes for ID, password, other authentication and
 * connection errors.
 */
package com.belnonex.campus.frameworkx.auth.app;

import com.belnonex.campus.framework.util.exception.CampusCheckedException;

public class AuthenticationServiceException extends CampusCheckedException
{
	/**
	 * IDエラー
	 */
	
	public static final String ID_ERROR = "901";
	/**
	 * パスワードエラー
	 */
	
	public static final String PASSWORD_ERROR	= "902";
	/**
	 * その他の認証エラー
	 */
	
	public static final String AUTH_ERROR	= "903";
	
	/**
	 * 接続エラーの場合
	 */
	
	public static final String CONNECT_ERROR = "904";
	
	private static final long	serialVersionUID	= 4247800070454334275L;

	/**
	 * Both constructors pass the code and arguments on unchanged; the second also keeps the cause.
	 */
	public AuthenticationServiceException(String errorCode, Object... values)
	{
		super(errorCode, values);
	}

	public AuthenticationServiceException(String errorCode, Throwable cause, Object... values)
	{
		super(errorCode, cause, values);
	}
}
