/*
 * Shows a bordered grid of check boxes, one per code, and keeps a map from code to check box in
 * the order codes were added, so selection can be read or set by code. Codes are added one at a
 * time with addItem or in bulk from a code category, and each addition resizes the panel from the
 * number of items already added. When a controller panel is attached, every check box change
 * passes the group's all-checked state back to it without running the controller's own action. The
 * display type must be set before codes are added, because each label is fixed when its check box
 * is created.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.util.Kubun;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;

/**
 * チェックボックス群パネルクラス
 *
 * チェックボックスを縦横に並べることで、コードのグループを任意に作成可能となる
 *
 */
public class CodeCheckBoxGroupPanel extends ButtonGroupPanel {

    private static final long serialVersionUID = -8649907128305947891L;

    /**
     * 1行に並べるチェックボックスの数
     */
    private static final int COLS = 5;

    /**
     * 一個当たりのチェックボックスの幅
     */
    private static final int WIDTH = 111;
    /**
     * 一個当たりのチェックボックスの高さ
     */
    private static final int HEIGHT = 21;

    /**
     * 左右の空き
     */
    private static final int INSETX = 6;
    /**
     * 上下の空き
     */
    private static final int INSETY = 6;

    /**
     * コントローラとなるパネル
     */
    private CodeCheckBoxGroupControllerPanel controller;

    /**
     * チェックボックスの数
     */
    private int num;
    /**
     * コードと対応したチェックボックスのマップ
     */
    private Map<Code, CCheckBox> map;

    /**
     * Width given to each check box and used with INSETX to size the panel; it is WIDTH unless the
     * two-argument constructor supplies another value.
     */
    private int checkBoxWidth;

    /**
     * Number of columns for the grid layout and for the panel width calculation; GridLayout
     * rejects zero here because the row count is also zero.
     */
    private int columnSize;

    /**
     * Turns a code into its check box label; it is only read in addItem, so changing it later
     * leaves existing labels unchanged.
     */
    private CodeDisplayType displayType;

    /**
     * チェックボックスの標準幅はWIDTH、ボタン配置数はCOLSで初期化する
     */
    public CodeCheckBoxGroupPanel() {
        this.displayType = CodeDisplayType.CODNAM_R;
        this.checkBoxWidth = WIDTH;
        this.columnSize = COLS;
        initialize();
    }

    /**
     * @param checkBoxWidth チェックボックスの幅
     * @param columnSize ボタン配置数
     */
    public CodeCheckBoxGroupPanel(int checkBoxWidth, int columnSize) {
        this.displayType = CodeDisplayType.CODNAM_R;
        this.checkBoxWidth = checkBoxWidth;
        this.columnSize = columnSize;
        initialize();
    }

    /**
     * コードの表示タイプを指定する
     */
    public void setCodeDisplayType(CodeDisplayType displayType) {
        this.displayType = displayType;
    }

    /**
     * コードの表示タイプを取得する
     */
    public CodeDisplayType getCodeDisplayType() {
        return this.displayType;
    }

    /**
     * 初期化と展開
     */
    private void initialize() {

        // Zero rows lets GridLayout add as many rows as needed, so with 5 columns the sixth check
        // box starts a second row.
        GridLayout layout = new GridLayout(0, columnSize);
        this.setLayout(layout);

        setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));

        // A LinkedHashMap keeps iteration in the order codes were added.
        this.map = new LinkedHashMap<Code, CCheckBox>();
    }

    /**
     * コードを追加
     *
     * @param code 追加するコード
     */
    public void addItem(final Code code) {

        CCheckBox cb = new CCheckBox();
        cb.setSize(checkBoxWidth, HEIGHT);
        cb.setText(getCodeDisplayType().display(code));

        // Selecting a box ticks the controller only when this makes every box selected; any
        // deselection clears the controller.
        cb.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // コントローラの値を更新する
                if (controller != null) {
                    // コントローラ選択状態をセット（コントローラのアクションは動作しない）
                    if ((e.getStateChange() == ItemEvent.SELECTED) && isAllChecked()) {
                        controller.selectControllerCheckBox(true, false);
                    } else {
                        controller.selectControllerCheckBox(false, false);
                    }
                }
            }
        });

        // 追加
        this.add(cb);
        // マップ登録
        this.map.put(code, cb);

        // グループパネルのサイズを再計算
        int rows = (this.getNum() / columnSize) + 1;
        // getNum still returns the count before this item, so rows includes this one: with the
        // default sizes, items one to five give 1 row and a size of 585 by 27, and the sixth gives
        // 2 rows and 585 by 54.
        this.setSize((checkBoxWidth + INSETX) * columnSize, HEIGHT * rows + INSETY * rows);

        // 登録数インクリメント
        num++;
    }

    /**
     * コンポーネント数を取得する
     *
     * @return コンポーネント数
     */
    public int getNum() {
        return num;
    }

    /**
     * 全てのチェックボックスを選択、または選択解除する
     *
     * @param check 選択：true, 選択解除：false
     */
    public void selectAll(boolean check) {
        for (Map.Entry<Code, CCheckBox> entry : this.map.entrySet()) {
            entry.getValue().setSelected(check);
        }
    }

    /**
     * コントローラとなるコントロールパネルをセットする
     *
     * コントローラとセットで利用する場合にセットする
     *
     * @param controller コントローラとなるコントロールパネル
     */
    protected void setControllerPanel(CodeCheckBoxGroupControllerPanel controller) {
        this.controller = controller;
    }

    /**
     * 全ての子コンポーネントがチェックされているかを返す
     *
     * @return 全てのコンポーネントがチェックされている : true, されていない : false
     */
    public boolean isAllChecked() {
        // Returns true when no codes have been added, since the loop then has nothing to reject.
        for (Map.Entry<Code, CCheckBox> entry : this.map.entrySet()) {
            if (!entry.getValue().isSelected()) {
                // 一つでもチェックされていなければ、処理を抜ける
                return false;
            }
        }
        return true;
    }

    /**
     * 指定コードを選択する
     *
     * @param code コード
     * @param check true:選択 false:未選択
     */
    public void selectCheckBox(Code code, boolean check) {
        // Codes that are not registered in the map are ignored without error.
        if (this.map.containsKey(code)) {
            this.map.get(code).setSelected(check);
        }
    }

    /**
     * 選択されたコードを返す
     *
     * @return 選択されたコード群
     */
    public Set<Code> getSelectedCodes() {

        // A HashSet is returned, so the caller gets the selected codes without the order in which
        // they were added.
        Set<Code> set = new HashSet<Code>();
        for (Map.Entry<Code, CCheckBox> entry : this.map.entrySet()) {
            if (entry.getValue().isSelected()) {
                set.add(entry.getKey());
            }
        }
        return set;
    }

    /**
     * 登録コードとチェックボックスのマップを返す
     *
     * @return 登録コードとチェックボックスのマップ
     */
    public Map<Code, CCheckBox> getMap() {
        return this.map;
    }

    /**
     * 登録コードとチェックボックスのマップを登録する
     *
     * @param map 登録コードとチェックボックスのマップ
     */
    public void setMap(Map<Code, CCheckBox> map) {
        // Replaces only the map; the check boxes already on the panel, their listeners and the
        // count from getNum stay as they are.
        this.map = map;
    }

    /**
     * ボタンの配置する列数を返す
     *
     * @return ボタンの配置する列数
     */
    public int getColumnSize() {
        return columnSize;
    }

    /**
     * コードのカテゴリを設定する
     *
     * @param codeKubun コード区分
     */
    public void setCodeCategory(Kubun codeKubun) {
        // Appends each code of the category after the codes already shown; earlier codes are not
        // removed.
        List<Code> codeList = CodeUtil.getCodeList(codeKubun, true);
        for (Code code : codeList) {
            addItem(code);
        }
    }

}
