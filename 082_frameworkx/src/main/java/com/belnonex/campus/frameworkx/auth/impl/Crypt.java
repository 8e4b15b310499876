package com.belnonex.campus.frameworkx.auth.impl;

import org.apache.commons.codec.digest.UnixCrypt;

/**
 * DES方式の伝統的なcrypt。アルゴリズムはcommons-codecのUnixCryptに委譲する。
 */
public class Crypt
{
	/**
	 * パスワードをソルトで暗号化する
	 * 
	 * @param password 平文のパスワード
	 * @param salt ソルト（先頭２文字を使用。暗号化済みのパスワードをそのまま渡せる）
	 * @return 暗号化されたパスワード（13文字）
	 */
	public byte[] crypt(byte[] password, byte[] salt)
	{
		return UnixCrypt.crypt(password, new String(salt)).getBytes();
	}
}
