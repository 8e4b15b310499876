package com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.io.Serializable;

/**
 * 法人科目情報登録の科目ツリーデータを表すBeanです。
 */
public class HojnKsiuKamokTreeBean implements Serializable, StateChangeChecker {

	private static final long serialVersionUID = -4776887615875585915L;

	/**
	 * 科目データです。
	 */
	private HKikmk hkikmk;

	/**
	 * 科目データのチェッカーです。
	 */
	private BeanStateChangedChecker<HKikmk> hkikmkChecker;

	/**
	 * 各タブで管理されるBeanです。
	 */
	private Object additionalBean;

	/**
	 * 科目データを取得します。
	 * @return 科目データ
	 */
	public HKikmk getHkikmk() {
		return hkikmk;
	}

	/**
	 * 科目データを設定します。
	 * @param hkikmk 設定する 科目データ
	 */
	public void setHkikmk(HKikmk hkikmk) {
		// Replaces the data but keeps the checker, so isChanged compares the new data with the
		// snapshot from setInitialHkikmk.
		this.hkikmk = hkikmk;
	}

	/**
	 * 科目データを初期化します。
	 * @param hkikmk 設定する 科目データ
	 */
	public void setInitialHkikmk(HKikmk hkikmk) {
		this.hkikmk = hkikmk;
		// The checker made here is the baseline for change detection.
		this.hkikmkChecker = new BeanStateChangedChecker<HKikmk>(hkikmk);
	}

	/**
	 * 科目データのチェッカーを取得します。
	 * @return 科目データのチェッカー
	 */
	public BeanStateChangedChecker<HKikmk> getHkikmkChecker() {
		return hkikmkChecker;
	}

	/**
	 * 科目データのチェッカーを設定します。
	 * @param hkikmkChecker 設定する 科目データのチェッカー
	 */
	public void setHkikmkChecker(BeanStateChangedChecker<HKikmk> hkikmkChecker) {
		this.hkikmkChecker = hkikmkChecker;
	}

	/**
	 * 各タブで管理されているBeanを取得します。
	 * @return 混合されているBean
	 */
	public Object getAdditionalBean() {
		return additionalBean;
	}

	/**
	 * 各タブで管理されているBeanを設定します。
	 * @param additionalBean 設定する 混合されているBean
	 */
	public void setAdditionalBean(Object additionalBean) {
		// The value must implement StateChangeChecker, because isChanged casts it.
		this.additionalBean = additionalBean;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {
		// Changed if the checker exists and reports a change, or the tab bean reports one. The tab
		// bean is checked even when there is no checker.
		return (hkikmkChecker != null && hkikmkChecker.isChanged(getHkikmk()))
				|| ((StateChangeChecker) getAdditionalBean()).isChanged();
	}
}
