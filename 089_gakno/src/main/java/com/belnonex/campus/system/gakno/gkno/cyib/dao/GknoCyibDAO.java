package com.belnonex.campus.system.gakno.gkno.cyib.dao;

import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.common.bean.CyosyInfoResponse;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibCysykiRequest;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibHKkgmsHCyptnRequest;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibHKkngkRequest;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibPreCysykiRequest;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibPreCysykiResponse;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibResponse;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibTaisyRequest;

import java.util.Date;
import java.util.List;

/**
 * GknoCyib DAO IF.
 */
public interface GknoCyibDAO {

    /**
     * 対象者リストを取得します.
     * @param cyoiktConRequest 検索条件Request
     * @return 対象者リスト
     */
    public List<GknoCyibResponse> findGknoCyibResponseList(CyoiktConRequest cyoiktConRequest);

    /**
     * HCykmk を削除します.
     * @param taisyRequest 対象者情報Request
     * @return 削除件数
     * @throws IllegalArgumentException 引数不正時
     */
    public int deleteHCykmk(GknoCyibTaisyRequest taisyRequest) throws IllegalArgumentException;

    /**
     * HCptwt を削除します.
     * @param taisyRequest 対象者情報Request
     * @return 削除件数
     * @throws IllegalArgumentException 引数不正時
     */
    public int deleteHCptwt(GknoCyibTaisyRequest taisyRequest) throws IllegalArgumentException;

    /**
     * HCyrrk を削除します.
     * @param taisyRequest 対象者情報Request
     * @return 削除件数
     * @throws IllegalArgumentException 引数不正時
     */
    public int deleteHCyrrk(GknoCyibTaisyRequest taisyRequest) throws IllegalArgumentException;

    /**
     * HCyobn を削除します.
     * @param taisyRequest 対象者情報Request
     * @return 削除件数
     * @throws IllegalArgumentException 引数不正時
     */
    public int deleteHCyobn(GknoCyibTaisyRequest taisyRequest) throws IllegalArgumentException;

    /**
     * 前準備データを取得します.
     * @param preCysykiRequest 前準備データ取得Request
     * @return 前準備データ
     */
    public GknoCyibPreCysykiResponse findPreCysykiResponse(GknoCyibPreCysykiRequest preCysykiRequest);

    /**
     * HKkngk を取得します.
     * @param hKkngkRequest HKkngk取得Request
     * @return HKkngk
     */
    public HKkngk findGknoCyibHKkngkResponse(GknoCyibHKkngkRequest hKkngkRequest);

    /**
     * 情報リストを取得します.
     * @param hKkgmsHCyptnRequest 検索条件Request
     * @return 情報リスト
     */
    public List<CyosyInfoResponse> findCyosyInfoResponseList(GknoCyibHKkgmsHCyptnRequest hKkgmsHCyptnRequest);

    /**
     * HCyrrk を取得します.
     * @param taisyRequest 対象者情報Request
     * @return HCyrrk
     */
    public HCyrrk findHCyrrk(GknoCyibTaisyRequest taisyRequest);

    /**
     * Syukgndy を取得します.
     * @param gknoCyibCysykiRequest 取得Request
     * @return 日付
     */
    public Date findSyukgndy(GknoCyibCysykiRequest gknoCyibCysykiRequest);
}
