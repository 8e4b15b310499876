/*
 * Reads, merges and deletes registered teacher (Kyosy) rows with Hibernate. deleteKyosy runs in
 * its own transaction: it finds the teacher's Kojin, removes the affiliation and duty rows through
 * the injected DAOs, bulk-deletes the Kyosy row, and removes the person with its passwords only
 * when no Kyosy row still refers to that person. The lookups by kyosyoid or by person id pass each
 * result to initialize for its kojin property. The NoTransaction methods rely on a transaction
 * already opened by the caller.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.dao.KojinDAO;
import com.belnonex.campus.domain.syllabus.dao.KyosyDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyoipkknDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyoipstDAO;
import com.belnonex.campus.domain.syllabus.dao.SylPaswdKikanDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

/**
 * 登録教員Entity(Kyosy)のDAOの実装クラス
 * 
 */
public class KyosyDAOImpl extends AbstractHibernateDAO implements KyosyDAO {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KyosyDAOImpl.class);

    /** SylPaswdKikanDAO */
    private SylPaswdKikanDAO sylPaswdKikanDAO;

    /** 個人DAO */
    private KojinDAO kojinDAO;

    /** 教員所属区分テーブルDAO */
    private SKyoipkknDAO kyoipkknDAO;

    /** 教員分掌テーブルDAO */
    private SKyoipstDAO kyoipstDAO;

    /**
     * 登録教員を削除します。
     * 
     * @param bean KyosyBean
     */
    @Override
    public void deleteKyosy(KyosyBean bean) {
        // The debug lines mark entry and exit; the end line is skipped when an exception escapes.
        logger.debug("KyosyDAOImpl.deleteKyosy #start");

        Assert.notNull(bean, "beanにnullを指定することはできません");

        // セッション
        Session session = getSession();
        // トランザクション
        Transaction tr = session.beginTransaction();

        tr.begin();
        try {
            // 登録教員を取得
            Kojin kojin = findKyosy(bean).getKojin();
            // The person id is captured before the Kyosy row is deleted, since that row is the
            // only link to the person used here.
            Integer kojinId = kojin.getKojinId();

            // 登録教員から、教員所属区分、教員分掌を削除する
            Integer kyosyoid = bean.getKyosyoid();
            // Rows keyed by kyosyoid in the affiliation and duty tables are removed before the
            // Kyosy row itself.
            kyoipkknDAO.deleteSKyoipkknNoTransaction(kyosyoid);
            kyoipstDAO.deleteSkyoipstsNoTransaction(bean.getKyosyoid());

            // HQL文字列
            StringBuffer sb = new StringBuffer();
            sb.append("DELETE FROM Kyosy kyosy WHERE ");
            sb.append("kyosy.kyosyoid = :kyosyoid ");

            // プロパティを設定
            Query query = session.createQuery(sb.toString());
            // The :kyosyoid parameter is bound from the bean's kyosyoid property.
            query.setProperties(bean);
            query.executeUpdate();

            // 個人削除可否判定
            boolean deleteFlg = isDelete(kojinId);
            // isDelete queries after the bulk delete, so the removed row no longer counts, and
            // true means no other teacher row references this person.
            if (deleteFlg) {
                // パスワードを取得
                PaswdBean paswdBean = new PaswdBean();
                paswdBean.setKojinId(kojinId);
                // Every password found for the person is deleted before the person row itself.
                List<Paswd> paswdList = sylPaswdKikanDAO.findPaswdList(paswdBean);

                // パスワードを削除
                for (Paswd paswd : paswdList) {
                    sylPaswdKikanDAO.deletePaswdNoTransaction(paswd);
                }
                // 個人を削除
                kojinDAO.deleteKojinNoTransaction(kojinId);
            }

            // コミット
            tr.commit();

        } catch (HibernateException e) {
            // The rollback restores the child rows and the teacher row, and the exception is
            // rethrown.
            tr.rollback();
            throw e;
        }

        logger.debug("KyosyDAOImpl.deleteKyosy #end");

    }

    /**
     * 登録教員を取得します。
     * @param bean KyosyBean
     * @return kyosy
     */
    @Override
    public Kyosy findKyosy(KyosyBean bean) {

        Assert.notNull(bean);
        // Both the bean and its kyosyoid must be non-null.
        Assert.notNull(bean.getKyosyoid());

        // 読込
        Criteria criteria = getSession().createCriteria(Kyosy.class, "kyosy");

        // 検索条件
        criteria.add(Expression.eq("kyosyoid", bean.getKyosyoid()));

        // 取得
        List<Kyosy> list = criteria.list();

        Kyosy kyosy = null;
        // Only the first match is returned; with no match the result is null.
        if (list.size() > 0) {
            kyosy = list.get(0);
            initialize(kyosy);
        }
        return kyosy;
    }

    /**
     * 登録教員を取得します。
     * @param kojinId 個人ID
     * @return list
     */
    protected List<Kyosy> findKyosyListByKojinId(Integer kojinId) {

        // The criterion walks the kojin association, as kyosy.kojin.kojinId, to match teachers by
        // person id.
        Assert.notNull(kojinId);

        // 読込
        Criteria criteria = getSession().createCriteria(Kyosy.class, "kyosy");

        // 検索条件
        criteria.add(Expression.eq("kyosy" + ".kojin." + "kojinId", kojinId));

        // 取得
        List<Kyosy> list = criteria.list();

        // Every match gets its kojin initialized, even though isDelete only looks at the count.
        for (Kyosy kyosy : list) {
            initialize(kyosy);
        }

        return list;
    }

    /**
     * 個人削除可否判定を行います。
     * <li>登録教員に同一個人IDが0件の場合：<br>
     *    個人、パスワードを削除する
     * <li>上記以外の場合：<br>
     *    個人、パスワードを削除しない
     * @param kojinId 個人ID
     * @return 個人ID取得結果
     */
    protected boolean isDelete(Integer kojinId) {

        // The default is true, so an empty or null result allows the person to be deleted; any row
        // at all makes it false.
        boolean ret = true;
        List<Kyosy> list = findKyosyListByKojinId(kojinId);
        if (list != null && list.size() > 0) {
            ret = false;
        }

        return ret;
    }

    /**
     * 遅延ロードプロパティを初期化します。
     * @param kyosy
     *      初期化対象
     */
    protected void initialize(Kyosy kyosy) {
        // Initialization is skipped for a null teacher or one without a person.
        if (kyosy != null && kyosy.getKojin() != null) {
            HibernateUtil.initialize(kyosy, new String[] { "kojin" });
        }
    }

    /**
     * [トランザクション無]登録教員を作成または更新します。
     * @param kyosy kyosy
     */
    @Override
    public void mergeKyosyNoTransaction(Kyosy kyosy) {

        Assert.notNull(kyosy, "kyosyにnullを指定することはできません");

        // セーブ
        getSession().merge(kyosy);
    }

    /**
     * [トランザクション無]登録教員を削除します。
     * 
     * @param req 登録教員削除用リクエストモデル
     */
    @Override
    public void deleteKyosyNoTransaction(KyosyBean req) {

        // Unlike deleteKyosy, this removes only the Kyosy row and leaves the affiliation, duty,
        // person and password rows untouched.
        Assert.notNull(req, "reqにnullを指定することはできません");

        // HQL文字列
        StringBuffer sb = new StringBuffer();
        sb.append("DELETE FROM Kyosy kyosy WHERE ");
        sb.append("kyosy.kyosyoid = :kyosyoid ");

        // プロパティを設定
        Query query = getSession().createQuery(sb.toString());
        query.setProperties(req);
        query.executeUpdate();
    }

    /**
     * 設定 SylPaswdKikanDAO
     * @param sylPaswdKikanDAO SylPaswdKikanDAO
     */
    @DAO
    public void setSylPaswdKikanDAO(SylPaswdKikanDAO sylPaswdKikanDAO) {
        // The DAOs below are injected through the @DAO annotation and must be set before
        // deleteKyosy runs.
        this.sylPaswdKikanDAO = sylPaswdKikanDAO;
    }

    /**
     * 設定 KojinDAO
     * @param kojinDAO KojinDAO
     */
    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    /**
     * 教員所属区分テーブルDAOを設定します。
     * @param kyoipkknDAO 教員所属区分テーブルDAO
     */
    @DAO
    public void setSKyoipkknDAO(SKyoipkknDAO kyoipkknDAO) {
        this.kyoipkknDAO = kyoipkknDAO;
    }

    /**
     * 教員分掌テーブルDAOを設定します。
     * @param kyoipstDAO 教員分掌テーブルDAO
     */
    @DAO
    public void setSKyoipstDAO(SKyoipstDAO kyoipstDAO) {
        this.kyoipstDAO = kyoipstDAO;
    }

}
