/*
 * Restricts a text area to at most maxlines lines. The constructor installs two behaviors: a key
 * listener that turns Tab and Shift+Tab into focus moves, and a replacement Enter action that
 * inserts a line break only while the text has fewer than maxlines - 1 line feeds. Pasting and
 * changing maxlines both call removeLineFeedCode, which merges the excess lines into the last
 * allowed line and shifts the caret to match.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * 入力可能な行数を制限するテキストエリア<br/>
 * <str>maxlines</str>で指定した行数を超える改行は入力できず、<br/>
 * 貼り付け時は超過した改行コードを除去する
 */
public class LimitLinesTextArea extends CTextArea {

    /** SerialVersionUID */
    private static final long serialVersionUID = -3713512972566221267L;
    /** 改行コード */
    private static final String LINE_SEPARATOR = "\n";
    /** 入力可能な行数 */
    private int maxlines = 1;

    /**
     * コンストラクタ
     */
    public LimitLinesTextArea() {
        initialize();
    }

    /**
     * テキストエリアの情報を初期化する
     */
    private void initialize() {
        customizeTabAction();
        customizeEnterAction();
    }

    /**
     * TABキーの処理をカスタマイズ
     */
    protected void customizeTabAction() {
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                textAreaKeyPressed(e);
            }
        });
    }

    /**
     * Enterキーの処理をカスタマイズ
     */
    protected void customizeEnterAction() {
        InputMap map = getInputMap(JComponent.WHEN_FOCUSED);
        KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        // The default Enter action is captured before it is replaced below, so the wrapper can
        // still delegate to it. The same action map key is reused, so only the behavior behind the
        // binding changes.
        final Action defAct = this.getActionMap().get(map.get(enter));
        // ユーザ定義のActionを設定
        this.getActionMap().put(map.get(enter), new AbstractAction() {

            /** SerialVersionUID */
            private static final long serialVersionUID = -2052764778635899234L;

            @Override
            public void actionPerformed(ActionEvent e) {
                String str = ((CTextArea) e.getSource()).getText();
                // maxlines is read on every key press, so later setMaxlines calls take effect.
                // With maxlines 3, Enter works while the text has 0 or 1 line feeds, which allows
                // at most 2 line feeds, or 3 lines. With maxlines 1, Enter never inserts.
                if (StringUtil.countLineFeedCode(str) < getMaxlines() - 1) {
                    defAct.actionPerformed(e);
                }
            }
        });
    }

    /**
     * キー入力処理
     * @param e イベント
     */
    protected void textAreaKeyPressed(KeyEvent e) {
        if (e.getKeyChar() == KeyEvent.VK_TAB) {
            e.consume();
            if (e.isShiftDown()) {
                e.getComponent().transferFocusBackward();
            } else {
                e.getComponent().transferFocus();
            }
        }
    }

    /**
     * 入力可能な行数の最大値を取得
     * @return 入力可能な行数の最大値
     */
    public int getMaxlines() {
        return maxlines;
    }

    /**
     * 入力可能な行数の最大値を設定
     * @param maxlines 入力可能な行数の最大値
     */
    public void setMaxlines(int maxlines) {
        // Trimming runs only when the value actually changes, so setting the same limit leaves the
        // text and caret untouched.
        if (this.maxlines != maxlines) {
            this.maxlines = maxlines;
            removeLineFeedCode();
        }
    }

    @Override
    public void paste() {
        super.paste();
        removeLineFeedCode();
    }

    /**
     * 改行コードを除去する
     * 指定行数を超えたクリップボードの値がペーストされた場合は
     * 超過した改行コードを除去し、指定行数内に収める
     */
    protected void removeLineFeedCode() {

        int lineFeedCodesCount = StringUtil.countLineFeedCode(getText());
        if (lineFeedCodesCount > (getMaxlines() - 1)) {

            // The caret starts at its position minus every line feed in the text, and the loop
            // adds one back for each separator it keeps. Example: maxlines 2, text "a\nb\nc",
            // caret 5: the caret starts at 3, one separator is kept, and the result is "a\nbc"
            // with the caret at 4.
            int caretPosition = getCaretPosition() - lineFeedCodesCount;

            String str = StringUtil.replaceLineFeedCode(getText(), LINE_SEPARATOR);
            String[] strs = str.split(LINE_SEPARATOR);

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < strs.length; i++) {
                sb.append(strs[i]);
                // Only the first maxlines - 1 pieces keep a trailing separator. Later pieces are
                // appended directly, so their text is joined to the last allowed line, not
                // dropped.
                if (i < (getMaxlines() - 1)) {
                    sb.append(LINE_SEPARATOR);
                    caretPosition++;
                }
            }
            setText(sb.toString());
            setCaretPosition(caretPosition);
        }
    }
}
