/*
 * Field list export tab: find builds a BunyaTargetRequest from the curriculum and
 * difference-search panels plus the export options, asks SlbsMsddAppService for candidates, and
 * loads them into the target panel's not-target table. exec takes the rows in the target table,
 * sorts them and sends them in a BunyaBatchRequest to downloadBunyaCSV, returning the request ID.
 * Each child component is created lazily by its getter and reused after that. Clearing happens in
 * two stages: the list first, then the search conditions.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SearchDifferencePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.msdd.app.SlbsMsddAppService;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.BunyaBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.SlbsMsddOptionBean;
import com.belnonex.campus.system.sylbs.slbs.msdd.util.BunyaTargetComparator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 分野リストエクスポートのパネルです。 */
public class SlbsMsddBunyaPanel extends SlbsMsddBasePanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -8075574512288639724L;

    /** このクラスのロガー */
    private static final Logger logger = Logger.getLogger(SlbsMsddBunyaPanel.class);

    /** カリキュラム（年度・大学ＣＤ・学部ＣＤ・学科ＣＤ・専攻ＣＤ）を表します。 */
    private CrclmTablePanel crclmPanel;

    /**
     * 差分検索条件を表します。
     */
    private SearchDifferencePanel searchDifferencePanel;

    /**
     * エクスポートオプションを表します。
     */
    private SlbsMsddExportOptionPanel exportOptionPanel;

    /**
     * 検索ボタンを表します。
     */
    private CButton findButton;

    /**
     * ターゲットを表します。
     */
    private TargetPanel targetPanel;

    /**
     * コンストラクタ
     * 
     */
    public SlbsMsddBunyaPanel() {
        // Builds the fixed layout once, at construction. Every child is placed with absolute
        // bounds.
        initialize();
    }

    /**
     * The initialize method.
     */
    protected void initialize() {
        // CHECKSTYLE:OFF
        this.setBounds(new Rectangle(0, 0, 906, 424));
        // CHECKSTYLE:ON
        this.add(getCrclmPanel(), null);
        this.add(getSearchDifferencePanel(), null);
        // The option panel is added only under CS linkage. getExportOptionPanel still creates it
        // on demand, so find reads its option bean and clear clears it even when the panel is not
        // shown.
        if (isRenkeiCS()) {
            this.add(getExportOptionPanel(), null);
        }
        this.add(getFindButton(), null);
        this.add(getTargetPanel(), null);
    }

    /**
     * カリキュラム（年度・大学ＣＤ・学部ＣＤ・学科ＣＤ・専攻ＣＤ）を表します。を取得します。
     * 
     * @return カリキュラム（年度・大学ＣＤ・学部ＣＤ・学科ＣＤ・専攻ＣＤ）を表します。
     */
    protected CrclmTablePanel getCrclmPanel() {
        if (crclmPanel == null) {
            // The name given to setMappingToPropertyName is the link between this panel and a
            // request property when mappingToRequest runs. Keep it in step with the request bean.
            crclmPanel = new CrclmTablePanel(true);
            // CHECKSTYLE:OFF
            crclmPanel.setBounds(new Rectangle(0, 0, 287, 84));
            // CHECKSTYLE:ON
            crclmPanel.setMappingToPropertyName("crclmcds");
        }
        return crclmPanel;
    }

    /**
     * 差分検索条件を表します。を取得します。
     * 
     * @return 差分検索条件を表します。
     */
    protected SearchDifferencePanel getSearchDifferencePanel() {
        if (searchDifferencePanel == null) {
            // Placed at y 90, just below the curriculum panel (0 + 84 height + 6 gap).
            searchDifferencePanel = new SearchDifferencePanel();
            // CHECKSTYLE:OFF
            searchDifferencePanel.setBounds(new Rectangle(0, 90, 183, 21));
            // CHECKSTYLE:ON
        }
        return searchDifferencePanel;
    }

    /**
     * エクスポートオプションを表します。を取得します。
     * 
     * @return エクスポートオプションを表します。
     */
    protected SlbsMsddExportOptionPanel getExportOptionPanel() {
        if (exportOptionPanel == null) {
            // Placed at x 293, beside the 287-wide curriculum panel with a 6-pixel gap.
            exportOptionPanel = new SlbsMsddExportOptionPanel();
            // CHECKSTYLE:OFF
            exportOptionPanel.setBounds(new Rectangle(293, 0, 170, 54));
            // CHECKSTYLE:ON
        }
        return exportOptionPanel;
    }

    /**
     * 検索ボタンを表します。を取得します。
     * 
     * @return 検索ボタンを表します。
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            // Placed at y 117, which leaves 6 pixels above the target panel at 147 (117 + 24 + 6).
            findButton = new CButton();
            findButton.setMessage("slbsmsdd.button.search");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            // CHECKSTYLE:OFF
            findButton.setBounds(new Rectangle(740, 117, 150, 24));
            // CHECKSTYLE:ON
        }
        return findButton;
    }

    /**
     * ターゲットを表します。を取得します。
     * 
     * @return ターゲットを表します。
     */
    protected TargetPanel getTargetPanel() {
        if (targetPanel == null) {
            // Column definitions are built only on the first call. The panel stays disabled until
            // a search returns rows.
            targetPanel = new TargetPanel(getTargetTitleList());
            // CHECKSTYLE:OFF
            targetPanel.setBounds(new Rectangle(0, 147, 906, 277));
            // CHECKSTYLE:ON
            targetPanel.setEnabled(false);
        }
        return targetPanel;
    }

    /**
     * 検索処理を実行します。
     * 
     * @return 検索件数
     * @see #findVerify
     * @see #mappingToRequest
     */
    @Override
    public int find() {
        logger.debug("◆  SlbsMsddBunyaPanel.find() #init");

        // リクエストパラメータを生成します。
        BunyaTargetRequest req = mappingToRequest(new BunyaTargetRequest());

        // リクエストオプションを設定します。
        // カリキュラム構造担当一覧
        SlbsMsddOptionBean optionBean = getExportOptionPanel().getOptionBean();
        // Option values are copied from the option panel whether or not it was added to the
        // layout.
        req.setCrclmszks(optionBean.getCrclmszks());
        // カリキュラム構造担当種別
        req.setCrclmszkType(optionBean.getCrclmszkType());

        // 分野ターゲット情報取込検索APPを呼び出します。
        SlbsMsddAppService appsvc = (SlbsMsddAppService) ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);
        // The request now holds the curriculum codes, the difference conditions and both option
        // values.
        List<BunyaTargetBean> result = appsvc.findBunyaTargetBeanList(req);

        // 検索結果を設定します。
        int count = 0;
        // On a null or empty result the count stays 0 and the table is neither enabled nor
        // refilled, so rows from an earlier search stay on screen.
        if (result != null && result.size() > 0) {
            count = result.size();
            getTargetPanel().setEnabled(true);
            // The list is copied but the beans are shared, so the background colours set on the
            // beans below still show in the table.
            getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<BunyaTargetBean>(result));
        }

        // 未登録レコードの表示色
        if (result != null) {
            for (BunyaTargetBean rec : result) {
                // Rows with no campus DB record are shaded light gray. For example, 3 results with
                // 1 such row gives 1 gray row and returns 3.
                if (rec.isCampusDB() == false) {
                    rec.setBgcolor(Color.LIGHT_GRAY);
                }
            }
        }
        // Runs even when nothing was found.
        getTargetPanel().repaintBgColor();

        logger.debug("◆  SlbsMsddBunyaPanel.find() #end");
        return count;
    }

    /**
     * 実行処理です。
     * @return リクエストID
     */
    @Override
    public long exec() {
        // ソートを行う
        List<BunyaTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
        // Sorts, in place, the list returned by getDataList, so the export request carries targets
        // in BunyaTargetComparator order.
        Collections.sort(targets, new BunyaTargetComparator());

        // リクエストパラメータを生成します。
        BunyaBatchRequest req = new BunyaBatchRequest();
        // 検索結果を設定します。
        req.setTargets(targets);

        // 分野リストエクスポートAPPを呼び出します。
        SlbsMsddAppService appsvc = (SlbsMsddAppService) ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);
        // The batch request carries only the targets. No search conditions or options are mapped
        // into it.
        return appsvc.downloadBunyaCSV(req);
    }

    /**
     * {@inheritDoc}.
     * 
     */
    @Override
    public void clear() {
        // ターゲットテーブルの活性化が設定されている場合、一覧表部分のクリアを行う。
        if (getTargetPanel().isEnabled()) {
            // A first clear with an active list empties and disables it. The next clear, with the
            // list now disabled, resets the curriculum, difference and option panels.
            getTargetPanel().clear();
            getTargetPanel().setEnabled(false);
        } else {
            getCrclmPanel().clear();
            getSearchDifferencePanel().clear();
            getExportOptionPanel().clear();
        }
    }

    /**
     * {@inheritDoc}.
     * 
     * @see com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing.SlbsMsddBasePanel#findVerify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean findVerify(MessageViewer messageViewer) {
        // 入力チェックの結果
        boolean result = true;

        // There are no search-time checks here, so the search always passes.
        return result;
    }

    /**
     * {@inheritDoc}.
     * 
     * @see com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing.SlbsMsddBasePanel#execVerify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean execVerify(MessageViewer messageViewer) {
        // 入力チェックの結果
        boolean result = true;

        // ターゲットが選択されていない場合、エラーとする
        if (0 == getTargetPanel().getTargetListTable().getRowCount()) {
            // Export needs at least one row in the target table. With zero rows an error message
            // is added for display.
            messageViewer.addMessage(MessageUtil.createMessage(this,
                MessageManager.getMessage("slbsmsdd.error.nonetarget"), MessageLevel.ERROR));
            result &= false;
        }

        // False only when the target table was empty.
        return result;
    }

    /**
     * {@inheritDoc}.
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {

        // 渡されたリクエストと画面コンポーネントをマッピングします。
        return (T) SwingUtil
            .mappingComponentsToRequest(req, new Component[]{getCrclmPanel(), getSearchDifferencePanel()});
    }

    /**
     * ターゲットを表すテーブルカラム情報を返します。
     * 
     * @return {@link ListTableTitleBean}を要素とするListオブジェクト
     */
    protected List<ListTableTitleBean> getTargetTitleList() {

        // Each entry pairs a label key with a method name string. The list order is the order in
        // which the three entries reach TargetPanel.
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();

        // ① カリキュラム名称
        ListTableTitleBean bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdd.label.crclmname");
        bean.setMethodName("crcnamR");
        list.add(bean);

        // ② 分野コード
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdd.label.bunyacd");
        bean.setMethodName("bunyacd");
        list.add(bean);

        // ③ 分野名称
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdd.label.bunyaname");
        bean.setMethodName("bunnamR");
        list.add(bean);

        return list;
    }

    /**
     * 検索ボタンをクリックしたときのイベントを追加します。
     * 
     * @param listener
     *            イベントリスナー
     */
    public void addFindButtonActionListener(ActionListener listener) {
        // Only registers the listener. Running the search and calling find is left to the caller's
        // listener.
        getFindButton().addActionListener(listener);
    }
    
    /**
     * 
     * @return CS連携の場合はtrue、それ以外はfalse.
     */
    protected boolean isRenkeiCS() {
        // Called from initialize during construction, so the link type in effect then decides the
        // layout for the panel's whole life.
        return SyllabusUnprpUtil.isRenkeiCS();
    }
}
