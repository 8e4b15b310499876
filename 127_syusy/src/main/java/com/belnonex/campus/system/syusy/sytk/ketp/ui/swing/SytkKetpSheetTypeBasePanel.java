/*
 * Shows a labelled group of five checkboxes, each bound by mapping property name to a boolean flag
 * on the request (sangyflg, kigadflg, kiboflg, jyojyoflg and koumuflg). Components are built
 * lazily by their getters; initialize adds the label and then the group, and afterwards selects
 * every checkbox. clear restores that all-selected state after the base clear runs, and
 * mappingToRequest copies the component values into a SytkKetpRequest.
 */
package com.belnonex.campus.system.syusy.sytk.ketp.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.sytk.ketp.bean.SytkKetpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 学部別履修者状況集計表の表種別に関するパネルです。
 */
public class SytkKetpSheetTypeBasePanel extends CPanel implements RequestMapper {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = -248520512740274196L;

  /**
   * 表種別が格納されるグループボックス
   */
  private ButtonGroupPanel sheetTypeCheckboxGroupPanel = null;;

  /**
   * 表種別を表すラベル
   */
  private CItemLabel sheetTypeItemLabel = null;

  /**
   * 産総系のチェックボックス
   */
  private CCheckBox sangyCheckBox = null;

  /**
   * 機学電系のチェックボックス
   */
  private CCheckBox kigadCheckBox = null;

  /**
   * 機械宇宙系のチェックボックス
   */
  private CCheckBox kiboCheckBox = null;

  /**
   * 情情系のチェックボックス
   */
  private CCheckBox jyojyoCheckBox = null;

  /**
   * 工務員のチェックボックス
   */
  private CCheckBox koumuinCheckBox = null;

  /**
   * コンストラクタ。
   */
  public SytkKetpSheetTypeBasePanel() {
    // 画面の初期化
    initialize();
  }

  /**
   * 画面の初期化を行います。
   */
  protected void initialize() {
    // Preferred size equals size so a layout manager keeps the 619x45 area; the enclosing search
    // panel resizes this panel to 614x45 after construction.
    this.setSize(new Dimension(619, 45));
    this.setPreferredSize(new Dimension(619, 45));
    this.setTitleLetterMessage("sytkketp.titlemsg.sheettype");
    // The label must exist before the group is built, because the group takes its name from the
    // label's text; the second call inside getSheetTypeGroupPanel returns this same instance.
    this.add(getSheetTypeItemLabel(), null);
    this.add(getSheetTypeGroupPanel(), null);
    // Each checkbox is already selected by its getter, so at construction this changes nothing; it
    // matters again when clear calls it.
    initializeSheetTypeButtonGroup();

  }

  /**
   * 表種別を表すラベルを取得します。
   * 
   * @return 表種別を表すラベル
   */
  protected CItemLabel getSheetTypeItemLabel() {
    if (sheetTypeItemLabel == null) {
      sheetTypeItemLabel = new CItemLabel();
      sheetTypeItemLabel.setLocation(new Point(9, 15));
      sheetTypeItemLabel.setSize(new Dimension(81, 21));
      // The text set from this message key is what getSheetTypeGroupPanel copies as the group's
      // name.
      sheetTypeItemLabel.setMessage("sytkketp.ilabel.sheettype");
    }
    return sheetTypeItemLabel;
  }

  /**
   * 表種別が格納されるグループボックスを取得します。
   * 
   * @return 表種別が格納されるグループボックス
   */
  protected ButtonGroupPanel getSheetTypeGroupPanel() {
    if (sheetTypeCheckboxGroupPanel == null) {
      sheetTypeCheckboxGroupPanel = new ButtonGroupPanel();
      // The group starts at x=97, 7 pixels past the label's right edge (9+81=90), and its name is
      // taken from the label text below.
      sheetTypeCheckboxGroupPanel.setLocation(new Point(97, 12));
      sheetTypeCheckboxGroupPanel.setSize(new Dimension(510, 27));
      sheetTypeCheckboxGroupPanel.setName(this.getSheetTypeItemLabel().getText());
      // The checkboxes run left to right in this order at x=6, 110, 208, 306 and 404, each 7
      // pixels after the previous right edge (6+97+7=110, 110+91+7=208); the last ends at 495,
      // inside the 510 width.
      sheetTypeCheckboxGroupPanel.add(getSangyCheckBox(), null);
      sheetTypeCheckboxGroupPanel.add(getKigadCheckBox(), null);
      sheetTypeCheckboxGroupPanel.add(getKiboCheckBox(), null);
      sheetTypeCheckboxGroupPanel.add(getJyojyoCheckBox(), null);
      sheetTypeCheckboxGroupPanel.add(getKoumuinCheckBox(), null);
      sheetTypeCheckboxGroupPanel.setInputRequired(true);
    }

    return sheetTypeCheckboxGroupPanel;
  }

  /**
   * 表種別グループのボタンを初期化します。
   */
  public void initializeSheetTypeButtonGroup() {
    // "表種別"すべてチェックする
    for (Component component : this.getSheetTypeGroupPanel().getComponents()) {
      // Only CCheckBox children are touched and any other component in the group is skipped;
      // nothing is ever deselected here.
      if (component instanceof CCheckBox) {
        ((CCheckBox) component).setSelected(true);
      }
    }

  }

  /**
   * 産総系チェックボックスを取得します。
   * 
   * @return 産総系チェックボックス
   */
  protected CCheckBox getSangyCheckBox() {
    if (sangyCheckBox == null) {
      sangyCheckBox = new CCheckBox();
      sangyCheckBox.setLocation(new Point(6, 3));
      sangyCheckBox.setSize(new Dimension(97, 21));
      // With checked and unchecked values of true and false, the mapped sangyflg property follows
      // the selection state; the other four checkboxes use the same pair.
      sangyCheckBox.setCheckedValue(true);
      sangyCheckBox.setUncheckedValue(false);
      sangyCheckBox.setSelected(true);
      sangyCheckBox.setMappingPropertyName("sangyflg");
      sangyCheckBox.setMessage("sytkketp.sheettype.sangy");
    }
    return sangyCheckBox;
  }

  /**
   * 機学電系チェックボックスを取得します。
   * 
   * @return 機学電系チェックボックス
   */
  protected CCheckBox getKigadCheckBox() {
    if (kigadCheckBox == null) {
      kigadCheckBox = new CCheckBox();
      kigadCheckBox.setLocation(new Point(110, 3));
      kigadCheckBox.setSize(new Dimension(91, 21));
      kigadCheckBox.setCheckedValue(true);
      kigadCheckBox.setUncheckedValue(false);
      kigadCheckBox.setSelected(true);
      kigadCheckBox.setMappingPropertyName("kigadflg");
      kigadCheckBox.setMessage("sytkketp.sheettype.kigad");
    }
    return kigadCheckBox;
  }

  /**
   * 機械宇宙系チェックボックスを取得します。
   * 
   * @return 機械宇宙系チェックボックス
   */
  protected CCheckBox getKiboCheckBox() {
    if (kiboCheckBox == null) {
      kiboCheckBox = new CCheckBox();
      kiboCheckBox.setLocation(new Point(208, 3));
      kiboCheckBox.setSize(new Dimension(91, 21));
      kiboCheckBox.setCheckedValue(true);
      kiboCheckBox.setUncheckedValue(false);
      kiboCheckBox.setSelected(true);
      kiboCheckBox.setMappingPropertyName("kiboflg");
      kiboCheckBox.setMessage("sytkketp.sheettype.kibo");
    }
    return kiboCheckBox;
  }

  /**
   * 情情系チェックボックスを取得します。
   * 
   * @return 情情系チェックボックス
   */
  protected CCheckBox getJyojyoCheckBox() {
    if (jyojyoCheckBox == null) {
      jyojyoCheckBox = new CCheckBox();
      jyojyoCheckBox.setLocation(new Point(306, 3));
      jyojyoCheckBox.setSize(new Dimension(91, 21));
      jyojyoCheckBox.setCheckedValue(true);
      jyojyoCheckBox.setUncheckedValue(false);
      jyojyoCheckBox.setSelected(true);
      jyojyoCheckBox.setMappingPropertyName("jyojyoflg");
      jyojyoCheckBox.setMessage("sytkketp.sheettype.jyojyo");
    }
    return jyojyoCheckBox;
  }

  /**
   * 工務員チェックボックスを取得します。
   * 
   * @return 工務員チェックボックス
   */
  protected CCheckBox getKoumuinCheckBox() {
    if (koumuinCheckBox == null) {
      koumuinCheckBox = new CCheckBox();
      koumuinCheckBox.setLocation(new Point(404, 3));
      koumuinCheckBox.setSize(new Dimension(91, 21));
      koumuinCheckBox.setCheckedValue(true);
      koumuinCheckBox.setUncheckedValue(false);
      koumuinCheckBox.setSelected(true);
      // The mapped property is koumuflg, which differs from the field and message key spelling, so
      // a request property rename must match this string.
      koumuinCheckBox.setMappingPropertyName("koumuflg");
      koumuinCheckBox.setMessage("sytkketp.sheettype.koumuin");
    }
    return koumuinCheckBox;
  }

  /*
   * (非 Javadoc)
   * 
   * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
   */
  @Override
  public void clear() {
    // The base clear runs first and the reselect after it, so whatever super.clear does to the
    // checkboxes, the group ends up fully selected again.
    super.clear();
    // 表種別の初期化
    initializeSheetTypeButtonGroup();
  }

  /*
   * (非 Javadoc)
   * 
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper
   * #mappingToRequest(java.lang.Object)
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Same type check as the enclosing search panel: a request of another type, or null, fails
    // before any mapping happens.
    Assert.isTrue(request instanceof SytkKetpRequest,
      "\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304cSytkKetpRequest\u3067\u306f\u3042\u308a\u307e\u305b\u3093");

    // コンポーネントとのマッピング
    SwingUtil.mappingComponentsToRequest(request, getComponents());

    // Returns the request passed in; the mapping above covers only this panel's direct children,
    // the label and the group panel.
    return request;
  }

}
