/*
 * Edits an account tree for one company and account-system code in the KZ system area, on top of
 * the shared AbstractHojnKsiuPanel. find loads accounts through KzrnZaiuAppService and turns each
 * into a tree bean carrying its linked records. Selecting a node first verifies and commits the
 * previously selected node's edits into its bean, then copies the new node's data into the base
 * info panel and the additional tabbed pane. Add and delete actions change the tree, and the tree
 * keeps lists of created, updated and deleted beans. mappingToRequest turns those three lists into
 * the create, update and delete entity lists of a KzrnZaiuUpdateRequest.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HKmkbm;
import com.belnonex.campus.domain.entity.HKmkkz;
import com.belnonex.campus.domain.entity.HKmksn;
import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.app.KzrnZaiuAppService;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuCodeKeyResponse;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuCodeResponse;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuFindResponse;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuKamokTreeAdditionalBean;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuKikmkKmkkzResponse;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuKmksnResponse;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuSisanResponse;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ksiu.app.HojnKsiuAppService;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.AbstractHojnKsiuPanel;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuAddKamokInfoDialog;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeNode;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuUtil;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeModel;

/**
 * ＵＩクラス（科目整理画面）。
 */
public class KzrnZaiuPanel extends AbstractHojnKsiuPanel implements
    RequestMapper, PropertyChangeListener {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5254244528099160361L;

    /**
     * 追加用の画面情報コンポーネント
     */
    private KzrnZaiuAdditionalTabbedPane additionalTabbedPane;

    /**
     * 科目整理画面のアプリケーションサービスを取得します。
     *
     * @return アプリケーションサービス
     */
    protected KzrnZaiuAppService getKzrnZaiuAppService() {
        // Looks the service up in the registry under the KzrnZaiuAppService class key, the same
        // key getAppService uses, so both accessors reach the same registered object.
        return (KzrnZaiuAppService) ApplicationServiceRegistry
            .getServiceObject(KzrnZaiuAppService.class);
    }

    /**
     * 追加用のタブを生成します。
     *
     * @return 科目情報・科目紐付情報コンポーネント
     */
    @Override
    protected KzrnZaiuAdditionalTabbedPane getAdditionalTabbedPane() {
        // Created lazily on first use, and the listener is registered only at creation, so it is
        // never added twice. Every later call returns the same pane, which valueChanged, commit
        // and propertyChange all read and write.
        if (null == additionalTabbedPane) {
            additionalTabbedPane = new KzrnZaiuAdditionalTabbedPane();
            additionalTabbedPane.addPropertyChangeListener(this);
        }
        return additionalTabbedPane;
    }

    /**
     * 実行時のシステム区分を返します。
     *
     * @return システム区分
     */
    protected String getSystemkn() {
        // Fixed to the KZ system value for this panel, whatever the selected node holds.
        return KubunCommon.SYSTEM_KZ.getValue();
    }

    /**
     * 検索結果制限件数コンポーネントを作成します。
     *
     * @return 制限件数コンポーネント
     */
    protected FindResultLimitter getFindResultLimitter() {
        // A new limiter instance is built on every call.
        return new FindResultLimitterForKanza();
    }

    /**
     * 科目ノードを追加します。
     */
    protected void addNodeAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // Stops before commit and before the dialog opens, so invalid edits never reach the
            // node's bean.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // コミット
        commit();
        // ダイアログ表示
        JFrame parent = SwingUtil.getParentFrame(this);
        // commit has already run, so the selected node's edits are stored in its bean before a
        // child is added under it. The dialog receives the selected node and the ksnsyokn of the
        // account being edited.
        HojnKsiuAddKamokInfoDialog dialog = new HojnKsiuAddKamokInfoDialog(
            parent, (HojnKsiuKamokTreeNode) getKamokTree()
                .getSelectedNode(), getEditHKikmk().getKsnsyokn());
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        // Modal, so setVisible blocks until the dialog closes and isCancelFlg then reflects the
        // user's choice.
        dialog.setModal(true);
        dialog.setVisible(true);

        // 作成が選択された場合のみ
        if (!dialog.isCancelFlg()) {
            // 科目情報作成
            HojnKsiuKamokTreeBean treeBean = new HojnKsiuKamokTreeBean();
            // The new account takes its company code, ksnsyocd and ksnsyokn from the account being
            // edited, so it joins the same company and account system as the rest of the tree.
            HKikmk hkikmk = dialog.getNewHKikmk();
            hkikmk.setKaisyocd(getEditHKikmk().getKaisyocd());
            hkikmk.setKsnsyocd(getEditHKikmk().getKsnsyocd());
            hkikmk.setKsnsyokn(getEditHKikmk().getKsnsyokn());
            treeBean.setHkikmk(hkikmk);
            // 追加情報作成
            treeBean.setAdditionalBean(getAdditionalBean());
            // Each new node gets a fresh additional bean from getAdditionalBean, so no two nodes
            // share link state.
            getKamokTree().add(
                treeBean,
                true,
                new String[] { "hkikmk.ksinamC", "hkikmk.ksinamR",
                    "hkikmk.ksinamK", "hkikmk.ksinamE", "hkikmk.taisykkn",
                    "hkikmk.zankrkkn", "hkikmk.zanksnkn", "hkikmk.bketitle",
                    "hkikmk.uwktitle", "hkikmk.ktstgnkn", "hkikmk.gyosnykn" });
        }
    }

    /**
     * 科目ノードを削除します。
     */
    protected void deleteNodeAction() {
        // 削除確認
        int result = JOptionPane.showConfirmDialog(this, MessageManager
            .getMessage("kzrnzaiu.delete.dialog.message"), MessageManager
            .getMessage("kzrnzaiu.delete.dialog.title"),
            JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, leaves the tree unchanged. On
        // Yes, the node being edited is cleared first. If the selection moves after the delete,
        // valueChanged then finds no node being edited and skips verify and commit for the removed
        // node. The node's additional bean is told to delete before the node leaves the tree.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // 編集中ノードをクリア
        setBeforeSelectedNode(null);
        // 選択ノード取得
        HojnKsiuKamokTreeNode node = (HojnKsiuKamokTreeNode) getKamokTree()
            .getSelectedNode();
        ((KzrnZaiuKamokTreeAdditionalBean) ((HojnKsiuKamokTreeBean) node
            .getUserBean()).getAdditionalBean()).delete();
        // ノード削除
        getKamokTree().delete(node, true);
    }

    /**
     *
     * {@inheritDoc}
     */
    public void valueChanged(TreeSelectionEvent e) {
        // ツリー検索中の場合、ツリー検索完了まで処理しない
        if (getKamokTree().isSelecting()) {
            // Selection events fired while the tree is searching are ignored until the search
            // completes.
            return;
        }
        // 選択ノードが無い場合
        if (getKamokTree().getSelectedNode() == null) {
            // A cleared selection changes nothing, and the last node stays the one being edited.
            return;
        }
        // 現在選択ノードが編集中のノードと異なる場合
        if (!((HojnKsiuKamokTreeNode) getKamokTree().getSelectedNode())
            .equals(getBeforeSelectedNode())) {
            // 編集中のノードがある場合
            if (getBeforeSelectedNode() != null) {
                // 入力チェック
                if (!verify(getMessageViewer())) {
                    // On a failed check, selection is put back on the node being edited. The event
                    // this fires finds the selected node equal to that node and does nothing, so
                    // the user stays on the node with errors.
                    SwingUtil.showErrorInfoDialog(this);
                    getKamokTree().setSelectionNode(getBeforeSelectedNode());
                    return;
                }
                // 編集内容を反映
                commit();
            }
            // 選択ノード取得
            HojnKsiuKamokTreeNode node = (HojnKsiuKamokTreeNode) getKamokTree()
                .getSelectedNode();
            // Order matters. The pane is told the node first, then filled from the account, the
            // whole bean and the tree's data list. The delete button is disabled only for the
            // root. The system combo is enabled only for a node without children. Recording the
            // node last makes the next selection change commit into it.
            HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean) node
                .getUserBean();
            // 編集ノード設定
            getAdditionalTabbedPane().setSelectedNode(node);
            // 選択ノードの内容を編集エリアに転記
            SwingUtil.mappingComponentFromResponse(bean.getHkikmk(),
                getBaseInfoPanel());
            // 選択ノードの内容を編集エリアに転記
            SwingUtil.mappingComponentFromResponse(bean, getAdditionalTabbedPane());
            // 科目ツリーを編集エリアに転記
            SwingUtil.mappingComponentFromResponse(getKamokTree()
                .getDataList(), getAdditionalTabbedPane());
            // 削除ボタン状態切り替え
            getDeleteButton().setEnabled(!node.isRoot());
            // 追加ボタン状態切り替え
            getAddButton().setEnabled(
                getAdditionalTabbedPane().isVisibleAddMenu());
            // システム区分コンボ使用可否切替
            getAdditionalTabbedPane().getKihonInfoTabPanel()
                .setEnabledSystemknComboBox(node.getChildCount() == 0);
            // 選択科目を設定
            setBeforeSelectedNode(node);
        }
    }

    /**
     * 追加情報BEANを取得します。
     *
     * @return 追加情報BEAN
     */
    protected Object getAdditionalBean() {
        // Returns a new instance each call.
        return new KzrnZaiuKamokTreeAdditionalBean();
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the systemkn property is handled, and every other property name is ignored.
        if (evt.getPropertyName().equals("systemkn")) {
            // When the add menu is visible, adding is enabled. Otherwise adding is disabled, and
            // the pane is remapped from the selected node's tree bean, which needs a node to be
            // selected.
            if (getAdditionalTabbedPane().isVisibleAddMenu()) {
                getAddButton().setEnabled(true);
            } else {
                getAddButton().setEnabled(false);
                getAdditionalTabbedPane()
                    .mappingToKaikeiRenkeiInfo2FromKamokTreeBean(
                        (HojnKsiuKamokTreeBean) ((HojnKsiuKamokTreeNode) getKamokTree()
                            .getSelectedNode()).getUserBean());
            }
            // In both branches the tree's data list is mapped into the pane again.
            SwingUtil.mappingComponentFromResponse(getKamokTree()
                .getDataList(), getAdditionalTabbedPane());
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param request リクエスト
     * @return リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The cast requires the KzrnZaiuUpdateRequest that getUpdateRequest builds; any other type
        // throws ClassCastException.
        KzrnZaiuUpdateRequest updateRequest = (KzrnZaiuUpdateRequest) request;
        // BEAN作成
        // 科目情報
        List<HKikmk> createHKikmkList = new ArrayList<HKikmk>();
        List<HKikmk> updateHKikmkList = new ArrayList<HKikmk>();
        List<HKikmk> deleteHKikmkList = new ArrayList<HKikmk>();
        // 科目配賦紐付情報
        List<HUkren> createHUkrenList = new ArrayList<HUkren>();
        // HUkren, HKmksn and HKmkbm have no update list, so changes to them reach the request only
        // as delete and create entries.
        List<HUkren> deleteHUkrenList = new ArrayList<HUkren>();
        // 科目先払権利情報
        List<HKmkkz> createHKmkkzList = new ArrayList<HKmkkz>();
        List<HKmkkz> updateHKmkkzList = new ArrayList<HKmkkz>();
        List<HKmkkz> deleteHKmkkzList = new ArrayList<HKmkkz>();
        // 集計用科目紐付情報
        List<HKmksn> createHKmksnList = new ArrayList<HKmksn>();
        List<HKmksn> deleteHKmksnList = new ArrayList<HKmksn>();
        // 集計用科目紐付情報（月別）
        List<HKmkbm> createHKmkbmList = new ArrayList<HKmkbm>();
        List<HKmkbm> deleteHKmkbmList = new ArrayList<HKmkbm>();

        // 作成されたノードをマッピング
        mappingFromCreateNode(createHKikmkList, createHUkrenList,
            createHKmkkzList, createHKmksnList, createHKmkbmList);
        // 更新されたノードをマッピング
        mappingFromUpdateNode(updateHKikmkList, createHUkrenList,
            deleteHUkrenList, createHKmkkzList, updateHKmkkzList,
            deleteHKmkkzList, createHKmksnList, deleteHKmksnList,
            createHKmkbmList, deleteHKmkbmList);
        // 削除されたノードをマッピング
        mappingFromDeleteNode(deleteHKikmkList, deleteHUkrenList,
            deleteHKmkkzList, deleteHKmksnList, deleteHKmkbmList);

        // リクエストに設定
        // 科目情報
        updateRequest.setCreateHKikmkList(createHKikmkList);
        updateRequest.setUpdateHKikmkList(updateHKikmkList);
        updateRequest.setDeleteHKikmkList(deleteHKikmkList);
        // 科目配賦紐付情報
        updateRequest.setCreateHUkrenList(createHUkrenList);
        updateRequest.setDeleteHUkrenList(deleteHUkrenList);
        // 科目先払権利情報
        updateRequest.setCreateHKmkkzList(createHKmkkzList);
        updateRequest.setUpdateHKmkkzList(updateHKmkkzList);
        updateRequest.setDeleteHKmkkzList(deleteHKmkkzList);
        // 集計用科目紐付情報
        updateRequest.setCreateHKmksnList(createHKmksnList);
        updateRequest.setDeleteHKmksnList(deleteHKmksnList);
        // 集計用科目紐付情報（月別）
        updateRequest.setCreateHKmkbmList(createHKmkbmList);
        updateRequest.setDeleteHKmkbmList(deleteHKmkbmList);
        // Returns the same object that was passed in, now filled.
        return request;
    }

    /**
     * 科目情報を検索します。
     *
     * @param hkikmk 科目情報
     * @return 科目ツリー情報のリスト
     */
    protected List<HojnKsiuKamokTreeBean> find(HKikmk hkikmk) {
        // 検索条件
        String kaisyocd = hkikmk.getKaisyocd();
        // Only the company code and ksnsyocd of the argument are used as search keys.
        String ksnsyocd = hkikmk.getKsnsyocd();
        // サービス検索
        KzrnZaiuFindResponse response = getKzrnZaiuAppService().find(
            kaisyocd, ksnsyocd);
        // 結果を変換して返す
        return createKamokTreeBeanList(kaisyocd, ksnsyocd, response);
    }

    /**
     * 更新リクエストを生成します。
     *
     * @return 更新リクエスト
     */
    protected HojnKsiuUpdateRequest getUpdateRequest() {
        // Supplies the concrete request type that mappingToRequest casts to.
        return new KzrnZaiuUpdateRequest();
    }

    /**
     * アプリケーションサービスを取得します。
     *
     * @return アプリケーションサービス
     */
    protected HojnKsiuAppService getAppService() {
        // Returns the KZ service typed as the shared base service for the superclass.
        return (HojnKsiuAppService) ApplicationServiceRegistry
            .getServiceObject(KzrnZaiuAppService.class);
    }

    /**
     * 科目ツリー情報リストを作成します。
     *
     * @param kaisyocd 会社コード
     * @param ksnsyocd 勘定体系コード
     * @param response 検索結果
     * @return 科目ツリー情報リスト
     */
    protected List<HojnKsiuKamokTreeBean> createKamokTreeBeanList(
        String kaisyocd, String ksnsyocd, KzrnZaiuFindResponse response) {
        List<HojnKsiuKamokTreeBean> returnList = new ArrayList<HojnKsiuKamokTreeBean>();
        // A null response or a null account list gives an empty list. Three account entries give
        // three beans, in the same order.
        if (response != null && response.getKikmkKmkkzResponseList() != null) {
            for (KzrnZaiuKikmkKmkkzResponse kikmkKmkkz : response
                .getKikmkKmkkzResponseList()) {
                HojnKsiuKamokTreeBean bean = new HojnKsiuKamokTreeBean();
                HKikmk hkikmk = kikmkKmkkz.getHkikmk();
                // The search keys are written onto each returned account so that it carries the
                // company code and ksnsyocd it was searched with.
                hkikmk.setKaisyocd(kaisyocd);
                hkikmk.setKsnsyocd(ksnsyocd);
                bean.setInitialHkikmk(hkikmk);
                KzrnZaiuKamokTreeAdditionalBean additionalBean = new KzrnZaiuKamokTreeAdditionalBean();
                // For each account, every response list is scanned in full and the entries
                // matching at level KMKLVLKN_BUKEI are kept. With 4 accounts and 10 key entries,
                // that is 40 comparisons per list.
                additionalBean.setInitialHKmkkz(kikmkKmkkz.getHkmkkz());
                additionalBean.setInitialKmkbmList(createCodeList(hkikmk,
                    response.getKmkbmList()));
                additionalBean.setInitialUkrenList(createCodeList(hkikmk,
                    response.getUkrenList()));
                additionalBean.setInitialKmksnList(createKmksnList(hkikmk,
                    response.getKmksnList()));
                bean.setAdditionalBean(additionalBean);
                returnList.add(bean);
            }
        }
        return returnList;
    }

    /**
     *
     * コードリストを作成します。
     *
     * @param hkikmk 科目情報
     * @param codeKeyList 主キー付コードリスト
     * @return コードリスト
     */
    protected List<KzrnZaiuCodeResponse> createCodeList(HKikmk hkikmk,
        List<KzrnZaiuCodeKeyResponse> codeKeyList) {
        List<KzrnZaiuCodeResponse> returnList = new ArrayList<KzrnZaiuCodeResponse>();
        // Expects a non-null list; an empty one yields an empty result.
        for (KzrnZaiuCodeKeyResponse key : codeKeyList) {
            if (HojnKsiuUtil.isEquals(hkikmk, key,
                KubunHojin.KMKLVLKN_BUKEI)) {
                // When several keys match, their code lists are concatenated in list order, and
                // duplicates are kept.
                returnList.addAll(key.getCodeList());
            }
        }
        return returnList;
    }

    /**
     * 集計用科目リストを作成します。
     *
     * @param hkikmk 科目情報
     * @param kmksnList 集計用科目リスト
     * @return 集計用科目リスト
     */
    protected List<KzrnZaiuSisanResponse> createKmksnList(HKikmk hkikmk,
        List<KzrnZaiuKmksnResponse> kmksnList) {
        List<KzrnZaiuSisanResponse> returnList = new ArrayList<KzrnZaiuSisanResponse>();
        // Same matching as createCodeList, applied to the sisan lists; a non-null list is
        // expected.
        for (KzrnZaiuKmksnResponse key : kmksnList) {
            if (HojnKsiuUtil.isEquals(hkikmk, key,
                KubunHojin.KMKLVLKN_BUKEI)) {
                returnList.addAll(key.getSisanList());
            }
        }
        return returnList;
    }

    /**
     * 編集内容をツリー、ノードに反映します。
     */
    protected void commit() {
        // 選択科目取得
        HojnKsiuKamokTreeNode node = getBeforeSelectedNode();
        // 選択科目なし
        if (node == null) {
            // With no node being edited there is nothing to store.
            return;
        }
        // Base panel fields are written into the bean's account. nodeChanged then tells the tree
        // model's listeners that this node changed, so its display reflects the edited values.
        HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean) node
            .getUserBean();
        // 画面から科目情報を取得
        SwingUtil.mappingComponentToRequest(bean.getHkikmk(),
            getBaseInfoPanel());
        ((DefaultTreeModel) getKamokTree().getModel()).nodeChanged(node);
        // 画面から追加情報を取得
        SwingUtil.mappingComponentsToRequest(bean,
            new Component[] { getAdditionalTabbedPane() });
        // ツリーの更新
        if (bean.isChanged()) {
            // Only a bean that reports a change is passed to the tree's update.
            getKamokTree().update(node);
        }
    }

    /**
     * 作成ノードから追加用情報をマッピングします。
     *
     * @param createHKikmkList 作成科目情報リスト
     * @param createHUkrenList 作成科目配賦紐付情報リスト
     * @param createHKmkkzList 作成科目先払権利情報リスト
     * @param createHKmksnList 作成科目紐付リスト
     * @param createHKmkbmList 作成本支店科目分母情報（月別）リスト
     */
    protected void mappingFromCreateNode(List<HKikmk> createHKikmkList,
        List<HUkren> createHUkrenList, List<HKmkkz> createHKmkkzList,
        List<HKmksn> createHKmksnList, List<HKmkbm> createHKmkbmList) {
        // For each created bean, the account goes to the create list, and its link lists are built
        // from the additional bean for that account.
        for (HojnKsiuKamokTreeBean treeBean : getKamokTree().getCreateList()) {
            KzrnZaiuKamokTreeAdditionalBean additionalBean = (KzrnZaiuKamokTreeAdditionalBean) treeBean
                .getAdditionalBean();
            // 科目情報
            HKikmk hkikmk = treeBean.getHkikmk();
            createHKikmkList.add(hkikmk);
            // 科目配賦紐付情報作成
            createHUkrenList.addAll(additionalBean
                .getCreateHUkrenList(hkikmk));
            // 科目先払権利情報作成
            HKmkkz hkmkkz = additionalBean.getHkmkkz();
            if (hkmkkz != null) {
                // The account's key properties are copied onto the record so it carries the new
                // account's key. A null record means none is created.
                HojnKsiuUtil.copyPropertyHKikmkKey(hkmkkz, hkikmk);
                createHKmkkzList.add(hkmkkz);
            }
            // 集計用科目紐付情報作成
            createHKmksnList.addAll(additionalBean
                .getCreateHKmksnList(hkikmk));
            // 集計用科目紐付情報（月別）作成
            createHKmkbmList.addAll(additionalBean
                .getCreateHKmkbmList(hkikmk));
        }
    }

    /**
     * 更新ノードから追加用情報をマッピングします。
     *
     * @param updateHKikmkList 更新科目情報リスト
     * @param createHUkrenList 作成科目配賦紐付情報リスト
     * @param deleteHUkrenList 削除科目配賦紐付情報リスト
     * @param createHKmkkzList 作成科目先払権利情報リスト
     * @param updateHKmkkzList 更新科目先払権利情報リスト
     * @param deleteHKmkkzList 削除科目先払権利情報リスト
     * @param createHKmksnList 作成科目紐付リスト
     * @param deleteHKmksnList 削除科目紐付リスト
     * @param createHKmkbmList 作成本支店科目分母情報（月別）リスト
     * @param deleteHKmkbmList 削除本支店科目分母情報（月別）リスト
     */
    protected void mappingFromUpdateNode(List<HKikmk> updateHKikmkList,
        List<HUkren> createHUkrenList, List<HUkren> deleteHUkrenList,
        List<HKmkkz> createHKmkkzList, List<HKmkkz> updateHKmkkzList,
        List<HKmkkz> deleteHKmkkzList, List<HKmksn> createHKmksnList,
        List<HKmksn> deleteHKmksnList, List<HKmkbm> createHKmkbmList,
        List<HKmkbm> deleteHKmkbmList) {
        // For each updated bean, the account always goes to the update list, even when only its
        // links changed.
        for (HojnKsiuKamokTreeBean treeBean : getKamokTree().getUpdateList()) {
            KzrnZaiuKamokTreeAdditionalBean additionalBean = (KzrnZaiuKamokTreeAdditionalBean) treeBean
                .getAdditionalBean();
            // 科目情報
            HKikmk hkikmk = treeBean.getHkikmk();
            updateHKikmkList.add(hkikmk);
            // 科目配賦紐付情報作成
            createHUkrenList.addAll(additionalBean
                .getCreateHUkrenList(hkikmk));
            // 科目配賦紐付情報削除
            deleteHUkrenList.addAll(additionalBean.getDeleteHUkrenList());
            // 科目先払権利情報作成・更新・削除
            HKmkkz hkmkkz = additionalBean.getHkmkkz();
            if (hkmkkz != null) {
                HojnKsiuUtil.copyPropertyHKikmkKey(hkmkkz, hkikmk);
                // A record with an empty rowid has not been stored yet and is created. A stored
                // record is updated only if the bean reports it changed; otherwise nothing is
                // sent. A removed record is deleted only when an initial one was loaded. For
                // example, rowid empty leads to create, while rowid set and unchanged leads to no
                // entry.
                if (StringUtil.isEmpty(hkmkkz.getRowid())) {
                    createHKmkkzList.add(hkmkkz);
                } else if (additionalBean.isChangedHkmkkz()) {
                    updateHKmkkzList.add(hkmkkz);
                }
            } else if (additionalBean.getInitialHKmkkz() != null) {
                // The delete record is a fresh HKmkkz holding only the initial record's update
                // number and rowid.
                HKmkkz deleteHKmkkz = new HKmkkz();
                deleteHKmkkz.setUpdateno(additionalBean.getInitialHKmkkz()
                    .getUpdateno());
                deleteHKmkkz
                    .setRowid(additionalBean.getInitialHKmkkz().getRowid());
                deleteHKmkkzList.add(deleteHKmkkz);
            }
            // 集計用科目紐付情報作成と削除
            createHKmksnList.addAll(additionalBean
                .getCreateHKmksnList(hkikmk));
            deleteHKmksnList.addAll(additionalBean.getDeleteHKmksnList());
            // 集計用科目紐付情報（月別）作成と削除
            createHKmkbmList.addAll(additionalBean
                .getCreateHKmkbmList(hkikmk));
            deleteHKmkbmList.addAll(additionalBean.getDeleteHKmkbmList());
        }
    }

    /**
     * 削除ノードから追加用情報をマッピングします。
     *
     * @param deleteHKikmkList 削除科目情報リスト
     * @param deleteHUkrenList 削除科目配賦紐付情報リスト
     * @param deleteHKmkkzList 削除科目先払権利情報リスト
     * @param deleteHKmksnList 削除科目紐付リスト
     * @param deleteHKmkbmList 削除本支店科目分母情報（月別）リスト
     */
    protected void mappingFromDeleteNode(List<HKikmk> deleteHKikmkList,
        List<HUkren> deleteHUkrenList, List<HKmkkz> deleteHKmkkzList,
        List<HKmksn> deleteHKmksnList, List<HKmkbm> deleteHKmkbmList) {
        // For each deleted bean, only the loaded initial HKmkkz is deleted, and any edited or
        // newly added record is not sent. The other links come from the additional bean's delete
        // lists.
        for (HojnKsiuKamokTreeBean treeBean : getKamokTree().getDeleteList()) {
            KzrnZaiuKamokTreeAdditionalBean additionalBean = (KzrnZaiuKamokTreeAdditionalBean) treeBean
                .getAdditionalBean();
            // 科目情報
            HKikmk hkikmk = treeBean.getHkikmk();
            deleteHKikmkList.add(hkikmk);
            // 科目配賦紐付情報削除
            deleteHUkrenList.addAll(additionalBean.getDeleteHUkrenList());
            // 科目先払権利情報削除
            if (additionalBean.getInitialHKmkkz() != null) {
                HKmkkz deleteHKmkkz = new HKmkkz();
                deleteHKmkkz.setUpdateno(additionalBean.getInitialHKmkkz()
                    .getUpdateno());
                deleteHKmkkz
                    .setRowid(additionalBean.getInitialHKmkkz().getRowid());
                deleteHKmkkzList.add(deleteHKmkkz);
            }
            // 集計用科目紐付情報削除
            deleteHKmksnList.addAll(additionalBean.getDeleteHKmksnList());
            // 集計用科目紐付情報（月別）削除
            deleteHKmkbmList.addAll(additionalBean.getDeleteHKmkbmList());
        }
    }

}
