/*
 * Builds the candidate term rows (TermResource) for a selected Jikan and shows weekday,
 * alternate-week, period and time-position columns. When a Jikan is mapped, getTermList makes one
 * row for every weekday × alternate-week kind × period code. The alternate-week kinds and the
 * period codes are chosen from the Jikan's own kaksyukn and jzengokn. The two period-code lists
 * are cached in fields and filled on first use, and clear() empties them so the code table is read
 * again.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.util.JiknHenuTablePanel;
import com.belnonex.campus.system.jikan.util.CollectionUtil;
import com.belnonex.campus.system.jikan.util.SystemProperty;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 時間編成//　クラス
 * <p>
 * 時間期間一覧のJTable
 *
 */
public class TermTablePanel extends JiknHenuTablePanel<TermResource> {

	private static final long serialVersionUID = -3384434361753011579L;

	private ChainComparator<TermResource> termChainComp = new ChainComparator<TermResource>();

	/**
	 * Every weekday kubun except YOBI_OTHER; each one gives a set of rows.
	 */
	private List<Kubun> yobiKubunList = CollectionUtil.excludeList(KubunCommonCategory.YOBI.getKubuns(), new Kubun[] { KubunCommon.YOBI_OTHER });

	/**
	 * Alternate-week kinds used when the Jikan is regular: all kinds except the first-half and
	 * second-half ones.
	 */
	private List<Kubun> tsujyoSyuknList = CollectionUtil.excludeList(KubunJikanCategory.EX_KAKUZENGO.getKubuns(), new Kubun[] { KubunJikan.EX_KAKUZENGO_ZENHAN,
			KubunJikan.EX_KAKUZENGO_KOUHAN });

	/**
	 * Alternate-week kinds used when the Jikan alternates: all kinds except the regular one.
	 */
	private List<Kubun> kakuSyuknList = CollectionUtil.excludeList(KubunJikanCategory.EX_KAKUZENGO.getKubuns(), new Kubun[] { KubunJikan.EX_KAKUZENGO_TSUJYO });

	/**
	 * Lazy caches for the period codes, shared by every call to getTermList until clear() empties
	 * them.
	 */
	private List<Code> tsujyoJigenCodeList = new ArrayList<Code>();

	private List<Code> hankomaJigenCodeList = new ArrayList<Code>();

	/**
	 *
	 * <p>
	 * コンストラクター<br>
	 *
	 */
	public TermTablePanel() {
		super();

		SystemProperty.MessageProperty msgProperty = SystemProperty.MESSAGE.TABLE_COLUMN.append("term");
		// 曜日区分
		getCListTable().addKubunItem(msgProperty.append("yobikn").toString(), "yobikn", KubunCommonCategory.YOBI);
		// 隔週区分
		getCListTable().addKubunItem(msgProperty.append("kaksyukn").toString(), "kaksyukn", KubunJikanCategory.EX_KAKUZENGO);
		// 時限区分
		getCListTable().addKubunItem(msgProperty.append("jigenkn").toString(), "jigenkn", KubunKyomuCategory.JIGEN);
		// 時間前後区分
		getCListTable().addKubunItem(msgProperty.append("jzengokn").toString(), "jzengokn", KubunKyomuCategory.JIKANZENGO);
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		T newT = super.mappingFromResponse(response);

		if (response == null) {
			// 引数チェック

		} else if (response instanceof Jikan) {
			// Only a Jikan response rebuilds the rows; a null or any other response leaves them as
			// the superclass mapping left them.
			List<TermResource> list = getTermList((Jikan) response);
			Collections.sort(list, termChainComp);

			replaceDataList(list);
		}

		return newT;
	}

	/**
	 * <p>
	 * Jikanデータの時間前後区分及び隔週区分に基づいて、TermResourceリストを自動生成する。
	 *
	 * @param jikan
	 *            Jikanデータ
	 *
	 * @return TermResourceリスト
	 */
	private List<TermResource> getTermList(Jikan jikan) {
		// An empty kaksyukn counts as the regular kind, so a Jikan without a value gets the
		// regular alternate-week list.
		String exKaksyukn = StringUtil.isEmpty(jikan.getKaksyukn()) ? KubunJikan.EX_KAKUZENGO_TSUJYO.getValue() : jikan.getKaksyukn();
		String jzengokn = jikan.getJzengokn();

		List<Kubun> kaksyuKubunList = KubunJikan.EX_KAKUZENGO_TSUJYO.valueEquals(exKaksyukn) ? tsujyoSyuknList : kakuSyuknList;
		// A regular jzengokn selects the regular period codes. Any other value, null included,
		// selects the half-slot codes.
		List<Code> jigenCodeList = KubunKyomu.JIKANZENGO_TSUJYO.valueEquals(jzengokn) ? getTsujyoJigenCode() : getHankomaJigenCode();

		List<TermResource> result = new ArrayList<TermResource>();

		// The row count is the product of the three list sizes; for example 6 weekdays × 1 kind ×
		// 7 periods gives 42 rows.
		for (Kubun yobiKubun : yobiKubunList) {
			for (Kubun kaksyuKubun : kaksyuKubunList) {
				for (Code jigenCode : jigenCodeList) {
					TermResource bean = new TermResource();
					// The key fields are copied first and the Jikan's fields after them, so a
					// Jikan property with the same name wins. The four setters below then override
					// both copies.
					PropertyUtil.copyProperty(bean, jikan.getComp_id());
					PropertyUtil.copyProperty(bean, jikan);
					bean.setYobikn(yobiKubun.getValue());
					bean.setKaksyukn(kaksyuKubun.getValue());
					// Each period code supplies both values for its row: cdkan01 is the period and
					// cdkan02 is its time position.
					bean.setJigenkn(jigenCode.getCdkan01());
					bean.setJzengokn(jigenCode.getCdkan02());

					result.add(bean);
				}
			}
		}

		return result;
	}

	/**
	 * <p>
	 * 通常の時限正のリストを取得する
	 *
	 * @return 通常の時限正のリスト
	 */
	private List<Code> getTsujyoJigenCode() {
		// Refills only when the list is empty, so if no code matches the filter the code table is
		// read again on every call.
		if (tsujyoJigenCodeList.isEmpty()) {
			tsujyoJigenCodeList.addAll(CollectionUtil.filteringList(CodeUtil.getCodeList(KubunKyomu.CODE_JIGEN, false), new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					// Keeps codes whose period is not JIGEN_OTHER and whose position is regular.
					if (!KubunKyomu.JIGEN_OTHER.valueEquals(obj.getCdkan01()) && KubunKyomu.JIKANZENGO_TSUJYO.valueEquals(obj.getCdkan02())) {
						return true;
					} else {
						return false;
					}
				}
			}));
		}

		return tsujyoJigenCodeList;
	}

	/**
	 * <p>
	 * 通常以外の時限正のリストを取得する
	 *
	 * @return 通常以外の時限正のリスト
	 */
	private List<Code> getHankomaJigenCode() {
		if (hankomaJigenCodeList.isEmpty()) {
			hankomaJigenCodeList.addAll(CollectionUtil.filteringList(CodeUtil.getCodeList(KubunKyomu.CODE_JIGEN, false), new Filter<Code>() {
				@Override
				public boolean accept(Code obj) {
					// Same as the regular filter, but keeps only codes whose position is not
					// regular.
					if (!KubunKyomu.JIGEN_OTHER.valueEquals(obj.getCdkan01()) && !KubunKyomu.JIKANZENGO_TSUJYO.valueEquals(obj.getCdkan02())) {
						return true;
					} else {
						return false;
					}
				}
			}));
		}

		return hankomaJigenCodeList;
	}

	@Override
	public void clear() {
		// The caches are emptied before super.clear() so the next Jikan reloads the period codes
		// from the code table.
		if (tsujyoJigenCodeList != null) {
			tsujyoJigenCodeList.clear();
		}
		if (hankomaJigenCodeList != null) {
			hankomaJigenCodeList.clear();
		}

		super.clear();
	}

}
