/*
 * A settings form for course-operation data (授業管理運用情報) that places item labels and input widgets
 * at fixed pixel positions, with each widget built lazily by its own getter and cached in a field.
 * The constructor adds every widget through initialize() and then syncs the GPA combo box with the
 * kyomu ON/OFF radio group. Two change listeners tie widgets together: the kyomu flag enables or
 * clears the GPA combo, and the company-code numbering mode enables or blanks the two code-length
 * spinners. Values travel between a SukyUnyuBean and the widgets through mappingFromResponse and
 * mappingToRequest, with the staff panel converted to and from a kyosyoid through KyosyAppService.
 * verify() combines a reserved-number check on the jigyonum, the components' own state checks, and
 * a rule that the code length must exceed the prefix length.
 */
package com.belnonex.campus.system.syusy.suky.unyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoPanel;
import com.belnonex.campus.system.syusy.suky.unyu.bean.SukyUnyuBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 授業管理運用情報入力画面１面Panel
 */
public class SukyUnyuUnyou1Panel extends CPanel implements RequestMapper,
    ResponseMapper, StateVerifiable {

  private static final long serialVersionUID = 1068283598655249371L;

  /**
   * isMergeJigyonum compares this prefix, ignoring case, with the first two characters of the
   * jigyonum, so "km01", "KM01" and "Km01" are all rejected by verifyJigyonum.
   */
  private static final String MERGE_JIGYONUM_PREFIX = "km";
  /**
   * isGroupKyujiJigyonum matches this against the whole value, ignoring case, so "zz" and "ZZ" are
   * rejected but "zz1" is accepted.
   */
  private static final String GROUP_KYUJI_JIGYONUM = "zz";

  /**
   * Radio values for the two numbering modes. changeNumberingModeAction tests only for the UNAUTO
   * value, so any other selected value, AUTO included, enables the length spinners.
   */
  private static final String KIGYOUCD_UNAUTO_MODE = "1";
  private static final String KIGYOUCD_AUTO_MODE = "2";

  /**
   * Item labels for the left-hand column. Each input getter passes its label's getText() to
   * setName, so every input gets its matching label's text as its component name.
   */
  private CItemLabel syusynenItemLabel = null;
  private CItemLabel maxcountItemLabel = null;
  private CItemLabel findcountItemLabel = null;
  private CItemLabel jigyonumItemLabel = null;
  private CItemLabel jignamItemLabel = null;
  private CItemLabel sinrSuiuSinrocdDefaultItemLabel = null;
  private CItemLabel obogDefaultItemLabel = null;
  private CItemLabel zaisyaDefaultItemLabel = null;
  private CItemLabel syucssnenItemLabel = null;
  private CItemLabel sybmsIdItemLabel = null;
  private CItemLabel kyomuOnflgItemLabel = null;
  private CItemLabel gpasyucdItemLabel = null;
  private CItemLabel kigyoucdNumberingModeItemLabel = null;
  private CItemLabel kigyoucdLengthItemLabel = null;
  private CItemLabel kigyoucdPrefixMaxLengthItemLabel = null;
  /**
   * Both length spinners are built by getBaseKigyoucdLengthSpinner and can be swapped through the
   * public setters at the end of the class.
   */
  private NumberIntegerSpinner kigyoucdPrefixMaxLengthSpinner = null;
  private NumberIntegerSpinner kigyoucdLengthSpinner = null;

  /**
   * Input widgets for the right-hand column. Most of them sit at x=156 on the same row as their
   * label.
   */
  private YearSpinnerPanel syusynenYearSpinnerPanel = null;
  private CLabel syusynenNendoLabel = null;
  private NumberIntegerSpinner maxcountSpinner = null;
  private NumberIntegerSpinner findcountSpinner = null;
  private CTextField jigyonumTextField = null;
  private CTextField jignamTextField = null;
  private CodeComboBox sinrSuiuSinrocdDefaultCodeComboBox = null;
  private CodeComboBox obogDefaultCodeComboBox = null;
  private CodeComboBox zaisyaDefaultCodeComboBox = null;
  private YearSpinnerPanel syucssnenYearSpinnerPanel = null;
  private CLabel syucssnenYearNendoLabel = null;
  private StaffNoPanel sybmsIdStaffNoPanel = null;
  private CRadioButton kyomuOnflgOnRadioButton = null;
  private CRadioButton kyomuOnflgOffRadioButton = null;
  private ExclusiveButtonGroupPanel kyomuOnflgButtonGroupPanel = null;
  private CodeComboBox gpasyucdCodeComboBox = null;
  private ExclusiveButtonGroupPanel kigyoucdNumberingModeButtonGroupPanel = null;
  private CRadioButton kigyoucdAutoNumberingModeRadioButton = null;
  private CRadioButton kigyoucdUnAutoNumberingModeRadioButton = null;



  /**
   * コンストラクタ
   */
  public SukyUnyuUnyou1Panel() {
    super();
    // Every component is created and added here before the listener-driven sync on the next line
    // reads the radio groups.
    this.initialize();

    // The OFF radio button is created with setSelected(true). If the group reports it as the
    // selection, the GPA combo starts cleared and disabled. With no selection the method returns
    // and leaves the combo as it is.
    changeKyomuOnflgButtonAction();

  }

  /**
   * このパネルに表示するコンポーネントを追加します。
   */
  protected void initialize() {

    // Labels are added first and inputs second. verify() passes getComponents() to
    // SwingUtil.verifyStates, so a widget that is not added in this method is never state-checked.
    this.add(this.getSyusynenItemLabel());
    this.add(this.getMaxcountItemLabel());
    this.add(this.getFindcountItemLabel());
    this.add(this.getJigyonumItemLabel());
    this.add(this.getJignamItemLabel());
    this.add(this.getSinrSuiuSinrocdDefaultItemLabel());
    this.add(this.getObogDefaultItemLabel());
    this.add(this.getZaisyaDefaultItemLabel());
    this.add(this.getSyucssnenItemLabel());
    this.add(this.getSybmsIdItemLabel());
    this.add(this.getKyomuOnflgItemLabel());
    this.add(this.getGpasyucdItemLabel());
    this.add(this.getKigyoucdNumberingModeItemLabel());
    this.add(this.getKigyoucdPrefixMaxLengthItemLabel());
    this.add(this.getKigyoucdLengthItemLabel());

    // Each getter below creates its widget on first call, so the order of these add calls decides
    // only the child order, not which objects exist.
    this.add(this.getSyusynenYearSpinnerPanel());
    this.add(this.getSyusynenNendoLabel());
    this.add(this.getMaxcountSpinner());
    this.add(this.getFindcountSpinner());
    this.add(this.getJigyonumTextField());
    this.add(this.getJignamTextField());
    this.add(this.getSinrSuiuSinrocdDefaultCodeComboBox());
    this.add(this.getObogDefaultCodeComboBox());
    this.add(this.getZaisyaDefaultCodeComboBox());
    this.add(this.getSyucssnenYearSpinnerPanel());
    this.add(this.getSyucssnenYearNendoLabel());
    this.add(this.getSybmsIdStaffNoPanel());
    this.add(this.getKyomuOnflgButtonGroupPanel());
    this.add(this.getGpasyucdCodeComboBox());
    this.add(this.getKigyoucdNumberingModeButtonGroupPanel());
    this.add(this.getKigyoucdPrefixMaxLengthSpinner());
    this.add(this.getKigyoucdLengthSpinner());
  }

  /**
   * 修了年ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getSyusynenItemLabel() {
    // Rows are 27 pixels apart starting at y=6, so row n sits at 6 + 27n. For example, the 15th
    // row (n = 14) is at 6 + 378 = 384, which is the company-code length row.
    if (syusynenItemLabel == null) {
      syusynenItemLabel = new CItemLabel();
      syusynenItemLabel.setLocation(new Point(9, 6));
      syusynenItemLabel.setSize(new Dimension(141, 21));
      // The label text comes from this message key, and input getters read it back with getText()
      // to name their widget.
      syusynenItemLabel.setMessage("sukyunyu.label.syusynen");
    }
    return syusynenItemLabel;
  }

  /**
   * 最大登録者数ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getMaxcountItemLabel() {
    if (maxcountItemLabel == null) {
      maxcountItemLabel = new CItemLabel();
      maxcountItemLabel.setLocation(new Point(9, 33));
      maxcountItemLabel.setSize(new Dimension(141, 21));
      maxcountItemLabel.setMessage("sukyunyu.label.maxcount");
    }
    return maxcountItemLabel;
  }

  /**
   * 検索結果取得数ラベルを戻します。
   *
   * @return CItemLabel
   */

  protected CItemLabel getFindcountItemLabel() {
    if (findcountItemLabel == null) {
      findcountItemLabel = new CItemLabel();
      findcountItemLabel.setLocation(new Point(9, 60));
      findcountItemLabel.setSize(new Dimension(141, 21));
      findcountItemLabel.setMessage("sukyunyu.label.findcount");
    }
    return findcountItemLabel;
  }

  /**
   * 事業番号ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getJigyonumItemLabel() {
    if (jigyonumItemLabel == null) {
      jigyonumItemLabel = new CItemLabel();
      jigyonumItemLabel.setLocation(new Point(9, 87));
      jigyonumItemLabel.setSize(new Dimension(141, 21));
      jigyonumItemLabel.setMessage("sukyunyu.label.jigyonum");
    }
    return jigyonumItemLabel;
  }

  /**
   * 事業名ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getJignamItemLabel() {
    if (jignamItemLabel == null) {
      jignamItemLabel = new CItemLabel();
      jignamItemLabel.setLocation(new Point(9, 114));
      jignamItemLabel.setSize(new Dimension(141, 21));
      jignamItemLabel.setMessage("sukyunyu.label.jignam");
    }
    return jignamItemLabel;
  }

  /**
   * 進路種別進路コード初期値ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getSinrSuiuSinrocdDefaultItemLabel() {
    if (sinrSuiuSinrocdDefaultItemLabel == null) {
      sinrSuiuSinrocdDefaultItemLabel = new CItemLabel();
      sinrSuiuSinrocdDefaultItemLabel.setLocation(new Point(9, 141));
      sinrSuiuSinrocdDefaultItemLabel.setSize(new Dimension(141, 21));
      sinrSuiuSinrocdDefaultItemLabel.setMessage("sukyunyu.label.sinrSuiuSinrocdDefault");
    }
    return sinrSuiuSinrocdDefaultItemLabel;
  }

  /**
   * OBOG状況初期値ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getObogDefaultItemLabel() {
    if (obogDefaultItemLabel == null) {
      obogDefaultItemLabel = new CItemLabel();
      obogDefaultItemLabel.setLocation(new Point(9, 168));
      obogDefaultItemLabel.setSize(new Dimension(141, 21));
      obogDefaultItemLabel.setMessage("sukyunyu.label.obogDefault");
    }
    return obogDefaultItemLabel;
  }

  /**
   * 在籍状況初期値ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getZaisyaDefaultItemLabel() {
    if (zaisyaDefaultItemLabel == null) {
      zaisyaDefaultItemLabel = new CItemLabel();
      zaisyaDefaultItemLabel.setLocation(new Point(9, 195));
      zaisyaDefaultItemLabel.setSize(new Dimension(141, 21));
      zaisyaDefaultItemLabel.setMessage("sukyunyu.label.zaisyaDefault");
    }
    return zaisyaDefaultItemLabel;
  }

  /**
   * 就職年ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getSyucssnenItemLabel() {
    if (syucssnenItemLabel == null) {
      syucssnenItemLabel = new CItemLabel();
      syucssnenItemLabel.setLocation(new Point(9, 222));
      syucssnenItemLabel.setSize(new Dimension(141, 21));
      syucssnenItemLabel.setMessage("sukyunyu.label.syucssnen");
    }
    return syucssnenItemLabel;
  }

  /**
   * 事業担当教官ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getSybmsIdItemLabel() {
    if (sybmsIdItemLabel == null) {
      sybmsIdItemLabel = new CItemLabel();
      sybmsIdItemLabel.setLocation(new Point(9, 249));
      sybmsIdItemLabel.setSize(new Dimension(141, 21));
      sybmsIdItemLabel.setMessage("sukyunyu.label.sybmsId");
    }
    return sybmsIdItemLabel;
  }

  /**
   * 教務ONFLGラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getKyomuOnflgItemLabel() {
    if (kyomuOnflgItemLabel == null) {
      kyomuOnflgItemLabel = new CItemLabel();
      kyomuOnflgItemLabel.setLocation(new Point(9, 276));
      kyomuOnflgItemLabel.setSize(new Dimension(141, 21));
      kyomuOnflgItemLabel.setMessage("sukyunyu.label.kyomuOnflg");
    }
    return kyomuOnflgItemLabel;
  }

  /**
   * GPA集計区分ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getGpasyucdItemLabel() {
    if (gpasyucdItemLabel == null) {
      gpasyucdItemLabel = new CItemLabel();
      gpasyucdItemLabel.setLocation(new Point(9, 303));
      gpasyucdItemLabel.setSize(new Dimension(141, 21));
      gpasyucdItemLabel.setMessage("sukyunyu.label.gpasyucd");
    }
    return gpasyucdItemLabel;
  }

  /**
   * 企業コード採番モードラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getKigyoucdNumberingModeItemLabel() {
    if (kigyoucdNumberingModeItemLabel == null) {
      kigyoucdNumberingModeItemLabel = new CItemLabel();
      kigyoucdNumberingModeItemLabel.setLocation(new Point(9, 330));
      kigyoucdNumberingModeItemLabel.setSize(new Dimension(141, 21));
      kigyoucdNumberingModeItemLabel.setMessage("sukyunyu.label.numberingmode");
    }
    return kigyoucdNumberingModeItemLabel;
  }

  /**
   * 接頭文字可能桁数ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getKigyoucdPrefixMaxLengthItemLabel() {
    if (kigyoucdPrefixMaxLengthItemLabel == null) {
      kigyoucdPrefixMaxLengthItemLabel = new CItemLabel();
      kigyoucdPrefixMaxLengthItemLabel.setLocation(new Point(9, 357));
      kigyoucdPrefixMaxLengthItemLabel.setSize(new Dimension(141, 21));
      kigyoucdPrefixMaxLengthItemLabel.setMessage("sukyunyu.label.prefix");
    }
    return kigyoucdPrefixMaxLengthItemLabel;
  }

  /**
   * 企業コード桁数ラベルを戻します。
   *
   * @return CItemLabel
   */
  protected CItemLabel getKigyoucdLengthItemLabel() {
    if (kigyoucdLengthItemLabel == null) {
      kigyoucdLengthItemLabel = new CItemLabel();
      kigyoucdLengthItemLabel.setLocation(new Point(9, 384));
      kigyoucdLengthItemLabel.setSize(new Dimension(141, 21));
      kigyoucdLengthItemLabel.setMessage("sukyunyu.label.kigyoucd");
    }
    return kigyoucdLengthItemLabel;
  }

  /**
   * 修了年スピナーを戻します。
   * @return YearSpinnerPanel 修了年スピナーを戻します。。
   */
  protected YearSpinnerPanel getSyusynenYearSpinnerPanel() {
    if (syusynenYearSpinnerPanel == null) {
      syusynenYearSpinnerPanel = new YearSpinnerPanel();
      syusynenYearSpinnerPanel.setLocation(new Point(156, 6));
      // Required, so verifyStates reports it if no year is entered. Its mapping name "syusynen"
      // ties it to the bean property during mapping.
      syusynenYearSpinnerPanel.setInputRequired(true);
      syusynenYearSpinnerPanel.setMappingPropertyName("syusynen");
      // getSyusynenItemLabel() is created on demand here if initialize has not yet built it, so
      // the name is always available.
      syusynenYearSpinnerPanel.setName(getSyusynenItemLabel().getText());
    }
    return syusynenYearSpinnerPanel;
  }

  /**
   * 修了年スピナーの後ろに表示する年度ラベルを戻します。
   *
   * @return CLabel
   */
  protected CLabel getSyusynenNendoLabel() {
    if (syusynenNendoLabel == null) {
      syusynenNendoLabel = new CLabel();
      // The year suffix label sits at x=213 on the same row as the spinner that starts at x=156.
      syusynenNendoLabel.setLocation(new Point(213, 6));
      syusynenNendoLabel.setSize(new Dimension(31, 21));
      syusynenNendoLabel.setMessage("sukyunyu.label.syusynenNendo");
    }
    return syusynenNendoLabel;
  }

  /**
   * 最大登録数スピナーを戻します。
   *
   * @return NumberIntegerSpinner 最大登録数スピナーを戻します。。
   */
  protected NumberIntegerSpinner getMaxcountSpinner() {
    if (maxcountSpinner == null) {
      // The constructor arguments are the initial value, minimum, maximum and step. A null initial
      // value leaves the spinner blank, so the required check applies until the user picks a value
      // from 0 to 99999.
      maxcountSpinner = new NumberIntegerSpinner(null, 0, 99999, 1);
      maxcountSpinner.setLocation(new Point(156, 33));
      maxcountSpinner.setSize(new Dimension(54, 21));
      maxcountSpinner.setInputRequired(true);
      maxcountSpinner.setMappingPropertyName("maxcount");
      maxcountSpinner.setName(getMaxcountItemLabel().getText());
    }
    return maxcountSpinner;
  }

  /**
   * 検索結果取得数スピナーを戻します。
   *
   * @return NumberIntegerSpinner 検索結果取得数スピナーを戻します。。
   */
  protected NumberIntegerSpinner getFindcountSpinner() {
    if (findcountSpinner == null) {
      findcountSpinner = new NumberIntegerSpinner(null, 0, 99999, 1);
      findcountSpinner.setLocation(new Point(156, 60));
      findcountSpinner.setSize(new Dimension(54, 21));
      findcountSpinner.setInputRequired(true);
      findcountSpinner.setMappingPropertyName("findcount");
      findcountSpinner.setName(getFindcountItemLabel().getText());
    }
    return findcountSpinner;
  }

  /**
   * 事業番号を表すテキストフィールド(CTextField)を戻します。
   * @return CTextField 事業番号を表すテキストフィールド(CTextField)を戻します。。
   */
  protected CTextField getJigyonumTextField() {
    if (jigyonumTextField == null) {
      jigyonumTextField = new CTextField();
      jigyonumTextField.setLocation(new Point(156, 87));
      jigyonumTextField.setSize(new Dimension(87, 21));
      jigyonumTextField.setMappingPropertyName("jigyonum");
      jigyonumTextField.setName(getJigyonumItemLabel().getText());
      // Required, ASCII-only and at most 9 characters. The regex accepts 0 to 9 letters or digits,
      // so "AB-1" fails the pattern check. Reserved values such as "km…" and "zz" pass here and
      // are caught by verifyJigyonum.
      jigyonumTextField.setInputRequired(true);
      jigyonumTextField.setAsciiInputMode(true);
      jigyonumTextField.setLimitLength(9);
      jigyonumTextField.setRegexp("[a-zA-Z0-9]{0,9}");
      jigyonumTextField.setCheckRegularExpression(true);
    }
    return jigyonumTextField;
  }

  /**
   * 事業名を表すテキストフィールド(CTextField)を戻します。
   * @return CTextField 事業名を表すテキストフィールド(CTextField)を戻します。。
   */
  protected CTextField getJignamTextField() {
    if (jignamTextField == null) {
      jignamTextField = new CTextField();
      jignamTextField.setLocation(new Point(156, 114));
      jignamTextField.setSize(new Dimension(141, 21));
      // Kanji input mode, required, with a limit of 20 characters. There is no pattern check,
      // unlike the jigyonum field.
      jignamTextField.setKanjiInputMode(true);
      jignamTextField.setMappingPropertyName("jignam");
      jignamTextField.setName(getJignamItemLabel().getText());
      jignamTextField.setInputRequired(true);
      jignamTextField.setLimitLength(20);
    }
    return jignamTextField;
  }

  /**
   * 進路種別進路コード初期値コードコンボボックスを戻します。
   *
   * @return CodeComboBox 進路種別進路コード初期値コードコンボボックスを戻します。。
   */
  protected CodeComboBox getSinrSuiuSinrocdDefaultCodeComboBox() {
    if (sinrSuiuSinrocdDefaultCodeComboBox == null) {
      sinrSuiuSinrocdDefaultCodeComboBox = new CodeComboBox();
      // Shows a leading empty entry. Combined with setInputRequired(true) below, leaving that
      // entry selected is reported by verifyStates.
      sinrSuiuSinrocdDefaultCodeComboBox.setDisplayFirstEmptyItem(true);
      sinrSuiuSinrocdDefaultCodeComboBox.setLocation(new Point(156, 141));
      sinrSuiuSinrocdDefaultCodeComboBox.setSize(new Dimension(141, 21));
      // The filter keeps only codes in the SINRO category whose cdkan01 equals the SINRO_SYUSYOKU
      // value, so other kinds of career code never appear as choices.
      sinrSuiuSinrocdDefaultCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINRO,
          new Filter<Code>() {
            public boolean accept(Code code) {
              if (KubunSyusy.SINRO_SYUSYOKU.valueEquals(code.getCdkan01())) {
                return true;
              } else {
                return false;
              }
            };
          });
      sinrSuiuSinrocdDefaultCodeComboBox
      .setDisplayType((DisplayType) CodeDisplayType.CODNAM_R);
      sinrSuiuSinrocdDefaultCodeComboBox
      .setMappingPropertyName("sinrSuiuSinrocdDefault");
      sinrSuiuSinrocdDefaultCodeComboBox
      .setName(getSinrSuiuSinrocdDefaultItemLabel().getText());
      sinrSuiuSinrocdDefaultCodeComboBox.setInputRequired(true);
    }
    return sinrSuiuSinrocdDefaultCodeComboBox;
  }

  /**
   * OBOG状況初期値コードコンボボックスを戻します。
   *
   * @return CodeComboBox OBOG状況初期値コードコンボボックスを戻します。。
   */
  protected CodeComboBox getObogDefaultCodeComboBox() {
    if (obogDefaultCodeComboBox == null) {
      obogDefaultCodeComboBox = new CodeComboBox();
      obogDefaultCodeComboBox.setDisplayFirstEmptyItem(true);
      obogDefaultCodeComboBox.setLocation(new Point(156, 168));
      obogDefaultCodeComboBox.setSize(new Dimension(141, 21));
      // Unlike the career combo, this one lists the whole OBOG category with no filter.
      obogDefaultCodeComboBox.setCodeCategory(KubunCommon.CODE_OBOGJYOTAI);
      obogDefaultCodeComboBox.setDisplayType((DisplayType) CodeDisplayType.CODNAM_R);
      obogDefaultCodeComboBox
      .setMappingPropertyName("obogDefault");
      obogDefaultCodeComboBox.setName(getObogDefaultItemLabel().getText());
      obogDefaultCodeComboBox.setInputRequired(true);
    }
    return obogDefaultCodeComboBox;
  }

  /**
   * 在籍状況初期値コードコンボボックスを戻します。
   *
   * @return CodeComboBox 在籍状況初期値コードコンボボックスを戻します。。
   */
  protected CodeComboBox getZaisyaDefaultCodeComboBox() {
    if (zaisyaDefaultCodeComboBox == null) {
      zaisyaDefaultCodeComboBox = new CodeComboBox();
      zaisyaDefaultCodeComboBox.setDisplayFirstEmptyItem(true);
      zaisyaDefaultCodeComboBox.setLocation(new Point(156, 195));
      zaisyaDefaultCodeComboBox.setSize(new Dimension(141, 21));
      zaisyaDefaultCodeComboBox.setCodeCategory(KubunCommon.CODE_ZAISYAJYOKYO);
      zaisyaDefaultCodeComboBox.setDisplayType((DisplayType) CodeDisplayType.CODNAM_R);
      zaisyaDefaultCodeComboBox
      .setMappingPropertyName("zaisyaDefault");
      zaisyaDefaultCodeComboBox.setName(getZaisyaDefaultItemLabel().getText());
      zaisyaDefaultCodeComboBox.setInputRequired(true);
    }
    return zaisyaDefaultCodeComboBox;
  }

  /**
   * 就職年スピナーを戻します。
   * @return YearSpinnerPanel 就職年スピナーを戻します。。
   */
  protected YearSpinnerPanel getSyucssnenYearSpinnerPanel() {
    if (syucssnenYearSpinnerPanel == null) {
      syucssnenYearSpinnerPanel = new YearSpinnerPanel();
      syucssnenYearSpinnerPanel.setLocation(new Point(156, 222));
      syucssnenYearSpinnerPanel.setInputRequired(true);
      syucssnenYearSpinnerPanel.setMappingPropertyName("syucssnen");
      syucssnenYearSpinnerPanel.setName(getSyucssnenItemLabel()
          .getText());
    }
    return syucssnenYearSpinnerPanel;
  }

  /**
   * 就職年スピナーの後ろに表示する年度ラベルを戻します。
   *
   * @return CLabel
   */
  protected CLabel getSyucssnenYearNendoLabel() {
    if (syucssnenYearNendoLabel == null) {
      syucssnenYearNendoLabel = new CLabel();
      syucssnenYearNendoLabel.setLocation(new Point(213, 222));
      syucssnenYearNendoLabel.setSize(new Dimension(31, 21));
      syucssnenYearNendoLabel.setMessage("sukyunyu.label.syucssnenNendo");
    }
    return syucssnenYearNendoLabel;
  }

  /**
   * 事業担当教官スタッフNOパネルを戻します。
   *
   * @return StaffNoPanel 事業担当教官用スタッフNOパネルを戻します。。
   */
  protected StaffNoPanel getSybmsIdStaffNoPanel() {
    if (sybmsIdStaffNoPanel == null) {
      sybmsIdStaffNoPanel = new StaffNoPanel();
      sybmsIdStaffNoPanel.setLocation(new Point(156, 249));
      sybmsIdStaffNoPanel.setSize(new Dimension(300, 21));
      // The required flag and the name go on the panel's inner staff-number text field. The panel
      // itself has no mapping property, so its value is mapped by hand in mappingToRequest and
      // mappingFromResponse.
      sybmsIdStaffNoPanel.getStaffNoTextField().setInputRequired(true);
      sybmsIdStaffNoPanel.getStaffNoTextField().setName(getSybmsIdItemLabel().getText());

    }
    return sybmsIdStaffNoPanel;
  }

  /**
   * 教務ON-OFFボタングループパネルを戻します。
   * @return ExclusiveButtonGroupPanel
   * 教務ON-OFFボタングループパネルを戻します。
   */
  protected ExclusiveButtonGroupPanel getKyomuOnflgButtonGroupPanel() {
    if (kyomuOnflgButtonGroupPanel == null) {
      kyomuOnflgButtonGroupPanel = new ExclusiveButtonGroupPanel();
      kyomuOnflgButtonGroupPanel.setLocation(new java.awt.Point(156, 276));
      kyomuOnflgButtonGroupPanel.setSize(new Dimension(176, 21));
      // ON is added at x=6 and OFF at x=93 inside the 176-pixel group panel.
      kyomuOnflgButtonGroupPanel.add(this.getKyomuOnflgOnRadioButton());
      kyomuOnflgButtonGroupPanel.add(this.getKyomuOnflgOffRadioButton());
      kyomuOnflgButtonGroupPanel.setInputRequired(true);
      kyomuOnflgButtonGroupPanel
      .setMappingPropertyName("kyomuOnflg");
      // Every change of the selected button, including one made by mappingFromResponse, re-runs
      // the GPA enable/clear logic.
      kyomuOnflgButtonGroupPanel.addChangeListener(new ChangeListener() {

        public void stateChanged(ChangeEvent e) {
          changeKyomuOnflgButtonAction();
        }
      });
    }
    return kyomuOnflgButtonGroupPanel;
  }

  /**
   * 教務関連入力項目制御する。
   */
  protected void changeKyomuOnflgButtonAction() {
    // The cast relies on both buttons added to this group being CRadioButton subclasses
    // (KubunRadioButton).
    CRadioButton selectedRadioButton = (CRadioButton) this
        .getKyomuOnflgButtonGroupPanel().getSelectedButton();
    // With nothing selected the GPA combo keeps its current enabled state and value.
    if (selectedRadioButton == null) {
      return;
    }
    // Only the FLAG_ON value enables the combo. Every other value, including FLAG_OFF, clears it
    // first and then disables it, so a code picked while ON does not stay selected once OFF is
    // chosen.
    if (KubunCommon.FLAG_ON.getValue()
        .equals(selectedRadioButton.getValue())) {
      this.getGpasyucdCodeComboBox().setEnabled(true);
    } else {
      this.getGpasyucdCodeComboBox().clear();
      this.getGpasyucdCodeComboBox().setEnabled(false);
    }
  }

  /**
   * 教務ONのラジオボタンを戻します。
   *
   * @return CRadioButton 教務ONのラジオボタンを戻します。。
   */
  protected CRadioButton getKyomuOnflgOnRadioButton() {
    if (kyomuOnflgOnRadioButton == null) {
      kyomuOnflgOnRadioButton = new KubunRadioButton();
      kyomuOnflgOnRadioButton.setLocation(new java.awt.Point(6, 2));
      kyomuOnflgOnRadioButton.setSize(new Dimension(81, 17));
      kyomuOnflgOnRadioButton.setMessage("sukyunyu.label.kyomuOn");
      kyomuOnflgOnRadioButton.setValue(KubunCommon.FLAG_ON.getValue());

    }
    return kyomuOnflgOnRadioButton;
  }

  /**
   * 教務OFFのラジオボタンを戻します。
   *
   * @return CRadioButton 教務OFFのラジオボタンを戻します。。
   */
  protected CRadioButton getKyomuOnflgOffRadioButton() {
    if (kyomuOnflgOffRadioButton == null) {
      kyomuOnflgOffRadioButton = new KubunRadioButton();
      kyomuOnflgOffRadioButton.setLocation(new java.awt.Point(93, 2));
      kyomuOnflgOffRadioButton.setSize(new Dimension(81, 17));
      kyomuOnflgOffRadioButton.setMessage("sukyunyu.label.kyomuOff");
      kyomuOnflgOffRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
      // The OFF button starts selected, which is the state the constructor's call to
      // changeKyomuOnflgButtonAction sees.
      kyomuOnflgOffRadioButton.setSelected(true);
    }
    return kyomuOnflgOffRadioButton;
  }

  /**
   * GPA集計区分コードコンボボックスを戻します。
   *
   * @return CodeComboBox GPA集計区分コードコンボボックスを戻します。。
   */
  protected CodeComboBox getGpasyucdCodeComboBox() {
    if (gpasyucdCodeComboBox == null) {
      gpasyucdCodeComboBox = new CodeComboBox();
      gpasyucdCodeComboBox.setDisplayFirstEmptyItem(true);
      gpasyucdCodeComboBox.setLocation(new Point(156, 303));
      gpasyucdCodeComboBox.setSize(new Dimension(141, 21));
      // Unlike the other code combos, this one is not marked required, because it is disabled and
      // cleared whenever the kyomu flag is not ON.
      gpasyucdCodeComboBox.setCodeCategory(KubunKyomu.CODE_GPASYUBETSU);
      gpasyucdCodeComboBox.setDisplayType((DisplayType) CodeDisplayType.CODNAM_R);
      gpasyucdCodeComboBox.setMappingPropertyName("gpasyucd");
      gpasyucdCodeComboBox.setName(getGpasyucdItemLabel().getText());
    }
    return gpasyucdCodeComboBox;
  }

  /**
   * 企業コード採番モードボタングループパネルを戻します。
   *
   * @return ExclusiveButtonGroupPanel 企業コード採番モードボタングループパネルを戻します。。
   */
  protected ExclusiveButtonGroupPanel getKigyoucdNumberingModeButtonGroupPanel() {
    if (kigyoucdNumberingModeButtonGroupPanel == null) {
      kigyoucdNumberingModeButtonGroupPanel = new ExclusiveButtonGroupPanel();
      kigyoucdNumberingModeButtonGroupPanel.setLocation(new Point(156, 330));
      kigyoucdNumberingModeButtonGroupPanel.setSize(new Dimension(176, 21));
      // The "no numbering" button is added first at x=6 and the "numbering" button second at x=93.
      kigyoucdNumberingModeButtonGroupPanel.add(this
          .getKigyoucdUnAutoNumberingModeRadioButton());
      kigyoucdNumberingModeButtonGroupPanel.add(this
          .getKigyoucdAutoNumberingModeRadioButton());
      kigyoucdNumberingModeButtonGroupPanel.setInputRequired(true);
      // Maps the selected button's value, "1" or "2", to the kigcdmode property.
      kigyoucdNumberingModeButtonGroupPanel
      .setMappingPropertyName("kigcdmode");
      kigyoucdNumberingModeButtonGroupPanel
      .addChangeListener(new ChangeListener() {

        public void stateChanged(ChangeEvent e) {
          changeNumberingModeAction();
        }
      });
      // The default button is registered before clear() is called on the group.
      kigyoucdNumberingModeButtonGroupPanel
      .setDefaultSelectedButton(this
          .getKigyoucdUnAutoNumberingModeRadioButton());
      kigyoucdNumberingModeButtonGroupPanel.clear();
      kigyoucdNumberingModeButtonGroupPanel.setName(this.getKigyoucdNumberingModeItemLabel().getText());
    }
    return kigyoucdNumberingModeButtonGroupPanel;
  }

  /**
   * 企業コード採番モードに応じた企業コード入力項目をチェックする。
   */
  protected void changeNumberingModeAction() {
    CRadioButton selectedRadioButton = (CRadioButton) this
        .getKigyoucdNumberingModeButtonGroupPanel().getSelectedButton();
    if (selectedRadioButton == null) {
      return;
    }

    // In manual mode the spinners are blanked, made optional and disabled. This means verifyStates
    // will not demand values, and the length cross-check in verify, which needs both spinners to
    // report isInputed(), is skipped.
    if (KIGYOUCD_UNAUTO_MODE.equals(selectedRadioButton.getValue())) {
      getKigyoucdLengthSpinner().setValue(null);
      getKigyoucdPrefixMaxLengthSpinner().setValue(null);
      getKigyoucdLengthSpinner().setInputRequired(false);
      getKigyoucdPrefixMaxLengthSpinner().setInputRequired(false);
      getKigyoucdLengthSpinner().setEnabled(false);
      getKigyoucdPrefixMaxLengthSpinner().setEnabled(false);
    } else {
      getKigyoucdLengthSpinner().setEnabled(true);
      getKigyoucdPrefixMaxLengthSpinner().setEnabled(true);
      getKigyoucdLengthSpinner().setInputRequired(true);
      getKigyoucdPrefixMaxLengthSpinner().setInputRequired(true);
    }
  }

  /**
   * 企業コード接頭文字可能桁数スピナーを戻します。
   *
   * @return NumberIntegerSpinner 企業コード接頭文字可能桁数スピナー。
   */
  protected NumberIntegerSpinner getKigyoucdPrefixMaxLengthSpinner() {
    if (kigyoucdPrefixMaxLengthSpinner == null) {
      // Prefix spinner: initial value 1, range 1 to 8, step 1. The spinner ranges alone allow a
      // prefix of 8 with a length of 2, so verify() enforces that the length is greater than the
      // prefix.
      kigyoucdPrefixMaxLengthSpinner = getBaseKigyoucdLengthSpinner(
          1,
          1,
          8,
          1,
          "prekigcdmaxdigit",
          156,
          357,
          getKigyoucdPrefixMaxLengthItemLabel().getText());
    }
    return kigyoucdPrefixMaxLengthSpinner;
  }

  /**
   * 企業コード桁数スピナーを戻します。
   *
   * @return NumberIntegerSpinner 企業コード桁数スピナー。
   */
  protected NumberIntegerSpinner getKigyoucdLengthSpinner() {
    if (kigyoucdLengthSpinner == null) {
      // Length spinner: initial value 2, range 2 to 9, step 1. With the smallest prefix of 1, the
      // smallest allowed length of 2 already satisfies the cross-check.
      kigyoucdLengthSpinner = getBaseKigyoucdLengthSpinner(
          2,
          2,
          9,
          1,
          "kigcddigit",
          156,
          384,
          getKigyoucdLengthItemLabel().getText());
    }
    return kigyoucdLengthSpinner;
  }

  /**
   * 企業コード体系の桁数スピナーの共通部分。
   *
   * @param val 初期値
   * @param min 最小値
   * @param max　最大
   * @param step インクリメント値
   * @param pName プロパティ名
   * @param x 位置X
   * @param y 位置Y
   * @param thisName コンポーネント名
   * @return 企業コード体系の桁数スピナー
   */
  protected NumberIntegerSpinner getBaseKigyoucdLengthSpinner(
      Integer val,
      Integer min,
      Integer max,
      Integer step,
      String pName,
      int x,
      int y,
      String thisName) {

    // A fresh spinner is built on every call. The two calling getters cache the result in their
    // fields, so each spinner is built once.
    NumberIntegerSpinner lengthSpinner = new NumberIntegerSpinner(val, min,
        max, step);

    lengthSpinner.setSize(new Dimension(54, 21));
    // Every spinner starts required. changeNumberingModeAction later turns the requirement off in
    // manual mode.
    lengthSpinner.setInputRequired(true);
    lengthSpinner.setMappingPropertyName(pName);
    lengthSpinner.setLocation(new Point(x, y));
    lengthSpinner.setName(thisName);
    lengthSpinner.setFocusable(true);
    return lengthSpinner;
  }

  /**
   * 企業コード入力モード「あり」のラジオボタンを戻します。
   *
   * @return CRadioButton 企業コード入力モード「あり」のラジオボタンを戻します。。
   */
  protected CRadioButton getKigyoucdAutoNumberingModeRadioButton() {
    if (kigyoucdAutoNumberingModeRadioButton == null) {
      kigyoucdAutoNumberingModeRadioButton = new CRadioButton();
      kigyoucdAutoNumberingModeRadioButton.setLocation(new Point(93, 2));
      kigyoucdAutoNumberingModeRadioButton.setSize(new Dimension(81, 17));
      kigyoucdAutoNumberingModeRadioButton
      .setMessage("sukyunyu.label.numbering");
      kigyoucdAutoNumberingModeRadioButton
      .setValue(KIGYOUCD_AUTO_MODE);
    }
    return kigyoucdAutoNumberingModeRadioButton;
  }

  /**
   * 企業コード入力モード「なし」のラジオボタンを戻します。
   *
   * @return CRadioButton 企業コード入力モード「なし」のラジオボタンを戻します。。
   */
  protected CRadioButton getKigyoucdUnAutoNumberingModeRadioButton() {
    if (kigyoucdUnAutoNumberingModeRadioButton == null) {
      kigyoucdUnAutoNumberingModeRadioButton = new CRadioButton();
      kigyoucdUnAutoNumberingModeRadioButton.setLocation(new Point(6, 2));
      kigyoucdUnAutoNumberingModeRadioButton.setSize(new Dimension(81, 17));
      kigyoucdUnAutoNumberingModeRadioButton
      .setMessage("sukyunyu.label.nonumbering");
      kigyoucdUnAutoNumberingModeRadioButton
      .setValue(KIGYOUCD_UNAUTO_MODE);
    }
    return kigyoucdUnAutoNumberingModeRadioButton;
  }

  /**
   * 入力された事業番号が使用不可の番号でないかをチェックします。<BR>
   * <BR>
   * 以下のいずれかを満たす事業番号はエラーとします。<BR>
   * 1先頭の2文字がkm 又は、KM<BR>
   * 2ZZ又はzz<BR>
   *
   * @param messageViewer messageViewer
   * @return boolean　チェック結果エラーがあるばあいfalse
   * 正しい場合はtrue
   */
  protected boolean verifyJigyonum(MessageViewer messageViewer) {
    // The raw field text is checked. An empty value passes both reserved checks here and is left
    // to the required check in verifyStates.
    String inputJigyonum = getJigyonumTextField().getText();
    if (isMergeJigyonum(inputJigyonum)
        || isGroupKyujiJigyonum(inputJigyonum)) {

      // The offending input is passed as the message argument, and the error is attached to this
      // panel rather than to the text field.
      MessageUtil.addErrorMessage(messageViewer, this,
          "sukyunyu.msg.kmzz", new Object[] {inputJigyonum});

      return false;
    }

    return true;
  }

  /**
   * 入力された事業番号が合併用の番号かを判定します。<BR>
   * 先頭2文字がkm(大文字小文字を区別しない)で始まる番号を合併用とします。<BR>
   *
   * @param jigyonum 事業番号
   * @return boolean 合併用の番号の場合true
   */
  protected boolean isMergeJigyonum(String jigyonum) {
    // Empty input, as judged by StringUtil.isEmpty, or a value shorter than the two-character
    // prefix returns false. The length test also keeps substring from throwing on a one-character
    // value such as "k".
    if (StringUtil.isEmpty(jigyonum) || jigyonum.length() < MERGE_JIGYONUM_PREFIX.length()) {
      return false;
    }
    // For example, "KM123".substring(0, 2) gives "KM", which equalsIgnoreCase matches to "km", so
    // the result is true. For "k1m" the substring is "k1" and the result is false.
    if (MERGE_JIGYONUM_PREFIX.equalsIgnoreCase(jigyonum.substring(
        0,
        MERGE_JIGYONUM_PREFIX.length()))) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 入力された事業番号が休持ち上がり用の番号かを判定します。<BR>
   * zz(大文字小文字を区別しない)を休持ち上がり用とします。<BR>
   *
   * @param jigyonum 事業番号
   * @return boolean 休持ち上がり用の番号の場合true
   */
  protected boolean isGroupKyujiJigyonum(String jigyonum) {
    // Called on the constant, so a null jigyonum simply yields false, because
    // String.equalsIgnoreCase(null) returns false.
    if (GROUP_KYUJI_JIGYONUM.equalsIgnoreCase(jigyonum)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 妥当性チェックを行います。
   * @param messageViewer messageViewer 処理メッセージを格納したMessageViewerオブジェクト.
   * @return 入力値の妥当性を戻します。.
   */
  public boolean verify(MessageViewer messageViewer) {
    // The &= operator does not short-circuit, so all three checks run and all their messages are
    // collected even after one of them fails.
    boolean result = true;
    result &= this.verifyJigyonum(messageViewer);
    // Checks the required flags, patterns and similar rules of each direct child added in
    // initialize().
    result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

    // Compares only when both spinners report input. For example, length 5 with prefix 5 fails
    // because 5 <= 5, while length 6 with prefix 5 passes. In manual mode both spinners are blank
    // and the comparison is skipped.
    if (getKigyoucdLengthSpinner().isInputed()
        && getKigyoucdPrefixMaxLengthSpinner().isInputed()
        && getKigyoucdLengthSpinner().getIntegerValue().intValue() <= getKigyoucdPrefixMaxLengthSpinner()
        .getIntegerValue().intValue()) {
      // Equivalent to result = false.
      result &= false;

      // The error is attached to the prefix spinner, with the prefix value and then the length
      // value as message arguments.
      MessageUtil.addErrorMessage(
          messageViewer,
          getKigyoucdPrefixMaxLengthSpinner(),
          "sukyunyu.msg.error",
          new Object[]{
              getKigyoucdPrefixMaxLengthSpinner().getIntegerValue(),
              getKigyoucdLengthSpinner().getIntegerValue()});

    }
    return result;
  }

  /**
   * Looks up the shared KyosyAppService from the registry on every call. It is used only to turn a
   * stored kyosyoid back into a staff number.
   */
  protected KyosyAppService getKyosyAppService() {
    return (KyosyAppService) ApplicationServiceRegistry
        .getServiceObject(KyosyAppService.class);
  }

  /**
   * コンポーネント上のデータをリクエストDtoへ格納します。
   *
   * @param request リクエストDto。ここにコンポーネントの各項目が格納されます。
   * @return リクエストDto。
   * @throws IllegalArgumentException 不正なデータが入力された場合にスローされます。
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Every mapped input is listed here. The labels and the staff panel are omitted, and the staff
    // panel is handled separately below.
    SwingUtil.mappingComponentsToRequest(request,
        new Component[] {
            this.getSyusynenYearSpinnerPanel(),
            this.getMaxcountSpinner(),
            this.getFindcountSpinner(),
            this.getJigyonumTextField(),
            this.getJignamTextField(),
            this.getSinrSuiuSinrocdDefaultCodeComboBox(),
            this.getObogDefaultCodeComboBox(),
            this.getZaisyaDefaultCodeComboBox(),
            this.getSyucssnenYearSpinnerPanel(),
            this.getKyomuOnflgButtonGroupPanel(),
            this.getGpasyucdCodeComboBox(),
            this.getKigyoucdNumberingModeButtonGroupPanel(),
            this.getKigyoucdLengthSpinner(),
            this.getKigyoucdPrefixMaxLengthSpinner()
        });
    // The cast happens after the generic mapping, so a request of any other type throws
    // ClassCastException only after the component values have already been copied.
    SukyUnyuBean bean = (SukyUnyuBean) request;
    // Stores the kyosyoid that the staff panel resolved, not the typed staff number, in sybms_id.
    bean.setSybms_id(this.getSybmsIdStaffNoPanel().getKyosyoid());
    return request;
  }

  /**
   * レスポンスDtoからコンポーネントへ値を格納します。
   *
   * @param response レスポンスDto(SukyUnyuBean)
   * @return レスポンスDto。いずれかのプロパティが変更されている可能性があります。
   * @throws IllegalArgumentException 不正なデータが入力された場合にスローされます。
   */
  public <T> T mappingFromResponse(T response)
      throws IllegalArgumentException {
    // The response must be a SukyUnyuBean. The cast runs before any widget is touched.
    SukyUnyuBean bean = (SukyUnyuBean) response;

    // A missing flag is written back into the caller's bean as FLAG_OFF before mapping, so the
    // radio group always receives a value. This is why the Javadoc warns that properties may
    // change.
    if (bean.getKyomuOnflg() == null) {
      bean.setKyomuOnflg(KubunCommon.FLAG_OFF.getValue());
    }

    // Setting the kyomu group here fires its change listener, which enables or clears the GPA
    // combo for the loaded flag.
    SwingUtil.mappingComponentsFromResponse(response,
        new Component[] {
            this.getSyusynenYearSpinnerPanel(),
            this.getMaxcountSpinner(),
            this.getFindcountSpinner(),
            this.getJigyonumTextField(),
            this.getJignamTextField(),
            this.getSinrSuiuSinrocdDefaultCodeComboBox(),
            this.getObogDefaultCodeComboBox(),
            this.getZaisyaDefaultCodeComboBox(),
            this.getSyucssnenYearSpinnerPanel(),
            this.getKyomuOnflgButtonGroupPanel(),
            this.getGpasyucdCodeComboBox(),
            this.getKigyoucdNumberingModeButtonGroupPanel(),
            this.getKigyoucdLengthSpinner(),
            this.getKigyoucdPrefixMaxLengthSpinner()
        });
    // A null sybms_id leaves the staff panel showing whatever staff number it held before.
    Integer sybms_id = bean.getSybms_id();
    if (sybms_id != null) {
      // An id with no matching staff record clears the staff number to an empty string instead of
      // keeping the old one.
      Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(sybms_id);
      if (kyosy != null) {
        this.getSybmsIdStaffNoPanel().setStaffNo(kyosy.getStaffNo());
      } else {
        this.getSybmsIdStaffNoPanel().setStaffNo("");
      }
    }

    // 企業コード入力の可不可判定
    changeNumberingModeAction();

    // By this point changeNumberingModeAction has already set the spinners' enabled and required
    // state to match the loaded numbering mode.
    return response;
  }

  /**
   * Replaces the cached spinner that the getter returns. From then on, the numbering-mode toggle,
   * verify and both mapping methods use the new instance.
   */
  public void setKigyoucdPrefixMaxLengthSpinner(
      NumberIntegerSpinner kigyoucdPrefixMaxLengthSpinner) {
    this.kigyoucdPrefixMaxLengthSpinner = kigyoucdPrefixMaxLengthSpinner;
  }

  /**
   * Same as the prefix setter, but for the company-code length spinner field.
   */
  public void setKigyoucdLengthSpinner(
      NumberIntegerSpinner kigyoucdLengthSpinner) {
    this.kigyoucdLengthSpinner = kigyoucdLengthSpinner;
  }

}
