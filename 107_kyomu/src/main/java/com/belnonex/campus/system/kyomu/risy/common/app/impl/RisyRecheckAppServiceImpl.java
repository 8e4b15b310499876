/*
 * Recomputes enrollment errors for one student, year and term, writes the result back, and reloads
 * stored errors onto a student held in memory. risyuStateCheck empties the chosen term's
 * per-enrollment errors (rsuers) and student errors (rsgers) in memory, then runs the curriculum's
 * checks in sequence over the student. deleteAndInsertRisyu then replaces the stored rows of that
 * term with what the student now holds. setRsuerToGakse copies errors already stored onto the
 * in-memory enrollments. getRisyus decides which enrollments belong to the term, matching the year
 * with equals and the term with null-tolerant equality.
 */
package com.belnonex.campus.system.kyomu.risy.common.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Rsger;
import com.belnonex.campus.domain.gakse.dao.RsgerDAO;
import com.belnonex.campus.domain.risyu.app.RisyuCheck;
import com.belnonex.campus.domain.risyu.app.RisyuCheckFactory;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.risy.common.app.RisyRecheckAppService;
import com.belnonex.campus.system.kyomu.risy.common.dao.RisyRecheckDAO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.Hibernate;

/**
 * WRIS001Sl 履修再チェックサービス実装クラス。<br>
 * 学生のカリキュラムの履修チェックを行い、履修に履修エラー（履修状態）、学生に学生エラーを設定します。
 * 画面からは第3引数に開講時期が渡されます。
 */
public class RisyRecheckAppServiceImpl implements RisyRecheckAppService {

    /** 履修チェックファクトリ */
    private RisyuCheckFactory risyuCheckFactory;

    /** 履修再チェックDAO */
    private RisyRecheckDAO risyRecheckDAO;

    /** 学生エラーDAO */
    private RsgerDAO rsgerDAO;

    /**
     * 指定の年度・開講時期の履修エラーと学生エラーを除いてから、カリキュラムの全ての履修チェックを行います。
     * @param gakse 学生（履修を保持）
     * @param risyunen 履修年度
     * @param semekikn 開講時期
     * @return チェック結果を設定した学生
     */
    @Override
    public Gakse risyuStateCheck(Gakse gakse, Integer risyunen, String semekikn) throws IllegalArgumentException {
        Assert.notNull(gakse, "gakseにnullを指定することはできません");
        Assert.notNull(risyunen, "risyunenにnullを指定することはできません");
        // Only the term's enrollments are reset; errors on enrollments of other terms stay as they
        // are.
        for (Risyu risyu : getRisyus(gakse, risyunen, semekikn)) {
            // A null or uninitialized lazy collection is swapped for an empty set instead of being
            // loaded, so clearing never needs the database or an open session.
            if (risyu.getRsuers() == null || !Hibernate.isInitialized(risyu.getRsuers())) {
                risyu.setRsuers(new HashSet<Object>());
            }
            risyu.getRsuers().clear();
        }
        // The same swap keeps the removal loop below from loading student errors lazily.
        if (gakse.getRsgers() == null || !Hibernate.isInitialized(gakse.getRsgers())) {
            gakse.setRsgers(new HashSet<Rsger>());
        }
        // Removal goes through the iterator because removing through the set inside a for-each
        // loop would break the iteration. Only errors whose year and term both match are dropped,
        // and a null semekikn matches only errors whose term is null.
        for (Iterator<?> it = gakse.getRsgers().iterator(); it.hasNext();) {
            Rsger rsger = (Rsger) it.next();
            if (risyunen.equals(rsger.getComp_id().getRisyunen())
                    && ObjectUtils.equals(semekikn, rsger.getComp_id().getSemekikn())) {
                it.remove();
            }
        }
        // A student without a curriculum passes a null code to the factory.
        String crclumcd = gakse.getCrclm() == null ? null : gakse.getCrclm().getCrclumcd();
        Gakse checked = gakse;
        // Each check receives the student returned by the one before, so the factory's list order
        // is the order in which errors are set. An empty list returns the input student unchanged.
        for (RisyuCheck check : getRisyuCheckFactory().createRisyuCheckList(crclumcd)) {
            checked = check.risyuErrorCheck(checked, risyunen, semekikn);
        }
        return checked;
    }

    /**
     * 指定の年度・開講時期の学生の履修・履修エラー・学生エラーを削除し、学生の保持するものを登録します。
     * @param risyunen 履修年度
     * @param semekikn 開講時期
     * @param gakse 学生（履修を保持）
     */
    @Override
    public void deleteAndInsertRisyu(Integer risyunen, String semekikn, Gakse gakse)
            throws IllegalArgumentException {
        Assert.notNull(risyunen, "risyunenにnullを指定することはできません");
        Assert.notNull(gakse, "gakseにnullを指定することはできません");
        // The delete runs first so the rows written next replace the stored rows of that term
        // rather than adding to them. The DAO drops the term filter when semekikn is empty, which
        // widens the delete to the whole year.
        getRisyRecheckDAO().deleteRisyuAndRsuer(risyunen, semekikn, gakse.getGakseId());
        // The term's enrollments are saved together with the errors they hold.
        getRisyRecheckDAO().createRisyuAndRsuer(getRisyus(gakse, risyunen, semekikn));
        // getRsgers is read without a null check, so the student must hold an initialized error
        // set, as risyuStateCheck leaves it.
        for (Rsger rsger : gakse.getRsgers()) {
            if (risyunen.equals(rsger.getComp_id().getRisyunen())
                    && ObjectUtils.equals(semekikn, rsger.getComp_id().getSemekikn())) {
                getRsgerDAO().create(rsger);
            }
        }
    }

    /**
     * 登録済みの履修エラーを学生の保持する履修に、学生エラーを学生に設定します。
     * @param gakse 学生（履修を保持）
     * @return 学生
     */
    @Override
    public Gakse setRsuerToGakse(Gakse gakse) {
        Assert.notNull(gakse, "gakseにnullを指定することはできません");
        // Reloads the student with enrollments, their errors and student errors eagerly fetched.
        // If the student is not stored, the argument is returned untouched.
        Gakse stored = getRisyRecheckDAO().findUniqueGakse(gakse.getGakseId());
        if (stored == null) {
            return gakse;
        }
        // Every in-memory enrollment gets a fresh set, so errors it held before are discarded.
        // Enrollments are matched by full composite key, and one with no stored counterpart ends
        // with an empty error set.
        if (gakse.getRisyus() != null && Hibernate.isInitialized(gakse.getRisyus())) {
            for (Object obj : gakse.getRisyus()) {
                Risyu risyu = (Risyu) obj;
                risyu.setRsuers(new HashSet<Object>());
                for (Object storedObj : stored.getRisyus()) {
                    Risyu storedRisyu = (Risyu) storedObj;
                    if (storedRisyu.getComp_id().equals(risyu.getComp_id())) {
                        risyu.getRsuers().addAll(storedRisyu.getRsuers());
                    }
                }
            }
        }
        // Student errors of every year and term are copied, not those of one term, since this
        // method takes no term.
        gakse.setRsgers(new HashSet<Rsger>(stored.getRsgers()));
        return gakse;
    }

    /**
     * 学生の履修のうち指定の年度・開講時期のものを返します。
     */
    private List<Risyu> getRisyus(Gakse gakse, Integer risyunen, String semekikn) {
        // Always returns a new list, empty when the student holds no enrollments. risyunen must be
        // non-null because equals is called on it.
        List<Risyu> list = new ArrayList<Risyu>();
        if (gakse.getRisyus() == null) {
            return list;
        }
        for (Object obj : gakse.getRisyus()) {
            Risyu risyu = (Risyu) obj;
            if (risyunen.equals(risyu.getComp_id().getRisyunen())
                    && ObjectUtils.equals(semekikn, risyu.getComp_id().getSemekikn())) {
                list.add(risyu);
            }
        }
        return list;
    }

    public RisyuCheckFactory getRisyuCheckFactory() {
        return risyuCheckFactory;
    }

    @ApplicationService
    public void setRisyuCheckFactory(RisyuCheckFactory risyuCheckFactory) {
        this.risyuCheckFactory = risyuCheckFactory;
    }

    public RsgerDAO getRsgerDAO() {
        return rsgerDAO;
    }

    @DAO
    public void setRsgerDAO(RsgerDAO rsgerDAO) {
        this.rsgerDAO = rsgerDAO;
    }

    public RisyRecheckDAO getRisyRecheckDAO() {
        return risyRecheckDAO;
    }

    @DAO
    public void setRisyRecheckDAO(RisyRecheckDAO risyRecheckDAO) {
        this.risyRecheckDAO = risyRecheckDAO;
    }
}
