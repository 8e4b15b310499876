/*
 * Declares lookup, update and insert of Jyusy records, where the lookup and update both take a
 * seinen and seitukicd pair.
 */
package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.Jyusy;

public interface JyusyDAO {

	public Jyusy findJyusy(Integer seinen, String seitukicd)throws IllegalArgumentException;
	
	public int updateJyusy(Integer seinen, String seitukicd)throws IllegalArgumentException;
	
	public void insertJyusy(Jyusy jyusy)throws IllegalArgumentException;
}
