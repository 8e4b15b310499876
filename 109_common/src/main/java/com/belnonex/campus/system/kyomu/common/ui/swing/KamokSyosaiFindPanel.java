/*
 * Builds a fixed-layout search-criteria panel with a curriculum year range (a from-year spinner
 * and a to-year spinner) and four combo boxes: subject classification, subject identification
 * code, grade and highest grade. Each component is created lazily by its getter and placed by
 * initialize, so every later call works on the same instances. Clearing, request and response
 * mapping, and state checks are handed to SwingUtil over the panel's child components. Default
 * from and to years are kept in fields; setting a default fills its spinner at once, and clear
 * restores both defaults. verify adds a check that the to-year is not earlier than the from-year.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * 科目検索条件パネルです。
 *
 */
public class KamokSyosaiFindPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {
  private static final long serialVersionUID = 2191769898323280575L;

  /** ロガー */
  private final static Logger logger = Logger.getLogger(KamokSyosaiFindPanel.class);

  /** コンポーネント */
  private CItemLabel gradeCdLabel;                            // 学年区分ラベル
  private CItemLabel maxgrdcdLabel;                           // 最高学年区分ラベル
  private CItemLabel kambunknLabel;                           // 科目分類区分ラベル
  private CItemLabel kambuncdLabel;                           // 科目識別コードラベル
  private CodeComboBox gradeCdComboBox;                       // 学年区分コンボボックス
  private CodeComboBox maxgrdcdComboBox;                      // 最高学年区分コンボボックス
  private KubunComboBox kambunknComboBox;                     // 科目分類区分コンボボックス
  private CodeComboBox kambuncdComboBox;                      // 科目識別コードコンボボックス
  private CItemLabel crcnenLabel;                             // カリキュラム年度ラベル
  private YearSpinnerPanel crcnenFYearSpinner;                // カリキュラム年度自年スピナー
  private YearSpinnerPanel crcnenTYearSpinner;                // カリキュラム年度至年スピナー
  private CLabel crcnenFromToLabel;                           // カリキュラム年度区切りラベル
  private CLabel crcnenFNenLabel;                             // カリキュラム年度自年ラベル
  private CLabel crcnenTNenLabel;                             // カリキュラム年度至年ラベル

  /** 初期カリキュラム年度自年 */
  private Integer defaultNendoF;

  /** 初期カリキュラム年度至年 */
  private Integer defaultNendoT;

  /** 
   * コンストラクタです。
   */
  public KamokSyosaiFindPanel() {
    // GUI初期化
    initialize();
  }

  /** 
   * GUI初期化処理を行います。
   * 
   */
  protected void initialize() {
    // The size matches the layout below: three rows at y 0, 27 and 54, each 21 high, end at 75,
    // and the right-hand combos start at x 312 and are 129 wide, which gives 441.
    setSize(new Dimension(441, 75));
    // Each getter creates its component on first call and returns the same one afterwards, so a
    // component is added once even if another getter has already built it.
    add(getCrcnenLabel(), null);
    add(getCrcnenFYearSpinner(), null);
    add(getCrcnenFNenLabel(), null);
    add(getCrcnenFromToLabel(), null);
    add(getCrcnenTYearSpinner(), null);
    add(getCrcnenTNenLabel(), null);
    add(getKambunknLabel(), null);
    add(getKambunknComboBox(), null);
    add(getKambuncdLabel(), null);
    add(getKambuncdComboBox(), null);
    add(getGradeCdLabel(), null);
    add(getGradecdComboBox(), null);
    add(getMaxgrdcdLabel(), null);
    add(getMaxgrdcdComboBox(), null);
  }

  /** 
   * カリキュラム年度ラベルを取得します。
   *
   */
  protected CItemLabel getCrcnenLabel() {
    // Creation happens on the first call only; later calls return the stored label, so initialize,
    // verify and the combo getters all share one instance.
    if (crcnenLabel == null) {
      crcnenLabel = new CItemLabel();
      crcnenLabel.setLocation(new Point(0, 0));
      crcnenLabel.setMessage("kyomukamoksyosai.ilabel.crcnen");
    }
    return crcnenLabel;
  }

  /** 
   * カリキュラム年度自年スピナーを取得します。
   */
  public YearSpinnerPanel getCrcnenFYearSpinner() {
    if (crcnenFYearSpinner == null) {
      crcnenFYearSpinner = new YearSpinnerPanel();
      crcnenFYearSpinner.setLocation(new Point(87, 0));
      // The spinner's component name is the key string as given, while the combo boxes take their
      // name from the resolved label text.
      crcnenFYearSpinner.setName("kyomukamoksyosai.ilabel.crcnenF");
      // The mapping property name is what each input carries into the SwingUtil mapping calls, so
      // renaming it changes which request or response value the spinner is tied to.
      crcnenFYearSpinner.setMappingPropertyName("crcnenF");
    }
    return crcnenFYearSpinner;
  }

  /**
   * カリキュラム年度(From)をセットします。
   * 
   * @param crcnenF カリキュラム年度(From)
   */
  public void setCrcnenF(Integer crcnenF) {
    // Sets only the current spinner value; the stored default is left unchanged.
    getCrcnenFYearSpinner().setYear(crcnenF);
  }

  /** 
   * カリキュラム年度自年ラベルを取得します。
   */
  protected CLabel getCrcnenFNenLabel() {
    if (crcnenFNenLabel == null) {
      crcnenFNenLabel = new CLabel();
      // The label sits right after the from-spinner: 136 plus 34 ends at 170, where the wave-dash
      // label starts, and that ends at 191, just before the to-spinner at 194.
      crcnenFNenLabel.setBounds(new Rectangle(136, 0, 34, 21));
      crcnenFNenLabel.setMessage("kyomukamoksyosai.label.nendo");
      crcnenFNenLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return crcnenFNenLabel;
  }

  /** 
   * カリキュラム年度区切りラベルを取得します。
   */
  protected CLabel getCrcnenFromToLabel() {
    if (crcnenFromToLabel == null) {
      crcnenFromToLabel = new CLabel();
      crcnenFromToLabel.setBounds(new Rectangle(170, 0, 21, 21));
      crcnenFromToLabel.setMessage("kyomukamoksyosai.label.wavedash");
      crcnenFromToLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return crcnenFromToLabel;
  }

  /** 
   * カリキュラム年度至年スピナーを取得します。
   */
  public YearSpinnerPanel getCrcnenTYearSpinner() {
    if (crcnenTYearSpinner == null) {
      crcnenTYearSpinner = new YearSpinnerPanel();
      crcnenTYearSpinner.setLocation(new Point(194, 0));
      crcnenTYearSpinner.setName("kyomukamoksyosai.ilabel.crcnenT");
      crcnenTYearSpinner.setMappingPropertyName("crcnenT");
    }
    return crcnenTYearSpinner;
  }

  /**
   * カリキュラム年度(To)をセットします。
   * 
   * @param crcnenT カリキュラム年度(To)
   */
  public void setCrcnenT(Integer crcnenT) {
    getCrcnenTYearSpinner().setYear(crcnenT);
  }

  /** 
   * カリキュラム年度至年ラベルを取得します。
   */
  protected CLabel getCrcnenTNenLabel() {
    if (crcnenTNenLabel == null) {
      crcnenTNenLabel = new CLabel();
      // Placed after the to-spinner at 194 in the same way the from-year label follows the
      // from-spinner, ending at 277.
      crcnenTNenLabel.setBounds(new Rectangle(243, 0, 34, 21));
      crcnenTNenLabel.setMessage("kyomukamoksyosai.label.nendo");
      crcnenTNenLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return crcnenTNenLabel;
  }

  /** 
   * 科目分類区分ラベルを取得します。
   */
  protected CItemLabel getKambunknLabel() {
    if (kambunknLabel == null) {
      kambunknLabel = new CItemLabel();
      kambunknLabel.setLocation(new Point(0, 27));
      kambunknLabel.setMessage("kyomukamoksyosai.ilabel.kambunkn");
    }
    return kambunknLabel;
  }

  /**
   * 科目分類区分コンボボックスを取得します。
   * 
   */
  public KubunComboBox getKambunknComboBox() {
    if (kambunknComboBox == null) {
      kambunknComboBox = new KubunComboBox();
      kambunknComboBox.setBounds(new Rectangle(87, 27, 129, 21));
      // The empty first entry lets this criterion be left unselected.
      kambunknComboBox.setDisplayFirstEmptyItem(true);
      // The name comes from the label's text, so calling the label getter here ensures the label
      // exists and its message is set first.
      kambunknComboBox.setName(getKambunknLabel().getText());
      kambunknComboBox.setMappingPropertyName("kambunkn");
      kambunknComboBox.setKubunCategory(KubunKyomuCategory.KAMOKUBUN);
    }
    return kambunknComboBox;
  }

  /** 
   * 科目識別コードラベルを取得します。
   */
  protected CItemLabel getKambuncdLabel() {
    if (kambuncdLabel == null) {
      kambuncdLabel = new CItemLabel();
      kambuncdLabel.setLocation(new Point(225, 27));
      kambuncdLabel.setMessage("kyomukamoksyosai.ilabel.kambuncd");
    }
    return kambuncdLabel;
  }

  /**
   * 科目識別コードコンボボックスを取得します。
   * 
   */
  public CodeComboBox getKambuncdComboBox() {
    if (kambuncdComboBox == null) {
      kambuncdComboBox = new CodeComboBox();
      kambuncdComboBox.setBounds(new Rectangle(312, 27, 129, 21));
      kambuncdComboBox.setDisplayFirstEmptyItem(true);
      kambuncdComboBox.setName(getKambuncdLabel().getText());
      kambuncdComboBox.setMappingPropertyName("kambuncd");
      // This combo's code list comes from the KubunKyomu category, while both grade combos use the
      // KubunCommon grade category.
      kambuncdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSIKIBETSU);
    }
    return kambuncdComboBox;
  }

  /** 
   * 学年区分ラベルを取得します。
   */
  protected CItemLabel getGradeCdLabel() {
    if (gradeCdLabel == null) {
      gradeCdLabel = new CItemLabel();
      gradeCdLabel.setLocation(new Point(0, 54));
      gradeCdLabel.setMessage("kyomukamoksyosai.ilabel.gradeCd");
    }
    return gradeCdLabel;
  }

  /**
   * 学年区分コンボボックスを取得します。
   * 
   */
  public CodeComboBox getGradecdComboBox() {
    if (gradeCdComboBox == null) {
      gradeCdComboBox = new CodeComboBox();
      gradeCdComboBox.setBounds(new Rectangle(87, 54, 129, 21));
      gradeCdComboBox.setDisplayFirstEmptyItem(true);
      gradeCdComboBox.setName(getGradeCdLabel().getText());
      gradeCdComboBox.setMappingPropertyName("gradeCd");
      gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
    }
    return gradeCdComboBox;
  }

  /** 
   * 最高学年区分ラベルを取得します。
   */
  protected CItemLabel getMaxgrdcdLabel() {
    if (maxgrdcdLabel == null) {
      maxgrdcdLabel = new CItemLabel();
      maxgrdcdLabel.setLocation(new Point(225, 54));
      maxgrdcdLabel.setMessage("kyomukamoksyosai.ilabel.maxgrdcd");
    }
    return maxgrdcdLabel;
  }

  /**
   * 最高学年区分コンボボックスを取得します。
   * 
   */
  public CodeComboBox getMaxgrdcdComboBox() {
    if (maxgrdcdComboBox == null) {
      maxgrdcdComboBox = new CodeComboBox();
      maxgrdcdComboBox.setBounds(new Rectangle(312, 54, 129, 21));
      maxgrdcdComboBox.setDisplayFirstEmptyItem(true);
      maxgrdcdComboBox.setName(getMaxgrdcdLabel().getText());
      maxgrdcdComboBox.setMappingPropertyName("maxgrdcd");
      // Uses the same code category as the grade combo, so both lists offer the same choices.
      maxgrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
    }
    return maxgrdcdComboBox;
  }


  //----------------------------------------------------------------------
  // overrides
  //----------------------------------------------------------------------
  /**
   * {@inheritDoc}
   * <p>
   * 初期状態にリセットします。
   * この時、カリキュラム年度自年及びカリキュラム年度至年には、初期カリキュラム年度をセットします。
   * </p>
   */
  @Override
  public void clear() {
    // The defaults are applied after clearState so that the reset of all children cannot overwrite
    // them.
    SwingUtil.clearState(getComponents());
    setCrcnenF(getDefaultNendoF());
    setCrcnenT(getDefaultNendoT());
  }

  /**
   * {@inheritDoc}
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Passes every child component, so any input added in initialize takes part in the mapping
    // through its mapping property name.
    return SwingUtil.mappingComponentsToRequest(request, getComponents());
  }

  /**
   * {@inheritDoc}
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    return SwingUtil.mappingComponentsFromResponse(response, getComponents());
  }

  /**
   * {@inheritDoc}
   */
  public boolean verify(MessageViewer messageViewer) {
    // Results are combined with &= so that both checks run and all their messages reach the
    // viewer, even when the first check fails.
    boolean result = true;

    // コンポーネントの状態検証
    result &= SwingUtil.verifyStates(messageViewer, getComponents());

    // カリキュラム年度自年・カリキュラム年度至年の大小比較
    if (StringUtil.notEmpty(StringUtil.nullToEmpty(getCrcnenFrom()))
        && StringUtil.notEmpty(StringUtil.nullToEmpty(getCrcnenTo()))) {
      // Runs only when both years are present. For example, from 2020 and to 2019 give a negative
      // compareTo and an error; equal years pass.
      if (getCrcnenTo().compareTo(getCrcnenFrom()) < 0) {
        logger.debug("カリキュラム年度From > カリキュラム年度TOとなっています。", new Object[]{});
        // The error is attached to the from-year spinner. The label text is read from the field
        // directly, which relies on initialize having created it.
        MessageUtil.addErrorMessage(messageViewer, getCrcnenFYearSpinner(), MessageManager.getMessage(
            "input.fromTo.message", new Object[]{crcnenLabel.getText()}), new Object[]{});
        // Sets result to false while keeping the same accumulation style as above.
        result &= false;
      }
    }

    // True only if every component state is valid and the year range is in order.
    return result;
  }

  /** 
   * カリキュラム年度自年を取得します。
   * 
   */
  public Integer getCrcnenFrom() {
    // Returns the spinner's current value, which may differ from the stored default after user
    // input.
    return getCrcnenFYearSpinner().getYear();
  }

  /** 
   * カリキュラム年度至年を取得します。
   * 
   */
  public Integer getCrcnenTo() {
    return getCrcnenTYearSpinner().getYear();
  }

  /** 
   * 初期カリキュラム年度自年を取得します。
   * 
   */
  public Integer getDefaultNendoF() {
    return defaultNendoF;
  }

  /** 
   * 初期カリキュラム年度自年を設定します。
   * 
   */
  public void setDefaultNendoF(Integer defaultNendoF) {
    // Storing the default also overwrites the current from-year input at once, and later clear
    // calls restore this value.
    this.defaultNendoF = defaultNendoF;
    setCrcnenF(getDefaultNendoF());
  }

  /** 
   * 初期カリキュラム年度至年を取得します。
   * 
   */
  public Integer getDefaultNendoT() {
    return defaultNendoT;
  }

  /** 
   * 初期カリキュラム年度至年を設定します。
   * 
   */
  public void setDefaultNendoT(Integer defaultNendoT) {
    // Works like setDefaultNendoF: the to-year spinner is refilled immediately.
    this.defaultNendoT = defaultNendoT;
    setCrcnenT(getDefaultNendoT());
  }
}
