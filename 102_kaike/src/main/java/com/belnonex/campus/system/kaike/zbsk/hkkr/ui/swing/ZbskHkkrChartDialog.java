/*
 * Resizable dialog that displays one JFreeChart above a left-aligned row holding a single close
 * button. Both constructors store the chart before calling initialize, because initialize builds
 * the content pane and getChartPanel reads the chart field when it first creates the
 * ZbskHkkrChartPanel. Each getter creates its component once, and pressing the button disposes the
 * dialog.
 */
package com.belnonex.campus.system.kaike.zbsk.hkkr.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

/**
 *
 * チャート表示ダイアログ
 *
 */
public class ZbskHkkrChartDialog extends CDialog {

    /** 直列化ID */
    private static final long serialVersionUID = 3092337658873624525L;

    /** 基底コンテンツパネル */
    private CPanel baseContentPanel;

    /** チャートパネル */
    private ChartPanel chartPanel;

    /** ボタンパネル */
    private CPanel buttonPanel;

    /** 閉じるボタン */
    private CButton closeButton;

    /** チャート */
    private JFreeChart chart;

    public ZbskHkkrChartDialog(JFreeChart chart) {
        super();
        this.chart = chart;
        initialize();
    }

    public ZbskHkkrChartDialog(JFreeChart chart, Frame owner) {
        super(owner);
        this.chart = chart;
        initialize();
    }
    
    
    protected void initialize() {
        //ダイアログ
        this.setResizable(true);
        this.setSize(960, 730);
        this.setTitle(MessageManager.getMessage("zbskhkkr.ptitle.graph", new Object[0]));
        this.setContentPane(getBaseContentPanel());
    }

    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.setLayout(new BorderLayout());
            // The chart panel fills the centre of the BorderLayout, so resizing the dialog resizes
            // the chart while the button row stays on the south edge.
            baseContentPanel.add(getChartPanel(), BorderLayout.CENTER);
            baseContentPanel.add(getButtonPanel(), BorderLayout.SOUTH);
        }
        return baseContentPanel;
    }

    public CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setMessage("zbskhkkr.button.close");
            // Only the first character of the shortcut message is used as the key.
            closeButton.setShortCutKey(MessageManager.getMessage("zbskhkkr.button.close.shortcut", new Object[0]).charAt(0));
            closeButton.setSize(new Dimension(75, 24));
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The qualified this refers to the dialog, not to the anonymous listener.
                    ZbskHkkrChartDialog.this.dispose();
                }
            });
        }
        return closeButton;
    }

    protected CPanel getButtonPanel() {
        if (buttonPanel == null) {
            buttonPanel = new CPanel();
            buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            buttonPanel.add(getCloseButton());
        }
        return buttonPanel;
    }

    public ChartPanel getChartPanel() {
        //チャート
        if (chartPanel == null) {
            // Save and print are the only popup options turned on, with the property editor, zoom
            // and tooltips off; the subclass then relabels the save and print entries.
            chartPanel = new ZbskHkkrChartPanel(
                chart,  // The chart
                false,  // Properties
                true,   // save
                true,   // print
                false,  // zoom
                false); // tooltips
        }
        return chartPanel;
    }

    @Override
    public void validate() {
        // This runs after super.validate(), so on every validation the button is set to 150x24,
        // replacing the 75x24 given at creation and any size the layout pass has just applied.
        super.validate();
        getCloseButton().setSize(new Dimension(150, 24));
    }
}
