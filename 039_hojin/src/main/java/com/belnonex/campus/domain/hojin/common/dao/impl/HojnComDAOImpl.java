/*
 * Runs named MyBatis statements, most in the HojnCom namespace, through the inherited
 * queryForList, queryForObject and delete helpers. It reads code, bank, account, department,
 * budget and related master records. Most methods follow one path: assert that the request is
 * non-null, stamp fixed classification and authority values onto the request through KubunHojin
 * constants and HJRequestUtil helpers, then choose between a paged and an unpaged query. Those
 * helpers write onto the caller's request object in place, and they must run before the query so
 * the statement sees their bind values. The class keeps no state between calls.
 */
package com.belnonex.campus.domain.hojin.common.dao.impl;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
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
import com.belnonex.campus.domain.hojin.common.bean.FindHGkkozHUsecdRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHGkkozRequest;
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
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields, so each call depends only on its arguments and the inherited MyBatis
 * helpers. The only trace a call leaves is the values written into the request object it was
 * given, so a request reused across calls still carries them.
 */
public class HojnComDAOImpl extends AbstractMybatisDAO implements HojnComDAO {

    
    /**
     * Passes the code straight through as the only statement parameter, with no null check of its
     * own.
     */
    @Override
    public List<HKinyu> findKinyuByKinyuucd(String kinyuucd) {
        // queryForList returns an untyped list, so the element type rests on what the statement
        // maps to.
        @SuppressWarnings("unchecked")
        List<HKinyu> resList =  queryForList("HojnCom.findKinyuByKinyuucdSQL",kinyuucd);
        return resList;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findCode(java.lang.String, java.lang.String)
     */
    @Override
    public Code findCode(String codeKn, String codeNo) throws IllegalArgumentException {
        // Both keys are checked before the map is built, so a null in either one fails with the
        // asserted message and no query runs.
        Assert.notNull(codeKn, "codeKnにnullを指定することはできません");
        Assert.notNull(codeNo, "codeNoにnullを指定することはできません");

        // The map keys are the names under which the two values reach HojnCom.findCode, and the
        // single result is cast to Code.
        Map<String, String> parms = new HashMap<String, String>();
        parms.put("codeKn", codeKn);
        parms.put("codeNo", codeNo);
        
        return (Code)queryForObject("HojnCom.findCode",parms);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findCodeByCode(com.belnonex.campus.domain.entity.Code, boolean)
     */
    @Override
    public List<Code> findCodeByCode(Code code, boolean useLike) {
        // Copies every column of the probe Code into a raw map, null fields included, so the
        // statement always gets one key per column whatever the caller filled in. The code
        // argument itself is not checked, and its getters are called directly, so it must be
        // non-null.
        Map parms = new HashMap();    
    
        parms.put("codeKn", code.getCodeKn());
        parms.put("codeNo", code.getCodeNo());
        parms.put("codnamC", code.getCodnamC());
        parms.put("codnamR", code.getCodnamR());
        parms.put("codnamK", code.getCodnamK());
        parms.put("codnamE", code.getCodnamE());
        parms.put("sortNo", code.getSortNo());
        parms.put("hyoujikn", code.getHyoujikn());
        parms.put("cdkan01", code.getCdkan01());
        parms.put("cdkan02", code.getCdkan02());
        parms.put("cdkan03", code.getCdkan03());
        parms.put("cdkan04", code.getCdkan04());
        parms.put("cdkan05", code.getCdkan05());
        parms.put("cdkan06", code.getCdkan06());
        parms.put("cdkan07", code.getCdkan07());
        parms.put("cdkan08", code.getCdkan08());
        parms.put("cdkan09", code.getCdkan09());
        parms.put("cdkan10", code.getCdkan10());
        parms.put("cdkan11", code.getCdkan11());
        parms.put("cdkan12", code.getCdkan12());
        parms.put("cdkan13", code.getCdkan13());
        parms.put("cdkan14", code.getCdkan14());
        parms.put("cdkan15", code.getCdkan15());
        parms.put("cdkan16", code.getCdkan16());
        parms.put("cdkan17", code.getCdkan17());
        parms.put("cdkan18", code.getCdkan18());
        parms.put("cdkan19", code.getCdkan19());
        parms.put("cdkan20", code.getCdkan20());
        parms.put("updateno", code.getUpdateno());
        parms.put("createdy", code.getCreatedy());
        parms.put("updatedy", code.getUpdatedy());
        parms.put("updatskn", code.getUpdatskn());
        parms.put("updatuid", code.getUpdatuid());


        // Only the presence of the useLike key carries the flag. When useLike is false the key is
        // left out entirely rather than set to another value.
        if (useLike) {
            parms.put("useLike", 0);
        }
        // Unchecked cast of the raw list to Code elements.
        return (List<Code>)queryForList("HojnCom.findCodeByCodeSQL", parms);
    }
    /* (非 Javadoc)
     * @see
     * com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findCodeByCode(com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest,
     * boolean, boolean)
     */
    @Override
    public List<Code> findCodeByCode(HojnComCodeRequest request, boolean useLike, boolean useFileResultLimitter) {
        // Builds the same key set as the Code overload, but from the request bean, so both
        // overloads feed the one statement findCodeByCodeSQL.
        Map parms = new HashMap<String, String>();

        parms.put("codeKn", request.getCodeKn());
        parms.put("codeNo", request.getCodeNo());
        parms.put("codnamC", request.getCodnamC());
        parms.put("codnamR", request.getCodnamR());
        parms.put("codnamK", request.getCodnamK());
        parms.put("codnamE", request.getCodnamE());
        parms.put("sortNo", request.getSortNo());
        parms.put("hyoujikn", request.getHyoujikn());
        parms.put("cdkan01", request.getCdkan01());
        parms.put("cdkan02", request.getCdkan02());
        parms.put("cdkan03", request.getCdkan03());
        parms.put("cdkan04", request.getCdkan04());
        parms.put("cdkan05", request.getCdkan05());
        parms.put("cdkan06", request.getCdkan06());
        parms.put("cdkan07", request.getCdkan07());
        parms.put("cdkan08", request.getCdkan08());
        parms.put("cdkan09", request.getCdkan09());
        parms.put("cdkan10", request.getCdkan10());
        parms.put("cdkan11", request.getCdkan11());
        parms.put("cdkan12", request.getCdkan12());
        parms.put("cdkan13", request.getCdkan13());
        parms.put("cdkan14", request.getCdkan14());
        parms.put("cdkan15", request.getCdkan15());
        parms.put("cdkan16", request.getCdkan16());
        parms.put("cdkan17", request.getCdkan17());
        parms.put("cdkan18", request.getCdkan18());
        parms.put("cdkan19", request.getCdkan19());
        parms.put("cdkan20", request.getCdkan20());
        parms.put("updateno", request.getUpdateno());
        parms.put("createdy", request.getCreatedy());
        parms.put("updatedy", request.getUpdatedy());
        parms.put("updatskn", request.getUpdatskn());
        parms.put("updatuid", request.getUpdatuid());

        // Same flag convention as the other overload: the key is present only when useLike is
        // true.
        if (useLike) {
            parms.put("useLike", 0);
        }
        // ページング指定時は取得範囲を限定する
        if (useFileResultLimitter) {
            // Null paging values fall back to 0. With firstResult null and maxResults 50 the call
            // becomes skip 0, max 50; with both null it becomes skip 0, max 0, and what a zero max
            // means is up to the inherited queryForList.
            int skip = 0;
            if (request.getFirstResult() != null) {
                skip = request.getFirstResult();
            }
            int max = 0;
            if (request.getMaxResults() != null) {
                max = request.getMaxResults();
            }
            // Offset and limit go to queryForList as separate arguments, not as map keys.
            return (List<Code>) queryForList("HojnCom.findCodeByCodeSQL", parms, skip, max);
        } else {
            // Without the limiter flag, any paging values on the request are ignored and the full
            // result comes back.
            return (List<Code>) queryForList("HojnCom.findCodeByCodeSQL", parms);
        }
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findKjkozShkozList(com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListRequest)
     */
    @Override
    public List<FindHKjkozHShkozListResponse> findKjkozShkozList(FindHKjkozHShkozListRequest request)
            throws IllegalArgumentException {
        // A null request fails here before any query runs.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The request bean itself is the parameter object; nothing is stamped on it first.
        return (List<FindHKjkozHShkozListResponse>) queryForList("HojnCom.findKjkozShkozList", request);
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findHKinyuByKinyuucdHonstncd(com.belnonex.campus.domain.entity.HKinyuKey)
     */
    @Override
    public HKinyu findHKinyuByKinyuucdHonstncd(HKinyuKey record) {
        // Passes the key entity itself as the parameter object, with no null check, and casts the
        // single result to HKinyu.
        return (HKinyu) queryForObject("HojnCom.findHKinyuByKinyuucdHonstncd", record);
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findHKjkozByKojinIdKozrenno(com.belnonex.campus.domain.entity.HKjkozKey)
     */
    @Override
    public HKjkoz findHKjkozByKojinIdKozrenno(HKjkozKey record) {
        // Same pattern as the bank lookup: the key entity is the parameter object and the single
        // result is cast to HKjkoz.
        return (HKjkoz) queryForObject("HojnCom.findHKjkozByKojinIdKozrenno", record);
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findHKjkozList(com.belnonex.campus.domain.entity.HKjkoz)
     */
    @Override
    public List<FindHKjkozListResponse> findHKjkozList(HKjkoz hkjkoz)
            throws IllegalArgumentException {
        // Only the probe entity is checked; its own fields go to the statement as the caller set
        // them.
        Assert.notNull(hkjkoz, "hkjkozにnullを指定することはできません");

        // The probe is passed unchanged, and the rows are typed as FindHKjkozListResponse rather
        // than as the entity.
        return (List<FindHKjkozListResponse>) queryForList("HojnCom.findHKjkozList", hkjkoz);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findHGkkozList(java.lang.String, java.util.List)
     */
    @Override
    public List<HGkkoz> findHGkkozList(String hjnsyskn, List<String> gakkozcdList) throws IllegalArgumentException {
        // Only the system category is required; gakkozcdList is not checked and is handed to the
        // request as given.
        Assert.notNull(hjnsyskn, "hjnsysknにnullを指定することはできません");

        FindHGkkozRequest req = new FindHGkkozRequest();
        // The code-kind comes from KubunHojin.CODSBTKN_GKKOZ and is set here, so callers never
        // supply it.
        req.setCodsbtkn(KubunHojin.CODSBTKN_GKKOZ.getValue());
        req.setHjnsyskn(hjnsyskn);
        req.setGakkozcdList(gakkozcdList);

        // The built request, not the raw arguments, is the parameter object.
        return (List<HGkkoz>) queryForList("HojnCom.findHGkkozList", req);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findHGkkozList(java.lang.String)
     */
    @Override
    public List<HGkkoz> findHGkkozList(String hjnsyskn) throws IllegalArgumentException {
        Assert.notNull(hjnsyskn, "hjnsysknにnullを指定することはできません");
        // Delegates with a fresh empty list instead of null, so for this form the statement sees
        // an empty code list.
        return this.findHGkkozList(hjnsyskn, new ArrayList<String>());
    }

    /**
     * 学校口座情報マスタについて、学校口座・利用システム区分から1件検索するメソッド
     * 学校口座マスターから学校口座コードと利用システムで検索し該当する1件を返す
     * 
     * @param gakkozcd
     *            学校口座コード
     * @param usesyskn
     *            利用システム区分
     */
    @Override
    public HGkkoz findHGkkozHUsecdByGakkozcd(String gakkozcd, String usesyskn) throws IllegalArgumentException {
        // Both keys are required; a null in either stops the call before the request is built.
        Assert.notNull(gakkozcd, "gakkozcdにnullを指定することはできません");
        Assert.notNull(usesyskn, "usesysknにnullを指定することはできません");

        // コード種別区分で抽出対象を絞り込む
        FindHGkkozHUsecdRequest request = new FindHGkkozHUsecdRequest();
        request.setGakkozcd(gakkozcd);
        request.setUsesyskn(usesyskn);
        // HJRequestUtil fills the code-kind parameter after the two keys are set. It must run
        // before the query so the statement has that bind value.
        HJRequestUtil.setParamCodsbtkn(request);

        return (HGkkoz) queryForObject("HojnCom.findHGkkozHUsecdByGakkozcd", request);
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findHYwkgnList(com.belnonex.campus.domain.hojin.common.bean.FindHYwkgnRequest)
     */
    @Override
    public List<HYwkgn> findHYwkgnList(FindHYwkgnRequest request) throws IllegalArgumentException {

        // A null request fails here; getYakuwacdList is then called directly, so the list must
        // also be non-null.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // An empty role-code list returns a new empty ArrayList without any query. The operate
        // parameter is stamped only when a query will actually run.
        if (!request.getYakuwacdList().isEmpty()) {
            HJRequestUtil.setParamOperate(request);
            return queryForList("HojnCom.findHYwkgnList", request);
        } else {
            return new ArrayList<HYwkgn>();
        }

    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findNSdgrpList(java.lang.Integer)
     */
    @Override
    public List<NSdgrp> findNSdgrpList(Integer nyusinen) {

        // The year is the sole parameter, with no null check.
        return queryForList("HojnCom.findNSdgrpList", nyusinen);
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findCodeHYwkgnList(com.belnonex.campus.domain.hojin.common.bean.CodeHYwkgnFindRequest)
     */
    @Override
    public List<CodeHYwkgnFindResponse> findCodeHYwkgnList(CodeHYwkgnFindRequest request)
            throws IllegalArgumentException {
        // A null request fails here, before HJRequestUtil writes to it.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Fills the role-related code-kind values on the request in place before the query.
        HJRequestUtil.setParamCodeKnYakuwari(request);
        return (List<CodeHYwkgnFindResponse>) queryForList("HojnCom.findCodeHYwkgnList", request);
    }

    @Override
    public List<FindHTrhksListResponse> findHTrhksList(FindHTrhksListRequest request) throws IllegalArgumentException {
        // The request's getters are called directly, so it must be non-null. A null firstResult
        // means skip 0.
        int skip = 0;
        if (request.getFirstResult() != null) {
            skip = request.getFirstResult();
        }
        int max = 0;
        if (request.getMaxResults() != null) {
            max = request.getMaxResults();
        }

        List<FindHTrhksListResponse> response;
        // Paging is chosen by maxResults alone. A null max returns the whole list even when
        // firstResult is set: firstResult 20 with max null still returns every row. A set max
        // pages from skip, which is 0 when firstResult is null.
        if (request.getMaxResults() == null) {
            response = (List<FindHTrhksListResponse>) queryForList("HojnCom.findHTrhksList", request);
        } else {
            response = (List<FindHTrhksListResponse>) queryForList("HojnCom.findHTrhksList", request, skip, max);
        }

        return response;
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findCodeListByHYwkgn(com.belnonex.campus.domain.hojin.common.bean.FindCodeByHYwkgnRequest)
     */
    @Override
    public List<com.belnonex.campus.domain.Code> findCodeListByHYwkgn(FindCodeByHYwkgnRequest request)
            throws IllegalArgumentException {
        // A null request fails here, before any helper writes to it.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Sets the SETTEIKN classification first, then the authority-condition bind values, both
        // on the request before the statement runs.
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.SETTEIKN });
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(request);
        // The result type is com.belnonex.campus.domain.Code, not the imported entity Code, which
        // is why it is written out in full.
        return (List<com.belnonex.campus.domain.Code>) queryForList("HojnCom.findCodeListByHYwkgn", request);
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findHBmnlvHBumonList(com.belnonex.campus.domain.hojin.common.bean.HBmnlvHBumonFindRequest)
     */
    @Override
    public List<HBmnlvHBumonFindResponse> findHBmnlvHBumonList(HBmnlvHBumonFindRequest request)
            throws IllegalArgumentException {
        // Checked first, because the next line writes to the request.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The code-kind is forced to the department value, overwriting anything the caller set.
        request.setCodsbtkn(KubunHojin.CODSBTKN_BUMON.getValue());

        // Each setKubunParam call takes a one-element array, so four separate calls stamp the
        // SETTEIKN, HYOUJI, BMNLVLKN and TEISUKN groups onto the same request.
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.SETTEIKN });
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.HYOUJI });
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.BMNLVLKN });
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.TEISUKN });

        // 部門レベル用のバインド変数のセット
        HJRequestUtil.setHBmnlvGijitblSQLParamKubun(request);

        // 権限条件のバインド変数のセット
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);

        // Runs only after the level and authority bind values are in place.
        return queryForList("HojnCom.findHBmnlvHBumonList", request);
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#duplicationHKjkoz(com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest)
     */
    @Override
    public List<FindHKjkozResponse> duplicationHKjkoz(FindHKjkozRequest request) throws IllegalArgumentException {
        // Only the request is checked; its fields reach the statement unchanged.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<FindHKjkozResponse>) queryForList("HojnCom.duplicationHKjkoz", request);
    }

    @Override
    public List<HBumon> findHBumonList(HBumonFindRequest request) throws IllegalArgumentException {
        // Checked first, because the range defaults below write to the request.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // A missing range end takes the single kaikenen value. With kaikenen 7 and no From or To,
        // both become 7 and the query covers that one value; an explicit From or To is kept as
        // given.
        if (request.getKaikenenFrom() == null) {
            request.setKaikenenFrom(request.getKaikenen());
        }
        if (request.getKaikenenTo() == null) {
            request.setKaikenenTo(request.getKaikenen());
        }

        // コード種別区分
        request.setCodsbtkn(KubunHojin.CODSBTKN_BUMON.getValue());

        // The SETTEIKN group and then the authority values are set after the code-kind, all on the
        // caller's request.
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.SETTEIKN });

        // 権限条件のバインド変数のセット
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);

        // ページングのため、Pagableインターフェースのメソッドを利用する。
        int skip = 0;
        // A null firstResult means paging starts at 0.
        if (request.getFirstResult() != null) {
            skip = request.getFirstResult();
        }
        int max = 0;
        if (request.getMaxResults() != null) {
            max = request.getMaxResults();
        }

        List<HBumon> response;
        // As in findHTrhksList, a null maxResults means no paging regardless of firstResult.
        if (request.getMaxResults() == null) {
            response = (List<HBumon>) queryForList("HojnCom.findHBumonList", request);
        } else {
            response = (List<HBumon>) queryForList("HojnCom.findHBumonList", request, skip, max);
        }
        return response;
    }

    @Override
    public List<HUnkmk> findHUnkmkList(HUnkmkFindRequest request) throws IllegalArgumentException {
        // A null request fails before the code-kind is written to it.
        Assert.notNull(request, "requestにnullを指定することはできません");

        //コード種別区分
        request.setCodsbtkn(KubunHojin.CODSBTKN_UNKMK.getValue());

        // Stamps the SHRSKNKN group after the code-kind is fixed to CODSBTKN_UNKMK. The
        // setting-kind and authority values follow through separate helpers.
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.SHRSKNKN });

        //設定区分
        HJRequestUtil.setParamSetteikn(request);

        //権限条件
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);

        // All bind values are on the request by this point.
        return (List<HUnkmk>) queryForList("HojnCom.findHUnkmkList", request);
    }

    @Override
    public FindHTrhksListResponse findHTrhkskForShimeiC(String trhkskcd, Integer trhksId) throws IllegalArgumentException {
        // The asserts run only when the code is empty per StringUtil.isEmpty and the id is null,
        // so supplying either identifier is enough to pass.
        if (StringUtil.isEmpty(trhkskcd) && trhksId == null) {
            Assert.notNull(trhkskcd, "trhkskcdにnullを指定することはできません");
            Assert.notNull(trhksId, "trhksIdにnullを指定することはできません");
        }

        // Both identifiers go into the map even when one is null, so the statement always receives
        // both keys.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("trhkskcd", trhkskcd);
        param.put("trhksId", trhksId);

        // The single row is cast to FindHTrhksListResponse, the same type the list lookup returns.
        return (FindHTrhksListResponse) queryForObject("HojnCom.findHTrhkskForShimeiC", param);
    }

    @Override
    public List<HKikmk> findKsnsyocdList(KsnsyocdListFindRequest request) throws IllegalArgumentException {
        // Checked before the helper writes to the request.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // setParamKmklvlkn stamps its parameter on the request before the query.
        HJRequestUtil.setParamKmklvlkn(request);

        return (List<HKikmk>) queryForList("HojnCom.findKsnsyocdList", request);
    }

    @Override
    public List<HStbsy> findHStbsyList(FindHStbsyListRequest request) throws IllegalArgumentException {
        // A null request fails before the code-kind is written.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The code-kind is fixed to CODSBTKN_CAMPS, then the BSYLVLKN and SETTEIKN groups are set
        // in two separate calls.
        request.setCodsbtkn(KubunHojin.CODSBTKN_CAMPS.getValue());
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.BSYLVLKN });
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.SETTEIKN });

        //SQLにセットする権限条件
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(request);

        // Runs after the authority condition has been added.
        return (List<HStbsy>) queryForList("HojnCom.findHStbsyList", request);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findHTntsyList(com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListRequest)
     */
    @Override
    public List<FindHTntsyListResponse> findHTntsyList(FindHTntsyListRequest request) {
        // A null request fails before paging values or classification groups are read or written.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Paging values are read before the classification groups are stamped; the helpers below
        // do not change them in this code.
        int skip = 0;
        if (request.getFirstResult() != null) {
            skip = request.getFirstResult();
        }
        int max = 0;
        if (request.getMaxResults() != null) {
            max = request.getMaxResults();
        }
        // 有効フラグ
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.FLAG });
        // ユースケース機能
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.KINOU });
        // 操作区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.OPERATE });
        // コード種別区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.CODSBTKN });
        // 設定区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.SETTEIKN });
        // 対象区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.TAISYOKN });

        List<FindHTntsyListResponse> response;
        // The two branches run statements from different namespaces: KanzCom.findHTntsyList when
        // maxResults is null, and HojnCom.findHTntsyList with skip and max otherwise.
        if (request.getMaxResults() == null) {
            response = (List<FindHTntsyListResponse>) queryForList("KanzCom.findHTntsyList", request);
        } else {
            response = (List<FindHTntsyListResponse>) queryForList("HojnCom.findHTntsyList", request, skip, max);
        }
        return response;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findHTntsyName(com.belnonex.campus.domain.hojin.common.bean.FindHTntsyRequest)
     * 担務者の名称を取得する
     */
    @Override
    public FindHTntsyListResponse findHTntsyName(FindHTntsyRequest request)
            throws IllegalArgumentException {
        // Stamps the same six classification groups as findHTntsyList, in the same order, then
        // fetches a single row.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 有効フラグ
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.FLAG });
        // ユースケース機能
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.KINOU });
        // 操作区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.OPERATE });
        // コード種別区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.CODSBTKN });
        // 設定区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.SETTEIKN });
        // 対象区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.TAISYOKN });

        // One row cast to FindHTntsyListResponse, the list lookup's element type.
        return (FindHTntsyListResponse) queryForObject("HojnCom.findHTntsyName", request);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.domain.hojin.common.dao.HojnComDAO#findHSiharList(com.belnonex.campus.domain.hojin.common.bean.HSiharFindRequest)
     */
    @Override
    public List<HSiharFindResponse> findHSiharList(HSiharFindRequest request)
            throws IllegalArgumentException {
        // Unlike most lookups here, no classification values are stamped; the request goes to the
        // statement as the caller filled it.
        Assert.notNull(request, "requestにnullを指定することはできません");

        int skip = 0;
        if (request.getFirstResult() != null) {
            skip = request.getFirstResult();
        }
        int max = 0;
        if (request.getMaxResults() != null) {
            max = request.getMaxResults();
        }
        List<HSiharFindResponse> response;
        // Paged only when maxResults is set, with skip 0 if firstResult is null.
        if (request.getMaxResults() == null) {
            response = (List<HSiharFindResponse>) queryForList("HojnCom.findHSiharList", request);
        } else {
            response = (List<HSiharFindResponse>) queryForList("HojnCom.findHSiharList", request, skip, max);
        }
        return response;
    }

    
    @Override
    public List<HYsntk> findHYsntkList(HYsntkFindRequest request) throws IllegalArgumentException {
        // A null request fails before anything is written to it.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Fixes the code-kind to CODSBTKN_YSNTK; the setting-kind and then the authority values
        // are added after it.
        request.setCodsbtkn(KubunHojin.CODSBTKN_YSNTK.getValue());

        HJRequestUtil.setParamSetteikn(request);

        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);

        // All bind values are on the request by this point.
        return (List<HYsntk>) queryForList("HojnCom.findHYsntkList", request);
    }

    @Override
    public List<com.belnonex.campus.domain.Code> findYstlvMokknrcdList(String kaisyocd, String ysntkecd,
            Integer kaikenen) throws IllegalArgumentException {
        // All three arguments are required. The fourth key, ysnsyocd, does not come from the
        // caller but from the constant TEISUKN_NULLYSNSYO.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");

        // A plain map carries the keys, since this overload has no request bean.
        Map<String, Object> requestMap = new HashMap<String, Object>();

        requestMap.put("kaisyocd", kaisyocd);
        requestMap.put("ysntkecd", ysntkecd);
        //定数クラスから取得
        requestMap.put("ysnsyocd", KubunHojin.TEISUKN_NULLYSNSYO.getValue());
        requestMap.put("kaikenen",kaikenen);
        
        // codeKn is fixed to CODE_MOKKNR in both overloads, so callers cannot choose the code
        // kind.
        requestMap.put("codeKn", KubunHojin.CODE_MOKKNR.getValue());
        return (List<com.belnonex.campus.domain.Code>) queryForList("HojnCom.findYstlvMokknrcdList", requestMap);
    }

    @Override
    public List<com.belnonex.campus.domain.Code> findYstlvMokknrcdList(String kaisyocd, String ysntkecd,
            String ysnsyocd, Integer kaikenen) throws IllegalArgumentException {
        // Same statement and keys as the three-argument overload, except that ysnsyocd comes from
        // the caller and must be non-null.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ysnsyocd, "ysnsyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");

        Map<String, Object> requestMap = new HashMap<String, Object>();

        requestMap.put("kaisyocd", kaisyocd);
        requestMap.put("ysntkecd", ysntkecd);
        requestMap.put("ysnsyocd", ysnsyocd);
        requestMap.put("kaikenen",kaikenen);
        
        // Same fixed code kind as the other overload.
        requestMap.put("codeKn", KubunHojin.CODE_MOKKNR.getValue());
        return (List<com.belnonex.campus.domain.Code>) queryForList("HojnCom.findYstlvMokknrcdList", requestMap);
    }

    @Override
    public List<String> findHMobunRowid(String kaisyocd, String ysntkecd, List<FindMobunIdMocod> mocodList) {
        // No asserts here. mocodList must be non-null because its size is read.
        Map<String, Object> requestMap = new HashMap<String, Object>();

        requestMap.put("kaisyocd", kaisyocd);
        requestMap.put("ysntkecd", ysntkecd);
        requestMap.put("mocodList", mocodList);
        // The list and its size go in as separate keys; for a list of three FindMobunIdMocod
        // entries, mocodListSize is 3.
        requestMap.put("mocodListSize", mocodList.size());

        // Returns plain strings, one per row the statement yields.
        return (List<String>) queryForList("HojnCom.findHMobunRowid", requestMap);
    }

    @Override
    public List<FindDuplicateHMobunResponse> findDuplicateHMobun(FindDuplicateHMobunRequest request) throws IllegalArgumentException {
        // Checked before the TEISUKN group is stamped.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Only the TEISUKN group is added; every other field comes from the caller.
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.TEISUKN });

        return  (List<FindDuplicateHMobunResponse>) queryForList("HojnCom.findDuplicateHMobun", request);
    }

    @Override
    public List<ShkozResponse> findShkozList(ShkozRequest request) throws IllegalArgumentException {
        // A null request fails before any group is stamped.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // 負荷区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.FUKAKN });
        
        // After the FUKAKN group, the TEISUKN group is stamped in its own call.
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.TEISUKN });
        
        // Null paging values fall back to 0, but only maxResults decides whether the query is
        // paged.
        int skip = 0;
        if (request.getFirstResult() != null) {
            skip = request.getFirstResult();
        }
        int max = 0;
        if (request.getMaxResults() != null) {
            max = request.getMaxResults();
        }

        List<ShkozResponse> response;
        // A null maxResults returns every row even if firstResult is set.
        if (request.getMaxResults() == null) {
            response = (List<ShkozResponse>) queryForList("HojnCom.findShkozList", request);
        } else {
            response = (List<ShkozResponse>) queryForList("HojnCom.findShkozList", request, skip, max);
        }
        return response;       
    }

    @Override
    public List<FindHBmabnListResponse> findHBmabnList(FindHBmabnListRequest request) throws IllegalArgumentException {
        // Checked before the KSNPTNKN group is written.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Only the KSNPTNKN group is stamped before the query.
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.KSNPTNKN });
        
        return (List<FindHBmabnListResponse>) queryForList("HojnCom.findHBmabnList", request);
    }

    @Override
    public List<HMocod> findHMocodList(FindHMocodListRequest request) throws IllegalArgumentException {
        // A null request fails before any helper writes to it.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Sets the MOKKNRKN group, then the setting-kind and then the authority values.
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.MOKKNRKN });

        HJRequestUtil.setParamSetteikn(request);

        //権限条件
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);

        // ページング指定があれば取得範囲を限定する
        if (request instanceof Pagable) {
            Pagable pagable = (Pagable) request;
            // Paging here needs both firstResult and maxResults. If either is null, or the request
            // is not a Pagable, the full list is returned: maxResults 10 with firstResult null is
            // unpaged here, whereas findHTrhksList would page from 0.
            if (pagable.getFirstResult() != null && pagable.getMaxResults() != null) {
                return (List<HMocod>) queryForList("HojnCom.findHMocodList", request, pagable.getFirstResult(),
                        pagable.getMaxResults());
            }
        }
        // The unpaged fallback for every case the check above does not take.
        return (List<HMocod>) queryForList("HojnCom.findHMocodList", request);
    }
    @Override
    public Long countFindSakiMobunId(FindSakiMobunIdRequest request) throws IllegalArgumentException {
        // Checks the request and its four key fields before stamping anything, so a failed assert
        // leaves the request untouched.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        Assert.notNull(request.getMobunId(), "mobunIdにnullを指定することはできません");
        // The CODE and MOKKNRKN groups are set in two separate calls.
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.CODE });
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.MOKKNRKN });
        // The table name HMOBUN_SAK is set on the request and reaches the statement as a
        // parameter; findSakiMobunId sets the same value.
        request.setMobunTable("HMOBUN_SAK");
        // The single result is cast to Long.
        return (Long) queryForObject("HojnCom.countFindSakiMobunId", request);
    }
    
    @Override
    public Long findSakiMobunId(FindSakiMobunIdRequest request) throws IllegalArgumentException {
        // Same checks and preparation as countFindSakiMobunId; only the statement differs.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        Assert.notNull(request.getMobunId(), "mobunIdにnullを指定することはできません");
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.CODE });
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.MOKKNRKN });
        // Same table name as the count method, so both statements read from one source.
        request.setMobunTable("HMOBUN_SAK");
        // The single result is cast to Long.
        return (Long) queryForObject("HojnCom.findSakiMobunId", request);
    }
    @Override
    public int deleteHMoysn(HojnHMoysnUpdateRequest request) throws IllegalArgumentException {
        // Only the request itself is checked; its fields go to the delete as given.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Returns the int from the inherited delete for HojnCom.deleteHMoysn. It is the only
        // method here that changes data rather than reading it.
        return this.delete("HojnCom.deleteHMoysn",request);
    }
    
    @Override
    public List<com.belnonex.campus.domain.Code> findCodeListWithAuthority(FindCodeListWithAuthorityRequest request)
            throws IllegalArgumentException {
        // A null request fails before any of the six groups is stamped.
        Assert.notNull(request, "requestにnullを指定することはできません");
        
        // 有効フラグ
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.FLAG });

        // 表示区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.HYOUJI });

        // ユースケース機能
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.KINOU });

        // 操作
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.OPERATE });

        //コード種別区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.CODSBTKN });

        //設定区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.SETTEIKN });
        
        // Pages only when both bounds are set, as in findHMocodList; if either is null, everything
        // is returned.
        if(request.getFirstResult() != null && request.getMaxResults() != null) {
            return (List<com.belnonex.campus.domain.Code>) queryForList("HojnCom.findCodeListWithAuthority", request,
                    request.getFirstResult(), request.getMaxResults());
        } else {
            return (List<com.belnonex.campus.domain.Code>) queryForList("HojnCom.findCodeListWithAuthority", request);
        }
    }
    
    @Override
    public com.belnonex.campus.domain.Code findCodeWithAuthority(FindCodeWithAuthorityRequest request)
            throws IllegalArgumentException {
        // Stamps the same six groups in the same order as findCodeListWithAuthority, then fetches
        // a single row.
        Assert.notNull(request, "requestにnullを指定することはできません");
        
        // 有効フラグ
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.FLAG });

        // 表示区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.HYOUJI });

        // ユースケース機能
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.KINOU });

        // 操作
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunCommonCategory.OPERATE });

        //コード種別区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.CODSBTKN });

        //設定区分
        HJRequestUtil.setKubunParam(request, new KubunCategory[] { KubunHojinCategory.SETTEIKN });
        
        // The single row is cast to the fully qualified Code type, not the imported entity.
        return (com.belnonex.campus.domain.Code) queryForObject("HojnCom.findCodeWithAuthority", request);
    }
}
