/*
 * Shows the curriculum entries found for one subject type and subject code, and lets the user pick
 * one or more of them. Once both codes are set, a lookup through JygyKoguAppService fills the
 * table, greys out the excluded entries and shows a count or a not-found warning. Each selection
 * change rebuilds selectedCrkamPKs without the excluded rows and turns the select button on or
 * off. Select or double-click closes the dialog and keeps that result, while close or the window
 * close box first resets it to an empty array. initialize must run before any setter, because the
 * search writes into labels it creates.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.KoguCrkamResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 科目ヘルプ（履修カリキュラムセレクタ）ダイアログです。<br>
 * 科目種別と科目コードよりＣＲＫＡＭを検索し、該当するＣＲＫＡＭを選択する。
 * 
 */
public class JygyKoguHelpCrclmDialog extends CDialog implements CListSelectedListener {

	private static final Logger logger = Logger.getLogger(JygyKoguHelpCrclmDialog.class);

    /**
     * serialVersionUID 
     */
    private static final long serialVersionUID = 1159494466172228298L;

    private CPanel mainContentPane;
        
    private CItemLabel kamokucdItemLabel;
    
    private CLabel kamokucdLabel;
    
    private CLabel kamokuNameLabel;
    
    private CTableScrollPane crclmTableScrollPane;

    private CListTable<KoguCrkamResponse> crclmTable;

    private CButton closeButton;
    
    private CButton selectButton;

    private JSplitPane mailSplitPane;
    
    private CPanel crclmPanel;
    
    private MessagePanel messagePanel;

    private DefaultListSelectionModel crclmSelectionModel;

    /**
     * Starts as an empty list rather than null, so isEmpty and the row lookups work before any
     * search has run.
     */
    private List<KoguCrkamResponse> crkamList = new ArrayList<KoguCrkamResponse>();

    /**
     * 科目種別
     */
    private String kamsyucd;

    /**
     * 科目コード
     */
    private String kamokucd;
    
    /**
     * 科目名
     */
    private String kamokName;
    
    /**
     * 除外するＣＲＫＡＭ
     */
    private Set<CrkamPK> exceptedCrkams = new HashSet<CrkamPK>();

    /**
     * 選択されたＣＲＫＡＭ
     */
    private CrkamPK[] selectedCrkamPKs = new CrkamPK[0];


	/**
	 * 科目ヘルプ（履修カリキュラムセレクタ）ダイアログ生成
	 */
	public JygyKoguHelpCrclmDialog() {
		initialize();
	}

	/**
	 * 科目ヘルプ（履修カリキュラムセレクタ）ダイアログ生成
	 * @param owner 親フレーム
	 */
	public JygyKoguHelpCrclmDialog(String kamsyucd, String kamokucd, Frame owner) {
		super(owner);
		// initialize runs first because it builds kamokucdLabel and kamokuNameLabel, which
		// findCrkmrList writes to. setKamsyucd searches nothing yet, since kamokucd is still
		// unset. The later setKamokucd triggers the one search.
		initialize();
		setKamsyucd(kamsyucd);
		setKamokucd(kamokucd);
	}

	/**
	 * 科目ヘルプ（履修カリキュラムセレクタ）ダイアログ生成
	 */
	public JygyKoguHelpCrclmDialog(String kamsyucd, String kamokucd) {
		// Delegating to this() builds the UI before the two setters run. As with the owner
		// constructor, the search fires only after the second code is set.
		this();
		setKamsyucd(kamsyucd);
		setKamokucd(kamokucd);
	}

	protected void initialize() {
		setLocation(new Point(0, 0));
		setSize(new Dimension(474, 656));
		setTitle(MessageManager.getMessage(getLocale(), "jygykogu.title.helpcrc"));
		setContentPane(getMainContentPane());
        // Closing through the window frame behaves like the close button: the result is reset to
        // an empty array, so the caller sees no selection.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
            	// 選択されたＣＲＫＡＭＰＫを設定する
            	setSelectedCrkamPKs(new CrkamPK[0]);
            	dispose();
            }
        });
	}

	/**
	 * This method initializes mainContentPane.
	 */
	protected CPanel getMainContentPane() {
		// Each component getter builds its component once and then returns the same instance.
		// Layout code can therefore call them repeatedly without creating duplicates.
		if (mainContentPane == null) {
			mainContentPane = new CPanel();
			mainContentPane.add(getMailSplitPane(), null);
		}
		return mainContentPane;
	}

	/**
	 * This method initializes crclmTableScrollPane.
	 */
	protected CTableScrollPane getCrclmTableScrollPane() {
		if (crclmTableScrollPane == null) {
			crclmTableScrollPane = new CTableScrollPane();
			crclmTableScrollPane.setLocation(new Point(3, 33));
			crclmTableScrollPane.setSize(new Dimension(456, 480));
			crclmTableScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			crclmTableScrollPane.setTable(getCrclmTable());
		}
		return crclmTableScrollPane;
	}

	/**
	 * This method initializes closeButton.
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 518));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
					// 選択されたＣＲＫＡＭＰＫを設定する
					setSelectedCrkamPKs(new CrkamPK[0]);
                	dispose();
                }
            });
		}
		return closeButton;
	}

	/**
	 * This method initializes selectButton.
	 */
	protected CButton getSelectButton() {
		if (selectButton == null) {
			selectButton = new CButton();
			selectButton.setLocation(new Point(301, 518));
			selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			//デフォルトは非活性
			selectButton.setEnabled(false);
			selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
 					// Recomputes the result from the current selection just before closing, so the
 					// caller reads exactly the non-excluded rows selected at that moment.
 					makeSelectedCrkamsPKs();
					dispose();
                }
            });
		}
		return selectButton;
	}

	/**
	 * 選択された行からＣＲＫＡＭＰＫの配列を生成します。<br>
	 * 除外するＣＲＫＡＭの場合は含まれません。
	 */
	protected void makeSelectedCrkamsPKs() {
		// getSelectedRows returns view row indexes. getCrkamPK turns each one into a model index
		// before reading crkamList. For example, selecting rows 0 and 2, where row 2 is excluded,
		// gives an array holding only row 0's key.
		int[] selectedIndexes = getCrclmTable().getSelectedRows();
		List<CrkamPK> selectedCrkamPKList = new ArrayList<CrkamPK>();
		
		for (int index : selectedIndexes) {
			CrkamPK crkamPK = getCrkamPK(index);
			if (getExceptedCrkams().contains(crkamPK)) continue;
			selectedCrkamPKList.add(crkamPK);
		}
		setSelectedCrkamPKs(selectedCrkamPKList.toArray(new CrkamPK[0]));
	}


	/**
	 * This method initializes crclmTable.
	 */
	protected CListTable<KoguCrkamResponse> getCrclmTable() {
		if (crclmTable == null) {
			crclmTable = new CListTable<KoguCrkamResponse>();
			// The custom selection model is attached before the columns are added. Its listener
			// keeps the select button state tied to the current selection.
			crclmTable.setSelectionModel(getCrclmSelectionModel());
			crclmTable.getTableHeader().setPreferredSize(createTableHeaderDimension());
			crclmTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			crclmTable.addItem("helpCrcf.title.crclumcd", "crclumcd");
			crclmTable.addItem("helpCrcf.title.crcnamR", "crcnamR");
			crclmTable.addItem("helpCrcf.title.crcnenF", "crcnenF", 4);
			crclmTable.addItem("helpCrcf.title.crcnenT", "crcnenT", 4);
			crclmTable.addItem("helpCrcf.title.sortNo", "sortNo", 4);
			crclmTable.addListDClickListener(this);
		}
		return crclmTable;
	}

	/**
	 * Handles a double-click on the list. If the clicked selection holds only excluded rows, the
	 * result is empty and the dialog stays open.
	 */
	public void selected(CListSelectedEvent e) {
		makeSelectedCrkamsPKs();
		if (getSelectedCrkamPKs().length > 0) {
			dispose();
		}
	}

	protected JSplitPane getMailSplitPane() {
		if (mailSplitPane == null) {
			mailSplitPane = new JSplitPane();
			mailSplitPane.setDividerSize(4);
			// The divider is fixed at 552 pixels and the pane is disabled, so the user cannot move
			// it. The list panel stays on top and the message panel below.
			mailSplitPane.setDividerLocation(552);
			mailSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mailSplitPane.setSize(new Dimension(470, 626));
			mailSplitPane.setEnabled(false);
			mailSplitPane.setTopComponent(getCrclmPanel());
			mailSplitPane.setBottomComponent(getMessagePanel());
		}
		return mailSplitPane;
	}

	protected CPanel getCrclmPanel() {
		if (crclmPanel == null) {
			crclmPanel = new CPanel();
			// These labels are created here rather than in their own getters, so they exist only
			// after getCrclmPanel has run through initialize. findCrkmrList and setKamokName rely
			// on that.
			kamokucdItemLabel = new CItemLabel();
			kamokucdItemLabel.setLocation(new Point(9, 6));
			kamokucdItemLabel.setSize(new Dimension(84, 21));
			kamokucdItemLabel.setMessage("jygykogu.label.kamokucd");
			crclmPanel.add(kamokucdItemLabel, null);
			kamokucdLabel = new CLabel();
			kamokucdLabel.setLocation(new Point(99, 6));
			kamokucdLabel.setSize(new Dimension(85, 21));
			crclmPanel.add(kamokucdLabel, null);
			kamokuNameLabel = new CLabel();
			kamokuNameLabel.setLocation(new Point(190, 6));
			kamokuNameLabel.setSize(new Dimension(255, 21));
			crclmPanel.add(kamokuNameLabel, null);
			crclmPanel.add(getCrclmTableScrollPane(), null);
			crclmPanel.add(getCloseButton(), null);
			crclmPanel.add(getSelectButton(), null);
		}
		return crclmPanel;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as this dialog's message viewer, which is where the not-found
			// warning from findCrkmrList appears.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}


	/**
	 * テーブルヘッダーの高さを指定するためにDimensionインスタンスを生成
	 */
	protected Dimension createTableHeaderDimension() {
		Dimension dimension = new Dimension();
		dimension.height = 30;
		return dimension;
	}

	/**
	 * DefaultListSelectionModelを取得する
	 * @return DefaultListSelectionModel
	 */
	protected DefaultListSelectionModel getCrclmSelectionModel() {
		if (crclmSelectionModel == null) {
			crclmSelectionModel = new DefaultListSelectionModel();
			crclmSelectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			crclmSelectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                	// Every selection change recomputes the filtered result. The select button is
                	// enabled only when at least one selected row is not excluded, so a selection
                	// made only of grey rows leaves it disabled.
                	makeSelectedCrkamsPKs();
                	if (getSelectedCrkamPKs().length == 0) {
                        getSelectButton().setEnabled(false);
                	} else {
                		getSelectButton().setEnabled(true);
                	}
                }
            });
		}
		return crclmSelectionModel;
	}

	/**
	 * 科目コードを取得します。
	 */
	public String getKamokucd() {
		return kamokucd;
	}

	/**
	 * 科目コードを設定します。<br>
	 * 科目コードと科目種別がともに設定されている場合は
	 * リストを再検索し再描画します。
	 */
	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
		// Every call triggers a search attempt. findCrkmrList returns without doing anything until
		// both codes are non-empty.
		findCrkmrList();
	}

	/**
	 * 科目種別を取得します。
	 */
	public String getKamsyucd() {
		return kamsyucd;
	}

	/**
	 * 科目種別を設定します。<br>
	 * 科目コードと科目種別がともに設定されている場合は
	 * リストを再検索し再描画します。
	 */
	public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
		findCrkmrList();
	}

	/**
	 * 科目種別、科目コードを元に履修カリキュラムＴＢＬのリストを生成します。
	 */
	protected void findCrkmrList() {
		// Both codes must be present. With either empty, the labels, table and count keep their
		// previous contents.
		if (StringUtil.isEmpty(kamsyucd)) {
			return;
		}
		if (StringUtil.isEmpty(kamokucd)) {
			return;
		}

		// The subject name label shows whatever getKamokName returns at this moment. A name set
		// later through setKamokName updates the label directly.
		kamokucdLabel.setText(KamokUtil.convertKamokucd(kamsyucd, kamokucd));
		kamokuNameLabel.setText(getKamokName());
		
		JygyKoguAppService service = (JygyKoguAppService)ApplicationServiceRegistry.getServiceObject(JygyKoguAppService.class);
		// Replaces the list reference, so getCrkamPK and isEmpty from now on work on the new
		// result.
		crkamList = service.findCrkamList(kamsyucd, kamokucd);
		
		getCrclmTable().setDataList(crkamList);

		// Runs after setDataList because the greying loop walks the rows of the newly loaded
		// table.
		setTableExceptedCrkam();

		if (crkamList.size() == 0) {
        	// 該当科目無しの警告メッセージを表示します。
			getMessagePanel().addMessage(new MessageObject[]{MessageUtil.createMessage(getCloseButton()
					, MessageManager.getMessage("jygykogu.msg.crkamnotfound", new Object[]{getKamsyucd(), getKamokucd()})
					, MessageLevel.WARN)});
			
		}

		// 件数表示
		TitledBorder border = (TitledBorder) getCrclmTableScrollPane().getBorder();
		// The message pattern is filled in with the row count through String.format. The title
		// colour is reset to black each time.
		border.setTitle(String.format(MessageManager.getMessage("find.message.count"), crkamList.size()));
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * リストを取得します。
	 */
	protected List<KoguCrkamResponse> getCrkamList() {
		return crkamList;
	}

	/**
	 * リストを設定します。
	 */
	protected void setCrkamList(List<KoguCrkamResponse> list) {
		crkamList = list;
	}

	/**
	 * 該当する行のＣＲＫＡＭＰＫを取得する
	 * @return ＣＲＫＡＭＰＫインスタンス
	 */
	protected CrkamPK getCrkamPK(int index) {
		// Builds the key from the row's crclumcd together with this dialog's current subject type
		// and subject code. Every key therefore shares the two codes that the search used.
		if (0 > index && index <= crkamList.size()) {
			return null;
		}
		
		// Converts the view row to a model row so that the right response is read when the table's
		// view order differs from crkamList.
		int modelInex = getCrclmTable().modelIndex(index);
		KoguCrkamResponse response = crkamList.get(modelInex);
		// A new key object is created on each call. Membership in exceptedCrkams is tested with
		// the set's contains, not by reference to keys created earlier.
		CrkamPK crkamPK = new CrkamPK(response.getCrclumcd(), getKamsyucd(), getKamokucd());
		return crkamPK;
	}

	/**
	 * 除外するＣＲＫＡＭを取得します。
	 */
	public Set<CrkamPK> getExceptedCrkams() {
		return exceptedCrkams;
	}

	/**
	 * 除外するＣＲＫＡＭを設定します。
	 */
	public void setExceptedCrkams(Set<CrkamPK> exceptedCrkams) {
		this.exceptedCrkams = exceptedCrkams;
		// The greying is applied again right away, so exclusions set after the search still show
		// up.
		setTableExceptedCrkam();
	}

	/**
	 * 除外するＣＲＫＡＭをテーブルに設定します。
	 */
	protected void setTableExceptedCrkam() {
		logger.debug("setTableExceptionCrkam start.");
		// 除外するＣＲＫＡＭを背景灰表示
		getCrclmTable().getRowBgColorMap().clear();
		getCrclmTable().getSelectedRowBgColorMap().clear();
		if (getExceptedCrkams().isEmpty()
				|| getCrclmTable().getRowCount() == 0) {
			return;
		}
		
		// The colour maps are keyed by view row index i. For example, if row 3 maps to an excluded
		// key, row 3 is drawn grey whether or not it is selected.
		for (int i=0; i<getCrclmTable().getRowCount(); i++) {
			CrkamPK crkamPK = getCrkamPK(i);
			if (getExceptedCrkams().contains(crkamPK)) {
				getCrclmTable().getRowBgColorMap().put(i, Color.GRAY);
				getCrclmTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
			}
		}
		logger.debug("setTableExceptionCrkam done.");
	}

	/**
	 * 選択されたＣＲＫＡＭＰＫを取得します。
	 */
	public CrkamPK[] getSelectedCrkamPKs() {
		return selectedCrkamPKs;
	}

	/**
	 * 選択されたＣＲＫＡＭＰＫを設定します。
	 */
	protected void setSelectedCrkamPKs(CrkamPK[] selectedCrkamPKs) {
		this.selectedCrkamPKs = selectedCrkamPKs;
	}

	/**
	 * 科目名を取得します。
	 */
	public String getKamokName() {
		return kamokName;
	}

	/**
	 * 科目名を設定します。
	 */
	public void setKamokName(String kamokuName) {
		this.kamokName = kamokuName;
		// Writes the label directly, so this must be called after the UI is built. All three
		// constructors build it before returning.
		kamokuNameLabel.setText(kamokuName);
	}

	/**
	 * リスト生成の有無を判定する。
	 * @return　true：リストがない
	 *          false: リストがある。
	 */
	public boolean isEmpty() {
		// Reports on the most recent search result. Before any search it is true, because the list
		// starts out empty.
		return crkamList.isEmpty();
	}
}
