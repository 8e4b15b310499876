/*
 * Builds a five-row grid of twenty radio buttons, numbered 1 to 20, for choosing a print starting
 * position, and reads or sets which one is chosen. The constructor calls initialize, which calls
 * getPrintPositionPanel. That getter calls the twenty button getters in order. Each getter creates
 * its button once and passes it, with a row and column, to addPositionText. addPositionText wraps
 * the button in an AtepStartPosition, labels the button with that position's number and appends it
 * to positionList, so after construction the list holds twenty entries in button order.
 * getSelectedPrintStartingPosition and setPosition both work by scanning positionList from the
 * start.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

/**
* 印字開始位置を選択するパネル
*/
public class AtepPositionPanel  extends CPanel {
    private static final long serialVersionUID = 1561322843827147408L;
    /**
     * Used only to log a debug message when no listed button is selected.
     */
    private static final Logger logger = Logger.getLogger(AtepPositionPanel.class);
    /**
     * Buttons 1 to 20 map row by row onto the grid. Button n sits at row (n - 1) / 4 and column (n
     * - 1) % 4, both counted from zero, and that is the pair each getter passes to
     * addPositionText.
     */
    private CRadioButton positionRadioButton1;
    private CRadioButton positionRadioButton2;
    private CRadioButton positionRadioButton3;
    private CRadioButton positionRadioButton4;
    private CRadioButton positionRadioButton5;
    private CRadioButton positionRadioButton6;
    private CRadioButton positionRadioButton7;
    private CRadioButton positionRadioButton8;
    private CRadioButton positionRadioButton9;
    private CRadioButton positionRadioButton10;
    private CRadioButton positionRadioButton11;
    private CRadioButton positionRadioButton12;
    private CRadioButton positionRadioButton13;
    private CRadioButton positionRadioButton14;
    private CRadioButton positionRadioButton15;
    private CRadioButton positionRadioButton16;
    private CRadioButton positionRadioButton17;
    private CRadioButton positionRadioButton18;
    private CRadioButton positionRadioButton19;
    private CRadioButton positionRadioButton20;
    /**
     * Holds all twenty buttons and is created on the first call to getPrintPositionPanel.
     */
    private ExclusiveButtonGroupPanel printPositionPanel;
    /**
     * Holds one entry per created button, in creation order. Every lookup in this class scans it,
     * and it only grows, through addPositionText.
     */
    private List<AtepStartPosition> positionList = new ArrayList<AtepStartPosition>();

    /**
     * コンストラクタです。
     */
    public AtepPositionPanel() {
        super();
        // Building the child panel here creates the buttons and fills positionList, so both
        // lookups work right after construction.
        initialize();
    }

    /**
     * このコンポーネントの初期化を行います。
     */
    private void initialize() {
        this.add(getPrintPositionPanel(), null);
        // The width and height match the grid panel's own size of 187 by 138.
        this.setSize(new Dimension(187, 138));
        this.setPreferredSize(new Dimension(187, 138));
        this.setLocation(new Point(0, 0));
    }

    /**
     * positionRadioButton1プロパティを返します。
     * @return positionRadioButton1プロパティの現在値
     */
    private CRadioButton getPositionRadioButton1() {
        // Lazy creation: later calls return the same button, and addPositionText runs only once
        // per button, so these getters add no duplicate entries to positionList.
        if (positionRadioButton1 == null) {
            positionRadioButton1 = new CRadioButton();
            // Button 1 is the only one selected at creation, so position 1 (row 0, column 0) stays
            // chosen until the user or setPosition picks another.
            positionRadioButton1.setSelected(true);
            // Row 0, column 0 gives position 4 * 0 + 1 = 1 and the label " 1".
            addPositionText(0, 0, positionRadioButton1);
        }
        return positionRadioButton1;
    }

    /**
     * positionRadioButton2プロパティを返します。
     * @return positionRadioButton2プロパティの現在値
     */
    private CRadioButton getPositionRadioButton2() {
        if (positionRadioButton2 == null) {
            positionRadioButton2 = new CRadioButton();
            addPositionText(0, 1, positionRadioButton2);
        }
        return positionRadioButton2;
    }

    /**
     * positionRadioButton3プロパティを返します。
     * @return positionRadioButton3プロパティの現在値
     */
    private CRadioButton getPositionRadioButton3() {
        if (positionRadioButton3 == null) {
            positionRadioButton3 = new CRadioButton();
            addPositionText(0, 2, positionRadioButton3);
        }
        return positionRadioButton3;
    }

    /**
     * positionRadioButton4プロパティを返します。
     * @return positionRadioButton4プロパティの現在値
     */
    private CRadioButton getPositionRadioButton4() {
        if (positionRadioButton4 == null) {
            positionRadioButton4 = new CRadioButton();
            // Column 3 is the last one in a row; the next button starts row 1 at column 0.
            addPositionText(0, 3, positionRadioButton4);
        }
        return positionRadioButton4;
    }

    /**
     * positionRadioButton5プロパティを返します。
     * @return positionRadioButton5プロパティの現在値
     */
    private CRadioButton getPositionRadioButton5() {
        if (positionRadioButton5 == null) {
            positionRadioButton5 = new CRadioButton();
            addPositionText(1, 0, positionRadioButton5);
        }
        return positionRadioButton5;
    }

    /**
     * positionRadioButton6プロパティを返します。
     * @return positionRadioButton6プロパティの現在値
     */
    private CRadioButton getPositionRadioButton6() {
        if (positionRadioButton6 == null) {
            positionRadioButton6 = new CRadioButton();
            addPositionText(1, 1, positionRadioButton6);
        }
        return positionRadioButton6;
    }

    /**
     * positionRadioButton7プロパティを返します。
     * @return positionRadioButton7プロパティの現在値
     */
    private CRadioButton getPositionRadioButton7() {
        if (positionRadioButton7 == null) {
            positionRadioButton7 = new CRadioButton();
            // Row 1, column 2 gives position 4 * 1 + 3 = 7, labelled " 7" with a leading space.
            addPositionText(1, 2, positionRadioButton7);
        }
        return positionRadioButton7;
    }

    /**
     * positionRadioButton8プロパティを返します。
     * @return positionRadioButton8プロパティの現在値
     */
    private CRadioButton getPositionRadioButton8() {
        if (positionRadioButton8 == null) {
            positionRadioButton8 = new CRadioButton();
            addPositionText(1, 3, positionRadioButton8);
        }
        return positionRadioButton8;
    }

    /**
     * positionRadioButton9プロパティを返します。
     * @return positionRadioButton9プロパティの現在値
     */
    private CRadioButton getPositionRadioButton9() {
        if (positionRadioButton9 == null) {
            positionRadioButton9 = new CRadioButton();
            addPositionText(2, 0, positionRadioButton9);
        }
        return positionRadioButton9;
    }

    /**
     * positionRadioButton10プロパティを返します。
     * @return positionRadioButton10プロパティの現在値
     */
    private CRadioButton getPositionRadioButton10() {
        if (positionRadioButton10 == null) {
            positionRadioButton10 = new CRadioButton();
            // Row 2, column 1 gives position 4 * 2 + 2 = 10, the first label with two digits and
            // so no padding.
            addPositionText(2, 1, positionRadioButton10);
        }
        return positionRadioButton10;
    }

    /**
     * positionRadioButton11プロパティを返します。
     * @return positionRadioButton11プロパティの現在値
     */
    private CRadioButton getPositionRadioButton11() {
        if (positionRadioButton11 == null) {
            positionRadioButton11 = new CRadioButton();
            addPositionText(2, 2, positionRadioButton11);
        }
        return positionRadioButton11;
    }

    /**
     * positionRadioButton12プロパティを返します。
     * @return positionRadioButton12プロパティの現在値
     */
    private CRadioButton getPositionRadioButton12() {
        if (positionRadioButton12 == null) {
            positionRadioButton12 = new CRadioButton();
            addPositionText(2, 3, positionRadioButton12);
        }
        return positionRadioButton12;
    }

    /**
     * positionRadioButton13プロパティを返します。
     * @return positionRadioButton13プロパティの現在値
     */
    private CRadioButton getPositionRadioButton13() {
        if (positionRadioButton13 == null) {
            positionRadioButton13 = new CRadioButton();
            addPositionText(3, 0, positionRadioButton13);
        }
        return positionRadioButton13;
    }

    /**
     * positionRadioButton14プロパティを返します。
     * @return positionRadioButton14プロパティの現在値
     */
    private CRadioButton getPositionRadioButton14() {
        if (positionRadioButton14 == null) {
            positionRadioButton14 = new CRadioButton();
            addPositionText(3, 1, positionRadioButton14);
        }
        return positionRadioButton14;
    }

    /**
     * positionRadioButton15プロパティを返します。
     * @return positionRadioButton15プロパティの現在値
     */
    private CRadioButton getPositionRadioButton15() {
        if (positionRadioButton15 == null) {
            positionRadioButton15 = new CRadioButton();
            addPositionText(3, 2, positionRadioButton15);
        }
        return positionRadioButton15;
    }

    /**
     * positionRadioButton16プロパティを返します。
     * @return positionRadioButton16プロパティの現在値
     */
    private CRadioButton getPositionRadioButton16() {
        if (positionRadioButton16 == null) {
            positionRadioButton16 = new CRadioButton();
            addPositionText(3, 3, positionRadioButton16);
        }
        return positionRadioButton16;
    }

    /**
     * positionRadioButton17プロパティを返します。
     * @return positionRadioButton17プロパティの現在値
     */
    private CRadioButton getPositionRadioButton17() {
        if (positionRadioButton17 == null) {
            positionRadioButton17 = new CRadioButton();
            addPositionText(4, 0, positionRadioButton17);
        }
        return positionRadioButton17;
    }

    /**
     * positionRadioButton18プロパティを返します。
     * @return positionRadioButton18プロパティの現在値
     */
    private CRadioButton getPositionRadioButton18() {
        if (positionRadioButton18 == null) {
            positionRadioButton18 = new CRadioButton();
            addPositionText(4, 1, positionRadioButton18);
        }
        return positionRadioButton18;
    }

    /**
     * positionRadioButton19プロパティを返します。
     * @return positionRadioButton19プロパティの現在値
     */
    private CRadioButton getPositionRadioButton19() {
        if (positionRadioButton19 == null) {
            positionRadioButton19 = new CRadioButton();
            addPositionText(4, 2, positionRadioButton19);
        }
        return positionRadioButton19;
    }

    /**
     * positionRadioButton20プロパティを返します。
     * @return positionRadioButton20プロパティの現在値
     */
    private CRadioButton getPositionRadioButton20() {
        if (positionRadioButton20 == null) {
            positionRadioButton20 = new CRadioButton();
            // Row 4, column 3 is the last cell, giving position 4 * 4 + 4 = 20.
            addPositionText(4, 3, positionRadioButton20);
        }
        return positionRadioButton20;
    }

    /**
     * printPositionPanelプロパティを返します。
     * @return printPositionPanelプロパティの現在値
     */
    private ExclusiveButtonGroupPanel getPrintPositionPanel() {
        if (printPositionPanel == null) {
            // A GridLayout with 5 rows and no fixed column count works out the columns from the
            // number of components. Twenty buttons over five rows give four columns, which matches
            // the four positions per row that AtepStartPosition numbers by.
            GridLayout gridLayout = new GridLayout();
            gridLayout.setRows(5);
            printPositionPanel = new ExclusiveButtonGroupPanel();
            printPositionPanel.setLayout(gridLayout);
            printPositionPanel.setSize(new Dimension(187, 138));
            printPositionPanel.setLocation(new Point(0, 0));
            printPositionPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // Buttons are added in order 1 to 20, and GridLayout fills each row from the left.
            // Each button therefore lands in the cell matching the row and column it was given,
            // and this call order also sets the order of positionList.
            printPositionPanel.add(getPositionRadioButton1(), null);
            printPositionPanel.add(getPositionRadioButton2(), null);
            printPositionPanel.add(getPositionRadioButton3(), null);
            printPositionPanel.add(getPositionRadioButton4(), null);
            printPositionPanel.add(getPositionRadioButton5(), null);
            printPositionPanel.add(getPositionRadioButton6(), null);
            printPositionPanel.add(getPositionRadioButton7(), null);
            printPositionPanel.add(getPositionRadioButton8(), null);
            printPositionPanel.add(getPositionRadioButton9(), null);
            printPositionPanel.add(getPositionRadioButton10(), null);
            printPositionPanel.add(getPositionRadioButton11(), null);
            printPositionPanel.add(getPositionRadioButton12(), null);
            printPositionPanel.add(getPositionRadioButton13(), null);
            printPositionPanel.add(getPositionRadioButton14(), null);
            printPositionPanel.add(getPositionRadioButton15(), null);
            printPositionPanel.add(getPositionRadioButton16(), null);
            printPositionPanel.add(getPositionRadioButton17(), null);
            printPositionPanel.add(getPositionRadioButton18(), null);
            printPositionPanel.add(getPositionRadioButton19(), null);
            printPositionPanel.add(getPositionRadioButton20(), null);
        }
        return printPositionPanel;
    }

    /**
     * 印字開始位置を表す値を返します。
     * <P>印字開始位置を表す値はAtepStartPositionを参照してください。
     * 
     * @return 印字開始位置を表す値。選択されていない場合はnull
     */
    public AtepStartPosition getSelectedPrintStartingPosition() throws NumberFormatException {
        // Returns the first selected entry in list order, so if more than one button were
        // selected, the lower-numbered position would win.
        for (int index = 0; index < positionList.size(); index++) {
            AtepStartPosition atepStartPosition = positionList.get(index);
            if (atepStartPosition.getButton().isSelected()) {
                return atepStartPosition;
            }
        }
        // Reached when no button in the list is selected, or when the list is empty.
        logger.debug("印字開始位置の取得に失敗しています");
        return null;
    }

    /**
     * ラジオボタンに対する設定を行う。
     * ラジオボタンのテキスト設定と位置関係の設定を同時に行う。
     * @param vertical 縦の位置
     * @param horizontal 横の位置
     * @param button ラジオボタン
     */
    protected void addPositionText(int vertical, int horizontal, CRadioButton button) {
        // The position, and so the label, comes from the row and column alone. Nothing checks that
        // they fall inside the 5 by 4 grid or that another button already uses them.
        AtepStartPosition atepStartPosition = new AtepStartPosition(vertical, horizontal, button);
        button.setText(atepStartPosition.getText());
        // Calling this again for the same button adds a second entry, and lookups would then act
        // on whichever entry comes first.
        positionList.add(atepStartPosition);
    }

    /**
     * 印字開始位置を指定値に設定する
     * @param vertical 縦の位置
     * @param horizontal 横の位置
     */
    public void setPosition(int vertical, int horizontal) {
        // Selects only the first entry whose zero-based row and column both match; for example,
        // setPosition(1, 2) selects button 7. If nothing matches, the selection is left as it was.
        // This loop never deselects other buttons itself.
        for (int index = 0; index < positionList.size(); index++) {
            AtepStartPosition atepStartPosition = positionList.get(index);
            if (vertical == atepStartPosition.getVertical() && horizontal == atepStartPosition.getHorizontal()) {
                atepStartPosition.getButton().setSelected(true);
                break;
            }
        }

    }
}
