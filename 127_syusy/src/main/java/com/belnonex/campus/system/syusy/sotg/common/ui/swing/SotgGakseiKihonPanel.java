/*
 * Shows a graduation-year spinner and a student-number input in two fixed rows. Callers can use it
 * to validate input, fill a request, or fill the panel from a response. Components are built
 * lazily by their getters and added once in initialize, which the constructor calls right after
 * super(). Validation and both mapping directions pass the panel's direct children to SwingUtil,
 * so each child takes part through the mapping property name set in its getter: "sotgynen" for the
 * spinner and "mode" for the mode combo box.
 */
package com.belnonex.campus.system.syusy.sotg.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 卒業生)学生 基本項目
 */
public class SotgGakseiKihonPanel extends CPanel implements StateVerifiable,
    RequestMapper, ResponseMapper {

  private static final long serialVersionUID = 5251991167136283300L;
  /** 学籍番号item */
  private CItemLabel gakseknoItemLabel = null;
  /** 卒業年度item */
  private CItemLabel sotgynenItemLabel = null;
  /** ~年度label */
  private CLabel nendoLabel = null;
  /** 卒業年度 */
  private YearSpinnerPanel sotgynenYearSpinnerPanel = null;
  /** 学籍番号 */
  private GakseknoVariousPanel gakseknoVariousPanel = null;

  /**
   * SotgGakseiKihonPanelを作成します。
   */
  public SotgGakseiKihonPanel() {
    super();
    // Runs after super(), so every child exists and is added before the panel is used.
    initialize();
  }

  /**
   * get~年度ラベル
   * ('~年度ラベル' のゲッター)
   * 
   * @return nendoLabel
   */
  protected CLabel getNendoLabel() {
    if (nendoLabel == null) {
      nendoLabel = new CLabel();
      // x 144 places the label 6 px right of the spinner, which starts at 87 and is 51 wide (87 +
      // 51 + 6 = 144).
      nendoLabel.setLocation(new Point(144, 0));
      nendoLabel.setSize(new Dimension(38, 21));
      nendoLabel.setMessage("sotg.label.nendo");
    }
    return nendoLabel;
  }

  /**
   * get卒業年度 ea.ラベル
   * ('卒業年度 ea.'ラベル' のゲッター)
   * 
   * @return sotgynenItemLabel
   */
  protected CItemLabel getSotgynenItemLabel() {
    if (sotgynenItemLabel == null) {
      sotgynenItemLabel = new CItemLabel();
      // First row: the year label sits at the panel's top-left corner, with the spinner 6 px after
      // its 81 px width (0 + 81 + 6 = 87).
      sotgynenItemLabel.setLocation(new Point(0, 0));
      sotgynenItemLabel.setSize(new Dimension(81, 21));
      sotgynenItemLabel.setMessage("sotg.label.sotgynen");
    }
    return sotgynenItemLabel;
  }

  /**
   * get学籍番号 ea.ラベル
   * ('学籍番号 ea.'ラベル' のゲッター)
   * 
   * @return gakseknoItemLabel
   */
  protected CItemLabel getGakseknoItemLabel() {
    if (gakseknoItemLabel == null) {
      gakseknoItemLabel = new CItemLabel();
      gakseknoItemLabel.setSize(new Dimension(81, 21));
      // Second row: y 27 is the first row's height of 21 plus a 6 px gap.
      gakseknoItemLabel.setLocation(new Point(0, 27));
      gakseknoItemLabel.setMessage("sotg.label.gaksekno");
    }
    return gakseknoItemLabel;
  }

  /**
   * get卒業年度
   * ('卒業年度' のゲッター)
   * 
   * @return sotgynenYearSpinnerPanel
   */
  protected YearSpinnerPanel getSotgynenYearSpinnerPanel() {
    if (sotgynenYearSpinnerPanel == null) {
      sotgynenYearSpinnerPanel = new YearSpinnerPanel();
      sotgynenYearSpinnerPanel.setLocation(new Point(87, 0));
      sotgynenYearSpinnerPanel.setSize(new Dimension(51, 21));
      // The spinner's value is bound to the property "sotgynen".
      sotgynenYearSpinnerPanel.setMappingPropertyName("sotgynen");
    }
    return sotgynenYearSpinnerPanel;
  }

  /**
   * get学籍番号
   * ('学籍番号' のゲッター)
   * 
   * @return gakseknoVariousPanel
   */
  protected GakseknoVariousPanel getGakseknoVariousPanel() {
    if (gakseknoVariousPanel == null) {
      gakseknoVariousPanel = new GakseknoVariousPanel();
      gakseknoVariousPanel.setLocation(new Point(87, 27));
      // Width 469 from x 87 ends at 556, inside the panel's 578 width; y 27 plus height 22 gives
      // the panel height of 49.
      gakseknoVariousPanel.setSize(new Dimension(469, 22));
      gakseknoVariousPanel.getModeComboBox().setMappingPropertyName("mode");
    }
    return gakseknoVariousPanel;
  }

  /**
   * パネルを初期化します。
   */
  protected void initialize() {
    // Size and preferred size are both 578x49, so a parent layout that asks for the preferred size
    // gets the same bounds as the fixed size.
    this.setSize(new Dimension(578, 49));
    this.setPreferredSize(new Dimension(578, 49));
    // Each getter runs once here; later calls return these same added instances.
    this.add(getGakseknoItemLabel(), null);
    this.add(getSotgynenItemLabel(), null);
    this.add(getSotgynenYearSpinnerPanel(), null);
    this.add(getNendoLabel(), null);
    this.add(getGakseknoVariousPanel(), null);
  }

  /**
   * @see StateVerifiable
   *      <p>
   *      {@inheritDoc}
   *      </p>
   *      <p>
   *      当パネルに配置されているコンポーネントで、検証処理をかけます。
   *      </p>
   */
  public boolean verify(MessageViewer messageViewer) {

    // Returns whatever SwingUtil.verifyStates reports for the direct children, passing along the
    // given message viewer.
    return SwingUtil.verifyStates(messageViewer, getComponents());
  }

  /**
   * @see RequestMapper
   *      <p>
   *      {@inheritDoc}
   *      </p>
   *      <p>
   *      当パネルに配置されているコンポーネントで、Requestへのマッピングをかけます。
   *      </p>
   */

  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Returns what SwingUtil gives back for the request and the panel's direct children.
    return SwingUtil.mappingComponentsToRequest(request, getComponents());
  }

  /**
   * @see ResponseMapper
   *      <p>
   *      {@inheritDoc}
   *      </p>
   *      <p>
   *      当パネルに配置されているコンポーネントで、Responseからのマッピングをかけます。
   *      </p>
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    // Same delegation as mappingToRequest, in the response direction.
    return SwingUtil.mappingComponentsFromResponse(response, getComponents());
  }

}  //  @jve:decl-index=0:visual-constraint="10,10"
