/*
 * Edits the lecture-curriculum-subject rows (Koukm) of one lecture (Kougi) as a Swing panel.
 * mappingFromResponse stores the lecture, copies its Koukm set into koukmList, sorts and shows it
 * in the table, and takes a snapshot for change detection. The add button validates the subject
 * type and code (or, for single-subject lectures, reads them from a label), lets the user pick
 * curriculum subjects in a modal dialog, and appends a new Koukm to both the lecture's set and
 * koukmList. The table's delete column routes through selected to removeKoukam, which refuses rows
 * with dependent data; mappingToRequest copies the table rows back into a request lecture.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.KamokAppService;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokDisplayDecorator;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokucdSinglePanel;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * Acts as its own CListSelectedListener so that the table's delete-button column calls back into
 * this panel.
 */
public class JygyKoguCrclmPanel extends CPanel implements StateVerifiable, RequestMapper,
		ResponseMapper, StateChangeChecker, CListSelectedListener {
	/** ロガー */
	private static final Logger logger = Logger.getLogger(JygyKoguCrclmPanel.class);

	/** デフォルトシリアルバージョンUID */
	private static final long serialVersionUID = 3607488179041615293L;

	/** 各列サイズ */
	private static final int[] COLSIZE = { 13, 355, 170, 348, 44};

	/** テーブル表示データリスト */
	protected List<Koukm> koukmList = new ArrayList<Koukm>();

    /** 講義 */
    protected Kougi kougi;

	/** 科目種別 ComboBox */
    private CodeComboBox kamsyuComboBox;

    /** 科目コード Label */
    private CItemLabel kamokucdLabel;

    /** 単科科目種別・科目コード 入力用パネル */
    private KamokucdSinglePanel kamokucdSinglePanel;

    /** 科目種別・科目コードラベル(単科用) */
    private CLabel kaniKamokuLabel;

    /** 行追加 ボタン */
    private CButton addButton;

    /** カリキュラム科目一覧表表示用スクロールペイン */
    private CTableScrollPane crclmKamokuTableScrollPane;

    /** カリキュラム科目一覧表 */
    private CListTable<Koukm> crclmKamokuTable;

    /** 状態変更チェッカー */
    private BeanListStateChangedChecker<Koukm> stateChangedCheker = BeanListStateChangedChecker
            .getNull();

	/**
	 * Creates a new <code>JygyKoguCrclmPanel</code> instance.
	 */
	public JygyKoguCrclmPanel() {
		super();
		// Runs while the object is being constructed, so the user environment read in initialize
		// must already be available at that point.
		initialize();
	}

	/**
     * GUIの初期化を行う。
     */
    protected void initialize() {
    	// 科目種別・科目コードラベル
    	kamokucdLabel = new CItemLabel();
    	kamokucdLabel.setLocation(new Point(9, 6));
    	kamokucdLabel.setSize(new Dimension(121, 21));
    	kamokucdLabel.setMessage("jygykogu.label.kamokucd");
    	// メインパネル
    	setLocation(new Point(0, 0));
    	// All parts are placed with absolute setLocation/setSize coordinates inside this 942x280
    	// area.
    	setSize(new Dimension(942, 280));
    	// パーツを追加
    	add(kamokucdLabel,null);
        // Only one input set is added: the read-only code label for single-subject lectures, or
        // the type combo box plus code panel otherwise; the combo box and code panel are still
        // created lazily by other methods in both modes.
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
        	// 単科講義の場合
        	add(getKaniKamokuLabel(),null);
        } else {
        	// 一般の講義の場合
	    	add(getKamsyuComboBox(),null);
	    	add(getKamokucdSinglePanel(), null);
        }
        // The add button and the table are added in both modes.
        add(getAddButton(),null);
        add(getCrclmKamokuTableScrollPane(),null);
    }
    
    /**
     * 入力を初期化する。Application Serviceから読込した講義情報をセットする。
     * @param kougi 講義情報
     */
    public void init(Kougi kougi) {
        // 科目種別、科目コード入力をクリア
    	getKamsyuComboBox().clear();
    	// In single-subject mode these calls create the combo box and code panel without adding
    	// them to the panel.
    	getKamokucdSinglePanel().clear();

        // コンポーネントの初期化
    	koukmList = new ArrayList<Koukm>();
        // Copies the lecture's rows into a fresh list so that sorting never reorders the lecture's
        // own collection; both kougi and its getKoukms() must be non-null.
        for (Koukm koukm: kougi.getKoukms()) {
        	koukmList.add(koukm);
        }
        // ソートして表示
        sortKoukmList();
        // The table shows the list in the order produced by the sort.
        mappingKoukmListToTable();
    }
    
    /**
     * コレクションをソートする
     * カリキュラム並び順、カリキュラムコード、カリキュラム科目並び順、科目種別、科目コードの順でソートする
     */
    @SuppressWarnings("unchecked")
	protected void sortKoukmList() {
        // The chain returns the first non-zero result among its comparators, so later keys only
        // break ties. For example, two rows whose curriculum sortNo is 1 but whose curriculum
        // codes are A and B put A first, and equal codes fall through to the curriculum-subject
        // sortNo.
        ComparatorChain comp = new ComparatorChain();
		// A default NullComparator places null sort numbers after non-null ones; it is used only
		// for the two sortNo keys, not for the three code keys.
		NullComparator nullcomp = new NullComparator();
		BeanComparator crclmSortNoComp = new BeanComparator("crkmr.crclm.sortNo", nullcomp);
    	BeanComparator crclumcdComp = new BeanComparator("crkmr.comp_id.crclumcd");
    	BeanComparator crkmrSortNoComp = new BeanComparator("crkmr.sortNo", nullcomp);
    	BeanComparator kamsyucdComp = new BeanComparator("crkmr.comp_id.kamsyucd");
    	BeanComparator kamokucdComp = new BeanComparator("crkmr.comp_id.kamokucd");
    	comp.addComparator(crclmSortNoComp);
    	comp.addComparator(crclumcdComp);
    	comp.addComparator(crkmrSortNoComp);
    	comp.addComparator(kamsyucdComp);
    	comp.addComparator(kamokucdComp);

        // Collections.sort is stable, so rows that are equal on all five keys keep their copied
        // order.
        Collections.sort(koukmList, comp);
    }

    /**
     * 科目種別コンボボックスを取得する。
     * <p>
     * 科目種別コンボボックスが未作成の場合は、作成も兼ねる。
     * </p>
     * 
     * @return kamsyuComboBox
     */
    protected CodeComboBox getKamsyuComboBox() {
        if (kamsyuComboBox == null) {
            kamsyuComboBox = new CodeComboBox();
            // 科目種別コンボボックス
            kamsyuComboBox.setLocation(new Point(136, 6));
            kamsyuComboBox.setSize(new Dimension(147, 21));
            // No blank first entry is offered; verify still checks isSelected before the selected
            // code is used.
            kamsyuComboBox.setDisplayFirstEmptyItem(false);
            // The combo box binds to the kamsyucd property and lists codes of the subject-type
            // category.
            kamsyuComboBox.setMappingPropertyName("kamsyucd");
            kamsyuComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSYUBETSU);
        }

        return kamsyuComboBox;
    }

    /**
     * 科目コード入力パネルを取得する。
     * <p>
     * 科目コード入力パネルが未作成の場合は、作成も兼ねる。
     * </p>
     * 
     * @return kamokucdSinglePanel
     */
    protected KamokucdSinglePanel getKamokucdSinglePanel() {
        if (kamokucdSinglePanel == null) {
            kamokucdSinglePanel = new KamokucdSinglePanel();
            // 科目コードテキストフィールド コンボボックスを設定
            kamokucdSinglePanel.setLocation(new Point(289, 6));
            // Linking the combo box lets verify attach the type error to the panel's own combo box
            // via getKamsyucdComboBox.
            kamokucdSinglePanel.setKamsyucdComboBox(getKamsyuComboBox());
        }

        return kamokucdSinglePanel;
    }
    
    /**
     * 科目コードラベル(単科用)を取得する。
     * <p>
     * 科目コードラベル(単科用)が未作成の場合は、作成も兼ねる。
     * </p>
     * 
     * @return kaniKamokuLabel
     */
    protected CLabel getKaniKamokuLabel() {
        if (kaniKamokuLabel == null) {
            kaniKamokuLabel = new CLabel();
            // 科目種別・科目コードラベル
            kaniKamokuLabel.setLocation(new Point(136, 6));
            kaniKamokuLabel.setSize(150, 21);
            // In single-subject mode the text of this label is used as the subject code in
            // execAddButtonAction and in the not-found warning.
            kaniKamokuLabel.setMappingFromPropertyName("comp_id.kamokucd");
        }

        return kaniKamokuLabel;
    }

    /**
     * 行追加ボタンを取得する。
     * <p>
     * 行追加ボタンが未作成の場合は、作成も兼ねる。
     * </p>
     * 
     * @return addButton
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(759, 3));
            // The CREATE attribute sets the button's framework appearance; the click itself is
            // handled only by the listener below.
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            addButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                	// All add logic is kept in execAddButtonAction.
                	execAddButtonAction();
                }
            });
        }

        return addButton;
    }

    /**
     * 行追加ボタンのクリック時の処理を行う。
     */
    protected void execAddButtonAction() {
        // The service is looked up from the registry on every click.
        JygyKoguAppService service = (JygyKoguAppService)ApplicationServiceRegistry.getServiceObject(JygyKoguAppService.class);
    	String kamsyucd;
    	String kamokucd;
    	// Single-subject mode uses the fixed TEISU_KAMSYU type and the label's code and skips both
    	// verify and verifyFindKamok; it only clears old messages.
    	if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
    		// 単科講義の場合
    		kamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
    		kamokucd = getKaniKamokuLabel().getText();
	        // エラーメッセージのクリア
	        getMessageViewer().clear();
    	} else {
    		// 一般講義の場合入力されたコンボボックス及び科目コードを取得
    		kamsyucd = getKamsyuComboBox().getSelectedCode().getComp_id().getCodeNo();
    		// The type and code are read before verify runs, so they hold whatever the user
    		// entered at click time.
    		kamokucd = getKamokucdSinglePanel().getInputedValue();
	        // 画面のチェック
	        if (!verify(getMessageViewer())) {
	            SwingUtil.showErrorInfoDialog(this);
	            return;
	        }
	        
	        if (!verifyFindKamok(getMessageViewer(), kamsyucd, kamokucd)){
	            SwingUtil.showErrorInfoDialog(this);
	            return;
	        }
    	}

        // 画面から入力された科目種別・または、単科・課目コードのカリキュラム科目数繰り返し検索、追加する
    	CrkamPK[] crkamPKs = showDialogAndCreateCrkamPKs(kamsyucd, kamokucd);
    	
    	// カリキュラム科目が取得できなかった場合
    	if (crkamPKs == null) {
    		SwingUtil.showErrorInfoDialog(this);
    		return;
    	}

		// Each chosen key is turned into a CrkmrPK with the same curriculum, type and code parts,
		// then loaded through the service; a null result fails the Assert in addKoukmByCrkam.
		for (CrkamPK crkamPK : crkamPKs) {
			CrkmrPK crkmrPK = new CrkmrPK(crkamPK.getCrclumcd(), crkamPK.getKamsyucd(), crkamPK.getKamokucd());
			Crkmr crkmr = service.findUniqueCrkmrByPrimaryKey(crkmrPK);
			addKoukmByCrkam(crkmr);
		}
		// Rows are appended unsorted, so the list is sorted and the table rebuilt once after every
		// selected subject has been added.
		sortKoukmList();
		mappingKoukmListToTable();
    }

    /**
     * カリキュラム科目ダイアログよりカリキュラム科目PKを取得する。
     * @param kamsyucd 科目種別
     * @param kamokucd 科目コード
     * @return カリキュラム科目PK
     */
    protected CrkamPK[] showDialogAndCreateCrkamPKs(String kamsyucd, String kamokucd) {
    	// 画面上の行で入ったカリキュラムコードは除外する
    	Set<CrkamPK> exceptedCrkamPKs = new HashSet<CrkamPK>();
		// Builds one exclusion key per existing row, pairing that row's curriculum code with the
		// requested type and code. For example, rows in curricula C1 and C2 plus a request for
		// type K, code 001 exclude (C1,K,001) and (C2,K,001) from the dialog.
		for (Koukm koukm : koukmList) {
			CrkamPK crkamPK = new CrkamPK();
			crkamPK.setCrclumcd(koukm.getCrkmr().getComp_id().getCrclumcd());
			crkamPK.setKamsyucd(kamsyucd);
			crkamPK.setKamokucd(kamokucd);
			exceptedCrkamPKs.add(crkamPK);
		}

		// ダイアログ生成
		Frame parentFrame = SwingUtil.getParentFrame(this);
		JygyKoguHelpCrclmDialog dialog = null;
		// The dialog uses the owning frame when the panel sits inside one, otherwise the frameless
		// constructor.
		if (parentFrame != null) {
			dialog = new JygyKoguHelpCrclmDialog(kamsyucd, kamokucd, parentFrame);
		} else {
			dialog = new JygyKoguHelpCrclmDialog(kamsyucd, kamokucd);
		}
		
		// 該当科目が見つからない場合エラーを追加する
		if (dialog.isEmpty()) {
	        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
	        	// 単科講義の場合
	            addWarnMessage(getKamokucdSinglePanel().getKamokucdTextField(),
                        MessageManager.getMessage(
                                "jygykogu.msg.crkanikamnotfound",
                                new Object[] { getKaniKamokuLabel().getText() }));
	        } else {
	        	// 一般講義の場合
	            addWarnMessage(getKamokucdSinglePanel().getKamokucdTextField(),
                        MessageManager.getMessage(
                                "jygykogu.msg.crkamnotfound",
                                new Object[] { getKamsyuComboBox().getSelectedCode().getComp_id().getCodeNo(), 
        								getKamokucdSinglePanel().getInputedValue() }));
            }
			return null;
		}
		
		// ダイアログ開く
		
        dialog.setLocationRelativeTo(this);
        // Exclusions and modality are set before setVisible; a modal dialog blocks here until the
        // user closes it, and only then is its selection read.
        dialog.setExceptedCrkams(exceptedCrkamPKs);
        dialog.setModal(true);
        dialog.setVisible(true);

		return dialog.getSelectedCrkamPKs();
    }

    /**
     * カリキュラム科目から講義科目を生成し、コレクションに追加する。
     * @param crkmr 追加するカリキュラム科目
     */
    protected void addKoukmByCrkam(Crkmr crkmr) {
    	// Precondition: setKougi or mappingFromResponse must have run first, and crkmr must be
    	// non-null; both are enforced by Assert before any state changes.
    	logger.debug("add koukm by crkmr(%s)",crkmr);
    	
    	// kougiがnullの場合はあらかじめ例外を出しておく。
    	Assert.notNull(getKougi(), "事前に講義情報を設定する必要があります。");
    	Assert.notNull(crkmr ,"crkamにnullを指定することはできません");
    	
    	// The new key takes year, period and lecture code from the lecture and the curriculum code
    	// from crkmr. For example, lecture key (R, S, K1) with curriculum C1 gives KoukmPK(R, S,
    	// C1, K1).
    	KougiPK kougiPK = getKougi().getComp_id();
    	// 主キーを設定
    	KoukmPK koukmPK = new KoukmPK(kougiPK.getRisyunen(), kougiPK.getSemekikn(),
    			crkmr.getComp_id().getCrclumcd(), kougiPK.getKougicd());
    	
    	Koukm koukm = new Koukm(koukmPK, crkmr);
    	logger.debug("create koukm (%s)",koukm);
    	
    	
    	// The row is added both to the lecture's collection and to the displayed list; the table
    	// is not refreshed here, so callers must sort and remap afterwards.
    	getKougi().getKoukms().add(koukm);
    	koukmList.add(koukm);
    }

    /**
     * 画面の状態をチェックする。
     * <p>
     * 科目種別コンボボックスが未入力の場合エラーを追加
     * </p>
     * 
     * @param viewer メッセージ表示用オブジェクト
     * @return true:妥当 false:妥当ではない
     */
    @Override
    public boolean verify(final MessageViewer viewer) {
        // result is ANDed with each check, so every problem is reported to the viewer before
        // returning; the viewer is cleared first, which drops earlier messages.
        boolean result = true;
        viewer.clear();

        // The code panel's own state check runs first and may add its own messages.
        result &= SwingUtil.verifyStates(viewer, new Component[] {
        		getKamokucdSinglePanel(),
        });

        // The outer condition groups the two required-field checks; when both are missing, two
        // separate errors are added.
        if (!getKamsyuComboBox().isSelected() ||
        		StringUtil.isEmpty(getKamokucdSinglePanel().getInputedValue())) {
        	
        	if (!getKamsyuComboBox().isSelected()) {
	            MessageUtil.addErrorMessage(viewer,
	            		getKamokucdSinglePanel().getKamsyucdComboBox(),
	                    MessageManager.getMessage(
	                            "input.required.message",
	                            new Object[] { MessageManager.getMessage("jygykogu.label.kamsyucd") }));
        	}
        	if (StringUtil.isEmpty(getKamokucdSinglePanel().getInputedValue())) {
	            MessageUtil.addErrorMessage(viewer,
	            		getKamokucdSinglePanel().getKamokucdTextField(),
	                    MessageManager.getMessage(
	                            "input.required.message",
	                            new Object[] { MessageManager.getMessage("jygykogu.label.kamokucd") }));
        	}
            
            // Any missing field forces the result to false regardless of earlier checks.
            result &= false;
        }

        return result;
    }

    /**
     * 科目種別・科目コードよりKamokを検索する。
     * 
     * @param messageViewer メッセージ表示オブジェクト
     * @param kamsyucd 科目種別
     * @param kamokucd 科目コード
     * @return true:妥当 false:妥当ではない
     */
    public boolean verifyFindKamok(MessageViewer messageViewer, String kamsyucd, String kamokucd) {
        // Returns true only when a Kamok exists for the given type and code pair.
        boolean result = true;

        KamokAppService kamokuService = (KamokAppService) ApplicationServiceRegistry
                .getServiceObject(KamokAppService.class);

        // 科目の存在チェックを行う。
        KamokPK kamokPK = new KamokPK(kamsyucd, kamokucd);
        Kamok kamok = kamokuService.findKamok(kamokPK);

        if (kamok == null) {
            // The viewer argument only decides whether a message is added; the message itself goes
            // through this panel's addErrorMessage, anchored to the code text field.
            if (messageViewer != null) {
	            // エラーメッセージを追加
	            addErrorMessage(getKamokucdSinglePanel().getKamokucdTextField(),
	                    MessageManager.getMessage(
	                            "input.notfound.message",
	                            new Object[] { kamokucdLabel.getText(),
	                                    KamokUtil.convertKamokPKToKamokucd(kamokPK) }));
            }
            // The result is false whenever the subject is missing, whether or not a message was
            // added.
            result = false;
        }

        return result;
    }

    /**
     * カリキュラム科目一覧表スクロールペインを取得する。
     * カリキュラム科目一覧表スクロールペインが未作成の場合は、作成も兼ねる。
     * 
     * @return crclmKamokuTableScrollPane
     */
    protected CTableScrollPane getCrclmKamokuTableScrollPane() {
        if (crclmKamokuTableScrollPane == null) {
            crclmKamokuTableScrollPane = new CTableScrollPane();
            crclmKamokuTableScrollPane.setLocation(new Point(9, 33));
            crclmKamokuTableScrollPane.setSize(new Dimension(900, 239));
            // The scroll pane wraps the lazily created table, so calling this getter also builds
            // the table.
            crclmKamokuTableScrollPane.setTable(getCrclmKamokuTable());
        }

        return crclmKamokuTableScrollPane;
    }

    /**
     * カリキュラム科目一覧表を取得する。
     * カリキュラム科目一覧表が未作成の場合は、作成も兼ねる。
     * 
     * @return crclmKamokuTable
     */
    @SuppressWarnings("unchecked")
    protected CListTable<Koukm> getCrclmKamokuTable() {
        if (crclmKamokuTable == null) {
            crclmKamokuTable = new CListTable();
            // 一覧表共通設定
            crclmKamokuTable.setAutoResizeColumnWidth(false);
            // 単一選択
            crclmKamokuTable.setSelectionMode(0);
            // Sorting and column reordering are disabled, which keeps table row indexes and column
            // positions fixed for removeKoukam and COLSIZE.
            crclmKamokuTable.setSortable(false);
            crclmKamokuTable.getTableHeader().setReorderingAllowed(false);

            // データ追加
            crclmKamokuTable.addDeleteButton("jygykogu.title.crclmdelete", "delete",
                    new CListSelectedListener[] { this });
            // Columns are read through property paths on each Koukm, such as crkmr.crclm.crcnamR.
            crclmKamokuTable.addItem("jygykogu.title.crclmname",
                    "crkmr.crclm.crcnamR");
            // Single-subject mode shows the raw subject code; otherwise the column combines type
            // and code through KamokDisplayDecorator.
            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            	// 単科講義の場合
            	crclmKamokuTable.addItem("jygykogu.title.crclmkamokcd",
            			"crkmr.comp_id.kamokucd");
            } else {
            	// 一般講義の場合
	            crclmKamokuTable.addItem("jygykogu.title.crclmkamokcd",
	            		new DefaultPropertyOperator<Koukm>() {
								@Override
								public Object getProperty(Koukm data) {
									// Builds the KamokPK from the row's Crkmr key, so each row
									// needs a non-null crkmr and comp_id.
									Crkmr crkmr = data.getCrkmr();
									KamokPK kamokPK = new KamokPK(crkmr.getComp_id().getKamsyucd(),
											crkmr.getComp_id().getKamokucd());
									return new KamokDisplayDecorator(kamokPK).toString();
								}
	            		});
            }
            crclmKamokuTable.addItem("jygykogu.title.crclmkamoknam", "crkmr.kamok.kamnamR");
            crclmKamokuTable.addItem("jygykogu.title.crclmtami",
                    "crkmr.tani", 4);
            // カラム幅を設定
            for (int i = 0; i < COLSIZE.length; i++) {
                // Assumes the table has at least COLSIZE.length columns, which holds because
                // exactly five columns are added above.
                crclmKamokuTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }

        return crclmKamokuTable;
    }

    /**
     * 指定した講義のカリキュラム科目を削除する。
     * 講義科目に履修情報等が存在する場合は削除できない。
     * @param index 行インデックス
     */
    protected void removeKoukam(int index) {
    	// 講義科目を取得
    	Koukm koukm = koukmList.get(index);
    	// Both Asserts run before any service call, so a missing row or lecture fails fast.
    	Assert.notNull(koukm, "指定の講義科目情報がありません");
    	
        // 講義が設定されていない
        Assert.notNull(getKougi(), "kougiにnullを指定することはできません");

        // もしすでに存在する場合は、エラーを追加して無視する。
        if (isExistsRisyu(koukm)) {
        	// 受講情報が存在するため、削除できない旨のエラーを追加する。
            getMessageViewer().clear();
            // On refusal the viewer is cleared and only this error is shown; the table and the
            // lecture are left unchanged.
            MessageUtil.addErrorMessage(getMessageViewer(), null,
                    MessageManager.getMessage("jygykogu.msg.errordeleteisyuexist"));
            SwingUtil.showErrorInfoDialog(this);

            return;
        }
        
        // 画面の該当行削除
        getCrclmKamokuTable().removeData(index);
        // 講義科目から削除
        getKougi().getKoukms().remove(koukm);
    }

    /**
     * 入力された講義を取得する。
     * @return 講義
     */
    public Kougi getKougi() {
        // Returns the same object passed to setKougi, which addKoukmByCrkam and removeKoukam
        // modify in place.
        return kougi;
    }

    /**
     * 講義を設定する。
     * @param kougi 講義
     */
    public void setKougi(Kougi kougi) {
        // The field is stored before init runs, so later adds and removes see this lecture.
        this.kougi = kougi;

        // 画面の初期化
        init(kougi);
    }

    /**
     * テーブルをリセットする。列サイズの再設定、JList等を再設定する。
     */
    protected void resetTable() {
    	// The data list is replaced with an empty one and the column widths are set again
    	// afterwards.
    	getCrclmKamokuTable().setDataList(new ArrayList<Koukm>());
        // カラム幅を設定
        for (int i = 0; i < COLSIZE.length; i++) {
            getCrclmKamokuTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
    }
    
    /**
     * 講義科目リストをテーブルにマッピングする．
     */
    protected void mappingKoukmListToTable() {
    	// テーブルをリセット
    	resetTable();

        // マッピング
        getCrclmKamokuTable().setDataList(koukmList);
    }

    /**
     * レスポンスの講義情報を画面に設定する。
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
    	// Only a Kougi is accepted; any other type fails the Assert before state changes.
    	Assert.isTrue(response instanceof Kougi, "レスポンスオブジェクトが講義情報ではありません");
        // 講義を設定
        setKougi((Kougi) response);

        // 変更状態チェック用にクラスをセットする。
        stateChangedCheker = new BeanListStateChangedChecker<Koukm>(koukmList);

        // The checker is built after setKougi, so its snapshot is the freshly sorted koukmList
        // that isChanged later compares against.
        return response;
    }

    /**
     * 画面の講義科目をリクエストの講義情報に設定する。
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    	// commit is called before the data list is read, so pending table edits are included; the
    	// request's set is then replaced by a HashSet, which does not keep the sorted order.
    	Assert.isTrue(request instanceof Kougi, "リクエストオブジェクトが講義情報ではありません");
        // 画面の情報を変換
        getCrclmKamokuTable().commit();
        // テーブルから各講義科目をセットする
        ((Kougi)request).setKoukms(new HashSet<Koukm>(getCrclmKamokuTable().getDataList()));

        return request;
    }

    /**
     * Returns whether the koukm list has been modified.
     * @return 状態が変更されていればtrue
     */
    @Override
    public boolean isChanged() {
        // Compares the current koukmList with the snapshot taken in mappingFromResponse.
        return stateChangedCheker.isChanged(koukmList);
    }

    /**
     * 画面の内容をクリアする。
     * <p>
     * 科目種別・科目コード入力値をクリア
     * </p>
     */
    @Override
    public void clear() {
        // Resets the inherited components, then the checker and list; the kougi field is left as
        // it was.
        super.clear();
        // 状態変更チェックオブジェクトをクリア
        stateChangedCheker = BeanListStateChangedChecker.getNull();
        // リストをクリア
        koukmList = new ArrayList<Koukm>();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
    	// 選択された行を取得
    	int selectedRow = getCrclmKamokuTable().getSelectedRow();
        // 削除の処理を行う
        removeKoukam(selectedRow);
    }

    /**
     * 指定された講義科目Koukmに関連するデータが存在するかチェックする。
     * どちらかにデータが存在すれば true を返す。
     * 
     * @param koukm
     *            講義科目情報
     * @return true:存在する／false：存在しない
     */
    protected boolean isExistsRisyu(Koukm koukm) {
		// 選択された講義科目から履修者が既に存在するかチェック
		if (getJygyKoguService().isExistRisyuInKoukm(koukm)) {
			// Enrollment is checked first; if it exists, the second service call is skipped.
			return true;
		}
		// 選択された講義科目のTyusnデータが存在するかチェック
		if (getJygyKoguService().isExistTyusnInKoukm(koukm)) {
			// Either check returning true is enough to block deletion of the row.
			return true;
		}
		
		// Deletion may proceed only when both checks find no data.
		return false;
	}

	/**
	 * 講義コントロールサービスを取得する。
	 * @return 講義コントロールサービス
	 */
	protected JygyKoguAppService getJygyKoguService() {
		// Resolved from the registry on every call, so isExistsRisyu performs up to two lookups.
		return (JygyKoguAppService) ApplicationServiceRegistry.getServiceObject(JygyKoguAppService.class);
	}
}
