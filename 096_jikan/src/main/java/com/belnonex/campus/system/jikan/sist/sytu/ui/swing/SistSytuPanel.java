/*
 * Drives a search, list and detail screen for editing and cancelling facility reservations on top
 * of U01Panel. A search copies the condition panel into a SistSytuFindRequest and adds name,
 * repeat-mode and period filters. It then queries SistSytuAppService and fills the result table.
 * Selecting a row loads that reservation's lines into the detail panel's reservation-status panel
 * and snapshots them into four change checkers. Update validates, checks overlaps and permissions,
 * and sends the header plus the add, cancel and correction line lists to YoyakuEntryAppService. It
 * then reruns the stored findRequest and reselects the reservation by the ID the service returned,
 * while delete confirms and removes by reservation ID.
 */
package com.belnonex.campus.system.jikan.sist.sytu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermJgydyPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.U01Panel;
import com.belnonex.campus.system.jikan.common.ui.swing.YoyakuUserInputPanel;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuCheckAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuEntryAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SisetuYoyakuSearchJknPanel;
import com.belnonex.campus.system.jikan.sist.sytu.app.SistSytuAppService;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindRequest;
import com.belnonex.campus.system.jikan.sist.sytu.bean.SistSytuFindResponse;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * 施設予約修正UI<br />
 */
public class SistSytuPanel extends U01Panel<SistSytuFindResponse> implements RequestMapper {

    private static final long serialVersionUID = 2950936920441315273L;

    /**
     * Used only to record DataAccessException failures from the delete and update actions,
     * together with a fixed error text.
     */
    private static final Logger logger = Logger.getLogger(SistSytuPanel.class);

    /** 一覧のカラム幅 */
    private final int[] columnSize = {100, 80, 70, 100, 80, 180, 110, 150, 200, 100, 100, 180};

    /** 検索条件画面 */
    private SistSytuConditionPanel conditionPanel;

    /** 詳細画面 */
    private SistSytuResultPanel resultPanel;

    /** 削除ボタン */
    private CButton deleteButton;

    /** 検索条件 */
    private SistSytuFindRequest findRequest;

    /** 登録・更新後の予約ＩＤ */
    private Long newSstyykid;


    /**
     * コンストラクタ
     */
    public SistSytuPanel() {
        // Runs during construction, so the table columns, column widths and button positions are
        // fixed before the panel is first shown.
        this.initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // Columns are added first so that setColumnWidth has twelve columns to match the twelve
        // widths in columnSize; adding or removing a column here means editing that array to keep
        // the counts equal.
        this.addItemToResultListTable();
        // Both the table's own auto width and Swing's AUTO_RESIZE_OFF are turned off, so the fixed
        // widths are not redistributed to fill the available space.
        this.getResultListTable().setAutoResizeColumnWidth(false);
        this.getResultListTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.getResultListTable().setColumnWidth(this.columnSize);
        // All the buttons sit on the row at y 370; the update button takes the same point as the
        // find button, and the delete button added later uses x 623 on that row.
        this.getMainSplitPane().setDividerLocation(430);
        this.getClearButton().setLocation(new Point(698, 370));
        this.getFindButton().setLocation(new Point(782, 370));
        this.getCountLabel().setLocation(new Point(153, 370));
        this.getPreButton().setLocation(new Point(9, 370));
        this.getNextButton().setLocation(new Point(216, 370));
        this.getUpdateButton().setLocation(new Point(782, 370));
    }

    /**
     * メニューバーを返す
     *
     * @return メニューバー
     */
    public JMenuBar getMenuBar() {
        // Returns a new empty bar on each call, so this screen contributes no menus of its own.
        return new JMenuBar();
    }

    /**
     * 検索条件パネルを返す
     *
     * @return 検索条件パネル
     */
    public SistSytuConditionPanel getSearchConditionPanel() {
        // Created lazily and shared with createRespectiveConditionPanel through the same field, so
        // both methods return one instance whichever is called first.
        if (this.conditionPanel == null) {
            this.conditionPanel = new SistSytuConditionPanel();
            this.conditionPanel.setLocation(9, 6);
        }
        return this.conditionPanel;
    }



    /**
     * 結果リストテーブルに項目をセットする
     */
    protected void addItemToResultListTable() {
        final CListTable<SistSytuFindResponse> table = this.getResultListTable();

        // Each column is bound either to a property path on SistSytuFindResponse, mostly under
        // kStyykviw, or to an operator that builds the cell text itself.
        table.addItem(this.getKinouMessage("label.shimeiC"), "kStyykviw.shimeiC");
        // A kubun column shows the name for the stored value from the RIYOUSYAKIND category
        // instead of the raw value.
        table.addKubunItem(this.getKinouMessage("label.ryusyakn"), "kStyykviw.ryusyakn", KubunJikanCategory.RIYOUSYAKIND);
        table.addItem(this.getKinouMessage("label.mesaisu"), new NumberFormatPropertyOperator<SistSytuFindResponse>("mesaiSu"), 4);
        // The usage date is shown with a weekday through convertDateToString; a null date becomes
        // an empty cell.
        table.addItem(this.getKinouMessage("label.date"), new DefaultPropertyOperator<SistSytuFindResponse>() {
            public String getProperty(SistSytuFindResponse response) {
                return StringUtil.nullToEmpty(convertDateToString(response.getRiyoDy()));
            }
        });
        // A code column resolves rsvsyucd against the CODE_RIYOUKIND code list for display.
        table.addCodeItem(this.getKinouMessage("label.rsvsyucd"), "kStyykviw.rsvsyucd", KubunJikan.CODE_RIYOUKIND);
        table.addItem(this.getKinouMessage("label.rsdetail"),"kStyykviw.rsdetail");
        table.addItem(this.getKinouMessage("label.phoneNo"), "kStyykviw.phoneNo");
        table.addItem(this.getKinouMessage("label.mailAdd"), "kStyykviw.mailAdd");
        table.addItem(this.getKinouMessage("label.bikoutxt"), "kStyykviw.bikoutxt");
        // The creation date uses the same weekday format as the usage date column.
        table.addItem(this.getKinouMessage("label.createdy"), new DefaultPropertyOperator<SistSytuFindResponse>() {
            public String getProperty(SistSytuFindResponse response) {
                return StringUtil.nullToEmpty(
                        convertDateToString(response.getkStyykviw().getCreatedy()));
            }
        });
        // sinseNm is read from the response itself rather than from kStyykviw.
        table.addItem(this.getKinouMessage("label.kojinShimeiC"), "sinseNm");
        table.addItem(this.getKinouMessage("label.remark"), "kStyykviw.remark");


    }


    /**
     * 削除ボタンを取得する
     *
     * @return 削除ボタン
     */
    protected CButton getDeleteButton() {
        // Built once and reused; the listener calls the no-argument deleteAction, so the plain
        // delete confirmation text is used. The button is placed on the detail panel by
        // getDetailPanel, not here.
        if (this.deleteButton == null) {
            this.deleteButton = new CButton();
            this.deleteButton.setLocation(new Point(623, 370));
            this.deleteButton.setType(CButton.BUTTON_TYPE.COMMIT);
            this.deleteButton.setMessage("sistsytu.button.delete");
            this.deleteButton.setFocusable(false);
            this.deleteButton.setVisible(true);
            this.deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteAction();
                }
            });
        }
        return this.deleteButton;
    }

    /**
     * 画面をクリアする
     * <p>
     * チェッカーをNULLに初期化する
     * </p>
     */
    @Override
    public void clear() {
        // The checkers are nulled after the base clear so that isChanged reports no change once
        // the screen has been reset.
        super.clear();
        setStateChangedCheckerNull();
    }


    /**
     * パラメータオブジェクトに、画面の入力値を設定する。<br>
     *
     * @param request パラメータオブジェクト
     * @return パラメータオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Copies the condition panel's component values into whatever request object is passed and
        // returns that same object; executeFind calls it with a new SistSytuFindRequest.
        SwingUtil.mappingComponentToRequest(request, this.getSearchConditionPanel());
        return request;

    }

    /**
     * 検索条件パネルの入力内容をリクエストに設定する
     * @param request 検索リクエスト
     * @return 検索リクエスト
     */
    protected SistSytuFindRequest setMappingToRequest(SistSytuFindRequest request) {
        // Returns the same instance as getSearchConditionPanel, so the values read here are the
        // ones the user entered.
        final SistSytuConditionPanel searchConditionPanel = (SistSytuConditionPanel) this.createRespectiveConditionPanel();

        // 利用者種別が学外の場合は、氏名の部分一致で検索する。
        final SisetuYoyakuSearchJknPanel searchJknPanel = searchConditionPanel.getSisetuYoyakuSearchJknPanel();
        // A null kubun skips the name filter. When the value equals RIYOUSYAKIND_GAKGAI, the kind
        // is sent and the name text is wrapped in percent signs, so the input abc is sent as
        // %abc%.
        if (searchJknPanel.getShimeiCPanel().getSelectedRiyousyakindKubun() != null &&
        KubunJikan.RIYOUSYAKIND_GAKGAI.getValue().equals(StringUtil.nullToEmpty(
                searchJknPanel.getShimeiCPanel().getSelectedRiyousyakindKubun().getValue()))) {
            request.setRyusyakn(searchJknPanel.getShimeiCPanel().getSelectedRiyousyakindKubun().getValue());
            request.setShimeiC("%" + searchJknPanel.getShimeiCPanel().getShimeiCTextField().getText() + "%");
        }

        final DateTermRepeatPatternMode mode =
            searchConditionPanel.getSstyykdyDateTermVariousPanel().getSelectedInputMode();
        // The input mode is always stored; only the JGYDY mode adds the calendar, period and year
        // fields below.
        request.setDateTermRepeatPatternMode(mode);

        if (DateTermRepeatPatternMode.JGYDY.equals(mode)) {
            final DateTermJgydyPanel jgydyPanel =
                searchConditionPanel.getSstyykdyDateTermVariousPanel().getDateTermJgydyPanel();
            // In JGYDY mode a code must be selected in the combo box, because its code number is
            // read without a null check.
            request.setJgydyscd(jgydyPanel.getJgydyscdComboBox().getSelectedCode().getComp_id().getCodeNo());
            // Exactly one period value is sent: tunen is checked first, then zenki, and kouki is
            // used whenever neither of the first two is selected.
            if (jgydyPanel.getTunenRadioButton().isSelected()) {
                request.setKikanKn(jgydyPanel.getTunenRadioButton().getValue().toString());
            } else if (jgydyPanel.getZenkiRadioButton().isSelected()) {
                request.setKikanKn(jgydyPanel.getZenkiRadioButton().getValue().toString());
            } else {
                request.setKikanKn(jgydyPanel.getKoukiRadioButton().getValue().toString());
            }
            // 履修対象年を取得
            request.setRisyunen(UserManager.get().getEnv().getInteger(
                    KubunCommon.UNYOU_JIKANWARI, "risyunen"));

            // Collects the code number of every CODE_KIKAN code whose cdkan01 equals the chosen
            // period value. For example, if two codes both carry that value in cdkan01, both
            // numbers go into the set; a HashSet drops any repeated code number.
            final Set<String> kikanCdSet = new HashSet<>();
            for (final Code code : CodeUtil.getCodeList(KubunKyomu.CODE_KIKAN, true)) {
                if (request.getKikanKn().equals(code.getCdkan01())) {
                    kikanCdSet.add(code.getComp_id().getCodeNo());
                }
            }
            request.setKikancds(kikanCdSet);
        }

        // The same request object is returned after being filled in place; executeFind keeps it as
        // findRequest.
        return request;
    }

    /**
     * 結果リストテーブルにデータをセットする
     * @param viewList DBに登録されている情報
     */
    public void setResultListTableSetDataList(List<SistSytuFindResponse> viewList) {
        // Passes row 0 to the two-argument form, then writes the table's row count into the header
        // label using the findresult message.
        setResultListTableSetDataList(viewList,0);
        this.getHeaderCountLabel().setText(this.getKinouMessage(
                "label.findresult", this.getResultListTable().getRowCount()));

    }

    /**
     * 結果リストテーブルにデータをセットする
     * @param viewList DBに登録されている情報
     * @param selectItemRow 選択行番号
     */
    public void setResultListTableSetDataList(
            List<SistSytuFindResponse> viewList, int selectItemRow) {
        // Replaces the whole data list of the table and repaints it.
        this.getResultListTable().setDataList(viewList);
        this.getResultListTable().repaint();
    }


    /**
     * 検索条件パネルを作成する
     *
     * @return 検索条件パネル
     */
    @Override
    protected CPanel createRespectiveConditionPanel() {
        // Same lazy creation as getSearchConditionPanel on the same field, so the framework and
        // this class share one condition panel.
        if (this.conditionPanel == null) {
            this.conditionPanel = new SistSytuConditionPanel();
            this.conditionPanel.setLocation(9, 6);
        }
        return this.conditionPanel;
    }

    /**
     * 詳細画面パネルを作成する
     *
     * @return 詳細画面パネル
     */
    @Override
    protected CPanel createRespectiveDetailPanel() {
        // The detail panel receives this screen as its owner. The resultPanel field is read
        // directly by selectItemAt, executeUpdate and the getPresent methods, so this method must
        // have run before any of them.
        if (this.resultPanel == null) {
            this.resultPanel = new SistSytuResultPanel(this);
        }
        return this.resultPanel;
    }

    /**
     * 削除処理を実行
     */
    protected void deleteAction() {
        this.deleteAction(false);
    }
    /**
     * 削除処理を実行
     * @param updateFlg 更新処理からの呼び出しの場合true
     */
    protected void deleteAction(boolean updateFlg) {


        // Old messages are cleared first, so only errors from this delete remain in the viewer.
        this.getMessageViewer().clear();
        String message = "delete.dialog.message"; //削除確認
        //更新処理で予約対象が全て取り消された場合の確認メッセージ
        if(updateFlg) {
            message = "update.dialog.delete.message";
        }


        // Only a YES answer proceeds; NO or closing the dialog leaves the data and the table
        // untouched.
        if (JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage(this.getLocale(),
                        this.getKinouMessage(message), new Object[0]),
                MessageManager.getMessage(this.getLocale(),
                        this.getKinouMessage("delete.dialog.title"), new Object[0]),
                    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            // 削除されるデータの選択行を取得
            final Integer selectRow = this.getResultListTable().getSelectedRow();

            try {
                // The selected view row is converted to a model index inside
                // getSelectedResultListTableSstyykid, so sorting the table does not pick the wrong
                // reservation.
                Long sstyykid = this.getSelectedResultListTableSstyykid(); // 削除行のsstyykidの取得

                this.executeDelete(sstyykid);
                // After a successful delete the checkers are dropped so the removed reservation is
                // not reported as changed.
                this.setStateChangedCheckerNull();
            } catch (final DataAccessException e) {
                // On DataAccessException the error is logged, a message is added and shown, and
                // the method returns before the row is removed or the success dialog appears;
                // other exceptions are not caught here.
                this.logger.error(e, "削除時にエラーが発生しました");
                this.addErrorMessage(null, this.getKinouMessage("deleteError.dialog.message"));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }

            JOptionPane.showMessageDialog(this,
                    this.getKinouMessage("delete.dialog.result.message"),
                    this.getKinouMessage("delete.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);

            // Uses the view index captured before the delete to take the row out of the table.
            this.getResultListTable().removeViewData(selectRow);

            // The item count label is refreshed from the item list after the row has been removed.
            this.setItemCountText(this.getItemList().size());
            // With no rows left, the detail tab is disabled and the user is sent back to the
            // search conditions.
            if (this.getItemList().size() == 0) {
                this.getBodyTabbedPane().setEnabledComponent(this.getDetailPanel(), false);
                this.getBodyTabbedPane().setEnabledComponent(this.getConditionPanel(), true);
                this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
            } else {
                // If the deleted row was the last one, the new last row is selected. For example,
                // with three rows and row 2 deleted, the size becomes 2, so index 1 is selected.
                if (selectRow >= this.getItemList().size()) {
                    this.selectItemAt(selectRow - 1);
                } else {
                    this.selectItemAt(selectRow);
                }
                // When exactly one row remains, the detail tab is shown directly.
                if (this.getItemList().size() == 1) {
                    this.getBodyTabbedPane().setSelectedComponent(this.getDetailPanel());
                }
                // Discards the status panel's work lists so no edits from the deleted reservation
                // carry over.
                this.clearWorkList();
            }
        }
    }

    /**
     * 施設予約を削除する
     * @param sstyykid 施設予約ID
     * @return 削除件数
     */
    protected long executeDelete(Long sstyykid) {
        // Deletes the whole reservation through the entry service, then clears the status panel's
        // work lists. The return value is a fixed 1 and does not come from the service.
        this.getMessageViewer().clear();
        this.getYoyakuEntryAppService().deleteYoyaku(sstyykid);
        ((SistSytuResultPanel) this.createRespectiveDetailPanel()).getYoyakuJokyoPanel().clearWorkList();
        return 1L;

    }

    /**
     * 削除処理を実行 blankメソッド
     * @param item 選択されているアイテム
     */
    @Override
    protected long executeDelete(SistSytuFindResponse item) {
        // Overrides the base delete hook with a no-op that reports zero; deleting goes through the
        // Long overload called from deleteAction instead.
        return 0L;
    }

    /**
     * 検索処理を実行
     * @param e イベント
     */
    protected void findAction(ActionEvent e) {
        // Old messages are cleared so that the check for errors after executeFind sees only
        // messages from this search.
        this.getMessageViewer().clear();
        boolean noError = true;
        // The &= chain runs every check even after one fails, so all input errors are collected
        // and shown together in one dialog.
        noError &= SwingUtil.verifyStates(this.getMessageViewer(), this.getConditionPanel());
        final SistSytuConditionPanel searchConditionPanel = (SistSytuConditionPanel) this.createRespectiveConditionPanel();

        final YoyakuUserInputPanel riyousyaPanel = searchConditionPanel.getSisetuYoyakuSearchJknPanel().getShimeiCPanel();
        final YoyakuUserInputPanel sinseisyaPanel = searchConditionPanel.getSisetuYoyakuSearchJknPanel().getSinssyPanel();
        String id = searchConditionPanel.getSisetuYoyakuSearchJknPanel().getShimeiCPanel().getRiyoucdTextField().getText();
        // A user ID is validated only when one has been typed; the applicant ID below follows the
        // same rule.
        noError &= StringUtil.isEmpty(id) || riyousyaPanel.checkRiyoNo(getMessageViewer());
        id = searchConditionPanel.getSisetuYoyakuSearchJknPanel().getSinssyPanel().getRiyoucdTextField().getText();
        noError &= StringUtil.isEmpty(id) || sinseisyaPanel.checkRiyoNo(getMessageViewer());

        // Any failed check stops the search before the table is cleared.
        if (!noError) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        //選択アイテムを未選択とする
        this.getResultListTable().clear();
        // Clears the selection before the new results arrive, so no stale item is shown in the
        // detail panel.
        this.setSelectedItem(null);
        // タブ選択順のクリア
        this.getSistSytuYoyakuJokyoPanel().getSinseNaiyoTabbedPane().setSelectedIndex(0);

        // executeFind can add an input error and return an empty list, so the message list is
        // checked before the result is used.
        final List<SistSytuFindResponse> items = this.executeFind();
        if (ListUtil.notEmpty(this.getMessageViewer().getMessageList())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        this.setItemList(items);

        // An empty result shows the no-result dialog but still continues to the steps below.
        if (this.getItemList() == null || this.getItemList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // A single hit is opened in the detail panel at once; otherwise the detail tab is disabled
        // and the work lists are cleared until the user picks a row.
        if (this.getItemList().size() == 1) {
            this.selectItemAt(0);
        } else {
            this.getBodyTabbedPane().setEnabledComponent(this.getDetailPanel(), false);
            this.clearWorkList();
        }

    }

    /**
     * 検索処理を実行
     * @return List 施設予約情報一覧
     */
    protected List<SistSytuFindResponse> executeFind() {

        // The checkers are reset because the previous selection is discarded by the new search.
        this.setStateChangedCheckerNull();
        // The request is first filled from the components, then limited by the result limiter,
        // then completed by setMappingToRequest. It is kept in findRequest so reFind can repeat
        // the same search after an update.
        final SistSytuFindRequest request = this.mappingToRequest(new SistSytuFindRequest());
        this.getFindResultLimitter().setCount(request);

        this.findRequest = this.setMappingToRequest(request);


        // In JGYDY mode a request whose dates array is empty gets an input error and an empty
        // list, and the service is not called.
        if (DateTermRepeatPatternMode.JGYDY.equals(request.getDateTermRepeatPatternMode())
                && request.getDates().length <= 0) {
            MessageUtil.addErrorMessage(
                    this.getMessageViewer(), this, MessageManager.getMessage("sistsytu.input.error.jgydycd"));
            return new ArrayList<>();
        }
        final List<SistSytuFindResponse> findList = this.getSistSytuAppService().findSisetuYoyakuList(this.findRequest);

        return findList;
    }


    /**
     * 詳細パネルを取得し、削除ボタンを追加する
     * @return 詳細パネル
     */
    @Override
    protected CPanel getDetailPanel() {
        // Each call puts the delete button on the panel returned by the superclass before
        // returning it.
        final CPanel cPanel = super.getDetailPanel();
        cPanel.add(this.getDeleteButton(), null);
        return cPanel;
    }



    /**
     * 一覧選択時の処理
     *
     * @param index 選択行
     */
    @Override
    protected void selectItemAt(int index) {
        // Messages from the previous row are cleared first.
        this.getMessageViewer().clear();

        // The superclass records the selected item, and getSelectedItem below depends on that.
        super.selectItemAt(index);
        this.getResultListTable().getData(index);

        final SistSytuFindResponse selectedItem = this.getSelectedItem();
        KStyykviw kStyykviw = selectedItem.getkStyykviw();

        // The applicant name is passed to every application-tab mapping below.
        String sinssynam = selectedItem.getSinseNm();

        // 申込内容部分の設定
        this.resultPanel.getYoyakuJokyoPanel().getSinseNaiyoTabPanel().setMappingToPanel(sinssynam, kStyykviw);
        // インスタンスのカレント予約状況タブのsstyykidに反映する
        this.resultPanel.getYoyakuJokyoPanel().setSstyykid(selectedItem.getkStyykviw().getSstyykid());

        // 予約申込情報の取得
        kStyykviw = new KStyykviw();
        // A new KStyykviw that carries only the reservation ID is the lookup key for that
        // reservation's application lines.
        kStyykviw.setSstyykid(selectedItem.getkStyykviw().getSstyykid());
        List<YoyakuInfoResponse> yoyakuSinseInfo = this.getSistSytuAppService().findYoyakuSinseJohoList(kStyykviw);

        // 予約状況部分の設定
        this.resultPanel.getYoyakuJokyoPanel().setYoyakuZumiList(yoyakuSinseInfo);
        // 申込情報リストの設定
        this.resultPanel.getYoyakuJokyoPanel().setYoyakuSinseListTableList();
        // 申込情報ボタンの有効・無効の設定
        this.resultPanel.getYoyakuJokyoPanel().setYoyakusinseJohoBtnEnable();

        // When lines exist, the application tab is mapped again from the first line's kStyykviw,
        // replacing the values taken from the list row; with no lines the list row values stay.
        if (yoyakuSinseInfo.size() != 0) {
        // 申込内容部分の設定
            this.resultPanel.getYoyakuJokyoPanel().getSinseNaiyoTabPanel().setMappingToPanel(sinssynam,
                    yoyakuSinseInfo.get(0).getkStyykviw());
        }

        //詳細処理用チェッカー設定
        final SistSytuYoyakuJokyoPanel panel = this.getSistSytuYoyakuJokyoPanel();
        // Each checker snapshots the current header or line data. isChanged later compares fresh
        // values against these snapshots, so they must be taken after the panel has been filled.
        panel.setStateChangedChecker(new BeanListStateChangedChecker(this.getPresentKStyyk()));
        panel.setStateChangedCheckerKSiset(new BeanListStateChangedChecker(this.getPresentKSiset()));
        panel.setStateChangedCheckerKStyykviw(new BeanListStateChangedChecker(this.getPresentKStyykviw()));
        panel.setStateChangedCheckerKStyymviw(new BeanListStateChangedChecker(this.getPresentKStyymviw()));

        // The work lists are cleared after the snapshot, so the selected reservation starts with
        // no pending edits.
        this.clearWorkList();

        // 明細リスト部分のkStyymPKに対して設定
        final List<YoyakuInfoResponse> dateList = panel.getYoyakuMeisaiListTable().getDataList();
        // Each row in the detail table is given an hmKStyymPK copied from its own key fields plus
        // the reservation ID.
        if (!ListUtil.isEmpty(dateList)) {
            // 予約申込状況再設定
            for (final YoyakuInfoResponse response : dateList) {
                final KStyymPK kStyymPK = new KStyymPK();
                kStyymPK.setSstyykdy(response.getkStyymviw().getComp_id().getSstyykdy());
                kStyymPK.setStime(response.getkStyymviw().getComp_id().getStime());
                kStyymPK.setEtime(response.getkStyymviw().getComp_id().getEtime());
                kStyymPK.setSisetucd(response.getkStyymviw().getComp_id().getSisetucd());
                kStyymPK.setSstyykid(response.getkStyymviw().getSstyykid());
                response.setHmKStyymPK(kStyymPK);
            }
        }
        // 初期状態の予約明細リストを設定する
        final List<KStyym> list = new ArrayList<>();
        // Builds the initial line list from the loaded lines, holding only the key without a
        // reservation ID and the status. The update service receives this list as initKStyymList.
        for (final YoyakuInfoResponse response : yoyakuSinseInfo) {
            final KStyymPK kStyymPK = new KStyymPK();
            final KStyym kStyym = new KStyym();
            kStyymPK.setSstyykdy(response.getkStyymviw().getComp_id().getSstyykdy());
            kStyymPK.setStime(response.getkStyymviw().getComp_id().getStime());
            kStyymPK.setEtime(response.getkStyymviw().getComp_id().getEtime());
            kStyymPK.setSisetucd(response.getkStyymviw().getComp_id().getSisetucd());
            kStyym.setComp_id(kStyymPK);
            kStyym.setStykjtkn(response.getkStyymviw().getStykjtkn());
            list.add(kStyym);
        }
        this.resultPanel.getYoyakuJokyoPanel().setInitKStyymList(list);
    }

    /**
     * 施設予約情報の更新
     * @param event イベント
     */
    protected void updateAction(ActionEvent event) {
        // The detail panel's status panel holds both the remaining lines and the lines marked for
        // cancellation.
        final SistSytuYoyakuJokyoPanel yoyakuPanel = ((SistSytuResultPanel) this.createRespectiveDetailPanel()).getYoyakuJokyoPanel();
        final List<YoyakuInfoResponse> deleteList = yoyakuPanel.getYoyakuDeleteList();
        final List<YoyakuInfoResponse> taisyoList = yoyakuPanel.getYoyakuMeisaiListTable().getDataList();
        // Both lists empty means the normal update path below still runs.
        if(ListUtil.isEmpty(taisyoList) && !ListUtil.isEmpty(deleteList))  {//更新対象なし、取消対象あり→全件取消の場合
            //一括削除へ
            this.deleteAction(true);
        }
        else {
            //更新処理

        this.getMessageViewer().clear();

        // Checks accumulate with &= so the tab validation and the user ID check both report their
        // errors.
        boolean noError = true;
        noError &= SwingUtil.verifyStates(this.getMessageViewer(), this.resultPanel.getYoyakuJokyoPanel().getSinseNaiyoTabPanel());

        final SistSytuResultPanel panel = (SistSytuResultPanel) this.createRespectiveDetailPanel();
        final YoyakuUserInputPanel yoyakuUserInputPanel = panel.getYoyakuJokyoPanel().getSinseNaiyoTabPanel().getShimeiCPanel();
        final String riyosyaId = yoyakuUserInputPanel.getRiyoucdTextField().getText();
        // The user ID is checked only when the field is not empty.
        noError &= StringUtil.isEmpty(riyosyaId) || yoyakuUserInputPanel.checkRiyoNo(getMessageViewer());


        // The checks run in stages, so the overlap check only runs after input passes and the
        // permission check only after no overlap is found; each stage shows its own errors and
        // stops.
        if (!noError) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 予約重複チェック
        if (!this.checkYoyakuJufuku(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 個人閲覧権限チェック
        if (!this.isKengenOk(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }


        //更新処理のメッセージ
        int result = JOptionPane.showConfirmDialog(this,
                this.getKinouMessage("update.dialog.message"),
                this.getKinouMessage("update.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // Any answer other than YES cancels the update with nothing sent.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The selected row and the row count are captured before executeUpdate, because reFind
        // replaces the list afterwards.
        try {
            //選択行を更新前に保持
            final Integer selectRow = this.getResultListTable().getSelectedRow();
            final Integer tblListCnt = this.getResultListTable().getRowCount();

            // executeUpdate sets newSstyykid, which reFind uses to find the updated reservation
            // again.
            this.executeUpdate();
            ((SistSytuResultPanel) this.createRespectiveDetailPanel()).getYoyakuJokyoPanel().clearWorkList();

            // The checkers are dropped before reFind, and selectItemAt inside reFind sets up new
            // ones from the reloaded data.
            this.setStateChangedCheckerNull();

            this.reFind(this.newSstyykid, selectRow, tblListCnt);


            // The success dialog appears only after the search has run again. A
            // DataAccessException anywhere in the try block shows the exclusive-error dialog
            // instead.
            JOptionPane.showMessageDialog(
                    this, MessageManager.getMessage("update.dialog.result.message"),
                    MessageManager.getMessage("update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } catch (final DataAccessException e) {
            this.logger.error(e, "更新時にエラーが発生しました");
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        }

    }

    /**
     * 更新処理を実行
     * @return 追加した明細の件数
     */
    protected long executeUpdate() {
        // All five inputs to the service are collected from the current detail state before a
        // single update call.
        this.getMessageViewer().clear();

        // The header comes from the application tab, with the reservation ID taken from the
        // selected table row.
        final KStyyk kStyykUpdate = this.createKStyykUpdate();
        final List<KStyym> kStyymAddList = this.createKstymAddList();
        final List<KStyym> kStyymMoveList = this.createKStyymMoveList();
        final List<KStyym> kStyymSyuseDelList = this.createKStyymSyuseDelList();
        // The initial line list is the one stored by selectItemAt when the row was opened.
        final List<KStyym> initKStyymList = this.resultPanel.getYoyakuJokyoPanel().getInitKStyymList();

        // The service returns a reservation ID, which is kept for reselection after the search
        // runs again.
        this.newSstyykid = this.getYoyakuEntryAppService().updateYoyakuSinse(
                kStyykUpdate, kStyymAddList, kStyymMoveList, kStyymSyuseDelList, initKStyymList);


        // The returned count is the number of added lines, found by building the add list once
        // more.
        return this.createKstymAddList().size();
    }


    /**
     * 追加する予約が既存の予約と重複していないかチェックする
     * @param messageViewer メッセージビューア
     * @return 重複チェック結果
     */
    protected boolean checkYoyakuJufuku(MessageViewer messageViewer) {

        // Only newly added lines are checked, each one sent to the check service together with the
        // current reservation ID.
        final List<KStyym> kStyymAddList = this.createKstymAddList();
        final SistSytuResultPanel sistSytuResultPanel = (SistSytuResultPanel) this.createRespectiveDetailPanel();
        Long sstyykid = sistSytuResultPanel.getYoyakuJokyoPanel().getSstyykid();

        boolean noError = true;

        for (final KStyym kStyym : kStyymAddList) {
            final boolean isjJufuku = this.getYoyakuCheckAppService().isYoyakuJufuku(kStyym, sstyykid);
            // Lines the service reports as not overlapping are skipped.
            if (!isjJufuku) {
                continue;
            }

            final SistSytuYoyakuJokyoPanel yoyakuJokyoPanel = sistSytuResultPanel.getYoyakuJokyoPanel();
            final CListTable<YoyakuInfoResponse> meisaiListPanel = yoyakuJokyoPanel.getYoyakuMeisaiListTable();
            // The first overlapping line adds a single error on the detail table and ends the
            // loop, so at most one overlap message is shown.
            MessageUtil.addErrorMessage(messageViewer, meisaiListPanel,
                    MessageManager.getMessage("sistsinu.update.error.checkYoyakuJufuku.sytu"));
            noError &= false;
            break;
        }
        return noError;
    }



    /**
     * 個人閲覧権限チェック
     * 予約に対しての権限があるかチェックする
     * @param messageViewer メッセージビューア
     * @return 権限チェック結果
     */
    protected boolean isKengenOk(MessageViewer messageViewer) {

        // Every row in the detail table is checked, not only new ones.
        final SistSytuYoyakuJokyoPanel yoyakuJokyoPanel = ((SistSytuResultPanel) this.createRespectiveDetailPanel()).getYoyakuJokyoPanel();
        final CListTable<YoyakuInfoResponse> meisaiListPanel = yoyakuJokyoPanel.getYoyakuMeisaiListTable();
        final List<YoyakuInfoResponse> meisaiList = meisaiListPanel.getDataList();

        // The current user must be a KikanUser, and its target ID is sent with the keys.
        final KikanUser user = (KikanUser) UserManager.get();
        final Integer taisyId = user.getTaisyId();

        final List<KStyymviwPK> checkTargetList = new ArrayList<>();
        // Maps each key to its row so the keys returned as errors can be turned back into rows.
        // The HashMap lookup works only if the returned keys are equal to the ones sent.
        final Map<KStyymviwPK, YoyakuInfoResponse> meissaiMap = new HashMap<>();
        for (final YoyakuInfoResponse respons : meisaiList) {
            checkTargetList.add(respons.getkStyymviw().getComp_id());
            meissaiMap.put(respons.getkStyymviw().getComp_id(), respons);
        }

        final List<KStyymviwPK> kengenErrorList = this.getYoyakuCheckAppService().getKengenErrorList(checkTargetList, taisyId);

        // An empty or null error list means permission is granted for every line.
        if (ListUtil.isEmpty(kengenErrorList)) {
            return true;
        }

        // The caches let each campus and building code be resolved once per call. For example,
        // three error lines in the same campus cause one getCodnamR call for that campus.
        final Map<String, String> campusMap = new HashMap<>();
        final Map<String, String> tateyaMap = new HashMap<>();
        for (final KStyymviwPK errorKStyymviwPK : kengenErrorList) {
            final YoyakuInfoResponse meisaiInfo = meissaiMap.get(errorKStyymviwPK);
            // Date and time range text for the message come from the error key itself.
            final String sstyykdy = DateUtil.convertDateToString(errorKStyymviwPK.getSstyykdy());
            final String jikantai = convertTimeFromTo(errorKStyymviwPK.getStime(), errorKStyymviwPK.getEtime());

            String campusName;
            final String campuscd = meisaiInfo.getkSiset().getCampuscd();
            // An empty campus code uses the unknownCode label instead of a code lookup; the
            // building code below follows the same rule.
            if (StringUtil.notEmpty(campuscd)) {
                if (campusMap.containsKey(campuscd)) {
                    campusName = campusMap.get(campuscd);
                } else {
                    campusName = CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, meisaiInfo.getkSiset().getCampuscd());
                    campusMap.put(campuscd, campusName);
                }
            } else {
                campusName = MessageManager.getMessage("KyKrComn.label.unknownCode");
            }

            String tateyaName;
            final String tateyacd = meisaiInfo.getkSiset().getTateyacd();
            if (StringUtil.notEmpty(tateyacd)) {
                if (tateyaMap.containsKey(tateyacd)) {
                    tateyaName = tateyaMap.get(tateyacd);
                } else {
                    tateyaName = CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, meisaiInfo.getkSiset().getTateyacd());
                    tateyaMap.put(tateyacd, tateyaName);
                }
            } else {
                tateyaName = MessageManager.getMessage("KyKrComn.label.unknownCode");
            }

            // Adds one message per line without permission, naming the date, time, campus,
            // building and facility; the method then returns false.
            MessageUtil.addErrorMessage(messageViewer, meisaiListPanel, MessageManager.getMessage(
                "sistsytu.update.error.checkKengen",
                sstyykdy,
                jikantai,
                campusName,
                tateyaName,
                meisaiInfo.getkSiset().getSstnamR()));
        }


        return false;
    }

    /**
     * 予約時間を変換
     * 時間を整形
     * @param from 予約時間_開始
     * @param to 予約時間_終了
     * @return 整形された文字列
     */
    protected static String convertTimeFromTo(String from, String to) {
        // Both strings must hold at least four characters in HHmm form. For example, 0930 and 1100
        // become the arguments 09, 30, 11 and 00 for the message; a shorter string throws
        // StringIndexOutOfBoundsException.
        return MessageManager.getMessage("sistsytu.msg.timeFromTo",
                from.substring(0, 2), from.substring(2, 4), to.substring(0, 2), to.substring(2, 4));
    }

    /**
     * 予約情報更新時の更新対象オブジェクトを作成する
     *
     * @return 更新対象オブジェクト
     */
    protected KStyyk createKStyykUpdate() {
        // Builds a new header from the application tab's current input.
        final KStyyk kStyyk = resultPanel.getYoyakuJokyoPanel().getSinseNaiyoTabPanel().mappingToKStyyk();
        final SistSytuFindResponse response =
            getResultListTable().getData(
                    getResultListTable().modelIndex(
                            getResultListTable().getSelectedRow()));
        // The view row is converted to a model index, so a table row must be selected when this
        // runs.
        kStyyk.setSstyykid(response.getkStyykviw().getSstyykid());
        return kStyyk;
    }

    /**
     * 予約状況で新規に追加された（状態未設定の）明細を抽出する
     * ・抽出した明細の状態は「申請中」とする
     * @return 追加した状態の明細KStyymList
     */
    protected List<KStyym> createKstymAddList() {

        // A row whose status is null or empty counts as newly added, while a row with any status
        // is left out. Each added line gets its key with the reservation ID, the
        // SISETYOYAKSTATUS_SINSEI status and an empty KStyyk.
        final List<KStyym> resultList = new ArrayList<>();

        final SistSytuYoyakuJokyoPanel panel = ((SistSytuResultPanel) this.createRespectiveDetailPanel()).getYoyakuJokyoPanel();
        final List<YoyakuInfoResponse> updateList = panel.getUpdateTaisyoList();
        for (final YoyakuInfoResponse response : updateList) {
            final KStyymviw kStyymviw = response.getkStyymviw();

            if ("".equals(StringUtil.nullToEmpty(kStyymviw.getStykjtkn()))) {

                final KStyym kStyym = new KStyym();
                final KStyymPK kStyymPK = new KStyymPK();
                kStyymPK.setSstyykdy(kStyymviw.getComp_id().getSstyykdy());
                kStyymPK.setSisetucd(kStyymviw.getComp_id().getSisetucd());
                kStyymPK.setStime(kStyymviw.getComp_id().getStime());
                kStyymPK.setEtime(kStyymviw.getComp_id().getEtime());
                kStyymPK.setSstyykid(kStyymviw.getSstyykid());
                kStyym.setComp_id(kStyymPK);
                kStyym.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue());
                kStyym.setKStyyk(new KStyyk());
                resultList.add(kStyym);
            }
        }
        return resultList;
    }

    /**
     * 予約取消対象の明細リストを作成する
     *
     * @return 予約取消対象の明細リスト
     */
    protected List<KStyym> createKStyymMoveList() {

        // Each row in the cancellation list becomes a new KStyym with an empty KStyyk and a new
        // key.
        final List<KStyym> resultList = new ArrayList<>();

        final SistSytuYoyakuJokyoPanel panel = ((SistSytuResultPanel) this.createRespectiveDetailPanel()).getYoyakuJokyoPanel();

        // 予約取消対象の一覧を取得
        final List<YoyakuInfoResponse> list = panel.getYoyakuDeleteList();

        for (final YoyakuInfoResponse response : list) {
            final KStyymviw kStyymviw = response.getkStyymviw();

            final KStyym kStyym = new KStyym();
            kStyym.setKStyyk(new KStyyk());
            kStyym.setComp_id(new KStyymPK());

            // Fills both the new key and the new entity by property name through PropertyUtil,
            // from the view's key and from the view itself, instead of the field-by-field setters
            // used in the other builders.
            PropertyUtil.copyProperty(kStyym.getComp_id(), kStyymviw.getComp_id());
            PropertyUtil.copyPartOfProperty(kStyym.getComp_id(), kStyymviw, new String[] {"comp_id"});
            PropertyUtil.copyProperty(kStyym, kStyymviw.getComp_id());
            PropertyUtil.copyPartOfProperty(kStyym, kStyymviw, new String[] {"comp_id"});

            resultList.add(kStyym);
        }
        return resultList;
    }

    /**
     * 予約状況の修正による予約取消の明細を抽出
     * @return 予約取消を抽出したKStyymList
     */
    protected List<KStyym> createKStyymSyuseDelList() {

        // Like the add list, but for the status panel's correction-cancel rows, and the row's
        // existing status is kept instead of being replaced.
        final List<KStyym> kStyymList = new ArrayList<>();

        final SistSytuYoyakuJokyoPanel panel = ((SistSytuResultPanel) this.createRespectiveDetailPanel()).getYoyakuJokyoPanel();

        final List<YoyakuInfoResponse> list = panel.getYoyakuSyuseDelList();

        for (final YoyakuInfoResponse response : list) {
            final KStyymviw kStyymviw = response.getkStyymviw();

            final KStyym kStyym = new KStyym();
            final KStyymPK kStyymPK = new KStyymPK();
            kStyymPK.setSstyykdy(kStyymviw.getComp_id().getSstyykdy());
            kStyymPK.setSisetucd(kStyymviw.getComp_id().getSisetucd());
            kStyymPK.setStime(kStyymviw.getComp_id().getStime());
            kStyymPK.setEtime(kStyymviw.getComp_id().getEtime());
            kStyymPK.setSstyykid(kStyymviw.getSstyykid());
            kStyym.setComp_id(kStyymPK);
            kStyym.setStykjtkn(kStyymviw.getStykjtkn());
            kStyym.setKStyyk(new KStyyk());
            kStyymList.add(kStyym);
        }
        return kStyymList;
    }

    /**
     * 選択されたデータの予約ID取得
     * @return 施設予約ID
     */
    protected Long getSelectedResultListTableSstyykid() {

        // Converts the view row to a model index before reading the data, so a sorted table still
        // returns the right reservation.
        final Integer selectRow = getResultListTable().modelIndex(getResultListTable().getSelectedRow());
        final SistSytuFindResponse response = getResultListTable().getData(selectRow);
        return response.getkStyykviw().getSstyykid();
    }

    /**
     * 施設予約修正処理のアプリケーションサービスを取得
     *
     * @return サービス
     */
    protected SistSytuAppService getSistSytuAppService() {
        // The service is looked up in the registry on every call rather than kept in a field; the
        // two getters below work the same way.
        return ApplicationServiceRegistry.getServiceObject(SistSytuAppService.class);
    }

    /**
     * 予約チェック処理のアプリケーションサービスを取得
     *
     * @return サービス
     */
    protected YoyakuCheckAppService getYoyakuCheckAppService() {
        return ApplicationServiceRegistry.getServiceObject(YoyakuCheckAppService.class);
    }

    /**
     * 予約登録処理のアプリケーションサービスを取得
     *
     * @return サービス
     */
    protected YoyakuEntryAppService getYoyakuEntryAppService() {
        return ApplicationServiceRegistry.getServiceObject(YoyakuEntryAppService.class);
    }

    /**
     * 検索後のアイテムを詳細パネルに設定する
     * @param item 選択されているアイテム
     */
    @Override
    protected void mappingToDetailPanel(SistSytuFindResponse item) {
        // Intentionally empty: the detail panel is filled by selectItemAt instead.
        ;
    }

    /**
     * 更新後に再検索し、一覧の選択行を復元する
     * @param oldSstyykid 更新対象の予約ID
     * @param oldSelectRow 更新前の選択行
     * @param oldTblListCnt 更新前の一覧件数
     */
    protected void reFind(Long oldSstyykid, Integer oldSelectRow, Integer oldTblListCnt) {
        // Repeats the last search with the stored request, so the list reflects the state after
        // the update.
        final List<SistSytuFindResponse> findList = this.getSistSytuAppService().findSisetuYoyakuList(this.findRequest);
        this.setItemList(findList);
        // -1 marks that the updated reservation was not found in the new list.
        Integer selectRow = -1;
        for (int i = 0; i < findList.size(); i++) {
            Long sstyykid = findList.get(i).getkStyykviw().getSstyykid();
            // oldSstyykid must not be null, because equals is called on it for each row until the
            // first match.
            if(oldSstyykid.equals(sstyykid)) {
                selectRow = i;
                break;
            }
        }

        // 更新対象が一覧に存在しない場合、
        if(selectRow.equals(-1)) {

            // If the reservation is gone from the list, the old position is reused; with nothing
            // left the screen returns to the search conditions.
            int findListSize = findList.size();
            // 一覧に1件以上ある場合は、元の選択位置を選択する
            if(findListSize > 0) {
                // 元の選択位置が一覧の末尾を超える場合、選択位置をひとつ前にする
                if (findListSize == oldSelectRow) {
                    // For example, with the old row at 4 and a new list of size 4, index 3 is
                    // selected.
                    this.selectItemAt(oldSelectRow - 1);
                }
                else {
                    this.selectItemAt(oldSelectRow);
                }
            }
            // ０件の場合検索画面へ
            else {
                this.getBodyTabbedPane().setEnabledComponent(this.getDetailPanel(), false);
                this.getBodyTabbedPane().setEnabledComponent(this.getConditionPanel(), true);
                this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
            }
        } else if(selectRow.equals(oldSelectRow)) {
            // The reservation kept its position in the list, so the same row is selected again; if
            // it moved, the else branch selects its new row.
            this.selectItemAt(oldSelectRow);
        } else {
            // 一覧上の位置が変わった場合は新しい位置を選択する
            this.selectItemAt(selectRow);
        }
        // The work lists are cleared after reselection, so edits made before the update are not
        // carried into the reloaded row.
        this.clearWorkList();
    }


    /**
     * StateChangedCheckerをNULLにセットする
     */
    protected void setStateChangedCheckerNull() {
        // All four checkers are nulled together; isChanged treats a null checker as unchanged.
        final SistSytuYoyakuJokyoPanel panel = this.getSistSytuYoyakuJokyoPanel();
        panel.setStateChangedChecker(null);
        panel.setStateChangedCheckerKSiset(null);
        panel.setStateChangedCheckerKStyykviw(null);
        panel.setStateChangedCheckerKStyymviw(null);
    }

    /**
     * ワークリストをクリアする
     */
    protected void clearWorkList() {
        // Delegates to the status panel, creating the detail panel if it does not exist yet.
        this.getSistSytuYoyakuJokyoPanel().clearWorkList();
    }

    /**
     * Reaches the status panel through createRespectiveDetailPanel, so the detail panel is created
     * on first use.
     */
    protected SistSytuYoyakuJokyoPanel getSistSytuYoyakuJokyoPanel() {
        return ((SistSytuResultPanel) this.createRespectiveDetailPanel()).getYoyakuJokyoPanel();
    }

    /**
     * データ変更有無チェック
     * @return 変更あり：true 変更なし：false
     */
    public boolean isChanged() {

        // Each checker compares its snapshot with freshly built values, and a missing checker
        // counts as unchanged; one changed part makes the result true. For example, editing only a
        // line's status while the header stays the same still returns true.
        final SistSytuYoyakuJokyoPanel panel = this.getSistSytuYoyakuJokyoPanel();
        boolean isChangedKStyyk;
        if (panel.getStateChangedChecker() != null) {
            isChangedKStyyk = panel.getStateChangedChecker().isChanged(this.getPresentKStyyk());
        } else {
            isChangedKStyyk = false;
        }

        boolean isChangedKSiset;
        if (panel.getStateChangedCheckerKSiset() != null) {
            isChangedKSiset = panel.getStateChangedCheckerKSiset().isChanged(this.getPresentKSiset());
        } else {
            isChangedKSiset = false;
        }

        boolean isChangedKStyykviw;
        if (panel.getStateChangedCheckerKStyykviw() != null) {
            isChangedKStyykviw = panel.getStateChangedCheckerKStyykviw().isChanged(this.getPresentKStyykviw());
        } else {
            isChangedKStyykviw = false;
        }

        boolean isChangedKStyymviw;
        if (panel.getStateChangedCheckerKStyymviw() != null) {
            isChangedKStyymviw = panel.getStateChangedCheckerKStyymviw().isChanged(this.getPresentKStyymviw());
        } else {
            isChangedKStyymviw = false;
        }

        if (!isChangedKStyyk && !isChangedKSiset && !isChangedKStyykviw && !isChangedKStyymviw) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 画面入力された予約情報をKStyykとして取得する
     *
     * @return 予約情報
     */
    protected KStyyk getPresentKStyyk() {
        // Builds a new KStyyk from the application tab on every call, and both the checker
        // snapshot and the comparison use it.
        return this.resultPanel.getYoyakuJokyoPanel().getSinseNaiyoTabPanel().mappingToKStyyk();
    }

    /**
     * 画面入力された予約情報をList(KSISet)として取得する
     *
     * @return 施設情報List
     */
    protected List<KSiset> getPresentKSiset() {
        // Collects the kSiset of each detail row in table order; the two methods below collect
        // kStyykviw and kStyymviw from the same rows.
        final List<YoyakuInfoResponse> meisaiList =
            resultPanel.getYoyakuJokyoPanel().getYoyakuMeisaiListTable().getDataList();
        final List<KSiset> kSisetList = new ArrayList<>();
        for (YoyakuInfoResponse response : meisaiList) {
            kSisetList.add(response.getkSiset());
        }
        return kSisetList;
    }

    /**
     * 画面入力された予約情報をList(KStyykviw)として取得する
     *
     * @return 予約情報List
     */
    protected List<KStyykviw> getPresentKStyykviw() {
        final List<YoyakuInfoResponse> meisaiList =
            resultPanel.getYoyakuJokyoPanel().getYoyakuMeisaiListTable().getDataList();
        final List<KStyykviw> kStyykviwList = new ArrayList<>();
        for (YoyakuInfoResponse response : meisaiList) {
            kStyykviwList.add(response.getkStyykviw());
        }
        return kStyykviwList;
    }

    /**
     * 画面入力された予約情報をList(KStyymviw)として取得する
     *
     * @return 明細List
     */
    protected List<KStyymviw> getPresentKStyymviw() {
        final List<YoyakuInfoResponse> meisaiList =
            resultPanel.getYoyakuJokyoPanel().getYoyakuMeisaiListTable().getDataList();
        final List<KStyymviw> kStyymviwList = new ArrayList<KStyymviw>();
        for (YoyakuInfoResponse l : meisaiList) {
            kStyymviwList.add(l.getkStyymviw());
        }
        return kStyymviwList;
    }

    /**
     * 次へボタンのツールチップを設定する
     * @param nextItem 選択されているアイテム
     * @return ツールチップに設定する文字列
     */
    @Override
    protected String getNextButtonToolTipText(SistSytuFindResponse nextItem) {
        // A null item yields an empty tooltip; otherwise the name goes into the next-button
        // message, with a null name shown as empty.
        if (null == nextItem) {
            return "";
        }
        return this.getKinouMessage("tooltip.next", StringUtil.nullToEmpty(nextItem.getkStyykviw().getShimeiC()));
    }

    /**
     * 前へボタンのツールチップを設定する
     * @param preItem 選択されているアイテム
     * @return ツールチップに設定する文字列
     */
    @Override
    protected String getPreButtonToolTipText(SistSytuFindResponse preItem) {
        // Same rule as the next-button tooltip, using the pre message.
        if (null == preItem) {
            return "";
        }
        return this.getKinouMessage("tooltip.pre", StringUtil.nullToEmpty(preItem.getkStyykviw().getShimeiC()));
    }


    /**
     * 日付を曜日付きの文字列に変換する
     * @param date 日付
     * @return 変換後の文字列（nullの場合は空文字）
     */
    public static String convertDateToString(Date date) {

        // A null date returns an empty string, which the table columns rely on for missing dates.
        if (date == null) {
            return "";
        }

        final String convertDate = DateUtil.convertDateToString(date);
        // The week index is turned into a YOBI kubun value by convYobiIndexToYobiKn, and the short
        // name is appended in brackets after the formatted date.
        final String yobi = KubunCommonCategory.YOBI.getKubun(
                convYobiIndexToYobiKn(DateUtil.getWeekIndex(date))).getShortName();
        return String.format("%s(%s)", convertDate, yobi);
    }

    /**
     * 曜日インデックスを曜日区分値に変換する（0は日曜）
     * @param yobiIndex 曜日インデックス
     * @return 曜日区分値
     */
    protected static String convYobiIndexToYobiKn(int yobiIndex) {
        // Index 0 maps to YOBI_SUN's value; any other index becomes its decimal text, so 3 becomes
        // "3".
        if (yobiIndex == 0) {
            return KubunCommon.YOBI_SUN.getValue();
        }
        return Integer.valueOf(yobiIndex).toString();
    }




}
