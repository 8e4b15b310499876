/*
 * Drives the Swing edit screen for a single payment request. It lays out a header panel, a payment
 * tab set (linked item list, detail rows and optional extra fields), a supplementary tab set and
 * the workflow buttons. Data enters through getEditInfo and setEditInfo or through the refer and
 * copy actions, is pushed into the panels by SwingUtil mapping, and leaves through
 * mappingToRequest. The shrtaikn value from the superclass picks between the new-payment and
 * purchase-proxy layouts, decides where the one total panel is placed and changes how the budget
 * control lists are built. Each workflow button first stores the unlinked application list in
 * deleteSihrenkeiList, and getBeforeMojskList and getAfterMojskList read that list later.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.domain.entity.HSirme;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.NumberUtil;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.app.MojskCalculationType;
import com.belnonex.campus.system.ysnsk.common.app.YsrnKrdnpAppService;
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
import com.belnonex.campus.system.ysnsk.common.util.YSShikkoUtil;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.app.ShriSinuAppService;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupinInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuUpdateRequest;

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

public class ShriSinuEditPanel
        extends AbstractSinseEditPanel<ShriSinuFindRequest, ShriSinuFindResponse, ShriSinuSiraiResponse,
                ShriSinuUpdateRequest>
        implements SinseisyChangeListener {
    private static final long serialVersionUID = 2752691946610804625L;
    /**
     * Key looked up under KubunCommon.UNYOU_KINOU in the user's environment settings.
     * getKnprpTkyhyjkn reads it to decide whether the detail panel listens to property changes on
     * the header panel.
     */
    private static final String KNPRP_TKYHYJKN = "tkyhyjkn";

    private SinseInfoPanel sinseInfoPanel;
    private CTabbedPane siharBaseInfoTabbedPane;
    private ShriSinuRenkeiInfoPanel shriSinuRenkeiInfoPanel;
    private ShriSinuExtendPanel siharExtendPanel;
    private SinseHosokuInfoTabbedPane sinseHosokuInfoTabbedPane;
    /**
     * There is one total panel instance. It is added to the linked item panel for purchase-proxy
     * payments or to the detail panel for new payments, and recalcTotal writes the sum of the
     * detail rows into its label.
     */
    private ShriSinuTotalPanel totalPanel;
    private ShriSinuSihmePanel hinmeiInfoPanel;
    private CButton progressButton;
    private CButton referButton;
    private CButton copyButton;
    private CButton saveButton;
    private CButton sinseiButton;
    private CButton backButton;
    private CButton kakuninButton;
    private CButton syoninButton;
    private CButton kyakkaButton;
    private CButton sendbackButton;
    private CButton backkessaiButton; // 経費支払/取消後差戻ボタン
    /**
     * Payment record being edited. mappingToRequest hands this same object to the update request
     * and writes shrtaikn into it. copySirai either fills it in place (REFER) or replaces it with
     * a new record (COPY).
     */
    private HSirai hSirai;

    /**
     * Snapshot of the header taken in setEditInfo. For payments that are not purchase-proxy,
     * getBeforeMojskList asks the detail panel for pre-change budget requests only when this field
     * is non-null.
     */
    private HSinseInfoResponse beforeSinseInfo;

    /**
     * Linked applications that were removed from the screen compared with what is stored. The
     * field starts null. Every button handler assigns it before running its action: the save
     * button assigns an empty list and the others call createDeleteSihrenkeiList. Both budget list
     * builders iterate this list.
     */
    private List<ShriSinuFindResponse> deleteSihrenkeiList;

    /**
     * コンストラクタ。
     */
    public ShriSinuEditPanel() {
        // The superclass receives the update request type. initialize then builds the child panels
        // through the lazy getters, so the getters called below return the same instances that
        // were placed on screen.
        super(ShriSinuUpdateRequest.class);
        initialize();
        // Only for purchase-proxy payments is the linked item panel given a reference to the
        // detail panel. For other shrtaikn values the two panels are not connected here.
        if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
            getShriSinuRenkeiInfoPanel().setShriSinuSihmePanel(getSihmeInfoPanel());
        }
    }

    /**
     * メイン画面クラスの初期化。<br>
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // Width comes from HJConst.MAINPANEL_WIDTH and height is fixed at 660. Children are
        // positioned with explicit setLocation coordinates.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), 660));
        // Creating the header here also creates the detail panel early when the tkyhyjkn setting
        // is on, because getSinseInfoPanel registers it as a listener.
        this.add(getSinseInfoPanel(), null);
        this.add(getSiharBaseInfoTabbedPane(), null);
        this.add(getSinseHosokuInfoTabbedPane(), null);
        // Several buttons share coordinates and overlap on the panel. Refer and copy both sit at
        // (168,510). Sinsei, back, kakunin, syounin and backkessai all use the UPDATEBUTTON
        // position.
        this.add(getReferButton(), null);
        this.add(getCopyButton(), null);
        this.add(getSaveButton(), null);
        this.add(getSinseiButton(), null);
        this.add(getBackButton(), null);
        this.add(getBackkessaiButton(), null);
        this.add(getProgressButton(), null);
        this.add(getKakuninButton(), null);
        this.add(getSyouninButton(), null);
        this.add(getKyakkaButton(), null);
        this.add(getSendbackButton(), null);
        // 申請書情報変更イベント登録。
        this.addSinseisyChangeListener(this);
    }

    /**
     * 申請情報パネルの生成。<br>
     * 
     * @return 申請情報パネル
     */
    protected SinseInfoPanel getSinseInfoPanel() {
        if (sinseInfoPanel == null) {
            sinseInfoPanel = new SinseInfoPanel();
            sinseInfoPanel.setLocation(new Point(9, 6));
            // Passing the panel's own width and height back to setSize leaves its size unchanged.
            sinseInfoPanel.setSize(sinseInfoPanel.getSize().width, sinseInfoPanel.getSize().height);
            // The header panel is given the same search condition constant that getYsfindkn
            // returns for this screen.
            sinseInfoPanel.setYsfindkn(getYsfindkn());
            // When the setting equals HYOUJI_YES, the detail panel is registered as a property
            // change listener of the header. With no setting, getKnprpTkyhyjkn returns HYOUJI_NO
            // and no listener is added.
            if (KubunCommon.HYOUJI_YES.valueEquals(getKnprpTkyhyjkn())) {
                sinseInfoPanel.addPropertyChangeListener(getSihmeInfoPanel());
            }
        }
        return sinseInfoPanel;
    }

    /**
     * 支払関連情報タブの生成。<br>
     * 
     * @return 支払関連情報タブ
     */
    protected CTabbedPane getSiharBaseInfoTabbedPane() {
        if (siharBaseInfoTabbedPane == null) {
            siharBaseInfoTabbedPane = new CTabbedPane();
            // Height 189 at y=134 places the tab set below the header and above the supplementary
            // tabs at y=324.
            siharBaseInfoTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 189));
            siharBaseInfoTabbedPane.setLocation(new Point(9, 134));
            // Tabs are filled right after the pane is created. setEditInfo may later empty the
            // pane and refill it through the same method.
            createSiharBaseInfoTab();
        }
        return siharBaseInfoTabbedPane;
    }

    /**
     * 支払関連情報タブの各タブを生成します。<br>
     */
    protected void createSiharBaseInfoTab() {
        // 購入代理支払の場合のみ
        if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
            // For purchase-proxy payments the linked item tab is added first. The detail tab is
            // always added.
            siharBaseInfoTabbedPane.addTab("shrisinu.tabtitle.bupininfo", getShriSinuRenkeiInfoPanel());
        }
        siharBaseInfoTabbedPane.addTab("shrisinu.tabtitle.meisaiinfo", getSihmeInfoPanel());
        // 追加項目がある場合のみ追加項目タブを表示
        if (getSiharExtendPanel().getUpdateExtendPanel().getExtndList().size() != 0) {
            siharBaseInfoTabbedPane.addTab("shrisinu.tabtitle.extendinfo", getSiharExtendPanel());
            // The extend panel is registered as a child input component only together with its
            // tab. An extend panel with zero items is neither shown nor registered, although it is
            // still mapped and enabled elsewhere in this class.
            siharBaseInfoTabbedPane.addChildInputComponents(getSiharExtendPanel());
        }
    }

    /**
     * [購入代理支払]物品情報パネルの生成。<br>
     * 
     * @return 物品情報パネル
     */
    protected ShriSinuRenkeiInfoPanel getShriSinuRenkeiInfoPanel() {
        if (shriSinuRenkeiInfoPanel == null) {
            shriSinuRenkeiInfoPanel = new ShriSinuRenkeiInfoPanel();
            // 購入代理の場合
            if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
                // The total panel is placed here only for purchase-proxy payments.
                // getSihmeInfoPanel adds it to the detail panel for new payments instead; the two
                // checks test different constants.
                shriSinuRenkeiInfoPanel.add(getTotalPanel(), null);
            }
        }
        return shriSinuRenkeiInfoPanel;
    }

    /**
     * 追加項目情報パネルの生成。<br>
     * 
     * @return 追加項目情報パネル
     */
    protected ShriSinuExtendPanel getSiharExtendPanel() {
        if (siharExtendPanel == null) {
            siharExtendPanel = new ShriSinuExtendPanel();
        }
        return siharExtendPanel;
    }

    /**
     * 申請補足情報タブの生成。<br>
     * 
     * @return 申請補足情報タブ
     */
    protected SinseHosokuInfoTabbedPane getSinseHosokuInfoTabbedPane() {
        if (sinseHosokuInfoTabbedPane == null) {
            sinseHosokuInfoTabbedPane = new SinseHosokuInfoTabbedPane();
            // y=324 puts this tab set directly below the payment tab set, which ends at
            // 134+189=323.
            sinseHosokuInfoTabbedPane.setLocation(new Point(9, 324));
        }
        return sinseHosokuInfoTabbedPane;
    }

    /**
     * 合計パネルの生成。<br>
     * 
     * @return 合計パネル
     */
    protected ShriSinuTotalPanel getTotalPanel() {
        if (totalPanel == null) {
            totalPanel = new ShriSinuTotalPanel();
            // (6,6) is relative to whichever panel hosts the total panel.
            totalPanel.setLocation(new Point(6, 6));
        }
        return totalPanel;
    }

    /**
     * 明細情報パネルの生成。<br>
     * 
     * @return 明細情報パネル
     */
    protected ShriSinuSihmePanel getSihmeInfoPanel() {
        if (hinmeiInfoPanel == null) {
            hinmeiInfoPanel = new ShriSinuSihmePanel();
            // 新規支払いの場合、明細パネルに合計パネルを追加する。
            if (KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.valueEquals(getShrtaikn())) {
                // Counterpart of the placement in getShriSinuRenkeiInfoPanel. When shrtaikn
                // matches neither constant, the total panel is not added to any panel, yet
                // recalcTotal and the mapping methods still use it.
                hinmeiInfoPanel.add(getTotalPanel(), null);
            }
        }
        return hinmeiInfoPanel;
    }

    /**
     * 進捗状況ボタンの生成。<br>
     * 
     * @return 進捗状況ボタン
     */
    protected CButton getProgressButton() {
        if (progressButton == null) {
            progressButton = new CButton();
            progressButton.setLocation(new Point(9, 510));
            progressButton.setMessage("shrisinu.button.progress");
            // The shortcut key is the first character of the localized message, so every shortcut
            // message used here must be non-empty or charAt(0) throws.
            progressButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.progress.shortcut").charAt(0));
            // Progress, refer, copy, sinsei (by default), kakunin, syounin, kyakka and sendback
            // use UNCOMMIT. Save, back and backkessai use COMMIT.
            progressButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            progressButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    progressButtonAction();
                }
            });
        }

        return progressButton;
    }

    /**
     * 参照ボタンの生成。<br>
     * 
     * @return 参照ボタン
     */
    protected CButton getReferButton() {
        if (referButton == null) {
            referButton = new CButton();
            referButton.setLocation(new Point(168, 510));
            referButton.setMessage("shrisinu.button.refer");
            referButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.refer.shortcut").charAt(0));
            referButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            referButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    referButtonAction();
                }
            });
        }

        return referButton;
    }

    /**
     * コピーボタンの生成。<br>
     * 
     * @return コピーボタン
     */
    protected CButton getCopyButton() {
        if (copyButton == null) {
            copyButton = new CButton();
            // Same location as the refer button, but with an explicit size of 165 by 24.
            copyButton.setLocation(new Point(168, 510));
            copyButton.setSize(new Dimension(165, 24));
            copyButton.setMessage("shrisinu.button.copy");
            copyButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.copy.shortcut").charAt(0));
            copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            copyButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    copyButtonAction();
                }
            });
        }

        return copyButton;
    }

    /**
     * 保存ボタンの生成。<br>
     * 
     * @return 保存ボタン
     */
    protected CButton getSaveButton() {
        if (saveButton == null) {
            saveButton = new CButton();
            saveButton.setLocation(new Point(YSConst.SAVEBUTTON_X.getIntValue(), YSConst.SAVEBUTTON_Y.getIntValue()));
            saveButton.setType(CButton.BUTTON_TYPE.COMMIT); // 保存ボタンコミット
            saveButton.setMessage("shrisinu.button.save");
            saveButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.save.shortcut").charAt(0));
            saveButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setDeleteSihrenkeiList(new ArrayList<ShriSinuFindResponse>()); // ここでクリア
                    // Save uses an empty unlinked list instead of computing one. It then
                    // recalculates the total from the detail rows, so the total label read by
                    // mappingToRequest and getAfterMojskList matches the table when saving starts.
                    recalcTotal();
                    saveButtonAction();
                }
            });
        }

        return saveButton;
    }

    /**
     * 申請ボタンの生成。<br>
     * 
     * @return 申請ボタン
     */
    protected CButton getSinseiButton() {
        if (sinseiButton == null) {
            sinseiButton = new CButton();
            sinseiButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(),
                    YSConst.UPDATEBUTTON_Y.getIntValue()));
            sinseiButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // The sinsei button switches to COMMIT only when isDirectKanryou returns true;
            // otherwise it stays UNCOMMIT.
            if (isDirectKanryou()) {
                sinseiButton.setType(CButton.BUTTON_TYPE.COMMIT);
            }
            sinseiButton.setMessage("shrisinu.button.sinsei");
            sinseiButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.sinsei.shortcut").charAt(0));
            sinseiButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The unlinked list is computed before the action runs, so the budget lists
                    // built during the action can include those applications.
                    setDeleteSihrenkeiList(createDeleteSihrenkeiList());
                    sinseiButtonAction();
                }
            });
        }

        return sinseiButton;
    }

    /**
     * 差戻ボタンの生成。<br>
     * 
     * @return 差戻ボタン
     */
    protected CButton getBackButton() {
        if (backButton == null) {
            backButton = new CButton();
            // Shares the sinsei button's position and uses COMMIT.
            backButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), YSConst.UPDATEBUTTON_Y.getIntValue()));
            backButton.setType(CButton.BUTTON_TYPE.COMMIT);
            backButton.setMessage("shrisinu.button.back");
            backButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.back.shortcut").charAt(0));
            backButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setDeleteSihrenkeiList(createDeleteSihrenkeiList());
                    backButtonAction();
                }
            });
        }

        return backButton;
    }

    /**
     * 確認ボタンの生成。<br>
     * 
     * @return 確認ボタン
     */
    protected CButton getKakuninButton() {
        if (kakuninButton == null) {
            kakuninButton = new CButton();
            kakuninButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(),
                    YSConst.UPDATEBUTTON_Y.getIntValue()));
            kakuninButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kakuninButton.setMessage("shrisinu.button.kakunin");
            kakuninButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.kakunin.shortcut").charAt(0));
            kakuninButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setDeleteSihrenkeiList(createDeleteSihrenkeiList());
                    kakuninButtonAction();
                }
            });
        }

        return kakuninButton;
    }

    /**
     * 承認ボタンの生成。<br>
     * 
     * @return 承認ボタン
     */
    protected CButton getSyouninButton() {
        if (syoninButton == null) {
            syoninButton = new CButton();
            syoninButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(),
                    YSConst.UPDATEBUTTON_Y.getIntValue()));
            syoninButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            syoninButton.setMessage("shrisinu.button.syounin");
            syoninButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.syounin.shortcut").charAt(0));
            syoninButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setDeleteSihrenkeiList(createDeleteSihrenkeiList());
                    syouninButtonAction();
                }
            });
        }

        return syoninButton;
    }

    /**
     * 却下ボタンの生成。<br>
     * 
     * @return 却下ボタン
     */
    protected CButton getKyakkaButton() {
        if (kyakkaButton == null) {
            kyakkaButton = new CButton();
            // Uses the save button's x and the update button's y.
            kyakkaButton.setLocation(new Point(YSConst.SAVEBUTTON_X.getIntValue(), YSConst.UPDATEBUTTON_Y.getIntValue()));
            kyakkaButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kyakkaButton.setMessage("shrisinu.button.kyakka");
            kyakkaButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.kyakka.shortcut").charAt(0));
            kyakkaButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setDeleteSihrenkeiList(createDeleteSihrenkeiList());
                    kyakkaButtonAction();
                }
            });
        }

        return kyakkaButton;
    }

    /** 更新ボタンは使用しない。 */
    protected CButton getUpdateButton() {
        return null;
    }

    /**
     * 差戻しボタンの生成。<br>
     * 
     * @return 差戻しボタン
     */
    protected CButton getSendbackButton() {
        if (sendbackButton == null) {
            sendbackButton = new CButton();
            // Fixed at (464,510), the same row as the progress and refer buttons.
            sendbackButton.setLocation(new Point(464, 510));
            sendbackButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            sendbackButton.setMessage("shrisinu.button.sendback");
            sendbackButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.sendback.shortcut").charAt(0));
            sendbackButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setDeleteSihrenkeiList(createDeleteSihrenkeiList());
                    sendbackButtonAction();
                }
            });
        }
        return sendbackButton;
    }

    /**
     * 経費支払/取消後差戻しボタンの生成。<br>
     * 
     * @return 経費支払/取消後差戻しボタン
     */
    protected CButton getBackkessaiButton() {
        if (backkessaiButton == null) {
            backkessaiButton = new CButton();
            backkessaiButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(),
                    YSConst.UPDATEBUTTON_Y.getIntValue()));
            backkessaiButton.setType(CButton.BUTTON_TYPE.COMMIT);
            // Uses the back button's message, shortcut and position, but runs
            // backkessaiButtonAction.
            backkessaiButton.setMessage("shrisinu.button.back");
            backkessaiButton.setShortCutKey(MessageManager.getMessage("shrisinu.button.back.shortcut").charAt(0));
            backkessaiButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setDeleteSihrenkeiList(createDeleteSihrenkeiList());
                    backkessaiButtonAction();
                }
            });
        }
        return backkessaiButton;
    }

    /**
     * 参照ボタンイベント処理。<br>
     */
    protected void referButtonAction() {
        Component parent = FunctionUtil.getParent(this);

        // 編集中の申請を除いた申請一覧を表示
        Set<String> exceptedSinseinos = new HashSet<String>();
        // The request being edited is put in the exclusion set, so the dialog cannot offer it as
        // its own reference.
        exceptedSinseinos.add(getHSinseInfo().getSinseino());

        // The dialog is limited to the application kind (sinssykn) of the current header. The null
        // argument and the true flag are passed through to HelpSnsfDialog as they stand.
        HelpSnsfDialog dialog = new HelpSnsfDialog(SwingUtil.getParentFrame(this), getHSinseInfo().getSinssykn(),
                null, exceptedSinseinos, true);
        // 完了分も表示
        dialog.getJyotaiPanel().setSelectedKanryouCheckBox(true);
        dialog.getJyotaiPanel().setEnabledKanryouCheckBox(true);
        dialog.setLocationRelativeTo(parent);
        dialog.setSelectionMode(SearchResultSelectionMode.SINGLE); // 単一行選択
        dialog.setYsfindkn(getYsfindkn());
        dialog.setKinouchange(getKinouchange());
        dialog.setShrtaikn(getShrtaikn());
        dialog.toFront();
        dialog.setModal(true);
        // The dialog was made modal before setVisible, so this call blocks and the selection is
        // read only after the user closes the dialog.
        dialog.setVisible(true);

        List<HelpSnsfResponse> list = dialog.getSelectedHSinseList();
        // Closing the dialog without a selection leaves the screen unchanged.
        if (list.isEmpty()) {
            return;
        }

        // 送信結果メッセージのクリア
        getMessageViewer().clear();
        // 支払依頼情報取得リクエストを設定します。
        ShriSinuSiraiRequest request = new ShriSinuSiraiRequest();
        request.setKaisyocd(getHSinseInfo().getKaisyocd());
        request.setKaikenen(getHSinseInfo().getKaikenen());
        // Only the first selected row is used, and the dialog was set to single selection. Company
        // and fiscal year come from the current header, not from the selected request.
        request.setSinseiid(list.get(0).getSinseiid());
        request.setExecuteType(ShriSinuSiraiRequest.EXECUTE_TYPE.REFER);
        // 支払依頼情報を取得します。
        ShriSinuSiraiResponse response = getSinseAppService().findSiraiInfo(request);
        // A null response means the selected request no longer exists.
        if (response == null) {
            // 他の端末で削除された場合のエラー表示。
            showNodataErrorInfoDialog(parent);
            return;
        }

        HSinseInfoResponse sinse = response.getSinse();
        // 起票情報設定
        sinse.setKihyousy(getKyosy().getKyosyoid());
        sinse.setKihyouStaffNo(getKyosy().getStaffNo());
        sinse.setKihyouShimeiC(getKyosy().getKojin().getShimeiC());
        // The referenced header gets an empty attachment list, so no attachments come along with
        // the reference.
        sinse.setHSinfiList(new ArrayList<>());

        PropertyUtil.copyPartOfProperty(getHSinseInfo(), sinse, new String[] { "kaisyocd", "kaikenen", "sinseiid",
                "sinseino", "sinseidy", "routeCd", "nowphase", "siharady", "kanryody", "denpyId", "updateno",
                "createdy", "updatedy", "updatskn", "updatuid", "rowid" });

        // copyPartOfProperty is given the current header first, the fetched header second and the
        // key and audit field names. The response is then pointed at the current header, so the
        // screen keeps working on its own header object.
        response.setSinse(getHSinseInfo());
        // 支払依頼情報の参照を設定します。
        copySirai(response, AbstractSinseEditPanel.COPY_TYPE.REFER);
        // After copySirai, the response holds fresh detail rows and the panel's own payment
        // record. setSinseInfo redraws every panel from it and recomputes the total.
        setSinseInfo(response);

        // 支払日情報の設定
        getSinseInfoPanel().setSiharadyInfo();
    }

    /**
     * コピーボタンイベント処理。<br>
     */
    protected void copyButtonAction() {
        Component parent = FunctionUtil.getParent(this);
        // The id of the request on screen is read before the dialog opens. It names the source of
        // the copy, while the dialog supplies the target company and fiscal year.
        Integer sinseiid = getHSinseInfo().getSinseiid();
        // 申請コピー ダイアログ表示
        NewSinseDialog dialog = new NewSinseDialog(SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // 「取消し」を押下した場合! 処理終了
        if (dialog.isCancelFlg()) {
            return;
        }

        // 送信結果メッセージのクリア
        getMessageViewer().clear();
        // 支払依頼情報取得リクエストを設定します。
        ShriSinuSiraiRequest request = new ShriSinuSiraiRequest();
        // Company and year come from the dialog, so a copy can be placed in a different fiscal
        // year than its source.
        request.setKaisyocd(dialog.getKaisyocd());
        request.setKaikenen(dialog.getKaikenen());
        request.setSinseiid(sinseiid);
        request.setExecuteType(ShriSinuSiraiRequest.EXECUTE_TYPE.COPY);
        // 支払依頼情報を取得します。
        ShriSinuSiraiResponse response = getSinseAppService().findSiraiInfo(request);
        if (response == null) {
            // 他の端末で削除された場合のエラー表示。
            showNodataErrorInfoDialog(parent);
            return;
        }
        // 一覧表を初期化(検索結果クリア)
        if (!isCooperativeflg()) {
            ShriSinuPanel mainPanel = (ShriSinuPanel) getMainPanel();
            SwingUtil.clearState(mainPanel.getConditionPanel());
            mainPanel.getFindResultListTable().setDataList(new ArrayList<ShriSinuFindResponse>());
            mainPanel.getSearchListHeaderComPanel().updateControls();
            mainPanel.setBeforeSelectedRow(0);
        }

        // 選択申請情報をクリア
        setSelectedSinseInfo(null);

        // The new header starts from getNewHSinseInfo. From the source header it takes only
        // applicant, category, classification, summary and memo; no other source header field is
        // copied.
        HSinseInfoResponse newHSinse = getNewHSinseInfo();
        newHSinse.setKaisyocd(dialog.getKaisyocd());
        newHSinse.setKaikenen(dialog.getKaikenen());
        newHSinse.setSinssykn(getSinssykn());

        HSinseInfoResponse sinse = response.getSinse();
        newHSinse.setSinseisy(sinse.getSinseisy());
        newHSinse.setGaiyou(sinse.getGaiyou());
        newHSinse.setSybsycd(sinse.getSybsycd());
        newHSinse.setSinbuncd(sinse.getSinbuncd());
        newHSinse.setMemo(sinse.getMemo());

        // COPY makes copySirai build a new payment record instead of reusing the panel's current
        // one.
        response.setSinse(newHSinse);
        // 支払依頼情報のコピーを設定します。
        copySirai(response, AbstractSinseEditPanel.COPY_TYPE.COPY);
        setSinseInfo(response);
        // 支払日情報の設定
        getSinseInfoPanel().setSiharadyInfo();
    }

    /**
     * 支払依頼情報を取得します。
     * 
     * @param sinseiid
     *            申請ＩＤ
     * @return 支払依頼情報
     */
    @Override
    protected ShriSinuSiraiResponse getEditInfo(Integer sinseiid) {
        // Only the id is set on the request. No execute type, company or year is given, unlike the
        // refer and copy requests.
        ShriSinuSiraiRequest request = new ShriSinuSiraiRequest();
        request.setSinseiid(sinseiid);
        return getSinseAppService().findSiraiInfo(request);
    }

    /**
     * 支払依頼情報からそれぞれのパネルにセットします。
     * 
     * @param siraiInfo
     *            支払依頼情報
     */
    @Override
    protected void setEditInfo(ShriSinuSiraiResponse siraiInfo) {
        // 連携時は支払関連情報タブを作り直す
        if (isCooperativeflg()) {
            // removeAll followed by createSiharBaseInfoTab re-adds the lazily built panels, so the
            // tab set and the extra-fields check are evaluated again for the loaded request.
            getSiharBaseInfoTabbedPane().removeAll();
            createSiharBaseInfoTab();
        }
        // コンポーネントクリア
        clear();
        // 選択された申請情報
        setSelectedSinseInfo(siraiInfo.getSinse());
        // 変更前申請情報の生成（コピー）
        setBeforeSinseInfo(new HSinseInfoResponse());
        // The snapshot is a separate HSinseInfoResponse filled by copyProperty, so later
        // reassignments of fields on the edited header do not change the snapshot's fields.
        PropertyUtil.copyProperty(getBeforeSinseInfo(), siraiInfo.getSinse());
        // 申請情報を選択したレスポンスからセットします。
        setSinseInfo(siraiInfo);
    }

    /**
     * 支払依頼情報をコピーします。
     * 
     * @param siraiInfo
     *            支払依頼情報のレスポンス
     * @param type
     *            コピータイプ（参照 or コピー）
     */
    protected void copySirai(ShriSinuSiraiResponse siraiInfo, COPY_TYPE type) {

        // COPY starts from an empty HSirai. REFER reuses the panel's current record object, so a
        // reference updates that object in place.
        HSirai newHSirai = new HSirai();

        if (type.equals(AbstractSinseEditPanel.COPY_TYPE.REFER)) {
            newHSirai = getHSirai();
        }
        PropertyUtil.copyPartOfProperty(
                newHSirai,
                siraiInfo.getHSirai(),
                new String[] { "sinseiid", "updateno", "createdy", "updatedy", "updatskn", "updatuid", "rowid" });

        // 編集対象情報の保持
        setHSirai(newHSirai);
        // Afterwards the panel and the response hold the same record object.
        siraiInfo.setHSirai(newHSirai);

        // Detail rows are always rebuilt as new response objects, and the incoming list is
        // replaced on the response.
        List<ShriSinuSirmeResponse> newSirmeList = new ArrayList<ShriSinuSirmeResponse>();
        copySirmeList(newSirmeList, siraiInfo.getSirmeList());
        siraiInfo.setSirmeList(newSirmeList);
    }

    /**
     * Adds one new ShriSinuSirmeResponse per past row, in the same order, through
     * copyPartOfProperty with the named audit fields. An empty past list leaves newSirmeList
     * empty.
     */
    protected void copySirmeList(List<ShriSinuSirmeResponse> newSirmeList, List<ShriSinuSirmeResponse> pastSirmeList) {
        for (ShriSinuSirmeResponse pastSirme : pastSirmeList) {
            ShriSinuSirmeResponse newSirme = new ShriSinuSirmeResponse();
            PropertyUtil.copyPartOfProperty(newSirme, pastSirme, new String[] { "sinseiid", "updateno", "createdy",
                    "updatedy", "updatskn", "updatuid" });
            newSirmeList.add(newSirme);
        }
    }

    /**
     * 申請フォーム情報をセットします。
     * 
     * @param siraiInfo
     *            支払依頼情報のレスポンス
     */
    protected void setSinseInfo(ShriSinuSiraiResponse siraiInfo) {
        // ヘッダの設定
        SwingUtil.mappingComponentsFromResponse(siraiInfo.getSinse(), getSinseInfoPanel());

        // 編集可能・不能のコントロール
        super.changeEditPanelControl();
        // 購入代理支払では参照ボタン、コピーボタン非表示
        if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
            // This runs after the superclass has set control states, so for purchase-proxy
            // payments refer and copy end up hidden whatever that call chose.
            getReferButton().setVisible(false);
            getCopyButton().setVisible(false);
        }

        // 申請補足情報の設定
        SwingUtil.mappingComponentsFromResponse(siraiInfo.getSinse(), getSinseHosokuInfoTabbedPane());
        // The payment record is stored before the tab panels are mapped. The mapping calls below
        // read the response, not the stored field.
        setHSirai(siraiInfo.getHSirai());

        // 支払関連情報の設定
        SwingUtil.mappingComponentsFromResponse(siraiInfo, getSiharExtendPanel());
        SwingUtil.mappingComponentsFromResponse(siraiInfo, getSihmeInfoPanel());
        SwingUtil.mappingComponentsFromResponse(siraiInfo, getShriSinuRenkeiInfoPanel());
        // The total panel is mapped from the response, then recalcTotal overwrites its label. The
        // value shown is therefore the sum of the detail rows.
        SwingUtil.mappingComponentsFromResponse(siraiInfo, getTotalPanel());

        // 合計再計算
        recalcTotal();
    }

    /**
     * 合計金額を再計算します。<br>
     */
    protected void recalcTotal() {
        // Reads the rows now in the detail table, so the result follows what the user has entered
        // rather than a stored total.
        recalcTotal(getSihmeInfoPanel().getSihmeListTable().getDataList());
    }

    /**
     * 合計金額を再計算します。<br>
     * 
     * @param sirmeList
     *            明細一覧表のデータリスト
     */
    protected void recalcTotal(List<ShriSinuSirmeResponse> sirmeList) {
        // Null amounts are skipped, and a null or empty list gives zero. For amounts 1000, null
        // and 250.50 the label becomes 1250.50.
        BigDecimal kingaku = BigDecimal.ZERO;
        if (sirmeList != null && !sirmeList.isEmpty()) {
            for (HSirme hinmei : sirmeList) {
                BigDecimal value = hinmei.getKingaku();
                if (value != null) {
                    kingaku = kingaku.add(value);
                }
            }
        }
        getTotalPanel().getTotalLabel().setValue(kingaku);
    }

    /**
     * 残高チェック対象を取得します。<br>
     * 
     * @return 残高チェック対象リスト
     */
    protected List<ZanCheckRequest> getZanCheckRequestList() {
        List<ZanCheckRequest> list = new ArrayList<ZanCheckRequest>();
        // The loop runs by index because getMoknamR needs the row position to supply the display
        // name.
        for (int i = 0; i < getSihmeInfoPanel().getSihmeListTable().getRowCount(); i++) {
            HSirme data = (HSirme) getSihmeInfoPanel().getSihmeListTable().getData(i);
            // 物品明細以外で予算科目が設定されている明細のみ検査対象とする
            if (data.getBupsinse() == null && data.getBupmesno() == null && data.getHSkysn() != null
                    && data.getHSkysn().getMobunId() != null) {
                // Example: a row with bupsinse 10 is skipped as an item row. A row with no item
                // link, budget mobunId 5 and amount 3000 gives one request with the header's
                // company and year, that row's display name and 3000.
                ZanCheckRequest request = new ZanCheckRequest();
                PropertyUtil.copyProperty(request, data.getHSkysn());
                request.setKaisyocd(getHSinseInfo().getKaisyocd());
                request.setKaikenen(getHSinseInfo().getKaikenen());
                request.setMoknamR(getSihmeInfoPanel().getMoknamR(i));
                request.setKingaku(data.getKingaku());
                list.add(request);
            }
        }
        return list;
    }

    /**
     * 処理前要求対象を取得します。<br>
     * 
     * @return 処理前要求対象リスト
     */
    protected List<MojskControlRequest> getBeforeMojskList() {
        List<MojskControlRequest> list = new ArrayList<MojskControlRequest>();

        // 購入代理支払の場合
        if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {

            // 一時保存以外、または保存済みの一時保存の場合
            if ((!KubunYsnsk.PHASE_SAVE.valueEquals(getHSinseInfo().getNowphase()) || KubunYsnsk.PHASE_SAVE
                    .valueEquals(getHSinseInfo().getNowphase()) && getHSinseInfo().getSinseiid() != null)) {

                // Each linked application on screen is expanded into its item detail rows by one
                // service call per application.
                for (ShriSinuFindResponse renke : getShriSinuRenkeiInfoPanel().getSihrenkeiListTable().getDataList()) {
                    // 物品連携リストに対応する明細リストの作成
                    for (ShriSinuBupnmeInfoResponse bpnme : createSihrenkeiList(renke)) {
                        // Because of operator precedence, a row is skipped when it has no budget,
                        // or when it has no shsinseino and the action is KYAKKA or a SENDBACK with
                        // zero approvals.
                        if (bpnme.getShsinseino() == null
                                && (SYORI_TYPE.KYAKKA.equals(getSyoriType())
                                || (SYORI_TYPE.SENDBACK.equals(getSyoriType()) && isSyoninCountZero()))
                                || bpnme.getHSkysn() == null) {
                            continue;
                        }

                        // skmnthkn comes from the current header when the header has a phase, is
                        // not a saved draft with an id, and the row has shsinseino. Otherwise it
                        // is fetched from the linked application named by the row's sinseiid.
                        int skmnthkn = 0;
                        if (StringUtil.notEmpty(getHSinseInfo().getNowphase()) //
                                && !(KubunYsnsk.PHASE_SAVE.valueEquals(getHSinseInfo().getNowphase()) && getHSinseInfo()
                                        .getSinseiid() != null) && bpnme.getShsinseino() != null) {
                            skmnthkn = getHSinseInfo().getSkmnthkn();
                        } else {
                            skmnthkn = getSinseAppService().findHSinseInfoBySinseiid(bpnme.getSinseiid()).getSkmnthkn();
                        }

                        list.add(createMojskControlRequest(skmnthkn, bpnme.getHSkysn(), bpnme.getKingaku()));
                    }
                }
            }

            // 紐付解除の物品リスト
            for (ShriSinuFindResponse renke : getDeleteSihrenkeiList()) {
                // 物品連携リストに対応する明細リストの作成
                for (ShriSinuBupnmeInfoResponse bpnme : createSihrenkeiList(renke)) {
                    // Unlinked rows follow a narrower rule. They are skipped only for KYAKKA
                    // without shsinseino, or when the budget is missing, and skmnthkn always comes
                    // from the current header.
                    if (bpnme.getShsinseino() == null && SYORI_TYPE.KYAKKA.equals(getSyoriType())
                            || bpnme.getHSkysn() == null) {
                        continue;
                    }

                    int skmnthkn = getHSinseInfo().getSkmnthkn();

                    list.add(createMojskControlRequest(skmnthkn, bpnme.getHSkysn(), bpnme.getKingaku()));
                }
            }
        } else {
            // Other payment kinds delegate to the detail panel, but only once setEditInfo has
            // stored a snapshot; without a snapshot the list is empty.
            if (getBeforeSinseInfo() != null) {
                for (MojskControlRequest data : getSihmeInfoPanel().getBeforeMojskList()) {
                    list.add(data);
                }
            }
        }
        return list;
    }

    /**
     * 処理後要求対象を取得します。<br>
     * 
     * @return 処理後要求対象リスト
     */
    protected List<MojskControlRequest> getAfterMojskList() {
        List<MojskControlRequest> list = new ArrayList<MojskControlRequest>();

        // 合計金額を申請情報にセット
        getHSinseInfo().setTotalgak((BigDecimal) getTotalPanel().getTotalLabel().getValue());
        // Side effect: the header total is overwritten from the total label before skmnthkn is
        // derived from the header and the next phase. The label therefore has to be current when
        // this runs.
        int skmnthkn = getSinseAppService().getSkmnthknByDenpyody(getHSinseInfo(), getNextPhase());

        // 購入代理支払の場合
        if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {

            // 差戻・却下系の処理（承認者ありの差戻・取消後差戻を除く）
            if ((SYORI_TYPE.BACK.equals(getSyoriType()) || SYORI_TYPE.KYAKKA.equals(getSyoriType())
                    || SYORI_TYPE.SENDBACK.equals(getSyoriType()) || SYORI_TYPE.BACKKESSAI
                    .equals(getSyoriType()))
                    && !(SYORI_TYPE.SENDBACK.equals(getSyoriType()) && !isSyoninCountZero())
                    && !(SYORI_TYPE.BACKKESSAI.equals(getSyoriType()) && !isSyoninCountZero())) {

                // Stored links are re-read only when the request already has an id and is not in
                // the save phase. Otherwise this branch adds nothing for linked items.
                if (!KubunYsnsk.PHASE_SAVE.valueEquals(getHSinseInfo().getNowphase())
                        && getHSinseInfo().getSinseiid() != null) {
                    List<ShriSinuFindResponse> renkeiList = getSinseAppService().findBupnRenkeiList(
                            getHSinseInfo().getSinseiid());

                    // The ids shown on screen filter the stored link list. Links that are on
                    // screen but not yet stored are ignored, and stored links missing from the
                    // screen are covered by the unlinked loop below.
                    Set<Integer> sinseiids = new HashSet<Integer>();
                    // 画面上の物品連携リスト
                    for (ShriSinuFindResponse response : getShriSinuRenkeiInfoPanel().getSihrenkeiListTable()
                            .getDataList()) {
                        sinseiids.add(response.getSinseiid());
                    }

                    for (ShriSinuFindResponse renke : renkeiList) {
                        // 物品連携リストに対応する明細リストの作成
                        if (sinseiids.contains(renke.getSinseiid())) {

                            HSinse sinse = getSinseAppService().findHSinseInfoBySinseiid(renke.getSinseiid());

                            // skmnthkn is recomputed from each linked application's own header,
                            // replacing the value derived from the current header.
                            skmnthkn = getSinseAppService().getSkmnthknByDenpyody(sinse, getNextPhase());

                            for (ShriSinuBupnmeInfoResponse bpnme : createSihrenkeiList(renke)) {

                                if (bpnme.getHSkysn() == null) {
                                    continue;
                                }
                                list.add(createMojskControlRequest(skmnthkn, bpnme.getHSkysn(), bpnme.getKingaku()));
                            }
                        }
                    }
                }
            } else {
                // Other actions, such as SINSEI or a SENDBACK with approvals, send every detail
                // row that has a budget, item rows included, using the skmnthkn derived from the
                // header.
                for (HSirme data : getSihmeInfoPanel().getSihmeListTable().getDataList()) {
                    if (data.getHSkysn() == null) {
                        continue;
                    }
                    list.add(createMojskControlRequest(skmnthkn, data.getHSkysn(), data.getKingaku()));
                }
            }

            // 紐付解除の物品リスト
            for (ShriSinuFindResponse renke : getDeleteSihrenkeiList()) {

                // Each unlinked application gets its own skmnthkn from its stored header and the
                // next phase.
                HSinse sinse = getSinseAppService().findHSinseInfoBySinseiid(renke.getSinseiid());

                skmnthkn = getSinseAppService().getSkmnthknByDenpyody(sinse, getNextPhase());

                // 物品連携リストに対応する明細リストの作成
                for (ShriSinuBupnmeInfoResponse bpnme : createSihrenkeiList(renke)) {

                    if (bpnme.getHSkysn() == null) {
                        continue;
                    }
                    list.add(createMojskControlRequest(skmnthkn, bpnme.getHSkysn(), bpnme.getKingaku()));
                }
            }

        } else {
            // For payments that are not purchase-proxy, item rows and rows without a budget are
            // left out; all other rows use the header-derived skmnthkn.
            for (HSirme data : getSihmeInfoPanel().getSihmeListTable().getDataList()) {
                // 物品明細、または予算科目のない明細は対象外
                if (data.getBupsinse() != null || data.getBupmesno() != null || data.getHSkysn() == null) {
                    continue;
                }
                list.add(createMojskControlRequest(skmnthkn, data.getHSkysn(), data.getKingaku()));
            }
        }
        return list;
    }

    /**
     * ルート条件判定用の値を作成します。<br>
     * 
     * @return 条件項目名と値のマップ
     */
    public Map<String, List<Object>> getRouteConditionMap() {
        // Building this map runs mappingToRequest, which also writes shrtaikn into the panel's
        // payment record.
        Map<String, List<Object>> map = new HashMap<String, List<Object>>();

        // 画面の入力内容からリクエストを作成します。
        ShriSinuUpdateRequest request = mappingToRequest(new ShriSinuUpdateRequest());

        List<Object> list = new ArrayList<Object>();
        // One single-element list holding the total is stored under kingaku, kingakuF and
        // kingakuT, so all three keys share the same list object.
        list.add(request.getHSinse().getTotalgak());
        map.put("kingaku", list);
        map.put("kingakuF", list);
        map.put("kingakuT", list);

        list = new ArrayList<Object>();
        list.add(request.getHSinse().getGaiyou());
        map.put("gaiyou", list);

        list = new ArrayList<Object>();
        list.add(request.getHSinse().getMemo());
        map.put("memo", list);

        return map;
    }

    /**
     * 明細金額を設定した予算制御リクエストを作成します。<br>
     * 
     * @param skmnthkn
     *            skmnthkn 区分
     * @param skysn
     *            予算科目情報
     * @param kingaku
     *            金額
     * @return 予算制御リクエスト
     */
    protected MojskControlRequest createMojskControlRequest(int skmnthkn, HSkysn skysn, BigDecimal kingaku) {
        MojskControlRequest request = new MojskControlRequest();
        request.setKaisyocd(getHSinseInfo().getKaisyocd());
        request.setKaikenen(getHSinseInfo().getKaikenen());
        request.setSkmnthkn(skmnthkn);
        // Every request is marked TAISYKKN_KARI. Missing account and section codes are replaced by
        // the TEISU_NULLUNKMK and TEISU_NULLBUMON constants, while mobunId and the amount pass
        // through as given, null included.
        request.setTaisykkn(KubunHojin.TAISYKKN_KARI.getValue());
        request.setUnkamkcd((String) ValueUtil.convertWhenNull(skysn.getUnkamkcd(),
                KubunYsnsk.TEISU_NULLUNKMK.getValue()));
        request.setBumoncd((String) ValueUtil.convertWhenNull(skysn.getBumoncd(), KubunYsnsk.TEISU_NULLBUMON.getValue()));
        request.setMobunId(skysn.getMobunId());
        request.setKingaku(kingaku);
        return request;
    }

    /**
     * 画面の物品連携行を元に、申請ＩＤを使い明細行を取得します。<br>
     * 
     * @param renke
     *            物品連携行
     * @return 明細行
     */
    protected List<ShriSinuBupnmeInfoResponse> createSihrenkeiList(ShriSinuFindResponse renke) {
        ShriSinuSirmeRequest sirmeRequest = new ShriSinuSirmeRequest();
        sirmeRequest.setSinseiid(renke.getSinseiid());
        sirmeRequest.setKaikenen(renke.getKaikenen());
        sirmeRequest.setKaisyocd(renke.getKaisyocd());

        // Each call makes one service request. The budget builders call it inside loops, so the
        // number of service calls grows with the number of linked applications.
        return getSinseAppService().findBupnmeList(sirmeRequest);
    }

    /**
     * 紐付解除の物品リストを作成します。<br>
     * 
     * @return 物品リスト
     */
    protected List<ShriSinuFindResponse> createDeleteSihrenkeiList() {
        // 未保存・一時保存以外の場合に有効
        if (!StringUtil.notEmpty(getHSinseInfo().getNowphase())
                || KubunYsnsk.PHASE_SAVE.valueEquals(getHSinseInfo().getNowphase())) {
            // Unsaved requests (empty phase) and draft requests have nothing stored to unlink, so
            // an empty list is returned without a service call.
            return new ArrayList<ShriSinuFindResponse>();
        }
        List<ShriSinuFindResponse> beforeList = getSinseAppService().findBupnRenkeiList(
                getHSinseInfo().getSinseiid());
        List<ShriSinuFindResponse> afterList = getShriSinuRenkeiInfoPanel().getSihrenkeiListTable().getDataList();
        // Example: stored links 10, 11 and 12 with screen rows 10 and 12 leave [11]. Matching
        // compares sinseiid through NumberUtil.isEqualsInteger, and the matched stored entry is
        // removed from the copied list.
        List<ShriSinuFindResponse> deleteList = ListUtil.copy(new ArrayList<ShriSinuFindResponse>(), beforeList);
        for (ShriSinuFindResponse before : beforeList) {
            for (ShriSinuFindResponse after : afterList) {
                if (NumberUtil.isEqualsInteger(before.getSinseiid(), after.getSinseiid())) {
                    deleteList.remove(before);
                    break;
                }
            }
        }
        return deleteList;
    }

    /**
     * 購入代理の物品情報を物品連携一覧に追加します。<br>
     * 
     * @param hinmeiList
     *            物品リスト
     * @param response
     *            支払依頼レスポンス
     */
    protected void setKonyuRenkei(List<ShriSinuBupinInfoResponse> hinmeiList, ShriSinuSiraiResponse response) {
        // リスト一覧表にセットします。
        CListTable<ShriSinuFindResponse> sihrenkeiListTable = //
                getShriSinuRenkeiInfoPanel().getSihrenkeiListTable();
        // The table is not cleared first, so each call adds one row per item to the rows already
        // present.
        for (ShriSinuBupinInfoResponse data : hinmeiList) {
            ShriSinuFindResponse renkei = new ShriSinuFindResponse();
            renkei.setSinseiid(data.getSinseiid());
            renkei.setSinseino(data.getSinseino());
            renkei.setGaiyou(data.getGaiyou());
            renkei.setSinseidy(data.getSinseidy());
            renkei.setShimeiC(data.getShimeiC());
            renkei.setKihyounm(data.getKihyounamC());
            renkei.setKaisyocd(data.getKaisyocd());
            renkei.setKaikenen(data.getKaikenen());
            renkei.setYsntkecd(data.getYsntkecd());
            renkei.setMobunId(data.getMobunId());
            // sinssykn is always set to SINSESYUBETSU_KOUNYUUKAGAI, whatever the incoming data
            // holds.
            renkei.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
            sihrenkeiListTable.addData(renkei);
        }

        // Header fields are copied only when the response carries a header.
        if (response.getSinse() != null) {
            setBupnSinukihonCopy(response.getSinse());
        }

    }

    /**
     * 申請者・種別・分類・概要を申請情報パネルにセットします。<br>
     * 
     * @param sinse
     *            申請
     */
    protected void setBupnSinukihonCopy(HSinseInfoResponse sinse) {

        getSinseInfoPanel().setSinseisy(sinse.getSinseisy());

        // この時点で変更イベント実行
        getSinseInfoPanel().sybsycdComboBoxBuildList();
        getSinseInfoPanel().sinseisyChange();

        // The codes are selected after the category list has been rebuilt for the new applicant,
        // so the selection is made against the rebuilt list.
        getSinseInfoPanel().getSybsycdComboBox().setSelectedCode(sinse.getSybsycd());
        getSinseInfoPanel().getSinbuncdComboBox().setSelectedCode(sinse.getSinbuncd());

        // A summary the user has already typed is kept; only an empty field receives the copied
        // text.
        if (StringUtil.isEmpty(getSinseInfoPanel().getGaiyou())) {
            getSinseInfoPanel().getGaiyouTextField().setText(sinse.getGaiyou());
        }

    }

    /**
     * 指定された物品連携行に紐づく明細を削除します。<br>
     * 
     * @param response
     *            物品連携行
     */
    protected void setSihmeDel(ShriSinuFindResponse response) {
        // 支払明細リスト一覧表の行ごとにループ
        CListTable<ShriSinuSirmeResponse> sihmeTable = getSihmeInfoPanel().getSihmeListTable();
        // Rows are collected first and removed afterwards, so removing them does not shift the
        // indexes of the loop that is still running.
        List<ShriSinuSirmeResponse> removeDataList = new ArrayList<ShriSinuSirmeResponse>();
        for (int i = 0; i < sihmeTable.getRowCount(); i++) {
            ShriSinuSirmeResponse data = (ShriSinuSirmeResponse) sihmeTable.getData(i);
            // Matches detail rows whose bupsinse equals the sinseiid of the given linked
            // application.
            if (response.getSinseiid().equals(data.getBupsinse())) {
                removeDataList.add(data);
            }
        }

        for (ShriSinuSirmeResponse removeData : removeDataList) {
            getSihmeInfoPanel().getSihmeListTable().removeData(removeData);
        }
        // 明細Noをセットします。
        getSihmeInfoPanel().setMeisaino();
    }

    /**
     * 明細一覧を印刷します。<br>
     * 
     * @param sinseiid
     *            申請ＩＤ
     * @param kaisyocd
     *            会社コード
     * @param kaikenen
     *            会計年度
     */
    protected void executeShriShmpPrint(Integer sinseiid, String kaisyocd, Integer kaikenen) {
        Component parent = FunctionUtil.getParent(this);
        // 機能情報取得
        Kinou kinou = getKinouAppService().findByPrimaryKey("ShriShmpCF");
        // Fails through Assert when no function with the key ShriShmpCF is registered.
        Assert.notNull(kinou, "指定された機能が存在しません");
        String title = kinou.getKnonamC();
        String kinounam = kinou.getKinounam();
        // 確認ダイアログ表示
        if (showMeisaiPrintConfirmDialog(parent, title) != 0) {
            return; // 「取消」を押下した場合、帳票出力はしない。
        }
        // 帳票出力（明細一覧）
        Kinou knkinou = getKinouAppService().findByPrimaryKey(kinou.getKnkinnam());
        // 条件入力フォームパネルを生成
        CPanel panel = (CPanel) ObjectUtil.getInstance(knkinou.getExecfile(), CPanel.class);
        // 検索条件の取得
        ShriSinuFindRequest findRequest = new ShriSinuFindRequest();
        // 権限を設定
        setKengenRequest(findRequest);

        // The print request first takes the permission fields set on an empty find request. It
        // then takes values from a freshly created input panel of the linked function, not one the
        // user has filled, and finally the given id, company and year.
        ShriShmpRequest request = new ShriShmpRequest();
        PropertyUtil.copyProperty(request, findRequest);
        SwingUtil.mappingComponentsToRequest(request, panel.getComponents());
        request.setSinseiid(sinseiid);
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(kaikenen);
        // フェーズ条件なし
        request.setPhaseKns(new String[] {});
        request.setIncludeSyounin(false);
        // 機能起動
        FunctionUtil.showFunctionDialog(kinounam, request, parent);

    }

    // ////////////////////////////////////////////////////////////////////////////////////////
    // SinseisyChangeListener(申請書変更イベント受信処理)

    /**
     * 申請者が変更された場合の処理。<br>
     */
    public void sinseisyChanged() {
        // 新規支払いのときのみ、明細クリア処理を行う
        if (KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.valueEquals(getShrtaikn())) {
            // result stays true only while no row had a budget. Any row with a mobunId, or with
            // codes that YSShikkoUtil counts as entered, sets it to false.
            boolean result = true;
            // すべての明細の予算科目をクリア。
            List<ShriSinuSirmeResponse> sirmeList = getSihmeInfoPanel().getSihmeListTable().getDataList();
            for (ShriSinuSirmeResponse sirme : sirmeList) {

                // 予算科目が入力済みの明細があれば通知対象とする
                if (sirme.getHSkysn() != null) {
                    if (sirme.getHSkysn().getMobunId() != null
                            || YSShikkoUtil.isInputHSkysnForNonSelectYsntkecd(sirme.getHSkysn().getYsntkecd(),
                                    sirme.getHSkysn().getUnkamkcd(), sirme.getHSkysn().getBumoncd())) {
                        result = false;
                    }
                }

                // Every row loses its budget, budget id and display name, whether or not it had
                // one.
                sirme.setHSkysn(null);
                sirme.setSkysnId(null);
                sirme.setMoknam(null);
            }
            // The cleared list is set back into the table to redraw it, then the columns are
            // resized.
            getSihmeInfoPanel().getSihmeListTable().setDataList(sirmeList);
            getSihmeInfoPanel().resizeTableCol();
            // 入力済みの予算科目をクリアした場合は通知する。
            if (!result) {
                showSinseisyChangeDialog(FunctionUtil.getParent(this));
            }
        }
    }

    /**
     * 申請者変更時のダイアログ表示。<br>
     * 
     * @param component
     *            親コンポーネント
     */
    protected void showSinseisyChangeDialog(Component component) {

        // showMessageDialog is modal and blocks until the user closes the information message.
        JOptionPane.showMessageDialog(
                component,
                MessageManager.getMessage("shrisinu.warn.dialog.message.skysnclear"), // メッセージ
                MessageManager.getMessage("shrisinu.warn.dialog.title"), // title
                JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 全てのコンポーネントの入力チェックを行う。<br>
     * 
     * @return すべて正常の場合は true
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks are combined with &=, so every check runs and all messages are collected even
        // after the first failure.
        messageViewer.clear();

        boolean result = true;

        // コンポーネントのチェック
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        // 明細の存在チェック
        if (SYORI_TYPE.SINSEI.equals(getSyoriType()) || SYORI_TYPE.SYOUNIN.equals(getSyoriType())) {
            // A minimum number of detail rows is required only for SINSEI and SYOUNIN.
            result &= getSihmeInfoPanel().verifyMeisaiListCount(this.getMessageViewer());
        }
        // 申請分類チェック
        if (checkShriSinseTaisyo()) {
            // checkShriSinseTaisyo returns true on error, so the message is attached to the
            // classification combo and result &= false forces a failure.
            addErrorMessage(getSinseInfoPanel().getSinbuncdComboBox(), "shrisinu.msg.sinbuncderro");
            result &= false;
        }
        // The check for the maximum number of detail rows applies to every action.
        result &= getSihmeInfoPanel().verifyMeisaiListLimitCount(this.getMessageViewer());

        return result;
    }

    /**
     * 選択された申請分類が旅費に該当するかをチェックします。<br>
     * 
     * @return 確認結果（エラーのときtrue）
     */
    protected boolean checkShriSinseTaisyo() {
        Code selectedSinbuncd = getSinseInfoPanel().getSinbuncdComboBox().getSelectedCode();
        // The service is resolved by a name read from message resources. The two code fields of
        // the selected classification decide the result.
        YsrnKrdnpAppService krdnpAppService = (YsrnKrdnpAppService) ApplicationServiceRegistry.getServiceObject(
                MessageManager.getMessage("ysnsk.app.createkrdnp"), YsrnKrdnpAppService.class);
        return krdnpAppService.checkShtsinknRyohi(selectedSinbuncd.getCdkan01(), selectedSinbuncd.getCdkan02());
    }

    /**
     * 入力コンポーネントに変更があるかどうかをチェックします。<br>
     * 
     * @return 何らかの変更があった場合は true
     */
    public boolean isChanged() {

        // 初期状態
        if (getSelectedSinseInfo() == null) {
            // With no selected request, either before any load or after a copy reset it, nothing
            // counts as changed.
            return false;
        }

        // 各コンポーネントの変更確認
        if (this.compornentsIsChanged()) {
            return true;
        }

        return false;
    }

    /**
     * 入力コンポーネントに変更があるかどうかをチェックします。<br>
     * 
     * @return 何らかの変更があった場合は true。そうでない場合は false。
     */
    protected boolean compornentsIsChanged() {
        boolean status = false;
        // ヘッダの確認
        status |= getSinseInfoPanel().isChanged();
        // 申請補足情報の確認
        for (int index = 0; index < getSinseHosokuInfoTabbedPane().getTabCount(); index++) {
            Component tab = getSinseHosokuInfoTabbedPane().getComponentAt(index);
            if (tab instanceof StateChangeChecker) {
                status |= ((StateChangeChecker) tab).isChanged();
            }
        }
        // 支払関連情報の確認
        for (int index = 0; index < getSiharBaseInfoTabbedPane().getTabCount(); index++) {
            Component tab = getSiharBaseInfoTabbedPane().getComponentAt(index);
            if (tab instanceof StateChangeChecker) {
                status |= ((StateChangeChecker) tab).isChanged();
            }
        }
        // 合計
        status |= getTotalPanel().isChanged();

        return status;
    }

    /**
     * リクエストとして支払依頼申請のデータを抽出します。<br>
     * 
     * @param request
     *            支払依頼の更新リクエスト
     * @return 引数としてわたされたリクエストにデータをセットしたリクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only ShriSinuUpdateRequest is accepted. The held payment record is attached before
        // mapping so the mapping fills it, and shrtaikn is written after mapping so the panels
        // cannot overwrite it.
        Assert.isTrue(request instanceof ShriSinuUpdateRequest,
                "requestがShriSinuUpdateRequestのインスタンスではありません。");

        ((ShriSinuUpdateRequest) request).setHSirai(getHSirai());
        // 各パネルの値セット
        SwingUtil.mappingComponentsToRequest(request, getSinseInfoPanel(), getSinseHosokuInfoTabbedPane(),
                getSiharExtendPanel(), getSihmeInfoPanel(), getTotalPanel());
        ((ShriSinuUpdateRequest) request).getHSirai().setShrtaikn(getShrtaikn());
        return request;
    }

    /**
     * 編集可能または不可能のコントロールへ変更します。 <br>
     * 
     * @param enable
     *            編集可能の場合、true。そうでない場合、false。
     */
    protected void changeEditEnable(boolean enable) {

        // ヘッダ等の編集可否
        SwingUtil.setEnabledToComponentsExceptedLabel(enable, getSinseInfoPanel(), getSiharExtendPanel(),
                getTotalPanel());

        // Supplementary tabs are switched through setTabEnabled, and only those that are
        // AbstractSinseTabPanel instances.
        for (Component comp : getSinseHosokuInfoTabbedPane().getComponents()) {
            if (comp instanceof AbstractSinseTabPanel) {
                ((AbstractSinseTabPanel) comp).setTabEnabled(enable);
            }
        }

        // 編集可否の切替で明細データが消えるため退避
        List<ShriSinuSirmeResponse> list = new ArrayList<ShriSinuSirmeResponse>(getSihmeInfoPanel().getSihmeListTable()
                .getDataList());

        // The saved list is a new ArrayList holding the same row objects. It is put back once the
        // payment tabs have been switched.
        for (Component comp : getSiharBaseInfoTabbedPane().getComponents()) {
            if (comp instanceof AbstractSinseTabPanel) {
                ((AbstractSinseTabPanel) comp).setTabEnabled(enable);
            }
        }

        // 退避した明細データを戻す
        getSihmeInfoPanel().getSihmeListTable().setDataList(list);

        // 添付ファイル一覧を再初期化
        for (Component comp : getSinseHosokuInfoTabbedPane().getComponents()) {
            // Only the first attachment panel found is reinitialized.
            if (comp instanceof SinseTempFilePanel) {
                ((SinseTempFilePanel) comp).initializeHSinfiTable();
                break;
            }
        }

        // 物品連携タブの制御
        getShriSinuRenkeiInfoPanel().setEnabled(enable);
    }

    /**
     * 検索対象の申請種別を取得します。<br>
     * 
     * @return 申請種別
     */
    protected String getSinssykn() {
        // Fixed application kind used for searches and for new headers built by copyButtonAction.
        return KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue();
    }

    /**
     * 検索対象の取得対象条件を取得します。<br>
     * 
     * @return 取得対象条件
     */
    protected String getYsfindkn() {
        // Fixed search condition, also passed to the header panel and the reference dialog.
        return KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue();
    }

    /**
     * 申請時の予算制御の計算方法を取得します。<br>
     * 
     * @return 計算方法
     */
    @Override
    protected MojskCalculationType getSinseiMojskCalculationType() {
        if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
            // Purchase-proxy payments use REPLACE for sinsei; every other kind keeps the
            // superclass choice.
            return MojskCalculationType.REPLACE;
        }
        return super.getSinseiMojskCalculationType();
    }

    /**
     * 差戻し時の予算制御の計算方法を取得します。<br>
     * 
     * @return 計算方法
     */
    @Override
    protected MojskCalculationType getBackMojskCalculationType() {
        if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
            // Same rule for the back action: REPLACE only for purchase-proxy payments.
            return MojskCalculationType.REPLACE;
        }
        return super.getBackMojskCalculationType();
    }

    /**
     * 却下時の予算制御の計算方法を取得します。<br>
     * 
     * @return 計算方法
     */
    @Override
    protected MojskCalculationType getKyakkaMojskCalculationType() {
        if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
            // Same rule for kyakka: REPLACE only for purchase-proxy payments.
            return MojskCalculationType.REPLACE;
        }
        return super.getKyakkaMojskCalculationType();
    }

    /**
     * 運用設定の tkyhyjkn（表示区分）を取得します。未設定の場合は非表示。<br>
     * 
     * @return 表示区分
     */
    protected String getKnprpTkyhyjkn() {
        EnvProperties env = UserManager.get().getEnv();
        // Returns the stored value only when the key exists. Otherwise it returns HYOUJI_NO, so
        // the listener from header to detail panel is off by default.
        if (env.hasKey(KubunCommon.UNYOU_KINOU, KNPRP_TKYHYJKN)) {
            return env.getString(KubunCommon.UNYOU_KINOU, KNPRP_TKYHYJKN);
        }
        return KubunCommon.HYOUJI_NO.getValue();
    }

    /**
     * 支払依頼情報を取得します。<br>
     * 
     * @return 支払依頼情報
     */
    public HSirai getHSirai() {
        return hSirai;
    }

    /**
     * 支払依頼情報を設定します。<br>
     * 
     * @param hSirai
     *            支払依頼情報
     */
    public void setHSirai(HSirai hSirai) {
        this.hSirai = hSirai;
    }

    /**
     * 変更前申請情報を取得します。<br>
     * 
     * @return 変更前申請情報
     */
    public HSinseInfoResponse getBeforeSinseInfo() {
        return beforeSinseInfo;
    }

    /**
     * 変更前申請情報を設定します。<br>
     * 
     * @param beforeSinseInfo
     *            変更前申請情報
     */
    public void setBeforeSinseInfo(HSinseInfoResponse beforeSinseInfo) {
        this.beforeSinseInfo = beforeSinseInfo;
    }

    /**
     * 紐付解除の物品リストを取得します。<br>
     * 
     * @return 紐付解除の物品リスト
     */
    protected List<ShriSinuFindResponse> getDeleteSihrenkeiList() {
        return deleteSihrenkeiList;
    }

    /**
     * 紐付解除の物品リストを設定します。<br>
     * 
     * @param deleteSihrenkeiList
     *            紐付解除の物品リスト
     */
    protected void setDeleteSihrenkeiList(List<ShriSinuFindResponse> deleteSihrenkeiList) {
        // Null is stored as given. The budget builders iterate this list, so it must be assigned
        // before they run.
        this.deleteSihrenkeiList = deleteSihrenkeiList;
    }

    // サービス系作成ヘルパーメソッド群

    /**
     * 支払依頼サービスを取得します。<br>
     * 
     * @return 支払依頼サービス
     */
    @Override
    protected ShriSinuAppService getSinseAppService() {
        // Looked up from the registry on every call instead of being kept in a field.
        return (ShriSinuAppService) ApplicationServiceRegistry.getServiceObject(ShriSinuAppService.class);
    }

}
