/*
 * Builds the layout of a code-master print screen as a two-tab panel. The conditions tab holds a
 * code category combo box, a display category combo box, sort and print option panels, and clear
 * and print buttons; the results tab holds a print preview. Each component is created on the first
 * call to its getter and cached in a field, so initialize builds the whole tree through
 * getControlTabbedPane. The class only creates and positions components; it attaches no listeners
 * and loads no combo box items.
 */
package com.belnonex.campus.system.kyotu.cmst.codp.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * システム共通：コードマスター印刷の Swing パネル。
 */
public class CmstCodpPanel extends CPanel {

    private static final long serialVersionUID = -1316462004711797310L;

    private CTabbedPane controlTabbedPane = null;

    private CPanel conditionPanel = null;

    private CButton clearButton = null;

    private CButton printButton = null;

    private CPanel kubunPanel = null;

    private CItemLabel codeItemLabel = null;

    private CComboBox codeComboBox = null;

    private PrintPanel printPanel = null;

    private SortPanel printSortPanel = null;

    private PrintPreviewPanel printPreviewPanel = null;

    private CPanel hyoujiPanel = null;

    private CItemLabel hyoujiItemLabel = null;

    private CComboBox hyoujiComboBox = null;

    public CmstCodpPanel() {
        super();
        this.initialize();
    }

    protected void initialize() {
        // The panel is 952 by 573, and the tab pane at x 3 spans 947 wide and the full 573 height.
        this.setSize(new Dimension(952, 573));
        this.add(getControlTabbedPane(), null);
    }

    /**
     * Tab order is fixed, conditions first and results second; only the results tab gets a
     * tooltip, which repeats its title.
     */
    protected CTabbedPane getControlTabbedPane() {
        if (controlTabbedPane == null) {
            controlTabbedPane = new CTabbedPane();
            controlTabbedPane.setBounds(new Rectangle(3, 0, 947, 573));
            controlTabbedPane.setPreferredSize(new Dimension(78, 56));
            controlTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            controlTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(),
                    "印刷結果");
        }
        return controlTabbedPane;
    }

    /**
     * Stacks the condition groups top to bottom: code category at y 6, display category at y 59,
     * sort options at y 403, print options at y 450 and the two buttons on one row at y 513.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setPreferredSize(new Dimension(9, 9));
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
            conditionPanel.add(getKubunPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getPrintSortPanel(), null);
            conditionPanel.add(getHyoujiPanel(), null);
        }
        return conditionPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Clear sits at x 699 and is 75 wide, ending at x 774, which leaves a 9-pixel gap
            // before the print button at x 783.
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setPreferredSize(new Dimension(75, 24));
            clearButton.setText("クリア");
            clearButton.setMessage("クリア");
        }
        return clearButton;
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setMessage("印刷");
            printButton.setPreferredSize(new Dimension(60, 26));
            printButton.setText("印刷");
            // At 150 wide from x 783 the button ends at x 933, the same right edge as the 924-wide
            // print panel that starts at x 9.
            printButton.setSize(new Dimension(150, 24));
            printButton.setLocation(new Point(783, 513));
            printButton.setActionCommand("印刷");
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
        }
        return printButton;
    }

    /**
     * The label spans x 6 to 87 and the combo box starts at x 93, both at y 15, inside a 459-wide
     * group titled with the category caption.
     */
    protected CPanel getKubunPanel() {
        if (kubunPanel == null) {
            codeItemLabel = new CItemLabel();
            codeItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            codeItemLabel.setMessage("コード分類");
            codeItemLabel.setPreferredSize(new Dimension(67, 18));
            codeItemLabel.setToolTipText("");
            codeItemLabel.setText("コード分類");
            kubunPanel = new CPanel();
            kubunPanel.setBounds(new Rectangle(9, 6, 459, 45));
            kubunPanel.setTitleLetter("コード分類情報");
            kubunPanel.setTitleLetterMessage("コード分類情報");
            kubunPanel.add(codeItemLabel, null);
            kubunPanel.add(getCodeComboBox(), null);
        }
        return kubunPanel;
    }

    protected CComboBox getCodeComboBox() {
        if (codeComboBox == null) {
            codeComboBox = new CComboBox();
            codeComboBox.setBounds(new Rectangle(93, 15, 140, 21));
        }
        return codeComboBox;
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 450, 924, 45));
        }
        return printPanel;
    }

    /**
     * The sort group starts at x 8, one pixel left of the other groups at x 9, and ends at y 448,
     * just above the print group at y 450.
     */
    protected SortPanel getPrintSortPanel() {
        if (printSortPanel == null) {
            printSortPanel = new SortPanel();
            printSortPanel.setBounds(new Rectangle(8, 403, 459, 45));
        }
        return printSortPanel;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setPreferredSize(new Dimension(1, 1));
        }
        return printPreviewPanel;
    }

    /**
     * Same geometry as the code category group, moved down: the group is 459 by 45 at y 59, 8
     * pixels below the code group's bottom edge at y 51, with its label and combo box at y 16.
     */
    protected CPanel getHyoujiPanel() {
        if (hyoujiPanel == null) {
            hyoujiItemLabel = new CItemLabel();
            hyoujiItemLabel.setPreferredSize(new Dimension(67, 18));
            hyoujiItemLabel.setLocation(new Point(6, 16));
            hyoujiItemLabel.setSize(new Dimension(81, 21));
            hyoujiItemLabel.setText("表示区分");
            hyoujiPanel = new CPanel();
            hyoujiPanel.setLocation(new Point(9, 59));
            hyoujiPanel.setTitleLetter("表示区分情報");
            hyoujiPanel.setTitleLetterMessage("表示区分情報");
            hyoujiPanel.setSize(new Dimension(459, 45));
            hyoujiPanel.add(hyoujiItemLabel, null);
            hyoujiPanel.add(getHyoujiComboBox(), null);
        }
        return hyoujiPanel;
    }

    /**
     * Position x 93 and width 140 match the code category combo box, so the two inputs line up
     * vertically.
     */
    protected CComboBox getHyoujiComboBox() {
        if (hyoujiComboBox == null) {
            hyoujiComboBox = new CComboBox();
            hyoujiComboBox.setLocation(new Point(93, 16));
            hyoujiComboBox.setSize(new Dimension(140, 21));
        }
        return hyoujiComboBox;
    }

}
