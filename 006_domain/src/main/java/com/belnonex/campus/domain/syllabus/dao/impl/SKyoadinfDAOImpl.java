/*
 * Reads SKyoadinf rows for one teacher for the lecture inquiry selection screen, using Hibernate
 * Criteria on the composite key comp_id. One lookup matches both risyunen and kyosyoid and returns
 * a single row after passing its SKyooffhrs property to initialize. The other matches kyosyoid
 * alone and returns the rows of every year as loaded.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.dao.SKyoadinfDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;

/**
 * 講義問合選択画面のDAOImplクラス<br/>
 */
public class SKyoadinfDAOImpl extends AbstractHibernateDAO implements SKyoadinfDAO {

    /**
     * {@inheritDoc}<br/>
     */
    @Override
    @SuppressWarnings("unchecked")
    public SKyoadinf findSKyoadinfByOfficehour(KyosyBean kyosyBean) {
        Assert.notNull(kyosyBean, "kyosyBeanにnullを指定することはできません");
        Assert.notNull(kyosyBean.getRisyunen(),
                "kyosyBeanのrisyunenにnullを指定することはできません");
        Assert.notNull(kyosyBean.getKyosyoid(),
                "kyosyBeanのkyosyoidにnullを指定することはできません");

        Session session = getSession();

        // 検索の条件を指定します
        Criteria criteria = session.createCriteria(SKyoadinf.class, "kyoadinf");
        // 履修年
        criteria.add(Expression.eq("comp_id.risyunen", kyosyBean.getRisyunen()));
        // 教員情報ID
        criteria.add(Expression.eq("comp_id.kyosyoid", kyosyBean.getKyosyoid()));

        // DISTINCT_ROOT_ENTITY collapses repeated instances of the same SKyoadinf in the result
        // into one.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SKyoadinf> list = criteria.list();

        SKyoadinf sKyoadinf = null;
        // No ordering is set, so when several rows match, the one returned is whichever the
        // database lists first. When nothing matches, null is returned and initialize is not
        // called.
        if (list.size() > 0) {
            // 結果を返します
            sKyoadinf = list.get(0);

            // 初期化を行います
            initialize(sKyoadinf);
        }
        return sKyoadinf;
    }

    /**
     * 初期化を行います。
     *
     * @param sKyoadinf SKyoadinf
     */
    protected void initialize(SKyoadinf sKyoadinf) {
        // A null argument is ignored; otherwise the entity and the property name SKyooffhrs are
        // handed to HibernateUtil.initialize.
        if (sKyoadinf != null) {
            HibernateUtil.initialize(sKyoadinf,
                    new String[] { "SKyooffhrs", });
        }
    }


    /**
     * 教員アドレス情報の一覧を取得します。<br/><br/>
     *
     * @param kyosyBean 教員情報Bean
     * @return 教員アドレス情報
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SKyoadinf> findSKyoadinfListByOfficehour(KyosyBean kyosyBean) {
        Assert.notNull(kyosyBean, "kyosyBeanにnullを指定することはできません");
        Assert.notNull(kyosyBean.getKyosyoid(),
                "kyosyBeanのkyosyoidにnullを指定することはできません");

        Session session = getSession();

        // 検索の条件を指定します
        Criteria criteria = session.createCriteria(SKyoadinf.class, "kyoadinf");
        // 教員情報ID
        criteria.add(Expression.eq("comp_id.kyosyoid", kyosyBean.getKyosyoid()));

        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SKyoadinf> sKyoadinfList = criteria.list();

        // 結果を返します
        return sKyoadinfList;
    }
}
