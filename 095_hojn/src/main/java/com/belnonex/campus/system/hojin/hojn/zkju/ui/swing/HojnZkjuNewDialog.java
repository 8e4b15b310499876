/*
 * A data-entry dialog for creating a new record from a year spinner, two required code combo boxes
 * and a two-way radio choice. Each component is built lazily by its getter. `initialize` starts a
 * chain that runs from the base panel to the split pane, which holds the main panel above and the
 * message panel below. Pressing determine runs `verify`, which checks the fields and then asks
 * `HojnZkjuAppService` whether the same combination already exists. Only when both checks pass
 * does it map the fields into a new `HojnZaikjInfoResponse`, set `determineFlg` and dispose;
 * callers then read `getDetermineFlg` and `getZaikjInfo`.
 */
package com.belnonex.campus.system.hojin.hojn.zkju.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.zkju.app.HojnZkjuAppService;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikListResponse;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoRequest;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

/**
 * 在住状況新規作成ダイアログです。
 */
public class HojnZkjuNewDialog extends CDialog
    implements StateVerifiable
{
    /** serialVersionUID */
    private static final long serialVersionUID = 5131245011272821653L;

    /**
     * systemknプロパティ
     */
    private static final String SYSTEMKN = "systemkn";

    /** システム区分 */
    private String systemkn;

    /** 基底コンテンツパネル */
    private CPanel baseContentPanel;

    /**
     * 垂直方向スプリットペイン
     */
    private JSplitPane bodySplitPane;

    /**
     * メインパネル
     */
    private CPanel mainPanel;

    /**
     * 開設年度項目ラベル
     */
    private CItemLabel kaikenenItemLabel;

    /**
     * 開設年度スピナーパネル
     */
    private YearSpinnerPanel kaikenenSpinnerPanel;

    /**
     * 年度ラベル
     */
    private CLabel nendoLabel;

    /**
     * 開講所項目ラベル
     */
    private CItemLabel kaisyoItemLabel;

    /**
     * 開講所コードComboBox
     */
    private HojnKaisyocdComComboBox kaisyoCodeComboBox;

    /**
     * 月給日給項目ラベル
     */
    private CItemLabel skkijnItemLabel;

    /**
     * 月給日給ComboBox
     */
    private CodeComboBox skkijnCodeComboBox;

    /**
     * 計算方法項目ラベル
     */
    private CItemLabel ksnptnItemLabel;

    /**
     * 科研部門ボタングループパネル
     */
    private ExclusiveButtonGroupPanel ksnptnButtonGroupPanel;

    /**
     * 部門ラジオボタン
     */
    private CRadioButton bmnRadioButton;

    /**
     * 共研ラジオボタン
     */
    private CRadioButton kknRadioButton;

    /**
     * キャンセルボタン
     */
    private CButton cancelButton;

    /**
     * 決定ボタン
     */
    private CButton determineButton;

    /**
     * メッセージパネル
     */
    private MessagePanel messagePanel;

    /**
     * 決定ボタンで閉じられたかどうか
     */
    private boolean determineFlg;

    /**
     * 決定時に入力された在住状況情報
     */
    private HojnZaikjInfoResponse zaikjInfo;


    /**
     * 在住状況新規作成ダイアログのコンストラクタ
     */
    public HojnZkjuNewDialog()
    {
        // getKnprp must run before initialize, because initialize builds the component tree and
        // getKaisyoCodeComboBox passes systemkn to its constructor; in the reverse order the combo
        // box would receive null.
        getKnprp();
        initialize();
    }

    /**
     * HojnZkjuNewDialogのコンストラクタ
     *
     * @param owner 所属するFrame
     */
    public HojnZkjuNewDialog(Frame owner)
    {
        // After the owner is passed to the superclass, the same order as the no-argument
        // constructor applies: load systemkn first, then build the components that depend on it.
        super(owner);
        getKnprp();
        initialize();
    }

    /**
     * プロパティ初期化
     */
    protected void initialize()
    {
        // Within this class only determineButtonAction sets the flag to true, so a dialog closed
        // by cancel or any other way reports not-determined.
        determineFlg = false;
        // パネルのサイズを設定
        setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), 251));
        // ダイアログタイトル
        setTitle(MessageManager.getMessage("hojnzkju.new.dialog.title"));

        // コンテンツパネル
        setContentPane(getBaseContentPanel());
    }

    /**
     * プロパティから「システム区分」を設定します。
     */
    protected void getKnprp()
    {
        // システム区分プロパティ
        final EnvProperties env = UserManager.get().getEnv();
        // Reads the entry keyed by the "systemkn" constant under KubunCommon.UNYOU_KINOU from the
        // current user's environment properties; the value only feeds the kaisyo combo box.
        this.systemkn = env.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
    }

    /**
     * 基底コンテンツパネル取得
     *
     * @return 基底コンテンツパネル
     */
    protected CPanel getBaseContentPanel()
    {
        // Each getter in this class builds its component on the first call and caches it in its
        // field, so the many later calls from layout, verify and mapping all reach the same
        // instance.
        if (baseContentPanel == null)
        {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 垂直方向のスプリットペインの取得
     *
     * @return bodySplitPane
     */
    protected JSplitPane getBodySplitPane()
    {
        if (bodySplitPane == null)
        {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // With the dialog 251 pixels high, the divider at 147 leaves the top pane for the
            // fields and buttons, whose lowest row starts at y=117, and the rest for messages.
            bodySplitPane.setDividerLocation(147);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 221));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            // Disabling the split pane keeps the user from dragging the divider and hiding the
            // fields or the messages.
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }

    /**
     * メインパネルの取得
     *
     * @return mainPanel
     */
    protected CPanel getMainPanel()
    {
        if (mainPanel == null)
        {
            // Each child places itself with setLocation or setBounds. These components are the
            // ones verify passes to SwingUtil.verifyStates and the ones the mapping calls scan, so
            // a field added here joins validation and DTO mapping.
            mainPanel = new CPanel();
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getKaisyoItemLabel());
            mainPanel.add(getSkkijnItemLabel());
            mainPanel.add(getKsnptnItemLabel());
            mainPanel.add(getYearSpinnerPanel());
            mainPanel.add(getKaisyoCodeComboBox());
            mainPanel.add(getSkkijnComboBox());
            mainPanel.add(getKsnptnButtonGroupPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 開設年度項目ラベルの取得
     *
     * @return kaikenenItemLabel
     */
    protected CItemLabel getKaikenenItemLabel()
    {
        if (kaikenenItemLabel == null)
        {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("hojnzkju.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new Point(9, 9));
        }
        return kaikenenItemLabel;
    }

    /**
     * 開設年度スピナーの取得
     *
     * @return kaikenenSpinnerPanel
     */
    protected YearSpinnerPanel getYearSpinnerPanel()
    {
        if (kaikenenSpinnerPanel == null)
        {
            kaikenenSpinnerPanel = new YearSpinnerPanel();
            kaikenenSpinnerPanel.setLocation(new Point(96, 9));
            kaikenenSpinnerPanel.setInputRequired(true);
            // The spinner's name comes from the item label's text; calling getKaikenenItemLabel
            // here creates the label with its message if it does not exist yet.
            kaikenenSpinnerPanel.setName(getKaikenenItemLabel().getText());
            // This mapping property name is how SwingUtil's mapping calls pair the spinner with
            // the kaikenen value on the DTO.
            kaikenenSpinnerPanel.setMappingPropertyName("kaikenen");
            // The era type shown by the spinner follows the operation setting returned by
            // HJUnprpUtil.getUnyou.
            kaikenenSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return kaikenenSpinnerPanel;
    }

    /**
     * 年度ラベルの取得
     *
     * @return nendoLabel
     */
    protected CLabel getNendoLabel()
    {
        if (nendoLabel == null)
        {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("hojnzkju.label.nendo");
            nendoLabel.setBounds(new Rectangle(150, 9, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoLabel;
    }

    /**
     * 開講所項目ラベルの取得
     *
     * @return kaisyoItemLabel
     */
    protected CItemLabel getKaisyoItemLabel()
    {
        if (kaisyoItemLabel == null)
        {
            kaisyoItemLabel = new CItemLabel();
            kaisyoItemLabel.setLocation(new Point(9, 36));
            kaisyoItemLabel.setMessage("hojnzkju.ilabel.kaisyo");
        }
        return kaisyoItemLabel;
    }

    /**
     * 開講所コードComboBoxの取得
     *
     * @return kaisyoCodeComboBox
     */
    protected HojnKaisyocdComComboBox getKaisyoCodeComboBox()
    {
        if (kaisyoCodeComboBox == null)
        {
            // The combo box is built with systemkn, which getKnprp has already loaded by the time
            // any constructor reaches initialize.
            kaisyoCodeComboBox = new HojnKaisyocdComComboBox(systemkn);
            kaisyoCodeComboBox.setInputRequired(true);
            // The list starts with an empty entry, and the field is marked input-required, so the
            // user has to pick a real code before verification can pass.
            kaisyoCodeComboBox.setDisplayFirstEmptyItem(true);
            kaisyoCodeComboBox.setBounds(new Rectangle(96, 36, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kaisyoCodeComboBox.setName(getKaisyoItemLabel().getText());
            kaisyoCodeComboBox.setMappingPropertyName("kaisyocd");
        }
        return kaisyoCodeComboBox;
    }

    /**
     * 月給日給項目ラベルの取得
     *
     * @return skkijnItemLabel
     */
    protected CItemLabel getSkkijnItemLabel()
    {
        if (skkijnItemLabel == null)
        {
            skkijnItemLabel = new CItemLabel();
            skkijnItemLabel.setLocation(new Point(9, 63));
            skkijnItemLabel.setMessage("hojnzkju.ilabel.skkijn");
        }
        return skkijnItemLabel;
    }

    /**
     * 月給日給ComboBoxの取得
     *
     * @return skkijnCodeComboBox
     */
    protected CodeComboBox getSkkijnComboBox()
    {
        if (skkijnCodeComboBox == null)
        {
            skkijnCodeComboBox = new CodeComboBox();
            skkijnCodeComboBox.setInputRequired(true);
            skkijnCodeComboBox.setDisplayFirstEmptyItem(true);
            // The code category decides which code list fills this combo box.
            skkijnCodeComboBox.setCodeCategory(KubunHojin.CODE_SKKJYN);
            skkijnCodeComboBox.setBounds(new Rectangle(96, 63, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            skkijnCodeComboBox.setName(getSkkijnItemLabel().getText());
            // The mapping property is spelled skkjyncd, unlike the skkijn used in the field and
            // getter names; the DTO mapping uses this spelling.
            skkijnCodeComboBox.setMappingPropertyName("skkjyncd");
        }
        return skkijnCodeComboBox;
    }

    /**
     * 計算方法項目ラベルの取得
     *
     * @return ksnptnItemLabel
     */
    protected CItemLabel getKsnptnItemLabel()
    {
        if (ksnptnItemLabel == null)
        {
            ksnptnItemLabel = new CItemLabel();
            ksnptnItemLabel.setLocation(new Point(9, 90));
            ksnptnItemLabel.setMessage("hojnzkju.ilabel.ksnptnkn");
        }
        return ksnptnItemLabel;
    }

    /**
     * 科研部門ボタングループパネルの取得
     *
     * @return ksnptnButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getKsnptnButtonGroupPanel()
    {
        if (ksnptnButtonGroupPanel == null)
        {
            ksnptnButtonGroupPanel = new ExclusiveButtonGroupPanel();
            ksnptnButtonGroupPanel.setBounds(new Rectangle(97, 90, 199, 22));
            ksnptnButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            ksnptnButtonGroupPanel.add(getBmnRadioButton());
            ksnptnButtonGroupPanel.add(getKknRadioButton());
            // Bumon is the default choice here, and getBmnRadioButton also starts selected while
            // the kyokn button does not, so the group never begins with no selection.
            ksnptnButtonGroupPanel.setDefaultSelectedButton(getBmnRadioButton());
            ksnptnButtonGroupPanel.setName(getKsnptnItemLabel().getText());
            // The group as a whole carries the ksnptnkn mapping, so the selected button's value,
            // set from KubunHojin, is what maps to the DTO.
            ksnptnButtonGroupPanel.setMappingPropertyName("ksnptnkn");
        }
        return ksnptnButtonGroupPanel;
    }

    /**
     * 部門ラジオボタンの取得
     *
     * @return bmnRadioButton
     */
    protected CRadioButton getBmnRadioButton()
    {
        if (bmnRadioButton == null)
        {
            bmnRadioButton = new CRadioButton();
            bmnRadioButton.setBounds(new Rectangle(4, 1, 77, 20));
            bmnRadioButton.setValue(KubunHojin.KSNPTNKN_BUMON.getValue());
            bmnRadioButton.setText(KubunHojin.KSNPTNKN_BUMON.getName());
            bmnRadioButton.setSelected(true);
        }
        return bmnRadioButton;
    }

    /**
     * 共研ラジオボタンの取得
     *
     * @return kknRadioButton
     */
    protected CRadioButton getKknRadioButton()
    {
        if (kknRadioButton == null)
        {
            kknRadioButton = new CRadioButton();
            kknRadioButton.setBounds(new Rectangle(102, 1, 90, 20));
            kknRadioButton.setValue(KubunHojin.KSNPTNKN_KYOKN.getValue());
            kknRadioButton.setText(KubunHojin.KSNPTNKN_KYOKN.getName());
            kknRadioButton.setSelected(false);
        }
        return kknRadioButton;
    }

    /**
     * キャンセルボタンの取得
     *
     * @return cancelButton
     */
    protected CButton getCancelButton()
    {
        if (cancelButton == null)
        {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 117));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // The listener only delegates to a protected method, so a subclass can change the
            // cancel behaviour by overriding cancelButtonAction.
            cancelButton.addActionListener(new ActionListener()
            {

                @Override
                public void actionPerformed(ActionEvent e)
                {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルボタンアクション
     */
    protected void cancelButtonAction()
    {
        // Cancel clears only the flag and leaves zaikjInfo as it was, so callers must check
        // getDetermineFlg before using getZaikjInfo.
        setDetermineFlg(false);
        dispose();
    }

    /**
     * 決定ボタンの取得
     *
     * @return determineButton
     */
    protected CButton getDetermineButton()
    {
        if (determineButton == null)
        {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 117));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 決定ボタンアクション
     */
    protected void determineButtonAction()
    {
        // verify writes any field or duplicate-combination errors to the message panel; the dialog
        // closes only when it returns true.
        if (verify(getMessagePanel()))
        {
            HojnZaikjInfoResponse newRespons = new HojnZaikjInfoResponse();
            // verify has already mapped an identical DTO for the lookup; this builds a fresh one
            // from the same main panel and button group panel, and that object is what callers
            // receive.
            SwingUtil.mappingComponentsToRequest(newRespons, getMainPanel(),getKsnptnButtonGroupPanel());
            setZaikjInfo(newRespons);
            setDetermineFlg(true);
            dispose();
        }
        else
        {
            // On failure the dialog stays open with the entered values, so the user can correct
            // them and press determine again.
            SwingUtil.showErrorInfoDialog(getMainPanel());
        }

    }

    /**
     * メッセージパネルの取得
     *
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel()
    {
        if (messagePanel == null)
        {
            messagePanel = new MessagePanel();
            // メッセージビュワーの設定
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * @param determineFlg セットする determineFlg
     */
    protected void setDetermineFlg(boolean determineFlg)
    {
        this.determineFlg = determineFlg;
    }

    /**
     * @return determineFlg
     */
    public boolean getDetermineFlg()
    {
        return this.determineFlg;
    }

    /**
     * @param zaikjInfo セットする zaikjInfo
     */
    protected void setZaikjInfo(HojnZaikjInfoResponse zaikjInfo)
    {
        this.zaikjInfo = zaikjInfo;
    }

    /**
     * @return zaikjInfo
     */
    public HojnZaikjInfoResponse getZaikjInfo()
    {
        return this.zaikjInfo;
    }

    /**
     * Fills the fields from a request DTO by mapping property name onto the main panel's
     * components, so the dialog can open pre-filled with earlier values.
     */
    public void setContinueMode(HojnZaikjInfoRequest zaikjInfoRequest)
    {
        // 画面への設定
        SwingUtil.mappingComponentsFromResponse(zaikjInfoRequest, getMainPanel());
    }

    @Override
    public boolean verify(MessageViewer messageViewer)
    {
        /*
         * 同じ組み合わせがないかの確認（エラー）
         *   年度、開講所、月給日給、計算方法共研、部門
         */

        boolean result = true;
        // This clears getMessageViewer() rather than the parameter; determineButtonAction passes
        // the message panel, which getMessagePanel registered as the viewer, so both refer to one
        // object there.
        getMessageViewer().clear();

        // The per-field checks, such as required input, run first; result is true only if every
        // component of the main panel passes.
        result &= SwingUtil.verifyStates(messageViewer, getMainPanel().getComponents());

        // The duplicate lookup runs only after the field checks pass, so the service is never
        // queried with incomplete input.
        if (result)
        {
            // 別インスタンスでDTO生成
            HojnZaikjInfoResponse newRespons = new HojnZaikjInfoResponse();
            // 画面からDTO生成
            SwingUtil.mappingComponentsToRequest(newRespons, getMainPanel(),getKsnptnButtonGroupPanel());
            // DTO条件でダイアログにて開いている画面の入力値がすでに存在するか検索
            List<HojnZaikListResponse> responseList = getHojnZkjuAppService().findHojnZaikListResponse(newRespons);
            // 存在した場合
            if (responseList.size() != 0)
            {
                // Any row at all means the combination is taken. For example, the same year,
                // kaisyo, skkijn and ksnptn as a stored record returns at least one row, so an
                // error is added and result becomes false.
                MessageUtil.addErrorMessage(getMessageViewer(),this,
                    "hojnzkju.msg.existcombination");
                // AND-ing with false always makes result false, whatever it was before.
                result &= false;
            }
        }
        return result;
    }

    /**
     * 在住状況中間のアプリケーションサービスを取得
     *
     * @return 在住状況中間のアプリケーションサービス
     */
    protected HojnZkjuAppService getHojnZkjuAppService()
    {
        // The service is looked up from the registry on each call and is not cached in a field.
        return (HojnZkjuAppService)ApplicationServiceRegistry.getServiceObject(HojnZkjuAppService.class);
    }

    /**
     * The cast to T is unchecked. This maps from this dialog's own getComponents() rather than
     * from the main panel that determineButtonAction and verify use.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * This mirrors mappingToRequest in the other direction, copying DTO values onto this dialog's
     * own top-level components, with the same unchecked cast.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException
    {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
