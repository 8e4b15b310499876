/*
 * Declares the data access calls behind this print: two counts and one list fetch. Each takes an
 * NtzkTzkpRequest and declares IllegalArgumentException.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzkp.dao;

import com.belnonex.campus.system.nyusi.ntzk.tzkp.bean.NtzkTzkpRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.bean.NtzkTzkpResponse;

import java.util.List;

public interface NtzkTzkpDAO{

    Integer countNtzkTzkpList(NtzkTzkpRequest request) throws IllegalArgumentException;

    List<NtzkTzkpResponse> findNtzkTzkpList(NtzkTzkpRequest request) throws IllegalArgumentException;

    Integer countNykeiList(NtzkTzkpRequest request) throws IllegalArgumentException;
}
