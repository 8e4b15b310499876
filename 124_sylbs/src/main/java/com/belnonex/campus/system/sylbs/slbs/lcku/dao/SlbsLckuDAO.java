/*
 * Declares a lookup from an employee-number string to a name string.
 */
package com.belnonex.campus.system.sylbs.slbs.lcku.dao;

/** 運用区分*/
public interface SlbsLckuDAO
{

	public String getShimeiC(String strShainc) throws IllegalArgumentException;

}
