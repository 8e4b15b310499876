/*
 * Edits four values of the staff record carried by a KyosyResponse: a calculation-pattern code and
 * a working-hours-type code picked from code combo boxes, and two exclusion check boxes.
 * Components are built lazily by their getters and assembled once through initialize. init loads
 * values into the components, mappingToRequest writes them back into the response's domain
 * objects, and verify requires a pattern code. Each combo box and check box raises a shared change
 * flag that isChanged reports; init and mappingToRequest both clear it, so it means edits since
 * the last load or write-back.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 給与。
 */
public class KojnKjnuKyuyoPanel extends AbstractKojnKjnuPanel {
    private static final long serialVersionUID = 996565300355635758L;

    /** 給与パネル */
    private CPanel kyuyoPanel;
    /** Itemラベル(計算パターン) */
    private CItemLabel ksnptncdItemLabel;
    /** コンボボックス(計算パターン) */
    private CodeComboBox ksnptncdComboBox;
    /** Itemラベル(労働時間種別) */
    private CItemLabel rjknsycdItemLabel;
    /** コンボボックス(労働時間種別) */
    private CodeComboBox rjknsycdComboBox;
    /** 計算対象外パネル */
    private CPanel keisanTaisyogaiPanel;
    /** チェックボックス(賞与対象外) */
    private CCheckBox syoyoTaisyogaiCheckBox;
    /** チェックボックス(年調対象外) */
    private CCheckBox nenchoTaisyogaiCheckBox;
    /** 変更したか判断フラグ */
    private boolean changeFlag;
    /** 編集状態 */
    private KojnKjnuPanel.OPERATION_TYPE editstatement = KojnKjnuPanel.OPERATION_TYPE.ENTRY;

    /**
     * コンストラクタ
     */
    public KojnKjnuKyuyoPanel() {
        // Builds the whole component tree at construction time, so every getter below returns an
        // existing component afterwards.
        initialize();
    }

    /**
     * 本パネル初期化
     */
    protected void initialize() {
        // The 920x235 outer size leaves room around the 906x228 inner panel.
        this.setSize(new Dimension(920, 235));
        this.add(getKyuyoPanel(), null);
    }

    /**
     * 給与Panel
     * 
     * @return 給与Panel
     */
    protected CPanel getKyuyoPanel() {
        // Created on the first call only; later calls return the same instance, which is why init,
        // verify and mappingToRequest can call the getters freely.
        if (kyuyoPanel == null) {
            kyuyoPanel = new CPanel();
            kyuyoPanel.setLocation(new Point(0, 0));
            kyuyoPanel.setSize(new Dimension(906, 228));
            kyuyoPanel.setPreferredSize(new Dimension(906, 228));
            kyuyoPanel.add(getKsnptncdItemLabel(), null);
            kyuyoPanel.add(getKsnptncdComboBox(), null);
            kyuyoPanel.add(getRjknsycdItemLabel(), null);
            kyuyoPanel.add(getRjknsycdComboBox(), null);
            kyuyoPanel.add(getKeisanTaisyogaiPanel(), null);
        }
        return kyuyoPanel;
    }

    /**
     * Itemラベル(計算パターン)
     * 
     * @return Itemラベル(計算パターン)
     */
    protected CItemLabel getKsnptncdItemLabel() {
        if (ksnptncdItemLabel == null) {
            ksnptncdItemLabel = new CItemLabel();
            // Layout grid: labels sit at x=6 and are 81 wide; rows are 21 high with a 6-pixel gap.
            ksnptncdItemLabel.setLocation(new Point(6, 6));
            ksnptncdItemLabel.setSize(new Dimension(81, 21));
            ksnptncdItemLabel.setMessage("kojnkjnu.ilabel.ksnptncd");
        }
        return ksnptncdItemLabel;
    }

    /**
     * コンボボックス(計算パターン)
     * 
     * @return コンボボックス(計算パターン)
     */
    protected CodeComboBox getKsnptncdComboBox() {
        if (ksnptncdComboBox == null) {
            ksnptncdComboBox = new CodeComboBox();
            // x=93 is the label's x (6) plus its width (81) plus a 6-pixel gap.
            ksnptncdComboBox.setLocation(new Point(93, 6));
            ksnptncdComboBox.setSize(new Dimension(151, 21));
            ksnptncdComboBox.setCodeCategory(KubunJkcmn.CODE_KEISANPATTERN);
            // The leading empty item gives a no-selection state; then isSelected is false,
            // mappingToRequest writes null, and verify reports the field as required.
            ksnptncdComboBox.setDisplayFirstEmptyItem(true);
            ksnptncdComboBox.setMappingPropertyName("ksnptncd");
            // The component name is taken from the label's text, so the label is built first;
            // verify inserts this name into the required-input message.
            ksnptncdComboBox.setName(getKsnptncdItemLabel().getText());
            ksnptncdComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent event) {
                    // Any state change marks the panel as edited, including changes made by init's
                    // mapping, which is why init clears the flag at its end.
                    setChangeFlag(true);
                }
            });
            // Of the four input components, only the pattern combo is registered here.
            addInputCheckedComps(ksnptncdComboBox);
        }
        return ksnptncdComboBox;
    }

    /**
     * Itemラベル(労働時間種別)
     * 
     * @return Itemラベル(労働時間種別)
     */
    protected CItemLabel getRjknsycdItemLabel() {
        if (rjknsycdItemLabel == null) {
            rjknsycdItemLabel = new CItemLabel();
            // Second row: y=33 is the first row's y (6) plus its height (21) plus a 6-pixel gap.
            rjknsycdItemLabel.setLocation(new Point(6, 33));
            rjknsycdItemLabel.setSize(new Dimension(81, 21));
            rjknsycdItemLabel.setMessage("jJnkjn.rjknsycd");
        }
        return rjknsycdItemLabel;
    }

    /**
     * コンボボックス(労働時間種別)
     * 
     * @return コンボボックス(労働時間種別)
     */
    protected CodeComboBox getRjknsycdComboBox() {
        if (rjknsycdComboBox == null) {
            rjknsycdComboBox = new CodeComboBox();
            rjknsycdComboBox.setLocation(new Point(93, 33));
            rjknsycdComboBox.setSize(new Dimension(151, 21));
            rjknsycdComboBox.setCodeCategory(KubunJkcmn.CODE_RUDOJIKANSYUBETSU);
            rjknsycdComboBox.setDisplayFirstEmptyItem(true);
            rjknsycdComboBox.setMappingPropertyName("rjknsycd");
            rjknsycdComboBox.setName(getRjknsycdItemLabel().getText());
            rjknsycdComboBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent event) {
                    setChangeFlag(true);
                }
            });
        }
        return rjknsycdComboBox;
    }

    /**
     * 計算対象外パネル
     * 
     * @return 計算対象外パネル
     */
    protected CPanel getKeisanTaisyogaiPanel() {
        if (keisanTaisyogaiPanel == null) {
            keisanTaisyogaiPanel = new CPanel();
            // y=60 follows the second row (33 + 21 + 6); the check boxes inside use coordinates
            // relative to this panel.
            keisanTaisyogaiPanel.setLocation(new Point(6, 60));
            keisanTaisyogaiPanel.setSize(new Dimension(240, 71));
            keisanTaisyogaiPanel.setTitleLetterMessage("kojnkjnu.taisyogai.title");
            keisanTaisyogaiPanel.add(getSyoyoTaisyogaiCheckBox(), null);
            keisanTaisyogaiPanel.add(getNenchoTaisyogaiCheckBox(), null);
        }
        return keisanTaisyogaiPanel;
    }

    /**
     * チェックボックス(賞与対象外)
     * 
     * @return チェックボックス(賞与対象外)
     */
    protected CCheckBox getSyoyoTaisyogaiCheckBox() {
        if (syoyoTaisyogaiCheckBox == null) {
            syoyoTaisyogaiCheckBox = new CCheckBox();
            syoyoTaisyogaiCheckBox.setLocation(new Point(6, 15));
            syoyoTaisyogaiCheckBox.setSize(new Dimension(151, 21));
            syoyoTaisyogaiCheckBox.setMessage("kojnkjnu.ilabel.syoyoTaisyogai");
            // Checked maps to TAISYOU_YES and unchecked to null, the same two values
            // mappingToRequest writes for this flag.
            syoyoTaisyogaiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            syoyoTaisyogaiCheckBox.setUncheckedValue(null);
            syoyoTaisyogaiCheckBox.setMappingPropertyName("syonoflg");
            syoyoTaisyogaiCheckBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent event) {
                    setChangeFlag(true);
                }
            });
        }
        return syoyoTaisyogaiCheckBox;
    }

    /**
     * チェックボックス(年調対象外)
     * 
     * @return チェックボックス(年調対象外)
     */
    protected CCheckBox getNenchoTaisyogaiCheckBox() {
        if (nenchoTaisyogaiCheckBox == null) {
            nenchoTaisyogaiCheckBox = new CCheckBox();
            nenchoTaisyogaiCheckBox.setLocation(new Point(6, 42));
            nenchoTaisyogaiCheckBox.setSize(new Dimension(151, 21));
            nenchoTaisyogaiCheckBox.setMessage("kojnkjnu.ilabel.nenchoTaisyogai");
            nenchoTaisyogaiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            nenchoTaisyogaiCheckBox.setUncheckedValue(null);
            nenchoTaisyogaiCheckBox.setMappingPropertyName("nennoflg");
            nenchoTaisyogaiCheckBox.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent event) {
                    setChangeFlag(true);
                }
            });
        }
        return nenchoTaisyogaiCheckBox;
    }

    /**
     * 変更したか判断フラグをセットします。
     * 
     * @param changeFlag 変更したか判断フラグ
     */
    protected void setChangeFlag(boolean changeFlag) {
        this.changeFlag = changeFlag;
    }

    /**
     * 変更したか判断フラグを返します。
     */
    protected boolean isChangeFlag() {
        return changeFlag;
    }

    /**
     * 編集状態をセットします。
     */
    protected void setEditstate(KojnKjnuPanel.OPERATION_TYPE editstatement) {
        // The state defaults to ENTRY; only REVIVE changes where mappingToRequest writes the
        // pattern code.
        this.editstatement = editstatement;
    }

    /**
     * 編集状態を返します。
     */
    protected KojnKjnuPanel.OPERATION_TYPE getEditstate() {
        return editstatement;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fails with the given message unless the argument is a KyosyResponse, so the cast below
        // cannot fail.
        Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません");

        KyosyResponse kyosyResponse = (KyosyResponse) request;
        JKysyk jkysyk = kyosyResponse.getJKysyk();
        // jjnkjn is read from getJKysyk() before the REVIVE check, so that check redirects only
        // the pattern code into getCreateJKysyk().
        JJnkjn jjnkjn = kyosyResponse.getJKysyk().getJJnkjn();
        if (KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstate())) {
            // 復活時の更新の場合
            jkysyk = kyosyResponse.getCreateJKysyk();
        }
        // A selected code stores its code number; with the empty item selected the stored value is
        // set to null, clearing any earlier code.
        if (getKsnptncdComboBox().isSelected()) {
            jkysyk.setKsnptncd(getKsnptncdComboBox().getSelectedCode().getComp_id().getCodeNo());
        } else {
            jkysyk.setKsnptncd(null);
        }

        if (getRjknsycdComboBox().isSelected()) {
            jjnkjn.setRjknsycd(getRjknsycdComboBox().getSelectedCode().getComp_id().getCodeNo());
        } else {
            jjnkjn.setRjknsycd(null);
        }
        // A checked box stores TAISYOU_YES and an unchecked one stores null, mirroring the check
        // box's own checked and unchecked values.
        if (getSyoyoTaisyogaiCheckBox().isSelected()) {
            jjnkjn.setSyonoflg(KubunCommon.TAISYOU_YES.getValue());
        } else {
            jjnkjn.setSyonoflg(null);
        }
        if (getNenchoTaisyogaiCheckBox().isSelected()) {
            jjnkjn.setNennoflg(KubunCommon.TAISYOU_YES.getValue());
        } else {
            jjnkjn.setNennoflg(null);
        }

        // Writing back counts as saving the edits, so isChanged returns false until the user
        // changes a component again.
        setChangeFlag(false);
        // The same object passed in is returned, now modified.
        return request;
    }

    @Override
    public boolean isChanged() {
        return isChangeFlag();
    }

    @Override
    public void init(KyosyResponse kyosyResponse) {
        // The parent's init runs before this panel loads its own values.
        super.init(kyosyResponse);
        // Components are reset first so that a response with no JKysyk or no JJnkjn leaves empty
        // fields rather than the previous record's values.
        getKsnptncdComboBox().clear();
        getRjknsycdComboBox().clear();

        getSyoyoTaisyogaiCheckBox().setSelected(false);
        getNenchoTaisyogaiCheckBox().setSelected(false);

        if (kyosyResponse.getJKysyk() != null) {
            // Only the pattern combo is mapped from the JKysyk itself.
            SwingUtil.mappingComponentsFromResponse(kyosyResponse.getJKysyk(), new Component[] { getKsnptncdComboBox() });
            if (kyosyResponse.getJKysyk().getJJnkjn() != null) {
                JJnkjn kojin = kyosyResponse.getJKysyk().getJJnkjn();
                // The working-hours combo and both check boxes are mapped from the nested JJnkjn;
                // the check boxes are passed through their enclosing panel.
                SwingUtil.mappingComponentsFromResponse(kojin,
                        new Component[] { getRjknsycdComboBox(), getKeisanTaisyogaiPanel() });
            }
        }
        // Mapping values into the components can fire their change listeners, so the flag is
        // cleared afterwards to show a freshly loaded, unedited record.
        setChangeFlag(false);
        super.changeVisual();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // 計算パターン 必須
        if (!getKsnptncdComboBox().isSelected()) {
            // The error is attached to the combo box and names it by the label text set in
            // getKsnptncdComboBox.
            MessageUtil.addErrorMessage(messageViewer, getKsnptncdComboBox(), "input.required.message",
                    new Object[] { getKsnptncdComboBox().getName() });
            result = false;
        }

        // 親クラスのチェック
        result &= super.verify(messageViewer);

        // The parent check runs even when the pattern check already failed, so all messages are
        // collected; for example, no pattern and a passing parent give true & false = false.
        return result;
    }

    @Override
    public String getItemNo() {
        // Identifies this panel by the pay item value from KubunJkcmn.
        return KubunJkcmn.JINKYUKOJINKENGEN_KYUYO.getValue();
    }
}
