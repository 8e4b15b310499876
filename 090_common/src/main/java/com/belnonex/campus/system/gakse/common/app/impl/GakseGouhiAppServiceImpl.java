/*
 * Finds one student's expected-graduation pass/fail record. It loads the student by primary key,
 * naming the gouhis association for the loop to read, and keeps only records whose
 * judgement-condition division matches the expected-graduation value. It then picks the newest of
 * those using the private isNewer comparison. The DAO comes in through the @DAO setter and must be
 * set before the lookup runs.
 */
package com.belnonex.campus.system.gakse.common.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakse.common.app.GakseGouhiAppService;

/**
 * {@link GakseGouhiAppService}の実装クラスです。
 */
public class GakseGouhiAppServiceImpl implements GakseGouhiAppService {

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /**
     * {@inheritDoc}
     * <p>
     * 学生の合否情報のうち判定条件区分が卒業見込のものを返します。複数ある場合は履修年度・学期区分の
     * 最も新しいものを返し、ない場合は null を返します。
     */
    @Override
    public Gouhi findUniquSotugyoMikomiGouhi(Integer gaksekno) throws IllegalArgumentException {
        // A null key is rejected before any DAO access.
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");

        Gakse gakse = getGakseDAO().findByPrimaryKey(gaksekno, "gouhis");
        // An unknown student is an argument error, while a student with no matching record yields
        // null.
        if (gakse == null) {
            throw new IllegalArgumentException("学生情報が見つかりません[gakseId=" + gaksekno + "]");
        }

        Gouhi result = null;
        if (gakse.getGouhis() != null) {
            for (Gouhi gouhi : gakse.getGouhis()) {
                // Records with any other judgement-condition division are ignored and can never be
                // returned.
                if (!KubunGakse.HANTEI_SOTSUGYOMI.valueEquals(gouhi.getComp_id().getHntjknkn())) {
                    continue;
                }
                // The first match is taken as is, and later matches replace it only when strictly
                // newer. On an exact tie the earlier one in the collection stays.
                if (result == null || isNewer(gouhi, result)) {
                    result = gouhi;
                }
            }
        }
        return result;
    }

    /**
     * 履修年度・学期区分で比較し、gouhi が other より新しい場合 true を返します。
     */
    private boolean isNewer(Gouhi gouhi, Gouhi other) {
        // The year decides first. For example, a 2021 record beats a 2020 record whatever their
        // term divisions are.
        int cmp = gouhi.getComp_id().getRisyunen().compareTo(other.getComp_id().getRisyunen());
        if (cmp != 0) {
            return cmp > 0;
        }
        String semekikn = gouhi.getComp_id().getSemekikn();
        String otherSemekikn = other.getComp_id().getSemekikn();
        // With equal years, a missing term division counts as oldest. Two null terms return false,
        // so the current result is kept.
        return semekikn != null && (otherSemekikn == null || semekikn.compareTo(otherSemekikn) > 0);
    }

    /**
     * 学生DAOを取得します。
     * @return {@link #gakseDAO}
     */
    public GakseDAO getGakseDAO() {
        return this.gakseDAO;
    }

    /**
     * 学生DAOを設定します。
     * @param gakseDAO 設定する {@link #gakseDAO}
     */
    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

}
