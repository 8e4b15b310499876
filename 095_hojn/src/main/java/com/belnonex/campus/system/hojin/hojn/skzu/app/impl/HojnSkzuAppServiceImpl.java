/*
 * Student search and account update for the HojnSkzu screen. findGakseList puts the conditions
 * GakseDAO accepts into a FindGakseListRequest and fetches every matching Gakse unpaged. It then
 * filters the results in memory: by grade range, gaknenkn, nygkstnd, nyugknen, ngksemkn and name
 * prefixes, and, when a bank or branch code is given, by whether the student's kojinId owns a
 * matching HKjkoz. Paging is applied to the filtered rows by skipping firstResult matches and
 * stopping at maxResults. update checks for null and delegates to HojnRelatedKozAppService.
 */
package com.belnonex.campus.system.hojin.hojn.skzu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Nyugk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest.SSGAKFLG_TYPE;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.hojin.dao.HKjkozDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.app.HojnRelatedKozAppService;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.skzu.app.HojnSkzuAppService;
import com.belnonex.campus.system.hojin.hojn.skzu.bean.HojnSkzuRequest;
import com.belnonex.campus.system.hojin.hojn.skzu.bean.HojnSkzuResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 学生口座登録のアプリケーションサービス実装クラスです。<br/>
 * 学生は学生DAOで検索し、口座の登録・更新・削除は口座情報サービスに任せます。
 */
public class HojnSkzuAppServiceImpl implements HojnSkzuAppService {

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 個人口座DAO */
    private HKjkozDAO hKjkozDAO;

    /** 口座情報サービス */
    private HojnRelatedKozAppService hojnRelatedKozAppService;

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public HKjkozDAO getHKjkozDAO() {
        return hKjkozDAO;
    }

    @DAO
    public void setHKjkozDAO(HKjkozDAO hKjkozDAO) {
        this.hKjkozDAO = hKjkozDAO;
    }

    public HojnRelatedKozAppService getHojnRelatedKozAppService() {
        return hojnRelatedKozAppService;
    }

    @ApplicationService
    public void setHojnRelatedKozAppService(HojnRelatedKozAppService hojnRelatedKozAppService) {
        this.hojnRelatedKozAppService = hojnRelatedKozAppService;
    }

    /**
     * 学生を学籍番号順に、検索件数の範囲内で取得します。<br/>
     * 学籍番号（前方一致・複数・範囲）、所属、学年、学生種別、学籍区分、在籍状態、グループは学生検索の条件によります。
     * 学年の以下・以上、学年区分、入学年度・学期、入学年次、氏名（前方一致）、
     * 金融機関・本支店（その口座を持つ学生）は取得した学生から絞り込みます。
     */
    @Override
    public List<HojnSkzuResponse> findGakseList(HojnSkzuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        // With a grade code and hanistkn set to HANISTKN_IKA or HANISTKN_IZYO, the grade becomes
        // an at-most or at-least condition. It is then checked in memory by inGradeRange instead
        // of being sent as an exact gradeCd.
        boolean gradeRange = StringUtil.notEmpty(request.getGradeCd())
                && (KubunHojin.HANISTKN_IKA.valueEquals(request.getHanistkn())
                        || KubunHojin.HANISTKN_IZYO.valueEquals(request.getHanistkn()));

        FindGakseListRequest gakseRequest = new FindGakseListRequest();
        gakseRequest.setGaksekno(request.getTaisyono());
        // taisyonos, zaisekkns and hizaisekkns are copied only when non-null, so a null never
        // replaces the value FindGakseListRequest already holds.
        if (request.getTaisyonos() != null) {
            gakseRequest.setGakseknos(request.getTaisyonos());
        }
        gakseRequest.setGakseknoFrom(request.getTaisyonoFrom());
        gakseRequest.setGakseknoTo(request.getTaisyonoTo());
        gakseRequest.setSettiCd(request.getSettiCd());
        gakseRequest.setSyozkcd1(request.getSyozkcd1());
        gakseRequest.setSyozkcd2(request.getSyozkcd2());
        gakseRequest.setSyozkcd3(request.getSyozkcd3());
        gakseRequest.setSyozkcd4(request.getSyozkcd4());
        gakseRequest.setSyozkcd5(request.getSyozkcd5());
        if (!gradeRange) {
            // Without a range, gradeCd is sent as an exact condition as given, null or empty
            // included.
            gakseRequest.setGradeCd(request.getGradeCd());
        }
        gakseRequest.setGaksyucd(request.getGaksyucd());
        gakseRequest.setGakseikn(request.getGakseikn());
        if (request.getZaisekkns() != null) {
            gakseRequest.setZaisekkns(request.getZaisekkns());
        }
        if (request.getHizaisekkns() != null) {
            gakseRequest.setHizaisekkns(request.getHizaisekkns());
        }
        gakseRequest.setSaisynen(request.getSaisynen());
        gakseRequest.setGroupCd(request.getGroupCd());
        gakseRequest.setGroupnnd(request.getGroupnnd());
        gakseRequest.setGroupsmk(request.getGroupsmk());
        gakseRequest.setSsgakflgType(SSGAKFLG_TYPE.NONE);

        // 金融機関・本支店の口座を持つ個人
        Set<Integer> kojinIds = null;
        // Empty bank and branch codes are set as null in the HKjkoz condition. kojinIds stays null
        // when neither code is given, which turns the account filter off; an empty set instead
        // excludes every student.
        if (StringUtil.notEmpty(request.getKinyuucd()) || StringUtil.notEmpty(request.getHonstncd())) {
            HKjkoz kjkozCondition = new HKjkoz();
            kjkozCondition.setKinyuucd(StringUtil.isEmpty(request.getKinyuucd()) ? null : request.getKinyuucd());
            kjkozCondition.setHonstncd(StringUtil.isEmpty(request.getHonstncd()) ? null : request.getHonstncd());
            kojinIds = new HashSet<Integer>();
            for (HKjkoz kjkoz : getHKjkozDAO().findHKjkozList(kjkozCondition)) {
                kojinIds.add(kjkoz.getKojinId());
            }
        }

        // first counts students that pass every filter, not raw DAO rows. For example, firstResult
        // 20 and maxResults 10 skip the first 20 filtered students and return the next 10.
        int first = request.getFirstResult() == null ? 0 : request.getFirstResult();
        int skipped = 0;
        List<HojnSkzuResponse> result = new ArrayList<HojnSkzuResponse>();
        for (Gakse gakse : getGakseDAO().findGakseList(gakseRequest)) {
            // The limit is checked at the top of each pass, so the loop stops once maxResults rows
            // are collected; maxResults 0 gives an empty list.
            if (request.getMaxResults() != null && result.size() >= request.getMaxResults()) {
                break;
            }
            Nyugk nyugk = gakse.getNyugk();
            // Each line is one independent condition, since && binds tighter than ||. A student
            // with no Nyugk fails the nyugknen and ngksemkn conditions whenever they are set, and
            // any failure drops the student before it counts toward the skip.
            if (gradeRange && !inGradeRange(request, gakse.getGradeCd())
                    || StringUtil.notEmpty(request.getGaknenkn()) && !request.getGaknenkn().equals(gakse.getGaknenkn())
                    || request.getNygkstnd() != null && !request.getNygkstnd().equals(gakse.getNygkstnd())
                    || request.getNyugknen() != null && (nyugk == null || request.getNyugknen() != nyugk.getNyugknen())
                    || StringUtil.notEmpty(request.getNgksemkn()) && (nyugk == null || !request.getNgksemkn().equals(nyugk.getNgksemkn()))
                    || !startsWith(gakse.getKojin().getShimeiK(), request.getShimeiK())
                    || !startsWith(gakse.getKojin().getShimeiC(), request.getShimeiC())
                    || kojinIds != null && !kojinIds.contains(gakse.getKojin().getKojinId())) {
                continue;
            }
            if (skipped < first) {
                skipped++;
                continue;
            }
            HojnSkzuResponse response = new HojnSkzuResponse();
            response.setTaisyono(gakse.getGaksekno());
            response.setShimeiC(gakse.getKojin().getShimeiC());
            response.setShimeiK(gakse.getKojin().getShimeiK());
            // getKojin() and getSyozk() are dereferenced without checks, so every Gakse from the
            // DAO must carry both.
            response.setSzknamR(gakse.getSyozk().getSzknamR());
            response.setGradeCd(gakse.getGradeCd());
            if (nyugk != null) {
                // nyugknen becomes a string; with no Nyugk the response keeps a null nyugknen.
                response.setNyugknen(String.valueOf(nyugk.getNyugknen()));
            }
            response.setZaisekkn(gakse.getZaisekkn());
            response.setKojinId(gakse.getKojin().getKojinId());
            response.setTaisyId(gakse.getGakseId());
            result.add(response);
        }
        return result;
    }

    /** 学年が条件の学年以下（以上）かを判定します。 */
    private boolean inGradeRange(HojnSkzuRequest request, String gradeCd) {
        // A student with no grade code never matches a range condition.
        if (gradeCd == null) {
            return false;
        }
        // Grade codes are compared as strings. For example, with HANISTKN_IKA and condition "3",
        // grade "2" gives a negative compare and passes, while "4" fails.
        int compare = gradeCd.compareTo(request.getGradeCd());
        return KubunHojin.HANISTKN_IKA.valueEquals(request.getHanistkn()) ? compare <= 0 : compare >= 0;
    }

    /** 条件がなければ真、あれば値が条件で始まるかを返します。 */
    private boolean startsWith(String value, String condition) {
        // An empty or null condition accepts any value, null included; otherwise a null value
        // fails.
        return StringUtil.isEmpty(condition) || value != null && value.startsWith(condition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean update(HKjkozHShkozUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Which rows are written, and the boolean returned, are decided by
        // HojnRelatedKozAppService.update.
        return getHojnRelatedKozAppService().update(request);
    }
}
