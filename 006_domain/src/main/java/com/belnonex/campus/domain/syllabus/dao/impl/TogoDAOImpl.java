/*
 * Applies a syllabus merge request in one Hibernate transaction. The request is a list of lecture
 * entries in which the first entry flagged as the source supplies the shared syllabus year and
 * code. That source record is merged first. Then each other entry is handled by its togokn value:
 * an entry marked as not merged loses its syllabus record and data-apply record if the stored
 * record was in a merge. An entry marked as merging is merged with the source's year and code and
 * given the source's apply status.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogisyllPK;
import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.SSyllaplyPK;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.TogoUpdateBean;
import com.belnonex.campus.domain.syllabus.bean.TogoUpdateListBean;
import com.belnonex.campus.domain.syllabus.dao.SKogisyllDAO;
import com.belnonex.campus.domain.syllabus.dao.SSyllaplyDAO;
import com.belnonex.campus.domain.syllabus.dao.TogoDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusPropertyUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * 統合処理DAO
 *
 * <p>
 *  シラバス統合処理を提供します。
 * </p>
 */
public class TogoDAOImpl extends AbstractHibernateDAO implements TogoDAO {

	/** シラバスDAO */
	private SKogisyllDAO kogisyllDAO;

	/** データ申請DAO */
	private SSyllaplyDAO syllaplyDAO;

    // ==========================================
    // 統合処理
    // ==========================================

	/**
	 * シラバスを更新します。
	 * @param bean 統合更新リスト情報 非null
     */
	public void updateTogo(TogoUpdateListBean bean) {
		// The order matters: the source record is merged before the member entries, and both run
		// inside the same transaction.
		Assert.notNull(bean, "bean"+ "にnullを指定することはできません");
		Session session = getSession();
		// All session work below shares this single transaction.
		Transaction transaction = session.beginTransaction();
		transaction.begin();

		try {
			List<TogoUpdateBean> beans = bean.getBeans();
			// Every entry that is not flagged as the source is a member entry, and the order of
			// the list is kept.
			List<TogoUpdateBean> trgBeans = getTogochuUpdateBeans(beans);
			SKogisyll kogisyll = getTogomotoSKogisyll(beans);

			/**
			 * シラバス更新
			 */
			session.merge(kogisyll);

			/**
			 * 統合中更新
			 */
			this.deleteInsertTogochuDatas(trgBeans, kogisyll, session);

			// Changes are committed only after every member entry has been processed.
			transaction.commit();
		} catch (HibernateException e) {
			// On a HibernateException, the transaction is rolled back and the exception is
			// rethrown.
			transaction.rollback();
			throw e;
		}
	}

    /**
     * シラバス情報生成
     * @param togoBean 統合更新情報
     * @param syllnen シラバス年度
     * @param syllCd シラバス科目コード
     * @return シラバス情報
     */
	protected SKogisyll createSKogisyll(TogoUpdateBean togoBean, Integer syllnen, String syllCd) {
		// The key and the merge fields come from the update entry, while the syllabus year and
		// code come from the caller. This lets every member point at the source's syllabus.
		SKogisyllPK compId = new SKogisyllPK();
		compId.setRisyunen(togoBean.getRisyunen());
		compId.setSemekikn(togoBean.getSemekikn());
		compId.setKougicd(togoBean.getKougicd());

		SKogisyll kogisyll = new SKogisyll();
		kogisyll.setComp_id(compId);

		kogisyll.setTogokn(togoBean.getTogokn());
		kogisyll.setJtogoflg(togoBean.getJtogoflg());

		// The syllnen argument must be non-null, because intValue is called on it.
		kogisyll.setSyllnen(syllnen.intValue());
		kogisyll.setSyllCd(syllCd);

		return kogisyll;
	}

    /**
     * 統合更新情報から、統合元のシラバス情報を取得します。
     * @param togoUpdBeans 統合更新リスト 非null
     * @return シラバス情報 非null
     */
	protected SKogisyll getTogomotoSKogisyll(List<TogoUpdateBean> togoUpdBeans) {
		// ------------------------------
		// 更新対象を判定
		// ------------------------------
		TogoUpdateBean data = null;
		// Only the first entry flagged as the source is used. The assertion below fails when no
		// entry is flagged.
		for(TogoUpdateBean rec : togoUpdBeans) {
			if ( rec.isTogoMoto() ) {
				data = rec;
				break;
			}
		}
		// ------------------------------
        // 統合元データなしは、異常。
		// ------------------------------
		Assert.notNull(data);

		// ------------------------------
		// シラバス情報判定
		// ------------------------------
		KougiBean kougiBean = new KougiBean();
		kougiBean.setIntRisyunen(data.getRisyunen());
		kougiBean.setSemekikn(data.getSemekikn());
		kougiBean.setKougicd(data.getKougicd());

		// ------------------------------
		// 新規の場合と更新の場合に
		// 応じたシラバス情報生成
		// ------------------------------
		SKogisyll kogisyll = null;
		// An existing row keeps its stored syllabus year and code, so a source already linked
		// elsewhere keeps that link.
		SKogisyll old = kogisyllDAO.findSKogisyllByKougiBean(kougiBean);
		if ( old != null ) {
			kogisyll = this.createSKogisyll( data, old.getSyllnen(), old.getSyllCd()  );
		} else{
			// For a new row, the year is the course year and the code is term plus lecture code
			// with no separator; for example S1 and K9 give S1K9.
			kogisyll = this.createSKogisyll( data, data.getRisyunen() , data.getSemekikn() + data.getKougicd());
		}

		return kogisyll;
	}

    /**
     * 統合更新リストより統合中を取得。
     * @param togoUpdBeans 統合更新リスト 非null
     * @return 統合中データリスト 非null
     */
	protected List<TogoUpdateBean> getTogochuUpdateBeans(List<TogoUpdateBean> togoUpdBeans) {
		// Entries whose togokn matches neither value also stay in this list, but
		// deleteInsertTogochuDatas ignores them.
		List<TogoUpdateBean> datas = new ArrayList<TogoUpdateBean>();
		for(TogoUpdateBean rec : togoUpdBeans) {
			if ( !rec.isTogoMoto() ) {
				datas.add(rec);
			}
		}
		return datas;
	}

    /**
     * 統合中更新情報の削除/マージ処理を実行します。
     * @param trgBeans 統合中更新情報リスト 非null
     * @param kogisyll 対象シラバス情報 非null
     * @param session セッション情報。
     */
	protected void deleteInsertTogochuDatas(List<TogoUpdateBean> trgBeans, SKogisyll kogisyll,
                                                Session session) {
		// Members inherit the source lecture's apply status. The status defaults to UNEDIT when
		// the source has no data-apply row.
		String applyKn = KubunSyllabus.SYLLAPLY_UNEDIT.getValue();

		KougiBean kougiBean = new KougiBean();
		kougiBean.setIntRisyunen(kogisyll.getComp_id().getRisyunen());
		kougiBean.setSemekikn(kogisyll.getComp_id().getSemekikn());
		kougiBean.setKougicd(kogisyll.getComp_id().getKougicd());

		SSyllaply syllaply = syllaplyDAO.findSSyllaply(kougiBean);

		if ( syllaply != null ) {
			applyKn = syllaply.getApplyKn();
		}

		// ------------------------------
		// 統合なしは削除、統合中はマージを実行する。
		// ------------------------------
		for(TogoUpdateBean data : trgBeans) {
		    String togonashi = KubunSyllabus.TOGO_TOGONASHI.getValue();

            // togokn must be non-null on every member entry, because equals is called on it.
            if ( data.getTogokn().equals(togonashi) ) {
                // --------------------------
                // シラバス情報取得
                // --------------------------
                kougiBean = new KougiBean();
                kougiBean.setIntRisyunen(data.getRisyunen());
                kougiBean.setSemekikn(data.getSemekikn());
                kougiBean.setKougicd(data.getKougicd());
                SKogisyll del = kogisyllDAO.findSKogisyllByKougiBean(kougiBean);

                // A member is deleted only if a stored row exists and that row is currently in a
                // merge.
                if ( isDeleteSKogisyll(del) ) {
                    // --------------------------
                    // シラバス情報削除
                    // --------------------------
                    session.delete(del);

                    // --------------------------
                    // データ申請情報削除
                    // --------------------------
                    deleteSSyllaply(data, session);
                }
            } else if ( data.getTogokn().equals(KubunSyllabus.TOGO_TOGOCHU.getValue()) ) {
                // --------------------------
                // 統合中情報
                // --------------------------
                SKogisyll trgKogisyll = this.createSKogisyll(data, kogisyll.getSyllnen(), kogisyll.getSyllCd());
                // The member is merged with the source's key fields for syllabus year and code, so
                // it shares the source's syllabus content.
                session.merge(trgKogisyll);

                // --------------------------
                // データ申請情報
                // --------------------------
                mergeSSyllaply(data, applyKn, session);
            }
		}
	}

	/**
	 * 統合処理により削除対象であるか否かを取得します。
	 * @param kogisyll 削除対象シラバス情報
	 * @return true=削除する/false=削除しない
	 */
	protected boolean isDeleteSKogisyll(SKogisyll kogisyll) {
	    // Returns true only for a non-null row with a non-empty togokn different from TOGONASHI. A
	    // null row, an empty value and TOGONASHI all give false.
	    String togonashi = KubunSyllabus.TOGO_TOGONASHI.getValue();

	    boolean ret = false;
        if( kogisyll != null ) {
            if( StringUtil.notEmpty(kogisyll.getTogokn()) ) {
                if ( !kogisyll.getTogokn().equals(togonashi) ) {
                    ret = true;
                }
            }
        }

        return ret;
	}

	/**
	 * 統合更新情報から、データ申請情報を削除します。
	 * @param data 統合更新情報 非null
	 * @param session セッション情報 非null
	 */
	protected void deleteSSyllaply(TogoUpdateBean data, Session session ) {
	    // --------------------------
        // データ申請情報
        // --------------------------
        KougiBean kougiBean = new KougiBean();
        kougiBean.setIntRisyunen(data.getRisyunen());
        kougiBean.setSemekikn(data.getSemekikn());
        kougiBean.setKougicd(data.getKougicd());
        // When there is no data-apply row, nothing is deleted.
        SSyllaply syllaply = syllaplyDAO.findSSyllaply(kougiBean);

        if ( syllaply != null ) {
            session.delete(syllaply);
        }
	}

	/**
	 * 統合更新情報から、データ申請情報を変更/登録します。
     * @param data 統合更新情報 非null
     * @param applyKn 申請区分 非null
     * @param session セッション情報 非null
	 */
	protected void mergeSSyllaply(TogoUpdateBean data, String applyKn, Session session ) {
	    // --------------------------
        // データ申請情報
        // --------------------------
        KougiBean kougiBean = new KougiBean();
        kougiBean.setIntRisyunen(data.getRisyunen());
        kougiBean.setSemekikn(data.getSemekikn());
        kougiBean.setKougicd(data.getKougicd());
        // The apply row is looked up by the member's year, term and lecture code.
        SSyllaply syllaply = syllaplyDAO.findSSyllaply(kougiBean);

        if ( syllaply != null ) {
            // An existing row keeps its key and only its apply status changes.
            syllaply.setApplyKn(applyKn);
            session.merge(syllaply);
        } else {
            SSyllaplyPK comp = new SSyllaplyPK();
            // The new key is filled from the update entry's same-named properties, and a new row
            // is inserted with save.
            SyllabusPropertyUtil.copyProperties(comp, data);
            syllaply = new SSyllaply(comp);
            syllaply.setApplyKn(applyKn);
            session.save(syllaply);
        }

	}

    // ==========================================
    // プロパティ アクセサ
    // ==========================================
	/**
     * シラバスDAOを設定します。
     * @param kogisyllDAO シラバスDAO 非null
     */
    @DAO
	public void setSKogisyllDAO(SKogisyllDAO kogisyllDAO) {
		this.kogisyllDAO = kogisyllDAO;
	}

    /**
     * データ申請DAOを設定します。
     * @param syllaplyDAO データ申請DAO 非null
     */
	@DAO
	public void setSSyllaplyDAO(SSyllaplyDAO syllaplyDAO) {
		this.syllaplyDAO = syllaplyDAO;
	}

}
