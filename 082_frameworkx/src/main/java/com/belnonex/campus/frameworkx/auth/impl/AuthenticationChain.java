package com.belnonex.campus.frameworkx.auth.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.auth.Authentication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Composite that tries its member schemes in insertion order and returns the first deciding result
 * code. A member's failure is skipped only when that member has ignoreError set; otherwise its
 * code ends the run. Password change counts as supported only when every member supports it. Its
 * own property, initialize and ignore-error methods do nothing, and isIgnoreError always returns
 * false.
 */
public class AuthenticationChain implements Authentication
{
	private static final Logger logger	= Logger.getLogger(AuthenticationChain.class);
	
	private List<Authentication> authList	= new ArrayList<Authentication>();

	/* （非 Javadoc）
	 * @see com.belnonex.campus.frameworkx.auth.Authentication#addProperty(java.lang.String, java.lang.Object)
	 */
	@Override
	public void addProperty(String name, Object value)
	{
	}
	
	@Override
	public void initialize()
	{
	}
	
	public void add(Authentication auth)
	{
		authList.add(auth);
	}
	
	/**
	 * Read-only view for package code; later calls to add still show through it.
	 */
	List<Authentication> getAuthList()
	{
		return Collections.unmodifiableList(authList);
	}

	
	/* （非 Javadoc）
	 * @see com.belnonex.campus.frameworkx.auth.Authentication#isIgnoreError()
	 */
	@Override
	public boolean isIgnoreError()
	{
		return false;
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.frameworkx.auth.Authentication#setIgnoreError(boolean)
	 */
	@Override
	public void setIgnoreError(boolean ignoreError)
	{
	}

	@Override
	public String check(String userId, String password)  throws IllegalArgumentException
	{
		Assert.notNull(userId,"userIdにnullを指定することはできません");
		Assert.notNull(password,"passwordにnullを指定することはできません");
		// An empty chain, for example one built from a definition list with no entries, fails here
		// instead of returning a code.
		Assert.state(authList.size() > 0,"認証方式が１つも設定されていません");
		
		// Reaching the end of the loop means every member failed with ignoreError set, and this is
		// reported as user-not-found.
		for(Authentication auth : authList)
		{
			logger.debug("認証方式[%s]",auth.getClass().getName());
			
			
			String authResultCode=auth.check(userId, password);

			
			//コード値が共通で定義されている区分に該当する場合のみ判断対象とする
			if(!KubunCommonCategory.AUTH_RESULT.containsKubun(authResultCode))
			{
				// A code outside the AUTH_RESULT category ends the chain at once and is returned
				// unchanged, without trying later members.
				logger.error("予期しないエラーコードが返却されました[エラーコード:%s]",authResultCode);
				return authResultCode;
			}


            // Example: members A with ignoreError true and B with false; A returns a failure code,
            // so the loop moves on, and B's result, OK or not, is returned.
            Kubun authResultKubun	= KubunCommonCategory.AUTH_RESULT.getKubun(authResultCode);
			
			// 認証OKの場合はループを抜ける
			if(KubunCommon.AUTH_RESULT_OK.valueEquals(authResultKubun.getValue()))
			{
				return authResultKubun.getValue();
			}

            //認証NGの場合
			if (auth.isIgnoreError())
            {
                // ★エラーを無視して次の認証処理へ
                continue;
            }
            else
            {
                // ★エラーを無視しないならここで終了
            	return authResultKubun.getValue();
            }
		}
		
		//ループ終了後でもここに来る場合は、１つも認証OKがない=「ユーザが存在しない場合」
		return KubunCommon.AUTH_RESULT_USER_NOTFOUND.getValue();
	}
	
	/**
	 * 全ての認証がパスワード変更をサポートしていれば<em>true</em>を返す
	 */
	@Override
	public boolean supportChangePassword()
	{
		// 設定されている認証情報が１件もない場合はエラーとする
		Assert.state(authList.size() > 0,"認証方式が１つも設定されていません");
        
		// 各認証がパスワード変更をサポートしているかを確認する
		logger.debug("認証方式数=[%s]",authList.size());
		
		for(Authentication auth : authList)
		{
			logger.debug("認証方式[%s]",auth.getClass().getName());
			
			// The first member without support decides the answer; an empty chain fails the
			// assertion above instead of returning true.
			if(!auth.supportChangePassword())
			{
				logger.debug("  ⇒ パスワード変更が許可されていません");
				
				return false;
			}
		}

		return true;
	}
}
