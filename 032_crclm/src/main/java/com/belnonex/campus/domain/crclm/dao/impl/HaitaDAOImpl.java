/*
 * Reads, deletes and tests Haita rows with HQL that is built step by step in a StringBuilder
 * through HQLUtil and run on the session inherited from GenericExtendedHibernateDAOImpl. Every
 * public method checks its arguments with Assert before any query is built. Lists come back as
 * entities. Each existence check runs a count query and compares the single Long to zero. The
 * delete is a bulk HQL statement. Two of the checks look for Haita rows whose subject keys have no
 * matching Crkam row in the same curriculum.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.HaitaPK;
import com.belnonex.campus.domain.crclm.dao.HaitaDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 *
 * HaitaDAOのDAO実装クラス
 * 
 */
public class HaitaDAOImpl extends GenericExtendedHibernateDAOImpl<Haita, HaitaPK> implements HaitaDAO {

    /**
     * コンストラクタ
     */
    public HaitaDAOImpl() {
        // Passes the entity class to the generic base so its inherited operations work on Haita.
        super(Haita.class);
    }

    // ------------------------------------------------------------------------
    // Methods
    // ------------------------------------------------------------------------
    /** {@inheritDoc} */
    @Override
    public List<Haita> findHaitaList(String crclumcd) throws IllegalArgumentException {

        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        // Query building sits in a separate protected method, so a subclass can change the HQL
        // while this method keeps the null check and the list call.
        Query query = createFindHaitaLstQuery(crclumcd);
        return query.list();
    }

    /**
     * (カリキュラムコードで配当を取得するクエリオブジェクトを作成する)
     * @param crclumcd カリキュラムコード
     * @return Query クエリオブジェクト
     */
    protected Query createFindHaitaLstQuery(String crclumcd) {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Haita");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "haita.id.crclumcd = :crclumcd");

        HQLUtil.appendOrderBy(strQuery);
        // Four sort keys give a fixed order: rows that share a haitaNo are ordered by groupCd,
        // then by kamsyucd, then by kamokucd.
        HQLUtil.appendOrderByItems(strQuery, "haita.id.haitaNo ASC");
        HQLUtil.appendOrderByItems(strQuery, "haita.id.groupCd ASC");
        HQLUtil.appendOrderByItems(strQuery, "haita.id.kamsyucd ASC");
        HQLUtil.appendOrderByItems(strQuery, "haita.id.kamokucd ASC");

        logger.debug("HQL in createFindHaitaLstQuery[%s]", strQuery.toString());

        // The curriculum code is bound as a named parameter rather than written into the HQL text.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        return query;

    }

    /** {@inheritDoc} */
    @Override
    public void deleteHaitaByCrclumcd(String crclumcd) throws IllegalArgumentException {

        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendDelete(strQuery);

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Haita");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "haita.id.crclumcd = :crclumcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        // A Hibernate bulk delete runs straight against the database and returns a row count,
        // which is not used here; Haita objects already loaded in the current session are not
        // removed from it.
        query.executeUpdate();
    }

    /** {@inheritDoc} */
    @Override
    public boolean existsByCrclumcd(String crclumcd) {

        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "haita.id.crclumcd");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Haita");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "haita.id.crclumcd = :crclumcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);

        // A count query yields one Long, and any count above zero means true; for example, three
        // rows for the code give 3 and the method returns true.
        return (((Long) query.uniqueResult()).intValue() != 0);

    }

    /** {@inheritDoc} */
    @Override
    public boolean existsTsyzkHaitaByKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException {

        Assert.notNull(kamsyucd, "kamsyucdにnullを指定することはできません");
        Assert.notNull(kamokucd, "kamokucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Haita");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "haita.id.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(strQuery, "haita.id.kamokucd = :kamokucd");
        // The subquery opened here is closed by the parenthesis appended below; an outer row
        // counts only when its own curriculum has no Crkam row with the same kamsyucd and
        // kamokucd.
        HQLUtil.andAppend(strQuery, "not exists (");

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkam");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = :kamsyucd");
        HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = :kamokucd");
        // This ties the subquery to the outer haita row, so the test runs per curriculum: with
        // Haita rows for curricula A and B on the same subject and a Crkam row only for A, the B
        // row counts and the method returns true.
        HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = haita.id.crclumcd");
        HQLUtil.append(strQuery, ")");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kamsyucd", kamsyucd);
        query.setString("kamokucd", kamokucd);

        return (((Long) query.uniqueResult()).intValue() != 0);
    }

    /** {@inheritDoc} */
    @Override
    public boolean existsTsyzkHaitaByCrclumcdAndBunyacd(String crclumcd, String bunyacd) throws IllegalArgumentException {

        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
        Assert.notNull(bunyacd, "bunyacdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crtkm");
        // Two entities in the FROM list, together with the equality conditions below, form an
        // inner join of Crtkm and Haita on curriculum, kamsyucd and kamokucd.
        HQLUtil.appendFromItem(strQuery, "Haita");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crtkm.id.crclumcd = haita.id.crclumcd");
        HQLUtil.andAppend(strQuery, "crtkm.id.kamsyucd = haita.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "crtkm.id.kamokucd = haita.id.kamokucd");
        HQLUtil.andAppend(strQuery, "crtkm.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "crtkm.bunyacd = :bunyacd");
        // Keeps only joined rows for which Crkam has no row with the same three keys; the columns
        // the subquery selects don't change the result, because only the existence of a row is
        // tested.
        HQLUtil.andAppend(strQuery, "not exists (");

        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "crkam.id.crclumcd");
        HQLUtil.appendSelectItem(strQuery, "crkam.id.kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkam");

        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = crtkm.id.crclumcd");
        HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = crtkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = crtkm.id.kamokucd");
        HQLUtil.append(strQuery, ")");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        query.setString("bunyacd", bunyacd);

        // Returns true when at least one joined Crtkm/Haita row for the given curriculum and
        // bunyacd has no Crkam counterpart.
        return (((Long) query.uniqueResult()).intValue() != 0);

    }

}
