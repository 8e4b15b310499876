/*
 * Hibernate queries for the year-end adjustment import screen. One aggregate query sums five
 * amount columns of a person's pre-correction prior-job and separate-payment details for a year.
 * The other methods delete or count by person and year. The detail and adjustment deletes share a
 * helper that fixes the correction class to post-correction. The result delete and the count build
 * their own queries.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu.dao.impl;

import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuZenbetResponse;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.dao.NnchNcsuDAO;

import org.hibernate.Query;

/**
 * 年調情報取込のDAO実装クラスです。<br>
 * 年調明細（J_NMSAITBL）の前職・別途分の合計と、この画面が作成する修正後の年調明細・年調（J_NCYOTBL）、
 * 年調結果（J_NECHOTBL）の個人・処理年単位の削除・件数を扱います。引数 kysykNo には処理年が渡されます。
 */
public class NnchNcsuDAOImpl extends AbstractHibernateDAO implements NnchNcsuDAO {

    /**
     * {@inheritDoc}<br>
     * 個人・処理年の前職・別途支給（修正前）の年調明細の金額を合計します。
     */
    @Override
    public NnchNcsuZenbetResponse findJNmsaiList(final JNmsaiPK jNmsaiPk) throws IllegalArgumentException {
        Assert.notNull(jNmsaiPk, "jNmsaiPkにnullを指定することはできません");
        // An aggregate query without group by always returns exactly one row; when no detail
        // matches, each sum in that row is null.
        Query query = getSession().createQuery("select sum(jnmsai.ssikyugk), sum(jnmsai.hikazegk),"
                + " sum(jnmsai.sasytzgk), sum(jnmsai.syakaihk), sum(jnmsai.kazeitgk) from JNmsai jnmsai"
                + " where jnmsai.comp_id.kojinId = :kojinId and jnmsai.comp_id.syorinen = :syorinen"
                + " and jnmsai.comp_id.nchobnkn in (:zensyoku, :betto) and jnmsai.comp_id.necysykn = :necysykn");
        query.setInteger("kojinId", jNmsaiPk.getKojinId());
        query.setString("syorinen", jNmsaiPk.getSyorinen());
        // Prior-job and separate details are summed together. For example, a prior-job detail
        // paying 1,200,000 and a separate one paying 300,000 give an ssikyugk total of 1,500,000.
        query.setString("zensyoku", KubunKyuyo.NENCHOBUNRUI_ZENSHOKU.getValue());
        query.setString("betto", KubunKyuyo.NENCHOBUNRUI_BETTO.getValue());
        query.setString("necysykn", KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue());
        // The array follows the select list order: payment, non-taxable, deducted tax, social
        // insurance, taxable.
        Object[] sums = (Object[]) query.uniqueResult();
        NnchNcsuZenbetResponse response = new NnchNcsuZenbetResponse();
        // toLong keeps a null sum as null, so the caller sees no total rather than zero.
        response.setSsikyugk(toLong(sums[0]));
        response.setHikazegk(toLong(sums[1]));
        response.setSasytzgk(toLong(sums[2]));
        response.setSyakaihk(toLong(sums[3]));
        response.setKazeitgk(toLong(sums[4]));
        return response;
    }

    /**
     * {@inheritDoc}<br>
     * 個人・処理年の修正後の年調明細を削除します。
     */
    @Override
    public void deleteJNmsai(final Integer kojinid, final String kysykNo) throws IllegalArgumentException {
        // The shared helper binds the post-correction class, so only corrected details for the
        // year are removed.
        execute("delete from JNmsai jnmsai where jnmsai.comp_id.kojinId = :kojinId"
                + " and jnmsai.comp_id.syorinen = :syorinen and jnmsai.comp_id.necysykn = :necysykn", kojinid, kysykNo);
    }

    /**
     * {@inheritDoc}<br>
     * 個人・処理年の修正後の年調を削除します。
     */
    @Override
    public void deleteJNcyos(final Integer kojinid, final String kysykNo) throws IllegalArgumentException {
        execute("delete from JNcyo jncyo where jncyo.comp_id.kojinId = :kojinId"
                + " and jncyo.comp_id.syorinen = :syorinen and jncyo.comp_id.necysykn = :necysykn", kojinid, kysykNo);
    }

    /**
     * {@inheritDoc}<br>
     * 個人・処理年の年調結果を削除します。
     */
    @Override
    public void deleteJNecho(final Integer kojinid, final String kysykNo) throws IllegalArgumentException {
        // These checks are written here because this delete does not go through the shared helper.
        Assert.notNull(kojinid, "kojinidにnullを指定することはできません");
        Assert.notNull(kysykNo, "kysykNoにnullを指定することはできません");
        // There is no correction-class condition, so every result row for the person and year is
        // deleted.
        Query query = getSession().createQuery("delete from JNecho jnecho where jnecho.comp_id.kojinId = :kojinId"
                + " and jnecho.comp_id.syorinen = :syorinen");
        query.setInteger("kojinId", kojinid);
        query.setString("syorinen", kysykNo);
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}<br>
     * 個人・処理年の修正後の年調明細の件数を返します。
     */
    @Override
    public Integer countJnmsaiList(final Integer kojinid, final String kysykNo) throws IllegalArgumentException {
        Assert.notNull(kojinid, "kojinidにnullを指定することはできません");
        Assert.notNull(kysykNo, "kysykNoにnullを指定することはできません");
        Query query = getSession().createQuery("select count(*) from JNmsai jnmsai where jnmsai.comp_id.kojinId = :kojinId"
                + " and jnmsai.comp_id.syorinen = :syorinen and jnmsai.comp_id.necysykn = :necysykn");
        query.setInteger("kojinId", kojinid);
        query.setString("syorinen", kysykNo);
        // Counts the same post-correction detail set that deleteJNmsai removes.
        query.setString("necysykn", KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.getValue());
        // count(*) always yields one non-null Number, which is narrowed to int.
        return ((Number) query.uniqueResult()).intValue();
    }

    /**
     * 個人・処理年・修正後を条件に削除を実行します。
     */
    private void execute(final String hql, final Integer kojinid, final String syorinen) {
        // The HQL must declare all three named parameters kojinId, syorinen and necysykn, because
        // each is bound below. The null message says kysykNo because callers pass the year in that
        // argument.
        Assert.notNull(kojinid, "kojinidにnullを指定することはできません");
        Assert.notNull(syorinen, "kysykNoにnullを指定することはできません");
        Query query = getSession().createQuery(hql);
        query.setInteger("kojinId", kojinid);
        query.setString("syorinen", syorinen);
        query.setString("necysykn", KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.getValue());
        // executeUpdate runs the bulk delete directly in the database; entities already loaded in
        // the session are not updated.
        query.executeUpdate();
    }

    /**
     * 合計値をLongにします（nullはnull）。
     */
    private static Long toLong(final Object value) {
        // The runtime type of the sum depends on the column mapping, so it is read through Number.
        // For example, a Long or BigDecimal 1500000 becomes 1500000L.
        return value == null ? null : Long.valueOf(((Number) value).longValue());
    }
}
