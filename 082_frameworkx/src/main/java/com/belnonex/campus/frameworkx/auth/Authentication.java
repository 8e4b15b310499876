package com.belnonex.campus.frameworkx.auth;

/**
 * One authentication method. Properties are added before initialize. A failed login comes back as
 * an AUTH_RESULT code string, not an exception. isIgnoreError tells a chain whether to try the
 * next method after a failure.
 */
public interface Authentication
{
	/**
	 * 認証エラー発生時に処理をスキップするか否か
	 * 
	 * @return <code>false</code> スキップしない（デフォルト）<br>
	 * 			<code>true</code> スキップする<br>
	 */
	boolean isIgnoreError();
	
	/**
	 * 認証エラー発生時に処理をスキップするか否かを設定する
	 * 
	 * @param ignoreError <code>false</code> スキップしない（デフォルト）<br>
	 * 			<code>true</code> スキップする<br>
	 */
	void setIgnoreError(boolean ignoreError);
	
	/**
	 * プロパティを設定する
	 * 
	 * @param name プロパティ名（nullは指定不可）
	 * @param value プロパティ値
	 */
	void addProperty(String name,Object value);
	
	/**
	 * 認証に必要な処理を行う
	 * 
	 */
	void initialize();
	
	/**
	 * ユーザＩＤとパスワードを使用して認証を行う<br>
	 * <p>
	 * <strong>異常系の制御</strong><br>
	 * KubunCommon.AUTH_RESULT_XXXとして定義されているエラー種別がある場合、<br>
	 * それらはこのメソッドの戻り値として返される
	 * </p>
	 * @param userId ユーザＩＤ（nullは指定不可）
	 * @param password パスワード（nullは指定不可）
	 * 
	 * @see KubunCommon#AUTH_RESULT_OK
	 * 
	 * @return 認証を通過した場合は<em>AUTH_RESULT_OK</em>のコード値<br>
	 *			その他のエラーの場合は、それに対応するコード値<br>
	 * @throws IllegalArgumentException
	 */
	String check(String userId,String password)  throws IllegalArgumentException;
	
	/**
	 * 認証属性がパスワード変更をサポートしているかを返す<br>
	 * <p>
	 * 認証属性にパスワード変更がサポートされている場合、これは<em>true</em>を返す<br>
	 * </p>
	 *
	 * @return パスワード変更がサポートされているか否か
	 */
	boolean supportChangePassword();
}
