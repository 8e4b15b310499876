/*
 * Serves as the MyBatis data-access layer for budget-common lookups: each public method checks its
 * input, prepares a parameter object and runs one named statement from the YsnskCom namespace
 * through the queryForObject or queryForList helpers inherited from AbstractMybatisDAO. Parameters
 * reach the statements in three shapes: a bare scalar such as an Integer id, a raw HashMap whose
 * keys must match the statement's parameter names, or a request or key bean. Several beans are
 * first enriched through HJRequestUtil.setKubunParam or the YSRequestUtil helpers, and these
 * always run before the query. Some methods also write fixed values onto the caller's request, so
 * the object comes back changed. The class holds no fields, and its paged list methods use the
 * four-argument queryForList only when both firstResult and maxResults are set.
 */
package com.belnonex.campus.domain.ysnsk.common.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.common.ysnsk.util.YSRequestUtil;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HPhjyo;
import com.belnonex.campus.domain.entity.HPhjyoKey;
import com.belnonex.campus.domain.entity.HPhsyoKey;
import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HRyetcKey;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.entity.HSnukmKey;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYsntkKey;
import com.belnonex.campus.domain.ysnsk.common.bean.FindDirsyoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSyortListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYwbsyOperatknRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHskjyInfoRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHskjyInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindKaisyocdListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunIdByMkykgRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindMoktekYosanResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSinseinoRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSinseinoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSkysnKingakuResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindYsnkomokListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindYsntkecdListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindZenYosanyenRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HMobunInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HPhsyoInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSiharInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSnrrkInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSyortInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HViewrInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HVwkakInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HYsntkInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunTreeListResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.ShikkoyenResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.SyoninsyInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.YSFindMobunIdRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.ZenYosanyenResponse;
import com.belnonex.campus.domain.ysnsk.common.dao.YsnskComDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 予算共通 データアクセスクラス
 */
@SuppressWarnings({"unchecked"})
public class YsnskComDAOImpl extends AbstractMybatisDAO implements YsnskComDAO {

    /**
     * 申請IDで申請情報を取得する
     *
     * @param sinseiid 申請ID(not null)
     * @return 申請情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public HSinseInfoResponse findHSinseInfoBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        // Validation runs before the statement, so a null id fails with the Assert message and
        // never reaches the database; the same guard-then-query pattern repeats through the class.
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");

        // The single-row result is cast straight to HSinseInfoResponse; the WithHSinfi variant
        // below differs from this method only by statement id, so both share the same argument
        // rule.
        return (HSinseInfoResponse) queryForObject("YsnskCom.findHSinseInfoBySinseiid", sinseiid);
    }

    /**
     * 申請IDで申請情報＆申請人情報を取得する
     *
     * @param sinseiid 申請ID(not null)
     * @return 申請情報(申請人情報含む)
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public HSinseInfoResponse findHSinseInfoWithHSinfiBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");

        return (HSinseInfoResponse) queryForObject("YsnskCom.findHSinseInfoWithHSinfiBySinseiid", sinseiid);
    }

    /**
     * 申請IDを元に承認者情報を取得する
     *
     * @param sinseiid 申請ID(not null)
     * @param routekn  申請ルート区分(not null)
     * @param phase    申請フェーズ(not null)
     * @return 承認者情報リスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List<SyoninsyInfoResponse> findSyoninsyList(Integer sinseiid, String routekn, String phase) throws IllegalArgumentException {
        // All three arguments are checked before the map is built, so the statement always
        // receives the id, route and phase keys with non-null values.
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        Assert.notNull(routekn, "routeknにnullを指定することはできません");
        Assert.notNull(phase, "phaseにnullを指定することはできません");
        // A raw HashMap carries the parameters; its keys sinseiid, routekn and phase must match
        // the names used in the findSyoninsyList statement, so renaming a key here breaks the
        // binding.
        Map parms = new HashMap();
        parms.put("sinseiid", sinseiid); //申請ID
        parms.put("routekn", routekn); //申請ルート
        parms.put("phase", phase); //申請フェーズ
        return (List<SyoninsyInfoResponse>) queryForList("YsnskCom.findSyoninsyList", parms);
    }

    /**
     * 引数を元に承認ルートテーブルを取得する
     *
     * @param request 検索条件クラス(not null)
     * @return 承認ルートリスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<HSyortInfoResponse> findHSyortList(FindHSyortListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only sinseiid is checked here; no other field of the request is validated by this
        // method.
        Assert.notNull(request.getSinseiid(), "sinseiidにnullを指定することはできません");
        // setKubunParam receives the request with the ROUTE, KYOKA and TAISYOU categories and runs
        // before the query, so whatever it writes onto the request is already present when
        // findHSyortList reads it.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunYsnskCategory.ROUTE,    //申請ルート
                KubunYsnskCategory.KYOKA,    //要否区分
                KubunCommonCategory.TAISYOU  //対象区分
        });
        // The list is cast without copying; element order is whatever the statement returns.
        return (List<HSyortInfoResponse>) queryForList("YsnskCom.findHSyortList", request);
    }

    /**
     * 申請IDから申請履歴テーブルを取得する
     *
     * @param sinseiid 申請ID(not null)
     * @return 申請履歴リスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public List<HSnrrkInfoResponse> findHSnrrkListBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // The id is passed as the bare parameter object rather than wrapped in a map.
        return (List<HSnrrkInfoResponse>) queryForList("YsnskCom.findHSnrrkListBySinseiid", sinseiid);
    }

    /**
     * 申請IDからコメントテーブルを取得する
     *
     * @param sinseiid 申請ID(not null)
     * @return コメントリスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public List<HVwkakInfoResponse> findHVwkakListBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        return (List<HVwkakInfoResponse>) queryForList("YsnskCom.findHVwkakListBySinseiid", sinseiid);
    }


    /**
     * 申請ルート区分から閲覧者ルートテーブルを取得する
     *
     * @param routeCd 申請ルート(not null)
     * @return 閲覧者リスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public List<HViewrInfoResponse> findHViewrListByRouteCd(String routeCd) throws IllegalArgumentException {
        // The route code is the whole parameter object, so the statement refers to it directly
        // rather than through a named map key.
        Assert.notNull(routeCd, "routeCdにnullを指定することはできません");
        return (List<HViewrInfoResponse>) queryForList("YsnskCom.findHViewrListByRouteCd", routeCd);
    }

    /**
     * 所属IDを取得する
     *
     * @param kojinId 個人ID(not null)
     * @return 所属ID
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public Integer findKyosyoidByKojinId(Integer kojinId) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        // The result is the statement's single value cast directly to Integer.
        return (Integer) queryForObject("YsnskCom.findKyosyoidByKojinId", kojinId);
    }

    /**
     * 申請履歴テーブルの最大の申請履歴番号を取得する
     *
     * @param sinseiid 申請ID(not null)
     * @return 最大の申請履歴番号
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public Integer findMaxSynrrknoBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // The maximum is computed by the mapped statement; this method only passes the id through
        // and casts the value to Integer.
        return (Integer) queryForObject("YsnskCom.findMaxSynrrknoBySinseiid", sinseiid);
    }


    /**
     * 申請IDを新規採番する
     *
     * @return 申請ID
     */
    @Override
    public Integer findSinseiid() {
        // Takes no argument and uses the one-argument queryForObject, so the new id comes entirely
        // from the findSinseiid statement; it is the only method here with no Assert, having
        // nothing to check.
        return (Integer) queryForObject("YsnskCom.findSinseiid");
    }


    /**
     * 予算科目テーブル情報取得処理
     *
     * @param request 検索条件クラス(not null)
     * @return 予算科目テーブル
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public HYsntkInfoResponse findHYsntkInfo(FindHYsntkListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Four key fields are required for this single-row lookup; findHYsntkList further down
        // takes the same request type but checks only that the request itself is non-null.
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        Assert.notNull(request.getYsnsyocd(), "ysnsyocdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");

        return (HYsntkInfoResponse) queryForObject("YsnskCom.findHYsntkInfo", request);
    }


    /**
     * 計画予算項目取得処理
     *
     * @param request 検索条件クラス(not null)
     * @return 部門ID
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Long findMoysnKakutMobunId(FindMobunListRequest request) throws IllegalArgumentException {
        // Needs the request plus kaisyocd, ysntkecd, kaikenen and the mokknrcds value; unlike
        // findHYsntkInfo, ysnsyocd is not required here.
        Assert.notNull(request, "requestにnullを指定することはできません");

        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        Assert.notNull(request.getMokknrcds(), "mokknrcdsにnullを指定することはできません");
        // The TEISU kubun parameter is applied first and the YSRequestUtil step second; both
        // mutate the same request before the statement reads it.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunYsnskCategory.TEISU  // 計画予算項目
        });
        YSRequestUtil.setMkykgConSQLParamKubun(request);

        // The result is a single Long department id cast from a one-row query.
        return (Long) queryForObject("YsnskCom.findMoysnKakutMobunId", request);
    }

    /**
     * 計画予算項目取得処理
     *
     * @param request 検索条件クラス(not null)
     * @return 部門ツリーリスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List<MobunTreeListResponse> findMoysnKakutMobunTreeList(FindMobunListRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        Assert.notNull(request.getMokknrcds(), "mokknrcdsにnullを指定することはできません");

        // Three fields are overwritten with fixed values regardless of what the caller set: budget
        // authority becomes YOSANKENGEN_SHIKKO, the operation context becomes OPERATE_UPDATE and
        // ysnsyocd becomes TEISUKN_NULLYSNSYO. The caller's request is changed by this method, so
        // reusing it afterwards carries these values.
        request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_SHIKKO.getValue());  //予算権限
        request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());     //テーブルコンテキスト区分
        request.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue()); // 予算所コード（must set）

        // Two separate setKubunParam calls run in sequence, the hojin TEISUKN category and then
        // the ysnsk TEISU category, both after the fixed values above are in place.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.TEISUKN  // 定数区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunYsnskCategory.TEISU  // 計画予算項目
        });
        // The YSRequestUtil step follows the kubun parameters, the same order used in
        // findMoysnKakutMobunId.
        YSRequestUtil.setMkykgConSQLParamKubun(request);

        // mobunTable is set to the literal HMOKTK, replacing any value the caller set; the tree
        // statement receives that name through the request.
        request.setMobunTable("HMOKTK");

        // Returns the tree rows as a list cast from queryForList, in the order the statement
        // produces them.
        return (List<MobunTreeListResponse>) queryForList("YsnskCom.findMoysnKakutMobunTreeList", request);
    }

    /**
     * 費目コード取得処理
     *
     * @param request 検索条件クラス(not null)
     * @return 費目コードリスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List<HMocod> findHMocod(FindHMocodListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Only the common CODE category is applied before either query branch runs.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.CODE  //コード区分
        });

        List<HMocod> list = null;
        // Paging applies only when both bounds are non-null: firstResult 40 with maxResults 20
        // uses the four-argument queryForList, while maxResults 20 with firstResult null falls to
        // the unpaged branch and returns every matching row.
        if(request.getFirstResult() != null && request.getMaxResults() != null){
            list = (List<HMocod>) queryForList(
                    "YsnskCom.findHMocod",
                    request,
                    request.getFirstResult(),
                    request.getMaxResults()
            );
        }else{
            list = (List<HMocod>) queryForList("YsnskCom.findHMocod", request);
        }

        return list;
    }


    /**
     * 予算科目テーブル行ID取得処理
     *
     * @param key 予算科目テーブルPK(not null)
     * @return ROWID
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public String findHYsntkRowid(HYsntkKey key) throws IllegalArgumentException {
        // Only kaisyocd, ysntkecd and ysnsyocd of the key are required before the row identifier
        // string is fetched.
        Assert.notNull(key, "keyにnullを指定することはできません");
        Assert.notNull(key.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(key.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        Assert.notNull(key.getYsnsyocd(), "ysnsyocdにnullを指定することはできません");

        return (String) queryForObject("YsnskCom.findHYsntkRowid", key);
    }


    /**
     * 種目テーブルから内容区分の一覧の取得
     *
     * @param kaisyocd 開催所コード(not null)
     * @param ysntkecd 予算_コード(not null)
     * @param ysnsyocd 予算_所コード(not null)
     * @param kaikenen 開催年度(not null)
     * @return 内容区のコードリスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List<Code> findYstlvMokknrcdList(String kaisyocd, String ysntkecd, String ysnsyocd, Integer kaikenen) throws IllegalArgumentException {
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");
        Assert.notNull(ysnsyocd, "ysnsyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");

        // Map keys kaisyocd, ysntkecd, ysnsyocd and kaikenen carry the caller's values and must
        // match the parameter names used by the findYstlvMokknrcdList statement.
        Map requestMap = new HashMap();
        requestMap.put("kaisyocd", kaisyocd); //開催所コード
        requestMap.put("ysntkecd", ysntkecd); //予算_コード
        requestMap.put("ysnsyocd", ysnsyocd); //予算_所コード
        requestMap.put("kaikenen", kaikenen); //開催年度
        // codeKn is not a caller input: it is always the fixed CODE_MOKKNR value, so every call
        // passes the same code kind to the statement.
        requestMap.put("codeKn",   KubunHojin.CODE_MOKKNR.getValue());

        // Each row is returned as a Code object in the order the statement yields.
        return (List<Code>) queryForList("YsnskCom.findYstlvMokknrcdList", requestMap);
    }


    /**
     * 所属マスタから開催所コードのリスト取得
     * ※但しnullは除外
     *
     * @param request 検索条件クラス(not null)
     * @return 開催所コードリスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<String> findKaisyocdList(FindKaisyocdListRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        // yosnkgkn, operatkn and kyosyoid must already be set by the caller; none is defaulted
        // here, unlike findMoysnKakutMobunTreeList, which writes yosnkgkn and operatkn itself.
        Assert.notNull(request.getYosnkgkn(), "yosnkgknにnullを指定することはできません"); // 予算権限
        Assert.notNull(request.getOperatkn(), "operatknにnullを指定することはできません"); // テーブルコンテキスト区分
        Assert.notNull(request.getKyosyoid(), "kyosyoidにnullを指定することはできません"); // 所属ID

        // SQL生成用パラメータ設定
        YSRequestUtil.setMkykgConSQLParamKubun(request);

        // The list holds plain String codes; nothing in this method filters the list, so any
        // exclusion of null codes comes from the statement.
        List<String> list = (List<String>) queryForList("YsnskCom.findKaisyocdList", request);

        return list;
    }


    /**
     * 種目テーブルから予算_コードのリスト取得
     * ※但しnullは除外
     *
     * @param request 検索条件クラス(not null)
     * @return 予算_コードリスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<String> findYsntkecdList(FindYsntkecdListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Unlike findKaisyocdList, this variant requires kaisyocd instead of kyosyoid, then
        // applies the same YSRequestUtil step before querying.
        Assert.notNull(request.getYosnkgkn(), "yosnkgknにnullを指定することはできません"); // 予算権限
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません"); // 開催所コード
        Assert.notNull(request.getOperatkn(), "operatknにnullを指定することはできません"); // テーブルコンテキスト区分

        YSRequestUtil.setMkykgConSQLParamKubun(request);

        // As with findKaisyocdList, the returned Strings are not filtered here.
        List<String> list = (List<String>) queryForList("YsnskCom.findYsntkecdList", request);

        return list;
    }


    /**
     * 前年の予算額を取得する
     *
     * @param request 検索条件クラス(not null)
     * @return 前年の予算額
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public ZenYosanyenResponse findZenYosanyen(FindZenYosanyenRequest request) throws IllegalArgumentException {

        // kaisyocd, mobunId and kaikenen are required; the amount in the response is produced
        // entirely by the findZenYosanyen statement.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getMobunId(), "mobunIdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");

        return (ZenYosanyenResponse) queryForObject("YsnskCom.findZenYosanyen", request);
    }

    /**
     * 計画予算情報件数取得処理
     *
     * @param request 検索条件クラス(not null)
     * @return 計画予算情報件数
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Integer countMoysnList(FindMoktekYosanRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The count applies the common CODE, FLAG and TAISYOU categories in one call;
        // findMoysnList below applies those plus the hojin CODE and MOKKNRKN categories across
        // four calls, so a change to either category set should be checked against the other
        // query.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.CODE,    //コード区分
                KubunCommonCategory.FLAG,    //フラグ区分
                KubunCommonCategory.TAISYOU  //対象区分
        });

        // Returns the count as an Integer cast from a single-value query.
        return (Integer) queryForObject("YsnskCom.countMoysnList", request);
    }
    /**
     * 計画予算情報取得処理
     *
     * @param request 検索条件クラス(not null)
     * @return 計画予算情報リスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List<FindMoktekYosanResponse> findMoysnList(FindMoktekYosanRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The four setKubunParam calls run in sequence on the same request, all before either
        // query branch.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.CODE,  // コード系区分
                KubunHojinCategory.CODE    // コード区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.FLAG  // フラグ区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.TAISYOU  // 対象区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.MOKKNRKN  // モバイル時最大表示件数区分
        });


        List<FindMoktekYosanResponse> list = null;
        // Same paging rule as findHMocod: with both bounds set, offset and limit are passed;
        // otherwise the whole result comes back.
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            list = (List<FindMoktekYosanResponse>) queryForList(
                "YsnskCom.findMoysnList", request,
                request.getFirstResult(), request.getMaxResults());
        } else {
            list = (List<FindMoktekYosanResponse>) queryForList(
                "YsnskCom.findMoysnList", request);
        }
        return list;
    }

    /**
     * 支払区分、支払IDより処理中の支払情報を取得する
     *
     * @param siharakn 支払区分(not null)
     * @param siharId  支払ID(not null)
     * @return 支払情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public HSiharInfoResponse findHSiharInfo(String siharakn, Integer siharId) throws IllegalArgumentException {

        Assert.notNull(siharakn, "siharaknにnullを指定することはできません");
        Assert.notNull(siharId, "siharIdにnullを指定することはできません");

        // siharakn and siharId go into a raw map under those exact key names, which the
        // findHSiharInfo statement must use.
        Map requestMap = new HashMap();
        requestMap.put("siharakn", siharakn);   //支払区分
        requestMap.put("siharId", siharId);     //支払ID

        return (HSiharInfoResponse) queryForObject("YsnskCom.findHSiharInfo", requestMap);
    }


    /**
     * 部門テーブルから情報を取得する
     *
     * @param mobunId  部門ID(not null)
     * @param kaikenen 開催年度(not null)
     * @return 部門情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List<HMobunInfoResponse> findHMobunList(Long mobunId, Integer kaikenen) throws IllegalArgumentException {

        Assert.notNull(mobunId, "mobunIdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");

        Map requestMap = new HashMap();
        requestMap.put("mobunId", mobunId);   //部門ID
        requestMap.put("kaikenen", kaikenen); //開催年度
        // ysnsyocd is not an argument; it is fixed to TEISUKN_NULLYSNSYO, the same constant that
        // findMoysnKakutMobunTreeList writes onto its request.
        requestMap.put("ysnsyocd", KubunHojin.TEISUKN_NULLYSNSYO.getValue()); //予算所コード(必ず設定)

        return (List<HMobunInfoResponse>) queryForList("YsnskCom.findHMobunList", requestMap);
    }

    /**
     * 検索条件から部門IDを取得する
     *
     * @param request 検索条件クラス(not null)
     * @return 部門ID
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public Long findMobunId(YSFindMobunIdRequest request) throws IllegalArgumentException {
        // Only the request itself is checked; any field of YSFindMobunIdRequest may still be null
        // when the statement runs.
        Assert.notNull(request, "requestにnullは指定できません。");
        return (Long) queryForObject("YsnskCom.findMobunId", request);
    }


    /**
     * 引数を元に執行予算テーブルを取得する
     *
     * @param request 検索条件クラス(not null)
     * @return 執行予算情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public ShikkoyenResponse findShikkoyen(FindShikkoyenRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");

        // Six categories are applied in a single call, unlike the split calls in other methods;
        // the request must already carry kaikenen, kaisyocd and ysntkecd, which are checked above.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.TAISYKKN,   //対象期間区分
                KubunCommonCategory.TAISYOU,   //対象区分
                KubunHojinCategory.CODE,       //コード区分
                KubunHojinCategory.MOKKNRKN,   //モバイル時最大表示件数区分
                KubunHojinCategory.SYUSHIKN,   //集計期間区分
                KubunHojinCategory.TEISUKN     //定数区分
        });

        // The single-row result is cast to ShikkoyenResponse without further processing.
        return (ShikkoyenResponse) queryForObject("YsnskCom.findShikkoyen", request);
    }


    /**
     * 引数を元に部門テーブルの取得
     *
     * @param request 検索条件クラス(not null)
     * @return 部門
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public MobunResponse findMobun(FindMobunRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(request.getYsntkecd(), "ysntkecdにnullを指定することはできません");
        Assert.notNull(request.getKaikenen(), "kaikenenにnullを指定することはできません");
        Assert.notNull(request.getMobunId(), "mobunIdにnullを指定することはできません");

        // CODE and MOKKNRKN are applied in two separate calls before the single-row department
        // lookup, after all four required fields pass their checks.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.CODE      //コード区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.MOKKNRKN  //モバイル時最大表示件数区分
        });

        return (MobunResponse) queryForObject("YsnskCom.findMobun", request);
    }

    /**
     * 引数を元に運営会マスターのPKで運営会マスターを取得する
     *
     * @param key 運営会マスターPK(not null)
     * @return 運営会
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public HUnkmk findUnkamkNam(HSnukmKey key) throws IllegalArgumentException {

        // All three key fields, including unkamkcd, must be set for this single-row lookup.
        Assert.notNull(key, "keyにnullを指定することはできません");
        Assert.notNull(key.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(key.getSinssykn(), "sinssyknにnullを指定することはできません");
        Assert.notNull(key.getUnkamkcd(), "unkamkcdにnullを指定することはできません");

        return (HUnkmk) queryForObject("YsnskCom.findUnkamkNam", key);
    }

    /**
     * 運営会マスターのPKでリスト検索して取得する
     *
     * @param key 運営会マスターPK(not null)
     * @return 運営会リスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List<HUnkmk> findUnkamkNamList(HSnukmKey key) throws IllegalArgumentException {

        Assert.notNull(key, "keyにnullを指定することはできません");
        Assert.notNull(key.getKaisyocd(), "kaisyocdにnullを指定することはできません");
        Assert.notNull(key.getSinssykn(), "sinssyknにnullを指定することはできません");
        // The list variant requires the opposite of findUnkamkNam: unkamkcd must be null, so
        // callers pass a partial key with only kaisyocd and sinssykn filled, and a key with
        // unkamkcd set fails this assertion.
        Assert.isTrue(key.getUnkamkcd() == null, "unkamkcdはnullでなければりません");

        return (List<HUnkmk>) queryForList("YsnskCom.findUnkamkNamList", key);
    }


    /**
     * 引数を元に予算科目テーブルを取得する
     *
     * @param request 検索条件クラス(not null)
     * @return 予算科目リスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<HYsntk> findHYsntkList(FindHYsntkListRequest request) throws IllegalArgumentException {
        // Only the request is required; no field checks and no kubun parameters are applied,
        // unlike findHYsntkInfo, which takes the same request type.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (List<HYsntk>) queryForList("YsnskCom.findHYsntkList", request);
    }

    /**
     * 契約情報より部門IDを取得する
     *
     * @param request 検索条件クラス(not null)
     * @return 部門ID
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List<Long> findMobunIdByMkykg(FindMobunIdByMkykgRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // setMkykgConSQLParamKubun mutates the request before the list query; the result is a list
        // of Long ids, which can hold more than one entry.
        YSRequestUtil.setMkykgConSQLParamKubun(request);
        return (List<Long>) queryForList("YsnskCom.findMobunIdByMkykg", request);
    }


    /**
     * 引数を元に予算渉外資金マスタのテーブルコンテキスト区分を取得する
     *
     * @param request 検索条件クラス(not null)
     * @return テーブルコンテキスト区分
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public String findHYwbsyOperatkn(FindHYwbsyOperatknRequest request) throws IllegalArgumentException {
        // The request is passed through unchanged, and the single String result is cast from the
        // statement.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return (String) queryForObject("YsnskCom.findHYwbsyOperatkn", request);
    }

    /**
     * 渉外資金マスタテーブルの部署コードリストの取得
     *
     * @param request 検索条件クラス(not null)
     * @return 部署コードリスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<String> findHYwbsyBusyocdList(FindHSinseListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // This query uses setYwbsyConSQLParamKubun rather than the setMkykgConSQLParamKubun helper
        // used by findKaisyocdList and findYsntkecdList.
        YSRequestUtil.setYwbsyConSQLParamKubun(request);
        return (List<String>) queryForList("YsnskCom.findHYwbsyBusyocdList", request);
    }

    /**
     * 旅行申請Master情報を検索する(PK)
     *
     * @param key 旅行申請Master情報(not null)
     * @return 旅行申請Master情報リスト(旅行申請明細テーブルと外部結合)
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public List<HPhjyo> findHPhjyoListWithHPhjysByHPhjyoKey(HPhjyoKey key) throws IllegalArgumentException {
        // Only the key object is checked; its fields are passed to the statement as they are.
        Assert.notNull(key, "keyにnullを指定することはできません");
        return (List<HPhjyo>) queryForList("YsnskCom.findHPhjyoListWithHPhjysByHPhjyoKey", key);
    }


    /**
     * 弔意見舞品申請Master情報を検索する
     *
     * @param key 弔意見舞品申請Master情報(not null)
     * @return 弔意見舞品申請Master情報リスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public List<HPhsyoInfoResponse> findHPhsyoList(HPhsyoKey key) throws IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        // As with the HPhjyo lookup, no individual key field is required.
        return (List<HPhsyoInfoResponse>) queryForList("YsnskCom.findHPhsyoList", key);
    }


    /**
     * 直接旅費テーブルの取得
     *
     * @param kyosyoid 所属ID(not null)
     * @return 直接旅費情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List<FindDirsyoResponse> findDirsyoList(Integer kyosyoid) throws IllegalArgumentException {
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
        // The affiliation id is the bare parameter, and the rows come back as FindDirsyoResponse
        // objects.
        return (List<FindDirsyoResponse>) queryForList("YsnskCom.findDirsyoList", kyosyoid);
    }

    /**
     * 執行明細情報件数取得処理
     *
     * @param request 検索条件クラス(not null)
     * @return 執行明細情報件数
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Integer countSkkoMeisaiList(FindShikkoMeisaiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The seven setKubunParam calls here match findSkkoMeisaiList below category for category
        // and in the same order, so the count and the page of rows come from identically prepared
        // requests; a change to one should be mirrored in the other.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.TAISYOU  // 対象区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.TAISYKKN  // 対象期間区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.SYUSHIKN  // 集計期間区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.OPERATE  // テーブルコンテキスト区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.CODE,  // コード区分
                KubunHojinCategory.CODE    // コード区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.MOKKNRKN  // モバイル時最大表示件数区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.TEISUKN  // 定数区分
        });

        // Returns the count as an Integer cast from a single-value query.
        return (Integer) queryForObject("YsnskCom.countSkkoMeisaiList", request);
    }
    /**
     * 執行明細情報取得処理
     *
     * @param request 検索条件クラス(not null)
     * @return 執行明細情報リスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List<FindShikkoMeisaiResponse> findSkkoMeisaiList(FindShikkoMeisaiRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.TAISYOU  // 対象区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.TAISYKKN  // 対象期間区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.SYUSHIKN  // 集計期間区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.OPERATE  // テーブルコンテキスト区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.CODE,  // コード区分
                KubunHojinCategory.CODE    // コード区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.MOKKNRKN  // モバイル時最大表示件数区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.TEISUKN  // 定数区分
        });

        // Paging follows the same rule as findHMocod; when only one bound is set, the full list is
        // returned.
        List<FindShikkoMeisaiResponse> list = null;
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            list = (List<FindShikkoMeisaiResponse>) queryForList(
                "YsnskCom.findSkkoMeisaiList", request,
                request.getFirstResult(), request.getMaxResults());
        } else {
            list = (List<FindShikkoMeisaiResponse>) queryForList(
                "YsnskCom.findSkkoMeisaiList", request);
        }
        return list;
    }

    /**
     * 種目テーブル情報取得処理
     *
     * @param request 検索条件クラス(not null)
     * @return 種目Masterテーブル情報リスト
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List<FindMoktekResponse> findMoktkList(FindMoktekRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Three kubun calls cover the two CODE categories, OPERATE and MOKKNRKN, all before either
        // query branch.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.CODE,  // コード系区分
                KubunHojinCategory.CODE    // コード区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunCommonCategory.OPERATE  // テーブルコンテキスト区分
        });
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.MOKKNRKN  // モバイル時最大表示件数区分
        });

        // Same both-bounds-set paging rule as the other list methods.
        List<FindMoktekResponse> list = null;
        if (request.getFirstResult() != null && request.getMaxResults() != null) {
            list = (List<FindMoktekResponse>) queryForList(
                "YsnskCom.findMoktkList", request,
                request.getFirstResult(), request.getMaxResults());
        } else {
            list = (List<FindMoktekResponse>) queryForList(
                "YsnskCom.findMoktkList", request);
        }

        // nullの要素は空のレスポンスに置き換える
        List<FindMoktekResponse> result = new ArrayList<FindMoktekResponse>();
        // Every element of the queried list is copied in order, so the result has the same size;
        // rows [a, null, b] become [a, new FindMoktekResponse(), b], and callers never see a null
        // element.
        for (FindMoktekResponse response : list) {
            if (response != null) {
                result.add(response);
            } else {
                // A null row is replaced by a freshly constructed FindMoktekResponse, so callers
                // can read the element without checking it for null first.
                result.add(new FindMoktekResponse());
            }
        }

        // A new ArrayList is returned, not the list produced by queryForList.
        return result;
    }

    /**
     * 申請IDより処理中の収容額情報を取得する。
     *
     * @param sinseiid 申請ID(not null)
     * @return 申請IDより処理中の収容額情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public List<FindSkysnKingakuResponse> findSkysnKingakuList(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // The id is the bare parameter, and the list is cast without copying.
        return (List<FindSkysnKingakuResponse>) queryForList("YsnskCom.findSkysnKingakuList", sinseiid);
    }

    /**
     * 計画予算内訳マスタを取得する。
     *
     * @param request 検索条件クラス(not null)
     * @return 計画予算内訳MasterList
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public List<HMoysn> findYsnkomokList(FindYsnkomokListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only the request is checked; the HMoysn rows are returned as the statement yields them.
        return (List<HMoysn>) queryForList("YsnskCom.findYsnkomokList", request);
    }

    /**
     * 申請IDより処理中の交通費情報を取得する。
     *
     * @param sinseiid 申請ID(not null)
     * @return 申請IDより処理中の交通費情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public HRyohi findHRyohiWithHSkysnBySinseiid(Integer sinseiid) throws IllegalArgumentException {
        Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
        // Returns one HRyohi cast from a single-row query keyed by the application id.
        return (HRyohi) queryForObject("YsnskCom.findHRyohiWithHSkysnBySinseiid", sinseiid);
    }

    /**
     * 申請IDより「申請NO」を取得する。
     *
     * @param request 検索条件クラス(not null)
     * @return 申請NO
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public FindSinseinoResponse findSinseino(FindSinseinoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The request is passed through without field checks or kubun parameters.
        return (FindSinseinoResponse) queryForObject("YsnskCom.findSinseino", request);
    }

    /**
     * 旅費以外テーブルを取得する。
     *
     * @param key 旅費以外テーブルPK
     * @return 旅費以外リスト
     */
    @Override
    public List<HRyetc> findHRyetcWithHSkysnList(HRyetcKey key) throws IllegalArgumentException {
        // Unlike every other method here that takes an argument, no Assert runs, so a null key is
        // passed straight to queryForList.
        return (List<HRyetc>) queryForList("YsnskCom.findHRyetcWithHSkysnList", key);
    }


    /**
     * 年度消費実績情報を取得する
     *
     * @param request 検索条件クラス(not null)
     * @return 個人支援の情報
     * @throws IllegalArgumentException 必須項目にnullを指定した場合
     */
    @Override
    public List<FindHskjyInfoResponse> findHskjyInfo(FindHskjyInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // パラメータ定数の区分設定
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{
                KubunHojinCategory.TEISUKN  // 定数区分
        });
        // The list statement runs after the TEISUKN category is applied; no field of the request
        // is required beyond the request itself.
        return (List<FindHskjyInfoResponse>) queryForList("YsnskCom.findHskjyInfo", request);
    }
}
