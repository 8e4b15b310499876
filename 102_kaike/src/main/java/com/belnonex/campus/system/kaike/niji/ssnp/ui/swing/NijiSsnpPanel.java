/*
 * Builds and drives a two-tab Swing form for requesting a report: the first tab collects the
 * fiscal code, fiscal year, a daily, monthly or cumulative mode with its date input, voucher
 * conditions, accounts, departments and print settings, and the second tab previews the output.
 * Every component is created lazily by its getter and cached in a field, so the first getter call
 * builds and wires it and later calls return the same instance. On print, verify checks the
 * visible inputs and fiscal-year consistency, mappingToRequest fills a NijiSsnpRequest, and the
 * application service's returned Long is handed to the preview panel. The code and year selections
 * are pushed into the account and department panels whenever either changes, and setSyukeiEnabled
 * swaps which date input is shown and required.
 */
package com.belnonex.campus.system.kaike.niji.ssnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.YknkmkPanel;
import com.belnonex.campus.system.kaike.niji.ssnp.app.NijiSsnpAppService;
import com.belnonex.campus.system.kaike.niji.ssnp.bean.NijiSsnpRequest;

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

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 支払資金日計表のメイン画面を表す具象クラスです。
 */
public class NijiSsnpPanel extends HojnExtractConPreservePanel implements
		StateVerifiable, RequestMapper {

	/**
	 * Fixed serialization id, since the panel is serializable through its Swing ancestry.
	 */
	private static final long serialVersionUID = -4847710318719762493L;

	/**
	 * Used only in printButtonAction, to log a failure while printing.
	 */
	private static final Logger logger = Logger.getLogger(NijiSsnpPanel.class);

	/** 支払資金日計表タブペイン */
	private CTabbedPane mainTabbedPane = null;

	/** 支払資金日計表条件パネル */
	private CPanel printConditionPanel = null;

	/** 支払資金日計表結果パネル */
	private PrintPreviewPanel printPreviewPanel = null;

	/** 会計基本情報パネル */
	private CPanel kaikeiBaseInfoPanel = null;

	/** 会計章項名ラベル */
	private CItemLabel kaisyocdItemLabel = null;

	/** 会計章項コンボボックス */
	private HojnKaisyocdComComboBox hojnKaisyocdComboBox = null;

	/** 会計年度ラベル */
	private CItemLabel kaikenendoItemLabel = null;

	/** 会計年度スピナー */
	private YearSpinnerPanel kaikenenSpinner = null;

	/** 年度ラベル */
	private CLabel nendoLabel = null;

	/** 日計/月計ラベル */
	private CItemLabel syukeiItemLabel = null;

	/** 日計/月計エクスクルーシブグループパネル */
	private ExclusiveButtonGroupPanel syukeiGroupPanel = null;

	/** 日計ラジオボタン */
	private KubunRadioButton nikkeiRadioButton = null;

	/** 月計ラジオボタン */
	private KubunRadioButton gekkeiRadioButton = null;

	/** 累計ラジオボタン */
	private KubunRadioButton ruikeiRadioButton = null;

	/** 伝票日付ラベル */
	private CItemLabel denpyodyDateItemLabel = null;

	/** 伝票日付テキストフィールド */
	private DateTextFieldPanel denpyodyDateTextField = null;

	/** 伝票日付現在ラベル */
	private CLabel denpyodyGenLabel = null;

	/** 年月度テキストフィールド */
	private DateTextFieldPanel nengetsuDateTextField = null;

	/** 年月度現在ラベル */
	private CLabel nengetsuGenLabel = null;

	/** 伝票日付範囲パネル */
	private DateTextFieldFromToPanel denpyodyDateFromToPanel = null;

	/** 伝票条件ラベル */
	private CItemLabel dnpjyoknItemLabel = null;

	/** 伝票条件チェックボックスグループパネル */
	private HojnCheckBoxGroupPanel dnpjyoknGroupPanel = null;

	/** 起票取消伝票対象チェックボックス */
	private CCheckBox dnpjyoknKritrkCheckBox = null;

	/** 新規登録未確定伝票対象チェックボックス */
	private CCheckBox dnpjyoknInsertCheckBox = null;

	/** 振決判断エラー伝票対象チェックボックス */
	private CCheckBox dnpjyoknJskhneCheckBox = null;

	/** 出力対象科目情報パネル */
	private CPanel kamokInfoPanel = null;

	/** 預金科目パネル */
	private YknkmkPanel yknkmkPanel = null;

	/** 部門情報パネル */
	private CPanel bumonInfoPanel = null;

	/** 出力対象部門ツリーパネル */
	private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel = null;

	/** 共通抽出制御パネル */
	private PrintPanel printPanel = null;

	/** クリアボタン */
	private CButton clearButton = null;

	/** 出力ボタン */
	private CButton printButton = null;

	/**
	 * 支払資金日計表の画面を表す<code>NijiSsnpPanel</code> クラスの新しいインスタンスを生成します。
	 */
	public NijiSsnpPanel() {
		// Builds the whole component tree up front, because initialize reaches every lazy getter
		// through getMainTabbedPane.
		initialize();
	}

	/**
	 * 初期化します。
	 */
	protected void initialize() {
		// The panel size comes from shared HJConst layout values rather than literals, so this
		// screen matches the other screens that use them.
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.add(getMainTabbedPane());
	}

	/**
	 * タブペインを返します。
	 *
	 * @return タブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (this.mainTabbedPane == null) {
			this.mainTabbedPane = new CTabbedPane();
			this.mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			this.mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			// Tab titles are passed as message keys, not display text.
			this.mainTabbedPane.addTab("nijissnp.tabtitle.condition", getPrintConditionPanel());
			this.mainTabbedPane.addTab("nijissnp.tabtitle.result", getPrintPreviewPanel());
			// The result tab stays disabled until a print succeeds; printButtonAction enables it
			// and clear disables it again.
			this.mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return this.mainTabbedPane;
	}

	/**
	 * 支払資金日計表条件パネルを返します。
	 *
	 * @return 支払資金日計表条件パネル
	 */
	protected CPanel getPrintConditionPanel() {
		if (this.printConditionPanel == null) {
			this.printConditionPanel = new CPanel();
			this.printConditionPanel.setBevelBorder(true);
			// The base-info panel is added first, so the fiscal code combo box and year spinner
			// already exist when the account and department panels read them during their own
			// construction.
			this.printConditionPanel.add(getKaikeiBaseInfoPanel());
			this.printConditionPanel.add(getKamokInfoPanel());
			this.printConditionPanel.add(getBumonInfoPanel());
			this.printConditionPanel.add(getPrintPanel());
			this.printConditionPanel.add(getClearButton());
			this.printConditionPanel.add(getPrintButton());
		}
		return this.printConditionPanel;
	}

	/**
	 * 支払資金日計表結果パネルを返します。
	 *
	 * @return 支払資金日計表結果パネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (this.printPreviewPanel == null) {
			this.printPreviewPanel = new PrintPreviewPanel();
			this.printPreviewPanel.setBevelBorder(true);
		}
		return this.printPreviewPanel;
	}

	/**
	 * 会計基本情報パネルを返します。
	 *
	 * @return 会計基本情報パネル
	 */
	protected CPanel getKaikeiBaseInfoPanel() {
		if (this.kaikeiBaseInfoPanel == null) {
			this.kaikeiBaseInfoPanel = new CPanel();
			this.kaikeiBaseInfoPanel.setTitleLetterMessage("nijissnp.ptitle.kaikebaseinfo");
			// The height of 99 fits the three input rows placed at y = 15, 42 and 69 inside this
			// panel.
			this.kaikeiBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 99));
			this.kaikeiBaseInfoPanel.add(getKaisyocdItemLabel());
			this.kaikeiBaseInfoPanel.add(getHojnKaisyocdComboBox());
			this.kaikeiBaseInfoPanel.add(getKaikenendoItemLabel());
			this.kaikeiBaseInfoPanel.add(getKaikenenSpinner());
			this.kaikeiBaseInfoPanel.add(getNendoLabel());
			this.kaikeiBaseInfoPanel.add(getSyukeiItemLabel());
			this.kaikeiBaseInfoPanel.add(getSyukeiGroupPanel());
			this.kaikeiBaseInfoPanel.add(getDenpyodyDateItemLabel());
			this.kaikeiBaseInfoPanel.add(getDenpyodyDateTextField());
			this.kaikeiBaseInfoPanel.add(getDenpyodyGenLabel());
			this.kaikeiBaseInfoPanel.add(getNengetsuDateTextField());
			this.kaikeiBaseInfoPanel.add(getNengetsuGenLabel());
			this.kaikeiBaseInfoPanel.add(getDenpyodyDateFromToPanel());
			this.kaikeiBaseInfoPanel.add(getDnpjyoknItemLabel());
			this.kaikeiBaseInfoPanel.add(getDnpjyoknGroupPanel());
		}
		return this.kaikeiBaseInfoPanel;
	}

	/**
	 * 会計章項ラベルを返します。
	 *
	 * @return 会計章項ラベル
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (this.kaisyocdItemLabel == null) {
			this.kaisyocdItemLabel = new CItemLabel();
			this.kaisyocdItemLabel.setMessage("nijissnp.ilabel.kaisyocd");
			this.kaisyocdItemLabel.setLocation(new Point(6, 15));
		}
		return this.kaisyocdItemLabel;
	}

	/**
	 * 会計章項コンボボックスを返します。
	 *
	 * @return 会計章項コンボボックス
	 */
	protected HojnKaisyocdComComboBox getHojnKaisyocdComboBox() {
		if (this.hojnKaisyocdComboBox == null) {
			// The combo box is built for the SYSTEM_KK system value, the same value the department
			// tree receives in its build call.
			this.hojnKaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
			this.hojnKaisyocdComboBox.setLocation(new Point(93, 15));
			this.hojnKaisyocdComboBox.setInputRequired(true);
			// The label text becomes the component name, which is used as the field name in
			// validation messages.
			this.hojnKaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
			// Any change of the selected code is pushed into the account and department panels
			// through kaisyocdChangedAction.
			this.hojnKaisyocdComboBox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaisyocdChangedAction();
				}
			});
		}
		return this.hojnKaisyocdComboBox;
	}

	/**
	 * 会計年度ラベルを返します。
	 *
	 * @return 会計年度ラベル
	 */
	protected CItemLabel getKaikenendoItemLabel() {
		if (this.kaikenendoItemLabel == null) {
			this.kaikenendoItemLabel = new CItemLabel();
			this.kaikenendoItemLabel.setMessage("nijissnp.ilabel.kaikenen");
			this.kaikenendoItemLabel.setLocation(new Point(6, 42));
		}
		return this.kaikenendoItemLabel;
	}

	/**
	 * 会計年度スピナーを返します。
	 *
	 * @return 会計年度スピナー
	 */
	protected YearSpinnerPanel getKaikenenSpinner() {
		if (this.kaikenenSpinner == null) {
			this.kaikenenSpinner = new YearSpinnerPanel();
			this.kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
			this.kaikenenSpinner.setLocation(new Point(93, 42));
			// The property name ties this spinner to the kaikenen property when SwingUtil maps
			// components to and from the request.
			this.kaikenenSpinner.setMappingPropertyName("kaikenen");
			this.kaikenenSpinner.setInputRequired(true);
			this.kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// initSystemDate calls getKaikenenSpinner again; that call returns this field, already
			// assigned above, instead of building a second spinner. It also creates the three date
			// inputs and fills them from the system date.
			initSystemDate();
			// A spinner step and leaving the text field both run kaikenenChangedAction, so a year
			// typed by hand also reaches the dependent panels.
			this.kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenChangedAction();
				}
			});
			this.kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					kaikenenChangedAction();
				}
			});
		}
		return this.kaikenenSpinner;
	}

	/**
	 * 年度ラベルを返します。
	 *
	 * @return 年度ラベル
	 */
	protected CLabel getNendoLabel() {
		if (this.nendoLabel == null) {
			this.nendoLabel = new CLabel();
			this.nendoLabel.setMessage("nijissnp.label.nendo");
			// The label sits at x 146 on the spinner's row, just after the spinner that starts at
			// x 93.
			this.nendoLabel.setBounds(new Rectangle(146, 42, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return this.nendoLabel;
	}

	/**
	 * 日計／月計ラベルを返します。
	 *
	 * @return 日計／月計ラベル
	 */
	protected CItemLabel getSyukeiItemLabel() {
		if (this.syukeiItemLabel == null) {
			this.syukeiItemLabel = new CItemLabel();
			this.syukeiItemLabel.setMessage("nijissnp.ilabel.nikgekkn");
			this.syukeiItemLabel.setLocation(new Point(316, 15));
		}
		return this.syukeiItemLabel;
	}

	/**
	 * 日計／月計 エクスクルーシブグループパネルを返します。
	 *
	 * @return 日計／月計 エクスクルーシブグループパネル
	 */
	protected ExclusiveButtonGroupPanel getSyukeiGroupPanel() {
		if (this.syukeiGroupPanel == null) {
			this.syukeiGroupPanel = new ExclusiveButtonGroupPanel();
			this.syukeiGroupPanel.setBounds(new Rectangle(403, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.syukeiGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			this.syukeiGroupPanel.add(getNikkeiRadioButton());
			this.syukeiGroupPanel.add(getGekkeiRadioButton());
			this.syukeiGroupPanel.add(getRuikeiRadioButton());
			// The selected button's kubun value is mapped to the request property nikgekkn, which
			// mappingToRequest then reads to choose the date range.
			this.syukeiGroupPanel.setMappingPropertyName("nikgekkn");
			// Daily is registered as the group's default button.
			this.syukeiGroupPanel.setDefaultSelectedButton(getNikkeiRadioButton());
		}
		return this.syukeiGroupPanel;
	}

	/**
	 * 日計ラジオボタンを返します。
	 *
	 * @return 日計ラジオボタン
	 */
	protected KubunRadioButton getNikkeiRadioButton() {
		if (this.nikkeiRadioButton == null) {
			this.nikkeiRadioButton = new KubunRadioButton();
			this.nikkeiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
			this.nikkeiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			this.nikkeiRadioButton.setKubun(KubunKaike.NIKGEKKN_NIKEI);
			// All three radio buttons share one listener action, so any selection change re-runs
			// setSyukeiEnabled to show the matching date input.
			this.nikkeiRadioButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					syukeiChangedAction();
				}
			});
			// The listener is attached before this selection, so the daily state can reach
			// setSyukeiEnabled; if it runs here, the nested getNikkeiRadioButton call returns this
			// already assigned field.
			this.nikkeiRadioButton.setSelected(true);
		}
		return this.nikkeiRadioButton;
	}

	/**
	 * 月計ラジオボタンを返します。
	 *
	 * @return 月計ラジオボタン
	 */
	protected KubunRadioButton getGekkeiRadioButton() {
		if (this.gekkeiRadioButton == null) {
			this.gekkeiRadioButton = new KubunRadioButton();
			this.gekkeiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_13.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
			this.gekkeiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			this.gekkeiRadioButton.setKubun(KubunKaike.NIKGEKKN_GEKEI);
			this.gekkeiRadioButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					syukeiChangedAction();
				}
			});
		}
		return this.gekkeiRadioButton;
	}

	/**
	 * 累計ラジオボタンを返します。
	 *
	 * @return 累計ラジオボタン
	 */
	protected KubunRadioButton getRuikeiRadioButton() {
		if (this.ruikeiRadioButton == null) {
			this.ruikeiRadioButton = new KubunRadioButton();
			this.ruikeiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X3_13.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(), 15));
			this.ruikeiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			this.ruikeiRadioButton.setKubun(KubunKaike.NIKGEKKN_RUIKE);
			this.ruikeiRadioButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					syukeiChangedAction();
				}
			});

		}
		return this.ruikeiRadioButton;
	}

	/**
	 * 伝票日付ラベルを返します。
	 *
	 * @return 伝票日付ラベル
	 */
	protected CItemLabel getDenpyodyDateItemLabel() {
		if (this.denpyodyDateItemLabel == null) {
			this.denpyodyDateItemLabel = new CItemLabel();
			this.denpyodyDateItemLabel.setMessage("nijissnp.ilabel.denpyody");
			this.denpyodyDateItemLabel.setLocation(new Point(316, 42));
		}
		return this.denpyodyDateItemLabel;
	}

	/**
	 * 伝票日付テキストフィールドを返します。
	 *
	 * @return 伝票日付テキストフィールド
	 */
	protected DateTextFieldPanel getDenpyodyDateTextField() {
		if (this.denpyodyDateTextField == null) {
			this.denpyodyDateTextField = new DateTextFieldPanel();
			// The daily date field, the month field and the range panel all start at (403, 42);
			// only one of them is visible at a time, as set by setSyukeiEnabled.
			this.denpyodyDateTextField.setBounds(new Rectangle(403, 42, 94, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.denpyodyDateTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			this.denpyodyDateTextField.setInputRequired(true);
			this.denpyodyDateTextField.setName(MessageManager.getMessage("nijissnp.ilabel.denpyody"));
			// Mapped as dispDenpyodyDate, but mappingToRequest does not map this field through
			// SwingUtil; it sets the request dates from getDate directly.
			this.denpyodyDateTextField.setMappingPropertyName("dispDenpyodyDate");
		}
		return this.denpyodyDateTextField;
	}

	/**
	 * 伝票日付現在ラベルを返します。
	 *
	 * @return 伝票日付現在ラベル
	 */
	protected CLabel getDenpyodyGenLabel() {
		if (this.denpyodyGenLabel == null) {
			this.denpyodyGenLabel = new CLabel();
			this.denpyodyGenLabel.setMessage("nijissnp.label.now");
			this.denpyodyGenLabel.setBounds(new Rectangle(499, 42, 42, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return this.denpyodyGenLabel;
	}

	/**
	 * 年月度テキストフィールドを返します。
	 *
	 * @return 年月度テキストフィールド
	 */
	protected DateTextFieldPanel getNengetsuDateTextField() {
		if (this.nengetsuDateTextField == null) {
			this.nengetsuDateTextField = new DateTextFieldPanel();
			this.nengetsuDateTextField.setBounds(new Rectangle(403, 42, 76, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The inner text field is narrowed to 50 and the calendar button moved to x 53, so
			// both fit in the 76-wide panel that shows only year and month.
			this.nengetsuDateTextField.getDateTextField().setSize(50, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			this.nengetsuDateTextField.getCalendarButton().setLocation(new Point(53, 1));
			this.nengetsuDateTextField.setDispType(DateUtil.DisplayType.YEAR_MONTH);
			this.nengetsuDateTextField.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			this.nengetsuDateTextField.setName(MessageManager.getMessage("nijissnp.ilabel.nengetsu"));
			this.nengetsuDateTextField.setInputRequired(true);
			this.nengetsuDateTextField.setMappingPropertyName("dispNengetsuDate");
		}
		return this.nengetsuDateTextField;
	}

	/**
	 * 年月度現在ラベルを返します。
	 *
	 * @return 年月度現在ラベル
	 */
	protected CLabel getNengetsuGenLabel() {
		if (this.nengetsuGenLabel == null) {
			this.nengetsuGenLabel = new CLabel();
			this.nengetsuGenLabel.setMessage("nijissnp.label.now");
			// Starts hidden, like the range panel, because daily is the initial mode;
			// setSyukeiEnabled shows it when monthly is chosen.
			this.nengetsuGenLabel.setVisible(false);
			this.nengetsuGenLabel.setBounds(new Rectangle(479, 42, 42, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return this.nengetsuGenLabel;
	}

	/**
	 * 伝票日付範囲パネルを返します。
	 *
	 * @return 伝票日付範囲パネル
	 */
	protected DateTextFieldFromToPanel getDenpyodyDateFromToPanel() {
		if (this.denpyodyDateFromToPanel == null) {
			this.denpyodyDateFromToPanel = new DateTextFieldFromToPanel();
			this.denpyodyDateFromToPanel.setBounds(new Rectangle(403, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

			this.denpyodyDateFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			this.denpyodyDateFromToPanel.getDateTextFieldPanelFrom().setName(MessageManager.getMessage("nijissnp.ilabel.denpyodyFrom"));
			this.denpyodyDateFromToPanel.getDateTextFieldPanelTo().setName(MessageManager.getMessage("nijissnp.ilabel.denpyodyTo"));
			// Both ends start as required but the panel is hidden; setVisibleToRuikeiComponent
			// turns the required flags on and off together with its visibility.
			this.denpyodyDateFromToPanel.setInputRequiredFromDate(true);
			this.denpyodyDateFromToPanel.setInputRequiredToDate(true);
			this.denpyodyDateFromToPanel.setVisible(false);
			this.denpyodyDateFromToPanel.getDateTextFieldPanelFrom().setMappingPropertyName("dispDenpyodyFromDate");
			this.denpyodyDateFromToPanel.getDateTextFieldPanelTo().setMappingPropertyName("dispDenpyodyToDate");
			// The group name reuses the voucher-date label text, so messages for the range use the
			// same field name as the daily date.
			this.denpyodyDateFromToPanel.setName(getDenpyodyDateItemLabel().getText());
		}
		return this.denpyodyDateFromToPanel;
	}

	/**
	 * 伝票条件ラベルを返します。
	 *
	 * @return 伝票条件ラベル
	 */
	protected CItemLabel getDnpjyoknItemLabel() {
		if (this.dnpjyoknItemLabel == null) {
			this.dnpjyoknItemLabel = new CItemLabel();
			this.dnpjyoknItemLabel.setMessage("nijissnp.ilabel.dnpjyokn");
			this.dnpjyoknItemLabel.setLocation(new Point(6, 69));
		}
		return this.dnpjyoknItemLabel;
	}

	/**
	 * 伝票条件チェックボックスグループパネルを返します。
	 *
	 * @return 伝票条件チェックボックスグループパネル
	 */
	protected HojnCheckBoxGroupPanel getDnpjyoknGroupPanel() {
		if (this.dnpjyoknGroupPanel == null) {
			this.dnpjyoknGroupPanel = new HojnCheckBoxGroupPanel();
			this.dnpjyoknGroupPanel.setLocation(new Point(93, 69));
			this.dnpjyoknGroupPanel.setSize(new Dimension(256, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.dnpjyoknGroupPanel.setName(getDnpjyoknItemLabel().getText());
			// The checked values of the three boxes are mapped together under the dnpjyokns
			// property.
			this.dnpjyoknGroupPanel.setMappingPropertyName("dnpjyokns");
			this.dnpjyoknGroupPanel.add(getDnpjyoknKritrkCheckBox());
			this.dnpjyoknGroupPanel.add(getDnpjyoknInsertCheckBox());
			this.dnpjyoknGroupPanel.add(getDnpjyoknJskhneCheckBox());
			this.dnpjyoknGroupPanel.setInputRequired(true);
		}
		return this.dnpjyoknGroupPanel;
	}

	/**
	 * 起票取消伝票対象チェックボックスを返します。
	 *
	 * @return 起票取消伝票対象チェックボックス
	 */
	protected CCheckBox getDnpjyoknKritrkCheckBox() {
		if (this.dnpjyoknKritrkCheckBox == null) {
			this.dnpjyoknKritrkCheckBox = new CCheckBox();
			this.dnpjyoknKritrkCheckBox.setText(KubunKaike.DNPJYOKN_KRITRK.getName());
			this.dnpjyoknKritrkCheckBox.setBounds(new Rectangle(3, 3, 81, 15));
			this.dnpjyoknKritrkCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_KRITRK.getValue());
			// All three voucher conditions start checked, and clear checks them again.
			this.dnpjyoknKritrkCheckBox.setSelected(true);
		}
		return this.dnpjyoknKritrkCheckBox;
	}

	/**
	 * 新規登録未確定伝票対象チェックボックスを返します。
	 *
	 * @return 新規登録未確定伝票対象チェックボックス
	 */
	protected CCheckBox getDnpjyoknInsertCheckBox() {
		if (this.dnpjyoknInsertCheckBox == null) {
			this.dnpjyoknInsertCheckBox = new CCheckBox();
			this.dnpjyoknInsertCheckBox.setText(KubunKaike.DNPJYOKN_INSERT.getName());
			this.dnpjyoknInsertCheckBox.setBounds(new Rectangle(86, 3, 81, 15));
			this.dnpjyoknInsertCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_INSERT.getValue());
			this.dnpjyoknInsertCheckBox.setSelected(true);
		}
		return this.dnpjyoknInsertCheckBox;
	}

	/**
	 * 振決判断エラー伝票対象チェックボックスを返します。
	 *
	 * @return 振決判断エラー伝票対象チェックボックス
	 */
	protected CCheckBox getDnpjyoknJskhneCheckBox() {
		if (this.dnpjyoknJskhneCheckBox == null) {
			this.dnpjyoknJskhneCheckBox = new CCheckBox();
			this.dnpjyoknJskhneCheckBox.setText(KubunKaike.DNPJYOKN_JSKHNE.getName());
			this.dnpjyoknJskhneCheckBox.setBounds(new Rectangle(171, 3, 81, 15));
			this.dnpjyoknJskhneCheckBox.setCheckedValue(KubunKaike.DNPJYOKN_JSKHNE.getValue());
			this.dnpjyoknJskhneCheckBox.setSelected(true);
		}
		return this.dnpjyoknJskhneCheckBox;
	}

	/**
	 * 出力対象科目情報パネルを返します。
	 *
	 * @return 出力対象科目情報パネル
	 */
	protected CPanel getKamokInfoPanel() {
		if (this.kamokInfoPanel == null) {
			this.kamokInfoPanel = new CPanel();
			this.kamokInfoPanel.setTitleLetterMessage("nijissnp.ptitle.kamokinfo");
			this.kamokInfoPanel.setBounds(new Rectangle(9, 107, HJConst.PANEL_WIDTH_23.getIntValue(), 167));
			this.kamokInfoPanel.add(getYknkmkPanel());
		}
		return this.kamokInfoPanel;
	}

	/**
	 * 預金科目パネルを返します。
	 *
	 * @return 預金科目パネル
	 */
	protected YknkmkPanel getYknkmkPanel() {
		if (this.yknkmkPanel == null) {
			// The panel is limited to the three kubun values passed here for cash, deposit and the
			// third fund type.
			this.yknkmkPanel = new YknkmkPanel(new String[] { KubunHojin.SHRSKNKN_GENKIN.getValue(), KubunHojin.SHRSKNKN_YOKIN.getValue(),
					KubunHojin.SHRSKNKN_SYOKUTI.getValue() });
			this.yknkmkPanel.setLocation(new Point(6, 15));
			// Fills the list from the current code and year, so the combo box must already have a
			// selected code; getSelectedKaisyocd dereferences the selection without a null check.
			this.yknkmkPanel.buildList(getSelectedKaisyocd(), getInputedKaikenen());
		}
		return this.yknkmkPanel;
	}

	/**
	 * 部門情報パネルを返します。
	 *
	 * @return 部門情報パネル
	 */
	protected CPanel getBumonInfoPanel() {
		if (this.bumonInfoPanel == null) {
			this.bumonInfoPanel = new CPanel();
			this.bumonInfoPanel.setTitleLetterMessage("nijissnp.ptitle.bumoninfo");
			this.bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));
			this.bumonInfoPanel.add(getHojnOutputStBumonTreePanel());
		}
		return this.bumonInfoPanel;
	}

	/**
	 * 出力対象部門ツリーパネルを返します。
	 *
	 * @return 出力対象部門ツリーパネル
	 */
	protected HojnOutputStBumonTreePanel getHojnOutputStBumonTreePanel() {
		if (this.hojnOutputStBumonTreePanel == null) {
			this.hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
			this.hojnOutputStBumonTreePanel.setLocation(new Point(6, 15));
			this.hojnOutputStBumonTreePanel.setInputRequired(true);
			// Reads the code and year straight from the combo box and spinner, with the same
			// chained calls as getSelectedKaisyocd and getInputedKaikenen.
			this.hojnOutputStBumonTreePanel.build(getHojnKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo(),
					getKaikenenSpinner().getYear(), KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
		}
		return this.hojnOutputStBumonTreePanel;
	}

	/**
	 * 共通抽出制御パネルを返します。
	 *
	 * @return 共通抽出制御パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			this.printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(),
					HJConst.PANEL_WIDTH.getIntValue(), 48));
		}
		return this.printPanel;
	}

	/**
	 * クリアボタンを返します。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			// The clear and print buttons use the NOSPLIT y positions from HJConst.
			this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * 出力ボタンを返します。
	 *
	 * @return 出力ボタン
	 */
	protected CButton getPrintButton() {
		if (this.printButton == null) {
			this.printButton = new CButton();
			this.printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			this.printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return this.printButton;
	}

	/**
	 * 会計章項が変更された時のイベントを実行します。
	 */
	protected void kaisyocdChangedAction() {
		// Both dependent panels get the new code, so the account list and department tree stay
		// consistent with the combo box.
		getYknkmkPanel().setKaisyocd(getSelectedKaisyocd());
		getHojnOutputStBumonTreePanel().setKaisyocd(getSelectedKaisyocd());
	}

	/**
	 * 会計年度が変更された時のイベントを実行します。
	 */
	protected void kaikenenChangedAction() {
		// Runs for every spinner step and every focus loss, even when the year has not changed.
		getYknkmkPanel().setKaikenen(getInputedKaikenen());
		getHojnOutputStBumonTreePanel().setKaikenen(getInputedKaikenen());
	}

	/**
	 * 日計／月計が変更された時のイベントを実行します。
	 */
	protected void syukeiChangedAction() {
		setSyukeiEnabled();
	}

	/**
	 * クリアボタンを押したときのイベントを実行します。
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 出力ボタンを押したときのイベントを実行します。
	 */
	protected void printButtonAction() {
		// On failure the errors have already been collected in the message viewer by verify; this
		// only shows the error dialog and stops before the confirmation dialog.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}
		Object[] msg = { MessageManager.getMessage("nijissnp.print.dialog.message") };
		// Printing happens only if the user answers YES; NO or closing the dialog does nothing.
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("nijissnp.print.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION) {
			try {
				// The old preview is cleared first, so if printNijiSsnpList throws, the preview is
				// left empty and the result tab keeps its previous enabled state.
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(printNijiSsnpList());
				// The result tab is enabled and selected only after startPreview returns without
				// an exception.
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {
				// Exceptions are logged and not shown to the user; the form stays on the condition
				// tab.
				logger.error(e, "支払資金日計表出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 支払資金日計表出力アプリケーションサービスを取得します。
	 *
	 * @return 支払資金日計表出力アプリケーションサービス
	 */
	protected NijiSsnpAppService getNijiSsnpAppService() {
		// Looks up the service by its interface class in ApplicationServiceRegistry on every call;
		// nothing is cached.
		return (NijiSsnpAppService) ApplicationServiceRegistry.getServiceObject(NijiSsnpAppService.class);
	}

	/**
	 * システム日付を画面に設定します。
	 */
	protected void initSystemDate() {
		// The spinner gets the fiscal year DateUtil derives from the adjusted current date, and
		// the daily and month fields get that adjusted date itself.
		getKaikenenSpinner().setYear(DateUtil.getNendo(DateUtil.adjustDate(DateUtil.getNowSystemDate())));
		getDenpyodyDateTextField().setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
		getNengetsuDateTextField().setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
		// The range runs from the first day DateUtil.getStartDate returns for the fiscal year of
		// the current date up to the adjusted current date.
		getDenpyodyDateFromToPanel().getDateTextFieldPanelFrom().setDate(
				DateUtil.adjustDate(DateUtil.getStartDate(DateUtil.getNendo(DateUtil.getNowSystemDate()))));
		getDenpyodyDateFromToPanel().getDateTextFieldPanelTo().setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
	}

	/**
	 * 支払資金日計表出力の出力依頼処理を呼び出します。
	 *
	 * @return 出力依頼処理の戻り値
	 * @throws Exception
	 */
	protected Long printNijiSsnpList() throws Exception {
		// Looks the service up in the registry directly, just as getNijiSsnpAppService does.
		NijiSsnpAppService service = (NijiSsnpAppService) ApplicationServiceRegistry.getServiceObject(NijiSsnpAppService.class);
		// A fresh request is filled from the screen; the Long that print returns is what
		// printButtonAction passes to startPreview.
		return service.print(mappingToRequest(new NijiSsnpRequest()));
	}

	/**
	 * 画面の伝票日付、年月度、累計の入力欄を日計、月計、累計に応じて設定します。
	 */
	protected void setSyukeiEnabled() {
		// Exactly one of the three inputs ends up visible; the final else also covers the case
		// where neither daily nor monthly is selected, which shows the range.
		if (getNikkeiRadioButton().isSelected()) {
			setVisibleToNikkeiComponent(true);
			setVisibleToGekkeiComponent(false);
			setVisibleToRuikeiComponent(false);
		} else if (getGekkeiRadioButton().isSelected()) {
			setVisibleToNikkeiComponent(false);
			setVisibleToGekkeiComponent(true);
			setVisibleToRuikeiComponent(false);
		} else {
			setVisibleToNikkeiComponent(false);
			setVisibleToGekkeiComponent(false);
			setVisibleToRuikeiComponent(true);
		}
	}

	/**
	 * 画面の伝票日付を表示します。
	 *
	 * @param enabled
	 *            trueなら表示、falseなら非表示
	 */
	protected void setVisibleToNikkeiComponent(boolean enabled) {
		getDenpyodyDateTextField().setVisible(enabled);
		// The required flag follows visibility, so a hidden daily date is not reported as missing.
		getDenpyodyDateTextField().setInputRequired(enabled);
		getDenpyodyGenLabel().setVisible(enabled);
	}

	/**
	 * 画面の年月度を表示します。
	 *
	 * @param enabled
	 *            trueなら表示、falseなら非表示
	 */
	protected void setVisibleToGekkeiComponent(boolean enabled) {
		getNengetsuDateTextField().setVisible(enabled);
		getNengetsuDateTextField().setInputRequired(enabled);
		// The month field's "now" label is toggled with it, the same way the daily label is.
		getNengetsuGenLabel().setVisible(enabled);
	}

	/**
	 * 画面の累計を表示します。
	 *
	 * @param enabled
	 *            trueなら表示、falseなら非表示
	 */
	protected void setVisibleToRuikeiComponent(boolean enabled) {
		getDenpyodyDateFromToPanel().setVisible(enabled);
		// Both ends of the range follow visibility, so a hidden range is not required.
		getDenpyodyDateFromToPanel().setInputRequiredFromDate(enabled);
		getDenpyodyDateFromToPanel().setInputRequiredToDate(enabled);
	}

	/**
	 * コンポーネントの年度が同じかを判断します。
	 *
	 * @param comp1
	 *            コンポーネント1
	 * @param comp2
	 *            コンポーネント2
	 *
	 * @return 同じ年度ならtrue 同じ年度でないならfalse
	 */
	protected boolean verifyNendo(JComponent comp1, JComponent comp2) {
		// Compares the fiscal years of the two components; on a mismatch the error is attached to
		// comp1, and the message names both components.
		if (!getComponentNendo(comp1).equals(getComponentNendo(comp2))) {
			MessageUtil.addErrorMessage(getMessageViewer(), comp1, MessageManager.getMessage("nijissnp.msg.nendo", comp1.getName(), comp2
					.getName()));
			return false;
		}
		return true;
	}

	/**
	 * コンポーネントの年度を取得します。
	 *
	 * @param comp
	 *            コンポーネント
	 *
	 * @return 年度
	 */
	protected Integer getComponentNendo(JComponent comp) {
		Integer nendo;
		// Only a YearSpinnerPanel or a DateTextFieldPanel may be passed in; any other type fails
		// on the cast below.
		if (comp instanceof YearSpinnerPanel) {
			nendo = ((YearSpinnerPanel) comp).getYear();
		} else {
			// For a date field the year is the fiscal year DateUtil derives from its date, not the
			// calendar year.
			nendo = DateUtil.getNendo(((DateTextFieldPanel) comp).getDate());
		}
		return nendo;
	}

	/**
	 * 画面から入力された会計章項を取得します。
	 *
	 * @return 会計章項
	 */
	protected String getSelectedKaisyocd() {
		// Code number of the combo box's current selection, read through getComp_id().
		return getHojnKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	/**
	 * 画面から入力された会計年度を取得します。
	 *
	 * @return 会計年度
	 */
	protected Integer getInputedKaikenen() {
		// Used when the account and department panels are built and whenever the year changes.
		return getKaikenenSpinner().getYear();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// super.clear runs first, and the dates, dependent panels and checkboxes below are reset
		// after it.
		super.clear();
		getMessageViewer().clear();
		// The result tab is disabled again until the next successful print.
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		initSystemDate();
		// Pushes the reset year into the account and department panels explicitly, whether or not
		// resetting the spinner fires its change listener.
		kaikenenChangedAction();
		// All three voucher conditions are checked again, matching how they are first created.
		getDnpjyoknKritrkCheckBox().setSelected(true);
		getDnpjyoknInsertCheckBox().setSelected(true);
		getDnpjyoknJskhneCheckBox().setSelected(true);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Messages from any earlier check are removed before new ones are collected.
		messageViewer.clear();
		// In the base-info panel only visible components are checked, so the two hidden date
		// inputs of the modes not chosen are skipped.
		boolean result = verifyVisibleComponents(messageViewer, getKaikeiBaseInfoPanel().getComponents());
		// &= does not short-circuit, so the other panels are checked and their messages added even
		// when the base info already failed.
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { getKamokInfoPanel(), getBumonInfoPanel(), getPrintPanel() });
		// The fiscal-year checks run only once every field check has passed, so they do not pile
		// onto messages about missing or bad input.
		if (result && getNikkeiRadioButton().isSelected()) {
			// Daily mode: the fiscal year of the voucher date must equal the spinner year.
			result = verifyNendo(getDenpyodyDateTextField(), getKaikenenSpinner());
		}
		if (result && getGekkeiRadioButton().isSelected()) {
			result = verifyNendo(getNengetsuDateTextField(), getKaikenenSpinner());
		}
		if (result && getRuikeiRadioButton().isSelected()) {
			// Cumulative mode: both ends of the range must fall in one fiscal year, and only then
			// is that year compared with the spinner.
			result = verifyNendo(getDenpyodyDateFromToPanel().getDateTextFieldPanelFrom(), getDenpyodyDateFromToPanel()
					.getDateTextFieldPanelTo());
			if (result) {
				result = verifyNendo(getDenpyodyDateFromToPanel().getDateTextFieldPanelFrom(), getKaikenenSpinner());
			}
		}
		return result;
	}

	/**
	 * 表示中のコンポーネントの入力チェックを行います。
	 *
	 * @param messageViewer
	 *            メッセージビューワ
	 * @param components
	 *            検証対象のコンポーネント
	 *
	 * @return true 検証成功<br>
	 *         false 検証失敗
	 */
	protected boolean verifyVisibleComponents(MessageViewer messageViewer, Component... components) {
		// Starts at true, so an empty component list, or one with no visible components, passes.
		boolean result = true;
		for (Component component : components) {
			if (component.isVisible()) {
				// Each visible component is checked on its own, and failures are ANDed in without
				// stopping the loop, so every visible error is reported.
				result &= SwingUtil.verifyStates(messageViewer, new Component[] { component });
			}
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Precondition: the argument must be a NijiSsnpRequest; any other type fails on this cast.
		NijiSsnpRequest req = (NijiSsnpRequest) request;
		// The mode group is mapped first, because the branches below read its value back through
		// req.getNikgekkn.
		SwingUtil.mappingComponentsToRequest(req, new Component[] { getHojnKaisyocdComboBox(), getKaikenenSpinner(), getSyukeiGroupPanel() });
		if (KubunHojin.NIPGEPKN_NIP.valueEquals(req.getNikgekkn())) {
			// Daily mode sends a single-day range, with from and to both set to the voucher date.
			req.setDenpyodyFrom(getDenpyodyDateTextField().getDate());
			req.setDenpyodyTo(getDenpyodyDateTextField().getDate());
		} else if (KubunHojin.NIPGEPKN_GEP.valueEquals(req.getNikgekkn())) {
			// Monthly mode sends the start and end days DateUtil returns for the date chosen in
			// the month field.
			req.setDenpyodyFrom(DateUtil.getStartDay(getNengetsuDateTextField().getDate()));
			req.setDenpyodyTo(DateUtil.getEndDay(getNengetsuDateTextField().getDate()));
		} else if (KubunHojin.NIPGEPKN_RUI.valueEquals(req.getNikgekkn())) {
			req.setDenpyodyFrom(getDenpyodyDateFromToPanel().getDateTextFieldPanelFrom().getDate());
			req.setDenpyodyTo(getDenpyodyDateFromToPanel().getDateTextFieldPanelTo().getDate());
		} else {
			// Reached when the mapped mode matches none of the three KubunHojin values.
			Assert.fail("想定されていないエラーが発生しました。");
		}
		// The remaining panels are mapped after the date range has been set.
		SwingUtil.mappingComponentsToRequest(req, new Component[] { getDnpjyoknGroupPanel(), getKamokInfoPanel(), getBumonInfoPanel(),
				getPrintPanel() });
		// The same object that was passed in is returned, now filled.
		return request;
	}

	/**
	 * 引数抽出要求オブジェクトを返します。
	 *
	 * @return 引数抽出要求オブジェクト
	 */
	protected Object getFindRequest() {
		// Each call returns a new, empty request.
		return new NijiSsnpRequest();
	}

	protected CTabbedPane getTaisyoTabbedPane() {
		// The main tab pane is the one handed to the inherited code.
		return getMainTabbedPane();
	}

	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Maps the whole base-info panel, including the date inputs of every mode, into the
		// object, and maps the print panel separately through HojnExtractMappingUtil.
		SwingUtil.mappingComponentsToRequest(requestObj, new Component[] { getKaikeiBaseInfoPanel(), getKamokInfoPanel(), getBumonInfoPanel() });
		// The print panel is handled by its own helper instead of being included in the component
		// array above.
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
		return requestObj;
	}

	protected void setMappingPanelFromXml(Serializable request) {
		// The reverse of setMappingPanelToXml, applied to the same three panels and then to the
		// print panel.
		SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKaikeiBaseInfoPanel(), getKamokInfoPanel(), getBumonInfoPanel() });
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}
}
