/*
 * Builds an editable panel of extension items for one management category and copies their values
 * into requests. The constructor stores the category, fetches the Extnd list and calls initialize.
 * initialize creates one ExtendItemPanel per item, places it in the grid, marks it for update,
 * gives it its definition and records it if it is required. mappingToRequest and verify pass all
 * direct children to SwingUtil, and setEraType gives an era to every item panel. The no-argument
 * constructor builds nothing and leaves the list null.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * <pre>
 * 人事系共通画面部品：ExtendUpdatePanelクラス
 * 拡張項目更新パネル
 * 
 * </pre>
 */
public class ExtendUpdatePanel extends CPanel implements RequestMapper, StateVerifiable {

    /** SUID */
    private static final long        serialVersionUID    = 2819925694228075712L;
    /** コンポーネント表示個数 3列目表示境界 */
    private static final int         THIRD_ROW_FIRST     = 14;
    /** コンポーネント表示個数 2列目表示境界 */
    private static final int         SECOND_ROW_FIRST    = 7;
    /** コンポーネント表示座標初期値 X座標3列目 */
    private static final int         THIRD_POINT_X       = 610;
    /** コンポーネント表示座標初期値 X座標2列目 */
    private static final int         SECOND_POINT_X      = 308;
    /** コンポーネント表示座標初期値 Y間隔 */
    private static final int         INTERLINEAR         = 27;
    /** コンポーネント表示座標初期値 Y座標 */
    private static final int         FIRST_POINT_Y       = 6;
    /** コンポーネント表示座標初期値 X座標 */
    private static final int         FIRST_POINT_X       = 6;

    // フィールド
    /** 管理区分 */
    private Kubun                    tableKn;
    /** 拡張項目一覧 */
    private List<Extnd>              extndList;

    /** 拡張項目パネル */
    private ExtendItemPanel          extendItemPanel;
    /** 必須チェックを行うコンポーネントを保持するリスト */
    private List<JComponent>         haveToCheckCompList = new ArrayList<JComponent>();

    /**
     * インスタンスを生成します。
     */
    public ExtendUpdatePanel() {
    }

    /**
     * コンストラクタ<br>
     * @param tableKn 管理区分
     */
    public ExtendUpdatePanel(Kubun tableKn) {
        //管理区分を元に拡張項目一覧を取得する
        this.setTableKn(tableKn);
        // The field is assigned directly, and it must be set before initialize reads its size.
        this.extndList = this.getExtndAppService().findExtndList(tableKn.getValue());
        //初期化メソッドを呼び出す
        this.initialize();
    }

    /**
     * 画面初期化処理<br>
     */
    protected void initialize() {
        // The preferred size of 304 by 180 is set even when the panel is hidden just below.
        this.setPreferredSize(new Dimension(304, 180));

        // 該当する拡張項目がない場合、パネルを非表示にする
        if (this.getExtndList().size() == 0) {
            // Hidden panels get no item panels, so the required-check list stays empty.
            this.setVisible(false);
            return;
        }
        //拡張項目定義情報からコンポーネントを設定
        for (int i = 0; i < this.getExtndList().size(); i++) {
            // Each call creates a new panel and also overwrites the extendItemPanel field, so
            // after the loop that field holds the last item's panel. Placement follows the same
            // scheme as the reference panel: seven rows per column at x=6, 308 and 610. For
            // example, index 15 is placed at (610, 6+27*1=33).
            ExtendItemPanel itemPanel = this.getExtendItemPanel();
            //コンポーネントを画面に追加
            this.add(itemPanel);
            //コンポーネントの位置を設定
            this.initComponentLocation(itemPanel, i);
            // 更新処理が用意しているデータタイプを設定
            itemPanel.setType(ExtendItemPanel.OPERATION_TYPE.UPDATE);

            // 拡張項目情報を編集用パネルに預ける。
            itemPanel.setExtnd(this.getExtndList().get(i));

            // 入力必須チェックリストに追加
            this.addCheckedCompsList(itemPanel, this.getExtndList().get(i));
        }
    }

    /**
     * チェックを行う必須チェックリストを追加します。
     * @param itemPanel 拡張項目パネル
     * @param extend 拡張項目情報
     */
    protected void addCheckedCompsList(ExtendItemPanel itemPanel, Extnd extend) {
        // 入力必須項目の場合
        if (StringUtil.notEmpty(extend.getHissuflg())) {
            // Any non-empty hissuflg value counts as required, whatever it contains. What gets
            // registered is the item panel's inner JComponent, not the item panel itself.
            this.haveToCheckCompList.add(itemPanel.getJComponent());
        }
    }

    /**
     * コンポーネントの配置を設定します。<br>
     * @param itemPanel 座標設定対象のパネル
     * @param componentNumber コンポーネント番号
     */
    protected void initComponentLocation(ExtendItemPanel itemPanel, int componentNumber) {
        // 座標設定
        if (componentNumber < SECOND_ROW_FIRST) {
            //1列目に表示
            itemPanel.setLocation(new Point(FIRST_POINT_X, FIRST_POINT_Y + INTERLINEAR * componentNumber));
        } else if (componentNumber < THIRD_ROW_FIRST) {
            //2列目に表示　
            itemPanel.setLocation(new Point(SECOND_POINT_X, FIRST_POINT_Y
                    + INTERLINEAR * (componentNumber - SECOND_ROW_FIRST)));
        } else {
            //3列目に表示
            itemPanel.setLocation(new Point(THIRD_POINT_X, FIRST_POINT_Y
                    + INTERLINEAR * (componentNumber - THIRD_ROW_FIRST)));
        }
    }

    /**
     * 画面上の入力必須項目でnullチェックを行うべきコンポーネントのリストを取得します。<br>
     * @return 入力必須項目のコンポーネントリスト
     */
    public List<JComponent> getInputCheckedComponentList() {
        // Returns the field itself, not a copy, so callers see later additions and can change the
        // list.
        return this.haveToCheckCompList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the direct children, which are the item panels, are offered to SwingUtil for
        // mapping into the request.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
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
     * @return  tableKn
     */
    public Kubun getTableKn() {
        return this.tableKn;
    }

    /**
     * @param tableKn tableKn
     */
    public void setTableKn(Kubun tableKn) {
        this.tableKn = tableKn;
    }

    /**
     * @return  extndList
     */
    public List<Extnd> getExtndList() {
        return this.extndList;
    }

    /**
     * @param extndList extndList
     */
    public void setExtndList(List<Extnd> extndList) {
        this.extndList = extndList;
    }

    /**
     * @return  extendItemPanel
     */
    public ExtendItemPanel getExtendItemPanel() {
        // 毎回新しいインスタンスを生成します。
        extendItemPanel = new ExtendItemPanel();

        // The field is always the most recently created panel and is not tied to any particular
        // item.
        return extendItemPanel;
    }

    /**
     * 年号設定をおこないます。
     * @param type 年号
     */
    public void setEraType(DateUtil.EraType type) {

        // Only direct ExtendItemPanel children receive the era; any other child is skipped.
        for (Component comp : this.getComponents()) {
            if (comp instanceof ExtendItemPanel) {
                ((ExtendItemPanel) comp).setEraType(type);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // 内部のコンポーネントの状態を検証する
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }
}
