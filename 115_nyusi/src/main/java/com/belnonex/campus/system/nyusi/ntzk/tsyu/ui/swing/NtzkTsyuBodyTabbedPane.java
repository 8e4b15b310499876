/*
 * Two-tab container for the search. The first tab holds the condition panel and the second holds
 * the result panel, which stays disabled until a search returns rows. The condition panel's find
 * button calls actionFindButton with a filled request. This class then writes the result limit
 * onto the request, fetches rows through the application service and warns when the limit is
 * exceeded. It passes both the request and the rows to the result panel before switching to it,
 * and clear resets the children and disables the result tab again.
 */
package com.belnonex.campus.system.nyusi.ntzk.tsyu.ui.swing;

import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.app.NtzkTsyuAppService;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 出願状態確認画面のＴａｂｂｅｄＰａｎｅ<br>
 */
public class NtzkTsyuBodyTabbedPane extends CTabbedPane implements StateClearable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 2955991579410757958L;

    /** 入学手続綴り　条件設定画面 */
    private NtzkTsyuFindConditionalPanel findConditionalPanel;
    /** 入学手続綴り　検索結果画面 */
    private NtzkTsyuUpdateConditionalPanel updateConditionalPanel;
    /** 検索件数制限クラス */
    private FindResultLimitter findResultLimitter;

    /**
     * Construct method.
     */
    public NtzkTsyuBodyTabbedPane() {
        // initialize runs before the limitter is created; nothing in initialize uses
        // findResultLimitter, and the constructor makes sure it exists before any search.
        initialize();

        findResultLimitter = new FindResultLimitterForNyusi();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // Gives the condition panel its back reference first; its clear and find buttons reach
        // this pane only through that reference, so without this call they would have no pane to
        // call.
        this.getFindConditionalPanel().setNtzkTsyuBodyTabbedPane(this);
        this.setLocation(new Point(1, 0));
        this.setSize(new Dimension(950, 573));
        this.addTab("ntzktsyu.title.maintab", getFindConditionalPanel());
        this.addTab("ntzktsyu.title.resulttab", getUpdateConditionalPanel());
        // Only the condition tab starts enabled; actionFindButton enables the result tab and clear
        // disables it again.
        this.setEnabledComponent(getFindConditionalPanel(), true);
        this.setEnabledComponent(getUpdateConditionalPanel(), false);
    }

    /**
     * Get FindConditional Panel.<p>
     * 入学手続綴り　条件設定画面
     * @return FindConditional Panel
     */
    protected NtzkTsyuFindConditionalPanel getFindConditionalPanel() {
        if (findConditionalPanel == null) {
            findConditionalPanel = new NtzkTsyuFindConditionalPanel();
            findConditionalPanel.setBevelBorder(true);
        }
        return findConditionalPanel;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // After the clear, the result tab is disabled, so old results cannot be reopened until a
        // later search returns rows.
        SwingUtil.clearState(this.getComponents());
        this.setEnabledComponent(this.getUpdateConditionalPanel(), false);
    }

    /**
     * 検索結果リストがあれば、結果画面へタブを切り替え、上限を超えていれば警告メッセージ出す
     * @param request 抽出条件データBeanをmapping
     */
    protected void actionFindButton(NtzkTsyuRequest request) {
        // 検索結果の取得
        List<NtzkTsyuResponse> responseList = findNtzkTsyuResponseList(request);
        
        // 検索結果が存在しなければエラー表示
        if (responseList.size() == 0) {
            // With zero rows, only the dialog is shown; the result panel, the selected tab and its
            // enabled state are left as they were.
            SwingUtil.showNoSearchResultDialog(getFindConditionalPanel());
            return;
        }
        
        // 上限を超過している場合は警告メッセージの表示
        if (!findResultLimitter.adjust(responseList)) {
            // The warning goes to the condition panel's message viewer, with the limitter's
            // maximum count as its argument, and the method still goes on to show the list that
            // adjust was given.
            MessageUtil.addWarnMessage(getFindConditionalPanel().getMessageViewer(),
                    null, "ntzktsyu.msg.excesserror", new Object[] { findResultLimitter.getFindMaxCount() });
        }

        // 出力条件を結果画面のパネルにマッピングする
        getUpdateConditionalPanel().mappingFromResponse(request);

        // 検索結果を結果画面に一覧表示
        getUpdateConditionalPanel().getNtzkTsyuInfoPanel().mappingFromResponse(responseList);
        
        // 結果画面へタブを切り替え
        this.setSelectedComponent(getUpdateConditionalPanel());
        // 結果画面をイネーブルに変更
        this.setEnabledComponent(getUpdateConditionalPanel(), true);
    }

    /**
     * 
     * 出願状態リストを元に出願を取得し、合否識別情報を付加する<br>
     * 処理件数制限をセットする<br>
     * 
     * @param request 抽出条件データBean
     * @return 取得したレスポンス
     */
    protected List<NtzkTsyuResponse> findNtzkTsyuResponseList(NtzkTsyuRequest request) {
        // リクエストへ件数制限をセット
        findResultLimitter.setCount(request);
        // The limit has to be on the request before this call, because the request is the only
        // argument the service receives.
        return getNtzkTsyuAppService().findNSgnjyListByDocumentState(request);
    }

    /**
     * 入学手続綴り AppService取得
     * @return 入学手続綴り AppService 
     */
    protected NtzkTsyuAppService getNtzkTsyuAppService() {
        // Looks the service up in the registry on each call rather than keeping it in a field.
        return (NtzkTsyuAppService) ApplicationServiceRegistry.getServiceObject(NtzkTsyuAppService.class);
    }

    /**
     * Get UpdateConditional Panel.<p>
     * 入学手続綴り　検索結果画面
     * @return UpdateConditional Panel
     */
    protected NtzkTsyuUpdateConditionalPanel getUpdateConditionalPanel() {
        if (updateConditionalPanel == null) {
            updateConditionalPanel = new NtzkTsyuUpdateConditionalPanel();
        }
        return updateConditionalPanel;
    }

}
