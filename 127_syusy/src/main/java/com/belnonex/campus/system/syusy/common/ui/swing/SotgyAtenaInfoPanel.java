/*
 * Builds a fixed-layout Swing panel for entering a mailing addressee: an address-type code combo,
 * an addressee-mode combo, a name subpanel, an honorific radio group with a free-text "other"
 * field, a phone subpanel and a remarks field. Each component is created lazily by its getter, and
 * initialize adds them all. Choosing an address type rebuilds the mode combo's items. Choosing a
 * mode enables or disables the name subpanel, and each radio click enables the "other" text field
 * only while that button is selected. The mapper methods copy this state to and from request and
 * response beans by property name and delegate to the name and phone subpanels.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.AtepNamePanel;
import com.belnonex.campus.system.common.ui.swing.AtepTelOutputPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;

/**
 * これはSYUSY用宛名情報(javax.swing)パネルです。
 */
public class SotgyAtenaInfoPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

	/** UUID */
	private static final long serialVersionUID = 5980519841699708370L;

	/** messrsStateのプロパティ名 */
	private static final String MESSRSSTATE = "messrsState";
	/** externalsStateのプロパティ名 */
	private static final String EXTERNALSSTATE = "externalsState";
	/** othersStateのプロパティ名 */
	private static final String OTHERSSTATE = "othersState";

	/**
	 * 「住所種別」ラベル
	 */
	private CItemLabel addressTypeLabel = null;
	/**
	 * 「宛名」ラベル
	 */
	private CItemLabel atenaLabel = null;
	/**
	 * 「敬称」ラベル
	 */
	private CItemLabel keisyoLabel = null;
	/**
	 * 「備考」ラベル
	 */
	private CItemLabel bikouLabel = null;
	/**
	 * 住所種別コンボボックス
	 */
	private CodeComboBox addressTypeComboBox = null;
	/**
	 * 「宛名」コンボボックス
	 */
	private CComboBox atenaTypeComboBox = null;
	/**
	 * 敬称パネル
	 */
	private ButtonGroupPanel buttonGroupPanel = null;
	/**
	 * その他テキスト
	 */
	private CTextField othersTextField = null;
	/**
	 * 備考テキスト
	 */
	private CTextField bikouTextField = null;

	/**
	 * ラジオボタン おかりパネル
	 */
	private CRadioButton externalsRadioButton = null;
	/**
	 *　ラジオボタン　様 パネル
	 */
	private CRadioButton messrsRadioButton = null;
	/**
	 *　 ラジオボタン その他　パネル
	 */
	private CRadioButton othersRadioButton = null;
	/**
	 * 電話番号出力パネル
	 */
	private AtepTelOutputPanel atepTelOutputPanel = null;

	/**
	 * ラジオグループクラス
	 */
	private ButtonGroup keisyoGroup;
	/**
	 * Name subpanel; setAtepNameMode enables or disables its name input whenever the
	 * addressee-mode combo selection changes.
	 */
	private AtepNamePanel atepNamePanel;

	/**
	 * This is the default constructor
	 */
	public SotgyAtenaInfoPanel() {

		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {

		// Children are placed by explicit location and size in their getters, so the coordinates
		// there define the layout inside this area.
		setSize(new Dimension(507, 78));
		setPreferredSize(new Dimension(415, 130));
		add(getAddressTypeLabel());
		add(getAtenaLabel());
		add(getKeisyoLabel());
		add(getBikouLabel());
		add(getAddressTypeComboBox());
		add(getAtenaTypeComboBox());
		add(getAtepNamePanel());
		// Must come after getAtenaTypeComboBox, because getButtonGroupPanel reads the
		// atenaTypeComboBox field directly and would throw NullPointerException if that combo did
		// not exist yet.
		add(getButtonGroupPanel());
		add(getAtepTelOutputPanel());
		add(getBikouTextField());

		// The radio buttons exist by now and "おかり" starts selected, so this call disables the
		// "other" text field for the initial state.
		isOthersRadioButtonStatus();

	}

	/**
	 * 住所種別ラベルを作成する。
	 * 
	 * @return 住所種別ラベル
	 */
	protected CItemLabel getAddressTypeLabel() {
		// Each getter creates its component on the first call and returns the same instance
		// afterwards, so initialize, the listeners and the mappers all work on one shared
		// component.
		if (addressTypeLabel == null) {
			addressTypeLabel = new CItemLabel();
			addressTypeLabel.setSize(new Dimension(81, 21));
			addressTypeLabel.setLocation(new Point(0, 0));
			addressTypeLabel.setMessage("sotgatep.label.addressType");
		}
		return addressTypeLabel;
	}

	/**
	 * 宛名ラベルを作成する。
	 * 
	 * @return 宛名ラベル
	 */
	protected CItemLabel getAtenaLabel() {
		if (atenaLabel == null) {
			atenaLabel = new CItemLabel();
			atenaLabel.setSize(new Dimension(81, 21));
			atenaLabel.setLocation(new Point(221, 0));
			atenaLabel.setMessage("sotgatep.label.atena");
		}
		return atenaLabel;
	}

	/**
	 * 敬称ラベルを作成する。
	 * 
	 * @return 敬称ラベル
	 */
	protected CItemLabel getKeisyoLabel() {
		if (keisyoLabel == null) {
			keisyoLabel = new CItemLabel();
			keisyoLabel.setSize(new Dimension(81, 21));
			keisyoLabel.setLocation(new Point(0, 54));
			keisyoLabel.setMessage("sotgatep.label.keisyo");
		}
		return keisyoLabel;
	}

	/**
	 * 備考ラベルを作成する。
	 * 
	 * @return 備考ラベル
	 */
	protected CItemLabel getBikouLabel() {
		if (bikouLabel == null) {
			bikouLabel = new CItemLabel();
			bikouLabel.setSize(new Dimension(81, 21));
			bikouLabel.setLocation(new Point(221, 81));
			bikouLabel.setMessage("sotgatep.label.bikou");
		}
		return bikouLabel;
	}

	/**
	 * 住所種別コンボボックスを作成する。
	 * 
	 * @return 住所種別コンボボックス
	 */
	public CodeComboBox getAddressTypeComboBox() {

		if (addressTypeComboBox == null) {
			addressTypeComboBox = new CodeComboBox();
			addressTypeComboBox.setLocation(new Point(87, 0));

			addressTypeComboBox.setSize(new Dimension(128, 21));
			addressTypeComboBox.setInputRequired(true);

			// With no leading empty entry, the combo lists only the codes the filter below
			// accepts.
			addressTypeComboBox.setDisplayFirstEmptyItem(false);

			addressTypeComboBox.setName(getAddressTypeLabel().getText());

			addressTypeComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU, new Filter<Code>() {
				/**
				 * 抽出コードを限定する。
				 * <p>
				 * 　＊住所種別の「権限01」または「権限02」が「有効」のもの。<br>
				 * 
				 */
				@Override
				public boolean accept(Code code) {

					// A code is listed if either authority flag equals TAISYOU_YES. For example,
					// cdkan01 not YES and cdkan02 YES is accepted, and both not YES is dropped.
					if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())
							|| KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan02())) {
						return true;
					}
					return false;
				}
			});

			// イベントリスナ
			addJyusyucdComboBoxItemListener(new AddressTypeComboboxItemListener());
			// 初期選択がある場合は宛名コンボボックスのモードを合わせる
			if (getAddressTypeComboBox().getItemCount() > 0 && getAddressTypeComboBox().isSelected()
					&& StringUtil.notEmpty(getAddressTypeComboBox().getSelectedCode().getComp_id().getCodeKn())) {
				// The listener reacts only to later changes, so a selection present right after
				// loading needs the mode list applied here. The field is already assigned, so the
				// nested getAddressTypeComboBox calls return it instead of re-entering this block.
				setAtenaComboBoxMode(getAddressTypeComboBox());
			}
		}
		return addressTypeComboBox;
	}

	/**
	 * 住所種別コンボボックスにリスナを追加する。
	 * 
	 * @param listener
	 */
	public void addJyusyucdComboBoxItemListener(ItemListener listener) {

		// Every registered listener receives each item event of the address-type combo, including
		// the internal AddressTypeComboboxItemListener.
		getAddressTypeComboBox().addItemListener(listener);
	}

	/**
	 * 住所種別変更時イベントリスナ。
	 */
	protected class AddressTypeComboboxItemListener implements ItemListener {

		/*
		 * (非 Javadoc)
		 * 
		 * @see java.awt.event.ItemListener#itemStateChanged(java .awt.event.ItemEvent)
		 */
		@Override
		public void itemStateChanged(ItemEvent e) {

			// A selection change fires a DESELECTED event for the old item and a SELECTED event
			// for the new one, so filtering on SELECTED rebuilds the mode list once per change.
			if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() instanceof CodeComboBox) {
				setAtenaComboBoxMode((CodeComboBox) e.getSource());
			}
		}
	}

	/**
	 * 住所種別共通コードコンボボックスのモードを切り替える。<br>
	 * 住所種別表の権限01を使用して切り替える。<br>
	 * 
	 * @param combobox
	 *            住所種別コンボボックス
	 */
	protected void setAtenaComboBoxMode(CodeComboBox combobox) {

		// Builds the allowed modes from the selected code's cdkan01. When it equals FLAG_ON the
		// list is just [GAKUSEI]; for any other value it is [SELECT, GAKUSEI, RENMEI], in that
		// order.
		List<GakseJyusyAtenaMode> modeList = new ArrayList<GakseJyusyAtenaMode>();

		Code code = combobox.getSelectedCode();

		// 住所種別[権限01]がONでない場合は選択モードを追加する
		String cdkan01 = code.getCdkan01();
		if (!KubunCommon.FLAG_ON.valueEquals(cdkan01)) {
			modeList.add(GakseJyusyAtenaMode.SELECT);
		}

		// 学生モードは常に追加する

		modeList.add(GakseJyusyAtenaMode.GAKUSEI);

		// 住所種別[権限01]がONでない場合は連名モードを追加する
		if (!KubunCommon.FLAG_ON.valueEquals(cdkan01)) {
			modeList.add(GakseJyusyAtenaMode.RENMEI);
		}

		// Hands the list to the overload, which replaces the mode combo's items with it.
		setAtenaComboBoxMode(modeList);
	}

	/**
	 * 宛名コンボボックスのモードを切り替え、宛名モード入力表をコンボボックスのアイテムとして設定する。
	 * 
	 * @param modeList
	 *            モード入力表
	 */
	protected void setAtenaComboBoxMode(List<GakseJyusyAtenaMode> modeList) {

		// 最終的に表示されるモードリスト
		List<GakseJyusyAtenaMode> setModeList = modeList;

		// モードコンボボックスのアイテムを削除する。
		getAtenaTypeComboBox().removeAllItems();

		// コンボボックスの設定を確認する。
		if (getAtenaTypeComboBox().isDisplayFirstEmptyItem()) {
			// 空要素を表示する場合：既に空要素が表示されていることを確認し、未追加の場合は追加する。
			if (getAtenaTypeComboBox().getItemCount() > 0 && StringUtil.notEmpty((String) getAtenaTypeComboBox().getItemAt(0))) {
				setModeList.add(0, null);
			}
		} else {
			// 空要素を表示しない場合：空要素が未だに表示されていることを確認し、追加されている場合は空要素を削除する。
			if (getAtenaTypeComboBox().getItemCount() > 0 && StringUtil.isEmpty((String) getAtenaTypeComboBox().getItemAt(0))) {
				setModeList.remove(0);
			}
		}

		// 選択要素内容を追加する。
		for (GakseJyusyAtenaMode mode : setModeList) {
			// The earlier removeAllItems discarded the previous modes, so the combo now holds the
			// entries of the list, in list order.
			getAtenaTypeComboBox().addItem(mode);
		}
	}

	/**
	 * 宛名コンボボックスを作成する。
	 * 
	 * @return 宛名コンボボックス
	 */
	public CComboBox getAtenaTypeComboBox() {

		if (atenaTypeComboBox == null) {

			atenaTypeComboBox = new CComboBox();
			atenaTypeComboBox.setSize(new Dimension(200, 21));
			atenaTypeComboBox.setLocation(new Point(306, 0));
			atenaTypeComboBox.setInputRequired(true);
			// Until an address type is applied, the combo offers all three modes in the same order
			// that setAtenaComboBoxMode produces for a non-FLAG_ON code.
			atenaTypeComboBox.addItem(GakseJyusyAtenaMode.SELECT);
			atenaTypeComboBox.addItem(GakseJyusyAtenaMode.GAKUSEI);
			atenaTypeComboBox.addItem(GakseJyusyAtenaMode.RENMEI);
			atenaTypeComboBox.setName(getAtenaLabel().getText());

			// Links mode selection to the name subpanel; see setAtepNameMode.
			atenaTypeComboBox.addItemListener(new AtenaComboBoxItemListener());
		}
		return atenaTypeComboBox;
	}

	/**
	 * 宛名コンボボックス選択変更時のリスナクラス。
	 */
	protected class AtenaComboBoxItemListener implements ItemListener {

		/*
		 * (非 Javadoc)
		 * 
		 * @see java.awt.event.ItemListener#itemStateChanged(java .awt.event.ItemEvent)
		 */
		@Override
		public void itemStateChanged(ItemEvent e) {

			// Reacts only to the newly selected item, so the name subpanel is updated once per
			// change.
			if (e.getStateChange() == ItemEvent.SELECTED && e.getSource() instanceof CComboBox) {
				setAtepNameMode((CComboBox) e.getSource());
			}
		}
	}

	/**
	 * ＜宛名コンボボックス＞及び＜共通宛名モジュール入力（性名モジュール）＞の状態を制御する。
	 * <ul>
	 * <li>
	 * ＜宛名コンボボックス＞が未選択の場合、＜共通宛名モジュール入力（性名モジュール）＞を使用不可にする。</li>
	 * <li>
	 * 上記以外の場合、＜共通宛名モジュール入力（性名モジュール）＞を使用可能にする。</li>
	 * </ul>
	 * 
	 * @param combobox
	 *            宛名コンボボックス
	 */
	protected void setAtepNameMode(CComboBox combobox) {

		// SELECT disables the name input. GAKUSEI, RENMEI or any other item, including no
		// selection (null is not equal to SELECT), enables it.
		getAtepNamePanel().setShimeiPanelEnabled(!GakseJyusyAtenaMode.SELECT.equals(combobox.getSelectedItem()));
	}

	protected AtepNamePanel getAtepNamePanel() {

		if (atepNamePanel == null) {
			atepNamePanel = new AtepNamePanel();
			atepNamePanel.setLocation(new Point(0, 27));

		}
		return atepNamePanel;
	}

	/**
	 * 敬称初期表示パネル
	 */
	protected ButtonGroupPanel getButtonGroupPanel() {

		if (buttonGroupPanel == null) {

			buttonGroupPanel = new ButtonGroupPanel();
			// ラジオグループクラス
			keisyoGroup = new ButtonGroup();
			buttonGroupPanel.setBounds(new Rectangle(87, 54, 318, 25));
			// Touches the addressee-mode combo field directly, which is why initialize creates
			// that combo before this panel.
			atenaTypeComboBox.setInputRequired(true);

			// Buttons sit left to right inside the group panel (x 0, 54 and 96), and the "other"
			// text field follows at x 165.
			buttonGroupPanel.add(getExternalsRadioButton());

			buttonGroupPanel.add(getMessrsRadioButton());

			buttonGroupPanel.add(getOthersRadioButton());

			buttonGroupPanel.add(getOthersTextField());
		}
		return buttonGroupPanel;
	}

	/**
	 * その他入力ボックス
	 * 
	 * @return textField
	 */
	public CTextField getOthersTextField() {

		if (othersTextField == null) {
			othersTextField = new CTextField();
			othersTextField.setLocation(new Point(165, 3));
			othersTextField.setSize(new Dimension(153, 21));
			// 敬称「その他」漢字入力可能化
			othersTextField.setKanjiInputMode(true);

			othersTextField.setName("sotgatep.radioitem.keisyo.others");

			othersTextField.setLimitLength(3);
		}
		return othersTextField;
	}

	/**
	 * 備考テキスト入力ボックス
	 * 
	 * @return textField
	 */
	public CTextField getBikouTextField() {

		if (bikouTextField == null) {
			bikouTextField = new CTextField();
			bikouTextField.setLocation(new Point(306, 81));
			bikouTextField.setSize(new Dimension(200, 21));
			// 備考の漢字入力可能化
			bikouTextField.setKanjiInputMode(true);

			bikouTextField.setName("sotgatep.label.bikou");

			bikouTextField.setLimitLength(15);
		}
		return bikouTextField;
	}

	/**
	 * ラジオボタン[おかり]を取得する。
	 * @return 「おかり」ラジオボタン
	 */
	protected CRadioButton getExternalsRadioButton() {
		if (externalsRadioButton == null) {
			externalsRadioButton = new CRadioButton();
			externalsRadioButton.setBounds(new Rectangle(0, 0, 54, 25));
			// "おかり" is the default honorific; clear restores this same choice.
			externalsRadioButton.setSelected(true);
			externalsRadioButton.setMessage("sotgatep.radioitem.keisyo.externals");
			externalsRadioButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					// Each of the three buttons runs this check on click, so the "other" text
					// field follows whichever button ends up selected.
					isOthersRadioButtonStatus();
				}
			});
			// Membership in keisyoGroup makes the three buttons mutually exclusive.
			keisyoGroup.add(externalsRadioButton);
		}
		return externalsRadioButton;
	}

	/**
	 * ラジオボタン「様」を取得する。
	 * @return ラジオボタン「様」
	 */
	protected CRadioButton getMessrsRadioButton() {
		if (messrsRadioButton == null) {
			messrsRadioButton = new CRadioButton();

			messrsRadioButton.setBounds(new Rectangle(54, 0, 40, 25));

			messrsRadioButton.setMessage("sotgatep.radioitem.keisyo.messrs");
			messrsRadioButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					isOthersRadioButtonStatus();
				}
			});
			keisyoGroup.add(messrsRadioButton);
		}
		return messrsRadioButton;
	}

	/**
	 * ラジオボタン「その他」を取得する。
	 * 
	 * @return ラジオボタン「その他」
	 */
	protected CRadioButton getOthersRadioButton() {

		if (othersRadioButton == null) {

			othersRadioButton = new CRadioButton();

			othersRadioButton.setBounds(new Rectangle(96, 0, 67, 25));
			othersRadioButton.setMessage("sotgatep.radioitem.keisyo.others");
			othersRadioButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					isOthersRadioButtonStatus();
				}
			});
			keisyoGroup.add(othersRadioButton);

		}
		return othersRadioButton;
	}

	/**
	 * 「その他」が選択されている時のみ、その他入力ボックスを入力可能とする。<br>
	 */
	protected void isOthersRadioButtonStatus() {

		// Enables the "other" text field only when the "other" button is selected and disables it
		// for either of the other two buttons.
		if (isOthersRadioButtonSelected()) {
			setOthersTextFieldState(true);
		} else {
			setOthersTextFieldState(false);
		}
	}

	/**
	 * 「その他」ボタンの入力ボックスを制御する。
	 * 
	 * @param status
	 *            入力ボックスステータス
	 */
	protected void setOthersTextFieldState(boolean status) {
		getOthersTextField().setEnabled(status);
	}

	/**
	 * おかりパネルが選択されている判定
	 */
	protected boolean isExternalsRadioButtonSelected() {

		return getExternalsRadioButton().isSelected();
	}

	/**
	 * 様パネルが選択されている判定
	 */
	protected boolean isMessrsRadioButtonSelected() {

		return getMessrsRadioButton().isSelected();
	}

	/**
	 * その他パネルが選択されている判定
	 */
	protected boolean isOthersRadioButtonSelected() {
		return getOthersRadioButton().isSelected();
	}

	protected AtepTelOutputPanel getAtepTelOutputPanel() {
		if (atepTelOutputPanel == null) {
			atepTelOutputPanel = new AtepTelOutputPanel();
			atepTelOutputPanel.setLocation(new Point(0, 81));
		}
		return atepTelOutputPanel;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.
	 * campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Validation is delegated over this panel's direct child components, so the nested name
		// and phone subpanels are checked through that same call.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
	 * mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {

		// 住所種別コンボボックス
		PropertyUtil.setProperty(request, "jyusyucd", getAddressTypeComboBox().getSelectedCode().getComp_id().getCodeNo());
		// 宛名コンボボックス
		PropertyUtil.setProperty(request, "atenaMode", getAtenaTypeComboBox().getSelectedItem());

		// ラジオボタン「様」
		if (isMessrsRadioButtonSelected()) {
			// Because the buttons share one ButtonGroup, at most one of the three state flags is
			// true. For example, selecting "様" writes messrsState true, externalsState false and
			// othersState false.
			PropertyUtil.setProperty(request, MESSRSSTATE, true);
		} else {
			PropertyUtil.setProperty(request, MESSRSSTATE, false);
		}

		// ラジオボタン「おかり」
		if (isExternalsRadioButtonSelected()) {
			PropertyUtil.setProperty(request, EXTERNALSSTATE, true);
		} else {
			PropertyUtil.setProperty(request, EXTERNALSSTATE, false);
		}

		// ラジオボタン「その他」
		if (isOthersRadioButtonSelected()) {
			PropertyUtil.setProperty(request, OTHERSSTATE, true);
		} else {
			PropertyUtil.setProperty(request, OTHERSSTATE, false);
		}

		// その他テキスト
		PropertyUtil.setProperty(request, "inputKeisyo", getOthersTextField().getText());

		// 備考テキスト
		PropertyUtil.setProperty(request, "bikouText", getBikouTextField().getText());

		// The name and phone subpanels write their own properties into the same request bean.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getAtepNamePanel(), getAtepTelOutputPanel() });

		// The request passed in is filled in place and returned.
		return request;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#
	 * mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T extends Object> T mappingFromResponse(T response) throws IllegalArgumentException {

		// 住所種別コンボボックス
		getAddressTypeComboBox().setSelectedCode((String) PropertyUtil.getProperty(response, "jyusyucd", String.class));
		// 宛名コンボボックス
		getAtenaTypeComboBox().setSelectedItem(PropertyUtil.getProperty(response, "atenaMode", GakseJyusyAtenaMode.class));

		// ラジオボタン「おかり」
		getExternalsRadioButton().setSelected((Boolean) PropertyUtil.getProperty(response, EXTERNALSSTATE, Boolean.class));

		// ラジオボタン「様」
		getMessrsRadioButton().setSelected((Boolean) PropertyUtil.getProperty(response, MESSRSSTATE, Boolean.class));

		// ラジオボタン「その他」
		getOthersRadioButton().setSelected((Boolean) PropertyUtil.getProperty(response, OTHERSSTATE, Boolean.class));

		// In a ButtonGroup, setting a button true selects it and clears the others, while setting
		// the selected button false leaves it selected. The "other" field's enabled state is
		// recomputed after all three radio values are applied.
		isOthersRadioButtonStatus();// その他テキストボックス制御

		// その他テキスト
		if (isOthersRadioButtonSelected()) {
			// The stored honorific text is loaded only when "other" ends up selected. Otherwise
			// the field keeps whatever text it already held.
			getOthersTextField().setText((String) PropertyUtil.getProperty(response, "inputKeisyo", String.class));
		}

		// 備考テキスト
		getBikouTextField().setText((String) PropertyUtil.getProperty(response, "bikouText", String.class));

		// The subpanels read their own properties from the same response bean.
		SwingUtil.mappingComponentsFromResponse(response, new Component[] { getAtepNamePanel(), getAtepTelOutputPanel() });

		return response;
	}

	/**
	 * クリア処理。<br>
	 * クラスコンポーネントの状態をクリアする。
	 */
	@Override
	public void clear() {

		SwingUtil.clearState(getComponents());
		// おかり、様、その他ラジオボタンの状態をクリア。
		getExternalsRadioButton().setSelected(true);
		// After the generic clear, the radios are set back to the default of "おかり" selected.
		getMessrsRadioButton().setSelected(false);
		getOthersRadioButton().setSelected(false);
		// Disables the "other" text field again, since "other" is no longer selected.
		isOthersRadioButtonStatus();
	}
}
