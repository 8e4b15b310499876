/*
 * A Swing panel holding two phone-number fields and two address fields for a Kojin, placed at
 * fixed pixel positions. As a ResponseMapper it fills the fields from the kojin property of a
 * response and writes them back into the kojin property of a request. Each fill from a response
 * also records a snapshot of the four values. isChanged compares the current field contents
 * against that snapshot, so it only reports edits after mappingFromResponse has run.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Rectangle;

public class RenrakuPanel extends AbstractKojinPanel implements ResponseMapper {
  private static final Logger logger = Logger.getLogger(RenrakuPanel.class);

  private static final long serialVersionUID = -1117859747933279760L;
  protected CItemLabel mPhone1Label;
  protected CItemLabel mPhone2Label;
  protected CItemLabel mAddrs1Label;
  protected CItemLabel mAddrs2Label;
  protected CTextField mPhone1TextField;
  protected CTextField mPhone2TextField;
  protected CTextField mAddrs1TextField;
  protected CTextField mAddrs2TextField;
  /**
   * Starts as the getNull() placeholder and is replaced by a fresh checker on every
   * mappingFromResponse call, which discards the previous snapshot.
   */
  private BeanStateChangedChecker<Kojin> stateChangedChecker = BeanStateChangedChecker.getNull();
  /**
   * Only stored and returned here; nothing else in this class reads it.
   */
  private String itemNo;

  public RenrakuPanel() {
    super();
    initialize();
  }

  /**
   * Each label is created before its matching getter runs, because every getter names its text
   * field after that label's text and would otherwise dereference a null label. Rows sit 27 pixels
   * apart (y = 6, 33, 60, 87), with labels at x 6 and fields at x 93.
   */
  protected void initialize() {
    mPhone1Label = new CItemLabel();
    mPhone1Label.setMessage("kikankojin.ilabel.mPhone1");
    mPhone1Label.setBounds(new java.awt.Rectangle(6, 6, 81, 21));
    mPhone2Label = new CItemLabel();
    mPhone2Label.setMessage("kikankojin.ilabel.mPhone2");
    mPhone2Label.setBounds(new java.awt.Rectangle(6, 33, 81, 21));
    mAddrs2Label = new CItemLabel();
    mAddrs2Label.setMessage("kikankojin.ilabel.mAddrs2");
    mAddrs2Label.setBounds(new java.awt.Rectangle(6, 87, 81, 21));
    mAddrs1Label = new CItemLabel();
    mAddrs1Label.setMessage("kikankojin.ilabel.mAddrs1");
    mAddrs1Label.setBounds(new java.awt.Rectangle(6, 60, 81, 21));
    this.setBounds(new java.awt.Rectangle(0, 0, 890, 190));
    this.add(mPhone1Label, null);
    this.add(getMPhone1TextField(), null);
    this.add(mPhone2Label, null);
    this.add(getMPhone2TextField(), null);
    this.add(mAddrs1Label, null);
    this.add(getMAddrs1TextField(), null);
    this.add(mAddrs2Label, null);
    this.add(getMAddrs2TextField(), null);
  }

  /**
   * Lazily builds the first phone field: ASCII-only input, at most 15 characters, mapped to the
   * Kojin property MPhone1. That name must stay in step with the property list given to the state
   * checker.
   */
  protected CTextField getMPhone1TextField() {
    if (mPhone1TextField == null) {
      mPhone1TextField = new CTextField();
      mPhone1TextField.setBounds(new java.awt.Rectangle(93, 6, 136, 21));
      mPhone1TextField.setAsciiInputMode(true);
      mPhone1TextField.setCheckAsciiChars(true);
      mPhone1TextField.setMappingPropertyName("MPhone1");
      mPhone1TextField.setLimitLength(15);
      mPhone1TextField.setName(mPhone1Label.getText());
    }
    return mPhone1TextField;
  }

  protected CTextField getMPhone2TextField() {
    if (mPhone2TextField == null) {
      mPhone2TextField = new CTextField();
      mPhone2TextField.setBounds(new java.awt.Rectangle(93, 33, 136, 21));
      mPhone2TextField.setAsciiInputMode(true);
      mPhone2TextField.setCheckAsciiChars(true);
      mPhone2TextField.setMappingPropertyName("MPhone2");
      mPhone2TextField.setLimitLength(15);
      mPhone2TextField.setName(mPhone2Label.getText());
    }
    return mPhone2TextField;
  }

  /**
   * Address fields take ASCII input up to 80 characters and are 571 pixels wide, against 136 for
   * the phone fields.
   */
  protected CTextField getMAddrs1TextField() {
    if (mAddrs1TextField == null) {
      mAddrs1TextField = new CTextField();
      mAddrs1TextField.setBounds(new java.awt.Rectangle(93, 60, 571, 21));
      mAddrs1TextField.setAsciiInputMode(true);
      mAddrs1TextField.setCheckAsciiChars(true);
      mAddrs1TextField.setMappingPropertyName("MAddrs1");
      mAddrs1TextField.setLimitLength(80);
      mAddrs1TextField.setName(mAddrs1Label.getText());
    }
    return mAddrs1TextField;
  }

  protected CTextField getMAddrs2TextField() {
    if (mAddrs2TextField == null) {
      mAddrs2TextField = new CTextField();
      mAddrs2TextField.setBounds(new java.awt.Rectangle(93, 87, 571, 21));
      mAddrs2TextField.setAsciiInputMode(true);
      mAddrs2TextField.setCheckAsciiChars(true);
      mAddrs2TextField.setMappingPropertyName("MAddrs2");
      mAddrs2TextField.setLimitLength(80);
      mAddrs2TextField.setName(mAddrs2Label.getText());
    }
    return mAddrs2TextField;
  }

  /**
   * Requires a non-null request that carries a non-null kojin property. Every child component's
   * value is written into that Kojin by its mapping property name, and the same request object is
   * returned.
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    Kojin kojin = PropertyUtil.getProperty(request, "kojin", Kojin.class);
    Assert.notNull(kojin, "request\u306b\u500b\u4eba\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093");
    SwingUtil.mappingComponentsToRequest(kojin, getComponents());
    return request;
  }

  /**
   * Mirror of mappingToRequest. It fills the fields from the response's kojin and then starts a
   * new change baseline.
   */
  public <T> T mappingFromResponse(T response) {
    Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    Kojin kojin = PropertyUtil.getProperty(response, "kojin", Kojin.class);
    Assert.notNull(kojin, "response\u306b\u500b\u4eba\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093");

    SwingUtil.mappingComponentsFromResponse(kojin, getComponents());

    // Snapshot the displayed values so later edits can be detected
    stateChangedChecker = new BeanStateChangedChecker<Kojin>();
    // These names must match the mapping property names of the four fields. A field added to the
    // panel without adding its name here is never counted by isChanged.
    stateChangedChecker.setPropertyNames(new String[] { "MPhone1", "MPhone2", "MAddrs1", "MAddrs2" });
    // The snapshot is read back from the freshly filled fields, not from the response Kojin
    // itself. Both sides of the later comparison therefore pass through the same component-to-bean
    // mapping.
    stateChangedChecker.setBeforeBean(getPresentKojin());
    return response;
  }

  /**
   * Rebuilds a Kojin from the current field contents and asks the checker whether any of the four
   * listed properties differ from the snapshot.
   */
  public boolean isChanged() {
    logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentKojin()));
    return stateChangedChecker.isChanged(getPresentKojin());
  }

  /**
   * Builds a throwaway Kojin holding only what the components currently show. The Kojin in the
   * request or response is never touched.
   */
  protected Kojin getPresentKojin() {
    Kojin kojin = new Kojin();
    SwingUtil.mappingComponentsToRequest(kojin, getComponents());
    return kojin;
  }

  public String getItemNo() {
    return itemNo;
  }

  public void setItemNo(String itemNo) {
    this.itemNo = itemNo;
  }
}
