/*
 * Wraps a single occupation code combo box (category KubunSyusy.CODE_SYOKUSYU, with a leading
 * empty entry) in a small panel and exposes its required flag, mapping property name, component
 * name and selected code name. The panel overrides the focus-listener methods to keep its own
 * listener list, registers itself as the inner combo's focus listener, and forwards every focus
 * event from the combo to that list. Code that listens on this panel therefore receives the
 * combo's focus changes.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 職種コンボボックスパネル
 * 
 * 職種コンボボックスパネルを作成します。
 * 
 */
public class SyokusyuComboPanel extends CPanel implements FocusListener {

	/** UUID */
	private static final long serialVersionUID = 8634049559039166493L;

	/** 職種コンボボックス */
	private CodeComboBox syokusyuComboBox = null;

	/** フォーカスリスナリスト */
	private List<FocusListener> listeners = new ArrayList<FocusListener>();

	/**
	 * コンストラクタ
	 * 
	 * 職種コンボボックスパネルを作成します。
	 * 
	 */
	public SyokusyuComboPanel() {

		super();
		initialize();
		// Registering after initialize means the combo already exists. Its focus events reach
		// focusGained and focusLost below and are passed on to this panel's listeners.
		getSyokusyuComboBox().addFocusListener(this);
	}

	/**
	 * 職種コンボボックスの入力要否を設定します。
	 * 
	 * @param blnRequired
	 *            入力要否
	 */
	public void setInputRequired(boolean blnRequired) {
		// Uses the field directly. The constructor's initialize call has already created the
		// combo, so the field is set by the time callers use this method.
		syokusyuComboBox.setInputRequired(blnRequired);
	}

	/**
	 * 職種コンボボックスの入力要否を取得する
	 * 
	 * @return 入力要あり:true / 入力要なし:false
	 */
	public boolean isInputRequired() {
		return syokusyuComboBox.isInputRequired();
	}

	/**
	 * マッピングプロパティ名を設定します。
	 * 
	 * @param comboName
	 *            マッピングするプロパティ名
	 */
	public void setMappingPropertyName(String comboName) {

		getSyokusyuComboBox().setMappingPropertyName(comboName);
	}

	/**
	 * ＜職種コンボボックスパネル＞を初期化します。
	 * 
	 */
	protected void initialize() {

		setSize(new Dimension(230, 22));
		setPreferredSize(new Dimension(230, 21));

		add(getSyokusyuComboBox(), null);
	}

	/**
	 * 職種コンボボックスを作成します。
	 * 
	 * @return 職種コンボボックス
	 */
	protected CodeComboBox getSyokusyuComboBox() {

		if (syokusyuComboBox == null) {
			syokusyuComboBox = new CodeComboBox();
			syokusyuComboBox.setLocation(new Point(0, 0));
			syokusyuComboBox.setSize(new Dimension(228, 21));
			syokusyuComboBox.setDisplayFirstEmptyItem(true);

			// 職種データを設定します。
			syokusyuComboBox.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
		}
		return syokusyuComboBox;
	}

	/**
	 * 職種コンボボックスの名前を設定します。
	 * 
	 * @param name
	 *            名前
	 */
	public void setSyokusyuComboBoxName(String name) {
		getSyokusyuComboBox().setName(name);
	}

	/**
	 * 選択された職種名を取得します。
	 * 
	 * @return 職種名
	 */
	public String getSelectedSyokusyuName() {

		// Returns the selected code's name, with null turned into an empty string.
		return StringUtil.nullToEmpty(getSyokusyuComboBox().getSelectedCode().getCodnamC());
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.awt.Component#addFocusListener(java.awt.event.FocusListener)
	 */
	@Override
	public void addFocusListener(FocusListener listener) {
		// Listeners go into this panel's own list instead of the component's, so they hear only
		// the forwarded combo events. A listener added twice is called twice per event.
		listeners.add(listener);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.awt.Component#removeFocusListener(java.awt.event.FocusListener)
	 */
	@Override
	public void removeFocusListener(FocusListener listener) {
		// List.remove drops only the first matching entry, so a listener added twice stays
		// registered once.
		listeners.remove(listener);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.awt.Component#getFocusListeners()
	 */
	@Override
	public FocusListener[] getFocusListeners() {
		// Returns a snapshot array of the current list, sized to its length.
		return listeners.toArray(new FocusListener[listeners.size()]);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusGained(FocusEvent e) {
		for (FocusListener listener : listeners) {
			// The event is forwarded unchanged, so its source is the inner combo box, not this
			// panel.
			listener.focusGained(e);
		}
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	@Override
	public void focusLost(FocusEvent e) {
		for (FocusListener listener : listeners) {
			// Listeners are called in the order they were added.
			listener.focusLost(e);
		}
	}

}
