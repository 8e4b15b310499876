/*
 * Swing screen for a three-tab batch workflow: the user enters extraction conditions, runs a
 * search, reviews the found students, then launches a batch and watches its progress. Components
 * are built by getters on first use and cached in fields. The tabbed pane gates the flow: the
 * target tab is enabled only after a search returns rows, and the result tab only after a batch
 * starts. The search builds a CyoiktConRequest from the condition tab and keeps it in a field, and
 * the execute action sends that same request along with the rows the info panel reports as
 * changed. verify checks whichever tab is showing, and the XML mapping overrides cover only the
 * condition tab.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.ui.swing;

import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.common.ui.swing.CyoiktConPanel;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.cyjb.app.GknoCyjbAppService;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbExecuteRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 再入卒者処置パネル。
 * 
 */
public class GknoCyjbPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /**
     * シリアルバージョン。
     */
    private static final long serialVersionUID = 5154634439949962332L;

    /** 本体のタブ。 */
    private CTabbedPane bodyTabbedPane;

    /** 条件のパネル。 */
    private CPanel conditionPanel;

    /** 対象のパネル。 */
    private CPanel taisyPanel;

    /** 実行結果パネル。 */
    private BatchResultPanel batchResultPanel;

    /** 条件在校生情報パネル。 */
    private CyoiktConPanel conCyoiktConPanel;
    
    /** 抽出条件のベース情報枠のパネル。 */
    private CPanel baseInfoBorderPanel;
    
    /** 抽出条件の校舎処置コードのラベル。 */
    private CItemLabel cytanicdItemLabel;
    
    /** 抽出条件の校舎処置コード名称のラベル。 */
    private CLabel cytanicdLabel;
    
    /** 抽出条件の在校生年のラベル。 */
    private CItemLabel cyosynenItemLabel;
    
    /** 抽出条件の在校生年の度のラベル。 */
    private CLabel cyosynenLabel;
    
    /** 抽出条件の処置ステータス状態コードのラベル。 */
    private CItemLabel cysykicdItemLabel;
    
    /** 抽出条件の処置ステータス状態コード名称のラベル。 */
    private CLabel cysykicdLabel;
    
    /** 在校生情報枠のパネル。 */
    private CPanel cyosyConInfoBorderPanel;

    /** 在校生情報パネル。 */
    private GknoCyjbCyosyConInfoPanel gknoCyjbCyosyConInfoPanel;

    /** クリアボタン。 */
    private CButton clearButton;

    /** 抽出ボタン。 */
    private CButton findButton;

    /** 実行ボタン。 */
	private CButton executeButton;

	/**
	 * Condition request from the most recent successful search, already filled with SQL parameter
	 * divisions by setParam. The execute action sends this object as is, so it must be set before
	 * the target tab can be reached.
	 */
	private CyoiktConRequest request;
	
	/** 検索結果リスト */
    private List<GknoCyjbResponse> gknoCyjbResponseList = new ArrayList<GknoCyjbResponse>();
	
    /**
     * コンストラクタ。
     */
	public GknoCyjbPanel() {
		// Field initializers, including the empty result list, run after super() returns and
		// before initialize(), so initialize and the getters it triggers see a non-null list.
		super();
		// initialize is protected and called from the constructor, so a subclass override runs
		// before that subclass's own fields are initialized.
		initialize();
	}

	/**
     * このコンポーネントの初期化をします。
     */
    protected void initialize() {

        setAutoscrolls(true);
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        
        // Adding the tabbed pane builds the whole component tree through the lazy getters chained
        // from getBodyTabbedPane.
        add(getBodyTabbedPane());
    }

    /**
     * 本体のタブを取得します。
     * 
     * @return 本体のタブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
        	bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // Tab order is condition, target, result; the title strings are message keys passed as
            // given.
            bodyTabbedPane.addTab("gknocyjb.tabtitle.findcondition", getConditionPanel());
            bodyTabbedPane.addTab("gknocyjb.tabtitle.taisy", getTaisyPanel());
            bodyTabbedPane.addTab("gknocyjb.tabtitle.executeresult", getBatchResultPanel());
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Only the condition tab starts usable. The target tab is enabled by a search that
            // finds rows, and the result tab by launching a batch.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件のパネルを取得します。
     * 
     * @return 条件のパネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
        	conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getConCyoiktConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 対象のパネルを取得します。
     * 
     * @return 対象のパネル
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
        	taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getBaseInfoBorderPanel());
            taisyPanel.add(getCyosyConInfoBorderPanel());
            taisyPanel.add(getExecuteButton());
        }
        return taisyPanel;
    }
    
    /**
     * 実行結果パネルを取得します。
     * 
     * @return 実行結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }
    

    /**
     * 条件在校生情報パネルを取得します。
     * 
     * @return 条件在校生情報パネル
     */
    protected CyoiktConPanel getConCyoiktConPanel() {
        if (conCyoiktConPanel == null) {
        	conCyoiktConPanel = new CyoiktConPanel();
        	conCyoiktConPanel.setLocation(new Point(9, 6));
        	conCyoiktConPanel.setInitZaikn(null);
        }
        return conCyoiktConPanel;
    }

    /**
     * 抽出条件のベース情報枠パネルを取得します。
     * 
     * @return 抽出条件のベース情報枠パネル
     */
    protected CPanel getBaseInfoBorderPanel() {
        if (baseInfoBorderPanel == null) {
        	baseInfoBorderPanel = new CPanel();
        	// Frames stack with a 6 px gap: this one spans y 6 to 54, and the student info frame
        	// starts at y 60.
        	baseInfoBorderPanel.setBounds(new Rectangle(9, 6, 924, 48));
        	baseInfoBorderPanel.setTitleLetterMessage("gknocyjb.ptitle.baseinfo");
        	baseInfoBorderPanel.add(getCytanicdItemLabel());
        	baseInfoBorderPanel.add(getCytanicdLabel());
        	baseInfoBorderPanel.add(getCyosynenItemLabel());
        	baseInfoBorderPanel.add(getCyosynenLabel());
        	baseInfoBorderPanel.add(getCysykicdItemLabel());
        	baseInfoBorderPanel.add(getCysykicdLabel());
        }
        return baseInfoBorderPanel;
    }
    
    /**
     * 抽出条件の校舎処置コードの項目ラベルを取得する。
     * @return 項目ラベル
     */
    protected CItemLabel getCytanicdItemLabel() {
        if (cytanicdItemLabel == null) {
        	cytanicdItemLabel = new CItemLabel();
        	// Label pairs in this row keep a 6 px gap: item at x 6, width 81, so its value label
        	// starts at 93 (6 + 81 + 6). With width 216 the next item starts at 315.
        	cytanicdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        	cytanicdItemLabel.setMessage("gknocyjb.ilabel.cytanicd");
        }
        return cytanicdItemLabel;
    }

    /**
     * 抽出条件の校舎処置コードのラベルを取得します。
     * 
     * @return 抽出条件の校舎処置コードのラベル
     */
    protected CLabel getCytanicdLabel() {
        if (cytanicdLabel == null) {
        	cytanicdLabel = new CLabel();
        	cytanicdLabel.setBounds(new Rectangle(93, 15, 216, 21));
        	// Ties this label to the request property cytanicdName, which
        	// mappingComponentsFromResponse fills after a search.
        	cytanicdLabel.setMappingFromPropertyName("cytanicdName");
        }
        return cytanicdLabel;
    }
    
    /**
     * 抽出条件の在校生年の項目ラベルを取得する。
     * @return 項目ラベル
     */
    protected CItemLabel getCyosynenItemLabel() {
        if (cyosynenItemLabel == null) {
        	cyosynenItemLabel = new CItemLabel();
        	cyosynenItemLabel.setBounds(new Rectangle(315, 15, 81, 21));
        	cyosynenItemLabel.setMessage("gknocyjb.ilabel.cyosynen");
        }
        return cyosynenItemLabel;
    }

    /**
     * 抽出条件の在校生年ラベルを取得します。
     * 
     * @return 抽出条件の在校生年ラベル
     */
    protected CLabel getCyosynenLabel() {
        if (cyosynenLabel == null) {
        	cyosynenLabel = new CLabel();
        	cyosynenLabel.setBounds(new Rectangle(402, 15, 216, 21));
        	// This label is not in the array mapped after a search; findButtonAction sets its text
        	// directly from the fiscal year formatted by GNDateUtil.
        	cyosynenLabel.setMappingFromPropertyName("cyosynen");
        }
        return cyosynenLabel;
    }
    
    /**
     * 抽出条件の処置ステータス状態コードの項目ラベルを取得する。
     * @return 項目ラベル
     */
    protected CItemLabel getCysykicdItemLabel() {
    	cysykicdItemLabel = new CItemLabel();
    	cysykicdItemLabel.setBounds(new Rectangle(624, 15, 81, 21));
    	cysykicdItemLabel.setMessage("gknocyjb.ilabel.cysykicd");
        return cysykicdItemLabel;
    }

    /**
     * 抽出条件の処置ステータス状態コードのラベルを取得します。
     * 
     * @return 抽出条件の処置ステータス状態コードのラベル
     */
    protected CLabel getCysykicdLabel() {
        if (cysykicdLabel == null) {
        	cysykicdLabel = new CLabel();
        	// Starts at 711 (624 + 81 + 6), and its width of 207 ends at 918, inside the 924 px
        	// frame.
        	cysykicdLabel.setBounds(new Rectangle(711, 15, 207, 21));
        	cysykicdLabel.setMappingFromPropertyName("cysykicdName");
        }
        return cysykicdLabel;
    }
    
    /**
     * 在校生情報枠のパネルを取得します。
     * 
     * @return 在校生情報枠のパネル
     */
    protected CPanel getCyosyConInfoBorderPanel() {
        if (cyosyConInfoBorderPanel == null) {
            cyosyConInfoBorderPanel = new CPanel();
            cyosyConInfoBorderPanel.setBounds(new Rectangle(9, 60, 924, 447));
            cyosyConInfoBorderPanel.setTitleLetterMessage("gknocyjb.ptitle.cyosyconinfo");
            cyosyConInfoBorderPanel.add(getGknoCyjbCyosyConInfoPanel());
        }
        return cyosyConInfoBorderPanel;
    }

    /**
     * 在校生情報パネルを取得します。
     * 
     * @return 在校生情報パネル
     */
    protected GknoCyjbCyosyConInfoPanel getGknoCyjbCyosyConInfoPanel() {
        if (gknoCyjbCyosyConInfoPanel == null) {
        	gknoCyjbCyosyConInfoPanel = new GknoCyjbCyosyConInfoPanel();
        	gknoCyjbCyosyConInfoPanel.setLocation(6, 15);
        }
        return gknoCyjbCyosyConInfoPanel;
    }

    /**
     * クリアボタンを取得します。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
        	clearButton = new CButton();
        	clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        	clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
        	clearButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                	clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 抽出ボタンを取得します。
     * 
     * @return 抽出ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
        	findButton = new CButton();
        	findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
        	findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
        	findButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                	findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 実行ボタンを取得します。
     * 
     * @return 実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
        	executeButton = new CButton();
        	executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
        	// Shares the find button's coordinates, but sits on the target tab, so the two never
        	// show together.
        	executeButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
        	executeButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                	executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 再入卒者処置アプリケーションサービスを取得します。
     * 
     * @return 再入卒者処置アプリケーションサービス
     */
    protected GknoCyjbAppService getGknoCyjbAppService() {
        // Looks the service up in the registry on every call rather than caching it.
        return (GknoCyjbAppService)ApplicationServiceRegistry.getServiceObject(GknoCyjbAppService.class);
    }
    
    public List<GknoCyjbResponse> getGknoCyjbResponseList() {
		return gknoCyjbResponseList;
	}

	public void setGknoCyjbResponseList(List<GknoCyjbResponse> gknoCyjbResponseList) {
		this.gknoCyjbResponseList = gknoCyjbResponseList;
	}

	/**
     * [クリア]ボタンのアクション処理を行います。
     */
    protected void clearButtonAction() {
        // Clears panels and items first, then messages, then locks the target and result tabs
        // again, so a later execute needs a fresh search.
        clear(); // パネル・項目のクリア
        getMessageViewer().clear(); // メッセージのクリア
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    /**
     * [抽出]ボタンのアクション処理を行います。
     */
    protected void findButtonAction() {

        // Because the condition tab is showing, verify checks only the condition panel's component
        // states.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // Results from an earlier search or batch are wiped and both later tabs locked before
        // querying, so a failed or empty search leaves nothing stale to execute.
        getTaisyPanel().clear();
        getBatchResultPanel().clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        
        // A new request is built each time, so conditions from an earlier search never carry over.
        request = new CyoiktConRequest();
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});
    	
        // Must run after the panel values are mapped, because the SQL parameter divisions are
        // added to the same request object.
        setParam();
        // 在校生情報表取得
        this.setGknoCyjbResponseList(this.getGknoCyjbAppService().findGknoCyjbResponseList(request));
        
    	// An empty result only shows the no-result dialog; the target tab stays locked from the
    	// steps above.
    	if (gknoCyjbResponseList.size() == 0) {
    		SwingUtil.showNoSearchResultDialog(getConditionPanel());
    	} else {
    		// 抽出条件が存在する場合対象データを画面に表示する
    		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
    		// Enables and then selects the target tab, so the user lands on the found rows.
    		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    		
    		//在校生情報マッピング
    		SwingUtil.mappingComponentsFromResponse(request, new Component[]{getCytanicdLabel(), getCysykicdLabel()});
    		// The year is formatted by GNDateUtil here rather than mapped, so the label shows the
    		// converted form instead of the raw request value.
    		getCyosynenLabel().setText(GNDateUtil.convertNendoToFormattedString(request.getCyosynen()));
    		// Passes the request's taisyokn value to the info panel before the rows, matching the
    		// order the panel receives them here.
    		getGknoCyjbCyosyConInfoPanel().setTaisyokn(request.getTaisyokn());
    		getGknoCyjbCyosyConInfoPanel().setGknoCyjbResponseList(gknoCyjbResponseList);
    	}
        
    }

    /**
     * [実行]ボタンのアクション処理を行います。
     */
    protected void executeButtonAction() {

        // Here the target tab is showing, so verify fails when the info panel reports no changed
        // rows and adds the no-target message.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        // The message is wrapped in an Object array, which JOptionPane accepts as dialog content.
        Object[] msg = {MessageManager.getMessage("gknocyjb.batch.dialog.message")};
        int result = JOptionPane.showConfirmDialog(getTaisyPanel(), msg, MessageManager.getMessage("gknocyjb.batch.dialog.title"), JOptionPane.YES_NO_OPTION);
        
        
		// JOptionPane.OK_OPTION and YES_OPTION are both 0, so choosing Yes in the YES_NO dialog
		// passes this test; No or closing the dialog does nothing.
		if (result == JOptionPane.OK_OPTION) {
			GknoCyjbExecuteRequest execRequest = new GknoCyjbExecuteRequest();
			// Sends the request saved by the last search, not the current state of the condition
			// tab.
			execRequest.setRequest(request);
			// Only rows the info panel marks as changed are sent, which is the same list verify
			// required to be non-empty.
			execRequest.setGknoCyjbResponseList(getGknoCyjbCyosyConInfoPanel().getChangedGknoCyjbResponseList());
			execRequest.setCyptsbcdList(getGknoCyjbCyosyConInfoPanel().getCyptsbcdList());
	        
	        // バッチの実行
			getBatchResultPanel().clear();
	        // executeBatch returns an ID that the result panel uses to preview the batch's
	        // progress.
	        long batchId = getGknoCyjbAppService().executeBatch(execRequest);
	        getBatchResultPanel().startPreview(batchId);
	        
	        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
	        getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());

	        // The target rows are cleared and the tab locked after launch, so the same data cannot
	        // be submitted twice without searching again.
	        getTaisyPanel().clear();
	        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		}
	}
    
    /**
     *　実行名称により、SQLパラメータ条件に定義された名称とコードをXML情報に設定します。
     */
    protected void setParam(){
    	
		// 学生番号条件
        GNRequestUtil.setBnoenoConSQLParamKubun(request);
        // 学生選択処理コード条件
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        // 学歴状態コード条件
        HJRequestUtil.setGakseStateConSQLParamKubun(request);
        // 権限学生グループ条件
        GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
        // 学年・学期条件
        GNRequestUtil.setGradeInfoConSQLParamKubun(request);
        // 入学時選別条件
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        // 協定選別条件
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        // 指導教員条件
        GNRequestUtil.setSkksnConSQLParamKubun(request);
        // 振分コース条件
        GNRequestUtil.setSyogkConSQLParamKubun(request);
        
        // 抹消者抽出不可区分
        HJRequestUtil.setParamTaihtikn(request);
        // 停止者抽出不可区分
        HJRequestUtil.setParamTaisyokn(request);
        // 陸軍語学適用学科コード
        HJRequestUtil.setParamGohhi(request);
        // パラメータ区分「102」の区分場コード
        HJRequestUtil.setParamCodeKnGohihantei(request);
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts true and is only ever lowered, so any failed check makes the whole result false.
        boolean result = true;
        
        // メッセージのクリア
        messageViewer.clear();

        // Only the tab currently showing is checked. If neither the condition tab nor the target
        // tab is showing, for example on the result tab, verify returns true with no messages.
        if (getConditionPanel().isShowing()) {
     	    result &= SwingUtil.verifyStates(messageViewer, new Component[]{getConCyoiktConPanel()});
        }else if (getTaisyPanel().isShowing()) {
            // An empty changed-row list counts as an error even when the search found rows, since
            // execute sends only changed rows.
            if(getGknoCyjbCyosyConInfoPanel().getChangedGknoCyjbResponseList().isEmpty()){
	            //「対象がありません。」を表示する
	            addErrorMessage(getGknoCyjbCyosyConInfoPanel(), MessageManager.getMessage("gknocyjb.errmsg.notarget"));
	            result = false;
            }
        }
        
        return result;
    }

    /*
     * {@inheritDoc}
     */
    @Override
    protected Object getFindRequest() {
        // Supplies a fresh, empty request of the same type the search builds, for the superclass
        // to fill.
        return new CyoiktConRequest();
    }

    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // Gives the superclass the same tabbed pane this panel uses for its tabs.
        return getBodyTabbedPane();
    }

    /*
     * {@inheritDoc}
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Maps the condition tab's component values into the given object and returns it cast to
        // Serializable; the target and result tabs are not included.
        return (Serializable) SwingUtil.mappingComponentToRequest(requestObj, getConditionPanel());
    }

    /*
     * {@inheritDoc}
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {
        // Writes the given object's values back into the condition tab's components only; the
        // target and result tabs are left unchanged.
        SwingUtil.mappingComponentFromResponse(request, getConditionPanel());

    }
}
