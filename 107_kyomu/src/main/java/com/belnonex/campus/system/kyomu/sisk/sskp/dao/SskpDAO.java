/*
 * Adds no members and exposes the SiskSskpDAO contract under another type name.
 */
package com.belnonex.campus.system.kyomu.sisk.sskp.dao;

public interface SskpDAO extends SiskSskpDAO {
	
}
