/*
 * Lays out the search conditions for the judgment-rank breakdown as a fixed 945x385 panel with
 * absolutely positioned children. The constructor calls initialize, which asks each getter for its
 * component; each getter creates its child once and returns that same instance afterwards. The
 * children are a judgment-info panel, a curriculum panel, a titled box holding a SyozkPanel, and a
 * clear button. The clear button resets this panel and also the enclosing SiskHanuPanel.
 */
package com.belnonex.campus.system.kyomu.sisk.hanu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclmFindInfoPanel;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.SeisekiHanteiFindInfoPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 試験結果_判定ランク内訳 集計条件を定義します。
 * 
 */
public class SiskHanuFindPanel extends CPanel {

  /**
   * シリアルIDです。
   */
  private static final long serialVersionUID = 8794166574934669278L;
  /** インスタンスを保持します(クリアボタン)。 */
  private CButton clearButton;

  /** インスタンス保持します(所属区分情報用パネル)。 */
  private CPanel syozkInfoPanel;

  /** インスタンス保持します(所属情報用パネル)。 */
  private SyozkPanel syozkPanel;

  /** インスタンス保持します(履修年度・学部・コース情報用パネル)。 */
  private CrclmFindInfoPanel crclmFindInfoPanel;

  /** インスタンス保持します(判定情報用パネル)。 */
  private SeisekiHanteiFindInfoPanel hanjyFindInfoPanel;
  
  /**
   * コンストラクタです。
   */
  public SiskHanuFindPanel() {
    initialize();
  }

  /**
   * スクリーンを構築します。
   */
  protected void initialize() {
    // Children are placed by setLocation, so the size must cover them: the affiliation box ends at
    // y 156+205=361, past the clear button at y 351.
    this.setSize(new Dimension(945, 385));
    add(getHanjyFindInfoPanel(), null);
    add(getCrclmFindInfoPanel(), null);
    add(getSyozkInfoPanel(), null);
    add(getClearButton(), null);
  }
  
  /**
   * getHanjyFindInfoPanel メソッドは， 判定情報用パネルの取得を行います．
   * 
   * @return hanjyFindInfoPanel 判定情報用パネル
   */
  protected SeisekiHanteiFindInfoPanel getHanjyFindInfoPanel() {
    // Lazily created and placed at the top-left, above the curriculum panel at y 81.
    if (hanjyFindInfoPanel == null) {
      hanjyFindInfoPanel = new SeisekiHanteiFindInfoPanel();
      hanjyFindInfoPanel.setLocation(new Point(9, 6));
    }
    return hanjyFindInfoPanel;
  }

  /**
   * getCrclmFindInfoPanel メソッドは， 履修年度・学部・コース情報用パネル取得を行います。
   * 
   * @return crclmFindInfoPanel 履修年度・学部・コース情報用パネル
   */
  protected CrclmFindInfoPanel getCrclmFindInfoPanel() {
    if (this.crclmFindInfoPanel == null) {
      crclmFindInfoPanel = new CrclmFindInfoPanel();
      // Panels at x 9 are stacked at y 6, 81 and 156, each 75 apart.
      crclmFindInfoPanel.setLocation(new Point(9, 81));
    }
    return crclmFindInfoPanel;
  }

  /**
   * getClearButton メソッドは， クリアボタンの取得をします。
   * 
   * @return clearButton クリアボタン
   */
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(699, 351));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
      clearButton.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // This panel is cleared first, then the SiskHanuPanel three containers up. The cast
          // assumes this exact nesting depth.
          clear();
          ((SiskHanuPanel)getParent().getParent().getParent()).clear();
        }
      });
    }
    return clearButton;
  }

  /**
   * クリア状態にします。
   */
  @Override
  public void clear() {
    // Beyond the superclass reset, any messages shown in the message viewer are removed too.
    super.clear();
    getMessageViewer().clear();
  }

  /**
   * getSyozkInfoPanel メソッドは， 所属区分情報用パネルの取得をします．
   * 
   * @return syozkInfoPanel 所属区分情報用パネル
   */
  protected CPanel getSyozkInfoPanel() {
    if (syozkInfoPanel == null) {
      syozkInfoPanel = new CPanel();
      syozkInfoPanel.setSize(new Dimension(301, 205));
      syozkInfoPanel.setLocation(new Point(9, 156));
      // The SyozkPanel sits at (6,15) inside the titled box, leaving room for the title.
      syozkInfoPanel.add(getSyozkPanel(), null);
      syozkInfoPanel.setTitleLetterMessage("siskhanu.title.crcsyutansyozk");
    }
    return syozkInfoPanel;
  }


  /**
   * getSyozkPanel メソッドは， 所属パネルの取得をします．
   * 
   * @return syozkPanel 所属パネル
   */
  protected SyozkPanel getSyozkPanel() {
    if (syozkPanel == null) {
      syozkPanel = new SyozkPanel();
      syozkPanel.setLocation(new Point(6, 15));
    }
    return syozkPanel;
  }
}
