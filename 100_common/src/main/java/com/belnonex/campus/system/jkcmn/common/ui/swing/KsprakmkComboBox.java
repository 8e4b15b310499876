/*
 * Combo box that lists the descriptions of items that the configuration service returns for a
 * course-common division, while keeping the matching JKItem objects in a parallel list so that a
 * selected index maps back to an item. A shared EMPTY_CODE object marks the optional leading blank
 * entry and is found by identity, so selection checks compare against that one instance. The box
 * listens to its own item events and forwards each one as a ChangeEvent to its own listener list.
 * setKsprsykn loads the items, and setItemList and setDisplayFirstEmptyItem both rebuild the
 * displayed entries.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.jkcmn.common.config.app.KsprsyknConfigurationService;
import com.belnonex.campus.system.jkcmn.common.config.bean.JKItem;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * KsprakmkComboBox - 科目共通の項目を表示するコンボボックス.<br>
 * 科目共通の区分から取得した項目リストの説明を表示する<br>
 * 
 */
public class KsprakmkComboBox extends CComboBox implements InputCheckable, ItemListener {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -8162832212158063851L;

    /** ブランク */
    private static final JKItem EMPTY_CODE = new JKItem();

    /** サービス取得 */
    private static final KsprsyknConfigurationService SERVICE = ApplicationServiceRegistry
            .getServiceObject(KsprsyknConfigurationService.class);

    /* 変更リスナーリスト */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** 内部に保持する項目リスト */
    private List<JKItem> itemList = new ArrayList<JKItem>();

    /** 項目リストの先頭に空項目を表示するか否か */
    private boolean displayFirstEmptyItem;

    /**
     * 科目共通
     */
    private Kubun ksprsykn;

    /**
     * コンストラクタ
     */
    public KsprakmkComboBox() {
        super();
        this.initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        this.setSize(new Dimension(113, 24));
        this.setPreferredSize(new Dimension(34, 21));
        // Setting the flag also runs repaintItemList on the still empty list, leaving the display
        // empty.
        this.setDisplayFirstEmptyItem(false);

        //コンボボックスの選択状態を制御するためにイベント機構を追加する
        this.addItemListener(this);
    }

    /**
     * 内部保持している項目リストからコンボボックスの表示項目を再構築する.
     */
    protected void repaintItemList() {

        // The displayed strings are rebuilt from itemList on every call, so position i on screen
        // always matches itemList index i.
        super.removeAllItems();

        // 先頭の空項目は一旦取り除いてから付け直す
        if (!itemList.isEmpty() && itemList.get(0) == EMPTY_CODE) {
            itemList.remove(0);
        }

        if (this.isDisplayFirstEmptyItem()) {
            itemList.add(0, EMPTY_CODE);
        }

        for (JKItem item : itemList) {
            // Only descriptions are shown; the JKItem itself is recovered through the shared
            // index.
            super.addItem(item.getDescription());
        }
    }

    /**
     * 現在リストで選択されているデータを抽出する
     * 
     * @return 選択されている項目
     */
    public JKItem getSelectedListItem() {

        // No selection, index -1, is reported as the blank sentinel, so callers never get null.
        if (this.getSelectedIndex() == -1) {
            //選択されていない場合ブランク項目
            return EMPTY_CODE;
        }

        // This relies on itemList holding the blank at index 0 whenever it is displayed, so the
        // indexes line up.
        return this.getItemList().get(this.getSelectedIndex());
    }

    /**
     * 現在リストで選択状態のデータが存在するか否か.<br>
     * ブランク項目以外が選択されていればTrue.<br>
     * 
     * @return リストで選択されている場合True
     */
    public boolean isSelected() {
        // Identity comparison: an item that is merely empty but is not the shared sentinel still
        // counts as selected.
        if (this.getSelectedListItem() == EMPTY_CODE) {
            return false;
        }

        return true;
    }

    /**
     * 現在リストで選択状態のデータが存在するか否か.<br>
     * 
     * @return リストで選択されている場合True
     */
    public boolean isInputed() {
        return isSelected();
    }

    /**
     * 選択状態の変化を受け取るリスナーを追加する
     * 
     * @param listener 区分変更リスナー
     */
    public void addChangeListener(ChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * リスナー候補を取得する.
     * 
     * @return リスナー候補
     */
    public ChangeListener[] getChangeListeners() {
        // Returns a copy, so callers cannot change the registered listeners through the array.
        return listeners.toArray(new ChangeListener[listeners.size()]);
    }

    /**
     * 変更リスナーリストにあるリスナーを削除する
     * 
     * @param listener 区分変更リスナー
     */
    public void removeChangeListener(ChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * コンボボックスの選択状態が変化したときに呼び出される
     * 
     * @param e イベント
     */
    @Override
    public void itemStateChanged(ItemEvent e) {

        //コンボボックスのイベントを元に変更イベントを生成する
        ChangeEvent ce = new ChangeEvent(e);

        //すべてのリスナーにイベント発生元からのイベント情報を発行する
        for (ChangeListener listener : listeners) {
            listener.stateChanged(ce);
        }
    }

    /**
     * 項目リスト先頭に空項目を表示するか否か.<br>
     * 
     * @return 項目リスト先頭に空項目を表示するか否か
     */
    public boolean isDisplayFirstEmptyItem() {
        return displayFirstEmptyItem;
    }

    /**
     * 項目リスト先頭に空項目を表示するか否かを設定する.
     * 
     * @param displayFirstEmptyItem 項目リスト先頭に空項目を表示するか否か
     */
    @Override
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        repaintItemList();
    }

    /**
     * 内部に保持する項目リストを取得する
     * 
     * @return 項目リスト
     */
    private List<JKItem> getItemList() {
        return itemList;
    }

    /**
     * 引数の科目区分データから内部で保持する項目リストを設定する.
     * 
     * @param itemList 項目リスト候補
     */
    private void setItemList(Map<Integer, JKItem> itemList) {
        // The old contents are discarded, including the blank sentinel, which repaintItemList adds
        // back if the flag is set.
        this.itemList.clear();

        // Items are taken in the map's key iteration order, so display order follows the map type
        // supplied, for example ascending keys for a TreeMap.
        Iterator<Integer> objItr = itemList.keySet().iterator();
        while (objItr.hasNext()) {
            this.itemList.add(itemList.get(objItr.next()));
        }
        repaintItemList();
    }

    /**
     * リスナー候補を取得する.
     * 
     * @return リスナー候補
     */
    public List<ChangeListener> getListeners() {
        // Returns the live list, so changes to it affect which listeners are notified.
        return listeners;
    }

    /**
     * リスナー候補を設定する.
     * 
     * @param listeners リスナー候補
     */
    public void setListeners(List<ChangeListener> listeners) {
        // The given list is kept by reference and used for later notifications.
        this.listeners = listeners;
    }

    /**
     * 指定された科目共通の区分からサービスクラスを通して項目リストを取得し、表示の初期化を行う.
     * 
     * @param ksprsykn 科目共通
     */
    public void setKsprsykn(Kubun ksprsykn) {
        this.ksprsykn = ksprsykn;

        // A null division is stored but leaves the current items displayed; a non-null one is cast
        // to KubunJkcmn and replaces them.
        if (this.ksprsykn != null) {
            setItemList(SERVICE.getKsprsykn((KubunJkcmn) this.ksprsykn).getItemList());
        }

    }
}
