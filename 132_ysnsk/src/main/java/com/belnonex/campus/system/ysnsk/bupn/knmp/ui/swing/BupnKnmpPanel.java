/*
 * Builds a two-tab screen. The first tab collects application, item, detail or extended, sort and
 * print conditions, and the second holds the print preview, which stays disabled until a print
 * succeeds. Every child component is created lazily by its getter, and initialize() pulls the
 * whole tree in through getBodyTabbedPane. On print, the condition panel is verified and
 * confirmed, then all components are mapped into a BupnKnmpRequest, authority fields from the
 * logged-in user are added, and the preview is started. A "kaikenen" change on the application
 * panel is forwarded to the item panel, and the XML mapping methods copy conditions to and from a
 * saved request.
 */
package com.belnonex.campus.system.ysnsk.bupn.knmp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 購入伺い明細書出力パネル。
 *
 */
public class BupnKnmpPanel extends HojnExtractConPreservePanel implements StateVerifiable, PropertyChangeListener {

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(BupnKnmpPanel.class);

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -7587928833909153939L;

    /**
     * パネルタブ
     */
    private CTabbedPane bodyTabbedPane = null;

    /**
     * 条件入力パネル
     */
    private CPanel conditionPanel = null;

    /**
     * 印刷パネル
     */
    private PrintPanel printPanel = null;

    /**
     * プレビューパネル
     */
    private BupnKnmpPreviewPanel printPreviewPanel = null;

    /**
     * 物品条件パネル
     */
    private BupinConditionPanel bupinConditionPanel = null;

    /**
     * 申請条件パネル
     */
    private SinseConditionPanel sinseConditionPanel = null;

    /**
     * 条件タブ
     */
    private CTabbedPane findTabbedPane = null;

    /**
     * 申請詳細条件パネル
     */
    private SinseSyosaiConditionPanel sinseSyosaiConditionPanel = null;

    /**
     * 拡張検索条件
     */
    private ExtendFindPanel extendfindPanel = null;

    /**
     * ソートパネル
     */
    private SortPanel sortPanel = null;

    /**
     * クリアボタン
     */
    private CButton clearButton = null;

    /**
     * 印刷ボタン
     */
    private CButton printButton = null;

    /**
     * コンストラクタ
     */
    public BupnKnmpPanel() {
        // Java runs the explicit null field initializers only after super() returns, so the
        // component tree is built in initialize() and not during the superclass constructor.
        super();
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // Size comes from the shared HJConst layout constants, and every child below is placed
        // with absolute coordinates.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the body tab calls every lazy getter in turn, so after the constructor all
        // condition components exist.
        this.add(getBodyTabbedPane());
    }

    /**
     * 本体タブを獲得する
     *
     * @return CTabbedPane 本体タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y
                    .getIntValue()));
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            // Tab titles are passed as message keys, not as display text.
            bodyTabbedPane.addTab("bupnknmp.tabtitle.printcondition", getConditionPanel());
            bodyTabbedPane.addTab("bupnknmp.tabtitle.printresult", getPrintPreviewPanel());
            // The result tab stays disabled until printButtonAction enables it, and clear()
            // disables it again.
            bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件入力パネルを獲得する。
     *
     * @return CPanel 条件入力パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The order of these two calls does not matter for creation, because
            // getBupinConditionPanel also calls getSinseConditionPanel to read its kaikenen.
            conditionPanel.add(getSinseConditionPanel());
            conditionPanel.add(getBupinConditionPanel());
            // Unlike the other children, the tab pane is added with an explicit null constraint.
            conditionPanel.add(getFindTabbedPane(), null);
            conditionPanel.add(getSortPanel());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * 物品条件パネルを獲得する。
     *
     * @return BupinConditionPanel 物品条件パネル
     */
    protected BupinConditionPanel getBupinConditionPanel() {
        if (bupinConditionPanel == null) {
            bupinConditionPanel = new BupinConditionPanel();
            // At y=134 it sits below the application panel at (9, 6), to the left of the detail
            // tabs placed at x=629.
            bupinConditionPanel.setLocation(new Point(9, 134));
            bupinConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 168));
            // Seeds the item panel with the application panel's current kaikenen; later changes
            // arrive through propertyChange.
            bupinConditionPanel.setKaikenen(getSinseConditionPanel().getInputedKaikenen());

        }
        return bupinConditionPanel;
    }

    /**
     * 申請条件パネルを獲得する。
     *
     * @return SinseConditionPanel 申請条件パネル
     */
    protected SinseConditionPanel getSinseConditionPanel() {
        if (sinseConditionPanel == null) {
            sinseConditionPanel = new SinseConditionPanel();
            sinseConditionPanel.setLocation(new Point(9, 6));
            // 申請種別に購入伺いを設定する
            sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
            // 検索区分と機能区分を設定する
            sinseConditionPanel.setYwbsyParameter(KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue(),
                    KubunYsnsk.KINOUCHANGE_REFER.getValue());

            // This registration is what makes propertyChange receive kaikenen updates, and it
            // happens as soon as this panel is first built.
            sinseConditionPanel.addPropertyChangeListener(this);
        }
        return sinseConditionPanel;
    }

    /**
     * 条件タブを獲得する。
     *
     * @return CTabbedPane 条件タブ
     */
    protected CTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new CTabbedPane();
            findTabbedPane.setLocation(new Point(629, 134));
            findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
            findTabbedPane.addTab("bupnknmp.tabtitle.sinsesyosai", getSinseSyosaiConditionPanel());
            // The extended tab is added only when the extend panel reports at least one item; with
            // an empty list, only the detail tab is shown.
            if (getExtendFindPanel().getExtndList().size() != 0) {
                findTabbedPane.addTab("bupnknmp.tabtitle.extendinfo", getExtendFindPanel());
            }
        }
        return findTabbedPane;
    }

    /**
     * 申請詳細条件パネルを獲得する。
     *
     * @return SinseSyosaiConditionPanel 申請詳細条件パネル
     */
    protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
        if (sinseSyosaiConditionPanel == null) {
            sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
        }
        return sinseSyosaiConditionPanel;
    }

    /**
     * 拡張情報パネルを獲得する。
     *
     * @return ExtendFindPanel 拡張情報パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendfindPanel == null) {
            // The extend panel is bound to the KubunCommon.TABLE_HBUPIN table, and its five item
            // rows are stacked 27 px apart at y = 6, 33, 60, 87 and 114.
            extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HBUPIN);
            extendfindPanel.setLocation(new Point(0, 0));
            extendfindPanel.setSize(new Dimension(304, 269));
            extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // The era used for any date items follows the KubunCommon.UNYOU_YOSANSHIKKOU setting.
            extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return extendfindPanel;
    }

    /**
     * プレビューパネルを獲得する。
     *
     * @return BupnKnmpPreviewPanel プレビューパネル
     */
    protected BupnKnmpPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new BupnKnmpPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * ソートパネルを獲得する。
     *
     * @return SortPanel ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
            sortPanel.setTitleLetterMessage("bupnknmp.ptitle.sort");
            // The chosen sort order is read and written through the request property
            // "sortItemList".
            sortPanel.setMappingToPropertyName("sortItemList");

            // ソート条件の設定
            SortItem sinseino = new SortItem("sinseino", MessageManager.getMessage("bupnknmp.sort.sinseino"));
            SortItem sinseidy = new SortItem("sinseidy", MessageManager.getMessage("bupnknmp.sort.sinseidy"));
            SortItem staffNo = new SortItem("kyoshokuinno", MessageManager.getMessage("bupnknmp.sort.staff_no"));
            // The addSortItems calls below pass earlier items as extra arguments, so sinseino must
            // be created and added first; calling getSortPanel() inside this block does not
            // recurse because sortPanel was already assigned.
            SortItem shimeiK = new SortItem("shimei_k", MessageManager.getMessage("bupnknmp.sort.shimeiK"));

            //sinseinoソート条件の追加
            getSortPanel().addSortItems(sinseino);

            //sinseidyソート条件の追加
            getSortPanel().addSortItems(sinseidy, sinseino);
            //staffNoソート条件の追加
            getSortPanel().addSortItems(staffNo, sinseino);

            //shimeiKソート条件の追加
            getSortPanel().addSortItems(shimeiK, staffNo, sinseino);
        }
        return sortPanel;
    }

    /**
     * 印刷パネルを獲得する
     *
     * @return PrintPanel 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Only the width comes from a constant; the height is fixed at 48.
            printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 48));
            printPanel.setLocation(new Point(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue()));
        }
        return printPanel;
    }

    /**
     * クリアボタンを獲得する
     *
     * @return CButton クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                    .getIntValue()));
            // The CLEAR attribute sets the button's kind, and the action is wired separately just
            // below.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The listener only delegates, so subclasses can change the behaviour by
                    // overriding clearButtonAction.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * クリアボタンのアクションメソッド
     *
     */
    protected void clearButtonAction() {
        // 画面をクリアする。
        clear();
    }

    /**
     * 印刷ボタンを獲得する
     *
     * @return CButton 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y
                    .getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタンのアクションメソッド
     *
     */
    protected void printButtonAction() {
        // パネルをチェックする。
        if (!verify(getMessageViewer())) {
            // When verification fails, an error dialog is shown and no request is built.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The message is wrapped in an Object array, the form JOptionPane accepts for the message
        // argument.
        Object[] msg = {MessageManager.getMessage("bupnknmp.print.dialog.message")};
        int result = JOptionPane.showConfirmDialog(this, msg, MessageManager
                .getMessage("bupnknmp.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // はいボタン以外が押された場合は終了する
        if (result != JOptionPane.YES_OPTION) {
            // Both NO_OPTION and CLOSED_OPTION (the dialog closed without a choice) end here.
            return;
        }
        try {
            // A fresh request is built on each press, so nothing from an earlier print carries
            // over.
            BupnKnmpRequest request = new BupnKnmpRequest();
            // 全Panelのreqフィールドをリクエストオブジェクトに設定する
            SwingUtil.mappingComponentsToRequest(request, getComponents());
            // 権限をセットする
            setKengenRequest(request);
            // プレビューを開始する
            getPrintPreviewPanel().startPreview(request);
            // タブの編集を許可する
            getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            // The result tab is enabled and selected only when startPreview returns normally; if
            // it throws, the catch below leaves the screen on the condition tab.
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception e) {
            // Failures are only logged; the user sees no dialog.
            logger.error(e, "購入伺い明細書出力中にエラーが発生しました。");
        }
    }

    /**
     * 権限をセットする。
     *
     * @param request BupnKnmpRequest リクエストオブジェクト
     */
    protected void setKengenRequest(BupnKnmpRequest request) {

        // These are the same function and search values given to the application panel in
        // getSinseConditionPanel.
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue());

        // The cast requires the current user to be a KikanUser; otherwise a ClassCastException
        // reaches the catch in printButtonAction.
        KikanUser user = (KikanUser) UserManager.get();
        // ログイン教員IDを設定する。
        request.setKyosyoid(getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));

        // ログイン者の役割を設定する。
        if (user.getYakuwacdList().isEmpty()) {
            // 役割が無い場合、空文字のみのリストを設定する。
            List<String> dummyList = new ArrayList<String>();
            // An empty role list is replaced by a one-element list holding "", so the request
            // never carries an empty list. For example, [] becomes [""].
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            // When the user has roles, the list from the user object is passed unchanged.
            request.setYakuwacdList(user.getYakuwacdList());
        }

    }

    /**
     * 申請条件パネルで変更された会計年度を物品条件パネルに連携する<br/>
     *
     * @param evt PropertyChangeEvent
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // kaikenenが変更された場合
        if (evt.getPropertyName().equals("kaikenen")) {
            // The new value is cast to Integer, so a property event with any other value type
            // throws here; a null value passes through.
            getBupinConditionPanel().setKaikenen((Integer) evt.getNewValue());
        }

    }

    /**
     * YsnskComAppServiceを獲得する
     *
     * @return YsnskComAppService アプリケーションサービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        // The service is looked up from the registry on every call and is not cached.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 全パネルのコンポーネントをクリアする
     */
    @Override
    public void clear() {
        // The superclass clear runs first. After it, the message area is cleared and the result
        // tab is disabled so a stale preview cannot be reached.
        super.clear();
        // メッセージ領域をクリアする
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * パネル上にある必須入力項目がすべて入力されているかチェックする。 <p>
     *
     * @param messageViewer エラー出力先のMessageViewer
     * @return true:すべてチェックOK false:ひとつでもチェックNG
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージ領域クリア
        messageViewer.clear();
        // Only the condition panel subtree is checked; the preview tab takes no part in
        // verification.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
    }

    /**
     * 検索条件リクエストオブジェクトを生成し、返却する。 <p>
     * 本パネルは実装する必要なし。
     *
     * @return Object 検索リクエストオブジェクト：BupnKnmpRequest
     */
    @Override
    protected Object getFindRequest() {
        // 空のリクエストオブジェクトを返す。
        return new BupnKnmpRequest();
    }

    /**
     * 本体タブの<code>CTabbedPane</code>を返す。
     *
     * @return CTabbedPane 本体タブ
     */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // Gives the superclass the body tab as the tab pane it works on.
        return getBodyTabbedPane();
    }

    /**
     * （マッピング処理）
     * 設定ファイルから読み込んだレスポンスオブジェクトに<br>
     * 応じて、コンポーネントの初期値設定処理を実装する。<br>
     * 具体的には複写元の検索条件をそのまま既定値とするということ<br>
     *
     * @param requestObj リクエスト
     */
    @Override
    protected void setMappingPanelFromXml(Serializable requestObj) {
        // レスポンスに応じて、コンポーネントの初期値設定する。
        SwingUtil.mappingComponentsFromResponse(requestObj, getConditionPanel().getPartOfComponents(
                new Component[] {getSortPanel(), getPrintPanel()}));

        // ソートパネルへマッピングする
        HojnExtractMappingUtil.mappingFromResToSortPanel(requestObj, getSortPanel());
        // 印刷パネルへマッピングする
        HojnExtractMappingUtil.mappingFromResToPrintPanel(requestObj, getPrintPanel());
    }

    /**
     * （マッピング処理）
     * 画面の表示内容をレスポンスオブジェクトに設定する。<br>
     * 具体的には画面のコンポーネントに入力された情報を<br>
     * 引数で受け取ったオブジェクトに設定する<br>
     *
     * @return Serializable 設定したリクエスト
     * @param requestObj リクエスト
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // 全パネルの設定する情報をレスポンスオブジェクトに設定する。
        SwingUtil.mappingComponentsToRequest(requestObj, getComponents());

        // ソートパネルから取得する
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
        // 印刷パネルから取得する
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        // The same object passed in is returned, now filled from the screen.
        return requestObj;
    }

}
