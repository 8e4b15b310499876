/*
 * Lays out eight selection-method checkboxes in a two-column grid (x 87 and 258; y 0, 27, 54 and
 * 81) next to a caption label at the origin, inside a 432 by 102 panel. Each box has its own
 * mapping property name and carries the TAISYOU_YES value when ticked and null when cleared. Every
 * component is created lazily by its getter and kept in a field, so initialize and any subclass
 * share the same instances. All getters are protected, which in Java also opens them to classes in
 * the same package. After adding everything, initialize hides each checkbox whose text is empty.
 */
package com.belnonex.campus.system.syusy.kyjn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 選考方法パネル
 * 
 */
public class KyujinSenkouHouhouPanel extends CPanel {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 2501811539327162555L;

    /** 選考ラベル */
    private CItemLabel senkoItemLabel;

    /** 書類選考知チェックボックス */
    private CCheckBox syoruiknCheckBox;

    /** 面接選考知チェックボックス */
    private CCheckBox mensetknCheckBox;

    /** 筆記選考知チェックボックス */
    private CCheckBox hikkiKnCheckBox;

    /** 適性選考知チェックボックス */
    private CCheckBox tekiseknCheckBox;

    /** 小論文選考知チェックボックス */
    private CCheckBox syoronknCheckBox;

    /** インターン選考知チェックボックス */
    private CCheckBox internknCheckBox;

    /** 選考知その他１チェックボックス */
    private CCheckBox snex1flgCheckBox;

    /** 選考知その他２チェックボックス */
    private CCheckBox snex2flgCheckBox;

    /**
     * コンストラクタ
     */
    public KyujinSenkouHouhouPanel() {
        super();
        // Builds and adds every child once; the null checks in the getters stop later calls from
        // creating duplicates.
        initialize();
    }

    /**
     * 画面要素を初期化します。
     */
    protected void initialize() {
        // Matches the bounds KyujinOuboSenkoPanel gives this panel, and the last row fills it
        // exactly: 81 + 21 = 102.
        this.setSize(new Dimension(432, 102));
        this.setPreferredSize(new Dimension(432, 102));
        this.add(getSenkoItemLabel(), null);
        this.add(getSyoruiknCheckBox(), null);
        this.add(getMensetknCheckBox(), null);
        this.add(getHikkiKnCheckBox(), null);
        this.add(getTekiseknCheckBox(), null);
        this.add(getSyoronknCheckBox(), null);
        this.add(getInternknCheckBox(), null);
        this.add(getSnex1flgCheckBox(), null);
        this.add(getSnex2flgCheckBox(), null);
        // Runs after every getter has set its message, so each box's text is final when it is
        // tested.
        setCheckBoxsVisible(getSyoruiknCheckBox(), getMensetknCheckBox(), getHikkiKnCheckBox(), getTekiseknCheckBox(),
                                getSyoronknCheckBox(), getInternknCheckBox(), getSnex1flgCheckBox(), getSnex2flgCheckBox());
    }

    /**
     * 選考ラベル
     * 
     * @return 選考ラベル
     */
    protected CItemLabel getSenkoItemLabel() {
        if (this.senkoItemLabel == null) {
            this.senkoItemLabel = new CItemLabel();
            this.senkoItemLabel.setSize(new Dimension(81, 21));
            this.senkoItemLabel.setLocation(new Point(0, 0));
            // The caption covers x 0 to 81, leaving a 6-pixel gap before the checkboxes at x 87.
            this.senkoItemLabel.setMessage("label.senko");
        }
        return this.senkoItemLabel;
    }

    /**
     * 書類選考知チェックボックス
     * 
     * @return 書類選考知チェックボックス
     */
    protected CCheckBox getSyoruiknCheckBox() {
        if (this.syoruiknCheckBox == null) {
            this.syoruiknCheckBox = new CCheckBox();
            // First row, left column. The right column starts at 87 + 171 = 258 and ends at 429,
            // within the 432 width.
            this.syoruiknCheckBox.setBounds(new Rectangle(87, 0, 171, 21));
            this.syoruiknCheckBox.setMessage("label.syoruikn");
            // Mapped under "syoruikn". When ticked it holds TAISYOU_YES, and when cleared it holds
            // null rather than a "no" code.
            this.syoruiknCheckBox.setMappingPropertyName("syoruikn");
            this.syoruiknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.syoruiknCheckBox.setUncheckedValue(null);
        }
        return this.syoruiknCheckBox;
    }

    /**
     * 面接選考知チェックボックス
     *
     * @return  面接選考知チェックボックス
     */
    protected CCheckBox getMensetknCheckBox() {
        if (this.mensetknCheckBox == null) {
            this.mensetknCheckBox = new CCheckBox();
            this.mensetknCheckBox.setBounds(new Rectangle(258, 0, 171, 21));
            this.mensetknCheckBox.setMessage("label.mensetkn");
            this.mensetknCheckBox.setMappingPropertyName("mensetkn");
            this.mensetknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.mensetknCheckBox.setUncheckedValue(null);
        }
        return this.mensetknCheckBox;
    }

    /**
     * 筆記選考知チェックボックス
     *
     * @return  筆記選考知チェックボックス
     */
    protected CCheckBox getHikkiKnCheckBox() {
        if (this.hikkiKnCheckBox == null) {
            this.hikkiKnCheckBox = new CCheckBox();
            this.hikkiKnCheckBox.setBounds(new Rectangle(87, 27, 171, 21));
            this.hikkiKnCheckBox.setMessage("label.hikkikn");
            // The mapping name "hikkiKn" has a capital K, unlike the lowercase message key
            // "label.hikkikn", so one cannot be derived from the other.
            this.hikkiKnCheckBox.setMappingPropertyName("hikkiKn");
            this.hikkiKnCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.hikkiKnCheckBox.setUncheckedValue(null);
        }
        return this.hikkiKnCheckBox;
    }

    /**
     * 適性選考知チェックボックス
     * 
     * @return 適性選考知チェックボックス
     */
    protected CCheckBox getTekiseknCheckBox() {
        if (this.tekiseknCheckBox == null) {
            this.tekiseknCheckBox = new CCheckBox();
            this.tekiseknCheckBox.setBounds(new Rectangle(258, 27, 171, 21));
            this.tekiseknCheckBox.setMessage("label.tekisekn");
            this.tekiseknCheckBox.setMappingPropertyName("tekisekn");
            this.tekiseknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.tekiseknCheckBox.setUncheckedValue(null);
        }
        return this.tekiseknCheckBox;
    }

    /**
     * 小論文選考知チェックボックス
     * 
     * @return 小論文選考知チェックボックス
     */
    protected CCheckBox getSyoronknCheckBox() {
        if (this.syoronknCheckBox == null) {
            this.syoronknCheckBox = new CCheckBox();
            // Third row at y 54, matching the row spacing of the right-column boxes at 258.
            this.syoronknCheckBox.setBounds(new Rectangle(87, 54, 171, 21));
            this.syoronknCheckBox.setMessage("label.syoronkn");
            this.syoronknCheckBox.setMappingPropertyName("syoronkn");
            this.syoronknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.syoronknCheckBox.setUncheckedValue(null);
        }
        return this.syoronknCheckBox;
    }

    /**
     * インターン選考知チェックボックス
     * 
     * @return インターン選考知チェックボックス
     */
    protected CCheckBox getInternknCheckBox() {
        if (this.internknCheckBox == null) {
            this.internknCheckBox = new CCheckBox();
            this.internknCheckBox.setBounds(new Rectangle(258, 54, 171, 21));
            this.internknCheckBox.setMessage("label.internkn");
            this.internknCheckBox.setMappingPropertyName("internkn");
            this.internknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.internknCheckBox.setUncheckedValue(null);
        }
        return this.internknCheckBox;
    }

    /**
     * 選考知その他１チェックボックス
     * 
     * @return 選考知その他１チェックボックス
     */
    protected CCheckBox getSnex1flgCheckBox() {
        if (this.snex1flgCheckBox == null) {
            this.snex1flgCheckBox = new CCheckBox();
            this.snex1flgCheckBox.setBounds(new Rectangle(87, 81, 171, 21));
            // The message key and mapping name put the digit after "flg" ("snexflg1"), while the
            // field and getter names put it before ("snex1flg").
            this.snex1flgCheckBox.setMessage("kyujin.label.snexflg1");
            this.snex1flgCheckBox.setMappingPropertyName("snexflg1");
            this.snex1flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.snex1flgCheckBox.setUncheckedValue(null);
        }
        return this.snex1flgCheckBox;
    }

    /**
     * 選考知その他２チェックボックス
     * 
     * @return 選考知その他２チェックボックス
     */
    protected CCheckBox getSnex2flgCheckBox() {
        if (this.snex2flgCheckBox == null) {
            this.snex2flgCheckBox = new CCheckBox();
            // Last grid slot, right column of the bottom row, ending at y 102, the bottom of the
            // panel.
            this.snex2flgCheckBox.setBounds(new Rectangle(258, 81, 171, 21));
            this.snex2flgCheckBox.setMessage("kyujin.label.snexflg2");
            this.snex2flgCheckBox.setMappingPropertyName("snexflg2");
            this.snex2flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.snex2flgCheckBox.setUncheckedValue(null);
        }
        return this.snex2flgCheckBox;
    }

    /**
     * チェックボックスの表示/非表示を設定します。
     * チェックボックスに表示する文言が存在しない場合、非表示とします。
     * 
     * @param checkBoxs 表示制御を行うチェックボックス
     */
    protected void setCheckBoxsVisible(CCheckBox... checkBoxs) {
        // Only hides and never re-shows a box. Empty arguments do nothing, and a null element
        // throws a NullPointerException.
        for (CCheckBox checkBox : checkBoxs) {
            if (StringUtil.isEmpty(checkBox.getText())) {
                checkBox.setVisible(false);
            }
        }    
    }

}
