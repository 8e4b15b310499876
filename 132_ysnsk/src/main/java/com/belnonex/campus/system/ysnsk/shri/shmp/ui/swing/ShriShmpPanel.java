/*
 * Builds the payment statement output screen as a two-tab body: the first tab gathers application,
 * payment target, detail and extended, sort and print conditions, and the second shows the print
 * preview. Every component is created lazily by a getter that caches it in a field, so repeated
 * getter calls return one instance and the layout code runs once. The print button validates the
 * condition panel, asks for confirmation, copies component values into a new ShriShmpRequest, adds
 * the user's authority fields and passes it to the preview panel. The application condition panel
 * reports "kaikenen" changes here, and they are forwarded to the payment base panel. Saved
 * conditions move between the screen and a Serializable through the two mapping methods.
 */
package com.belnonex.campus.system.ysnsk.shri.shmp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShriConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;
import com.belnonex.campus.system.ysnsk.ryoh.syop.ui.swing.RyohSyopPanel;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * クラス概要　：支払明細書出力設定パネル。
 * クラス詳細　：支払明細書出力設定パネル。
 */
public class ShriShmpPanel extends HojnExtractConPreservePanel implements StateVerifiable, PropertyChangeListener
{
    private static final long     serialVersionUID = -1573751797416902818L;

	private static final Logger   logger           = Logger.getLogger(RyohSyopPanel.class);

	/** 本体部のタブ */
	private CTabbedPane           bodyTabbedPane;

	/** 条件設定パネル */
	private CPanel                conditionPanel;
	
	private PrintPanel            printPanel;

	/** 支払明細書印刷プレビューパネル */
	private ShriShmpPreviewPanel printPreviewPanel;

	/**
	 * Registers this panel as its property change listener, which is how "kaikenen" changes reach
	 * the payment base panel.
	 */
	private SinseConditionPanel   sinseConditionPanel;

	/**
	 * Receives "kaikenen" from the application condition panel at creation and again on each
	 * change event.
	 */
	private ShriConditionPanel    shriBaseInfoPanel;
	private CItemLabel            shriTaisyoLabel;
	private ButtonGroupPanel      shriTaisyoGroupPanel;
	private CCheckBox             konyukagaiCheckBox;
	private CCheckBox             newshriCheckBox;

	/**
	 * Holds the detail tab and, when extended items exist, the extended item tab.
	 */
	private CTabbedPane           findTabbedPane;
	private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;
	private ExtendFindPanel           extendfindPanel;

	private SortPanel             sortPanel;

	/**
	 * 属性：クリアボタン 関連：getClearButton(),clearButtonAction()
	 */
	private CButton clearButton;

	/**
	 * 属性：印刷ボタン 関連：getPrintButton(),printButtonAction()
	 */
	private CButton printButton;

    /**
     * 画面初期化処理。
     */
    public ShriShmpPanel()
    {
        // All child components are built here through the getters, so the screen is complete once
        // the constructor returns.
        initialize();
    }

    /**
     * 初期化処理実装。
     */
    protected void initialize()
    {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
        		HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the body tab pane triggers creation of the whole component tree through the
        // cached getters.
        this.add(getBodyTabbedPane());
    	

    }
	/**
	 * 本体のタブ(条件設定パネル／プレビュー)。
	 * @return 本体のタブ(条件設定パネル／プレビュー)。
	 */
	protected CTabbedPane getBodyTabbedPane()
	{
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(),
					HJConst.LOCATION_Y.getIntValue()));
			bodyTabbedPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			bodyTabbedPane.addTab("shrishmp.tabtitle.printcondition",
					getConditionPanel());
			bodyTabbedPane.addTab("shrishmp.tabtitle.printresult",
					getPrintPreviewPanel());
			// The preview tab starts disabled and is enabled only after a preview has been started
			// successfully; clear() disables it again.
			bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return bodyTabbedPane;
	}

	
	/**
	 * 条件設定パネル。
	 * 
	 * @return 条件設定パネル。
	 */
	protected CPanel getConditionPanel() 
	{
		// Built once; later calls return the same panel, so its children are never added twice.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);

			// Adding order does not matter for the "kaikenen" link, because getShriBaseInfoPanel
			// fetches the application condition panel itself.
			conditionPanel.add(this.getSinseConditionPanel());
			conditionPanel.add(this.getShriBaseInfoPanel());

			conditionPanel.add(this.getFindTabbedPane());
			conditionPanel.add(this.getSortPanel());
	
			
			conditionPanel.add(this.getPrintPanel());
			conditionPanel.add(this.getClearButton());
			conditionPanel.add(this.getPrintButton());
		}

		return conditionPanel;
	}

	
	/**
	 * 申請パラメータ設定パネル。
	 *
	 * @return 申請パラメータ設定パネル。
	 */
	protected SinseConditionPanel getSinseConditionPanel()
	{
		if (sinseConditionPanel == null) {
			sinseConditionPanel = new SinseConditionPanel();
			sinseConditionPanel.setLocation(new Point(9, 6));
			// The application kind and the search and function parameters are fixed here and are
			// the same values setKengenRequest later writes into the request.
			sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());  
			sinseConditionPanel.setYwbsyParameter(KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue(),
					                              KubunYsnsk.KINOUCHANGE_REFER.getValue());
            sinseConditionPanel.addPropertyChangeListener(this);
		}
		return sinseConditionPanel;
	}
	

	/**
	 * 支払申請基本パネル。
	 * 
	 * @return 支払申請基本パネル。
	 */
	protected ShriConditionPanel getShriBaseInfoPanel()
	{
		if (shriBaseInfoPanel == null) {
			shriBaseInfoPanel = new ShriConditionPanel();
			shriBaseInfoPanel.setLocation(new Point(9, 134));
			shriBaseInfoPanel.setSize(new Dimension(
					HJConst.PANEL_WIDTH_23.getIntValue(), 168));
			shriBaseInfoPanel.setTitleLetterMessage("shrishmp.ptitle.siharibaseinfo");
			// Seeds the initial "kaikenen" from the application panel; later changes arrive
			// through propertyChange.
			shriBaseInfoPanel.setKaikenen( getSinseConditionPanel().
									       getInputedKaikenen() );

			shriBaseInfoPanel.add(this.getShriTaisyoLabel());
			shriBaseInfoPanel.add(this.getShriTaisyoGroupPanel());
		}

		return shriBaseInfoPanel;
	}

	/**
	 * 支払対象のラベル。
	 *
	 * @return 支払対象のラベル。
	 */
	protected CItemLabel getShriTaisyoLabel()
	{
		if (shriTaisyoLabel == null) {
			shriTaisyoLabel = new CItemLabel();
			shriTaisyoLabel.setLocation(new Point(6, 123));
			shriTaisyoLabel.setMessage("shrishmp.ilabel.shritaisyo");
		}

		return shriTaisyoLabel;
	}

	/**
	 * 支払対象のチェックボックスグループ。
	 *
	 * @return 支払対象のチェックボックスグループ。
	 */
	protected ButtonGroupPanel getShriTaisyoGroupPanel()
	{
		// Groups the two payment target check boxes inside a gray one-pixel border.
		if (shriTaisyoGroupPanel == null) {
			shriTaisyoGroupPanel = new ButtonGroupPanel();
			shriTaisyoGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY,
					1));
			// Width 201 fits both boxes: the first runs from x=1 to 1+119=120, the second from 120
			// to 120+79=199.
			shriTaisyoGroupPanel.setSize(new Dimension(201, 21));
			shriTaisyoGroupPanel.setLocation(new Point(93, 123));

			shriTaisyoGroupPanel.add(this.getKonyukagaiCheckBox());

			shriTaisyoGroupPanel.add(this.getNewshriCheckBox());
		}

		return shriTaisyoGroupPanel;
	}

	/**
	 * 支払対象 購入外支払。
	 *
	 * @return 支払対象 購入外支払。
	 */
	protected CCheckBox getKonyukagaiCheckBox()
	{
		if (konyukagaiCheckBox == null) {
			konyukagaiCheckBox = new CCheckBox();
			konyukagaiCheckBox.setSize(new Dimension(119, 19));
			konyukagaiCheckBox.setLocation(new Point(1, 1));
			konyukagaiCheckBox.setText(KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.getName());
			// The value under "konyukagaiFlg" is true when checked and false when unchecked.
			konyukagaiCheckBox.setMappingPropertyName("konyukagaiFlg");
			konyukagaiCheckBox.setCheckedValue(true);
			konyukagaiCheckBox.setUncheckedValue(false);
			// Starts checked, and clear() restores this checked state.
			konyukagaiCheckBox.setSelected(true);
		}

		return konyukagaiCheckBox;
	}

    /**
     * 支払対象 新規支払。
     *
     * @return 支払対象 新規支払。
     */
	protected CCheckBox getNewshriCheckBox()
	{
		if (newshriCheckBox == null) {
			newshriCheckBox = new CCheckBox();
			newshriCheckBox.setSize(new Dimension(79, 19));
			newshriCheckBox.setLocation(new Point(120, 1));
			newshriCheckBox.setText(KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getName());
			// The value under "newshriFlg" is true when checked and false when unchecked; both
			// targets start selected.
			newshriCheckBox.setMappingPropertyName("newshriFlg");
			newshriCheckBox.setCheckedValue(true);
			newshriCheckBox.setUncheckedValue(false);
			newshriCheckBox.setSelected(true);
		}

		return newshriCheckBox;
	}
	
	/**
	 * 申請明細条件パネル(申請詳細タブ／拡張情報タブ)。
	 * @return 申請明細条件パネル
	 */
	protected CTabbedPane getFindTabbedPane()
	{
		if (findTabbedPane == null) {
			findTabbedPane = new CTabbedPane();
			findTabbedPane.setLocation(new Point(629, 134));
			findTabbedPane.setSize(new Dimension(
					HJConst.PANEL_WIDTH_13.getIntValue(), 166));
			findTabbedPane.addTab("shrishmp.tabtitle.sinsesyosai",
					this.getSinseSyosaiConditionPanel());
			// The extended tab is added only if the extended panel lists at least one item, and
			// this is decided once, at first build.
			if( this.getExtendFindPanel().getExtndList().size() != 0 ){
				// 拡張項目が存在するときだけ写す
				findTabbedPane.addTab("shrishmp.tabtitle.extendinfo",
					this.getExtendFindPanel());
			}
		}
		return findTabbedPane;
	}
	
	/**
	 * 申請詳細条件パネル。
	 * @return 申請詳細条件パネル。
	 */
	protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel()
	{
		if (sinseSyosaiConditionPanel == null) {
			sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
		}
		return sinseSyosaiConditionPanel;
	}
    /**
     * 拡張項目条件パネル。
     * @return 拡張項目条件パネル。
     */
    protected ExtendFindPanel getExtendFindPanel()
    {
        if (extendfindPanel == null)
        {
        	// Built for the TABLE_HSIRAI table; the five item rows sit 27 pixels apart, from y=6
        	// to y=114.
        	extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSIRAI);
        	extendfindPanel.setLocation(new Point(0, 0));
        	extendfindPanel.setSize(new Dimension(304, 269));
        	extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
        	extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
        	extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
        	extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
        	extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
        	// The era used by the date fields comes from ExtendDateUtil for the UNYOU_YOSANSHIKKOU
        	// operation kind.
        	extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        
        return extendfindPanel;
    }
    

    /**
     * タイトル：印刷結果<br>
     * 支払明細書印刷プレビューパネル。
     *
     * @return 支払明細書印刷プレビューパネル。
     */
    protected ShriShmpPreviewPanel getPrintPreviewPanel()
    {
        if (printPreviewPanel == null)
        {
        	printPreviewPanel = new ShriShmpPreviewPanel();
        	printPreviewPanel.setBevelBorder(true);
        }

        return printPreviewPanel;
    }

	/**
	 * ソートパネル。
	 * 
	 * @return ソートパネル。
	 */
	protected SortPanel getSortPanel()
	{
		// The nested getSortPanel() calls below return the field assigned here, so they do not
		// create a second panel.
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(
					HJConst.SORTPANEL_X1.getIntValue(),
					HJConst.SORTPANEL_Y.getIntValue()));
			sortPanel.setTitleLetterMessage("shrishmp.ptitle.sort");
			// Sort choices are mapped to the request under "sortItemList".
			sortPanel.setMappingToPropertyName("sortItemList");
			
			// Each item pairs a mapping name with a label looked up through MessageManager.
			SortItem sortItem1 = new SortItem("sinseino" , 
					MessageManager.getMessage("shrishmp.sort.sinseino"));
			SortItem sortItem2 = new SortItem("sinseidy" , 
					MessageManager.getMessage("shrishmp.sort.sinseidy"));
			SortItem sortItem3 = new SortItem("staff_no" , 
					MessageManager.getMessage("shrishmp.sort.staffno"));
			SortItem sortItem4 = new SortItem("shimei_k" , 
					MessageManager.getMessage("shrishmp.sort.simeiK"));
			
			// Registers the four sort items, each call passing one item followed by zero, one or
			// two earlier items.
			getSortPanel().addSortItems(sortItem1);
			getSortPanel().addSortItems(sortItem2,sortItem1);
			getSortPanel().addSortItems(sortItem3,sortItem1);
			getSortPanel().addSortItems(sortItem4,sortItem3,sortItem1);
		}
		return sortPanel;
	}
	
	/**
	 * 印刷条件設定パネル。
	 * 
	 * @return 印刷条件設定パネル。
	 */
	protected PrintPanel getPrintPanel()
	{
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setSize(new Dimension(
					HJConst.PANEL_WIDTH.getIntValue(), 48));
			printPanel.setLocation(
				new Point(HJConst.PRINTPANEL_X.getIntValue(),	HJConst.PRINTPANEL_Y.getIntValue()));
		}
		return printPanel;
	}

    /**
     * クリアボタン。
     *
     * @return クリアボタン。
     */
    protected CButton getClearButton()
    {
        if (clearButton == null)
        {
        	clearButton = new CButton();
        	clearButton.setLocation(
        		new Point(HJConst.CLEARBUTTON_X.getIntValue(), 
        			      HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
        	clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
        	
        	// The listener only delegates, so subclasses can override clearButtonAction to change
        	// the behaviour.
        	clearButton.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                    	clearButtonAction();
                    }
                });
        }
        
        return clearButton;
    }
    /**
     * クリアボタンアクション。
     */
    protected void clearButtonAction()
    {
        clear();
    }

    /**
     * 印刷ボタン。
     * 
     * @return 印刷ボタン。
     */
    protected CButton getPrintButton()
    {
        if (printButton == null)
        {
        	printButton = new CButton();
        	printButton.setLocation(
        		new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
        	printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
        	
        	// The listener only delegates to printButtonAction, which can be overridden.
        	printButton.addActionListener(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e)
                    {
                    	printButtonAction();
                    }
                });
        }
        
        return printButton;
    }
    
    
    /**
     * 印刷ボタン実行処理。
     */
    protected void printButtonAction()
    {
        // Stops with an error dialog when any state check in the condition panel fails; no request
        // is built then.
        if(verify(getMessageViewer()) == false)
        {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        Object[] msg = {MessageManager.getMessage("ysnsk.print.dialog.message")};
        String title = MessageManager.getMessage("ysnsk.print.dialog.title");
        int result   = JOptionPane.showConfirmDialog(this, msg, title, JOptionPane.YES_NO_OPTION);
        // Under YES_NO_OPTION the Yes answer returns the same value as OK_OPTION, so only Yes
        // proceeds.
        if (result == JOptionPane.OK_OPTION)
        {
        	try
            {
              ShriShmpRequest request = new ShriShmpRequest(); 
              // Component values are copied into a fresh request on each print, so nothing from an
              // earlier print carries over.
              SwingUtil.mappingComponentsToRequest(request, getComponents());
              // Must run after the component mapping so the authority fields are set on the final
              // request.
              setKengenRequest(request);   // 権限制御Modelセット
              // If building the preview throws, the catch below only logs it and the result tab
              // stays as it was.
              getPrintPreviewPanel().startPreview(request);
              
              // 印刷結果タブへ遷移
              getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
              // Switches to the result tab only once the preview has started without an exception.
              getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            }catch(Exception e)
            {
               logger.error(e, "支払申請明細書出力中にエラーが発生しました。");
            }
        }
    }

	
	/**
	 * 権限Redf160p用情報を設定する
	 * @param request　ReportRequest
	 */
	@SuppressWarnings("unchecked")
	protected void setKengenRequest(ShriShmpRequest request)
	{
		// These function and search values match those set on the application condition panel.
		request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
		request.setYsfindkn(KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue());

		// 共通部品AppServiceをコール
		KikanUser kikanuser = (KikanUser)UserManager.get(); 
		// Looks up the staff ID for the logged-in user's personal ID through the common
		// application service.
		request.setKyosyoid( this.getYsnskComAppService().findKyosyoidByKojinId(kikanuser.getKojinId()) );    // 教職員ＩＤを設定

		// An empty role list is replaced by a one-element list holding an empty string, so the
		// request never carries an empty list.
		if (kikanuser.getYakuwacdList().isEmpty()) {
			List<String> dummyList = new ArrayList<String>();
			dummyList.add("");
			request.setYakuwacdList(dummyList);
		} else {
			request.setYakuwacdList(kikanuser.getYakuwacdList());
		}
	}
	
    /**
     * ＤＩ共通部品AppServiceを取得する。
     * @return ＤＩ共通部品AppService。
     */
    protected YsnskComAppService getYsnskComAppService( )
    {
		// Looks up the service from the registry on each call instead of caching it.
		return (YsnskComAppService) ApplicationServiceRegistry
				 .getServiceObject(YsnskComAppService.class);
    }


    /**
     * 画面クリアを行う。
     */
	@Override
	public void clear()
	{
		// After the inherited clear, messages are removed and the preview tab is disabled again,
		// as at startup.
		super.clear();
		getMessageViewer().clear();	 
		getBodyTabbedPane().setEnabledComponent(
				getPrintPreviewPanel(), false);
		
		// Re-checks both payment targets so the screen returns to its initial defaults.
		getKonyukagaiCheckBox().setSelected(true);    // 購入外支払
		getNewshriCheckBox().setSelected(true);       // 新規支払

	}
    /**
     * 画面入力チェック。
     * 
     * @param messageViewer
     *            メッセージを格納するviewer。
     * @return 検証結果(true:検証OK、false:検証NG)。
     */
    public boolean verify(MessageViewer messageViewer)
    {
    	// 一旦メッセージを全クリア
    	messageViewer.clear();
    	// Only the condition panel is checked, which covers every input on the first tab.
    	return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
    }
    

	/**
	 * 検索条件を返す(隠蔽化メソッド)。
	 * @return 検索条件。
	 */
	protected Object getFindRequest()
	{
		// Returns a new, empty request each time.
		return new ShriShmpRequest();
	}
	
	/**
	 * Supplies the body tab pane, the pane holding the condition and preview tabs.
	 */
	protected CTabbedPane getTaisyoTabbedPane()
	{
		return this.getBodyTabbedPane();
	}
	
	/**
	 * Fills the condition panel from a saved request using the components from getPartOfComponents
	 * with the sort and print panels, then fills the sort and print panels through the mapping
	 * utility.
	 */
	protected void setMappingPanelFromXml(Serializable request)
	{
		SwingUtil.mappingComponentsFromResponse(request, this.getConditionPanel().
			getPartOfComponents(new Component[] {
				this.getSortPanel(),
				this.getPrintPanel()}));
		
		// マッピングユーティリティ
		HojnExtractMappingUtil.mappingFromResToSortPanel(request, this.getSortPanel());
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, this.getPrintPanel());
	}

	/**
	 * Writes the current screen into the given object, including sort and print settings, and
	 * returns that same object.
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj)
	{
		SwingUtil.mappingComponentsToRequest(requestObj, this.getComponents());
		// マッピングユーティリティ
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, this.getSortPanel());
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());
		return requestObj;
	}
	
	/**
	 * イベント。
	 * @param evt イベント
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		// Only "kaikenen" is handled; other property names are ignored.
		if( evt.getPropertyName().equals("kaikenen"))
		{
			// The new value is cast to Integer, so a value of any other type would throw
			// ClassCastException.
			getShriBaseInfoPanel().setKaikenen( (Integer) evt.getNewValue() );
		}	
	}
}
