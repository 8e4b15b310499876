package com.belnonex.campus.frameworkx.auth;

/**
 * Picks the method configured under authId and delegates to it. Every result, including a failed
 * login, comes back as an AUTH_RESULT code.
 */
public interface AuthenticationService
{
	/**
	 * ユーザＩＤとパスワードを使用して認証を行う<br>
	 * <p>
	 * <strong>異常系の制御</strong><br>
	 * KubunCommon.AUTH_RESULT_XXXとして定義されているエラー種別がある場合、それへの対応が必要<br>
  	 * </p>
	 * @param authId 認証ＩＤ（nullは指定不可）
	 * @param userId ユーザＩＤ（nullは指定不可）
	 * @param password パスワード（nullは指定不可）
	 * 
	 * @see KubunCommon#AUTH_RESULT_OK
	 * 
	 * @return 認証を通過した場合は<em>AUTH_RESULT_OK</em>のコード値<br>
	 *			その他のエラーの場合は、それに対応するコード値<br>
	 * @throws IllegalArgumentException
	 */
	String check(String authId,String userId,String password)  throws IllegalArgumentException;
	
	/**
	 * 認証属性がパスワード変更をサポートしているかを返す<br>
	 * <p>
	 * 認証属性にパスワード変更がサポートされている場合、これは<em>true</em>を返す<br>
	 * </p>
	 *
	 * @param authId 認証ＩＤ（nullは指定不可）
	 * @return パスワード変更がサポートされているか否か
	 */
	boolean supportChangePassword(String authId);
}
