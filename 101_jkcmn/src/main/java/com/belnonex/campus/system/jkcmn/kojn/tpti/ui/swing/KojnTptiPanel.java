/*
 * Swing screen for setting commuting-allowance payment patterns in bulk. One tab collects search
 * conditions; a second tab, enabled only after a search returns rows, shows one editable pattern
 * row per result. A search maps the condition panel into a KojnTptiRequest, asks
 * KojnTptiAppService for records valid on the date from JKDateUtil.getThisDate(), stores them in
 * kojnTptiList and rebuilds shikyupatternUnionList to match them index for index. Saving checks
 * the applied date and that something changed, then sends three lists to the service: records to
 * delete, existing records closed on the previous day, and new records taken from the rows. After
 * a save attempt or a confirmed pattern clear, the search runs again and dataChangeFlag is reset.
 */
package com.belnonex.campus.system.jkcmn.kojn.tpti.ui.swing;

import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.JTknspPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JTknspAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TsuukinteateShikyupatternListPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.tpti.app.KojnTptiAppService;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiRequest;
import com.belnonex.campus.system.jkcmn.kojn.tpti.bean.KojnTptiResponse;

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

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;

/**
 * 【通勤手当支給パターン一括設定】画面パネル。
 */
public class KojnTptiPanel extends CPanel implements RequestMapper, StateVerifiable, StateChangeChecker {
    // ----------------------------------------------------------------------
    // フィールド
    // ----------------------------------------------------------------------
    /** ロガー*/
    private static final Logger logger = Logger.getLogger(KojnTptiPanel.class);

    /** シリアルバージョン UID*/
    private static final long serialVersionUID = -8299320440789399049L;

    // ----------------------------------------------------------------------
    // 構築子
    // ----------------------------------------------------------------------
    /**
     * コンストラクタ。
     */
    public KojnTptiPanel() {
        // Builds the whole component tree: initialize adds the tabbed pane, and its getter creates
        // every child panel and button lazily on first access.
        initialize();
    }

    // ----------------------------------------------------------------------
    // コンポーネント
    // ----------------------------------------------------------------------
    /** 本文 <p>検索条件選択、通勤パターンを表示する領域に分けられる本文パネル*/
    private CTabbedPane bodyTabbedPane;
    /** 検索画面*/
    private CPanel conditionPanel;
    /** 通勤手当支給パターン一括設定画面 */
    private CPanel tuukinPanel;
    /** 検索条件（基本条件）エリア */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /** 検索条件（個人選択）エリア */
    private CPanel selectionPanel;
    /** 検索ボタン*/
    private CButton findButton;
    /** クリアボタン*/
    private CButton clearButton;
    /** 支給パターンリストエリア*/
    private CPanel shikyuPatternListPanel;
    /** 修正ボタン*/
    private CButton updateButton;
    /** 共通情報をクリアボタン*/
    private CButton patternClearButton;

    /** 所属情報パネル*/
    private CPanel syozkInfoPanel;
    /** 詳細情報パネル*/
    private CPanel syosaiPanel;
    /** 適用日ラベル*/
    private CItemLabel teksttdyLabel;
    /** 適用日テキストフィールド*/
    private DateTextFieldPanel teksttdyTextField;
    /** 一律設定ボタン*/
    private CButton ichiritsusetteiButton;
    /** スクロールパネル*/
    private CScrollPane shikyuPatternListScrollPane;
    /** KojnTptiShikyupatternPanelリスト*/
    private KojnTptiShikyupatternPanel[] shikyupatternUnionList;
    /** 通勤手当支給パターンリストパネル*/
    private CPanel shikyupatternListViewPanel;
    /** 教職員番号ラベル*/
    private CItemLabel kysykNoLabel;
    /** 氏名ラベル*/
    private CItemLabel shimeiCLabel;
    /** 所属ラベル*/
    private CItemLabel syozkItemLabel;
    /** 区分ラベル*/
    private CItemLabel kubunLabel;
    /** 通勤手当支給パターンヘッダーリストパネル*/
    private TsuukinteateShikyupatternListPanel shikyupatternHeaderListPanel;
    /** 身分コードパネル **/
    private MibunCdPanel mibunCdPanel;
    /** 所属パネル **/
    private SyozkPanel syozkPanel;
    /** 常勤非常勤パネル **/
    private JyokinknPanel jyokinknPanel;
    /** 在職区分パネル **/
    private ZaisykknPanel zaisykknPanel;

    /** 検索対象となるシステム日付有効データ毎個人プロパティのリスト */
    private List<KojnTptiResponse> kojnTptiList = new ArrayList<KojnTptiResponse>();
    /** アプリケーションサービス */
    private KojnTptiAppService kojnTptiAppService;

    /** チェック対象となる将来の支給パターンを持つ個人プロパティのリスト */
    private List<KojnTptiResponse> kojnTptiMirairekiList = new ArrayList<KojnTptiResponse>();
    /** データ変更フラグ。初期値はfalseとする。 */
    private boolean dataChangeFlag;

    /** 通勤手当適用アプリケーションサービス */
    private JTknspAppService jtknspAppService;

    // ----------------------------------------------------------------------
    // コンストラクタ及び初期化
    // ----------------------------------------------------------------------
    /**
     * 初期化します。
     */
    protected void initialize() {
        // The panel size matches the tabbed pane's bounds (950 by 573 at x=1), so the single child
        // fills it.
        this.setSize(952, 573);
        this.setEnabled(true);
        // This first call to getBodyTabbedPane cascades through the lazy getters, so the condition
        // and pattern tabs with all their fields exist before the constructor returns.
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * 本文<p>検索条件選択、通勤パターンを表すタブパネルを初期化します。
     * @return タブパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Like the other component getters, this one creates the component once and returns the
        // same instance afterwards, so callers may use it freely without duplicating components.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // The condition tab is added first and the pattern tab second; setEnabled later finds
            // the pattern tab by component rather than by position.
            bodyTabbedPane.addTab("kojntpti.title.conditon", null,
                    getConditionPanel(), null);
            bodyTabbedPane.addTab("kojntpti.shikyupattern.title",
                    null, getTuukinPanel(), null);
            // タブは不活性化をしておく。（検索結果がある場合に活性化）
            bodyTabbedPane.setEnabledComponent(getTuukinPanel(), false);
        }
        // Until findAction gets at least one result, the pattern tab stays disabled, so the user
        // cannot reach rows that do not exist yet.
        return bodyTabbedPane;
    }

    /**
     * 移動可能かどうかを判定します。<br>
     * 画面内の状態が未変更の場合、移動は可能です。この場合、<code>true</code>が返されます。<br>
     * 画面内の状態が「変更済み」の場合、確認(YES/NO)ダイアログを表示します。<br>
     * 「はい」が選択された場合、移動は可能です。この場合、<code>true</code>が返されます。<br>
     * 「いいえ」が選択された場合、移動ができません。この場合、<code>false</code>が返されます。<br>
     * @return true:移動可 / false:移動不可
     */
    protected boolean canMove() {

        // canMove asks for confirmation only when isChanged reports edits. Any answer other than
        // YES blocks the move, including closing the dialog with the window button.
        if (isChanged()) {
            // 移動確認ダイアログ表示
            int result = JOptionPane
                    .showConfirmDialog(this, MessageManager.getMessage("kojntpti.move.dialog.msg", new Object[] {}),
                            MessageManager.getMessage("move.dialog.title", new Object[] {}),
                            JOptionPane.YES_NO_OPTION);

            // 「いいえ」選択時、移動不可
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    // 一律設定または各支給パターンに変更があればtrueを返す。
    @Override
    public boolean isChanged() {

        // データ変更がされていればtrue
        if (isDataChangeFlag()) {
            // A confirmed bulk-setting dialog marks the screen as changed even if no single row
            // reports a change.
            return true;
        }

        // The loop stops at the first row panel whose pattern list reports a change. It reads the
        // array built by the last setKojnTptiList, so it checks exactly the rows currently shown.
        for (KojnTptiShikyupatternPanel kojnTptiShikyupatternPanel : getShikyupatternUnionList()) {

            // 各支給パターンの変更有無を返す
            if (kojnTptiShikyupatternPanel.getTsuukinShikyupatternListPanel().isChanged()) {
                // One changed row is enough; the remaining rows are not inspected.
                return true;
            }
        }
        // Reaches here only when the flag is off and no row reports a change, including when the
        // row array is empty.
        return false;
    }

    /**
     * 検索画面を初期化します。
     * @return 検索画面
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // The condition tab stacks the basic-condition area (y 6 to 78), the selection area (y
            // 80 to 504) and the two buttons at y 513.
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSelectionPanel(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 通勤手当支給パターン一括設定画面を初期化します。
     * @return 通勤手当支給パターン一括設定パネル
     */
    protected CPanel getTuukinPanel() {
        if (tuukinPanel == null) {
            // The pattern tab holds the list area and its own clear and update buttons. These
            // reuse the coordinates of the condition tab's clear and find buttons, which is
            // possible because only one tab is visible at a time.
            tuukinPanel = new CPanel();
            tuukinPanel.add(getShikyuPatternListPanel(), null);
            tuukinPanel.add(getPatternClearButton(), null);
            tuukinPanel.add(getUpdateButton(), null);
        }
        return tuukinPanel;
    }

    /**
     * 検索条件（基本条件）エリアを取得します。
     * @return 検索条件（基本条件）エリア
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // The basic conditions are checked by verify before each search, so this panel decides
            // whether findAction proceeds.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 検索条件（個人選択）エリアを取得します。
     * @return 検索条件（個人選択）エリア
     */
    protected CPanel getSelectionPanel() {
        if (selectionPanel == null) {
            selectionPanel = new CPanel();
            // Placed just below the basic-condition area, which ends at y=78. It holds the
            // affiliation panel on the left and the detail panel on the right, each 304 wide.
            selectionPanel.setBounds(new Rectangle(9, 80, 923, 424));
            selectionPanel.add(getSyozkInfoPanel(), null);
            selectionPanel.add(getSyosaiPanel(), null);
        }
        return selectionPanel;
    }

    /**
     * 検索ボタンを取得します。
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("button.find");
            // Shares its bounds with updateButton on the other tab.
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタンのアクションを実行します。
     * 入力チェック後に検索を行い、支給パターン一覧を表示します。
     * 検索結果が0件の場合は検索結果なしダイアログを、入力エラーの場合はエラーダイアログを出力します。
     */
    protected void findAction() {
        // ログ用
        long start = System.currentTimeMillis();
        // 検索前に入力チェック
        if (verify(getMessageViewer())) {
            // The results replace kojnTptiList and rebuild the row panels before the count is
            // checked, so with zero results the pattern area is already emptied when the tab is
            // disabled.
            setKojnTptiList(findKojnTptiList());
            // 取得結果が1件もなかった場合
            if (getKojnTptiList().size() == 0) {
                // 処理結果メッセージダイアログ出力
                SwingUtil.showNoSearchResultDialog(this);
                // Disables the pattern tab and switches back to the condition tab, so any rows
                // shown by an earlier search cannot be reached.
                setEnabled(getBodyTabbedPane(), getTuukinPanel(), false);
                // 検索パネル表示
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                return;
            }
            // タブ活性化
            setEnabled(getBodyTabbedPane(), getTuukinPanel(), true);
            // 検索結果パネルを表示
            getBodyTabbedPane().setSelectedComponent(getTuukinPanel());

            // ログ用
            long stop = System.currentTimeMillis();
            // Elapsed time is logged, at warn level, only on the path where the search returned
            // rows; failed checks and empty results are not timed.
            logger.warn("【通勤手当支給パターン一括設定-検索時間： " + (stop - start) + " ミリ秒】", "");
            // Returning here skips the error dialog below, which is shown only when verify failed
            // and left messages in the viewer.
            return;
        }

        // 処理結果メッセージダイアログ出力
        SwingUtil.showErrorInfoDialog(this);
    }

    /**
     * 検索条件に該当する個人の、システム日付で有効な支給パターン情報を検索します。
     * @return 検索結果のリスト
     */
    protected List<KojnTptiResponse> findKojnTptiList() {

        // Both search methods require the service; getKojnTptiAppService fetches it from
        // ApplicationServiceRegistry on first use and caches it.
        Assert.state(getKojnTptiAppService() != null);

        // 処理の為に各種パラメータのbeanセット
        KojnTptiRequest request = mappingToRequest(new KojnTptiRequest());

        // システム日付をセット
        request.setYukoSysdate(JKDateUtil.getThisDate());

        // テーブル名をセット
        request.setFromName("JAgmti");
        // The table name and alias are fixed strings handed to the service with the request; this
        // method sets no key list.
        request.setFromAliasName("jagmti");

        // The returned list becomes kojnTptiList through the caller; its order drives how rows and
        // names are laid out in setKojnTptiList.
        return getKojnTptiAppService().findKojnTptiList(request);
    }

    /**
     * 検索済みの個人について、入力された適用日以降の支給パターン情報を検索します。
     * @return 検索結果のリスト
     */
    protected List<KojnTptiResponse> findKojnTptiMirairekiList() {

        // Reuses the current condition-panel values, so the request still carries the search
        // conditions, plus the keys of the people already listed.
        Assert.state(getKojnTptiAppService() != null);

        // 処理の為に各種パラメータのbeanセット
        KojnTptiRequest request = mappingToRequest(new KojnTptiRequest());

        // システム日付をセット
        request.setDate(JKDateUtil.getThisDate());

        // 適用日をセット
        request.setRirekiChkDate(getTeksttdyTextField().getDate());

        // 対象個人の個人管理キーをJTknspPKのリストにする
        List<JTknspPK> jtknspPKs = new ArrayList<JTknspPK>();
        for (KojnTptiResponse response : getKojnTptiList()) {
            // Each key carries only the person id with a null start date, so the request
            // identifies people rather than specific pattern records. A person with several rows
            // contributes the same id several times.
            jtknspPKs.add(new JTknspPK(response.getKyosyoid(), null));
        }

        request.setJtknspPKs(jtknspPKs);

        // Calls the same service method as findKojnTptiList; only the request fields differ.
        return getKojnTptiAppService().findKojnTptiList(request);
    }

    /**
     * 検索条件をクリアします。
     * <code>clearButton</code>ボタンのクリックイベントの実処理を行います。
     * <ul>
     * 以下の処理を実行します。
     * <li>支給パターンタブを非活性化</li>
     * <li>メッセージをクリア</li>
     * <li>検索条件をクリア</li>
     * <li>データ変更フラグをオフ</li>
     * <li>在職区分を在職に設定</li>
     * </ul>
     */
    @Override
    public void clear() {
        // タブ不活性化
        setEnabled(getBodyTabbedPane(), getTuukinPanel(), false);
        // メッセージをクリア
        getMessageViewer().clear();
        // Resets the search inputs only. kojnTptiList and the row panels stay as they were;
        // disabling the tab hides them instead.
        SwingUtil.clearState(getConditionPanel());
        setDataChangeFlag(false);
        // Set after the generic clear so the employment-status choice returns to the same default
        // that getZaisykknPanel applies on creation.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    /**
     * クリアボタンを取得します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so keyboard focus stays in the input fields when the button is
            // clicked.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索結果一覧エリアを取得します。
     * @return 検索結果一覧エリア
     */
    protected CPanel getShikyuPatternListPanel() {
        if (shikyuPatternListPanel == null) {
            shikyuPatternListPanel = new CPanel();
            // Holds the applied-date input, the bulk-setting button, the header labels at y=45 and
            // the scrolling row list below them at y=83.
            shikyuPatternListPanel.setBounds(new Rectangle(9, 6, 925, 471));
            shikyuPatternListPanel.setTitleLetterMessage("kojntpti.shikyupattern.title");
            shikyuPatternListPanel.add(getTeksttdyLabel(), null);
            shikyuPatternListPanel.add(getTeksttdyTextField(), null);
            shikyuPatternListPanel.add(getIchiritsusetteiButton(), null);
            shikyuPatternListPanel.add(getShikyuPatternListScrollPane(), null);
            shikyuPatternListPanel.add(getKysykNoLabel(), null);
            shikyuPatternListPanel.add(getShimeiCLabel(), null);
            shikyuPatternListPanel.add(getSyozkItemLabel(), null);
            shikyuPatternListPanel.add(getKubunLabel(), null);
            shikyuPatternListPanel.add(getShikyupatternHeaderListPanel(), null);
        }
        return shikyuPatternListPanel;
    }

    /**
     * 適用日ラベルを取得します。
     * @return 適用日ラベル
     */
    protected CItemLabel getTeksttdyLabel() {
        if (teksttdyLabel == null) {
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            // The label text is also used as the date field's component name and inside the
            // range-error message in verifyUpdate.
            teksttdyLabel.setMessage("jTknsp.teksttdy");
        }
        return teksttdyLabel;
    }

    /**
     * 教職員番号ラベルを取得します。
     * @return 教職員番号ラベル
     */
    protected CItemLabel getKysykNoLabel() {
        if (kysykNoLabel == null) {
            kysykNoLabel = new CItemLabel();
            // The header cells sit side by side at y=45: number (x 6 to 87), name (86 to 187),
            // affiliation (186 to 357), category (356 to 407), then the pattern header panel from
            // x=407.
            kysykNoLabel.setBounds(new Rectangle(6, 45, 81, 41));
            kysykNoLabel.setMessage("jKysyk.kysykNo");
        }
        return kysykNoLabel;
    }

    /**
     * 氏名ラベルを取得します。
     * @return 氏名ラベル
     */
    protected CItemLabel getShimeiCLabel() {
        if (shimeiCLabel == null) {
            shimeiCLabel = new CItemLabel();
            shimeiCLabel.setBounds(new Rectangle(86, 45, 101, 41));
            shimeiCLabel.setMessage("kojin.shimeiC");
        }
        return shimeiCLabel;
    }

    /**
     * 区分ラベルを取得します。
     * @return 区分
     */
    protected CItemLabel getKubunLabel() {
        if (kubunLabel == null) {
            kubunLabel = new CItemLabel();
            kubunLabel.setBounds(new Rectangle(356, 45, 51, 41));
            kubunLabel.setMessage("kojntpti.label.kubun");
        }
        return kubunLabel;
    }

    /**
     * 所属ラベルを取得します。
     * @return 所属ラベル
     */
    protected CItemLabel getSyozkItemLabel() {
        if (syozkItemLabel == null) {
            syozkItemLabel = new CItemLabel();
            syozkItemLabel.setBounds(new Rectangle(186, 45, 171, 41));
            syozkItemLabel.setMessage("title.syozk");
        }
        return syozkItemLabel;
    }

    /**
     * 修正ボタンを取得します。
     * @return 修正ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // A COMMIT-type button, unlike the UNCOMMIT type used for the bulk-setting button.
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("button.update");
            // Placed at the same position as findButton, but on the pattern tab.
            updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateKojnTptiAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 修正ボタンのアクションを実行します。
     * 入力チェック後、確認ダイアログ（将来の支給パターンがある場合は削除確認ダイアログ）を表示し、
     * 支給パターンを更新します。更新後、支給パターンリストを再表示します。
     * 入力エラーの場合、エラーダイアログを出力します。
     */
    protected void updateKojnTptiAction() {

        // verifyUpdate clears the viewer and stops at the first failed check, so at most one new
        // message is added before the error dialog appears.
        if (!verifyUpdate(getMessageViewer())) {
            // 処理結果メッセージダイアログ出力
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Future records are read again on every save attempt, so the choice between plain
        // confirmation and delete dialog reflects the data at that moment.
        setKojnTptiMirairekiList(findKojnTptiMirairekiList());

        // 適用終了日を更新するパターンの情報
        List<JTknsp> jtknspUpdateList = new ArrayList<JTknsp>();
        // 作成するパターンの情報
        List<JTknsp> jtknspCreateList = new ArrayList<JTknsp>();
        // 将来の支給パターン情報（削除対象）
        List<JTknsp> jtknspDeleteList = new ArrayList<JTknsp>();

        // With no future records, a plain YES/NO confirmation is shown. Any answer other than YES
        // cancels the save and leaves every list unchanged.
        if (getKojnTptiMirairekiList().size() == 0) {
            //情報更新確認ダイアログの表示

            int result = JOptionPane
                    .showConfirmDialog(this, MessageManager.getMessage("update.dialog.message", new Object[] {}),
                            MessageManager.getMessage("update.dialog.title", new Object[] {}),
                            JOptionPane.YES_NO_OPTION);

            if (result != JOptionPane.YES_OPTION) {
                return;
            }

        } else {
            // The dialog gets the enclosing frame as owner when there is one; otherwise the
            // no-argument constructor is used.
            Frame parentFrame = SwingUtil.getParentFrame(this);
            KojnTptiMirairekisakujyoDialog deleteDialog;
            if (parentFrame != null) {
                deleteDialog = new KojnTptiMirairekisakujyoDialog(parentFrame);
            } else {
                deleteDialog = new KojnTptiMirairekisakujyoDialog();
            }
            deleteDialog.setLocationRelativeTo(this);
            deleteDialog.setKojnTptiMirairekiList(getKojnTptiMirairekiList());
            deleteDialog.toFront();
            // setModal must come before setVisible. This makes setVisible block until the dialog
            // closes, so isCancelFlg is read only after the user has decided.
            deleteDialog.setModal(true);
            deleteDialog.setVisible(true);

            // 処理キャンセル時は更新しない
            if (deleteDialog.isCancelFlg()) {
                return;
            }
            // Every record found by the future search goes into the delete list, not just a subset
            // chosen in the dialog.
            for (KojnTptiResponse response : getKojnTptiMirairekiList()) {
                jtknspDeleteList.add(response.getJtknsp());
            }
        }

        // 適用終了日を更新する支給パターン情報、作成する支給パターン情報の取得、セット
        setUpdateAndCreateList(jtknspUpdateList, jtknspCreateList);

        try {
            // Delete, update and create lists are passed together in that order to a single
            // service call. setUpdateAndCreateList has already replaced the JTknsp held by each
            // kojnTptiList entry with a fresh database read.
            getKojnTptiAppService().updateTsukinSyudan(jtknspDeleteList, jtknspUpdateList,
                    jtknspCreateList);

            // The success message appears only when the service call returns normally.
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.dialog.result.message",
                    new Object[] {}), MessageManager.getMessage("update.dialog.result.title", new Object[] {}),
                    JOptionPane.INFORMATION_MESSAGE);

        } catch (final StaleObjectStateException exception) {
            // 排他エラー時のダイアログを表示
            SwingUtil.showExclusiveErrorDialog(this);
        }
        catch (final ConstraintViolationException exception) {
            // 排他エラー時のダイアログを表示
            SwingUtil.showExclusiveErrorDialog(this);
        }

        // 初期化処理
        initKojnTptiList();
    }

    /**
     * 適用終了日を更新する支給パターン情報と、作成する支給パターン情報をセットします。
     * @param jtknspUpdateList 適用終了日を更新する支給パターン情報のリスト
     * @param jtknspCreateList 作成する支給パターン情報のリスト
     */
    protected void setUpdateAndCreateList(List<JTknsp> jtknspUpdateList, List<JTknsp> jtknspCreateList) {

        // For each searched row, the existing record is closed on the day before the applied date.
        // For example, an applied date on the first of a month gives an end date on the last day
        // of the previous month.
        for (int i = 0; i < getKojnTptiList().size(); i++) {

            // 既存の支給パターン情報は、画面で入力された適用日の前日を適用終了日としてDBから取得し直す

            // 適用開始日ー１を計算
            Date tekenddy = DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1);

            // Re-reads the record by its current key together with the computed end date. The
            // result replaces the JTknsp held by the list entry even when it is null.
            JTknsp jtknsp = getJTknspAppService().findUniqueJTknspByPrimaryKey(tekenddy,
                    getKojnTptiList().get(i).getJtknsp().getComp_id());
            // DBの情報をセットしておく
            getKojnTptiList().get(i).setJtknsp(jtknsp);
            // Only records the lookup returned are closed; a null result adds nothing to the
            // update list for that row.
            if (jtknsp != null) {
                // 値を書き換えてから追加しておく
                jtknsp.setTekenddy(tekenddy);
                // 該当データがある場合のみ追加しておく
                jtknspUpdateList.add(jtknsp);
            }
        }

        // 作成する支給パターン情報の取得
        for (KojnTptiShikyupatternPanel kojnTptiShikyupatternPanel : getShikyupatternUnionList()) {
            // Each row panel supplies its edited pattern. The index-for-index match between panels
            // and kojnTptiList comes from setKojnTptiList.
            JTknsp jtknsp = kojnTptiShikyupatternPanel.getTsuukinShikyupatternListPanel().getJTknspInfo();
            // プライマリキーをセット
            jtknsp.setComp_id(new JTknspPK(jtknsp.getComp_id().getKyosyoid(), getTeksttdyTextField().getDate()));
            //適用終了日をセット
            jtknsp.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            // 入力パターンを手入力にする
            jtknsp.setPtninpkn(KubunJkcmn.PATTERNNYURYOKU_TENYURYOKU.getValue());
            // One created record per row panel, so the create list has as many entries as the row
            // array.
            jtknspCreateList.add(jtknsp);
        }
    }

    /**
     * 共通情報クリアボタンを取得します。
     * @return クリアボタン
     */
    protected CButton getPatternClearButton() {
        // Clears the pattern tab after confirmation by running the search again with the
        // condition-panel values as they are at that moment.
        if (patternClearButton == null) {
            patternClearButton = new CButton();
            patternClearButton.setMessage("button.clear");
            patternClearButton.setBounds(new Rectangle(699, 513, 75, 24));
            patternClearButton.setFocusable(false);
            patternClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // 初期化メッセージダイアログの表示
                    int result = JOptionPane.showConfirmDialog(KojnTptiPanel.this, /* 呼び出し元コンポーネント */
                            MessageManager.getMessage("clear.dialog.message", new Object[] {}),
                            MessageManager.getMessage("clear.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);

                    // Any answer other than YES leaves the rows, the applied date and the change
                    // flag untouched.
                    if (result != JOptionPane.YES_OPTION) {
                        return;
                    }

                    // 初期化処理
                    initKojnTptiList();
                }
            });
        }
        return patternClearButton;
    }

    /**
     * 支給パターンリストを初期化します。
     */
    protected void initKojnTptiList() {
        // 再検索して一覧を再表示
        setKojnTptiList(findKojnTptiList());

        // 適用日へフォーカスセット
        getTeksttdyTextField().getDateTextField().requestFocus();

        // データ変更フラグをfalseに設定
        setDataChangeFlag(false);
    }

    /**
     * 所属情報パネルを取得します。
     * @return 所属情報パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            // The affiliation area is the left half of the selection panel, with the detail area
            // starting at x=311.
            syozkInfoPanel.setBounds(new Rectangle(0, 0, 304, 400));
        }
        return syozkInfoPanel;
    }

    /**
     * 詳細情報パネルを取得します。
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setBounds(new Rectangle(311, 0, 304, 400));
            syosaiPanel.setTitleLetterMessage("syosaiinfo.title");
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * 適用日テキストフィールド [JTknsp.teksttdy]
     * @return 適用日テキストフィールド
     */
    protected DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
                // The date field starts empty and is marked as a required input. Its era and
                // format come from JKDateUtil so they match the other dates on this system.
                teksttdyTextField = new DateTextFieldPanel(true);
                teksttdyTextField.setBounds(new Rectangle(93, 15, 127, 21));
                teksttdyTextField.setDate(null);
                // The field is named after the label text; that same text is used in the
                // range-error message in verifyUpdate.
                teksttdyTextField.getDateTextField().setName(getTeksttdyLabel().getText());
                teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
                teksttdyTextField.setEraType(JKDateUtil.getEraType());
                teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
                teksttdyTextField.getDateTextField().setInputRequired(true);

        }
        return teksttdyTextField;
    }

    /**
     * 一律設定ボタンを取得します。
     * @return 一律設定ボタン
     */
    protected CButton getIchiritsusetteiButton() {
        if (ichiritsusetteiButton == null) {
            ichiritsusetteiButton = new CButton();
            ichiritsusetteiButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            ichiritsusetteiButton.setMessage("kojntpti.label.ichiritsusettei");
            ichiritsusetteiButton.setBounds(new Rectangle(760, 15, 150, 24));
            ichiritsusetteiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ichiritsusetteiAction();
                }
            });
        }
        return ichiritsusetteiButton;
    }

    /**
     * 一律設定ボタンのアクションを実行します。
     * 一律設定ダイアログを表示し、キャンセルされなかった場合はデータ変更フラグをオンにします。
     */
    protected void ichiritsusetteiAction() {

        // Same owner-frame choice as the delete dialog: the enclosing frame when there is one,
        // otherwise the no-argument constructor.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KojnTptiIchiritsusetteiDialog ikkatuDialog;
        if (parentFrame != null) {
            ikkatuDialog = new KojnTptiIchiritsusetteiDialog(parentFrame);
        } else {
            ikkatuDialog = new KojnTptiIchiritsusetteiDialog();
        }

        // 支給パターンリストをセット
        ikkatuDialog.setShikyupatternUnionList(getShikyupatternUnionList());
        ikkatuDialog.setLocationRelativeTo(this);
        ikkatuDialog.toFront();
        ikkatuDialog.setModal(true);
        // Modal, so this call blocks until the dialog closes; only after that is the cancel flag
        // checked.
        ikkatuDialog.setVisible(true);

        // 処理キャンセル時は何もしない
        if (ikkatuDialog.isCancelFlg()) {
            // A cancelled dialog leaves dataChangeFlag as it was, so an earlier confirmed bulk
            // setting still counts as a change.
            return;
        }

        // データ変更フラグをセット
        setDataChangeFlag(true);
    }

    /**
     * スクロールバー
     * @return 支給パターンリストのスクロールパネル
     */
    protected CScrollPane getShikyuPatternListScrollPane() {
        if (shikyuPatternListScrollPane == null) {
            shikyuPatternListScrollPane = new CScrollPane();
            shikyuPatternListScrollPane.setBounds(new Rectangle(6, 83, 901, 380));
            // Rows scroll vertically only. The view panel is 920 wide, so width beyond the
            // viewport is not reachable by scrolling.
            shikyuPatternListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            shikyuPatternListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // This points at the current view panel; setKojnTptiList replaces the view panel and
            // calls setViewportView again.
            shikyuPatternListScrollPane.setViewportView(getShikyupatternListPanel());
        }
        return shikyuPatternListScrollPane;
    }

    /**
     * shikyupatternListPanelを取得する。
     * @return 通勤手当支給パターンリストパネル
     */
    protected CPanel getShikyupatternListPanel() {
        if (shikyupatternListViewPanel == null) {
            shikyupatternListViewPanel = new CPanel();
            // The initial preferred size is replaced by setKojnTptiList, which sizes it to the
            // stacked rows.
            shikyupatternListViewPanel.setPreferredSize(new Dimension(920, 380));
            shikyupatternListViewPanel.setBounds(new Rectangle(0, 0, 920, 380));
        }
        return shikyupatternListViewPanel;
    }

    /**
     * shikyupatternListPanelを設定します。
     * @param shikyupatternListViewPanel 通勤手当支給パターンリストパネル
     */
    protected void setshikyupatternListViewPanel(CPanel shikyupatternListViewPanel) {
        // Setting null makes the next getShikyupatternListPanel call create a fresh, empty view
        // panel; setKojnTptiList does this to drop the old rows.
        this.shikyupatternListViewPanel = shikyupatternListViewPanel;
    }

    /**
     * 支給パターンリストのヘッド部分を作成します。
     * @return 通勤手当支給パターンヘッダーリストパネル
     */
    protected TsuukinteateShikyupatternListPanel getShikyupatternHeaderListPanel() {
        if (shikyupatternHeaderListPanel == null) {
            shikyupatternHeaderListPanel = new TsuukinteateShikyupatternListPanel();
            shikyupatternHeaderListPanel.setBounds(new Rectangle(407, 45, 481, 41));
            // The same list-panel type as the rows is used here with row header and pattern list
            // hidden, so it shows only the column headings above the rows.
            shikyupatternHeaderListPanel.setRowHeaderVisible(false);
            shikyupatternHeaderListPanel.setPatternListVisible(false);
        }
        return shikyupatternHeaderListPanel;
    }

    /**
     * 身分コードパネル
     * @return 身分コードパネル
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤非常勤パネル
     * @return 常勤非常勤パネル
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職区分パネル
     * @return 在職区分パネル
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // Employment status is preset to employed; clear resets it to the same value.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.DPattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // The panel is cleared once on creation after its display type and era are set.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 指定されたタブパネル上のコンポーネントのタブの活性／非活性を設定します。
     * @param tabbedPane タブパネル
     * @param component タブのコンポーネント
     * @param enabled 活性にする場合true
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments must be non-null and the component must be a tab of the pane.
        // indexOfComponent returns -1 for a foreign component, which the assertion rejects.
        Assert.notNull(tabbedPane,
                "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component,
                "componentにnullを指定することはできません");
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0,
                "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    // ----------------------------------------------------------------------
    // パブリックメソッド
    // ----------------------------------------------------------------------

    /**
     * 入力された全てのコンポーネントから入力されたデータが検証可能である事を確認します。　
     * コンポーネント派生クラスでの検証に失敗した場合は、メッセージ表示用のメッセージリストに追加します。
     * @param messageViewer 検証エラーを表示するメッセージViewer
     * @return 検証エラーがなければtrue、あればfalse
     */
    public boolean verify(MessageViewer messageViewer) {

        // Unlike verifyUpdate, this accepts a null viewer and passes it on; the result depends
        // only on the basic-condition panel.
        if (messageViewer != null) {
            messageViewer.clear();
        }

        // 検索条件（基本条件）の入力チェックを行う
        return getKojinFindConditionBasePanel().verify(messageViewer);

    }

    /**
     * 修正時入力チェック
     * @param messageViewer 検証エラーを表示するメッセージViewer
     * @return 検証エラーがなければtrue、あればfalse
     */
    public boolean verifyUpdate(MessageViewer messageViewer) {

        // The viewer must be non-null here because it is cleared without a check. result is never
        // changed, so reaching the end means success.
        boolean result = true;

        // メッセージViewerをクリア
        messageViewer.clear();

        // 適用日を検証
        if (!getTeksttdyTextField().getDateTextField().verify(messageViewer)) {
            // A failed date check returns at once, so the range and change checks never run on an
            // invalid date.
            return false;
        }

        // 入力された適用日と各個人の支給パターンの適用開始日を比較する
        String inputTeksttdy = DateUtil.convertDateToString(getTeksttdyTextField().getDate(),
                DateUtil.EraType.CHRISTIAN_ERA);
        for (int i = 0; i < getKojnTptiList().size(); i++) {
            // Reads the start date from each row's stored record key.
            String teksttdy = DateUtil.convertDateToString(getKojnTptiList().get(i).getJtknsp().getComp_id()
                    .getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
            // メッセージViewerにメッセージを追加して、結果の表示
            if (inputTeksttdy.compareTo(teksttdy) > 0) {
                // An error is raised for the first row whose start-date string sorts before the
                // input string; later rows are not checked.
                messageViewer.addMessage(new MessageObject[] { MessageUtil
                        .createMessage(getTeksttdyTextField().getDateTextField(), MessageManager.getMessage(
                                "range.error.message", new Object[] { getTeksttdyLabel().getText() }),
                                MessageLevel.ERROR) });
                return false;
            }
        }

        // 変更有無チェック
        // 何もパターンに対し変更が加えられていない場合、エラーとする。
        if (!isChanged()) {
            // メッセージViewerにメッセージを追加して、結果の表示
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(getTeksttdyTextField()
                    .getDateTextField(), MessageManager.getMessage("kojntpti.noupdate.error", new Object[] {}),
                    MessageLevel.ERROR) });
            return false;
        }
        // Always true at this point, since every failure path has already returned false.
        return result;
    }

    /**
     * 支給パターンリスト
     * @return kojnTptiList 支給パターンリスト
     */
    public List<KojnTptiResponse> getKojnTptiList() {
        // Holds the rows from the last search or reload; setUpdateAndCreateList also replaces the
        // JTknsp in each entry during a save.
        return kojnTptiList;
    }

    /**
     * 支給パターンリストを設定します。
     * 共通項目・支給パターンリストを表示します。
     * @param kojnTptiList 設定する kojnTptiList
     */
    public void setKojnTptiList(List<KojnTptiResponse> kojnTptiList) {

        // 処理結果を保存
        this.kojnTptiList = kojnTptiList;
        // Two throwaway row panels are built just to read the default row width and height used
        // for layout.
        int xSize = new KojnTptiShikyupatternPanel().getSize().width;
        int ySize = new KojnTptiShikyupatternPanel().getSize().height;
        int height = 0;
        // Rows are stacked with a 2-pixel gap. With row height h, row i starts at y = i * (h + 2),
        // and after n rows the total height is n * (h + 2).
        int yDelta = 2;

        // 前回値と比較する為の変数
        Integer lastKyosyoid = null;
        // Number and name are shown only on the first of consecutive rows for the same person and
        // left blank on the rest. This groups correctly only if the service returns each person's
        // rows next to each other.
        String kysykNo = "";
        String shimeiC = "";

        // 表示用パネルを作り直し、一旦小さいサイズで初期化する
        setshikyupatternListViewPanel(null);
        getShikyuPatternListScrollPane().setViewportView(getShikyupatternListPanel());
        // A small temporary size is set until the loop has measured the rows.
        getShikyupatternListPanel().setPreferredSize(new Dimension(920, 100));

        // 支給パターンパネルの配列を作成
        setShikyupatternUnionList(new KojnTptiShikyupatternPanel[kojnTptiList.size()]);
        // 検索結果ごとに支給パターンパネルを作成
        for (int i = 0; i < kojnTptiList.size(); i++) {

            KojnTptiResponse response = kojnTptiList.get(i);

            // 前回表示した個人と異なる場合は個人情報を表示
            if (lastKyosyoid == null) {
                // 初回は必ず表示
                lastKyosyoid = response.getKyosyoid();
                kysykNo = response.getKysykNo();
                shimeiC = response.getShimeiC();
            } else if (!lastKyosyoid.equals(response.getKyosyoid())) {
                // 個人が切り替わった場合
                lastKyosyoid = response.getKyosyoid();
                kysykNo = response.getKysykNo();
                shimeiC = response.getShimeiC();
            } else {
                // A repeat of the previous person gets blank number and name cells.
                kysykNo = "";
                shimeiC = "";
            }
            addShikyupatternListPanel(i, xSize, ySize, height, response, kysykNo, shimeiC);
            // After the loop, height is the total stacked height, and it becomes the view panel's
            // preferred size so the scroll range fits all rows.
            height = height + ySize + yDelta;
        }

        // shikyuPatternListViewPanelの大きさを調整
        getShikyupatternListPanel().setPreferredSize(new Dimension(xSize, height));

        // メッセージをクリア
        getMessageViewer().clear();
        // Messages and the applied date are reset on every rebuild, including after a save, so
        // each new save needs the date entered again. dataChangeFlag is not reset here.
        getTeksttdyTextField().clear();
    }

    /**
     * Creates the row panel for index i at vertical offset height, fills its text cells and loads
     * the response's pattern record into it. The array must already have a slot i.
     */
    protected void addShikyupatternListPanel(int i, int xSize, int ySize, int height,
            KojnTptiResponse response, String kysykNo, String shimeiC) {

        // 情報表示コンポーネント更新
        getShikyupatternUnionList()[i] = new KojnTptiShikyupatternPanel();
        // Each row has the common width and the given y offset, so rows never overlap as long as
        // height grows by at least ySize each time.
        getShikyupatternUnionList()[i].setBounds(new Rectangle(0, height, xSize, ySize));

        getShikyupatternUnionList()[i].setTextKysykNo(kysykNo);
        getShikyupatternUnionList()[i].setTextShimeiC(shimeiC);
        getShikyupatternUnionList()[i].setTextSzknamC(response.getSyozkName());
        // The row's pattern list is initialised from the searched record; its change state is what
        // isChanged later reads.
        getShikyupatternUnionList()[i].getTsuukinShikyupatternListPanel().init(response.getJtknsp());
        getShikyupatternListPanel().add(getShikyupatternUnionList()[i], null);
    }

    /**
     * リクエストオブジェクトへ検索条件パネルの値をマッピングします。
     * @param <T> リクエストオブジェクトのタイプ
     * @param request リクエストオブジェクト。既にインスタンスが存在するオブジェクト
     * @return パラメータがマップされたリクエストオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Any failure while copying condition-panel values, checked or not, is wrapped in
        // IllegalArgumentException with the cause kept.
        try {
            logger.debug("リクエストへのマッピングを開始します。");

            // 検索条件パネルの値をリクエストへ設定
            SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });

            logger.debug("リクエストへのマッピングを完了しました。");
            return request;

        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    // ----------------------------------------------------------------------
    // Accessor
    // ----------------------------------------------------------------------
    /**
     * アプリケーションサービスを取得します。
     * @return アプリケーションサービス
     */
    protected KojnTptiAppService getKojnTptiAppService() {

        // Looked up once from the registry and cached; every later call returns the same instance.
        if (this.kojnTptiAppService == null) {
            this.kojnTptiAppService = (KojnTptiAppService) ApplicationServiceRegistry
                    .getServiceObject(KojnTptiAppService.class);
        }
        return this.kojnTptiAppService;
    }

    /**
     * 支給パターンパネルの配列を取得します。
     * @return 支給パターンパネルの配列
     */
    public KojnTptiShikyupatternPanel[] getShikyupatternUnionList() {
        // The array is replaced as a whole by setKojnTptiList on each rebuild; the bulk-setting
        // dialog receives this same array.
        return shikyupatternUnionList;
    }

    /**
     * 支給パターンパネルの配列を設定します。
     * @param shikyupatternUnionList 支給パターンパネルの配列
     */
    public void setShikyupatternUnionList(KojnTptiShikyupatternPanel[] shikyupatternUnionList) {
        // Expected to be sized to kojnTptiList, because addShikyupatternListPanel writes into it
        // by result index.
        this.shikyupatternUnionList = shikyupatternUnionList;
    }

    /**
     * @return kojnTptiMirairekiList を戻します。
     */
    public List<KojnTptiResponse> getKojnTptiMirairekiList() {
        // Filled at the start of each save attempt; when it is non-empty, every entry becomes a
        // deletion if the dialog is not cancelled.
        return kojnTptiMirairekiList;
    }

    /**
     * @param kojnTptiMirairekiList kojnTptiMirairekiList を設定。
     */
    public void setKojnTptiMirairekiList(List<KojnTptiResponse> kojnTptiMirairekiList) {
        this.kojnTptiMirairekiList = kojnTptiMirairekiList;
    }

    /**
     * @return データ変更フラグを戻します。
     */
    public boolean isDataChangeFlag() {
        // True only after a confirmed bulk-setting dialog; a reload or a search-condition clear
        // sets it back to false.
        return dataChangeFlag;
    }

    /**
     * データ変更フラグを設定します。
     * @param dataChangeFlag データ変更フラグを設定。
     */
    public void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     * 通勤手当適用アプリケーションサービスを取得します。
     * @return 通勤手当適用アプリケーションサービス
     */
    protected JTknspAppService getJTknspAppService() {
        // Used only during a save to re-read existing records; looked up lazily and cached like
        // the other service.
        if (this.jtknspAppService == null) {
            this.jtknspAppService = (JTknspAppService) ApplicationServiceRegistry
                    .getServiceObject(JTknspAppService.class);
        }
        return jtknspAppService;
    }

}
