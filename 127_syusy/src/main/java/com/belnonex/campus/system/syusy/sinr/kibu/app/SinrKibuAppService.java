/*
 * Contract for the service behind this screen: a gakse search driven by a
 * SinrKibuFindGakseRequest, list lookups keyed by gakseId (and by skbseqno for SOndem and SKbokn),
 * and creation and deletion of an SSinki wrapped in a SinrKibuReqResBean.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.app;

import com.belnonex.campus.domain.SKbokn;
import com.belnonex.campus.domain.SOndem;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuFindGakseRequest;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.util.List;

public interface SinrKibuAppService {

    List<GakseResponse> findGakseList(SinrKibuFindGakseRequest findGakseRequest) throws IllegalArgumentException;

    List<SSinki> findSinkiList(Integer gakseId) throws IllegalArgumentException;

    List<SOndem> findOndemList(Integer gakseId, Integer skbseqno) throws IllegalArgumentException;

    List<SKbokn> findKboknList(Integer gakseId, Integer skbseqno) throws IllegalArgumentException;

    void createSinki(SinrKibuReqResBean reqResBean) throws IllegalArgumentException;

    /**
     * Unlike createSinki, this reports its outcome through a boolean result, so callers must check
     * the return value.
     */
    boolean deleteSinki(SinrKibuReqResBean reqResBean) throws IllegalArgumentException;

    String findKignamC(String kignamc) throws IllegalArgumentException;
}
