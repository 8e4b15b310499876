/*
 * Drives a certificate-issuing screen in three steps. The first tab collects student search
 * criteria, and a search fills the student list in the lower half of a vertical split pane.
 * Selecting a student loads that student's certificate rows, each with a copy-count spinner and a
 * number-selection panel, into the second tab. Printing asks for confirmation, builds one request
 * per row and opens the result in the preview tab. The student list, the selected student, the
 * certificate list and the print settings taken at search time are shared across these steps, so a
 * search must come before a selection and a selection before printing. The screen can also save
 * its condition state into a request bean and restore it later, which repeats the search and
 * reselects the saved student.
 */
package com.belnonex.campus.system.symei.symi.smkp.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.symei.common.ui.swing.SymeiBasePanel;
import com.belnonex.campus.system.symei.common.ui.swing.SymeiHakkoDyPanel;
import com.belnonex.campus.system.symei.common.ui.swing.SyomeinoSelectPanel;
import com.belnonex.campus.system.symei.symi.common.syomei.SyomeiHakkoMode;
import com.belnonex.campus.system.symei.symi.common.syomei.app.HNonyjviwAppService;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.smkp.app.SymiSmkpAppService;
import com.belnonex.campus.system.symei.symi.smkp.bean.SymiSmkpRequest;
import com.belnonex.campus.system.symei.symi.smkp.bean.SymiSmkpSyomeisyoRecord;
import com.belnonex.campus.system.symei.symi.smkp.bean.SyomeisyoRecordResponse;
import com.belnonex.campus.system.symei.symi.smkp.bean.SyomeisyoRecordResponseList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 証明書発行画面のクラス
 */
public class SymiSmkpPanel extends ExtractConditionPanel
        implements StateVerifiable, StateChangeChecker,
        CListSelectedChangeListener, CListTableHeaderClickListener {


    private static final long serialVersionUID = 4921718752720511304L;
    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(SymiSmkpPanel.class);

    /**
     * 条件パネルのインデックス
     */
    private static final int CONDITIONPANEL_INDEX = 0;

    /**
     * 対象者一覧パネルのインデックス
     */
    private static final int TARGETLISTPANEL_INDEX = 1;

    /**
     * カラムサイズ
     */
    private static final int[] COLSIZE = new int[] {636, 102, 192};

    //XXX: 証明書カラムのインデックス（まだ使用していない）
    /** 証明書カラム */
    private static final int SYOMEI_KIND = 0;

    /** 通数カラム */
    private static final int TSUSU_COLUMN = 1;

    /** 証明書番号カラム */
    private static final int GETSYOMEINO_COLUMN = 2;
    /**
     * テーブル行高
     */
    private static final int ROWHEIGHT = 21;

    /**
     * 左括弧
     */
    private static final String LEFT_PARENTHESIS = "(";

    /**
     * 右括弧
     */
    private static final String RIGHT_PARENTHESIS = ")";

    /**
     * 学籍リスト.
     */
    private List<GakseResponse> gakseList = new ArrayList<GakseResponse>();

    /**
     * 選択された学籍
     */
    private GakseResponse selectedGakse;

    /**
     * メインSplitPane.
     */
    private JSplitPane mainSplitPane = null;

    /**
     * 本体タブ
     */
    private CTabbedPane bodyTabbedPane = null;

    /**
     * 学籍番号・区別障害関連パネル
     */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /**
     * 条件入力パネル
     */
    private CPanel conditionPanel = null;
    /**
     * 学籍グループグループパネル
     */
    private GakseGroupPanel gkgrpGroupPanel = null;


    /**
     * 学籍グループ絞込パネル
     */
    private CPanel gakseGroupBPanel = null;

    /**
     * 学籍詳細Panel.
     */
    private CPanel gakseSyosaiPanel = null;
    /**
     * 学年表示パネル
     */
    private GakseGradePanel gakseGradePanel = null;

    /**
     * 学修表示パネル
     */
    private GakseGaksyuPanel gakseGaksyuPanel = null;

    /**
     * 在籍表示パネル
     */
    private GakseZaisekiPanel gakseZaisekiPanel = null;

    /**
     * 所属パネル
     */
    private SyozkPanel syozkPanel = null;

    /**
     * 所属表示パネル
     */
    private CPanel syozkPanel1 = null;

    /**
     * 拡張絞込パネル
     */
    private ExtendFindPanel extendFindPanel;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 検索ボタン
     */
    private CButton findButton;

    /**
     * 学籍番号表示パネル
     */
    private CPanel basePanel;

    /**
     * 学籍番号表示パネルラベル
     */
    private CItemLabel gakseknoLabel;

    /**
     * 証明書パネル
     */
    private CPanel syomiPanel = null;

    /**
     * 
     * プレビュー用パネル
     */
    private PrintPreviewPanel printPreviewPanel;
 
    /**
     * 選択中の学籍の位置と全件数を表示するラベル.
     */
    private CLabel countLabel;

    /**
     * 前へボタン
     */
    private CButton preButton = null;

    /**
     * 次へボタン
     */
    private CButton nextButton = null;

    /**
     * 出力ボタン
     */
    private CButton printButton = null;
    /**
     * 学籍一覧パネル.
     */
    private CPanel gakseListPanel;

    /**
     * 学籍一覧ヘッダパネル.
     */
    private CPanel gakseListHeaderPanel;

    /**
     * 学籍一覧ヘッダの件数表示ラベル.
     */
    private CLabel gakseListHeaderCountLabel;

    /**
     * 学籍一覧スクロールペイン.
     */
    private CTableScrollPane gakseListScrollPane;

    /**
     * 学籍一覧テーブル.
     */
    private CListTable<GakseResponse> gakseListTable;

    /**
     * 学籍一覧表示・非表示ボタン.
     */
    private CButton displayListButton;

    /**
     * 選択行(前)
     */
    private int beforeSelectedRow;

    /**
     * クリア２ボタン
     */
    private CButton clear1Button = null;

    /**
     * 発行日絞込パネル.
     */
    private SymeiHakkoDyPanel hakkoDyPanel;

    /**
     * 発行日絞込ＢＰａｎｅｌ.
     */
    private CPanel hakkoDyBPanel;

    /**
     * 基本表示パネル.
     */
    private SymeiBasePanel symeBasePanel;
    /**
     * 証明書一覧スクロールエリア
     */
    private CTableScrollPane symiSmkpTableScrollPane;
    /**
     * 証明書一覧テーブル
     */
    private CListTable<SyomeisyoRecordResponse> symiSmkpTable;

    /**
     * 証明書コンボボックス
     */
    private BunsyoComboBox bunsyocdComboBox;

    /**
     * 証明書番号選択パネル
     */
    private SyomeinoSelectPanel syomeinoSelectPanel;

    /**
     * 通数スピナー
     */
    private NumberIntegerSpinner tsusuSpinner;

    /**
     * 検索結果の証明書リスト
     */
    private List<SyomeisyoRecordResponse> syomeisyoRecordList;


    /**
     * 表示させる学籍数のリミッター.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * 印刷パネル.
     */
    private PrintPanel printPanel;

    /**
     * 印刷情報.
     */
    private PrintInfo printInfo;

    /**
     * コンストラクタ.
     */
    public SymiSmkpPanel() {
        // All setup is delegated to initialize(), which subclasses may override.
        initialize();
    }

    //CHECKSTYLE:OFF
    /**
     * 画面項目を初期化します。
     */
    protected void initialize() {
        // The panel is laid out with absolute positions; the split pane set up later is sized 950
        // by 573 to fit inside this size.
        this.setSize(new Dimension(952, 573));
        // Building the split pane lazily creates every tab, the student list table and both count
        // labels, so later code can assume countLabel and gakseListHeaderCountLabel are not null.
        this.add(getMainSplitPane(), null);
        // Holds 1 until the first selectGakseAt overwrites it with the chosen index.
        beforeSelectedRow = 1;
        // findGakseList and setGakseList both use this one limiter: it is given the request before
        // each search and checks the result afterwards.
        findResultLimitter = new FindResultLimitterForGakumu();
    }

    //CHECKSTYLE:ON

    /**
     * 証明書発行のアプリケーションサービスを返します。
     *
     * @return 証明書発行のアプリケーションサービス
     */
    protected SymiSmkpAppService getSymiSmkpAppService() {
        // The service is looked up in the registry on every call rather than cached in a field.
        return (SymiSmkpAppService) ApplicationServiceRegistry
                .getServiceObject(SymiSmkpAppService.class);
    }

    /**
     * 文書のアプリケーションサービスを返します。
     *
     * @return 文書のアプリケーションサービス
     */
    protected BunsyAppService getBunsyAppService() {
        return (BunsyAppService) ApplicationServiceRegistry
                .getServiceObject(BunsyAppService.class);
    }

    /**
     * 納入情報のアプリケーションサービスを返します。
     *
     * @return 納入情報のアプリケーションサービス
     */
    protected HNonyjviwAppService getHNonyjviwAppService() {
        return (HNonyjviwAppService) ApplicationServiceRegistry
                .getServiceObject(HNonyjviwAppService.class);
    }

    /**
     * 選択された学籍を返します。
     *
     * @return 選択された学籍
     */
    protected GakseResponse getSelectedGakse() {
        return selectedGakse;
    }

    /**
     * 選択された学籍をセットします。
     *
     * @param selectedGakse 選択された学籍
     */
    protected void setSelectedGakse(GakseResponse selectedGakse) {
        // The selected student is read by printAction, printSyomeisyo and mappingPanelToXml, and
        // clear() sets it back to null on the condition tab.
        this.selectedGakse = selectedGakse;
    }

    /**
     * 学籍グループ絞込PPanelの生成
     *
     * @return 学籍グループ絞込PPanel
     */
    protected GakseGroupPanel getGkgrpGroupPanel() {
        // Every component getter here creates its component on the first call and returns the same
        // instance afterwards, so a getter can be called from several layout methods without
        // making duplicates.
        if (gkgrpGroupPanel == null) {
            gkgrpGroupPanel = new GakseGroupPanel();
            gkgrpGroupPanel.setLocation(new Point(6, 15));
        }

        return gkgrpGroupPanel;
    }




    /**
     * クリアボタンの生成
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            // This button and clear1Button both call clear(), which acts on whichever tab is
            // selected at the time.
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * 検索ボタンの生成
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // A search started by the button has no student to reselect and stays on the
                    // condition tab.
                    findAction();
                }
            });
        }

        return findButton;
    }

    /**
     * 検索ボタンが押下された時の処理を行います。
     */
    protected void findAction() {
        // Index 0 is the condition tab, so a search that neither auto-selects nor restores a
        // student leaves the user on the criteria.
        findAction(null, 0);
    }

    /**
     * 検索処理を実装するメソッドです。 条件を取得し、学籍リストを検索して画面に反映します。
     *
     * @param selectedGakseId 新しい学籍のリストに選択された学籍IDを含む場合は
     *                        その学籍を選択状態にします。
     * @param tabIndex        選択するタブのインデックス
     */
    protected void findAction(Integer selectedGakseId, Integer tabIndex) {
        // Old messages are cleared first, so only the errors from this run are shown.
        getMessageViewer().clear();
        // verify validates the criteria only when the condition tab is selected; on any other tab
        // it returns true and the search goes ahead.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 学籍リストの生成
        setGakseList(findGakseList());
        // An empty result resets the tabs so that no certificate or preview data from an earlier
        // student stays reachable.
        if (getGakseList().size() == 0) {
            // タブを初期化させる。
            initializeTabs();
            // 該当する情報がありません。
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            return;
        }
        // 選択学籍IDがなく検索結果が1件の場合、そのデータを選択状態にします。
        if (selectedGakseId == null && getGakseList().size() == 1) {
            this.selectGakseAt(0);
            return;
        }

        // 選択された学籍IDがリストに含む場合は再選択します。
        if (selectedGakseId != null && containsGakseId(selectedGakseId)) {
            Integer gakseIndex = getGakseIndex(selectedGakseId);
            if (gakseIndex != null) {
                // The saved tab index is passed through, so a restored screen reopens on the tab
                // that was saved.
                selectGakseAt(gakseIndex.intValue(), tabIndex);
                return;
            }
        }

        // With several hits, the certificate tab stays disabled until the user picks a row in the
        // student table.
        getBodyTabbedPane().setEnabledComponent(getSyomiPanel(), false);
        getBodyTabbedPane().setSelectedIndex(tabIndex.intValue());
    }

    /**
     * 学籍リストを検索し、返します。
     *
     * @return 学籍リスト
     */
    protected List<GakseResponse> findGakseList() {
        // Fails at once if no SymiSmkpAppService is registered, before any request is built.
        Assert.state(getSymiSmkpAppService() != null);

        // Eight panels are mapped into the request; the issue-date panel is not among them and
        // only affects the certificate lookup in selectGakseAt.
        PrintGakseListRequest request = new PrintGakseListRequest();
        // パネルを学籍リクエストに変換。
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
            getGakseknoVariousPanel(),
            getSyozkPanel(),
            getGakseGradePanel(),
            getGakseGaksyuPanel(),
            getGakseZaisekiPanel(),
            getGkgrpGroupPanel(),
            getExtendFindPanel(),
            getPrintPanel()
        });
        // The limiter sees the request before the query runs; setGakseList then checks the
        // returned list against the same limiter.
        this.findResultLimitter.setCount(request);
        // The print settings are kept from the search request and reused, unchanged, by every
        // later findSyomeicdList and printSyomeisyo call until the next search.
        this.printInfo = request.getPrintInfo();
        return getSymiSmkpAppService().findPartialGakseList(request);
    }

    //CHECKSTYLE:OFF
    /**
     * 渡されて来たIDが学籍リストに含まれているかを判定します。
     *
     * @param gakseId 学籍ID
     * @return 含む場合は true 含まない場合は false
     */
    protected boolean containsGakseId(Integer gakseId) {
        for (GakseResponse gakse : getGakseList()) {
            // Compares ids with equals, so a boxed id matches by value, not by identity.
            if (gakse.getGakseId().equals(gakseId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 渡された学籍IDのListにおけるindexを返します。 学籍リストに含まない場合は null を返します。
     * 同じ学籍は複数あり得ないため、最初に見つけた学籍を返します。
     *
     * @param gakseId 学籍ID
     * @return indexが見つかった場合はそのindex、見つからない場合は null
     */
    protected Integer getGakseIndex(Integer gakseId) {
        for (int i = 0; i < getGakseList().size(); i++) {
            // Returns the first matching position, which is a data-list index and not a table view
            // row.
            if (getGakseList().get(i).getGakseId().equals(gakseId)) {
                return i;
            }
        }

        return null;
    }

    /**
     * 条件入力パネルの生成
     *
     * @return 条件入力パネル
     */
    protected CPanel getConditionPanel() {
        // Children are placed by their own setLocation and setSize calls, so adding or moving a
        // block means changing its coordinates by hand.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getHakkoDyBPanel(), null);
            conditionPanel.add(getSyozkPanel1(), null);
            conditionPanel.add(getGakseGroupBPanel(), null);
            conditionPanel.add(getGakseSyosaiPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);

        }

        return conditionPanel;
    }

    /**
     * 選択された行に対応する学籍を選択状態にします。
     *
     * @param selectedRow 選択された行番号（テーブルのビュー上での選択状態の行番号）
     */
    protected void selectNowSelectedRowGakse(int selectedRow) {
        // Receives the view row from the list-selection event and passes it on unchanged.
        selectGakseAt(selectedRow);
    }

    /**
     * 引数(テーブル上の行番号)で指定された学籍を返します。
     *
     * @param row テーブル上の行番号
     * @return 学籍
     */
    protected GakseResponse getGakse(int row) {
        // modelIndex turns a view row into a data-list index, so a sorted student table still
        // returns the student shown on that row.
        return getGakseList().get(getGakseListTable().modelIndex(row));
    }

    /**
     * 引数(Information取得用学籍リストのインデックス)で指定された学籍を選択状態にします。
     * この呼び出しは
     * <code>getGakseListTable().setCListRowSelectionInterval(row);</code>
     * を内包しているため個別にsetRowを呼び出す必要はありません。
     *
     * @param gakseListIndex Information取得用学籍リストのインデックス
     */
    protected void selectGakseAt(int gakseListIndex) {
        // Tab 1 is the certificate tab, so a click in the student list or the previous and next
        // buttons open it.
        selectGakseAt(gakseListIndex, 1);
    }

    /**
     * 引数(Information取得用学籍リストのインデックス)で指定された学籍を選択状態にします。
     * この呼び出しは
     * <code>getGakseListTable().setCListRowSelectionInterval(row);</code>
     * を内包しているため個別にsetRowを呼び出す必要はありません。
     *
     * @param gakseListIndex Information取得用学籍リストのインデックス
     * @param tabIndex       タブインデクス
     */
    protected void selectGakseAt(int gakseListIndex, Integer tabIndex) {
        // The index is recorded before the bounds assertion, so a bad index is still stored if
        // assertions are disabled.
        beforeSelectedRow = gakseListIndex;
        Assert.isTrue(gakseListIndex < getGakseList().size());
        // The same index is used as a table row here and as a view row in getGakse below, so the
        // highlighted row and the loaded student match.
        getGakseListTable().setCListRowSelectionInterval(gakseListIndex);
        Integer gakseId = getGakse(gakseListIndex).getGakseId();

        // The certificate list is fetched before any field changes, using the issue date typed in
        // the date input and the print settings saved at the last search.
        SyomeisyoRecordResponseList response =
                getSymiSmkpAppService().findSyomeicdList(
                        gakseId,
                        this.getHakkoDyPanel().getSymiHakkodateInputPanel()
                                .getDate(),
                        this.printInfo);

        // The selection, button state and tab state are updated only after the service call has
        // returned.
        setSelectedGakse(getGakse(gakseListIndex));
        changePreNextButtonDisplay(gakseListIndex);
        // Enabling must come before selecting, since the certificate tab may still be disabled
        // after a multi-hit search.
        getBodyTabbedPane().setEnabledComponent(getSyomiPanel(), true);
        getBodyTabbedPane().setSelectedComponent(
                getBodyTabbedPane().getComponent(tabIndex.intValue()));
        // If the user had collapsed the top area to browse the list, choosing a student brings the
        // detail tabs back into view.
        if (isGakseListDisplayMode()) {
            changeToBasicDisplayMode();
        }

        // The base panel receives the date from getHakkoDyPanel().getDate(), while the lookup
        // above read it from the inner input panel.
        setEditGakseSymei(getGakse(gakseListIndex),
                this.getHakkoDyPanel().getDate(), response);
    }

    /**
     * 前へボタン、次へボタンの表示を切り替えます。
     *
     * @param gakseListIndex Informationに表示中の学籍リストインデックス
     */
    protected void changePreNextButtonDisplay(int gakseListIndex) {
        // 前への表示を行う
        if (gakseListIndex == 0) {
            // At the first row there is no previous student, so the tooltip is emptied and the
            // button disabled, which also keeps preRow from going below 0.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // The tooltip previews the student number the button would move to.
            GakseResponse gakse = getGakse(gakseListIndex - 1);
            getPreButton().setToolTipText(gakse.getGaksekno());
            getPreButton().setEnabled(true);
        }
        // 次への表示を行う
        if (gakseListIndex == getGakseList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            GakseResponse gakse = getGakse(gakseListIndex + 1);
            getNextButton().setToolTipText(gakse.getGaksekno());
            getNextButton().setEnabled(true);
        }
        // (現在の学籍件数/全件数)表示を行う
        if (getGakseList().size() > 0) {
            // The display is 1-based: index 2 of a 5-row list shows "3 / 5".
            int selectedGakseNo = gakseListIndex + 1;
            countLabel.setText(String.format("%s / %s", selectedGakseNo,
                    getGakseList().size()));
            countLabel.setVisible(true);
        } else {
            // Reached only when the list is empty.
            countLabel.setVisible(false);
        }
    }

    /**
     * 本体タブパネルの生成
     *
     * @return 本体タブパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            // Tab titles are message keys, and the insertion order fixes the indexes used
            // elsewhere: 0 for conditions, 1 for certificates and 2 for preview.
            bodyTabbedPane.addTab("symismkp.title.joken1tab", null,
                    getConditionPanel(), null);
            bodyTabbedPane.addTab("symismkp.title.joken2tab", null,
                    getSyomiPanel(), null);
            bodyTabbedPane.addTab("symismkp.title.resulttab", null,
                    getPreviewPanel(), null);

            // Both later tabs start disabled until a student is selected or a preview exists.
            bodyTabbedPane.setEnabledComponent(getSyomiPanel(), false);
            bodyTabbedPane.setEnabledComponent(getPreviewPanel(), false);

            // タブの選択状態が変化したら
            bodyTabbedPane.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    // The preview tab gets a taller top area at divider 660; every other tab uses
                    // 414, which also replaces a collapsed list-mode divider of 1.
                    if (bodyTabbedPane.getSelectedIndex() == 2) {
                        logger.debug("プレビューパネルが選択されました。", new Object[0]);
                        getMainSplitPane().setDividerLocation(660);
                    } else {
                        logger.debug("条件入力画面が選択されました。", new Object[0]);
                        getMainSplitPane().setDividerLocation(414);
                    }
                }
            });
        }
        return bodyTabbedPane;
    }

    /**
     * 証明書パネルの生成
     *
     * @return 証明書パネル
     */
    protected CPanel getSyomiPanel() {
        if (syomiPanel == null) {
            // countLabel is created here and not in its own getter, so changePreNextButtonDisplay
            // depends on this method having run, which the tabbed-pane setup ensures.
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setSize(new Dimension(56, 26));
            countLabel.setLocation(new Point(119, 354));
            syomiPanel = new CPanel();
            syomiPanel.setBevelBorder(true);
            // The print button uses the same coordinates as the search button on the condition
            // tab, so both appear in the same place on their tabs.
            syomiPanel.add(getPrintButton(), null);
            syomiPanel.add(getPreButton(), null);
            syomiPanel.add(getNextButton(), null);
            syomiPanel.add(countLabel, null);
            syomiPanel.add(getSymeBasePanel(), null);
            syomiPanel.add(getClear1Button(), null);
            syomiPanel.add(getSymiSmkpTableScrollPane(), null);
        }

        return syomiPanel;
    }

    /**
     * プレビュー用パネルを生成します。
     *
     * @return プレビュー用パネル
     */
    protected PrintPreviewPanel getPreviewPanel() {
        if (printPreviewPanel == null) {
            // The preview panel is filled only by printAction and emptied through its clear()
            // before each new preview.
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    //CHECKSTYLE:ON
    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // Always false, so the state-change check never reports unsaved edits on this screen.
        return false;
    }

    /**
     * 前へボタンの生成
     *
     * @return 前へボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(10, 354));
            preButton.setSize(new Dimension(100, 24));
            preButton.setMessage("symismkp.button.pre_pre_gakse");
            // The icon path is read from the message bundle, so a missing key or resource fails
            // when the button is first built.
            preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("symismkp.img.pre_gakse", new Object[0]))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves by view row, so previous and next follow the table's current sort
                    // order.
                    int selectedRow = getSelectedGakseIndex();
                    int preRow = selectedRow - 1;
                    // The assert runs only with assertions enabled; in normal use the disabled
                    // button at row 0 keeps preRow from being negative.
                    assert preRow < getGakseListTable().getRowCount();
                    selectGakseAt(preRow);
                }
            });
        }

        return preButton;
    }

    /**
     * 次へボタンの生成
     *
     * @return 次へボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setSize(new Dimension(100, 24));
            nextButton.setLocation(new Point(184, 354));
            nextButton.setMessage("symismkp.button.next_gakse");
            nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("symismkp.img.next_gakse", new Object[0]))));
            // LEADING places the text before the icon, so the arrow appears on the right, in the
            // direction of travel.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);

            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int selectedRow = getSelectedGakseIndex();
                    int nextRow = selectedRow + 1;
                    assert nextRow < getGakseListTable().getRowCount();
                    // Reloads certificates for the next student; any copy counts entered for the
                    // current student are replaced by the new list.
                    selectGakseAt(nextRow);
                }
            });
        }

        return nextButton;
    }

    /**
     * 印刷ボタンの生成
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 354));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Printing assumes a student is selected, which holds because the print button
                    // sits on a tab that is only enabled by selectGakseAt.
                    printAction();
                }
            });
        }

        return printButton;
    }

    //CHECKSTYLE:OFF
    /**
     * 印刷ボタン押下時の処理を行います。
     */
    protected void printAction() {
        String dialogMessage = null;
        // Only this attempt's messages are shown.
        getMessageViewer().clear();
        // 通数が未入力の場合、実行不可
        if (!verifyTsusu()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The confirmation text depends on the payment-information lookup for the student: true
        // gives only the printD message, and false puts the minou message in front of it.
        if (getHNonyjviwAppService().findHNonyjviwByGakseId(
                getSelectedGakse().getGakseId())) {
            dialogMessage = MessageManager.getMessage(getLocale(),
                    "symismkp.msg.printD", new Object[0]);
        } else {
            dialogMessage = MessageManager.getMessage(getLocale(),
                    "symismkp.msg.minou", new Object[0])
                    + MessageManager.getMessage(getLocale(),
                            "symismkp.msg.printD", new Object[0]);
        }
        // The message is wrapped in an Object array, the form showConfirmDialog takes for message
        // content.
        Object[] msg = new Object[1];
        msg[0] = dialogMessage;
        int result = JOptionPane.showConfirmDialog(getSyomiPanel(), msg,
                MessageManager.getMessage(getLocale(), "symismkp.title.printD", new Object[0]),
                JOptionPane.YES_NO_OPTION);

        // Closing the dialog or answering No returns without building any print request.
        if (result == JOptionPane.YES_OPTION) {
            // The preview tab is selected and the divider moved before the print request is made,
            // then both are done again after the tab is enabled, since selecting a disabled tab
            // may not take effect.
            getBodyTabbedPane().setSelectedComponent(getPreviewPanel());
            getMainSplitPane().setDividerLocation(660);
            try {
                getPreviewPanel().clear();
                // printSyomeisyo builds and sends the requests, and its Long result is handed
                // straight to the preview.
                getPreviewPanel().startPreview(printSyomeisyo());
                getBodyTabbedPane().setEnabledComponent(getPreviewPanel(),
                        true);
                getBodyTabbedPane().setSelectedComponent(getPreviewPanel());
                getMainSplitPane().setDividerLocation(660);
            } catch (Exception ex) {
                // Any failure is only logged; no dialog is shown, and the preview tab keeps
                // whatever state it had reached.
                logger.error(ex, "証明書出力中にエラーが発生しました。", new Object[0]);
            }
        }
    }

    /**
     * 証明書の出力を行います。
     *
     * @return フレームワークからの復帰情報
     * @throws Exception 実行時例外が発生
     */
    protected Long printSyomeisyo() throws Exception {

        List<GakseBunsyRequest> requestList = new ArrayList<GakseBunsyRequest>();

        // One request is built per certificate row, including rows whose copy count is zero.
        for (int i = 0; i < getSymiSmkpTable().getRowCount(); i++) {
            GakseBunsyRequest request = new GakseBunsyRequest();
            request.setGakseId(getSelectedGakse().getGakseId());
            // Column 0 holds the SyomeisyoRecordColumnValue wrapper created by the table's first
            // property operator, so this cast depends on that column order.
            SyomeisyoRecordColumnValue column = (SyomeisyoRecordColumnValue)
                    this.getSymiSmkpTable().getValueAt(i, 0);
            // A document record is looked up and attached only for rows whose response allows
            // merge printing; other requests leave the document unset.
            if (column.getSyomeisyoRecordResponse().getMergePrintOK()) {
                BunsyPK bunsyPK = new BunsyPK();
                bunsyPK.setSystemkn(KubunCommon.SYSTEM_SO.getValue());
                bunsyPK.setBunsyukn(KubunSymei.BUNSYUKN_SHOMEI.getValue());
                // The document key is the fixed system and document-kind values plus the row's
                // certificate code.
                bunsyPK.setBunsyocd((
                        this.getSymiSmkpTable().getData(i)).getSyomeicd());
                Bunsy bunsy = getBunsyAppService().findBunsyByPrimaryKey(
                            bunsyPK);
                request.setBunsy(bunsy);
            }
            request.setHakkoDy(this.getHakkoDyPanel().getDate());
            // The row index is also used on syomeisyoRecordList; this lines up because the table's
            // data list is that same list and the table is not sortable.
            request.setSyomeicd(
                    getSyomeisyoRecordList().get(i).getSyomeicd());
            request.setKenkoCd(getSyomeisyoRecordList().get(i).getKenkoCd());
            // Copy count and number-selection flag are read from the widgets in this row, so they
            // reflect what the user entered.
            request.setTsusu(getTsusuSpinner(i).getIntegerValue());
            request.setSyomeinoSelectFlg(getSyomeinoSelectPanel(i)
                    .isSelectedGetSyomeino());
            request.setPrintInfo(this.printInfo);
            // Every request from this screen is sent in KOJIN mode.
            request.setHakkoMode(SyomeiHakkoMode.KOJIN);

            requestList.add(request);
        }

        logger.debug("アプリケーションサービスに印刷実行要求を指示します",
                new Object[0]);
        // The whole list goes to the service in one call, and the returned Long becomes the
        // preview input.
        return getSymiSmkpAppService().printSyomeisyo(requestList);
    }

    /**
     * 学年パネルの生成
     *
     * @return 学年パネル
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            // The grade, study and enrolment panels are stacked 27 pixels apart at y 15, 42 and 69
            // inside the detail panel.
            gakseGradePanel.setLocation(new Point(6, 15));
        }

        return gakseGradePanel;
    }

    /**
     * 学修パネルの生成
     *
     * @return 学修パネル
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }

        return gakseGaksyuPanel;
    }

    /**
     * 在籍パネルの生成
     *
     * @return 在籍パネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }

        return gakseZaisekiPanel;
    }

    /**
     * 学籍詳細Panelの生成
     *
     * @return 学籍詳細Panel
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setTitleLetterMessage("symismkp.title.detailinfo");
            gakseSyosaiPanel.setLocation(new Point(319, 51));
            // Same size as the extended-search panel placed to its right at x 629.
            gakseSyosaiPanel.setSize(new Dimension(304, 247));
            gakseSyosaiPanel.add(getGakseGradePanel(), null);
            gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
            gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
        }

        return gakseSyosaiPanel;
    }

    /**
     * 学籍一覧を取得します。
     *
     * @return 学籍一覧
     */
    protected List<GakseResponse> getGakseList() {
        return gakseList;
    }

    /**
     * 学籍一覧をセットし、テーブルにデータを反映させます。
     *
     * @param resultGakseList 学籍一覧
     */
    protected void setGakseList(List<GakseResponse> resultGakseList) {
        // If adjust reports that the result exceeds the limit, a warning with the maximum count is
        // added; the list as left by adjust is still stored and shown.
        if (!findResultLimitter.adjust(resultGakseList)) {
            // 抽出結果は規定数を越えます。
            addWarnMessage(null, "excess.error.message", new Object[] {findResultLimitter.getFindMaxCount()});
        }
        this.gakseList = resultGakseList;
        // Field and table are set from the same list object, so a table row maps back to gakseList
        // through modelIndex.
        getGakseListTable().setDataList(resultGakseList);
        // 学籍一覧表示ボタンの活性を切り替え、学籍件数を表示します。
        if (resultGakseList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        setGakseCountText(getGakseList().size());
    }

    /**
     * 抽出された学籍件数をラベルにセットします。
     *
     * @param count 学籍件数
     */
    protected void setGakseCountText(int count) {
        // Formats the count into the findresult message; the label was created with a count of 0
        // in getGakseListHeaderPanel.
        gakseListHeaderCountLabel.setText(MessageManager.getMessage(
                "symismkp.title.findresult", new Object[] {count }));
    }

    /**
     * 学籍一覧テーブルで選択中の行番号を返します。
     *
     * @return 選択中の行番号
     */
    protected int getSelectedGakseIndex() {
        // Returns a view row, or -1 when nothing is selected.
        return this.getGakseListTable().getSelectedRow();
    }

    /**
     * 前回選択した学籍リストのインデックスを取得します。
     *
     * @return 前回選択した学籍リストのインデックス
     */
    protected int getBeforeSelectedGakseIndex() {
        // Returns the index stored by the last selectGakseAt, or 1 before any selection.
        return beforeSelectedRow;
    }

    /**
     * 所属パネルの生成
     *
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // The empty border removes the inner panel's own border, since the titled syozkPanel1
            // wrapper draws the frame.
            syozkPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            syozkPanel.setLocation(new Point(6, 15));
        }

        return syozkPanel;
    }

    /**
     * 所属絞込パネルの生成
     *
     * @return 所属絞込パネル
     */
    protected CPanel getSyozkPanel1() {
        if (syozkPanel1 == null) {
            syozkPanel1 = new CPanel();
            syozkPanel1.setTitleLetterMessage("symismkp.title.syozk");
            syozkPanel1.setSize(new Dimension(304, 205));
            syozkPanel1.setLocation(new Point(9, 96));
            syozkPanel1.add(getSyozkPanel(), null);
        }

        return syozkPanel1;
    }

    /**
     * 学籍一覧スクロール
     *
     * @return 学籍一覧スクロール
     */
    protected CTableScrollPane getGakseListScrollPane() {
        if (gakseListScrollPane == null) {
            gakseListScrollPane = new CTableScrollPane();
            gakseListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,
                    0, 0, 0));
            gakseListScrollPane.setName("gakseListScrollPane");
            // Wraps the student table; the scroll pane fills the center of the list panel below
            // the header.
            gakseListScrollPane.setViewportView(getGakseListTable());
        }
        return gakseListScrollPane;
    }

    /**
     * 学籍一覧テーブル
     *
     * @return 学籍一覧テーブル
     */
    protected CListTable<GakseResponse> getGakseListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<GakseResponse>();
            gakseListTable.setSize(new Dimension(668, 90));
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setColumnSelectionAllowed(false);
            // Single selection keeps exactly one current student, which the previous and next
            // logic assumes.
            gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // This mode lets one column be widened at the expense of the columns after it while
            // the total width stays fixed.
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setMinimumSize(new Dimension(668, 90));
            // Five columns: student number, name, enrolment status shown as a name, grade code and
            // affiliation name, each read from the named GakseResponse property.
            gakseListTable.addItem("symismkp.label.gaksekno", "gaksekno");
            gakseListTable.addItem("symismkp.label.shimeiC", "shimeiC");
            gakseListTable.addKubunItem("symismkp.label.zasekkn", "zaisekkn",
                    KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
            gakseListTable.addCodeItem("symismkp.label.gradecd", "gradeCd",
                    KubunCommon.CODE_GRADE);
            gakseListTable.addItem("symismkp.label.syozoku", "szknamC");
            // This panel listens to its own table, so a row click runs selectedChange and a header
            // click runs tableHeaderClick.
            gakseListTable.addListSelectedChangeListener(this);
            gakseListTable.addListTableHeaderClickListener(this);
        }
        return gakseListTable;
    }

    /**
     * {@inheritDoc}
     */
    public void selectedChange(CListSelectedEvent e) {
        // The event's view index is passed on, so the student is resolved through modelIndex in
        // getGakse.
        selectNowSelectedRowGakse(e.getViewIndex());
    }

    /**
     * {@inheritDoc}
     */
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // After a header click the table may be re-sorted, so the selected row is read again from
        // the table.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // When no row is selected the buttons keep their current state.
        if (rowIndex >= 0) {
            // Re-evaluates which neighbours exist and the position label for the row's new place
            // in the sort order.
            changePreNextButtonDisplay(rowIndex);
        }
    }

    /**
     * 学籍一覧を表示・非表示するボタン.
     *
     * @return 学籍一覧を表示・非表示するボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setIcon(new ImageIcon(
                    getClass().getResource(MessageManager.getMessage("symismkp.img.prev", new Object[0]))));
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            // Starts disabled and is only enabled by setGakseList when the result has at least one
            // student.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Toggles between the two modes, which differ only in the divider position.
                    if (isBasicDisplayMode()) {
                        changeToGakseListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 現在の画面の表示モードが学籍一覧表示モードかを確認します。
     *
     * @return 学籍一覧表示モードの場合はtrueを返します。
     */
    protected boolean isGakseListDisplayMode() {
        // List mode means the divider sits at 1, so any other position, including 414 and 660,
        // counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 現在の画面の表示モードが通常表示モードかを確認します。
     *
     * @return 通常表示モードの場合はtrueを返します。
     */
    protected boolean isBasicDisplayMode() {
        return !isGakseListDisplayMode();
    }

    /**
     * 学籍一覧表示モードに変更します。
     */
    protected void changeToGakseListDisplayMode() {
        // Moving the divider to 1 hides the tab area so the student list fills the pane.
        getMainSplitPane().setDividerLocation(1);
        // The toggle icons are loaded from fixed resource paths here, while the initial icon comes
        // from a message key.
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource("/img/select_next.gif")));
    }

    /**
     * 通常表示モードに変更します。
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane keeps the previous divider position, so basic mode returns to whatever height
        // was used before the collapse.
        getMainSplitPane().setDividerLocation(
                getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource("/img/select_prev.gif")));
    }

    /**
     * メインのSplitPaneを作成します。
     *
     * @return mainSplitPane メインのSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane
                    .setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 414 is the height used for the condition and certificate tabs; the tab listener
            // switches between this and 660.
            mainSplitPane.setDividerLocation(414);
            // 分割位置を変更不可にします。
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            // The top half holds the tabbed forms and the bottom half the student list.
            mainSplitPane.setBottomComponent(getGakseListPanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * 学籍一覧パネルを作成します。
     *
     * @return 学籍一覧パネル
     */
    protected CPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new CPanel();
            gakseListPanel.setLayout(new BorderLayout());
            // The header sits above the scrolling table and keeps its preferred height of 25.
            gakseListPanel.add(getGakseListHeaderPanel(), BorderLayout.NORTH);
            gakseListPanel.add(getGakseListScrollPane(), BorderLayout.CENTER);
        }
        return gakseListPanel;
    }

    /**
     * 学籍一覧ヘッダ部分の表示項目を定義したパネルを作成します。
     *
     * @return 学籍一覧ヘッダ部分の表示項目を定義したパネル
     */
    protected CPanel getGakseListHeaderPanel() {
        if (gakseListHeaderPanel == null) {
            // The count label is created here and not in its own getter, so setGakseCountText
            // needs this panel built first, which initialize ensures.
            gakseListHeaderCountLabel = new CLabel();
            gakseListHeaderCountLabel.setLocation(new Point(5, 5));
            gakseListHeaderCountLabel.setSize(new Dimension(101, 16));
            gakseListHeaderCountLabel.setText(MessageManager.getMessage(
                    "symismkp.title.findresult", new Object[] { 0 }));
            gakseListHeaderPanel = new CPanel();
            gakseListHeaderPanel.setName("jPanel11");
            gakseListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            gakseListHeaderPanel.add(gakseListHeaderCountLabel, null);
            gakseListHeaderPanel.add(getDisplayListButton(), null);
        }
        return gakseListHeaderPanel;
    }

    /**
     * 証明書編集情報を画面にセットします。
     *
     * @param gakse 学籍
     * @param hakkody 発行日
     * @param response 証明書一覧レスポンス
     */
    protected void setEditGakseSymei(
            GakseResponse gakse, Date hakkody,
            SyomeisyoRecordResponseList response) {
        // The base panel shows the student and the issue date before the certificate rows are
        // loaded.
        getSymeBasePanel().init(gakse, hakkody);
        // The response list is stored in the field before display, so printing and clearing work
        // on the same list the table shows.
        syomeisyoRecordList = response.getResponseList();
        displaySymeiList(getSyomeisyoRecordList());
    }

    /**
     * 証明書一覧を画面に表示します。
     *
     * @param syomeisyoRecordList 証明書レスポンス
     */
    protected void displaySymeiList(
            List<SyomeisyoRecordResponse> syomeisyoRecordList) {

        // The preferred widths are applied before the data is loaded on each display, matching the
        // widths set when the table was built.
        for (int i = 0; i < COLSIZE.length; ++i) {
            getSymiSmkpTable().getColumnModel().getColumn(i)
                    .setPreferredWidth(COLSIZE[i]);
        }

        // A null list fails here, after the widths have been applied but before the table is
        // changed.
        Assert.notNull(syomeisyoRecordList, "syomeisyoRecordList" +
                        "にnullを指定することはできません");
        // Reloading the data rebuilds each row's cell values, so the spinners and selection panels
        // come from the property operators again.
        getSymiSmkpTable().setDataList(syomeisyoRecordList);
    }

    /**
     * 証明書区分を指定すると、証明書種類を表す文字列を返します。
     *
     * @param syomeicd 証明書コード
     * @return 証明書種類
     */
    protected String getSyomeisyokn(String syomeicd) {
        // Looks up the certificate code entry and returns its getCdkan01 value; an unknown code
        // depends on what CodeUtil.getCode returns.
        return CodeUtil.getCode(
                KubunSymei.CODE_SYOMEISYO,
                syomeicd).getCdkan01();
    }

    /**
     * 通数の入力を検証し、1件も通数が指定されていない場合はエラーメッセージを追加します。
     * @return 通数が指定されている場合は true
     */
    protected boolean verifyTsusu() {
        boolean result = false;
        // Scans rows in table order and becomes true once any count is above zero.
        for (int i = 0; i < getSymiSmkpTable().getRowCount(); ++i) {
            Integer tsusu = getTsusuSpinner(i).getIntegerValue();
            if (tsusu == null) {
                // The first empty spinner ends the scan: counts [0, 2, 0] pass, [0, 0] fail, and
                // [null, 3] fail because the 3 is never reached.
                break;
            } else if (tsusu > 0) {
                result = true;
            }
        }
        if (!result) {
            // The error is attached to the certificate panel, so it appears with that tab's
            // fields.
            addErrorMessage(getSyomiPanel(), MessageManager.getMessage(
                    "symismkp.msg.tsusuerror", new Object[0]), new Object[0]);
        }

        return result;
    }

    /**
     * 条件入力パネルが選択されている場合に、その妥当性検証を行います。
     *
     * @param messageViewer MessageViewer
     * @return 妥当な場合は true
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Validation is tied to the selected tab: when the certificate or preview tab is showing,
        // the criteria are not re-checked.
        if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
            // Combined with &=, so more checks could be added without one passing result hiding
            // another failure.
            result &= verifyConditionPanel(messageViewer);
        }
        return result;
    }

    /**
     * 条件入力パネルの妥当性検証を行います。
     *
     * @param messageViewer MessageViewer
     * @return 妥当な場合は true
     */
    protected boolean verifyConditionPanel(MessageViewer messageViewer) {

        // Only the issue date, student-number panel and extended-search panel are validated; the
        // affiliation, detail and group panels are mapped into the request without checks here.
        return SwingUtil.verifyStates(messageViewer,
                new Component[] {
                        this.getHakkoDyPanel(),
                        this.getGakseknoVariousPanel(),
                        getExtendFindPanel()
                });
    }

    /**
     * 基本情報パネルの生成
     *
     * @return 基本情報パネル
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setLocation(new Point(6, 15));
            gakseknoLabel.setMessage("symismkp.ilabel.gaksekno");
            basePanel = new CPanel();
            basePanel.setTitleLetterMessage("symismkp.title.baseinfo");
            basePanel.setSize(new Dimension(459, 42));
            basePanel.setLocation(new Point(9, 6));
            basePanel.add(gakseknoLabel, null);
            // The student-number panel sits to the right of its label at x 93 inside the
            // basic-info frame.
            basePanel.add(getGakseknoVariousPanel(), null);
        }

        return basePanel;
    }

    /**
     * 学籍番号・区別・障害パネルの生成.
     *
     * @return 学籍番号・区別・障害パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }
    //CHECKSTYLE:ON
    /**
     * クリアします。<br>
     * 条件入力タブでは入力情報と検索結果をクリアし、条件入力タブを選択状態にします。<br>
     * 証明書タブでは証明書一覧を再表示し、プレビュータブを非活性にします。<br>
     */
    @Override
    public void clear() {
        // The behaviour depends on which tab holds the clear button that was pressed.
        getMessageViewer().clear();
        if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
            // Passing an empty list also disables the list toggle button and resets the count
            // label to 0.
            setGakseList(new ArrayList<GakseResponse>());
            setSelectedGakse(null);
            // The tabs are reset before super.clear so that the inherited clear runs with the
            // condition tab selected.
            initializeTabs();
            super.clear();
            // super.clear may reset the issue date, so it is set back to today's date afterwards.
            getHakkoDyPanel().getSymiHakkodateInputPanel().setDate(DateUtil
                    .getNowSystemDate());

        } else if (getBodyTabbedPane().getSelectedComponent() == getSyomiPanel()) {
            // Reloading the stored certificate list rebuilds the rows, which discards counts and
            // selections typed since the student was chosen.
            displaySymeiList(getSyomeisyoRecordList());
            // The preview is disabled because it no longer matches the refreshed input; on the
            // preview tab nothing but the messages is cleared.
            getBodyTabbedPane().setEnabledComponent(getPreviewPanel(), false);
        }

    }

    /**
     * 条件入力タブを選択し、それ以外のタブを非活性にします。
     */
    protected void initializeTabs() {
        // The condition tab is selected first, so the two tabs are never disabled while one of
        // them is still selected.
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        getBodyTabbedPane().setEnabledComponent(getSyomiPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getPreviewPanel(), false);
    }

    /**
     * 学籍グループ絞込パネルの生成
     *
     * @return 学籍グループ絞込パネル
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setTitleLetterMessage("symismkp.title.gkgrp");
            gakseGroupBPanel.setLocation(new Point(9, 302));
            gakseGroupBPanel.setSize(new Dimension(304, 77));
            gakseGroupBPanel.add(getGkgrpGroupPanel(), null);

        }

        return gakseGroupBPanel;
    }

    /**
     * 拡張絞込パネルの生成
     *
     * @return 拡張絞込パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extended search is set up for the student table, matching the GakseResponse list
            // it filters.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 51));
            extendFindPanel.setSize(new Dimension(304, 247));
            extendFindPanel.setTitleLetterMessage("symismkp.title.extend");

        }
        return extendFindPanel;
    }

    /**
     * 発行日パネルの生成
     *
     * @return 発行日パネル
     */
    protected SymeiHakkoDyPanel getHakkoDyPanel() {
        if (hakkoDyPanel == null) {
            hakkoDyPanel = new SymeiHakkoDyPanel();
            hakkoDyPanel.setLocation(new Point(6, 15));
            // The issue date defaults to today's date and is marked as required, so
            // verifyConditionPanel rejects a blank date.
            hakkoDyPanel.getSymiHakkodateInputPanel().setDate(DateUtil
                .getNowSystemDate());
            hakkoDyPanel.getSymiHakkodateInputPanel().setInputRequired(true);
        }

        return hakkoDyPanel;
    }

    /**
     * 発行日絞込パネルの生成
     *
     * @return 発行日絞込パネル
     */
    protected CPanel getHakkoDyBPanel() {
        if (hakkoDyBPanel == null) {
            hakkoDyBPanel = new CPanel();
            hakkoDyBPanel.setLocation(new Point(9, 51));
            hakkoDyBPanel.setSize(new Dimension(304, 42));
            hakkoDyBPanel.setTitleLetterMessage("symismkp.title.issueday");
            hakkoDyBPanel.add(getHakkoDyPanel(), null);
        }

        return hakkoDyBPanel;
    }

    /**
     * 基本表示パネルの生成
     *
     * @return 基本表示パネル
     */
    protected SymeiBasePanel getSymeBasePanel() {
        if (symeBasePanel == null) {
            symeBasePanel = new SymeiBasePanel();
            symeBasePanel.setLocation(new Point(9, 6));
            // The base panel spans the full width above the certificate table, which starts at y
            // 111.
            symeBasePanel.setSize(new Dimension(922, 100));
        }

        return symeBasePanel;
    }

    /**
     * 証明書一覧画面のクリアボタン
     *
     * @return クリアボタン
     */
    protected CButton getClear1Button() {
        if (clear1Button == null) {
            clear1Button = new CButton();
            clear1Button.setLocation(new Point(699, 354));
            clear1Button.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clear1Button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Shares clear(), which on this tab rebuilds the certificate rows instead of
                    // clearing the criteria.
                    clear();
                }
            });
        }

        return clear1Button;
    }

    /**
     * 証明書一覧スクロールエリアの生成
     *
     * @return symiSmkpTableScrollPane 証明書一覧スクロールエリア
     */
    protected CTableScrollPane getSymiSmkpTableScrollPane() {
        if (symiSmkpTableScrollPane == null) {
            symiSmkpTableScrollPane = new CTableScrollPane();
            symiSmkpTableScrollPane.setLocation(new Point(11, 111));
            // The 921-pixel width holds the 930 pixels of preferred column width in COLSIZE except
            // for a few pixels.
            symiSmkpTableScrollPane.setSize(new Dimension(921, 237));
            symiSmkpTableScrollPane.setViewportView(getSymiSmkpTable());
        }
        return symiSmkpTableScrollPane;
    }

    /**
     * 証明書一覧テーブルの生成
     *
     * @return symiSmkpTable 証明書一覧テーブル
     */
    protected CListTable<SyomeisyoRecordResponse> getSymiSmkpTable() {
        if (symiSmkpTable == null) {
            symiSmkpTable = new CListTable<SyomeisyoRecordResponse>();
            symiSmkpTable.setRowSelectionAllowed(true);
            symiSmkpTable.setColumnSelectionAllowed(false);
            // Automatic column sizing is switched off so the fixed COLSIZE widths apply.
            symiSmkpTable.setAutoResizeColumnWidth(false);
            symiSmkpTable.setRowHeight(ROWHEIGHT);
            // Sorting is disabled so that table row i always matches syomeisyoRecordList index i,
            // which printSyomeisyo relies on.
            symiSmkpTable.setSortable(false);
            // Column reordering is off because cells are read back by fixed indexes 0, 1 and 2.
            symiSmkpTable.getTableHeader().setReorderingAllowed(false);
            symiSmkpTable.addItem("symismkp.label.kind",
                    new DefaultPropertyOperator<SyomeisyoRecordResponse>() {
                    @Override
                    public Object getProperty(SyomeisyoRecordResponse data) {
                        // The kind column holds a wrapper, so the cell text comes from the
                        // wrapper's toString while printing can still reach the response.
                        return new SyomeisyoRecordColumnValue(data);
                    }
                });
            symiSmkpTable.addItem("symismkp.label.num",
                    new DefaultPropertyOperator<SyomeisyoRecordResponse>() {
                    @Override
                    public Object getProperty(SyomeisyoRecordResponse data) {
                        // The count column returns the spinner made by getTsusuSpinner;
                        // getTsusuSpinner(int) later reads back whatever the table stores in this
                        // cell.
                        return getTsusuSpinner();
                    }
                });
            symiSmkpTable.addItem("symismkp.label.hakkono",
                    new DefaultPropertyOperator<SyomeisyoRecordResponse>() {
                    @Override
                    public Object getProperty(SyomeisyoRecordResponse data) {
                        // The number column works the same way with a SyomeinoSelectPanel.
                        return getSyomeinoSelectPanel();
                    }
                });

            // The widths set here follow the column order of the three addItem calls above.
            for (int i = 0; i < COLSIZE.length; ++i) {
                symiSmkpTable.getColumnModel().getColumn(i)
                        .setPreferredWidth(COLSIZE[i]);
            }
        }

        return symiSmkpTable;
    }

    /**
     * 文書コンボボックスの生成
     *
     * @param syomeikn 証明書区分
     * @return 文書コンボボックス
     */
    protected BunsyoComboBox getBunsyocdComboBox(Kubun syomeikn) {
        // A new combo box is built on every call and replaces the one stored in the field.
        bunsyocdComboBox = new BunsyoComboBox();
        // The document category is fixed to the same system value that printSyomeisyo uses in its
        // document keys.
        bunsyocdComboBox.setBunsyoCategory(KubunCommon.SYSTEM_SO, syomeikn);
        return bunsyocdComboBox;
    }

    /**
     * 証明書番号取得が必要かどうかのパネルを作成します。
     *
     * @return 証明書番号取得が必要かどうかのパネル
     */
    protected SyomeinoSelectPanel getSyomeinoSelectPanel() {
        // A new panel is created on every call and stored in the field, which keeps only the last
        // one made.
        syomeinoSelectPanel = new SyomeinoSelectPanel();
        syomeinoSelectPanel.setSize(new Dimension(192, 21));
        return syomeinoSelectPanel;
    }

    /**
     * 通数用のスピナーを作成します。
     *
     * @return 通数用のスピナー
     */
    protected NumberIntegerSpinner getTsusuSpinner() {
        // A new spinner is created on every call, with 0, 0, 100 and 1 as its number settings, and
        // the field keeps only the most recent one.
        tsusuSpinner = new NumberIntegerSpinner(0, 0, 100, 1);
        tsusuSpinner.setLocation(new Point(96, 3));
        tsusuSpinner.setSize(new Dimension(50, 21));
        return tsusuSpinner;
    }

    //CHECKSTYLE:OFF
    /**
     * 印刷関連のパネルを作成します。
     *
     * @return 印刷関連のパネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(319, 304));
            printPanel.setSize(new Dimension(614, 45));
            // Preview print format is turned off on this panel.
            printPanel.setPreviewPrintFormatEnabled(false);
        }

        return printPanel;
    }

    /**
     * 現在の証明書リストを返します。
     *
     * @return 現在の証明書リスト
     */
    protected List<SyomeisyoRecordResponse> getSyomeisyoRecordList() {
        // Null until the first selectGakseAt, so clearing on the certificate tab assumes a student
        // has already been loaded.
        return syomeisyoRecordList;
    }

    /**
     * @return 抽出条件を保持する新しいリクエストを返します。
     */
    @Override
    protected Serializable getExtractConditionRequest() {

        // Each save starts from a fresh SymiSmkpRequest, which mappingPanelToXml then fills.
        return new SymiSmkpRequest();
    }

    /**
     * @return タブを返します。
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {

        return getBodyTabbedPane();
    }

    /**
     * @return 条件情報が入力されているパネルを返します。
     */
    @Override
    protected Component[] getConditionPanels() {

        // Both the condition and certificate panels are listed as input holders for the base
        // class.
        return new Component[] {getConditionPanel(), getSyomiPanel()};
    }

    /**
     * @param messageViewer メッセージビューワ。
     *
     * @return 活性なパネルの入力が妥当な場合は true
     */
    @Override
    protected boolean verifyInputState(MessageViewer messageViewer) {

        boolean result = true;
        // Unlike verify, this checks every enabled tab whichever one is selected, so counts are
        // checked only once a student has been loaded.
        if (getBodyTabbedPane().isEnabledComponent(getConditionPanel())) {
            result &= verifyConditionPanel(messageViewer);
        }
        if (getBodyTabbedPane().isEnabledComponent(getSyomiPanel())) {
            result &= verifyTsusu();
        }

        return result;
    }

    /**
     * 画面上の条件情報が入力済みのパネルからリクエストBeanへ転送します。
     *
     * @param request 抽出条件のリクエストBean
     *
     * @return 画面上の条件情報が入力済みのパネルからリクエストBeanへ転送
     */
    @Override
    protected Serializable mappingPanelToXml(Serializable request) {

        // Only the condition panel's fields are mapped automatically; the search and selection
        // state is added by hand below.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});

        // With no search result, executeFind is not set, and the restore side then clears the
        // certificate panel and resets the tabs.
        if (!ListUtil.isEmpty(getGakseList())) {
            PropertyUtil.setProperty(request, "executeFind", true);

            // 「EX:[条件入力|印刷]の状態復帰」
            // 選択タブの状態をRequestに保存します。
            PropertyUtil.setProperty(request, "selectedTabIndex", getBodyTabbedPane().getSelectedIndex());

            if (this.getSelectedGakse() != null) {

                //「UCP:学籍の状態復帰」
                // 選択された学籍IDをリクエストに転送する。
                PropertyUtil.setProperty(request, "selectedGakseId", this.getSelectedGakse().getGakseId());

                // The per-row counts and flags are saved only when a student is selected and at
                // least one certificate row exists.
                List<SymiSmkpSyomeisyoRecord> recordList = getRecordList();
                if (ListUtil.notEmpty(recordList)) {
                    PropertyUtil.setProperty(request, "recordList", recordList);
                }
            }
        }
        return request;
    }

    /**
     * 表示されている証明書取得情報をリクエスト項目に転送します。
     * @return 証明書取得情報
     */
    protected List<SymiSmkpSyomeisyoRecord> getRecordList() {
        // 「UCP:復帰情報の転送」
        // 表示されている証明書取得情報をリクエスト項目に転送する。
        List<SymiSmkpSyomeisyoRecord> recordList =
                new ArrayList<SymiSmkpSyomeisyoRecord>();

        // One record is made per table row, keyed by certificate code so restore can match rows by
        // code and not by position.
        for (int i = 0; i < getSymiSmkpTable().
                getRowCount(); i++) {
            SymiSmkpSyomeisyoRecord record =
                    new SymiSmkpSyomeisyoRecord();
            record.setSyomeicd(this.getSymiSmkpTable().
                    getData(i).getSyomeicd());
            // A blank spinner is saved as a null count.
            record.setTsusu(
                    getTsusuSpinner(i).getIntegerValue());
            record.setSyomeinoFlg(
                getSyomeinoSelectPanel(i).
                    isSelectedGetSyomeino());
            recordList.add(record);
        }
        return recordList;
    }

    /**
     * リクエストBeanから画面上の条件情報へ転送します。
     *
     * @param response 抽出条件のリクエストBean
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {

        // The student list panel is cleared before mapping.
        getGakseListPanel().clear();

        // Condition fields are restored before any search, so findAction runs with the saved
        // criteria.
        SwingUtil.mappingComponentsFromResponse(response,
                                                new Component[] {getConditionPanel()});
        SymiSmkpRequest request = (SymiSmkpRequest) response;

        if (request.isExecuteFind()) {
            // 「UCP:学籍の状態復帰」
            // リクエストから選択された学籍を再選択する。
            // 「EX:[条件入力|印刷]の状態復帰」
            // 選択タブの復帰
            Integer tabIndex =
                    (Integer) ValueUtil.convertWhenNull(
                            request.getSelectedTabIndex(), 0);
            // The preview tab (2) is never restored because a preview needs a new print run, so
            // any index other than 0 or 1 becomes 0.
            if (!(tabIndex == 0 || tabIndex == 1)) {
                tabIndex = 0;
            }
            // Re-runs the search and reselects the saved student if that student is still in the
            // new result; this also reloads the certificate rows.
            findAction(request.getSelectedGakseId(), tabIndex);
            // 「UCP:復帰情報の状態復元」
            // リクエストに保存された証明書取得情報を画面に復帰する。
            mappingRecordList(request.getRecordList());
        } else {

            // Without a saved search, the certificate panel is emptied and only the condition tab
            // stays enabled.
            getSyomiPanel().clear();
            initializeTabs();
        }
    }

    /**
     * リクエストに保存された証明書取得情報を画面に復帰します。
     *
     * @param recordList 証明書取得情報
     */
    protected void mappingRecordList(
            List<SymiSmkpSyomeisyoRecord> recordList) {

        for (int i = 0;
                i < getSymiSmkpTable().getRowCount(); i++) {
            SyomeisyoRecordResponse response =
                    this.getSymiSmkpTable().getData(i);
            // Rows are matched by certificate code, and the first saved record with that code
            // wins; rows with no match keep their freshly loaded values.
            for (SymiSmkpSyomeisyoRecord record : recordList) {
                if (response.getSyomeicd().
                        equals(record.getSyomeicd())) {
                    // For example, a saved record with the same code as row 1 and a count of 2
                    // sets row 1's spinner to 2.
                    getTsusuSpinner(i).setValue(
                           record.getTsusu());
                    getSyomeinoSelectPanel(i).
                            setSelectedSyomeino(
                                    record.isSyomeinoFlg());
                    break;
                }
            }
        }
    }

    /**
     * 指定された行の通数のスピナーを返します。
     *
     * @param rowIndex 行インデックス
     *
     * @return 指定された行の通数のスピナー
     */
    protected NumberIntegerSpinner getTsusuSpinner(int rowIndex) {

        // Casts the cell in column 1; this fails with a ClassCastException if the column order in
        // getSymiSmkpTable changes.
        return (NumberIntegerSpinner) getSymiSmkpTable().getValueAt(
                rowIndex, TSUSU_COLUMN);
    }

    /**
     * 指定された行の証明書番号選択パネルを返します。
     *
     * @param rowIndex 行インデックス
     *
     * @return 指定された行の証明書番号選択パネル
     */
    protected SyomeinoSelectPanel getSyomeinoSelectPanel(int rowIndex) {

        // Reads the cell in column 2, which holds the panel made by the third property operator.
        return (SyomeinoSelectPanel) getSymiSmkpTable().getValueAt(
                rowIndex, GETSYOMEINO_COLUMN);
    }

    /**
     * 証明書テーブルの種類カラムの値です。<br/>
     * 証明書名と、健康診断種別がある場合はその名称を括弧付きで表示します。
     */
    protected static final class SyomeisyoRecordColumnValue {

        /**
         * Kept so printSyomeisyo can reach the row's response through the table cell.
         */
        private final SyomeisyoRecordResponse response;

        public SyomeisyoRecordColumnValue(SyomeisyoRecordResponse response) {
            this.response = response;
        }

        public SyomeisyoRecordResponse getSyomeisyoRecordResponse() {
            return response;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The text starts with the certificate code's name from the code table.
            sb.append(CodeUtil.getCodnamC(KubunSymei.CODE_SYOMEISYO,
                            getSyomeisyoRecordResponse().getSyomeicd()));
            // The health-check type is added only when its code is not empty: a certificate named
            // A with check type B shows as A(B), and without a check code only A.
            if (StringUtil.notEmpty(
                    getSyomeisyoRecordResponse().getKenkoCd())) {
                sb.append(LEFT_PARENTHESIS);
                sb.append(CodeUtil.getCodnamC(KubunKenko.CODE_SINDANSYUBETU,
                        getSyomeisyoRecordResponse().getKenkoCd()));
                sb.append(RIGHT_PARENTHESIS);
            }
            // The returned string is what the kind column displays.
            return sb.toString();
        }
    }
}
