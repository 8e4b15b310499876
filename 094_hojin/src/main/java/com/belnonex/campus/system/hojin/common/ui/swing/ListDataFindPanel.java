/*
 * Provides a one-row search bar for a CListTable, made of a label, a text field and a find-next
 * button. Enter in the field, or the button, searches forward from the selected row; Shift+Enter
 * searches backward. Both searches wrap around the data list and return -1 when nothing matches. A
 * row matches when every space-separated word appears in at least one of the configured
 * properties. viewRow then scrolls the table's viewport and selects the found row, and adjustWidth
 * lets a parent stretch the bar horizontally.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;

/**
 * 検索パネル
 */
public class ListDataFindPanel<T> extends CPanel {

    /** SerialVersionUID */
    private static final long serialVersionUID = 8596406633590101514L;

    /** 表示行数 */
    private int viewRows;

    /**
     * 検索対象プロパティ名<br>
     */
    private String[] properties;

    /**
     * 検索テーブル
     */
    private CListTable<T> seachTable;

    /**
     * 検索項目ラベル
     */
    private CItemLabel searchItemLabel;

    /**
     * 検索文字列入力フィールド
     */
    private CTextField searchTextField;

    /**
     * 検索ボタン
     */
    private CButton findNextButton;

    /**
     * コンストラクタ
     * @param seachTable 検索対象テーブル
     * @param viewRows 表示行数
     * @param properties 検索対象プロパティ名
     */
    public ListDataFindPanel(CListTable<T> seachTable, int viewRows, String... properties) {
        // Layout is fixed in pixels: the label sits at x 0, the text field at x 87 with width 240,
        // and the button at x 333 with width 108. The button's right edge therefore meets the
        // 441-wide panel, and adjustWidth shifts these by the same width difference.
        this.setPreferredSize(new Dimension(441, 24));
        this.setSize(new Dimension(441, 24));
        add(getSearchItemLabel());
        add(getSearchTextField());
        add(getFindNextButton());
        this.seachTable = seachTable;
        this.viewRows = viewRows;
        this.properties = properties;
    }

    /**
     * 検索項目ラベルを取得します。
     * @return 検索項目ラベル
     */
    protected CItemLabel getSearchItemLabel() {
        if (searchItemLabel == null) {
            searchItemLabel = new CItemLabel();
            searchItemLabel.setLocation(new Point(0, 2));
            searchItemLabel.setMessage("hojin.ilabel.find");
        }
        return searchItemLabel;
    }

    /**
     * 検索文字列入力フィールドを取得します。
     * @return 検索文字列入力フィールド
     */
    protected CTextField getSearchTextField() {
        if (searchTextField == null) {
            searchTextField = new CTextField();
            // The field's name is taken from the label text; the lazy getter guarantees the label
            // exists at this point.
            searchTextField.setName(getSearchItemLabel().getText());
            searchTextField.setBounds(new Rectangle(87, 2, 240, 21));
            searchTextField.setKanjiInputMode(true);
            searchTextField.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                        if (e.isShiftDown()) {
                            viewRow(findPrevRowIndex(getSearchTextField().getText()));
                        } else {
                            viewRow(findNextRowIndex(getSearchTextField().getText()));
                        }
                    }
                }
            });
        }
        return searchTextField;
    }

    /**
     * 次へ検索ボタンを取得します。
     * @return 次へ検索ボタン
     */
    protected CButton getFindNextButton() {
        if (findNextButton == null) {
            findNextButton = new CButton();
            findNextButton.setMessage("hojin.button.findnext");
            // The shortcut is the first character of the shortcut message, so that message must be
            // non-empty.
            findNextButton.setShortCutKey(MessageManager.getMessage("hojin.button.findnext.shortcut", new Object[0]).charAt(0));
            findNextButton.setLocation(new Point(333, 0));
            findNextButton.setSize(new Dimension(108, 24));
            findNextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    viewRow(findNextRowIndex(getSearchTextField().getText()));
                }
            });
        }
        return findNextButton;
    }

    /**
     * 指定された文字列を含んだデータを次へ検索します（循環する）。
     * @param inputBuffer 入力文字列
     * @return 次へ検索文字列が存在する行番号
     */
    protected int findNextRowIndex(String inputBuffer) {

        if (StringUtil.notEmpty(inputBuffer)) {

            String[] words = inputBuffer.replaceAll("　", " ").split("\\s");

            int index;

            // 選択している行の次の行からリスト末尾の行まで
            for (index = seachTable.getSelectedRow() + 1; index < seachTable.getDataList().size(); index++) {
                T obj = seachTable.getDataList().get(index);
                if (isMatched(obj, words)) {
                    return index;
                }
            }

            // リストの先頭行から選択している行の前の行まで
            for (index = 0; index < seachTable.getSelectedRow(); index++) {
                T obj = seachTable.getDataList().get(index);
                if (isMatched(obj, words)) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * 指定された文字列を含んだデータを前へ検索します（循環する）。<br/>
     * @param inputBuffer 入力文字列
     * @return 前へ検索文字列が存在する行番号
     */
    protected int findPrevRowIndex(String inputBuffer) {

        if (StringUtil.notEmpty(inputBuffer)) {

            String[] words = inputBuffer.replaceAll("　", " ").split("\\s");

            int index;

            // 選択している行の前の行からリストの先頭行まで
            for (index = seachTable.getSelectedRow() - 1; index > -1; index--) {
                T obj = seachTable.getDataList().get(index);
                if (isMatched(obj, words)) {
                    return index;
                }
            }

            // リスト末尾の行から選択している行の次の行まで
            for (index = seachTable.getDataList().size() - 1; index > seachTable.getSelectedRow(); index--) {
                T obj = seachTable.getDataList().get(index);
                if (isMatched(obj, words)) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * 一覧の指定された位置へ行を表示します。
     * @param index 行番号
     */
    protected void viewRow(int index) {
        if (index == -1) {
            return;
        }
        // スクロールの位置を変更
        JTable table = seachTable;
        // Scrolling happens only when the table has more rows than the view shows; otherwise only
        // the selection changes.
        if (table.getRowCount() > viewRows) {
            int y = 0;
            // The top of the view is clamped so the last page stays full. Example: 20 rows,
            // viewRows 8, row height 18. Index 15 gives y = 18 × 12 = 216, so rows 12–19 are
            // visible; index 5 gives y = 90.
            if (index > table.getRowCount() - viewRows) {
                y = table.getRowHeight() * (table.getRowCount() - viewRows);
            } else {
                y = table.getRowHeight() * index;
            }
            Point viewPoint = new Point(0, y);
            seachTable.getPane().getViewport().setViewPosition(viewPoint);
        }
        // 選択状態を変更
        seachTable.setCListRowSelectionInterval(index);
    }

    /**
     * オブジェクトのプロパティが検索文字列を含むかを取得します。
     * @param obj オブジェクト
     * @param words 検索文字列
     * @return プロパティが指定文字列を含む：true
     */
    protected boolean isMatched(T obj, String[] words) {

        // Words are combined with AND, and properties with OR. For words ["abc", "x"], a row
        // matches only if each word occurs in some property. Property values pass through
        // StringUtil.nullToEmpty before the comparison.
        for (String word : words) {
            boolean matched = false;

            for (String property : properties) {

                Object value = PropertyUtil.getProperty(obj, property, Object.class);

                matched |= HJStringUtil.containsIgnoreCase(StringUtil.nullToEmpty(value), word);
            }

            if (!matched) {
                return false;
            }
        }
        return true;
    }

    /**
     * パネル幅を調整する
     * @param width 計算対象の親コンポーネントの幅
     */
    public void adjustWidth(int width) {
        // サイズの差
        int difference = this.getSize().width - width;

        // difference is the current width minus the target width. Example: panel 441, target 541,
        // difference -100: the field widens from 240 to 340, the button moves from 333 to 433, and
        // the panel becomes 541. A difference of zero skips all changes.
        if (difference != 0) {
            // 検索文字列入力フィールドの幅をサイズの差分だけ変更
            resizeComponentWidth(getSearchTextField(), difference);

            // 次へ検索ボタンの位置をサイズの差分だけ移動
            moveComponentLocationX(getFindNextButton(), difference);

            // 自身のサイズを計算対象と同じ幅にする
            resizeComponentWidth(this, difference);
        }
    }

    /**
     * コンポーネントのサイズを変更する
     * @param component コンポーネント
     * @param length 拡大/縮小サイズ
     */
    protected void resizeComponentWidth(Component component, int length) {
        // length is subtracted, so a negative difference widens the component.
        int width = component.getWidth() - length;
        int height = component.getHeight();
        component.setSize(new Dimension(width, height));
    }

    /**
     * コンポーネントを移動する
     * @param component コンポーネント
     * @param length 移動位置
     */
    protected void moveComponentLocationX(Component component, int length) {
        // length is subtracted from x, matching the sign used by resizeComponentWidth, so the
        // button follows the field's right edge.
        int x = component.getX() - length;
        int y = component.getY();
        component.setLocation(new Point(x, y));
    }
}
