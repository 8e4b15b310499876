/*
 * Declares the application service for HShrdy records and their HShrme rows: lookups by sample
 * bean or primary key, and insert, update and delete operations that each return a boolean.
 */
package com.belnonex.campus.system.ysnsk.ysmg.shru.app;

import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.domain.entity.HShrdyKey;
import com.belnonex.campus.domain.entity.HShrme;
import com.belnonex.campus.system.ysnsk.ysmg.shru.bean.YsmgShruUpdateRequest;

import java.util.List;

public interface YsmgShruAppService {

    List<HShrdy> findHShrdyList(HShrdy hSample) throws IllegalArgumentException;
    
    HShrdy findByPrimaryKey(HShrdyKey shrdyKey) throws IllegalArgumentException;
    
    List<HShrme> findHShrmeList(HShrme hShrdy) throws IllegalArgumentException;
    
    /**
     * insert and update both take a YsmgShruUpdateRequest, which bundles the HShrdy with its
     * delete, insert and update lists.
     */
    boolean insert(YsmgShruUpdateRequest request) throws IllegalArgumentException;
    
    boolean update(YsmgShruUpdateRequest request) throws IllegalArgumentException;
    
    boolean delete(HShrdy shrdyVo) throws IllegalArgumentException;
    
}
