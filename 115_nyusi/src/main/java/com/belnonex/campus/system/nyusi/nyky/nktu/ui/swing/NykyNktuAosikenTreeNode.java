/*
 * Acts as the container row for joined-exam subjects. It sits under a node whose user object is an
 * NNykei, and its own user object is only a String label. Selecting it switches to the exam tab
 * and clears the exam, group and subject tabs, and the row has no data of its own to save. Its add
 * action builds a new NAokam keyed from the parent NNykei and puts it in that NNykei's subject
 * set. Verifying the row verifies each child node.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Set;

/**
 *  合流試験のコンテナ行
 *
 */
public class NykyNktuAosikenTreeNode extends NykyNktuTreeNode {
    /**
     *  シリアルバージョンUID
     */
    private static final long serialVersionUID = -9183076354344219264L;
    /**
     *  デフォルトコンストラクタ
     */
    public NykyNktuAosikenTreeNode() {
        super();
    }
    /**
     *  コンストラクタ
     *
     *  @param userObject ユーザオブジェクト（みんなString）
     */
    public NykyNktuAosikenTreeNode( final String userObject ) {
        super( userObject );
    }
    /**
     * Returns no target tab, because this row has no values to show.
     */
    @Override
    public Component getTarget( final NykyNktuPanel nykyNktuPanel ) {
        // 合流試験の下に選択値不要
        return null;
    }
    /**
     * &nbsp;試験タブの選択時
     *
     * @param nykyNktuPanel 入力系統パネル
     */
    @Override
    public void nykeiTreeSelectionValueChanged( final NykyNktuPanel nykyNktuPanel ) {
        // The exam tab is shown first. Then the system tab controls are disabled and the three
        // tabs are cleared, so no data from an earlier selected node stays on screen.
        nykyNktuPanel.getNykyNktuTabbedPane().setSelectedComponent( nykyNktuPanel.getNyksyInfoTabPanel() );
        // 系統タブのコントロールを入力不可とする
        this.nykeiTabEnabledFalseChanged( nykyNktuPanel );
        // 試験情報タブ
        nykyNktuPanel.getNyksyInfoTabPanel().clear();
        nykyNktuPanel.getKmgrpInfoTabPanel().clear();
        nykyNktuPanel.getNykamInfoTabPanel().clear();
    }
    @Override
    protected boolean update( final NykyNktuPanel nykyNktuPanel ) {
        // 合流試験本体の情報はない
        return true;
    }
    @Override
    public void mappingToRequest( final NykyNktuPanel nykyNktuPanel ) {
        // なし
        return;
    }
    @Override
    public void controlAddDeleteButton( final NykyNktuPanel nykyNktuPanel ) {
        // After every button is switched off, only the subject add button is enabled again.
        controlAddDeleteButtonAllEnabledFalse( nykyNktuPanel );
        // 科目追加のみ有効
        nykyNktuPanel.getNykamAddButton().setEnabled( true );
    }
    @Override
    public void addNykam( final NykyNktuNewNykamDialog dialog ) {
        // The parent node's user object must be an NNykei. Its key properties are copied into the
        // new NAokamPK, so the subject gets the system's key fields before the dialog fills in the
        // rest.
        final NNykei nykei = (NNykei)((NykyNktuTreeNode)this.getParent()).getUserObject();
        // 合流科目を新規作成する
        final NAokamPK aokamPK = new NAokamPK();
        // 合流系統キーをコピーする（詰める）
        PropertyUtil.copyProperty( aokamPK, nykei.getComp_id() );
        final NAokam aokam = new NAokam();
        aokam.setComp_id( aokamPK );
        // ダイアログからコピーする
        dialog.mappingToRequest( aokam );
        // 合流科目一覧を取得
        Set<NAokam> aokams = nykei.getNAokams();
        // A missing set is first created and stored on the NNykei, so adding the first subject to
        // a system also works.
        if( aokams == null ) {
            aokams = new HashSet<NAokam>();
            nykei.setNAokams( aokams );
        }
        // Because this is a Set, an NAokam that equals one already present is not added a second
        // time.
        aokams.add( aokam );
    }
    /*
     *  countで数える対象なし
     */
    @Override
    public Integer countHiskamsu() {
        return null;
    }
    @Override
    public Integer countSenkamsu() {
        return null;
    }
    @Override
    public void addNkmgrp( final NykyNktuNewKmgrpDialog dialog ) {
        return;
    }
    /**
     * Deleting this row changes nothing and returns null, not the manager passed in.
     */
    @Override
    public NykyNktuNykeiDeleteManager deleteNode( final NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager ) {
        // 何もせず返すだけ
        return null;
    }
    @Override
    public void whenTreeMouseClicked( final MouseEvent evt, final NykyNktuPanel nykyNktuPanel ) {
        // Shows the joined-system popup menu at the click point.
        nykyNktuPanel.getAoNykeiPopupMenu().show( evt.getComponent(), evt.getX(), evt.getY() );
    }
    /**
     * 合流試験コンテナ行は下部も含めて検査
     *
     * @param messageViewer メッセージビューワ
     * @return 入力内容が正常ならば、<code>true</code> を、そうでなければ<code>false</code><br>
     */
    @Override
    public boolean verify( final MessageViewer messageViewer ) {
        // With no children the result is true. The &= form still runs every child's verify after
        // one fails, so messages from all children reach the viewer.
        boolean result = true;
        for( int i = 0; i < this.getChildCount(); i++ ) {
            result &= ((NykyNktuTreeNode)this.getChildAt( i )).verify( messageViewer );
        }
        return result;
    }
}
