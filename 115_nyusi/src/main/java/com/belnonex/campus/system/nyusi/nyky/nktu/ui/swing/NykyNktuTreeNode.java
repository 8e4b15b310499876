/*
 * Abstract base for the entry tree nodes: each subclass supplies its target tab panel, validation,
 * request mapping, button state, add, delete, click handling and counts.
 * nykeiTreeSelectionValueChanged is the shared selection path. It selects the node's target tab,
 * disables all three tabs and their components, re-enables only the target tab and its components,
 * sets the add and delete buttons through the subclass, and finally loads the user object into the
 * target panel.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 入試形態ツリーノード
 * 
 *
 */
public abstract class NykyNktuTreeNode extends DefaultMutableTreeNode implements StateVerifiable {

	public NykyNktuTreeNode() {
		super();
	}

	public NykyNktuTreeNode(Object userObject) {

		super(userObject);

	}

	/**
	 * ツリーノード選択イベント
	 * 
	 * @param nykyNktuPanel
	 */
    public void nykeiTreeSelectionValueChanged(NykyNktuPanel nykyNktuPanel) {
		// Disabling everything before re-enabling only the target leaves exactly one usable tab;
		// reversing the order would disable the target as well.
		nykyNktuPanel.getNykyNktuTabbedPane().setSelectedComponent(getTarget(nykyNktuPanel));
		nykeiTabEnabledFalseChanged(nykyNktuPanel);
		nykyNktuPanel.getNykyNktuTabbedPane().setEnabledComponent(getTarget(nykyNktuPanel), true);
        controlAddDeleteButton(nykyNktuPanel);

		// 	表示対象タブパネルのすべてのコンポーネントの使用可能：true
		SwingUtil.setEnabledToComponents(true, 
				new Component[]{getTarget(nykyNktuPanel)});
        // Mapping comes last, after the target's components have been enabled.
        SwingUtil.mappingComponentFromResponse(getUserObject(), getTarget(nykyNktuPanel));
	}
	
    /**
     * 全タブとタブパネルのコンポーネントを使用不可にする
     * 
     * @param nykyNktuPanel
     */
    public void nykeiTabEnabledFalseChanged(NykyNktuPanel nykyNktuPanel) {
        nykyNktuPanel.getNykyNktuTabbedPane().setEnabledComponent(nykyNktuPanel.getNyksyInfoTabPanel(), false);
        nykyNktuPanel.getNykyNktuTabbedPane().setEnabledComponent(nykyNktuPanel.getKmgrpInfoTabPanel(), false);
        nykyNktuPanel.getNykyNktuTabbedPane().setEnabledComponent(nykyNktuPanel.getNykamInfoTabPanel(), false);
        
        // すべてのコンポーネント使用可能：false
        nykyNktuPanel.getNyksyInfoTabPanel().setAllComponentsEnabledFalseChanged();
        nykyNktuPanel.getKmgrpInfoTabPanel().setAllComponentsEnabledFalseChanged();
        nykyNktuPanel.getNykamInfoTabPanel().setAllComponentsEnabledFalseChanged();
    }
    
	/**
	 * @return 表示対象のコンポーネントを返します。
	 */
    public abstract Component getTarget(NykyNktuPanel nykyNktuPanel);

	/**
	 * ツリーノード選択更新チェックイベント
	 * 
     * @param nykyNktuPanel
	 * @return true:更新可, false:更新不可
	 */
    protected abstract boolean update(NykyNktuPanel nykyNktuPanel);

	/**
	 * 入試情報タブ変更からリクエストへ値の転送
	 */
	public abstract void mappingToRequest(NykyNktuPanel nykyNktuPanel);

	/**
	 * 科目情報を追加
	 */
    public abstract void addNykam(NykyNktuNewNykamDialog dialog);

	/**
	 * ツリーノードに応じて追加ボタンを制御
	 * 
	 * @param nykyNktuPanel
	 */
    public abstract void controlAddDeleteButton(NykyNktuPanel nykyNktuPanel);

    /**
     * Subclasses call this first and then enable only the buttons their node allows.
     */
    public void controlAddDeleteButtonAllEnabledFalse(NykyNktuPanel nykyNktuPanel) {
        nykyNktuPanel.getKmgrpAddButton().setEnabled(false);
        nykyNktuPanel.getKmgrpDelButton().setEnabled(false);
        nykyNktuPanel.getNykamAddButton().setEnabled(false);
        nykyNktuPanel.getNykamDelButton().setEnabled(false);      
    }

	/**
	 * 科目群情報を追加
	 */
    public abstract void addNkmgrp(NykyNktuNewKmgrpDialog dialog);

	/**
	 * ツリーノードに応じて削除ボタンの動作を行う
	 */
	public abstract NykyNktuNykeiDeleteManager deleteNode(NykyNktuNykeiDeleteManager nykeiDeleteManager);

	/**
	 * ツリーノードに応じてマウスクリック時の動作を行う
	 * 
	 * @param evt マウスイベント
	 */
	public abstract void whenTreeMouseClicked(MouseEvent evt, NykyNktuPanel nykyNktuPanel);

	/**
	 *選抜科目数を数える。
	 */
	public abstract Integer countSenkamsu();
	
	/**
	 *科目数を数える。
	 */
    public abstract Integer countHiskamsu();

}
