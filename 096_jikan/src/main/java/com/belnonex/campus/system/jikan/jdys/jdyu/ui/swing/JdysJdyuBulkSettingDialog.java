/*
 * Shows a dialog for bulk-setting the schedule data identified by a plan code and an enrollment
 * year, and saves it when the user confirms. The constructor stores both keys and builds the
 * component tree through chained lazy getters. It then loads any stored XML for the key through
 * the copy-data service and maps it into the input panel. On commit, verify checks the overall
 * period, each period-list row, and the holiday and long-closure tables. If the checks pass and
 * the user confirms, the panel's contents go to the bulk-setting service, which writes the XML and
 * the table. The committed flag records the outcome for the caller after dispose.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import com.belnonex.campus.domain.KJgdyjPK;
import com.belnonex.campus.domain.jikan.util.DateRepeatUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.ObjectStoreException;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jikan.common.util.DateUtilXXX;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuBulkSettingAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuCopyDataAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputHelperAllDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuKikanInputBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.JdysJdyuUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 一括設定ダイアログ.
 *
 */
public class JdysJdyuBulkSettingDialog extends CDialog {
    /** ロガー. */
    private final static Logger logger = Logger.getLogger(JdysJdyuBulkSettingDialog.class);

    /** シリアルバージョンUID. */
    private final static long serialVersionUID = 4526362875619428452L;

    /** メインパネル. */
    private CPanel mainPanel;

    /** 分割ペイン. */
    private JSplitPane mainSplitPane;

    /** 入力メインパネル. */
    private CPanel inputMainPanel;

    /** メインタブペイン. */
    private CTabbedPane inputMainTabbedPane;

    /** 確定ボタン. */
    private CButton kakuteiButton;

    /** 取消ボタン. */
    private CButton cancelButton;

    /** メッセージパネル. */
    private MessagePanel messagePanel;

    /** 授業予定入力補助パネル. */
    private JdysJdyuBuldSettingInputPanel inputHelperPanel;

    /** デフォルト 履修年度. */
    private Integer defaultRisyunen;

    /** デフォルト 授業計画コード. */
    private String defaultJgydyscd;

    /** 確定フラグ. */
    private boolean committed;

    /**
     * コンストラクタ.
     *
     * @param owner オーナーウィンドウ
     * @param defaultJgydyscd 授業計画コード
     * @param defaultRisyunen 履修年度
     */
    public JdysJdyuBulkSettingDialog(Frame owner, String defaultJgydyscd, Integer defaultRisyunen) {
        super(owner);
        // Both defaults must be stored before initialize, because the first getInputHelperPanel
        // call inside it computes the initial period from defaultRisyunen, and initialize then
        // hands both values to the panel.
        this.defaultJgydyscd = defaultJgydyscd;
        this.defaultRisyunen = defaultRisyunen;
        // The components are built first with year-based default dates; readXmlSetDisplay then
        // overwrites them with stored values when an XML exists for the key.
        initialize();

        // XML情報読み込み→画面表示
        readXmlSetDisplay();
    }

    /**
     * 一括用のXMLとListとTBLのデータを詳細用のBeanに詰め替え.
     *
     * @param jgydyscd 授業計画コード
     * @param risyunen 履修年度
     * @return jdys版詳細用Bean
     */
    public JdysJdyuBean convBeanIkkatuToSyosai(String jgydyscd, Integer risyunen) {
        // The key comes from the arguments, not from the dialog's defaults, so this conversion can
        // load any plan and year without touching the dialog's state.
        KJgdyjPK pk = new KJgdyjPK(jgydyscd, risyunen);

        // 対象のXMLを読み込む
        JdysJdyuInputHelperAllDataBean xmlBean = getJdysJdyuCopyDataAppService().readXml(pk);

        JdysJdyuBean bean = getJdysJdyuBulkSettingAppService().convBeanIkkatuToSyosai(pk, xmlBean);

        return bean;
    }

    /**
     * 一括設定にて「確定」ボタンを押下時にＸＭＬ作成＆テーブル更新を行う.
     */
    public void createXmlAndTbl() {

        // 画面にて作成されたBeanを作成する
        JdysJdyuInputHelperAllDataBean request = new JdysJdyuInputHelperAllDataBean();
        // The panel copies its current component values into the empty request bean, which is the
        // only input the service receives besides the key.
        getInputHelperPanel().mappingComponentToRequestXmlBean(request);

        // The key uses the current default fields, so calling setDefaultJgydyscd or
        // setDefaultRisyunen after construction changes where data is written, while the panel
        // keeps the values it was given in initialize.
        KJgdyjPK pk = new KJgdyjPK(
            defaultJgydyscd,
            defaultRisyunen
        );

        // 一括設定作成処理
        getJdysJdyuBulkSettingAppService().createXmlAndTbl(pk, request);

    }

    /**
     * デフォルト 授業計画コードを取得します。.
     *
     * @return defaultJgydyscd デフォルト 授業計画コード
     */
    public String getDefaultJgydyscd() {
        return defaultJgydyscd;
    }

    /**
     * デフォルト 履修年度を取得します。.
     *
     * @return defaultRisyunen デフォルト 履修年度
     */
    public Integer getDefaultRisyunen() {
        return defaultRisyunen;
    }

    /**
     * 日付（終了）を取得します。.
     *
     * @return EDate 日付（終了）
     */
    public Date getEDate() {
        // Reads the "to" end of the overall period panel, the same date that verify range-checks
        // against.
        return getInputHelperPanel().getEDate();
    }

    /**
     * 休日(祝日・補講)用ヘルパデータを取得します。.
     *
     * @return 休日(祝日・補講)用ヘルパデータ
     */
    public List<JdysJdyuInputBean> getHoridayDataList() {
        return getInputHelperPanel().getHoridayDataList();
    }

    /**
     * 期間名称リスト画面データを取得します。.
     *
     * @return kikanDataList 期間名称リスト画面データ
     */
    public List<JdysJdyuKikanInputBean> getKikanDatalist() {
        return getInputHelperPanel().getKikanDataList();
    }

    /**
     * 長期休講用ヘルパデータを取得します。.
     *
     * @return 長期休講用ヘルパデータ
     */
    public List<JdysJdyuInputBean> getLongKyukoDataList() {
        return getInputHelperPanel().getLongKyukoDataList();
    }

    /**
     * 日付（開始）を取得します。.
     *
     * @return SDate 日付（開始）
     */
    public Date getSDate() {
        // Reads the "from" end of the overall period panel.
        return getInputHelperPanel().getSDate();
    }

    /**
     * 曜日より選択した無授業を取得します。.
     *
     * @return 曜日より選択した無授業（リスト型）
     */
    public List<Date> getSelectedNoJugyoDayFromYobi() {
        // With at least one weekday selected, passes the period start, period end and the selected
        // weekday values to DateRepeatUtil.createPattern3List and returns that list as is.
        if (!getInputHelperPanel().getSelectedNoJugyoYobi().isEmpty()) {
            return DateRepeatUtil.createPattern3List(
                getSDate(),
                getEDate(),
                kubunToValue(getInputHelperPanel().getSelectedNoJugyoYobi()));
        } else {
            // With no weekday selected, createPattern3List is never called and a new empty list is
            // returned on each call.
            return new ArrayList<>();
        }
    }

    /**
     * committedを取得します。.
     *
     * @return committed
     */
    public boolean isCommitted() {
        return committed;
    }

    /**
     * デフォルト 授業計画コードを設定します。.
     *
     * @param defaultJgydyscd デフォルト 授業計画コード
     */
    public void setDefaultJgydyscd(String defaultJgydyscd) {
        this.defaultJgydyscd = defaultJgydyscd;
    }

    /**
     * デフォルト 履修年度を設定します。.
     *
     * @param defaultRisyunen デフォルト 履修年度
     */
    public void setDefaultRisyunen(Integer defaultRisyunen) {
        this.defaultRisyunen = defaultRisyunen;
    }

    /**
     * 画面表示された表のチェック(非同期)を実行する.
     *
     * @param messageViewer メッセージビューア
     * @return チェックOKの場合TRUE、NGの場合FALSE
     */
    public boolean verify(MessageViewer messageViewer) {

        // Messages from an earlier commit attempt are removed so that only this run's errors
        // remain.
        messageViewer.clear();

        List<String> errList = new ArrayList<>();

        // The component check writes to getMessageViewer() rather than the parameter;
        // executeCommit passes that same viewer, so both refer to one panel there.
        boolean noError01 = true;

        // 画面部品Validationチェック
        noError01 &= SwingUtil.verifyStates(getMessageViewer(), getInputHelperPanel().getDateFromToPanel());

        // When the period fields fail the component check and both dates exist, a false result
        // from DateUtil.compareTo clears every message so far and leaves only the compareToDate
        // error on the period panel; verify still fails either way.
        if (!noError01) {
            Date from = getInputHelperPanel().getDateFromToPanel().getDateTextFieldPanelFrom().getDate();
            Date to = getInputHelperPanel().getDateFromToPanel().getDateTextFieldPanelTo().getDate();
            if (from != null && to != null) {
                if (!DateUtil.compareTo(from, to)) {
                    messageViewer.clear();
                    MessageUtil.addErrorMessage(messageViewer,
                            getInputHelperPanel().getDateFromToPanel(),
                            "jdysjdyu.dialog.errmessage.compareToDate");
                }
            }

        }

        // noError02 collects per-row component validity, and noError03 collects per-row
        // date-content errors.
        boolean noError02 = true;
        boolean noError03 = true;
        // 同期チェック
        for (int i = 0; i < getInputHelperPanel().getKikanDataListTable().getRowCount(); i++) {

            // 開始日付、終了日付
            JdysJdyuBuldSettingInputPanel panel = getInputHelperPanel();
            // Columns 1 and 2 of the period-list table must hold DateTextFieldPanel editors for
            // the from and to dates, or these casts fail.
            DateTextFieldPanel fromP = (DateTextFieldPanel) panel.getSCompornentKikanListTable(i, 1);
            DateTextFieldPanel toP = (DateTextFieldPanel) panel.getSCompornentKikanListTable(i, 2);

            // コード名略称
            JdysJdyuKikanInputBean dataBean = panel.getKikanDataListTable().getData(i);
            String codnamR = dataBean.getCodnamR();
            // The row's short code name is formatted into the kikan1 template, and that text
            // prefixes every message for this row so the user can tell which period failed.
            String errMsg1 = String.format(MessageManager.getMessage("jdysjdyu.error.kikan1"), codnamR);

            boolean noError0201 = true;
            // 画面部品Validationチェック
            noError0201 &= SwingUtil.verifyStates(getMessageViewer(), fromP);
            noError0201 &= SwingUtil.verifyStates(getMessageViewer(), toP);

            noError02 &= noError0201;

            // Content checks run only on rows whose date fields passed component validation.
            if (noError0201) {

                boolean noError0301 = true;
                Date from = fromP.getDate();
                Date to = toP.getDate();
                // A row with both dates empty is skipped entirely; one filled date is enough to
                // run all the checks.
                if (from != null || to != null) {
                    // From、To：未入力時チェック
                    errList = JdysJdyuUtil.checkDateInpFromNoTo(messageViewer, from, to);
                    // Each missing-date error is reported on the row's from field and marks the
                    // row as failed.
                    for (String err : errList) {
                        MessageUtil.addErrorMessage(messageViewer, fromP, errMsg1 + err);
                        noError0301 &= false;
                    }
                    // From、To：未入力時チェック
                    errList = JdysJdyuUtil.checkDateInpToNoFrom(messageViewer, from, to);
                    for (String err : errList) {
                        MessageUtil.addErrorMessage(messageViewer, fromP, errMsg1 + err);
                        noError0301 &= false;
                    }

                    // The reversal check runs only when neither missing-date check reported
                    // anything, so it always sees both dates.
                    if (noError0301) {
                        // From、To：逆転チェック
                        errList = JdysJdyuUtil.checkDateGyakuten(messageViewer, from, to);
                        for (String err : errList) {
                            MessageUtil.addErrorMessage(messageViewer, fromP, errMsg1 + err);
                            noError03 &= false;
                        }
                    }
                    noError03 &= noError0301;
                }
            }
        }
        // The first phase gates the second: any failure in the overall period, a row's components
        // or a row's dates returns false before the range checks run.
        if (noError01 && noError02 && noError03) {
        } else {
            return false;
        }

        // 同期チェック
        DateTextFieldFromToPanel panel = getInputHelperPanel().getDateFromToPanel();
        // These two dates bound every range check that follows.
        Date p1From = panel.getDateTextFieldPanelFrom().getDate();
        Date p1To = panel.getDateTextFieldPanelTo().getDate();
        boolean noError11 = true;
        List<String> errList1 = new ArrayList<>();
        // 履修年度判定
        if (!defaultRisyunen.equals(DateUtil.getNendo(p1From))) {
            // Each endpoint whose fiscal year from DateUtil.getNendo differs from defaultRisyunen
            // adds its own message naming that endpoint, so both ends can fail and produce two
            // messages.
            errList1.add(MessageManager.getMessage("jdysjdyu.dialog.errmessage.nendocheck",
                    "jdysjdyu.label.dateFrom"));
        }
        if (!defaultRisyunen.equals(DateUtil.getNendo(p1To))) {
            errList1.add(MessageManager.getMessage("jdysjdyu.dialog.errmessage.nendocheck",
                    "jdysjdyu.label.dateTo"));
        }
        for (String err : errList1) {
            // Year errors are reported together after both endpoints are examined.
            MessageUtil.addErrorMessage(messageViewer, p1From, err);
            noError11 &= false;
        }

        boolean noError12 = true;
        // 画面内の日付関連項目（期間名称リストの開始日付から終了日）には入力期間（開始日〜終了日）外の日付が入力できない
        {   // 期間名称リスト
            // Second pass over the period list: each row with at least one date is checked by
            // checkDateHaninai against the overall from and to dates, with the same skip rule as
            // the first loop.
            for (int i = 0; i < getInputHelperPanel().getKikanDataListTable().getRowCount(); i++) {
                // 開始日付、終了日付
                JdysJdyuBuldSettingInputPanel panel1 = getInputHelperPanel();
                DateTextFieldPanel fromP = (DateTextFieldPanel) panel1.getSCompornentKikanListTable(i, 1);
                DateTextFieldPanel toP = (DateTextFieldPanel) panel1.getSCompornentKikanListTable(i, 2);

                // コード名略称
                JdysJdyuKikanInputBean dataBean = panel1.getKikanDataListTable().getData(i);
                String codnamR = dataBean.getCodnamR();
                String errMsg1 = String.format(MessageManager.getMessage("jdysjdyu.error.kikan1"), codnamR);

                Date chkFrom = fromP.getDate();
                Date chkTo = toP.getDate();
                if (chkFrom != null || chkTo != null) {
                    errList = JdysJdyuUtil.checkDateHaninai(messageViewer, p1From, p1To, chkFrom, chkTo);
                    for (String err : errList) {
                        // Messages carry the row-name prefix again, because this loop rebuilds
                        // errMsg1 independently of the first pass.
                        MessageUtil.addErrorMessage(messageViewer, fromP, errMsg1 + err);
                        noError12 &= false;
                    }
                }
            }
        }

        boolean noError13 = true;
        {   // 休日（祝日・補講）
            // In the holiday table, component state is verified first; record dates are
            // range-checked only when that passes.
            CListTable<JdysJdyuInputBean> panel13 = getInputHelperPanel().getHoridayInputHelperPanel()
                    .getDateListTable();
            noError13 &= SwingUtil.verifyStates(messageViewer, panel13);
            if (noError13) {
                List<JdysJdyuInputBean> list13 = panel13.getDataList();
                for (JdysJdyuInputBean rec : list13) {
                    String fmt = MessageManager.getMessage("jdysjdyu.table.column.jygyoDy.format");
                    String errMsg = MessageManager.getMessage("jdysjdyu.error.syuku1");

                    // The prefix contains the record's date, formatted with the jygyoDy.format
                    // pattern, inside the syuku1 template.
                    String errMsg13 = String.format(errMsg, DateUtilXXX.convertDateToString(rec.getDate(),
                            fmt));

                    // This single-date overload of checkDateHaninai tests one date against the
                    // overall period.
                    errList = JdysJdyuUtil.checkDateHaninai(messageViewer, p1From, p1To, rec.getDate());
                    for (String err : errList) {
                        MessageUtil.addErrorMessage(messageViewer, panel13, errMsg13 + err);
                        noError13 &= false;
                    }
                }
            }
        }

        boolean noError14 = true;
        {   // 休日（長期休講）
            // The long-closure table follows the holiday steps, using the longKyuko template for
            // its prefix.
            CListTable<JdysJdyuInputBean> panel14 = getInputHelperPanel()
                    .getLongKyukoInputHelperPanel()
                    .getDateListTable();
            noError14 &= SwingUtil.verifyStates(messageViewer, panel14);
            if (noError14) {
                List<JdysJdyuInputBean> list14 = panel14.getDataList();
                for (JdysJdyuInputBean rec : list14) {

                    String fmt = MessageManager.getMessage("jdysjdyu.table.column.jygyoDy.format");
                    String errMsg = MessageManager.getMessage("jdysjdyu.error.longKyuko");

                    String errMsg14 = String.format(errMsg, DateUtilXXX.convertDateToString(rec.getDate(),
                            fmt));

                    errList = JdysJdyuUtil.checkDateHaninai(messageViewer, p1From, p1To, rec.getDate());
                    for (String err : errList) {
                        MessageUtil.addErrorMessage(messageViewer, panel14, errMsg14 + err);
                        noError14 &= false;
                    }
                }
            }
        }

        // All four range groups run regardless of each other, so the user sees every range error
        // at once; any failure returns false.
        if (noError11 && noError12 && noError13 && noError14) {
        } else {
            return false;
        }

        return true;
    }

    /**
     * 取消押下.
     */
    protected void cancelAction() {
        // This overridable hook is what the cancel button calls.
        executeCancel();
    }

    /**
     * 確定押下.
     */
    protected void commitAction() {
        // The commit button's listener calls executeCommit directly, so overriding this hook does
        // not change what the button does.
        executeCommit();
    }

    /**
     * 期間設定・休日設定セットの生成.
     *
     * @return 期間設定・休日設定セット
     */
    protected JdysJdyuBuldSettingInputPanel createInputHelper() {
        // Factory hook called once, on the first getInputHelperPanel call; a subclass can return
        // its own panel here.
        return new JdysJdyuBuldSettingInputPanel();
    }

    /**
     * 取消.
     */
    protected void executeCancel() {
        // 確定ボタン押下なし
        setCommitted(false);
        // The flag is reset before dispose so a caller checking isCommitted sees a cancel; closing
        // the window uses DISPOSE_ON_CLOSE and leaves the flag at its default of false.
        dispose();
    }

    /**
     * 確定.
     */
    protected void executeCommit() {

        // チェック処理
        if (!verify(getMessageViewer())) {
            // On failure, the messages stay in the viewer, an error dialog is shown, and the
            // dialog stays open for correction.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 一括作成メッセージボックス
        int selected = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("jdysjdyu.kakutei.daialog.message"),
                MessageManager.getMessage("jdysjdyu.kakutei.daialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Answering No, or closing the confirm box, returns without saving and leaves the dialog
        // open.
        if (selected != JOptionPane.YES_OPTION) {
            return;
        } else {
            // 一括設定の作成処理
            createXmlAndTbl();
        }
        // Reached only after createXmlAndTbl returns normally, so committed true means the service
        // call completed.
        setCommitted(true);
        dispose();
    }

    /**
     * 取消ボタンの取得.
     *
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        // Created once on first request; the fixed size and location place the button at the
        // bottom left below the tab pane.
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setLocation(new Point(9, 531));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                @Override public void actionPerformed(ActionEvent e) {
                    cancelAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタンの取得.
     *
     * @return 確定ボタン
     */
    protected CButton getCommitButton() {
        // Created once; positioned at the bottom right, level with the cancel button.
        if (kakuteiButton == null) {
            kakuteiButton = new CButton();
            kakuteiButton.setLocation(new Point(726, 531));
            kakuteiButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            kakuteiButton.addActionListener(new ActionListener() {
                @Override public void actionPerformed(ActionEvent e) {
                    executeCommit();
                }
            });
        }
        return kakuteiButton;
    }

    /**
     * 一括設定条件設定セットの取得.
     *
     * @return 一括設定条件設定セット
     */
    protected JdysJdyuBuldSettingInputPanel getInputHelperPanel() {
        // On first creation, the field is assigned before setSEDate runs, because setSEDate calls
        // this getter again and would otherwise create a second panel.
        if (inputHelperPanel == null) {
            inputHelperPanel = createInputHelper();
            inputHelperPanel.setLocation(new Point(1, 2));

            // 入力補助期間を表示
            Date sdate = DateUtil.getStartDate(defaultRisyunen);
            Date edate = DateUtil.getEndDate(defaultRisyunen);
            setSEDate(sdate, edate);
        }
        return inputHelperPanel;
    }

    /**
     * 一括設定条件メインパネル（タブ＋ボタン）の取得.
     *
     * @return 入力補助メインパネル
     */
    protected CPanel getInputMainPanel() {
        if (inputMainPanel == null) {
            inputMainPanel = new CPanel();
            // The tab pane and both buttons share this panel, which forms the upper side of the
            // split pane.
            inputMainPanel.add(getInputMainTabbedPane(), null);
            inputMainPanel.add(getCommitButton(), null);
            inputMainPanel.add(getCancelButton(), null);
        }
        return inputMainPanel;
    }

    /**
     * 一括設定条件メインタブの取得.
     *
     * @return 入力補助メインタブ
     */
    protected CTabbedPane getInputMainTabbedPane() {
        if (inputMainTabbedPane == null) {
            // The size of 885x522 ends just above the buttons at y=531.
            inputMainTabbedPane = new CTabbedPane();
            inputMainTabbedPane.setLocation(new Point(0, 0));
            inputMainTabbedPane.setSize(new Dimension(885, 522));
            inputMainTabbedPane.addTab("jdysjdyu.dialog.tabtile",
                this.getInputHelperPanel());
        }
        return inputMainTabbedPane;
    }

    /**
     * 業務.
     *
     * @return コピーデータ業務サービス
     */
    protected JdysJdyuCopyDataAppService getJdysJdyuCopyDataAppService() {
        // Looked up from the registry on every call rather than cached in a field.
        return ApplicationServiceRegistry.getServiceObject(JdysJdyuCopyDataAppService.class);
    }

    /**
     * 業務.一括詳細用（一括データ整理など）
     *
     * @return 一括設定業務サービス
     */
    protected JdysJdyuBulkSettingAppService getJdysJdyuBulkSettingAppService() {
        // Looked up from the registry on every call, like the copy-data service.
        return ApplicationServiceRegistry.getServiceObject(JdysJdyuBulkSettingAppService.class);
    }

    /**
     * メインパネルの取得.
     *
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getMainSplitPane(), null);
        }
        return mainPanel;
    }

    /**
     * 分割ペインの取得.
     *
     * @return 分割ペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The divider is fixed at 567 and setEnabled(false) stops the user from moving it,
            // with input on top and messages below.
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setDividerLocation(567);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(896, 635));
            mainSplitPane.setTopComponent(getInputMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * 「分割ペイン」下のメッセージパネルの取得.
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            // Creating the message panel also registers it as the dialog's message viewer, which
            // verify and readXmlSetDisplay read through getMessageViewer; initialize triggers this
            // through getMainPanel.
            messagePanel = new MessagePanel();
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 画面初期化.
     */
    protected void initialize() {
        setSize(new Dimension(901, 667));
        // getMainPanel builds the whole tree through the chained lazy getters: split pane, input
        // panel, tab pane, buttons and message panel.
        setContentPane(getMainPanel());
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage("jdysjdyu.dialog.tile"));

        // Both keys go to the input panel; the holiday and long-closure sub-panels receive only
        // the year.
        getInputHelperPanel().setDefaultJgydyscd(defaultJgydyscd);
        getInputHelperPanel().setDefaultRisyunen(defaultRisyunen);

        getInputHelperPanel().getHoridayInputHelperPanel().setDefaultRisyunen(defaultRisyunen);
        getInputHelperPanel().getLongKyukoInputHelperPanel().setDefaultRisyunen(defaultRisyunen);
    }

    /**
     * 画面を表示します。.
     *
     */
    protected void readXmlSetDisplay() {
        try {
            JdysJdyuCopyDataAppService app = getJdysJdyuCopyDataAppService();
            KJgdyjPK pk = new KJgdyjPK(defaultJgydyscd, defaultRisyunen);
            // A null result means no stored XML exists, and the components keep the defaults set
            // during initialize.
            JdysJdyuInputHelperAllDataBean findXmlReadBean = app.readXml(pk);
            // XMLがファイル無しの場合
            if (findXmlReadBean == null) {
                // ########## 処理正常終了 ############
                return;
            }
            // 画面項目に値を設定する。
            getInputHelperPanel().mappingResponseToComponent(findXmlReadBean);
        } catch (ObjectStoreException e) {
            // A read failure is logged with the plan code and year, and a generic XML error is
            // shown; the dialog still opens with default values.
            final String msg = "一括設定データの読み込みに失敗しました。（授業日程コード=[%s]、履修年度=[%s]）";
            logger.warn(e, msg, defaultJgydyscd, defaultRisyunen);

            // 読込エラーを表示
            MessageUtil.addErrorMessage(getMessageViewer(), null,
                MessageManager.getMessage("jdysjdyu.dialog.errmessage.xml"));
        }
    }

    /**
     * committedを設定します。.
     *
     * @param committed
     *          committed
     */
    protected void setCommitted(boolean committed) {
        // Written only by executeCancel and executeCommit.
        this.committed = committed;
    }

    /**
     * 日付（開始）と日付（終了）を設定します。.
     *
     * @param sdate SDate 日付（開始）
     * @param edate EDate 日付（終了)
     */
    protected void setSEDate(Date sdate, Date edate) {

        // Sets both ends of the overall period panel; getInputHelperPanel calls this once, with
        // the default year's start and end dates.
        getInputHelperPanel().getDateFromToPanel().setDateFromDate(sdate);
        getInputHelperPanel().getDateFromToPanel().setDateToDate(edate);
    }

    /**
     * 区分値からString配列に変換.
     *
     * @param kubuns 区分値
     * @return String配列
     */
    private String[] kubunToValue(Set<Kubun> kubuns) {
        // The array matches the set's size and follows its iteration order; an empty set gives an
        // empty array, though getSelectedNoJugyoDayFromYobi never passes one.
        String[] values = new String[kubuns.size()];
        int i = 0;
        for (Kubun k : kubuns) {
            values[i] = k.getValue();
            i++;
        }
        return values;
    }

}
