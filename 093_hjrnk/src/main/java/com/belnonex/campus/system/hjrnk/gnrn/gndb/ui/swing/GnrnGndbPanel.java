/*
 * Builds a Swing screen where the user sets conditions for a batch job and then starts it. The
 * conditions are company code, slip number, input pattern, the region component, a from/to date
 * range, and a skip-or-stop choice. Every child component is created lazily by its getter, and the
 * getters nest, so the first call to getBodyTabbedPane() builds the whole tree. The company
 * selection drives the rest: it decides whether the slip number is shown and which input patterns
 * are offered, and it supplies the default dates. Pressing execute runs verify(), asks for
 * confirmation, maps the visible components into a GnrnGndbRequest, passes it to
 * GnrnGndbAppService.executeBatch(), and shows the returned result ID in the result tab.
 */
package com.belnonex.campus.system.hjrnk.gnrn.gndb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CytaniComPanel;
import com.belnonex.campus.system.hjrnk.gnrn.gndb.app.GnrnGndbAppService;
import com.belnonex.campus.system.hjrnk.gnrn.gndb.bean.GnrnGndbRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * The screen is a HojnExtractConPreservePanel that can also check its own input through
 * StateVerifiable. The last four methods supply the request type, the tabbed pane, and the mapping
 * of the condition panel in both directions.
 */
public class GnrnGndbPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    private static final long serialVersionUID = -8035216708314064939L;

    /**
     * Used only when executeButtonAction catches a failure while starting the batch or preview.
     */
    private static final Logger logger = Logger.getLogger(GnrnGndbPanel.class);

    /**
     * Every component field stays null until its getter first runs. Other code reaches the
     * components through the getters rather than the fields, so creation always happens on first
     * use.
     */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel dnpyoInfoConBorderPanel;

    private CItemLabel kaisyocdConItemLabel;

    private HojnKaisyocdComComboBox kaisyocdConComboBox;

    private CItemLabel denpyonoConItemLabel;

    private CTextField denpyonoConTextField;

    private CItemLabel swhnptnConItemLabel;

    private CodeComboBox swhnptnConComboBox;

    private CytaniComPanel cytaniComPanel;

    private CItemLabel nyukindyConItemLabel;

    private DateTextFieldFromToPanel nyukindyConFromToPanel;

    private CItemLabel hnmiseteiConItemLabel;

    private ExclusiveButtonGroupPanel hnmiseteiConGroupPanel;

    private KubunRadioButton skipConRadioButton;

    private KubunRadioButton stopConRadioButton;

    private CButton clearButton;

    private CButton executeButton;

    private BatchResultPanel batchResultPanel;

    /**
     * デフォルトコンストラクタ
     */
    public GnrnGndbPanel() {
        super();
        // initialize() runs inside the constructor, so the full component tree and the
        // company-dependent state exist by the time construction returns.
        initialize();
    }

    /**
     * パネル の初期化を行います。
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        add(getBodyTabbedPane());
        // This call is needed because the item listener is attached only after the company combo
        // has been built. A selection that existed when the combo was created never reached the
        // listener. Without this call the slip-number visibility and the pattern list would not
        // match the initial company.
        kaisyocdChangedAction();
    }

    /**
     * @return タブパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                                                 HJConst.MAINPANEL_HEIGHT.getIntValue()));
            bodyTabbedPane.addTab("gnrngndb.tabtitle.condition", getConditionPanel());
            // The result tab holds the BatchResultPanel. It is disabled here and stays unusable
            // until executeButtonAction starts a batch and enables it; clear() disables it again.
            bodyTabbedPane.addTab("gnrngndb.tabtitle.result", getBatchResultPanel());
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getDnpyoInfoConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getExecuteButton());
        }
        return conditionPanel;
    }

    /**
     * @return 伝票取込条件パネル
     */
    protected CPanel getDnpyoInfoConBorderPanel() {
        if (dnpyoInfoConBorderPanel == null) {
            dnpyoInfoConBorderPanel = new CPanel();
            dnpyoInfoConBorderPanel.setTitleLetterMessage("gnrngndb.ptitle.condition");
            // Children use absolute positions in rows 27 px apart (15, 42, 69, 96, 150, 177). The
            // region panel starts at 96 and is 48 px tall, reaching 144, so the next row starts at
            // 150 instead of 123.
            dnpyoInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 207));
            dnpyoInfoConBorderPanel.add(getKaisyocdConItemLabel());
            dnpyoInfoConBorderPanel.add(getKaisyocdConComboBox());
            dnpyoInfoConBorderPanel.add(getDenpyonoConItemLabel());
            dnpyoInfoConBorderPanel.add(getDenpyonoConTextField());
            dnpyoInfoConBorderPanel.add(getSwhnptnConItemLabel());
            dnpyoInfoConBorderPanel.add(getSwhnptnConComboBox());
            dnpyoInfoConBorderPanel.add(getCytaniComPanel());
            dnpyoInfoConBorderPanel.add(getNyukindyConItemLabel());
            dnpyoInfoConBorderPanel.add(getNyukindyConFromToPanel());
            dnpyoInfoConBorderPanel.add(getHnmiseteiConItemLabel());
            dnpyoInfoConBorderPanel.add(getHnmiseteiConGroupPanel());
        }
        return dnpyoInfoConBorderPanel;
    }

    /**
     * @return 一括処理結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * @return 会社CDラベル [visibility] VISIBLE [size] - [type] CItemLabel
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
            kaisyocdConItemLabel.setMessage("gnrngndb.ilabel.kaisyo");
        }
        return kaisyocdConItemLabel;
    }

    /**
     * @return 会社CDコンボボックス [visibility] VISIBLE [size] - [type] HojnKaisyocdComComboBox
     */
    protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
        if (kaisyocdConComboBox == null) {
            // The combo is built with the SYSTEM_KK value. Its label's message becomes its
            // component name.
            kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdConComboBox.setLocation(new Point(93, 15));
            kaisyocdConComboBox.setInputRequired(true);
            kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getMessage());
            // The listener does not check e.getStateChange(), so every item event reruns
            // kaisyocdChangedAction. Each run asks the app service again for the pattern list.
            kaisyocdConComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    kaisyocdChangedAction();
                }
            });
        }
        return kaisyocdConComboBox;
    }

    /**
     * @return 伝票NOラベル [visibility] VISIBLE [size] - [type] CItemLabel
     */
    protected CItemLabel getDenpyonoConItemLabel() {
        if (denpyonoConItemLabel == null) {
            denpyonoConItemLabel = new CItemLabel();
            denpyonoConItemLabel.setLocation(new Point(6, 42));
            denpyonoConItemLabel.setMessage("gnrngndb.ilabel.denpyono");
        }
        return denpyonoConItemLabel;
    }

    /**
     * @return 伝票NOテキストフィールド [visibility] VISIBLE [size] - [type] CTextField
     */
    protected CTextField getDenpyonoConTextField() {
        if (denpyonoConTextField == null) {
            denpyonoConTextField = new CTextField();
            denpyonoConTextField.setLocation(new Point(93, 42));
            denpyonoConTextField.setSize(new Dimension(HJConst.DENPYO_NUM_TEXT_WIDTH.getIntValue(),
                                                       HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            denpyonoConTextField.setName(getDenpyonoConItemLabel().getMessage());
            denpyonoConTextField.setInputRequired(true);
            // The property name "denpyono" is how SwingUtil's mapping fills request.getDenpyono().
            // Input is limited to 15 ASCII characters; verify() then checks that the value is
            // half-width numeric.
            denpyonoConTextField.setMappingPropertyName("denpyono");
            // Input is limited to 15 characters.
            denpyonoConTextField.setLimitLength(15);
            denpyonoConTextField.setAsciiInputMode(true);
        }
        return denpyonoConTextField;
    }

    /**
     * @return 入力パターンコンボボックスラベル [visibility] VISIBLE [size] - [type] CItemLabel
     */
    protected CItemLabel getSwhnptnConItemLabel() {
        if (swhnptnConItemLabel == null) {
            swhnptnConItemLabel = new CItemLabel();
            swhnptnConItemLabel.setLocation(new Point(6, 69));
            swhnptnConItemLabel.setMessage("gnrngndb.ilabel.swhnptn");
        }
        return swhnptnConItemLabel;
    }

    /**
     * @return 入力パターンコンボボックス [visibility] VISIBLE [size] - [type] CodeComboBox
     */
    protected CodeComboBox getSwhnptnConComboBox() {
        if (swhnptnConComboBox == null) {
            swhnptnConComboBox = new CodeComboBox();
            swhnptnConComboBox.setLocation(new Point(93, 69));
            swhnptnConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                                                     HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            swhnptnConComboBox.setName(getSwhnptnConItemLabel().getMessage());
            // This combo is handed to getPartOfComponents when getValidComponents collects
            // components. mappingToRequest fills the request's swhnptcd list itself, based on
            // whether this combo has a selection.
            swhnptnConComboBox.setMappingPropertyName("swhnptcd");
            // The leading empty item lets the user pick no pattern. mappingToRequest treats that
            // as "every pattern in the list".
            swhnptnConComboBox.setDisplayFirstEmptyItem(true);
        }
        return swhnptnConComboBox;
    }

    /**
     * @return 地区共通コンポーネント
     */
    protected CytaniComPanel getCytaniComPanel() {
        if (cytaniComPanel == null) {
            cytaniComPanel = new CytaniComPanel(true);
            cytaniComPanel.setLocation(new Point(6, 96));
            cytaniComPanel.setSize(new Dimension(288, 48));
            // The embedded region combo is made optional and given a blank first entry, so the
            // region can be left unset.
            cytaniComPanel.getCyokkrcdComboBox().setInputRequired(false);
            cytaniComPanel.getCyokkrcdComboBox().setDisplayFirstEmptyItem(true);
        }
        return cytaniComPanel;
    }

    /**
     * @return 入金年月ラベル [visibility] VISIBLE [size] - [type] CItemLabel
     */
    protected CItemLabel getNyukindyConItemLabel() {
        if (nyukindyConItemLabel == null) {
            nyukindyConItemLabel = new CItemLabel();
            nyukindyConItemLabel.setLocation(new Point(6, 150));
            nyukindyConItemLabel.setMessage("gnrngndb.ilabel.nyukindy");
        }
        return nyukindyConItemLabel;
    }

    /**
     * @return 入金年月From/Toパネル [visibility] VISIBLE [size] - [type] DateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getNyukindyConFromToPanel() {
        if (nyukindyConFromToPanel == null) {
            nyukindyConFromToPanel = new DateTextFieldFromToPanel();
            nyukindyConFromToPanel.setLocation(new Point(93, 150));
            nyukindyConFromToPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nyukindyConFromToPanel.setName(getNyukindyConItemLabel().getText());
            nyukindyConFromToPanel.setNameFromDate(MessageManager.getMessage("gnrngndb.label.fromdate"));
            nyukindyConFromToPanel.setNameToDate(MessageManager.getMessage("gnrngndb.label.todate"));
            nyukindyConFromToPanel.setMappingPropertyNameFromDate("nyukindyFrom");
            nyukindyConFromToPanel.setMappingPropertyNameToDate("nyukindyTo");
            // Both ends of the range are required. Values map to the request properties
            // nyukindyFrom and nyukindyTo.
            nyukindyConFromToPanel.setInputRequiredFromDate(true);
            nyukindyConFromToPanel.setInputRequiredToDate(true);
            // The era display follows the operating accounting period (UNYOU_KAIKEI), the same
            // source getUnyouKaikenen uses for the year.
            nyukindyConFromToPanel.setEraType(getEraType());
            // Defaults are computed from the company selected at the moment this panel is built.
            // Changing the company later does not move them; only clear() recomputes them.
            nyukindyConFromToPanel.setDateFromDate(getInitNyukindyFrom());
            nyukindyConFromToPanel.setDateToDate(getInitNyukindyTo());
        }
        return nyukindyConFromToPanel;
    }

    /**
     * @return 支払未設定処理区分ラベル [visibility] VISIBLE [size] - [type] CItemLabel
     */
    protected CItemLabel getHnmiseteiConItemLabel() {
        if (hnmiseteiConItemLabel == null) {
            hnmiseteiConItemLabel = new CItemLabel();
            hnmiseteiConItemLabel.setMessage("gnrngndb.ilabel.hnmisetei");
            hnmiseteiConItemLabel.setLocation(new Point(6, 177));
        }
        return hnmiseteiConItemLabel;
    }

    /**
     * @return 支払未設定処理区分 [visibility] VISIBLE [size] - [type] ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getHnmiseteiConGroupPanel() {
        if (hnmiseteiConGroupPanel == null) {
            hnmiseteiConGroupPanel = new ExclusiveButtonGroupPanel();
            hnmiseteiConGroupPanel.setLocation(new Point(93, 177));
            hnmiseteiConGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hnmiseteiConGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            hnmiseteiConGroupPanel.add(getSkipConRadioButton());
            hnmiseteiConGroupPanel.add(getStopConRadioButton());
            // The chosen button's kubun maps to the request property "batisrkn". Skip is the
            // default here and is also pre-selected on the button itself.
            hnmiseteiConGroupPanel.setMappingPropertyName("batisrkn");
            hnmiseteiConGroupPanel.setDefaultSelectedButton(getSkipConRadioButton());
        }
        return hnmiseteiConGroupPanel;
    }

    /**
     * @return スキップボタン
     */
    protected KubunRadioButton getSkipConRadioButton() {
        if (skipConRadioButton == null) {
            skipConRadioButton = new KubunRadioButton();
            skipConRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            skipConRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The skip button carries the BATISRKN_SKIP kubun, and the stop button carries
            // BATISRKN_STOP. The group panel passes the selected one's value into the request.
            skipConRadioButton.setKubun(KubunHojin.BATISRKN_SKIP);
            skipConRadioButton.setSelected(true);
        }
        return skipConRadioButton;
    }

    /**
     * @return 中断ボタン
     */
    protected KubunRadioButton getStopConRadioButton() {
        if (stopConRadioButton == null) {
            stopConRadioButton = new KubunRadioButton();
            stopConRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            stopConRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            stopConRadioButton.setKubun(KubunHojin.BATISRKN_STOP);
        }
        return stopConRadioButton;
    }

    /**
     * @return クリアボタン [type] CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The CLEAR attribute marks this as a clear button. Its action only delegates to
            // clear(), which also resets the dates and disables the result tab.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * @return 実行ボタン [type] CButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // The EXECUTE attribute marks this as an execute button. Its action runs the full
            // verify-confirm-run sequence in executeButtonAction.
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * クリアボタン押下時の処理です。<br>
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 実行ボタン押下時の処理です。<br>
     */
    protected void executeButtonAction() {

        // Old messages are removed first, so the dialog after a failed check lists only errors
        // from this attempt.
        getMessageViewer().clear();
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // On any failed check, the error dialog is shown and the method returns before the
            // confirmation dialog. No request is sent.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        Object[] msg = { MessageManager.getMessage("gnrngndb.batch.dialog.message") };
        int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("gnrngndb.batch.dialog.title"),
                                                   JOptionPane.YES_NO_OPTION);
        // Only an explicit Yes continues. No, or closing the dialog, returns a different option
        // and leaves the screen unchanged.
        if (result == JOptionPane.YES_OPTION) {
            try {
                // The steps run in order: empty the old result, start the batch to get its result
                // ID, start the preview on that ID, then enable and select the result tab. If
                // executeBatch throws, the result panel has already been cleared, the tab keeps
                // its previous state, and the failure is only logged.
                getBatchResultPanel().clear();
                getBatchResultPanel().startPreview(executeBatch());
                getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
            } catch (Exception ex) {
                // ロギング
                logger.error(ex, "処理中にエラーが発生しました。", new Object[] {});
            }
        }
    }

    /**
     * 一括処理を実行します。<br>
     * @return 一括処理の結果ID
     * @throws Exception 処理中エラー
     */
    protected Long executeBatch() throws Exception {

        // A fresh request is mapped from the components here. verify() maps its own separate
        // request, so the mapping runs twice per execution.
        GnrnGndbRequest request = mappingToRequest(new GnrnGndbRequest());
        // The app service returns the ID that identifies the started batch's result.
        // executeButtonAction passes it to startPreview.
        return getGnrnGndbAppService().executeBatch(request);
    }

    /**
     * 会社CDコンボボックスの選択変更時の処理です。<br>
     */
    protected void kaisyocdChangedAction() {
        // 伝票NOの表示・非表示を変更
        changeVisibleDenpyono();
        // 会社CDの変化に伴って変化する部品の内容を変更
        changeComboBoxContents();
    }

    /**
     * 会社CDの変化に伴って変わるコンボボックスの内容をセットします。<br>
     */
    protected void changeComboBoxContents() {
        // The list is always emptied first. When no company is selected, the pattern combo stays
        // empty, and mappingToRequest then adds no pattern codes at all.
        getSwhnptnConComboBox().removeAllItems();
        if (getKaisyocdConComboBox().isSelected()) {
            // Patterns are fetched from the app service for the selected company code. Switching
            // company replaces the whole list and discards any earlier pattern choice.
            getSwhnptnConComboBox().setCodeList(getSwkptnCodeList(getSelectedKaisyocd()));
        }
    }

    /**
     * 会社CDに紐付く入力パターンコードリストを取得します。<br>
     * @param kaisyocd 会社CD
     * @return コードリスト
     */
    protected List<Code> getSwkptnCodeList(String kaisyocd) {
        return getGnrnGndbAppService().findSwkptList(kaisyocd);
    }

    /**
     * 伝票NOの表示・非表示を変更します。<br>
     */
    protected void changeVisibleDenpyono() {

        // The slip number stays visible by default. It is hidden only when a company is selected
        // and that company's code entry says otherwise.
        String kaisyocd = getSelectedKaisyocd();
        boolean visible = true;

        // 会社CDが選択されている場合はチェック
        if (StringUtil.notEmpty(kaisyocd)) {

            // 会社コードの情報を取得
            Code code = CodeUtil.getCode(KubunHojin.CODE_KAISYO, kaisyocd);

            // 区分値が「自動」の場合は非表示
            if (KubunHojin.FBNHOHKN_JIDOU.valueEquals(code.getCdkan01())) {
                visible = false;
            }
        }
        // The label and the field are hidden together, and the field's required flag follows its
        // visibility. A hidden field therefore is not required, and getValidComponents leaves it
        // out of the mapped request.
        getDenpyonoConItemLabel().setVisible(visible);
        getDenpyonoConTextField().setVisible(visible);
        getDenpyonoConTextField().setInputRequired(visible);
    }

    /**
     * 選択されている会社CDを取得します。<br>
     * @return 会社CD
     */
    protected String getSelectedKaisyocd() {
        // The code number comes from the combo's selected Code through getComp_id(). Every lookup
        // of the selected company in this class goes through this method.
        return getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 選択されている会社CDに紐づく伝票締め月を取得します。<br>
     * 取得できない場合、nullを返却します。<br>
     * @return 伝票締め月
     */
    protected String getDnpsimkn() {
        //選択されている会社CDに紐づく伝票締め月を取得
        if (StringUtil.notEmpty(getSelectedKaisyocd())) {
            // The operating-management record is looked up for the selected company and the user's
            // operating year. Its closing month is returned as text, or null when there is no
            // company or no month.
            Integer dnpsimkn = HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getUnyouKaikenen()).getDnpsimkn();
            if (dnpsimkn != null) {
                return dnpsimkn.toString();
            }
        }
        return null;
    }

    /**
     * 開始入金年月の初期値を算出して返します。<br>
     * @return 初期値
     */
    protected Date getInitNyukindyFrom() {

        return HJDateUtil.convertSkmnthknToStartDate(getUnyouKaikenen(), getNextDnpsimkn());
    }

    /**
     * 終了入金年月の初期値を算出して返します。<br>
     * @return 初期値
     */
    protected Date getInitNyukindyTo() {

        return HJDateUtil.convertSkmnthknToEndDate(getUnyouKaikenen(), getNextDnpsimkn());
    }

    /**
     * 選択されている会社CDに紐づく伝票締め月の次の月を取得します。<br>
     * @return 伝票締め月（次）
     */
    protected String getNextDnpsimkn() {

        Integer dnpsimkn = null;
        //選択されている会社CDに紐づく伝票締め月を取得
        if (StringUtil.notEmpty(getSelectedKaisyocd())) {
            // This is the same lookup as getDnpsimkn, with the company and operating year taken
            // from the current user session.
            dnpsimkn = HKaiunUtil.getHKaiun(getSelectedKaisyocd(), getUnyouKaikenen()).getDnpsimkn();
        }

        if (dnpsimkn != null) { //伝票締め月が取得できた場合、次の月を取得
            // The month is advanced by one. Example: a stored value of 3 gives "4", which
            // getInitNyukindyFrom/To convert to the start and end dates for that month. Without a
            // company or a stored month, null is passed on to HJDateUtil.
            dnpsimkn = dnpsimkn.intValue() + 1;
            return dnpsimkn.toString();
        } else {
            return null;
        }
    }

    /**
     * 年号タイプを返却します。<br>
     * 運用会計期間区分から取得
     * @return 年号タイプ
     */
    protected DateUtil.EraType getEraType() {
        // The era type comes from the operating accounting period kubun, so the date fields show
        // dates in that period's era style.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }
    
    /**
     * 運用会計年を取得します。<br>
     * ログインユーザの運用会計期間．開始年を取得
     * @return 運用会計年
     */
    protected Integer getUnyouKaikenen() {
        // The "kaikenen" integer is read from the logged-in user's environment under the
        // UNYOU_KAIKEI key. It is used as the year for both the closing-month lookup and the
        // default dates.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 一括アプリケーションサービスを取得します。<br>
     * @return GnrnGndbAppService 一括アプリケーションサービス
     */
    protected GnrnGndbAppService getGnrnGndbAppService() {
        // The service is looked up from the registry on every call and cast to GnrnGndbAppService.
        // Pattern lookups and batch execution both go through here.
        return (GnrnGndbAppService)ApplicationServiceRegistry.getServiceObject(GnrnGndbAppService.class);
    }

    /**
     * 画面をクリアし、入金年月を初期値に戻します。<br>
     */
    public void clear() {

        // The base class clear runs first, then this screen's own reset. The company-dependent
        // slip-number visibility and pattern list are not recomputed here.
        super.clear();

        getMessageViewer().clear();

        // The result tab is disabled again, so an old result can't be viewed after the conditions
        // are reset.
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        // The dates are recomputed from the company selected now. They can therefore differ from
        // the values set when the panel was first built.
        getNyukindyConFromToPanel().setDateFromDate(getInitNyukindyFrom());
        getNyukindyConFromToPanel().setDateToDate(getInitNyukindyTo());
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        // Checks do not stop at the first failure. Each one clears result and adds its message, so
        // the user sees every problem at once.
        boolean result = true;
        // 必須チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), getComponents())) {
            result = false;
        }
        // 各入力項目のチェック
        GnrnGndbRequest request = mappingToRequest(new GnrnGndbRequest());

        // 伝票番号の数字チェック
        if (StringUtil.notEmpty(request.getDenpyono()) && !ValidateUtil.isHalfNumeric(request.getDenpyono())) {
            MessageUtil.addErrorMessage(messageViewer, getDenpyonoConTextField(), "gnrngndb.msg.numericerror");
            result = false;
        }

        // 入金年月の妥当性チェック
        if ((request.getNyukindyFrom() != null) && (request.getNyukindyTo() != null)) {
            result &= checkNyukindy(messageViewer, request);
        }
        return result;
    }

    /**
     * 入金年月のチェックを行います。<br>
     * @param messageViewer メッセージビューア
     * @param request リクエスト
     * @return 入金年月指定時に妥当な条件であればtrue
     */
    protected boolean checkNyukindy(MessageViewer messageViewer, GnrnGndbRequest request) {

        boolean result = true;

        // 開始入金年月と終了入金年月の年度が一致するかチェック
        if (DateUtil.getNendo(request.getNyukindyFrom()) != DateUtil.getNendo(request.getNyukindyTo())) {
            MessageUtil.addErrorMessage(messageViewer, getNyukindyConFromToPanel().getDateTextFieldPanelFrom(),
                                        "gnrngndb.msg.differnyukindy");
            result = false;

            // 会社CDが入力された場合のみ、実行可能な入金年月かをチェック
        } else if (StringUtil.notEmpty(request.getKaisyocd())) {

            // 開始入金年月の年度を取得
            Integer kaikenen = DateUtil.getNendo(request.getNyukindyFrom());

            Integer dnpsimkn = HKaiunUtil.getDnpsimkn(request.getKaisyocd(), kaikenen);

            // There are three outcomes. With no closing month the company has no operating setup.
            // With the SKMNTHKN_KESAN value every month is closed. Otherwise the from date must
            // not fall before the start of the month after the closing month.
            if (dnpsimkn == null) { // 伝票締め月が未設定の場合
                MessageUtil.addErrorMessage(messageViewer, getNyukindyConFromToPanel().getDateTextFieldPanelFrom(),
                                            "gnrngndb.msg.nounyousettei");
                result = false;
            } else if (KubunHojin.SKMNTHKN_KESAN.valueEquals(String.valueOf(dnpsimkn))) {
                // 全月締済の場合
                MessageUtil.addErrorMessage(messageViewer, getNyukindyConFromToPanel().getDateTextFieldPanelFrom(),
                                            "gnrngndb.msg.closeallmonth");
                result = false;
            } else { // 伝票締め月の次の月の開始日を算出
                // Example: a closing value of 5 converts "6" for kaikenen into that month's start
                // date. A from date before it is rejected, and the message names the kubun for 5.
                Date startDate = HJDateUtil.convertSkmnthknToStartDate(kaikenen,
                                                                       String.valueOf(dnpsimkn.intValue() + 1));
                // 開始入金年月が上記の開始日より前の場合
                if (request.getNyukindyFrom().compareTo(startDate) < 0) {
                    MessageUtil.addErrorMessage(messageViewer, getNyukindyConFromToPanel().getDateTextFieldPanelFrom(),
                                                "gnrngndb.msg.month", KubunHojinCategory.SKMNTHKN.getKubun(String.valueOf(dnpsimkn))
                                                    .getName());
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * 各コンポーネントの値を設定し、Request を作成して返します。<br>
     * @param request Request
     * @return Request
     */
    protected GnrnGndbRequest mappingToRequest(GnrnGndbRequest request) {

        // Only visible components are mapped, so a hidden slip number never reaches the request.
        SwingUtil.mappingComponentsToRequest(request, getValidComponents());

        // 入力パターンコンボボックスが選択されていた場合
        if (getSwhnptnConComboBox().isSelected()) {
            // 選択されたコードをリクエストにセット
            request.getSwhnptcdList().add(getSwhnptnConComboBox().getSelectedCode().getComp_id().getCodeNo());
            // 未選択状態であった場合
        } else {
            // コンボボックス内の値を全てリクエストにセット
            for (Code code : getSwhnptnConComboBox().getCodeList()) {
                // Codes with an empty code number are skipped, so a blank entry never reaches the
                // request's pattern list.
                if (StringUtil.notEmpty(code.getComp_id().getCodeNo())) {
                    request.getSwhnptcdList().add(code.getComp_id().getCodeNo());
                }
            }
        }
        return request;
    }

    /**
     * 可視状態の部品を取得します。<br>
     * @return 可視状態の部品
     */
    protected Component[] getValidComponents() {

        List<Component> compList = new ArrayList<Component>();
        // The components of the condition border panel are filtered by visibility. The result
        // array is sized exactly to the number of visible components.
        for (Component comp : getDnpyoInfoConBorderPanel().getPartOfComponents(new Component[] { getSwhnptnConComboBox() })) {
            if (comp.isVisible()) {
                compList.add(comp);
            }
        }
        return compList.toArray(new Component[compList.size()]);
    }

    /**
     * 照会要求オブジェクトを返します。<br>
     * @return 照会要求オブジェクト
     */
    protected Object getFindRequest() {
        // Each call returns a new empty request, so no state carries over between searches.
        return new GnrnGndbRequest();
    }

    /**
     * 対象TabbedPaneを返却します。<br>
     * @return TabbedPane
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        return getBodyTabbedPane();
    }

    /**
     * 対象パネルのMapping処理を行います。<br>
     * @param request Request
     * @return Request
     */
    protected Serializable setMappingPanelToXml(Serializable request) {
        // Unlike mappingToRequest, this maps the whole condition panel, including hidden
        // components, into the supplied request.
        return (Serializable) SwingUtil.mappingComponentToRequest(request, getConditionPanel());
    }

    /**
     * 対象パネルにMapping処理を行います。<br>
     * @param request Request
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // The stored request's values are written back onto every component of the condition
        // panel.
        SwingUtil.mappingComponentFromResponse(request, getConditionPanel());
    }
}
