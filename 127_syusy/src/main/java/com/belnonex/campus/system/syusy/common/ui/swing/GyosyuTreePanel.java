/*
 * Shows the three-level business-category hierarchy as a tree that loads each level from
 * GyosyuCodeAppService only when it is needed. The hidden root is filled with top-level codes when
 * the tree is built. Each top-level and mid-level node gets a single placeholder child with a null
 * user object, so it shows as expandable, and the will-expand listener swaps that placeholder for
 * the real children through initNode. setSelectedCode walks down from the root, loading levels on
 * the way and matching children with a level-specific comparator, while getSelectedCode reads the
 * Code back from the selection. The nested renderer draws Code nodes through a configurable
 * display type and leaves other nodes to the default renderer.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayTypeWrapper;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayTypeProperties;
import com.belnonex.campus.system.syusy.common.app.GyosyuCodeAppService;
import com.belnonex.campus.system.syusy.common.bean.FindGyosyuCodeListRequest;
import com.belnonex.campus.system.syusy.common.util.GyosyuCodeType;
import com.belnonex.campus.system.syusy.common.util.GyosyuCodeUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * 主業種コードツリーコンポーネント
 */
public class GyosyuTreePanel extends CScrollPane {

    /**
     * @serial
     */
    private static final long serialVersionUID = -2103817959935724139L;

    /**
     * 業種ツリー
     */
    private JTree gyosyuCodeTree;

    /**
     * This is the default constructor
     */
    public GyosyuTreePanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        this.setSize(new Dimension(464, 442));
        this.setViewportView(getGyosyuCodeTree());
    }

    /**
     * 業種ツリーを取得
     * 
     * @return 業種ツリー
     */
    protected JTree getGyosyuCodeTree() {
        if (gyosyuCodeTree == null) {
            // The root holds an empty string rather than a Code; getSelectedCode and the renderer
            // both handle it apart from Code nodes.
            DefaultMutableTreeNode root = new DefaultMutableTreeNode("");
            gyosyuCodeTree = new JTree(root);
            // Loading the root before expandRow(0) gives the root its children to show;
            // getGyosyuCodeType maps the root to DAI_GYOSYU, so this fetches the top-level list
            // without a code number.
            this.initNode(root);
            gyosyuCodeTree.expandRow(0);

            CodeTreeCellRenderer renderer = new CodeTreeCellRenderer();
            // Replaces the CODNAM_R default set by the renderer's constructor; going through
            // setDisplayType skips the CodeDisplayTypeWrapper that setCodeDisplayType would add.
            renderer.setDisplayType((DisplayType) CodeDisplayType.CODE_NO_AND_CODNAM_R);
            gyosyuCodeTree.setCellRenderer(renderer);

            gyosyuCodeTree.addTreeWillExpandListener(new TreeWillExpandListener() {

                public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
                    treeWillExpandAction(event.getPath());
                }

                // Collapsing is never vetoed and loaded children stay attached, so expanding the
                // same node again does not reload it.
                public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
                }
            });

            // With the root hidden, the top-level codes become the first visible rows.
            gyosyuCodeTree.setRootVisible(false);
        }
        return gyosyuCodeTree;
    }

    /**
     * ノードの階層にあったGyosyuCodeTypeを返す。
     * 
     * @param node ツリーノード。
     * @return 対応するGyosyuCodeType。
     */
    protected GyosyuCodeType getGyosyuCodeType(DefaultMutableTreeNode node) {
        GyosyuCodeType targetGyosyuType;
        // The node's level decides which list its children come from: root (level 0) gives
        // top-level codes, level 1 gives mid-level, and anything deeper gives bottom-level.
        // Example: expanding a mid-level node, which sits at level 2, requests SYO_GYOSYU codes
        // for its code number.
        if (node.isRoot()) {
            targetGyosyuType = GyosyuCodeType.DAI_GYOSYU;
        } else if (node.getLevel() == 1) {
            targetGyosyuType = GyosyuCodeType.TYU_GYOSYU;
        } else {
            targetGyosyuType = GyosyuCodeType.SYO_GYOSYU;
        }
        return targetGyosyuType;
    }

    /**
     * DefaultMutableTreeNodeを初期化
     * 
     * @param node 指定のノード
     */
    protected void initNode(DefaultMutableTreeNode node) {
        // 業種種別を取得
        GyosyuCodeType targetGyosyuType = getGyosyuCodeType(node);

        // リクエストの設定
        FindGyosyuCodeListRequest request = new FindGyosyuCodeListRequest();
        request.setGyosyuCodeType(targetGyosyuType);
        if (!GyosyuCodeType.DAI_GYOSYU.equals(targetGyosyuType)) {
            // 大業種ノードでなければ、親業種のコードを指定
            Code code = (Code) node.getUserObject();
            // The node's own code number is the parent key for the children list. Its existing
            // children, normally the single placeholder, are cleared before the fetched nodes are
            // added; the root skips this step and keeps its children.
            request.setCodeNo(code.getComp_id().getCodeNo());
            // 子ノードを削除（ロード待ちノードなど）
            node.removeAllChildren();
        }

        GyosyuCodeAppService service = this.getAppService();
        // When no service is registered nothing is added, so a non-root node is left without
        // children and becomes a leaf, which isChildGyosyuCodeListLoaded then treats as loaded.
        if (service != null) {
            List<Code> gyosyuCodeList = service.findGyosyuCodeList(request);
            for (Code gyosyuCode : gyosyuCodeList) {
                DefaultMutableTreeNode gyosyuCodeNode = new DefaultMutableTreeNode(gyosyuCode);
                node.add(gyosyuCodeNode);

                // Bottom-level nodes get no placeholder, so they are leaves and never trigger a
                // load. Nodes of the upper two levels get one, so the tree draws an expand handle
                // before their children are fetched.
                if (!GyosyuCodeType.SYO_GYOSYU.equals(targetGyosyuType)) {
                    gyosyuCodeNode.add(createEmptyNode());
                }
            }
        }
    }

    /**
     * ApplicationService獲得
     * 
     * @return アプリケーションサービス
     */
    protected GyosyuCodeAppService getAppService() {
        return (GyosyuCodeAppService) ApplicationServiceRegistry
                .getServiceObject(GyosyuCodeAppService.class);
    }

    /**
     * 新しいノードが展開された時のメソッド
     * 
     * @param treePath 選択されたツリーノードのパス : null の場合は何もしない
     */
    protected void treeWillExpandAction(TreePath treePath) {
        // Reached both from the will-expand listener and from expandNode during searchGyosyuNode.
        if (treePath == null) {
            return;
        }

        DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) treePath
            .getLastPathComponent();
        // まだ下位層の業種ノードが読み出してないかチェック
        if (!isChildGyosyuCodeListLoaded(selectedNode)) {
            // After initNode the node no longer has a null-object child, so later expansions of
            // the same node skip loading.
            initNode(selectedNode);
        }
    }

    /**
     * 下階層の業種コードが読み込まれたかどうかをチェック
     * 
     * @param node 指定ノード
     * @return 子ノードのロード余部
     */
    protected boolean isChildGyosyuCodeListLoaded(DefaultMutableTreeNode node) {
        // A leaf is either a bottom-level code or a node whose load returned nothing; neither
        // needs a fetch.
        if (node.isLeaf()) {
            // ROOTも含めて、葉ノードの場合、すでにロード済次とみなし
            return true;
        }

        // The instanceof test holds for any non-null node of this parameter type; the test that
        // decides is whether the node has exactly one child with a null user object, the shape
        // createEmptyNode produces.
        if (node.getChildCount() == 1 && node instanceof DefaultMutableTreeNode) {
            // ロード前の状態のノードを判定する方法が見つかってないので、
            // とりあえず、UserObjectはnullのノードを空ノードとみなす。
            if (((DefaultMutableTreeNode) node.getChildAt(0)).getUserObject() == null) {
                return false;
            }
        }

        // Any other shape, such as several children or one child holding a Code, counts as loaded.
        return true;
    }

    /**
     * 空ノードを生成
     * 
     * @return 生成したノード
     */
    protected DefaultMutableTreeNode createEmptyNode() {
        // The null user object is the only marker isChildGyosyuCodeListLoaded looks for, so real
        // code nodes must never carry null.
        return new DefaultMutableTreeNode(null);
    }

    /**
     * 選択されている業種コードを返す
     * 
     * @return 選択の業種コード
     */
    public Code getSelectedCode() {
        TreePath path = getGyosyuCodeTree().getSelectionPath();
        // Nothing selected.
        if (path == null) {
            return null;
        }

        DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) path
            .getLastPathComponent();
        // The root can end up selected when setSelectedCode finds no top-level match, because
        // searchGyosyuNode then returns the root; that case also reads back as null.
        if (selectedNode.isRoot()) {
            return null;
        }
        return (Code) selectedNode.getUserObject();
    }

    /**
     * 指定ノードを選択
     * 
     * @param node 指定ノード
     */
    protected void selectNode(DefaultMutableTreeNode node) {
        if (node == null) {
            return;
        }
        // node.getPath gives the nodes from root to this node, the order a TreePath needs.
        getGyosyuCodeTree().setSelectionPath(new TreePath(node.getPath()));
    }

    /**
     * 指定ノードを展開
     * 
     * @param node 指定ノード
     */
    protected void expandNode(DefaultMutableTreeNode node) {
        if (node == null) {
            return;
        }
        // Runs the same load check as a real expansion, but the JTree itself is not told to expand
        // the node.
        treeWillExpandAction(new TreePath(node.getPath()));
    }

    /**
     * 業種コードを選択されたように設定する
     * 
     * @param gyosyuCode 業種コード
     */
    public void setSelectedCode(Code gyosyuCode) {

        // ROOTノードから業種コードを検索
        DefaultTreeModel model = (DefaultTreeModel) getGyosyuCodeTree().getModel();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
        // A code with no exact node selects the deepest ancestor that matched, or the root when
        // not even the top level matched.
        selectNode(this.searchGyosyuNode(root, gyosyuCode));
    }

    /**
     * 業種コードをもとに、初期のノードを探す
     * 
     * @param parent 開始親ノード
     * @param code 指定業種コード
     * @return 該当ノード、なければ、parentを返す
     */
    protected DefaultMutableTreeNode searchGyosyuNode(DefaultMutableTreeNode parent, Code code) {
        // Ends the recursion at a bottom-level node, or at a node that has no children after
        // loading.
        if (parent.isLeaf()) {
            return parent;
        }

        // The root's children are loaded when the tree is built, but deeper nodes may still hold
        // only their placeholder, so they are loaded first; otherwise the loop below would compare
        // against a null-object node.
        if (!parent.isRoot()) {
            // ルート以外は、展開が必要
            expandNode(parent);
        }

        // 属する業種種別を取得して、比較Comparatorを生成
        Comparator<Code> gyosyuCompartor = createGyosyuComparator(parent);

        // Example: searching a mid-level code, the root's loop matches the top-level node that
        // shares its top-level part, then that node's children are matched on the mid-level part.
        // At the mid node (level 2), the comparator demands full equality with bottom-level codes,
        // finds none, and the mid node is returned.
        Enumeration<DefaultMutableTreeNode> children = parent.children();
        while (children.hasMoreElements()) {
            DefaultMutableTreeNode node = children.nextElement();
            Code nodeCode = (Code) node.getUserObject();
            // 指定コードと同じノード判定
            if (gyosyuCompartor.compare(code, nodeCode) == 0) {
                // 対応のノード、再帰
                return searchGyosyuNode(node, code);
            }
        }
        // 該当する子ノードがない場合
        return parent;
    }

    /**
     * 指定ノードに対応の業種Comparatorを生成
     * 
     * @param node 指定ノード
     * @return 業種Comparator
     */
    protected Comparator createGyosyuComparator(DefaultMutableTreeNode node) {
        Comparator<Code> gyosyuCompartor = null;
        // The comparator is chosen by the parent's level because it compares the parent's
        // children: the root's children are top-level codes, so the root gets DaiGyosyuComparator.
        // getGyosyuCodeType returns one of the three types for any node, so one branch always
        // applies.
        GyosyuCodeType type = getGyosyuCodeType(node);
        if (GyosyuCodeType.DAI_GYOSYU.equals(type)) {
            // 大業種用
            gyosyuCompartor = new DaiGyosyuComparator();
        } else if (GyosyuCodeType.TYU_GYOSYU.equals(type)) {
            // 中業種用
            gyosyuCompartor = new TyuGyosyuComparator();
        } else if (GyosyuCodeType.SYO_GYOSYU.equals(type)) {
            // 小業種用
            gyosyuCompartor = new SyoGyosyuComparator();
        }
        return gyosyuCompartor;
    }

    /**
     * 大業種ノード対応の比較クラス
     */
    protected class DaiGyosyuComparator implements Comparator<Code> {

        /**
         * 指定コードが同じ大業種に属するかで比較
         * 
         * @param code1 比較オブジェクト
         * @param code2 比較オブジェクト
         * @return 0（一致）、-1（不一致）
         * @see java.util.Comparator#compare(Object, Object)
         */
        public int compare(Code code1, Code code2) {
            // Returns only 0 or -1, so it works as an equality test for searchGyosyuNode, not as
            // an ordering for sorting.
            if (GyosyuCodeUtil.isSameDaiGyosyu(code1, code2)) {
                return 0;
            }
            return -1;
        }
    }

    /**
     * 中業種ノード対応の比較クラス
     */
    protected class TyuGyosyuComparator implements Comparator<Code> {

        /**
         * 指定コードが同じ中業種に属するかで比較
         * 
         * @param code1 比較オブジェクト
         * @param code2 比較オブジェクト
         * @return 0（一致）、-1（不一致）
         * @see java.util.Comparator#compare(Object, Object)
         */
        public int compare(Code code1, Code code2) {
            // Used on the children of a top-level node, which are mid-level codes; the same 0 / -1
            // contract applies.
            if (GyosyuCodeUtil.isSameTyuGyosyu(code1, code2)) {
                return 0;
            }
            return -1;
        }
    }

    /**
     * 小業種ノードに対応の比較クラス
     */
    protected class SyoGyosyuComparator implements Comparator<Code> {

        /**
         * 指定コード同士が等しいかで比較
         * 
         * @param code1 比較オブジェクト
         * @param code2 比較オブジェクト
         * @return 0（一致）、-1（不一致）
         * @see java.util.Comparator#compare(Object, Object)
         */
        public int compare(Code code1, Code code2) {
            // Demands full Code.equals; used on the children of a mid-level node, which are
            // bottom-level codes.
            if (code1.equals(code2)) {
                return 0;
            }
            return -1;
        }
    }

    /**
     * 業種ツリーのレンダラー<BR>
     * DisplayTypeに対応できるレンダラー
     */
    protected static final class CodeTreeCellRenderer extends DefaultTreeCellRenderer {
        private static final long serialVersionUID = -5051182067181742598L;

        /**
         * Code表示タイプ
         */
        private DisplayType<Code> codeDisplayType;

        /**
         * 新しいインスタンスを生成する。
         */
        public CodeTreeCellRenderer() {
            // Installs CODNAM_R through setCodeDisplayType, so codeDisplayType is set before any
            // rendering; getGyosyuCodeTree then replaces it.
            this.initWithDefaultCodeDisplayType();
        }

        /**
         * {@link DefaultTreeCellRenderer#getTreeCellRendererComponent(JTree, Object, boolean, boolean, boolean, int, boolean)}
         * のコード改造版。
         * 
         * @param tree ツリー
         * @param value ノード値
         * @param sel 選択かどうか
         * @param expanded 展開かどうか
         * @param leaf リーふか
         * @param row 行インデックス値
         * @param hasFocus アクティブ状態かどうか
         * @return ツリーセルのコンポーネント
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
                boolean expanded, boolean leaf, int row, boolean hasFocus) {
            // Casts every value to DefaultMutableTreeNode, so this renderer expects trees built
            // from such nodes.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
            Object obj = node.getUserObject();
            // Only Code nodes are drawn here; the empty-string root and the null placeholders fall
            // through to the default renderer at the end.
            if (obj instanceof Code) {
                Code res = (Code) obj;
                // hasFocus and selected are DefaultTreeCellRenderer's protected fields, which its
                // painting reads for the focus border and selection background; they are set by
                // hand because the superclass method is bypassed.
                this.hasFocus = hasFocus;
                this.setText(this.getCodeDisplayType().display(res));
                if (sel) {
                    this.setForeground(getTextSelectionColor());
                } else {
                    this.setForeground(getTextNonSelectionColor());
                }
                // There needs to be a way to specify disabled icons.
                if (!tree.isEnabled()) {
                    // A disabled tree gets a disabled icon, and an enabled tree gets the normal
                    // icon. Both pick it the same way: leaf first, then open if expanded, else
                    // closed.
                    setEnabled(false);
                    if (leaf) {
                        setDisabledIcon(getLeafIcon());
                    } else if (expanded) {
                        setDisabledIcon(getOpenIcon());
                    } else {
                        setDisabledIcon(getClosedIcon());
                    }
                } else {
                    setEnabled(true);
                    if (leaf) {
                        setIcon(getLeafIcon());
                    } else if (expanded) {
                        setIcon(getOpenIcon());
                    } else {
                        setIcon(getClosedIcon());
                    }
                }
                setComponentOrientation(tree.getComponentOrientation());
                this.selected = sel;
                return this;
            }
            return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        }

        /**
         * デフォルトのCode表示タイプで初期化する。
         */
        public void initWithDefaultCodeDisplayType() {
            this.setCodeDisplayType(this.getDefaultCodeDisplayType());
        }

        /**
         * デフォルトのCode表示タイプ（CODNAM_R）を返す。
         * 
         * @return Code表示タイプ
         */
        protected DisplayType<Code> getDefaultCodeDisplayType() {
            return (DisplayType) CodeDisplayType.CODNAM_R;
        }

        /**
         * 引数で指定されたCode表示タイプを設定する。
         * 
         * @param codeDisplayType Code表示タイプ。nullは許容しない
         */
        public void setCodeDisplayType(DisplayType<Code> codeDisplayType) {
            // Assert.notNull rejects null before any wrapping.
            Assert.notNull(codeDisplayType, "codeDisplayTypeにnullを指定することはできません");
            if (codeDisplayType instanceof CodeDisplayType) {
                // CodeDisplayTypeの場合、ラッパーを作成する。
                this.setDisplayType((DisplayType) new CodeDisplayTypeWrapper(codeDisplayType));

            } else {
                // CodeDisplayType以外の場合、そのまま設定する。
                this.setDisplayType(codeDisplayType);
            }
        }

        /**
         * 引数で指定されたCode表示タイプをプロパティ設定して、このオブジェクトのCode表示タイプとして設定する。
         * 
         * @param displayType Code表示タイプ
         */
        public void setDisplayType(DisplayType<Code> displayType) {
            // The display type goes through DisplayTypeProperties.inject before being stored;
            // setDisplayTypeDirectly skips that step.
            this.setDisplayTypeDirectly(DisplayTypeProperties.inject(displayType));
        }

        /**
         * 引数で指定されたCode表示タイプを、そのままこのオブジェクトのCode表示タイプとして設定する。
         * 
         * @param displayType Code表示タイプ
         */
        public void setDisplayTypeDirectly(DisplayType<Code> displayType) {
            this.codeDisplayType = displayType;
        }

        /**
         * このオブジェクトのCode表示タイプを返す。
         * 
         * @return Code表示タイプ
         */
        public DisplayType<Code> getCodeDisplayType() {
            return this.codeDisplayType;
        }
    }

}
