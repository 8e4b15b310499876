/*
 * Implements HomonDAO on Hibernate by building HQL strings with HQLUtil and running them on the
 * session from the generic base class. Each public method first checks its arguments with Assert.
 * It then asks a protected create...Query method for a bound Query, which it either runs as a bulk
 * update or reads a result from. Both update queries also set updatedy to the database sysdate,
 * add one to updateno and take updatuid from UserManager.get().getId(). Bulk updates act directly
 * in the database and do not refresh SHomon objects already loaded in the session.
 */
package com.belnonex.campus.domain.kigyo.dao.impl;

import com.belnonex.campus.domain.SHomon;
import com.belnonex.campus.domain.SHomonPK;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.kigyo.dao.HomonDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

public class HomonDAOImpl extends GenericExtendedHibernateDAOImpl<SHomon, SHomonPK>
        implements HomonDAO {

    /**
     * Binds the inherited generic operations to the SHomon entity.
     */
    public HomonDAOImpl() {
        super(SHomon.class);
    }

    @Override
    public void updateJigyoInfo(SJigyoPK oldJigyoPK, SJigyoPK newJigyoPK)
            throws IllegalArgumentException {
        Assert.notNull(oldJigyoPK, "oldJigyoPKにnullは指定できません");
        Assert.notNull(newJigyoPK, "newJigyoPKにnullは指定できません");

        // Moves every SHomon row under the old kigyoucd and jigyonum pair to the new pair in one
        // statement; when no row matches, nothing changes and no error is raised, since the
        // affected-row count is ignored.
        Query query = createUpdateJigyoInfoQuery(oldJigyoPK, newJigyoPK);
        query.executeUpdate();
    }

    /**
     * Only kigyoucd and jigyonum of the key are rewritten, so kyujinen and homonnum stay as they
     * were; for example old (K1, 01) and new (K2, 03) turn rows (10, K1, 01, 1) and (10, K1, 01,
     * 2) into (10, K2, 03, 1) and (10, K2, 03, 2).
     */
    protected Query createUpdateJigyoInfoQuery(SJigyoPK oldJigyoPK,
            SJigyoPK newJigyoPK) {

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendUpdate(strQuery, "SHomon", "homon");
        HQLUtil.append(strQuery, "homon.id.kigyoucd = :newKigyoucd");
        HQLUtil.commaAppend(strQuery, "homon.id.jigyonum = :newJigyonum");
        // updatedy comes from the database clock through sysdate rather than the application
        // clock, and updateno is raised in place, so each affected row's counter grows by exactly
        // one.
        HQLUtil.commaAppend(strQuery, "updatedy = sysdate");
        HQLUtil.commaAppend(strQuery, "updateno = updateno + 1");
        HQLUtil.commaAppend(strQuery, "updatuid = :updatuid");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "homon.id.kigyoucd = :oldKigyoucd");
        HQLUtil.andAppend(strQuery, "homon.id.jigyonum = :oldJigyonum");

        // Parameters are bound by name, so the order of the set calls does not matter, but every
        // named parameter in the string must be bound before the query runs.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("oldKigyoucd", oldJigyoPK.getKigyoucd());
        query.setString("oldJigyonum", oldJigyoPK.getJigyonum());
        query.setString("newKigyoucd", newJigyoPK.getKigyoucd());
        query.setString("newJigyonum", newJigyoPK.getJigyonum());
        query.setParameter("updatuid", UserManager.get().getId());

        return query;
    }

    @Override
    public List<SHomonPK> findHomonPKListByKigyoucdAndJigyonums(
            final String kigyoucd, final String... jigyonums)
            throws IllegalArgumentException {
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        // At least one jigyonums value is required so the in clause below has something to bind.
        Assert.isTrue(jigyonums.length > 0, "少なくと一つ以上のjigyonumsを指定する必要があります。");

        Query query = createFindHomonPKListByKigyoucdAndJigyonums(kigyoucd,
                jigyonums);

        // Yields an empty list when nothing matches; each element is an SHomonPK filled by the
        // result transformer.
        return query.list();
    }

    protected Query createFindHomonPKListByKigyoucdAndJigyonums(
            final String kigyoucd, final String... jigyonums) {

        StringBuilder strQuery = new StringBuilder();
        // Only the four key columns are selected instead of whole entities; the transformer then
        // packs them into SHomonPK beans.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "id.kyujinen");
        HQLUtil.appendSelectItem(strQuery, "id.kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "id.jigyonum");
        HQLUtil.appendSelectItem(strQuery, "id.homonnum");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SHomon");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.kigyoucd = :kigyoucd");
        // setParameterList expands this placeholder to one bound value per jigyonums entry, so
        // (01, 02) matches rows whose jigyonum is 01 or 02.
        HQLUtil.andAppend(strQuery, "id.jigyonum in (:jigyonums)");
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by all four key parts gives a fully determined order, because no two rows share
        // the same key.
        HQLUtil.appendOrderByItems(strQuery, "id.kyujinen", "id.kigyoucd",
                "id.jigyonum", "id.homonnum");

        Query query = super.getSession().createQuery(strQuery.toString());
        // aliasToBean sets each selected value onto the SHomonPK property named by its alias.
        query.setResultTransformer(Transformers.aliasToBean(SHomonPK.class));
        query.setString("kigyoucd", kigyoucd);
        query.setParameterList("jigyonums", jigyonums);

        return query;

    }

    @Override
    public void updateHomonPK(SHomonPK oldHomonPK, SHomonPK newHomonPK)
            throws IllegalArgumentException {
        Assert.notNull(oldHomonPK, "oldHomonPKにnullは指定できません");
        Assert.notNull(newHomonPK, "newHomonPKにnullは指定できません");

        // Rewrites all four key parts of one SHomon row; the where clause matches the whole old
        // key, so at most one row changes.
        Query query = createUpdateHomonPKQuery(oldHomonPK, newHomonPK);
        query.executeUpdate();
    }

    protected Query createUpdateHomonPKQuery(SHomonPK oldHomonPK,
            SHomonPK newHomonPK) {
        StringBuilder strQuery = new StringBuilder();

        // No alias is given here, unlike the jigyo update, so every path starts directly at id.
        HQLUtil.appendUpdate(strQuery, "SHomon");
        HQLUtil.append(strQuery, "id.kigyoucd = :newKigyoucd");
        HQLUtil.commaAppend(strQuery, "id.jigyonum = :newJigyonum");
        HQLUtil.commaAppend(strQuery, "id.kyujinen = :newKyujinen");
        HQLUtil.commaAppend(strQuery, "id.homonnum = :newHomonnum");
        HQLUtil.commaAppend(strQuery, "updatedy = sysdate");
        HQLUtil.commaAppend(strQuery, "updateno = updateno + 1");
        HQLUtil.commaAppend(strQuery, "updatuid = :updatuid");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.kigyoucd = :oldKigyoucd");
        HQLUtil.andAppend(strQuery, "id.jigyonum = :oldJigyonum");
        HQLUtil.andAppend(strQuery, "id.kyujinen = :oldKyujinen");
        HQLUtil.andAppend(strQuery, "id.homonnum = :oldHomonnum");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("newKigyoucd", newHomonPK.getKigyoucd());
        query.setString("newJigyonum", newHomonPK.getJigyonum());
        // setInteger takes a primitive int, so a null kyujinen or homonnum in either key would
        // throw NullPointerException while being unboxed.
        query.setInteger("newKyujinen", newHomonPK.getKyujinen());
        query.setInteger("newHomonnum", newHomonPK.getHomonnum());
        query.setString("oldKigyoucd", oldHomonPK.getKigyoucd());
        query.setString("oldJigyonum", oldHomonPK.getJigyonum());
        query.setInteger("oldKyujinen", oldHomonPK.getKyujinen());
        query.setInteger("oldHomonnum", oldHomonPK.getHomonnum());
        query.setParameter("updatuid", UserManager.get().getId());

        return query;
    }

    @Override
    public Integer findMaxHomonnum(Integer kyujinen, String kigyoucd,
            String jigyonum) throws IllegalArgumentException {
        Assert.notNull(kyujinen, "kyujinenにnullは指定できません");
        Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
        Assert.notNull(jigyonum, "jigyonumにnullは指定できません");

        Query query = createFindMaxHomonnumQuery(kyujinen, kigyoucd, jigyonum);

        // Yields the largest homonnum among rows with this kyujinen, kigyoucd and jigyonum, such
        // as 5 for homonnum values 1, 2 and 5, and null when no row matches, because max over no
        // rows is null.
        return (Integer) query.uniqueResult();
    }

    protected Query createFindMaxHomonnumQuery(Integer kyujinen,
            String kigyoucd, String jigyonum) {
        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // An aggregate select without group by always returns exactly one row, which uniqueResult
        // reads.
        HQLUtil.append(strQuery, "max(id.homonnum)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SHomon");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.kyujinen = :kyujinen");
        HQLUtil.andAppend(strQuery, "id.kigyoucd = :kigyoucd");
        HQLUtil.andAppend(strQuery, "id.jigyonum = :jigyonum");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("kyujinen", kyujinen);
        query.setString("kigyoucd", kigyoucd);
        query.setString("jigyonum", jigyonum);

        return query;
    }
}
