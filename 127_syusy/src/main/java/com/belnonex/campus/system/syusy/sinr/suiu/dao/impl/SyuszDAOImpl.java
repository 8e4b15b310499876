/*
 * Reads and deletes SSyusz rows, which link an organization key (a setting code plus five
 * affiliation codes) to job-field codes. The key-object lookup unpacks SSyuszPK and passes its six
 * codes to the string overload. That overload builds HQL with HQLUtil and returns only the
 * job-field codes, sorted. The other two methods work from the job-field side: one lists every row
 * for a given code, and the other bulk-deletes those rows. All queries run on the session supplied
 * by the generic Hibernate base class.
 */
package com.belnonex.campus.system.syusy.sinr.suiu.dao.impl;

import com.belnonex.campus.domain.SSyusz;
import com.belnonex.campus.domain.SSyuszPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sinr.suiu.dao.SyuszDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 所属ごとの就職分野(SSyusz)のデータアクセスオブジェクト実装です。
 */
public class SyuszDAOImpl extends GenericExtendedHibernateDAOImpl<SSyusz, SSyuszPK> implements SyuszDAO {

    /**
     * コンストラクタ
     */
    public SyuszDAOImpl() {
        // Passes the entity class to the generic base so that its inherited CRUD methods work on
        // SSyusz keyed by SSyuszPK.
        super(SSyusz.class);
    }

    /**
     * キーの所属(設置・所属１～５)に設定された就職分野コードを取得します。
     * @see SyuszDAO#findSyusyocdList(SSyuszPK)
     */
    public List<String> findSyusyocdList(SSyuszPK pk) throws IllegalArgumentException {
        Assert.notNull(pk, "pkにnullを指定することはできません");
        // The getters are passed in key order (setting, then affiliations 1 to 5), which is the
        // order in which the overload binds them to settiCd and syozkcd1 to syozkcd5.
        return findSyusyocdList(pk.getSettiCd(), pk.getSyozkcd1(), pk.getSyozkcd2(), pk.getSyozkcd3(), pk.getSyozkcd4(),
                pk.getSyozkcd5());
    }

    /**
     * 所属(設置・所属１～５の順の6つのコード)に設定された就職分野コードを取得します。
     * @see SyuszDAO#findSyusyocdList(String, String, String, String, String, String)
     */
    @SuppressWarnings("unchecked")
    public List<String> findSyusyocdList(String gakusekino, String kyujinno, String knNo, String syusyonm,
            String syusyocd, String syusyocdList) throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "syusz.id.syusyocd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSyusz", "syusz");
        HQLUtil.appendWhere(strQuery);
        // None of the six conditions is optional: all are always ANDed in, so the six arguments
        // together must name one full organization.
        HQLUtil.andAppend(strQuery, "syusz.id.settiCd = :settiCd");
        HQLUtil.andAppend(strQuery, "syusz.id.syozkcd1 = :syozkcd1");
        HQLUtil.andAppend(strQuery, "syusz.id.syozkcd2 = :syozkcd2");
        HQLUtil.andAppend(strQuery, "syusz.id.syozkcd3 = :syozkcd3");
        HQLUtil.andAppend(strQuery, "syusz.id.syozkcd4 = :syozkcd4");
        HQLUtil.andAppend(strQuery, "syusz.id.syozkcd5 = :syozkcd5");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "syusz.id.syusyocd");
        Query query = getSession().createQuery(strQuery.toString());
        // Arguments are bound by position, not by name: the first goes to settiCd and the
        // following five go to syozkcd1 through syozkcd5.
        query.setString("settiCd", gakusekino);
        query.setString("syozkcd1", kyujinno);
        query.setString("syozkcd2", knNo);
        query.setString("syozkcd3", syusyonm);
        query.setString("syozkcd4", syusyocd);
        query.setString("syozkcd5", syusyocdList);
        // The select has a single item, so the result is a plain list of code strings; it is empty
        // when the organization has no job fields.
        return query.list();
    }

    /**
     * 就職分野コードの設定(所属)の一覧を取得します。
     * @see SyuszDAO#findSyuszList(String)
     */
    @SuppressWarnings("unchecked")
    public List<SSyusz> findSyuszList(String kyujinno) throws IllegalArgumentException {
        Assert.notNull(kyujinno, "kyujinnoにnullを指定することはできません");
        // The argument is compared with the job-field code in the key, so the result is every
        // organization row carrying that code, returned as full entities.
        return getSession().createQuery("from SSyusz syusz where syusz.id.syusyocd = :syusyocd")
                .setString("syusyocd", kyujinno).list();
    }

    /**
     * @see SyuszDAO#deleteAllBySyusyocd(String)
     */
    public void deleteAllBySyusyocd(String syusyocd) throws IllegalArgumentException {
        Assert.notNull(syusyocd, "syusyocdにnullを指定することはできません");
        // A bulk HQL delete runs directly in the database without loading the entities, so SSyusz
        // objects already held in the session are not changed by it.
        getSession().createQuery("delete from SSyusz where id.syusyocd = :syusyocd").setString("syusyocd", syusyocd)
                .executeUpdate();
    }
}
