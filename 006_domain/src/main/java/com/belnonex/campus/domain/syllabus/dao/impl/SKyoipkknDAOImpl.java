/*
 * Reads and writes SKyoipkkn rows keyed by kyosyoid and risyunen. Every write except the bulk
 * delete opens and commits its own transaction on the current session, and rolls back and rethrows
 * on HibernateException. mergeSKyoipkkn looks the row up by key. It then either copies the fields
 * chosen by updateFlg onto the stored row or saves the given entity as new. updateCyosaTarget
 * drives it once per list item in the flag-only mode.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKyoipkkn;
import com.belnonex.campus.domain.syllabus.SKyoipkknPK;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.bean.CyosaTargetBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.dao.SKyoipkknDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;

/**
 * 教員入力期間DAOImplクラス<br/>
 */
public class SKyoipkknDAOImpl extends AbstractHibernateDAO implements
        SKyoipkknDAO {

	/**
	 * Used only for debug traces of the update mode and of the target update loop.
	 */
	private static final Logger logger = Logger
			.getLogger(SKyoipkknDAOImpl.class);

    /**
     * {@inheritDoc}<br/>
     */
    @Override
    @SuppressWarnings("unchecked")
    public SKyoipkkn findSKyoipkknByOfficehour(KyosyBean kyosyBean) {
        Assert.notNull(kyosyBean, "kyosyBeanにnullを指定することはできません");
        Assert.notNull(kyosyBean.getRisyunen(),
                "kyosyBeanのrisyunenにnullを指定することはできません");

        Session session = this.getSession();

        // 検索の条件を指定します
        Criteria criteria = session.createCriteria(SKyoipkkn.class, "kyoipkkn");
        // 教員情報ID
        criteria.add(Expression.eq("id.kyosyoid", kyosyBean.getKyosyoid()));
        criteria.add(Expression.eq("id.risyunen", kyosyBean.getRisyunen()));

        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SKyoipkkn> list = criteria.list();

        SKyoipkkn sKyoipkkn = null;
        if (list.size() > 0) {
            // 結果を返します
            sKyoipkkn = list.get(0);
        }
        return sKyoipkkn;
    }

    /**
     * {@inheritDoc}<br/>
     */
    @Override
    public void mergeSKyoipkkn(SKyoipkkn skyoipkkn, String updateFlg) {
        Assert.notNull(skyoipkkn,
                "sylluplgにnullを指定することはできません");
        Assert.notNull(skyoipkkn.getComp_id().getKyosyoid(),
                "kyosyoidにnullを指定することはできません");
        Assert.notNull(skyoipkkn.getComp_id().getRisyunen(),
                "risyunenにnullを指定することはできません");

        Session session = getSession();
        // Each call runs in its own transaction, so a rollback undoes only this call's write.
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            Integer kyosyoid = skyoipkkn.getComp_id().getKyosyoid();
            Integer risyunen = skyoipkkn.getComp_id().getRisyunen();

            // The stored row decides the path. If it is present, only the fields picked by
            // updateFlg are updated. If it is absent, the whole given entity is inserted, whatever
            // updateFlg says.
            SKyoipkkn oldKyoipkkn = findSKyoipkknByPK(kyosyoid, risyunen);

            SKyoipkkn updSKyoipkkn = null;
            if (oldKyoipkkn != null) {
            	// マッピング
                updSKyoipkkn = mappingToSKyoipkkn(oldKyoipkkn, skyoipkkn,
                        updateFlg);
                // The stored row, already changed by the mapping, is merged back into the session.
                session.merge(updSKyoipkkn);
            } else {
                // 本テーブルにデータがない場合新規追加
                SKyosy kyosy = (SKyosy) session.load(SKyosy.class, skyoipkkn.getComp_id().getKyosyoid());
                skyoipkkn.setSKyosy(kyosy);
                session.save(skyoipkkn);
            }

            transaction.commit();

        } catch (HibernateException e) {
            // The exception is rethrown after the rollback, so callers still see the failure.
            transaction.rollback();
            throw e;
        }
    }

    /**
     * {@inheritDoc}<br/>
     */
    @Override
    @SuppressWarnings("unchecked")
    public SKyoipkkn findSKyoipkknByPK(Integer kyosyoid, Integer risyunen) {
        Assert.notNull(kyosyoid,
                "kyosyoidにnullを指定することはできません");
        Assert.notNull(risyunen,
                "risyunenにnullを指定することはできません");

        Session session = this.getSession();
        StringBuffer sb = new StringBuffer();
        sb.append("SELECT kyoipkkn FROM SKyoipkkn kyoipkkn ");
        sb.append("WHERE kyoipkkn.id.kyosyoid = :kyosyoid ");
        sb.append("AND kyoipkkn.id.risyunen = :risyunen ");

        Query query = session.createQuery(sb.toString());
        query.setInteger("kyosyoid", kyosyoid);
        query.setInteger("risyunen", risyunen);

        // Both key parts are bound as integers; the first row is returned, or null when the table
        // has none.
        List<SKyoipkkn> list = query.list();

        SKyoipkkn sKyoipkkn = null;
        if (list.size() > 0) {
            // 結果を返します
            sKyoipkkn = list.get(0);
        }
        return sKyoipkkn;
    }

    /**
     * 教員入力期間更新のためのマッピング<br/><br/>
     *
     * @param oldSKyoipkkn 更新前の教員入力期間情報
     * @param newKyoipkkn 更新内容の教員入力期間情報
     * @param updateFlg 更新区分
     * @return 更新後の教員入力期間情報
     */
    protected SKyoipkkn mappingToSKyoipkkn(SKyoipkkn oldSKyoipkkn,
            SKyoipkkn newKyoipkkn, String updateFlg) {

    	// Each mode copies its own fields from newKyoipkkn onto oldSKyoipkkn. officehour copies
    	// the Ohipt pair, cyosa_update copies the Isipt pair plus Cyofmnum and IstgtFl,
    	// cyosa_target copies only IstgtFl, and all copies every property. Any other value changes
    	// nothing and returns the old row as it is; a null updateFlg fails on equals.
    	logger.debug("■updateFlg:[%s]", new Object[] { updateFlg });

    	// オフィスアワー設定のみの場合
    	if (updateFlg.equals("officehour")) {
    		// オフィスアワー入力期間（開始）
            oldSKyoipkkn.setOhiptFr(newKyoipkkn.getOhiptFr());
            // オフィスアワー入力期間（終了）
            oldSKyoipkkn.setOhiptTo(newKyoipkkn.getOhiptTo());
    	}

    	// 調査設定の場合
    	if (updateFlg.equals("cyosa_update")) {
    		// 入力期間（開始）
    		oldSKyoipkkn.setIsiptFr(newKyoipkkn.getIsiptFr());
            // 入力期間（終了）
    		oldSKyoipkkn.setIsiptTo(newKyoipkkn.getIsiptTo());
            // アンケートフォーム番号
            oldSKyoipkkn.setCyofmnum(newKyoipkkn.getCyofmnum());
            // 対象教員フラグ
            oldSKyoipkkn.setIstgtFl(newKyoipkkn.getIstgtFl());
    	}

    	// 対象教員フラグ設定のみの場合
    	if (updateFlg.equals("cyosa_target")) {
    		// 対象教員フラグ
            oldSKyoipkkn.setIstgtFl(newKyoipkkn.getIstgtFl());
    	}

    	// 全項目の場合
    	if (updateFlg.equals("all")) {
    		// The key is read before the copy and written back after it, so copying every property
    		// cannot move the row to another primary key.
    		Integer kyosyoid = oldSKyoipkkn.getComp_id().getKyosyoid();
    		Integer risyunen = oldSKyoipkkn.getComp_id().getRisyunen();

        	// 全項目をコピーし、キーは元の値に戻す
            PropertyUtil.copyProperty(oldSKyoipkkn, newKyoipkkn);
            oldSKyoipkkn.getComp_id().setKyosyoid(kyosyoid);
            oldSKyoipkkn.getComp_id().setRisyunen(risyunen);
    	}

        return oldSKyoipkkn;
    }

    /**
     * {@inheritDoc}<br/>
     */
    @Override
    public void updateCyosaTarget(
            List<CyosaTargetBean> list) {
    	logger.debug("■SKyoipkknDAOImpl.updateCyosaTarget #start", new Object[0]);
        // Each item is written by mergeSKyoipkkn in its own transaction, so if one item fails, the
        // items before it stay committed.
        for (CyosaTargetBean targetBean : list) {
            Integer kyosyoid = targetBean.getKyosyoid();
            Integer risyunen = targetBean.getRisyunen();

        	// 教員入力期間を取得
            SKyoipkkn kyoipkkn = findSKyoipkknByPK(kyosyoid, risyunen);

            // 対象者区分の設定
            if (targetBean.isIstgtFl()) {
                // A target with no row gets a new entity holding just the key and the ON flag.
                // mergeSKyoipkkn then finds no stored row and inserts it.
                if (kyoipkkn == null) {
                	logger.debug("教員入力期間設定INSERT kyosyoid[%s]",
                	        new Object[] { kyosyoid });
                    // 教員入力期間が無い場合は新規エンティティを作成
                    kyoipkkn = new SKyoipkkn(new SKyoipkknPK());
                    kyoipkkn.getComp_id().setKyosyoid(kyosyoid);
                    kyoipkkn.getComp_id().setRisyunen(risyunen);
                }

                // 対象教員フラグ
                kyoipkkn
                        .setIstgtFl(KubunSyllabus.CYOSA_TARGET_ON.getValue());
            } else {
                // 対象教員フラグ
            	if (kyoipkkn != null) {
            		kyoipkkn
                        	.setIstgtFl(KubunSyllabus.CYOSA_TARGET_OFF.getValue());
            	}
            }

            // kyoipkkn is null here only when the flag was off and no row existed.
            if (kyoipkkn != null) {
                // 教員入力期間情報の更新
            	mergeSKyoipkkn(kyoipkkn, "cyosa_target");
            }
        }
        logger.debug("■SKyoipkknDAOImpl.updateCyosaTarget #end", new Object[0]);
    }

    /**
     * {@inheritDoc}<br/>
     */
    @Override
    public void deleteSKyoipkknNoTransaction(Integer kyosyoid) {
        Assert.notNull(kyosyoid,
                "kyosyoidにnullを指定することはできません");

        // Deletes the rows of every risyunen for the teacher in one bulk HQL statement. No
        // transaction is begun here, so it runs inside whatever transaction the caller has open.
        Session session = this.getSession();
        StringBuffer sb = new StringBuffer();
        sb.append("DELETE FROM SKyoipkkn kyoipkkn ");
        sb.append("WHERE kyoipkkn.id.kyosyoid = :kyosyoid ");

        Query query = session.createQuery(sb.toString());
        query.setInteger("kyosyoid", kyosyoid);

        query.executeUpdate();
    }

    /**
     * {@inheritDoc}<br/>
     */
    @Override
    public void insertSKyoipkkn(SKyoipkkn kyoipkkn) {
        Assert.notNull(kyoipkkn,
                "kyoipkknにnullを指定することはできません");

        Session session = getSession();
        // Saves the entity as given in its own transaction, with no check for an existing row.
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            session.save(kyoipkkn);

            transaction.commit();
        } catch (HibernateException e) {
            transaction.rollback();
            throw e;
        }
    }

    /**
     * {@inheritDoc}<br/>
     */
    @Override
    public void updateSKyoipkkn(SKyoipkkn kyoipkkn) {
        Assert.notNull(kyoipkkn,
                "kyoipkknにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            // update writes the given instance's whole state in its own transaction, without
            // reading the stored row first.
            session.update(kyoipkkn);

            transaction.commit();
        } catch (HibernateException e) {
            transaction.rollback();
            throw e;
        }
    }
}
