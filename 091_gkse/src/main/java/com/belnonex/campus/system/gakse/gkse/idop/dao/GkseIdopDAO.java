/*
 * Data access contract for one search request: a count of matching rows and the rows as print
 * response beans; both methods declare IllegalArgumentException.
 */
package com.belnonex.campus.system.gakse.gkse.idop.dao;

import com.belnonex.campus.system.gakse.common.bean.PrintIdrrkListRequest;
import com.belnonex.campus.system.gakse.gkse.idop.bean.GkseIdopPrintResponse;

import java.util.List;

public interface GkseIdopDAO {
    public Integer countGkseIdopList(final PrintIdrrkListRequest searchInfo) throws IllegalArgumentException;

    
    public List<GkseIdopPrintResponse> findGkseIdopList(final PrintIdrrkListRequest searchInfo) throws IllegalArgumentException;
}
