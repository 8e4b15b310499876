/*
 * Option panel for the target curricula: a curriculum type selector sits above an editable table
 * of curriculum ranges. verify() checks only the table panel, update() has the type panel and then
 * the table panel store their own data, and mappingToRequest() copies both children's values into
 * one request object.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Rectangle;

/**
 * 対象カリキュラム選択画面.
 *
 */
public class SlbsMsddCrclmszkPanel extends CPanel implements StateVerifiable, RequestMapper {

  /**
   * シリアルバージョンID.
   */
  private static final long serialVersionUID = 3189293838949637933L;

  /**
   * Both children are created lazily by their getters, which initialize() calls once to lay them
   * out.
   */
  private SlbsMsddCrclmszkTypePanel crclmszkTypePanel;
  private SlbsMsddCrclmszkTablePanel crclmszkTablePanel;

  /**
   * コンストラクタ
   */
  public SlbsMsddCrclmszkPanel() {
    initialize();
  }

  /**
   * コンポーネントの初期化
   */
  protected void initialize() {
    // The border title text comes from the message key, not a literal string.
    setTitleLetterMessage("slbsmsdd.option.title.crclmszk");
    setBounds(new Rectangle(0, 0, 570, 190));
    add(getCrclmszkTypePanel(), null);
    add(getCrclmszkTablePanel(), null);
  }

  /**
   * カリキュラム種別選択コンポーネント
   *
   * @return SlbsMsddCrclmszkTypePanel
   */
  protected SlbsMsddCrclmszkTypePanel getCrclmszkTypePanel() {
    if (crclmszkTypePanel == null) {
      crclmszkTypePanel = new SlbsMsddCrclmszkTypePanel();
      crclmszkTypePanel.setBounds(new Rectangle(9, 21, 288, 21));
    }

    return crclmszkTypePanel;
  }

  /**
   * 対象カリキュラムテーブルコンポーネント
   *
   * @return SlbsMsddCrclmszkTablePanel
   */
  protected SlbsMsddCrclmszkTablePanel getCrclmszkTablePanel() {
    if (crclmszkTablePanel == null) {
      crclmszkTablePanel = new SlbsMsddCrclmszkTablePanel();
      crclmszkTablePanel.setBounds(new Rectangle(9, 48, 510, 130));
    }

    return crclmszkTablePanel;
  }

  /**
   * {@inheritDoc}
   *
   * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
   */
  @Override
  public boolean verify(MessageViewer msg) {
    // Only the table panel is validated; the type selector adds no checks to this result.
    boolean result = true;

    // 対象カリキュラムテーブルでチェック
    result &= getCrclmszkTablePanel().verify(msg);

    return result;
  }

  /**
   * 画面の内容で各コンポーネントのデータを更新する.
   */
  public void update() {

    // カリキュラム種別選択コンポーネントを更新する
    this.getCrclmszkTypePanel().update();

    // 対象カリキュラムテーブルコンポーネントを更新する
    this.getCrclmszkTablePanel().update();
  }

  /**
   * {@inheritDoc}
   *
   * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
   */
  @Override
  public <T> T mappingToRequest(T req) throws IllegalArgumentException {
    // Values are mapped from the type panel first, then the table panel, into the same request
    // object.
    return (T) SwingUtil.mappingComponentsToRequest(req,
        getCrclmszkTypePanel(),
        getCrclmszkTablePanel()
    );
  }
}
