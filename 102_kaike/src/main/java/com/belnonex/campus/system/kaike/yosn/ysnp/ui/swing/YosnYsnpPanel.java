/*
 * Builds and drives the Swing condition screen for budget document output, prints through the
 * application service and shows the result in a preview tab. Each widget is created lazily by its
 * getter on first call, and the constructor builds the whole tree at once through the tab pane.
 * Getters that read other widgets, such as the company code, year or budget number, create those
 * widgets on demand. Change listeners on the company combo, year spinner, budget-number combo and
 * level combo push derived values into the dependent combos and the department tree. Printing runs
 * verify, a yes/no confirmation, request mapping and the service call in that order, and two
 * overrides save and restore the conditions through the base class.
 */
package com.belnonex.campus.system.kaike.yosn.ysnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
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
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.YosanNoComboBox;
import com.belnonex.campus.system.kaike.yosn.ysnp.app.YosnYsnpAppService;
import com.belnonex.campus.system.kaike.yosn.ysnp.bean.YosnYsnpRequest;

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

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * [予算書出力]パネルクラス。
 *
 */
public class YosnYsnpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

  private static final long serialVersionUID = 3924365509208317111L;

  /**
   * Used only when printing fails, to log the exception rather than show it to the user.
   */
  private static final Logger logger = Logger.getLogger(YosnYsnpPanel.class);

  /** 【予算番号】コンボの処理時の付加値「当初」用の定数。 */
  private static final int YOSANNO_TOSYO = 0;

  /** タブペーン。 */
  private CTabbedPane mainTabbedPane;

  /** 条件ペーン。 */
  private CPanel printConditionPanel;

  /** プレビューパネル。 */
  private PrintPreviewPanel printPreviewPanel;

  // 開示基本情報
  /** 開示基本情報パネル。 */
  private CPanel kaikBaseInfoPanel;
  /** 会社コードラベル。 */
  private CItemLabel kaisyocdItemLabel;
  /** 会社コードコンボチェックボックス。 */
  private HojnKaisyocdComComboBox hojnKaisyocdComComboBox;
  /** 開示年度ラベル。 */
  private CItemLabel kaikenendoItemLabel;
  /** 開示年度スピナー。 */
  private YearSpinnerPanel kaikenenSpinner;
  /** [年度]ラベル。 */
  private CLabel nendoLabel;
  /** 【予算番号】ラベル。 */
  private CItemLabel taisyysnItemLabel;
  /** 【予算番号】コンチェックボックス。 */
  private YosanNoComboBox taisyysnComboBox;
  /** 案分区分ラベル。 */
  private CItemLabel anbunItemLabel;
  /** 案分区分グループパネル。 */
  private ExclusiveButtonGroupPanel anbunknGroupPanel;
  /** [按分前]トグルボタン。 */
  private KubunRadioButton anbunBeforeRadioButton;
  /** [按分後]トグルボタン。 */
  private KubunRadioButton anbunAfterRadioButton;
  /** 【前年予算番号】(【来年度予算番号】)ラベル。 */
  private CItemLabel zennenItemLabel;
  /** 【前年予算番号】(【来年度予算番号】)コンチェックボックス。 */
  private YosanNoComboBox zenenysnComboBox;
  /** 出力区分ラベル。 */
  private CItemLabel outputTypeItemLabel;
  /** 具対区分コンチェックボックス。 */
  private KubunComboBox kuraiknComboBox;
  /** [具対]ラベル。 */
  private CLabel kuraiknLabel;
  // 科目情報
  /** 科目情報パネル。 */
  private CPanel kamokInfoPanel;
  /** 科目システムコードラベル。 */
  private CItemLabel ksnsyocdItemLabel;
  /** 科目システムコードコンチェックボックス。 */
  private KsnsyocdComboBox ksnsyocdComboBox;
  /** 科目レベル区分ラベル。 */
  private CItemLabel kmklvlknItemLabel;
  /** 科目レベル区分コンチェックボックス。 */
  private KubunComboBox kmklvlknComboBox;
  /** [以上]ラベル。 */
  private CLabel ijyouLabel;
  /** 科目グループコードラベル。 */
  private CItemLabel kmkgrpcdItemLabel;
  /** 科目グループコードコンチェックボックス。 */
  private CodeComboBox kmkgrpcdComboBox;
  /** 内部取引区分ラベル。 */
  private CItemLabel naibthknItemLabel;
  /** 内部取引区分グループパネル。 */
  private ExclusiveButtonGroupPanel naibthknButtonGroupPanel;
  /** [内部]トグルボタン。 */
  private KubunRadioButton naibuRadioButton;
  /** [外部]トグルボタン。 */
  private KubunRadioButton gaibuRadioButton;
  /** 純額・総額区分ラベル。 */
  private CItemLabel jyungkknItemLabel;
  /** 純額・総額区分グループパネル。 */
  private ExclusiveButtonGroupPanel jyungkknButtonGroupPanel;
  /** [純額]トグルボタン。 */
  private KubunRadioButton jungkRadioButton;
  /** [総額]トグルボタン。 */
  private KubunRadioButton sougkRadioButton;
  // 部門情報
  /** 部門情報パネル。 */
  private CPanel bumonInfoPanel;
  /** 部門ツリーパネル。 */
  private HojnOutputStBumonTreePanel hojnBumonTreeComPanel;
  // その他
  /** 集計パネル。 */
  private BreakPanel breakPanel;
  /** クリアボタン。 */
  private CButton clearButton;
  /** 印刷ボタン。 */
  private CButton printButton;

  /**
   * [予算書出力]パネルを生成する。
   */
  public YosnYsnpPanel() {
    super();
    // Builds the whole component tree here, not on first display, so every lazy getter below has
    // run once before the panel is shown.
    initialize();
  }

  /**
   * 画面アイテムを初期化する。
   */
  protected void initialize() {
    // Sizes the panel from shared layout constants. The only child is the tab pane, whose getter
    // in turn creates both tabs and every condition widget.
    this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
    this.add(getMainTabbedPane());
  }

  /**
   * タブペーンを生成する。
   * 
   * @return タブペーン
   */
  protected CTabbedPane getMainTabbedPane() {
    // Each getter follows this pattern: it creates and configures the component on the first call
    // and returns the same instance afterwards.
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
      mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
      // Tab titles are message keys, the same way the labels below take their text.
      mainTabbedPane.addTab("yosnysnp.tabtitle.condition", getPrintConditionPanel());
      mainTabbedPane.addTab("yosnysnp.tabtitle.result", getPrintPreviewPanel());
      // The preview tab starts disabled. printButtonAction enables it only after a preview has
      // started, and clear disables it again.
      mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
    }
    return mainTabbedPane;
  }

  /**
   * 条件ペーンを生成する。
   * 
   * @return 条件ペーン
   */
  protected CPanel getPrintConditionPanel() {
    if (printConditionPanel == null) {
      printConditionPanel = new CPanel();
      printConditionPanel.setBevelBorder(true);
      // The add order also sets the creation order. The base-info panel creates the company combo
      // and year spinner, which the subject combo and department tree read when they build their
      // first lists.
      printConditionPanel.add(getKaikBaseInfoPanel());
      printConditionPanel.add(getKamokInfoPanel());
      printConditionPanel.add(getBumonInfoPanel());
      // By this point the subject system combo exists, so buildBreakComboBox, called from
      // getBreakPanel, reads its current selection instead of creating it.
      printConditionPanel.add(getBreakPanel());
      printConditionPanel.add(getClearButton());
      printConditionPanel.add(getPrintButton());
    }
    return printConditionPanel;
  }

  /**
   * プレビューパネルを生成する。
   * 
   * @return プレビューパネル
   */
  protected PrintPreviewPanel getPrintPreviewPanel() {
    if (printPreviewPanel == null) {
      printPreviewPanel = new PrintPreviewPanel();
      printPreviewPanel.setBevelBorder(true);
      // CSV download is turned off, so this screen offers only the print preview.
      printPreviewPanel.setUseCSVDownload(false);
    }
    return printPreviewPanel;
  }

  /**
   * 開示基本情報画面を生成する。
   * 
   * @return 開示基本情報画面
   */
  protected CPanel getKaikBaseInfoPanel() {
    if (kaikBaseInfoPanel == null) {
      kaikBaseInfoPanel = new CPanel();
      kaikBaseInfoPanel.setTitleLetterMessage("yosnysnp.ptitle.kaikebaseinfo");
      // The three info panels share y 6 and height 271. Their x values of 9, 319 and 629 place
      // them side by side, 310 pixels apart.
      kaikBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
      kaikBaseInfoPanel.add(getKaisyocdItemLabel());
      kaikBaseInfoPanel.add(getHojnKaisyocdComComboBox());
      kaikBaseInfoPanel.add(getKaikenendoItemLabel());
      kaikBaseInfoPanel.add(getKaikenenSpinner());
      kaikBaseInfoPanel.add(getNendoLabel());
      kaikBaseInfoPanel.add(getTaisyysnItemLabel());
      kaikBaseInfoPanel.add(getTaisyysnComboBox());
      kaikBaseInfoPanel.add(getAnbunItemLabel());
      kaikBaseInfoPanel.add(getAnbunknGroupPanel());
      kaikBaseInfoPanel.add(getZennenItemLabel());
      kaikBaseInfoPanel.add(getZenenysnComboBox());
      kaikBaseInfoPanel.add(getOutputTypeItemLabel());
      kaikBaseInfoPanel.add(getKuraiknComboBox());
      kaikBaseInfoPanel.add(getKuraiknLabel());
    }
    return kaikBaseInfoPanel;
  }

  /**
   * 会社コードラベルを生成する。
   * 
   * @return 会社コードラベル
   */
  protected CItemLabel getKaisyocdItemLabel() {
    if (kaisyocdItemLabel == null) {
      kaisyocdItemLabel = new CItemLabel();
      kaisyocdItemLabel.setMessage("yosnysnp.ilabel.kaisyocd");
      kaisyocdItemLabel.setLocation(new Point(6, 15));
    }
    return kaisyocdItemLabel;
  }

  /**
   * 会社コードコンボチェックボックスを生成する。
   * 
   * @return 会社コードコンチェックボックス
   */
  protected HojnKaisyocdComComboBox getHojnKaisyocdComComboBox() {
    if (hojnKaisyocdComComboBox == null) {
      // The combo is built for the system value SYSTEM_KK, the same value later passed to the
      // department tree.
      hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
      hojnKaisyocdComComboBox.setLocation(new Point(93, 15));
      hojnKaisyocdComComboBox.setInputRequired(true);
      // Copies the label's message so that validation errors for this required combo name the
      // field the same way its label does.
      hojnKaisyocdComComboBox.setMessage(getKaisyocdItemLabel().getMessage());
      // Each company change goes through hojnKaisyocdChangedAction to the budget-number combos,
      // the subject system combo and the department tree.
      hojnKaisyocdComComboBox.addChangeListener(new ChangeListener() {

        public void stateChanged(final ChangeEvent e) {
          hojnKaisyocdChangedAction();
        }
      });
    }
    return hojnKaisyocdComComboBox;
  }

  /**
   * 開示年度ラベルを生成する。
   * 
   * @return 開示年度ラベル
   */
  protected CItemLabel getKaikenendoItemLabel() {
    if (kaikenendoItemLabel == null) {
      kaikenendoItemLabel = new CItemLabel();
      kaikenendoItemLabel.setMessage("yosnysnp.ilabel.kaikenen");
      kaikenendoItemLabel.setLocation(new Point(6, 42));
    }
    return kaikenendoItemLabel;
  }

  /**
   * 開示年度スピナーを生成する。
   * 
   * @return 開示年度スピナー
   */
  protected YearSpinnerPanel getKaikenenSpinner() {
    if (kaikenenSpinner == null) {
      kaikenenSpinner = new YearSpinnerPanel();
      // The spinner takes its label's displayed text as its component name, and its value maps to
      // the request property kaikenen.
      kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
      kaikenenSpinner.setLocation(new Point(93, 42));
      kaikenenSpinner.setMappingPropertyName("kaikenen");
      kaikenenSpinner.setInputRequired(true);
      // The era type comes from the same operating classification, UNYOU_KAIKEI, that supplies the
      // default year in getUnyouKaikenen.
      kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
      kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {

        public void stateChanged(final ChangeEvent e) {
          kaikenenSpinnerChangedAction();
        }
      });
      // Listening for focus loss as well as spinner changes lets a year typed into the text field
      // reach the dependents when the user leaves the field. Both paths run the same handler,
      // which only re-sets the same values, so running it twice for one edit is harmless.
      kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {

        @Override
        public void focusLost(final FocusEvent e) {
          kaikenenSpinnerChangedAction();
        }
      });
      // The default year comes from the user environment. It is set after both listeners are
      // attached, so any change event it raises already reaches the dependent widgets.
      kaikenenSpinner.setYear(getUnyouKaikenen());
    }
    return kaikenenSpinner;
  }

  /**
   * [年度]ラベルを生成する。
   * 
   * @return [年度]ラベル
   */
  protected CLabel getNendoLabel() {
    if (nendoLabel == null) {
      nendoLabel = new CLabel();
      nendoLabel.setMessage("yosnysnp.label.nendo");
      nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
    }
    return nendoLabel;
  }

  /**
   * 【予算番号】ラベルを生成する。
   * 
   * @return 【予算番号】ラベル
   */
  protected CItemLabel getTaisyysnItemLabel() {
    if (taisyysnItemLabel == null) {
      taisyysnItemLabel = new CItemLabel();
      taisyysnItemLabel.setMessage("yosnysnp.ilabel.yosanno");
      taisyysnItemLabel.setLocation(new Point(6, 69));
    }
    return taisyysnItemLabel;
  }

  /**
   * 【予算番号】コンボチェックボックスを生成する。
   * 
   * @return 【予算番号】コンチェックボックス
   */
  protected YosanNoComboBox getTaisyysnComboBox() {
    if (taisyysnComboBox == null) {
      taisyysnComboBox = new YosanNoComboBox();
      taisyysnComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      taisyysnComboBox.setInputRequired(true);
      taisyysnComboBox.setMessage("yosnysnp.ilabel.yosanno");
      taisyysnComboBox.setMappingPropertyName("yosanNo");
      // The field is already assigned at this point. If the listener or buildList calls back into
      // this getter, for example through isSelectTosyo, it gets this instance instead of creating
      // another one.
      taisyysnComboBox.addChangeListener(new ChangeListener() {

        public void stateChanged(final ChangeEvent e) {
          taisyysnChangedAction();
        }
      });
      // The first list uses the selected company and the spinner's year. Calling
      // getInputedKaikenen here creates the spinner if it does not exist yet.
      taisyysnComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
    }
    return taisyysnComboBox;
  }

  /**
   * 案分区分ラベルを生成する。
   * 
   * @return 案分区分ラベル
   */
  protected CItemLabel getAnbunItemLabel() {
    if (anbunItemLabel == null) {
      anbunItemLabel = new CItemLabel();
      anbunItemLabel.setMessage("yosnysnp.ilabel.anbunkn");
      anbunItemLabel.setLocation(new Point(6, 96));
    }
    return anbunItemLabel;
  }

  /**
   * 案分区分グループパネルを生成する。
   * 
   * @return 案分区分グループパネル
   */
  protected ExclusiveButtonGroupPanel getAnbunknGroupPanel() {
    if (anbunknGroupPanel == null) {
      anbunknGroupPanel = new ExclusiveButtonGroupPanel();
      anbunknGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
      anbunknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      anbunknGroupPanel.add(getAnbunBeforeRadioButton());
      anbunknGroupPanel.add(getAnbunAfterRadioButton());
      anbunknGroupPanel.setMappingPropertyName("anbunkn");
      // After-allocation (ANBUNKN_ATO) is both the initially selected button and the group's
      // default.
      anbunknGroupPanel.setDefaultSelectedButton(getAnbunAfterRadioButton());
    }
    return anbunknGroupPanel;
  }

  /**
   * [按分前]トグルボタンを生成する。
   * 
   * @return [按分前]トグルボタン
   */
  protected KubunRadioButton getAnbunBeforeRadioButton() {
    if (anbunBeforeRadioButton == null) {
      anbunBeforeRadioButton = new KubunRadioButton();
      anbunBeforeRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      anbunBeforeRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      anbunBeforeRadioButton.setKubun(KubunHojin.ANBUNKN_MAE);
    }
    return anbunBeforeRadioButton;
  }

  /**
   * [按分後]トグルボタンを生成する。
   * 
   * @return [按分後]トグルボタン
   */
  protected KubunRadioButton getAnbunAfterRadioButton() {
    if (anbunAfterRadioButton == null) {
      anbunAfterRadioButton = new KubunRadioButton();
      anbunAfterRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      anbunAfterRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      anbunAfterRadioButton.setKubun(KubunHojin.ANBUNKN_ATO);
      // This initial selection matches the default set on the group panel.
      anbunAfterRadioButton.setSelected(true);
    }
    return anbunAfterRadioButton;
  }

  /**
   * 【前年予算番号】(【来年度予算番号】)ラベルを生成する。
   * 
   * @return 【前年予算番号】(【来年度予算番号】)ラベル
   */
  protected CItemLabel getZennenItemLabel() {
    if (zennenItemLabel == null) {
      zennenItemLabel = new CItemLabel();
      zennenItemLabel.setMessage("yosnysnp.ilabel.zenyosanno");
      zennenItemLabel.setLocation(new Point(6, 123));
    }
    return zennenItemLabel;
  }

  /**
   * 【前年予算番号】(【来年度予算番号】)コンボチェックボックスを生成する。
   * 
   * @return 【前年予算番号】(【来年度予算番号】)コンチェックボックス
   */
  protected YosanNoComboBox getZenenysnComboBox() {
    if (zenenysnComboBox == null) {
      zenenysnComboBox = new YosanNoComboBox();
      zenenysnComboBox.setBounds(new Rectangle(93, 123, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      zenenysnComboBox.setMessage("yosnysnp.ilabel.zenyosanno");
      zenenysnComboBox.setMappingPropertyName("zenenysn");
      // This is the only combo in the base-info group that is not marked required. The leading
      // empty item lets the user leave it blank.
      zenenysnComboBox.setDisplayFirstEmptyItem(true);
      // The list is built for the comparison year and the original number. With year 2024 and the
      // initial budget selected these are 2023 and 0; with any other budget they are 2024 and -1.
      zenenysnComboBox.buildList(getSelectedKaisyocd(), getKaikeZennen(), getYosanhno());
    }
    return zenenysnComboBox;
  }

  /**
   * 出力区分ラベルを生成する。
   * 
   * @return 出力区分ラベル
   */
  protected CItemLabel getOutputTypeItemLabel() {
    if (outputTypeItemLabel == null) {
      outputTypeItemLabel = new CItemLabel();
      outputTypeItemLabel.setLocation(new Point(6, 150));
      outputTypeItemLabel.setMessage("yosnysnp.ilabel.outputtype");
    }
    return outputTypeItemLabel;
  }

  /**
   * 具対区分コンチェックボックスを生成する。
   * 
   * @return 具対区分コンチェックボックス
   */
  protected KubunComboBox getKuraiknComboBox() {
    if (kuraiknComboBox == null) {
      kuraiknComboBox = new KubunComboBox();
      // Named after the output-type label text. The selection maps to the request property
      // kuraikn.
      kuraiknComboBox.setName(getOutputTypeItemLabel().getText());
      kuraiknComboBox.setLocation(new Point(93, 150));
      kuraiknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_5.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      kuraiknComboBox.setKubunCategory(KubunHojinCategory.KURAIKN);
      kuraiknComboBox.setMappingPropertyName("kuraikn");
      kuraiknComboBox.setInputRequired(true);
    }
    return kuraiknComboBox;
  }

  /**
   * [具対]ラベルを生成する。
   * 
   * @return [具対]ラベル
   */
  protected CLabel getKuraiknLabel() {
    if (kuraiknLabel == null) {
      kuraiknLabel = new CLabel();
      kuraiknLabel.setMessage("yosnysnp.label.kuraikn");
      kuraiknLabel.setLocation(new Point(192, 150));
      kuraiknLabel.setSize(new Dimension(102, 21));
    }
    return kuraiknLabel;
  }

  /**
   * 科目情報画面を生成する。
   * 
   * @return 科目情報画面
   */
  protected CPanel getKamokInfoPanel() {
    if (kamokInfoPanel == null) {
      kamokInfoPanel = new CPanel();
      kamokInfoPanel.setTitleLetterMessage("yosnysnp.ptitle.kamokinfo");
      kamokInfoPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
      kamokInfoPanel.add(getKsnsyocdItemLabel());
      kamokInfoPanel.add(getKsnsyocdComboBox());
      kamokInfoPanel.add(getKmklvlknItemLabel());
      kamokInfoPanel.add(getKmklvlknComboBox());
      kamokInfoPanel.add(getIjyouLabel());
      kamokInfoPanel.add(getKmkgrpcdItemLabel());
      kamokInfoPanel.add(getKmkgrpcdComboBox());
      kamokInfoPanel.add(getNaibthknItemLabel());
      kamokInfoPanel.add(getNaibthknButtonGroupPanel());
      kamokInfoPanel.add(getJyungkknItemLabel());
      kamokInfoPanel.add(getJyungkknButtonGroupPanel());
    }
    return kamokInfoPanel;
  }

  /**
   * 科目システムコードラベルを生成する。
   * 
   * @return 科目システムコードラベル
   */
  protected CItemLabel getKsnsyocdItemLabel() {
    if (ksnsyocdItemLabel == null) {
      ksnsyocdItemLabel = new CItemLabel();
      ksnsyocdItemLabel.setMessage("yosnysnp.ilabel.ksnsyocd");
      ksnsyocdItemLabel.setLocation(new Point(6, 15));
    }
    return ksnsyocdItemLabel;
  }

  /**
   * 科目システムコードコンボチェックボックスを生成する。
   * 
   * @return 科目システムコードコンチェックボックス
   */
  protected KsnsyocdComboBox getKsnsyocdComboBox() {
    if (ksnsyocdComboBox == null) {
      ksnsyocdComboBox = new KsnsyocdComboBox();
      // Reads the company code through the same chain as getSelectedKaisyocd, so it assumes the
      // company combo already holds a selected code.
      ksnsyocdComboBox.setKaisyocd(getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo());
      ksnsyocdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      ksnsyocdComboBox.setInputRequired(true);
      ksnsyocdComboBox.setMessage("yosnysnp.ilabel.ksnsyocd");
      // Builds the first list for the selected company and the spinner's year. Later updates
      // arrive through hojnKaisyocdChangedAction and kaikenenSpinnerChangedAction.
      ksnsyocdComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
    }
    return ksnsyocdComboBox;
  }

  /**
   * 科目レベル区分ラベルを生成する。
   * 
   * @return 科目レベル区分ラベル
   */
  protected CItemLabel getKmklvlknItemLabel() {
    if (kmklvlknItemLabel == null) {
      kmklvlknItemLabel = new CItemLabel();
      kmklvlknItemLabel.setMessage("yosnysnp.ilabel.kmklvlkn");
      kmklvlknItemLabel.setLocation(new Point(6, 42));
    }
    return kmklvlknItemLabel;
  }

  /**
   * 科目レベル区分コンボチェックボックスを生成する。
   * 
   * @return 科目レベル区分コンチェックボックス
   */
  protected KubunComboBox getKmklvlknComboBox() {
    if (kmklvlknComboBox == null) {
      kmklvlknComboBox = new KubunComboBox();
      kmklvlknComboBox.setMappingPropertyName("kmklvlkn");
      kmklvlknComboBox.setBounds(new Rectangle(93, 42, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      kmklvlknComboBox.setMessage(getKmklvlknItemLabel().getMessage());
      // Lists only levels whose value is at or above the value of KMKLVLKN_DAIKMK.
      // String.compareTo compares character by character, so the test is lexicographic, not
      // numeric.
      kmklvlknComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {

        public boolean accept(final Kubun obj) {
          return obj.getValue().compareTo(KubunHojin.KMKLVLKN_DAIKMK.getValue()) >= 0;
        }
      });
      // Level changes decide through kmklvlknChangedAction whether the net/total group is shown.
      kmklvlknComboBox.addChangeListener(new ChangeListener() {

        public void stateChanged(final ChangeEvent e) {
          kmklvlknChangedAction();
        }
      });
      kmklvlknComboBox.setInputRequired(true);
      // The default level is set after the listener is attached. If the combo fires on a
      // programmatic selection, the net/total visibility is therefore already settled for SYOKMK.
      // clear resets the combo to this same level.
      kmklvlknComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
    }
    return kmklvlknComboBox;
  }

  /**
   * [以上]ラベルを生成する。
   * 
   * @return [以上]ラベル
   */
  protected CLabel getIjyouLabel() {
    if (ijyouLabel == null) {
      ijyouLabel = new CLabel();
      ijyouLabel.setMessage("yosnysnp.label.ijou");
      ijyouLabel.setBounds(new Rectangle(223, 42, 30, 21));
    }
    return ijyouLabel;
  }

  /**
   * 科目グループコードラベルを生成する。
   * 
   * @return 科目グループコードラベル
   */
  protected CItemLabel getKmkgrpcdItemLabel() {
    if (kmkgrpcdItemLabel == null) {
      kmkgrpcdItemLabel = new CItemLabel();
      kmkgrpcdItemLabel.setMessage("yosnysnp.ilabel.kmkgrpcd");
      kmkgrpcdItemLabel.setLocation(new Point(6, 69));
    }
    return kmkgrpcdItemLabel;
  }

  /**
   * 科目グループコードコンボチェックボックスを生成する。
   * 
   * @return 科目グループコードコンチェックボックス
   */
  protected CodeComboBox getKmkgrpcdComboBox() {
    if (kmkgrpcdComboBox == null) {
      kmkgrpcdComboBox = new CodeComboBox();
      kmkgrpcdComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // Codes come from the CODE_KSIGRP category, and the selection maps to the request property
      // ksigrpcd, not kmkgrpcd.
      kmkgrpcdComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
      kmkgrpcdComboBox.setMappingPropertyName("ksigrpcd");
      kmkgrpcdComboBox.setMessage("yosnysnp.ilabel.kmkgrpcd");
      kmkgrpcdComboBox.setInputRequired(true);
    }
    return kmkgrpcdComboBox;
  }

  /**
   * 内部取引区分ラベルを生成する。
   * 
   * @return 内部取引区分ラベル
   */
  protected CItemLabel getNaibthknItemLabel() {
    if (naibthknItemLabel == null) {
      naibthknItemLabel = new CItemLabel();
      naibthknItemLabel.setLocation(new Point(6, 96));
      naibthknItemLabel.setMessage("yosnysnp.ilabel.naibthkn");
    }
    return naibthknItemLabel;
  }

  /**
   * 内部取引区分グループパネルを生成する。
   * 
   * @return 内部取引区分グループパネル
   */
  protected ExclusiveButtonGroupPanel getNaibthknButtonGroupPanel() {
    if (naibthknButtonGroupPanel == null) {
      naibthknButtonGroupPanel = new ExclusiveButtonGroupPanel();
      naibthknButtonGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
      naibthknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      naibthknButtonGroupPanel.add(getNaibuRadioButton());
      naibthknButtonGroupPanel.add(getGaibuRadioButton());
      naibthknButtonGroupPanel.setMappingPropertyName("naibthkn");
      // Internal (NAIBTHKN_NAIB) is the default, matching setSelected(true) on that button.
      naibthknButtonGroupPanel.setDefaultSelectedButton(getNaibuRadioButton());
    }
    return naibthknButtonGroupPanel;
  }

  /**
   * [内部]トグルボタンを生成する。
   * 
   * @return [内部]トグルボタン
   */
  protected KubunRadioButton getNaibuRadioButton() {
    if (naibuRadioButton == null) {
      naibuRadioButton = new KubunRadioButton();
      naibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      naibuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      naibuRadioButton.setKubun(KubunKaike.NAIBTHKN_NAIB);
      naibuRadioButton.setSelected(true);
    }
    return naibuRadioButton;
  }

  /**
   * [外部]トグルボタンを生成する。
   * 
   * @return [外部]トグルボタン
   */
  protected KubunRadioButton getGaibuRadioButton() {
    if (gaibuRadioButton == null) {
      gaibuRadioButton = new KubunRadioButton();
      gaibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      gaibuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      gaibuRadioButton.setKubun(KubunKaike.NAIBTHKN_GAIB);
    }
    return gaibuRadioButton;
  }

  /**
   * 純額・総額区分ラベルを生成する。
   * 
   * @return 純額・総額区分ラベル
   */
  protected CItemLabel getJyungkknItemLabel() {
    if (jyungkknItemLabel == null) {
      jyungkknItemLabel = new CItemLabel();
      jyungkknItemLabel.setLocation(new Point(6, 123));
      jyungkknItemLabel.setMessage("yosnysnp.ilabel.jyungkkn");
    }
    return jyungkknItemLabel;
  }

  /**
   * 純額・総額区分グループパネルを生成する。
   * 
   * @return 純額・総額区分グループパネル
   */
  protected ExclusiveButtonGroupPanel getJyungkknButtonGroupPanel() {
    if (jyungkknButtonGroupPanel == null) {
      jyungkknButtonGroupPanel = new ExclusiveButtonGroupPanel();
      jyungkknButtonGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
      jyungkknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      jyungkknButtonGroupPanel.add(getJungkRadioButton());
      jyungkknButtonGroupPanel.add(getSougkRadioButton());
      jyungkknButtonGroupPanel.setMappingPropertyName("jyungkkn");
      // Total (JUNGAKKN_SOUGAK) is the default. kmklvlknChangedAction also selects it whenever the
      // group is hidden.
      jyungkknButtonGroupPanel.setDefaultSelectedButton(getSougkRadioButton());
    }
    return jyungkknButtonGroupPanel;
  }

  /**
   * [純額]トグルボタンを生成する。
   * 
   * @return [純額]トグルボタン
   */
  protected KubunRadioButton getJungkRadioButton() {
    if (jungkRadioButton == null) {
      jungkRadioButton = new KubunRadioButton();
      jungkRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      jungkRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      jungkRadioButton.setKubun(KubunKaike.JUNGAKKN_JUNGAK);
    }
    return jungkRadioButton;
  }

  /**
   * [総額]トグルボタンを生成する。
   * 
   * @return [総額]トグルボタン
   */
  protected KubunRadioButton getSougkRadioButton() {
    if (sougkRadioButton == null) {
      sougkRadioButton = new KubunRadioButton();
      sougkRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
      sougkRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
      sougkRadioButton.setKubun(KubunKaike.JUNGAKKN_SOUGAK);
      sougkRadioButton.setSelected(true);
    }
    return sougkRadioButton;
  }

  /**
   * 部門情報画面を生成する。
   * 
   * @return 部門情報画面
   */
  protected CPanel getBumonInfoPanel() {
    if (bumonInfoPanel == null) {
      bumonInfoPanel = new CPanel();
      bumonInfoPanel.setTitleLetterMessage("yosnysnp.ptitle.bumoninfo");
      bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
      bumonInfoPanel.add(getHojnBumonTreeComPanel());
    }
    return bumonInfoPanel;
  }

  /**
   * 部門ツリーパネルを生成する。
   * 
   * @return 部門ツリーパネル
   */
  protected HojnOutputStBumonTreePanel getHojnBumonTreeComPanel() {
    if (hojnBumonTreeComPanel == null) {
      hojnBumonTreeComPanel = new HojnOutputStBumonTreePanel();
      hojnBumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 247));
      hojnBumonTreeComPanel.setInputRequired(true);
      // The tree spans from the comparison year returned by getKaikeZennen to the spinner year.
      // For 2024 with the initial budget selected that is 2023 to 2024; otherwise it is 2024 to
      // 2024. The change handlers later update each bound through setKaikenenFrom and
      // setKaikenenTo.
      hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getKaikeZennen(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(),
          KubunCommon.SYSTEM_KK.getValue());
    }
    return hojnBumonTreeComPanel;
  }

  /**
   * 集計パネルを生成する。
   * 
   * @return 集計パネル
   */
  protected BreakPanel getBreakPanel() {
    if (breakPanel == null) {
      breakPanel = new BreakPanel();
      breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue()));
      // breakPanel must be assigned before this call, because buildBreakComboBox reaches the panel
      // through getBreakPanel(). With the field still null, that call would re-enter this getter
      // and recurse without end.
      buildBreakComboBox();
    }
    return breakPanel;
  }

  /**
   * クリアボタンを生成する。
   * 
   * @return クリアボタン
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
      // The CLEAR attribute sets the button's appearance, and a click runs clearButtonAction.
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {

        public void actionPerformed(final ActionEvent e) {
          clearButtonAction();
        }
      });
    }
    return clearButton;
  }

  /**
   * 印刷ボタンを生成する。
   * 
   * @return 印刷ボタン
   */
  protected CButton getPrintButton() {
    if (printButton == null) {
      printButton = new CButton();
      printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
      // The PRINT attribute sets the button's appearance, and a click starts the verify, confirm
      // and print sequence in printButtonAction.
      printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
      printButton.addActionListener(new ActionListener() {

        public void actionPerformed(final ActionEvent e) {
          printButtonAction();
        }
      });
    }
    return printButton;
  }

  /**
   * クリアボタン押下時処理。
   */
  protected void clearButtonAction() {
    // Delegates to the overridden clear(), so the button and any other caller share one reset
    // path.
    clear();
  }

  /**
   * 会社コード選択変更時処理。
   */
  protected void hojnKaisyocdChangedAction() {
    // Reads the company code once and gives the same code to both budget-number combos, the
    // subject system combo and the department tree.
    String kaisyocd = getSelectedKaisyocd(); // 選択中の会社コード
    getTaisyysnComboBox().setKaisyocd(kaisyocd);
    getZenenysnComboBox().setKaisyocd(kaisyocd);
    getKsnsyocdComboBox().setKaisyocd(kaisyocd);
    getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
  }

  /**
   * 開示年度スピナ変更時処理。
   */
  protected void kaikenenSpinnerChangedAction() {
    // An empty spinner yields null, which is passed on unchanged; getKaikeZennen also returns null
    // in that case.
    Integer kaikenen = getInputedKaikenen();
    getTaisyysnComboBox().setKaikenen(kaikenen);
    getKsnsyocdComboBox().setKaikenen(kaikenen);
    getHojnBumonTreeComPanel().setKaikenenTo(kaikenen);

    // The comparison year depends on the budget-number selection: the initial budget gives the
    // year minus one, any other budget gives the same year. It feeds the previous-budget combo and
    // the lower bound of the tree.
    Integer zennen = getKaikeZennen();
    getZenenysnComboBox().setKaikenen(zennen);
    getHojnBumonTreeComPanel().setKaikenenFrom(zennen);
  }

  /**
   * 【予算番号】選択変更時処理。
   */
  protected void taisyysnChangedAction() {
    // The label and the combo's message switch together between the keys zenyosanno (initial
    // budget) and kiteyosano (other budgets), so error text names the field as it is displayed.
    if (isSelectTosyo()) {
      getZenenysnComboBox().setMessage("yosnysnp.ilabel.zenyosanno");
      getZennenItemLabel().setMessage("yosnysnp.ilabel.zenyosanno");
    } else {
      getZenenysnComboBox().setMessage("yosnysnp.ilabel.kiteyosano");
      getZennenItemLabel().setMessage("yosnysnp.ilabel.kiteyosano");
    }
    // The original number is 0 for the initial budget and -1 otherwise; see getYosanhno.
    getZenenysnComboBox().setYosanhno(getYosanhno());
    // Year updates are skipped when the spinner is empty, since getKaikeZennen would return null.
    // The tree's upper bound is left alone because the year itself did not change.
    if (getInputedKaikenen() != null) {
      getZenenysnComboBox().setKaikenen(getKaikeZennen());
      getHojnBumonTreeComPanel().setKaikenenFrom(getKaikeZennen());
    }
  }

  /**
   * 科目レベル選択変更時処理。
   */
  protected void kmklvlknChangedAction() {
    // 内訳レベルが選択された場合は純額・総額区分を非表示にし、総額を選択する
    String kmklvlkn = getKmklvlknComboBox().getSelectedKubun().getValue();
    // The three checks are OR-ed, so the flag is true when the selected value matches any one of
    // the UTIWK levels and false for every other level.
    boolean isutiwk = false;
    isutiwk |= KubunHojin.KMKLVLKN_UTIWK1.valueEquals(kmklvlkn);
    isutiwk |= KubunHojin.KMKLVLKN_UTIWK2.valueEquals(kmklvlkn);
    isutiwk |= KubunHojin.KMKLVLKN_UTIWK3.valueEquals(kmklvlkn);
    // Visibility is recomputed on every change, so picking a non-breakdown level shows the label
    // and group again.
    getJyungkknItemLabel().setVisible(!isutiwk);
    getJyungkknButtonGroupPanel().setVisible(!isutiwk);
    if (isutiwk) {
      // Once the group is shown again, total stays selected until the user changes it.
      getSougkRadioButton().setSelected(true);
    }
  }

  /**
   * 印刷ボタン押下時処理。
   */
  protected void printButtonAction() {
    // A validation failure shows an error dialog anchored to the condition pane and returns before
    // the confirmation.
    if (!verify(getMessageViewer())) {
      SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
      return;
    }

    Object[] msg = { MessageManager.getMessage("yosnysnp.print.dialog.message") };
    // Only YES continues. NO, or closing the dialog, returns a different option and nothing is
    // printed.
    int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage("yosnysnp.print.dialog.title"),
        JOptionPane.YES_NO_OPTION);
    if (result == JOptionPane.YES_OPTION) {
      try {
        // The old preview is cleared before the new processing number is handed to startPreview.
        getPrintPreviewPanel().clear();
        getPrintPreviewPanel().startPreview(printYosnYsnplist());
        // The tab is enabled and selected only after startPreview returns. If printing or the
        // preview throws, the tab keeps its previous state and the exception is only logged.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
        getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
      } catch (Exception e) {
        logger.error(e, "予算書出力中にエラーが発生しました。");
      }
    }
  }

  /**
   * 予算書出力する。(呼出API)
   * 
   * @return 印刷時処理番号
   */
  protected Long printYosnYsnplist() {
    YosnYsnpRequest request = new YosnYsnpRequest();
    mappingToRequest(request);
    // The service is looked up from the registry by its interface class on every call and cast to
    // that interface.
    YosnYsnpAppService service = (YosnYsnpAppService) ApplicationServiceRegistry.getServiceObject(YosnYsnpAppService.class);
    // print returns a Long processing number, which printButtonAction passes to the preview panel.
    return service.print(request);
  }

  /**
   * 集計コンボボックスの内容を作成する。
   */
  protected void buildBreakComboBox() {
    // Existing items are removed first, so repeated calls do not stack duplicate entries.
    getBreakPanel().getBreakComboBox().removeAllItems();
    // The first item has an empty key and an empty label, giving a blank choice at the top of the
    // list.
    BreakKeyItem breakItem1 = new BreakKeyItem("", "");
    getBreakPanel().addBreakKeyItems(breakItem1);
    // [科目システム区分]が"事業区分"以外の場合、[部門コード]を表示
    String ksnsyokn = getSelectedKsnsyokn();
    // When no subject system is selected, getSelectedKsnsyokn returns null, and that null is what
    // valueEquals receives here.
    if (!KubunHojin.KSNSYOKN_JKS.valueEquals(ksnsyokn)) {
      BreakKeyItem breakItem2 = new BreakKeyItem("bukeicd", MessageManager.getMessage("yosnysnp.break.bukeicd"));
      getBreakPanel().addBreakKeyItems(breakItem2);
    }
  }

  /**
   * 画面をクリア初期化する。
   */
  @Override
  public void clear() {
    // The base-class reset runs first; the lines after it restore this screen's own defaults on
    // top of it.
    super.clear();
    getMessageViewer().clear();
    getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    getKmklvlknComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
    // The year goes back to the user-environment default. The explicit
    // kaikenenSpinnerChangedAction call then pushes that year and its comparison year to the
    // combos and the tree, whether or not setYear raises a change event.
    getKaikenenSpinner().setYear(getUnyouKaikenen());
    kaikenenSpinnerChangedAction();
  }

  /**
   * 画面表示内容を検証する。
   * 
   * @param messageViewer メッセージ表示コンポーネント
   * @return 画面表示内容が正常な場合は true
   */
  public boolean verify(final MessageViewer messageViewer) {
    // Clearing first keeps messages from an earlier check out of this result.
    messageViewer.clear();
    // Verifies the direct children of the condition pane: the three info panels, the break panel
    // and the two buttons.
    return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
  }

  /**
   * 画面の内容をリクエスト形式に変換する。
   * 
   * @param request リクエストオブジェクト
   * @throws IllegalArgumentException
   * @return 変換後のリクエスト
   */
  public YosnYsnpRequest mappingToRequest(final YosnYsnpRequest request) throws IllegalArgumentException {
    // Components that have a mapping property name, such as kaikenen, yosanNo, anbunkn or kuraikn,
    // fill the matching request properties through SwingUtil.
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    // Index 0 counts as the initial budget. With year 2024, index 0 gives kaikezen 2023 and any
    // later index gives 2024. The spinner must hold a year, since getYear() is unboxed here.
    if (getTaisyysnComboBox().getSelectedIndex() > 0) {
      // 通常・修正予算
      request.setKaikezen(getKaikenenSpinner().getYear());
    } else {
      // 当初予算
      request.setKaikezen(getKaikenenSpinner().getYear() - 1);
    }
    // Assumes a subject system is selected and that its bean is an HKikmk. The combo is required,
    // and printButtonAction runs verify before mapping.
    request.setKsnsyokn(((HKikmk) getKsnsyocdComboBox().getSelectedBean()).getKsnsyokn());
    return request;
  }

  /**
   * 選択されている会社コードを返す。
   * 
   * @return 会社コード
   */
  protected String getSelectedKaisyocd() {
    // Used by the lazy getters and the company handler; it assumes the combo holds a selected
    // code.
    return getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo();
  }

  /**
   * 開示年度の値を返す。
   * 
   * @return 開示年度
   */
  protected Integer getInputedKaikenen() {
    // Returns null when the spinner is empty, which is why getKaikeZennen and
    // taisyysnChangedAction check for null.
    return getKaikenenSpinner().getYear();
  }

  /**
   * 選択されている科目システム区分（科目/事業/部門）を返す。
   * 
   * @return 科目システム区分（科目/事業/部門）
   */
  protected String getSelectedKsnsyokn() {
    // Returns null instead of casting when nothing is selected.
    if (getKsnsyocdComboBox().isInputed()) {
      return ((HKikmk) getKsnsyocdComboBox().getSelectedBean()).getKsnsyokn();
    }
    return null;
  }

  /**
   * 前年開示年度を返す。
   * 
   * @return 前年開示年度
   */
  protected Integer getKaikeZennen() {
    Integer zennen = getInputedKaikenen();
    // Examples: 2024 with the initial budget gives 2023, 2024 with any other budget gives 2024,
    // and null stays null.
    if (zennen != null && isSelectTosyo()) {
      zennen--;
    }
    return zennen;
  }

  /**
   * 予算原本番号を返す。
   * 
   * @return　Integer 予算原本番号
   */
  protected int getYosanhno() {
    // Returns 0 for the initial budget and -1 otherwise; the value is passed to the
    // previous-budget combo to filter its list.
    if (isSelectTosyo()) { return 0; }
    return -1;
  }

  /**
   * 当初予算が選択されているかどうかを返す。
   * 
   * @return boolean
   */
  protected boolean isSelectTosyo() {
    if (getTaisyysnComboBox().isInputed()) {
      // The selected bean's value is cast to Integer and unboxed for comparison with YOSANNO_TOSYO
      // (0). With no selection the method returns false, so every caller treats an empty combo as
      // a non-initial budget.
      return (Integer) ((SimpleBeanListItem) getTaisyysnComboBox().getSelectedBean()).getValue() == YOSANNO_TOSYO;
    }
    return false;
  }

  /**
   * 運用区分「会計」の開示年度を返す。
   * 
   * @return　Integer 運用区分「会計」の開示年度
   */
  protected Integer getUnyouKaikenen() {
    // Reads the integer setting kaikenen under UNYOU_KAIKEI from the current user's environment.
    // It supplies the spinner's first year and its year after clear.
    return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
  }

  /**
   * 検索リクエストを返す。（予算書出力では不要）
   * 
   * @return 検索リクエスト
   */
  @Override
  protected Object getFindRequest() {
    // Returns a new, unfilled request, since this screen performs no search.
    return new YosnYsnpRequest();
  }

  /**
   * タブペーン
   * 
   * @return タブペーン
   */
  @Override
  protected CTabbedPane getTaisyoTabbedPane() {
    // Gives the base class the main tab pane, which holds both the condition tab and the preview
    // tab.
    return getMainTabbedPane();
  }

  /**
   * パネルのマッピングを設定する
   */
  @Override
  protected Serializable setMappingPanelToXml(final Serializable requestObj) {
    // Maps the condition pane's components and the break panel's selection into the given object,
    // then returns that same object for the base class to save.
    SwingUtil.mappingComponentToRequest(requestObj, getPrintConditionPanel());
    HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
    return requestObj;
  }

  /**
   * パネルのマッピングを設定する
   */
  @Override
  protected void setMappingPanelFromXml(final Serializable request) {
    // Restores each info panel separately and then the break panel; the buttons and the preview
    // are left as they are.
    SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKaikBaseInfoPanel() });
    SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKamokInfoPanel() });
    SwingUtil.mappingComponentsFromResponse(request, new Component[] { getBumonInfoPanel() });
    HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
  }

}
