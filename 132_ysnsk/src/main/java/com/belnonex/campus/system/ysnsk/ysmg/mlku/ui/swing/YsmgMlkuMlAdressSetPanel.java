/*
 * Builds a fixed three-row panel for mail receive settings. The first row is a checkbox beside an
 * address label, and the next two rows are checkbox and text-field pairs for two more addresses.
 * Components are created lazily by their getters and cached in fields, and initialize() adds all
 * six. mappingToRequest hands every child component to SwingUtil, not a chosen subset. clear()
 * also empties the address label, which has only a from-property set.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mlku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.util.HJConst;

/**
 * メール受信設定の [メールアドレス設定]パネル。
 *
 *
 */
public class YsmgMlkuMlAdressSetPanel extends CPanel implements RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 626041237385096989L;

    /** メール受信チェックボックス */
    private CCheckBox mailCheckBox;

    /** メールアドレス１チェックボックス */
    private CCheckBox nin1mailCheckBox;

    /** メールアドレス２チェックボックス */
    private CCheckBox nin2mailCheckBox;

    /** メールアドレスラベル */
    private CLabel mailLabel;

    /** メールアドレス１テキスト */
    private CTextField nin1mailTextField;

    /** メールアドレス２テキスト */
    private CTextField nin2mailTextField;

    /**
     * コンストラクタ
     */
    public YsmgMlkuMlAdressSetPanel() {
        super();
        // initialize() runs from the constructor, so all six children are created and added before
        // the panel is used.
        initialize();
    }

    /**
     * 画面項目のグループを設定する。
     */
    protected void initialize() {
        // The panel is 450 by 99. Rows sit at y=15, 42 and 69, each 21 high with 6-pixel gaps, so
        // the last row ends at 90 and leaves 9 pixels below.
        this.setSize(new java.awt.Dimension(450, 99));
        this.add(getMailCheckBox());
        this.add(getMailLabel());
        this.add(getNin1mailCheckBox());
        this.add(getNin1mailTextField());
        this.add(getNin2mailCheckBox());
        this.add(getNin2mailTextField());
        setTitleLetterMessage("ysmgmlku.ptitle.adressset");
        // Setting the panel non-opaque lets the parent's background show through.
        this.setOpaque(false);
    }

    /**
     * メール受信チェックボックスを返す。
     * @return メール受信チェックボックス
     */
    protected CCheckBox getMailCheckBox() {
        if (mailCheckBox == null) {
            mailCheckBox = new CCheckBox();
            // The left column of checkboxes spans x=6 to 147. The right column starts at 153 and
            // is 288 wide, ending at 441 inside the 450 panel.
            mailCheckBox.setBounds(6, 15, 141, 21);
            mailCheckBox.setMessage("ysmgmlku.checkbox.mail");
            // Checked stands for the TAISYOU_YES value and unchecked for null, under the property
            // kmljyflg, and the box starts unselected.
            mailCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            mailCheckBox.setUncheckedValue(null);
            mailCheckBox.setSelected(false);
            mailCheckBox.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray,
                1));
            mailCheckBox.setMappingPropertyName("kmljyflg");
        }
        return mailCheckBox;
    }

    /**
     * メールアドレスラベルを返す。
     * @return メールアドレスラベル
     */
    protected CLabel getMailLabel() {
        if (mailLabel == null) {
            mailLabel = new CLabel();
            mailLabel.setBounds(153, 15, 288, 21);
            // Only a from-property, mailadd, is set on this label; unlike the other five children,
            // it has no to-request property name.
            mailLabel.setMappingFromPropertyName("mailadd");
        }
        return mailLabel;
    }

    /**
     * メールアドレス１：チェックボックスを返す。
     * @return メールアドレス１：チェックボックス
     */
    protected CCheckBox getNin1mailCheckBox() {
        if (nin1mailCheckBox == null) {
            nin1mailCheckBox = new CCheckBox();
            nin1mailCheckBox.setBounds(6, 42, 141, 21);
            nin1mailCheckBox.setMessage("ysmgmlku.checkbox.nin1mail");
            // The checked and unchecked values are the same as on the first box, here under the
            // property ml1jyflg.
            nin1mailCheckBox.setMappingPropertyName("ml1jyflg");
            nin1mailCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            nin1mailCheckBox.setUncheckedValue(null);
            nin1mailCheckBox.setSelected(false);
            nin1mailCheckBox.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray, 1));
        }
        return nin1mailCheckBox;
    }

    /**
     * メールアドレス１：テキストを返す。
     * @return メールアドレス１：テキスト
     */
    protected CTextField getNin1mailTextField() {
        if (nin1mailTextField == null) {
            nin1mailTextField = new CTextField();
            nin1mailTextField.setBounds(new java.awt.Rectangle(153, 42, 288, 21));
            // Mapped as mailadd1; the field is optional and limited to 40 characters.
            nin1mailTextField.setMappingPropertyName("mailadd1");
            nin1mailTextField.setMessage("ysmgmlku.msg.nin1mail");
            nin1mailTextField.setInputRequired(false);
            nin1mailTextField.setLimitLength(40);
        }
        return nin1mailTextField;
    }

    /**
     * メールアドレス２：チェックボックスを返す。
     * @return メールアドレス２：チェックボックス
     */
    protected CCheckBox getNin2mailCheckBox() {
        if (nin2mailCheckBox == null) {
            nin2mailCheckBox = new CCheckBox();

            nin2mailCheckBox.setBounds(new java.awt.Rectangle(
                HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            // This call runs after the Rectangle call above, so this is the position that holds:
            // x=6, y=69, 141 by 21, in the third row.
            nin2mailCheckBox.setBounds(6, 69, 141, 21);
            nin2mailCheckBox.setMessage("ysmgmlku.checkbox.nin2mail");
            // The checked and unchecked values are the same as on the other boxes, under the
            // property ml2jyflg.
            nin2mailCheckBox.setMappingPropertyName("ml2jyflg");
            nin2mailCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            nin2mailCheckBox.setUncheckedValue(null);
            nin2mailCheckBox.setSelected(false);
            nin2mailCheckBox.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray, 1));
        }
        return nin2mailCheckBox;
    }

    /**
     * メールアドレス２：テキストを返す。
     * @return メールアドレス２：テキスト
     */
    protected CTextField getNin2mailTextField() {
        if (nin2mailTextField == null) {
            nin2mailTextField = new CTextField();
            nin2mailTextField.setBounds(new java.awt.Rectangle(153, 69, 288, 21));
            // Mapped as mailadd2; the field is optional and limited to 40 characters, matching the
            // first address field.
            nin2mailTextField.setMappingPropertyName("mailadd2");
            nin2mailTextField.setMessage("ysmgmlku.msg.nin2mail");
            nin2mailTextField.setInputRequired(false);
            nin2mailTextField.setLimitLength(40);
        }
        return nin2mailTextField;
    }

    /**
     * Requestにマッピングする。
     * @param <T> Requestのクラス型
     * @param request Requestオブジェクト
     * @return マッピングされたRequestオブジェクト
     * @throws IllegalArgumentException 引数エラー
     * @see RequestMapper#mappingToRequest(Object)
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Every child from getComponents() is passed, in the order initialize() added them: the
        // label and all checkboxes and text fields.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 画面項目をクリアする。
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // The inherited clear runs first. The label text is then set to null here, so the address
        // shown in the first row is emptied too.
        super.clear();
        getMailLabel().setText(null);
    }

}
