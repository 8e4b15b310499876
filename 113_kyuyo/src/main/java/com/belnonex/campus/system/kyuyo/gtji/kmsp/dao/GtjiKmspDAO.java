/*
 * Declares the data-access calls behind 給与明細印刷 setup. Each method takes a request bean, or a bare
 * Integer for the 住所 lookup, and returns either one response or a list of responses. Every method
 * declares IllegalArgumentException, which is unchecked, so callers are not forced to catch it.
 * The regular and 賞与 支給控除明細 queries share one request type and one response type, so a caller can
 * switch between them without remapping.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.dao;

import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHendoRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHendoResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHyokyugoRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspHyokyugoResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspJyusyResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspKykinRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspKykinResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkgkRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkgkResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkkjRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspSkkjResponse;

import java.util.List;

/**
 * 給与明細印刷初期化用データアクセス用インタフェース
 * 
 */
public interface GtjiKmspDAO
{

    /** 給与項目一覧 */
    int countGtjiKmspList(GtjiKmspRequest request) throws IllegalArgumentException;

    /**
     * Takes the same GtjiKmspRequest as countGtjiKmspList, so one request object can serve both
     * the count and the fetch.
     */
    List<GtjiKmspResponse> findGtjiKmspList(GtjiKmspRequest request) throws java.lang.IllegalArgumentException;

    /** 住所情報 */
    GtjiKmspJyusyResponse findGtjiKmspJyusy(Integer request) throws java.lang.IllegalArgumentException;

    /** 表給与号俸 */
    GtjiKmspHyokyugoResponse findGtjiKmspHyokyugo(GtjiKmspHyokyugoRequest request) throws java.lang.IllegalArgumentException;

    /** 給与変動 */
    List<GtjiKmspHendoResponse> findGtjiKmspHendoList(GtjiKmspHendoRequest request) throws java.lang.IllegalArgumentException;

    /** 給与基準情報 */
    List<GtjiKmspKykinResponse> findGtjiKmspKykinList(GtjiKmspKykinRequest request) throws java.lang.IllegalArgumentException;

    /** 支給額グループ */
    List<GtjiKmspSkgkResponse> findGtjiKmspSkgkList(GtjiKmspSkgkRequest request) throws java.lang.IllegalArgumentException;

    /** 給与明細データ */
    List<GtjiKmspSkkjResponse> findGtjiKmspSkkjList(GtjiKmspSkkjRequest request) throws java.lang.IllegalArgumentException;

    /** 賞与の支給控除明細データ */
    List<GtjiKmspSkkjResponse> findGtjiKmspSkkjSyoyoList(GtjiKmspSkkjRequest request) throws java.lang.IllegalArgumentException;

}
