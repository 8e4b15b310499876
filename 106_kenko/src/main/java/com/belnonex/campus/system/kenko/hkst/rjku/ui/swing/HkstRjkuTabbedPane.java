/*
 * Builds the tabbed editing area of the health check result registration screen and passes the
 * screen's verify, clear, request/response mapping and change-check calls down to its tab pages.
 * The constructor gets each page through a lazy getter and adds the state, visit, treatment and
 * progress tabs in a fixed order. It adds an extension tab only when the extension service returns
 * definitions for the TABLE_MHKNRY table. verify, clear and the two mapping methods hand the
 * pane's child components to SwingUtil, while isChanged asks each tab page directly. The extension
 * service is queried during construction, so the service registry must be ready before the pane is
 * created.
 */
package com.belnonex.campus.system.kenko.hkst.rjku.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;

/**
 * 健康診断結果登録
 * 利用状態、来院、処置、経過タブペイン
 * 利用状態、来院、処置、経過、拡張領域タブペイン
 * 
 */
public class HkstRjkuTabbedPane extends CTabbedPane implements StateVerifiable,
        StateClearable, RequestMapper, ResponseMapper, StateChangeChecker {
    private static final long serialVersionUID = -2045487286439905463L;

    // ＧＵＩパネル部品(Primary Keyに含まれる検索条件エリアパネル以外) ---- 利用状態、来院情報、処置情報、経過情報
    private HkstRjkuStatePanel riyouStatePanel; // 利用状態情報
    /**
     * Created only when the extension tab is added or getExtendUpdatePanel is called; otherwise it
     * stays null.
     */
    private ExtendUpdatePanel extendUpdatePanel; // 拡張領域情報
    private HkstRjkuRairyPanel rairyPanel; // 来院情報
    private HkstRjkuSyonyPanel syonyPanel; // 処置情報
    private HkstRjkuKeikaPanel keikaPanel; // 経過情報

    /**
     * <p>
     * 健康診断結果登録利用状態、来院、処置、経過タブペインの画面を構築する
     */
    public HkstRjkuTabbedPane() {
        // コンポーネント組立て
        setSize(new Dimension(924, 260));

        // The state page is added first, so it is tab index 0, and the constructor later selects
        // it as the opening tab.
        addTab("hkstrjku.title.hknrytab", null, this.getRiyouStatePanel(), null);
        // Only the state page is passed to addChildInputComponents; the other pages are added as
        // plain tabs.
        addChildInputComponents(this.getRiyouStatePanel());

        addTab("hkstrjku.title.rairytab", null, this.getRairyPanel(), null);
        addTab("hkstrjku.title.syonytab", null, this.getSyonyPanel(), null);
        addTab("hkstrjku.title.keikatab", null, this.getKeikaPanel(), null);
        // Queries the extension service at construction time. When no definitions are found the
        // pane has four tabs; otherwise the extension tab becomes index 4.
        if (isVisibleExtend() == true) {
            addTab("hkstrjku.title.extendtab", null, this.getExtendUpdatePanel(), null);
        }

        // 画面モード
        this.setEnabledComponent(this.getRiyouStatePanel(), true);

        // 最初に選択されているタブページ
        this.setSelectedComponent(this.getRiyouStatePanel());
    }

    /**
     * <p>
     * (1)利用状態タブページを取得する
     * 
     * @return 利用状態タブページ
     */
    protected HkstRjkuStatePanel getRiyouStatePanel() {
        // Created on the first call and reused afterwards, so the several calls made by the
        // constructor all refer to the one panel that sits in the tab.
        if (this.riyouStatePanel == null) {
            this.riyouStatePanel = new HkstRjkuStatePanel();
        }
        return this.riyouStatePanel;
    }

    /**
     * <p>
     * (2)来院タブページを取得する
     * 
     * @return 来院タブページ
     */
    protected HkstRjkuRairyPanel getRairyPanel() {
        if (this.rairyPanel == null) {
            this.rairyPanel = new HkstRjkuRairyPanel();
        }
        return this.rairyPanel;
    }

    /**
     * <p>
     * (3)処置タブページを取得する
     * 
     * @return 処置タブページ
     */
    protected HkstRjkuSyonyPanel getSyonyPanel() {
        if (this.syonyPanel == null) {
            this.syonyPanel = new HkstRjkuSyonyPanel();
        }
        return this.syonyPanel;
    }

    /**
     * <p>
     * (4)経過タブページを取得する
     * 
     * @return 経過タブページ
     */
    protected HkstRjkuKeikaPanel getKeikaPanel() {
        if (this.keikaPanel == null) {
            this.keikaPanel = new HkstRjkuKeikaPanel();
        }
        return this.keikaPanel;
    }

    /**
     * <p>
     * (5)拡張領域タブページを取得する
     * 
     * @return 拡張領域タブページ
     */
    protected ExtendUpdatePanel getExtendUpdatePanel() {
        if (this.extendUpdatePanel == null) {
            // Uses the same TABLE_MHKNRY constant that isVisibleExtend queries, so tab visibility
            // and this panel are tied to the same table key.
            this.extendUpdatePanel = new ExtendUpdatePanel(KubunCommon.TABLE_MHKNRY);
        }
        return this.extendUpdatePanel;
    }

    /**
     * <p>
     * ユーザ入力状態をチェックする。SwingUtil.verifyStates()の委譲
     * 
     * @return (1) true-検証成功
     *         (2) false-検証失敗
     */
    public boolean verify(final MessageViewer messageViewer) {
        // Passes every child component of the pane rather than only the selected tab, and returns
        // whatever SwingUtil reports for them.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * <p>
     * このコンポーネントが持っているユーザの入力状態をクリアする。SwingUtil.clearState()の委譲
     */
    public void clear() {
        SwingUtil.clearState(getComponents());
    }

    /**
     * <p>
     * コンポーネントの状態をリクエストオブジェクトへ反映する。SwingUtil.mappingComponentsToRequest()の委譲
     * 
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // The cast back to T is unchecked; the caller gets whatever SwingUtil returns for the
        // request it passed in.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * <p>
     * レスポンスオブジェクトの状態をコンポーネントへ反映する。SwingUtil.mappingComponentsFromResponse()の委譲
     * 
     * @param response レスポンスオブジェクト
     * @return レスポンスオブジェクト
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * <p>
     * ユーザ入力状態が変更されているかチェックする。<br>
     * 
     * @return (1) true-入力状態が変化している。
     *         (2) false-入力状態が変化していない。
     */
    @Override
    public boolean isChanged() {
        // Walks the tabs in order and stops at the first page that reports a change. Pages that do
        // not implement StateChangeChecker are skipped, so they never count as changed.
        for (int index = 0; index < getTabCount(); index++) {
            Component component = getComponentAt(index);
            if (component instanceof StateChangeChecker) {
                if (((StateChangeChecker) component).isChanged() == true) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * <p>
     * 拡張領域表示チェック
     * 
     * @return (1)true-表示
     *         (2)false-非表示
     */
    protected boolean isVisibleExtend() {
        // Asks the registered extension service for the definitions keyed by the TABLE_MHKNRY
        // value; the result only decides whether the constructor adds the extension tab.
        List<Extnd> extendList = getExtendAppService().findExtndList(KubunCommon.TABLE_MHKNRY.getValue());
        return ListUtil.notEmpty(extendList);
    }

    /**
     * <p>
     * 拡張ＡＰＰＳＥＲＶＩＣＥサービスを取得する
     * 
     * @return 拡張ＡＰＰＳＥＲＶＩＣＥサービス
     */
    protected ExtndAppService getExtendAppService() {
        // Looks the service up in the registry on every call instead of keeping it in a field.
        return (ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class);
    }
}
