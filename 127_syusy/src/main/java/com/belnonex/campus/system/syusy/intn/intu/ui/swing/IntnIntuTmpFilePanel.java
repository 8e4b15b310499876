/*
 * Builds a panel with two labelled attachment inputs, for the attachment properties filenam1 and
 * filenam2. Each getter lazily creates its component once and gives it a fixed position. The two
 * attachment inputs are set up the same way: same size limits, same file category, optional, and
 * each with its own file name converter. initialize() adds all four components in one pass. The
 * attachment getters are public, so code outside the panel can reach those inputs directly.
 */
package com.belnonex.campus.system.syusy.intn.intu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 添付ファイルパネル
 * 
 */
public class IntnIntuTmpFilePanel extends CPanel {

	private static final long serialVersionUID = 8616474121532900245L;

	/**
	 * Label and input fields stay null until their getters first run.
	 */
	private CItemLabel filenam1ItemLabel;

    private CItemLabel filenam2ItemLabel;
    
    /**
     * Despite the TextField name, this holds an AttachedFilePanel.
     */
    private AttachedFilePanel filenam1TextField;

    private AttachedFilePanel filenam2TextField;

	/**
	 * This is the default constructor
	 */
	public IntnIntuTmpFilePanel() {
		super();
		initialize();
	}
	
    protected void initialize() {
        // Components carry their own bounds, so they are added with a null constraint.
        add(getFilenam1ItemLabel(), null);
        add(getFilenam2ItemLabel(), null);
        add(getFilenam1TextField(), null);
        add(getFilenam2TextField(), null);
    }
    /**
     * This method initializes filenam1ItemLabel   
     *  
     * @return CItemLabel   
     */    
    protected CItemLabel getFilenam1ItemLabel() {
        if (filenam1ItemLabel == null) {
            filenam1ItemLabel = new CItemLabel();
            filenam1ItemLabel.setSize(new Dimension(81, 21));
            // Labels are 81 wide at x=6, so the inputs start at 6+81+6=93.
            filenam1ItemLabel.setLocation(new Point(6, 6));
            filenam1ItemLabel.setMessage("intunintu.label.filenam1"); //$NON-NLS-1$
        }
        return filenam1ItemLabel;
    }
    /**
     * This method initializes filenam2ItemLabel   
     *  
     * @return CItemLabel   
     */    
    protected CItemLabel getFilenam2ItemLabel() {
        if (filenam2ItemLabel == null) {
            filenam2ItemLabel = new CItemLabel();
            filenam2ItemLabel.setSize(new Dimension(81, 21));
            // Second row at y=33, that is 6 + 21 + 6 below the first.
            filenam2ItemLabel.setLocation(new Point(6, 33));
            filenam2ItemLabel.setMessage("intunintu.label.filenam2"); //$NON-NLS-1$
        }
        return filenam2ItemLabel;
    }
    /**
     * This method initializes filenam1TextField   
     *  
     * @return AttachedFilePanel   
     */    
    public AttachedFilePanel getFilenam1TextField() {
        if (filenam1TextField == null) {
            filenam1TextField = new AttachedFilePanel();
            filenam1TextField.setLocation(new Point(93, 6));
            filenam1TextField.setSize(new Dimension(201, 21));
            filenam1TextField.setMappingPropertyName("filenam1"); //$NON-NLS-1$
            // Both limits are read from message resources as text and parsed when the component is
            // built; text that is not a number throws NumberFormatException and the component is
            // not created.
            filenam1TextField.setFileUpperSize(Long.valueOf(MessageManager.getMessage("syusy.long.limitFileSize")));
            filenam1TextField.setFileNameUpperSize(Integer.valueOf(MessageManager.getMessage("syusy.long.limitFileNameSize")));
            // Both inputs use the same attachment category id.
            filenam1TextField.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_INTRN.getValue());
            filenam1TextField.setInputRequired(false);
            // A new converter is made for each input, so the two inputs do not share one instance.
            SimpleFileNameConverter fileNameConverter = new SimpleFileNameConverter(true);
            filenam1TextField.setFileNameConverter(fileNameConverter);
        }
        return filenam1TextField;
    }
    /**
     * This method initializes filenam2TextField   
     *  
     * @return AttachedFilePanel   
     */    
    public AttachedFilePanel getFilenam2TextField() {
        if (filenam2TextField == null) {
            filenam2TextField = new AttachedFilePanel();
            filenam2TextField.setLocation(new Point(93, 33));
            filenam2TextField.setSize(new Dimension(201, 21));
            filenam2TextField.setMappingPropertyName("filenam2"); //$NON-NLS-1$
            // Reads the same limit keys as the first input, so both inputs always share the same
            // size limits.
            filenam2TextField.setFileUpperSize(Long.valueOf(MessageManager.getMessage("syusy.long.limitFileSize")));
            filenam2TextField.setFileNameUpperSize(Integer.valueOf(MessageManager.getMessage("syusy.long.limitFileNameSize")));
            filenam2TextField.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_INTRN.getValue());
            // Optional, like the first attachment input.
            filenam2TextField.setInputRequired(false);
            SimpleFileNameConverter fileNameConverter = new SimpleFileNameConverter(true);
            filenam2TextField.setFileNameConverter(fileNameConverter);
        }
        return filenam2TextField;
    }
}
