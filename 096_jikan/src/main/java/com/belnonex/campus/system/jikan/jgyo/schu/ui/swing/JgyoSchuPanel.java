/*
 * A Swing search screen built on U01Panel: executeFind sends the condition panel's values to
 * JgyoSchuAppService, the JgyoSchuMergeFindResponse rows fill the result table, and selecting a
 * row loads its Kougi into a lazily created JgyoSchuDetailPanel. Three StateRefreshable callbacks
 * are registered with the detail panel. Each of them ends by re-reading the selected row's detail,
 * and two of them first swap a Jikan into the selected row and write that row back into the table.
 * When JWUnyouProperty.RENKEI_WKYMU equals FLAG_ON, an extra button opens a modal
 * JgyoSchuKeijiListDialog for the selected row. Update and delete do nothing and return 0.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshable;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.ExFindJikanConditionPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.U01Panel;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikanDisplayType;
import com.belnonex.campus.system.jikan.common.util.FindResultLimitterForJikanwari;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuKeijiListAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiListRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKougiTreeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuMergeFindResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionButton;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.operator.JgyoSchuJikanPropertyOperator;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenuBar;

/**
 * Rows are JgyoSchuMergeFindResponse objects, and every lookup keys on their risyunen, semekikn
 * and kougicd values.
 */
public class JgyoSchuPanel extends U01Panel<JgyoSchuMergeFindResponse> {
    /** serialVersionUID */
    private static final long serialVersionUID = -486808523673051127L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(JgyoSchuPanel.class);

    /** 事業所講義詳細パネル */
    private JgyoSchuDetailPanel jgyoSchuDetailPanel;

    /** 状態更新用監視インターフェース */
    private transient StateRefreshable stateRefreshable;

    /** 講義時間更新用監視インターフェース */
    private transient StateRefreshable kohenStateRefreshable;

    /** 講義履歴用監視インターフェース */
    private transient StateRefreshable kohenTorikeshiStateRefreshable;

    /** 講義時間フォーマットオペレータ */
    private transient ItemPropertyOperator<JgyoSchuMergeFindResponse> jikanOperator;

    /** 検索上限数設定 */
    private FindResultLimitter resultLimitter;

    /** 教務系連携WK 計画一覧ボタン */
    private CButton kyomuKeijiListButton;

    /**
     * コンストラクタ.
     */
    public JgyoSchuPanel() {
        // initialize runs in the constructor body, so the lazy getters it calls create their
        // fields at that point and keep them for the panel's lifetime.
        initialize();
    }

    /**
     * 初期化処理.
     */
    protected void initialize() {
        //Meteo共有の位置,サイズに設定する
        getRespectiveConditionPanel().setLocation(new Point(5, 6));
        // The condition panel and the detail panel are both given fixed bounds of about 935 by
        // 340, so the two occupy the same area.
        getRespectiveConditionPanel().setSize(new Dimension(935, 340));

        // The update button is taken off the detail panel, which matches executeUpdate below doing
        // nothing.
        getDetailPanel().remove(getUpdateButton());

        //結果一覧テーブルを再構築する
        rebuildResultListTable();

        // The same RENKEI_WKYMU check is repeated in createJgyoSchuDetailPanel. The button is only
        // added when the property is on at construction time and is not re-checked later.
        if (JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON)) {
            // 教務系連携フラグONの時
            //教務系WK 計画一覧ボタン
            getDetailPanel().add(getKyomuKeijiListButton(), null);
        }
    }

    /**
     * Loggerを取得します.
     *
     * @return Logger
     */
    public static Logger getLogger() {
        return logger;
    }

    /**
     * 他システム固有の条件パネルを生成する.
     *
     * @return CPanel
     */
    @Override
    protected CPanel createRespectiveConditionPanel() {
        // Its components are the source that SwingUtil.mappingComponentToRequest reads in
        // executeFind.
        return new ExFindJikanConditionPanel();
    }

    /**
     * 他システム固有の詳細パネルを生成する.
     *
     * @return CPanel
     */
    @Override
    protected CPanel createRespectiveDetailPanel() {
        // Delegates to the lazy getter, so the superclass receives the same instance that the
        // refresh callbacks and mappingToDetailPanel use.
        return getJgyoSchuDetailPanel();
    }

    /**
     * 事業所講義詳細パネルを取得します.
     *
     * @return JgyoSchuDetailPanel
     */
    protected JgyoSchuDetailPanel getJgyoSchuDetailPanel() {
        if (jgyoSchuDetailPanel == null) {
            // Created only once. The three listener registrations below therefore happen on first
            // access only, and each getter supplies a single shared instance.
            jgyoSchuDetailPanel = createJgyoSchuDetailPanel();
            //Meteo共有の位置,サイズに設定する
            jgyoSchuDetailPanel.setLocation(new Point(9, 6));
            jgyoSchuDetailPanel.setSize(new Dimension(923, 340));
            // 状態更新用監視インターフェースを登録する
            jgyoSchuDetailPanel.addStateRefreshable(getStateRefreshable());
            // 講義時間更新用監視インターフェースを登録する
            jgyoSchuDetailPanel.addKohenStateRefreshable(getKohenStateRefreshable());
            // 講義履歴用監視インターフェースを登録する
            jgyoSchuDetailPanel.addKohenTorikeshiStateRefreshable(getKohenTorikeshiStateRefreshable());


        }
        return jgyoSchuDetailPanel;
    }

    /**
     * 事業所詳細パネルを生成します.
     *
     * @return JgyoSchuDetailPanel
     */
    protected JgyoSchuDetailPanel createJgyoSchuDetailPanel() {
        // Under the RENKEI_WKYMU flag, the state listener is attached before the panel is
        // returned. getJgyoSchuDetailPanel then attaches its listeners in both cases.
        if (JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON)) {
            // 教務系WK連携をする場合
            JgyoSchuDetailPanel panel = new JgyoSchuDetailPanel();
            panel.addStateRefreshable(getStateRefreshable());
            return panel;
        }
        return new JgyoSchuDetailPanel();
    }

    /**
     * 登録・更新を実行する.
     *
     * @return 更新件数
     */
    protected long executeUpdate() {
        // Performs no update and reports zero rows changed.
        return 0L;
    }

    /**
     * 削除を実行します.
     *
     * @param removeItem 削除対象のデータ
     * @return 削除件数
     */
    @Override
    protected long executeDelete(final JgyoSchuMergeFindResponse removeItem) {
        // The removeItem argument is ignored, and zero rows are reported as deleted.
        return 0L;
    }

    /**
     * 検索処理を実行する.
     *
     * @return List<JgyoSchuMergeFindResponse>
     */
    protected List<JgyoSchuMergeFindResponse> executeFind() {
    	// Order matters here: the request is filled from the condition panel first, then the
    	// limiter sets its count, and only then is the service called. The service's list is
    	// returned as it comes, without further filtering.
    	JgyoSchuKougiTreeRequest request = new JgyoSchuKougiTreeRequest();
        // コンポーネントからリクエストBeanへ値を移動
        SwingUtil.mappingComponentToRequest(request, getRespectiveConditionPanel());
        // 条件上限数の設定
        getResultLimitter().setCount(request);
        // 事業所講義検索のサービスを呼び出し、結果リストを返却
        List<JgyoSchuMergeFindResponse> list = getJgyoSchuAppService().findKougiList(request);

        return list;
    }

    /**
     * 検索用ソートアイテムリストを再構築する.
     *
     * @param sortItemList ソートアイテムリスト
     * @param prefix ソート項目のプレフィックス
     */
    public void rebuildSortItemList(final SortItemList sortItemList, final String prefix) {
        // Example: prefix "kougi" gives "kougi.comp_id.risyunen". An empty prefix leaves the keys
        // as bare "comp_id.…".
        String wPrefix = "";
        if (StringUtil.notEmpty(prefix)) {
            wPrefix = String.format("%s.", prefix);
        }
        // The three items are appended to the caller's list without clearing it, in the order
        // risyunen, semekikn, kougicd.
        sortItemList.add(new SortItem(wPrefix.concat("comp_id.risyunen"),
            MessageManager.getMessage("SortItemListType.kougi.risyunen")));
        sortItemList.add(new SortItem(wPrefix.concat("comp_id.semekikn"),
            MessageManager.getMessage("SortItemListType.kougi.semekikn")));
        sortItemList.add(new SortItem(wPrefix.concat("comp_id.kougicd"),
            MessageManager.getMessage("SortItemListType.kougi.kougicd")));
    }

    /**
     * 結果リストテーブルに表示する項目を再設定する.
     */
    protected void rebuildResultListTable() {
        // 一覧を全クリアする
        getResultListTable().clearAll();

        // 一覧に項目を追加する
        getResultListTable().addItem("jgyoschu.result.column.kougicd", "kougicd");
        // Each addItem pairs a message key with a response property name. The column order set
        // here is the order of the widths in adjustmentResultListTable.
        getResultListTable().addItem("jgyoschu.result.column.rusname", "rsunamC");
        getResultListTable().addItem("jgyoschu.result.column.ssktant", "ssktanto");
        getResultListTable().addItem("jgyoschu.result.column.jktanto", "jikttnams");
        // This column shows a code value, and KubunKyomu.CODE_KIKAN selects its code group.
        getResultListTable().addCodeItem("jgyoschu.result.column.kkikacd", "kkikancd",
            KubunKyomu.CODE_KIKAN);
        // The last column is computed by the operator from the row rather than read from a single
        // property.
        getResultListTable().addItem("jgyoschu.result.column.jikan", getKougiJikanOperator());

    }

    /**
     * 次へボタンのツールチップに表示するテキストを取得する.
     *
     * @return ツールチップテキスト
     */
    @Override
    protected String getNextButtonToolTipText(final JgyoSchuMergeFindResponse nextItem) {
        // A missing row or a null kougicd gives an empty tooltip instead of a message with a blank
        // code.
        if (null != nextItem && null != nextItem.getKougicd()) {
            return getKinouMessage("tooltip.next", StringUtil.nullToEmpty(nextItem.getKougicd()));
        }
        return "";
    }

    /**
     * 前へボタンのツールチップに表示するテキストを取得する.
     *
     * @return ツールチップテキスト
     */
    @Override
    protected String getPreButtonToolTipText(final JgyoSchuMergeFindResponse preItem) {
        if (null != preItem && null != preItem.getKougicd()) {
            return getKinouMessage("tooltip.pre", StringUtil.nullToEmpty(preItem.getKougicd()));
        }
        return "";
    }

    /**
     * 結果一覧テーブル表示調整
     */
    @Override
    protected void adjustmentResultListTable() {
        // The six widths map in order to kougicd 70, rsunamC 210, ssktanto 140, jikttnams 230,
        // kkikancd 70, and the operator column 210.
        super.adjustmentResultListTable();
        //カラムのサイズを調整する
        getResultListTable().setColumnWidth(new int[] {70, 210, 140, 230, 70, 210});
    }

    /**
     * メインメニューを取得する.
     */
    public JMenuBar getMenuBar() {
        // Returning null supplies no menu bar for this panel.
        return null;
    }

    /**
     * 状態更新用監視インターフェースを取得します.
     *
     * @return StateRefreshable
     */
    protected StateRefreshable getStateRefreshable() {
        if (stateRefreshable == null) {
            // The same anonymous instance is returned on every call, so registering it more than
            // once registers one object.
            stateRefreshable = new StateRefreshable() {
                public void refresh() {
                    stateRefreshableAction();
                }
            };
        }
        return stateRefreshable;
    }

    /**
     * 状態更新時のアクションを実行します.
     */
    protected void stateRefreshableAction() {
        // The detail is re-queried from the service with the current selection's keys rather than
        // copied from the table row.
        mappingToDetailPanel(getSelectedItem());
    }

    /**
     * 講義時間更新用監視インターフェースを取得します.
     *
     * @return StateRefreshable
     */
    protected StateRefreshable getKohenStateRefreshable() {
        if (kohenStateRefreshable == null) {
            kohenStateRefreshable = new StateRefreshable() {
                public void refresh() {
                    kohenRefreshableAction();
                }
            };
        }
        return kohenStateRefreshable;
    }

    /**
     * 講義時間更新時のアクションを実行します.
     */
    protected void kohenRefreshableAction() {
        // The cast assumes getKohenButton returns an AbstractJgyoSchuActionButton; if it does not,
        // this throws ClassCastException.
        AbstractJgyoSchuActionButton button = (AbstractJgyoSchuActionButton) getJgyoSchuDetailPanel()
            .getKohenButton();
        Jikan jikan = button.getJikan();
        JgyoSchuMergeFindResponse kougi = getSelectedItem();
        // Removing and then adding moves the button's Jikan to the end and replaces any equal
        // entry. For example, [A,B,C] with B' equal to B becomes [A,C,B']. If no entry is equal,
        // B' is simply appended.
        kougi.getJikanList().remove(jikan);
        kougi.getJikanList().add(jikan);
        setSelectedItem(kougi);

        // The model row is used rather than the view row, so the write-back still lands on the
        // right element when the table is sorted. showRow then redisplays that row, and the detail
        // is reloaded afterwards.
        int index = getResultListTable().getSelectedModelRow();
        getResultListTable().getDataList().set(index, getSelectedItem());
        getResultListTable().showRow(index);
        stateRefreshableAction();
    }

    /**
     * 講義履歴用監視インターフェースを取得します.
     *
     * @return StateRefreshable
     */
    protected StateRefreshable getKohenTorikeshiStateRefreshable() {
        if (kohenTorikeshiStateRefreshable == null) {
            kohenTorikeshiStateRefreshable = new StateRefreshable() {
                public void refresh() {
                    kohenTorikeshiRefreshableAction();
                }
            };
        }
        return kohenTorikeshiStateRefreshable;
    }

    /**
     * 講義履歴更新時のアクションを実行します.
     */
    protected void kohenTorikeshiRefreshableAction() {
        // Same flow as kohenRefreshableAction, except that the Jikan is taken from
        // getRirekiButton.
        AbstractJgyoSchuActionButton button = (AbstractJgyoSchuActionButton) getJgyoSchuDetailPanel()
            .getRirekiButton();
        Jikan jikan = button.getJikan();
        JgyoSchuMergeFindResponse kougi = getSelectedItem();
        kougi.getJikanList().remove(jikan);
        kougi.getJikanList().add(jikan);
        setSelectedItem(kougi);

        // The updated row replaces its slot in the table's data list at the selected model index
        // before the detail is refreshed.
        int index = getResultListTable().getSelectedModelRow();
        getResultListTable().getDataList().set(index, getSelectedItem());
        getResultListTable().showRow(index);
        stateRefreshableAction();
    }

    /**
     * 講義時間フォーマットオペレータの取得
     *
     * @return ItemPropertyOperator<JgyoSchuMergeFindResponse>
     */
    protected ItemPropertyOperator<JgyoSchuMergeFindResponse> getKougiJikanOperator() {
        // Built once and shared. The delimiter comes from the message resource, and
        // JikanDisplayType.YOBI_JIGEN_KIKAN controls how each Jikan is formatted in the column.
        if (jikanOperator == null) {
            JgyoSchuJikanPropertyOperator operator = new JgyoSchuJikanPropertyOperator();
            operator.setJikanDelimiter(MessageManager.getMessage("jgyoschu.result.msg.jikanspacer"));
            operator.setJikanDisplayType(JikanDisplayType.YOBI_JIGEN_KIKAN);
            jikanOperator = operator;
        }
        return jikanOperator;
    }

    /**
     * 検索上限件数取得.
     *
     * @return 検索上限件数
     */
    protected FindResultLimitter getResultLimitter() {
        if (resultLimitter == null) {
            // One FindResultLimitterForJikanwari is kept and reused, and executeFind calls
            // setCount on it for every search.
            resultLimitter = new FindResultLimitterForJikanwari();
        }
        return resultLimitter;
    }

    /**
     * 選択データの講義詳細を詳細パネルに表示する.
     *
     * @param item 複合系エンティティ
     */
    @Override
    protected void mappingToDetailPanel(final JgyoSchuMergeFindResponse item) {
        // KougiPK is filled from the row's three key values, and findUniqueKougiDetail looks up
        // the single matching Kougi.
        KougiPK request = new KougiPK();
        request.setRisyunen(item.getRisyunen());
        request.setSemekikn(item.getSemekikn());
        request.setKougicd(item.getKougicd());
        // The result is mapped into the detail panel by SwingUtil, matching component names to
        // Kougi properties.
        Kougi kougi = getJgyoSchuAppService().findUniqueKougiDetail(request);
        // レスポンスからコンポーネントへ値を移動
        SwingUtil.mappingComponentFromResponse(kougi, getJgyoSchuDetailPanel());
    }

    /**
     * 教務系連携 講義計画一覧ボタンを取得します.
     *
     * @return CButton
     */
    protected CButton getKyomuKeijiListButton() {
        if (kyomuKeijiListButton == null) {
            kyomuKeijiListButton = new CButton();
            // Fixed position at 780,352, placed below the detail panel area that initialize sizes.
            kyomuKeijiListButton.setLocation(780, 352);
            kyomuKeijiListButton.setMessage("jgyoschu.button.kyomukeijilist");
            kyomuKeijiListButton.setType(CButton.BUTTON_TYPE.FIND);
            kyomuKeijiListButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Old messages are cleared before the dialog opens, so only messages from this
                    // action remain visible.
                    getMessageViewer().clear();
                    showKeijiListDialog();
                }
            });
        }
        return kyomuKeijiListButton;
    }

    /**
     * 講義計画一覧ダイアログを表示します.
     *
     * @return boolean 処理結果
     */
    protected boolean showKeijiListDialog() {
        // The dialog's table is filled from the selected row's three keys before it is shown.
        JgyoSchuKeijiListDialog dialog = new JgyoSchuKeijiListDialog();
        JgyoSchuKeijiListRequest request = new JgyoSchuKeijiListRequest();
        request.setRisyunen(getSelectedItem().getRisyunen());
        request.setSemekikn(getSelectedItem().getSemekikn());
        request.setKougicd(getSelectedItem().getKougicd());
        dialog.mappingToKeijiListTable(request);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // Because the dialog is modal, setVisible(true) blocks until it closes, so isCommitFlg is
        // read only after the user has finished.
        dialog.setVisible(true);
        if (dialog.isCommitFlg()) {
            // A committed dialog causes the detail panel to be reloaded. Whatever the outcome, the
            // method returns false.
            stateRefreshableAction();
        }
        return false;
    }

    /**
     * 教務系連携 講義計画一覧サービスを取得します.
     *
     * @return JgyoSchuKeijiListAppService
     */
    protected JgyoSchuKeijiListAppService getJgyoSchuKeijiListAppService() {
        // The service is looked up in ApplicationServiceRegistry on every call instead of being
        // cached, and the result is cast to the requested interface.
        return (JgyoSchuKeijiListAppService) ApplicationServiceRegistry.getServiceObject(JgyoSchuKeijiListAppService.class);
    }

    /**
     * 事業所講義サービスを取得します.
     *
     * @return JgyoSchuAppService
     */
    protected JgyoSchuAppService getJgyoSchuAppService() {
        // Both executeFind and mappingToDetailPanel go through this lookup on each call.
        return (JgyoSchuAppService) ApplicationServiceRegistry.getServiceObject(JgyoSchuAppService.class);
    }

}
