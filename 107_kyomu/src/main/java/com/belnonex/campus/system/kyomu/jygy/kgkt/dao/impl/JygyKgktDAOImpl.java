/*
 * Answers whether any student is tied to a course-subject master record, for use before that
 * record's subject is changed or deleted. Both queries count rows matching the record's year,
 * semester and course code, plus the curriculum of the student they link through gakse.crclm. The
 * enrolment query also matches the subject type and subject code, while the lottery query does
 * not. assertKoukm guards the shared key fields, and createQuery binds them as named parameters.
 */
package com.belnonex.campus.system.kyomu.jygy.kgkt.dao.impl;

import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.jygy.kgkt.dao.JygyKgktDAO;

import org.hibernate.Query;

/**
 * 授業交換通信関連のDAO実装クラス。<br />
 * 講基マスタ（講義・カリキュラム・科目）に履修・抽選結果の学生がいるかを調べます。
 */
public class JygyKgktDAOImpl extends AbstractHibernateDAO implements JygyKgktDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsRisyuByKoukmInfo(Koukm koukm) throws IllegalArgumentException {
        assertKoukm(koukm);
        // The enrolment query also binds the subject codes, so they must be set here, unlike in
        // the lottery check.
        Assert.notNull(koukm.getKamsyucd(), "kamsyucdにnullを指定することはできません");
        Assert.notNull(koukm.getKamokucd(), "kamokucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select count(*)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "risyu.id.kougicd = :kougicd");
        HQLUtil.andAppend(strQuery, "risyu.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(strQuery, "risyu.kamokucd = :kamokucd");
        // Matching on the student's curriculum limits the count to students of this master
        // record's curriculum.
        HQLUtil.andAppend(strQuery, "risyu.gakse.crclm.crclumcd = :crclumcd");

        Query query = createQuery(strQuery, koukm);
        query.setString("kamsyucd", koukm.getKamsyucd());
        query.setString("kamokucd", koukm.getKamokucd());
        // A count above zero means at least one student is enrolled under this course and subject.
        return ((Number) query.uniqueResult()).intValue() > 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existsTyusnByKoukmInfo(Koukm koukm) throws IllegalArgumentException {
        assertKoukm(koukm);

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select count(*)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Tyusn", "tyusn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "tyusn.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "tyusn.id.semekikn = :semekikn");
        HQLUtil.andAppend(strQuery, "tyusn.id.kougicd = :kougicd");
        // No subject condition is applied: any lottery result for the course under this curriculum
        // counts.
        HQLUtil.andAppend(strQuery, "tyusn.gakse.crclm.crclumcd = :crclumcd");

        Query query = createQuery(strQuery, koukm);
        return ((Number) query.uniqueResult()).intValue() > 0;
    }

    /**
     * 講基マスタのキーが指定されていることを確認します。
     */
    private void assertKoukm(Koukm koukm) {
        // Every key part is required because createQuery binds all four; risyunen in particular is
        // unboxed with intValue.
        Assert.notNull(koukm, "koukmにnullを指定することはできません");
        Assert.notNull(koukm.getComp_id(), "koukm.comp_idにnullを指定することはできません");
        Assert.notNull(koukm.getComp_id().getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notNull(koukm.getComp_id().getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notNull(koukm.getComp_id().getCrclumcd(), "crclumcdにnullを指定することはできません");
        Assert.notNull(koukm.getComp_id().getKougicd(), "kougicdにnullを指定することはできません");
    }

    /**
     * クエリを作成し、講基マスタのキーを設定します。
     */
    private Query createQuery(StringBuilder strQuery, Koukm koukm) {
        // Binds the four key parameters shared by both queries; callers add any extra parameters
        // before running the query.
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("risyunen", koukm.getComp_id().getRisyunen().intValue());
        query.setString("semekikn", koukm.getComp_id().getSemekikn());
        query.setString("kougicd", koukm.getComp_id().getKougicd());
        query.setString("crclumcd", koukm.getComp_id().getCrclumcd());
        return query;
    }
}
