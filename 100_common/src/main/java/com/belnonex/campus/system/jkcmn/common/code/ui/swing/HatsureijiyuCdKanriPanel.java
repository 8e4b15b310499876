/*
 * Lets a user view and edit the cdkan fields of a Code on one tab: a required KubunComboBox for
 * cdkan01, a text field for cdkan03, a KubunComboBox for cdkan04 and a checkbox for cdkan05, each
 * bound to its property by setMappingPropertyName. SwingUtil copies values in both directions
 * between the panel's child components and a bean, using that binding. mappingFromResponse fills
 * the components and then records a snapshot of them, which isChanged later compares with a fresh
 * snapshot. Choosing a value in the cdkan01 box turns the other inputs on or off and clears the
 * ones it turns off.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 発令事由コード管理パネル<br>
 * 
 */
public class HatsureijiyuCdKanriPanel extends CTabPanel
		implements StateClearable, RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/**  */
	private static final long serialVersionUID = 5804467422288610051L;
	/** ロガー */
	private static final Logger logger = Logger.getLogger(HatsureijiyuCdKanriPanel.class);
	/** 状態変更チェッカ */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	private CItemLabel cdkan01Label;
	private CItemLabel cdkan02Label;
	private CItemLabel cdkan03Label;
	private CItemLabel cdkan04Label;
	private CItemLabel cdkan05Label;
	/**
	 * Its selection decides which of the cdkan03, cdkan04 and cdkan05 inputs are enabled, through
	 * the item listener set up in getHatsureiknComboBox.
	 */
	private KubunComboBox hatsureiknComboBox;
	private KubunComboBox hatsureisyosaiknComboBox;
	private CTextField shikyuritsuTextField;
	private KubunComboBox kyusyokuknComboBox;
	private CCheckBox sashihikiCheckBox;

	/**
	 * コンストラクタです。
	 */
	public HatsureijiyuCdKanriPanel() {

		initialize();
	}

	/**
	 * コンポーネントの初期化を行います。
	 */
	private void initialize() {

		// Labels are built before any getter below is called, because each getter copies its
		// label's text into setName; calling a getter first would dereference a null label.
		cdkan05Label = new CItemLabel();
		cdkan05Label.setBounds(new Rectangle(6, 87, 91, 21));
		cdkan05Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsureijiyu.cdkan_05")); // コード管理５
		cdkan04Label = new CItemLabel();
		cdkan04Label.setBounds(new Rectangle(6, 60, 91, 21));
		cdkan04Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsureijiyu.cdkan_04")); // コード管理４
		cdkan03Label = new CItemLabel();
		cdkan03Label.setBounds(new Rectangle(6, 33, 91, 21));
		cdkan03Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsureijiyu.cdkan_03")); // コード管理３
		cdkan02Label = new CItemLabel();
		cdkan02Label.setBounds(new Rectangle(6, 33, 91, 21));
		cdkan02Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsureijiyu.cdkan_02")); // コード管理２
		cdkan01Label = new CItemLabel();
		cdkan01Label.setBounds(new Rectangle(6, 6, 91, 21));
		cdkan01Label.setText(MessageManager.getMessage("cmstcodu.ilabel.hatsureijiyu.cdkan_01")); // コード管理１
		this.setSize(new Dimension(922, 120));
		this.add(cdkan01Label, null);
		this.add(cdkan03Label, null);
		this.add(cdkan04Label, null);
		this.add(cdkan05Label, null);
		// The lazy getters create and configure each input on first call, and only components
		// added to this panel reach SwingUtil through getComponents().
		this.add(getHatsureiknComboBox(), null);
		this.add(getShikyuritsuTextField(), null);
		this.add(getKyusyokuknComboBox(), null);
		this.add(getSashihikiCheckBox(), null);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Each child component writes its value into the bean property named by its mapping
		// property name, and the same bean is handed back to the caller.
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		return request;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// レスポンスのマッピング
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// The baseline is read back from the components rather than taken from the response, so it
		// goes through the same component-to-bean conversion as later isChanged snapshots; for
		// example, an unchecked cdkan05 box is null on both sides.
		Code presentCode = this.getPresentCode();
		// A new checker replaces the getNull() placeholder on every load, so changes are measured
		// from the most recently mapped response.
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		// Only these five properties are compared; other Code properties never count as a change.
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01", "cdkan02", "cdkan03", "cdkan04", "cdkan05" });
		stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {

		// A new snapshot from the current component values, compared once for the debug log and
		// once for the return value.
		Code presentCode = this.getPresentCode();
		logger.debug("発令事由コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));

		return stateChangedChecker.isChanged(presentCode);
	}

	/**
	 * 現在の状態のCodeをとります。
	 *
	 * @return Code 現在状態のCode
	 */
	public Code getPresentCode() {

		// A new Code on every call, so the baseline stored by mappingFromResponse is not altered
		// by later snapshots.
		Code code = new Code();
		this.mappingToRequest(code);

		return code;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;
		// Starts true and ANDs in the single check, so the result is exactly what verifyStates
		// returns for the child components.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}

	/**
	 * This method initializes hatsureiknComboBox
	 * 
	 * @return KubunComboBox
	 */
	private KubunComboBox getHatsureiknComboBox() {

		if (hatsureiknComboBox == null) {
			hatsureiknComboBox = new KubunComboBox();
			hatsureiknComboBox.setBounds(new Rectangle(103, 6, 174, 21));
			hatsureiknComboBox.setKubunCategory(KubunJkcmnCategory.JIREI);
			// A blank first item lets the box show no selection, and setInputRequired marks this
			// box as one that must be filled.
			hatsureiknComboBox.setDisplayFirstEmptyItem(true);
			hatsureiknComboBox.setName(cdkan01Label.getText());
			hatsureiknComboBox.setMappingPropertyName("cdkan01");
			hatsureiknComboBox.setInputRequired(true);
			// Swing fires itemStateChanged for both the deselected old item and the selected new
			// one, so both handlers can run twice per change; each reads only the current
			// selection, so the second run gives the same result.
			hatsureiknComboBox.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {

					changeHatsureisyosaiknComboBox();
					changeKyusyokuknComboBox();
				}
			});

			// Registers the box with the panel's input-checked components.
			this.addInputCheckedComponents(hatsureiknComboBox);
		}
		return hatsureiknComboBox;
	}

	/**
	 * 発令大区分コンボボックスの値に応じて、発令小区分コンボボックス、選択可能データを変更します。
	 */
	protected void changeHatsureisyosaiknComboBox() {

		// デフォルト動作なし
	}

	/**
	 * This method initializes hatsureisyosaiknComboBox
	 * 
	 * @return KubunComboBox
	 */
	private KubunComboBox getHatsureisyosaiknComboBox() {

		if (hatsureisyosaiknComboBox == null) {
			hatsureisyosaiknComboBox = new KubunComboBox();
			hatsureisyosaiknComboBox.setBounds(new Rectangle(90, 33, 174, 21));
			hatsureisyosaiknComboBox.setKubunCategory(KubunJkcmnCategory.CHOKAI);
			hatsureisyosaiknComboBox.setDisplayFirstEmptyItem(true);
			hatsureisyosaiknComboBox.setName(cdkan02Label.getText());
			hatsureisyosaiknComboBox.setMappingPropertyName("cdkan02");
			hatsureisyosaiknComboBox.setInputRequired(true);

			this.addInputCheckedComponents(hatsureisyosaiknComboBox);
			// Created disabled after being registered for input checks.
			hatsureisyosaiknComboBox.setEnabled(false);
		}
		return hatsureisyosaiknComboBox;
	}

	/**
	 * 発令区分コンボボックスの値に応じて、休職区分コンボボックス、支給率、差引フラグの入力可否を設定します。
	 */
	protected void changeKyusyokuknComboBox() {

		// 発令大区分が[休職]の場合は、休職区分コンボボックスと差引チェックボックスを入力可にする、そうでない場合は不可とする
		if (KubunJkcmn.JIREI_KYUSYOKU.valueEquals(getHatsureiknComboBox().getSelectedKubun().getValue())) {
			getKyusyokuknComboBox().setEnabled(true);
			getSashihikiCheckBox().setEnabled(true);
		} else {
			// Cleared before disabling, so a value picked while the field was enabled does not
			// stay in the component and get mapped to cdkan04 or cdkan05.
			getKyusyokuknComboBox().clear();
			getKyusyokuknComboBox().setEnabled(false);
			getSashihikiCheckBox().clear();
			getSashihikiCheckBox().setEnabled(false);
		}

		// 発令大区分が休職又は[懲戒(現給)]、[懲戒(定昇)]の場合は
		// 支給率テキストボックスを入力可にする、そうでない場合は不可とする
		if (KubunJkcmn.JIREI_KYUSYOKU.valueEquals(getHatsureiknComboBox().getSelectedKubun().getValue())
				|| KubunJkcmn.JIREI_CHOKAI_GENKYU.valueEquals(getHatsureiknComboBox().getSelectedKubun().getValue())
				|| KubunJkcmn.JIREI_CHOKAI_TEISYOKU.valueEquals(getHatsureiknComboBox().getSelectedKubun().getValue())) {

			// Worked cases: JIREI_KYUSYOKU enables all three inputs; JIREI_CHOKAI_GENKYU or
			// JIREI_CHOKAI_TEISYOKU enables only this text field, while the block above has
			// cleared and disabled cdkan04 and cdkan05; any other value leaves all three cleared
			// and disabled.
			getShikyuritsuTextField().setEnabled(true);

		} else {
			getShikyuritsuTextField().clear();
			getShikyuritsuTextField().setEnabled(false);

		}
	}

	/**
	 * This method initializes shikyuritsuTextField
	 * 
	 * @return CTextField
	 */
	private CTextField getShikyuritsuTextField() {

		if (shikyuritsuTextField == null) {
			shikyuritsuTextField = new CTextField();
			shikyuritsuTextField.setBounds(new Rectangle(103, 33, 50, 21));
			shikyuritsuTextField.setAsciiInputMode(true);
			shikyuritsuTextField.setName(cdkan03Label.getText());
			// Bound to cdkan03, one of the properties the change checker compares.
			shikyuritsuTextField.setMappingPropertyName("cdkan03");
		}
		return shikyuritsuTextField;
	}

	/**
	 * This method initializes kyusyokuknComboBox
	 * 
	 * @return KubunComboBox
	 */
	private KubunComboBox getKyusyokuknComboBox() {

		if (kyusyokuknComboBox == null) {
			kyusyokuknComboBox = new KubunComboBox();
			// Optional, with a blank first item, and cleared by changeKyusyokuknComboBox whenever
			// the cdkan01 selection is not JIREI_KYUSYOKU.
			kyusyokuknComboBox.setBounds(new Rectangle(103, 60, 81, 21));
			kyusyokuknComboBox.setKubunCategory(KubunJkcmnCategory.KYUSYOKU);
			kyusyokuknComboBox.setDisplayFirstEmptyItem(true);
			kyusyokuknComboBox.setName(cdkan04Label.getText());
			kyusyokuknComboBox.setMappingPropertyName("cdkan04");
		}
		return kyusyokuknComboBox;
	}

	/**
	 * This method initializes sashihikiCheckBox
	 * 
	 * @return CCheckBox
	 */
	private CCheckBox getSashihikiCheckBox() {

		if (sashihikiCheckBox == null) {
			sashihikiCheckBox = new CCheckBox();
			sashihikiCheckBox.setBounds(new Rectangle(103, 87, 21, 21));
			sashihikiCheckBox.setName(cdkan05Label.getText());
			sashihikiCheckBox.setMappingPropertyName("cdkan05");
			// Checked maps to the FLAG_ON value and unchecked to null, so cdkan05 holds either
			// that value or nothing.
			sashihikiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			sashihikiCheckBox.setUncheckedValue(null);
		}
		return sashihikiCheckBox;
	}
}
