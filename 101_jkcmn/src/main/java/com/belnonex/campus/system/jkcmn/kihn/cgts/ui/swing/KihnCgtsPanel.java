/*
 * Lets a user search unit-price records by rank code and shikyukn, edit them group by group in
 * KihnCgtsUnitPriceDialog, and commit all edits at once through KihnCgtsAppService. A search fills
 * jsykctMainList with one group per tnkrnkcd and shikyukn pair, each group split by teksttdy.
 * printJSykctMainList shows one table row per group, so table model rows and group indexes line
 * up. Each accepted dialog either replaces or removes the selected group, adds rows to
 * jsykctDeleteList and sets editFlg. Update sends both lists, clears and re-runs the search, and
 * setType switches between FIND (key entry) and UPDATE (table and commit).
 */
package com.belnonex.campus.system.jkcmn.kihn.cgts.ui.swing;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ShikkeknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TankacdPanel;
import com.belnonex.campus.system.jkcmn.kihn.cgts.app.KihnCgtsAppService;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsRequest;
import com.belnonex.campus.system.jkcmn.kihn.cgts.bean.KihnCgtsResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * 単価設定パネルクラスです。
 * 
 */
public class KihnCgtsPanel extends CPanel implements MessageViewerSettable, CListSelectedListener {

    private static final long serialVersionUID = -8748281042613541552L;

    /**
     * Widths for the four result table columns in the order getResultTable adds them: the select
     * button, the rank code, the shikyukn category and the period text; they are reapplied after
     * each setDataList.
     */
    private static final int[] COLSIZE = { 1, 280, 200, 408 };

    private CPanel taisyoPanel;

    private TankacdPanel tankacdPanel;

    private ShikkeknPanel shikyuknPanel;

    private CButton findButton;

    private CPanel resultPanel;

    private CButton createButton;

    /**
     * Holds one row per group, the row picked by getJSykctListCurrentIndex; setType hides it in
     * FIND mode.
     */
    private CListTable<KihnCgtsResponse> resultTable;

    private CTableScrollPane resultScrollPane;

    private CButton clearButton;

    private CButton updateButton;

    private KihnCgtsAppService kihnCgtsAppService;

    /**
     * Set to true when a dialog edit is accepted and to false by clear; isClear uses it to choose
     * the stronger confirmation message.
     */
    private boolean editFlg;

    /**
     * Current mode as last passed to setType; initialize sets FIND, so it is non-null after
     * construction, which the getType().equals calls in isClear and clear rely on.
     */
    private OPERATION_TYPE type;

    /** RequestMapperList */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /** 時間帯別給付（元のJSykctのリスト） */
    private List<List<List<KihnCgtsResponse>>> jsykctMainList;

    /** 時間帯別給付（修正時にDBから削除すべきJSykctのリスト） */
    private List<KihnCgtsResponse> jsykctDeleteList;

    /** メッセージ領域 */
    private MessageViewer messageViewer = MessageViewer.NULL;

    /**
     * 処理モードクラスです。
     */
    public enum OPERATION_TYPE {
        /** 選択(Key入力) */
        FIND, /** 更新(コードテーブルに対して表示を行う) */
        UPDATE
    }

    /**
     * コンストラクタです。
     */
    public KihnCgtsPanel() {
        super();
        // Builds the components, the two lists, the service reference and the initial FIND mode;
        // requestMapperList is a field initializer, so it already exists when the key panels
        // register into it during this call.
        initialize();
    }

    public Component getThis() {
        // 未実装
        return null;
    }

    // ==================================================
    // フィールドアクセッサメソッド
    // ==================================================
    /**
     * タイプを取得します。
     */
    public OPERATION_TYPE getType() {
        return type;
    }

    /**
     * タイプを設定します。
     */
    public void setType(OPERATION_TYPE type) {
        boolean blnFind = false;
        // A null type throws NullPointerException here, before any control changes.
        if (type.equals(OPERATION_TYPE.FIND)) {
            blnFind = true;
        }
        // FIND enables the key inputs, the search button and the create button; UPDATE instead
        // shows the table and enables update and clear, so the keys cannot be changed while edited
        // groups are held.
        getTankacdPanel().getTankacdComboBox().setEnabled(blnFind);
        getShikyuknPanel().getShikkeknComboBox().setEnabled(blnFind);
        getFindButton().setEnabled(blnFind);

        getResultTable().setVisible(!blnFind);
        getUpdateButton().setEnabled(!blnFind);
        getClearButton().setEnabled(!blnFind);

        getCreateButton().setEnabled(blnFind);
        this.type = type;
    }

    /**
     * jsykctMainListを取得します。
     */
    public List<List<List<KihnCgtsResponse>>> getJSykctMainList() {
        // Three levels: one entry per tnkrnkcd and shikyukn pair, within it one list per teksttdy,
        // and within that the response rows sharing that start date; entry i matches table model
        // row i.
        return jsykctMainList;
    }

    /**
     * jsykctDeleteListを取得します。
     */
    public List<KihnCgtsResponse> getJSykctDeleteList() {
        // Rows removed in dialogs pile up here across edits until updateKihnKprsAction commits
        // them or clear empties the list.
        return jsykctDeleteList;
    }

    /**
     * 編集済みのデータがあるか判断します。
     */
    public boolean isEditFlg() {
        return editFlg;
    }

    /**
     * 編集済みのデータがあるかセットします。
     */
    public void setEditFlg(boolean editFlg) {
        this.editFlg = editFlg;
    }

    // ==================================================
    // 初期化処理
    // ==================================================
    /**
     * パネルを初期化します。
     */
    public void initialize() {
        this.setSize(new Dimension(952, 573));
        // Each getter builds its component on first call; getTaisyoPanel also creates the two key
        // panels, which register themselves for request mapping.
        this.add(getTaisyoPanel(), null);
        this.add(getResultPanel(), null);
        this.add(getCreateButton(), null);
        // フィールドを初期化
        jsykctMainList = new ArrayList<List<List<KihnCgtsResponse>>>();
        jsykctDeleteList = new ArrayList<KihnCgtsResponse>();
        // AppServiceを取得
        kihnCgtsAppService =
            (KihnCgtsAppService) ApplicationServiceRegistry.getServiceObject(KihnCgtsAppService.class);
        // 初期値設定(Key入力)
        setType(OPERATION_TYPE.FIND);
    }

    /**
     * {@inheritDoc}
     */
    public void setMessageViewer(MessageViewer messageViewer) {
        this.messageViewer = messageViewer;
    }

    /**
     * {@inheritDoc}
     */
    public MessageViewer getMessageViewer() {
        return this.messageViewer;
    }

    // ==================================================
    // UI部品アクセッサメソッド
    // ==================================================
    /**
     * グループボックス「処理対象」を取得します。
     */
    public CPanel getTaisyoPanel() {
        if (taisyoPanel == null) {
            taisyoPanel = new CPanel();
            taisyoPanel.setBounds(new Rectangle(9, 6, 780, 72));
            taisyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihncgts.syoritaisyo.title",
                new Object[0]));

            taisyoPanel.add(getTankacdPanel());
            taisyoPanel.add(getShikyuknPanel());
            taisyoPanel.add(getFindButton(), null);
        }
        return taisyoPanel;
    }

    /**
     * 担当機関コードを取得します。
     */
    public TankacdPanel getTankacdPanel() {
        if (tankacdPanel == null) {
            tankacdPanel = new TankacdPanel();
            tankacdPanel.setBounds(new Rectangle(6, 15, 385, 21));
            // Registering lets mappingToRequest in findJSykctList copy this panel's selection into
            // the request.
            this.addRequest(tankacdPanel);
        }
        return tankacdPanel;
    }

    /**
     * 給付コンボボックスを取得します。
     */
    public ShikkeknPanel getShikyuknPanel() {
        if (shikyuknPanel == null) {
            shikyuknPanel = new ShikkeknPanel();
            shikyuknPanel.setBounds(new Rectangle(6, 42, 203, 21));
            this.addRequest(shikyuknPanel);
        }
        return shikyuknPanel;
    }

    /**
     * 表示ボタンを取得します。
     */
    public CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("button.find");
            findButton.setBounds(new Rectangle(620, 42, 151, 24));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // メッセージ出力エリアをクリア
                    getMessageViewer().clear();
                    // On success printJSykctMainList switches to UPDATE mode; when nothing is
                    // found the mode stays as it was and jsykctMainList keeps its earlier
                    // contents, because createJSykctMainList empties it only when rows come back.
                    if (createJSykctMainList()) {
                        printJSykctMainList();
                        getUpdateButton().requestFocus();
                    } else {
                        SwingUtil.showNoSearchResultDialog(KihnCgtsPanel.this);
                        getTankacdPanel().getTankacdComboBox().requestFocus();
                    }

                }
            });
        }
        return findButton;
    }

    /**
     * 画面で使用するJSykctMainListを生成します。※DBへの更新で使用するリストの構造と違うため
     */
    @SuppressWarnings("deprecation")
    public boolean createJSykctMainList() {
        // Relies on findJSykctList sorting rows so equal tnkrnkcd, shikyukn and teksttdy values
        // sit together: a change of pair closes the current group and a change of date closes the
        // current date list. Example: rows (A,k,d1), (A,k,d1), (A,k,d2), (B,k,d1) give
        // [[[r1,r2],[r3]], [[r4]]]: r2 joins r1, r3 opens a new date list, r4 closes group A and
        // opens group B.
        boolean result = false;
        List<KihnCgtsResponse> responseList = findJSykctList();
        if (responseList.size() > 0) {
            Date teksttdy = null;
            String tankacd = "";
            String shikyukn = "";
            List<List<KihnCgtsResponse>> jsykctSyokShikyuList = null;
            List<KihnCgtsResponse> jsykctTeksttdyList = null;

            // 変数を初期化
            getJSykctMainList().clear();

            for (KihnCgtsResponse response : responseList) {
                // 初回処理
                // コンポーネントID：担当ランク、給付が異なる場合
                if (!tankacd.equals(response.getJsykct().getComp_id().getTnkrnkcd())
                    || !shikyukn.equals(response.getJsykct().getComp_id().getShikyukn())) {
                    // On the first row both keys are still empty, so nothing is flushed; on later
                    // pair changes the open date list and group are added first.
                    if (!tankacd.equals("") && !shikyukn.equals("")) {
                        // 初回以外はjsykctTeksttdyListをjsykctSyokShikyuListに格納してJSykctMainListに格納
                        jsykctSyokShikyuList.add(jsykctTeksttdyList);
                        getJSykctMainList().add(jsykctSyokShikyuList);
                    }
                    // それぞれの変数に新しい値を代入
                    jsykctSyokShikyuList = new ArrayList<List<KihnCgtsResponse>>();
                    tankacd = response.getJsykct().getComp_id().getTnkrnkcd();
                    shikyukn = response.getJsykct().getComp_id().getShikyukn();
                    // Resetting the date forces the check below to open a fresh date list for the
                    // first row of each group.
                    teksttdy = null;
                }
                // コンポーネントID：適用開始日が異なる場合
                if ((teksttdy == null) || !teksttdy.equals(response.getJsykct().getComp_id().getTeksttdy())) {
                    // A null date means this group has no date list yet, so there is nothing to
                    // close.
                    if (teksttdy != null) {
                        jsykctSyokShikyuList.add(jsykctTeksttdyList);
                    }
                    jsykctTeksttdyList = new ArrayList<KihnCgtsResponse>();
                    teksttdy = response.getJsykct().getComp_id().getTeksttdy();
                }
                // 各項目をjsykctTeksttdyListに格納
                jsykctTeksttdyList.add(response);
            }
            // 最後のデータをJSykctMainListに格納
            if ((jsykctSyokShikyuList != null) && (jsykctTeksttdyList != null)) {
                jsykctSyokShikyuList.add(jsykctTeksttdyList);
                getJSykctMainList().add(jsykctSyokShikyuList);
            }

            // True only when the search returned at least one row; callers use false to show the
            // no-result dialog.
            result = true;
        }
        return result;
    }

    /**
     * 時間帯別給付の情報を画面出力します。
     */
    public void printJSykctMainList() {
        List<KihnCgtsResponse> dataList = new ArrayList<KihnCgtsResponse>();
        // One table row per group, taken as the first row of the date list in effect today; this
        // keeps table model row i on group i, which selected and dblClickResultTableAction rely
        // on.
        for (List<List<KihnCgtsResponse>> jsykctSyokShikyuList : getJSykctMainList()) {
            int index = getJSykctListCurrentIndex(jsykctSyokShikyuList);
            // get(0) works for lists built by createJSykctMainList, which adds a row to each date
            // list as soon as it creates it.
            dataList.add(jsykctSyokShikyuList.get(index).get(0));
        }
        getResultTable().setDataList(dataList);
        getResultTable().setColumnWidth(COLSIZE);

        // Showing results moves the panel into UPDATE mode and updates the count in the result
        // title.
        setType(OPERATION_TYPE.UPDATE);
        setResultNum(getResultTable().getRowCount());
    }

    /**
     * 現在日付に基づいてjsykctのList内の本日有効なデータを取得します。 戻り値：jsykctListのindex値
     */
    public int getJSykctListCurrentIndex(List<List<KihnCgtsResponse>> jsykctList) {
        // If the earliest date list starts after today, index 0 is returned, so a group not yet in
        // effect shows its first period.
        int index = 0;
        // The future-start check is skipped when the first start date is null.
        if (jsykctList.get(0).get(0).getJsykct().getComp_id().getTeksttdy() != null) {
            if (JKDateUtil.getThisDate().before(jsykctList.get(0).get(0).getJsykct().getComp_id().getTeksttdy())) {
                return index;
            }
        }

        // Otherwise returns the first date list holding any row whose period covers today; the
        // start is moved back one day and the end forward one day because after and before are
        // strict, so both boundary days count.
        for (index = 0; index < jsykctList.size(); index++) {
            for (KihnCgtsResponse response : jsykctList.get(index)) {
                if ((JKDateUtil.getThisDate().after(DateUtil.getChangedDate(
                    response.getJsykct().getComp_id().getTeksttdy(),
                    -1)))
                    && (JKDateUtil.getThisDate().before(DateUtil.getChangedDate(response.getJsykct().getTekenddy(), 1)))) {
                    return index;
                }
            }
        }
        // When no list matches, the loop ends with index equal to the size, so the last list is
        // chosen: with three date lists and no match, index reaches 3 and 2 is returned.
        return index - 1;
    }

    /**
     * 検索条件に一致する時間帯別給付のリストを取得します。
     */
    public List<KihnCgtsResponse> findJSykctList() {
        // The registered key panels fill a new request with the current selections.
        KihnCgtsRequest request = (KihnCgtsRequest) (this.getRequestMapperList().mappingToRequest(new KihnCgtsRequest()));

        List<KihnCgtsResponse> responseList = new ArrayList<KihnCgtsResponse>();

        // The service result is copied into a local list, which is then extended and sorted in
        // place.
        responseList.addAll(kihnCgtsAppService.findKihnCgtsList(request));
        // 加算額項目を取得
        for (KihnCgtsResponse response : responseList) {
            JKkvalPK jkkvalPK = new JKkvalPK();
            jkkvalPK.setKsnkmkcd(response.getJsykct().getComp_id().getKeisancd());
            jkkvalPK.setKskmsycd(response.getJsykct().getComp_id().getKskmsycd());
            jkkvalPK.setTeksttdy(response.getJsykct().getComp_id().getTeksttdy());
            JKkval jkkval = kihnCgtsAppService.findUniqueJKkvalByPrimaryKey(jkkvalPK);
            if (jkkval != null) {
                response.setJkkval(jkkval);
            }
        }

        // 時間外手当項目・加算額項目を取得・設定
        responseList.addAll(setKsknam(kihnCgtsAppService.findJikangaiList(request)));

        // ソート処理を実施
        this.sortJSykctListOrderBySyoksycdShikyuknTeksttdy(responseList);
        return responseList;
    }

    /**
     * jsykctListをtnkrnkcd、shikyukn、teksttdy、hyojiNo、sortNo、keisancd、kskmsycdの昇順でソートします。
     * 
     * @param list ソート対象のリスト
     */
    public void sortJSykctListOrderBySyoksycdShikyuknTeksttdy(List<KihnCgtsResponse> list) {
        // Each side's fields are appended without separators and the two strings are compared
        // character by character, so the order follows the field order only while each field's
        // text has the same length in both rows; StringBuilder appends a null field as the text
        // null.
        Collections.sort(list, new Comparator<KihnCgtsResponse>() {
            public int compare(KihnCgtsResponse o1, KihnCgtsResponse o2) {
                StringBuilder sb1 = new StringBuilder();
                sb1.append(o1.getJsykct().getComp_id().getTnkrnkcd());
                sb1.append(o1.getJsykct().getComp_id().getShikyukn());
                sb1.append(DateUtil.convertDateToString(o1.getJsykct().getComp_id().getTeksttdy(),
                    DateUtil.EraType.CHRISTIAN_ERA));
                sb1.append(o1.getHyojiNo());
                sb1.append(o1.getSortNo());
                sb1.append(o1.getJsykct().getComp_id().getKeisancd());
                sb1.append(o1.getJsykct().getComp_id().getKskmsycd());

                StringBuilder sb2 = new StringBuilder();
                sb2.append(o2.getJsykct().getComp_id().getTnkrnkcd());
                sb2.append(o2.getJsykct().getComp_id().getShikyukn());
                sb2.append(DateUtil.convertDateToString(o2.getJsykct().getComp_id().getTeksttdy(),
                    DateUtil.EraType.CHRISTIAN_ERA));
                sb2.append(o2.getHyojiNo());
                sb2.append(o2.getSortNo());
                sb2.append(o2.getJsykct().getComp_id().getKeisancd());
                sb2.append(o2.getJsykct().getComp_id().getKskmsycd());

                return sb1.toString().compareTo(sb2.toString());
            }
        });
    }

    /**
     * 時間外加算項目名をセットします。
     * 
     * @param responseList 取得した時間外加算項目リスト
     * @return 加算項目名をセットした時間外加算項目リスト
     */
    public List<KihnCgtsResponse> setKsknam(List<KihnCgtsResponse> responseList) {
        for (KihnCgtsResponse response : responseList) {
            // Each overtime row gets a new JKkval with an empty key and sortNo 999, replacing any
            // it had; its name comes from the first of the four KubunJkcmn kinds whose value
            // equals kskmsycd.
            JKkval jkkval = new JKkval();
            jkkval.setComp_id(new JKkvalPK());
            jkkval.setSortNo(999);
            if (KubunJkcmn.JIKANGAITEATERITSU_HUTSU.valueEquals(response.getJsykct().getComp_id().getKskmsycd())) {
                jkkval.setKskmsnam(KubunJkcmn.JIKANGAITEATERITSU_HUTSU.getName());
            } else if (KubunJkcmn.JIKANGAITEATERITSU_SHINYA.valueEquals(response.getJsykct().getComp_id().getKskmsycd())) {
                jkkval.setKskmsnam(KubunJkcmn.JIKANGAITEATERITSU_SHINYA.getName());
            } else if (KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.valueEquals(response.getJsykct().getComp_id().getKskmsycd())) {
                jkkval.setKskmsnam(KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.getName());
            } else if (KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.valueEquals(response.getJsykct()
                .getComp_id()
                .getKskmsycd())) {
                jkkval.setKskmsnam(KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.getName());
            }
            response.setJkkval(jkkval);
        }
        // Returns the same list it was given, with each element changed in place.
        return responseList;
    }

    /**
     * 登録ボタンを取得します。
     */
    public CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setMessage("button.create");
            createButton.setType(CButton.BUTTON_TYPE.FIND);
            // Placed outside the result group box and enabled only in FIND mode by setType.
            createButton.setBounds(new Rectangle(795, 13, 151, 24));
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 登録ボタンのアクションです。
     */
    public void createAction() {
        // Opens the unit-price dialog in ADD_NEW mode, owned by the enclosing frame when there is
        // one; nothing is read back from the dialog after it closes, so the table and lists are
        // not refreshed here.
        KihnCgtsUnitPriceDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new KihnCgtsUnitPriceDialog(parentFrame);
        } else {
            dialog = new KihnCgtsUnitPriceDialog();
        }
        dialog.setLocationRelativeTo(getThis());
        dialog.toFront();
        // Modality is set before setVisible, so setVisible blocks until the dialog closes.
        dialog.setModal(true);
        dialog.setType(KihnCgtsUnitPriceDialog.OPERATION_TYPE.ADD_NEW);
        // モード表示
        dialog.setVisible(true);
    }

    /**
     * 検索結果グループボックスを取得します。
     */
    public CPanel getResultPanel() {
        if (resultPanel == null) {
            resultPanel = new CPanel();
            resultPanel.setBounds(new Rectangle(9, 81, 937, 482));
            // resultPanel is already assigned when setResultNum calls getResultPanel again, so the
            // non-null field is returned and no second panel is built.
            setResultNum(0);
            resultPanel.add(getResultScrollPane(), null);
            resultPanel.add(getClearButton(), null);
            resultPanel.add(getUpdateButton(), null);
        }
        return resultPanel;
    }

    /**
     * 結果件数表示のタイトルを設定します。
     * 
     * @param num 結果件数
     */
    public void setResultNum(int num) {
        // The title comes from a message key with the count passed as its single argument, as a
        // string.
        getResultPanel().setTitleLetter(
            MessageManager.getMessage(getLocale(), "kihncgts.find.result.count.title", new Object[] { String.valueOf(num) }));
    }

    /**
     * 結果一覧テーブルを取得します。
     */
    public CListTable<KihnCgtsResponse> getResultTable() {
        if (resultTable == null) {
            resultTable = new CListTable<KihnCgtsResponse>();
            resultTable.removeAll();
            // The select button sends row selections to selected in this panel.
            resultTable.addSelectButton("", "select", this);
            resultTable.addCodeItem(
                "kihncgts.tnkrnkcd.title",
                "jsykct.comp_id.tnkrnkcd",
                KubunJkcmn.CODE_TANKARANK);
            resultTable.addKubunItem("jSykct.shikyukn", "jsykct.comp_id.shikyukn", KubunJkcmnCategory.SHIKYUKEITAI);
            // Period column: start date, the from-to label, then the end date; the end is left
            // blank when its Christian-era text equals the open-ended value compared below.
            resultTable.addItem("kihncgts.tekiyou.title", new DefaultPropertyOperator<KihnCgtsResponse>() {
                public Object getProperty(KihnCgtsResponse response) {
                    String tekenddy = "";
                    if (!JKDateUtil.convertDateToFormattedString(
                        response.getJsykct().getTekenddy(),
                        DateUtil.EraType.CHRISTIAN_ERA).equals("9999/12/31")) {
                        tekenddy = JKDateUtil.convertDateToFormattedString(response.getJsykct().getTekenddy());
                    }
                    return JKDateUtil.convertDateToFormattedString(response.getJsykct().getComp_id().getTeksttdy())
                        + MessageManager.getMessage(getLocale(), "label.fromto", new Object[0])
                        + tekenddy;
                }
            });
            resultTable.setColumnWidth(COLSIZE);
            resultTable.addListDClickListener(this);
        }
        return resultTable;
    }

    /**
     * 結果一覧をダブルクリックした時に準ずる処理
     */
    public void dblClickResultTableAction() {
        // The selected view row is mapped to a model row because jsykctMainList is indexed in
        // model order.
        int modelIndex = getResultTable().modelIndex(getResultTable().getSelectedRow());
        KihnCgtsUnitPriceDialog dialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new KihnCgtsUnitPriceDialog(parentFrame);
        } else {
            dialog = new KihnCgtsUnitPriceDialog();
        }

        dialog.setLocationRelativeTo(getThis());
        dialog.toFront();
        dialog.setModal(true);
        dialog.setType(KihnCgtsUnitPriceDialog.OPERATION_TYPE.UPDATE);
        // The dialog edits the selected group's date lists, and its result is read back after it
        // closes.
        dialog.setJsykctMainList(getJSykctMainList().get(modelIndex));

        // モード表示
        dialog.setVisible(true);

        // Cancelling leaves the lists, the table and editFlg unchanged; an empty result removes
        // the whole group, which shifts later groups down, so the table is rebuilt below.
        if (!dialog.isCancelFlg()) {
            if (dialog.getJSykctMainList().size() > 0) {
                // JSykctMainListの内、選択した行に対応するリストを更新
                getJSykctMainList().set(modelIndex, dialog.getJSykctMainList());
            } else {
                // JSykctMainListの内、選択した行に対応するリストを削除
                getJSykctMainList().remove(modelIndex);
            }
            // JSykctDeleteListに修正時点で削除すべきJSykctを追加
            if (dialog.getJSykctDeleteList().size() > 0) {
                for (KihnCgtsResponse response : dialog.getJSykctDeleteList()) {
                    getJSykctDeleteList().add(response);
                }
            }
            // Rebuilding realigns table rows with jsykctMainList, and editFlg makes a later clear
            // show the caution message.
            printJSykctMainList();
            setEditFlg(true);
        }
    }

    /**
     * 検索結果スクロールペインを取得します。
     */
    public CTableScrollPane getResultScrollPane() {
        if (resultScrollPane == null) {
            resultScrollPane = new CTableScrollPane();
            resultScrollPane.setBounds(new Rectangle(6, 18, 922, 422));
            resultScrollPane.setViewportView(this.getResultTable());
            resultScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return resultScrollPane;
    }

    /**
     * クリアボタンを取得します。
     */
    public CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(694, 449, 75, 24));
            // このボタンにフォーカス無し
            clearButton.setFocusable(false);
            clearButton.setMessage("button.clear");
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Nothing is cleared unless isClear confirms.
                    if (isClear()) {
                        clear();
                    }
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアしてよいか確認します。
     */
    public boolean isClear() {
        // 更新モードの場合、確認ダイアログでクリアしてよいか判断
        boolean result = true;
        // FIND mode clears without asking; in UPDATE mode any answer other than Yes, including
        // closing the dialog, cancels; edited data gets the caution message and unedited data the
        // plain one.
        if (!getType().equals(OPERATION_TYPE.FIND)) {
            if (isEditFlg()) {
                if (JOptionPane.showConfirmDialog(
                    this,
                    MessageManager.getMessage(getLocale(), "clear.dialog.caution.message", new Object[0]),
                    MessageManager.getMessage(getLocale(), "clear.dialog.title", new Object[0]),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    result = false;
                }
            } else {
                if (JOptionPane.showConfirmDialog(
                    this,
                    MessageManager.getMessage(getLocale(), "clear.dialog.message", new Object[0]),
                    MessageManager.getMessage(getLocale(), "clear.dialog.title", new Object[0]),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * クリアします。
     */
    public void clear() {
        // Only FIND mode resets the key inputs; from UPDATE mode the last keys stay, so the update
        // button's handler can re-run the same search after its clear.
        if (getType().equals(OPERATION_TYPE.FIND)) {
            SwingUtil.clearState(this.getTaisyoPanel());
        }
        // The table's rows are not replaced here; switching to FIND hides the table until the next
        // print.
        setType(OPERATION_TYPE.FIND);
        setEditFlg(false);
        getJSykctMainList().clear();
        getJSykctDeleteList().clear();
        setResultNum(0);
    }

    /**
     * 更新ボタンを取得します。
     */
    public CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(778, 449, 150, 24));
            updateButton.setMessage("button.update");
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // After a commit, the clear at the end of updateKihnKprsAction has kept the
                    // keys, so the search below reloads the saved state and returns to UPDATE
                    // mode.
                    updateKihnKprsAction();
                    if (createJSykctMainList()) {
                        printJSykctMainList();
                        getUpdateButton().requestFocus();
                    } else {
                        SwingUtil.showNoSearchResultDialog(KihnCgtsPanel.this);
                        getTankacdPanel().getTankacdComboBox().requestFocus();
                    }
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新ボタンのアクションです。
     */
    public void updateKihnKprsAction() {
        // 確認ダイアログ表示、キャンセルボタン押下時にはreturn
        if (!verifyUpdate()) {
            return;
        }
        try {
            // The edited groups and the collected deletions go to the service in one call;
            // stale-object and constraint-violation failures both show the exclusive-update dialog
            // and then fall through to clear, which discards the unsaved edits, while any other
            // exception skips clear.
            kihnCgtsAppService.updateJSykctMainList(getJSykctMainList(), getJSykctDeleteList());
            JOptionPane.showMessageDialog(
                this,
                MessageManager.getMessage(getLocale(), "update.dialog.result.message", new Object[0]),
                MessageManager.getMessage(getLocale(), "update.dialog.result.title", new Object[0]),
                JOptionPane.INFORMATION_MESSAGE);
        }
        // 複数ユーザ排他系チェック
        catch (StaleObjectStateException e) {
            // 他ユーザが更新したためエラー
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            // 他ユーザが更新したためエラー
            SwingUtil.showExclusiveErrorDialog(this);
        }
        // クリアする
        clear();
    }

    /**
     * 更新ボタン押下時のチェックです。
     * 
     * @return 更新する場合はtrue、キャンセルの場合はfalse
     */
    public boolean verifyUpdate() {
        // Clears the message area, then asks for confirmation; only Yes returns true.
        boolean result = true;
        // メッセージ出力エリアをクリア
        messageViewer.clear();
        // 入力された給付を更新、よろしいですか
        if (JOptionPane.showConfirmDialog(
            this,
            MessageManager.getMessage(getLocale(), "update.dialog.message", new Object[0]),
            MessageManager.getMessage(getLocale(), "update.dialog.title", new Object[0]),
            JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            result = false;
        }
        return result;
    }

    /**
     * マッピング対象のリストを取得します。
     */
    public RequestMapperList getRequestMapperList() {
        return requestMapperList;
    }

    /**
     * マッピング対象のリストに追加します。
     * 
     * @param mapper マッピングクラス
     */
    public void addRequest(RequestMapper mapper) {
        // Mappers are kept in registration order; the key panels register themselves when first
        // created.
        requestMapperList.add(mapper);
    }

    /**
     * 選択ボタンアクションです.
     * 
     * @param e 選択が行われたイベント
     */
    public void selected(CListSelectedEvent e) {
        // 1.選択されたリストの行番号を取得
        int modelIndex = e.getModelIndex();

        // KihnCgtsUnitPriceDialogの起動
        KihnCgtsUnitPriceDialog dialog = null;
        // Same flow as dblClickResultTableAction, with the row index taken from the event.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new KihnCgtsUnitPriceDialog(parentFrame);
        } else {
            dialog = new KihnCgtsUnitPriceDialog();
        }

        dialog.setLocationRelativeTo(getThis());
        dialog.toFront();
        dialog.setModal(true);
        dialog.setType(KihnCgtsUnitPriceDialog.OPERATION_TYPE.UPDATE);
        // Hands the dialog the selected group; its edited date lists come back through
        // getJSykctMainList.
        dialog.setJsykctMainList(getJSykctMainList().get(modelIndex));
        // モード表示
        dialog.setVisible(true);

        // After the modal dialog closes, a result that was not cancelled replaces the group or,
        // when empty, removes it, and its deletions are added for the next commit.
        if (!dialog.isCancelFlg()) {
            if (dialog.getJSykctMainList().size() > 0) {
                // JSykctMainListの内、選択した行に対応するリストを更新
                getJSykctMainList().set(modelIndex, dialog.getJSykctMainList());
            } else {
                // JSykctMainListの内、選択した行に対応するリストを削除
                getJSykctMainList().remove(modelIndex);
            }
            // JSykctDeleteListに修正時点で削除すべきJSykctを追加
            if (dialog.getJSykctDeleteList().size() > 0) {
                for (KihnCgtsResponse response : dialog.getJSykctDeleteList()) {
                    getJSykctDeleteList().add(response);
                }
            }
            printJSykctMainList();
            setEditFlg(true);
        }
    }
}
