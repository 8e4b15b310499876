/*
 * A Swing tab panel edits one free-text attribute of a Code bean, cdkan01, through a labelled text
 * field. SwingUtil copies values between the field and the bean by mapping property name in both
 * directions. mappingFromResponse loads a bean into the field, reads it back into a fresh Code and
 * keeps that as the baseline, so isChanged reports whether the text differs from what was loaded.
 * Before the first load the checker comes from BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 評価コード管理タブのパネル.
 */
public class HyoukacdKanriPanel extends CPanel implements RequestMapper,
ResponseMapper, StateChangeChecker, StateVerifiable {
  private static final long serialVersionUID = -8984298635217514510L;

  private static final Logger logger = Logger.getLogger(HyoukacdKanriPanel.class);

  /**
   * 凡例Label.
   */
  private CItemLabel hanreiItemLabel;

  /**
   * 凡例TextField.
   */
  private CTextField hanreiTextField;

  /** 変更確認用ビーン. */
  private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

  public HyoukacdKanriPanel() {
    initialize();

  }

  /**
   * Initialize method.
   */
  protected void initialize() {

    // Both controls sit at fixed points, so the panel size is fixed as well.
    this.setSize(new Dimension(705, 120));
    // Only children added here appear in getComponents, so only they are mapped and verified.
    this.add(getHanreiItemLabel(), null);
    this.add(getHanreiTextField(), null);

  }

  /**
   * 凡例Labelを取得する.
   *
   * @return 凡例Label
   */
  protected CItemLabel getHanreiItemLabel() {
    // Created once on first call; later calls return the same label.
    if (hanreiItemLabel == null) {
      hanreiItemLabel = new CItemLabel();
      hanreiItemLabel.setLocation(new Point(6, 9));
      // Unlike the combo panels, this label gets an explicit width, and the text field starts just
      // to its right.
      hanreiItemLabel.setSize(new Dimension(111, 21));
      hanreiItemLabel.setMessage("nykyncdu.ilabel.hanrei");
    }
    return hanreiItemLabel;
  }

  /**
   * 凡例TextFieldを取得する.
   *
   * @return 凡例TextField
   */
  protected CTextField getHanreiTextField() {
    if (hanreiTextField == null) {
      hanreiTextField = new CTextField();
      hanreiTextField.setLocation(new Point(123, 9));
      hanreiTextField.setSize(new Dimension(202, 21));
      // The component name is copied from the label text, so the label getter runs first and
      // creates the label if needed.
      hanreiTextField.setName(getHanreiItemLabel().getText());
      // This name ties the field to the bean property and matches the single property the change
      // checker compares. The field is not marked as required.
      hanreiTextField.setMappingPropertyName("cdkan01");
    }
    return hanreiTextField;
  }

  /**
   * クラスSupportedParamタイプのパラメーターを出力部品からDTOに変換する.
   * @param <T> パラメーターのタイプ
   * @param supportedParam DTOオブジェクトのサポートするパラメーター
   * @return 出力部品からDTOにコピーした入出力パラメーター
   * @throws IllegalArgumentException 対応するプロパティーが見からない場合、例外を発生する
   */
  @Override
  public <T> T mappingToRequest(T supportedParam) throws IllegalArgumentException {
    // Fills the given bean in place and returns the same object.
    SwingUtil.mappingComponentsToRequest(supportedParam, this.getComponents());
    return supportedParam;
  }

  /**
   * クラスSupportedParamタイプのパラメーターをDTOから出力部品に変換する.
   * @param <T> パラメーターのタイプ
   * @param supportedParam DTOオブジェクトのサポートするパラメーター
   * @return Dtoからコンポーネントにコピーした入出力パラメーター
   * @throws IllegalArgumentException 対応するプロパティーが見からない場合、例外を発生する
   */
  @Override
  public <T> T mappingFromResponse(T supportedParam) throws IllegalArgumentException {
    // The field is loaded first and then read back, so the baseline matches the text the field
    // actually shows.
    SwingUtil.mappingComponentsFromResponse(supportedParam, this.getComponents());

    Code presentCode = getPresentCode();
    // Each load replaces the checker, discarding any baseline from an earlier load.
    stateChangedChecker = new BeanStateChangedChecker<>();
    stateChangedChecker.setPropertyNames(new String[]{
      "cdkan01"
    });
    stateChangedChecker.setBeforeBean(presentCode);

    return supportedParam;
  }

  /**
   * 評価コードパネル更新状態を判断する.
   * @return true：更新状態；false：非更新状態
   */
  @Override
  public boolean isChanged() {
    // A fresh Code is built from the field on each call; the logged value and the returned value
    // come from two comparisons against the same baseline.
    Code presentCode = getPresentCode();
    logger.debug("評価コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
    return stateChangedChecker.isChanged(presentCode);
  }

  /**
   * 入力内容をバリデーションする.
   * @param messageViewer エラーメッセージを通知するためのオブジェクト
   * @return true:検証OK, false:検証NG
   */
  @Override
  public boolean verify(MessageViewer messageViewer) {
    // Verification covers every child component added in initialize.
    return SwingUtil.verifyStates(messageViewer, this.getComponents());
  }

  /**
   * Returns a new Code on each call holding only the mapped field value.
   */
  public Code getPresentCode() {
    Code code = new Code();
    this.mappingToRequest(code);
    return code;
  }

}
