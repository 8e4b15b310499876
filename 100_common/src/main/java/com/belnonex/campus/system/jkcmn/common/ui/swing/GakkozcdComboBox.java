/*
 * Shows the school codes returned by JKHGkkozAppService in a combo box. hgkkozList stays aligned
 * index-for-index with the displayed names, so a selected index maps straight back to an HGkkoz.
 * Every change to the list or to the blank-item setting goes through repaintHGkkozList, which
 * rebuilds all items. The selection is read back as an HGkkoz or a code string, checked for input,
 * and copied onto a request bean by property name. Item events from the combo are re-sent as
 * ChangeEvents to the listeners registered here.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.jkysy.app.JKHGkkozAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Filter;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 学校コードComboBox
 */
public class GakkozcdComboBox extends CComboBox implements RequestMapper, InputCheckable, ItemListener {
	private static final long serialVersionUID = 6855046352667290181L;
	/** 学校コード空 */
	private static final HGkkoz EMPTY_CODE = new HGkkoz("", "", "");
	/** マッピング対象オブジェクトからのプロパティ名 */
	private String mappingFromPropertyName = "gakkozcd";
	/** マッピング対象オブジェクトへのプロパティ名 */
	private String mappingToPropertyName = "gakkozcd";
	/**
	 * When true, repaintHGkkozList inserts EMPTY_CODE at index 0 of hgkkozList itself, not only of
	 * the displayed items.
	 */
	private boolean displayFirstEmptyItem;
	/** リスナリスト */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	/** 学校コードリスト */
	private List<HGkkoz> hgkkozList = new ArrayList<HGkkoz>();

	public GakkozcdComboBox() {
		initialize();
	}

	/**
	 * 初期化
	 */
	private void initialize() {
		// 大きさ設定
		setSize(new Dimension(113, 24));
		setPreferredSize(new Dimension(34, 21));

		// This repaint runs while hgkkozList is still the empty initial list, so no items are
		// shown until setHGkkozList below.
		setDisplayFirstEmptyItem(false);

		addItemListener(this);

		// 学校コードリストの設定
		setHGkkozList(findJKHGkkozList());
	}

	/**
	 * 学校コードリストを取得します。
	 * 
	 * @return
	 */
	protected List<HGkkoz> findJKHGkkozList() {
		JKHGkkozAppService hgkkozAppService = ApplicationServiceRegistry.getServiceObject(JKHGkkozAppService.class);
		return hgkkozAppService.findJKHGkkozList();
	}

	/**
	 * 学校コードリストを取得します。
	 * 
	 * @return
	 */
	protected List<HGkkoz> getHGkkozList() {
		return hgkkozList;
	}

	/**
	 * 学校コードリストを設定します。
	 * 
	 * @param hgkkozList
	 */
	protected void setHGkkozList(List<HGkkoz> hgkkozList) {
		// The given list is held rather than copied, so the blank entry inserted by the repaint
		// also appears in the caller's list.
		this.hgkkozList = hgkkozList;
		repaintHGkkozList();
	}

	/**
	 * 学校コードリストを設定します。(フィルタ付き)
	 * 
	 * @param hgkkozList
	 * @param filter
	 */
	protected void setHGkkozList(List<HGkkoz> hgkkozList, Filter<HGkkoz> filter) {
		// Builds a filtered copy and leaves the source list as given. Example: codes "01", "02"
		// and "03" with a filter that accepts only "02" leave a one-entry list.
		List<HGkkoz> resultHGkkozList = new ArrayList<HGkkoz>();
		for (HGkkoz hgkkoz : hgkkozList) {
			if (filter.accept(hgkkoz)) {
				resultHGkkozList.add(hgkkoz);
			}
		}
		setHGkkozList(resultHGkkozList);
	}

	/**
	 * ComboBoxに学校コードリストを表示します。
	 */
	protected void repaintHGkkozList() {
		// Items are rebuilt in list order after the optional blank entry is inserted, so item i
		// always displays hgkkozList.get(i).
		super.removeAllItems();
		if (isDisplayFirstEmptyItem()) {
			hgkkozList.add(0, EMPTY_CODE);
		}
		for (HGkkoz hgkkoz : hgkkozList) {
			super.addItem(hgkkoz.getKoznamC());
		}
	}

	/**
	 * 空項目以外が選択されているかを判断します。
	 */
	public boolean isSelected() {
		if (getSelectedHGkkoz() == EMPTY_CODE)
			return false;
		return true;
	}

	/**
	 * 選択された学校コードを取得します。
	 */
	public HGkkoz getSelectedHGkkoz() {
		// -1 means nothing is selected; returning EMPTY_CODE lets callers treat no selection and
		// the blank entry alike.
		if (getSelectedIndex() == -1)
			return EMPTY_CODE;
		return getHGkkozList().get(getSelectedIndex());
	}

	/**
	 * 学校コードを選択します。
	 * 
	 * @param gakkozcd
	 */
	public void setSelectedHGkkoz(String gakkozcd) {
		// NULLが設定されたら未入力状態とする
		if (gakkozcd == null) {
			super.setSelectedIndex(-1);
			return;
		}
		// 一致する学校コードを選択する
		for (int index = 0; index < hgkkozList.size(); index++) {
			HGkkoz hgkkoz = hgkkozList.get(index);
			if (hgkkoz != EMPTY_CODE) {
				if (gakkozcd.equals(hgkkoz.getGakkozcd())) {
					super.setSelectedIndex(index);
					break;
				}
			}
		}
	}

	/**
	 * 選択された学校コードのコード値を取得します。
	 * 
	 * @return 選択された学校コード
	 */
	public String getSelectedGakkozcd() {
		return getSelectedHGkkoz().getGakkozcd();
	}

	/**
	 * フィルタを設定します。
	 * 
	 * @param filter
	 */
	public void setFilter(Filter<HGkkoz> filter) {
		// A null filter is ignored. Otherwise the full list is fetched again before filtering, so
		// each filter replaces the last one rather than narrowing it.
		if (filter != null) {
			setHGkkozList(findJKHGkkozList(), filter);
		}
	}

	/**
	 * 入力されているかを判断します。
	 */
	public boolean isInputed() {
		return isSelected();
	}

	/**
	 * リクエストオブジェクトへマッピングします。
	 * 
	 * @param request
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// Nothing is written when no real code is chosen, so the request's property keeps its
			// value. By default the HGkkoz property gakkozcd is copied to the request property
			// gakkozcd. Any reflection failure, such as a missing property, surfaces as
			// IllegalArgumentException.
			if (isSelected()) {
				HGkkoz hgkkoz = getSelectedHGkkoz();
				PropertyUtils.setProperty(request, getMappingToPropertyName(), PropertyUtils.getProperty(hgkkoz, getMappingFromPropertyName()));
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", e);
		}
		return request;
	}

	/**
	 * マッピング対象オブジェクトからのプロパティ名を取得します。
	 * 
	 * @return String
	 */
	public String getMappingFromPropertyName() {
		return mappingFromPropertyName;
	}

	/**
	 * マッピング対象オブジェクトからのプロパティ名を設定します。
	 * 
	 * @param mappingPropertyNameFrom
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		this.mappingFromPropertyName = mappingPropertyNameFrom;
	}

	/**
	 * マッピング対象オブジェクトへのプロパティ名を取得します。
	 * 
	 * @return String
	 */
	public String getMappingToPropertyName() {
		return mappingToPropertyName;
	}

	/**
	 * マッピング対象オブジェクトへのプロパティ名を設定します。
	 * 
	 * @param mappingPropertyNameTo
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		this.mappingToPropertyName = mappingPropertyNameTo;
	}

	/** 
	 * チェンジリスナを追加します。
	 */
	public void addChangeListener(ChangeListener listener) {
		listeners.add(listener);
	}

	/** 
	 * チェンジリスナを取得します。
	 */
	public ChangeListener[] getChangeListeners() {
		return listeners.toArray(new ChangeListener[listeners.size()]);
	}

	/**
	 * チェンジリスナを削除します。
	 */
	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	/**
	 * 選択状態の変更を行います。
	 */
	public void itemStateChanged(ItemEvent e) {
		ChangeEvent ce = new ChangeEvent(e);
		// Each ItemEvent the combo raises reaches every registered listener, wrapped as a
		// ChangeEvent whose source is that ItemEvent.
		for (ChangeListener listener : listeners) {
			listener.stateChanged(ce);
		}
	}

	/**
	 * 空白の表示設定情報を取得します。
	 * 
	 * @return
	 */
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}

	/**
	 * 空白の表示設定情報を設定します。
	 */
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		this.displayFirstEmptyItem = displayFirstEmptyItem;
		// Rebuilds at once, so switching this on adds the blank entry immediately.
		repaintHGkkozList();
	}
}
