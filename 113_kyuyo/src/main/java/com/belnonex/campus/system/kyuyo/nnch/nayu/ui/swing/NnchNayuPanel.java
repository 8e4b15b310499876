/*
 * Builds a two-tab Swing screen. The first tab collects search conditions; the second lists the
 * matching NnchNayuResponse rows, lets the user type a NenKysykNo into each row and saves them. A
 * find press verifies the inputs, maps the condition tab into an NnchNayuRequest and stores that
 * request and its result list in fields. It then fills an 11-column table model with one row per
 * result in list order, and enables the second tab only when rows come back. Update, the second
 * tab's clear button and the detail buttons all rely on that stored request and on table row i
 * matching entry i of findResultList. Saving reads the typed values back from the table, resolves
 * each to an id through the service, writes them, and re-runs the stored request to refresh the
 * rows.
 */
package com.belnonex.campus.system.kyuyo.nnch.nayu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JAgmtiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinInfoDialog;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KysykNoTextField;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonenPanel;
import com.belnonex.campus.system.kyuyo.nnch.nayu.app.NnchNayuAppService;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuRequest;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/**
 * 名寄せパネル
 *
 */
public class NnchNayuPanel extends SyrdyMenuPanel implements MessageViewerSettable, StateVerifiable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 7058532042780155663L;
    /**
     * 年中対列Index
     */
    private static final int COLINDEX_NENKYSYKNO = 10;
    /**
     * テーブルヘッダ部分の高さ
     */
    private static final int TABLE_HEADER_HEIGHT = 30;
    /**
     * テーブル行の高さ
     */
    private static final int TABLE_ROWHEIGHT = 25;
    /**
     * 固定カラム幅一覧
     */
    private static final int[] HEADER_COLSIZE = { 95, 80, 40, 95, 10, 80 };
    /**
     * テーブル非固定部分のカラム幅一覧
     */
    private static final int[] COLSIZE_SYOKOJOLIST = { 90, 180, 60, 38, 115 };

    /**
     * 名寄せ本体のタブペイン
     */
    private CTabbedPane bodyTabbedPane;
    /**
     * 検索条件パネル
     */
    private CPanel conditionPanel;
    /**
     * 名寄せパネル
     */
    private CPanel nayosePanel;
    /**
     * 個人検索条件基本パネル
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /**
     * 所属パネル
     */
    private CPanel syozkInfoPanel;
    /**
     * 所属入力パネル
     */
    private SyozkPanel syozkPanel;
    /**
     * 詳細情報パネル
     */
    private CPanel syosaiinfoPanel;
    /**
     * 対象年入力パネル
     */
    private TaisyonenPanel taisyonenPanel;
    /**
     * 同姓同名チェックボックス
     */
    private CCheckBox shimeiCheckPanel;
    /**
     * クリアボタン
     */
    private CButton clearButton;
    /**
     * 検索ボタン
     */
    private CButton findButton;
    /**
     * 基本情報パネル
     */
    private CPanel kihonPanel;
    /**
     * 対象年閲覧表示パネル
     */
    private ViewPanel taisyonenViewPanel;
    /**
     * 名寄せテーブルスクロールペイン
     */
    private FixedColumnTablePane nayoseTableScrollPane;
    /**
     * 個人リストテーブルモデル
     */
    private DefaultTableModel nayoseTableModel;
    /**
     * 個人リストヘッダカウントパネル
     */
    private CPanel kojinListHeaderCountPanel;
    /**
     * クリアボタン
     */
    private CButton kojoClearButton;
    /**
     * 更新ボタン
     */
    private CButton updateButton;
    /**
     * Created in initialize as a FindResultLimitterForJinkyu. findNnchNayuList hands it the
     * request through setCount before querying, and findAction then passes the result to adjust. A
     * false return only adds the excess error message with getFindMaxCount; the rows are still
     * shown.
     */
    private FindResultLimitter findResultLimitter;
    /**
     * 名寄せアプリケーションサービス
     */
    private NnchNayuAppService nnchNayuAppService;

    /**
     * 個人一覧情報
     */
    private List<NnchNayuResponse> findResultList;
    /**
     * 個人一覧探索要求
     */
    private NnchNayuRequest findRequest;

    /**
     * This method initializes.
     */
    public NnchNayuPanel() {
        // initialize runs right after the superclass constructor. Building the target-year panel
        // calls setDefaultTargetYearStr, which reads getMenuBar().getMenu(0) as a SyrdyMenu, so
        // the superclass must already supply that menu bar at this point.
        super();
        initialize();
    }

    /**
     * This method initializes this.
     */
    protected void initialize() {
        // The panel is fixed at 952 by 573 pixels, and the tabbed pane placed at x=1 with width
        // 950 fits inside it.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
        // The limiter is assigned after the components are built. In this class it is read only
        // from findNnchNayuList and findAction, which run from button actions, so it is set before
        // those uses.
        findResultLimitter = new FindResultLimitterForJinkyu();
    }

    /**
     * タブペインを取得する<br>
     * @return 名寄せ本体のタブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Each getter in this class builds its component on first call and caches it in the field.
        // Callers go through the getters rather than the fields, so the build order follows
        // whichever getter is reached first.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // Tab titles are passed as message keys. The condition panel is added first so that it
            // sits at index 0, which clear() selects by number.
            bodyTabbedPane.addTab("nnchnayu.title.findcondition", null,
                getConditionPanel(), null);
            bodyTabbedPane.addTab("nnchnayu.title.nayose", null, getNayosePanel(), null);
            // The result tab starts disabled and is enabled only by findAction when a search
            // returns at least one row.
            bodyTabbedPane.setEnabledComponent(getNayosePanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * {@inheritDoc}初期化を行う
     *
     * <li>メッセージエリアをクリアします。</li>
     * <li>入力値をクリアします。</li>
     * <li>業務メニューの設定を行います。</li>
     * <li>検索条件パネルにフォーカスを合わせます。</li>
     * <li>対象年のデフォルトセットを行います</li>
     */
    @Override
    public void clear() {
        // タブ表示切替
        setEnabled(getBodyTabbedPane(), getNayosePanel(), false);

        // Order matters here. The result tab is disabled first so the user cannot switch back to
        // stale rows, and messages are cleared before the inputs. The default target year and the
        // checkbox are re-applied after SwingUtil.clearState, so they are not left blank. The
        // table model and findResultList are not emptied here; they stay hidden behind the
        // disabled tab until the next search replaces them.
        getMessageViewer().clear();
        // 入力値クリア
        SwingUtil.clearState(getConditionPanel());
        // 業務メニューの設定
        reconfigureSyrdyMenu();
        // 検索条件パネルにフォーカス
        getBodyTabbedPane().setSelectedIndex(0);
        // 対象年入力パネルにデフォルトの対象年を設定する
        setDefaultTargetYearStr();

        // This restores the same selected state that getShimeiCheckPanel gives the checkbox when
        // it is created, so a cleared screen sends the checked value for sameNameCheckFlg.
        getShimeiCheckPanel().setSelected(true);
    }

    /**
     * 指定に応じ{@link javax.swing.JTabbedPane}のタブを使用可能にするか使用不可にするか<br>
     * を選択する。<br/>
     * @param tabbedPane 本処理に対してnullを指定することはできない。
     * @param component 本処理に対してnullは指定することができない。
     * @param enabled boolean
     */
    protected void setEnabled(CTabbedPane tabbedPane,
                              Component component,
                              boolean enabled) {

        // Both arguments are checked before use, so a null fails through Assert rather than inside
        // the tab pane calls.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        // tabbedPaneの範囲外のindexの場合は-1が返ってくるので、エラーメッセージを出力
        int index = tabbedPane.indexOfComponent(component);
        // A component that is not a tab of this pane gives index -1, and the assertion stops it
        // before setEnabledAt, which would otherwise receive an invalid index.
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブペイン上に存在しません。");

        // This three-argument method has its own name-sharing signature and does not replace
        // Component.setEnabled(boolean) for the panel itself.
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 検索条件パネルを取得する<br>
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        // Everything added here is what mappingToRequest reads. That covers the base condition
        // panel, the syozk panel, the target year field and the checkbox; the two buttons carry no
        // mapped values.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 名寄せパネルを取得する<br>
     * @return 名寄せパネル
     */
    protected CPanel getNayosePanel() {
        if (nayosePanel == null) {
            nayosePanel = new CPanel();
            nayosePanel.add(getKihonPanel(), null);
            nayosePanel.add(getKojinListHeaderCountPanel(), null);
            nayosePanel.add(getUpdateButton(), null);
            nayosePanel.add(getNayoseClearButton(), null);
        }
        return nayosePanel;
    }

    /**
     * 個人検索条件基本入力パネルを取得する<br>
     * @return 個人検索条件基本入力パネル
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // The base panel spans almost the full 924-pixel content width at the top of the
            // condition tab, above the two 416-pixel-high side panels that start at y=80.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属パネルを取得する<br>
     * @return 所属パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage("title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            // The syozk panel sits in the left column (x=9, width 304); the detail panel starts
            // just after it at x=319.
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 416));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属入力パネルを取得する<br>
     * @return SyozkPanel syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type and the era type of the year spinner are set before
            // syozkPanel.clear() is called, so that clear runs on an already configured panel.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報パネルを取得する<br>
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 307, 416));
            syosaiinfoPanel.setTitleLetterMessage("nnchnayu.title.detailinfo");
            syosaiinfoPanel.add(getTaisyonenPanel(), null);
            syosaiinfoPanel.add(getShimeiCheckPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * 対象年パネルを取得する<br>
     * @return 対象年パネル
     */
    protected TaisyonenPanel getTaisyonenPanel() {
        if (taisyonenPanel == null) {
            // The field is assigned before setDefaultTargetYearStr runs below. That method calls
            // getTaisyonenPanel again, and the nested call must find the cached instance;
            // otherwise it would build another panel and recurse without end.
            taisyonenPanel = new TaisyonenPanel();
            taisyonenPanel.setLocation(new Point(6, 15));
            taisyonenPanel.setSize(new Dimension(188, 21));
            taisyonenPanel.setTaisyonenLabelText(MessageManager.getMessage("nnchnayu.ilabel.taisyonen"));
            taisyonenPanel.getTaisyonenTextField().setName(MessageManager.getMessage("nnchnayu.ilabel.taisyonen"));
            // Marking the field required lets getTaisyonenPanel().verify in verify() add an error
            // to the message viewer when it is left empty, and that blocks the search.
            taisyonenPanel.getTaisyonenTextField().setInputRequired(true);

            setDefaultTargetYearStr();
        }
        return taisyonenPanel;
    }

    /**
     * 同姓同名チェックパネルを取得する
     */
    protected CCheckBox getShimeiCheckPanel() {
        if (shimeiCheckPanel == null) {
            shimeiCheckPanel = new CCheckBox();
            shimeiCheckPanel.setLocation(new Point(6, 42));
            shimeiCheckPanel.setSize(new Dimension(250, 21));

            shimeiCheckPanel.setMessage("nnchnayu.checkbox.title");
            // When mapped, a checked box yields KubunCommon.TAISYOU_YES.getValue() and an
            // unchecked box yields null. The value goes into the request property named by
            // setMappingPropertyName.
            shimeiCheckPanel.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            shimeiCheckPanel.setUncheckedValue(null);
            shimeiCheckPanel.setMappingPropertyName("sameNameCheckFlg");
            // The checkbox starts checked, and clear() re-selects it, so by default the request
            // carries the YES value for sameNameCheckFlg.
            shimeiCheckPanel.setSelected(true);
        }
        return shimeiCheckPanel;
    }

    /**
     * クリアボタンを取得する
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("nnchnayu.button.clear");
            // Not focusable, so pressing it does not move keyboard focus away from the input field
            // the user was in.
            clearButton.setFocusable(false);

            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // This runs the full panel reset. It is the same clear() used elsewhere, and
                    // it also resets the menu and the default target year.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得する
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            findButton.setMessage("nnchnayu.button.find");
            // The FIND type is passed to CButton; its effect is inside CButton, and the click
            // behaviour is set only by the listener below.
            findButton.setType(CButton.BUTTON_TYPE.FIND);

            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // All search logic lives in findAction, so this listener does nothing else.
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時動作
     */
    protected void findAction() {
        // On valid input, any cell still being edited is ended with editCellAt(-1, 0) before the
        // model is emptied, so a pending edit is not applied to a row index that no longer exists.
        // The new request is then mapped from the condition tab and the search runs. Invalid input
        // shows only the error dialog and leaves the previous results and tab state untouched.
        if (verify(getMessageViewer())) {
            // ===================================================================
            // 個人名寄せリスト（検索結果）編集モードの終了
            // ===================================================================
            // 編集途中が存在する場合は編集モードを終了する。
            getNayoseTableScrollPane().getTable().editCellAt(-1, 0);
            // スクロールテーブルをクリア
            getNayoseTableModel().setRowCount(0);

            // 検索条件の入力値取得
            NnchNayuRequest request = mappingToRequest(new NnchNayuRequest());
            // 検索実行
            List<NnchNayuResponse> findList = findNnchNayuList(request);
            // The limiter is consulted after the search has already run; it only decides whether
            // to add the excess warning.
            if (!findResultLimitter.adjust(findList)) {
                // The first argument is null. The message key takes the limiter's maximum count as
                // its parameter, so the user sees the limit that was exceeded.
                addErrorMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
            }
            // 検索結果をセットする
            setFindResultList(findList);
            // 個人リストテーブル情報をセットする
            setKyosyList(findList);

            // 検索結果が存在する場合、タブ切替を行う
            if (getFindResultList().size() > 0) {
                // テーブルを表示
                getNayoseTableScrollPane().getTable().updateUI();
                // The stored list is set before setKyosyList, because setKyosyList reads rows from
                // getFindResultList and not from its argument. When the list has rows, the table
                // is refreshed with updateUI, and the result tab is enabled and brought forward.
                setEnabled(getBodyTabbedPane(), getNayosePanel(), true);
                getBodyTabbedPane().setSelectedComponent(getNayosePanel());
                // 検索結果が存在しない場合、エラーメッセージを表示
            } else {
                // With zero results the result tab is disabled again and the condition tab is
                // selected. This covers a second search that finds nothing after an earlier one
                // found rows.
                setEnabled(getBodyTabbedPane(), getNayosePanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                // The no-result dialog is shown after the tab switch, so the condition tab is
                // already visible behind it.
                SwingUtil.showNoSearchResultDialog(this);
            }
        } else {
            // 入力エラーダイアログ
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 入力値に応じ検索を行い処理結果に応じた一覧を表示する
     * @param request NnchNayuRequest
     * @return 個人リスト
     */
    protected List<NnchNayuResponse> findNnchNayuList(NnchNayuRequest request) {
        // 検索結果過多のチェック
        findResultLimitter.setCount(request);
        // The request is stored before the query. The update refresh, the result-tab clear button
        // and getTaisyonen all reuse this stored object, so they repeat the conditions from the
        // last search, not whatever is currently typed into the condition tab.
        setFindRequest(request);
        // Each call goes to the service afresh; nothing is cached here, so every refresh reflects
        // the current stored data.
        List<NnchNayuResponse> findList = getNnchNayuAppService().findNnchNayuList(request);
        return findList;
    }

    /**
     * 教諭等情報のテーブルモデル設定
     * @param kysykList NnchNayuResponse
     */
    protected void setKyosyList(List<NnchNayuResponse> kysykList) {
        // 氏名、生年月日が重複している場合のスキップ判断用に使用する個人情報の作成
        for (int index = 0; index < getFindResultList().size(); index++) {
            // Each row is built on a new NnchNayuResponse filled by PropertyUtil.copyProperty, and
            // only that copy is blanked. The comparison reads the previous entry straight from
            // getFindResultList, so one row's blanking never feeds into the next row's check. The
            // detail button and getEditedNayoseList read the same list entries. Once the rows are
            // added, the method sets the header count, copies the target year text into the view
            // label and refreshes the fixed-column view.
            NnchNayuResponse kysyk = new NnchNayuResponse();
            // Only adjacent entries are compared, and only when their kana names match, treating
            // null as empty. Example: two consecutive rows share a kana name, a birthday and a
            // kanji name but differ in sex. The second row shows an empty kana cell, an empty
            // birthday and an empty kanji name, but keeps its sex label. A birthday is blanked
            // only when both birthdays are non-null and compareTo gives 0.
            PropertyUtil.copyProperty(kysyk, getFindResultList().get(index));
            // 氏名、生年月日が重複している場合、同一氏名を抽出し表示する
            if (index > 0) {
                // 前回取得した個人データの取得（氏名の重複チェックを行う）
                NnchNayuResponse preKysyk = (NnchNayuResponse) getFindResultList().get(index - 1);
                // 前回と同氏名の場合
                if (StringUtil.nullToEmpty(kysyk.getShimeiK()).equals(StringUtil.nullToEmpty(preKysyk.getShimeiK()))) {
                    // 氏名(カナ)はスキップ
                    kysyk.setShimeiK("");
                    // 生年月日が前回と同一の場合
                    if (preKysyk.getBirthday() != null && kysyk.getBirthday() != null
                            && (preKysyk.getBirthday().compareTo(kysyk.getBirthday())) == 0) {
                        // 生年月日はスキップ
                        kysyk.setBirthday(null);
                    }
                    // 性別が前回と同一の場合
                    if (StringUtil.nullToEmpty(kysyk.getSeibetkn()).equals(
                        StringUtil.nullToEmpty(preKysyk.getSeibetkn()))) {
                        // 性別はスキップ
                        kysyk.setSeibetkn(null);
                    }
                    // 氏名(漢字)が前回と同一の場合
                    if (StringUtil.nullToEmpty(kysyk.getShimeiC()).equals(
                        StringUtil.nullToEmpty(preKysyk.getShimeiC()))) {
                        // 氏名(漢字)はスキップ
                        kysyk.setShimeiC(null);
                    }
                }
            }
            // モデルに1行分のデータ追加
            getNayoseTableModel().addRow(convertResponseToObjectArray(kysyk));
        }
        // 個人一覧（検索結果）のタイトルに検索結果数を表示
        setKojinListHeaderCountText(getFindResultList().size());
        // 対象年の設定
        getTaisyonenViewPanel().setValueLabel(getTaisyonenPanel().getTaisyonenTextField().getText());
        // 固定カラムの表示を更新する
        getNayoseTableScrollPane().setFixedColumnTableView();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer shows only the problems from this check.
        messageViewer.clear();

        boolean result = true;
        // The non-short-circuit &= makes both panels run their checks even when the first fails,
        // so the user sees every input error at once.
        result &= getKojinFindConditionBasePanel().verify(messageViewer);
        result &= getTaisyonenPanel().verify(messageViewer);
        return result;
    }

    /**
     * リクエストに各コンポーネントの値をセットする。
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only components inside the condition tab are mapped. The framework returns the filled
        // object, and it is cast back to the caller's type unchecked.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
    }

    /**
     * 基本情報パネルを取得する
     * @return 基本情報パネル
     */
    protected CPanel getKihonPanel() {
        if (kihonPanel == null) {
            kihonPanel = new CPanel();
            kihonPanel.setBounds(new Rectangle(9, 6, 924, 45));
            kihonPanel.setTitleLetterMessage("nnchnayu.title.kihon");
            // The view panel only displays the year. setKyosyList copies into it the text field's
            // current value each time the table is filled.
            kihonPanel.add(getTaisyonenViewPanel(), null);
        }
        return kihonPanel;
    }

    /**
     * 対象年閲覧表示パネルを取得する
     * @return 対象年閲覧表示パネル
     */
    protected ViewPanel getTaisyonenViewPanel() {
        if (taisyonenViewPanel == null) {
            taisyonenViewPanel = new ViewPanel(MessageManager.getMessage("nnchnayu.ilabel.taisyonen"));
            taisyonenViewPanel.setBounds(new Rectangle(6, 15, 300, 21));
        }
        return taisyonenViewPanel;
    }

    /**
     * 個人一覧（検索結果）を取得する
     * @return 個人一覧（検索結果）コンポーネント
     */
    protected FixedColumnTablePane getNayoseTableScrollPane() {
        if (nayoseTableScrollPane == null) {

            nayoseTableScrollPane = new FixedColumnTablePane();
            // Placed inside kojinListHeaderCountPanel, whose titled border carries the result
            // count. The vertical scroll bar is always shown so the column widths do not shift as
            // the row count changes.
            nayoseTableScrollPane.setBounds(new Rectangle(9, 15, 906, 429));
            nayoseTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

            // HEADER_COLSIZE has 6 entries, so model columns 0 to 5 (kana name to kysykNo) stay
            // fixed while scrolling sideways. The remaining 5 columns (6 to 10) scroll and take
            // the 5 widths in COLSIZE_SYOKOJOLIST, which makes up all 11 model columns.
            nayoseTableScrollPane.setFixedColumn(HEADER_COLSIZE.length);
            nayoseTableScrollPane.setTableModel(getNayoseTableModel());

            // The fixed part and the scrolling part get the same 25-pixel row height, so their
            // rows line up side by side.
            nayoseTableScrollPane.getHeaderColumn().setRowHeight(TABLE_ROWHEIGHT);
            // 固定幅カラムの幅を設定する
            for (int i = 0; i < HEADER_COLSIZE.length; i++) {
                // The widths are applied by position. Example: column 4, the unlabeled
                // detail-button column, is 10 pixels wide.
                nayoseTableScrollPane.setFixedColumnWidth(i, HEADER_COLSIZE[i]);
            }

            // The fixed-column view is rebuilt after the widths are set and again after the
            // heights and background below, so it reflects the final settings.
            nayoseTableScrollPane.setFixedColumnTableView();
            // テーブル（非固定カラム）のカラム幅を設定する
            for (int j = 0; j < COLSIZE_SYOKOJOLIST.length; j++) {
                // Content indexes restart at 0 within the scrolling part, so j=0 here is model
                // column 6 (mibun) and j=4 is column 10.
                nayoseTableScrollPane.setContentColumnWidth(j, COLSIZE_SYOKOJOLIST[j]);
            }

            // テーブルの行の高さを設定する
            nayoseTableScrollPane.getTable().setRowHeight(TABLE_ROWHEIGHT);
            // The fixed header column takes the main table header's background, so both parts look
            // like one header.
            nayoseTableScrollPane.getHeaderColumn().setBackground(
                nayoseTableScrollPane.getTable().getTableHeader().getBackground());
            // テーブルの固定カラムのカラムモデルを設定
            nayoseTableScrollPane.setFixedColumnTableView();

            // テーブルヘッダの高さを設定する
            nayoseTableScrollPane.getTable().setTableHeaderHeight(TABLE_HEADER_HEIGHT);

        }
        return nayoseTableScrollPane;
    }

    /**
     * 個人一覧（検索結果）テーブルモデルを取得する
     * @return 個人一覧（検索結果）テーブルモデル
     */
    protected DefaultTableModel getNayoseTableModel() {
        // There are 11 columns, and their order must match the array from
        // convertResponseToObjectArray. Column 10 is the editable NenKysykNo field, whose index is
        // COLINDEX_NENKYSYKNO and which getEditedNayoseList reads back. Column 4 has an empty
        // header and holds the detail button.
        if (nayoseTableModel == null) {
            nayoseTableModel = new DefaultTableModel();
            nayoseTableModel.addColumn(MessageManager.getMessage("nnchnayu.tableheader.shimeiK")); // 氏名
            nayoseTableModel.addColumn(MessageManager.getMessage("nnchnayu.tableheader.birthday")); // 生年月日
            nayoseTableModel.addColumn(MessageManager.getMessage("nnchnayu.tableheader.seibetkn")); // 性別
            nayoseTableModel.addColumn(MessageManager.getMessage("nnchnayu.tableheader.shimeiC")); // 氏名漢字
            nayoseTableModel.addColumn(""); // 詳細情報
            nayoseTableModel.addColumn(MessageManager.getMessage("nnchnayu.tableheader.kysykNo")); // 教員番号
            nayoseTableModel.addColumn(MessageManager.getMessage("nnchnayu.tableheader.mibunCd")); // 身分
            nayoseTableModel.addColumn(MessageManager.getMessage("nnchnayu.tableheader.syozk")); // 所属
            nayoseTableModel.addColumn(MessageManager.getMessage("nnchnayu.tableheader.zeihyo")); // 免許税表
            nayoseTableModel.addColumn(MessageManager.getMessage("nnchnayu.tableheader.taisyo")); // 対象
            nayoseTableModel.addColumn(MessageManager.getMessage("nnchnayu.tableheader.nenctai")); // 年中対
        }
        return nayoseTableModel;
    }

    /**
     * 個人データのオブジェクト型配列へのコンバート。<br>
     * 取得した個人データをオブジェクト型配列に変換し、テーブルに表示可能な形式で取り出す
     * @param kysyk NnchNayuResponse
     * @return Object[]
     */
    protected Object[] convertResponseToObjectArray(NnchNayuResponse kysyk) {
        // Each cell holds a Swing component instead of a plain value, and a new set of components
        // is made for every row. getEditedNayoseList later casts column 10 back to
        // KysykNoTextField, so that slot must keep that type.
        CLabel shimeiKLabel = new CLabel(); // 氏名
        shimeiKLabel.setText(kysyk.getShimeiK());
        CLabel birthdayLabel = new CLabel(); // 生年月日
        birthdayLabel.setHorizontalAlignment(CLabel.CENTER);
        // A birthday blanked by setKyosyList, or missing from the data, leaves a centred empty
        // label.
        if (kysyk.getBirthday() != null) {
            birthdayLabel.setText(JKDateUtil.convertDateToFormattedString(kysyk.getBirthday()));
        }
        CLabel seibetknLabel = getSeibetknLabel(kysyk.getSeibetkn()); // 性別
        CLabel shimeiCLabel = new CLabel(); // 氏名漢字
        shimeiCLabel.setText(kysyk.getShimeiC());
        // Each row gets its own button and listener. The listener acts on the table's selected
        // row, not on the row the button was made for.
        CButton selectButton = getSyosaiDispButton(); // 詳細表示ボタン
        CLabel kysykNoLabel = new CLabel(); // 教員番号
        kysykNoLabel.setText(kysyk.getKysykNo());
        CLabel mibunCdLabel = new CLabel(); // 身分
        // The mibun code is turned into its short name from the CODE_KYOUINMIBUN code list only
        // when present; otherwise the cell stays empty.
        if (kysyk.getMibunCd() != null) {
            mibunCdLabel.setText(CodeUtil.getCodnamR(KubunCommon.CODE_KYOUINMIBUN, kysyk.getMibunCd()));
        }
        CLabel syozkLabel = new CLabel(); // 所属
        syozkLabel.setText(kysyk.getKszknamr());
        CLabel zeihyoLabel = getZeihyoLabel(kysyk.getTekizekn()); // 免許税表
        CCheckBox taisyoCheckBox = new CCheckBox(); // 対象
        // 対象ラベルの中央揃え
        taisyoCheckBox.setHorizontalAlignment(CCheckBox.CENTER);
        // 対象データ設定
        if (KubunCommon.TAISYOU_YES.valueEquals(kysyk.getNennoflg())) {
            // The box is ticked only when nennoflg equals the TAISYOU_YES value; any other value,
            // or null, leaves it clear.
            taisyoCheckBox.setSelected(true);
        }
        // 一覧上変更不可とする
        taisyoCheckBox.setEnabled(false);
        KysykNoTextField nenctaiTextField = new KysykNoTextField(); // 年中対
        nenctaiTextField.setSupplyDigit(false); // 自動ゼロ補完をしない
        // The field starts with the stored NenKysykNo, so rows the user leaves alone are sent back
        // unchanged by getEditedNayoseList.
        nenctaiTextField.setText(kysyk.getNenKysykNo());

        return new Object[] { shimeiKLabel,
            birthdayLabel,
            seibetknLabel,
            shimeiCLabel,
            selectButton,
            kysykNoLabel,
            mibunCdLabel,
            syozkLabel,
            zeihyoLabel,
            taisyoCheckBox,
            nenctaiTextField };
    }

    /**
     * 性別ラベルの取得。<br>
     * 性別ラベルのGetMethod<br>
     * @param seibetkn 性別区分
     * @return 性別ラベル
     */
    protected CLabel getSeibetknLabel(String seibetkn) {
        // The label is always centred, and it keeps empty text unless a matching code is found.
        // That covers a sex value blanked by setKyosyList as well as a missing one.
        CLabel seibetknLabel = new CLabel(); // 性別
        // ===================================================================
        // 性別の「略称」が存在する場合、画面の情報にセットする
        // ===================================================================
        // ラベルの中央揃え
        seibetknLabel.setHorizontalAlignment(CLabel.CENTER);
        // ===================================================================
        // 個人．性別区分を区分定義「性別」で検索し、性別区分に該当する区分エンティティを取得する
        // ===================================================================
        if (StringUtil.notEmpty(seibetkn)) {

            // The SEX category is looked up with the raw code. An unknown code gives null and
            // leaves the label empty, so no exception reaches the table.
            Kubun seibetuKubun = KubunCommonCategory.SEX.getKubun(seibetkn);
            // ===================================================================
            // 1． 区分エンティティを取得できた場合の処理
            // ===================================================================
            if (seibetuKubun != null) {
                seibetknLabel.setText(seibetuKubun.getShortName());
            }
        }
        return seibetknLabel;
    }

    /**
     * 免許税表のラベルを取得する
     * @param tekizekn 適用税表
     * @return 免許税表のラベル
     */
    protected CLabel getZeihyoLabel(String tekizekn) {
        // Works like getSeibetknLabel but looks up the code in the TEKIYOZEIHYO category; a null,
        // empty or unknown code leaves a centred empty label.
        CLabel zeihyoLabel = new CLabel(); // 免許税表
        // ===================================================================
        // 適用税表の「略称」が存在する場合、画面の情報にセットする
        // ===================================================================
        // ラベルの中央揃え
        zeihyoLabel.setHorizontalAlignment(CLabel.CENTER);
        // ===================================================================
        // 個人．適用税表を区分定義「適用税表」で検索し、適用税表に
        // 該当する区分エンティティを取得する
        // ===================================================================
        if (StringUtil.notEmpty(tekizekn)) {
            Kubun zeihyouKubun = KubunJkcmnCategory.TEKIYOZEIHYO.getKubun(tekizekn);
            // ===================================================================
            // 1． 区分エンティティを取得できた場合の処理
            // ===================================================================
            if (zeihyouKubun != null) {
                zeihyoLabel.setText(zeihyouKubun.getShortName());
            }
        }
        return zeihyoLabel;
    }

    /**
     * 選択ボタンを取得する
     * @return 選択ボタン
     */
    protected CButton getSyosaiDispButton() {
        CButton kojinInfoButton = new CButton();

        // The icon path comes from a message key and is resolved as a classpath resource relative
        // to this class.
        kojinInfoButton.setIcon(new ImageIcon(this.getClass().getResource(
            MessageManager.getMessage("button.select.img"))));

        // 詳細情報ボタン
        kojinInfoButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // With no row selected getSelectedRow returns -1 and nothing happens. Otherwise
                // the index is used directly in findResultList, which works because rows were
                // added one per entry in list order. The entry is the unblanked original, so the
                // dialog gets the full key values.
                int selectedIndex = getNayoseTableScrollPane().getTable().getSelectedRow();
                if (selectedIndex >= 0) {
                    NnchNayuResponse kysyk = getFindResultList().get(selectedIndex);
                    displayKojinInfoDialog(kysyk);
                }
            }

        });
        return kojinInfoButton;
    }

    /**
     * 教員情報ダイアログの表示
     * @param kysyk NnchNayuResponse
     */
    protected void displayKojinInfoDialog(NnchNayuResponse kysyk) {
        KojinInfoDialog kojinInfoDialog = null;
        // When the panel sits inside a Frame, the dialog is owned by that frame; otherwise it is
        // created without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);

        if (parentFrame != null) {
            kojinInfoDialog = new KojinInfoDialog(parentFrame);
        } else {
            kojinInfoDialog = new KojinInfoDialog();
        }
        // 個人発令PK生成
        JAgmtiPK pk = new JAgmtiPK();
        // The four key parts come from the response row, and the record is fetched before the
        // dialog is shown.
        pk.setKojinId(kysyk.getKojinId());
        pk.setKyosyoid(kysyk.getKyosyoid());
        pk.setKeyakNo(kysyk.getKeyakNo());
        pk.setTeksttdy(kysyk.getTeksttdy());

        kojinInfoDialog.setJAgmti(getJAgmtiAppService().findUniqueJAgmtiByPrimaryKey(pk));

        // Passing null centres the dialog on the screen rather than on the panel.
        kojinInfoDialog.setLocationRelativeTo(null);
        kojinInfoDialog.toFront();
        // Modality is set before setVisible, so setVisible(true) blocks here until the dialog is
        // closed.
        kojinInfoDialog.setModal(true);
        kojinInfoDialog.setVisible(true);
    }

    /**
     * 個人リスト（表ヘッダカウント部分）を取得する
     * @return 個人リスト（表ヘッダカウント部分）コンポーネント
     */
    protected CPanel getKojinListHeaderCountPanel() {

        if (kojinListHeaderCountPanel == null) {
            kojinListHeaderCountPanel = new CPanel();
            // This panel fills the result tab below the 45-pixel basic-info panel and holds the
            // table pane; its title is replaced with the count after each fill.
            kojinListHeaderCountPanel.setBounds(new Rectangle(9, 53, 924, 453));
            kojinListHeaderCountPanel.add(getNayoseTableScrollPane(), null);
        }
        return kojinListHeaderCountPanel;
    }

    /**
     * 個人リストタイトル件数の設定。<br>
     * 個人一覧パネルのタイトル情報を設定します
     * @param count 検索カウント
     */
    protected void setKojinListHeaderCountText(int count) {
        // The field is used directly instead of through its getter. It is already built, because
        // getBodyTabbedPane builds the result tab, and that calls getKojinListHeaderCountPanel.
        // The count is passed as the message parameter.
        kojinListHeaderCountPanel.setTitleLetter(MessageManager.getMessage("nnchnayu.msg.findcount", count));
    }

    /**
     * 更新ボタンを取得する<br>
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        String messageKey = null;
        if (updateButton == null) {
            updateButton = new CButton();
            // Same bounds as the find button, but it sits on the result tab, so the two never
            // overlap on screen.
            updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            messageKey = "nnchnayu.button.update";
            updateButton.setMessage(messageKey);
            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // All save logic lives in updateAction.
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新動作<br>
     * 画面の個人リスト情報を取得し、個人データの更新を行う
     */
    protected void updateAction() {
        // The edit list is built before verification because verifyUpdate writes each resolved
        // nenKyosyoid into these entries; the service must receive the list after that step.
        List<NnchNayuResponse> editList = getEditedNayoseList();
        if (verifyUpdate(getMessageViewer(), editList)) {
            // Nothing is saved unless the user confirms. A No answer or a closed dialog returns at
            // the check below, and the typed values stay on screen.
            int result = JOptionPane.showConfirmDialog(getNayosePanel(),
                MessageManager.getMessage("update.dialog.message"),
                MessageManager.getMessage("update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
            // An answer other than YES leaves both the messages from verifyUpdate and the table as
            // they are.
            if (result != JOptionPane.YES_OPTION) {
                return;
            }
            // サービスの呼び出し
            getNnchNayuAppService().updateNnchNayuList(editList, getTaisyonen());
            // テーブルの更新
            updateTable();

            // The service gets the target year from the stored request, not from the text field.
            // updateTable then reloads the rows from the stored request, so the typed values are
            // replaced by what the service now returns. The result dialog is shown only after that
            // reload.
            JOptionPane.showMessageDialog(getNayosePanel(),
                MessageManager.getMessage("update.dialog.result.message"),
                MessageManager.getMessage("update.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);
        } else {
            // 入力エラーダイアログ
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * テーブル表示更新処理
     */
    protected void updateTable() {
        // The search runs before the table is cleared, in the same order as findAction. The
        // limiter's adjust is not called here, so a refresh never adds the excess warning.
        List<NnchNayuResponse> findList = findNnchNayuList(getFindRequest());
        // スクロールテーブル編集モード終了
        getNayoseTableScrollPane().getTable().editCellAt(-1, 0);
        // スクロールテーブルをクリア
        getNayoseTableModel().setRowCount(0);
        // テーブル情報を再取得
        setFindResultList(findList);
        // 個人リストテーブル情報をセットする
        setKyosyList(findList);
    }

    /**
     * 編集後の個人リストを取得する。<br>
     * 画面上で編集された個人リストの情報を取得する
     * @return List<NnchNayuResponse>
     */
    protected List<NnchNayuResponse> getEditedNayoseList() {
        // Copies are made so that writing typed values and resolved ids does not change
        // findResultList; the displayed results stay as loaded until the next search or refresh.
        List<NnchNayuResponse> editList = new ArrayList<NnchNayuResponse>();
        for (NnchNayuResponse kysyk : getFindResultList()) {
            NnchNayuResponse editKysyk = new NnchNayuResponse();
            PropertyUtil.copyProperty(editKysyk, kysyk);
            editList.add(editKysyk);
        }
        // Row i is matched to editList entry i, which relies on setKyosyList having added exactly
        // one row per result in the same order. Example: with three rows where only row 1's field
        // was changed, editList[1] gets the new text, while rows 0 and 2 get back the text they
        // were loaded with.
        for (int rowIndex = 0; rowIndex < getNayoseTableModel().getRowCount(); rowIndex++) {
            NnchNayuResponse kysyk = editList.get(rowIndex);
            KysykNoTextField text = (KysykNoTextField) getNayoseTableModel().getValueAt(rowIndex, COLINDEX_NENKYSYKNO);
            // 画面で入力された年中対を反映する
            kysyk.setNenKysykNo(text.getText());
        }
        return editList;
    }

    /**
     * 更新時チェック<br>
     * @param messageViewer MessageViewer
     * @param editList List<NnchNayuResponse>
     */
    protected boolean verifyUpdate(MessageViewer messageViewer, List<NnchNayuResponse> editList) {
        boolean result = true;
        // Messages are cleared before the loop, so only this check's errors remain.
        messageViewer.clear();
        for (NnchNayuResponse kysyk : editList) {
            // 年中対が入力されている場合、教員台帳に存在するか
            if (StringUtil.notEmpty(kysyk.getNenKysykNo())) {
                // This is one service lookup per row with a non-empty value; rows left empty are
                // skipped and keep the nenKyosyoid copied from the result.
                Integer nenkyosyoid = getNnchNayuAppService().findNenkyosyoid(kysyk.getNenKysykNo());
                // 年中対から教諭等が一人も見つからなかった場合
                if (nenkyosyoid == null) {
                    // The loop keeps going after a failure, so every unknown number gets its own
                    // error message, each quoting the text the user typed.
                    result = false;
                    MessageUtil.addErrorMessage(messageViewer,
                        null,
                        "nnchnayu.errormsg.notfoundnenno",
                        kysyk.getNenKysykNo());
                } else {
                    // エラーが無ければセットする
                    kysyk.setNenKyosyoid(nenkyosyoid);
                }
            }
        }
        // False when at least one entered number was not found. Entries that were found already
        // carry their nenKyosyoid even on a false result, but updateAction does not save in that
        // case.
        return result;
    }

    /**
     * クリアボタンを取得する
     * @return クリアボタンコンポーネント
     */
    protected CButton getNayoseClearButton() {
        String messageKey = null;
        if (kojoClearButton == null) {
            kojoClearButton = new CButton();
            // Same bounds as the condition tab's clear button. This one discards edits on the
            // result tab rather than resetting the whole screen.
            kojoClearButton.setBounds(new Rectangle(699, 513, 75, 24));
            messageKey = "nnchnayu.button.clear";
            kojoClearButton.setMessage(messageKey);
            kojoClearButton.setFocusable(false);

            kojoClearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Messages are cleared before asking, so the confirm dialog is not shown
                    // beside stale errors.
                    getMessageViewer().clear();
                    // 誤操作の警告ダイアログ表示
                    int result = JOptionPane.showConfirmDialog(NnchNayuPanel.this,
                        MessageManager.getMessage("clear.dialog.message"),
                        MessageManager.getMessage("clear.dialog.title"),
                        JOptionPane.YES_NO_OPTION);
                    // On YES the typed values are dropped by re-running the stored request and
                    // rebuilding every row from the fresh result; on No the table is left
                    // untouched.
                    if (result == JOptionPane.YES_OPTION) {

                        // スクロールテーブル編集モード終了
                        getNayoseTableScrollPane().getTable().editCellAt(-1, 0);
                        // スクロールテーブルをクリア
                        getNayoseTableModel().setRowCount(0);
                        // 個人リストテーブル情報を再設定
                        List<NnchNayuResponse> findList = findNnchNayuList(getFindRequest());
                        // 検索結果をセットする
                        setFindResultList(findList);
                        // 個人リストテーブル情報をセットする
                        setKyosyList(findList);
                        // テーブルを表示
                        getNayoseTableScrollPane().getTable().updateUI();
                    }
                }
            });
        }
        return kojoClearButton;
    }

    /**
     * デフォルトの対象年を設定する
     */
    protected void setDefaultTargetYearStr() {
        // システムメニューから処理年度を取得
        SyrdyMenu syrdyMenu = ((SyrdyMenu) (Object) getMenuBar().getMenu(0));
        // The first menu is cast through Object to SyrdyMenu. When it holds no jsyrdy, the target
        // year field is left as it is.
        if (syrdyMenu.getJsyrdy() != null) {
            Date syoriDate = syrdyMenu.getJsyrdy().getComp_id().getSyoritdy();
            int nen = DateUtil.getYear(syoriDate);
            // Only the year part of the processing date is used. DateUtil.getYear extracts it, and
            // setNen puts that year into the field.
            getTaisyonenPanel().getTaisyonenTextField().setNen(nen);
        }
    }

    /**
     * 名寄せアプリケーションサービスを取得します
     * @return NnchNayuAppService
     */
    protected NnchNayuAppService getNnchNayuAppService() {
        // The service is looked up once and then reused by the search, the lookup in verifyUpdate
        // and the save.
        if (nnchNayuAppService == null) {
            // ApplicationService経由でNnchNayuAppService取得
            nnchNayuAppService = (NnchNayuAppService) ApplicationServiceRegistry
                .getServiceObject(NnchNayuAppService.class);
        }
        return nnchNayuAppService;
    }

    /**
     * Unlike the NnchNayu service this one is not cached; it is looked up from the registry on
     * every detail-dialog open.
     */
    protected JAgmtiAppService getJAgmtiAppService() {
        return (JAgmtiAppService) ApplicationServiceRegistry.getServiceObject(JAgmtiAppService.class);
    }

    /**
     * 個人リストを設定します。
     * @param findResultList List<NnchNayuResponse>
     */
    public void setFindResultList(List<NnchNayuResponse> findResultList) {
        // The list set here is the one the table rows index into. Replacing it without rebuilding
        // the table model would break the row-to-entry matching that the detail button and
        // getEditedNayoseList rely on.
        this.findResultList = findResultList;
    }

    /**
     * 個人リストを取得します。
     * @return List<NnchNayuResponse>
     */
    public List<NnchNayuResponse> getFindResultList() {
        // This is null until the first search.
        return findResultList;
    }

    /**
     * 対象年を返します。
     * @return String
     */
    public String getTaisyonen() {
        // Before any search there is no stored request, so this returns null.
        if (getFindRequest() != null) {
            return getFindRequest().getTaisyonen();
        }
        return null;
    }

    /**
     * 個人リスト探索要求を取得します。
     * @return NnchNayuRequest
     */
    public NnchNayuRequest getFindRequest() {
        // The request from the last search, reused by every refresh and by the save.
        return findRequest;
    }

    /**
     * 個人リスト探索要求を設定します。
     * @param findRequest NnchNayuRequest
     */
    public void setFindRequest(NnchNayuRequest findRequest) {
        // Set by findNnchNayuList before each query, including the refresh calls that pass the
        // already stored request back in.
        this.findRequest = findRequest;
    }
}
