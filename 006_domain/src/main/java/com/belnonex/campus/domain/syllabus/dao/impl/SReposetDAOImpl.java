/*
 * Maintains report settings (SReposet) together with their per-student targets (SRepotrgt) and
 * those targets' attachments (SRepoatch). The upsert first makes sure a matching SYofukshu row
 * exists. It then either updates the stored setting or stores a new one and creates a target row
 * for every student enrolled in the lecture, using the two injected DAOs. The cascade delete walks
 * settings, targets and attachments inside its own transaction, while the NoTransaction delete
 * leaves transaction control to the caller.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SGakrisyu;
import com.belnonex.campus.domain.syllabus.SRepoatch;
import com.belnonex.campus.domain.syllabus.SReposet;
import com.belnonex.campus.domain.syllabus.SReposetPK;
import com.belnonex.campus.domain.syllabus.SRepotrgt;
import com.belnonex.campus.domain.syllabus.SRepotrgtPK;
import com.belnonex.campus.domain.syllabus.SYofukshu;
import com.belnonex.campus.domain.syllabus.SYofukshuPK;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO;
import com.belnonex.campus.domain.syllabus.dao.SReposetDAO;
import com.belnonex.campus.domain.syllabus.dao.SYofukshuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * @see com.belnonex.campus.domain.syllabus.dao.SReposetDAO
 */
public class SReposetDAOImpl extends AbstractHibernateDAO implements
		SReposetDAO {

	private static final Logger logger = Logger
			.getLogger(SReposetDAOImpl.class);
	/**
	 * Both DAOs are set through the setters at the end of the class; margeSReposet calls both, so
	 * neither may be left unset.
	 */
	private SYofukshuDAO yofukshuDAO;
	private SGakrisyuDAO gakrisyuDAO;

	@Override
	public SReposet findSReposetByPK(SReposetPK compId) {

		Assert.notNull(compId, "compId\u306Bnull\u3092\u6307\u5B9A\u3059\u308B"
				+ "\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

		return (SReposet) getSession().get(SReposet.class, compId);

	}
	
	/**
	 * レポート設定削除
	 * 
	 * @param reposet SReposetオブジェクト<br>
	 * 
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void deleteSReposet( SReposet reposet ) {
		
		logger.debug("■SReposetDAOImpl.deleteSReposet() # start");

		// 引数の必須チェック
		Assert.notNull(reposet, "reposet\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

		Session session = this.getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try{
			// Reloading by key gives a persistent instance whose collections can be walked; an
			// unknown key deletes nothing and the transaction still commits.
			SReposet repo = this.findSReposetByPK( reposet.getComp_id() );
			
			if( repo != null ){
				Set<SRepotrgt> repotrgtSet = repo.getSRepotrgts();
				// Children are deleted before their parents: attachments first, then each target,
				// then the setting. For example, a setting with two targets that each hold one
				// attachment issues five deletes.
				for( SRepotrgt repotrgt: repotrgtSet){
					Set<SRepoatch> repoatchSet = repotrgt.getSRepoatches();
					for( SRepoatch repoatch: repoatchSet ){
						session.delete( repoatch );
					}
					session.delete( repotrgt );
				}
				session.delete( repo );
			}
			transaction.commit();
		}catch(HibernateException he){
			transaction.rollback();
			throw he;
		}
		
		logger.debug("■SReposetDAOImpl.deleteSReposet() # end");

	}

	/**
	 * レポート設定追加<br>
	 * A.　SReposet追加<br>
	 * B.　SYofukshu登録チェック処理<br>
	 *     ※追加・更新対象のSReposetのcomp_idを利用して
	 *       SYofukshuへの登録有無をチェックして未登録であれば登録する。<br>
	 * C.　レポート設定対象学生の登録 <br>
	 *     ※新規追加の場合、SReposetのcomp_idを利用して講義履修情報
	 *        から講義の全履修者を選択しSRepotrgtにレコード
	 *        を登録する。 <br>
	 * 
	 * @param newReposet
	 *            追加・更新対象レポートセットのインスタンス
	 * @return なし
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void margeSReposet(SReposet newReposet) {
		
		logger.debug("■SReposetDAOImpl.margeSReposet() # start");

		// 引数の必須チェック
		Assert.notNull(newReposet, "reposet\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");
		Session session = getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try{
			SReposet reposet = null;
			{
				// 未登録であればSYofukshuを登録
				SYofukshuPK yofukComp = new SYofukshuPK();
				// The SYofukshu key is filled from the SReposet key by PropertyUtil, and a row is
				// saved only when none exists yet, so repeated calls create it once.
				PropertyUtil.copyProperty( yofukComp, newReposet.getComp_id() );
				SYofukshu yofukshu = yofukshuDAO.findSYofukshuByPK(yofukComp);
				if( yofukshu == null ){
					yofukshu = new SYofukshu();
					yofukshu.setComp_id( yofukComp );
					session.save(yofukshu);
				}
			}
			SReposet oldReposet = this.findSReposetByPK( newReposet.getComp_id()  );
			if( oldReposet != null ){
				// An existing setting is updated in place with the seven fields that
				// mappingToSReposet copies; its target rows are left as they are.
				reposet = this.mappingToSReposet( oldReposet , newReposet );
				session.merge(reposet);
				
			}else {
				reposet = newReposet;
				session.merge(reposet);

				// 対象学生をSRepotrgtへ登録
				KougiBean kougiBean = new KougiBean();
				kougiBean.setIntRisyunen( newReposet.getComp_id().getRisyunen() );
				kougiBean.setSemekikn( newReposet.getComp_id().getSemekikn() );
				kougiBean.setKougicd( newReposet.getComp_id().getKougicd() );
				// The lecture is identified by year, semester and lecture code from the setting's
				// key; kaiseqno and repno play no part in the enrollment lookup.
				List<SGakrisyu> gakrisyuList = gakrisyuDAO.findSGakrisyuList( kougiBean );
				for( SGakrisyu gakrisyu : gakrisyuList ){
					// Each target key is the setting's five key parts plus the student's id, so
					// three enrolled students give three SRepotrgt rows that differ only in
					// gakseId.
					SRepotrgtPK compId = new SRepotrgtPK(
							newReposet.getComp_id().getRisyunen(),
							newReposet.getComp_id().getSemekikn(),
							newReposet.getComp_id().getKougicd(),
							newReposet.getComp_id().getKaiseqno(),
							newReposet.getComp_id().getRepno(),
							gakrisyu.getComp_id().getGakseId() );
					SRepotrgt repotrgt = new SRepotrgt();
					repotrgt.setComp_id(compId);
					// The username comes from the student record reached through getSGakse(), so
					// every SGakrisyu returned here must have one.
					repotrgt.setUsername( gakrisyu.getSGakse().getShimeiC() );
					session.merge(repotrgt);
				}
			}
			transaction.commit();
		}catch(HibernateException he){
			transaction.rollback();
			throw he;
		}
		
		logger.debug("■SReposetDAOImpl.margeSReposet() # end");

	}

	/**
	 * マッピング処理
	 * @param oldReposet マッピング先SReposetオブジェクト
	 * @param newReposet マッピング元SReposetオブジェクト
	 * @return マッピング完了後のSReposetオブジェクト
	 */
	protected SReposet mappingToSReposet(SReposet oldReposet, SReposet newReposet) {

		// Name, content, SubmitF, SubmitT and the three yobi fields are copied; the key stays that
		// of the stored row.
		oldReposet.setRepname(newReposet.getRepname());
		oldReposet.setRepnaiyo(newReposet.getRepnaiyo());
		oldReposet.setSubmitF(newReposet.getSubmitF());
		oldReposet.setSubmitT(newReposet.getSubmitT());
		oldReposet.setYobi1(newReposet.getYobi1());
		oldReposet.setYobi2(newReposet.getYobi2());
		oldReposet.setYobi3(newReposet.getYobi3());

		return oldReposet;
	}

	/**
	 * レポート設定の物理削除<br>
	 * トランザクション制御を行わない
	 * 
	 * @param reposet Hibernateオブジェクト
	 * 
	 */
	@Override
	public void deleteSReposetNoTransaction(SReposet reposet){

		Assert.notNull(reposet, "reposet\u306Bnull\u3092\u6307\u5B9A\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093");

		Session session = getSession();
		// Removes just this instance, issued when the caller's transaction flushes; unlike
		// deleteSReposet, it does not walk targets or attachments.
		session.delete(reposet);
		
	}

	
	/**
	 * SGakrisyuDAOのインスタンスをセットする。
	 * 
	 * @param gakrisyuDAO
	 *            スペック：SGakrisyuDAO
	 */
	@DAO
	public void setSGakrisyuDAO(SGakrisyuDAO gakrisyuDAO) {
		this.gakrisyuDAO = gakrisyuDAO;
	}

	/**
	 * SYofukshuDAOのインスタンスをセットする。
	 * 
	 * @param yofukshuDAO
	 *            スペック：SYofukshuDAO
	 */
	@DAO
	public void setSYofukshuDAO(SYofukshuDAO yofukshuDAO) {
		this.yofukshuDAO = yofukshuDAO;
	}

}
