package com.belnonex.campus.system.jikan.common.ui.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * タイトルにコンポーネント（ラベル、チェックボックス等）を使う枠線です。
 * <p>タイトルのコンポーネントはパネルの子として枠線の上端に重ねて配置されるため、
 * チェックボックスもそのまま操作できます。</p>
 * 
 */
public class ComponentTitledBorder implements Border {

    /** タイトルの左端からの位置 */
    private static final int OFFSET = 5;

    /** タイトルのコンポーネント */
    private final Component component;

    /** 枠線 */
    private final Border border;

    /**
     * コンストラクタ
     * 
     * @param component タイトルのコンポーネント
     * @param border 枠線
     */
    public ComponentTitledBorder(Component component, Border border) {
        this.component = component;
        this.border = border;
    }

    /**
     * タイトルのコンポーネントをパネルの枠線に重ねて配置し、パネルに枠線を設定します。
     * 
     * @param titleComponent タイトルのコンポーネント
     * @param panel 枠線を設定するパネル（レイアウトなし）
     */
    public static void setBorderWithOverPanel(Component titleComponent, JComponent panel) {
        Dimension size = titleComponent.getPreferredSize();
        int height = titleComponent.getHeight() > 0 ? titleComponent.getHeight() : size.height;
        titleComponent.setBounds(OFFSET, 0, size.width, height);
        panel.add(titleComponent);
        panel.setBorder(new ComponentTitledBorder(titleComponent, BorderFactory.createEtchedBorder()));
    }

    /** {@inheritDoc} */
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        // The line runs through the middle of the title; the title itself is painted as a child.
        int top = component.getHeight() / 2;
        border.paintBorder(c, g, x, y + top, width, height - top);
    }

    /** {@inheritDoc} */
    public Insets getBorderInsets(Component c) {
        Insets insets = border.getBorderInsets(c);
        return new Insets(Math.max(insets.top, component.getHeight()), insets.left, insets.bottom, insets.right);
    }

    /** {@inheritDoc} */
    public boolean isBorderOpaque() {
        return false;
    }
}
