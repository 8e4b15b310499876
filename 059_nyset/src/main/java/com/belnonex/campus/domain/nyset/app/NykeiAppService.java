/*
 * Declares NNykei lookups keyed by an Integer nyusinen and a String nyusedcd, plus an existence
 * check and a single-record fetch by NNykeiPK.
 */
package com.belnonex.campus.domain.nyset.app;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;

import java.util.List;

public interface NykeiAppService {
    List<NNykei> findNykeiList(Integer nyusinen, String nyusedcd) throws IllegalArgumentException;

    boolean exists(Integer nyusinen, String nyusedcd) throws IllegalArgumentException;

    NNykei findUniqueNykeiKmgrpNykamInfoByPrimaryKey(NNykeiPK nykeiPK) throws IllegalArgumentException;

}
