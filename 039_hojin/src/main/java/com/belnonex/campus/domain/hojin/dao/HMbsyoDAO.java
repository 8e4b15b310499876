package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HMbsyo;

/**
 * Write operations only; update and delete return affected row counts.
 */
public interface HMbsyoDAO {

    /**
     * 
     * @param hMbsyo HMbsyo
     */
    public void insert(HMbsyo hMbsyo);

    /**
     * 
     * @param hMbsyo HMbsyo
     * @return int
     */
    public int update(HMbsyo hMbsyo);

    /**
     * 
     * @param hMbsyo HMbsyo
     * @return int
     */
    public int delete(HMbsyo hMbsyo);

}
