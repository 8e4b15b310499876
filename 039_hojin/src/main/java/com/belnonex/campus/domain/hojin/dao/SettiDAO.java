/*
 * Declares a single lookup that returns the Setti list for a String key.
 */
package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.Setti;

import java.util.List;


public interface SettiDAO {
    
    public List<Setti> findSettiList(String key);
}
