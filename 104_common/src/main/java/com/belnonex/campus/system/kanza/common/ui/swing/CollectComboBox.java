/*
 * Combo box whose entries are CollectItemList groups, each built from the CollectItems passed to
 * one addCollectItems call. mappingToRequest writes the selected group into a request under the
 * property named by mappingToPropertyName, which defaults to collectPage. clear returns the
 * selection to the first entry, so entries should be added in the order wanted, with the default
 * first.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 集約条件コンボボックス. <br/>
 * <br/>
 * 【使用上の注意】 <br/>
 * ・リクエストオブジェクトに設定する場合、集約キーの項目名のプロパティがリクエストオブジェクトに必要である。 <br/>
 * mappingToRequest実行時にリクエストオブジェクトに「collectPage」プロパティが存在しないとエラーが発生することがある。 <br/>
 *
 */
public class CollectComboBox extends CComboBox implements StateClearable, RequestMapper {

    /** serialVersionUID. */
    private static final long serialVersionUID = 6442394804378317568L;

    /** リクエストオブジェクトに集約情報を設定するためのプロパティ名 */
    private String mappingToPropertyName = "collectPage";

    /**
     * コンストラクタ. <br/>
     */
    public CollectComboBox() {
        super(false);
        // Places the box at (0, 0) with size 441 by 21; CollectPanel moves it to (9, 18)
        // afterwards.
        initialize();
    }

    /**
     * 初期化.
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        setSize(new Dimension(441, 21));
    }

    /**
     * 集約項目オブジェクトを設定.<br/>
     *
     * @param collectItems 集約項目
     */
    public void addCollectItems(CollectItem... collectItems) {
        // DTOリストを生成
        CollectItemList collectItemList = new CollectItemList();
        // 要素を追加
        for (CollectItem breakKeyItem : collectItems) {
            // Each call adds exactly one entry. addCollectItems(a, b) yields a single group
            // holding a then b, and a call with no arguments adds an empty group whose text is なし.
            collectItemList.add(breakKeyItem);
        }
        addItem(collectItemList);
    }

    /**
     * クリア.コンボボックスの選択状態を初期状態に戻す
     */
    public void clear() {
        // 初回アイテムを選択
        setSelectedIndex(0);
    }

    /**
     * リクエストオブジェクトへの値の設定.
     * 
     * @param request リクエストオブジェクト
     * @return 値の取得が完了したリクエストオブジェクト
     * @throws IllegalArgumentException 不正な引数が渡された場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // Sets the whole selected CollectItemList on the request, not the value of a single
            // item.
            PropertyUtil.setProperty(request, getMappingToPropertyName(), getSelectedCollect());
        } catch (Exception e) {
            // Any failure of the property write, such as the request lacking the property,
            // surfaces as IllegalArgumentException with the original cause kept.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }

    /**
     * リクエストオブジェクトに設定するためのプロパティ名を取得.
     * 
     * @return String リクエストオブジェクトに設定するためのプロパティ名
     */
    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    /**
     * リクエストオブジェクトに設定するためのプロパティ名を設定.
     * 
     * @param mappingToPropertyName リクエストオブジェクトに設定するためのプロパティ名
     */
    public void setMappingToPropertyName(String mappingToPropertyName) {
        this.mappingToPropertyName = mappingToPropertyName;
    }

    /**
     * 選択された集約オブジェクトを取得.
     * 
     * @return CollectItemList 選択された集約オブジェクト
     */
    public CollectItemList getSelectedCollect() {
        // The cast relies on every entry being a CollectItemList, which is what addCollectItems
        // adds.
        return (CollectItemList) getSelectedItem();
    }

    /**
     * コンボボックス内の全集約リストを取得する.
     * 
     * @return コンボボックスの全集約リスト.
     */
    public List<CollectItemList> getAllCollectList() {
        // Builds a fresh list on each call, so changing that list does not change the box.
        List<CollectItemList> allCollectList = new ArrayList<CollectItemList>();
        for (int i = 0; i < getItemCount(); i++) {
            allCollectList.add((CollectItemList) getItemAt(i));
        }
        return allCollectList;
    }
}
