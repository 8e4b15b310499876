/*
 * A fixed-layout panel with a label and a bordered exclusive group of six radio buttons, one per
 * department output choice. Each button is built once by its lazy getter and carries a
 * BusyoOutputType value and the mapping property name outputType. The buttons are added to the
 * group panel in enum order. getSelectedItem translates the group's selected button into the
 * panel's own Item enum. addActionListener hooks one listener into all six buttons, and clear
 * hands the panel's children to SwingUtil.clearState.
 */
package com.belnonex.campus.system.jinji.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jinji.common.bean.BusyoOutputType;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class BusyoOutputSelectPanel extends CPanel {

    private static final long serialVersionUID = 9094900873584553734L;

    /** ラジオボタン（出力項目） */
    public enum Item {
        /** 部門 */
        BUSYO,
        /** 本務部門 */
        BUSYO1,
        /** 兼務１部門 */
        BUSYO2,
        /** 兼務２部門 */
        BUSYO3,
        /** 兼務３部門 */
        BUSYO4,
        /** 兼務４部門 */
        BUSYO5,
    }

    /**
     * 出力選択ラベル項目定数
     */
    private CItemLabel outputSelectLabel = null;

    /**
     * 出力選択ライヤブトンパネル
     */
    private ExclusiveButtonGroupPanel busyoButtonGroupPanel = null;

    /**
     * 部門ボトン
     */
    private CRadioButton busyoRadioButton = null;

    /**
     * 本務部門ボトン
     */
    private CRadioButton busyo1RadioButton = null;

    /**
     * 兼務１部門ボトン
     */
    private CRadioButton busyo2RadioButton = null;

    /**
     * 兼務２部門ボトン
     */
    private CRadioButton busyo3RadioButton = null;

    /**
     * 兼務３部門ボトン
     */
    private CRadioButton busyo4RadioButton = null;

    /**
     * 兼務４部門ボトン
     */
    private CRadioButton busyo5RadioButton = null;

    /**
     * <p>
     * コンストラクタ.
     * </p>
     */
    public BusyoOutputSelectPanel() {
        super();
        initialize();
    }

    /**
     * <p>
     * GUIの表示と操作を起動します.</p>
     * <br>
     * 【補足】<br>
     * ・パネルを構成するコンポーネントの配置設定します<br>
     */
    private void initialize() {
        outputSelectLabel = new CItemLabel();
        outputSelectLabel.setPreferredSize(new java.awt.Dimension(81, 21));
        outputSelectLabel.setHorizontalAlignment(SwingConstants.CENTER);
        outputSelectLabel.setText(MessageManager.getMessage(
                getLocale(), "jireidsp.ilabel.outputselect"));
        // The label occupies x 0 to 81. The button group starts at x 87, and its width of 231 ends
        // it at 318, inside the panel's 321 width.
        outputSelectLabel.setLocation(new java.awt.Point(0, 0));
        outputSelectLabel.setSize(new java.awt.Dimension(81, 21));
        outputSelectLabel.setComponentOrientation(
                java.awt.ComponentOrientation.UNKNOWN);

        this.setLayout(null);
        this.add(outputSelectLabel, null);

        // The panel is 46 high, matching the group panel, which leaves room for two rows of
        // 21-pixel buttons plus the 1-pixel border.
        this.setPreferredSize(new java.awt.Dimension(321, 46));
        this.setBounds(new java.awt.Rectangle(0, 0, 321, 46));
        this.add(getBusyoButtonGroupPanel(), null);
    }

    /**
     * <p>
     * 出力選択ライヤブトンパネルの設定取得します.</p>
     *
     *
     * @return 出力選択ライヤブトンパネル
     */
    private ExclusiveButtonGroupPanel getBusyoButtonGroupPanel() {
        if (busyoButtonGroupPanel == null) {
            FlowLayout flowLayout = new FlowLayout();
            // With vgap 0 and FlowLayout's default horizontal gap of 5, the inner width is 229
            // after the border. Three 63-pixel buttons need 5 + 3 × 68 = 209, while four would
            // need 277. The six buttons therefore wrap into two rows of three, 42 pixels high
            // within the inner 44.
            flowLayout.setVgap(0);
            busyoButtonGroupPanel = new ExclusiveButtonGroupPanel();
            busyoButtonGroupPanel.setLayout(flowLayout);
            busyoButtonGroupPanel.setBorder(BorderFactory
                    .createLineBorder(Color.gray, 1));
            busyoButtonGroupPanel.setBounds(new java.awt.Rectangle(87, 0, 231,
                    46));
            busyoButtonGroupPanel.setPreferredSize(new java.awt.Dimension(231,
                    46));
            // Buttons are added in enum order, which is also their on-screen order: left to right,
            // then on to the next row.
            busyoButtonGroupPanel.add(getBusyoRadioButton(), null);
            busyoButtonGroupPanel.add(getBusyo1RadioButton(), null);
            busyoButtonGroupPanel.add(getBusyo2RadioButton(), null);
            busyoButtonGroupPanel.add(getBusyo3RadioButton(), null);
            busyoButtonGroupPanel.add(getBusyo4RadioButton(), null);
            busyoButtonGroupPanel.add(getBusyo5RadioButton(), null);

            // The default button is registered before clear() runs, so the group's first reset
            // already knows which button to fall back to.
            busyoButtonGroupPanel.setDefaultSelectedButton(getBusyoRadioButton());
            busyoButtonGroupPanel.clear();
        }

        return busyoButtonGroupPanel;
    }

    /**
     * <p>
     * 部門ボトンの設定取得します.</p>
     *
     *
     * @return 部門ボトン
     */
    private CRadioButton getBusyoRadioButton() {
        // Each button getter builds its button on the first call only. getBusyoButtonGroupPanel,
        // getSelectedItem and addActionListener therefore all see the same six instances.
        if (busyoRadioButton == null) {
            busyoRadioButton = new CRadioButton();
            busyoRadioButton.setText(MessageManager.getMessage(
                    getLocale(), "jireidsp.title.busyo"));
            busyoRadioButton.setPreferredSize(new java.awt.Dimension(63, 21));
            // All six buttons share the mapping property outputType and differ only in their text
            // and in the value they carry, here BusyoOutputType.BUSYO.
            busyoRadioButton.setValue(BusyoOutputType.BUSYO);
            busyoRadioButton.setMappingPropertyName("outputType");
        }
        return busyoRadioButton;
    }

    /**
    * <p>
    * 本務部門ボトンの設定取得します.</p>
    *
    *
    * @return 本務部門ボトン
    */
    private CRadioButton getBusyo1RadioButton() {
        if (busyo1RadioButton == null) {
            busyo1RadioButton = new CRadioButton();
            busyo1RadioButton.setText(MessageManager.getMessage(
                    getLocale(), "jireidsp.title.busyo1"));
            busyo1RadioButton.setPreferredSize(new java.awt.Dimension(63, 21));
            busyo1RadioButton.setValue(BusyoOutputType.BUSYO1);
            busyo1RadioButton.setMappingPropertyName("outputType");
        }
        return busyo1RadioButton;
    }

    /**
    * <p>
    * 兼務１部門ボトンの設定取得します.</p>
    *
    *
    * @return 兼務１部門ボトン
    */
    private CRadioButton getBusyo2RadioButton() {
        if (busyo2RadioButton == null) {
            busyo2RadioButton = new CRadioButton();
            busyo2RadioButton.setText(MessageManager.getMessage(
                    getLocale(), "jireidsp.title.busyo2"));
            busyo2RadioButton.setPreferredSize(new java.awt.Dimension(63, 21));
            busyo2RadioButton.setValue(BusyoOutputType.BUSYO2);
            busyo2RadioButton.setMappingPropertyName("outputType");
        }
        return busyo2RadioButton;
    }

    /**
    * <p>
    * 兼務２部門ボトンの設定取得します.</p>
    *
    *
    * @return 兼務２部門ボトン
    */
    private CRadioButton getBusyo3RadioButton() {
        if (busyo3RadioButton == null) {
            busyo3RadioButton = new CRadioButton();
            busyo3RadioButton.setText(MessageManager.getMessage(
                    getLocale(), "jireidsp.title.busyo3"));
            busyo3RadioButton.setPreferredSize(new java.awt.Dimension(63, 21));
            busyo3RadioButton.setValue(BusyoOutputType.BUSYO3);
            busyo3RadioButton.setMappingPropertyName("outputType");
        }
        return busyo3RadioButton;
    }

    /**
    * <p>
    * 兼務３部門ボトンの設定取得します.</p>
    *
    *
    * @return 兼務３部門ボトン
    */
    private CRadioButton getBusyo4RadioButton() {
        if (busyo4RadioButton == null) {
            busyo4RadioButton = new CRadioButton();
            busyo4RadioButton.setText(MessageManager.getMessage(
                    getLocale(), "jireidsp.title.busyo4"));
            busyo4RadioButton.setPreferredSize(new java.awt.Dimension(63, 21));
            busyo4RadioButton.setValue(BusyoOutputType.BUSYO4);
            busyo4RadioButton.setMappingPropertyName("outputType");
        }
        return busyo4RadioButton;
    }

    /**
    * <p>
    * 兼務４部門ボトンの設定取得.</p>
    *
    *
    * @return 兼務４部門ボトン
    */
    private CRadioButton getBusyo5RadioButton() {
        if (busyo5RadioButton == null) {
            busyo5RadioButton = new CRadioButton();
            busyo5RadioButton.setText(MessageManager.getMessage(
                    getLocale(), "jireidsp.title.busyo5"));
            busyo5RadioButton.setPreferredSize(new java.awt.Dimension(63, 21));
            busyo5RadioButton.setValue(BusyoOutputType.BUSYO5);
            busyo5RadioButton.setMappingPropertyName("outputType");
        }
        return busyo5RadioButton;
    }

    /**
     * <p>
     * 選択項目.</p>
     *
     * @return 選択項目
     */
    public Item getSelectedItem() {
        // Starts at BUSYO, which is also what is returned if the selected button matches none of
        // the six.
        Item outputSelected = Item.BUSYO;

        JToggleButton button =
                getBusyoButtonGroupPanel().getSelectedButton();

        // The selected button is compared against the cached buttons in order. For example, if the
        // second button (text from jireidsp.title.busyo1) is selected, the chain stops at BUSYO1.
        if (button.equals(getBusyoRadioButton())) {
            outputSelected = Item.BUSYO;
        } else if (button.equals(getBusyo1RadioButton())) {
            outputSelected = Item.BUSYO1;
        } else if (button.equals(getBusyo2RadioButton())) {
            outputSelected = Item.BUSYO2;
        } else if (button.equals(getBusyo3RadioButton())) {
            outputSelected = Item.BUSYO3;
        } else if (button.equals(getBusyo4RadioButton())) {
            outputSelected = Item.BUSYO4;
        } else if (button.equals(getBusyo5RadioButton())) {
            outputSelected = Item.BUSYO5;
        }

        return outputSelected;
    }

    /**
     * ActionListenerを設定します.
     * @param listener ActionListener
     */
    public void addActionListener(ActionListener listener) {
        // The same listener is added to every button, so it fires for a click on any of them and
        // must tell them apart itself, for example through getSelectedItem. Calling this method
        // twice registers the listener twice on each button.
        getBusyoRadioButton().addActionListener(listener);
        getBusyo1RadioButton().addActionListener(listener);
        getBusyo2RadioButton().addActionListener(listener);
        getBusyo3RadioButton().addActionListener(listener);
        getBusyo4RadioButton().addActionListener(listener);
        getBusyo5RadioButton().addActionListener(listener);
    }

    /**
    * <p>
    * 画面内のコンポーネントを初期状態に戻します.</p>
    * <br>
    */
    public void clear() {
        // Passes only the panel's direct children, the label and the button group panel, to
        // SwingUtil.clearState.
        SwingUtil.clearState(getComponents());
    }
}
