/*
 * A Swing tree node whose user object is either a Kjsmn record or some other menu value, and
 * isMenu's instanceof test decides which. toString and getKjsmn both depend on that test. sortUp
 * and sortDown swap the sortNo property between this node's user object and its neighbouring
 * sibling's, through PropertyUtil, and leave the children list itself unchanged.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.framework.util.PropertyUtil;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * WbskMenuTreeNode
 * Swing用　共通メニューツリーのノード
 */
public class WbskMenuTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 7009043921524811511L;
    
    /**
     * 並び順プロパティ名
     */
    private static final String SORT_NO = "sortNo";

    
    /**
     * コンストラクター
     */
    protected WbskMenuTreeNode()
    {
        super();
    }
    
    /**
     * コンストラクター
     * @param userObject userObject   
     */
    protected WbskMenuTreeNode(Object userObject)
    {
        super(userObject);
    }
    
    @Override
    public String toString()
    {
        // A Kjsmn node is labelled with getMennamC, and any other node falls back to the
        // DefaultMutableTreeNode label.
        if (!isMenu()) {
            return ((Kjsmn) userObject).getMennamC();
        }
        return super.toString();
    }
    
    /**
     * このノードがメニュー情報を表すかを判定します。
     * @return  メニューの場合真
     */
    protected boolean isMenu()
    {
        // instanceof is false for null, so a node with no user object counts as a menu.
        return !(userObject instanceof Kjsmn);
    }
    
    /**
     * オブジェクトをメニュー前提で取り出します。
     * @return  オブジェクト
     * @throws ClassCastException Kjsmn以外の場合あり
     */
    protected Kjsmn getKjsmn() throws ClassCastException
    {
        // The cast is unchecked, so call this only when isMenu is false.
        return (Kjsmn) userObject;
    }
    
    /**
     * ノードの位置を上へ移動します。（親ノードのChildNode内）
     */
    public void sortUp()
    {
        // A root has no parent, so nothing moves; a parent of another node type fails this cast.
        WbskMenuTreeNode parentNode = (WbskMenuTreeNode)getParent();
        if (parentNode == null){
            return;
        }
        // This is null when the node is already the first child, so the first node cannot move up.
        WbskMenuTreeNode beforeNode = (WbskMenuTreeNode)parentNode.getChildBefore(this);
        if (beforeNode == null){
            return;
        }
        
        // Both values are read before either is written, so no temporary is needed: with the
        // earlier sibling at 10 and this node at 20, they end at 20 and 10. Only sortNo changes,
        // and the node keeps its index under the parent.
        Integer nodeBeforeSortNo = (Integer)PropertyUtil.getProperty(beforeNode.getUserObject(), SORT_NO, Integer.class);
        Integer nodeChangeSortNo = (Integer)PropertyUtil.getProperty(getUserObject(), SORT_NO, Integer.class);
        
        PropertyUtil.setProperty(beforeNode.getUserObject(), SORT_NO, nodeChangeSortNo);
        PropertyUtil.setProperty(getUserObject(), SORT_NO, nodeBeforeSortNo);
    }
    
    /**
     * ノードの位置を下へ移動します。（親ノードのChildNode内）
     */
    public void sortDown()
    {
        WbskMenuTreeNode parentNode = (WbskMenuTreeNode)getParent();
        if (parentNode == null){
            return;
        }
        // This is null for the last child, so the last node cannot move down.
        WbskMenuTreeNode afterNode = (WbskMenuTreeNode)parentNode.getChildAfter(this);
        if (afterNode == null){
            return;
        }
        
        Integer nodeAfterSortNo = (Integer)PropertyUtil.getProperty(afterNode.getUserObject(), SORT_NO, Integer.class);
        Integer nodeChangeSortNo = (Integer)PropertyUtil.getProperty(getUserObject(), SORT_NO, Integer.class);
        
        PropertyUtil.setProperty(afterNode.getUserObject(), SORT_NO, nodeChangeSortNo);
        PropertyUtil.setProperty(getUserObject(), SORT_NO, nodeAfterSortNo);
    }
}
