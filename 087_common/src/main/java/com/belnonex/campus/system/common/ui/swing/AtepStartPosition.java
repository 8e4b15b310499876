/*
 * Holds one cell of the print position grid: its zero-based row and column and its radio button.
 * From these it derives the 1-based position number, a two-character label and a message-based
 * description.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.util.MessageManager;

/*
 * 印字開始位置を表現するクラス
 */
public class AtepStartPosition {
    private static final int MAX_HORIZONTAL = 4;
    private final int vertical;
    private final int horizontal;
    private final CRadioButton button;
    /**
     * コンストラクタ
     * @param vertical 縦の位置
     * @param horizontal 横の位置
     * @param button ラジオボタン
     */
    public AtepStartPosition(int vertical, int horizontal, CRadioButton button) {
        this.vertical = vertical;
        this.horizontal = horizontal;
        this.button = button;
    }

    /**
     * 縦の位置を返す。
     * @return 縦の位置
     */
    public int getVertical() {
        return vertical;
    }

    /**
     * 横の位置を返す。
     * @return 横の位置
     */
    public int getHorizontal() {
        return horizontal;
    }

    /**
     * ラジオボタンを返す。
     * @return ラジオボタン
     */
    public CRadioButton getButton() {
        return button;
    }

    /**
     * テキストを返す
     * @return テキスト
     */
    public String getText() {
        String result;
        int position = getPosition();
        // Single digits get a leading space, so labels 1 to 20 are all two characters wide, such
        // as " 7" and "10".
        if (position < 10) {
            result = " " + Integer.toString(position);
        } else {
            result = Integer.toString(position);
        }
        return result;
    }

    /**
     * 位置関係の番号を返す
     * @return 位置関係の番号
     */
    public int getPosition() {
        // Numbering is row by row from 1; for example, row 2, column 1 gives 4 * 2 + 2 = 10.
        int position = MAX_HORIZONTAL * this.getVertical() + (this.getHorizontal() + 1);
        return position;
    }
    /**
     * 印字開始位置のテキストを返す。
     * 例：1 行目， 2 列目
     * @return 印字開始位置のテキスト
     */
    public String getDescription() {
        // Passes the label plus the row and column made 1-based, so row 1, column 2 supplies " 7",
        // 2 and 3.
        String description = MessageManager.getMessage("title.printposition",
                getText(),
                getVertical() + 1,
                getHorizontal() + 1);

        return description;
    }
}
