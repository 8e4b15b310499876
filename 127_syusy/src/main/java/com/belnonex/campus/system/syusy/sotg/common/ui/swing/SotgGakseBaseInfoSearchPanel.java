/*
 * Lays out a base-info search form with a student-number label, a student-number input panel and a
 * name search field at fixed pixel positions. Each getter builds its component on the first call
 * and returns the same instance afterwards. The constructor runs initialize, which pulls every
 * component through its getter, adds it to the panel and sets the title message. Request and
 * response mapping hand the panel's direct children to SwingUtil, and the property names assigned
 * in the getters decide which bean properties each child binds.
 */
package com.belnonex.campus.system.syusy.sotg.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 卒業生)学籍検索パネルです。
 */
public class SotgGakseBaseInfoSearchPanel extends CPanel implements
    RequestMapper, ResponseMapper {
  private static final long serialVersionUID = 3879423412591026214L;
  /** 学籍番号 ea.ラベル */
  private CItemLabel gakseknoLabel = null;
  /** 学籍番号 */
  private GakseknoVariousPanel gakseknoVariousPanel = null;
  /** 氏名 */
  private MultiSearchFieldPanel shimeiFindTextField = null;

  /**
   * get学籍番号 ea.ラベル
   * ('学籍番号 ea.'ラベル' のゲッター)
   * 
   * @return gakseknoLabel
   */
  protected CItemLabel getGakseknoLabel() {
    // Created only on the first call, so repeated calls from initialize or from elsewhere return
    // the same label.
    if (gakseknoLabel == null) {
      gakseknoLabel = new CItemLabel();
      // x, y, width, height
      // 6, 15, 81, 21
      gakseknoLabel.setLocation(new Point(6, 15));
      gakseknoLabel.setSize(new Dimension(81, 21));
      gakseknoLabel.setMessage("sotg.label.gaksekno");
    }
    return gakseknoLabel;
  }

  /**
   * get学籍番号
   * ('学籍番号' のゲッター)
   * 
   * @return gakseknoVariousPanel
   */
  public GakseknoVariousPanel getGakseknoVariousPanel() {
    if (gakseknoVariousPanel == null) {
      gakseknoVariousPanel = new GakseknoVariousPanel();
      // Only the location is set here; unlike the other components, no size is given.
      gakseknoVariousPanel.setLocation(new Point(93, 15));

      // Hides the component's own search button, so the panel serves only as an input inside this
      // form.
      gakseknoVariousPanel.setSearchButtonVisible(false);

      // Binds the mode combo box to the property named "mode".
      gakseknoVariousPanel.getModeComboBox()
          .setMappingPropertyName("mode");
    }
    return gakseknoVariousPanel;
  }

  /**
   * get氏名
   * ('氏名' のゲッター)
   * 
   * @return shimeiFindTextField
   */
  public MultiSearchFieldPanel getShimeiFindTextField() {
    if (shimeiFindTextField == null) {
      shimeiFindTextField = new MultiSearchFieldPanel();
      shimeiFindTextField.setLocation(new Point(3, 39));
      shimeiFindTextField.setSize(new Dimension(445, 26));

      shimeiFindTextField.setLabelText("sotg.label.shimei");
      shimeiFindTextField.setToolTipText("syusy.tooltip.shimeiCKE");

      // The to-property "shimei" and the from-property "shimeiDirect" differ, so the two mapping
      // directions use separate bean fields; the chosen search mode is bound to "shimeiMode".
      shimeiFindTextField.setMappingToPropertyName("shimei");
      shimeiFindTextField.setMappingFromPropertyName("shimeiDirect");
      shimeiFindTextField.setSearchModeMappingPropertyName("shimeiMode");
      // The text field is named with the same message key used for its label text.
      shimeiFindTextField.getSearchTextField().setName("sotg.label.shimei");
    }
    return shimeiFindTextField;
  }

  /**
   * パネルを初期化します。
   */
  protected void initialize() {
    // Fixed 616x72 size with children placed by absolute coordinates; for example, the name field
    // at y 39 with height 26 ends at y 65.
    this.setSize(new Dimension(616, 72));
    this.add(getGakseknoLabel(), null);
    this.add(getGakseknoVariousPanel(), null);
    this.add(getShimeiFindTextField(), null);
    this.setTitleLetterMessage("panel.titlemsg.baseinfo");

  }

  /**
   * SotgGakseBaseInfoSearchPanelを作成します。
   */
  public SotgGakseBaseInfoSearchPanel() {
    super();
    // Runs after super(), so all three children are added and the title is set by the time
    // construction ends.
    initialize();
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
  @Override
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
  @Override
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

    return SwingUtil.mappingComponentsFromResponse(response, getComponents());
  }

}  //  @jve:decl-index=0:visual-constraint="10,10"
