/*
 * Shows a facility tree on the left and a category tab pane on the right, and keeps the per-node
 * function-control settings behind them in a data model. mappingFromResponse (or mappginFromCopy)
 * loads the facility list through the application service, fills the data model, rebuilds the tree
 * and selects its first row. Each tree selection first saves the edits shown in the tab pane back
 * into the model and then loads the selected node's bean into the pane. verifyE validates every
 * bean in the model. store, deleteAuthority and deleteTerm hand the model a deep-copied snapshot
 * of the last loaded data, taken by setOriginMap, so one of the load methods must run before them.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.jikan.util.Key;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.tree.CampusTateyaSisetTreeNodeBuilder;
import com.belnonex.campus.system.jikan.common.ui.swing.tree.KSisetTreeNode;
import com.belnonex.campus.system.jikan.sist.kgnu.app.SistKgnuAppService;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeHidukebunruiDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeOriginalDateDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeTermDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAuthorityDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuConditionBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuEffectiveTermDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.TimeFromToBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 施設管理・施設別機能制御画面 詳細エリア用パネルクラスです.<br>
 *
 */
public class SistKgnuDetailPanel extends CPanel implements ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -7562704307703192926L;

    /** 環境設定の履修年keyです */
    private static final String RISYUNEN_KEY = "risyunen";

    /** 施設ツリーペインオブジェクトです */
    private SistKgnuSisetTreePane sistKgnuSisetTreePane;

    /** カテゴリ別タブペインオブジェクトです */
    private SistKgnuCategoryTabPane sistKgnuCategoryPane;

    /** 施設コンポーネント制御アプリケーションサービスオブジェクトです */
    private SistKgnuAppService sistKgnuAppService;

    /** 画面の対応データモデルです */
    private SistKgnuDataModel dataModel;

    /** 施設分類の表示制御クラスです */
    private transient KubunDisplayType sstbunknDisplayType;


    //元データ保存用
    private Map<Key, SistKgnuDataBean> originMap;

    /**
     * Search condition from the last mappingFromResponse. It is mapped into the category pane
     * before the node's bean on every tree selection; mappginFromCopy does not replace it.
     */
    private SistKgnuConditionBean selectedCondition;


    /**
     * インスタンスを生成します.
     */
    public SistKgnuDetailPanel() {
        // Builds both child panes at construction, so the getters below always return existing
        // panes afterwards.
        initialize();
    }

    /**
     * この画面を初期化します.
     */
    protected void initialize() {
        // The width adds up from the two children: the tree pane is 230 wide at x 0, and the
        // category pane starts at x 236 and is 692 wide (236 + 692 = 928). Both are 478 high.
        this.setSize(new Dimension(928, 478));
        // Adding through the lazy getters creates each pane here, so its listener and size are set
        // before it is shown.
        this.add(getSistKgnuSisetTreePane(), null);
        this.add(getSistKgnuCategoryPane(), null);
    }

    /**
     * 施設ツリーペインオブジェクトを取得します.<br>
     * @return 施設ツリーペインオブジェクト
     */
    protected SistKgnuSisetTreePane getSistKgnuSisetTreePane() {
        // Lazy creation; the selection listener and single-selection mode are installed only once,
        // when the pane is first built.
        if (sistKgnuSisetTreePane == null) {
            sistKgnuSisetTreePane = new SistKgnuSisetTreePane();
            sistKgnuSisetTreePane.setLocation(new Point(0, 0));
            sistKgnuSisetTreePane.setSize(new Dimension(230, 478));
            sistKgnuSisetTreePane.setTitleLetterMessage("sistkgnu.title.detail.treepaneSisetu");
            // 施設ツリーの選択リスナの追加
            sistKgnuSisetTreePane.getSisetTree().addTreeSelectionListener(new TreeSelectionListener() {
                @Override
                public void valueChanged(TreeSelectionEvent e) {
                    // Fires for user clicks and also for the programmatic setSelectionRow(0) done
                    // after each load.
                    sistTreeClickedAction();
                }
            });
            // ツリーの単一選択の設定
            sistKgnuSisetTreePane.getSisetTree().getSelectionModel()
                    .setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        }
        return sistKgnuSisetTreePane;
    }

    /**
     * 施設ツリーのルートノードを取得します.<br>
     * @return ルートノードです
     */
    protected KSisetTreeNode getRootNode() {
        // Delegates to the tree pane; the load methods pass this same root to the node builder.
        return getSistKgnuSisetTreePane().getRootNode();
    }

    /**
     * 施設ツリーのノードクリックアクションです.<br>
     * 選択されたノードに応じて表示させるカテゴリタブペインを表示させます.<br>
     */
    protected void sistTreeClickedAction() {
        // The path is null when the selection has been cleared, and then nothing is saved or
        // shown.
        TreePath treePath = getSistKgnuSisetTreePane().getSisetTree().getSelectionPath();
        if (treePath == null) {
            return;
        }

        // 選択されていたペインの入力データを保存する
        storeActivePane();

        // storeActivePane has already run at this point, while the pane still showed the
        // previously selected node, so those edits are kept before the new node's data replaces
        // them.
        KSisetTreeNode treeNode = (KSisetTreeNode) treePath.getLastPathComponent();
        String messageKey = null;
        String sisetsuNam = null;

        // 選択されたノードのタイプからカテゴリペインの取得メソッドを実行する
        Component targetComponent = null;

        // 選択されたnodeからbeanを取得する
        SistKgnuDataBean dataBean = null;

        // Root and empty nodes carry no settings bean, so the category pane is only made
        // non-focusable and the method ends before any bean is looked up.
        if (treeNode.isRootNode() || treeNode.isEmptyNode()) {
            // 選択されたノードがルートもしくは空ノードの場合
            getSistKgnuCategoryPane().setFocusableOnlyComponent(null);
            return;

        } else if (treeNode.isSstbuknNode()) {
            // A classification node uses a one-part key (classification only). verifyE treats
            // one-part keys as the ones whose effective term is required.
            targetComponent = getSistKgnuCategoryPane().getAllTabPanel();
            messageKey = "sistkgnu.label.parameter.message";
            dataBean = getDataModel().getDataBean(((KSisetTreeNode.SstbunknTreeNode) treeNode).getSstbunkn());

        } else if (treeNode.isCampusNode()) {
            // A campus node uses a two-part key: classification and campus code.
            targetComponent = getSistKgnuCategoryPane().getCampusTabPanel();
            messageKey = "sistkgnu.label.parameter.individualMessage";
            dataBean = getDataModel().getDataBean(((KSisetTreeNode.CampusTreeNode) treeNode).getSstbunkn(),
                    ((KSisetTreeNode.CampusTreeNode) treeNode).getCampuscd());

        } else if (treeNode.isTateyaNode()) {
            // A building node uses a three-part key: classification, campus code and building
            // code.
            targetComponent = getSistKgnuCategoryPane().getTateyaTabPanel();
            messageKey = "sistkgnu.label.parameter.individualMessage";
            dataBean = getDataModel().getDataBean(((KSisetTreeNode.TateyaTreeNode) treeNode).getSstbunkn(),
                    ((KSisetTreeNode.TateyaTreeNode) treeNode).getCampuscd(),
                    ((KSisetTreeNode.TateyaTreeNode) treeNode).getTateyacd());

        } else if (treeNode.isSisetNode()) {
            // A facility node uses a four-part key. Its short name is put into the message in
            // place of the node's user object.
            targetComponent = getSistKgnuCategoryPane().getSisetTabPanel();
            messageKey = "sistkgnu.label.parameter.individualMessage";
            sisetsuNam = ((KSisetTreeNode.SisetTreeNode) treeNode).getSstnamR();
            dataBean = getDataModel().getDataBean(((KSisetTreeNode.SisetTreeNode) treeNode).getSstbunkn(),
                    ((KSisetTreeNode.SisetTreeNode) treeNode).getCampuscd(),
                    ((KSisetTreeNode.SisetTreeNode) treeNode).getTateyacd(),
                    ((KSisetTreeNode.SisetTreeNode) treeNode).getSisetucd());
        }

        // 対象のタブが決定していることを確認する
        Assert.notNull(targetComponent);

        // Componentのmessageセットの設定
        if (StringUtil.isEmpty(sisetsuNam)) {
            // The node's user object fills the message for classification, campus and building
            // nodes. After the message is set, the bean is marked changed just because it was
            // selected.
            dataBean.setMessage(MessageManager.getMessage(messageKey, new Object[] {
                treeNode.getUserObject() }));
        } else {
            dataBean.setMessage(MessageManager.getMessage(messageKey, new Object[] {
                sisetsuNam }));
        }

        // 選択したnodeのbeanから変更フラグをTrueにする
        dataBean.setChangeFlag(true);

        // Only the tab matching the node type becomes focusable, so the other tabs stay inactive.
        getSistKgnuCategoryPane().setFocusableOnlyComponent(targetComponent);

        // カテゴリパネルに施設機能制御情報とnode情報をセットする
        SwingUtil.mappingComponentFromResponse(selectedCondition, getSistKgnuCategoryPane());
        // The node's bean is mapped after the search condition, so it is applied to the pane last.
        SwingUtil.mappingComponentFromResponse(dataBean, getSistKgnuCategoryPane());
    }

    /**
     * カテゴリ別タブペインオブジェクトを取得します.<br>
     * @return カテゴリ別タブペインオブジェクト
     */
    protected SistKgnuCategoryTabPane getSistKgnuCategoryPane() {
        // Lazy creation at x 236, to the right of the 230-wide tree pane.
        if (sistKgnuCategoryPane == null) {
            sistKgnuCategoryPane = new SistKgnuCategoryTabPane();
            sistKgnuCategoryPane.setLocation(new Point(236, 0));
            sistKgnuCategoryPane.setSize(new Dimension(692, 478));
            // The nested getSistKgnuCategoryPane call that follows finds the field already
            // assigned, so it returns the new pane instead of entering this branch again.
            sistKgnuCategoryPane.setTitleLetterMessage("sistkgnu.title.detail.categorypane");
            // 対応する画面がフォーカス可能になるのを防ぐために、setFocusableOnlyComponentをnullにします
            getSistKgnuCategoryPane().setFocusableOnlyComponent(null);
        }
        // Returns the cached pane on every later call.
        return sistKgnuCategoryPane;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
     * (java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is ignored and returned as is. Any other response is cast to
        // SistKgnuConditionBean, so a different type throws ClassCastException.
        if (response != null) {

            // ApplicationServiceのメソッド(画面でのファインダーメソッド)を呼び出して、
            // 施設リストを取得する
            selectedCondition = (SistKgnuConditionBean) response;
            // Facilities are looked up by the condition's classification only. The same list both
            // loads the model and builds the tree.
            KSisetFindRequest request = new KSisetFindRequest();
            request.setSstbunkn(selectedCondition.getSstbunkn());
            List<KSiset> sisetList = getSistKgnuAppService().getSisetList(request);

            // DataModelオブジェクトにデータロードを行う
            getDataModel().load(selectedCondition, sisetList);
            // 変更チェックを行うためにデータを保存しておく(マップ)
            Map<Key, SistKgnuDataBean> orM = getDataModel().getDataMap();
            // setOriginMap stores a deep copy, so later edits to the model's beans do not change
            // this snapshot that store and the delete methods receive.
            setOriginMap(orM);

            // 設定した施設リストから親ツリーに設定可能なノードリストを作成する
            KSisetTreeNode rootNode = getSistKgnuSisetTreePane().getRootNode();
            // The builder names the classification level with the fixed root label from
            // getSstbunknDisplayType and attaches the campus, building and facility nodes under
            // the tree pane's root.
            CampusTateyaSisetTreeNodeBuilder treeNodeBuilder = new CampusTateyaSisetTreeNodeBuilder();
            treeNodeBuilder.setSstbunknDisplayType(getSstbunknDisplayType());
            // ツリーノードのセットを実行する
            treeNodeBuilder.buildTreeNode(rootNode, sisetList);

            // ツリーの再読み込み
            getSistKgnuSisetTreePane().reload();

            // 展開設定を展開に設定する
            getSistKgnuSisetTreePane().expandTree();

            // スクロールペインにツリーを設定する
            getSistKgnuSisetTreePane().getSisetScrollPane().setViewportView(getSistKgnuSisetTreePane().getSisetTree());

            // 何も選択しない設定の場合はツリーを選択しないようにする
            if (!getSistKgnuSisetTreePane().getExpandTreeLevel().equals(
                    SistKgnuSisetTreePane.EXPAND_TREE_LEVEL.NONE)) {
                // 検索完了後、ルートノードを選択状態にする
                getSistKgnuSisetTreePane().getSisetTree().setSelectionRow(0);
            }
        }
        // Unless the expand level is NONE, selecting row 0 above fires the selection listener. For
        // the root node, that listener only disables the category pane. The same response object
        // is returned.
        return response;
    }

    /**
     * コピーされた情報の反映を行う
     * @param copyCondition コピーした機能条件情報
     */
    public void mappginFromCopy(SistKgnuConditionBean copyCondition) {

        // 全部クリアする
        SwingUtil.clearState(this.getComponents());
        // The pane is cleared and made non-focusable before reloading, so no stale tab stays
        // editable while the copied data is loaded.
        getSistKgnuCategoryPane().setFocusableOnlyComponent(null);

        // ApplicationServiceのメソッド(画面でのファインダーメソッド)を呼び出して、
        // 施設リストを取得する
        KSisetFindRequest request = new KSisetFindRequest();
        // The facility list comes from the copied condition's classification, but only the tree
        // uses it; the model is filled by loadOfCopy from the condition alone.
        request.setSstbunkn(copyCondition.getSstbunkn());
        // Neither originMap nor selectedCondition is updated here, so a later store still compares
        // against the snapshot of the last mappingFromResponse.
        List<KSiset> sisetList = getSistKgnuAppService().getSisetList(request);

        // DataModelオブジェクトにデータロードを行う
        getDataModel().loadOfCopy(copyCondition);

        // 設定した施設リストから親ツリーに設定可能なノードリストを作成する
        KSisetTreeNode rootNode = getSistKgnuSisetTreePane().getRootNode();
        // Tree rebuilding mirrors mappingFromResponse step for step, including the conditional
        // selection of row 0.
        CampusTateyaSisetTreeNodeBuilder treeNodeBuilder = new CampusTateyaSisetTreeNodeBuilder();
        treeNodeBuilder.setSstbunknDisplayType(getSstbunknDisplayType());
        // ツリーノードのセットを実行する
        treeNodeBuilder.buildTreeNode(rootNode, sisetList);

        // ツリーの再読み込み
        getSistKgnuSisetTreePane().reload();

        // 展開設定をデフォルト展開に設定する
        getSistKgnuSisetTreePane().expandTree();

        // スクロールペインにツリーを設定する
        getSistKgnuSisetTreePane().getSisetScrollPane().setViewportView(getSistKgnuSisetTreePane().getSisetTree());

        // 何も選択しない設定の場合はツリーを選択しないようにする
        if (!getSistKgnuSisetTreePane().getExpandTreeLevel().equals(SistKgnuSisetTreePane.EXPAND_TREE_LEVEL.NONE)) {
            // 検索完了後、ルートノードを選択状態にする
            getSistKgnuSisetTreePane().getSisetTree().setSelectionRow(0);
        }
    }

    /**
     * 入力されたデータをクリアします.
     */
    @Override
    public void clear() {
        // 全部クリアする
        SwingUtil.clearState(getComponents());
        // Disables the tabs so nothing stays editable after the values are cleared.
        getSistKgnuCategoryPane().setFocusableOnlyComponent(null);
        // The model is emptied and, next, the originMap snapshot too, so a later store has no
        // loaded data to compare against.
        getDataModel().clear();

        // 起動時取得データをクリア
        getOriginMap().clear();
    }

    /**
     * {@link #sistKgnuAppService}を取得します.<br>
     *
     * @return {@link #sistKgnuAppService}
     */
    protected SistKgnuAppService getSistKgnuAppService() {
        // Looked up once from the service registry and cached. The data model receives this same
        // instance.
        if (sistKgnuAppService == null) {
            sistKgnuAppService = (SistKgnuAppService) ApplicationServiceRegistry
                    .getServiceObject(SistKgnuAppService.class);
        }
        return sistKgnuAppService;
    }

    /**
     * {@link #dataModel}を取得します.<br>
     *
     * @return {@link #dataModel}
     */
    protected SistKgnuDataModel getDataModel() {
        // Created on first use and given the shared application service, so the panel and the
        // model call the same service object.
        if (dataModel == null) {
            dataModel = new SistKgnuDataModel();
            dataModel.setSistKgnuAppService(getSistKgnuAppService());
        }
        return dataModel;
    }

    /**
     * 施設分類をルートノード表示にするための制御の定義です.<br>
     * @return 施設分類ルートノード表示制御
     */
    protected KubunDisplayType getSstbunknDisplayType() {
        // The returned display type ignores the Kubun it receives and always yields the same
        // root-node message, so every classification is shown with one fixed label.
        if (sstbunknDisplayType == null) {
            sstbunknDisplayType = new KubunDisplayType() {
                @Override
                public String display(Kubun kubun) {
                    // An empty argument array is passed because the root label message takes no
                    // parameters.
                    return MessageManager.getMessage("sistkgnu.title.tree.rootNode", new Object[] {});
                }
            };
        }
        return sstbunknDisplayType;
    }

    /**
     * 変更があったものをモデルに保存する
     */
    protected void storeActivePane() {
        // Does nothing until a tab pane has been activated by a node selection, so selecting the
        // first node after a load saves nothing.
        if (getSistKgnuCategoryPane().isSelectedPane()) {
            // A fresh bean receives the current screen values, and the model's setDataBean decides
            // which entry it belongs to.
            SistKgnuDataBean activeDataBean = new SistKgnuDataBean();

            // コンポーネント用データオブジェクトに画面の入力情報を設定
            SwingUtil.mappingComponentToRequest(activeDataBean, getSistKgnuCategoryPane());

            // The change and delete flags of every model entry are recorded before setDataBean and
            // written back after it. Storing the screen values therefore leaves each existing
            // key's flags as they were.
            Map<Key, Boolean> changeFlags = new HashMap<Key, Boolean>();
            Map<Key, Boolean> deleteFlags = new HashMap<Key, Boolean>();

            // This is the model's live map, so the flag restore below acts on the beans the model
            // holds.
            Map<Key, SistKgnuDataBean> model = getDataModel().getDataMap();
            for (Map.Entry<Key, SistKgnuDataBean> e : model.entrySet()) {
                changeFlags.put(e.getKey(), e.getValue().isChangeFlag());
                deleteFlags.put(e.getKey(), e.getValue().isDeletedFlag());
            }
            // Only keys that existed before this call are restored; an entry that setDataBean adds
            // keeps its own flags.
            getDataModel().setDataBean(activeDataBean);

            for (Map.Entry<Key, Boolean> e : changeFlags.entrySet()) {
                // Assumes each recorded key is still in the map after setDataBean.
                model.get(e.getKey()).setChangeFlag(e.getValue().booleanValue());
                model.get(e.getKey()).setDeletedFlag(deleteFlags.get(e.getKey()).booleanValue());
            }
        }
    }

    /**
     * データの保存を行う
     */
    public void store() {
        getDataModel().store(getOriginMap());

        // 保存後のデータを元データとして保持する
        setOriginMap(getDataModel().getDataMap());
    }

    /**
     * 変更のあるものを削除する<br>
     */
    public void deleteAuthority() {
        getDataModel().deleteAuthority(getOriginMap());
    }

    /**
     * 変更のあるものを削除する<br>
     */
    public void deleteTerm() {
        getDataModel().deleteTerm(getOriginMap());
    }

    /**
     * 情報が正常に入力されているかを確認する
     * @param messageViewer 確認メッセージエリア
     * @return 正しく入力されているフラグ
     */
    public boolean verifyE(MessageViewer messageViewer) {
        // Results are combined with &=, so every check runs for every bean and all error messages
        // are collected, rather than stopping at the first failure.
        boolean result = true;

        // 現在選択しているペインの入力内容を保存する
        storeActivePane();

        // データモデルマップの取得
        Map<Key, SistKgnuDataBean> dataMap = getDataModel().getDataMap();

        // keyの取得
        Set<Key> set = dataMap.keySet();
        // Walks every entry of the model, including nodes the user never opened.
        Iterator<Key> it = set.iterator();

        while (it.hasNext()) {
            Key key = it.next();
            SistKgnuDataBean dataBean = dataMap.get(key);
            // 利用時間期間と利用期間を取得
            SistKgnuAllowTimeTermDataBean allowTime = dataBean.getAllowTimeTermDataBean();
            // The effective term may be null. The input check and verifyEffectiveTerm both accept
            // null: the first reports an error, the second skips.
            SistKgnuEffectiveTermDataBean effecTerm = dataBean.getEffectiveTermDataBean();

            // 時限単位・時間帯単位(時間帯分類・期日単位ブロック共通)の入力チェック
            result &= verifyJgydyscdCheck(messageViewer, allowTime);

            // 時限単位の入力値チェック(FromTo 数値onlyチェック等)
            result &= verifyAllowTimeTerm(messageViewer, allowTime);

            // キーが施設分類のみの場合だけ、利用期間必須チェック
            if (key.count() == 1) {
                // 利用期間の入力NullCheck
                result &= verifyEffectiveTermInputCheck(messageViewer, effecTerm);
            }

            // 利用期間の入力内容チェック
            result &= verifyEffectiveTerm(messageViewer, allowTime, effecTerm);
        }
        // True only if no check on any bean failed.
        return result;
    }

    /**
     * 利用期間(開始・終了年月日)の入力状態チェックを行う.<br>
     * 【詳細】<br>
     * モデルクラスがNullの場合は、開始・終了ともエラーとする.<br>
     * モデルクラスがNullではない場合は、入力文字列で判別する.<br>
     * @param messageViewer 確認メッセージエリア
     * @param effecTerm 利用期間対象データモデル
     * @return 妥当フラグ
     */
    protected boolean verifyEffectiveTermInputCheck(MessageViewer messageViewer,
            SistKgnuEffectiveTermDataBean effecTerm) {
        // The start and end checks are independent, so a missing term produces both messages.
        boolean result = true;
        // A null term bean counts as missing for both the start and the end.
        if (effecTerm == null || StringUtil.isEmpty(effecTerm.getStaDateStr())) {
            result = false;
            MessageUtil.addErrorMessage(messageViewer, null,
                    "sistkgnu.errorcheck.message.effectivetermcheckstadate", new Object[] {});
        }
        if (effecTerm == null || StringUtil.isEmpty(effecTerm.getEndDateStr())) {
            result = false;
            MessageUtil.addErrorMessage(messageViewer, null,
                    "sistkgnu.errorcheck.message.effectivetermcheckenddate", new Object[] {});
        }
        // False if either message was added.
        return result;
    }

    /**
     * 時間区分コードの選択チェックです.<br>
     * 【詳細】<br>
     * 時間区分コードが選択されていない場合は、エラーとします.<br>
     * @param messageViewer 確認メッセージエリア
     * @param allowTime 利用時間期間設定対象データモデル
     * @return 妥当フラグ
     */
    protected boolean verifyJgydyscdCheck(MessageViewer messageViewer, SistKgnuAllowTimeTermDataBean allowTime) {
        // allowTime is dereferenced without a null check, so every bean must carry an allow-time
        // bean.
        boolean result = true;
        // An empty allow-time setting needs no time class code; only a non-empty one must have one
        // chosen.
        if (!allowTime.isEmpty()) {
            // 時間区分は何かしらチェックされる設定にするので、nullの場合はエラー
            if (allowTime.getJgydyscd() == null) {
                MessageUtil.addErrorMessage(messageViewer, null, "sistkgnu.errorcheck.message.jgydyscdcheck",
                        new Object[] {});
                result = false;
            }
        }
        // True when allowTime is empty or has a code.
        return result;
    }

    /**
     * 時限単位での入力チェックです.<br>
     * 【詳細】<br>
     * リストごとにチェックを実行します<br>
     * 入力の状況をチェックしてエラーの時はエラーメッセージを出力します.<br>
     * @param messageViewer 確認メッセージエリア
     * @param allowTime 利用時間期間設定対象データモデル
     * @return 妥当フラグ
     */
    protected boolean verifyAllowTimeTerm(MessageViewer messageViewer, SistKgnuAllowTimeTermDataBean allowTime) {
        // Class-level rows and per-date rows are both checked, with failures accumulated rather
        // than returned early.
        boolean result = true;

        //開始時間と終了時間の入力チェック
        //まずは利用分類の時間欄
        for (SistKgnuAllowTimeHidukebunruiDataBean bean : allowTime.getHidukebunruiDataBeanList()) {
            // Class rows without a time bean are skipped, so they are valid.
            TimeFromToBean timeBean = bean.getTimeBean();
            if (timeBean != null) {
                // The category name is the label in the from-to error message.
                result &= verifyHourTime(messageViewer, timeBean, KubunJikanCategory.HIDUKEBUNRUI.getName());
            }
        }
        // 次に期日単位ブロックの時間欄（複数行あるので1行ごとにチェックする）
        for (SistKgnuAllowTimeOriginalDateDataBean bean : allowTime
                .getOriginalDateDataBeanList()) {
            // Tracks whether this date row has a start hour. The check below turns a row without
            // one into an error.
            boolean dayRes = false;

            TimeFromToBean timeBean = bean.getTimeBean();
            if (timeBean != null) {
                // Here a message key, not a display name, is passed as the label argument.
                result &= verifyHourTime(messageViewer, timeBean, "sistkgnu.allowtime.ilabel.date");
                if (timeBean.getFromHour() != null) {
                    // Only the start hour decides whether the row has a start; the start minute is
                    // not consulted.
                    dayRes = true;
                }
            }
            // 開始時間が未入力の行はエラーとする
            if (!dayRes) {
                // A date row whose time bean is null, or whose start hour is null, gets the
                // day-time-zone error, even if verifyHourTime accepted it.
                MessageUtil.addErrorMessage(messageViewer, null, "sistkgnu.errorcheck.message.daytimezone",
                        new Object[] {});
                result = false;
            }
            dayRes = false;
        }
        // False if any class row or date row failed.
        return result;
    }

    /**
     * 開始時分from・終了時分toの組のチェックです.<br>
     * 【詳細】<br>
     * from to 両方入力時は時刻の前後関係、終了のみ入力時はエラーとします<br>
     * @param messageViewer 確認メッセージエリア
     * @param timeBean 開始・終了時分
     * @param dName メッセージに表示する名称
     * @return 妥当フラグ
     */
    protected boolean verifyHourTime(MessageViewer messageViewer, TimeFromToBean timeBean, String dName) {
        // Starts valid, so combinations not matched below (for example a start with no end, or an
        // hour without its minute) pass.
        boolean result = true;

        // 数値以外は存在しないのでnullで判断
        if (timeBean.getToHour() != null && timeBean.getToMinute() != null && timeBean.getFromHour() != null
                && timeBean.getFromMinute() != null) {
            // With all four values present, DateUtil.compareToTime receives the end time first and
            // the start time second, with the flag true. Its answer is the result.
            result = DateUtil.compareToTime(timeBean.getToHour(), timeBean.getToMinute(), timeBean.getFromHour(),
                    timeBean.getFromMinute(), true);
        } else if (timeBean.getToHour() != null && timeBean.getToMinute() != null && timeBean.getFromHour() == null
                && timeBean.getFromMinute() == null) {
            // End given with no start at all is rejected. Example: start null/null and end 17/30
            // gives false and the error message.
            result = false;
        }

        if (!result) {

            MessageUtil.addErrorMessage(messageViewer, null, "sistkgnu.errorcheck.message.timefromtoerror",
                    new Object[] {
                        dName });
        }
        // At most one from-to error message is added per call.
        return result;
    }

    /**
     * 利用期間の入力チェックを行います.<br>
     * 利用期間が設定されていたら、【期日単位ブロック下段】設定で、
     * 利用期間外設定された期日のデータが存在する場合、エラーとします.<br>
     * 【詳細】<br>
     * 1.利用時間期間が開始<=終了設定であること<br>
     * 2.利用時間期間の開始以下の設定&利用時間期間終了日以上の設定が期日単位に含まれていない事.
     * @param messageViewer 確認メッセージエリア
     * @param allowTime 利用時間期間設定対象データモデル
     * @param effecTerm 利用期間対象データモデル
     * @return 妥当フラグ
     */
    protected boolean verifyEffectiveTerm(MessageViewer messageViewer, SistKgnuAllowTimeTermDataBean allowTime,
            SistKgnuEffectiveTermDataBean effecTerm) {
        // The checks below are independent, and each failure adds its own message.
        boolean result = true;
        // 利用期間が未設定の場合は処理しない
        if (effecTerm == null) {
            // With no term bean, every term check is skipped, including the month-day pair checks.
            return result;
        }
        Date dateFrom = effecTerm.getStaDate();
        Date dateTo = effecTerm.getEndDate();
        String dateFromStr = effecTerm.getStaDateStr();
        String dateToStr = effecTerm.getEndDateStr();

        // 1つでもフォーマットと一致していない場合エラーとする
        result &= verifyDateFormat(messageViewer, dateFrom, dateFromStr, true);
        // A date whose text is present but that did not parse fails here. Its text is also
        // non-empty, so it fails the full-range condition below too.
        result &= verifyDateFormat(messageViewer, dateTo, dateToStr, false);

        // The range checks run only when both dates parsed and both texts are present.
        if (dateFrom != null && dateTo != null && !StringUtil.isEmpty(dateFromStr) && !StringUtil.isEmpty(dateToStr)) {
            // どちらも存在する場合、開始年月日<=終了年月日チェックを行う
            if (!DateUtil.compareTo(dateFrom, dateTo)) {
                // Start after end is reported, and the per-date check is then skipped for this
                // bean.
                MessageUtil.addErrorMessage(messageViewer, null, "sistkgnu.errorcheck.message.effectivetermscope",
                        new Object[] {});
                result = false;
            } else {
                // 各日付単位の利用可能日をチェックする
                int row = allowTime.getOriginalDateDataBeanList().size();
                for (int i = 0; i < row; i++) {

                    // 利用期間外の日付が設定されている場合はエラーにする
                    Date addDate = allowTime.getOriginalDateDataBeanList().get(i).getSstyykdy();
                    // The end bound is moved to the last moment of the end day, so a date on the
                    // end day itself counts as inside the range.
                    if (!(DateUtil.isDateInBetween(dateFrom, DateUtil.getDateMaximumTime(dateTo), addDate))) {
                        MessageUtil
                                .addErrorMessage(messageViewer, allowTime.getOriginalDateDataBeanList().get(i)
                                        .getSstyykdy(), "sistkgnu.errorcheck.message.dayrestriction", new Object[] {});
                        result = false;
                    }
                }
            }

            // 利用不可日時のチェック
            // 2つのコンボボックスが両方そろっている場合のみ、利用期間内かのチェックを行う
            if (effecTerm.getYykstsmn() != null && effecTerm.getYyksykmn() != null) {
                // The start and end month-day pairs are each turned into a date of the academic
                // year by addNen, and both must lie within the term. If either lies outside, one
                // combined error is reported.
                if (!(DateUtil.isDateInBetween(dateFrom, DateUtil.getDateMaximumTime(dateTo),
                        addNen(effecTerm, effecTerm.getYykstsmn().intValue(), effecTerm.getYykstsdy().intValue())) && DateUtil
                        .isDateInBetween(dateFrom, DateUtil.getDateMaximumTime(dateTo),
                                addNen(effecTerm, effecTerm.getYyksykmn().intValue(), effecTerm.getYyksykdy().intValue())))) {
                    // Added once for the pair, whichever of the two dates is outside.
                    MessageUtil.addErrorMessage(messageViewer, null,
                            "sistkgnu.errorcheck.message.daysrestriction2", new Object[] {});
                    result = false;
                }
            }
        } else {
            // 開始・終了のどちらか一方のみが入力されている場合はエラーとする
            if ((dateFrom == null && StringUtil.isEmpty(dateFromStr) && dateTo != null && !StringUtil
                    .isEmpty(dateToStr))
                    || (dateFrom != null && !StringUtil.isEmpty(dateFromStr) && dateTo == null && StringUtil
                            .isEmpty(dateToStr))) {
                // Only one side complete while the other is fully blank is rejected. Both sides
                // blank passes here; the required check in verifyE covers one-part keys.
                MessageUtil
                        .addErrorMessage(messageViewer, null, "sistkgnu.errorcheck.message.effectivetermempty",
                                new Object[] {});
                result = false;
            }
        }

        // 開始年月日と2つの項目の日付入力不整合チェック
        if ((effecTerm.getYykstsmn() != null || effecTerm.getYyksykmn() != null || effecTerm.getYykstksu() != null)
                && (dateFrom == null || dateTo == null || StringUtil.isEmpty(dateFromStr) || StringUtil
                        .isEmpty(dateToStr))) {
            // Any of the two months or yykstksu being set requires a complete, parsed term. This
            // can repeat an error already given above.
            MessageUtil.addErrorMessage(messageViewer, null,
                    "sistkgnu.errorcheck.message.effectivetermcheckstadate12", new Object[] {});
            result = false;
        }

        // 2つの項目の単独入力・設定日の大小の整合性チェック
        if (effecTerm.getYykstsmn() == null && effecTerm.getYyksykmn() != null || effecTerm.getYykstsmn() != null
                && effecTerm.getYyksykmn() == null) {

            // 2つの項目のどちらかが未入力状態チェック
            MessageUtil.addErrorMessage(messageViewer, null, "sistkgnu.errorcheck.message.restriction2empty",
                    new Object[] {});
            // Exactly one month set is an error, whatever the day fields hold.
            result = false;

        } else if (effecTerm.getYykstsmn() != null && effecTerm.getYyksykmn() != null
                && DateUtil.compareTo(addNen(effecTerm, effecTerm.getYykstsmn().intValue(), effecTerm.getYykstsdy()
                        .intValue()), addNen(effecTerm, effecTerm.getYyksykmn().intValue(), effecTerm.getYyksykdy()
                        .intValue()))) {

            // 2つの項目の日付の大小関係のチェック
            MessageUtil.addErrorMessage(messageViewer, null, "sistkgnu.errorcheck.message.monthdaysrestrict2",
                    new Object[] {
                        effecTerm.getYyksykmn(), effecTerm.getYyksykdy(), effecTerm.getYykstsmn(),
                        effecTerm.getYykstsdy() });
            // Raised when DateUtil.compareTo, the call that accepts a start not after an end
            // earlier in this method, returns true for the yykstsmn/yykstsdy date against the
            // yyksykmn/yyksykdy date. The message receives the yyksyk month and day before the
            // yykst pair.
            result = false;
        }

        // True only if none of the checks above failed.
        return result;
    }

    /**
     * 利用期間開始・終了日をフォーマットされたものかチェックする
     * @param messageViewer 確認メッセージエリア
     * @param date 日付
     * @param strDate 日付文字列
     * @param isStart 開始か否かのフラグ
     * @return 妥当フラグ
     */
    protected boolean verifyDateFormat(MessageViewer messageViewer, Date date, String strDate, boolean isStart) {
        // A blank field is not a format error; missing values are left to the other checks.
        boolean result = true;
        // A non-empty text with a null Date means the text could not be turned into a date.
        if (date == null && !StringUtil.isEmpty(strDate)) {
            if (isStart) {
                MessageUtil.addErrorMessage(messageViewer, null,
                        "sistkgnu.errorcheck.message.effectiveTermStartFormat", new Object[] {
                            strDate });

            } else {
                MessageUtil.addErrorMessage(messageViewer, null,
                        "sistkgnu.errorcheck.message.effectiveTermEndFormat", new Object[] {
                            strDate });

            }
            // Exactly one message is added, chosen by isStart, and the bad text is shown in it.
            result = false;
        }
        return result;
    }

    /**
     * 履修年の指定月日の日付を返す(1～3月の場合は翌年とする)
     * @param effectiveTerm 利用期間日付モデル
     * @param month 月
     * @param day 日
     * @return 指定月日の日付
     */
    protected Date addNen(SistKgnuEffectiveTermDataBean effectiveTerm, int month, int day) {
        Date date = null;
        // The course year comes from the user's environment for the timetable setting, and
        // defaults to the academic year of the current system date.
        int risyunen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI, RISYUNEN_KEY,
                Integer.valueOf(DateUtil.getNendo(DateUtil.getNowSystemDate())));
        // Months 1 to 3 belong to the next calendar year of an academic year. Example: course year
        // N with month 2, day 10 gives day 10 of month 2 in year N + 1, while month 4 stays in
        // year N.
        if (month <= 3) {
            risyunen = risyunen + 1;
        }
        // Month and day are not range-checked here; DateUtil.getDate builds the date from them.
        date = DateUtil.getDate(risyunen, month, day);
        return date;
    }

    /**
     * @return originMap を戻します。
     */
    public Map<Key,SistKgnuDataBean> getOriginMap() {
        // Null until the first setOriginMap call, which happens in mappingFromResponse and store.
        return originMap;
    }

    /**
     * @param originMap originMap を設定。
     */
    public void setOriginMap(Map<Key,SistKgnuDataBean> originMap) {

        //deepコピー
        Map<Key, SistKgnuDataBean> copyDataMap = new HashMap<Key, SistKgnuDataBean>();

        // The argument must be non-null. A new map is built, so later edits to the model's beans
        // never reach the snapshot.
        for (Map.Entry<Key, SistKgnuDataBean> data : originMap.entrySet()) {
            SistKgnuDataBean copyData = new SistKgnuDataBean();
            //権限情報リスト作成
            List<SistKgnuAuthorityDataBean> copyAuthorityList = new ArrayList<SistKgnuAuthorityDataBean>();
            // Authorities are rebuilt field by field, so the copies do not share bean instances
            // with the model.
            List<SistKgnuAuthorityDataBean> authorityList = data.getValue().getAuthorityDataBeanList();
            for (SistKgnuAuthorityDataBean authority : authorityList) {
                SistKgnuAuthorityDataBean copyAuthority = new SistKgnuAuthorityDataBean();
                copyAuthority.setSstkgnkn(authority.getSstkgnkn());
                copyAuthority.setSstkgflg(authority.getSstkgflg());
                copyAuthority.setStkgngcd(authority.getStkgngcd());
                copyAuthority.setUpdateno(authority.getUpdateno());

                copyAuthorityList.add(copyAuthority);
            }

            //利用時間期間設定情報作成
            SistKgnuAllowTimeTermDataBean copyAllowTime = new SistKgnuAllowTimeTermDataBean();
            // The allow-time bean is read without a null check, so every model bean must have one.
            copyAllowTime.setJgydyscd(data.getValue().getAllowTimeTermDataBean().getJgydyscd());

            //利用時間期間分類リスト
            List<SistKgnuAllowTimeHidukebunruiDataBean> hidukeList = data.getValue().getAllowTimeTermDataBean().getHidukebunruiDataBeanList();
            List<SistKgnuAllowTimeHidukebunruiDataBean> copyHidukeList = new ArrayList<SistKgnuAllowTimeHidukebunruiDataBean>();
            for (SistKgnuAllowTimeHidukebunruiDataBean hiduke : hidukeList) {
                SistKgnuAllowTimeHidukebunruiDataBean copyHiduke = new SistKgnuAllowTimeHidukebunruiDataBean();

                TimeFromToBean fromTo = new TimeFromToBean();
                // Each class row must have a time bean, since its hour and minute values are
                // copied into a new TimeFromToBean.
                fromTo.setFromHour(hiduke.getTimeBean().getFromHour());
                fromTo.setFromMinute(hiduke.getTimeBean().getFromMinute());
                fromTo.setToHour(hiduke.getTimeBean().getToHour());
                fromTo.setToMinute(hiduke.getTimeBean().getToMinute());
                copyHiduke.setTimeBean(fromTo);
                // The date classification is kept so the copied row still belongs to the same
                // class.
                copyHiduke.setDatebnkn(hiduke.getDatebnkn());

                copyHidukeList.add(copyHiduke);
            }
            copyAllowTime.setHidukebunruiDataBeanList(copyHidukeList);

            //期日単位ブロックリスト
            List<SistKgnuAllowTimeOriginalDateDataBean> originalDateList = data.getValue().getAllowTimeTermDataBean().getOriginalDateDataBeanList();
            List<SistKgnuAllowTimeOriginalDateDataBean> copyOriginalDateList = new ArrayList<SistKgnuAllowTimeOriginalDateDataBean>();
            for (SistKgnuAllowTimeOriginalDateDataBean originalDate : originalDateList) {
                SistKgnuAllowTimeOriginalDateDataBean copyOriginalDate = new SistKgnuAllowTimeOriginalDateDataBean();

                TimeFromToBean fromTo = new TimeFromToBean();
                // Date rows are copied the same way, so each one also needs a time bean.
                fromTo.setFromHour(originalDate.getTimeBean().getFromHour());
                fromTo.setFromMinute(originalDate.getTimeBean().getFromMinute());
                fromTo.setToHour(originalDate.getTimeBean().getToHour());
                fromTo.setToMinute(originalDate.getTimeBean().getToMinute());
                copyOriginalDate.setTimeBean(fromTo);
                // The date value itself is shared, not copied, with the model's row.
                copyOriginalDate.setSstyykdy(originalDate.getSstyykdy());

                copyOriginalDateList.add(copyOriginalDate);
            }
            copyAllowTime.setOriginalDateDataBeanList(copyOriginalDateList);

            //利用期間設定情報作成
            SistKgnuEffectiveTermDataBean effectiveTerm = data.getValue().getEffectiveTermDataBean();
            // A missing term stays null in the snapshot, matching the model.
            SistKgnuEffectiveTermDataBean copyEffectiveTerm = null;

            if (effectiveTerm != null) {
                copyEffectiveTerm = new SistKgnuEffectiveTermDataBean();
                // Start and end Date values are shared with the model's term bean.
                copyEffectiveTerm.setStaDate(effectiveTerm.getStaDate());
                copyEffectiveTerm.setEndDate(effectiveTerm.getEndDate());
                copyEffectiveTerm.setYykstksu(effectiveTerm.getYykstksu());
                copyEffectiveTerm.setYyksykmn(effectiveTerm.getYyksykmn());
                copyEffectiveTerm.setYyksykdy(effectiveTerm.getYyksykdy());
                copyEffectiveTerm.setYykstsmn(effectiveTerm.getYykstsmn());
                copyEffectiveTerm.setYykstsdy(effectiveTerm.getYykstsdy());
                copyEffectiveTerm.setStaDateStr(effectiveTerm.getStaDateStr());

                // The update number is copied with the term, as it is for each authority.
                copyEffectiveTerm.setUpdateno(effectiveTerm.getUpdateno());


            }

            //コピーデータセット
            copyData.setAuthorityDataBeanList(copyAuthorityList);
            // The snapshot bean holds only the authority list, allow-time and term; other fields
            // of SistKgnuDataBean keep their defaults.
            copyData.setAllowTimeTermDataBean(copyAllowTime);
            copyData.setEffectiveTermDataBean(copyEffectiveTerm);

            //マップにセット
            copyDataMap.put(data.getKey(), copyData);

        }
        // Replaces the previous snapshot entirely rather than merging into it.
        this.originMap = copyDataMap;
    }
}
