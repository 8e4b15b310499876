/*
 * Drives a two-tab Swing screen that searches the rows of one budget, lets the user move them
 * between a target table and a non-target table, and saves the result. The condition tab collects
 * the budget unit, the budget number, the execution date and the chosen purpose-classification
 * level. findButtonAction turns these into a YnhnSjhuFindRequest and stores it in findRequest,
 * then validates it and asks YnhnSjhuAppService for rows. setFindResult splits those rows by
 * taihtikn and opens the edit tab. updateButtonAction builds its update request from the edit tab
 * plus the stored findRequest, so a search must have run first, and then repeats that search to
 * refresh both tables.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sjhu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYsntsKey;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.MoysnNoExcludeYsnsmComboBox;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YosanInfoPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.hmkykg.util.HMkykgUtil;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.app.YnhnSjhuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuFindResponse;
import com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean.YnhnSjhuUpdateRequest;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Acts as its own StateVerifiable, RequestMapper and PropertyChangeListener. verify checks the
 * condition tab, mappingToRequest fills a request from the condition components, and
 * propertyChange reacts to the budget-unit panel it registers with in getYsntkecdPanel. Child
 * components are created lazily by getters and cached in fields, so each getter returns the same
 * instance on every call after the first.
 */
public class YnhnSjhuPanel extends CPanel  implements StateVerifiable, RequestMapper, PropertyChangeListener {
    
    /** 目的分類の最大階層数 */
    protected static final int MAX_YSTLVLNO = 9;
    
    /** 階層ラジオボタンのカラムインデックス */
    protected static final int KAISORADIOBUTTON_COLUMN = 3;
    
    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = 1253222768069052504L;
    
    /**
     * ヘッダ：タブ(メインパネル)
     */
    private CTabbedPane bodyTabbedPane;
    
    /**
     * 1/3左 検索条件パネル
     */
    private CPanel conditionPanel;
    
    /**
     * 1/3左-1 予算条件パネル
     */
    private CPanel yosanConditionPanel;
    
    /**
     * ：部局コード・計上年度マスター
     */
    private YsnskKengenYsntkecdPanel ysntkecdPanel;
    
    /**
     * ：対象ラベル
     */
    private CItemLabel taisyoItemLabel;

    /**
     * コンボボックス区分将来拡張部
     * ：対象予算番号(開予用)コンボボックス
     */
    private MoysnNoComboBox taisyoKakuComboBox;
    
    /**
     * コンボボックス区分将来拡張部
     * ：対象予算番号(〆予用)コンボボックス
     */
    private MoysnNoExcludeYsnsmComboBox taisyoSimeComboBox; 
    
    /**
     * 1/3左-2 目的分類検索条件パネル
     */
    private CPanel mobunInfoConBorderPanel;

    /**
     * :目的分類内訳テーブル
     */
    private YnhnSjhuMokutekiBunruiPanel mobunInfoListTablePanel;
    
    /**
     * 1/3左-3 執行条件パネル
     */
    private CPanel taisyoPanel;
    
    /**
     * ：執行日領域
     */
    private DateTextFieldPanel sinseiDateTextFieldPanel;
    
    /** ：ラベル（執行日） */
    private CItemLabel sinseiDateItemLabel;
    
    /** ：ラベル（申請日付のコメント） */
    private CLabel sinseiDateCommentLabel;
    
    /**
     * 2/3 編集パネル
     */
    private CPanel editPanel;
    
    /**
     * ：クリアボタン
     */
    private CButton clearButton;
    
    /**
     * ：検索ボタン
     */
    private CButton findButton;
    
    /**
     * 2/3-1 予算情報パネル
     */
    private YosanInfoPanel yosanInfoPanel;
    
    /**
     * 2/3-2 経費予算パネル
     */
    private YnhnSjhuYosanInfoPanel yosanPanel;
    
    /**
     * ：更新ボタン
     */
    private CButton updateButton;

    /**
     * 検索リクエスト
     */
    private YnhnSjhuFindRequest findRequest;

    /** 更新対象外リスト */
    private List<YnhnSjhuFindResponse> initNotTargetList;
    
    /** 更新対象リスト（The initial target list） */
    private List<YnhnSjhuFindResponse> initTargetList;

    /**
     * デフォルトコンストラクタ。
     */
    public YnhnSjhuPanel() {
        super();
        // initialize creates the component tree through the getters it calls, then fills the
        // dependent lists.
        this.initialize();
    }

    /**
     * 〆予か開予かに応じた表示文言を取得する。
     * 
     * @return 表示文言
     */
    protected String getKnprpMessage() {
        // Picks the wording that goes into the edit-tab title and into the missing-level error in
        // verify, depending on whether isShime reports the shime state.
        if (isShime()) {
            return MessageManager.getMessage("ynhnsjhu.ysnjyokn.shime") ;
        }
        return MessageManager.getMessage("ynhnsjhu.ysnjyokn.kakut") ;
    }

    /**
     * This method initializes this.
     */
    protected void initialize() {
        // The panel size comes from the shared main-panel constants, while the tabbed pane inside
        // uses its own fixed 950 x 573 size.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getBodyTabbedPane());
        // 初期表示
        this.getBodyTabbedPane().setEnabledComponent(this.getEditPanel(), false);
        // The edit tab stays disabled until setFindResult enables it, so the user can only reach
        // the update button after a search has returned rows.
        this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
        // Runs after the tab tree exists, so the classification table and the budget-number box
        // are filled from the budget-unit panel's initial values.
        initializeConditions();
    }
    
    /**
     * :タブ(メインパネル)
     * 
     * @return 
     */
    protected CTabbedPane getBodyTabbedPane() {
        // The condition tab title is passed as a message key, while the edit tab title is resolved
        // here with the shime or kakut wording, once, when the pane is first built.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.addTab("ynhnsjhu.tabtitle.condition", this.getConditionPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnsjhu.tabtitle.edit", getKnprpMessage()),
                    this.getEditPanel());
        }
        return bodyTabbedPane;
    }
    
    /**
     * :検索条件パネル
     * 
     * @return 
     */
    protected CPanel getConditionPanel() {
        // Holds the three condition panels plus the clear and find buttons; verify checks every
        // component under this panel through SwingUtil.verifyStates.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(this.getYosanConditionPanel());
            conditionPanel.add(this.getMobunInfoConBorderPanel());
            conditionPanel.add(this.getTaisyoPanel());
            conditionPanel.add(this.getClearButton());
            conditionPanel.add(this.getFindButton());
        }
        return conditionPanel;
    }

    /**
     * :予算条件パネル
     * 
     * @return
     */
    protected CPanel getYosanConditionPanel() {
        // Only the box that getTaisyoComboBox selects at the moment this panel is first built is
        // added here; the other budget-number box is not added anywhere in this class.
        if (yosanConditionPanel == null) {
            yosanConditionPanel = new CPanel();
            yosanConditionPanel.setTitleLetterMessage("ynhnsjhu.ptitle.baseconditon");
            yosanConditionPanel.setLocation(new Point(9, 6));
            yosanConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 126));
            yosanConditionPanel.add(this.getYsntkecdPanel());
            yosanConditionPanel.add(this.getTaisyoItemLabel());
            yosanConditionPanel.add(this.getTaisyoComboBox());
         }
        return yosanConditionPanel;
    }

    /**
     * ：部局コード・部局コード
     * 
     * @return
     */
    protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
        // Registering this panel as a property listener is what makes propertyChange run when the
        // budget-unit panel fires a ysntkecd change.
        if (ysntkecdPanel == null) {
            ysntkecdPanel = new YsnskKengenYsntkecdPanel();
            ysntkecdPanel.setLocation(6, 15);
            ysntkecdPanel.setUseConditionPanel(true);
            ysntkecdPanel.setInputRequired(true);
            ysntkecdPanel.addPropertyChangeListener(this);
        }
        return ysntkecdPanel;
    }

    /**
     * ：対象ラベル
     * 
     * @return
     */
    protected CItemLabel getTaisyoItemLabel() {
        if (taisyoItemLabel == null) {
            taisyoItemLabel = new CItemLabel();
            taisyoItemLabel.setMessage("ynhnsjhu.ilabel.yosanNo");
            taisyoItemLabel.setLocation(6, 96);
        }
        return taisyoItemLabel;
    }

    /**
     *コンボボックス区分将来拡張部
     * ：対象予算番号(開予用)コンボボックス
     * 
     * @return
     */
    protected MoysnNoComboBox getTaisyoKakuComboBox() {
        // Box for the non-shime state; its name is set from the label's message, the text that
        // identifies this input.
        if (taisyoKakuComboBox == null) {
            taisyoKakuComboBox = new MoysnNoComboBox();
            taisyoKakuComboBox.setLocation(new Point(93, 96));
            taisyoKakuComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taisyoKakuComboBox.setInputRequired(true);
            taisyoKakuComboBox.setName(this.getTaisyoItemLabel().getMessage());
            taisyoKakuComboBox.setExceptsm(true);

        }
        return taisyoKakuComboBox;
    }

    /**
     * コンボボックス区分将来拡張部
     * ：対象予算番号(〆予用)コンボボックス
     * 
     * @return
     */
    protected MoysnNoExcludeYsnsmComboBox getTaisyoSimeComboBox() {
        // Box for the shime state; because getTaisyoComboBox returns it as a MoysnNoComboBox, this
        // type is a subclass of MoysnNoComboBox.
        if (taisyoSimeComboBox == null) {
            taisyoSimeComboBox = new MoysnNoExcludeYsnsmComboBox();
            taisyoSimeComboBox.setLocation(new Point(93, 96));
            taisyoSimeComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taisyoSimeComboBox.setInputRequired(true);
            taisyoSimeComboBox.setExceptsm(true);
            taisyoSimeComboBox.setName(this.getTaisyoItemLabel().getText());
        }
        return taisyoSimeComboBox;
    }
    
    /**
     * ：対象予算番号コンボボックス
     * 
     * @return
     */
    protected MoysnNoComboBox getTaisyoComboBox() {
        // The setting is read again on every call, so mappingToRequest and buildTaisyoComboBox act
        // on whichever box the setting selects now, which matches the box on screen as long as the
        // setting has not changed since getYosanConditionPanel ran.
        if (this.isShime()) {
            return getTaisyoSimeComboBox();
        }
        return getTaisyoKakuComboBox();
    }
    
    /**
     * 運用情報の状態フラグから〆予かどうか判断する。
     * 
     * @return 〆予ならtrue、開予ならfalse
     */
    protected boolean isShime() {
        // Compares the logged-in user's ysnjyokn value for the operation-function environment with
        // the shime state; the same value is copied into each search and update request as
        // ysnjyokn.
        if (KubunYsnsk.YSNSINSEIJYOTAI_SHIME.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "ysnjyokn"))) {
            return true;
        }
        return false;
    }

    /**
     * 1/3左-2 目的分類検索条件パネル
     * 
     * @return
     */
    protected CPanel getMobunInfoConBorderPanel() {
        if (mobunInfoConBorderPanel == null) {
            mobunInfoConBorderPanel = new CPanel();
            mobunInfoConBorderPanel.setLocation(new Point(319, 6));
            mobunInfoConBorderPanel.setTitleLetterMessage("ynhnsjhu.ptitle.mobun");
            mobunInfoConBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 234));
            mobunInfoConBorderPanel.add(this.getMobunInfoListTablePanel());
        }
        return mobunInfoConBorderPanel;
    }

    /**
     * :目的分類内訳テーブル
     * 
     * @return
     */
    protected YnhnSjhuMokutekiBunruiPanel getMobunInfoListTablePanel() {
        // The table rows are the classification levels, and setMokknrcds reads the radio button in
        // column KAISORADIOBUTTON_COLUMN of each row to find the chosen level.
        if (mobunInfoListTablePanel == null) {
            mobunInfoListTablePanel = new YnhnSjhuMokutekiBunruiPanel();
            mobunInfoListTablePanel.setLocation(new Point(6, 15));
        }
        return mobunInfoListTablePanel;
    }

    /**
     * 1/3左-3 執行条件パネル
     * 
     * @return
     */
    protected CPanel getTaisyoPanel() {
        if (taisyoPanel == null) {
            taisyoPanel = new CPanel();
            taisyoPanel.setLocation(new Point(9, 134));
            taisyoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 106));
            taisyoPanel.setTitleLetterMessage("ynhnsjhu.ptitle.execute");
            taisyoPanel.add(this.getSinseiDateItemLabel());
            taisyoPanel.add(this.getSinseiDateTextFieldPanel());
            taisyoPanel.add(this.getSinseiDateCommentLabel());
        }
        return taisyoPanel;
    }

    /**
     * ：ラベル（執行日）
     * 
     * @return 
     */
    protected CItemLabel getSinseiDateItemLabel() {
        if (sinseiDateItemLabel == null) {
            sinseiDateItemLabel = new CItemLabel();
            sinseiDateItemLabel.setMessage("ynhnsjhu.ilabel.sinseidy");
            sinseiDateItemLabel.setLocation(6, 15);
        }
        return sinseiDateItemLabel;
    }
    
    /**
     * ：日付領域
     * 
     * @return 
     */
    protected DateTextFieldPanel getSinseiDateTextFieldPanel() {
        // The era display follows the budget-execution operation setting; the mapping name
        // ysnsindy is the request property that getYnhnSjhuUpdateRequest later copies from the
        // stored search request.
        if (sinseiDateTextFieldPanel == null) {
            sinseiDateTextFieldPanel = new DateTextFieldPanel();
            sinseiDateTextFieldPanel.setLocation(93, 15);
            sinseiDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
            sinseiDateTextFieldPanel.setMappingPropertyName("ysnsindy");
            sinseiDateTextFieldPanel.setName(getSinseiDateItemLabel().getText());
        }
        return sinseiDateTextFieldPanel;
    }
    
    /**
     * ：ラベル（申請日付のコメント）
     * 
     * @return 
     */
    protected CLabel getSinseiDateCommentLabel() {
        if (sinseiDateCommentLabel == null) {
            sinseiDateCommentLabel = new CLabel();
            sinseiDateCommentLabel.setMessage("ynhnsjhu.label.sinseidymsg");
            sinseiDateCommentLabel.setLocation(190, 15);
            sinseiDateCommentLabel.setSize(new Dimension(100, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return sinseiDateCommentLabel;
    }
    
    /**
     * ：クリアボタン
     * 
     * @return
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                    .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The clear button runs the public clear, so the button and outside callers reset the
            // screen the same way.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }
    
    /**
     * クリア処理を行う。
     */
    public void clear() {
        // Resets the screen to its start state. The framework-level clear runs first, then the
        // messages are cleared, then the classification table and the budget-number box are
        // rebuilt from the budget-unit panel. Last, the edit tab is disabled again, so old results
        // cannot be reached until the next search.
        super.clear();
        // メッセージ領域のクリア
        getMessageViewer().clear();
        // 検索条件初期化
        initializeConditions();
        // 初期表示
        this.getBodyTabbedPane().setEnabledComponent(this.getEditPanel(), false);
        this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
    }
    
    /**
     * 検索条件（目的分類）を初期化します。
     */
    protected void initializeConditions() {
        // Reads the codes straight from the budget-unit panel, unlike buildTaisyoComboBox, which
        // goes through request mapping.
        this.getMobunInfoListTablePanel().build(this.getYsntkecdPanel().getKaisyocd(),
                this.getYsntkecdPanel().getYsntkecd(),
                this.getYsntkecdPanel().getKaikenen());
        buildTaisyoComboBox();
    }

    /**
     * 対象予算番号コンボボックスを構築します。
     */
    protected void buildTaisyoComboBox() {
        // Maps only the budget-unit panel into a throwaway request, so kaisyocd, ysntkecd and
        // kaikenen are converted by the same SwingUtil mapping the search uses, without touching
        // findRequest.
        YnhnSjhuFindRequest tempRequest = new YnhnSjhuFindRequest();
        SwingUtil.mappingComponentsToRequest(tempRequest, new Component[] { this.getYsntkecdPanel(), });
        this.getTaisyoComboBox().buildList(tempRequest.getKaisyocd(),
                tempRequest.getYsntkecd(),
                tempRequest.getKaikenen());
    }

    /**
     * ：検索ボタン
     * 
     * @return
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // The find button's only action is findButtonAction, so all search-time validation and
            // loading happen there.
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索処理を行う。
     */
    protected void findButtonAction() {
        // リクエスト作成
        YnhnSjhuFindRequest request = new YnhnSjhuFindRequest();
        // リクエストマッピング
        this.mappingToRequest(request);
        // 共通部の情報設定
        // 権限情報
        setKengenRepuest(request);
        // 目的分類コード
        setMokknrcds(request);
        //検索リクエストのセット
        this.setFindRequest(request);
        // 妥当性確認
        if (!verify(getMessageViewer())) {
            // Reached when verify rejects the conditions. Before it, setFindRequest must run ahead
            // of verify, because verify reads mocodList and mokknrcds from the stored request
            // rather than from the local one. Mapping must run before setKengenRepuest and
            // setMokknrcds, since both read values that mapping puts into the request.
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            return;
        }
        // 予算マスターを取得するしてセットする
        HYsntk hYsntk = HYsntkUtil.getHYsntk(request.getKaisyocd(),
                request.getYsntkecd(),
                KubunHojin.SETTEIKN_NO.getValue(),
                KubunCommon.SYSTEM_YS.getValue());
        // 詳細エリア
        getYosanInfoPanel().setYosanInfo(hYsntk,
                request.getYosanNo(),
                request.getKaikenen());
        // 執行抑止情報取得
        List<YnhnSjhuFindResponse> resultList = this.getYnhnSjhuAppService().findYnhnSjhuList(request);
        // The budget master lookup and the detail area are updated before the search, so they
        // change even when no rows come back. An empty result leaves the edit tab as it was; only
        // a non-empty list goes through setFindResult.
        if (resultList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        } else {
            // 検索結果を表示
            setFindResult(resultList, request);
        }
    }

    /**
     * 権限情報のセットを行う。
     * 
     * @param request 検索リクエスト
     */
    protected void setKengenRepuest(YnhnSjhuFindRequest request) {
        // 予算権限：予算編成
        request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        // 更新
        request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        // 教職員ID
        KikanUser user = (KikanUser) UserManager.get();
        // kaisyocd, ysntkecd and kaikenen are already in the request from mappingToRequest.
        // yosnkgkn is set at the top because the three HMkykgUtil lookups below read it back from
        // the request. The staff id is looked up from the login's personal id on every call.
        request.setKyosyoid(this.getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
        // 役割コード
        if (user.getYakuwacdList().isEmpty()) {
            // A user with no role codes gets a one-element list holding an empty string, so the
            // request never carries an empty role list. For example, roles [] become [""], while
            // [A, B] are passed through unchanged.
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }
        // 起案マスター情報の存在チェック有り
        request.setMkykgflg(true);
        // 所管がフリーではない・起案や再配置の目的分類を取得し、リクエストに設定する。
        request.setNotFreeMokknrcdList(HMkykgUtil.getKgfreflgOffMokknrcdList(
                request.getKaisyocd(),
                request.getYsntkecd(),
                request.getKaikenen(),
                request.getYosnkgkn()));
        // 物品支援通報フラグON・起案や再配置の目的分類を取得し、リクエストに設定する。
        request.setBskgnflgOnMokknrcdList(HMkykgUtil.getBskgnflgOnMokknrcdList(
                request.getKaisyocd(),
                request.getYsntkecd(),
                request.getKaikenen(),
                request.getYosnkgkn()));
        // 更新権限あり・起案や再配置の目的分類を取得し、リクエストに設定する。
        request.setKykgnflgOnMokknrcdList(HMkykgUtil.getKykgnflgOnMokknrcdList(
                request.getKaisyocd(),
                request.getYsntkecd(),
                request.getKaikenen(),
                request.getYosnkgkn()));
        // This is the same environment value that isShime tests.
        request.setYsnjyokn(user.getEnv().getString(KubunCommon.UNYOU_KINOU, "ysnjyokn"));
    }

    /**
     * 目的分類コードの選択リストを設定する。
     * @param request 検索リクエスト
     */
    protected void setMokknrcds(YnhnSjhuFindRequest request) {
        // The array has MAX_YSTLVLNO slots, and entries after the selected row stay null. With
        // four rows and the radio on row 1, the request gets [c0, c1, null, ... null] and kasouflg
        // is left unset. With the radio on row 3, the last row, it gets four codes and kasouflg
        // becomes TAISYOU_YES. If no radio is selected, the request keeps whatever mokknrcds
        // mappingToRequest put there.
        String[] mokknrcds = new String[YnhnSjhuPanel.MAX_YSTLVLNO];
        // テーブル内の階層の選択状態を取得する
        for (int i = 0;i < getMobunInfoListTablePanel().getMobunInfoListTable().getRowCount();i++) {
            // 階層ラジオボタンを取得
            CRadioButton kaisobutton = (CRadioButton) getMobunInfoListTablePanel().getMobunInfoListTable().getValueAt(i,
                    KAISORADIOBUTTON_COLUMN);
            // 検索リクエストをセットする
            mokknrcds[i] = request.getMokknrcds()[i];
            // 階層ラジオボタンが選択されている場合
            if (kaisobutton.isSelected()) {
                // 選択階層までの目的分類コードを設定する
                request.setMokknrcds(mokknrcds);
                // 最終行かどうかを判定
                if (i >= getMobunInfoListTablePanel().getMobunInfoListTable().getRowCount() - 1) {
                    // フラグ設定
                    request.setKasouflg(KubunCommon.TAISYOU_YES.getValue());
                }
                // リターン
                return;
            }
        }
    }

    /**
     * 検索結果をセットする。
     * 
     * @param resultList 検索結果リスト
     * @param request 検索リクエスト
     */
    protected void setFindResult(List<YnhnSjhuFindResponse> resultList,
            YnhnSjhuFindRequest request) {
        // Clears the edit tab's component state first, then hands the request to yosanPanel before
        // calling createYosanInfoPanel.
        SwingUtil.clearState(this.getEditPanel());
        getYosanPanel().setFindRequest(request);
        HYsntsKey ysntsKey = new HYsntsKey();
        PropertyUtil.copyProperty(ysntsKey, request);
        getYosanPanel().createYosanInfoPanel();

        // The target and non target list.
        List<YnhnSjhuFindResponse> targetLst = new ArrayList<YnhnSjhuFindResponse>();
        List<YnhnSjhuFindResponse> notTargetLst = new ArrayList<YnhnSjhuFindResponse>();
        // Rows whose taihtikn equals TAIHTIKN_YES start in the target table and all others in the
        // non-target table. For example, flags [YES, NO, YES] give two targets and one non-target,
        // kept in result order.
        for (YnhnSjhuFindResponse findResponse : resultList) {
            if (KubunHojin.TAIHTIKN_YES.valueEquals(findResponse.getTaihtikn())) {
                // The target list
                targetLst.add(findResponse);
            } else {
                // The non target list
                notTargetLst.add(findResponse);
            }
        }
        // The split lists are stored as the initial state, and the tables below receive new
        // ArrayList copies. Moving rows between the tables therefore changes only the copies, and
        // the stored lists keep the search snapshot; the response objects themselves are shared.
        setInitTargetList(targetLst);
        setInitNotTargetList(notTargetLst);
        // The non target table
        getYosanPanel().getTargetUpDownPanel().setDataListForNotTargetTable(new ArrayList<YnhnSjhuFindResponse>(getInitNotTargetList()));
        // The target table
        getYosanPanel().getTargetUpDownPanel().setDataListForTargetTable(new ArrayList<YnhnSjhuFindResponse>(getInitTargetList()));
        // The edit tab is enabled before it is selected, since initialize and clear leave it
        // disabled.
        this.getBodyTabbedPane().setEnabledComponent(this.getEditPanel(), true);
        this.getBodyTabbedPane().setSelectedComponent(this.getEditPanel());

    }

    /**
     * ：予算情報画面パネル
     * 
     * @return
     */
    protected CPanel getEditPanel() {
        // The edit tab holds the budget summary at the top, yosanPanel with the two tables, and
        // the update button; getYnhnSjhuUpdateRequest maps only yosanPanel.
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setBevelBorder(true);
            editPanel.add(getYosanInfoPanel(), null);
            editPanel.add(getYosanPanel(), null);
            editPanel.add(getUpdateButton(), null);
        }
        return editPanel;
    }
    
    /**
     * 2/3-1 予算情報パネル
     * 
     * @return
     */
    protected YosanInfoPanel getYosanInfoPanel() {
        // Its content is set in findButtonAction from the HYsntk master and the request's budget
        // number and year.
        if (yosanInfoPanel == null) {
            yosanInfoPanel = new YosanInfoPanel();
            yosanInfoPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
        }
        return yosanInfoPanel;
    }
    
    /**
     * ：詳細画面パネル
     * 
     * @return
     */
    protected YnhnSjhuYosanInfoPanel getYosanPanel() {
        if (yosanPanel == null) {
            yosanPanel = new YnhnSjhuYosanInfoPanel();
            yosanPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 80));
        }
        return yosanPanel;
    }
    
    /**
     * ：登録ボタン
     * 
     * @return
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // カーソル設定
            updateButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // ボタンタイプを登録に設定
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The update button's only action is updateButtonAction, which validates,
                    // confirms, saves and then searches again.
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }
    
    /**
     * 登録処理を行う。
     */
    protected void updateButtonAction() {
        // メッセージ領域のクリア
        getMessageViewer().clear();
        // 更新リクエストの作成
        YnhnSjhuUpdateRequest request = getYnhnSjhuUpdateRequest();
        //更新対象リストが空の場合
        if (ListUtil.isEmpty(request.getTargetListList()) && ListUtil.isEmpty(request.getNotTargetListList())) {
            // Add an error message.
            MessageUtil.addErrorMessage(getMessageViewer(), getMobunInfoConBorderPanel(), MessageManager
                    .getMessage("ynhnsjhu.error.nonchenged"));
            // The update request is built before any check. If both the target and non-target
            // lists from yosanPanel are empty, the nonchenged error is attached to the
            // classification panel and the method stops without calling the service.
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            return;
        }
        // 上限数チェック
        // 1000行を超える場合
        if (request.getTargetListList().size() > 1000 || request.getNotTargetListList().size() > 1000) {
            // Add an error message.
            MessageUtil.addErrorMessage(getMessageViewer(), getMobunInfoConBorderPanel(), MessageManager
                    .getMessage("ynhnsjhu.error.maxrowover"));
            // Reached when either list has more than 1000 rows, for example 1001 targets and 0
            // non-targets; exactly 1000 rows still pass.
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());
            return;
        }
        // 確認ダイアログメッセージ
        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage("ynhnsjhu.dialog.update"), MessageManager
                .getMessage("ynhnsjhu.dtitle.update"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            // Any answer other than Yes, including closing the dialog, cancels without updating.
            return;
        }
        // 更新する
        if (!getYnhnSjhuAppService().update(request)) {
            // A false return from update is handled with the exclusive-error dialog after the
            // messages are cleared, and the tables keep the user's edits.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        
        // After a successful save, the stored findRequest is searched again so that the tables
        // show the saved state. setFindResult always enables and selects the edit tab, which is
        // why an empty re-search then disables it and returns to the condition tab.
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("ynhnsjhu.dialog.updateresult"), MessageManager
                .getMessage("ynhnsjhu.dtitle.updateresult"), JOptionPane.INFORMATION_MESSAGE);
        // 再検索
        List<YnhnSjhuFindResponse> resultList = getYnhnSjhuAppService().findYnhnSjhuList(getFindRequest());
        // 検索結果を表示
        setFindResult(resultList, getFindRequest());
        // 再検索チェック
        if (resultList.size() == 0) {
            // 初期表示
            this.getBodyTabbedPane().setEnabledComponent(this.getEditPanel(), false);
            this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());

        }
    }

    /**
     * 更新リクエストを作成する。
     * 
     * @return 更新リクエスト
     */
    protected YnhnSjhuUpdateRequest getYnhnSjhuUpdateRequest() {
        // リクエスト作成
        YnhnSjhuUpdateRequest request = (YnhnSjhuUpdateRequest) SwingUtil.mappingComponentToRequest(
                new YnhnSjhuUpdateRequest(), getYosanPanel());
        // 共通部の設定
        request.setKaisyocd(getFindRequest().getKaisyocd());            //開設所コード
        // Rows come from mapping yosanPanel into a fresh update request. The key and condition
        // fields below are copied from findRequest, not read from the condition tab, so changes
        // made to the conditions after the search do not affect what is updated.
        request.setYsntkecd(getFindRequest().getYsntkecd()); // 予算単位コード
        request.setKaikenen(getFindRequest().getKaikenen()); // 開始年度
        request.setYosanNo(getFindRequest().getYosanNo()); // 予算番号
        request.setYsnsindy(getFindRequest().getYsnsindy()); // 申請日
        request.setMokknrcds(getFindRequest().getMokknrcds()); // 目的分類コード
        
        request.setNotFreeMokknrcdList(getFindRequest().getNotFreeMokknrcdList());
        request.setBskgnflgOnMokknrcdList(getFindRequest().getBskgnflgOnMokknrcdList());
        request.setKykgnflgOnMokknrcdList(getFindRequest().getKykgnflgOnMokknrcdList());
        request.setMocodList(getFindRequest().getMocodList()); // 目的分類コードリスト
        
        // The authority values are set again with the same constants setKengenRepuest uses, rather
        // than copied from the search request.
        request.setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue()); // 予算権限
        request.setOperatkn(KubunCommon.OPERATE_UPDATE.getValue()); // 処理区分
        // ログイン情報のセット
        KikanUser user = (KikanUser) UserManager.get();
        // Repeats the login lookups of setKengenRepuest, including the empty-role fallback, so the
        // update carries the same kind of identity fields as the search.
        request.setKyosyoid(this.getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId())); // 教職員ID
        // 役割コード
        if (user.getYakuwacdList().isEmpty()) {
            List<String> dummyList = new ArrayList<String>();
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }
        request.setYsnjyokn(user.getEnv().getString(KubunCommon.UNYOU_KINOU, "ysnjyokn"));
        return request;
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Called from findButtonAction after setFindRequest, so getFindRequest here returns the
        // request just built. The component checks on the condition tab set the first result, and
        // the level check below can only change it to false.
        boolean result = true;
        // メッセージをクリア
        messageViewer.clear();
        // 基準情報
        result = SwingUtil.verifyStates(messageViewer, new Component[] { this.getConditionPanel(), });
        // 目的分類コードリストが空でない場合
        if (ListUtil.notEmpty(this.getFindRequest().getMocodList())) {
            // Scans for the first null level code and raises an error only if mocodList has more
            // entries than that index. With mocodList size 3, codes [a, null, ...] stop at i = 1
            // and fail because 3 > 1, while [a, b, c, null, ...] stop at i = 3 and pass. If every
            // slot is filled, the loop ends without error.
            for (int i = 0;i < this.getFindRequest().getMokknrcds().length;i++) {
                // 未設定の階層
                if (this.getFindRequest().getMokknrcds()[i] == null) {
                    // 分類リストの長さはインデックス大きい時
                    if (this.getFindRequest().getMocodList().size() > i) {
                        // Add error message
                        MessageUtil.addErrorMessage(messageViewer, getMobunInfoConBorderPanel(), MessageManager
                                .getMessage("ynhnsjhu.error.moktkkaiso", getKnprpMessage()));
                        result = false;
                        break;
                    }
                    // Either way the scan ends at the first null, so later slots are not examined.
                    break;
                }
            }
        }
        getFindRequest();
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps the budget-unit panel, the execution-date panel, the classification table and the
        // budget-number box that getTaisyoComboBox currently selects into the given request, and
        // returns that same object.
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { this.getYsntkecdPanel(), this.getTaisyoPanel(),
                        this.getMobunInfoListTablePanel(), this.getTaisyoComboBox()
                        });
        return request;
    }
    
    /**
     * 予算執行画面アプリケーションサービスを取得する。
     * 
     * @return 予算執行画面アプリケーションサービス
     */
    protected YnhnSjhuAppService getYnhnSjhuAppService() {
        // The service is looked up from the registry on every call instead of being kept in a
        // field.
        return (YnhnSjhuAppService) ApplicationServiceRegistry.getServiceObject(YnhnSjhuAppService.class);
    }
    
    /**
     * プロパティが変更されたときに呼び出されます。
     * 
     * @param evt プロパティの変更イベント
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Only ysntkecd changes trigger a rebuild. The new code comes from the event, while
        // kaisyocd and kaikenen are read from the panel, and buildTaisyoComboBox then maps the
        // panel itself again.
        if (evt.getPropertyName().equals("ysntkecd")) {
            String ysntkecd = (String) evt.getNewValue();
            getMobunInfoListTablePanel().build(this.getYsntkecdPanel().getKaisyocd(),
                    ysntkecd,
                    this.getYsntkecdPanel().getKaikenen());
            buildTaisyoComboBox();
        }
    }
    
    /**
     * 検索リクエストを取得する。
     * 
     * @return 検索リクエスト
     */
    protected YnhnSjhuFindRequest getFindRequest() {
        // Holds null until the first search attempt; getYnhnSjhuUpdateRequest and the re-search in
        // updateButtonAction read from it.
        return findRequest;
    }
    
    /**
     * 検索リクエストを設定する。
     * 
     * @param findRequest 検索リクエスト
     */
    protected void setFindRequest(YnhnSjhuFindRequest findRequest) {
        // Set in findButtonAction before verification, because verify reads it, so it holds the
        // latest request even when verification fails.
        this.findRequest = findRequest;
    }

    /**
     * 予算共通アプリケーションサービスを取得する
     * 
     * @return 予算共通アプリケーションサービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * Gets the not target result list.
     * 
     * @return the resultList
     */
    public List<YnhnSjhuFindResponse> getInitNotTargetList() {
        // Holds the non-target rows from the latest setFindResult; the table on screen works on
        // its own copy of this list.
        return initNotTargetList;
    }

    /**
     * Sets the not target result list.
     * 
     * @param result the not target result list to set
     */
    public void setInitNotTargetList(List<YnhnSjhuFindResponse> result) {
        this.initNotTargetList = result;
    }

    /**
     * Gets the target result list.
     * 
     * @return the targetList
     */
    public List<YnhnSjhuFindResponse> getInitTargetList() {
        // Holds the target rows from the latest setFindResult; the table on screen works on its
        // own copy of this list.
        return initTargetList;
    }

    /**
     * Sets the target result list.
     * 
     * @param result the target result list to set
     */
    public void setInitTargetList(List<YnhnSjhuFindResponse> result) {
        this.initTargetList = result;
    }
    
}
