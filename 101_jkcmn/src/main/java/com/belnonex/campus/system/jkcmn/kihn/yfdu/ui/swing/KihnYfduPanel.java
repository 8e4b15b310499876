/*
 * Swing screen that lets the user pick a paid-leave type code, search its grant-period rows
 * through KihnYfduAppService, edit them in a table through a modal KihnYfduKinzokuymDialog, and
 * then send all changes in one call. The type field holds the mode: FIND at start and after clear,
 * then ADD or UPDATE after a search, depending on whether any rows came back. Between search and
 * update the panel holds the work itself: added and changed rows stay in the table's data list,
 * removed rows go to deleteResponseList, and editFlg records that something changed. On update,
 * rows are split into add and update lists by whether their yukysbcd key is null and sent with the
 * delete list, and the screen is then cleared back to FIND.
 */
package com.belnonex.campus.system.jkcmn.kihn.yfdu.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.kihn.yfdu.app.KihnYfduAppService;
import com.belnonex.campus.system.jkcmn.kihn.yfdu.bean.KihnYfduResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 届休暇付与期間画面.
 * 届休暇付与期間の検索、更新を行う.
 *
 */
public class KihnYfduPanel extends CPanel implements MessageViewerSettable, CListSelectedListener, StateVerifiable {

    /** 
     * serialVersionUID.
     */
    private static final long serialVersionUID = 4884143104769355874L;

    /** 
     * 列サイズ.
     */
    private static final int[] COLSIZE = {10, 250, 250};
    
    /**
     * 有給付与日数の形式.
     */
    private static final String NISSU_PATTERN = "##0.0";

    /** 
     * messageViewer.
     */
    private MessageViewer messageViewer = MessageViewer.NULL;

    /** 
     * taisyoPanel.
     */
    private CPanel taisyoPanel;

    /** 
     * yukysbcdInputPanel.
     */
    private CodeComboInputPanel yukysbcdInputPanel;

    /** 
     * yukyufuyoPanel.
     */
    private CPanel yukyufuyoPanel;

    /** 
     * findButton.
     */
    private CButton findButton;

    /** 
     * addButton.
     */
    private CButton addButton;

    /** 
     * yukyufuyoTableScrollPane.
     */
    private CTableScrollPane yukyufuyoTableScrollPane;

    /** 
     * yukyufuyoListTable.
     */
    private CListTable<KihnYfduResponse> yukyufuyoListTable;

    /** 
     * clearButton.
     */
    private CButton clearButton;

    /** 
     * updateButton.
     */
    private CButton updateButton;

    /** 編集フラグ.*/
    private boolean editFlg;
    
    /** 操作モード.*/
    private OPERATION_TYPE type;

    /** 削除対象である 届休暇付与データリスト */
    private List<KihnYfduResponse> deleteResponseList = new ArrayList<KihnYfduResponse>();
    
    /**
     * 操作モード.
     *
     */
    protected enum OPERATION_TYPE {
        /** 検索. */
        FIND,
        /** 更新. */
        UPDATE,
        /** 追加. */
        ADD
    }
	
    /**
     * This is the default constructor.
     */
    public KihnYfduPanel() {
        // Builds the whole component tree at once; each part is created lazily by its getter, so
        // later getter calls return the same instances.
        initialize();
    }

    @Override
    public void setMessageViewer(MessageViewer messageViewer) {
        // Replaces the viewer that search, clear, verify and update write their messages to.
        this.messageViewer = messageViewer;
    }
 
    @Override
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    /**
     * This method initializes this.
     * 
     */
    protected void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        // Fixed size in pixels; every child is placed with explicit points and sizes rather than
        // computed positions.
        this.setSize(new Dimension(952, 573));
        this.add(getTaisyoPanel(), null);
        // The same add button is also put into yukyufuyoPanel by getYukyufuyoPanel, and its point
        // (768,15) matches that panel's layout.
        this.add(getAddButton(), null);
        this.add(getYukyufuyoPanel(), null);
        this.add(getClearButton(), null);
        this.add(getUpdateButton(), null);
        // Starts in FIND with editFlg false, so isClear returns true without asking until a search
        // has run.
        setType(OPERATION_TYPE.FIND);
        setEditFlg(false);
    }

    /**
     * This method initializes taisyoPanel.
     * 
     * @return CPanel
     */
    protected CPanel getTaisyoPanel() {
        // Holds the type code combo and the search button, and it is the only component verify
        // checks, so a search is refused when its inputs fail their state checks.
        if (taisyoPanel == null) {
        	taisyoPanel = new CPanel();
        	taisyoPanel.setLocation(new Point(9,6));
        	taisyoPanel.setSize(new Dimension(924, 45));
        	taisyoPanel.setTitleLetter(MessageManager.getMessage("kihnyfdu.title.syoritaisyo"));
        	taisyoPanel.add(getYukysbcdInputPanel(), null);
        	taisyoPanel.add(getFindButton(), null);
        }
        return taisyoPanel;
    }

    /**
     * This method initializes yukysbcdInputPanel.
     * 
     * @return CodeComboInputPanel
     */
    protected CodeComboInputPanel getYukysbcdInputPanel() {
        if (yukysbcdInputPanel == null) {
        	// The label comes from the message key, and the combo is filled from the
        	// KubunJkcmn.CODE_YUKYUSYUBETSU code kind.
        	yukysbcdInputPanel = new CodeComboInputPanel(MessageManager.getMessage("kihnyfdu.ilabel.yukysbcd"),
        	                                                        150
        	                                                        ,KubunJkcmn.CODE_YUKYUSYUBETSU
        	                                                        ,true);
            yukysbcdInputPanel.setLocation(new Point(9,15));
            yukysbcdInputPanel.setSize(new Dimension(241, 21));
            yukysbcdInputPanel.getComboBox().setName(yukysbcdInputPanel.getItemLabel().getText());
            // Required, so the state check that findButtonAction runs through verify covers this
            // combo before any search.
            yukysbcdInputPanel.getComboBox().setInputRequired(true);
        }
        return yukysbcdInputPanel;
    }

    /**
     * This method initializes findButton.
     * 
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(768,15));
            findButton.setSize(new Dimension(150, 24));
            findButton.setMessage("kihnyfdu.button.find");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            // Delegates to findButtonAction so the search logic stays overridable apart from the
            // listener.
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }
    
    /**
     * findButtonActionを実行する.
     */
    protected void findButtonAction() {
        // Old messages are cleared first, so after a failed verify the viewer only shows this
        // check's messages.
        getMessageViewer().clear();        
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The table is cleared before the new list is set, so no rows from an earlier search
        // remain.
        List<KihnYfduResponse> responseList = findKihnYfduList();
        getYukyufuyoListTable().clear();
        getYukyufuyoListTable().setDataList(responseList);
        // Locks the search inputs and unlocks add and update; clear is the only method here that
        // reverses this.
        getTaisyoPanel().setEnabled(false);
        getFindButton().setEnabled(false);
        getYukysbcdInputPanel().setEnabled(false);
        getAddButton().setEnabled(true);
        getUpdateButton().setEnabled(true);
        // Zero rows gives ADD with editFlg reset; for example, a search returning 3 rows gives
        // UPDATE instead. Either way the mode is no longer FIND, so clear will now ask for
        // confirmation.
        if (responseList.size() == 0) {
        	setEditFlg(false);
        	setType(OPERATION_TYPE.ADD);
        } else {
        	setType(OPERATION_TYPE.UPDATE);
        }
        getAddButton().requestFocus();
    }
    
    /**
     * 届休暇付与データ検索を行う.
     * @return 届休暇付与データリスト
     */
    protected List<KihnYfduResponse> findKihnYfduList() {
        // Sends the selected type code string from getFindRequest; the service decides how rows
        // are matched to it.
        return getKihnYfduAppService().findKihnYfduList(getFindRequest());
    }

    /**
     * 有給付与期間データ照会用Appserviceを取得する.
     * 
     * @return KihnYfduAppService 有給付与期間データ照会用Appservice
     */
    protected KihnYfduAppService getKihnYfduAppService() {
        // Looks the service up in the registry on every call instead of caching it; the cast
        // assumes the registry returns that type for its class key.
        return (KihnYfduAppService) ApplicationServiceRegistry.getServiceObject(KihnYfduAppService.class);
    }
    
    /**
     * 検索条件.
     * @return 有給種別コード
     */
    protected String getFindRequest() {
    	// Stays an empty string when nothing is selected; otherwise it becomes the code number of
    	// the selected code's key.
    	String result = "";
    	if (getYukysbcdInputPanel().getComboBox().isSelected()) {
    		result = getYukysbcdInputPanel().getComboBox().getSelectedCode().getComp_id().getCodeNo();
    	}
    	return result;
    }

    /**
     * This method initializes yukyufuyoPanel.
     * 
     * @return CPanel
     */
    protected CPanel getYukyufuyoPanel() {
        if (yukyufuyoPanel == null) {
            yukyufuyoPanel = new CPanel();
            yukyufuyoPanel.setLocation(new Point(9,54));
            yukyufuyoPanel.setSize(new Dimension(924, 461));
            yukyufuyoPanel.setTitleLetter(MessageManager.getMessage("kihnyfdu.yukyufuyo.title"));
            // Adds the add button to this panel, so its coordinates are relative to the list area.
            yukyufuyoPanel.add(getAddButton(), null);
            yukyufuyoPanel.add(getYukyufuyoTableScrollPane(), null);
        }
        return yukyufuyoPanel;
    }

    /**
     * This method initializes addButton.
     * 
     * @return CButton
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setMessage("kihnyfdu.button.create");
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.setLocation(new Point(768,15));
            addButton.setSize(new Dimension(150, 24));
            addButton.setEnabled(false);
            addButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createKihnYfduAction();
                }
            });
        }
        return addButton;
    }
    
    /**
     *　追加ボタン押下処理を行う.
     */
    protected void createKihnYfduAction() {
    	// Uses the enclosing frame as the dialog owner when one is found, and otherwise an
    	// ownerless dialog.
    	KihnYfduKinzokuymDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new KihnYfduKinzokuymDialog(parentFrame);
        } else {
            dialog = new KihnYfduKinzokuymDialog();
        }
        // ADD_NEW mode gets the current rows as well, so the dialog can compare a new entry with
        // those already listed.
        dialog.setType(KihnYfduKinzokuymDialog.OPERATION_TYPE.ADD_NEW , getYukyufuyoListTable().getDataList());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modal is set before setVisible, so setVisible blocks until the dialog closes and the
        // cancel flag can be read right after.
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
            // The new row goes only into the table; it is saved later by updateJyufydList, which
            // sees its null yukysbcd and treats it as an add.
            getYukyufuyoListTable().addData(dialog.getKihnYfduResponse());
            setEditFlg(true);
        }
        // Runs whether or not the dialog was cancelled, so the list is always shown in sorted
        // order.
        sortDataList();
        getYukyufuyoListTable().repaint();
    }
    
    /**
     * 並び替えを行う.
     */
    protected void sortDataList() {
    	// A chain with one comparator orders the rows by the nested property
    	// jyufyd.comp_id.kizkymfr, read by bean property path.
    	ComparatorChain comp = new ComparatorChain();
    	BeanComparator kizkymfrComp = new BeanComparator("jyufyd.comp_id.kizkymfr");
    	comp.addComparator(kizkymfrComp);
    	// Sorts the table's own list in place; the following setDataList passes the same list back
    	// so the table refreshes its rows.
    	Collections.sort(getYukyufuyoListTable().getDataList(), comp);
    	getYukyufuyoListTable().setDataList(getYukyufuyoListTable().getDataList());
    }

    /**
     * This method initializes yukyufuyoTableScrollPane.
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getYukyufuyoTableScrollPane() {
        if (yukyufuyoTableScrollPane == null) {
            yukyufuyoTableScrollPane = new CTableScrollPane();
            yukyufuyoTableScrollPane.setLocation(new Point(9,45));
            yukyufuyoTableScrollPane.setSize(new Dimension(510, 407));
            yukyufuyoTableScrollPane.setViewportView(getYukyufuyoListTable());
            // Always shows the vertical scroll bar, so the column widths do not shift when rows
            // pass the visible height.
            yukyufuyoTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return yukyufuyoTableScrollPane;
    }

    /**
     * This method initializes yukyufuyoListTable.
     * 
     * @return CListTable
     */
    protected CListTable<KihnYfduResponse> getYukyufuyoListTable() {
        if (yukyufuyoListTable == null) {
            yukyufuyoListTable = new CListTable<KihnYfduResponse>();
            yukyufuyoListTable.removeAll(); 
            // This panel listens for both a double click and the select button, so either one
            // opens the edit dialog in selected.
            yukyufuyoListTable.addListDClickListener(this);
            // Single selection is needed because selected edits the one row given by
            // getSelectedRow.
            yukyufuyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            yukyufuyoListTable.setSortable(false);
            yukyufuyoListTable.getTableHeader().setReorderingAllowed(true);
            yukyufuyoListTable.setAutoResizeColumnWidth(false);
            yukyufuyoListTable.addSelectButton("", "select", new CListSelectedListener[] {this});
            yukyufuyoListTable.addItem("kihnyfdu.list.kinzokuym", "kinzokuym", SwingConstants.CENTER);
            // Formats the grant days with NISSU_PATTERN: for example, 12 shows as "12.0" and 0.5
            // as "0.5". A null value is returned as is instead of formatted.
            yukyufuyoListTable.addItem("kihnyfdu.list.yukfynsu", new DefaultPropertyOperator<KihnYfduResponse>() {
                public Object getProperty(KihnYfduResponse data) {
                	if (data.getYukfynsu() != null){
						DecimalFormat formatter = new DecimalFormat(NISSU_PATTERN);
						return formatter.format(data.getYukfynsu());
                	} else {
                		return data.getYukfynsu();
                	}
					
                }
            }, SwingConstants.RIGHT);
            yukyufuyoListTable.setColumnWidth(COLSIZE);
            // COLSIZE has three entries, one for each column built above: select button, kinzokuym
            // and grant days. The loop also sets each preferred width, so adding a column means
            // adding a width here.
            for (int i = 0; i < COLSIZE.length; i++) {
                yukyufuyoListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return yukyufuyoListTable;
    }
    
    /**
     * リスト選択処理.
     */
    public void selected(CListSelectedEvent e) {
        // Converts the view row to a model index, because the data list is indexed by model
        // position.
        int modelIndex = getYukyufuyoListTable().modelIndex(getYukyufuyoListTable().getSelectedRow());
        KihnYfduResponse response = getYukyufuyoListTable().getData(modelIndex);
        KihnYfduKinzokuymDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new KihnYfduKinzokuymDialog(parentFrame);
        } else {
            dialog = new KihnYfduKinzokuymDialog();
        }
        // UPDATE mode gets the chosen row and the full list; the same response object is written
        // back afterwards.
        dialog.setType(KihnYfduKinzokuymDialog.OPERATION_TYPE.UPDATE , getYukyufuyoListTable().getDataList());
        dialog.setKihnYfduResponse(response);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()) {
        	// A deleted row moves to the delete list and is removed from the table before sorting,
        	// while its model index still points at it.
        	if (dialog.isDeleteFlg()) {
        		getDeleteResponseList().add(response);
        		getYukyufuyoListTable().removeData(modelIndex);
        	} else {
        		// Puts the response object back at its model index; the sort below then reorders
        		// it if its key changed.
        		getYukyufuyoListTable().getDataList().set(modelIndex, response);
        	}
        	// Only a dialog that was not cancelled marks the screen as edited and re-sorts the
        	// list.
        	setEditFlg(true);
        	sortDataList();
        	getYukyufuyoListTable().repaint();
        }
    }

    /**
     * This method initializes clearButton.
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
        	clearButton = new CButton();
        	clearButton.setLocation(new Point(699,534));
        	clearButton.setSize(new Dimension(75, 24));
        	clearButton.setFocusable(false);
        	clearButton.setMessage("kihnyfdu.button.clear");
        	clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clears only when isClear allows it; in FIND mode that happens without any
                    // prompt.
                    if (isClear()) {
                        clear();
                    }
                }
            });
        }
        return clearButton;
    }
    
    /**
     * クリア実行の可否を判定.
     * <pre>
     * 処理タイプが「検索」の場合はtrueを返す。
     * それ以外の場合は確認メッセージを表示し、その返値を返す。
     * 表示するメッセージは編集フラグの有無により異なる。
     * </pre>
     * @return true:クリア可,false:クリア否
     */
    protected boolean isClear() {
        // 初期化
        boolean result = true;

        // メッセージエリアをクリア
        getMessageViewer().clear();
        
        // 処理タイプが「検索」以外の場合
        if (!getType().equals(OPERATION_TYPE.FIND)) {
            // 編集フラグ有の場合。
            if (isEditFlg()) {
                // Any answer other than Yes, such as No or closing the prompt, keeps the screen as
                // it is.
                if (JOptionPane.showConfirmDialog(
                		this,
                        MessageManager.getMessage("kihnyfdu.clear.caution.message"),
                        MessageManager.getMessage("kihnyfdu.clear.dialog.title"),
                        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    result = false;
                }
            } else {
                // 編集フラグ無の場合。
                if (JOptionPane.showConfirmDialog(
                		this,
                        MessageManager.getMessage("kihnkysu.clear.dialog.message"),
                        MessageManager.getMessage("kihnyfdu.clear.dialog.title"),
                        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public void clear() {
    	// Resets to the state after initialize: FIND mode, search inputs enabled, add and update
    	// disabled, and no pending edits.
    	setType(OPERATION_TYPE.FIND);
    	getFindButton().setEnabled(true);
    	getYukysbcdInputPanel().setEnabled(true);
        getUpdateButton().setEnabled(false);
        getAddButton().setEnabled(false);
        setEditFlg(false);
        // A new delete list replaces the old one, so deletions from the last session are dropped
        // and not reused.
        setDeleteResponseList(new ArrayList<KihnYfduResponse>());
        // With rows present only the table is cleared; otherwise CPanel's own clear runs.
        if (getYukyufuyoListTable().getRowCount() > 0) {
            getYukyufuyoListTable().clear();
        } else {
            super.clear();
        }
    }
    
    /**
     * This method initializes updateButton.
     * 
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783,534));
            updateButton.setSize(new Dimension(150, 24));
            updateButton.setMessage("kihnyfdu.button.update");
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setEnabled(false);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

	/**
	 * 更新ボタン押下時処理を実行する.
	 */
	protected void updateButtonAction() {
		// Fails only when nothing was edited; the warning is placed in the viewer and the error
		// info dialog points to it.
		if (!executeVerify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
        // メッセージエリアをクリア
		getMessageViewer().clear();
		
		// Nothing is sent unless the user answers Yes.
		int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("kihnyfdu.update.dialog.message"),
                MessageManager.getMessage("kihnyfdu.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		updateJyufydList();
	}
    
    /**
     * 届休暇付与データの追加、更新、削除を行う.
     */
    protected void updateJyufydList() {
        // Splits the rows by whether their yukysbcd key is null. For example, 2 loaded rows, 1
        // added row and 1 deleted row give an update list of 2, an add list of 1 and a delete list
        // of 1.
        List<KihnYfduResponse> updateList = new ArrayList<KihnYfduResponse>();
        List<KihnYfduResponse> addList = new ArrayList<KihnYfduResponse>();
        List<KihnYfduResponse> deleteList = getDeleteResponseList();
        for (KihnYfduResponse response: getYukyufuyoListTable().getDataList()) {
        	if (response.getJyufyd().getComp_id().getYukysbcd() == null) {
        		// New rows get the type code from the combo, which is disabled from the search
        		// until clear, so it still holds the code that was searched.
        		response.getJyufyd().getComp_id().setYukysbcd(
        				getYukysbcdInputPanel().getComboBox().getSelectedCode().getComp_id().getCodeNo());
        		addList.add(response);
        	} else {
        		updateList.add(response);
        	}
        }
        try {
        	// All three lists go to the service in a single call.
        	getKihnYfduAppService().updateKihnYfduList(updateList, addList, deleteList);
        	JOptionPane.showMessageDialog(
                    this, 
                    MessageManager.getMessage("kihnyfdu.update.dialog.result.message"),
                    MessageManager.getMessage("kihnyfdu.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
        	// Both caught exceptions show the same exclusive-update error dialog; any other
        	// exception leaves this method before clear runs.
        	SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
        	SwingUtil.showExclusiveErrorDialog(this);
        }
        // Runs after success and after either caught exception, so in both cases the screen
        // returns to FIND and unsaved edits are discarded.
        clear();
    }
    
    /**
     * 更新前の入力チェックを行う.
     * @param messageViewer メッセージビューア
     * @return 判定結果（true:正常、false:異常）
     */
    protected boolean executeVerify(MessageViewer messageViewer) {
        // メッセージエリアをクリア
    	boolean result = true;
    	// Clears the viewer passed in, so only this check's warning is shown.
    	messageViewer.clear();

        // 編集対象の確認
        if (!isEditFlg()) {
            MessageUtil.addWarnMessage(messageViewer, this, MessageManager.getMessage("kihnyfdu.update.dialog.notedit.message"));
            // Any earlier true is turned into false; the only rule checked is that something was
            // edited.
            result &= false; 
        }
    	
        return result;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Checks the states of taisyoPanel's components only; the table and its rows are not
        // checked here.
        return SwingUtil.verifyStates(messageViewer,
            new Component[] {getTaisyoPanel()}
        );
    }
    
    /**
     * @return 編集フラグ
     */
    protected boolean isEditFlg() {
        return editFlg;
    }

    /**
     * @param editFlg 編集フラグ
     */
    protected void setEditFlg(boolean editFlg) {
        // Set true by add or edit through the dialogs, and reset by a search that returns no rows
        // and by clear.
        this.editFlg = editFlg;
    }
    
    /**
     * @return 処理モード
     */
    protected OPERATION_TYPE getType() {
        return type;
    }

    /**
     * @param type 処理モード
     */
    protected void setType(OPERATION_TYPE type) {
        // Drives isClear: the confirmation is skipped only while the mode is FIND.
        this.type = type;
    }

    /**
     * @return 削除対象である 届休暇付与データリスト
     */
    protected List<KihnYfduResponse> getDeleteResponseList() {
        return deleteResponseList;
    }
    
    /**
     * 削除対象である 届休暇付与データリストを設定する.
     * @param deleteList リスト
     */
    protected void setDeleteResponseList(List<KihnYfduResponse> deleteList) {
        // Replaces the list rather than emptying it, so a list already taken by updateJyufydList
        // keeps its contents.
        this.deleteResponseList = deleteList;
    }
}
