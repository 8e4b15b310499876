/*
 * Lays out a caption, a From date field, a separator label and a To date field, either on one row
 * or with the To part wrapped onto a second row, and copies both dates into a request bean. Both
 * date fields register their verification documents in one shared list. The From document also
 * carries a From/To validator that points at the To field, so a single call to verify checks each
 * date and their order. setFromDate reads the From field directly and relies on the constructor
 * having created it.
 */
package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 契約日FromToパネル.
 */
public class KeisttdyFromToPanel extends CPanel implements RequestMapper, StateClearable {

  /** @see java.io.Serializable */
  private static final long serialVersionUID = -3274784802164340259L;

  /**
   * 表示行の種類
   */
  public static enum DISPLINE {
    /**
     * ONE keeps everything on a single 21-pixel row; TWO moves the To part down to a second row.
     */
    ONE, TWO
  };

  private CItemLabel keisttdyLabel;
  private DateTextFieldPanel keisttdyFromTextField;
  private CLabel fromtoLabel;
  private DateTextFieldPanel keisttdyToTextField;

  // 検証用のドキュメントリスト
  private VerificationDocumentList documentList = new VerificationDocumentList();

  // 表示行の種類
  private DISPLINE dispLine = DISPLINE.ONE;

  /**
   * 契約日FromTOパネル
   */
  public KeisttdyFromToPanel() {
    initialize();
  }

  private void initialize() {

    // The separator is placed at x=210, between the From field at x=87 and the To field at x=237.
    fromtoLabel = new CLabel();
    fromtoLabel.setText(MessageManager.getMessage(this.getLocale(), "fromto"));
    fromtoLabel.setLocation(new Point(210, 0));
    fromtoLabel.setSize(new Dimension(21, 21));
    keisttdyLabel = new CItemLabel();
    keisttdyLabel.setPreferredSize(new Dimension(28, 18));
    keisttdyLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
    keisttdyLabel.setText(MessageManager.getMessage(this.getLocale(), "jkhniskp.ilabel.keisttdy"));
    keisttdyLabel.setLocation(new Point(0, 0));
    keisttdyLabel.setSize(new Dimension(81, 21));
    keisttdyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
    // With a null layout, children keep the bounds set here and in setDispLine.
    this.setLayout(null);
    this.add(keisttdyLabel, null);
    // The starting size 347 by 21 matches the default dispLine of ONE.
    this.setSize(347, 21);
    this.setPreferredSize(new Dimension(0, 0));
    // Creating the From field also creates the To field. When initialize reaches
    // getKeisttdyToTextField below, it gets the existing instance, so the To document is not added
    // to the list twice.
    this.add(getKeisttdyFromTextField(), null);
    this.add(fromtoLabel, null);
    this.add(getKeisttdyToTextField(), null);
  }

  /**
   * @param request
   * @return request
   * @exception IllegalArgumentException
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    try {

      // From is written first, then To, under the names keisttdyFrom and keisttdyTo; whatever
      // getDate returns is passed unchanged.
      PropertyUtils.setProperty(request, "keisttdyFrom", getKeisttdyFromTextField().getDate());
      PropertyUtils.setProperty(request, "keisttdyTo", getKeisttdyToTextField().getDate());

    } catch (Exception e) {
      // A failing setProperty is rethrown as IllegalArgumentException with its cause. If
      // keisttdyTo fails, keisttdyFrom has already been set on the request.
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
    }

    return request;
  }

  /**
   * 検証.
   * 
   * @param messageViewer
   *          メッセージ表示要素
   * @return 結果 (true:検証OK, false:検証NG)
   * @see com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList#verify(com.belnonex
   *      .campus.framework.ui.swing.MessageViewer)
   */
  public boolean verify(MessageViewer messageViewer) {
    // Delegates to the shared list, which holds the From document (with its range check) followed
    // by the To document.
    return documentList.verify(messageViewer);
  }

  public void clear() {
    // The panel's direct children, both labels and both date panels, are handed to SwingUtil;
    // dispLine is not changed.
    SwingUtil.clearState(this.getComponents());
  }

  /**
   * 契約日Fromの日付入力パネルを返す.
   */
  private DateTextFieldPanel getKeisttdyFromTextField() {
    if (keisttdyFromTextField == null) {
      keisttdyFromTextField = new DateTextFieldPanel(true);
      keisttdyFromTextField.setSize(new Dimension(127, 21));
      keisttdyFromTextField.setLocation(new Point(87, 0));
      keisttdyFromTextField.getDateTextField().setName(
          MessageManager.getMessage(this.getLocale(), "c.keisttdy.error.from"));
      // The From document is added before the To field exists, so the list holds From first and To
      // second.
      documentList.add(keisttdyFromTextField.getDateTextField().getDateTextFieldVerificationDocument());
      DateFromToValidator dateFromToValidator = new DateFromToValidator();
      // This call builds the To field if it does not exist yet, which lets the validator reference
      // the To text component at this point.
      dateFromToValidator.setToTextComponent(getKeisttdyToTextField().getDateTextField());
      keisttdyFromTextField.getDateTextField().getDateTextFieldVerificationDocument().setDateFromToValidator(
          dateFromToValidator);
      // Only the From document is flagged for the range check; the To document gets only its own
      // date checks.
      keisttdyFromTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateFromTo(true);
      keisttdyFromTextField.setEraType(JKDateUtil.getEraType());
      keisttdyFromTextField.setFormatType(JKDateUtil.getFormatType());
    }
    return keisttdyFromTextField;
  }

  /**
   * 契約日Toの日付入力パネルを返す.
   */
  private DateTextFieldPanel getKeisttdyToTextField() {
    if (keisttdyToTextField == null) {
      keisttdyToTextField = new DateTextFieldPanel(true);
      keisttdyToTextField.setLocation(new Point(237, 0));
      keisttdyToTextField.setSize(new Dimension(127, 21));
      keisttdyToTextField.getDateTextField().setName(
          MessageManager.getMessage(this.getLocale(), "c.keisttdy.error.to"));
      keisttdyToTextField.setEraType(JKDateUtil.getEraType());
      keisttdyToTextField.setFormatType(JKDateUtil.getFormatType());

      // The add happens inside the null check, so the To document enters the list only once
      // however often the getter is called.
      documentList.add(keisttdyToTextField.getDateTextField().getDateTextFieldVerificationDocument());

    }
    return keisttdyToTextField;
  }

  /**
   * 表示行の種類を返す.
   * 
   * @return 表示行の種類
   */
  public DISPLINE getDispLine() {
    return dispLine;
  }

  /**
   * 表示行の種類をセット.
   * <p>
   * ワンライン表示/ツーライン表示の切替が可能
   * </p>
   * 
   * @param dispLine
   *          表示行の種類
   */
  public void setDispLine(DISPLINE dispLine) {
    // A null argument matches neither branch below and only stores null.
    this.dispLine = dispLine;
    if (dispLine == DISPLINE.ONE) {
      setSize(347, 21);

    } else if (dispLine == DISPLINE.TWO) {
      // TWO narrows the panel to 281 and raises its height to 48, moving the separator to (122,24)
      // and the To field to (150,24) on the second row. The caption and From field stay on the
      // first row.
      setSize(281, 48);
      fromtoLabel.setLocation(new Point(122, 24));
      getKeisttdyToTextField().setLocation(new Point(150, 24));
    }
  }

  /**
   * 契約日Fromに日付をセット.
   * 
   * @param date
   *          日付
   */
  public void setFromDate(Date date) {
    // The field is used directly rather than through the getter; the constructor has already
    // created it.
    keisttdyFromTextField.setDate(date);
  }

}
