/*
 * Shows a company's career records in a table for one employment year, and opens a modal dialog to
 * create or edit a record. The parent panel hands a company to mappingFromResponse, which stores
 * it and calls findSinroList. findSinroList asks SinroAppService for rows matching the spinner's
 * year and the company code, fills the table and updates the count label. The year button toggles
 * an editing mode whose state is read back from the spinner's enabled flag. Before any dialog
 * opens, the parent's edit fields are copied into the stored company, and the list is reloaded
 * unless the dialog was cancelled. Every component is built lazily by its getter.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.domain.sinro.app.SinroAppService;
import com.belnonex.campus.domain.sinro.bean.FindSinroListRequest;
import com.belnonex.campus.domain.sinro.bean.SinroReqResBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.AbstractTabKengenPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

/**
 * 企業・官庁進路情報パネル
 *
 */
public class KigyKiguSinroPanel extends AbstractTabKengenPanel implements ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -2710112436576413831L;

    /** COLSIZE */
    private static final int[] COLSIZE = {
            0, 60, 70, 70, 100, 245, 60, 90, 60
    };

    /** REFFER_COL_COLUMN */
    private static final int REFFER_COL_COLUMN = 0;

    /** 内定件数表示ラベル（進路情報） */
    private CLabel naiteiCountLabel;

    /** 就職年ラベル（進路情報） */
    private CItemLabel syusynenItemLabel;

    /**  就職年スピナーパネル（進路情報） */
    private YearSpinnerPanel syusynenYearSpinnerPanel;

    /** 「年度」ラベル（進路情報） */
    private CLabel nendoLabel;

    /** 就職年変更ボタン（進路情報） */
    private CButton syusynenButton;

    /** 進路新規作成ボタン（進路情報） */
    private CButton addSinroButton;

    /** 進路情報（進路情報） */
    private CScrollPane sinroListScrollPane;

    /** 進路情報（進路情報） */
    private CListTable<SinroReqResBean> sinroListTable;

    /** 親企業（background） */
    private SKigyo parentKigyo = new SKigyo();

    /** 親企業パネル */
    private KigyKiguPanel parentPanel;

    /**
     * コンストラクタ
     *
     * @exception なし
     *
     */
    public KigyKiguSinroPanel(KigyKiguPanel parent) {
        // The parent is stored before any component is built; nothing in initialize reads it, but
        // mappingCurrentKigyoState dereferences it whenever a dialog opens, so it must not be
        // null.
        setParentPanel(parent);
        initialize();
    }

    /**
     * 初期化処理
     *
     * @exception なし
     *
     */
    protected void initialize() {
        // Every child below is placed with fixed setLocation/setSize coordinates inside this
        // 915x243 area, so a size change means moving the children by hand.
        setSize(new Dimension(915, 243));

        // Each add goes through a lazy getter, so these calls are where the components are
        // actually created.
        add(getNaiteiCountLabel(), null);

        add(getSyusynenItemLabel(), null);

        // Creating the spinner also creates the add button, the table and the year button, because
        // it runs initSyusynenYearSpinnerPanel and then changeToSyusynenChangingMode; the later
        // add calls reuse those instances.
        add(getSyusynenYearSpinnerPanel(), null);

        add(getNendoLabel(), null);

        add(getSyusynenButton(), null);

        add(getAddSinroButton(), null);

        add(getSinroListScrollPane(), null);
    }

    /**
     * 内定数ラベルを取得する。
     *
     * @return 内定数ラベル
     * @exception なし
     *
     */
    protected CLabel getNaiteiCountLabel() {
        // Lazy creation: the field is built and configured once, and later calls return the same
        // instance.
        if (naiteiCountLabel == null) {
            naiteiCountLabel = new CLabel();

            naiteiCountLabel.setLocation(new Point(7, 6));
            // The count starts at 0 and stays there until the first findSinroList call replaces it
            // through setSinroCountText.
            naiteiCountLabel.setMessageWithParams("kigyosinro.label.findresult", new Object[] {
                0
            });
            naiteiCountLabel.setSize(new Dimension(111, 21));
        }
        return naiteiCountLabel;
    }

    /**
     * 就職年ラベルを取得する。
     *
     * @return 就職年ラベル
     * @exception なし
     *
     */
    protected CItemLabel getSyusynenItemLabel() {
        if (syusynenItemLabel == null) {
            syusynenItemLabel = new CItemLabel();

            syusynenItemLabel.setLocation(new Point(124, 6));
            syusynenItemLabel.setMessage("kigyosinro.label.syusynen");
        }
        return syusynenItemLabel;
    }

    /**
     * 就職年スピナーパネルを取得する。
     *
     * @return 就職年スピナーパネル
     * @exception なし
     *
     */
    protected YearSpinnerPanel getSyusynenYearSpinnerPanel() {
        if (syusynenYearSpinnerPanel == null) {
            syusynenYearSpinnerPanel = new YearSpinnerPanel();

            syusynenYearSpinnerPanel.setLocation(new Point(211, 6));
            // The spinner's name is the year label's display text; calling the label getter here
            // builds the label if it does not exist yet.
            syusynenYearSpinnerPanel.setName(getSyusynenItemLabel().getText());
            // The field is assigned before this call, so when the init method calls the getter
            // again it returns this instance instead of recursing; the year is then loaded and the
            // panel switches to view mode.
            initSyusynenYearSpinnerPanel();
        }
        return syusynenYearSpinnerPanel;
    }

    /**
     * 「年度」ラベルを取得する。
     *
     * @return 「年度」ラベル
     * @exception なし
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();

            nendoLabel.setSize(new Dimension(26, 21));
            nendoLabel.setLocation(new Point(265, 6));
            nendoLabel.setMessage("kigykigu.nendo.label");
        }
        return nendoLabel;
    }

    /**
     * 就職年変更ボタンを取得する。
     *
     * @return 就職年変更ボタン
     * @exception なし
     *
     */
    protected CButton getSyusynenButton() {
        if (syusynenButton == null) {
            syusynenButton = new CButton();

            syusynenButton.setMessage("changenen.button");
            syusynenButton.setLocation(297, 6);
            syusynenButton.setMargin(new Insets(1, 1, 1, 1));
            syusynenButton.setSize(75, 21);
            // 就職年ボタン
            syusynenButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The spinner's enabled flag is the mode: enabled means the user is editing
                    // the year, so this click commits it, leaves edit mode and reloads the list
                    // with the new year; otherwise the click enters edit mode.
                    if (getSyusynenYearSpinnerPanel().isEnabled()) {
                        changeToSyusynenChangingMode(false);
                        // 進路リストを再表示する
                        findSinroList();
                    } else {
                        changeToSyusynenChangingMode(true);
                    }
                }
            });

        }
        return syusynenButton;
    }

    /**
     * 就職年変更モード
     *
     *  **/
    protected void changeToSyusynenChangingMode(boolean changingMode) {
        // In edit mode the spinner is on while the add button and the table are off; view mode is
        // the exact reverse, so rows cannot be opened against a year that is still being edited.
        getSyusynenYearSpinnerPanel().setEnabled(changingMode);
        getAddSinroButton().setEnabled(!changingMode);
        getSinroListTable().setEnabled(!changingMode);

        if (changingMode) {
            // The selection is cleared so no row stays highlighted while the table is disabled.
            getSinroListTable().getSelectionModel().clearSelection();
            // The button caption follows the mode: it is the register caption while editing and
            // the change caption otherwise.
            getSyusynenButton().setMessage("registnen.button");
        } else {
            getSyusynenButton().setMessage("changenen.button");
        }
    }

    /**
     * 進路新規作成ボタンを取得する。
     *
     * @return 進路新規作成ボタン
     * @exception なし
     *
     */
    protected CButton getAddSinroButton() {
        if (addSinroButton == null) {
            addSinroButton = new CButton();

            addSinroButton.setLocation(new Point(762, 6));
            addSinroButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            addSinroButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 新規登録ダイアログを表示する
                    displayNewSinroDialog();
                }
            });
        }
        return addSinroButton;
    }

    /**
     * 進路情報テーブルスクロールバーペインを取得する。
     *
     * @return 進路情報テーブルスクロールバーペイン
     * @exception なし
     *
     */
    protected CScrollPane getSinroListScrollPane() {
        if (sinroListScrollPane == null) {
            sinroListScrollPane = new CScrollPane();

            sinroListScrollPane.setSize(new Dimension(907, 208));
            sinroListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // The table is the scroll pane's view, and the scrollbar policy keeps the vertical bar
            // visible even when there are few rows.
            sinroListScrollPane.setViewportView(getSinroListTable());
            sinroListScrollPane.setLocation(new Point(6, 36));

        }
        return sinroListScrollPane;
    }

    /**
     * 進路情報テーブルを取得する。
     *
     * @return 進路情報テーブル
     * @exception なし
     *
     */
    protected CListTable<SinroReqResBean> getSinroListTable() {
        if (sinroListTable == null) {
            sinroListTable = new CListTable<SinroReqResBean>();

            sinroListTable.setEnabled(true);
            sinroListTable.setOpaque(true);
            sinroListTable.setRequestFocusEnabled(true);
            sinroListTable.setColumnSelectionAllowed(false);
            sinroListTable.setShowGrid(true);
            sinroListTable.setShowHorizontalLines(true);
            sinroListTable.setShowVerticalLines(true);
            sinroListTable.setCellSelectionEnabled(false);
            sinroListTable.setRowSelectionAllowed(true);
            sinroListTable.setAutoResizeColumnWidth(false);
            sinroListTable.setBounds(new Rectangle(0, 0, 899, 80));
            sinroListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            sinroListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // The first argument is an empty string; clicking the row's select button opens the
            // update dialog for that row.
            sinroListTable.addSelectButton("", "select", new CListSelectedListener[] {
                new CListSelectedListener() {

                    @Override
                    public void selected(CListSelectedEvent e) {
                        // 更新ダイアログを表示する
                        displayUpdateSinroDialog((SinroReqResBean) e.getSource());
                    }
                }
            });

            // リスト「行」ダブルクリック
            sinroListTable.addListDClickListener(new CListSelectedListener() {

                @Override
                public void selected(CListSelectedEvent e) {
                    // 更新ダイアログを表示する
                    displayUpdateSinroDialog((SinroReqResBean) e.getSource());
                }
            });
            // The first argument of each add call is a message key for the header and the second
            // is the bean property shown; the date column uses the Christian era, and the code and
            // kubun columns take their category constants.
            sinroListTable.addItem("kigyosinro.tabletitle.syusynen", "syusynen");
            sinroListTable.addDateItem("kigyosinro.tabletitle.updatedy", "updatedy", DateUtil.EraType.CHRISTIAN_ERA);
            sinroListTable.addItem("kigyosinro.tabletitle.gaksekno", "gaksekno");
            sinroListTable.addItem("kigyosinro.tabletitle.shimeiC", "shimeiC");
            sinroListTable.addItem("kigyosinro.tabletitle.syozoku", "szknamC");
            sinroListTable.addKubunItem("kigyosinro.tabletitle.sinroJyokyo", "snrjkykn", KubunSyusyCategory.SINROJOKYO);
            sinroListTable.addCodeItem("kigyosinro.tabletitle.sinro", "sinroCd", KubunSyusy.CODE_SINRO);
            sinroListTable.addKubunItem("kigyosinro.tabletitle.sinsa", "srsnskn", KubunSyusyCategory.SINROSINSA,
                    KubunDisplayType.NAME);
            // A minimum width of 0 allows column 0 to shrink to the 0 preferred width that
            // COLSIZE[0] gives it below.
            sinroListTable.getColumnModel().getColumn(REFFER_COL_COLUMN).setMinWidth(0);
            // 列幅を設定
            for (int i = 0; i < COLSIZE.length; i++) {
                // The loop sets a width for columns 0 to COLSIZE.length-1, so the column model
                // needs at least that many columns; adding or removing a column above needs a
                // matching COLSIZE change.
                sinroListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
            // Column 0 is excluded from sorting.
            sinroListTable.setDisableSortColumn(REFFER_COL_COLUMN);

        }
        return sinroListTable;
    }

    /**
     * 進路情報登録ダイアログを表示する。
     *
     * @exception なし
     *
     */
    protected void displayNewSinroDialog() {
        // 画面に表示されているデータリクエストデータ
        mappingCurrentKigyoState(getParentKigyo());

        // ダイアログクラスのインスタンス生成
        KigyKiguSinroDialog newSinroDialog = new KigyKiguSinroDialog(getParentKigyo());
        // ダイアログ中央表示
        newSinroDialog.setLocationRelativeTo(this);
        // 常に表示
        newSinroDialog.toFront();
        // The dialog is made modal before setVisible, so setVisible blocks until it closes and the
        // cancel flag read next reflects the user's choice.
        newSinroDialog.setModal(true);
        newSinroDialog.setVisible(true);

        // The list is reloaded only when the dialog was not cancelled; on cancel the table keeps
        // its current rows.
        if (newSinroDialog.isCancelFlg() == false) {
            // 進路情報テーブルを更新
            findSinroList();
        }
    }

    /**
     * 進路情報更新ダイアログを表示する。
     *
     * @param sinroBean
     *            選択された進路情報
     * @exception なし
     *
     */
    protected void displayUpdateSinroDialog(SinroReqResBean sinroBean) {
        // 画面に表示されているデータリクエストデータ
        mappingCurrentKigyoState(getParentKigyo());
        // 再検索する
        SSinro sinro = getSinroAppService().findBySinroPrimaryKey(sinroBean.getComp_id());
        // The record is reloaded by primary key and its properties are copied between it and the
        // row bean before the row bean is handed to the dialog, so the dialog starts from the
        // stored record rather than only the table row.
        PropertyUtil.copyProperty(sinroBean, sinro);

        KigyKiguSinroDialog sinroDialog = new KigyKiguSinroDialog(sinroBean);
        // Whether the dialog allows editing follows this tab's permission, so a read-only user can
        // still open a record to view it.
        sinroDialog.setDisplayEnabled(isTabEnabled());
        // ダイアログ中央表示
        sinroDialog.setLocationRelativeTo(this);
        // 常に表示
        sinroDialog.toFront();
        // モーダル表示
        sinroDialog.setModal(true);
        // This blocks until the modal dialog closes.
        sinroDialog.setVisible(true);

        if (sinroDialog.isCancelFlg() == false) {
            // 検索する
            findSinroList();
        }
    }

    /**
     * 進路一覧を検索して、画面へ表示する。
     *
     * @exception なし
     *
     */
    protected void findSinroList() {

        // The search key is the spinner's current year plus the stored company's code, so the
        // parent company must be set before this runs.
        FindSinroListRequest request = new FindSinroListRequest();

        request.setSyusynen(getSyusynenYearSpinnerPanel().getYear());

        // Until mappingFromResponse runs, the parent company is the empty SKigyo created with the
        // field, so its code is whatever a new SKigyo holds.
        request.setKigyoucd(getParentKigyo().getKigyoucd());

        // 進路情報をリスト形式で取得する。
        List<SinroReqResBean> list = getSinroAppService().findSinroGakseList(request);

        // テーブル一覧表示
        getSinroListTable().setDataList(list);

        // 内定数表示
        setSinroCountText(list.size());

    }

    /**
     * 内定数ラベルにメッセージを設定する。
     *
     * @param count
     *            内定数
     * @exception なし
     *
     */
    protected void setSinroCountText(int count) {
        // The count shown is the number of rows returned; for example, 3 rows format the
        // findresult message with the parameter 3.
        getNaiteiCountLabel().setMessageWithParams("kigyosinro.label.findresult", new Object[] {
            Integer.valueOf(count)
        });
    }

    /**
     * 進路情報サービスを取得する。
     *
     * @return 進路情報サービスオブジェクト
     * @exception なし
     *
     */
    protected SinroAppService getSinroAppService() {
        // The service is looked up in the registry on every call; no instance is cached in this
        // panel.
        return (SinroAppService) ApplicationServiceRegistry.getServiceObject(SinroAppService.class);
    }

    /**
     * 企業基本情報参照のコンポーネント使用可否
     *
     * @param enabled
     *            使用可否
     * @exception なし
     *
     **/
    public void setOparationComponentEnable(boolean enabled) {
        // 新規ボタン
        getAddSinroButton().setEnabled(enabled);
        // 就職年、就職年変更ボタン
        getSyusynenYearSpinnerPanel().setEnabled(enabled);
        // The table is left alone here. Because the year button reads its mode from the spinner's
        // enabled flag, enabling the spinner through this method makes the next button click take
        // the leave-mode-and-reload branch.
        getSyusynenButton().setEnabled(enabled);
    }

    /**
     * 就職年を初期化する。
     *
     * @exception なし
     */
    public void initSyusynenYearSpinnerPanel() {
        // The default year comes from the user environment entry under KubunCommon.UNYOU_SYUSYOKU
        // with the key syusynen, and the panel then returns to view mode.
        getSyusynenYearSpinnerPanel().setYear(
                UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));

        changeToSyusynenChangingMode(false);

    }

    /**
     * 企業・官庁情報：基本タブの値を保持する。
     *
     * @param parentKigyo
     *            親企業
     * @exception なし
     */
    protected void mappingCurrentKigyoState(SKigyo parentKigyo) {
        // Values from the parent panel's edit components are copied into the given company bean,
        // so the dialogs receive the values currently on screen.
        SwingUtil.mappingComponentsToRequest(parentKigyo, getParentPanel().getEditPanel().getComponents());
    }

    /**
     * リクエストをそのまま返却する。
     *
     * @param request
     *            リクエスト
     * @exception なし
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Nothing is mapped: the request is returned as it is, and only null is rejected.
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        return request;
    }

    /**
     * レスポンスを親企業として設定し、進路一覧を表示する。
     *
     * @param response
     *            親企業
     * @exception なし
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The assertions reject a null response or one that is not an SKigyo before anything is
        // stored, so a bad call leaves the current company in place.
        Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue((response instanceof SKigyo), "response\u304c\u4f01\u696d\u3067\u306f\u3042\u308a\u307e\u305b\u3093");

        // The company must be stored before findSinroList runs, because the search reads its code
        // through getParentKigyo.
        setParentKigyo((SKigyo) response);

        // 進路リスト表示
        findSinroList();

        return response;
    }

    /**
     * 親企業を取得する。
     *
     * @return 親企業
     * @exception なし
     *
     */
    public SKigyo getParentKigyo() {
        // Never null before the first response, because the field starts as an empty SKigyo; only
        // setParentKigyo(null) can make it null.
        return parentKigyo;
    }

    /**
     * 親企業を設定する。
     *
     * @param parentKigyo
     *            親企業
     * @exception なし
     *
     */
    public void setParentKigyo(SKigyo parentKigyo) {
        this.parentKigyo = parentKigyo;
    }

    /**
     * @return 親パネル
     */
    public KigyKiguPanel getParentPanel() {
        return parentPanel;
    }

    /**
     * @param parentPanel
     *            親パネル
     */
    public void setParentPanel(KigyKiguPanel parentPanel) {
        this.parentPanel = parentPanel;
    }

    @Override
    public String getItemNo() {
        // Returns the permission item number this tab is checked against, taken from the
        // KubunSyusy constant.
        return KubunSyusy.KIGYOUKENGEN_NAISIN.getValue();
    }

    @Override
    protected void changeDisplayReference() {
        // In reference mode only the create button is hidden; rows can still be opened, and the
        // dialog's editing then depends on isTabEnabled.
        SwingUtil.setVisibleToComponents(false, new Component[] {
            getAddSinroButton()
        });
    }

    /**
     * Always false, because this panel holds no unsaved edits of its own; the dialogs save each
     * record.
     */
    @Override
    public boolean isChanged() {
        // 進路情報データの保持はない
        return false;
    }
}
