/*
 * Header panel that shows a curriculum's code and short name. The constructor builds an inner
 * titled panel once, holding two caption labels tied to message keys and two value labels. The two
 * setters write text into the value labels, which exist only after that build has run.
 */
package com.belnonex.campus.system.kyomu.crcl.fkeu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * カリキュラム情報パネルクラス
 * 
 */
public class CrclFkeuCrclmInfoPanel extends CPanel {

    private static final long serialVersionUID = 7313784887558276144L;

    /**
     * Inner titled panel holding all four labels; it is created on the first
     * getCrclFkeuCrclmInfoPanel call and returned unchanged afterwards.
     */
    private CPanel crclFkeuCrclmInfoPanel;

    private CItemLabel crclumCdItemLabel;
    private CLabel crclumcdLabel;

    private CItemLabel crcnamCItemLabel;
    private CLabel crcnamCLabel;

    /**
     * デフォルトコンストラクタ
     */
    public CrclFkeuCrclmInfoPanel() {
        initialize();
    }

    /**
     * 各コントロールのインスタンス生成、フォームへの追加処理
     * 
     */
    protected void initialize() {
        add(getCrclFkeuCrclmInfoPanel(), null);
    }

    /**
     *カリキュラム情報パネル取得
     * @return フォームに貼り付けられたパネル
     */
    protected CPanel getCrclFkeuCrclmInfoPanel() {

        //カリキュラムコード
        if (crclFkeuCrclmInfoPanel == null) {
            // Both pairs sit on one row at y 15, each caption left of its value: code caption at x
            // 7, value at 125, name caption at 349, value at 467.
            crclumCdItemLabel = new CItemLabel();
            crclumCdItemLabel.setLocation(new Point(7, 15));
            crclumCdItemLabel.setSize(new Dimension(111, 21));
            crclumCdItemLabel.setMessage("crclfkeu.label.crclumcd");

            crclumcdLabel = new CLabel();
            crclumcdLabel.setSize(new Dimension(200, 21));
            crclumcdLabel.setLocation(new Point(125, 15));

            //カリキュラム名漢字(略名)
            crcnamCItemLabel = new CItemLabel();
            crcnamCItemLabel.setLocation(new Point(349, 15));
            crcnamCItemLabel.setSize(new Dimension(111, 21));
            crcnamCItemLabel.setMessage("crclfkeu.label.crcnamC");

            crcnamCLabel = new CLabel();
            crcnamCLabel.setSize(new Dimension(400, 21));
            crcnamCLabel.setLocation(new Point(467, 15));
            //カリキュラム情報パネル
            crclFkeuCrclmInfoPanel = new CPanel();
            crclFkeuCrclmInfoPanel.setSize(new Dimension(924, 42));
            crclFkeuCrclmInfoPanel.setLocation(new Point(0, 0));
            crclFkeuCrclmInfoPanel.setTitleLetterMessage("crclfkeu.title.crclminfo");
            crclFkeuCrclmInfoPanel.add(crclumcdLabel, null);
            crclFkeuCrclmInfoPanel.add(crclumCdItemLabel, null);
            crclFkeuCrclmInfoPanel.add(crcnamCLabel, null);
            crclFkeuCrclmInfoPanel.add(crcnamCItemLabel, null);
        }
        return crclFkeuCrclmInfoPanel;
    }

    /**
     * カリキュラムコードのセット
     * @param CrclumcdLabel
     */
    public void setTextCrclumcdLabel(String CrclumcdLabel) {
        // Works only after initialize has built the labels, which the constructor does; this also
        // holds for setTextCrcnamCLabel.
        crclumcdLabel.setText(CrclumcdLabel);
    }

    /**
     * カリキュラム略名のセット
     * @param crcnamCLabel
     */
    public void setTextCrcnamCLabel(String crcnamCLabel) {
        this.crcnamCLabel.setText(crcnamCLabel);
    }

}
