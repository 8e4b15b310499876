package com.belnonex.campus.system.ysnsk.bupn.knyp.dao;

import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypRequest;
import com.belnonex.campus.system.ysnsk.bupn.knyp.bean.BupnKnypResponse;

import java.util.List;

/**
 *
 * BupnKnyp data access interface.
 *
 */
public interface BupnKnypDAO {

    /**
     * Get the number of BupnKnyp Info List.
     *
     * @param req
     *            Request information of a transmission source
     * @return The number of BupnKnyp Info List
     * @throws IllegalArgumentException
     */
    Integer countBupnKnypList(BupnKnypRequest req) throws IllegalArgumentException;

    /**
     * Get the information listed of BupnKnyp.
     *
     * @param req
     *            Request information of a transmission source
     * @return The information listed of BupnKnyp Info
     * @throws IllegalArgumentException
     */

    List<BupnKnypResponse> findBupnKnypList(BupnKnypRequest req) throws IllegalArgumentException;
}
