/*
 * Shows and edits the detail fields of the selected entry: three kanji comment lines, one checkbox
 * inside a bordered group and a two-button exclusive choice. initialize() builds every component
 * lazily through its getter and adds it to this panel. The components sit in rows stepped 27
 * pixels apart, with labels at x 0 and inputs at x 87. The inputs carry the mapping property names
 * cdkan12, cdkan13, cdkan14, cdkan19 and cdkan20. mappingFromResponse and mappingToRequest hand
 * this panel's components to SwingUtil, which fills them from or copies them into a
 * caller-supplied object. The checkbox and the radio buttons both use the TAIHTIKN_YES and
 * TAIHTIKN_NO values.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * <b>概要</b><br>
 * 傷病名感染症区分コードマスタ＞画面 ＞出力表示パネルクラスです。
 * 
 * <b>機能</b><br>
 * 傷病名感染症区分コードマスタの画面のツリー以外の処理を行います。
 * 
 * @see CPanel
 * @see RequestMapper
 * @see ResponseMapper
 */
public class KzmgSbruOutputPanel extends CPanel implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 7184262056507301624L;

    /** 行ラベル */
    private CItemLabel gyouItemLabel = null;

    /** 行漢座コメント全角15文字TextField */
    private CTextField gyouTextField = null;

    /** 章１ラベル */
    private CItemLabel syou1ItemLabel = null;

    /** 章１漢座コメント全角15文字TextField */
    private CTextField syou1TextField = null;

    /** 章２ラベル */
    private CItemLabel syou2ItemLabel = null;

    /** 章２漢座コメント全角15文字TextField */
    private CTextField syou2TextField = null;

    /** 厚労省対象ラベル */
    private CItemLabel kdcpItemLabel = null;

    /** 厚労省対象グループ */
    private ButtonGroupPanel kdcpGroupPanel = null;

    /** 厚労省対象チェックボックス */
    private CCheckBox kdcpCheckBox = null;

    /** 別資料ラベル */
    private CItemLabel bsrpItemLabel = null;

    /** 別資料区分グループ */
    private ExclusiveButtonGroupPanel bsrpBroupPanel = null;

    /** １：あり ボタン */
    private KubunRadioButton bsrpknYESRadioButton = null;

    /** ２：なし ボタン */
    private KubunRadioButton bsrpknNORadioButton = null;

    /**
     * Constructor.
     */
    public KzmgSbruOutputPanel() {
        super();
        initialize();
    }

    /**
     * 初期化
     * 
     */
    protected void initialize() {
        this.setAutoscrolls(true);
        // The 441x156 bounds cover five rows from y 0 to y 108; the last 21-pixel row ends at
        // 108+21=129.
        this.setBounds(new Rectangle(6, 6, 441, 156));
        // Each text field is added before its label. The field getter calls the label getter for
        // its name, so the label instance already exists by then.
        this.add(getGyouTextField()); // 行漢座コメント全角15文字
        this.add(getGyouItemLabel()); // 行ラベル
        this.add(getSyou1TextField()); // 章１漢座コメント全角15文字
        this.add(getSyou1ItemLabel()); // 章１ラベル
        this.add(getSyou2TextField()); // 章２漢座コメント全角15文字
        this.add(getSyou2ItemLabel()); // 章２ラベル
        this.add(getKdcpItemLabel()); // 厚労省対象ラベル
        this.add(getKdcpGroupPanel()); // 厚労省対象パネル
        this.add(getBsrpItemLabel()); // 別資料ラベル
        this.add(getBsrpGroupPanel()); // 別資料パネル
    }

    /**
     * 行ラベル作成する。
     * 
     * @return
     */
    protected CItemLabel getGyouItemLabel() {
        if (gyouItemLabel == null) {
            gyouItemLabel = new CItemLabel();
            gyouItemLabel.setMessage("kzmgsbru.output.ilabel.gyou"); // 行
            // Only the location is set here. The label's size is left to CItemLabel.
            gyouItemLabel.setLocation(new java.awt.Point(0, 0));
        }
        return gyouItemLabel;
    }

    /**
     * 行漢座コメント全角15文字TextField作成する。
     * 
     * @return
     */
    protected CTextField getGyouTextField() {
        if (gyouTextField == null) {
            gyouTextField = new CTextField();
            gyouTextField.setBounds(new Rectangle(87, 0, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Holds at most 15 characters, while the box width comes from TEXT_ZEN_WIDTH_20. All
            // three comment fields use this same pairing.
            gyouTextField.setLimitLength(15); // 入力最大桁数
            // cdkan12, cdkan13 and cdkan14 are the property names SwingUtil uses to move the three
            // comment lines to and from the mapped object.
            gyouTextField.setMappingPropertyName("cdkan12");
            gyouTextField.setKanjiInputMode(true);
            // The component name is the label's text, taken from the same label instance that
            // initialize adds.
            gyouTextField.setName(getGyouItemLabel().getText());
        }
        return gyouTextField;
    }

    /**
     * 章１ラベル作成する。
     * 
     * @return
     */
    protected CItemLabel getSyou1ItemLabel() {
        if (syou1ItemLabel == null) {
            syou1ItemLabel = new CItemLabel();
            syou1ItemLabel.setMessage("kzmgsbru.output.ilabel.syou1"); // 章１
            syou1ItemLabel.setLocation(new java.awt.Point(0, 27));
        }
        return syou1ItemLabel;
    }

    /**
     * 章１漢座コメント全角15文字TextField作成する。
     * 
     * @return
     */
    protected CTextField getSyou1TextField() {
        if (syou1TextField == null) {
            syou1TextField = new CTextField();
            syou1TextField.setBounds(new Rectangle(87, 27, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syou1TextField.setLimitLength(15); // 入力最大桁数
            syou1TextField.setMappingPropertyName("cdkan13");
            syou1TextField.setKanjiInputMode(true);
            syou1TextField.setName(getSyou1ItemLabel().getText());
        }
        return syou1TextField;
    }

    /**
     * 章２ラベル作成する。
     * 
     * @return
     */
    protected CItemLabel getSyou2ItemLabel() {
        if (syou2ItemLabel == null) {
            syou2ItemLabel = new CItemLabel();
            syou2ItemLabel.setMessage("kzmgsbru.output.ilabel.syou2"); // 章２
            syou2ItemLabel.setLocation(new java.awt.Point(0, 54));
        }
        return syou2ItemLabel;
    }

    /**
     * 章２漢座コメント全角15文字TextField作成する。
     * 
     * @return
     */
    protected CTextField getSyou2TextField() {
        if (syou2TextField == null) {
            syou2TextField = new CTextField();
            syou2TextField.setBounds(new Rectangle(87, 54, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syou2TextField.setLimitLength(15); // 入力最大桁数
            syou2TextField.setMappingPropertyName("cdkan14");
            syou2TextField.setKanjiInputMode(true);
            syou2TextField.setName(getSyou2ItemLabel().getText());
        }
        return syou2TextField;
    }

    /**
     * 厚労省対象ラベル作成する。
     * 
     * @return
     */
    protected CItemLabel getKdcpItemLabel() {
        if (kdcpItemLabel == null) {
            kdcpItemLabel = new CItemLabel();
            kdcpItemLabel.setMessage("kzmgsbru.output.ilabel.kdcp"); // 厚労省対象
            kdcpItemLabel.setLocation(new java.awt.Point(0, 81));
        }
        return kdcpItemLabel;
    }

    /**
     * 厚労省対象グループ作成する。
     * 
     * @return
     */
    protected ButtonGroupPanel getKdcpGroupPanel() {
        if (kdcpGroupPanel == null) {
            kdcpGroupPanel = new ButtonGroupPanel();
            // This group panel sets no mapping property name of its own; cdkan19 is set on the
            // checkbox inside it.
            kdcpGroupPanel.setBounds(new Rectangle(87, 81, 201, 21));
            kdcpGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            kdcpGroupPanel.add(getKdcpCheckBox());
        }
        return kdcpGroupPanel;
    }

    /**
     * 厚労省対象チェックボックス作成する。
     * 
     * @return
     */
    protected CCheckBox getKdcpCheckBox() {
        if (kdcpCheckBox == null) {
            kdcpCheckBox = new CCheckBox();
            // The checkbox is placed relative to the group panel, at 3,3 inside the group's 201x21
            // bounds.
            kdcpCheckBox.setBounds(new Rectangle(3, 3, 180, 15));
            kdcpCheckBox.setMessage("kzmgsbru.output.checkbox.kdcp"); // 厚労省報告
            kdcpCheckBox.setMappingPropertyName("cdkan19");
            // Checked stands for TAIHTIKN_YES and unchecked for TAIHTIKN_NO, the same two values
            // the radio buttons in getBsrpGroupPanel carry.
            kdcpCheckBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
            kdcpCheckBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
            // Starts unchecked, so the value is TAIHTIKN_NO until a response sets it otherwise.
            kdcpCheckBox.setSelected(false);
            kdcpCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        }
        return kdcpCheckBox;
    }

    /**
     * 別資料ラベル作成する。
     * 
     * @return
     */
    protected CItemLabel getBsrpItemLabel() {
        if (bsrpItemLabel == null) {
            bsrpItemLabel = new CItemLabel();
            bsrpItemLabel.setMessage("kzmgsbru.output.ilabel.bsrp"); // 別資料
            bsrpItemLabel.setLocation(new java.awt.Point(0, 108));
        }
        return bsrpItemLabel;
    }

    /**
     * 別資料グループ作成する。
     * 
     * @return
     */
    protected ExclusiveButtonGroupPanel getBsrpGroupPanel() {
        if (bsrpBroupPanel == null) {
            bsrpBroupPanel = new ExclusiveButtonGroupPanel();
            bsrpBroupPanel.setBounds(new Rectangle(87, 108, 201, 21));
            bsrpBroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The group takes its name from the label's text, as the text fields do.
            bsrpBroupPanel.setName(getBsrpItemLabel().getText());
            bsrpBroupPanel.add(getBsrpknYESRadioButton());
            bsrpBroupPanel.add(getBsrpknNORadioButton());
            // The NO button is the default selection, which matches the checkbox starting
            // unchecked.
            bsrpBroupPanel.setDefaultSelectedButton(getBsrpknNORadioButton());
            // The mapping property name is set on the group rather than on either radio button.
            bsrpBroupPanel.setMappingPropertyName("cdkan20");
        }
        return bsrpBroupPanel;
    }

    /**
     * １：あり 作成する。
     * 
     * @return
     */
    protected KubunRadioButton getBsrpknYESRadioButton() {
        if (bsrpknYESRadioButton == null) {
            bsrpknYESRadioButton = new KubunRadioButton();
            // 表示形式名称のみ
            bsrpknYESRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // This button carries TAIHTIKN_YES; the NO button below carries TAIHTIKN_NO.
            bsrpknYESRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
            // Placed at y 3 with height 15 inside the 21-pixel-high group, which leaves 3 pixels
            // below (3+15=18). The x position comes from TOGGLEBUTTON_X, and the NO button uses
            // TOGGLEBUTTON_X2_12.
            bsrpknYESRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
        }
        return bsrpknYESRadioButton;
    }

    /**
     * ２：なし 作成する。
     * 
     * @return
     */
    protected KubunRadioButton getBsrpknNORadioButton() {
        if (bsrpknNORadioButton == null) {
            bsrpknNORadioButton = new KubunRadioButton();
            // 表示形式名称のみ
            bsrpknNORadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            bsrpknNORadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
            bsrpknNORadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        }
        return bsrpknNORadioButton;
    }

    /*
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object
     * )
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // getComponents returns only this panel's direct children: the three fields, the five
        // labels and the two group panels. The checkbox and the radio buttons are children of the
        // group panels.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // Returns the same object it was given, after the components have been filled from it.
        return response;
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        // Returns the request it was given, now holding the component values, so the caller can
        // keep using that same reference.
        return request;
    }

    /*
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // Delegates to CPanel.clear and adds nothing of its own.
        super.clear();
    }
}
