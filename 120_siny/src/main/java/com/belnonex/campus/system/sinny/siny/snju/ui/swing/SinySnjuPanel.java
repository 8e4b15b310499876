/*
 * Builds a Swing panel for searching, browsing, creating, updating and deleting Sinny records. The
 * upper half of a fixed vertical split holds a search-condition tab and a detail tab; the lower
 * half holds a result table of SinnyResponse rows, which can be expanded to fill the panel. A
 * search fills the table through findSinnyList and setSinnyList. Selecting a row loads the full
 * Sinny from SinySnjuAppService in selectSinnyAt, keeps it as selectedSinny and pushes it into the
 * base panel and each detail tab through setEditSinny. Entry, update and delete copy component
 * values back into that same selectedSinny, call the service, then patch the list or table, so
 * selectedSinny, sinnyList and the table's view indices must stay in step.
 */
package com.belnonex.campus.system.sinny.siny.snju.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.SinnyPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.domain.sinny.bean.SinnyResponse;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.JyusyPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.SonotaJyusyPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.sinny.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.sinny.common.ui.swing.NyusinenPanel;
import com.belnonex.campus.system.sinny.common.ui.swing.SinnyGakseknoVariousPanel;
import com.belnonex.campus.system.sinny.siny.snju.app.SinySnjuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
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
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 新入生情報受入機能を処理するパネルのクラスです。
 * 新入生情報受入機能の基本情報編集パネル、個人情報系編集パネルを含んでいます。
 *
 */
public class SinySnjuPanel
		extends CPanel
		implements StateVerifiable, CListSelectedChangeListener, CListTableHeaderClickListener
		, FunctionMenuBarGettable, StateChangeChecker {

	private static final long serialVersionUID = -5297628790423539591L;

    private JSplitPane mainSplitPane;
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel sinnyPanel;
    private CLabel countLabel;
    private CPanel sinnyListPanel;
    private CPanel sinnyListHeaderPanel;
    private CLabel sinnyListHeaderCountLabel;
    private CButton displayListButton;
    private CTableScrollPane sinnyListScrollPane;
    /**
     * Result table. Most methods here address its rows by view index, which differs from the model
     * index once the user sorts by a header; updateSinnyListRow converts with modelIndex before
     * touching the stored SinnyResponse.
     */
    private CListTable<SinnyResponse> sinnyListTable;
    private CButton clearButton;
    private CButton findButton;
    private CButton preButton;
    private CButton nextButton;
    private CButton updateButton;
    private CButton entryButton;
    private CPanel baseInfoFindPanel;
    private CItemLabel jyukennoItemLabel;
    private CPanel nykeiInfoPanel;
    private NykeiInfoPanel nykeiPanel;
    private ExtendFindPanel extendFindPanel;
    private CItemLabel gakseknoItemLabel;
    private SinySnjuSinnyBasePanel sinnyBasePanel;
    private CTabbedPane sinnyTabbedPane;
    private SinySnjuPersonalPanel sinnyPersonalPanel;
    private JyusyPanel sinnyJyusyPanel;
    private MultiSearchFieldPanel shimeiFindTextField;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private SonotaJyusyPanel sinnySonotaJyusyPanel;
    private SinySnjuGaksePanel sinnyGaksePanel;
    private SinySnjuNyugakuPanel sinnyNyugakuPanel;
    private SinySnjuExtendPanel sinnyExtendPanel;
    private CButton newSinnyButton;
    private SinnyGakseknoVariousPanel gakseknoVariousPanel;
    private JyukennoVariousPanel jyukennoVariousPanel;
    private NyusinenPanel nyusinenPanel;
    private CItemLabel nyusinenItemLabel;


    /**
     * 操作タイプです。
     *
     */
    enum OPERATION_TYPE {
    	/** 新規登録 */
    	ENTRY,
    	/** 更新 */
    	UPDATE
    };

    /**
     * 新規入生情報ダイアログの操作タイプです。
     *
     */
    enum DIALOG_TYPE {
    	/** 新規 */
    	NEW,
    	/** 続行 */
    	CONTINUE
    };

    /** 入生情報リスト */
	private List<SinnyResponse> sinnyList = new ArrayList<SinnyResponse>();

	/** 選択されている入生情報 */
	private Sinny selectedSinny;

	/** 検索上限を規制するためのユーティリティです */
	private FindResultLimitter findResultLimitter;

	/** 以前に選択されていた行*/
	private int beforeSelectedRow;

	/** 削除メニュー */
	private JMenuItem delMenuItem;

	/** 現在の編集状態（新規登録または更新） */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
    private CItemLabel gaksesumiItemLabel;
    private CCheckBox gaksesumiCheckBox;

    /**
     * デフォルトコンストラクタです。
     */
    public SinySnjuPanel() {
        super();
        // Every child component is built lazily by its getter, and getMainSplitPane reaches the
        // rest of the getters, so this call builds the whole component tree.
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        add(getMainSplitPane(), null);

        // beforeSelectedRow is overwritten by every selectSinnyAt and by header clicks. It is read
        // only when a row change is refused in selectNowSelectedRowSinny.
        this.beforeSelectedRow = 1;

        // The limiter must exist before setSinnyList first runs, because setSinnyList calls adjust
        // on it, and findSinnyList writes its count into each request.
        this.findResultLimitter = new FindResultLimitterForGakumu();
    }
    /**
     * 上部分と下部分のSplitPaneを返します。
     * @return JSplitPane 上部分と下部分のSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

            // 414 pixels is the first height of the tab area. changeToBasicDisplayMode later
            // restores the last divider location rather than this constant.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the divider from being dragged, so only the display
            // list button moves it between the list mode (location 1) and the basic mode.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSinnyListPanel());
        }
        return mainSplitPane;
    }

	/**
     * パネルの本体部分の入生情報選択タブ群を生成し、その選択タブ群（CTabbedPane）を返します。
     * @return CTabbedPane 入生情報選択タブ群（CTabbedPane）
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("sinysnju.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("sinysnju.title.sinnytab", getSinnyPanel());

            // The detail tab starts disabled. selectSinnyAt and displayNewSinnyDialog enable it,
            // and it is disabled again whenever the list is emptied, a search returns other than
            // one row, or the new dialog is cancelled.
            bodyTabbedPane.setEnabledComponent(getSinnyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件のユーザーインターフェースとして使われる、CPanelを返します。
     * すべての検索条件用のユーザーインターフェースコンポーネントは、このCPanelに配置されます。
     * @return CPanel 検索条件のユーザーインターフェースとして使われる、CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoFindPanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            // With nyusi operation on, the nykei search panel is added and the new button below is
            // left out, so new records cannot then be started from this condition tab.
            if (isNyusiOn()) {
            	conditionPanel.add(getNykeiInfoBFindPanel(), null);
            }
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            // 入試を導入したときは非表示
            if (!isNyusiOn()) {
            	conditionPanel.add(getNewSinnyButton(), null);
            }
        }
        return conditionPanel;
    }

    /**
     * 入生情報詳細編集ユーザーインターフェースとして使われる、CPanelを返します。
     * 入生情報を操作する場合は、このCPanelに各入生の詳細情報に関するすべてのコンポーネントを配置いたします。
     * @return CPanel 入生情報詳細編集ユーザーインターフェース
     */
    protected CPanel getSinnyPanel() {
        if (sinnyPanel == null) {
            sinnyPanel = new CPanel();
            sinnyPanel.setBevelBorder(true);
            sinnyPanel.add(getSinnyBasePanel(), null);
            sinnyPanel.add(getSinnyTabbedPane(), null);
            sinnyPanel.add(getUpdateButton(), null);
            sinnyPanel.add(getEntryButton(), null);
            sinnyPanel.add(getPreButton(), null);
            sinnyPanel.add(getNextButton(), null);
            sinnyPanel.add(getCountLabel(), null);
        }
        return sinnyPanel;
    }

    /**
     * 前ボタンと後ボタンの間に配置する件数用CLabelを返します。
     * @return CLabel 件数用CLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // At x 132 with width 58, the counter sits between the pre button, which ends at x
            // 124, and the next button, which starts at x 198.
            countLabel.setLocation(new Point(132, 354));
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 状態によって表示するボタンを変更します。
     * 更新ボタン/新規ボタンは同じ場所を使うため、表示・非表示で表します。
     * @param state 状態
     */
    protected void changeOperationType(OPERATION_TYPE state) {
    	// Entry mode shows only the commit button. Update mode shows the update button plus the
    	// pre and next buttons and the counter. The two action buttons share almost the same spot
    	// (y 357 and y 354), so in either state only one of them is visible.
    	if (state == OPERATION_TYPE.ENTRY) {
    		getEntryButton().setVisible(true);
    		getUpdateButton().setVisible(false);
    		getPreButton().setVisible(false);
    		getNextButton().setVisible(false);
    		getCountLabel().setVisible(false);
    		// menuItemChangeaction reads editstate and enables delete only while it is UPDATE.
    		editstate = OPERATION_TYPE.ENTRY;
		} else	if (state == OPERATION_TYPE.UPDATE) {
    		getEntryButton().setVisible(false);
    		getUpdateButton().setVisible(true);
    		getPreButton().setVisible(true);
    		getNextButton().setVisible(true);
    		getCountLabel().setVisible(true);
    		editstate = OPERATION_TYPE.UPDATE;
		}

    	// The base panel receives the same state, so the panel and the visible button set agree.
    	getSinnyBasePanel().setOperationType(state);
    }

    /**
     * 入生情報新規ボタンを返します。
     * @return CButton 入生情報新規ボタン
     */
    protected CButton getNewSinnyButton() {
        if (newSinnyButton == null) {
            newSinnyButton = new CButton();
            newSinnyButton.setLocation(new Point(781, 13));
            newSinnyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newSinnyButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                	// Messages from an earlier action are cleared before the dialog opens.
                	getMessageViewer().clear();
                	displayNewSinnyDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return newSinnyButton;
    }

    /**
     * 新規ダイアログを表示します。
     * @param dialogType 操作タイプ
     */
    protected void displayNewSinnyDialog(DIALOG_TYPE dialogType) {

    	// In NEW mode the dialog starts empty. In CONTINUE mode it is prefilled from the key of
    	// the record just saved. Only after an accepted dialog is a fresh unsaved Sinny built and
    	// put into the detail tab in entry mode.
    	SinySnjuNewSinnyDialog dialog = null;

    	// CONTINUE reads the selected Sinny's key, so it needs a selected record. entrySinnyAction
    	// calls it right after a successful create, while the saved record is still selected.
    	if (dialogType.equals(DIALOG_TYPE.CONTINUE)) {
    		dialog = new SinySnjuNewSinnyDialog(
    				getSelectedSinny().getComp_id().getNyusinen(),
    				getSelectedSinny().getComp_id().getSemekikn(),
    				getSelectedSinny().getComp_id().getJyukenno()
    				);
    	}else {
    		dialog = new SinySnjuNewSinnyDialog();
    	}

    	dialog.setLocationRelativeTo(this);
    	dialog.toFront();
    	// Modality is set before setVisible, so the setVisible call below blocks until the dialog
    	// closes, and the dialog's values can be read right after it.
    	dialog.setModal(true);
    	// ダイアログ表示
    	dialog.setVisible(true);

    	if (!dialog.isCancelFlg()) {
    		
    		//新規から呼ばれたときは初期化
    		if (dialogType.equals(DIALOG_TYPE.NEW)) {
    			// Only a fresh start wipes the list and the search fields. In CONTINUE the list,
    			// including the record just added, is kept.
    			clear();
    		}
    		
    		// タブ処理
    		getBodyTabbedPane().setEnabledComponent(getSinnyPanel(), true);
    		getBodyTabbedPane().setSelectedComponent(getSinnyPanel());
    		// 状態を新規に
    		changeOperationType(OPERATION_TYPE.ENTRY);

    		// The new Sinny gets the three key parts read from the dialog. It is not stored until
    		// entrySinnyAction calls createSinny.
    		Sinny sinny = new Sinny();
    		SinnyPK sinnyPK = new SinnyPK();
    		sinnyPK.setNyusinen(dialog.getNyusinen());
    		sinnyPK.setSemekikn(dialog.getSemekikn());
    		sinnyPK.setJyukenno(dialog.getJyukenno());
    		sinny.setComp_id(sinnyPK);

    		sinny.setSyomeiC("");
            sinny.setSyomeiK("");

            setDefaultKojin(sinny);

            // A Crclm is attached only when the Kyomu system is installed; otherwise setCrclm is
            // not called for the new Sinny.
            if (isInstallKyomuSystem()) {
            	setDefaultCrclm(sinny);
            }

            setDefaultSyozk(sinny);

    		// 前学生の学籍番号が入力されていれば、前学生情報をセット
            if (StringUtil.notEmpty(dialog.getGakseknoPanel().getInputedValue())) {
            	// This replaces the blank Kojin set by setDefaultKojin with the Kojin found for
            	// the entered number.
            	setZengakseInfo(sinny, dialog.getGakseknoPanel().getInputedValue());
            }
            // 作成した入生情報を選択状態にする
    		setSelectedSinny(sinny);
    		// 編集対象として設定
            setEditSinny(getSelectedSinny());
    	} else {
    		// On cancel the detail tab is closed in both modes, so after a cancelled CONTINUE the
    		// user lands on the condition tab, while the saved record stays in the list.
    		getBodyTabbedPane().setEnabledComponent(getSinnyPanel(), false);
        	getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    	}
    }

    /**
     * デフォルトの個人情報を設定します。
     * @param sinny デフォルトを設定する入生情報
     */
    protected void setDefaultKojin(Sinny sinny) {
    	// The name and seibetkn fields start as empty strings rather than null.
    	Kojin kojin = new Kojin();
    	kojin.setShimeiC("");
    	kojin.setShimeiK("");
    	kojin.setShimeiE("");
    	kojin.setSeibetkn("");
    	sinny.setKojin(kojin);
    }

    /**
     * デフォルトのカリキュラム情報を設定します。
     * @param sinny デフォルトを設定する入生情報
     */
    protected void setDefaultCrclm(Sinny sinny) {
    	Crclm crclm = new Crclm();
    	sinny.setCrclm(crclm);
    }

    /**
     * デフォルトの所属情報を設定します。
     * @param sinny デフォルトを設定する入生情報
     */
    protected void setDefaultSyozk(Sinny sinny) {
        Syozk syozk = new Syozk();
        // The Syozk gets an empty key object, so sinny.getSyozk().getComp_id() returns an object
        // rather than null.
        syozk.setComp_id(new SyozkPK());
        sinny.setSyozk(syozk);
    }

    /**
     * 前学生情報を入生情報に設定します。
     * @param sinny 前学生情報を設定する入生情報
     * @param gaksekno 前学生の学生番号
     */
	protected void setZengakseInfo(Sinny sinny, String gaksekno) {
		// The service looks the Gakse up by number. The very Kojin instance it returns is set on
		// the new Sinny.
		Gakse gakse = getSinySnjuService().findGakseJyusiesInfo(gaksekno);

		sinny.setKojin(gakse.getKojin());
		// Whenever a previous number is given, gakrekkn is fixed to GAKUREKI_DAI_HON, zengakno
		// keeps the number and zensyozk takes the Gakse's Syozk name.
		sinny.setGakrekkn(KubunCommon.GAKUREKI_DAI_HON.getValue());
		sinny.setZengakno(gaksekno);
		sinny.setZensyozk(gakse.getSyozk().getSzknamC());
	}

    /**
     * 入生情報修正ボタンを返します。
     * @return CButton 入生情報修正ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	updateSinnyAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 入生情報の更新ボタンアクションです。
     * 更新後、一覧の表示を更新し、次の入生があれば次の入生へ移動するかを確認します。
     */
    protected void updateSinnyAction() {
        // verify checks whichever top tab is selected; here that is the detail tab, so the detail
        // panel's inputs are checked.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("sinysnju.msg.updateD"),
                MessageManager.getMessage("sinysnju.title.updateD"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
        	return;
        }

        // A StaleObjectStateException clears the messages and shows the exclusive error dialog.
        // The table row and selection are left as they were.
        try {
        	updateSinny();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 次の入生が一覧にあれば、次の入生へ移動するか確認
        int selectedRow = getSelectedSinnyIndex();
        // 修正リストの表示更新
        updateSinnyListRow(selectedRow);
        // Reselecting the same row reloads the Sinny from the service, so the panels show the
        // stored values after the update.
        selectSinnyAt(selectedRow);

		// If the updated row is the last one, for example row 4 of 5, nextRow 5 equals the row
		// count and only a plain result message is shown.
		int nextRow = selectedRow + 1;
        if (nextRow >= getSinnyListTable().getRowCount()) {
        	JOptionPane.showMessageDialog(
                    this,
                    MessageManager.getMessage("sinysnju.msg.updateresultD"),
                    MessageManager.getMessage("sinysnju.title.updateresultD"),
                    JOptionPane.INFORMATION_MESSAGE);
        	return;
        }

        Object[] option = {MessageManager.getMessage("sinysnju.button.agree"),
                           MessageManager.getMessage("sinysnju.msg.nextsinnyupdateD")};
        result = JOptionPane.showOptionDialog(
                this,
                MessageManager.getMessage("sinysnju.msg.updateresultD"),
                MessageManager.getMessage("sinysnju.title.updateresultD"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                option, option[0]);
        // showOptionDialog returns the index of the pressed option, and NO_OPTION is 1, so this
        // matches the second button, labelled from nextsinnyupdateD, which moves to the next row.
        // The first button, or closing the dialog (-1), keeps the current record.
        if (result == JOptionPane.NO_OPTION) {
            selectSinnyAt(nextRow);
            return;
        }
    }
    /**
     * 修正された入生情報の情報に合わせて、Tableの列を修正します。
     * @param index 修正された入生情報の入生リスト上のインデックス
     */
    protected void updateSinnyListRow(int index ) {
    	// The table may be sorted, so the view index is converted to a model index. The stored
    	// SinnyResponse is changed in place, key fields included, and showRow redraws it.
    	int modelIndex = getSinnyListTable().modelIndex(index);
        SinnyResponse response = getSinnyListTable().getData(modelIndex);
        response.setNyusinen(getSelectedSinny().getComp_id().getNyusinen());
        response.setSemekikn(getSelectedSinny().getComp_id().getSemekikn());
        response.setJyukenno(getSelectedSinny().getComp_id().getJyukenno());
        response.setGaksekno(getSelectedSinny().getGaksekno());
        response.setShimeiC(getSelectedSinny().getKojin().getShimeiC());
        response.setSzknamC(getSelectedSinny().getSyozk().getSzknamC());
    	getSinnyListTable().showRow(modelIndex);
    }
    /**
     * 入生情報登録ボタンを返します。
     * @return CButton 入生情報登録ボタン
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 357));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                	entrySinnyAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 入生情報の登録アクションです。
     * 登録後、一覧に追加し、続けて新規登録するかを確認します。
     */
    protected void entrySinnyAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("sinysnju.msg.insertD"),
                MessageManager.getMessage("sinysnju.title.insertD"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
        	return;
        }

        try {
        	createSinny();
        } catch (ConstraintViolationException e) {
        	getMessageViewer().clear();
        	// On a unique-key clash the error names the rejected key: the nyusinen label plus the
        	// jyukenno.
        	SinnyPK pk = getSelectedSinny().getComp_id();
        	String nyusinen = MessageManager.getMessage("sinysnju.label.nyusinencomment",
        			new Object[]{pk.getNyusinen()});
        	// Under semester operation the label also carries the semester name looked up from
        	// semekikn.
        	if (isSemester()) {
        		nyusinen = MessageManager.getMessage(
        				"sinysnju.label.nyusinensemestercomment",
        				new Object[]{pk.getNyusinen(), KubunCommonCategory.SEMESTER.getKubun(pk.getSemekikn()).getName()});
        	}

        	// The error is added with no component attached. The panel stays in entry mode with
        	// the input intact, so the user can change the key and commit again.
        	addErrorMessage(null, "sinysnju.msg.errorunique",
        			new Object[]{nyusinen, pk.getJyukenno()});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 登録した入生を編集対象として設定
		setEditSinny(getSelectedSinny());
		// The saved record is appended and the whole list is set again. That runs the limiter,
		// reloads the table, toggles the list button and updates the header count.
		sinnyList.add(convertSinnyEntityToSinnyResponse(getSelectedSinny()));
		setSinnyList(sinnyList);

        Object[] option = {MessageManager.getMessage("sinysnju.button.agree"),
        				   MessageManager.getMessage("sinysnju.msg.nextsinnyinsertD")};
        int result1 = JOptionPane.showOptionDialog(
                this,
                MessageManager.getMessage("sinysnju.msg.insertresultD"),
                MessageManager.getMessage("sinysnju.title.insertresultD"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null,
                option, option[0]);
        // As in updateSinnyAction, NO_OPTION (1) means the second button, from nextsinnyinsertD;
        // it reopens the new dialog prefilled from the saved key. Any other answer returns to the
        // condition tab with the detail tab disabled.
        if (result1 == JOptionPane.NO_OPTION) {
        	//続行
        	displayNewSinnyDialog(DIALOG_TYPE.CONTINUE);
        }else {
        	getBodyTabbedPane().setEnabledComponent(getSinnyPanel(), false);
        	getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

	/**
	 * 入生情報をSinnyResponseに変換します。
	 * @param sinny 入力パラメータ
	 * @return 変換したSinnyResponse
	 */
	protected SinnyResponse convertSinnyEntityToSinnyResponse(Sinny sinny) {
		// Only the key parts, gaksekno, the Syozk name and the Kojin shimeiC are copied. These
		// match the property columns of the result table, whose first column is computed from
		// nyusinen and semekikn.
		SinnyResponse sinnyResponse = new SinnyResponse();

		sinnyResponse.setNyusinen(sinny.getComp_id().getNyusinen());
		sinnyResponse.setSemekikn(sinny.getComp_id().getSemekikn());
		sinnyResponse.setJyukenno(sinny.getComp_id().getJyukenno());
		
		sinnyResponse.setGaksekno(sinny.getGaksekno());
		
		// A null Syozk or Kojin leaves that column's value unset instead of failing.
		if (sinny.getSyozk() != null) {
			sinnyResponse.setSzknamC(sinny.getSyozk().getSzknamC());
		}

		if (sinny.getKojin() != null) {
			sinnyResponse.setShimeiC(sinny.getKojin().getShimeiC());
		}

		return sinnyResponse;
	}

    /**
     * 入生情報登録アクションの処理を行います。
     * コンポーネントの入力値を選択中の入生情報に反映し、登録します。
     */
    protected void createSinny() {
        // Component values are written into the selected Sinny itself, so it already holds the
        // edited values even if the service call then throws.
        SwingUtil.mappingComponentsToRequest(getSelectedSinny(), new Component[] {
                getSinnyBasePanel(),
                getSinnyPersonalPanel(),
                getSinnyGaksePanel(),
                getSinnyJyusyPanel(),
                getSinnySonotaJyusyPanel(),
                getSinnyNyugakuPanel(),
                getSinnyExtendPanel(),
        });
        getSinySnjuService().createSinny(getSelectedSinny());
    }

    /**
     * 入生更新アクションの処理を行います。
     * コンポーネントの入力値を選択中の入生情報に反映し、更新します。
     */
    protected void updateSinny() {
        // Same mapping as createSinny, then the update call. A stale version reaches
        // updateSinnyAction as StaleObjectStateException, after the entity has already taken the
        // edited values.
        SwingUtil.mappingComponentsToRequest(getSelectedSinny(), new Component[] {
                getSinnyBasePanel(),
                getSinnyPersonalPanel(),
                getSinnyGaksePanel(),
                getSinnyJyusyPanel(),
                getSinnySonotaJyusyPanel(),
                getSinnyNyugakuPanel(),
        		getSinnyExtendPanel(),
        });
        getSinySnjuService().updateSinny(getSelectedSinny());
    }

    /**
     * 状態が変更されているかを検査します。
     */
    public boolean isChanged() {
    	// 選択されている入生情報が無い場合は変更されていないと見なす
    	if (getSelectedSinny() == null) {
    		return false;
    	}

		// The base panel is checked first, then each detail tab that implements
		// StateChangeChecker. Tabs that do not implement it never count as changed.
		if (getSinnyBasePanel().isChanged()) {
			return true;
		}

		for (int i = 0; i < getSinnyTabbedPane().getTabCount(); i++) {
			Component component = getSinnyTabbedPane().getComponentAt(i);
			if (component instanceof StateChangeChecker && ((StateChangeChecker)component).isChanged()) {
				return true;
			}
		}

		return false;
    }

    /**
     * ユーザーの操作状況をチェックし移動できるか否かを検査します。
     * @return 移動してよい場合は<code>true</code><br>
     * 移動してはいけない場合は<code>false</code>
     */
    protected boolean canMoveNextSinny() {
    	// 入生が選択され、一覧が1件ではなく、変更がある場合は確認する
        if ((getSelectedSinny() != null)
        	&& (getSinnyListTable().getRowCount() != 1))
        {
    		// A prompt appears only when a record is selected, the table does not have exactly one
    		// row, and isChanged reports edits. Any answer but yes keeps the user on the current
    		// record.
    		if (isChanged()) {
                int result = JOptionPane.showConfirmDialog(
                        this,
                        MessageManager.getMessage("sinysnju.msg.moveD"),
                        MessageManager.getMessage("sinysnju.title.moveD"),
                        JOptionPane.YES_NO_OPTION);
                if (result != JOptionPane.YES_OPTION) {
                	return false;
                }
    		}
    	}
        return true;
    }

    /**
     * 前の入生へ移動するボタンを返します。
     * @return 入生情報前移動ボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
        	preButton = new CButton();
            preButton.setLocation(new Point(9, 357));
            preButton.setSize(new Dimension(115, 24));
            preButton.setMessage("sinysnju.button.pre_sinny");
            preButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage("sinysnju.img.pre_sinny"))));
            preButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                	// changePreNextButtonDisplay disables this button on the first row, so when it
                	// can be pressed preRow is at least 0.
                	if (canMoveNextSinny()) {
    	            	int selectedRow = getSelectedSinnyIndex();
    	    			int preRow = selectedRow - 1;
    		            assert(preRow < getSinnyListTable().getRowCount());
    		            selectSinnyAt(preRow);

                	}
                }
            });
        }
        return preButton;
    }

    /**
     * 次の入生へ移動するボタンを返します。
     * @return 入生情報次移動ボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
        	nextButton = new CButton();
            nextButton.setLocation(new Point(198, 357));
            nextButton.setSize(new Dimension(115, 24));
            nextButton.setMessage("sinysnju.button.next_sinny");
            nextButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage("sinysnju.img.next_sinny"))));
            nextButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                	// changePreNextButtonDisplay disables this button on the last row, so when it
                	// can be pressed nextRow is below the row count.
                	if (canMoveNextSinny()) {
    	            	int selectedRow = getSelectedSinnyIndex();
    	    			int nextRow = selectedRow + 1;
    		            assert(nextRow < getSinnyListTable().getRowCount());
    		            selectSinnyAt(nextRow);
                	}
                }
            });
        }
        return nextButton;
    }

    /**
     * リストのインデックスにあわせて前後ボタンの表示を切り替えます。
     * @param sinnyListIndex 表示されている入生リストインデックス
     */
    protected void changePreNextButtonDisplay(int sinnyListIndex) {
    	// Index 0 disables pre. Otherwise the tooltip shows the jyukenno of the row above, read by
    	// view index, so it follows the current sort order.
    	if (sinnyListIndex == 0) {
    		getPreButton().setToolTipText("");
    		getPreButton().setEnabled(false);
    	} else {
    		SinnyResponse sinny = getSinnyListTable().getViewData(sinnyListIndex - 1);
    		getPreButton().setToolTipText(sinny.getJyukenno());
    		getPreButton().setEnabled(true);
    	}

    	// The last index is measured against sinnyList: index 4 with 5 entries disables next and
    	// clears its tooltip.
    	if (sinnyListIndex == getSinnyList().size() - 1) {
    		getNextButton().setToolTipText("");
    		getNextButton().setEnabled(false);
    	} else {
    		SinnyResponse nextSinny = getSinnyListTable().getViewData(sinnyListIndex + 1);
    		getNextButton().setToolTipText(nextSinny.getJyukenno());
    		getNextButton().setEnabled(true);
    	}
    	if (getSinnyList().size() > 0) {
    		// Shows a one-based position: index 2 of 10 entries displays 3 / 10. An empty list
    		// hides the counter.
    		getCountLabel().setText(String.format("%s / %s", sinnyListIndex + 1, getSinnyList().size()));
    		getCountLabel().setVisible(true);
    	} else {
    		getCountLabel().setVisible(false);
    	}

    }
    
    /**
     * クリアボタンを返します。
     * @return クリアボタン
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
     * 検索ボタンを返します。
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        findButton = new CButton();
        findButton.setLocation(new Point(783, 354));
        findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        findButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	executeFindSinnyListAction();
            }
        });
        return findButton;
    }

    /**
     * 入生情報の一覧検索アクションの処理です。
     * 検索結果をコンポーネントにセットします。
     */
    protected void executeFindSinnyListAction() {

    	// Messages are cleared first, so verify starts from an empty viewer.
    	getMessageViewer().clear();

    	if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // With no selected record, canMoveNextSinny never prompts, so a selection event raised
        // while the table is refilled does not ask about edits.
        setSelectedSinny(null);
    	setSinnyList(findSinnyList());
    	if (getSinnyList().size() == 0)  {
        	SwingUtil.showNoSearchResultDialog(this);
        }

        // A single hit is opened directly in the detail tab. Zero or several hits leave the detail
        // tab disabled until a row is chosen.
        if (getSinnyList().size() == 1) {
        	selectSinnyAt(0);
        } else {
        	getBodyTabbedPane().setEnabledComponent(getSinnyPanel(), false);
        }
    }

	/**
     * 入生情報の一覧を取得します。<br />
	 * 基本情報、所属情報、拡張情報（入試導入時は入試形態情報も）の検索条件を入力パラメータに組み込みます。
     * @return 入生情報一覧
     */
    protected List<SinnyResponse> findSinnyList() {
    	// Assert.state stops the search if no SinySnjuAppService is registered.
    	Assert.state(getSinySnjuService() != null);
        FindSinnyListRequest request = new FindSinnyListRequest();
        // Nykei conditions are mapped only when that panel is part of the condition tab, which is
        // the case with nyusi operation on.
        if (isNyusiOn()) {
        	SwingUtil.mappingComponentsToRequest(request, new Component[] {
        			getNykeiInfoBFindPanel()
        	});
        }
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getSyozkInfoPanel(),
                getExtendFindPanel(),
                getBaseInfoFindPanel(),
        });
        // The limiter writes its row count into the request before the service call, and
        // setSinnyList later checks the result against the same limiter.
        findResultLimitter.setCount(request);
    	return getSinySnjuService().findPartialSinnyList(request);
    }

	/**
	 * 一覧で選択された行の入生を、移動可能であれば選択状態にします。
	 * 移動できない場合は以前の選択行に戻します。
	 * @param selectedRow 選択を試みる行(ビュー上のインデックス)
	 */
	protected void selectNowSelectedRowSinny(int selectedRow) {
		// If the user declines leaving unsaved edits, the table selection goes back to
		// beforeSelectedRow and the buttons are redrawn for that row, so the detail tab keeps
		// showing the record being edited.
		if (canMoveNextSinny()) {
			selectSinnyAt(selectedRow);
		} else {
			getSinnyListTable().setCListRowSelectionInterval(getBeforeSelectedSinnyIndex());
			changePreNextButtonDisplay(getSelectedSinnyIndex());
		}
	}

    /**
     * 入生リストから次に操作すべき入生を選択状態に置きます。
     * @param sinnyListIndex 次に選択する入生の入生リスト上でのIndex。
     * Index値がリストの件数以上の場合は例外が発生します。
     */
    protected void selectSinnyAt(int sinnyListIndex) {
    	getMessageViewer().clear();

    	// Recorded first, so a later refused move returns to this row.
    	beforeSelectedRow = sinnyListIndex;
		// The index is checked against sinnyList. An index equal to or above its size fails the
		// assertion.
		Assert.isTrue(sinnyListIndex < getSinnyList().size());
		// 指定されたインデックスの入生を選択状態にする
		getSinnyListTable().setCListRowSelectionInterval(sinnyListIndex);
        // 前後のボタンを修正
        changePreNextButtonDisplay(sinnyListIndex);

		// 選択状態になった入生を編集対象として設定
		SinnyPK sinnyPK = new SinnyPK();
	    // Key properties are copied by matching names from the row's SinnyResponse into a SinnyPK,
	    // and the full record is then loaded fresh from the service.
	    PropertyUtil.copyProperty(sinnyPK, getSinnyListTable().getViewData(sinnyListIndex));
		Sinny sinny = getSinySnjuService().findSinny(sinnyPK);

		// A null result means the row has no stored record. The row is removed and the method
		// calls itself on a neighbouring row.
		if (sinny == null) {
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);

            // 存在しない入生は一覧から消す
            getSinnyListTable().removeViewData(sinnyListIndex);
            setSinnyCountText(getSinnyListTable().getRowCount());
            
            if (getSinnyListTable().getRowCount() == 0) {
            	getBodyTabbedPane().setEnabledComponent(getSinnyPanel(), false);
            	getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
            	// 消えたものの位置によって選択先を決める
    			if (sinnyListIndex >= getSinnyListTable().getRowCount()) {
                	// Example: with three rows, a missing row at index 2 leaves two rows; 2 is not
                	// below 2, so index 1 is tried. A missing row at index 0 is replaced by the
                	// row that moved up, so index 0 is tried again. This repeats until a record
                	// loads or the table is empty.
                	selectSinnyAt(sinnyListIndex - 1);
    			} else {
                	selectSinnyAt(sinnyListIndex);
    			}
            }
            
    		return;
		}

        setSelectedSinny(sinny);

        // 更新の状態にする
        changeOperationType(OPERATION_TYPE.UPDATE);

        ( getBodyTabbedPane()).setEnabledComponent(getSinnyPanel(), true);
    	// A record found through the list always opens in update mode on the detail tab.
    	getBodyTabbedPane().setSelectedComponent(getSinnyPanel());

		// リスト表示中であれば切り替える
		if (isSinnyListDisplayMode()) {
			// When the list fills the panel, the divider is moved back so the detail tab just
			// opened can be seen.
			changeToBasicDisplayMode();
		}
		// 編集対象として設定
		setEditSinny(sinny);
    }

    /**
     * 指定された入生情報を読込みメンテナンスのコンポーネントに反映します。
     * @param sinny 指定された入生情報
     */
    protected void setEditSinny(Sinny sinny) {

    	// The base panel is filled first, then every detail tab that implements ResponseMapper,
    	// all from the same Sinny.
    	getSinnyBasePanel().mappingFromResponse(sinny);
		//個人情報等他のタブの対応
		for (int i = 0; i < getSinnyTabbedPane().getTabCount(); i++) {
			Component component = getSinnyTabbedPane().getComponentAt(i);
			if (component instanceof ResponseMapper) {
				((ResponseMapper)component).mappingFromResponse(sinny);
			}
		}

		// 無効フラグがオンの場合は編集不可にする
		boolean enabled = !KubunCommon.FLAG_ON.valueEquals(sinny.getMukouflg());
        // A Sinny whose mukouflg equals FLAG_ON is shown read-only: the base panel's inputs
        // (labels excluded) and every tab are disabled. Any other value enables them again.
        SwingUtil.setEnabledToComponentsExceptedLabel(enabled, new Component[]{getSinnyBasePanel()});
        // Each component of the detail tab pane is cast to AbstractKojinPanel, so every tab added
        // there must be one.
        for (Component comp : getSinnyTabbedPane().getComponents()) {
        	((AbstractKojinPanel)comp).setTabEnabled(enabled);
        }

        // 保持
		setSelectedSinny(sinny);
    }

    /**
     * 入力チェックを行います。
     *
     * @return 入力チェックの結果、エラーが無い場合は<code>true</code>を、
     * エラーがある場合は<code>false</code>を返します。<br>
     * @param messageViewer エラー情報を保持するMessageViewer
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // Which inputs are checked depends on the selected top tab: the condition panel while
        // searching, otherwise the detail panel.
        if (((CTabbedPane) getBodyTabbedPane())
                .getSelectedComponent().equals(getConditionPanel())) {
            return SwingUtil.verifyStates(messageViewer, new Component[] {
                    getConditionPanel()
            });
        } else {
            return SwingUtil.verifyStates(messageViewer, new Component[] {
                    getSinnyPanel()
            });
        }
    }

    /**
     * 状態をクリアーします。
     */
    public void clear() {
    	 // The list is emptied through setSinnyList, which also disables the list button and sets
    	 // the header count to 0. Component states are reset next, and the year spinner is set
    	 // after that reset so getNyusinen() is the value left in it.
    	 setSinnyList(new ArrayList<SinnyResponse>());
         getBodyTabbedPane().setEnabledComponent(getSinnyPanel(), false);
         getMessageViewer().clear();
         SwingUtil.clearState(getComponents());
         // 年度を入生年度に戻す
         getSyozkPanel().getNendoYearSpinner().setYear(getNyusinen());
         // With no selection, isChanged answers false, so no move prompt follows a clear.
         setSelectedSinny(null);
    }

    /**
     * 入生情報結果リストパネルを返します。
     * @return CPanel 入生一覧結果リストパネル
     */
    protected CPanel getSinnyListPanel() {
        if (sinnyListPanel == null) {
            sinnyListPanel = new CPanel();
            sinnyListPanel.setLayout(new BorderLayout());
            sinnyListPanel.add(getSinnyListHeaderPanel(), BorderLayout.NORTH);
            // With BorderLayout the scroll pane takes all the space below the header, whose
            // preferred height is 25.
            sinnyListPanel.add(getSinnyListScrollPane(), BorderLayout.CENTER);
        }
        return sinnyListPanel;
    }

    /**
     * 入生一覧結果リストのヘッダーパネルを返します。
     * @return CPanel 入生一覧結果リストのヘッダーパネル
     */
    protected CPanel getSinnyListHeaderPanel() {
        if (sinnyListHeaderPanel == null) {
            sinnyListHeaderPanel = new CPanel();
            sinnyListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            sinnyListHeaderPanel.add(getSinnyListHeaderCountLabel(), null);
            sinnyListHeaderPanel.add(getDisplayListButton(), null);
        }
        return sinnyListHeaderPanel;
    }

    /**
     * 入生一覧の件数コンポーネントを表示するラベルコンポーネントを返します。
     * @return CLabel 入生一覧件数のラベルコンポーネント
     */
    protected CLabel getSinnyListHeaderCountLabel() {
        if (sinnyListHeaderCountLabel == null) {
            sinnyListHeaderCountLabel = new CLabel();
            sinnyListHeaderCountLabel.setLocation(new Point(5, 5));
            sinnyListHeaderCountLabel.setSize(new Dimension(107, 16));
            // Shows a count of 0 until setSinnyCountText is called.
            sinnyListHeaderCountLabel.setMessageWithParams("sinysnju.title.findresult", new Object[]{0});
        }
        return sinnyListHeaderCountLabel;
    }

    /**
     * 入生情報一覧表示/未表示切替ボタンを返します。
     * @return CButton 入生情報一覧の表示/未表示切替ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage("sinysnju.img.selectprev"))));
            // Stays disabled until setSinnyList receives at least one row.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
            	public void actionPerformed(ActionEvent e) {
            		// Each press switches between list mode (divider at 1) and basic mode.
            		if (isBasicDisplayMode()) {
            			changeToSinnyListDisplayMode();
            		} else {
            			changeToBasicDisplayMode();
            		}
            	}
            });
        }
        return displayListButton;
    }

    /**
     * 入生情報結果リストのスクロールパネルを返します。
     * @return CTableScrollPane 入生一覧結果リストのスクロールパネル
     */
    protected CTableScrollPane getSinnyListScrollPane() {
        if (sinnyListScrollPane == null) {
            sinnyListScrollPane = new CTableScrollPane();
            sinnyListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            sinnyListScrollPane.setViewportView(getSinnyListTable());
        }
        return sinnyListScrollPane;
    }

    /**
     * 入生情報結果リストを返します。
     * @return CListTable 入生情報結果リスト
     */
    protected CListTable<SinnyResponse> getSinnyListTable() {
        if (sinnyListTable == null) {
            sinnyListTable = new CListTable<SinnyResponse>();
            sinnyListTable.setSize(new Dimension(668, 90));
            sinnyListTable.setEnabled(true);
            sinnyListTable.setRequestFocusEnabled(true);
            sinnyListTable.setOpaque(true);
            sinnyListTable.setColumnSelectionAllowed(false);
            // Single selection keeps one current row, which all the index-based navigation here
            // relies on.
            sinnyListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            sinnyListTable.setShowGrid(true);
            sinnyListTable.setShowHorizontalLines(true);
            sinnyListTable.setShowVerticalLines(true);
            sinnyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            sinnyListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            sinnyListTable.setMinimumSize(new Dimension(668, 90));
            // The first column is computed rather than read from a property: it formats nyusinen
            // through a message, and under semester operation it adds the semester name looked up
            // from semekikn.
            sinnyListTable.addItem("sinysnju.label.nyusinen", new DefaultPropertyOperator<SinnyResponse>() {
				public Object getProperty(SinnyResponse data) {
					String nyusinen = MessageManager.getMessage("sinysnju.label.nyusinencomment",
							new Object[]{data.getNyusinen(), ""});
					if (isSemester()) {
						nyusinen = MessageManager.getMessage(
								"sinysnju.label.nyusinensemestercomment",
								new Object[]{data.getNyusinen(), KubunCommonCategory.SEMESTER.getKubun(data.getSemekikn()).getName()});
					}
					return nyusinen;
				}
			});
            // These columns read the named SinnyResponse properties, the same ones
            // updateSinnyListRow and convertSinnyEntityToSinnyResponse fill.
            sinnyListTable.addItem("sinysnju.label.jyukenno", "jyukenno");
            sinnyListTable.addItem("sinysnju.label.gaksekno", "gaksekno");
            sinnyListTable.addItem("sinysnju.label.shimeiC", "shimeiC");
            sinnyListTable.addItem("sinysnju.label.szknamC", "szknamC");
            // Selection changes come back through selectedChange and header clicks through
            // tableHeaderClick.
            sinnyListTable.addListSelectedChangeListener(this);
            sinnyListTable.addListTableHeaderClickListener(this);
            // buildList runs after every column and listener has been added.
            sinnyListTable.buildList();
        }
        return sinnyListTable;
    }

    /**
     * 入生情報一覧の選択が変更されたときに呼ばれます。
     * 選択された行の入生を選択状態にします。
     */
	public void selectedChange(CListSelectedEvent e) {
		// The event carries a view index, which is what selectSinnyAt and the pre/next logic
		// expect.
		selectNowSelectedRowSinny(e.getViewIndex());
	}

	/**
	 * 入生リストのテーブルヘッダーがクリックされたときに、前後ボタンの表示を更新します。
	 * @param e テーブルヘッダーへのマウスクリックイベント
	 */
	public void tableHeaderClick(MouseEvent e) {
		// 行が選択されているときだけ動作させる
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// After a header click re-sorts the table, the selected row may sit at a new view index,
		// so the buttons and beforeSelectedRow follow it. A value of -1 means no row is selected,
		// and nothing changes.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if ( 0 <= rowIndex ) {
        	changePreNextButtonDisplay(rowIndex);
        	beforeSelectedRow = rowIndex;
        }
	}

    /**
     * 基本情報系検索CPanelを返します。
     * 以下のコンポーネントが配置されます。
     * <ul>
     * <li>入生・半期</li>
     * <li>受験番号</li>
     * <li>学籍番号</li>
     * <li>氏名</li>
     * <li>学生済みのみ</li>
     * </ul>
     * @return CPanel 基本情報系検索CPanel
     */
    protected CPanel getBaseInfoFindPanel() {
        if (baseInfoFindPanel == null) {
            baseInfoFindPanel = new CPanel();
            baseInfoFindPanel.setLocation(new Point(9, 6));
            baseInfoFindPanel.setSize(new Dimension(766, 126));
            baseInfoFindPanel.setTitleLetterMessage("sinysnju.title.baseinfo");
            baseInfoFindPanel.add(getNyusinenItemLabel(), null);
            baseInfoFindPanel.add(getNyusinenPanel(), null);
            baseInfoFindPanel.add(getJyukennoItemLabel(), null);
            baseInfoFindPanel.add(getJyukennoVariousPanel(), null);
            baseInfoFindPanel.add(getGakseknoItemLabel(), null);
            baseInfoFindPanel.add(getGakseknoVariousPanel(), null);

            baseInfoFindPanel.add(getShimeiFindTextField(), null);
            baseInfoFindPanel.add(getGaksesumiItemLabel(), null);
            baseInfoFindPanel.add(getGaksesumiCheckBox(), null);
        }
        return baseInfoFindPanel;
    }

    /**
     * 入試形態情報系検索CPanelを返します。
     * @return CPanel 入試形態情報系検索CPanel
     */
    protected CPanel getNykeiInfoBFindPanel() {
        if (nykeiInfoPanel == null) {
        	nykeiInfoPanel = new CPanel();
        	// Placed at x 319, the spot the extend panel uses when nyusi is off.
        	nykeiInfoPanel.setLocation(new Point(319, 137));
        	nykeiInfoPanel.setSize(new Dimension(304, 211));
        	nykeiInfoPanel.setTitleLetterMessage("sinysnju.title.nykeiinfo");
            nykeiInfoPanel.add(getNykeiPanel(), null);
        }
        return nykeiInfoPanel;
    }

    /**
     * 入試形態パネルを返します。
     * @return NykeiInfoPanel 入試形態パネル
     */
    protected NykeiInfoPanel getNykeiPanel() {
    	if (nykeiPanel == null) {
	    	nykeiPanel = new NykeiInfoPanel();
	    	nykeiPanel.setLocation(new Point(6, 15));
	    	nykeiPanel.setSize(new Dimension(288, 183));
    	}
    	return nykeiPanel;
    }
    /**
     * 拡張情報検索パネルを実装しているExtendFindPanel
     * を返します。
     *
     * @return ExtendFindPanel 拡張情報検索パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // テーブル名 is GAKSE
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);

            extendFindPanel.setLocation(new Point(319, 137));
            // Without nyusi the extend panel sits at x 319, beside the syozk panel (x 9, width
            // 304). With nyusi on, the nykei panel takes x 319 and this panel moves to 629, which
            // is 319 + 304 + 6.
            if (isNyusiOn()) {
            	extendFindPanel.setLocation(new Point(629, 137));
            }
            extendFindPanel.setSize(new Dimension(304, 211));
            extendFindPanel.setTitleLetterMessage("gksegksu.title.extend");
        }
        return extendFindPanel;
    }
    /**
     * 入生年度のインプットラベルを返します。
     * @return CItemLabel 入生年度ラベル
     */
    protected CItemLabel getNyusinenItemLabel() {

    	if (nyusinenItemLabel == null) {
    		nyusinenItemLabel = new CItemLabel();
    		nyusinenItemLabel.setLocation(new Point(6, 15));
    		nyusinenItemLabel.setMessage("sinysnju.ilabel.nyusinen");
    	}
    	return nyusinenItemLabel;
    }
    /**
     * 入生半期パネルを返します。
     * 入力必須です。
     */
    protected NyusinenPanel getNyusinenPanel() {
    	if (nyusinenPanel == null) {
    		nyusinenPanel = new NyusinenPanel();
    		nyusinenPanel.setLocation(new Point(93, 15));
    		// Marked as required, so verify on the condition tab fails while it is empty.
    		nyusinenPanel.setInputRequired(true);
    	}
    	return nyusinenPanel;
    }

    /**
     * 受験番号のインプットラベルを返します。
     * @return CItemLabel 受験番号ラベル
  	 */
    protected CItemLabel getJyukennoItemLabel() {
      	if (jyukennoItemLabel == null) {
      		jyukennoItemLabel = new CItemLabel();
      		jyukennoItemLabel.setLocation(new Point(6, 42));
      		jyukennoItemLabel.setMessage("sinysnju.ilabel.jyukenno");
      	}
      	return jyukennoItemLabel;
      }

    /**
     * 受験番号パネルを返します。
     *
     * @return JyukennoVariousPanel 受験番号
     */
    protected JyukennoVariousPanel getJyukennoVariousPanel() {
    	if (jyukennoVariousPanel == null) {
    		jyukennoVariousPanel = new JyukennoVariousPanel();
    		jyukennoVariousPanel.setLocation(new Point(93, 42));
    		jyukennoVariousPanel.setSize(new Dimension(354, 21));
    		jyukennoVariousPanel.setSearchButtonVisible(false);
    	}
    	return jyukennoVariousPanel;
    }

    /**
     * 複数の氏名で検索する氏名パネルを返します。
     * @return MultiSearchFieldPanel 氏名パネル
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
        	shimeiFindTextField = new MultiSearchFieldPanel();
        	shimeiFindTextField.setLocation(new Point(3, 93));
        	// The entered names are mapped to the request's shimei property.
        	shimeiFindTextField.setMappingToPropertyName("shimei");
        	shimeiFindTextField.setLabelText("sinysnju.ilabel.shimei");
        	shimeiFindTextField.setToolTipText("sinysnju.tooltip.shimeiCKE");
        }
        return shimeiFindTextField;
    }
    /**
     * 学在籍済みのみチェックボックスのラベルを返します。
     * @return CItemLabel 学在籍済みのみチェックボックスラベル
     */
    protected CItemLabel getGaksesumiItemLabel() {
    	if (this.gaksesumiItemLabel == null) {
    		gaksesumiItemLabel = new CItemLabel();
    		gaksesumiItemLabel.setLocation(new Point(468, 96));
    		gaksesumiItemLabel.setMessage("sinysnju.ilabel.gaksesumi");
    	}
		return this.gaksesumiItemLabel;
	}

    /**
     * 学在籍済みのみチェックボックスを返します。
     * 学生にすでになったかどうかで絞り込みます。
     * @return CCheckBox 学在籍済みのみチェックボックス
     */
	protected CCheckBox getGaksesumiCheckBox() {
		if (this.gaksesumiCheckBox == null) {
			this.gaksesumiCheckBox = new CCheckBox();
			this.gaksesumiCheckBox.setLocation(new Point(546, 96));
			this.gaksesumiCheckBox.setSize(new Dimension(130, 21));
			this.gaksesumiCheckBox.setMessage("sinysnju.label.gaksesumi");
			// When checked, the request's mukouflgType receives null; when unchecked, it receives
			// TAISYOU_NO.
			this.gaksesumiCheckBox.setMappingPropertyName("mukouflgType");
			this.gaksesumiCheckBox.setCheckedValue(null);
			this.gaksesumiCheckBox.setUncheckedValue(FindSinnyListRequest.MUKOUFLG_TYPE.TAISYOU_NO);
		}
		return this.gaksesumiCheckBox;
	}
	/**
     * 入生情報基本情報メンテナンスパネルのSinnyBasePanelのインスタンスを返します。
     * 入生情報の基本情報メンテナンスを行うコンポーネント群が配置されます。
     * @return SinySnjuSinnyBasePanel 入生情報基本情報パネル
     */
    protected SinySnjuSinnyBasePanel getSinnyBasePanel() {
        if (sinnyBasePanel == null) {
            sinnyBasePanel = new SinySnjuSinnyBasePanel();
            sinnyBasePanel.setLocation(new Point(9, 6));
            sinnyBasePanel.setSize(new Dimension(923, 97));
            // 連携する各パネルに基本情報パネルの参照をつないでおく。
            getSinnyPersonalPanel().setSinnyBasePanel(sinnyBasePanel);
            // The gakse panel is linked to both the base panel and the personal panel.
            getSinnyGaksePanel().setSinnyBasePanel(sinnyBasePanel);
            getSinnyGaksePanel().setSinnyPersonalPanel(getSinnyPersonalPanel());
        }
        return sinnyBasePanel;
    }

    /**
     * 入生情報の詳細情報を持つタブ群を返します。
     * @return CTabbedPane 入生情報の詳細情報タブ群
     */
    protected CTabbedPane getSinnyTabbedPane() {
        if (sinnyTabbedPane == null) {
            sinnyTabbedPane = new CTabbedPane();
            sinnyTabbedPane.setSize(new Dimension(923, 232));
            sinnyTabbedPane.setLocation(new Point(9, 108));
            //個人情報
            sinnyTabbedPane.addTab("sinysnju.title.personaltab", getSinnyPersonalPanel());
            sinnyTabbedPane.addChildInputComponents(getSinnyPersonalPanel());
            //学生情報
            sinnyTabbedPane.addTab("sinysnju.title.gaksetab", getSinnyGaksePanel());
            sinnyTabbedPane.addChildInputComponents(getSinnyGaksePanel());
            //住所
            sinnyTabbedPane.addTab("sinysnju.title.jyusyotab", getSinnyJyusyPanel());
            sinnyTabbedPane.addChildInputComponents(getSinnyJyusyPanel());

            sinnyTabbedPane.addTab("sinysnju.title.sonotatab", getSinnySonotaJyusyPanel());
            sinnyTabbedPane.addChildInputComponents(getSinnySonotaJyusyPanel());
            //入学状況
            sinnyTabbedPane.addTab("sinysnju.title.nyugakutab", getSinnyNyugakuPanel());
            sinnyTabbedPane.addChildInputComponents(getSinnyNyugakuPanel());
            //拡張情報
            if (isVisibleExtend()) {
                // The extend tab is added only when isVisibleExtend finds Extnd entries for
                // TABLE_GAKSE. The tab loops in isChanged, setEditSinny and deleteSinnyAction then
                // skip it, while createSinny and updateSinny map the extend panel either way.
                sinnyTabbedPane.addTab("sinysnju.title.extendtab", getSinnyExtendPanel());
                sinnyTabbedPane.addChildInputComponents(getSinnyExtendPanel());
            }
        }
        return sinnyTabbedPane;
    }

    /**
     * 拡張情報が表示対象なのかの判定です。
     *
     * @return 拡張情報が表示対象の場合は<code>true</code><br>
     * 拡張情報が表示対象でない場合は<code>false</code>を返します。<p>
     */
    protected boolean isVisibleExtend() {
    	// The service is asked each time, with the value of TABLE_GAKSE.
    	ExtndAppService service = (ExtndAppService)ApplicationServiceRegistry.getServiceObject(ExtndAppService.class);
        List<Extnd> extendList = service.findExtndList(KubunCommon.TABLE_GAKSE.getValue());
        // An empty list hides the extend tab.
        return extendList.size() != 0;
    }

    /**
     * 個人情報パネルを返します。
     * @return SinySnjuPersonalPanel 個人情報パネル
     */
    protected SinySnjuPersonalPanel getSinnyPersonalPanel() {
        if (sinnyPersonalPanel == null) {
            sinnyPersonalPanel = new SinySnjuPersonalPanel();
            // The base panel link is set here when the base panel already exists, and
            // getSinnyBasePanel sets it again after creating the base panel, so the link is made
            // whichever getter runs first.
            if (sinnyBasePanel != null) {
                sinnyPersonalPanel.setSinnyBasePanel(sinnyBasePanel);
            }
        }
        return sinnyPersonalPanel;
    }

    /**
     * 住所パネルを返します。
     * @return JyusyPanel 住所パネル
     */
    protected JyusyPanel getSinnyJyusyPanel() {
        if (sinnyJyusyPanel == null) {
            sinnyJyusyPanel = new JyusyPanel();
        }
        return sinnyJyusyPanel;
    }

    /**
     * 学籍番号のインプットラベルを返します。
     * @return CItemLabel 学籍番号ラベル
  	 */
    protected CItemLabel getGakseknoItemLabel() {
      	if (gakseknoItemLabel == null) {
      		gakseknoItemLabel = new CItemLabel();
      		gakseknoItemLabel.setLocation(new Point(6, 69));
      		gakseknoItemLabel.setMessage("sinysnju.ilabel.gaksekno");
      	}
      	return gakseknoItemLabel;
      }

    /**
     * 学籍番号のパネルを返します。
     * @return SinnyGakseknoVariousPanel 学籍番号パネル
     */
    protected SinnyGakseknoVariousPanel getGakseknoVariousPanel() {
    	if (gakseknoVariousPanel == null) {
    		gakseknoVariousPanel = new SinnyGakseknoVariousPanel();
    		gakseknoVariousPanel.setLocation(new Point(93, 69));
    		gakseknoVariousPanel.setSize(new Dimension(354, 21));
    		gakseknoVariousPanel.setSearchButtonVisible(false);
    	}
    	return gakseknoVariousPanel;
    }

    /**
     * 所属情報系検索CPanelを返します。
     * 以下のコンポーネントが配置されます。
     * <ul>
     * <li>所属</li>
     * </ul>
     * @return CPanel 所属情報系検索CPanel
     */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();

			syozkInfoPanel.setLocation(new Point(9, 136));
			syozkInfoPanel.setSize(new Dimension(304, 211));
			syozkInfoPanel.setTitleLetterMessage("sinysnju.title.syozkinfo");
			syozkInfoPanel.add(getSyozkPanel(), null);
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属パネルを返します。
	 *
	 * @return SyozkPanel 所属パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setSize(new Dimension(288, 183));
			// The year spinner starts at getNyusinen(), and clear() sets it back to the same
			// value.
			syozkPanel.getNendoYearSpinner().setYear(getNyusinen());
		}
		return syozkPanel;
	}

    /**
     * その他の住所パネルを返します。
     * @return SonotaJyusyPanel その他の住所パネル
     */
    protected SonotaJyusyPanel getSinnySonotaJyusyPanel() {
        if (sinnySonotaJyusyPanel == null) {
            // The other-address panel is linked to the JyusyPanel instance used by the address
            // tab, which is created first if needed.
            sinnySonotaJyusyPanel = new SonotaJyusyPanel();
            // 住所情報の連携
            sinnySonotaJyusyPanel.setJyusyPanel(getSinnyJyusyPanel());
        }
        return sinnySonotaJyusyPanel;
    }

    /**
     * 学生情報パネルを返します。
     * @return SinySnjuGaksePanel 学生情報パネル
     */
    protected SinySnjuGaksePanel getSinnyGaksePanel() {
        if (sinnyGaksePanel == null) {
            sinnyGaksePanel = new SinySnjuGaksePanel();
        }
        return sinnyGaksePanel;
    }

    /**
     * 入学パネルを返します。
     * @return SinySnjuNyugakuPanel 入学パネル
     */
    protected SinySnjuNyugakuPanel getSinnyNyugakuPanel() {
        if (sinnyNyugakuPanel == null) {
            sinnyNyugakuPanel = new SinySnjuNyugakuPanel();
        }
        return sinnyNyugakuPanel;
    }

    /**
     * 拡張情報パネルを返します。
     * @return SinySnjuExtendPanel 拡張情報パネル
     */
    protected SinySnjuExtendPanel getSinnyExtendPanel() {
        if (sinnyExtendPanel == null) {
            sinnyExtendPanel = new SinySnjuExtendPanel();
            // Its item number comes from GAKUSEIKENGEN_EXTEND.
            sinnyExtendPanel.setItemNo(KubunGakse.GAKUSEIKENGEN_EXTEND.getValue());
        }
        return sinnyExtendPanel;
    }

    // Service
    protected SinySnjuAppService getSinySnjuService() {
        // Looked up from the registry on every call and not cached.
        return (SinySnjuAppService) ApplicationServiceRegistry
                .getServiceObject(SinySnjuAppService.class);
    }

    /**
     * 選択されている入生情報を返します。
     * 対象が存在しない場合は<code>null</code>が返ります。
     * @return Sinny 選択されている入生情報
     */
    public Sinny getSelectedSinny() {
        return selectedSinny;
    }

    /**
     * 選択されている入生情報を設定します。
     * @param selectedSinny 選択されている入生情報
     */
    public void setSelectedSinny(Sinny selectedSinny) {
        this.selectedSinny = selectedSinny;
    }

    /**
     * 入生リストを返します。
     * @return List<SinnyResponse> 入生リスト
     */
    public List<SinnyResponse> getSinnyList() {
        return sinnyList;
    }

    /**
     * 入生リストを設定します。
     * 件数が検索上限を超える場合は警告メッセージを追加します。
     * 実際のリストに挿入する場合もこのメソッドを呼び出してください。
     * @param resultSinnyList 入生リスト
     */
    public void setSinnyList(List<SinnyResponse> resultSinnyList) {
    	// 上限を調整する
    	if (!this.findResultLimitter.adjust(resultSinnyList)) {
        	// When adjust returns false, a warning carrying getFindMaxCount is added. The list is
        	// stored and shown either way.
        	addWarnMessage(null, "excess.error.message", new Object[]{this.findResultLimitter.getFindMaxCount()});
    	}
        this.sinnyList = resultSinnyList;
        getSinnyListTable().setDataList(this.sinnyList);
        // The list button is enabled only when the list has at least one row.
        if (resultSinnyList.size() > 0) {
        	getDisplayListButton().setEnabled(true);
        } else {
        	getDisplayListButton().setEnabled(false);
        }
        // The header count follows the stored list's size.
        setSinnyCountText(getSinnyList().size());
    }

    /**
     * 入生一覧表Tableの、ViewのSelectedRowIndexを返します。
     * 選択されていない場合は-1が返ります。
     * @return int 選択されている入生のビューリストインデックス
     */
    protected int getSelectedSinnyIndex() {
        // Returns the selected view row, or -1 when nothing is selected.
        return getSinnyListTable().getSelectedRow();
    }

    /**
     * 入生一覧表Tableの、以前に選択されていた行インデックスを返します。
     * @return int 以前に選択されていた入生のビューリストインデックス
     */
    protected int getBeforeSelectedSinnyIndex() {
        return beforeSelectedRow;
    }

    /**
     * 入生リスト画面下部分に表示するカウントラベルにカウントをセットします。
     * @param count 入生リストカウント
     */
    protected void setSinnyCountText(int count) {
    	getSinnyListHeaderCountLabel().setMessageWithParams("sinysnju.title.findresult", new Object[]{count});
    }

    /**
     * 現在の画面モードが一覧を含めて表示する状態かどうかです。
     * @return 一覧を含めて表示する状態の場合は<code>true</code><br>
     * 一覧を含めて表示しない状態の場合は<code>false</code>
     */
    protected boolean isSinnyListDisplayMode() {
        // Divider location 1 collapses the tab area to one pixel, so the list fills the panel. Any
        // other location counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 現在の画面モードが一覧を含めて表示しない状態かどうかです。
     * @return 一覧を含めて表示しない状態の場合は<code>true</code><br>
     * 一覧を含めて表示する状態の場合は<code>false</code>
     */
    protected boolean isBasicDisplayMode() {
    	return !isSinnyListDisplayMode();
    }

	/**
	 * 現在の画面モードを一覧を含めて表示する状態に切り替えます。
	 */
    protected void changeToSinnyListDisplayMode() {
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(
                getClass().getResource(MessageManager.getMessage("sinysnju.img.selectnext"))));
	}

	/**
	 * 現在の画面モードを一覧を含めて表示しない状態に切り替えます。
	 */
	protected void changeToBasicDisplayMode() {
		// JSplitPane keeps the previous location as the last divider location, so after switching
		// to 1 this restores the earlier height, for example 414 the first time.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(
                getClass().getResource(MessageManager.getMessage("sinysnju.img.selectprev"))));
	}

	public JMenuBar getMenuBar() {
		// A new menu bar and menu are built on each call, but all of them share the one delete
		// item.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(MessageManager.getMessage("sinysnju.menu.edit"));
		menu.add(getDelMenuItem());
		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				// The delete item's enabled state is recomputed every time the menu opens.
				menuItemChangeaction();
			}

			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
		});
		menuBar.add(menu);
		return menuBar;
	}

	public void menuItemChangeaction() {
		// Delete is enabled only while the detail tab is shown and the panel is in update mode.
		if (getBodyTabbedPane().getSelectedComponent() == getSinnyPanel() && editstate == OPERATION_TYPE.UPDATE) {
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("sinysnju.menu.delete"));
			// Starts disabled until the menu is first opened.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteSinnyAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
     * 削除ボタンアクションです。
     * このメソッドは内部操作用です。
     */
    protected void deleteSinnyAction() {

    	int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("sinysnju.msg.deleteD"),
                MessageManager.getMessage("sinysnju.title.deleteD"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
        	return;
        }

        // The view index is saved before the delete so that position can be reselected afterwards.
        int selectedSinnyIndex = getSelectedSinnyIndex();
        try {
        	deleteSinny();
            JOptionPane.showMessageDialog(
                    this,
                    MessageManager.getMessage("sinysnju.msg.deleteresultD"),
                    MessageManager.getMessage("sinysnju.title.deleteresultD"),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch  (ConstraintViolationException e) {
        	// A ConstraintViolationException gets the same exclusive error dialog as a stale
        	// version. In both cases the row stays in the list.
        	getMessageViewer().clear();
        	SwingUtil.showExclusiveErrorDialog(this);
        	return;
        }

        // 次の行を選択することにし、もうなければ前の行を選択する
        getSinnyListTable().removeViewData(selectedSinnyIndex);
        // The base panel and every tab implementing StateClearable are emptied, so no values of
        // the deleted record stay visible.
        getSinnyBasePanel().clear();
		for (int i = 0; i < getSinnyTabbedPane().getTabCount(); i++) {
			Component component = getSinnyTabbedPane().getComponentAt(i);
			if (component instanceof StateClearable) {
				((StateClearable)component).clear();
			}
		}
		getMessageViewer().clear();
        setSinnyCountText(getSinnyList().size());

        // With no rows left, the detail tab is closed and the condition tab shown.
        if (getSinnyList().size() == 0) {
        	// 1件もないときは検索画面に飛ばす
        	getBodyTabbedPane().setEnabledComponent(getSinnyPanel(), false);
        	getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        	return;
        }

		// Example: deleting index 4 of 5 leaves 4 rows; 4 is not below 4, so index 3 is selected.
		// Deleting index 1 selects the row that moved up into index 1.
		if (selectedSinnyIndex >= getSinnyList().size()) {
			selectSinnyAt(selectedSinnyIndex - 1);
		} else {
			// 選択し直し
			selectSinnyAt(selectedSinnyIndex);
		}
		// 検索結果1件の場合には常に入生タブ表示
		if (getSinnyList().size() == 1) {
			// With one row left, the detail tab is brought to the front.
			getBodyTabbedPane().setSelectedComponent(getSinnyPanel());
		}
    }

	/**
	 * 入生情報削除アクションの処理を行います。<br />
	 * 選択されている入生情報を削除します。<br />
	 */
	protected void deleteSinny() {
		// Deletes the Sinny held in the selectedSinny field, which deleteSinnyAction reaches only
		// after the user confirms.
		getSinySnjuService().deleteSinny(this.selectedSinny);
	}

	/**
	 * 対象時年度を返します。
	 * @return 対象時年度
	 */
	protected Integer getNyusinen() {
		// With nyusi on, the nyusinen setting is used as it is; otherwise the Gakumu risyunen plus
		// one, so a stored value N gives N + 1.
		EnvProperties env = UserManager.get().getEnv();
		if (isNyusiOn()) {
			// 入試が生きていたらこれ
			return env.getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
		}
		return env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen") + 1;
	}

	/**
	 * 入試の運用が入っているかどうかです
	 * @return 入試の運用が入っている場合は<code>true</code>
	 */
	protected boolean isNyusiOn() {
		User user = UserManager.get();
		if (user == null) {
			// With no current user this returns true, so the nyusi layout is used.
			return true;
		}
		return KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(
				KubunCommon.UNYOU_GAKUMU, "nyusiOnflg"));
	}

	/**
	 * セメスター制かどうかです
	 * @return セメスター制の場合は<code>true</code>
	 */
	protected boolean isSemester() {
		User user = UserManager.get();
		if (user == null) {
			// With no current user this returns true, so the semester label format is used.
			return true;
		}
		return KubunCommon.SEIDO_SEMESTER.valueEquals(user.getEnv().getString(
				KubunCommon.UNYOU_GAKUMU, "seidokn"));
	}

	/**
	 * 教務システムが導入されているか否かです。
	 * @return 教務システムが導入されている場合は<code>true</code>
	 */
	protected boolean isInstallKyomuSystem() {
		// Asks SystemInstallUtil whether SYSTEM_KM is installed. displayNewSinnyDialog attaches a
		// Crclm only when it is.
		return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
	}

}
