/*
 * ChartPanel subclass that relabels the chart's right-click menu with application messages. The
 * constructor lets JFreeChart build the popup first and then calls rename, which walks the popup's
 * direct children and replaces the text of the save and print items.
 */
package com.belnonex.campus.system.kaike.zbsk.hkkr.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;

import javax.swing.JMenuItem;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

/**
 * チャートパネル
 */
public class ZbskHkkrChartPanel extends ChartPanel {
    
    /** 直列化ID */
    private static final long serialVersionUID = -4873066348882322750L;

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
    public ZbskHkkrChartPanel(JFreeChart chart,
            boolean properties, boolean save, 
            boolean print, boolean zoom, boolean tooltips) {
        
        super(chart, properties, save, print, zoom, tooltips);
        // rename needs the popup menu that the superclass constructor has just created, so it has
        // to run after super.
        rename();
    }

    /**
     * ポップアップメニュー名称の変更
     *
     */
    protected void rename() {
        for (Component comp : this.getPopupMenu().getComponents()) {
            if (comp instanceof JMenuItem) {
                JMenuItem menu = (JMenuItem) comp;
                // "SAVE" and "PRINT" are the action commands JFreeChart gives those menu items;
                // items with any other command keep their default text.
                if ("SAVE".equals(menu.getActionCommand())) {
                    menu.setText(MessageManager.getMessage("zbskhkkr.menuitem.save", new Object[0]));
                } else if ("PRINT".equals(menu.getActionCommand())) {
                    menu.setText(MessageManager.getMessage("zbskhkkr.menuitem.print", new Object[0]));
                }
            }
        }
    }
}
