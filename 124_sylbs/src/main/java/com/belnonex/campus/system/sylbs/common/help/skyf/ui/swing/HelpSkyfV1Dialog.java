/*
 * A modal Swing dialog that searches staff records and hands one chosen record back to its caller.
 * The search tab collects conditions from a staff-number panel, two name fields and four choice
 * panels. The find handler maps them into an SKyosyRequest through mappingToRequest and queries
 * CampusV1KyosyAppService. It wraps each V1Kyosy in a KyosyTargetBean, passes the list through
 * findResultLimitter, fills the result table and switches to the result tab. Choosing a row runs
 * verify against the kyosyoids and staffNos exclusion sets, stores the bean in selectedObj and
 * disposes the dialog; the caller then reads getSelectedEntity. renkeiDBKubun must arrive through
 * a constructor, because initialize builds the panels that read it.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.app.CampusV1KyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kyosy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoFromToPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoSinglePanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.sylbs.common.help.skyf.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.SsyozkPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Every child component is created lazily by its getter, which builds it on first call and returns
 * the same instance afterwards, so getters can be called in any order and from handlers.
 */
public class HelpSkyfV1Dialog extends HelpSkyfBaseDialog {

	private static final long serialVersionUID = -5127466674688048363L;
	private CPanel bodyContentPane = null;
	/**
	 * Tab 0 is the search form and tab 1 is the result list; tab 1 stays disabled until a search
	 * returns rows.
	 */
	private CTabbedPane findKyosyTabbedPane = null;
	private JSplitPane mainSplitPane = null;
	private MessagePanel messagePanel = null;
	private CPanel findKyosyPanel = null;
	private CItemLabel staffNoLabel = null;
	private MultiSearchFieldPanel syonamCFindTextField = null;
	private MultiSearchFieldPanel syonamKFindTextField = null;
	private CButton findKyosyButton = null;
	private CButton clearButton = null;
	private CButton closeButton = null;
	private CPanel resultKyosyPanel = null;
	private CButton selectKyosyButton = null;
	private CButton backToFindButton = null;
	private CButton closeButton2 = null;
	private CScrollPane kyosyListPane = null;
	/**
	 * Holds KyosyTargetBean rows; handlers turn the view's selected row into a model index before
	 * reading data, since view and model order can differ.
	 */
	private CListTable<KyosyTargetBean> kyosyListTable = null;

	private HelpSkyfSelectionMode selectionMode;
	/**
	 * Starts empty and is replaced wholesale by each search through setResultKyosyList.
	 */
	private List<KyosyTargetBean> resultKyosyList = new ArrayList<KyosyTargetBean>();
	private DefaultListSelectionModel kyosyListSelectionModel;
	/**
	 * Set to 100 in initialize; it is sent to the service as maxResults and is also the threshold
	 * for the red over-limit title.
	 */
	private int maxKyosyCount;
	private StaffNoVariousPanel staffNoVariousPanel = null;
	private HelpSkyfKyosyoPanel kyosyoPanel = null;

	private HelpSkyfTaisyflgPanel taisyflgPanel = null;

	private HelpSkyfJyokinPanel jyokinPanel = null;

	private SsyozkPanel ssyozkPanel = null;

	/**
	 * Created at the end of initialize; setCount prepares the request before the query and adjust
	 * checks the returned list afterwards.
	 */
	private FindResultLimitter findResultLimitter;

	/** 入力値検証ドキュメントリスト */
	private VerificationDocumentList documentList = new VerificationDocumentList();
	/**
	 * Length checkers for the two name fields; each getter adds its document to documentList once,
	 * when the field is first built.
	 */
	private VerificationDocument shimeiCVerificationDocument;
	private VerificationDocument shimeiKVerificationDocument;

	/**
	 * Null until a row is chosen; both close buttons reset it to null so getSelectedEntity reports
	 * no choice.
	 */
	private KyosyTargetBean selectedObj;

	// 既に存在する対象（除外するデータ）
	private Set<Integer> kyosyoids;
	/**
	 * This set and kyosyoids are read only by verify; either may stay null, which skips that half
	 * of the duplicate check.
	 */
	private Set<String> staffNos;

	/**
	 * Null when a constructor without it is used; passed to the kyosyo, taisyflg and jyokin
	 * panels, and its nullness sets SsyozkPanel's flag.
	 */
	private Kubun renkeiDBKubun;

	public HelpSkyfV1Dialog(){
		super();
		initialize();
	}

	public HelpSkyfV1Dialog(Frame owner){
		super(owner);
		initialize();
	}

	/**
	 * The field is assigned before initialize because initialize builds the condition panels
	 * through the content-pane getters, and they read renkeiDBKubun only at creation.
	 */
	public HelpSkyfV1Dialog(Kubun renkeiDBKubun){
		super();
		this.renkeiDBKubun = renkeiDBKubun;
		initialize();
	}

	public HelpSkyfV1Dialog(Frame owner, Kubun renkeiDBKubun){
		super(owner);
		this.renkeiDBKubun = renkeiDBKubun;
		initialize();
	}

	/**
	 * setContentPane builds the whole component tree, which includes the result table, so
	 * setSelectionMode afterwards has a table to configure. findResultLimitter is created last,
	 * which works because only button handlers use it.
	 */
	protected void initialize(){

		this.setSize(474, 647);
		this.setMaxKyosyCount(100);
		this.setContentPane(getJContentPane());
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setBackground(new Color(204, 204, 255));
		this.setTitle(MessageManager.getMessage(getLocale(), "find.kyosy"));
		this.setSelectionMode(HelpSkyfSelectionMode.SINGLE);

		findResultLimitter = new FindResultLimitterForKyotu();
	}

	protected CTabbedPane getFindKyosyTabbedPane() {
		if (findKyosyTabbedPane == null) {
			findKyosyTabbedPane = new CTabbedPane();
			findKyosyTabbedPane.setLocation(new Point(1, 1));
			findKyosyTabbedPane.addTab("helpskyf.title.maintab", getFindKyosyPanel());
			findKyosyTabbedPane.addTab("helpskyf.title.resulttab", getResultKyosyPanel());
			// Disabling tab 1 here keeps an empty result tab out of reach until the first
			// successful search.
			findKyosyTabbedPane.setEnabledAt(1, false);
		}
		return findKyosyTabbedPane;
	}

	protected CPanel getFindKyosyPanel() {
		if (findKyosyPanel == null) {
			findKyosyPanel = new CPanel();
			findKyosyPanel.setVisible(false);
			findKyosyPanel.add(getStaffNoLabel(), null);
			findKyosyPanel.add(getStaffNoVariousPanel(), null);
			findKyosyPanel.add(getSyonamCFindTextField(), null);
			findKyosyPanel.add(getSyonamKFindTextField(), null);
			findKyosyPanel.add(getKyosyoPanel(), null);
			findKyosyPanel.add(getTaisyflgPanel(), null);
			findKyosyPanel.add(getJyokinPanel(), null);
			findKyosyPanel.add(getSsyozkPanel(), null);
			findKyosyPanel.add(getCloseButton(), null);
			findKyosyPanel.add(getClearButton(), null);
			findKyosyPanel.add(getFindKyosyButton(), null);
		}
		return findKyosyPanel;
	}

	protected CItemLabel getStaffNoLabel() {
		if (staffNoLabel == null) {
			staffNoLabel = new CItemLabel();
			staffNoLabel.setBounds(new Rectangle(9, 9, 81, 21));
			staffNoLabel.setMessage("helpskyf.label.kyosy.staffNo");
		}
		return staffNoLabel;
	}

	/**
	 * Limits the kanji name field to 20 characters. This getter and getSyonamCFindTextField call
	 * each other, but each assigns its field before making the other call, so either may run first
	 * without looping.
	 */
	protected VerificationDocument getShimeiCVerificationDocument() {
		if (shimeiCVerificationDocument == null) {
			shimeiCVerificationDocument = new VerificationDocument();
			// 設定値
			shimeiCVerificationDocument.setCheckLength(true);
			shimeiCVerificationDocument.setLimitLength(20); // 20文字まで
			shimeiCVerificationDocument.setJTextComponent(getSyonamCFindTextField().getSearchTextField());
		}
		return shimeiCVerificationDocument;
	}

	protected MultiSearchFieldPanel getSyonamCFindTextField() {
		if (syonamCFindTextField == null) {
			syonamCFindTextField = new MultiSearchFieldPanel();
			syonamCFindTextField.setLocation(new Point(6, 33));
			syonamCFindTextField.setSize(new Dimension(445, 26));
			syonamCFindTextField.setLabelText("helpskyf.label.kyosy.shimeiC");
			syonamCFindTextField.setMappingToPropertyName("syonamc");

			// リスト設定
			documentList.add(getShimeiCVerificationDocument());
		}
		return syonamCFindTextField;
	}

	protected MultiSearchFieldPanel getSyonamKFindTextField() {
		if (syonamKFindTextField == null) {
			syonamKFindTextField = new MultiSearchFieldPanel();
			syonamKFindTextField.setLocation(new Point(6, 60));
			syonamKFindTextField.setSize(new Dimension(445, 26));
			syonamKFindTextField.setLabelText("helpskyf.label.kyosy.shimeiK");
			// The kana name field is switched from kanji input to katakana input.
			syonamKFindTextField.getSearchTextField().setKanjiInputMode(false);
			syonamKFindTextField.getSearchTextField().setKatakanaInputMode(true);
			syonamKFindTextField.setMappingToPropertyName("syonamk");

			// リスト設定
			documentList.add(getShimeiKVerificationDocument());
		}
		return syonamKFindTextField;
	}

	protected CButton getFindKyosyButton() {
		if (findKyosyButton == null) {
			findKyosyButton = new CButton();
			findKyosyButton.setType(CButton.BUTTON_TYPE.FIND);
			findKyosyButton.setLocation(new Point(301, 492));
			findKyosyButton.setSize(new Dimension(150, 24));
			findKyosyButton.setMessage("helpskyf.button.find");
			// Clears old messages, runs the query, and on an empty result shows an error and
			// returns before the table or tabs are touched. Otherwise it refills the table,
			// enables tab 1, switches to it and resizes columns.
			findKyosyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// 入力項目エラーをクリア
					getMessageViewer().clear();
					// setResultKyosyList applies the limiter and retitles the result border before
					// the empty check below.
					setResultKyosyList(findKyosyTargetBeanList());
					if (getResultKyosyList().size() == 0) {
						addErrorMessage(this, "kyosy.notfound");
						SwingUtil.showErrorInfoDialog(getFindKyosyPanel());
						return;
					}
					getKyosyListTable().clear();
					// 検索結果分リストに追加
					for (KyosyTargetBean kyosy : getResultKyosyList()) {
						getKyosyListTable().addData(kyosy);
					}
					// 検索ボタンが押されたら[検索][結果]タブへ切り替え
					getFindKyosyTabbedPane().setEnabledAt(1, true);
					getFindKyosyTabbedPane().setSelectedComponent(getResultKyosyPanel());

					// Column widths are adjusted only after all rows are added, so they fit the
					// new data.
					SwingUtil.adjustColumnPreferredWidths(getKyosyListTable());   // 列幅の自動調整
				}
			});
		}
		return findKyosyButton;
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("helpskyf.button.clear");
			clearButton.setSize(new Dimension(75, 24));
			clearButton.setLocation(new Point(217, 492));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Tab 1 is disabled first, so the user cannot return to results that no longer
					// match the cleared conditions.
					getFindKyosyTabbedPane().setEnabledAt(1, false);
					// Hands the dialog's top-level components to SwingUtil.clearState.
					clear();
				}
			});
		}
		return clearButton;
	}

	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setMessage("helpskyf.button.close");
			closeButton.setSize(new Dimension(75, 24));
			closeButton.setLocation(new Point(9, 492));
			closeButton.setFocusable(false);
			closeButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The selection is cleared before dispose; because the dialog is modal, the
					// caller's setVisible(true) returns after dispose and then sees no selected
					// entity.
					setSelectedObj(null);
					dispose();
				}
			});
		}
		return closeButton;
	}

	protected CPanel getResultKyosyPanel() {
		if (resultKyosyPanel == null) {
			resultKyosyPanel = new CPanel();
			resultKyosyPanel.add(getKyosyListPane(), null);
			resultKyosyPanel.add(getSelectKyosyButton(), null);
			resultKyosyPanel.add(getBackToFindButton(), null);
			resultKyosyPanel.add(getClearButton2(), null);
		}
		return resultKyosyPanel;
	}

	/**
	 * Starts disabled; the selection listener enables it only while a table row is selected.
	 */
	protected CButton getSelectKyosyButton() {
		if (selectKyosyButton == null) {
			selectKyosyButton = new CButton();
			selectKyosyButton.setMessage("helpskyf.button.select");
			selectKyosyButton.setLocation(new Point(301, 492));
			selectKyosyButton.setSize(new Dimension(150, 24));
			selectKyosyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			selectKyosyButton.setEnabled(false);
			selectKyosyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// verify reads the same selected row as below; when it fails, the error shows
					// and the dialog stays open.
					if (verify(getMessagePanel())) { // チェックを追加
						// 選択行をセット
						int row = getKyosyListTable().getSelectedRow();
						// Converts the view row to a model row so a sorted table still returns the
						// bean the user clicked.
						row = getKyosyListTable().modelIndex(row);
						setSelectedObj(getKyosyListTable().getData(row));
						// ソートされた教員を取得する必要あり？
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getFindKyosyPanel());
					}
				}
			});
		}
		return selectKyosyButton;
	}

	protected CButton getBackToFindButton() {
		if (backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setMessage("helpskyf.button.back");
			backToFindButton.setSize(new Dimension(150, 24));
			backToFindButton.setLocation(new Point(142, 492));
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Only switches tabs; tab 1 stays enabled and the table keeps its rows, so the
					// user can go back to them.
					getFindKyosyTabbedPane().setSelectedComponent(getFindKyosyPanel());
				}
			});
		}
		return backToFindButton;
	}

	/**
	 * Builds closeButton2, the close button on the result tab; like getCloseButton, it clears the
	 * selection before disposing.
	 */
	protected CButton getClearButton2() {
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			closeButton2.setMessage("helpskyf.button.close");
			closeButton2.setSize(new Dimension(75, 24));
			closeButton2.setLocation(new Point(9, 492));
			closeButton2.setFocusable(false);
			closeButton2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setSelectedObj(null);
					dispose();
				}
			});
		}
		return closeButton2;
	}

	protected JScrollPane getKyosyListPane() {
		if (kyosyListPane == null) {
			kyosyListPane = new CScrollPane();
			kyosyListPane.setBounds(new Rectangle(3, 3, 452, 482));
			// The border must stay a TitledBorder, because displayResultKyosyCount casts it and
			// rewrites its title after each search.
			kyosyListPane.setBorder(BorderFactory.createTitledBorder(null, "検索結果", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			kyosyListPane.setViewportView(getKyosyListTable());
		}
		return kyosyListPane;
	}

	@SuppressWarnings("unchecked")
	protected CListTable<KyosyTargetBean> getKyosyListTable() {
		if (kyosyListTable == null) {
			kyosyListTable = new CListTable();
			kyosyListTable.setSelectionModel(getKyosyListSelectionModel());
			kyosyListTable.addItem("教職員番号", "staffNo");
			kyosyListTable.addItem("教職員名称", "syonamC");
			kyosyListTable.addKubunItem("教職員区分", "kyosyokn", KubunSyllabusCategory.V1_SYOBUNKN);

			kyosyListTable.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					// A double-click follows the same verify, select and dispose path as the
					// select button.
					if (SwingUtil.doubleClicked(e)) {
						if (verify(getMessagePanel())) { // チェックを追加
							// 選択行をセット
							int row = getKyosyListTable().getSelectedRow();
							row = getKyosyListTable().modelIndex(row);
							setSelectedObj((KyosyTargetBean)getKyosyListTable().getData(row));
							// ソートされた教員を取得する必要あり？
							dispose();
						} else {
							SwingUtil.showErrorInfoDialog(getFindKyosyPanel());
						}
					}
				}
			});
			kyosyListTable.addPropertyChangeListener(new PropertyChangeListener() {
				@Override
				public void propertyChange(PropertyChangeEvent e) {
				}
			});
		}
		return kyosyListTable;
	}

	/**
	 * One selection model is shared with the table, so its listener sees every row selection
	 * change.
	 */
	protected DefaultListSelectionModel getKyosyListSelectionModel() {
		if (kyosyListSelectionModel == null) {
			kyosyListSelectionModel = new DefaultListSelectionModel();
			// 選択式
			kyosyListSelectionModel.addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					// Intermediate events fire while a selection is still being dragged; skipping
					// them updates the button once, when the change settles.
					if (e.getValueIsAdjusting()) {
						return;
					}
					// 選択を解除されたとき、選択ボタンを無効にする
					int index = getKyosyListTable().getSelectedRow();
					// getSelectedRow gives -1 when no row is selected, for example after the table
					// is cleared for a new search.
					if (index == -1) {
						getSelectKyosyButton().setEnabled(false);
					} else {
						getSelectKyosyButton().setEnabled(true);
					}
				}
			});
		}
		return kyosyListSelectionModel;
	}

	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			staffNoVariousPanel.setLocation(96, 9);
			staffNoVariousPanel.setFocusCycleRoot(false);
			staffNoVariousPanel.setSearchButtonVisible(false);
			// Only FORWARD and FROMTO are offered. mappingToRequest relies on this: it casts to
			// StaffNoSinglePanel for FORWARD and to StaffNoFromToPanel otherwise.
			staffNoVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
					SearchConditionInputMode.FORWARD,SearchConditionInputMode.FROMTO
			});
		}
		return staffNoVariousPanel;
	}

	/**
	 * Limits the kana name field to 40 characters; it uses the same mutual-getter pattern as the
	 * kanji document.
	 */
	protected VerificationDocument getShimeiKVerificationDocument() {
		if (shimeiKVerificationDocument == null) {
			shimeiKVerificationDocument = new VerificationDocument();
			// 設定値
			shimeiKVerificationDocument.setCheckLength(true);
			shimeiKVerificationDocument.setLimitLength(40); // 40文字まで
			shimeiKVerificationDocument.setJTextComponent(getSyonamKFindTextField().getSearchTextField());
		}
		return shimeiKVerificationDocument;
	}

	/**
	 * The content pane holds only the split pane; every other component hangs below it.
	 */
	protected CPanel getJContentPane() {
		if (bodyContentPane == null) {
			bodyContentPane = new CPanel();
			bodyContentPane.setBackground(new Color(204, 204, 255));
			bodyContentPane.setPreferredSize(new Dimension(10, 10));
			bodyContentPane.add(getMainSplitPane(), null);
		}
		return bodyContentPane;
	}

	/**
	 * Builds the request from the form, applies the limiter's count and looks up the service from
	 * ApplicationServiceRegistry. Each V1Kyosy becomes a KyosyTargetBean; an
	 * IllegalArgumentException from mappingToRequest is not caught here.
	 */
	protected List<KyosyTargetBean> findKyosyTargetBeanList() {
		List<KyosyTargetBean> result = new ArrayList<KyosyTargetBean>();

		SKyosyRequest request = new SKyosyRequest();
		request = mappingToRequest(request);

		findResultLimitter.setCount(request);

		CampusV1KyosyAppService v1appasvc = (CampusV1KyosyAppService) ApplicationServiceRegistry
				.getServiceObject(CampusV1KyosyAppService.class);
		List<V1Kyosy> list = v1appasvc.findV1KyosyList(request);

		for (V1Kyosy kyosy : list) {
			KyosyTargetBean target = new KyosyTargetBean();
			// After the bulk copy, the three setters fill staffNo, syonamC and kyosyokn from
			// staffnum, syonamC and syobunkn.
			PropertyUtil.copyProperty(target, kyosy);
			target.setStaffNo(kyosy.getStaffnum()); // 無理やりマッピング
			target.setSyonamC(kyosy.getSyonamC()); // 無理やりマッピング
			target.setKyosyokn(kyosy.getSyobunkn()); // 無理やりマッピング
			// Keeps the source V1Kyosy, so getSelectedEntity returns the service object itself
			// rather than the bean.
			target.setEntity(kyosy);
			result.add(target);
		}
		return result;
	}

	/**
	 * Builds a row of staff number, name and kubun display name, in the same order as the table's
	 * three columns.
	 */
	protected Object[] convertKyosyToObjectArrayForDisplayTable(KyosyTargetBean kyosy) {
		List<Object> convertedList = new ArrayList<Object>();
		convertedList.add(kyosy.getStaffNo());
		convertedList.add(kyosy.getSyonamC());
		convertedList.add(KubunSyllabusCategory.V1_SYOBUNKN.getKubun(kyosy.getKyosyokn()).getName());
		return convertedList.toArray(new Object[0]);
	}

	/**
	 * SINGLE and MULTI set the table's selection mode; any other value only updates the field. The
	 * select handlers read only one selected row either way.
	 */
	@Override
	public void setSelectionMode(HelpSkyfSelectionMode selectionMode){
		this.selectionMode = selectionMode;
		if(selectionMode == HelpSkyfSelectionMode.SINGLE){
			getKyosyListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		else if(selectionMode == HelpSkyfSelectionMode.MULTI){
			getKyosyListTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
	}

	public HelpSkyfSelectionMode getSelectionMode(){
		return selectionMode;
	}

	public int getMaxKyosyCount() {
		return maxKyosyCount;
	}

	public void setMaxKyosyCount(int maxKyosyCount) {
		this.maxKyosyCount = maxKyosyCount;
	}

	protected List<KyosyTargetBean> getResultKyosyList() {
		return resultKyosyList;
	}

	/**
	 * adjust returns false when the list goes past the limiter's maximum; the error message then
	 * shows getFindMaxCount. The count shown afterwards is the list size after adjust.
	 */
	protected void setResultKyosyList(List<KyosyTargetBean> resultKyosyList) {
		// 上限チェック
		if (!findResultLimitter.adjust(resultKyosyList)) {
			// 件数が上限を超えた場合、メッセージを表示
			addErrorMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
		}

		this.resultKyosyList = resultKyosyList;
		displayResultKyosyCount(this.resultKyosyList.size());
	}

	public void clear() {
		SwingUtil.clearState(getComponents());
	}

	/**
	 * With maxKyosyCount 100, a count of 100 gives the red maxover title with 100, and a count of
	 * 37 gives the black count title with 37. A result of exactly the cap counts as over the
	 * limit.
	 */
	protected void displayResultKyosyCount(int count) {
		TitledBorder border = (TitledBorder)getKyosyListPane().getBorder();
		if (count >= getMaxKyosyCount()) {
			border.setTitle(String.format(MessageManager.getMessage(getLocale(), "find.message.maxover"), getMaxKyosyCount()));
			border.setTitleColor(Color.RED);
		} else {
			border.setTitle(String.format(MessageManager.getMessage(getLocale(), "find.message.count"), count));
			border.setTitleColor(Color.BLACK);
		}
	}

	/**
	 * The staff-number panel maps first, then the two name fields under their mapping names
	 * syonamc and syonamk. Then come four condition properties by name, and last maxResults. Any
	 * exception, such as a property missing on the request type, is wrapped in
	 * IllegalArgumentException with the original as its cause.
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException{
		try{
			if(getStaffNoVariousPanel().getSelectedInputMode() == SearchConditionInputMode.FORWARD){
				((StaffNoSinglePanel)getStaffNoVariousPanel().getSelectedPanel()).mappingToRequest(request);
			}
			else{
				((StaffNoFromToPanel)getStaffNoVariousPanel().getSelectedPanel()).mappingToRequest(request);
			}

			SwingUtil.mappingComponentsToRequest(
					request,
					new Component[]{
						getSyonamCFindTextField(),
						getSyonamKFindTextField()
					});

			PropertyUtil.setProperty(request, "taisyflg", getTaisyflgPanel().getSelectedTaisyflg());
			PropertyUtil.setProperty(request, "syozkcd",  getSsyozkPanel().getSyozkCd());
			PropertyUtil.setProperty(request, "jyokinkn", getJyokinPanel().getSelectedJyokinkn());
			// This writes the value of the selected kubun, not the kubun object.
			PropertyUtil.setProperty(request, "kyosyokn", getKyosyoPanel().getSelectedKyosyokn().getValue());

			// 上限件数をセット
			PropertyUtil.setProperty(request, "maxResults", getMaxKyosyCount());

			return request;
		}
		catch(Exception e){
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * Returns the V1Kyosy stored by findKyosyTargetBeanList, or null when the dialog closed
	 * without a choice.
	 */
	@Override
	public Object getSelectedEntity() {
		return selectedObj != null ? selectedObj.getEntity() : null;
	}

	public void setSelectedObj(KyosyTargetBean selectedObj) {
		this.selectedObj = selectedObj;
	}

	protected HelpSkyfKyosyoPanel getKyosyoPanel() {
		if (kyosyoPanel == null) {
			kyosyoPanel = new HelpSkyfKyosyoPanel(renkeiDBKubun);
			kyosyoPanel.setLocation(new Point(9, 90));
		}
		return kyosyoPanel;
	}

	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(466, 613));
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setDividerLocation(552);
			// The divider sits fixed at 552 between the tabs and the message panel; disabling the
			// split pane keeps it from being dragged.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setTopComponent(getFindKyosyTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();

			// Registers the panel as the base dialog's message viewer, so the find handler's
			// getMessageViewer().clear() clears this panel.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	protected HelpSkyfTaisyflgPanel getTaisyflgPanel() {
		if (taisyflgPanel == null) {
			taisyflgPanel = new HelpSkyfTaisyflgPanel(renkeiDBKubun);
			taisyflgPanel.setBounds(new Rectangle(9, 117, 289, 22));
		}
		return taisyflgPanel;
	}

	protected HelpSkyfJyokinPanel getJyokinPanel() {
		if (jyokinPanel == null) {
			jyokinPanel = new HelpSkyfJyokinPanel(renkeiDBKubun);
			jyokinPanel.setBounds(new Rectangle(9, 145, 289, 21));
		}
		return jyokinPanel;
	}

	protected SsyozkPanel getSsyozkPanel() {
		if (ssyozkPanel == null) {
			// isCampus is true exactly when a renkeiDBKubun was given to the constructor.
			boolean isCampus = (renkeiDBKubun != null);
			ssyozkPanel = new SsyozkPanel(isCampus);
			ssyozkPanel.setBounds(new Rectangle(9, 172, 289, 48));
		}
		return ssyozkPanel;
	}

	public Set<Integer> getKyosyoids() {
		return kyosyoids;
	}

	/**
	 * The caller fills this before showing the dialog to mark records that already exist; they can
	 * be found but not chosen.
	 */
	public void setKyosyoids(Set<Integer> kyosyoids) {
		this.kyosyoids = kyosyoids;
	}

	public Set<String> getStaffNos() {
		return staffNos;
	}

	public void setStaffNos(Set<String> staffNos) {
		this.staffNos = staffNos;
	}

	/**
	 * Checks the selected row's bean: if its kyosyoid is in kyosyoids or its staffNo is in
	 * staffNos, the name is reported and the result is false. For example, with kyosyoids {12} and
	 * a bean whose kyosyoid is 12, verify returns false. It needs a selected row; the select
	 * button is enabled only while one exists.
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		boolean result = true;

		/** 教員重複チェック */
		int row = getKyosyListTable().getSelectedRow();
		row = getKyosyListTable().modelIndex(row);
		KyosyTargetBean bean = (KyosyTargetBean)getKyosyListTable().getData(row);
		if ((kyosyoids != null && kyosyoids.contains(bean.getKyosyoid())) ||
				(staffNos != null && staffNos.contains(bean.getStaffNo()))) {
			MessageUtil.addErrorMessage(messageViewer, null, "helpskyf.error.exist", bean.getSyonamC());
			result &= false;
		}

		return result;
	}

	/**
	 * Always returns null in this dialog.
	 */
	public JTable getResultListTable() {
		return null;
	}

	public String getSelectedResult() {
		return null;
	}

	/**
	 * Does nothing; in this dialog, selection is handled by the table's mouse listener and the
	 * select button.
	 */
	public void selected(CListSelectedEvent e) {

	}
}
