/*
 * Edit panel for one application of the purchase kind returned by getSinssykn, built on
 * AbstractSinseEditPanel. The lazy getters build the sub-panels, tab panes and buttons once, and
 * initialize adds them at fixed positions. Data comes in as a BupnSinuBupinResponse that
 * setSinseInfo maps onto the sub-panels, and leaves through mappingToRequest into a
 * BupnSinuUpdateRequest. The refer and copy actions load another application through findBupinInfo
 * and pass it through copyBupin before display, so identity and status fields do not carry over.
 * The panel also supplies validation, change detection, route conditions, budget-check request
 * lists and a print action, and it listens for its own sinseisy changes.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.ui.swing;

import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.knmp.bean.BupnKnmpRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.app.BupnSinuAppService;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinRequest;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuHinmeiInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckRequest;
import com.belnonex.campus.system.ysnsk.common.help.snsf.bean.HelpSnsfResponse;
import com.belnonex.campus.system.ysnsk.common.help.snsf.ui.swing.HelpSnsfDialog;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseEditPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.NewSinseDialog;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseHosokuInfoTabbedPane;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseInfoPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseTempFilePanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseisyChangeListener;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSDateUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSShikkoUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * 物品申請明細ダイアログの編集パネルです。
 *
 *
 */
public class BupnSinuEditPanel extends AbstractSinseEditPanel<FindHBupinListRequest, BupnSinuFindResponse,
        BupnSinuBupinResponse, BupnSinuUpdateRequest> implements SinseisyChangeListener{
	/**
	 * seriarVersionUID
	 */
	private static final long serialVersionUID = -2194178063594695802L;

	/** 申請情報パネル*/
    private SinseInfoPanel sinseInfoPanel;
    /** 購入物品情報タブ*/
    private CTabbedPane kounyuInfoTabbedPane;
    /** 購入物品情報＿物品基本情報パネル1*/
    private BupnSinuKounyuBaseInfo1Panel kounyuBaseInfoPanel;
    /** 購入物品情報＿物品基本情報パネル2*/
    private BupnSinuKounyuBaseInfo2Panel kounyuSyosaiInfoPanel;
    /** 購入物品情報＿拡張情報パネル*/
    private BupnSinuExtendPanel kounyuExtendPanel;
    /** 申請補足情報タブ*/
    private SinseHosokuInfoTabbedPane sinseHosokuInfoTabbedPane;
    /** 品名情報 */
    private BupnSinuHinmeiInfoPanel hinmeiInfoPanel;
    /** 購入物品状況パネル */
    private BupnSinuKonyjoukyoPanel konyjoukyoPanel;
    /** 合計パネル */
    private BupnSinuTotalPanel totalPanel;

    /** 経過ボタン */
    private CButton progressButton;
    /** 参照ボタン */
    private CButton referButton;
    /** 複写ボタン */
    private CButton copyButton;
    /** 下書き保存ボタン*/
    private CButton saveButton;
    /** 申請ボタン*/
    private CButton sinseiButton;
    /** 戻すボタン */
    private CButton backButton;
    /** 確認ボタン*/
    private CButton kakuninButton;
    /** 承認ボタン*/
    private CButton syoninButton;
    /** 却下ボタン*/
    private CButton kyakkaButton;
    /** 更新ボタン */
    private CButton updateButton;
    /** 差戻ボタン */
    private CButton sendbackButton;
    /** 戻決ボタン */
    private CButton backkessaiButton;

    /**
     * Holds the shrnamC typed on screen, recorded on every mappingToRequest call before the
     * request copy may be set to null; it stays null until the first mapping.
     */
    private String keepShrnamC;

    /**
     * Holds the knynamC typed on screen, recorded on every mappingToRequest call before the
     * request copy may be set to null when a kounyuid is present.
     */
    private String keepKnynamC;

    /**
     * コンストラクタです。
     */
    public BupnSinuEditPanel() {
        // Passes the update request type to the base class first, then initialize builds every
        // component through the lazy getters. A getter therefore always returns the same instance
        // for the life of the panel.
        super(BupnSinuUpdateRequest.class);
        initialize();
    }

    /**
     * initializeです。
     */
    protected void initialize() {

        // Children are placed by explicit locations and sizes, so the panel itself gets a fixed
        // origin and a fixed height of 660.
        setLocation(new Point(0, 0));
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), 660));
        add(getSinseInfoPanel(), null);
        add(getKounyuInfoTabbedPane(), null);
        add(getSinseHosokuInfoTabbedPane(), null);
        add(getHinmeiInfoPanel(), null);

        // Several buttons added here share the YSConst UPDATEBUTTON position (sinsei, back,
        // backkessai, kakunin, syounin, update), so they overlap on screen.
        add(getProgressButton(), null);
        add(getReferButton(), null);
        add(getCopyButton(), null);
        add(getSaveButton(), null);
        add(getSinseiButton(), null);
        add(getBackButton(), null);
        add(getBackkessaiButton(), null);
        add(getKakuninButton(), null);
        add(getSendbackButton(),null);
        add(getKyakkaButton(), null);
        add(getSyouninButton(), null);
        add(getUpdateButton(), null);
        // Registers the panel with itself, so a change of sinseisy runs sinseisyChanged and clears
        // the skysn data on the item rows.
        addSinseisyChangeListener(this);
    }

    /**
     * 申請情報パネルを取得します。
     * @return SinseInfoPanel 申請情報パネル
     */
    protected SinseInfoPanel getSinseInfoPanel() {
        // The search kind is taken from getYsfindkn when the panel is first created. A later
        // change to that value does not reach an existing panel.
        if (sinseInfoPanel == null) {
            sinseInfoPanel = new SinseInfoPanel();
            sinseInfoPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
            sinseInfoPanel.setYsfindkn(getYsfindkn());
        }
        return sinseInfoPanel;
    }
    /**
     * 購入物品情報タブを取得します。
     * @return CTabbedPane 購入物品情報タブ
     */
    protected CTabbedPane getKounyuInfoTabbedPane() {
        // The pane holds three tabs, plus a fourth extend tab only when the extend panel's list is
        // non-empty. The extend panel is still mapped in setSinseInfo and mappingToRequest even
        // when its tab is absent, and compornentsIsChanged only visits the tabs that exist.
        if (kounyuInfoTabbedPane == null) {
            kounyuInfoTabbedPane = new CTabbedPane();
            kounyuInfoTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 165));
            kounyuInfoTabbedPane.setLocation(new Point(9, 134));
            kounyuInfoTabbedPane.addTab("bupnsinu.tabtitle.kounyubaseinfo1", null, getKounyuBaseInfoPanel(), null);
            kounyuInfoTabbedPane.addTab("bupnsinu.tabtitle.kounyubaseinfo2", null, getKounyuSyosaiInfoPanel(), null);
            kounyuInfoTabbedPane.addTab("bupnsinu.tabtitle.konyjoukyo", null, getKonyjoukyoPanel(), null);
            // 拡張情報
            if (!getKounyuExtendPanel().getUpdateExtendPanel().getExtndList().isEmpty()) {
                kounyuInfoTabbedPane.addTab("bupnsinu.tabtitle.extendinfo", getKounyuExtendPanel());
                kounyuInfoTabbedPane.addChildInputComponents(getKounyuExtendPanel());
            }
        }
        return kounyuInfoTabbedPane;
    }

    /**
     * 購入物品情報＿物品基本情報パネルを返します。
     * @return 購入物品情報＿物品基本情報パネル
     */
    protected BupnSinuKounyuBaseInfo1Panel getKounyuBaseInfoPanel() {
        // Created on the first call and reused afterwards. The mapping, enabling and change checks
        // all read this same instance.
        if (kounyuBaseInfoPanel == null) {
            kounyuBaseInfoPanel = new BupnSinuKounyuBaseInfo1Panel();
        }
        return kounyuBaseInfoPanel;
    }

    /**
     * 購入物品情報＿物品基本情報パネルを返します。
     * @return 購入物品情報＿物品基本情報パネル
     */
    protected BupnSinuKounyuBaseInfo2Panel getKounyuSyosaiInfoPanel() {
        if (kounyuSyosaiInfoPanel == null) {
            kounyuSyosaiInfoPanel = new BupnSinuKounyuBaseInfo2Panel();
        }
        return kounyuSyosaiInfoPanel;
    }

    /**
     * 購入物品情報＿拡張情報パネルを返します。
     * @return 購入物品情報＿拡張情報パネル
     */
    protected BupnSinuExtendPanel getKounyuExtendPanel() {
        if (kounyuExtendPanel == null) {
            kounyuExtendPanel = new BupnSinuExtendPanel();
        }
        return kounyuExtendPanel;
    }
    /**
     * 申請補足情報タブを取得します。
     * @return SinseHosokuInfoTabbedPane 申請補足情報パネル
     */
    protected SinseHosokuInfoTabbedPane getSinseHosokuInfoTabbedPane() {
        // Shares y 134 with the purchase tab pane, so the two panes sit side by side.
        if (sinseHosokuInfoTabbedPane == null) {
            sinseHosokuInfoTabbedPane = new SinseHosokuInfoTabbedPane();
            sinseHosokuInfoTabbedPane.setLocation(new Point(629, 134));
        }
        return sinseHosokuInfoTabbedPane;
    }

    /**
     * 品名情報パネルを取得します。
     * @return the HinmeiInfoPanel
     */
    protected BupnSinuHinmeiInfoPanel getHinmeiInfoPanel() {
        // The total panel is nested inside the item panel rather than added to this panel. It is
        // still mapped, enabled and checked on its own through getTotalPanel.
        if (hinmeiInfoPanel == null) {
            hinmeiInfoPanel = new BupnSinuHinmeiInfoPanel();
            hinmeiInfoPanel.setLocation(new Point(9, 301));
            hinmeiInfoPanel.add(getTotalPanel(), null);
        }
        return hinmeiInfoPanel;
    }

    /**
     * 購入物品状況パネルを取得します。
     * @return the konyjoukyoPanel
     */
    protected BupnSinuKonyjoukyoPanel getKonyjoukyoPanel() {
        if (konyjoukyoPanel == null) {
            konyjoukyoPanel = new BupnSinuKonyjoukyoPanel();
        }
        return konyjoukyoPanel;
    }

    /**
     * 合計パネルを取得します。
     * @return the totalPanel
     */
    protected BupnSinuTotalPanel getTotalPanel() {
        if (totalPanel == null) {
            totalPanel = new BupnSinuTotalPanel();
            // This location is relative to the item panel that contains the total panel.
            totalPanel.setLocation(new Point(6, 15));
        }
        return totalPanel;
    }

    /**
     * 経過ボタンを返します。
     * @return 経過ボタン
     */
    protected CButton getProgressButton() {
        if (progressButton == null) {
            progressButton = new CButton();
            progressButton.setLocation(new Point(9, 510));
            progressButton.setMessage("bupnsinu.button.progress");
            // The shortcut is the first character of the message for the ".shortcut" key, so that
            // message must be non-empty or charAt(0) throws. Every button here except update
            // follows this pattern.
            progressButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.progress.shortcut", new Object[0]).charAt(0));
            progressButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            progressButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    progressButtonAction();
                }
            });
        }
        return progressButton;
    }

    /**
     * 参照ボタンを返します。
     * @return 参照ボタン
     */
    protected CButton getReferButton() {
        if (referButton == null) {
            referButton = new CButton();
            // The refer button at x 168 and the copy button at x 174, which is 165 wide, overlap
            // horizontally on the same row.
            referButton.setLocation(new Point(168, 510));
            referButton.setMessage("bupnsinu.button.refer");
            referButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.refer.shortcut", new Object[0]).charAt(0));
            referButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            referButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    referButtonAction();
                }
            });
        }
        return referButton;
    }

    /**
     * 複写ボタンを返します。
     * @return 複写ボタン
     */
    protected CButton getCopyButton() {
        if (copyButton == null) {
            copyButton = new CButton();
            copyButton.setLocation(new Point(174, 510));
            copyButton.setSize(new Dimension(165, 24));
            copyButton.setMessage("bupnsinu.button.copy");
            copyButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.copy.shortcut", new Object[0]).charAt(0));
            copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            copyButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    copyButtonAction();
                }
            });
        }
        return copyButton;
    }

    /**
     * 下書き保存ボタンを取得します
     * @return 下書き保存ボタン
     */
    protected CButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new CButton();
            saveButton.setLocation(new Point(YSConst.SAVEBUTTON_X.getIntValue(), YSConst.SAVEBUTTON_Y.getIntValue()));
            saveButton.setType(CButton.BUTTON_TYPE.COMMIT);
            saveButton.setMessage("bupnsinu.button.save");
            saveButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.save.shortcut", new Object[0]).charAt(0));
            saveButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The total is recomputed from the item rows before the save action, because
                    // mappingToRequest reads the total panel. Without this step a stale total
                    // could be saved.
                    recalcTotal();  // 合計金額再計算
                    saveButtonAction();
                }
            });
        }
        return saveButton;
    }

    /**
     * 申請ボタンを取得します
     * @return 申請ボタン
     */
    protected CButton getSinseiButton() {
        if (sinseiButton == null) {
            sinseiButton = new CButton();
            sinseiButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), YSConst.UPDATEBUTTON_Y.getIntValue()));
            sinseiButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // The COMMIT type is chosen only once, when the button is first created. A later
            // change in isDirectKanryou does not update it.
            if (isDirectKanryou()) {
                sinseiButton.setType(CButton.BUTTON_TYPE.COMMIT);
            }
            sinseiButton.setMessage("bupnsinu.button.sinsei");
            sinseiButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.sinsei.shortcut", new Object[0]).charAt(0));
            sinseiButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The total is recalculated for the same reason as in save: the request built
                    // afterward takes the total from the total label.
                    recalcTotal();  // 合計金額再計算
                    sinseiButtonAction();
                }
            });
        }
        return sinseiButton;
    }

    /**
     * 戻すボタン
     * @return 戻すボタン
     */
    protected CButton getBackButton() {
        if (backButton == null) {
            backButton = new CButton();
            backButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), YSConst.UPDATEBUTTON_Y.getIntValue()));
            backButton.setType(CButton.BUTTON_TYPE.COMMIT);
            backButton.setMessage("bupnsinu.button.back");
            backButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.back.shortcut", new Object[0]).charAt(0));
            backButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Unlike the save, sinsei, syounin, kyakka and update handlers, back calls its
                    // action without first recalculating the total.
                    backButtonAction();
                }
            });
        }
        return backButton;
    }

    /**
     * 確認ボタンを取得します
     * @return 確認ボタン
     */
    protected CButton getKakuninButton() {
        if (kakuninButton == null) {
            kakuninButton = new CButton();
            kakuninButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), YSConst.UPDATEBUTTON_Y.getIntValue()));
            kakuninButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kakuninButton.setMessage("bupnsinu.button.kakunin");
            kakuninButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.kakunin.shortcut", new Object[0]).charAt(0));
            kakuninButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The kakunin handler also runs without a total recalculation.
                    kakuninButtonAction();
                }
            });
        }
        return kakuninButton;
    }

    /**
     * 承認ボタンを取得します
     * @return 承認ボタン
     */
    protected CButton getSyouninButton() {
        if (syoninButton == null) {
            syoninButton = new CButton();
            syoninButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), YSConst.UPDATEBUTTON_Y.getIntValue()));
            syoninButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            syoninButton.setMessage("bupnsinu.button.syounin");
            syoninButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.syounin.shortcut", new Object[0]).charAt(0));
            syoninButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    recalcTotal();  // 合計金額再計算
                    syouninButtonAction();
                }
            });
        }
        return syoninButton;
    }

    /**
     * 却下ボタンを取得します。
     * @return 却下ボタン
     */
    protected CButton getKyakkaButton() {
        if (kyakkaButton == null) {
            kyakkaButton = new CButton();
            // Combines the save button's x with the update button's y, unlike the other buttons in
            // the update row.
            kyakkaButton.setLocation(new Point(YSConst.SAVEBUTTON_X.getIntValue(), YSConst.UPDATEBUTTON_Y.getIntValue()));
            kyakkaButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kyakkaButton.setMessage("bupnsinu.button.kyakka");
            kyakkaButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.kyakka.shortcut", new Object[0]).charAt(0));
            kyakkaButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    recalcTotal();  // 合計金額再計算
                    kyakkaButtonAction();
                }
            });
        }
        return kyakkaButton;
    }

    /**
     * 更新ボタンを返します。
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), YSConst.UPDATEBUTTON_Y.getIntValue()));
            // No message or shortcut is set on this button. It is configured through setAttribute
            // with UPDATE instead.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    recalcTotal();  // 合計金額再計算
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 差戻ボタンを返します。
     * @return 差戻ボタン
     */
    protected CButton getSendbackButton() {
        if (sendbackButton == null) {
            sendbackButton = new CButton();
            // Placed on the lower button row at x 464 instead of one of the YSConst positions.
            sendbackButton.setLocation(new Point(464, 510));
            sendbackButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            sendbackButton.setMessage("bupnsinu.button.sendback");
            sendbackButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.sendback.shortcut", new Object[0]).charAt(0));
            sendbackButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    sendbackButtonAction();
                }
            });
        }
        return sendbackButton;
    }

    /**
     * 戻決ボタンを取得します
     * @return 戻決ボタン
     */
    protected CButton getBackkessaiButton() {
        if (backkessaiButton == null) {
            backkessaiButton = new CButton();
            backkessaiButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), YSConst.UPDATEBUTTON_Y.getIntValue()));
            backkessaiButton.setType(CButton.BUTTON_TYPE.COMMIT);
            // Uses the same message and shortcut keys as the back button and the same position.
            // The two therefore look identical and differ only in the action they run.
            backkessaiButton.setMessage("bupnsinu.button.back");
            backkessaiButton.setShortCutKey(MessageManager.getMessage("bupnsinu.button.back.shortcut", new Object[0]).charAt(0));
            backkessaiButton.addActionListener(new ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    backkessaiButtonAction();
                }
            });
        }
        return backkessaiButton;
    }

    /**
     * 申請一覧検索画面で申請選択操作をされた場合の処理です。
     */
    protected void referButtonAction() {
        // Opens a modal search dialog filtered to the current application's sinssykn, with the
        // kanryou box checked and enabled, and one row selectable. The chosen application is then
        // loaded with the REFER type, using its sinseiid together with the current kaisyocd and
        // kaikenen.
        Component parent = FunctionUtil.getParent(this);

        // The current sinseino is excluded so that the search cannot return the application being
        // edited.
        Set<String> exceptedSinseinos = new HashSet<String>();
        // 自分自身は除外
        exceptedSinseinos.add(getHSinseInfo().getSinseino());
        HelpSnsfDialog dialog = new HelpSnsfDialog(SwingUtil.getParentFrame(this),
            getHSinseInfo().getSinssykn(), null, exceptedSinseinos, true);
        dialog.getJyotaiPanel().setSelectedKanryouCheckBox(true);
        dialog.getJyotaiPanel().setEnabledKanryouCheckBox(true);
        dialog.setLocationRelativeTo(parent);
        dialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
        dialog.setYsfindkn(getYsfindkn());
        dialog.setKinouchange(getKinouchange());
        dialog.toFront();
        // The dialog is made modal before setVisible, so setVisible(true) blocks until the dialog
        // closes. The selected list read on the next line is therefore final.
        dialog.setModal(true);
        dialog.setVisible(true);
        List<HelpSnsfResponse> list = dialog.getSelectedHSinseList();
        // Cancelling or selecting nothing returns before the message viewer is cleared, leaving
        // the screen unchanged.
        if (list.isEmpty()) {
            return;
        }
        getMessageViewer().clear();

        BupnSinuBupinRequest request = new BupnSinuBupinRequest();
        request.setSinseiid(list.get(0).getSinseiid());
        request.setKaisyocd(getHSinseInfo().getKaisyocd());
        request.setKaikenen(getHSinseInfo().getKaikenen());
        request.setExecuteType(BupnSinuBupinRequest.EXECUTE_TYPE.REFER);
        BupnSinuBupinResponse response = getSinseAppService().findBupinInfo(request);
        // A null response means the selected application could not be loaded. The user sees the
        // no-data dialog and the screen is left as it was.
        if (response == null) {
            showNodataErrorInfoDialog(parent);
            return;
        }
        // The loaded header is restamped with the current kyosy's id, staff number and name, and
        // its file list is emptied, so the attachments of the referred application do not come
        // across.
        HSinseInfoResponse hSinse = response.getHSinse();
        hSinse.setKihyousy(getKyosy().getKyosyoid());
        hSinse.setKihyouStaffNo(getKyosy().getStaffNo());
        hSinse.setKihyouShimeiC(getKyosy().getKojin().getShimeiC());
        hSinse.setHSinfiList(new ArrayList<>());
        // Copies between the current header (first argument) and the loaded one, with the listed
        // names covering identity, phase, date and audit fields such as sinseiid, sinseino,
        // nowphase and rowid.
        PropertyUtil.copyPartOfProperty(getHSinseInfo(), hSinse, new String[] {"kaisyocd", "kaikenen", "sinseiid",
            "sinseino", "sinseidy", "routeCd", "nowphase", "siharady", "kanryody",
            "denpyId", "updateno", "createdy", "updatedy", "updatskn", "updatuid", "rowid"});
        // Puts the current header object back into the response, so the panel keeps editing the
        // same header instance.
        response.setHSinse(getHSinseInfo());

        // REFER makes copyBupin start from the panel's current purchase record instead of an empty
        // one. The data is then shown and the siharady display refreshed.
        copyBupin(response, COPY_TYPE.REFER);
        setSinseInfo(response);
        getSinseInfoPanel().setSiharadyInfo();
    }

    /**
     *
     * 申請一覧で申請を選択して、画面右下の複写ボタン押下時処理です。
     *
     */
    protected void copyButtonAction() {

        // The sinseiid is read before the dialog opens, so the copy source is the application on
        // screen when the button was pressed. NewSinseDialog supplies the target kaisyocd and
        // kaikenen used for the lookup.
        Component parent = FunctionUtil.getParent(this);
        Integer sinseiid = getHSinseInfo().getSinseiid();
        NewSinseDialog dialog = new NewSinseDialog(SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // A cancelled dialog returns before anything is cleared or loaded.
        if (dialog.isCancelFlg()) {
            return;
        }
        getMessageViewer().clear();

        BupnSinuBupinRequest request = new BupnSinuBupinRequest();
        request.setKaisyocd(dialog.getKaisyocd());
        request.setKaikenen(dialog.getKaikenen());
        request.setSinseiid(sinseiid);
        request.setExecuteType(BupnSinuBupinRequest.EXECUTE_TYPE.COPY);
        BupnSinuBupinResponse response = getSinseAppService().findBupinInfo(request);
        if (response == null) {
            showNodataErrorInfoDialog(parent);
            return;
        }
        // 申請一覧画面からの複写ではなく連携申請からの複写の場合
        // 申請一覧画面選択の初期化はしない
        if (!isCooperativeflg()) {
            // Runs only when the panel is not in cooperative mode. It requires the main panel to
            // be a BupnSinuPanel (any other type fails the cast), and resets its search
            // conditions, empties the result table and selects row 0.
            BupnSinuPanel mainPanel = (BupnSinuPanel) getMainPanel();
            SwingUtil.clearState(mainPanel.getConditionPanel());
            mainPanel.getFindResultListTable().setDataList(new ArrayList<>());
            mainPanel.getSearchListHeaderComPanel().updateControls();
            mainPanel.setBeforeSelectedRow(0);
        }
        // With no selected application, isChanged returns false and the copied data is treated as
        // a new application.
        setSelectedSinseInfo(null);
        // 申請一覧画面、または連携申請からの複写
        HSinseInfoResponse newHSinse = getNewHSinseInfo();
        newHSinse.setKaisyocd(dialog.getKaisyocd());
        newHSinse.setKaikenen(dialog.getKaikenen());
        newHSinse.setGaiyou(response.getHSinse().getGaiyou());
        newHSinse.setSinssykn(getSinssykn());
        newHSinse.setSinseisy(response.getHSinse().getSinseisy());
        newHSinse.setSybsycd(response.getHSinse().getSybsycd());
        newHSinse.setSinbuncd(response.getHSinse().getSinbuncd());
        newHSinse.setMemo(response.getHSinse().getMemo());
        response.setHSinse(newHSinse);
        // COPY makes copyBupin start from an empty purchase record.
        copyBupin(response, COPY_TYPE.COPY);
        setSinseInfo(response);
        getSinseInfoPanel().setSiharadyInfo();
    }

    /**
     * 編集情報を取得します。
     * @param sinseiid 申請ID
     * @return BupnSinuBupinResponse
     */
    @Override
    protected BupnSinuBupinResponse getEditInfo(Integer sinseiid) {
        // Only the sinseiid is set. Unlike refer and copy, no execute type, kaisyocd or kaikenen
        // is sent.
        BupnSinuBupinRequest request = new BupnSinuBupinRequest();
        request.setSinseiid(sinseiid);
        return getSinseAppService().findBupinInfo(request);
    }

    /**
     * 編集パネルにセットする編集情報を設定します。
     * @param bupin レスポンス情報
     */
    @Override
    protected void setEditInfo(BupnSinuBupinResponse bupin) {
        // Clears the panel first, then records the response header as the selected application
        // before mapping. This order makes isChanged compare against the newly loaded data.
        clear();
        setSelectedSinseInfo(bupin.getHSinse());
        setSinseInfo(bupin);
    }

    /**
     * レスポンスのコピーを行います。
     * @param bupin レスポンス情報
     * @param type コピータイプ
     */
    protected void copyBupin(BupnSinuBupinResponse bupin, COPY_TYPE type) {

        // Rewrites the response in place. REFER starts from the purchase record currently on the
        // panel, COPY from an empty one, and either way the three status kubun are then reset to
        // their MI values. The item rows are replaced by new objects built by copyHBpnmeList.
        HBupin newHBupin = new HBupin();

        if (type.equals(COPY_TYPE.REFER)) {
            // 参照の場合は現在の購入物品情報を基にします
            newHBupin = getKounyuBaseInfoPanel().getHBupin();
        }

        // レスポンスのHBupinの項目をnewHBupinにコピーします。
        PropertyUtil.copyPartOfProperty(newHBupin, bupin.getHBupin(),
            new String[] {"sinseiid", "noujyokn", "kenjyokn", "sihjyokn",
                "sihsinse", "chuprtdy", "updateno", "createdy", "updatedy",
                "updatskn",  "updatuid", "rowid", "skysnId", "HSkysn"});
        setJyokyouKubun(newHBupin);

        // 品名詳細部を新規作成します。
        List<BupnSinuHinmeiInfoResponse> newHBpnmeList = new ArrayList<BupnSinuHinmeiInfoResponse>();
        copyHBpnmeList(newHBpnmeList, bupin.getHBpnmeList());
        bupin.setHBupin(newHBupin);
        bupin.setHBpnmeList(newHBpnmeList);
    }

    /**
     * 状況区分を「未」に設定します。
     * @param hBupin 購入物品
     */
    protected void setJyokyouKubun(HBupin hBupin) {

        // These are the same MI values that verifyBackkessai requires for noujyokn and kenjyokn.
        hBupin.setNoujyokn(KubunYsnsk.NOUHINJYOKYO_MI.getValue());
        hBupin.setKenjyokn(KubunYsnsk.KENSYUJYOKYO_MI.getValue());
        hBupin.setSihjyokn(KubunYsnsk.SHIHARAIJYOKYO_MI.getValue());
    }

    /**
     * レスポンスのHBpnmeListをコピーします。
     * @param destHBpnmeList コピー先の品名詳細
     * @param sorceHBpnmeList コピー元の品名詳細
     */
    protected void copyHBpnmeList(List<BupnSinuHinmeiInfoResponse> destHBpnmeList, List<BupnSinuHinmeiInfoResponse> sorceHBpnmeList) {

        // Builds one new row for each source row, in the same order, and fills it through
        // copyPartOfProperty with the listed identity, date and audit names. An empty source adds
        // nothing, and a null source list throws in the for loop.
        for (BupnSinuHinmeiInfoResponse sorceHBpnme : sorceHBpnmeList) {
            BupnSinuHinmeiInfoResponse destHBpnme = new BupnSinuHinmeiInfoResponse();
            PropertyUtil.copyPartOfProperty(destHBpnme, sorceHBpnme, new String[] {
                "sinseiid", "hattyudy", "nounyudy", "kensyudy", "skysnId",
                "updateno", "createdy", "updatedy", "updatskn",  "updatuid", "rowid"});

            destHBpnmeList.add(destHBpnme);
        }
    }

    /**
     * 合計金額再計算です。
     *
     */
    protected void recalcTotal() {
        // Reads the rows currently in the item table, so the total reflects edits made since the
        // data was last loaded.
        List<BupnSinuHinmeiInfoResponse> list = getHinmeiInfoPanel().getHinmeiListTable().getDataList();
        recalcTotal(list);
    }

    /**
     * 合計金額再計算です。
     *
     *
     * @param list 品名リスト
     */
    protected void recalcTotal(List<BupnSinuHinmeiInfoResponse> list) {
        // Adds up the non-null kingaku of every row. A null or empty list, or rows that are all
        // null, produce zero, and the label is always updated. Example: rows of 1200, null and 300
        // give 1500.
        BigDecimal kingaku = new BigDecimal("0");
        BigDecimal total = new BigDecimal("0");
        if (list != null && !list.isEmpty()) {
            for (BupnSinuHinmeiInfoResponse hinmei : list) {
                BigDecimal value = hinmei.getKingaku();

                if (value != null) {
                    kingaku = kingaku.add(value);
                }
            }
            total = total.add(kingaku);
        }
        getTotalPanel().getTotalLabel().setValue(total);
    }

    /**
     * 画面にレスポンス情報をセットします。
     * @param bupin セット情報
     */
    protected void setSinseInfo(BupnSinuBupinResponse bupin) {
        // 画面情報をセットします。
        SwingUtil.mappingComponentsFromResponse(bupin.getHSinse(),
            new Component[]{getSinseInfoPanel()});

        //「ルート」、「搬入品」を設定します
        super.changeEditPanelControl();

        // The supplementary tabs are filled only after changeEditPanelControl has run on the
        // freshly mapped header. They therefore receive the header after the base class has
        // adjusted the edit controls.
        SwingUtil.mappingComponentsFromResponse(bupin.getHSinse(),
            new Component[]{getSinseHosokuInfoTabbedPane()});

        // The whole response goes to the six purchase-side components. The total panel shows the
        // value carried in the response; recalcTotal does not run here.
        SwingUtil.mappingComponentsFromResponse(bupin,
            new Component[]{
                        getKounyuSyosaiInfoPanel(),
                        getKounyuExtendPanel(),
                        getKonyjoukyoPanel(),
                        getKounyuBaseInfoPanel(),
                        getHinmeiInfoPanel(),
                        getTotalPanel()});
    }

    /**
     * 残チェック情報を生成します。
     * @return 残チェック情報
     */
    protected List<ZanCheckRequest> getZanCheckRequestList() {

        // Produces one request per item row that has an HSkysn with a non-null mobunId, and skips
        // the other rows. Each request combines the HSkysn properties, the header kaisyocd and
        // kaikenen, the row's moknamR read from the panel by row index, and the row kingaku.
        List<ZanCheckRequest> list = new ArrayList<ZanCheckRequest>();

        for (int i = 0; i < getHinmeiInfoPanel().getHinmeiListTable().getRowCount(); i++) {

            // The row index from getRowCount is used to read the data list, which assumes both
            // come from the same table contents.
            BupnSinuHinmeiInfoResponse data = getHinmeiInfoPanel().getHinmeiListTable().getDataList().get(i);

            if (data.getHSkysn() != null && data.getHSkysn().getMobunId() != null) {

                ZanCheckRequest request = new ZanCheckRequest();
                PropertyUtil.copyProperty(request, data.getHSkysn());
                request.setKaisyocd(getHSinseInfo().getKaisyocd());
                request.setKaikenen(getHSinseInfo().getKaikenen());
                request.setMoknamR(getHinmeiInfoPanel().getMoknamR(i));
                request.setKingaku(data.getKingaku());

                list.add(request);
            }
        }

        return list;
    }

    /**
     * 変更前の目的使用情報を生成します。
     * @return MojskControlRequestList
     */
    protected List<MojskControlRequest> getBeforeMojskList() {
        // Returns the panel's earlier mojsk entries only for an application with a non-empty phase
        // other than PHASE_SAVE. New and draft applications get an empty list. The result is
        // always a new list, so callers can change it without touching the panel's list.
        List<MojskControlRequest> list = new ArrayList<MojskControlRequest>();

        if (StringUtil.notEmpty(getHSinseInfo().getNowphase())
                && !KubunYsnsk.PHASE_SAVE.valueEquals(getHSinseInfo().getNowphase())
                && getHinmeiInfoPanel().getBeforeMojskList().size() > 0) {

            list.addAll(getHinmeiInfoPanel().getBeforeMojskList());
        }

        return list;
    }

    /**
     * 処理後の目的使用情報を生成します。
     *
     * @return MojskControlRequestList
     */
    protected List<MojskControlRequest> getAfterMojskList() {
        List<MojskControlRequest> list = new ArrayList<MojskControlRequest>();

        // The processing month is derived once from kaikenen and siharady and shared by every
        // row's request.
        int skmnthkn = YSDateUtil.convertDateToSkmnthkn(getHSinseInfo().getKaikenen(), getHSinseInfo().getSiharady());

        // 品名
        for (BupnSinuHinmeiInfoResponse data : getHinmeiInfoPanel().getHinmeiListTable().getDataList()) {
            // Any row with an HSkysn is included, even one without a mobunId. The zan-check list,
            // by contrast, requires a mobunId.
            if (data.getHSkysn() != null) {
                list.add(createMojskControlRequest(skmnthkn, data.getHSkysn(), data.getKingaku()));
            }
        }
        return list;
    }

    /**
     * ルート条件を取得します。
     * @return ルート条件
     */
    public Map<String, List<Object>> getRouteConditionMap() {

        // Builds the request through mappingToRequest, so calling this method also overwrites
        // keepShrnamC and keepKnynamC.
        Map<String, List<Object>> map = new HashMap<String, List<Object>>();
        BupnSinuUpdateRequest request = mappingToRequest(new BupnSinuUpdateRequest());

        List<Object> list = new ArrayList<Object>();
        // The one total amount is stored under kingaku, kingakuF and kingakuT as the same List
        // object. A change made through one key shows under all three.
        list.add(request.getHSinse().getTotalgak());
        map.put("kingaku", list);
        map.put("kingakuF", list);
        map.put("kingakuT", list);
        list = new ArrayList<Object>();
        // Holds one syohnnam per item row, in table order, including null names.
        for (HBpnme data : request.getHBpnmeList()) {
            list.add(data.getSyohnnam());
        }
        map.put("syohnnam", list);
        list = new ArrayList<Object>();
        list.add(request.getHSinse().getGaiyou());
        map.put("gaiyou", list);
        list = new ArrayList<Object>();
        list.add(request.getHSinse().getMemo());
        map.put("memo", list);
        return map;
    }

    /**
     * 目的使用制御リクエストを作成します。
     *
     *
     * @param skmnthkn 処理年月日
     * @param skysn 科目内訳
     * @param kingaku 金額
     * @return MojskControlRequest
     */
    protected MojskControlRequest createMojskControlRequest(int skmnthkn, HSkysn skysn, BigDecimal kingaku) {
        // A null unkamkcd or bumoncd is replaced by the matching KubunYsnsk placeholder constant.
        // The taisykkn is always the KARI value.
        MojskControlRequest request = new MojskControlRequest();

        request.setKaisyocd(getHSinseInfo().getKaisyocd());
        request.setKaikenen(getHSinseInfo().getKaikenen());
        request.setSkmnthkn(skmnthkn);
        request.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
        request.setUnkamkcd((String) ValueUtil.convertWhenNull(skysn.getUnkamkcd(), KubunYsnsk.TEISU_NULLUNKMK.getValue()));
        request.setBumoncd((String) ValueUtil.convertWhenNull(skysn.getBumoncd(), KubunYsnsk.TEISU_NULLBUMON.getValue()));
        request.setMobunId(skysn.getMobunId());
        request.setKingaku(kingaku);

        return request;
    }

    /**
     * 「物品明細印刷」ボタンが押下された際の処理です。
     * @param sinseiid 申請ID
     * @param kaisyocd 会社コード
     * @param kaikenen 会計年度
     */
    protected void executeBupnKnmpPrint(Integer sinseiid, String kaisyocd, Integer kaikenen) {

        // The "BupnKnmpCF" function must exist, or Assert stops the method. Nothing is printed
        // unless the user confirms with OK.
        Component parent = FunctionUtil.getParent(this);
        Kinou kinou = getKinouAppService().findByPrimaryKey("BupnKnmpCF");
        Assert.notNull(kinou, "指定された機能が存在しません");
        String title = kinou.getKnonamC();
        String kinounam = kinou.getKinounam();
        if (showMeisaiPrintConfirmDialog(parent, title) != JOptionPane.OK_OPTION) {
            return;
        }

        // The function named by knkinnam provides a condition panel, instantiated from its
        // execfile. That panel's default input values go into the request first, and the explicit
        // sinseiid, kaisyocd, kaikenen, an empty phase array, includeSyounin false and the kengen
        // settings override them.
        Kinou knkinou = getKinouAppService().findByPrimaryKey(kinou.getKnkinnam());
        CPanel panel = (CPanel) ObjectUtil.getInstance(knkinou.getExecfile(), CPanel.class);
        BupnKnmpRequest request = new BupnKnmpRequest();
        SwingUtil.mappingComponentsToRequest(request, panel.getComponents());
        request.setSinseiid(sinseiid);
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(kaikenen);
        request.setPhaseKns(new String[] {});
        request.setIncludeSyounin(false);
        setKengenRequest(request);
        FunctionUtil.showFunctionDialog(kinounam, request, parent);
    }

    /**
     * 申請者変更時の処理です。
     */
    public void sinseisyChanged() {
        // Every row loses its HSkysn, skysnId and moknamR, whatever they held. The dialog appears
        // only if at least one row had a mobunId or held input as judged by YSShikkoUtil. Example:
        // one row with a mobunId and one row without an HSkysn are both cleared, and the dialog is
        // shown once.
        boolean result = true;

        // 科目内訳をリセットします。
        List<BupnSinuHinmeiInfoResponse> dataList = getHinmeiInfoPanel().getHinmeiListTable().getDataList();
        for (BupnSinuHinmeiInfoResponse data : dataList) {
            if (data.getHSkysn() != null
                    && (data.getHSkysn().getMobunId() != null
                        || YSShikkoUtil.isInputHSkysnForNonSelectYsntkecd(data.getHSkysn().getYsntkecd(),
                            data.getHSkysn().getUnkamkcd(), data.getHSkysn().getBumoncd()))) {
                result = false;
            }
            data.setHSkysn(null);
            data.setSkysnId(null);
            data.setMoknamR(null);
        }
        // Passing the same modified list back refreshes the table, and the columns are then
        // resized to the cleared contents.
        getHinmeiInfoPanel().getHinmeiListTable().setDataList(dataList);
        getHinmeiInfoPanel().resizeTableCol();

        // 科目内訳が入力されていた場合はダイアログを表示します。
        if (!result) {
            showSinseisyChangeDialog(FunctionUtil.getParent(this));
        }
    }

    /**
     * パネルの検証をします。
     * @param messageViewer メッセージビューワ
     * @return true:成功、false:失敗
     */
    public boolean verify(final MessageViewer messageViewer) {
        // The checks are combined with &= rather than &&, so each one runs and adds its messages
        // even after an earlier failure.
        messageViewer.clear();
        boolean result = true;
        // Stateの検証を行います。
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        // The item count is checked only for the SINSEI, SYOUNIN and UPDATE processing types. A
        // draft save skips this check.
        if (AbstractSinseEditPanel.SYORI_TYPE.SINSEI.equals(getSyoriType())
                || AbstractSinseEditPanel.SYORI_TYPE.SYOUNIN.equals(getSyoriType())
                || AbstractSinseEditPanel.SYORI_TYPE.UPDATE.equals(getSyoriType())) {
            result &= getHinmeiInfoPanel().verifyHinmeListCount(getMessageViewer());
        }

        return result;
    }

    /**
     * 戻決の検証を行います。
     *
     *
     * @param messageViewer メッセージビューワ
     * @return 結果
     */
    @Override
    protected boolean verifyBackkessai(MessageViewer messageViewer) {
        boolean result = false;

        // The checks specific to this panel run only when the base class check passes.
        result  = super.verifyBackkessai(messageViewer);

        if (!result) {
            return false;
        }

        HBupin bupin = getKounyuBaseInfoPanel().getHBupin();

        // A non-null sihsinse blocks the action. Each failing check adds exactly one message and
        // returns at once, so at most one of these two messages appears.
        if (bupin.getSihsinse() != null) {
            addErrorMessage(null, MessageManager.getMessage("bupnsinu.msg.sendbacksihinseerror", new Object[0]), new Object[0]);
            return false;
        }

        // Both noujyokn and kenjyokn must still be at their MI values; sihjyokn is not checked
        // here.
        if (!KubunYsnsk.NOUHINJYOKYO_MI.valueEquals(bupin.getNoujyokn())
            || !KubunYsnsk.KENSYUJYOKYO_MI.valueEquals(bupin.getKenjyokn())) {
            addErrorMessage(null, MessageManager.getMessage("bupnsinu.msg.sendbacknnhkuerror", new Object[0]), new Object[0]);
            return false;
        }

        return true;
    }

    /**
     * 画面の変更判定処理を行います。
     * @return 画面が変更されている場合Trueを返します。<br>
     */
    public boolean isChanged() {

        // No selected application means a new or just-copied entry, which is reported as unchanged
        // whatever has been typed.
        if (getSelectedSinseInfo() == null) {
            return false;
        }

        if (compornentsIsChanged()) {
            return true;
        }

        return false;
    }

    /**
     * コンポーネントの変更チェックを行います
     * @return コンポーネントの変更判定状態
     */
    protected boolean compornentsIsChanged() {
        // The results are combined with |= so every panel's isChanged runs. Tab contents count
        // only if they implement StateChangeChecker. The purchase tabs include the status tab and,
        // when present, the extend tab.
        boolean status = false;
        status |= getSinseInfoPanel().isChanged();
        for (int index = 0; index < getSinseHosokuInfoTabbedPane().getTabCount(); index++) {
            Component tab = getSinseHosokuInfoTabbedPane().getComponentAt(index);
            if (tab instanceof StateChangeChecker) {
                status |= ((StateChangeChecker) tab).isChanged();
            }
        }
        for (int index = 0; index < getKounyuInfoTabbedPane().getTabCount(); index++) {
            Component tab = getKounyuInfoTabbedPane().getComponentAt(index);
            if (tab instanceof StateChangeChecker) {
                status |= ((StateChangeChecker) tab).isChanged();
            }
        }
        status |= getHinmeiInfoPanel().isChanged();
        status |= getTotalPanel().isChanged();
        return status;
    }

    /**
     * 入力情報をRequestにマッピングします。
     *
     * @param request マッピング先のリクエストを指定します。
     * @param <T> マッピング先のリクエスト
     * @return 画面の入力情報がマッピングされたRequest
     * @throws IllegalArgumentException パラメータが異常の場合発生します。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any other request type fails this assertion, despite the generic signature.
        Assert.isTrue(request instanceof BupnSinuUpdateRequest, "requestがBupnSinuUpdateRequestのインスタンスではありません。");

        // Seven components are mapped. The konyjoukyo panel is filled from the response in
        // setSinseInfo but is not read back here.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                        getSinseInfoPanel(),
                        getSinseHosokuInfoTabbedPane(),
                        getKounyuBaseInfoPanel(),
                        getKounyuSyosaiInfoPanel(),
                        getKounyuExtendPanel(),
                        getHinmeiInfoPanel(),
                        getTotalPanel()});

        // Both typed names are recorded before the request copy may be set to null below, so they
        // remain available after the request has been adjusted.
        setKeepShrnamC(((BupnSinuUpdateRequest) request).getHBupin().getShrnamC());

        setKeepKnynamC(((BupnSinuUpdateRequest) request).getHBupin().getKnynamC());

        // Request.HBupin.shrnamCをマスターからマッピングされた値にする為、画面で入力された値をnullにする
        if (((BupnSinuUpdateRequest) request).getHBupin().getSiharId() != null) {
            ((BupnSinuUpdateRequest) request).getHBupin().setShrnamC(null);
        }

        // Request.HBupin.knynamCをマスターからマッピングされた値にする為、画面で入力された値をnullにする
        if (((BupnSinuUpdateRequest) request).getHBupin().getKounyuid() != null) {
            ((BupnSinuUpdateRequest) request).getHBupin().setKnynamC(null);
        }

        return request;
    }

    /**
     * アクションイベントの画面コントロールを実装します。<br>
     * @param enable true:可、false:不可
     */
    protected void changeEditEnable(boolean enable) {

        // 申請内容入力部分のEnabled設定を行います。
        SwingUtil.setEnabledToComponentsExceptedLabel(enable,
            new Component[]{
                    getSinseInfoPanel(),
                    getKounyuSyosaiInfoPanel(),
                    getKounyuExtendPanel(),
                    getKonyjoukyoPanel(),
                    getTotalPanel()});
        // 購入基本情報部分のEnabled設定を行います。
        SwingUtil.setEnabledToComponentsExceptedLabel(enable,
            new Component[]{getKounyuBaseInfoPanel()});
        // 支払先・購入先パネルのEnabled設定を行います。
        getKounyuBaseInfoPanel().getSiharaskPanel().setEnabled(enable);
        // The payer and supplier sub-panels are enabled explicitly, in addition to the
        // label-excluding pass over the base info panel.
        getKounyuBaseInfoPanel().getKounyuskPanel().setEnabled(enable);

        // 申請補足情報部分Enabled設定を行います。
        for (Component comp : getSinseHosokuInfoTabbedPane().getComponents()) {
            // Only tabs that extend AbstractSinseTabPanel are switched. Other components in the
            // supplementary pane keep their state.
            if (comp instanceof AbstractSinseTabPanel) {
                ((AbstractSinseTabPanel) comp).setTabEnabled(enable);
            }
        }
        // The item panel is switched through its own setEnabled and not through the
        // label-excluding helper.
        getHinmeiInfoPanel().setEnabled(enable);
        // 添付ファイルパネルのテーブルを初期化します。
        for (Component comp : getSinseHosokuInfoTabbedPane().getComponents()) {
            // The attachment table is reset on every call, whether enabling or disabling.
            if (comp instanceof SinseTempFilePanel) {
                ((SinseTempFilePanel) comp).initializeHSinfiTable();
                // Stops at the first attachment panel, so at most one table is reset.
                break;
            }
        }

    }

    /**
     * @return 申請種別を返します。
     */
    protected String getSinssykn() {
        // A fixed value. Copy uses it for the new header, while refer filters its search by the
        // current header's sinssykn.
        return KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue();
    }

    /**
     * @return 検索種別を返します。
     */
    protected String getYsfindkn() {
        // A fixed value, passed to the info panel when it is created and to the refer search
        // dialog.
        return KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue();
    }

    /**
     * Returns the shrnamC recorded by the most recent mappingToRequest, including one triggered by
     * getRouteConditionMap.
     */
    public String getKeepShrnamC() {
        return keepShrnamC;
    }

    public void setKeepShrnamC(String keepShrnamC) {
        this.keepShrnamC = keepShrnamC;
    }

    /**
     * Returns the knynamC recorded by the most recent mappingToRequest.
     */
    public String getKeepKnynamC() {
        return keepKnynamC;
    }

    public void setKeepKnynamC(String keepKnynamC) {
        this.keepKnynamC = keepKnynamC;
    }

    /**
     * 申請者変更ダイアログを表示します。
     * @param component 元となるコンポーネント
     */
    protected void showSinseisyChangeDialog(final Component component) {
        // An information dialog that blocks until dismissed. It tells the user that the entered
        // skysn data was cleared.
        JOptionPane.showMessageDialog(
                component,
                MessageManager.getMessage("bupnsinu.warn.dialog.message.skysnclear", new Object[0]),
                MessageManager.getMessage("bupnsinu.warn.dialog.title", new Object[0]),
                JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * アプリケーションサービスを取得します。
     *
     *
     * @return アプリケーションサービス
     */
    @Override
    protected BupnSinuAppService getSinseAppService() {
        // Looks the service up in the registry on every call and casts it to BupnSinuAppService.
        // Nothing is cached in the panel.
        return (BupnSinuAppService) ApplicationServiceRegistry.getServiceObject(BupnSinuAppService.class);
    }
}
