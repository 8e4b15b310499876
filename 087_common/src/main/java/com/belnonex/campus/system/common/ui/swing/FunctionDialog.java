/*
 * Hosts a system function's panel inside a dialog. The function is looked up by name through
 * KinouAppService, the CPanel class named by its exec file is instantiated, and that panel is
 * placed above a MessagePanel in a vertical split pane whose size sets the dialog's size. While
 * the dialog is open, the current user's environment properties and function name are replaced by
 * the hosted function's. The previous values are kept in envPrps and kinounam and put back when
 * the window-closing event fires. An optional close button can be added below the panel's content;
 * it closes the dialog by posting that same window-closing event.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 機能呼出しのためのダイアログです。<br>
 * 機能（システム機能）をダイアログ内で呼び出すことが出来て、
 * 機能仕様にプラス独自仕様として、当該ダイアログを閉じることが出来ます。<br>
 * 
 * 機能用メッセージパネルをダイアログ内に表示します。
 *
 */
public class FunctionDialog extends CDialog {
	/** serialVersionUID */
	private static final long serialVersionUID = 1589670647636705079L;
    /** メッセージパネルの高さ */
    private static final Integer MESSAGEPANEL_HEIGHT = 102;
    /** 「閉じる」ボタン上マージン */
    private static final int CLOSEBUTTON_GAP_TOP = 6;
    /** 「閉じる」ボタン下マージン */
    private static final int CLOSEBUTTON_GAP_BOTTOM = 6;

    /** パネル */
    protected CPanel panel;
	/** 環境設定情報 */
	protected EnvProperties envPrps;
	
	/** 分割ペイン */
	private JSplitPane bodySplitPane = null;
	/** メッセージパネル */
	private MessagePanel messagePanel = null;
	/** 機能名称 */
	private String kinounam;
	/** 閉じるボタン */
	private CButton closeButton = null;
	/** 閉じるボタン表示フラグ  */
	private boolean displayCloseButton;
	/** 閉じるボタン表示状態変更前の高さ */
	private int beforeHeigth;
    /** 運用機能区分 */
    private String unyou;
	
	
	/**
	 * コンストラクター（デフォルト）です。<br>
	 * 画面表示時に直接インスタンスを生成して表示させる場合の初期化用に公開しています。<br>
	 */
	public FunctionDialog() {

	}
	
    /**
     * コンストラクター（機能名称指定）です。<br>
     * @param kinounam 機能名称
     */
    public FunctionDialog(String kinounam) {
        initialize(kinounam);
    }
    
    /**
     * コンストラクター（機能名称指定）です。<br>
     * @param kinounam 機能名称
     * @param frame フレーム
     */
    public FunctionDialog(String kinounam, Frame frame) {
        super(frame);
        initialize(kinounam);
    }
	
    /**
     * setUnyou must run before initialize, because setEnvToUser reads getUnyou while installing
     * the function's environment; in the other order the operation kind would not be written.
     */
    public FunctionDialog(String kinounam, String unyou, Frame frame) {
        super(frame);
        setUnyou(unyou);
        initialize(kinounam);
    }

    /**
     * 画面を初期化します。<br>
     * @param kinounam 機能名称
     */
	private void initialize(String kinounam) {
        // The split pane is the whole content pane and is disabled, so the divider stays where
        // adjustLayout puts it.
        setContentPane(getBodySplitPane());
        getBodySplitPane().setEnabled(false);
        
        // The lookup and its assertion happen before the user's environment is touched, so an
        // unknown function name fails without changing the user.
        Kinou kinou = getKinouAppService().findByPrimaryKey(kinounam);
        Assert.notNull(kinou, "指定された機能が存在しません");
        
        // The environment is switched before the panel is instantiated, so anything the panel's
        // construction reads from the current user already reflects the hosted function.
        setEnvToUser(kinou);            
        // The exec file value is used as a class name and instantiated as a CPanel.
        panel = (CPanel)ObjectUtil.getInstance(kinou.getExecfile(), CPanel.class);
        setTitle(kinou.getKnonamC());

        getBodySplitPane().setTopComponent(panel);
        getBodySplitPane().setBottomComponent(getMessagePanel());
        getBodySplitPane().setDividerSize(4);
        // adjustLayout needs the panel and the divider size already in place, because it derives
        // the divider location and the dialog size from them.
        adjustLayout();
        
        panel.setMessageViewer(getMessagePanel());

        // This listener is the only place the user's environment is restored; the close button
        // reaches it by posting WINDOW_CLOSING.
        addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				restoreEnvToUser();
			}
        });		
	}
	
	/**
	 * 機能ＡＰサービスを使用して環境設定情報をユーザーにセットします。<br>
     * @param kinou 機能情報
	 */
	protected void setEnvToUser(Kinou kinou) {
        // The user's current environment and function name are saved before being overwritten; a
        // second call without a restore in between would save the hosted function's values
        // instead.
        KikanUser user = (KikanUser)UserManager.get();
        this.envPrps = user.getEnv();
        this.kinounam = user.getKinounam();
        
        EnvProperties envProps = getKinouAppService().findEnvPropertiesByKinounam(kinou.getKinounam());
        user.setEnv(envProps);
        user.setKinounam(kinou.getKinounam());

        // A non-empty operation kind is written under KubunCommon.UNYOU_KINOU with key "unyou"
        // into the newly fetched environment, not into the saved one.
        if (StringUtil.notEmpty(getUnyou())) {
        	user.getEnv().set(KubunCommon.UNYOU_KINOU, "unyou", getUnyou());
        }
	}

	/**
	 * ユーザーに元の環境設定情報に戻します。
	 */
	protected void restoreEnvToUser() {
        KikanUser user = (KikanUser)UserManager.get();
        user.setEnv(this.envPrps);
        user.setKinounam(this.kinounam);
	}
	
	/**
	 * 機能ＡＰサービスオブジェクトを取得します。<br>
	 * @return 機能ＡＰサービスオブジェクト
	 */
	private KinouAppService getKinouAppService() {
		// The service is looked up from the registry on every call, and the assertion fails if
		// none is registered.
		KinouAppService service = (KinouAppService)ApplicationServiceRegistry.getServiceObject(KinouAppService.class);
        Assert.notNull(service, "KinouAppServiceの取得に失敗しました");
        return service;		
	}
	
    /**
     * 分割ペインを取得します。<br>
     * 
     * @return javax.swing.JSplitPane
     */
    public JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // This divider location of 300 is only a starting value; adjustLayout replaces it with
            // the panel's height.
            bodySplitPane.setDividerLocation(300);
        }
        return bodySplitPane;
    }
    
    /**
     * メッセージパネルを取得します。<br>
     * 
     * @return MessagePanel
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }    

    /**
     * パネルを取得します。<br>
     * @return CPanel
     */
    public CPanel getPanel() {
    	return this.panel;
    }
    
    /**
     * 閉じるボタン<br>
     * @return 閉じるボタン
     */
    public CButton getCloseButton() {
    	if (this.closeButton == null) {
	        this.closeButton = new CButton();
	        // The button's x is 9 and its y is the bottom edge of the panel's lowest child plus 6.
	        // For example, a lowest child ending at y=250 places the button at y=256. The position
	        // is computed once, so children added to the panel later do not move the button.
	        this.closeButton.setLocation(new Point(9, getLastComponentY(getPanel()) + CLOSEBUTTON_GAP_TOP));
	        this.closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
	        this.closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
		            // Posting WINDOW_CLOSING instead of disposing directly routes the close
		            // through the listener from initialize, so the user's environment is restored.
		            // What then happens to the window follows the dialog's default close
		            // operation.
		            getToolkit().getSystemEventQueue().postEvent(new WindowEvent(FunctionDialog.this, WindowEvent.WINDOW_CLOSING));
				}
	        });
    	}
    	return this.closeButton;
    }
    
    /**
     * コンテナ中に存在するJComponentの中で、一番下のY座標を取得します。<br>
     * @param container コンテナ
     * @return 一番下のY座標
     */
    protected int getLastComponentY(Container container) {
    	// The result starts at 0, so an empty container gives 0. Only direct children are checked,
    	// using their bounds in the container's coordinates.
    	int result = 0;
    	for (Component comp : container.getComponents()) {
    		int value = comp.getY() + comp.getHeight();
    		if (result < value) {
    			result = value;
    		}
    	}
    	return result;
    }
    
    /**
     * 閉じるボタンの表示状態をセットします。<br>
     * @param displayCloseButton 閉じるボタンの表示状態フラグ
     */
    public void setDisplayCloseButton(boolean displayCloseButton) {
    	// An unchanged flag returns early. Because the flag starts false, the hide branch can only
    	// run after a show has saved beforeHeigth.
    	if (this.displayCloseButton == displayCloseButton) {
    		return;
    	}
    	this.displayCloseButton = displayCloseButton;
    	
    	int height = 0;
    	if (displayCloseButton) {
    		// When showing, the current height is remembered and the panel is extended to the
    		// button's bottom plus 6. For example, a button at y=256 with height 24 gives a panel
    		// height of 286.
    		this.beforeHeigth = getPanel().getHeight();
    		height = getCloseButton().getY() + getCloseButton().getHeight() + CLOSEBUTTON_GAP_BOTTOM;
    		getPanel().add(getCloseButton());
    	} else {
    		height = this.beforeHeigth;
    		getPanel().remove(getCloseButton());
    	}
    	getPanel().setSize(new Dimension(getPanel().getWidth(), height));
    	// After the panel is resized, adjustLayout recomputes the divider and the dialog size.
    	adjustLayout();
    }

    /**
     * レイアウトを調整します。<br>
     */
    protected void adjustLayout() {
        // The divider goes at the panel height. The pane is the panel width plus 5 wide, and its
        // height is divider plus divider size plus 102. For example, a 400×300 panel with the
        // 4-pixel divider gives 405×406, which the dialog then takes.
        getBodySplitPane().setDividerLocation(getPanel().getHeight());
        getBodySplitPane().setSize(
        		getPanel().getWidth() + 5,
        		getBodySplitPane().getDividerLocation() + getBodySplitPane().getDividerSize() + MESSAGEPANEL_HEIGHT
        );
        setSize(getBodySplitPane().getSize());
    }

	/**
	 * 運用機能区分を取得します。
	 * @return 運用機能区分
	 */
	public String getUnyou() {
		return this.unyou;
	}

	/**
	 * 運用機能区分をセットします。
	 * @param unyou 運用機能区分
	 */
	public void setUnyou(String unyou) {
		this.unyou = unyou;
	}
}
