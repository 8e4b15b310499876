/*
 * Read-only titled panel that shows a role's code, name and abbreviation as three label-and-value
 * pairs on one row at y=15. Each component is created lazily by its getter and added by initialize
 * in left-to-right order; nothing in this class sets the text of the value labels.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ybku.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 役割・権限登録/照会_役割情報パネル
 */
public class YsmgYbkuYakuwariInfoPanel extends CPanel {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 5432142675926308543L;

    private CItemLabel codeNoItemLabel;

    private CLabel codeNoLabel;

    private CItemLabel codnamCItemLabel;

    private CLabel codnamCLabel;

    private CItemLabel codnamRItemLabel;

    private CLabel codnamRLabel;

    /**
     * コンストラクタ
     */
    public YsmgYbkuYakuwariInfoPanel() {
        super();
        this.initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // The panel is 45 pixels high, enough for the title and a single row of labels at y=15.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 45));
        this.setTitleLetterMessage("ysmgybku.ptitle.yakuwariinfo");
        this.add(this.getCodeNoItemLabel());
        this.add(this.getCodeNoLabel());
        this.add(this.getCodnamCItemLabel());
        this.add(this.getCodnamCLabel());
        this.add(this.getCodnamRItemLabel());
        this.add(this.getCodnamRLabel());
    }

    /**
     * 役割コードラベルを準備する。
     *
     * @return 役割コードラベル
     */
    protected CItemLabel getCodeNoItemLabel() {
        if (this.codeNoItemLabel == null) {
            this.codeNoItemLabel = new CItemLabel();
            this.codeNoItemLabel.setLocation(new Point(6, 15));
            this.codeNoItemLabel.setMessage("ysmgybku.ilabel.codeNo");
        }
        return this.codeNoItemLabel;
    }

    /**
     * 役割コードを準備する。<br>
     *
     * @return 役割コード
     */
    protected CLabel getCodeNoLabel() {
        if (this.codeNoLabel == null) {
            this.codeNoLabel = new CLabel();
            this.codeNoLabel.setLocation(new Point(93, 15));
            // The code value is a ten-character-wide field, placed between its item label at x=6
            // and the name label at x=315.
            this.codeNoLabel.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

        }
        return this.codeNoLabel;
    }

    /**
     * 名称ラベルを準備する。
     *
     * @return 名称ラベル
     */
    protected CItemLabel getCodnamCItemLabel() {
        if (this.codnamCItemLabel == null) {
            this.codnamCItemLabel = new CItemLabel();
            this.codnamCItemLabel.setLocation(new Point(315, 15));
            this.codnamCItemLabel.setMessage("ysmgybku.ilabel.codnamC");
        }
        return this.codnamCItemLabel;
    }

    /**
     * 名称を準備する。<br>
     *
     * @return 名称
     */
    protected CLabel getCodnamCLabel() {
        if (this.codnamCLabel == null) {
            this.codnamCLabel = new CLabel();
            // The name value is a fixed 216 pixels wide, which ends at x=618, just before the
            // abbreviation label at x=624.
            this.codnamCLabel.setSize(new Dimension(216, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.codnamCLabel.setLocation(new Point(402, 15));
        }
        return this.codnamCLabel;
    }

    /**
     * 略称ラベルを準備する。<br>
     *
     * @return 略称ラベル
     */
    protected CItemLabel getCodnamRItemLabel() {
        if (this.codnamRItemLabel == null) {
            this.codnamRItemLabel = new CItemLabel();
            this.codnamRItemLabel.setLocation(new Point(624, 15));
            this.codnamRItemLabel.setMessage("ysmgybku.ilabel.codnamR");
        }
        return this.codnamRItemLabel;
    }

    /**
     * 略称を準備する。<br>
     *
     * @return 略称
     */
    protected CLabel getCodnamRLabel() {
        if (this.codnamRLabel == null) {
            this.codnamRLabel = new CLabel();
            // The abbreviation value uses the same ten-character width as the code value and sits
            // at the right end of the row.
            this.codnamRLabel.setBounds(new Rectangle(711, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return this.codnamRLabel;
    }
}
