/*
 * Fills a combo box with JKkval entries fetched from JKkvalAppService once both a ksnkmkcd and a
 * date are set. It shows each entry's kskmsnam and keeps the entries in a list whose indices match
 * the combo's items. A shared EMPTY_CODE sentinel, compared by identity, stands for no selection
 * and can be placed at the head of the list. Selection is read and written through that list, and
 * mappingToRequest copies a property of the selected entry into a request bean. Item events from
 * the combo are passed on as ChangeEvents to the registered listeners.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.app.JKkvalAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 名称コードを選択する機能を提供します。<br>
 * <br>
 * ■ 内部で行われる処理<br>
 * 名称管理区分コードと日付を指定することによって、該当する名称コードのリストを取得し、コンボボックスに設定します。<br>
 * <br>
 * ■未選択<br>
 * コンボボックスの未選択状態は、選択されていない場合と、選択項目の先頭の空文字が選択されている場合です。<br>
 * <br>
 * ■変更リスナ<br>
 * コンボボックスの変更リスナを設定できます。<br>
 * リスナは項目の選択状態が変化した時点で呼び出されます。<br>
 * <br>
 * @see JKkval
 *
 */
public class KskmsycdComboBox extends CComboBox
		implements RequestMapper, InputCheckable, ItemListener {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1561561612315615616L;

	/**
	 * 空コード
	 */
	private static final JKkval EMPTY_CODE = new JKkval(new JKkvalPK(), null, "", 0, KubunCommon.HYOUJI_YES.getValue(), "");

	/**
	 * 名称サービス
	 */
	private static final JKkvalAppService SERVICE = (JKkvalAppService) ApplicationServiceRegistry.getServiceObject(JKkvalAppService.class);

	/**
	 * マッピングFrom用プロパティ名
	 */
	private String mappingFromPropertyName = "comp_id.kskmsycd";

	/**
	 * マッピングTo用プロパティ名
	 */
	private String mappingToPropertyName = "kskmsycd";

	/**
	 * リスナ
	 */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	/**
	 * ジャパニーズコードバリューリスト
	 */
	private List<JKkval> jkkvalList = new ArrayList<JKkval>();

	/**
	 * 非表示無視
	 */
	private boolean ignoreNonDisplay;

	/**
	 * 先頭に空白行を設定
	 */
	private boolean displayFirstEmptyItem;

	/**
	 * 名称管理区分コード
	 */
	private String ksnkmkcd;

	/**
	 * 日付
	 */
	private Date date;

	/**
	 * コンストラクタ
	 */
	public KskmsycdComboBox() {
		super();
		initialize();
	}

	/**
	 * コンボボックスを初期化します。
	 *
	 */
	private void initialize() {
		this.setSize(new Dimension(113, 24));
		this.setPreferredSize(new Dimension(34, 21));
		this.setIgnoreNonDisplay(true);
		// This runs after the field initializers, so jkkvalList and listeners already exist, and
		// the repaint it triggers finds an empty list and leaves no items.
		this.setDisplayFirstEmptyItem(false);
		// Registered on itself so each ItemEvent reaches itemStateChanged and is forwarded to the
		// change listeners.
		this.addItemListener(this);
	}

	/**
	 * ジャパニーズコードの配列を再表示します。
	 */
	protected void repaintJkkvalList() {
		// All items are rebuilt from jkkvalList, so combo index i always shows jkkvalList.get(i),
		// which getSelectedJkkval relies on.
		super.removeAllItems();
		// The sentinel goes into the stored list itself, and the identity check on index 0 stops a
		// second insert on later repaints. For example, with the flag on, [A, B] becomes
		// [EMPTY_CODE, A, B] and shows an empty first row.
		if (isDisplayFirstEmptyItem()
				&& (jkkvalList.isEmpty() || jkkvalList.get(0) != EMPTY_CODE)) {
			jkkvalList.add(0, EMPTY_CODE);
		}
		for (JKkval jkkval : jkkvalList) {
			super.addItem(jkkval.getKskmsnam());
		}
	}

	/**
	 * 選択したジャパニーズコードを取得します。
	 * @return 選択されたジャパニーズコード
	 */
	public JKkval getSelectedJkkval() {
		// Index -1 maps to the sentinel, and with an empty head row index 0 also yields it, so
		// isSelected treats both as unselected.
		if (getSelectedIndex() == -1) {
			return EMPTY_CODE;
		}
		return getJkkvalList().get((getSelectedIndex()));
	}

	/**
	 * 名称コードを指定して、ジャパニーズ名称区分コードを選択します。
	 *
	 * @param kskmsycd 名称コード
	 */
	public void setSelectedJkkval(String kskmsycd) {
		if (kskmsycd == null) {
			super.setSelectedIndex(-1);
			return;
		}
		// The scan skips the sentinel and selects the first entry whose comp_id kskmsycd equals
		// the argument. For example, in [EMPTY_CODE, A '01', B '02'], the code '02' selects index
		// 2. With no match the current selection is left unchanged.
		for (int i = 0; i < jkkvalList.size(); i++) {
			JKkval jkkval = jkkvalList.get(i);
			if (jkkval != EMPTY_CODE) {
				if (kskmsycd.equals(jkkval.getComp_id().getKskmsycd()) == true) {
					super.setSelectedIndex(i);
					break;
				}
			}
		}
	}

	/**
	 * 名称コードを指定して、ジャパニーズ名称区分コードを選択します。
	 * @param jkkval ジャパニーズコード
	 */
	public void setSelectedJkkval(JKkval jkkval) {
		String kskmsycd = null;
		// Null and the sentinel both clear the selection, and any other entry is matched by its
		// code, so an object with the same code from another list still selects the shown item.
		if (jkkval == null || jkkval == EMPTY_CODE) {
			kskmsycd = null;
		} else {
			kskmsycd = jkkval.getComp_id().getKskmsycd();
		}
		setSelectedJkkval(kskmsycd);
	}

	/**
	 * ジャパニーズ名称区分コードが選択されているか調べます。
	 * @return true: 選択された false:選択されてない
	 */
	public boolean isSelected() {
		if (getSelectedJkkval() == EMPTY_CODE) {
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request)
			throws IllegalArgumentException {
		try {
			// When nothing is selected the request comes back untouched, so an earlier value in
			// the target property stays.
			if (isSelected()) {
				JKkval jkkval = getSelectedJkkval();
				// With the default names, the selected entry's nested comp_id.kskmsycd is copied
				// into the request's kskmsycd property. Any reflection failure is rethrown as
				// IllegalArgumentException.
				PropertyUtils.setProperty(request, getMappingToPropertyName(), PropertyUtils.getProperty(jkkval, getMappingFromPropertyName()));
			}
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	/**
	 * マッピング用ComboBoxに設定されている選択値コードをリクエストオブジェクトに設定するためのプロパティ名を返します。
	 * @return リクエストオブジェクトへ設定されるプロパティ名
	 */
	public String getMappingFromPropertyName() {
		return mappingFromPropertyName;
	}

	/**
	 * マッピング用ComboBoxに設定されている選択値コードをリクエストオブジェクトに設定するためのプロパティ名を設定します。
	 * @param mappingPropertyNameFrom リクエストオブジェクトへ設定されるプロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		this.mappingFromPropertyName = mappingPropertyNameFrom;
	}

	/**
	 * {@inheritDoc}
	 */
	public String getMappingToPropertyName() {
		return mappingToPropertyName;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		this.mappingToPropertyName = mappingPropertyNameTo;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isInputed() {
		return isSelected();
	}

	/**
	 * 変更リスナーを追加します。
	 * @param listener 変更リスナ
	 */
	public void addChangeListener(ChangeListener listener) {
		this.listeners.add(listener);
	}

	/**
	 * 変更リスナーを取得します。
	 * @return 変更リスナーを配列
	 */
	public ChangeListener[] getChangeListeners() {
		// Returns an array copy, while getListeners hands out the live list.
		return this.listeners.toArray(new ChangeListener[listeners.size()]);
	}

	/**
	 * 変更リスナーを削除します。
	 * @param listener 変更リスナー
	 */
	public void removeChangeListener(ChangeListener listener) {
		this.listeners.remove(listener);
	}

	/**
	 * {@inheritDoc}
	 */
	public void itemStateChanged(ItemEvent e) {
		// The original ItemEvent becomes the ChangeEvent's source. A combo reports deselection and
		// selection as separate item events, so listeners can be called twice for one change.
		ChangeEvent ce = new ChangeEvent(e);
		for (ChangeListener listener : this.listeners) {
			listener.stateChanged(ce);
		}
	}

	/**
	 * 選択リストの先頭要素を空文字列とするかどうかを返します。
	 *
	 * @return true:先頭要素を空文字列とする false:先頭要素を空文字列としない
	 */
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}

	/**
	 * 選択リストの先頭要素を空文字列とするかどうかを設定します。
	 *
	 * true:選択リストの先頭要素を空文字列とする
	 * false:選択リストの先頭要素を空文字列としない
	 *
	 * @param displayFirstEmptyItem 選択リストの先頭要素を空文字列とするかどうか
	 */
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		this.displayFirstEmptyItem = displayFirstEmptyItem;
		this.repaintJkkvalList();
	}

	/**
	 * 非表示フラグを無視するかどうかを取得します。
	 * @return true:非表示フラグを無視する false:無視しない
	 */
	public boolean isIgnoreNonDisplay() {
		return ignoreNonDisplay;
	}

	/**
	 * 非表示フラグを無視するかどうかを設定します。
	 * @param ignoreNonDisplay 非表示フラグを無視するかどうか
	 */
	public void setIgnoreNonDisplay(boolean ignoreNonDisplay) {
		this.ignoreNonDisplay = ignoreNonDisplay;
	}

	/**
	 * ジャパニーズコードリストを取得します。
	 * @return ジャパニーズコードリスト
	 */
	public List<JKkval> getJkkvalList() {
		// Returns the live list, and changing it without setJkkvalList leaves the combo items out
		// of step with the list indices.
		return jkkvalList;
	}

	/**
	 * ジャパニーズコードリストを設定します。
	 * @param jkkvalList ジャパニーズコードリスト
	 */
	public void setJkkvalList(List<JKkval> jkkvalList) {
		// The list is kept by reference, so the sentinel insertion in repaintJkkvalList also
		// changes the caller's list.
		this.jkkvalList = jkkvalList;
		repaintJkkvalList();
	}

	/**
	 * 変更リスナーを取得します。
	 * @return 変更リスナー
	 */
	public List<ChangeListener> getListeners() {
		return listeners;
	}

	/**
	 * 変更リスナーを設定します。
	 * @param listeners 変更リスナー
	 */
	public void setListeners(List<ChangeListener> listeners) {
		this.listeners = listeners;
	}

	/**
	 * 名称管理区分コードを取得します。
	 *
	 * @return 名称管理区分コード
	 */
	public String getKsnkmkcd() {
		return ksnkmkcd;
	}

	/**
	 * 名称管理区分コードを設定します。
	 *
	 * @param ksnkmkcd 名称管理区分コード
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
		// A fetch happens only when the code passes StringUtil.notEmpty and a date is set. The
		// code and date can therefore be set in either order, and the second call loads the list,
		// while clearing either one leaves the current list in place.
		if (StringUtil.notEmpty(this.ksnkmkcd)) {
			if (date != null) {
				setJkkvalList(SERVICE.findJKkvalList(date, this.ksnkmkcd, true));
			}
		}
	}

	/**
	 * 日付を取得します。
	 * @return 日付
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * 日付を設定します。
	 * @param date 日付
	 */
	public void setDate(Date date) {
		this.date = date;
		// Uses the same condition as setKsnkmkcd. For example, calling setKsnkmkcd and then
		// setDate(d) fetches here for the date d.
		if (StringUtil.notEmpty(ksnkmkcd) && this.date != null) {
			setJkkvalList(SERVICE.findJKkvalList(this.date, ksnkmkcd, true));
		}
	}

}
