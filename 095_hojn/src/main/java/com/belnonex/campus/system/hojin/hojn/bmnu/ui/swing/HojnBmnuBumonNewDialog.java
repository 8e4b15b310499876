/*
 * Implements a modal form for entering one department record: a revision-year spinner, four name
 * fields, a level panel, two code combo boxes, and Cancel/Determine buttons above a message panel.
 * Before showing it, the caller configures it through setOperationType, setKaisyocd, setResponse
 * and setResponseList. Determine runs verify, copies the component values into the held response
 * bean, clears the cancel flag and disposes the dialog. Cancel or the window close button disposes
 * with the flag still true. The caller then reads isCancelFlg and getResponse. Shared state is the
 * response bean, the list of existing records used for the duplicate-year check, the last revision
 * year seen, and the cancel flag.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.ui.swing;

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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkamkcdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.bmnu.app.HojnBmnuAppService;
import com.belnonex.campus.system.hojin.hojn.bmnu.bean.HojnBmnuBumonResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * [法人-法人部門マスタ] 法人部門の登録ダイアログ
 */
public class HojnBmnuBumonNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 3682825591056299886L;
    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CItemLabel kaikenenItemLabel;
    private CLabel kaikenenLabel;
    private YearSpinnerPanel kaikenenSpinner;
    private CLabel nendoLabel;
    private CItemLabel bmnnamCItemLabel;
    private CTextField bmnnamCTextField;
    private CItemLabel bmnnamRItemLabel;
    private CTextField bmnnamRTextField;
    private CItemLabel bmnnamKItemLabel;
    private CTextField bmnnamKTextField;
    private CItemLabel bmnnamEItemLabel;
    private CTextField bmnnamETextField;
    private HojnBmnuBmnlvPanel hojnBmnuBmnlvPanel;
    private CItemLabel nbtsstcdItemLabel;
    private UnkamkcdComboBox nbtsstcdComboBox;
    private CItemLabel nbtsnycdItemLabel;
    private UnkamkcdComboBox nbtsnycdComboBox;
    private CButton cancelButton;
    private CButton determineButton;

    /**
     * Starts as an empty bean so getResponse and determineButtonAction always have a target, even
     * when setResponse is never called.
     */
    private HojnBmnuBumonResponse response = new HojnBmnuBumonResponse();
    /**
     * Existing records to check against in verify for a duplicate revision year. While it is null,
     * that check is skipped entirely.
     */
    private List<HojnBmnuBumonResponse> responseList;
    // 変更前の改訂年度
    private Integer kaikenen;
    /** キャンセルフラグ。trueの場合はキャンセルされている */
    private boolean cancelFlg;

    /**
     * This is the default constructor
     * 
     * @param owner
     *            親のFrame
     */
    public HojnBmnuBumonNewDialog(Frame owner) {
        // The parent constructor runs first, so the component tree is built on a fully constructed
        // dialog.
        super(owner);
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The window is a little larger than the split pane (365 by 427) to leave room for the
        // frame's borders and title bar.
        this.setSize(369, 457);
        this.setContentPane(getBaseContentPanel());
        // デフォルトはキャンセルにしておく。閉じる（×）ボタンでウィンドウを閉じた場合は
        // setVisibleしたかに関わらず、キャンセルということになる
        setCancelFlg(true);
    }

    /**
     * This method initializes baseContentPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getBaseContentPanel() {
        // Each getter in this class creates its component once, on first call, and then returns
        // the same instance. So calling one getter from another, as the name setters do, never
        // creates a duplicate component.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * This method initializes bodySplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider sits at 353 of the pane's 427-pixel height. The form gets the top 353
            // pixels and the message panel the remainder below the divider. The pane itself is
            // disabled.
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(353);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(365, 427));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * This method initializes mainPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getMainPanel() {
        // The spinner and the read-only year label are both placed at (96, 9). setOperationType
        // hides whichever one does not apply, so only one is visible in either mode.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getKaikenenSpinner());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getKaikenenLabel());
            mainPanel.add(getBmnnamCItemLabel());
            mainPanel.add(getBmnnamCTextField());
            mainPanel.add(getBmnnamRItemLabel());
            mainPanel.add(getBmnnamRTextField());
            mainPanel.add(getBmnnamKItemLabel());
            mainPanel.add(getBmnnamKTextField());
            mainPanel.add(getBmnnamEItemLabel());
            mainPanel.add(getBmnnamETextField());
            mainPanel.add(getHojnBmnuBmnlvPanel());
            mainPanel.add(getNbtsstcdItemLabel());
            mainPanel.add(getNbtsstcdComboBox());
            mainPanel.add(getNbtsnycdItemLabel());
            mainPanel.add(getNbtsnycdComboBox());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * This method initializes messagePanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the message panel as this dialog's message viewer. verify is also called
            // with this same panel, so errors appear below the form.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes kaikenenItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("hojnbmnu.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new Point(9, 9));
        }
        return kaikenenItemLabel;
    }

    /**
     * This method initializes kaikenenSpinner
     *
     * @return com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            // The spinner takes its name from the item label's text, which is created on demand
            // here. Error messages can then refer to the field by its visible caption.
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            kaikenenSpinner.setLocation(new Point(96, 9));
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            // The spinner's era type comes from the current operating settings returned by
            // HJUnprpUtil.getUnyou.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
            kaikenenSpinner.setInputRequired(true);
            // Spinner arrow changes and losing focus after typing both lead to the same handler.
            // That handler acts only when the year actually differs from the cached one, so the
            // two events never push the same year twice.
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
        }
        return kaikenenSpinner;
    }

    /**
     * This method initializes nendoLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("hojnbmnu.label.nendo");
            // Placed just to the right of the spinner, on the same row.
            nendoLabel.setBounds(new Rectangle(149, 9, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoLabel;
    }

    /**
     * This method initializes kaikenenLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            // Shares the spinner's origin and shows the formatted year from setResponse.
            // setOperationType hides it for INSERT, so it stays visible for UPDATE, where the
            // spinner is hidden instead.
            kaikenenLabel.setBounds(new Rectangle(96, 9, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenLabel;
    }

    /**
     * This method initializes bmnnamCItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getBmnnamCItemLabel() {
        if (bmnnamCItemLabel == null) {
            bmnnamCItemLabel = new CItemLabel();
            bmnnamCItemLabel.setLocation(new Point(9, 36));
            bmnnamCItemLabel.setMessage("hojnbmnu.ilabel.bmnnamc");
        }
        return bmnnamCItemLabel;
    }

    /**
     * This method initializes bmnnamCTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getBmnnamCTextField() {
        if (bmnnamCTextField == null) {
            bmnnamCTextField = new CTextField();
            bmnnamCTextField.setName(getBmnnamCItemLabel().getText());
            bmnnamCTextField.setBounds(96, 36, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue());
            bmnnamCTextField.setName(getBmnnamCItemLabel().getText());
            bmnnamCTextField.setInputRequired(true);
            // Required, kanji input, at most 20 characters. The mapping name bmnnamC ties it to
            // the bean property for both directions of copying.
            bmnnamCTextField.setLimitLength(20);
            bmnnamCTextField.setKanjiInputMode(true);
            bmnnamCTextField.setMappingPropertyName("bmnnamC");
        }
        return bmnnamCTextField;
    }

    /**
     * This method initializes bmnnamRItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getBmnnamRItemLabel() {
        if (bmnnamRItemLabel == null) {
            bmnnamRItemLabel = new CItemLabel();
            bmnnamRItemLabel.setLocation(new Point(9, 63));
            bmnnamRItemLabel.setMessage("hojnbmnu.ilabel.bmnnamr");
        }
        return bmnnamRItemLabel;
    }

    /**
     * This method initializes bmnnamRTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getBmnnamRTextField() {
        if (bmnnamRTextField == null) {
            bmnnamRTextField = new CTextField();
            bmnnamRTextField.setBounds(96, 63, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue());
            bmnnamRTextField.setName(getBmnnamRItemLabel().getText());
            // Required like the field above, but limited to 10 characters. It is also linked to
            // that field through setOriginTextField.
            bmnnamRTextField.setInputRequired(true);
            bmnnamRTextField.setKanjiInputMode(true);
            bmnnamRTextField.setLimitLength(10);
            bmnnamRTextField.setOriginTextField(getBmnnamCTextField());
            bmnnamRTextField.setMappingPropertyName("bmnnamR");
        }
        return bmnnamRTextField;
    }

    /**
     * This method initializes bmnnamKItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getBmnnamKItemLabel() {
        if (bmnnamKItemLabel == null) {
            bmnnamKItemLabel = new CItemLabel();
            bmnnamKItemLabel.setLocation(new Point(9, 90));
            bmnnamKItemLabel.setMessage("hojnbmnu.ilabel.bmnnamk");
        }
        return bmnnamKItemLabel;
    }

    /**
     * This method initializes bmnnamKTextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getBmnnamKTextField() {
        if (bmnnamKTextField == null) {
            bmnnamKTextField = new CTextField();
            bmnnamKTextField.setBounds(96, 90, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue());
            bmnnamKTextField.setName(getBmnnamKItemLabel().getText());
            // Not marked required, unlike the two fields above. It is limited to 40 characters and
            // checked to contain full-width katakana only.
            bmnnamKTextField.setLimitLength(40);
            bmnnamKTextField.setKatakanaInputMode(true);
            bmnnamKTextField.setCheckFullKatakana(true);
            bmnnamKTextField.setMappingPropertyName("bmnnamK");
        }
        return bmnnamKTextField;
    }

    /**
     * This method initializes bmnnamEItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getBmnnamEItemLabel() {
        if (bmnnamEItemLabel == null) {
            bmnnamEItemLabel = new CItemLabel();
            bmnnamEItemLabel.setLocation(new Point(9, 117));
            bmnnamEItemLabel.setMessage("hojnbmnu.ilabel.bmnname");
        }
        return bmnnamEItemLabel;
    }

    /**
     * This method initializes bmnnamETextField
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getBmnnamETextField() {
        if (bmnnamETextField == null) {
            bmnnamETextField = new CTextField();
            bmnnamETextField.setBounds(96, 117, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue());
            bmnnamETextField.setName(getBmnnamEItemLabel().getText());
            // Optional, ASCII input, at most 60 characters, with an ASCII-character check.
            bmnnamETextField.setAsciiInputMode(true);
            bmnnamETextField.setLimitLength(60);
            bmnnamETextField.setCheckAsciiChars(true);
            bmnnamETextField.setMappingPropertyName("bmnnamE");
        }
        return bmnnamETextField;
    }

    /**
     * This method initializes hojnBmnuBmnlvPanel
     *
     * @return HojnBmnuBmnlvPanel
     */
    protected HojnBmnuBmnlvPanel getHojnBmnuBmnlvPanel() {
        if (hojnBmnuBmnlvPanel == null) {
            hojnBmnuBmnlvPanel = new HojnBmnuBmnlvPanel();
            // The level panel occupies the space from y=144 down to the next row at y=252.
            hojnBmnuBmnlvPanel.setLocation(new Point(9, 144));
        }
        return hojnBmnuBmnlvPanel;
    }

    /**
     * This method initializes nbtsstcdItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getNbtsstcdItemLabel() {
        if (nbtsstcdItemLabel == null) {
            nbtsstcdItemLabel = new CItemLabel();
            nbtsstcdItemLabel.setLocation(new Point(9, 252));
            nbtsstcdItemLabel.setMessage("hojnbmnu.ilabel.nbtsstcd");
        }
        return nbtsstcdItemLabel;
    }

    /**
     * This method initializes nbtsstcdComboBox
     *
     * @return com.belnonex.campus.system.hojin.common.ui.swing.UnkamkcdComboBox
     */
    protected UnkamkcdComboBox getNbtsstcdComboBox() {
        if (nbtsstcdComboBox == null) {
            // This box and the one below are built with identical arguments; only their bean
            // property names differ. Their items are loaded later, when setKaisyocd calls
            // buildList.
            nbtsstcdComboBox = new UnkamkcdComboBox(KubunHojin.TAIHTIKN_YES.getValue(), UserManager.get().getEnv()
                    .getString(KubunCommon.UNYOU_KINOU, "systemkn"), KubunHojin.SETTEIKN_NO.getValue());
            nbtsstcdComboBox.setLocation(new Point(96, 252));
            nbtsstcdComboBox.setName(getNbtsstcdItemLabel().getText());
            nbtsstcdComboBox.setMappingPropertyName("nbtsstcd");
            // A leading empty item lets the user leave the code unselected.
            nbtsstcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return nbtsstcdComboBox;
    }

    /**
     * This method initializes nbtsnycdItemLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getNbtsnycdItemLabel() {
        if (nbtsnycdItemLabel == null) {
            nbtsnycdItemLabel = new CItemLabel();
            nbtsnycdItemLabel.setLocation(new Point(9, 279));
            nbtsnycdItemLabel.setMessage("hojnbmnu.ilabel.nbtsnycd");
        }
        return nbtsnycdItemLabel;
    }

    /**
     * This method initializes nbtsnycdComboBox
     *
     * @return com.belnonex.campus.system.hojin.common.ui.swing.UnkamkcdComboBox
     */
    protected UnkamkcdComboBox getNbtsnycdComboBox() {
        if (nbtsnycdComboBox == null) {
            nbtsnycdComboBox = new UnkamkcdComboBox(KubunHojin.TAIHTIKN_YES.getValue(), UserManager.get().getEnv()
                    .getString(KubunCommon.UNYOU_KINOU, "systemkn"), KubunHojin.SETTEIKN_NO.getValue());
            nbtsnycdComboBox.setLocation(new Point(96, 279));
            nbtsnycdComboBox.setName(getNbtsnycdItemLabel().getText());
            nbtsnycdComboBox.setMappingPropertyName("nbtsnycd");
            // The same leading empty item applies here.
            nbtsnycdComboBox.setDisplayFirstEmptyItem(true);

        }
        return nbtsnycdComboBox;
    }

    /**
     * This method initializes cancelButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Cancel sits to the left of Determine (x=200) on the same row.
            cancelButton.setLocation(new Point(116, 318));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes determineButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(200, 318));
            // The Determine button's handler is the only path that sets the cancel flag to false.
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 開設コードを設定します。
     * 
     * @param kaisyocd
     *            開設者コード
     */
    public void setKaisyocd(String kaisyocd) {
        // Passes the code to the level panel and rebuilds both combo box lists from it.
        getHojnBmnuBmnlvPanel().setKaisyocd(kaisyocd);
        getNbtsstcdComboBox().buildList(kaisyocd);
        getNbtsnycdComboBox().buildList(kaisyocd);
    }

    /**
     * 法人部門を設定します。
     *
     * @param response
     *            レスポンスオブジェクト
     */
    public void setResponse(HojnBmnuBumonResponse response) {
        // Fills the read-only year label before copying the bean's values into the components.
        getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(response.getKaikenen()));
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // Keeps the caller's own object. determineButtonAction later maps the edited values into
        // this same instance, so the caller's bean is updated in place.
        this.response = response;
    }

    /**
     * 法人部門を取得します。
     * 
     * @return レスポンスオブジェクト
     */
    public HojnBmnuBumonResponse getResponse() {
        return response;
    }

    /**
     * @return the responseList
     */
    protected List<HojnBmnuBumonResponse> getResponseList() {
        // Read by verify; a null result skips the duplicate-year check.
        return responseList;
    }

    /**
     * @param responseList
     *            the responseList to set
     */
    public void setResponseList(List<HojnBmnuBumonResponse> responseList) {
        // Each entry must have a non-null revision year, because verify calls equals on it.
        this.responseList = responseList;
    }

    /**
     * キャンセルフラグを設定します。
     * 
     * @param cancelFlg
     *            キャンセルフラグ。trueの場合は押下されたことを示す
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Starts as true in initialize. It is set to false only after a successful Determine.
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグを取得します。
     * 
     * @return キャンセルフラグ。trueの場合はキャンセルされた場合を示す
     */
    public boolean isCancelFlg() {
        // Call after the dialog closes: true means Cancel, the close button, or no confirmed
        // entry.
        return cancelFlg;
    }

    /**
     * 処理種別を設定します。
     *
     * @param operationType
     *            処理種別
     */
    protected void setOperationType(final OperationType operationType) {
        // INSERT hides the read-only year label so the editable spinner shows. UPDATE hides the
        // spinner and its year suffix label and drops the spinner's required flag, so verify does
        // not fail on a hidden field. Any other type leaves the layout and title unchanged.
        if (operationType == OperationType.INSERT) {
            getKaikenenLabel().setVisible(false);
            this.setTitle(MessageManager.getMessage("hojnbmnu.dtitle.createbumon"));
        } else if (operationType == OperationType.UPDATE) {
            getKaikenenSpinner().setInputRequired(false);
            getKaikenenSpinner().setVisible(false);
            getNendoLabel().setVisible(false);
            this.setTitle(MessageManager.getMessage("hojnbmnu.dtitle.updatebumon"));
        }
    }

    /**
     * アプリケーションサービスを返します。
     * 
     * @return HojnBmnuAppService アプリケーションサービス
     */
    protected HojnBmnuAppService getHojnBmnuAppService() {
        // Looks the service up in the registry on every call and casts it to the requested class.
        return (HojnBmnuAppService) ApplicationServiceRegistry.getServiceObject(HojnBmnuAppService.class);
    }

    /**
     * 改訂年度の変更処理
     */
    protected void kaikenenSpinnerChangedAction() {
        // Updates the cache and the level panel only on a real change. For example, with the cache
        // null and the spinner at 2024, the cache becomes 2024 and the panel receives 2024; a
        // later focus loss with 2024 still shown does nothing.
        if (isChangedKaikenen()) {
            kaikenen = getKaikenenSpinner().getYear();
            getHojnBmnuBmnlvPanel().setKaikenen(kaikenen);
        }
    }

    /**
     * 「キャンセル」ボタンを押下したときの処理
     */
    protected void cancelButtonAction() {
        // Closes without touching the flag, so it stays true from initialize.
        dispose();
    }

    /**
     * 「決定」ボタンを押下したときの処理
     */
    protected void determineButtonAction() {
        // 入力チェック
        if (!verify(getMessagePanel())) {
            // On failure, shows the error dialog and keeps the form open. Nothing is copied into
            // the bean and the cancel flag stays true.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Beanにコンポーネントの値をセット
        SwingUtil.mappingComponentsToRequest(getResponse(), getComponents());
        getResponse().setBmnlvlnam(getHojnBmnuBmnlvPanel().getBmnlvlnam());
        // Cleared before dispose, so the caller sees a confirmed entry once the dialog returns.
        setCancelFlg(false);
        dispose();
    }

    /**
     * 改訂年度の変更が発生しているか判断します。
     * 
     * @return 変更有の場合はtrue
     */
    protected boolean isChangedKaikenen() {
        // Null-safe comparison. Cache and spinner both null gives false; cache null and spinner
        // set gives true; otherwise the result is whether the cached year differs from the
        // spinner's year.
        Integer year = getKaikenenSpinner().getYear();
        return kaikenen == null ? (year == null ? false : true) : (kaikenen.equals(year) ? false : true);
    }

    /**
     * 入力チェックを実施します。
     *
     * @param messageViewer
     *            メッセージ表示先
     * @return チェック結果。正常な場合はtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        // まずクリアする
        messageViewer.clear();
        // Begins true; each check can only turn it false.
        boolean result = true;
        // 必須チェックおよびマスタチェック
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        // 改訂年度重複チェック
        if (result && getResponseList() != null) {
            for (HojnBmnuBumonResponse checkResponse : getResponseList()) {
                if (checkResponse.getKaikenen().equals(getKaikenenSpinner().getYear())) {
                    MessageUtil.addErrorMessage(
                            messageViewer,
                            getKaikenenSpinner(),
                            MessageManager.getMessage("hojnbmnu.msg.inputalready", new Object[] {
                                    getKaikenenItemLabel().getText(), getKaikenenSpinner().getTextField().getText() }));
                    result = false;
                    break;
                }
            }
        }
        // True only when every check has passed.
        return result;
    }
}
