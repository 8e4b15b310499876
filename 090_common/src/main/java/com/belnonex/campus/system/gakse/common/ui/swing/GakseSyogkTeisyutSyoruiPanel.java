/*
 * Builds a fixed grid of twenty checkboxes, four rows of five, and exchanges their states with
 * request and response objects through the framework mapping helpers. Each box is created lazily
 * by its own getter, which sets its message key, position, mapping property name and the value it
 * stands for when checked. initialize calls all twenty getters once, so every box exists and is
 * added, and then hides those whose text is empty. mappingToRequest and mappingFromResponse pass
 * every child component to SwingUtil, so the settings made in the getters are the only link
 * between a box and a request or response property.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 証明書等提出書類情報入力パネルクラス。
 * 
 */
public class GakseSyogkTeisyutSyoruiPanel extends CPanel implements
    RequestMapper, ResponseMapper {

  private static final long serialVersionUID = 6165187046772212481L;

  /**
   * Each of the twenty fields stays null until its getter first runs and is then reused. Reach a
   * box through its getter, because initialize and the mapping calls depend on it having been
   * built and added.
   */
  private CCheckBox tesFlg1CheckBox;
  private CCheckBox tesFlg2CheckBox;
  private CCheckBox tesFlg3CheckBox;
  private CCheckBox tesFlg4CheckBox;
  private CCheckBox tesFlg5CheckBox;
  private CCheckBox tesFlg6CheckBox;
  private CCheckBox tesFlg7CheckBox;
  private CCheckBox tesFlg8CheckBox;
  private CCheckBox tesFlg9CheckBox;
  private CCheckBox tesFlg10CheckBox;
  private CCheckBox tesFlg11CheckBox;
  private CCheckBox tesFlg12CheckBox;
  private CCheckBox tesFlg13CheckBox;
  private CCheckBox tesFlg14CheckBox;
  private CCheckBox tesFlg15CheckBox;
  private CCheckBox tesFlg16CheckBox;
  private CCheckBox tesFlg17CheckBox;
  private CCheckBox tesFlg18CheckBox;
  private CCheckBox tesFlg19CheckBox;
  private CCheckBox tesFlg20CheckBox;

  /**
   * 証明書等提出書類情報入力パネルを構築します。
   */
  public GakseSyogkTeisyutSyoruiPanel() {
    // initialize runs inside the constructor, so all twenty boxes are created, added and checked
    // for visibility before the panel reaches a caller.
    initialize();
  }

  /**
   * 画面項目を初期化します。
   */
  protected void initialize() {

    // The 912 by 164 size encloses the grid. The rightmost column starts at x 702 and is 170 wide,
    // so it ends at 872. The bottom row starts at y 105 and is 20 high, so it ends at 125.
    this.setSize(new Dimension(912, 164));

    // Each add call is what first creates its box through the getter. Adding boxes 1 to 20 in
    // order also fixes the order in which getComponents returns them to the mapping methods.
    this.add(getTesFlg1CheckBox(), null);
    this.add(getTesFlg2CheckBox(), null);
    this.add(getTesFlg3CheckBox(), null);
    this.add(getTesFlg4CheckBox(), null);
    this.add(getTesFlg5CheckBox(), null);
    this.add(getTesFlg6CheckBox(), null);
    this.add(getTesFlg7CheckBox(), null);
    this.add(getTesFlg8CheckBox(), null);
    this.add(getTesFlg9CheckBox(), null);
    this.add(getTesFlg10CheckBox(), null);
    this.add(getTesFlg11CheckBox(), null);
    this.add(getTesFlg12CheckBox(), null);
    this.add(getTesFlg13CheckBox(), null);
    this.add(getTesFlg14CheckBox(), null);
    this.add(getTesFlg15CheckBox(), null);
    this.add(getTesFlg16CheckBox(), null);
    this.add(getTesFlg17CheckBox(), null);
    this.add(getTesFlg18CheckBox(), null);
    this.add(getTesFlg19CheckBox(), null);
    this.add(getTesFlg20CheckBox(), null);

    // This must run after the adds above, because it reads text from boxes that already exist. It
    // only ever hides boxes and never shows one. A hidden box is still a child of the panel, so it
    // is still among the components passed to the mapping methods.
    this.setCheckBoxsVisible(getTesFlg1CheckBox(), getTesFlg2CheckBox(),
        getTesFlg3CheckBox(), getTesFlg4CheckBox(), getTesFlg5CheckBox(),
        getTesFlg6CheckBox(), getTesFlg7CheckBox(), getTesFlg8CheckBox(),
        getTesFlg9CheckBox(), getTesFlg10CheckBox(), getTesFlg11CheckBox(),
        getTesFlg12CheckBox(), getTesFlg13CheckBox(), getTesFlg14CheckBox(),
        getTesFlg15CheckBox(), getTesFlg16CheckBox(), getTesFlg17CheckBox(),
        getTesFlg18CheckBox(), getTesFlg19CheckBox(), getTesFlg20CheckBox());
  }

  /**
   * Box N sits in row (N-1)/5 and column (N-1)%5. Rows are at y 6, 39, 72 and 105, each 33 apart.
   * Columns are at x 6, 180, 358, 528 and 702. So box 1 is row 0, column 0, at (6, 6). All twenty
   * getters repeat the same steps and differ only in the number in the key and property name, and
   * in the location.
   */
  public CCheckBox getTesFlg1CheckBox() {
    if (this.tesFlg1CheckBox == null) {
      this.tesFlg1CheckBox = new CCheckBox();
      // Built in the checked state, so a new panel shows every visible box ticked until something
      // clears it.
      this.tesFlg1CheckBox.setSelected(true);
      // setCheckBoxsVisible later reads getText() on this box, and if the text is empty at that
      // point the box is hidden.
      this.tesFlg1CheckBox.setMessage("gksegksu.checkbox.tesflg1");
      this.tesFlg1CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg1CheckBox.setLocation(new Point(6, 6));
      this.tesFlg1CheckBox.setEnabled(true);
      // This property name is what ties the box to a request or response property when SwingUtil
      // maps the panel's components.
      this.tesFlg1CheckBox.setMappingPropertyName("tesflg1");
      // The checked state stands for the value of KubunCommon.TAISYOU_YES, and the unchecked state
      // stands for null rather than for a separate no value.
      this.tesFlg1CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg1CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg1CheckBox;
  }

  /**
   * Box 2: (2-1)%5 gives column 1, so x is 180, 174 to the right of column 0. It stays in the
   * first row at y 6.
   */
  public CCheckBox getTesFlg2CheckBox() {
    if (this.tesFlg2CheckBox == null) {
      this.tesFlg2CheckBox = new CCheckBox();
      this.tesFlg2CheckBox.setSelected(true);
      this.tesFlg2CheckBox.setMessage("gksegksu.checkbox.tesflg2");
      this.tesFlg2CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg2CheckBox.setLocation(new Point(180, 6));
      this.tesFlg2CheckBox.setEnabled(true);
      this.tesFlg2CheckBox.setMappingPropertyName("tesflg2");
      this.tesFlg2CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg2CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg2CheckBox;
  }

  /**
   * Box 3, column 2 at x 358. The step from column 1 is 178, not the 174 used between columns 0
   * and 1.
   */
  public CCheckBox getTesFlg3CheckBox() {
    if (this.tesFlg3CheckBox == null) {
      this.tesFlg3CheckBox = new CCheckBox();
      this.tesFlg3CheckBox.setSelected(true);
      this.tesFlg3CheckBox.setMessage("gksegksu.checkbox.tesflg3");
      this.tesFlg3CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg3CheckBox.setLocation(new Point(358, 6));
      this.tesFlg3CheckBox.setEnabled(true);
      this.tesFlg3CheckBox.setMappingPropertyName("tesflg3");
      this.tesFlg3CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg3CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg3CheckBox;
  }

  /**
   * Box 4, column 3 at x 528, which equals 358 + 170, so the boxes in columns 2 and 3 touch edge
   * to edge.
   */
  public CCheckBox getTesFlg4CheckBox() {
    if (this.tesFlg4CheckBox == null) {
      this.tesFlg4CheckBox = new CCheckBox();
      this.tesFlg4CheckBox.setSelected(true);
      this.tesFlg4CheckBox.setMessage("gksegksu.checkbox.tesflg4");
      this.tesFlg4CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg4CheckBox.setLocation(new Point(528, 6));
      this.tesFlg4CheckBox.setEnabled(true);
      this.tesFlg4CheckBox.setMappingPropertyName("tesflg4");
      this.tesFlg4CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg4CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg4CheckBox;
  }

  /**
   * Box 5 closes the first row at x 702, and 702 + 170 = 872 stays inside the 912 panel width.
   */
  public CCheckBox getTesFlg5CheckBox() {
    if (this.tesFlg5CheckBox == null) {
      this.tesFlg5CheckBox = new CCheckBox();
      this.tesFlg5CheckBox.setSelected(true);
      this.tesFlg5CheckBox.setMessage("gksegksu.checkbox.tesflg5");
      this.tesFlg5CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg5CheckBox.setLocation(new Point(702, 6));
      this.tesFlg5CheckBox.setEnabled(true);
      this.tesFlg5CheckBox.setMappingPropertyName("tesflg5");
      this.tesFlg5CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg5CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg5CheckBox;
  }

  /**
   * Box 6: (6-1)/5 = 1, so it starts the second row at y 39, back in column 0 at x 6.
   */
  public CCheckBox getTesFlg6CheckBox() {
    if (this.tesFlg6CheckBox == null) {
      this.tesFlg6CheckBox = new CCheckBox();
      this.tesFlg6CheckBox.setSelected(true);
      this.tesFlg6CheckBox.setMessage("gksegksu.checkbox.tesflg6");
      this.tesFlg6CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg6CheckBox.setLocation(new Point(6, 39));
      this.tesFlg6CheckBox.setEnabled(true);
      this.tesFlg6CheckBox.setMappingPropertyName("tesflg6");
      this.tesFlg6CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg6CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg6CheckBox;
  }

  /**
   * Box 7, second row, column 1 at (180, 39).
   */
  public CCheckBox getTesFlg7CheckBox() {
    if (this.tesFlg7CheckBox == null) {
      this.tesFlg7CheckBox = new CCheckBox();
      this.tesFlg7CheckBox.setSelected(true);
      this.tesFlg7CheckBox.setMessage("gksegksu.checkbox.tesflg7");
      this.tesFlg7CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg7CheckBox.setLocation(new Point(180, 39));
      this.tesFlg7CheckBox.setEnabled(true);
      this.tesFlg7CheckBox.setMappingPropertyName("tesflg7");
      this.tesFlg7CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg7CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg7CheckBox;
  }

  /**
   * Box 8, second row, column 2 at (358, 39).
   */
  public CCheckBox getTesFlg8CheckBox() {
    if (this.tesFlg8CheckBox == null) {
      this.tesFlg8CheckBox = new CCheckBox();
      this.tesFlg8CheckBox.setSelected(true);
      this.tesFlg8CheckBox.setMessage("gksegksu.checkbox.tesflg8");
      this.tesFlg8CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg8CheckBox.setLocation(new Point(358, 39));
      this.tesFlg8CheckBox.setEnabled(true);
      this.tesFlg8CheckBox.setMappingPropertyName("tesflg8");
      this.tesFlg8CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg8CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg8CheckBox;
  }

  /**
   * Box 9, second row, column 3 at (528, 39).
   */
  public CCheckBox getTesFlg9CheckBox() {
    if (this.tesFlg9CheckBox == null) {
      this.tesFlg9CheckBox = new CCheckBox();
      this.tesFlg9CheckBox.setSelected(true);
      this.tesFlg9CheckBox.setMessage("gksegksu.checkbox.tesflg9");
      this.tesFlg9CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg9CheckBox.setLocation(new Point(528, 39));
      this.tesFlg9CheckBox.setEnabled(true);
      this.tesFlg9CheckBox.setMappingPropertyName("tesflg9");
      this.tesFlg9CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg9CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg9CheckBox;
  }

  /**
   * Box 10 ends the second row at (702, 39).
   */
  public CCheckBox getTesFlg10CheckBox() {
    if (this.tesFlg10CheckBox == null) {
      this.tesFlg10CheckBox = new CCheckBox();
      this.tesFlg10CheckBox.setSelected(true);
      this.tesFlg10CheckBox.setMessage("gksegksu.checkbox.tesflg10");
      this.tesFlg10CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg10CheckBox.setLocation(new Point(702, 39));
      this.tesFlg10CheckBox.setEnabled(true);
      this.tesFlg10CheckBox.setMappingPropertyName("tesflg10");
      this.tesFlg10CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg10CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg10CheckBox;
  }

  /**
   * Box 11: (11-1)/5 = 2, so it opens the third row at y 72, column 0.
   */
  public CCheckBox getTesFlg11CheckBox() {
    if (this.tesFlg11CheckBox == null) {
      this.tesFlg11CheckBox = new CCheckBox();
      this.tesFlg11CheckBox.setSelected(true);
      this.tesFlg11CheckBox.setMessage("gksegksu.checkbox.tesflg11");
      this.tesFlg11CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg11CheckBox.setLocation(new Point(6, 72));
      this.tesFlg11CheckBox.setEnabled(true);
      this.tesFlg11CheckBox.setMappingPropertyName("tesflg11");
      this.tesFlg11CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg11CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg11CheckBox;
  }

  /**
   * Box 12, third row, column 1 at (180, 72).
   */
  public CCheckBox getTesFlg12CheckBox() {
    if (this.tesFlg12CheckBox == null) {
      this.tesFlg12CheckBox = new CCheckBox();
      this.tesFlg12CheckBox.setSelected(true);
      this.tesFlg12CheckBox.setMessage("gksegksu.checkbox.tesflg12");
      this.tesFlg12CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg12CheckBox.setLocation(new Point(180, 72));
      this.tesFlg12CheckBox.setEnabled(true);
      this.tesFlg12CheckBox.setMappingPropertyName("tesflg12");
      this.tesFlg12CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg12CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg12CheckBox;
  }

  /**
   * Box 13: row (13-1)/5 = 2 and column (13-1)%5 = 2, which gives (358, 72).
   */
  public CCheckBox getTesFlg13CheckBox() {
    if (this.tesFlg13CheckBox == null) {
      this.tesFlg13CheckBox = new CCheckBox();
      this.tesFlg13CheckBox.setSelected(true);
      this.tesFlg13CheckBox.setMessage("gksegksu.checkbox.tesflg13");
      this.tesFlg13CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg13CheckBox.setLocation(new Point(358, 72));
      this.tesFlg13CheckBox.setEnabled(true);
      this.tesFlg13CheckBox.setMappingPropertyName("tesflg13");
      this.tesFlg13CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg13CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg13CheckBox;
  }

  /**
   * Box 14, third row, column 3 at (528, 72).
   */
  public CCheckBox getTesFlg14CheckBox() {
    if (this.tesFlg14CheckBox == null) {
      this.tesFlg14CheckBox = new CCheckBox();
      this.tesFlg14CheckBox.setSelected(true);
      this.tesFlg14CheckBox.setMessage("gksegksu.checkbox.tesflg14");
      this.tesFlg14CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg14CheckBox.setLocation(new Point(528, 72));
      this.tesFlg14CheckBox.setEnabled(true);
      this.tesFlg14CheckBox.setMappingPropertyName("tesflg14");
      this.tesFlg14CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg14CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg14CheckBox;
  }

  /**
   * Box 15 ends the third row at (702, 72).
   */
  public CCheckBox getTesFlg15CheckBox() {
    if (this.tesFlg15CheckBox == null) {
      this.tesFlg15CheckBox = new CCheckBox();
      this.tesFlg15CheckBox.setSelected(true);
      this.tesFlg15CheckBox.setMessage("gksegksu.checkbox.tesflg15");
      this.tesFlg15CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg15CheckBox.setLocation(new Point(702, 72));
      this.tesFlg15CheckBox.setEnabled(true);
      this.tesFlg15CheckBox.setMappingPropertyName("tesflg15");
      this.tesFlg15CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg15CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg15CheckBox;
  }

  /**
   * Box 16: (16-1)/5 = 3, so it opens the last row at y 105, column 0.
   */
  public CCheckBox getTesFlg16CheckBox() {
    if (this.tesFlg16CheckBox == null) {
      this.tesFlg16CheckBox = new CCheckBox();
      this.tesFlg16CheckBox.setSelected(true);
      this.tesFlg16CheckBox.setMessage("gksegksu.checkbox.tesflg16");
      this.tesFlg16CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg16CheckBox.setLocation(new Point(6, 105));
      this.tesFlg16CheckBox.setEnabled(true);
      this.tesFlg16CheckBox.setMappingPropertyName("tesflg16");
      this.tesFlg16CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg16CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg16CheckBox;
  }

  /**
   * Box 17, last row, column 1 at (180, 105).
   */
  public CCheckBox getTesFlg17CheckBox() {
    if (this.tesFlg17CheckBox == null) {
      this.tesFlg17CheckBox = new CCheckBox();
      this.tesFlg17CheckBox.setSelected(true);
      this.tesFlg17CheckBox.setMessage("gksegksu.checkbox.tesflg17");
      this.tesFlg17CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg17CheckBox.setLocation(new Point(180, 105));
      this.tesFlg17CheckBox.setEnabled(true);
      this.tesFlg17CheckBox.setMappingPropertyName("tesflg17");
      this.tesFlg17CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg17CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg17CheckBox;
  }

  /**
   * Box 18, last row, column 2 at (358, 105).
   */
  public CCheckBox getTesFlg18CheckBox() {
    if (this.tesFlg18CheckBox == null) {
      this.tesFlg18CheckBox = new CCheckBox();
      this.tesFlg18CheckBox.setSelected(true);
      this.tesFlg18CheckBox.setMessage("gksegksu.checkbox.tesflg18");
      this.tesFlg18CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg18CheckBox.setLocation(new Point(358, 105));
      this.tesFlg18CheckBox.setEnabled(true);
      this.tesFlg18CheckBox.setMappingPropertyName("tesflg18");
      this.tesFlg18CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg18CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg18CheckBox;
  }

  /**
   * Box 19, last row, column 3 at (528, 105).
   */
  public CCheckBox getTesFlg19CheckBox() {
    if (this.tesFlg19CheckBox == null) {
      this.tesFlg19CheckBox = new CCheckBox();
      this.tesFlg19CheckBox.setSelected(true);
      this.tesFlg19CheckBox.setMessage("gksegksu.checkbox.tesflg19");
      this.tesFlg19CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg19CheckBox.setLocation(new Point(528, 105));
      this.tesFlg19CheckBox.setEnabled(true);
      this.tesFlg19CheckBox.setMappingPropertyName("tesflg19");
      this.tesFlg19CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg19CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg19CheckBox;
  }

  /**
   * Box 20 is the bottom-right corner at (702, 105), reaching x 872 and y 125.
   */
  public CCheckBox getTesFlg20CheckBox() {
    if (this.tesFlg20CheckBox == null) {
      this.tesFlg20CheckBox = new CCheckBox();
      this.tesFlg20CheckBox.setSelected(true);
      this.tesFlg20CheckBox.setMessage("gksegksu.checkbox.tesflg20");
      this.tesFlg20CheckBox.setSize(new Dimension(170, 20));
      this.tesFlg20CheckBox.setLocation(new Point(702, 105));
      this.tesFlg20CheckBox.setEnabled(true);
      this.tesFlg20CheckBox.setMappingPropertyName("tesflg20");
      this.tesFlg20CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
      this.tesFlg20CheckBox.setUncheckedValue(null);
    }
    return this.tesFlg20CheckBox;
  }

  /**
   * 表示文言が空のチェックボックスを非表示にします。
   * 
   * @param checkBoxs 設定するチェックボックス。
   */
  protected void setCheckBoxsVisible(CCheckBox... checkBoxs) {
    // Boxes with text are left untouched, so this loop never makes a box visible again once
    // something else has hidden it.
    for (CCheckBox checkBox : checkBoxs) {
      if (StringUtil.isEmpty(checkBox.getText())) {
        checkBox.setVisible(false);
      }
    }
  }

  /**
   * Passes every child component of this panel, hidden boxes included, to SwingUtil together with
   * the request, and returns SwingUtil's result cast to T. The cast is unchecked, so a result of
   * another type fails only where the caller uses it as T.
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
  }

  /**
   * Mirrors mappingToRequest: the same component list, in the same order, goes to SwingUtil along
   * with the response, and the result is cast to T the same way.
   */
  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
  }
}
