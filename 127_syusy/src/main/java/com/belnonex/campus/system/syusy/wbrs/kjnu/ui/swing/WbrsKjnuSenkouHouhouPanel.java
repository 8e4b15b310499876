package com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 選考方法情報入力パネル(パネル)
 * 
 */
public class WbrsKjnuSenkouHouhouPanel extends CPanel {

    private static final long serialVersionUID = -1912071132980262799L;

    /** 選考ラベル */
    private CItemLabel senkoItemLabel;

    /** 選考方法書類審査チェックボックス */
    private CCheckBox syoruiknCheckBox;

    /** 選考方法面接チェックボックス */
    private CCheckBox mensetknCheckBox;

    /** 選考方法筆記試験チェックボックス */
    private CCheckBox hikkiKnCheckBox;

    /** 選考方法適性試験チェックボックス */
    private CCheckBox tekiseknCheckBox;

    /** 選考方法作文チェックボックス */
    private CCheckBox syoronknCheckBox;

    /** 選考方法インターンチェックボックス */
    private CCheckBox internknCheckBox;

    /** 選考方法その他1チェックボックス */
    private CCheckBox snex1flgCheckBox;

    /** 選考方法その他2チェックボックス */
    private CCheckBox snex2flgCheckBox;

    /**
     * This is the default constructor
     */
    public WbrsKjnuSenkouHouhouPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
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

        // 名称が空欄のCheckBoxを見えなくする。
        setCheckBoxsVisible(this.getSyoruiknCheckBox(), this.getMensetknCheckBox(), this.getHikkiKnCheckBox(),
                            this.getTekiseknCheckBox(), this.getSyoronknCheckBox(), this.getInternknCheckBox(),
                            this.getSnex1flgCheckBox(), this.getSnex2flgCheckBox());
    }

    /**
     * This method initializes senkoItemLabel
     * 
     * @return senkoItemLabel
     * @generated
     */
    protected CItemLabel getSenkoItemLabel() {
        if (senkoItemLabel == null) {
            senkoItemLabel = new CItemLabel();
            senkoItemLabel.setSize(new Dimension(81, 21));
            senkoItemLabel.setLocation(new Point(0, 0));
            senkoItemLabel.setMessage("wbrskjnu.label.senko");
        }
        return senkoItemLabel;
    }

    /**
     * This method initializes syoruiknCheckBox
     * 
     * @return syoruiknCheckBox
     * @generated
     */
    protected CCheckBox getSyoruiknCheckBox() {
        if (syoruiknCheckBox == null) {
            syoruiknCheckBox = new CCheckBox();
            syoruiknCheckBox.setBounds(new Rectangle(87, 0, 171, 21));
            syoruiknCheckBox.setMessage("wbrskjnu.label.syoruikn");
            syoruiknCheckBox.setMappingPropertyName("syoruikn");
            syoruiknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            syoruiknCheckBox.setUncheckedValue(null);
        }
        return syoruiknCheckBox;
    }

    /**
     * This method initializes mensetknCheckBox
     * 
     * @return mensetknCheckBox
     * @generated
     */
    protected CCheckBox getMensetknCheckBox() {
        if (mensetknCheckBox == null) {
            mensetknCheckBox = new CCheckBox();
            mensetknCheckBox.setBounds(new Rectangle(258, 0, 171, 21));
            mensetknCheckBox.setMessage("wbrskjnu.label.mensetkn");
            mensetknCheckBox.setMappingPropertyName("mensetkn");
            mensetknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            mensetknCheckBox.setUncheckedValue(null);
        }
        return mensetknCheckBox;
    }

    /**
     * This method initializes hikkiKnCheckBox
     * 
     * @return hikkiKnCheckBox
     * @generated
     */
    protected CCheckBox getHikkiKnCheckBox() {
        if (hikkiKnCheckBox == null) {
            hikkiKnCheckBox = new CCheckBox();
            hikkiKnCheckBox.setBounds(new Rectangle(87, 27, 171, 21));
            hikkiKnCheckBox.setMessage("wbrskjnu.label.hikkikn");
            hikkiKnCheckBox.setMappingPropertyName("hikkiKn");
            hikkiKnCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            hikkiKnCheckBox.setUncheckedValue(null);
        }
        return hikkiKnCheckBox;
    }

    /**
     * This method initializes tekiseknCheckBox
     * 
     * @return tekiseknCheckBox
     * @generated
     */
    protected CCheckBox getTekiseknCheckBox() {
        if (tekiseknCheckBox == null) {
            tekiseknCheckBox = new CCheckBox();
            tekiseknCheckBox.setBounds(new Rectangle(258, 27, 171, 21));
            tekiseknCheckBox.setMessage("wbrskjnu.label.tekisekn");
            tekiseknCheckBox.setMappingPropertyName("tekisekn");
            tekiseknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            tekiseknCheckBox.setUncheckedValue(null);
        }
        return tekiseknCheckBox;
    }

    /**
     * This method initializes syoronknCheckBox
     * 
     * @return syoronknCheckBox
     * @generated
     */
    protected CCheckBox getSyoronknCheckBox() {
        if (syoronknCheckBox == null) {
            syoronknCheckBox = new CCheckBox();
            syoronknCheckBox.setBounds(new Rectangle(87, 54, 171, 21));
            syoronknCheckBox.setMessage("wbrskjnu.label.syoronkn");
            syoronknCheckBox.setMappingPropertyName("syoronkn");
            syoronknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            syoronknCheckBox.setUncheckedValue(null);
        }
        return syoronknCheckBox;
    }

    /**
     * This method initializes internknCheckBox
     * 
     * @return internknCheckBox
     * @generated
     */
    protected CCheckBox getInternknCheckBox() {
        if (internknCheckBox == null) {
            internknCheckBox = new CCheckBox();
            internknCheckBox.setBounds(new Rectangle(258, 54, 171, 21));
            internknCheckBox.setMessage("wbrskjnu.label.internkn");
            internknCheckBox.setMappingPropertyName("internkn");
            internknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            internknCheckBox.setUncheckedValue(null);
        }
        return internknCheckBox;
    }

    /**
     * This method initializes snex1flgCheckBox
     * 
     * @return snex1flgCheckBox
     * @generated
     */
    protected CCheckBox getSnex1flgCheckBox() {
        if (snex1flgCheckBox == null) {
            snex1flgCheckBox = new CCheckBox();
            snex1flgCheckBox.setBounds(new Rectangle(87, 81, 171, 21));
            snex1flgCheckBox.setMessage("kyujin.label.snexflg1");
            snex1flgCheckBox.setMappingPropertyName("snexflg1");
            snex1flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            snex1flgCheckBox.setUncheckedValue(null);
        }
        return snex1flgCheckBox;
    }

    /**
     * This method initializes snex2flgCheckBox
     * 
     * @return snex2flgCheckBox
     * @generated
     */
    protected CCheckBox getSnex2flgCheckBox() {
        if (snex2flgCheckBox == null) {
            snex2flgCheckBox = new CCheckBox();
            snex2flgCheckBox.setBounds(new Rectangle(258, 81, 171, 21));
            snex2flgCheckBox.setMessage("kyujin.label.snexflg2");
            snex2flgCheckBox.setMappingPropertyName("snexflg2");
            snex2flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            snex2flgCheckBox.setUncheckedValue(null);
        }
        return snex2flgCheckBox;
    }

    /**
    *
    * 未使用のCheckBoxを見えなくする共通メソッド。
    * 名前が空欄の場合、未使用と判断し、見えなくする。
    *
    * 可変長引数で複数のCheckBoxを指定可能。
    * 
    * @param checkBoxs 対象のCheckBox
    */
    protected void setCheckBoxsVisible(CCheckBox... checkBoxs) {
        for (CCheckBox checkBox: checkBoxs) {
            if (StringUtil.isEmpty(checkBox.getText())) {
                checkBox.setVisible(false);
            }
        }
    }
}
