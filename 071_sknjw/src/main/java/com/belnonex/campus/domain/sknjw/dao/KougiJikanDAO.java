package com.belnonex.campus.domain.sknjw.dao;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.sknjw.bean.FindSknjwKougiRequest;

import java.util.List;

/**
 * DAO for JIKAN information related to lecture
 */
public interface KougiJikanDAO {
    
    /**
     * Find JIKAN list based on criteria
     * 
     * @param request Criteria object
     * @return query result
     * @exception IllegalArgumentException if criteria is null
     */
    public List<Jikan> findKougiJikanList(FindSknjwKougiRequest request)
            throws IllegalArgumentException; 
    
    /**
     * Find the list of jigen cd for specified lecture
     * @param request Criteria object
     * @return query result
     * @exception IllegalArgumentException if criteria is null
     */
    public List<String> findKougiJigencdList(FindSknjwKougiRequest request)
        throws IllegalArgumentException;
}
