/*
 * Chart panel that, right after the parent has built its pop-up menu, relabels the save and print
 * menu items with localized messages. Other menu entries keep their default text.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;

import javax.swing.JMenuItem;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

/**
 * グラフパネル
 */
public class ZbskZmsrChartPanel extends ChartPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7341983335652152222L;

    /**
     * コンストラクタ
     * 
     * @param chart
     * @param properties
     * @param save
     * @param print
     * @param zoom
     * @param tooltips
     */
    public ZbskZmsrChartPanel(JFreeChart chart, boolean properties,
            boolean save, boolean print, boolean zoom, boolean tooltips) {
        // rename must run after the parent constructor, because the pop-up menu it walks is
        // created there.
        super(chart, properties, save, print, zoom, tooltips);
        rename();
    }

    /**
     * 標準表示名を変更する
     */
    protected void rename() {
        for (Component comp : getPopupMenu().getComponents()) {
            if (comp instanceof JMenuItem) {
                JMenuItem menu = (JMenuItem) comp;
                // Items are matched by their action command and not by their text, so the match
                // still works whatever the current label is.
                if ("SAVE".equals(menu.getActionCommand())) {
                    menu.setText(MessageManager
                            .getMessage("zbskzmsr.menuitem.save"));
                } else if ("PRINT".equals(menu.getActionCommand())) {
                    menu.setText(MessageManager
                            .getMessage("zbskzmsr.menuitem.print"));
                }
            }
        }
    }
}
