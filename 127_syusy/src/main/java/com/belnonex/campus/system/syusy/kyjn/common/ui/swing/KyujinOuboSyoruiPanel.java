/*
 * Lays out eight application-document checkboxes in a two-column grid next to a caption label,
 * with a labelled remark text area below them, all at fixed coordinates inside a 432 by 159 panel.
 * Each checkbox is tied to its own mapping property name and carries the TAISYOU_YES value when
 * ticked and null when cleared. Every component is created lazily by its getter and kept in a
 * field. The checkbox getters are public and the others protected. After all components are added,
 * initialize hides each checkbox whose text is empty.
 */
package com.belnonex.campus.system.syusy.kyjn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 応募書類パネル。
 *
 */
public class KyujinOuboSyoruiPanel extends CPanel {
    
    /** serialVersionUID */
    private static final long serialVersionUID = -1684326565753248712L;

    /** 応募書類ラベル */
    private CItemLabel ousyoItemLabel;
    
    /** 応募書類フラグ１チェックボックス */
    private CCheckBox ousyflg1CheckBox;
    
    /** 応募書類フラグ２チェックボックス */
    private CCheckBox ousyflg2CheckBox;

    /** 応募書類フラグ３チェックボックス */
    private CCheckBox ousyflg3CheckBox;

    /** 応募書類フラグ４チェックボックス*/
    private CCheckBox ousyflg4CheckBox;

    /** 応募書類フラグ５チェックボックス*/
    private CCheckBox ousyflg5CheckBox;
    
    /** 応募書類フラグ６チェックボックス */
    private CCheckBox ousyflg6CheckBox;

    /** 応募書類フラグ７チェックボックス */
    private CCheckBox ousyflg7CheckBox;
    
    /** 応募書類フラグ８チェックボックス */
    private CCheckBox ousyflg8CheckBox;

    /** 応募書類補足ラベル */
    private CItemLabel ousyormItemLabel;

    /** 応募書類補足パネル */
    private BikouPanel ousyoRmTextField;
    
    /**
     * コンストラクタ
     * 
     */
    public KyujinOuboSyoruiPanel() {
        super();
        // Creates and adds every child once. Because the getters check for null first, later calls
        // return these same instances and never build duplicates.
        initialize();
    }

    /**
     * 画面要素を初期化します。
     */
    protected void initialize() {
        // The same 432 by 159 that KyujinOuboSenkoPanel passes in as this panel's bounds.
        this.setSize(new Dimension(432, 159));
        this.setPreferredSize(new Dimension(432, 159));
        this.add(getOusyoItemLabel(), null);
        this.add(getOusyflg1CheckBox(), null);
        this.add(getOusyflg2CheckBox(), null);
        this.add(getOusyflg3CheckBox(), null);
        this.add(getOusyflg4CheckBox(), null);
        this.add(getOusyflg5CheckBox(), null);
        this.add(getOusyflg6CheckBox(), null);
        this.add(getOusyflg7CheckBox(), null);
        this.add(getOusyflg8CheckBox(), null);
        this.add(getOusyormItemLabel(), null);
        this.add(getOusyoRmTextField(), null);
        // Runs after every getter has already called setMessage, so each box's text is final when
        // it is tested.
        setCheckBoxsVisible(getOusyflg1CheckBox(), getOusyflg2CheckBox(),
                                getOusyflg3CheckBox(), getOusyflg4CheckBox(),
                                getOusyflg5CheckBox(), getOusyflg6CheckBox(),
                                getOusyflg7CheckBox(), getOusyflg8CheckBox());
    }
    
    /**
     * 応募書類ラベルを返します。
     * 
     * @return 応募書類ラベル
     */
    protected CItemLabel getOusyoItemLabel() {
        if (this.ousyoItemLabel == null) {
            this.ousyoItemLabel = new CItemLabel();
            this.ousyoItemLabel.setMessage("label.ousyo");  //$NON-NLS-1$
            this.ousyoItemLabel.setSize(new Dimension(81, 21));
            // The caption occupies x 0 to 81, and the checkbox columns begin 6 pixels later at x
            // 87.
            this.ousyoItemLabel.setLocation(new Point(0, 0));
        }
        return this.ousyoItemLabel;
    }
    
    /**
     * 応募書類補足ラベルを返します。
     * 
     * @return 応募書類補足ラベル
     */
    protected CItemLabel getOusyormItemLabel() {
        if (this.ousyormItemLabel == null) {
            this.ousyormItemLabel = new CItemLabel();
            this.ousyormItemLabel.setMessage("label.ousyorm");  //$NON-NLS-1$
            this.ousyormItemLabel.setSize(new Dimension(81, 21));
            this.ousyormItemLabel.setLocation(new Point(0, 102));
        }
        return this.ousyormItemLabel;
    }
    
    /**
     * 応募書類フラグ１チェックボックスを返します。
     * 
     * @return 応募書類フラグ１チェックボックス
     */
    public CCheckBox getOusyflg1CheckBox() {
        if (this.ousyflg1CheckBox == null) {
            this.ousyflg1CheckBox = new CCheckBox();
            // The left column is at x 87 and the right at 87 + 171 = 258, so the two columns touch
            // and the right one ends at 429, inside the 432 width.
            this.ousyflg1CheckBox.setBounds(new Rectangle(87, 0, 171, 21));
            this.ousyflg1CheckBox.setMessage("kyujin.label.ousyflg1");
            // Mapped under "ousyflg1". When ticked it holds the TAISYOU_YES value, and when
            // cleared it holds null rather than a separate "no" code.
            this.ousyflg1CheckBox.setMappingPropertyName("ousyflg1");
            this.ousyflg1CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.ousyflg1CheckBox.setUncheckedValue(null);
        }
        return this.ousyflg1CheckBox;
    }
    
    /**
     * 応募書類フラグ２チェックボックスを返します。
     * 
     * @return 応募書類フラグ２チェックボックス
     */
    public CCheckBox getOusyflg2CheckBox() {
        if (this.ousyflg2CheckBox == null) {
            this.ousyflg2CheckBox = new CCheckBox();
            this.ousyflg2CheckBox.setBounds(new Rectangle(258, 0, 171, 21));
            this.ousyflg2CheckBox.setMessage("kyujin.label.ousyflg2");
            this.ousyflg2CheckBox.setMappingPropertyName("ousyflg2");
            this.ousyflg2CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.ousyflg2CheckBox.setUncheckedValue(null);
        }
        return this.ousyflg2CheckBox;
    }
    
    /**
     * 応募書類フラグ３チェックボックスを返します。
     * 
     * @return 応募書類フラグ３チェックボックス
     */
    public CCheckBox getOusyflg3CheckBox() {
        if (this.ousyflg3CheckBox == null) {
            this.ousyflg3CheckBox = new CCheckBox();
            // The rows sit at y 0, 28 (27 in the right column), 54 and 81. The last row ends at 81
            // + 21 = 102, where the remark label starts.
            this.ousyflg3CheckBox.setBounds(new Rectangle(87, 28, 171, 21));
            this.ousyflg3CheckBox.setMessage("kyujin.label.ousyflg3");
            this.ousyflg3CheckBox.setMappingPropertyName("ousyflg3");
            this.ousyflg3CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.ousyflg3CheckBox.setUncheckedValue(null);
        }
        return this.ousyflg3CheckBox;
    }

    /**
     * 応募書類フラグ４チェックボックスを返します。
     * 
     * @return 応募書類フラグ４チェックボックス
     */
    public CCheckBox getOusyflg4CheckBox() {
        if (this.ousyflg4CheckBox == null) {
            this.ousyflg4CheckBox = new CCheckBox();
            this.ousyflg4CheckBox.setBounds(new Rectangle(258, 27, 171, 21));
            this.ousyflg4CheckBox.setMessage("kyujin.label.ousyflg4");
            this.ousyflg4CheckBox.setMappingPropertyName("ousyflg4");
            this.ousyflg4CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.ousyflg4CheckBox.setUncheckedValue(null);
        }
        return this.ousyflg4CheckBox;
    }

    /**
     * 応募書類フラグ５チェックボックスを返します。
     * 
     * @return 応募書類フラグ５チェックボックス
     */
    public CCheckBox getOusyflg5CheckBox() {
        if (this.ousyflg5CheckBox == null) {
            this.ousyflg5CheckBox = new CCheckBox();
            // Third row, left column. Each flag number alternates left (odd) and right (even),
            // filling the grid row by row.
            this.ousyflg5CheckBox.setBounds(new Rectangle(87, 54, 171, 21));
            this.ousyflg5CheckBox.setMessage("kyujin.label.ousyflg5");
            this.ousyflg5CheckBox.setMappingPropertyName("ousyflg5");
            this.ousyflg5CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.ousyflg5CheckBox.setUncheckedValue(null);
        }
        return this.ousyflg5CheckBox;
    }
    
    /**
     * 応募書類フラグ６チェックボックスを返します。
     * 
     * @return 応募書類フラグ６チェックボックス
     */
    public CCheckBox getOusyflg6CheckBox() {
        if (this.ousyflg6CheckBox == null) {
            this.ousyflg6CheckBox = new CCheckBox();
            this.ousyflg6CheckBox.setBounds(new Rectangle(258, 54, 171, 21));
            this.ousyflg6CheckBox.setMessage("kyujin.label.ousyflg6");
            this.ousyflg6CheckBox.setMappingPropertyName("ousyflg6");
            this.ousyflg6CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.ousyflg6CheckBox.setUncheckedValue(null);
        }
        return this.ousyflg6CheckBox;
    }

    /**
     * 応募書類フラグ７チェックボックスを返します。
     * 
     * @return 応募書類フラグ７チェックボックス
     */
    public CCheckBox getOusyflg7CheckBox() {
        if (this.ousyflg7CheckBox == null) {
            this.ousyflg7CheckBox = new CCheckBox();
            this.ousyflg7CheckBox.setBounds(new Rectangle(87, 81, 171, 21));
            this.ousyflg7CheckBox.setMessage("kyujin.label.ousyflg7");
            this.ousyflg7CheckBox.setMappingPropertyName("ousyflg7");
            this.ousyflg7CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.ousyflg7CheckBox.setUncheckedValue(null);
        }
        return this.ousyflg7CheckBox;
    }
    
    /**
     * 応募書類フラグ８チェックボックスを返します。
     * 
     * @return 応募書類フラグ８チェックボックス
     */
    public CCheckBox getOusyflg8CheckBox() {
        if (this.ousyflg8CheckBox == null) {
            this.ousyflg8CheckBox = new CCheckBox();
            this.ousyflg8CheckBox.setBounds(new Rectangle(258, 81, 171, 21));
            this.ousyflg8CheckBox.setMessage("kyujin.label.ousyflg8");
            // Last checkbox. It follows the same pattern: its own property name, TAISYOU_YES when
            // ticked, null when cleared.
            this.ousyflg8CheckBox.setMappingPropertyName("ousyflg8");
            this.ousyflg8CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.ousyflg8CheckBox.setUncheckedValue(null);
        }
        return this.ousyflg8CheckBox;
    }
    
    /**
     * 応募書類補足パネルを返します。
     * 
     * @return 応募書類補足パネル
     */
    protected BikouPanel getOusyoRmTextField() {
        if (this.ousyoRmTextField == null) {
            this.ousyoRmTextField = new BikouPanel();
            // x 87 aligns the text area with the left checkbox column. 87 + 345 = 432 reaches the
            // panel's right edge, and 102 + 54 = 156 stays within the 159 height.
            this.ousyoRmTextField.setLocation(new Point(87, 102));
            this.ousyoRmTextField.setSize(new Dimension(345, 54));
            this.ousyoRmTextField.getBikouTextArea().setKanjiInputMode(true);
            this.ousyoRmTextField.getBikouTextArea().setLimitLength(500);
            // The label getter runs here, creating the label if needed, so the text area's name is
            // the label's text.
            this.ousyoRmTextField.getBikouTextArea().setName(this.getOusyormItemLabel().getText());
            // Bound to "ousyoRm", with kanji input on and the 500 length limit set above.
            this.ousyoRmTextField.getBikouTextArea().setMappingPropertyName("ousyoRm");
        }
        return this.ousyoRmTextField;
    }
    
    /**
     * チェックボックスの表示/非表示を設定します。
     * チェックボックスに表示する文言が存在しない場合、非表示とします。
     * 
     * @param checkBoxs 表示制御を行うチェックボックス
     */
    protected void setCheckBoxsVisible(CCheckBox... checkBoxs) {
        // Only ever hides and never shows. A box that is already hidden stays hidden even if it
        // later gets text. With no arguments the loop does nothing, and a null element would throw
        // a NullPointerException.
        for (CCheckBox checkBox : checkBoxs) {
            if (StringUtil.isEmpty(checkBox.getText())) {
                checkBox.setVisible(false);
            }
        }    
    }

}
