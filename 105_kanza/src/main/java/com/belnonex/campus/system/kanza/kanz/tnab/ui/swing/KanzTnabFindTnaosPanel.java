/*
 * Lays out the stocktaking-order search conditions in one titled panel and copies their values
 * into a request object. The year spinner and the two implementation-state check boxes are always
 * shown. The execution-date range, result combo box and remarks field are shown only while the
 * done box is checked and the not-yet box is clear; the item listeners on both boxes keep this in
 * step through selectVisible. Each input carries a mapping property name, and mappingToRequest
 * hands the panel's components to SwingUtil to fill the request. Components are built lazily by
 * their getters, so creating mainPanel in initialize pulls in every child once.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

/**
 * 資産棚卸オーダ検索条件パネルクラス。
 *
 * KanzTnabFindTnaosPanel
 */
public class KanzTnabFindTnaosPanel extends CPanel implements RequestMapper {

	/**
	 * フィールド serialVersionUID
	 */
	private static final long serialVersionUID = 3529767361755140271L;

	/** 検索条件を格納するパネル */
	private CPanel mainPanel;

	/** 棚卸年度ラベル */
	private CItemLabel tnaYearSarchItemLabel;

	/** 棚卸年度 */
	private YearSpinnerPanel yearSpinnerPanel;

	/** 年度ラベル */
	private CLabel yearSarchLabel;

	/** 実施状態ラベル */
	private CItemLabel tnaJissiItemLabel;

	/** 実施状態ボーダーパネル */
	private ButtonGroupPanel tnaJissiBorderPanel;

	/** 未実施 */
	private CCheckBox tnaJissiMiCheckBox;

	/** 実施済み */
	private CCheckBox tnaJissiSumiCheckBox;

	/** 実施日ラベル */
	private CItemLabel tnaDayItemLabel;

	/** 実施日範囲 */
	private DateTextFieldFromToPanel dateTextFieldFromToPanel;

	/** 結果ラベル */
	private CItemLabel tnaResultItemLabel;

	/** 結果コンボボックス */
	private CodeComboBox tnaResultComboBox;

	/** 備考ラベル */
	private CItemLabel bikouItemLabel;

	/** 備考テキストフィールド */
	private CTextField bikouTextField;

	/**
	 * コンストラクタ。
	 *
	 */
	public KanzTnabFindTnaosPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化処理。
	 *
	 */
	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 924, 45));
		this.add(getMainPanel());
		// Both check boxes start selected, and each listener is added only after
		// setSelected(true), so no event fires during construction. Hiding the detail fields here
		// matches that starting state, where not-yet is checked.
		selectVisible(false);
	}

	/**
	 * メインパネルのgetterメソッド。
	 *
	 * @return CPanel メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			// The width comes from HJConst.PANEL_WIDTH, and the title is set from a message key.
			mainPanel.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH.getIntValue(), 72));
			mainPanel.setTitleLetterMessage("kanztnab.ptitle.outputinfo");
			mainPanel.add(getTnaYearSarchItemLabel());
			mainPanel.add(getYearSpinnerPanel());
			mainPanel.add(getYearSarchLabel());
			mainPanel.add(getTnaJissiItemLabel());
			mainPanel.add(getTnaJissiBorderPanel());
			mainPanel.add(getTnaDayItemLabel());
			mainPanel.add(getDateTextFieldFromToPanel());
			mainPanel.add(getTnaResultItemLabel());
			mainPanel.add(getTnaResultComboBox());
			mainPanel.add(getBikouItemLabel());
			mainPanel.add(getBikouTextField());
		}
		return mainPanel;
	}

	/**
	 * 棚卸年度ラベルのgetterメソッド。
	 *
	 * @return CItemLabel 棚卸年度ラベル
	 */
	protected CItemLabel getTnaYearSarchItemLabel() {
		if (tnaYearSarchItemLabel == null) {
			tnaYearSarchItemLabel = new CItemLabel();
			tnaYearSarchItemLabel.setLocation(new java.awt.Point(6, 15));
			tnaYearSarchItemLabel.setMessage("kanztnab.ilabel.tnanendo");
		}
		return tnaYearSarchItemLabel;
	}

	/**
	 * 棚卸年度スピナーのgetterメソッド。
	 *
	 * @return YearSpinnerPanel 棚卸年度スピナー
	 */
	protected YearSpinnerPanel getYearSpinnerPanel() {
		if (yearSpinnerPanel == null) {
			yearSpinnerPanel = new YearSpinnerPanel();
			// The spinner is named with its item label's text, so the label must already carry its
			// message. getTnaYearSarchItemLabel sets that message when it creates the label.
			yearSpinnerPanel.setName(getTnaYearSarchItemLabel().getText());
			yearSpinnerPanel.setBounds(new Rectangle(93, 15, 51, 21));
			yearSpinnerPanel.setInputRequired(true);
			// The year is required input and maps to the request's "kaikenen" property.
			yearSpinnerPanel.setMappingPropertyName("kaikenen");
		}
		return yearSpinnerPanel;
	}

	/**
	 * 年度ラベルのgetterメソッド。
	 *
	 * @return CLabel 年度ラベル
	 */
	protected CLabel getYearSarchLabel() {
		if (yearSarchLabel == null) {
			yearSarchLabel = new CLabel();
			yearSarchLabel.setBounds(new Rectangle(146, 15, 50, 21));
			yearSarchLabel.setMessage("kanztnab.ilabel.nendo");
		}
		return yearSarchLabel;
	}

	/**
	 * 実施状態ラベルのgetterメソッド。
	 *
	 * @return CItemLabel 実施状態ラベル
	 */
	protected CItemLabel getTnaJissiItemLabel() {
		if (tnaJissiItemLabel == null) {
			tnaJissiItemLabel = new CItemLabel();
			tnaJissiItemLabel.setMessage("kanztnab.ilabel.tnajisi");
			tnaJissiItemLabel.setLocation(new java.awt.Point(6, 42));
		}
		return tnaJissiItemLabel;
	}

	/**
	 * 実施状態ボーダーパネルのgetterメソッド。
	 *
	 * @return ButtonGroupPanel 実施状態ボーダーパネル
	 */
	protected ButtonGroupPanel getTnaJissiBorderPanel() {
		if (tnaJissiBorderPanel == null) {
			tnaJissiBorderPanel = new ButtonGroupPanel();
			tnaJissiBorderPanel.setBounds(new Rectangle(93, 42, 201, 21));
			tnaJissiBorderPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			tnaJissiBorderPanel.add(getTnaJissiMiCheckBox());
			tnaJissiBorderPanel.add(getTnaJissiSumiCheckBox());
			// The group as a whole is required and is named after the implementation-state label's
			// text.
			tnaJissiBorderPanel.setInputRequired(true);
			// The border panel is built after both boxes, so each box's listener can reach the
			// other box through its getter. That getter returns the cached instance.
			tnaJissiBorderPanel.setName(getTnaJissiItemLabel().getText());
		}

		return tnaJissiBorderPanel;
	}

	/**
	 * 未実施チェックボックスのgetterメソッド。
	 *
	 * @return CCheckBox 未実施チェックボックス
	 */
	protected CCheckBox getTnaJissiMiCheckBox() {
		if (tnaJissiMiCheckBox == null) {
			tnaJissiMiCheckBox = new CCheckBox();
			tnaJissiMiCheckBox.setBounds(
				new Rectangle(
					HJConst.TOGGLEBUTTON_X.getIntValue(),
					3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
					15));
			// The caption is the name of KubunKanza.TNAJISKN_TANAMI.
			tnaJissiMiCheckBox.setMessage(KubunKanza.TNAJISKN_TANAMI.getName());
			tnaJissiMiCheckBox.setMappingPropertyName("tnajsimi");
			tnaJissiMiCheckBox.setCheckedValue(KubunKanza.TNAJISKN_TANAMI.getValue());
			// When the box is checked, it maps TNAJISKN_TANAMI's value to "tnajsimi". When it is
			// unchecked, it maps null, so clearing the box leaves that property with no filter
			// value.
			tnaJissiMiCheckBox.setUncheckedValue(null);
			tnaJissiMiCheckBox.setSelected(true);
			tnaJissiMiCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// Checking this box always hides the detail fields. Clearing it shows them only if the
			// done box is checked. For example, with both boxes checked, clearing this one shows
			// the fields; with only this box checked, clearing it leaves both clear and the fields
			// stay hidden.
			tnaJissiMiCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (tnaJissiMiCheckBox.isSelected()) {
						selectVisible(false);
					} else {
						// 実施済みチェックボックスにチェックが入っている場合のみ表示する
						if (getTnaJissiSumiCheckBox().isSelected()) {
							selectVisible(true);
						}
					}
				}
			});
		}
		return tnaJissiMiCheckBox;
	}

	/**
	 * 実施済みチェックボックスのgetterメソッド。
	 *
	 * @return CCheckBox 実施済みチェックボックス
	 */
	protected CCheckBox getTnaJissiSumiCheckBox() {
		if (tnaJissiSumiCheckBox == null) {
			tnaJissiSumiCheckBox = new CCheckBox();
			tnaJissiSumiCheckBox.setBounds(
				new Rectangle(
					HJConst.TOGGLEBUTTON_X2_12.getIntValue(),
					3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
					15));
			tnaJissiSumiCheckBox.setMessage(KubunKanza.TNAJISKN_TANAZUMI.getName());
			tnaJissiSumiCheckBox.setMappingPropertyName("tnajsizumi");
			tnaJissiSumiCheckBox.setCheckedValue(KubunKanza.TNAJISKN_TANAZUMI.getValue());
			// When checked, this box maps TNAJISKN_TANAZUMI's value to "tnajsizumi"; when
			// unchecked, it maps null.
			tnaJissiSumiCheckBox.setUncheckedValue(null);
			tnaJissiSumiCheckBox.setSelected(true);
			tnaJissiSumiCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// This listener mirrors the not-yet listener. Clearing this box always hides the
			// details, and checking it shows them only when the not-yet box is clear. Together the
			// two listeners keep the fields visible only while done is checked and not-yet is not.
			tnaJissiSumiCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (tnaJissiSumiCheckBox.isSelected()) {
						// 未実施チェックボックスにチェックが入っていない場合のみ
						if (!getTnaJissiMiCheckBox().isSelected()) {
							selectVisible(true);
						}
					} else {
						selectVisible(false);
					}
				}
			});
		}
		return tnaJissiSumiCheckBox;
	}

	/**
	 * 実施状態のcheckBoxが実施済の場合
	 * 実施日、結果、備考など非表示部分の表示。
	 *
	 * @param visible 表示フラグ
	 */
	protected void selectVisible(boolean visible) {
		// Shows or hides the six detail components together: the date, result and remarks labels
		// and their inputs. The year and state inputs are never touched here.
		getTnaDayItemLabel().setVisible(visible);
		getDateTextFieldFromToPanel().setVisible(visible);
		getTnaResultItemLabel().setVisible(visible);
		getTnaResultComboBox().setVisible(visible);
		getBikouItemLabel().setVisible(visible);
		getBikouTextField().setVisible(visible);
	}

	/**
	 * 実施日ラベルのgetterメソッド。
	 *
	 * @return CItemLabel 　実施日ラベル
	 */
	protected CItemLabel getTnaDayItemLabel() {
		if (tnaDayItemLabel == null) {
			tnaDayItemLabel = new CItemLabel();
			tnaDayItemLabel.setMessage("kanztnab.ilabel.tnady");
			// The detail fields sit in the columns from x = 315 on, to the right of the
			// always-visible year and state inputs.
			tnaDayItemLabel.setLocation(new java.awt.Point(315, 15));
		}
		return tnaDayItemLabel;
	}

	/**
	 * 実施日のgetterメソッド。
	 *
	 * @return DateTextFieldFromToPanel 　実施日コンポーネント
	 */
	protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
		if (dateTextFieldFromToPanel == null) {
			dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			dateTextFieldFromToPanel.setBounds(new Rectangle(402, 15, 201, 21));
			// The date range maps its two ends to "tnaorsdyFrom" and "tnaorsdyTo".
			dateTextFieldFromToPanel.setMappingPropertyNameFromDate("tnaorsdyFrom");
			dateTextFieldFromToPanel.setMappingPropertyNameToDate("tnaorsdyTo");
			// The era type comes from UNYOU_KANZAI, as it does for the extended-search panel in
			// the tab pane.
			dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
			dateTextFieldFromToPanel.setName(getTnaDayItemLabel().getText());
			// The from and to names are built by formatting their message keys with the date
			// label's text as the single argument.
			dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kanztnab.datetextfieldfromtopanel.label.from", new Object[]{getTnaDayItemLabel().getText()}));
			dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanztnab.datetextfieldfromtopanel.label.to", new Object[]{getTnaDayItemLabel().getText()}));
		}
		return dateTextFieldFromToPanel;
	}

	/**
	 * 結果ラベルのgetterメソッド。
	 *
	 * @return CItemLabel 結果ラベル
	 */
	protected CItemLabel getTnaResultItemLabel() {
		if (tnaResultItemLabel == null) {
			tnaResultItemLabel = new CItemLabel();
			tnaResultItemLabel.setMessage("kanztnab.ilabel.tnakeka");
			tnaResultItemLabel.setLocation(new java.awt.Point(315, 42));
		}
		return tnaResultItemLabel;
	}

	/**
	 * 結果コンボボックスのgetterメソッド。
	 *
	 * @return CodeComboBox 結果コンボボックス
	 */
	protected CodeComboBox getTnaResultComboBox() {
		if (tnaResultComboBox == null) {
			tnaResultComboBox = new CodeComboBox();
			tnaResultComboBox.setLocation(new java.awt.Point(402, 42));
			// The combo box's width and height come from the HJConst values for combo width and
			// input height, not from literal pixels.
			tnaResultComboBox.setSize(new java.awt.Dimension(
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()
			));
			// Items come from code category KubunKanza.CODE_TNAKKA, with an empty first item
			// displayed. The selection maps to "tnakkacd".
			tnaResultComboBox.setCodeCategory(KubunKanza.CODE_TNAKKA);
			tnaResultComboBox.setDisplayFirstEmptyItem(true);
			tnaResultComboBox.setMappingPropertyName("tnakkacd");
			tnaResultComboBox.setName(getTnaResultItemLabel().getText());
		}
		return tnaResultComboBox;
	}

	/**
	 * 備考ラベルのgetterメソッド。
	 *
	 * @return CItemLabel 備考ラベル
	 */
	protected CItemLabel getBikouItemLabel() {
		if (bikouItemLabel == null) {
			bikouItemLabel = new CItemLabel();
			bikouItemLabel.setMessage("kanztnab.ilabel.tnaosrmk");
			bikouItemLabel.setLocation(new java.awt.Point(624, 15));
		}
		return bikouItemLabel;
	}

	/**
	 * 備考テキストフィールドのgetterメソッド。
	 *
	 * @return CTextField 備考テキストフィールド
	 */
	protected CTextField getBikouTextField() {
		if (bikouTextField == null) {
			bikouTextField = new CTextField();
			bikouTextField.setBounds(new Rectangle(711, 15, 201, 21));
			// The remarks value maps to the request's "tnaosrmk" property, and kanji input mode is
			// turned on for this field.
			bikouTextField.setMappingPropertyName("tnaosrmk");
			bikouTextField.setKanjiInputMode(true);
			bikouTextField.setName(getBikouItemLabel().getText());
		}
		return bikouTextField;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes this panel's components to SwingUtil.mappingComponentsToRequest and casts its
		// result back to the caller's type; initialize adds only mainPanel to this panel. Each
		// input contributes its value under the property name set in its getter.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

}
