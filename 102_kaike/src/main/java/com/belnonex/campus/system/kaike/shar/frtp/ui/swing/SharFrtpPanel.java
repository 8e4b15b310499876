/*
 * Builds a Swing screen that collects print conditions, checks them, and starts a print preview
 * through SharFrtpAppService. Every component is created lazily by its getter and reused after
 * that, and initialize() pulls the whole tree together through those getters. The print button
 * runs verify, asks for confirmation, copies component values into a SharFrtpRequest by their
 * mapping property names, and passes the service's Long result to the preview tab. clear() and the
 * focus-lost handler on the From date keep the default dates, the status check boxes and the
 * payment-code panel's fiscal year in step. setMappingPanelToXml and setMappingPanelFromXml save
 * and restore the same groups of conditions in the same order for the inherited condition-preserve
 * feature.
 */
package com.belnonex.campus.system.kaike.shar.frtp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.shar.frtp.app.SharFrtpAppService;
import com.belnonex.campus.system.kaike.shar.frtp.bean.SharFrtpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class SharFrtpPanel extends HojnExtractConPreservePanel implements StateVerifiable {
  private static final long serialVersionUID = -7075216272561347901L;

  private static final Logger logger = Logger.getLogger(SharFrtpPanel.class);

  /** 抽出各値 */
  private static final String EX_VARIOUSINFO = "extractVariousInfo";

  /** メインタブ領域 */
  private CTabbedPane mainTabbedPane = null;

  /** 印刷条件画面パネル */
  private CPanel printConditionPanel = null;

  /** 印刷結果画面パネル */
  private PrintPreviewPanel printPreviewPanel = null;

  /** 支払情報条件フレーム */
  private CPanel siharaInfoConBorderPanel = null;

  /** 会社コード(条件)ラベル */
  private CItemLabel kaisyocdConItemLabel = null;

  /** 会社コード(条件)コンボボックス */
  private HojnKaisyocdComComboBox conHojnKaisyocdComComboBox = null;

  /** 出力単位(条件)項目ラベル */
  private CItemLabel shtanicdConItemLabel = null;

  /** 出力単位(条件)コンボボックス */
  private CodeComboBox shtanicdConComboBox = null;

  /** 伝票日付(条件)項目ラベル */
  private CItemLabel siharadyConItemLabel = null;

  /** 伝票日付(条件)テキストフィールドFromTo */
  private DateTextFieldFromToPanel siharadyConTextFieldFromToPanel = null;

  /** 支払コード(条件)項目ラベル */
  private CItemLabel siharacdConItemLabel = null;

  /** 支払コード(条件)各情報取得部 */
  private SiharacdVariousPanel siharacdConVariousPanel = null;

  /** 取引種別(条件)項目ラベル */
  private CItemLabel trhksbcdConItemLabel = null;

  /** 取引種別(条件)コンボ */
  private CodeComboBox trhksbcdConComboBox = null;

  /** 承諾状況(条件)項目ラベル */
  private CItemLabel shrjyoknConItemLabel = null;

  /** 承諾状況関連コンポーネント */
  private HojnCheckBoxGroupPanel shrjyoknConButtonGroupPanel = null;

  /** 承諾状況依頼チェックボックス */
  private CCheckBox iraiCheckBox = null;

  /** 承諾状況確定チェックボックス */
  private CCheckBox kakuteiCheckBox = null;

  /** 承諾状況済チェックボックス */
  private CCheckBox sumiCheckBox = null;

  /** ソートパネル */
  private SortPanel sortPanel = null;

  /** 印刷パネル */
  private PrintPanel printPanel = null;

  /** 印刷ボタン */
  private CButton printButton = null;

  /** クリアボタン */
  private CButton clearButton = null;

  /**
   * コンストラクタ
   */
  public SharFrtpPanel() {
    super();
    // initialize() is protected and runs inside the constructor, so an override runs before any
    // subclass fields are initialised; it creates the whole component tree through the lazy
    // getters.
    initialize();
  }

  /**
   * 初期化
   */
  protected void initialize() {
    // The panel size comes from shared HJConst values, so it matches other screens that use the
    // same constants.
    setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

    /* メインパネル追加 */
    this.add(getMainTabbedPane());
  }

  /**
   * メインタブ領域
   * <ul>
   *   <li>印刷条件</li>
   *   <li>印刷結果</li>
   * </ul>
   *
   * @return CTabbedPane
   */
  protected CTabbedPane getMainTabbedPane() {
    // Each getter in this class follows the same pattern: it builds its component on the first
    // call and returns the stored instance after that, so repeated calls never create duplicates.
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
      mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
      mainTabbedPane.setTabPlacement(SwingConstants.TOP);
      // The tab titles are message keys, and the condition tab is added first so it is the tab
      // shown at start.
      mainTabbedPane.addTab("sharfrtp.tabtitle.condition", getPrintConditionPanel());
      mainTabbedPane.addTab("sharfrtp.tabtitle.result", getPrintPreviewPanel());
      // The result tab stays disabled until a preview has been produced; printButtonAction enables
      // it and clear() disables it again.
      mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    }
    return mainTabbedPane;
  }

  /**
   * 印刷条件メインパネル
   *
   * @return CPanel
   */
  protected CPanel getPrintConditionPanel() {
    if (printConditionPanel == null) {
      printConditionPanel = new CPanel();
      printConditionPanel.setBevelBorder(true);
      printConditionPanel.add(getSiharaInfoConBorderPanel());
      printConditionPanel.add(getSortPanel());
      printConditionPanel.add(getPrintPanel());
      printConditionPanel.add(getClearButton());
      printConditionPanel.add(getPrintButton());
    }
    return printConditionPanel;
  }

  /**
   * 支払情報条件指定パネル
   *
   * @return CPanel
   */
  protected CPanel getSiharaInfoConBorderPanel() {
    if (siharaInfoConBorderPanel == null) {
      siharaInfoConBorderPanel = new CPanel();
      siharaInfoConBorderPanel.setTitleLetterMessage("sharfrtp.ptitle.siharainfo");
      // A height of 178 fits the six rows placed at y = 15, 42, 69, 96, 123 and 150, which are 27
      // pixels apart, plus one input height.
      siharaInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 178));

      // Adding the company combo before the date panel does not decide the creation order, because
      // the date defaults call getConHojnKaisyocdComComboBox themselves and create the combo if it
      // is missing.
      siharaInfoConBorderPanel.add(getKaisyocdConItemLabel());
      siharaInfoConBorderPanel.add(getConHojnKaisyocdComComboBox());
      siharaInfoConBorderPanel.add(getShtanicdConItemLabel());
      siharaInfoConBorderPanel.add(getShtanicdConComboBox());
      siharaInfoConBorderPanel.add(getSiharadyConItemLabel());
      siharaInfoConBorderPanel.add(getSiharadyConTextFieldFromToPanel());
      siharaInfoConBorderPanel.add(getSiharacdConItemLabel());
      siharaInfoConBorderPanel.add(getSiharacdConVariousPanel());
      siharaInfoConBorderPanel.add(getTrhksbcdConItemLabel());
      siharaInfoConBorderPanel.add(getTrhksbcdComboBox());
      siharaInfoConBorderPanel.add(getShrjyoknConItemLabel());
      siharaInfoConBorderPanel.add(getShrjyoknButtonGroupPanel());

    }
    return siharaInfoConBorderPanel;
  }

  /**
   * 会社コード(条件)ラベル
   *
   * @return CItemLabel
   */
  protected CItemLabel getKaisyocdConItemLabel() {
    if (kaisyocdConItemLabel == null) {
      kaisyocdConItemLabel = new CItemLabel();
      kaisyocdConItemLabel.setMessage("sharfrtp.ilabel.kaisyocd");
      kaisyocdConItemLabel.setLocation(new Point(6, 15));
    }
    return kaisyocdConItemLabel;
  }

  /**
   * 会社コード(条件)コンボボックス
   *
   * @return HojnKaisyocdComComboBox
   */
  protected HojnKaisyocdComComboBox getConHojnKaisyocdComComboBox() {
    if (conHojnKaisyocdComComboBox == null) {
      // The combo is built with the system code KubunCommon.SYSTEM_KK, which selects the set of
      // companies it offers.
      conHojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
      conHojnKaisyocdComComboBox.setLocation(new Point(93, 15));
      conHojnKaisyocdComComboBox.setInputRequired(true);
      conHojnKaisyocdComComboBox.setDisplayFirstEmptyItem(false);
      // The component name is copied from the label's resolved text, so the label getter must run
      // first; calling it inline guarantees that.
      conHojnKaisyocdComComboBox.setName(getKaisyocdConItemLabel().getText());
    }
    return conHojnKaisyocdComComboBox;
  }

  /**
   * 出力単位(条件)ラベル
   *
   * @return CItemLabel
   */
  protected CItemLabel getShtanicdConItemLabel() {
    if (shtanicdConItemLabel == null) {
      shtanicdConItemLabel = new CItemLabel();
      shtanicdConItemLabel.setMessage("sharfrtp.ilabel.shtanicd");
      shtanicdConItemLabel.setLocation(new Point(6, 42));
    }
    return shtanicdConItemLabel;
  }

  /**
   * 出力単位(条件)コンボボックス
   *
   * @return CodeComboBox
   */
  protected CodeComboBox getShtanicdConComboBox() {
    if (shtanicdConComboBox == null) {
      shtanicdConComboBox = new CodeComboBox();
      shtanicdConComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      shtanicdConComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
      shtanicdConComboBox.setDisplayFirstEmptyItem(true);
      shtanicdConComboBox.setName(getShtanicdConItemLabel().getText());
      // The mapping property name links this combo to the request property "shtanicd" when
      // SwingUtil maps components into the request.
      shtanicdConComboBox.setMappingPropertyName("shtanicd");
    }
    return shtanicdConComboBox;
  }

  /**
   * 伝票日付(条件)ラベル
   *
   * @return CItemLabel
   */
  protected CItemLabel getSiharadyConItemLabel() {
    if (siharadyConItemLabel == null) {
      siharadyConItemLabel = new CItemLabel();
      siharadyConItemLabel.setMessage("sharfrtp.ilabel.siharady");
      siharadyConItemLabel.setLocation(new Point(6, 69));
    }
    return siharadyConItemLabel;
  }

  /**
   * 伝票日付(条件)テキストフィールドFromTo
   *
   * @return DateTextFieldFromToPanel
   */
  protected DateTextFieldFromToPanel getSiharadyConTextFieldFromToPanel() {
    if (siharadyConTextFieldFromToPanel == null) {
      siharadyConTextFieldFromToPanel = new DateTextFieldFromToPanel();
      siharadyConTextFieldFromToPanel.setBounds(new Rectangle(93, 69, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // Both ends of the date range are required, so verify fails if either one is empty.
      siharadyConTextFieldFromToPanel.setInputRequiredFromDate(true);
      siharadyConTextFieldFromToPanel.setInputRequiredToDate(true);
      siharadyConTextFieldFromToPanel.setName(getSiharadyConItemLabel().getText());
      siharadyConTextFieldFromToPanel.setNameFromDate("sharfrtp.ilabel.siharadyfrom");
      siharadyConTextFieldFromToPanel.setNameToDate("sharfrtp.ilabel.siharadyto");
      // The default range comes from the selected company's closing month: it starts on the first
      // day of the following month and ends on the last day of that month; either end is null when
      // no company code or closing month is found.
      siharadyConTextFieldFromToPanel.setDateFromDate(getInitFrikomdyFrom());
      siharadyConTextFieldFromToPanel.setDateToDate(getInitFrikomdyTo());
      // The dates are mapped to denpyodyFrom and denpyodyTo in the request, even though the fields
      // are named after siharady.
      siharadyConTextFieldFromToPanel.setMappingPropertyNameFromDate("denpyodyFrom");
      siharadyConTextFieldFromToPanel.setMappingPropertyNameToDate("denpyodyTo");
      siharadyConTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
      // Only the From date has a focus listener, because only the From date decides the fiscal
      // year passed to the payment-code panel.
      siharadyConTextFieldFromToPanel.getDateTextFieldPanelFrom().getDateTextField().addFocusListener(new FocusAdapter() {
        @Override
        public void focusLost(FocusEvent e) {
          siharadyFromTextFieldAction();
        }
      });
    }
    return siharadyConTextFieldFromToPanel;
  }

  /**
   * 支払コード(条件)ラベル
   *
   * @return CItemLabel
   */
  protected CItemLabel getSiharacdConItemLabel() {
    if (siharacdConItemLabel == null) {
      siharacdConItemLabel = new CItemLabel();
      siharacdConItemLabel.setMessage("sharfrtp.ilabel.siharacd");
      siharacdConItemLabel.setLocation(new Point(6, 96));
    }
    return siharacdConItemLabel;
  }

  /**
   * 支払コード(条件)各情報取得部
   *
   * @return SiharacdVariousPanel
   */
  protected SiharacdVariousPanel getSiharacdConVariousPanel() {
    if (siharacdConVariousPanel == null) {
      // The payment-code panel is built for the accounting operation type, and its fiscal year
      // starts as the year of the default From date, or null if that date is null.
      siharacdConVariousPanel = new SiharacdVariousPanel(KubunCommon.UNYOU_KAIKEI);
      siharacdConVariousPanel.setBounds(new Rectangle(93, 96, 354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      siharacdConVariousPanel.setInputTextFieldName(getSiharacdConItemLabel().getText());
      siharacdConVariousPanel.setKaikenen(getInputedKaikenenFrom());
    }
    return siharacdConVariousPanel;
  }

  /**
   * 取引種別(条件)ラベル
   *
   * @return CItemLabel
   */
  protected CItemLabel getTrhksbcdConItemLabel() {
    if (trhksbcdConItemLabel == null) {
      trhksbcdConItemLabel = new CItemLabel();
      trhksbcdConItemLabel.setMessage("sharfrtp.ilabel.trhksbcd");
      trhksbcdConItemLabel.setLocation(new Point(6, 123));
    }
    return trhksbcdConItemLabel;
  }

  /**
   * 取引種別(条件)コンボボックス
   *
   * @return CodeComboBox
   */
  protected CodeComboBox getTrhksbcdComboBox() {
    if (trhksbcdConComboBox == null) {
      trhksbcdConComboBox = new CodeComboBox();
      trhksbcdConComboBox.setBounds(new Rectangle(93, 123, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      trhksbcdConComboBox.setCodeCategory(KubunHojin.CODE_TRHKSB);
      trhksbcdConComboBox.setName(getTrhksbcdConItemLabel().getText());
      trhksbcdConComboBox.setMappingPropertyName("trhksbcd");
      trhksbcdConComboBox.setDisplayFirstEmptyItem(true);
    }
    return trhksbcdConComboBox;
  }

  /**
   * 承諾状況(条件)ラベル
   *
   * @return CItemLabel
   */
  protected CItemLabel getShrjyoknConItemLabel() {
    if (shrjyoknConItemLabel == null) {
      shrjyoknConItemLabel = new CItemLabel();
      shrjyoknConItemLabel.setMessage("sharfrtp.ilabel.shrjyokn");
      shrjyoknConItemLabel.setLocation(new Point(6, 150));
    }
    return shrjyoknConItemLabel;
  }

  /**
   * 承諾状況関連コンポーネント
   *
   * @return HojnCheckBoxGroupPanel
   */
  protected HojnCheckBoxGroupPanel getShrjyoknButtonGroupPanel() {
    if (shrjyoknConButtonGroupPanel == null) {
      shrjyoknConButtonGroupPanel = new HojnCheckBoxGroupPanel();
      shrjyoknConButtonGroupPanel.setBounds(new Rectangle(93, 150, 256, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // The border is drawn round the whole check-box group so that it reads as one input.
      shrjyoknConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      shrjyoknConButtonGroupPanel.add(getIraiCheckBox());
      shrjyoknConButtonGroupPanel.add(getKakuteiCheckBox());
      shrjyoknConButtonGroupPanel.add(getSumiCheckBox());
      // The group, rather than each box, is marked as required, and it is validated along with the
      // other components on the condition panel.
      shrjyoknConButtonGroupPanel.setInputRequired(true);
      shrjyoknConButtonGroupPanel.setName(getShrjyoknConItemLabel().getText());
      // The values of the ticked boxes are gathered into the request property "shrjyokns".
      shrjyoknConButtonGroupPanel.setMappingPropertyName("shrjyokns");
    }
    return shrjyoknConButtonGroupPanel;
  }

  /**
   * 依頼チェックボックス
   *
   * @return CCheckBox
   */
  protected CCheckBox getIraiCheckBox() {
    if (iraiCheckBox == null) {
      iraiCheckBox = new CCheckBox();
      iraiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
      iraiCheckBox.setMessage(KubunKaike.SHRJYOKN_IRAI.getName());
      // This box starts unticked, while the other two start ticked; clear() re-ticks only those
      // two, so this box's state after clear depends on super.clear().
      iraiCheckBox.setSelected(false);
      iraiCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      // A ticked box contributes its KubunKaike value and an unticked box contributes null, so
      // only the chosen statuses reach the request.
      iraiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_IRAI.getValue());
      iraiCheckBox.setUncheckedValue(null);
    }
    return iraiCheckBox;
  }

  /**
   * 確定チェックボックス
   *
   * @return CCheckBox
   */
  protected CCheckBox getKakuteiCheckBox() {
    if (kakuteiCheckBox == null) {
      kakuteiCheckBox = new CCheckBox();
      // Each box is 18 pixels wider than TOGGLEBUTTON_WIDTH_13, so each later box shifts right by
      // the extra width that has built up before it: 18 for the second box and 36 for the third.
      kakuteiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_13.getIntValue() + 18, 3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
      kakuteiCheckBox.setMessage(KubunKaike.SHRJYOKN_KAKUTEI.getName());
      kakuteiCheckBox.setSelected(true);
      kakuteiCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      kakuteiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_KAKUTEI.getValue());
      kakuteiCheckBox.setUncheckedValue(null);
    }
    return kakuteiCheckBox;
  }

  /**
   * 済チェックボックス
   *
   * @return CCheckBox
   */
  protected CCheckBox getSumiCheckBox() {
    if (sumiCheckBox == null) {
      sumiCheckBox = new CCheckBox();
      // The offset is 36 because two earlier boxes are each 18 pixels wider than the base width.
      sumiCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X3_13.getIntValue() + 36, 3, HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
      sumiCheckBox.setMessage(KubunKaike.SHRJYOKN_SUMI.getName());
      sumiCheckBox.setSelected(true);
      sumiCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      sumiCheckBox.setCheckedValue(KubunKaike.SHRJYOKN_SUMI.getValue());
      sumiCheckBox.setUncheckedValue(null);
    }
    return sumiCheckBox;
  }

  /**
   * ソートパネル
   *
   * @return SortPanel
   */
  protected SortPanel getSortPanel() {
    if (sortPanel == null) {
      sortPanel = new SortPanel();
      sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
      sortPanel.setTitleLetterMessage("sharfrtp.ptitle.sort");
      // The sort selection is mapped to the request property "sort".
      sortPanel.setMappingToPropertyName("sort");
      // Each sort item pairs a column key with a label from the message file; the keys are the
      // values that reach the request.
      SortItem sortItem1 = new SortItem("siharacd", MessageManager.getMessage("sharfrtp.sort.siharacd", new Object[] {}));
      SortItem sortItem2 = new SortItem("shrnam_k", MessageManager.getMessage("sharfrtp.sort.shrnamk", new Object[] {}));
      SortItem sortItem3 = new SortItem("trhksbcd", MessageManager.getMessage("sharfrtp.sort.trhksbcd", new Object[] {}));
      // Calling getSortPanel() here does not recurse again, because the field is already assigned
      // and the getter returns that instance.
      getSortPanel().addSortItems(new SortItem[] {sortItem1});
      getSortPanel().addSortItems(new SortItem[] {sortItem2});
      getSortPanel().addSortItems(new SortItem[] {sortItem3});
    }
    return sortPanel;
  }

  /**
   * 印刷パネル
   *
   * @return PrintPanel
   */
  protected PrintPanel getPrintPanel() {
    if (printPanel == null) {
      printPanel = new PrintPanel();
      // Only the position and size are set here; the print options themselves are defined inside
      // PrintPanel.
      printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), HJConst.PANEL_WIDTH.getIntValue(), 48));
    }
    return printPanel;
  }

  /**
   * クリアボタン
   *
   * @return CButton
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      // The listener only forwards the event, so a subclass can override clearButtonAction to
      // change what the button does.
      clearButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          clearButtonAction();
        }
      });
    }
    return clearButton;
  }

  /**
   * 印刷ボタン
   *
   * @return CButton
   */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      // The listener only forwards to printButtonAction, which does the checks, the confirmation
      // and the preview.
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
   * 印刷結果画面パネル
   *
   * @return PrintPreviewPanel
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      printPreviewPanel = new PrintPreviewPanel();
      printPreviewPanel.setBevelBorder(true);
    }
    return printPreviewPanel;
  }

  /**
   * クリアボタン処理
   */
  protected void clearButtonAction() {
    // The clear button does exactly what clear() does, including resetting the default dates from
    // the company and fiscal year.
    clear();
  }

  /**
   * 印刷ボタン処理
   */
  protected void printButtonAction() {
    // If validation fails, the error dialog opens over the condition panel and nothing is sent to
    // the service.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
      return;
    }
    // 印刷確認ダイアログ
    Object[] msg = new Object[] {MessageManager.getMessage("sharfrtp.print.dialog.message", new Object[] {})};
    // The confirmation dialog takes its text and title from the message file and offers only Yes
    // and No.
    int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("sharfrtp.print.dialog.title", new Object[] {}),
      JOptionPane.YES_NO_OPTION);
    // JOptionPane.OK_OPTION and YES_OPTION share the value 0, so pressing Yes passes this check.
    if (result == JOptionPane.OK_OPTION) {
      try {
        // The previous preview is cleared before the new one starts, so results from two runs
        // never mix.
        getPrintPreviewPanel().clear();
        // 印刷プレビュー実行
        getPrintPreviewPanel().startPreview(printSharFrtpList());
        // The result tab is enabled and selected only after startPreview returns, so a failure
        // leaves the condition tab showing.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
        getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
      } catch (Exception e) {
        // An exception from mapping, service lookup, printing or preview is only logged here, and
        // the user stays on the condition tab.
        logger.error(e, "振込通知書出力中にエラーが発生しました。", new Object[] {});
      }
    }
  }

  /**
   * 伝票日付開始イベント処理
   */
  protected void siharadyFromTextFieldAction() {
    // 会計年度設定
    getSiharacdConVariousPanel().setKaikenen(getInputedKaikenenFrom());

  }

  /**
   * 振込通知書印刷
   *
   * @return 印刷結果
   * @throws Exception
   */
  protected Long printSharFrtpList() throws Exception {
    // A new request is built for each print, so nothing carries over between runs.
    SharFrtpRequest request = new SharFrtpRequest();
    // 検索条件をrequestに設定
    SwingUtil.mappingComponentsToRequest(request, new Component[] {getPrintConditionPanel()});
    // 印刷
    SharFrtpAppService service = (SharFrtpAppService) ApplicationServiceRegistry.getServiceObject(SharFrtpAppService.class);
    return service.print(request);
  }

  /**
   * 会計年度の取得
   *
   * @return nendo 年度
   */
  protected Integer getKaikenen() {
    // The fiscal year comes from the current user's environment, stored under the accounting
    // operation type with the key "kaikenen".
    return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
  }

  /**
   * 基準日（From）の取得
   *
   * @return 基準日（From）:伝票締月の翌月の初日
   */
  protected Date getInitFrikomdyFrom() {
    // The company code is read from the combo's selected code object; a null code skips the lookup
    // and the method returns null.
    String kaisyocd = this.getConHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo();
    if (kaisyocd != null) {
      Integer kaikenen = getKaikenen();
      // The closing month is looked up for the company and fiscal year, and one is added to it;
      // for example, 5 becomes the string "6", which is then converted together with the year into
      // the first day of that period.
      Integer dnpsimkn = HKaiunUtil.getDnpsimkn(kaisyocd, kaikenen);
      if (dnpsimkn != null) {
        dnpsimkn = dnpsimkn + 1;
        return HJDateUtil.convertSkmnthknToStartDate(kaikenen, dnpsimkn.toString());
      }
    }
    return null;
  }

  /**
   * 基準日（To）の取得
   *
   * @return 基準日（To）:伝票締月の翌月の月末
   */
  protected Date getInitFrikomdyTo() {
    // This repeats the From logic but ends with convertSkmnthknToEndDate, so a closing month of 5
    // produces the last day of period "6".
    String kaisyocd = this.getConHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo();
    if (kaisyocd != null) {
      Integer kaikenen = getKaikenen();
      Integer dnpsimkn = HKaiunUtil.getDnpsimkn(kaisyocd, kaikenen);
      if (dnpsimkn != null) {
        dnpsimkn = dnpsimkn + 1;
        return HJDateUtil.convertSkmnthknToEndDate(kaikenen, dnpsimkn.toString());
      }
    }
    return null;
  }

  /**
   * 会計年度取得 <br>
   *
   * @return Integer 会計年度
   */
  protected Integer getInputedKaikenenFrom() {
    // The result stays null when no From date has been entered, and the payment-code panel then
    // gets a null fiscal year.
    Integer kaikenen = null;
    // 開始基準日
    Date siharady = getSiharadyConTextFieldFromToPanel().getDateTextFieldPanelFrom().getDate();
    if (siharady != null) {
      // DateUtil.getNendo turns the From date into its fiscal year, so the payment-code lookups
      // follow the date the user entered and not the year in the environment.
      kaikenen = DateUtil.getNendo(siharady);
    }
    return kaikenen;
  }

  /**
   * 画面データを初期化する。
   */
  @Override
  public void clear() {
    // super.clear() runs first, so the defaults set below override whatever the base class reset.
    super.clear();
    // メッセージの消去
    getMessageViewer().clear();

    // タブの制御
    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

    ((DateTextFieldFromToPanel) getSiharadyConTextFieldFromToPanel()).setDateFromDate(getInitFrikomdyFrom());
    ((DateTextFieldFromToPanel) getSiharadyConTextFieldFromToPanel()).setDateToDate(getInitFrikomdyTo());

    // The confirmed and done statuses are ticked again to match their starting state.
    getKakuteiCheckBox().setSelected(true);
    getSumiCheckBox().setSelected(true);

    // 支払日FromFocusLost処理
    siharadyFromTextFieldAction();

  }

  /**
   * 入力情報を検証する。
   */
  public boolean verify(MessageViewer messageViewer) {
    // メッセージの消去
    messageViewer.clear();

    // 条件検証
    return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
  }

  /**
   * Each call returns a new, empty SharFrtpRequest for the base class to use.
   */
  @Override
  protected Object getFindRequest() {
    return new SharFrtpRequest();
  }

  /**
   * The base class receives the same tab pane that holds the condition and result tabs.
   */
  @Override
  protected CTabbedPane getTaisyoTabbedPane() {
    return getMainTabbedPane();
  }

  /**
   * MappingPanelToXml
   */
  @SuppressWarnings("unchecked")
  @Override
  protected Serializable setMappingPanelToXml(final Serializable requestObj) {

    // The payment-code panel's details are stored under the EX_VARIOUSINFO key, separately from
    // the plain component mapping done on the next line.
    HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj, getSiharacdConVariousPanel(), EX_VARIOUSINFO);
    // Only the payment-info frame is mapped here; sort and print settings are stored by the two
    // dedicated helpers that follow.
    SwingUtil.mappingComponentToRequest(requestObj, getSiharaInfoConBorderPanel());
    HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
    HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

    // The same request object is filled in place and returned.
    return requestObj;
  }

  /**
   * MappingPanelFromXml
   */
  @SuppressWarnings("unchecked")
  @Override
  protected void setMappingPanelFromXml(final Serializable request) {

    // Restoring uses the same order and the same EX_VARIOUSINFO key as the save, so each group
    // reads back what setMappingPanelToXml stored.
    HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getSiharacdConVariousPanel(), EX_VARIOUSINFO);
    // Restoring the frame's components sets the dates directly and does not fire the From date's
    // focus-lost handler.
    SwingUtil.mappingComponentFromResponse(request, getSiharaInfoConBorderPanel());
    HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
    HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());

  }
}
