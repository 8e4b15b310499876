/*
 * Lays out the asset-number section: a caption with a SisanNoVariousPanel for the current asset
 * number, and a caption with an OldSisanNoVariousPanel for the old one. Each component is built
 * lazily by its getter and added in initialize. Unlike the other two panels in this package, it
 * maps both ways, copying its children into a request and filling them back from a response
 * through SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 
 * 画面レイアウト：【パネル】資産番号情報.
 * 
 */
public class KanzSsnrFindSisanNoPanel extends CPanel implements RequestMapper, ResponseMapper {

  private static final long serialVersionUID = -1002458540022886327L;

  // 資産番号
  private CItemLabel sisanNoItemLabel;

  private SisanNoVariousPanel sisanNoVariousPanel;

  // 旧資産番号
  private CItemLabel oldSisanNoItemLabel;

  private OldSisanNoVariousPanel oldSisanNoVariousPanel;

  /**
   * コンストラクタ
   */
  public KanzSsnrFindSisanNoPanel() {
    super();
    initialize();
  }

  /**
   * 初期化処理.
   */
  protected void initialize() {

    // Two rows at y 15 and 42. The 459-wide inputs start at x 93 and end at 552, inside the 615
    // width.
    this.setBounds(new Rectangle(0, 0, 615, 72));
    this.setPreferredSize(new Dimension(615, 72));
    this.setTitleLetterMessage("kanzssnr.ptitle.sisanNoinfo");
   
    this.add(getSisanNoItemLabel());
    this.add(getSisanNoVariousPanel());
    this.add(getOldSisanNoItemLabel());
    this.add(getOldSisanNoVariousPanel());
  }

  /**
   * パネル上の部品：資産番号ラベル.<br>
   * パネルのメッセージを設定する.
   * 
   * @return CItemLabel
   */
  protected CItemLabel getSisanNoItemLabel() {
    if (sisanNoItemLabel == null) {
      sisanNoItemLabel = new CItemLabel();
      sisanNoItemLabel.setMessage("kanzssnr.ilabel.sisanNo");
      sisanNoItemLabel.setLocation(new Point(6, 15));
    }
    return sisanNoItemLabel;
  }

  /**
   * Lazily built current-asset-number input, given the same size and column as the old-number
   * input below it.
   */
  protected SisanNoVariousPanel getSisanNoVariousPanel() {

    if (sisanNoVariousPanel == null) {
      sisanNoVariousPanel = new SisanNoVariousPanel();
      sisanNoVariousPanel.setSize(new Dimension(459, 21));
      sisanNoVariousPanel.setLocation(new Point(93, 15));
    }

    return sisanNoVariousPanel;
  }

  /**
   * パネル上の部品：旧資産番号ラベル.
   * 
   * @return CItemLabel
   */
  protected CItemLabel getOldSisanNoItemLabel() {
    if (oldSisanNoItemLabel == null) {
      oldSisanNoItemLabel = new CItemLabel();
      oldSisanNoItemLabel.setMessage("kanzssnr.ilabel.oldssnno");
      oldSisanNoItemLabel.setLocation(new Point(6, 42));
    }
    return oldSisanNoItemLabel;
  }

  protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {

    if (oldSisanNoVariousPanel == null) {
      oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
      oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
      oldSisanNoVariousPanel.setLocation(new Point(93, 42));

      // Only the old-number input has its search button hidden; the current-number input keeps its
      // default.
      oldSisanNoVariousPanel.setSearchButtonVisible(false);
    }

    return oldSisanNoVariousPanel;
  }

  /**
   * パネル上の部品の内容をRequestに設定する.
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    // Hands the four direct children to SwingUtil and returns the same request object.
    SwingUtil.mappingComponentsToRequest(request, this.getComponents());

    return request;
  }

  /**
   * Responseの内容をパネル上の部品に設定する.
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    // The mirror of mappingToRequest: fills the same four children from the response and returns
    // the response unchanged.
    SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

    return response;
  }
}
