/*
 * Builds a read-only grid of extension items for one management category. The constructor fetches
 * the Extnd list from ExtndAppService, and initialize adds a title label and a value ExtendLabel
 * for each item. initComponentLocation places items in columns of seven rows, chosen from each
 * item's list index, and each value label sits 87 pixels to the right of its title. The panel
 * hides itself when the list is empty. setEraType passes an era to every ExtendLabel child, and
 * the new era takes effect the next time those labels map a response.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * <pre>
 * 人事系共通画面部品：拡張項目参照パネルクラス
 * 
 * </pre>
 */

public class ExtendReferencePanel extends CPanel {

    /** SUID */
    private static final long serialVersionUID = -3804572581702358320L;

    /** コンポーネント表示座標初期値 X座標1列目*/
    private static final int FIRST_POINT_X = 6;

    /** コンポーネント表示座標初期値 Y座標*/
    private static final int FIRST_POINT_Y = 6;

    /** コンポーネント表示座標初期値 X座標2列目*/
    private static final int SECOND_POINT_X = 308;

    /** コンポーネント表示座標初期値 X座標3列目*/
    private static final int THIRD_POINT_X = 610;

    /** 項目名ラベルと入力値ラベルの横間隔 */
    private static final int INTERLINEAR_X = 87;
    /** 行間 */
    private static final int INTERLINEAR_Y = 27;

    /** コンポーネント表示個数 2列目表示境界 */
    private static final int SECOND_ROW_FIRST = 7;

    /** コンポーネント表示個数 3列目表示境界 */
    private static final int THIRD_ROW_FIRST = 14;

    /**
     * Set once in the constructor. Because initialize walks the list in order, each item's list
     * position decides where it appears on screen.
     */
    private List<Extnd> extndList;

    /**
     * コンストラクタ<br>
     * @param tableKn 管理区分
     */
    public ExtendReferencePanel(Kubun tableKn) {
        // 管理区分に該当する拡張項目の一覧を取得する
        this.setExtndList(this.getExtndAppService().findExtndList(tableKn.getValue()));
        // Must follow setExtndList, because initialize starts by reading the list size.
        this.initialize();
    }

    /**
     * 画面初期化処理<br>
     */
    protected void initialize() {

        // 該当する拡張項目がない場合、パネルを非表示にする
        if (this.getExtndList().size() == 0) {
            // Returning here means no labels are added, so the panel stays hidden with no
            // children.
            this.setVisible(false);
            return;
        }

        // 拡張項目定義情報からコンポーネントを設定
        for (int i = 0; i < this.getExtndList().size(); i++) {
            // 拡張項目名ラベル
            CItemLabel itemLabel = this.getExtendItemLabel(this.getExtndList().get(i));
            // The title label and the value label get the same index i, so they land on the same
            // row.
            this.initComponentLocation(itemLabel, i);
            // The title label is added before its value label for each item.
            this.add(itemLabel);

            // 入力値ラベル
            ExtendLabel extendLabel = this.getExtendLabel(this.getExtndList().get(i));
            this.initComponentLocation(extendLabel, i);
            this.add(extendLabel);
        }
    }

    /**
     * 拡張項目ラベルを取得するメソッド
     * @param extnd 拡張項目
     * @return 拡張項目ラベル
     */
    protected CItemLabel getExtendItemLabel(Extnd extnd) {
        CItemLabel extendItemLabel = new CItemLabel();
        extendItemLabel.setText(extnd.getExttitle());
        return extendItemLabel;
    }

    /**
     * 入力値ラベルを取得するメソッド
     * @param extnd 拡張項目
     * @return 入力値ラベル
     */
    protected ExtendLabel getExtendLabel(Extnd extnd) {
        ExtendLabel extendLabel = new ExtendLabel();
        // The size is fixed at 201 by 21; the position is set afterwards by initComponentLocation.
        extendLabel.setSize(new Dimension(201, 21));
        extendLabel.setName(extnd.getExttitle());
        // The item key extndnam becomes the mapping property name, so mappingFromResponse reads
        // the response property with that name.
        extendLabel.setMappingFromPropertyName(extnd.getComp_id().getExtndnam());
        extendLabel.setExtnd(extnd);

        return extendLabel;
    }

    /**
     * コンポーネントの配置を設定します。<br>
     * @param component 座標設定対象のコンポーネント
     * @param componentNumber コンポーネント番号
     */
    protected void initComponentLocation(Component component, int componentNumber) {
        // 座標設定
        int x;
        int y;
        // Indexes 0 to 6 go to the first column, 7 to 13 to the second, and 14 onward to the
        // third. For example, index 9 gives x=308 and y=6+27*(9-7)=60, while index 20 gives x=610
        // and y=6+27*6=168. There is no fourth column, so indexes beyond 20 continue down the
        // third column.
        if (componentNumber < SECOND_ROW_FIRST) {
            x = FIRST_POINT_X;
            y = FIRST_POINT_Y + INTERLINEAR_Y * componentNumber;
        } else if (componentNumber < THIRD_ROW_FIRST) {
            x = SECOND_POINT_X;
            y = FIRST_POINT_Y + INTERLINEAR_Y * (componentNumber - SECOND_ROW_FIRST);
        } else {
            x = THIRD_POINT_X;
            y = FIRST_POINT_Y + INTERLINEAR_Y * (componentNumber - THIRD_ROW_FIRST);
        }
        //入力値ラベルの場合
        if (!(component instanceof CItemLabel)) {
            // Any component that is not a CItemLabel, which here means the value label, is shifted
            // right by 87. The value label for index 9 therefore lands at x=395.
            x += INTERLINEAR_X;
        }

        // The location is set before the component is added to the panel.
        component.setLocation(new Point(x, y));
    }

    /**
     * コントローラを取得する。<br>
     * @return コントローラ
     */
    protected ExtndAppService getExtndAppService() {
        // The service is looked up from the registry by class on every call.
        return (ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class);
    }

    /**
     * @return  extndList
     */
    public List<Extnd> getExtndList() {
        return extndList;
    }

    /**
     * @param extndList extndList
     */
    protected void setExtndList(List<Extnd> extndList) {
        this.extndList = extndList;
    }

    /**
     * 年号設定をおこないます。
     * @param eraType 年号
     */
    public void setEraType(DateUtil.EraType eraType) {

        // Only direct children are visited, and title labels are skipped by the type check.
        for (Component comp : this.getComponents()) {
            if (comp instanceof ExtendLabel) {
                ((ExtendLabel) comp).setEraType(eraType);
            }
        }
    }
}
