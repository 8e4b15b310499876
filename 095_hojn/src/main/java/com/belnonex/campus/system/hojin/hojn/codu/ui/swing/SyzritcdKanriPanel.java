/*
 * Lays out a tab panel for two tax-rate spinners (cdkan01 and cdkan02) and a date field (cdkan03),
 * all backed by a Code. Loading maps every child from the response through SwingUtil. Reading back
 * handles the two spinners by hand, turning their Double values into strings or null, and maps
 * only the date panel through SwingUtil. mappingFromResponse takes a snapshot through
 * getPresentCode, and isChanged compares fresh reads against it. The date field's era type comes
 * from operation info when the field is created.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.StringDateTextFieldPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 消費税率コード管理パネルです。
 * <p>
 * 消費税に関わる利付率と、消費税適用年月日を入力します。
 * 内部的にはCodeを使用します。
 * </p>
 */
public class SyzritcdKanriPanel extends CTabPanel implements RequestMapper,
    ResponseMapper, StateChangeChecker, StateVerifiable {

  /** デフォルトシリアル値 */
  private static final long serialVersionUID = -2041106497457414026L;

  /** ロガー */
  private static final Logger logger = Logger.getLogger(SyzritcdKanriPanel.class);

  /** 国税利付率ラベル */
  private CItemLabel nationalTaxItemLabel = null;

  /** 国税利付率スピナー */
  private NumberDoubleSpinner nationalTaxSpinner = null;

  /** 国税利付率%ラベル */
  private CLabel nationalTaxPercentLabel = null;

  /** 地方税利付率ラベル */
  private CItemLabel localTaxItemLabel = null;

  /** 地方税利付率スピナー */
  private NumberDoubleSpinner localTaxSpinner = null;

  /** 地方税利付率%ラベル */
  private CLabel localTaxPercentLabel = null;

  /** 消費税適用年月日ラベル */
  private CItemLabel tkystrdyItemLabel = null;

  /** 消費税適用年月日テキストフィールド */
  private StringDateTextFieldPanel tkystrdyTextFieldPanel = null;

  /** 修正前画面状態 */
  private BeanStateChangedChecker<Code> stateChangedChecker =
      BeanStateChangedChecker.getNull();

  /**
   * デフォルトコンストラクター
   */
  public SyzritcdKanriPanel() {
    super();

    // The components are built only after the CTabPanel base is constructed.
    this.initialize();
  }

  /**
   * このメソッドは、gui動作を初期化します。
   */
  protected void initialize() {
    // The rows sit at y=6, 33 and 60, 27 pixels apart. Labels are at x=9 and inputs at x=96.
    setSize(new Dimension(705, 120));
    add(getNationalTaxItemLabel());
    add(getNationalTaxSpinner());
    add(getNationalTaxPercentLabel());
    add(getLocalTaxItemLabel());
    add(getLocalTaxSpinner());
    add(getLocalTaxPercentLabel());
    add(getTkystrdyItemLabel());
    add(getTkystrdyTextFieldPanel());
  }

  /**
   * このメソッドは、国税利付率ラベルを返します。
   *
   * @return 国税利付率ラベル
   */
  protected CItemLabel getNationalTaxItemLabel() {
    if (nationalTaxItemLabel == null) {
      nationalTaxItemLabel = new CItemLabel();
      nationalTaxItemLabel.setLocation(new Point(9, 6));
      nationalTaxItemLabel.setMessage("hojncodu.ilabel.nationalTaxRate");
    }
    return nationalTaxItemLabel;
  }

  /**
   * このメソッドは、国税利付率スピナーを返します。
   *
   * @return 国税利付率スピナー
   */
  protected NumberDoubleSpinner getNationalTaxSpinner() {
    if (nationalTaxSpinner == null) {
      // The local-tax spinner is built with the same constructor arguments, so both rates share
      // the same spinner configuration.
      nationalTaxSpinner = new NumberDoubleSpinner(null, 0.0, 999.9, 0.1, 1);
      nationalTaxSpinner.setBounds(new Rectangle(96, 6, 51, HJConst.INPUT_FIELD_HEIGHT
          .getIntValue()));
      // The spinner's name comes from the label's message, not from getText as the date panel's
      // name does.
      nationalTaxSpinner.setName(getNationalTaxItemLabel().getMessage());
      // This property name is used when loading through SwingUtil. When reading, mappingToRequest
      // sets cdkan01 directly instead.
      nationalTaxSpinner.setMappingPropertyName("cdkan01");
    }
    return nationalTaxSpinner;
  }

  /**
   * このメソッドは、国税利付率%ラベルを返します。
   *
   * @return 国税利付率%ラベル
   */
  protected CLabel getNationalTaxPercentLabel() {
    if (nationalTaxPercentLabel == null) {
      nationalTaxPercentLabel = new CLabel();
      // The spinner spans x 96 to 147 (96 + 51), so the percent label at x=149 sits 2 pixels to
      // its right.
      nationalTaxPercentLabel
          .setBounds(new Rectangle(149, 6, 20, HJConst.INPUT_FIELD_HEIGHT
              .getIntValue()));
      nationalTaxPercentLabel.setMessage("hojncodu.label.percent");
    }
    return nationalTaxPercentLabel;
  }

  /**
   * このメソッドは、地方税利付率ラベルを返します。
   *
   * @return 地方税利付率ラベル
   */
  protected CItemLabel getLocalTaxItemLabel() {
    if (localTaxItemLabel == null) {
      localTaxItemLabel = new CItemLabel();
      localTaxItemLabel.setLocation(9, 33);
      localTaxItemLabel.setMessage("hojncodu.ilabel.localTaxRate");
    }
    return localTaxItemLabel;
  }

  /**
   * このメソッドは、地方税利付率スピナを返します。
   *
   * @return 地方税利付率スピナー
   */
  protected NumberDoubleSpinner getLocalTaxSpinner() {
    if (localTaxSpinner == null) {
      localTaxSpinner = new NumberDoubleSpinner(null, 0.0, 999.9, 0.1, 1);
      localTaxSpinner.setBounds(new Rectangle(96, 33, 51, HJConst.INPUT_FIELD_HEIGHT
          .getIntValue()));
      localTaxSpinner.setName(getLocalTaxItemLabel().getMessage());
      localTaxSpinner.setMappingPropertyName("cdkan02");
    }
    return localTaxSpinner;
  }

  /**
   * このメソッドは、地方税利付率%ラベルを返します。
   *
   * @return 地方税利付率%ラベル
   */
  protected CLabel getLocalTaxPercentLabel() {
    if (localTaxPercentLabel == null) {
      localTaxPercentLabel = new CLabel();
      localTaxPercentLabel
          .setBounds(new Rectangle(149, 33, 20, HJConst.INPUT_FIELD_HEIGHT
              .getIntValue()));
      localTaxPercentLabel.setMessage("hojncodu.label.percent");
    }
    return localTaxPercentLabel;
  }

  /**
   * このメソッドは、消費税適用年月日ラベルを返します。
   *
   * @return 消費税適用年月日ラベル
   */
  protected CItemLabel getTkystrdyItemLabel() {
    if (tkystrdyItemLabel == null) {
      tkystrdyItemLabel = new CItemLabel();
      tkystrdyItemLabel.setLocation(9, 60);
      tkystrdyItemLabel.setMessage("hojncodu.ilabel.tkystrdy");
    }
    return tkystrdyItemLabel;
  }

  /**
   * このメソッドは、消費税適用年月日テキストフィールドを返します。
   *
   * @return 消費税適用年月日テキストフィールドパネル
   */
  protected StringDateTextFieldPanel getTkystrdyTextFieldPanel() {
    if (tkystrdyTextFieldPanel == null) {
      tkystrdyTextFieldPanel = new StringDateTextFieldPanel();
      tkystrdyTextFieldPanel.setLocation(new Point(96, 60));
      tkystrdyTextFieldPanel.setSize(new Dimension(94, HJConst.INPUT_FIELD_HEIGHT
          .getIntValue()));
      // getTkystrdyItemLabel creates the label on demand, so the name is available even if this
      // getter runs first.
      tkystrdyTextFieldPanel.setName(getTkystrdyItemLabel().getText());
      tkystrdyTextFieldPanel.setMappingPropertyName("cdkan03");
      // The era is fixed when the panel is created, so changes to operation info afterwards do not
      // reach this field.
      tkystrdyTextFieldPanel.setEraType(this.getUnprpEraType());
    }
    return tkystrdyTextFieldPanel;
  }

  /**
   * 画面の入力内容をリクエストドメインクラス（Code）に変換します。<br>
   * スピナーの変換は、本メソッド内で処理を行います。
   * <br>
   * {@inheritDoc}
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    // request must be a Code, because the casts below fail otherwise. When the spinner is empty,
    // null is stored instead of a number string, so a blank rate stays distinct from zero.
    // Double.toString produces the stored text, for example 8 becomes "8.0" and 6.3 becomes "6.3".
    if (getNationalTaxSpinner().isInputed()) {
      // スピナーのDouble値を文字列にして設定
      ((Code)request)
          .setCdkan01(getNationalTaxSpinner().getDoubleValue().toString());
    } else {
      // スピナーの変換対象がセットされていない場合（未入力）にはnullをセット
      ((Code)request).setCdkan01(null);
    }

    // The local rate follows the same rule for cdkan02. After both spinners are handled, only the
    // date panel goes through SwingUtil, and its result is returned as T.
    if (getLocalTaxSpinner().isInputed()) {
      // スピナーのDouble値を文字列にして設定
      ((Code)request)
          .setCdkan02(getLocalTaxSpinner().getDoubleValue().toString());
    } else {
      // スピナーの変換対象がセットされていない場合（未入力）にはnullをセット
      ((Code)request).setCdkan02(null);
    }

    // 適用年月日の変換
    return (T) SwingUtil.mappingComponentToRequest(request,
        getTkystrdyTextFieldPanel());
  }

  /**
   * {@link Code}コードドメインクラスの変更を画面に変換します。<br>
   * 国税利付率<br>
   * 地方税利付率<br>
   * 消費税適用年月日<br>
   * {@inheritDoc}
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // Here the spinners are filled through SwingUtil by their mapping property names, unlike the
    // manual handling in mappingToRequest.
    SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

    // 修正前画面状態の設定
    Code presentCode = getPresentCode();
    // The snapshot is taken after loading and read back through mappingToRequest, so a rate loaded
    // as "8" and one re-read as "8.0" both pass through the same conversion before any comparison.
    stateChangedChecker = new BeanStateChangedChecker<Code>();
    stateChangedChecker.setBeforeBean(presentCode);

    return response;
  }

  /**
   * 修正前画面状態の比較メソッドです。
   * <p>
   * 入力された状態が、修正前と異なるかチェックします。
   * </p>
   * {@inheritDoc}
   */
  public boolean isChanged() {
    // A new Code is read from the screen on each call and compared against the snapshot from the
    // last mappingFromResponse.
    Code presentCode = getPresentCode();
    logger.debug("消費税率コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
    return stateChangedChecker.isChanged(presentCode);
  }

  /**
   * このメソッドは入力チェックを行います。<br>
   * {@link #getComponents()} の情報を使用して検証を行います。<br>
   * {@inheritDoc}
   */
  public boolean verify(MessageViewer messageViewer) {
    // Validation is delegated to SwingUtil over all direct children, and messages go to
    // messageViewer.
    return SwingUtil.verifyStates(messageViewer, this.getComponents());
  }

  /**
   * このメソッドは、現在の状態のデータを保持する{@link Code}ドメインオブジェクトを返します。<br>
   * この{@link Code}ドメインオブジェクトは、消費税コードデータの部分情報のみを持ちます。
   * （コード、コード区分は含みません。）
   *
   * @return このクラス内で入力されているコードデータを保持するドメインクラス（部分データ）
   */
  public Code getPresentCode() {
    // Only cdkan01, cdkan02 and the date panel's property are filled, so code and code kubun stay
    // unset, as the javadoc states.
    Code code = new Code();
    this.mappingToRequest(code);

    return code;
  }

  /**
   * 運用情報から元号種別を返します。
   *
   * @return 元号種別
   */
  protected DateUtil.EraType getUnprpEraType() {
    // This uses the same operation-info lookup as SyzritcdCodeManager, so the table column and
    // this input field use one era type source.
    return ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou());
  }
}
