/*
 * Builds a search-condition form that places a from/to year range and two status check boxes
 * inside one titled detail panel, and copies values between those components and request or
 * response objects. Every child component is created lazily by its getter and cached in a field,
 * so repeat calls return the same instance. The constructor runs initialize, which sets off the
 * whole chain: the detail panel getter builds both labels, the year range panel and the check-box
 * group panel, and the group panel getter builds the two check boxes. Both mapping methods hand
 * the panel's direct children to SwingUtil and return its result cast to the caller's type.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 進路情報検索条件パネルです。
 * 
 */
public class SinroConditionPanel extends CPanel implements RequestMapper,
    ResponseMapper {

  private static final long serialVersionUID = 1359709272313647729L;

  /** 詳細情報パネル */
  private CPanel            syosaiInfoPanel  = null;

  private CItemLabel        syusynenItemLabel;

  private CItemLabel        snrjkyknItemLabel;

  private CCheckBox naiteiariCheckBox;

  private CCheckBox ketteiariCheckBox;

  private ButtonGroupPanel  buttonGroupPanel = null;

  private YearSpinnerFromToPanel yearSpinnerFromToPanel;

  public SinroConditionPanel() {
    // Builds and adds the whole component tree up front, so every field is already filled once
    // construction finishes.
    initialize();
  }

  /**
   * This method initializes this
   * 
   */
  protected void initialize() {
    this.setSize(new java.awt.Dimension(935, 375));
    // Only the detail panel is added directly to this panel, so getComponents on this panel
    // returns that single panel and every input sits one level below it.
    this.add(getSyosaiInfoPanel(), null);
  }

  /**
   * This method initializes syosaiInfoPanel
   * 
   * @return 詳細情報パネル
   * 
   */
  public CPanel getSyosaiInfoPanel() {
    // Lazy creation: the first call builds and configures the panel and its children, and later
    // calls return the cached one.
    if (syosaiInfoPanel == null) {
      syosaiInfoPanel = new CPanel();
      syosaiInfoPanel.setLocation(new java.awt.Point(9, 6));
      syosaiInfoPanel.setSize(new java.awt.Dimension(304, 369));
      syosaiInfoPanel.setTitleLetterMessage("panel.titlemsg.syosaiinfo");
      // Each add calls a getter, which creates its child on first use; the year range panel needs
      // the year label's text, and the label getter creates it on demand whichever is called
      // first.
      syosaiInfoPanel.add(getSyusynenItemLabel(), null);
      syosaiInfoPanel.add(getSnrjkyknItemLabel(), null);
      syosaiInfoPanel.add(getYearSpinnerFromToPanel(), null);
      syosaiInfoPanel.add(getButtonGroupPanel(), null);

    }
    return syosaiInfoPanel;
  }

  protected CItemLabel getSyusynenItemLabel() {
    if (syusynenItemLabel == null) {
      syusynenItemLabel = new CItemLabel();
      syusynenItemLabel.setLocation(new java.awt.Point(9, 18));
      syusynenItemLabel.setMessage("syusynen.label");
    }
    return syusynenItemLabel;
  }

  protected CItemLabel getSnrjkyknItemLabel() {
    if (snrjkyknItemLabel == null) {
      snrjkyknItemLabel = new CItemLabel();
      snrjkyknItemLabel.setLocation(new Point(9, 45));
      snrjkyknItemLabel.setMessage("kigy.common.label.snrjkykn");
    }
    return snrjkyknItemLabel;
  }

  protected YearSpinnerFromToPanel getYearSpinnerFromToPanel() {
    if(yearSpinnerFromToPanel == null) {
      yearSpinnerFromToPanel = new YearSpinnerFromToPanel();
      // The range sits at x 96 on the same row as the year label at y 18, just as the check-box
      // group at y 45 sits beside the status label.
      yearSpinnerFromToPanel.setLocation(new Point(96,18));
      // コンポーネント名は、項目ラベルとメッセージから組み立てる。
      yearSpinnerFromToPanel.setName(getSyusynenItemLabel().getText()
          + MessageManager.getMessage("kigy.common.label.sinro", new Object[0]));

      // The from and to spinners each get a name joined from the year label text, the from or to
      // message, and the same suffix message used for the outer panel.
      yearSpinnerFromToPanel.getFromYearSpinnerPanel().setName(
          getSyusynenItemLabel().getText()
              + MessageManager.getMessage("syusy.from.label", new Object[0])
              + MessageManager.getMessage("kigy.common.label.sinro", new Object[0]));
      yearSpinnerFromToPanel.getToYearSpinnerPanel().setName(
          getSyusynenItemLabel().getText()
              + MessageManager.getMessage("syusy.to.label", new Object[0])
              + MessageManager.getMessage("kigy.common.label.sinro", new Object[0]));

      // Two property names are given, one for each end of the range, in from-then-to order.
      yearSpinnerFromToPanel.setMappingPropertyNames("sisyusynenF",
          "sisyusynenT");

    }
    return yearSpinnerFromToPanel;
  }

  protected ButtonGroupPanel getButtonGroupPanel() {
    if(buttonGroupPanel == null) {
      buttonGroupPanel = new ButtonGroupPanel();
      buttonGroupPanel.setLocation(new Point(96,45));
      // The group is 200 wide: the second box starts at x 100 and is 91 wide, so it ends at 191
      // and fits inside.
      buttonGroupPanel.setSize(new Dimension(200,21));

      buttonGroupPanel.add(getNaiteiariCheckBox(), null);
      buttonGroupPanel.add(getKetteiariCheckBox(), null);

    }
    return buttonGroupPanel;
  }

  protected CCheckBox getNaiteiariCheckBox() {
    if (naiteiariCheckBox == null) {
      naiteiariCheckBox = new CCheckBox();
      naiteiariCheckBox.setLocation(new Point(0,0));
      naiteiariCheckBox.setSize(new Dimension(91,21));
      naiteiariCheckBox.setMessage("kigy.common.label.naiteiari");
      // When this box is checked, its mapping uses the naitei property with the SINROJOKYO_NAITEI
      // value as its checked value.
      naiteiariCheckBox.setMappingPropertyName("naiteiari");
      naiteiariCheckBox.setCheckedValue(KubunSyusy.SINROJOKYO_NAITEI.getValue());
    }
    return naiteiariCheckBox;
  }

  protected CCheckBox getKetteiariCheckBox() {
    if (ketteiariCheckBox == null) {
      ketteiariCheckBox = new CCheckBox();
      ketteiariCheckBox.setLocation(new Point(100,0));
      ketteiariCheckBox.setSize(new Dimension(91,21));
      ketteiariCheckBox.setMessage("kigy.common.label.ketteiari");
      // Paired with the ketteiari property and the SINROJOKYO_KETTEI value, the same way as the
      // box above.
      ketteiariCheckBox.setMappingPropertyName("ketteiari");
      ketteiariCheckBox.setCheckedValue(KubunSyusy.SINROJOKYO_KETTEI.getValue());
    }
    return ketteiariCheckBox;
  }

  @SuppressWarnings("unchecked")
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Passes the direct children array, which here holds only the detail panel; the result is cast
    // to T without a check, hence the suppressed warning.
    return (T) SwingUtil.mappingComponentsToRequest(request,
        this.getComponents());
  }


  @SuppressWarnings("unchecked")
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // Mirrors mappingToRequest in the other direction, using the same one-panel children array and
    // the same unchecked cast.
    return (T) SwingUtil.mappingComponentsFromResponse(response,
        this.getComponents());
  }

}
