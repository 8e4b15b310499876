/*
 * Shows a labelled year-month entry field and exposes it to the screen around it through
 * validation, request mapping and enable control. The constructor places a label and a lazily
 * built DateTextFieldPanel at fixed positions. Building the field also registers the field's
 * verification document, so verify checks that field afterwards. setCheckRequired switches that
 * document's required flag and rebuilds the watched-component list, and mappingToRequest copies
 * the entered date into the request's "kijyymm" property.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import javax.swing.JComponent;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 基準年月コンポーネントクラス。
 * 
 */
public class KijyymmPanel extends CPanel implements RequestMapper,
                                                    StateVerifiable {

  /**
   * シリアルバージョンUID
   */
  private static final long serialVersionUID = -3272765681077589205L;

  /** 基準年月ラベル */
  private CItemLabel kijyymmLabel;

  /** 基準年月入力フィールド */
  private DateTextFieldPanel kijyymmTextField;

  /** 入力必須項目リスト */
  private VerificationDocumentList verificationDocumentList = new VerificationDocumentList();

  /** 変更を監視する必要のある項目リスト */
  private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

  /**
   * コンストラクター
   */
  public KijyymmPanel() {
    super();
    initialize();
  }

  /**
   * 基準年月コンポーネント初期化
   */
  private void initialize() {

    // The label must exist and have its text before getKijyymmTextField runs, because the field
    // copies the label text as its component name.
    kijyymmLabel = new CItemLabel();
    kijyymmLabel.setBounds(new java.awt.Rectangle(0,0,81,21));
    kijyymmLabel.setText(MessageManager.getMessage(getLocale(),
                                                   "sykjskjp.ilabel.kijyymm"));
    // With a null layout every child is placed by its own bounds: the label spans 0..81 and the
    // field 87..214, which fits the 215-pixel panel width.
    this.setLayout(null);
    this.setPreferredSize(new java.awt.Dimension(215,21));
    this.setBounds(new java.awt.Rectangle(0,0,215,21));
    this.add(kijyymmLabel, null);
    this.add(getKijyymmTextField(), null);
  }

  /**
   * 基準年月入力用テキストフィールド取得
   * 
   * @return 基準年月入力用テキストフィールド
   */
  public DateTextFieldPanel getKijyymmTextField() {

    // Lazy creation means the field is built, and its verification document registered, only once,
    // however often the getter is called.
    if (kijyymmTextField == null) {

      kijyymmTextField = new DateTextFieldPanel(true);
      kijyymmTextField.setPreferredSize(new java.awt.Dimension(101,21));
      kijyymmTextField.setBounds(new java.awt.Rectangle(87,0,127,21));
      kijyymmTextField.setEraType(JKDateUtil.getEraType());
      kijyymmTextField.setFormatType(JKDateUtil.getFormatType());
      kijyymmTextField.getDateTextField().setName(kijyymmLabel.getText());
      kijyymmTextField.getDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);

      // Registers the field's own verification document, which is the same document whose required
      // flag setCheckRequired later changes.
      addVerificationDocument(kijyymmTextField.getDateTextField()
                                              .getDateTextFieldVerificationDocument());
    }

    return kijyymmTextField;
  }

  /**
   * {@link VerificationDocumentList}を取得します。
   * 
   * @return {@link VerificationDocumentList}
   */
  protected VerificationDocumentList getVerificationDocumentList() {

    return this.verificationDocumentList;
  }

  /**
   * 検証対象となる入力フィールドを追加をします。
   * 
   * @param target 検証対象となる入力フィールド
   */
  protected void addVerificationDocument(VerificationDocument target) {

    this.verificationDocumentList.add(target);
  }

  /**
   * 変更を監視する必要のある項目を追加します。
   * 
   * @param compoent 変更を監視する必要のある項目
   */
  protected void addInputCheckedComps(JComponent compoent) {

    this.inputCheckedComps.add(compoent);
  }

  /**
   * 
   * @param checkRequired required to set
   */
  public void setCheckRequired(boolean checkRequired) {

    this.getKijyymmTextField().getDateTextField()
                              .getDateTextFieldVerificationDocument()
                              .setCheckRequired(checkRequired);

    // A new list replaces the old one on every call, so repeated calls never register the date
    // field twice, and passing false leaves the list empty.
    inputCheckedComps = new InputCheckedComponents();
    if (checkRequired) {
      this.addInputCheckedComps(this.getKijyymmTextField().getDateTextField());
    } else {
      // When the field is not required, it gets the border that a newly built DateTextField has,
      // replacing whatever border it carried.
      this.getKijyymmTextField()
          .getDateTextField()
          .setBorder(new DateTextField().getBorder());
    }
  }

  /**
   * このオブジェクト状態を引数指定のオブジェクトへマッピングします。
   * 
   * @param request このオブジェクトの情報をマッピングするオブジェクト
   * @return {@link T}
   * @throws IllegalArgumentException このオブジェクトのプロパティを引数から取得できなかった場合
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    try{

      // The value is written through bean accessors, so the request needs a writable kijyymm
      // property that accepts what getDate returns. Any failure, including a missing property,
      // becomes an IllegalArgumentException with the cause kept.
      PropertyUtils.setProperty(request,
                                "kijyymm",
                                getKijyymmTextField().getDate());
      return request;

    }catch(Exception e){
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
    }
  }

  /**
   * 入力内容の検証をします。
   * 
   * @param viewer 入力情報にエラーがある場合メッセージ表示に使うMessageViewerオブジェクト
   * @return 入力情報にエラーがあるか false:エラーあり true:エラー無し
   */
  public boolean verify(MessageViewer viewer) {

    // The result comes from the registered verification documents; after construction alone, that
    // is only the date field's document.
    return this.getVerificationDocumentList().verify(viewer);
  }

  /* (非 Javadoc)
   * 
   * @see
   * javax.swing.JComponent#setEnabled(boolean)
   */
  @Override
  public void setEnabled(boolean enabled) {
    // Only the date field and its calendar button change state; the panel keeps its own enabled
    // flag because the superclass method is not called.
    this.getKijyymmTextField().getDateTextField()
        .setEnabled(enabled);
    this.getKijyymmTextField().setDisplayCalenderButton(enabled);
  }
  
  /* (非 Javadoc)
   * 
   * @see
   * com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
   */
  @Override
  public void clear() {
    super.clear();
  }
}
