/*
 * Lays out five caption labels beside five text fields in a fixed 261 by 133 pixel panel, and
 * passes the whole set of child components to SwingUtil for clearing and for mapping values to and
 * from request and response objects. The constructor calls initialize, which calls each lazy
 * getter once, so every component exists and is added before any mapping or clearing can run. The
 * panel keeps no state beyond its components, and both mapping methods return the same object they
 * receive.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Dimension;
import java.awt.Point;

/**
 * Meets the request, response, verify and clear contracts by delegating to SwingUtil over its own
 * children; it owns the ten child components held in the fields below.
 */
public class KigyoYobiJyouhouPanel extends CPanel implements RequestMapper,
    ResponseMapper, StateVerifiable, StateClearable {

  private static final long serialVersionUID = -5908458343836768307L;

  /**
   * Caption labels, one per row; each takes its text from a message key and sits at x 0.
   */
  private CItemLabel yobiInfoItemLabel1;
  private CItemLabel yobiInfoItemLabel2;
  private CItemLabel yobiInfoItemLabel3;
  private CItemLabel yobiInfoItemLabel4;
  private CItemLabel yobiInfoItemLabel5;
  /**
   * Input fields paired with the labels above by row; this class gives none of them a mapping
   * property name.
   */
  private CTextField yobiInfoTextField1;
  private CTextField yobiInfoTextField2;
  private CTextField yobiInfoTextField3;
  private CTextField yobiInfoTextField4;
  private CTextField yobiInfoTextField5;

  public KigyoYobiJyouhouPanel() {
    super();
    initialize();
  }
  /**
   * This method initializes this
   *
   * @return void
   */
  protected void initialize() {
    // Children are placed with explicit setLocation and setSize calls, so the panel size must
    // contain them: the last row ends at y 129 (108 plus height 21), inside the height of 133, and
    // the fields end at x 258 (87 plus 171), inside the width of 261.
    this.setSize(new Dimension(261, 133));
    this.setPreferredSize(new Dimension(261, 133));
    // Labels are added before fields, so getComponents, which SwingUtil receives, lists the five
    // labels first and the five fields after them.
    this.add(getYobiInfoItemLabel1(), null);
    this.add(getYobiInfoItemLabel2(), null);
    this.add(getYobiInfoItemLabel3(), null);
    this.add(getYobiInfoItemLabel4(), null);
    this.add(getYobiInfoItemLabel5(), null);
    this.add(getYobiInfoTextField1(), null);
    this.add(getYobiInfoTextField2(), null);
    this.add(getYobiInfoTextField3(), null);
    this.add(getYobiInfoTextField4(), null);
    this.add(getYobiInfoTextField5(), null);
  }
  /**
   * This method initializes yobiInfoItemLabel1
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getYobiInfoItemLabel1() {
    // Lazy creation: the label is built on the first call only, so later calls, including the one
    // from initialize, return the same instance.
    if (yobiInfoItemLabel1 == null) {
      yobiInfoItemLabel1 = new CItemLabel();
      yobiInfoItemLabel1.setMessage("kigyohouu.yobiinfo.itemlabel1");
      yobiInfoItemLabel1.setSize(new Dimension(81, 21));
      // Rows step 27 pixels (height 21 plus a 6 pixel gap), so label n sits at y 27 times (n minus
      // 1), which puts label 5 at y 108.
      yobiInfoItemLabel1.setLocation(new Point(0, 0));
    }
    return yobiInfoItemLabel1;
  }
  /**
   * This method initializes yobiInfoItemLabel2
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getYobiInfoItemLabel2() {
    if (yobiInfoItemLabel2 == null) {
      yobiInfoItemLabel2 = new CItemLabel();
      yobiInfoItemLabel2.setMessage("kigyohouu.yobiinfo.itemlabel2");
      yobiInfoItemLabel2.setSize(new Dimension(81, 21));
      yobiInfoItemLabel2.setLocation(new Point(0, 27));
    }
    return yobiInfoItemLabel2;
  }

  /**
   * This method initializes yobiInfoItemLabel3
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getYobiInfoItemLabel3() {
    if (yobiInfoItemLabel3 == null) {
      yobiInfoItemLabel3 = new CItemLabel();
      yobiInfoItemLabel3.setMessage("kigyohouu.yobiinfo.itemlabel3");
      yobiInfoItemLabel3.setSize(new Dimension(81, 21));
      yobiInfoItemLabel3.setLocation(new Point(0, 54));
    }
    return yobiInfoItemLabel3;
  }

  /**
   * This method initializes yobiInfoItemLabel4
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getYobiInfoItemLabel4() {
    if (yobiInfoItemLabel4 == null) {
      yobiInfoItemLabel4 = new CItemLabel();
      yobiInfoItemLabel4.setMessage("kigyohouu.yobiinfo.itemlabel4");
      yobiInfoItemLabel4.setSize(new Dimension(81, 21));
      yobiInfoItemLabel4.setLocation(new Point(0, 81));
    }
    return yobiInfoItemLabel4;
  }

  /**
   * This method initializes yobiInfoItemLabel5
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
   */
  protected CItemLabel getYobiInfoItemLabel5() {
    if (yobiInfoItemLabel5 == null) {
      yobiInfoItemLabel5 = new CItemLabel();
      yobiInfoItemLabel5.setMessage("kigyohouu.yobiinfo.itemlabel5");
      yobiInfoItemLabel5.setSize(new Dimension(81, 21));
      yobiInfoItemLabel5.setLocation(new Point(0, 108));
    }
    return yobiInfoItemLabel5;
  }

  /**
   * This method initializes yobiInfoTextField1
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CTextField
   */
  protected CTextField getYobiInfoTextField1() {
    if (yobiInfoTextField1 == null) {
      yobiInfoTextField1 = new CTextField();
      // The field starts at x 87, six pixels right of the 81 pixel wide label, and shares its
      // label's y for the same row.
      yobiInfoTextField1.setLocation(new Point(87, 0));
      yobiInfoTextField1.setSize(new Dimension(171, 21));
    }
    return yobiInfoTextField1;
  }
  /**
   * This method initializes yobiInfoTextField2
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CTextField
   */
  protected CTextField getYobiInfoTextField2() {
    if (yobiInfoTextField2 == null) {
      yobiInfoTextField2 = new CTextField();
      yobiInfoTextField2.setLocation(new Point(87, 27));
      yobiInfoTextField2.setSize(new Dimension(171, 21));
    }
    return yobiInfoTextField2;
  }
  /**
   * This method initializes yobiInfoTextField3
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CTextField
   */
  protected CTextField getYobiInfoTextField3() {
    if (yobiInfoTextField3 == null) {
      yobiInfoTextField3 = new CTextField();
      yobiInfoTextField3.setLocation(new Point(87, 54));
      yobiInfoTextField3.setSize(new Dimension(171, 21));
    }
    return yobiInfoTextField3;
  }
  /**
   * This method initializes yobiInfoTextField4
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CTextField
   */
  protected CTextField getYobiInfoTextField4() {
    if (yobiInfoTextField4 == null) {
      yobiInfoTextField4 = new CTextField();
      yobiInfoTextField4.setLocation(new Point(87, 81));
      yobiInfoTextField4.setSize(new Dimension(171, 21));
    }
    return yobiInfoTextField4;
  }
  /**
   * This method initializes yobiInfoTextField5
   *
   * @return com.belnonex.campus.framework.ui.swing.component.CTextField
   */
  protected CTextField getYobiInfoTextField5() {
    if (yobiInfoTextField5 == null) {
      yobiInfoTextField5 = new CTextField();
      yobiInfoTextField5.setLocation(new Point(87, 108));
      yobiInfoTextField5.setSize(new Dimension(171, 21));
    }
    return yobiInfoTextField5;
  }
  /**
   * {@inheritDoc}
   */
  @Override
  public void clear() {
    // Passes all ten child components, labels included, to SwingUtil in one call.
    SwingUtil.clearState(getComponents());
  }

  /**
   *
   * 検証処理
   *
   * @param messageViewer
   *          メッセージビューア
   * @return boolean エラーなければtrue,　エラーがあればfalse
   */
  public boolean verify(MessageViewer messageViewer) {
    boolean result = true;

    return result;
  }
  /**
   * {@inheritDoc}
   */
  public <T> T mappingFromResponse(T response)
      throws IllegalArgumentException {
    // A null response fails this assertion, so SwingUtil is never called with null.
    Assert.notNull(response,
        "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    // Copies values from the response into the child components; the same response object is
    // returned so the caller can chain.
    SwingUtil.mappingComponentsFromResponse(response, getComponents());
    return response;
  }
  /**
   * {@inheritDoc}
   */
  public <T> T mappingToRequest(T request)
      throws IllegalArgumentException {
    Assert.notNull(request,
        "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    // Writes the child component values into the request, then returns that same request object.
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    return request;
  }
}
