/*
 * Builds and drives a Swing editing screen for one Crclm entity at a time, made of a code field, a
 * JTree of Bunya and Crkam nodes, and six detail tabs. Committing a code loads the Crclm and its
 * Crgpa list from application services, builds the tree from the entity's Bunya, Crkam and Crtkm
 * sets, and switches the screen from code-entry mode to editing mode; new, copied and uploaded
 * data enter through dialogs and rebuild the tree the same way. Structural changes share one
 * sequence: verify the node whose values the tabs show, copy its edits back with updateNode,
 * change the in-memory Crclm, clear the root's children, rebuild with createCrclmTree and reselect
 * by key with getNodeFromKey. beforeNode, the deleted Bunya and Crkam sets, the bunyacd-changed
 * key set and the Crgpa/Gpake lists are state that the save path reads. The tree selection
 * listener is detached around dialogs and programmatic reselection so that a rebuild does not
 * re-enter crclTreeValueChanged.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.CrskkPK;
import com.belnonex.campus.domain.Crtkm;
import com.belnonex.campus.domain.Gpajy;
import com.belnonex.campus.domain.GpajyPK;
import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.HaitaPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.domain.ZentePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrgpaAppService;
import com.belnonex.campus.domain.crclm.app.GpakeAppService;
import com.belnonex.campus.domain.crclm.app.KamokAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.gakse.common.help.crcf.ui.swing.HelpCrcfDialog;
import com.belnonex.campus.system.kyomu.common.help.kmkf.ui.swing.HelpKmkfDialog;
import com.belnonex.campus.system.kyomu.common.ui.swing.BunyaListComparator;
import com.belnonex.campus.system.kyomu.common.ui.swing.CrkamListComparator;
import com.belnonex.campus.system.kyomu.crcl.common.bean.CrclmRisyuCrkamRequest;
import com.belnonex.campus.system.kyomu.crcl.crcu.app.CrclCrcuAppService;
import com.belnonex.campus.system.kyomu.crcl.crcu.bean.CrclCrcuCopyResponse;
import com.belnonex.campus.system.kyomu.crcl.crcu.bean.CrclCrcuUploadRequest;
import com.belnonex.campus.system.kyomu.crcl.crcu.bean.CrclCrcuUploadResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 *
 * カレンダー情報メンテ画面のパネルです。
 *
 *
 */
public class CrclCrcuPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable {

    /**
     * serialVersionUID
     */
	private static final long serialVersionUID = -8672151678772986965L;

    /**
     * ロガーオブジェクト
     */
	private static final Logger logger = Logger.getLogger(CrclCrcuPanel.class);

	/**
	 * アップロードクラス名の取得キー
	 */
	private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

	/**
	 * 部門階層レベル1
	 */
	private static final int BUNYA_LEVEL1 = 1;

	/**
	 * 部門階層レベル2
	 */
	private static final int BUNYA_LEVEL2 = 2;

	/**
	 * 部門階層レベル3
	 */
	private static final int BUNYA_LEVEL3 = 3;

	/**
	 * 基本情報パネル
	 */
	private CPanel crclKihonInfoPanel;

	/**
	 * カレンダーコードアイテムラベル
	 */
	private CItemLabel crclCodeItemLabel;

	/**
	 * カレンダーコードテキスト
	 */
	private CTextField crclCodeTextField;

	/**
	 * カレンダーツリーパネル
	 */
	private CrclCrcuTreePanel crclCrcuTreePanel;

	/**
	 * 詳細情報タブ
	 */
	private CTabbedPane crclSyosaiTabbedPane;

	/**
	 * カレンダー情報タブ
	 */
	private CrclCrcuCrclmInfoTabPanel crclmInfoTabPanel;

	/**
	 * カレンダー情報タブ2
	 */
	private CrclCrcuCrclmInfo2TabPanel crclmInfo2TabPanel;

	/**
	 * 科目情報パネル
	 */
	private CrclCrcuKamokInfoTabPanel kamokInfoTabPanel;

	/**
	 * 配当情報タブパネル
	 */
	private CrclCrcuHaitaInfoTabPanel haitaInfoTabPanel;

	/**
	 * カレンダーツリー
	 */
	private JTree crclTree;

	/**
	 * カレンダー変更ボタン
	 */
	private CButton crclUpdateButton;

	/**
	 * カレンダー変更キャンセルボタン
	 */
	private CButton crclCancelButton;

	/**
	 * カレンダー新規作成ボタン
	 */
	private CButton crclCreateButton;

	/**
	 * カレンダーコード入力ボタン
	 */
	private CButton crclCommitButton;

	/**
	 * カレンダー検索ボタン
	 */
	private CButton crclFindButton;

	/**
	 * 科目追加ボタン
	 */
	private CButton kamokAddButton;

	/**
	 * 科目削除ボタン
	 */
	private CButton kamokDeleteButton;

	/**
	 * 部門追加ボタン
	 */
	private CButton bunyaAddButton;

	/**
	 * 部門削除ボタン
	 */
	private CButton bunyaDeleteButton;

	/**
	 * 部門情報パネル
	 */
	private CrclCrcuBunyaInfoTabPanel bunyaInfoTabPanel;

	/**
	 * 時間帯パターン情報パネル
	 */
	private CrclCrcuTsyzkInfoTabPanel tsyzkInfoTabPanel;

	/**
	 * 部門と科目共通のポップアップメニュー
	 */
	private JPopupMenu crclPopupMenu;

	/**
	 * 部門追加ポップアップメニュ－
	 */
	private JPopupMenu bunyaPopupMenu;

	/**
	 * 科目追加ポップアップメニュ－
	 */
	private JPopupMenu kamokPopupMenu;

	/**
	 * 部門追加メニュー
	 */
	private JMenuItem bunyaAddMenuItem;

	/**
	 * 科目追加メニュー
	 */
	private JMenuItem kamokAddMenuItem;

	/**
	 * 部門移動メニュー
	 */
	private JMenuItem bunyaMoveMenuItem;

	/**
	 * 部門削除メニュー
	 */
	private JMenuItem bunyaDeleteMenuItem;

	/**
	 * 科目削除メニュー
	 */
	private JMenuItem kamokDeleteMenuItem;

	/**
	 * 科目移動メニュー
	 */
	private JMenuItem kamokMoveMenuItem;

	/**
	 * カレンダー情報ダウンロードボタン
	 */
	private CButton crclInfoDownloadButton;

	/**
	 * カレンダー情報アップロードボタン
	 */
	private CButton crclInfoUploadButton;

	/**
	 * カレンダー情報コピーボタン
	 */
	private CButton crclInfoCopyButton;

	/**
	 * カレンダー情報タブペイン
	 */
	private CTabbedPane crclCrcuTabbedPane;

	/**
	 * カレンダー情報パネル
	 */
	private CPanel mainPanel;

    /**
     * カレンダーエンティティ
     */
    private Crclm crclm;

	/**
	 * カレンダー削除メニュー
	 */
	private JMenuItem delMenuItem;

	/** 成績計算数式エンティティリスト */
	private List<Crgpa> crgpaList;

	/** 成績形態エンティティリスト */
	private List<Gpake> gpakeList;

	/** 成績形態エンティティリスト保存用 */
	private List<Gpake> beforeGpakeList;

    /**
     * 前回選択されていたノード
     */
	private CrclCrcuTreeNode beforeNode;

	/**
	 * ツリー選択リスナー
	 */
	private TreeSelection treeSelectionLisner = new TreeSelection();

	/**
	 * 表示ラジオボタンのアクションリスナー
	 */
	private DispRadioButtonActionListener dispRadioButtonActionListener = new DispRadioButtonActionListener();

	/** 科目名Map(科目変更用) */
	private Map<KamokPK, String> kamokNameMap = new HashMap<KamokPK, String>();

	/** 科目名Map(科目名変更処理用) */
	private Map<KamokPK, String> kamokNameTmpMap = new HashMap<KamokPK, String>();

	/**
	 * 部門コードが変更になった科目PKのセット
	 */
	private Set<CrkamPK> bunyacdChangedCrkamPKs = new HashSet<CrkamPK>();

	/** 削除された部門リスト */
	private Set<Bunya> deletedBunyaSet = new HashSet<Bunya>();

	/** 削除された科目リスト */
	private Set<Crkam> deletedKamokSet = new HashSet<Crkam>();

	/** 所属の変更有無チェッカー */
	private BeanStateChangedChecker<SyozkPK> syozkChangedChecker = BeanStateChangedChecker.getNull();

	/** 時間帯パターン存在エラーメッセージリスト */
	private List<String> tsyzkErrMsgList = new ArrayList<String>();

	/** コピーフラグ */
	private boolean copyFlg;

	/** アップロードフラグ */
	private boolean uploadFlg;

    /**
     * コンストラクタです。
     */
    public CrclCrcuPanel() {
        super();
        // Child components are built lazily by their getters; initialize adds the outer tabbed
        // pane, which pulls in every sub-panel, and leaves the screen in code-entry mode.
        initialize();
    }
    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getCrclCrcuTabbedPane(), null);
        // Starts in code-entry mode: only the code field and the find, commit and create controls
        // are active, and nothing else can act until a Crclm is loaded or created.
        setInitComponentEnable(false);
    }

	/**
     * 初期時のコンポーネントの活性非活性を設定します。
	 * @param enable 活性フラグ
     */
    protected void setInitComponentEnable(boolean enable) {

    	// enable true means a Crclm is loaded; the code-entry controls (code field, create,
    	// commit, find) always get the opposite state of the editing controls (copy, upload,
    	// download, update, cancel, delete menu), so only one of the two groups is active.
    	getCrclCodeTextField().setEnabled(!enable);

    	getCrclCreateButton().setEnabled(!enable);
    	getCrclInfoDownloadButton().setEnabled(enable);
    	getCrclInfoUploadButton().setEnabled(enable);
    	getCrclInfoCopyButton().setEnabled(enable);

    	getCrclCommitButton().setEnabled(!enable);
    	getCrclFindButton().setEnabled(!enable);

    	// 子要素も削除
        getCrclSyosaiTabbedPane().removeChildInputComponents(getCrclmInfoTabPanel());
        getCrclSyosaiTabbedPane().removeChildInputComponents(getCrclmInfo2TabPanel());
        getCrclSyosaiTabbedPane().removeChildInputComponents(getHaitaInfoTabPanel());
        getCrclSyosaiTabbedPane().removeChildInputComponents(getBunyaInfoTabPanel());
        getCrclSyosaiTabbedPane().removeChildInputComponents(getTsyzkInfoTabPanel());
        getCrclSyosaiTabbedPane().removeChildInputComponents(getKamokInfoTabPanel());

    	// 各要素の活性制御
        getCrclCrcuTreePanel().setEnabledAllComponents(enable);
        // Each tab is switched both as a tab of crclSyosaiTabbedPane and, through SwingUtil, as a
        // container of input components; the tab panels are taken out of the pane's child-input
        // registration before these calls and registered again right after them.
        getCrclSyosaiTabbedPane().setEnabledComponent(getCrclmInfoTabPanel(), enable);                // カレンダ情報タブパネル
        getCrclSyosaiTabbedPane().setEnabledComponent(getCrclmInfo2TabPanel(), enable);               // カレンダ情報タブ2パネル
        getCrclSyosaiTabbedPane().setEnabledComponent(getHaitaInfoTabPanel(), enable);                // 配当情報タブパネル
        getCrclSyosaiTabbedPane().setEnabledComponent(getBunyaInfoTabPanel(), enable);                // 部門情報タブパネル
        getCrclSyosaiTabbedPane().setEnabledComponent(getTsyzkInfoTabPanel(), enable);                // 時間帯パターンタブパネル
        getCrclSyosaiTabbedPane().setEnabledComponent(getKamokInfoTabPanel(), enable);                // 科目情報タブパネル

    	SwingUtil.setEnabledToComponents(enable, getCrclmInfoTabPanel(), getCrclmInfo2TabPanel(), getHaitaInfoTabPanel(),
				getBunyaInfoTabPanel(), getTsyzkInfoTabPanel(), getKamokInfoTabPanel());

        // 子要素を再セットする
        getCrclSyosaiTabbedPane().addChildInputComponents(getCrclmInfoTabPanel());
        getCrclSyosaiTabbedPane().addChildInputComponents(getCrclmInfo2TabPanel());
        getCrclSyosaiTabbedPane().addChildInputComponents(getHaitaInfoTabPanel());
        getCrclSyosaiTabbedPane().addChildInputComponents(getBunyaInfoTabPanel());
        getCrclSyosaiTabbedPane().addChildInputComponents(getTsyzkInfoTabPanel());
        getCrclSyosaiTabbedPane().addChildInputComponents(getKamokInfoTabPanel());

        getCrclUpdateButton().setEnabled(enable);
        getCrclCancelButton().setEnabled(enable);
        getDelMenuItem().setEnabled(enable);
        // The Nendo year spinner in the Syozk panel is disabled in both modes, even right after
        // the Info2 tab has been enabled above.
        getCrclmInfo2TabPanel().getSyozkPanel().getNendoYearSpinner().setEnabled(false);

    }

	 /**
	  * カレンダー情報のタブペインを取得します。
	  * @return tabbedPane
	  */
    protected CTabbedPane getCrclCrcuTabbedPane() {
        if (crclCrcuTabbedPane == null) {
        	crclCrcuTabbedPane = new CTabbedPane();
        	crclCrcuTabbedPane.setLocation(new Point(1, 0));
        	crclCrcuTabbedPane.setSize(new Dimension(950, 573));
        	crclCrcuTabbedPane.addTab("crclcrcu.title.maintab", getMainPanel());
        }
        return crclCrcuTabbedPane;
    }

	/**
	 * カレンダー情報のメインパネルを取得します。
	 * @return mainPanel
	 */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
        	mainPanel = new CPanel();
        	mainPanel.setBevelBorder(true);
        	mainPanel.add(getCrclKihonInfoPanel(), null);
        	mainPanel.add(getCrclCrcuTreePanel(), null);
        	mainPanel.add(getCrclSyosaiTabbedPane(), null);
        	mainPanel.add(getCrclCancelButton(), null);
        	mainPanel.add(getCrclUpdateButton(), null);
        }
        return mainPanel;
    }

	 /**
     * This method initializes crclKihonInfoPanel
     *
     * @return CrclKihonInfoPanel
     */
    protected CPanel getCrclKihonInfoPanel() {
        if (crclKihonInfoPanel == null) {
            crclKihonInfoPanel = new CPanel();
            crclKihonInfoPanel.setLocation(new Point(6, 6));
            crclKihonInfoPanel.setSize(new Dimension(933, 29));
            crclKihonInfoPanel.add(getCrclCodeItemLabel(), null);
            crclKihonInfoPanel.add(getCrclCodeTextField(), null);
            crclKihonInfoPanel.add(getCrclFindButton(), null);
        	crclKihonInfoPanel.add(getCrclCommitButton(), null);
        	crclKihonInfoPanel.add(getCrclInfoCopyButton(), null);
        	crclKihonInfoPanel.add(getCrclInfoDownloadButton(), null);
        	crclKihonInfoPanel.add(getCrclInfoUploadButton(), null);
        	crclKihonInfoPanel.add(getCrclCreateButton(), null);
        }
        return crclKihonInfoPanel;
    }

    /**
     * カレンダーコードのラベルを取得します。
     *
     * @return カレンダーコードのラベル
     */
    protected CItemLabel getCrclCodeItemLabel() {
        if (crclCodeItemLabel == null) {
            crclCodeItemLabel = new CItemLabel();
            crclCodeItemLabel.setLocation(new Point(3, 3));
            crclCodeItemLabel.setSize(new Dimension(111, 21));
            crclCodeItemLabel.setMessage("crclcrcu.ilabel.crclumcd");
        }
        return crclCodeItemLabel;
    }

    /**
     * カレンダーコードを取得します。
     * @return カレンダーコード
     */
    protected CTextField getCrclCodeTextField() {
        if (crclCodeTextField == null) {
            crclCodeTextField = new CTextField();
            crclCodeTextField.setLocation(new Point(120, 3));
            crclCodeTextField.setSize(new Dimension(96, 21));
            crclCodeTextField.setName(getCrclCodeItemLabel().getText());
            // The code is limited to ASCII input and 10 characters and is required; verify checks
            // these rules through SwingUtil.verifyStates for as long as this field is enabled.
            crclCodeTextField.setAsciiInputMode(true);
            crclCodeTextField.setLimitLength(10);
            crclCodeTextField.setInputRequired(true);
        }
        return crclCodeTextField;
    }

    /**
     * カレンダーツリーパネルを取得します。
     * @return カレンダーツリーパネル
     */
    protected CrclCrcuTreePanel getCrclCrcuTreePanel() {
        if (crclCrcuTreePanel == null) {
        	crclCrcuTreePanel = new CrclCrcuTreePanel();
        	crclCrcuTreePanel.add(getBunyaAddButton(), null);
        	crclCrcuTreePanel.add(getBunyaDeleteButton(), null);
        	crclCrcuTreePanel.add(getKamokAddButton(), null);
        	crclCrcuTreePanel.add(getKamokDeleteButton(), null);
        	// Sorting rebuilds the whole tree, so the node on screen is verified and its edits
        	// copied back before sortUp runs; an invalid node blocks the sort and shows the error
        	// dialog.
        	crclCrcuTreePanel.addSortUpButtonActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// 整列前に入力整合性をチェック
			        if (!verify(getMessageViewer())) {
			        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			        	return;
			        }
			        updateNode();
			        // The node is captured before the rebuild because createCrclmTree creates new
			        // node objects; getNodeFromKey then finds the node with the same key in the
			        // new tree so it can be reselected.
			        CrclCrcuTreeNode node = getSelectedNode();
			        getSelectedNode().sortUp();
					getRootNode().removeAllChildren();
					createCrclmTree();
			        reloadTree(getNodeFromKey(node));
				}});
        	// Same verify, copy-back, rebuild and reselect sequence as the up button, using
        	// sortDown.
        	crclCrcuTreePanel.addSortDownButtonActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// 整列前に入力整合性をチェック
			        if (!verify(getMessageViewer())) {
			        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			        	return;
			        }
			        updateNode();
			        CrclCrcuTreeNode node = getSelectedNode();
			        getSelectedNode().sortDown();
					getRootNode().removeAllChildren();
					createCrclmTree();
			        reloadTree(getNodeFromKey(node));
				}});
        	// When the display-item control gains focus, its radio listener is first detached and
        	// attached again only if the current node passes verify, so changing the display item
        	// cannot rebuild the tree while the shown input is invalid.
        	crclCrcuTreePanel.addCrclInfoSelectFocusListener(new FocusAdapter(){
        		public void focusGained(FocusEvent e) {
        			crclCrcuTreePanel.removeDispRadioButtonActionListener(dispRadioButtonActionListener);
			        if (!verify(getMessageViewer())) {
			        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			        	return;
			        }
			        crclCrcuTreePanel.addDispRadioButtonActionListener(dispRadioButtonActionListener);
		            }
	            });
        }
        return crclCrcuTreePanel;
    }

	/**
	 * This method initializes crclSyosaiTabbedPane
	 *
	 * @return crclSyosaiTabbedPane
	 */
    protected CTabbedPane getCrclSyosaiTabbedPane() {
        if (crclSyosaiTabbedPane == null) {
        	crclSyosaiTabbedPane = new CTabbedPane();
        	crclSyosaiTabbedPane.setPreferredSize(new Dimension(130, 48));
        	crclSyosaiTabbedPane.setSize(new Dimension(529, 472));
        	crclSyosaiTabbedPane.setLocation(new Point(409, 36));
        	crclSyosaiTabbedPane.addTab("crclcrcu.title.crclmtab", getCrclmInfoTabPanel());
			// Each tab panel is registered as a child input component right after its tab is
			// added; setInitComponentEnable and crclumTreeSelectionValueChanged take these
			// registrations out and put them back around their enable changes.
			crclSyosaiTabbedPane.addChildInputComponents(getCrclmInfoTabPanel());
        	crclSyosaiTabbedPane.addTab("crclcrcu.title.crclm2tab", getCrclmInfo2TabPanel());
			crclSyosaiTabbedPane.addChildInputComponents(getCrclmInfo2TabPanel());
        	crclSyosaiTabbedPane.addTab("crclcrcu.title.haitatab", getHaitaInfoTabPanel());
			crclSyosaiTabbedPane.addChildInputComponents(getHaitaInfoTabPanel());
        	crclSyosaiTabbedPane.addTab("crclcrcu.title.bunyatab", getBunyaInfoTabPanel());
			crclSyosaiTabbedPane.addChildInputComponents(getBunyaInfoTabPanel());
        	crclSyosaiTabbedPane.addTab("crclcrcu.title.tsyzktab", getTsyzkInfoTabPanel());
			crclSyosaiTabbedPane.addChildInputComponents(getTsyzkInfoTabPanel());
        	crclSyosaiTabbedPane.addTab("crclcrcu.title.kamoktab", getKamokInfoTabPanel());
			crclSyosaiTabbedPane.addChildInputComponents(getKamokInfoTabPanel());
        }
        return crclSyosaiTabbedPane;
    }

	/**
     * カレンダー情報タブパネルを取得します。
	 * @return カレンダー情報タブパネル
	 */
	protected CrclCrcuCrclmInfoTabPanel getCrclmInfoTabPanel() {
        if (crclmInfoTabPanel == null) {
            crclmInfoTabPanel = new CrclCrcuCrclmInfoTabPanel();
            crclmInfoTabPanel.setBevelBorder(true);
        }
        return crclmInfoTabPanel;
	}

	/**
     * カレンダー情報タブ2パネルを取得します。
	 * @return カレンダー情報タブ2パネル
	 */
	protected CrclCrcuCrclmInfo2TabPanel getCrclmInfo2TabPanel() {
        if (crclmInfo2TabPanel == null) {
        	crclmInfo2TabPanel = new CrclCrcuCrclmInfo2TabPanel();
        	crclmInfo2TabPanel.setBevelBorder(true);
        	// The Info2 tab gets a reference back to this panel, as do the Kamok, Haita and Tsyzk
        	// tabs; the first Crclm tab and the Bunya tab get none.
        	crclmInfo2TabPanel.setOwnerPanel(this);
        }
        return crclmInfo2TabPanel;
	}

	/**
     * 科目情報タブパネルを取得します。
	 * @return 科目情報タブパネル
	 */
	protected CrclCrcuKamokInfoTabPanel getKamokInfoTabPanel() {
        if (kamokInfoTabPanel == null) {
        	kamokInfoTabPanel = new CrclCrcuKamokInfoTabPanel();
        	kamokInfoTabPanel.setBevelBorder(true);
        	kamokInfoTabPanel.setCrclCrcuPanel(this);
        }
        return kamokInfoTabPanel;
	}

	/**
     * 配当情報タブパネルを取得します。
	 * @return 配当情報タブパネル
	 */
	protected CrclCrcuHaitaInfoTabPanel getHaitaInfoTabPanel() {
        if (haitaInfoTabPanel == null) {
        	haitaInfoTabPanel = new CrclCrcuHaitaInfoTabPanel();
        	haitaInfoTabPanel.setBevelBorder(true);
        	haitaInfoTabPanel.setCrclCrcuPanel(this);
        }
        return haitaInfoTabPanel;
	}
	/**
	 * カレンダーツリーを取得します。
	 * @return カレンダーツリー
	 */
	protected JTree getCrclTree() {
		if (crclTree == null) {
		    // The root starts as an empty node; createCrclmTree later sets its user object to the
		    // current Crclm and adds the children, so this one model root is reused for every
		    // Crclm loaded into the screen.
		    crclTree = new JTree(new CrclCrcuTreeNode());
		    // Registration goes through addTreeSelectionListener so the listener's registered flag
		    // stays in step with the tree from the start.
		    addTreeSelectionListener();
		    crclTree.addMouseListener(new MouseAdapter() {
		    	public void mouseClicked(MouseEvent e) {
		    		// Every click first re-attaches the selection listener if some earlier path
		    		// left it detached, then lets crclTreeMouseClicked record the selected node as
		    		// beforeNode.
		    		addTreeSelectionListener();
		    		crclTreeMouseClicked(e, getSelectedNode());
		    		}
		    });
		    crclTree.addTreeWillExpandListener(new TreeWillExpandListener(){
				public void treeWillExpand(TreeExpansionEvent event) {
					// 何もしない
				}
				// Collapsing an ancestor moves the JTree selection off a node being edited, so a
				// collapse is vetoed while that node's input is invalid; otherwise its edits are
				// copied back into its entity before the collapse happens.
				public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
			        if (!verify(getMessageViewer())) {
			        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			        	throw new ExpandVetoException(event);
			        }
			        updateNode();
				}
			});
		    // The custom renderer gives Bunya and Crkam nodes their own icons and leaves the Crclm
		    // root to the default rendering.
		    crclTree.setCellRenderer(new CrclTreeCellRanderer());
		}
		return crclTree;
	}

	/**
	 * 部門追加/科目追加ボタンの活性・非活性を設定します。
	 * @param node 選択ノード
	 */
    protected void controlBunyaAndKamokButton(CrclCrcuTreeNode node) {

    	// With no selection all four tree buttons are disabled.
    	if(node == null){
			getBunyaAddButton().setEnabled(false);
			getBunyaDeleteButton().setEnabled(false);
			getKamokAddButton().setEnabled(false);
			getKamokDeleteButton().setEnabled(false);
			return;
		}

		// On the Crclm root only adding a Bunya is allowed.
		if(node.isCrclm()){
			getBunyaAddButton().setEnabled(true);
			getBunyaDeleteButton().setEnabled(false);
			getKamokAddButton().setEnabled(false);
			getKamokDeleteButton().setEnabled(false);
			return;
		}

    	// A Bunya at depth BUNYA_LEVEL3 cannot get a child Bunya, matching the three levels
    	// getBunyaTreeLevel can return; any Bunya can be deleted or receive Crkams, but Crkam
    	// deletion stays off.
    	if(node.isBunya()){
			if(node.getLevel() == BUNYA_LEVEL3){
				getBunyaAddButton().setEnabled(false);
			} else {
				getBunyaAddButton().setEnabled(true);
			}
    		getBunyaDeleteButton().setEnabled(true);
			getKamokAddButton().setEnabled(true);
			getKamokDeleteButton().setEnabled(false);
			return;
    	}

    	// Crkam nodes allow only deletion. A node of any other kind returns without touching the
    	// buttons, so they keep their previous states.
    	if(node.isCrkam()){
			getBunyaAddButton().setEnabled(false);
			getBunyaDeleteButton().setEnabled(false);
			getKamokAddButton().setEnabled(false);
			getKamokDeleteButton().setEnabled(true);
			return;
    	}

    }

	/**
	 * カレンダーツリー選択イベントを実行します。
	 * @param node 選択ノード
	 */
    protected void crclumTreeSelectionValueChanged(CrclCrcuTreeNode node) {
    	// 子要素を一旦削除
        getCrclSyosaiTabbedPane().removeChildInputComponents(getCrclmInfoTabPanel());
        getCrclSyosaiTabbedPane().removeChildInputComponents(getCrclmInfo2TabPanel());
        getCrclSyosaiTabbedPane().removeChildInputComponents(getHaitaInfoTabPanel());
        getCrclSyosaiTabbedPane().removeChildInputComponents(getBunyaInfoTabPanel());
        getCrclSyosaiTabbedPane().removeChildInputComponents(getTsyzkInfoTabPanel());
        getCrclSyosaiTabbedPane().removeChildInputComponents(getKamokInfoTabPanel());

    	// Which tabs are usable depends on the node kind: none for no selection, the Crclm, Info2
    	// and Haita tabs for the root, the Bunya and Tsyzk tabs for a Bunya, the Kamok tab for a
    	// Crkam; the matching tab is brought to the front and filled from the node's user object.
    	if(node == null){
    		// 何も選択されていなかった場合
            getCrclSyosaiTabbedPane().setEnabledComponent(getCrclmInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getCrclmInfo2TabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getHaitaInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getBunyaInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getTsyzkInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getKamokInfoTabPanel(), false);
        	SwingUtil.setEnabledToComponents(false, getBunyaInfoTabPanel(), getTsyzkInfoTabPanel(),
								getKamokInfoTabPanel(), getCrclmInfoTabPanel(), getCrclmInfo2TabPanel(),
								getHaitaInfoTabPanel(), getCrclCrcuTreePanel().getCrclSortOrderPanel());
            getCrclmInfo2TabPanel().getSyozkPanel().getNendoYearSpinner().setEnabled(false);
    	} else if(node.isCrclm()){
    		// カレンダーが選択された場合
            getCrclSyosaiTabbedPane().setSelectedComponent(getCrclmInfoTabPanel());
            getCrclSyosaiTabbedPane().setEnabledComponent(getCrclmInfoTabPanel(), true);
            getCrclSyosaiTabbedPane().setEnabledComponent(getCrclmInfo2TabPanel(), true);
            getCrclSyosaiTabbedPane().setEnabledComponent(getHaitaInfoTabPanel(), true);
            getCrclSyosaiTabbedPane().setEnabledComponent(getBunyaInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getTsyzkInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getKamokInfoTabPanel(), false);
        	SwingUtil.setEnabledToComponents(false, getBunyaInfoTabPanel(), getTsyzkInfoTabPanel(),
								getKamokInfoTabPanel(), getCrclCrcuTreePanel().getCrclSortOrderPanel());
        	SwingUtil.setEnabledToComponents(true, getCrclmInfoTabPanel(), getCrclmInfo2TabPanel(),
								getHaitaInfoTabPanel());
            getCrclmInfo2TabPanel().getSyozkPanel().getNendoYearSpinner().setEnabled(false);
            // The root's user object is the Crclm, so all three Crclm-level tabs are filled from
            // the same entity by property key.
            SwingUtil.mappingComponentFromResponse(node.getUserObject(), getCrclmInfoTabPanel());  	// ここでキーに従いResponseからコンポーネントに値をセット
            SwingUtil.mappingComponentFromResponse(node.getUserObject(), getCrclmInfo2TabPanel());  // ここでキーに従いResponseからコンポーネントに値をセット
            SwingUtil.mappingComponentFromResponse(node.getUserObject(), getHaitaInfoTabPanel());  // ここでキーに従いResponseからコンポーネントに値をセット
    	} else if(node.isBunya()){
    		// 部門が選択された場合
            getCrclSyosaiTabbedPane().setSelectedComponent(getBunyaInfoTabPanel());
            getCrclSyosaiTabbedPane().setEnabledComponent(getCrclmInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getCrclmInfo2TabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getHaitaInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getBunyaInfoTabPanel(), true);
            getCrclSyosaiTabbedPane().setEnabledComponent(getTsyzkInfoTabPanel(), true);
            getCrclSyosaiTabbedPane().setEnabledComponent(getKamokInfoTabPanel(), false);
        	SwingUtil.setEnabledToComponents(false, getCrclmInfoTabPanel(), getCrclmInfo2TabPanel(),
								getHaitaInfoTabPanel(), getKamokInfoTabPanel());
        	SwingUtil.setEnabledToComponents(true, getBunyaInfoTabPanel(), getTsyzkInfoTabPanel(),
								getCrclCrcuTreePanel().getCrclSortOrderPanel());
            // The node is handed to both tabs and their combo boxes are rebuilt, the Tsyozkkn one
            // from the current Crclm, before the Bunya values are mapped in, so the mapped values
            // land on freshly filled combo boxes.
            getBunyaInfoTabPanel().setSelectedNode(getSelectedNode());
            getTsyzkInfoTabPanel().setSelectedNode(getSelectedNode());
            // カレンダー項目が変更されたら、コンポーネントの項目も変更
            getBunyaInfoTabPanel().initBunyacdComboBox();
            getBunyaInfoTabPanel().initTsyozkknComboBox(crclm);
            // ここでキーに従いResponseからコンポーネントに値をセット
            SwingUtil.mappingComponentFromResponse(node.getUserObject(), getBunyaInfoTabPanel());
            SwingUtil.mappingComponentFromResponse(node.getUserObject(), getTsyzkInfoTabPanel());
    	} else if(node.isCrkam()){
    		// 科目が選択された場合
            getCrclSyosaiTabbedPane().setSelectedComponent(getKamokInfoTabPanel());
            getCrclSyosaiTabbedPane().setEnabledComponent(getCrclmInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getCrclmInfo2TabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getHaitaInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getBunyaInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getTsyzkInfoTabPanel(), false);
            getCrclSyosaiTabbedPane().setEnabledComponent(getKamokInfoTabPanel(), true);
        	SwingUtil.setEnabledToComponents(false, getCrclmInfoTabPanel(), getCrclmInfo2TabPanel(),
                    getHaitaInfoTabPanel(), getBunyaInfoTabPanel(), getTsyzkInfoTabPanel());
        	SwingUtil.setEnabledToComponents(true, getKamokInfoTabPanel());
    		// The sort panel follows the node kind: off for the root, on for a Bunya, and for a
    		// Crkam on only when exactly one node is selected, since several sibling Crkams may be
    		// selected together.
    		SwingUtil.setEnabledToComponents(getCrclTree().getSelectionCount() == 1, getCrclCrcuTreePanel().getCrclSortOrderPanel());
    		SwingUtil.mappingComponentFromResponse(node.getUserObject(), getKamokInfoTabPanel());  	// ここでキーに従いResponseからコンポーネントに値をセット
    	}

    	// 子要素を再セットする
        getCrclSyosaiTabbedPane().addChildInputComponents(getCrclmInfoTabPanel());
        getCrclSyosaiTabbedPane().addChildInputComponents(getCrclmInfo2TabPanel());
        getCrclSyosaiTabbedPane().addChildInputComponents(getHaitaInfoTabPanel());
        getCrclSyosaiTabbedPane().addChildInputComponents(getBunyaInfoTabPanel());
        getCrclSyosaiTabbedPane().addChildInputComponents(getKamokInfoTabPanel());
        // The tree buttons are set from the same node after the tabs, using the rules in
        // controlBunyaAndKamokButton.
        controlBunyaAndKamokButton(node);
    }

    /**
     * 部門、科目共通のポップアップメニューを取得します。
     *
     * @return 部門、科目共通のポップアップメニュー
     */
    protected JPopupMenu getCrclPopupMenu() {
		// The Crclm root reuses the Bunya popup; getBunyaPopupMenu sets its visibilities for a
		// Bunya first and they are overridden here so only the add-Bunya item shows, which is why
		// this call must come first.
		crclPopupMenu = getBunyaPopupMenu();

		getBunyaDeleteMenuItem().setVisible(false);
		getBunyaAddMenuItem().setVisible(true);
		getKamokAddMenuItem().setVisible(false);
		getBunyaMoveMenuItem().setVisible(false);

        return crclPopupMenu;
    }

    /**
     * 部門追加ポップアップメニューを取得します。
     *
     * @return 部門追加ポップアップメニュー
     */
    protected JPopupMenu getBunyaPopupMenu() {
        if (bunyaPopupMenu == null) {
            bunyaPopupMenu = new JPopupMenu();
            bunyaPopupMenu.add(getBunyaAddMenuItem());
            bunyaPopupMenu.add(getKamokAddMenuItem());
            bunyaPopupMenu.add(getBunyaMoveMenuItem());
            bunyaPopupMenu.add(getBunyaDeleteMenuItem());
        }
        // Visibilities are reset on each call because the same menu object also serves the root
        // popup: add-Bunya hides for a Bunya at the deepest level and move-Bunya hides for a Bunya
        // at the top level.
        getBunyaAddMenuItem().setVisible(!isBunyaMaxLevel());
        getBunyaMoveMenuItem().setVisible(!isBunyaMinLevel());
        getBunyaDeleteMenuItem().setVisible(true);
        getKamokAddMenuItem().setVisible(true);
        return bunyaPopupMenu;
    }

    /**
     * 部門が１階層か否かを取得します。
     * @return 判定結果
     */
	protected boolean isBunyaMinLevel(){
        // Uses the selected node's depth in the tree, not the Bunya level stored on the node, and
        // needs a selected node.
        return getSelectedNode().getLevel() == BUNYA_LEVEL1;
    }

    /**
     * 部門が最下位レベルか否かを取得します。
     * @return 判定結果
     */
    protected boolean isBunyaMaxLevel(){
        return getSelectedNode().getLevel() == BUNYA_LEVEL3;
    }

    /**
     * 科目追加ポップアップメニューを取得します。
     *
     * @return 科目追加ポップアップメニュー
     */
    protected JPopupMenu getKamokPopupMenu() {
        if (kamokPopupMenu == null) {
            kamokPopupMenu = new JPopupMenu();
            kamokPopupMenu.add(getKamokMoveMenuItem());
            kamokPopupMenu.add(getKamokDeleteMenuItem());
        }
        return kamokPopupMenu;
    }

    /**
     * 科目追加メニューを取得します。
     *
     * @return 科目追加メニュー
     */
    protected JMenuItem getKamokAddMenuItem() {
        if (kamokAddMenuItem == null) {
        	kamokAddMenuItem = new JMenuItem(MessageManager.getMessage("crclcrcu.item.kamokaddmenu", new Object[0]));
        	kamokAddMenuItem.addActionListener(new ActionListener() {
    			public void actionPerformed(ActionEvent e) {
			        // Adding Crkams rebuilds the tree, so the node on screen is verified and its
			        // edits copied back first; every action below that rebuilds the tree starts
			        // with this same guard.
			        if (!verify(getMessageViewer())) {
			        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			        	return;
			        }
			        updateNode();
			        showKamokDialog();
    			}
    		});
        }
        return kamokAddMenuItem;
    }

    /**
     * 部門追加メニューを取得します。
     *
     * @return 部門追加メニュー
     */
    protected JMenuItem getBunyaAddMenuItem() {
        if (bunyaAddMenuItem == null) {
        	bunyaAddMenuItem = new JMenuItem(MessageManager.getMessage("crclcrcu.item.bunyaaddmenu", new Object[0]));
    		bunyaAddMenuItem.addActionListener(new ActionListener() {
    			public void actionPerformed(ActionEvent e) {
			        if (!verify(getMessageViewer())) {
			        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			        	return;
			        }
			        updateNode();
			        showBunyaDialog();
    			}
    		});
        }
        return bunyaAddMenuItem;
    }

	/**
	 * 部門移動メニューを取得します。
	 * @return 部門移動メニュー
	 */
	protected JMenuItem getBunyaMoveMenuItem() {
		if(bunyaMoveMenuItem != null){
			return bunyaMoveMenuItem;
		}
		bunyaMoveMenuItem = new JMenuItem(MessageManager.getMessage("crclcrcu.item.bunyamovemenu", new Object[0]));
		bunyaMoveMenuItem.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
		        if (!verify(getMessageViewer())) {
		        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
		        	return;
		        }
		        updateNode();
		        showBunyaMoveDialog();
			}});
		return bunyaMoveMenuItem;
	}

	/**
	 * 部門移動ダイアログを表示します。
	 */
	protected void showBunyaMoveDialog(){
        // The selection listener is detached for the whole dialog and rebuild so that reselecting
        // nodes in code does not run crclTreeValueChanged; each exit path attaches it again.
        removeTreeSelectionListener();
		Frame parentFrame = SwingUtil.getParentFrame(CrclCrcuPanel.this);

        CrclCrcuBunyaMoveDialog dialog = null;
        if (parentFrame != null) {
        	dialog = new CrclCrcuBunyaMoveDialog(parentFrame,
        			crclm, getSelectedNode().getBunyaLevel(), getRootNode(), getSelectedNode());
        } else {
        	// Without a parent frame the no-argument dialog is used, which is given neither the
        	// Crclm nor any node.
        	dialog = new CrclCrcuBunyaMoveDialog();
        }
		dialog.setLocationRelativeTo(CrclCrcuPanel.this);
        dialog.toFront();
        dialog.setVisible(true);

        // ダイアログでキャンセルされたら、すぐに処理を抜ける。
        if (dialog.isCancelFlg()) {
            addTreeSelectionListener();
            return;
        }

        // 移動で削除される部門を保持する
        for (Bunya deleteBunya : dialog.getDeleteBunyas()) {
    		// Bunyas that the move removes are kept in deletedBunyaSet so that updateCrclm can
    		// carry their createdy and updateno over to any Bunya re-created with the same key.
    		preserveDeletedBunya(deleteBunya);
		}
        // This node wraps the Bunya the dialog created and is used only as a key for
        // getNodeFromKey after the rebuild; it is never added to the tree.
        CrclCrcuTreeNode node = new CrclCrcuTreeNode(dialog.getCreateBunya());

        getRootNode().removeAllChildren();
        createCrclmTree();
        reloadTree(getNodeFromKey(node));
        // beforeNode is set by hand because the detached listener did not see the new selection,
        // and the tabs are then refreshed for that node.
        setBeforeNode(getSelectedNode());
        crclumTreeSelectionValueChanged(getSelectedNode());
        addTreeSelectionListener();
	}

	/**
	 * 部門削除メニューを取得します。
	 *
	 * @return 部門削除メニュー
	 */
	protected JMenuItem getBunyaDeleteMenuItem() {
		if (bunyaDeleteMenuItem == null) {
			bunyaDeleteMenuItem = new JMenuItem(MessageManager.getMessage("crclcrcu.item.bunyadelete", new Object[0]));
			bunyaDeleteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					bunyaDeleteAction();
				}

			});
		}
		return bunyaDeleteMenuItem;
	}

	/**
	 * 科目削除メニューを取得します。
	 *
	 * @return 科目削除メニュー
	 */
	protected JMenuItem getKamokDeleteMenuItem() {
		if (kamokDeleteMenuItem == null) {
			kamokDeleteMenuItem = new JMenuItem(MessageManager.getMessage("crclcrcu.item.kamokdelete", new Object[0]));
			kamokDeleteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					kamokDeleteAction();
				}
			});
		}
		return kamokDeleteMenuItem;
	}

	/**
	 * 科目移動メニューを取得します。
	 *
	 * @return 科目移動メニュー
	 */
	protected JMenuItem getKamokMoveMenuItem() {
		if (kamokMoveMenuItem == null) {
			kamokMoveMenuItem = new JMenuItem(MessageManager.getMessage("crclcrcu.item.kamokmove", new Object[0]));
			kamokMoveMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					kamokMoveAction();
				}
			});
		}
		return kamokMoveMenuItem;
	}

	/**
	 * 科目移動アクションを実行します。
	 */
	protected void kamokMoveAction() {
        // Moving Crkams rebuilds the tree, so the shown node must pass verify and have its edits
        // copied back before the dialog opens.
        if (!verify(getMessageViewer())) {
        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
        	return;
        }
        updateNode();
        showKamokMoveDialog();
	}

	/**
	 * 科目移動ダイアログを表示します。
	 */
	protected void showKamokMoveDialog(){
        removeTreeSelectionListener();

		Frame parentFrame = SwingUtil.getParentFrame(CrclCrcuPanel.this);
        CrclCrcuKamokMoveDialog dialog = null;
        if (parentFrame != null) {
        	// The dialog receives every selected node, so a multi-selection of sibling Crkams is
        	// moved in one go.
        	dialog = new CrclCrcuKamokMoveDialog(parentFrame,
        			crclm, getRootNode(), getSelectedNodes());
        } else {
        	dialog = new CrclCrcuKamokMoveDialog();
        }
		dialog.setLocationRelativeTo(CrclCrcuPanel.this);

        dialog.toFront();
        dialog.setVisible(true);

        // ダイアログでキャンセルされたら、すぐに処理を抜ける。
        if (dialog.isCancelFlg()) {
            addTreeSelectionListener();
            return;
        }

        // 部門変更の科目情報を保持(登録処理時に使用)
        getBunyacdChangedCrkamPKs().addAll(dialog.getBunyacdChangedCrkamPKs());

        // Keys of Crkams whose bunyacd the dialog changed were just merged into
        // bunyacdChangedCrkamPKs; isRisyuUpdateRequired and updateRisyuTani read that set when
        // saving.
        getRootNode().removeAllChildren();
        createCrclmTree();
        // getSelectedNode still returns a node from the old tree at this point; its key locates
        // the same entry in the rebuilt tree.
        reloadTree(getNodeFromKey(getSelectedNode()));
        setBeforeNode(getSelectedNode());
        crclumTreeSelectionValueChanged(getSelectedNode());
        addTreeSelectionListener();
	}

    /**
     * カレンダーツリーを作成します。
	 * @return ツリーの根ノード
	 */
	protected CrclCrcuTreeNode createCrclmTree() {
		// Only adds nodes under the existing model root, so callers clear the root's children
		// first; calling this twice without clearing would show every Bunya and Crkam twice.
		Set<Bunya> bunyaSet = crclm.getBunyas();
		Set<Crkam> crkamSet = crclm.getCrkams();
		Set<Crtkm> crtkmSet = new HashSet<Crtkm>();
		// Crtkms are first filtered by createCtrtms, which drops those whose Kamok key is in
		// kamokNameTmpMap, before they are attached to Bunya nodes.
		if (crclm.getCrtkms() != null){
			crtkmSet = createCtrtms(crclm.getCrtkms());
		}

        // A null Bunya set is treated as empty; a null Crkam or Crtkm set is handled further down
        // by the level-list helpers.
        if (bunyaSet == null) {
            bunyaSet = new HashSet<Bunya>();
        }

        List <Bunya> bunyaList = new ArrayList<Bunya>(bunyaSet);
		CrclCrcuTreeNode root = (CrclCrcuTreeNode)getCrclTree().getModel().getRoot();
		root.setUserObject(crclm);

		// Bunyas are ordered by BunyaListComparator, which is given a map of every Bunya by key,
		// then renumbered 1..n in that order; the numbers are written into the entities, so saved
		// sort numbers follow the tree. Example: three Bunyas sorted as A, A1, B get sort numbers
		// 1, 2 and 3.
		Collections.sort(bunyaList, new BunyaListComparator(getBunyaMap(bunyaList)));
		int sortNo = 1;
		for (Bunya bunya : bunyaList){
			bunya.setSortNo(sortNo);
			sortNo++;
		}

		for(Bunya bunya: bunyaList){
			// The level comes from the Bunya key through getBunyaTreeLevel; a level-1 Bunya goes
			// straight under the root.
			int actualBunyaLevel = getBunyaTreeLevel(bunya);
			if(actualBunyaLevel == 1){
				CrclCrcuTreeNode node = new CrclCrcuTreeNode(bunya);
				node.setBunyaLevel(actualBunyaLevel);
				root.add(node);
				continue;
			}
			// A level-2 Bunya is attached under each level-1 node already added whose bunyacd1
			// matches; if no such node exists yet it does not appear in the tree, so the
			// comparator's order decides whether parents are placed before their children.
			if(actualBunyaLevel == 2){
				for (int i = 0, size = root.getChildCount(); i < size; i++) {
				 Bunya bunya1 = root.getChildAt(i).getBunya();
				 BunyaPK bunyaPK1 = bunya1.getComp_id();
				 BunyaPK bunyaPK = bunya.getComp_id();
					if (bunyaPK1.getBunyacd1().equals(bunyaPK.getBunyacd1())){
						CrclCrcuTreeNode node = new CrclCrcuTreeNode(bunya);
						node.setBunyaLevel(actualBunyaLevel);
						root.getChildAt(i).add(node);
					}
				}
				continue;
			}
			// 部門レベル3の場合
			for (int i = 0, size = root.getChildCount(); i < size; i++) {
				for (int j = 0, childSize = root.getChildAt(i).getChildCount(); j < childSize; j++) {
					Bunya bunya2 = root.getChildAt(i).getChildAt(j).getBunya();
					BunyaPK bunyaPK2 = bunya2.getComp_id();
					BunyaPK bunyaPK = bunya.getComp_id();
					// A level-3 Bunya must match both bunyacd1 and bunyacd2 of a level-2 node;
					// only level-2 nodes already in the tree are searched.
					if (bunyaPK2.getBunyacd1().equals(bunyaPK.getBunyacd1())){
						if (bunyaPK2.getBunyacd2().equals(bunyaPK.getBunyacd2())){
							CrclCrcuTreeNode node = new CrclCrcuTreeNode(bunya);
							node.setBunyaLevel(actualBunyaLevel);
							root.getChildAt(i).getChildAt(j).add(node);
						}
					}
				}
			}
		}

		// Crkams are attached only after every Bunya node exists, so in any parent the Bunya
		// children come first and the Crkam children follow; each Bunya node then receives its own
		// Crtkm list.
		addCrkamListToNode(root, crkamSet);
		addCrtkmListToNode(root, crtkmSet);

		return root;
	}

	/**
	 * 部門PKをキーとした部門Mapを取得します。
	 * @param bunyaList 部門リスト
	 * @return 部門Map
	 */
	protected Map<BunyaPK, Bunya> getBunyaMap(List<Bunya> bunyaList){
		// If two Bunyas share a key, the later one in list order is the one kept in the map.
		Map<BunyaPK, Bunya> bunyaMap = new HashMap<BunyaPK, Bunya>();
		for (Bunya bunya : bunyaList){
			bunyaMap.put(bunya.getComp_id(), bunya);
		}
		return bunyaMap;
	}


	/**
     * 科目リストをカレンダーノードに追加します。
	 * @param node カレンダーノード
	 * @param crkamSet 科目セット
	 */
	protected void addCrkamListToNode(CrclCrcuTreeNode node, Set<Crkam> crkamSet) {
		List<Crkam> crkamList;
		// The root collects Crkams matched against a null bunyacd and a Bunya node those matching
		// its own bunyacd; any other node, including the Crkam nodes this method has just added,
		// ends the recursion.
		if (node.isBunya()){
			Bunya bunya = node.getBunya();
            crkamList = createCrkamLevelList(crkamSet, bunya.getBunyacd());
		} else if (node.isCrclm()){
            crkamList = createCrkamLevelList(crkamSet, null);
		} else {
            return;
        }

		// Sort numbers restart at 1 for each parent and are written into the entities in
		// CrkamListComparator order; each Crkam node is built with the display item currently
		// chosen on the tree panel, which is why changing that choice rebuilds the tree.
		int sortNo = 1;
		for (Crkam crkam : crkamList){
			crkam.setSortNo(sortNo);
			sortNo++;
            node.add(new CrclCrcuTreeNode(crkam, getCrclCrcuTreePanel().getSelectDispItem()));
		}
		// Recursion into every child comes after this node's Crkams are appended, so nested Bunya
		// nodes fill themselves the same way.
		Enumeration<CrclCrcuTreeNode> children = node.children();
		while(children.hasMoreElements()){
			CrclCrcuTreeNode childeNode = children.nextElement();
			addCrkamListToNode(childeNode, crkamSet);
		}
	}

	/**
	 * 時間帯パターンリストをカレンダーノード(部門)に設定します。<br>
	 * 部門ノードには、対象部門の時間帯パターンだけが格納されます。
	 * @param node カレンダーノード
	 * @param crtkmSet 時間帯パターンセット
	 */
	protected void addCrtkmListToNode(CrclCrcuTreeNode node, Set<Crtkm> crtkmSet) {
		// Every Bunya node gets a list, possibly empty, that existsCrtkm later scans; the root and
		// Crkam nodes get none but are still walked to reach nested Bunyas.
		if (node.isBunya()){
			Bunya bunya = node.getBunya();
            List<Crtkm> crtkmList = createCrtkmLevelList(crtkmSet, bunya.getBunyacd());
			node.setCrtkmList(crtkmList);
		}
		Enumeration<CrclCrcuTreeNode> children = node.children();
		while(children.hasMoreElements()){
			CrclCrcuTreeNode childeNode = children.nextElement();
			addCrtkmListToNode(childeNode, crtkmSet);
		}
	}

	/**
	 * 現在のツリーの状態を再描画します。
	 */
	protected void reloadTree(){
		((DefaultTreeModel) getCrclTree().getModel()).reload();
	}

	/**
	 * ツリーを再描画し、指定ノードを選択します。
	 * @param node カレンダーツリーノード
	 */
	protected void reloadTree(CrclCrcuTreeNode node) {
		// The path is built from the given node before the model reload, so callers pass a node
		// taken from the current tree with getNodeFromKey; a null node only reloads, leaving
		// nothing selected.
		if(node != null){
			TreePath path = new TreePath(node.getPath());
			reloadTree();
			getCrclTree().expandPath(path);
			getCrclTree().setSelectionPath(path);
			getCrclTree().setSelectionRow(getCrclTree().getRowForPath(path));
		}else{
			reloadTree();
		}
		// Focus leaves the tree's scroll pane after every reload, whether or not a node was
		// selected.
		getCrclCrcuTreePanel().getCrclTreeScrollPane().transferFocus();
	}

    /**
     * 選択されているノードを取得します。
     * @return カレンダーツリーノード
     */
    protected CrclCrcuTreeNode getSelectedNode() {
        JTree tree = getCrclTree();
        TreePath path = tree.getSelectionPath();
        // Null when nothing is selected; with several nodes selected, JTree returns the first
        // selected path, so this gives that path's node.
        if(path == null){
            return null;
        }
        return (CrclCrcuTreeNode) path.getLastPathComponent();
    }

    /**
     * 選択されているノード配列を取得します。
     * 選択がない場合はnullを返します。
     * @return カレンダーツリーノード配列
     */
    protected CrclCrcuTreeNode[] getSelectedNodes() {
        JTree tree = getCrclTree();
        TreePath[] paths = tree.getSelectionPaths();
        if(paths == null){
            return null;
        }
        List<CrclCrcuTreeNode> list = new ArrayList<CrclCrcuTreeNode>();
        for (int i = 0; i < paths.length; i++){
            list.add((CrclCrcuTreeNode) paths[i].getLastPathComponent());
        }
        return list.toArray(new CrclCrcuTreeNode[list.size()]);
    }


    /**
     * ルートノードを取得します。
	 * @return カレンダールートノード
	 */
	protected CrclCrcuTreeNode getRootNode() {
        return (CrclCrcuTreeNode)getCrclTree().getModel().getRoot();
	}

	/**
     * カレンダー削除アクション
     *
     */
	protected void deleteCrclmAction() {
		// 削除可否の入力チェック
		if (!verifyDelete(getMessageViewer())) {
        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
	        return;
	    }
		// Dependency checks run before the confirmation, so the user is asked only when deletion
		// is possible.
		int result = JOptionPane.showConfirmDialog(CrclCrcuPanel.this, MessageManager.getMessage("crclcrcu.msg.deleteD", new Object[0]),
		    MessageManager.getMessage("crclcrcu.title.deleteD", new Object[0]),	JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
		    return;
		}
		try {
		    deleteCrclm();
		} catch (ConstraintViolationException e) {
			// A ConstraintViolationException from the service is reported both in the message
			// viewer, against the outer tabbed pane, and as a dialog; the screen keeps its loaded
			// state.
			getMessageViewer().clear();
			addErrorMessage(getCrclCrcuTabbedPane(), "crclcrcu.msg.deleteerror", new Object[0]);
		    JOptionPane.showMessageDialog(CrclCrcuPanel.this,
	        	MessageManager.getMessage("crclcrcu.msg.deleteerrD", new Object[0]),
	        	MessageManager.getMessage("delete.daialog.result.title", new Object[0]),
	        	JOptionPane.INFORMATION_MESSAGE);
	        return;
		} catch (StaleObjectStateException e) {
			// A StaleObjectStateException clears the messages and shows the shared exclusive-error
			// dialog instead.
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(CrclCrcuPanel.this);
			return;
		}
		JOptionPane.showMessageDialog(CrclCrcuPanel.this,
		          MessageManager.getMessage("crclcrcu.msg.deleteresultD", new Object[0]),
		          MessageManager.getMessage("delete.daialog.result.title", new Object[0]),
		          JOptionPane.INFORMATION_MESSAGE);
		// After a successful delete the screen returns to code-entry mode; unlike the update path,
		// the code is not written back into the field.
		clear();
	}

	/**
	 * カレンダーの削除可否をチェックします。
	 * @param messageViewer メッセージビューワ
	 * @return 入力状態の妥当性
	 */
	protected boolean verifyDelete(MessageViewer messageViewer) {
		// Seven existence checks by Crclm code run on the server in a fixed order and stop at the
		// first hit, so at most one message is added.
		messageViewer.clear();

		/* 学生時間割詳細データ */
    	if (getCrclCrcuService().existsGakse(crclm.getCrclumcd())) {
    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistsgakseerror", new Object[0]);
    		return	false;
    	}

    	/* 講義データ */
    	if (getCrclCrcuService().existsKoukm(crclm.getCrclumcd())) {
    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistskoukmerror", new Object[0]);
    		return	false;
    	}

        /* 班時間割データ */
    	if (getCrclCrcuService().existsHanjy(crclm.getCrclumcd())) {
    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistshanjyerror", new Object[0]);
    		return	false;
    	}

        /* 履修申請データ */
    	if (getCrclCrcuService().existsRslmt(crclm.getCrclumcd())) {
    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistsrslmterror", new Object[0]);
    		return	false;
    	}

        /* 履修上限科目データ */
    	if (getCrclCrcuService().existsCrskk(crclm.getCrclumcd())) {
    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistscrskkerror", new Object[0]);
    		return	false;
    	}

    	/* 時間割相違データ */
    	if (getCrclCrcuService().existsCrszk(crclm.getCrclumcd())) {
    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistscrszkerror", new Object[0]);
    		return	false;
    	}

    	/* 振替データ */
    	if (getCrclCrcuService().existsFkekm(crclm.getCrclumcd())) {
    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistsfurikaeerror", new Object[0]);
    		return	false;
    	}

		return true;
	}

	/**
	 * カレンダーを削除します。
	 */
	protected void deleteCrclm()  {
		// crclm is set whenever the delete menu is enabled, since that item is enabled only after
		// a stored Crclm has been loaded.
		Assert.notNull(crclm, "crclmにnullを指定することはできません。");
		getCrclCrcuService().deleteCrclm(crclm);
	}

	/**
	 * カレンダー変更ボタンを取得します。
	 * @return カレンダー変更ボタン
	 */
	protected CButton getCrclUpdateButton() {
		if (crclUpdateButton == null) {
			crclUpdateButton = new CButton();
			crclUpdateButton.setLocation(new Point(787, 513));
			crclUpdateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			crclUpdateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateCrclmAction();
				}
			});
		}
		return crclUpdateButton;
	}

	/**
	 * カレンダーを更新します。
	 *
	 */
	protected void updateCrclmAction() {
		// 変更可否の入力チェック
		if (!verifyUpdate(getMessageViewer())) {
        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
	        return;
	    }

		updateNode(); // 選択中ノードの編集内容を反映する
    	// isRisyuUpdateRequired asks the server, so the choice of confirmation text already tells
    	// the user whether Risyu data will change; the same boolean later decides whether
    	// updateRisyuTani runs.
    	boolean updateRisyu = isRisyuUpdateRequired();
    	int result = -1;
    	if(updateRisyu){
			result = JOptionPane.showConfirmDialog(CrclCrcuPanel.this,
		    	    MessageManager.getMessage("crclcrcu.msg.updateD_risyu", new Object[0]),
		    		MessageManager.getMessage("crclcrcu.title.updateD", new Object[0]),
		    		JOptionPane.YES_NO_OPTION);
    	}else{
			result = JOptionPane.showConfirmDialog(CrclCrcuPanel.this,
					MessageManager.getMessage("crclcrcu.msg.updateD", new Object[0]),
					MessageManager.getMessage("crclcrcu.title.updateD", new Object[0]),
					JOptionPane.YES_NO_OPTION);
    	}

		if (result != JOptionPane.YES_OPTION) {
		    return;
		}

		try {
			// The Crclm is saved first; the Risyu update follows only when the confirmation said
			// it would.
			updateCrclm();

			if(updateRisyu){
				updateRisyuTani();
			}
		} catch (StaleObjectStateException e) {
			// Both exception paths return without clearing, so the in-memory edits stay on screen
			// and the user can retry or cancel.
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(CrclCrcuPanel.this);
			return;
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			// A ConstraintViolationException is reported with the crclumexisterr message, which
			// names the current Crclm code.
			addErrorMessage(getCrclCrcuTabbedPane(), "crclcrcu.msg.crclumexisterr", crclm.getCrclumcd());
			SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
	        return;
		}
		JOptionPane.showMessageDialog(CrclCrcuPanel.this,
		          MessageManager.getMessage("update.daialog.result.message", new Object[0]));
		// After saving, clear returns to code-entry mode and the code is put back into the field
		// so the saved Crclm can be reopened with the commit button.
		clear();
		getCrclCodeTextField().setText(crclm.getCrclumcd());
	}

    /**
     * 履修データの更新が必要か否かを取得します。
     * @return 履修データ変更の是非
     */
    protected boolean isRisyuUpdateRequired(){
    	// 単位変更なし、部門変更なしの場合は履修データ変更なし
    	if (!isTaniChanged() && !isBunyacdChanged()) {
    		// Otherwise the keys of Tani-changed and bunyacd-changed Crkams are merged and the
    		// server decides; example: two Tani changes and one move to another Bunya give up to
    		// three keys, fewer if one Crkam is in both sets.
    		return false;
		}
    	Set<CrkamPK> crkamPKs = new HashSet<CrkamPK>();
    	if(isTaniChanged()){
	    	crkamPKs.addAll(getKamokInfoTabPanel().getTaniChangedCrkamPKSet());
    	}
    	if(isBunyacdChanged()){
	    	crkamPKs.addAll(getBunyacdChangedCrkamPKs());
    	}
    	return getCrclCrcuService().existsUpdateRequiredRisyu(crkamPKs);
    }

    /**
     * 科目単位の変更があったか否かを取得します。
     * @return 科目単位変更の有無
     */
	protected boolean isTaniChanged() {
    	// Tani-changed keys are tracked by the Kamok tab, while bunyacd-changed keys are tracked
    	// by this panel; a null set counts as no change.
    	Set<CrkamPK> pkSet = getKamokInfoTabPanel().getTaniChangedCrkamPKSet();
		return pkSet != null && pkSet.size() > 0;
	}

	/**
	 * 部門コードの変更があったか否かを取得します。
	 * @return 部門コード変更の有無
	 */
	protected boolean isBunyacdChanged() {
    	Set<CrkamPK> pkSet = getBunyacdChangedCrkamPKs();
		return pkSet != null && pkSet.size() > 0;
	}

	/**
	 * カレンダーを更新します。
	 */
	protected void updateCrclm() {
		Assert.notNull(crclm, "crclmにnullを指定することはできません。");

		// Management values (createdy, updatedy, updateno, updatskn, updatuid) are copied from the
		// stored Crclm's entities onto every child entity whose key matches apart from the Crclm
		// code, and cleared where no stored match exists.
		setKanriInfo(crclm);

		// 削除後に再追加された部門・科目の管理情報を引き継ぐ
		if (deletedBunyaSet.size() > 0) {
			// A Bunya deleted in this session and then re-added with the same key gets the deleted
			// entity's createdy and updateno, overriding the step above. Example: delete a stored
			// Bunya K with updateno 4, add K again, and K is saved with updateno 4.
			for(Bunya bunya : crclm.getBunyas()) {
				for (Bunya delBunya : deletedBunyaSet){
					if (bunya.getComp_id().equals(delBunya.getComp_id())){
						bunya.setCreatedy(delBunya.getCreatedy());
						bunya.setUpdateno(delBunya.getUpdateno());
					}
				}
			}
		}
		if (deletedKamokSet.size() > 0) {
			// The same carry-over applies to Crkams, matched by Crkam key.
			for(Crkam kamok : crclm.getCrkams()) {
				for (Crkam delKamok : deletedKamokSet){
					if (kamok.getComp_id().equals(delKamok.getComp_id())){
						kamok.setCreatedy(delKamok.getCreatedy());
						kamok.setUpdateno(delKamok.getUpdateno());
					}
				}
			}
		}

		// 成績計算数式、成績形態をセット
		setCrgpaAndGpake();
		// 基本情報タブの成績計算数式を反映
		getCrclmInfoTabPanel().mappingCrgpaList(crgpaList);

 		// The Crclm, its Crgpa list and its Gpake list go to the service in one call.
 		getCrclCrcuService().createOrUpdateCrclm(crclm, crgpaList, gpakeList);
	}

	/**
	 * 成績計算数式、成績形態をセットします。
	 */
	protected void setCrgpaAndGpake(){
		// 編集モードの場合のみ
		if(getDelMenuItem().isEnabled()){
			// Runs only in edit mode, marked by the delete menu being enabled; for a new Crclm the
			// lists from the create or copy dialogs are saved as they are. With no Gpake list in
			// memory only Crgpa is re-read; otherwise the stored Gpake list is fetched and, if its
			// size or any updatedy differs from beforeGpakeList, both lists are replaced by fresh
			// reads, while a match keeps the in-memory lists.
			if (gpakeList != null){
				// 最新の成績形態を取得し、変更があれば再取得したものを設定する
				List<Gpake> newGpakeList = getGpakeService().findGpakeListByCrclmcd(getCrclCodeTextField().getText());
		 		if (!isGpakeListUpdated(beforeGpakeList, newGpakeList)) {
		 				crgpaList = getCrgpaService().findCrgpaListByCrclumcd(getCrclCodeTextField().getText());
		 				gpakeList = newGpakeList;
		 		}
			} else {
				crgpaList = getCrgpaService().findCrgpaListByCrclumcd(getCrclCodeTextField().getText());
			}

		}
	}

	/**
	 * 成績形態リストが一致するか判断します。
	 * @param gpakeList 判断元となる成績形態リスト
	 * @param newGpakeList 最新の成績形態リスト
	 * @return true:一致する、false:差異がある
	 */
	protected boolean isGpakeListUpdated(List<Gpake> gpakeList, List<Gpake> newGpakeList){
		// 個数が違う場合
		if (gpakeList.size() != newGpakeList.size()){
			// Returns true when the lists match: same size and the same updatedy, compared as
			// DateUtil strings, at every index; the comparison is positional. Example: sizes 3 and
			// 3 with a different updatedy at index 1 give false.
			return false;
		}

		// 更新日時が違う場合
		for (int i=0; i < gpakeList.size(); i++){
			if (!DateUtil.convertTimeStampToString(gpakeList.get(i).getUpdatedy()).equals(
					DateUtil.convertTimeStampToString(newGpakeList.get(i).getUpdatedy()))){
				return false;
			}
		}

		return true;
	}

    /**
     * 履修データの単位を更新します。
     */
	protected void updateRisyuTani() {
		// Both key sets go to the service in one request; the Tani set is read from the Kamok tab
		// at call time.
		CrclmRisyuCrkamRequest request = new CrclmRisyuCrkamRequest();
    	request.setBunyacdCrkamPKs(getBunyacdChangedCrkamPKs());
    	request.setTaniCrkamPKs(getKamokInfoTabPanel().getTaniChangedCrkamPKSet());
		getCrclCrcuService().updateRisyuByCrkamRequest(request);
	}

	/**
	 * カレンダーサービスを取得します。
	 * @return カレンダーサービス
	 */
	protected CrclCrcuAppService getCrclCrcuService() {
		// The service is looked up from the registry on every call rather than kept in a field;
		// the two getters below do the same.
		return (CrclCrcuAppService)ApplicationServiceRegistry.getServiceObject(CrclCrcuAppService.class);
	}

	/**
	 * 成績計算数式サービスを取得します。
	 * @return 成績計算数式サービス
	 */
	protected CrgpaAppService getCrgpaService() {
		return (CrgpaAppService)ApplicationServiceRegistry.getServiceObject(CrgpaAppService.class);
	}

	/**
	 * 成績形態サービスを取得します。
	 * @return 成績形態サービス
	 */
	protected GpakeAppService getGpakeService() {
		return (GpakeAppService)ApplicationServiceRegistry.getServiceObject(GpakeAppService.class);
	}


	/**
	 * カレンダー変更キャンセルボタンを取得します。
	 * @return カレンダー変更キャンセルボタン
	 */
	protected CButton getCrclCancelButton() {
		if (crclCancelButton == null) {
			crclCancelButton = new CButton();
			crclCancelButton.setLocation(new Point(703, 513));
			crclCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			crclCancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
			    	// Cancel drops all in-memory edits by returning to code-entry mode, then puts
			    	// the loaded code back so the stored Crclm can be reloaded with commit.
			    	setInitComponentEnable(false);
			    	clear();
			    	getCrclCodeTextField().setText(crclm.getCrclumcd());
				}
			});
		}
		return crclCancelButton;
	}

	/**
	 * カレンダー新規作成ボタンを取得します。
	 * @return カレンダー新規作成ボタン
	 */
	protected CButton getCrclCreateButton() {
		if (crclCreateButton == null) {
			crclCreateButton = new CButton();
			crclCreateButton.setLocation(new Point(783, 3));
			crclCreateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			crclCreateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getMessageViewer().clear();
					displayNewCrclDialog();
				}
			});
		}
		return crclCreateButton;
	}

	/**
	 * カレンダーコード入力ボタンを取得します。
	 * @return カレンダーコード入力ボタン
	 */
	protected CButton getCrclCommitButton() {
		if (crclCommitButton == null) {
			crclCommitButton = new CButton();
			crclCommitButton.setLocation(new Point(248, 3));
			crclCommitButton.setSize(new Dimension(21, 21));
			crclCommitButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.input", new Object[0]))));
			crclCommitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

			        // While the code field is enabled, verify checks only that field's own rules.
			        if (!verify(getMessageViewer())) {
			        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			        	return;
			        }

			        // カレンダーの取得
			        crclm = getCrclCrcuService().findUniqueCrclm(getCrclCodeTextField().getText());
					// The Crgpa list is read by code and handed to both tabs before the null check
					// below, so it is fetched even for a code with no stored Crclm.
					crgpaList = getCrgpaService().findCrgpaListByCrclumcd(getCrclCodeTextField().getText());
			        getKamokInfoTabPanel().setCrgpaList(crgpaList);
			        getCrclmInfoTabPanel().setCrgpaList(crgpaList);
			        // 科目名Mapの生成
			        kamokNameMap = createKamokNameMap(crclm);
			        // Gpake lists are reset so that setCrgpaAndGpake only re-reads Crgpa for a
			        // freshly loaded Crclm until a copy supplies Gpake data.
			        gpakeList = null;
					beforeGpakeList = null;
			        // A code with no stored Crclm leaves crclm null and the screen in code-entry
			        // mode, with the error attached to the code field.
			        if (crclm == null) {
			            addErrorMessage(getCrclCodeTextField(), "crclcrcu.msg.notexistcrclumcd", new Object[0]);
			        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			        	return;
			        }
		            whenCodeCommited();
				}

			});
		}
		return crclCommitButton;
	}

    /**
     * 科目名Mapを作成します。<br>
     * 科目名変更処理用の科目名Mapには、科目授業単位の科目のみを保持します。
     * @param crclm カレンダー
     * @return 科目名Map キー:PK 値:科目略称名
     */
    protected Map<KamokPK, String> createKamokNameMap(Crclm crclm) {
    	Map<KamokPK, String> map = new HashMap<KamokPK, String>();
    	// A null Crclm or null Crkam set gives an empty map and leaves kamokNameTmpMap unchanged.
    	if (crclm == null || crclm.getCrkams() == null){
    		return map;
    	}
    	for (Object crkam : crclm.getCrkams()){
    		map.put(((Crkam)crkam).getKamok().getComp_id(),((Crkam)crkam).getKamok().getKamnamR());
    	}

    	// kamokNameTmpMap is a snapshot of the Crkam entries only, taken before Crtkm entries are
    	// added; createCtrtms uses it to drop Crtkms whose Kamok is also a Crkam. In the returned
    	// map a Crtkm entry overwrites a Crkam entry with the same key.
    	kamokNameTmpMap = new HashMap<KamokPK, String>();
    	kamokNameTmpMap.putAll(map);

    	for (Object crtkm : crclm.getCrtkms()){
    		map.put(((Crtkm)crtkm).getKamok().getComp_id(),((Crtkm)crtkm).getKamok().getKamnamR());
    	}

    	return map;
    }

    /**
     * Mapを取得します。
     * @return 科目Map
     */
    public Map<KamokPK, String> getKamokNameMap() {
		return kamokNameMap;
	}


    /**
     * Mapを取得します。（科目名変更対応）
     *@return　科目Map
     */
    public Map<KamokPK, String> getKamokNameTmpMap() {
		return kamokNameTmpMap;
	}

	/**
	 * カレンダーコード入力ボタン押下
	 */
	protected void whenCodeCommited() {
        // Order: enable the editing controls, fill the tree from crclm, put the tree into its
        // scroll pane (clear removes it), select the root, then record the Syozk values that
        // verifyChangedSyozk compares against.
        setInitComponentEnable(true);
		createCrclmTree();
    	getCrclCrcuTreePanel().getCrclTreeScrollPane().setViewportView(getCrclTree());
		reloadTree(getRootNode());
        setBeforeSyozk(crclm);
    }

    /**
     * 事前所属情報をチェッカーにセットします。
     * @param crclm カレンダーエンティティ
     */
	protected void setBeforeSyozk(Crclm crclm) {
        // A new checker replaces the null one held until the first load; it compares the six
        // listed properties of a SyozkPK built from crclm with the Info2 tab's values when saving.
        syozkChangedChecker = new BeanStateChangedChecker<SyozkPK>();
        syozkChangedChecker.setPropertyNames("settiCd", "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5");
        syozkChangedChecker.setBeforeBean(new SyozkPK(crclm.getSettiCd(), crclm.getSyozkcd1(), crclm.getSyozkcd2(),
        						crclm.getSyozkcd3(), crclm.getSyozkcd4(), crclm.getSyozkcd5()));
	}

	/**
	 * カレンダー検索ボタンを取得します。
	 * @return カレンダー検索ボタン
	 */
	protected CButton getCrclFindButton() {
        if (crclFindButton == null) {
        	crclFindButton = new CButton();
        	crclFindButton.setLocation(new Point(220, 3));
        	crclFindButton.setSize(new Dimension(21, 21));
        	crclFindButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.search", new Object[0]))));
        	crclFindButton.addActionListener(new ActionListener() {
    			public void actionPerformed(ActionEvent e) {
    		        crclFindAction();
    			}

    		});
        }
		return crclFindButton;
	}

	/**
	 * カレンダーヘルプダイアログを表示します。
	 *
	 */
	protected void crclFindAction() {
		Frame parentFrame = SwingUtil.getParentFrame(CrclCrcuPanel.this);

        HelpCrcfDialog dialog = null;
        if (parentFrame != null) {
        	dialog = new HelpCrcfDialog(parentFrame);
        } else {
        	dialog = new HelpCrcfDialog();
        }
        dialog.toFront();
		dialog.setLocationRelativeTo(getCrclCrcuTabbedPane());
        dialog.setModal(true);
        dialog.setVisible(true);

        // Only a non-empty choice replaces the code; loading still needs the commit button.
        if (StringUtil.notEmpty(dialog.getSelectedResult())){
        	getCrclCodeTextField().setText(dialog.getSelectedResult());
        }
	}

	/**
	 * 科目追加ボタンを取得します。
	 * @return 科目追加ボタン
	 */
	protected CButton getKamokAddButton() {
        if (kamokAddButton == null) {
            kamokAddButton = new CButton();
            kamokAddButton.setLocation(new Point(204, 474));
            kamokAddButton.setSize(new Dimension(95, 24));
            kamokAddButton.setMessage("crclcrcu.button.kamokadd");
            kamokAddButton.addActionListener(new ActionListener() {
    			public void actionPerformed(ActionEvent e) {
			        if (!verify(getMessageViewer())) {
			        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			        	return;
			        }
			        updateNode();
			        showKamokDialog();
    			}
    		});
        }
		return kamokAddButton;
	}

	/**
	 * 科目ヘルプダイアログを表示します。
	 *
	 */
	protected void showKamokDialog() {
        removeTreeSelectionListener();
		Frame parentFrame = SwingUtil.getParentFrame(CrclCrcuPanel.this);

        HelpKmkfDialog dialog = null;
        if (parentFrame != null) {
        	dialog = new HelpKmkfDialog(parentFrame);
        } else {
        	dialog = new HelpKmkfDialog();
        }
        // Several Kamoks can be picked in one dialog.
        dialog.setSelectionMode(SearchResultSelectionMode.MULTI);

        // 既に登録済みの科目は選択しない
        Set<Crkam> crkams = crclm.getCrkams();
        // A null Crkam set is replaced by an empty set stored on crclm, so the additions later
        // have a set to go into.
        if (crkams == null) {
        	crkams = new HashSet<Crkam>();
        	crclm.setCrkams(crkams);
        }
    	Set<KamokPK> exceptedKamoks = new HashSet<KamokPK>();

    	KamokPK kamokPK;
    	// Kamoks already present as Crkams are excluded by kamsyucd and kamokucd, so the same
    	// Kamok cannot be added twice.
    	for (Crkam crkam : crkams){
        	kamokPK = new KamokPK(crkam.getComp_id().getKamsyucd(), crkam.getComp_id().getKamokucd());
        	exceptedKamoks.add(kamokPK);
    	}
    	dialog.setExceptedKamoks(exceptedKamoks);
    	dialog.setSelectedKamokPKs(new KamokPK[]{});

        dialog.setLocationRelativeTo(CrclCrcuPanel.this);
        dialog.toFront();
        dialog.setVisible(true);

        // ダイアログでキャンセルされたら、すぐに処理を抜ける。
        if (dialog.getSelectedKamokPKs().length < 1) {
            addTreeSelectionListener();
            return;
        }

        addSelectedKamoksAtKamokHelpDialogToCrclumTree(dialog);
        addTreeSelectionListener();
	}

	/**
	 * 科目ヘルプダイアログで選択した科目をツリーに追加します。
	 * @param dialog 科目ヘルプダイアログ
	 */
	protected void addSelectedKamoksAtKamokHelpDialogToCrclumTree(HelpKmkfDialog dialog) {

		// 選択ノードと同じ部門コードを設定するための部門コードを取得する。
		CrclCrcuTreeNode node = getSelectedNode();
		// The add controls are enabled only on a Bunya node, whose bunyacd the new Crkams inherit;
		// on any other node bunyacd stays null.
		String bunyacd = null;
		if (node.isBunya()) {
			Bunya bunya = node.getBunya();
			bunyacd = bunya.getBunyacd();
		}

		// 追加する科目の開始ソートNoを取得する。
		int sortNo = node.getCrkamSortNo();

		// 科目サービスを取得
    	KamokAppService service = (KamokAppService)ApplicationServiceRegistry.getServiceObject(KamokAppService.class);

    	// 選択した科目PKから科目エンティティを取得し、カレンダーの科目として追加する。
		Kamok kamok;
		for (KamokPK kamokPK : dialog.getSelectedKamokPKs()) {
			// Each picked Kamok is read in full and wrapped in a new Crkam keyed by the current
			// Crclm code, with the listed fields set to KubunKyomu defaults, Tani null and empty
			// Zente and Gpajy sets; sort numbers continue from the node's getCrkamSortNo, and
			// createCrclmTree renumbers all siblings afterwards.
			kamok = service.findKamok(kamokPK);
			logger.debug("Selected Kamok=%s", kamok);
			CrkamPK crkamPK = new CrkamPK(crclm.getCrclumcd(), kamokPK.getKamsyucd(), kamokPK.getKamokucd());
			Crkam crkam = new Crkam();
			crkam.setComp_id(crkamPK);
			crkam.setKambunkn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setKambuncd(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setGradeCd(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setMaxgrdcd(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setKmjknnum(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setTani(null);
			crkam.setRsujyukn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setSyujyukn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setRsulmtkn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setRetrsukn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setRttsgflg(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setRtsrfflg(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setGairsukn(KubunKyomu.DEFAULTVAL_DEFAULT.getValue());
			crkam.setBunyacd(bunyacd);
			crkam.setSortNo(sortNo);
			crkam.setKamok(kamok);
			// KaikoKn takes a different KubunKyomu constant from the other defaulted fields.
			crkam.setKaikoKn(KubunKyomu.KAIKOKUBUN_JIGAKUBU.getValue());
	    	crkam.setCrclm(crclm);
	    	crkam.setZentes(new HashSet<Zente>());
			crkam.setGpajies(new HashSet<Gpajy>());

			logger.debug("科目ソートNo:%d", sortNo);
			crclm.getCrkams().add(crkam);
			sortNo++;
		}
		getRootNode().removeAllChildren();
		createCrclmTree();
		reloadTree(getNodeFromKey(getSelectedNode()));
		// 追加した最後の科目ノードを選択する
		setBeforeNode(getSelectedNode().getChildAt(getSelectedNode().getChildCount() - 1));
		reloadTree(getNodeFromKey(getBeforeNode()));
        crclumTreeSelectionValueChanged(getSelectedNode());
	}

	/**
	 * 科目削除ボタンを取得します。
	 * @return 科目削除ボタン
	 */
	protected CButton getKamokDeleteButton() {
        if (kamokDeleteButton == null) {
            kamokDeleteButton = new CButton();
            kamokDeleteButton.setLocation(new Point(300, 474));
            kamokDeleteButton.setSize(new Dimension(95, 24));
            kamokDeleteButton.setMessage("crclcrcu.button.kamokdelete");
            kamokDeleteButton.addActionListener(new ActionListener() {
    			public void actionPerformed(ActionEvent e) {
    				kamokDeleteAction();
    			}
    		});
        }
		return kamokDeleteButton;
	}

	/**
	 * 部門追加ボタンを取得します。
	 * @return 部門追加ボタン
	 */
	protected CButton getBunyaAddButton() {
        if (bunyaAddButton == null) {
            bunyaAddButton = new CButton();
            bunyaAddButton.setLocation(new Point(6, 474));
            bunyaAddButton.setSize(new Dimension(95, 24));
            bunyaAddButton.setMargin(new Insets(1, 1, 1, 1));
            bunyaAddButton.setMessage("crclcrcu.button.bunyacreate");
            bunyaAddButton.addActionListener(new ActionListener() {
    			public void actionPerformed(ActionEvent e) {
			        if (!verify(getMessageViewer())) {
			        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			        	return;
			        }
			        updateNode();
			        showBunyaDialog();
    			}
    		});
        }
		return bunyaAddButton;
	}


	/**
	 * 部門ヘルプダイアログを表示します。
	 */
	protected void showBunyaDialog() {
        removeTreeSelectionListener();

		Frame parentFrame = SwingUtil.getParentFrame(getBunyaAddButton());

        CrclCrcuBunfDialog dialog = null;
        if (parentFrame != null) {
        	// The dialog is given the level the new Bunya will have, one deeper than the selected
        	// node's Bunya level, together with the root and selected node.
        	dialog = new CrclCrcuBunfDialog(parentFrame, getSelectedNode().getBunyaLevel() + 1, getRootNode(), getSelectedNode());
        } else {
        	dialog = new CrclCrcuBunfDialog();
        }
        dialog.setLocationRelativeTo(getRootPane());
        dialog.setCrclm(crclm);
        // 階層状態を設定
        dialog.setKaisoString(getAdditionalLevel());
		dialog.setLocationRelativeTo(CrclCrcuPanel.this);
        dialog.toFront();
        dialog.setVisible(true);

        // ダイアログでキャンセルされたら、すぐに処理を抜ける。
        if (dialog.isCancelFlg()) {
            addTreeSelectionListener();
            return;
        }

        getRootNode().removeAllChildren();
		createCrclmTree();
		reloadTree(getNodeFromKey(getSelectedNode()));
		// 最後の部門ノードを探す
		int lastBunyaIndex = 0;
		// The selection is back on the parent after the rebuild; the highest-index Bunya child is
		// chosen, and index 0 remains when none is found.
		for (int i = 0, size = getSelectedNode().getChildCount(); i < size; i++) {
			if (getSelectedNode().getChildAt(i).isBunya()){
				lastBunyaIndex = i;
			}
		}
		// 追加した部門ノードを選択する
		setBeforeNode(getSelectedNode().getChildAt(lastBunyaIndex));
		reloadTree(getNodeFromKey(getBeforeNode()));
		// The Bunya and Tsyzk tabs need the new root and node objects because the rebuild replaced
		// the ones they held.
		getBunyaInfoTabPanel().setRootNode(getRootNode());
    	getBunyaInfoTabPanel().setSelectedNode(getSelectedNode());
    	getTsyzkInfoTabPanel().setRootNode(getRootNode());
    	getTsyzkInfoTabPanel().setSelectedNode(getSelectedNode());
        crclumTreeSelectionValueChanged(getSelectedNode());
        addTreeSelectionListener();
	}

	/**
	 * 指定ノードと同じKeyを持つノードをツリーから検索します。<br>
	 * ルートから順に検索し、最初に一致したノードを返します。
	 *
	 * @param node カレンダーツリーノード
	 * @return カレンダーツリーノード
	 */
	protected CrclCrcuTreeNode getNodeFromKey(CrclCrcuTreeNode node) {
		if (node == null){
			return null;
		}
		// Walks the current tree in preorder with getNextNode and returns the first node whose key
		// equals the given node's, which finds the counterpart of a node from a tree that has
		// since been rebuilt; no match gives null.
		CrclCrcuTreeNode currentNode = getRootNode();
		do {
			if (currentNode.getKey().equals(node.getKey())){
				return currentNode;
			}
			currentNode = currentNode.getNextNode();
		} while (currentNode != null);
		return null;
	}

    /**
     * 追加階層状態をリストに取得します。
     * @return リスト
     */
    protected String[] getAdditionalLevel(){
        CrclCrcuTreeNode node = getSelectedNode();
        List<String> resultList = new ArrayList<String>();
        // Labels are collected from the selected node up to the root and then reversed. Example:
        // root X, Bunya A and its child B selected give [X, A, B]. A selected node is required.
        resultList.add(node.toString());
        while (node.getParent() != null){
        	node = node.getParent();
        	resultList.add(node.toString());
        }

        Collections.reverse(resultList);

        return resultList.toArray(new String[0]);
    }


	/**
	 * 部門削除ボタンを取得します。
	 * @return 部門削除ボタン
	 */
	protected CButton getBunyaDeleteButton() {
		if (bunyaDeleteButton == null) {
			bunyaDeleteButton = new CButton();
			bunyaDeleteButton.setLocation(new Point(102, 474));
			bunyaDeleteButton.setSize(new Dimension(95, 24));
			bunyaDeleteButton.setMessage("crclcrcu.button.bunyadelete");
			bunyaDeleteButton.setMargin(new Insets(1, 1, 1, 1));
			bunyaDeleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					bunyaDeleteAction();
				}

			});
		}
		return bunyaDeleteButton;
	}


	/**
	 * カレンダー新規作成ダイアログを表示します。
	 */
	protected void displayNewCrclDialog() {
		Frame parentFrame = SwingUtil.getParentFrame(CrclCrcuPanel.this);
        CrclCrcuNewCrclmDialog dialog = null;
        if (parentFrame != null) {
        	dialog = new CrclCrcuNewCrclmDialog(parentFrame);
        } else {
        	dialog = new CrclCrcuNewCrclmDialog();
        }
		dialog.setLocationRelativeTo(CrclCrcuPanel.this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // A cancelled dialog changes nothing; otherwise a fresh Crclm with five empty child sets
        // replaces the current one, the Crgpa list starts empty and both Gpake lists are cleared.
        if (!dialog.isCancelflg()) {

        // 関連エンティティを初期化する
        crclm = new Crclm();
        crclm.setBunyas(new HashSet<Bunya>());
        crclm.setCrkams(new HashSet<Crkam>());
        crclm.setCrskks(new HashSet<Crskk>());
        crclm.setHaitas(new HashSet<Haita>());
        crclm.setCrtkms(new HashSet<Crtkm>());
        crgpaList = new ArrayList<Crgpa>();
        gpakeList = null;
		beforeGpakeList = null;
        getKamokInfoTabPanel().setCrgpaList(crgpaList);
        getCrclmInfoTabPanel().setCrgpaList(crgpaList);
        	// The dialog writes its input into the new Crclm before any copy is applied;
        	// setKanriInfo and copyEntity read crclm.getCrclumcd(), so copied keys get the new
        	// code.
        	dialog.mappingToRequest(crclm);
        	CrclCrcuCopyResponse response = dialog.getCopyResponse();
        	if (response != null){
        		// Management values are set on the copy source's entities first and then copied
        		// along by createCopyCrclm; for a code with nothing stored, findCrclm returns the
        		// new empty Crclm, so every copied entity's values are cleared.
        		setKanriInfo(response.getCrclm());
        		createCopyCrclm(response);
        		// 科目名Mapの生成
        		kamokNameMap = createKamokNameMap(response.getCrclm());
        	}
        	getCrclCodeTextField().setText(crclm.getCrclumcd());
            setInitComponentEnable(true);
        	// The delete menu stays disabled for an unsaved Crclm; setCrgpaAndGpake reads this to
        	// keep the dialog's lists when saving.
        	getDelMenuItem().setEnabled(false);
            createCrclmTree();
	        getCrclCrcuTreePanel().getCrclTreeScrollPane().setViewportView(getCrclTree());
	        reloadTree(getRootNode());
        }
	}

	/**
	 * 部門情報タブパネルを取得します。
	 * @return 部門情報タブパネル
	 */
	protected CrclCrcuBunyaInfoTabPanel getBunyaInfoTabPanel() {
		if (bunyaInfoTabPanel == null) {
			bunyaInfoTabPanel = new CrclCrcuBunyaInfoTabPanel();
			bunyaInfoTabPanel.setBevelBorder(true);
		}
		return bunyaInfoTabPanel;
	}

	/**
	 * 時間帯パターン情報タブパネルを取得します。
	 * @return 時間帯パターン情報タブパネル
	 */
	protected CrclCrcuTsyzkInfoTabPanel getTsyzkInfoTabPanel() {
		if (tsyzkInfoTabPanel == null) {
			tsyzkInfoTabPanel = new CrclCrcuTsyzkInfoTabPanel();
			tsyzkInfoTabPanel.setBevelBorder(true);
			tsyzkInfoTabPanel.setCrclCrcuPanel(this);
		}
		return tsyzkInfoTabPanel;
	}

	/**
	 * カレンダー情報ダウンロードボタンを取得します。
	 * @return カレンダー情報ダウンロードボタン
	 */
	protected CButton getCrclInfoDownloadButton() {
		if (crclInfoDownloadButton == null) {
			crclInfoDownloadButton = new CButton();
			crclInfoDownloadButton.setSize(new Dimension(100, 24));
			crclInfoDownloadButton.setLocation(new Point(559, 3));
			crclInfoDownloadButton.setMessage("crclcrcu.button.download");
			crclInfoDownloadButton.setMargin(new Insets(1, 1, 1, 1));
			crclInfoDownloadButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.download", new Object[0]))));
			// Hidden and disabled at creation, though setInitComponentEnable still toggles its
			// enabled state; its action only runs verify.
			crclInfoDownloadButton.setEnabled(false);
			crclInfoDownloadButton.setVisible(false);
			crclInfoDownloadButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
			        if (!verify(getMessageViewer())) {
			        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			        	return;
			        }
				}
			});
		}
		return crclInfoDownloadButton;
	}

	/**
	 * カレンダー情報アップロードボタンを取得します。
	 * @return カレンダー情報アップロードボタン
	 */
	protected CButton getCrclInfoUploadButton() {
		if (crclInfoUploadButton == null) {
			crclInfoUploadButton = new CButton();
			crclInfoUploadButton.setLocation(new Point(559, 3));
			crclInfoUploadButton.setSize(new Dimension(100, 24));
			crclInfoUploadButton.setMessage("crclcrcu.button.upload");
			crclInfoUploadButton.setMargin(new Insets(1, 1, 1, 1));
			crclInfoUploadButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.upload", new Object[0]))));
			crclInfoUploadButton.setEnabled(false);
			crclInfoUploadButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execCrclInfoUpload();
				}
			});
		}
		return crclInfoUploadButton;
	}

	/**
	 * カレンダー情報コピーボタンを取得します。
	 * @return カレンダー情報コピーボタン
	 */
	protected CButton getCrclInfoCopyButton() {
		if (crclInfoCopyButton == null) {
			crclInfoCopyButton = new CButton();
			crclInfoCopyButton.setLocation(new Point(390, 3));
			crclInfoCopyButton.setSize(new Dimension(160, 24));
			crclInfoCopyButton.setMessage("crclcrcu.button.crclmcopy");
			crclInfoCopyButton.setMargin(new Insets(1, 1, 1, 1));
			crclInfoCopyButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.download_g", new Object[0]))));
			crclInfoCopyButton.setEnabled(false);
			crclInfoCopyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execCrclInfoCopy();
				}
			});
		}
		return crclInfoCopyButton;
	}

	/**
	 * カレンダー情報コピーを実行します。
	 */
	protected void execCrclInfoCopy() {
		Frame parentFrame = SwingUtil.getParentFrame(CrclCrcuPanel.this);
		CrclCrcuCopyCrclmDialog dialog = null;
		// The hykgrpcd passed to the dialog is the one chosen in the Crclm tab when that tab is
		// enabled and has a selection, else the value stored on crclm.
		String hykgrpcd = null;
		// 画面で選択中のコードを優先する
		if (getCrclmInfoTabPanel().isEnabled() && getCrclmInfoTabPanel().getHykgrpcdComboBox().isSelected()) {
			hykgrpcd = getCrclmInfoTabPanel().getHykgrpcdComboBox().getSelectedCode().getComp_id().getCodeNo();
		} else {
			hykgrpcd = crclm.getHykgrpcd();
		}
		if (parentFrame != null) {
			dialog = new CrclCrcuCopyCrclmDialog(parentFrame, crclm, crgpaList, gpakeList, hykgrpcd);
		} else {
			dialog = new CrclCrcuCopyCrclmDialog(crclm, crgpaList, gpakeList, hykgrpcd);
		}
		dialog.toFront();
		dialog.setLocationRelativeTo(getCrclCrcuTabbedPane());
		dialog.setModal(true);
		dialog.setVisible(true);
		// On confirm: management values are copied onto the response entities, the current Bunya
		// and Crkam entries leave crclm and the tree, all child sets are replaced from the
		// response with keys rewritten to the current code, and the tree is rebuilt.
		if (!dialog.isCancelflg()) {
			CrclCrcuCopyResponse response = dialog.getCopyResponse();
			setKanriInfo(response.getCrclm());
			removeCrclmChildren();
			createCopyCrclm(response);
			// 科目名Mapの生成
			kamokNameMap = createKamokNameMap(response.getCrclm());
			SwingUtil.mappingComponentFromResponse(response.getCrclm(), getCrclmInfo2TabPanel());
			createCrclmTree();
			// copyFlg is on only while reloadTree changes the selection, so the listener's verify
			// skips beforeNode, which belongs to the discarded tree.
			setCopyFlg(true);
			reloadTree(getNodeFromKey(getRootNode()));
			setCopyFlg(false);
		}
	}

	/**
	 * 登録済みのカレンダーから管理情報を引き継ぎます。
	 * @param sourceCrclm 設定先のカレンダー
	 */
	protected void setKanriInfo(Crclm sourceCrclm) {
		// Matches come from the stored Crclm for the current code, or from crclm itself when none
		// is stored.
		Crclm findCrclm = findCrclm();
		// Bunya, Crkam, Haita and Crskk entities are matched within the corresponding set; each
		// Gpajy and Zente is matched across the Gpajy or Zente sets of every stored Crkam, taking
		// the first match found.
		for (Bunya copyBunya : new ArrayList<Bunya>(sourceCrclm.getBunyas())) {
			setKanriInfoEntity(copyBunya, getEqualsEntity(copyBunya, findCrclm.getBunyas()));
		}
		for (Crkam copyCrkam : new ArrayList<Crkam>(sourceCrclm.getCrkams())) {
			setKanriInfoEntity(copyCrkam, getEqualsEntity(copyCrkam, findCrclm.getCrkams()));
			for (Gpajy copyGpajy : new ArrayList<Gpajy>(copyCrkam.getGpajies())) {
				Object gpajy = null;
				if (findCrclm.getCrkams() != null) {
					for (Crkam crclmCrkam : findCrclm.getCrkams()) {
						gpajy = getEqualsEntity(copyGpajy, crclmCrkam.getGpajies());
						if (gpajy != null) {
							break;
						}
					}
				}
				setKanriInfoEntity(copyGpajy, gpajy);
			}
			for (Zente copyZente : new ArrayList<Zente>(copyCrkam.getZentes())) {
				Object crclmZente = null;
				if (findCrclm.getCrkams() != null) {
					for (Crkam crclmCrkam : findCrclm.getCrkams()) {
						crclmZente = getEqualsEntity(copyZente, crclmCrkam.getZentes());
						if (crclmZente != null) {
							break;
						}
					}
				}
				setKanriInfoEntity(copyZente, crclmZente);
			}
		}
		for (Haita copyHaita : new ArrayList<Haita>(sourceCrclm.getHaitas())) {
			setKanriInfoEntity(copyHaita, getEqualsEntity(copyHaita, findCrclm.getHaitas()));
		}
		for (Crskk copyCrskk : new ArrayList<Crskk>(sourceCrclm.getCrskks())) {
			setKanriInfoEntity(copyCrskk, getEqualsEntity(copyCrskk, findCrclm.getCrskks()));
		}
	}

	/**
	 * 登録済みのカレンダーを取得します。存在しない場合は画面のカレンダーを返します。
	 * @return カレンダー
	 */
	protected Crclm findCrclm() {
		return (Crclm) ValueUtil.convertWhenNull(getCrclCrcuService().findUniqueCrclm(crclm.getCrclumcd()), crclm);
	}

	/**
	 * カレンダーコードを除いたPKが一致するエンティティを取得します。
	 * @param destination 比較するエンティティ
	 * @param sources 検索対象のエンティティセット
	 * @return 一致したエンティティ。存在しない場合はnull
	 */
	protected Object getEqualsEntity(Object destination, Set<?> sources) {
		// A null set gives no match, and the caller then clears the management values.
		if (sources == null) {
			return null;
		}
		for (Object source : sources) {
			// The Crclm code is ignored by writing the destination key's crclumcd into the source
			// key before equals, so this call changes the source entity's key. Example: source key
			// (C1, K) and destination key (C2, K) compare equal once the source key becomes (C2,
			// K).
			Object pk1 = PropertyUtil.getProperty(source, "comp_id", Object.class);
			Object pk2 = PropertyUtil.getProperty(destination, "comp_id", Object.class);
			PropertyUtil.setProperty(pk1, "crclumcd", PropertyUtil.getProperty(pk2, "crclumcd", String.class));
			if (pk1.equals(pk2)) {
				return source;
			}
		}
		return null;
	}

	/**
	 * 管理情報を設定します。引継ぎ元がない場合は管理情報をクリアします。
	 * @param destination 設定先のエンティティ
	 * @param source 引継ぎ元のエンティティ
	 */
	protected void setKanriInfoEntity(Object destination, Object source) {
		// Properties are handled by name, so any entity with these five properties works; a null
		// source sets all five to null.
		if (source != null) {
			PropertyUtil.setProperty(destination, "createdy", PropertyUtil.getProperty(source, "createdy", Date.class));
			PropertyUtil.setProperty(destination, "updatedy", PropertyUtil.getProperty(source, "updatedy", Date.class));
			PropertyUtil.setProperty(destination, "updateno", PropertyUtil.getProperty(source, "updateno", Integer.class));
			PropertyUtil.setProperty(destination, "updatskn", PropertyUtil.getProperty(source, "updatskn", String.class));
			PropertyUtil.setProperty(destination, "updatuid", PropertyUtil.getProperty(source, "updatuid", String.class));
		} else {
			PropertyUtil.setProperty(destination, "createdy", null);
			PropertyUtil.setProperty(destination, "updatedy", null);
			PropertyUtil.setProperty(destination, "updateno", null);
			PropertyUtil.setProperty(destination, "updatskn", null);
			PropertyUtil.setProperty(destination, "updatuid", null);
		}
	}

	/**
	 * コピーされたカレンダーを作成します。
	 * @param response カレンダーレスポンス
	 */
	protected void createCopyCrclm(CrclCrcuCopyResponse response) {
   		// カレンダーの差し替え
   		changeCrclumcd(response);
   		// The copied sets replace crclm's own; the Crtkm set is assigned as it comes from the
   		// response, without the key rewrite changeCrclumcd does for the other sets.
   		crclm.setCrskks(response.getCrclm().getCrskks());
   		crclm.setBunyas(response.getCrclm().getBunyas());
   		crclm.setCrkams(response.getCrclm().getCrkams());
   		crclm.setHaitas(response.getCrclm().getHaitas());
   		crclm.setCrtkms(response.getCrclm().getCrtkms());

   		// 成績計算式
   		if (response.getCrgpaList() != null){
        	// Copied Crgpa and Gpake entries get the current Crclm code in their keys and cleared
        	// management values.
        	crgpaList = response.getCrgpaList();
        	for (Crgpa crgpa : crgpaList){
        		crgpa.getComp_id().setCrclumcd(crclm.getCrclumcd());
        		setKanriInfoEntity(crgpa, null);
        	}
    		getKamokInfoTabPanel().setCrgpaList(crgpaList);
    		getCrclmInfoTabPanel().setCrgpaList(crgpaList);
        } else {
        	// コピー元に計算数式がない場合、画面の計算数式情報はクリアする。
        	getKamokInfoTabPanel().setCrgpaList(new ArrayList<Crgpa>());
            getCrclmInfoTabPanel().setCrgpaList(new ArrayList<Crgpa>());
        }

   		// 成績形態
   		if (response.getGpakeList() != null){
        	gpakeList = response.getGpakeList();
        	for (Gpake gpake : gpakeList){
        		gpake.getComp_id().setCrclumcd(crclm.getCrclumcd());
        		setKanriInfoEntity(gpake, null);
        	}
        } else {
        	gpakeList = new ArrayList<Gpake>();
        }
		// beforeGpakeList is read from the store for the current code so that setCrgpaAndGpake can
		// later tell whether the stored Gpake rows changed in the meantime.
		beforeGpakeList = getGpakeService().findGpakeListByCrclmcd(crclm.getCrclumcd());
   	}

	/**
	 * カレンダーツリーの子ノードを全削除します。
	 */
	protected void removeCrclmChildren() {
   		CrclCrcuTreeNode node = getRootNode();
		// Walks the tree in preorder and removes each Bunya and Crkam entity it finds from crclm's
		// sets; the Haita, Crskk and Crtkm sets are not touched here. The tree is emptied
		// afterwards.
		Enumeration enume = node.preorderEnumeration();
		while (enume.hasMoreElements()) {
			node = (CrclCrcuTreeNode) enume.nextElement();
			if (node.isBunya()) {
				crclm.getBunyas().remove(node.getUserObject());
			} else if (node.isCrkam()) {
				crclm.getCrkams().remove(node.getUserObject());
			}
		}
   		getRootNode().removeAllChildren();
   	}

	/**
	 * コピーされたカレンダーのカレンダーコードを現在のカレンダーコードに変えます。
	 * @param response カレンダーレスポンス
	 */
	protected void changeCrclumcd(CrclCrcuCopyResponse response) {
		// Every child entity in the response is replaced by a fresh copy whose key carries the
		// current Crclm code.
		Set<Crskk> crskks = new HashSet<Crskk>();
		for(Object crskk: response.getCrclm().getCrskks()){
			crskks.add(copyEntity(new CrskkPK(), new Crskk(), crskk));
		}
		response.getCrclm().setCrskks(crskks);

		Set<Bunya> bunyas = new HashSet<Bunya>();
		for(Object bunya: response.getCrclm().getBunyas()){
			bunyas.add(copyEntity(new BunyaPK(), new Bunya(), bunya));
		}
		response.getCrclm().setBunyas(bunyas);

		Set<Crkam> crkams = new HashSet<Crkam>();
		for(Object crkam: response.getCrclm().getCrkams()){
			Crkam crkamCopy = copyEntity(new CrkamPK(), new Crkam(), crkam);
			crkams.add(crkamCopy);
			crkamCopy.setKoukms(null);     // コピー時に講義情報は外す
			// Gpajy and Zente children of each Crkam are copied the same way, replacing the sets
			// the property copy brought along.
			Set<Gpajy> gpajys = new HashSet<Gpajy>();
			for(Object gpajy: ((Crkam)crkam).getGpajies()){
				gpajys.add(copyEntity(new GpajyPK(), new Gpajy(), gpajy));
			}
			crkamCopy.setGpajies(gpajys);
			Set<Zente> zentes = new HashSet<Zente>();
			for(Object zente: ((Crkam)crkam).getZentes()){
				zentes.add(copyEntity(new ZentePK(), new Zente(), zente));
			}
			crkamCopy.setZentes(zentes);
		}
		response.getCrclm().setCrkams(crkams);

		Set<Haita> haitas = new HashSet<Haita>();
		for(Object haita: response.getCrclm().getHaitas()){
			haitas.add(copyEntity(new HaitaPK(), new Haita(), haita));
		}
		response.getCrclm().setHaitas(haitas);
	}

	/**
	 * エンティティをコピーします。
	 *
	 * @param <E> エンティティ型
	 * @param pk エンティティのPK
	 * @param entity エンティティ
	 * @param sourceEntity コピー元エンティティ
	 * @return コピーされたエンティティ
	 */
	protected <E> E copyEntity(Object pk, E entity, Object sourceEntity) {
		// Order matters: the source key's properties go into the fresh key, the entity's
		// properties are copied, the fresh key gets the current code, and only then is it set as
		// comp_id, replacing whatever key the property copy assigned, so the source entity's key
		// is not written to.
		PropertyUtil.copyProperty(pk, PropertyUtil.getProperty(sourceEntity, "comp_id", Object.class));
		PropertyUtil.copyProperty(entity, sourceEntity);
		PropertyUtil.setProperty(pk, "crclumcd", crclm.getCrclumcd());
		PropertyUtil.setProperty(entity, "comp_id", pk);
		return entity;
	}

	/**
	 * カレンダーアップロードを実行します。
	 */
	protected void execCrclInfoUpload(){

		// Only a single file can be chosen.
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.setDialogTitle( MessageManager.getMessage("kikanupload.title.filechooserfilesoonly", new Object[0]));
		//ファイル選択ダイアログの表示
		int ret = fileChooser.showOpenDialog(this);
		if (ret != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File uploadFile = new File(fileChooser.getSelectedFile().getAbsolutePath());

    	getMessageViewer().clear();
    	// The upload goes ahead only if the file exists; a missing file leaves the message in the
    	// viewer without an error dialog.
    	if(!verifyUpload(getMessageViewer(), uploadFile)){
			return;
		}

		byte[] uploadFileByBytes = null;
		try {
			uploadFileByBytes = FileUtil.toByteArray(uploadFile);
		} catch (FileIOException e) {
			logger.error("ファイルの取得に失敗しました[ファイル名=%s]", uploadFile.getAbsolutePath());
		}

		// uploadData returns null when the preview reports an error, and the screen then stays as
		// it was.
		Crclm uploadCrclm = uploadData(uploadFileByBytes);
		if(uploadCrclm == null){
			return;
		}

		// Only the Bunya and Crkam sets are taken from the uploaded Crclm; its other child sets
		// are not copied into crclm.
		setKanriInfo(uploadCrclm);
		removeCrclmChildren();
   		crclm.setBunyas(uploadCrclm.getBunyas());
   		crclm.setCrkams(uploadCrclm.getCrkams());
   		createCrclmTree();
        // uploadFlg plays the same part for uploads that copyFlg plays for copies.
        setUploadFlg(true);
	    reloadTree(getNodeFromKey(getRootNode()));
        setUploadFlg(false);
	}

	/**
	 * アップロードを実行します。
	 * @param uploadFileByBytes ファイルのバイナリ
	 * @return アップロードされたカレンダー。エラーの場合はnull
	 */
	protected Crclm uploadData(byte[] uploadFileByBytes) {

		// The server-side upload class name comes from the user's environment settings under
		// UNYOU_KINOU and UPLOAD_CLASS_NAME_KEY.
		String uploadClassName = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);
		Frame parentFrame = SwingUtil.getParentFrame(CrclCrcuPanel.this);

        CrclCrcuUploadResultDialog dialog = null;
        if (parentFrame != null) {
        	dialog = new CrclCrcuUploadResultDialog(parentFrame);
        } else {
        	dialog = new CrclCrcuUploadResultDialog();
        }

        CrclCrcuUploadRequest request = new CrclCrcuUploadRequest();
        request.setUploadClassName(uploadClassName);
        request.setUploadFileBytes(uploadFileByBytes);
        request.setCrclumcd(crclm.getCrclumcd());
        request.setCrclm(crclm);

        // The service returns a batch id, which drives the preview dialog, and the resulting
        // Crclm.
        CrclCrcuUploadResponse uploadResponse = getCrclCrcuService().upload(request);

        // アップロード結果のプレビューを開始する
        dialog.startPreview(uploadResponse.getBatchId());
		dialog.setLocationRelativeTo(CrclCrcuPanel.this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // エラーがなければアップロードされたカレンダーを返す
        if (!dialog.isErrorflg()) {
        	return uploadResponse.getCrclm();
        }

        return null;
	}

    /**
     * {@inheritDoc}
     */
	public boolean verify(MessageViewer messageViewer) {
    	// The shared viewer is cleared first, so callers that add messages of their own, such as
    	// verifyUpdate, call this before their other checks.
    	getMessageViewer().clear();
		// Code-entry mode checks only the code field.
		if (getCrclCodeTextField().isEnabled()){
	    	return SwingUtil.verifyStates(messageViewer, getCrclCodeTextField());
		}
		// Editing mode checks the node whose values the tabs show (beforeNode), not the newly
		// selected node; with no such node, or during a copy or upload reload, it passes.
		if (getBeforeNode() != null && !isCopyFlg() && !isUploadFlg()) {
			return getBeforeNode().verify(this);
		} else {
			// コピーとアップロードの場合、チェックを行わない。
			return true;
		}
	}

	/**
	 * カレンダー情報アップロードにおける入力チェックを行います。
	 * @param messageViewer メッセージビューワ
	 * @param file ファイル
	 * @return チェック結果true:通常終了、false:異常終了
	 */
	protected boolean verifyUpload(MessageViewer messageViewer, File file) {
		boolean result = true;
		if(!file.exists()){
			MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.notexistfile", new Object[0]);
			result &= false;
		}
		return result;
	}

    /**
     * ツリーの値が変更された時の処理を行います。
     */
	protected void crclTreeValueChanged() {
		// 一時リスナー無効化(リスナーを再実行しない)
		removeTreeSelectionListener();

		// 前ノードの入力値の正当性チェック
		if (!verify(getMessageViewer())) {
			// The tree already shows the new selection here and it is not reverted on failure:
			// beforeNode moves to the new node and the Bunya and Tsyzk tabs are pointed at it if
			// it is a Bunya, while updateNode and the tab refresh are skipped.
			SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
			if (getSelectedNode().isBunya()) {
				getBunyaInfoTabPanel().setRootNode(getRootNode());
				getBunyaInfoTabPanel().setSelectedNode(getSelectedNode());
				getTsyzkInfoTabPanel().setRootNode(getRootNode());
				getTsyzkInfoTabPanel().setSelectedNode(getSelectedNode());
			}
			setBeforeNode(getSelectedNode());
			addTreeSelectionListener();
			return;
		}
		// The previous node's tab values are copied into its entity before the tabs are refilled
		// for the new node; reversing these steps would lose the edits.
		updateNode();
		// A new renderer instance is installed on every accepted selection change.
		getCrclTree().setCellRenderer(new CrclTreeCellRanderer());

		// 選択ノード(切り替え先)
		CrclCrcuTreeNode selectedNode = null;
		// With nothing selected, a null node is passed on and all tabs are disabled.
		if (getCrclTree().getSelectionPath() != null) {
			if (getSelectedNode().isBunya()) {
				getBunyaInfoTabPanel().setRootNode(getRootNode());
				getBunyaInfoTabPanel().setSelectedNode(getSelectedNode());
				getTsyzkInfoTabPanel().setRootNode(getRootNode());
				getTsyzkInfoTabPanel().setSelectedNode(getSelectedNode());
			}
			selectedNode = getSelectedNode();
		}

		// 切り替え後の各パネルの初期設定
		crclumTreeSelectionValueChanged(selectedNode);

		// 選択モード制御
		setSelectionMode();

		// 保持ノードを新しいノードに変更
		setBeforeNode(getSelectedNode());

		// リスナー再実行
		addTreeSelectionListener();
	}

	/**
	 * 選択モード(単一/複数)を設定します。
	 */
	protected void setSelectionMode() {
		// Multi-selection is kept only when every selected node is a Crkam and all share one
		// parent; any other mix switches to single selection. Example: two Crkams under the same
		// Bunya keep discontiguous mode, while adding a Bunya to them forces single mode.
		CrclCrcuTreeNode[] nodes = getSelectedNodes();
		if (nodes == null){
			return;
		}
		boolean multiflg = true;

		// 科目のみを複数選択可能とするために、対象ノードを確認する。
		for (int i = 0; i < nodes.length; i++){
			if (!nodes[i].isCrkam()){
				multiflg = false;
				break;
			}
		}

		// 科目でも親ノードが異なるものは複数選択できない
		if (multiflg){
			TreeNode parent = null;
			for (int i = 0; i < nodes.length; i++){
				if (i == 0){
					parent = nodes[0].getParent();
				} else if (!nodes[i].getParent().equals(parent)){
					multiflg = false;
					break;
				}
			}
		}
		if (multiflg){ //複数選択モード
			getCrclTree().getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		} else { // 単一選択モード
			getCrclTree().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		}
	}

    /**
     * 選択ノードの保持処理を行います。
     */
	protected void updateNode() {
		// Copies the on-screen edits into beforeNode's entity through the node's update method;
		// does nothing before any node has been selected.
		if (getBeforeNode() == null){
			return;
		}
		getBeforeNode().update(this);
	}

    /**
     * 作成画面にするためクリアします。
     */
	@Override
	public void clear() {
		// Resets the session state: the deleted Bunya and Crkam sets, the Kamok tab's Gpajy delete
		// info, messages, the tab choice, the enable state, the tree contents and viewport,
		// beforeNode and the bunyacd-changed set; crclm itself is kept, which cancel and update
		// read afterwards.
		super.clear();
		deletedBunyaSet.clear();
		deletedKamokSet.clear();

		// 科目(GPA)削除情報のクリア
		getKamokInfoTabPanel().clearDeleteGpajyInfo();

		getMessageViewer().clear();
		getCrclSyosaiTabbedPane().setSelectedComponent(getCrclmInfoTabPanel());
        setInitComponentEnable(false);
        getRootNode().removeAllChildren();
        getCrclCrcuTreePanel().getCrclTreeScrollPane().setViewportView(null);
    	setBeforeNode(null);
    	setBunyacdChangedCrkamPKs(null);
	}

	/**
	 * 表示用科目リストを作成します。
	 *
	 * @param crkamSet 科目セット
	 * @param bunyacd 部門コード
	 * @return 科目リスト
	 */
	protected List<Crkam> createCrkamLevelList(Set<Crkam> crkamSet, String bunyacd){
		List<Crkam> crkamLevelList = new ArrayList<Crkam>();

		// A null set gives an empty list.
		if (crkamSet == null){
			return crkamLevelList;
		}

		for (Crkam crkam : crkamSet){
			// Only the requested bunyacd passes through StringUtil.nullToEmpty before comparison;
			// the result is sorted with CrkamListComparator.
			if (StringUtil.nullToEmpty(bunyacd).equals(crkam.getBunyacd())){
				crkamLevelList.add(crkam);
			}
		}

		Collections.sort(crkamLevelList, new CrkamListComparator());

		return crkamLevelList;
	}

	/**
	 * 部門コードに一致する時間帯パターンリストを作成します。
	 *
	 * @param crtkmSet Crtkmセット
	 * @param bunyacd 部門コード
	 * @return Crtkmリスト
	 */
	protected List<Crtkm> createCrtkmLevelList(Set<Crtkm> crtkmSet, String bunyacd){
		List<Crtkm> crtkmLevelList = new ArrayList<Crtkm>();

		if (crtkmSet == null){
			return crtkmLevelList;
		}

		for (Crtkm crtkm : crtkmSet){
			if (StringUtil.nullToEmpty(bunyacd).equals(crtkm.getBunyacd())){
				crtkmLevelList.add(crtkm);
			}
		}

		// Same filter as createCrkamLevelList but unsorted, so the list keeps the set's iteration
		// order.
		return crtkmLevelList;
	}

    /**
     * 部門削除アクションを実行します。
     */
	protected void bunyaDeleteAction() {
		// All dependency checks must pass before anything is removed.
		if (!verifyBunyaDelete(getMessageViewer())) {
        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
	        return;
		}
		removeTreeSelectionListener();
		CrclCrcuTreeNode node = getSelectedNode();
		CrclCrcuTreeNode parentNode = node.getParent();

		// Only the root has no parent, so a null parent removes nothing and just re-attaches the
		// listener.
		if(parentNode != null){
			// The selected Bunya is kept and removed before the walk, and the preorder walk then
			// visits it again along with every nested Bunya and Crkam; preserveDeletedBunya
			// ignores the repeat.
			preserveDeletedBunya((Bunya)node.getUserObject());
			crclm.getBunyas().remove(node.getUserObject());

			// 選択ノードを含む配下の部門・科目を削除
        	Enumeration enume = node.preorderEnumeration();
			while ( enume.hasMoreElements() ){
				node = (CrclCrcuTreeNode)enume.nextElement();
				if (node.isBunya()){
					preserveDeletedBunya((Bunya)node.getUserObject());
					crclm.getBunyas().remove(node.getUserObject());

				} else if (node.isCrkam()){
					preserveDeletedKamok((Crkam)node.getUserObject());
					crclm.getCrkams().remove(node.getUserObject());
					// removeCrkam then also drops the first remaining Crkam with the same three
					// key parts.
					removeCrkam((Crkam)node.getUserObject());
				}
        	}

			// getSelectedNode still returns the deleted node from the old tree; its parent's key
			// selects that parent in the rebuilt tree.
			CrclCrcuTreeNode parent = getSelectedNode().getParent();
	        getRootNode().removeAllChildren();

			createCrclmTree();
	        reloadTree(getNodeFromKey(parent));
			setBeforeNode(getSelectedNode());
			if (getSelectedNode().isBunya()) {
				getBunyaInfoTabPanel().setRootNode(getRootNode());
				getBunyaInfoTabPanel().setSelectedNode(getSelectedNode());
				getTsyzkInfoTabPanel().setRootNode(getRootNode());
				getTsyzkInfoTabPanel().setSelectedNode(getSelectedNode());
			}
			crclumTreeSelectionValueChanged(getSelectedNode());
		}
		addTreeSelectionListener();
	}

	/**
	 * 部門削除における入力チェックを行います。
	 * @param messageViewer メッセージビューワ
	 * @return チェック結果true:通常終了、false:異常終了
	 */
	protected boolean verifyBunyaDelete(MessageViewer messageViewer) {
		messageViewer.clear();
		boolean result = true;
		// Both check groups run even if the first fails, so their messages accumulate.
		result &= verifyBunyaDeleteForCrkam(messageViewer);
		result &= verifyBunyaDeleteForTsyzk(messageViewer);
		return result;
	}

	/**
	 * 部門削除における科目関連の入力チェックを行います。
	 * @param messageViewer メッセージビューワ
	 * @return チェック結果true:通常終了、false:異常終了
	 */
	protected boolean verifyBunyaDeleteForCrkam(MessageViewer messageViewer) {
		boolean result = true;

    	// Six passes over the selected subtree, one per check kind; each pass stops at its first
    	// failing Crkam, so each kind adds at most one message.
    	Enumeration enume = getSelectedNode().preorderEnumeration();
		while ( enume.hasMoreElements() ){
			CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
			if (node.isCrkam() && !verifyExsitKoukm(messageViewer, node.getCrkam())){
				result = false;
				break;
			}
    	}

    	enume = getSelectedNode().preorderEnumeration();
    	while ( enume.hasMoreElements() ){
			CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
			if (node.isCrkam() && !verifyExsitSykkm(messageViewer, node.getCrkam())){
				result = false;
				break;
			}
    	}

    	enume = getSelectedNode().preorderEnumeration();
    	while ( enume.hasMoreElements() ){
			CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
			if (node.isCrkam() && !verifyUseHaita(messageViewer, node.getCrkam())){
				result = false;
				break;
			}
    	}

    	// 部門削除の場合、同一部門下の科目の前提科目は対象外とする
    	enume = getSelectedNode().preorderEnumeration();
    	while ( enume.hasMoreElements() ){
			CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
			// With deleteBunya true, Zente references from Crkams sharing the checked Crkam's
			// bunyacd are ignored.
			if (node.isCrkam() && !verifyUseZente(messageViewer, node.getCrkam(), true)){
				result = false;
				break;
			}
    	}

		// 履修データ存在チェック
    	enume = getSelectedNode().preorderEnumeration();
    	while ( enume.hasMoreElements() ){
    		CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
    		if (node.isCrkam() && !verifyExistsRisyuByCrclm(messageViewer, node.getCrkam())){
    			result = false;
    			break;
    		}
    	}

		// 振替情報存在チェック
    	enume = getSelectedNode().preorderEnumeration();
    	while ( enume.hasMoreElements() ){
    		CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
    		if (node.isCrkam() && !verifyExistsFurikaeInfo(messageViewer, node.getCrkam())){
    			result = false;
    			break;
    		}
    	}

		return result;
	}

    /**
     * 科目削除アクションを実行します。
     */
	protected void kamokDeleteAction() {
		// All selected nodes are checked; setSelectionMode allows several nodes only when they are
		// sibling Crkams.
		if (!verifyKamokDelete(getMessageViewer(), getSelectedNodes())) {
        	SwingUtil.showErrorInfoDialog(CrclCrcuPanel.this);
	        return;
		}
		removeTreeSelectionListener();

		CrclCrcuTreeNode[] nodes = getSelectedNodes();
		// The first node's parent is used for the rebuild, and with sibling selections it is
		// shared by all nodes.
		CrclCrcuTreeNode parentNode = nodes[0].getParent();
		if(parentNode != null){
			// 選択ノードの科目を削除
			for (int i = 0; i < nodes.length; i++){
				preserveDeletedKamok((Crkam)nodes[i].getUserObject());
				crclm.getCrkams().remove(nodes[i].getUserObject());
				removeCrkam((Crkam)nodes[i].getUserObject());
			}

			CrclCrcuTreeNode parent = getSelectedNode().getParent();
	        getRootNode().removeAllChildren();
			createCrclmTree();
	        reloadTree(getNodeFromKey(parent));
			setBeforeNode(getSelectedNode());
			// Only the Bunya tab's root reference is refreshed on this path.
			getBunyaInfoTabPanel().setRootNode(getRootNode());
			crclumTreeSelectionValueChanged(getSelectedNode());
		}
		addTreeSelectionListener();
	}

	/**
	 * 科目削除における入力チェックを行います。
	 * @param messageViewer メッセージビューワ
	 * @param selectedNodes 選択ノード配列
	 * @return チェック結果true:通常終了、false:異常終了
	 */
	protected boolean verifyKamokDelete(MessageViewer messageViewer, CrclCrcuTreeNode[] selectedNodes) {
		messageViewer.clear();
		boolean result = true;

		// 同じ種類のチェックでエラーが出たら、以降の科目ではそのチェックを行わない
		boolean kougiKamokuCheckResult = true;
		boolean syukeiKamokuCheckResult = true;
		boolean haitaKamokuCheckResult = true;
		boolean zeneiKamokuCheckResult = true;
		boolean risyuSonzaiCheckResult = true;
		boolean furikaeKamokuCheckResult = true;
		// Each check kind is skipped for later nodes once it has failed, so each kind reports at
		// most one message while the other kinds keep running. Example: with three nodes where the
		// second and third have Haita entries, one Haita message appears and the other kinds are
		// checked for all three.
		for (int i = 0; i < selectedNodes.length; i++){
			Crkam crkam = selectedNodes[i].getCrkam();

			if (kougiKamokuCheckResult){
				kougiKamokuCheckResult = verifyExsitKoukm(messageViewer, crkam);
				result &= kougiKamokuCheckResult;
			}

			if (syukeiKamokuCheckResult){
				syukeiKamokuCheckResult = verifyExsitSykkm(messageViewer, crkam);
				result &= syukeiKamokuCheckResult;
			}

			if (haitaKamokuCheckResult){
				haitaKamokuCheckResult = verifyUseHaita(messageViewer, crkam);
				result &= haitaKamokuCheckResult;
			}

			// 科目削除の場合、同一部門下の科目も対象とする
			if (zeneiKamokuCheckResult){
				zeneiKamokuCheckResult = verifyUseZente(messageViewer, crkam, false);
				result &= zeneiKamokuCheckResult;
			}

			if (risyuSonzaiCheckResult){
				risyuSonzaiCheckResult = verifyExistsRisyuByCrclm(messageViewer, crkam);
				result &= risyuSonzaiCheckResult;
			}

			if (furikaeKamokuCheckResult){
				furikaeKamokuCheckResult = verifyExistsFurikaeInfo(messageViewer, crkam);
				result &= furikaeKamokuCheckResult;
			}
		}
		return result;
	}

	/**
	 * 削除する科目の講義科目データ存在チェックを行います。
	 * @param messageViewer メッセージビューワ
	 * @param crkam 科目エンティティ
	 * @return チェック結果true:通常終了、false:異常終了
	 */
	protected boolean verifyExsitKoukm(MessageViewer messageViewer, Crkam crkam){
		CrkamPK crkamPK = crkam.getComp_id();
    	// Server check by all three parts of the Crkam key.
    	if (getCrclCrcuService().existsKoukm(crkamPK.getCrclumcd(), crkamPK.getKamsyucd(), crkamPK.getKamokucd())) {
    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistskoukmerror", new Object[0]);
	        return false;
    	}
		return true;
	}

	/**
	 * 削除する科目の集計科目データ存在チェックを行います。
	 * @param messageViewer メッセージビューワ
	 * @param crkam 科目エンティティ
	 * @return チェック結果true:通常終了、false:異常終了
	 */
	protected boolean verifyExsitSykkm(MessageViewer messageViewer, Crkam crkam){
		CrkamPK crkamPK = crkam.getComp_id();
    	// Server check by all three key parts, as for Koukm.
    	if (getCrclCrcuService().existsSykkm(crkamPK.getCrclumcd(), crkamPK.getKamsyucd(), crkamPK.getKamokucd())) {
    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistssykkmerror", new Object[0]);
    		return false;
    	}
		return true;
	}

	/**
	 * 削除する科目の配当情報データ存在チェックを行います。
	 * @param messageViewer メッセージビューワ
	 * @param crkam 科目エンティティ
	 * @return チェック結果true:通常終了、false:異常終了
	 */
	protected boolean verifyUseHaita(MessageViewer messageViewer, Crkam crkam){
        // Checked in memory against crclm's Haita set by kamsyucd and kamokucd only, ignoring the
        // Crclm code part of the keys.
        for (Haita checkHaita : crclm.getHaitas()){
        	if (crkam.getComp_id().getKamsyucd().equals(checkHaita.getComp_id().getKamsyucd())
        		&& crkam.getComp_id().getKamokucd().equals(checkHaita.getComp_id().getKamokucd())){
				MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistshaitaerror", new Object[0]);
        		return false;
			}
        }

		return true;
	}

	/**
	 * 削除する科目の前提科目情報データ存在チェックを行います。
	 * @param messageViewer メッセージビューワ
	 * @param crkam 科目エンティティ
	 * @param deleteBunya 部門削除か否か
	 * @return チェック結果true:通常終了、false:異常終了
	 */
	protected boolean verifyUseZente(MessageViewer messageViewer, Crkam crkam, boolean deleteBunya){
        // Looks for any other Crkam whose Zente names this Crkam through lmtkmksy and lmtkmkcd;
        // the Crkam itself is skipped, and with deleteBunya true so is every Crkam with the same
        // bunyacd.
        for (Crkam checkCrkam : crclm.getCrkams()){
			// 同一科目、及び部門削除時の同一部門の科目は対象外
        	if (crkam.getComp_id().equals(checkCrkam.getComp_id())
        		|| (deleteBunya && checkCrkam.getBunyacd().equals(crkam.getBunyacd()))){
        		continue;
        	}

			for (Zente checkZente : checkCrkam.getZentes()){
				if (crkam.getComp_id().getKamsyucd().equals(checkZente.getComp_id().getLmtkmksy())
	        		&& crkam.getComp_id().getKamokucd().equals(checkZente.getComp_id().getLmtkmkcd())){
					MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistszenteerror", new Object[0]);
		        	return false;
				}
			}
		}
		return true;
	}

	/**
	 * 履修申請データ存在チェックを行います。
	 * @param messageViewer メッセージビューワ
	 * @param crkam 科目エンティティ
	 * @return チェック結果true:通常終了、false:異常終了
	 */
	protected boolean verifyExistsRisyuByCrclm(MessageViewer messageViewer, Crkam crkam){
		CrkamPK crkamPK = crkam.getComp_id();
		// Server check by the full Crkam key.
		if (getCrclCrcuService().existsRisyuByCrclm(crkamPK)) {
			MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistsrisyuerror", new Object[0]);
    		return false;
    	}
		return true;
	}

	/**
	 * 振替情報データ存在チェックを行います。
	 * (振替科目データ、振替講義データ)
	 * @param messageViewer メッセージビューワ
	 * @param crkam 科目エンティティ
	 * @return チェック結果true:通常終了、false:異常終了
	 */
	protected boolean verifyExistsFurikaeInfo(MessageViewer messageViewer, Crkam crkam){
		CrkamPK crkamPK = crkam.getComp_id();
		// Either of the two server checks is enough to fail.
		if (getCrclCrcuService().existsFkekm(crkamPK) || getCrclCrcuService().existsFkelg(crkamPK)){
			MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.deleteexistsfurikaeerror", new Object[0]);
    		return false;
    	}
		return true;
	}

	/**
	 * リストから科目を削除します。
	 *
	 * @param crkam 科目インスタンス
	 */
	protected void removeCrkam (Crkam crkam) {
     if (crclm.getCrkams() != null) {
		CrkamPK crkamPK = crkam.getComp_id();
    	// Iterates over a copy so the set can be changed inside the loop; only the first entry
    	// whose Crclm code, kamokucd and kamsyucd all match is removed.
    	for (Crkam crkamList : new ArrayList<Crkam>(crclm.getCrkams())) {
			CrkamPK crkamPKList = crkamList.getComp_id();
			if (crkamPKList.getCrclumcd().equals(crkamPK.getCrclumcd()) && crkamPKList.getKamokucd().equals(crkamPK.getKamokucd()) && crkamPKList.getKamsyucd().equals(crkamPK.getKamsyucd())) {
				crclm.getCrkams().remove(crkamList);
				break;
			}
    	}
     }
	}

    /**
     * 部門のツリーレベルを取得します。
     * @param bunya 部門エンティティ
     * @return 部門のツリーレベル
     */
	protected int getBunyaTreeLevel(Bunya bunya) {
		// Level follows which key parts equal TEISU_BUNYAMI: bunyacd2 equal gives level 1,
		// otherwise bunyacd3 equal gives level 2, otherwise level 3.
		if (KubunKyomu.TEISU_BUNYAMI.valueEquals(bunya.getComp_id().getBunyacd2())){
			return BUNYA_LEVEL1;
		}
		if (KubunKyomu.TEISU_BUNYAMI.valueEquals(bunya.getComp_id().getBunyacd3())){
			return BUNYA_LEVEL2;
		}
		return BUNYA_LEVEL3;
	}


	 /* (non-Javadoc)
	  * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
	  */
	public JMenuBar getMenuBar() {
		// A new menu bar is built on each call, but it always holds the single delete item, so its
		// enabled state stays under setInitComponentEnable's control.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(MessageManager.getMessage("kyomumenu.menu.edit", new Object[0]));
		menu.add(getDelMenuItem());

		menuBar.add(menu);

		return menuBar;
    }

	/**
	 * 削除メニューを取得します。
	 *
	 * @return 削除メニュー
	 */
	protected JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("crclcrcu.menu.editdel", new Object[0]));
			// Disabled until a stored Crclm is loaded; its enabled state also serves
			// setCrgpaAndGpake as the edit-mode flag.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
			    	deleteCrclmAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * ツリーのマウスクリック時の処理を行います。
	 * @param evt マウスイベント
	 * @param node カレンダーツリーノード
	 */
	protected void crclTreeMouseClicked(MouseEvent evt, CrclCrcuTreeNode node) {
		// Right-clicks go to the node, which handles its own context action with this panel; every
		// click then records the selected node as beforeNode and points the Bunya and Tsyzk tabs
		// at it when it is a Bunya.
		if (SwingUtilities.isRightMouseButton(evt)){
			if(node != null){
				node.whenTreeMouseClicked(evt, this);
			}
		}
		setBeforeNode(getSelectedNode());
		if (getSelectedNode() != null && getSelectedNode().isBunya()) {
			getBunyaInfoTabPanel().setRootNode(getRootNode());
			getBunyaInfoTabPanel().setSelectedNode(getSelectedNode());
			getTsyzkInfoTabPanel().setRootNode(getRootNode());
			getTsyzkInfoTabPanel().setSelectedNode(getSelectedNode());
		}
	}

	/**
	 * 前回選択されていたノードを取得します。
	 * @return CrclCrcuTreeNode カレンダーツリーノード
	 */
	protected CrclCrcuTreeNode getBeforeNode() {
		return beforeNode;
	}

	/**
	 * 前回選択されていたノードを設定します。
	 * @param beforeNode CrclCrcuTreeNode カレンダーツリーノード
	 */
	protected void setBeforeNode(CrclCrcuTreeNode beforeNode) {
		// beforeNode is the node whose values the detail tabs show; verify and updateNode act on
		// it.
		this.beforeNode = beforeNode;
	}

	/**
	 * ツリー選択リスナーを有効化します。
	 */
	protected void addTreeSelectionListener(){
		// The flag stops the same listener from being registered twice, since JTree would then
		// call it twice for each change.
		if(!getTreeSelectonLister().isAddListenerflg()){
			getCrclTree().addTreeSelectionListener(getTreeSelectonLister());
			getTreeSelectonLister().setAddListenerflg(true);
		}
	}

	/**
	 * ツリー選択リスナーを無効化します
	 */
	protected void removeTreeSelectionListener(){
		// JTree ignores removal of a listener that is not registered; the flag is reset either
		// way.
		getCrclTree().removeTreeSelectionListener(getTreeSelectonLister());
		getTreeSelectonLister().setAddListenerflg(false);
	}

	/**
	 * ツリー選択リスナーを取得します。
	 * @return TreeSelection ツリーセレクションオブジェクト
	 */
	protected TreeSelection getTreeSelectonLister(){
		return treeSelectionLisner;
	}

	/**
	 * 部門コードが変更となった科目PKセットを取得します。
	 * @return CrkamPKのセット
	 */
	public Set<CrkamPK> getBunyacdChangedCrkamPKs() {
		return bunyacdChangedCrkamPKs;
	}

	/**
	 * 部門コードが変更となった科目PKセットを設定します。
	 * @param bunyacdChangedCrkamPKs CrkamPKのセット
	 */
	public void setBunyacdChangedCrkamPKs(Set<CrkamPK> bunyacdChangedCrkamPKs) {
		// Null becomes a fresh empty set, so the getter never returns null; clear relies on this.
		if (bunyacdChangedCrkamPKs == null){
			this.bunyacdChangedCrkamPKs = new HashSet<CrkamPK>();
			return;
		}

		this.bunyacdChangedCrkamPKs = bunyacdChangedCrkamPKs;
	}

	/**
	 * 科目名変更処理用の科目名Mapに存在しない科目のみのセットを生成します。
	 * @param  crtkmSet Crtkmセット
	 * @return Crtkmセット
	 */
	protected Set<Crtkm> createCtrtms(Set<Crtkm> crtkmSet){


    	// Example: if Kamok K is a Crkam of this Crclm, a Crtkm for K is left out; a Crtkm for a
    	// Kamok that is not a Crkam is kept. The map is the one filled by the latest
    	// createKamokNameMap call.
    	Set<Crtkm> newCrtkmsSet = new HashSet<Crtkm>();
    	for (Crtkm crtkm : crtkmSet){
			KamokPK kamokPK = new KamokPK();
			kamokPK.setKamsyucd(crtkm.getComp_id().getKamsyucd());
			kamokPK.setKamokucd(crtkm.getComp_id().getKamokucd());

			if(!getKamokNameTmpMap().containsKey(kamokPK)){
				newCrtkmsSet.add(crtkm);
			}
		}

		return newCrtkmsSet;
    }

	/**
	 * ツリー選択リスナーの管理クラスです。<br>
	 * 無限ループの制御を行います。
	 */
	protected class TreeSelection implements TreeSelectionListener{

		/** リスナーを追加状態か否か */
		private boolean addListenerflg;

		/**
		 * @return boolean addListenerflg
		 */
		public boolean isAddListenerflg() {
			// True while this instance is registered on the tree.
			return addListenerflg;
		}

		/**
		 * @param addListenerflg セットする addListenerflg
		 */
		public void setAddListenerflg(boolean addListenerflg) {
			this.addListenerflg = addListenerflg;
		}

		/* (非 Javadoc)
		 * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
		 */
		public void valueChanged(TreeSelectionEvent e) {
			// Every selection change, by the user or by code, runs crclTreeValueChanged while this
			// listener is registered.
			crclTreeValueChanged();
		}
	}

	/**
	 * ツリー描画状態（科目フォーマット）ボタンのリスナーです。
	 */
	protected class DispRadioButtonActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Rebuilds the tree so Crkam nodes are recreated with the newly chosen display item;
			// the shown node's edits are copied back first and the same node is reselected by key.
			updateNode();
			CrclCrcuTreeNode node = getSelectedNode();
			getRootNode().removeAllChildren();
			createCrclmTree();
	        reloadTree(getNodeFromKey(node));
		}
	};


    /**
     * カレンダーツリーセルのレンダラです。
     *
     */
	protected static class CrclTreeCellRanderer extends DefaultTreeCellRenderer{

		private static final long serialVersionUID = 8451377383627383373L;

		/** 部門アイコン */
		private ImageIcon bunyaIcon;

		/** 科目アイコン */
		private ImageIcon kamokuIcon;

		/**
		 * コンストラクタです。<br>
		 * アイコンの設定を行います。
		 */
		public CrclTreeCellRanderer() {
			super();

	        // Closed and leaf nodes use the same image key.
	        setClosedIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.close", new Object[0]))));
	        setOpenIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.open", new Object[0]))));
	        bunyaIcon = new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.bunya", new Object[0])));
	        kamokuIcon = new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.kamoku", new Object[0])));
	        setLeafIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.close", new Object[0]))));

		}

		/**
		 * ツリーセルのコンポーネントを設定します。
		 * 部門と科目のノードには専用のアイコンを設定します。
		 */
		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
				boolean leaf, int row, boolean hasFocus) {

	        CrclCrcuTreeNode node = (CrclCrcuTreeNode) value;

	        // The Crclm root gets the default rendering; Bunya and Crkam nodes skip it and set
	        // only icon, text, orientation, focus and selection.
	        if (!node.isBunya() && !node.isCrkam()) {
				return super.getTreeCellRendererComponent(tree, value, sel, expanded,
					leaf, row, hasFocus);
	        }

	        if (node.isBunya()){
	        	setIcon(bunyaIcon);
	        }
	        if (node.isCrkam()){
	        	setIcon(kamokuIcon);
	        }
			this.hasFocus = hasFocus;
	        setText(node.toString());
			setComponentOrientation(tree.getComponentOrientation());
			selected = sel;

			return (this);
		}
	}

	/**
	 * 削除された部門の情報を残します。
	 *
	 * @param bunya 部門エンティティ
	 */
	protected void preserveDeletedBunya (Bunya bunya) {
		boolean isDeleted = false;
		// Equality is checked before adding, so the first instance equal to a given Bunya is kept
		// and later ones are ignored; the kept instance supplies createdy and updateno in
		// updateCrclm.
		for (Bunya deletedBunya : deletedBunyaSet){
			if (bunya.equals(deletedBunya)){
				isDeleted = true;
				break;
			}
		}
		if (!isDeleted){
			deletedBunyaSet.add(bunya);
		}
	}

	/**
	 * 削除された科目の情報を残します。
	 *
	 * @param crkam 科目インスタンス
	 */
	protected void preserveDeletedKamok (Crkam crkam) {
		boolean isDeleted = false;
		// Same rule as for Bunyas: the first captured Crkam equal to this one is kept.
		for (Crkam deletedKamok : deletedKamokSet){
			if (crkam.equals(deletedKamok)){
				isDeleted = true;
				break;
			}
		}

		if (!isDeleted){
			deletedKamokSet.add(crkam);
		}
	}

    /**
     * カレンダー変更時の入力チェックを行います。
     * @param messageViewer メッセージビューワ
     * @return チェック結果true:通常終了、false:異常終了
     */
	protected boolean verifyUpdate(MessageViewer messageViewer) {
		// All three checks always run and add to the same viewer; verify comes first because it
		// clears the viewer.
		messageViewer.clear();
		boolean result = true;

		// 入力チェック
		result &= verify(messageViewer);

		// 所属変更のチェック
		result &= verifyChangedSyozk(messageViewer);

		// 削除した科目が配当科目・前提科目で使用されていないかチェック
		result &= verifyDeleteKamok(messageViewer);

		return result;
	}

    /**
     * 削除した科目が配当科目・前提科目で使用されていないかをチェックします。
     * @param messageViewer メッセージビューワ
     * @return チェック結果true:通常終了、false:異常終了
     */
	protected boolean verifyDeleteKamok(MessageViewer messageViewer) {
		boolean result = true;

		List<Crkam> crkamList;
		// Null Crkam or Haita sets count as empty.
		if(crclm.getCrkams() == null){
			crkamList = new ArrayList<Crkam>();
		}else{
			crkamList = new ArrayList<Crkam>(crclm.getCrkams());
		}
		// Keys of Crkams deleted in this session and not added back.
		List<CrkamPK> deleteCrkamPKList = getDeleteCrkamPKList(crkamList);

		List<Haita> haitaList;
		if(crclm.getHaitas() == null){
			haitaList = new ArrayList<Haita>();
		}else{
			haitaList = new ArrayList<Haita>(crclm.getHaitas());
		}
		// Sorting by kamsyucd then kamokucd makes the Zente error messages appear in key order.
		ComparatorChain crkamChain = createCrkamChain();
		Collections.sort(crkamList, crkamChain);

		result &= isHaitaDeletedKamokCheck(messageViewer, haitaList, deleteCrkamPKList);
		result &= isZenteDeletedKamokCheck(messageViewer, crkamList, deleteCrkamPKList);

		return result;
	}

    /**
     * ツリーから削除された科目のCrkamPKのリストを取得します。
     * @param crkamList ツリーに存在する科目リスト
     * @return 科目のCrkamPKリスト
     */
    protected List<CrkamPK> getDeleteCrkamPKList(List<Crkam> crkamList) {

        List<CrkamPK> deleteCrkamPKList = new ArrayList<CrkamPK>();

		// Example: delete Crkams A and B, then add A again; only B's key is returned.
		for (Crkam deletedKamok : deletedKamokSet){
			boolean deleteInfo = true;
			for (Crkam crkam : crkamList){
				if (deletedKamok.getComp_id().equals(crkam.getComp_id())){
					deleteInfo = false;
					break;
	}
			}
			if(deleteInfo){
				deleteCrkamPKList.add(deletedKamok.getComp_id());
}
		}

		return deleteCrkamPKList;
    }

    /**
     * 科目のソート用チェーンを作成します。
     *
     * @return 科目のソート用チェーン
     */
    protected ComparatorChain  createCrkamChain() {

        // BeanComparator reads the nested properties by path through comp_id.
        ComparatorChain crkamChain =  new ComparatorChain();
    	crkamChain.addComparator(new BeanComparator("comp_id.kamsyucd"));
    	crkamChain.addComparator(new BeanComparator("comp_id.kamokucd"));

        return crkamChain;
    }
    /**
     * 科目削除時の配当科目の存在チェックを行います。
     * @param messageViewer メッセージビューワ
     * @param haitaList 配当科目リスト
     * @param deleteCrkamPKList 削除された科目のPKリスト
     * @return チェック結果true:通常終了、false:異常終了
     */
	protected boolean isHaitaDeletedKamokCheck(MessageViewer messageViewer, List<Haita> haitaList, List<CrkamPK> deleteCrkamPKList) {

        // Returns at the first Haita that names a deleted Crkam, so at most one message is added.
        for (Haita checkHaita : haitaList){
        	for(CrkamPK deleteCrkamPK: deleteCrkamPKList){
        		if (deleteCrkamPK.getKamsyucd().equals(checkHaita.getComp_id().getKamsyucd())
    	     		&& deleteCrkamPK.getKamokucd().equals(checkHaita.getComp_id().getKamokucd())){
            	MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.existskamok.haitaerror", new Object[0]);
                return false;
            }
        }
        }
		return true;
    }

    /**
     * 科目削除時の前提科目の存在チェックを行います。
     * @param messageViewer メッセージビューワ
     * @param crkamList 科目リスト
     * @param deleteCrkamPKList 削除された科目のPKリスト
     * @return チェック結果true:通常終了、false:異常終了
     */
	protected boolean isZenteDeletedKamokCheck(MessageViewer messageViewer, List<Crkam> crkamList, List<CrkamPK> deleteCrkamPKList) {
        boolean result = true;
        // For each remaining Crkam its Zente entries are scanned until one names a deleted key;
        // that Crkam gets one message with its own codes and kamnamR and the scan moves on.
        // Example: Crkams P and Q both requiring deleted R give two messages, in key order.
        for (Crkam checkCrkam : crkamList){
        	boolean zenteResult = true;
        	for (Zente crkamZente : checkCrkam.getZentes()){
	        	for(CrkamPK deleteCrkamPK:deleteCrkamPKList){
					if (deleteCrkamPK.getKamsyucd().equals(crkamZente.getComp_id().getLmtkmksy())
						&& deleteCrkamPK.getKamokucd().equals(crkamZente.getComp_id().getLmtkmkcd())){
								MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.msg.existskamok.zenteerror", (Object[])
                                                                                 new Object[]{checkCrkam.getComp_id().getKamsyucd(),
                                                                                              checkCrkam.getComp_id().getKamokucd(),
                                                                                              checkCrkam.getKamok().getKamnamR()});
								zenteResult = false;
		        	break;
		        }
	        }
	        if(!zenteResult){
	        	result &= false;
	        	break;
	        }
        }
        }

		return result;
    }

    /**
     * @return the copyFlg
     */
    public boolean isCopyFlg() {
        return copyFlg;
    }
    /**
     * @param copyFlg the copyFlg to set
     */
    public void setCopyFlg(boolean copyFlg) {
        // Turned on only around the reloadTree call in the copy path.
        this.copyFlg = copyFlg;
    }
/**
     * @return the uploadFlg
     */
    public boolean isUploadFlg() {
        return uploadFlg;
    }
    /**
     * @param uploadFlg the uploadFlg to set
     */
    public void setUploadFlg(boolean uploadFlg) {
        this.uploadFlg = uploadFlg;
    }
    /**
     * 部門削除における時間帯パターン関連の存在チェックを行います。
     * @param messageViewer メッセージビューワ
     * @return チェック結果true:通常終了、false:異常終了
     */
	protected boolean verifyBunyaDeleteForTsyzk(MessageViewer messageViewer){
		// Six checks over the Bunya nodes of the selected subtree; the server checks use each
		// Bunya's Crclm code and bunyacd and stop at the first Bunya that fails.
		boolean result = true;


		// 講義データ
    	Enumeration enume = getSelectedNode().preorderEnumeration();
		while ( enume.hasMoreElements() ){
			CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
			if (!node.isBunya()){
				continue;
			}
			String crclumcd = node.getBunya().getComp_id().getCrclumcd();
			String bunyacd = node.getBunya().getBunyacd();

			if (getCrclCrcuService().existsKoukm(crclumcd, bunyacd)) {
	    		result = false;
	    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.error.koukmdelete", new Object[0]);
		        break;
	    	}
    	}

		// 集計科目
    	enume = getSelectedNode().preorderEnumeration();
		while ( enume.hasMoreElements() ){
			CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
			if (!node.isBunya()){
				continue;
			}
			String crclumcd = node.getBunya().getComp_id().getCrclumcd();
			String bunyacd = node.getBunya().getBunyacd();

			if (getCrclCrcuService().existsSykkm(crclumcd, bunyacd)) {
	    		result = false;
	    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.error.sykkmdelete", new Object[0]);
		        break;
	    	}
    	}

		// 配当情報
    	enume = getSelectedNode().preorderEnumeration();
		while ( enume.hasMoreElements() ){
			CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
			if (!node.isBunya()){
				continue;
			}
			// Haita and Zente checks look for their Kamoks in the node's Crtkm list through
			// existsCrtkm.
			for (Haita haita : crclm.getHaitas()) {
    		HaitaPK haitaPK = haita.getComp_id();
    		if (existsCrtkm(node, haitaPK.getKamsyucd(), haitaPK.getKamokucd())) {
	    		result = false;
	    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.error.haitadelete", new Object[0]);
				break;
	    	}
    	}
		}

		// 前提科目
    	enume = getSelectedNode().preorderEnumeration();
		while ( enume.hasMoreElements() ){
			CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
			if (!node.isBunya()){
				continue;
			}
			for (Crkam crkam : crclm.getCrkams()) {
				//　同じ部門の前提科目はみない
				if(node.getBunya().getBunyacd().equals(crkam.getBunyacd())){
					continue;
				}
				for (Zente zente : crkam.getZentes()) {
					ZentePK zentePK = zente.getComp_id();
		    		if (existsCrtkm(node, zentePK.getLmtkmksy(), zentePK.getLmtkmkcd())) {
			    		result = false;
			    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.error.zentedelete", new Object[0]);
						break;
			    	}
		    	}
			}
    	}

		// 履修申請
    	enume = getSelectedNode().preorderEnumeration();
		while ( enume.hasMoreElements() ){
			CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
			if (!node.isBunya()){
				continue;
			}
			String crclumcd = node.getBunya().getComp_id().getCrclumcd();
			String bunyacd = node.getBunya().getBunyacd();

			if (getCrclCrcuService().existsRisyu(crclumcd, bunyacd)) {
	    		result = false;
	    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.error.risyudelete", new Object[0]);
		        break;
	    	}
    	}

		// 振替科目,振替講義
    	enume = getSelectedNode().preorderEnumeration();
		while ( enume.hasMoreElements() ){
			CrclCrcuTreeNode node = (CrclCrcuTreeNode)enume.nextElement();
			if (!node.isBunya()){
				continue;
			}
			String crclumcd = node.getBunya().getComp_id().getCrclumcd();
			String bunyacd = node.getBunya().getBunyacd();

			if (getCrclCrcuService().existsFkekm(crclumcd, bunyacd) || getCrclCrcuService().existsFkelg(crclumcd, bunyacd)) {
	    		result = false;
	    		MessageUtil.addErrorMessage(messageViewer, null, "crclcrcu.error.furikaedelete", new Object[0]);
		        break;
	    	}
    	}

		return result;
	}
	/**
	 * 所属変更チェックを行います。<br>
	 * 部門の時間帯パターンが使用されている場合、その階層までの所属の変更をエラーとします。
	 *
	 * @param messageViewer メッセージビューワ
	 * @return チェック結果true:通常終了、false:異常終了
	 */
	protected boolean verifyChangedSyozk(MessageViewer messageViewer){
		boolean result = true;

		// The highest Tsyozkkn among used top-level Bunyas decides how much of the Syozk may
		// change: the checker ignores the properties below that level.
		String tsyozkkn = getMaxTsyozkkn(crclm);
		// Example: if the maximum equals SYOZKKAISO_SYOZK2, only settiCd, syozkcd1 and syozkcd2
		// are compared, so changing syozkcd3 alone passes.
		if (KubunCommon.SYOZKKAISO_SETTI.valueEquals(tsyozkkn)){
			syozkChangedChecker.setIgnorePropertyNames("syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5");
		} else if (KubunCommon.SYOZKKAISO_SYOZK1.valueEquals(tsyozkkn)){
			syozkChangedChecker.setIgnorePropertyNames("syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5");
		} else if (KubunCommon.SYOZKKAISO_SYOZK2.valueEquals(tsyozkkn)){
			syozkChangedChecker.setIgnorePropertyNames("syozkcd3", "syozkcd4", "syozkcd5");
		} else if (KubunCommon.SYOZKKAISO_SYOZK3.valueEquals(tsyozkkn)){
			syozkChangedChecker.setIgnorePropertyNames("syozkcd4", "syozkcd5");
		} else if (KubunCommon.SYOZKKAISO_SYOZK4.valueEquals(tsyozkkn)){
			syozkChangedChecker.setIgnorePropertyNames("syozkcd5");
		}

		SyozkPK syozkPK = new SyozkPK();
		syozkPK.setSettiCd(getCrclmInfo2TabPanel().getSyozkPanel().getSettiCd());
		syozkPK.setSyozkcd1(getCrclmInfo2TabPanel().getSyozkPanel().getSyozkcd1());
		syozkPK.setSyozkcd2(getCrclmInfo2TabPanel().getSyozkPanel().getSyozkcd2());
		syozkPK.setSyozkcd3(getCrclmInfo2TabPanel().getSyozkPanel().getSyozkcd3());
		syozkPK.setSyozkcd4(getCrclmInfo2TabPanel().getSyozkPanel().getSyozkcd4());
		syozkPK.setSyozkcd5(getCrclmInfo2TabPanel().getSyozkPanel().getSyozkcd5());
		// An error needs both a change in a compared property and messages collected by
		// getMaxTsyozkkn; with no used Bunya the list is empty and any change passes.
		if (syozkChangedChecker.isChanged(syozkPK) && ListUtil.notEmpty(tsyzkErrMsgList)){
			for (String msg : tsyzkErrMsgList){
				MessageUtil.addErrorMessage(messageViewer, null, msg, new Object[0]);
			}
			result = false;
		}

		return result;
	}

	/**
	 * 使用されている部門の時間帯パターン区分のうち、最大のものを取得します。<br>
	 * 同時に、その部門のエラーメッセージを保持します。
	 *
	 * @param crclm カレンダーエンティティ
	 * @return 最大の時間帯パターン区分。該当がない場合は空文字
	 */
	protected String getMaxTsyozkkn (Crclm crclm) {
		String maxTsyozkkn = "";
		// Replaced on every call, so the messages always come from this run.
		tsyzkErrMsgList = new ArrayList<String>();

		// Only direct children of the root are examined.
		Enumeration<CrclCrcuTreeNode> children = getRootNode().children();
		while(children.hasMoreElements()){
			CrclCrcuTreeNode childNode = children.nextElement();
			if(childNode.isBunya()){
				// 現在設定されている値以下の場合は処理不要
				String tsyozkkn = childNode.getBunya().getTsyozkkn();
				// Example: top-level Bunyas with Tsyozkkn "2" (used) and "3" (unused) give "2" and
				// the first one's messages; if both were used, "3" would win and its messages
				// would replace the others.
				if(!isMaxTsyozkkn(tsyozkkn, maxTsyozkkn)){
					continue;
				}
				// 使用状況のチェック
				List<String> errMsgList = existsUseTsyzk(crclm, childNode);
				if(ListUtil.isEmpty(errMsgList)){
					// 使用上は問題なし
					continue;
				}
				maxTsyozkkn = tsyozkkn;
				tsyzkErrMsgList = errMsgList;
			}
		}
		return maxTsyozkkn;
	}

	/**
	 * maxTsyozkknとnowTsyozkknを比較し、nowTsyozkknの方が大きければtrue,そうでなければfalseを返します。
	 * @param nowTsyozkkn 今回の時間帯パターン区分
	 * @param maxTsyozkkn 既存の最大時間帯パターン区分
	 * @return nowのほうが大きい場合true。nowが空の場合false、maxが空の場合true
	 */
	protected boolean isMaxTsyozkkn(String nowTsyozkkn, String maxTsyozkkn) {
		if(StringUtil.isEmpty(nowTsyozkkn)){
			return false;
		}
		if(StringUtil.isEmpty(maxTsyozkkn)){
			return true;
		}
		// Compared as integers, so "10" beats "9".
		return Integer.valueOf(nowTsyozkkn) > Integer.valueOf(maxTsyozkkn);
	}

	/**
	 * 部門の時間帯パターンが使用されているかをチェックし、エラーメッセージキーのリストを返します。<br>
	 * 下記が存在する場合はエラーとします。<br>
	 * ・講義データ<br>
	 * ・集計科目<br>
	 * ・配当情報<br>
	 * ・前提科目<br>
	 * ・履修申請<br>
	 * ・振替科目、振替講義<br>
	 * @param crclm カレンダー
	 * @param bunyaNode 部門ノード
	 * @return エラーメッセージキーのリスト
	 */
	protected List<String> existsUseTsyzk(Crclm crclm, CrclCrcuTreeNode bunyaNode) {
		List<String> errMsgList = new ArrayList<String>();

		// Server checks use the Crclm's own code, not the code inside the Bunya key.
		String crclumcd = crclm.getCrclumcd();
		String bunyacd = bunyaNode.getBunya().getBunyacd();

		// 講義データ
		if (getCrclCrcuService().existsKoukm(crclumcd, bunyacd)) {
			errMsgList.add("crclcrcu.error.existstsyzkkoukm");
    	}

		// 集計科目
		if (getCrclCrcuService().existsSykkm(crclumcd, bunyacd)) {
			errMsgList.add("crclcrcu.error.existstsyzksykkm");
    	}

    	// 配当情報
		for (Haita haita : crclm.getHaitas()) {
    		HaitaPK haitaPK = haita.getComp_id();
    		if (existsCrtkm(bunyaNode, haitaPK.getKamsyucd(), haitaPK.getKamokucd())) {
    			errMsgList.add("crclcrcu.error.existstsyzkhaita");
				break;
	    	}
    	}

    	// 前提科目
		for (Crkam crkam : crclm.getCrkams()) {
			for (Zente zente : crkam.getZentes()) {
				ZentePK zentePK = zente.getComp_id();
	    		if (existsCrtkm(bunyaNode, zentePK.getLmtkmksy(), zentePK.getLmtkmkcd())) {
	    			errMsgList.add("crclcrcu.error.existstsyzkzente");
					break;
		    	}
	    	}
		}

		// 履修申請
		if (getCrclCrcuService().existsRisyu(crclumcd, bunyacd)) {
			errMsgList.add("crclcrcu.error.existstsyzkrisyu");
    	}

		// 振替科目,振替講義
		if (getCrclCrcuService().existsFkekm(crclumcd, bunyacd) || getCrclCrcuService().existsFkelg(crclumcd, bunyacd)) {
			errMsgList.add("crclcrcu.error.existstsyzkfurikae");
    	}

		return errMsgList;
	}

	/**
	 * 部門ノードの時間帯パターンに指定科目があるかチェックします。
	 * @param bunyaNode Bunyaノード
	 * @param kamsyucd 科目種コード
	 * @param kamokucd 科目コード
	 * @return 同じ科目が存在した場合は true, しなかったらfalse
	 */
	protected boolean existsCrtkm(CrclCrcuTreeNode bunyaNode, String kamsyucd, String kamokucd) {

		// Scans the list that addCrtkmListToNode set on the Bunya node; matching ignores the Crclm
		// code.
		for (Crtkm crtkm : bunyaNode.getCrtkmList()) {
			if (kamsyucd.equals(crtkm.getComp_id().getKamsyucd()) && kamokucd.equals(crtkm.getComp_id().getKamokucd())) {
				return true;
			}
		}

		return false;
	}

}
