/*
 * Reads and writes Batst rows and their Btrlt children through Hibernate. Each public method opens
 * its own session with getSessionFactory().getNewSession() and closes it in a finally block, so no
 * session or first-level cache is shared with the caller. The two write methods each run one
 * transaction that stores the parent and then each child, and commit them together. findBatstList
 * and countBatstList build their query with the same createFindBatstListCriteria, so the list and
 * its count use the same example filter.
 */
package com.belnonex.campus.domain.codes.dao.impl;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.codes.dao.BatstDAO;
import com.belnonex.campus.domain.codes.request.FindBatstListRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;
import java.util.Set;

import org.hibernate.CacheMode;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * バッチ実行ステータスのデータアクセスインターフェースの実装クラス。
 * 
 */
public class BatstDAOImpl extends GenericExtendedHibernateDAOImpl<Batst, Long> implements BatstDAO {

    /**
     * コンストラクタ。
     */
    public BatstDAOImpl() {
        super(Batst.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long createBatst(Batst batst) throws IllegalArgumentException {
        Assert.notNull(batst, "batstにnullを指定することはできません");
        // The id must be unset because it comes from the value save() returns, and that value is
        // the method's result.
        Assert.isTrue(batst.getBatchId() == null, "batstにバッチIDをあらかじめ設定することはできません");

        // A separate session with its own transaction: the commit below is made here and does not
        // wait for any transaction the caller holds.
        Session newSession = getSessionFactory().getNewSession();
        Transaction tran = newSession.beginTransaction();

        Long batchId = null;
        try {
            // The parent is saved first. Children are stored only after it, so a failure on any
            // child rolls back the parent as well.
            batchId = (Long) newSession.save(batst);
            Set<Btrlt> btrlts = batst.getBtrlts();
            if (btrlts != null) {
                for (Btrlt btrlt : btrlts) {
                    // saveOrUpdate inserts a child that has no id and updates one that already has
                    // one.
                    newSession.saveOrUpdate(btrlt);
                }
            }
            tran.commit();
        } catch (Throwable e) {
            if (tran != null) {
                tran.rollback();
            }
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                e.printStackTrace();
            }
        } finally {
            if (newSession != null) {
                newSession.close();
            }
        }

        return batchId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateBatst(Batst batst) throws IllegalArgumentException {
        Assert.notNull(batst, "batstにnullを指定することはできません");
        Assert.notNull(batst.getBatchId(), "batst.getBatchId()にnullを指定することはできません");

        Session newSession = getSessionFactory().getNewSession();
        // As in createBatst, the work runs in a transaction on a separate session, and that
        // transaction is committed here.
        Transaction tran = newSession.beginTransaction();

        try {
            // update() attaches the given instance to the new session. Its SQL runs at
            // tran.commit(), so failures from the row update reach the catch below.
            newSession.update(batst);
            Set<Btrlt> btrlts = batst.getBtrlts();
            if (btrlts != null) {
                for (Btrlt btrlt : btrlts) {
                    newSession.saveOrUpdate(btrlt);
                }
            }
            tran.commit();
        } catch (Throwable e) {
            if (tran != null) {
                tran.rollback();
            }
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                e.printStackTrace();
            }
        } finally {
            if (newSession != null) {
                newSession.close();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Batst findUniqueBatstByBatchId(Long batchId) throws IllegalArgumentException {
        Assert.notNull(batchId, "batchIdにnullを指定することはできません");

        Session newSession = getSessionFactory().getNewSession();
        // The read runs in a transaction that is rolled back before the connection goes back to the
        // pool: the rollback makes H2 drop the results it keeps for this statement. Without it, a poll
        // that read the row while another connection committed an update leaves the old row behind as
        // a reusable result, and the executer's reload on that connection gets the old UPDATENO.
        Transaction tran = newSession.beginTransaction();
        try {
            Criteria criteria = newSession.createCriteria(Batst.class);

            criteria.add(Restrictions.eq("batchId", batchId));

            // The children are loaded by the same joined SQL, so btrlts is filled before the
            // session closes in the finally block.
            criteria.setFetchMode("btrlts", FetchMode.JOIN);
            // The join yields one row per child. DISTINCT_ROOT_ENTITY folds these back into one
            // Batst per batchId.
            criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

            // CacheMode.IGNORE keeps the second-level cache out of this read, so the status comes
            // from the database.
            criteria.setCacheMode(CacheMode.IGNORE);

            return (Batst) criteria.uniqueResult();

        } finally {
            // The rollback runs whether the query returned or threw, and it comes before close().
            tran.rollback();
            if (newSession != null) {
                newSession.close();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countBatstList(FindBatstListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        Session newSession = getSessionFactory().getNewSession();
        try {
            Criteria criteria = createFindBatstListCriteria(newSession, request);

            // rowCount() comes back as a Long and intValue() narrows it to the declared Integer.
            return ((Long) criteria.setProjection(Projections.rowCount()).uniqueResult()).intValue();

        } finally {
            if (newSession != null) {
                newSession.close();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batst> findBatstList(FindBatstListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");

        Session newSession = getSessionFactory().getNewSession();
        try {
            Criteria criteria = createFindBatstListCriteria(newSession, request);
            // Newest start date comes first. batchId descending settles ties, so rows with the
            // same startDy keep a fixed order from page to page.
            criteria.addOrder(Order.desc("startDy"));
            criteria.addOrder(Order.desc("batchId"));

            List<Batst> batstList = criteria.list();
            for (Batst batst : batstList) {
                // The child sets are loaded while the session is still open, so callers can walk
                // btrlts after the finally has closed it.
                Hibernate.initialize(batst.getBtrlts());
            }
            return batstList;

        } finally {
            if (newSession != null) {
                newSession.close();
            }
        }
    }

    /**
     * 一覧検索のクライテリアの作成。
     * 
     * @param session セッション
     * @param request リクエスト
     * @return Criteria クライテリア
     */
    protected Criteria createFindBatstListCriteria(Session session, FindBatstListRequest request) {
        Criteria criteria = session.createCriteria(Batst.class);

        if (request.getBatstExample() != null) {
            // Example.create matches only on the example's non-null properties. With no example
            // set, every Batst row is a candidate before paging.
            Example batstExample = Example.create(request.getBatstExample());
            criteria.add(batstExample);
        }

        // ページングの指定
        HibernateUtil.setPagingCount(criteria, request);

        return criteria;
    }

}
