package com.belnonex.campus.system.jkcmn.kihn.nkks.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.jkcmn.kihn.nkks.bean.KoujyoJSytkzResponse;

import java.awt.Component;
import java.util.List;

import javax.swing.table.DefaultTableModel;

/**
 * 所得税ListクラスListインタフェース
 */
public interface KihnNkksListInterface {

    /**
     * 区分を取得する
     *
     * @return 区分
     */
    Kubun getKubun();

    /**
     * CTableを設定する
     *
     * @param table CTable
     */
    void setCTable(CTable table);

    /**
     * DefaultTableModelを設定する。
     *
     * @param model DefaultTableModel
     */
    void setDefaultTableModel(DefaultTableModel model);

    /**
     * KoujyoJSytkzResponseを設定する。
     *
     * @param response KoujyoJSytkzResponse
     */
    void setKoujyoJSytkzResponse(KoujyoJSytkzResponse response);

    /**
     * チェックリストを設定する。
     *
     * @param checklist チェックリスト
     */
    void setCheckList(List<KoujyoJSytkzResponse> checklist);

    /**
     * 追加ボタンを設定する。
     *
     * @param button 追加ボタン
     */
    void setCreateButton(CButton button);

    /**
     * 削除ボタンを設定する。
     *
     * @param button 削除ボタン
     */
    void setDeleteButton(CButton button);

    /**
     * 親コンポーネントを設定する。
     *
     * @param component 親コンポーネント
     */
    void setParentComponent(Component component);

    /**
     * subclassパネルのコントロール活性を設定する。
     * <br>
     * false:非活性
     * <br>
     * true:活性
     * <br>
     * @param canClick 活性フラグ
     */
    void dispPanel(boolean canClick);

}
