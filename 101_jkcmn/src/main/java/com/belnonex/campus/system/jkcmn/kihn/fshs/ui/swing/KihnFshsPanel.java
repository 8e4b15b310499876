/*
 * Swing screen for assigning expense item codes to each status code under a chosen burden-charge
 * category, using two tabs: search conditions and result list. Pressing find verifies that a
 * category is selected and fetches KihnFshsResponse rows from KihnFshsAppService. It then loads
 * them into the table, enables the result tab and switches to it. Selecting or double-clicking a
 * row opens a modal KihnFshsDialog, and accepting it marks the screen as changed. Pressing update
 * turns the rows into JFuthm create and update lists, saves them, searches again and clears the
 * change flag. A MessageViewer must be set before find, clear or update, since those paths use it
 * without a null check.
 */
package com.belnonex.campus.system.jkcmn.kihn.fshs.ui.swing;

import com.belnonex.campus.domain.JFuthm;
import com.belnonex.campus.domain.JFuthmPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.FutankknPanel;
import com.belnonex.campus.system.jkcmn.kihn.fshs.app.KihnFshsAppService;
import com.belnonex.campus.system.jkcmn.kihn.fshs.bean.KihnFshsRequest;
import com.belnonex.campus.system.jkcmn.kihn.fshs.bean.KihnFshsResponse;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class KihnFshsPanel extends CPanel implements MessageViewerSettable, CListSelectedListener {

    private static final long serialVersionUID = -3065289664323778451L;

    private static final Logger logger = Logger.getLogger(KihnFshsPanel.class);
    // テーブルカラムサイズ
    private static final int[] COLSIZE_KOMOKULIST = {12, 250, 250, 350};
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private CPanel futanShiteiHimokInfoPanel;
    private CPanel taisyinfoPanel;
    private CButton clearButton;
    private CButton findButton;
    private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
    private CPanel futanShiteiHimoklistPanel;
    private CButton updateButton;
    private CTableScrollPane futanShiteiHimokListScrollPane;
    private CListTable<KihnFshsResponse> futanShiteiHimokListTable;
    private CPanel taisyinfoPanel1;
    private CItemLabel futankknLabel1;
    private CLabel futankknLabel2;
    private MessageViewer messageViewer;
    private List<KihnFshsResponse> kihnFshsList;
    private KihnFshsAppService kihnFshsAppService;
    // 設定用の負担単位リスト
    private List<KihnFshsResponse> kihnFshsResponseList;
    // 抽出結果が多すぎる場合の対処をまとめたクラス
    private FindResultLimitter findResultLimitter;
    /**
     * Mappers registered through addRequest; mappingToRequest runs them to copy screen input into
     * a request object.
     */
    private RequestMapperList requestMapperList = new RequestMapperList();

    private FutankknPanel futankknPanel;
    //選択されたKihnFshs
    private KihnFshsResponse selectedKihnFshs;
    /**
     * Set true when a row dialog is accepted, and false after clear or a successful update;
     * canMove reads it through isChanged.
     */
    private boolean changeFlag;

    public KihnFshsPanel() {
        initialize();
    }

    /**
     * The tab pane is built here, and building it creates every child panel. That includes
     * futankknPanel and futankknLabel2, which later code reads through their fields rather than
     * their getters.
     */
    private void initialize() {
        kihnFshsAppService = (KihnFshsAppService) ApplicationServiceRegistry.getServiceObject(KihnFshsAppService.class);
        findResultLimitter = new FindResultLimitterForJinkyu();
        this.setBounds(new Rectangle(0, 0, 950, 570));
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * Lazily built; the result tab starts disabled so it can only be reached after a search
     * returns rows.
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(0, 0, 950, 570));
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("負担金指定費目情報", null, getFutanShiteiHimokInfoPanel(), null);
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getFutanShiteiHimokInfoPanel(), false);

        }
        return bodyTabbedPane;
    }

    /**
     * Asks for confirmation only when there are unsaved dialog edits. Any answer other than YES,
     * including closing the dialog, returns false so the caller stays on this screen.
     */
    protected boolean canMove() {
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage(getLocale(), "kihnfshs.move.dialog.msg", MessageManager.getMessage(getLocale(), "kihnfshs.dialogtitle.futanhimokuset")),
                    MessageManager.getMessage(getLocale(), "move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);

            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    protected void setChangeFlag(boolean changeFlag) {
        this.changeFlag = changeFlag;
    }

    public boolean isChanged() {
        return changeFlag;
    }

    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getTaisyinfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    private CPanel getFutanShiteiHimokInfoPanel() {
        if (futanShiteiHimokInfoPanel == null) {
            futanShiteiHimokInfoPanel = new CPanel();
            futanShiteiHimokInfoPanel.add(getFutanShiteiHimoklistPanel(), null);
            futanShiteiHimokInfoPanel.add(getUpdateButton(), null);
            futanShiteiHimokInfoPanel.add(getTaisyinfoPanel1(), null);
        }
        return futanShiteiHimokInfoPanel;
    }

    private CPanel getTaisyinfoPanel() {
        if (taisyinfoPanel == null) {
            taisyinfoPanel = new CPanel();
            taisyinfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
            taisyinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnfshs.title.taisyinfo"));
            taisyinfoPanel.add(getFutankknPanel(), null);
        }
        return taisyinfoPanel;
    }

    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("kihnfshs.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;

    }

    /**
     * Returns the screen to its search state: the result tab is disabled, messages are cleared and
     * the condition inputs are reset. The change flag is dropped, so canMove will no longer ask.
     */
    public void clear() {
        setEnabled(getBodyTabbedPane(), getFutanShiteiHimokInfoPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getConditionPanel());
        // 変更フラグの解除
        setChangeFlag(false);
    }

    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            findButton.setMessage("kihnfshs.button.find");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    public void setMessageViewer(MessageViewer messageViewer) {
        this.messageViewer = messageViewer;
    }

    /**
     * 検索ボタンを押したときの動作
     */
    protected void findAction() {
        // verify clears the viewer and reports a missing category. On failure only the error
        // dialog is shown and nothing is fetched.
        if (verify(getMessageViewer())) {
            setKihnFshsResponseList(findKihnFshsResponseList());
            // An empty result leaves the result tab in whatever state it had and shows the
            // no-results dialog instead.
            if (getKihnFshsResponseList().size() == 0) {
                SwingUtil.showNoSearchResultDialog(this);
                return;
            }
            // Shows the name of the searched category on the result tab's header. It takes the
            // kubun value selected in the combo and looks up its FUTANKIN category entry.
            futankknLabel2.setText(KubunJkcmnCategory.FUTANKIN.getKubun(getFutankknPanel().getFutankknComboBox().getSelectedKubun().getValue()).getName());
            // The tab must be enabled before it is selected.
            setEnabled(getBodyTabbedPane(), getFutanShiteiHimokInfoPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getFutanShiteiHimokInfoPanel());
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * @return the kihnFshsResponseList
     */
    public List<KihnFshsResponse> getKihnFshsResponseList() {
        return kihnFshsResponseList;
    }

    /**
     * @return the kihnFshsList
     */
    public List<KihnFshsResponse> getKihnFshsList() {
        return kihnFshsList;
    }

    /**
     * @return the kihnFshsList
     */
    public List<KihnFshsResponse> getFuthmList() {
        return kihnFshsList;
    }

    /**
     * @param kihnFshsList the kihnFshsList to set
     */
    public void setKihnFshsList(List<KihnFshsResponse> kihnFshsList) {
        this.kihnFshsList = kihnFshsList;
    }

    /**
     * Enables or disables the tab that holds the given component. The assert guards against
     * indexOfComponent returning -1 when the component is not on this tab pane.
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean isEnabled) {
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, isEnabled);

    }

    /**
     * Stores the list, applies the result limit and loads the table. It then posts a warning for
     * every row whose item code has no resolved item name.
     */
    public void setKihnFshsResponseList(List<KihnFshsResponse> kihnFshsResponseList) {
        this.kihnFshsResponseList = kihnFshsResponseList;
        // adjust reports false when the list exceeded the limit. The message quotes the maximum
        // count.
        if (!findResultLimitter.adjust(kihnFshsResponseList)) {
            addErrorMessage(null, "excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
        }
        getFutanShiteiHimokListTable().setDataList(kihnFshsResponseList);
        getMessageViewer().clear();
        // A row with a code but no name, for example code set and himokuCdnamR null, yields one
        // WARN naming that row's status. Rows with no code are skipped.
        for (KihnFshsResponse response : getKihnFshsResponseList()) {
            // 費目名称が取得できない費目コードは警告を表示
            if ((response.getHimokucd() != null) && (response.getHimokuCdnamR() == null)) {
                messageViewer.addMessage(MessageUtil.createMessage("", MessageManager.getMessage("kihnfshs.range.error.message", response.getMibunCdnamR()), MessageLevel.WARN));
            }
        }

    }

    /**
     * 選択された負担金区分に合致する負担金指定費目のリストを取得する。
     *
     * @return 負担金指定費目一覧。
     */
    protected List<KihnFshsResponse> findKihnFshsResponseList() {

        // The service is looked up in initialize; this assert fails if the registry returned
        // nothing.
        Assert.state(getKihnFshsAppService() != null);
        // リクエストを作成
        KihnFshsRequest request = mappingToRequest(new KihnFshsRequest());
        // The category is set explicitly from the combo after the registered mappers have run, so
        // the request always carries the current selection.
        request.setFutankkn(getFutankknPanel().getFutankknComboBox().getSelectedKubun().getValue());

        // 応答を作成
        return getKihnFshsAppService().findCodeFuthm(request);
    }
    ////////////////////////////////////////////////////////////////
    // メソッド名：mappingToRequest
    // 概要　　 ：ＧＵＩで入力された値をSearchRequestオブジェクトへマッピングする
    // パラメータ：request ・・・ アプリケーションサービスのリクエストオブジェクト
    // 戻り値　 ：To ・・・ マッピング後のリクエストオブジェクト
    ////////////////////////////////////////////////////////////////

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any failure inside a mapper is rethrown as IllegalArgumentException with the cause kept.
        // The same request instance is returned, so the call can be used inline.
        try {
            //リクエストへのマッピングを開始します。
            logger.debug("リクエストへのマッピングを開始します。");
            getRequestMapperList().mappingToRequest(request);
            //リクエストへのマッピングを完了しました。
            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * @return the requestMapperList
     */
    private RequestMapperList getRequestMapperList() {
        return requestMapperList;
    }

    private KihnFshsAppService getKihnFshsAppService() {
        return this.kihnFshsAppService;
    }

    /*
     * 画面入力に対して単項目・複合項目のチェックを行う。
     */
    /**
     * 
     * @param messageViewer メッセージビューワ
     * @return result　検証結果(true:正常)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts valid and becomes false when any check fails. The viewer is cleared first so
        // earlier messages do not remain.
        boolean result = true;
        messageViewer.clear();

        // 単項目チェック
        if (getFutankknPanel().getFutankknComboBox().isSelected() == false) {
            // The error message is tied to the combo box so the viewer can point at that
            // component.
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(
                    getFutankknPanel().getFutankknComboBox(),
                    MessageManager.getMessage("input.required.message", MessageManager.getMessage(getLocale(), "kihnfshs.ilabel.futankkn")),
                    MessageLevel.ERROR));
        }
        return result;
    }

    protected List<VerificationDocument> getDocumentList() {
        return documentList;
    }

    private CPanel getFutanShiteiHimoklistPanel() {
        if (futanShiteiHimoklistPanel == null) {
            futanShiteiHimoklistPanel = new CPanel();
            futanShiteiHimoklistPanel.setBounds(new Rectangle(9, 54, 924, 443));
            futanShiteiHimoklistPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnfshs.title.futanshiteihimoklist"));
            futanShiteiHimoklistPanel.add(getFutanShiteiHimokListScrollPane(), null);
        }
        return futanShiteiHimoklistPanel;
    }

    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            updateButton.setText(MessageManager.getMessage(getLocale(), "kihnfshs.button.update"));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(final ActionEvent e) {
                    updateJFuthmAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * Runs only after a YES confirmation. On a failed save, updateKkhnKkhu has already shown its
     * dialog; the flag stays set and the list is not reloaded.
     */
    protected void updateJFuthmAction() {
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage(getLocale(), "update.dialog.message"),
                MessageManager.getMessage(getLocale(), "update.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // A successful save is followed by a fresh search, so the rows carry the entities as now
        // stored. That way a second update does not try to create the same keys again.
        if (result == JOptionPane.YES_OPTION) {
            boolean updateFlg = updateKkhnKkhu();
            if(updateFlg) {
                JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),"update.dialog.result.message"), MessageManager.getMessage(getLocale(),"update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
                // 更新後に再抽出する
                setKihnFshsResponseList(findKihnFshsResponseList());
                // 変更フラグの解除
                setChangeFlag(false);
            }
        }
    }

    protected boolean updateKkhnKkhu() {
        // Rows are split into new and existing entities by mappingToJFuthm before the service
        // call, so both lists are sent together in one call.
        List<JFuthm> jfuthmCreateList = new ArrayList<JFuthm>();
        List<JFuthm> jfuthmUpdateList = new ArrayList<JFuthm>();
        mappingToJFuthm(jfuthmCreateList, jfuthmUpdateList);
        // Stale-object and constraint-violation failures both show the exclusive-access error
        // dialog and return false. Any other exception propagates to the caller.
        try {
            KihnFshsAppService service = (KihnFshsAppService) ApplicationServiceRegistry.getServiceObject(KihnFshsAppService.class);
            service.updateJFuthmList(jfuthmCreateList, jfuthmUpdateList);
        } catch (StaleObjectStateException exp) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        } catch (ConstraintViolationException exp) {
            SwingUtil.showExclusiveErrorDialog(this);
            return false;
        }
        return true;
    }

    /**
     * Builds the save lists from the current rows. For example, a row with no entity and code X
     * becomes a new JFuthm keyed by category and status code. A row whose entity holds code A but
     * now shows B has its entity set to B and added to the update list.
     */
    private void mappingToJFuthm(List<JFuthm> jfuthmCreateList, List<JFuthm> jfuthmUpdateList) {
        for (KihnFshsResponse response : getKihnFshsResponseList()) {
            // Rows without an item code produce nothing, neither a create nor an update.
            if (response.getHimokucd() != null) {

                // The key's category comes from the combo's current selection, read through the
                // field set up during construction.
                if (response.getJfuthm() == null) {
                    JFuthm jfuthm = new JFuthm();
                    JFuthmPK jfuthmPK = new JFuthmPK();
                    jfuthmPK.setFutankkn(futankknPanel.getFutankknComboBox().getSelectedKubun().getValue());
                    jfuthmPK.setMibunCd(response.getMibunCd());
                    jfuthm.setComp_id(jfuthmPK);
                    jfuthm.setHimokucd(response.getHimokucd());
                    jfuthmCreateList.add(jfuthm);
                } else {
                    // An unchanged code adds nothing, so only real differences are sent as
                    // updates.
                    if (!response.getJfuthm().getHimokucd().equals(response.getHimokucd())) {
                        response.getJfuthm().setHimokucd(response.getHimokucd());
                        jfuthmUpdateList.add(response.getJfuthm());
                    }
                }
            }
        }
    }

    /**
     * @return the selectedKihnFshs
     */
    protected KihnFshsResponse getSelectedKihnFshs() {
        return selectedKihnFshs;
    }

    private CTableScrollPane getFutanShiteiHimokListScrollPane() {
        if (futanShiteiHimokListScrollPane == null) {
            futanShiteiHimokListScrollPane = new CTableScrollPane();
            futanShiteiHimokListScrollPane.setBounds(new Rectangle(6, 15, 913, 421));
            futanShiteiHimokListScrollPane.setViewportView(getFutanShiteiHimokListTable());
        }

        return futanShiteiHimokListScrollPane;
    }

    protected void displayKihnFshsDialog() {
        // 選択行の取得
        int selectedRow = getFutanShiteiHimokListTable().getSelectedRow();
        // モデル上の行番号でデータを取得

        KihnFshsResponse jfuthm = getFutanShiteiHimokListTable().getData(getFutanShiteiHimokListTable().modelIndex(selectedRow));
        // When the panel sits inside a frame, the dialog gets it as owner; otherwise the ownerless
        // constructor is used.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KihnFshsDialog dialog = null;
        if (parentFrame != null) {
            dialog = new KihnFshsDialog(parentFrame, jfuthm);
        } else {
            dialog = new KihnFshsDialog(jfuthm);
        }

        // ダイアログの設定＆モーダル設定
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Because the dialog is modal, setVisible blocks until it is closed, so the cancel check
        // below sees the result.
        dialog.setModal(true);
        // ダイアログを表示
        dialog.setVisible(true);

        // Only an accepted dialog marks the screen changed. The table is reloaded from the same
        // list and the missing-name warnings are recomputed, as setKihnFshsResponseList does but
        // without re-applying the limit.
        if (!dialog.isCancelFlg()) {
            setChangeFlag(true);
            // Reloading the table converts the selected view row to a model row with modelIndex,
            // so the data still matches when the table is sorted.
            getFutanShiteiHimokListTable().setDataList(kihnFshsResponseList);
            getMessageViewer().clear();
            for (KihnFshsResponse response : getKihnFshsResponseList()) {
                // 費目名称が取得できない費目コードは警告を表示
                if ((response.getHimokucd() != null) && (response.getHimokuCdnamR() == null)) {
                    messageViewer.addMessage(MessageUtil.createMessage("", MessageManager.getMessage("kihnfshs.range.error.message", response.getMibunCdnamR()), MessageLevel.WARN));
                }
            }

        }
    }

    /**
     * Columns are added in the order select button, status name, item code, item name. This order
     * matches the four widths in COLSIZE_KOMOKULIST, which are 12, 250, 250 and 350.
     */
    private CListTable<KihnFshsResponse> getFutanShiteiHimokListTable() {
        if (futanShiteiHimokListTable == null) {
            futanShiteiHimokListTable = new CListTable<KihnFshsResponse>();
            futanShiteiHimokListTable.setAutoResizeColumnWidth(false);
            // The select button and the double-click listener both report to this panel's selected
            // method, which opens the row dialog.
            futanShiteiHimokListTable.addSelectButton("", "select", this);
            futanShiteiHimokListTable.addItem("kihnfshs.tableheader.mibunCdnamR", "mibunCdnamR");
            futanShiteiHimokListTable.addItem("kihnfshs.tableheader.himokucd", "himokucd");
            futanShiteiHimokListTable.addItem("kihnfshs.tableheader.himokrya", "himokuCdnamR");
            // Loops over the width array, so adding a column without adding a width would leave
            // that column at its default width.
            for (int i = 0; i < COLSIZE_KOMOKULIST.length; i++) {
                futanShiteiHimokListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KOMOKULIST[i]);
            }
            // 行をダブルクリックイベントを追加

            futanShiteiHimokListTable.addListDClickListener(this);
        }
      
        return futanShiteiHimokListTable;
    }

    /**
     * Creates futankknLabel2, which findAction later fills with the searched category name.
     */
    private CPanel getTaisyinfoPanel1() {
        if (taisyinfoPanel1 == null) {
            futankknLabel2 = new CLabel();
            futankknLabel2.setBounds(new Rectangle(93, 15, 244, 21));
            futankknLabel1 = new CItemLabel();
            futankknLabel1.setBounds(new Rectangle(6, 15, 81, 21));
            futankknLabel1.setText(MessageManager.getMessage(getLocale(), "kihnfshs.ilabel.futankkn"));
            taisyinfoPanel1 = new CPanel();
            taisyinfoPanel1.setBounds(new Rectangle(9, 6, 924, 45));
            taisyinfoPanel1.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnfshs.title.taisyinfo"));
            taisyinfoPanel1.add(futankknLabel1, null);
            taisyinfoPanel1.add(futankknLabel2, null);
        }
        return taisyinfoPanel1;
    }

    /**
     * Callback for the row select button and for double-clicks; both open the edit dialog for the
     * selected row.
     */
    public void selected(CListSelectedEvent e) {
        displayKihnFshsDialog();
    }

    //////////////////////////////////////////////////////////////////
// 名称    ： addRequest()
// 説明    ： コンポーネントの値をアプリケーションサービスのリクエスト
//             オブジェクトへマッピングするクラスを追加する。
// 注意事項： このメソッドを呼び出す段階で、アプリケーションサービスの
//             リクエストがnullであってはならない。
//////////////////////////////////////////////////////////////////

    protected void addRequest(RequestMapper mapper) {
        // Mappers run in the order they were added when mappingToRequest is called.
        requestMapperList.add(mapper);
    }

    /**
     * On first call the panel is registered as a request mapper and its combo is added to the
     * input-checked components. The getter is reached during construction, so it registers exactly
     * once.
     */
    private FutankknPanel getFutankknPanel() {
        if (futankknPanel == null) {
            futankknPanel = new FutankknPanel();
            futankknPanel.setBounds(new Rectangle(6, 15, 301, 21));
            
            // Registering here lets mappingToRequest copy the panel's value into the request
            // without findKihnFshsResponseList naming it.
            addRequest(futankknPanel);
             inputCheckedComps.add(futankknPanel.getFutankknComboBox());
     
        }
        return futankknPanel;
    }
}
