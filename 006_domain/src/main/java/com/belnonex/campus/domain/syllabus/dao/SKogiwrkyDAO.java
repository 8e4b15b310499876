/*
 * Declares insert, update, delete and primary-key lookup for SKogiwrky records, plus two further
 * deletes that also take the entity.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKogiwrkyPK;

/**
 * 事前開講情報DAO
 */
public interface SKogiwrkyDAO {
	
	public void insertSKogiwrky(SKogiwrky sKogiwrky);
	
	public void updateSKogiwrky(SKogiwrky sKogiwrky);
	
	public void deleteSKogiwrky(SKogiwrky sKogiwrky);
	
	public SKogiwrky findSKogiwrkyByPK(SKogiwrkyPK sKogiwrkyPK);
	
	public void deleteSKogiwrkyNoTransaction(SKogiwrky sKogiwrky);

	/**
	 * Takes a whole SKogiwrky, not a key type, like every write in this interface.
	 */
	public void deleteSKogiwrkyByKougiPK(SKogiwrky sKogiwrky);

}
