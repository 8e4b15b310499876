/*
 * Declares the kaike domain's data-access operations as one stateless interface. Every method
 * except findSkynoList takes a dedicated request bean. The query methods return a list of response
 * beans or entities, a single bean, a BigDecimal amount or a String. The insert and update methods
 * write records. Every method declares IllegalArgumentException, which is unchecked, so the clause
 * documents a failure without forcing callers to catch it. The signatures impose no call order,
 * and they do not fix what a query returns when nothing matches.
 */
package com.belnonex.campus.domain.kaike.common.dao;

import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnabncdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindDenpyonoRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindDenpyonoResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindDmpmsZogenknRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsZogenknResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHKkabnListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHKkabnListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHMobunRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHMobunResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHSiharRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHSiharResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindHSwkptListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHTekyoListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHTekyoRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanGetujiRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanKessanRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindKszanyenRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindLedgerRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindLedgerResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSkynoListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSptmsListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindUtwkBreakKeyListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindYokinKamokResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindYosanyenRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindZnjtzanyenRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindZnjtzanyenResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindZnzanyenRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindZnzanyenResponse;
import com.belnonex.campus.domain.kaike.common.bean.HDnpsbFindRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDmhrkRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDphrkRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHJisekRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHMojskRequest;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfoFindRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateAitrownoRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHJisekRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHMojskRequest;

import java.math.BigDecimal;
import java.util.List;

/**
 * Some methods share result types. findDnpmsList and findSptmsList both return lists of
 * FindDnpmsListResponse, and findKeisanGetujiList and findKeisanKessanList both return lists of
 * FindKeisanResponse, so code that consumes one result can consume the other. findSkynoList alone
 * takes a bare Long instead of a request bean. The insert methods return void, while updateHJisek
 * and updateHMojsk return an int the caller can check; updateAitrowno is also an update but
 * returns void.
 */
public interface KaikComDAO {
    
    /**
     * 科目結合コード指定にて科目情報取得設処理
     * @param request KamokInfoFindRequestパラメータ
     * @return List<KamokInfo>
     */
    public List<KamokInfo> findKamokInfoList(KamokInfoFindRequest request) 
            throws IllegalArgumentException;
    
    /**
     * 科目コード指定にて予金科目情報取得処理
     * @param request FindYokinKamokRequestパラメータ
     * @return List<FindYokinKamokResponse>
     */
    public List<FindYokinKamokResponse> findYokinKamokList(FindYokinKamokRequest request)
            throws IllegalArgumentException;
    
    /**
     * 予算金額取得処理
     * @param request FindYosanyenRequestパラメータ
     * @return BigDecimal
     */
    public BigDecimal findYosanyen(FindYosanyenRequest request)
            throws IllegalArgumentException;
    
    /**
     * 残高管理残高取得処理
     * @param request FindKszanyenRequestパラメータ
     * @return BigDecimal
     */
    public BigDecimal findKszanyen(FindKszanyenRequest request)
            throws IllegalArgumentException;
    
    /**
     * 増減残取得処理
     * @param request FindZnzanyenRequestパラメータ
     * @return FindZnzanyenResponse
     */
    public FindZnzanyenResponse findZnzanyen(FindZnzanyenRequest request)
            throws IllegalArgumentException;
    
    /**
     * 増減残取得処理
     * @param request FindZnjtzanyenRequestパラメータ
     * @return FindZnjtzanyenResponse
     */
    public FindZnjtzanyenResponse findZnjtzanyen(FindZnjtzanyenRequest request)
            throws IllegalArgumentException;
    
    /**
     * 元帳情報取得処理
     * @param request FindLedgerRequestパラメータ
     * @return List<FindLedgerResponse>
     */
    public List<FindLedgerResponse> findLedger(FindLedgerRequest request)
            throws IllegalArgumentException;
    
    /**
     * 伝票番号未配の配賦明細取得処理
     * @param request HDnpsbFindRequestパラメータ
     * @return List<HDnpsb>
     */
    public List<HDnpsb> findHDnpsbList(HDnpsbFindRequest request)
            throws IllegalArgumentException;
    
    /**
     * 伝票番号配賦UPDATE処理
     * @param 　request AitrownoRequestパラメータ
     * @return void
     */
    public void updateAitrowno(UpdateAitrownoRequest request)
            throws IllegalArgumentException;
    
    /**
     * 伝票番号取得処理
     * @param request FindDenpyonoRequestパラメータ
     * @return FindDenpyonoResponse
     */
    public FindDenpyonoResponse findDenpyono(FindDenpyonoRequest request)
            throws IllegalArgumentException;
    
    /**
     * 実績Insert処理
     * @param request InsertHJisekRequestパラメータ
     * @return void
     */
    public void insertHJisek(InsertHJisekRequest request)
            throws IllegalArgumentException;
    
    /**
     *　実績Update処理
     * @param request UpdateHJisekRequestパラメータ
     * @return int
     */
    public int updateHJisek(UpdateHJisekRequest request)
            throws IllegalArgumentException; 
    
    /**
     * 見越Insert処理
     * @param request InsertHMojskRequestパラメータ
     * @return void
     */
    public void insertHMojsk(InsertHMojskRequest request)
            throws IllegalArgumentException;
    
    /**
     *　見越Update処理
     * @param request UpdateHMojskRequestパラメータ
     * @return int
     */
    public int updateHMojsk(UpdateHMojskRequest request)
            throws IllegalArgumentException;

    /**
     * 予算電子実績明細取得
     * @param request
     * @return List<FindDnpmsListResponse>
     */
    public List<FindDnpmsListResponse> findDnpmsList(FindDnpmsListRequest request)
            throws IllegalArgumentException;
    
    /**
     * 最終世代取得処理
     * @param 前世代伝票管理ＩＤ
     * @return List<FindSkynoListResponse>
     */
    public List<FindSkynoListResponse> findSkynoList(Long zensyoDenpyKnrId)
            throws IllegalArgumentException;
    
    /**
     * 入力部門配賦比率履歴INSERT処理
     * @param request InsertHDphrkRequestパラメータ
     * @return void
     */
    public void insertHDphrk(InsertHDphrkRequest request)
            throws IllegalArgumentException;
    
    /**
     * 入力部門配賦明細履歴INSERT処理
     * @param request InsertHDmhrkRequestパラメータ
     * @return void
     */
    public void insertHDmhrk(InsertHDmhrkRequest request)
            throws IllegalArgumentException;
    
    /**
     * 固定費区分マスタ情報取得処理
     * @param request FindHKkabnListRequestパラメータ
     * @return List<FindHKkabnListResponse>
     */
    public List<FindHKkabnListResponse> findHKkabnList(FindHKkabnListRequest request)
            throws IllegalArgumentException;
    
    /**
     * 作業品目データ取得処理
     * @param request FindHSwkptListRequestパラメータ
     * @return List<HSwkpt>
     */
    public List<HSwkpt> findHSwkptList(FindHSwkptListRequest request)
            throws IllegalArgumentException;
    
    /**
     * 作品・工程情報取得処理
     * @param request FindSptmsListRequestパラメータ
     * @return List<FindDnpmsListResponse>
     */
    public List<FindDnpmsListResponse> findSptmsList(FindSptmsListRequest request)
            throws IllegalArgumentException;
    
    /**
     * 取込済みチェック
     * @param 　request FindHDenpyRequestパラメータ
     * @return HDenpy
     */
    public HDenpy findHDenpy(FindHDenpyRequest request)
            throws IllegalArgumentException;
    
    /**
     * 変動比率情報取得処理
     * @param request FindDmpmsZogenknRequestパラメータ
     * @return　List<FindDnpmsZogenknResponse>
     */
    public List<FindDnpmsZogenknResponse> findDnpmsZogenknList(FindDmpmsZogenknRequest request)
            throws IllegalArgumentException;
    
    /**
     * 計算月次取得処理
     * @param request
     * @return List<FindKeisanResponse>
     */
    public List<FindKeisanResponse> findKeisanGetujiList(FindKeisanGetujiRequest request)
            throws IllegalArgumentException;
    
    /**
     * 計算決算取得処理
     * @param request
     * @return List<FindKeisanResponse>
     */
    public List<FindKeisanResponse> findKeisanKessanList(FindKeisanKessanRequest request)
            throws IllegalArgumentException;
    
    /**
     * ユーティリティブレークキー取得
     * @param 処理代表名
     * @return List<HBmnlv>
     */
    public List<HBmnlv> findUtwkBreakKeyList(FindUtwkBreakKeyListRequest processCollective)
            throws IllegalArgumentException;
    
    /**
     * 全部門レベル取得
     * @param key
     * @return List<FindBmnlvlListResponse>
     */
    public List<FindBmnlvlListResponse> findBmnlvlList(FindBmnlvlListRequest key)
            throws IllegalArgumentException;
    
    /**
     * 部門略称コード取得
     * @param key
     * @return 部門略称コード
     */
    public String findBmnabncd(FindBmnabncdRequest key)
            throws IllegalArgumentException;
    
    /**
     * 摘要配賦情報全件取得処理
     * @param keyList
     * @return List<HTekyo>
     */
    public List<HTekyo> findHTekyoList(FindHTekyoListRequest keyList)
            throws IllegalArgumentException;

    /**
     * 摘要配賦情報取得処理
     * @param key
     * @return HTekyo
     */
    public HTekyo findHTekyo(FindHTekyoRequest key)
            throws IllegalArgumentException;
    
    /**
     * 部門分担IDの取得処理
     * @param key
     * @return List<FindMobunIdResponse>
     */
    public List<FindMobunIdResponse> findMobunId(FindMobunIdRequest key)
            throws IllegalArgumentException;

    /**
     * 部門分担情報全件取得処理
     * @param key
     * @return FindHMobunResponse
     */
    public FindHMobunResponse findHMobun(FindHMobunRequest key)
            throws IllegalArgumentException;

    /**
     * 資本コストの経費処理添え字一覧取得処理
     * @param key
     * @return List<FindSihrKjkozListResponse>
     */
    public List<FindSihrKjkozListResponse> findSihrKjkozList(FindSihrKjkozListRequest key)
            throws IllegalArgumentException;

    /**
     * 資本コスト情報取得処理
     * @param key
     * @return FindHSiharResponse
     */
    public FindHSiharResponse findHSihar(FindHSiharRequest key)
            throws IllegalArgumentException;

    /**
     * 消込対象仕訳データの取得処理
     * @param key
     * @return List<FindHDenpyListResponse>
     */
    public List<FindHDenpyListResponse> findHDenpyList(FindHDenpyListRequest key)
            throws IllegalArgumentException;
}
