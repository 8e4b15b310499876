/*
 * Lets the user search staff records by condition and revision year, edit each person's June and
 * July resident tax amounts in a table, and save the changes as period records. findAction checks
 * and maps the search inputs into a KkhnJmziRequest, keeps it as beforeRequest, and loads results
 * through KkhnJmziAppService. setKkhnJmziList then fills three index-aligned collections: the
 * response list, a snapshot of it, and the table rows. updateJKojum compares the table cells with
 * the snapshot, sorts changed records into update, create and delete lists, and sends them to the
 * service in one call. The update and second-tab clear actions reuse beforeRequest, so they depend
 * on a successful findAction running first.
 */
package com.belnonex.campus.system.kyuyo.kkhn.jmzi.ui.swing;

import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.JKojumPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NenTextField;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.app.KkhnJmziAppService;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziRequest;
import com.belnonex.campus.system.kyuyo.kkhn.jmzi.bean.KkhnJmziResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 住民税報告作成(常勤嘱託)
 *
 */
public class KkhnJmziPanel extends SyrdyMenuPanel
        implements StateVerifiable, StateClearable, StateChangeChecker {

    private static final long serialVersionUID = -8074215877016169321L;
    private static final Logger logger = Logger.getLogger(KkhnJmziPanel.class);

    /** 出力一覧リストのカラムの幅 */
    private static final int[] COLSIZE_SHHULIST = {80, 150, 150, 100, 100, 250};
    /** 住民税一覧の住民税のカラム */
    private static final int COL_JYUMINZE = 3;
    /** 住民税一覧の住民税(7月用)のカラム */
    private static final int COL_JYUMINZE7 = 4;
    /** 6月 */
    private static final int MONTH_JUNE = 6;
    /** 7月 */
    private static final int MONTH_JULY = 7;

    /**
     * Holds two tabs, search conditions and the tax list; the second stays disabled until a search
     * returns at least one row.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel jyuminzeiikkatuPanel;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private CPanel syosaiinfoPanel;
    private CButton findButton;
    private CButton clearButton;
    private CPanel syorinaiyoPanel;
    private CItemLabel kaiteinenLabel1;
    /**
     * Filled by findAction from the year field, so it shows the year of the last successful search
     * even if the field is edited afterwards.
     */
    private CLabel kaiteinenLabel2;
    private CPanel kojinListHeaderCountPanel;
    private CButton updateButton;
    private CButton jyuminzeiikkatuClearButton;
    /**
     * Each row stores Swing components rather than plain values; updateJKojum casts the cells at
     * COL_JYUMINZE and COL_JYUMINZE7 back to NumTextField by row index.
     */
    private DefaultTableModel jmziTableModel;
    private CTable jmziTable;
    private CTableScrollPane jmziTableScrollPane;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private ZaisykknPanel zaisykknPanel;

    /** 改定年ラベル */
    private CItemLabel kaiteinenLabel;
    /** 改定年テキストフィールド*/
    private NenTextField kaiteinenTextField;

    /** 改定年退職一覧 */
    private List<KkhnJmziResponse> kkhnJmziList = new ArrayList<KkhnJmziResponse>();
    /** 変更前の改定年退職一覧 */
    private List<KkhnJmziResponse> beforeKkhnJmziList = new ArrayList<KkhnJmziResponse>();

    /** AppService use for this object */
    private KkhnJmziAppService kkhnJmziAppService;
    private SortPanel sortPanel;
    /** 変更前のリクエスト */
    private KkhnJmziRequest beforeRequest;


    /**
     * コンストラクタ
     */
    public KkhnJmziPanel() {
        initialize();
    }

    /**
     * この値を初期化します。
     */
    private void initialize() {
        setBounds(new Rectangle(0, 0, 952, 573));
        // Building the tab pane creates the whole component tree; getSyosaiinfoPanel creates
        // kaiteinenLabel before it calls getKaiteinenTextField, which reads that label's text, so
        // the year field is only requested after this line.
        add(getBodyTabbedPane(), null);
        // サービスクラスのセット
        kkhnJmziAppService = (KkhnJmziAppService) ApplicationServiceRegistry.getServiceObject(KkhnJmziAppService.class);
        // 改定年に現在の年をセットする
        getKaiteinenTextField().setNen(DateUtil.getYear(JKDateUtil.getThisDate()));
    }

    /**
     * 住民税報告作成(常勤嘱託)サービスクラスを返します。
     *
     * @return KkhnJmziAppService 住民税報告作成(常勤嘱託)サービスクラス
     */
    protected KkhnJmziAppService getKkhnJmziAppService() {
        return kkhnJmziAppService;
    }

    /**
     * <p>タブクラスを取得します。
     *
     * @return タブ
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("住民税情報", null, getJyuminzeiikkatuPanel(), null);
            // Disabled at start; findAction enables it once a search finds rows, and clear()
            // disables it again.
            bodyTabbedPane.setEnabledComponent(getJyuminzeiikkatuPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * <p>検索条件パネルを取得します。
     *
     * @return 検索条件パネル
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * <p>住民税情報パネルを取得します。
     *
     * @return 住民税情報パネル
     */
    private CPanel getJyuminzeiikkatuPanel() {
        if (jyuminzeiikkatuPanel == null) {
            jyuminzeiikkatuPanel = new CPanel();
            jyuminzeiikkatuPanel.add(getSyorinaiyoPanel(), null);
            jyuminzeiikkatuPanel.add(getKojinListHeaderCountPanel(), null);
            jyuminzeiikkatuPanel.add(getUpdateButton(), null);
            jyuminzeiikkatuPanel.add(getJyuminzeiikkatuClearButton(), null);
        }
        return jyuminzeiikkatuPanel;
    }

    /**
     * <p>個人ベース検索条件パネルを取得します。
     *
     * @return 個人ベース検索条件パネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * <p>所属情報パネルを取得します。
     *
     * @return 所属情報パネル
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(
                    MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 347));
        }
        return syozkInfoPanel;
    }

    /**
     * <p>所属パネルを取得します。
     *
     * @return 所属パネル fとtが不要な所属パネル
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // f_t(fromとtoの意味。ダイアログでの開始所属終了所属欄)を表示しない
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * <p>詳細情報パネルを取得します。
     *
     * @return 詳細情報パネル
     */
    private CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 347));
            syosaiinfoPanel.setTitleLetter(
                    MessageManager.getMessage(getLocale(), "kkhnjmzi.title.detailinfo"));

            // Must exist before getKaiteinenTextField first runs, because that getter uses this
            // label's text as the field name.
            kaiteinenLabel = new CItemLabel();
            kaiteinenLabel.setBounds(new Rectangle(6, 15, 81, 21));
            kaiteinenLabel.setText(MessageManager.getMessage(getLocale(), "kkhnjmzi.ilabel.kaiteinen"));
            syosaiinfoPanel.add(kaiteinenLabel, null);
            syosaiinfoPanel.add(getKaiteinenTextField(), null);
            syosaiinfoPanel.add(getMibunCdPanel(), null);
            syosaiinfoPanel.add(getJyokinknPanel(), null);
            syosaiinfoPanel.add(getZaisykknPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * <p>検索ボタンを取得します。
     *
     * @return 検索ボタン
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("kkhnjmzi.button.find");
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタン押下時の処理です。
     */
    protected void findAction() {
        // 検索条件入力値の整合性チェック
        if (verify(getMessageViewer())) {
            // リクエストオブジェクトにパネルの値をセット
            KkhnJmziRequest request = mappingToRequest(new KkhnJmziRequest());
            // 変更前のリクエストをセットする
            setBeforeRequest(request);
            // 個人リスト取得
            setKkhnJmziList(findKkhnJmziList());
            // 個人リストの件数を判定
            if (getKkhnJmziList().size() == 0) {
                // 該当する個人が一件もない場合、タブを編集不可とする
                SwingUtil.showNoSearchResultDialog(this);
                // Runs when no rows match; setKkhnJmziList has already emptied the table and set
                // the count title to 0, and beforeRequest already holds the new request, so the
                // tab is disabled and the tab switch below is skipped.
                setEnabled(getBodyTabbedPane(), getJyuminzeiikkatuPanel(), false);
                return;
            }
            // タブを編集可とする
            setEnabled(getBodyTabbedPane(), getJyuminzeiikkatuPanel(), true);
            //  住民税情報タブに切り替え
            getBodyTabbedPane().setSelectedComponent(getJyuminzeiikkatuPanel());
            // 処理内容パネルを設定
            kaiteinenLabel2.setText(getKaiteinenTextField().getText());
            // テーブルカラム名を設定する
            setJmziTableColumnNames();
        } else {
            // Reached when verify fails; the individual messages have been written to the message
            // viewer by the checks in verify.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 住民税一覧のテーブルカラム名を設定する。
     */
    protected void setJmziTableColumnNames() {
        // 改定月6月
        Date tekiyoData1 = DateUtil.getDate(getKaiteinenTextField().getNen(), KkhnJmziPanel.MONTH_JUNE, 1);
        // The year-month text of June 1 in the entered year becomes the header of the first amount
        // column, and July 1 gives the second, so both headers follow whatever year was searched.
        String tekiyomt1 = JKDateUtil.convertDateToFormattedString(tekiyoData1, DateUtil.DisplayType.YEAR_MONTH);
        // 改定月7月
        Date tekiyoData2 = DateUtil.getDate(getKaiteinenTextField().getNen(), KkhnJmziPanel.MONTH_JULY, 1);
        String tekiyomt2 = JKDateUtil.convertDateToFormattedString(tekiyoData2, DateUtil.DisplayType.YEAR_MONTH);

        String[] newColumnNames = {MessageManager.getMessage(getLocale(), "kkhnjmzi.tableheader.kysykNo"),
                MessageManager.getMessage(getLocale(), "kkhnjmzi.tableheader.shimeiK"),
                MessageManager.getMessage(getLocale(), "kkhnjmzi.tableheader.shimeiC"),
                tekiyomt1,
                tekiyomt2,
                MessageManager.getMessage(getLocale(), "kkhnjmzi.tableheader.jusakicd")};
        // Replaces all six headers at once; their order has to match the cell order built in
        // convertResponseToObjectArrayForDisplayKkhnJmziList and the column constants.
        getJmziTableModel().setColumnIdentifiers(newColumnNames);
    }

    /**
     * 住民税検索処理
     *
     * @return 住民税リスト
     */
    protected List<KkhnJmziResponse> findKkhnJmziList() {
        // Fails through Assert if no service was registered; the query uses beforeRequest, so
        // findAction must store the request before this runs, and the update and clear actions
        // re-query with that same stored request.
        Assert.state(getKkhnJmziAppService() != null);
        // 住民税を検索
        return getKkhnJmziAppService().findKkhnJmziList(getBeforeRequest());
    }

    /**
     * 検索条件の整合性チェックを行います。
     *
     * @param messageViewer メッセージビューア
     * @return true(エラー無し)/false
     */
    public boolean verify(MessageViewer messageViewer) {
        // Both checks always run, with no early return, so errors from the search conditions and
        // from the year all reach the viewer in one pass.
        boolean result = true;
        // Cleared first so that messages from an earlier check don't remain alongside the new
        // ones.
        messageViewer.clear();

        if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
            result = false;
        }
        if (!getKaiteinenTextField().verify(getMessageViewer())) {
            result = false;
        }

        return result;
    }

    /**
     * <p>クリアボタンを取得します。
     *
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("kkhnjmzi.button.clear");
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
     * <p>処理内容パネルを取得します。
     *
     * @return 処理内容パネル
     */
    private CPanel getSyorinaiyoPanel() {
        if (syorinaiyoPanel == null) {
            // kaiteinenLabel1 is a fixed caption; kaiteinenLabel2 starts empty and receives the
            // searched year from findAction.
            kaiteinenLabel1 = new CItemLabel();
            kaiteinenLabel1.setBounds(new Rectangle(6, 15, 81, 21));
            kaiteinenLabel1.setText(MessageManager.getMessage(getLocale(), "kkhnjmzi.ilabel.kaiteinen"));
            kaiteinenLabel2 = new CLabel();
            kaiteinenLabel2.setBounds(new Rectangle(93, 15, 81, 21));

            syorinaiyoPanel = new CPanel();
            syorinaiyoPanel.setBounds(new Rectangle(9, 6, 924, 45));
            syorinaiyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kkhnjmzi.title.syorinaiyo"));
            syorinaiyoPanel.add(kaiteinenLabel1, null);
            syorinaiyoPanel.add(kaiteinenLabel2, null);
        }
        return syorinaiyoPanel;
    }

    /**
     * <p>個人リストヘッダ件数パネルを取得します。
     *
     * @return 個人リストヘッダ件数パネル
     */
    private CPanel getKojinListHeaderCountPanel() {
        if (kojinListHeaderCountPanel == null) {
            kojinListHeaderCountPanel = new CPanel();
            kojinListHeaderCountPanel.setBounds(new Rectangle(9, 53, 924, 455));
            kojinListHeaderCountPanel.setTitleLetter(
                    MessageManager.getMessage(getLocale(), "find.result.count.title",
                    new Object[]{Integer.valueOf(0)}));
            kojinListHeaderCountPanel.add(getJmziTableScrollPane(), null);
        }
        return kojinListHeaderCountPanel;
    }

    /**
     * <p>更新ボタンを取得します。
     *
     * @return 更新ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("kkhnjmzi.button.update");
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新処理
     */
    protected void updateAction() {
        // The confirmation names June of the searched year from beforeRequest, not the current
        // contents of the year field.
        Date kaiteimt1Date = DateUtil.getDate(getBeforeRequest().getKaiteinen(), MONTH_JUNE, 1);
        String kaiteimt1 = JKDateUtil.convertDateToFormattedString(kaiteimt1Date, DateUtil.DisplayType.YEAR_MONTH);
        int result = JOptionPane.showConfirmDialog(
                this, MessageManager.getMessage(getLocale(), "kkhnjmzi.update.dialog.message",
                new Object[]{kaiteimt1}),
                MessageManager.getMessage(getLocale(), "update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Only Yes saves; after the attempt the list is re-queried with beforeRequest whether or
        // not the save succeeded, which rebuilds the table and the snapshot and drops any unsaved
        // edits.
        if (result == JOptionPane.YES_OPTION) {
            // False when the service raised a stale-object or constraint exception; the error
            // dialog has already been shown in that case, so only success gets a message here.
            boolean updateFlg = updateJKojum();
            if (updateFlg) {
                JOptionPane.showMessageDialog(
                        this, MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
                        MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
                        JOptionPane.INFORMATION_MESSAGE);
            }
            // 画面再表示
            setKkhnJmziList(findKkhnJmziList());
        }
    }

    /**
     * 個人マスタ(住民税)更新
     *
     * @return 処理結果
     */
    protected boolean updateJKojum() {
        // The three lists are filled across every row and then passed together in a single service
        // call at the end.
        List<JKojum> jkojumUpdateList = new ArrayList<JKojum>();
        List<JKojum> jkojumCreateList = new ArrayList<JKojum>();
        List<JKojum> jkojumDeleteList = new ArrayList<JKojum>();
        // 改定月6月日付
        Date kaiteimt1Date = DateUtil.getDate(getBeforeRequest().getKaiteinen(), MONTH_JUNE, 1);
        // June 1 of the searched year in Christian-era string form; it is compared as a string
        // with each record's start and end, which are formatted the same way.
        String kaiteimt1 = DateUtil.convertDateToString(kaiteimt1Date, DateUtil.EraType.CHRISTIAN_ERA);
        // 改定月7月日付
        Date kaiteimt2Date = DateUtil.getDate(getBeforeRequest().getKaiteinen(), MONTH_JULY, 1);
        // Index i walks the response list, the snapshot and the table rows together;
        // setKkhnJmziList builds all three from the same list in the same order, so they stay
        // aligned.
        for (int i = 0; i < getKkhnJmziList().size(); i++) {
            KkhnJmziResponse response = getKkhnJmziList().get(i);
            KkhnJmziResponse beforeResponse = getBeforeKkhnJmziList().get(i);
            // The casts rely on convertResponseToObjectArrayForDisplayKkhnJmziList placing
            // NumTextField objects in these two columns.
            NumTextField juzeigakTextField = (NumTextField) getJmziTableModel().getValueAt(i, COL_JYUMINZE);
            NumTextField juzeigak7TextField = (NumTextField) getJmziTableModel().getValueAt(i, COL_JYUMINZE7);
            String beforeJuzeigak = "";
            // The stored amount becomes a string, or stays empty when there is no record or no
            // amount; a stored 12000 becomes "12000", which is then compared with the field's
            // text.
            if ((beforeResponse.getJkojum() != null) && (beforeResponse.getJkojum().getJuzeigak() != null)) {
                beforeJuzeigak = String.valueOf(beforeResponse.getJkojum().getJuzeigak());
            }
            String beforeJuzeigak7 = "";
            if ((beforeResponse.getJkojum7() != null) && (beforeResponse.getJkojum7().getJuzeigak() != null)) {
                beforeJuzeigak7 = String.valueOf(beforeResponse.getJkojum7().getJuzeigak());
            }
            String juzeigak = juzeigakTextField.getText();
            String juzeigak7 = juzeigak7TextField.getText();
            // 住民税または住民税(7月)に変更があった場合
            if ((!(StringUtil.nullToEmpty(juzeigak).equals(beforeJuzeigak)) && juzeigakTextField.isEnabled())
                    || (!(StringUtil.nullToEmpty(juzeigak7).equals(beforeJuzeigak7)) && juzeigak7TextField.isEnabled())) {
                // A row reaches here only if at least one enabled field's text differs from its
                // snapshot value; when both fields are unchanged, the row adds nothing to any
                // list. The record taken here is changed in place below.
                JKojum jkojum = response.getJkojum();
                // Start and end are formatted like kaiteimt1, so the equality and compareTo tests
                // below compare strings of the same form.
                String teksttmt = DateUtil.convertDateToString(
                        response.getJkojum().getComp_id().getTeksttmt(), DateUtil.EraType.CHRISTIAN_ERA);
                String tekendmt = DateUtil.convertDateToString(
                        response.getJkojum().getTekendmt(), DateUtil.EraType.CHRISTIAN_ERA);
                // 住民税適用開始月が適用開始月6月の場合
                if (kaiteimt1.equals(teksttmt)) {
                    // Case where the record starts exactly on June 1: it goes into the delete list
                    // and, through addJkojumUpdateList, into the update list as the same instance.
                    // With June 12000 and July 12000 it gets the fixed far end date and 12000;
                    // with June 12000 and July 15000 it ends on getEndDay of June with 12000, and
                    // a new record from July 1 with 15000 is created.
                    jkojumDeleteList.add(jkojum);
                    // 住民税と住民税(7月)の値が同じ場合
                    if (StringUtil.nullToEmpty(juzeigakTextField.getText()).equals(
                            StringUtil.nullToEmpty(juzeigak7TextField.getText()))) {
                        // 適用終了月、住民税を設定した個人マスタ(住民税)を更新
                        addJkojumUpdateList(jkojumUpdateList, DateUtil.convertStringToDate("9999/12/31"), juzeigakTextField, jkojum);
                        // 住民税と住民税(7月)の値が違う場合
                    } else {
                        // 適用終了月、住民税を設定した個人マスタ(住民税)を更新
                        addJkojumUpdateList(jkojumUpdateList, DateUtil.getEndDay(kaiteimt1Date), juzeigakTextField, jkojum);
                        // 適用開始月、適用終了月、住民税(7月)を設定した個人マスタ(住民税)を作成
                        addJkojumCreateList(jkojumCreateList, kaiteimt2Date, DateUtil.convertStringToDate("9999/12/31"), juzeigak7TextField, jkojum);
                    }
                    // 住民税適用開始月が適用開始月6月より前で、適用終了月が適用開始月6月以降の場合
                } else if ((kaiteimt1.compareTo(teksttmt) > 0) && (kaiteimt1.compareTo(tekendmt) <= 0)) {
                    // Case where the record starts before June 1 and ends on or after it; a record
                    // starting after June 1 or ending before it matches neither branch, so its
                    // edits are not saved.
                    jkojumDeleteList.add(jkojum);
                    // 適用終了月を本処理適用開始月6月の1日前に変更
                    jkojum.setTekendmt(DateUtil.getChangedDate(kaiteimt1Date, -1));
                    // The old record is cut off at the day before June 1 and queued for update.
                    // With June 12000 and July 15000, a new June record of 12000 ending on
                    // getEndDay of June and a new July record of 15000 with the far end date
                    // follow; with equal amounts a single June record of 12000 is created instead.
                    jkojumUpdateList.add(jkojum);
                    // 住民税と住民税(7月)の値が同じ場合
                    if (StringUtil.nullToEmpty(juzeigakTextField.getText()).equals(
                            StringUtil.nullToEmpty(juzeigak7TextField.getText()))) {
                        // 適用開始月、適用終了月、住民税を設定した個人マスタ(住民税)を作成
                        addJkojumCreateList(jkojumCreateList, kaiteimt1Date, DateUtil.convertStringToDate("9999/12/31"), juzeigakTextField, jkojum);
                        // 住民税と住民税(7月)の値が違う場合
                    } else {
                        // 適用開始月、適用終了月、住民税を設定した個人マスタ(住民税)を作成
                        addJkojumCreateList(jkojumCreateList, kaiteimt1Date, DateUtil.getEndDay(kaiteimt1Date), juzeigakTextField, jkojum);
                        // 適用開始月、適用終了月、住民税(7月)を設定した個人マスタ(住民税)を作成
                        addJkojumCreateList(jkojumCreateList, kaiteimt2Date, DateUtil.convertStringToDate("9999/12/31"), juzeigak7TextField, jkojum);
                    }
                }
            }
        }
        // Returns true only if the service call completes without a stale-object or constraint
        // exception.
        return updateJKojumAction(jkojumUpdateList, jkojumCreateList, jkojumDeleteList);
    }

    /**
     * 個人マスタ更新用の情報を個人マスタ更新リストに追加します。
     *
     * @param jkojumUpdateList 個人(給与)更新用リスト
     * @param tekendmt 個人(給与)適用終了月
     * @param juzeigak 住民税
     * @param jkojum 個人(給与)情報
     */
    protected void addJkojumUpdateList(List<JKojum> jkojumUpdateList, Date tekendmt,
            NumTextField juzeigak, JKojum jkojum) {

        // 更新用情報を作成
        jkojum.setTekendmt(tekendmt);
        // If the text doesn't parse as an int, the exception is swallowed and the record keeps its
        // previous amount, but it is still queued with the new end date.
        try {
            jkojum.setJuzeigak(Integer.parseInt(juzeigak.getText()));
        } catch (NumberFormatException ex) {
        }
        // リストに追加
        jkojumUpdateList.add(jkojum);
    }

    /**
     * 個人マスタ生成用の情報を個人マスタ生成リストに追加します。
     *
     * @param jkojumCreateList 個人(給与)登録用リスト
     * @param teksttmt 個人(給与)適用開始月
     * @param tekendmt 個人(給与)適用終了月
     * @param juzeigak 住民税
     * @param jkojum 個人(給与)情報
     */
    protected void addJkojumCreateList(List<JKojum> jkojumCreateList, Date teksttmt, Date tekendmt,
            NumTextField juzeigak, JKojum jkojum) {

        // 登録用情報を作成
        JKojum newJKojum = new JKojum();
        // The new key takes the person id from the source record and the given start; only
        // jusakicd is copied over, and the amount is set only when the field text parses as an
        // int.
        newJKojum.setComp_id(new JKojumPK(jkojum.getComp_id().getKojinId(), teksttmt));
        newJKojum.setTekendmt(tekendmt);
        newJKojum.setJusakicd(jkojum.getJusakicd());
        try {
            newJKojum.setJuzeigak(Integer.parseInt(juzeigak.getText()));
        } catch (NumberFormatException ex) {
        }
        // リストに追加
        jkojumCreateList.add(newJKojum);
    }

    /**
     * 個人マスタ更新処理を行います
     *
     * @param jkojumUpdateList 個人(給与)更新用リスト
     * @param jkojumCreateList 個人(給与)登録用リスト
     * @param jkojumDeleteList 個人(給与)削除用リスト
     * @return 処理結果
     */
    protected boolean updateJKojumAction(List<JKojum> jkojumUpdateList, List<JKojum> jkojumCreateList,
            List<JKojum> jkojumDeleteList) {
        // Both caught exception types show the same exclusive-error dialog and return false; any
        // other exception passes up to updateAction without a dialog.
        try {
            // 住民税情報の作成を行う
            getKkhnJmziAppService().updateJKojum(jkojumUpdateList, jkojumCreateList, jkojumDeleteList);
            return true;
        } catch (StaleObjectStateException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
    }

    /**
     * <p>クリアボタンを取得します。
     *
     * @return クリアボタン
     */
    private CButton getJyuminzeiikkatuClearButton() {
        if (jyuminzeiikkatuClearButton == null) {
            jyuminzeiikkatuClearButton = new CButton();
            jyuminzeiikkatuClearButton.setBounds(new Rectangle(699, 513, 75, 24));
            jyuminzeiikkatuClearButton.setMessage("kkhnjmzi.button.clear");
            jyuminzeiikkatuClearButton.setFocusable(false);
            jyuminzeiikkatuClearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // On Yes the list is re-queried with beforeRequest, which rebuilds the table
                    // and snapshot and throws away unsaved edits; the search conditions are left
                    // as they are.
                    if (JOptionPane.showConfirmDialog(
                            KkhnJmziPanel.this, MessageManager.getMessage(getLocale(), "clear.dialog.message"),
                            MessageManager.getMessage(getLocale(), "clear.dialog.title"),
                            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                        getMessageViewer().clear();
                        setKkhnJmziList(findKkhnJmziList());
                    }
                }
            });
        }
        return jyuminzeiikkatuClearButton;
    }

    /**
     * 住民税一覧のモデルを取得します。
     *
     * @return カラム名が定義されているテーブルモデル
     */
    private DefaultTableModel getJmziTableModel() {
        if (jmziTableModel == null) {
            jmziTableModel = new DefaultTableModel();
            jmziTableModel.addColumn(
                    MessageManager.getMessage(
                            getLocale(), "kkhnjmzi.tableheader.kysykNo"));
            jmziTableModel.addColumn(
                    MessageManager.getMessage(
                            getLocale(), "kkhnjmzi.tableheader.shimeiK"));
            jmziTableModel.addColumn(
                    MessageManager.getMessage(
                            getLocale(), "kkhnjmzi.tableheader.shimeiC"));
            // Headers for the two amount columns are set properly by setJmziTableColumnNames after
            // each search.
            jmziTableModel.addColumn(MessageManager.getMessage(getLocale(), ""));
            jmziTableModel.addColumn(MessageManager.getMessage(getLocale(), ""));
            jmziTableModel.addColumn(
                    MessageManager.getMessage(
                            getLocale(), "kkhnjmzi.tableheader.jusakicd"));
        }
        return jmziTableModel;
    }

    /**
     * 住民税一覧のテーブルを取得します。
     *
     * @return テーブル
     */
    private CTable getJmziTable() {
        if (jmziTable == null) {
            jmziTable = new CTable(getJmziTableModel());
            // カラム幅を指定
            jmziTable.setColumnWidth(COLSIZE_SHHULIST);
        }
        return jmziTable;
    }

    /**
     * <p>住民税一覧が表示されるスクロールパネルを取得します。
     *
     * @return CTableScrollPane スクロールパネル
     */
    private CTableScrollPane getJmziTableScrollPane() {
        if (jmziTableScrollPane == null) {
            jmziTableScrollPane = new CTableScrollPane();
            jmziTableScrollPane.setBounds(new Rectangle(6, 15, 912, 431));
            jmziTableScrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jmziTableScrollPane.setViewportView(getJmziTable());
        }
        return jmziTableScrollPane;
    }

    /**
     * <p>身分コードパネルを取得します。
     *
     * @return 身分コードパネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setLocation(new Point(6, 42));
            mibunCdPanel.setSize(new Dimension(221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * <p>級パネルを取得します。
     *
     * @return 級パネル
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 69, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * <p>在職区分パネルを取得します。
     *
     * @return 在職区分パネル
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 96, 290, 21));
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.EPattern);
            // This default is applied again in clear() after clearState, so the resident-status
            // selection always returns to the same value.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * <p>改定年FIELDパネルを取得します。
     *
     * @return 改定年FIELDパネル
     */
    public NenTextField getKaiteinenTextField() {
        if (kaiteinenTextField == null) {
            kaiteinenTextField = new NenTextField();
            kaiteinenTextField.setLocation(new Point(93, 15));
            // Takes its name from kaiteinenLabel, which must already exist; getSyosaiinfoPanel
            // creates the label before calling this getter.
            kaiteinenTextField.setName(kaiteinenLabel.getText());
            // Marks the year as required both in the field's document check and in its input
            // check, which verify() runs.
            kaiteinenTextField.getNenTextFieldVerificationDocument().setCheckRequired(true);
            kaiteinenTextField.setInputRequired(true);
        }
        return kaiteinenTextField;
    }

    /**
     * 個別マッピング処理。<br/>
     * Panelに入力されている項目を、Requestクラスのプロパティにコピーする。
     *
     * @param <T> 種別T
     * @param request リクエストオブジェクト
     * @return Requestオブジェクト
     * @throws IllegalArgumentException プロパティ設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each sub-panel's values are copied into the request by SwingUtil, then the year, June 1
        // of that year and getEndDay of that date are set directly. Those casts require the
        // request to be a KkhnJmziRequest; any exception, a failed cast included, is rethrown as
        // IllegalArgumentException.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // パネルからRequestクラスへの値のマッピング
            // 検索条件
            SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
            // 所属
            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
            // ソート
            SwingUtil.mappingComponentToRequest(request, getSortPanel());
            // 身分コード
            SwingUtil.mappingComponentToRequest(request, getMibunCdPanel());
            // 級
            SwingUtil.mappingComponentToRequest(request, getJyokinknPanel());
            // 在職区分
            SwingUtil.mappingComponentToRequest(request, getZaisykknPanel());
            // その他改定年
            ((KkhnJmziRequest) request).setKaiteinen(getKaiteinenTextField().getNen());
            ((KkhnJmziRequest) request).setYukoKijundy(DateUtil.getDate(getKaiteinenTextField().getNen(), MONTH_JUNE, 1));
            ((KkhnJmziRequest) request).setTekiyomtend(DateUtil.getEndDay(((KkhnJmziRequest) request).getYukoKijundy()));
            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 画面の全項目をクリアします。<br/>
     */
    public void clear() {

        // テーブルをクリアし、取得したリストも初期化する。
        setKkhnJmziList(new ArrayList<KkhnJmziResponse>());
        // 変更前の住民税リストをクリアする
        setBeforeKkhnJmziList(new ArrayList<KkhnJmziResponse>());

        // 住民税タブを編集不可とする
        setEnabled(getBodyTabbedPane(), getJyuminzeiikkatuPanel(), false);
        // MessageViewerの値をクリア
        getMessageViewer().clear();
        // コンポーネントをクリア
        SwingUtil.clearState(getConditionPanel());
        // その他コンポーネントの再設定
        getKaiteinenTextField().setNen(DateUtil.getYear(JKDateUtil.getThisDate()));
        // clearState resets the condition components in general, so the year goes back to the
        // current year and the resident-status selection to ZAISYOKU_YES, matching the values set
        // in initialize and getZaisykknPanel.
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        reconfigureSyrdyMenu();
    }

    /**
     * コンポーネント(タブ)の活性/非活性の共通処理を行います。<br/>
     * <p>
     * tabbedPaneがnullの場合は、AssertionErrorになります。
     * 引数componentがnullの場合は、AssertionErrorになります。
     * 引数componentが引数tabbedPaneに存在すれば、そのTABを指定したフラグに応じた活性/非活性にします。
     * 引数componentが引数tabbedPaneになければ、AssertionErrorになります。
     * <p>
     * @param tabbedPane 対象タブ
     * @param component 対象コンポーネント
     * @param enabled 活性の場合にtrue
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments are checked through Assert before the tab is looked up.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        int index = tabbedPane.indexOfComponent(component);
        // indexOfComponent returns -1 when the component is not a tab of this pane, and the
        // assertion rejects that.
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

        // TABの有効/無効化
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * Returns the live list whose order matches the table rows and the snapshot.
     */
    public List<KkhnJmziResponse> getKkhnJmziList() {
        return kkhnJmziList;
    }

    /**
     * 改定年退職一覧を設定する
     * 
     * @param kkhnJmziList
     *            改定年退職一覧
     */
    public void setKkhnJmziList(List<KkhnJmziResponse> kkhnJmziList) {
        // Stores the reference, then builds the snapshot and the table from it; every load path
        // and clear() goes through here, so the three collections are always rebuilt together.
        this.kkhnJmziList = kkhnJmziList;
        // 変更前の住民税一覧を作成する
        List<KkhnJmziResponse> list = new ArrayList<KkhnJmziResponse>();
        // PropertyUtils.copyProperties copies property values by reference, so the snapshot
        // entries share their JKojum objects with the live list; updateJKojum reads each row's
        // before values before it changes that row's record.
        for (KkhnJmziResponse response : kkhnJmziList) {
            KkhnJmziResponse newResponse = new KkhnJmziResponse();
            // プロパティーのコピー
            try {
                PropertyUtils.copyProperties(newResponse, response);
            } catch (Exception e) {
                // If copying fails, the error is logged and the empty response is still added, so
                // the snapshot keeps the same length and order as the list.
                logger.fatal(e, "住民税リストのコピー処理で異常が発生しました");
            }
            list.add(newResponse);
        }
        setBeforeKkhnJmziList(list);
        // テーブルをクリアし、取得したリストをセットする。
        getJmziTableModel().setRowCount(0);
        getJmziTable().removeAllRows();
        // One table row per response, in list order, which keeps row index i aligned with list
        // index i.
        for (KkhnJmziResponse response : kkhnJmziList) {
            convertResponseToObjectArrayForDisplayKkhnJmziList(response);
        }
        // The title shows the model's row count after the reload.
        getKojinListHeaderCountPanel().setTitleLetter(
                MessageManager.getMessage(getLocale(), "find.result.count.title",
                        new Object[]{getJmziTableModel().getRowCount()}));
    }

    /**
     * 取得したレスポンスを、テーブルにマッピングします。
     *
     * @param response 住民税レスポンス
     */
    protected void convertResponseToObjectArrayForDisplayKkhnJmziList(KkhnJmziResponse response) {

        // 教職員番号：ラベル(中央寄せ)
        final CLabel kyosyokIDLabel = new CLabel();
        kyosyokIDLabel.setText(response.getKysykNo());
        kyosyokIDLabel.setHorizontalAlignment(SwingConstants.CENTER);

        // 氏名：ラベル(左寄せ)
        final CLabel kojinNMKLabel = new CLabel();
        kojinNMKLabel.setText(response.getShimeiK());
        kojinNMKLabel.setHorizontalAlignment(SwingConstants.LEFT);

        // 氏名：ラベル
        final CLabel kojinNMCLabel = new CLabel();
        kojinNMCLabel.setText(response.getShimeiC());

        // 住民税
        final NumTextField juzeigak = new NumTextField();
        juzeigak.setComma(true);
        juzeigak.setMin(new BigDecimal("0"));
        // Entries are limited to the range set by setMin and setMax and are required.
        juzeigak.setMax(new BigDecimal("9999999"));
        juzeigak.setInputRequired(true);
        // getJkojum() is read without a null check here and again in updateJKojum, so every
        // response has to carry this record.
        juzeigak.setValue(response.getJkojum().getJuzeigak());
        juzeigak.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // Redraws the table when the field loses focus, so the edited component cell shows
                // its current value.
                getJmziTable().updateUI();
            }
        });

        // 住民税(7月)
        final NumTextField juzeigak7 = new NumTextField();
        juzeigak7.setComma(true);
        juzeigak7.setMin(new BigDecimal("0"));
        juzeigak7.setMax(new BigDecimal("9999999"));
        juzeigak7.setInputRequired(true);
        // The July field stays blank when there is no second record; if it is then edited, its
        // text differs from the empty before value, which counts as a change.
        if (response.getJkojum7() != null) {
            juzeigak7.setValue(response.getJkojum7().getJuzeigak());
        }
        juzeigak7.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                getJmziTable().updateUI();
            }
        });

        // 住民税支払先
        final CLabel shiharaisakiLabel = new CLabel();
        // The payee name is looked up in the code table from the first record's jusakicd.
        shiharaisakiLabel.setText(CodeUtil.getCodnamC(KubunJkcmn.CODE_JUMINZEISHIHARAISAKI,
                response.getJkojum().getJusakicd()));
        shiharaisakiLabel.setHorizontalAlignment(SwingConstants.LEFT);

        // The cell order must match the header arrays and the COL_JYUMINZE and COL_JYUMINZE7
        // positions.
        getJmziTableModel().addRow(
                new Object[]{kyosyokIDLabel, kojinNMKLabel, kojinNMCLabel, juzeigak, juzeigak7, shiharaisakiLabel});
    }

    public List<KkhnJmziResponse> getBeforeKkhnJmziList() {
        return beforeKkhnJmziList;
    }

    /**
     * 変更前の改定年退職一覧の設定
     * 
     * @param beforeKkhnJmziList
     *            変更前の改定年退職一覧
     */
    public void setBeforeKkhnJmziList(List<KkhnJmziResponse> beforeKkhnJmziList) {
        this.beforeKkhnJmziList = beforeKkhnJmziList;
    }

    /**
     * <p> ソートパネルを取得します。
     * @return sortPanel 
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            SortItem sortItem1 = new SortItem("jagmtr.kysykNo",
                    MessageManager.getMessage(getLocale(), "kkhnjmzi.sort.kysykNo"));
            SortItem sortItem2 = new SortItem("jkojum.jusakicd",
                    MessageManager.getMessage(getLocale(), "kkhnjmzi.sort.jusakicd"));
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 427, 459, 48));
            // Two sort choices are registered: by staff number alone, and by payee code then staff
            // number.
            sortPanel.addSortItems(new SortItem[]{sortItem1});
            sortPanel.addSortItems(new SortItem[]{sortItem2, sortItem1});
        }
        return sortPanel;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // 当クラスでは、状態を保持しないため常にfalse
        return false;
    }

    /**
     * 変更前のリクエストを取得する
     * 
     * @return 変更前のリクエスト
     */
    protected KkhnJmziRequest getBeforeRequest() {
        // Null until the first findAction; the tax tab that holds the update and clear actions
        // stays disabled until then.
        return beforeRequest;
    }

    /**
     * 変更前のリクエストを設定する
     * 
     * @param beforeRequest 変更前のリクエスト
     */
    protected void setBeforeRequest(KkhnJmziRequest beforeRequest) {
        this.beforeRequest = beforeRequest;
    }
}
