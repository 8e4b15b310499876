/*
 * Builds a one-row input made of a label and a kubun combo box whose items come from the
 * CS_SENNINKN syllabus category, and checks that a value was chosen. The combo box is created
 * lazily by getSenninComboBox, and every method here after construction reaches it through that
 * getter, so one instance is configured once and shared. Request mapping and clearing are passed
 * straight to the combo box, which maps the property senninkn, and verify adds an error message on
 * the combo box when nothing is selected.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 選任区分入力コンポーネント 
 */
public class HelpSkyfSenninPanel extends CPanel implements RequestMapper, StateClearable, StateVerifiable {

    /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -6454610912872574327L;
	
	/**
	 * Created in initialize; its message key is also used by verify to name the item in the error
	 * text.
	 */
	private CItemLabel senninLabel = null;
	private KubunComboBox senninComboBox = null;

	
    /**
     * This is the default constructor
     */
    public HelpSkyfSenninPanel() {
        super();
        // Adds the label and the combo box to the panel once per instance.
        initialize();
    }
    
    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.senninLabel = new CItemLabel();
        this.senninLabel.setMessage("helpskyf.sennin.senninkn");
        this.senninLabel.setLocation(new Point(0, 0));
        this.add(this.senninLabel, null);
        this.add(this.getSenninComboBox(), null);
        // A width of 223 leaves room for the combo box, which spans x 87 to 222 (87 + 135).
        this.setSize(223, 21);
	    this.setPreferredSize(new Dimension(223, 21));
    }
    
    /**
     * This method initializes senninComboBox	
     * 	
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox	
     */
    public KubunComboBox getSenninComboBox() {
        if(this.senninComboBox == null) {
	        this.senninComboBox = new KubunComboBox();
	        // An empty first entry lets the panel start with no choice, which is the state verify
	        // reports as an error.
	        this.senninComboBox.setDisplayFirstEmptyItem(true);
	        this.senninComboBox.setBounds(new Rectangle(87, 0, 135, 21));
	        this.senninComboBox.setPreferredSize(new Dimension(28, 18));
	        // This property name is what the combo box's own mappingToRequest uses when it writes
	        // the chosen value into the request.
	        this.senninComboBox.setMappingToPropertyName("senninkn");
	        this.senninComboBox.setKubunCategory(KubunSyllabusCategory.CS_SENNINKN);
        }
        return this.senninComboBox;
    }
    
    /**
     * 区分入力結果取得
     * @return senninkn 選任コード
     */
    public String getSenninkn() {
        // Returns the code value of the selected kubun, not its display text.
        return this.getSenninComboBox().getSelectedKubun().getValue();
    }
    
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return this.getSenninComboBox().mappingToRequest(request);
    }
    
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        this.getSenninComboBox().clear();
    }
    
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // 選任区分必須チェック
        boolean result = true;
        // The required-item message takes the label's own text as its parameter, so the error
        // names the same item the user sees next to the combo box.
        if (!this.getSenninComboBox().isSelected()) {
            result = false;
            addErrorMessage(
                this.getSenninComboBox(),
                MessageManager
                    .getMessage(
                        "indispensable.error.message",
                        new Object[] { MessageManager.getMessage("helpskyf.sennin.senninkn") }));
        }
        // Stays true when a value is selected, so the panel adds no message in that case.
        return result;
    }
}
