/*
 * Builds a two-tab Swing screen for this report. The first tab collects the conditions: kaikenen,
 * skmnthkn, budget numbers, mobun levels, break key and print settings. The second tab shows a
 * print preview and is enabled only after a print call returns. Every component is created lazily
 * by its getter and cached in a field, so the constructor builds the whole tree through
 * getBodyTabbedPane. Property changes from the ysntkecd panel rebuild the dependent lists, and
 * changes from the mobun panel rebuild the break keys. Printing verifies, confirms, maps the
 * components into a ZbskMznpRequest, adds derived fields and calls ZbskMznpAppService.
 */
package com.belnonex.campus.system.kaike.zbsk.mznp.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunTableData;
import com.belnonex.campus.system.kaike.zbsk.mznp.app.ZbskMznpAppService;
import com.belnonex.campus.system.kaike.zbsk.mznp.bean.ZbskMznpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** 
 * 目的別前年対比表アプリケーションパネルクラス
 *
 */
public class ZbskMznpPanel extends HojnExtractConPreservePanel implements StateVerifiable, PropertyChangeListener{
	private static final long serialVersionUID = -2609620082545881719L;

	/**
	 * Used only by printButtonAction, to record an exception thrown while printing.
	 */
	private static final Logger logger = Logger.getLogger(ZbskMznpPanel.class);
	
	/*
	 * 主なコンポーネント一覧
	 */
	private CTabbedPane bodyTabbedPane;
	/**
	 * Condition tab; verify passes its direct children to SwingUtil.verifyStates, so a component
	 * must be added here, directly or inside a child, to be checked.
	 */
	private CPanel printConditionPanel;
	private CPanel kaikeBaseInfoConBorderPanel;
	/**
	 * Source of kaisyocd and ysntkecd for every dependent list; this panel is registered as its
	 * property change listener.
	 */
	private YsntkecdComPanel conYsntkecdComPanel;
	private CItemLabel kaikenenConItemLabel;
	/**
	 * Its year is the kaikenen used for every list build and for the request; each change is
	 * pushed into conYsntkecdComPanel.
	 */
	private YearSpinnerPanel kaikenenConSpinner;
	private CLabel nendoConLabel;
	private CItemLabel skmnthknConItemLabel;
	private KubunComboBox skmnthknConComboBox;
	private CLabel toConLabel;
	private CItemLabel jisekyenConLabel;
	private CPanel jisekyenConCheckBoxPanel;
	/**
	 * Mapped as jisekyenFlag; when it is checked, printZbskMznpList also sets taisyokn to
	 * TAIHTIKN_YES.
	 */
	private CCheckBox jisekyenConCheckBox;
	private CItemLabel taisyoYosanConItemLabel;
	/**
	 * Budget numbers listed for kaikenen itself.
	 */
	private MoysnNoComboBox taisyoYosanConComboBox;
	private CItemLabel jsktkiknConItemLabel;
	/**
	 * Radio group whose choice decides how printZbskMznpList fills lastSkmnthkn.
	 */
	private ExclusiveButtonGroupPanel jsktkiknConPanel;
	private KubunRadioButton siteitukiConRadioButton;
	private KubunRadioButton nendomatuConRadioButton;
	private CItemLabel lastYosanConItemLabel;
	/**
	 * Budget numbers listed for the year before kaikenen.
	 */
	private MoysnNoComboBox lastYosanConComboBox;
	private CPanel mobunInfoConBorderPanel;
	/**
	 * Supplies the mobun rows that rebuildBreakComboBoxList turns into break key items.
	 */
	private MobunPanel conMobunPanel;
	private BreakPanel breakPanel;
	private PrintPanel printPanel;
	private CButton clearButton;
	private CButton printButton;
	/**
	 * Result tab; it stays disabled until a print call returns, and clear disables it again.
	 */
	private PrintPreviewPanel printPreviewPanel;

	/**
	 * コンストラクタ
	 */
	public ZbskMznpPanel(){
		super();
		// Building the tab pane here creates every condition component through the lazy getters,
		// in the order they are added.
		initialize();
	}
	
	/**
	 * 画面の初期化行います。
	 */
	protected void initialize(){
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getBodyTabbedPane(), null);
	}
	
	/*
	 * 以下、コンポーネント生成
	 */
	/**
	 * 条件指定と印刷結果を並べて表示するタブペインで表示するコンポーネントを生成して取得します。
	 * @return TabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane(){
		// On the first call this builds the pane and both tabs, and later calls return the cached
		// instance; every getter below follows the same pattern.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(
					HJConst.LOCATION_X.getIntValue(),
					HJConst.LOCATION_Y.getIntValue(), 
					HJConst.SPRITPANE_WIDTH.getIntValue(), 
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			
			bodyTabbedPane.addTab("zbskmznp.tabtitle.condition", getPrintConditionPanel());
			bodyTabbedPane.addTab("zbskmznp.tabtitle.result", getPrintPreviewPanel());
			// The result tab starts disabled, so the preview cannot be opened before
			// printButtonAction has filled it.
			bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return bodyTabbedPane;
	}
	
	/**
	 * 条件指定タブで表示するコンポーネントを生成して取得します。
	 * @return Panel
	 */
	protected CPanel getPrintConditionPanel(){
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);
			// This is the first call that reaches getConYsntkecdComPanel, which in turn forces the
			// kaikenen spinner to exist because it needs the year.
			printConditionPanel.add(getKaikeBaseInfoConBorderPanel(), null);
			printConditionPanel.add(getMobunInfoConBorderPanel(), null);
			printConditionPanel.add(getBreakPanel(), null);
			printConditionPanel.add(getPrintPanel(), null);
			printConditionPanel.add(getClearButton(), null);
			printConditionPanel.add(getPrintButton(), null);
		}
		return printConditionPanel;
	}
	
	/**
	 * 会計基本情報に関する戦術指定値(ボーダーパネル)を生成して取得します。
	 * @return CPanel
	 */
	protected CPanel getKaikeBaseInfoConBorderPanel(){
		if (kaikeBaseInfoConBorderPanel == null) {
			kaikeBaseInfoConBorderPanel = new CPanel();
			kaikeBaseInfoConBorderPanel.setBounds(
					new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
			kaikeBaseInfoConBorderPanel.setTitleLetterMessage("zbskmznp.ptitle.kaikebaseinfo");
			/*
			 * 以下、各コンポーネントを配置します。
			 */
			kaikeBaseInfoConBorderPanel.add(getConYsntkecdComPanel(), null);
			kaikeBaseInfoConBorderPanel.add(getKaikenenConItemLabel(), null);
			kaikeBaseInfoConBorderPanel.add(getKaikenenConSpinner(), null);
			kaikeBaseInfoConBorderPanel.add(getNendoConLabel(), null);
			kaikeBaseInfoConBorderPanel.add(getSkmnthknConItemLabel(), null);
			kaikeBaseInfoConBorderPanel.add(getSkmnthknConComboBox(), null);
			kaikeBaseInfoConBorderPanel.add(getToConLabel(), null);
			kaikeBaseInfoConBorderPanel.add(getJisekyenConLabel(), null);
			kaikeBaseInfoConBorderPanel.add(getJisekyenConCheckBoxPanel(), null);
			kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConItemLabel(), null);
			kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConComboBox(), null);
			kaikeBaseInfoConBorderPanel.add(getJsktkiknConItemLabel(), null);
			kaikeBaseInfoConBorderPanel.add(getJsktkiknConPanel(), null);
			kaikeBaseInfoConBorderPanel.add(getLastYosanConItemLabel(), null);
			kaikeBaseInfoConBorderPanel.add(getLastYosanConComboBox(), null);
		}
		return kaikeBaseInfoConBorderPanel;
	}
	
	/**
	 * 予算科目コンボ セット済みのパネルを取得します。
	 * @return 予算科目(IV,コンボ)パネル
	 */
	protected YsntkecdComPanel getConYsntkecdComPanel(){
		if (conYsntkecdComPanel == null) {
			// The field is assigned before the calls below, so any re-entrant call to this getter
			// during setup gets this same instance and does not create a second one.
			conYsntkecdComPanel = new YsntkecdComPanel(KubunCommon.SYSTEM_KK);
			conYsntkecdComPanel.setLocation(new Point(6, 15));
			conYsntkecdComPanel.setUseConditionPanel(true);
			conYsntkecdComPanel.setInputRequired(true);
			// The listener is registered before setKaikenen, so any ysntkecd change that call
			// fires already reaches propertyChange.
			conYsntkecdComPanel.addPropertyChangeListener(this);
			//処理年度指定
			conYsntkecdComPanel.setKaikenen(getInputedKaikenen());
		}
		return conYsntkecdComPanel;
	}
	
	/**
	 * 会計年度のラベルを生成して取得します。
	 * @return CItemLabel
	 */
	protected CItemLabel getKaikenenConItemLabel(){
		if (kaikenenConItemLabel == null) {
			kaikenenConItemLabel = new CItemLabel();
			kaikenenConItemLabel.setLocation(new Point(6, 69));
			kaikenenConItemLabel.setMessage("zbskmznp.ilabel.kaikenen");
		}
		return kaikenenConItemLabel;
	}
	
	/**
	 * 年を指定するコンポーネントを生成して取得します。
	 * @return YearSpinnerPanel
	 */
	protected YearSpinnerPanel getKaikenenConSpinner(){
		if (kaikenenConSpinner == null) {
			kaikenenConSpinner = new YearSpinnerPanel();
			kaikenenConSpinner.setLocation(new Point(93, 69));
			kaikenenConSpinner.setInputRequired(true);
			kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// setYear runs before the listeners are attached, so loading the user's default
			// kaikenen here does not trigger kaikenenChangedAction.
			kaikenenConSpinner.setYear(UserManager.get().getEnv()
					.getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
			kaikenenConSpinner.setMappingPropertyName("kaikenen");
			// The name is taken from the label text, so the label getter creates the label first
			// if needed; the same holds for the other combos below.
			kaikenenConSpinner.setName(getKaikenenConItemLabel().getText());
			// Both listeners call kaikenenChangedAction, so a year typed into the field is applied
			// when focus leaves it, not only through spinner changes.
			kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {

				@Override
				public void stateChanged(ChangeEvent e) {
					kaikenenChangedAction();
				}
			});
			kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					kaikenenChangedAction();
				}
			});
		}
		return kaikenenConSpinner;
	}
	
	/**
	 * '年度'の文言を表示するラベルを生成して取得します。
	 * @return CLabel
	 */
	protected CLabel getNendoConLabel(){
		if (nendoConLabel == null) {
			nendoConLabel = new CLabel();
			nendoConLabel.setBounds(new Rectangle(146, 69, 30, 21));
			nendoConLabel.setMessage("zbskmznp.label.nendo");
		}
		return nendoConLabel;
	}
	
	/**
	 * 精算年度の見出しを生成して取得します。
	 * @return CItemLabel
	 */
	protected CItemLabel getSkmnthknConItemLabel(){
		if (skmnthknConItemLabel == null) {
			skmnthknConItemLabel = new CItemLabel();
			skmnthknConItemLabel.setLocation(new Point(6, 96));
			skmnthknConItemLabel.setMessage("zbskmznp.ilabel.skmnthkn");
		}
		return skmnthknConItemLabel;
	}
	
	/**
	 * 精算年度コンボを生成し取得します。
	 * @return KubunComboBox
	 */
	protected KubunComboBox getSkmnthknConComboBox(){
		if (skmnthknConComboBox == null) {
			skmnthknConComboBox = new KubunComboBox();
			skmnthknConComboBox.setBounds(
					new Rectangle(93, 96, HJConst.COMBO_WIDTH_10.getIntValue(), 
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			skmnthknConComboBox.setInputRequired(true);
			// The filter rejects SKMNTHKN_KSZAN, so that entry never appears in this combo.
			skmnthknConComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, 
					new ZbskMznpSkmnthknFilter());
			skmnthknConComboBox.setMappingPropertyName("skmnthkn");
			skmnthknConComboBox.setName(getSkmnthknConItemLabel().getText());
			// This calls back into this getter, which returns the field assigned above, so there
			// is no recursion; an initial choice is set only when getDnpsimkn finds one.
			setSelectedInitValueToSkmnthkn();
		}
		return skmnthknConComboBox;
	}
	
	/**
	 * '～'の文言を表示するラベルを生成し取得します。
	 * @return CLabel
	 */
	protected CLabel getToConLabel(){
		if (toConLabel == null) {
			toConLabel = new CLabel();
			toConLabel.setBounds(new Rectangle(247, 96, 50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			toConLabel.setMessage("zbskmznp.label.made");
		}
		return toConLabel;
	}
	
	/**
	 * ｢実績見込｣の見出しを生成し取得します。
	 * @return CItemLabel
	 */
	protected CItemLabel getJisekyenConLabel(){
		if (jisekyenConLabel == null) {
			jisekyenConLabel = new CItemLabel();
			jisekyenConLabel.setLocation(new Point(6, 123));
			jisekyenConLabel.setMessage("zbskmznp.ilabel.jisekyen");
		}
		return jisekyenConLabel;
	}
	
	/**
	 * 実績見込 仮執行分のパネルを生成し取得します。
	 * @return CPanel
	 */
	protected CPanel getJisekyenConCheckBoxPanel(){
		if (jisekyenConCheckBoxPanel == null) {
			jisekyenConCheckBoxPanel = new CPanel();
			jisekyenConCheckBoxPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
			jisekyenConCheckBoxPanel.setBounds(new Rectangle(93, 123, 201, 21));
			jisekyenConCheckBoxPanel.add(getJisekyenConCheckBox(), null);
		}
		return jisekyenConCheckBoxPanel;
	}
	
	/**
	 * 実績見込 仮執行分のチェックボックスを生成し取得します。
	 * @return CCheckBox
	 */
	protected CCheckBox getJisekyenConCheckBox(){
		if (jisekyenConCheckBox == null) {
			jisekyenConCheckBox = new CCheckBox();
			jisekyenConCheckBox.setBounds(new Rectangle(1, 1, 150, 19));
			jisekyenConCheckBox.setMessage("zbskmznp.label.karisikko");
			jisekyenConCheckBox.setMappingPropertyName("jisekyenFlag");
			// Checked by default, and clear restores that state; mapping yields true when the box
			// is checked and false when it is not.
			jisekyenConCheckBox.setSelected(true);
			jisekyenConCheckBox.setCheckedValue(true);
			jisekyenConCheckBox.setUncheckedValue(false);
		}
		return jisekyenConCheckBox;
	}
	
	/**
	 * 対象予算の見出しを生成し取得します。
	 * @return CItemLabel
	 */
	protected CItemLabel getTaisyoYosanConItemLabel(){
		if (taisyoYosanConItemLabel == null) {
			taisyoYosanConItemLabel = new CItemLabel();
			taisyoYosanConItemLabel.setLocation(new Point(6, 150));
			taisyoYosanConItemLabel.setMessage("zbskmznp.ilabel.taisyoyosan");
		}
		return taisyoYosanConItemLabel;
	}
	
	/**
	 * 対象予算コンボを生成し取得します。
	 * @return MoysnNoComboBox
	 */
	protected MoysnNoComboBox getTaisyoYosanConComboBox(){
		if (taisyoYosanConComboBox == null) {
			taisyoYosanConComboBox = new MoysnNoComboBox();
			taisyoYosanConComboBox.setBounds(
					new Rectangle(93, 150, HJConst.COMBO_WIDTH_3.getIntValue(), 
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			//ブランク項目追加 対象履歴番号の未指定を可能にする
			taisyoYosanConComboBox.setDisplayFirstEmptyItem(true);
			taisyoYosanConComboBox.setName(getTaisyoYosanConItemLabel().getText());
			// The list depends on kaisyocd, ysntkecd and kaikenen; propertyChange rebuilds it
			// whenever ysntkecd changes.
			taisyoYosanConComboBox.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
		}
		return taisyoYosanConComboBox;
	}
	
	/**
	 * 実績期間の見出しを生成し取得します。
	 * @return CItemLabel
	 */
	protected CItemLabel getJsktkiknConItemLabel(){
		if (jsktkiknConItemLabel == null) {
			jsktkiknConItemLabel = new CItemLabel();
			jsktkiknConItemLabel.setLocation(new Point(6, 177));
			jsktkiknConItemLabel.setMessage("zbskmznp.ilabel.jsktkikn");
		}
		return jsktkiknConItemLabel;
	}
	
	/**
	 * 実績期間に関するラジオボタンを生成し取得します。
	 * @return JsktkiknConPanel
	 */
	protected ExclusiveButtonGroupPanel getJsktkiknConPanel(){
		if (jsktkiknConPanel == null) {
			jsktkiknConPanel = new ExclusiveButtonGroupPanel();
			jsktkiknConPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			jsktkiknConPanel.setBounds(new Rectangle(93, 177, 201, 21));
			jsktkiknConPanel.add(getSiteitukiConRadioButton(), null);
			jsktkiknConPanel.add(getNendomatuConRadioButton(), null);
			// Siteituki is the default choice; its own getter also selects it directly.
			jsktkiknConPanel.setDefaultSelectedButton(getSiteitukiConRadioButton());
			jsktkiknConPanel.setMappingPropertyName("jsktkikn");
		}
		return jsktkiknConPanel;
	}
	
	/**
	 * 指定月までラジオボタンを生成し取得します。
	 * @return KubunRadioButton
	 */
	protected KubunRadioButton getSiteitukiConRadioButton(){
		if (siteitukiConRadioButton == null) {
			siteitukiConRadioButton = new KubunRadioButton();
			siteitukiConRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			siteitukiConRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			siteitukiConRadioButton.setKubun(KubunKaike.JSKTKIKN_SITEITUKI);
			siteitukiConRadioButton.setSelected(true);
		}
		return siteitukiConRadioButton;
	}
	
	/**
	 * 年度末までラジオボタンを生成し取得します。
	 * @return KubunRadioButton
	 */
	protected KubunRadioButton getNendomatuConRadioButton(){
		if (nendomatuConRadioButton == null) {
			nendomatuConRadioButton = new KubunRadioButton();
			nendomatuConRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			nendomatuConRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			nendomatuConRadioButton.setKubun(KubunKaike.JSKTKIKN_NENDOMATU);
		}
		return nendomatuConRadioButton;
	}
	
	/**
	 * 最終対象予算の見出しを生成し取得します。
	 * @return CItemLabel
	 */
	protected CItemLabel getLastYosanConItemLabel(){
		if (lastYosanConItemLabel == null) {
			lastYosanConItemLabel = new CItemLabel();
			lastYosanConItemLabel.setLocation(new Point(6, 204));
			lastYosanConItemLabel.setMessage("zbskmznp.ilabel.lastyosan");
		}
		return lastYosanConItemLabel;
	}
	
	/**
	 * 最終対象予算コンボを生成し取得します。
	 * @return LastYosanConComboBox
	 */
	protected MoysnNoComboBox getLastYosanConComboBox(){
		if (lastYosanConComboBox == null) {
			lastYosanConComboBox = new MoysnNoComboBox();
			lastYosanConComboBox.setBounds(
					new Rectangle(93, 204, HJConst.COMBO_WIDTH_3.getIntValue(), 
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			lastYosanConComboBox.setDisplayFirstEmptyItem(true);
			// Built for the previous year: with kaikenen 5 the list is read for year 4, and with
			// no year entered getLastYear passes null.
			lastYosanConComboBox.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), 
					getLastYear(getInputedKaikenen()));
			lastYosanConComboBox.setMappingPropertyName("lastYosanNo");
			lastYosanConComboBox.setName(getLastYosanConItemLabel().getText());
		}
		return lastYosanConComboBox;
	}
	
	/**
	 * 目的別情報を扱うパネルを生成し取得します。
	 * @return CPanel
	 */
	protected CPanel getMobunInfoConBorderPanel(){
		if (mobunInfoConBorderPanel == null) {
			mobunInfoConBorderPanel = new CPanel();
			mobunInfoConBorderPanel.setBounds(new Rectangle(319, 6, 
					HJConst.PANEL_WIDTH_23.getIntValue(), 261));
			mobunInfoConBorderPanel.setTitleLetterMessage("zbskmznp.ptitle.mobuninfo");
			
			mobunInfoConBorderPanel.add(getConMobunPanel(), null);
		}
		return mobunInfoConBorderPanel;
	}
	
	/**
	  * 目的別コンボ一式を配置・生成する
	  * @return MobunPanel コンボ配置済みパネル
	  */
	 protected MobunPanel getConMobunPanel(){
		 if(conMobunPanel == null){
			 conMobunPanel = new MobunPanel();
			 conMobunPanel.setLocation(new Point(6, 15));
			 // This panel listens for mobunInfoList changes so that the break keys follow the
			 // mobun rows.
			 conMobunPanel.addPropertyChangeListener(this); //リスナー登録
			 conMobunPanel.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
		 }
		 return conMobunPanel;
	 }
	 
	 /**
	  * 目的YS履歴通番（階層レベル番号）に関する編集及び出力設定
	  * を行うパネルを生成・取得します。
	  * 
	  * @return 目的YS履歴通番関する編集を行うパネル
	  */
	 protected BreakPanel getBreakPanel(){
		 if(breakPanel == null){
			 breakPanel = new BreakPanel();
			 // Its combo is emptied and refilled by rebuildBreakComboBoxList each time the mobun
			 // list changes.
			 breakPanel.setLocation(new Point(9, 406));
		 }
		 return breakPanel;
	 }
	 
	 /**
	  * 印刷部数の情報に関するパネルを生成し取得します。
	  * 
	  * @return 印刷部数の情報に関するパネル
	  */
	 protected PrintPanel getPrintPanel(){
		 if(printPanel == null){
			 printPanel = new PrintPanel();
			 printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), 
					 HJConst.PRINTPANEL_Y.getIntValue(), 
					 HJConst.PANEL_WIDTH.getIntValue(), 48));
		 }
		 return printPanel;
	 }
	 
	 /**
	  * （指定された）条件を全てクリアするボタンを生成し取得します。
	  * 
	  * @return クリアボタン
	  */
	 protected CButton getClearButton(){
		 if(clearButton == null){
		      clearButton = new CButton();
		      clearButton.setLocation(new Point(
		    		  HJConst.CLEARBUTTON_X.getIntValue(), 
		    		  HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
		      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
		      clearButton.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
		          clearButtonAction();
		        }
		      });
		 }
		 return clearButton;
	 }
	 
	 /**
	  * 印刷ボタンを生成し取得します。
	  * 
	  * @return 印刷ボタン
	  */
	 protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(), 
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}
	/**
	 * 印刷プレビューパネルを生成し取得します。
	 * 
	 * @return 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel(){
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}
	 
	/**
	 * 処理年度コンボ 選択時のイベント<br/>
	 * 予算科目コンボの処理年度を変更します。<br/>
	 */
	protected void kaikenenChangedAction(){
		//処理年度選択時のイベントとして予算科目コンボの処理年度を更新させる
		getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());
	}
	
	 /**
	  * クリアボタン 押下時のイベント<br/>
	  * 印刷条件/対象データ条件、印刷順条件の指定状態をクリアします。
	  */
	 protected void clearButtonAction(){
		 // Delegates to clear, which resets the defaults and disables the result tab.
		 clear();
	 }
	 
	 /**
	  * 印刷ボタン 押下時のイベント<br/>
	  * 確認ダイアログで了承が得られた場合のみ帳票の印刷処理を実施します。<br/>
	  */
	 protected void printButtonAction(){
		 //表示されているすべての入力項目に対してvarify実行
		if(!verify(getMessageViewer())){
			// On a failed check the error dialog is shown and nothing is printed.
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}
				
		//印刷確認ダイアログ
		Object[] msg = new Object[] {MessageManager.getMessage("zbskmznp.print.dialog.message")};
		// Printing runs only on a yes answer; any other result, including closing the dialog,
		// skips it.
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, 
				MessageManager.getMessage("zbskmznp.print.dialog.title"), 
				JOptionPane.YES_OPTION);
		
		if (result == JOptionPane.YES_OPTION) {
			// Order matters: the old preview is cleared, the print runs and its returned id is
			// previewed, and only then is the result tab enabled and selected. If any step throws,
			// the exception is only logged and this call neither enables nor selects the result
			// tab.
			try {
				//プレビュークリア→印刷実行→結果パネルの表示
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(printZbskMznpList());
				getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {
				logger.error(e, "目的別前年対比表出力中にエラーが発生しました。");
			}
		}
	}
	 
	 /**
	  * 目的別コンボで選択変更・表示更新された際に階層レベル（目的別・目的決算履歴通番）
	  * の出力選択が可能なようにブレイクキーの選択項目を更新します。
	  */
	 protected void rebuildBreakComboBoxList(){
		 //クリアしてから再選択
		 getBreakPanel().getBreakComboBox().removeAllItems();
		 // Key 0 with an empty label is always the first item.
		 BreakKeyItem item = new BreakKeyItem("0", "");
		 getBreakPanel().addBreakKeyItems(new BreakKeyItem[] {item});
		 
		 List<MobunTableData> responseList = getConMobunPanel().getMobunResponseList();

		 // Adds one item per mobun row except the last, keyed by ystlvlno and labelled with the
		 // code name of mokknrcd. For example, rows with ystlvlno 1, 2 and 3 give items 0, 1 and
		 // 2, and the last one, 2, is then selected. With an empty list the loop does not run
		 // because size() - 1 is -1.
		 for(int i = 0; i < responseList.size() - 1; i++) {
			 getBreakPanel().addBreakKeyItems(new BreakKeyItem[] {
					 new BreakKeyItem(responseList.get(i).getYstlvlno().toString(),
					 CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, responseList.get(i).getMokknrcd()))
			 });
		 }
		 //最大値（最も末端の階層）を基本値として選択
		 getBreakPanel().getBreakComboBox().setSelectedIndex(getBreakPanel().getBreakComboBox().getItemCount() - 1);
	 }

	/**
	 * すべてのコンポーネントに対して入力チェックをします。
	 * @param messageViewer
	 * @return boolean 
	 * 			true:入力チェック(Varify)OK
	 * 			false:入力チェックNG
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared first, so the viewer shows only the results of this check.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
	}

	/**
	 * 自パネルが保持しているコンポーネントを初期状態にします。
	 */
	@Override
	public void clear() {
		// The superclass reset runs first, and this screen's own defaults are applied on top of
		// it.
		super.clear();
		getMessageViewer().clear();
		//印刷結果画面は無効化
		getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		//ユーザデフォルトの開会年の取得、セットして処理
		getKaikenenConSpinner().setYear(
				UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
		//プロパティchange発行でcombo更新
		getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());
		//精算年度の選択値をセットする
		setSelectedInitValueToSkmnthkn();
		// Restores the default checked state of the jisekyen box; the break selection below again
		// picks the last item.
		getJisekyenConCheckBox().setSelected(true);
		//目的別ブレイク項目UIの選択初期値を設定
		getBreakPanel().getBreakComboBox().setSelectedIndex(getBreakPanel().getBreakComboBox().getItemCount() - 1);
	}

	/**
	 * 予算科目・処理年度変更時に予算科目・履歴番号・目的別コンポーネントを更新させます。
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only ysntkecd and mobunInfoList are handled, and other names are ignored. The new
		// ysntkecd is read from the event value. The target budget and mobun lists use kaikenen,
		// while the last budget list uses kaikenen minus one.
		if(evt.getPropertyName().equals("ysntkecd")){
			getTaisyoYosanConComboBox().buildList(getSelectedKaisyocd(), (String) evt.getNewValue(), getInputedKaikenen());
			getLastYosanConComboBox().buildList(getSelectedKaisyocd(), (String) evt.getNewValue(), 
					getLastYear(getInputedKaikenen()));
			getConMobunPanel().buildList(getSelectedKaisyocd(), (String) evt.getNewValue(), getInputedKaikenen());
		} else if (evt.getPropertyName().equals("mobunInfoList")) {
			//目的別コンボリスト更新時にブレイクキーUIの選択値を配置
			rebuildBreakComboBoxList();
		}

	}

	/**
	 * 本画面用のリクエストを生成します。
	 * @return Object 目的別前年対比表のリクエスト
	 */
	@Override
	protected Object getFindRequest() {
		// Each call returns a new, empty ZbskMznpRequest.
		return new ZbskMznpRequest();
	}

	/**
	 * 対象のタブペインを取得します。
	 * @return TabbedPane
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// The condition and result tabs both live in the body tab pane.
		return getBodyTabbedPane();
	}

	/**
	 * パネルの持つコンポーネントの値を引数のモデルのプロパティに格納します。
	 * @param requestObj 値のセット先
	 * @return Serializable 値のセット先
	 */
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// The base info panel and the mobun panel are mapped by component, while the break and
		// print panels go through HojnExtractMappingUtil; setMappingPanelFromXml reads them back
		// with the same split.
		SwingUtil.mappingComponentsToRequest(requestObj, 
				new Component[] {getKaikeBaseInfoConBorderPanel(), getConMobunPanel()});
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
		return requestObj;
	}

	/**
	 * パネルの持つコンポーネントに引数オブジェクトのプロパティの値を配置します。
	 * @param request パネルのコンポーネントに配置する業務エンティティ
	 */
	@Override
	protected void setMappingPanelFromXml(Serializable request) {
		SwingUtil.mappingComponentsFromResponse(request, 
				new Component[] {getKaikeBaseInfoConBorderPanel(), getConMobunPanel()});
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}
	
	/**
	 * 画面の指定内容からリクエストを作成し、目的別前年対比表の印刷を実行します。
	 * @return 印刷結果の識別番号
	 */
	protected Long printZbskMznpList() throws Exception {
		// Here the break and print panels are mapped through mappingComponentsToRequest together
		// with the condition panels, not through HojnExtractMappingUtil.
		ZbskMznpRequest request = new ZbskMznpRequest();
		SwingUtil.mappingComponentsToRequest(request, 
				new Component[]{getKaikeBaseInfoConBorderPanel(), getBreakPanel(), 
				getPrintPanel(), getConMobunPanel()});
		
		// taisyokn is set only when the box is checked; otherwise it keeps whatever the mapping
		// left in it.
		if (getJisekyenConCheckBox().isSelected()) {
			request.setTaisyokn(KubunHojin.TAIHTIKN_YES.getValue());
		}
		
		//実績期間に応じて最終の締月を決定する
		if (getSiteitukiConRadioButton().isSelected()) {
			// With siteituki, lastSkmnthkn is the chosen skmnthkn; with nendomatu it is
			// SKMNTHKN_KESAN; if neither is selected it is not set here.
			request.setLastSkmnthkn(getSkmnthknConComboBox().getSelectedKubun().getValue());
		} else if (getNendomatuConRadioButton().isSelected()) {
			request.setLastSkmnthkn(KubunHojin.SKMNTHKN_KESAN.getValue());
		}
		
		// The service is looked up on each print, and the Long it returns is what
		// printButtonAction passes to startPreview.
		ZbskMznpAppService service = (ZbskMznpAppService) ApplicationServiceRegistry
				.getServiceObject(ZbskMznpAppService.class);
		return service.print(request);
	}
	
	/**
	 * 指定年の前年を返します。未指定の場合はnullを返します。
	 */
	protected Integer getLastYear(Integer year) {
		// Null stays null, so an empty spinner can be passed in; otherwise one is subtracted, so 5
		// gives 4.
		if (year == null) {
			return null;
		}
		return (year-1);
	}
	
	/**
	 * Selects the default skmnthkn only when getDnpsimkn returns a value; otherwise the combo
	 * keeps its current selection.
	 */
	protected void setSelectedInitValueToSkmnthkn() {
		if (getDnpsimkn() != null) {
			getSkmnthknConComboBox().setSelectedKubun(getDnpsimkn());
		}
	}
	
	/**
	 * 選択中の会社・会計年度から初期選択値を取得します。
	 * 取得できない場合や決算残の場合はnullを返します。
	 */
	protected String getDnpsimkn() {
		Integer dnpsimkn = null;
		// The lookup runs only when kaisyocd is non-empty and a year is entered; otherwise the
		// result is null.
		if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
			dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getInputedKaikenen());
		}
		// KSZAN is dropped, matching the filter that keeps it out of the combo; for example, a
		// returned 6 that is not KSZAN gives "6".
		if (dnpsimkn != null && !KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
			return dnpsimkn.toString();
		}
		return null;
	}
	
	/**
	 * Read from the ysntkecd panel on each call; this panel keeps no copy.
	 */
	protected String getSelectedKaisyocd() {
		return getConYsntkecdComPanel().getKaisyocd();
	}
	
	/**
	 * Read from the ysntkecd panel on each call; list builds during setup use whatever it holds at
	 * that moment.
	 */
	protected String getSelectedYsntkecd() {
		return getConYsntkecdComPanel().getYsntkecd();
	}

	/**
	 * May be null when no year is entered; getLastYear and getDnpsimkn both handle that case.
	 */
	protected Integer getInputedKaikenen() {
		return getKaikenenConSpinner().getYear();
	}
	
	/**
	 * 決算残の区分を選択肢から除外するフィルタ
	 */
	public static class ZbskMznpSkmnthknFilter<T> implements Filter<Kubun> {

		/**
		 * Uses equals on the Kubun, so only an entry equal to SKMNTHKN_KSZAN is rejected and every
		 * other entry passes.
		 */
		@Override
		public boolean accept(Kubun obj) {
			if (obj.equals(KubunHojin.SKMNTHKN_KSZAN)) {
				return false;
			}
			return true;
		}
	}
}
