/*
 * Shows two transparent 150x14 labels stacked vertically; setParametor replaces both texts at
 * once. The info panel uses it for the name on the first line and the formatted date on the
 * second.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Rectangle;

/**
 * 個別の通号情報の先頭領域のパネル。
 * 
 */
public class SignTgiuTogoLabelPanel extends CPanel {
    /*serialVersionUID*/
    private static final long serialVersionUID = 5354055952551752231L;

    /*1行目のラベル*/
    private CLabel infoLabel1;
    /*2行目のラベル*/
    private CLabel infoLabel2;

    /**
     * デフォルトコンストラクター
     */
    public SignTgiuTogoLabelPanel() {
        // Making the panel transparent, like both labels, lets the parent cell's background show
        // through.
        setOpaque(false);
        add(getInfoLabel1());
        add(getInfoLabel2());

    }

    /**
     * 1行目のラベルを返します。
     * @return 1行目のラベル
     */
    protected CLabel getInfoLabel1() {
        if (infoLabel1 == null) {
            infoLabel1 = new CLabel();
            infoLabel1.setBounds(new Rectangle(0, 0, 150, 14));
            infoLabel1.setOpaque(false);
        }
        return infoLabel1;
    }

    /**
     * 2行目のラベルを返します。
     * @return 2行目のラベル
     */
    protected CLabel getInfoLabel2() {
        if (infoLabel2 == null) {
            infoLabel2 = new CLabel();
            // The y offset of 14 equals the first label's height, so the lines touch and together
            // fill 28 pixels.
            infoLabel2.setBounds(new Rectangle(0, 14, 150, 14));
            infoLabel2.setOpaque(false);
        }
        return infoLabel2;
    }

    /**
     * パネルの表示内容を設定します。
     * @param str1 1行目の表示内容
     * @param str2 2行目の表示内容（日時）
     */
    public void setParametor(String str1, String str2) {
        // Both texts are replaced on every call, and neither argument is checked before it is
        // passed to setText.
        getInfoLabel1().setText(str1);
        getInfoLabel2().setText(str2);
    }

}
