/*
 * Builds a settings form whose controls are each bound to a bean property by name, so the form can
 * be filled from a response bean, copied back into a request bean and checked. The constructor
 * runs initialize, which calls each lazy getter once; every getter creates its control on the
 * first call, places it at a fixed pixel position and caches it in a field, so later calls return
 * the same instance. Most controls sit in one column on this panel, and four more are grouped in
 * column2Panel to its right. The three interface methods delegate to SwingUtil with this panel's
 * direct child components, and loading a response also restores the GPA digit default when the
 * spinner comes back empty.
 */
package com.belnonex.campus.system.kyomu.common.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.seisk.bean.MeiboSortMode;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;
import com.belnonex.campus.system.common.ui.swing.UnyouOnOffPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Arrays;

public class GakmuUnyouKyomuPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 1379339288217425373L;

    /**
     * GPAδʒ̏l.
     */
    private static final int GPADIGIT_DEFAULT_VALUE = 3;

    /**
     * s׎󊱃c{^L, ItemݒpxBoLABEL.useon, LABEL.useoff>B
     */
    private UnyouOnOffPanel sikksotgyuseflgPanel;

    /**
     * {Jnut[, ItemݒpxBoLABEL.sinsotdy>B
     */
    private DateTextFieldPanel sinsotdyDateTextFieldPanel;

    /**
     * {Jnut[, e.
     */
    private CItemLabel sinsotdyItemLabel;

    /**
     * ƕ/, ItemݒpxBoLABEL.bunkton, LABEL.bunktoff>B
     */
    private UnyouOnOffPanel bunktflgPanel;

    /**
     * GPAδʒsú~, e.
     */
    private CItemLabel gpadigitItemLabel;

    /**
     * GPAδʒsú~.
     */
    private NumberIntegerSpinner gpadigitSpinner;

    /**
     * ԊGc{^, ItemݒpxBoLABEL.tyukantenon, LABEL.tyukantenoff>B
     */
    private UnyouOnOffPanel tyukantenflgPanel;

    /**
     * ڕlc{XgKyomu.SEISEKIRIREKI, ItemݒpxBoItem.rirekikn>B
     */
    private KubunComboBox rirekiknComboBox;

    /**
     * ڕlL, e.
     */
    private CItemLabel rirekiknItemLabel;

    /**
     * ʍGtO(hj/, e.
     */
    private CItemLabel seisekiInjflgItemLabel;

    /**
     * ʍGtO(hj/c{Xg.
     */
    private KubunComboBox seisekiInjflgComboBox;

    /**
     * ȖڕʂSEԁ󊱃c{^, ItemݒpxBoLABEL.kamoksuminjon, LABEL.kamoksuminjoff>B
     */
    private UnyouOnOffPanel kamokSumInjflgPanel;

    /**
     * ā󊱃c{^, ItemݒpxBoLABEL.siskriyuon, LABEL.siskriyuoff>B
     */
    private UnyouOnOffPanel siskriyuflgPanel;

    /**
     * ۗc{^, ItemݒpxBoLABEL.horyuflgon, LABEL.horyuflgoff>B
     */
    private UnyouOnOffPanel horyuflgPanel;

    /**
     * \[g, e.
     */
    private CItemLabel meiboSortItemLabel;

    /**
     * \[gc{Xg.
     */
    private BeanListComboBox<MeiboSortMode> meiboSortComboBox;

    /**
     * ]͈̓`FbN׎󊱃c{^,<br/>ItemݒpxBoLABEL.hyokarangecheckon, LABEL.hyokarangecheckoff>B
     */
    private UnyouOnOffPanel hyokaRangeCheckPanel;

    /**
     * SXԃ`FbN׎󊱃c{^,<br/>ItemݒpxBoLABEL.useon, LABEL.useoff>B
     */
    private UnyouOnOffPanel tyusnCheckPanel;

    /**
     * GPAv׎󊱃c{^<br>
     * LABEL.gpasyukeion, LABEL.gpasyukeioff
     */
    private UnyouOnOffPanel defaultGPASyukeiFlgPanel;
    
    /**
     * 燁PʎwtO׎󊱃c{^<br>
     * LABEL.torikeshiTaniSeigenon, LABEL.torikeshiTaniSeigenoff
     */
    private UnyouOnOffPanel torikeshiTaniSeigenFlgPanel;
    
    /**
     * Ώۋtc{^<br>ItemݒpxBoLABEL.taisyoKamokuFlg, LABEL.taisyokamokuon, LABEL.taisyokamokuoff>B
     */
    private UnyouOnOffPanel taisyoKamokuFlgPanel;
    
    /**
     * ʐ݂̂tc{^<br>ItemݒpxBoLABEL.injiKamokuFlg, LABEL.injikamokuon, LABEL.injikamokuoff>B
     */
    private UnyouOnOffPanel injiKamokuFlgPanel;
    
    /**
     * 񏉎Lc{Xg䍲
     */
    private CItemLabel sknkiknItemLabel;
    
    /**
     * 񏉎Lc{X
     * KubunKyomuCategory.KAIKOKI
     */
    private KubunComboBox sknkiknComboBox;
    
    /**
     * E2s@ŔzuƈႢڎ
     */
    private CPanel column2Panel;
    
    /**
     * コンストラクタ.
     */
    public GakmuUnyouKyomuPanel() {
        // All child controls are built and added during construction, so the mapping and verify
        // methods see the full set of components from their first call.
        this.initialize();
    }

    protected void initialize() {
        // Children carry their own pixel locations; first-column rows are 27 pixels apart,
        // starting at y = 6 (6, 33, 60 … 384).
        this.setSize( new Dimension( 437, 271 ) );
        // The add order also fixes the order of getComponents, which is the array the mapping and
        // verify methods pass to SwingUtil.
        this.add( getSikksotgyuseflgPanel(), null );
        // Each label is added just before the control it names; the control reads that label's
        // text as its own name.
        this.add( getSinsotdyItemLabel(), null );
        this.add( getSinsotdyDateTextFieldPanel(), null );
        this.add( getBunktflgPanel(), null );
        this.add( getGpadigitItemLabel(), null );
        this.add( getGpadigitSpinner(), null );
        this.add( getTyukantenflgPanel(), null );
        this.add( getRirekiknItemLabel(), null );
        this.add( getRirekiknComboBox(), null );
        this.add( getSeisekiInjflgItemLabel(), null );
        this.add( getSeisekiInjflgComboBox(), null );
        this.add( getKamokSumInjflgPanel(), null );
        this.add( getSiskriyuflgPanel(), null );
        this.add( getHoryuflgPanel(), null );
        this.add( getMeiboSortItemLabel(), null );
        this.add( getMeiboSortComboBox(), null );
        this.add(gethyokaRangeCheckPanel(), null);
        this.add(getTyusnCheckPanel(), null);
        this.add(getDefaultGPASyukeiFlgPanel(), null);
        this.add(getTorikeshiTaniSeigenFlgPanel(), null);
        // The four column-two controls are not added here directly; they reach this panel only as
        // children of column2Panel, so getComponents returns that panel rather than them.
        this.add(getColumn2Panel());
    }

    /**
     * s׎󊱃UnyouOnOffPanel
     * @return s׎󊱃UnyouOnOffPanel
     */
    protected UnyouOnOffPanel getSikksotgyuseflgPanel() {
        // Lazy creation: the control is configured only on the first call, and every later call,
        // including those from initialize and getColumn2Panel, returns the cached instance.
        if ( this.sikksotgyuseflgPanel == null ) {
            this.sikksotgyuseflgPanel = new UnyouOnOffPanel();
            this.sikksotgyuseflgPanel.setLocation( new Point( 9, 6 ) );
            // The same button size of 40 is used by every on/off panel in this form.
            this.sikksotgyuseflgPanel.setCustomizeButtonSize( 40 );
            // Three message keys are passed: an item-label key followed by two label keys, here
            // useon and useoff, which the tyusn check panel also uses.
            this.sikksotgyuseflgPanel.setName( "gkseunyu.ilabel.sikksotgyuseflg", "gkseunyu.label.useon", "gkseunyu.label.useoff" );
            // Binds this control to the bean property sikksotgyuseflg for the mapping methods;
            // changing the string changes which property is read and written.
            this.sikksotgyuseflgPanel.setMappingPropertyName( "sikksotgyuseflg" );
        }
        return this.sikksotgyuseflgPanel;
    }

    /**
     * {Jnut[eLx
     * @return {Jnut[eLx
     */
    protected CItemLabel getSinsotdyItemLabel() {
        if ( this.sinsotdyItemLabel == null ) {
            this.sinsotdyItemLabel = new CItemLabel();
            this.sinsotdyItemLabel.setLocation( new Point( 9, 33 ) );
            this.sinsotdyItemLabel.setSize( new Dimension( 141, 21 ) );
            this.sinsotdyItemLabel.setMessage( "gkseunyu.ilabel.sinsotdy" );
        }
        return this.sinsotdyItemLabel;
    }

    /**
     * {Jnut[DateTextFieldPanel
     * @return {Jnut[DateTextFieldPanel
     */
    protected DateTextFieldPanel getSinsotdyDateTextFieldPanel() {
        if ( this.sinsotdyDateTextFieldPanel == null ) {
            this.sinsotdyDateTextFieldPanel = new DateTextFieldPanel();
            this.sinsotdyDateTextFieldPanel.setLocation( new Point( 156, 33 ) );
            this.sinsotdyDateTextFieldPanel.setMappingPropertyName( "sinsotdy" );
            // Calls the label getter, so the label exists and has its message set before its text
            // becomes this field's name, even if this getter runs first.
            this.sinsotdyDateTextFieldPanel.setName( this.getSinsotdyItemLabel().getText() );
            // Flagged as required input, like the GPA digit spinner and the three Kubun combo
            // boxes; the meibo sort combo box and the on/off panels set no such flag.
            this.sinsotdyDateTextFieldPanel.setInputRequired( true );
        }
        return this.sinsotdyDateTextFieldPanel;
    }

    /**
     * ƕUnyouOnOffPanel
     * @return ƕUnyouOnOffPanel
     */
    protected UnyouOnOffPanel getBunktflgPanel() {
        if ( this.bunktflgPanel == null ) {
            this.bunktflgPanel = new UnyouOnOffPanel();
            this.bunktflgPanel.setLocation( new Point( 9, 60 ) );
            this.bunktflgPanel.setCustomizeButtonSize( 40 );
            this.bunktflgPanel.setName( "gkseunyu.ilabel.bunktflg", "gkseunyu.label.bunkton", "gkseunyu.label.bunktoff" );
            this.bunktflgPanel.setMappingPropertyName( "bunktflg" );
        }
        return this.bunktflgPanel;
    }

    /**
     * GPAδʒsú~ItemLabel
     * @return GPAδʒsú~ItemLabel
     */
    protected CItemLabel getGpadigitItemLabel() {
        if ( this.gpadigitItemLabel == null ) {
            this.gpadigitItemLabel = new CItemLabel();
            this.gpadigitItemLabel.setLocation( new Point( 9, 87 ) );
            this.gpadigitItemLabel.setSize( new Dimension( 141, 21 ) );
            this.gpadigitItemLabel.setMessage( "gkseunyu.ilabel.gpadigit" );
        }
        return this.gpadigitItemLabel;
    }

    /**
     * GPAδʒsú~Spinner
     * @return GPAδʒsú~Spinner
     */
    protected NumberIntegerSpinner getGpadigitSpinner() {
        if ( this.gpadigitSpinner == null ) {
            // The first argument is GPADIGIT_DEFAULT_VALUE (3), and 0, 3 and 1 follow as given;
            // the same default of 3 is reapplied after loading a response that leaves the spinner
            // empty.
            this.gpadigitSpinner = new NumberIntegerSpinner( GPADIGIT_DEFAULT_VALUE, 0, 3, 1 );
            this.gpadigitSpinner.setLocation( new Point( 156, 87 ) );
            this.gpadigitSpinner.setSize( new Dimension( 31, 21 ) );
            this.gpadigitSpinner.setMappingPropertyName( "gpadigit" );
            // Reads the label text, so the gpadigit label is created first if it does not exist
            // yet.
            this.gpadigitSpinner.setName( this.getGpadigitItemLabel().getText() );
            this.gpadigitSpinner.setInputRequired( true );
        }
        return this.gpadigitSpinner;
    }

    /**
     * ԊGUnyouOnOffPanel
     * @return ԊGUnyouOnOffPanel
     */
    protected UnyouOnOffPanel getTyukantenflgPanel() {
        if ( this.tyukantenflgPanel == null ) {
            this.tyukantenflgPanel = new UnyouOnOffPanel();
            this.tyukantenflgPanel.setLocation( new Point( 9, 114 ) );
            this.tyukantenflgPanel.setCustomizeButtonSize( 40 );
            this.tyukantenflgPanel.setName( "gkseunyu.ilabel.tyukantenflg", "gkseunyu.label.tyukantenon", "gkseunyu.label.tyukantenoff" );
            this.tyukantenflgPanel.setMappingPropertyName( "tyukantenflg" );
            // Starts with FLAG_OFF selected; the horyu, tyusn, default GPA syukei, torikeshi tani
            // seigen, taisyo kamoku and inji kamoku panels get the same default, while the other
            // on/off panels get none here.
            this.tyukantenflgPanel.setDefaultSelectedKubun( KubunCommon.FLAG_OFF );
        }
        return this.tyukantenflgPanel;
    }

    /**
     * ڕlLItemLabel
     * @return ڕlLItemLabel
     */
    protected CItemLabel getRirekiknItemLabel() {
        if ( this.rirekiknItemLabel == null ) {
            this.rirekiknItemLabel = new CItemLabel();
            this.rirekiknItemLabel.setLocation( new Point( 9, 141 ) );
            this.rirekiknItemLabel.setSize( new Dimension( 141, 21 ) );
            this.rirekiknItemLabel.setMessage( "gkseunyu.ilabel.rirekikn" );
        }
        return this.rirekiknItemLabel;
    }

    /**
     * ڕlLKubunComboBox
     * @return ڕlLKubunComboBox
     */
    protected KubunComboBox getRirekiknComboBox() {
        if ( this.rirekiknComboBox == null ) {
            this.rirekiknComboBox = new KubunComboBox();
            this.rirekiknComboBox.setLocation( new Point( 156, 141 ) );
            this.rirekiknComboBox.setSize( new Dimension( 201, 21 ) );
            this.rirekiknComboBox.setMappingPropertyName( "rirekikn" );
            this.rirekiknComboBox.setName( this.getRirekiknItemLabel().getText() );
            // Choices come from the SEISEKIRIREKI Kubun category; a blank first entry is shown
            // ahead of them even though input is required.
            this.rirekiknComboBox.setKubunCategory( KubunKyomuCategory.SEISEKIRIREKI );
            this.rirekiknComboBox.setDisplayFirstEmptyItem( true );
            this.rirekiknComboBox.setInputRequired( true );
        }
        return this.rirekiknComboBox;
    }

    /**
     * ʍGtO(hj/ItemLabel
     * @return ʍGtO(hj/ItemLabel
     */
    protected CItemLabel getSeisekiInjflgItemLabel() {
        if ( this.seisekiInjflgItemLabel == null ) {
            this.seisekiInjflgItemLabel = new CItemLabel();
            this.seisekiInjflgItemLabel.setLocation( new Point( 9, 168 ) );
            this.seisekiInjflgItemLabel.setSize( new Dimension( 141, 21 ) );
            this.seisekiInjflgItemLabel.setMessage( "gkseunyu.ilabel.seisekiinjflg" );
        }
        return this.seisekiInjflgItemLabel;
    }

    /**
     * ʍGtO(hj/KubunComboBox
     * @return ʍGtO(hj/KubunComboBox
     */
    protected KubunComboBox getSeisekiInjflgComboBox() {
        if ( this.seisekiInjflgComboBox == null ) {
            this.seisekiInjflgComboBox = new KubunComboBox();
            this.seisekiInjflgComboBox.setLocation( new Point( 156, 168 ) );
            // This combo box is 221 pixels wide, 20 wider than the other combo boxes in the form.
            this.seisekiInjflgComboBox.setSize( new Dimension( 221, 21 ) );
            // The property name is camel case (seisekiInjflg), like kamokSumInjflg,
            // hyokaRangeCheckflg and the later flag names; this exact spelling is what ties the
            // control to its bean property.
            this.seisekiInjflgComboBox.setMappingPropertyName( "seisekiInjflg" );
            this.seisekiInjflgComboBox.setName( this.getSeisekiInjflgItemLabel().getText() );
            // Choices come from the SEISEKISYUTURYOKU category, with the same blank first entry
            // and required flag as the rirekikn box.
            this.seisekiInjflgComboBox.setKubunCategory( KubunKyomuCategory.SEISEKISYUTURYOKU );
            this.seisekiInjflgComboBox.setDisplayFirstEmptyItem( true );
            this.seisekiInjflgComboBox.setInputRequired( true );
        }
        return this.seisekiInjflgComboBox;
    }

    /**
     * ȖڕʂSEԁ󊱃UnyouOnOffPanel
     * @return ȖڕʂSEԁ󊱃UnyouOnOffPanel
     */
    protected UnyouOnOffPanel getKamokSumInjflgPanel() {
        if ( this.kamokSumInjflgPanel == null ) {
            this.kamokSumInjflgPanel = new UnyouOnOffPanel();
            this.kamokSumInjflgPanel.setLocation( new Point( 9, 195 ) );
            this.kamokSumInjflgPanel.setCustomizeButtonSize( 40 );
            this.kamokSumInjflgPanel.setName( "gkseunyu.ilabel.kamoksuminjflg", "gkseunyu.label.kamoksuminjon", "gkseunyu.label.kamoksuminjoff" );
            this.kamokSumInjflgPanel.setMappingPropertyName( "kamokSumInjflg" );
        }
        return this.kamokSumInjflgPanel;
    }

    /**
     * ā󊱃UnyouOnOffPanel
     * @return ā󊱃UnyouOnOffPanel
     */
    protected UnyouOnOffPanel getSiskriyuflgPanel() {
        if ( this.siskriyuflgPanel == null ) {
            this.siskriyuflgPanel = new UnyouOnOffPanel();
            this.siskriyuflgPanel.setLocation( new Point( 9, 222 ) );
            this.siskriyuflgPanel.setCustomizeButtonSize( 40 );
            this.siskriyuflgPanel.setName( "gkseunyu.ilabel.siskriyuflg", "gkseunyu.label.siskriyuon", "gkseunyu.label.siskriyuoff" );
            this.siskriyuflgPanel.setMappingPropertyName( "siskriyuflg" );
        }
        return this.siskriyuflgPanel;
    }

    /**
     * ۗUnyouOnOffPanel
     * @return ۗUnyouOnOffPanel
     */
    protected UnyouOnOffPanel getHoryuflgPanel() {
        if ( this.horyuflgPanel == null ) {
            this.horyuflgPanel = new UnyouOnOffPanel();
            this.horyuflgPanel.setLocation( new Point( 9, 249 ) );
            this.horyuflgPanel.setCustomizeButtonSize( 40 );
            this.horyuflgPanel.setName( "gkseunyu.ilabel.horyuflg", "gkseunyu.label.horyuflgon", "gkseunyu.label.horyuflgoff" );
            this.horyuflgPanel.setDefaultSelectedKubun( KubunCommon.FLAG_OFF );
            this.horyuflgPanel.setMappingPropertyName( "horyuflg" );
        }
        return this.horyuflgPanel;
    }

    /**
     * \[gItemID.
     * @return \[gItem
     */
    protected CItemLabel getMeiboSortItemLabel() {
        if ( this.meiboSortItemLabel == null ) {
            this.meiboSortItemLabel = new CItemLabel();
            this.meiboSortItemLabel.setLocation( new Point( 9, 276 ) );
            this.meiboSortItemLabel.setSize( new Dimension( 141, 21 ) );
            // Unlike the other item labels, this message key is in the label group rather than the
            // ilabel group.
            this.meiboSortItemLabel.setMessage( "gkseunyu.label.meibosort" );
        }
        return this.meiboSortItemLabel;
    }

    /**
     * \[gItem.
     * @return \[g
     */
    protected BeanListComboBox<MeiboSortMode> getMeiboSortComboBox() {
        if ( this.meiboSortComboBox == null ) {
            // A bean-list box rather than a Kubun box: its items are MeiboSortMode values rather
            // than a Kubun category.
            this.meiboSortComboBox = new BeanListComboBox<MeiboSortMode>();
            this.meiboSortComboBox.setLocation( new Point( 156, 276 ) );
            this.meiboSortComboBox.setSize( new Dimension( 201, 21 ) );
            this.meiboSortComboBox.setName( this.getMeiboSortItemLabel().getText() );
            // The name property is set for display twice, through setPropertyNameForDisplay and
            // through a SimplePropertyDisplayType on name.
            this.meiboSortComboBox.setPropertyNameForDisplay( "name" );
            this.meiboSortComboBox.setMappingPropertyName( "meiboSort" );
            // The bean property meiboSort is paired with the item property value for mapping,
            // while display stays on name.
            this.meiboSortComboBox.setMappingToItemPropertyName( "value" );
            this.meiboSortComboBox.setDisplayType( new SimplePropertyDisplayType<MeiboSortMode>( "name" ) );
            // Items are every MeiboSortMode constant in declaration order, as returned by
            // values(); a blank entry goes first and no required flag is set, so the box may be
            // left blank.
            this.meiboSortComboBox.setBeanList( Arrays.asList( MeiboSortMode.values() ) );
            this.meiboSortComboBox.setDisplayFirstEmptyItem( true );
        }
        return this.meiboSortComboBox;
    }

    /**
     * ]͈͔`FbNUnyouOnOffPanel
     * @return ]͈͔`FbNUnyouOnOffPanel
     */
    protected UnyouOnOffPanel gethyokaRangeCheckPanel() {
        if ( this.hyokaRangeCheckPanel == null ) {
            this.hyokaRangeCheckPanel = new UnyouOnOffPanel();
            this.hyokaRangeCheckPanel.setLocation( new Point( 9, 303 ) );
            this.hyokaRangeCheckPanel.setCustomizeButtonSize( 40 );
            this.hyokaRangeCheckPanel.setName( "gkseunyu.ilabel.hyokarangecheck", "gkseunyu.label.hyokarangecheckon", "gkseunyu.label.hyokarangecheckoff" );
            // Maps to hyokaRangeCheckflg, which differs from both the field name and the message
            // keys; search for this string when tracing the bean side.
            this.hyokaRangeCheckPanel.setMappingPropertyName( "hyokaRangeCheckflg" );
        }
        return this.hyokaRangeCheckPanel;
    }

    /**
     * SXԃ`FbNUnyouOnOffPanel
     * @return SXԃ`FbNUnyouOnOffPanel
     */
    protected UnyouOnOffPanel getTyusnCheckPanel() {
        if ( this.tyusnCheckPanel == null ) {
            this.tyusnCheckPanel = new UnyouOnOffPanel();
            this.tyusnCheckPanel.setLocation( new Point( 9, 330 ) );
            this.tyusnCheckPanel.setCustomizeButtonSize( 40 );
            this.tyusnCheckPanel.setName( "gkseunyu.ilabel.tyusncheck", "gkseunyu.label.useon", "gkseunyu.label.useoff" );
            this.tyusnCheckPanel.setDefaultSelectedKubun( KubunCommon.FLAG_OFF );
            // Maps to tyusnflg rather than a name matching the field, and reuses the generic useon
            // and useoff labels.
            this.tyusnCheckPanel.setMappingPropertyName( "tyusnflg" );
        }
        return this.tyusnCheckPanel;
    }
    
    /**
     * GPAv׎󊱃UnyouOnOffPanel
     * @return GPAv׎󊱃UnyouOnOffPanel
     */
    protected UnyouOnOffPanel getDefaultGPASyukeiFlgPanel() {
        if ( this.defaultGPASyukeiFlgPanel == null ) {
            this.defaultGPASyukeiFlgPanel = new UnyouOnOffPanel();
            this.defaultGPASyukeiFlgPanel.setLocation( new Point( 9, 357 ) );
            this.defaultGPASyukeiFlgPanel.setCustomizeButtonSize( 40 );
            this.defaultGPASyukeiFlgPanel.setName( "gkseunyu.ilabel.defaultGPASyukeiFlg", "gkseunyu.label.gpasyukeion", "gkseunyu.label.gpasyukeioff" );
            this.defaultGPASyukeiFlgPanel.setDefaultSelectedKubun( KubunCommon.FLAG_OFF );
            this.defaultGPASyukeiFlgPanel.setMappingPropertyName( "defaultGPASyukeiFlg" );
        }
        return this.defaultGPASyukeiFlgPanel;
    }
    
    /**
     * Ώۋtc{^<br>ItemݒpxBoLABEL.taisyoKamokuFlg, LABEL.taisyokamokuon, LABEL.taisyokamokuoff>B
     * @return Ώۋtc{^
     */
    protected UnyouOnOffPanel getGpaTaisyoKamokuFlgPanel() {
        if ( this.taisyoKamokuFlgPanel == null ) {
            this.taisyoKamokuFlgPanel = new UnyouOnOffPanel();
            // Location (0, 0) is relative to column2Panel, which adds this panel, so it is the top
            // row of the second column.
            this.taisyoKamokuFlgPanel.setLocation( new Point( 0, 0 ) );
            this.taisyoKamokuFlgPanel.setCustomizeButtonSize( 40 );
            this.taisyoKamokuFlgPanel.setName( "gkseunyu.ilabel.taisyoKamokuFlg", "gkseunyu.label.taisyokamokuon", "gkseunyu.label.taisyokamokuoff" );
            this.taisyoKamokuFlgPanel.setDefaultSelectedKubun( KubunCommon.FLAG_OFF );
            this.taisyoKamokuFlgPanel.setMappingPropertyName( "taisyoKamokuFlg" );
        }
        return this.taisyoKamokuFlgPanel;
    }
    
    /**
     * 燁PʎwtO׎󊱗p_UnyouOnOffPanelB
     * @return 燁PʎwtO׎󊱗p_UnyouOnOffPanel
     */
    protected UnyouOnOffPanel getTorikeshiTaniSeigenFlgPanel() {
        if (this.torikeshiTaniSeigenFlgPanel == null) {
            this.torikeshiTaniSeigenFlgPanel = new UnyouOnOffPanel();
            // Row at y = 384, the last of the first column, 27 below the default GPA syukei panel
            // at 357.
            this.torikeshiTaniSeigenFlgPanel.setLocation(new Point(9, 384));
            this.torikeshiTaniSeigenFlgPanel.setCustomizeButtonSize(40);
            this.torikeshiTaniSeigenFlgPanel.setName("gkseunyu.ilabel.torikeshiTaniSeigenFlg", "gkseunyu.label.torikeshiTaniSeigenon", "gkseunyu.label.torikeshiTaniSeigenoff");
            this.torikeshiTaniSeigenFlgPanel.setDefaultSelectedKubun(KubunCommon.FLAG_OFF);
            this.torikeshiTaniSeigenFlgPanel.setMappingPropertyName("torikeshiTaniSeigenFlg");
        }
        
        return this.torikeshiTaniSeigenFlgPanel;
    }
    
    /**
     * E2s@ŔzuƈႢڎPanel
     * @return E2s@ŔzuƈႢڎPanel
     */
    protected CPanel getColumn2Panel() {
        if(this.column2Panel == null) {
            this.column2Panel = new CPanel();
            // Column two starts at x = 474 with the same top y = 6 as column one; its children use
            // coordinates relative to it, in rows at 0, 27 and 54.
            this.column2Panel.setLocation(new Point(474, 6));
            this.column2Panel.setSize(new Dimension(453, 432));
            // Adding these four here is the only way they enter the component tree, because
            // initialize does not add them itself.
            this.column2Panel.add(getGpaTaisyoKamokuFlgPanel());
            this.column2Panel.add(getInjiKamokuFlgPanel());
            this.column2Panel.add(getSknkiknItemLabel());
            this.column2Panel.add(getSknkiknComboBox());
        }
        
        return this.column2Panel;
    }
    
    /**
     * ʐ݂̂tc{^<br>ItemݒpxBoLABEL.injiKamokuFlg, LABEL.injikamokuon, LABEL.injikamokuoff>B
     * @return ʐ݂̂tc{^
     */
    protected UnyouOnOffPanel getInjiKamokuFlgPanel() {
        if (this.injiKamokuFlgPanel == null) {
            this.injiKamokuFlgPanel = new UnyouOnOffPanel();
            // Second row of column two, 27 pixels below the taisyo kamoku panel.
            this.injiKamokuFlgPanel.setLocation(new Point(0, 27));
            this.injiKamokuFlgPanel.setCustomizeButtonSize(40);
            this.injiKamokuFlgPanel.setName("gkseunyu.ilabel.injiKamokuFlg", "gkseunyu.label.injikamokuon", "gkseunyu.label.injikamokuoff");
            this.injiKamokuFlgPanel.setMappingPropertyName("injiKamokuFlg");
            this.injiKamokuFlgPanel.setDefaultSelectedKubun(KubunCommon.FLAG_OFF);
        }
        
        return this.injiKamokuFlgPanel;
    }
    
    /**
     * 񏉎Lc{XgaxB
     * @return 񏉎Lc{XgaxB
     */
    protected CItemLabel getSknkiknItemLabel() {
        if(this.sknkiknItemLabel == null) {
            this.sknkiknItemLabel = new CItemLabel();
            // Label and combo box share row y = 54; the combo box at x = 147 leaves the same
            // 6-pixel gap after the 141-wide label as column one (9 + 141 + 6 = 156), with rows
            // here starting at x = 0.
            this.sknkiknItemLabel.setLocation(new Point(0, 54));
            this.sknkiknItemLabel.setSize(new Dimension(141, 21));
            this.sknkiknItemLabel.setMessage("gkseunyu.ilabel.sknkikn");
        }
        
        return this.sknkiknItemLabel;
    }
    
    /**
     * 񏉎Lc{Xg
     * @return 񏉎Lc{X
     */
    protected KubunComboBox getSknkiknComboBox() {
        if(this.sknkiknComboBox == null) {
            this.sknkiknComboBox = new KubunComboBox();
            this.sknkiknComboBox.setLocation(new Point(147, 54));
            this.sknkiknComboBox.setSize(new Dimension(201, 21));
            this.sknkiknComboBox.setMappingPropertyName("sknkikn");
            this.sknkiknComboBox.setName(getSknkiknItemLabel().getText());
            // Choices come from the KAIKOKI category, again with a blank first entry and the
            // required flag.
            this.sknkiknComboBox.setKubunCategory(KubunKyomuCategory.KAIKOKI);
            this.sknkiknComboBox.setDisplayFirstEmptyItem(true);
            this.sknkiknComboBox.setInputRequired(true);
        }
        
        return this.sknkiknComboBox;
    }
    
    /**
     * Mapper mappingToRequest(T)bhB.
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest( final T request ) throws IllegalArgumentException {
        // Passes the request and this panel's direct children to SwingUtil and casts the result to
        // T; because T is erased, the cast checks nothing here, and a wrong type only fails where
        // the caller uses the result.
        return (T) SwingUtil.mappingComponentsToRequest( request, getComponents() );
    }

    /**
     * Mapper mappingFromResponse(T)bhB.
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse( final T response ) throws IllegalArgumentException {
        // Controls are filled from the response first; the default check has to follow, because
        // this mapping is what can leave the spinner without a value.
        SwingUtil.mappingComponentsFromResponse( response, getComponents() );
        this.setGpadigitDefaultValue();
        // Returns the same response object it was given.
        return response;
    }

    /**
     * GPAδʒsú~ݒbhB
     */
    protected void setGpadigitDefaultValue() {
        // Only a null integer value triggers the fallback: a response that puts 0 in the spinner
        // keeps 0, while one that leaves it empty gets 3.
        if ( this.getGpadigitSpinner().getIntegerValue() == null ) {
            this.getGpadigitSpinner().setValue( GPADIGIT_DEFAULT_VALUE );
        }
    }

    /**
     * StateVerifier verify(MessageViewer)bhB.
     * {@inheritDoc}
     */
    public boolean verify( final MessageViewer messageViewer ) {
        // Returns whatever SwingUtil.verifyStates reports for this panel's direct children,
        // passing the given viewer along.
        return SwingUtil.verifyStates( messageViewer, getComponents() );
    }

}
