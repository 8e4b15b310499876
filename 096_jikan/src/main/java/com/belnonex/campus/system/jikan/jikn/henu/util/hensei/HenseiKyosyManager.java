/*
 * Reserves slots for Integer elements, each taken as a kyosyoid from the Jiktt rows linked to a
 * loaded KHense. When the superclass constructor runs reset, add rebuilds the slot JikanPK from
 * the KHense, asks JiknHenuAppService for that slot's Jiktt list and reserves one element per
 * Jiktt. The Jiktt lists are cached per JikanPK in jikttMap, so a slot is not fetched again while
 * its entry is held.
 */
package com.belnonex.campus.system.jikan.jikn.henu.util.hensei;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.common.jikan.FIFOMap;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.jikan.jikn.henu.app.JiknHenuAppService;
import com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.JiknHenuFlyweightFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HenseiKyosyManager extends KHenseNoOverlapManager<Integer,JikanPK> {

	private JiknHenuAppService appService;
	/**
	 * Created on first use, because add already runs inside the superclass constructor. A field
	 * initializer would run after that and discard what was cached there.
	 */
	private Map<JikanPK,List<Jiktt>> jikttMap;

	public HenseiKyosyManager(JiknHenuFlyweightFactory flyweightFactory) {
		super(flyweightFactory);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.jikan.jikn.henu.util.hensei.KHenseNoOverlapManager#add(com.belnonex.campus.domain.KHense)
	 */
	@Override
	void add(KHense kHense) {

		// 時間割PK複写
		JikanPK jikanPK = new JikanPK();
		PropertyUtil.copyProperty(jikanPK, kHense.getComp_id());
		PropertyUtil.copyProperty(jikanPK, kHense);

		// HenseiTermBeanの生成
		HenseiTermBean<Integer> bean = new HenseiTermBean<Integer>();
		bean.setRisyunen(kHense.getComp_id().getRisyunen());
		bean.setKikankn(kHense.getComp_id().getKikankn());
		bean.setKzengokn(kHense.getComp_id().getKzengokn());
		bean.setYobikn(kHense.getComp_id().getYobikn());
		bean.setKaksyukn(kHense.getComp_id().getKaksyukn());
		bean.setJigenkn(kHense.getComp_id().getJigenkn());
		bean.setJzengokn(kHense.getComp_id().getJzengokn());
		bean.setJikanPK(jikanPK);

		// An empty Jiktt list reserves nothing for this KHense. The overlap lists returned by
		// reserved are not used here.
		List<Jiktt> list = getJikttList(jikanPK);
		for ( Jiktt jiktt : list ) {
			bean.setElement(jiktt.getKyosy().getKyosyoid());
			reserved(bean);
		}
	}

	/**
	 * 時間割ＰＫをキーとして授業一覧を取得します。
	 * 取得済みの場合、jikttMapから取得し、取得していない場合は取得します。
	 * 取得したものは保持します。
	 * @param jikanPK 時間割ＰＫ
	 * @return 授業一覧
	 */
	private List<Jiktt> getJikttList(JikanPK jikanPK) {
		if ( jikttMap == null ) {
			jikttMap = new FIFOMap<JikanPK,List<Jiktt>>();
		}
		if ( ! jikttMap.containsKey(jikanPK) ) {
			// Makes one service call per JikanPK not yet cached and stores the result as returned.
			jikttMap.put(jikanPK, getAppService().getJikttList(jikanPK));
		}
		// Returns the cached list itself, or a fresh empty list when the map holds no entry for
		// the key.
		return jikttMap.containsKey(jikanPK) ? jikttMap.get(jikanPK) : new ArrayList<Jiktt>();
	}

	/**
	 * @return appService
	 */
	private JiknHenuAppService getAppService() {
		if ( appService == null ) {
			// This lookup can run during construction, since add calls getJikttList from the
			// superclass constructor.
			appService = (JiknHenuAppService)ApplicationServiceRegistry.getServiceObject(JiknHenuAppService.class);
		}
		return appService;
	}

}
