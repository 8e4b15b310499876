/*
 * Shows one joined-exam subject as a node in the entrance system tree, with an NAokam as its user
 * object. The node labels itself with the subject code and a name looked up from that code, and
 * update checks the subject tab before saving its values into the NAokam. Deleting the node
 * removes the NAokam from the NNykei held two levels up and adds its key to the delete manager.
 * Only the delete button is enabled for this node, and adding subjects or groups below it does
 * nothing.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreePath;

/**
 *  合流科目の科目情報
 *
 */
public class NykyNktuAokamTreeNode extends NykyNktuTreeNode {
    /**
     *  シリアルバージョンUID
     */
    private static final long serialVersionUID = -4848408246847291990L;
    /**
     *  デフォルトコンストラクタ
     */
    public NykyNktuAokamTreeNode() {
        super();
    }

    @Override
    public String toString() {
        // Without a user object the label is empty. Otherwise it joins the subject code with the
        // text NyusiCodeUtil.getCodnamR gives for the key's year, the subject category and that
        // code, so a code of A1 shows as "A1 ： " followed by that text.
        if(this.getUserObject() != null) {
            NAokamPK aokamPK = ((NAokam)this.getUserObject()).getComp_id();
            Integer nyusinen = aokamPK.getNyusinen();
            return String.format( "%s ： %s", aokamPK.getNyukamcd(), NyusiCodeUtil.getCodnamR( nyusinen, KubunNyusi.CODE_NYUSIKAMOKU, aokamPK.getNyukamcd() ) );
        }
        return "";
    }
    /**
     *  コンストラクタ
     *
     *  @param userObject ユーザオブジェクト
     */
    public NykyNktuAokamTreeNode( final NAokam userObject ) {
        super( userObject );
    }
    @Override
    public Component getTarget( final NykyNktuPanel nykyNktuPanel ) {
        // Selecting this node brings the subject information tab forward.
        return nykyNktuPanel.getNykamInfoTabPanel();
    }
    @Override
    protected boolean update( final NykyNktuPanel nykyNktuPanel ) {
        // MessageViewer のメッセージはクリア
        nykyNktuPanel.getMessageViewer().clear();
        boolean result = true;
        // The subject tab is checked with verifyForAo, which writes its messages to the viewer
        // cleared just above. The panel values are copied into this node's NAokam only when the
        // check passes.
        if( result ) {
            // 合流科目の入力
            result &= nykyNktuPanel.getNykamInfoTabPanel().verifyForAo( nykyNktuPanel.getMessageViewer() );
        }
        // 最終判断
        if( !result ) {
            // On failure the selection goes back to the node shown before. Its path is expanded
            // first, because JTree.getRowForPath returns -1 for a path whose row is hidden.
            if(nykyNktuPanel.getBeforeNode() != null){
                // 表示していた最後のノードに移動しとく
                final TreePath path = new TreePath(nykyNktuPanel.getBeforeNode().getPath());
                nykyNktuPanel.getNykeiTree().expandPath(path);
                nykyNktuPanel.getNykeiTree().setSelectionPath(path);
                nykyNktuPanel.getNykeiTree().setSelectionRow(nykyNktuPanel.getNykeiTree().getRowForPath(path));
            }
            return false;
        } else {
            // 画面の値を格納
            mappingToRequest( nykyNktuPanel );
            return true;
        }
    }
    @Override
    public void mappingToRequest( final NykyNktuPanel nykyNktuPanel ) {
        // Copies the subject tab's input into the NAokam held by this node.
        nykyNktuPanel.getNykamInfoTabPanel().mappingToRequest( this.getUserObject() );
    }
    @Override
    public void controlAddDeleteButton( final NykyNktuPanel nykyNktuPanel ) {
        // All add and delete buttons are disabled first, and then only subject deletion is enabled
        // again.
        controlAddDeleteButtonAllEnabledFalse( nykyNktuPanel );
        nykyNktuPanel.getNykamDelButton().setEnabled( true );
    }
    /*
     *  【合流科目】では以下は何もしない
     */
    @Override
    public void addNykam( final NykyNktuNewNykamDialog dialog ) {
        return;
    }
    @Override
    public void addNkmgrp( final NykyNktuNewKmgrpDialog dialog ) {
        return;
    }
    @Override
    public NykyNktuNykeiDeleteManager deleteNode( final NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager ) {
        // とにかく消す
        final NAokam beDeletedNodekam = (NAokam)this.getUserObject();
        // This node's parent is the joined-exam container row. That row's parent holds the NNykei
        // that owns the NAokam set.
        final NNykei parentNykei = (NNykei)((NykyNktuTreeNode)this.getParent().getParent()).getUserObject();
        // 合流科目一覧を更新し、削除マネージャーにキーを追加
        parentNykei.getNAokams().remove( beDeletedNodekam );
        // Removal changes only the in-memory set. The NAokam key is added to the manager, and the
        // same manager is returned to the caller.
        nykyNktuNykeiDeleteManager.add( beDeletedNodekam.getComp_id() );
        return nykyNktuNykeiDeleteManager;
    }
    @Override
    public void whenTreeMouseClicked( final MouseEvent evt, final NykyNktuPanel nykyNktuPanel ) {
        // Shows the subject popup menu at the click point.
        nykyNktuPanel.getKamokPopupMenu().show( evt.getComponent(), evt.getX(), evt.getY() );
    }
    /*
     *  countで数える対象がないので
     */
    @Override
    public Integer countHiskamsu() {
        // Returns null rather than zero, because this node has nothing to count.
        return null;
    }
    @Override
    public Integer countSenkamsu() {
        return null;
    }
    /**
     * 論理チェックです
     *
     * @param messageViewer メッセージビューワ
     * @return 入力内容が正常ならば、<code>true</code> を、そうでなければ<code>false</code><br>
     */
    @Override
    public boolean verify( MessageViewer messageViewer ) {
        // 【合流科目】の検証は常にTRUE
        return true;
    }
}
