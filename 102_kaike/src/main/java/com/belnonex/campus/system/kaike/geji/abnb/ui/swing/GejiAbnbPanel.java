/*
 * Builds a two-tab Swing screen: the condition tab collects company, monthly or yearly mode, year,
 * voucher, account and department choices, and the result tab follows the batch those choices
 * start. Every widget is created lazily by its getter, so getters can call one another in any
 * order, and adding the tab pane in the constructor builds the whole tree. Listeners on the
 * company combo, the mode buttons, the year spinner and the voucher type combo push new values
 * into dependent widgets or make fields visible, hidden, required or optional. On execute, verify
 * runs widget state checks plus cross-field date and number rules, and a confirmation is asked.
 * executeBatch then maps the condition panel into a GejiAbnbRequest, drops hidden fields and
 * passes the request to GejiAbnbAppService, whose returned Long is handed to the result panel's
 * startPreview. The two mapping overrides copy the condition panel to and from a serializable
 * request object.
 */
package com.belnonex.campus.system.kaike.geji.abnb.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkmkList;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.geji.abnb.app.GejiAbnbAppService;
import com.belnonex.campus.system.kaike.geji.abnb.bean.GejiAbnbRequest;
import com.belnonex.campus.system.kaike.yosn.abnb.ui.swing.YosnAbnbPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 月次/年次処理画面Panelクラス
 * 
 * <pre>
 * 【画面概要】
 * ・条件タブと実行結果タブを持つ。
 * ・入力された条件でバッチジョブを起動する。
 * </pre>
 */
public class GejiAbnbPanel extends HojnExtractConPreservePanel
                           implements StateVerifiable {
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 3441560764128856290L;
    /**
     * ログを取得する。
     */
    private static final Logger logger = Logger.getLogger(YosnAbnbPanel.class);

  /** CParts群 */
    private CTabbedPane               bodyTabbedPane                        = null;
    /**
     * The indentation of these fields mirrors how containers nest. The four area panels sit on the
     * condition panel, each label and input sits on its area panel, and the radio buttons and the
     * check box sit on their own small panels. Each field starts null and is filled once by its
     * lazy getter.
     */
    private CPanel                    conditionPanel                        = null;
      private CPanel                    kaikeBaseInfoBorderPanel              = null;
        private CItemLabel                kaisyocdItemLabel                   = null;
          private HojnKaisyocdComComboBox kaisyocdComboBox                    = null;
        private CItemLabel                gejnejknItemLabel                   = null;
          private ExclusiveButtonGroupPanel gejnejknButtonGroupPanel          = null;
            private KubunRadioButton          getujiRadioButton               = null;
            private KubunRadioButton          nenjiRadioButton                = null;
        private CItemLabel                kaikenenItemLabel                   = null;
          private YearSpinnerPanel          kaikenenSpinner                   = null;
          private CLabel                    nendoLabel                        = null;
        private CItemLabel                skmnthknItemLabel                   = null;
          private KubunComboBox             skmnthknComboBox                  = null;
        private CItemLabel                skkjyncdItemLabel                   = null;
          private CodeComboBox              skkjyncdComboBox                  = null;
      private CPanel                    denpyoInfoPanel                       = null;
        private CItemLabel                denpyodyItemLabel                   = null;
          private DateTextFieldPanel        denpyodyTextField                 = null;
        private CPanel                    skmnthknKesanPanel                  = null;
          private CCheckBox                 skmnthknKesanCheckBox             = null;
        private CItemLabel                denpyonoItemLabel                   = null;
          private CTextField                denpyonoTextField                 = null;
        private CItemLabel                dnpsbtcdItemLabel                   = null;
          private DnpsbtcdComboBox          dnpsbtcdComboBox                  = null;
        private CItemLabel                dnpbricdItemLabel                   = null;
          private HojnYwkgnComComboBox      dnpbricdComboBox                  = null;
      private CPanel                    kamokInfoBorderPanel                  = null;
        private CItemLabel                unkamkcdItemLabel                   = null;
          private UnkmkList                 unkmkList                         = null;
      private CPanel                    bumonInfoBorderPanel                  = null;
        private HojnBumonTreeComPanel     hojnBumonTreeComPanel               = null;
        
    /**
     * Both buttons are added directly to the condition panel, beside the four areas, and are the
     * entry points for resetting the conditions and for launching the batch.
     */
    private CButton                   clearButton                           = null;
    private CButton                   executeButton                         = null;
  /**
   * Lives on the second tab and receives, through startPreview, the Long returned by the app
   * service when a batch is started.
   */
  private BatchResultPanel          batchResultPanel                      = null;

  /**
   * コンストラクタ
   * <p>
   * 画面を構築する。
   * </p>
   */
  public GejiAbnbPanel() {
    super();
    // Superclass construction has finished by this point, so initialize can rely on inherited
    // members such as getMessageViewer.
    initialize();
  }

  /**
   * 画面初期化
   * <p>
   * 画面に部品配置する。
   * </p>
   */
  protected void initialize() {
    this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
    // Adding the tab pane triggers the whole chain of lazy getters, so every widget exists once
    // this returns, and the visibility calls below can reach all of them.
    this.add(getBodyTabbedPane());

    // 画面制御
    changeVisibleDenpyono();
    // Both visibility rules run once here so the denpyono and skmnthkn rows match the starting
    // company and mode even if no listener has fired yet.
    changeVisibleSkmnthkn();
  }

  /**
   * 本体部用タブペイン
   * <p>
   * 本体部用のタブを構築する。
   * </p>
   * @return TabbedPane 本体部用タブ
   */
  protected CTabbedPane getBodyTabbedPane() {
    // This is the lazy-init pattern used by every getter: the widget is built and configured on
    // the first call, and the same instance is returned afterwards.
    if (bodyTabbedPane == null) {
      bodyTabbedPane = new CTabbedPane();
      bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
      bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
      // Tab titles are message keys. The condition tab comes first and the result tab second.
      bodyTabbedPane.addTab("gejiabnb.tabtitle.condition", getConditionPanel());
      bodyTabbedPane.addTab("gejiabnb.tabtitle.result", getBatchResultPanel());
      // The result tab stays disabled until executeButtonAction starts a batch, and
      // clearButtonAction disables it again.
      bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
    }
    return bodyTabbedPane;
  }

  /**
   * 条件部エリア用Panel
   * <p>
   * 条件部エリア用のPanelを構築する。
   * </p>
   * @return Panel 条件部エリア用
   */
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setBevelBorder(true);

      // Later areas read the company code and the year through getters, which build those widgets
      // on demand, so the order of these adds only affects placement.
      conditionPanel.add(getKaikeBaseInfoBorderPanel());
      conditionPanel.add(getDenpyoInfoPanel());
      conditionPanel.add(getKamokInfoBorderPanel());
      conditionPanel.add(getBumonInfoBorderPanel());

      conditionPanel.add(getClearButton());
      conditionPanel.add(getExecuteButton());
    }
    return conditionPanel;
  }

  /**
   * 会計基本情報エリア用Panel
   * @return Panel 会計基本情報エリア用
   */
  protected CPanel getKaikeBaseInfoBorderPanel() {
    if (kaikeBaseInfoBorderPanel == null) {
      kaikeBaseInfoBorderPanel = new CPanel();
      kaikeBaseInfoBorderPanel.setTitleLetterMessage("gejiabnb.ptitle.kaikebaseinfo");
      // The area sits at x 9, y 6 with height 153, so it ends at y 159, and the voucher area below
      // starts at 161, leaving a 2-pixel gap.
      kaikeBaseInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 153));

      // Rows sit at y 15, 42, 69, 96 and 123, a 27-pixel step, with labels at x 6 and inputs at x
      // 93.
      kaikeBaseInfoBorderPanel.add(getKaisyocdItemLabel());
        kaikeBaseInfoBorderPanel.add(getKaisyocdComboBox());
      kaikeBaseInfoBorderPanel.add(getGejnejknItemLabel());
        kaikeBaseInfoBorderPanel.add(getGejnejknButtonGroupPanel());
      kaikeBaseInfoBorderPanel.add(getKaikenenItemLabel());
        kaikeBaseInfoBorderPanel.add(getKaikenenSpinner());
        kaikeBaseInfoBorderPanel.add(getNendoLabel());
      kaikeBaseInfoBorderPanel.add(getSkmnthknItemLabel());
        kaikeBaseInfoBorderPanel.add(getSkmnthknComboBox());
      kaikeBaseInfoBorderPanel.add(getSkkjyncdItemLabel());
        kaikeBaseInfoBorderPanel.add(getSkkjyncdComboBox());
    }
    return kaikeBaseInfoBorderPanel;
  }
  
  /**
   * 開始所コード用ラベル
   * @return 開始所コード用ラベル
   */
  protected CItemLabel getKaisyocdItemLabel() {
    if (kaisyocdItemLabel == null) {
      kaisyocdItemLabel = new CItemLabel();
      kaisyocdItemLabel.setLocation(new Point(6, 15));
      kaisyocdItemLabel.setMessage("gejiabnb.ilabel.kaisyocd");
    }
    return kaisyocdItemLabel;
  }

  /**
   * 開始所コードコンボボックス(共通用)
   * @return 開始所コードコンボボックス(共通用)
   */
  protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
    if (kaisyocdComboBox == null) {
      // The combo lists company codes for the SYSTEM_KK system value.
      kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
      kaisyocdComboBox.setLocation(new Point(93, 15));
      kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
      // Marked required so the condition-panel state check in verify covers an empty company.
      kaisyocdComboBox.setInputRequired(true);
      kaisyocdComboBox.addItemListener(
          new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
              // A JComboBox item listener is called for both the deselected and the selected item,
              // so this action may run twice per user choice. Each run reads the current selection
              // afresh.
              kaisyocdChangedAction();
            }
          }
      );
    }
    return kaisyocdComboBox;
  }

  /**
   * 月次年次用ラベル
   * @return 月次年次用ラベル
   */
  protected CItemLabel getGejnejknItemLabel() {
    if (gejnejknItemLabel == null) {
      gejnejknItemLabel = new CItemLabel();
      gejnejknItemLabel.setLocation(new Point(6, 42));
      gejnejknItemLabel.setMessage("gejiabnb.ilabel.gejnejkn");
    }
    return gejnejknItemLabel;
  }
  
  /**
   * 月次年次用ボタングループ用Panel
   * @return 月次年次用ボタングループ用Panel
   */
  protected ExclusiveButtonGroupPanel getGejnejknButtonGroupPanel() {
    if (gejnejknButtonGroupPanel == null) {
      gejnejknButtonGroupPanel = new ExclusiveButtonGroupPanel();
      gejnejknButtonGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
      gejnejknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      gejnejknButtonGroupPanel.add(getGetujiRadioButton());
      gejnejknButtonGroupPanel.add(getNenjiRadioButton());
      // The group panel carries the same mapping property name, "gejnejkn", as both of its radio
      // buttons.
      gejnejknButtonGroupPanel.setMappingPropertyName("gejnejkn");
      // The starting mode comes from the user environment under UNYOU_KINOU and "gejnejkn",
      // defaulting to the GETUJI value. Only an exact NENJI match selects yearly; any other value
      // selects monthly.
      String gejnejkn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "gejnejkn", KubunKaike.GEJNEJKN_GETUJI.getValue());
      if (KubunKaike.GEJNEJKN_NENJI.valueEquals(gejnejkn)) {
        gejnejknButtonGroupPanel.setDefaultSelectedButton(getNenjiRadioButton());
        // Selecting the button programmatically fires its item listener, so changeVisibleSkmnthkn
        // already runs while this group panel is being built.
        getNenjiRadioButton().setSelected(true);
      } else {
        gejnejknButtonGroupPanel.setDefaultSelectedButton(getGetujiRadioButton());
        getGetujiRadioButton().setSelected(true);
      }
    }
    return gejnejknButtonGroupPanel;
  }

  /**
   * 月次ラジオボタン
   * @return 月次ラジオボタン
   */
  protected KubunRadioButton getGetujiRadioButton() {
    if (getujiRadioButton == null) {
      getujiRadioButton = new KubunRadioButton();
      // Both buttons use KubunDisplayType.NAME, so each shows the name of its kubun, GETUJI or
      // NENJI.
      getujiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      getujiRadioButton.setMappingPropertyName("gejnejkn");
      getujiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      getujiRadioButton.setKubun(KubunKaike.GEJNEJKN_GETUJI);
      getujiRadioButton.addItemListener(
          new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
              // Switching modes fires deselect on one button and select on the other. Each run
              // checks isSelected on the monthly button, so the outcome depends only on the final
              // state.
              gejnejknChangedAction();
            }
          }
      );
    }
    return getujiRadioButton;
  }

  /**
   * 年次ラジオボタン
   * @return 年次ラジオボタン
   */
  protected KubunRadioButton getNenjiRadioButton() {
    if (nenjiRadioButton == null) {
      nenjiRadioButton = new KubunRadioButton();
      nenjiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      nenjiRadioButton.setMappingPropertyName("gejnejkn");
      nenjiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      nenjiRadioButton.setKubun(KubunKaike.GEJNEJKN_NENJI);
      nenjiRadioButton.addItemListener(
          new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
              gejnejknChangedAction();
            }
          }
      );
    }
    return nenjiRadioButton;
  }

  /**
   * 開設年用ラベル
   * @return 開設年用ラベル
   */
  protected CItemLabel getKaikenenItemLabel() {
    if (kaikenenItemLabel == null) {
      kaikenenItemLabel = new CItemLabel();
      kaikenenItemLabel.setLocation(new Point(6, 69));
      kaikenenItemLabel.setMessage("gejiabnb.ilabel.kaikenen");
    }
    return kaikenenItemLabel;
  }

  /**
   * 開設年スピナー
   * @return 開設年スピナー
   */
  protected YearSpinnerPanel getKaikenenSpinner() {
    if (kaikenenSpinner == null) {
      kaikenenSpinner = new YearSpinnerPanel();
      kaikenenSpinner.setLocation(new Point(93, 69));
      kaikenenSpinner.setName(getKaikenenItemLabel().getText());
      kaikenenSpinner.setMappingPropertyName("kaikenen");
      kaikenenSpinner.setInputRequired(true);
      // The era type from preferences is shared with the voucher date field, so both display years
      // the same way.
      kaikenenSpinner.setEraType(getEraType());
      // Spinner changes and focus leaving the spinner's text field both call
      // kaikenenChangedAction. This keeps the account list and department tree on the year however
      // it was entered.
      kaikenenSpinner.addSpinnerChangeListener(
          new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
              kaikenenChangedAction();
            }
          }
      );
      kaikenenSpinner.getTextField().addFocusListener(
          new java.awt.event.FocusAdapter() {
              public void focusLost(FocusEvent e) {
                kaikenenChangedAction();
              }
          }
      );
      // The initial year is the UNYOU_KAIKEI "kaikenen" preference, and clearButtonAction restores
      // the same value.
      kaikenenSpinner.setYear(getPrpKaikenen());
    }
    return kaikenenSpinner;
  }

  /**
   * 開設年ラベル
   * @return 開設年ラベル
   */
  protected CLabel getNendoLabel() {
    if (nendoLabel == null) {
      nendoLabel = new CLabel();
      // The "nendo" label sits right of the spinner, at x 146 on the spinner's row.
      nendoLabel.setBounds(new Rectangle(146, 69, 30, 21));
      nendoLabel.setMessage("gejiabnb.label.nendo");
    }
    return nendoLabel;
  }
  
  /**
   * 償却月区分用ラベル
   * @return 償却月区分用ラベル
   */
  protected CItemLabel getSkmnthknItemLabel() {
    if (skmnthknItemLabel == null) {
      skmnthknItemLabel = new CItemLabel();
      skmnthknItemLabel.setLocation(new Point(6, 96));
      skmnthknItemLabel.setMessage("gejiabnb.ilabel.skmnthkn");
    }
    return skmnthknItemLabel;
  }
  
  /**
   * 償却月区分用コンボボックス
   * @return 償却月区分用コンボボックス
   */
  protected KubunComboBox getSkmnthknComboBox() {
    if (skmnthknComboBox == null) {
      skmnthknComboBox = new KubunComboBox();
      skmnthknComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      skmnthknComboBox.setName(getSkmnthknItemLabel().getText());
      skmnthknComboBox.setMappingPropertyName("skmnthkn");
      skmnthknComboBox.setInputRequired(true);
      // Options are the SKMNTHKN kubun category with SKMNTHKN_KSZAN filtered out, so that kubun
      // can never be chosen here.
      skmnthknComboBox.setKubunCategory(KubunHojinCategory.SKMNTHKN,
                                         new Filter<Kubun>() {
                                                public boolean accept(Kubun obj) {
                                                  return !obj.equals(KubunHojin.SKMNTHKN_KSZAN);
                                                }
                                              }
                                        );
      // The default is computed by getDnpsimkn from the selected company and the preference year.
      // When that returns null, null is passed as the selection.
      skmnthknComboBox.setSelectedKubun(getDnpsimkn());
    }
    return skmnthknComboBox;
  }
  
  /**
   * 償却順処理順用ラベル
   * @return 償却順処理順用ラベル
   */
  protected CItemLabel getSkkjyncdItemLabel() {
    if (skkjyncdItemLabel == null) {
      skkjyncdItemLabel = new CItemLabel();
      skkjyncdItemLabel.setLocation(new Point(6, 123));
      skkjyncdItemLabel.setMessage("gejiabnb.ilabel.skkjyncd");
    }
    return skkjyncdItemLabel;
  }

  /**
   * 償却順処理順用コードコンボボックス
   * @return 償却順処理順用コードコンボボックス
   */
  protected CodeComboBox getSkkjyncdComboBox() {
    if (skkjyncdComboBox == null) {
      skkjyncdComboBox = new CodeComboBox();
      skkjyncdComboBox.setBounds(new Rectangle(93, 123, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      skkjyncdComboBox.setName(getSkkjyncdItemLabel().getText());
      skkjyncdComboBox.setMappingPropertyName("skkjyncd");
      skkjyncdComboBox.setInputRequired(true);
      // Entries come from code category CODE_SKKJYN.
      skkjyncdComboBox.setCodeCategory(KubunHojin.CODE_SKKJYN);
    }
    return skkjyncdComboBox;
  }
  
  /**
   * 伝票情報エリア用Panel
   * @return 伝票情報エリア用Panel
   */
  protected CPanel getDenpyoInfoPanel() {
    if (denpyoInfoPanel == null) {
      denpyoInfoPanel = new CPanel();
      denpyoInfoPanel.setTitleLetterMessage("gejiabnb.ptitle.denpyoinfo");
      // The area starts at y 161 with height 126, ending at 287. That is the same bottom edge as
      // the account and department areas (6 + 281 = 287), which occupy the columns at x 319 and
      // 629.
      denpyoInfoPanel.setBounds(new Rectangle(9, 161, HJConst.PANEL_WIDTH_13.getIntValue(), 126));

      denpyoInfoPanel.add(getDenpyodyItemLabel());
        denpyoInfoPanel.add(getDenpyodyTextField());
        denpyoInfoPanel.add(getSkmnthknKesanPanel());
      denpyoInfoPanel.add(getDenpyonoItemLabel());
        denpyoInfoPanel.add(getDenpyonoTextField());
      denpyoInfoPanel.add(getDnpsbtcdItemLabel());
        denpyoInfoPanel.add(getDnpsbtcdComboBox());
      denpyoInfoPanel.add(getDnpbricdItemLabel());
        denpyoInfoPanel.add(getDnpbricdComboBox());
    }
    return denpyoInfoPanel;
  }

  /**
   * 伝票日付用ラベル
   * @return 伝票日付用ラベル
   */
  protected CItemLabel getDenpyodyItemLabel() {
    if (denpyodyItemLabel == null) {
      denpyodyItemLabel = new CItemLabel();
      denpyodyItemLabel.setLocation(new Point(6, 15));
      denpyodyItemLabel.setMessage("gejiabnb.ilabel.denpyody");
    }
    return denpyodyItemLabel;
  }

  /**
   * 伝票日付用日付テキストフィールド
   * @return 伝票日付用日付テキストフィールド
   */
  protected DateTextFieldPanel getDenpyodyTextField() {
    if (denpyodyTextField == null) {
      denpyodyTextField = new DateTextFieldPanel();
      denpyodyTextField.setBounds(new Rectangle(93, 15, 92, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      denpyodyTextField.setName(getDenpyodyItemLabel().getText());
      denpyodyTextField.setMappingPropertyName("denpyody");
      denpyodyTextField.setEraType(getEraType());
      // The voucher date is always required; verify also uses it for the year and month cross
      // checks.
      denpyodyTextField.setInputRequired(true);
    }
    return denpyodyTextField;
  }
  
  /**
   * 償却月区分
   * @return 償却月区分
   */
  protected CPanel getSkmnthknKesanPanel() {
    if (skmnthknKesanPanel == null) {
      skmnthknKesanPanel = new CPanel();
      skmnthknKesanPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
      // Placed at x 188, just right of the date field, which spans 93 + 92 = 185, so the check box
      // shares the date row.
      skmnthknKesanPanel.setBounds(new Rectangle(188, 15, 106, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

      skmnthknKesanPanel.add(getSkmnthknKesanCheckBox());
    }
    return skmnthknKesanPanel;
  }

  /**
   * 決算チェックボックス
   * @return 決算チェックボックス
   */
  protected CCheckBox getSkmnthknKesanCheckBox() {
    if (skmnthknKesanCheckBox == null) {
      skmnthknKesanCheckBox = new CCheckBox();
      skmnthknKesanCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 100, 15));
      // The caption is the name of the SKMNTHKN_KESAN kubun. The box maps true or false to
      // property "checkedKesan", and verify then insists on month 3 for the voucher date.
      skmnthknKesanCheckBox.setMessage(KubunHojin.SKMNTHKN_KESAN.getName());
      skmnthknKesanCheckBox.setMappingPropertyName("checkedKesan");
      skmnthknKesanCheckBox.setCheckedValue(true);
      skmnthknKesanCheckBox.setUncheckedValue(false);
    }
    return skmnthknKesanCheckBox;
  }
  
  /**
   * 伝票番号用ラベル
   * @return 伝票番号用ラベル
   */
  protected CItemLabel getDenpyonoItemLabel() {
    if (denpyonoItemLabel == null) {
      denpyonoItemLabel = new CItemLabel();
      denpyonoItemLabel.setLocation(new Point(6, 42));
      denpyonoItemLabel.setMessage("gejiabnb.ilabel.denpyono");
    }
    return denpyonoItemLabel;
  }
  
  /**
   * 伝票番号用テキストフィールド
   * @return 伝票番号用テキストフィールド
   */
  protected CTextField getDenpyonoTextField() {
    if (denpyonoTextField == null) {
      denpyonoTextField = new CTextField();
      denpyonoTextField.setBounds(new Rectangle(93, 42, HJConst.DENPYO_NUM_TEXT_WIDTH.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      denpyonoTextField.setName(getDenpyonoItemLabel().getText());
      // Mapped to "denpyono". executeBatch removes it from the request whenever
      // changeVisibleDenpyono has hidden the field.
      denpyonoTextField.setMappingPropertyName("denpyono");
      denpyonoTextField.setInputRequired(true);
      denpyonoTextField.setAsciiInputMode(true);
      // ASCII input with a 15-character limit. verify also demands half-width digits, but only
      // while the field is visible and non-empty.
      denpyonoTextField.setLimitLength(15);
    }
    return denpyonoTextField;
  }

  /**
   * 伝票種別用ラベル
   * @return 伝票種別用ラベル
   */
  protected CItemLabel getDnpsbtcdItemLabel() {
    if (dnpsbtcdItemLabel == null) {
      dnpsbtcdItemLabel = new CItemLabel();
      dnpsbtcdItemLabel.setLocation(new Point(6, 69));
      dnpsbtcdItemLabel.setMessage("gejiabnb.ilabel.dnpsbtcd");
    }
    return dnpsbtcdItemLabel;
  }

  /**
   * 伝票種別用コンボボックス
   * @return 伝票種別用コンボボックス
   */
  protected DnpsbtcdComboBox getDnpsbtcdComboBox() {
    if (dnpsbtcdComboBox == null) {
      dnpsbtcdComboBox = new DnpsbtcdComboBox();
      dnpsbtcdComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      dnpsbtcdComboBox.setName(getDnpsbtcdItemLabel().getText());
      // The list starts with an empty item. It is built for the company selected at creation, and
      // kaisyocdChangedAction later switches it through setKaisyocd.
      dnpsbtcdComboBox.setDisplayFirstEmptyItem(true);
      dnpsbtcdComboBox.setInputRequired(true);
      dnpsbtcdComboBox.buildList(getSelectedKaisyocd());
      dnpsbtcdComboBox.addItemListener(
          new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent e) {
              // Each change of voucher type recomputes whether the remark combo is required.
              dnpsbtcdChangedAction();
            }
          }
      );
    }
    return dnpsbtcdComboBox;
  }

  /**
   * 伝票備考用ラベル
   * @return 伝票備考用ラベル
   */
  protected CItemLabel getDnpbricdItemLabel() {
    if (dnpbricdItemLabel == null) {
      dnpbricdItemLabel = new CItemLabel();
      dnpbricdItemLabel.setLocation(new Point(6, 96));
      dnpbricdItemLabel.setMessage("gejiabnb.ilabel.dnpbricd");
    }
    return dnpbricdItemLabel;
  }
  
  /**
   * 伝票備考用コンボボックス
   * @return 伝票備考用コンボボックス
   */
  protected HojnYwkgnComComboBox getDnpbricdComboBox() {
    if (dnpbricdComboBox == null) {
      dnpbricdComboBox = new HojnYwkgnComComboBox();
      dnpbricdComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      dnpbricdComboBox.setName(getDnpbricdItemLabel().getText());
      dnpbricdComboBox.setMappingPropertyName("dnpbricd");
      dnpbricdComboBox.setDisplayFirstEmptyItem(true);
      // Remark codes come from CODE_DNPBRI. The combo starts optional and becomes required only
      // through dnpsbtcdChangedAction.
      dnpbricdComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
    }
    return dnpbricdComboBox;
  }

  /**
   * 科目情報エリア用Panel
   * @return 科目情報エリア用Panel
   */
  protected CPanel getKamokInfoBorderPanel() {
    if (kamokInfoBorderPanel == null) {
      kamokInfoBorderPanel = new CPanel();
      kamokInfoBorderPanel.setTitleLetterMessage("gejiabnb.ptitle.kamokinfo");
      kamokInfoBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 281));

      kamokInfoBorderPanel.add(getUnkamkcdItemLabel());
        kamokInfoBorderPanel.add(getUnkmkList());
    }
    return kamokInfoBorderPanel;
  }

  /**
   * 運用科目コード用ラベル
   * @return 運用科目コード用ラベル
   */
  protected CItemLabel getUnkamkcdItemLabel() {
    if (unkamkcdItemLabel == null) {
      unkamkcdItemLabel = new CItemLabel();
      unkamkcdItemLabel.setLocation(new Point(6, 15));
      unkamkcdItemLabel.setMessage("gejiabnb.ilabel.unkamkcd");
    }
    return unkamkcdItemLabel;
  }
  
  /**
   * 運用科目コード用リスト
   * @return 運用科目コード用リスト
   */
  protected UnkmkList getUnkmkList() {
    if (unkmkList == null) {
      // Created with the SYSTEM_KK system value and the "ukmkgskn" preference, then filled for the
      // current company and year. Later changes arrive through setKaisyocd and setKaikenen.
      unkmkList = new UnkmkList(KubunCommon.SYSTEM_KK.getValue(), getPrpUkmkgskn());
      unkmkList.setLocation(new Point(93, 15));
      unkmkList.setName(getUnkamkcdItemLabel().getName());
      unkmkList.buildList(getSelectedKaisyocd(), getInputedKaikenen());
    }
    return unkmkList;
  }

  /**
   * 部門情報エリア用Panel
   * @return 部門情報エリア用Panel
   */
  protected CPanel getBumonInfoBorderPanel() {
    if (bumonInfoBorderPanel == null) {
      bumonInfoBorderPanel = new CPanel();
      bumonInfoBorderPanel.setTitleLetterMessage("gejiabnb.ptitle.bumoninfo");
      bumonInfoBorderPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 281));

      bumonInfoBorderPanel.add(getHojnBumonTreeComPanel());
    }
    return bumonInfoBorderPanel;
  }

  /**
   * 部門ツリー共通部品
   * @return 部門ツリー共通部品
   */
  protected HojnBumonTreeComPanel getHojnBumonTreeComPanel() {
    if (hojnBumonTreeComPanel == null) {
      hojnBumonTreeComPanel = new HojnBumonTreeComPanel();
      hojnBumonTreeComPanel.setLocation(new Point(6, 15));
      hojnBumonTreeComPanel.setName(getBumonInfoBorderPanel().getTitleLetter());
      // The tree is built for the current company and year under UNYOU_KAIKEI and SYSTEM_KK.
      // kaisyocdChangedAction and kaikenenChangedAction keep it in step afterwards.
      hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
    }
    return hojnBumonTreeComPanel;
  }

  /**
   * クリアボタン
   * @return クリアボタン
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new java.awt.event.ActionListener() { 
        public void actionPerformed(java.awt.event.ActionEvent e) {    
          clearButtonAction();
        }
      });
    }
    return clearButton;
  }

  /**
   * 実行ボタン
   * @return 実行ボタン
   */
  protected CButton getExecuteButton() {
    if (executeButton == null) {
      executeButton = new CButton();
      executeButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
      executeButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
          executeButtonAction();
        }
      });
    }
    return executeButton;
  }
  
  /**
   * バッチ結果パネル
   * @return バッチ結果パネル
   */
  protected BatchResultPanel getBatchResultPanel() {
    if (batchResultPanel == null) {
      batchResultPanel = new BatchResultPanel();
      batchResultPanel.setBevelBorder(true);
    }
    return batchResultPanel;
  }
  
  /**
   * 開始所変更アクション
   * <p>
   * 開始所コンボボックスの変更時のイベント処理を実装する。
   * </p>
   */
  protected void kaisyocdChangedAction() {
    // Voucher-number visibility is decided first. The new company code is then pushed to the
    // voucher type combo, the account list and the department tree, each getting a fresh read of
    // the selection.
    changeVisibleDenpyono();

    getDnpsbtcdComboBox().setKaisyocd(getSelectedKaisyocd());
    getUnkmkList().setKaisyocd(getSelectedKaisyocd());
    getHojnBumonTreeComPanel().setKaisyocd(getSelectedKaisyocd());
  }
  
  /**
   * 月次年次変更アクション
   * <p>
   * 月次年次の変更時のイベント処理を実装する。
   * </p>
   */
  protected void gejnejknChangedAction() {
    // Only the skmnthkn row depends on the mode; the closing check box stays visible in both
    // modes.
    changeVisibleSkmnthkn();
  }

  /**
   * 開設年変更アクション
   * <p>
   * 開設年の変更時のイベント処理を実装する。
   * </p>
   */
  protected void kaikenenChangedAction() {
    // The spinner year is read separately for each widget. An empty spinner passes whatever
    // getYear returns, possibly null, straight through.
    getUnkmkList().setKaikenen(getInputedKaikenen());
    getHojnBumonTreeComPanel().setKaikenen(getInputedKaikenen());
  }

  /**
   * 伝票種別変更アクション
   * <p>
   * 伝票種別の変更時のイベント処理を実装する。
   * </p>
   */
  protected void dnpsbtcdChangedAction() {
    // When no voucher type bean is selected this is null, and the remark stays optional.
    HDnpsb hdnpsb = (HDnpsb)getDnpsbtcdComboBox().getSelectedBean();
    // Example: a type whose getDbrhiskn equals the TAIHTIKN_YES value makes the remark required.
    // Any other value, or no selection, makes it optional.
    boolean required = (hdnpsb != null && KubunHojin.TAIHTIKN_YES.valueEquals(hdnpsb.getDbrhiskn()));
    // 入力必須変更
    getDnpbricdComboBox().setInputRequired(required);
  }  

  /**
   * クリアボタンアクション
   */
  protected void clearButtonAction() {
    // The inherited clear runs first, then messages are emptied and the result tab disabled. Next
    // the preference year and the derived skmnthkn default are set again, and
    // kaikenenChangedAction explicitly pushes the restored year to the account list and department
    // tree.
    clear();
    getMessageViewer().clear();

    // バッチ実行結果タブ
    getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

    // 開設年(プリファレンス値)
    getKaikenenSpinner().setYear(getPrpKaikenen());

    // 償却月区分
    getSkmnthknComboBox().setSelectedKubun(getDnpsimkn());

    // 画面制御
    kaikenenChangedAction();
  }

  /**
   * 実行ボタンアクション<br>
   * ・実行ボタン押下時のイベント処理を実装する。<br>
   */
  protected void executeButtonAction() {
    // 入力チェック
    if (!verify(getMessageViewer())) {
      // Validation failure stops here; verify has already put its messages into the message
      // viewer.
      SwingUtil.showErrorInfoDialog(getConditionPanel());
      return;
    }
    
    // 処理開始確認ダイアログ
    Object[] msg = {MessageManager.getMessage("gejiabnb.batch.dialog.message")};
    // Anything but YES, including closing the dialog, ends the action without starting a batch.
    int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("gejiabnb.batch.dialog.title"), JOptionPane.YES_NO_OPTION);
    if (result == JOptionPane.YES_OPTION) {
      // Inside the try, old results are cleared, then the batch is started and its Long handed to
      // startPreview, then the result tab is enabled and selected. An exception at any step skips
      // the rest and is only logged, so the screen stays on the condition tab.
      try {
        // 前回の実行結果をクリアする
        getBatchResultPanel().clear();
        // バッチ起動
        getBatchResultPanel().startPreview(executeBatch());
        // 結果タブを選択状態にする
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
        
      } catch (Exception ex) {
        logger.error(ex, "処理中にエラーが発生しました。");
      }
    }

  }
  
  /**
   * バッチ実行
   */
  protected Long executeBatch() {
    GejiAbnbRequest request = new GejiAbnbRequest();
    // Widget values are copied into the request by mapping property name, including values of
    // hidden widgets. The two checks below remove those.
    SwingUtil.mappingComponentToRequest(request, getConditionPanel());
    // 非表示項目をクリアする。
    if (!getSkmnthknComboBox().isVisible()) {
      // In yearly mode the skmnthkn row is hidden, so any value left in the combo is not sent.
      request.setSkmnthkn(null);
    }
    if (!getDenpyonoTextField().isVisible()) {
      // Likewise, the voucher number is not sent for companies whose code entry matches
      // FBNHOHKN_JIDOU.
      request.setDenpyono(null);
    }
    
    // The service is looked up in the registry by its class. The Long it returns goes back to
    // executeButtonAction for startPreview.
    GejiAbnbAppService service = (GejiAbnbAppService)ApplicationServiceRegistry.getServiceObject(
            GejiAbnbAppService.class);
    return service.executeBatch(request);
  }
  
  /**
   * 伝票番号の表示/非表示を制御する
   * <p>
   * 伝票番号は現在選択されている開設所により、表示/非表示が変わります。
   * </p>
   */
  protected void changeVisibleDenpyono() {
    String kaisyocd = getSelectedKaisyocd();
    // Visible by default, so with no company selected the number stays shown and required.
    boolean visible = true;
    if (StringUtil.notEmpty(kaisyocd)) {
      // Looks up the company in code category CODE_KAISYO and compares that entry's cdkan01 with
      // FBNHOHKN_JIDOU. A match hides the field.
      if (KubunHojin.FBNHOHKN_JIDOU.valueEquals(CodeUtil.getCode(KubunHojin.CODE_KAISYO, kaisyocd).getCdkan01())) {
        visible = false;
      }
    }

    // 表示/非表示を切り替える。
    getDenpyonoItemLabel().setVisible(visible);
    getDenpyonoTextField().setVisible(visible);
    // The required flag follows visibility, so the state check in verify does not fail on a hidden
    // empty field.
    getDenpyonoTextField().setInputRequired(visible);
  }

  /**
   * 償却月区分の表示/非表示を制御する
   * <p>
   * 償却月区分は月次選択時のみ有効
   * </p>
   */
  protected void changeVisibleSkmnthkn() {
    // Monthly selected means the row is shown and required. Yearly means it is hidden and
    // optional, and executeBatch later nulls its value.
    boolean visible = getGetujiRadioButton().isSelected();
    getSkmnthknItemLabel().setVisible(visible);
    getSkmnthknComboBox().setVisible(visible);
    getSkmnthknComboBox().setInputRequired(visible);
  }
  
  /**
   * 選択開始所の取得
   * @return 開始所コード
   */
  protected String getSelectedKaisyocd() {
    // Returns the code number from the composite id of the code entry selected in the company
    // combo.
    return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
  }

  /**
   * 開設年の取得
   * @return 開設年
   */
  protected Integer getInputedKaikenen() {
    return getKaikenenSpinner().getYear();
  }
  
  /**
   * プリファレンスの和暦種別を取得する。
   * @return EraType 和暦種別
   */
  protected DateUtil.EraType getEraType() {
    // One era type, read from the UNYOU_KAIKEI preferences, is shared by the year spinner and the
    // voucher date field.
    return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
  }
  
  /**
   * プリファレンス運用開始年(開設年)取得
   * @return 開設年
   */
  protected Integer getPrpKaikenen() {
    // This preference is the year used for the spinner's initial and cleared value and for
    // getDnpsimkn.
    return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
  }

  /**
   * プリファレンス売掛金算出方式を取得
   * @return プリファレンス売掛金算出方式
   */
  protected String getPrpUkmkgskn() {
    return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn");
  }

  /**
   * 開設所別償却月区分
   * @return 償却月区分
   */
  protected String getDnpsimkn() {
    // Starts as null. With no company selected no lookup happens, and the method returns null.
    Integer dnpsimkn = null;
    if (StringUtil.notEmpty(getSelectedKaisyocd())) {
      // Uses the preference year, not the spinner, so a year changed on screen does not move this
      // default.
      dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getPrpKaikenen());
    }
    if (dnpsimkn != null) {
      // 取得した値の次の区分を返す（決算を超える場合はnull）
      dnpsimkn++;
      // Worked example: the lookup returns n, and n + 1 is returned as a string while it does not
      // exceed the numeric value of SKMNTHKN_KESAN. If n already equals that value, n + 1 exceeds
      // it and null is returned.
      if (dnpsimkn <= Integer.valueOf(KubunHojin.SKMNTHKN_KESAN.getValue())) {
        return dnpsimkn.toString();
      }
    }
    return null;
  }

  // ===================================================================== 
  //  StateVerifiableの実装
  // ===================================================================== 
  /**
   * 画面入力系情報のバリデートを行う。
   * <p>
   * 各入力系Panelに対してverify()メソッドを実行し、その戻り値で判断。
   * また、伝票日付を使って追加でバリデートを行う。
   * </p>
   * @param messageViewer MessageViewer
   * @return 入力結果(エラー無しはtrue)
   */
  public boolean verify(MessageViewer messageViewer) {
    // エラーメッセージクリア
    messageViewer.clear();

    // result starts true, and each check only ever lowers it. Every failing check therefore adds
    // its message instead of stopping at the first.
    boolean result = true;

    // PanelのverifyState()メソッドを全て実行
    result &= SwingUtil.verifyStates(messageViewer,
                            new Component[] {getConditionPanel()});

    // チェック用変数を取得
    Date denpyody = getDenpyodyTextField().getDate();

    // The cross-field date checks run only when the field yields a date. A missing date is left to
    // the required check above.
    if (denpyody != null) {
      // 開設年と伝票日付(年度)の整合性チェック
      if (getKaikenenSpinner().getYear() != null &&
          !getKaikenenSpinner().getYear().equals(DateUtil.getNendo(denpyody))) {
        // Example: spinner year Y with getNendo of the voucher date giving Y + 1 fails with
        // "differentnendo", naming both item labels. An empty spinner skips this comparison.
        result = false;
        MessageUtil.addErrorMessage(messageViewer,
                                      getDenpyodyTextField(),
                                      "gejiabnb.errmsg.differentnendo", 
                                      getKaikenenItemLabel().getText(), 
                                      getDenpyodyItemLabel().getText());
      }
      
      // 決算業務の場合は伝票日付が3月であること
      if (getSkmnthknKesanCheckBox().isSelected() &&
          DateUtil.getMonth(denpyody) != 3) {
        // The closing-box check applies in both monthly and yearly modes.
        result = false;
        MessageUtil.addErrorMessage(messageViewer,
                                      getDenpyodyTextField(),
                                      "gejiabnb.errmsg.denpyody.mar");
      }
    }
    
    // 伝票番号が表示状態になっているときのみチェックをする。
    if (getDenpyonoTextField().isVisible()) {
      // 伝票番号は半角数字のみ許可
      if (StringUtil.notEmpty(getDenpyonoTextField().getText()) &&
          !ValidateUtil.isHalfNumeric(getDenpyonoTextField().getText())) {
        // Text containing anything but half-width digits fails. Empty text passes here and is left
        // to the required flag.
        result = false;
        MessageUtil.addErrorMessage(messageViewer,
                                      getDenpyonoTextField(),
                                      "gejiabnb.errmsg.denpyono");
      }
    }

    // True only if the widget state checks and all three cross checks passed.
    return result;
  }

  /**
   * 検索条件画面でのRequestオブジェクトを取得する。<br>
   * ・リクエストクラス<br>
   */
  protected Object getFindRequest() {
    // A new empty request, independent of the values on screen.
    return new GejiAbnbRequest();
  }
  
  /**
   * クリア／実行ボタンアクションで使用するTabbedPane取得
   * @return クリア／実行ボタンアクションで使用するTabbedPane
   */
  protected CTabbedPane getTaisyoTabbedPane() {
    // The tab pane used for the clear and execute actions is the same body tab pane that holds the
    // condition and result tabs.
    return getBodyTabbedPane();
  }
  
  /**
   * 部品からRequestにマッピングする。<br>
   * ・条件画面の値 → リクエストオブジェクト<br>
   * @param requestObj 検索条件
   * @return リクエストオブジェクト 検索条件
   */
  @Override
  protected Serializable setMappingPanelToXml(Serializable requestObj) {
    // Screen values are written into the given object by mapping property name, and the result is
    // cast to Serializable.
    return (Serializable) SwingUtil.mappingComponentToRequest(requestObj, getConditionPanel());
  }

  /**
   * Requestから部品にマッピングする。<br>
   * ・リクエストオブジェクト → 条件画面の値<br>
   * @param requestObj 検索条件
   */
  @Override
  protected void setMappingPanelFromXml(Serializable requestObj) {
    // The reverse direction: values in the request object are written back into the condition
    // widgets that share their mapping property names.
    SwingUtil.mappingComponentFromResponse(requestObj, getConditionPanel());
  }
}
