/*
 * Runs a modal Swing dialog for searching and picking one or more codes. The find tab collects
 * conditions (a year label, a single-or-range code panel, a name search field, a code combo and
 * three checkboxes). The find button verifies them, maps them into a FindNysedListRequest, calls
 * HelpSedfAppService and lists the limited results on the result tab. A pick is made with the
 * select button or a double-click; either stores the chosen codes and disposes the dialog, and the
 * caller then reads getSelectedResult, getSelectedNyusedcds or getSelectedNNysedPKs. The year set
 * by setDefaultValue is used both in the request and to build the NNysedPK keys, which are
 * compared against the excluded set to gray out rows and filter the selection, so it should be set
 * before searching.
 */
package com.belnonex.campus.system.nyusi.common.help.sedf.ui.swing;

import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.nyusi.common.help.sedf.app.HelpSedfAppService;
import com.belnonex.campus.system.nyusi.common.help.sedf.bean.HelpSedfResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusedcdVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 入試システムでの入力Ｆヘルプのダイアログクラス
 * <br />
 *
 */
public class HelpSedfDialog extends AbstractSearchDialog implements StateClearable, RequestMapper, CListSelectedListener, StateVerifiable {

	private static final long serialVersionUID = 2551653789732192863L;

	private CPanel bodyContentPane = null;
	private CTabbedPane findSedfTabbedPane = null;
	private CPanel findNyusedPanel = null;
	private CButton findNyusedButton = null;
	private CButton clearButton = null;
	private CButton closeButton = null;
	private CPanel resultNyusedPanel = null;
	private CButton selectNyusedButton = null;
	private CButton backToFindButton = null;
	private CButton closeButton2 = null;
	/**
	 * Stored by the HelpSedfDialog setter; that setter also switches the result table between
	 * single and multiple interval row selection.
	 */
	private HelpSedfSelectionMode selectionMode;
	/**
	 * Starts as an empty array, so the result getters return a value even if the dialog is closed
	 * without a pick.
	 */
	private String[] selectedNyusedcds = new String[0];
	/**
	 * Holds the rows shown in the result table; it is replaced on each search after the limiter
	 * has processed it.
	 */
	private List<HelpSedfResponse> resultNyusedList = new ArrayList<HelpSedfResponse>();
	private CItemLabel nyusedcdItemLabel = null;
	private JSplitPane mainSplitPane = null;
	private MessagePanel messagePanel = null;
	/**
	 * Created in initialize and used only from button and request code, so it exists before any
	 * search runs.
	 */
	private FindResultLimitter findResultLimitter;
	private NyusedcdVariousPanel nyusedcdVariousPanel = null;
	private CItemLabel nyusinenItemLabel = null;
	private NyusinenLabel nyusinenLabel = null;
	private CodeComboBox sedtokComboBox = null;
	private CItemLabel sedtokItemLabel = null;
	private CItemLabel skn2umuItemLabel = null;
	private CItemLabel aosikenItemLabel = null;
	private CItemLabel dncItemLabel = null;
	private CCheckBox nijiCheckBox = null;
	private CCheckBox aoCheckBox = null;
	private CCheckBox dncCheckBox = null;
	private CTableScrollPane nyusedListTableScrollPane = null;
	private CListTable<HelpSedfResponse> nyusedListTable = null;
	private MultiSearchFieldPanel multiSearchFieldPanel = null;
	/**
	 * The year used both as a request property and as the first half of every NNysedPK built from
	 * a result row; it stays null until setDefaultValue receives a non-null value.
	 */
	private Integer nyusinen;
	/**
	 * Shared by the result table; its listener keeps the select button and selectedNNysedPKs in
	 * step with the row selection.
	 */
	private DefaultListSelectionModel nysedListSelectionModel;
	/**
	 * Keys that may be listed but not picked; created lazily as an empty set by its getter.
	 */
	private Set<NNysedPK> exceptedNyusedcds;
	/**
	 * The selected keys with excluded ones removed, rebuilt whenever the row selection settles.
	 */
	private NNysedPK[] selectedNNysedPKs = new NNysedPK[0];
	

	/**
	 * 親フレームを持つコンストラクタ
	 *
	 * @param parentFrame 親フレーム
	 */
	public HelpSedfDialog(Frame parentFrame) {

		super(parentFrame);
		initialize();
	}

	/**
	 * コンストラクタ
	 */
	public HelpSedfDialog() {
		initialize();
    }

	/**
	 * ダイアログの初期化を行う。
	 */
	protected void initialize() {

        setSize(474, 647);
        // Calling getJContentPane builds the whole component tree through the lazy getters,
        // including the message panel that registers itself as the message viewer.
        setContentPane(getJContentPane());
        setModal(true);
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage("nyky.title.nysedf"));
        setSelectionMode(SearchResultSelectionMode.SINGLE);
        // The limiter is created after the components, which is fine because it is only read from
        // button actions, setResultNyusedList and mappingToRequest.
        findResultLimitter = new FindResultLimitterForNyusi();
	}

	/**
	 * Getter for findSedfTabbedPane.
	 *
	 * @return findSedfTabbedPane
	 */
	protected CTabbedPane getFindSedfTabbedPane() {

		if (findSedfTabbedPane == null) {

			// The result tab starts disabled and is enabled only after a search returns at least
			// one row; the clear button and an empty search disable it again.
			findSedfTabbedPane = new CTabbedPane();
			findSedfTabbedPane.addTab("nyky.title.maintab", null , getFindNyusedPanel(), null);
			findSedfTabbedPane.addTab("nyky.title.resulttab", null , getResultNyusedPanel(), null);
			findSedfTabbedPane.setEnabledComponent(getFindNyusedPanel(), true);
			findSedfTabbedPane.setEnabledComponent(getResultNyusedPanel(), false);
		}

		return findSedfTabbedPane;
	}

	/**
	 * Getter for findNyusedPanel.
	 *
	 * @return findNyusedPanel
	 */
	protected CPanel getFindNyusedPanel() {

		if (findNyusedPanel == null) {

			// Item labels sit at x=9 and the input controls at x=97, one row per 27 pixels from
			// y=9 (9, 36, 90, 117, 144, 171); the name search panel fills the gap at y=60.
			dncItemLabel = new CItemLabel();
			dncItemLabel.setLocation(new Point(9, 171));
			dncItemLabel.setMessage("nyky.ilabel.dnc");
			aosikenItemLabel = new CItemLabel();
			aosikenItemLabel.setLocation(new Point(9, 144));
			aosikenItemLabel.setMessage("nyky.ilabel.aosiken");
			skn2umuItemLabel = new CItemLabel();
			skn2umuItemLabel.setLocation(new Point(9, 117));
			skn2umuItemLabel.setMessage("nyky.ilabel.nijisiken");
			sedtokItemLabel = new CItemLabel();
			sedtokItemLabel.setLocation(new Point(9, 90));
			sedtokItemLabel.setMessage("nyky.ilabel.sedtok");
			// nyusedcdItemLabel must exist before getNyusedcdVariousPanel is called, because that
			// getter reads the label's text as the field name.
			nyusedcdItemLabel = new CItemLabel();
			nyusedcdItemLabel.setMessage("nyky.ilabel.nyusedcd");
			nyusedcdItemLabel.setLocation(new Point(9, 36));
			nyusinenItemLabel = new CItemLabel();
			nyusinenItemLabel.setLocation(new Point(9, 9));
			nyusinenItemLabel.setToolTipText("nyky.ilabel.nyusinen");
			nyusinenItemLabel.setMessage("nyky.ilabel.nyusinen");
			nyusinenItemLabel.setPreferredSize(new Dimension(81, 21));
			findNyusedPanel = new CPanel();
			findNyusedPanel.setVisible(false);
			// The components added to this panel are the ones that mappingToRequest copies into
			// the request and verify checks, so a new search condition must be added here to take
			// part in both.
			findNyusedPanel.add(nyusinenItemLabel, null);
			findNyusedPanel.add(nyusedcdItemLabel, null);
			findNyusedPanel.add(sedtokItemLabel, null);
			findNyusedPanel.add(getNyusedcdVariousPanel(), null);
			findNyusedPanel.add(getNyusinenLabel(), null);
			findNyusedPanel.add(getMultiSearchFieldPanel(), null);
			findNyusedPanel.add(getSedtokComboBox(), null);
			findNyusedPanel.add(skn2umuItemLabel, null);
			findNyusedPanel.add(aosikenItemLabel, null);
			findNyusedPanel.add(dncItemLabel, null);
			findNyusedPanel.add(getNijiCheckBox(), null);
			findNyusedPanel.add(getAoCheckBox(), null);
			findNyusedPanel.add(getDncCheckBox(), null);
			findNyusedPanel.add(getFindNyusedButton(), null);
			findNyusedPanel.add(getCloseButton(), null);
			findNyusedPanel.add(getClearButton(), null);
		}

		return findNyusedPanel;
	}

	/**
	 * Getter for closeButton.
	 *
	 * @return closeButton
	 */
	protected CButton getCloseButton() {

		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 492));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Disposing without a pick leaves the selected codes as they were, which is
					// the empty array unless a selection was made earlier.
					dispose();
				}
			});
		}

		return closeButton;
	}

	/**
	 * Getter for clearButton.
	 *
	 * @return clearButton
	 */
	protected CButton getClearButton() {

		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(217, 492));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					 // The result tab is disabled first, so that after clearing the user cannot
					 // switch back to results that no longer match the conditions.
					 getFindSedfTabbedPane().setEnabledComponent(getResultNyusedPanel(), false);
					 clear();
				}
			});
		}

		return clearButton;
	}

	/**
	 * Getter for findNyusedButton.
	 *
	 * @return findNyusedButton
	 */
	protected CButton getFindNyusedButton() {

		if (findNyusedButton == null) {

			findNyusedButton = new CButton();
			findNyusedButton.setLocation(new Point(301, 492));
			findNyusedButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findNyusedButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// Clears old messages before verifying, so only the errors from this attempt
					// are shown.
					getMessageViewer().clear();

					if (!verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(getJContentPane());
						return;
					}

					// Empties the table before the service call, so a failed or empty search
					// leaves no stale rows.
					getResultListTable().clear();
					// setResultNyusedList runs the limiter and updates the count in the result
					// border before the empty check below.
					setResultNyusedList(findNyusedList());
					if (getResultNyusedList().size() == 0) {
						addErrorMessage(HelpSedfDialog.this, MessageManager.getMessage("nyky.msg.notfounderror"));
						SwingUtil.showErrorInfoDialog(getJContentPane());
						getFindSedfTabbedPane().setEnabledComponent(getResultNyusedPanel(), false);
						return;
					}
					// The steps from here run only when rows exist; the excluded-row coloring must
					// follow setDataList because it walks the table's current rows.
					getResultListTable().setDataList(getResultNyusedList());

					SwingUtil.adjustColumnPreferredWidths(getResultListTable());
					setTableExceptedNyusedcd();
					getFindSedfTabbedPane().setEnabledComponent(getResultNyusedPanel(), true);
					getFindSedfTabbedPane().setSelectedComponent(getResultNyusedPanel());
				}
			});
		}

		return findNyusedButton;
	}

	/**
	 * Getter for resultNyusedPanel.
	 *
	 * @return resultNyusedPanel
	 */
	protected CPanel getResultNyusedPanel() {

		if (resultNyusedPanel == null) {

			// The close button returned by getClearButton2 sits at x=9, the same place as the find
			// tab's close button.
			resultNyusedPanel = new CPanel();
			resultNyusedPanel.add(getClearButton2(), null);
			resultNyusedPanel.add(getSelectNyusedButton(), null);
			resultNyusedPanel.add(getBackToFindButton(), null);
			resultNyusedPanel.add(getNyusedListTableScrollPane(), null);
		}

		return resultNyusedPanel;
	}

	/**
	 * Getter for selectNyusedButton.
	 *
	 * @return selectNyusedButton
	 */
	protected CButton getSelectNyusedButton() {

		if (selectNyusedButton == null) {

			selectNyusedButton = new CButton();
			selectNyusedButton.setLocation(new Point(301, 492));
			selectNyusedButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			// Disabled until the selection listener sees at least one selected row whose key is
			// not excluded.
			selectNyusedButton.setEnabled(false);
			selectNyusedButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					int[] selectedNyusedIndexes = getResultListTable().getSelectedRows();
					List<String> selectedNyusedList = new ArrayList<String>();
					// Codes are read from column 0 for every selected row, excluded ones included,
					// while makeSelectedNNysedPKs below drops excluded keys; the two results can
					// therefore differ in length when grayed rows are selected.
					for (int index : selectedNyusedIndexes) {
						selectedNyusedList.add(getNyusedcd(index));
					}

					setSelectedNyusedcds(selectedNyusedList.toArray(new String[0]));
					makeSelectedNNysedPKs();
					dispose();
				}
			});
		}

		return selectNyusedButton;
	}

	/**
	 * Getter for nysedListSelectionModel.
	 *
	 * @return nysedListSelectionModel
	 */
	protected DefaultListSelectionModel getNysedListSelectionModel() {

		if (nysedListSelectionModel == null) {
			nysedListSelectionModel = new DefaultListSelectionModel();
			nysedListSelectionModel.addListSelectionListener(new ListSelectionListener() {

				@Override
				public void valueChanged(ListSelectionEvent e) {
					// Skips the events fired while a drag or shift-click is still in progress, so
					// the keys are rebuilt once per finished selection change.
					if (e.getValueIsAdjusting()) {
						return;
					}

					// The button is enabled from the filtered key list, so a selection made only
					// of grayed rows leaves it disabled.
					makeSelectedNNysedPKs();

					if (getSelectedNNysedPKs().length == 0) {
						getSelectNyusedButton().setEnabled(false);
					} else {
						getSelectNyusedButton().setEnabled(true);
					}
				}
			});
		}

		return nysedListSelectionModel;
	}

	/**
	 * 選択された入試Ｆコードのリストを組み立てる。除外済みの入試Ｆコードは除く。
	 */
	protected void makeSelectedNNysedPKs() {
		// Example: rows 0 and 2 are selected and the key for row 2 is in the excluded set; the
		// result is a one-element array holding the key for row 0.
		int[] selectedNysedIndexes = getResultListTable().getSelectedRows();
		List<NNysedPK> selectedNNysedPKList = new ArrayList<NNysedPK>();
		for (int index : selectedNysedIndexes) {
			NNysedPK nnysedPK = getNNysedPK(index);
			// Matching depends on NNysedPK's equals and hashCode, and on the excluded keys using
			// the same year as the nyusinen field.
			if (!getExceptedNyusedcds().contains(nnysedPK)) {
				selectedNNysedPKList.add(nnysedPK);
			}
		}

		setSelectedNNysedPKs(selectedNNysedPKList.toArray(new NNysedPK[0]));
	}

	/**
	 * Getter for backToFindButton.
	 *
	 * @return backToFindButton
	 */
	protected CButton getBackToFindButton() {

		if (backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setMessage("nyky.button.findback");
			backToFindButton.setLocation(new Point(142, 492));
			backToFindButton.setSize(new Dimension(150, 24));
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Only switches tabs; the search conditions and the result rows are both kept.
					getFindSedfTabbedPane().setSelectedComponent(getFindNyusedPanel());
				}
			});
		}

		return backToFindButton;
	}

	/**
	 * Getter for closeButton2.
	 *
	 * @return closeButton2
	 */
	protected CButton getClearButton2() {

		if (closeButton2 == null) {
			closeButton2 = new CButton();
			closeButton2.setLocation(new Point(9, 492));
			closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same action as the find tab's close button: the dialog is disposed and any
					// earlier selection is kept.
					dispose();
				}
			});
		}

		return closeButton2;
	}

	/**
	 * Getter for bodyContentPane.
	 *
	 * @return bodyContentPane
	 */
	protected CPanel getJContentPane() {

		if (bodyContentPane == null) {

			bodyContentPane = new CPanel();
			// Only the split pane is added; the tabs and the message panel are reached through it.
			bodyContentPane.setBackground(new Color(204, 204, 255));
			bodyContentPane.add(getMainSplitPane(), null);
		}

		return bodyContentPane;
	}

	/**
	 * 選択された入試Ｆコードをカンマ区切りで返す。
	 *
	 * @return カンマ区切りの入試Ｆコード
	 */
	protected String getSelectedNyusedcd() {
		// Example: selected codes {"X", "Y"} give "X,Y".
		return StringUtil.stringArrayToDelimitedList(selectedNyusedcds, ",");
	}

	/**
	 * Setter for selectionMode.
	 *
	 * @param selectionMode 複数選択可能か単一選択かを指定する。
	 */
	public void setSelectionMode(HelpSedfSelectionMode selectionMode) {
		this.selectionMode = selectionMode;
		// The value is stored even when it is neither SINGLE nor MULTI (for example null); in that
		// case the table's selection mode is left unchanged.
		if (selectionMode == HelpSedfSelectionMode.SINGLE) {
			getResultListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		} else if (selectionMode == HelpSedfSelectionMode.MULTI) {
			getResultListTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
	}

	/**
	 * Getter for selectionMode.
	 *
	 * @return selectionMode
	 */
	public HelpSedfSelectionMode getSelectionMode() {
		return selectionMode;
	}

	/**
	 * Getter for resultNyusedList
	 * @return 検索結果のリスト
	 */
	protected List<HelpSedfResponse> getResultNyusedList() {
		return resultNyusedList;
	}

	/**
	 * Setter for resultNyusedList
	 * @param resultNyusedList 検索結果のリスト
	 */
	protected void setResultNyusedList(List<HelpSedfResponse> resultNyusedList) {
		// The list given to adjust is the same object that is stored and counted below, so
		// whatever adjust does to it is what gets shown; a false result adds a warning carrying
		// the maximum count.
		if (!findResultLimitter.adjust(resultNyusedList)) {
			addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
		}
		this.resultNyusedList = resultNyusedList;
		// The count shown is the size after adjust has run.
		displayResultNyusedCount(this.resultNyusedList.size());
	}

	/**
	 * 検索結果のリストから引数のインデックスに対応する入試Ｆコードを返す。
	 * @param index 行番号
	 * @return 入試Ｆコード
	 */
	protected String getNyusedcd(int index) {
		// Column 0 holds nyusedcd because it is the first item added in getResultListTable.
		return getResultListTable().getModel().getValueAt(index, 0).toString();
	}

	/**
	 * Setter for selectedNyusedcds.
	 *
	 * @param selectedNyusedcds
	 */
	protected void setSelectedNyusedcds(String[] selectedNyusedcds) {
		this.selectedNyusedcds = selectedNyusedcds;
	}

	/**
	 * 状態に関するオブジェクト（TextFieldやTable等）をクリアする。
	 */
	public void clear() {
		// Clears state through the dialog's own top-level components, relying on
		// SwingUtil.clearState to reach the nested fields and the table.
		SwingUtil.clearState(getComponents());
	}

	/**
	 * 検索結果数の表示を行う。
	 *
	 * @param count 件数
	 */
	protected void displayResultNyusedCount(int count) {

		// The cast holds because getNyusedListTableScrollPane installs a TitledBorder; installing
		// any other border type there would make this throw ClassCastException.
		TitledBorder border = (TitledBorder) getNyusedListTableScrollPane().getBorder();
		// The message is used as a String.format pattern with the count as its single argument.
		border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * 引数のInstanceに対して、画面上のコンポーネントの値をマッピングする。
	 *
	 * @param request 入試管理Instance
	 * @return 入試管理Instanceをリターンする
	 * @throws IllegalArgumentException
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Each component in the find panel writes its value into the request by its mapping
		// property name (for example sednam, sedtkcd, skn2flg); the request type must also expose
		// the maxResults and nyusinen properties set below.
		SwingUtil.mappingComponentsToRequest(request, getFindNyusedPanel().getComponents());

		PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
		// The year comes from the field set by setDefaultValue rather than from the label, so it
		// is null if that was never called with a value.
		PropertyUtil.setProperty(request, "nyusinen", nyusinen);

		return request;
	}

	/**
	 * Getter for mainSplitPane.
	 *
	 * @return mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {

		if (mainSplitPane == null) {

			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(466, 647));
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setDividerSize(5);
			// Divider at 552 of 647 pixels gives the tabs the top 552 and leaves the rest to the
			// message panel.
			mainSplitPane.setDividerLocation(552);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setTopComponent(getFindSedfTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}

		return mainSplitPane;
	}

	/**
	 * Getter for messagePanel.
	 *
	 * @return messagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel here makes it the viewer returned by getMessageViewer in the
			// find button; the panel is created during initialize, so the viewer exists before any
			// click.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * Getter for nyusedcdVariousPanel.
	 *
	 * @return nyusedcdVariousPanel
	 */
	protected NyusedcdVariousPanel getNyusedcdVariousPanel() {
		if (nyusedcdVariousPanel == null) {
			nyusedcdVariousPanel = new NyusedcdVariousPanel();
			nyusedcdVariousPanel.setFocusCycleRoot(false);
			nyusedcdVariousPanel.setBounds(new Rectangle(97, 36, 354, 21));
			nyusedcdVariousPanel.setSearchButtonVisible(false);
			// The user can enter either one code or a from-to range; the panel's own search button
			// is hidden because this dialog is itself the search.
			nyusedcdVariousPanel.setSelectableInputMode(new SearchConditionInputMode [] {SearchConditionInputMode.SINGLE, SearchConditionInputMode.FROMTO});
			nyusedcdVariousPanel.setInputTextFieldName(nyusedcdItemLabel.getText());
		}
		return nyusedcdVariousPanel;
	}

	/**
	 * Getter for nyusinenLabel.
	 *
	 * @return nyusinenLabel
	 */
	protected NyusinenLabel getNyusinenLabel() {
		if (nyusinenLabel == null) {
			nyusinenLabel = new NyusinenLabel();
			nyusinenLabel.setBounds(new Rectangle(97, 9, 162, 21));
			// Display-only: the label is filled from the nyusinen property and by setDefaultValue,
			// not by user typing.
			nyusinenLabel.setMappingFromPropertyName("nyusinen");
		}
		return nyusinenLabel;
	}

	/**
	 * Getter for multiSearchFieldPanel.
	 *
	 * @return multiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getMultiSearchFieldPanel() {
		if (multiSearchFieldPanel == null) {
			multiSearchFieldPanel = new MultiSearchFieldPanel();
			multiSearchFieldPanel.setLocation(new Point(6, 60));
			multiSearchFieldPanel.setSize(new Dimension(445, 26));
			multiSearchFieldPanel.setLabelText("nyky.ilabel.sednam");
			multiSearchFieldPanel.setMappingToPropertyName("sednam");
			// Typing is limited to 60 characters; the text maps to the sednam request property.
			multiSearchFieldPanel.getSearchTextField().setLimitLength(60);
			multiSearchFieldPanel.setToolTipText(MessageManager.getMessage("tip.info.serchinfoquadruple"));
		}
		return multiSearchFieldPanel;
	}

	/**
	 * Getter for sedtokComboBox.
	 *
	 * @return sedtokComboBox
	 */
	protected CodeComboBox getSedtokComboBox() {
		if (sedtokComboBox == null) {
			sedtokComboBox = new CodeComboBox();
			sedtokComboBox.setCodeCategory(KubunNyusi.CODE_SEIDOTOUKEI);
			sedtokComboBox.setBounds(new Rectangle(97, 90, 156, 21));
			sedtokComboBox.setMappingPropertyName("sedtkcd");
			// An empty first item is shown, so the combo can be left without a chosen code.
			sedtokComboBox.setDisplayFirstEmptyItem(true);
		}
		return sedtokComboBox;
	}

	/**
	 * Getter for nijiCheckBox.
	 *
	 * @return nijiCheckBox
	 */
	protected CCheckBox getNijiCheckBox() {
		if (nijiCheckBox == null) {
			nijiCheckBox = new CCheckBox();
			nijiCheckBox.setBounds(new Rectangle(97, 117, 81, 21));
			nijiCheckBox.setMessage("nyky.label.taisyoyes");
			nijiCheckBox.setMappingPropertyName("skn2flg");
			// Checked maps the TAISYOU_YES value into skn2flg, unchecked maps null into it; the
			// other two checkboxes follow the same pattern for aoryflg and dncryflg.
			nijiCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			nijiCheckBox.setUncheckedValue(null);
		}
		return nijiCheckBox;
	}

	/**
	 * Getter for aoCheckBox.
	 *
	 * @return aoCheckBox
	 */
	protected CCheckBox getAoCheckBox() {
		if (aoCheckBox == null) {
			aoCheckBox = new CCheckBox();
			aoCheckBox.setBounds(new Rectangle(97, 144, 81, 21));
			aoCheckBox.setMessage("nyky.label.riyou");
			aoCheckBox.setMappingPropertyName("aoryflg");
			aoCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			aoCheckBox.setUncheckedValue(null);

		}
		return aoCheckBox;
	}

	/**
	 * Getter for dncCheckBox.
	 *
	 * @return dncCheckBox
	 */
	protected CCheckBox getDncCheckBox() {
		if (dncCheckBox == null) {
			dncCheckBox = new CCheckBox();
			dncCheckBox.setBounds(new Rectangle(97, 171, 81, 21));
			dncCheckBox.setMessage("nyky.label.riyou");
			dncCheckBox.setMappingPropertyName("dncryflg");
			dncCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			dncCheckBox.setUncheckedValue(null);
		}
		return dncCheckBox;
	}

	/**
	 * Getter for nyusedListTableScrollPane.
	 *
	 * @return nyusedListTableScrollPane
	 */
	protected CTableScrollPane getNyusedListTableScrollPane() {
		if (nyusedListTableScrollPane == null) {
			nyusedListTableScrollPane = new CTableScrollPane();
			nyusedListTableScrollPane.setBounds(new Rectangle(3, 3, 452, 482));
			nyusedListTableScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			nyusedListTableScrollPane.setViewportView(getResultListTable());
		}
		return nyusedListTableScrollPane;
	}

	/**
	 * Getter for nyusedListTable.
	 *
	 * @return nyusedListTable
	 */
	@Override
	public CListTable<HelpSedfResponse> getResultListTable() {
		if (nyusedListTable == null) {
			nyusedListTable = new CListTable<HelpSedfResponse>();
			nyusedListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			nyusedListTable.setEnabled(true);
			nyusedListTable.setRequestFocusEnabled(true);
			nyusedListTable.setOpaque(true);
			nyusedListTable.setShowGrid(true);
			nyusedListTable.setShowHorizontalLines(true);
			nyusedListTable.setShowVerticalLines(true);
			nyusedListTable.setUseStripe(true);
			nyusedListTable.setCellSelectionEnabled(false);
			nyusedListTable.setColumnSelectionAllowed(false);
			nyusedListTable.setRowSelectionAllowed(true);
			nyusedListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Uses the shared selection model so that its listener sees this table's row
			// selection.
			nyusedListTable.setSelectionModel(getNysedListSelectionModel());
			// Columns are added in order: code, then the two name columns read from sednamR and
			// sednamK.
			nyusedListTable.addItem("nyky.label.nyusedcd", "nyusedcd");
			nyusedListTable.addItem("nyky.label.sednam", "sednamR");
			nyusedListTable.addItem("nyky.label.sednamK", "sednamK");
			// A double-click on a row calls selected below, which picks that row and closes the
			// dialog.
			nyusedListTable.addListDClickListener(this);
		}
		return nyusedListTable;
	}

	/**
	 * 入試Ｆ検索
	 *
	 * @return 検索した入試Ｆのリストを返す
	 */
	protected List<HelpSedfResponse> findNyusedList() {

		HelpSedfAppService sedfService = (HelpSedfAppService) ApplicationServiceRegistry.getServiceObject(HelpSedfAppService.class);
		// Stops with an assertion failure if no service is registered for HelpSedfAppService,
		// before any request is built.
		Assert.state(sedfService != null);

		FindNysedListRequest request = mappingToRequest(new FindNysedListRequest());
		// The limiter is applied to the request after mapping, so it comes after the maxResults
		// value that mappingToRequest sets.
		findResultLimitter.setCount(request);

		return sedfService.findNysedList(request);
	}

	/**
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 *
	 * 選択時の動作
	 *
	 * @param e CListSelectedEvent
	 */
	@Override
	public void selected(CListSelectedEvent e) {
		// The selection is reset first, so a double-click on an excluded row returns with no codes
		// selected and the dialog stays open.
		this.selectedNyusedcds = new String[0];
		int viewIndex = e.getViewIndex();

		// 除外済みの確認をする。
		if (isExistExceptedNysed(viewIndex)) {
			return;
		}

		this.setSelectedNyusedcds(new String[] { getNyusedcd(e.getViewIndex()) });

		dispose();
	}

	/**
	 * 入力された入試年度と指定された行の入試Ｆコードより既に選択済みか確認する。
	 *
	 * @param row 行番号
	 * @return true: 選択済み, false: 未選択
	 */
	protected boolean isExistExceptedNysed(int row) {
		// Both early exits avoid building a key when nothing can match.
		if (getExceptedNyusedcds().isEmpty()) {
			return false;
		}
		if (getResultListTable().getRowCount() == 0) {
			return false;
		}

		// 該当レコードより、NNysedPKの情報を取得する。
		NNysedPK nnysedPK = getNNysedPK(row);

		// NNysedPKのリストに存在するかチェックする。
		if (getExceptedNyusedcds().contains(nnysedPK)) {
			return true;
		}
		return false;
	}

	/**
	 * 選択された入試Ｆコードをカンマ区切りで返す。
	 *
	 * @return カンマ区切りの入試Ｆコード
	 */
	public String getSelectedResult() {
		// Same result as getSelectedNyusedcd, made public for callers.
		return StringUtil.stringArrayToDelimitedList(selectedNyusedcds, ",");
	}

	/**
	 * 入試Ｆのヘルプ入力画面で出力された選択値を返す。
	 *
	 * @return 選択値の入試Ｆコードの配列
	 */
	public String[] getSelectedNyusedcds() {
		return selectedNyusedcds;
	}

	/**
	 * 選択から除外する入試Ｆを返す。未設定の場合は空のセットを作成する。
	 *
	 * @return 除外する入試F
	 */
	public Set<NNysedPK> getExceptedNyusedcds() {
		// Passing null to setExceptedNyusedcds is therefore harmless: the next call here replaces
		// it with an empty set.
		if (exceptedNyusedcds == null) {
			exceptedNyusedcds = new HashSet<NNysedPK>();
		}
		return exceptedNyusedcds;
	}

	/**
	 * 処理前に本メソッドで選択済みの入試Ｆのリストを登録すると、ヘルプの結果一覧に
	 * 該当する入試Ｆコードの行が選択できないようにグレーアウトされる。
	 *
	 * @param exceptedNyusedcds 除外する入試F
	 */
	public void setExceptedNyusedcds(Set<NNysedPK> exceptedNyusedcds) {
		this.exceptedNyusedcds = exceptedNyusedcds;

		// Recolors immediately; if the table is still empty this only clears the color maps, and
		// the find button reapplies the coloring after each search, so this setter may be called
		// before or after a search.
		setTableExceptedNyusedcd();
	}

	/**
	 * テーブルの除外対象処理<br>
	 * セットされたNNysedPKのリストからテーブルに表示されている情報と一致するものがあれば、行の色を変更する
	 */
	protected void setTableExceptedNyusedcd() {
		// Both color maps are cleared first, so rows grayed for an earlier search or set do not
		// stay gray.
		getResultListTable().getRowBgColorMap().clear();
		getResultListTable().getSelectedRowBgColorMap().clear();

		if (getExceptedNyusedcds().isEmpty()) {
			return;
		}
		if (getResultListTable().getRowCount() == 0) {
			return;
		}

		// テーブル上の行を1行ずつ判断する。
		for (int i = 0; i < getResultListTable().getRowCount(); i++) {
			// 該当レコードより、NNysedPKの情報を取得する。
			NNysedPK nysedPK = getNNysedPK(i);
			// NNysedPKのリストに存在するかチェックする。
			if (getExceptedNyusedcds().contains(nysedPK)) {
				// 該当行の色をグレーにする。
				getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
				// Example: with three rows and the key for row 1 in the set, only row 1 is gray,
				// and it stays gray when selected, which hides any selection highlight on it.
				getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
			}
		}
	}

	/**
	 * 指定された行のNNysedPK用の情報を取得して、NNysedPKのオブジェクトを作成する。
	 *
	 * @param index 行番号
	 * @return NNysedPK
	 */
	protected NNysedPK getNNysedPK(int index) {
		// 該当レコードより、NNysedPKの情報を取得する。
		String nyusedcd = ((HelpSedfResponse) getResultListTable().getViewData(index)).getNyusedcd();
		// The key combines the current year field with the row's code; if the year is null, every
		// key built here has a null year.
		return new NNysedPK(nyusinen, nyusedcd);
	}

	/**
	 * 選択された入試FのNNysedPKを設定する。
	 *
	 * @param selectedNNysedPKs NNysedPK配列
	 */
	public void setSelectedNNysedPKs(NNysedPK[] selectedNNysedPKs) {
		this.selectedNNysedPKs = selectedNNysedPKs;
	}

	/**
	 * 選択された入試FのNNysedPKを返す。
	 *
	 * @return NNysedPK配列
	 */
	public NNysedPK[] getSelectedNNysedPKs() {
		return selectedNNysedPKs;
	}

	/**
	 * 処理前パラメータ渡しを行う。
	 *
	 * @param nyusinen 入試年度
	 */
	public void setDefaultValue(Integer nyusinen) {
		// A null year is ignored, so the previous year and label text are kept.
		if (nyusinen != null) {
			this.nyusinen = nyusinen;
			getNyusinenLabel().setText(nyusinen.toString());
		}
	}

	/**
	 * 本クラスの画面内のコンポーネントのチェックを行う。<br>
	 *
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Checks only the find panel's components, the same set that mappingToRequest reads.
		return SwingUtil.verifyStates(messageViewer, getFindNyusedPanel().getComponents());
	}
}
