/*
 * Declares data-access queries that return counts and row lists. Three methods take a
 * WbskMstbRequest, two take a WbskMstbKyomuTaisyRequest, five look a row set up by a single Long
 * id, and one takes a WbskMstbHsmsgRequest. Two of the id lookups also take a boolean entry flag.
 * Every method declares the unchecked IllegalArgumentException, so callers are not forced to catch
 * it.
 */
package com.belnonex.campus.system.wbase.wbsk.mstb.dao;

import com.belnonex.campus.system.wbase.wbsk.mstb.bean.WbskMstbHsmsgRequest;
import com.belnonex.campus.system.wbase.wbsk.mstb.bean.WbskMstbHsmsgResponse;
import com.belnonex.campus.system.wbase.wbsk.mstb.bean.WbskMstbKyomuGakseResponse;
import com.belnonex.campus.system.wbase.wbsk.mstb.bean.WbskMstbKyomuKyosyResponse;
import com.belnonex.campus.system.wbase.wbsk.mstb.bean.WbskMstbKyomuTaisyRequest;
import com.belnonex.campus.system.wbase.wbsk.mstb.bean.WbskMstbMstaiResponse;
import com.belnonex.campus.system.wbase.wbsk.mstb.bean.WbskMstbRequest;
import com.belnonex.campus.system.wbase.wbsk.mstb.bean.WbskMstbResponse;

import java.util.List;

public interface WbskMstbDAO {

    /**
     * 対象件数の総数を取得する
     * 
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    public Integer countTotalMessg(WbskMstbRequest request) throws IllegalArgumentException;

    /**
     * Takes the same WbskMstbRequest type as countTotalMessg and findTaisyoMessgList, so one
     * filled-in request can be passed to all three.
     */
    public Integer countTaisyoMessgList(WbskMstbRequest request) throws IllegalArgumentException;

    public List<WbskMstbResponse> findTaisyoMessgList(WbskMstbRequest request) throws IllegalArgumentException;

    public List<WbskMstbKyomuGakseResponse> findKmmsgTaisyoGakseList(WbskMstbKyomuTaisyRequest request)
            throws IllegalArgumentException;

    public List<WbskMstbKyomuKyosyResponse> findKmmsgJikanTaisyoKyosyList(
            WbskMstbKyomuTaisyRequest request) throws IllegalArgumentException;

    public List<WbskMstbKyomuKyosyResponse> findJyugyoKyosyList(Long kojinId, boolean entry)
            throws IllegalArgumentException;

    public List<WbskMstbKyomuKyosyResponse> findPreviousMessgJgtkyList(Long jyugyoId)
            throws IllegalArgumentException;

    public List<WbskMstbKyomuKyosyResponse> findKmmsgKyosyList(Long messgId, boolean entry)
            throws IllegalArgumentException;

    public List<WbskMstbMstaiResponse> findMstaiList(Long meskgId) throws IllegalArgumentException;

    /**
     * Returns Integer values although its argument is a Long, so a caller comparing these results
     * with Long ids has to convert one side first.
     */
    public List<Integer> findMstaiNotExistsKojinList(Long meskgId) throws IllegalArgumentException;

    public List<WbskMstbHsmsgResponse> findHsmsgJikanwariList(WbskMstbHsmsgRequest request)
            throws IllegalArgumentException;
}
