/*
 * Sub-panel for the affiliation table, shown inside the master download screen. find maps the
 * search-difference criteria into a request, calls the app service, loads the results into the
 * target panel's not-target list, and greys out rows that are not in the campus DB. exec takes the
 * rows the user moved to the target list, sorts them, and asks the service for a CSV download
 * batch, returning its id. The find button has no action of its own; the parent screen attaches
 * one through addFindButtonActionListener.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.SyozkTargetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.bean.SyozkTargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.SearchDifferencePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.msdd.app.SlbsMsddAppService;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.SyozkBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdd.util.SyozkTargetComparator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 所属
 */
public class SlbsMsddSyozkPanel extends SlbsMsddBasePanel {

    /** serialVersion */
    private static final long serialVersionUID = 8273994167514379951L;

    /**
     * Used only for debug markers at the start and end of find and exec.
     */
    private static final Logger logger = Logger.getLogger(SlbsMsddSyozkPanel.class);

    /** 検索差取得パネル */
    private SearchDifferencePanel searchDifferencePanel;

    /** 読込ボタン */
    private CButton findButton;

    /** 結果一覧 */
    private TargetPanel targetPanel;

    /**
     * Constructor
     */
    public SlbsMsddSyozkPanel() {
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // ウィンドウサイズ変更
        this.setBounds(new Rectangle(0, 0, 906, 424));

        // コンポーネント配置
        add(getSearchDifferencePanel(), null);
        // The find button and target panel are inserted at indexes 0 and 1, ahead of the search
        // panel that was added first.
        add(getFindButton(), null, 0);
        add(getTargetPanel(), null, 1);
    }

    /**
     * 検索差取得パネルを取得
     *
     * @return 検索差取得パネル
     */
    protected SearchDifferencePanel getSearchDifferencePanel() {
        if (searchDifferencePanel == null) {
            searchDifferencePanel = new SearchDifferencePanel();
            searchDifferencePanel.setBounds(new Rectangle(0, 0, 183, 21));
        }
        return searchDifferencePanel;
    }

    /**
     * 読込ボタンを取得
     *
     * @return 読込ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("slbsmsdd.button.search");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            // Placed just above the target panel, which starts at y=147.
            findButton.setBounds(new Rectangle(740, 117, 150, 24));
        }
        return findButton;
    }

    /**
     * シラバス差取得パネルを取得
     *
     * @return シラバス差取得パネル
     */
    protected TargetPanel getTargetPanel() {
        if (targetPanel == null) {
            // Columns come from getTargetTitleList. The panel stays disabled until a find returns
            // at least one row, and clear uses its enabled state to decide what to reset.
            targetPanel = new TargetPanel(getTargetTitleList());
            targetPanel.setBounds(new Rectangle(0, 147, 906, 277));
            targetPanel.setEnabled(false);
        }
        return targetPanel;
    }

    /**
     * 読み込みボタン押下処理本体。
     *
     * @see com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing.SlbsMsddBasePanel#find()
     */
    @Override
    public int find() {
        logger.debug("◆  SlbsMsddSyozkPanel.find() #init");
        // リクエスト生成
        SyozkTargetRequest req = mappingToRequest(new SyozkTargetRequest());
        // サービス初期化
        SlbsMsddAppService appsvc = (SlbsMsddAppService) ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);
        // サービス結果取得
        List<SyozkTargetBean> result = appsvc.findSyozkTargetBeanList(req);
        int count = 0;
        // A null or empty result returns 0 and leaves the list and enabled state unchanged. The
        // parent then reports not found.
        if (result != null && result.size() > 0) {
            count = result.size();
            // 読み込み結果を解析しBean設定
            getTargetPanel().setEnabled(true);
            // The list is handed over as a new ArrayList, but the beans in it are the same objects
            // the colour loop below changes.
            getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<SyozkTargetBean>(result));
        }

        if (result != null) {
            // The colour is set after setDataList on those shared beans, so repaintBgColor is
            // needed to show it. Rows not in the campus DB are light grey.
            for (SyozkTargetBean rec: result) {
                if (!rec.isCampusDB()) {
                    rec.setBgcolor(Color.LIGHT_GRAY);
                }
            }
        }

        // 色設定を反映させる為に再描画
        getTargetPanel().repaintBgColor();

        logger.debug("◆  SlbsMsddSyozkPanel.find() #end");
        return count;
    }

    /**
     * 実行ボタン押下処理本体。
     *
     * @return バッチID
     * @see
     * com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing.SlbsMsddBasePanel#exec()
     */
    @Override
    public long exec() {
        logger.debug("◆  SlbsMsddSyozkPanel.exec() #init");
        // 対象
        List<SyozkTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
        // The selected targets are sorted with SyozkTargetComparator before being placed in the
        // batch request.
        Collections.sort(targets, new SyozkTargetComparator());
        // バッチリクエスト生成
        SyozkBatchRequest req = new SyozkBatchRequest();
        req.setTargets(targets);
        // アプリケーションサービス初期化
        SlbsMsddAppService appsvc = (SlbsMsddAppService) ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);
        // batch実行
        long batchid = appsvc.downloadSyozkCSV(req);
        logger.debug("◆  SlbsMsddSyozkPanel.exec() #end");
        // The parent passes this id to the result panel's preview.
        return batchid;
    }

    /**
     * アイテムをクリアする。
     */
    @Override
    public void clear() {
        // Clearing works in two stages. After a find, the first clear empties and disables the
        // lists and keeps the criteria. A second clear, with the lists already disabled, resets
        // the search criteria.
        if (getTargetPanel().isEnabled()) {
            getTargetPanel().clear();
            getTargetPanel().setEnabled(false);
        } else {
            getSearchDifferencePanel().clear();
        }
    }

    /**
     * 読み込みボタン押下処理前入力チェック
     *
     * @see com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing.SlbsMsddBasePanel#findVerify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean findVerify(MessageViewer messageViewer) {
        // Reading has no precondition, so this always passes.
        boolean result = true;
        return result;
    }

    /**
     * 実行ボタン押下処理前入力チェック
     *
     * @see com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing.SlbsMsddBasePanel#execVerify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean execVerify(MessageViewer messageViewer) {
        // Exec needs at least one row in the target list. When that list is empty, the passed
        // viewer is dereferenced, so it must not be null.
        boolean result = true;
        // 獲得リストが空っぽではないかをチェック
        if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
            // メッセージ設定
            messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.nonetarget"), MessageLevel.ERROR));
            // 戻り値OFF
            result &= false;
        }
        return result;
    }

    /**
     * 値をマッピング
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Only the search-difference panel's components are mapped into the request.
        return (T) SwingUtil.mappingComponentsToRequest(req, new Component[]{getSearchDifferencePanel()});
    }

    /**
     * リストテーブルのタイトル設定
     *
     * @return テーブルタイトル
     */
    protected List<ListTableTitleBean> getTargetTitleList() {
        // Two columns are defined, code and short name. Each pairs a message key for the header
        // with the name used to read the value from each row bean.
        List<ListTableTitleBean> list = new ArrayList<>();
        ListTableTitleBean bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdd.label.syozkcd");
        bean.setMethodName("syozkcd");
        list.add(bean);

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdd.label.szknamR");
        bean.setMethodName("szknamR");
        list.add(bean);

        return list;
    }

    /**
     * 読み込みボタンにアクション設定
     *
     * @param listener ボタン
     */
    public void addFindButtonActionListener(ActionListener listener) {
        // The parent uses this to route the press to its own findButtonAction.
        getFindButton().addActionListener(listener);
    }
}
