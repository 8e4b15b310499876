/*
 * Builds a Swing screen that searches Gakse records by condition, shows the hits in a list table,
 * and opens one record at a time in an edit tab for update, or starts a blank record for new
 * entry. Search input is mapped into a FindGakseListRequest, passed through a result limiter and
 * fetched from GkseGksuAppService; choosing a row reloads the full entity and maps it onto the
 * base panel, the photo label and every tab of the GakseTabbedPane. Saving runs the other way: the
 * panels write their values into the shared selectedGakse and a GkseGksuRequest, the service
 * stores it, and then the photo is committed, plus any attached files on update. The fields
 * selectedGakse, gakseList, selectedPaswdList and beforeSelectedRow hold the state the handlers
 * share, and the ENTRY flag in the user environment decides whether editing controls are enabled
 * or visible.
 */
package com.belnonex.campus.system.gakse.gkse.gksu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hntcg;
import com.belnonex.campus.domain.HntcgPK;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.AttachedFileCommiter;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestHogsyMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestPaswdMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.ResponsePaswdMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.gakse.common.bean.GkseGksuRequest;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseBasePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseTabbedPane;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.gkse.gksu.app.GkseGksuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 学籍UI(画面単位)
 *
 *
 */
public class GkseGksuPanel extends CPanel implements StateVerifiable,
StateChangeChecker, CListSelectedChangeListener,
CListTableHeaderClickListener {
	// 機能制御のキー
	protected static final String ENTRY = "entry";

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 1389868926032914510L;

	/**
	 * 異動回数
	 */
	private static final int DEFAULT_IDONUM = 1;
	
	/**
	 * 写真のファイルカテゴリID
	 */
	private static final String GAKSE_PHOTO_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_PHOTO_GAKSE.getValue();

	/**
	 *処理モード
	 */
	enum OPERATION_TYPE {ENTRY, UPDATE};

	/**学籍情報リスト*/
	private List<GakseResponse> gakseList = new ArrayList<GakseResponse>();

	/**選択中の学籍*/
	private Gakse selectedGakse;

	/**パスワードリスト*/
	private List<Paswd> selectedPaswdList = new ArrayList<Paswd>();

	/**
	 * Vertical split with the tab pane on top and the result list below; its divider location also
	 * serves as the display-mode flag, where 1 means list mode (see isGakseListDisplayMode).
	 */
	private JSplitPane mainSplitPane = null;

	/**
	 * Holds the condition tab and the Gakse tab; the Gakse tab stays disabled until a record is
	 * selected or a new one is started.
	 */
	private CTabbedPane bodyTabbedPane = null;

	private CPanel conditionPanel = null;

	private CPanel basePanel = null;

	private CItemLabel gakseknoLabel = null;

    private MultiSearchFieldPanel shimeiFindTextField = null;
	private GakseknoVariousPanel gakseknoVariousPanel = null;

	private GakseGroupPanel gkgrpGroupPanel = null;

	private CPanel gakseGroupBPanel = null;

	private CPanel gakseSyosaiPanel = null;

	private GakseGradePanel gakseGradePanel = null;

	private GakseGaksyuPanel gakseGaksyuPanel = null;

	private GakseZaisekiPanel gakseZaisekiPanel = null;

	private SyozkPanel syozkPanel = null;

	private CPanel syozkPanel1 = null;

	private CButton newGakseButton = null;

	private CButton clearButton = null;

	private CButton findButton = null;

	private CPanel gaksePanel = null;

	private PhotoLabel gaksePhotoLabel = null;

	private GakseBasePanel gakseBasePanel = null;
	private CLabel countLabel = null;
	private CButton preButton = null;

	private CButton nextButton = null;

	private CButton updateButton = null;

	private CButton entryButton = null;

	private CPanel gakseListPanel = null;

	private CPanel gakseListHeaderPanel = null;

	private CLabel gakseListHeaderCountLabel = null;

	private CTableScrollPane gakseListScrollPane = null;

	/**
	 * Result table bound to gakseList; this panel listens to its row selection and header clicks
	 * to drive record loading and the navigation buttons.
	 */
	private CListTable<GakseResponse> gakseListTable = null;

	private CButton displayListButton = null;

	/** 前選択された行index*/
	private int beforeSelectedRow;
	/** 学籍取得件数リミッター */
	private FindResultLimitter findResultLimitter;

	/**
	 * Extended search conditions for TABLE_GAKSE; it is both mapped into the search request and
	 * checked by verify while the condition tab is shown.
	 */
	private ExtendFindPanel extendFindPanel = null;

	private GakseTabbedPane gakseTabbedPane = null;



	/**
	 * This is the default constructor
	 */
	public GkseGksuPanel() {
		super();
		// Every component is created lazily by its getter, so this one call builds the whole tree,
		// starting from the split pane.
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		// Fixed size because child components are placed with explicit locations and sizes rather
		// than through a layout.
		this.setSize(new Dimension(952, 573));

		// getMainSplitPane pulls in the tab pane and list panel, which pull in their own children,
		// so all getters have run once this line returns.
		this.add(getMainSplitPane(), null);

		// 機能制御
		changeDisplayEnabled();

		// 前選択された行の初期値
		beforeSelectedRow = DEFAULT_IDONUM;

		// 選択された行のパスワードリストを初期化する。
		setSelectedPaswdList(new ArrayList<Paswd>());

		// The limiter must exist before the first setGakseList call, because both search and clear
		// pass through it.
		findResultLimitter = new FindResultLimitterForGakumu();

	}

	/**
	 * 学籍サービスを取得します。
	 *
	 * @return GkseGksuAppService
	 */
	protected GkseGksuAppService getGkseGksuService() {
	    // Looked up from the registry on every call instead of being cached in a field.
	    return (GkseGksuAppService)ApplicationServiceRegistry.getServiceObject(GkseGksuAppService.class);
	}

	/**
	 * 選択中の学籍を取得する。
	 * @return 選択中の学籍
	 */
	protected Gakse getSelectedGakse() {
		// Null while no record is loaded; isChanged and canMoveNextGakse read null as nothing to
		// protect.
		return selectedGakse;
	}

	/**
	 * 選択中の学籍をセットする。
	 * @param selectedGakse 選択中の学籍
	 */
	protected void setSelectedGakse(Gakse selectedGakse) {
		// Set by row selection, by the new-entry dialog and after create, and reset to null by a
		// new search or clear.
		this.selectedGakse = selectedGakse;
	}

	/**
	 * This method initializes basePanel
	 *
	 * @return CPanel
	 */
	protected CPanel getBasePanel() {
		// Groups the gaksekno and shimei search fields at the top of the condition tab.
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(766, 72));
			basePanel.setTitleLetterMessage("gksegksu.title.baseinfo");
			basePanel.add(getGakseknoLabel(), null);
			basePanel.add(getGakseknoVariousPanel(), null);
            // Added after gakseknoVariousPanel; its own location puts it on the second row of the
            // group.
            basePanel.add(getShimeiFindTextField(), null);
		}
		return basePanel;
	}

	/**
	 * This method initializes gakseknoLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getGakseknoLabel() {
		if (gakseknoLabel == null) {
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new Point(6, 15));
			gakseknoLabel.setMessage("gksegksu.ilabel.gaksekno");
		}
		return gakseknoLabel;
	}

	/**
	 * This method initializes shimeiFindTextField
	 *
	 * @return MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(3, 39));
            shimeiFindTextField.setSize(new Dimension(445, 26));
            // The property name binds this field to the request's "shimei" property, so
            // SwingUtil.mappingComponentsToRequest copies it during findGakseList.
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setLabelText("gksegksu.ilabel.shimei");
            shimeiFindTextField.setToolTipText("gksegksu.tooltip.shimeiCKE");
        }
        return shimeiFindTextField;
    }

	/**
	 * This method initializes gakseknoVariousPanel
	 *
	 * @return GakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
			// The panel's own search button is hidden, because searching starts from the find
			// button on the condition panel.
			gakseknoVariousPanel.setSearchButtonVisible(false);
		}
		return gakseknoVariousPanel;
	}

	/**
	 * This method initializes gkgrpGroupPanel
	 *
	 * @return GakseGroupPanel
	 */
	protected GakseGroupPanel getGkgrpGroupPanel() {
		if (gkgrpGroupPanel == null) {
			gkgrpGroupPanel = new GakseGroupPanel();
			gkgrpGroupPanel.setLocation(new Point(6, 15));
			
		}
		return gkgrpGroupPanel;
	}

	/**
	 * This method initializes extendFindPanel
	 *
	 * @return ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// Built for the Gakse table, so its extended items match the ones isVisibleExtend
			// looks up.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 80));
			extendFindPanel.setSize(new Dimension(304, 269));
			extendFindPanel.setTitleLetterMessage("gksegksu.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 354));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Resets the conditions, the result list, the selection and the Paswd list
					// together.
					clear();
				}
			});

		}
		return clearButton;
	}

	/**
	 * This method initializes findButton
	 *
	 * @return CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 354));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Runs input checks before searching; see executeFindGakseListAction.
					executeFindGakseListAction();
				}
			});

		}
		return findButton;
	}

	/**
	 * 学籍情報リストを取得します。
	 *
	 * 処理順番は以下のとおりです。
	 * <ol>
	 * <li>入力チェック。</li>
	 * <li>学籍情報リストの取得。</li>
	 * </ol>
	 * エラーが発生した場合は、エラー内容の表示を行います。</BR>
	 *
	 */
	protected void executeFindGakseListAction() {

		// 入力チェック
		if (!verify(getMessageViewer())) {
			// 入力エラーが存在した場合、エラーダイアログを表示します。
			SwingUtil.showErrorInfoDialog(this);
			// Returning here leaves the previous result list and selection untouched when the
			// conditions fail verification.
			return;

		}

		// 選択中の学籍を初期化する。
		setSelectedGakse(null);

		// 学籍情報リストの取得
		setGakseList(findGakseList());

		// An empty result still runs the branch below, so after the no-result dialog the Gakse tab
		// is disabled as well.
		if (getGakseList().size() == 0) {
			// Anchored to the condition panel, because the condition tab is the one showing while
			// a search runs.
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		}

		// 学籍情報リストが1件の場合、直接を学籍情報タブを表示する。
		if (getGakseList().size() == 1) {
			// 学籍情報の選択
			selectGakseAt(0);
		} else {
			// 学籍情報タブを無効にする。
			getBodyTabbedPane().setEnabledComponent(getGaksePanel(), false);
		}

	}

	/**
	 * 学籍情報リスト取得
	 *
	 * @return 学籍情報リスト
	 */
	protected List<GakseResponse> findGakseList() {
		// Fails fast if the service is not registered, before any request is built.
		Assert.state(getGkseGksuService() != null);
		// Only components with a mapping property name inside the condition panel are copied into
		// this request.
		FindGakseListRequest request = new FindGakseListRequest();
		// 入力コントロールのの情報を、リクエストに設定する。
		// ただし、プロパティ名が設定されているコントロールのみ有効。
		SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});
		//リクエストにリミッター設定
		findResultLimitter.setCount(request);
		// 学籍情報リストの取得
		return getGkseGksuService().findPartialGakseList(request);
	}

	/**
	 * 主条件入力パネルを取得します。
	 *
	 * @return 主条件入力パネル
	 */
	protected CPanel getConditionPanel() {
		// Condition tab: base search fields, Syozk, group and detail panels, extended items, and
		// the clear, find and new buttons.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getSyozkPanel1(), null);
			conditionPanel.add(getGakseGroupBPanel(), null);
			conditionPanel.add(getGakseSyosaiPanel(), null);

			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getNewGakseButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 選択された行を処理する。
	 *
	 * 移動できない場合は、学籍一覧の選択を前に選択された行に戻す。
	 * @param selectedRow 選択された行
	 */
	protected void selectNowSelectedRowGakse(int selectedRow) {

		// canMoveNextGakse may ask the user to drop unsaved edits; if the user refuses, the table
		// selection and buttons are put back to beforeSelectedRow so the highlight matches the
		// record still open.
		if (canMoveNextGakse()) {

			// 選択された学籍
			selectGakseAt(selectedRow);

		} else {
			// 選択を前に戻す
			getGakseListTable().setCListRowSelectionInterval(getBeforeSelectedGakseIndex());

			// 移動ボタンの表示管理
			changePreNextButtonDisplay(getBeforeSelectedGakseIndex());
		}
	}

	/**
	 * 指定した行の学籍を選択します。
	 *
	 * @param gakseListIndex 学籍一覧の行
	 */
	protected void selectGakseAt(int gakseListIndex) {

		// 選択された行を保持します
		beforeSelectedRow = gakseListIndex;

		// 選択された行のインデックスは学籍リストのインデックスより小さくなる
		Assert.isTrue(gakseListIndex < getGakseList().size());

		// クリア
		getMessageViewer().clear();

		// 選択した行に切り替える。
		getGakseListTable().setCListRowSelectionInterval(gakseListIndex);

		// 移動ボタンの表示管理
		changePreNextButtonDisplay(gakseListIndex);

		// 学籍ID
		Integer gakseId = ((GakseResponse)getGakseListTable().getViewData(gakseListIndex)).getGakseId();

		// 学籍エンティティ
		Gakse gakse = getGkseGksuService().findGakse(gakseId);

		// A null result means findGakse found nothing for this row's id; the row is removed and a
		// neighbour is loaded recursively. Example with 5 rows: losing index 4 leaves 4 rows, 4 >=
		// 4, so index 3 is selected; losing index 2 selects the new index 2, which was row 3. The
		// recursion repeats for each missing record until one loads or the list is empty.
		if (gakse == null) {
			// Shown once for each missing row met, so several missing records in a row give
			// several dialogs.
			SwingUtil.showNotExistErrorDialog(this);
			// 学籍一覧から削除する。
			getGakseListTable().removeViewData(gakseListIndex);
			// 件数更新
			setGakseCountText(getGakseListTable().getRowCount());
			// With no rows left there is nothing to show, so the Gakse tab is disabled and the
			// condition tab is brought forward.
			if (getGakseListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getGaksePanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else {
				if (gakseListIndex >= getGakseListTable().getRowCount()) {
					// 次に選択すべきindexはリストの最後の行の場合
					selectGakseAt(gakseListIndex - 1);
				} else {
					// 次に選択すべきindexがリストの最後の行ではない場合。
					selectGakseAt(gakseListIndex);
				}
			}
			// Returns early so the code below never runs for the removed row.
			return;
		}
		// 選択中の学籍を設定
		setSelectedGakse(gakse);

		// 処理モードの設定
		changeOperationType(OPERATION_TYPE.UPDATE);

		// 学籍パネルの有効化
		getBodyTabbedPane().setEnabledComponent(getGaksePanel(), true);

		// パネルの表示変更
		getBodyTabbedPane().setSelectedComponent(getGaksePanel());

		// 学籍一覧のパネル表示の場合
		if (isGakseListDisplayMode()) {
			// 基本表示に切り替える。
			changeToBasicDisplayMode();
		}

		// 学籍情報の画面展開
		setEditGakse(gakse);
	}

	/**
	 * 移動ボタンの表示管理
	 *
	 * @param gakseListIndex 学籍一覧の行
	 */
	protected void changePreNextButtonDisplay(int gakseListIndex) {

		// Row 0 has no predecessor; any other row puts the previous row's gaksekno into the
		// button's tooltip.
		if (gakseListIndex == 0) {
			// 前へボタンを非活性
			getPreButton().setToolTipText("");
			// Paired with the empty tooltip so a disabled button never shows a stale number.
			getPreButton().setEnabled(false);
		} else {
			// 行の学籍を取得
			GakseResponse gakse = (GakseResponse)getGakseListTable().getViewData(gakseListIndex - 1);
			// 前へボタンのツールチップテキストを設定
			getPreButton().setToolTipText(gakse.getGaksekno());

			// 前へボタンを活性
			getPreButton().setEnabled(true);
		}

		// The last index is taken from gakseList's size, while the tooltips read neighbours from
		// the table's view data.
		if (gakseListIndex == getGakseList().size() - 1) {
			// 次へボタンを非活性
			getNextButton().setToolTipText("");
			// On the last row the next button is disabled and its tooltip cleared, mirroring the
			// previous button.
			getNextButton().setEnabled(false);
		} else {
			// 行の学籍を取得
			GakseResponse gakse = (GakseResponse)getGakseListTable().getViewData(gakseListIndex + 1);

			// 次へボタンのツールチップテキストを設定
			getNextButton().setToolTipText(gakse.getGaksekno());

			// 次へボタンを活性
			getNextButton().setEnabled(true);
		}

		// 学籍一覧件数が0件ではない場合
		if (getGakseList().size() > 0) {

			// One-based position over the total. Example: index 2 in a list of 5 gives "3 / 5".
			getCountLabel().setText(String.format("%s / %s" , gakseListIndex + 1, getGakseList().size()));
			getCountLabel().setVisible(true);
		} else {
			// Hidden when the list is empty, so no "n / 0" text appears.
			getCountLabel().setVisible(false);
		}
	}

	/**
	 * This method initializes bodyTabbedPane
	 *
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// Built with both tabs up front; selectGakseAt and displayNewGakseDialog switch between
		// them later.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(javax.swing.JTabbedPane.TOP);
			bodyTabbedPane.addTab("gksegksu.title.maintab", getConditionPanel());
			bodyTabbedPane.addTab("gksegksu.title.resulttab", getGaksePanel());
			// Disabled at creation, so the Gakse tab cannot be opened before anything has been
			// loaded or started.
			bodyTabbedPane.setEnabledComponent(getGaksePanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 結果表示パネルを取得します。
	 *
	 * @return 結果表示パネル
	 */
	protected CPanel getGaksePanel() {
		// Gakse tab: base panel, detail tabs, photo, save buttons, navigation buttons and position
		// counter.
		if (gaksePanel == null) {
			gaksePanel = new CPanel();
			gaksePanel.setBevelBorder(true);
			gaksePanel.add(getGakseBasePanel(), null);
			gaksePanel.add(getGakseTabbedPane(), null);
			gaksePanel.add(getGaksePhotoLabel(), null);
			// The update and entry buttons share one location; changeOperationType makes only one
			// of them visible at a time.
			gaksePanel.add(getUpdateButton(), null);
			gaksePanel.add(getEntryButton(), null);
			gaksePanel.add(getPreButton(), null);
			gaksePanel.add(getNextButton(), null);
			gaksePanel.add(getCountLabel(), null);
		}
		return gaksePanel;
	}


	/**
	 * This method initializes countLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getCountLabel() {
		// Shows "position / total" between the previous and next buttons; see
		// changePreNextButtonDisplay.
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(117, 351));
			countLabel.setSize(new Dimension(58, 26));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * 処理が有効の設定を行う
	 * @param enabled 有効
	 */
	protected void allActionEnabled(boolean enabled) {

		// 検索ボタン
		getFindButton().setEnabled(enabled);

		// 新規作成ボタン
		getNewGakseButton().setEnabled(enabled);

		// クリアボタン
		getClearButton().setEnabled(enabled);

	}

	/**
	 * This method initializes gaksePhotoLabel
	 *
	 * @return PhotoLabel
	 */
	protected PhotoLabel getGaksePhotoLabel() {
		// The photo is keyed by gaksekno: it is mapped from that property and committed under that
		// value after a save.
		if (gaksePhotoLabel == null) {
			gaksePhotoLabel = new PhotoLabel();
			gaksePhotoLabel.setLocation(new java.awt.Point(855, 11));
			gaksePhotoLabel.setSize(new Dimension(75, 85));
			gaksePhotoLabel.setMappingFromPropertyName("gaksekno");
			// ファイルカテゴリIDをセットする
			gaksePhotoLabel.setFileCategoryId(GAKSE_PHOTO_FILE_CATEGORY_ID);
			// Gives the label a reference back to this screen.
			gaksePhotoLabel.setMainPanel(this);
		}
		return gaksePhotoLabel;
	}

	/**
	 * This method initializes gakseTabbedPane
	 *
	 * @return GakseTabbedPane
	 */
	protected GakseTabbedPane getGakseTabbedPane() {
		// The tabbed pane gets the base panel, so its tabs are set up with it.
		if (gakseTabbedPane == null) {
			gakseTabbedPane = new GakseTabbedPane();
			gakseTabbedPane.setLocation(new Point(9, 114));
			// 項目を設定
			gakseTabbedPane.setGakseBasePanelToTabs(getGakseBasePanel());
		}
		return gakseTabbedPane;
	}

	/**
	 * 拡張項目が存在するかチェックします。
	 *
	 * @return true 存在する、 false 存在しない
	 */
	protected boolean isVisibleExtend() {
	    // Looks up the extended items defined for the Gakse table through the registry.
	    ExtndAppService service = (ExtndAppService)ApplicationServiceRegistry
			.getServiceObject(ExtndAppService.class);

		List<Extnd> extendList = service.findExtndList(
				KubunCommon.TABLE_GAKSE.getValue());

		// True when at least one extended item exists; an empty list gives false.
		return !(extendList.size() == 0);
	}

	/**
	 * 機能の有効化、可視化の制御を行う。
	 */
	protected void changeDisplayEnabled() {
		// 操作制限
		boolean entry = false;

		// Reads the ENTRY flag from the user's environment.
		User user = UserManager.get();
		// Editing stays off unless the key is present and equals FLAG_ON; a missing key also
		// leaves editing off.
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
			entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv()
					.getString(KubunCommon.UNYOU_KINOU, ENTRY));

		}

		// Without entry rights the base panel's inputs are disabled, labels excepted, and the new
		// button is hidden.
		if (!entry) {
			// Labels are skipped so the record can still be read.
			SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[]{getGakseBasePanel()});
			getNewGakseButton().setVisible(false);
		}
		// 写真
		getGaksePhotoLabel().setEditable(entry);
	}

	/**
	 * @return isChanged()
	 * @see StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {

		// 操作制限がある場合
		if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)
				&& KubunCommon.FLAG_OFF.valueEquals(
						UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY))) {
			// Only an explicit FLAG_OFF reports no changes here; a missing key falls through to
			// the checks below.
			return false;
		}

		// With nothing loaded there is nothing to lose, so navigation and similar actions go
		// ahead.
		if (getSelectedGakse() == null) {
			return false;
		} else {
			// The checks run in order: base panel, then each tab that implements
			// StateChangeChecker, then the photo; the first change found returns true.
			if (getGakseBasePanel().isChanged()) {
				return true;
			}
			// Tabs that do not implement StateChangeChecker are skipped.
			for (int index = 0; index < getGakseTabbedPane().getTabCount(); index++) {
				Component tab = getGakseTabbedPane().getComponentAt(index);
				if (tab instanceof StateChangeChecker) {
					if (((StateChangeChecker)tab).isChanged()) {
						return true;
					}
				}
			}
			// The photo label counts as an unsaved change on its own, even if no text field
			// changed.
			if (getGaksePhotoLabel().isChanged()) {
				return true;
			} else {

				// Reached only when no panel, tab or photo reports a change.
				return false;
			}

		}

	}

	/**
	 * 次へ、前に移動できるかどうか。
	 * @return 次へ、前に移動できるかどうか。
	 */
	protected boolean canMoveNextGakse() {
		// No loaded record, or only one row in the list, lets the move go ahead without asking.
		if (getSelectedGakse() == null
				|| getGakseListTable().getRowCount() == 1) {
			return true;
		}

		// 状態の変化があるかチェック。
		if (isChanged()) {
			// Asks before moving only when isChanged reports unsaved edits.
			int result = JOptionPane.showConfirmDialog(this, MessageManager
					.getMessage("move.daialog.message"), MessageManager
					.getMessage("move.daialog.title"), JOptionPane.YES_NO_OPTION);
			// Any answer other than Yes, closing the dialog included, cancels the move.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		// Also reached when nothing changed, so a clean record never prompts.
		return true;
	}

	/**
	 * This method initializes preButton
	 *
	 * @return CButton
	 */
	protected CButton getPreButton() {
		// Moves to the row above the current table selection; changePreNextButtonDisplay disables
		// it on row 0.
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 354));
			preButton.setSize(new Dimension(100, 24));
			preButton.setMessage("gksegksu.button.pre_gakse");
			// The icon path is read from a message key and resolved as a class resource next to
			// this class.
			preButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("gksegksu.img.pre_gakse"))));
			preButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {

					// The unsaved-change check runs before the index is computed, so declining
					// leaves the selection as it is.
					if (canMoveNextGakse()) {
						// 選択された行index
						int selectedRow = getSelectedGakseIndex() - 1;
						// A Java assert only checks anything when assertions are enabled at
						// runtime.
						assert(selectedRow < getGakseListTable().getRowCount());

						// 選択された学籍
						selectGakseAt(selectedRow);

					}

				}
			});

		}
		return preButton;
	}

	/**
	 * This method initializes nextButton
	 *
	 * @return CButton
	 */
	protected CButton getNextButton() {
		// Moves to the row below the current table selection; disabled on the last row.
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(183, 354));
			nextButton.setSize(new Dimension(100, 24));
			nextButton.setMessage("gksegksu.button.next_gakse");
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("gksegksu.img.next_gakse"))));
			// Puts the text before the icon, the reverse of the previous button.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// Same unsaved-change check as the previous button before moving one row down.
					if (canMoveNextGakse()) {
						// 選択された行index
						int selectedRow = getSelectedGakseIndex() + 1;
						// Checked only when assertions are enabled; the disabled button on the
						// last row keeps the index in range.
						assert(selectedRow < getGakseListTable().getRowCount());

						// 選択された学籍
						selectGakseAt(selectedRow);

					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * This method initializes updateButton
	 *
	 * @return CButton
	 */
	protected CButton getUpdateButton() {
		// Visible only in UPDATE mode, where it runs updateGakseAction.
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 354));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Validation, confirmation, save and list refresh all happen in
					// updateGakseAction.
					updateGakseAction();
				}
			});

		}
		return updateButton;
	}

	/**
	 * 学籍情報更新処理.
	 *
	 * 処理順番は以下のとおりです。
	 * <ol>
	 * <li>入力チェック。</li>
	 * <li>学籍情報、写真を更新する</li>
	 * </ol>
	 * エラーが発生した場合は、エラー内容の表示を行います。</BR>
	 */
	protected void updateGakseAction() {
		// 入力チェック
		if (!verify(getMessageViewer())) {
			// 入力エラーが存在した場合、エラーダイアログを表示します。
			SwingUtil.showErrorInfoDialog(this);
			// Nothing is sent to the service when the edit tab fails verification.
			return;
		}

		// 確認ダイアログを表示する
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("update.daialog.message"), MessageManager
				.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);

		// Noの場合
		if (result != JOptionPane.YES_OPTION) {
			// Any answer other than Yes ends the action without changes.
			return;
		}

		// Only the two exceptions below are handled here; any other exception leaves this method.
		try {
			// 学籍情報、写真更新処理の実施
			updateGakse();

		} catch (StaleObjectStateException e) {
			// メッセージ一覧の内容クリア
			getMessageViewer().clear();
			// A stale-object failure clears the message list and shows the exclusive-update
			// dialog.
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		} catch (ConstraintViolationException e) {
			// メッセージ一覧の内容クリア
			getMessageViewer().clear();
			// A constraint violation is reported with the same exclusive-update dialog as a stale
			// object.
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// 添付ファイルのコミットを行う。
		for (int index = 0; index < getGakseTabbedPane().getTabCount(); index++) {
			// Attached files are committed only after the service update succeeded, since both
			// catches return before this loop.
			Component tab = getGakseTabbedPane().getComponentAt(index);
			// Only tabs that implement AttachedFileCommiter take part.
			if (tab instanceof AttachedFileCommiter) {
				((AttachedFileCommiter)tab).fileCommit();
			}
		}

		// 不要になったパスワードリストをクリアする
		setSelectedPaswdList(new ArrayList<Paswd>());

		// 選択された行を取得
		int selectedRow = getSelectedGakseIndex();

		// 編集された学籍一覧リストを更新する。
		updateGakseListRow(selectedRow);

		// 選択行を再表示する
		selectGakseAt(selectedRow);

		// エンドチェックする
		int nextRow = selectedRow + 1;

		// After the current row is redrawn and reloaded, an end check decides which dialog to
		// show. Example: with 3 rows and row 2 saved, nextRow is 3 and 3 >= 3, so a plain
		// completion message is shown.
		if (nextRow >= getGakseListTable().getRowCount()) {

			// The same completion message as below, but without the "next" option.
			JOptionPane.showMessageDialog(this, MessageManager
					.getMessage("update.daialog.result.message"),
					MessageManager.getMessage("update.daialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
			// Ends the action on the last row, since there is no next record to offer.
			return;
		}

		// 完了ダイアログ
		Object[] option = new Object[] {
				MessageManager.getMessage("agree.button"),
				MessageManager.getMessage("update.daialog.nextgakse.message") };
		// Option 0 is the agree button and option 1 the next-record button, so the returned index
		// selects the branch below.
		result = JOptionPane.showOptionDialog(this, MessageManager
				.getMessage("update.daialog.result.message"), MessageManager
				.getMessage("update.daialog.result.title"),JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE ,
				null,option,option[0]);


		// Yesの場合(次の人へを選択)
		if (result == 1) {
			// Loads the next row directly, without canMoveNextGakse, since the current record has
			// just been saved.
			selectGakseAt(nextRow);
		}

	}


	/**
	 * 更新が行われた学籍の一覧表示を更新する
	 * @param index 位置
	 * */
	protected void updateGakseListRow(int index) {
		// Turns the view row into a model index, so the right response object is updated even when
		// the table's view order differs from its model.
		int modelIndex = getGakseListTable().modelIndex(index);

		// This is the object the table displays, so changing its fields updates the list in place.
		GakseResponse response = (GakseResponse)getGakseListTable().getData(modelIndex);

		// Copies the same fields the list columns show from the saved entity.
		response.setGaksekno(getSelectedGakse().getGaksekno());
		// Reads the name through getKojin, so the entity must carry a Kojin here.
		response.setShimeiC(getSelectedGakse().getKojin().getShimeiC());
		response.setZaisekkn(getSelectedGakse().getZaisekkn());
		response.setGradeCd(getSelectedGakse().getGradeCd());
		// Reads the Syozk name, so the entity must carry a Syozk here.
		response.setSzknamC(getSelectedGakse().getSyozk().getSzknamC());

		// リストの行を更新する
		getGakseListTable().showRow(modelIndex);
	}

	/**
	 * This method initializes entryButton
	 *
	 * @return CButton
	 */
	protected CButton getEntryButton() {
		// Visible only in ENTRY mode, where it runs entryGakseAction.
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(783, 354));
			// Uses the COMMIT attribute, while the update button uses UPDATE.
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Validation, confirmation, create and follow-up dialogs all happen in
					// entryGakseAction.
					entryGakseAction();
				}
			});

		}
		return entryButton;
	}

	/**
	 * 学籍情報新規登録処理.
	 *
	 * 処理順番は以下のとおりです。
	 * <ol>
	 * <li>入力チェック。</li>
	 * <li>学籍情報を登録する</li>
	 * </ol>
	 * エラーが発生した場合は、エラー内容の表示を行います。</BR>
	 */
	protected void entryGakseAction() {
		// 入力チェック
		if (!verify(getMessageViewer())) {
			// 入力エラーが存在した場合、エラーダイアログを表示します。
			JOptionPane.showMessageDialog(this, MessageManager
					.getMessage("inputError.dialog.message"),
					MessageManager.getMessage("commit.daialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
			// Unlike update, an input error here shows a message dialog rather than the error-info
			// dialog.
			return;
		}
		// 確認ダイアログを表示する
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("commit.daialog.message"), MessageManager
				.getMessage("commit.daialog.title"), JOptionPane.YES_NO_OPTION);

		// Noの場合
		if (result != JOptionPane.YES_OPTION) {
			// Any answer other than Yes ends the action before anything is created.
			return;
		}
		
		// A ConstraintViolationException reports the entered gaksekno as a duplicate; any other
		// exception reports the gksegksu.msg.errorcategorykengen message.
		try {
			// 学籍情報、写真新規登録処理の実施
			createGakse();
			
		} catch (ConstraintViolationException e) {
			// メッセージ一覧の内容クリア
			getMessageViewer().clear();
			// エラーを表示
			addErrorMessage(null, "gksegksu.msg.errorunique", new Object[]{getSelectedGakse().getGaksekno()});
			// The gaksekno comes from selectedGakse, which still holds the unsaved entity because
			// createGakse failed before replacing it.
			SwingUtil.showErrorInfoDialog(this);
			
			// Returning keeps the edit tab open with the user's input.
			return;
		} catch (Exception e) {
			// メッセージ一覧の内容クリア
			getMessageViewer().clear();
			// エラーを表示
			addErrorMessage(null, "gksegksu.msg.errorcategorykengen", new Object[]{});
			// Same dialog as the duplicate case, but with a different message key.
			SwingUtil.showErrorInfoDialog(this);
			// Stops before the new record is added to the list.
			return;
		}
		
		// 実体を編集状態として設定する。
		setEditGakse(getSelectedGakse());
		// 学籍情報リストに登録したデータを追加する。
		gakseList.add(convertGakseEntityToGakseResponse(getSelectedGakse()));
		// The new record is appended to the current list and run through setGakseList again, so
		// the limiter, table data, list button and count are all refreshed.
		setGakseList(gakseList);

		// 選択された学籍パスワードリストをクリア
		setSelectedPaswdList(new ArrayList<Paswd>());

		// Option 0 is the agree button and option 1 starts another new entry; the returned index
		// selects the branch below.
		Object[] option = new Object[] {
				MessageManager.getMessage("agree.button"),
				MessageManager.getMessage("commit.daialog.next.message") };
		// Shown only after a successful create.
		result = JOptionPane.showOptionDialog(this, MessageManager
				.getMessage("commit.daialog.result.message"), MessageManager
				.getMessage("commit.daialog.result.title"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
				null, option, option[0]);
		// 次の人へを選択した場合
		if (result == 1) {
			// 続けて次の人を入力する。
			displayNewGakseDialog();
		} else {
			// 学籍一覧のタブに戻る。
			getBodyTabbedPane().setEnabledComponent(getGaksePanel(), false);
			// Otherwise the edit tab is disabled and the condition tab brought back, so the new
			// record is reopened from the list.
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 学籍エンティティを学籍レスポンスに変換します。
	 *
	 * @param gakse 学籍エンティティ
	 * @return 学籍レスポンス
	 */
	protected GakseResponse convertGakseEntityToGakseResponse(Gakse gakse) {
		// Copies the columns the list table shows, plus the ids used to reload the record.
		GakseResponse gakseResponse = new GakseResponse();
		// Reads the Kojin id before the Kojin null check below, so the entity must carry a Kojin
		// here.
		gakseResponse.setKojinId(gakse.getKojin().getKojinId());
		gakseResponse.setGakseId(gakse.getGakseId());
		gakseResponse.setGaksekno(gakse.getGaksekno());
		gakseResponse.setZaisekkn(gakse.getZaisekkn());
		gakseResponse.setGradeCd(gakse.getGradeCd());
		// A Gakse without a Syozk leaves the Syozk name column unset.
		if (gakse.getSyozk() != null) {
			gakseResponse.setSzknamC(gakse.getSyozk().getSzknamC());
		}
		// The name is copied only when a Kojin is present.
		if (gakse.getKojin() != null) {
			gakseResponse.setShimeiC(gakse.getKojin().getShimeiC());
		}
		// Returns a fresh response object that is not linked to the entity.
		return gakseResponse;
	}

	/**
	 * This method initializes newGakseButton
	 *
	 * @return CButton
	 */
	protected CButton getNewGakseButton() {
		// Hidden by changeDisplayEnabled when the user lacks entry rights.
		if (newGakseButton == null) {
			newGakseButton = new CButton();
			newGakseButton.setLocation(new java.awt.Point(781, 13));
			newGakseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newGakseButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Old messages are cleared before the dialog opens, so they do not remain on
					// the new form.
					getMessageViewer().clear();
					// All the setup happens in displayNewGakseDialog, and only if the dialog is
					// confirmed.
					displayNewGakseDialog();
				}
			});

		}
		return newGakseButton;
	}

	/**
	 * 新規画面を表示する。
	 */
	protected void displayNewGakseDialog() {

		// 親フレームを取得
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// The dialog collects the gaksekno and the student type for the new record.
		GkseGksuNewGakseDialog gkseGksuNewGakseDialog = null;
		// Uses the enclosing frame as owner when there is one, otherwise the owner-less
		// constructor.
		if (parentFrame != null) {
			gkseGksuNewGakseDialog = new GkseGksuNewGakseDialog(parentFrame);
		} else {
			gkseGksuNewGakseDialog = new GkseGksuNewGakseDialog();
		}
		// オーナーコンポーネントからの相対表示
		gkseGksuNewGakseDialog.setLocationRelativeTo(GkseGksuPanel.this);
		// Brought to the front before it is made visible.
		gkseGksuNewGakseDialog.toFront();
		// 閉じるを選択されるまで、処理は戻らない
		gkseGksuNewGakseDialog.setModal(true);
		// setModal(true) comes before this call, so setVisible blocks until the dialog closes and
		// the cancel flag below is already set.
		gkseGksuNewGakseDialog.setVisible(true);

		// OKが選択された場合
		if (!gkseGksuNewGakseDialog.isCancelFlg()) {

			// UI表示のときに、表示内容を初期化します。
			clear();

			// 学籍パネルの有効化
			getBodyTabbedPane().setEnabledComponent(getGaksePanel(), true);

			// パネルの表示変更
			getBodyTabbedPane().setSelectedComponent(getGaksePanel());

			// 処理モードの設定
			changeOperationType(OPERATION_TYPE.ENTRY);
			// 学籍
			Gakse gakse = new Gakse();

			// 学籍番号
			gakse.setGaksekno(gkseGksuNewGakseDialog.getGakseknoTextField().getText());
			// 学籍区分
			if (gkseGksuNewGakseDialog.getGakuseiSeikiRadioButtonn().isSelected()) {
				// The two radio buttons are checked one after the other; if neither is selected,
				// gakseikn stays as the new Gakse left it.
				gakse.setGakseikn(KubunGakse.GAKUSEI_SEIKI.getValue());
			}
			// This check runs after the first, so it would win if both reported selected.
			if (gkseGksuNewGakseDialog.getGakuseiHiseikiRadioButtonn().isSelected()) {
				gakse.setGakseikn(KubunGakse.GAKUSEI_HISEIKI.getValue());
			}
			// 在籍区分(在籍)
			gakse.setZaisekkn(KubunGakse.ZAISEKI_YES.getValue());
			// 在籍状況区分(通常)
			gakse.setZaikn(KubunGakse.ZAISEKIJYO_TSUJYO.getValue());
			// 成績
			gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());

			// 異動回数
			gakse.setGakseNo(DEFAULT_IDONUM);

			// 個人のデフォルト値設定
			setDefaultKojin(gakse);
			// 所属のデフォルト値設定
			setDefaultSyozk(gakse);

			// 教務システムにインストールした場合のみ
			if ( isInstallKyomuSystem() ) {
				// カリキュラムのデフォルト値設定
				setDefaultCrclm(gakse);
				// 反省カードのデフォルト値設定
				setDefaultHntcg(gakse);
			}

			// 入学年度設定
			gakse.setNygkstnd(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"));

			// 選択中の学籍を設定
			setSelectedGakse(gakse);

			// 学籍の画面展開
			setEditGakse(getSelectedGakse());

		} else {
			// 学籍一覧のタブに戻る。
			getBodyTabbedPane().setEnabledComponent(getGaksePanel(), false);
			// Cancelling the dialog disables the Gakse tab and brings back the condition tab.
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}

	}

	/**
	 * 個人のデフォルト値設定
	 * @param gakse 学籍
	 */
	protected void setDefaultKojin(Gakse gakse) {
		// 個人
		Kojin kojin = new Kojin();
		// 氏名
		kojin.setShimeiC("");
		// Names start empty; the sex code comes from the "sexshoki" setting in the user's
		// UNYOU_GAKUMU environment.
		kojin.setShimeiK("");
		// 性別
		kojin.setSeibetkn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "sexshoki"));
		// Attaches the new Kojin so later mapping and getKojin calls find it.
		gakse.setKojin(kojin);
	}

	/**
	 * カリキュラムのデフォルト値設定
	 * @param gakse 学籍
	 */
	protected void setDefaultCrclm(Gakse gakse) {
		// An empty Crclm gives the panels an object to write into; only set when the Kyomu system
		// check passes.
		Crclm crclm = new Crclm();

		// カリキュラム
		gakse.setCrclm(crclm);
	}

	/**
	 * 所属のデフォルト値設定
	 * @param gakse 学籍
	 */
	protected void setDefaultSyozk(Gakse gakse) {  	
		// Gives the Syozk an empty composite key object so its comp_id is not null when the panels
		// map into it.
		SyozkPK syozkPK = new SyozkPK();
		Syozk syozk = new Syozk();
		syozk.setComp_id(syozkPK);
		// Attaches the new Syozk so later mapping and getSyozk calls find it.
		gakse.setSyozk(syozk);
	}
	
	/**
	 * 反省カードのデフォルト値設定
	 * @param gakse 学籍
	 */
	protected void setDefaultHntcg(Gakse gakse) {
		// 学生種別が正規生の場合
		if (KubunGakse.GAKUSEI_SEIKI.valueEquals(gakse.getGakseikn())) {
			// 反省カード
			Set<Hntcg> hntcgs = new HashSet<Hntcg>();
			// Created only for GAKUSEI_SEIKI, so gakseikn must already be set;
			// displayNewGakseDialog sets it before calling this.
			Hntcg hntcg = new Hntcg();
			hntcg.setComp_id(new HntcgPK());
			// 反省理由コード
			hntcg.getComp_id().setHansyucd(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "hansyucd"));
			hntcgs.add(hntcg);
			// Replaces any existing set with this single default entry.
			gakse.setHntcgs(hntcgs);
		}
	}

	/**
	 * 処理モードの変更 新規、編集のどちらの場合に切り替える
	 *
	 * @param state 処理モード
	 */
	protected void changeOperationType(OPERATION_TYPE state) {
		// ENTRY shows only the commit button and hides navigation and the counter; UPDATE shows
		// the update button, navigation and counter. The base panel is switched to the matching
		// mode.
		if (state == OPERATION_TYPE.ENTRY) {
			// 新規登録時の表示
			getEntryButton().setVisible(true);
			getUpdateButton().setVisible(false);
			getPreButton().setVisible(false);
			getNextButton().setVisible(false);
			getCountLabel().setVisible(false);

			// 基本情報
			getGakseBasePanel().setOperationType(GakseBasePanel.OPERATION_TYPE.ENTRY);

		} else if (state == OPERATION_TYPE.UPDATE) {
			// After either branch, an ENTRY key present with any value other than FLAG_ON hides
			// both save buttons again.
			getEntryButton().setVisible(false);
			getUpdateButton().setVisible(true);
			getPreButton().setVisible(true);
			getNextButton().setVisible(true);
			getCountLabel().setVisible(true);

			// 基本情報
			getGakseBasePanel().setOperationType(GakseBasePanel.OPERATION_TYPE.UPDATE);
		}

		// 機能制御が無効
		if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)
				&& !KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv()
						.getString(KubunCommon.UNYOU_KINOU, ENTRY))) {
			// 制御するのボタンを不可視化
			SwingUtil.setVisibleToComponents(false, new Component[]{getEntryButton(), getUpdateButton()});
		}
	}

	/**
	 * This method initializes gakseGradePanel
	 *
	 * @return GakseGradePanel
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (gakseGradePanel == null) {
			gakseGradePanel = new GakseGradePanel();
			// The grade, Gaksyu and Zaiseki panels are stacked at y = 15, 42 and 69 inside the
			// detail panel.
			gakseGradePanel.setLocation(new java.awt.Point(6, 15));
		}
		return gakseGradePanel;
	}

	/**
	 * This method initializes gakseGaksyuPanel
	 *
	 * @return GakseGaksyuPanel
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (gakseGaksyuPanel == null) {
			gakseGaksyuPanel = new GakseGaksyuPanel();
			// The second row of the detail panel, below the grade panel.
			gakseGaksyuPanel.setLocation(new Point(6, 42));
		}
		return gakseGaksyuPanel;
	}

	/**
	 * This method initializes gakseZaisekiPanel
	 *
	 * @return GakseZaisekiPanel
	 */
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		if (gakseZaisekiPanel == null) {
			gakseZaisekiPanel = new GakseZaisekiPanel();
			// The third row of the detail panel, below the Gaksyu panel.
			gakseZaisekiPanel.setLocation(new Point(6, 69));
		}
		return gakseZaisekiPanel;
	}

	/**
	 * This method initializes gakseSyosaiPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getGakseSyosaiPanel() {
		// Detail search box on the condition tab, holding the grade, Gaksyu and Zaiseki panels.
		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			gakseSyosaiPanel.setLocation(new Point(319, 80));
			gakseSyosaiPanel.setSize(new Dimension(304, 299));
			gakseSyosaiPanel.setTitleLetterMessage("gksegksu.title.detailinfo");
			gakseSyosaiPanel.add(getGakseGradePanel(), null);
			gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
			gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
		}
		return gakseSyosaiPanel;
	}

	/**
	 * 学籍情報リスト取得
	 *
	 * @return 学籍情報リスト
	 */
	protected List<GakseResponse> getGakseList() {
		// Returns the field itself, not a copy, so entryGakseAction's add changes the same list
		// object.
		return gakseList;
	}

	/**
	 * 学籍情報リストを設定します。
	 *
	 * @param resultGakseList 学籍情報リスト
	 */
	protected void setGakseList(List<GakseResponse> resultGakseList) {
		
		// リミットをチェック
		if (!findResultLimitter.adjust(resultGakseList)) {
			// 到達メッセージ
			addWarnMessage(null, "excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
		}
		
		// The limiter check above runs first, so what is stored and shown is whatever adjust left
		// in the list; a false result from adjust only adds the warning and does not stop the
		// update.
		this.gakseList = resultGakseList;
		getGakseListTable().setDataList(gakseList);

		// The list-mode toggle is only useful when there are rows to show.
		if (resultGakseList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		// The header count uses the stored list's size after the limiter ran.
		setGakseCountText(getGakseList().size());
	}

	/**
	 * 学籍情報一覧の件数を表示する。
	 */
	protected void setGakseCountText(int count) {
		// Fills the count into the gksegksu.title.findresult message text.
		getGakseListHeaderCountLabel().setMessageWithParams("gksegksu.title.findresult",
				new Object[]{count});
	}

	/**
	 * 学籍情報リストの選択されたインデックスを取得します。
	 *
	 * @return 学籍情報リストの選択されたインデックスを
     * @see #getGakseList()
	 */
	protected int getSelectedGakseIndex() {
		// A row index in the table's view, the same index space used by selectGakseAt and the
		// navigation buttons.
		return getGakseListTable().getSelectedRow();
	}

	/**
	 * Row that was last loaded or confirmed, used to restore the selection when a move is
	 * declined.
	 */
	protected int getBeforeSelectedGakseIndex() {
		return beforeSelectedRow;
	}

	/**
	 * This method initializes syozkPanel
	 *
	 * @return SyozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		// Syozk search conditions, wrapped by syozkPanel1 for the title border.
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));

		}
		return syozkPanel;
	}

	/**
	 * This method initializes syozkPanel1
	 *
	 * @return CPanel
	 */
	protected CPanel getSyozkPanel1() {
		// Titled frame for the Syozk conditions on the left side of the condition tab.
		if (syozkPanel1 == null) {
			syozkPanel1 = new CPanel();
			syozkPanel1.setLocation(new Point(9, 80));
			syozkPanel1.setSize(new Dimension(304, 205));
			syozkPanel1.setTitleLetterMessage("gksegksu.title.syozk");
			syozkPanel1.add(getSyozkPanel(), null);
		}
		return syozkPanel1;
	}

	/**
	 * This method initializes gakseListScrollPane
	 *
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getGakseListScrollPane() {
		// The border is removed here, so only the table's own grid lines show.
		if (gakseListScrollPane == null) {
            gakseListScrollPane = new CTableScrollPane();
            gakseListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			// The list table is the scroll pane's only view.
			gakseListScrollPane.setViewportView(getGakseListTable());
		}
		return gakseListScrollPane;
	}

	/**
	 * This method initializes gakseListTable
	 *
	 * @return CListTable
	 */
	protected CListTable<GakseResponse> getGakseListTable() {
		if (gakseListTable == null) {
            // Configured for whole-row, single selection, so each selection event names one
            // record.
            gakseListTable = new CListTable();
            gakseListTable.setSize(new Dimension(668, 90));
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setColumnSelectionAllowed(false);
            // Single selection means each row change loads exactly one record.
            gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setMinimumSize(new java.awt.Dimension(668, 90));
			// Each column pairs a header message key with a GakseResponse property; these are the
			// properties convertGakseEntityToGakseResponse and updateGakseListRow fill.
			gakseListTable.addItem(	"gakse.gaksekno", "gaksekno");
			gakseListTable.addItem(	"kojin.shimeiC", "shimeiC");
			// zaisekkn is shown as the name of its ZAISEKIJYO kubun value rather than the raw
			// code.
			gakseListTable.addKubunItem("gakse.zaisekkn", "zaisekkn",
					KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
			// gradeCd is shown through the CODE_GRADE code table.
			gakseListTable.addCodeItem("gakse.gradeCd", "gradeCd",
					KubunCommon.CODE_GRADE);
			// The listeners registered below route row clicks to selectedChange and header clicks
			// to tableHeaderClick.
			gakseListTable.addItem("gakse.syozk", "szknamC");

			// 行のクリックイベントリスナー
			gakseListTable.addListSelectedChangeListener(this);
			// ヘッダークリックリスナー
			gakseListTable.addListTableHeaderClickListener(this);

		}
		return gakseListTable;
	}

	/**
	 * Uses the view index from the event, so it lines up with the table's current row order.
	 */
	public void selectedChange(CListSelectedEvent e) {
		// 選択された学籍を処理する
		selectNowSelectedRowGakse(e.getViewIndex());

	}

	/**
	 * Re-reads the selected row from the table behind the clicked header and refreshes the
	 * navigation buttons and beforeSelectedRow from it.
	 */
	public void tableHeaderClick(MouseEvent e) {

		// The event source is the header, which leads back to its table.
		JTableHeader tableHeader = (JTableHeader)e.getSource();

		// The current selection, as seen after the click.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// A negative index means no selection, in which case nothing is updated.
		if (rowIndex >= 0) {
			// 移動ボタンの表示管理
			changePreNextButtonDisplay(rowIndex);

			// 前の選択行を更新
			beforeSelectedRow = rowIndex;
		}

	}

	/**
	 * This method initializes gakseListHeaderCountLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getGakseListHeaderCountLabel() {
		// Starts at a count of 0; setGakseCountText updates it after every list change.
		if (gakseListHeaderCountLabel == null) {
			gakseListHeaderCountLabel = new CLabel();
			gakseListHeaderCountLabel.setLocation(new Point(5, 5));
			gakseListHeaderCountLabel.setSize(new Dimension(107, 16));
			// Same message key as setGakseCountText, with 0 as the starting value.
			gakseListHeaderCountLabel.setMessageWithParams("gksegksu.title.findresult", new Object[]{0});

		}
		return gakseListHeaderCountLabel;
	}

	/**
	 * This method initializes displayListButton
	 *
	 * @return CButton
	 */
	protected CButton getDisplayListButton() {
		// Toggles between list mode and basic mode; disabled until a non-empty list is set.
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("gksegksu.img.selectprev"))));
			displayListButton.setLocation(new Point(114, 6));
			displayListButton.setSize(new Dimension(36, 16));
			// Disabled at first; setGakseList turns it on only when there are rows.
			displayListButton.setEnabled(false);
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                	// Each click flips the mode once, based on the current divider location.
                	if (isBasicDisplayMode()) {
                		// Moves the divider up to 1 and switches the icon.
                		changeToGakseListDisplayMode();
                	} else {
                		// Moves the divider back to its last location and restores the icon.
                		changeToBasicDisplayMode();
                	}
                }
            });

		}
		return displayListButton;
	}

	/**
	 * 学籍情報一覧パネルを表示しているかチェック
	 *
	 * @return 学籍情報一覧パネルを表示しているかチェック
	 */
	protected boolean isGakseListDisplayMode() {
		// A divider at 1 pixel means the top pane is collapsed and the list fills the screen; any
		// other location is basic mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}
	/**
	 * 学籍情報一覧パネルを表示していないかチェック
	 *
	 * @return 学籍情報一覧パネルを表示していないかチェック
	 */
	protected boolean isBasicDisplayMode() {
		// Any divider location other than 1 counts as basic mode.
		return !isGakseListDisplayMode();
	}

	/**
	 * 一覧で表示する。
	 */
	protected void changeToGakseListDisplayMode() {
		// 一覧で表示する。
		getMainSplitPane().setDividerLocation(1);
		// アイコンの設定
		getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
				MessageManager.getMessage("gksegksu.img.selectnext"))));
	}

	/**
	 * 基本表示に切り替える。
	 */
	protected void changeToBasicDisplayMode() {
		// 前回の分割位置に戻す。
		getMainSplitPane().setDividerLocation(getMainSplitPane()
				.getLastDividerLocation());
		// アイコンの設定
		getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
				MessageManager.getMessage("gksegksu.img.selectprev"))));
	}

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// The split pane is the root component added by initialize.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// In basic mode the top pane gets 414 pixels and the list the rest of the 573-pixel
			// height.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			// The divider is moved by code through the display-mode methods.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			// The list panel sits below the tab pane and holds the count header and the table.
			mainSplitPane.setBottomComponent(getGakseListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes gakseListPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getGakseListPanel() {
		// BorderLayout lets the table fill all space below the header row.
		if (gakseListPanel == null) {
			gakseListPanel = new CPanel();
			gakseListPanel.setLayout(new BorderLayout());
			gakseListPanel.add(getGakseListHeaderPanel(), java.awt.BorderLayout.NORTH);
			// The scroll pane takes the center, so it fills the space under the header.
			gakseListPanel.add(getGakseListScrollPane(), java.awt.BorderLayout.CENTER);
		}
		return gakseListPanel;
	}

	/**
	 * This method initializes gakseListHeaderPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getGakseListHeaderPanel() {
		if (gakseListHeaderPanel == null) {
			gakseListHeaderPanel = new CPanel();
			// Only the height of 25 matters, since BorderLayout.NORTH stretches the width.
			gakseListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			gakseListHeaderPanel.add(getGakseListHeaderCountLabel(), null);
			gakseListHeaderPanel.add(getDisplayListButton(), null);
		}
		return gakseListHeaderPanel;
	}

	/**
	 * 学籍エンティティの情報を画面に編集状態として表示する。
	 *
	 * @param gakse 学籍エンティティ
	 */
	protected void setEditGakse(Gakse gakse) {
		// 学籍エンティティを項目にマッピングする。
		SwingUtil.mappingComponentsFromResponse(gakse, new Component[]{getGakseBasePanel(), getGaksePhotoLabel()});

		// 検索されたパスワードリスト
		setSelectedPaswdList(getPaswdList(gakse));

		// 学籍エンティティを拡張項目にマッピングする。
		for (int index = 0; index < getGakseTabbedPane().getTabCount(); index++) {
			// Each tab is mapped separately; a tab may implement ResponseMapper,
			// ResponsePaswdMapper, both or neither.
			Component tab = getGakseTabbedPane().getComponentAt(index);
			// Each tab that implements ResponseMapper reads the entity's values.
			if (tab instanceof ResponseMapper) {
				((ResponseMapper)tab).mappingFromResponse(gakse);
			}
			// Reads the Paswd list that getPaswdList fetched just above, so that fetch must come
			// before this loop.
			if (tab instanceof ResponsePaswdMapper) {
				((ResponsePaswdMapper)tab).mappingPaswdFromResponse(getSelectedPaswdList());
			}
		}

		// Which tabs are enabled follows the record's gakseikn value.
		getGakseTabbedPane().setEnabledByGakseikn(gakse.getGakseikn());

		// 選択された学籍をセットする。
		setSelectedGakse(gakse);

	}
	
	/**
	 * パスワードリスト取得
	 *
	 * @param gakse 学籍エンティティ
	 * @return パスワードリスト
	 */
	protected List<Paswd> getPaswdList(Gakse gakse) {
		// Defaults to an empty list, so a new entity gets no Paswd rows.
		List<Paswd> paswdList = new ArrayList<Paswd>();
		// 学籍エンティティが新規じゃない場合、検索する。
		if (gakse.getGakseId() != null) {
            // Only a saved entity with a gakseId is looked up, by its Kojin id and gakseId.
            paswdList =
                getGkseGksuService().findPaswdList(gakse.getKojin().getKojinId(),
                    gakse.getGakseId());
		}

		// Returns either the service's list or the empty default.
		return paswdList;
	}


	/**
	 * パスワードサービスを取得します。
	 *
	 * @return PaswdAppService
	 */
	public PaswdAppService getPaswdAppService() {
        // Looked up from the registry on each call.
        return (PaswdAppService)ApplicationServiceRegistry.getServiceObject(
            PaswdAppService.class);
	}

	/**
	 * 選択されたパスワードリストを取得します。
	 * @return 選択されたパスワードリスト
	 */
	public List<Paswd> getSelectedPaswdList() {
		// Filled by setEditGakse and reset to an empty list after each save, clear or init.
		return selectedPaswdList;
	}

	/**
	 * 選択されたパスワードリストをセットします。
	 * @param selectedPaswdList 選択されたパスワードリスト
	 */
	public void setSelectedPaswdList(List<Paswd> selectedPaswdList) {
		// Replaces the list reference rather than copying items.
		this.selectedPaswdList = selectedPaswdList;
	}

	/**
	 * 学籍情報新規登録を実施します。
	 *
	 */
	protected void createGakse(){

		// 選択された学籍エンティティを基本情報からマッピングする。
		getGakseBasePanel().mappingToRequest(getSelectedGakse());

		// パスワードリスト
		List<Paswd> paswdList = new ArrayList<Paswd>();
		// Collects the data that tabs map into the request itself rather than into the entity.
		GkseGksuRequest request = new GkseGksuRequest();
		
		// 学籍エンティティを拡張項目にマッピングする。
		for (int index = 0; index < getGakseTabbedPane().getTabCount(); index++) {
			// The tabs map after the base panel and write into the same Gakse; a tab may implement
			// any mix of the three mapper interfaces.
			Component tab = getGakseTabbedPane().getComponentAt(index);
			// Each tab that implements RequestMapper writes its values into the entity.
			if (tab instanceof RequestMapper) {
				((RequestMapper)tab).mappingToRequest(getSelectedGakse());
			}
			// Each tab that implements RequestPaswdMapper adds its rows to the local Paswd list.
			if (tab instanceof RequestPaswdMapper) {
				((RequestPaswdMapper)tab).mappingPaswdToRequest(paswdList);
			}
			// Each tab that implements RequestHogsyMapper fills its part of the request.
			if (tab instanceof RequestHogsyMapper) {
				((RequestHogsyMapper)tab).mappingHogsyToRequest(request);
			}
		}

		// 入学異動
		setNyugkIdrrk(getSelectedGakse());
		// 学籍
		request.setGakse(getSelectedGakse());
		// パスワードリスト
		request.setPaswdList(paswdList);

		//送信された学籍情報を元に、トランザクションを開始して情報の作成します。
		Integer gakseId = getGkseGksuService().createGakseInfo(request);

		// 作成された学籍を取得
		Gakse gakse = getGkseGksuService().findGakse(gakseId);

		// 登録された学籍を選択中に設定
		setSelectedGakse(gakse);


		//　学籍写真情報の登録処理をコミットします。
		getGaksePhotoLabel().commit(getSelectedGakse().getGaksekno());

	}

	
	/**
	 * 入学の異動履歴を設定します。
	 * @param gakse 学籍
	 */
	protected void setNyugkIdrrk(Gakse gakse){
		// 異動履歴
		Set<Idrrk> idrrks = new HashSet<Idrrk>();
		// The single Idrrk gets idonum 1 (DEFAULT_IDONUM), its idocd from the related value 04 of
		// the code for gaksyucd, and its date from the Nyugk entry date; getNyugk must be
		// non-null, so the tabs must have mapped it first.
		Idrrk idrrk = new Idrrk();
		idrrk.setComp_id(new IdrrkPK());
		// Its composite key carries idonum 1, the same value the new-entry dialog gives gakseNo.
		idrrk.getComp_id().setIdonum(DEFAULT_IDONUM);
		// 異動種類コード（学生種別コードの関連値04）
		idrrk.setIdocd(CodeUtil.getCode(KubunGakse.CODE_GAKSEISYUBETSU, gakse.getGaksyucd()).getCdkan04());
		// 異動年月日
		idrrk.setIdody(gakse.getNyugk().getNyugkDy());
		// 処理区分(更新)
		idrrk.setSingiKn(KubunGakse.SINGI_KOUSIN.getValue());
		// 学籍
		idrrk.setGakse(gakse);
		// Also links the Idrrk back to the Gakse before adding it to the set.
		idrrks.add(idrrk);
		// Replaces any existing Idrrk set with this single entry.
		gakse.setIdrrks(idrrks);
	}

	/**
	 * 学籍情報更新を実施します。
	 * 
	 */
	protected void updateGakse() {
		// 選択された学籍エンティティを基本情報からマッピングする。
		getGakseBasePanel().mappingToRequest(getSelectedGakse());

		// パスワードリスト
		List<Paswd> paswdList = new ArrayList<Paswd>();
		// Collects the data that tabs map into the request itself rather than into the entity.
		GkseGksuRequest request = new GkseGksuRequest();
		
		// 学籍エンティティを拡張項目にマッピングする。
		for (int index = 0; index < getGakseTabbedPane().getTabCount(); index++) {
			// Same mapping loop as createGakse, except the Paswd flag below.
			Component tab = getGakseTabbedPane().getComponentAt(index);
			// Each tab that implements RequestMapper writes its values into the entity.
			if (tab instanceof RequestMapper) {
				((RequestMapper)tab).mappingToRequest(getSelectedGakse());
			}
			// Each tab that implements RequestPaswdMapper adds its rows to the local Paswd list.
			if (tab instanceof RequestPaswdMapper) {
				((RequestPaswdMapper)tab).mappingPaswdToRequest(paswdList);
				// Set only when at least one tab implements RequestPaswdMapper; createGakse never
				// sets it.
				request.setPaswdInfo(true);
			}
			// Each tab that implements RequestHogsyMapper fills its part of the request.
			if (tab instanceof RequestHogsyMapper) {
				((RequestHogsyMapper)tab).mappingHogsyToRequest(request);
			}
		}
	
		// 学籍
		request.setGakse(getSelectedGakse());
		// パスワードリスト
		request.setPaswdList(paswdList);

		// An exception thrown here reaches updateGakseAction before the photo commit below, so the
		// photo is only committed after a successful update.
		getGkseGksuService().updateGakseInfo(request);


		//　学籍写真情報の保存処理をコミットします。
		getGaksePhotoLabel().commit(getSelectedGakse().getGaksekno());

	}

	/**
	 * 入力チェックを行います。
	 *
	 * @param messageViewer メッセージビューア
	 * @return 入力エラーがない場合はtrue、ある場合はfalseを返します。
	 */
	public boolean verify(MessageViewer messageViewer) {

		// メッセージクリア
		messageViewer.clear();
		// The tab currently shown decides what is checked: the search fields on the condition tab,
		// the base panel and detail tabs otherwise. The same method therefore serves search,
		// update and entry.
		if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
			// 主条件入力パネルの入力チェックを行う
			return SwingUtil.verifyStates(messageViewer, new Component[]{getGakseknoVariousPanel(), getExtendFindPanel()});
		} else {
			// 基本情報
			return SwingUtil.verifyStates(messageViewer, new Component[]{getGakseBasePanel(), getGakseTabbedPane()});
		}

	}

	/**
	 * This method initializes gakseBasePanel
	 *
	 * @return GakseBasePanel
	 */
	protected GakseBasePanel getGakseBasePanel() {
		// Shared by the Gakse tab, the tabbed pane and changeDisplayEnabled, which may disable its
		// inputs.
		if (gakseBasePanel == null) {
			gakseBasePanel = new GakseBasePanel();
			gakseBasePanel.setLocation(new Point(9, 6));
			gakseBasePanel.setSize(new Dimension(835, 100));
		}
		return gakseBasePanel;
	}

	/**
	 * 表示のクリア
	 */
	@Override
	public void clear() {
		// 学籍一覧をクリアする。
		setGakseList(new ArrayList<GakseResponse>());
		// 学籍情報タブを無効にする。
		getBodyTabbedPane().setEnabledComponent(getGaksePanel(), false);
		// メッセージ一覧の内容クリア
		getMessageViewer().clear();
		// フォームクリア
		SwingUtil.clearState(this.getComponents());
		// 選択された学籍
		setSelectedGakse(null);
		// 選択されたパスワードリスト
		setSelectedPaswdList(new ArrayList<Paswd>());

	}

	/**
	 * This method initializes gakseGroupBPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getGakseGroupBPanel() {
		// Titled frame around the group search panel on the condition tab.
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setLocation(new Point(9, 287));
			gakseGroupBPanel.setSize(new Dimension(304, 92));
			gakseGroupBPanel.setTitleLetterMessage("gksegksu.title.gkgrp");
			gakseGroupBPanel.add(getGkgrpGroupPanel(), null);
		}
		return gakseGroupBPanel;
	}
	
	/**
	 * 教務システムがインストールしたかどうかを判定する
	 * 
	 * @return true:インストールした false:インストールしない
	 */
	protected boolean isInstallKyomuSystem() {
		// True only when SystemInstallUtil reports SYSTEM_KM as installed; only new records get
		// Crclm and Hntcg defaults when it is.
		return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
	}

}
