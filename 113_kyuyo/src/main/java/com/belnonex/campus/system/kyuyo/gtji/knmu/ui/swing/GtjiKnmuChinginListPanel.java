/*
 * Builds a fixed-size titled panel that holds one extraction-item panel placed by absolute
 * position. The constructor calls initialize, which sizes the panel, turns off the layout manager,
 * sets a localized title and adds the child from getShisyutsuHimokuPanel, so later callers of that
 * getter get the same child instance.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShisyutsuHimokuPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * JSP帳票_源泉徴収簿のパネル。
 * <li>抽出項目班のパネル</li>
 *
 */
public class GtjiKnmuChinginListPanel extends CPanel {

    private static final long serialVersionUID = -460118561694394086L;

    /** 抽出項目班のパネル */
    private ShisyutsuHimokuPanel shisyutsuHimokuPanel = null;

    /**
     * コンストラクタ
     */
    public GtjiKnmuChinginListPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化する。
     */
    private void initialize() {
        this.setSize(new Dimension(702, 260));
        // With no layout manager, children show only through their own explicit size and location,
        // which the getter sets.
        this.setLayout(null);
        this.setTitleLetter(
                        MessageManager.getMessage(getLocale(), "gtjiknmu.title.chingininfo", new Object[0]));
        this.add(getShisyutsuHimokuPanel(), null);
    }

    /**
     * 抽出項目班のパネルを生成する。
     * @return 抽出項目班のパネル
     */
    public ShisyutsuHimokuPanel getShisyutsuHimokuPanel() {
        // The child is created on the first call only. At 690x236 and placed at (6,15), it fits
        // inside the 702x260 panel with 6 pixels free on each side (6+690+6=702).
        if (shisyutsuHimokuPanel == null) {
            shisyutsuHimokuPanel = new ShisyutsuHimokuPanel();
            shisyutsuHimokuPanel.setSize(new Dimension(690, 236));
            shisyutsuHimokuPanel.setLocation(new Point(6, 15));
        }
        return shisyutsuHimokuPanel;
    }

}
