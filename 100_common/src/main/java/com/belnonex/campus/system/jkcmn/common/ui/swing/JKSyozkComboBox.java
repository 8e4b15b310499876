/*
 * Shows the affiliation records returned by SyozkAppService in a combo box, listing either the
 * full or the short name, and keeps a list parallel to the items so that a selected index maps
 * back to its Syozk. A shared sentinel object stands for the optional leading blank row.
 * repaintSyozkList removes that row and adds it again whenever the list, the blank-row option or
 * the display type changes. Selection by key compares six key parts, and mappingToRequest copies
 * those six parts into a request only when a real entry is selected. Swing item events are passed
 * on as ChangeEvents to listeners held in a separate list.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class JKSyozkComboBox extends CComboBox implements RequestMapper, InputCheckable, ItemListener {

	private static final long serialVersionUID = 4702314658316573962L;

    // 空行用のダミー所属オブジェクト
    private static final Syozk EMPTY_CODE = new Syozk(new SyozkPK(), "", "", null, null, null, null);

	// 表示タイプ
	public static enum DisplayType {
		SZKNAM_C, // 所属名
		SZKNAM_R // 所属名（省略）
	}

	// サービス取得
    private static final SyozkAppService SERVICE = (SyozkAppService) ApplicationServiceRegistry.getServiceObject(SyozkAppService.class);

	// 所属ドメインオブジェクトをマッピングするためのプロパティ名
	private String mappingFromPropertyName = "syozk";
	private String mappingToPropertyName = "syozk";
	// リスナ
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	// 所属リスト
	private List<Syozk> syozkList = new ArrayList<Syozk>();

	// 「表示対象」を無視するか？
	private boolean ignoreNonDisplay;
	
	// 先頭へ空行を追加するか？
	private boolean displayFirstEmptyItem;
	// 表示タイプ
	private DisplayType displayType = DisplayType.SZKNAM_C;

	/**
	 * <p>コンストラクタ
	 */
	public JKSyozkComboBox() {
		super();
		initialize();
	}

	/**
	 * <p>初期化
	 */
	private void initialize() {
		this.setSize(new Dimension(113, 24));
		this.setPreferredSize(new java.awt.Dimension(34,21));
		// 先頭に空アイテムを追加しない
		this.setDisplayFirstEmptyItem(false);
		// 「表示対象」を無視
		setIgnoreNonDisplay(true);

		// Registered before the list is loaded, but the ChangeListener list is still empty at
		// construction, so items added by the rebuild reach no listener.
		addItemListener(this);
		// 所属一覧を取得
    	FindSyozkListRequest request = new FindSyozkListRequest();
    	// setSyozkList keeps the returned list itself and rebuilds the items from it; the earlier
    	// setDisplayFirstEmptyItem call only rebuilt the initial empty list.
    	setSyozkList(SERVICE.findSyozkList(request));
	}

	/**
	 * <p>コンボボックスのアイテムを再構築する</p>
	 */
	protected void repaintSyozkList() {

		// 一覧をクリア
		super.removeAllItems();
		// 以前に追加した空行を取り除く
		if (!syozkList.isEmpty() && syozkList.get(0) == EMPTY_CODE) {
			syozkList.remove(0);
		}
		// 先頭に空行を追加
		if (isDisplayFirstEmptyItem()) {
			syozkList.add(0, EMPTY_CODE);
		}
		// Only name text is added, so the index is the only link back to the Syozk, and two
		// entries with the same name still stay distinct.
		if (getDisplayType().equals(DisplayType.SZKNAM_C)) {
	        // 所属名で表示
	        for (Syozk syozk : syozkList) {
				super.addItem(syozk.getSzknamC());
			}
        } else if (getDisplayType().equals(DisplayType.SZKNAM_R)) {
	        // 所属名（省略）で表示
	        for (Syozk syozk : syozkList) {
				super.addItem(syozk.getSzknamR());
			}
        }
	}

	/**
	 * <p>選択されている所属を取得する
	 *
	 * @return 所属オブジェクト
	 */
	public Syozk getSelectedSyozk() {
		// -1 means nothing is chosen. The sentinel is returned instead of null, so callers compare
		// with EMPTY_CODE. When the blank row is shown, index 0 also yields the sentinel.
		if (getSelectedIndex() == -1) {
			return EMPTY_CODE;
		} else {
			return getSyozkList().get(getSelectedIndex());
		}
	}

	/**
	 * <p>所属を選択する</p>
	 *
	 * @param syozk 選択する所属のキー
	 */
	public void setSelectedSyozk(SyozkPK syozk) {
		// Clears first, so a null key, a key with any null part, or a key that matches no entry
		// leaves index -1 instead of keeping the old choice.
		super.setSelectedIndex(-1);
		if (syozk != null && 
				syozk.getSettiCd() != null && syozk.getSyozkcd1() != null && syozk.getSyozkcd2() != null && 
				syozk.getSyozkcd3() != null && syozk.getSyozkcd4() != null && syozk.getSyozkcd5() != null) {
			for (int index = 0; index < syozkList.size(); index++) {
				Syozk target = syozkList.get(index);
				// Skipping the blank row means it can never be matched and selected by key.
				if (target == EMPTY_CODE) {
					continue;
				}
				// All six key parts must be equal, and the first matching entry wins.
				if (syozk.getSettiCd().equals(target.getComp_id().getSettiCd()) && syozk.getSyozkcd1().equals(target.getComp_id().getSyozkcd1()) &&
						syozk.getSyozkcd2().equals(target.getComp_id().getSyozkcd2()) && syozk.getSyozkcd3().equals(target.getComp_id().getSyozkcd3()) &&
						syozk.getSyozkcd4().equals(target.getComp_id().getSyozkcd4()) && syozk.getSyozkcd5().equals(target.getComp_id().getSyozkcd5())) {
					super.setSelectedIndex(index);
					return;
				}
			}
		}
	}

	/**
	 * <p>所属を選択する</p>
	 *
	 * @param syozk 選択する所属
	 */
	public void setSelectedSyozk(Syozk syozk) {
		SyozkPK yotkn = null;
		// The key is copied into a fresh SyozkPK. A null or blank Syozk leaves the key null, and
		// the overload turns that into no selection.
		if (syozk != null && syozk != EMPTY_CODE) {
			yotkn = new SyozkPK();
			yotkn.setSettiCd(syozk.getComp_id().getSettiCd());
			yotkn.setSyozkcd1(syozk.getComp_id().getSyozkcd1());
			yotkn.setSyozkcd2(syozk.getComp_id().getSyozkcd2());
			yotkn.setSyozkcd3(syozk.getComp_id().getSyozkcd3());
			yotkn.setSyozkcd4(syozk.getComp_id().getSyozkcd4());
			yotkn.setSyozkcd5(syozk.getComp_id().getSyozkcd5());
		}
		setSelectedSyozk(yotkn);
	}

	/**
	 * <p>所属が選択されているか？</p>
	 *
	 * @return 選択されている場合 true
	 */
	public boolean isSelected() {
		// Both no selection and the blank row count as not selected.
		if (getSelectedSyozk() == EMPTY_CODE) {
			return false;
		} else {
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// 所属が選択されていなければ何もしない
			if (isSelected()) {
				Syozk code = getSelectedSyozk();
				PropertyUtil.setProperty(request, "settiCd", code.getComp_id().getSettiCd());
				PropertyUtil.setProperty(request, "syozkcd1", code.getComp_id().getSyozkcd1());
				PropertyUtil.setProperty(request, "syozkcd2", code.getComp_id().getSyozkcd2());
				PropertyUtil.setProperty(request, "syozkcd3", code.getComp_id().getSyozkcd3());
				PropertyUtil.setProperty(request, "syozkcd4", code.getComp_id().getSyozkcd4());
				PropertyUtil.setProperty(request, "syozkcd5", code.getComp_id().getSyozkcd5());
			}
			return request;
		} catch(Exception e) {
			// Any failure while setting a property is rethrown as IllegalArgumentException with
			// the cause kept.
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * @return the mappingPropertyNameFrom
	 */
	public String getMappingFromPropertyName() {
		return mappingFromPropertyName;
	}
	/**
	 * @param mappingPropertyNameFrom the mappingPropertyNameFrom to set
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		this.mappingFromPropertyName = mappingPropertyNameFrom;
	}
	/**
	 * @return the mappingPropertyNameTo
	 */
	public String getMappingToPropertyName() {
		return mappingToPropertyName;
	}
	/**
	 * @param mappingPropertyNameTo the mappingPropertyNameTo to set
	 */
	@Override
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		this.mappingToPropertyName = mappingPropertyNameTo;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputed()
	 */
	public boolean isInputed() {
		return isSelected();
	}

	/**
	 * <p>ChangeListenerを追加する</p>
	 *
	 * @param listener ChangeListener
	 */
	public void addChangeListener(ChangeListener listener) {
		listeners.add(listener);
	}

	/**
	 * <p>ChangeListenerを取得する</p>
	 *
	 * @return ChangeListener配列
	 */
	public ChangeListener[] getChangeListeners() {
		// Returns a copy, so changing the array does not change the registered listeners.
		return listeners.toArray(new ChangeListener[listeners.size()]);
	}

	/**
	 * <p>ChangeListenerを取り除く</p>
	 *
	 * @param listener 取り除くChangeListener
	 */
	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// The ItemEvent becomes the source of the ChangeEvent. Swing fires one ItemEvent for
		// deselection and one for selection when the choice moves between items, so listeners can
		// be called twice for one change.
		ChangeEvent changeEvent = new ChangeEvent(e);
		for (ChangeListener listener : listeners) {
			listener.stateChanged(changeEvent);
		}
	}

	/**
	 * @return the displayFirstEmptyItem
	 */
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}

	/**
	 * @param disaplyFirstBlankItem the displayFirstEmptyItem to set
	 */
	@Override
	public void setDisplayFirstEmptyItem(boolean disaplyFirstBlankItem) {
		this.displayFirstEmptyItem = disaplyFirstBlankItem;
		// The rebuild removes all items, so the current selection is not kept.
		repaintSyozkList();
	}

	/**
	 * @return the syozkList
	 */
	public List<Syozk> getSyozkList() {
		return syozkList;
	}

	/**
	 * @param syozkList the syozkList to set
	 */
	public void setSyozkList(List<Syozk> syozkList) {
		this.syozkList = syozkList;
		repaintSyozkList();
	}

	/**
	 * @return the listeners
	 */
	public List<ChangeListener> getListeners() {
		// Returns the live list, so changes made through it affect which listeners
		// itemStateChanged notifies.
		return listeners;
	}

	/**
	 * @param listeners the listeners to set
	 */
	public void setListeners(List<ChangeListener> listeners) {
		// Replaces the list used for adding, removing and notifying; the given list is kept by
		// reference.
		this.listeners = listeners;
	}

	/**
	 * @return the ignoreNonDisplay
	 */
	public boolean isIgnoreNonDisplay() {
		return ignoreNonDisplay;
	}

	/**
	 * @param ignoreNonDisplay the ignoreNonDisplay to set
	 */
	public void setIgnoreNonDisplay(boolean ignoreNonDisplay) {
		this.ignoreNonDisplay = ignoreNonDisplay;
	}

	/**
	 * @return the displayType
	 */
	protected DisplayType getDisplayType() {
		return displayType;
	}

	/**
	 * <p>表示タイプを設定する</p>
	 * 
	 * @param displayType to set displayType
	 */
	public void setDisplayType(DisplayType displayType) {
		// Null and the current type are ignored, so only a real change triggers a rebuild.
		if (displayType != null && !this.displayType.equals(displayType)) {
			this.displayType = displayType;
			repaintSyozkList();
		}
	}
}
