/*
 * Active Directory variant of the LDAP check that adds a configured domain suffix. initialize
 * reads the DOMAIN property and appends it to the security principal after the parent's setup has
 * run. setDN builds a search filter from the configured attribute and the escaped user name,
 * searches the subtree under the base DN, and turns the first hit into a full DN.
 */
package com.belnonex.campus.frameworkx.auth.impl;

import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Hashtable;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class ADAuthentication extends LDAPAuthentication
{
    private static final Logger	logger  					= Logger.getLogger(ADAuthentication.class);

    private static final String	DOMAIN						= "DOMAIN";
    private static final String	USERPRINCIPALNAME	= "userPrincipalName";

    private String domain;
    
    public ADAuthentication()
	{
    }
    
    @Override
	public void initialize()
	{
    	// The domain is concatenated with no separator, both here and in the filter, so any
    	// separator must be part of the DOMAIN value itself.
    	domain	= getProperties().getString(DOMAIN);
    	
		super.initialize();
		
		setSecurityPrincipal(getSecurityPrincipal() + domain);
	}
	
    @Override
    protected String setDN(String userName, Hashtable env) throws NamingException
    {
        DirContext ctx = null;
        String userDN = null;
        String filter = null;
        String baseUe = getBaseUe();
        String baseDn = getBaseDn();
        
        // フィルタを作成する
        if (USERPRINCIPALNAME.equals(baseUe))
        {
            // For userPrincipalName the domain is appended after escaping and is not escaped
            // itself; user a*b with domain @corp gives (userPrincipalName=a\2ab@corp).
            filter = "(" + baseUe + "=" + escapeFilterValue(userName) + domain + ")";
		}
        else
        {
			filter = "(" + baseUe + "=" + escapeFilterValue(userName) + ")";
		}
        
        // 検索を行う
        SearchControls constraints = new SearchControls();
        constraints.setSearchScope(SearchControls.SUBTREE_SCOPE);
        
        try
        {
            ctx = new InitialDirContext(env);
    		
            NamingEnumeration	sEnum	= null;
    		
    		sEnum  = ctx.search(baseDn, filter, constraints);
    		
    		// Only the first match is used; no match, or a match without attributes, leaves userDN
    		// null.
    		if (sEnum != null && sEnum.hasMore())
    		{
                // 認証者のDNを取得
                SearchResult  si = (SearchResult) sEnum.next();
                
                Attributes attrs = si.getAttributes();
                
                if (attrs != null)
                {
					// getName is relative to the search base, so the base DN is appended: cn=user1
					// under dc=ex,dc=com gives "cn=user1, dc=ex,dc=com".
					userDN = si.getName() + ", " + baseDn;
				}
			}
        }
        catch (NamingException e)
        {
			logger.debug("DN[%s]の接続に失敗しました。",baseDn);
			throw e;
		}
        finally
        {
			// The context is closed on every path, including after a NamingException has been
			// logged and rethrown.
			close(ctx);
		}
        
        return userDN;
    }

    // LDAPフィルタの特殊文字をエスケープする
    private static String escapeFilterValue(String value)
    {
        // Replaces backslash, asterisk, both parentheses and NUL with backslash-hex escapes as in
        // LDAP filter syntax; any other character is copied as is, and null is returned unchanged.
        if (value == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray())
        {
            switch (c)
            {
                case '\\': sb.append("\\5c"); break;
                case '*': sb.append("\\2a"); break;
                case '(': sb.append("\\28"); break;
                case ')': sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
