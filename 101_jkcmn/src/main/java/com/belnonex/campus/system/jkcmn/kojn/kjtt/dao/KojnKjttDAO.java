/*
 * Declares a single lookup that takes a name string and a date and returns a list of response
 * records, possibly throwing IllegalArgumentException.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjtt.dao;

import com.belnonex.campus.system.jkcmn.kojn.kjtt.bean.KojnKjttCheckResponse;

import java.util.Date;
import java.util.List;

public interface KojnKjttDAO {

    public List<KojnKjttCheckResponse> findKojnKjttCheckList(String shimeiC, Date birthday) throws IllegalArgumentException;

}
