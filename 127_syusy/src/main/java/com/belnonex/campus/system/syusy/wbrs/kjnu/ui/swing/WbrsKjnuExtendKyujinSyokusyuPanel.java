/*
 * Shows the SKstrk rows of one SKjtrk in a table, with a count label and an add button, and keeps
 * that list in step with the request and response beans. New rows come from a modal
 * WbrsKjnuSyokusyuDialog. Existing rows open in the same dialog from the select button or a double
 * click, and are removed when the dialog reports a delete. mappingFromResponse must run first: it
 * loads the sorted rows, takes the snapshots that isChanged compares against, and records the
 * parent key and highest sequence number. mappingToRequest later fills in missing sequence numbers
 * and parent key fields before handing the rows back as a set.
 */
package com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing;

import com.belnonex.campus.domain.SKbtrk;
import com.belnonex.campus.domain.SKbtrkPK;
import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.SKstrk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 求人職種一覧PANEL.
 */
public class WbrsKjnuExtendKyujinSyokusyuPanel extends CPanel implements
        RequestMapper, ResponseMapper, StateChangeChecker {

	/** シリアルバージョンUID. */
	private static final long serialVersionUID = 214422183375005475L;

	/** カラム幅. */
	private static final int[] COLSIZE = new int[] { 13, 100, 100, 500, 200, 100 };

	/**
	 * 参照ボタンの列。
	 */
	private static final int REFFER_COL_COLUMN = 0;

	/** 数字表示ラベル. */
	private CLabel syokusyuCountLabel = null;

	/** 追加ボタン. */
	private CButton syokusyuAddButton = null;

	/** 職種一覧TABLE枠. */
	private CScrollPane syokusyuListTableScrollPane = null;

	/** 職種一覧TABLE. */
	private CListTable<SKstrk> syokusyuListTable = null;
	
	/**
	 * Snapshot of the row list taken in mappingFromResponse; isChanged compares the current table
	 * list against it, so it is null until a response has been mapped.
	 */
	private BeanListStateChangedChecker<SKstrk> stateChangeChecker;
	
	/**
	 * One checker per loaded row, comparing that row's SKbtrk children by comp_id.syugabcd; rows
	 * added later get no entry, so only stateChangeChecker sees them.
	 */
	private Map<SKstrk, BeanListStateChangedChecker<SKbtrk>> kbtrkChangeCheckerMap;
	
	/**
	 * Parent bean set by mappingFromResponse; it is passed to both dialogs and receives the edit
	 * panel values in mappingCurrentState.
	 */
	private SKjtrk kjtrk;
	
	/**
	 * Owning panel whose edit panel components mappingCurrentState copies into the parent bean.
	 */
	private WbrsKjnuPanel parentPanel;
	
	/**
	 * Passed to removeMessage so the previous message is cleared before a dialog opens and on
	 * clear.
	 */
	private int messageId;
	
	/**
	 * Key of the loaded parent bean; when non-null, mappingToRequest copies its four fields into
	 * every row key and child key.
	 */
	private SKjtrkPK parentPK;
	
	/**
	 * Highest sykseqno seen at load, raised by one for each row that still lacks a number; it is
	 * kept between calls so numbers already handed out are not reused.
	 */
	private int maxSykseqno;

	/**
	 * Components are built before the parent is stored; initialize does not use the parent panel.
	 */
	public WbrsKjnuExtendKyujinSyokusyuPanel(WbrsKjnuPanel parent){
		initialize();
		setParentPanel(parent);
	}

	/**
	 * This method initializes this.
	 * 
	 */
	protected void initialize() {
		this.setPreferredSize(new Dimension(925, 240));
		this.setSize(new Dimension(925, 240));
		this.add(getSyokusyuAddButton(), null);
		this.add(getSyokusyuListTableScrollPane(), null);
		this.add(getSyokusyuCountLabel(), null);
	}

	/**
	 * 数字ラベル枠を返します。
	 * 
	 * @return 数字ラベル枠
	 */
	protected CLabel getSyokusyuCountLabel() {
		// Created lazily and shows a count of 0 until setSyokusyuCountText runs.
		if (syokusyuCountLabel == null) {
			syokusyuCountLabel = new CLabel();
			syokusyuCountLabel.setLocation(new Point(7, 6));
            syokusyuCountLabel.setMessageWithParams("wbrskjnu.label.findresult", new Object[]{0});
			syokusyuCountLabel.setSize(new Dimension(111, 21));
		}
		return syokusyuCountLabel;
	}

	/**
	 * 追加ボタンを返します.
	 * 
	 * @return 追加ボタン
	 */
	protected CButton getSyokusyuAddButton() {
		if (syokusyuAddButton == null) {
			syokusyuAddButton = new CButton();
			syokusyuAddButton.setLocation(new Point(759, 6));
			syokusyuAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			// The add button only opens the dialog for a new row.
			syokusyuAddButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayNewSyokusyuDialog();
                }
            });
		}

		return syokusyuAddButton;
	}
	
	/**
	 * Pushes the current edit panel values into the parent bean first so the dialog sees the
	 * user's latest edits, then adds the returned row unless the dialog was cancelled.
	 */
	protected void displayNewSyokusyuDialog(){
	    removeMessage(messageId);
	    mappingCurrentState();
	    
        Frame parentFrame = SwingUtil.getParentFrame(this);
        WbrsKjnuSyokusyuDialog dialog = new WbrsKjnuSyokusyuDialog(parentFrame, getParentData());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();

        // Modal must be set before setVisible so that setVisible blocks until the dialog closes;
        // otherwise the cancel flag would be read while the dialog is still open.
        dialog.setModal(true);
        dialog.setVisible(true);
        
        if(dialog.isCancelFlg() == false){
            addSyokusyu(dialog.getSyokusyu()); 
        }
	    
	}

	/**
	 * 職種一覧TABLE枠を返します.
	 * 
	 * @return 職種一覧TABLE枠
	 */
	protected CScrollPane getSyokusyuListTableScrollPane() {
		if (syokusyuListTableScrollPane == null) {
			syokusyuListTableScrollPane = new CScrollPane();
			syokusyuListTableScrollPane.setBounds(new Rectangle(9, 36, 901, 157));
			syokusyuListTableScrollPane.setViewportView(getSyokusyuListTable());
		}

		return syokusyuListTableScrollPane;
	}

	/**
	 * 職種一覧TABLEを返します.
	 * 
	 * @return 職種一覧TABLE
	 */
	protected CListTable<SKstrk> getSyokusyuListTable() {
		// Columns are added in order: select button, job code, kokaisme, syugab names, target
		// list, obokn, and recommendation count.
		if (syokusyuListTable == null) {
			syokusyuListTable = new CListTable<SKstrk>();
			syokusyuListTable.setEnabled(true);
			syokusyuListTable.setOpaque(true);
			syokusyuListTable.setRequestFocusEnabled(true);
			syokusyuListTable.setColumnSelectionAllowed(false);
			syokusyuListTable.setShowGrid(true);
			syokusyuListTable.setShowHorizontalLines(true);
			syokusyuListTable.setShowVerticalLines(true);
			syokusyuListTable.setCellSelectionEnabled(false);
			syokusyuListTable.setRowSelectionAllowed(true);
			syokusyuListTable.setAutoResizeColumnWidth(false);
			syokusyuListTable.setBounds(new Rectangle(0, 0, 899, 80));
			syokusyuListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			syokusyuListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// 参照ボタンをつける
			syokusyuListTable.addSelectButton(
					"", "select", new CListSelectedListener[]{new CListSelectedListener(){
                        // The event source is the row bean itself, which is handed to the edit
                        // dialog.
                        public void selected(CListSelectedEvent e) {
                            displayUpdateJigyousyoDialog((SKstrk)e.getSource());
                        }
					}});
			syokusyuListTable.addCodeItem("wbrskjnu.listlabel.syoksycd", "syoksycd", KubunSyusy.CODE_SYOKUSYU);
			syokusyuListTable.addItem("wbrskjnu.listlabel.kokaisme", "kokaisme");
			// Copies the row's SKbtrk children, sorts them by syugabcd, looks up each code's
			// display name and joins the names with the doublebyte.comma.label delimiter. For
			// example, children with codes 02 and 01 are listed in the order 01, 02.
			syokusyuListTable.addItem("wbrskjnu.listlabel.syugab", new DefaultPropertyOperator<SKstrk>(""){
                public Object getProperty(SKstrk data) {
                    List<String> gakubuList = new ArrayList<String>();
                    if(data.getSKbtrks() != null){
                        List<SKbtrk> syugaList = new ArrayList<SKbtrk>(data.getSKbtrks());
                        // The sort is skipped for an empty list; a null child set leaves
                        // gakubuList empty.
                        if(syugaList.size() != 0){
                            Collections.sort(syugaList, new BeanComparator("comp_id.syugabcd"));
                        }
                        CodePropertyOperator<SKbtrkPK> operator = new CodePropertyOperator<SKbtrkPK>("syugabcd", 
                                KubunSyusy.CODE_SYUSYOKUGAKUBU, CodeDisplayType.CODNAM_R);
                        for(int i=0; i<syugaList.size(); i++){
                            String syugabcd = StringUtil.nullToEmpty(syugaList.get(i).getComp_id().getSyugabcd());
                            // Codes whose display text is empty are skipped, so codes with no name
                            // leave no blank entries between delimiters.
                            if(StringUtil.isEmpty(operator.getType().display(CodeUtil.getCode(KubunSyusy.CODE_SYUSYOKUGAKUBU, syugabcd)))){
                               continue;
                            }
                            gakubuList.add(StringUtil.nullToEmpty(operator.getType().display(CodeUtil.getCode(KubunSyusy.CODE_SYUSYOKUGAKUBU, syugabcd))));
                        }
                    }
                    return StringUtil.collectionToDelimitedList(gakubuList,
                            MessageManager.getMessage("doublebyte.comma.label", new Object[]{}));
                }
            },
                    false,
                    null);
			// Joined labels of the target flags, built by makeKyujinTaisyouString.
			syokusyuListTable.addItem("wbrskjnu.listlabel.kyjintaisy", 
			        new DefaultPropertyOperator<SKstrk>("") {
                        public Object getProperty(SKstrk data) {
                            return makeKyujinTaisyouString(data); 
                        }
                    }, 
                    false,
			        null);
			syokusyuListTable.addKubunItem("wbrskjnu.listlabel.obokn",
					"obokn",KubunSyusyCategory.OUBOHOU);
			syokusyuListTable.addItem("wbrskjnu.listlabel.suisn", 
			        new DefaultPropertyOperator<SKstrk>("") {
                        public Object getProperty(SKstrk data) {
                            // 若干フラグが立っていれば若干、それ以外は推薦数を表示する
                            if(KubunCommon.TAISYOU_YES.valueEquals(data.getSujknflg())){
                                return MessageManager.getMessage("wbrskjnu.listitem.jyakan", new Object[]{});
                            }
                            // A null suisnsuu shows as empty text.
                            return StringUtil.nullToEmpty(data.getSuisnsuu());
                        }
			        },
			        false,
			        null);
			// COLSIZE holds six widths, so only the first six columns get a preferred width; the
			// seventh keeps the table's default width.
			for (int i = 0; i < COLSIZE.length; i++) {
				syokusyuListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
			
			// A double click does the same as the select button.
			syokusyuListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    displayUpdateJigyousyoDialog((SKstrk)e.getSource());
                }
            });
			// ソート不スルカラムの設定
			syokusyuListTable.setDisableSortColumn(REFFER_COL_COLUMN);
		}
		return syokusyuListTable;
	}
	
	/**
	 * Checks twelve flags in a fixed order and adds the label of each flag equal to TAISYOU_YES,
	 * so labels always appear in this order. For example, sykjaflg and nenseflg set gives the two
	 * labels joined by the doublebyte.comma.label delimiter.
	 */
	protected String makeKyujinTaisyouString(SKstrk data){
	    List<String> kyujinTaisyouList = new ArrayList<String>();
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getHkktaflg())){
	        kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.hkktaflg", new Object[]{}));
        }
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getSykjaflg())){
            kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.sykjaflg", new Object[]{}));
        }
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getKstsyflg())){
            kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.kstsyflg", new Object[]{}));
        }
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getRygksflg())){
            kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.rygksflg", new Object[]{}));
        }
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getSygsyflg())){
            kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.sygsyflg", new Object[]{}));
        }
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg1())){
            kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.tsexflg1", new Object[]{}));
        }
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg2())){
            kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.tsexflg2", new Object[]{}));
        }
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg3())){
            kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.tsexflg3", new Object[]{}));
        }
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg4())){
            kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.tsexflg4", new Object[]{}));
        }
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg5())){
            kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.tsexflg5", new Object[]{}));
        }
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getNenseflg())){
            kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.nenseflg", new Object[]{}));
        }
	    if(KubunCommon.TAISYOU_YES.valueEquals(data.getSotyoflg())){
            kyujinTaisyouList.add(MessageManager.getMessage("wbrskjnu.listitem.sotyoflg", new Object[]{}));
        }
	    return StringUtil.collectionToDelimitedList(kyujinTaisyouList,
	            MessageManager.getMessage("doublebyte.comma.label", new Object[]{}));
	}
	
	/**
	 * Opens the dialog for an existing row and removes the row only when the dialog was not
	 * cancelled and its delete flag is set.
	 */
	protected void displayUpdateJigyousyoDialog(SKstrk syokusyu) {
	    removeMessage(messageId);
	    mappingCurrentState();

	    Frame parentFrame = SwingUtil.getParentFrame(this);
	    WbrsKjnuSyokusyuDialog dialog = new WbrsKjnuSyokusyuDialog(parentFrame, 
	            getParentData(), syokusyu);
	    dialog.setLocationRelativeTo(this);
	    dialog.toFront();


	    dialog.setModal(true);
	    dialog.setVisible(true);

	    if(dialog.isCancelFlg() == false && dialog.isDeleteFlg()){
	        removeSyokusyu(syokusyu); 
	    }
	    
	    // Rebuilds the table whatever the outcome, so the cells are recomputed from the current
	    // bean values.
	    getSyokusyuListTable().buildList();
	}
	
	
	protected SKjtrk getParentData() {
        return kjtrk;
    }
	
	protected void setParentData(SKjtrk kjtrk) {
        this.kjtrk = kjtrk;
    }

    protected WbrsKjnuPanel getParentPanel() {
        return parentPanel;
    }

    protected void setParentPanel(WbrsKjnuPanel parentPanel) {
        this.parentPanel = parentPanel;
    }
    
    /**
     * Copies the parent panel's edit components into the parent bean; this needs setParentData
     * (done in mappingFromResponse) and a parent panel with an edit panel.
     */
    protected void mappingCurrentState(){
        SwingUtil.mappingComponentsToRequest(getParentData(), getParentPanel().getEditPanel().getComponents());
    }

	/**
	 * Removes the row, refreshes the count and drops its child checker, so isChanged no longer
	 * checks that row's children; the removal itself is caught by stateChangeChecker.
	 */
	protected void removeSyokusyu(SKstrk syokusyu){
	    getSyokusyuListTable().removeData(syokusyu);
	    setSyokusyuCountText(getSyokusyuList().size());
	    kbtrkChangeCheckerMap.remove(syokusyu);
	}
	
	protected void setSyokusyuList(List<SKstrk> resultSyokusyuList){
        getSyokusyuListTable().setDataList(resultSyokusyuList);
        setSyokusyuCountText(getSyokusyuList().size());
    }
	
	/**
	 * The table's data list is the single store of rows; the count, the change checks and
	 * mappingToRequest all read it.
	 */
	protected List<SKstrk> getSyokusyuList(){
	    return getSyokusyuListTable().getDataList();
	}
	
	protected void setSyokusyuCountText(int count){
        getSyokusyuCountLabel().setMessageWithParams("wbrskjnu.label.findresult", new Object[]{count});
    }
	
	/**
	 * Adds no child checker, so a new row's children are not checked one by one.
	 */
	protected void addSyokusyu(SKstrk syokusyu){
        getSyokusyuListTable().addData(syokusyu);
        setSyokusyuCountText(getSyokusyuList().size());
    }

    /**
     * Loads the response bean into the panel and resets both change snapshots; the asserts reject
     * null and anything other than SKjtrk.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response,"responseにnullを指定することはできません");
        Assert.isTrue(response instanceof SKjtrk,
                "responseがWbrsKjnuReqResBeanではありません");
        // Clearing first resets the components and removes the old message before the new data is
        // loaded.
        clear();
        SKjtrk bean = (SKjtrk) response;
        
        List<SKstrk> list = null;
        // A null row set is treated as an empty list.
        if(bean.getSKstrks() == null){
            list = new ArrayList<SKstrk>();
        }
        else{
            list = new ArrayList<SKstrk>(bean.getSKstrks());
            // Rows are shown in sykseqno order.
            Collections.sort(list, new BeanComparator("comp_id.sykseqno"));
        }
        setParentData(bean);
        setSyokusyuList(list);
        // The snapshot is taken after setSyokusyuList, so it is built from the same list the table
        // now holds.
        stateChangeChecker = new BeanListStateChangedChecker<SKstrk>(getSyokusyuList());
        kbtrkChangeCheckerMap = new HashMap<SKstrk, BeanListStateChangedChecker<SKbtrk>>();
        
        // Each child snapshot is sorted by syugabcd, as is the list isChanged compares it with, so
        // a different set iteration order is not reported as a change.
        for(SKstrk kyusy : getSyokusyuList()){
            BeanListStateChangedChecker<SKbtrk> checker = new BeanListStateChangedChecker<SKbtrk>();
            checker.setPropertyNames(new String[]{"comp_id.syugabcd"});
            checker.setBeforeBeanList(getKyugaListForStateChangeChecker(kyusy));
            kbtrkChangeCheckerMap.put(kyusy, checker);
        }
        
        parentPK = bean.getComp_id();
        // For example, loaded numbers 1, 2 and 5 give 5, so the next two new rows get 6 and 7.
        maxSykseqno = getMaxSykseqno(getSyokusyuList());
        return response;
    }

    /**
     * Numbers new rows, copies the parent key into each row and its children, then stores the
     * table rows into the request as a new set.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request,"responseにnullを指定することはできません");
        Assert.isTrue(request instanceof SKjtrk,
                "requestがWbrsKjnuReqResBeanではありません");
        for(SKstrk kstrk : getSyokusyuList()){
            // シーケンスNOが未設定の場合はMAXを＋１して設定する
            if(kstrk.getComp_id().getSykseqno() == null){
                maxSykseqno++;
                kstrk.getComp_id().setSykseqno(maxSykseqno);
            }
            // With no parent key, the key fields of the rows and children are left as they are.
            if(parentPK != null){
            	kstrk.getComp_id().setKigyoucd(parentPK.getKigyoucd());
            	kstrk.getComp_id().setJigyonum(parentPK.getJigyonum());
            	kstrk.getComp_id().setKyujinen(parentPK.getKyujinen());
                kstrk.getComp_id().setKyuseqno(parentPK.getKyuseqno());
                // Each child takes the parent key plus its own row's sykseqno, so the child keys
                // match the row numbering just assigned.
                for (SKbtrk kbtrk : kstrk.getSKbtrks()) {
                    kbtrk.getComp_id().setKigyoucd(parentPK.getKigyoucd());
                    kbtrk.getComp_id().setJigyonum(parentPK.getJigyonum());
                    kbtrk.getComp_id().setKyujinen(parentPK.getKyujinen());
                    kbtrk.getComp_id().setKyuseqno(parentPK.getKyuseqno());
                    kbtrk.getComp_id().setSykseqno(kstrk.getComp_id().getSykseqno());
                }
            }
        }
        
        ((SKjtrk) request).setSKstrks(new HashSet<SKstrk>(getSyokusyuList()));
        return request;
    }
    
    /**
     * Ignores rows with no number and returns 0 for an empty list or when no row has a number, so
     * the first new row gets 1.
     */
    protected int getMaxSykseqno(List<SKstrk> syokusyuList){
        // 新しく新規なら１から
        int seqno = 0;
        for(SKstrk kyusy : syokusyuList){
            if(kyusy.getComp_id().getSykseqno() == null){
                continue;
            }
            if(seqno < kyusy.getComp_id().getSykseqno()){
                seqno = kyusy.getComp_id().getSykseqno();
            }
        }
        return seqno;
    }
    
    /**
     * Checks each loaded row's children first and returns true on the first difference, then
     * compares the whole row list with its snapshot. It depends on both checkers having been
     * created by mappingFromResponse.
     */
    public boolean isChanged() {
        for(Map.Entry<SKstrk, BeanListStateChangedChecker<SKbtrk>> entry : kbtrkChangeCheckerMap.entrySet()){
            if(entry.getValue().isChanged(getKyugaListForStateChangeChecker(entry.getKey())) == true){
                return true;
            }
        }
        return stateChangeChecker.isChanged(getSyokusyuList());
    }
    
    /**
     * Returns a sorted copy, or an empty list for a null child set, so a null set and an empty set
     * compare as equal.
     */
    protected List<SKbtrk> getKyugaListForStateChangeChecker(SKstrk kyusy){
        if(kyusy.getSKbtrks() != null){
            List<SKbtrk> kyugaList = new ArrayList<SKbtrk>(kyusy.getSKbtrks());
            Collections.sort(kyugaList, new BeanComparator("comp_id.syugabcd"));
            return kyugaList;
        }
        return new ArrayList<SKbtrk>();
    }
    
    /**
     * Removes this panel's message before the superclass resets the components.
     */
    public void clear() {
        removeMessage(messageId);
        super.clear();
    }
}
