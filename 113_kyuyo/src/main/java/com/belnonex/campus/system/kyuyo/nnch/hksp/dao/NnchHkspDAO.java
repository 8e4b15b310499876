/*
 * Declares the queries behind the declaration print: a count and a list of NnchHkspResponse rows
 * for one NnchHkspRequest. It also declares lookups by kojinId for a JKazok string as of a date, a
 * Jyusy record, and the deduction lines for a year. IllegalArgumentException in each signature is
 * unchecked, so callers are not forced to catch it.
 */
package com.belnonex.campus.system.kyuyo.nnch.hksp.dao;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspJSykojResponse;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspRequest;
import com.belnonex.campus.system.kyuyo.nnch.hksp.bean.NnchHkspResponse;

import java.util.Date;
import java.util.List;

public interface NnchHkspDAO {
    int countNnchHkspList(NnchHkspRequest nnchHkspRequest) throws IllegalArgumentException;
    List<NnchHkspResponse> findNnchHkspList(NnchHkspRequest nnchHkspRequest) throws IllegalArgumentException;
    String findJKazok(Integer kojinId, Date kijunDy) throws IllegalArgumentException;
    Jyusy findJyusy(Integer kojinId) throws IllegalArgumentException;
    List<NnchHkspJSykojResponse> findNnchHkspJSykojList(Integer kojinId, String syorinen) throws IllegalArgumentException;
}
