/*
 * Application service behind per-student enrollment registration. It builds new enrollments and
 * lottery entries from a lecture subject, rewrites a term's lottery entries, restores stored
 * errors onto a student being edited, and reports enrollments whose lecture no longer exists.
 * Students are loaded through the recheck DAO, the loader the recheck service uses, so they arrive
 * with enrollments, their errors and student errors. The term methods filter by year and term with
 * null-tolerant equality, so a null year or term matches only rows whose value is null.
 * buildNewRisyu leaves an empty error set, which setRsuerToGakse reads as already handled.
 */
package com.belnonex.campus.system.kyomu.risy.rsuj.app.impl;

import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Rsger;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.TyusnPK;
import com.belnonex.campus.domain.crclm.dao.CrkamDAO;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.FindRsgerListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.domain.gakse.dao.RsgerDAO;
import com.belnonex.campus.domain.jyugy.dao.KougiDAO;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.domain.risyu.dao.TyusnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.risy.common.dao.RisyRecheckDAO;
import com.belnonex.campus.system.kyomu.risy.rsuj.app.RisyRsujAppService;
import com.belnonex.campus.system.kyomu.risy.rsuj.dao.RisyRsujDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

/**
 * 個人別履修登録アプリケーションサービス実装クラス。<br>
 * 画面は新しい履修・抽選の作成で第2引数に学生ID、第3引数に学年を、抽選の登録で第1引数に履修年度を渡します。
 */
public class RisyRsujAppServiceImpl implements RisyRsujAppService {

    /** 個人別履修登録DAO */
    private RisyRsujDAO risyRsujDAO;

    /** 履修再チェックDAO */
    private RisyRecheckDAO risyRecheckDAO;

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /** 学生エラーDAO */
    private RsgerDAO rsgerDAO;

    /** 履修DAO */
    private RisyuDAO risyuDAO;

    /** 抽選DAO */
    private TyusnDAO tyusnDAO;

    /** 講義DAO */
    private KougiDAO kougiDAO;

    /** 教育課程科目DAO */
    private CrkamDAO crkamDAO;

    /**
     * 学生を履修（講義・時間割・履修エラー）と学生エラーとともに取得します。
     */
    @Override
    public Gakse findUniqueGakse(Integer gakseid) {
        // The result also has student errors and each enrollment's lecture timetables initialized
        // by the DAO.
        return getRisyRecheckDAO().findUniqueGakse(gakseid);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Rsger> findRsgerList(FindRsgerListRequest req) {
        return getRsgerDAO().findRsgerListByRisyunenSemekiknGakseId(req);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GakseResponse> findPartialGakseList(FindGakseListRequest req) {
        return getGakseDAO().findPartialGakseList(req);
    }

    /**
     * 学生の指定の履修年度の履修を返します。
     */
    @Override
    public List<Risyu> findRisyuList(Integer gakseid, Integer risyunen) {
        // Loads every enrollment of the student and filters by year in memory. A null risyunen
        // keeps only enrollments with a null year.
        List<Risyu> list = new ArrayList<Risyu>();
        for (Risyu risyu : getRisyuDAO().findRisyuListByGakseId(gakseid)) {
            if (ObjectUtils.equals(risyunen, risyu.getComp_id().getRisyunen())) {
                list.add(risyu);
            }
        }
        return list;
    }

    /**
     * 講義科目から新しい履修を作成します。講義科目がない場合はnullを返します。
     * @param koukmpk 講義科目キー
     * @param gakseId 学生ID（画面が渡す値）
     * @param gradeCd 学年（画面が渡す値）
     * @return 履修
     */
    @Override
    public Risyu buildNewRisyu(KoukmPK koukmpk, Integer gakseId, String gradeCd) {
        // The lecture subject is looked up by its full key, which also carries a curriculum code.
        Koukm koukm = getRisyRsujDAO().findKoukm(koukmpk);
        if (koukm == null) {
            return null;
        }
        Risyu risyu = new Risyu();
        // The enrollment key takes the student ID from the caller and year, term and lecture code
        // from the subject key. The curriculum code is not part of it.
        risyu.setComp_id(new RisyuPK(gakseId, koukmpk.getRisyunen(), koukmpk.getSemekikn(), koukmpk.getKougicd()));
        risyu.setKamsyucd(koukm.getKamsyucd());
        risyu.setKamokucd(koukm.getKamokucd());
        // Credits and field stay unset when the subject has no crkmr.
        if (koukm.getCrkmr() != null) {
            risyu.setTani(koukm.getCrkmr().getTani());
            risyu.setBunyacd(koukm.getCrkmr().getBunyacd());
        }
        risyu.setGradeCd(gradeCd);
        Kougi kougi = findKougi(koukmpk);
        risyu.setKougi(kougi);
        // When no lecture is found, the lecture, period and teacher stay null, yet the enrollment
        // is still returned.
        if (kougi != null) {
            risyu.setKkikancd(kougi.getKkikancd());
            risyu.setKyosy(kougi.getKyosy());
        }
        // A non-null, empty error set marks the enrollment as handled, so setRsuerToGakse later
        // skips it instead of copying stored errors onto it.
        risyu.setRsuers(new HashSet<Rsuer>());
        return risyu;
    }

    /**
     * 講義科目から新しい抽選を作成します。講義科目がない場合はnullを返します。
     * 開講区分は学生の教育課程の科目（教育課程科目）のものです。
     * @param koukmpk 講義科目キー
     * @param gakseId 学生ID（画面が渡す値）
     * @param gradeCd 学年（画面が渡す値）
     * @param tyusncd 募集区分
     * @return 抽選
     */
    @Override
    public Tyusn buildNewTyusn(KoukmPK koukmpk, Integer gakseId, String gradeCd, String tyusncd) {
        Koukm koukm = getRisyRsujDAO().findKoukm(koukmpk);
        if (koukm == null) {
            return null;
        }
        Tyusn tyusn = new Tyusn(new TyusnPK(koukmpk.getRisyunen(), koukmpk.getSemekikn(), koukmpk.getKougicd(),
                tyusncd, gakseId));
        // The curriculum-subject key combines the subject key's curriculum code with the subject's
        // kamsyucd and kamokucd. With no match, kaikoKn stays unset.
        Crkam crkam = getCrkamDAO().findByPrimaryKey(
                new CrkamPK(koukmpk.getCrclumcd(), koukm.getKamsyucd(), koukm.getKamokucd()));
        if (crkam != null) {
            tyusn.setKaikoKn(crkam.getKaikoKn());
        }
        tyusn.setKougi(findKougi(koukmpk));
        if (tyusn.getKougi() != null) {
            // the lottery list's credit column reads the subject of the student's curriculum, as
            // findTyusnListByGakseId loads it
            tyusn.getKougi().setKoukms(new HashSet<Koukm>(Collections.singleton(koukm)));
        }
        return tyusn;
    }

    /**
     * 学生の指定の年度・開講時期の抽選を削除し、渡された抽選のうちその年度・開講時期のものを登録します。
     * 画面は学生の全年度・全開講時期の抽選を渡します。
     * @param risyunen 履修年度（画面が渡す値）
     * @param semekikn 開講時期
     * @param gakse 学生
     * @param tyusnList 登録する抽選
     */
    @Override
    public void deleteAndInsertTyusn(Integer risyunen, String semekikn, Gakse gakse, List<Tyusn> tyusnList)
            throws IllegalArgumentException {
        Assert.notNull(gakse, "gakseにnullを指定することはできません");
        Assert.notNull(tyusnList, "tyusnListにnullを指定することはできません");
        // The stored list and the caller's list pass through the same term filter. Example: with
        // stored entries in terms 1 and 2 of a year and a call for term 1, the stored term 1
        // entries are deleted and the list's term 1 entries created, while term 2 is neither
        // deleted nor rewritten.
        getTyusnDAO().deleteEntities(termOf(getTyusnDAO().findTyusnListByGakseId(gakse.getGakseId()), risyunen,
                semekikn));
        getTyusnDAO().createEntities(termOf(tyusnList, risyunen, semekikn));
    }

    /**
     * 抽選のうち指定の年度・開講時期のものを返します。
     */
    private static List<Tyusn> termOf(List<Tyusn> tyusnList, Integer risyunen, String semekikn) {
        // Returns a new list. ObjectUtils.equals lets a null year or term match only null.
        List<Tyusn> list = new ArrayList<Tyusn>();
        for (Tyusn tyusn : tyusnList) {
            if (ObjectUtils.equals(risyunen, tyusn.getComp_id().getRisyunen())
                    && ObjectUtils.equals(semekikn, tyusn.getComp_id().getSemekikn())) {
                list.add(tyusn);
            }
        }
        return list;
    }

    /**
     * 学生の指定の年度・開講時期の履修のうち履修エラーを持たないものに登録済みの履修エラーを、
     * 学生エラーを持たない学生に登録済みの学生エラーを設定します。チェック済みの結果はそのまま残します。
     */
    @Override
    public Gakse setRsuerToGakse(Gakse gakse, Integer risyunen, String semekikn) {
        Assert.notNull(gakse, "gakseにnullを指定することはできません");
        Gakse stored = null;
        // getRisyus is iterated without a null check. Enrollments of other terms, and those whose
        // rsuers is already non-null because they were checked or newly built, are left as they
        // are.
        for (Risyu risyu : gakse.getRisyus()) {
            if (!ObjectUtils.equals(risyunen, risyu.getComp_id().getRisyunen())
                    || !ObjectUtils.equals(semekikn, risyu.getComp_id().getSemekikn()) || risyu.getRsuers() != null) {
                continue;
            }
            // The stored student is fetched only when an enrollment first needs it. A null result
            // is not kept, so later enrollments repeat the lookup.
            if (stored == null) {
                stored = getRisyRecheckDAO().findUniqueGakse(gakse.getGakseId());
            }
            risyu.setRsuers(new HashSet<Rsuer>());
            // Enrollments are matched by full composite key. With no stored student or no matching
            // enrollment, the error set stays empty.
            for (Risyu storedRisyu : stored == null ? new HashSet<Risyu>() : stored.getRisyus()) {
                if (storedRisyu.getComp_id().equals(risyu.getComp_id())) {
                    risyu.getRsuers().addAll(storedRisyu.getRsuers());
                }
            }
        }
        // Student errors are loaded only when none are held, and then only for the term. A held
        // set, even an empty one, is kept.
        if (gakse.getRsgers() == null) {
            FindRsgerListRequest request = new FindRsgerListRequest();
            request.setGakseId(gakse.getGakseId());
            request.setRisyunen(risyunen);
            request.setSemekikn(semekikn);
            gakse.setRsgers(new HashSet<Rsger>(getRsgerDAO().findRsgerListByRisyunenSemekiknGakseId(request)));
        }
        return gakse;
    }

    /**
     * 学生の指定の年度・開講時期の履修のうち、講義がないものの講義を返します。
     */
    @Override
    public List<Kougi> findNotExistKougiList(Integer risyunen, String semekikn, Gakse gakse) {
        Assert.notNull(gakse, "gakseにnullを指定することはできません");
        List<Kougi> list = new ArrayList<Kougi>();
        for (Risyu risyu : gakse.getRisyus()) {
            RisyuPK pk = risyu.getComp_id();
            if (!ObjectUtils.equals(risyunen, pk.getRisyunen()) || !ObjectUtils.equals(semekikn, pk.getSemekikn())) {
                continue;
            }
            // The lecture key is built from the enrollment's year, term and lecture code.
            KougiPK kougiPK = new KougiPK(pk.getRisyunen(), pk.getSemekikn(), pk.getKougicd());
            // For a missing lecture, the enrollment's own lecture object is returned if it has
            // one; otherwise a new Kougi carrying only the key is returned, so the caller always
            // gets at least the key.
            if (!getKougiDAO().exists(kougiPK)) {
                Kougi kougi = risyu.getKougi();
                if (kougi == null) {
                    kougi = new Kougi();
                    kougi.setComp_id(kougiPK);
                }
                list.add(kougi);
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Tyusn> findTyusnListByGakseId(Integer gakseid) {
        return getTyusnDAO().findTyusnListByGakseId(gakseid);
    }

    /**
     * 講義を担当教員・時間割とともに取得します。
     */
    private Kougi findKougi(KoukmPK koukmpk) {
        // The same lookup serves buildNewRisyu and buildNewTyusn. It returns null when no lecture
        // exists, and both callers handle that case.
        return getKougiDAO().findByPrimaryKey(
                new KougiPK(koukmpk.getRisyunen(), koukmpk.getSemekikn(), koukmpk.getKougicd()), "kyosy",
                "kyosy.kojin", "jikans");
    }

    public RisyRsujDAO getRisyRsujDAO() {
        return risyRsujDAO;
    }

    @DAO
    public void setRisyRsujDAO(RisyRsujDAO risyRsujDAO) {
        this.risyRsujDAO = risyRsujDAO;
    }

    public RisyRecheckDAO getRisyRecheckDAO() {
        return risyRecheckDAO;
    }

    @DAO
    public void setRisyRecheckDAO(RisyRecheckDAO risyRecheckDAO) {
        this.risyRecheckDAO = risyRecheckDAO;
    }

    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

    public RsgerDAO getRsgerDAO() {
        return rsgerDAO;
    }

    @DAO
    public void setRsgerDAO(RsgerDAO rsgerDAO) {
        this.rsgerDAO = rsgerDAO;
    }

    public RisyuDAO getRisyuDAO() {
        return risyuDAO;
    }

    @DAO
    public void setRisyuDAO(RisyuDAO risyuDAO) {
        this.risyuDAO = risyuDAO;
    }

    public TyusnDAO getTyusnDAO() {
        return tyusnDAO;
    }

    @DAO
    public void setTyusnDAO(TyusnDAO tyusnDAO) {
        this.tyusnDAO = tyusnDAO;
    }

    public KougiDAO getKougiDAO() {
        return kougiDAO;
    }

    @DAO
    public void setKougiDAO(KougiDAO kougiDAO) {
        this.kougiDAO = kougiDAO;
    }

    public CrkamDAO getCrkamDAO() {
        return crkamDAO;
    }

    @DAO
    public void setCrkamDAO(CrkamDAO crkamDAO) {
        this.crkamDAO = crkamDAO;
    }
}
