/*
 * Builds the "編成" tab: a base-info strip that shows the request's year, affiliation and terms,
 * above three table panels that all read from one shared cache factory. createRemakeTaskList turns
 * a request into an ordered task list. The first task clears the screen, shows the request and
 * stores it as a property map. The cache rebuild tasks from the flyweight follow, and a final task
 * hands the cache to every table. mappingToRequest later copies the stored map into update
 * requests. The flyweight is built lazily from a request mapped out of this panel's own
 * components.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TaskForWating;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.HorizontalContainerPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.PropertyLabel;
import com.belnonex.campus.system.jikan.common.ui.swing.SimpleMonitorTask;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.CollectionPropertyOperator;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.util.JiknHenuTablePanel;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 【パネル名】   時間割編成パネルです。<br>
 *
 */
public class JiknHenuMainPanel extends CPanel implements RequestMapper {

    /**
     * logger
     */
    protected static final Logger logger = Logger.getLogger(JiknHenuMainPanel.class);

    private static final long serialVersionUID = 8543567277423920467L;

    /** リクエストリストのマップ */
    private Map<String, Object> requestMap = new HashMap<String, Object>();

    /** このパネルで発生するキャッシュの管理用フライウェイト */
    private transient JiknHenuFlyweightFactory flyweight;

    /** 基礎情報表示用パネル */
    private CPanel baseinfoPanel;

    /** 基本情報用コンテナパネル */
    private HorizontalContainerPanel baseinfoContainer;

    /** 授業テーブルパネル「授業情報」 */
    private JiknHenuTablePanel<Jikan> jikanTablePanel;

    /** テーブルパネル「期間情報」 */
    private JiknHenuTablePanel<TermResource> termTablePanel;

    /** テーブルパネル「クラス科目担当情報」 */
    private JiknHenuTablePanel<Kyost> kyostTablePanel;

    /**
     * コンストラクタです。
     */
    public JiknHenuMainPanel() {
        initialize();
    }

    /**
     * コンポーネントの初期化を行います。
     */
    private void initialize() {
        add(getBasePanel(), null);
        add(getJikanTablePanel());
        add(getTermTablePanel(), null);
        add(getKyostTablePanel(), null);

        // The kyost table is chained from both the jikan and term tables, and the term table only
        // from the jikan table, so the links run jikan→term→kyost plus a direct jikan→kyost link.
        getJikanTablePanel().addChainResponseMapping(getKyostTablePanel());
        getJikanTablePanel().addChainResponseMapping(getTermTablePanel());
        getTermTablePanel().addChainResponseMapping(getKyostTablePanel());
    }

    /**
     * 基礎情報表示用パネルを取得します。
     * @return 基礎情報表示用パネル
     */
    private CPanel getBasePanel() {
        // Each getter builds its component once and keeps it, so the repeated calls from
        // initialize, the tasks and clear all see the same instance.
        if (baseinfoPanel == null) {
            baseinfoPanel = new CPanel();
            // Bounds are absolute: this strip sits at (9,6) and is 924x45, and the inner container
            // sits at (9,15) and is 890x21, so it fits inside with room for the title.
            baseinfoPanel.setSize(new Dimension(924, 45));
            baseinfoPanel.setTitleLetterMessage(SystemProperty.MESSAGE.TITLE_BASEINFO.toString());
            baseinfoPanel.setLocation(new Point(9, 6));
            baseinfoPanel.add(getBaseinfoContainer(), null);
        }
        return baseinfoPanel;
    }

    /**
     * 基礎情報表示用コンテナパネルを取得します。
     * @return 基礎情報表示用コンテナパネル
     */
    private HorizontalContainerPanel getBaseinfoContainer() {
        if (baseinfoContainer == null) {
            // The mapping names "kikancds", "kaisyocd" and "risyunen" match the mapping property
            // names of the condition inputs in JiknHenuPanel, so a request copied from that tab
            // fills these labels.
            PropertyLabel kikancdsLabel = new PropertyLabel();
            // The term codes are a collection, so they are shown through a collection operator
            // over the kikan code category rather than a single code lookup.
            kikancdsLabel.setOperator(new CollectionPropertyOperator<>("kikancds", KubunKyomu.CODE_KIKAN));
            kikancdsLabel.setPreferredSize(new Dimension(321, 21));
            kikancdsLabel.setMappingFromPropertyName("kikancds");
            CItemLabel kikancdsItemLabel = new CItemLabel();
            kikancdsItemLabel.setPreferredSize(new Dimension(111, 21));
            kikancdsItemLabel.setMessage(SystemProperty.MESSAGE.ILABEL.append("kaikoki").toString());

            PropertyLabel kaisyocdLabel = new PropertyLabel();
            // The affiliation is one code, shown via a code operator cast to the item operator
            // type that setOperator takes.
            kaisyocdLabel.setOperator((ItemPropertyOperator)
                    new CodePropertyOperator("kaisyocd", KubunKyomu.CODE_KAIKOSYOZOKU));
            kaisyocdLabel.setPreferredSize(new Dimension(111, 21));
            kaisyocdLabel.setMappingFromPropertyName("kaisyocd");
            CItemLabel kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setPreferredSize(new Dimension(111, 21));
            kaisyocdItemLabel.setMessage(SystemProperty.MESSAGE.ILABEL.append("kaisyocd").toString());

            CLabel risyunenLabel = new CLabel();
            risyunenLabel.setPreferredSize(new Dimension(111, 21));
            risyunenLabel.setMappingFromPropertyName("risyunen");
            CItemLabel risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setPreferredSize(new Dimension(111, 21));
            risyunenItemLabel.setMessage(SystemProperty.MESSAGE.ILABEL.append("risyunen").toString());

            baseinfoContainer = new HorizontalContainerPanel();
            baseinfoContainer.setSize(890, 21);
            baseinfoContainer.setLocation(new Point(9, 15));

            // Components go in as caption/value pairs in the order year, affiliation, terms.
            baseinfoContainer.add(risyunenItemLabel, null);
            baseinfoContainer.add(risyunenLabel, null);
            baseinfoContainer.add(kaisyocdItemLabel, null);
            baseinfoContainer.add(kaisyocdLabel, null);
            baseinfoContainer.add(kikancdsItemLabel, null);
            baseinfoContainer.add(kikancdsLabel, null);
        }
        return baseinfoContainer;
    }

    /**
     * テーブルパネル「授業情報」を取得します。
     * @return 授業テーブルパネル「授業情報」
     */
    protected JiknHenuTablePanel<Jikan> getJikanTablePanel() {
        if (jikanTablePanel == null) {
            // Instances come from the protected create methods, so a subclass can substitute a
            // table while keeping this size, title and position.
            jikanTablePanel = createJikanTablePanel();
            jikanTablePanel.setSize(new Dimension(926, 200));
            jikanTablePanel.setTitleLetterMessage(
                    SystemProperty.MESSAGE.TITLE_DETAILINFO.append("jikan").toString());
            // Layout: jikan spans (9,65) at 926x200, ending at y=265. The term table starts at
            // (9,271) and is 326 wide, ending at x=335, and the kyost table starts 6 px later at
            // x=341 with width 594.
            jikanTablePanel.setLocation(new Point(9, 65));
        }
        return jikanTablePanel;
    }

    /**
     * テーブルパネル「授業情報」のインスタンスを生成します。
     * @return テーブルパネル「授業情報」
     */
    protected JiknHenuTablePanel<Jikan> createJikanTablePanel() {
        return new KougiJikanTablePanel();
    }

    /**
     * テーブルパネル「期間情報」を取得します。
     * @return テーブルパネル「期間情報」
     */
    protected JiknHenuTablePanel<TermResource> getTermTablePanel() {
        if (termTablePanel == null) {
            termTablePanel = createTermTablePanel();
            termTablePanel.setSize(new Dimension(326, 230));
            termTablePanel.setLocation(new Point(9, 271));
            termTablePanel.setTitleLetterMessage(
                    SystemProperty.MESSAGE.TITLE_DETAILINFO.append("term").toString());
        }
        return termTablePanel;
    }

    /**
     * テーブルパネル「期間情報」のインスタンスを生成します。
     * @return テーブルパネル「期間情報」
     */
    protected JiknHenuTablePanel<TermResource> createTermTablePanel() {
        return new TermTablePanel();
    }

    /**
     * テーブルパネル「クラス科目担当情報」を取得します。
     * @return テーブルパネル「クラス科目担当情報」
     */
    protected JiknHenuTablePanel<Kyost> getKyostTablePanel() {
        if (kyostTablePanel == null) {
            kyostTablePanel = createKyostTablePanel();
            kyostTablePanel.setSize(new Dimension(594, 230));
            kyostTablePanel.setLocation(new Point(341, 271));
            kyostTablePanel.setTitleLetterMessage(
                    SystemProperty.MESSAGE.TITLE_DETAILINFO.append("kyost").toString());
        }
        return kyostTablePanel;
    }

    /**
     * テーブルパネル「クラス科目担当情報」のインスタンスを生成します。
     * @return テーブルパネル「クラス科目担当情報」
     */
    protected JiknHenuTablePanel<Kyost> createKyostTablePanel() {
        return new KyostTablePanel();
    }

    /**
     * 検索処理、基本情報変更時の入替処理のタスクをリスト化して返します。
     * @param <T> リクエストの種類
     * @param request リクエスト
     * @return タスクリスト
     */
    public <T> List<TaskForWating> createRemakeTaskList(final T request) {
        // A JiknHenuRequest is used as is. Any other type has its properties copied into a fresh
        // JiknHenuRequest, so the tasks below always work on that type.
        final JiknHenuRequest newRequest =
            request instanceof JiknHenuRequest ? (JiknHenuRequest) request : new JiknHenuRequest();
        if (!(request instanceof JiknHenuRequest)) {
            PropertyUtil.copyProperty(newRequest, request);
        }

        // Common message key prefix from which each task builds its display name.
        final SystemProperty.MessageProperty msgProperty =
                SystemProperty.MESSAGE.KINOU.append("init");

        List<TaskForWating> list = new ArrayList<TaskForWating>();
        // This task must run first: clear() empties requestMap, the flyweight cache and every
        // table, so the map is refilled only afterwards.
        list.add(new SimpleMonitorTask.MonitoringTask() {
            public String getName() {
                return msgProperty.append("basicInfo").append(SystemProperty.MESSAGE.MSG).getStringValue();
            }
            @Override
            public void execute() {
                // 基礎情報パネルにリスエスト情報をマッピングして画面に表示
                clear();
                SwingUtil.mappingComponentsFromResponse(
                        newRequest, getBaseinfoContainer().getComponents());

                // このパネルに保有しているリクエストリストに変更されたリクエスト情報を反映
                requestMap.clear();
                // requestMap now holds newRequest's properties, which mappingToRequest later
                // copies into update requests.
                requestMap.putAll(PropertyUtil.toMap(newRequest));
            }
        });
        // キャッシュ再構築タスクを取得
        list.addAll(getFlyweight().createMakeCacheDataTaskList(newRequest));

        // Runs after the cache tasks. It returns false after the no-result dialog when the jikan
        // tree list is null or empty; otherwise it feeds the tables and returns true.
        list.add(new SimpleMonitorTask.BreakableMonitoringTask() {
            @Override
            protected boolean executeTask() {
                // This local list shadows the task list being built in the enclosing method.
                List<Jikan> list = getFlyweight().getJikanTreeList();
                if ((list == null) || list.isEmpty()) {
                    // The dialog's parent comes from getMainContainer, which returns this panel
                    // unless overridden.
                    SwingUtil.showNoSearchResultDialog((CPanel) getMainContainer());
                    return false;
                }
                // 「授業情報」パネルに必要なキャッシュデータを設定
                getJikanTablePanel().setDataModel(getFlyweight());
                // 「期間情報」パネルに必要なキャッシュデータを設定
                getTermTablePanel().setDataModel(getFlyweight());
                // 「クラス科目担当情報」パネルに必要なキャッシュデータを設定
                getKyostTablePanel().setDataModel(getFlyweight());

                // リクエスト情報をテーブルに反映
                getJikanTablePanel().mappingFromResponse(newRequest);
                // Only the jikan table receives the request directly; the term and kyost tables
                // are linked to it through the chain mappings set in initialize.
                return true;
            }
            public String getName() {
                return msgProperty.append("updateUI").append(SystemProperty.MESSAGE.MSG).getStringValue();
            }
        });

        return list;
    }

    /**
     * 各テーブルの「更新」ボタンのActionPerformedにより登録・更新処理を行う際に、
     * このパネル（自分自身）のリクエスト情報と、各パネルが持つリクエスト情報をマッピングします。<br>
     * @param <T> リクエスト
     * @param request 更新処理用のリクエスト
     * @return リクエスト
     */
    public <T> T mappingToRequest(T request)
            throws IllegalArgumentException {
        // A null request is returned unchanged.
        if (request == null) {
            return request;
        }
        // Only non-null entries are written, so properties the request already holds survive where
        // the stored value is null. Before any remake has run the map is empty and the request
        // comes back unchanged.
        for (Map.Entry<String, Object> entry : requestMap.entrySet()) {
            if (entry.getValue() != null) {
                PropertyUtil.setProperty(request, entry.getKey(), entry.getValue(), true);
            }
        }
        return request;
    }

    /**
     * 画面領域のデータを全てクリアします。
     */
    public void clear() {
        // Calling getFlyweight here creates the flyweight if none exists yet, building it from the
        // current component values.
        super.clear();
        getMessageViewer().clear();
        requestMap.clear();
        getFlyweight().clear();
        getJikanTablePanel().clear();
        getTermTablePanel().clear();
        getKyostTablePanel().clear();
    }

    /**
     * このパネルで発生するキャッシュの管理用フライウェイトを取得します。
     */
    protected JiknHenuFlyweightFactory getFlyweight() {
        // The field is transient, so after deserialization it is null and gets rebuilt here on
        // first use.
        if (flyweight == null) {
            JiknHenuRequest request = new JiknHenuRequest();
            SwingUtil.mappingComponentToRequest(request, this);
            flyweight = createJiknHenuFlyweightFactory(request);
        }
        return flyweight;
    }

    /**
     * このパネルで発生するキャッシュの管理用フライウェイトのインスタンスを生成します。
     * @param request リクエスト
     */
    protected JiknHenuFlyweightFactory createJiknHenuFlyweightFactory(JiknHenuRequest request) {
        // Protected hook so a subclass can supply its own cache factory for the request.
        return new JiknHenuFlyweightFactory(request);
    }

    /**
     * Protected hook for the container used as the no-result dialog's parent.
     */
    protected Container getMainContainer() {
        return this;
    }
}
