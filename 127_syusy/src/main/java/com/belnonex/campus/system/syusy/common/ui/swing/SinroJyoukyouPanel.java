/*
 * Lays out a titled form of check boxes for progress status, progress codes and progress review,
 * and copies the chosen values into a FindSinroListRequest. The constructor calls initialize,
 * whose getters create each label, scroll pane and group panel once and cache it in a field; the
 * group panel getters in turn create their check boxes. Each status and review box carries a fixed
 * KubunSyusy value as its checked value, while the code list comes from a CodeCheckBoxGroupPanel
 * bound to the KubunSyusy.CODE_SINRO category and shown inside a scroll pane. Only the request
 * direction is implemented: mappingToRequest reads the three selections, turns each into a string
 * array and stores them on the request.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.sinro.bean.FindSinroListRequest;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeCheckBoxGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 進路情報パネルです。
 * 
 */
public class SinroJyoukyouPanel extends CPanel implements RequestMapper {

  private static final long serialVersionUID = 8383992064493200934L;

  private CItemLabel snrjkyknItemLabel;

  private CItemLabel snrknItemLabel;

  private CItemLabel srsnsknItemLabel;

  private CCheckBox gokakuCheckBox;

  private CCheckBox naiteiCheckBox;

  private CCheckBox jyukencyuCheckBox;

  private CCheckBox jitaiCheckBox;

  private CCheckBox ketteiCheckBox;

  private CCheckBox miteiCheckBox;

  private CCheckBox okCheckBox;

  private CCheckBox syuseiariCheckBox;

  private CCheckBox ngCheckBox;

  private CScrollPane sinroCdScrollPane;

  private CodeCheckBoxGroupPanel sinroCdCheckBoxGroupPanel;

  private ButtonGroupPanel snrjkyknButtonGroupPanel;

  private ButtonGroupPanel srsnsknButtonGroupPanel;

  public SinroJyoukyouPanel() {
    initialize();
  }

  /**
   * This method initializes this
   * 
   */
  protected void initialize() {
    // The 613 by 220 size leaves room for the blocks: all start at x 96 and are 404 wide, ending
    // at 500, and the lowest block ends at y 160 + 46 = 206.
    this.setSize(new java.awt.Dimension(613, 220));
    this.setLocation(new java.awt.Point(0, 0));
    this.setTitleLetterMessage("sinrsinu.titlemsg.sinroinfo");
    // The three labels at y 18, 63 and 160 line up with the status group, the code scroll pane and
    // the review group, which start at the same heights; each label is 81 wide from x 9, ending at
    // 90, left of the blocks at 96.
    this.add(getSnrjkyknItemLabel(), null);
    this.add(getSnrknItemLabel(), null);
    this.add(getSrsnsknItemLabel(), null);
    this.add(getSnrjkyknButtonGroupPanel(), null);
    this.add(getSinroCdScrollPane(), null);
    this.add(getSrsnsknButtonGroupPanel(), null);
  }

  protected CItemLabel getSnrjkyknItemLabel() {
    if (snrjkyknItemLabel == null) {
      snrjkyknItemLabel = new CItemLabel();
      snrjkyknItemLabel.setSize(new java.awt.Dimension(81, 21));
      snrjkyknItemLabel.setLocation(new java.awt.Point(9, 18));
      snrjkyknItemLabel.setMessage("sinrsinu.label.snrjkykn");
    }
    return snrjkyknItemLabel;
  }

  protected CItemLabel getSnrknItemLabel() {
    if (snrknItemLabel == null) {
      snrknItemLabel = new CItemLabel();
      snrknItemLabel.setSize(new java.awt.Dimension(81, 21));
      snrknItemLabel.setLocation(new java.awt.Point(9, 63));
      snrknItemLabel.setMessage("sinrsinu.label.sinroCd");
    }
    return snrknItemLabel;
  }

  protected CItemLabel getSrsnsknItemLabel() {
    if (srsnsknItemLabel == null) {
      srsnsknItemLabel = new CItemLabel();
      srsnsknItemLabel.setSize(new java.awt.Dimension(81, 21));
      srsnsknItemLabel.setLocation(new java.awt.Point(9, 160));
      srsnsknItemLabel.setMessage("sinrsinu.label.srsnskn");
    }
    return srsnsknItemLabel;
  }

  protected CCheckBox getGokakuCheckBox() {
    if (gokakuCheckBox == null) {
      gokakuCheckBox = new CCheckBox();
      // The checked value is the one that ends up in the request's status array when this box is
      // selected; unchecked boxes are left out by getSelectedCheckBoxValues.
      gokakuCheckBox.setCheckedValue(KubunSyusy.SINROJOKYO_HUGOUKAKU
              .getValue());
      gokakuCheckBox.setUncheckedValue(null);
      // Status boxes form a three-column, two-row grid at x 1, 101 and 200 and y 0 and 21, each 80
      // by 21, so both rows take 42 of the group panel's 43 pixels of height.
      gokakuCheckBox.setBounds(new java.awt.Rectangle(1,0,80,21));
      gokakuCheckBox.setMessage("sinrsinu.label.fugokaku");
    }
    return gokakuCheckBox;
  }

  protected CCheckBox getNaiteiCheckBox() {
    if (naiteiCheckBox == null) {
      naiteiCheckBox = new CCheckBox();
      naiteiCheckBox.setPreferredSize(new java.awt.Dimension(51, 21));
      naiteiCheckBox.setCheckedValue(KubunSyusy.SINROJOKYO_NAITEI.getValue());
      naiteiCheckBox.setUncheckedValue(null);
      naiteiCheckBox.setBounds(new java.awt.Rectangle(101,0,80,21));
      naiteiCheckBox.setMessage("sinrsinu.label.naitei");
    }
    return naiteiCheckBox;
  }

  protected CCheckBox getJyukencyuCheckBox() {
    if (jyukencyuCheckBox == null) {
      jyukencyuCheckBox = new CCheckBox();
      jyukencyuCheckBox.setCheckedValue(KubunSyusy.SINROJOKYO_JUKENTYU
              .getValue());
      jyukencyuCheckBox.setUncheckedValue(null);
      jyukencyuCheckBox.setBounds(new java.awt.Rectangle(200,0,80,21));
      jyukencyuCheckBox.setMessage("sinrsinu.label.jyukencyu");
    }
    return jyukencyuCheckBox;
  }

  protected CCheckBox getJitaiCheckBox() {
    if (jitaiCheckBox == null) {
      jitaiCheckBox = new CCheckBox();
      jitaiCheckBox.setCheckedValue(KubunSyusy.SINROJOKYO_JITAI
              .getValue());
      jitaiCheckBox.setUncheckedValue(null);
      jitaiCheckBox.setBounds(new java.awt.Rectangle(1,21,80,21));
      jitaiCheckBox.setMessage("sinrsinu.label.jitai");
    }
    return jitaiCheckBox;
  }

  protected CCheckBox getKetteiCheckBox() {
    if (ketteiCheckBox == null) {
      ketteiCheckBox = new CCheckBox();
      ketteiCheckBox
          .setCheckedValue(KubunSyusy.SINROJOKYO_KETTEI.getValue());
      ketteiCheckBox.setUncheckedValue(null);
      ketteiCheckBox.setBounds(new java.awt.Rectangle(101,21,80,21));
      ketteiCheckBox.setMessage("sinrsinu.label.kettei");
    }
    return ketteiCheckBox;
  }

  protected CCheckBox getMiteiCheckBox() {
    if (miteiCheckBox == null) {
      miteiCheckBox = new CCheckBox();
      miteiCheckBox.setCheckedValue(KubunSyusy.SINROJOKYO_MITEI
          .getValue());
      miteiCheckBox.setUncheckedValue(null);
      miteiCheckBox.setBounds(new java.awt.Rectangle(200,21,80,21));
      miteiCheckBox.setMessage("sinrsinu.label.mitei");
    }
    return miteiCheckBox;
  }

  protected CCheckBox getOkCheckBox() {
    if (okCheckBox == null) {
      okCheckBox = new CCheckBox();
      okCheckBox.setCheckedValue(KubunSyusy.SINROSINSA_YES.getValue());
      okCheckBox.setUncheckedValue(null);
      // Review boxes use two rows: this box and syuseiari share row y 0 at x 1 and 101, with
      // syuseiari widened to 140, and the ng box sits alone at x 1 on row y 21.
      okCheckBox.setBounds(new java.awt.Rectangle(1,0,80,21));
      okCheckBox.setMessage("sinrsinu.label.okcheck");
    }
    return okCheckBox;
  }

  protected CCheckBox getSyuseiariCheckBox() {
    if (syuseiariCheckBox == null) {
      syuseiariCheckBox = new CCheckBox();
      syuseiariCheckBox.setCheckedValue(KubunSyusy.SINROSINSA_SYUSEIARI
          .getValue());
      syuseiariCheckBox.setUncheckedValue(null);
      syuseiariCheckBox.setBounds(new java.awt.Rectangle(101,0,140,21));
      syuseiariCheckBox.setMessage("sinrsinu.label.syuseiari");
    }
    return syuseiariCheckBox;
  }

  protected CCheckBox getNgCheckBox() {
    if (ngCheckBox == null) {
      ngCheckBox = new CCheckBox();
      ngCheckBox.setCheckedValue(KubunSyusy.SINROSINSA_NO.getValue());
      ngCheckBox.setUncheckedValue(null);
      ngCheckBox.setBounds(new java.awt.Rectangle(1,21,80,21));
      ngCheckBox.setMessage("sinrsinu.label.ngcheck");
    }
    return ngCheckBox;
  }

  /**
   * This method initializes sinroCdScrollPane
   * 
   * @return 進路コード選択用スクロールペイン
   * 
   */
  protected CScrollPane getSinroCdScrollPane() {
    if (sinroCdScrollPane == null) {
      sinroCdScrollPane = new CScrollPane();
      // The scroll pane is 404 wide like both group panels, so the three blocks share the same
      // left and right edges, and the code panel scrolls within its 89-pixel height.
      sinroCdScrollPane.setBounds(new java.awt.Rectangle(96,63,404,89));
      sinroCdScrollPane.setViewportView(getSinroCdCheckBoxGroupPanel());
    }
    return sinroCdScrollPane;
  }

  /**
   * This method initializes sinroCdCheckBoxGroupPanel
   * 
   * @return 進路コードのチェックボックスグループパネル
   * 
   */
  protected CodeCheckBoxGroupPanel getSinroCdCheckBoxGroupPanel() {
    if (sinroCdCheckBoxGroupPanel == null) {
      sinroCdCheckBoxGroupPanel = new CodeCheckBoxGroupPanel(141, 4);
      sinroCdCheckBoxGroupPanel.setCodeDisplayType(CodeDisplayType.CODNAM_R);
      sinroCdCheckBoxGroupPanel
          .setCodeCategory(KubunSyusy.CODE_SINRO);
    }
    return sinroCdCheckBoxGroupPanel;
  }

  @SuppressWarnings("unchecked")
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Both checks run before the cast below, so a null or non-FindSinroListRequest argument is
    // rejected through Assert and nothing on the request is set.
    Assert.notNull(request, "requestにnullは指定できません");
    Assert.state(request instanceof FindSinroListRequest,
        "requestがFindSinroListRequestではありません");
    FindSinroListRequest sinroRequest = (FindSinroListRequest) request;

    List<String> sinroCdList = new ArrayList<String>();
    // Each selected code becomes its code number, in the order getSelectedCodes returns them; with
    // nothing selected, each of the three arrays is empty rather than null.
    for (Code code : getSinroCdCheckBoxGroupPanel().getSelectedCodes()) {
      sinroCdList.add(code.getComp_id().getCodeNo());
    }
    sinroRequest.setSinroCds(sinroCdList.toArray(new String[0]));

    // Only boxes in the status group count; for example, with naitei and kettei ticked the array
    // holds SINROJOKYO_NAITEI's value then SINROJOKYO_KETTEI's, following the order the boxes were
    // added to the group.
    List<String> snrjkyknList = getSelectedCheckBoxValues(getSnrjkyknButtonGroupPanel()
        .getComponents());
    sinroRequest.setSnrjkykns(snrjkyknList.toArray(new String[0]));

    // The review array is built the same way from the three review boxes, so ok and ng ticked give
    // the SINROSINSA_YES value then the SINROSINSA_NO value.
    List<String> srsnsknList = getSelectedCheckBoxValues(getSrsnsknButtonGroupPanel()
        .getComponents());
    sinroRequest.setSrsnskns(srsnsknList.toArray(new String[0]));

    // The same object passed in is returned, now holding the three arrays; this method sets no
    // other request fields.
    return request;
  }

  /**
   * 指定したCheckboxの選択された項目を抽出して返します。
   * 
   * @param comps
   *          対象項目
   * @return 選択項目
   */
  protected List<String> getSelectedCheckBoxValues(Component[] comps) {
    // A new list is built on each call, so callers may change it freely; an empty component array
    // yields an empty list.
    List<String> checkedValues = new ArrayList<String>();
    for (Component comp : comps) {
      // Components that are not CCheckBox, and boxes that are not selected, are skipped; the cast
      // means every selected box's checked value must be a String.
      if (comp instanceof CCheckBox && ((CCheckBox) comp).isSelected()) {
        checkedValues.add((String) ((CCheckBox) comp).getCheckedValue());
      }
    }
    return checkedValues;
  }

  protected ButtonGroupPanel getSnrjkyknButtonGroupPanel() {
    if (snrjkyknButtonGroupPanel == null) {
      snrjkyknButtonGroupPanel = new ButtonGroupPanel();
      snrjkyknButtonGroupPanel.setBounds(new java.awt.Rectangle(96,18,404,43));
      // The order of these adds sets the order of the group's components, and with it the order of
      // values in the status array.
      snrjkyknButtonGroupPanel.add(getGokakuCheckBox(), null);
      snrjkyknButtonGroupPanel.add(getNaiteiCheckBox(), null);
      snrjkyknButtonGroupPanel.add(getJyukencyuCheckBox(), null);
      snrjkyknButtonGroupPanel.add(getJitaiCheckBox(), null);
      snrjkyknButtonGroupPanel.add(getKetteiCheckBox(), null);
      snrjkyknButtonGroupPanel.add(getMiteiCheckBox(), null);
    }
    return snrjkyknButtonGroupPanel;
  }

  protected ButtonGroupPanel getSrsnsknButtonGroupPanel() {
    if (srsnsknButtonGroupPanel == null) {
      srsnsknButtonGroupPanel = new ButtonGroupPanel();
      srsnsknButtonGroupPanel
          .setBounds(new java.awt.Rectangle(96,160,404,46));
      // Added without a constraint argument, unlike the status group; the add order again sets the
      // order of values in the review array.
      srsnsknButtonGroupPanel.add(getOkCheckBox());
      srsnsknButtonGroupPanel.add(getSyuseiariCheckBox());
      srsnsknButtonGroupPanel.add(getNgCheckBox());
    }
    return srsnsknButtonGroupPanel;
  }

}
