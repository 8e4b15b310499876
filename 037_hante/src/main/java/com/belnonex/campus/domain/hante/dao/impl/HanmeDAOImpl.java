/*
 * Loads and bulk-deletes Hanme rows belonging to one Hanjy definition, identified by a HanjyPK
 * whose getters supply the hntjknkn, crclumcd, hansyucd and gradeCd named parameters. Both
 * operations filter on all four key parts, so they touch the same set of rows.
 */
package com.belnonex.campus.domain.hante.dao.impl;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.HanmePK;
import com.belnonex.campus.domain.hante.dao.HanmeDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 *<pre>
 * 判目エンティティに関するＤＡＯの実装クラス
 * 
 *</pre>
 */
public class HanmeDAOImpl extends GenericExtendedHibernateDAOImpl<Hanme, HanmePK> implements HanmeDAO {

    public HanmeDAOImpl() {
        super(Hanme.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<Hanme> findHanmeList(HanjyPK hanjyPK) throws IllegalArgumentException {
        Assert.notNull(hanjyPK, "HanjyPK" + "にnullを指定することはできません");

        // Query building is kept in a protected method so subclasses can adjust it while
        // findHanmeList still just runs the list.
        Query query = createHanjyQuery(hanjyPK);

        return query.list();
    }

    /**
     * 判目リストを取得するクエリ。
     * 
     * @param hanjyPK 判目情報取得の為に指定する複合キー
     * @return 取得した判目リスト取得クエリ
     * @throws IllegalArgumentException 引数がnullの場合
     */
    protected Query createHanjyQuery(HanjyPK hanjyPK) throws IllegalArgumentException {
        // Checked again here because the method can be called directly, not only through
        // findHanmeList.
        Assert.notNull(hanjyPK, "hanjyPK" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanme");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hanme.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "hanme.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "hanme.id.hansyucd = :hansyucd");
        HQLUtil.andAppend(strQuery, "hanme.id.gradeCd = :gradeCd");
        HQLUtil.appendOrderBy(strQuery);
        // Rows come back in mesaiNo order, the remaining part of the Hanme key.
        HQLUtil.appendOrderByItems(strQuery, "hanme.id.mesaiNo ASC");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(hanjyPK);

        return query;
    }

    /** {@inheritDoc} */
    @Override
    public void deleteHanmes(HanjyPK hanjyPK) throws IllegalArgumentException {
        Assert.notNull(hanjyPK, "hanjyPK" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // A bulk HQL delete runs straight against the table without loading entities, so Hanme
        // objects already in the session are not updated and no cascades run.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanme");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hanme.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "hanme.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "hanme.id.hansyucd = :hansyucd");
        HQLUtil.andAppend(strQuery, "hanme.id.gradeCd = :gradeCd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(hanjyPK);

        // The count of deleted rows is discarded; zero matching rows is not an error.
        query.executeUpdate();
    }

}
