/*
 * Lays out the inquiry-content section. It has a required as-of date that defaults to today's
 * system date, a caption beside it, and one checkbox for including disposed or sold assets inside
 * a bordered group panel. It only fills requests: mappingToRequest copies the date by its mapping
 * property name. When the checkbox is clear, it then sets the request's yukreckn to the valid-only
 * value. Because of a cast, the request must be a FindHSisanListRequest.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 
 * 画面レイアウト：【パネル】照会内容
 * 
 */
public class KanzSsnrFindSyokaiPanel extends CPanel implements RequestMapper {

  private static final long serialVersionUID = -8003218461038158980L;

  // 日付指定
  private CItemLabel dateItemLabel;

  /**
   * Date input mapped to ssnidody. It is required and is preset when first built.
   */
  private DateTextFieldPanel dateTextFieldPanel;

  /**
   * Caption shown to the right of the date field.
   */
  private CLabel dateLabel;

  // 除売却資産を含める
  private CItemLabel jyoBaiShisanItemLabel;

  private ButtonGroupPanel jyoBaiShisanGroupPanel;

  private CCheckBox jyoBaiShisanTaisyoCheckBox;

  /**
   * コンストラクタ
   */
  public KanzSsnrFindSyokaiPanel() {
    super();
    initialize();
  }

  /**
   * 初期化処理.
   */
  protected void initialize() {
    
    // The date field spans x 93 to 186 and its caption 188 to 245, while the group panel below
    // spans 93 to 294.
    this.setBounds(new Rectangle(0, 0, 304, 72));
    this.setPreferredSize(new Dimension(304, 72));
    this.setTitleLetterMessage("kanzssnr.ptitle.syokainaiyo");

    this.add(getDateItemLabel());
    this.add(getDateTextFieldPanel());
    this.add(getDateLabel());
    this.add(getJyoBaiShisanItemLabel());
    this.add(getJyoBaiShisanGroupPanel());
  }

  /**
   * パネル上の部品：日付指定ラベル.
   * 
   * @return CItemLabel
   */
  protected CItemLabel getDateItemLabel() {
    if (dateItemLabel == null) {
      dateItemLabel = new CItemLabel();
      dateItemLabel.setMessage("kanzssnr.ilabel.daySitei");
      dateItemLabel.setLocation(new Point(6, 15));
    }
    return dateItemLabel;
  }

  /**
   * パネル上の部品：DateTextFieldPanel.
   * 
   * @return DateTextFieldPanel
   */
  protected DateTextFieldPanel getDateTextFieldPanel() {
    if (dateTextFieldPanel == null) {
      dateTextFieldPanel = new DateTextFieldPanel();
      dateTextFieldPanel.setBounds(new Rectangle(93, 15, 93, 21));
      dateTextFieldPanel.setInputRequired(true);
      // Preset only once, when the field is first built, so later getter calls keep any date the
      // user typed.
      dateTextFieldPanel.setDate(DateUtil.getNowSystemDate());
      dateTextFieldPanel.setMappingPropertyName("ssnidody");
      // The era type comes from ExtendDateUtil for the UNYOU_KANZAI kind, the same constant the
      // other panels pass to their multi-panels.
      dateTextFieldPanel.setEraType(ExtendDateUtil
          .getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
      dateTextFieldPanel.setName(getDateItemLabel().getText());
    }
    return dateTextFieldPanel;
  }

  /**
   * パネル上の部品：現在日付ラベル.
   * 
   * @return CLabel
   */
  protected CLabel getDateLabel() {
    if (dateLabel == null) {
      dateLabel = new CLabel();
      dateLabel.setBounds(new Rectangle(188, 15, 57, 21));
      dateLabel.setMessage("kanzssnr.ilabel.genzai");
    }
    return dateLabel;
  }

  /**
   * パネル上の部品：除売却資産を含めるラベル.
   * 
   * @return CItemLabel
   */
  protected CItemLabel getJyoBaiShisanItemLabel() {
    if (jyoBaiShisanItemLabel == null) {
      jyoBaiShisanItemLabel = new CItemLabel();
      jyoBaiShisanItemLabel.setMessage("kanzssnr.ilabel.jyobaikyak");
      jyoBaiShisanItemLabel.setLocation(new Point(6, 42));
    }
    return jyoBaiShisanItemLabel;
  }

  /**
   * パネル上の部品：除売却資産を含めるButtonGroupPanel.
   * 
   * @return ButtonGroupPanel
   */
  protected ButtonGroupPanel getJyoBaiShisanGroupPanel() {
    if (jyoBaiShisanGroupPanel == null) {
      jyoBaiShisanGroupPanel = new ButtonGroupPanel();
      jyoBaiShisanGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
      jyoBaiShisanGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray,
          1));

      // The checkbox is added to the group panel, not to this panel, so it is not among this
      // panel's direct children.
      jyoBaiShisanGroupPanel.add(getJyoBaiShisanTaisyoCheckBox());
    }
    return jyoBaiShisanGroupPanel;
  }

  /**
   * パネル上の部品：除売却資産を含めるTaisyouCheckBox.
   * 
   * @return CCheckBox
   */
  protected CCheckBox getJyoBaiShisanTaisyoCheckBox() {
    if (jyoBaiShisanTaisyoCheckBox == null) {
      jyoBaiShisanTaisyoCheckBox = new CCheckBox();
      // Y 3 with height 15 inside the 21-high group panel leaves 3 pixels above and below.
      jyoBaiShisanTaisyoCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X
          .getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
          .getIntValue(), 15));
      // The caption text is the name of KubunHojin.TAIHTIKN_YES rather than a message key.
      jyoBaiShisanTaisyoCheckBox.setMessage(KubunHojin.TAIHTIKN_YES.getName());
      jyoBaiShisanTaisyoCheckBox.setCheckedValue(false);
      jyoBaiShisanTaisyoCheckBox.setUncheckedValue(false); 
      // Starts cleared, so by default mappingToRequest adds the valid-only condition.
      jyoBaiShisanTaisyoCheckBox.setSelected(false);
      jyoBaiShisanTaisyoCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
      jyoBaiShisanTaisyoCheckBox.setMappingPropertyName("taisyou");
    }
    return jyoBaiShisanTaisyoCheckBox;
  }

  /**
   * パネル上の部品の内容をRequestに設定する.
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    // A null request fails here, before SwingUtil or the cast below can touch it.
    Assert.notNull(request, "requestにnullを指定することはできません");

    // Only the date panel is mapped; the checkbox is read directly below. A cleared box sets
    // yukreckn to YUKRECKN_YUKO's value. A ticked box leaves whatever yukreckn the request already
    // held. When the box is cleared, a request of another type throws ClassCastException.
    SwingUtil.mappingComponentsToRequest(request,
        new Component[] { getDateTextFieldPanel() });

    // チェックなし → 有効資産のみ
    if (!getJyoBaiShisanTaisyoCheckBox().isSelected()) {
      ((FindHSisanListRequest) request)
          .setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
    }

    // Returns the same request object that was passed in, now filled.
    return request;
  }

}
