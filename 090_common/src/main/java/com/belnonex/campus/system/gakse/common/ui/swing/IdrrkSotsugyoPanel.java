/*
 * Shows a graduation record read-only, using one item label for the transfer date and, beside it,
 * the inherited context label that holds the date text. The constructor runs initialize after
 * super(). initialize builds the item label and adds both components to an 866 by 119 panel.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;

/**
 * 卒業情報表示画面クラスです。
 *
 *
 */
public class IdrrkSotsugyoPanel extends IdrrkPanel {
    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -1258151680228842095L;

    /** 異動日付 CItemLabel */
    protected CItemLabel idodyLabel = null;

    /**
     * IdrrkSotsugyoPanelのコンストラクタです。
     */
    public IdrrkSotsugyoPanel() {
        super();
        initialize();
    }

    /**
     * このメソッドは卒業情報表示画面を初期化します。
     */
    protected void initialize() {

        idodyLabel = new CItemLabel();
        idodyLabel.setBounds(new java.awt.Rectangle(0,0,111,21));
        idodyLabel.setDoubleBuffered(false);
        idodyLabel.setOpaque(true);
        idodyLabel.setPreferredSize(new java.awt.Dimension(28,18));
        idodyLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        idodyLabel.setMessage("gaksesotsugyo.ilabel.idody");
        idodyLabel.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);

        this.setSize(866, 119);
        this.add(idodyLabel, null);
        this.add(getIdodyContextLabel(), null);
    }

    /**
     * 《継承メソッド》
     * 異動日付ContextLabelを返します。
     *
     * @return CLabel (日付)
     */
    @Override
    protected CLabel getIdodyContextLabel() {
        // The label is created lazily on the first row at x 120, level with the item label; the
        // field itself belongs to the superclass.
        if (idodyContextLabel == null) {
            idodyContextLabel = new CLabel();
            idodyContextLabel.setBounds(new java.awt.Rectangle(120,0,111,21));
        }
        return idodyContextLabel;
    }

}
