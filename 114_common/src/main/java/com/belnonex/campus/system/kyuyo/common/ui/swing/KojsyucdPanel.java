/*
 * Pairs a centred label with a CodeComboBox set up for the item-kind code category, and maps the
 * chosen code to the request's "kojsyucd" property. Clearing moves the selection to the first
 * entry instead of emptying the list.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;

import javax.swing.SwingConstants;

/**
 * 項目種別コードパネル。<br>
 *
 */
public class KojsyucdPanel extends CPanel implements RequestMapper,StateClearable  {

  /**
   * シリアルバージョンUID
   */
  private static final long serialVersionUID = -3995450378203974130L;

  /** 項目種別コードラベル */
  private CItemLabel kojsyucdLabel;

  /** 項目種別コードコンボボックス */
  private CodeComboBox kojsyucdComboBox;

  /**
   * コンストラクター
   */
  public KojsyucdPanel() {
    super();
    initialize();
  }

  /**
   * 項目種別コードパネル初期化
   */
  private void initialize() {

    // The label is built before the combo because the combo takes the label text as its name.
    kojsyucdLabel = new CItemLabel();
    kojsyucdLabel.setPreferredSize(new java.awt.Dimension(81,21));
    kojsyucdLabel.setHorizontalAlignment(SwingConstants.CENTER);
    kojsyucdLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.kojsyucd"));
    kojsyucdLabel.setLocation(new java.awt.Point(0,0));
    kojsyucdLabel.setSize(new java.awt.Dimension(81,21));
    kojsyucdLabel.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
    // Uses the same absolute layout as KojkaicdPanel: the label spans 0..81 and the combo 87..290
    // in a 291-pixel width.
    this.setLayout(null);
    this.add(kojsyucdLabel, null);
    this.add(getKojsyucdComboBox(), null);
    this.setSize(291, 21);
    this.setPreferredSize(new java.awt.Dimension(0,0));

  }

  /** 
   * 項目種別コードコンボボックス取得
   * @return 項目種別コードコンボボックス
   */
  public CodeComboBox getKojsyucdComboBox() {

    if (kojsyucdComboBox == null) {

      kojsyucdComboBox = new CodeComboBox();
      // clear relies on this setting: it selects index 0 and expects the blank entry to be there.
      kojsyucdComboBox.setDisplayFirstEmptyItem(true);
      kojsyucdComboBox.setLocation(new java.awt.Point(87,0));
      kojsyucdComboBox.setSize(new java.awt.Dimension(203,21));
      kojsyucdComboBox.setPreferredSize(new java.awt.Dimension(203,21));
      kojsyucdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
      kojsyucdComboBox.setMappingToPropertyName("kojsyucd");
      // The code category chooses which code list the combo offers.
      kojsyucdComboBox.setCodeCategory(KubunJkcmn.CODE_KOJOSYUBETSU);
      kojsyucdComboBox.setName(kojsyucdLabel.getText());
    }
    
    return kojsyucdComboBox;
  }

  /**
   * このオブジェクト状態を引数指定のオブジェクトへマッピングします。
   * <br>
   * 選択された項目種別コードを指定されたリクエストオブジェクトに設定します。<br>
   * <br>
   * 
   * @param request このオブジェクトの情報をマッピングするオブジェクト
   * @return {@link T}
   * @throws IllegalArgumentException プロパティの設定に失敗した場合
   */
  @SuppressWarnings("unchecked")
  public <T> T mappingToRequest(T request) throws IllegalArgumentException{
    // Returns the request after the combo has written its selection under the property name set in
    // the getter.
    return (T)getKojsyucdComboBox().mappingToRequest(request);
  }

  /**
   * コンボボックスの先頭項目を選択してクリアします。<br>
   * (空行を選択します)
   */
  public void clear() {
    // Selects index 0 rather than -1, so the combo shows its first entry instead of having no
    // selection, and its item list is kept.
    getKojsyucdComboBox().setSelectedIndex(0);
  }
}
