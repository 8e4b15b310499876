/*
 * Declares counting and fetching of NSgnjy rows for a SignJkhpRequest, returning an Integer count
 * and a List respectively.
 */
package com.belnonex.campus.system.nyusi.sign.jkhp.dao;

import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.system.nyusi.sign.jkhp.bean.SignJkhpRequest;

import java.util.List;

/**
 * SignJkhpDao<br>
 */
public interface SignJkhpDAO {

    public Integer countSignJkhpList(SignJkhpRequest request) throws IllegalArgumentException;

    public List<NSgnjy> findSignJkhpList(SignJkhpRequest request) throws IllegalArgumentException;

}
