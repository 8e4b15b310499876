/*
 * Keeps slot reservations keyed by each KHense's kyositcd and records each reservation and release
 * as a RenewdKHense in a pending list. The superclass constructor loads existing rows through add,
 * which reserves them as AlreadyRegistered. Later reserved calls queue Insert entries and release
 * queues Delete entries, each before updating the HenseiTermManager indexes. commit hands the list
 * to JiknHenuAppService and re-marks its entries AlreadyRegistered; clear empties it.
 */
package com.belnonex.campus.system.jikan.jikn.henu.util.hensei;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.KHensePK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.jikan.jikn.henu.app.JiknHenuAppService;
import com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean;
import com.belnonex.campus.system.jikan.jikn.henu.bean.adapter.RenewdKHense;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.JiknHenuFlyweightFactory;
import com.belnonex.campus.system.jikan.jikn.henu.util.DataLife;

import java.util.ArrayList;
import java.util.List;

public class HenseiKyostManager extends KHenseNoOverlapManager<String,JikanPK> {

	private JiknHenuAppService appService;
	/**
	 * Pending changes in call order. This field has no initializer because the superclass
	 * constructor already fills it through add and getMoveList; an initializer would run
	 * afterwards and replace that list.
	 */
	private List<RenewdKHense> moveList;

	public HenseiKyostManager(JiknHenuFlyweightFactory flyweightFactory) {
		super(flyweightFactory);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.jikan.jikn.henu.util.hensei.KHenseNoOverlapManager#add(com.belnonex.campus.domain.KHense)
	 */
	@Override
	void add(KHense kHense) {

		// 更新時間割PK複写
		JikanPK jikanPK = new JikanPK();
		PropertyUtil.copyProperty(jikanPK, kHense.getComp_id());
		PropertyUtil.copyProperty(jikanPK, kHense);

		// HenseiTermBeanの生成
		HenseiTermBean<String> bean = new HenseiTermBean<String>();
		bean.setRisyunen(kHense.getComp_id().getRisyunen());
		bean.setKikankn(kHense.getComp_id().getKikankn());
		bean.setKzengokn(kHense.getComp_id().getKzengokn());
		bean.setYobikn(kHense.getComp_id().getYobikn());
		bean.setKaksyukn(kHense.getComp_id().getKaksyukn());
		bean.setJigenkn(kHense.getComp_id().getJigenkn());
		bean.setJzengokn(kHense.getComp_id().getJzengokn());
		// kyositcd becomes the bean's element, so elementMap groups reservations by kyositcd.
		bean.setElement(kHense.getComp_id().getKyositcd());
		bean.setJikanPK(jikanPK);

		// Loaded rows are expected not to conflict. A non-empty result means some
		// already-registered beans were displaced; they leave the indexes without any Delete
		// entry.
		if ( ! reserved(DataLife.AlreadyRegistered,bean).isEmpty() ) {
			logger.error("[%s] 予想外！！ : %s", this.getClass().getSimpleName(),bean);
		}

	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiTermManager#clear()
	 */
	@Override
	public void clear() {
		// moveList can still be null here, because the superclass constructor calls clear before
		// any add has created it.
		if ( moveList != null ) {
			moveList.clear();
		}
		super.clear();
	}


	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiTermManager#release(com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean)
	 */
	@Override
	public void release(HenseiTermBean<String> bean) {
		KHense kHense = new KHense();
		kHense.setComp_id(new KHensePK());
		kHense.getComp_id().setRisyunen(bean.getRisyunen());
		kHense.getComp_id().setKikankn(bean.getKikankn());
		kHense.getComp_id().setKzengokn(bean.getKzengokn());
		kHense.getComp_id().setYobikn(bean.getYobikn());
		kHense.getComp_id().setKaksyukn(bean.getKaksyukn());
		kHense.getComp_id().setJigenkn(bean.getJigenkn());
		kHense.getComp_id().setJzengokn(bean.getJzengokn());
		kHense.getComp_id().setKyositcd(bean.getElement());
	
		// The slot fields from the bean's JikanPK are copied onto the KHense, so the queued Delete
		// carries them as well as the comp_id fields.
		PropertyUtil.copyProperty(kHense,bean.getJikanPK());
	
		// This entry is queued before super.release, which only updates the in-memory indexes.
		getMoveList().add(new RenewdKHense(kHense, DataLife.Delete));
	
		super.release(bean);
	}

	/**
	 * 予約します。
	 * 
	 * @param life 予約するデータの更新方法
	 * @param bean HenseiTermBean
	 * @return 重複しているHenseiTermBeanのリスト
	 */
	private List<HenseiTermBean<String>> reserved(DataLife life,HenseiTermBean<String> bean) {
		KHense kHense = new KHense();
		kHense.setComp_id(new KHensePK());
		PropertyUtil.copyProperty(kHense.getComp_id(),bean);
		kHense.getComp_id().setKyositcd(bean.getElement());
		PropertyUtil.copyProperty(kHense,bean.getJikanPK());
	
	
		// Each reservation is queued with its life value. Beans that super.reserved displaces get
		// no Delete entry, because the base class drops them through its private remove rather
		// than through release.
		getMoveList().add(new RenewdKHense(kHense,life));
	
		return super.reserved(bean);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiTermManager#reserved(com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean)
	 */
	@Override
	public List<HenseiTermBean<String>> reserved(HenseiTermBean<String> bean) {
		// Public reservations count as new rows and are queued as Insert; add passes
		// AlreadyRegistered instead.
		return reserved(DataLife.Insert,bean);
	}

	/**
	 * 予約した内容をコミットします。
	 */
	public void commit() {
		// The whole list is sent, including entries already marked AlreadyRegistered by add or by
		// an earlier commit. The list is not emptied afterwards.
		getAppService().commit(getMoveList());
		for ( RenewdKHense kHense : getMoveList() ) {
			// After a commit every entry reads AlreadyRegistered, so Insert and Delete values mark
			// only changes made since the last commit.
			kHense.setLife(DataLife.AlreadyRegistered);
		}
	}


	/**
	 * @return moveList を戻します。
	 */
	public List<RenewdKHense> getMoveList() {
		if ( moveList == null ) {
			moveList = new ArrayList<RenewdKHense>();
		}
		return moveList;
	}

	/**
	 * @return appService を戻します。
	 */
	private JiknHenuAppService getAppService() {
		if ( appService == null ) {
			appService = (JiknHenuAppService)ApplicationServiceRegistry.getServiceObject(JiknHenuAppService.class);
		}
		return appService;
	}

}
