/*
 * Acts as a node in the calculation-item tree, usually holding a KihnMsjsTreeResponse and a node
 * type of root, classification or item. It shows the response's name as its label and builds a key
 * from its classification value. verify hands checking to the detail panel of the given info panel
 * and, on failure, moves the tree selection back to that panel's previous node. A right-click
 * shows the delete menu on item nodes when the panel allows it, or the add menu on classification
 * nodes. The node type stays null until setNodeType is called.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.ui.swing;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsTreeResponse;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * 計算項目ツリーのノードです。
 *  <pre>
 *  計算項目ツリーのノード としての特性は以下です。
 *  <li>複数作成可</li>
 *  [ステレオタイプ] Boundary
 *  </pre>
 *
 */
public class KihnMsjsTreeNode extends DefaultMutableTreeNode {

    /** 計算項目ツリーノードの種別 **/
    enum NODE_TYPE {
        /**
         * Root, classification and item levels; whenTreeMouseClicked gives root nodes no popup.
         */
        ROOT,
        KSNBNRKN,
        KSNKMKCD,
    }

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -1223787128042102119L;

    /** DELIMITER */
    private static final String DELIMITER = ":";

    /** ノード種別 */
    private NODE_TYPE nodeType;

    /**
     * デフォルトコンストラクタです。
     */
    protected KihnMsjsTreeNode() {
        super();
    }

    /**
     * パラメータに紐づけてコンストラクタです。
     *
     * @param userObject ユーザオブジェクト
     */
    protected KihnMsjsTreeNode(Object userObject) {
        super(userObject);
    }

    @Override
    public String toString() {
        if (isKihnMsjsTreeResponse()) {
            // Tree cells show the response's name rather than the object's own text.
            return ((KihnMsjsTreeResponse) userObject).getNameC();
        }
        else {
            // Other user objects fall back to DefaultMutableTreeNode's text for the user object.
            return super.toString();
        }
    }

    /**
     * 計算パターンキーを返します。
     * @return KEY
     */
    protected String getJKsptnKey() {
        List<String> list = new ArrayList<String>();
        // The cast is unchecked, so a node without a KihnMsjsTreeResponse throws
        // ClassCastException here.
        list.add(((KihnMsjsTreeResponse) userObject).getKsnbnrkn());
        // With one element in the list, the key is just the classification value, with no
        // delimiter added.
        return StringUtil.collectionToDelimitedList(list, DELIMITER);
    }

    /**
     * ノードのオブジェクトがKihnMsjsTreeResponseのインスタンスであるかどうかを返します。
     *
     * @return KihnMsjsTreeResponseのインスタンスであればtrue、そうでなければfalseを返します。
     */
    protected boolean isKihnMsjsTreeResponse() {
        return userObject instanceof KihnMsjsTreeResponse;
    }

    /**
     * ノードのオブジェクトをKihnMsjsTreeResponseにキャストして返します。
     *
     * @return KihnMsjsTreeResponseへキャストされたオブジェクト
     * @throws ClassCastException ユーザ属性がKihnMsjsTreeResponseでない場合
     */
    protected KihnMsjsTreeResponse getKihnMsjsTreeResponse() throws ClassCastException {
        return (KihnMsjsTreeResponse) userObject;
    }

    /**
     * 対象ノードに対しての各種チェックを行います。
     *
     * @param kihnMsjsKeisanInfoPanel 計算項目情報部
     * @return チェック成否
     */
    protected boolean verify(KihnMsjsKeisanInfoPanel kihnMsjsKeisanInfoPanel) {
        boolean result = true;
        // Nodes without a response, such as the root, pass the check without calling the detail
        // panel.
        if (isKihnMsjsTreeResponse()) {
            // 実際のロジックは下位の部品において行う
            result = kihnMsjsKeisanInfoPanel.getKihnMsjsPanel().verify(kihnMsjsKeisanInfoPanel.getMessageViewer());
        }
        // Going back needs a previous node; with none, a failure leaves the selection where it is.
        if (!result
            && kihnMsjsKeisanInfoPanel.getBeforeNode() != null) {

            // チェック失敗時は以前ノードを選択する
            TreePath path = new TreePath(kihnMsjsKeisanInfoPanel.getBeforeNode().getPath());

            // ツリーパスを展開する
            kihnMsjsKeisanInfoPanel.getKihnMsjsTree().expandPath(path);
            // 選択パスを再設定
            kihnMsjsKeisanInfoPanel.getKihnMsjsTree().setSelectionPath(path);
            // 選択行を再設定
            kihnMsjsKeisanInfoPanel.getKihnMsjsTree().setSelectionRow(kihnMsjsKeisanInfoPanel.getKihnMsjsTree().getRowForPath(path));
        }
        // The result only reports the check; the reselection above has already happened when it is
        // false.
        return result;
    }

    /**
     * 対象ノードにてツリーのマウスクリック時の処理。
     *  ポップアップを出す
     *
     * @param evt イベント
     * @param kihnMsjsKeisanInfoPanel 計算項目情報部
     */
    protected void whenTreeMouseClicked(MouseEvent evt, KihnMsjsKeisanInfoPanel kihnMsjsKeisanInfoPanel) {
        //右クリック時
        if (SwingUtilities.isRightMouseButton(evt)) {
            //ポップアップメニューの表示
            if (NODE_TYPE.KSNKMKCD.equals(getNodeType())) {
                //削除
                if (!kihnMsjsKeisanInfoPanel.isShowKsnkmkcdDeleteMenu()) {
                    // Item nodes get no popup at all when the panel does not allow the delete
                    // menu.
                    return;
                }
                // The menu opens at the click point, in the coordinates of the clicked component.
                kihnMsjsKeisanInfoPanel.getKsnkmkcdDeletePopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            }
            else if (NODE_TYPE.KSNBNRKN.equals(getNodeType())) {
                //追加
                kihnMsjsKeisanInfoPanel.getKsnkmkcdAddPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            }
        }
    }

    /**
     * ノード種別
     *
     * @return ノード種別
     */
    public NODE_TYPE getNodeType() {
        // Null until setNodeType is called, and a null type shows no popup.
        return nodeType;
    }

    /**
     * ノード種別
     *
     * @param nodeType ノード種別
     */
    public void setNodeType(NODE_TYPE nodeType) {
        // Whoever builds the tree must set this, because the popup choice in whenTreeMouseClicked
        // depends only on it.
        this.nodeType = nodeType;
    }

}
