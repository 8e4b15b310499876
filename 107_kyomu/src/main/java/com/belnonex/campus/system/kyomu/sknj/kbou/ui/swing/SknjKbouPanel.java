/*
 * Swing screen for searching lectures and registering each lecture's exam answer state, along with
 * the detail tabs that go with it. The search tab's conditions go to the application service, and
 * the results fill a list table in the lower half of a vertical split. Picking a row loads that
 * lecture's exam record into the detail tab, whose sub-tabs depend on the answer code confirmed in
 * a combo box. Entry or update writes the edited record back, refreshes the affected list rows and
 * can move on to the next row. The fields selectedData, selectedSknkticd, commitSknkticd and
 * beforeSelectedRow carry state between these steps, and both mapping methods branch on which body
 * tab is selected.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.sknjw.app.SknkgAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sknj.common.app.SknjKougiDetailAppService;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailBean;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBaseInfoPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjKougiDetailPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjKougiInfoPanel;
import com.belnonex.campus.system.kyomu.sknj.kbou.app.SknjKbouAppService;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouRequest;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouResponse;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouSknjcResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 試験管理 講義情報の検索・解答状況登録パネル
 */
public class SknjKbouPanel extends CPanel implements RequestMapper, ResponseMapper {
    private static final long serialVersionUID = -2927731469748778976L;

    /** 通常表示時のメイン分割位置 */
    private static final int BASIC_DIVIDER_LOCATION = 450;
    /** 検索結果一覧表示時のメイン分割位置 */
    private static final int SEARCH_RESULT_LIST_DIVIDER_LOCATION = 1;

    /** 講義情報一覧列幅設定 */
    private static final int[] COLSIZE_RESULTLIST = { 80, 80, 80, 200, 140, 120, 200 };

    /** 講義情報一覧 講義コード列番号 */
    private static final int TABLE_KOUGICD_COLUMNNO = 2;

    /** 講義情報一覧 集中講義コード列番号 */
    private static final int TABLE_GOUDOUKOUGICD_COLUMNNO = 5;

    /**
     * Pseudo code entry for the unanswered state, built on a default CodePK and labelled with the
     * unanswered message for both of its names. It is put first in the answer-code combo, so
     * selecting index 0 means no answer code has been chosen.
     */
    private static final Code MIKAITOU_CODE = new Code(new CodePK(), MessageManager.getMessage("sknj.msg.mikaitou"), MessageManager.getMessage("sknj.msg.mikaitou"), KubunCommon.HYOUJI_YES.getValue());

    /** メイン分割フレーム */
    private JSplitPane mainSplitPane;

    /** ボディタブ */
    private CTabbedPane bodyTabbedPane;

    // 検索パネル
    /** 検索条件パネル */
    private CPanel conditionPanel;
    /** 基本情報パネル */
    private SknjBaseInfoPanel sknjBaseInfoPanel;
    /** 講義情報パネル */
    private SknjKougiInfoPanel sknjKougiInfoPanel;
    /** 解答状況情報パネル */
    private SknjKbouSknjcInfoPanel sknjcBaseInfoPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;

    // メインパネル
    /** 講義情報一覧パネル */
    private CPanel searchResultListPanel;
    /** 講義情報一覧ヘッダパネル */
    private CPanel searchResultListHeaderPanel;
    /** ヘッダ件数表示ラベル */
    private CLabel headerCountLabel;
    /** 講義情報一覧 スクロールペイン */
    private CTableScrollPane searchResultListScrollPane;
    /** 講義情報一覧テーブル */
    private CListTable<SknjKbouResponse> searchResultListTable;
    /** 詳細画面表示切替ボタン */
    private CButton displayListButton;

    // 講義情報詳細パネル
    /** 講義情報詳細パネル */
    private CPanel detailInfoPanel;
    /** 講義詳細パネル */
    private SknjKougiDetailPanel detailBaseInfoPanel;
    /** 解答状況ラベル */
    private CItemLabel sknkticdItemLabel;
    /** 解答状況コンボボックス */
    private CodeComboBox sknkticdComboBox;
    /** 解答状況確定ボタン */
    private CButton sknkticdCommitButton;
    /** 解答状況取消ボタン */
    private CButton sknkticdCancelButton;
    /** 講義情報解答情報タブ */
    private CTabbedPane detailInfoTabbedPane;
    /** 解答状況(定期試験)情報パネル */
    private SknjKbouTeikiShikenPanel sknjKbouTeikiPanel;
    /** 試験実施時限情報パネル */
    private SknjKbouShikenJigenPanel sknjKbouJigenPanel;
    /** 解答状況(課題試験等)情報パネル */
    private SknjKbouReportShikenPanel sknjKbouReportPanel;
    /** 教務連絡・事項情報パネル */
    private SknjKbouRenrakuJikouPanel sknjKbouRenrakuPanel;
    /** 合同集中講義実施状況情報パネル */
    private SknjKbouGoudouShikenPanel sknjKbouGoudouPanel;
    /** 前ボタン */
    private CButton preButton;
    /** 件数表示ラベル */
    private CLabel countLabel;
    /** 次ボタン */
    private CButton nextButton;
    /** 登録ボタン */
    private CButton entryButton;
    /** 更新ボタン */
    private CButton updateButton;
    /** 検索結果リミッター */
    private FindResultLimitter findResultLimitter;

    // アプリケーション関連変数
    /** 講義情報一覧 */
    private List<SknjKbouResponse> searchResultList = new ArrayList<SknjKbouResponse>();

    /** 編集対象データ */
    private SknjKbouSknjcResponse selectedData;
    /** 直近での選択行 */
    private int beforeSelectedRow;

    /** 読込時の解答形態 */
    private String selectedSknkticd;
    /** 選択された解答形態(最終確定時) */
    private String commitSknkticd;

    /**
     * Chooses which of the entry and update buttons is visible. Both sit at the same position, so
     * changeOperationType shows only one of them. ENTRY is used when the loaded record has no
     * answer code, and UPDATE when it has one.
     */
    private enum OPERATION_TYPE {
        /** 新規登録 */
        ENTRY,
        /** 更新 */
        UPDATE
    }

    /**
     * コンストラクタです。
     */
    public SknjKbouPanel() {
        super();
        initialize();
    }

    protected void initialize() {

        setSize(new Dimension(952, 573));
        // Adding the split pane creates the body tabs, the search panels, the detail panel and the
        // result table through the lazy getters reached from getMainSplitPane.
        add(getMainSplitPane());

        // Sets the fallback row that selectNowSelectedRow restores when the user declines to leave
        // the current lecture. It reuses the list-mode divider constant, so the starting value is
        // 1.
        beforeSelectedRow = SEARCH_RESULT_LIST_DIVIDER_LOCATION;

        // The column widths can be applied here because the table, with its seven columns matching
        // the seven widths, already exists once the split pane has been built.
        resizingSearchResultListTable();
    }

    /** メイン分割フレーム取得 */
    protected JSplitPane getMainSplitPane() {
        // Each getter in this class creates its component once on first call and returns the same
        // instance afterwards, so the listeners are registered only once.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();

            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The body tabs take the top 450 pixels. changeToSearchResultListDisplayMode moves the
            // divider to 1 so the list fills the pane, and isSearchResultListDisplayMode tests for
            // exactly that value.
            mainSplitPane.setDividerLocation(BASIC_DIVIDER_LOCATION);
            mainSplitPane.setDividerSize(5);

            // Disabling the split pane stops the user from dragging the divider. The divider then
            // moves only through the display-list button and selectDataAt, which keeps the
            // divider-position test of the display mode tied to those two paths.
            mainSplitPane.setEnabled(false);

            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setLocation(new Point(1, 0));

            // The top half holds the search and detail tabs; the bottom half holds the result list
            // with its header strip.
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchResultListPanel());
        }

        return mainSplitPane;
    }

    /** ボディタブ取得 */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();

            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);

            bodyTabbedPane.addTab("sknjkbou.title.tab.search", getConditionPanel());

            bodyTabbedPane.addTab("sknjkbou.title.tab.setting", getDetailInfoPanel());
            // The detail tab stays disabled until selectDataAt loads a lecture. findAction, clear
            // and the stale-record handlers disable it again.
            bodyTabbedPane.setEnabledComponent(getDetailInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /** 検索条件パネル取得 */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();

            conditionPanel.setBevelBorder(true);

            conditionPanel.add(getSknjBaseInfoPanel());
            conditionPanel.add(getSknjKougiInfoPanel());
            conditionPanel.add(getSknjcBaseInfoPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /** 基本情報パネル取得 */
    protected SknjBaseInfoPanel getSknjBaseInfoPanel() {
        if (sknjBaseInfoPanel == null) {
            sknjBaseInfoPanel = new SknjBaseInfoPanel();

            sknjBaseInfoPanel.setLocation(new Point(9, 6));

            // Each change of the year in the base panel copies the year and semester period into
            // the lecture panel, so the lecture panel works with the current base values.
            sknjBaseInfoPanel.addRisyunenChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    risyunenChangeAction();
                }
            });
        }
        return sknjBaseInfoPanel;
    }

    /** 履修年度変更時の動作 */
    protected void risyunenChangeAction() {
        // Copies the base panel's year and semester period into the lecture panel.
        // kougiFindModeChangeAction makes the same copy when the lecture search mode changes.
        getSknjKougiInfoPanel().setRisyunen(getSknjBaseInfoPanel().getRisyunen());
        getSknjKougiInfoPanel().setSemekikn(getSknjBaseInfoPanel().getSemekikn());
    }

    /** 講義情報パネル取得 */
    protected SknjKougiInfoPanel getSknjKougiInfoPanel() {
        if (sknjKougiInfoPanel == null) {
            sknjKougiInfoPanel = new SknjKougiInfoPanel();

            sknjKougiInfoPanel.setLocation(new Point(9, 80));
            sknjKougiInfoPanel.addModeComboBoxChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    kougiFindModeChangeAction();
                }
            });
        }
        return sknjKougiInfoPanel;
    }

    /** 講義情報検索モード変更時の動作 */
    protected void kougiFindModeChangeAction() {
        // Same copy as risyunenChangeAction, repeated on a mode change so that the lecture panel
        // again holds the current base values.
        getSknjKougiInfoPanel().setRisyunen(getSknjBaseInfoPanel().getRisyunen());
        getSknjKougiInfoPanel().setSemekikn(getSknjBaseInfoPanel().getSemekikn());
    }

    /** 解答情報パネル取得 */
    protected SknjKbouSknjcInfoPanel getSknjcBaseInfoPanel() {
        if (sknjcBaseInfoPanel == null) {
            sknjcBaseInfoPanel = new SknjKbouSknjcInfoPanel();

            sknjcBaseInfoPanel.setLocation(new Point(9, 181));
        }
        return sknjcBaseInfoPanel;
    }

    /** クリアボタン取得 */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();

            clearButton.setLocation(new Point(699, 390));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearAction();
                }
            });
        }
        return clearButton;
    }

    /** クリア処理の動作 */
    protected void clearAction() {
        // Delegates to clear, which empties the result list and locks the detail tab as well as
        // resetting the inputs.
        clear();
    }

    /** 検索ボタン取得 */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();

            findButton.setLocation(new Point(783, 390));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);

            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /** 検索処理 */
    protected void findAction() {
        // バリデートチェック
        getMessageViewer().clear();
        // Validation covers only the condition panel. On failure the messages stay in the viewer,
        // an error dialog appears and no search is sent.
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { getConditionPanel() })) {
            // エラーが発生
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 講義情報一覧設定
        setSearchResultList(findSearchResultList());

        // 編集データクリア
        setSelectedData(null);
        // The previous edit target is dropped and the detail inputs are cleared before the new
        // results are examined, so no record from an earlier search stays in the detail tab.
        SwingUtil.clearState(getDetailInfoPanel());

        // An empty result only shows a dialog here. The following size check still runs and
        // disables the detail tab, because zero is not one.
        if (getSearchResultList().size() == 0) {
            // 検索結果が0件の場合
            SwingUtil.showNoSearchResultDialog(this);

        }

        // Exactly one hit opens directly in the detail tab, with the concentrated-lecture notice
        // enabled. With zero or several hits the detail tab is disabled until the user picks a
        // row.
        if (getSearchResultList().size() == 1) {
            // 検索結果が1件の場合
            selectDataAt(0, true);
        } else {
            // 講義情報詳細タブを押下不可にする。
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
        }
    }

    /**
     * 検索条件に一致する講義情報一覧を取得します。
     * 
     * @return 講義リスト
     */
    @SuppressWarnings("unchecked")
    protected List<SknjKbouResponse> findSearchResultList() {
        // The service is looked up from the registry on every call; the assertion stops the search
        // when no service is registered.
        Assert.state(getSknjKbouAppService() != null);

        // 検索条件を収集
        SknjKbouRequest request = new SknjKbouRequest();
        // The panel itself is passed to the mapping. Its own mappingToRequest reads only the
        // condition panel's components while the search tab is selected.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { this });

        // The limiter writes its count into the request before the query runs, and
        // setSearchResultList then checks the returned list with the same limiter instance.
        getFindResultLimitter().setCount(request);

        return getSknjKbouAppService().findSkngrpKougiList(request);
    }

    /** 講義検索一覧取得 */
    protected List<SknjKbouResponse> getSearchResultList() {
        return searchResultList;
    }

    /** 講義検索一覧設定 */
    protected void setSearchResultList(List<SknjKbouResponse> resultList) {
        // When the limiter's adjust reports false, a warning citing the limiter's maximum count is
        // added. The list is still stored and shown after the warning.
        if (!getFindResultLimitter().adjust(resultList)) {
            // 規制上限以上の件数のメッセージ表示
            addWarnMessage(null, "excess.error.message", new Object[] { getFindResultLimitter().getFindMaxCount() });
        }

        // The field and the table both receive the list passed in, so getSearchResultList and the
        // table rows come from the same call.
        searchResultList = resultList;

        getSearchResultListTable().setDataList(searchResultList);

        // 詳細画面表示切替ボタンの動作
        if (resultList.size() > 0) {
            // The display-list toggle is usable only when there is at least one row; an empty
            // result disables it again.
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        // The header count uses the stored list; for 12 results the label message receives 12 as
        // its parameter.
        setSearchResultListCountText(getSearchResultList().size());
    }

    /**
     * 講義情報の件数表示の設定を行います。
     * 
     * @param count
     *            講義情報件数
     */
    protected void setSearchResultListCountText(int count) {
        getHeaderCountLabel().setMessageWithParams("sknjkbou.label.findresult", new Object[] { count });

        // After the header text changes, the column widths of the result table are applied again.
        resizingSearchResultListTable();
    }

    /**
     * 処理対象となる講義情報を選択します。
     * 
     * @param index
     *            検索一覧のビューインデックス
     * @param syukougiCheckFlg
     *            集中講義の子講義だった場合チェックメッセージを表示する場合はtrue.しない場合はfalse.
     */
    protected void selectDataAt(int index, boolean syukougiCheckFlg) {
        // The index is a view index of the result table, and the assertion rejects an index at or
        // beyond the list size.
        Assert.isTrue(index < getSearchResultList().size());
        getMessageViewer().clear();
        // The row is remembered before the record is fetched, so a later declined move returns to
        // this row even when fetching this record fails.
        beforeSelectedRow = index;
        getSearchResultListTable().setCListRowSelectionInterval(index);
        // The prev/next buttons and the counter follow the new row before the record is fetched.
        changePreNextButtonDisplay(index);

        // The row data is read by view index, matching the index the table was told to select.
        // This call can throw StaleObjectStateException, which the navigation handlers catch.
        SknjKbouSknjcResponse sknjKbouSknjcResponse = getSknjcDetailInfo((SknjKbouResponse) getSearchResultListTable().getViewData(index), syukougiCheckFlg);

        // A record without an answer code, including one built by createMikaitouSknjc, puts the
        // screen in entry mode. Any stored code puts it in update mode.
        if (sknjKbouSknjcResponse.getSknjc().getSknkticd() == null) {
            // 新規登録モードで動作させる
            changeOperationType(OPERATION_TYPE.ENTRY);
        } else {
            // 更新モードで動作させる
            changeOperationType(OPERATION_TYPE.UPDATE);
        }
        // Lecture details must be loaded before setEditSknjc, because setKougiDetailInfo copies
        // rsunamR, kyosyoid and staffNo into the response that becomes the edit target.
        setKougiDetailInfo(sknjKbouSknjcResponse);

        // The detail tab is enabled and selected before the record is mapped, since
        // mappingFromResponse fails with an assertion while the condition tab is selected.
        getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getDetailInfoPanel());

        // If the list was filling the split pane, the divider is restored so the loaded detail
        // becomes visible.
        if (isSearchResultListDisplayMode()) {
            // 通常表示モードに変更
            changeToBasicDisplayMode();
        }

        // 試験管理情報を設定
        setEditSknjc(sknjKbouSknjcResponse);
    }

    /**
     * 選択された講義の解答情報を取得します。<br>
     * 解答情報が未登録の場合は、解答情報を新規作成した状態のレスポンスをセットします。
     * 
     * @param viewData
     *            講義一覧選択データ
     * @param syukougiCheckFlg
     *            集中講義の子講義だった場合チェックメッセージを表示する場合はtrue.しない場合はfalse.
     * 
     * @return 解答情報
     * @throws StaleObjectStateException
     *             排他エラー
     */
    protected SknjKbouSknjcResponse getSknjcDetailInfo(SknjKbouResponse viewData, boolean syukougiCheckFlg) {
        // The key starts from the row's own lecture code and exam group code. Both are replaced
        // below when the row belongs to a concentrated lecture.
        String kougicd = viewData.getKougicd();
        String skngrpcd = viewData.getSkngrpcd();
        // Rows that carry a concentrated-lecture code are edited through the parent lecture. For
        // example, a row whose syukougicd is K100 loads and saves the record of K100, not the
        // row's own lecture. The flag only controls whether an information dialog about this is
        // shown first.
        if (StringUtil.notEmpty(viewData.getSyukougicd())) {
            // 集中講義に含まれる講義の場合は集中講義の情報を取得する。
            if (syukougiCheckFlg) {
                // チェックメッセージを表示する場合
                JOptionPane.showMessageDialog(this, MessageManager.getMessage("sknjkbou.dialog.msg.syukougiview"), MessageManager.getMessage("sknjkbou.dialog.title.syukougiview"),
                        JOptionPane.INFORMATION_MESSAGE);
            }

            // The group lookup key copies every property of the row except kougicd, then takes the
            // parent lecture code as its lecture code.
            SknkgPK sknkgPK = new SknkgPK();
            PropertyUtil.copyPartOfProperty(sknkgPK, viewData, new String[] { "kougicd" });
            sknkgPK.setKougicd(viewData.getSyukougicd());

            // The parent's exam group code replaces the row's code only when the lookup returns a
            // non-empty value; otherwise the row's own group code is kept.
            String prentSkngrpcd = getSknkgAppService().findSkngrpcd(sknkgPK);
            if (StringUtil.notEmpty(prentSkngrpcd)) {
                skngrpcd = prentSkngrpcd;
            }
            // The lecture code switches to the parent even when no parent group code was found.
            kougicd = viewData.getSyukougicd();
        }

        // 試験管理情報のPKを設定
        SknjKbouRequest request = new SknjKbouRequest();
        // The record is addressed by year, exam period, semester period, lecture code and exam
        // group code; the last two may come from the parent lecture.
        request.setRisyunen(viewData.getRisyunen());
        request.setSknkikn(viewData.getSknkikn());
        request.setSemekikn(viewData.getSemekikn());
        request.setKougicd(kougicd);
        request.setSkngrpcd(skngrpcd);

        // 試験管理情報を取得
        SknjKbouSknjcResponse sknjKbouSknjcResponse = getSknjKbouAppService().findUniqueSknjcDetailInfo(request);

        // If the list row shows an answer code but no record came back, this is raised as
        // StaleObjectStateException, and callers return to the search tab. If no record exists and
        // the row has no code, an unanswered record and an empty joint-lecture list are supplied.
        // Later code can therefore rely on getSknjc and getGoudouKougiList being set.
        if (StringUtil.notEmpty(viewData.getSknkticd()) && sknjKbouSknjcResponse.getSknjc() == null) {
            throw new StaleObjectStateException("StaleObjectStateException");
        } else if (sknjKbouSknjcResponse.getSknjc() == null) {
            // 未登録の場合は、試験管理情報を新規作成した状態にする。
            sknjKbouSknjcResponse.setSknjc(createMikaitouSknjc(viewData));
            // 合同集中講義がない場合は空のリストを設定する。
            sknjKbouSknjcResponse.setGoudouKougiList(new ArrayList<>());
        }

        return sknjKbouSknjcResponse;
    }

    /**
     * 未登録試験管理情報を生成します。
     * 
     * @param viewData
     *            講義情報
     * @return 未解答状態試験管理情報
     */
    protected Sknjc createMikaitouSknjc(SknjKbouResponse viewData) {
        // The record key is copied by property from the list row passed in.
        SknjcPK sknjcPK = new SknjcPK();
        PropertyUtil.copyProperty(sknjcPK, viewData);

        Sknjc sknjc = new Sknjc();
        sknjc.setComp_id(sknjcPK);
        sknjc.setSkngrpcd(viewData.getSkngrpcd());
        // New records start with the exam date and room preferences set to the lecture-time values
        // from KubunKyomu. The answer code is left unset, which is what selectDataAt tests to
        // choose entry mode.
        sknjc.setSknkdykn(KubunKyomu.SIKENKIBOUNICHIJI_JYUGYO.getValue());
        sknjc.setSknkkykn(KubunKyomu.SIKENKIBOUKYOSITSU_JYUGYO.getValue());

        return sknjc;
    }

    /**
     * 選択された講義の詳細情報をセットします。
     * 
     * @param sknjKbouSknjcResponse
     *            試験管理情報
     */
    protected void setKougiDetailInfo(SknjKbouSknjcResponse sknjKbouSknjcResponse) {
        // 選択された講義情報を取得する。
        KougiPK kougiPK = new KougiPK();
        // The lecture key is copied from the record key rather than from the list row, so a record
        // found through a concentrated lecture shows the parent lecture's details.
        PropertyUtil.copyProperty(kougiPK, sknjKbouSknjcResponse.getSknjc().getComp_id());

        SknjKougiDetailBean kougiDetailBean = getSknjKougiDetailAppService().findSknjKougiDetailBean(kougiPK);

        // 講義情報表示部の初期化
        SwingUtil.clearState(getDetailBaseInfoPanel());
        // The detail panel is cleared before mapping, so fields missing from the new bean do not
        // keep the previous lecture's values.
        SwingUtil.mappingComponentsFromResponse(kougiDetailBean, new Component[] { getDetailBaseInfoPanel() });

        // The enrolment count comes from the exam response, not from the lecture detail bean.
        getDetailBaseInfoPanel().setRisyusu(sknjKbouSknjcResponse.getRisyusu());

        // These three values are carried on the response so they travel with the edit target;
        // updateSearchResultListRow later reads rsunamR from it.
        sknjKbouSknjcResponse.setRsunamR(kougiDetailBean.getRsunamR());
        sknjKbouSknjcResponse.setKyosyoid(kougiDetailBean.getKyosyoid());
        sknjKbouSknjcResponse.setStaffNo(kougiDetailBean.getStaffNo());
    }

    /**
     * 編集対象データを設定し、画面にセットします。
     * 
     * @param selectedData
     *            編集対象データ
     */
    protected void setEditSknjc(SknjKbouSknjcResponse selectedData) {
        // The response becomes the shared edit target before mapping. getCreateUpdateResponse
        // later writes the edited screen back into this same object.
        setSelectedData(selectedData);
        // This panel implements ResponseMapper; its mappingFromResponse sets the combo, rebuilds
        // the tabs and fills the detail panels from the response.
        SwingUtil.mappingComponentsFromResponse(selectedData, new Component[] { this });
    }

    /** 編集対象データ取得 */
    protected SknjKbouSknjcResponse getSelectedData() {
        return selectedData;
    }

    /**
     * 編集対象データをセットします。
     * 
     * @param selectedData
     *            編集対象データ
     */
    protected void setSelectedData(SknjKbouSknjcResponse selectedData) {
        this.selectedData = selectedData;
    }

    /**
     * 前ボタン及び次ボタンの表示状態を設定します。
     * 
     * @param index
     *            選択された講義のインデックス
     */
    protected void changePreNextButtonDisplay(int index) {
        // On the first row the previous button is disabled and its tooltip emptied. Otherwise the
        // tooltip shows the lecture code of the row above in view order.
        if (index == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            SknjKbouResponse preSknjKbouResponse = (SknjKbouResponse) getSearchResultListTable().getViewData(index - 1);
            getPreButton().setToolTipText(preSknjKbouResponse.getKougicd());
            getPreButton().setEnabled(true);
        }

        // The last row disables the next button; with 10 rows that is index 9. Otherwise the
        // tooltip shows the lecture code of the row below.
        if (index == getSearchResultList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            SknjKbouResponse nextSknjKbouResponse = (SknjKbouResponse) getSearchResultListTable().getViewData(index + 1);
            getNextButton().setToolTipText(nextSknjKbouResponse.getKougicd());
            getNextButton().setEnabled(true);
        }

        // The counter is one-based: view index 2 of 10 rows reads "3 / 10". It is hidden when the
        // list is empty.
        if (getSearchResultList().size() > 0) {
            int selectedIndex = index + 1;
            getCountLabel().setText(String.format("%s / %s", selectedIndex, getSearchResultList().size()));
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 登録ボタン及び更新ボタンの状態を変更します。
     * 
     * @param state
     *            動作状態
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // A null state leaves both buttons as they are.
        if (OPERATION_TYPE.ENTRY.equals(state)) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (OPERATION_TYPE.UPDATE.equals(state)) {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    // 以下、メインフレームUI

    /** 検索結果一覧パネル取得 */
    protected CPanel getSearchResultListPanel() {
        if (searchResultListPanel == null) {
            searchResultListPanel = new CPanel();

            searchResultListPanel.setLayout(new BorderLayout());

            searchResultListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
            searchResultListPanel.add(getSearchResultListScrollPane(), BorderLayout.CENTER);
        }
        return searchResultListPanel;
    }

    /** 検索結果一覧ヘッダパネル取得 */
    protected CPanel getSearchResultListHeaderPanel() {
        if (searchResultListHeaderPanel == null) {
            searchResultListHeaderPanel = new CPanel();

            // The header is a 25-pixel strip above the table; BorderLayout sets its width, so the
            // preferred width of 1 has no effect on it.
            searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));

            searchResultListHeaderPanel.add(getHeaderCountLabel());
            searchResultListHeaderPanel.add(getDisplayListButton());
        }
        return searchResultListHeaderPanel;
    }

    /** ヘッダ件数表示ラベル取得 */
    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();

            headerCountLabel.setLocation(new Point(12, 6));
            headerCountLabel.setSize(new Dimension(102, 16));
            headerCountLabel.setMessageWithParams("sknjkbou.label.findresult", new Object[] { 0 });
        }
        return headerCountLabel;
    }

    /** 詳細画面表示切替ボタン取得 */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();

            displayListButton.setLocation(new Point(120, 6));
            displayListButton.setSize(new Dimension(36, 16));
            // The icon path comes from the message resources. The "previous" icon shows in normal
            // mode and is swapped for the "next" icon while the list fills the pane.
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.selectprev.img"))));

            // Disabled until setSearchResultList receives at least one row.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);

            displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    displayListAction();
                }
            });
        }
        return displayListButton;
    }

    /** 画面切替処理の動作 */
    protected void displayListAction() {
        // Toggles between the two divider positions using the divider-based mode test.
        if (isBasicDisplayMode()) {
            changeToSearchResultListDisplayMode();
        } else {
            changeToBasicDisplayMode();
        }
    }

    /** 現在詳細パネル非表示モードかどうか判定する。 */
    protected boolean isSearchResultListDisplayMode() {
        // Only a divider at exactly 1 counts as list mode; any other position, including the
        // initial 450, is normal mode.
        return getMainSplitPane().getDividerLocation() == SEARCH_RESULT_LIST_DIVIDER_LOCATION;
    }

    /** 現在詳細パネル表示モードかどうか判定する。 */
    protected boolean isBasicDisplayMode() {
        return !isSearchResultListDisplayMode();
    }

    /** 詳細パネル非表示モードに変更する。 */
    protected void changeToSearchResultListDisplayMode() {
        getMainSplitPane().setDividerLocation(SEARCH_RESULT_LIST_DIVIDER_LOCATION);

        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.selectnext.img"))));
    }

    /** 詳細パネル表示モードに変更する。 */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation returns the position held before the latest move. After a switch
        // to list mode this restores the earlier divider, which is 450 unless it was moved another
        // way.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());

        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.selectprev.img"))));
    }

    /** 講義情報一覧スクロールペイン取得 */
    protected CTableScrollPane getSearchResultListScrollPane() {
        if (searchResultListScrollPane == null) {
            searchResultListScrollPane = new CTableScrollPane();
            searchResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchResultListScrollPane.setViewportView(getSearchResultListTable());
        }
        return searchResultListScrollPane;
    }

    /** 講義情報一覧テーブル取得 */
    protected CListTable<SknjKbouResponse> getSearchResultListTable() {
        if (searchResultListTable == null) {
            searchResultListTable = new CListTable<SknjKbouResponse>();

            searchResultListTable.setEnabled(true);
            searchResultListTable.setRequestFocusEnabled(true);
            searchResultListTable.setOpaque(true);

            searchResultListTable.setColumnSelectionAllowed(false);
            // Single selection, so each selection event names exactly one row to load.
            searchResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchResultListTable.setShowGrid(true);
            searchResultListTable.setShowHorizontalLines(true);
            searchResultListTable.setShowVerticalLines(true);
            searchResultListTable.setUseStripe(true);
            searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

            // Row selection goes through selectNowSelectedRow, which may ask before discarding
            // edits and can restore the earlier selection.
            searchResultListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                @Override
                public void selectedChange(CListSelectedEvent e) {
                    selectedChangeSearchResultListAction(e);
                }
            });

            // A header click can leave the selected row at a different view index. The handler
            // resyncs the prev/next buttons and the remembered row to it.
            searchResultListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                @Override
                public void tableHeaderClick(MouseEvent e) {
                    tableHeaderClickSearchResultListAction(e);
                }
            });

            // テーブルカラムの設定
            searchResultListTable.addItem("sknjkbou.title.kaitou", new DefaultPropertyOperator<SknjKbouResponse>() {
                @Override
                public Object getProperty(SknjKbouResponse data) {
                    // The first column is computed from the row's answer code rather than read
                    // from a property.
                    return getKaitouJyokyoStr(data);
                }
            });
            // Columns are added in view order: answer state, answer code, lecture code, name,
            // staff, concentrated-lecture code and its name. TABLE_KOUGICD_COLUMNNO (2),
            // TABLE_GOUDOUKOUGICD_COLUMNNO (5) and the seven widths in COLSIZE_RESULTLIST all
            // depend on this order.
            searchResultListTable.addCodeItem("sknjkbou.label.sknkticd", "sknkticd", KubunKyomu.CODE_SIKENKEITAI, CodeDisplayType.CODNAM_R);
            searchResultListTable.addItem("sknjkbou.title.kougicd", "kougicd");
            searchResultListTable.addItem("sknjkbou.title.rsunam", "rsunamR");
            searchResultListTable.addItem("sknjkbou.title.ssktanto", "shimeiC");
            searchResultListTable.addItem("sknjkbou.title.syukougicd", "syukougicd");
            searchResultListTable.addItem("sknjkbou.title.syursunam", "syursunamR");
        }

        return searchResultListTable;
    }

    /**
     * 解答状況文字列を取得します。<br>
     * (「未解答」もしくは、「解答済」)
     * 
     * @param data
     *            講義情報
     * @return 取得した解答状況文字列
     */
    protected String getKaitouJyokyoStr(SknjKbouResponse data) {
        // An empty or null code reads as unanswered; any code reads as answered.
        if (StringUtil.isEmpty(data.getSknkticd())) {
            return MessageManager.getMessage("sknj.msg.mikaitou");
        }

        return MessageManager.getMessage("sknj.msg.kaitouzumi");
    }

    /**
     * 講義情報変更の動作
     * 
     * @param e
     *            選択イベント
     */
    protected void selectedChangeSearchResultListAction(CListSelectedEvent e) {
        // The event's view index is passed on, matching the view-index convention of selectDataAt.
        selectNowSelectedRow(e.getViewIndex());
    }

    /**
     * 講義情報ヘッダ押下の動作
     * 
     * @param e
     *            マウスイベント
     */
    protected void tableHeaderClickSearchResultListAction(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // The selected row is read after the header click has taken effect. A value of -1 means
        // nothing is selected, and the click is then ignored.
        int rowIndex = tableHeader.getTable().getSelectedRow();

        // 行選択のインデックスが0以上の場合のみ、行選択とする。
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /** 講義情報一覧列幅設定 */
    protected void resizingSearchResultListTable() {
        // Needs the table to have at least as many columns as the width array holds, which is
        // seven.
        for (int i = 0; i < COLSIZE_RESULTLIST.length; i++) {
            getSearchResultListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_RESULTLIST[i]);
        }
    }

    /** 講義情報詳細テーブル列幅設定 */
    protected void resizingDetailPanelTable() {
        // Delegates the width reset to the joint-lecture and exam-period panels, which hold the
        // detail tables.
        getSknjKbouGoudouPanel().resizingKougiListTable();
        getSknjKbouJigenPanel().resizingShikenJigenListTable();
    }

    // 以下、詳細情報パネルUI

    /** 講義情報詳細パネル取得 */
    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();

            detailInfoPanel.setBevelBorder(true);
            detailInfoPanel.setPreferredSize(new Dimension(1, 1));

            detailInfoPanel.add(getDetailBaseInfoPanel());
            detailInfoPanel.add(getSknkticdItemLabel());
            detailInfoPanel.add(getSknkticdComboBox());
            detailInfoPanel.add(getSknkticdCommitButton());
            detailInfoPanel.add(getSknkticdCancelButton());
            detailInfoPanel.add(getDetailInfoTabbedPane());
            detailInfoPanel.add(getPreButton());
            detailInfoPanel.add(getCountLabel());
            detailInfoPanel.add(getNextButton());
            detailInfoPanel.add(getEntryButton());
            detailInfoPanel.add(getUpdateButton());
        }
        return detailInfoPanel;
    }

    /** 講義詳細パネル取得 */
    protected SknjKougiDetailPanel getDetailBaseInfoPanel() {
        if (detailBaseInfoPanel == null) {
            detailBaseInfoPanel = new SknjKougiDetailPanel();

            detailBaseInfoPanel.setLocation(new Point(9, 6));
        }
        return detailBaseInfoPanel;
    }

    /** 解答状況ラベル取得 */
    protected CItemLabel getSknkticdItemLabel() {
        if (sknkticdItemLabel == null) {
            sknkticdItemLabel = new CItemLabel();

            sknkticdItemLabel.setLocation(new Point(9, 152));
            sknkticdItemLabel.setMessage("sknjkbou.label.sknkticd");
        }
        return sknkticdItemLabel;
    }

    /** 解答状況コンボボックス取得 */
    protected CodeComboBox getSknkticdComboBox() {
        if (sknkticdComboBox == null) {
            sknkticdComboBox = new CodeComboBox();

            sknkticdComboBox.setLocation(new Point(95, 152));
            sknkticdComboBox.setSize(new Dimension(205, 21));

            // 試験形態コードリスト設定
            sknkticdComboBox.setCodeCategory(KubunKyomu.CODE_SIKENKEITAI);
            // The combo gets the unanswered entry plus the codes of the exam-form category and no
            // extra blank entry, so index 0 is the unanswered entry.
            sknkticdComboBox.setCodeList(getSikenKeitaiCodeList());
            sknkticdComboBox.setDisplayFirstEmptyItem(false);

            // The property name sknkticd ties the combo to the answer-code property during generic
            // mapping.
            sknkticdComboBox.setMappingPropertyName("sknkticd");
            sknkticdComboBox.setDisplayType((DisplayType) CodeDisplayType.CODNAM_R);
        }
        return sknkticdComboBox;
    }

    /** 解答状況コードリスト取得 */
    protected List<Code> getSikenKeitaiCodeList() {
        List<Code> codeList = new ArrayList<Code>();
        // MIKAITOU_CODE is a single shared constant; each call builds a new list around it.
        codeList.add(MIKAITOU_CODE);
        codeList.addAll(CodeUtil.getCodeList(KubunKyomu.CODE_SIKENKEITAI, true));
        return codeList;
    }

    /** 解答状況確定ボタン取得 */
    protected CButton getSknkticdCommitButton() {
        if (sknkticdCommitButton == null) {
            sknkticdCommitButton = new CButton();

            sknkticdCommitButton.setLocation(new Point(306, 152));
            sknkticdCommitButton.setSize(new Dimension(21, 21));

            sknkticdCommitButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.input.img"))));

            sknkticdCommitButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    commitAction();
                }
            });
        }
        return sknkticdCommitButton;
    }

    /** 解答状況確定ボタン押下時の動作 */
    protected void commitAction() {
        // The tabs are rebuilt only if the chosen code differs from the last confirmed one. The
        // detail is then unlocked, and only after that is the choice recorded as confirmed.
        changeDetailInfoTab();
        changeDetailInfoComponentEnable(true);

        // Recording the code after changeDetailInfoTab is required, because that method compares
        // the combo against the previously confirmed code.
        commitSknkticd = getSknkticdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /** 解答状況取消ボタン取得 */
    protected CButton getSknkticdCancelButton() {
        if (sknkticdCancelButton == null) {
            sknkticdCancelButton = new CButton();

            sknkticdCancelButton.setLocation(new Point(333, 150));
            sknkticdCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);

            sknkticdCancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    cancelAction();
                }
            });
        }
        return sknkticdCancelButton;
    }

    /** 解答状況取消ボタン押下時の動作 */
    protected void cancelAction() {
        // Cancel locks the detail panels and re-enables the combo but keeps commitSknkticd.
        // Confirming the same code again therefore does not rebuild the tabs.
        changeDetailInfoComponentEnable(false);
    }

    /**
     * 選択された解答形態に応じて詳細情報タブの表示を切り替えます。
     */
    protected void changeDetailInfoTab() {
        // Example: with A confirmed and the combo still on A, the tabs are left untouched.
        if (!isChangedSelectedSknkticd()) {
            return;
        }

        // The layout depends on the code's cdkan01 attribute, not on the code number.
        String sknktikn = getSknkticdComboBox().getSelectedCode().getCdkan01();

        // 一旦全タブを除去する。
        getDetailInfoTabbedPane().remove(getSknjKbouTeikiPanel());
        // All five panels are removed before any are added, so repeated calls never duplicate a
        // tab.
        getDetailInfoTabbedPane().remove(getSknjKbouJigenPanel());
        getDetailInfoTabbedPane().remove(getSknjKbouReportPanel());
        getDetailInfoTabbedPane().remove(getSknjKbouRenrakuPanel());
        getDetailInfoTabbedPane().remove(getSknjKbouGoudouPanel());

        // The teiki category gets the teiki and exam-period tabs, and the report category gets the
        // report tab. Other categories add neither set.
        if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(sknktikn)) {
            getDetailInfoTabbedPane().addTab("sknjkbou.title.tab.teiki", getSknjKbouTeikiPanel());
            getDetailInfoTabbedPane().addTab("sknjkbou.title.tab.shikenjigen", getSknjKbouJigenPanel());
        } else if (KubunKyomu.SIKENKEITAI_REPORT.valueEquals(sknktikn)) {
            getDetailInfoTabbedPane().addTab("sknjkbou.title.tab.report", getSknjKbouReportPanel());
        }

        // Any non-empty category also gets the contact and joint-lecture tabs. An empty category
        // hides the whole tab pane instead.
        if (StringUtil.notEmpty(sknktikn)) {
            getDetailInfoTabbedPane().addTab("sknjkbou.title.tab.renraku", getSknjKbouRenrakuPanel());
            getDetailInfoTabbedPane().addTab("sknjkbou.title.tab.goudou", getSknjKbouGoudouPanel());

            getDetailInfoTabbedPane().setVisible(true);
        } else {
            // 未解答の場合にはタブを表示しない。
            getDetailInfoTabbedPane().setVisible(false);
        }
    }

    /**
     * 解答状況が変更されたかどうか判定します。
     * 
     * @return 解答状況が変更された場合はtrue.されていない場合はfalse.
     */
    protected boolean isChangedSelectedSknkticd() {
        // Null-safe comparison: null against null counts as unchanged, and null against "1" as
        // changed. A non-null code is compared with equals, so "1" against null counts as changed.
        if (getSknkticdComboBox().getSelectedCode().getComp_id().getCodeNo() == null) {
            return commitSknkticd != null;
        }

        return !getSknkticdComboBox().getSelectedCode().getComp_id().getCodeNo().equals(commitSknkticd);
    }

    /**
     * 解答状況の操作状態を確定・取消に合わせて変更します。
     * 
     * @param isComitted
     *            確定時は true.取消時はfalse.
     */
    protected void changeDetailInfoComponentEnable(boolean isComitted) {
        // The category is read from the combo's current code. Because the combo is locked while
        // confirmed, a cancel acts on the same tabs that the confirm enabled.
        String sknktikn = getSknkticdComboBox().getSelectedCode().getCdkan01();

        // The combo and the confirm button are usable only when not confirmed; the cancel button
        // only when confirmed.
        getSknkticdComboBox().setEnabled(!isComitted);
        getSknkticdCommitButton().setEnabled(!isComitted);
        getSknkticdCancelButton().setEnabled(isComitted);

        // Only the tabs present for the category are toggled, mirroring the tab set built in
        // changeDetailInfoTab.
        if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(sknktikn)) {
            getDetailInfoTabbedPane().setEnabledComponent(getSknjKbouTeikiPanel(), isComitted);
            getDetailInfoTabbedPane().setEnabledComponent(getSknjKbouJigenPanel(), isComitted);
        } else if (KubunKyomu.SIKENKEITAI_REPORT.valueEquals(sknktikn)) {
            getDetailInfoTabbedPane().setEnabledComponent(getSknjKbouReportPanel(), isComitted);
        }

        if (StringUtil.notEmpty(sknktikn)) {
            getDetailInfoTabbedPane().setEnabledComponent(getSknjKbouRenrakuPanel(), isComitted);
            getDetailInfoTabbedPane().setEnabledComponent(getSknjKbouGoudouPanel(), isComitted);
        }

        // コンポーネントの状態を変更
        SwingUtil.setEnabledToComponents(isComitted, new Component[] { getSknjKbouTeikiPanel(), getSknjKbouJigenPanel(), getSknjKbouReportPanel(), getSknjKbouRenrakuPanel(),
                getSknjKbouGoudouPanel() });

        // 必須・内容のチェックは別ロジックで行う。
        if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(sknktikn)) {
            // The teiki panel's inputs are taken out of the tab pane's child input components
            // while its visuals change and put back afterwards. The teiki change handlers use the
            // same bracket.
            getDetailInfoTabbedPane().removeChildInputComponents(getSknjKbouTeikiPanel());

            // On confirm, the three visual refreshes run. On cancel, the required marks are
            // dropped and the specific period and time lists are hidden.
            if (isComitted) {
                // 確定操作の場合、表示項目のチェックを行う。
                getSknjKbouTeikiPanel().changeKibouNitijiVisual();
                getSknjKbouTeikiPanel().changeKibouKyostVisual();
                getSknjKbouTeikiPanel().changeMotikomiVisual();
            } else {
                // 取消操作の場合、必須チェックを解除し、特定時限時刻リストを非表示状態にする。
                getSknjKbouTeikiPanel().disabledInputRequired();
                getSknjKbouTeikiPanel().changeTokuteiJigenVisual(false);
                getSknjKbouTeikiPanel().changeTokuteiJikanVisual(false);
            }
            getDetailInfoTabbedPane().addChildInputComponents(getSknjKbouTeikiPanel());
        } else if (KubunKyomu.SIKENKEITAI_REPORT.valueEquals(sknktikn)) {
            // For the report category, only the deadline time panel follows the confirm state.
            getSknjKbouReportPanel().setTeisyutuKigenTimePanelEnabled(isComitted);
        }

        // Both the entry and update buttons are toggled, although changeOperationType keeps only
        // one of them visible.
        getEntryButton().setEnabled(isComitted);
        getUpdateButton().setEnabled(isComitted);
    }

    /** 編集対象情報表示領域取得 */
    protected CTabbedPane getDetailInfoTabbedPane() {
        if (detailInfoTabbedPane == null) {
            detailInfoTabbedPane = new CTabbedPane();

            detailInfoTabbedPane.setLocation(new Point(9, 176));
            detailInfoTabbedPane.setPreferredSize(new Dimension(143, 96));
            detailInfoTabbedPane.setSize(new Dimension(923, 206));
        }

        return detailInfoTabbedPane;
    }

    /** 定期試験解答情報パネル取得 */
    protected SknjKbouTeikiShikenPanel getSknjKbouTeikiPanel() {
        if (sknjKbouTeikiPanel == null) {
            sknjKbouTeikiPanel = new SknjKbouTeikiShikenPanel();

            // Each teiki field change refreshes the dependent visuals through the same remove,
            // change, re-add bracket on the tab pane.
            sknjKbouTeikiPanel.addKibouNitijiChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    teikiKibouNitijiChangeAction();
                }
            });

            sknjKbouTeikiPanel.addKibouKyostChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    teikiKibouKyostChangeAction();
                }
            });

            sknjKbouTeikiPanel.addMotikomiComboBoxItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    teikiMotikomiChangeAction();
                }
            });
        }
        return sknjKbouTeikiPanel;
    }

    /** 定期試験タブの希望日時変更時の動作 */
    protected void teikiKibouNitijiChangeAction() {
        // Unregister, change visuals, re-register; changeDetailInfoComponentEnable follows the
        // same order for this panel.
        getDetailInfoTabbedPane().removeChildInputComponents(getSknjKbouTeikiPanel());
        getSknjKbouTeikiPanel().changeKibouNitijiVisual();
        getDetailInfoTabbedPane().addChildInputComponents(getSknjKbouTeikiPanel());
    }

    /** 定期試験タブの希望教室変更時の動作 */
    protected void teikiKibouKyostChangeAction() {
        getDetailInfoTabbedPane().removeChildInputComponents(getSknjKbouTeikiPanel());
        getSknjKbouTeikiPanel().changeKibouKyostVisual();
        getDetailInfoTabbedPane().addChildInputComponents(getSknjKbouTeikiPanel());
    }

    /** 定期試験タブの持ち込み変更時の動作 */
    protected void teikiMotikomiChangeAction() {
        getDetailInfoTabbedPane().removeChildInputComponents(getSknjKbouTeikiPanel());
        getSknjKbouTeikiPanel().changeMotikomiVisual();
        getDetailInfoTabbedPane().addChildInputComponents(getSknjKbouTeikiPanel());
    }

    /** 試験実施時限情報パネル取得 */
    protected SknjKbouShikenJigenPanel getSknjKbouJigenPanel() {
        if (sknjKbouJigenPanel == null) {
            sknjKbouJigenPanel = new SknjKbouShikenJigenPanel();
        }
        return sknjKbouJigenPanel;
    }

    /** 課題試験等解答情報パネル取得 */
    protected SknjKbouReportShikenPanel getSknjKbouReportPanel() {
        if (sknjKbouReportPanel == null) {
            sknjKbouReportPanel = new SknjKbouReportShikenPanel();
        }
        return sknjKbouReportPanel;
    }

    /** 教務連絡・事項情報パネル取得 */
    protected SknjKbouRenrakuJikouPanel getSknjKbouRenrakuPanel() {
        if (sknjKbouRenrakuPanel == null) {
            sknjKbouRenrakuPanel = new SknjKbouRenrakuJikouPanel();
        }
        return sknjKbouRenrakuPanel;
    }

    /** 合同講義情報パネル取得 */
    protected SknjKbouGoudouShikenPanel getSknjKbouGoudouPanel() {
        if (sknjKbouGoudouPanel == null) {
            sknjKbouGoudouPanel = new SknjKbouGoudouShikenPanel();
        }
        return sknjKbouGoudouPanel;
    }

    /** 件数表示ラベル */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setLocation(new Point(173, 390));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /** 前ボタン取得 */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();

            preButton.setLocation(new Point(6, 390));
            preButton.setSize(new Dimension(161, 26));

            preButton.setMessage("sknjkbou.button.pre");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("{button.previous.img}"))));

            preButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    preKougiAction();
                }
            });
        }
        return preButton;
    }

    /** 前講義ボタン押下時の動作 */
    protected void preKougiAction() {
        // Moving away may discard edits; if the user declines, nothing changes.
        if (!canMoveNextInfo()) {
            return;
        }

        // changePreNextButtonDisplay disables this button on the first row, so while it can be
        // pressed a row above the selected one exists.
        int selectedRow = getSearchResultListTable().getSelectedRow();
        // 1つ前の講義情報のデータを選択する。
        int preRow = selectedRow - 1;

        Assert.isTrue(preRow < getSearchResultListTable().getRowCount());

        // A stale record locks the detail tab and returns to the search tab with an
        // exclusive-access error dialog. The selection and buttons already moved by selectDataAt
        // stay where they are.
        try {
            getMessageViewer().clear();
            selectDataAt(preRow, true);
        } catch (StaleObjectStateException exp) {
            // 画面遷移を行う為、詳細画面を押下不可状態にし、条件設定画面に遷移する。
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());

            // 楽観的排他が発生しました。と表示させる
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /** 次ボタン取得 */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();

            nextButton.setLocation(new Point(236, 390));
            nextButton.setSize(new Dimension(161, 26));

            nextButton.setMessage("sknjkbou.button.next");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("{button.next.img}"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);

            nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    nextKougiAction();
                }
            });
        }
        return nextButton;
    }

    /** 次講義ボタン押下時の動作 */
    protected void nextKougiAction() {
        if (!canMoveNextInfo()) {
            return;
        }

        int selectedRow = getSearchResultListTable().getSelectedRow();
        // 1つ次の講義情報のデータを選択する。
        int nextRow = selectedRow + 1;

        Assert.isTrue(nextRow < getSearchResultListTable().getRowCount());

        try {
            getMessageViewer().clear();
            selectDataAt(nextRow, true);
        } catch (StaleObjectStateException exp) {
            // 画面遷移を行う為、詳細画面を押下不可状態にし、条件設定画面に遷移する。
            getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());

            // 楽観的排他が発生しました。と表示させる
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /** 登録ボタン取得 */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();

            // The entry and update buttons share this position; the find button uses the same
            // coordinates on the search tab.
            entryButton.setLocation(new Point(783, 390));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);

            entryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    entryAction();
                }
            });
        }
        return entryButton;
    }

    /** 登録ボタン押下時の動作 */
    protected void entryAction() {
        // バリデートチェック
        getMessageViewer().clear();
        // Validation runs over the components that getPartOfComponents returns for the
        // joint-lecture panel. Errors stop the save before the confirmation dialog appears.
        if (!SwingUtil.verifyStates(getMessageViewer(), getDetailInfoTabbedPane().getPartOfComponents(new Component[] { getSknjKbouGoudouPanel() }))) {
            // エラーが発生
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // コミット確認メッセージ表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sknjkbou.dialog.msg.commit"), MessageManager.getMessage("sknjkbou.dialog.title.commit"), JOptionPane.YES_NO_OPTION);
        // Any answer other than yes, including closing the dialog, cancels the save.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // データコミット
        try {
            // A constraint violation is reported as an exclusive-access error, and nothing on
            // screen is refreshed.
            createInfo();
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();

            // 楽観的排他が発生しましたと表示させる。
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 現在位置に遷移する。
        int selectedRow = getSelectedDataIndex();
        // nextRow is the view row after the saved one, taken before the list refresh.
        int nextRow = selectedRow + 1;
        // 選択している行の行番号を取得
        int modelIndex = getSearchResultListTable().modelIndex(selectedRow);

        // Refreshing the rows can reshow them at other view positions. The saved row's model index
        // was captured first and is converted back to a view index afterwards.
        updateSearchResultListRow();

        // 元の選択行を選択状態にする。
        // テーブルAPIから行番号をビュー行番号に変換する
        selectedRow = getSearchResultListTable().viewIndex(modelIndex);
        // The saved row is reloaded from the store without the concentrated-lecture notice. This
        // resets the edit target, the change markers and the entry or update mode from the stored
        // record.
        selectDataAt(selectedRow, false);

        // Example: with 5 rows and the saved row at view index 4, nextRow is 5, so only the result
        // message appears. At index 2 the dialog also offers moving to index 3.
        if (nextRow >= getSearchResultListTable().getRowCount()) {
            // 最後の1件だった場合の処理
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("sknjkbou.dialog.msg.commitresult"), MessageManager.getMessage("sknjkbou.dialog.title.commitresult"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        } else {
            // The option at index 1 means go to the next lecture; index 0 or closing the dialog
            // stays on the current row.
            Object[] updatedOption = new Object[] { MessageManager.getMessage("sknjkbou.dialog.button.agree"), MessageManager.getMessage("sknjkbou.dialog.button.commitnext") };
            int updatedResult = JOptionPane.showOptionDialog(this, MessageManager.getMessage("sknjkbou.dialog.msg.commitresult"), MessageManager.getMessage("sknjkbou.dialog.title.commitresult"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, updatedOption, updatedOption[0]);
            if (updatedResult == 1) {
                // 次の講義へ進む場合
                selectDataAt(nextRow, true);
            }
        }
    }

    /** 試験管理情報を登録します。 */
    protected void createInfo() {
        // The edit target itself, filled from the screen, is sent to the service.
        getSknjKbouAppService().createSknjc(getCreateUpdateResponse());
    }

    /** 更新ボタン取得 */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();

            updateButton.setLocation(new Point(783, 390));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);

            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /** 更新ボタン押下時の動作 */
    protected void updateAction() {
        // バリデートチェック
        getMessageViewer().clear();
        // Same validation scope as entry, using the joint-lecture panel passed to
        // getPartOfComponents.
        if (!SwingUtil.verifyStates(getMessageViewer(), getDetailInfoTabbedPane().getPartOfComponents(new Component[] { getSknjKbouGoudouPanel() }))) {
            // エラーが発生
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新確認メッセージ表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sknjkbou.dialog.msg.update"), MessageManager.getMessage("sknjkbou.dialog.title.update"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // データ更新
        try {
            // Update treats both a stale record and a constraint violation as an exclusive-access
            // error and stops without refreshing the list.
            updateInfo();
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();

            // 楽観的排他が発生しましたと表示させる。
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();

            // 楽観的排他が発生しましたと表示させる。
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 現在位置に遷移する。
        int selectedRow = getSelectedDataIndex();
        // From here the flow matches entryAction: refresh the rows, reselect the saved row by its
        // model index, then offer the next row.
        int nextRow = selectedRow + 1;
        // 選択している行の行番号を取得
        int modelIndex = getSearchResultListTable().modelIndex(selectedRow);

        updateSearchResultListRow();

        // 元の選択行を選択状態にする。
        // テーブルAPIから行番号をビュー行番号に変換する
        selectedRow = getSearchResultListTable().viewIndex(modelIndex);
        selectDataAt(selectedRow, false);

        if (nextRow >= getSearchResultListTable().getRowCount()) {
            // 最後の1件だった場合の処理
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("sknjkbou.dialog.msg.updateresult"), MessageManager.getMessage("sknjkbou.dialog.title.updateresult"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        } else {
            Object[] updatedOption = new Object[] { MessageManager.getMessage("sknjkbou.dialog.button.agree"), MessageManager.getMessage("sknjkbou.dialog.button.updatenext") };
            int updatedResult = JOptionPane.showOptionDialog(this, MessageManager.getMessage("sknjkbou.dialog.msg.updateresult"), MessageManager.getMessage("sknjkbou.dialog.title.updateresult"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, updatedOption, updatedOption[0]);
            if (updatedResult == 1) {
                // 次の講義へ進む場合
                selectDataAt(nextRow, true);
            }
        }
    }

    /** 試験管理情報を更新します。 */
    protected void updateInfo() {
        // Sends the same in-place edited edit target as createInfo does.
        getSknjKbouAppService().updateSknjc(getCreateUpdateResponse());
    }

    /**
     * 登録・更新用の試験管理情報を作成します。
     */
    protected SknjKbouSknjcResponse getCreateUpdateResponse() {
        // 元データをセットする。
        SknjKbouSknjcResponse response = getSelectedData();
        // The selected response is filled in place from the screen. With the detail tab selected,
        // this panel's mappingToRequest writes the answer code, the panel for its category and the
        // contact panel.
        SwingUtil.mappingComponentsToRequest(response, new Component[] { this });

        // 最終システム処理日時を設定します。
        response.getSknjc().setSkupdtdy(DateUtil.getNowSystemDate());

        // The returned object is the same one getSelectedData holds, now carrying the current
        // system date as its update time.
        return response;
    }

    /** 選択しているデータのインデックスを取得します。 */
    protected int getSelectedDataIndex() {
        // The table's selected view row, or -1 when nothing is selected.
        return getSearchResultListTable().getSelectedRow();
    }

    /**
     * 登録・更新結果を講義情報一覧に反映します。
     */
    protected void updateSearchResultListRow() {
        // Walks every view row. Row data is read through the model index, while lecture codes are
        // read by view row and column.
        for (int i = 0; i < getSearchResultListTable().getDataList().size(); i++) {
            int modelIndex = getSearchResultListTable().modelIndex(i);
            SknjKbouResponse response = (SknjKbouResponse) getSearchResultListTable().getData(modelIndex);
            String kougicd = (String) getSearchResultListTable().getValueAt(i, TABLE_KOUGICD_COLUMNNO);

            // The saved lecture's own row takes the new answer code.
            if (getSelectedData().getSknjc().getComp_id().getKougicd().equals(kougicd)) {
                response.setSknkticd(getSelectedData().getSknjc().getSknkticd());
                getSearchResultListTable().showRow(modelIndex);
            } else if (getSknjKbouGoudouPanel().getCreateKougicdSet().contains(kougicd)) {
                response.setSknkticd(getSelectedData().getSknjc().getSknkticd());
                response.setSyukougicd(getSelectedData().getSknjc().getComp_id().getKougicd());
                response.setSyursunamR(getSelectedData().getRsunamR());
                getSearchResultListTable().showRow(modelIndex);
            } else if (getSknjKbouGoudouPanel().getDeleteKougicdSet().contains(kougicd)) {
                // 解答状況・集中講義の関連を解除
                response.setSknkticd(null);
                response.setSyukougicd(null);
                response.setSyursunamR(null);
                getSearchResultListTable().showRow(modelIndex);
            }

            // Independently of the checks above, a row whose concentrated-lecture column names the
            // saved lecture copies its answer code. If that code is now empty, the row's link to
            // the saved lecture is dropped as well.
            String goudouKougicd = (String) getSearchResultListTable().getValueAt(i, TABLE_GOUDOUKOUGICD_COLUMNNO);
            if (StringUtil.notEmpty(goudouKougicd)) {
                if (goudouKougicd.equals(getSelectedData().getSknjc().getComp_id().getKougicd())) {
                    response.setSknkticd(getSelectedData().getSknjc().getSknkticd());
                    // 解答状況が解除された場合は集中講義の関連も解除する
                    if (StringUtil.isEmpty(response.getSknkticd())) {
                        response.setSyukougicd(null);
                        response.setSyursunamR(null);
                    }
                    getSearchResultListTable().showRow(modelIndex);
                }
            }
        }
    }

    /**
     * テーブル選択時の操作 及び 行選択時の操作
     * 
     * @param index
     *            選択された場所
     */
    protected void selectNowSelectedRow(int index) {
        // If moving is allowed, the row is loaded. A stale record sends the screen back to the
        // search tab.
        if (canMoveNextInfo()) {
            try {
                getMessageViewer().clear();
                selectDataAt(index, true);
            } catch (StaleObjectStateException exp) {
                // 画面遷移を行う為、詳細画面を押下不可状態にし、条件設定画面に遷移する。
                getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());

                // 楽観的排他が発生しました。と表示させる
                SwingUtil.showExclusiveErrorDialog(this);
                return;
            }
        } else {
            // On a declined move, the table selection returns to the remembered row and the
            // buttons follow it, so the table shows the lecture still being edited.
            getSearchResultListTable().setCListRowSelectionInterval(getBeforeSelectedDataIndex());
            changePreNextButtonDisplay(getBeforeSelectedDataIndex());
        }
    }

    /** 変更を破棄して他の講義に移動するかどうかの確認を行う。<br>
     * 元のページのデータに変更点がある場合に処理を行う。
     */
    protected boolean canMoveNextInfo() {
        // 試験管理情報が設定されていて、検索結果が1件でない
        if (getSelectedData() != null && getSearchResultListTable().getRowCount() != 1) {
            // 変更がある場合は移動確認を行う。
            if (isChangedStates()) {
                // The question is asked only while a record is loaded, the list has a row count
                // other than one, and isChangedStates reports edits. Otherwise moving is allowed
                // without asking.
                int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sknjkbou.dialog.msg.move"), MessageManager.getMessage("sknjkbou.dialog.title.move"), JOptionPane.YES_NO_OPTION);
                if (result != JOptionPane.YES_OPTION) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void clear() {
        // Setting an empty list also disables the display toggle and resets the header count to 0.
        setSearchResultList(new ArrayList<SknjKbouResponse>());
        getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
        getMessageViewer().clear();

        // 画面項目のクリア
        SwingUtil.clearState(getComponents());

        // 編集データクリア
        setSelectedData(null);

        // テーブルリサイズ
        resizingSearchResultListTable();
        // Column widths are applied again after the clear; resizingDetailPanelTable reaches the
        // joint-lecture and exam-period panels.
        resizingDetailPanelTable();
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The components read depend on the selected body tab: the condition panel for searches,
        // the detail inputs for saves.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // 検索条件タブの場合
            SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        } else {
            // 詳細タブの場合
            Code code = getSknkticdComboBox().getSelectedCode();
            // The combo's code number becomes the record's answer code. On this branch the request
            // must be a SknjKbouSknjcResponse.
            String codeNo = code.getComp_id().getCodeNo();

            ((SknjKbouSknjcResponse) request).getSknjc().setSknkticd(codeNo);

            // Only the panel for the code's category is mapped, plus the contact panel. The
            // exam-period and joint-lecture panels are not mapped here.
            if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(code.getCdkan01())) {
                SwingUtil.mappingComponentsToRequest(request, new Component[] { getSknjKbouTeikiPanel() });
            } else if (KubunKyomu.SIKENKEITAI_REPORT.valueEquals(code.getCdkan01())) {
                SwingUtil.mappingComponentsToRequest(request, new Component[] { getSknjKbouReportPanel() });
            }

            SwingUtil.mappingComponentsToRequest(request, new Component[] { getSknjKbouRenrakuPanel() });
        }

        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Filling the screen from a response is only valid on the detail tab; selectDataAt selects
        // that tab before mapping.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            // 検索条件タブが選択されている場合
            Assert.fail("異常な画面遷移が行われています。");
        } else {
            Sknjc sknjc = ((SknjKbouSknjcResponse) response).getSknjc();
            // A stored code is selected by value; no code selects index 0, the unanswered entry.
            if (StringUtil.notEmpty(sknjc.getSknkticd())) {
                getSknkticdComboBox().setSelectedCode(sknjc.getSknkticd());
            } else {
                // 未解答情報の場合、先頭の項目を選択する。
                getSknkticdComboBox().setSelectedIndex(0);
            }

            // Tabs are rebuilt against the previous lecture's confirmed code, so two lectures in a
            // row with the same code keep the existing tabs. A lecture with a stored code starts
            // confirmed with the combo locked; one without starts unconfirmed.
            changeDetailInfoTab();
            changeDetailInfoComponentEnable(StringUtil.notEmpty(sknjc.getSknkticd()));

            // コンポーネントのクリアを行う。
            SwingUtil.clearState(getDetailInfoTabbedPane());
            // All five panels are filled after the tab pane is cleared, including panels that are
            // not shown as tabs.
            SwingUtil.mappingComponentsFromResponse(response, new Component[] { getSknjKbouTeikiPanel(), getSknjKbouJigenPanel(), getSknjKbouReportPanel(), getSknjKbouRenrakuPanel(),
                    getSknjKbouGoudouPanel() });

            // チェック用ステータスを更新
            commitSknkticd = getSknkticdComboBox().getSelectedCode().getComp_id().getCodeNo();
            // Both markers are set only after mapping: the confirmed code from the combo and the
            // loaded code from the record. isChangedStates compares the two.
            selectedSknkticd = sknjc.getSknkticd();
        }

        return response;
    }

    /** 詳細に変更を行っているかどうか判定する。 */
    protected boolean isChangedStates() {

        // Example: loaded code 2 with confirmed code 3 counts as a change at once. Nothing
        // confirmed counts as no change. Otherwise the confirmed code's category decides which
        // panels are checked for edits.
        if (StringUtil.notEmpty(selectedSknkticd) && !selectedSknkticd.equals(commitSknkticd)) {
            // 読込時から解答形態が変更されている
            return true;
        } else if (StringUtil.isEmpty(commitSknkticd)) {
            // 確定された解答形態が無い場合はfalse
            return false;
        }

        // The category is looked up from the code list by the confirmed code. Categories other
        // than the three handled count as unchanged.
        String sknktikn = CodeUtil.getCode(KubunKyomu.CODE_SIKENKEITAI, commitSknkticd).getCdkan01();

        // 選択された解答形態によって変更箇所のチェックを行う。
        if (KubunKyomu.SIKENKEITAI_TEIKI.valueEquals(sknktikn)) {
            return SwingUtil.checkChangedStates(new Component[] { getSknjKbouTeikiPanel(), getSknjKbouRenrakuPanel(), getSknjKbouGoudouPanel() });
        } else if (KubunKyomu.SIKENKEITAI_REPORT.valueEquals(sknktikn)) {
            return SwingUtil.checkChangedStates(new Component[] { getSknjKbouReportPanel(), getSknjKbouRenrakuPanel(), getSknjKbouGoudouPanel() });
        } else if (KubunKyomu.SIKENKEITAI_SONOTA.valueEquals(sknktikn)) {
            return SwingUtil.checkChangedStates(new Component[] { getSknjKbouRenrakuPanel(), getSknjKbouGoudouPanel() });
        }

        return false;
    }

    /** 直近で選択された講義のインデックス番号を取得します。 */
    protected int getBeforeSelectedDataIndex() {
        return beforeSelectedRow;
    }

    /**
     * 検索結果リミッターを取得します。
     * 
     * @return 検索結果リミッター
     */
    protected FindResultLimitter getFindResultLimitter() {
        if (findResultLimitter == null) {
            // Created once per panel and reused, so the count set on requests and the check on
            // results use the same limiter.
            findResultLimitter = new FindResultLimitterForGakumu();
        }
        return findResultLimitter;
    }

    /**
     * 講義情報検索・試験管理情報登録用アプリケーションサービスを取得します。
     * 
     * @return アプリケーションサービス
     */
    protected SknjKbouAppService getSknjKbouAppService() {
        // The service is looked up from the registry on each call rather than stored in a field.
        return (SknjKbouAppService) ApplicationServiceRegistry.getServiceObject(SknjKbouAppService.class);
    }

    /**
     * 試験グループ取得用アプリケーションサービスを取得します。
     * 
     * @return アプリケーションサービス
     */
    protected SknkgAppService getSknkgAppService() {
        return (SknkgAppService) ApplicationServiceRegistry.getServiceObject(SknkgAppService.class);
    }

    /**
     * 講義詳細アプリケーションサービスを取得します。
     * 
     * @return 講義詳細アプリケーションサービス
     */
    protected SknjKougiDetailAppService getSknjKougiDetailAppService() {
        return (SknjKougiDetailAppService) ApplicationServiceRegistry.getServiceObject(SknjKougiDetailAppService.class);
    }
}
