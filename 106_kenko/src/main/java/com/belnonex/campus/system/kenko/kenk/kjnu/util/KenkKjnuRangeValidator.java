/*
 * Decides whether an edited range row for one item is fully covered by higher-priority ranges,
 * where a smaller ijornkcd string means higher priority. verifyRange turns the edited MKijun and
 * each other record into KenkKjnuRangeBean objects with convertToBean, stores them in editBean and
 * settingBeanMap, then runs a single-range cover test and a multi-range chain test. The chain test
 * builds per-bean maps of higher- and lower-priority ranges and walks through adjoining ranges
 * from one holding a bean's from value to one holding its to value. All bounds are inclusive, and
 * a missing end is filled with -1 or 1,000,000.
 */
package com.belnonex.campus.system.kenko.kenk.kjnu.util;

import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.MKijunPK;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kenko.common.MKijyunItem;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map.Entry;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 範囲重複検知クラス
 *
 */
public class KenkKjnuRangeValidator {
	/** 初期値-1 */
	private static final Integer VIRTUAL_FROM_VALUE = Integer.valueOf(-1);

	/** 上限1,000,000 */
	private static final Integer VIRTUAL_TO_VALUE = Integer.valueOf(1000000);
	/** Integer型の場合の最小単位1 */
	private static final Integer INTEGER_UNIT = Integer.valueOf(1);
	private static final Logger logger = Logger.getLogger(KenkKjnuRangeValidator.class);

	/**
	 * The other saved records, without the one being edited; an empty list makes verifyRange
	 * return true at once.
	 */
	private List<MKijun> withoutSelfMKijunList;

	/**
	 * Rebuilt on every verifyRange call; it is null until initSettingBeanMap runs, so the check
	 * methods depend on verifyRange having set it.
	 */
	private SortedMap<String, KenkKjnuRangeBean> settingBeanMap;

	private MKijun kijun = new MKijun(new MKijunPK());

	/**
	 * Replaced on each verifyRange call; it becomes null when the edited record has neither bound
	 * for the item.
	 */
	private KenkKjnuRangeBean editBean = new KenkKjnuRangeBean();

	/**
	 * コンストラクタ
	 *
	 * @param kijun
	 * @param withoutSelfMKijunList
	 */
	public KenkKjnuRangeValidator(MKijun kijun, List<MKijun> withoutSelfMKijunList) {
		this.withoutSelfMKijunList = withoutSelfMKijunList;

		// verifyRange reads the edited record only through this.kijun, not through the argument
		// reference.
		PropertyUtil.copyProperty(this.kijun, kijun);
	}

	/**
	 * 範囲重複検証
	 *
	 * @param checkItem 検証するitem
	 * @return 重複範囲かないの場合：true / 重複範囲の場合：false
	 */
	public boolean verifyRange(MKijyunItem checkItem) {
		// 既存DBデータなし
		if (this.withoutSelfMKijunList.size() == 0) {
			logger.debug("■result [%s] 編集中以外のデータがありません。", checkItem.getItem());
			return true;
		}

		// 編集対象KijyunBeanを初期化
		this.initEditBean(this.kijun, checkItem);

		// 編集中のFrom-Toが未設定の場合は検証不要
		if (this.getEditBean() == null) {
			logger.debug("■result [%s] 編集中のFrom-Toが未設定です。", checkItem.getItem());
			return true;
		}

		// Must follow initEditBean, because the priority maps built later merge settingBeanMap
		// with editBean.
		this.initSettingBeanMap(checkItem, this.withoutSelfMKijunList);

		// STEP1　単一の範囲で完全に含んだパターンが存在するか？
		if (!this.checkCoveredRangeBySimple(this.getEditBean())) {
			logger.debug("■result [%s] 単一の範囲で完全に含んだパターンが存在します。", checkItem.getItem());
			return false;
		}

		// STEP2　複数の範囲で完全に含んだパターンが存在するか？
		if (!this.checkCoveredRangeByMultiple(this.getEditBean())) {
			logger.debug("■result [%s] 複数の範囲によってで完全に含んだパターンが存在します。", checkItem.getItem());
			return false;
		}
		// Reached only when neither step finds a covered range.
		return true;
	}

	/**
	 * このメソッドは引数で渡された範囲を含んだ範囲が存在かないか確認する。
	 *
	 * @param targetBean
	 * @return true or false
	 */
	protected boolean checkCoveredRangeBySimple(KenkKjnuRangeBean targetBean) {
		// Returns false on the first setting bean found in a covering relation with the target,
		// visiting beans in ascending code order.
		for (KenkKjnuRangeBean bean : this.getSettingBeanMap().values()) {
			// Codes compare as strings, so "10" ranks before "9". When the target's code is
			// greater, the setting bean has higher priority and is tested as covering the target;
			// otherwise, equal codes included, the target is tested as covering the setting bean.
			// E.g. target [3~5] code "2" and bean [1~8] code "1": the bean covers the target, so
			// false.
			if (targetBean.getIjornkcd().compareTo(bean.getIjornkcd()) > 0) {
				if (isCoveredBeanBySimple(targetBean, bean)) {
					return false;
				}
			} else {
				if (isCoveredBeanBySimple(bean, targetBean)) {
					return false;
				}
			}

		}
		return true;
	}

	/**
	 * このメソッドは引数で渡された範囲を複数の範囲で完全に存在するか確認する。
	 *
	 * @param targetBean
	 * @return true or false
	 */
	protected boolean checkCoveredRangeByMultiple(KenkKjnuRangeBean targetBean) {

		// Every range of equal or lower priority than the target is checked, the target included;
		// the edit bean also sits in their higher-priority maps, so an edit can complete a cover
		// over a lower-priority range.
		SortedMap<String, KenkKjnuRangeBean> lowPriorityBeanWithSelfMap = this.getLowPriorityBeanWithSelfMap(targetBean);

		for (KenkKjnuRangeBean bean : lowPriorityBeanWithSelfMap.values()) {

			SortedMap<String, KenkKjnuRangeBean> highPriorityBeanMap = this.getHighPriorityBeanMap(bean);

			// Fewer than two higher-priority ranges cannot form a multi-range cover, so those
			// beans are skipped; this also keeps the min/max helpers from receiving an empty map.
			if (highPriorityBeanMap.size() > 1) {
				if (!checkCoveredRangeByMultipleInner(bean, highPriorityBeanMap)) {
					return false;
				}
			} else {
				continue;
			}
		}
		return true;
	}

	/**
	 * Returns false when bean lies inside the span of highPriorityBeanMap and a chain of adjoining
	 * higher-priority ranges leads from one holding bean's from value to one holding its to value.
	 */
	private boolean checkCoveredRangeByMultipleInner(KenkKjnuRangeBean bean, SortedMap<String, KenkKjnuRangeBean> highPriorityBeanMap) {

		// 高優先度両端の左端範囲
				Comparable minFromValue = this.getMinFromValueInMap(highPriorityBeanMap);
				// 高優先度両端の右端範囲
				Comparable maxToValue = this.getMaxToValueInMap(highPriorityBeanMap);

				// 高優先度の両端範囲を初期化
				KenkKjnuRangeBean virtualBean = new KenkKjnuRangeBean();
				// E.g. higher-priority ranges [1~4] and [5~9] give the span [1~9]; a bean [3~7]
				// lies inside it and goes on to the chain search, while [0~7] stops here.
				virtualBean.setFromValue(minFromValue);
				virtualBean.setToValue(maxToValue);

				// 複数に分断されている可能性が存在するので、複数の場合、基準として、両端を満たす仮想のbeanを生成し、
				// 含まない場合、複数にまたがって、存在かないという事にはならないので、一番目に検討。
				if (isCoveredBeanBySimple(bean, virtualBean)) {
					// 対象bean 		の左側と重なっている高優先度のmapの中にある範囲
					SortedMap<String, KenkKjnuRangeBean> leftSideOverlapBeanMap = getLeftSideOverlapeSortedMap(bean, highPriorityBeanMap);
					// 対象bean 		の右側と重なっている高優先度のmapの中にある範囲
					SortedMap<String, KenkKjnuRangeBean> rightSideOverlapBeanMap = getRightSideOverlapeSortedMap(bean, highPriorityBeanMap);

					// Each range holding the bean's from value is tried as the chain's start; the
					// first complete chain ends the check.
					for (KenkKjnuRangeBean leftBean : leftSideOverlapBeanMap.values()) {
						// The bean itself is never in highPriorityBeanMap, since its code is not
						// smaller than itself, so this copy holds the same entries.
						SortedMap<String, KenkKjnuRangeBean> withoutTargetBeanMap = this.getSortedMapWithoutBean(bean, highPriorityBeanMap);
						if (isCoveredBeanByMultiple(leftBean, rightSideOverlapBeanMap, withoutTargetBeanMap)) {
							logger.debug("完全に含まれた範囲" + bean);
							return false;
						}
					}
				}


		return true;
	}

	/**
	 * fromValueの中でも最小値を取得
	 *
	 * @param sortedMap
	 * @return
	 */
	protected Comparable getMinFromValueInMap(SortedMap<String, KenkKjnuRangeBean> sortedMap) {
		// Returns null for an empty map; every fromValue must be non-null and of one type for
		// compareTo to work.
		Comparable tmpValue = null;
		for (KenkKjnuRangeBean bean : sortedMap.values()) {
			if (tmpValue != null) {
				if (bean.getFromValue().compareTo(tmpValue) < 0) {
					tmpValue = bean.getFromValue();
				}
			} else {
				tmpValue = bean.getFromValue();
			}
		}
		return tmpValue;
	}

	/**
	 * toValueの中でも最大値を取得
	 *
	 * @param sortedMap
	 * @return
	 */
	protected Comparable getMaxToValueInMap(SortedMap<String, KenkKjnuRangeBean> sortedMap) {
		// Same scan as getMinFromValueInMap but keeps the largest toValue; null for an empty map.
		Comparable tmpValue = null;
		for (KenkKjnuRangeBean bean : sortedMap.values()) {
			if (tmpValue != null) {
				if (bean.getToValue().compareTo(tmpValue) > 0) {
					tmpValue = bean.getToValue();
				}
			} else {
				tmpValue = bean.getToValue();
			}
		}
		return tmpValue;
	}

	/**
	 * 複数範囲で覆われている範囲かないか<br/>
	 * <br/>
	 * 　　leftBeanから右側に境界沿いの範囲を辿り、rightMapの範囲に到達できる場合、trueとする。<br/>
	 * <br/>
	 *
	 * @param leftBean
	 * @param rightMap
	 * @param sortedMapWithoutLeftBean 探索対象の範囲map
	 * @return
	 */
	protected boolean isCoveredBeanByMultiple(KenkKjnuRangeBean leftBean, SortedMap<String, KenkKjnuRangeBean> rightMap, SortedMap<String, KenkKjnuRangeBean> sortedMapWithoutLeftBean) {

		// Only the current leftBean is left out of this level's candidates;
		// sortedMapWithoutLeftBean is passed unchanged to the recursive call.
		SortedMap<String, KenkKjnuRangeBean> withoutMap = this.getSortedMapWithoutBean(leftBean, sortedMapWithoutLeftBean);

		for (Entry<String, KenkKjnuRangeBean> beanEntry : withoutMap.entrySet()) {
			if (isRightSideBorderingBean(leftBean, beanEntry.getValue())) {
				// A neighbour that also holds the target's to value completes the chain; otherwise
				// the search continues from it. E.g. left [1~4], then [5~6], then [7~9] in
				// rightMap: [5~6] borders [1~4], [7~9] borders [5~6], so true.
				if (rightMap.containsKey(beanEntry.getKey())) {
					return true;
				} else {
					if (isCoveredBeanByMultiple(beanEntry.getValue(), rightMap, sortedMapWithoutLeftBean)) {
						return true;
					}
				}

			}
		}
		return false;

	}

	// 排除のbeanのコピーをとる
	protected SortedMap<String, KenkKjnuRangeBean> getSortedMapWithoutBean(KenkKjnuRangeBean removeBean, SortedMap<String, KenkKjnuRangeBean> sortedMap) {
		// Builds a new TreeMap, leaving the passed map unchanged; a code absent from it is simply
		// ignored.
		SortedMap<String, KenkKjnuRangeBean> map = new TreeMap<String, KenkKjnuRangeBean>();
		map.putAll(sortedMap);
		map.remove(removeBean.getIjornkcd());
		return map;
	}

	/**
	 * 対象beanの左側と重なる高優先度の格納したmap
	 *
	 * @param bean 対象Bean
	 * @param sortedMap なるべく高優先度のmap
	 * @return
	 */
	protected SortedMap<String, KenkKjnuRangeBean> getLeftSideOverlapeSortedMap(KenkKjnuRangeBean bean, SortedMap<String, KenkKjnuRangeBean> sortedMap) {
		// Keeps the ranges whose inclusive bounds contain bean's fromValue, under their own codes.
		SortedMap<String, KenkKjnuRangeBean> map = new TreeMap<String, KenkKjnuRangeBean>();
		for (Entry<String, KenkKjnuRangeBean> beanEntry : sortedMap.entrySet()) {
			if (isLeftSideOverlapBean(bean, beanEntry.getValue())) {
				map.put(beanEntry.getKey(), beanEntry.getValue());
			}
		}
		return map;
	}

	/**
	 * 対象beanの右側と重なる高優先度の格納したmap
	 *
	 * @param bean 対象Bean
	 * @param sortedMap なるべく高優先度のmap
	 * @return
	 */
	protected SortedMap<String, KenkKjnuRangeBean> getRightSideOverlapeSortedMap(KenkKjnuRangeBean bean, SortedMap<String, KenkKjnuRangeBean> sortedMap) {
		// Keeps the ranges whose inclusive bounds contain bean's toValue, under their own codes.
		SortedMap<String, KenkKjnuRangeBean> map = new TreeMap<String, KenkKjnuRangeBean>();
		for (Entry<String, KenkKjnuRangeBean> beanEntry : sortedMap.entrySet()) {
			if (isRightSideOverlapBean(bean, beanEntry.getValue())) {
				map.put(beanEntry.getKey(), beanEntry.getValue());
			}
		}
		return map;
	}

	/**
	 * 設定ずみデータ処理
	 *
	 * @param checkItem
	 * @param withoutSelfMKijunList
	 */
	protected void initSettingBeanMap(MKijyunItem checkItem, List<MKijun> withoutSelfMKijunList) {
		// Records with neither bound for the item are dropped, and of two records with the same
		// ijornkcd only the later one stays in the map.
		SortedMap<String, KenkKjnuRangeBean> map = new TreeMap<String, KenkKjnuRangeBean>();

		for (MKijun mkijun : withoutSelfMKijunList) {
			KenkKjnuRangeBean bean = this.convertToBean(mkijun, checkItem);
			if (bean != null) {
				map.put(bean.getIjornkcd(), bean);
			}
		}
		this.settingBeanMap = map;
	}

	/**
	 * 編集中のBean初期化
	 *
	 * @param kijun
	 * @param checkItem
	 */
	protected void initEditBean(MKijun kijun, MKijyunItem checkItem) {
		// Sets editBean to null when the edited record has neither bound, which verifyRange treats
		// as nothing to check.
		this.editBean = this.convertToBean(kijun, checkItem);
	}

	/**
	 * EditBean返す
	 *
	 * @return editBean
	 */

	protected KenkKjnuRangeBean getEditBean() {
		return this.editBean;
	}

	/**
	 * 設定済みのBeanMap
	 *
	 * @return settingBeanMap
	 */

	protected SortedMap<String, KenkKjnuRangeBean> getSettingBeanMap() {
		return this.settingBeanMap;
	}

	/**
	 * 設定済みのか編集中を含む範囲map
	 *
	 * @return map
	 */

	protected SortedMap<String, KenkKjnuRangeBean> getSettingBeanWithEditBeanMap() {
		// The edit bean is put last, so it replaces any setting bean with the same ijornkcd.
		SortedMap<String, KenkKjnuRangeBean> map = new TreeMap<String, KenkKjnuRangeBean>();
		map.putAll(this.getSettingBeanMap());
		map.put(this.getEditBean().getIjornkcd(), this.getEditBean());
		return map;
	}

	/**
	 * 自分より優先度高い（異常有無運営コードが小さい）設定済みのは格納したmap。
	 *
	 * @return map
	 */

	protected SortedMap<String, KenkKjnuRangeBean> getHighPriorityBeanMap(KenkKjnuRangeBean bean) {
		SortedMap<String, KenkKjnuRangeBean> map = new TreeMap<String, KenkKjnuRangeBean>();
		for (Entry<String, KenkKjnuRangeBean> beanEntry : this.getSettingBeanWithEditBeanMap().entrySet()) {
			// Only a strictly smaller code string counts as higher priority, so the bean itself is
			// excluded.
			if (bean.getIjornkcd().compareTo(beanEntry.getValue().getIjornkcd()) > 0) {
				map.put(beanEntry.getKey(), beanEntry.getValue());
			}
		}
		return map;
	}

	/**
	 * 自分を含む、自分より優先度低い（異常有無運営コードが大きい）設定済みのは格納したmap。
	 *
	 * @return map
	 */

	protected SortedMap<String, KenkKjnuRangeBean> getLowPriorityBeanWithSelfMap(KenkKjnuRangeBean bean) {
		SortedMap<String, KenkKjnuRangeBean> map = new TreeMap<String, KenkKjnuRangeBean>();
		for (Entry<String, KenkKjnuRangeBean> beanEntry : this.getSettingBeanWithEditBeanMap().entrySet()) {
			// Uses equal-or-greater codes, so the bean itself is included; with
			// getHighPriorityBeanMap each merged entry lands in exactly one of the two maps.
			if (bean.getIjornkcd().compareTo(beanEntry.getValue().getIjornkcd()) <= 0) {
				map.put(beanEntry.getKey(), beanEntry.getValue());
			}
		}
		return map;
	}

	/**
	 * 設定済みのデータBeanと重複範囲Mapを取得
	 *
	 * @return map
	 */

	protected SortedMap<String, KenkKjnuRangeBean> getOverlappedBeanWithSelfMap(KenkKjnuRangeBean bean) {
		// Uses only settingBeanMap, not the edit bean, then adds bean under its own code when no
		// setting bean has that code.
		SortedMap<String, KenkKjnuRangeBean> map = new TreeMap<String, KenkKjnuRangeBean>();
		for (Entry<String, KenkKjnuRangeBean> beanEntry : this.getSettingBeanMap().entrySet()) {
			if (isOverlapBean(bean, beanEntry.getValue())) {
				map.put(beanEntry.getKey(), beanEntry.getValue());
			}
		}
		if (!map.containsKey(bean.getIjornkcd())) {
			map.put(bean.getIjornkcd(), bean);
		}
		return map;
	}

	/**
	 * DBメイン項目をBeanに変換
	 *
	 * @param kijun
	 * @param checkItem
	 * @return KenkKjnuRangeBean
	 */

	protected KenkKjnuRangeBean convertToBean(MKijun kijun, MKijyunItem checkItem) {
		KenkKjnuRangeBean bean = new KenkKjnuRangeBean();
		bean.setKijyunItem(checkItem);
		bean.setIjornkcd(kijun.getComp_id().getIjornkcd());
		String fromPropertyName = checkItem.getFromItem();
		String toPropertyName = checkItem.getToItem();

		// Property names come from the item, so one MKijun yields a different range for each item.
		bean.setFromValue((Comparable) PropertyUtil.getProperty(kijun, fromPropertyName, Comparable.class));
		bean.setToValue((Comparable) PropertyUtil.getProperty(kijun, toPropertyName, Comparable.class));

		// Runs before the null test so a one-sided range gets its missing end filled instead of
		// being dropped.
		initVirtualValue(bean);

		// Only a record with both ends null for this item yields null, which callers treat as no
		// range.
		if (bean.getFromValue() == null && bean.getToValue() == null) {
			return null;
		}

		return bean;
	}

	/**
	 * 範囲重複確認処理（左側への重複、右側への重複、from~toが完全に覆われる場合）
	 *
	 * @param bean1
	 * @param bean2
	 * @return 重複するbeanの場合：true / 重複しないbeanの場合：false
	 */
	protected boolean isOverlapBean(KenkKjnuRangeBean bean1, KenkKjnuRangeBean bean2) {

		// LEFT Overlapチェック
		if (isLeftSideOverlapBean(bean1, bean2)) {
			// True when bean2 contains bean1's from value; the later checks cover bean1's to value
			// and bean2 lying wholly inside bean1, e.g. bean1 [1~9] and bean2 [3~5].
			return true;
		}

		// RIGHT Overlapチェック
		if (isRightSideOverlapBean(bean1, bean2)) {
			return true;
		}

		// Coverdチェック
		if (isCoveredBeanBySimple(bean2, bean1)) {
			return true;
		}
		logger.debug("not overlap bean1F[%s] bean1T[%s] | bean2F[%s] bean2T[%s] ", bean1.getFromValue(), bean1.getToValue(), bean2.getFromValue(), bean2.getToValue());
		return false;
	}

	/**
	 * bean1がbean2に覆われるかない
	 *
	 * @param bean1
	 * @param bean2
	 * @return 覆われる時：true
	 */
	protected boolean isCoveredBeanBySimple(KenkKjnuRangeBean bean1, KenkKjnuRangeBean bean2) {

		// Both ends are inclusive, so bean1 [3~5] counts as covered by bean2 [3~5]; both beans'
		// bounds must share one type for compareTo.
		if (bean2.getFromValue().compareTo(bean1.getFromValue()) <= 0
				&& bean2.getToValue().compareTo(bean1.getToValue()) >= 0) {
			logger.debug("bean2 coverd bean1 bean2F[%s] <= bean1F[%s] <= bean1T[%s] <= bean2T[%s] ", bean2.getFromValue(), bean1.getFromValue(), bean1.getToValue(), bean2.getToValue());
			return true;
		}

		logger.debug("not coverd bean1F[%s] bean1T[%s] | bean2F[%s] bean2T[%s] ", bean1.getFromValue(), bean1.getToValue(), bean2.getFromValue(), bean2.getToValue());
		return false;
	}

	/**
	 * bean1に対してbean2が左側に重なる
	 *
	 * @param bean1
	 * @param bean2
	 * @return 重なる時：true
	 */
	protected boolean isLeftSideOverlapBean(KenkKjnuRangeBean bean1, KenkKjnuRangeBean bean2) {
		// E.g. bean1 [5~9] and bean2 [2~5]: 2 <= 5 and 5 >= 5, so touching ends count as overlap.
		if (bean2.getFromValue().compareTo(bean1.getFromValue()) <= 0
				&& bean2.getToValue().compareTo(bean1.getFromValue()) >= 0) {
			logger.debug("overlap bean2F[%s] <= bean1F[%s] <= bean2T[%s] ", bean2.getFromValue(), bean1.getFromValue(), bean2.getToValue());
			return true;
		}
		return false;
	}

	/**
	 * bean1に対してbean2が右側に重なる
	 *
	 * @param bean1
	 * @param bean2
	 * @return 重なる時：true
	 */
	protected boolean isRightSideOverlapBean(KenkKjnuRangeBean bean1, KenkKjnuRangeBean bean2) {
		// E.g. bean1 [1~6] and bean2 [6~8]: 6 <= 6 and 8 >= 6, so true.
		if (bean2.getFromValue().compareTo(bean1.getToValue()) <= 0
				&& bean2.getToValue().compareTo(bean1.getToValue()) >= 0) {
			logger.debug("overlap bean2F[%s] <= bean1T[%s] <= bean2T[%s] ", bean2.getFromValue(), bean1.getToValue(), bean2.getToValue());
			return true;
		}
		return false;
	}

	/**
	 * bean1に対してbean2が右側に境界沿いの範囲<br/>
	 * 　チェック条件<br/>
	 * 　　　bean2.getFromValue <= bean1.getToValue + bean1.kijyunItem.unit かつ bean1.getToValue <= bean2.getToValue <br/>
	 * <br/>
	 * 　　e.g. 　bean1:[0.000~7.500], bean2:[7.501~10.000] ---> true <br/>
	 * 　　　　　bean1:[1~6], bean2:[7~10] --->  true <br/>
	 * 　　　　　bean1:[1~6], bean2:[8~10] --->  false <br/>
	 *
	 * @param bean1
	 * @param bean2
	 * @return 重なる時：true
	 */
	protected boolean isRightSideBorderingBean(KenkKjnuRangeBean bean1, KenkKjnuRangeBean bean2) {
		// The step is 1 for Integer bounds and one unit of the item's last decimal place
		// otherwise; any non-Integer to value is cast to BigDecimal. E.g. scale 2 and to 3.50 give
		// a limit of 3.51, so a bean from 3.51 borders it but one from 3.52 does not.
		Comparable tmpToValue = bean1.getToValue();
		if (tmpToValue instanceof Integer) {
			tmpToValue = ((Integer) tmpToValue).intValue() + INTEGER_UNIT.intValue();
		} else {
			tmpToValue = ((BigDecimal) tmpToValue).add(decimalPointUnit(bean1.getKijyunItem()));
		}

		if (bean2.getFromValue().compareTo(tmpToValue) <= 0
				&& bean2.getToValue().compareTo(bean1.getToValue()) >= 0) {
			logger.debug("overlap bean2F[%s] < bean1T[%s] <= bean2T[%s] ", bean2.getFromValue(), bean1.getToValue(), bean2.getToValue());
			return true;
		}
		return false;
	}

	/**
	 * 小数点以下桁数に応じたデータ単位
	 *
	 * @return
	 */
	protected BigDecimal decimalPointUnit(MKijyunItem kijyunItem) {
		// E.g. scale 3 moves 1 three places left to 0.001, and scale 0 gives 1.
		BigDecimal decimalPoint = new BigDecimal(INTEGER_UNIT.intValue());
		return decimalPoint.movePointLeft(kijyunItem.getScale());
	}

	/**
	 * Bean仮の値初期化
	 *
	 * @param bean
	 */
	protected void initVirtualValue(KenkKjnuRangeBean bean) {
		// With both ends null nothing is filled, so convertToBean drops the bean; a present end
		// that is neither BigDecimal nor Integer leaves the missing end null.
		if (bean.getFromValue() != null || bean.getToValue() != null) {
			if (bean.getFromValue() == null) {
				if (bean.getToValue() instanceof BigDecimal) {
					// The missing lower end becomes -1 in the upper end's type, so [null~5] turns
					// into [-1~5].
					bean.setFromValue(new BigDecimal(VIRTUAL_FROM_VALUE.intValue()));
				} else if (bean.getToValue() instanceof Integer) {
					bean.setFromValue(VIRTUAL_FROM_VALUE);
				}
			}
			if (bean.getToValue() == null) {
				if (bean.getFromValue() instanceof BigDecimal) {
					// The missing upper end becomes 1,000,000 in the lower end's type, so
					// [2.5~null] turns into [2.5~1000000].
					bean.setToValue(new BigDecimal(VIRTUAL_TO_VALUE.intValue()));
				} else if (bean.getFromValue() instanceof Integer) {
					bean.setToValue(VIRTUAL_TO_VALUE);
				}
			}
		}
	}
}
