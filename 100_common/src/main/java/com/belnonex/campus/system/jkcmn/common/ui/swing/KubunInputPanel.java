/*
 * Wraps a single labelled division combo box in a fixed-size panel and passes category, mapping
 * property, blank-item, enabled state, mapping and verification calls straight to that box. The
 * label text and combo width come from the constructor and are fixed when the box is created.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

/**
 * 区分入力パネル(区分用API)
 * 
 */
public class KubunInputPanel extends CPanel implements RequestMapper, StateVerifiable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 4636923509636166042L;

    /** 項目名ラベル */
    private CItemLabel itemLabel;

    /** 区分コンボボックス */
    private KubunComboBox kubunComboBox;

    //
    // インスタンス変数
    //
    /** 項目名ラベル名称 */
    private String itemLabelName = "";

    /** コンボボックスフィールド幅 */
    private int comboFieldWidth;

    /**
     * コンストラクタです。
     * 
     * @param itemLabelName 項目名称
     * @param comboFieldWidth コンボボックスフィールド幅
     */
    public KubunInputPanel(String itemLabelName, int comboFieldWidth) {
        super();
        // Both values must be stored before initialize, which reads them to build the label and
        // size the combo box.
        setItemLabelName(itemLabelName);
        setComboFieldWidth(comboFieldWidth);

        // ラベルの初期化
        initialize();
    }

    /**
     * ラベル構成初期化
     */
    private void initialize() {
        // The label must exist before getKubunComboBox is first called, because the combo box
        // takes its name from the label text.
        itemLabel = new CItemLabel();
        itemLabel.setText(getItemLabelName());
        itemLabel.setLocation(new java.awt.Point(0, 0));
        itemLabel.setSize(new java.awt.Dimension(81, 21));


        this.setLayout(null);
        this.setPreferredSize(new java.awt.Dimension(0, 0));
        // The panel is 185 wide and the combo box starts at x=87, so a combo width of up to 98
        // fits inside it.
        this.setBounds(new java.awt.Rectangle(0, 0, 185, 21));

        this.add(itemLabel, null);
        this.add(getKubunComboBox(), null);
    }

    /**
     * 区分コンボボックスリターン
     * 
     * @return 区分コンボボックス
     */
    public KubunComboBox getKubunComboBox() {
        // Created once; the width and name read here are not refreshed on later calls.
        if (kubunComboBox == null) {
            kubunComboBox = new KubunComboBox();
            kubunComboBox.setBounds(new java.awt.Rectangle(87, 0, getComboFieldWidth(), 21));
            // The component name is the label text.
            kubunComboBox.setName(itemLabel.getText());
        }
        return kubunComboBox;

    }

    // ゲター セッター
    /**
     * 項目名称リターン
     * 
     * @return 項目名称
     */
    private String getItemLabelName() {
        return itemLabelName;
    }

    /**
     * 項目名セット
     * 
     * @param itemLabelName 項目名称
     */
    private void setItemLabelName(String itemLabelName) {
        this.itemLabelName = itemLabelName;
    }

    /**
     * コンボボックスのサイズリターン
     * 
     * @return コンボボックスのサイズ
     */
    private int getComboFieldWidth() {
        return comboFieldWidth;
    }

    /**
     * コンボボックスのサイズセット
     * 
     * @param comboFieldWidth コンボボックスのサイズ
     */
    private void setComboFieldWidth(int comboFieldWidth) {
        this.comboFieldWidth = comboFieldWidth;
    }

    /**
     * 空行表示をするかしないかセット
     * 
     * @param isFirstEmpty 空行を表示するか否か true:空行を表示する false:空行を表示しない
     */
    public void setDisplayFirstEmptyItem(boolean isFirstEmpty) {
        getKubunComboBox().setDisplayFirstEmptyItem(isFirstEmpty);
    }

    /**
     * 対象区分カテゴリセット
     * 
     * @param kubunCategory 区分カテゴリ
     */
    public void setKubunCategory(KubunCategory kubunCategory) {
        getKubunComboBox().setKubunCategory(kubunCategory);
    }

    /**
     * 対象区分カテゴリリターン
     * 
     * @return 区分カテゴリ
     */
    public KubunCategory getKubunCategory() {
        return getKubunComboBox().getKubunCategory();
    }

    /**
     * モデル要素名セット
     * 
     * @param mappingPropertyName モデル要素名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        getKubunComboBox().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * モデル要素名リターン
     * 
     * @return モデル要素名
     */
    public String getMappingPropertyName() {
        return getKubunComboBox().getMappingPropertyName();
    }

    /**
     * モデル要素に値をセット
     * 
     * @param <T> 型
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException IllegalArgument例外
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return getKubunComboBox().mappingToRequest(request);
    }

    /**
     * 明示的に使用可/不可を変更
     * 
     * @param flg true:可(編集可能状態), false:不可(編集不可状態)
     */
    @Override
    public void setEnabled(boolean flg) {
        // Enabling the panel alone would not reach the child, so the combo box is switched
        // explicitly to the same state.
        super.setEnabled(flg);
        getKubunComboBox().setEnabled(flg);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer viewer) {
        // The panel adds no checks of its own; the result and any messages come from the combo
        // box.
        return getKubunComboBox().verify(viewer);
    }

}
