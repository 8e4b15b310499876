/*
 * Builds one column header for the matrix: a 21-pixel-wide strip with the code's short name
 * written top to bottom in a 163-pixel label. A YsmgMykuVerticalButtonPanel of three buttons sits
 * beneath it, for 226 pixels in all. The constructor keeps the code number as yakuwacd. The three
 * addActionListener methods pass listeners straight to the button panel.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

/**
 * 予算権限マトリクス 列ヘッダ
 *
 */
public class YsmgMykuTableColumnHeaderPanel extends CPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7272126793055974799L;

    /** HTML開始タグ */
    private static final String HTML_START = "<html>";

    /** HTML終了タグ */
    private static final String HTML_END = "</html>";

    /** HTML改行 */
    private static final String NEWLINE = "<br>";

    /** 略称ラベル */
    private CItemLabel codnamLabel;

    /** ボタンパネル */
    private YsmgMykuVerticalButtonPanel buttonPanel;

    /** 役割コード */
    private String yakuwacd;

    /**
     * コンストラクタ
     * 
     * @param code code
     */
    public YsmgMykuTableColumnHeaderPanel(Code code) {
        // initialize runs first so the label exists before its text is set; the code number of the
        // code's comp id is kept as yakuwacd.
        super();

        // 初期化
        initialize();

        // 役割コード
        setYakuwacd(code.getComp_id().getCodeNo());

        // 略称
        getCodnamLabel().setText(getVerticalLabelName(code.getCodnamR()));
    }

    /**
     * 垂直テキストラベル名を返す
     * 
     * @param codnam 名称
     * @return 垂直テキストラベル名
     */
    protected String getVerticalLabelName(String codnam) {
        // Each character becomes its own HTML line: "ABC" gives "<html>A<br>B<br>C</html>". The
        // last character gets no <br>, an empty name gives "<html></html>", and a null name throws
        // NullPointerException at length().
        StringBuilder sb = new StringBuilder();
        // 縦表示Label編集
        sb.append(HTML_START);
        int length = codnam.length();
        for (int i = 0; i < length; i++) {
            sb.append(codnam.substring(i, i + 1));
            if (i != length - 1) {
                // 最後の一文字以外は改行する
                sb.append(NEWLINE);
            }
        }
        sb.append(HTML_END);
        return sb.toString();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Size and preferred size are both 21 by 226, which is the label's 163 plus the button
        // panel's 63.
        setSize(new Dimension(21, 226));
        setPreferredSize(new Dimension(21, 226));
        add(getCodnamLabel(), null);
        add(getButtonPanel(), null);
    }

    /**
     * 名称Labelを返す
     * 
     * @return 名称Label
     */
    protected CItemLabel getCodnamLabel() {
        if (codnamLabel == null) {
            codnamLabel = new CItemLabel();
            codnamLabel.setLocation(new Point(0, 0));
            codnamLabel.setSize(new Dimension(21, 163));
            codnamLabel.setVerticalAlignment(SwingConstants.TOP);
        }
        return codnamLabel;
    }

    /**
     * ボタン群パネルを返す
     * 
     * @return ボタン群パネル
     */
    protected YsmgMykuVerticalButtonPanel getButtonPanel() {
        if (buttonPanel == null) {
            buttonPanel = new YsmgMykuVerticalButtonPanel();
            // Placed at y 163, directly under the label, with the same 21 by 63 size the button
            // panel sets for itself.
            buttonPanel.setLocation(new Point(0, 163));
            buttonPanel.setSize(new Dimension(21, 63));
        }
        return buttonPanel;
    }

    /**
     * 更新可ボタンにListenerを通知させる
     * 
     * @param l ActionListener
     */
    protected void addActionListenerOneButton(ActionListener l) {
        // Delegates to the button panel, which registers l on its first button only.
        getButtonPanel().addActionListenerOneButton(l);
    }

    /**
     * 参照可ボタンにListenerを通知させる
     * 
     * @param l ActionListener
     */
    protected void addActionListenerTwoButton(ActionListener l) {
        getButtonPanel().addActionListenerTwoButton(l);
    }

    /**
     * 否認ボタンにListenerを通知させる
     * 
     * @param l ActionListener
     */
    protected void addActionListenerEraseButton(ActionListener l) {
        getButtonPanel().addActionListenerEraseButton(l);
    }

    /**
     * @return 役割コード
     */
    protected String getYakuwacd() {
        return yakuwacd;
    }

    /**
     * @param yakuwacd 役割コード
     */
    protected void setYakuwacd(String yakuwacd) {
        this.yakuwacd = yakuwacd;
    }
}
// End of File
