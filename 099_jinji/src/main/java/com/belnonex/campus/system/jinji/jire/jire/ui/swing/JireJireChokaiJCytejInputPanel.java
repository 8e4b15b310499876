/*
 * Builds an absolutely positioned input panel holding a start-date label, an end-date entry field
 * and a required code combo box limited to codes whose cdkan01 matches JIREI_CHOKAI_TEISYOKU. The
 * constructor runs initialize, which creates the three text labels directly and obtains the other
 * three components from lazy getters. Each getter creates its component once and returns the same
 * instance afterwards. The combo getter reads jirjiycdLabel's text, so that label must already
 * exist when getJirjiycdComboBox first runs; initialize arranges this by creating it before the
 * add calls.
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

import javax.swing.SwingConstants;

public class JireJireChokaiJCytejInputPanel extends CPanel {

    private static final long serialVersionUID = 1086897183081177090L;

    /** 「休職の適用期間」ラベル （文字ラベル） */
    private CItemLabel kikastdyLabel;

    /** 「から」ラベル（文字ラベル） */
    private CLabel fromtoLabel;

    /** 「開始日」ラベル（日付ラベル） */
    private CLabel kikastdyLabel1;

    /** 「終了日」日付テキストフィールド */
    private DateTextFieldPanel kikaendyTextField;

    /** 「辞令事由コード」ラベル（文字ラベル） */
    private CItemLabel jirjiycdLabel;

    /** 「辞令事由コード」コンボボックス  */
    private CodeComboBox jirjiycdComboBox;

    /**
     * This is the default constructor
     */
    public JireJireChokaiJCytejInputPanel() {
        super();
        // initialize is protected, so an override in a subclass runs here, before that subclass's
        // own field initializers have run.
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        // 休職の適用期間
        fromtoLabel = new CLabel();
        // Explicit bounds are what place this label, because initialize switches the panel to a
        // null layout before adding its children.
        fromtoLabel.setBounds(new java.awt.Rectangle(229,6,28,21));
        fromtoLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.label.fromto"));    // 「から」
        fromtoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        kikastdyLabel = new CItemLabel();
        kikastdyLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.kyusyoku.tekiyokikan"));
        kikastdyLabel.setSize(new java.awt.Dimension(81,21));
        kikastdyLabel.setLocation(new java.awt.Point(9,6));
        jirjiycdLabel = new CItemLabel();
        jirjiycdLabel.setLocation(new java.awt.Point(9,33));
        jirjiycdLabel.setPreferredSize(new java.awt.Dimension(81,21));
        jirjiycdLabel.setSize(new java.awt.Dimension(81,21));
        jirjiycdLabel.setText(MessageManager.getMessage(getLocale(), "jKysji.jirjiycd"));
        // With no layout manager, the bounds set in this method and in the getters decide where
        // each child shows: the labels sit at x=9 and the inputs at x=96 and x=260.
        this.setLayout(null);
        this.add(kikastdyLabel, null);
        this.add(fromtoLabel, null);
        this.add(jirjiycdLabel, null);
        this.add(getKikastdyLabel1(), null);
        this.add(getKikaendyTextField(), null);
        this.add(getJirjiycdComboBox(), null);
    }

    /**
     * This method initializes kikastdyLabel1
     *
     * @return CLabel
     */
    protected CLabel getKikastdyLabel1() {
        // Created on the first call only, so initialize and any later caller share this one label.
        if (kikastdyLabel1 == null) {
            kikastdyLabel1 = new CLabel();
            // Under the null layout only the size set below counts here, so the label shows 21
            // pixels high rather than the preferred 25.
            kikastdyLabel1.setPreferredSize(new java.awt.Dimension(127,25));
            kikastdyLabel1.setLocation(new java.awt.Point(96,9));
            kikastdyLabel1.setSize(new java.awt.Dimension(127,21));
        }
        return kikastdyLabel1;
    }

    /**
     * This method initializes kikaendyTextField
     *
     * @return DateTextFieldPanel
     */
    protected DateTextFieldPanel getKikaendyTextField() {
        if (kikaendyTextField == null) {
            kikaendyTextField = new DateTextFieldPanel(true);
            kikaendyTextField.setBounds(new java.awt.Rectangle(260,9,127,21));
            kikaendyTextField.setPreferredSize(new java.awt.Dimension(124,22));
            kikaendyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "jirejire.ilabel.kikaendy"));
            kikaendyTextField.getDateTextField().setMaxDateShow(false);

            // 和暦フォーマット 利用設定を反映します。
            kikaendyTextField.setEraType(JKDateUtil.getEraType());
            kikaendyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return kikaendyTextField;
    }

    /**
     * This method initializes jirjiycdComboBox
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getJirjiycdComboBox() {
        if (jirjiycdComboBox == null) {
            jirjiycdComboBox = new CodeComboBox();
            jirjiycdComboBox.setLocation(new java.awt.Point(96,33));
            jirjiycdComboBox.setSize(new java.awt.Dimension(201,21));

            // 発令事由コードのフィルタを設定
            jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU, new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    // Keeps a code only when its cdkan01 value matches JIREI_CHOKAI_TEISYOKU;
                    // every other code is left out of the list.
                    if (KubunJkcmn.JIREI_CHOKAI_TEISYOKU.valueEquals(code.getCdkan01())) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });

            // 空コードを構成します。
            jirjiycdComboBox.setDisplayFirstEmptyItem(true);
	        // 入力チェックを実施する。
	        jirjiycdComboBox.setMappingPropertyName("jirjiycd");
	        // Reads the label built in initialize, which is why initialize creates jirjiycdLabel
	        // before it calls this getter.
	        jirjiycdComboBox.setName(jirjiycdLabel.getText());	// ラベルの表示名
	        jirjiycdComboBox.setInputRequired(true);
        }
        return jirjiycdComboBox;
    }

}
