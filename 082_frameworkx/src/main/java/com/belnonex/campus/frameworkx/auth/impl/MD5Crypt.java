package com.belnonex.campus.frameworkx.auth.impl;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.digest.Md5Crypt;

/**
 * MD5方式("$1$"で始まる)のcrypt。アルゴリズムはcommons-codecのMd5Cryptに委譲する。
 */
public final class MD5Crypt
{
	private MD5Crypt()
	{
	}

	/**
	 * パスワードをソルトで暗号化する
	 * 
	 * @param password 平文のパスワード
	 * @param salt ソルト（"$1$"とソルト文字列。以降は無視される）
	 * @return "$1$ソルト$ハッシュ値"
	 */
	public static String crypt(String password, String salt)
	{
		return Md5Crypt.md5Crypt(password.getBytes(StandardCharsets.UTF_8), salt);
	}
}
