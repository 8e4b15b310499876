/*
 * Swing panel that shows an application's approval-order rows (TSygrp) in a single-select table.
 * The user can reorder rows with up/down buttons, add a row through a modal edit dialog, and open
 * an existing row in that dialog with an operation type chosen from the application's flags, dates
 * and answer state. mappingFromResponse must run first: it stores the TSinse, loads its TSygrp set
 * into the table sorted by syoninno, and snapshots the rows and each row's TSnsyn list into change
 * checkers. isChanged later compares the table's current contents with those snapshots, and
 * mappingToRequest writes the table rows back into a TSinse as a set.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.TSnsyn;
import com.belnonex.campus.domain.TSygrp;
import com.belnonex.campus.domain.TSygrpPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.suprt.sptk.aplu.app.SptkApluAppService;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 画面名   申請入力
 * サブ画面 承認フロー登録タブ（申請権限テーブル）
 *
 */

public class SptkApluTabSnsynPanel extends CPanel implements RequestMapper,
                                            ResponseMapper,StateChangeChecker ,SptkApluDisplayItemStateChange,SptkApluOperationType,CListSelectedListener{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 7280696887690659105L;

	/* 承認順一覧テーブルの各列幅 */
	private static final int[] COLSIZE = {40,140,740};

	//add sygrp ボタン
	private CButton addSygrpButton;
    //syoninnamListTableScrollPane
    private CTableScrollPane syoninnamListTableScrollPane;
    //syoninnamListTable
    private CListTable<TSygrp> syoninnamListTable;

    //申請基本情報パネル
	private SptkApluSinseBaseInfoPanel headerPanel;

	//TSygrpデータの受け渡し用
	private TSygrp sygrp;
	//上へボタン
	private CButton moveupButton;
	//下へボタン
	private CButton movedownButton;
	//申請情報テーブルの全てのsygrpを格納したリスト
	private List<TSygrp> sygrpList = new ArrayList<TSygrp>();;
	//sygrpChecker
	private BeanListStateChangedChecker<TSygrp> sygrpsCChecker = new BeanListStateChangedChecker<TSygrp>();
	//snsynchecker
	private List<BeanListStateChangedChecker<TSnsyn>> snsynCCheckerList= new ArrayList<BeanListStateChangedChecker<TSnsyn>>();

	//responceSinse
	private TSinse responseSinse;
    //編集状態
    private SptkApluPanel.OPERATION_TYPE editstate;

	/**
	 * 承認順一覧にどのデータを変更しようとしているのかのステータス
	 */
	public enum OPE_TYPE {

		ADD,                    //新規追加
		UPDATE,                 //変更
		REFERENCE,              //参照
		UPDATENEWSYGRP          //変更（新しい承認順の作成）
	}
	/**
	 * This is the default constructor
	 */
	public SptkApluTabSnsynPanel() {
		super();
		// Adds the buttons and the scroll pane through their lazy getters; each getter creates its
		// component on the first call and returns the same instance afterwards.
		initialize();
	}
    /**
     * This method initializes this
     */
    protected void initialize() {
        // The 920 width equals the table's column widths 40 + 140 + 740.
        this.setSize(new Dimension(920, 207));
        this.add(getMoveupButton(), null);
        this.add(getMovedownButton(), null);
        this.add(getAddSygrpButton(), null);
        // The scroll pane getter also creates the table, because it sets the table as its
        // viewport.
        this.add(getSyoninnamListTableScrollPane(), null);
    }
    /**
     * syoninnamListTable中のデータを取り出す
     * @return syoninnamListTable中のデータ
     */
    protected List<TSygrp> getSyoninnamList(){
    	// Returns the table's own data list, so rows reordered by the up/down buttons or appended
    	// by the add dialog appear here.
    	return getSyoninnamListTable().getDataList();
    }
	/**
	 * SptkApluHeaderInfoPanel
	 * @param pHeaderPanel headerPanel
	 */
	public void setSptkApluHeaderInfoPanel(SptkApluSinseBaseInfoPanel pHeaderPanel){
		headerPanel=pHeaderPanel;
	}
	/**
	 *
	 * @return SptkApluHeaderInfoPanel
	 */
	protected SptkApluSinseBaseInfoPanel getHeaderPanel(){
		return headerPanel;
	}
    /**
     * This method initializes moveupButton
     *
     * @return CButton
     */
    protected CButton getMoveupButton() {
    	if (moveupButton == null) {
			moveupButton = new CButton();
			moveupButton.setBounds(new Rectangle(677, 6, 40, 24));
			moveupButton.setIcon(new ImageIcon(getClass().getResource("/img/i_arrowa.gif")));
			moveupButton.addActionListener(new ActionListener(){

				public void actionPerformed(ActionEvent e){
					// Acts only when a row is selected and it is not the top row, so view row r-1
					// exists.
					if((getSyoninnamListTable().getSelectedRow()!=-1)
					&&(getSyoninnamListTable().getSelectedRow()!=0)){
							int selectedViewIndex=getSyoninnamListTable().getSelectedRow();
							//承認順変更
							int selectedModelIndex1=getSyoninnamListTable().modelIndex(selectedViewIndex-1);
							int selectedModelIndex2=getSyoninnamListTable().modelIndex(selectedViewIndex);

							// Swaps the syoninno values of the two beans first, then their
							// positions in the list, so the numbers keep matching row order. For
							// example, with rows numbered 1,2,3 and view row 2 selected, the beans
							// at rows 1 and 2 exchange the numbers 2 and 3, then exchange places,
							// and the list again reads 1,2,3.
							Integer selectedModelIndex1Sort = ((TSygrp)(getSyoninnamListTable().getData(selectedModelIndex1))).getComp_id().getSyoninno();
							Integer selectedModelIndex2Srot = ((TSygrp)(getSyoninnamListTable().getData(selectedModelIndex2))).getComp_id().getSyoninno();

							((TSygrp)(getSyoninnamListTable().getData(selectedModelIndex1))).getComp_id().setSyoninno(selectedModelIndex2Srot);
							((TSygrp)(getSyoninnamListTable().getData(selectedModelIndex2))).getComp_id().setSyoninno(selectedModelIndex1Sort);

							if(selectedViewIndex>0){
								Collections.swap(getSyoninnamListTable().getDataList(),selectedModelIndex1,selectedModelIndex2);
								// buildList redraws the table from the swapped list, and the
								// selection follows the moved bean to row r-1, so repeated clicks
								// keep moving it up.
								getSyoninnamListTable().buildList();
								getSyoninnamListTable().setCListRowSelectionInterval(selectedViewIndex-1);
							}
					}
				}
			});
        }
        return moveupButton;
    }
    /**
     *
     * This method initializes movedownButton
     *
     * @return CButton
     */
    protected CButton getMovedownButton() {
        if (movedownButton==null) {
        	movedownButton = new CButton();
        	movedownButton.setBounds(new Rectangle(715, 6, 40, 24));
        	movedownButton.setIcon(new ImageIcon(getClass().getResource("/img/i_arrowb.gif")));
        	movedownButton.addActionListener(new ActionListener(){

				// Mirrors the up button: it acts only when a row is selected and that row is not
				// the last one (getRowCount()-1), so view row r+1 exists.
				public void actionPerformed(ActionEvent e){
                    //承認順変更
        			if((getSyoninnamListTable().getSelectedRow()!=-1)
        			&&(getSyoninnamListTable().getSelectedRow()!=getSyoninnamListTable().getRowCount()-1)){
        				int selectedViewIndex=getSyoninnamListTable().getSelectedRow();

    					// Takes the model indexes of the selected row and the row below it; the
    					// syoninno values are exchanged before the list positions, as in the up
    					// button.
    					int selectedModelIndex1=getSyoninnamListTable().modelIndex(selectedViewIndex);
    					int selectedModelIndex2=getSyoninnamListTable().modelIndex(selectedViewIndex+1);

						Integer selectedModelIndex1Sort = ((TSygrp)(getSyoninnamListTable().getData(selectedModelIndex1))).getComp_id().getSyoninno();
						Integer selectedModelIndex2Srot = ((TSygrp)(getSyoninnamListTable().getData(selectedModelIndex2))).getComp_id().getSyoninno();

						((TSygrp)(getSyoninnamListTable().getData(selectedModelIndex1))).getComp_id().setSyoninno(selectedModelIndex2Srot);
						((TSygrp)(getSyoninnamListTable().getData(selectedModelIndex2))).getComp_id().setSyoninno(selectedModelIndex1Sort);

						// The list swap runs only while the selected view index is below the last
						// index of sygrpList, the list loaded by mappingFromResponse.
						if((selectedViewIndex!=-1)&&(selectedViewIndex<getSygrpList().size()-1)){
							Collections.swap(getSyoninnamListTable().getDataList(),selectedModelIndex1,selectedModelIndex2);
							getSyoninnamListTable().buildList();
							// The selection moves to r+1, following the moved bean.
							getSyoninnamListTable().setCListRowSelectionInterval(selectedViewIndex+1);
						}
    				}
        		}
        	});
        }
        return movedownButton;
    }

    /**
     *
     * This method initializes addSygrp
     *
     * @return CButton
     */
    protected CButton getAddSygrpButton() {
        if (addSygrpButton==null) {
       		addSygrpButton = new CButton();
       		addSygrpButton.setLocation(new Point(762, 6));
       		addSygrpButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
       		addSygrpButton.addActionListener(new ActionListener(){

				public void actionPerformed(ActionEvent e){

					// Opens the modal add dialog; the table changes only after the dialog closes.
					displaySyoninEditDialog();
				}
        	});
        }
        return addSygrpButton;
    }
    /**
     *addボタン生成
     */
    protected void displaySyoninEditDialog(){
        //ダイアログの親となるフレームを取得します。
        Frame parentFrame = SwingUtil.getParentFrame(this);
        //TSygrp
        TSygrp newSygrp=new TSygrp();
        //TSygrpPK
        TSygrpPK sygrpPK=new TSygrpPK();
        // responseSinse is set by mappingFromResponse, so this must not run before the first load;
        // the new row takes the loaded application's code.
        sygrpPK.setSinseCd(responseSinse.getSinseCd());
        // The new row is numbered after the current last row: with 3 rows it gets syoninno 4.
        sygrpPK.setSyoninno(getSyoninnamListTable().getRowCount()+1);
        newSygrp.setComp_id(sygrpPK);
        //ダイアログ生成＋各パラメータ代入
        SptkApluSnsynEditDialog snsynEditDialog=
            new SptkApluSnsynEditDialog(newSygrp,parentFrame, OPE_TYPE.ADD);
        //ダイアログをこのパネルの中央に表示するように設定します。
        snsynEditDialog.setLocationRelativeTo(this);
        snsynEditDialog.toFront();
        //モーダルダイアログとして設定します。
        snsynEditDialog.setModal(true);
        //ダイアログ表示します。
        snsynEditDialog.setVisible(true);
        //isCancelFlgがfalseの場合のみ設定
        if(!snsynEditDialog.isCancelFlg()){
            // setModal comes before setVisible, so setVisible blocks until the dialog closes and
            // the cancel flag read here is final; only a confirmed dialog adds its TSygrp to the
            // table.
            getSyoninnamListTable().addData(snsynEditDialog.getTSygrp());
        }
        // Re-evaluated even on cancel; adding the fifth row turns the add button off.
        addButtonStatebysygrpCount();
    }
    /**
     *承認順変更時処理
     */

    protected void constructUpdateDialog(TSygrp sygrp,OPE_TYPE opetype){
        //ダイアログの親となるフレームを取得します。
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The sygrp passed in is the row bean from the table, handed to the dialog together with
        // the chosen operation type.
        SptkApluSnsynEditDialog snsynEditDialog = null;
        //ダイアログ生成＋各パラメータ代入
        snsynEditDialog = new SptkApluSnsynEditDialog(sygrp,parentFrame,opetype);
        //ダイアログをこのパネルの中央に表示するように設定します。
        snsynEditDialog.setLocationRelativeTo(this);
        snsynEditDialog.toFront();
        //モーダルダイアログとして設定します。
        snsynEditDialog.setModal(true);
        //ダイアログ表示します。
        snsynEditDialog.setVisible(true);
        // Follows the same blocking modal sequence as the add dialog, so the delete flag is read
        // only after the dialog closes.
        if(snsynEditDialog.isDeleteFlg()){
            // Removes the deleted row from sygrpList. Then each row in the table's data list whose
            // number is above the deleted one is renumbered to its index plus one. For example,
            // deleting number 2 from a list that now holds 1,3,4 turns the 3 at index 1 into 2 and
            // the 4 at index 2 into 3.
            getSygrpList().remove(sygrp);
            List<TSygrp> sygrpListAfterDelete=getSyoninnamListTable().getDataList();
            for(int i=0;i<sygrpListAfterDelete.size();i++){
                    if(sygrp.getComp_id().getSyoninno().intValue()<sygrpListAfterDelete.get(i).getComp_id().getSyoninno().intValue()){
                        sygrpListAfterDelete.get(i).getComp_id().setSyoninno(i+1);
                    }
            }
        }
        // The table is rebuilt after every dialog, whether or not a row was deleted.
        getSyoninnamListTable().buildList();
    }

    protected void dispSygrp(){

    }

    /* 画面上の現在のTSygrpを取得*/
    public List<TSygrp> getCurrentTSygrp(){
        // Builds a throwaway TSinse from the table rows; mappingToRequest stores them in a
        // HashSet, whose iteration order is not the table order.
        TSinse tmpSinse = mappingToRequest(new TSinse());
        List<TSygrp> tmpList = new ArrayList<TSygrp>(tmpSinse.getTSygrps());
        //sortを行う
        Collections.sort(tmpList,new BeanComparator("comp_id.syoninno"));
        // The result is sorted by comp_id.syoninno, so the same rows come back in the same order
        // for the change checker.
        return tmpList;
     }
    /**
     *
     * This method initializes syoninnamListTableScrollPane
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getSyoninnamListTableScrollPane() {
        if (syoninnamListTableScrollPane == null) {
            syoninnamListTableScrollPane = new CTableScrollPane();
            syoninnamListTableScrollPane.setBounds(new Rectangle(6, 36, 908, 140));
            // Setting the viewport calls getSyoninnamListTable, which calls this getter again
            // through setPane. The field is already assigned at that point, so the mutual calls
            // end instead of recursing.
            syoninnamListTableScrollPane.setViewportView(getSyoninnamListTable());
        }
        return syoninnamListTableScrollPane;
    }
    /**
     *
     * This method initializes syoninnamListTable
     *
     * @return CListTable
     */
    protected CListTable<TSygrp> getSyoninnamListTable() {
        if (syoninnamListTable == null) {
            // The field is assigned before setPane asks for the scroll pane, so whichever getter
            // runs first, neither creates a second instance of the other.
            syoninnamListTable = new CListTable<TSygrp>();
            syoninnamListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            syoninnamListTable.setAutoResizeColumnWidth(false);
            syoninnamListTable.setEnabled(true);
            // Sorting is off, so the view order follows the data list order that the move buttons
            // and mappingFromResponse set.
            syoninnamListTable.setSortable(false);
            syoninnamListTable.setRequestFocusEnabled(true);
            syoninnamListTable.setOpaque(true);
            syoninnamListTable.setColumnSelectionAllowed(false);
    		// Single selection gives the move buttons exactly one selected row to work with.
    		syoninnamListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            syoninnamListTable.setShowGrid(true);
            syoninnamListTable.setShowHorizontalLines(true);
            syoninnamListTable.setShowVerticalLines(true);
            syoninnamListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            syoninnamListTable.setPane(getSyoninnamListTableScrollPane());
            // Clicking the select button calls this panel's selected method.
            syoninnamListTable.addSelectButton("reference.button", "select", new CListSelectedListener[] {this});

            // The table reads these property paths from each bean: comp_id.syoninno from the key,
            // and snsynnam.
            syoninnamListTable.addItem("sptkaplu.ilabel.syoninno", "comp_id.syoninno");
            syoninnamListTable.addItem("sptkaplu.ilabel.snsynnam", "snsynnam");

		    // Sets preferred widths on the first COLSIZE.length columns (40, 140, 740), so the
		    // table must already have at least three columns here.
		    for(int i = 0; i < COLSIZE.length; i++){
		    	syoninnamListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
	    	}

		    // Double-clicks are also passed to this panel as a CListSelectedListener, the same as
		    // the select button.
		    syoninnamListTable.addListDClickListener(this);
        }

        return syoninnamListTable;
    }

    /* リクエストデータ作成 */
    @SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    	// request must be a TSinse, or the cast throws ClassCastException. The rows are copied
    	// into a new HashSet, so rows that are equal collapse into one and the list order is lost.
    	List<TSygrp> sygrpViewList = this.getSyoninnamListTable().getDataList();
    	((TSinse)request).setTSygrps(new HashSet<TSygrp>(sygrpViewList));
    	return request;
    }

    /* レスポンスデータ作成 */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException{
    	// response が null でないことをアサートします

    	Assert.notNull(response, "responseにnullを指定することはできません");
    	// A null response fails the assertion before the cast is reached.
    	responseSinse = (TSinse)response;
    	Assert.notNull(responseSinse, "responseに申請情報が設定されていません");
        //1、List<TSygrp>に、responseSinseのSygrpsを生成
        setSygrpList( new ArrayList<TSygrp>(((TSinse)response).getTSygrps()));
        /* 承認順一覧テーブルのリストをソート*/
		sortSyoninnamListTable(getSygrpList());
		//2、承認順テーブルのリストを更新
        getSyoninnamListTable().setDataList(getSygrpList());
        //3、sygrpCheckerを生成
        List<TSygrp> currentBeanList = getCurrentTSygrp();
        // Rebuilds the row checker from the table's current rows, read back sorted through
        // getCurrentTSygrp, so the snapshot has the same shape that isChanged compares later.
        // TSinse and TSnsyns are ignored here because the TSnsyn lists are checked separately
        // below.
        sygrpsCChecker = new BeanListStateChangedChecker<TSygrp>();
        sygrpsCChecker.addIgonorePropertyNames(new String[] { "TSinse", "TSnsyns" });
        sygrpsCChecker.setBeforeBeanList(currentBeanList);
        //4、snsynCheckerを生成(リスト型で　複数承認順に対応）
        snsynCCheckerList = new ArrayList<BeanListStateChangedChecker<TSnsyn>>();
        // Creates one TSnsyn checker per row, in the order that getCurrentTSnsyns returns rows;
        // isChanged pairs them with the current lists by index.
        for(List<TSnsyn> snsyn :getCurrentTSnsyns()){
        	BeanListStateChangedChecker<TSnsyn> tSnsynStateChangedChecker=new BeanListStateChangedChecker<TSnsyn>();
        	tSnsynStateChangedChecker.addIgonorePropertyNames(new String[] { "TSygrp" });
        	tSnsynStateChangedChecker.setBeforeBeanList(snsyn);
        	snsynCCheckerList.add(tSnsynStateChangedChecker);
        }
        //5、承認順テーブルのadd種別ボタンの活性、非活性を制御
        addButtonStatebysygrpCount();
       return response;
    }
    /**
     * 承認順テーブルのadd種別ボタンの活性、非活性制御
     */
    protected void addButtonStatebysygrpCount(){
        // Enabled only below five rows: 4 rows enable it, 5 disable it.
        getAddSygrpButton().setEnabled(getSyoninnamListTable().getDataList().size()<5);
    }
	/*　承認順一覧テーブルのリストをソート*/
	protected void sortSyoninnamListTable(List<TSygrp> syoninnamListTable){

		// Sorts the passed list in place by comp_id.syoninno, using a chain with this single
		// comparator; buildList then redraws the table from the list it currently holds.
		ComparatorChain syoninnamList = new ComparatorChain();
		//承認順番号
		syoninnamList.addComparator(new BeanComparator("comp_id.syoninno"));

		/* ソート実施 */
		Collections.sort(syoninnamListTable, syoninnamList);

		/* syoninnamListTableに再設定 */
		this.getSyoninnamListTable().buildList();
	}
	 /**
     * DBレコードとデータ比較用レコードの状態差異チェックを行います。
     * @return チェック結果(true/false)
     */
    public boolean isChanged() {

    	//sygrpの状態差異チェック
    	if(sygrpsCChecker.isChanged(getCurrentTSygrp())){
    		// Any difference in the rows themselves returns true at once, before the TSnsyn lists
    		// are compared.
    		return true;
    	}
    	//画面からの入力値を承認順ごとにTSnsynに
    	List<List<TSnsyn>> snsyns = getCurrentTSnsyns();
    	//snsyn状態差異チック
    	for(int i=0 ;i<snsyns.size();i++){
    		// Compares the i-th current TSnsyn list with the i-th checker built in
    		// mappingFromResponse; the first difference found returns true.
    		if(snsynCCheckerList.get(i).isChanged(snsyns.get(i))){
     		return true;
    		}
    	}
    	// Reached only when the rows and every compared TSnsyn list match their snapshots.
    	return false;
    }
    /* 画面上の現在のTSnsynを承認順ごとに取得*/
    public List<List<TSnsyn>> getCurrentTSnsyns(){
    	// Builds the same throwaway TSinse as getCurrentTSygrp, but walks the rows in the
    	// HashSet's own order without sorting them.
    	TSinse tmpSinse = mappingToRequest(new TSinse());
    	List<TSygrp> tmpList = new ArrayList<TSygrp>(tmpSinse.getTSygrps());
        List<List<TSnsyn>> list = new ArrayList<List<TSnsyn>>();
    	for(TSygrp sygrpLoop : tmpList){
    		List<TSnsyn> tmlist = new ArrayList<TSnsyn>();
    		// A row with no TSnsyn set still adds one empty list, so the result always holds one
    		// list per row.
    		if(sygrpLoop.getTSnsyns()!=null){
    			tmlist = new ArrayList<TSnsyn>(sygrpLoop.getTSnsyns());
    		}
    		//sortを行う
    		Collections.sort(tmlist,new BeanComparator("comp_id.syoninno"));

    		// Each list is sorted by its TSnsyn comp_id.syoninno before it is added.
    		list.add(tmlist);
    	}
        return list;
     }

	public TSygrp getTSygrp() {
		return sygrp;
	}
	public void setTSygrp(TSygrp sygrp) {
		this.sygrp = sygrp;
	}
	/**
	 * Holds the list loaded by mappingFromResponse; constructUpdateDialog removes deleted rows
	 * from it.
	 */
	protected List<TSygrp> getSygrpList() {
		return sygrpList;
	}
	protected void setSygrpList(List<TSygrp> sygrpList) {
		this.sygrpList = sygrpList;
	}

	/**
	 * Chooses the button states. An ENTRY or REFERENCE edit state, or an open flag other than
	 * TAISYOU_YES, gives the input state; otherwise the stop flag, then the zuiji flag, then the
	 * period start decide. Those checks read getResponseSinse, so mappingFromResponse must have
	 * run.
	 */
	public void displayItemStateChange() throws IllegalArgumentException{
//画面上の状態制御
	//新規ボタン・編集させる
    if((SptkApluPanel.OPERATION_TYPE.ENTRY.equals(editstate))
    ||SptkApluPanel.OPERATION_TYPE.REFERENCE.equals(editstate)){
    inputState();
    //公開フラグチェック
    }else if(!KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getOpenFlg())){
    inputState();
    // 受付停止フラグチェック
    }else if (KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getStopFlg())){
    // 回答済み、かつ 承認待ちが居ない場合
    if ((getSptkApluAppServce().isAnswerExist(getResponseSinse().getSinseCd()))
         && (getSptkApluAppServce().isExistsExclusiveArgumentSyninJyotai(getResponseSinse().getSinseCd(), KubunSuprt.SYONINJOTAI_SYONINZUMI.getValue()))) {
         // With the stop flag set, the buttons become read-only only when an answer exists and
         // isExistsExclusiveArgumentSyninJyotai is true for SYONINJOTAI_SYONINZUMI; otherwise they
         // stay editable.
         referenceState();
    // 未回答、または承認待ちが居る場合
    } else {
   	 inputState();
    }
    // 随時フラグチェック
    } else if (KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getZuijiflg())) {
   	    // With the zuiji flag set and the stop flag not set, the add, up and down buttons are
   	    // disabled.
   	    referenceStateAll();
    //申請期間前
    }else{

		// The start moment is kikandyf plus kikanhF hours and kikanmF minutes, built by
		// DateUtil.addTimeToDate.
		Date sysDate = DateUtil.getNowSystemDate();
    	//随時フラグが立っていない＆現在時刻>申請期間前時間＆受付停止フラグがたっていない
    	Date sinseStartDay =DateUtil.addTimeToDate(getResponseSinse().getKikandyf(),getResponseSinse().getKikanhF(),getResponseSinse().getKikanmF());
    	// Before the start moment, the same answer test as in the stop-flag branch decides.
    	if(sysDate.compareTo(sinseStartDay)<0){
    		// 回答済み、かつ 承認待ちが居ない場合
    		if((getSptkApluAppServce().isAnswerExist(getResponseSinse().getSinseCd()))
    		&&(getSptkApluAppServce().isExistsExclusiveArgumentSyninJyotai(getResponseSinse().getSinseCd(), KubunSuprt.SYONINJOTAI_SYONINZUMI.getValue()))){
    			referenceState();
    		// 未回答、または承認待ちが居る場合
    		}else{
    			inputState();
    		}
    	//申請期間の場合
    	}else if(sysDate.compareTo(sinseStartDay)>=0){
 			// At or after the start moment (compareTo >= 0), the add, up and down buttons are
 			// disabled.
 			referenceStateAll();
 		}
    }
	}
	/**
	 * すべて参照状態
	 */
	protected void referenceStateAll(){
		// Disables add, up and down; the table itself is left enabled, so rows can still be opened
		// through selected.
		SwingUtil.setEnabledToComponents(false, new Component[]{
				getAddSygrpButton(), getMoveupButton(), getMovedownButton()});
	}
	/**
	 * 参照状態
	 */
	protected void referenceState(){
		// Has the same effect as referenceStateAll in the code shown.
		SwingUtil.setEnabledToComponents(false, new Component[]{
				getAddSygrpButton(), getMoveupButton(), getMovedownButton()});
	}
	/**
	 * 入力可能状態初期化
	 */
	protected void inputState(){
		// Enables add only below five rows, as addButtonStatebysygrpCount does; unlike the
		// reference states, this also enables the table.
		if(getSyoninnamListTable().getDataList().size() < 5){
			getAddSygrpButton().setEnabled(true);
		}else{
			getAddSygrpButton().setEnabled(false);
		}
		SwingUtil.setEnabledToComponents(true, new Component[]{
				getMoveupButton(), getMovedownButton(), getSyoninnamListTable()});
	}
	/**
	 * Returns null until mappingFromResponse or setResponseSinse has run.
	 */
	public TSinse getResponseSinse() {
		return responseSinse;
	}
	public void setResponseSinse(TSinse responseSinse) {
		this.responseSinse = responseSinse;
	}
    /**
     * アプリケーションサービスを取得します。
     *
     * @return アプリケーションサービス
     */
    protected SptkApluAppService getSptkApluAppServce() {

    	// Looks the service up from the registry on every call.
    	return (SptkApluAppService)ApplicationServiceRegistry.getServiceObject(SptkApluAppService.class);
    }
    public void setOperationType(SptkApluPanel.OPERATION_TYPE operationType) {
    	// Read by displayItemStateChange and selected; a null value matches neither ENTRY nor
    	// REFERENCE, so the flag checks run in that case.
    	editstate = operationType;
	}
	/**
	 * セレクトボタン押下時
	 */
	public void selected(CListSelectedEvent e) {
//画面上の状態制御
	//新規ボタン・編集させる
    if(SptkApluPanel.OPERATION_TYPE.ENTRY.equals(editstate)){
    // In the ENTRY state a row opens as UPDATENEWSYGRP with no further checks; the REFERENCE
    // state, unlike in displayItemStateChange, falls through to the flag checks.
    constructUpdateDialog((TSygrp)(e.getSource()),OPE_TYPE.UPDATENEWSYGRP);
    //公開フラグチェック
    }else if(!KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getOpenFlg())){
    	//申請有りの場合
    	if (getSptkApluAppServce().isAnswerExist(getResponseSinse().getSinseCd())) {
    		// With an open flag other than TAISYOU_YES, the row opens as UPDATE if an answer
    		// exists, and as UPDATENEWSYGRP otherwise.
    		constructUpdateDialog((TSygrp)(e.getSource()),OPE_TYPE.UPDATE);
    	//申請無しの場合
    	}else{
    		constructUpdateDialog((TSygrp)(e.getSource()),OPE_TYPE.UPDATENEWSYGRP);
    	}
    // 受付停止フラグチェック
    }else if (KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getStopFlg())){
    	// 申請有りの場合
    	if (getSptkApluAppServce().isAnswerExist(getResponseSinse().getSinseCd())) {
    		// 回答済み、かつ 承認待ちが居ない場合
    		if(getSptkApluAppServce().isExistsExclusiveArgumentSyninJyotai(getResponseSinse().getSinseCd(), KubunSuprt.SYONINJOTAI_SYONINZUMI.getValue())){
    			// With the stop flag set, the row opens as UPDATE only when an answer exists and
    			// the SYONINZUMI test holds; every other case opens as UPDATENEWSYGRP.
    			constructUpdateDialog((TSygrp)(e.getSource()),OPE_TYPE.UPDATE);
    		// 未回答、または承認待ちが居る場合
    		}else{
    			constructUpdateDialog((TSygrp)(e.getSource()),OPE_TYPE.UPDATENEWSYGRP);
    		}
    	//申請無しの場合
    	}else{
    		constructUpdateDialog((TSygrp)(e.getSource()),OPE_TYPE.UPDATENEWSYGRP);
    	}
    // 随時フラグチェック
    } else if (KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getZuijiflg())) {
    		// With the zuiji flag set, the row opens as REFERENCE.
    		constructUpdateDialog((TSygrp)(e.getSource()),OPE_TYPE.REFERENCE);
    //申請期間前
    }else{

		// Uses the same start moment as displayItemStateChange.
		Date sysDate = DateUtil.getNowSystemDate();
    	//随時フラグが立っていない＆現在時刻>申請期間前時間＆受付停止フラグがたっていない
    	Date sinseStartDay =DateUtil.addTimeToDate(getResponseSinse().getKikandyf(),getResponseSinse().getKikanhF(),getResponseSinse().getKikanmF());
    	// Before the start moment, the row opens as REFERENCE when an answer exists and the
    	// SYONINZUMI test holds, and as UPDATENEWSYGRP otherwise; at or after the start moment it
    	// opens as REFERENCE. The event source is the row bean that is passed to the dialog.
    	if(sysDate.compareTo(sinseStartDay)<0){
    		//申請有りの場合
    		if(getSptkApluAppServce().isAnswerExist(getResponseSinse().getSinseCd())){
    			// 回答済み、かつ 承認待ちが居ない場合
    			if(getSptkApluAppServce().isExistsExclusiveArgumentSyninJyotai(getResponseSinse().getSinseCd(), KubunSuprt.SYONINJOTAI_SYONINZUMI.getValue())){
    				//参照
    				constructUpdateDialog((TSygrp)(e.getSource()),OPE_TYPE.REFERENCE);
    			}else{
    			// 未回答、または承認待ちが居る場合
    				//更新
    				constructUpdateDialog((TSygrp)(e.getSource()),OPE_TYPE.UPDATENEWSYGRP);
    			}
    		//申請無しの場合
    		}else{
    			//更新
    			constructUpdateDialog((TSygrp)(e.getSource()),OPE_TYPE.UPDATENEWSYGRP);
    		}
    	//申請期間の場合
    	}else if(sysDate.compareTo(sinseStartDay)>=0){
 			//参照
 			constructUpdateDialog((TSygrp)(e.getSource()),OPE_TYPE.REFERENCE);
 		}
    }

	}
}
