/*
 * Declares three lookups: one answers whether a record exists for an HYsntkKey, and two return
 * lists of responses for their request beans. Each declares IllegalArgumentException, which is
 * unchecked, so callers are not forced to catch it.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinr.app;

import com.belnonex.campus.domain.entity.HYsntkKey;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanResponse;

import java.util.List;

public interface YnhnSinrAppService {

    boolean isExistsHYsntk(HYsntkKey key) throws IllegalArgumentException;

    List<FindMoktekResponse> findMoktkList(FindMoktekRequest request) throws IllegalArgumentException;

    List<FindMoktekYosanResponse> findMoysnList(FindMoktekYosanRequest request) throws IllegalArgumentException;
}
