package com.belnonex.campus.system.ysnsk.ryoh.ryip.dao;

import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipRequest;
import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipResponse;

import java.util.List;

/**
 * The interface Ryoh ryip dao.
 */
public interface RyohRyipDAO {
    /**
     * Count ryoh ryip list integer.
     * 
     * @param request
     *            the request
     * @return the integer
     * @throws IllegalArgumentException
     */
    Integer countRyohRyipList(RyohRyipRequest request) throws IllegalArgumentException;

    /**
     * Find ryoh ryip list list.
     * 
     * @param request
     *            the request
     * @return the list
     * @throws IllegalArgumentException
     */
    List<RyohRyipResponse> findRyohRyipList(RyohRyipRequest request) throws IllegalArgumentException;

}
