/*
 * Shows a withdrawal record read-only as four pairs of a centred item label and a context label.
 * The application date and transfer date are in the left column, and the reason and reason note
 * are in the right. initialize builds the item labels and adds them together with the context
 * labels; the getters for those context labels override the superclass ones and create each label
 * on first use. init passes the record straight to the superclass, which declares the context
 * label fields.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;

import java.awt.Rectangle;

/**
 * 退学情報表示用画面クラスです。
 *
 */
public class IdrrkTaigakuPanel extends IdrrkPanel {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 2063237824475633184L;

    /**
     * 申請日付ラベル
     */
    private CItemLabel sinseidyLabel = null;

    /** 異動日付ラベル */
    private CItemLabel idodyLabel = null;

    /**
     * 退学事由ラベル
     */
    private CItemLabel riyucdLabel = null;

    /** 理由補足ラベル */
    private CItemLabel riyuhoskLabel = null;

    /**
     * IdrrkTaigakuPanelのコンストラクタです。
     */
    public IdrrkTaigakuPanel() {

        super();
        initialize();
    }

    /**
     * このメソッドは退学情報表示用画面を初期化します。
     */
    protected void initialize() {

        // In the left column, labels sit at x 0 and values at x 120. In the right column, labels
        // sit at x 250 and values at x 370. The rows are at y 0 and 30, each 21 high.
        sinseidyLabel = new CItemLabel();
        sinseidyLabel.setBounds(new Rectangle(0, 0, 111, 21));
        sinseidyLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        sinseidyLabel.setMessage("gaksetaigaku.ilabel.sinseidy");

        idodyLabel = new CItemLabel();
        idodyLabel.setBounds(new Rectangle(0, 30, 111, 21));
        idodyLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        idodyLabel.setMessage("gaksetaigaku.ilabel.idody");

        riyucdLabel = new CItemLabel();
        riyucdLabel.setBounds(new Rectangle(250, 0, 111, 21));
        riyucdLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        riyucdLabel.setMessage("gaksetaigaku.ilabel.riyucd");

        riyuhoskLabel = new CItemLabel();
        riyuhoskLabel.setBounds(new Rectangle(250, 30, 111, 21));
        riyuhoskLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        riyuhoskLabel.setMessage("gaksetaigaku.ilabel.riyuhosk");

        this.setSize(866, 119);

        // Each context label getter called here creates its label on first use, so this method
        // builds the labels as well as adds them.
        this.add(idodyLabel, null);
        this.add(getIdodyContextLabel(), null);
        this.add(riyucdLabel, null);
        this.add(getRiyucdContextLabel(), null);
        this.add(riyuhoskLabel, null);
        this.add(getRiyuhoskContextLabel(), null);
        this.add(sinseidyLabel, null);
        this.add(getSinseidyContextLabel(), null);
    }

    @Override
    public void init(Idrrk idrrk) {
        // This override only delegates; it adds no handling of its own to the record load.
        super.init(idrrk);
    }

    /**
     * 《継承メソッド》
     * 異動日付ContextLabelを返します。
     *
     * @return CLabel (日付)
     */
    @Override
    protected CLabel getIdodyContextLabel() {
        if (idodyContextLabel == null) {
            idodyContextLabel = new CLabel();
            // Placed on the second row at y 30, beside idodyLabel.
            idodyContextLabel.setBounds(new Rectangle(120, 30, 111, 21));
        }
        return idodyContextLabel;
    }

    /**
     * 《継承メソッド》
     * 異動理由ContextLabelを返します。
     *
     * @return CLabel (異動理由)
     */
    @Override
    protected CLabel getRiyucdContextLabel() {
        if (riyucdContextLabel == null) {
            riyucdContextLabel = new CLabel();
            // Placed in the right column on the first row, beside riyucdLabel.
            riyucdContextLabel.setBounds(new Rectangle(370, 0, 111, 21));
        }
        return riyucdContextLabel;
    }

    /**
     * 《継承メソッド》
     * 理由補足CLabelを返します。
     *
     * @return CLabel (理由補足)
     */
    @Override
    protected CLabel getRiyuhoskContextLabel() {
        if (riyuhoskContextLabel == null) {
            riyuhoskContextLabel = new CLabel();
            // The reason note value is 406 wide, the same width as the note input on the
            // re-admission form.
            riyuhoskContextLabel.setBounds(new Rectangle(370, 30, 406, 21));
        }
        return riyuhoskContextLabel;
    }

    /**
     * 《継承メソッド》
     * 申請日付ContextLabelを返します。
     *
     * @return CLabel (日付)
     */
    @Override
    protected CLabel getSinseidyContextLabel() {
        if (sinseidyContextLabel == null) {
            sinseidyContextLabel = new CLabel();
            // Placed in the left column on the first row, beside sinseidyLabel.
            sinseidyContextLabel.setBounds(new Rectangle(120, 0, 111, 21));
        }
        return sinseidyContextLabel;
    }

}
