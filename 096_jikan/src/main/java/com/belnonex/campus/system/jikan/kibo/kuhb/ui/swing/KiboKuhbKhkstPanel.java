/*
 * Wraps the lesson-form by KYOST_SYUBETSU check matrix in a fixed-size panel. It shares one lazily
 * created model between the matrix panel and callers of getMatrixModel, so the checks made on
 * screen are what getAllCheckValues reads. verify passes only when every row, including the "none"
 * row, has at least one column checked.
 */
package com.belnonex.campus.system.jikan.kibo.kuhb.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 授業形態・評議会キー
 */
public class KiboKuhbKhkstPanel extends CPanel implements StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = -3434439452320940241L;
	private KiboKuhbKhkstMatrixPanel matrixPanel;
	private KiboKuhbKhkstMatrixModel matrixModel;


	/**
	 * This is the default constructor
	 */
	public KiboKuhbKhkstPanel() {
		super();
		initialize();
	}
	
	/**
	 * マトリクスのデータモデルを返す(指定してなければ生成して返す)
	 * @return マトリクスデータモデル
	 */
	public KiboKuhbKhkstMatrixModel getMatrixModel() {
		// Created on first call and reused afterwards, so the matrix panel and outside callers see
		// the same instance.
		if(matrixModel == null) {
			matrixModel = new KiboKuhbKhkstMatrixModel();

		}
		return matrixModel;
	}

	/**
	 * This method initializes matrixPanel	
	 * 	
	 * @return com.belnonex.campus.system.jikan.kibo.kuhb.ui.swing.KiboKuhbKhkstMatrixPanel	
	 */
	private KiboKuhbKhkstMatrixPanel getMatrixPanel() {
		if (matrixPanel == null) {
			matrixPanel = new KiboKuhbKhkstMatrixPanel();
			matrixPanel.setSingleSelection(false);
			// The model is fetched through its getter, so it exists before the panel is handed it.
			matrixPanel.setModel(getMatrixModel());
			matrixPanel.setBounds(5, 5, 753, 351);
			matrixPanel.setAutoSize(false);
			// Header 110x50 and cells 80x50; resizeColumn in the matrix panel splits the 50-pixel
			// header height between the title and the column labels.
			matrixPanel.setHeaderSize(new Dimension(110,50));
			matrixPanel.setCellSize(new Dimension(80,50));
		}
		return matrixPanel;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(new Dimension(770, 371));	
		this.setLayout(new BorderLayout());
		this.add(getMatrixPanel(), BorderLayout.CENTER);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean nocheck = false;
		
		Map<String, List<String>> checkvalue = getMatrixModel().getAllCheckValues();	//授業形態別評議会キーを貰う
		
		Set entries = checkvalue.entrySet();		//取得したMapからSetを取得
		Iterator iterator = entries.iterator();		//上記Setからイテレータを取得
		while(iterator.hasNext()){						
			Map.Entry entry = (Map.Entry) iterator.next();
			List<String> list = (List<String>)entry.getValue();
			// A single row with no checked column is enough to fail, and the loop stops at the
			// first such row.
			if(list.size() == 0){
				nocheck =true;	
				break;
			}
		}
		/* チェックが入っていない時 */
		if( nocheck ){
			// One error message is attached to the whole matrix panel, not to the row that failed.
			MessageUtil.addErrorMessage(messageViewer,
					this.getMatrixPanel(),
					MessageManager.getMessage(
							"KiboKunb.error.jkhkst.noselect",
							new Object[0]),
					new Object[0]);
		}
		// An empty map, as when there are no rows, leaves nocheck false, so the check passes.
		return !nocheck;
	}

}
