/*
 * Drives a Swing screen that searches students, lists the matches and lets the user add, edit and
 * delete each student's movement records (Idrrk). findAction builds a request from the condition
 * tab, passes it through the limiter and fills the student list in the lower split pane through
 * setGakseList. Choosing a row runs selectGakseAt, which confirms the student still exists, opens
 * the result tab and loads the history through setEditGakse. Each change goes through a modal
 * GakseIdouTorokuDialog and a service call, then redisplays through setEditGakse; selectedGakse,
 * idrrkList and the pending idrrk field carry state between these steps.
 */
package com.belnonex.campus.system.gakse.gkse.idou.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseIdouTorokuDialog;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseIdouTorokuDialog.OPERATION_TYPE;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkFukugakuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkJosekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkKyugakuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkRyugakuEndPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkRyugakuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkSainyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkSotsugyoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkTaigakuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkTeigakuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkTennyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkTensekiPanel;
import com.belnonex.campus.system.gakse.gkse.idou.app.GkseIdouAppService;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.ReverseComparator;

/**
 * 異動データを更新するためのパネルです。
 * 
 */
public class GkseIdouPanel extends CPanel implements StateVerifiable, RequestMapper
                                                   , CListSelectedChangeListener
                                                   , CListTableHeaderClickListener
                                                   , CListSelectedListener {

    private static final long serialVersionUID = 1389868926032914510L;

    /**
     * 異動テーブルの列幅
     */
    private final static int[] IDOU_TABLE_COLSIZE =
                                                    {
                                                     21
                                                     ,148
                                                     ,148
                                                     ,148
                                                     ,148
                                                     ,148
                                                     ,148
                                                     };

    /**
     * 学生リスト
     */
    private List<GakseResponse> gakseList = new ArrayList<GakseResponse>();

    /** 「学生基本情報」グループ */
    private CPanel basePanel = null;
    /** 「氏名検索」テキスト・フィールド・パネル */
    private MultiSearchFieldPanel shimeiFindTextField = null;
    /** 「クリア」ボタン */
    private CButton clearButton = null;
    /** 「検索」ボタン */
    private CButton findButton = null;
    /** 「学生情報メイン」パネル */
    private CPanel conditionPanel = null;
    /** タブ */
    private CTabbedPane bodyTabbedPane = null;
    /** 「学生情報結果」パネル */
    private CPanel gakseIdouPanel = null;
    /** 「前の学生」ボタン */
    private CButton preButton = null;
    /** 「次の学生」ボタン */
    private CButton nextButton = null;
    /** 学生番号パネル */
    private GakseknoVariousPanel gakseknoVariousPanel = null;
    /** 学生番号検索ラベル */
    private CItemLabel gakseknoFindLabel = null;
    /** 「Count」ラベル */
    private CLabel countLabel = null;
    /** 「学生グループ」パネル */
    private GakseGroupPanel gkgrpGroupPanel = null;
    /** 「進級状態」パネル */
    private GakseGradePanel gakseGradePanel = null;
    /** 「学修状況」パネル */
    private GakseGaksyuPanel gakseGaksyuPanel = null;
    /** 「在籍情報」パネル */
    private GakseZaisekiPanel gakseZaisekiPanel = null;
    /** 「学生詳細」グループ */
    private CPanel gakseSyosaiPanel = null;
    /** 選択された学生 */
    private GakseResponse selectedGakse = null;
    /** 「所属」パネル */
    private SyozkPanel syozkPanel = null;
    /** 「所属」グループ */
    private CPanel syozkPanel1 = null;
    /** 上下に分割されたPane */
    private JSplitPane mainSplitPane = null;
    /** 「異動情報」グループ */
    private CPanel idouPanel = null;
    /** 異動種別切り替えを含むパネル */
    private CPanel idousyucdPanel = null;
    /** 学生リストパネル */
    private CPanel gakseListPanel = null;
    /** 学生データ数表示ヘッダー部分 */
    private CPanel gakseListHeaderPanel = null;
    /** メイン側の表示ボタン */
    private CButton displayListButton = null;
    /**学生データ数表示ラベル */
    private CLabel gakseListHeaderCountLabel = null;
    /**学生リストスクロールペイン */
    private CTableScrollPane gakseListScrollPane = null;
    /**学生リストテーブル */
    private CListTable<GakseResponse> gakseListTable = null;
    /** 異動種別ラベル */
    private CLabel idousyuLabel = null;
    /** 異動 休学パネル */
    private IdrrkKyugakuPanel gkseIdouKyugakuPanel = null;
    /** 異動 停学パネル */
    private IdrrkTeigakuPanel gkseIdouTeigakuPanel = null;
    /** 異動 留学パネル */
    private IdrrkRyugakuPanel gkseIdouRyugakuPanel = null;
    /** 異動 留学終りパネル */
    private IdrrkRyugakuEndPanel gkseIdouRyugakuEndPanel = null;
    /** 異動 退学パネル */
    private IdrrkTaigakuPanel gkseIdouTaigakuPanel = null;
    /** 異動 除籍パネル */
    private IdrrkJosekiPanel gkseIdouJosekiPanel = null;
    /** 異動 再入パネル */
    private IdrrkSainyuPanel gkseIdouSainyuPanel = null;
    /** 異動 転籍パネル */
    private IdrrkTensekiPanel gkseIdouTensekiPanel = null;
    /** 異動 卒業パネル */
    private IdrrkSotsugyoPanel gkseIdouSotsugyoPanel = null;
    /** 異動 転入パネル */
    private IdrrkTennyuPanel gkseIdouTennyuPanel = null;
    /** 異動空パネル */
    private GkseIdouBlankPanel gkseIdouBlankPanel = null;
    /** 異動 復学パネル */
    private IdrrkFukugakuPanel gkseIdouFukugakuPanel = null;
    /** 学生情報パネル */
    private GkseIdouGakseInfoPanel gkseIdouGakseInfoPanel = null;
    /**異動変更ボタン */
    private CButton idouUpdateButton = null;
    /**新規追加ボタン */
    private CButton idouCreateButton = null;
    /** 異動種別表示ラベル */
    private CLabel idousyuCdLabel = null;
    /** 異動詳細パネル */
    private CPanel gkseIdouSyosaiPanel = null;
    /**異動テーブルパネル */
    private CTableScrollPane gakseIdouTableScrollPane = null;
    /**異動テーブル */
    private CListTable<Idrrk> gakseIdouTable = null;
    /** 異動情報パネル */
    private CPanel idouInfoPanel = null;
    /** 学歴、異動情報Entity学歴List */
    private List<Idrrk> idrrkList;
    /** 学歴、異動情報Entity学歴 */
    private Idrrk idrrk;
    /** 審議区分ラベル */
    private CItemLabel singiknLabel = null;
    /** 審議区分表示ラベル */
    private CLabel singiKnContextLabel = null;
    /**　学生異動詳細パネルマップ */
    private Map<String,IdrrkPanel> idrrkPanelMap = new HashMap<String,IdrrkPanel>();
    /** 「学生グループ」グループ */
    private CPanel groupBPanel = null;
    /** 学生検索可能件数制御クラス */
    private FindResultLimitter findResultLimitter = null;
    /** 拡張検索パネル */
    private ExtendFindPanel extendFindPanel = null;

    /**
     * コンストラクタです。
     */
    public GkseIdouPanel() {
        super();
        // Builds the complete component tree during construction, so every lazy getter has created
        // its component before the panel is first shown.
        initialize();
    }

    /**
     * コントロールを初期化します。
     */
    protected void initialize() {
        // Maps each movement kind value to the detail panel that renders it. getIdouSyosaiPanel
        // looks records up here by the kind derived from their code, and setIdouSyosaiPanelVisible
        // hides every entry. The eleven kinds registered here are the only ones with their own
        // panel; any other kind falls back to the blank panel.
        idrrkPanelMap.put(KubunGakse.IDO_KYU.getValue(),this.getIdrrkKyugakuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_FUK.getValue(),this.getIdrrkFukugakuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_TEI.getValue(),this.getIdrrkTeigakuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_RUG.getValue(),this.getIdrrkRyugakuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_TAI.getValue(),this.getIdrrkTaigakuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_JYO.getValue(),this.getIdrrkJosekiPanel());
        idrrkPanelMap.put(KubunGakse.IDO_SAI.getValue(),this.getIdrrkSainyuPanel());
        idrrkPanelMap.put(KubunGakse.IDO_KIK.getValue(),this.getIdrrkRyugakuEndPanel());
        idrrkPanelMap.put(KubunGakse.IDO_TEN.getValue(),this.getIdrrkTensekiPanel());
        idrrkPanelMap.put(KubunGakse.IDO_SOT.getValue(),this.getIdrrkSotsugyoPanel());
        idrrkPanelMap.put(KubunGakse.IDO_TNY.getValue(),this.getIdrrkTennyuPanel());
        setAutoscrolls(true);
        // The fixed size matches the split pane added below, which is placed at x=1 and sized
        // 950x573 inside this 952x573 area.
        setSize(new Dimension(952,573));
        setLocation(new Point(0,0));
        // Adding the split pane triggers the lazy getters for the tab pane, both tabs and the
        // student list, so the whole tree exists after this line; in particular
        // gkseIdouGakseInfoPanel must exist before changeOperationType reads that field directly.
        this.add(getMainSplitPane(),null);
        // The limiter is assigned after the layout is built; setGakseList and findGakseList both
        // dereference it, so neither may be called before initialize completes.
        findResultLimitter =  new FindResultLimitterForGakumu();
    }
    /**
     * 選択された学生を取得します。
     * 
     * @return 選択された学生
     */
    protected GakseResponse getSelectedGakse() {
        return selectedGakse;
    }
    
    /**
     * 選択された学生を設定します。
     * 
     * @param selectedGakse
     *            選択された学生
     */
    protected void setSelectedGakse(GakseResponse selectedGakse) {
        this.selectedGakse = selectedGakse;
    }
    
    /**
     * 「学生基本情報」パネルを取得します。
     * 
     * @return「学生基本情報」パネル
     */
    protected CPanel getBasePanel() {
        // Created on the first call and cached in the field; later calls return the same instance,
        // so the layout settings inside run only once. The other lazy getters in this class follow
        // the same pattern.
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setLocation(new Point(9,6));
            basePanel.setSize(new Dimension(925,73));
            basePanel.setTitleLetterMessage("gkseidou.title.baseinfo");
            basePanel.add(getGakseknoFindLabel(), (Object)null);
            basePanel.add(getGakseknoVariousPanel(), (Object)null);
            basePanel.add(getShimeiFindTextField(), (Object)null);
        }
        return basePanel;
    }

    /**
     * 「学生番号」ILabelを取得します。
     * @return 「学生番号」ILabel
     */
    protected CItemLabel getGakseknoFindLabel() {
        if (gakseknoFindLabel == null) {
            gakseknoFindLabel = new CItemLabel();
            gakseknoFindLabel.setLocation(new Point(6,15));
            gakseknoFindLabel.setMessage("gkseidou.ilabel.gaksekno");
        }
        return gakseknoFindLabel;
    }

    /**
     * 「氏名検索」テキスト・フィールドを生成します。
     * 
     * @return 「氏名検索」テキスト・フィールド
     */
    protected MultiSearchFieldPanel getShimeiFindTextField() {
        if (shimeiFindTextField == null) {
            shimeiFindTextField = new MultiSearchFieldPanel();
            shimeiFindTextField.setLocation(new Point(3,39));
            shimeiFindTextField.setSize(new Dimension(445,26));
            shimeiFindTextField.setMappingToPropertyName("shimei");
            shimeiFindTextField.setLabelText("gkseidou.ilabel.shimei");
            shimeiFindTextField.setToolTipText("gkseidou.tooltip.shimeiCKE");
        }
        return shimeiFindTextField;
    }

    /**
     * 「クリア」ボタンを生成します。
     * 
     * @return 「クリア」ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699,354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clearing resets the message viewer and every input; the empty list then
                    // empties the table, disables the list display button and sets the count text
                    // to zero, and disabling the result tab keeps the user from reaching the
                    // previously selected student's data.
                    GkseIdouPanel.this.clear();
                    GkseIdouPanel.this.setGakseList(new ArrayList<GakseResponse>());
                    GkseIdouPanel.this.getBodyTabbedPane().setEnabledComponent(
                        GkseIdouPanel.this.getGakseIdouPanel(), 
                        false);
                }
            });
        }
        return clearButton;
    }

    /**
     * 「検索」ボタンを生成します。
     * 
     * @return 「検索」ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783,354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    GkseIdouPanel.this.findAction();
                }
            });
        }
        return findButton;
    }
    /**
     * 検索ボタンをクリック時に、呼び出した関数です。
     */
    protected void findAction() {
        // Validation failures stop the search before any service call: an error dialog is shown
        // and no query runs.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return ;
        }
        // The result passes through setGakseList, which applies the result limit and refreshes the
        // table and count label before the size checks below.
        setGakseList(findGakseList());
        // An empty result shows the no-result dialog and then still reaches the else branch, so
        // the result tab stays disabled.
        if (getGakseList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // Exactly one match is selected at once, which enables and opens the result tab; with zero
        // or several matches the tab stays disabled until the user picks a row. Example: one hit
        // calls selectGakseAt(0); seven hits leave the tab disabled.
        if (getGakseList().size() == 1) {
            selectGakseAt(0);
        } else {
            this.getBodyTabbedPane().setEnabledComponent(
                    this.getGakseIdouPanel(), 
                    false);
        }
    }

    /**
     * 学生リストを取得します。
     * 
     * @return 学生リスト
     */
    @SuppressWarnings("unchecked")
    protected List<GakseResponse> findGakseList() {
        // Fails fast through Assert.state when the registry yields no service; the service is then
        // looked up again for the actual call.
        Assert.state(getGkseIdouService() != null);
        GkseIdouAppService gkseIdouService 
            = (GkseIdouAppService)ApplicationServiceRegistry
                    .getServiceObject(GkseIdouAppService.class);
        // Copies the screen input into a new request through mappingToRequest, then lets the
        // limiter write its count into the request before the partial list is fetched.
        FindGakseListRequest request = mappingToRequest(new FindGakseListRequest());
        findResultLimitter.setCount(request);
        return gkseIdouService.findPartialGakseList(request);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes only this panel's direct children to SwingUtil, which fills the request from them
        // and returns it; the result is cast back to the caller's type T without a check.
        return (T)SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 「学生情報メイン」のパネルを取得します。
     * 
     * @return 「学生情報メイン」のパネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBasePanel(), (Object)null);
            conditionPanel.add(getSyozkPanel1(), (Object)null);
            conditionPanel.add(getGroupBPanel(), (Object)null);
            conditionPanel.add(getGakseSyosaiPanel(), (Object)null);
            // The extended search panel is one of the two components that verify checks, together
            // with the student number panel.
            conditionPanel.add(getExtendFindPanel(),  null);
            conditionPanel.add(getClearButton(), (Object)null);
            conditionPanel.add(getFindButton(), (Object)null);
        }
        return conditionPanel;
    }

    /**
     * 全学生リストテーブルの選択変更のイベント時、実行するメソッドです。
     * 
     * @param selectedRow 選択された行の番号
     */
    protected void selectNowSelectedRowGakse(int selectedRow) {
        // The row number here is a view index, as passed from selectedChange, and it is handed on
        // unchanged.
        selectGakseAt(selectedRow);
    }
    
    /**
     * 指定位置の学生を選択します。
     * 
     * @param gakseListIndex 指定位置
     */
    protected void selectGakseAt(int gakseListIndex) {
        // Only the upper bound is asserted, against gakseList; from here on the index is used as a
        // view row of the student list table.
        Assert.isTrue(gakseListIndex < getGakseList().size());
        // Moves the table's highlight first, because the previous and next buttons compute their
        // targets from the table's selected row.
        getGakseListTable().setCListRowSelectionInterval(gakseListIndex);
        GakseResponse gakse = getGakseListTable().getViewData(gakseListIndex);
        // Checks that the student still exists on the service side before showing it. If not, the
        // row is removed from the view, the count text is updated and selection moves to a
        // neighbouring row by calling this method again, so several vanished students in a row are
        // skipped one after another.
        if (!getGkseIdouService().existsGakse(gakse.getGakseId())) {
            this.getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            getGakseListTable().removeViewData(gakseListIndex);
            setGakseCountText(getGakseListTable().getRowCount());
            // With no rows left there is nothing to show, so the result tab is disabled and the
            // condition tab brought forward.
            if (this.getGakseListTable().getRowCount() == 0) {
                this.getBodyTabbedPane().setEnabledComponent(
                        this.getGakseIdouPanel(), 
                        false);
                this.getBodyTabbedPane().setSelectedComponent(
                        this.getConditionPanel());
            } else if (gakseListIndex >= this.getGakseListTable().getRowCount()) {
                this.changePreNextButtonDisplay(gakseListIndex - 1);
                selectGakseAt(gakseListIndex - 1);
            } else {
                this.changePreNextButtonDisplay(gakseListIndex);
                selectGakseAt(gakseListIndex);
            }
            return;
        }
        // From here the student exists: it becomes selectedGakse, the navigation buttons are
        // updated, and UPDATE mode makes the create, previous, next and count controls visible.
        setSelectedGakse(gakse);
        changePreNextButtonDisplay(gakseListIndex);
        changeOperationType(OPERATION_TYPE.UPDATE);

        // The result tab is enabled and brought forward; if the split pane was collapsed into list
        // mode it is restored so the detail tab can be seen.
        getBodyTabbedPane().setEnabledComponent(getGakseIdouPanel(), true);
        getBodyTabbedPane().setSelectedComponent(this.getGakseIdouPanel());
        if (isGakseListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // Loads and displays the movement history; selectedGakse is already set at this point
        // because the dialogs opened from the result tab read it.
        setEditGakse(selectedGakse);
    }
    
    /**
     * 「前の学生」ボタン、「次の学生」ボタンの表示を更新します。
     * 
     * @param gakseListIndex 指定位置
     */
    protected void changePreNextButtonDisplay(int gakseListIndex) {
        // The first row has no predecessor, so the previous button is disabled with an empty
        // tooltip; otherwise its tooltip shows the student number of the row above in view order.
        if (gakseListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            GakseResponse gakse = getGakseListTable().getViewData(gakseListIndex - 1);
            getPreButton().setToolTipText(gakse.getGaksekno());
            getPreButton().setEnabled(true);
        }
        
        // The last index is measured against gakseList. Example: with five students, index 4
        // disables the next button, while index 2 gives tooltips for rows 1 and 3.
        if (gakseListIndex == getGakseList().size() -1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            GakseResponse gakse = getGakseListTable().getViewData(gakseListIndex + 1);
            getNextButton().setToolTipText(gakse.getGaksekno());
            getNextButton().setEnabled(true);
        }

        // Shows a one-based position. Example: index 2 of five students gives "3 / 5"; an empty
        // list hides the label.
        if (getGakseList().size() > 0) {
            getCountLabel().setText(String.format("%s / %s"
                , (gakseListIndex + 1)
                , getGakseList().size()
            ));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }
    
    /**
     * 「学生情報タブ」のタブ・コントロールを取得します。
     * 
     * @return 「学生情報タブ」のタブ・コントロール
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // Two tabs, the search conditions and the selected student's movement data; the second
            // starts disabled and is enabled by selectGakseAt.
            bodyTabbedPane.addTab(
                    "gkseidou.title.maintab"
                    , 
                    getConditionPanel() 
                );
            bodyTabbedPane.addTab(
                    "gkseidou.title.resulttab"
                    , 
                    getGakseIdouPanel() 
                );
            bodyTabbedPane.setEnabledComponent(getGakseIdouPanel(), 
                    false);
        }
        return bodyTabbedPane;
    }

    /**
     * 「学生情報結果」のパネルを取得します。
     * 
     * @return 「学生情報結果」のパネル
     */
    protected CPanel getGakseIdouPanel() {
        if (gakseIdouPanel == null) {
            gakseIdouPanel = new CPanel();
            gakseIdouPanel.setBevelBorder(true);
            // Result tab layout: student header, history table, detail area for the chosen record,
            // then the update, create and navigation controls along the bottom.
            gakseIdouPanel.add(getGkseIdouGakseInfoPanel(), (Object)null);
            gakseIdouPanel.add(getIdouInfoPanel(), (Object)null);
            gakseIdouPanel.add(getIdouPanel(), (Object)null);
            gakseIdouPanel.add(getIdouUpdateButton(), (Object)null);
            gakseIdouPanel.add(getIdouCreateButton(), (Object)null);
            gakseIdouPanel.add(getPreButton(), (Object)null);
            gakseIdouPanel.add(getCountLabel(), (Object)null);
            gakseIdouPanel.add(getNextButton(), (Object)null);
        }
        return gakseIdouPanel;
    }

    /**
     *「Count」ラベルを取得します。
     *
     * @return「Count」ラベル
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(117,351));
            countLabel.setSize(new Dimension(56,26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 「前の学生」ボタンを取得します。
     * 
     * @return 「前の学生」ボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9,354));
            preButton.setSize(new Dimension(100,24));
            preButton.setMessage("gkseidou.button.pre_gakse");
            // The icon path is read from the message bundle and resolved against this class's
            // resources, so the key must name an existing resource when the button is first built.
            preButton.setIcon(new ImageIcon(getClass()
                    .getResource(
                        MessageManager.getMessage(
                            "gkseidou.img.pre_gakse"))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Steps to the row above the table's current selection.
                    // changePreNextButtonDisplay disables the button on the first row, which keeps
                    // the target from going below zero; the assert runs only when assertions are
                    // enabled.
                    int selectedRow = 
                        GkseIdouPanel.this.getGakseListTable().getSelectedRow();
                    int preRow = selectedRow - 1;
                    assert preRow < 
                        GkseIdouPanel.this.getGakseListTable().getRowCount();
                    selectGakseAt(preRow);
                }
            });
        }
        return preButton;
    }

    /**
     * 「次の学生」ボタンを取得します。
     * 
     * @return 「次の学生」ボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(180,354));
            nextButton.setSize(new Dimension(100,24));
            nextButton.setMessage("gkseidou.button.next_gakse");
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("gkseidou.img.next_gakse"))));
            // Places the text before the icon, so the next button's icon ends up on the opposite
            // side from the previous button's.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int selectedRow = 
                        GkseIdouPanel.this.getGakseListTable().getSelectedRow();
                    // Steps to the row below the current selection; the button is disabled on the
                    // last row, so the target stays inside the table.
                    int nextRow = selectedRow + 1;
                    assert nextRow < 
                        GkseIdouPanel.this.getGakseListTable().getRowCount();
                    selectGakseAt(nextRow);
                }
            });
        }
        return nextButton;
    }
    /**
     * 正規・非正規
     */
    public CPanel getGakseiknRadioButton() {
        // Builds a new panel with two radio buttons on each call and keeps no reference to it, so
        // each caller gets its own pair. The buttons share an exclusive group, and the first one
        // starts selected.
        CPanel panel = new CPanel();
        ExclusiveButtonGroupPanel group = new ExclusiveButtonGroupPanel();
        CRadioButton seikiseiButton = new CRadioButton();
        seikiseiButton.setMessage("gkseidou.label.seiki");
        CRadioButton hiseikiseiButton = new CRadioButton();
        hiseikiseiButton.setMessage("gkseidou.label.hiseiki");
        group.add(seikiseiButton);
        group.add(hiseikiseiButton);
        panel.add(seikiseiButton);
        panel.add(hiseikiseiButton);
        seikiseiButton.setSelected(true);
        return panel;
    }
    
    /**
     * 操作モード設定
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // ENTRY hides the create button, the navigation buttons and the count label, and UPDATE
        // shows them again; any other type leaves their visibility unchanged and is only passed on
        // to the student header panel.
        if (state == OPERATION_TYPE.ENTRY) {
            getIdouCreateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
        } else if (state ==  OPERATION_TYPE.UPDATE) {
            getIdouCreateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
        }
        // Reads the field directly instead of through its getter, relying on initialize having
        // created the header panel.
        gkseIdouGakseInfoPanel.setOperationType(state);
    }
    /**
     *  {グループ}「学生番号」パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel(){
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setSearchButtonVisible(true);
            gakseknoVariousPanel.setLocation(new Point(94,15));
            gakseknoVariousPanel.setSize(new Dimension(491,22));
        }
        return gakseknoVariousPanel;
    }
    /**
     * 学歴·異動service
     */
    protected GkseIdouAppService getGkseIdouService(){
        // Looked up from the registry on every call; nothing is cached in this panel.
        return (GkseIdouAppService)ApplicationServiceRegistry
        .getServiceObject(GkseIdouAppService.class);
    }
    /**
     * {グループ}[学生グループ]パネル
     */
    protected GakseGroupPanel getGkgrpGroupPanel(){
        if (gkgrpGroupPanel == null) {
            gkgrpGroupPanel = new GakseGroupPanel();
            gkgrpGroupPanel.setLocation(new Point(6,15));
        }
        return gkgrpGroupPanel;
    }
    /**
     * {グループ}[B]パネル
     */
    protected CPanel getGroupBPanel() {
        if (groupBPanel == null) {
            groupBPanel = new CPanel();
            groupBPanel.setLocation(new Point(9,291));
            groupBPanel.setSize(new Dimension(304,88));
            groupBPanel.setTitleLetterMessage("gkseidou.title.gkgrp");
            groupBPanel.add(getGkgrpGroupPanel(), (Object)null);
        }
        return groupBPanel;
    }
    /**
     * 学年・進級状況パネル
     */
    protected GakseGradePanel getGakseGradePanel(){
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6,15));
        }
        return gakseGradePanel;
    }
    /**
     * 学修状況パネル
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel(){
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6,45));
        }
        return gakseGaksyuPanel;
    }
    /**
     * 在籍状況・日付パネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel(){
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6,75));
        }
        return gakseZaisekiPanel;
    }

    /**
     * {グループ}「学生詳細」パネル
     */
    
    protected CPanel getGakseSyosaiPanel(){
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setLocation(new Point(319,81));
            gakseSyosaiPanel.setSize(new Dimension(304,298));
            gakseSyosaiPanel.setTitleLetterMessage("gkseidou.title.detailinfo");
            gakseSyosaiPanel.add(getGakseGradePanel(), (Object)null);
            gakseSyosaiPanel.add(getGakseGaksyuPanel(), (Object)null);
            gakseSyosaiPanel.add(getGakseZaisekiPanel(), (Object)null);
            
        }
        return gakseSyosaiPanel;
    }
    
    /**
     * 拡張検索パネルを取得します。
     *
     * @return 拡張検索パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629,81));
            extendFindPanel.setSize(new Dimension(304,269));
            extendFindPanel.setTitleLetterMessage("gkseidou.title.extend");
        }
        return extendFindPanel;
    }
    
    /**
     * 学生リストを取得します。
     * 
     * @return 学生リスト
     */
    protected List<GakseResponse> getGakseList() {
        return gakseList;
    }
    
    /**
     * 学生リストを設定します。
     * 
     * @param resultGakseList 学生リスト
     */
    protected void setGakseList(List<GakseResponse> resultGakseList) {
        // When the limiter's adjust reports false, earlier messages are cleared and a warning
        // carrying the maximum count is added; the list is stored and displayed either way.
        if (!findResultLimitter.adjust(resultGakseList)) {
            this.getMessageViewer().clear();
            addWarnMessage(null, "excess.error.message", new Object[]{this.findResultLimitter.getFindMaxCount()});
        }
        // The same list object becomes both the field and the table's data, and the display button
        // is enabled only when there is at least one row.
        this.gakseList = resultGakseList;
        this.getGakseListTable().setDataList(this.gakseList);
        if (resultGakseList.size() > 0) {
            this.getDisplayListButton().setEnabled(true);
        } else {
            this.getDisplayListButton().setEnabled(false);
        }
        // The count text comes from the table's row count after the data has been set.
        setGakseCountText(this.getGakseListTable().getRowCount());
    }
    
    /**
     * 学生リスト件数表示文字列を設定します。
     * @param count 件数
     */
    protected void setGakseCountText(int count) {
        getGakseListHeaderCountLabel().setMessageWithParams("gkseidou.msg.findresult", new Object[]{count});
    }
    /**
     * 学生リストで選択された行を取得します。
     * 
     * @return 選択された行の番号
     */
    protected int getSelectedGakseIndex() {
        // Returns the row in view order; updateGakseListRow converts such a row to a model row
        // before reading data.
        return this.getGakseListTable().getSelectedRow();
    }

    /**
     * 所属パネルを返します。
     * 
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6,15));
            syozkPanel.setSize(new Dimension(294,184));
        }
        return syozkPanel;
    }

    /**
     * 所属のグループを返します。
     * 
     * @return　所属のグループ
     */
    protected CPanel getSyozkPanel1() {
        if (syozkPanel1 == null) {
            syozkPanel1 = new CPanel();
            syozkPanel1.setLocation(new Point(9,81));
            syozkPanel1.setSize(new Dimension(304,205));
            syozkPanel1.setTitleLetterMessage("gkseidou.title.syozk");
            syozkPanel1.add(getSyozkPanel(), null);
        }
        return syozkPanel1;
    }
    /**
     * 学生リスト表示モードか判断します。
     *
     * @return 学生リスト表示モードか
     */
    protected boolean isGakseListDisplayMode() {
        // List mode is recognised purely from the divider position: at 1 the upper tab pane is
        // collapsed and the student list takes the space, and any other position counts as basic
        // mode.
        return (getMainSplitPane().getDividerLocation() == 1);
    } 
    
    /**
     * 基本表示モードか判断します。
     *
     * @return 基本表示モードか
     */
    protected boolean isBasicDisplayMode() {
        return !isGakseListDisplayMode();
    } 
    
    /**
     *学生リスト表示モードに変更します。
     */
    protected void changeToGakseListDisplayMode() {
        // Collapses the upper pane by moving the divider to 1 and swaps the button icon;
        // JSplitPane keeps the previous position as its last divider location.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("gkseidou.img.select_next"))));
    }
    
    /**
     *基本表示モードに変更します。
     */
    protected void changeToBasicDisplayMode() {
        // Restores the divider to the position it had before the last move. Example: starting at
        // 414, list mode moves it to 1, and this call puts it back at 414.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("gkseidou.img.select_prev"))));
    }
    
    
    /**
     *  メインSpltPaneを取得します。
     * 
     *  @return メインSpltPane
     */
    protected JSplitPane getMainSplitPane() {
    	if (mainSplitPane == null) {
    		mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1,0));
            mainSplitPane.setSize(new Dimension(950,573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Starts with the divider at 414 and the pane disabled; the divider positions used
            // afterwards are set in code by the display mode methods.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getGakseListPanel());
    	}
    	return mainSplitPane;
    }
    
    /**
     * 学歴・異動メイン情報を表示する。
     *
     * @param gakse gakse 選択した学生情報
     */
    protected void setEditGakse(GakseResponse gakse) {
        //学生情報パネルLabelに値を表示
        getGkseIdouGakseInfoPanel().init(gakse);
        //学歴、異動情報Entityを検索
        Gakse idrrkGakse = this.getGkseIdouService().findIdrrk(gakse.getGakseId());
        //学歴、異動をテーブルに表示
        this.initGakrekiTable(idrrkGakse);
        // The history table was just refilled by initGakrekiTable, so its row count tells whether
        // the student has any movement records.
        int cnt = this.getGakseIdouTable().getRowCount();
        if(cnt != 0){
            //一覧パネルから選んだ異動情報または一番上の学歴、異動情報異動情報
            Idrrk latestIdrrk = this.getLatestIdrrk();
            this.getSelectedIdouPanel(ValueUtil.convertWhenNull(idrrk, latestIdrrk));
            // Clearing the pending record here keeps a later redisplay, such as choosing another
            // student, from showing a record left over from a dialog.
            idrrk = null;
            // The update button follows the latest record, not the displayed one, because
            // updateIdouAction always edits the latest record.
            if (!isUpdateObject(latestIdrrk)) {
                this.getIdouUpdateButton().setEnabled(false);
            } else {
                this.getIdouUpdateButton().setEnabled(true);
            }
        }else{
            // With no records, the labels are emptied, the title shows a count of 0, and the blank
            // panel alone is shown with updating disabled. Adding a component already in the
            // container moves it instead of duplicating it, so repeated calls do not stack copies.
            this.getIdousyuCdLabel().setText("");
            this.getSingiKnContextLabel().setText("");
            this.getIdouPanel().setTitleLetter(this.getIdouPanelTitle(0));
            this.getGkseIdouSyosaiPanel().add(this.getIdrrkBlankPanel(), (Object)null);
            this.setIdouSyosaiPanelVisible(false,this.getIdrrkBlankPanel());
            this.getIdouUpdateButton().setEnabled(false);
        }

    }
    
    /**
     * 異動パネルタイトルを設定します。
     * @param count 異動数
     * @return 異動パネルタイトル
     */
    protected String getIdouPanelTitle(int count) {
        // Example: a count of 3 yields "[3" followed by the count-unit message, "]" and the detail
        // title message. getSelectedIdouPanel passes a record's movement number here.
        return String.format("[%d%s]%s",
            count,
            MessageManager.getMessage("gkseidou.title.count"),
            MessageManager.getMessage("gkseidou.title.detail")
        );
    }
    
    
    /**
     * 選択された異動情報の詳細を表示します。
     * 
     * @param idrrk 表示する異動情報
     */
    protected void getSelectedIdouPanel(Idrrk idrrk) {
        // Needs a non-null record; the code for its movement type supplies the kind used to pick
        // the detail panel.
        Assert.notNull(idrrk);
        Code code = CodeUtil.getCode(
                KubunGakse.CODE_IDO
                , idrrk.getIdocd()
                , false);
        // The title shows the record's movement number, while the two labels show the type name
        // from the code table and the deliberation category name.
        getIdouPanel().setTitleLetter(getIdouPanelTitle(idrrk.getComp_id().getIdonum()));
        getIdousyuCdLabel().setText(getIdosyuLabel(idrrk.getIdocd()));
        getSingiKnContextLabel().setText(KubunGakseCategory.SINGI
                .getKubun(idrrk.getSingiKn()).getName());
        // The detail panel is looked up and initialised with the record, added to the host, then
        // looked up again for the visibility switch; both lookups return the same mapped panel for
        // the same kind.
        getGkseIdouSyosaiPanel().add(this.getIdouSyosaiPanel(idrrk,code.getCdkan01())
                , (Object)null); 
        this.setIdouSyosaiPanelVisible(false,getIdouSyosaiPanel(idrrk,code.getCdkan01()));
    }
    /**
     * 異動詳細のパネルの表示を切り替え、指定されたパネルを表示します。
     */
    public void setIdouSyosaiPanelVisible(boolean state,CPanel panel){
        // Sets every mapped panel and the blank panel to the given state, then forces the chosen
        // panel visible. Called with false, as both callers here do, it leaves one panel showing
        // in the host where all of them overlap at (0,0).
        for(String kubun :idrrkPanelMap.keySet()){
            IdrrkPanel idrrkPanel = idrrkPanelMap.get(kubun);
            idrrkPanel.setVisible(state);
            
        }
        this.getIdrrkBlankPanel().setVisible(state); 
        panel.setVisible(true);
    }
    /**
     * 異動詳細のパネルを取得します。
     */
    public IdrrkPanel getIdouSyosaiPanel(Idrrk idrrk,String idokn){
        // The record's kind code goes through KubunGakseCategory.IDO to obtain the map key, and a
        // kind with no registered panel falls back to the blank panel. The chosen panel is
        // initialised with the record on every call.
        IdrrkPanel panel = idrrkPanelMap.get(
                 KubunGakseCategory.IDO.getKubun(idokn).getValue());
        if(panel == null){
            panel = this.getIdrrkBlankPanel(); 
        }
        panel.init(idrrk);
        return panel;
    }
    /**
     * 異動種別表示文字列を設定します。
     * @param idocd 異動種別
     * @return 異動種別表示文字列
     */
    
    public String getIdosyuLabel(String idocd){
        return CodeUtil.getCodnamR(KubunGakse.CODE_IDO, idocd, false);
    }


    /**
     * 「異動情報」パネルを取得します。
     * 
     * @return 「異動情報」パネル
     */
    protected CPanel getIdouPanel() {
        if (idouPanel == null) {
            idouPanel = new CPanel();
            idouPanel.setLocation(new Point(9,168));
            idouPanel.setSize(new Dimension(925,180));
            // The type row sits above the detail host; the title is set not here but by
            // setEditGakse and getSelectedIdouPanel each time a record is shown.
            idouPanel.add(getIdousyucdPanel(), (Object)null);
            idouPanel.add(getGkseIdouSyosaiPanel(), (Object)null);
        }
        return idouPanel;
    }

    /**
     * 異動種類パネルを取得します。
     * 
     * @return 異動種類パネル
     */
    protected CPanel getIdousyucdPanel() {
        if (idousyucdPanel == null) {
            idousyucdPanel = new CPanel();
            idousyucdPanel.setLocation(new Point(9,16));
            idousyucdPanel.setSize(new Dimension(482,21));
            idousyucdPanel.add(getIdousyuLabel(), (Object)null);
            idousyucdPanel.add(getIdousyuCdLabel(), (Object)null);
            idousyucdPanel.add(getSingiknLabel(), (Object)null);
            idousyucdPanel.add(getSingiKnContextLabel(), (Object)null);
        }
        return idousyucdPanel;
    }

    /**
     * 異動種別ラベルを取得します。
     * 
     * @return 異動種別ラベル
     */
    protected CLabel getIdousyuLabel() {
        if (idousyuLabel == null) {
            // The field's declared type is CLabel, while the instance is a CItemLabel, which is
            // what setMessage is called on.
            idousyuLabel = new CItemLabel();
            idousyuLabel.setLocation(new Point(0,0));
            idousyuLabel.setSize(new Dimension(111,21));
            idousyuLabel.setMessage("gkseidou.ilabel.idousyubt");
        }
        return idousyuLabel;
    }
    /**
     * 異動種別表示ラベルを取得します。
     */
    protected CLabel getIdousyuCdLabel() {
    	if (idousyuCdLabel == null) {
            idousyuCdLabel = new CLabel();
            idousyuCdLabel.setLocation(new Point(120,0));
            idousyuCdLabel.setSize(new Dimension(111,21));
        }
    	return idousyuCdLabel;
    }
    /**
     * 審議区分ラベルを取得します。
     * 
     * @return 審議区分ラベル
     */
    protected CItemLabel getSingiknLabel() {
        if (singiknLabel == null) {
            singiknLabel = new CItemLabel();
            singiknLabel.setLocation(new Point(250,0));
            singiknLabel.setSize(new Dimension(111,21));
            singiknLabel.setMessage("gkseidou.ilabel.singiKn");
        }
        return singiknLabel;
    }
    /**
     * 審議区分表示ラベルを取得します。
     */
    protected CLabel getSingiKnContextLabel() {
        if (singiKnContextLabel == null) {
            singiKnContextLabel = new CLabel();
            singiKnContextLabel.setLocation(new Point(370,0));
            singiKnContextLabel.setSize(new Dimension(111,21));
        }
        return singiKnContextLabel;
    }

    /**
     * 学生リストパネルを取得します。
     * 
     * @return 学生リストパネル
     */
    protected CPanel getGakseListPanel() {
        if (gakseListPanel == null) {
        	gakseListPanel = new CPanel();
        	// BorderLayout gives the header its preferred height of 25 along the top, stretched
        	// across the width, and lets the scroll pane take the rest of the lower split.
        	gakseListPanel.setLayout(new BorderLayout());
        	gakseListPanel.add(getGakseListHeaderPanel(), BorderLayout.NORTH);
        	gakseListPanel.add(getGakseListScrollPane(), BorderLayout.CENTER);
        }
        return gakseListPanel;
    }
    
    /**
     * 学生リストヘッダパネルを取得します。
     * 
     * @return 学生リストヘッダパネル
     */
    protected CPanel getGakseListHeaderPanel() {
        if (gakseListHeaderPanel == null) {
        	gakseListHeaderPanel = new CPanel();
        	gakseListHeaderPanel.setPreferredSize(new Dimension(1, 25));
        	gakseListHeaderPanel.add(getGakseListHeaderCountLabel(), null);
        	gakseListHeaderPanel.add(getDisplayListButton(), null);
        }
        return gakseListHeaderPanel;
    }
    

    /**
     * 「X件の学生が一致しました。」を表示するラベルを取得します。
     * 
     * @return 「X件の学生が一致しました。」を表示するラベル
     */
    protected CLabel getGakseListHeaderCountLabel() {
        if (gakseListHeaderCountLabel == null) {
        	gakseListHeaderCountLabel = new CLabel();
            gakseListHeaderCountLabel.setLocation(new Point(5,5));
            gakseListHeaderCountLabel.setSize(new Dimension(101,16));
            // Starts at a count of 0 until setGakseCountText is first called.
            gakseListHeaderCountLabel.setMessageWithParams("gkseidou.msg.findresult", new Object[]{0}); 
        }
        return gakseListHeaderCountLabel;
    }

    /**
     * 「メイン表示」ボタンを取得します。
     * 
     * @return 「メイン表示」ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114,6));
            displayListButton.setSize(new Dimension(36,16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("gkseidou.img.select_prev"))));
            // Disabled until setGakseList receives at least one row; each click toggles between
            // list mode and basic mode, which also swaps the icon.
            displayListButton.setEnabled(false); 
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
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
     * 学生リストスクロールペインを取得します。
     * 
     * @return 学生リストスクロールペイン
     */
    protected CTableScrollPane getGakseListScrollPane() {
        if (gakseListScrollPane == null) {
        	gakseListScrollPane = new CTableScrollPane();
        	gakseListScrollPane.setName("gakseListScrollPane");
        	gakseListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        	gakseListScrollPane.setViewportView(getGakseListTable());
        }
        return gakseListScrollPane;
    }
    
    /**
     * 学生リストテーブルを取得します。
     * 
     * @return 学生リストテーブル
     */
    protected CListTable<GakseResponse> getGakseListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<GakseResponse>();
            gakseListTable.setSize(new Dimension(668,90));
            gakseListTable.setEnabled(true); 
            gakseListTable.setRequestFocusEnabled(true); 
            gakseListTable.setOpaque(true); 
            gakseListTable.setColumnSelectionAllowed(false); 
            gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true); 
            gakseListTable.setShowHorizontalLines(true); 
            gakseListTable.setShowVerticalLines(true); 
            gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setMinimumSize(new Dimension(668,90));
            // Five columns bound by property name, with the enrolment state shown through its
            // kubun name and the grade through the grade code table.
            gakseListTable.addItem(
                    "gkseidou.label.gaksekno"
                    , 
                    "gaksekno"
                );
            gakseListTable.addItem(
                    "gkseidou.label.shimeiC"
                    , 
                    "shimeiC"
                );
            gakseListTable.addKubunItem(
                    "gkseidou.label.zaisekkn"
                    , 
                    "zaisekkn"
                    , KubunGakseCategory.ZAISEKIJYO
                    , KubunDisplayType.NAME
                );
            gakseListTable.addCodeItem(
                    "gkseidou.label.gradeCd"
                    , 
                    "gradeCd"
                    , KubunCommon.CODE_GRADE
                );
            gakseListTable.addItem(
                    "gkseidou.label.syozk"
                    , 
                    "szknamC"
                );
            // This panel listens to both the student list and the history table; selectedChange
            // tells the two apart by the type of the event source.
            gakseListTable.addListSelectedChangeListener(this);
            gakseListTable.addListTableHeaderClickListener(this);
        }
        return gakseListTable;
    }
    

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // A GakseResponse source means the student list, whose rows are addressed by view index
        // for selectGakseAt. Otherwise the event comes from the history table, and the record is
        // read by model index so that it matches the data list.
        if (e.getSource() instanceof GakseResponse) {
            selectNowSelectedRowGakse(e.getViewIndex());
        } else {
            Idrrk selectedIdrrk = this.getGakseIdouTable().getData(e.getModelIndex());
            getSelectedIdouPanel(selectedIdrrk);
        }
    }
    
    @Override
    public void tableHeaderClick(MouseEvent e) {
        // Only the student list registers for header clicks. When a row is selected, the
        // navigation buttons are recomputed from that row's current view position.
        JTableHeader tableHeader = (JTableHeader)e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
        }
    }

    /**
     * 学生情報詳細パネルを取得します。
     * 
     * @return 学生情報詳細パネル
     */
    protected GkseIdouGakseInfoPanel getGkseIdouGakseInfoPanel() {
        if (gkseIdouGakseInfoPanel == null) {
            gkseIdouGakseInfoPanel = new GkseIdouGakseInfoPanel();
            gkseIdouGakseInfoPanel.setLocation(new Point(9,6));
            gkseIdouGakseInfoPanel.setSize(new Dimension(925,41));
        }
        return gkseIdouGakseInfoPanel;
    }
    
    /**
     * 異動の詳細情報パネルを取得します。
     * 
     * @return 異動詳細情報パネル
     */
    protected CPanel getGkseIdouSyosaiPanel() {
        if (gkseIdouSyosaiPanel == null) {
            gkseIdouSyosaiPanel =  new CPanel();
            gkseIdouSyosaiPanel.setLocation(new Point(9,42));
            // The host is 871x131, the same size as every detail panel placed at (0,0) inside it,
            // so the panels overlap and visibility decides which one is seen.
            gkseIdouSyosaiPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouSyosaiPanel;
    }

    /**
     * 異動情報追加ボタンを取得します。
     * 
     * @return 異動情報追加ボタン
     */
    protected CButton getIdouCreateButton() {
        if (idouCreateButton == null) {
            idouCreateButton = new CButton();
            idouCreateButton.setLocation(new Point(783,354));
            idouCreateButton.setMessage("gkseidou.button.idocommit");
            idouCreateButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("commit.button.img"))));
            idouCreateButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            idouCreateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    GkseIdouPanel.this.createIdouAction();
                }
            });
        }
        return idouCreateButton;
    }
    /*
     * 異動情報を追加ボタンをクリック時に呼び出します。
     */
    protected void createIdouAction(){
        // Old messages are cleared; the dialog receives the selected student and the current
        // history, plus the latest record whose deliberation category is neither FUKYOKA nor
        // CNKYOKA.
        this.getMessageViewer().clear();
        GakseIdouTorokuDialog torokuDialog = 
                new GakseIdouTorokuDialog(getSelectedGakse(),getIdrrkList());
        torokuDialog.setLocationRelativeTo(this);
        torokuDialog.toFront();
        torokuDialog.setType(OPERATION_TYPE.ENTRY);
        torokuDialog.setLatestIdrrk(getLatestIdrrkByNotFukyokaAndCnkyoka());
        torokuDialog.setModal(true);
        // The dialog is modal, so setVisible blocks until it closes; its result is then read into
        // the shared idrrk field, and null means the entry was cancelled.
        torokuDialog.setVisible(true);
        idrrk = torokuDialog.getIdrrk();
        if(idrrk == null){
            return ;
        }
        // The new key is the selected student's id with the next movement number. Example: if the
        // highest existing movement number is 4, the new record gets 5.
        IdrrkPK idrrkPk = new IdrrkPK(
                getSelectedGakse().getGakseId()
                ,getLatestIdrrk().getComp_id().getIdonum()+1);
        idrrk.setComp_id(idrrkPk);
        //コンボボックスに選択された値を設定する。
        idrrk.setIdocd(torokuDialog.getIdousyuComboBox().getSelectedCode().getComp_id()
                .getCodeNo());
        // editedGakse is the student the service returns after saving, used below to redisplay;
        // because the idrrk field still holds the new record when setEditGakse runs, the detail
        // area shows the record just created.
        Gakse editedGakse = null;
        // A ConstraintViolationException from the service ends the action with the exclusive error
        // dialog and leaves the display unchanged.
        try{
            editedGakse = 
                getGkseIdouService().createIdrrk(idrrk);
        }catch (ConstraintViolationException e) {
            this.getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return ;
        }
        //　更新成功の場合、Labelを再表示します。
        setEditGakse(
                this.convertGakseEntityToGakseResponse(editedGakse));
        // The information dialog confirms the entry after the display has been refreshed.
        JOptionPane.showMessageDialog(this,MessageManager.getMessage("gkseidou.msg.entriedD"),
                MessageManager.getMessage("gkseidou.title.entryD"), 
                JOptionPane.INFORMATION_MESSAGE);
   }

    /**
     *  Gakse　EntityをGakseResponseに変換します。
     * 
     * @param gakse 学生Entity
     * @return GakseResponse 変換した学生情報
     */
    protected GakseResponse convertGakseEntityToGakseResponse(
            Gakse gakse) {
        GakseResponse gakseResponse = new GakseResponse();
        // Copies identifiers and scalar fields directly; the affiliation and curriculum are copied
        // only when present, so a missing one leaves those response fields unset.
        gakseResponse.setKojinId(gakse.getKojin().getKojinId());
        gakseResponse.setGakseId(gakse.getGakseId());
        gakseResponse.setGaksekno(gakse.getGaksekno());
        gakseResponse.setZaisekkn(gakse.getZaisekkn());
        gakseResponse.setGradeCd(gakse.getGradeCd());
        //所属Entity
        if (gakse.getSyozk() != null) { // Entityの場合NullPointerException
            // The affiliation's short name and the parts of its composite key go into the
            // response; the list's affiliation column reads szknamC, which updateGakseListRow sets
            // separately.
            gakseResponse.setSzknamR(gakse.getSyozk().getSzknamR());
            gakseResponse.setSettiCd(gakse.getSyozk().getComp_id().getSettiCd());
            gakseResponse.setSyozkcd1(gakse.getSyozk().getComp_id().getSyozkcd1());
            gakseResponse.setSyozkcd2(gakse.getSyozk().getComp_id().getSyozkcd2());
            gakseResponse.setSyozkcd3(gakse.getSyozk().getComp_id().getSyozkcd3());
            gakseResponse.setSyozkcd4(gakse.getSyozk().getComp_id().getSyozkcd4());
            gakseResponse.setSyozkcd5(gakse.getSyozk().getComp_id().getSyozkcd5());
        }
        if (gakse.getKojin() != null) { // Entityの場合NullPointerException
            gakseResponse.setShimeiC(gakse.getKojin().getShimeiC());
        }
        if (gakse.getCrclm() != null) { // Entityの場合NullPointerException
            gakseResponse.setCrclumcd(gakse.getCrclm().getCrclumcd());
        }
        return gakseResponse;
    }
    /**
     * 学歴、異動情報のなかの最新の異動Entityを取得します。
     * 
     * @return 最新の学歴、異動情報Entity
     */
    protected Idrrk getLatestIdrrk() {
        //　学籍ＨＩＳＴＯＲＹなし、または、学籍ＨＩＳＴＯＲＹ＝０件の場合,nullを戻す。
        if (getIdrrkList() == null || getIdrrkList().isEmpty()) {
            return null;
        }
        //学年履歴ソート
        List<Idrrk> sortIdrrkList = new ArrayList<Idrrk>();
        // Sorting a copy keeps idrrkList in its display order; the copy is ordered by movement
        // number, highest first, so element 0 is the latest. Example: numbers 1, 2 and 3 give the
        // record numbered 3.
        sortIdrrkList.addAll(getIdrrkList());
        sortLatestIdrrkList(sortIdrrkList);
        return sortIdrrkList.get(0);
    }
    
    /**
     * 学歴、異動情報のなかの最新の異動Entityを取得します。
     * 
     * @return 最新の学歴、異動情報Entity
     */
    protected Idrrk getLatestIdrrkByNotFukyokaAndCnkyoka() {
        //　学籍ＨＩＳＴＯＲＹなし、または、学籍ＨＩＳＴＯＲＹ＝０件の場合,nullを戻す。
        if (getIdrrkList() == null || getIdrrkList().isEmpty()) {
            return null;
        }
        //学年履歴ソート
        List<Idrrk> sortIdrrkList = new ArrayList<Idrrk>();
        sortIdrrkList.addAll(getIdrrkList());
        sortLatestIdrrkList(sortIdrrkList);
        // Walks the records from the highest movement number down and returns the first whose
        // deliberation category is neither FUKYOKA nor CNKYOKA, or null when every record has one
        // of those two. Example: numbers 5 (FUKYOKA) and 4 (other) give record 4.
        for(Idrrk latestIdrrk : sortIdrrkList){
            if(KubunGakse.SINGI_FUKYOKA.valueEquals(latestIdrrk.getSingiKn())
                    || KubunGakse.SINGI_CNKYOKA.valueEquals(latestIdrrk.getSingiKn())){
                continue;
            }
            return latestIdrrk;
        }
        return null;
    }
    
    /**
     * 選択された学歴、異動情報の一つ前の学歴、異動情報を取得します。
     * 
     * @return 一つ前の学歴、異動
     */
    protected Idrrk getPreIdrrkByNotFukyokaAndCnkyoka(Idrrk idrrk) {
        //　学籍ＨＩＳＴＯＲＹなし、または、学籍ＨＩＳＴＯＲＹ＝０件、または、１件の場合,nullを戻す。
        if (ListUtil.isEmpty(getIdrrkList()) 
                || getIdrrkList().size() == 1) {
            return null;
        }
        //学年履歴ソート
        List<Idrrk> sortIdrrkList = new ArrayList<Idrrk>();
        sortIdrrkList.addAll(getIdrrkList());
        sortLatestIdrrkList(sortIdrrkList);
        // In descending order the entry after the given record has the next lower movement number.
        // Example: numbers 5, 4 and 3 with record 4 give record 3. The position is found with
        // indexOf, so the record must equal an element of idrrkList.
        return sortIdrrkList.get(sortIdrrkList.indexOf(idrrk) + 1);
    }
    
    /**
     * 学歴、異動Entityの最新異動順に並び替えします。
     * <pre>
     * 異動．異動番号の降順
     * </pre>
     * @param idrrkList 学歴、異動EntityのList
     */
    protected void sortLatestIdrrkList(List<Idrrk> idrrkList) {
        // A single comparator: movement number, read through the nested property path
        // comp_id.idonum and reversed; the list is sorted in place.
        ComparatorChain idouListChain = new ComparatorChain();
        
        // 異動．異動番号の降順
        idouListChain.addComparator(new BeanComparator("comp_id.idonum", new ReverseComparator()));
        Collections.sort(idrrkList,idouListChain);//一覧を最新の異動順に並び替え
    }

    /**
     * 異動情報更新ボタンを取得します。
     * 
     * @return 異動情報更新ボタン
     */
    protected CButton getIdouUpdateButton() {
        if (idouUpdateButton == null) {
            idouUpdateButton = new CButton();
            idouUpdateButton.setLocation(new Point(624,354));
            idouUpdateButton.setMessage("gkseidou.button.idoupdate");
            idouUpdateButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("commit.button.img"))));
            idouUpdateButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            idouUpdateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // After the action, whether it saved, deleted or was cancelled, idrrkList is
                    // sorted again by date and number and handed to the history table.
                    updateIdouAction();
                    sortIdrrkList(getIdrrkList());
                    GkseIdouPanel.this.getGakseIdouTable().setDataList(getIdrrkList());
                }
            });
        }
        return idouUpdateButton;
    }

    /** 
     * 異動情報更新ボタンをクリック時に呼び出します。
     */
    protected void updateIdouAction() {
        this.getMessageViewer().clear();
        // An empty history leaves nothing to update; otherwise the record edited is always the
        // latest by movement number, whichever row is displayed.
        if (getIdrrkList().size() == 0) {
            return ;
        }
        updateIdrrk(getLatestIdrrk());
    }
    /** 
     * 異動情報を更新します。
     * @param updateIdrrk 更新する異動情報
     */
    protected void updateIdrrk(Idrrk updateIdrrk) {
        // 異動Entityを復旧できるように
        Idrrk tmpIdrrk = new Idrrk();
        // Snapshots the key, the student link and the audit fields into a scratch record so they
        // can be written back if the service reports stale state.
        PropertyUtil.copyPartOfProperty(tmpIdrrk, updateIdrrk, new String[] {
                // 学歴・異動情報
                "comp_id"
                ,"gakse"
                
                // 監査項目
                ,"updateno"
                ,"createdy"
                ,"updatedy"
                ,"updatskn"
                ,"updatuid"
                }
        );
        // The key is also copied value by value into a separate IdrrkPK, so it can be restored
        // independently of the object held in comp_id.
        IdrrkPK tmpIdrrkPK = new IdrrkPK(); 
        PropertyUtil.copyProperty(tmpIdrrkPK,updateIdrrk.getComp_id());
        GakseIdouTorokuDialog gkseIdouTorokuDialog = 
            new GakseIdouTorokuDialog(getSelectedGakse(), updateIdrrk,getIdrrkList());
        // Editing the latest record opens the dialog in UPDATE mode; any older record opens it in
        // UPDATE_NOLAST mode.
        if (updateIdrrk.equals(this.getLatestIdrrk())) {
            gkseIdouTorokuDialog.setType(OPERATION_TYPE.UPDATE);
        } else {
            gkseIdouTorokuDialog.setType(OPERATION_TYPE.UPDATE_NOLAST);
        }
        // The type combo is filtered using the record just below this one in movement number
        // order, or null when the history has fewer than two records.
        gkseIdouTorokuDialog.setIdousyuUpdateComboBoxFilter(this.getPreIdrrkByNotFukyokaAndCnkyoka(updateIdrrk));
        gkseIdouTorokuDialog.setLocationRelativeTo(this);
        gkseIdouTorokuDialog.toFront();
        gkseIdouTorokuDialog.setModal(true);
        gkseIdouTorokuDialog.setVisible(true);
        //削除が選択された場合は削除処理を行う
        if(gkseIdouTorokuDialog.isDeleteFlg()){
            // Delete chosen in the dialog is routed to deleteIdrrkAction, which removes the latest
            // record.
            this.deleteIdrrkAction();
            return ;
        }
        // The edited copy comes back in the shared idrrk field; null means the dialog was closed
        // without a change.
        idrrk = gkseIdouTorokuDialog.getIdrrk();
        if(idrrk == null){
                       //操作無しあるいはキャンセルが行われた場合
            return ;
        }
        // The key is rebuilt from the selected student and the original movement number, so an
        // update never renumbers the record.
        IdrrkPK idrrkPk = new IdrrkPK(
                getSelectedGakse().getGakseId()
                ,updateIdrrk.getComp_id().getIdonum());
        idrrk.setComp_id(idrrkPk);
        //コンボボックスに選択された値を設定します。
        idrrk.setIdocd(gkseIdouTorokuDialog.getIdousyuUpdateComboBox().getSelectedCode().getComp_id()
                .getCodeNo());
        // On success the redisplay shows the edited record, because the idrrk field still holds it
        // when setEditGakse runs.
        try{
            Gakse editedGakse = 
                getGkseIdouService().updateIdrrk(idrrk);
            //　更新成功の場合、Labelを再表示します。
            setEditGakse(
                    this.convertGakseEntityToGakseResponse(editedGakse));
        } catch (StaleObjectStateException e) {
            // A StaleObjectStateException means the record was changed elsewhere: the snapshot
            // fields and the key values are written back into the original entity, which still
            // sits in idrrkList, before the exclusive error dialog is shown.
            PropertyUtil.copyPartOfProperty(updateIdrrk, tmpIdrrk, new String[] {
                    // 学歴・異動情報
                    "comp_id"
                    ,"gakse"
                
                    // 監査項目
                    ,"updateno"
                    ,"createdy"
                    ,"updatedy"
                    ,"updatskn"
                    ,"updatuid"
                    }
            );
            PropertyUtil.copyProperty(updateIdrrk.getComp_id(), tmpIdrrkPK);
            // The saved key object itself then replaces comp_id on the original entity.
            updateIdrrk.setComp_id(tmpIdrrkPK);
            this.getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return ;
        }
        // The update message takes the update title and a count of 1 as its parameters.
        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("gkseidou.msg.updatedD",
                        new Object[]{
                        MessageManager.getMessage("gkseidou.title.updateD")
                        ,1})
        );
    }
    /**
     *  異動削除処理
     * 
     */
    protected void deleteIdrrkAction(){
        Gakse editedGakse;
        try {
            // The latest record by movement number is deleted; a stale-state failure shows the
            // exclusive error dialog and nothing else changes.
            editedGakse = getGkseIdouService().deleteIdrrk(getLatestIdrrk());
        } catch (StaleObjectStateException e) {
            this.getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return ;
        }
        // The selected row is read before the student list can change, since an IDO_TNY delete
        // removes the student's row below.
        int selectedRow = this.getSelectedGakseIndex();
        // getLatestIdrrk still reads the history from before the delete, because setEditGakse has
        // not run yet, so this is the deleted record's code; moving this lookup after the
        // redisplay would read the new latest record instead.
        Code code = CodeUtil.getCode(
                KubunGakse.CODE_IDO, 
                getLatestIdrrk().getIdocd()
            );
        String idokn = code.getCdkan01();

        // 異動転入を削除すると、学生が削除されるため、以下の処理は行わない。
        if (!KubunGakse.IDO_TNY.valueEquals(idokn)) {
            // 一覧画面を更新
            updateGakseListRow(selectedRow, editedGakse);
            // 詳細画面を更新
            setEditGakse(this.convertGakseEntityToGakseResponse(editedGakse));
            
            // selectedGakse is replaced with a response built from the returned entity, so later
            // dialogs receive the updated student.
            setSelectedGakse(this.convertGakseEntityToGakseResponse(editedGakse));
        }
        
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(
            "gkseidou.msg.deleted"), MessageManager
            .getMessage("gkseidou.title.deleted"),
            JOptionPane.INFORMATION_MESSAGE);

        // 異動転入の場合、学生が削除されるので一覧画面を再表示
        if (KubunGakse.IDO_TNY.valueEquals(idokn)) {
            // The row is removed by its model index; the checks below then read gakseList's size
            // to decide what to show next.
            getGakseListTable().removeData(
                    getGakseListTable().getSelectedModelRow());
            setGakseCountText(this.getGakseList().size());
            if (this.getGakseList().size() == 0) {
                this.getBodyTabbedPane().setSelectedComponent(
                        this.getConditionPanel());
                this.getBodyTabbedPane().setEnabledComponent(
                        this.getGakseIdouPanel(),false);
                return ;
            }
            // Selection stays on the same view row, or moves up one when the removed row was the
            // last. Example: three students, row 2 removed, two remain, 2 >= 2, so row 1 is
            // selected.
            if (selectedRow >= this.getGakseList().size()) {
                selectNowSelectedRowGakse(selectedRow - 1);
            } else {
                selectNowSelectedRowGakse(selectedRow);
            }

            // With a single student left, the result tab is brought forward explicitly.
            if (this.getGakseList().size() == 1) {
                this.getBodyTabbedPane().setSelectedComponent(
                        this.getGakseIdouPanel());
            }
        }

    }
    /**
     * 学生リストに表示されたデータを更新します。
     * 
     * @param index 学生リストの表示上の行番号
     * @param editedGakse 更新した学生Entity
     */
    protected void updateGakseListRow(int index, Gakse editedGakse) {
        // The view row is converted to a model row before reading, and the GakseResponse held by
        // the table is changed in place; showRow is then called with the same model row.
        int modelIndex = getGakseListTable().modelIndex(index);
        GakseResponse response = getGakseListTable().getData(modelIndex);
        response.setGakseId(editedGakse.getGakseId()); // 学生ID
        response.setGaksekno(editedGakse.getGaksekno()); // 学生番号
        response.setShimeiC(editedGakse.getKojin().getShimeiC()); // 氏名（CKey）
        response.setZaisekkn(editedGakse.getZaisekkn()); // 在籍区分
        response.setGradeCd(editedGakse.getGradeCd());
        response.setSzknamC(editedGakse.getSyozk().getSzknamC());

        getGakseListTable().showRow(modelIndex);
    }
    /**
     * 異動情報の更新有無を判断します。 　 
     * 
     * @return　更新可能な場合true
     */
    protected boolean isUpdateObject(Idrrk idrrk) {
        // Two cases block updating: a code whose kind is IDO_NYU, and the IDO_TEN case with
        // SINGI_KOUSIN tested in isIdrrkUpdateTenseki; every other record may be updated.
        Code code = CodeUtil.getCode(KubunGakse.CODE_IDO, idrrk.getIdocd(), false);
        
        if (KubunGakse.IDO_NYU.valueEquals(code.getCdkan01())) {
            return false;
        }
        
        if (isIdrrkUpdateTenseki(idrrk)) {
            return false;
        }
        
        return true;
    }
    
    /**
     * 選択した異動情報が異動種別が【転籍】コードかつ「単位更新」である場合、trueを返す。
     * <pre>
     * 異動情報．異動種別コードの漢字に【転籍】がある場合、かつ異動情報．審議区分より「単位更新」がある場合、trueを返す。
     *   その以外の場合、falseを返す。
     * </pre>
     * 
     * @param idrrk 「学生情報」画面から選択された異動情報
     * @return trueまたはfalse
     * 
     */
    protected boolean isIdrrkUpdateTenseki(Idrrk idrrk) {
        Code code = CodeUtil.getCode(KubunGakse.CODE_IDO, idrrk.getIdocd(), false);

        // Both conditions must hold: the code's kind equals IDO_TEN and the deliberation category
        // equals SINGI_KOUSIN.
        if (KubunGakse.IDO_TEN.valueEquals(code.getCdkan01()) 
                && KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn())) {
            return true;
        }
        
        return false;
    }
    
    /**
     * 休学パネルを取得します。
     * @return　休学パネル
     */
    protected IdrrkKyugakuPanel getIdrrkKyugakuPanel(){
        if(gkseIdouKyugakuPanel == null) {
            // Every detail panel, like the blank one, sits at (0,0) with the host's size of
            // 871x131.
            gkseIdouKyugakuPanel = new IdrrkKyugakuPanel();
            gkseIdouKyugakuPanel.setLocation(new Point(0,0));
            gkseIdouKyugakuPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouKyugakuPanel;
    }
    /**
     * 停学パネルを取得します。
     * @return　停学パネル
     */
    protected IdrrkTeigakuPanel getIdrrkTeigakuPanel(){
        if(gkseIdouTeigakuPanel == null) {
            gkseIdouTeigakuPanel = new IdrrkTeigakuPanel();
            gkseIdouTeigakuPanel.setLocation(new Point(0,0));
            gkseIdouTeigakuPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouTeigakuPanel;
    }
    /**
     * 留学パネルを取得します。
     * @return　留学パネル
     */
    protected IdrrkRyugakuPanel getIdrrkRyugakuPanel(){
        if(gkseIdouRyugakuPanel == null) {
            gkseIdouRyugakuPanel = new IdrrkRyugakuPanel();
            gkseIdouRyugakuPanel.setLocation(new Point(0,0));
            gkseIdouRyugakuPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouRyugakuPanel;
    }
    /**
     * 留学終りパネルを取得します。
     * @return　留学終りパネル
     */
    protected IdrrkRyugakuEndPanel getIdrrkRyugakuEndPanel(){
        if(gkseIdouRyugakuEndPanel == null) {
            gkseIdouRyugakuEndPanel = new IdrrkRyugakuEndPanel();
            gkseIdouRyugakuEndPanel.setLocation(new Point(0,0));
            gkseIdouRyugakuEndPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouRyugakuEndPanel;
    }
    /**
     * 退学パネルを取得します。
     * @return　退学パネル
     */
    protected IdrrkTaigakuPanel getIdrrkTaigakuPanel(){
        if(gkseIdouTaigakuPanel == null) {
            gkseIdouTaigakuPanel = new IdrrkTaigakuPanel();
            gkseIdouTaigakuPanel.setLocation(new Point(0,0));
            gkseIdouTaigakuPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouTaigakuPanel;
    }
    /**
     * 除籍パネルを取得します。
     * @return　除籍パネル
     */
    protected IdrrkJosekiPanel getIdrrkJosekiPanel(){
        if(gkseIdouJosekiPanel == null) {
            gkseIdouJosekiPanel = new IdrrkJosekiPanel();
            gkseIdouJosekiPanel.setLocation(new Point(0,0));
            gkseIdouJosekiPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouJosekiPanel;
    }
    /**
     * 再入パネルを取得します。
     * @return　再入パネル
     */
    protected IdrrkSainyuPanel getIdrrkSainyuPanel(){
        if(gkseIdouSainyuPanel == null) {
            gkseIdouSainyuPanel = new IdrrkSainyuPanel();
            gkseIdouSainyuPanel.setLocation(new Point(0,0));
            gkseIdouSainyuPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouSainyuPanel;
    }
    /**
     * 転籍パネルを取得します。
     * @return　転籍パネル
     */
    protected IdrrkTensekiPanel getIdrrkTensekiPanel(){
        if(gkseIdouTensekiPanel == null) {
            gkseIdouTensekiPanel = new IdrrkTensekiPanel();
            gkseIdouTensekiPanel.setLocation(new Point(0,0));
            gkseIdouTensekiPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouTensekiPanel;
    }
    /**
     * 卒業パネルを取得します。
     * @return　卒業パネル
     */
    protected IdrrkSotsugyoPanel getIdrrkSotsugyoPanel(){
        if(gkseIdouSotsugyoPanel == null) {
            gkseIdouSotsugyoPanel = new IdrrkSotsugyoPanel();
            gkseIdouSotsugyoPanel.setLocation(new Point(0,0));
            gkseIdouSotsugyoPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouSotsugyoPanel;
    }
    /**
     * 転入パネルを取得します。
     * @return　転入パネル
     */
    protected IdrrkTennyuPanel getIdrrkTennyuPanel(){
        if(gkseIdouTennyuPanel == null) {
            gkseIdouTennyuPanel = new IdrrkTennyuPanel();
            gkseIdouTennyuPanel.setLocation(new Point(0,0));
            gkseIdouTennyuPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouTennyuPanel;
    }
    /**
     * 復学パネルを取得します。
     * @return　復学パネル
     */
    protected IdrrkFukugakuPanel getIdrrkFukugakuPanel(){
        if(gkseIdouFukugakuPanel == null) {
            gkseIdouFukugakuPanel = new IdrrkFukugakuPanel();
            gkseIdouFukugakuPanel.setLocation(new Point(0,0));
            gkseIdouFukugakuPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouFukugakuPanel;
    }
    /**
     * BlankPanelパネルを取得します。
     * @return　BlankPanelパネル
     */
    
    protected GkseIdouBlankPanel getIdrrkBlankPanel(){
        if(gkseIdouBlankPanel == null) {
            // The blank panel stands in for kinds without a registered panel and for a student
            // with no records.
            gkseIdouBlankPanel = new GkseIdouBlankPanel();
            gkseIdouBlankPanel.setLocation(new Point(0,0));
            gkseIdouBlankPanel.setSize(new Dimension(871,131));
        }
        return gkseIdouBlankPanel;
    }
    /**
     * 異動情報パネルを取得します。
     * @return　異動情報パネル
     */
    protected CPanel getIdouInfoPanel(){
        if (idouInfoPanel == null) {
            idouInfoPanel = new CPanel();
            idouInfoPanel.setLocation(new Point(9,48));
            idouInfoPanel.setSize(new Dimension(925,118));
            idouInfoPanel.setTitleLetterMessage("gkseidou.title.idouInfo");
            idouInfoPanel.add(getGakseIdouTableScrollPane(), (Object)null);
        }
        return idouInfoPanel;
    }
    
    /**
     * 異動テーブルのスクロールペインを取得します。
     * @return　異動テーブルのスクロールペイン
     */
    protected CTableScrollPane getGakseIdouTableScrollPane(){
        if (gakseIdouTableScrollPane == null) {
            gakseIdouTableScrollPane = new CTableScrollPane();
            gakseIdouTableScrollPane.setLocation(new Point(9,18));
            gakseIdouTableScrollPane.setSize(new Dimension(909,96));
            gakseIdouTableScrollPane.setViewportView(getGakseIdouTable());
        }
        return gakseIdouTableScrollPane;
    }
    
    /**
     * CListTableを取得します。
     * @return　CListTable
     */
    @SuppressWarnings("unchecked")
    protected CListTable<Idrrk> getGakseIdouTable() {
        if (gakseIdouTable == null) {
            gakseIdouTable = new CListTable<Idrrk>();
            gakseIdouTable.setEnabled(true); 
            gakseIdouTable.setRequestFocusEnabled(true); 
            gakseIdouTable.setOpaque(true); 
            gakseIdouTable.setColumnSelectionAllowed(false); 
            gakseIdouTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gakseIdouTable.setShowGrid(true); 
            gakseIdouTable.setShowHorizontalLines(true); 
            gakseIdouTable.setShowVerticalLines(true); 
            gakseIdouTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Automatic width fitting is off so that the fixed widths in IDOU_TABLE_COLSIZE apply.
            gakseIdouTable.setAutoResizeColumnWidth(false);
            // The select button column is added first, so it takes the first width, 21. The field
            // is already assigned, so the getter call inside addSelectButton returns this table
            // instead of building another. Seven columns are added in total, one per entry in
            // IDOU_TABLE_COLSIZE.
            this.addSelectButton("","select",this);
            gakseIdouTable.addItem(
                "gkseidou.label.idocount"
                , 
                "comp_id.idonum"
            );
            gakseIdouTable.addCodeItem(
                    "gkseidou.label.idouInfo"
                    , 
                    "idocd"
                    , KubunGakse.CODE_IDO
                );
            gakseIdouTable.addKubunItem(
                    "gkseidou.label.singiKn"
                    , 
                    "singiKn"
                    , KubunGakseCategory.SINGI
                    , KubunDisplayType.NAME
                );
            // The movement date and end date are rendered as strings in the Christian era format
            // through DateUtil rather than read as raw properties.
            gakseIdouTable.addItem("gkseidou.label.idonengappi",
                    new DefaultPropertyOperator<Idrrk>(){
                @Override
                public Object getProperty(Idrrk data) {
                    return DateUtil.convertDateToString(
                            data.getIdody()
                            , DateUtil.EraType.CHRISTIAN_ERA);
                }
            });
            gakseIdouTable.addItem("gkseidou.label.idoEndNengappi",
                    new DefaultPropertyOperator<Idrrk>(){
                @Override
                public Object getProperty(Idrrk data) {
                    return DateUtil.convertDateToString(
                            data.getIdoenddy()
                            , DateUtil.EraType.CHRISTIAN_ERA);
                }
            });
            gakseIdouTable.addCodeItem(
                    "gkseidou.label.idoGradeCd"
                    , 
                    "idogrdcd"
                    ,KubunCommon.CODE_GRADE
                );
            // A selection change shows the record's detail through selectedChange; the
            // double-click listener and the select button both lead to selected, which may open
            // the update dialog.
            gakseIdouTable.addListSelectedChangeListener(this);
            gakseIdouTable.addListDClickListener(this);
            gakseIdouTable.setColumnWidth(IDOU_TABLE_COLSIZE);
        }
        return gakseIdouTable;
    }

    /**
     * テーブルに選択ボタンを追加します。
     * 
     * @param columnName 列の名前（未使用、列名は常に空文字）
     * @param command    アクションコマンド
     * @param listeners  追加するリスナー
     */
    protected void addSelectButton(String columnName, String command,
            CListSelectedListener... listeners) {
        // The image key, command and listeners go to the button operator, which also gets this
        // panel; the operator's icon width fixes the width of the untitled column.
        String imgName = "button.select.img";
        GkseIdouSelectButtonOperator<Idrrk> selectButtonOperator =
            new GkseIdouSelectButtonOperator<Idrrk>(imgName, command, listeners);
        selectButtonOperator.setGakseIdouPanel(this);
        Icon icon = selectButtonOperator.getIcon();
        getGakseIdouTable().addItem("", selectButtonOperator, false, icon.getIconWidth());
    }
    @Override
    public void selected(CListSelectedEvent e) {
        // The event source is the clicked record; it is edited only when isUpdateIdrrk allows, and
        // otherwise the click is ignored without a message.
        Idrrk selectedIdrrk = (Idrrk)e.getSource();
        if (isUpdateIdrrk(selectedIdrrk)) {
            this.getMessageViewer().clear();
            updateIdrrk(selectedIdrrk);
        }
    }
    
    /**
     * 異動情報を更新できるか判断します。 
     * 
     * @param idrrk 異動情報
     * @return 更新できる場合はtrue、以外の場合はfalse
     */
    protected boolean isUpdateIdrrk(Idrrk idrrk) {
        // The latest record follows the rules of isUpdateObject; an older record is editable
        // unless its kind is IDO_TEN, IDO_NYU or IDO_TNY.
        if (idrrk.equals(this.getLatestIdrrk())) {
            return isUpdateObject(idrrk);
        }
        String idokn = CodeUtil.getCode(KubunGakse.CODE_IDO,idrrk.getIdocd()).getCdkan01();
        if(!KubunGakse.IDO_TEN.valueEquals(idokn)
                && !KubunGakse.IDO_NYU.valueEquals(idokn)
                && !KubunGakse.IDO_TNY.valueEquals(idokn)){
            return true;
        }
        return false;
    }

    /**
     * 学歴. 異動一覧表を更新する
     *
     * @param gakse 選択された学生
     */
    public void initGakrekiTable(Gakse gakse){
        //　学歴、異動情報の一覧をクリア
        if (idrrkList != null) {
            // Empties the table before reloading when a previous history exists.
            this.getGakseIdouTable().setDataList(new ArrayList<Idrrk>());
        }
        // 　学歴、異動一覧を表示
        Assert.notNull(gakse);
        if (gakse.getIdrrks() != null) {
            // Copies the entity's records into a new list so that sorting does not reorder the
            // entity's own collection.
            this.setIdrrkList(new ArrayList<Idrrk>(gakse.getIdrrks()));
        }
        //　学歴,異動List順番を変更のは、一覧を表示する。
        sortIdrrkList(getIdrrkList());
        // The table shows idrrkList in date order, while the latest-record helpers sort their own
        // copies by movement number.
        getGakseIdouTable().setDataList(this.getIdrrkList());
    }
    protected List<Idrrk> getIdrrkList(){
        // Null until initGakrekiTable first loads a student whose entity has records.
        return idrrkList;
    }
    protected void setIdrrkList(List<Idrrk> idrrkList){
        this.idrrkList = idrrkList;
    }
    /**
     * idrrkListEntity List順番を変更します。
     * <pre>
     * 1件を目に、異動．異動年月日の降順
     * 2件目以降、異動．異動番号の降順
     * </pre>
     */
    protected void sortIdrrkList(List<Idrrk> idrrkList) {
        // Orders by movement date, newest first, and breaks ties by movement number, highest
        // first. Example: two records on the same day numbered 3 and 2 list 3 first. The list is
        // sorted in place.
        ComparatorChain idouListChain = new ComparatorChain();
        // 異動．異動年月日の降順
        idouListChain.addComparator(new BeanComparator("idody", 
                new ReverseComparator()));
        // 異動．異動番号の降順
        idouListChain.addComparator(new BeanComparator("comp_id.idonum", 
                new ReverseComparator()));
        Collections.sort(idrrkList,idouListChain);//異動情報リスト最新順に並び替え
    }
    /**
     * パネルの入力情報をクリアします。
     */
    @Override
    public void clear() {
        getMessageViewer().clear();
        // Resets the message viewer, then the state of each direct child through SwingUtil; the
        // student list and the selection are left to the caller, as the clear button does.
        SwingUtil.clearState(getComponents());
    }
    /**
     * 画面の入力項目をチェックします。
     * 
     * @param messageViewer メッセージビュー
     * @return 画面の入力項目をチェック結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears old messages, then checks only the student number panel and the extended search
        // panel.
        messageViewer.clear();
        return SwingUtil.verifyStates(
                messageViewer, 
                getGakseknoVariousPanel(),
                getExtendFindPanel()
            );
    }

}
