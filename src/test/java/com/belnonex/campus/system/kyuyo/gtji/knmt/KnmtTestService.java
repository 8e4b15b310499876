/*
 * Test-only entry point to the year-end staff query, so tests can fetch it from the service
 * registry.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmt;

import com.belnonex.campus.system.kyuyo.gtji.knmt.bean.GtjiKnmtResponse;

import java.util.Date;
import java.util.List;

/**
 */
public interface KnmtTestService {

    List<GtjiKnmtResponse> find(String syorinen, Date syoritdy, Integer kyosyoid);
}
