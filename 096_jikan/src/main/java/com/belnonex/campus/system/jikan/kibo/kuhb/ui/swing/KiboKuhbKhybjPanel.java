/*
 * Tab page holding the period matrix panel, with a condition message beneath it, plus the check
 * that blocks going on when nothing is left available. The model and the matrix panel are created
 * lazily and joined in getMatrixPanel, so getMatrixModel gives callers the same model the grid
 * edits. verify reads the model's flag string and reports an error through the MessageViewer when
 * no character differs from the NG flag.
 */
package com.belnonex.campus.system.jikan.kibo.kuhb.ui.swing;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 希望く変</br>
 * 該当不可時限タブパネル
 * 
 *
 */

public class KiboKuhbKhybjPanel extends CPanel implements StateVerifiable {

	private static final long serialVersionUID = 8553264810419424911L;

	private CLabel condition1Label;

	private KiboKuhbKhybjMatrixPanel matrixPanel;

	private KiboKuhbKhybjMatrixModel matrixModel;

	/**
	 * This is the default constructor
	 */
	public KiboKuhbKhybjPanel(){
		super();
		initialize();
	}
	
	/**
	 * このメソッドは動的にインスタンス化されます
	 * 
	 * @return CLabel
	 */
	private CLabel getCondition1Label() {
		if (condition1Label == null) {
			condition1Label = new CLabel();
			condition1Label.setBounds(new Rectangle(17, 356, 419, 23));
			condition1Label.setMessage("KiboKunb.label.condition1msg");
		}
		return condition1Label;
	}
	
	public KiboKuhbKhybjMatrixModel getMatrixModel() {
		// Created once and shared: getMatrixPanel installs it in the grid, and KiboKuhbPanel reads
		// its flag string when building the batch request.
		if (matrixModel == null) {
			matrixModel = new KiboKuhbKhybjMatrixModel();
		}
		return matrixModel;
	}

	/**
	 * 該当不可時限表パネル
	 * (共通画面使用)
	 *
	 * @return 該当不可時限パネル
	 */
	private KiboKuhbKhybjMatrixPanel getMatrixPanel() {
		if (matrixPanel == null) {
			matrixPanel = new KiboKuhbKhybjMatrixPanel();
			matrixPanel.setBounds(new Rectangle(16, 12, 500, 340));
			matrixPanel.setSingleSelection(false);
            matrixPanel.setModel(getMatrixModel());
		}
		return matrixPanel;
	}
	
	/**
	 * This method initializes this
	 */
	private void initialize() {
		setSize(new Dimension(600, 386));
        setLayout(new BorderLayout());
		this.add(getCondition1Label(), java.awt.BorderLayout.SOUTH);
		this.add(getMatrixPanel(), java.awt.BorderLayout.CENTER);
	}

    @Override
    public boolean verify(MessageViewer messageViewer) {
        String checkstr = getMatrixModel().getAllSyukkoInfo();
        // allng starts true and flips on the first character that is not the NG flag, so an empty
        // string also counts as all NG and fails. For example, if every character equals the NG
        // flag, the error is added and false is returned; one differing character makes verify
        // return true.
        boolean allng = true;
        for(int i = 0; i < checkstr.length(); i++){
            if(!checkstr.substring(i, i+1).equals(KubunJikan.SYUKKOU_FLAG_SYUKKOU_NG.getValue()))
            {
                allng = false;
                break;
            }
        }
        if(allng){
            MessageUtil.addErrorMessage(messageViewer, this.getMatrixPanel(), MessageManager.getMessage(
            getLocale(), "KiboKunb.error.jkhybj.noselect"));
        }
        
        return !allng;
    }

}
