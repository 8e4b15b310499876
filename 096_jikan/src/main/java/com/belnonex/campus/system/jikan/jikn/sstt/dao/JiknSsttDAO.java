/*
 * Five boolean existence checks that each take a sisetucd and differ only in the target named by
 * their suffix; each one declares IllegalArgumentException.
 */
package com.belnonex.campus.system.jikan.jikn.sstt.dao;

public interface JiknSsttDAO {
	
	public boolean existsSisetuOnStyy(String sisetucd) throws IllegalArgumentException;

	public boolean existsSisetuOnKstyyh(String sisetucd) throws IllegalArgumentException;

	public boolean existsSisetuOnJikky(String sisetucd) throws IllegalArgumentException;

	public boolean existsSisetuOnKjgysh(String sisetucd) throws IllegalArgumentException;

	public boolean existsSisetuOnKjgyhs(String sisetucd) throws IllegalArgumentException;

}
