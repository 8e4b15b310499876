/*
 * Builds a search-condition input row: a mode combo box on the left and five mode panels stacked
 * at the same spot to its right, each made by a subclass factory, with only the selected mode's
 * panel shown. The combo's item listener shows and hides panels through selectableModeMap. Reading
 * values, checking input and request/response mapping all go to the panel for the selected mode.
 * The combo's selected index is also stored on the request under the combo's mapping property
 * name. Panels are created while the superclass constructor runs, so the subclass create methods
 * run before subclass fields are initialised.
 */
package com.belnonex.campus.system.common.ui.swing.search;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

/**
 * 複数の入力方法を提供する入力用パネルの基礎クラス.
 */
public abstract class AbstractVariousPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper, StateVerifiable {

	/** SerialVersionUID. */
	private static final long serialVersionUID = -4288675906958032145L;

	/** 入力方法の選択肢表示用パネル. */
	protected Map<SearchConditionInputMode, CPanel> selectableModeMap = new HashMap<SearchConditionInputMode, CPanel>();

	/** 入力方法選択用コンボボックス. */
	private CComboBox modeComboBox;

	/** 部分入力用パネル. */
	private AbstractSinglePanel forwardPanel;

	/** 単独可変入力用パネル. */
	private AbstractSinglePanel singlePanel;

	/** 複数可変入力用パネル. */
	private AbstractMultiPanel multiPanel;

	/** 範囲可変入力用パネル. */
	private AbstractFromToPanel fromToPanel;

	/** ファイル利用モード用パネル. */
	private AbstractFilePanel filePanel;

	/**
	 * コンストラクタ.
	 */
	public AbstractVariousPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化.
	 */
	private void initialize() {
		// Width 354 leaves room for the 96-wide combo at x 0 plus the mode panels placed at x 102.
		this.setSize(354, 21);
		this.setPreferredSize(new Dimension(354, 21));
		this.setVisible(true);
		this.add(getModeComboBox(), null);
		this.add(getForwardPanel(), null);
		this.add(getSinglePanel(), null);
		this.add(getMultiPanel(), null);
		this.add(getFromToPanel(), null);
		this.add(getFilePanel(), null);
		// Every mode is mapped to its panel, so the listener, getSelectedPanel and clear can reach
		// any mode's panel by its enum key.
		this.selectableModeMap.put(SearchConditionInputMode.FORWARD, getForwardPanel());
		this.selectableModeMap.put(SearchConditionInputMode.SINGLE, getSinglePanel());
		this.selectableModeMap.put(SearchConditionInputMode.MULTI, getMultiPanel());
		this.selectableModeMap.put(SearchConditionInputMode.FROMTO, getFromToPanel());
		this.selectableModeMap.put(SearchConditionInputMode.FILE, getFilePanel());
		// The default choice leaves SINGLE out of the combo. The single panel is still built, and
		// isSearchButtonVisible and isAvailableValues still read it.
		setSelectableInputMode(SearchConditionInputMode.FORWARD, SearchConditionInputMode.MULTI, SearchConditionInputMode.FROMTO, SearchConditionInputMode.FILE);
	}

	/**
	 * 画面上のコンボボックスを取得します.
	 * @return コンボボックス
	 */
	public CComboBox getModeComboBox() {
		if (this.modeComboBox == null) {
			this.modeComboBox = new CComboBox(false);
			this.modeComboBox.setLocation(new java.awt.Point(0, 0));
			this.modeComboBox.setSize(new java.awt.Dimension(96, 21));
			this.modeComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// Items without a mapped panel are ignored rather than causing a null lookup.
					if(!selectableModeMap.containsKey(e.getItem())) {
						return;
					}
					// A Swing combo selection change fires DESELECTED for the old item and
					// SELECTED for the new one, so the old panel hides and the new one shows.
					if(e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
						selectableModeMap.get(e.getItem()).setVisible(true);
					} else if(e.getStateChange() == java.awt.event.ItemEvent.DESELECTED) {
						selectableModeMap.get(e.getItem()).setVisible(false);
					}
				}
			});
		}
		return this.modeComboBox;
	}

	/**
	 * 部分利用モード用パネルを取得します.
	 * @return 部分入力モードパネル
	 */
	public AbstractSinglePanel getForwardPanel() {
		// Each getter creates its panel on first call and then returns the same cached instance.
		// Each panel starts hidden at x 102, 6 pixels past the 96-wide combo.
		if (this.forwardPanel == null) {
			this.forwardPanel = createForwardPanel();
			this.forwardPanel.setVisible(false);
			this.forwardPanel.setLocation(new java.awt.Point(102, 0));
		}
		return this.forwardPanel;
	}

	/**
	 * 単独可変モード用パネルを取得します.
	 * @return 単独入力モード用パネル
	 */
	public AbstractSinglePanel getSinglePanel() {
		if (this.singlePanel == null) {
			this.singlePanel = createSinglePanel();
			this.singlePanel.setVisible(false);
			this.singlePanel.setLocation(new java.awt.Point(102, 0));
		}
		return this.singlePanel;
	}

	/**
	 * 複数可変モード用パネルを取得します.
	 * @return 複数可変モード用パネル
	 */
	public AbstractMultiPanel getMultiPanel() {
		if (this.multiPanel == null) {
			this.multiPanel = createMultiPanel();
			// Unlike the other panels, the multi panel also has its comment label hidden.
			this.multiPanel.setCommentLabelVisible(false);
			this.multiPanel.setLocation(new java.awt.Point(102, 0));
			this.multiPanel.setVisible(false);
		}
		return this.multiPanel;
	}

	/**
	 * 範囲入力モード用パネルを取得します.
	 * @return 範囲可変モード用パネル
	 */
	public AbstractFromToPanel getFromToPanel() {
		if (this.fromToPanel == null) {
			this.fromToPanel = createFromToPanel();
			this.fromToPanel.setVisible(false);
			this.fromToPanel.setLocation(new java.awt.Point(102, 0));
		}
		return this.fromToPanel;
	}

	/**
	 * ファイル利用モード用パネルを取得します.
	 * @return ファイル利用モード用パネル
	 */
	public AbstractFilePanel getFilePanel() {
		if (this.filePanel == null) {
			this.filePanel = createFilePanel();
			this.filePanel.setVisible(false);
			this.filePanel.setLocation(new java.awt.Point(102, 0));
		}
		return this.filePanel;
	}

	/**
	 * 利用可能入力モードを設定します.
	 * @param searchModes 入力モード
	 * @throws IllegalArgumentException 利用可能設定の入力モード数が0または1の場合にスローされます.
	 */
	public void setSelectableInputMode(SearchConditionInputMode... searchModes)throws IllegalArgumentException {
		// At least two modes are required. A call with one mode fails here, before the combo is
		// emptied, so the previous items stay. Duplicates are not filtered and would be added
		// twice.
		Assert.notNull(searchModes);
		Assert.isTrue(searchModes.length > 1);
		// Removing all items deselects the current one, which lets the listener hide that mode's
		// panel before the new list is filled.
		this.getModeComboBox().removeAllItems();
		for(SearchConditionInputMode mode : searchModes) {
			this.getModeComboBox().addItem(mode);
		}
	}

	/**
	 * 現在選択されている入力モードを取得します.
	 * @return 入力モード
	 */
	public SearchConditionInputMode getSelectedInputMode() {
		return (SearchConditionInputMode) this.getModeComboBox().getSelectedItem();
	}

	/**
	 * 現在選択されている入力モードに対応するパネルを取得します.
	 * @return 入力モード用パネル
	 */
	public CPanel getSelectedPanel() {
		// Returns null when the combo has no selected item.
		return this.selectableModeMap.get(this.getModeComboBox().getSelectedItem());
	}

	/**
	 * 各利用モードが所持する検索ボタンの表示/非表示フラグを取得します.
	 * @return 表示:true/非表示:false
	 */
	public boolean isSearchButtonVisible() {
		// Reads only the single panel's flag; setSearchButtonVisible keeps the forward, single,
		// multi and from-to panels in step.
		return this.getSinglePanel().isSearchButtonVisible();
	}

	/**
	 * 各利用モードが所持する検索ボタンの表示/非表示フラグを設定します.
	 * @param searchButtonVisible true:表示/false:非表示
	 */
	public void setSearchButtonVisible(boolean searchButtonVisible) {
		// The file panel's search button is left as it is.
		this.getForwardPanel().setSearchButtonVisible(searchButtonVisible);
		this.getSinglePanel().setSearchButtonVisible(searchButtonVisible);
		this.getMultiPanel().setSearchButtonVisible(searchButtonVisible);
		this.getFromToPanel().setSearchButtonVisible(searchButtonVisible);
	}

	/**
	 * 各モードの入力値を取得します.<br />
	 * 単独の場合は単一要素の配列、複数入力の場合は複数要素の配列で取得されます.
	 * @return 入力値配列
	 */
	public String[] getInputValues() {
		// SINGLE and FORWARD always give a one-element array, even when the text is empty. MULTI,
		// FROMTO and FILE leave the array to their panel. With nothing selected, the result is an
		// empty array.
		if(SearchConditionInputMode.SINGLE.equals(this.getSelectedInputMode())) {
			return new String[] { this.getSinglePanel().getInputedValue() };
		} else if(SearchConditionInputMode.FORWARD.equals(this.getSelectedInputMode())) {
			return new String[] { this.getForwardPanel().getInputedValue() };
		} else if(SearchConditionInputMode.MULTI.equals(this.getSelectedInputMode())) {
			return this.getMultiPanel().getInputValues();
		} else if(SearchConditionInputMode.FROMTO.equals(this.getSelectedInputMode())) {
			return this.getFromToPanel().getInputValues();
		} else if (SearchConditionInputMode.FILE.equals(this.getSelectedInputMode())) {
			return this.getFilePanel().getInputValues();
		}
		return new String[0];
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// Clears every mode's panel, hidden ones included, so switching modes later shows no stale
		// input.
		for(SearchConditionInputMode mode : this.selectableModeMap.keySet()) {
			CPanel panel = this.selectableModeMap.get(mode);
			panel.clear();
		}
		this.getModeComboBox().clear();
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the visible mode's panel writes into the request; values typed in hidden modes are
		// not sent.
		CPanel selectedPanel = getSelectedPanel();
		if (selectedPanel instanceof RequestMapper) {
			((RequestMapper)selectedPanel).mappingToRequest(request);
		}
		// The stored value is the combo position, not the enum, so it depends on the order given
		// to setSelectableInputMode. With the default order, index 2 means FROMTO. Reading it back
		// needs the same list order.
		if (StringUtil.notEmpty(getModeComboBox().getMappingPropertyName())) {
			PropertyUtil.setProperty(
					request,
					getModeComboBox().getMappingPropertyName(),
					Integer.valueOf(getModeComboBox().getSelectedIndex()),
					true);
		}
		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		if (StringUtil.notEmpty(getModeComboBox().getMappingPropertyName())) {
			Integer selectedIndex =
				(Integer)PropertyUtil.getProperty(
					response,
					getModeComboBox().getMappingPropertyName(),
					Integer.class,
					true);
			if (selectedIndex != null) {
				// A saved FILE mode is restored as MULTI when possible. With the default list,
				// saved index 3 (FILE) selects MULTI at index 1. If MULTI is not in the list, the
				// selection does not become MULTI and the saved index is used as is.
				if (SearchConditionInputMode.FILE.equals(getModeComboBox().getItemAt(selectedIndex.intValue()))) {
					getModeComboBox().setSelectedItem(SearchConditionInputMode.MULTI);
					if (!SearchConditionInputMode.MULTI.equals(getModeComboBox().getSelectedItem())) {
						getModeComboBox().setSelectedIndex(selectedIndex.intValue());
					}
				} else {
					getModeComboBox().setSelectedIndex(selectedIndex.intValue());
				}
			}
		}
		// Runs after the mode is restored, so the response fills the panel of the restored mode.
		SwingUtil.mappingComponentsFromResponse(response, new Component[] {getSelectedPanel()});
		return response;
	}

	public boolean verify(MessageViewer messageViewer) {
		// Checks only the selected mode's panel; hidden panels are not verified.
		return SwingUtil.verifyStates(messageViewer, new Component[] {getSelectedPanel()});
	}

	/**
	 * 入力値が有効かどうかの判定を行います.
	 * @param messageViewer メッセージビューア
	 * @return 判定結果
	 */
	public boolean isAvailableValues(MessageViewer messageViewer) {
		// Checks run in order: panel verification, then a non-empty value array, then each value
		// must be non-empty and no longer than the single panel's max length, whatever the mode.
		// The first failure adds one error message at the current input field and returns false.
		// Example: SINGLE with an empty field gives [""], which fails the emptiness check.
		if (!verify(messageViewer)) {
			return false;
		}
		if(getInputValues().length == 0) {
			MessageUtil.addErrorMessage(
					messageViewer,
					getInputTextField(),
					MessageManager.getMessage("search.msg.invaliderror", getInputTextField().getName()),
					new Object[0]);
			return false;
		}
		for(String value : getInputValues()) {
			// The length limit comes from the single panel for every mode.
			if(StringUtil.isEmpty(value) || value.length() > this.getSinglePanel().getMaxLength()) {
				MessageUtil.addErrorMessage(
						messageViewer,
						getInputTextField(),
						MessageManager.getMessage("search.msg.invaliderror", getInputTextField().getName()),
						new Object[0]);
				return false;
			}
		}
		return true;
	}

	/**
	 * 現在有効なモードで使用している入力用テキストフィールドを取得します.
	 * @return 入力用テキストフィールド
	 */
	public CTextField getInputTextField() {
		// FROMTO gives its from field and FILE gives its file-path field. Returns null when no
		// mode is selected.
		if(SearchConditionInputMode.SINGLE.equals(this.getSelectedInputMode())) {
			return this.getSinglePanel().getInputTextField();
		} else if(SearchConditionInputMode.FORWARD.equals(this.getSelectedInputMode())) {
			return this.getForwardPanel().getInputTextField();
		} else if(SearchConditionInputMode.MULTI.equals(this.getSelectedInputMode())) {
			return this.getMultiPanel().getInputTextField();
		} else if(SearchConditionInputMode.FROMTO.equals(this.getSelectedInputMode())) {
			return this.getFromToPanel().getFromPanel().getInputTextField();
		} else if(SearchConditionInputMode.FILE.equals(this.getSelectedInputMode())) {
			return this.getFilePanel().getInputFileTextField();
		} else {
			return null;
		}
	}

	/**
	 * 入力用テキストフィールドの名前を各パネルに設定します.
	 * @param name 名前
	 */
	public void setInputTextFieldName(String name) {
		// Every mode's field gets the same name, so error messages that quote getName read the
		// same in any mode. For FROMTO only the from field is named.
		this.getForwardPanel().getInputTextField().setName(name);
		this.getSinglePanel().getInputTextField().setName(name);
		this.getMultiPanel().getInputTextField().setName(name);
		this.getFromToPanel().getFromPanel().getInputTextField().setName(name);
		this.getFilePanel().getInputFileTextField().setName(name);
	}

	/**
	 * 検索条件が入力されているかを確認します.
	 * @return (true:入力あり/false:入力なし)
	 */
	public boolean isInputed() {

		// Only the current mode's field is checked, except that in FROMTO a value in either the
		// from or the to field counts as input.
		boolean inputed = StringUtil.notEmpty(this.getInputTextField().getText());
		if(SearchConditionInputMode.FROMTO.equals(this.getSelectedInputMode())) {
			inputed |= StringUtil.notEmpty(this.getFromToPanel().getToPanel().getInputTextField().getText());
		}

		return inputed;

	}

	/**
	 * 部分入力モード用パネルを生成します.
	 * @return 部分入力モード用パネル
	 */
	protected abstract AbstractSinglePanel createForwardPanel();

	/**
	 * 単独可変モード用パネルを生成します.
	 * @return 単一可変モード用パネル
	 */
	protected abstract AbstractSinglePanel createSinglePanel();

	/**
	 * 複数可変モード用パネルを生成します.
	 * @return 複数可変モード用パネル
	 */
	protected abstract AbstractMultiPanel createMultiPanel();

	/**
	 * 範囲可変モード用パネルを生成します.
	 * @return 範囲可変モード用パネル
	 */
	protected abstract AbstractFromToPanel createFromToPanel();

	/**
	 * ファイル利用モード用パネルを生成します.
	 * @return ファイル利用モード用パネル
	 */
	protected abstract AbstractFilePanel createFilePanel();


	/**
	 * ヘルプボタン押下時に表示するダイアログのタイトルを設定します.
	 * @param helpDialogTitle ヘルプボタンのダイアログタイトル
	 */
	public void setHelpDialogTitle(String helpDialogTitle) {

		// The help dialog title is set on four panels; the file panel is not included.
		this.getForwardPanel().setHelpDialogTitle(helpDialogTitle);
		this.getSinglePanel().setHelpDialogTitle(helpDialogTitle);
		this.getFromToPanel().setHelpDialogTitle(helpDialogTitle);
		this.getMultiPanel().setHelpDialogTitle(helpDialogTitle);

	}
	/**
	 * 検索ボタンのツールチップを設定します.
	 * @param toolTipText 検索ボタンのツールチップテキスト
	 */
	public void setSearchButtonToolTipText(String toolTipText) {
		// As with the help title, the file panel's tooltip is left as it is.
		this.getForwardPanel().setSearchButtonToolTipText(toolTipText);
		this.getSinglePanel().setSearchButtonToolTipText(toolTipText);
		this.getFromToPanel().setSearchButtonToolTipText(toolTipText);
		this.getMultiPanel().setSearchButtonToolTipText(toolTipText);
	}

}
