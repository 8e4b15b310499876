/*
 * Builds one column header of the matrix screen: a tall category button on top and a
 * ChtkYkwuColButtonPanel of allowed and denied buttons beneath it. The constructor turns the
 * category code and name into an HTML label, splitting the name into short lines so that it reads
 * vertically in the narrow button. Callers attach listeners through the three registration
 * methods, two of which pass through to the button panel.
 */
package com.belnonex.campus.system.chart.chtk.ykwu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 * 
 * CHTK役割データ更新
 * マトリクス設定画面のカテゴリボタンと閲覧制限ボタンを載せるパネルクラス
 * 
 * 
 */
public class ChtkYkwuTableColumnHeaderPanel extends CPanel {

    /** シリアル ID */
    private static final long serialVersionUID = 599616712294494342L;

    /** HTML用開始タグ */
    private final static String HTML_START = "<html><center>";

    /** HTML用終了タグ */
    private final static String HTML_END = "</center></html>";

    /** 改行 */
    private final static String NEWLINE = "<br>";

    /** カテゴリ名称表示での1行あたりのバイト数 */
    private final static int COLUMN_WIDTH_BYTE_LENGTH = 4;

    /** カテゴリ名称表示での1行あたりの基本文字数 */
    private final static int COLUMN_WIDTH_CHAR_LENGTH = 2;

    /** 可能ボタン、不可能ボタン */
    private ChtkYkwuColButtonPanel buttonPanel;

    /** カテゴリ名ボタン */
    private CButton ctgrpButton;


    /**
     * カテゴリコードとカテゴリ名称からヘッダパネルを作成します。
     *
     * @param ctggrpcd
     *            カテゴリコード
     * @param ctggrpD
     *            カテゴリ名称
     */
    public ChtkYkwuTableColumnHeaderPanel(String ctggrpcd, String ctggrpD) {
        super();

        // Must run before the label is set, because it adds the lazily created category button
        // that the following lines configure.
        initialize();

        getCtgrpButton().setMessage(getVerticalButtonName(ctggrpcd, ctggrpD));
        getCtgrpButton().setHorizontalAlignment(SwingConstants.CENTER);
        getCtgrpButton().setBorder(BorderFactory.createLineBorder(Color.GRAY));
        getCtgrpButton().setVerticalAlignment(SwingConstants.TOP);

    }

    /**
     * カテゴリを縦表示するためにHTMLタグを挟みこんでで返す
     *
     * @param ctggrpcd カテゴリコード
     * @param ctggrpD  カテゴリ名称
     *
     * @return  縦表示のカテゴリ名称
     */
    protected String getVerticalButtonName(String ctggrpcd, String ctggrpD) {
        // Splits the name into lines of 2, 3 or 4 characters, each at most 4 bytes by
        // StringUtil.getBytes, and puts the code on its own first line. ctggrpD must not be null,
        // since its length is read directly.
        String str = "";
        String displayCtggrpD = "";

        str = ctggrpD;
        // The loop steps by 2, and the branches below add 1 or 2 more when a line takes 3 or 4
        // characters.
        for (int i = 0; i < str.length(); i = i + COLUMN_WIDTH_CHAR_LENGTH) {

            // The rest of the name from position i, used to test whether exactly three characters
            // remain.
            String ctggrpDForLengthCheck = str.substring(i, str.length());
            // More than two characters remain; otherwise the else branch appends the last one or
            // two characters without a line break.
            if (str.length() > i + COLUMN_WIDTH_CHAR_LENGTH) {
                // Three remaining characters that fit in 4 bytes finish the name on one line. For
                // example, with one byte per character, "efg" is appended whole.
                if ((ctggrpDForLengthCheck.length() == 3)
                        && (StringUtil.getBytes(ctggrpDForLengthCheck).length <= COLUMN_WIDTH_BYTE_LENGTH)) {

                    displayCtggrpD += ctggrpDForLengthCheck;
                    break;
                }
                // disStrMoji3 always exists here, because at least three characters remain.
                String disStrMoji2 = str.substring(i, i + COLUMN_WIDTH_CHAR_LENGTH);
                String disStrMoji3 = str.substring(i,
                                                   i + COLUMN_WIDTH_CHAR_LENGTH + 1);

                // 2文字で4バイトに満たず、3文字目も入れられる場合
                if ((StringUtil.getBytes(disStrMoji2).length != COLUMN_WIDTH_BYTE_LENGTH)
                        && (StringUtil.getBytes(disStrMoji3).length <= COLUMN_WIDTH_BYTE_LENGTH)) {
                    // A 4-character substring is taken only when 3 characters come to fewer than 4
                    // bytes. If exactly three characters remain they exceed 4 bytes, since the
                    // fitting case ended the loop above, so this branch is not entered and the
                    // index stays in range.
                    String disStrMoji4 = str.substring(i, i + 4);
                    // 3文字で4バイトに満たず、4文字目も入れられるかの判定
                    if ((StringUtil.getBytes(disStrMoji3).length != COLUMN_WIDTH_BYTE_LENGTH)
                            && (StringUtil.getBytes(disStrMoji4).length <= COLUMN_WIDTH_BYTE_LENGTH)) {
                        // ４文字めも入れられるなら入れる
                        displayCtggrpD += disStrMoji4 + NEWLINE;
                        // iのループで移動するぶんに加えて、追加した2文字分とばす
                        i += 2;
                    } else {
                        // 3文字まで入れて改行
                        displayCtggrpD += disStrMoji3 + NEWLINE;
                        // The extra step, together with the loop's step of 2, moves past the 3
                        // characters just used.
                        i++;
                    }
                } else {
                    // ２文字しか入らない場合はそのまま２文字設定し改行
                    displayCtggrpD += disStrMoji2 + NEWLINE;
                }
            } else {
                // The final one or two characters are appended without a trailing line break.
                displayCtggrpD += ctggrpDForLengthCheck;
            }
        }

        // Example: with two bytes per character, the name "ABCDE" gives "AB<br>CD<br>E". With one
        // byte per character, "abcdefg" gives "abcd<br>efg". The code comes first, followed by a
        // line break.
        return String.format("%s%s<br>%s%s", HTML_START, ctggrpcd, displayCtggrpD, HTML_END);
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The height of 153 is the 111-pixel category button plus the 42-pixel button panel.
        this.setSize(new java.awt.Dimension(24, 153));
        this.setPreferredSize(new java.awt.Dimension(24, 234));
        this.add(getButtonPanel(), null);
        this.add(getCtgrpButton(), null);
    }


    /**
     * 可能ボタン,不可能ボタンのパネルを返す
     *
     * @return buttonPanel
     */
    protected ChtkYkwuColButtonPanel getButtonPanel() {
        if (buttonPanel == null) {
            buttonPanel = new ChtkYkwuColButtonPanel();
            // Placed at y 111, directly under the category button.
            buttonPanel.setLocation(new java.awt.Point(0, 111));
            buttonPanel.setSize(new java.awt.Dimension(35, 42));
        }
        return buttonPanel;
    }

    /**
     * 可能ボタンにアクションリスナーを登録する
     *
     * @param l アクションリスナー
     */
    protected void addActionListenerPossibleButton(ActionListener l) {
        // Forwards to the button panel, which owns the actual allowed button.
        getButtonPanel().addActionListenerPossibleButton(l);
    }

    /**
     * 不可能ボタンにアクションリスナーを登録する
     *
     * @param l アクションリスナー
     */
    protected void addActionListenerImpossibleButton(ActionListener l) {
        getButtonPanel().addActionListenerImpossibleButton(l);
    }

    /**
     * カテゴリ名ボタンを返します
     *
     * @return ctgrpButton
     */
    protected CButton getCtgrpButton() {
        if (ctgrpButton == null) {
            ctgrpButton = new CButton();
            // The category button is 35 wide and 111 high, which is taller than the panel's width
            // so that the vertical label fits.
            ctgrpButton.setSize(new java.awt.Dimension(35, 111));
            ctgrpButton.setLocation(new java.awt.Point(0, 0));
        }
        return ctgrpButton;
    }

    /**
     * カテゴリ名ボタンにアクションリスナーを登録する
     *
     * @param l アクションリスナー
     */
    protected void addActionListenerCtgrpButton(ActionListener l) {
        // The listener goes on the category name button itself, not on the allowed or denied
        // buttons.
        getCtgrpButton().addActionListener(l);
    }
}
