/*
 * Declares the lookups used when filling in dnpms detail rows. Each method takes either a request
 * bean or plain keys such as kaisyocd, and returns a code, an entity, a list or a response bean.
 * Every method declares IllegalArgumentException.
 */
package com.belnonex.campus.system.kaike.common.dnpms.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.hojin.common.bean.FindSakiMobunIdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnabncdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHMobunRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHMobunResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHSiharRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHSiharResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListResponse;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsFindMobunIdRequest;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsFindMobunIdResponse;

import java.util.List;

public interface DnpmsAppService {

    /**
     * Returns a bare String bmnabncd rather than a response bean.
     */
    public String findBmnabncd(FindBmnabncdRequest request) throws IllegalArgumentException;

    /**
     * List and single-entity forms of the same lookup by kaisyocd and tekyocd.
     */
    public List<HTekyo> findHTekyoList(String kaisyocd, String tekyocd) throws IllegalArgumentException;

    public HTekyo findHTekyo(String kaisyocd, String tekyocd) throws IllegalArgumentException;

    /**
     * Keyed by kaisyocd, ysntkecd and kaikenen, the same three kinds of key that
     * DnpmsFindMobunIdRequest carries.
     */
    public List<Code> findYstlvMokknrcdList(String kaisyocd, String ysntkecd, Integer kaikenen) throws IllegalArgumentException;

    /**
     * Uses the module's own DnpmsFindMobunIdRequest and DnpmsFindMobunIdResponse, while findHMobun
     * and findSakiMobunId take domain request beans.
     */
    public DnpmsFindMobunIdResponse findMobunId(DnpmsFindMobunIdRequest request) throws IllegalArgumentException;

    public FindHMobunResponse findHMobun(FindHMobunRequest request) throws IllegalArgumentException;

    public List<FindSihrKjkozListResponse> findSihrKjkozList(FindSihrKjkozListRequest request) throws IllegalArgumentException;

    /**
     * Keyed only by a Long mobunid, the same type that findSakiMobunId returns.
     */
    public List<HMobun> findHMobunList(Long mobunid) throws IllegalArgumentException;

    public FindHSiharResponse findHSihar(FindHSiharRequest request) throws IllegalArgumentException;

    public List<FindBmnlvlListResponse> findBmnlvlList(FindBmnlvlListRequest request) throws IllegalArgumentException;

    public Long findSakiMobunId(FindSakiMobunIdRequest request) throws IllegalArgumentException;

}
