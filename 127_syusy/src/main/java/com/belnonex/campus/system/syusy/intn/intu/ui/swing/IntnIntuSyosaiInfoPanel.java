/*
 * Builds a form panel of labelled input fields for one SIntrn entry: a single-line field, a code
 * combo box and four scrolling text areas. Each component is created lazily by its own getter,
 * which fixes its bounds, its mapping property name and any input rules, and returns the same
 * instance on later calls. initialize() calls every getter once and adds the results. Components
 * sit at fixed pixel positions in two columns: labels at x=6 and x=456, inputs at x=113 and x=563.
 * The panel supplies fresh SIntrn beans through createNewBean().
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

/**
 * 詳細情報パネル
 * 
 */
public class IntnIntuSyosaiInfoPanel extends AbstractEntryPanel<SIntrn> {

	private static final long serialVersionUID = 8106435894069616811L;
    /**
     * Label fields are built in the getters below; each is null until its getter first runs.
     */
    private CItemLabel taikenskItemLabel;
    private CItemLabel taikennyItemLabel;
    private CItemLabel sikakuItemLabel;
    
    /**
     * Each text area is reached through the scroll pane that wraps it, so the pane getter is what
     * creates the area.
     */
    private CScrollPane taikenskScrollPane;
    private CTextArea taikenskTextArea;
    private CScrollPane sikakuScrollPane;
    private CTextArea sikakuTextArea;
    private CScrollPane ryuitenScrollPane;
    private CTextArea ryuitenTextArea;
    
    private CItemLabel intthemeItemLabel;
    private CTextField intthemeTextField;
    private CItemLabel intgrpcdItemLabel;
    private CodeComboBox intgrpcdCodeComboBox;
    private CScrollPane taikennyScrollPane;
    private CTextArea taikennyTextArea;
    private CItemLabel ryuitenItemLabel;
    

	/**
	 * This is the default constructor
	 */
	public IntnIntuSyosaiInfoPanel() {
		super();
		// Runs from the constructor, so an override of initialize() in a subclass would run before
		// that subclass's own field initialisers.
		initialize();
	}

    protected void initialize() {
        // 952x208 holds the widest and lowest inputs: the right column ends at 563+337=900 and the
        // lowest rows end at 124+76=200.
        this.setSize(new Dimension(952, 208));
        // Components are added with a null constraint; each has already received its location and
        // size inside its getter.
        add(getTaikenskItemLabel(), null);
        add(getTaikennyItemLabel(), null);
        add(getIntthemeItemLabel(), null);
        add(getIntgrpcdItemLabel(), null);
        add(getSikakuItemLabel(), null);
        add(getRyuitenItemLabel(), null);
        // Input components follow the labels; the getters create any component not already built,
        // so the order of these calls does not change the result.
        add(getIntthemeTextField(), null);
        add(getIntgrpcdCodeComboBox(), null);
        add(getTaikenskScrollPane(), null);
        add(getSikakuScrollPane(), null);
        add(getTaikennyScrollPane(), null);
        add(getRyuitenScrollPane(), null);
    }
    /**
     * This method initializes taikenskItemLabel   
     *  
     * @return CItemLabel   
     */    
    protected CItemLabel getTaikenskItemLabel() {
        // The null check makes the getter build the label once and hand back that same instance
        // afterwards.
        if (taikenskItemLabel == null) {
            taikenskItemLabel = new CItemLabel();
            taikenskItemLabel.setSize(new Dimension(101, 21));
            taikenskItemLabel.setLocation(new Point(6, 40));
            // The shown text comes from this message key, not from a literal string.
            taikenskItemLabel.setMessage("intunintu.label.taikensk"); //$NON-NLS-1$
        }
        return taikenskItemLabel;
    }
    /**
     * This method initializes taikennyItemLabel   
     *  
     * @return CItemLabel   
     */    
    protected CItemLabel getTaikennyItemLabel() {
        if (taikennyItemLabel == null) {
            taikennyItemLabel = new CItemLabel();
            taikennyItemLabel.setSize(new Dimension(101, 21));
            taikennyItemLabel.setLocation(new Point(6, 124));
            taikennyItemLabel.setMessage("intunintu.label.taikenny"); //$NON-NLS-1$
        }
        return taikennyItemLabel;
    }
    /**
     * This method initializes sikakuItemLabel   
     *  
     * @return CItemLabel   
     */    
    protected CItemLabel getSikakuItemLabel() {
        if (sikakuItemLabel == null) {
            sikakuItemLabel = new CItemLabel();
            sikakuItemLabel.setSize(new Dimension(101, 21));
            // The right-hand column starts at x=456, one label width (101) plus spacing to the
            // right of the left inputs' end at 113+337=450.
            sikakuItemLabel.setLocation(new Point(456, 38));
            sikakuItemLabel.setMessage("intunintu.label.sikaku"); //$NON-NLS-1$
        }
        return sikakuItemLabel;
    }
    /**
     * This method initializes intthemeItemLabel   
     *  
     * @return CItemLabel   
     */    
    protected CItemLabel getIntthemeItemLabel() {
        if (intthemeItemLabel == null) {
            intthemeItemLabel = new CItemLabel();
            intthemeItemLabel.setSize(new Dimension(101, 21));
            intthemeItemLabel.setLocation(new Point(6, 7));
            intthemeItemLabel.setMessage("intunintu.label.inttheme"); //$NON-NLS-1$
        }
        return intthemeItemLabel;
    }
    /**
     * This method initializes intgrpcdItemLabel   
     *  
     * @return CItemLabel   
     */    
    protected CItemLabel getIntgrpcdItemLabel() {
        if (intgrpcdItemLabel == null) {
            intgrpcdItemLabel = new CItemLabel();
            intgrpcdItemLabel.setSize(new Dimension(101, 21));
            intgrpcdItemLabel.setLocation(new Point(456, 8));
            intgrpcdItemLabel.setMessage("intunintu.label.intgrpcd"); //$NON-NLS-1$
        }
        return intgrpcdItemLabel;
    }
    /**
     * This method initializes ryuitenItemLabel   
     *  
     * @return CItemLabel   
     */    
    protected CItemLabel getRyuitenItemLabel() {
        if (ryuitenItemLabel == null) {
            ryuitenItemLabel = new CItemLabel();
            ryuitenItemLabel.setSize(new Dimension(101, 21));
            ryuitenItemLabel.setLocation(new Point(456, 124));
            ryuitenItemLabel.setMessage("intunintu.label.ryuiten"); //$NON-NLS-1$
        }
        return ryuitenItemLabel;
    }
    /**
     * This method initializes taikenskScrollPane   
     *  
     * @return CScrollPane   
     */    
    protected CScrollPane getTaikenskScrollPane() {
        if (taikenskScrollPane == null) {
            taikenskScrollPane = new CScrollPane();
            // setBounds sets location and size in one call; the other scroll panes set the same
            // values with separate setLocation and setSize calls.
            taikenskScrollPane.setBounds(new Rectangle(113, 39, 337, 76));
            // The vertical bar is always shown, so the text width in the pane stays the same
            // whether or not the text overflows.
            taikenskScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // Calling the text area getter here is what first creates taikenskTextArea.
            taikenskScrollPane.setViewportView(getTaikenskTextArea());
        }
        return taikenskScrollPane;
    }
    /**
     * This method initializes taikenskTextArea   
     *  
     * @return CTextArea   
     */    
    protected CTextArea getTaikenskTextArea() {
        if (taikenskTextArea == null) {
            taikenskTextArea = new CTextArea();
            // The mapping property name ties this area to the bean property of the same name; the
            // other inputs do the same with their own names.
            taikenskTextArea.setMappingPropertyName("taikensk"); //$NON-NLS-1$
            taikenskTextArea.setKanjiInputMode(true);
            // This area takes at most 150 characters; the other text areas allow 500.
            taikenskTextArea.setLimitLength(150);
        }
        return taikenskTextArea;
    }
    /**
     * This method initializes sikakuScrollPane   
     *  
     * @return CScrollPane   
     */    
    protected CScrollPane getSikakuScrollPane() {
        if (sikakuScrollPane == null) {
            sikakuScrollPane = new CScrollPane();
            sikakuScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            sikakuScrollPane.setLocation(new Point(563, 39));
            // Height is 78, two pixels taller than the other three scroll panes, so this pane ends
            // at y=117.
            sikakuScrollPane.setSize(new Dimension(337, 78));
            sikakuScrollPane.setViewportView(getSikakuTextArea());
        }
        return sikakuScrollPane;
    }
    /**
     * This method initializes sikakuTextArea   
     *  
     * @return CTextArea   
     */    
    protected CTextArea getSikakuTextArea() {
        if (sikakuTextArea == null) {
            sikakuTextArea = new CTextArea();
            sikakuTextArea.setMappingPropertyName("sikaku"); //$NON-NLS-1$
            sikakuTextArea.setKanjiInputMode(true);
            // Allows up to 500 characters in Kanji input mode.
            sikakuTextArea.setLimitLength(500);
        }
        return sikakuTextArea;
    }
    /**
     * This method initializes ryuitenScrollPane   
     *  
     * @return CScrollPane   
     */    
    protected CScrollPane getRyuitenScrollPane() {
        if (ryuitenScrollPane == null) {
            ryuitenScrollPane = new CScrollPane();
            ryuitenScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            ryuitenScrollPane.setLocation(new Point(563, 124));
            ryuitenScrollPane.setSize(new Dimension(337, 76));
            ryuitenScrollPane.setViewportView(getRyuitenTextArea());
        }
        return ryuitenScrollPane;
    }
    /**
     * This method initializes ryuitenTextArea   
     *  
     * @return CTextArea   
     */    
    protected CTextArea getRyuitenTextArea() {
        if (ryuitenTextArea == null) {
            ryuitenTextArea = new CTextArea();
            // Mapped to "ryuiten", in the lower right cell under ryuitenItemLabel at (456, 124).
            ryuitenTextArea.setMappingPropertyName("ryuiten"); //$NON-NLS-1$
            ryuitenTextArea.setKanjiInputMode(true);
            ryuitenTextArea.setLimitLength(500);
        }
        return ryuitenTextArea;
    }
    
    /**
     * This method initializes intthemeTextField   
     *  
     * @return CTextField   
     */    
    protected CTextField getIntthemeTextField() {
        if (intthemeTextField == null) {
            intthemeTextField = new CTextField();
            intthemeTextField.setLocation(new Point(113, 8));
            intthemeTextField.setSize(new Dimension(337, 21));
            // This is the only input on the panel marked required, and it takes at most 50
            // characters.
            intthemeTextField.setInputRequired(true);
            intthemeTextField.setLimitLength(50);
            intthemeTextField.setKanjiInputMode(true);
            // The component name copies the label's current text, which setMessage has already
            // set, so the field is named by its label. Calling the label getter here also creates
            // the label if it does not yet exist.
            intthemeTextField.setName(getIntthemeItemLabel().getText());
            intthemeTextField.setMappingPropertyName("inttheme"); //$NON-NLS-1$
            // Registers the field with the superclass's input-check list, so its required flag and
            // length limit are checked together with other registered inputs.
            addInputCheckedComponents(new JComponent[] { intthemeTextField });
        }
        return intthemeTextField;
    }
    /**
     * This method initializes intgrpcdCodeComboBox   
     *  
     * @return CodeComboBox   
     */    
    protected CodeComboBox getIntgrpcdCodeComboBox() {
        if (intgrpcdCodeComboBox == null) {
            intgrpcdCodeComboBox = new CodeComboBox();
            intgrpcdCodeComboBox.setLocation(new Point(563, 8));
            intgrpcdCodeComboBox.setSize(new Dimension(117, 21));
            // A blank first entry lets the combo box show no code at all.
            intgrpcdCodeComboBox.setDisplayFirstEmptyItem(true);
            // The list offers the codes of the KubunSyusy.CODE_INTERNCATEGORI category.
            intgrpcdCodeComboBox.setCodeCategory(KubunSyusy.CODE_INTERNCATEGORI);
            // The CodeDisplayType constant is cast to DisplayType because the setter takes a
            // DisplayType.
            intgrpcdCodeComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODE_NO_AND_CODNAM_R);
            intgrpcdCodeComboBox.setMappingPropertyName("intgrpcd"); //$NON-NLS-1$
        }
        return intgrpcdCodeComboBox;
    }
    /**
     * This method initializes 体験内容   
     *  
     * @return CScrollPane   
     */    
    protected CScrollPane getTaikennyScrollPane() {
        if (taikennyScrollPane == null) {
            taikennyScrollPane = new CScrollPane();
            taikennyScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            taikennyScrollPane.setLocation(new Point(113, 124));
            taikennyScrollPane.setSize(new Dimension(337, 76));
            // Building the pane here also creates taikennyTextArea, the lower left input at (113,
            // 124).
            taikennyScrollPane.setViewportView(getTaikennyTextArea());
        }
        return taikennyScrollPane;
    }
    /**
     * This method initializes taikennyTextArea   
     *  
     * @return CTextArea   
     */    
    protected CTextArea getTaikennyTextArea() {
        if (taikennyTextArea == null) {
            taikennyTextArea = new CTextArea();
            taikennyTextArea.setMappingPropertyName("taikenny"); //$NON-NLS-1$
            taikennyTextArea.setKanjiInputMode(true);
            // Up to 500 characters, matching the sikaku and ryuiten areas.
            taikennyTextArea.setLimitLength(500);
        }
        return taikennyTextArea;
    }
    /**
     * Gives the superclass a new empty SIntrn each time it is called.
     */
    @Override
    protected SIntrn createNewBean() {
        return new SIntrn();
    }
}
