/*
 * Groups per-student response rows into one merged response per organization, keyed by the setti
 * code and the five affiliation codes. mergeList creates a merged object the first time a key is
 * seen and copies that row's common properties onto it. It then copies each row onto the male or
 * female sub-record according to its sex. getMergedResponseList turns the map values into a list
 * sorted by the same six codes and caches it until the next mergeList call. The map is never
 * cleared, so successive mergeList calls add to the same groups.
 */
package com.belnonex.campus.system.syusy.sytk.njhp.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpAbstractMergedResponse;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.SytkNjhpCommonResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * Responseをリスト、マップに詰めるクラス
 *
 */
public class SytkNjhpMergedResponseBuilder<T extends SytkNjhpAbstractMergedResponse> {

	/** Responseクラス */
	private Class<T> clazz;
	/** 中間集計用マップ */
	private Map<String, T> mergedMap;
	/** 最終集計リスト */
	private List<T> mergedList;

	/**
	 * コンストラクタ
	 *
	 * @param clazz Responseクラス
	 */
	public SytkNjhpMergedResponseBuilder(Class<T> clazz) {
		super();
		this.clazz = clazz;
		// The map lives as long as the builder. mergedList starts null, so the first
		// getMergedResponseList call builds it.
		this.mergedMap = new HashMap<String, T>();
	}

	/**
	 * 中間集計用マップゲッター
	 *
	 * @return 中間集計用マップ:Map<String, T>
	 */
	protected Map<String, T> getMergedMap() {
		return mergedMap;
	}

	/**
	 * 最終集計リストゲッター
	 *
	 * @return 最終集計リスト:List<T>
	 */
	protected List<T> getMergedList() {
		return mergedList;
	}

	/**
	 * 最終集計リストセッター
	 *
	 * @param mergedList 最終集計リスト
	 */
	public void setMergedList(List<T> mergedList) {
		this.mergedList = mergedList;
	}
	/**
	 * 最終集計情報リストを作成する
	 *
	 * @return 最終集計情報リスト:List<T>
	 *
	 */
	public List<T> getMergedResponseList() {
		// 集計Responseリストの作成
		if (getMergedList() == null) {
			// The map values are copied into a new list, so sorting it leaves the map untouched.
			setMergedList(new ArrayList<T>(getMergedMap().values()));
			// ソートキーの作成
			ComparatorChain comparatorGakuSecCd = new ComparatorChain();
			// The sort order is setti code, then affiliation codes 1 to 5, all ascending because
			// false means not reversed. Each later code breaks ties only among rows whose earlier
			// codes are equal.
			comparatorGakuSecCd.addComparator(new BeanComparator("settiCd"), false);
			comparatorGakuSecCd.addComparator(new BeanComparator("syozkcd1"), false);
			comparatorGakuSecCd.addComparator(new BeanComparator("syozkcd2"), false);
			comparatorGakuSecCd.addComparator(new BeanComparator("syozkcd3"), false);
			comparatorGakuSecCd.addComparator(new BeanComparator("syozkcd4"), false);
			comparatorGakuSecCd.addComparator(new BeanComparator("syozkcd5"), false);
			Collections.sort(getMergedList(), comparatorGakuSecCd);
		}
		// The same cached instance is returned on each call until mergeList or setMergedList
		// replaces it.
		return getMergedList();
	}

	/**
	 * Response情報リストを受け取り、Map集計処理を行う。
	 *
	 * @param recordList Responseワークテーブル情報リスト
	 *
	 */
	public void mergeList(List<? extends SytkNjhpCommonResponse> recordList) {
		// 集計Response再作成のため、nullをセット
		setMergedList(null);

		// 個人Responseから集計Responseを作成
		for (SytkNjhpCommonResponse record : recordList) {

			// マップのキーを作成する
			StringBuilder keyMapBuilder = new StringBuilder();

			// 設置コード
			if (StringUtil.notEmpty(record.getSettiCd())) {
				// The key joins the decimal hashCode of each code that passes notEmpty. For
				// settiCd "A" and syozkcd1 "B" the key is "6566", and codes that fail the check
				// add nothing.
				keyMapBuilder.append(record.getSettiCd().hashCode());
			}
			// 所属コード1
			if (StringUtil.notEmpty(record.getSyozkcd1())) {
				keyMapBuilder.append(record.getSyozkcd1().hashCode());
			}
			// 所属コード2
			if (StringUtil.notEmpty(record.getSyozkcd2())) {
				keyMapBuilder.append(record.getSyozkcd2().hashCode());
			}
			// 所属コード3
			if (StringUtil.notEmpty(record.getSyozkcd3())) {
				keyMapBuilder.append(record.getSyozkcd3().hashCode());
			}
			// 所属コード4
			if (StringUtil.notEmpty(record.getSyozkcd4())) {
				keyMapBuilder.append(record.getSyozkcd4().hashCode());
			}
			// 所属コード5
			if (StringUtil.notEmpty(record.getSyozkcd5())) {
				keyMapBuilder.append(record.getSyozkcd5().hashCode());
			}

			// マップのキーが存在するか、集計クラス準備
			if (!mergedMap.containsKey(keyMapBuilder.toString())) {

				// 指定されたクラスのインスタンス生成
				mergedMap.put(keyMapBuilder.toString(), ObjectUtil.getInstance(clazz.getCanonicalName(), clazz));

				//各項目のコピー
				PropertyUtil.copyProperty(mergedMap.get(keyMapBuilder.toString()), record);
			}

			// Only a seibetkn equal to the male value goes to the male sub-record. Any other
			// value, null included, is copied onto the female one. A later row with the same sex
			// and key is copied onto that same sub-record.
			if (KubunCommon.SEX_MAN.getValue().equals(record.getSeibetkn())) {
				// 男向け情報を設定する
				PropertyUtil.copyProperty(mergedMap.get(keyMapBuilder.toString()).getManRecord(), record);
			} else {
				// 女向け情報を設定する
				PropertyUtil.copyProperty(mergedMap.get(keyMapBuilder.toString()).getWomanRecord(), record);
			}
		}
	}
}
