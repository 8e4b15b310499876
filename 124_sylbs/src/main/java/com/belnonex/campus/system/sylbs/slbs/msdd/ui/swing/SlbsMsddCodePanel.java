/*
 * Standard code list export tab: the search conditions are the difference-search panel plus the
 * campus and syllabus code kinds derived from the code type set through setCodeSyubetu.
 * mappingToRequest serves two paths. For find it fills a CodeTargetRequest with the code kinds and
 * the difference conditions, and the results go into the not-target table. For exec it fills a
 * CodeBatchRequest with the code kinds only, and the sorted target rows are added before
 * downloadCodeCSV. setCodeSyubetu must come before find or exec; otherwise the code-kind lookups
 * receive null.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.bean.CodeTargetRequest;
import com.belnonex.campus.domain.syllabus.util.CodeCdkanUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.sylbs.common.bean.CodeTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.SearchDifferencePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.msdd.app.SlbsMsddAppService;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.CodeBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdd.util.CodeTargetComparator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 標準コードリストエクスポートのパネルです。 */
public class SlbsMsddCodePanel extends SlbsMsddBasePanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 1052640582384990560L;

    /** このクラスのロガー */
    private static final Logger logger = Logger.getLogger(SlbsMsddCodePanel.class);

    /**
     * 差分検索条件を表します。
     */
    private SearchDifferencePanel searchDifferencePanel;

    /**
     * 検索ボタンを表します。
     */
    private CButton findButton;

    /**
     * ターゲットを表します。
     */
    private TargetPanel targetPanel;

    /**
     * 種別(コード)を表します。
     */
    private Code codeSyubetu;

    /**
     * コンストラクタ
     * 
     */
    public SlbsMsddCodePanel() {
        // Lays out the children once, at construction.
        initialize();
    }

    /**
     * The initialize method.
     */
    protected void initialize() {
        // CHECKSTYLE:OFF
        this.setBounds(new Rectangle(0, 0, 906, 424));
        // CHECKSTYLE:ON
        this.add(getSearchDifferencePanel(), null);
        // The index arguments change the child order. After the first add it is [difference];
        // adding at 0 gives [button, difference]; adding at 1 gives [button, target, difference].
        this.add(getFindButton(), null, 0);
        this.add(getTargetPanel(), null, 1);
    }

    /**
     * 差分検索条件を表します。を取得します。
     * 
     * @return 差分検索条件を表します。
     */
    protected SearchDifferencePanel getSearchDifferencePanel() {
        if (searchDifferencePanel == null) {
            // Placed at y 0 because this tab has no curriculum panel above it.
            searchDifferencePanel = new SearchDifferencePanel();
            // CHECKSTYLE:OFF
            searchDifferencePanel.setBounds(new Rectangle(0, 0, 183, 21));
            // CHECKSTYLE:ON
        }
        return searchDifferencePanel;
    }

    /**
     * 検索ボタンを表します。を取得します。
     * 
     * @return 検索ボタンを表します。
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            // Same label, type and bounds as the field tab's search button.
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
            // find returns rows.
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
        logger.debug("◆  SlbsMsddCodePanel.find() #init");

        // リクエストパラメータを生成します。
        CodeTargetRequest req = mappingToRequest(new CodeTargetRequest());

        // コード情報取込検索APPを呼び出します。
        SlbsMsddAppService appsvc = (SlbsMsddAppService) ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);
        // The request carries the syllabus and campus code kinds plus the difference conditions.
        List<CodeTargetBean> result = appsvc.findCodeTargetBeanList(req);

        // 検索結果を設定します。
        int count = 0;
        // On a null or empty result the table is left unchanged and disabled panels stay disabled.
        // The count is 0.
        if (result != null && result.size() > 0) {
            count = result.size();
            getTargetPanel().setEnabled(true);
            // The list is copied but the beans are shared, so the colouring below shows in the
            // table.
            getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<CodeTargetBean>(result));
        }

        // 未登録レコードの表示色
        if (result != null) {
            for (CodeTargetBean rec : result) {
                // Rows with no campus DB record are shaded light gray.
                if (rec.isCampusDB() == false) {
                    rec.setBgcolor(Color.LIGHT_GRAY);
                }
            }
        }
        // Repaints even when there were no results.
        getTargetPanel().repaintBgColor();

        logger.debug("◆  SlbsMsddCodePanel.find() #end");
        return count;
    }

    /**
     * 実行処理です。
     * 
     * @return リクエストID
     */
    @Override
    public long exec() {
        logger.debug("◆  SlbsMsddCodePanel.exec() #init");

        // ソートを行う
        List<CodeTargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
        // Sorts, in place, the list returned by getDataList with CodeTargetComparator before it is
        // handed to the batch request.
        Collections.sort(targets, new CodeTargetComparator());

        // リクエストパラメータを生成します。
        CodeBatchRequest req = mappingToRequest(new CodeBatchRequest());
        // 検索結果を設定します。
        req.setTargets(targets);

        // 標準コードリストエクスポートAPPを呼び出します。
        SlbsMsddAppService appsvc = (SlbsMsddAppService) ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);
        // This request gets code kinds but no difference conditions, because it is not a
        // CodeTargetRequest. Its paging bounds are never set.
        long batchid = appsvc.downloadCodeCSV(req);

        logger.debug("◆  SlbsMsddCodePanel.exec() #end");
        return batchid;
    }

    /**
     * {@inheritDoc}.
     * 
     */
    @Override
    public void clear() {
        // ターゲットテーブルの活性化が設定されている場合、一覧表部分のクリアを行う。
        if (getTargetPanel().isEnabled()) {
            // A first clear with an active list empties and disables it. A later clear resets the
            // difference conditions, the only condition panel on this tab.
            getTargetPanel().clear();
            getTargetPanel().setEnabled(false);
        } else {
            getSearchDifferencePanel().clear();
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

        // コードチェック不要なので、処理なし。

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
            // Export needs at least one row in the target table. With none, an error message is
            // queued.
            messageViewer.addMessage(MessageUtil.createMessage(this,
                MessageManager.getMessage("slbsmsdd.error.nonetarget"), MessageLevel.ERROR));
            // Simply forces the result to false.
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
        // 連携先に応じたキャンパスコード種別を求めます。
        String campusCodeKn = null;
        // The first matching link type wins: CamJ V2, then V1, then CS. The CamJCust branch sets
        // nothing, so in that case, or when none match, camCodeKn is set to null.
        if (SyllabusUnprpUtil.isRenkeiCamJV2()) {
            campusCodeKn = CodeCdkanUtil.getCampusV2CodeKn(this.codeSyubetu);
        } else if (SyllabusUnprpUtil.isRenkeiCamJV1()) {
            campusCodeKn = CodeCdkanUtil.getCampusV1CodeKn(this.codeSyubetu);
        } else if (SyllabusUnprpUtil.isRenkeiCS()) {
            campusCodeKn = CodeCdkanUtil.getCampusCSCodeKn(this.codeSyubetu);
        } else if (SyllabusUnprpUtil.isRenkeiCamJCust()) {
        
        }
        
        // Both properties are set by name, so the request type passed in must have sylCodeKn and
        // camCodeKn. CodeBatchRequest does.
        PropertyUtil.setProperty(req, "sylCodeKn", CodeCdkanUtil.getSyllabusCodeKn(this.codeSyubetu));
        PropertyUtil.setProperty(req, "camCodeKn", campusCodeKn);
        // 検索リクエストの場合のみ、差分検索条件をマッピングします。
        if (req instanceof CodeTargetRequest) {
            // Only the search request receives the difference conditions. The batch request skips
            // them.
            SwingUtil.mappingComponentsToRequest(req, new Component[]{getSearchDifferencePanel()});
        }
        // Returns the same object that was passed in, now filled.
        return req;
    }

    /**
     * ターゲットを表すテーブルカラム情報を返します。
     * 
     * @return {@link ListTableTitleBean}を要素とするListオブジェクト
     */
    protected List<ListTableTitleBean> getTargetTitleList() {

        // Three columns: code ID, code and name. Each entry pairs a label key with a method name
        // string.
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();

        // ① コードID
        ListTableTitleBean bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdd.label.codeKn");
        bean.setMethodName("codeKn");
        list.add(bean);

        // ② コード
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdd.label.codeNo");
        bean.setMethodName("codeNo");
        list.add(bean);

        // ③ 名称
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdd.label.codnamR");
        bean.setMethodName("codnamR");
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
        // Only registers the listener. The search runs when the caller's listener calls find.
        getFindButton().addActionListener(listener);
    }

    /**
     * 種別(コード)を設定します。
     * 
     * @param codeSyubetu
     *            種別(コード)
     */
    public void setCodeSyubetu(Code codeSyubetu) {
        // The value is read on every mappingToRequest call, so a new code type applies from the
        // next find or exec.
        this.codeSyubetu = codeSyubetu;
    }

}
