/*
 * Modal-style window that shows a given JFreeChart above a single close button. The constructors
 * store the chart before calling initialize, because building the content pane lazily creates the
 * chart panel from that field. Each panel and the button are created on first access by their
 * getters and reused afterwards. validate also enlarges the close button every time the layout
 * runs.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.ui.swing;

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
 * グラフ画面
 */
public class ZbskZmsrChartDialog extends CDialog {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4983303012509227660L;
    /**
     * ベースパネル#baseContentPanel
     */
    private CPanel baseContentPanel;
    /**
     * グラフパネル
     */
    private ChartPanel chartPanel;
    /**
     * ボタンパネル
     */
    private CPanel buttonPanel;
    /**
     * 閉じるボタン#closeButton
     */
    private CButton closeButton;
    /**
     * JFreeChart
     */
    private JFreeChart chart;

    /**
     * コンストラクタ
     * 
     * @param chart
     */
    public ZbskZmsrChartDialog(JFreeChart chart) {
        // The chart must be stored before initialize, because getChartPanel reads it when the
        // content pane is built.
        this.chart = chart;
        initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param chart
     * @param owner
     */
    public ZbskZmsrChartDialog(JFreeChart chart, Frame owner) {
        super(owner);
        this.chart = chart;
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // リサイズ可否
        setResizable(true);
        // サイズ
        setSize(new Dimension(960, 730));
        // タイトル
        setTitle(MessageManager.getMessage("zbskzmsr.title.graph"));
        // contentPane
        setContentPane(getBaseContentPanel());
    }

    /**
     * #baseContentPanelを表示
     * 
     * @return#baseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        // The panel is built once: the chart fills the centre and the button row sits at the
        // bottom. Later calls return the same panel.
        if (baseContentPanel == null) {
            // CPanel
            baseContentPanel = new CPanel();

            // レイアウト
            baseContentPanel.setLayout(new BorderLayout());
            baseContentPanel.add(getChartPanel(), BorderLayout.CENTER);
            // ボタンパネル
            baseContentPanel.add(getButtonPanel(), BorderLayout.SOUTH);
        }

        return baseContentPanel;
    }

    /**
     * closeButtonを表示
     * 
     * @return closeButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            // CButton（閉じる）
            closeButton = new CButton();
            // Message
            closeButton.setMessage("zbskzmsr.button.close");
            // ショートカット
            closeButton.setShortCutKey(MessageManager.getMessage(
                    "zbskzmsr.button.close.shortcut").charAt(0));
            // サイズ
            closeButton.setSize(new Dimension(75, 24));

            // アクションリスナー
            closeButton.addActionListener(new ActionListener() {
                // Closing disposes the dialog and releases its window resources instead of only
                // hiding it.
                public void actionPerformed(ActionEvent e) {

                    // ダイアログを破棄する
                    ZbskZmsrChartDialog.this.dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * ボタンパネルを表示
     * 
     * @return ボタンパネル
     */
    protected CPanel getButtonPanel() {
        if (buttonPanel == null) {
            // CPanel
            buttonPanel = new CPanel();

            // レイアウト
            buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
            // A left-aligned flow layout keeps the single close button at the left edge of the
            // bottom row.
            buttonPanel.add(getCloseButton());
        }
        return buttonPanel;
    }

    /**
     * グラフパネル表示
     * 
     * @return グラフパネル
     */
    protected ChartPanel getChartPanel() {
        // The flags, in ChartPanel order, turn off the properties item, turn on save and print,
        // and turn off zoom and tooltips.
        if (chartPanel == null) {
            // ChartPanel
            chartPanel = new ZbskZmsrChartPanel(chart, false, true, true,
                    false, false);
        }
        return chartPanel;
    }

    /** ボタン
     * {@inheritDoc} */
    @Override
    public void validate() {
        // Runs after each layout pass and widens the button from the 75x24 set at creation to
        // 150x24, so the wider size wins whenever the layout is revalidated.
        super.validate();
        // ボタンのサイズを変更する
        getCloseButton().setSize(new Dimension(150, 24));
    }

}
