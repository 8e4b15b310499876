/*
 * Shows a one-row header strip with a caption and a school-code value label, each created lazily
 * by its getter and placed at fixed coordinates during initialize.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 
 *         title 運送スクール権限マスタ メンテナンス<br>
 *         description 運送スクール権限マスタ一覧のGUIクラスです。<br>
 * 
 */
public class YsmgUnsuYsnBaseInfoPanel extends CPanel {

	private static final long serialVersionUID = -5507386213105469501L;

	private CItemLabel kaisyocdItemLabel;

    private CLabel kaisyocdLabel;

    /**
     * コンストラクタ
     */
    public YsmgUnsuYsnBaseInfoPanel() {

        super();
        this.initialize();

    }

    /**
     * 初期化メソッド
     */
    protected void initialize() {
        // Width comes from the shared panel-width constant. A height of 45 px holds the single row
        // at y 15.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 45));
        this.add(this.getKaisyocdItemLabel(), null);
        this.add(this.getKaisyocdLabel(), null);
    }

    /**
     * 学校コードLabelを取得する。
     * 
     * @return 学校コードLabel
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (this.kaisyocdItemLabel == null) {
            this.kaisyocdItemLabel = new CItemLabel();
            this.kaisyocdItemLabel.setLocation(new Point(6, 15));
            this.kaisyocdItemLabel.setMessage("ysmgunsu.ilabel.kaisyocd");
        }
        return this.kaisyocdItemLabel;
    }

    /**
     * 学校コードラベル(データバイン)を取得する。
     * 
     * @return 学校コードラベル(データバイン)
     */
    protected CLabel getKaisyocdLabel() {
        if (this.kaisyocdLabel == null) {
            this.kaisyocdLabel = new CLabel();
            // x 93 places the value just right of the caption, which starts at x 6.
            this.kaisyocdLabel.setLocation(new Point(93, 15));
            this.kaisyocdLabel.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The label is tied to the property named kaisyocd rather than given text here.
            this.kaisyocdLabel.setMappingFromPropertyName("kaisyocd");

        }
        return this.kaisyocdLabel;
    }
}
