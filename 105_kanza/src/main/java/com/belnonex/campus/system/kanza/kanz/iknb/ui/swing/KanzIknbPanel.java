/*
 * Move-information update screen built on KanzIdobPanel. initialize sets the tab title, places a
 * KanzIknbIdobPanel inside the move-info panel and limits the move-type choices to SSNIDOKN_IKAN.
 * The screen service is looked up under KanzIknbAppService. On execute, HSsnid is filled from
 * every component of the move-info panel and HSsnms from the input panel. verify adds the rule
 * that at least one of department, person in charge or campus must be entered.
 */
package com.belnonex.campus.system.kanza.kanz.iknb.ui.swing;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService;
import com.belnonex.campus.system.kanza.kanz.idob.bean.KanzIdobExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.idob.ui.swing.KanzIdobPanel;
import com.belnonex.campus.system.kanza.kanz.iknb.app.KanzIknbAppService;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * KANZ移動情報更新処理用画面クラス。
 */
public class KanzIknbPanel extends KanzIdobPanel {

    private static final long serialVersionUID = 7477427371459795694L;

    /**
     * 移動情報入力パネル
     */
    private KanzIknbIdobPanel idobPanel;

    /**
     * デフォルトコンストラクタ
     */
    public KanzIknbPanel() {
        initialize();
    }

    /**
     * 初期化。
     */
    @Override
    protected void initialize() {
    	// The base layout is set up first; the title and the extra components are then added on
    	// top of it.
    	super.initialize();
        // The title message receives the display name of IDOKINKN_SSNIKN as its only argument.
        setTitleAtTaisyPanel(
                MessageManager.getMessage("kanziknb.tabtitle.taisy",
                        new Object[] {KubunKanza.IDOKINKN_SSNIKN.getName()}));

        initializeComponents();
    }

    /**
     * 各コンポーネント初期化
     */
    protected void initializeComponents() {
        getIdouInfoPanel().add(getIdobPanel());

        // The one-entry list replaces the move-type choices, so SSNIDOKN_IKAN is the only type
        // that can be picked.
        List<Kubun> list = new ArrayList<Kubun>();
        list.add(KubunKanza.SSNIDOKN_IKAN);
        getIdouInfoPanel().getSsnidoComPanel().resetSsnidoknList(list);
    }

    /**
     * 移動情報入力パネルを取得
     * @return 移動情報入力パネル。
     */
    protected KanzIknbIdobPanel getIdobPanel() {
        if (idobPanel == null) {
            idobPanel = new KanzIknbIdobPanel();
            // Set after construction, these bounds replace the (316, 15, 304, 129) that the panel
            // gives itself in initialize.
            idobPanel.setBounds(new java.awt.Rectangle(315, 15, 290, 130));
        }
        return idobPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected KanzIdobAppService getKanzIdobAppService() {
        // The service registered under KanzIknbAppService is returned as the base type; the cast
        // holds because KanzIknbAppService extends KanzIdobAppService.
        return (KanzIdobAppService) ApplicationServiceRegistry.getServiceObject(KanzIknbAppService.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getKeizokkn() {
        // This screen supplies no value here and returns null.
        return null;
    }

    /**
     * プロパティの値をリクエストのHSsnidにマッピング
     * @param request リクエスト
     */
    @Override
    protected void mappingToRequestForHSsnid(final KanzIdobExecuteRequest request) {
        HSsnid ssnid = new HSsnid();

        // Each child of the move-info panel is mapped into a fresh HSsnid, including the input
        // panel added in initializeComponents.
        for (Component component : getIdouInfoPanel().getComponents()) {
            SwingUtil.mappingComponentToRequest(ssnid, component);
        }

        request.setSsnid(ssnid);
    }

    /**
     * プロパティの値をリクエストのHSsnmsにマッピング
     * @param request リクエスト
     */
    @Override
    protected void mappingToRequestForHSsnms(final KanzIdobExecuteRequest request) {
        HSsnms ssnms =  new HSsnms();
        
        // The whole input panel is passed as one component into a new HSsnms.
        SwingUtil.mappingComponentToRequest(ssnms, getIdobPanel());

        request.setSsnms(ssnms);
    }

    /**
     * {@inheritDoc}
     * @param messageViewer MessageViewer
     * @return 画面入力検証結果(成功:true  失敗:false)
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // &= does not short-circuit, so verifySsnIknInfo still runs and records its message when
        // super.verify fails. Both errors are then shown together: base false and nothing entered
        // gives false with two messages.
        boolean result = true;

        result &= super.verify(messageViewer);
        result &= verifySsnIknInfo(messageViewer);

        return result;
    }

    /**
     * 資産移動得情報の検証結果を返す。
     * 全ての項目に入力がない場合エラーとする。
     *
     * @param messageViewer エラーメッセージビュー
     *
     * @return 検証成功時：true、検証失敗時：false
     */
    protected boolean verifySsnIknInfo(final MessageViewer messageViewer) {

        // Starts false and ORs in each field, so one filled field is enough: with only the person
        // in charge entered the result is true.
        boolean result = false;

        result |=  StringUtil.notEmpty(getIdobPanel().getBusyocdPanel()
                                                     .getSinglePanel()
                                                     .getInputedValue());
        result |=  StringUtil.notEmpty(getIdobPanel().getTantoucdPanel()
                                                     .getSinglePanel()
                                                     .getInputedValue());
        // Only the campus combo box is checked; a building or room without a campus does not
        // count.
        result |=  getIdobPanel().getCampusTatemnKyositComPanel()
                                 .getCampuscdComboBox()
                                 .isInputed();

        if (!result) {
            // The error is attached to the department code field.
            MessageUtil.addErrorMessage(
                    messageViewer,
                    getIdobPanel().getBusyocdPanel()
                                  .getSinglePanel(),
                    "kanziknu.error.message.noinput");
        }

        return result;
    }
}
