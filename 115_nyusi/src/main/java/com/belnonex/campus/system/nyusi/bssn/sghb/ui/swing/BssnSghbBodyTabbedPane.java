/*
 * Three-tab body of the screen, holding a search tab, an update tab and a batch-result tab, added
 * in that order. A search runs through the application service. If rows come back, it enables and
 * selects the update tab and fills that tab from the batch request. The update action gathers rows
 * from the update tab and shows a count dialog. Only if that dialog is not cancelled does it run
 * the batch and hand the result to the result tab. Both condition panels are given a reference
 * back to this pane.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.nyusi.bssn.sghb.app.BssnSghbAppService;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbBatchRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

/**
 * ボディ部分UI
 */
public class BssnSghbBodyTabbedPane extends CTabbedPane {

    private static final long serialVersionUID = 4186648724474224996L;

    /**
     * Position of the update tab, the second tab added in initialize; the one-argument
     * actionFindButton selects it after a search that returns rows.
     */
    private static final int TARGETLISTPANEL_INDEX = 1;

    private BssnSghbFindConditionalPanel findConditionalPanel;

    private BssnSghbUpdateConditionalPanel updateConditionalPanel;

    private BatchResultPanel batchResultPanel;

    /**
     * コンストラクタ
     */
    public BssnSghbBodyTabbedPane() {
        super();
        initialize();
    }

    /**
     * このコンポーネントを初期化します。
     */
    protected void initialize() {
        // The lazy getters create the panels here, before the tabs are added, so all three exist
        // once the constructor returns.
        getFindConditionalPanel().setBssnSghbBodyTabbedPane(this);
        getUpdateConditionalPanel().setBssnSghbBodyTabbedPane(this);
        this.setSize(new Dimension(952, 573));
        this.setTabPlacement(JTabbedPane.TOP);
        // This second setSize overrides the first, leaving a width of 950.
        this.setSize(new Dimension(950, 573));
        this.setLocation(new Point(1, 0));
        this.addTab(MessageManager.getMessage("bssnsghb.title.find"), null, this.getFindConditionalPanel(), null);
        this.addTab(MessageManager.getMessage("bssnsghb.title.update"), null, this.getUpdateConditionalPanel(), null);
        this.addTab(MessageManager.getMessage("bssnsghb.title.result"), null, this.getBatchResultPanel(), null);
        // Only the search tab starts usable; the other two stay switched off until a search or a
        // batch run turns them on.
        setEnabledComponent(getUpdateConditionalPanel(), false);
        setEnabledComponent(getBatchResultPanel(), false);
    }

    protected void actionFindButton(BssnSghbBatchRequest request) {
        actionFindButton(request, TARGETLISTPANEL_INDEX);
    }

    /**
     * 検索アクション
     * @param request リクエスト情報
     */
    protected void actionFindButton(BssnSghbBatchRequest request, Integer tabIndex) {

        // 検索実行
        request.setBssnSghbResponseList(getBssnSghbAppService().findBssnSghbList(request.getBssnSghbRequest()));

        // 検索実行したら結果表示を初期化
        getBatchResultPanel().clear();
        // The result tab is reset and switched off on every search, including one that finds
        // nothing.
        setEnabledComponent(getBatchResultPanel(), false);

        // With no rows, the method returns before selecting or enabling anything, so the update
        // tab keeps its previous state.
        if (request.getBssnSghbResponseList().isEmpty()) {
            // 検索結果がない場合はダイアログを表示して終了
            SwingUtil.showNoSearchResultDialog(getFindConditionalPanel());
            return;
        }

        // タブを選択状態にする
        setSelectedComponent(this.getComponent(tabIndex));

        // ステータス変更内容入力部分の有効化
        setEnabledComponent(getUpdateConditionalPanel(), true);

        // getComponent follows addTab order, so index 1 is the update panel; that panel then
        // receives the request, which now holds the search rows.
        getUpdateConditionalPanel().mappingFromResponse(request);
    }

    protected void actionUpdateButton(BssnSghbRequest currentRequest) {
        //リストテーブルの内容を取り出す。
        List<BssnSghbResponse> listRequest = new ArrayList<BssnSghbResponse>();
        // The list returned by mappingToRequest is the one used, replacing the empty list passed
        // in.
        listRequest = getUpdateConditionalPanel().mappingToRequest(listRequest);

        BssnSghbBatchRequest batchRequest = new BssnSghbBatchRequest();
        batchRequest.setBssnSghbRequest(currentRequest);
        batchRequest.setBssnSghbResponseList(listRequest);

        BssnSghbCountDialog countDialog = new BssnSghbCountDialog(SwingUtil
                .getParentFrame(getUpdateConditionalPanel()));
        countDialog.mappingFromResponse(batchRequest);
        countDialog.setLocationRelativeTo(getUpdateConditionalPanel());
        countDialog.toFront();
        // ダイアログをモーダルにする。
        countDialog.setModal(true);
        // With setModal(true) set first, setVisible blocks until the dialog is disposed, so the
        // cancel flag below is read only after the user has closed it.
        countDialog.setVisible(true);

        // The cancel button and the window close box set the flag; only the execute button leaves
        // it false and lets the batch run.
        if (!countDialog.isCancelFlg()) {

            setEnabledComponent(getBatchResultPanel(), true);
            setSelectedComponent(getBatchResultPanel());

            // executeBatch receives the batch request built above, holding the current search
            // conditions and the rows taken from the update tab.
            getBatchResultPanel().startPreview(getBssnSghbAppService().executeBatch(batchRequest));

            // ステータス変更内容入力部分の無効化
            setEnabledComponent(getUpdateConditionalPanel(), false);
        }
    }

    /**
     * Only switches the two tabs off; their contents are left as they are.
     */
    protected void actionClearButton() {

        // ステータス変更内容入力部分の無効化
        setEnabledComponent(getUpdateConditionalPanel(), false);

        // 一括処理結果表示領域の無効化
        setEnabledComponent(getBatchResultPanel(), false);
    }

    protected BssnSghbAppService getBssnSghbAppService() {
        // Looks the service up from the registry on every call instead of caching it.
        return (BssnSghbAppService) ApplicationServiceRegistry.getServiceObject(BssnSghbAppService.class);
    }

    protected BssnSghbFindConditionalPanel getFindConditionalPanel() {
        if (findConditionalPanel == null) {
            findConditionalPanel = new BssnSghbFindConditionalPanel();
        }
        return findConditionalPanel;
    }

    protected BssnSghbUpdateConditionalPanel getUpdateConditionalPanel() {
        if (updateConditionalPanel == null) {
            updateConditionalPanel = new BssnSghbUpdateConditionalPanel();
        }
        return updateConditionalPanel;
    }

    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }
}
