/*
 * Implements KaikComDAO on AbstractMybatisDAO. Each method first checks its argument or its
 * required fields, then adds category parameters to the request through HJRequestUtil and
 * KKRequestUtil or writes fixed system and code-type values onto it. It then passes that same
 * request object to one mapped statement in the KaikCom namespace. Reads go through queryForList
 * or queryForObject with a cast to the declared type, and writes go through insert and update.
 * updateAitrowno is the only method that runs two statements, and findHDenpyList is the only one
 * that can request a page of rows.
 */
package com.belnonex.campus.domain.kaike.common.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.common.kaike.util.KKRequestUtil;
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
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Pagable;

import java.math.BigDecimal;
import java.util.List;

/**
 * The class declares no fields, so calls share nothing at this level. Every call adds values to
 * the request it is given, so a caller that reuses a request object will see those values on it
 * afterwards.
 */
public class KaikComDAOImpl extends AbstractMybatisDAO implements KaikComDAO {

    /**
     * Adds the LVHNSTKN, KMKLVLKN, TEISUKN and SETTEIKN categories and the
     * setHKywkgKengenConSQLParamKubun parameters before the query, so the mapped statement can
     * refer to all of them. Each helper call writes onto the same request object that is then
     * passed to queryForList.
     */
    @Override
    public List<KamokInfo> findKamokInfoList(KamokInfoFindRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.LVHNSTKN);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.KMKLVLKN);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TEISUKN);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.SETTEIKN);
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);
        return queryForList("KaikCom.findKamokInfoList", request);
    }

    @Override
    public List<FindYokinKamokResponse> findYokinKamokList(FindYokinKamokRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // The system and code-type values are written straight onto the request and replace
        // whatever the caller had set there. The category parameters that follow are added through
        // HJRequestUtil instead.
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        request.setCodsbtkn(KubunHojin.CODSBTKN_UNKMK.getValue());
        HJRequestUtil.setKubunParam(request, KubunCommonCategory.OPERATE);
        HJRequestUtil.setKubunParam(request, KubunCommonCategory.KINOU);

        // 科目レベル管理情報
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.KMKLVLKN);

        // 設定管理情報
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.SETTEIKN);

        // 定数管理情報
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TEISUKN);

        return queryForList(
            "KaikCom.findYokinKamokList",
            request
        );
    }

    /**
     * Returns the single BigDecimal that the statement yields. Only the setParamAnbunkn parameters
     * are added here, so every other filter the statement needs must already be on the request.
     */
    @Override
    public BigDecimal findYosanyen(FindYosanyenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        HJRequestUtil.setParamAnbunkn(request);

        return (BigDecimal) queryForObject("KaikCom.findYosanyen", request);
    }

    /**
     * Has the same shape as findYosanyen with the TAISYKKN category added. The result is cast to
     * BigDecimal, so the mapped statement must produce that type.
     */
    @Override
    public BigDecimal findKszanyen(FindKszanyenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        HJRequestUtil.setParamAnbunkn(request);

        // 対象科目情報テーブル
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TAISYKKN);

        return (BigDecimal) queryForObject("KaikCom.findKszanyen", request);
    }

    /**
     * Builds on the findKszanyen parameters by adding SKMNTHKN. It maps one row into
     * FindZnzanyenResponse rather than returning a bare amount.
     */
    @Override
    public FindZnzanyenResponse findZnzanyen(FindZnzanyenRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        HJRequestUtil.setParamAnbunkn(request);

        // 対象科目情報テーブル
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TAISYKKN);

        HJRequestUtil.setKubunParam(request, KubunHojinCategory.SKMNTHKN);

        return (FindZnzanyenResponse) queryForObject("KaikCom.findZnzanyen", request);
    }

    /**
     * Unlike the three lookups above, this one does not call setParamAnbunkn. It adds TAISYKKN
     * from the hojin categories and DNPJYOKN from the kaike categories.
     */
    @Override
    public FindZnjtzanyenResponse findZnjtzanyen(FindZnjtzanyenRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // 対象科目情報
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TAISYKKN);

        // 伝票情報
        HJRequestUtil.setKubunParam(request, KubunKaikeCategory.DNPJYOKN);

        return (FindZnjtzanyenResponse) queryForObject("KaikCom.findZnjtzanyen", request);
    }

    /**
     * Combines four parameter groups on one request: the flag-driven table parameters,
     * setParamDnpjyokn, setParamAnbunkn and TAISYKKN. It then returns every row the ledger
     * statement yields.
     */
    @Override
    public List<FindLedgerResponse> findLedger(FindLedgerRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // 目的別実績テーブル/実績テーブル
        request.setBkmkjflg(true);
        // The flag is set to true just above, so it is already on the request when this helper
        // runs. findMobunId and findHMobun call the same helper without setting it, which leaves
        // the caller's value in place.
        KKRequestUtil.setMoktkiGijitblSQLParamKubun(request);

        // 伝票情報
        KKRequestUtil.setParamDnpjyokn(request);

        HJRequestUtil.setParamAnbunkn(request);

        // 対象科目情報
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TAISYKKN);

        return queryForList("KaikCom.findLedger", request);
    }

    /**
     * Forces code type DNPSB and system KK onto the request before adding the setParamSetteikn and
     * permission parameters. The list holds HDnpsb entities directly rather than response beans.
     */
    @Override
    public List<HDnpsb> findHDnpsbList(HDnpsbFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        request.setCodsbtkn(KubunHojin.CODSBTKN_DNPSB.getValue());
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        HJRequestUtil.setParamSetteikn(request);
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);

        return queryForList("KaikCom.findHDnpsbList", request);
    }

    /**
     * Sets TAISYKKN and TEISUKN once, then runs two update statements on the same request, so both
     * statements see identical parameters. Neither row count is returned to the caller.
     */
    @Override
    public void updateAitrowno(UpdateAitrownoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // 対象科目情報テーブル
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TAISYKKN);

        // 定数情報
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TEISUKN);

        update("KaikCom.updateAitrowno", request);
        // Runs only after the first update has returned, so it sees whatever rows that statement
        // changed in the same session. An exception from the first call means this one never runs.
        update("KaikCom.updateAitrownoSameRowYen", request);
    }

    /**
     * No parameters are added here, so every value the statement needs must come from the caller.
     */
    @Override
    public FindDenpyonoResponse findDenpyono(FindDenpyonoRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        return (FindDenpyonoResponse) queryForObject("KaikCom.findDenpyono", request);
    }

    /**
     * Inserts using only what the caller put on the request. The value returned by insert is not
     * passed back.
     */
    @Override
    public void insertHJisek(InsertHJisekRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        insert("KaikCom.insertHJisek", request);
    }

    /**
     * Adds the TAIHTIKN category and returns the count from update. A caller can use it to detect
     * whether any row matched; for example, 0 means nothing was updated.
     */
    @Override
    public int updateHJisek(UpdateHJisekRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TAIHTIKN);

        return update("KaikCom.updateHJisek", request);
    }

    /**
     * Passes the request unchanged to the insert statement. There is no category setup, unlike
     * updateHJisek.
     */
    @Override
    public void insertHMojsk(InsertHMojskRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        insert("KaikCom.insertHMojsk", request);
    }

    /**
     * Returns the affected-row count from update, as updateHJisek does, but adds no category
     * parameters.
     */
    @Override
    public int updateHMojsk(UpdateHMojskRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        return update("KaikCom.updateHMojsk", request);
    }

    /**
     * After the flag-driven table parameters, it adds DNPRRKKN and TSYDNPKN, the same pair used by
     * findHDenpy and findHDenpyList.
     */
    @Override
    public List<FindDnpmsListResponse> findDnpmsList(FindDnpmsListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // 目的別実績テーブル／実績テーブル
        request.setBkmkjflg(true);
        KKRequestUtil.setMoktkiGijitblSQLParamKubun(request);

        // 伝票情報
        HJRequestUtil.setKubunParam(request, KubunKaikeCategory.DNPRRKKN);
        HJRequestUtil.setKubunParam(request, KubunKaikeCategory.TSYDNPKN);
        return queryForList("KaikCom.findDnpmsList", request);
    }

    /**
     * This is the only method that takes a bare id instead of a request bean. The Long itself is
     * the statement parameter, so no category values can be attached.
     */
    @Override
    public List<FindSkynoListResponse> findSkynoList(Long denpyId) throws IllegalArgumentException {
        Assert.notNull(denpyId, "denpyId" + "にnullを指定することはできません");
        return queryForList("KaikCom.findSkynoList", denpyId);
    }

    /**
     * Inserts with the request exactly as received and discards the result of insert.
     */
    @Override
    public void insertHDphrk(InsertHDphrkRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        insert("KaikCom.insertHDphrk", request);
    }

    /**
     * Works the same way as insertHDphrk but targets the insertHDmhrk statement.
     */
    @Override
    public void insertHDmhrk(InsertHDmhrkRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        insert("KaikCom.insertHDmhrk", request);
    }

    /**
     * Adds KHISBTKN and KSNPTNKN. KSNPTNKN is also the only category that findBmnabncd adds.
     */
    @Override
    public List<FindHKkabnListResponse> findHKkabnList(FindHKkabnListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        HJRequestUtil.setKubunParam(request, KubunHojinCategory.KHISBTKN);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.KSNPTNKN);
        return queryForList("KaikCom.findHKkabnList", request);
    }

    /**
     * Combines the permission parameters, SETTEIKN and CODSBTKN with a fixed KK system value, then
     * returns HSwkpt entities.
     */
    @Override
    public List<HSwkpt> findHSwkptList(FindHSwkptListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // 設定管理情報
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.SETTEIKN);

        HJRequestUtil.setKubunParam(request, KubunHojinCategory.CODSBTKN);
        // This is written after the helper calls, so this system value is the one on the request
        // when the statement runs.
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        return queryForList("KaikCom.findHSwkptList", request);
    }

    /**
     * Returns the same response type as findDnpmsList and sets the same flag and table parameters.
     * It does not add the DNPRRKKN and TSYDNPKN pair.
     */
    @Override
    public List<FindDnpmsListResponse> findSptmsList(FindSptmsListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // 実績テーブル／目的別実績テーブル
        request.setBkmkjflg(true);
        KKRequestUtil.setMoktkiGijitblSQLParamKubun(request);
        return queryForList("KaikCom.findSptmsList", request);
    }

    /**
     * Adds SETTEIKN, CODSBTKN, DNPRRKKN, TSYDNPKN, the permission parameters and system KK, then
     * casts the single result to HDenpy.
     */
    @Override
    public HDenpy findHDenpy(FindHDenpyRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        // 設定管理情報
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.SETTEIKN);

        HJRequestUtil.setKubunParam(request, KubunHojinCategory.CODSBTKN);

        // 伝票情報
        HJRequestUtil.setKubunParam(request, KubunKaikeCategory.DNPRRKKN);
        HJRequestUtil.setKubunParam(request, KubunKaikeCategory.TSYDNPKN);
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());

        return (HDenpy) queryForObject("KaikCom.findHDenpy", request);
    }

    /**
     * Checks four fields rather than the request itself: kaisyocd and kaikenen through
     * Assert.notNull, and the two code lists through Assert.notEmpty. No category parameters are
     * added, so the request reaches the statement exactly as received.
     */
    @Override
    public List<FindDnpmsZogenknResponse> findDnpmsZogenknList(FindDmpmsZogenknRequest request)
        throws IllegalArgumentException {
        Assert.notNull(
            request.getKaisyocd(),
            "会計処理コードが設定されていません。"
        );
        Assert.notNull(
            request.getKaikenen(),
            "会計年度が設定されていません。"
        );
        Assert.notEmpty(
            request.getUnkmkcdList(),
            "運用科目コードリストが設定されていません。"
        );
        Assert.notEmpty(
            request.getBumoncdList(),
            "部門コードリストが設定されていません。"
        );

        return this.queryForList(
            "KaikCom.findDnpmsZogenknList",
            request
        );
    }

    /**
     * Adds nine parameter groups before the query. Like findKeisanKessanList, it uses
     * setHYwkgnKengenConSQLParamKubun rather than the setHKywkgKengenConSQLParamKubun call used by
     * the other lookups.
     */
    @Override
    public List<FindKeisanResponse> findKeisanGetujiList(FindKeisanGetujiRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // 設定管理情報
        HJRequestUtil.setParamSetteikn(request);

        HJRequestUtil.setParamTaihtikn(request);

        HJRequestUtil.setParamAnbunkn(request);

        // レベル科目コード体系管理情報
        HJRequestUtil.setParamKmklvlkn(request);

        // 定数管理情報テーブル
        HJRequestUtil.setParamTeisukn(request);

        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(request);

        // 対象科目情報
        KKRequestUtil.setParamTaisykkn(request);

        KKRequestUtil.setParamNaibthkn(request);
        HJRequestUtil.setKubunParam(request, KubunKaikeCategory.YYKKSIKN);

        return queryForList("KaikCom.findKeisanGetujiList", request);
    }

    /**
     * Adds the same nine groups as findKeisanGetujiList, plus setParamFlag and setParamJungakkn,
     * in a different order. Because every helper writes to the same request, the order can matter
     * only where one helper reads a value another has set.
     */
    @Override
    public List<FindKeisanResponse> findKeisanKessanList(FindKeisanKessanRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // 設定管理情報
        HJRequestUtil.setParamSetteikn(request);

        // レベル科目コード体系管理情報
        HJRequestUtil.setParamKmklvlkn(request);

        HJRequestUtil.setParamFlag(request);

        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(request);

        // 定数管理情報テーブル
        HJRequestUtil.setParamTeisukn(request);

        HJRequestUtil.setParamAnbunkn(request);

        KKRequestUtil.setParamNaibthkn(request);

        KKRequestUtil.setParamJungakkn(request);

        HJRequestUtil.setParamTaihtikn(request);

        // 対象科目情報
        KKRequestUtil.setParamTaisykkn(request);

        HJRequestUtil.setKubunParam(request, KubunKaikeCategory.YYKKSIKN);

        return queryForList("KaikCom.findKeisanKessanList", request);
    }

    /**
     * Adds only the setParamBmnlvlkn parameters and returns HBmnlv entities straight from the
     * statement.
     */
    @Override
    public List<HBmnlv> findUtwkBreakKeyList(FindUtwkBreakKeyListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        // 部門レベル情報管理
        HJRequestUtil.setParamBmnlvlkn(request);

        return queryForList("KaikCom.findUtwkBreakKeyList", request);
    }

    /**
     * Besides the request itself, it requires kaikenen and kaisyocd to be non-null before adding
     * TEISUKN, BMNLVLKN and the setParamCodeKnKaisyo values.
     */
    @Override
    public List<FindBmnlvlListResponse> findBmnlvlList(FindBmnlvlListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullは設定できません。");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullは設定できません。");
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullは設定できません。");

        // 定数管理情報テーブル
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TEISUKN);

        // 部門レベル管理情報テーブル
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.BMNLVLKN);
        // 共通区分よりコード管理区分と会計処理コード
        HJRequestUtil.setParamCodeKnKaisyo(request);

        return queryForList("KaikCom.findBmnlvlList", request);
    }

    /**
     * Adds KSNPTNKN and casts the single result to String, so the statement must select one string
     * column.
     */
    @Override
    public String findBmnabncd(FindBmnabncdRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        HJRequestUtil.setKubunParam(request, KubunHojinCategory.KSNPTNKN);

        return (String) queryForObject("KaikCom.findBmnabncd", request);
    }

    /**
     * Uses the same setup as findHTekyo: system KK, code type TEKYO, SETTEIKN, CODSBTKN and the
     * permission parameters. Only the statement and the result shape differ.
     */
    @Override
    public List<HTekyo> findHTekyoList(FindHTekyoListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        request.setCodsbtkn(KubunHojin.CODSBTKN_TEKYO.getValue());
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.SETTEIKN);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.CODSBTKN);
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);
        return queryForList("KaikCom.findHTekyoList", request);
    }

    /**
     * Keeps the filters in step with findHTekyoList, so a row that can be found here can also
     * appear in that list.
     */
    @Override
    public HTekyo findHTekyo(FindHTekyoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        request.setCodsbtkn(KubunHojin.CODSBTKN_TEKYO.getValue());
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.SETTEIKN);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.CODSBTKN);
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);

        return (HTekyo) queryForObject("KaikCom.findHTekyo", request);
    }

    /**
     * Shares every setup step with findHMobun, including the flag-driven table helper, CODE and
     * MOKKNRKN. The only difference is that it returns a list.
     */
    @Override
    public List<FindMobunIdResponse> findMobunId(FindMobunIdRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");

        KKRequestUtil.setMoktkiGijitblSQLParamKubun(request);
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.SETTEIKN);
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.CODSBTKN);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.CODE);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.MOKKNRKN);
        return queryForList("KaikCom.findMobunId", request);
    }

    /**
     * Its parameter setup matches findMobunId step for step, and it maps one row into
     * FindHMobunResponse.
     */
    @Override
    public FindHMobunResponse findHMobun(FindHMobunRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        KKRequestUtil.setMoktkiGijitblSQLParamKubun(request);
        HJRequestUtil.setHKywkgKengenConSQLParamKubun(request);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.SETTEIKN);
        request.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.CODSBTKN);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.CODE);
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.MOKKNRKN);
        return (FindHMobunResponse) queryForObject("KaikCom.findHMobun", request);
    }

    /**
     * Adds only TEISUKN before listing rows into FindSihrKjkozListResponse.
     */
    @Override
    public List<FindSihrKjkozListResponse> findSihrKjkozList(FindSihrKjkozListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        HJRequestUtil.setKubunParam(request, KubunHojinCategory.TEISUKN);
        return queryForList(
            "KaikCom.findSihrKjkozList",
            request
        );
    }

    /**
     * Passes the request with no added parameters and casts the single row to FindHSiharResponse.
     */
    @Override
    public FindHSiharResponse findHSihar(FindHSiharRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        return (FindHSiharResponse) queryForObject("KaikCom.findHSihar", request);
    }

    /**
     * Adds DNPRRKKN and TSYDNPKN in every case. It then chooses between a paged and an unpaged
     * query.
     */
    @Override
    public List<FindHDenpyListResponse> findHDenpyList(FindHDenpyListRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        // 伝票情報テーブル
        HJRequestUtil.setKubunParam(request, KubunKaikeCategory.DNPRRKKN);
        HJRequestUtil.setKubunParam(request, KubunKaikeCategory.TSYDNPKN);

        // ページング指定がある場合は範囲を絞って取得する
        if (
            request instanceof Pagable &&
            ((Pagable) request).getFirstResult() != null &&
            ((Pagable) request).getMaxResults() != null
        ) {
            // Paging applies only when the request implements Pagable and both values are
            // non-null. For example, firstResult 40 and maxResults 20 pass 40 and 20 to
            // queryForList. If either value is null, the full list is returned.
            Pagable paging = (Pagable) request;
            return queryForList(
                "KaikCom.findHDenpyList",
                request,
                paging.getFirstResult().intValue(),
                paging.getMaxResults().intValue()
            );
        } else {
            // Reached when the request is not Pagable or when either paging value is missing. In
            // that case, every matching row is returned.
            return queryForList("KaikCom.findHDenpyList", request);
        }
    }
}
