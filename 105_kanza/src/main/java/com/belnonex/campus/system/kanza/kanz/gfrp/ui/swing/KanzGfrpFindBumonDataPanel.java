/*
 * Bumon selection panel that holds a single department tree for the asset balance screen. The tree
 * is created lazily and filled from the current user's environment the first time it is requested,
 * which happens during initialize. The two mapping methods copy values between the panel's child
 * components and a request or response object through SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.gfrp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * <b>factoris</b>
 * <p>
 * ファシリティーズ固定資産残高入力 部門選択パネル
 */
public class KanzGfrpFindBumonDataPanel extends CPanel implements ResponseMapper,
    RequestMapper {

  /** serialVersionUID */
  private static final long serialVersionUID = 4950443255618827402L;

  // コンポーネント定義

  /** 部門選択パネル */
  private HojnOutputStBumonTreePanel bumonTreePanel = null;

  /**
   * デフォルトコンストラクタ
   */
  public KanzGfrpFindBumonDataPanel() {
    super();
    // The panel's size, title and tree child are set up once, at construction, so the panel is
    // complete before anyone calls the mapping methods.
    initialize();
  }

  /**
   * コンポーネント初期化
   */
  protected void initialize() {
    setBounds(new Rectangle(0, 0, 304, 265));
    setPreferredSize(new Dimension(304, 265));
    setTitleLetterMessage("kanzgfrp.ptitle.abnmotbumoninfo");
    add(getBumonTreePanel());
  }

  /**
   * 部門選択パネルを取得します。
   *
   * @return 部門選択パネル
   */
  protected HojnOutputStBumonTreePanel getBumonTreePanel() {

    // The first call builds and populates the tree, and later calls return the same instance, so
    // the department lookup runs only once per panel.
    if (bumonTreePanel == null) {

      bumonTreePanel = new HojnOutputStBumonTreePanel();
      bumonTreePanel.setBounds(new Rectangle(6, 15, 289, 241));
      bumonTreePanel.setInputRequired(true);

      // The current user's environment supplies the company code stored under the UNYOU_KANZAI key
      // "kaisyocd". That code, together with the operation and system division values, is passed
      // to build to extract the departments shown.
      User user = UserManager.get();

      // 部門の抽出
      bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI,
          "kaisyocd"),
          KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());

    }
    return bumonTreePanel;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
    // Only the direct children returned by getComponents are passed, so the mapping reaches the
    // tree panel as a whole. The same request object that came in is returned.
    SwingUtil.mappingComponentsToRequest(request, getComponents());
    return request;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public <T> T mappingFromResponse(final T response)
      throws IllegalArgumentException {
    // The utility's result is cast, unchecked, back to the caller's type T.
    return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
  }

}
