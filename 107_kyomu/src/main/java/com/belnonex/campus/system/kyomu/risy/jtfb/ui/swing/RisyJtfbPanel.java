/*
 * Builds a Swing screen that collects filter values, checks them, asks the application service how
 * many students match, and starts a batch once the user confirms that count in a modal dialog.
 * Each component is created lazily by a getter that caches it in a field, and the getters call one
 * another, so the single getMainTabbedPane call in initialize builds the whole tree. The risyunen
 * panel's risyunen and semekikn values are copied into the kougicd panel in three cases: when that
 * panel is created, whenever the risyunen panel changes, and whenever the kougicd panel's mode
 * combo changes. Filter values reach a RisyJtfbRequest through mapping-property names on the
 * components and SwingUtil.mappingComponentsToRequest. The result tab stays disabled until a batch
 * has started, and clear disables it again.
 */
package com.belnonex.campus.system.kyomu.risy.jtfb.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KkikancdPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.risy.jtfb.app.RisyJtfbAppService;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <br>
 * <b>【処理条件画面】</b><br>
 * バッチ処理を行うための条件を設定します。<br>
 * <br>
 * 本画面は以下の機能で構成されています。<br>
 * <ul>
 * <li>処理対象データを絞り込むための基本条件を設定</li>
 * <li>処理対象データを絞り込むための詳細条件を設定</li>
 * <li>処理対象データを絞り込むための開講単位コードの条件を設定</li>
 * <li>事前フラグを設定</li>
 * <li>処理対象の学生件数を表示し、処理を確定させる</li>
 * <li>バッチ処理の実行結果を表示する</li>
 * </ul>
 * <br>
 * 「確定」ボタンを押下すると以下の順序で処理が進みます。<br>
 * １） 入力チェック処理を行います。<br>
 * ２） 処理対象の学生件数をダイアログに表示します。<br>
 * ３） ダイアログがキャンセルされなければバッチ処理を実行し、結果タブに実行結果を表示します。<br>
 * <br>
 * 【基底クラス】<br>
 * ExtractConditionPanelを継承しています。<br>
 */
public class RisyJtfbPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {

    /**
     * <p>
     * フィールド【serialVersionUID】
     * </p>
     * <p>
     * 概要説明：シリアルバージョンID
     * </p>
     */
    private static final long serialVersionUID = -5662549346049770304L;

    // コンポーネント定義

    private CTabbedPane mainTabbedPane;

    /**
     * First tab, holding every filter group plus the clear and confirm buttons; mappingToRequest
     * reads the values from this panel's children.
     */
    private CPanel conditionPanel;

    private CPanel baseInfoPanel;

    private CItemLabel risyunenItemLabel;

    /**
     * Required input whose risyunen and semekikn values are copied into kougicdVariousPanel, so
     * the two must stay in step.
     */
    private RisyunenPanel risyunenPanel;

    private CPanel detailInfoPanel;

    private CItemLabel kaisyocdItemLabel;

    /**
     * Optional filter whose selected code is mapped to the request property "kaisyocd".
     */
    private CodeComboBox kaisyocdComboBox;

    private CItemLabel jyukeicdItemLabel;

    private CodeComboBox jyukeicdComboBox;

    private CPanel kougiInfoPanel;

    private KkikancdPanel kkikancdPanel;

    /**
     * Receives risyunen and semekikn from risyunenPanel at creation and again on each change, so
     * it never keeps values from an earlier selection.
     */
    private KougicdVariousPanel kougicdVariousPanel;

    private CItemLabel kougicdItemLabel;

    private CPanel jizenflgPanel;

    private CItemLabel jizenflgItemLabel;

    /**
     * Holds the two flag radio buttons and maps the selected one's value (true or false) to the
     * request property "jizenflg".
     */
    private ExclusiveButtonGroupPanel jizenflgButtonGroupPanel;

    private CButton clearButton;

    private CButton execButton;

    private CRadioButton flgonRadioButton;

    private CRadioButton flgoffRadioButton;

    /**
     * Second tab that previews a running batch; it is enabled only after execRisyJtfb has started
     * one.
     */
    private BatchResultPanel batchResultPanel;

    // --------------------↓↓コンポーネント定義↓↓------------------------

    /**
     * 
     * <p>
     * メソッド【RisyJtfbPanel】のコンストラクタ
     * </p>
     * <p>
     * 概要説明：当画面のインスタンス生成時に設定を行います。
     * </p>
     * 
     * 
     */
    public RisyJtfbPanel() {

        // Builds the full component tree as soon as the panel is constructed, so every getter
        // afterwards returns an existing instance.
        initialize();
    }

    /**
     * 
     * <p>
     * メソッド【initialize】
     * </p>
     * <p>
     * 概要説明：このメソッド内でレイアウトに関する設定を行います。
     * </p>
     * 
     * 
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        // The tabbed pane is 950 wide at x=1, so it ends at 951 and fits inside this 952-wide
        // panel.
        setSize(new Dimension(952, 573));
        // Adding the tabbed pane calls its getter, which in turn creates every child through the
        // lazy getters.
        add(getMainTabbedPane(), null);
    }

    /**
     * 
     * <p>
     * メソッド【getMainTabbedPane】
     * </p>
     * <p>
     * 概要説明：タブペインを取得します。
     * </p>
     * 
     * @return タブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation means every caller, including listeners and request mapping, sees the same
        // single instance.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("risyjtfb.tabtitle.maintab", null, getConditionPanel(), null);
            mainTabbedPane.addTab("risyjtfb.tabtitle.resulttab", null, getBatchResultPanel(), null);
            // The result tab starts disabled, so it cannot be opened before a batch exists;
            // clear() restores this state.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 
     * <p>
     * メソッド【getConditionPanel】
     * </p>
     * <p>
     * 概要説明：条件設定パネルを取得します。
     * </p>
     * 
     * @return 条件設定パネル
     */
    protected CPanel getConditionPanel() {
        // The groups are added in this order, and mappingToRequest walks them through
        // getComponents().
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getDetailInfoPanel(), null);
            conditionPanel.add(getKougiInfoPanel(), null);
            conditionPanel.add(getJizenflgPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getExecButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 
     * <p>
     * メソッド【getBaseInfoPanel】
     * </p>
     * <p>
     * 概要説明：必須検索条件グループを取得します。
     * </p>
     * 
     * @return 必須検索条件グループ
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            // The label and the control both sit at y=15. The label starts at x=6 and the control
            // at x=93, the same input column used by the other groups.
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(6, 15));
            risyunenItemLabel.setMessage("risyjtfb.ilabel.risyunen");
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(6, 6));
            baseInfoPanel.setSize(new Dimension(303, 42));
            baseInfoPanel.setTitleLetterMessage("risyjtfb.title.baseInfo");
            baseInfoPanel.add(risyunenItemLabel, null);
            baseInfoPanel.add(getRisyunenPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * 
     * <p>
     * メソッド【getRisyunenPanel】
     * </p>
     * <p>
     * 概要説明：履修年度パネルを取得します。
     * </p>
     * 
     * @return 履修年度パネル
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(93, 15));
            // Marks the panel as required; it is also one of the three components that verify
            // checks.
            risyunenPanel.setInputRequired(true);
            // Runs on every change to this panel, so kougicdVariousPanel always holds the current
            // risyunen and semekikn. Calling getKougicdVariousPanel here creates that panel if it
            // is not built yet.
            risyunenPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    getKougicdVariousPanel().setRisyunen(getRisyunenPanel().getRisyunen());
                    getKougicdVariousPanel().setSemekikn(getRisyunenPanel().getSemekikn());
                }
            });
        }
        return risyunenPanel;
    }

    /**
     * 
     * <p>
     * メソッド【getDetailInfoPanel】
     * </p>
     * <p>
     * 概要説明：詳細検索条件グループを取得します。
     * </p>
     * 
     * @return 詳細検索条件グループ
     */
    protected CPanel getDetailInfoPanel() {
        // The base group spans y=6 to 48, so placing this group at y=54 leaves a 6-pixel gap; the
        // group at x=315 likewise sits 6 pixels right of these 303-wide groups (6+303+6).
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(6, 54));
            detailInfoPanel.setSize(new Dimension(303, 70));
            detailInfoPanel.setTitleLetterMessage("risyjtfb.ilabel.syosai");
            detailInfoPanel.add(getKaisyocdItemLabel(), null);
            detailInfoPanel.add(getKaisyocdComboBox(), null);
            detailInfoPanel.add(getJyukeicdItemLabel(), null);
            detailInfoPanel.add(getJyukeicdComboBox(), null);
        }
        return detailInfoPanel;
    }

    /**
     * 
     * <p>
     * メソッド【getKaisyocdItemLabel】
     * </p>
     * <p>
     * 概要説明：開講所属ラベルを取得します。
     * </p>
     * 
     * @return 開講所属ラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("risyjtfb.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 
     * <p>
     * メソッド【getKaisyocdComboBox】
     * </p>
     * <p>
     * 概要説明：開講所属コンボボックスを取得します。
     * </p>
     * 
     * @return 開講所属コンボボックス
     */
    protected CodeComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            kaisyocdComboBox = new CodeComboBox();
            kaisyocdComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
            // Shows an empty first entry, so the user can leave this filter unset; verify does not
            // check this combo.
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
            // The component name is copied from the label's text, so the label must exist first;
            // the getter call ensures it does.
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            // Links the selected code to the request's "kaisyocd" property when
            // mappingComponentsToRequest runs.
            kaisyocdComboBox.setMappingPropertyName("kaisyocd");
            kaisyocdComboBox.setLocation(new Point(93, 15));
            kaisyocdComboBox.setSize(new Dimension(202, 21));
        }
        return kaisyocdComboBox;
    }

    /**
     * 
     * <p>
     * メソッド【getJyukeicdItemLabel】
     * </p>
     * <p>
     * 概要説明：授業形態ラベルを取得します。
     * </p>
     * 
     * @return 授業形態ラベル
     */
    protected CItemLabel getJyukeicdItemLabel() {
        if (jyukeicdItemLabel == null) {
            jyukeicdItemLabel = new CItemLabel();
            jyukeicdItemLabel.setLocation(new Point(6, 42));
            jyukeicdItemLabel.setMessage("risyjtfb.ilabel.jyukeicd");
        }
        return jyukeicdItemLabel;
    }

    /**
     * 
     * <p>
     * メソッド【getJyukeicdComboBox】
     * </p>
     * <p>
     * 概要説明：授業形態コンボボックスを取得します。
     * </p>
     * 
     * @return 授業形態コンボボックス
     */
    protected CodeComboBox getJyukeicdComboBox() {
        if (jyukeicdComboBox == null) {
            jyukeicdComboBox = new CodeComboBox();
            // Works the same way as the kaisyocd combo, but uses its own code category, sits one
            // row lower at y=42 and maps to "jyukeicd".
            jyukeicdComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);
            jyukeicdComboBox.setDisplayFirstEmptyItem(true);
            jyukeicdComboBox.setName(getJyukeicdItemLabel().getText());
            jyukeicdComboBox.setMappingPropertyName("jyukeicd");
            jyukeicdComboBox.setLocation(new Point(93, 42));
            jyukeicdComboBox.setSize(new Dimension(202, 21));
        }
        return jyukeicdComboBox;
    }

    /**
     * 
     * <p>
     * メソッド【getKougiInfoPanel】
     * </p>
     * <p>
     * 概要説明：開講単位コード検索条件グループを取得します。
     * </p>
     * 
     * @return 開講単位コード検索条件グループ
     */
    protected CPanel getKougiInfoPanel() {
        if (kougiInfoPanel == null) {
            // Sits at y=69 so it lines up with kougicdVariousPanel, which is placed at (93, 69).
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(6, 69));
            kougicdItemLabel.setMessage("risyjtfb.ilabel.kougicd");
            kougiInfoPanel = new CPanel();
            kougiInfoPanel.setLocation(new Point(315, 6));
            // Width 624 from x=315 ends at 939, inside the 950-wide tabbed pane.
            kougiInfoPanel.setSize(new Dimension(624, 118));
            kougiInfoPanel.setTitleLetterMessage("risyjtfb.title.kougiifo");
            kougiInfoPanel.add(getKkikancdPanel(), null);
            kougiInfoPanel.add(getKougicdVariousPanel(), null);
            kougiInfoPanel.add(kougicdItemLabel, null);
        }
        return kougiInfoPanel;
    }

    /**
     * 
     * <p>
     * メソッド【getKkikancdPanel】
     * </p>
     * <p>
     * 概要説明：開講単位機関コードパネルを取得します。
     * </p>
     * 
     * @return 開講単位機関コードパネル
     */
    protected KkikancdPanel getKkikancdPanel() {
        if (kkikancdPanel == null) {
            kkikancdPanel = new KkikancdPanel();
            kkikancdPanel.setLocation(new Point(6, 15));
        }
        return kkikancdPanel;
    }

    /**
     * 
     * <p>
     * メソッド【getKougicdVariousPanel】
     * </p>
     * <p>
     * 概要説明：開講単位コードパネルを取得します。
     * </p>
     * 
     * @return 開講単位コードパネル
     */
    protected KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new KougicdVariousPanel();
            kougicdVariousPanel.setLocation(new Point(93, 69));
            kougicdVariousPanel.setSize(new Dimension(520, 23));
            // Copies the current values once at creation, because the risyunen panel's listener
            // only fires on later changes.
            kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
            kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());
            // Changing the mode combo copies the values again, so the newly chosen mode also works
            // with the current risyunen and semekikn.
            kougicdVariousPanel.addModeComboBoxChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    getKougicdVariousPanel().setRisyunen(getRisyunenPanel().getRisyunen());
                    getKougicdVariousPanel().setSemekikn(getRisyunenPanel().getSemekikn());
                }
            });
        }
        return kougicdVariousPanel;
    }

    /**
     * 
     * <p>
     * メソッド【getJizenflgPanel】
     * </p>
     * <p>
     * 概要説明：事前フラグ条件グループを取得します。
     * </p>
     * 
     * @return 事前フラグ条件グループ
     */
    protected CPanel getJizenflgPanel() {
        if (jizenflgPanel == null) {
            jizenflgItemLabel = new CItemLabel();
            jizenflgItemLabel.setLocation(new Point(6, 15));
            jizenflgItemLabel.setMessage("risyjtfb.title.jizenflg");
            jizenflgPanel = new CPanel();
            // Placed at y=130, which is 6 pixels below the detail group's bottom edge (54+70=124).
            jizenflgPanel.setLocation(new Point(6, 130));
            jizenflgPanel.setSize(new Dimension(459, 42));
            jizenflgPanel.setTitleLetterMessage("risyjtfb.title.syori");
            jizenflgPanel.add(jizenflgItemLabel, null);
            jizenflgPanel.add(getJizenflgButtonGroupPanel(), null);
        }
        return jizenflgPanel;
    }

    /**
     * 
     * <p>
     * メソッド【getJizenflgButtonGroupPanel】
     * </p>
     * <p>
     * 概要説明：事前フラグ選択グループを取得します。
     * </p>
     * 
     * @return 事前フラグ選択グループ
     */
    protected ExclusiveButtonGroupPanel getJizenflgButtonGroupPanel() {
        if (jizenflgButtonGroupPanel == null) {
            jizenflgButtonGroupPanel = new ExclusiveButtonGroupPanel();
            jizenflgButtonGroupPanel.setLocation(new Point(93, 15));
            jizenflgButtonGroupPanel.setSize(new Dimension(358, 21));
            jizenflgButtonGroupPanel.add(getFlgonRadioButton(), null);
            jizenflgButtonGroupPanel.add(getFlgoffRadioButton(), null);
            // The group reports the value of its selected radio button: true for the ON button,
            // false for the OFF button.
            jizenflgButtonGroupPanel.setMappingPropertyName("jizenflg");
        }
        return jizenflgButtonGroupPanel;
    }

    /**
     * 
     * <p>
     * メソッド【getClearButton】
     * </p>
     * <p>
     * 概要説明：クリアボタンを取得します。
     * </p>
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(702, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clears the messages before resetting the fields, so no error text from an
                    // earlier verify stays on screen after the reset.
                    getMessageViewer().clear();
                    // Calls this class's clear override, which also reselects the ON flag and
                    // disables the result tab.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 
     * <p>
     * メソッド【getExecButton】
     * </p>
     * <p>
     * 概要説明：確定ボタン
     * </p>
     * 
     * @return 確定ボタン
     */
    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setLocation(new Point(783, 513));
            execButton.setMessage("risyjtfb.button.confirm");
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            execButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // A failed check shows an error dialog and returns before any service call is
                    // made.
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(RisyJtfbPanel.this);
                        return;
                    }
                    // Queries the service with the current field values; an empty list means no
                    // students match, so no dialog opens and no batch runs.
                    List<RisyJtfbGakseCountResponse> gakseCountList = findGakseCount();
                    if (gakseCountList.size() == 0) {
                        SwingUtil.showNoSearchResultDialog(RisyJtfbPanel.this);
                        return;
                    }
                    // The dialog is owned by the parent frame and centred on this panel.
                    Frame parentFrame = SwingUtil.getParentFrame(RisyJtfbPanel.this);
                    RisyJtfbGakseCountDialog gakseCountDialog = null;
                    gakseCountDialog = new RisyJtfbGakseCountDialog(gakseCountList, parentFrame);
                    gakseCountDialog.setLocationRelativeTo(RisyJtfbPanel.this);
                    gakseCountDialog.toFront();
                    // Modality is set before setVisible(true), so that call blocks until the
                    // dialog closes and isCancelFlg is read only after the user has chosen. If
                    // modality were set afterwards, setVisible would return at once and the flag
                    // would be read before the user acted.
                    gakseCountDialog.setModal(true);
                    gakseCountDialog.setVisible(true);
                    // The batch runs only when the dialog was not cancelled.
                    if (!gakseCountDialog.isCancelFlg())
                        execRisyJtfb();
                }
            });
        }
        return execButton;
    }

    /**
     * 
     * <p>
     * メソッド【getFlgonRadioButton】
     * </p>
     * <p>
     * 概要説明：事前フラグONラジオボタンを取得します。
     * </p>
     * 
     * @return 事前フラグONラジオボタン
     */
    protected CRadioButton getFlgonRadioButton() {
        if (flgonRadioButton == null) {
            flgonRadioButton = new CRadioButton();
            flgonRadioButton.setLocation(new Point(0, 0));
            flgonRadioButton.setSize(new Dimension(105, 21));
            flgonRadioButton.setMessage("risyjtfb.title.flgon");
            // The ON button carries the value true and is selected by default; clear() selects it
            // again.
            flgonRadioButton.setValue(true);
            flgonRadioButton.setSelected(true);
        }
        return flgonRadioButton;
    }

    /**
     * 
     * <p>
     * メソッド【getFlgoffRadioButton】
     * </p>
     * <p>
     * 概要説明：事前フラグOFFラジオボタンを取得します。
     * </p>
     * 
     * @return 事前フラグOFFラジオボタン
     */
    protected CRadioButton getFlgoffRadioButton() {
        if (flgoffRadioButton == null) {
            flgoffRadioButton = new CRadioButton();
            flgoffRadioButton.setLocation(new Point(111, 0));
            flgoffRadioButton.setSize(new Dimension(105, 21));
            flgoffRadioButton.setMessage("risyjtfb.title.flgon");
            flgoffRadioButton.setMessage("risyjtfb.title.flgoff");
            // The OFF button carries the value false and starts unselected, so the group begins
            // with ON chosen.
            flgoffRadioButton.setValue(false);
        }
        return flgoffRadioButton;
    }

    /**
     * 
     * <p>
     * メソッド【getBatchResultPanel】
     * </p>
     * <p>
     * 概要説明：結果出力用タブ内パネル
     * </p>
     * 
     * @return 結果出力用タブ内パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    // --------------------↑↑コンポーネント定義↑↑------------------------

    /**
     * {@inheritDoc}
     * 
     * <p>
     * <b>処理概要</b><br>
     * <ol>
     * <li>事前フラグONラジオボタンを選択状態にします。</li>
     * <li>結果出力用タブ内パネルを無効状態に設定します。</li>
     * </ol>
     * </p>
     */
    @Override
    public void clear() {
        // Lets the base class reset the inherited state first, then reapplies this screen's own
        // defaults: flag ON and the result tab disabled.
        super.clear();
        getFlgonRadioButton().setSelected(true);
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Removes messages from an earlier check so only the errors of this run are shown.
        messageViewer.clear();
        // Returns the combined result for only these three components; the combos and the flag
        // group are not checked here.
        return SwingUtil.verifyStates(messageViewer, new Component[] {
            // 履修年度
            getRisyunenPanel(),
            // 開講単位機関コードパネル
            getKkikancdPanel(),
            // 開講単位コードパネル
            getKougicdVariousPanel() });
    }

    /**
     * 
     * <p>
     * メソッド【findGakseCount】
     * </p>
     * <p>
     * 概要説明：処理対象の学生件数を取得します。
     * </p>
     * 
     * @return 学生件数リスト
     */
    @SuppressWarnings("unchecked")
    protected List<RisyJtfbGakseCountResponse> findGakseCount() {
        RisyJtfbRequest risyJtfbRequest = new RisyJtfbRequest();
        // Fills the request from this panel's own child components, which are taken from
        // getComponents() rather than from conditionPanel.
        SwingUtil.mappingComponentsToRequest(risyJtfbRequest, getComponents());
        // The caller checks the size of this list to decide between the no-result dialog and the
        // count dialog.
        return getRisyJtfbAppService().findGakseCountList(risyJtfbRequest);
    }

    /**
     * 
     * <p>
     * メソッド【execRisyJtfb】
     * </p>
     * <p>
     * 概要説明：バッチ処理を実行し、結果タブに実行結果を表示します。
     * </p>
     */
    protected void execRisyJtfb() {
        RisyJtfbRequest request = new RisyJtfbRequest();
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // Sets updatuid to the id of the current user taken from UserManager.
        request.setUpdatuid(UserManager.get().getId());
        // Clears the result panel first, so output from a previous run does not mix with the new
        // one.
        getBatchResultPanel().clear();
        // executeBatch returns the id of the started batch, and the result panel uses that id to
        // preview its progress.
        long batchId = getRisyJtfbAppService().executeBatch(request);
        getBatchResultPanel().startPreview(batchId);
        // The tab is enabled and then selected, so the user is switched to the result view only
        // after the preview has started.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * 
     * <p>
     * メソッド【getRisyJtfbAppService】
     * </p>
     * <p>
     * 概要説明：アプリケーションサービス取得
     * </p>
     * 
     * @return アプリケーションサービス
     */
    protected RisyJtfbAppService getRisyJtfbAppService() {
        // Looks the service up in the registry on every call and casts it to RisyJtfbAppService.
        return (RisyJtfbAppService)ApplicationServiceRegistry.getServiceObject(RisyJtfbAppService.class);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Maps the values of conditionPanel's direct children into the given request and returns
        // that same object, so the caller can chain calls.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    protected Serializable getExtractConditionRequest() {
        // Gives the base class a new, empty RisyJtfbRequest on each call.
        return new RisyJtfbRequest();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Hands the base class the same tabbed pane that holds the condition and result tabs.
        return getMainTabbedPane();
    }
}
