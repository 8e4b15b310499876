/*
 * Titled panel that holds a single CollectComboBox and forwards adding items, clearing, reading
 * the selection, the request property name and request mapping to it. The combo box is created
 * lazily on first access and is added to the panel during construction, so every method reaches
 * the same instance that is displayed.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 *
 * 集約条件の選択Panel. <br/>
 * <br/>
 * 【使用上の注意】<br/>
 * ・リクエストオブジェクトに設定する場合、集約キーの項目名のプロパティをリクエストオブジェクトに作成しておくこと。 {@link CollectComboBox}を参照。 <br/>
 *
 *
 */
public class CollectPanel extends CPanel implements StateClearable, RequestMapper {

    /** serialVersionUID. */
    private static final long serialVersionUID = 4438415282108870254L;

    /** 集約条件リストコンポーネント */
    private CollectComboBox collectComboBox;

    /**
     * コンストラクタ. <br/>
     */
    public CollectPanel() {
        initialize();
    }

    @Override
    public void clear() {
        getCollectComboBox().clear();
    }

    /**
     * 初期化.
     */
    protected void initialize() {
        // パネルのサイズとタイトルの設定
        this.setSize(459, 48);
        this.setTitleLetterMessage("集約条件");
        // Preferred size matches the set size of 459 by 48, so layouts that use the preferred size
        // keep the same bounds.
        this.setPreferredSize(new Dimension(459, 48));

        // 集約条件リストコンポーネントの設定
        this.add(getCollectComboBox());
    }

    /**
     * 集約情報選択コンポーネントを取得.
     * 
     * @return CollectComboBox 集約条件リストコンポーネント
     */
    public CollectComboBox getCollectComboBox() {
        // Lazy creation: the first call builds and positions the box, and every later call returns
        // that instance.
        if (collectComboBox == null) {
            collectComboBox = new CollectComboBox();
            // At x 9 with width 441 the box ends at 450, leaving 9 pixels inside the 459-wide
            // panel; this replaces the (0, 0) position the box sets for itself.
            collectComboBox.setLocation(new Point(9, 18));
            collectComboBox.setSize(new Dimension(441, 21));
        }
        return collectComboBox;
    }

    /**
     * 集約項目を追加.
     * 
     * @param collectItems 集約項目
     */
    public void addCollectItems(CollectItem... collectItems) {
        getCollectComboBox().addCollectItems(collectItems);
    }

    /**
     * 選択された集約項目を取得.
     *
     * @return 集約項目
     */
    public CollectItemList getSelectedCollect() {
        return getCollectComboBox().getSelectedCollect();
    }

    /**
     * マッピング to リクエスト.
     * 
     * @return 変換済みのリクエストオブジェクト
     * @throws IllegalArgumentException 不正な引数が渡された場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            return getCollectComboBox().mappingToRequest(request);
        } catch (Exception e) {
            // The box already wraps its failures in IllegalArgumentException, so such a failure
            // arrives wrapped twice, with the original exception two causes deep.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * リクエストオブジェクトのプロパティ名を設定.
     * 
     * @param mappingToPropertyName リクエストオブジェクトのプロパティ名
     */
    public void setMappingToPropertyName(String mappingToPropertyName) {
        getCollectComboBox().setMappingToPropertyName(mappingToPropertyName);
    }

    /**
     * リクエストオブジェクトのプロパティ名を取得.
     * 
     * @return String リクエストオブジェクトのプロパティ名
     */
    public String getMappingToPropertyName() {
        return getCollectComboBox().getMappingToPropertyName();

    }

}
