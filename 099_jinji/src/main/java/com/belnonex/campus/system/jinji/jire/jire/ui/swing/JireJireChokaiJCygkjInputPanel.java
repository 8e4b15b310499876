/*
 * Builds a fixed-position form of labels and inputs. It has a period row with a plain label on the
 * left and a date field on the right, a two-character field with a unit combo, two numeric fields
 * separated by a slash label, and a required code combo narrowed by a filter. The constructor runs
 * initialize once. initialize creates the plain labels first and then adds the inputs through lazy
 * getters, each of which builds its component on the first call and returns the same one
 * afterwards. Only gentukh, gentankn and jirjiycd get mapping property names here; the numeric and
 * date fields get none.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jinji.KubunJinjiCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;

import javax.swing.JLabel;

/**
 * 懲戒減給の入力パネル
 * 
 * @com.belnonex.campus.meta property-Map="disable - true"
 */
public class JireJireChokaiJCygkjInputPanel extends CPanel {

    private static final long serialVersionUID = 1086897183081177090L;

    private CItemLabel kikastdyLabel;

    private CLabel fromtoLabel;

    private CLabel kikastdyLabel1;

    private DateTextFieldPanel kikaendyTextField;

    private CItemLabel jirjiycdLabel;

    private CodeComboBox jirjiycdComboBox;

    private CItemLabel gentukhLabel;

    private CItemLabel genLabel;

    private CLabel slashLabel;

    private CTextField gentukhTextField;

    private KubunComboBox gentanknComboBox;

    private NumTextField genritbsTextField;

    private NumTextField genritbbTextField;

    /**
     * This is the default constructor
     */
    public JireJireChokaiJCygkjInputPanel() {
        super();
        // initialize runs from the constructor, so a subclass override of it runs before that
        // subclass's own field initializers have been applied.
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        // With a null layout every component needs explicit bounds; a component given a location
        // but no size would have zero size and not be drawn.
        setLayout(null);

        fromtoLabel = new CLabel();
        fromtoLabel.setBounds(new Rectangle(229, 6, 28, 21));
        fromtoLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.label.fromto"));
        fromtoLabel.setHorizontalAlignment(JLabel.CENTER);
        kikastdyLabel = new CItemLabel();
        kikastdyLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.kyusyoku.tekiyokikan"));
        kikastdyLabel.setSize(new Dimension(81, 21));
        kikastdyLabel.setLocation(new Point(9, 6));
        // gentukhLabel and jirjiycdLabel must exist before their field getters run, because
        // getGentukhTextField and getJirjiycdComboBox copy these labels' text as component names;
        // calling those getters earlier would throw NullPointerException.
        gentukhLabel = new CItemLabel();
        gentukhLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.gentukh"));
        gentukhLabel.setLocation(new Point(9, 33));
        gentukhLabel.setSize(new Dimension(81, 21));
        genLabel = new CItemLabel();
        genLabel.setBounds(new Rectangle(9, 60, 81, 21));
        genLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.genritu"));
        slashLabel = new CLabel();
        slashLabel.setBounds(new Rectangle(135, 60, 28, 21));
        slashLabel.setHorizontalAlignment(JLabel.CENTER);
        slashLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.label.slash"));
        jirjiycdLabel = new CItemLabel();
        jirjiycdLabel.setLocation(new Point(9, 87));
        jirjiycdLabel.setPreferredSize(new Dimension(81, 21));
        jirjiycdLabel.setSize(new Dimension(81, 21));
        jirjiycdLabel.setText(MessageManager.getMessage(getLocale(), "jKysji.jirjiycd"));

        add(kikastdyLabel, null);
        add(fromtoLabel, null);
        add(gentukhLabel, null);
        add(genLabel, null);
        add(slashLabel, null);
        add(jirjiycdLabel, null);
        // The input getters are called only after every label above is created, which keeps the
        // ordering that the gentukh and jirjiycd fields depend on.
        add(getKikastdyLabel1(), null);
        add(getKikaendyTextField(), null);
        add(getGentukhTextField(), null);
        add(getGentanknComboBox(), null);
        add(getGenritbsTextField(), null);
        add(getGenritbbTextField(), null);
        add(getJirjiycdComboBox(), null);

    }

    /**
     * This method initializes kikastdyLabel1
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKikastdyLabel1() {
        if (kikastdyLabel1 == null) {
            kikastdyLabel1 = new CLabel();
            // Under this panel's null layout only the size set below, 127x21, is displayed; the
            // preferred size of 127x25 is not used for placement here.
            kikastdyLabel1.setPreferredSize(new Dimension(127, 25));
            // Sits at x=96, between the period item label and the fromto label at x=229, so it
            // takes the left side of the range while kikaendyTextField fills the right side at
            // x=260.
            kikastdyLabel1.setLocation(new Point(96, 9));
            kikastdyLabel1.setSize(new Dimension(127, 21));
        }
        return kikastdyLabel1;
    }

    /**
     * This method initializes kikaendyTextField
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    protected DateTextFieldPanel getKikaendyTextField() {
        if (kikaendyTextField == null) {
            kikaendyTextField = new DateTextFieldPanel(true);
            kikaendyTextField.setBounds(new Rectangle(260, 9, 127, 21));
            kikaendyTextField.setPreferredSize(new Dimension(124, 22));
            // The inner date text field, not the wrapper panel, gets the display name from message
            // key jirejire.ilabel.kikaendy.
            kikaendyTextField.getDateTextField().setName(
                    MessageManager.getMessage(getLocale(), "jirejire.ilabel.kikaendy"));
            kikaendyTextField.getDateTextField().setMaxDateShow(false);
            // Era and format come from JKDateUtil, so this field shows dates the same way as other
            // components configured from that utility.
            kikaendyTextField.setEraType(JKDateUtil.getEraType());
            kikaendyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return kikaendyTextField;
    }

    /**
     * This method initializes gentukhTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getGentukhTextField() {
        if (gentukhTextField == null) {
            gentukhTextField = new CTextField();
            gentukhTextField.setBounds(new Rectangle(96, 33, 33, 21));
            // Uses the text of gentukhLabel as the component name, so the field is named with the
            // same wording as its label.
            gentukhTextField.setName(gentukhLabel.getText());
            gentukhTextField.setAsciiInputMode(true);
            // ASCII input mode and a limit of 2 restrict entry to at most two ASCII characters,
            // for example 12.
            gentukhTextField.setLimitLength(2);
            gentukhTextField.setMappingPropertyName("gentukh");
        }
        return gentukhTextField;
    }

    /**
     * This method initializes gentanknComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getGentanknComboBox() {
        if (gentanknComboBox == null) {
            gentanknComboBox = new KubunComboBox();
            gentanknComboBox.setLocation(new Point(135, 33));
            gentanknComboBox.setSize(new Dimension(111, 21));
            // Items come from the GENKYUTANI kubun category, and the selection is bound to
            // property gentankn.
            gentanknComboBox.setKubunCategory(KubunJinjiCategory.GENKYUTANI);
            gentanknComboBox.setMappingPropertyName("gentankn");
        }
        return gentanknComboBox;
    }

    /**
     * This method initializes genritbsTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    protected NumTextField getGenritbsTextField() {
        if (genritbsTextField == null) {
            genritbsTextField = new NumTextField();
            genritbsTextField.setBounds(new Rectangle(96, 60, 33, 21));
            // Both numeric fields accept values from 1 to 999 on either side of the slash label at
            // x=135; for example, 1 and 10 fill genritbs and genritbb.
            genritbsTextField.setMin(new BigDecimal("1"));
            genritbsTextField.setMax(new BigDecimal("999"));
        }
        return genritbsTextField;
    }

    /**
     * This method initializes genritbbTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    protected NumTextField getGenritbbTextField() {
        if (genritbbTextField == null) {
            genritbbTextField = new NumTextField();
            genritbbTextField.setSize(new Dimension(33, 21));
            genritbbTextField.setLocation(new Point(169, 60));
            genritbbTextField.setMin(new BigDecimal("1"));
            genritbbTextField.setMax(new BigDecimal("999"));
        }
        return genritbbTextField;
    }

    /**
     * This method initializes jirjiycdComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getJirjiycdComboBox() {
        if (jirjiycdComboBox == null) {
            jirjiycdComboBox = new CodeComboBox();
            jirjiycdComboBox.setLocation(new Point(96, 87));
            jirjiycdComboBox.setSize(new Dimension(201, 21));
            // 発令事由コード
            jirjiycdComboBox.setCodeCategory(KubunJkcmn.CODE_HATSUREIJIYU, new Filter<Code>() {
                
                @Override
                public boolean accept(Code code) {
                    // Only codes whose cdkan01 value equals JIREI_CHOKAI_GENKYU are kept; every
                    // other code under CODE_HATSUREIJIYU is left out of the list.
                    if(KubunJkcmn.JIREI_CHOKAI_GENKYU.valueEquals(code.getCdkan01())){
                         return true;
                    }else{
                        return false;
                    }
                }
            });
            // The empty first item lets the combo start with no choice, and setInputRequired below
            // marks this field as one that needs a selection.
            jirjiycdComboBox.setDisplayFirstEmptyItem(true);
            jirjiycdComboBox.setMappingPropertyName("jirjiycd");
            // The name is taken from jirjiycdLabel, which initialize creates before this getter is
            // first called.
            jirjiycdComboBox.setName(jirjiycdLabel.getText());
            jirjiycdComboBox.setInputRequired(true);
        }
        return jirjiycdComboBox;
    }
}
