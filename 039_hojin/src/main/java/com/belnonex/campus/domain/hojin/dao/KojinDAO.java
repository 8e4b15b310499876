/*
 * Declares insert, update and lookup by kojinId of Kojin records, plus a parameterless findKojinId
 * returning an Integer.
 */
package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.Kojin;

public interface KojinDAO {
	
    public void insert(Kojin kojin);

    public int update(Kojin kojin);

    public Kojin findKojin(Integer kojinId) throws IllegalArgumentException;
    
    public Integer findKojinId();

}
