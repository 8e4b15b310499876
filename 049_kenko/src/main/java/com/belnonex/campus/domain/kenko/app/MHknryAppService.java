/*
 * Declares read-only lookups of MHknry records: a list filtered by a FindHknryListRequest, and one
 * record by riyouId, either alone or with related property paths.
 */
package com.belnonex.campus.domain.kenko.app;

import com.belnonex.campus.domain.MHknry;
import com.belnonex.campus.domain.kenko.bean.FindHknryListRequest;

import java.util.List;

public interface MHknryAppService {

    public List<MHknry> findHknryList(FindHknryListRequest mhknry)
    throws IllegalArgumentException;
    
    public MHknry findByPrimaryKey(Integer riyouId)
    throws IllegalArgumentException;
    
    public MHknry findHknryInfo(Integer riyouId)
    throws IllegalArgumentException;

}
