/*
 * Shows the lease details of an asset location as a read-only grid of caption labels and value
 * labels, filled from a FindHSisanDetailResponse. The constructor calls initialize, which adds
 * every label through lazy getters, with captions at x 6 and values at x 93. mappingFromResponse
 * first lets SwingUtil fill the labels that carry a mapping property name. setControlLease then
 * fills the two labels backed by category codes and decides which rows stay visible. The lease
 * category value therefore decides both what one row says and whether the other rows are shown at
 * all.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * 所在情報リース情報
 */
public class KanzSsnrLeasePanel extends CPanel implements
    ResponseMapper {

  private static final long serialVersionUID = -4102504785482558563L;

  /**
   * Each row pairs a CItemLabel caption with a value label; lestsyknLabel and syoyukknLabel carry
   * no mapping property and get their text only from setControlLease, while the other value labels
   * are filled by property name in mappingFromResponse.
   */
  private CItemLabel lestsyknItemLabel;
  private CLabel lestsyknLabel;
  private CItemLabel leskyknoItemLabel;
  private CLabel leskyknoLabel;
  private CItemLabel lesstrdyItemLabel;
  private DateDisplayLabel lesstrdyLabel;
  private CItemLabel lesenddyItemLabel;
  private DateDisplayLabel lesenddyLabel;
  private CItemLabel lesshrnoItemLabel;
  /**
   * On its row this count is followed by a separate suffix label, lesshrnoKaiLabel, whose
   * visibility follows whether the count is present; sailesnoLabel and sailesnoKaiLabel work the
   * same way.
   */
  private NumberLabel<Long> lesshrnoLabel;
  private CLabel lesshrnoKaiLabel;
  private CItemLabel syoyukknItemLabel;
  private CLabel syoyukknLabel;
  private CItemLabel sailesnoItemLabel;
  private NumberLabel<Long> sailesnoLabel;
  private CLabel sailesnoKaiLabel;

  /**
   * This is the default constructor
   */
  public KanzSsnrLeasePanel() {
    super();
    initialize();
  }

  /**
   * This method initializes this
   */
  protected void initialize() {
    // Rows sit 27 px apart (6, 33, 60, 87, 114, 141, 168): a 21 px label height plus a 6 px gap,
    // so the last row ends at 168 + 21 = 189, inside the 229 px panel height.
    this.setBounds(new Rectangle(0, 0, 923, 229));
    this.add(getLestsyknItemLabel());
    this.add(getLestsyknLabel());
    this.add(getLeskyknoItemLabel());
    this.add(getLeskyknoLabel());
    this.add(getLesstrdyItemLabel());
    this.add(getLesstrdyLabel());
    this.add(getLesenddyItemLabel());
    this.add(getLesenddyLabel());
    this.add(getLesshrnoItemLabel());
    this.add(getLesshrnoLabel());
    this.add(getLesshrnoKaiLabel());
    this.add(getSyoyukknItemLabel());
    this.add(getSyoyukknLabel());
    this.add(getSailesnoItemLabel());
    this.add(getSailesnoLabel());
    this.add(getSailesnoKaiLabel());
  }

  /**
   * This method initializes lestsyknItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getLestsyknItemLabel() {
    // Built on first call and cached in the field, so initialize and setControlLease work on the
    // same instance; every getter in this class follows this pattern.
    if (lestsyknItemLabel == null) {
      lestsyknItemLabel = new CItemLabel();
      lestsyknItemLabel.setMessage("kanzssnr.ilabel.taisy.lestsykn");
      lestsyknItemLabel.setLocation(new Point(6, 6));
    }
    return lestsyknItemLabel;
  }

  /**
   * This method initializes lestsyknLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getLestsyknLabel() {
    if (lestsyknLabel == null) {
      lestsyknLabel = new CLabel();
      // No mapping property is set here, so the generic mapping pass does not fill this label; its
      // text is the category name resolved in setControlLease.
      lestsyknLabel.setBounds(93, 6, 201, 21);
    }
    return lestsyknLabel;
  }

  /**
   * This method initializes leskyknoItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getLeskyknoItemLabel() {
    if (leskyknoItemLabel == null) {
      leskyknoItemLabel = new CItemLabel();
      leskyknoItemLabel.setMessage("kanzssnr.ilabel.taisy.leskykno");
      leskyknoItemLabel.setLocation(new Point(6, 33));
    }
    return leskyknoItemLabel;
  }

  /**
   * This method initializes leskyknoLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getLeskyknoLabel() {
    if (leskyknoLabel == null) {
      leskyknoLabel = new CLabel();
      leskyknoLabel.setBounds(new Rectangle(93, 33, HJConst.TEXT_HAN_WIDTH_15
          .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
      // The string is the response property this label is filled from when mappingFromResponse
      // runs the generic mapping.
      leskyknoLabel.setMappingFromPropertyName("leskykno");
    }
    return leskyknoLabel;
  }

  /**
   * This method initializes lesstrdyItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getLesstrdyItemLabel() {
    if (lesstrdyItemLabel == null) {
      lesstrdyItemLabel = new CItemLabel();
      lesstrdyItemLabel.setMessage("kanzssnr.ilabel.taisy.lesstrdy");
      lesstrdyItemLabel.setLocation(new Point(6, 60));
    }
    return lesstrdyItemLabel;
  }

  /**
   * This method initializes lesstrdyLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel
   */
  protected DateDisplayLabel getLesstrdyLabel() {
    if (lesstrdyLabel == null) {
      lesstrdyLabel = new DateDisplayLabel();
      lesstrdyLabel.setBounds(new Rectangle(93, 60, 201, 21));
      lesstrdyLabel.setMappingFromPropertyName("lesstrdy");
      // Start and end dates take the same era setting, derived from KubunCommon.UNYOU_KANZAI, so
      // both dates are shown with one era type.
      lesstrdyLabel.setEraType(ExtendDateUtil
          .getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
    }
    return lesstrdyLabel;
  }

  /**
   * This method initializes lesenddyItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getLesenddyItemLabel() {
    if (lesenddyItemLabel == null) {
      lesenddyItemLabel = new CItemLabel();
      lesenddyItemLabel.setMessage("kanzssnr.ilabel.taisy.lesenddy");
      lesenddyItemLabel.setLocation(new Point(6, 87));
    }
    return lesenddyItemLabel;
  }

  /**
   * This method initializes lesenddyLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel
   */
  protected DateDisplayLabel getLesenddyLabel() {
    if (lesenddyLabel == null) {
      lesenddyLabel = new DateDisplayLabel();
      lesenddyLabel.setBounds(new Rectangle(93, 87, 201, 21));
      lesenddyLabel.setMappingFromPropertyName("lesenddy");
      lesenddyLabel.setEraType(ExtendDateUtil
          .getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
    }
    return lesenddyLabel;
  }

  /**
   * This method initializes lesshrnoItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getLesshrnoItemLabel() {
    if (lesshrnoItemLabel == null) {
      lesshrnoItemLabel = new CItemLabel();
      lesshrnoItemLabel.setMessage("kanzssnr.ilabel.taisy.lesshrno");
      lesshrnoItemLabel.setLocation(new Point(6, 114));
    }
    return lesshrnoItemLabel;
  }

  /**
   * This method initializes lesshrnoLabel
   * 
   * @return com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel
   */
  protected NumberLabel<Long> getLesshrnoLabel() {
    if (lesshrnoLabel == null) {
      lesshrnoLabel = new NumberLabel<Long>();
      lesshrnoLabel.setBounds(93, 114, HJConst.TEXT_HAN_NUMBER_WIDTH_2
          .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      // Right-aligned so the count ends near its suffix label, which starts at x 115, 22 px right
      // of this label's x 93.
      lesshrnoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
      lesshrnoLabel.setMappingFromPropertyName("lesshrno");
      lesshrnoLabel.setDispZero(true);
    }
    return lesshrnoLabel;
  }

  /**
   * This method initializes lesshrnoKaiLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getLesshrnoKaiLabel() {
    if (lesshrnoKaiLabel == null) {
      lesshrnoKaiLabel = new CLabel();
      // Placed just right of the count; setControlLease hides it when getLesshrno() is null, so
      // the suffix never shows without a number.
      lesshrnoKaiLabel.setBounds(new Rectangle(115, 114, 45, 21));
      lesshrnoKaiLabel.setMessage("kanzssnr.ilabel.taisy.label.kai");
    }
    return lesshrnoKaiLabel;
  }

  /**
   * This method initializes syoyukknItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getSyoyukknItemLabel() {
    if (syoyukknItemLabel == null) {
      syoyukknItemLabel = new CItemLabel();
      syoyukknItemLabel.setMessage("kanzssnr.ilabel.taisy.syoyukkn");
      syoyukknItemLabel.setLocation(new Point(6, 141));
    }
    return syoyukknItemLabel;
  }

  /**
   * This method initializes syoyukknLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getSyoyukknLabel() {
    if (syoyukknLabel == null) {
      syoyukknLabel = new CLabel();
      // Like lestsyknLabel, it has no mapping property and is filled in setControlLease through
      // the TAIHTIKN category.
      syoyukknLabel.setBounds(new Rectangle(93, 141, 201, 21));
    }
    return syoyukknLabel;
  }

  /**
   * This method initializes sailesnoItemLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getSailesnoItemLabel() {
    if (sailesnoItemLabel == null) {
      sailesnoItemLabel = new CItemLabel();
      sailesnoItemLabel.setMessage("kanzssnr.ilabel.taisy.sailesno");
      sailesnoItemLabel.setLocation(new Point(6, 168));
    }
    return sailesnoItemLabel;
  }

  /**
   * This method initializes sailesnoLabel
   * 
   * @return com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel
   */
  protected NumberLabel<Long> getSailesnoLabel() {
    if (sailesnoLabel == null) {
      sailesnoLabel = new NumberLabel<Long>();
      sailesnoLabel.setBounds(93, 168, HJConst.TEXT_HAN_NUMBER_WIDTH_2
          .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
      sailesnoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
      sailesnoLabel.setMappingFromPropertyName("sailesno");
      sailesnoLabel.setDispZero(true);
    }
    return sailesnoLabel;
  }

  /**
   * This method initializes sailesnoKaiLabel
   * 
   * @return com.belnonex.campus.framework.ui.swing.component.CLabel
   */
  protected CLabel getSailesnoKaiLabel() {
    if (sailesnoKaiLabel == null) {
      sailesnoKaiLabel = new CLabel();
      sailesnoKaiLabel.setBounds(new Rectangle(115, 168, 45, 21));
      sailesnoKaiLabel.setMessage("kanzssnr.ilabel.taisy.label.kai");
    }
    return sailesnoKaiLabel;
  }

  /**
   * リース情報を設定
   * 
   * @param response 所在情報レスポンス
   */
  protected void setControlLease(FindHSisanDetailResponse response) {

    // An empty lestsykn only blanks the text and leaves every component's visibility as it was, so
    // rows hidden by an earlier response stay hidden.
    if (StringUtil.isEmpty(response.getLestsykn())) {
      this.getLestsyknLabel().setText("");
    } else {
      this.getLestsyknLabel().setText(
          KubunHojinCategory.TAIHTIKN.getKubun(response.getLestsykn())
              .getName());
      // Shows every component of the panel when lestsykn equals TAIHTIKN_YES and hides every one
      // otherwise; with a non-YES code, all rows are hidden, and the next two lines bring back
      // only the lestsykn caption and value so the category still shows on its own.
      SwingUtil.setVisibleToComponents(KubunHojin.TAIHTIKN_YES
          .valueEquals(response.getLestsykn()), this.getComponents());
      this.getLestsyknItemLabel().setVisible(true);
      this.getLestsyknLabel().setVisible(true);
    }

    // Resolved through the same TAIHTIKN category as lestsykn; unlike that branch, it does not
    // change any visibility.
    if (StringUtil.isEmpty(response.getSyoyukkn())) {
      this.getSyoyukknLabel().setText("");
    } else {
      this.getSyoyukknLabel().setText(
          KubunHojinCategory.TAIHTIKN.getKubun(response.getSyoyukkn())
              .getName());
    }

    // 回は存在しないなら表示しない
    this.getLesshrnoKaiLabel().setVisible(response.getLesshrno() != null);
    // This line and the one above run after the TAIHTIKN_YES toggle, so a null count hides its
    // suffix even when that toggle has just shown every component.
    this.getSailesnoKaiLabel().setVisible(response.getSailesno() != null);
  }

  @Override
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // A null response is rejected before any label is changed.
    Assert.notNull(response, "responseにnullを指定することはできません");
    // The generic pass fills the labels that carry a mapping property; setControlLease must run
    // after it because it fills the two code-backed labels and then overrides visibility.
    SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    // The cast requires a FindHSisanDetailResponse; any other type throws ClassCastException here,
    // after the generic mapping has already updated the labels.
    setControlLease((FindHSisanDetailResponse) response);
    return response;
  }

}
