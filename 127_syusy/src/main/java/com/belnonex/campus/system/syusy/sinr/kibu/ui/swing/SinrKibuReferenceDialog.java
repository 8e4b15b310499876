/*
 * Shows one career-plan record, held in a SinrKibuReqResBean, as a dialog with eight tabs that
 * cannot be edited. The bean-taking constructor runs initialize() first, which builds the
 * component tree and disables the inputs. It then stores the bean and calls mappingFromResponse()
 * to push the bean's values into the tabs. Every child component is created lazily by a getter
 * that caches it in a field, so initialize(), setDisabledComponents() and mappingFromResponse()
 * all work on the same instances. The close button records cancel=true and delete=false, then
 * disposes the dialog, so callers can read those flags afterwards.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * 進路希望の各タブ情報を参照するためのダイアログ画面クラス。<br>
 *  
 */
public class SinrKibuReferenceDialog extends CDialog {

    private static final long serialVersionUID = 2428423246075227102L;

    /** 操作種別<br> */
    protected enum OPERATION_TYPE {
        /** 新規登録 */
        ENTRY, 
        /** 更新 */
        UPDATE
    }

    /**
     * Set to true only by the close button's listener in the code shown. It is protected so
     * subclasses can read it directly as well as through isCancelFlg().
     */
    protected boolean cancelFlg;

    /**
     * The close button resets this to false. isDeleteFlg() is the public way for the caller to
     * read it once the dialog has closed.
     */
    private boolean deleteFlg;

    private CPanel baseDialogPanel;

    private CButton closeButton;

    private CTabbedPane cDialogTabbedPane;

    private JSplitPane bodySplitPane;

    private MessagePanel messagePanel;

    private SinrKibuSinroKibouInfoPanel sinrKibuSinroKibouInfoPanel;

    private SinrKibuGakseInfoPanel sinrKibuGakseInfoPanel;

    private SinrKibuKyusyoKibouInfoPanel sinrKibuKyusyoKibouInfoPanel;

    private SinrKibuAcquiredQualificationPanel sinrKibuAcquiredQualificationPanel;

    private SinrKibuAcquisitionHopeQualificationPanel sinrKibuAcquisitionHopeQualificationPanel;

    private CScrollPane ondemInfoScrollPane;

    private SinrKibuOndemInfoPanel sinrKibuOndemInfoPanel;

    private TokkiBikouPanel<SSinki> tokkiBikouPanel;

    /**
     * Bean that mappingFromResponse() reads through getDialogResponse(). Only the two-argument
     * constructor or setDialogResponse() fills it.
     */
    private SinrKibuReqResBean dialogResponse;

    private SinrKibuKigyoInfoPanel sinrKibuKigyoInfoPanel;

    /**
     * コンストラクタ<br>
     * <br>
     * 
     */
    public SinrKibuReferenceDialog() {
        // Builds and disables the components but maps no data, so dialogResponse stays null. Call
        // setDialogResponse() with a non-null bean before mappingFromResponse() is run.
        this.initialize();
    }

    /**
     * コンストラクタ<br>
     * <br>
     * 
     * @param owner ダイアログのオーナー
     * @param response サーバーレスポンス
     */
    public SinrKibuReferenceDialog(Frame owner, SinrKibuReqResBean response) {
        super(owner);
        this.initialize();
        // The response must be stored before mapping, because mappingFromResponse() reads it back
        // through getDialogResponse() rather than taking a parameter.
        setDialogResponse(response);
        this.mappingFromResponse();
    }

    /**
     * 画面初期化<br>
     * 
     */
    protected void initialize() {
        // The width of 946 fits the tab pane, placed at x 9 with width 922 and so ending at 931,
        // with a small margin.
        this.setSize(new Dimension(946, 317));
        this.setTitle(MessageManager.getMessage(getLocale(), "sinrkibu.dialog.titlelabel"));
        this.setContentPane(this.getBodySplitPane());
        // Disabling happens here, before any data is mapped, so the mapped values land in
        // components that are already read-only.
        setDisabledComponents();

    }

    /**
     * 画面分割Pane取得<br>
     * <br>
     * 
     * @return 画面分割Pane
     */
    protected JSplitPane getBodySplitPane() {
        // Created once and cached. Later calls return the same split pane that was set as the
        // content pane.
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(5);
            // The divider is fixed at 230 pixels and the split pane is disabled. The top area
            // holds the tab pane, which ends at y 198, and the close button at y 203.
            bodySplitPane.setDividerLocation(230);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setLocation(new Point(0, 0));
            bodySplitPane.setSize(new Dimension(382, 208));
            // Tabs and the close button go on top; the message panel is below the divider.
            bodySplitPane.setTopComponent(this.getBaseDialogPanel());
            bodySplitPane.setBottomComponent(this.getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * ベースパネル取得<br>
     * <br>
     * 
     * @return ベースパネル
     */
    protected CPanel getBaseDialogPanel() {
        if (baseDialogPanel == null) {
            baseDialogPanel = new CPanel();
            // Children are placed by setLocation and setSize in their own getters, and no layout
            // constraint is passed here.
            baseDialogPanel.add(this.getCloseButton(), null);
            baseDialogPanel.add(this.getCDialogTabbedPane(), null);

        }
        return baseDialogPanel;
    }

    /**
     * メッセージパネル取得<br>
     * <br>
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * タブペイン取得<br>
     * <br>
     * 
     * @return タブペイン
     */
    protected CTabbedPane getCDialogTabbedPane() {
        if (cDialogTabbedPane == null) {
            cDialogTabbedPane = new CTabbedPane();
            cDialogTabbedPane.setLocation(new Point(9, 9));
            cDialogTabbedPane.setSize 
            (new Dimension(922, 189));
            // Tab order runs: career plan, student, company, job-seeking plan, held
            // qualifications, hoped-for qualifications, on-demand info, special notes. The title
            // strings are passed as given.
            cDialogTabbedPane.addTab("sinrkibu.dialog.tabtitle.sinkiinfo"
                    , this.getSinrKibuSinroKibouInfoPanel());
            cDialogTabbedPane.addTab("sinrkibu.dialog.tabtitle.gakseinfo"
                    , this.getSinrKibuGakseInfoPanel());
            cDialogTabbedPane.addTab("sinrkibu.dialog.tabtitle.kigyoinfo"
                    , this.getSinrKibuKigyoInfoPanel());
            cDialogTabbedPane.addTab("sinrkibu.dialog.tabtitle.kbosyinfo"
                    , this.getSinrKibuKyusyoKibouInfoPanel());
            cDialogTabbedPane.addTab("sinrkibu.dialog.tabtitle.acquiredQ"
                    , this.getSinrKibuAcquiredQualificationPanel());
            cDialogTabbedPane.addTab("sinrkibu.dialog.tabtitle.acquisitionQ"
                    , this.getSinrKibuAcquisitionHopeQualificationPanel());
            // This tab's component is the scroll pane, not SinrKibuOndemInfoPanel. So the scroll
            // pane, rather than the panel, is what mappingFromResponse() collects into its target
            // list.
            cDialogTabbedPane.addTab("sinrkibu.dialog.tabtitle.ondeminfo"
                    , this.getOndemInfoScrollPane());
            cDialogTabbedPane.addTab("sinrkibu.dialog.tabtitle.tokkibikou"
                    , this.getTokkiBikouPanel());
        }

        return cDialogTabbedPane;
    }

    /**
     * オンデマンド情報スクロールペイン取得<br>
     * <br>
     * 
     * @return オンデマンド情報スクロールペイン
     */
    protected CScrollPane getOndemInfoScrollPane() {
        if (ondemInfoScrollPane == null) {
            ondemInfoScrollPane = new CScrollPane();
            // The vertical scroll bar is always shown, whatever the height of the wrapped panel.
            ondemInfoScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            ondemInfoScrollPane.setViewportView(this.getSinrKibuOndemInfoPanel());
        }
        return ondemInfoScrollPane;
    }

    /**
     * オンデマンド情報パネル取得<br>
     * <br>
     * 
     * @return オンデマンド情報パネル
     */
    protected SinrKibuOndemInfoPanel getSinrKibuOndemInfoPanel() {
        if (sinrKibuOndemInfoPanel == null) {
            sinrKibuOndemInfoPanel = new SinrKibuOndemInfoPanel();
        }
        return sinrKibuOndemInfoPanel;
    }

    /**
     * 進路希望情報パネル取得<br>
     * <br>
     * 
     * @return 進路希望情報パネル
     */
    protected SinrKibuSinroKibouInfoPanel getSinrKibuSinroKibouInfoPanel() {
        if (sinrKibuSinroKibouInfoPanel == null) {
            sinrKibuSinroKibouInfoPanel = new SinrKibuSinroKibouInfoPanel();
        }
        return sinrKibuSinroKibouInfoPanel;
    }

    /**
     * 求職希望情報パネル取得<br>
     * <br>
     * 
     * @return 求職希望情報パネル
     */
    protected SinrKibuKyusyoKibouInfoPanel getSinrKibuKyusyoKibouInfoPanel() {
        if (sinrKibuKyusyoKibouInfoPanel == null) {
            sinrKibuKyusyoKibouInfoPanel = new SinrKibuKyusyoKibouInfoPanel();
        }
        return sinrKibuKyusyoKibouInfoPanel;
    }

    /**
     * 取得資格パネル取得<br>
     * 
     * @return 取得資格パネル
     */
    protected SinrKibuAcquiredQualificationPanel getSinrKibuAcquiredQualificationPanel() {
        if (sinrKibuAcquiredQualificationPanel == null) {
            sinrKibuAcquiredQualificationPanel = new SinrKibuAcquiredQualificationPanel();
        }
        return sinrKibuAcquiredQualificationPanel;
    }
    
    /**
     * 学生情報パネル取得<br>
     * <br>
     * 
     * @return 学生情報パネル
     */
    protected SinrKibuGakseInfoPanel getSinrKibuGakseInfoPanel() {
        if (sinrKibuGakseInfoPanel == null) {
            sinrKibuGakseInfoPanel = new SinrKibuGakseInfoPanel();
        }
        return sinrKibuGakseInfoPanel;
    }

    /**
     * 企業情報パネル取得<br>
     * 
     * @return 企業情報パネル
     */
    protected SinrKibuKigyoInfoPanel getSinrKibuKigyoInfoPanel() {
        if (sinrKibuKigyoInfoPanel == null) {
            sinrKibuKigyoInfoPanel = new SinrKibuKigyoInfoPanel();
        }
        return sinrKibuKigyoInfoPanel;
    }
    
    
    /**
     * 取得希望資格パネル取得<br>
     * <br>
     * 
     * @return 取得希望資格パネル
     */
    protected SinrKibuAcquisitionHopeQualificationPanel getSinrKibuAcquisitionHopeQualificationPanel() {
        if (sinrKibuAcquisitionHopeQualificationPanel == null) {
            sinrKibuAcquisitionHopeQualificationPanel = new SinrKibuAcquisitionHopeQualificationPanel();
        }
        return sinrKibuAcquisitionHopeQualificationPanel;
    }

    /**
     * 特記事項備考パネル取得<br>
     * <br>
     * 
     * @return 特記事項備考パネル
     */
    protected TokkiBikouPanel<SSinki> getTokkiBikouPanel() {
        if (tokkiBikouPanel == null) {
            // The panel is typed to SSinki. It is mapped separately in mappingFromResponse() from
            // getDialogResponse().getSinki(), not from the whole bean.
            tokkiBikouPanel = new TokkiBikouPanel<SSinki>(SSinki.class);
            tokkiBikouPanel.setRemarkTextAreaMappingPropertyName("");
            tokkiBikouPanel.setKyremarkTextAreaMappingPropertyName("");
            // Both text areas read and write the SSinki properties named "remark" and "kyremark".
            tokkiBikouPanel.setRemarkTextAreaMappingFromPropertyName("remark");
            tokkiBikouPanel.setKyremarkTextAreaMappingFromPropertyName("kyremark");
            tokkiBikouPanel.setRemarkTextAreaMappingToPropertyName("remark");
            tokkiBikouPanel.setKyremarkTextAreaMappingToPropertyName("kyremark");
        }
        return tokkiBikouPanel;
    }

    /**
     * 閉じるボタン取得<br>
     * <br>
     * 
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            // The y value of 203 puts the button 5 pixels below the tab pane's bottom edge (9 +
            // 189 = 198).
            closeButton.setLocation(new Point(9, 203));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flags are set before dispose(), so code that reads them after the dialog
                    // closes sees cancel=true and delete=false.
                    setCancelFlg(true);
                    setDeleteFlg(false);
                    dispose();
                }
            });
        }

        return closeButton;
    }

    /**
     * キャンセルフラグ設定<br>
     * <br>
     * 
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグ<br>
     * <br>
     * 
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 削除フラグ設定<br>
     * <br>
     * 
     * @param deleteFlg
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /** @return 削除フラグ */
    public boolean isDeleteFlg() {
        return deleteFlg;
    }

    /**
     * @return dialogResponse
     */
    public SinrKibuReqResBean getDialogResponse() {
        return dialogResponse;
    }

    /**
     * @param response 設定する dialogResponse
     */
    public void setDialogResponse(SinrKibuReqResBean response) {
        this.dialogResponse = response;
    }

    /**
     * サーバーレスポンスをGUIコンポーネントに反映<br>
     * <br>
     * 
     */
    protected void mappingFromResponse() {
        // Collects the tab pane's child components, which are the tab contents, so each tab can be
        // mapped from the response.
        Component[] comps = this.getCDialogTabbedPane().getComponents();
        List<Component> compList = new ArrayList<Component>();
        for (int i = 0; i < comps.length; i++) {
            // 特記事項・備考パネルを除いたコンポーネント
            if (!(comps[i] instanceof TokkiBikouPanel)) {
                compList.add(comps[i]);
            }
        }
        Component[] targets = compList.toArray(new Component[0]);
        // Maps every tab except the special-notes panel from the whole bean, then that panel from
        // getSinki() alone. The response must be non-null, since getSinki() is called on it. The
        // career-plan panel's not-entered message label is then hidden.
        SwingUtil.mappingComponentsFromResponse(getDialogResponse(), targets);
        // 特記事項・備考パネルのみ
        SwingUtil.mappingComponentsFromResponse 
			(getDialogResponse().getSinki(), new Component[] { this.getTokkiBikouPanel() });


        // 未入力メッセージラベルを非表示
        getSinrKibuSinroKibouInfoPanel().setVisibleUnInputMsgLabel(false);
    }

    /**
     * 表示のみパーツをdisabledに設定。<br>
     * <br>
     * 
     */
    protected void setDisabledComponents() {

        // The career-plan panel receives its own disable flag before the general pass below.
        getSinrKibuSinroKibouInfoPanel().setDisableflg(true);
        // Disables everything except labels in all eight panels. The on-demand panel is passed
        // directly rather than through its scroll pane.
        SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] {
                this.getSinrKibuSinroKibouInfoPanel()
                , this.getSinrKibuGakseInfoPanel()
                , this.getSinrKibuKyusyoKibouInfoPanel()
                , this.getSinrKibuAcquiredQualificationPanel()
                , this.getSinrKibuAcquisitionHopeQualificationPanel()
                , this.getSinrKibuOndemInfoPanel()
                , this.getTokkiBikouPanel() 
                , this.getSinrKibuKigyoInfoPanel() 
        });
    }
}
//EOF
