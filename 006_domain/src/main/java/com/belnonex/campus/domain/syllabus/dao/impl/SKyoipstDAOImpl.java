/*
 * Reads, upserts and bulk-deletes SKyoipst rows through the Hibernate session that
 * AbstractHibernateDAO supplies. Both upsert methods first load the row by its composite key, then
 * either change the loaded instance or save the argument as a new row. margeSkyoipsts runs in a
 * transaction of its own, while margeSkyoipstsBySendMail and deleteSkyoipstsNoTransaction begin
 * none and rely on the caller's.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SKyoipst;
import com.belnonex.campus.domain.syllabus.SKyoipstPK;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.dao.SKyoipstDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * @see com.belnonex.campus.domain.syllabus.dao.SKyoipstDAO
 */
public class SKyoipstDAOImpl extends AbstractHibernateDAO implements
		SKyoipstDAO {

	private static final Logger logger = Logger
			.getLogger(SKyoipstDAOImpl.class);

	@Override
	public SKyoipst findSKyoipstsByPK(SKyoipstPK compId) {

		Assert.notNull(compId, "compId\u306Bnull\u3092\u6307\u5B9A\u3059"
				+ "\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

		// Hibernate's get checks the session cache first and returns null rather than throwing
		// when no row has this composite key; both upsert methods rely on that null to choose
		// between update and insert.
		return (SKyoipst) getSession().get(SKyoipst.class, compId);
	}

	/**
	 * Upsert for the mail date: an existing row gets only its maildate replaced and every other
	 * field of the argument is ignored, while a missing row is saved from the whole argument. No
	 * transaction is begun here, so the write reaches the database only when the caller's session
	 * flushes and commits.
	 */
	@Override
	public void margeSkyoipstsBySendMail(SKyoipst kyoipst) {

		Assert.notNull(kyoipst, "kyoipst\u306Bnull\u3092\u6307\u5B9A\u3059"
				+ "\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
		Assert.notNull(kyoipst.getComp_id(), "comp_id\u306Bnull\u3092"
				+ "\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E"
				+ "\u305B\u3093");

		Session session = getSession();
		
		try {

			// Mapping処理
			SKyoipst oldSKyoipst = this.findSKyoipstsByPK(kyoipst.getComp_id());

			if (oldSKyoipst != null) {

				// レコードが存在する場合はUpdate
				oldSKyoipst.setMaildate(kyoipst.getMaildate());
				
				session.update(oldSKyoipst);

			} else {

				// レコードが存在しない場合はInsert
				session.save(kyoipst);
			}

		} catch (HibernateException he) {

			// Hibernate自体の例外をログに書き出す
			logger.error(he, "DB\u51FA\u529B\u6642\u306B"
					+ "\u30A8\u30E9\u30FC\u304C\u767A\u751F"
					+ "\u3057\u307E\u3057\u305F");

			// 例外処理
			throw he;
		}

		return;
	}

	/**
	 * Full upsert in its own transaction: an existing row takes the four fields that
	 * mappingToSKyoipst copies, and a new row is saved with a parent SKyosy reference attached.
	 */
	@Override
	public void margeSkyoipsts(SKyoipst kyoipst) {

		Assert.notNull(kyoipst, "kyoipst\u306Bnull\u3092\u6307\u5B9A\u3059"
				+ "\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
		Assert.notNull(kyoipst.getComp_id(), "comp_id\u306Bnull\u3092"
				+ "\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E"
				+ "\u305B\u3093");

		Session session = getSession();
		Transaction transaction = session.beginTransaction();

		transaction.begin();

		try {

			// Mapping処理
			SKyoipst oldKyoipst = this.findSKyoipstsByPK(kyoipst.getComp_id());
			SKyoipst updKyoipst = null;

			if (oldKyoipst != null) {
				// レコードが存在する場合はUpdate
				updKyoipst = this.mappingToSKyoipst(oldKyoipst, kyoipst);

				session.merge(updKyoipst);

			} else {
				// レコード存在しない場合はInsert
				SKyosy kyosy = new SKyosy();
				// Only the key is set on this SKyosy, so it acts as a reference to the parent with
				// the same kyosyoid, not as a fully built record.
				kyosy.setKyosyoid(kyoipst.getComp_id().getKyosyoid());

				kyoipst.setSKyosy(kyosy);

				session.save(kyoipst);
			}

			transaction.commit();

		} catch (HibernateException he) {

			// On a HibernateException the insert or update is rolled back before the exception is
			// rethrown unchanged.
			transaction.rollback();

			throw he;
		}

		return;
	}

	/**
	 * マッピング処理
	 * @param oldKyoipst マッピング先SKyoipstオブジェクト
	 * @param newKyoipst マッピング元SKyoipstオブジェクト
	 * @return マッピング完了後のSKyoipstオブジェクト
	 */
	protected SKyoipst mappingToSKyoipst(SKyoipst oldKyoipst, SKyoipst newKyoipst) {

		// Only these four fields are copied onto the loaded instance; its key and its maildate
		// keep their stored values.
		oldKyoipst.setSCyosafmt(newKyoipst.getSCyosafmt());
		oldKyoipst.setIsiptKn(newKyoipst.getIsiptKn());
		oldKyoipst.setIsuDate(newKyoipst.getIsuDate());
		oldKyoipst.setIsuId(newKyoipst.getIsuId());

		return oldKyoipst;
	}

	/**
	 * SKyoipstの物理削除（条件：kyosyoid）<br>
	 * <b>トランザクション制御を行わないため、呼び出し側のトランザクション中でのみ使用すること</b>
	 * 
	 * @param kyosyoid <br>
	 * 
	 */
	@Override
	public void deleteSkyoipstsNoTransaction(Integer kyosyoid) {
		
		Assert.notNull(kyosyoid, "kyosyoid\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

		Session session = getSession();
		
		// 検索条件文字列を生成し、基本SQLと結合する。
		StringBuffer sb = new StringBuffer();
		sb.append("DELETE FROM SKyoipst kyoipst WHERE ");

		// This is a bulk HQL delete of every row whose key holds this kyosyoid. It runs straight
		// against the database, skips cascades and leaves instances already loaded in the session
		// unchanged.
		sb.append("kyoipst.comp_id.kyosyoid = :kyosyoid ");

		// SQL文をコンパイルする。
		Query query = session.createQuery(sb.toString());
		
		// パラメータを結合する。
		query.setInteger("kyosyoid", kyosyoid);

		query.executeUpdate();

	}

}
