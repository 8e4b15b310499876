/*
 * Filters a JTree in place as the user types into a text field. setMasterTree stores a
 * node-by-node copy of the given tree as the master and keeps the given tree itself as the view.
 * Each filter pass rebuilds the view from the master, strips nodes whose text lacks the typed
 * string, then reloads and expands the view. Caret events schedule the pass on the event queue.
 * The last filtered text is remembered, so caret moves that do not change the text do nothing. A
 * master tree must be set before any text change, because restoring from it is guarded by
 * masterTreeSet.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * TreeControlPanel.java<br>
 * JTreeをフィルタリングするためのパネルです。<br>
 * 
 */
public class TreeControlPanel extends CPanel {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -9173056884066908461L;

    /**
     * フィルタリングを行うためのテキストフィールドです。
     */
    private CTextField textField;

    /**
     * テキストフィールドの前回の入力(文字列)を保持
     */
    private String inputBuffer;

    /**
     * フィルタリングの対象となるマスターツリー(設定されたツリーの複製)です。
     */
    private JTree masterTree;

    /**
     * フィルターされたデータを表示するためのツリーです。
     */
    private JTree viewTree;

    /**
     * マスターツリーが設定されたかを表すフラグです。
     */
    private boolean masterTreeSet;

    /**
     * テキストフィールドに初期値を設定中であることを表します。
     */
    private boolean textSettingflg;

    /**
     * 全てを引数なしで初期化するためのコンストラクタです。
     */
    public TreeControlPanel() {
        initialize();
    }

    /**
     * マスターツリーを設定して初期化するためのコンストラクタです。
     * 
     * @param masterTree フィルターの対象となるマスターデータです。
     */
    public TreeControlPanel(JTree masterTree) {
        this();
        setMasterTree(masterTree);
    }

    /**
     * このコンポーネントの初期化を行うメソッドです。
     */
    protected void initialize() {
        this.setSize(new Dimension(298, 21));
        this.setPreferredSize(new Dimension(298, 21));
        this.add(getTextField(), null);
        // Sets the field to empty with the listener muted and inputBuffer to "". A later caret
        // event on the still-empty field then returns early in filterTreeAction, which is why a
        // panel built without a master tree survives it.
        this.setInitialTextValue("");
    }

    /**
     * テキストフィールドをアクセスするメソッドです。
     * 
     * @return 実際に使用するテキストフィールド
     */
    public CTextField getTextField() {
        if (textField == null) {
            textField = new CTextField();
            textField.setLocation(0, 0);
            textField.setSize(200, 21);
            textField.addCaretListener(new CaretListener() {
                public void caretUpdate(CaretEvent e) {
                    if (!textSettingflg) { // テキストの初期設定中でないときのみ.
                        caretUpdateAction(e);
                    }
                }
            });
        }
        return textField;
    }

    /**
     * テキストフィールドへの入力が行われた時の挙動を制御するためのメソッドです。
     * 
     * @param e 入力イベント
     */
    protected void caretUpdateAction(CaretEvent e) {
        // Deferred with invokeLater, so the filter runs after the current event has been handled
        // and reads the field's updated text.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                filterTreeAction();
            }
        });
    }

    /**
     * フィルターツリーを作成するメソッドです。
     */
    protected void filterTreeAction() {
        String newInput = this.getTextField().getText();
        // Caret moves without a text change, such as arrow keys or clicks, end here and leave the
        // tree as it is.
        if (newInput.equals(inputBuffer)) {
            return;
        }
        int newlen = getLength(newInput);
        // The buffer is updated before filtering, so the next event compares against this input.
        inputBuffer = newInput;
        restoreMasterTree(); // 以降このツリーに操作を行う
        // 現在の入力データが無い場合
        if (newlen == 0) {
            // With no input, the full copy just restored from the master stays in the view as the
            // result.
            return;
        }
        // Filtering removes nodes from the view's fresh copy, so the master keeps every node for
        // later passes. The reload is needed because nodes are removed directly rather than
        // through the model.
        filterTree(getRoot(getViewTree()), inputBuffer);
        rebuildTree(getViewTree());
        expandAll(getViewTree());
    }

    /**
     * 対象となるツリーの展開を行うためのメソッドです。
     * 
     * @param tree ツリーの対象
     */
    protected void expandAll(JTree tree) {
        // getRowCount is re-read on every pass, so rows revealed by expanding row i are themselves
        // expanded later in the loop, opening every level.
        for (int i = 0; i < tree.getRowCount(); i++) {
            getViewTree().expandRow(i);
        }
    }

    /**
     * 対象となるツリーに対して再描画処理を行うメソッドです。
     * 
     * @param tree 再描画するツリー
     */
    protected void rebuildTree(JTree tree) {
        // Precondition: the tree must use a DefaultTreeModel, otherwise this cast throws
        // ClassCastException.
        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
        model.reload();
    }

    /**
     * 対象となるツリーのルートノードを取得するメソッドです。
     * 
     * @param tree 対象となるツリー
     * @return ツリーのルートノード
     */
    protected DefaultMutableTreeNode getRoot(JTree tree) {
        // The root must also be a DefaultMutableTreeNode for this cast to succeed.
        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
        return root;
    }

    /**
     * 対象となるツリーに対してルートノードを設定するためのメソッドです。
     * 
     * @param tree 対象となるツリー
     * @param newRoot 新規ルート
     */
    protected void setRoot(JTree tree, DefaultMutableTreeNode newRoot) {
        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
        model.setRoot(newRoot);
    }

    /**
     * 引数のツリーのノードを複製した新しいツリーを作成するメソッドです。
     * 
     * @param from 複製元のツリー
     * @return 複製したツリー
     */
    protected JTree cloneTree(JTree from) {
        DefaultMutableTreeNode fromRoot = getRoot(from);
        // DefaultMutableTreeNode.clone copies the node without its parent or children and shares
        // the user object. copyNode must therefore rebuild the child structure, and both trees
        // point to the same user objects.
        DefaultMutableTreeNode toRoot = (DefaultMutableTreeNode) fromRoot
            .clone();
        // new JTree(TreeNode) wraps the root in a DefaultTreeModel, which the casts in getRoot and
        // setRoot rely on.
        JTree clone = new JTree(toRoot);
        copyNode(toRoot, fromRoot);
        return clone;
    }

    /**
     * ノードの複製を行うためのメソッドです。
     * 
     * @param to 複製先
     * @param from 複製元
     */
    protected void copyNode(DefaultMutableTreeNode to, DefaultMutableTreeNode from) {
        Enumeration<DefaultMutableTreeNode> children = from.children();
        while (children.hasMoreElements()) {
            DefaultMutableTreeNode fromChild = children.nextElement();
            DefaultMutableTreeNode toChild = (DefaultMutableTreeNode) fromChild.clone();
            to.add(toChild);
            if (!fromChild.isLeaf()) {
                copyNode(toChild, fromChild);
            }
        }
    }

    /**
     * 透過的なフィルタリングを行うためのビューツリーを返すメソッドです。
     * 
     * @return このコンポーネントで使用しているビューツリー
     */
    protected JTree getViewTree() {
        return viewTree;
    }

    /**
     * 透過的なフィルタリングを行うためのビューツリーを設定するためのメソッドです。
     * 
     * @param newViewTree 新規ビューツリー
     */
    protected void setViewTree(JTree newViewTree) {
        viewTree = newViewTree;
    }

    /**
     * マスターツリーの状況を復元します。
     */
    public void restoreMasterTree() {
        // masterTreeSet is set only by setMasterTree, so this guards against restoring before any
        // master exists.
        Assert.isTrue(masterTreeSet, "masterTreeが設定されていません");
        DefaultMutableTreeNode fromRoot = getRoot(getMasterTree());
        DefaultMutableTreeNode toRoot = (DefaultMutableTreeNode) fromRoot.clone();
        // The new root is installed before its children are copied in, so the model is not told
        // about those additions. rebuildTree reloads the model afterwards so the view shows them.
        setRoot(getViewTree(), toRoot);
        copyNode(toRoot, fromRoot);
        rebuildTree(getViewTree());
    }

    /**
     * フィルターの対象となるマスターツリーを取得するメソッドです。
     * 
     * @return マスターツリーの参照
     */
    public JTree getMasterTree() {
        return masterTree;
    }

    /**
     * フィルター対象となるマスターツリーを設定するメソッドです。 引数のツリーの複製をマスターとして保持し、引数のツリーをビューツリーとして使用します。
     * 
     * @param newMasterTree マスターの内容を持つツリーです。
     */
    public void setMasterTree(JTree newMasterTree) {
        // Must be set before restoreMasterTree, which checks it.
        masterTreeSet = true;
        // Cloned before the argument becomes the view, so later filtering of the view never
        // removes nodes from the master.
        masterTree = cloneTree(newMasterTree);
        setViewTree(newMasterTree);
        // Replaces the view's root with a fresh copy of the master. The caller's tree then holds
        // copies of its original nodes, not the original node objects.
        restoreMasterTree();
    }

    /**
     * 初期テキストを入力するメソッドです。
     * 
     * @param text 入力する初期テキスト
     */
    public void setInitialTextValue(String text) {
        // The flag mutes the caret listener while setText fires caret events. inputBuffer is set
        // to the text so that a later filter pass sees no change.
        textSettingflg = true;
        this.getTextField().setText(text);
        inputBuffer = text;
        textSettingflg = false;
    }

    /**
     * 文字列の長さを得るためのメソッドです。<br>
     * 文字列がEmptyの場合には0を返します。
     * 
     * @param str
     * @return 文字列の長さ
     */
    protected int getLength(String str) {
        if (StringUtil.isEmpty(str)) {
            return 0;
        }
        return str.length();
    }

    /**
     * 引数のwordを含まない節点を削除する。<br>
     * 
     * @param parent
     * @param word
     */
    protected void filterTree(DefaultMutableTreeNode parent, String word) {
        // The parent itself is never tested or removed. A non-leaf whose text contains word is
        // kept with all its descendants. Otherwise its children are filtered recursively, and it
        // is dropped only if none survive. Example with word "b": a parent "x" with leaves "ab"
        // and "cd" keeps only "ab" and survives, while a parent "ab" keeps both leaves unchecked.
        Enumeration<DefaultMutableTreeNode> children = parent.children();
        Set<DefaultMutableTreeNode> removalSet = new HashSet<DefaultMutableTreeNode>();
        while (children.hasMoreElements()) {
            DefaultMutableTreeNode node = children.nextElement();
            if (!node.isLeaf()) {
                if (!partialMatchs(node.toString(), word)) {
                    filterTree(node, word);
                    // 葉だけになった親でかつwordにマッチングなければ削除する
                    if (node.getChildCount() == 0) {
                        removalSet.add(node);
                    }
                }
                continue;
            }
            if (!partialMatchs(node.toString(), word)) {
                // 葉でマッチングしなければ、リストに登録する。（後で消す）
                removalSet.add(node);
            }
        }
        // Removal waits until the enumeration is finished, because removing from parent while
        // enumerating its children would change the list being walked.
        for (DefaultMutableTreeNode node : removalSet) {
            parent.remove(node);
        }
    }

    /**
     * 文字列を2つ受け取り、str2がstr1の部分文字列に含まれているかテストします。
     * 
     * @param str1
     * @param str2
     * @return true: 含まれる false: 含まれない
     */
    protected boolean partialMatchs(String str1, String str2) {
        // An empty text or an empty word never matches. Matching is case-sensitive, and
        // subSequence(0, length) is the whole of str2.
        if (StringUtil.isEmpty(str1) || StringUtil.isEmpty(str2)) {
            return false;
        }
        return str1.contains(str2.subSequence(0, str2.length()));
    }

}
