/*
 * Builds a narrow column header for the permission matrix. The permission kind's name is shown one
 * character per line in a label, above a vertical strip of three buttons. The kind passed to the
 * constructor is kept and returned by getCtgkgnkn. The three listener methods only pass listeners
 * on to CmstCtguVerticalButtonPanel.
 */
package com.belnonex.campus.system.kyotu.cmst.ctgu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;

import javax.swing.SwingConstants;

/**
 * 権限設定マトリックスTABLEのカラムヘッダとして利用するパネル<br/>
 */
public class CmstCtguTableColumnHeaderPanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -9132940428068609716L;

    /** HTMLタグ開始 */
    private static final String HTML_START = "<html>";

    /** HTMLタグ終了 */
    private static final String HTML_END = "</html>";

    /** 改行 */
    private static final String NEWLINE = "<br>";

    /** タブ名ラベル */
    private CItemLabel tabnameLabel = null;

    /** ボタンパネル */
    private CmstCtguVerticalButtonPanel buttonPanel = null;

    /** 権限を割り振る区分値 */
    private Kubun ctgkgnkn;

    /**
     * コンストラクタ
     *
     * @param kengenKubun 権限を割り振る区分値
     */
    public CmstCtguTableColumnHeaderPanel(Kubun kengenKubun) {
        // initialize runs first so that the label exists before its text is set.
        super();
        initialize();
        getTabnameLabel().setText(this.getVerticalTabname(kengenKubun.getName()));
        this.setCtgkgnkn(kengenKubun);
    }

    /**
     * 縦字表記用のタブ名の取得
     *
     * @return 縦字表記用のタブ名
     */
    protected String getVerticalTabname(String tabname) {
        // Wraps the name in HTML and puts a line break between characters, which stacks them
        // vertically in the label. For example, "ABC" gives "<html>A<br>B<br>C</html>", and an
        // empty name gives "<html></html>".
        StringBuilder sb = new StringBuilder();
        sb.append(HTML_START);
        for (int i = 0; i < tabname.length(); i++) {
            sb.append(tabname.substring(i, i + 1));
            // No break follows the last character, so a name of n characters gets n-1 breaks.
            if (i != tabname.length() - 1) {
                sb.append(NEWLINE);
            }
        }
        sb.append(HTML_END);

        return sb.toString();
    }

    /**
     * カラムヘッダGUI初期化
     */
    protected void initialize() {
        // The height of 234 is the label's 171 plus the button panel's 63; changing either part
        // means changing this as well.
        this.setSize(new Dimension(21, 234));
        this.setPreferredSize(new Dimension(21, 234));
        this.add(getTabnameLabel(), null);
        this.add(getButtonPanel(), null);
    }

    /**
     * タブ名ラベルの取得
     *
     * @return タブ名ラベル
     */
    protected CItemLabel getTabnameLabel() {
        if (this.tabnameLabel == null) {
            this.tabnameLabel = new CItemLabel();
            this.tabnameLabel.setLocation(new Point(0, 0));
            this.tabnameLabel.setSize(new Dimension(21, 171));
            // TOP alignment keeps short names at the top of the tall label instead of centred.
            this.tabnameLabel.setVerticalAlignment(SwingConstants.TOP);
        }
        return this.tabnameLabel;
    }

    /**
     * 縦配置ボタンパネルの取得
     *
     * @return 縦配置ボタンパネル
     */
    protected CmstCtguVerticalButtonPanel getButtonPanel() {
        if (this.buttonPanel == null) {
            this.buttonPanel = new CmstCtguVerticalButtonPanel();
            // Starts at y 171, directly below the label, so the buttons sit at the bottom of the
            // header.
            this.buttonPanel.setLocation(new Point(0, 171));
            this.buttonPanel.setSize(new Dimension(21, 63));
        }
        return this.buttonPanel;
    }

    /**
     * 更新可能ボタンにアクションリスナーを設定
     *
     * @param listener アクションリスナー
     */
    protected void addActionListenerUpdateEnableButton(ActionListener listener) {
        // Each call adds another listener to the button, and earlier ones stay registered.
        this.getButtonPanel().addActionListenerUpdateEnableButton(listener);
    }

    /**
     * 参照可能ボタンにアクションリスナーを設定
     *
     * @param listener アクションリスナー
     */
    protected void addActionListenerReferEnableButton(ActionListener listener) {
        this.getButtonPanel().addActionListenerReferEnableButton(listener);
    }

    /**
     * 不許可ボタンにアクションリスナーを設定
     *
     * @param listener アクションリスナー
     */
    protected void addActionListenerDisapproveButton(ActionListener listener) {
        this.getButtonPanel().addActionListenerDisapproveButton(listener);
    }

    /**
     * 権限を割り振る区分値の取得
     *
     * @return 権限を割り振る区分値
     */
    public Kubun getCtgkgnkn() {
        return ctgkgnkn;
    }

    /**
     * 権限を割り振る区分値の設定
     *
     * @param ctgkgnkn 権限を割り振る区分値
     */
    public void setCtgkgnkn(Kubun ctgkgnkn) {
        this.ctgkgnkn = ctgkgnkn;
    }
}
