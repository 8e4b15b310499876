package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKyssk;
import com.belnonex.campus.domain.JKysskPK;

import java.util.List;

/**
 * サービス（共給与）
 * 共給与最新分寄付TBL
 */
public interface JKysskAppService  {

	/**
	 * Returns a list for a key, while findUniqueJKysskByPrimaryKey returns a single entity for the
	 * same key type.
	 */
	public List<JKyssk> findJKysskList(JKysskPK key) throws IllegalArgumentException;

	/**
	 * IllegalArgumentException is unchecked, so this throws clause obliges no caller to catch it.
	 */
	public JKyssk findUniqueJKysskByPrimaryKey(JKysskPK primaryKey) throws IllegalArgumentException;

	/**
	 * @param jKyssk JKyssk
	 * @throws IllegalArgumentException
	 */
	public void createJKyssk(JKyssk jKyssk)throws IllegalArgumentException;

	/**
	 * @param jKyssk JKyssk
	 * @throws IllegalArgumentException
	 */
	public void deleteJKyssk(JKyssk jKyssk)throws IllegalArgumentException;

	/**
	 * @param jKyssk JKyssk
	 * @throws IllegalArgumentException
	 */
	public void updateJKyssk(JKyssk jKyssk)throws IllegalArgumentException;

}
