/*
 * Runs a search-and-edit screen for code entries: the condition tab drives a search through
 * SistSkguAppService, and the hits fill the list in the lower half of a vertical split. Picking a
 * hit opens its detail on a second tab for update or deletion, and a dialog starts new
 * registrations. Data moves from components into request beans through mappingToRequest and back
 * through mappingFromResponse. Shared state includes responseList, selectedBean, the held detail,
 * beforeSelectedRow, editstate and a checker that snapshots the three name fields so leaving
 * unsaved edits can be confirmed. The edit tab must be selected before a detail is mapped, and
 * each save can trigger a rebuild batch.
 */
package com.belnonex.campus.system.jikan.sist.skgu.ui.swing;

import com.belnonex.campus.domain.KSkggj;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.util.FindResultLimitterForJikanwari;
import com.belnonex.campus.system.jikan.sist.common.skgg.app.SkggTaisyoUpdateAppService;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTaisyoUpdateRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing.SkggStkgngcdVariousPanel;
import com.belnonex.campus.system.jikan.sist.skgu.app.SistSkguAppService;
import com.belnonex.campus.system.jikan.sist.skgu.bean.FindCodeRequest;
import com.belnonex.campus.system.jikan.sist.skgu.bean.FindCodeResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.KSkggjsResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.SistSkguRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Registers itself as the result table's selection and header-click listener, supplies the edit
 * menu through getMenuBar, answers verify with the checks of whichever tab is showing, and reports
 * unsaved edits through isChanged.
 */
public class SistSkguPanel extends CPanel implements StateVerifiable, StateChangeChecker, CListSelectedChangeListener, CListTableHeaderClickListener, FunctionMenuBarGettable {
	private static final long serialVersionUID = -971694517783490313L;
	
	/**
	 * 実行しないオプション
	 */
	private static final int NOEXECUTE = 2;
	
	/**
	 * エラー一覧の区切り文字
	 */
	private static final String DELIMITER = "，";
	
	/**
	 * ダイアログのタイプを定義するクラス
	 *
	 */
	protected enum DIALOG_TYPE{
	    /**
	     * NEW clears the list and selection before the entry tab opens; CONTINUE keeps the current
	     * list, so an entry just registered stays listed while the next one is typed.
	     */
	    NEW,
	    CONTINUE;
	}
	
	
	/**
	 * 操作のタイプを定義するクラス
	 *
	 */
	protected enum OPERATION_TYPE{
	    /**
	     * ENTRY shows only the entry button; UPDATE shows the update, previous and next buttons
	     * and the position label, and is the only state in which the delete menu item can be
	     * enabled.
	     */
	    ENTRY,
	    UPDATE;
	}

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SistSkguPanel.class);
	/**
	 * Preferred widths for the two columns added in getSearchResultListTable, applied by index in
	 * searchResultListTableResize, so the number of widths has to match the number of columns
	 * added there.
	 */
	private static final int[] COLSIZE = new int[]{150, 712};
	
	private JSplitPane mainSplitPane = null;
	private CTabbedPane bodyTabbedPane = null;
	private CPanel conditionPanel;
	private CPanel basePanel;
	private CPanel stkgngListPanel;
	private CPanel searchResultListHeaderPanel;
	private CTableScrollPane searchResultTableScrollPane;
	private CListTable<FindCodeResponse> searchResultListTable;
	private CLabel searchResultListHeaderCountLabel;
	private CButton displayListButton;
	
	// （コンディション画面）
	private CItemLabel conditionStkgngcdCItemLabel;
	// 試験近隣ＧＮ種別の可変長フィールド
	private SkggStkgngcdVariousPanel stkgngcdVariousPanel;
	// 試験近隣ＧＮ名の複合項目フィールド
	private MultiSearchFieldPanel stkgngnamMultiSearchFieldPanel;
	private CButton clearButton;
	private CButton findButton;
	private CButton newStkgngcdButton;
	private CPanel updatePanel;
	// （メンテナンス画面）
	// 画面ヘッダ領域
	private CPanel sistskguHeaderInfoPanel;
	private CItemLabel stkgngcdCItemLabel;
	private CLabel stkgngcdLabel;
	private CItemLabel codnamCItemLabel;
	private CItemLabel codnamRItemLabel;
	private CItemLabel codnamEItemLabel;
	private CTextField codnamCTextField;
	private CTextField codnamRTextField;
	private CTextField codnamETextField;
	// 対象条件
	private SistSkguTaisyPanel sistskguTaisyPanel;
	private CButton updateButton;
	private CButton entryButton;
	private CButton preButton;
	private CButton nextButton;
	/**
	 * Created in initialize; setOperationList and findStkgngInfoList both call it, so clearing and
	 * searching depend on it being set first.
	 */
	private FindResultLimitter findResultLimitter;

	// （データ）
	private List<FindCodeResponse> responseList;
	/**
	 * Row open on the edit tab, or a fresh bean holding only the code number while registering;
	 * null means nothing is open, which makes isChanged and canMoveNextKSkggjs skip the change
	 * check.
	 */
	private FindCodeResponse selectedBean;
	/**
	 * Detail loaded for the open row; mappingToRequest fills this same object from the edit tab
	 * and replaces its condition list with the table's list, and updateKSkggjsListRow copies its
	 * names back into the list row.
	 */
	private KSkggjsResponse kSkggjsDetailResponse;
	
	// リスト一覧のインデックス
	private int beforeSelectedRow;
    /**
     * Shows the open row's position as current / total; shown in update mode and hidden when the
     * list is empty.
     */
    private CLabel countLabel;
    /**
     * Mode last set by changeOperationType; menuItemChangeaction reads it to decide whether
     * deletion is offered.
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
	
	/**
	 * Built once and shared by every menu bar getMenuBar returns; starts disabled and is switched
	 * by menuItemChangeaction.
	 */
	private JMenuItem delMenuItem;
	
	/** 試験近隣ＧＮチェッカ */
	private BeanStateChangedChecker<KSkggjsResponse> stateChangedChecker = BeanStateChangedChecker.getNull();
	
	/**
	 * <P>
	 * コンストラクタ
	 * </P>
	 */
	public SistSkguPanel() {
		super();
		initialize();
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.CPanel#clear()
	 */
	public void clear() {
		// Resets the base panel first, then the messages, the edit tab, the list and the
		// selection; passing an empty list through setOperationList also sets the header count to
		// 0 and disables the list toggle button.
		super.clear();
		
		// メッセージを消去
		getMessageViewer().clear();
		
		// 個別表示画面を無効にする
		getBodyTabbedPane().setEnabledComponent(getUpdatePanel(),false);
		// 一覧画面のクリア
		setOperationList(new ArrayList<FindCodeResponse>());
		// 選択ＧＮＳ情報のクリア
		setSelectedBean(null);
	}
	
	/**
	 * メニューバー取得
	 * @return 編集メニューを持つメニューバー
	 */
	public JMenuBar getMenuBar() {

		// メニューバーのオブジェクトを作成します。
		JMenuBar menuBar = new JMenuBar();
		// 第1階層のメニューのオブジェクトを生成します。
		JMenu menu = new JMenu();
		// A new bar and menu are built on each call, but the delete item comes from
		// getDelMenuItem, so all bars share one item and its enabled state.
		menu.setText(MessageManager.getMessage("sistskgu.menu.edit"));
		menu.add(getDelMenuItem());
		menuBar.add(menu);

		menu.addMenuListener(new MenuListener() {
			public void menuCanceled(MenuEvent e) {
			}
			public void menuDeselected(MenuEvent e) {
			}
			public void menuSelected(MenuEvent e) {
				// Enablement is recomputed each time the menu opens, so the item follows the tab
				// and mode at that moment rather than when the bar was built.
				menuItemChangeaction();
			}
		});

		return menuBar;
	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged(){

		// stateChangedChecker starts as the null checker and is set to null after a registration;
		// in that case nothing counts as changed until the next mappingFromResponse installs a
		// real checker.
		if(stateChangedChecker != null) {
			// With no open row there is nothing to compare, so the detailed check is skipped.
			if(getSelectedBean() == null){
				return false;
			}
			return isDataChanged();
		}
		else {
			return false;
		}
	}
	
	/**
	 * <P>
	 * データの変更チェックをする。
	 * </P>
	 *
	 * @return データが変更されたならtrue/そうでないならfalse
	 */
	public boolean isDataChanged() {
		// Both checks run and either one marks the data as changed: the three name fields against
		// the snapshot taken when the detail was mapped, and the condition panel's own tracking.
		boolean result = false;
		
		// BeanStateChangedCheckerによるチェック
		if (stateChangedChecker.isChanged(getPresentKSkggjs())) {
			result = true;
		}

		// SistSkguTaisyJokenPanelによるチェック
		if (getSistskguTaisyJokenPanel().isChanged()) {
			result = true;
		}

		logger.debug("isChanged = %s", result);

		return result;
	}

	/**
	 * レスポンスの内容を個別修正画面にマッピングする。
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// 現在のタブを判定する
		if(getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			// A detail may only be mapped while the edit tab is selected, so callers select that
			// tab first; on the condition tab the assertion fails and nothing is mapped.
			Assert.fail("異常な画面遷移が行われています。");
		} else{
			// 個別修正画面の表示を行う
			SwingUtil.mappingComponentsFromResponse(response, getUpdatePanel());
			
			// 画面ヘッダ領域へマッピングする
			SwingUtil.mappingComponentsFromResponse(response, getSistskguHeaderInfoPanel());
			
			// 差分検知用の監視プロパティ名の設定。
			stateChangedChecker = new BeanStateChangedChecker<KSkggjsResponse>();
			// These names are the mapping property names of the three name text fields, so
			// renaming one means changing both places; the snapshot is read back from the panel
			// right after mapping, so it holds what the screen shows.
			stateChangedChecker.setPropertyNames(new String[]{"codnamC","codnamR","codnamE"});
			// 比較用画面情報
			stateChangedChecker.setBeforeBean(getPresentKSkggjs());

		}

		return response;

	}
	
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.MappingToRequestable#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 現在のタブを判定する
		if(getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			// On the condition tab the request, a FindCodeRequest when it comes from
			// findStkgngInfoList, is filled from the condition panel's direct child components.
			SwingUtil.mappingComponentsToRequest((T)request, getConditionPanel().getComponents());
		} else {
			// 個別修正画面の内容をマッピングする
			SwingUtil.mappingComponentsToRequest((T)request, getUpdatePanel());
	        // 対象条件は別にマッピングする
			List<KSkggj> list = getSistskguTaisyJokenPanel().getTaisyJokenListTable().getDataList();
			((KSkggjsResponse) request).setKSkggjList(list);
		}
		// On the edit tab the else branch casts the request to KSkggjsResponse and replaces its
		// condition list with the table's rows, so callers that need the ids loaded from the
		// server, like updateKSkggjsAction, read them before calling.
		return request;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selectedChange(CListSelectedEvent e) {
		// The view index is used, so the row matches what the user sees after sorting;
		// selectOperation may refuse the move and restore the earlier row.
		selectOperation(e.getViewIndex());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
	 */
	public void tableHeaderClick(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader)e.getSource();
		// A header click re-sorts the table and can move the selected entry to another view row,
		// so the buttons, the position label and the remembered row are refreshed from the new
		// row. Example: an entry at row 0 sorted to row 4 of 5 enables previous, disables next and
		// shows 5 / 5.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if(rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {

		// メッセージのクリア
		messageViewer.clear();

		// Only the fields of the tab being shown are checked: the code field on the condition tab,
		// and the three name fields otherwise.
		if(getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
			//検索条件時
			return SwingUtil.verifyStates(messageViewer, getStkgngCdVariousPanel());
		} else {
			//試験近隣ＧＮ画面編集時
			return SwingUtil.verifyStates(messageViewer, getCodnamCTextField(), getCodnamRTextField(), getCodnamETextField());
		}

	}
	
	/**
	 * <P>
	 * 次のＫＳＧＧＪを検索に移れるかのチェックをする。
	 * </P>
	 *
	 * @return 移動を許可するかどうか。
	 */
	protected boolean canMoveNextKSkggjs() {

		//　検索条件の表示状態で選択が行われた場合は、移動条件の確認は行わない。
		if(getSelectedBean() == null) {
			return true;
		}

		// 一覧件数が１件の場合、文言は表示しない
		if(getSearchResultListTable().getRowCount() == 1) {
			return true;
		}

		// Only unsaved edits trigger the confirmation; any answer other than yes, including
		// closing the dialog, keeps the user on the current row.
		if(isChanged()) {
			int result = JOptionPane.showConfirmDialog(
					this,
					MessageManager.getMessage("sistskgu.dialog.move.msg"),
					MessageManager.getMessage("sistskgu.dialog.move.title"),
					JOptionPane.YES_NO_OPTION);

			if(result != JOptionPane.YES_OPTION) {
				return false;
			}
		}

		return true;
	}
	
	/**
	 * 操作のモードを変更する
	 */
	protected void changeOperationType(OPERATION_TYPE state){
		// 登録の場合、登録ボタンのみ表示する。
		if(state == OPERATION_TYPE.ENTRY){
			// Entry and update buttons share one position, so only one of them is made visible; a
			// null state changes nothing.
			getEntryButton().setVisible(true);
			getUpdateButton().setVisible(false);
			getPreButton().setVisible(false);
			getNextButton().setVisible(false);
			getCountLabel().setVisible(false);
			getSearchResultListHeaderCountLabel().setVisible(true);
			//編集状態に”登録”設定
			editstate = OPERATION_TYPE.ENTRY;
		}
		// 修正の場合、修正ボタンと前次ボタンを表示する。
		else if(state == OPERATION_TYPE.UPDATE){
			getEntryButton().setVisible(false);
			getUpdateButton().setVisible(true);
			getPreButton().setVisible(true);
			getNextButton().setVisible(true);
			getCountLabel().setVisible(true);
			getSearchResultListHeaderCountLabel().setVisible(true);
			//編集状態に”修正”設定
			editstate = OPERATION_TYPE.UPDATE;
		}
	}
	
	/**
	 * <P>
	 * 前、次ボタンの表示を切り替える。
	 * </P>
	 *
	 * @param listIndex：表示切替イベントが起きた一覧行
	 */
	protected void changePreNextButtonDisplay(int listIndex) {

		// Tooltips show the code numbers of the neighbouring view rows, so the user sees where
		// previous and next lead. Example: with 3 rows, index 1 gives previous the code of row 0
		// and next the code of row 2, and the label reads 2 / 3.
		if(listIndex == 0){
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		}else{
			getPreButton().setToolTipText(getSearchResultListTable().getViewData(listIndex-1).getCodeNo());
			getPreButton().setEnabled(true);
		}

		// The last index is taken from responseList's size, so the list must already be set; at
		// index size - 1 the next button is disabled.
		if(listIndex == getResponseList().size() - 1){
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		}else{
			getNextButton().setToolTipText(getSearchResultListTable().getViewData(listIndex+1).getCodeNo());
			getNextButton().setEnabled(true);
		}
		
		// 一覧に表示すべき情報が存在する場合、選択中の情報が、
		// リスト一覧で何件目に当たるかを件数表示設定する。
		if(getResponseList().size() > 0){
			setCount(listIndex + 1, getResponseList().size());
			getCountLabel().setVisible(true);
		}
		else {
			getCountLabel().setVisible(false);
		}
	}
	
	/**
	 * <P>
	 * 基本表示モードに切り替える。
	 * </P>
	 */
	protected void changeToBasicDisplayMode() {
		// getLastDividerLocation gives the divider's previous position, which is the one held
		// before changeToListDisplayMode moved it to 1; the icon is swapped to match the mode.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sistskgu.button.selectprev"))));
	}

	/**
	 * <P>
	 * リスト表示モードに切り替える。
	 * </P>
	 */
	protected void changeToListDisplayMode() {
		// Moving the divider to 1 collapses the tab area so the list fills the panel;
		// isListDisplayMode recognises this mode only by that exact value.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sistskgu.button.selectnext"))));
	}
	
    /**
     * 削除イベントの制御を行う。
     */
    protected void deleteStkgngAction() {

        // メッセージのクリア
        getMessageViewer().clear();
        // 対象一覧の選択行判断
        int selectedStkgngIndex = getSelectedStkgngIndex();
        // The selected view row identifies the entry; the menu item that triggers this is enabled
        // only on the edit tab in update mode, where a row is open.
        String codeNo = (getSearchResultListTable().getViewData(selectedStkgngIndex)).getCodeNo();
        // 使用中の情報の存在確認
        List<String> errorMsgList = getSistSkguService().existsStkgngcdInfo(codeNo);
        // Any returned message blocks the deletion; the messages are joined with the full-width
        // comma into one error, so two messages A and B become A，B.
        if (errorMsgList.size() > 0) {
            String error = StringUtil.collectionToDelimitedList(errorMsgList, DELIMITER);
            addErrorMessage(getConditionPanel(), "sistskgu.msg.kjnsyuexisterr", new Object[] {error});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // The confirmation comes after the usage check, so the user is never asked about an entry
        // that is refused anyway; anything but yes aborts.
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage(getLocale(), "sistskgu.dialog.delmessage"),
                MessageManager.getMessage(getLocale(), "delete.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if(result != JOptionPane.YES_OPTION) {
            return ;
        }
        

        // A stale-object failure and a constraint failure end the same way: the exclusive-update
        // error dialog is shown and the list is left unchanged.
        try{
            getSistSkguService().deleteStkgngcdInfo(codeNo);
        }catch(StaleObjectStateException e){ 
            getMessageViewer().clear();
            // 他のユーザと同時更新した場合のエラーメッセージ
            SwingUtil.showExclusiveErrorDialog(this);
            return ;
        }catch(ConstraintViolationException e){
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return ;
        }

        JOptionPane.showMessageDialog(
                this,
                MessageManager.getMessage(getLocale(), "sistskgu.dialog.delresult.msg"),
                MessageManager.getMessage(getLocale(), "sistskgu.dialog.delresult.title"),
                JOptionPane.INFORMATION_MESSAGE);

        // 削除した行を一覧から除く
        getSearchResultListTable().removeViewData(selectedStkgngIndex);

        // 一覧件数の変更
        setSearchResultCount(getResponseList().size());

        // The count is read from responseList after the view row is removed. For the non-empty
        // case: with 3 rows and row 2 deleted, 2 rows remain and 2 >= 2, so row 1 opens; deleting
        // row 0 instead reopens row 0, which now holds the former second entry.
        if( getResponseList().size() == 0){
            // 一覧の件数が０件時
            // 画面下側の表示をエンプティにする。
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        else {
            // 一覧の件数が０件以外時
            if(selectedStkgngIndex >= getResponseList().size()){
                // 削除した行が最終行だった場合
                // 削除した行の一つ前を選択する
                selectOperationAt(selectedStkgngIndex -1);
            }else{
                // そうではない場合
                // 削除した行と同じ位置の行を選択する。
                selectOperationAt(selectedStkgngIndex);
            }
            /* 一覧が０でない場合かつ
             * 一覧の件数が一件の場合
             * 個別画面に遷移する
             */
            if( getResponseList().size() == 1) {
                // selectOperationAt has already selected the edit tab, so this repeats that choice
                // when a single row remains.
                getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
               
            }
        }

    }
	
    /**
     * <P>
     * 新規試験近隣ＧＮダイヤログを開く。
     * </P>
     */
    protected void displayNewStkgngDialog(Enum dialogType) {

        // The dialog is owned by the enclosing frame when one is found, and is created without an
        // owner otherwise.
        Frame parentFrame = SwingUtil.getParentFrame(this);

        SistSkguNewSkgpDialog sistskguNewStkgngcdDialog = null;

        if(parentFrame != null) {
        	sistskguNewStkgngcdDialog = new SistSkguNewSkgpDialog(parentFrame);
        } else {
        	sistskguNewStkgngcdDialog = new SistSkguNewSkgpDialog();
        }
        
        sistskguNewStkgngcdDialog.setLocationRelativeTo(this);
        sistskguNewStkgngcdDialog.toFront();
        // setModal must come before setVisible: a modal dialog blocks here until it closes, so
        // isCancelFlg and the code field are read only after the user has finished.
        sistskguNewStkgngcdDialog.setModal(true);
        sistskguNewStkgngcdDialog.setVisible(true);

        // On confirmation, NEW clears the list and selection first while CONTINUE keeps them; the
        // screen then enters entry mode and the edit tab is selected before setEditStkgngInfo,
        // because mappingFromResponse fails on the condition tab.
        if(!sistskguNewStkgngcdDialog.isCancelFlg()) {
            // 新規時、情報のクリアを行う
            if(dialogType == DIALOG_TYPE.NEW){
                clear();
            }
        	changeOperationType(OPERATION_TYPE.ENTRY);
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), true);
            getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
            
            // Both the placeholder list bean and the new detail carry only the code number taken
            // from the dialog's text field; their other properties stay as the new objects hold
            // them.
            FindCodeResponse bean = new FindCodeResponse();
            bean.setCodeNo(sistskguNewStkgngcdDialog.getStkgngcdTextField().getText());
            setSelectedBean(bean);     
            KSkggjsResponse response = new KSkggjsResponse();
            response.setCodeNo(sistskguNewStkgngcdDialog.getStkgngcdTextField().getText());
            setEditStkgngInfo(response);

        } else {
            // On cancel nothing is open, so the selection is dropped and the screen returns to the
            // condition tab.
            setSelectedBean(null);
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }

    }

    /**
     * <P>
     * 新規試験近隣ＧＮ入力画面確定時のアクションを行う。
     * </P>
     */
    protected void entryKSkggjsAction() {

        // エラーのチェック
        if(!verify(getMessageViewer())) {
            // Input errors stop the registration before any dialog asks for confirmation, and
            // nothing is saved.
            JOptionPane.showMessageDialog(
                    this,
                    MessageManager.getMessage("sistskgu.dialog.inputerror.msg"),
                    MessageManager.getMessage("sistskgu.dialog.commit.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);

            return;
        }
        // 確認ダイアログの表示
        Object[] array = {MessageManager.getMessage("sistskgu.button.yes"),MessageManager.getMessage("sistskgu.button.no"),MessageManager.getMessage("sistskgu.button.noExecuteCommit")};
        // With custom options showOptionDialog returns the chosen index: 0 (YES_OPTION) saves and
        // runs the rebuild batch, 2 (NOEXECUTE) saves without the batch, and 1 or a closed dialog
        // (-1) aborts.
        int result = JOptionPane.showOptionDialog(
        		this,
                MessageManager.getMessage("sistskgu.dialog.commit.msg"),
        		MessageManager.getMessage("sistskgu.dialog.commit.title"),
        		JOptionPane.DEFAULT_OPTION,
        		JOptionPane.INFORMATION_MESSAGE,null,array,array[0]);
        if(result != JOptionPane.YES_OPTION
        		&& result != NOEXECUTE  ) {
            return;
        }
        // The held detail object is filled from the edit tab, its condition list is replaced by
        // the table's data, and that same object comes back cast to KSkggjsResponse.
        KSkggjsResponse kSkggjs = (KSkggjsResponse)mappingToRequest(getKSkggjsDetailResponse());
        String dialogMessage = null;
		try {
			
			// リクエストの作成
			SistSkguRequest request = new SistSkguRequest();
			// The request bundles the edited detail with the condition panel's two maps; the batch
			// message replaces the plain one only when the batch has actually run.
			request.setKSkggjsResponse(kSkggjs);
			request.setGakseMap(getSistskguTaisyJokenPanel().getJokenGakseRequestMap());
			request.setKyosyMap(getSistskguTaisyJokenPanel().getJokenKyosyRequestMap());
			// 追加
			getSistSkguService().entryStkgngcdInfo(request);


			dialogMessage = MessageManager.getMessage("sistskgu.dialog.commit.result.msg");
			
			if(result != NOEXECUTE ){ 
				executeKSkggjsTaisyoUpdate(kSkggjs.getCodeNo());
				dialogMessage = MessageManager.getMessage("sistskgu.dialog.commit.result.msg.batch");
			} 
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			// A constraint failure is reported as a duplicate of the selected bean's code, which
			// displayNewStkgngDialog took from the dialog; the entry stays on screen so it can be
			// corrected.
			addErrorMessage(null,MessageManager.getMessage("sistskgu.msg.errorunique",new Object[]{getSelectedBean().getCodeNo()}));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		//　画面内容を変更したので、チェク対象を初期化
		stateChangedChecker = null;

		// 登録内容を選択中の情報に反映する
		getSelectedBean().setCodeNo(kSkggjs.getCodeNo()); 
		getSelectedBean().setCodnamC(kSkggjs.getCodnamC());
		getSelectedBean().setCodnamR(kSkggjs.getCodnamR());
		getSelectedBean().setCodnamE(kSkggjs.getCodnamE());

		// stateChangedChecker was nulled above, so isChanged reports false until a row is mapped
		// again; the placeholder bean, now holding the saved code and names, is appended and the
		// list passed through setOperationList, so the limit check and header count include the
		// new row.
		getResponseList().add(getSelectedBean());

        setOperationList(getResponseList());

        //　登録結果の表示
        Object[] option = 
            new Object[]{MessageManager.getMessage("sistskgu.button.agree"), MessageManager.getMessage("sistskgu.dialog.commit.next.msg")};
        // Option 1 (NO_OPTION) is the continue button and opens the entry dialog again in CONTINUE
        // mode, keeping the list; the agree button or closing the dialog disables the edit tab and
        // returns to the condition tab.
        int createResult = JOptionPane.showOptionDialog(this,
        		dialogMessage,
        		MessageManager.getMessage(getLocale(), "sistskgu.dialog.commit.result.title"),
        		JOptionPane.DEFAULT_OPTION,
        		JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        if(createResult == JOptionPane.NO_OPTION) {
            // 続けてを起動
            displayNewStkgngDialog(DIALOG_TYPE.CONTINUE);
        }
        else {
            getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

	/**
	 * <P>
	 * 試験近隣ＧＮ検索のアクションを行う。
	 * </P>
	 */
	protected void executeFindResponseListAction() {

		// 検索条件のチェック
		if(! verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 選択ＧＮＳ情報のクリア
		setSelectedBean(null);	

		// 取得結果リストのセット。
		setOperationList(findStkgngInfoList());
		// 取得結果による画面の振り分け
        if(getResponseList().size() == 0) {
        	// An empty result shows the no-result dialog and then falls through to the else branch
        	// below, which disables the edit tab.
        	SwingUtil.showNoSearchResultDialog(this);
		}
        if(getResponseList().size() == 1) {
        	// A single hit is opened directly; with two or more hits the user picks a row from the
        	// list.
        	selectOperationAt(0);
		}
        else {
			// 個別修正画面を非表示にする
			getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        }

	}
	
	/**
	 * <P>
	 * 試験近隣ＧＮの建直バッチ実行アクションを行う。
	 * </P>
	 */
	protected void executeKSkggjsTaisyoUpdate(String stkgngcd) {
		
		// The batch request takes an array of codes; here it holds just the one code passed in.
		SkggTaisyoUpdateRequest request = new SkggTaisyoUpdateRequest();
		String[] stkgngcds = new String[]{stkgngcd};
		request.setStkgngcds(stkgngcds);
		getSkggTaisyoUpdateAppService().executeBatch(request);
		
	}
	
	/**
	 * <P>
	 * コンディション画面によって、検索を行う。
	 * </P>
	 *
	 * @return 検索結果
	 */
	protected List<FindCodeResponse> findStkgngInfoList() {

	    // コンディション画面による、リクエストＢＥＡＮの作成
	    FindCodeRequest request = (FindCodeRequest)mappingToRequest(new FindCodeRequest());
	    // 最大検索件数の設定。
	    findResultLimitter.setCount(request);

		// 検索サービスの呼び出し
		return getSistSkguService().findStkgngcdList(request);

	}
	
	/**
	 * <P>
	 * 基本領域パネルのGetメソッド
	 * </P>
	 *
	 * @return basePanel
	 */
	protected CPanel getBasePanel() {
		// Built lazily on the first call, like the other component getters here, so each component
		// is created once and later calls return the same instance.
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setTitleLetterMessage("sistskgu.title.baseinfo");
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(766,72));
			basePanel.add(getConditionStkgngcdCItemLabel());
			basePanel.add(getStkgngCdVariousPanel());
			basePanel.add(getStkgngnamMultiSearchFieldPanel());
		}
		return basePanel;
	}

	/**
	 * <P>
	 * 選択行取得Getメソッド
	 * </P>
	 *
	 * @return beforeSelectedRow
	 */
	protected int getBeforeSelectedRowIndex() {
		// The last row index accepted by selectOperationAt or tableHeaderClick; selectOperation
		// uses it to restore the highlight when the user refuses to leave an edited row.
		return beforeSelectedRow;
	}
	
	/**
	 * <P>
	 * タブパネルのGetメソッド
	 * </P>
	 *
	 * @return bodyTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// Tab order matters: the condition panel is index 0 and the edit panel index 1, and
		// menuItemChangeaction tests the index by number.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab("sistskgu.title.maintab", getConditionPanel());
			bodyTabbedPane.addTab("sistskgu.title.resulttab", getUpdatePanel());
		}
		
		return bodyTabbedPane;
	}
	
	/**
	 * <P>
	 * クリアボタンのGetメソッド
	 * </P>
	 *
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 354));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * <P>
	 * コード名称（日）項目ラベルのGetメソッド
	 * </P>
	 *
	 * @return codnamCItemLabel
	 */
	protected CItemLabel getCodnamCItemLabel() {
		if (codnamCItemLabel == null) {
			codnamCItemLabel = new CItemLabel();
			codnamCItemLabel.setLocation(new Point(6, 42));
			codnamCItemLabel.setSize(new Dimension(111, 21));
			codnamCItemLabel.setMessage("sistskgu.ilabel.codnamC");
		}
		
		return codnamCItemLabel;
	}

	/**
	 * <P>
	 * コード名称（日）フィールドのGetメソッド
	 * </P>
	 *
	 * @return codnamCTextField
	 */
	protected CTextField getCodnamCTextField() {
		if (codnamCTextField == null) {
			codnamCTextField = new CTextField();
			codnamCTextField.setLocation(new Point(123, 42));
			codnamCTextField.setSize(new Dimension(318, 21));
			// The mapping name codnamC must stay equal to the name stateChangedChecker watches;
			// the field is required and limited to 30 characters.
			codnamCTextField.setMappingPropertyName("codnamC");
			codnamCTextField.setMessage(getCodnamCItemLabel().getMessage());
			codnamCTextField.setLimitLength(30);
			codnamCTextField.setKanjiInputMode(true);
			codnamCTextField.setInputRequired(true);
		}
		
		return codnamCTextField;
	}

	/**
	 * <P>
	 * コード名称（英）項目ラベルのGetメソッド
	 * </P>
	 *
	 * @return codnamEItemLabel
	 */
	protected CItemLabel getCodnamEItemLabel() {
		if (codnamEItemLabel == null) {
			codnamEItemLabel = new CItemLabel();
			codnamEItemLabel.setLocation(new Point(6, 96));
			codnamEItemLabel.setSize(new Dimension(111, 21));
			codnamEItemLabel.setMessage("sistskgu.ilabel.codnamE");
		}
		
		return codnamEItemLabel;
	}

	/**
	 * <P>
	 * コード名称（英）フィールドのGetメソッド
	 * </P>
	 *
	 * @return codnamETextField
	 */
	protected CTextField getCodnamETextField() {
		if (codnamETextField == null) {
			codnamETextField = new CTextField();
			codnamETextField.setLocation(new Point(123, 96));
			codnamETextField.setSize(new Dimension(318, 21));
			codnamETextField.setMappingPropertyName("codnamE");
			codnamETextField.setMessage(getCodnamEItemLabel().getMessage());
			// Optional, limited to 60 characters and checked for ASCII, unlike the two required
			// kanji fields.
			codnamETextField.setLimitLength(60);
			codnamETextField.setInputRequired(false);
			codnamETextField.setAsciiInputMode(true);
			codnamETextField.setCheckAsciiChars(true);
		}
		
		return codnamETextField;
	}

	/**
	 * <P>
	 * コード名称（略）項目ラベルのGetメソッド
	 * </P>
	 *
	 * @return codnamRItemLabel
	 */
	protected CItemLabel getCodnamRItemLabel() {
		if (codnamRItemLabel == null) {
			codnamRItemLabel = new CItemLabel();
			codnamRItemLabel.setLocation(new Point(6, 69));
			codnamRItemLabel.setSize(new Dimension(111, 21));
			codnamRItemLabel.setMessage("sistskgu.ilabel.codnamR");
		}
		
		return codnamRItemLabel;
	}

	/**
	 * <P>
	 * コード名称（略）フィールドのGetメソッド
	 * </P>
	 *
	 * @return codnamRTextField
	 */
	protected CTextField getCodnamRTextField() {
		if (codnamRTextField == null) {
			codnamRTextField = new CTextField();
			codnamRTextField.setLocation(new Point(123, 69));
			codnamRTextField.setSize(new Dimension(318, 21));
			codnamRTextField.setMappingPropertyName("codnamR");
			codnamRTextField.setMessage(getCodnamRItemLabel().getMessage());
			codnamRTextField.setKanjiInputMode(true);
			// Required, with a 15-character limit, half that of the full name field.
			codnamRTextField.setLimitLength(15);
			codnamRTextField.setInputRequired(true);
			codnamRTextField.setOriginTextField(getCodnamCTextField());
		}
		
		return codnamRTextField;
	}


	/**
	 * <P>
	 * コンディション画面パネルのGetメソッド
	 * </P>
	 *
	 * @return conditionPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			conditionPanel.add(getBasePanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
			conditionPanel.add(getNewStkgngcdButton());
		}
		return conditionPanel;
	}
	
	/**
	 * <P>
	 * 試験近隣ＧＮコード項目ラベルのGetメソッド
	 * </P>
	 *
	 * @return conditionStkgngcdCItemLabel
	 */
	protected CItemLabel getConditionStkgngcdCItemLabel() {
		if (conditionStkgngcdCItemLabel == null) {
			conditionStkgngcdCItemLabel = new CItemLabel();
			conditionStkgngcdCItemLabel.setLocation(new Point(6, 15));
			conditionStkgngcdCItemLabel.setSize(new Dimension(111, 21));
			// Uses the same message key as the edit tab's code label, so both tabs show the same
			// caption.
			conditionStkgngcdCItemLabel.setMessage("sistskgu.table.name.codeNoH");
		}
		
		return conditionStkgngcdCItemLabel;
	}

	/**
	 * <P>
	 * カウントラベルのGetメソッド
	 * </P>
	 *
	 * @return countLabel
	 */
    protected CLabel getCountLabel() {
		if (countLabel == null) {
		    countLabel = new CLabel();
		    countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		    countLabel.setBounds(new Rectangle(172, 354, 55, 24));
		}
		return countLabel;
	}
    
	/**
	 * <P>
	 * 削除メニューのGetメソッド
	 * </P>
	 *
	 * @return delMenuItem
	 */
	protected JMenuItem getDelMenuItem() {
		if(delMenuItem == null){
			delMenuItem = new JMenuItem();
			delMenuItem.setText(MessageManager.getMessage("sistskgu.menu.editdel"));
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					deleteStkgngAction();
				}
			});
		}
		return delMenuItem;
	}

    /**
     * 一覧画面の表示切替ボタンのGetメソッド
     *
     * @return displayListButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
        	displayListButton = new CButton();
        	displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
        	// Disabled until setOperationList receives at least one row; each click switches
        	// between the two split modes depending on the divider position.
        	displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sistskgu.button.img"))));
        	displayListButton.setEnabled(false);
        	displayListButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                	if(isBasicDisplayMode()){
                		changeToListDisplayMode();
        			} else {
        				changeToBasicDisplayMode();
        			}
                }
        	});
        }
        return displayListButton;
    }
	
	/**
	 * <P>
	 * 登録ボタンのGetメソッド
	 * </P>
	 *
	 * @return entryButton
	 */
	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(783, 354));
			// Sits at the same point as the update button; changeOperationType shows only one of
			// them.
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
						entryKSkggjsAction();			
				}
			});
		}
		
		return entryButton;
	}

	/**
	 * <P>
	 * 検索ボタンのGetメソッド
	 * </P>
	 *
	 * @return findButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 354));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// Messages are cleared before the search, so any warning from setOperationList
					// belongs to this search.
					getMessageViewer().clear();	
					executeFindResponseListAction();
				}
			});
		}
		
		return findButton;
	}
	/**
	 * 条件IDリストを返します。
	 *
	 * @return 条件IDリスト
	 */
	protected List<Integer> getJokenIdList() {

		List<Integer> jokenIdList = new ArrayList<Integer>();
		// Reads the condition ids from the held detail's list; updateKSkggjsAction calls this
		// before mappingToRequest, which replaces the list with the table's rows, so the ids are
		// the ones loaded with the detail. Example: conditions with ids 3 and 7 give [3, 7].
		for(KSkggj kjsjy : getKSkggjsDetailResponse().getKSkggjList()) {
			jokenIdList.add(kjsjy.getComp_id().getJokenId());
		}

		return jokenIdList;
	}

	/**
	 * 個別修正用詳細情報のGetメソッド
	 *
	 * @return kSkggjsDetailResponse
	 */
	protected KSkggjsResponse getKSkggjsDetailResponse() {

		return kSkggjsDetailResponse;
	}

	/**
	 * <P>
	 * メインスプリットペインのGetメソッド
	 * </P>
	 *
	 * @return mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 414 is the starting divider position, which changeToBasicDisplayMode restores
			// through getLastDividerLocation after the first switch to list mode.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getStkgngListPanel());
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setDividerSize(5);
		}
		
		return mainSplitPane;
	}
	
	/**
	 * <P>
	 * 新規試験近隣ＧＮボタンのGetメソッド
	 * </P>
	 *
	 * @return newStkgngcdButton
	 */
	protected CButton getNewStkgngcdButton() {
		if (newStkgngcdButton == null) {
			newStkgngcdButton = new CButton();
			newStkgngcdButton.setLocation(new Point(781, 13));
			newStkgngcdButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newStkgngcdButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getMessageViewer().clear();
					// Opens the entry dialog in NEW mode, so confirming it clears the current list
					// and selection.
					displayNewStkgngDialog(DIALOG_TYPE.NEW);
				}
			});
		}

		return newStkgngcdButton;
	}
	
	/**
	 * <P>
	 * 次へボタンのGetメソッド
	 * </P>
	 * @return nextButton
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(229, 354));
			nextButton.setSize(new Dimension(161, 24));
			nextButton.setMessage("sistskgu.button.stkgngnext");
			nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sistskgu.button.next"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
						// canMoveNextKSkggjs may ask the user to discard edits;
						// changePreNextButtonDisplay disables this button on the last row, and the
						// assert, active only when assertions are enabled, restates that a next
						// row exists.
						if(canMoveNextKSkggjs()){
    						int selectedRow = getSelectedStkgngIndex();
    						assert (selectedRow + 1) < getSearchResultListTable().getRowCount();
    						selectOperationAt(selectedRow + 1);
    					}
				}
			});
		}

		return nextButton;
	}

	/**
	 * <P>
	 * 前へボタンのGetメソッド
	 * </P>
	 *
	 * @return preButton
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 354));
			preButton.setSize(new Dimension(161, 24));
			preButton.setMessage("sistskgu.button.stkgngprev");
			preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sistskgu.button.previous"))));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
						// 以下の場合に移動させる
						// ①;遷移可能なＧＮＳ情報データである
						if(canMoveNextKSkggjs()){
							// Moves to the row above; changePreNextButtonDisplay disables this
							// button on row 0.
							int selectedRow = getSelectedStkgngIndex();
							assert (selectedRow - 1) < getSearchResultListTable().getRowCount();
							selectOperationAt(selectedRow - 1);
						}
				}
			});
		}

		return preButton;
	}
	
	/**
	 * 現在の修正情報の取得を行う。
	 *
	 * @return 表示設定中の修正情報の設定が行われたKSkggjsResponse。
	 */
	protected KSkggjsResponse getPresentKSkggjs() {
		KSkggjsResponse request = new KSkggjsResponse();
		// Builds a fresh response from the edit tab's direct child components; isDataChanged
		// compares it with the snapshot taken in mappingFromResponse.
		return (KSkggjsResponse)SwingUtil.mappingComponentsToRequest(request, getUpdatePanel().getComponents());
	}
	
	/**
	 * <P>
	 * 検索結果のGetメソッド
	 * </P>
	 *
	 * @return responseList
	 */
	protected List<FindCodeResponse> getResponseList() {
		// Null until setOperationList first runs, on a search or a clear.
		return responseList;
	}

	/**
	 * <P>
	 * 一覧ヘッダ件数ラベルのGetメソッド
	 * </P>
	 *
	 * @return searchResultListHeaderCountLabel
	 */
	protected CLabel getSearchResultListHeaderCountLabel() {
		if (searchResultListHeaderCountLabel == null) {
			searchResultListHeaderCountLabel = new CLabel();
			searchResultListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
		}

		return searchResultListHeaderCountLabel;
	}

	/**
	 *  一覧ヘッダ領域パネル
	 *
	 * @return searchResultListHeaderPanel
	 */
	protected CPanel getSearchResultListHeaderPanel() {
		if(searchResultListHeaderPanel == null) {
			searchResultListHeaderPanel = new CPanel();
			searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			searchResultListHeaderPanel.add(getSearchResultListHeaderCountLabel());
			searchResultListHeaderPanel.add(getDisplayListButton());
		}
		
		return searchResultListHeaderPanel;
	}
	
	/**
	 * <P>
	 * 一覧リストテーブルのGetメソッド
	 * </P>
	 *
	 * @return searchResultListTable
	 */
	protected CListTable<FindCodeResponse> getSearchResultListTable() {
		if (searchResultListTable == null) {
			searchResultListTable = new CListTable<FindCodeResponse>();
			searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			searchResultListTable.setAutoResizeColumnWidth(false);
			searchResultListTable.setEnabled(true);
			searchResultListTable.setRequestFocusEnabled(true);
			searchResultListTable.setOpaque(true);
			searchResultListTable.setColumnSelectionAllowed(false);
			// Single selection keeps one open row, which getSelectedStkgngIndex and the
			// previous/next buttons rely on.
			searchResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchResultListTable.setShowGrid(true);
			searchResultListTable.setShowHorizontalLines(true);
			searchResultListTable.setShowVerticalLines(true);
			searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			searchResultListTable.setPane(getSearchResultTableScrollPane());
			// Selection and header-click events reach selectedChange and tableHeaderClick on this
			// panel.
			searchResultListTable.addListSelectedChangeListener(this);
			searchResultListTable.addListTableHeaderClickListener(this);
			// Two columns, code number and name, each shown as an empty string for a null row or
			// value; the count of columns has to match COLSIZE.
			searchResultListTable.addItem("sistskgu.table.name.codeNo",new DefaultPropertyOperator<FindCodeResponse>(){
				@Override
				public String getProperty(FindCodeResponse res) {
					if( res == null ){
						return "";
					}
					return StringUtil.nullToEmpty(res.getCodeNo());
				}
			});
			searchResultListTable.addItem("sistskgu.table.name.codnamC",new DefaultPropertyOperator<FindCodeResponse>(){
				@Override
				public String getProperty(FindCodeResponse res) {
					if( res == null ){
						return "";
					}
					return StringUtil.nullToEmpty(res.getCodnamC());
				}
			});
		}
		return searchResultListTable;
	}

	/**
	 * <p>
	 * 一覧リストテーブルスクロールベイン
	 * </p>
	 *
	 * @return 一覧リストテーブルスクロールベイン
	 */
	protected CTableScrollPane getSearchResultTableScrollPane() {
		if(searchResultTableScrollPane == null) {
			searchResultTableScrollPane = new CTableScrollPane();
			searchResultTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			searchResultTableScrollPane.setViewportView(getSearchResultListTable());
		}

		return searchResultTableScrollPane;
	}
	
	/**
	 * <P>
	 * 選択された情報のGetメソッド
	 * </P>
	 *
	 * @return selectedBean
	 */
	protected FindCodeResponse getSelectedBean() {
		return selectedBean;
	}

	/**
	 * 選択中の情報のインデックスを取得する
	 * @return 現在選択中の情報のインデックス
	 */
	protected int getSelectedStkgngIndex() {
	    // Returns the selected view row, or -1 when nothing is selected; updateKSkggjsListRow
	    // converts it to a model index where model order is needed.
	    return getSearchResultListTable().getSelectedRow();
	}

	/**
	 * <P>
	 * 画面ヘッダ領域パネルのGetメソッド
	 * </P>
	 *
	 * @return sistskguHeaderInfoPanel
	 */
	protected CPanel getSistskguHeaderInfoPanel() {
		if (sistskguHeaderInfoPanel == null) {
			sistskguHeaderInfoPanel = new CPanel();
			sistskguHeaderInfoPanel.setBounds(new Rectangle(9, 6, 925, 126));
			sistskguHeaderInfoPanel.setTitleLetterMessage("sistskgu.title.baseinfo");
			sistskguHeaderInfoPanel.add(getStkgngcdCItemLabel());
			sistskguHeaderInfoPanel.add(getStkgngcdCLabel());
			sistskguHeaderInfoPanel.add(getCodnamCItemLabel());
			sistskguHeaderInfoPanel.add(getCodnamCTextField());
			sistskguHeaderInfoPanel.add(getCodnamRItemLabel());
			sistskguHeaderInfoPanel.add(getCodnamRTextField());
			sistskguHeaderInfoPanel.add(getCodnamEItemLabel());
			sistskguHeaderInfoPanel.add(getCodnamETextField());
		}
		
		return sistskguHeaderInfoPanel;
	}
	
	/**
	 * <P>
	 * SistSkguAppServiceの取得を行う。
	 * </P>
	 *
	 * @return SistSkguAppService
	 */
	protected SistSkguAppService getSistSkguService() {
		// Looked up from the registry on each call, not cached in a field.
		return (SistSkguAppService)ApplicationServiceRegistry
				.getServiceObject(SistSkguAppService.class);
	}

	/**
	 * <P>
	 * 対象パネルのGetメソッド
	 * </P>
	 *
	 * @return sistskguTaisyPanel
	 */
	protected SistSkguTaisyPanel getSistskguTaisyJokenPanel() {
		if (sistskguTaisyPanel == null) {
			sistskguTaisyPanel = new SistSkguTaisyPanel();
			sistskguTaisyPanel.setBounds(new Rectangle(6, 135, 930, 212));
		}
		
		return sistskguTaisyPanel;
	}
	
	/**
	 * <P>
	 * 建直バッチ起動用サービスのAPServiceの取得を行う。
	 * </P>
	 *
	 * @return SkggTaisyoUpdateAppService
	 */
	protected SkggTaisyoUpdateAppService getSkggTaisyoUpdateAppService() {
		return (SkggTaisyoUpdateAppService)ApplicationServiceRegistry
				.getServiceObject(SkggTaisyoUpdateAppService.class);
	}

	/**
	 * <P>
	 * 試験近隣ＧＮコード項目ラベルのGetメソッド
	 * </P>
	 *
	 * @return stkgngcdCItemLabel
	 */
	protected CItemLabel getStkgngcdCItemLabel() {
		if (stkgngcdCItemLabel == null) {
			stkgngcdCItemLabel = new CItemLabel();
			stkgngcdCItemLabel.setLocation(new Point(6, 15));
			stkgngcdCItemLabel.setSize(new Dimension(111, 21));
			stkgngcdCItemLabel.setMessage("sistskgu.table.name.codeNoH");
		}
		
		return stkgngcdCItemLabel;
	}

	/**
	 * <P>
	 * 試験近隣ＧＮコードラベルのGetメソッド
	 * </P>
	 *
	 * @return stkgngcdLabel
	 */
	protected CLabel getStkgngcdCLabel() {
		if (stkgngcdLabel == null) {
			stkgngcdLabel = new CLabel();
			stkgngcdLabel.setLocation(new Point(123, 15));
			stkgngcdLabel.setSize(new Dimension(151, 21));
			// Filled from codeNo when a response is mapped, so the code appears on the edit tab as
			// a plain label.
			stkgngcdLabel.setMappingFromPropertyName("codeNo");
		}
		
		return stkgngcdLabel;
	}

	/**
	 * <P>
	 * 試験近隣ＧＮ種別の可変長フィールドのGetメソッド
	 * </P>
	 *
	 * @return stkgngcdVariousPanel
	 */
	protected SkggStkgngcdVariousPanel getStkgngCdVariousPanel() {
		if (stkgngcdVariousPanel == null) {
			stkgngcdVariousPanel = new SkggStkgngcdVariousPanel();
			stkgngcdVariousPanel.setLocation(new Point(123, 15));
			stkgngcdVariousPanel.setSize(new Dimension(354, 21));
			stkgngcdVariousPanel.setSearchButtonVisible(false);
		}
		
		return stkgngcdVariousPanel;
	}
	
	/**
	 * <P>
	 * 一覧リストパネルのGetメソッド
	 * </P>
	 *
	 * @return stkgngListPanel
	 */
	protected CPanel getStkgngListPanel() {
		if (stkgngListPanel == null) {
			stkgngListPanel = new CPanel();
			stkgngListPanel.setLayout(new BorderLayout());
			stkgngListPanel.setPreferredSize(new Dimension(1, 25));
			stkgngListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
			stkgngListPanel.add(getSearchResultTableScrollPane(), BorderLayout.CENTER);
		}
		
		return stkgngListPanel;
	}

	/**
	 * <P>
	 * 試験近隣ＧＮ名の複合項目フィールドのGetメソッド
	 * </P>
	 *
	 * @return stkgngnamMultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getStkgngnamMultiSearchFieldPanel() {
		if (stkgngnamMultiSearchFieldPanel == null) {
			stkgngnamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			stkgngnamMultiSearchFieldPanel.setLocation(new Point(3, 39));
			stkgngnamMultiSearchFieldPanel.setSize(new Dimension(427, 26));
			stkgngnamMultiSearchFieldPanel.setCustomizeSize(30);
			stkgngnamMultiSearchFieldPanel.setLabelText("sistskgu.table.name.codnamC");
			// The name search value goes to the request property codnam, unlike the three separate
			// name properties on the edit tab.
			stkgngnamMultiSearchFieldPanel.setMappingToPropertyName("codnam");
			stkgngnamMultiSearchFieldPanel.getSearchTextField().setLimitLength(30);
		}
		return stkgngnamMultiSearchFieldPanel;
	}
	
	/**
	 * <P>
	 * 修正ボタンのGetメソッド
	 * </P>
	 *
	 * @return updateButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 354));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
						updateKSkggjsAction();
				}
			});
		}

		return updateButton;
	}
	
	/**
	 * <P>
	 * 個別修正・登録パネルのGetメソッド
	 * </P>
	 *
	 * @return updatePanel
	 */
	protected CPanel getUpdatePanel() {
		if (updatePanel == null) {
			updatePanel = new CPanel();
			updatePanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			updatePanel.add(getSistskguHeaderInfoPanel());
			updatePanel.add(getSistskguTaisyJokenPanel());
			// Update and entry buttons are both added; changeOperationType decides which one is
			// visible.
			updatePanel.add(getUpdateButton());
			updatePanel.add(getEntryButton());
			updatePanel.add(getPreButton());
			updatePanel.add(getCountLabel());
			updatePanel.add(getNextButton());

		}

		return updatePanel;
	}
	
	/**
	 * <P>
	 * 画面部品を初期化する。
	 * </P>
	 */
	protected void initialize() {
		// 設定画面追加
		add(getMainSplitPane());
		// 個別修正画面を非表示にする
		getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
		// 取得件数制限設定の作成。
		findResultLimitter = new FindResultLimitterForJikanwari();
		// 件数表示をクリア
		setSearchResultCount(0);
		// リスト一覧エリアのサイズ調整
		searchResultListTableResize();
		// 選択ＧＮＳ情報のクリア
		setSelectedBean(null);
		// 個別修正・詳細情報のクリア
		seKSkggjsDetailResponse(null);
	}
	
	/**
	 * <P>
	 * 基本表示モードかどうか判断する。
	 * </P>
	 *
	 * @return true : 基本表示モード, false : 基本表示モードではない
	 */
	protected boolean isBasicDisplayMode() {
		return !isListDisplayMode();
	}

	/**
	 * <P>
	 * リスト表示モードかどうか判断する。
	 * </P>
	 *
	 * @return true : リスト表示モード, false : リスト表示モードではない
	 */
	protected boolean isListDisplayMode() {

		return getMainSplitPane().getDividerLocation() == 1;
	}
	
	/**
	 *<p>
	 * 編集メニュー表示時に削除メニューの有効・無効を切り替える
	 * </P>
	 */
	protected void menuItemChangeaction(){

		// Index 1 is the edit tab; deletion is offered only there and only in update mode, so
		// never while a new entry is being registered.
		if(getBodyTabbedPane().getSelectedIndex() == 1 && editstate == OPERATION_TYPE.UPDATE){
			getDelMenuItem().setEnabled(true);
		}
		else {
			getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * 一覧リストのカラムサイズ調整
	 */
	protected void searchResultListTableResize() {

		// Each width goes to the column at the same index of the column model.
		for(int i = 0; i < COLSIZE.length; i++){
			getSearchResultListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
	}

	/**
	 * <P>
	 * 個別修正用詳細情報をセットする
	 * </P>
	 * @param kSkggjsDetailResponse：個別修正用詳細情報。
	 */
	protected void seKSkggjsDetailResponse(KSkggjsResponse kSkggjsDetailResponse) {

		this.kSkggjsDetailResponse = kSkggjsDetailResponse;
	}

	/**
	 * <P>
	 * 一覧情報を選択時、その行の個別画面へ遷移する。
	 * </P>
	 *
	 * @param listIndex：一覧の行インデックス
	 */
	protected void selectOperation(int listIndex) {

		//移るか否かを確認
		if(canMoveNextKSkggjs()){
			// If the user declines, the table's highlight is moved back to the row in
			// beforeSelectedRow and the buttons are refreshed to match, because the click has
			// already moved the selection.
			selectOperationAt(listIndex);
		} else {
			getSearchResultListTable().setCListRowSelectionInterval(getBeforeSelectedRowIndex());
			changePreNextButtonDisplay(getBeforeSelectedRowIndex());
		}
	}

	/**
	 * <P>
	 * 前、次ボタン、一覧の選択行で指定したリストのインデックスを選択状態にし、
	 * 画面下部の表示を切り替える。
	 * </P>
	 *
	 * @param listIndex：行インデックス
	 */
	protected void selectOperationAt(int listIndex){

		// メッセージのクリア
		getMessageViewer().clear();	
		
		//選択行を保存
		beforeSelectedRow = listIndex;
		
		// 前次ボタンの表示切替を行う
		changePreNextButtonDisplay(listIndex);
		
		// リストのインデックスをそのまま選択状態にする。
		getSearchResultListTable().setCListRowSelectionInterval(listIndex);
		
		// 選択された情報を把握する。
		setSelectedBean(getSearchResultListTable().getViewData(listIndex));
		
		// 選択エリアの編集と表示切り替え
		// 選択が起きたので、詳細情報の表示を行う。
		// 詳細情報の取得
		KSkggjsResponse detailInfo = getSistSkguService().findKSkggjList(getSelectedBean());
		// The detail is fetched for the selected bean, the mode switched and the edit tab selected
		// before setEditStkgngInfo maps it, because mappingFromResponse fails on the condition
		// tab; the mapping also installs a new stateChangedChecker, so changes are measured from
		// this load.
		changeOperationType(OPERATION_TYPE.UPDATE);
		getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), true);
		getBodyTabbedPane().setSelectedComponent(getUpdatePanel());

		// A row picked while the list fills the panel brings the tab area back so the opened entry
		// is visible.
		if(isListDisplayMode()) {
			// リスト表示の場合、基本表示に戻す。
			changeToBasicDisplayMode();
		}

		// 詳細情報を画面に設定する。
		setEditStkgngInfo(detailInfo);
		
	}
	
	/**
     * 件数カウントの設定を行う。
     *
     * @param current   : 選択された件数のインデックス
     * @param total     : 検索結果の件数
     */
	protected void setCount(int current, int total) {
		// Example: the third of eight rows gives 3 / 8.
		getCountLabel().setText(String.format("%s / %s", current, total));
	}

	/**
	 * <P>
	 * 詳細情報をセットし、画面にマッピングする。
	 * </P>
	 *
	 * @param detailResponse：個別修正用詳細情報。
	 */
	protected void setEditStkgngInfo(KSkggjsResponse detailResponse) {

		//　詳細情報のセット
		seKSkggjsDetailResponse(detailResponse);
		// 詳細情報を、画面にマッピングする
		mappingFromResponse(detailResponse);
		
	}

	/**
	 * <P>
	 * 一覧情報として、試験近隣ＧＮのリストを設定する。
	 * </P>
	 *
	 * @param resultOperationList：一覧情報。
	 */
	protected void setOperationList(List<FindCodeResponse> resultOperationList) {

		// 取得件数オーバーの場合は警告を出す
		if(! findResultLimitter.adjust(resultOperationList)) {
			// adjust reports false when the list exceeds the limit, and the warning names the
			// maximum count; the list is stored and shown in either case.
			addWarnMessage(null,"sistskgu.excess.error.message",findResultLimitter.getFindMaxCount());
		}

		// リスト一覧のセット
		responseList = resultOperationList;
		getSearchResultListTable().setDataList(responseList);

		// 一覧件数に応じて表示切替ボタンを有効化
		if(responseList.size() > 0){
			// The list toggle button is enabled for one or more rows and disabled for none.
			getDisplayListButton().setEnabled(true);
		}else {
			getDisplayListButton().setEnabled(false);
		}

		// 件数カウントの更新
		setSearchResultCount(responseList.size());
	}

	/**
	 * <P>
	 * 一覧リストの件数を設定する。
	 * </P>
	 *
	 * @param count カウント件数
	 */
	protected void setSearchResultCount(int count) {

		// The count is passed as a message parameter, e.g. 0 after initialize or clear.
		getSearchResultListHeaderCountLabel().setMessageWithParams("sistskgu.label.findresult",count);
	}

	/**
	 * <P>
	 * 選択された情報の設定。
	 * </P>
	 * 
	 * @param selectedBean 選択された情報
	 */
	protected void setSelectedBean(FindCodeResponse  selectedBean) {
		this.selectedBean = selectedBean;
	}

    /**
     * 更新イベントの制御を行う。
     */
	protected void updateKSkggjsAction(){

        // エラーのチェック
        if(!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        Object[] array = {MessageManager.getMessage("sistskgu.button.yes"),MessageManager.getMessage("sistskgu.button.no"),MessageManager.getMessage("sistskgu.button.noExecuteUpdate")};
        // Same three-way choice as registration: 0 updates and runs the batch, 2 updates only, and
        // anything else aborts.
        int result = JOptionPane.showOptionDialog(
                this,
                MessageManager.getMessage("sistskgu.dialog.update.msg"),
                MessageManager.getMessage("sistskgu.dialog.update.title"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,null,array,array[0]);
        if(result != JOptionPane.YES_OPTION
        		&& result != NOEXECUTE  ) {
            return;
        }
        
        //リクエストＢＥＡＮの作成
        List<Integer> jokenIdList = getJokenIdList();
        // getJokenIdList has already captured the loaded ids, which matters because this call
        // replaces the detail's condition list with the table's rows.
        KSkggjsResponse request = (KSkggjsResponse)mappingToRequest(getKSkggjsDetailResponse());
        String dialogMessage = null;

		try {
			// 条件IDリストをセットして更新する

			SistSkguRequest request2 = new SistSkguRequest();
			request2.setKSkggjsResponse(request);
			request2.setGakseMap(getSistskguTaisyJokenPanel().getJokenGakseRequestMap());
			request2.setKyosyMap(getSistskguTaisyJokenPanel().getJokenKyosyRequestMap());
			// The ids sent here are the ones from load time, so the service receives both the
			// earlier ids and the edited condition rows.
			request2.setJokenIdList(jokenIdList);

			getSistSkguService().updateStkgngcdInfo(request2);


			dialogMessage = MessageManager.getMessage("sistskgu.dialog.update.result.msg");
			
			if(result != NOEXECUTE ){
				executeKSkggjsTaisyoUpdate(request.getCodeNo());
				dialogMessage = MessageManager.getMessage("sistskgu.dialog.update.result.msg.batch");
			} 
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			// Stale-object and constraint failures show the exclusive-update error and leave the
			// list row and the screen as they were.
			SwingUtil.showExclusiveErrorDialog(this); 
			return;
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
        
        // 選択中の行を取得する
        int selectedRow = getSelectedStkgngIndex();
        // 一覧の行を更新し、改めて選択する
        updateKSkggjsListRow(selectedRow);
        // The row is refreshed from the held detail and then reopened, which reloads the detail
        // from the service and installs a new change snapshot, so the saved values no longer count
        // as changes.
        selectOperationAt(selectedRow);
        
		// On the last view row there is no next entry, so only a result message is shown;
		// otherwise the second option (NO_OPTION) moves on to the next row. Example: with 4 rows,
		// saving row 3 gives 4 >= 4 and a plain message.
		if(selectedRow + 1 >= getSearchResultListTable().getRowCount()){
			JOptionPane.showMessageDialog(
					this,
					dialogMessage,
					MessageManager.getMessage("sistskgu.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}else{
			Object[] option =
				new Object[]{MessageManager.getMessage("agree.button"), MessageManager.getMessage("sistskgu.dialog.next.message")};
			result = JOptionPane.showOptionDialog(this,
					dialogMessage,
					MessageManager.getMessage("sistskgu.dialog.result.title"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			if(result == JOptionPane.NO_OPTION) {
				// 次を起動
				selectOperationAt(selectedRow + 1);
			}
		}
    }

    /**
     * <P>
     * 対象の行を更新する。
     * </P>
     *
     * @param index : 対象の行
     */
	protected void updateKSkggjsListRow(int index) {
		
		// The view index is converted to a model index because sorting can reorder rows; the model
		// row is changed in place and then redrawn with showRow.
		int modelIndex = getSearchResultListTable().modelIndex(index);
		FindCodeResponse response = getSearchResultListTable().getData(modelIndex);
        // The values come from the held detail, which mappingToRequest filled from the edit tab
        // before the update was sent.
        response.setCodeNo(getKSkggjsDetailResponse().getCodeNo());
		response.setCodnamC(getKSkggjsDetailResponse().getCodnamC());
		response.setCodnamR(getKSkggjsDetailResponse().getCodnamR());
		response.setCodnamE(getKSkggjsDetailResponse().getCodnamE());

		getSearchResultListTable().showRow(modelIndex);
		
	}
}
