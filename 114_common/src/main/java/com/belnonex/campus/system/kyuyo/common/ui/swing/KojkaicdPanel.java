/*
 * Pairs a centred label with a KojkaicdComboBox and forwards request mapping, clearing and the
 * item-kind code to that combo. The rows the combo offers therefore come from whatever code
 * setKojsyucd receives.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import javax.swing.SwingConstants;

/**
 * 項目階層コードパネル(JSOKJO)。<br>
 * 選択されている項目種別コードが関連する項目階層コードが
 * 項目階層コード(コンボボックス)にセットされています。
 * 
 *
 */
public class KojkaicdPanel extends CPanel implements RequestMapper,StateClearable  {

  /**
   * シリアルバージョンUID
   */
  private static final long serialVersionUID = -7192523249934985295L;
  
  /** 項目階層コードラベル */
  private CItemLabel kojkaicdLabel;

  /** 項目階層コードコンボボックス */
  private KojkaicdComboBox kojkaicdComboBox;


  /**
   * コンストラクター
   */
  public KojkaicdPanel() {
    super();
    initialize();
  }

  /**
   * 項目階層コードパネル初期化
   */
  private void initialize() {

    // The label is built before getKojkaicdComboBox runs, because the combo takes the label text
    // as its component name.
    kojkaicdLabel = new CItemLabel();
    kojkaicdLabel.setPreferredSize(new java.awt.Dimension(81,21));
    kojkaicdLabel.setHorizontalAlignment(SwingConstants.CENTER);
    kojkaicdLabel.setText(MessageManager.getMessage(getLocale(), "sykjskju.ilabel.kojkaicd"));
    kojkaicdLabel.setLocation(new java.awt.Point(0,0));
    kojkaicdLabel.setSize(new java.awt.Dimension(81,21));
    kojkaicdLabel.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
    // Absolute layout: the label spans 0..81 and the combo 87..290 inside a 291-pixel width, while
    // the panel reports a preferred size of 0x0.
    this.setLayout(null);
    this.add(kojkaicdLabel, null);
    this.add(getKojkaicdComboBox(), null);
    this.setSize(291, 21);
    this.setPreferredSize(new java.awt.Dimension(0,0));
  }

  /** 
   * 項目階層コードコンボボックス取得
   * @return 項目階層コードコンボボックス
   */
  public KojkaicdComboBox getKojkaicdComboBox() {

    if (kojkaicdComboBox == null) {

      kojkaicdComboBox = new KojkaicdComboBox();
      kojkaicdComboBox.setLocation(new java.awt.Point(87,0));
      kojkaicdComboBox.setSize(new java.awt.Dimension(203,21));
      kojkaicdComboBox.setPreferredSize(new java.awt.Dimension(203,21));
      // The name is copied only once; setKojkaicdLabelText later changes the label but not this
      // name.
      kojkaicdComboBox.setName(kojkaicdLabel.getText());
    }

    return kojkaicdComboBox;
  }
  
  /**
   * このオブジェクト状態を引数指定のオブジェクトへマッピングします。
   * <br>
   * 選択された項目階層コード(JSOKJO)を	指定されたリクエストオブジェクトに設定します。<br>
   * <br>
   * 
   * @param request このオブジェクトの情報をマッピングするオブジェクト
   * @return {@link T}
   * @throws IllegalArgumentException プロパティの設定に失敗した場合
   */
  @SuppressWarnings("unchecked")
  public <T> T mappingToRequest(T request) throws IllegalArgumentException{
    // Returns the same request object it received; kojkaicd is written only when a real row is
    // selected, and otherwise the request is unchanged.
    return (T)getKojkaicdComboBox().mappingToRequest(request);
  }
  
  /**
   * 項目種別コードを設定します。
   * @param kojsyucd 項目種別コード
   */
  public void setKojsyucd(String kojsyucd) {
    // Passing the current code again does nothing, while a null or empty code empties and disables
    // the combo.
    getKojkaicdComboBox().setKojsyucd(kojsyucd);
  }

  /**
   * 項目階層コードコンボボックスの項目を空にします。
   */
  public void clear() {
    // Empties the combo's rows as well as its selection, unlike KojsyucdPanel.clear, which only
    // moves the selection.
    getKojkaicdComboBox().clear();
    
  }

  /**
   * 項目階層コードラベルのテキストを設定します。
   * @param text CItemLabel text
   */
  public void setKojkaicdLabelText(String text) {
    this.kojkaicdLabel.setText(text);
  }
  
}
