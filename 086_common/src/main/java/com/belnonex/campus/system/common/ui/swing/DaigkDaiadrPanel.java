/*
 * Panel with a label and a prefecture code combo box. It only writes the selected code into a
 * request under daiadrcd and can clear itself. It has no response mapping and no validation.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 出願グループの国／都道府県コード入力パネルです。
 *
 */
public class DaigkDaiadrPanel extends CPanel implements RequestMapper, StateClearable {

  /** serialVersionUID */
  private static final long serialVersionUID = -5029876493818862923L;

  /** 国／都道府県ラベル */
  private CItemLabel daiadrcdLabel;

  /** 国／都道府県コンボボックス */
  private CodeComboBox daiadrcdComboBox;

  /**
   * コンストラクタ。
   */
  public DaigkDaiadrPanel() {
    // All components are built in the constructor.
    initialize();
  }

  /**
   * コンポーネントの初期化を行います。
   */
  protected void initialize() {
    // コンポーネントの生成
    daiadrcdLabel = new CItemLabel();
    // The label text comes from the message key, not from a literal string.
    daiadrcdLabel.setMessage("gaksedaiadr.ilabel.daiadrcd");
    daiadrcdLabel.setLocation(new Point(0, 0));

    // コンポーネントの配置
    this.add(daiadrcdLabel, null);
    // The combo box is placed at x 87 with width 201, ending at 288, the panel width set below.
    this.add(getDaiadrcdComboBox(), null);

    // パネルのサイズ設定
    this.setSize(288, 21);
    this.setPreferredSize(new Dimension(288, 21));

  }

  /**
   * 国／都道府県コンボボックスを取得します。
   * @return 国／都道府県コンボボックス。
   */
  public CodeComboBox getDaiadrcdComboBox() {
    if (daiadrcdComboBox == null) {
      daiadrcdComboBox = new CodeComboBox();
      // The leading empty item lets the user leave the prefecture unselected.
      daiadrcdComboBox.setDisplayFirstEmptyItem(true);
      daiadrcdComboBox.setLocation(new Point(87, 0));
      daiadrcdComboBox.setSize(new Dimension(201, 21));
      // Only the outgoing name is set, which fits this panel mapping to requests but not from
      // responses.
      daiadrcdComboBox.setMappingToPropertyName("daiadrcd");
      // The codes offered come from the prefecture code category.
      daiadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
      daiadrcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
    }
    return daiadrcdComboBox;
  }

  /**
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
   */
  public <T> T mappingToRequest(T request) throws IllegalArgumentException {

    // The return value of SwingUtil is ignored; the same request object passed in is returned.
    SwingUtil.mappingComponentToRequest(request, getDaiadrcdComboBox());

    return request;
  }

  /**
   * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
   */
  @Override
  public void clear() {
    // Resets every child component, including the combo box.
    SwingUtil.clearState(getComponents());
  }
}
