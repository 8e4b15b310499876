/*
 * Reads Syzk5 records through the Hibernate session supplied by the generic DAO base class.
 * findAllSyzk5List builds a Criteria query that matches the Syzk5 rows sharing all five key parts
 * of a given Syzk4PK. It can also keep only rows whose validity range covers a given year, and it
 * sorts by the full six-part key. existsByKyosyoid assembles an HQL count over Syzk5 filtered on
 * szkmsId and reports whether any row matched.
 */
package com.belnonex.campus.domain.syozk.dao.impl;

import com.belnonex.campus.domain.Syzk4PK;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.Syzk5PK;
import com.belnonex.campus.domain.syozk.dao.Syzk5DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 所属・第5所属マスタのDAO実装クラス
 *
 */
public class Syzk5DAOImpl
        extends GenericExtendedHibernateDAOImpl<Syzk5, Syzk5PK>
        implements Syzk5DAO {

    private static final Logger logger = Logger.getLogger(Syzk5DAOImpl.class);

    /**
     * コンストラクタ
     */
    public Syzk5DAOImpl() {
        // Binds the generic base to Syzk5, so its inherited operations and getSession queries act
        // on that entity.
        super(Syzk5.class);
    }

    @Override
    public List<Syzk5> findAllSyzk5List(Integer nendo, Syzk4PK syzk4PK)
            throws IllegalArgumentException {

        logger.debug("Syzk5DAOImpl#findAllSyzk5List start.");

        // 事前条件チェック
        Assert.notNull(syzk4PK);

        // ログ出力
        logger.debug(" nendo=%s,settiCd=%s, syozkcd1=%s, syozkcd2=%s, syozkcd3=%s, syozkcd4=%s.",
                nendo,
                syzk4PK.getSettiCd(),
                syzk4PK.getSyozkcd1(),
                syzk4PK.getSyozkcd2(),
                syzk4PK.getSyozkcd3(),
                syzk4PK.getSyozkcd4());

        // 主キーの各要素値を取得
        String settiCd = syzk4PK.getSettiCd();
        // Each part is asserted non-null below because each one becomes an equality restriction on
        // the matching id column.
        String syozkcd1 = syzk4PK.getSyozkcd1();
        String syozkcd2 = syzk4PK.getSyozkcd2();
        String syozkcd3 = syzk4PK.getSyozkcd3();
        String syozkcd4 = syzk4PK.getSyozkcd4();

        // nullチェック
        Assert.notNull(settiCd);
        Assert.notNull(syozkcd1);
        Assert.notNull(syozkcd2);
        Assert.notNull(syozkcd3);
        Assert.notNull(syozkcd4);

        // Criteria作成
        Criteria criteria = super.getSession().createCriteria(Syzk5.class);

        // 年度が指定された場合
        if (nendo != null) {
            // A null bound counts as open-ended. With nendo 5, a row with validyF 3 and validyT
            // null passes both checks, while a row with validyT 4 fails the second. When nendo is
            // null, neither restriction is added and every row under the key is returned.
            criteria.add(Restrictions.or(
                    Restrictions.isNull("validyF"),
                    Restrictions.le("validyF", nendo)));
            criteria.add(Restrictions.or(
                    Restrictions.isNull("validyT"),
                    Restrictions.ge("validyT", nendo)));
        }

        // 第4所属コード
        criteria.add(Restrictions.eq("id.settiCd", settiCd));
        criteria.add(Restrictions.eq("id.syozkcd1", syozkcd1));
        criteria.add(Restrictions.eq("id.syozkcd2", syozkcd2));
        criteria.add(Restrictions.eq("id.syozkcd3", syozkcd3));
        criteria.add(Restrictions.eq("id.syozkcd4", syozkcd4));

        // 並び順
        criteria.addOrder(Order.asc("id.settiCd"));
        criteria.addOrder(Order.asc("id.syozkcd1"));
        criteria.addOrder(Order.asc("id.syozkcd2"));
        criteria.addOrder(Order.asc("id.syozkcd3"));
        criteria.addOrder(Order.asc("id.syozkcd4"));
        // The first five key parts are all fixed by the equality filters above, so syozkcd5 is the
        // order that actually separates the results.
        criteria.addOrder(Order.asc("id.syozkcd5"));

        // 検索実行
        List<Syzk5> list = criteria.list();

        // ログ出力
        logger.debug("Syzk5DAOImpl#findAllSyzk5List() done.rec=%d.",
                list.size());

        // An empty list means no Syzk5 row exists under that key, or none is valid in the
        // requested year.
        return list;
    }

    @Override
    public boolean existsByKyosyoid(Integer kyosyoid)
            throws IllegalArgumentException {

        // 事前条件チェック
        Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");

        // HQL組立
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count is taken over id.settiCd, and the query yields a single Long for the matching
        // szkmsId.
        HQLUtil.appendCount(strQuery, "id.settiCd");
        HQLUtil.appendFrom(strQuery);

        // FROM句
        HQLUtil.appendFromItem(strQuery, "Syzk5");

        // WHERE句
        HQLUtil.appendWhere(strQuery);

        // WHERE句：szkmsIdが指定値と一致
        HQLUtil.andAppend(strQuery, "syzk5.szkmsId = :kyosyoid");

        // SELECT文作成
        Query query = getSession().createQuery(strQuery.toString());
        // The assertion above keeps kyosyoid non-null here, so setInteger can unbox it. Any count
        // above zero, such as 3, makes the method return true; 0 makes it false.
        query.setInteger("kyosyoid", kyosyoid);

        // SELECT実行
        return ((Long) query.uniqueResult()).intValue() != 0;
    }

}
