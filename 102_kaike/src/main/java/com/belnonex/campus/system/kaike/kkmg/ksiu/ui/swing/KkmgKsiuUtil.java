/*
 * Static lookups for the KkmgKsiu screen. getTreeBean finds a tree node by HJnkmk codes, which are
 * converted into an HKikmkKey, or by the key directly. getYokmkBean finds a yokmk bean by yykksikn
 * or by key, optionally skipping DELETE-typed beans. deleteYokmk uses the yykksikn lookup and then
 * either marks the found bean DELETE or removes it from the list.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HJnkmk;
import com.belnonex.campus.domain.entity.HKikmkKey;
import com.belnonex.campus.framework.ui.swing.CListTreeBean;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuUtil;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuYokmkBean;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuYokmkBean.KkmgKsiuYokmkType;

import java.util.List;

/**
 * KkmgKsiu画面のユーティリティクラス
 *
 */
public final class KkmgKsiuUtil {
	/**
	 * This private constructor prevents instances; all members are static.
	 */
	private KkmgKsiuUtil() {
	}

	/**
	 * ツリーJavaBeanを取得します。該当するBeanがない場合はnullを返します。
	 *
	 * @param treeBeanList
	 *            探索リスト
	 * @param hjnkmk
	 *            HJnkmk
	 * @return ツリーJavaBean
	 */
	protected static HojnKsiuKamokTreeBean getTreeBean(List<CListTreeBean<HojnKsiuKamokTreeBean>> treeBeanList, HJnkmk hjnkmk) {
		// The eight jun* codes of the entity fill the matching key fields, so the search itself is
		// done by the HKikmkKey overload.
		HKikmkKey key = new HKikmkKey();
		key.setBukeiCd(hjnkmk.getJunbkecd());
		key.setSyokeicd(hjnkmk.getJunskecd());
		key.setDaikmkcd(hjnkmk.getJundaicd());
		key.setCyukmkcd(hjnkmk.getJuncyucd());
		key.setSyokmkcd(hjnkmk.getJunsyocd());
		key.setUtiwk1cd(hjnkmk.getJunuw1cd());
		key.setUtiwk2cd(hjnkmk.getJunuw2cd());
		key.setUtiwk3cd(hjnkmk.getJunuw3cd());
		return getTreeBean(treeBeanList, key);
	}

	/**
	 * ツリーJavaBeanを取得します。該当するBeanがない場合はnullを返します。
	 *
	 * @param treeBeanList
	 *            探索リスト
	 * @param hkikmkKey
	 *            HKikmkKey
	 * @return ツリーJavaBean
	 */
	protected static HojnKsiuKamokTreeBean getTreeBean(List<CListTreeBean<HojnKsiuKamokTreeBean>> treeBeanList, HKikmkKey hkikmkKey) {
		// This is a linear scan that returns the first node whose hkikmk matches at KMKLVLKN_BUKEI
		// level. The list must be non-null.
		for (CListTreeBean<HojnKsiuKamokTreeBean> treeBean : treeBeanList) {
			if (HojnKsiuUtil.isEquals(treeBean.getUserBean().getHkikmk(), hkikmkKey, KubunHojin.KMKLVLKN_BUKEI)) {
				return treeBean.getUserBean();
			}
		}
		return null;
	}

	/**
	 * YOKMKBeanを取得します。該当するBeanがない場合はnullを返します。
	 *
	 * @param yykksikn
	 *            YYKKSIKN
	 * @param yokmkBeanList
	 *            KkmgKsiuYokmkBeanリスト
	 * @return YOKMKBean
	 */
	protected static KkmgKsiuYokmkBean getYokmkBean(Kubun yykksikn, List<KkmgKsiuYokmkBean> yokmkBeanList) {
		// A null list yields null, the same as no match.
		if (yokmkBeanList != null) {
			for (KkmgKsiuYokmkBean yokmkBean : yokmkBeanList) {
				if (yykksikn.valueEquals(yokmkBean.getYykksikn())) {
					return yokmkBean;
				}
			}
		}
		return null;
	}

	/**
	 * YOKMKBeanを取得します。該当するBeanがない場合はnullを返します。
	 *
	 * @param hkikmkKey
	 *            HKikmkKey
	 * @param yokmkBeanList
	 *            KkmgKsiuYokmkBeanリスト
	 * @param ignoreDelete
	 *            DELETEモード無視
	 * @return YOKMKBean
	 */
	protected static KkmgKsiuYokmkBean getYokmkBean(HKikmkKey hkikmkKey, List<KkmgKsiuYokmkBean> yokmkBeanList, boolean ignoreDelete) {
		if (yokmkBeanList != null) {
			for (KkmgKsiuYokmkBean yokmkBean : yokmkBeanList) {
				// When ignoreDelete is true, beans already marked DELETE are treated as absent, so
				// a removed item is not found again.
				if (KkmgKsiuYokmkType.DELETE.equals(yokmkBean.getType()) && ignoreDelete) {
					continue;
				}
				if (HojnKsiuUtil.isEquals(hkikmkKey, yokmkBean, KubunHojin.KMKLVLKN_BUKEI)) {
					return yokmkBean;
				}
			}
		}
		return null;
	}

	/**
	 * YOKMKBeanを削除します。該当データがDBから取得されたものなら削除モードにし、更新でDBから削除されるようにします。
	 *
	 * @param yykksikn
	 *            YYKKSIKN
	 * @param yokmkBeanList
	 *            KkmgKsiuYokmkBeanリスト
	 */
	protected static void deleteYokmk(Kubun yykksikn, List<KkmgKsiuYokmkBean> yokmkBeanList) {
		// A bean with this yykksikn must exist in the list, since its type is read without a null
		// check.
		KkmgKsiuYokmkBean yokmkBean = KkmgKsiuUtil.getYokmkBean(yykksikn, yokmkBeanList);
		KkmgKsiuYokmkType type = yokmkBean.getType();
		// A null type or UPDATE becomes DELETE, and a CREATE bean is simply dropped from the list.
		// A bean already marked DELETE is left as it is.
		if ((type == null) || type.equals(KkmgKsiuYokmkType.UPDATE)) {
			yokmkBean.setType(KkmgKsiuYokmkType.DELETE);
		} else if (yokmkBean.getType().equals(KkmgKsiuYokmkType.CREATE)) {
			yokmkBeanList.remove(yokmkBean);
		}
	}
}
