/*
 * Swing panel that searches lectures across two tabs: a condition tab with three filter panels and
 * clear and find buttons, and a result tab holding a RisyTyuuTyusnPanel. Pressing find verifies
 * the condition tab and maps it into a request. It then fetches lecture codes through
 * RisyTyuuAppService and passes them through a FindResultLimitter. A second request fetches the
 * display rows, which are handed to the result tab. The result tab is disabled after construction,
 * after clear and after an empty search, and is enabled only when rows come back.
 */
package com.belnonex.campus.system.kyomu.risy.tyuu.ui.swing;

import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougiFindConditionBasePanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.TyusenFindConditionDetailPanel;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tyuu.app.RisyTyuuAppService;
import com.belnonex.campus.system.kyomu.risy.tyuu.bean.RisyTyuuDisplayBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * verify and mappingToRequest (StateVerifiable and RequestMapper) work on the condition tab, while
 * clear resets every child component of this panel.
 */
public class RisyTyuuPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -6714763152798817762L;

    private CButton findButton;

    private CButton clearButton;

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private RisyTyuuTyusnPanel tyusnPanel;

    private KougiFindConditionBasePanel kougiBaseFindPanel;

    private SsktantoPanel ssktantoPanel;

    private TyusenFindConditionDetailPanel kougiDetailPanel;

    // フィルターの上限定義
    private FindResultLimitter findResultLimitter;

    public RisyTyuuPanel() {
        initialize();
    }

    /**
     * Adding the tabbed pane calls its lazy getter, which creates both tabs and every sub-panel.
     * The limiter is created here, so findKougiList depends on initialize having run. The closing
     * clear leaves the result tab disabled.
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);

        findResultLimitter = new FindResultLimitterForGakumu();

        clear();
    }

    /**
     * The tabbed pane is created once and later calls return the same instance; the result tab
     * starts disabled, so it cannot be opened before a successful search.
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.addTab("risytyuu.tabtitle.maintab", null, this.getConditionPanel(), null);
            mainTabbedPane.addTab("risytyuu.tabtitle.resulttab", null, this.getTyusnPanel(), null);
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getTyusnPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 検索条件画面を取得する。<br>
     * ・理数系科目抽選一覧にて学生一覧タグを選択時のデフォルトの画面である。<br>
     * 
     * @return 検索情条件画面のインスタンス。
     */
    protected CPanel getConditionPanel() {
        // Built once on the first call; this panel is the component that verification and request
        // mapping read from.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKougiBaseFindPanel(), null);
            conditionPanel.add(getSsktantoPanel(), null);
            conditionPanel.add(getKougiDetailPanel(), null);

            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 検索条件基本パネルを取得する。<br>
     * 
     * @return 検索条件基本パネルのインスタンス。
     */
    protected KougiFindConditionBasePanel getKougiBaseFindPanel() {
        if (kougiBaseFindPanel == null) {
            kougiBaseFindPanel = new KougiFindConditionBasePanel();
            kougiBaseFindPanel.setLocation(new Point(9, 6));
        }
        return kougiBaseFindPanel;
    }

    /**
     * 主担当パネルを取得する。<br>
     * 
     * @return 主担当パネルのインスタンス。
     */
    protected SsktantoPanel getSsktantoPanel() {
        if (ssktantoPanel == null) {
            ssktantoPanel = new SsktantoPanel();
            ssktantoPanel.setLocation(new Point(9, 106));
            ssktantoPanel.setSize(new Dimension(924, 44));
            ssktantoPanel.setMessage("risytyuu.msg.ssktanto");
        }
        return ssktantoPanel;
    }

    /**
     * 講義情報詳細パネルを取得する。<br>
     * 
     * @return 講義情報詳細パネルのインスタンス。
     */
    protected TyusenFindConditionDetailPanel getKougiDetailPanel() {
        if (kougiDetailPanel == null) {
            kougiDetailPanel = new TyusenFindConditionDetailPanel();
            kougiDetailPanel.setLocation(new Point(9, 152));
            kougiDetailPanel.setSize(new Dimension(304, 126));
            kougiDetailPanel.setEnableBosyukn(true);
        }
        return kougiDetailPanel;
    }

    /**
     * 抽選結果画面を返す。<br>
     * ・理数系科目抽選一覧にて抽選状態一覧タブを選択時の画面である。<br>
     * 
     * @return 抽選結果画面のインスタンス。
     */
    protected RisyTyuuTyusnPanel getTyusnPanel() {
        if (tyusnPanel == null) {
            tyusnPanel = new RisyTyuuTyusnPanel();
        }
        return tyusnPanel;
    }

    /**
     * 検索ボタンを返す。<br>
     * ・検索処理として{@link #execFindButton()}を起動する。<br>
     * 
     * @return 検索ボタンのインスタンス。
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 507));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // Each press runs execFindButton directly inside the listener, so both service calls
            // complete before the handler returns.
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * クリアボタンを返す。<br>
     * ・同画面を構成するcomponentの状態をクリアする{@link #clear()}を起動する。<br>
     * 
     * @return クリアボタンのインスタンス。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 507));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Each press calls clear, which resets the components and the message viewer and
            // disables the result tab again.
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタン押下の際に、以下の処理を行う。<br>
     * <li>Verifyの失敗した項目を表示する。</li>
     * <li>検索結果が０件の場合、エラーメッセージを表示し、新しいタブにリクエスト情報を渡さない。</li>
     * 
     */
    protected void execFindButton() {
        // The result tab is emptied before verification, so a failed or empty search never leaves
        // the previous search's rows on display.
        getTyusnPanel().clear();
        // findVerify clears the viewer itself and checks only the condition tab; on failure the
        // error dialog is shown over that tab and no query runs.
        if (!findVerify( getMessageViewer() )) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return ;
        }

        // This runs before findKougiList, which may add the limit warning; clearing after that
        // call would drop the warning.
        getMessageViewer().clear();  // 前回のエラーをクリア

        List<RisyTyuuDisplayBean> resultList = this.findKougiList();
        // The two size checks exclude each other. With 0 rows the result tab is disabled and the
        // no-result dialog is shown. With, say, 12 rows the result tab is selected, enabled and
        // filled, and its title is built with the count 12.
        if (resultList.size() == 0) {
            this.getMainTabbedPane().setEnabledComponent(this.getTyusnPanel(), false);
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }
        if (resultList.size() > 0) {
            this.getMainTabbedPane().setSelectedComponent(this.getTyusnPanel());
            this.getMainTabbedPane().setEnabledComponent(this.getTyusnPanel(),true);

            this.getTyusnPanel().setKougiList(resultList);
            this.getTyusnPanel().getKougiListPanel().setTitleLetter(
                    MessageManager.getMessage("risytyuu.title.count", new Object[] { getTyusnPanel().getKougiList().size() }));
        }
    }

    /**
     * 検索ボタン押下後の業務処理を行う。<br>
     * 
     * @return 業務処理が返す戻り値を格納したResponseを返す。<br>
     */
    protected List<RisyTyuuDisplayBean> findKougiList() {
        // Two service calls are made: the first turns the condition tab into lecture codes, and
        // the second turns those codes into display rows.
        RisyTyusnRequest kougicdRequest = new RisyTyusnRequest();
        // The condition panel itself is passed as the component to map, so its filter fields fill
        // kougicdRequest.
        SwingUtil.mappingComponentsToRequest(kougicdRequest, new Component[]{getConditionPanel()});

        // フィルター上限
        findResultLimitter.setCount(kougicdRequest);

        List<String> kougicdList = this.getRisyTyuuAppService().findKougicdList(kougicdRequest);

        // When no codes come back, the second call and the result-tab setup are skipped and the
        // caller receives an empty list.
        if (kougicdList.size() == 0) {
            return new ArrayList<RisyTyuuDisplayBean>();

        }

        // adjust is applied to the code list before that list is forwarded; a false result means
        // not every code was accepted, and a warning carrying getFindMaxCount is added.
        boolean isAcceptAllResult = findResultLimitter.adjust(kougicdList);

        // メッセージの表示を行う
        if (!isAcceptAllResult) {
            addWarnMessage(null, "risytyuu.msg.excess", new Object[]{findResultLimitter.getFindMaxCount()});
        }

        // 次画面にわたすresponseや情報を組み立てる
        RisyTyusnRequest tyusnRequest = new RisyTyusnRequest();
        // Only risyunen, semekikn, bosyukn and kaikoKn are copied from the first request, together
        // with the code list, so other mapped conditions do not reach the second call.
        tyusnRequest.setRisyunen(kougicdRequest.getRisyunen());
        tyusnRequest.setSemekikn(kougicdRequest.getSemekikn());
        tyusnRequest.setKougicdList(kougicdList);
        tyusnRequest.setBosyukn((kougicdRequest.getBosyukn()));
        tyusnRequest.setKaikoKn(kougicdRequest.getKaikoKn());
        // The result tab receives the same request that is used to fetch the rows, before that
        // fetch runs.
        getTyusnPanel().initFindConditionPanel(tyusnRequest);

        List<RisyTyuuDisplayBean> bean = this.getRisyTyuuAppService().getTyusnDisplayBeanList(tyusnRequest);
        return bean;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    @Override
    public void clear() {
        // Resets the state of this panel's direct children, which is the tabbed pane holding both
        // tabs.
        SwingUtil.clearState(this.getComponents());
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(this.getTyusnPanel(),false);
    }

    /**
     * 検索押下時のVerifyを行う。<br>
     * Verify失敗時はfalseを返します。
     * 
     * @param messageViewer エラーメッセージ情報保管・表示オブジェクト
     * @return Verify成功時true、失敗時false。
     */
    protected boolean findVerify( MessageViewer messageViewer ) {

        messageViewer.clear(); // 前回のエラーをクリア

        // Only the condition tab is verified; verify below does the same, so both paths report the
        // same errors.
        return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear(); // 前回のエラーをクリア

        return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        return request;
    }

    /**
     * RisyTyuuAppServiceを取得する。<br>
     * @return RisyTyuuAppServiceを返す。
     */
    public RisyTyuuAppService getRisyTyuuAppService() {
        // The service is looked up from the registry on every call and is never cached in a field.
        return (RisyTyuuAppService) ApplicationServiceRegistry.getServiceObject(RisyTyuuAppService.class);
    }
}
