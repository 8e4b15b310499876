/*
 * Abstract tree node for the 所属系統 master screen: subclasses supply the node's key, sequence, PK
 * and detail panel, and this class drives what happens when a node is selected. On selection,
 * syzkTreeSelectionValueChanged disables every detail tab, re-enables only this node's target
 * panel and fills it from the user object, then clears the base-info panels. It then shows base
 * info only when the node's sequence is null or equals the setti's szkusnum. displaySyozkBaseInfo
 * finds the matching Syozk in the panel's manager map, or builds one (restoring a deleted record
 * if present) with names derived from the tree path, and stores it in the syozk field. updateSyozk
 * later writes panel input back into that same object and hands it to the manager; sortUp and
 * sortDown swap the sortNo property with a neighbouring sibling.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 所属系統ツリーノードクラスです。
 *
 * <b>[クラスの概要]</b><br>
 * 所属系統ツリーノードクラスです。<br>
 *
 */
abstract public class CmstSzkuTreeNode extends DefaultMutableTreeNode {

    protected static final int RESULT_LOW = -1;

    protected static final int RESULT_EQUAL = 0;

    protected static final int RESULT_HIGH = 1;

    /**
     * Property name that isSelectedCheckBox maps to the gakseflg check box; any other name is read
     * from the kssyoflg box.
     */
    protected static final String GAKSEFLG = "gakseflg";

    protected static final String KSSYOFLG = "kssyoflg";

    /** SerialVersionUID */
    private static final long serialVersionUID = -1223787128042102119L;

    /** 並び順プロパティ */
    private static final String SORT_NO = "sortNo";

    /** 全角スペース */
    private static final String BLANK = "　";

    /** 正式所属系統名称プロパティ */
    private static final String SZKNAM_C = "szknamC";

    /** 中略所属系統名称プロパティ */
    private static final String SZKNAM_R = "szknamR";

    /** 学内所属系統名称プロパティ */
    private static final String SZKNAM_K = "szknamK";

    /** 正式所属系統名称設定可能バイト数 */
    private static final int SZKNAM_C_LENGTH = 60;

    /** 中略所属系統名称設定可能バイト数 */
    private static final int SZKNAM_R_LENGTH = 30;

    /** 学内所属系統名称設定可能バイト数 */
    private static final int SZKNAM_K_LENGTH = 120;

    /**
     * Record last shown for this node by displaySyozkBaseInfo; updateSyozk writes panel input into
     * this object under the same sequence condition, so it depends on display having run first.
     */
    private Syozk syozk;

    /**
     * Outcome type returned by update; which value is returned is decided by each subclass.
     */
    enum UPDATE_RESULT {
        UPDATE, ERROR, CANCEL,
    };

    /**
     * コンストラクタです。
     */
    public CmstSzkuTreeNode() {
        super();
    }

    /**
     * コンストラクタです。
     * @param userObject ノードオブジェクト
     */
    public CmstSzkuTreeNode(Object userObject) {
        super(userObject);
    }

    /**
     * 所属系統の並び順を取得します。
     * @return 所属系統の並び順
     */
    public abstract int getSyozkSortNo();

    /**
     * ツリー上でのマウス入力を処理します。
     * マウスの操作（クリック、ホイールの動作等）に応じて必要な処理を行います。
     * @param event マウスイベント
     * @param cmstSzkuPnl 所属系統マスター画面本体
     */
    public abstract void whenTreeMouseClicked(MouseEvent event,
        CmstSzkuPanel cmstSzkuPnl);

    /**
     *  所属系統情報の詳細を表すインスタンスを返します。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     * @return 所属系統情報の詳細
     */
    abstract public Component getTarget(CmstSzkuPanel cmstSzkuPnl);

    /**
     * Subclass hook that adds a record using the new-record dialog and the main panel.
     */
    public abstract void syzkAdd(CmstSzkuNewSyozkDialog dialog,
        CmstSzkuPanel cmstSzkuPnl);

    /**
     * ツリーノードをツリーから削除します。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     */
    public abstract void syzkDelete(CmstSzkuPanel cmstSzkuPnl);

    /**
     * 所属系統ツリーのノードが選択されたときに呼び出されます。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     */
    public void syzkTreeSelectionValueChanged(CmstSzkuPanel cmstSzkuPnl) {

        // 所属系統詳細情報タブを初期化します。        
        syzkSyosaiTabStateChanged(cmstSzkuPnl);

        // 所属系統基本情報コンポーネントを初期化します。
        cmstSzkuPnl.getSyozkBaseInfoPanel().clear();

        // 所属系統詳細情報コンポーネントを初期化します。
        cmstSzkuPnl.getSyzkSyosaiPanel().clear();

        // 所属系統マスター画面の表示先タブを初期化します。
        cmstSzkuPnl.getSyzkTabbedPane().setSelectedComponent(
            cmstSzkuPnl.getSyozkBaseInfoPanel());

        // 所属系統送信回数の作成
        Integer szkusnum = cmstSzkuPnl.getSetti().getSzkusnum();

        // 所属系統詳細ノードもしくは所属変更ボタン押下時
        if ((this.getSyozksnum()==null) || 
                (szkusnum!=null&&szkusnum.equals(this.getSyozksnum()))) {
            // 所属系統基本情報・所属系統詳細情報を表示する。
            this.displaySyozkBaseInfo(cmstSzkuPnl);
        }        
        
    }

    /**
     * 所属系統詳細情報タブのエリア部のタブが切り替わったときに呼び出されます。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     */
    public void syzkSyosaiTabStateChanged(CmstSzkuPanel cmstSzkuPnl) {
        // ツリーノードの詳細情報タブを選択状態にします。
        cmstSzkuPnl.getSyzkSyosaiTabbedPane().setSelectedComponent(
            this.getTarget(cmstSzkuPnl));

        // Every detail tab and both top-level tabs are disabled first, and the following lines
        // re-enable only this node's target, so exactly one detail tab is left usable after a
        // selection.
        this.syzkSyosaiTabEnabledChanged(cmstSzkuPnl);

        // ツリーノードの詳細情報タブを使用可能状態にします。
        cmstSzkuPnl.getSyzkSyosaiTabbedPane().setEnabledComponent(
            this.getTarget(cmstSzkuPnl), true);

        // ツリーノードの詳細情報タブの入力項目を使用可能な状態にします。
        SwingUtil.setEnabledToComponents(true,
            new Component[]{this.getTarget(cmstSzkuPnl)});

        // 詳細情報コンポーネントに画面情報を設定します。
        ((CmstSzkuSyozkInfoPanel) this.getTarget(cmstSzkuPnl))
            .mappingFromResponse(this.getUserObject());

    }

    /**
     * 所属系統詳細情報タブのエリア部のコンポーネント使用状態を制御します。
     * 使用不可な状態に初期化します。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     */
    public void syzkSyosaiTabEnabledChanged(CmstSzkuPanel cmstSzkuPnl) {
        // 表示先タブを使用不可状態にします。
        cmstSzkuPnl.getSyzkSyosaiTabbedPane().setEnabledComponent(
            cmstSzkuPnl.getSyozk1InfoPanel(), false);
        cmstSzkuPnl.getSyzkSyosaiTabbedPane().setEnabledComponent(
            cmstSzkuPnl.getSyozk2InfoPanel(), false);
        cmstSzkuPnl.getSyzkSyosaiTabbedPane().setEnabledComponent(
            cmstSzkuPnl.getSyozk3InfoPanel(), false);
        cmstSzkuPnl.getSyzkSyosaiTabbedPane().setEnabledComponent(
            cmstSzkuPnl.getSyozk4InfoPanel(), false);
        cmstSzkuPnl.getSyzkSyosaiTabbedPane().setEnabledComponent(
            cmstSzkuPnl.getSyozk5InfoPanel(), false);

        // 所属系統基本情報タブを使用不可状態にします。
        cmstSzkuPnl.getSyzkTabbedPane().setEnabledComponent(
            cmstSzkuPnl.getSyozkBaseInfoPanel(), false);

        // 所属系統詳細情報タブを使用不可状態にします。
        cmstSzkuPnl.getSyzkTabbedPane()
            .setEnabledComponent(cmstSzkuPnl.getSyzkSyosaiPanel(), false);

        // 各種所属系統情報コンポーネントを使用不可状態にします。
        SwingUtil.setEnabledToComponents(false, new Component[]{
            cmstSzkuPnl.getSyozk1InfoPanel(), 
            cmstSzkuPnl.getSyozk2InfoPanel(), cmstSzkuPnl.getSyozk3InfoPanel(), 
            cmstSzkuPnl.getSyozk4InfoPanel(), cmstSzkuPnl.getSyozk5InfoPanel(), 
            cmstSzkuPnl.getSyozkBaseInfoPanel(), cmstSzkuPnl.getSyzkSyosaiPanel()});
    }

    /**
     * 系統名＋ツリーのレベルに対応した文字列を返します。
     * 
     * @return 系統名＋ツリーのレベルに対応した文字列
     */
    public abstract String getSyzkCd();

    /**
     * 所属系統PKを取得します。
     * 所属系統のキーに設定した情報を返します。
     * @return 所属系統PK
     */
    public abstract SyozkPK getSyozkPK();

    /**
     * 画面の情報を更新リクエストの情報に反映します。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     */
    public abstract void mappingToRequest(CmstSzkuPanel cmstSzkuPnl);

    /**
     * 順序を上に移動します。
     * 兄ノードが存在しない場合、何もしません。
     */
    public void sortUp() {
        // 兄ノードを取得します。
        CmstSzkuTreeNode nodeParent = (CmstSzkuTreeNode) this.getParent();
        // A node with no parent has no siblings, so there is nothing to swap.
        if (nodeParent == null) {
            return;
        }
        // getChildBefore returns null for the first child, which ends the method; the cast assumes
        // every sibling is a CmstSzkuTreeNode.
        CmstSzkuTreeNode nodeBefore = (CmstSzkuTreeNode) nodeParent
            .getChildBefore(this);
        if (nodeBefore == null) {
            return;
        }
        // Only the sortNo values in the two user objects are swapped; the tree's child order is
        // not changed here. For example, a previous sibling with sortNo 2 and this node with 3 end
        // up with 3 and 2.
        Integer nodeBeforeSortNo = (Integer) PropertyUtil.getProperty(
            nodeBefore.getUserObject(), SORT_NO, Integer.class);
        Integer nodeChangeSortNo = (Integer) PropertyUtil.getProperty(
            this.getUserObject(), SORT_NO, Integer.class);
        // ソート番号を入れ替え
        PropertyUtil.setProperty(nodeBefore.getUserObject(), SORT_NO,
            nodeChangeSortNo);
        // Both values are read before either is written; otherwise the second write would copy
        // back the value just set.
        PropertyUtil.setProperty(this.getUserObject(), SORT_NO, nodeBeforeSortNo);

    }

    /**
     * 順序を下に移動します。
     * 弟ノードが存在しない場合、何もしません。
     */
    public void sortDown() {
        // 弟ノードを取得します。

        CmstSzkuTreeNode nodeParent = (CmstSzkuTreeNode) this.getParent();
        if (nodeParent == null) {
            return;
        }
        // Mirror of sortUp: getChildAfter returns null for the last child, and the sortNo values
        // of this node and its next sibling are exchanged.
        CmstSzkuTreeNode nodeAfter = (CmstSzkuTreeNode) nodeParent
            .getChildAfter(this);
        if (nodeAfter == null) {
            return;
        }
        Integer nodeAfterSortNo = (Integer) PropertyUtil.getProperty(
            nodeAfter.getUserObject(), SORT_NO, Integer.class);
        Integer nodeChangeSortNo = (Integer) PropertyUtil.getProperty(
            this.getUserObject(), SORT_NO, Integer.class);
        // ソート番号を入れ替え
        PropertyUtil.setProperty(nodeAfter.getUserObject(), SORT_NO,
            nodeChangeSortNo);
        PropertyUtil.setProperty(this.getUserObject(), SORT_NO, nodeAfterSortNo);
    }

    /**
     * 所属系統基本情報を表示します。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     */
    protected void displaySyozkBaseInfo(CmstSzkuPanel cmstSzkuPnl) {

        // 所属系統基本情報コンポーネントを使用可能な状態にします。
        SwingUtil.setEnabledToComponents(true, new Component[]{
                cmstSzkuPnl.getSyozkBaseInfoPanel(),
                cmstSzkuPnl.getSyzkSyosaiPanel()});

        // 所属系統基本情報タブを使用可能状態にします。
        cmstSzkuPnl.getSyzkTabbedPane().setEnabledComponent(
            cmstSzkuPnl.getSyozkBaseInfoPanel(), true);
        
        // 所属系統詳細情報タブを使用可能状態にします。
        cmstSzkuPnl.getSyzkTabbedPane().setEnabledComponent(
            cmstSzkuPnl.getSyzkSyosaiPanel(), true);        

        // 所属系統Manager
        Map<SyozkPK, Syozk> syozkMap = cmstSzkuPnl.getSyozkManager()
            .getSyozkMap();

        // 所属系統PK
        SyozkPK syozkPk = new SyozkPK();
        // The user object's comp_id is copied into a fresh SyozkPK. The map lookup then uses a
        // second key in which every null or empty code part is replaced by
        // KubunCommon.TEISU_SYOZK, while syozkPk keeps the original values and becomes the comp_id
        // of any newly built record.
        PropertyUtil.copyProperty(syozkPk, PropertyUtil.getProperty(
                this.getUserObject(), "comp_id", Object.class));

        // 所属系統PKキー
        SyozkPK syozkPkKey = new SyozkPK(
                    convertNullToSyozkTeisu(syozkPk.getSettiCd()),
                    convertNullToSyozkTeisu(syozkPk.getSyozkcd1()),
                    convertNullToSyozkTeisu(syozkPk.getSyozkcd2()),
                    convertNullToSyozkTeisu(syozkPk.getSyozkcd3()),
                    convertNullToSyozkTeisu(syozkPk.getSyozkcd4()),
                    convertNullToSyozkTeisu(syozkPk.getSyozkcd5()));

        // 該当の所属系統情報が、所属系統Managerに存在する場合
        if (syozkMap.containsKey(syozkPkKey)) {
            // 存在する場合、レスポンスをコンポーネントに設定する。
            cmstSzkuPnl.getSyozkBaseInfoPanel().mappingFromResponse(
                    syozkMap.get(syozkPkKey));
            // Both panels are filled from the same record, so base and detail tabs show one
            // consistent Syozk.
            cmstSzkuPnl.getSyzkSyosaiPanel().mappingFromResponse(
                    syozkMap.get(syozkPkKey));
            // The node keeps the map's own instance, so a later updateSyozk writes straight into
            // the object held by the manager.
            this.setSyozk(syozkMap.get(syozkPkKey));
        } else {
            // 所属系統のインスタンスを作成します
            Syozk newSyozk = new Syozk();

            // 所属系統PKを設定
            newSyozk.setComp_id(syozkPk);

            // 所属系統挿入対象であるか否かを判断する
            Map<SyozkPK, Syozk> deleteSyozkMap = cmstSzkuPnl.getSyozkManager()
                .getDeleteSyozkMap();

            // 登録済所属系統であった場合（削除マップに存在する場合は）
            if (deleteSyozkMap.containsKey(syozkPkKey)) {
                // 削除済マップのデータを取得してくる
                newSyozk = deleteSyozkMap.get(syozkPkKey);                
                
                // 共通部は上書かない。
                PropertyUtil.copyPartOfProperty(newSyozk, new Syozk(), 
                        new String[]{"comp_id", "yukreckn", "updateno", 
                        "createdy", "updatedy", "updatskn", "updatuid"});
                
            }

            // 登録済の所属系統でない場合は初期値を表示する
            // 正式所属系統名称
            newSyozk.setSzknamC(this.getSzknam(
                cmstSzkuPnl, SZKNAM_C, SZKNAM_C_LENGTH));

            // 中略所属系統名称
            newSyozk.setSzknamR(this.getSzknam(
                cmstSzkuPnl, SZKNAM_R, SZKNAM_R_LENGTH));

            // 学内所属系統名称
            newSyozk.setSzknamK(this.getSzknam(
                cmstSzkuPnl, SZKNAM_K, SZKNAM_K_LENGTH));

            // 所属系統Mappingにレスポンスをコンポーネントに設定する。
            cmstSzkuPnl.getSyozkBaseInfoPanel().mappingFromResponse(newSyozk);
            // The name fields are rebuilt from the tree path even when the record was restored
            // from the delete map, replacing whatever names it held there.
            cmstSzkuPnl.getSyzkSyosaiPanel().mappingFromResponse(newSyozk);

            // 所属系統マップに追加
            cmstSzkuPnl.getSyozkManager().add(newSyozk);

            // 選択した所属系統ノードの所属系統を更新する
            this.setSyozk(newSyozk);
        }

    }

    /**
     * 所属系統名称を作成します。
     * 
     * @param cmstSzkuPnl 所属系統マスター画面本体
     * @param szknam 所属系統名称
     * @param length 文字列の長さ
     * @return 所属系統名称
     */
    protected String getSzknam(CmstSzkuPanel cmstSzkuPnl, String szknam, int length) {

        // Names are built from the panel's selected node, not from this node, walking upward
        // through its ancestors.
        CmstSzkuTreeNode selectNode = cmstSzkuPnl.getSelectedNode();

        StringBuilder sb = new StringBuilder();
        // The selected node's own name comes first; a null name counts as empty.
        sb.insert(0, StringUtil.nullToEmpty((String) PropertyUtil.getProperty(
            selectNode.getUserObject(), szknam, String.class)));

        // 選択したノードが、設置ノードの場合は終了する
        for (;;) {
            selectNode = (CmstSzkuTreeNode) selectNode.getParent();
            if (selectNode instanceof CmstSzkuSettiTreeNode) {
                // The trimmed result is compared by byte length with the limit (60, 30 or 120 for
                // the three name fields); if it is longer, it is cut by getSubStringByte.
                if (StringUtil.getBytes(StringUtil.trim(sb.toString())).length 
                        > length) {
                    return this.getSubStringByte(StringUtil.trim(sb.toString()), length);
                } else {
                    return StringUtil.trim(sb.toString());
                }
            } else {
                // 所属系統であるなら、連結する
                // 上位階層であるので、先頭に追加する
                sb.insert(0, BLANK);
                // 所属系統名を連結する
                sb.insert(0, StringUtil.nullToEmpty((String) PropertyUtil
                    .getProperty(selectNode.getUserObject(), szknam,
                        String.class)));
            }
        }
    }

    /**
     * 文字列をバイト数でカットします。
     * 
     * @param string 文字列
     * @param length 文字長さ
     * @return バイト数カットした文字列
     */
    protected String getSubStringByte(String string, int length) {
        // Characters up to 0x00FF count as 1 byte and all others as 2; the method returns the
        // prefix before the character that first pushes the count past length. With length 5,
        // "ab漢字c" counts 1, 2, 4, 6 and returns "ab漢".
        int tmpLength = 0;

        for (int i = 0; i < string.length(); i++) {
            tmpLength += string.charAt(i) <= 0x00FF ? 1 : 2;
            if (tmpLength > length) {
                return string.substring(0, i);
            }
        }
        return string;
    }

    /**
     * 引数がnullまたは空文字か判断して、
     * null or 空文字の場合は 定数値を返します。
     * そうでない場合は、引数の値をそのまま返します。
     * @param str 判断対象文字列
     * @return 文字列
     */
    protected String convertNullToSyozkTeisu(String str) {
        // 引数nullか空文字のとき
        if (StringUtil.isEmpty(str)) {
            // A null or empty code part is replaced by this constant so that keys with missing
            // levels can still be looked up in the manager's maps.
            return KubunCommon.TEISU_SYOZK.getValue();
        } else {
            return str;
        }
    }

    /**
     * ツリーノードのMapキーを取得します。
     *
     * @return ツリーノードのMapキー
     */
    protected abstract String getKey();
    
    /**
     * 所属系統SEQを取得します。
     *
     * @return 所属系統SEQ
     */
    protected abstract Integer getSyozksnum();

    /**
     * ツリーノードのSyosaiInfoPanel → Manager にデータの更新を行います。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     * 
     *@return 更新結果
     */
    protected abstract UPDATE_RESULT update(
            CmstSzkuPanel cmstSzkuPnl);

    /**
     * 追加・削除ボタンの使用可否を制御します。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     */
    public void controlAddDeleteButton(CmstSzkuPanel cmstSzkuPnl) {
        // 所属系統送信回数の作成
        Integer szkusnum = cmstSzkuPnl.getSetti().getSzkusnum();

        // 所属系統詳細ノードもしくは所属変更ボタン押下時
        if (!(this.getSyozksnum()==null) && 
                !(szkusnum!=null&&szkusnum.equals(this.getSyozksnum()))) {
            // This branch is the exact negation of the display condition in
            // syzkTreeSelectionValueChanged: the node has a sequence that differs from the setti's
            // szkusnum, so only the add button is enabled and base info is not shown.
            cmstSzkuPnl.getSyozkAddButton().setEnabled(true);
        } else {
            // 所属系統基本情報・所属系統詳細情報を表示する。
            this.displaySyozkBaseInfo(cmstSzkuPnl);
            cmstSzkuPnl.getSyozkAddButton().setEnabled(false);
        }
        // The delete button and menu item are enabled in both branches.
        cmstSzkuPnl.getSyozkDeleteButton().setEnabled(true);
        cmstSzkuPnl.getDelMenuItem().setEnabled(true);
    }

    
    /**
     * 親ノードとのチェックボックスの整合性を検証します。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     * @param propName プロパティ名
     * @return ありえない階層かを調べる
     */
    public boolean checkAdjustment(CmstSzkuPanel cmstSzkuPnl, String propName) {

        boolean check = true;

        // A setti node has no parent node to compare with, so it passes without any check.
        if (this instanceof CmstSzkuSettiTreeNode) {
            return true;
        }

        // 所属系統詳細情報タブのエリア部一覧を取得します。
        CTabbedPane tabs = cmstSzkuPnl.getSyzkSyosaiTabbedPane();

        // 選択されている詳細情報タブを取得します。
        CmstSzkuSyozkInfoPanel syozkInfoPanel = (CmstSzkuSyozkInfoPanel) tabs
            .getSelectedComponent();

        // 選択した階層が、親ノードのチェックボックスにチェックが
        // 入っていない場合
        if (this.isSelectedCheckBox(syozkInfoPanel, propName) 
                && !KubunCommon.TAISYOU_YES.valueEquals((String) PropertyUtil
                        .getProperty(((CmstSzkuTreeNode) 
                                this.getParent()).getUserObject(),
                                    propName, String.class))) {
                // The check fails only when this node's box is checked but the parent's property
                // is not TAISYOU_YES; an unchecked box passes whatever the parent holds. This
                // relies on the selected detail tab being a CmstSzkuSyozkInfoPanel.
                check = false;
            }


        return check;
    }

    /**
     * チェックボックスが選択されているかを判断します。
     * 
     * @param syozkInfoPanel syozkInfoPanel
     * @param propName プロパティ名
     * @return チェックボックスが選択状態か
     */
    protected boolean isSelectedCheckBox(CmstSzkuSyozkInfoPanel syozkInfoPanel,
        String propName) {
        // A null propName throws NullPointerException here, because equals is called on it.
        if (propName.equals(CmstSzkuTreeNode.GAKSEFLG)) {
            return syozkInfoPanel.getGakseflgCheckBox().isSelected();
        } else {
            return syozkInfoPanel.getKssyoflgCheckBox().isSelected();
        }
    }
    
    /**
     * 所属系統基本情報・所属系統詳細情報を検証します。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     * @return 検証結果
     */
    protected boolean verifySyozk(CmstSzkuPanel cmstSzkuPnl) {
        
        // 入力チェックの結果
        boolean status = true;
        
        // 所属系統送信回数の作成
        Integer szkusnum = cmstSzkuPnl.getSetti().getSzkusnum();

        // 所属系統以外の送信される系統は存在しないので
        if ((this.getSyozksnum()==null) || 
                (szkusnum!=null&&szkusnum.equals(this.getSyozksnum()))) {

            // 入力値チェック
            status &= SwingUtil.verifyStates(cmstSzkuPnl.getMessageViewer(), 
                    new Component[]{cmstSzkuPnl.getSyozkBaseInfoPanel(), 
                    cmstSzkuPnl.getSyzkSyosaiPanel()});
        }

        // Nodes whose sequence is set and differs from szkusnum skip input checks and return true.
        return status;
    }

    /**
     * 所属系統を登録します。
     * @param cmstSzkuPnl 所属系統マスター画面本体
     */
    protected void updateSyozk(CmstSzkuPanel cmstSzkuPnl) {
        // 所属系統送信回数の作成
        Integer szkusnum = cmstSzkuPnl.getSetti().getSzkusnum();

        // 所属系統以外の送信される系統は存在しないので
        if ((this.getSyozksnum()==null) || 
                (szkusnum!=null&&szkusnum.equals(this.getSyozksnum()))) {
            // 選択した所属系統ノードに所属系統を更新する
            cmstSzkuPnl.getSyozkBaseInfoPanel().mappingToRequest(this
                    .getSyozk());
            cmstSzkuPnl.getSyzkSyosaiPanel().mappingToRequest(this
                    .getSyozk());

            // The record updated from both panels is handed back to the manager, as
            // displaySyozkBaseInfo does for newly built records.
            cmstSzkuPnl.getSyozkManager().add(this.getSyozk());
        }
    }

    /**
     * @return the syozk
     */
    protected Syozk getSyozk() {
        return syozk;
    }

    /**
     * @param syozk the syozk to set
     */
    protected void setSyozk(Syozk syozk) {
        this.syozk = syozk;
    }

}
