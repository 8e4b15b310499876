/*
 * Fixed-size panel that holds the scroll pane for the 所属系統 tree. The constructor calls initialize,
 * which places the panel and adds the scroll pane. The scroll pane is created on the first call to
 * getSzkuTreeScrollPane and reused afterwards.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 所属系統ツリーパネルクラスです。
 *
 * <b>[クラスの概要]</b><br>
 * 所属系統ツリーパネルクラスです。<br>
 *
 */
public class CmstSzkuTreePanel extends CPanel {

    /** SerialVersionUID */
    private static final long serialVersionUID = -2466668750397740361L;

    /** 所属系統ツリースクロールパネル */
    private CScrollPane szkuTreeScrollPane = null;

    /**
     * コンストラクタです。
     */
    public CmstSzkuTreePanel() {
        super();
        this.initialize();
    }

    /**
     * 画面を初期化します。
     *
     */
    protected void initialize() {
        // Size and location are absolute pixel values, so the panel relies on a parent that does
        // not manage its layout.
        this.setSize(new Dimension(400, 475));
        this.setLocation(new Point(6, 37));
        this.add(getSzkuTreeScrollPane(), null);
    }

    /**
     * 所属系統ツリースクロールパネルを取得します。
     *
     * @return 所属系統ツリースクロールパネル
     */
    protected CScrollPane getSzkuTreeScrollPane() {
        // The scroll pane is created lazily; later calls return the same instance, so initialize
        // adds it only once.
        if (this.szkuTreeScrollPane == null) {
            this.szkuTreeScrollPane = new CScrollPane();
            // The title comes from the message key cmstszku.title.syozktree, resolved for this
            // panel's locale.
            this.szkuTreeScrollPane.setTitleLetter(
                    MessageManager.getMessage(
                            getLocale(), "cmstszku.title.syozktree",
                            new Object[0]));
            this.szkuTreeScrollPane.setLocation(new Point(3, 3));
            this.szkuTreeScrollPane.setSize(new Dimension(395, 411));
        }
        return this.szkuTreeScrollPane;
    }


}
