/*
 * Names four authentication kinds, including one with no authentication.
 */
package com.belnonex.campus.frameworkx.auth.app;

public enum AuthenticationType
{
	DataBase,
	NIS,
	LDAP,
	NOAUTH
}
