/*
 * Builds an entry tab showing three labelled check boxes, each tagged with a mapping property name
 * of a flag on an SKgtrk bean. The constructor runs initialize, which adds every component at
 * fixed pixel positions. Each component is created lazily by its getter on first call and cached
 * in its field, so later calls return the same instance. A checked box carries
 * KubunCommon.TAISYOU_YES's value and an unchecked one carries null, while createNewBean hands the
 * base class a fresh SKgtrk.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing;

import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 「その他情報」を表示するタブのパネルです。
 *
 */
public class WbrsKiguKgtrkOthersPanel extends AbstractEntryPanel<SKgtrk> {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1377749396290348553L;

    /**
     * These six fields stay null until their getter first runs; the getters, not direct field
     * reads, should be used to obtain them.
     */
    private CItemLabel gaisiflgItemLabel;
    private CItemLabel bentyflgItemLabel;
    private CItemLabel isoflgItemLabel;
    private CCheckBox gaisiflgCheckBox;
    private CCheckBox bentyflgCheckBox;
    private CCheckBox isoflgCheckBox;

    /**
     * コンストラクタです。
     */
    public WbrsKiguKgtrkOthersPanel() {
        super();
        // Runs after super() so layout is applied once the base panel exists; a subclass
        // overriding initialize replaces this layout.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        this.setSize(new Dimension(742, 288));
        // setBounds comes after setSize, so the actual size becomes 631x247 while the preferred
        // size set next stays 742x288.
        this.setBounds(new Rectangle(12, 8, 631, 247));
        this.setMinimumSize(new Dimension(1, 1));
        this.setPreferredSize(new Dimension(742, 288));
        // Each getter builds its component on this first call, so initialize is where all six are
        // created.
        this.add(getGaisiflgItemLabel(), null);
        this.add(getBentyflgItemLabel(), null);
        this.add(getIsoflgItemLabel(), null);
        this.add(getGaisiflgCheckBox(), null);
        this.add(getBentyflgCheckBox(), null);
        this.add(getIsoflgCheckBox(), null);
    }

    /**
     * ISO取得フラグのラベルです。
     *
     * @return ISO取得フラグのラベルです。
     */
    protected CItemLabel getIsoflgItemLabel() {
        if (isoflgItemLabel == null) {
            isoflgItemLabel = new CItemLabel();
            // Rows sit at y 6, 33 and 60: a 21-pixel height plus a 6-pixel gap gives the 27-pixel
            // step.
            isoflgItemLabel.setLocation(new Point(5, 60));
            isoflgItemLabel.setSize(new Dimension(111, 21));
            isoflgItemLabel.setMessage("wbrskgtrkothers.label.isoflg");
        }
        return isoflgItemLabel;
    }

    /**
     * bentyflgのラベルです。
     *
     * @return bentyflgのラベルです。
     */
    protected CItemLabel getBentyflgItemLabel() {
        if (bentyflgItemLabel == null) {
            bentyflgItemLabel = new CItemLabel();
            bentyflgItemLabel.setLocation(new Point(5, 33));
            bentyflgItemLabel.setSize(new Dimension(111, 21));
            bentyflgItemLabel.setMessage("wbrskgtrkothers.label.bentyflg");
        }
        return bentyflgItemLabel;
    }

    /**
     * gaisiflgのラベルです。
     *
     * @return gaisiflgのラベルです。
     */
    protected CItemLabel getGaisiflgItemLabel() {
        if (gaisiflgItemLabel == null) {
            gaisiflgItemLabel = new CItemLabel();
            gaisiflgItemLabel.setLocation(new Point(5, 6));
            gaisiflgItemLabel.setSize(new Dimension(111, 21));
            gaisiflgItemLabel.setMessage("wbrskgtrkothers.label.gaisiflg");
        }
        return gaisiflgItemLabel;
    }

    /**
     * gaisiflgのチェックボックスです。
     *
     * @return gaisiflgのチェックボックスです。
     */
    protected CCheckBox getGaisiflgCheckBox() {
        if (gaisiflgCheckBox == null) {
            gaisiflgCheckBox = new CCheckBox();
            // x 122 is the label's x 5 plus its width 111 plus a 6-pixel gap, aligning every check
            // box right of its label.
            gaisiflgCheckBox.setBounds(new Rectangle(122, 6, 94, 21));
            // The mapping property name must match the property name the base class binds to, here
            // gaisiflg.
            gaisiflgCheckBox.setMappingPropertyName("gaisiflg");
            gaisiflgCheckBox.setMessage("wbrskgtrkothers.checkbox.gaisiflg");
            // Checking the box yields TAISYOU_YES's value rather than a boolean.
            gaisiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // Unchecking yields null, not a separate "no" code.
            gaisiflgCheckBox.setUncheckedValue(null);
        }
        return gaisiflgCheckBox;
    }

    /**
     * bentyflgのチェックボックスです。
     *
     * @return bentyflgのチェックボックスです。
     */
    protected CCheckBox getBentyflgCheckBox() {
        if (bentyflgCheckBox == null) {
            bentyflgCheckBox = new CCheckBox();
            // Widths differ per box (94, 43, 55) to fit each message text.
            bentyflgCheckBox.setBounds(new Rectangle(122, 33, 43, 21));
            bentyflgCheckBox.setMappingPropertyName("bentyflg");
            bentyflgCheckBox.setMessage("wbrskgtrkothers.checkbox.bentyflg");
            bentyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            bentyflgCheckBox.setUncheckedValue(null);
        }
        return bentyflgCheckBox;
    }

    /**
     * ISO取得フラグのチェックボックスです。
     *
     * @return ISO取得フラグのチェックボックスです。
     */
    protected CCheckBox getIsoflgCheckBox() {
        if (isoflgCheckBox == null) {
            isoflgCheckBox = new CCheckBox();
            isoflgCheckBox.setBounds(new Rectangle(122, 60, 55, 21));
            isoflgCheckBox.setMappingPropertyName("isoflg");
            isoflgCheckBox.setMessage("wbrskgtrkothers.checkbox.isoflg");
            isoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            isoflgCheckBox.setUncheckedValue(null);
        }
        return isoflgCheckBox;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SKgtrk createNewBean() {
        // Returns an empty bean for the base class whenever it needs a new record.
        return new SKgtrk();
    }
}
