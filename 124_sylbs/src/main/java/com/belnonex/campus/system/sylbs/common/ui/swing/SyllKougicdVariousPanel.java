/*
 * Combines a mode combo box with four code-entry sub-panels that share one slot at x=189, and
 * shows only the panel mapped to the selected mode. The combo's item listener switches visibility
 * through selectableModeMap, which initialize fills once, and setSelectableInputMode decides which
 * modes the combo offers. Validation and request mapping go only to the visible panel. Response
 * mapping, enabling and clearing reach every component. Year, semester and help-button settings go
 * to the single, range and multi panels, and the file panel never receives them.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.event.ChangeListener;

/**
 * 講義コード複合入力パネルです。
 */
public class SyllKougicdVariousPanel extends CPanel implements StateVerifiable,
		StateClearable, RequestMapper, ResponseMapper {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -274800617920547710L;
	/**
	 * The label spans x 0..81, the combo starts at 87 and every sub-panel starts at 189, so each
	 * gap is 6 pixels.
	 */
	private CItemLabel kougicdLabel = null;
	private CComboBox modeComboBox = null;
	private SyllKougicdSinglePanel kougicdSinglePanel = null;
	private SyllKougicdMultiPanel kougicdMultiPanel = null;
	private SyllKougicdFromToPanel kougicdFromToPanel = null;
	private SyllKougicdFilePanel kougicdFilePanel = null;

	/** 検索モードとパネルのマップ */
	private Map<SyllKougicdInputMode, CPanel> selectableModeMap = new HashMap<SyllKougicdInputMode, CPanel>();

	/**
	 * This is the default constructor
	 */
	public SyllKougicdVariousPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		kougicdLabel = new CItemLabel();
		kougicdLabel.setDisplayedMnemonic(java.awt.event.KeyEvent.VK_UNDEFINED);
		kougicdLabel.setSize(new Dimension(81, 21));
		kougicdLabel.setLocation(new Point(0, 0));
		kougicdLabel.setMessage("sylbskougicd.label.kougicd");
		this.setPreferredSize(new Dimension(288, 21));
		// A width of 438 is the sub-panel start of 189 plus the widest sub-panel, 249, so the
		// range and file panels fit inside these bounds.
		this.setBounds(new Rectangle(0, 0, 438, 21));
		this.add(kougicdLabel, null);
		this.add(getModeComboBox(), null);
		this.add(getKougicdSinglePanel(), null);
		this.add(getKougicdFromToPanel(), null);
		this.add(getKougicdMultiPanel(), null);
		this.add(getKougicdFilePanel(), null);
		// The lazy getters return the same instances that were just added, so each mode maps to
		// the component that is actually on screen.
		this.selectableModeMap.put(SyllKougicdInputMode.SINGLE, getKougicdSinglePanel());
		this.selectableModeMap.put(SyllKougicdInputMode.MULTI, getKougicdMultiPanel());
		this.selectableModeMap.put(SyllKougicdInputMode.FROMTO, getKougicdFromToPanel());
		this.selectableModeMap.put(SyllKougicdInputMode.FILE, getKougicdFilePanel());
		// Sub-panels are created hidden, and only the combo listener makes one visible. The panel
		// shown at first therefore depends on the combo firing SELECTED for the first mode it
		// receives here.
		setSelectableInputModeAll();
		// Help-button visibility follows the syllabus option once, at construction. Later changes
		// must go through setKougiHelpButtonVisible.
		setKougiHelpButtonVisible(isKougiHelpUse());
	}

	/**
	 * This method initializes modeComboBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CComboBox
	 */
	protected CComboBox getModeComboBox() {
		if (modeComboBox == null) {
			modeComboBox = new CComboBox();
			modeComboBox.setBounds(new Rectangle(87, 0, 96, 21));
			modeComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// Items that are not registered modes have no panel, so they are ignored
					// instead of causing a null lookup.
					if (!selectableModeMap.containsKey(e.getItem())) {
						return;
					}
					// A selection change fires DESELECTED for the old mode and SELECTED for the
					// new one. For example, switching from SINGLE to MULTI hides the 108-wide
					// single panel and shows the 240-wide multi panel in the same slot.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						selectableModeMap.get(e.getItem()).setVisible(true);
					} else if (e.getStateChange() == ItemEvent.DESELECTED) {
						selectableModeMap.get(e.getItem()).setVisible(false);
					}
				}
			});
		}
		return modeComboBox;
	}

	/**
	 * This method initializes kougicdSinglePanel
	 *
	 * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdSinglePanel
	 */
	protected SyllKougicdSinglePanel getKougicdSinglePanel() {
		if(kougicdSinglePanel == null) {
			kougicdSinglePanel = new SyllKougicdSinglePanel();
			kougicdSinglePanel.setVisible(false);
			kougicdSinglePanel.setBounds(new Rectangle(189, 0, 108, 21));
		}
		return kougicdSinglePanel;
	}

	/**
	 * This method initializes kougicdMultiPanel
	 *
	 * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdMultiPanel
	 */
	protected SyllKougicdMultiPanel getKougicdMultiPanel() {
		if(kougicdMultiPanel == null) {
			kougicdMultiPanel = new SyllKougicdMultiPanel();
			kougicdMultiPanel.setCommentLabelVisible(false);
			kougicdMultiPanel.setBounds(new Rectangle(189, 0, 240, 21));
			kougicdMultiPanel.setVisible(false);
		}
		return kougicdMultiPanel;
	}

	/**
	 * This method initializes kougicdFromToPanel
	 *
	 * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdFromToPanel
	 */
	protected SyllKougicdFromToPanel getKougicdFromToPanel() {
		if(kougicdFromToPanel == null) {
			kougicdFromToPanel = new SyllKougicdFromToPanel();
			kougicdFromToPanel.setVisible(false);
			kougicdFromToPanel.setBounds(new Rectangle(189, 0, 249, 21));
		}
		return kougicdFromToPanel;
	}

	/**
	 * This method initializes kougicdFilePanel
	 *
	 * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdFilePanel
	 */
	protected SyllKougicdFilePanel getKougicdFilePanel() {
		if(kougicdFilePanel == null) {
			kougicdFilePanel = new SyllKougicdFilePanel();
			kougicdFilePanel.setVisible(false);
			kougicdFilePanel.setBounds(new Rectangle(189, 0, 249, 21));
		}
		return kougicdFilePanel;
	}

	/**
	 * 選択可能とするモードをすべて選択可能(<link>SyllKougicdInputMode#SINGLE</link>,
	 * <link>SyllKougicdInputMode#MULTI</link>, <link>SyllKougicdInputMode#FROMTO</link>,
	 * <link>SyllKougicdInputMode#FILE</link>)とします。
	 */
	public void setSelectableInputModeAll() {
		setSelectableInputMode(new SyllKougicdInputMode[] {
			SyllKougicdInputMode.SINGLE,
			SyllKougicdInputMode.MULTI,
			SyllKougicdInputMode.FROMTO,
			SyllKougicdInputMode.FILE});
	}

	/**
	 * 選択可能とするモードを指定します。
	 * @param searchModes 選択可能モード
	 */
	public void setSelectableInputMode(SyllKougicdInputMode... searchModes) {
		Assert.notNull(searchModes);
		// At least two modes are required. Passing one mode or none fails the assertion before the
		// combo is touched, so the current items stay.
		Assert.isTrue(searchModes.length>1);
		// Removing the items deselects the current mode, so the listener hides its panel before
		// the new list is added.
		getModeComboBox().removeAllItems();
		for (SyllKougicdInputMode mode : searchModes) {
			getModeComboBox().addItem(mode);
		}
	}

	/**
	 * 選択された入力モードを取得します。
	 * @return 選択された入力モード
	 */
	public SyllKougicdInputMode getSelectedInputMode() {
		// The cast holds because the shown code adds only SyllKougicdInputMode values to the
		// combo. The result is null when nothing is selected.
		return (SyllKougicdInputMode) getModeComboBox().getSelectedItem();
	}

	/**
	 * 選択されたパネルを取得します。
	 * @return 選択されたパネル
	 */
	public CPanel getSelectedPanel() {
		// Returns null when no item is selected, because the map has no null key.
		return this.selectableModeMap.get(getModeComboBox().getSelectedItem());
	}

	/**
	 * 各コンポーネントの編集可否の状態を設定します。
	 * @param enabled 編集可否の状態
	 */
	@Override
	public void setEnabled(boolean enabled) {
		getModeComboBox().setEnabled(enabled);
		// Hidden panels get the state too, so after a later mode switch the shown panel is already
		// enabled or disabled.
		for (SyllKougicdInputMode mode : selectableModeMap.keySet()) {
			selectableModeMap.get(mode).setEnabled(enabled);
		}
	}

	/**
	 * 各コンポーネントの状態をクリアします。
	 */
	@Override
	public void clear() {
		// Every panel is cleared, not just the visible one, and then the first mode is selected
		// again. Index 0 exists because initialize fills the combo with at least two modes.
		for (SyllKougicdInputMode mode : selectableModeMap.keySet()) {
			selectableModeMap.get(mode).clear();
		}
		getModeComboBox().setSelectedIndex(0);
	}

	/**
	 * 選択されたパネルの入力チェックを行う。
	 * 選択されたパネルがチェック対象でない場合はtrueを返す。
	 *
	 * @param messageViewer メッセージインスタンス
	 * @return 入力チェックの結果
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		CPanel selPanel = this.getSelectedPanel();
		// A null selection fails the instanceof test, so with nothing selected the check passes.
		if (selPanel instanceof StateVerifiable) {
			return ((StateVerifiable) selPanel).verify(messageViewer);
		}
		return true;
	}

	/**
	 * リクエストオブジェクトとのマッピングをします。コンポーネント類から値を設定します。
	 *
	 * @param <T> リクエストオブジェクトの型
	 * @param req リクエストオブジェクト
	 * @return リクエストオブジェクト
	 * @throws IllegalArgumentException リクエストオブジェクトがnullの場合
	 * @throws IllegalArgumentException 何らかの理由によりリフレクション処理ができない場合
	 */
	@Override
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		CPanel selPanel = this.getSelectedPanel();
		// Only the visible panel writes to req, so values typed in hidden modes are not sent. The
		// same req object is returned whatever the delegate returns.
		if (selPanel instanceof RequestMapper) {
			((RequestMapper)selPanel).mappingToRequest(req);
		}
		return req;
	}

	/**
	 * レスポンスオブジェクトとのマッピングをします。コンポーネント類を設定します。
	 *
	 * @param <T> レスポンスオブジェクトの型
	 * @param res レスポンスオブジェクト
	 * @return レスポンスオブジェクト
	 * @throws IllegalArgumentException レスポンスオブジェクトがnullの場合
	 * @throws IllegalArgumentException 何らかの理由によりリフレクション処理ができない場合
	 */
	public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
		// Unlike mappingToRequest, this offers the response to every child component, including
		// the combo and the hidden sub-panels.
		SwingUtil.mappingComponentsFromResponse(res, getComponents());
		return res;
	}

	public boolean isKougiHelpButtonVisible() {
		// Reports only the single panel's state. The setter keeps the single, multi and range
		// panels in step but never touches the file panel.
		return this.getKougicdSinglePanel().isKougiHelpButtonVisible();
	}

	public void setKougiHelpButtonVisible(boolean kougiHelpButtonVisible) {
		this.getKougicdSinglePanel().setKougiHelpButtonVisible(kougiHelpButtonVisible);
		this.getKougicdMultiPanel().setKougiHelpButtonVisible(kougiHelpButtonVisible);
		this.getKougicdFromToPanel().setKougiHelpButtonVisible(kougiHelpButtonVisible);
	}

	/**
	 * 履修年度を設定します。
	 * @param risyunen 履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.getKougicdSinglePanel().setRisyunen(risyunen);
		this.getKougicdFromToPanel().setRisyunen(risyunen);
		this.getKougicdMultiPanel().setRisyunen(risyunen);
	}

	/**
	 * セメキコードを設定します。
	 * @param semekikn セメキコード
	 */
	public void setSemekikn(String semekikn) {
		this.getKougicdSinglePanel().setSemekikn(semekikn);
		this.getKougicdFromToPanel().setSemekikn(semekikn);
		this.getKougicdMultiPanel().setSemekikn(semekikn);
	}

	/**
	 * 講義コード複合入力パネルのモードコンボにChangeListenerを追加します。
	 * @param l 追加するリスナー
	 */
	public void addModeComboBoxChangeListener(ChangeListener l) {
		// Uses the field directly. It is non-null once the constructor has run initialize.
		modeComboBox.addChangeListener(l);
	}

	/**
	 * <pre>
	 * シラバスオプションの表示区分(SYLUNPRP_KOUGI_HELP_DISPFLG)の値をチェックして、
	 * 講義ヘルプを使用するかを判断します。
	 * ログインユーザが取得できない場合は使用するものとします。
	 * </pre>
	 *
	 * @return true 使用する場合
	 */
	public boolean isKougiHelpUse() {
		// Help defaults to on when no user is logged in, so the panel can be built without a
		// session. Otherwise the syllabus option decides.
		boolean ret = true;
		if (UserManager.get() != null) {
			ret = SyllabusUnprpUtil.isUseflg(KubunSyllabus.KOUGI_HELP_USE_ON, KubunSyllabus.SYLUNPRP_KOUGI_HELP_DISPFLG.getValue());
		}
		return ret;
	}


}
