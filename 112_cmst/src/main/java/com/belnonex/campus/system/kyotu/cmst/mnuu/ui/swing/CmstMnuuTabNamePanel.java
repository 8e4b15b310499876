/*
 * Shows a tab name written vertically above a column of buttons, both in a strip 21 pixels wide.
 * The constructor builds the children first and then sets the label to an HTML string from
 * getVerticalTabname, with one character per line. The three add methods forward listeners to the
 * inner button panel, so the caller handles the buttons.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

/**
 * タブ名パネル。
 * <p><div lang="ja">
 * <br/>•タブ名表示ラベルとボタンパネルをまとめたパネル
 * </div>
 * </p>
 */
public class CmstMnuuTabNamePanel extends CPanel {

    private static final long serialVersionUID = 4619539733909503673L;

    /**
     * HTML開始。
     */
    private static final String HTML_START = "<html>";

    /**
     * HTML終了。
     */
    private static final String HTML_END = "</html>";

    /**
     * 改行。
     */
    private static final String NEWLINE = "<br>";

    /**
     * タブ名表示ラベル。
     */
    private CItemLabel tabnameLabel;

    /**
     * ボタンパネル。
     */
    private CmstMnuuVerticalButtonPanel buttonPanel;

    /**
     * コンストラクタ。
     * @param tabname タブ名
     */
    public CmstMnuuTabNamePanel(String tabname) {
        super();

        // GUIの初期化
        initialize();

        // タブ名を設定（縦表示に変換）
        getTabnameLabel().setText(getVerticalTabname(tabname));
    }

    /**
     * メニュー名（C）を引数に縦書きのタブ名を取得する。
     * @param tabname メニュー名（C）
     * @return 縦書きのタブ名（HTML形式）
     */
    protected String getVerticalTabname(String tabname) {
        // Example: ABC gives A, line break, B, line break, C wrapped in html tags, so the label
        // shows three stacked characters; an empty name gives only the opening and closing tags,
        // and a null name fails at tabname.length().
        StringBuilder sb = new StringBuilder();
        sb.append(HTML_START);

        // 1文字ごとに改行を入れてHTMLで表現。
        for (int i = 0; i < tabname.length(); ++i) {
            sb.append(tabname.substring(i, i + 1));
            // There is no break after the last character, so the text ends directly before the
            // closing tag without an empty line.
            if (i != tabname.length() - 1) {
                sb.append(NEWLINE);
            }
        }

        sb.append(HTML_END);

        return sb.toString();
    }

    // ----- コンポーネント初期化 -----
    /**
     * コンポーネントの初期化
     */
    protected void initialize() {
        // Both the size and the preferred size are 21 by 144, which matches the label's 81 pixel
        // height plus the button panel's 63 pixels stacked below it.
        setSize(new Dimension(21, 144));
        setPreferredSize(new Dimension(21, 144));
        add(getTabnameLabel(), null);
        add(getButtonPanel(), null);
    }

    /**
     * タブ名表示ラベルを取得します。
     * @return タブ名表示ラベル
     */
    protected CItemLabel getTabnameLabel() {
        if (tabnameLabel == null) {
            tabnameLabel = new CItemLabel();
            tabnameLabel.setLocation(new Point(0, 0));
            // Top alignment keeps short names starting at the top of the 81 pixel label area
            // instead of centring them.
            tabnameLabel.setSize(new Dimension(21, 81));
            // 上端表示
            tabnameLabel.setVerticalAlignment(SwingConstants.TOP);
        }

        return tabnameLabel;
    }

    /**
     * ボタンパネルを取得します。
     * @return ボタンパネル
     */
    protected CmstMnuuVerticalButtonPanel getButtonPanel() {
        if (buttonPanel == null) {
            buttonPanel = new CmstMnuuVerticalButtonPanel();
            buttonPanel.setLocation(new Point(0, 81));
            buttonPanel.setSize(new Dimension(21, 63));
        }

        return buttonPanel;
    }

    /**
     * 更新有効ボタンにアクションイベントリスナを追加します。
     * @param l アクションイベントリスナ
     */
    protected void addActionListenerUpdateEnableButton(ActionListener l) {
        // Each add method only forwards the listener to the button panel, creating that panel
        // first through getButtonPanel if needed.
        getButtonPanel().addActionListenerUpdateEnableButton(l);
    }

    /**
     * 参照有効ボタンにアクションイベントリスナを追加します。
     * @param l アクションイベントリスナ
     */
    protected void addActionListenerReferEnableButton(ActionListener l) {
        getButtonPanel().addActionListenerReferEnableButton(l);
    }

    /**
     * 無効ボタンにアクションイベントリスナを追加します。
     * @param l アクションイベントリスナ
     */
    protected void addActionListenerDisapproveButton(ActionListener l) {
        getButtonPanel().addActionListenerDisapproveButton(l);
    }
}
