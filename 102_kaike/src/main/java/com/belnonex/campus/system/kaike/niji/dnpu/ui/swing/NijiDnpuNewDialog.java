/*
 * Dialog that collects a company code, fiscal year and slip type, plus either a journal pattern or
 * a referenced slip number, and turns them into a new HDenpy header for a secondary slip. A caller
 * may first pass a registered HDenpy through mappingFromResponse; this prefills the first three
 * fields and is later used to copy the slip date, the next slip number and dnpbricd. Pressing
 * determine runs verify, may ask KaikComAppService.findReferredDenpy for a source slip, builds the
 * HDenpy, sets determineFlg and disposes. The caller then reads isDetermineFlg, getHDenpy and
 * getDnpmsList. Components are created lazily by their getters, and the combo boxes chain: company
 * feeds slip type and pattern, slip type feeds pattern, and a chosen pattern hides the slip number
 * input.
 */
package com.belnonex.campus.system.kaike.niji.dnpu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HSwkpt;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.domain.kaike.common.app.KaikComAppService;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindReferredDenpyRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindReferredDenpyResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoSinglePanel;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.common.ui.swing.SwkptncdComboBox;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 二次伝票再登録・新規登録ダイアログ。
 *
 */
public class NijiDnpuNewDialog extends CDialog implements StateVerifiable, ResponseMapper {

    private static final long serialVersionUID = 3832866037806048729L;
    private static final char ZERO = '0';
    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private CItemLabel kaisyocdItemLabel;
    private HojnKaisyocdComComboBox kaisyocdComboBox;
    private CItemLabel kaikenenItemLabel;
    private YearSpinnerPanel kaikenenSpinner;
    private CLabel nendoLabel;
    private CItemLabel dnpsbtcdItemLabel;
    private DnpsbtcdComboBox dnpsbtcdComboBox;
    private CItemLabel swkptncdItemLabel;
    private SwkptncdComboBox swkptncdComboBox;
    private CItemLabel denpyonoItemLabel;
    private DenpyonoSinglePanel denpyonoSinglePanel;
    private CButton cancelButton;
    private CButton determineButton;
    /** 決定フラグ */
    private boolean determineFlg;
    /** メッセージパネル。 */
    private MessagePanel messagePanel;
    /** 再登録ダイアログから受け取った二次伝票情報 */
    private HDenpy receiveHDenpy;
    /** 機能間でやり取りする二次伝票情報 */
    private HDenpy hdenpy;
    /** 付替Listオブジェクト */
    private List<FindDnpmsListResponse> dnpmsList = new ArrayList<>();

    /**
     * コンストラクタ。
     */
    public NijiDnpuNewDialog() {
        // Builds the whole component tree through initialize, which calls the lazy getters; no
        // owner frame is set.
        initialize();
    }

    /**
     * コンストラクタ。
     *
     * @param owner 親フレーム
     */
    public NijiDnpuNewDialog(Frame owner) {
        // Passes the owner to CDialog before initialize builds the content.
        super(owner);
        initialize();
    }

    /**
     * 初期化処理を行う。
     */
    protected void initialize() {
        // The split pane sized 378x265 in getBodySplitPane must fit inside this window size, so
        // change both together.
        setSize(382, 295);
        setTitle(MessageManager.getMessage("nijidnpu.dtitle.new"));
        // Calling getBaseContentPanel cascades through getBodySplitPane, getMainPanel and every
        // field getter. getMessagePanel also registers the message viewer that verify later writes
        // into.
        setContentPane(getBaseContentPanel());
    }

    /**
     * 基底パネルを返します。
     *
     * @return 基底パネル
     */
    protected CPanel getBaseContentPanel() {
        // Each getter creates its component only on the first call and returns the same instance
        // afterwards. Listeners and other getters can therefore ask for a component in any order
        // without creating duplicates.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * Vertical split with the input form on top and the message panel below.
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider is fixed at 191 pixels and the pane is disabled, so the user cannot
            // resize the form area.
            bodySplitPane.setDividerLocation(191);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(378, 265));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * Adding the company combo before the slip type and pattern combos matters, because the latter
     * two read getSelectedKaisyocd while building their lists. The lazy getters create whatever is
     * missing if the order differs.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKaisyocdItemLabel());
            mainPanel.add(getKaisyocdComboBox());
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getKaikenenSpinner());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getDnpsbtcdItemLabel());
            mainPanel.add(getDnpsbtcdComboBox());
            mainPanel.add(getSwkptncdItemLabel());
            mainPanel.add(getSwkptncdComboBox());
            mainPanel.add(getDenpyonoItemLabel());
            mainPanel.add(getDenpyonoSinglePanel());
            //ボタンパネル
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(9, 9));
            kaisyocdItemLabel.setMessage("nijidnpu.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            // Restricts the company list to the system value KubunCommon.SYSTEM_KK.
            kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdComboBox.setLocation(new Point(96, 9));
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            kaisyocdComboBox.setInputRequired(true);
            // The list starts with an empty item, so the required-input check fails until a real
            // company is chosen.
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
            // The listener is registered before the auto-selection below. A selection event raised
            // there therefore reaches kaisyocdChangedAction, whose getters may create the
            // dependent combo boxes at that point.
            kaisyocdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    kaisyocdChangedAction();
                }
            });
            // Two items means the empty first item plus exactly one company. That company is
            // preselected so the user does not have to pick it. With more companies, the empty
            // item stays selected.
            if (kaisyocdComboBox.getItemCount() == 2) {
                kaisyocdComboBox.setSelectedIndex(1);
            }
        }
        return kaisyocdComboBox;
    }

    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(9, 36));
            kaikenenItemLabel.setMessage("nijidnpu.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(96, 36));
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            // The property name "kaikenen" is the key SwingUtil uses to copy the year into and out
            // of HDenpy in determineButtonAction and mappingFromResponse.
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            kaikenenSpinner.setInputRequired(true);
            // The default year comes from the user's environment entry "kaikenen" for
            // KubunCommon.UNYOU_KAIKEI. mappingFromResponse can overwrite it later.
            kaikenenSpinner.setYear(UserManager.get().getEnv().getInteger(
                    KubunCommon.UNYOU_KAIKEI,
                    "kaikenen"));
        }
        return kaikenenSpinner;
    }

    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            // Fixed label placed just right of the year spinner at x=149 on the same row.
            nendoLabel.setBounds(new Rectangle(149, 36, 30, 21));
            nendoLabel.setMessage("nijidnpu.label.nendo");
        }
        return nendoLabel;
    }

    protected CItemLabel getDnpsbtcdItemLabel() {
        if (dnpsbtcdItemLabel == null) {
            dnpsbtcdItemLabel = new CItemLabel();
            dnpsbtcdItemLabel.setLocation(new Point(9, 63));
            dnpsbtcdItemLabel.setMessage("nijidnpu.ilabel.dnpsbtcd");
        }
        return dnpsbtcdItemLabel;
    }

    protected DnpsbtcdComboBox getDnpsbtcdComboBox() {
        if (dnpsbtcdComboBox == null) {
            dnpsbtcdComboBox = new DnpsbtcdComboBox();
            dnpsbtcdComboBox.setBounds(new Rectangle(96, 63, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            dnpsbtcdComboBox.setName(getDnpsbtcdItemLabel().getText());
            dnpsbtcdComboBox.setDisplayFirstEmptyItem(true);
            dnpsbtcdComboBox.setInputRequired(true);
            dnpsbtcdComboBox.setUknbtflg(true);
            // The slip type list is built for the company selected at creation time. Later company
            // changes reach it through setKaisyocd in kaisyocdChangedAction.
            dnpsbtcdComboBox.buildList(getSelectedKaisyocd());
            // Selecting a slip type pushes its code into the pattern combo, so the pattern list
            // follows the slip type.
            dnpsbtcdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    dnpsbtcdChangedAction();
                }
            });
        }
        return dnpsbtcdComboBox;
    }

    protected CItemLabel getSwkptncdItemLabel() {
        if (swkptncdItemLabel == null) {
            swkptncdItemLabel = new CItemLabel();
            swkptncdItemLabel.setLocation(new Point(9, 90));
            swkptncdItemLabel.setMessage("nijidnpu.ilabel.swkptncd");
        }
        return swkptncdItemLabel;
    }

    protected SwkptncdComboBox getSwkptncdComboBox() {
        if (swkptncdComboBox == null) {
            swkptncdComboBox = new SwkptncdComboBox();
            swkptncdComboBox.setLocation(new Point(96, 90));
            swkptncdComboBox.setSize(new Dimension(269, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            swkptncdComboBox.setDisplayFirstEmptyItem(true);
            // Built from the current company and slip type. The slip type is null while none is
            // selected. Unlike the other combos, this one is not marked input-required, so a
            // pattern is optional.
            swkptncdComboBox.buildList(getSelectedKaisyocd(), getSelectedDnpsbtcd());
            swkptncdComboBox.setName(getSwkptncdItemLabel().getText());
            // Each pattern change toggles the visibility of the referenced slip number input
            // through swkptncdChangedAction.
            swkptncdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    swkptncdChangedAction();
                }
            });
        }
        return swkptncdComboBox;
    }

    protected CItemLabel getDenpyonoItemLabel() {
        if (denpyonoItemLabel == null) {
            denpyonoItemLabel = new CItemLabel();
            denpyonoItemLabel.setLocation(new Point(9, 117));
            denpyonoItemLabel.setMessage("nijidnpu.ilabel.referreddenpyono");
        }
        return denpyonoItemLabel;
    }

    protected DenpyonoSinglePanel getDenpyonoSinglePanel() {
        if (denpyonoSinglePanel == null) {
            denpyonoSinglePanel = new DenpyonoSinglePanel();
            denpyonoSinglePanel.setBounds(new Rectangle(96, 117, HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            denpyonoSinglePanel.getInputTextField().setName(getDenpyonoItemLabel().getText());
            // Under the property name "denpyId", the panel exposes the ID of the slip chosen in
            // it; getSelectedDenpyId reads that ID back.
            denpyonoSinglePanel.setDenpyIdPropertyName("denpyId"); // 選択伝票ID伝播
        }
        return denpyonoSinglePanel;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(129, 156));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(213, 156));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's MessageViewer. determineButtonAction passes it
            // to verify through getMessageViewer, so errors appear at the bottom of the split
            // pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    // 決定フラグのプロパティ
    public boolean isDetermineFlg() {
        // True only after determineButtonAction has passed verification and built the HDenpy.
        // Cancel leaves it false, so the caller can tell the two ways of closing apart.
        return this.determineFlg;
    }

    public void setDetermineFlg(boolean determineFlg) {
        this.determineFlg = determineFlg;
    }

    // 二次伝票新規Beanのプロパティ
    public HDenpy getHDenpy() {
        // Null until determine succeeds; a new instance is created on each successful press.
        return this.hdenpy;
    }

    public void setHDenpy(HDenpy hdenpy) {
        this.hdenpy = hdenpy;
    }

    // 付替Listのプロパティ
    public List<FindDnpmsListResponse> getDnpmsList() {
        // Starts as an empty list. It is replaced by the referred slip's list only when
        // findReferredDenpy returns a response.
        return this.dnpmsList;
    }

    public void setDnpmsList(List<FindDnpmsListResponse> dnpmsList) {
        this.dnpmsList = dnpmsList;
    }

    /**
     * 会社コードコンボボックスの選択処理後アクションを実行します。
     */
    protected void kaisyocdChangedAction() {
        // 伝票種別コンボボックスのKaisyocdを更新
        getDnpsbtcdComboBox().setKaisyocd(getSelectedKaisyocd());
        // 仕訳パターンコンボボックスのKaisyocdを更新
        getSwkptncdComboBox().setKaisyocd(getSelectedKaisyocd());
    }

    /**
     * 伝票種別コンボボックスの選択処理後アクションを実行します。
     */
    protected void dnpsbtcdChangedAction() {

        // 仕訳パターンコンボボックスのDnpsbtcdを更新
        getSwkptncdComboBox().setDnpsbtcd(getSelectedDnpsbtcd());
    }

    /**
     * 仕訳パターンコンボボックスの選択処理後アクションを実行します。
     */
    protected void swkptncdChangedAction() {

        // A selected pattern hides the slip number label and panel. getSelectedDenpyono also
        // ignores the panel while a pattern is selected, so only one of the two sources is ever
        // sent to findReferredDenpy.
        boolean visible = !getSwkptncdComboBox().isInputed();
        getDenpyonoItemLabel().setVisible(visible);
        getDenpyonoSinglePanel().setVisible(visible);
    }

    /**
     * 閉じるボタンアクションイベント処理。
     */
    protected void cancelButtonAction() {

        // ダイアログを閉じる
        dispose();
    }

    /**
     * 決定ボタンアクションイベント処理。
     */
    protected void determineButtonAction() {

        // 検証処理を実施
        if (!verify(getMessageViewer())) {
            // On failed verification, an error dialog is shown and the dialog stays open with
            // determineFlg still false. The messages remain in the message panel.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 参照元の伝票を取得
        FindReferredDenpyResponse response = findReferredDenpy();
        // A fresh HDenpy is created on every successful press, so values from an earlier press do
        // not carry over.
        setHDenpy(new HDenpy());
        // 会社コード,会計年度,伝票種別をHDenpyにセット
        SwingUtil.mappingComponentsToRequest(getHDenpy(), new Component[]{getKaisyocdComboBox(), getKaikenenSpinner(), getDnpsbtcdComboBox()});
        // 集計月区分をセット

        Integer dnpsimkn = HKaiunUtil.getDnpsimkn(getHDenpy().getKaisyocd(), getHDenpy().getKaikenen());
        // Once verify has passed with a company and year entered, dnpsimkn is not null and is not
        // the KESAN value. When it equals the SKMNTHKN_MAR value, skmnthkn is set to the
        // SKMNTHKN_KESAN value; otherwise skmnthkn is left unset.
        if (dnpsimkn != null && KubunHojin.SKMNTHKN_MAR.valueEquals(dnpsimkn.toString())) {
            getHDenpy().setSkmnthkn(Integer.valueOf(KubunHojin.SKMNTHKN_KESAN.getValue()));
        }
        // 伝票条件区分をセット
        getHDenpy().setDnpjyokn(getSelectedDnpjyokn());
        // receiveHDenpy is set only when mappingFromResponse received an HDenpy. Without it, the
        // date, number and dnpbricd copying is skipped.
        if (receiveHDenpy != null) {
            // 選択された会計年度が再登録ダイアログから受け取った会計年度と一致する場合、伝票日付をセット
            if (receiveHDenpy.getKaikenen().equals(getInputedKaikenen())) {
                // The date is copied only for the same fiscal year. For example, a received slip
                // for 2023 with 2024 selected leaves denpyody unset.
                getHDenpy().setDenpyody(receiveHDenpy.getDenpyody());
            }
            // The slip number is carried over only within the same company, because numbering
            // rules are looked up per company.
            if (receiveHDenpy.getKaisyocd().equals(getSelectedKaisyocd())) {
                // 選択された会社コードが伝票情報と一致し、かつ採番方法が手動の場合、伝票番号を設定
                String fbnhohkn = CodeUtil.getCode(KubunHojin.CODE_KAISYO, receiveHDenpy.getKaisyocd()).getCdkan01();
                if (KubunHojin.FBNHOHKN_SYUDO.valueEquals(fbnhohkn)) {
                    // createDenpyono returns null for non-numeric or overlong numbers, which
                    // leaves denpyono unset.
                    getHDenpy().setDenpyono(createDenpyono(receiveHDenpy.getDenpyono()));
                }
            }
            // Loads the slip type master for the selected company and slip type. Its dbrhiskn
            // setting decides whether dnpbricd is inherited.
            HDnpsb hdnpsb = HDnpsbUtil.getHDnpsb(getHDenpy().getKaisyocd(), getHDenpy().getDnpsbtcd());
            if (KubunHojin.SETTEIKN_YES.valueEquals(hdnpsb.getDbrhiskn())) {
                // 伝票種別の設定が「する」の場合、受け取った伝票のDnpbricdを設定
                getHDenpy().setDnpbricd(receiveHDenpy.getDnpbricd());
            }
        }

        // 参照元の伝票が取得できた場合
        if (response != null) {
            // Runs after the copy from receiveHDenpy, so a found source slip overrides any
            // dnpbricd taken from the received slip.
            getHDenpy().setDnpbricd(response.getDnpbricd());
            getHDenpy().setShtanicd(response.getShtanicd());

            // When no source slip was looked up, the list keeps its previous value, which starts
            // as an empty list.
            setDnpmsList(response.getDnpmsList());
        }

        // 決定フラグをtrue
        determineFlg = true;

        // ダイアログを閉じる
        dispose();
    }

    /**
     * 会計共通アプリケーションサービスを取得します。
     *
     * @return 会計共通アプリケーションサービス
     */
    protected KaikComAppService getKaikComAppService() {

        // The service is looked up from the registry on every call instead of being cached in a
        // field.
        return (KaikComAppService) ApplicationServiceRegistry.getServiceObject(KaikComAppService.class);
    }

    /**
     * 仕訳パターンコードまたは伝票番号が入力されている場合、参照元の伝票を取得する。
     *
     * @return 参照元伝票の取得結果（入力がない場合はnull）
     */
    protected FindReferredDenpyResponse findReferredDenpy() {

        // 入力された内容を元に、参照元にある伝票を取得
        FindReferredDenpyResponse response = null;
        // At most one of these two is non-empty. getSelectedDenpyono returns null whenever a
        // pattern is selected, so the pattern takes precedence.
        String swkptncd = getSelectedSwkptncd();
        String denpyono = getSelectedDenpyono();
        // Without a pattern or slip number, no service call is made and the method returns null.
        // determineButtonAction then skips its response-based settings.
        if (StringUtil.notEmpty(swkptncd) || StringUtil.notEmpty(denpyono)) {
            FindReferredDenpyRequest request = new FindReferredDenpyRequest();
            request.setKaisyocd(getSelectedKaisyocd());
            request.setKaikenen(getInputedKaikenen());
            request.setSwkptncd(swkptncd);
            request.setDenpyono(denpyono);
            // The ID is non-null only when a slip number was entered. This lets the service
            // identify the slip chosen in the panel.
            request.setDenpyId(getSelectedDenpyId());
            // UserManager.get() must return a KikanUser here; any other user type makes the cast
            // throw ClassCastException. The role list and function name are forwarded to the
            // service with the request.
            request.setYakuwacdList(((KikanUser) UserManager.get()).getYakuwacdList());
            request.setKinounam(((KikanUser) UserManager.get()).getKinounam());
            response = getKaikComAppService().findReferredDenpy(request);
        }
        return response;
    }

    /**
     * 自動で次の伝票番号を生成する
     *
     * @param denpyono 元の伝票番号
     * @return 次の伝票番号（生成できない場合はnull）
     */
    protected String createDenpyono(String denpyono) {
        //現行の伝票番号から桁数を取得
        int length = denpyono.length();
        //全部数字の場合のみ生成する
        if (ValidateUtil.isHalfNumeric(denpyono)) {
            //元の伝票番号を＋１し、元の桁数まで0で埋める
            String createno = StringUtil.formatLengthRight(String.valueOf(Long.valueOf(denpyono) + 1), length, '0');
            //１５桁以内の場合のみ採用
            if (createno.length() <= 15) {
                // Example: "999999999999999" has 15 digits, and adding 1 gives 16, so null is
                // returned instead.
                return createno;
            }
        }

        // Reached for any number that is not all half-width digits. A digit string too long for a
        // long makes Long.valueOf throw NumberFormatException before this point. A null argument
        // already fails at length().
        return null;
    }

    /**
     * 現在選択されている会社コードを返します。
     *
     * @return 会社コード
     */
    protected String getSelectedKaisyocd() {

        // Reads the code number from the selected code's composite ID, so it relies on
        // getSelectedCode returning an entry.
        return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 会計年度を返します。
     *
     * @return 会計年度
     */
    protected Integer getInputedKaikenen() {
        // May be null when the spinner holds no year; verify checks for null before looking up
        // dnpsimkn.
        return getKaikenenSpinner().getYear();
    }

    /**
     * 伝票種別コードを返します。
     *
     * @return 伝票種別コード
     */
    protected String getSelectedDnpsbtcd() {
        // The selected bean is cast to HDnpsb, so the combo's items must be slip type master
        // records. With nothing selected, the result is null.
        if (getDnpsbtcdComboBox().isInputed()) {
            return ((HDnpsb) getDnpsbtcdComboBox().getSelectedBean()).getDnpsbtcd();
        }
        return null;
    }

    /**
     * 現在選択されている伝票条件区分を返します。
     *
     * @return 伝票条件区分
     */
    protected String getSelectedDnpjyokn() {

        // Read from the same selected HDnpsb as getSelectedDnpsbtcd. It becomes HDenpy.dnpjyokn,
        // or null when no slip type is chosen.
        if (getDnpsbtcdComboBox().isInputed()) {
            return ((HDnpsb) getDnpsbtcdComboBox().getSelectedBean()).getDnpjyokn();
        }
        return null;
    }

    /**
     * 現在選択されている伝票番号を返します。
     *
     * @return 伝票番号
     */
    protected String getSelectedDenpyono() {
        // The panel's value counts only while no pattern is selected, even if text is still in the
        // hidden panel.
        if (StringUtil.isEmpty(getSelectedSwkptncd())) {
            return getDenpyonoSinglePanel().getInputedValue();
        }
        return null;
    }

    /**
     * 現在選択された伝票Idを返します。
     *
     * @return 伝票ID
     */
    protected Long getSelectedDenpyId() {
        // The ID is tied to the slip number, so it is null whenever a pattern is selected or the
        // number is empty.
        if (StringUtil.notEmpty(getSelectedDenpyono())) {
            return getDenpyonoSinglePanel().getDenpyId();
        }
        return null;
    }

    /**
     * 現在選択されている仕訳パターンコードを返します。
     *
     * @return 仕訳パターンコード
     */
    protected String getSelectedSwkptncd() {
        // The selected bean is cast to HSwkpt. The result is null while the empty first item is
        // selected.
        if (getSwkptncdComboBox().isInputed()) {
            return ((HSwkpt) getSwkptncdComboBox().getSelectedBean()).getSwkptncd();
        }
        return null;
    }

    /**
     * 現在選択されている会社コードと会計年度から集計月区分を取得
     *
     * @return 集計月区分
     */
    protected String getDnpsimkn() {

        // Looks up via HKaiunUtil.getHKaiun, unlike verify and determineButtonAction, which call
        // HKaiunUtil.getDnpsimkn. Returns the value as a string, or null when no company is
        // selected or no value is stored.
        Integer dnpsimkn = null;
        if (StringUtil.notEmpty(getSelectedKaisyocd())) {
            dnpsimkn = HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getInputedKaikenen())
                    .getDnpsimkn();
        }
        if (dnpsimkn != null) {
            return (dnpsimkn.toString());
        }
        return null;
    }

    /**
     * Keeps an HDenpy argument for use in determineButtonAction, then copies company, year and
     * slip type from the response into the three mapped components. Other response types are
     * mapped too, but they are not stored.
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 二次伝票情報の受け取り
        if (response instanceof HDenpy) {
            receiveHDenpy = (HDenpy) response;
        }

        // Setting the company and slip type here may fire their item listeners, which update the
        // dependent combo boxes.
        SwingUtil.mappingComponentsFromResponse(response, new Component[]{getKaisyocdComboBox(), getKaikenenSpinner(), getDnpsbtcdComboBox()});
        return response;
    }

    /**
     * Starts from the component state checks over getComponents(). The cross-field checks below
     * can only turn the result to false, never back to true, so every error is collected in one
     * pass.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // メッセージ閲覧領域のメッセージをクリアします。
        messageViewer.clear();
        // 戻り値の変数を宣言します。
        boolean result = true;

        // 状態検証処理を行います。
        result = SwingUtil.verifyStates(messageViewer, getComponents());

        // ＜相関入力チェック＞
        // 集計月区分のチェック
        if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {

            // 集計月区分が未設定
            Integer dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getInputedKaikenen());
            // No dnpsimkn stored for the company and year, so the error is attached to the year
            // spinner.
            if (dnpsimkn == null) {

                // Added as a message rather than thrown, so the remaining checks still run.
                MessageUtil.addErrorMessage(messageViewer, getKaikenenSpinner(), "nijidnpu.errmsg.dnpsimkn.notexist");
                result = false;

                // 集計月区分が決算
            } else if (KubunHojin.SKMNTHKN_KESAN.valueEquals(dnpsimkn.toString())) {

                // A KESAN value is rejected with its own message. This is why
                // determineButtonAction never sees KESAN there and only maps the SKMNTHKN_MAR
                // value to it.
                MessageUtil.addErrorMessage(messageViewer, getKaikenenSpinner(), "nijidnpu.errmsg.dnpsimkn.noskmnthkn");
                result = false;
            }
        }

        // 戻り値を返します。
        return result;
    }
}
