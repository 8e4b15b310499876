/*
 * Builds a fixed-size panel with a single-selection, unsorted two-column table: a read-only level
 * number and an editable code combo box on each row. setMokknrcdList supplies the code list and
 * rebuilds the rows from it. Each time the input column asks its creator for a component,
 * getMokknrcdComboBox makes a new box and appends it to mokknrcdComboBoxList, so that list is in
 * creation order. Choosing a value in one box re-enables and refilters the next box. The shared
 * filter hides codes already selected in other boxes. getDataList commits edits before returning
 * the rows, and verify checks the row count and then every created box.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuCode;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 *  盛業者登録画面の盛業年次レベル設定用パネルクラスです。
 *
 */
public class HojnMkbuYstlvInfoPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = -3970099773661587753L;

    /** 盛業年次レベル番号のカラムサイズ */
    private static final int[] COLSIZE_YSTLVLNO = { 50, 239 };

    /** 盛業年次レベル一覧スクロールペイン */
    private CTableScrollPane ystlvInfoListTableScrollPane;

    /** 盛業年次レベル一覧テーブル */
    private CListTable<HojnMkbuCode> ystlvInfoListTable;

    /** レコード一覧テーブルの種目記録コードコンボボックス要素リスト */
    private List<Code> mokknrcdList = new ArrayList<Code>();

    /** レコード一覧テーブルの種目記録コードコンボボックスリスト */
    private final List<CodeComboBox> mokknrcdComboBoxList = new ArrayList<CodeComboBox>();

    /**
     *<code>HojnMkbuYstlvInfoPanel</code>オブジェクトを生成します。<br><br>
     */
    public HojnMkbuYstlvInfoPanel() {
        super();
        // initialize builds the table through its lazy getter, so the table exists once
        // construction ends.
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
    	// The size matches the 292 by 210 bounds given to the scroll pane; adding through the
    	// getter creates the pane and table on first use.
    	setSize(new Dimension(292, 210));
    	add(getYstlvInfoListTableScrollPane());
    }

    /**
     * 盛業年次レベル一覧スクロールペインを返します。
     *
     * @return 盛業年次レベル一覧スクロールペイン
     */
    protected CTableScrollPane getYstlvInfoListTableScrollPane() {
        if (ystlvInfoListTableScrollPane == null) {
            ystlvInfoListTableScrollPane = new CTableScrollPane();
            ystlvInfoListTableScrollPane.setBounds( new Rectangle( 0, 0, 292, 210 ) );
            ystlvInfoListTableScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
            ystlvInfoListTableScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
            // Calling getYstlvInfoListTable here creates and configures the table the first time
            // the pane is built.
            ystlvInfoListTableScrollPane.setViewportView(getYstlvInfoListTable());
        }
        return ystlvInfoListTableScrollPane;
    }

    /**
     * 盛業年次レベル一覧テーブルを返します。
     *
     * @return 盛業年次レベル一覧テーブル
     */
    protected CListTable<HojnMkbuCode> getYstlvInfoListTable() {
        // The field is assigned before initializeYstlvInfoListTable runs; that method calls this
        // getter again, and the non-null field makes the nested call return the same table instead
        // of recursing.
        if (ystlvInfoListTable == null) {
            ystlvInfoListTable = new CListTable<HojnMkbuCode>();
            ystlvInfoListTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
            ystlvInfoListTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
    		ystlvInfoListTable.setAutoResizeColumnWidth( false );
            ystlvInfoListTable.setSortable( false );
            ystlvInfoListTable.getTableHeader().setReorderingAllowed( false );
            ystlvInfoListTable.setRowHeight( 21 );
            initializeYstlvInfoListTable();
        }
        return ystlvInfoListTable;
    }

    /**
     * 盛業年次レベル一覧テーブルに表示する種目記録コードコンボボックスを返します。<br>
     * 選択状態が変更された際に次のコンボボックスの再設定を行います。
     *
     * @see #mokknrcdComboBoxAction(ItemEvent)
     *
     * @return 種目記録コードコンボボックス
     */
    protected JComponent getMokknrcdComboBox() {
    	// A new box is made on every call and no earlier box is reused, so mokknrcdComboBoxList
    	// grows by one per call until it is cleared.
    	CodeComboBox mokknrcdComoBox = new CodeComboBox();
    	mokknrcdComoBox.setPreferredSize( new Dimension( HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue() ));
    	mokknrcdComoBox.setDisplayTypeDirectly( CodeDisplayType.CODNAM_R );
    	mokknrcdComoBox.setMappingPropertyName( "comp_id.codeNo" );
    	mokknrcdComoBox.setMessage( "hojnmkbu.ilabel.mokknrcd" );
    	mokknrcdComoBox.setDisplayFirstEmptyItem( true );
    	mokknrcdComoBox.setInputRequired( true );
    	// The filter reads mokknrcdComboBoxList each time it is asked to accept a code, so codes
    	// chosen in other boxes are left out.
    	mokknrcdComoBox.setCodeList( mokknrcdList, new MokknrcdComboBoxFilter() );
    	mokknrcdComoBox.addItemListener( new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
            	mokknrcdComboBoxAction(e);
            }
    	} );
    	// mokknrcdComboBoxAction uses this registration order to find the next box by index.
    	mokknrcdComboBoxList.add(mokknrcdComoBox);
    	return mokknrcdComoBox;
	}

	/**
	 * 種目記録コードの一覧を返します。<br>
	 *
	 * @return 種目記録コードリスト
	 */
    public List<Code> getMokknrcdList() {
		return mokknrcdList;
	}

	/**
     * 種目記録コードコンボボックスの要素リストを設定します。<br>
     * テーブルに表示される盛業年次レベルリストも再設定します。
     *
     * @param mokknrcdList 種目記録コード要素リスト
     */
    public void setMokknrcdList(List<Code> mokknrcdList) {
    	// The reference is stored as given, not copied, so getMokknrcdList and every filter see
    	// any later change the caller makes to the list.
    	this.mokknrcdList = mokknrcdList;
    	// Rows are rebuilt from the new list at once, replacing whatever the table held.
    	getYstlvInfoListTable().setDataList(createHojnMkbuCodeList());
	}

    /**
     * 種目記録コードコンボボックスの選択状態が変更された際に次のコンボボックスの再設定を行います。
     *
     * @param e アイテムイベント
     */
    protected void mokknrcdComboBoxAction(final ItemEvent e) {
        CodeComboBox mokknrcdComboBox = (CodeComboBox)e.getSource();
        // The next box is the one created right after this one, at index + 1; the last box has no
        // successor, so the size check skips it.
        int index = mokknrcdComboBoxList.indexOf(mokknrcdComboBox);
        // 次のコンボボックスが不整合を起こさないように設定する。
        if(mokknrcdComboBoxList.size() > index + 1) {
        	CodeComboBox comboBox = mokknrcdComboBoxList.get(index + 1);
        	if(mokknrcdComboBox.isSelected()) {
        		// 現在のコンボボックスの選択項目に応じて、次のコンボボックスの値を設定する。(二重にコードを登録されないため)
        		comboBox.setEnabled(true);
        		// Resetting the code list applies the filter again, so codes selected in other
        		// boxes, including the one just chosen here, are left out of the next box.
        		comboBox.setCodeList(getMokknrcdList(), new MokknrcdComboBoxFilter());
        	} else {
        		// 次のコンボボックスを使用不能にする。
        		comboBox.removeAllItems();
        		// The next box is emptied before it is disabled, so it holds no selection.
        		comboBox.setEnabled(false);
            	// Input-required is switched off and then on again, so the box ends up still
            	// required.
            	comboBox.setInputRequired(false);
        		comboBox.setInputRequired(true);
        	}
        }
    }

    /**
     * 盛業年次レベル一覧テーブルの初期化を行います。<br>
     * 盛業年次レベル一覧テーブルの各列の名称や幅などを設定します。
     *
     */
    protected void initializeYstlvInfoListTable() {

    	// Boxes from an earlier setup are dropped, so index lookups and verify see only boxes
    	// created after this point.
    	mokknrcdComboBoxList.clear();

    	getYstlvInfoListTable().clearAll();

    	getYstlvInfoListTable().addItem
        	( "hojnmkbu.columnhead.ystlvlno", "ystlvlno", SwingConstants.CENTER );

    	getYstlvInfoListTable().addInputItem
    		( "hojnmkbu.columnhead.mokknrcd", "comp_id.codeNo",
        		new InputComponentCreator<HojnMkbuCode>() {
            		// row, propertyName, operator and data are ignored; every row gets a fresh box
            		// with the same settings.
            		public JComponent create( int row, String propertyName,
            				ItemPropertyOperator<HojnMkbuCode> operator, HojnMkbuCode data ) {
            			return getMokknrcdComboBox();
                	}
        		} );

    	// COLSIZE_YSTLVLNO gives 50 to the level number column and 239 to the code column, 289 in
    	// total, inside the 292-wide pane.
    	getYstlvInfoListTable().setColumnWidth( COLSIZE_YSTLVLNO );
    }

    /**
     * 盛業年次レベルリストを作成します。
     *
     * @return 盛業年次レベルリスト
     */
    protected List<HojnMkbuCode> createHojnMkbuCodeList() {
    	List<HojnMkbuCode> hojnMkbuCodeList = new ArrayList<HojnMkbuCode>();
    	// Numbering starts at 1 and advances only for codes that are kept: for code numbers A,
    	// empty, B the rows are (1, A) and (2, B).
    	int i = 1;
    	for (Code code : mokknrcdList) {
			// A code with an empty code number gets no row and uses up no level number.
			if (StringUtil.notEmpty(code.getComp_id().getCodeNo())) {
		    	HojnMkbuCode kkmgMkbuCode = new HojnMkbuCode();
		    	// Only the code number is copied into a new key; no other field of the source code
		    	// is carried over to the row.
		    	CodePK pk = new CodePK();
		    	pk.setCodeNo(code.getComp_id().getCodeNo());
		    	kkmgMkbuCode.setComp_id(pk);
				kkmgMkbuCode.setYstlvlno(i++);
				hojnMkbuCodeList.add(kkmgMkbuCode);
			}
		}
    	return hojnMkbuCodeList;
    }

    /**
     * 編集結果のデータリストを返します。
     *
     * @return データリスト
     */
    public List<HojnMkbuCode> getDataList() {
        // commit pushes any value still being edited into the row objects, so it must come before
        // the data list is read.
        getYstlvInfoListTable().commit();
        return getYstlvInfoListTable().getDataList();
    }

    /**
     * 表示状態、入力項目をクリアします。
     */
    @Override
    public void clear() {
        super.clear();
        mokknrcdComboBoxList.clear();
    	// Column widths are applied again after the panel is cleared.
    	getYstlvInfoListTable().setColumnWidth(COLSIZE_YSTLVLNO);
    }

    /**
     * 盛業年次レベル一覧テーブル及びレコード一覧テーブルの各コンボボックスの状態検証を行います。<br>
     *
     * @see StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
    	// An empty table fails with the required-input message for the code column, and no box is
    	// checked.
    	if(getYstlvInfoListTable().getRowCount() == 0) {
        	MessageUtil.addErrorMessage( messageViewer, getYstlvInfoListTable(),
            		"hojnmkbu.input.required.message", new Object[] { "hojnmkbu.columnhead.mokknrcd" } );
        	return false;
    	} else {
    		// Otherwise the result is that of verifyStates over every box created since the last
    		// clear, in creation order.
    		return SwingUtil.verifyStates( messageViewer, mokknrcdComboBoxList.toArray( new CodeComboBox[mokknrcdComboBoxList.size()] ) );
    	}
    }

	/**
     * レコード一覧テーブルの種目記録コードコンボボックスリスト<br>
     *  内の選択状態に応じて、選択されている種目記録コードコンボ
     *  ボックス以外の種目記録コードのみ選択ができるフィルタクラスです。
     *
	 */
    public class MokknrcdComboBoxFilter implements Filter<Code> {

		/**
		 * 引数で指定した種目記録コードが他のコンボボックスにて選択されていない場合にtrueを返します。
		 *
		 * @param mokknrcd 種目記録コード
		 * @return 引数で指定した種目記録コードが他のコンボボックスで選択されていない場合はtrue
		 */
		public boolean accept(Code mokknrcd) {
			// A code is rejected when any selected box holds the same code number, whichever box
			// is being filtered; an unselected box is skipped before getSelectedCode is called.
			for(CodeComboBox comboBox : mokknrcdComboBoxList) {
				if(comboBox.isSelected() && comboBox.getSelectedCode().getComp_id().getCodeNo().equals(mokknrcd.getComp_id().getCodeNo())) {
					return false;
				}
			}
			return true;
		}
    }

}
