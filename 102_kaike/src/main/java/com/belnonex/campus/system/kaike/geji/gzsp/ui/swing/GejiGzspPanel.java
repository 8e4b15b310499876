/*
 * Builds the Swing screen that collects print conditions for a trial balance report and then shows
 * the generated report in a preview tab. Each child component is created by its getter on first
 * use and kept in a field, so getters can be called in any order and from listeners without making
 * duplicates. Changes to the company combo or the fiscal year spinner are passed to the two
 * statement-code combos and the department tree, which depend on both values. Printing validates
 * the condition panel, maps its components into a GejiGzspRequest, sends it to GejiGzspAppService
 * and previews the returned job id. clear() restores the initial inputs and disables the preview
 * tab again.
 */
package com.belnonex.campus.system.kaike.geji.gzsp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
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
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.geji.gzsp.app.GejiGzspAppService;
import com.belnonex.campus.system.kaike.geji.gzsp.bean.GejiGzspRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 合計残高試算表 画面クラス。
 */
public class GejiGzspPanel extends HojnExtractConPreservePanel {

	/** serialVersionUID */
	private static final long serialVersionUID = 8000512491061478082L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(GejiGzspPanel.class);

	/** タブ */
	private CTabbedPane mainTabbedPane;

	/** 抽出条件パネル */
	private CPanel printConditionPanel;

	/** プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;

	/** 会計基本情報パネル */
	private CPanel kaikeiBaseInfoPanel;

	/** 会社コードの項目ラベル */
	private CItemLabel kaisyocdItemLabel;

	/** 会社コードの会社コードコンボボックス */
	private HojnKaisyocdComComboBox hojnKaisyocdComComboBox;

	/** 会計年度の項目ラベル */
	private CItemLabel kaikenendoItemLabel;

	/** 会計年度の年度スピナー */
	private YearSpinnerPanel kaikenenSpinner;

	/** 年度ラベル */
	private CLabel nendoLabel;

	/** 出力看做月の項目ラベル */
	private CItemLabel skmnthItemLabel;

	/** 出力看做月コンボボックス */
	private KubunComboBox skmnthComboBox;

	/** 按分区分の項目ラベル */
	private CItemLabel anbunknItemLabel;

	/** 按分区分グループパネル */
	private ExclusiveButtonGroupPanel anbunknGroupPanel;

	/** 按分前ラジオボタン */
	private KubunRadioButton anbunknBeforeRadioButton;

	/** 按分後ラジオボタン */
	private KubunRadioButton anbunknAfterRadioButton;

	/** 残表示項目ラベル */
	private CItemLabel zanDispItemLabel;

	/** 残高表示グループパネル */
	private ExclusiveButtonGroupPanel zanhyjknGroupPanel;

	/** 残高ラジオボタン */
	private KubunRadioButton zandakaRadioButton;

	/** 貸借ラジオボタン */
	private KubunRadioButton taisyakuRadioButton;

	/** 科目情報パネル */
	private CPanel kamokInfoPanel;

	/** 決算書の項目ラベル */
	private CItemLabel ksnsyoItemLabel;

	/** 損益計算書コンボボックス */
	private KsnsyocdComboBox ksnsyocdTskComboBox;

	/** 資本、負債及資産コンボボックス */
	private KsnsyocdComboBox ksnsyocdSyhJksComboBox;

	/** 科目レベル区分の項目ラベル */
	private CItemLabel kmklvlItemLabel;

	/** 科目レベル区分コンボボックス */
	private KubunComboBox kmklvlknComboBox;

	/** 以上ラベル */
	private CLabel ijyouLabel;

	/** 科目グループコードの項目ラベル */
	private CItemLabel kmkgrpcdItemLabel;

	/** 科目グループコードコンボボックス */
	private CodeComboBox kmkgrpcdComboBox;

	/** 内部取引の項目ラベル */
	private CItemLabel naibthknItemLabel;

	/** 内部取引区分グループパネル */
	private ExclusiveButtonGroupPanel naibthknButtonGroupPanel;

	/** 内部ラジオボタン */
	private KubunRadioButton naibuRadioButton;

	/** 外部ラジオボタン */
	private KubunRadioButton gaibuRadioButton;

	/** 部門情報パネル */
	private CPanel bumonInfoPanel;

	/** 出力部門ツリーColumnパネルコンポーネント */
	private HojnOutputStBumonTreePanel hojnBumonTreeComPanel;

	/** クリアボタン */
	private CButton clearButton;

	/** 印刷ボタン */
	private CButton printButton;

	/**
	 * インスタンス化。
	 */
	public GejiGzspPanel() {
		// Building the whole component tree here means every cached field exists once construction
		// returns, so later calls from listeners or clear() reuse the same instances.
		initialize();
	}

	/**
	 * 画面を初期化する。
	 */
	protected void initialize() {
		// The panel takes the shared main panel width and height, while the tab pane below uses
		// the split pane width with the same height.
		setSize(new Dimension(
				HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		add(getMainTabbedPane());
	}

	/**
	 * タブを取得する。
	 * @return	タブ
	 */
	protected CTabbedPane getMainTabbedPane() {
		// The first call builds and caches the tab pane and later calls return it, so the enable
		// and select calls in printButtonAction and clear() always act on the same tabs.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(
					HJConst.LOCATION_X.getIntValue(),
					HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			// The condition tab is added first, so it is the tab shown when the screen opens.
			mainTabbedPane.addTab(
					MessageManager.getMessage("gejigzsp.tabtitle.condition"),
					getPrintConditionPanel());
			// The preview tab is added but disabled right after. Only a successful
			// printButtonAction enables it, and clear() disables it again.
			mainTabbedPane.addTab(
					MessageManager.getMessage("gejigzsp.tabtitle.result"),
					getPrintPreviewPanel());
			// 結果タブを利用不可に設定する
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 抽出条件パネルを取得する。
	 * @return	抽出条件パネル
	 */
	protected CPanel getPrintConditionPanel() {
		// verify, mappingToRequest and setMappingPanelToXml all walk this panel's components, so a
		// new input must be placed inside it to be validated and mapped.
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);
			printConditionPanel.add(getKaikeiBaseInfoPanel());
			printConditionPanel.add(getKamokInfoPanel());
			printConditionPanel.add(getBumonInfoPanel());
			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * プレビューパネルを取得する。
	 * @return	プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
			// CSV download is turned off, so the preview offers only the report itself.
			printPreviewPanel.setUseCSVDownload(false);
		}
		return printPreviewPanel;
	}

	/**
	 * 会計基本情報パネルを取得する。
	 * @return	会計基本情報パネル
	 */
	protected CPanel getKaikeiBaseInfoPanel() {
		if (kaikeiBaseInfoPanel == null) {
			kaikeiBaseInfoPanel = new CPanel();
			kaikeiBaseInfoPanel.setTitleLetterMessage("gejigzsp.ptitle.kaikebaseinfo");
			// The three info panels sit side by side at x 9, 319 and 629, which is 310 pixels
			// apart, and each is 271 pixels tall. Inside them the rows step by 27 pixels, at y 15,
			// 42, 69, 96 and 123.
			kaikeiBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
			kaikeiBaseInfoPanel.add(getKaisyocdItemLabel());
			// The statement-code combos and the department tree call getSelectedKaisyocd and
			// getInputedKaikenen, which create this combo and the spinner on demand. Those inputs
			// therefore exist before any dependent list is built, whatever order the panels are
			// assembled in.
			kaikeiBaseInfoPanel.add(getHojnKaisyocdComComboBox());
			kaikeiBaseInfoPanel.add(getKaikenendoItemLabel());
			kaikeiBaseInfoPanel.add(getKaikenenSpinner());
			kaikeiBaseInfoPanel.add(getNendoLabel());
			kaikeiBaseInfoPanel.add(getSkmnthItemLabel());
			kaikeiBaseInfoPanel.add(getSkmnthComboBox());
			kaikeiBaseInfoPanel.add(getAnbunknItemLabel());
			kaikeiBaseInfoPanel.add(getAnbunknGroupPanel());
			kaikeiBaseInfoPanel.add(getZanDispItemLabel());
			kaikeiBaseInfoPanel.add(getZanhyjknGroupPanel());
		}
		return kaikeiBaseInfoPanel;
	}

	/**
	 * 会社コードの項目ラベルを取得する。
	 * @return	会社コードの項目ラベル
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("gejigzsp.ilabel.kaisyocd");
			kaisyocdItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 会社コードコンボボックスを取得する。
	 * @return	会社コードコンボボックス
	 */
	protected HojnKaisyocdComComboBox getHojnKaisyocdComComboBox() {
		if (hojnKaisyocdComComboBox == null) {
			// The combo is scoped to the KubunCommon.SYSTEM_KK value. Its mapping property name
			// "kaisyocd" is the request field that SwingUtil.mappingComponentsToRequest fills.
			hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
			hojnKaisyocdComComboBox.setLocation(new Point(93, 15));
			hojnKaisyocdComComboBox.setInputRequired(true);
			hojnKaisyocdComComboBox.setName(getKaisyocdItemLabel().getMessage());
			hojnKaisyocdComComboBox.setMappingPropertyName("kaisyocd");
			// The listener does not check the event's state change, so hojnKaisyocdChangedAction
			// runs for every item event the combo sends. The action only passes on the current
			// selection, so repeated runs give the same result.
			hojnKaisyocdComComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					hojnKaisyocdChangedAction();
				}
			});
		}
		return hojnKaisyocdComComboBox;
	}

	/**
	 * 会計年度の項目ラベルを取得する。
	 * @return	会計年度の項目ラベル
	 */
	protected CItemLabel getKaikenendoItemLabel() {
		if (kaikenendoItemLabel == null) {
			kaikenendoItemLabel = new CItemLabel();
			kaikenendoItemLabel.setMessage("gejigzsp.ilabel.kaikenen");
			kaikenendoItemLabel.setLocation(new Point(6, 42));
		}
		return kaikenendoItemLabel;
	}

	/**
	 * 会計年度の年度スピナーを取得する。
	 * @return	会計年度の年度スピナー
	 */
	protected YearSpinnerPanel getKaikenenSpinner() {
		if (kaikenenSpinner == null) {
			kaikenenSpinner = new YearSpinnerPanel();
			kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
			kaikenenSpinner.setLocation(new Point(93, 42));
			kaikenenSpinner.setMappingPropertyName("kaikenen");
			kaikenenSpinner.setInputRequired(true);
			kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// Each change notification refreshes the year held by the statement-code combos and
			// the department tree through kaikenenSpinnerChangedAction.
			kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenSpinnerChangedAction();
				}
			});
			// テキスト欄のフォーカス喪失時にも変更処理を行う
			kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					kaikenenSpinnerChangedAction();
				}
			});
			// The initial year is the login user's accounting year. It is set after the listeners
			// are attached and after the field is assigned, so any nested getKaikenenSpinner call
			// from the listener chain returns this instance instead of recursing.
			kaikenenSpinner.setYear(getUnyouKaikenen());
		}
		return kaikenenSpinner;
	}

	/**
	 * 年度ラベルを取得する。
	 * @return	年度ラベル
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setMessage("gejigzsp.label.nendo");
			nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
		}
		return nendoLabel;
	}

	/**
	 * 出力看做月の項目ラベルを取得する。
	 * @return	出力看做月の項目ラベル
	 */
	protected CItemLabel getSkmnthItemLabel() {
		if (skmnthItemLabel == null) {
			skmnthItemLabel = new CItemLabel();
			skmnthItemLabel.setMessage("gejigzsp.ilabel.skmnth");
			skmnthItemLabel.setLocation(new Point(6, 69));
		}
		return skmnthItemLabel;
	}

	/**
	 * 出力看做月コンボボックスを取得する。
	 * @return	出力看做月コンボボックス
	 */
	protected KubunComboBox getSkmnthComboBox() {
		if (skmnthComboBox == null) {
			skmnthComboBox = new KubunComboBox();
			skmnthComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			skmnthComboBox.setInputRequired(true);
			skmnthComboBox.setMappingPropertyName("skmnthkn");
			skmnthComboBox.setName(getSkmnthItemLabel().getMessage());
			// The filter keeps SKMNTHKN_KSZAN out of the choices. getDnpsimkn returns null for
			// that value, so it is never preselected either.
			skmnthComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN, new Filter<Kubun>() {
				@Override
				public boolean accept(Kubun obj) {
					if (obj.equals(KubunHojin.SKMNTHKN_KSZAN)) { // SKMNTHKN_KSZAN は選択肢に含めない
						return false;
					}
					return true;
				}
			});
			// This call comes after the field is assigned, so getSkmnthComboBox inside
			// setSelectedInitValueToSkmnthkn returns this instance. The preselection uses the
			// company and year that are current at this point.
			setSelectedInitValueToSkmnthkn();
		}
		return skmnthComboBox;
	}

	/**
	 * 按分区分の項目ラベルを取得する。
	 * @return	按分区分の項目ラベル
	 */
	protected CItemLabel getAnbunknItemLabel() {
		if (anbunknItemLabel == null) {
			anbunknItemLabel = new CItemLabel();
			anbunknItemLabel.setMessage("gejigzsp.ilabel.anbunkn");
			anbunknItemLabel.setLocation(new Point(6, 96));
		}
		return anbunknItemLabel;
	}

	/**
	 * 按分区分グループパネルを取得する。
	 * @return	按分区分グループパネル
	 */
	protected ExclusiveButtonGroupPanel getAnbunknGroupPanel() {
		if (anbunknGroupPanel == null) {
			anbunknGroupPanel = new ExclusiveButtonGroupPanel();
			anbunknGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
			anbunknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			anbunknGroupPanel.add(getAnbunknBeforeRadioButton());
			anbunknGroupPanel.add(getAnbunknAfterRadioButton());
			anbunknGroupPanel.setMappingPropertyName("anbunkn");
			anbunknGroupPanel.setName(getAnbunknItemLabel().getMessage());
			// The after button (ANBUNKN_ATO) is registered as the group default and is also
			// selected now, so the screen opens with that choice.
			anbunknGroupPanel.setDefaultSelectedButton(getAnbunknAfterRadioButton());
			getAnbunknAfterRadioButton().setSelected(true);
		}
		return anbunknGroupPanel;
	}

	/**
	 * 按分前ラジオボタンを取得する。
	 * @return	按分前ラジオボタン
	 */
	protected KubunRadioButton getAnbunknBeforeRadioButton() {
		if (anbunknBeforeRadioButton == null) {
			anbunknBeforeRadioButton = new KubunRadioButton();
			anbunknBeforeRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			// The Kubun set here identifies the choice this button stands for within the anbunkn
			// group.
			anbunknBeforeRadioButton.setKubun(KubunHojin.ANBUNKN_MAE);
		}
		return anbunknBeforeRadioButton;
	}

	/**
	 * 按分後ラジオボタンを取得する。
	 * @return	按分後ラジオボタン
	 */
	protected KubunRadioButton getAnbunknAfterRadioButton() {
		if (anbunknAfterRadioButton == null) {
			anbunknAfterRadioButton = new KubunRadioButton();
			anbunknAfterRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			anbunknAfterRadioButton.setKubun(KubunHojin.ANBUNKN_ATO);
		}
		return anbunknAfterRadioButton;
	}

	/**
	 * 残表示の項目ラベルを取得する。
	 * @return	残表示の項目ラベル
	 */
	protected CItemLabel getZanDispItemLabel() {
		if (zanDispItemLabel == null) {
			zanDispItemLabel = new CItemLabel();
			zanDispItemLabel.setMessage("gejigzsp.ilabel.zanhyozi");
			zanDispItemLabel.setLocation(new Point(6, 123));
		}
		return zanDispItemLabel;
	}

	/**
	 * 残高表示グループパネルを取得する。
	 * @return	残高表示グループパネル
	 */
	protected ExclusiveButtonGroupPanel getZanhyjknGroupPanel() {
		if (zanhyjknGroupPanel == null) {
			zanhyjknGroupPanel = new ExclusiveButtonGroupPanel();
			zanhyjknGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
			zanhyjknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			zanhyjknGroupPanel.add(getZandakaRadioButton());
			zanhyjknGroupPanel.add(getTaisyakuRadioButton());
			zanhyjknGroupPanel.setMappingPropertyName("zanhyjkn");
			zanhyjknGroupPanel.setName(getZanDispItemLabel().getMessage());
			// The pattern matches the allocation group: the TAISYKKN button is both the group
			// default and the initial selection.
			zanhyjknGroupPanel.setDefaultSelectedButton(getTaisyakuRadioButton());
			getTaisyakuRadioButton().setSelected(true);
		}
		return zanhyjknGroupPanel;
	}

	/**
	 * 残高ラジオボタンを取得する。
	 * @return	残高ラジオボタン
	 */
	protected KubunRadioButton getZandakaRadioButton() {
		if (zandakaRadioButton == null) {
			zandakaRadioButton = new KubunRadioButton();
			zandakaRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			zandakaRadioButton.setKubun(KubunKaike.ZANHYJKN_ZANDAKA);
		}
		return zandakaRadioButton;
	}

	/**
	 * 貸借ラジオボタンを取得する。
	 * @return	貸借ラジオボタン
	 */
	protected KubunRadioButton getTaisyakuRadioButton() {
		if (taisyakuRadioButton == null) {
			taisyakuRadioButton = new KubunRadioButton();
			taisyakuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			taisyakuRadioButton.setKubun(KubunKaike.ZANHYJKN_TAISYKKN);
		}
		return taisyakuRadioButton;
	}

	/**
	 * 科目情報パネルを取得する。
	 * @return	科目情報パネル
	 */
	protected CPanel getKamokInfoPanel() {
		if (kamokInfoPanel == null) {
			kamokInfoPanel = new CPanel();
			kamokInfoPanel.setTitleLetterMessage("gejigzsp.ptitle.kamokinfo");
			kamokInfoPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
			kamokInfoPanel.add(getKsnsyoItemLabel());
			kamokInfoPanel.add(getKsnsyocdTskComboBox());
			kamokInfoPanel.add(getKsnsyocdSyhJksComboBox());
			kamokInfoPanel.add(getKmklvlItemLabel());
			kamokInfoPanel.add(getKmklvlknComboBox());
			kamokInfoPanel.add(getIjyouLabel());
			kamokInfoPanel.add(getKmkgrpcdItemLabel());
			kamokInfoPanel.add(getKmkgrpcdComboBox());
			kamokInfoPanel.add(getNaibthknItemLabel());
			kamokInfoPanel.add(getNaibthknButtonGroupPanel());
		}
		return kamokInfoPanel;
	}

	/**
	 * 決算書の項目ラベルを取得する。
	 * @return	決算書の項目ラベル
	 */
	protected CItemLabel getKsnsyoItemLabel() {
		if (ksnsyoItemLabel == null) {
			ksnsyoItemLabel = new CItemLabel();
			ksnsyoItemLabel.setMessage("gejigzsp.ilabel.ksnsyocd");
			ksnsyoItemLabel.setLocation(new Point(6, 15));
		}
		return ksnsyoItemLabel;
	}

	/**
	 * 損益計算書コンボボックスを取得する。
	 * @return	損益計算書コンボボックス
	 */
	protected KsnsyocdComboBox getKsnsyocdTskComboBox() {
		if (ksnsyocdTskComboBox == null) {
			ksnsyocdTskComboBox = new KsnsyocdComboBox();
			ksnsyocdTskComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			ksnsyocdTskComboBox.setMessage("gejigzsp.ilabel.ksnsyo.tsk");
			ksnsyocdTskComboBox.setInputRequired(true);
			// A one-element kind list restricts this combo to KSNSYOKN_TSK statement codes.
			ksnsyocdTskComboBox.setKsnsyoknList(getKsnsyoknValueList(KubunHojin.KSNSYOKN_TSK));
			// buildList reads the company combo and the year spinner, creating them if this getter
			// runs first. Later changes reach the combo through setKaisyocd and setKaikenen from
			// the two change actions, not through a rebuild.
			ksnsyocdTskComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
			ksnsyocdTskComboBox.setMappingPropertyName("ksnsyocdTsk");
		}
		return ksnsyocdTskComboBox;
	}

	/**
	 * 資本、負債及資産コンボボックスを取得する。
	 * @return	資本、負債及資産コンボボックス
	 */
	protected KsnsyocdComboBox getKsnsyocdSyhJksComboBox() {
		if (ksnsyocdSyhJksComboBox == null) {
			ksnsyocdSyhJksComboBox = new KsnsyocdComboBox();
			ksnsyocdSyhJksComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			ksnsyocdSyhJksComboBox.setMessage("gejigzsp.ilabel.ksnsyo.syhjks");
			ksnsyocdSyhJksComboBox.setInputRequired(true);
			// The setup matches the TSK combo but is restricted to KSNSYOKN_SYH. The selected
			// beans of the two combos become the two entries of the request's statement code list.
			ksnsyocdSyhJksComboBox.setKsnsyoknList(getKsnsyoknValueList(KubunHojin.KSNSYOKN_SYH));
			ksnsyocdSyhJksComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
			ksnsyocdSyhJksComboBox.setMappingPropertyName("ksnsyocdSyhJks");
		}
		return ksnsyocdSyhJksComboBox;
	}

	/**
	 * 区分の値のリストを取得する。
	 * @param ksnsyokns	対象となる区分
	 * @return	区分の値のリスト
	 */
	protected List<String> getKsnsyoknValueList(Kubun... ksnsyokns) {
		// Each Kubun becomes its value, in argument order, and duplicates are kept. With no
		// arguments the result is an empty list, and KSNSYOKN_TSK alone gives a one-element list.
		List<String> ksnsyoknList = new ArrayList<String>();
		for (Kubun ksnsyokn : ksnsyokns) {
			ksnsyoknList.add(ksnsyokn.getValue());
		}
		return ksnsyoknList;
	}

	/**
	 * 科目レベル区分の項目ラベルを取得する。
	 * @return	科目レベル区分の項目ラベル
	 */
	protected CItemLabel getKmklvlItemLabel() {
		if (kmklvlItemLabel == null) {
			kmklvlItemLabel = new CItemLabel();
			kmklvlItemLabel.setMessage("gejigzsp.ilabel.kmklvlkn");
			kmklvlItemLabel.setLocation(new Point(6, 69));
		}
		return kmklvlItemLabel;
	}

	/**
	 * 科目レベル区分コンボボックスを取得する。
	 * @return	科目レベル区分コンボボックス
	 */
	protected KubunComboBox getKmklvlknComboBox() {
		if (kmklvlknComboBox == null) {
			kmklvlknComboBox = new KubunComboBox();
			kmklvlknComboBox.setBounds(new Rectangle(93, 69, 128, 21));
			kmklvlknComboBox.setMappingPropertyName("kmklvlkn");
			kmklvlknComboBox.setName(getKmklvlItemLabel().getMessage());
			// The comparison is on the value strings, so it is lexicographic, and "10" would sort
			// before "2".
			kmklvlknComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {
				@Override
				public boolean accept(Kubun obj) {
					// 値が KMKLVLKN_DAIKMK 以上のものを選択可能
					return obj.getValue().compareTo(
							KubunHojin.KMKLVLKN_DAIKMK.getValue()) >= 0;
				}
			});
			kmklvlknComboBox.setInputRequired(true);
			// clear() sets this same level again after resetting the components, so the two places
			// must stay in step.
			kmklvlknComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK); // 初期選択値
		}
		return kmklvlknComboBox;
	}

	/**
	 * 以上ラベルを取得する。
	 * @return	以上ラベル
	 */
	protected CLabel getIjyouLabel() {
		if (ijyouLabel == null) {
			ijyouLabel = new CLabel();
			ijyouLabel.setMessage("gejigzsp.label.ijou");
			ijyouLabel.setBounds(new Rectangle(223, 69, 30, 21));
		}
		return ijyouLabel;
	}

	/**
	 * 科目グループの項目ラベルを取得する。
	 * @return	科目グループの項目ラベル
	 */
	protected CItemLabel getKmkgrpcdItemLabel() {
		if (kmkgrpcdItemLabel == null) {
			kmkgrpcdItemLabel = new CItemLabel();
			kmkgrpcdItemLabel.setMessage("gejigzsp.ilabel.kmkgrpcd");
			kmkgrpcdItemLabel.setLocation(new Point(6, 96));
		}
		return kmkgrpcdItemLabel;
	}

	/**
	 * 科目グループコードコンボボックスを取得する。
	 * @return	科目グループコードコンボボックス
	 */
	protected CodeComboBox getKmkgrpcdComboBox() {
		if (kmkgrpcdComboBox == null) {
			kmkgrpcdComboBox = new CodeComboBox();
			kmkgrpcdComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			// The entries come from the CODE_KSIGRP code category, and the selection maps to the
			// request property "ksigrpcd".
			kmkgrpcdComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
			kmkgrpcdComboBox.setMappingPropertyName("ksigrpcd");
			kmkgrpcdComboBox.setName(getKmkgrpcdItemLabel().getMessage());
			kmkgrpcdComboBox.setInputRequired(true);
		}
		return kmkgrpcdComboBox;
	}

	/**
	 * 内部取引区分の項目ラベルを取得する。
	 * @return	内部取引区分の項目ラベル
	 */
	protected CItemLabel getNaibthknItemLabel() {
		if (naibthknItemLabel == null) {
			naibthknItemLabel = new CItemLabel();
			naibthknItemLabel.setLocation(new Point(6, 123));
			naibthknItemLabel.setMessage("gejigzsp.ilabel.naibutorihiki");
		}
		return naibthknItemLabel;
	}

	/**
	 * 内部取引区分グループパネルを取得する。
	 * @return	内部取引区分グループパネル
	 */
	protected ExclusiveButtonGroupPanel getNaibthknButtonGroupPanel() {
		if (naibthknButtonGroupPanel == null) {
			naibthknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			naibthknButtonGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
			naibthknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			naibthknButtonGroupPanel.add(getNaibuRadioButton());
			naibthknButtonGroupPanel.add(getGaibuRadioButton());
			naibthknButtonGroupPanel.setMappingPropertyName("naibthkn");
			naibthknButtonGroupPanel.setName(getNaibthknItemLabel().getMessage());
			// As in the other two groups, NAIB is registered as the default and selected at
			// creation.
			naibthknButtonGroupPanel.setDefaultSelectedButton(getNaibuRadioButton());
			getNaibuRadioButton().setSelected(true);
		}
		return naibthknButtonGroupPanel;
	}

	/**
	 * 内部ラジオボタンを取得する。
	 * @return	内部ラジオボタン
	 */
	protected KubunRadioButton getNaibuRadioButton() {
		if (naibuRadioButton == null) {
			naibuRadioButton = new KubunRadioButton();
			naibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			naibuRadioButton.setKubun(KubunKaike.NAIBTHKN_NAIB);
		}
		return naibuRadioButton;
	}

	/**
	 * 外部ラジオボタンを取得する。
	 * @return	外部ラジオボタン
	 */
	protected KubunRadioButton getGaibuRadioButton() {
		if (gaibuRadioButton == null) {
			gaibuRadioButton = new KubunRadioButton();
			gaibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			gaibuRadioButton.setKubun(KubunKaike.NAIBTHKN_GAIB);
		}
		return gaibuRadioButton;
	}

	/**
	 * 部門情報パネルを取得する。
	 * @return	部門情報パネル
	 */
	protected CPanel getBumonInfoPanel() {
		if (bumonInfoPanel == null) {
			bumonInfoPanel = new CPanel();
			bumonInfoPanel.setTitleLetterMessage("gejigzsp.ptitle.bumoninfo");
			bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
			// The panel holds only the department tree, which fills most of it: 292 by 247 pixels
			// inside a panel 271 pixels tall.
			bumonInfoPanel.add(getHojnBumonTreeComPanel());
		}
		return bumonInfoPanel;
	}

	/**
	 * 出力部門ツリーColumnパネルコンポーネントを取得する。
	 * @return	出力部門ツリーColumnパネルコンポーネント
	 */
	protected HojnOutputStBumonTreePanel getHojnBumonTreeComPanel() {
		if (hojnBumonTreeComPanel == null) {
			hojnBumonTreeComPanel = new HojnOutputStBumonTreePanel();
			hojnBumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 247));
			hojnBumonTreeComPanel.setInputRequired(true);
			// getBumonInfoPanel returns the already assigned panel when this getter runs during
			// the panel's creation. Otherwise it creates the panel now, and that panel adds this
			// same tree instance.
			hojnBumonTreeComPanel.setNameToBumonTree(getBumonInfoPanel().getTitleLetterMessage());
			// The tree is built for the current company and year under the accounting usage and
			// SYSTEM_KK values. Later changes arrive through setKaisyocd and setKaikenen.
			hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(),
					KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
		}
		return hojnBumonTreeComPanel;
	}

	/**
	 * クリアボタンを取得する。
	 * @return	クリアボタン
	 */
	protected CButton getClearButton(){
		if (clearButton == null){
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				// クリックイベント処理
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンを取得する。
	 * @return	印刷ボタン
	 */
	protected CButton getPrintButton(){
		if (printButton == null){
			printButton = new CButton();
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				// クリックイベント処理
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 『クリア』ボタンのアクション処理。
	 */
	protected void clearButtonAction() {
		// This delegates to clear(), which resets all inputs to their initial values and disables
		// the preview tab.
		clear();
	}

	/**
	 * 『印刷』ボタンのアクション処理。
	 */
	protected void printButtonAction() {
		// Validation covers every component in the condition panel. On failure the error dialog is
		// shown and nothing is printed.
		if(!verify(getMessageViewer())) {
			// 入力チェックエラーが発生した場合
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}
		// Printing proceeds only on YES. Choosing NO or closing the dialog returns without
		// touching the preview.
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("gejigzsp.print.dialog.msg"),/* 印刷 */
				MessageManager.getMessage("gejigzsp.print.dialog.ttl"),/* 確認ダイアログ */
				JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION) {
			try {
				// The old preview is cleared first, then startPreview receives the job id returned
				// by printGejiGzspPanel. The preview tab is enabled and selected only after both
				// calls succeed.
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(printGejiGzspPanel());
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {
				logger.error(e, "合計残高試算表出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 合計残高試算表を印刷する。
	 * @return	JobID
	 */
	protected Long printGejiGzspPanel() {
		// The request is filled from the condition panel and the two statement-code combos, and
		// the service is looked up from the registry on each call.
		GejiGzspRequest request = mappingToRequest(new GejiGzspRequest());
		GejiGzspAppService service = (GejiGzspAppService)ApplicationServiceRegistry.getServiceObject(GejiGzspAppService.class);

		// The returned Long is the job id that the preview panel uses to show the report.
		return service.print(request);
	}

	/**
	 * 会社コードコンボボックスの変更アクション処理。
	 */
	protected void hojnKaisyocdChangedAction() {
		// Each dependent component receives the newly selected company code, and the fiscal year
		// they hold is left as it is.
		getKsnsyocdTskComboBox().setKaisyocd(getSelectedKaisyocd());
		getKsnsyocdSyhJksComboBox().setKaisyocd(getSelectedKaisyocd());
		getHojnBumonTreeComPanel().setKaisyocd(getSelectedKaisyocd());
	}

	/**
	 * 会計年度スピナーの変更アクション処理。
	 */
	protected void kaikenenSpinnerChangedAction() {
		// This mirrors hojnKaisyocdChangedAction for the year: the new year goes to both
		// statement-code combos and the department tree. clear() calls it directly after resetting
		// the year.
		getKsnsyocdTskComboBox().setKaikenen(getInputedKaikenen());
		getKsnsyocdSyhJksComboBox().setKaikenen(getInputedKaikenen());
		getHojnBumonTreeComPanel().setKaikenen(getInputedKaikenen());
	}

	/**
	 * 選択されている会社コードを取得する。
	 * @return	選択されている会社コード
	 */
	protected String getSelectedKaisyocd() {
		// The selection is read on every call, so callers during creation, on changes and in
		// getDnpsimkn get the combo's current state.
		return getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	/**
	 * 入力されている会計年度を取得する。
	 * @return	入力されている会計年度
	 */
	protected Integer getInputedKaikenen() {
		// The year comes straight from the spinner, and getDnpsimkn treats a null result as no
		// year entered.
		return getKaikenenSpinner().getYear();
	}

	/**
	 * ログインユーザの会計年度を取得する。
	 * @return	ログインユーザの会計年度
	 */
	protected Integer getUnyouKaikenen(){
		// This reads the integer "kaikenen" from the login user's environment for the accounting
		// usage. It is the spinner's initial value and is read again by clear().
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
	}

	/**
	 * 出力看做月に初期選択値を設定する。
	 */
	protected void setSelectedInitValueToSkmnthkn() {
		// When getDnpsimkn gives null, the current selection is left unchanged rather than
		// cleared.
		if (getDnpsimkn() != null) {
			getSkmnthComboBox().setSelectedKubun(getDnpsimkn());
		}
	}

	/**
	 * 【会計運用】当期看做月を取得する。
	 *
	 * @return	当期看做月
	 */
	protected String getDnpsimkn() {
		Integer dnpsimkn = null;
		// The month is looked up only when the company code is non-empty and a year is present;
		// otherwise dnpsimkn stays null.
		if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {
			dnpsimkn = HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getInputedKaikenen()).getDnpsimkn();
		}
		// Null and the SKMNTHKN_KSZAN value both give null, so the combo is never preset to a
		// value its filter removed. Any other month is returned as its decimal string, so 4
		// becomes "4".
		if (dnpsimkn == null || KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
			return null;
		}
		return dnpsimkn.toString();
	}

	/**
	 * 画面状態チェックを実行する。
	 * @param	messageViewer	メッセージ
	 * @return	チェック結果(正常ならtrue)
	 */
	protected boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first so that messages from an earlier check do not remain next to
		// the new ones.
		messageViewer.clear();

		// 画面状態　の検証を行う。
		return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
	}

	/**
	 * リクエストを表示項目からマッピングします。
	 *
	 * @return リクエストデータ
	 */
	protected GejiGzspRequest mappingToRequest(GejiGzspRequest request) {
		// Components are matched to request properties by their mapping property names, such as
		// "kaisyocd", "kaikenen" and "skmnthkn". The statement code list is then set separately
		// from the combos' selected beans.
		SwingUtil.mappingComponentsToRequest(request, getPrintConditionPanel().getComponents());
		// 決算書コードは選択コンボより判別
		request.setKsnsyocdList(getSelectedKsnsyocdList());

		return request;
	}

	/**
	 * 選択されている決算書コードのリストを取得する。
	 * @return	決算書コードリスト
	 */
	protected List<String> getSelectedKsnsyocdList(){
		List<String> ksnsyocdList = new ArrayList<String>();
		// The list always has two entries in a fixed order: the TSK combo's code first, then the
		// SYH combo's code.
		ksnsyocdList.add(((HKikmk)getKsnsyocdTskComboBox().getSelectedBean()).getKsnsyocd());
		ksnsyocdList.add(((HKikmk)getKsnsyocdSyhJksComboBox().getSelectedBean()).getKsnsyocd());
		return ksnsyocdList;
	}

	/**
	 * 画面をクリアする。
	 */
	@Override
	public void clear() {
		// The order matters. Components are cleared first, then the level and year are set to
		// their initial values, the month is preset from the reset year, and finally the dependent
		// combos and tree receive that year.
		super.clear();

		// ビュアーをクリアする。
		getMessageViewer().clear();

		// コンポーネントをクリアする。
		SwingUtil.clearState(getComponents());

		// 選択内容の初期化
		getKmklvlknComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK); // 初期選択値

		// 会計年度入力状態の初期化
		getKaikenenSpinner().setYear(getUnyouKaikenen());
		// This must follow setYear because getDnpsimkn reads the year from the spinner. Presetting
		// the month first would use the year entered before the clear.
		setSelectedInitValueToSkmnthkn();
		// It is called explicitly so that the statement-code combos and the department tree
		// receive the reset year.
		kaikenenSpinnerChangedAction();

		// 印刷結果画面を使用不可に設定する
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
	}

	/**
	 * 検索用DTOを取得する。
	 * @return	検索用DTO
	 */
	protected Object getFindRequest() {
		// A new, empty GejiGzspRequest is returned on every call.
		return new GejiGzspRequest();
	}

	/**
	 * 入力タブ領域を取得します。
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		// The same cached main tab pane is returned, so both getters refer to one component.
		return getMainTabbedPane();
	}
 
	/**
	 * 抽出条件パネル出力用XMLデータ作成
	 * 
	 * @param request XMLに書き出すDTO
	 * @return 抽出条件パネルで入力された抽出条件を設定したXMLデータ
	 */
	protected Serializable setMappingPanelToXml(Serializable request) {
		// The component mapping matches mappingToRequest but does not set the statement code list.
		// The saved data holds only what the components map themselves.
		SwingUtil.mappingComponentsToRequest(request, getPrintConditionPanel().getComponents());
		return request;
	}
	
	/**
	 * 抽出条件パネル入力用XMLデータ取込
	 *
	 * XMLのデータから入力コントロールに入力します。
	 * 
	 * @param request 一覧出力条件パネルとしてのXMLデータ
	 */
	protected void setMappingPanelFromXml(Serializable request) {

		// 会計基本情報
		SwingUtil.mappingComponentsFromResponse(request, new Component[]{getKaikeiBaseInfoPanel()});

		// 科目情報
		SwingUtil.mappingComponentsFromResponse(request, new Component[]{getKamokInfoPanel()});

		// 部門情報
		SwingUtil.mappingComponentsFromResponse(request, new Component[]{getBumonInfoPanel()});
	}	
}
