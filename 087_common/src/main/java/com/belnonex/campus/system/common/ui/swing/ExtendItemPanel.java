/*
 * Shows one extension item as a label plus one input chosen by the item's input kind: a text
 * field, a code combo box, a number spinner, a date panel or a kubun combo box. setExtnd drives
 * the build: it adds the label, picks the input and sets that input's mapping property to an
 * optional table prefix plus the item name. It then remembers the input as jComponent. The type
 * must be set before setExtnd, because each init method reads it and marks input as required only
 * in UPDATE mode with a non-empty required flag. Mapping, verification and clearing delegate to
 * SwingUtil over the added components.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberLongSpinner;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.Point;
import java.math.BigInteger;

import javax.swing.JComponent;

/**
 * 汎用拡張項目パネル.<br>
 */
public class ExtendItemPanel extends CPanel implements RequestMapper,
                                                       ResponseMapper,
                                                       StateVerifiable {
  /**
   * Key looked up under KubunCommon.UNYOU_ALL in the user's environment to find extra code
   * category names.
   */
  private static final String UNYOU_CODE_CATEGORY_NAME = "codeCategory";
  private static final long serialVersionUID = 6258029186480101860L;
  private static final Logger logger = Logger.getLogger(ExtendItemPanel.class);
  
  /**
   * Text length limit used when the definition has no maximum digit count.
   */
  private static final int DEFAULT_MAX_DIGIT = 40;
  
  /**
   * 画面表示種別.
   */
  public enum OPERATION_TYPE {
    /** 検索. */
    FIND,
    /** 編集. */
    UPDATE,
  }

  private CItemLabel extendILabel;
  private CTextField extendTextField;
  private CodeComboBox extendCodeComboBox;
  private KubunComboBox extendKubunComboBox;
  private NumberLongSpinner extendSpinner;
  private DateTextFieldPanel extendDateTextFieldPanel;
  private Extnd extnd;
  private OPERATION_TYPE type;
  /**
   * The single input added by setExtnd. It stays null when extnd is null or its input kind matches
   * none of the five branches.
   */
  private JComponent jComponent;

  /**
   * This is the default constructor.
   */
  public ExtendItemPanel() {
    initialize();
  }

  /**
   * This method initializes this.
   */
  protected void initialize() {
    // A width of 288 matches the inputs, which start at x 87 and are 201 wide (87 + 201 = 288).
    setPreferredSize(new Dimension(288, 21));
    setSize(new Dimension(288, 21));
  }
  
  /**
   * This method initializes extendILabel.
   */
  protected void initExtendILabel() {
    getExtendILabel().setText(getExtnd().getExttitle());
  }
  
  /**
   * テキストボックスを初期化（単一定義の場合）.
   */
  protected void initExtendTextField() {
    initExtendTextField("");
  }
  
  /**
   * テキストボックスを初期化（複数定義の場合）.<br>
   * 
   * @param tableName テーブル名
   */
  protected void initExtendTextField(String tableName) {
    getExtendTextField().setMappingPropertyName(
        tableName + getExtnd().getComp_id().getExtndnam());
    getExtendTextField().setName(getExtnd().getExttitle());
    
    // Uses the definition's digit count as the length limit, or 40 when that count is null.
    if (getExtnd().getMaxdigit() != null) {
      getExtendTextField().setLimitLength(getExtnd().getMaxdigit());
    } else {
      getExtendTextField().setLimitLength(DEFAULT_MAX_DIGIT);
    }

    if (OPERATION_TYPE.UPDATE == getType() && StringUtil.notEmpty(getExtnd().getHissuflg())) {
      // 入力画面の場合、汎用拡張解説．必須フラグが存在するなら入力必須とする
      getExtendTextField().setInputRequired(true);
    } else {
      getExtendTextField().setInputRequired(false);
    }
  }
  
  /**
   * コード表コンボボックスを初期化（単一定義の場合）.
   */
  protected void initExtendCodeComboBox() {
    initExtendCodeComboBox("");
  }

  /**
   * コード表コンボボックスを初期化（複数定義の場合）.<br>
   * 
   * @param tableName テーブル名
   */
  protected void initExtendCodeComboBox(String tableName) {
    // Without a usage code the code category is left unset and only the shared combo box setup
    // runs.
    if (StringUtil.notEmpty(getExtnd().getExtusecd())) {
      // 区分範囲の切り替え
      KubunCategory codeKubunCategory = null;
      User user = UserManager.get();
      // A missing user, or a missing key, falls back to the standard CODE category. Otherwise the
      // category names from the environment are merged through KubunUtil into a category built for
      // CODE.
      if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_ALL, UNYOU_CODE_CATEGORY_NAME)) {
        // 運用環境に区分範囲の設定が存在したら、区分範囲を再作成する
        String[] codeCategoryNames = user.getEnv().getStringArray(KubunCommon.UNYOU_ALL, UNYOU_CODE_CATEGORY_NAME);
        codeKubunCategory = KubunUtil.createMergedKubunCategory(true,
            "CODE",
            codeCategoryNames);
      } else {
        codeKubunCategory = KubunCommonCategory.CODE;
      }
      // The usage code selects one kubun inside the chosen category, and that kubun is given to
      // the box as its code category.
      getExtendCodeComboBox().setCodeCategory(codeKubunCategory.getKubun(extnd.getExtusecd()));
    }
    initExtendComboBox(getExtendCodeComboBox(), tableName);
  }
  
  /**
   * 区分コンボボックスを初期化（単一定義の場合）.
   */
  protected void initExtendKubunComboBox() {
    initExtendKubunComboBox("");
  }

  /**
   * 区分コンボボックスを初期化（複数定義の場合）.<br>
   * 
   * @param tableName テーブル名
   */
  protected void initExtendKubunComboBox(String tableName) {
    if (StringUtil.notEmpty(getExtnd().getExtusecd())) {
      // Splits the usage code: "a:b" gives type a and name b, and "b" alone gives type common and
      // name b. "a:" yields a single part because split drops trailing empty strings, so it
      // becomes type common and name a. Any parts after the second are ignored.
      String[] kubunInfo = getExtnd().getExtusecd().split(":");
      String kubunCategoryType = null;
      String kubunCategoryName = null;
      if (kubunInfo.length > 1) {
        // 使用区分コードがすでに":"を含む場合、そのまま使う
        kubunCategoryType = kubunInfo[0];
        kubunCategoryName = kubunInfo[1];
      } else {
        // ":"を含まないなら、"common:"を付加する
        kubunCategoryType = "common";
        kubunCategoryName = kubunInfo[0];
      }
      KubunCategory kubunCategory = null;
      kubunCategory = KubunUtil.createMergedKubunCategory(
          kubunCategoryName, new String[] {kubunCategoryType});
      getExtendKubunComboBox().setKubunCategory(kubunCategory);
    }
    initExtendComboBox(getExtendKubunComboBox(), tableName);
  }
  
  /**
   * コンボボックスを初期化（単一定義の場合）.<br>
   * 
   * @param comboBox コンボボックス
   */
  protected void initExtendComboBox(CComboBox comboBox) {
    initExtendComboBox(comboBox, "");
  }

  /**
   * コンボボックスを初期化（複数定義の場合）.<br>
   * 
   * @param comboBox コンボボックス
   * @param tableName テーブル名
   */
  protected void initExtendComboBox(CComboBox comboBox, String tableName) {
    comboBox.setMappingPropertyName(tableName + getExtnd().getComp_id().getExtndnam());
    comboBox.setName(getExtnd().getExttitle());

    // A required box drops the leading empty item so a value must be chosen. Otherwise the empty
    // item stays, so the box can be left blank.
    if (OPERATION_TYPE.UPDATE == getType() && StringUtil.notEmpty(getExtnd().getHissuflg())) {
      // 入力画面の場合、汎用拡張解説．必須フラグが存在するなら入力必須とする
      comboBox.setInputRequired(true);
      comboBox.setDisplayFirstEmptyItem(false);
    } else {
      comboBox.setInputRequired(false);
      comboBox.setDisplayFirstEmptyItem(true);
    }
  }
  
  /**
   * 数字スピナーを初期化（単一定義の場合）.
   */
  protected void initExtendSpinner() {
    initExtendSpinner("");
  }
  
  /**
   * 数字スピナーを初期化（複数定義の場合）.<br>
   * 
   * @param tableName テーブル名
   */
  protected void initExtendSpinner(String tableName) {
    getExtendSpinner().setMappingPropertyName(tableName + getExtnd().getComp_id().getExtndnam());
    getExtendSpinner().setName(getExtnd().getExttitle());

    if (OPERATION_TYPE.UPDATE == getType() && StringUtil.notEmpty(getExtnd().getHissuflg())) {
      // 入力画面の場合、汎用拡張解説．必須フラグが存在するなら入力必須とする
      getExtendSpinner().setInputRequired(true);
    } else {
      getExtendSpinner().setInputRequired(false);
    }
  }
  
  /**
   * 日付テキストボックスを初期化（単一定義の場合）.
   */
  protected void initExtendDateInputPanel() {
    initExtendDateInputPanel("");
  }
  
  /**
   * 日付テキストボックスを初期化（複数定義の場合）.<br>
   * 
   * @param tableName テーブル名
   */
  protected void initExtendDateInputPanel(String tableName) {
    getExtendDateTextFieldPanel().setMappingPropertyName(
        tableName + getExtnd().getComp_id().getExtndnam());
    getExtendDateTextFieldPanel().setName(getExtnd().getExttitle());

    if (OPERATION_TYPE.UPDATE == getType() && StringUtil.notEmpty(getExtnd().getHissuflg())) {
      // 入力画面の場合、汎用拡張解説．必須フラグが存在するなら入力必須とする
      getExtendDateTextFieldPanel().setInputRequired(true);
    } else {
      getExtendDateTextFieldPanel().setInputRequired(false);
    }
  }
  
  /**
   * This method initializes extendILabel.
   * 
   * @return {@code com.belnonex.campus.framework.ui.swing.component.CItemLabel}
   */
  public CItemLabel getExtendILabel() {
    if (extendILabel == null) {
      extendILabel = new CItemLabel();
      // The label sits at the left edge, and every input starts at x 87.
      extendILabel.setLocation(new Point(0, 0));
      extendILabel.setText("");
    }
    return extendILabel;
  }
  
  /**
   * This method initializes extendTextField.
   * 
   * @return {@code com.belnonex.campus.framework.ui.swing.component.CTextField}
   */
  protected CTextField getExtendTextField() {
    if (extendTextField == null) {
      extendTextField = new CTextField();
      extendTextField.setLocation(new Point(87, 0));
      extendTextField.setSize(new Dimension(201, 21));
    }
    return extendTextField;
  }

  /**
   * This method initializes extendCodeComboBox.
   * 
   * @return {@code com.belnonex.campus.system.common.ui.swing.CodeComboBox}
   */
  protected CodeComboBox getExtendCodeComboBox() {
    if (extendCodeComboBox == null) {
      extendCodeComboBox = new CodeComboBox();
      extendCodeComboBox.setLocation(new Point(87, 0));
      extendCodeComboBox.setSize(new Dimension(201, 21));
    }
    return extendCodeComboBox;
  }

  /**
   * This method initializes extendKubunComboBox.
   * 
   * @return {@code com.belnonex.campus.system.common.ui.swing.KubunComboBox}
   */
  protected KubunComboBox getExtendKubunComboBox() {
    if (extendKubunComboBox == null) {
      extendKubunComboBox = new KubunComboBox();
      extendKubunComboBox.setLocation(new Point(87, 0));
      extendKubunComboBox.setSize(new Dimension(201, 21));
    }
    return extendKubunComboBox;
  }
  
  /**
   * This method initializes extendSpinner.
   * 	
   * @return {@code com.belnonex.campus.framework.ui.swing.component.NumberLongSpinner}
   */
  protected NumberLongSpinner getExtendSpinner() {
    if (extendSpinner == null) {
      // Built from the definition's digit count the first time it is asked for, so extnd must be
      // set before then. The range is symmetric: 3 digits gives -999 to 999.
      extendSpinner = new NumberLongSpinner(null,
          getMinValue(getExtnd().getMaxdigit()),
          getMaxValue(getExtnd().getMaxdigit()),
          null);
      extendSpinner.setLocation(new Point(87, 0));
      extendSpinner.setSize(new Dimension(121, 21));
      // Numbers are shown without grouping separators.
      extendSpinner.setGroupingUsed(false);
    }
    return extendSpinner;
  }
  
  /**
   * This method initializes extendDateTextFieldPanel.
   * 	
   * @return {@code com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel}	
   */
  protected DateTextFieldPanel getExtendDateTextFieldPanel() {
    if (extendDateTextFieldPanel == null) {
      extendDateTextFieldPanel = new DateTextFieldPanel();
      extendDateTextFieldPanel.setLocation(new Point(87, 0));
    }
    return extendDateTextFieldPanel;
  }

  @Override
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
  }
  
  @Override
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // Clears every child before filling, so a component that the response leaves unset does not
    // keep an earlier value.
    this.clear();
    return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
  }
  
  @Override
  public boolean verify(MessageViewer messageViewer) {
    return SwingUtil.verifyStates(messageViewer, getComponents());
  }
  
  @Override
  public void clear() {
    SwingUtil.clearState(getComponents());
  }
  
  /**
   * 拡張項目情報を取得.<br>
   * 
   * @return 拡張項目情報
   */
  public Extnd getExtnd() {
    return extnd;
  }
  
  /**
   * 拡張項目情報を設定.<br>
   * 
   * @param extnd 拡張項目情報（単一定義の場合）
   */
  public void setExtnd(Extnd extnd) {
    setExtnd(extnd, "");
  }
  
  /**
   * 拡張項目情報を設定.<br>
   * 
   * @param extnd 拡張項目情報（複数定義の場合）
   * @param tableName テーブル名
   */
  public void setExtnd(Extnd extnd, String tableName) {
    // The definition is stored before the branches run, because every init method reads it through
    // getExtnd.
    this.extnd = extnd;
    
    // With null only the field is replaced; no components are added.
    if (extnd != null) {
      // The label goes in first and is titled with the definition's title.
      add(getExtendILabel());
      initExtendILabel();
      String nyryokkn = getExtnd().getNyryokkn();
      
      // The input kind selects one of the exclusive branches. An unknown kind leaves only the
      // label and does not change jComponent.
      if (KubunCommon.NYURYOKU_TYOKUSETSU.valueEquals(nyryokkn)) {
        add(getExtendTextField(), null);
        initExtendTextField(tableName);
        setJComponent(getExtendTextField());
        
      } else if (KubunCommon.NYURYOKU_CODE.valueEquals(nyryokkn)) {
        add(getExtendCodeComboBox(), null);
        initExtendCodeComboBox(tableName);
        setJComponent(getExtendCodeComboBox());
        
      } else if (KubunCommon.NYURYOKU_NUMBER.valueEquals(nyryokkn)) {
        add(getExtendSpinner(), null);
        initExtendSpinner(tableName);
        setJComponent(getExtendSpinner());
        
      } else if (KubunCommon.NYURYOKU_DATE.valueEquals(nyryokkn)) {
        add(getExtendDateTextFieldPanel(), null);
        initExtendDateInputPanel(tableName);
        setJComponent(getExtendDateTextFieldPanel());
        
      } else if (KubunCommon.NYURYOKU_KUBUN.valueEquals(getExtnd().getNyryokkn())) {
        add(getExtendKubunComboBox(), null);
        initExtendKubunComboBox(tableName);
        setJComponent(getExtendKubunComboBox());
      }
    }
  }
  
  /**
   * 画面表示種別を取得.<br>
   * 
   * @return 画面表示種別
   */
  public OPERATION_TYPE getType() {
    return type;
  }
  
  /**
   * 画面表示種別を設定.<br>
   * 
   * @param type 画面表示種別
   */
  public void setType(OPERATION_TYPE type) {
    this.type = type;
  }
  
  /**
   * 取得可能の最大値を取得する.<br>
   * 桁数が1未満のときは1桁として扱う.
   * 
   * @param digit 取得可能な桁数
   * @return 取得可能な最大値
   */
  protected Long getMaxValue(Integer digit) throws IllegalArgumentException {
    // Zero or negative digit counts are treated as one digit, which gives 9.
    if (digit <= 0) {
      logger.debug("桁数は1以上の整数を指定してください");
      return getMaxValue(1);
    }
    
    // Computes 10 raised to the digit count, minus 1. For example, 4 digits gives 9999.
    Double maxDoubleValue = Math.pow(BigInteger.TEN.doubleValue(), digit.doubleValue())
        - BigInteger.ONE.doubleValue();
    return maxDoubleValue.longValue();
  }

  /**
   * 取得可能の最小値を取得する.<br>
   * 
   * @param digit 取得可能な桁数
   * @return 取得可能な最小値
   */
  protected Long getMinValue(int digit) throws IllegalArgumentException {
    // Returns the negative of the maximum, so 2 digits gives -99.
    return -getMaxValue(digit);
  }

  /**
   * 汎用拡張項目パネル領域のコンポーネントを取得.<br>
   * 
   * @return 汎用拡張項目パネル領域のコンポーネント
   */
  public JComponent getJComponent() {
    return jComponent;
  }

  /**
   * 汎用拡張項目パネル領域のコンポーネントを設定.<br>
   * 
   * @param comp 汎用拡張項目パネル領域のコンポーネント
   */
  protected void setJComponent(JComponent comp) {
    this.jComponent = comp;
  }
  
  /**
   * 日付テキストボックスに年表記種別をセットする.<br>
   * 
   * @param type 年表記のタイプ
   */
  public void setEraType(DateUtil.EraType type) {
    // Creates the date panel if needed, even when this row uses another input. The panel is only
    // shown when setExtnd added it.
    getExtendDateTextFieldPanel().setEraType(type);
  }

}
