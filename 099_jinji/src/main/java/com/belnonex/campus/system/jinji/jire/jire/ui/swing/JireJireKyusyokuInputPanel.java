/*
 * Lays out an input form for a leave of absence using absolute positions. The form shows the
 * applied period as a start label, a "～" label and an end-date field, followed by a required
 * reason-code combo limited to leave-related codes. A titled panel to the right holds two view
 * panels for the current leave details. initialize() creates the two item labels directly and gets
 * every other component from a lazy getter. The reason-code label must be created before the
 * combo, because the combo copies its name from that label's text.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * 発令等起案　休職入力部
 * 
 */
public class JireJireKyusyokuInputPanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 4985376939840350482L;

    /** 「適用期間：」ラベル */
    private CItemLabel kikastdyLabel;

    /** 「～」ラベル */
    private CLabel fromtoLabel;

    /** 適用期間の開始日ラベル */
    private CLabel kikastdyLabel1;

    /** 休職　期間終了日 */
    private DateTextFieldPanel kikaendyTextField;

    /** 適用期間の終端ラベル */
    private CLabel kikaendyLabel;

    /** 事由コードのラベル */
    private CItemLabel jirjiycdLabel;

    /** 事由コードのコンボ */
    private CodeComboBox jirjiycdComboBox;

    /** 「現在の休職情報」パネル */
    private CPanel nowKyusykInfoPanel;

    /** ビュー：休職適用期間 */
    private ViewPanel nowKyusykKikanViewPanel;

    /** ビュー：jirjiycd */
    private ViewPanel nowJirjiycdViewPanel;

    /**
     * コンストラクタ・インスタンス
     */
    public JireJireKyusyokuInputPanel() {
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // 自動配置の消去
        this.setLayout(null);

        // The "～" label sits between the start label, which ends at x 223, and the end-date field,
        // which starts at x 260.
        fromtoLabel = new CLabel();
        fromtoLabel.setBounds(new Rectangle(229, 6, 28, 21));
        fromtoLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.label.fromto", new Object[0]));
        fromtoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // 適用期間ラベル
        kikastdyLabel = new CItemLabel();
        kikastdyLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.kyusyoku.tekiyokikan",
                                                        new Object[0]));
        kikastdyLabel.setSize(new Dimension(81, 21));
        kikastdyLabel.setLocation(new Point(9, 6));

        // jirjiycdLabel has to exist before getJirjiycdComboBox is first called, since that getter
        // reads the label's text. Calling the getter any earlier would throw a
        // NullPointerException.
        jirjiycdLabel = new CItemLabel();
        jirjiycdLabel.setLocation(new Point(9, 33));
        jirjiycdLabel.setPreferredSize(new Dimension(81, 21));
        jirjiycdLabel.setSize(new Dimension(81, 21));
        jirjiycdLabel.setText(MessageManager.getMessage(getLocale(), "jKysji.jirjiycd", new Object[0]));

        this.add(kikastdyLabel, null);
        this.add(fromtoLabel, null);
        this.add(getKikastdyLabel1(), null);
        this.add(getKikaendyTextField(), null);
        this.add(getKikaendyLabel(), null);
        this.add(jirjiycdLabel, null);
        // This runs after jirjiycdLabel has been created and its text set, so the combo gets the
        // localized label text as its name.
        this.add(getJirjiycdComboBox(), null);
        this.add(getNowKyusykInfoPanel(), null);
    }

    /**
     * kikastdyLabel1の取得
     * 
     * @return kikastdyLabel1
     */
    protected CLabel getKikastdyLabel1() {
        if (kikastdyLabel1 == null) {
            kikastdyLabel1 = new CLabel();
            kikastdyLabel1.setPreferredSize(new Dimension(127, 25));
            // Under the null layout, the 127x21 size set below decides the actual extent. The
            // 127x25 preferred size does not affect placement in this panel.
            kikastdyLabel1.setLocation(new Point(96, 9));
            kikastdyLabel1.setSize(new Dimension(127, 21));
        }
        return kikastdyLabel1;
    }

    /**
     * kikaendyTextFieldの取得
     * 
     * @return kikaendyTextField
     */
    protected DateTextFieldPanel getKikaendyTextField() {
        if (kikaendyTextField == null) {
            kikaendyTextField = new DateTextFieldPanel(true);
            kikaendyTextField.setBounds(new Rectangle(260, 9, 127, 21));
            kikaendyTextField.setPreferredSize(new Dimension(124, 22));
            // The inner date text field is named with the localized end-date item label.
            kikaendyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "jirejire.ilabel.kikaendy",
                                                                                   new Object[0]));
            kikaendyTextField.getDateTextField().setMaxDateShow(false);
            // The era and format types are taken from JKDateUtil, so this field follows the shared
            // date display settings, not values fixed here.
            kikaendyTextField.setEraType(JKDateUtil.getEraType());
            kikaendyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return kikaendyTextField;
    }

    /**
     * kikaendyLabelの取得
     * 
     * @return kikaendyLabel
     */
    protected CLabel getKikaendyLabel() {
        if (kikaendyLabel == null) {
            kikaendyLabel = new CLabel();
            kikaendyLabel.setLocation(new Point(260, 6));
            kikaendyLabel.setPreferredSize(new Dimension(127, 25));
            kikaendyLabel.setSize(new Dimension(127, 21));
        }
        return kikaendyLabel;
    }

    /**
     * jirjiycdComboの取得
     * 
     * @return jirjiycdCombo
     */
    protected CodeComboBox getJirjiycdComboBox() {
        if (jirjiycdComboBox == null) {
            jirjiycdComboBox = new CodeComboBox();
            jirjiycdComboBox.setLocation(new Point(96, 33));
            jirjiycdComboBox.setSize(new Dimension(201, 21));
            // Only codes in the CODE_HATSUREIJIYU category are loaded. The filter then keeps only
            // those whose getCdkan01 matches JIREI_KYUSYOKU. For example, a code whose cdkan01
            // holds a different kind returns false and does not appear in the list.
            jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU, new Filter<Code>() {
                @Override
                public boolean accept(Code value) {
                    // 「休職」のdataのみ対象する
                    if (KubunJkcmn.JIREI_KYUSYOKU.valueEquals(value.getCdkan01())) {
                        return true;
                    }
                    return false;
                }
            });
            // An empty first entry lets the combo start with nothing chosen. Together with the
            // input-required flag, this makes a blank choice an unfilled required item.
            jirjiycdComboBox.setDisplayFirstEmptyItem(true);
            jirjiycdComboBox.setInputRequired(true);
            // The combo is bound to the jirjiycd property by name.
            jirjiycdComboBox.setMappingPropertyName("jirjiycd");
            jirjiycdComboBox.setName(jirjiycdLabel.getText());
        }
        return jirjiycdComboBox;
    }

    /**
     * 現在休職情報の取得
     * 
     * @return 現在休職情報
     */
    protected CPanel getNowKyusykInfoPanel() {
        if (nowKyusykInfoPanel == null) {
            nowKyusykInfoPanel = new CPanel();
            nowKyusykInfoPanel.setSize(new Dimension(350, 69));
            // Placed at x 449, to the right of the input fields. Its height of 69 fits the two
            // 21-high views placed at y 15 and y 42.
            nowKyusykInfoPanel.setLocation(new Point(449, 6));
            nowKyusykInfoPanel.setTitleLetterMessage("jirejire.title.nowkyusyoku");
            nowKyusykInfoPanel.add(getNowKyusykKikanViewPanel(), null);
            nowKyusykInfoPanel.add(getNowJirjiycdViewPanel(), null);
        }
        return nowKyusykInfoPanel;
    }

    /**
     * 現在休職適用期間のビューパネルの取得
     * 
     * @return 現在休職適用期間のビューパネル
     */
    protected ViewPanel getNowKyusykKikanViewPanel() {
        if (nowKyusykKikanViewPanel == null) {
            // The period view is captioned with the jHatri.haturedy message.
            nowKyusykKikanViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jHatri.haturedy",
                                                                              new Object[0]));
            nowKyusykKikanViewPanel.setSize(new Dimension(280, 21));
            nowKyusykKikanViewPanel.setLocation(new Point(6, 15));
        }
        return nowKyusykKikanViewPanel;
    }

    /**
     * jirjiyを表示するビューパネルの取得
     * 
     * @return jirjiyを表示するビューパネル
     */
    protected ViewPanel getNowJirjiycdViewPanel() {
        if (nowJirjiycdViewPanel == null) {
            // Uses the same message key as jirjiycdLabel, so the current reason and the input
            // combo share one caption.
            nowJirjiycdViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(), "jKysji.jirjiycd",
                                                                           new Object[0]));
            nowJirjiycdViewPanel.setSize(new Dimension(280, 21));
            nowJirjiycdViewPanel.setLocation(new Point(6, 42));
        }
        return nowJirjiycdViewPanel;
    }

}
