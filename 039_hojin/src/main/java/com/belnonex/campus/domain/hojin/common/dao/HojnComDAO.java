/*
 * Declares the lookups that hojin services share across many tables. Each method takes scalar
 * keys, a key object, an entity used as criteria, or a request bean. Each returns an entity, a
 * response bean, a list of these, strings, a Long, or a count. The interface declares no shared
 * state and no required call order. deleteHMoysn is the only method here that removes rows.
 * Several names also exist in the per-table DAOs with different parameter or return types, so
 * check which interface a caller holds.
 */
package com.belnonex.campus.domain.hojin.common.dao;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.domain.entity.HKinyuKey;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.entity.NSdgrp;
import com.belnonex.campus.domain.hojin.bean.HojnHMoysnUpdateRequest;
import com.belnonex.campus.domain.hojin.common.bean.CodeHYwkgnFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.CodeHYwkgnFindResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeByHYwkgnRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeListWithAuthorityRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeWithAuthorityRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindDuplicateHMobunRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindDuplicateHMobunResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHBmabnListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHBmabnListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHStbsyListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHYwkgnRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindSakiMobunIdRequest;
import com.belnonex.campus.domain.hojin.common.bean.HBmnlvHBumonFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HBmnlvHBumonFindResponse;
import com.belnonex.campus.domain.hojin.common.bean.HBumonFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HSiharFindResponse;
import com.belnonex.campus.domain.hojin.common.bean.HUnkmkFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HYsntkFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.domain.hojin.common.bean.KsnsyocdListFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.ShkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.ShkozResponse;

import java.util.List;

/**
 * Read-side lookups shared across the package. Two Code types appear here: the imported entity
 * Code and the fully qualified com.belnonex.campus.domain.Code. They are not interchangeable, so
 * check which one a method returns before passing results on. IllegalArgumentException is
 * unchecked, so the throws clauses document the contract without forcing callers to catch it.
 */
public interface HojnComDAO {

    /**
     * Returns one entity Code for a kind and value pair, not a list like the findCodeByCode
     * overloads.
     */
    public Code findCode(String kind, String codeValue) throws IllegalArgumentException;

    /**
     * Overloaded with the three-argument form below: a Code argument binds here, and a
     * HojnComCodeRequest binds there.
     */
    public List<Code> findCodeByCode(Code requestCode, boolean descendOrderFlag);

    /**
     * Both booleans are positional, so swapping checkAuthorityFlag and descendOrderFlag still
     * compiles; pass them in declared order.
     */
    public List<Code> findCodeByCode(HojnComCodeRequest requestCode, boolean checkAuthorityFlag, boolean descendOrderFlag);

    /**
     * Elements are FindHKjkozHShkozListResponse beans, not HKjkoz or HShkoz entities.
     */
    public List<FindHKjkozHShkozListResponse> findKjkozShkozList(FindHKjkozHShkozListRequest request) throws IllegalArgumentException;

    /**
     * Returns com.belnonex.campus.domain.Code, not the imported entity Code that findCode returns.
     */
    public com.belnonex.campus.domain.Code findCodeWithAuthority(FindCodeWithAuthorityRequest request) throws IllegalArgumentException;

    /**
     * HYwkgnDAO.findHYwkgnList takes two Strings instead; this form takes a request bean and lives
     * on a different interface.
     */
    public List<HYwkgn> findHYwkgnList(FindHYwkgnRequest request) throws IllegalArgumentException;

    /**
     * Takes a boxed Integer and declares no throws clause, so a null id compiles here.
     */
    public List<NSdgrp> findNSdgrpList(Integer sdgrpId);

    /**
     * List form of findHTrhkskForShimeiC, which returns a single bean of this same element type.
     */
    public List<FindHTrhksListResponse> findHTrhksList(FindHTrhksListRequest request) throws IllegalArgumentException;

    /**
     * Returns response beans, whereas findCodeListByHYwkgn returns com.belnonex.campus.domain.Code
     * elements for a similar lookup.
     */
    public List<CodeHYwkgnFindResponse> findCodeHYwkgnList(CodeHYwkgnFindRequest request) throws IllegalArgumentException;

    public List<HBmnlvHBumonFindResponse> findHBmnlvHBumonList(HBmnlvHBumonFindRequest request) throws IllegalArgumentException;

    /**
     * Despite its name, it returns the matching rows as a list rather than a boolean, so callers
     * test the size themselves.
     */
    public List<FindHKjkozResponse> duplicationHKjkoz(FindHKjkozRequest request) throws IllegalArgumentException;

    /**
     * HBumonDAO offers scalar-argument findHBumonList overloads; this one takes a request bean.
     */
    public List<HBumon> findHBumonList(HBumonFindRequest request) throws IllegalArgumentException;

    /**
     * HUnkmkDAO.findHUnkmkList takes Strings; this variant takes a request bean.
     */
    public List<HUnkmk> findHUnkmkList(HUnkmkFindRequest request) throws IllegalArgumentException;

    /**
     * The two scalars are positional, a String then an Integer, and the result is a single bean.
     */
    public FindHTrhksListResponse findHTrhkskForShimeiC(String trhkspkbn, Integer trhkshkn) throws IllegalArgumentException;

    /**
     * The result type is HKikmk entities, although the request and method name refer to Ksnsyocd.
     */
    public List<HKikmk> findKsnsyocdList(KsnsyocdListFindRequest request) throws IllegalArgumentException;

    /**
     * Elements are com.belnonex.campus.domain.Code, as in findCodeWithAuthority, not the entity
     * Code.
     */
    public List<com.belnonex.campus.domain.Code> findCodeListWithAuthority(FindCodeListWithAuthorityRequest request) throws IllegalArgumentException;

    /**
     * HStbsyDAO.findHStbsyList takes a single String; this form takes a request bean.
     */
    public List<HStbsy> findHStbsyList(FindHStbsyListRequest request) throws IllegalArgumentException;

    /**
     * Declares no throws clause, unlike findHTntsyName, which returns one element of the same
     * response type.
     */
    public List<FindHTntsyListResponse> findHTntsyList(FindHTntsyListRequest request);

    public FindHTntsyListResponse findHTntsyName(FindHTntsyRequest request) throws IllegalArgumentException;

    public List<HSiharFindResponse> findHSiharList(HSiharFindRequest request) throws IllegalArgumentException;

    /**
     * HYsntkDAO.findHYsntkList takes an HYsntk entity as criteria; this form takes a request bean.
     */
    public List<HYsntk> findHYsntkList(HYsntkFindRequest request) throws IllegalArgumentException;

    /**
     * Results are com.belnonex.campus.domain.Code elements, not the entity Code.
     */
    public List<com.belnonex.campus.domain.Code> findCodeListByHYwkgn(FindCodeByHYwkgnRequest findKbn) throws IllegalArgumentException;

    /**
     * Takes an HKjkoz entity as criteria but returns response beans, whereas
     * HKjkozDAO.findHKjkozList with the same parameter returns HKjkoz entities.
     */
    public List<FindHKjkozListResponse> findHKjkozList(HKjkoz request) throws IllegalArgumentException;

    /**
     * Takes the composite HKjkozKey and returns at most one entity, in contrast to the
     * list-returning findHKjkozList.
     */
    public HKjkoz findHKjkozByKojinIdKozrenno(HKjkozKey kjkozKey);

    /**
     * Takes only the code and returns a list; for a single row by full key, use
     * findHKinyuByKinyuucdHonstncd.
     */
    public List<HKinyu> findKinyuByKinyuucd(String kinyuuCd);

    /**
     * Overloaded with the four-argument form below. Both take several leading Strings, so a
     * transposed argument compiles silently. Results are com.belnonex.campus.domain.Code.
     */
    public List<com.belnonex.campus.domain.Code> findYstlvMokknrcdList(String ysncd, String ysngkx, Integer kjniid) throws IllegalArgumentException;

    /**
     * Takes ystlv and mosmk where the three-argument form takes ysngkx.
     */
    public List<com.belnonex.campus.domain.Code> findYstlvMokknrcdList(String ysncd, String ystlv, String mosmk, Integer kjniid) throws IllegalArgumentException;

    /**
     * Returns plain Strings, and the list argument is a collection of FindMobunIdMocod beans.
     */
    public List<String> findHMobunRowid(String mobcd, String mobsd, List<FindMobunIdMocod> request);

    /**
     * 重複している母文を取得します
     * @param request リクエスト
     * @return 重複している母文
     */
    public List<FindDuplicateHMobunResponse> findDuplicateHMobun(FindDuplicateHMobunRequest request)
            throws IllegalArgumentException;

    /**
     * Takes the full HKinyuKey and returns one HKinyu, unlike findKinyuByKinyuucd, which returns a
     * list.
     */
    public HKinyu findHKinyuByKinyuucdHonstncd(HKinyuKey kinyuKey);

    public List<FindHBmabnListResponse> findHBmabnList(FindHBmabnListRequest request) throws IllegalArgumentException;

    /**
     * HMocodDAO.findMokknrList takes an HMocod entity; this form takes a request bean.
     */
    public List<HMocod> findHMocodList(FindHMocodListRequest request) throws IllegalArgumentException;


    /**
     * 学校コードを基準に取得します。
     * @param gakkozcd 学校コード
     */
    public List<HGkkoz> findHGkkozList(String gakkozcd) throws IllegalArgumentException;

    /**
     * 学校コード、ユーザコードリストを基準に取得します。
     * @param gakkozcd 学校コード
     * @param usecdList ユーザコードリスト
     */
    public List<HGkkoz> findHGkkozList(String gakkozcd, List<String> usecdList) throws IllegalArgumentException;

    /**
     * Returns a single HGkkoz for one school code and one use code, while the findHGkkozList
     * overloads above return lists.
     */
    public HGkkoz findHGkkozHUsecdByGakkozcd(String gakkozcd, String usecd) throws IllegalArgumentException;

    /**
     * 取込先の母文ＩＤを取得します。
     * @param request リクエスト
     * @return 取込先の母文ＩＤ
     */
    public Long findSakiMobunId(FindSakiMobunIdRequest request)
            throws IllegalArgumentException;

    /**
     * 取込先の母文ＩＤに該当するレコード件数を取得します。
     * @param request リクエスト
     * @return レコード件数
     */
    public Long countFindSakiMobunId(FindSakiMobunIdRequest request)
            throws IllegalArgumentException;

    /**
     * 個人IDを基準に請求情報の削除
     * @param request リクエスト
     * @return 削除件数
     */
    public int deleteHMoysn(HojnHMoysnUpdateRequest request)
            throws IllegalArgumentException;

    /**
     * 個人ＩＤを基準に証シテーブルを取得します。
     * @param request リクエスト
     * @return 証シテーブル
     */
    public List<ShkozResponse> findShkozList(ShkozRequest request)
            throws IllegalArgumentException;
}
