/*
 * Builds a Swing screen that collects payment-data conditions, checks them, and starts a batch
 * through SharShrdAppService, then shows its progress on a second tab. Each getter creates its
 * component on first call and caches it in a field, so getters can be called in any order and
 * always return the same instance. The constructor's call to initialize builds the whole tree
 * through getMainTabbedPane. The company combo and the date field both feed unkmkList: a company
 * change pushes the selected code, and leaving the date field pushes the year derived from the
 * date. The result tab stays disabled until a confirmed download enables it, and the clear action
 * disables it again and restores the default checkbox selections.
 */
package com.belnonex.campus.system.kaike.shar.shrd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkmkList;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoVariousPanel;
import com.belnonex.campus.system.kaike.shar.shrd.app.SharShrdAppService;
import com.belnonex.campus.system.kaike.shar.shrd.bean.SharShrdRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * 支払情報データ作成メイン画面
 */
public class SharShrdPanel extends CPanel implements StateVerifiable,
        RequestMapper {

    private static final long serialVersionUID = 2279137925711645391L;

    // バインディングメソッドで生成
    private CTabbedPane mainTabbedPane; // スプリットフレーム

    /**
     * Like every component field below, this stays null until its getter runs, so other code
     * should go through the getter instead of reading the field.
     */
    private CPanel conditionPanel; // 検索条件パネル

    /**
     * Becomes the second tab; it is enabled only after downloadAction has started a batch.
     */
    private BatchResultPanel downloadResultPanel; // 実行結果パネル

    private CPanel kaikeBaseInfoConPanel;

    private CItemLabel kaisyocdItemLabel;

    /**
     * Source of getSelectedKaisyocd; its item listener keeps unkmkList in step with the chosen
     * company.
     */
    private HojnKaisyocdComComboBox kaisyocdComComboBox;

    private CItemLabel denpyonoItemLabel;

    private DenpyonoVariousPanel denpyonoVariousPanel;

    private CPanel siharaiInfoConPanel;

    private CItemLabel shtanicdItemLabel;

    private CodeComboBox shtanicdComboBox;

    private CItemLabel siharadyItemLabel;

    /**
     * Its date is both mapped into the request and used by getInputedKaikenen to derive the year
     * passed to unkmkList.
     */
    private DateTextFieldPanel siharadyDateTextFieldPanel;

    private CItemLabel mibaraiItemLabel;

    /**
     * Holds the two checkboxes whose combined state mappingToRequest turns into mibarikn by hand.
     */
    private ButtonGroupPanel mibaraiButtonGroupPanel;

    private CCheckBox taisyoCheckBox;

    private CCheckBox hitaisyoCheckBox;

    private CItemLabel sihakmkItemLabel;

    /**
     * Depends on both the company combo and the date field, so it must be rebuilt or updated
     * whenever either changes.
     */
    private com.belnonex.campus.system.hojin.common.ui.swing.UnkmkList unkmkList;

    private CPanel siharaiDataInfoConPanel;

    private CItemLabel frihohcdItemLabel;

    private CodeComboBox frihohcdComboBox;

    private CItemLabel dataKugiriItemLabel;

    /**
     * Optional group; unlike the other groups it is not marked as required input.
     */
    private ButtonGroupPanel dataKugiriButtonGroupPanel;

    private CCheckBox dataKugiriCheckBox;

    private CButton clearButton;

    private CButton downloadButton;

    /**
     * コンストラクタ<br>
     * 引数なし
     */
    public SharShrdPanel() {
        // No field needs setting up before this call, because every getter builds its component on
        // demand.
        initialize();
    }

    /**
     * スプリットフレームを獲得する
     * 
     * @return mainTabbedPane スプリットフレーム
     */
    protected CTabbedPane getMainTabbedPane() {
        // The first call builds the entire screen, since addTab below pulls in the condition panel
        // and the result panel through their getters.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();

            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X
                    .getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
                    .getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

            mainTabbedPane.setTabPlacement(SwingConstants.TOP);

            // タブを追加する
            mainTabbedPane.addTab("sharshrd.tabtitle.findcondition",
                    getConditionPanel());
            // The result tab is disabled right after being added so it cannot be opened before a
            // batch runs; downloadAction enables it and clearButtonAction disables it again.
            mainTabbedPane.addTab("sharshrd.tabtitle.executeresult",
                    getDownloadResultPanel());

            // 2番目のタブを無効化する
            mainTabbedPane.setEnabledComponent(getDownloadResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 検索条件パネルを獲得する
     * 
     * @return conditionPanel 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        // verify uses this panel as its root, so every input inside it is checked, including those
        // in all three sub-panels.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            // The sub-panels are placed by explicit bounds and stack vertically: y 6 plus height
            // 72 ends at 78, leaving a 2-pixel gap before y 80; y 80 plus height 184 ends at 264,
            // leaving 2 pixels before y 266.
            conditionPanel.add(getKaikeBaseInfoConPanel());
            conditionPanel.add(getSiharaiInfoConPanel());
            conditionPanel.add(getSiharaiDataInfoConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getDownloadButton());
        }
        return conditionPanel;
    }

    /**
     * 会計基礎情報コンディションパネルを獲得する
     * 
     * @return kaikeBaseInfoConPanel 会計基礎情報コンディションパネル
     */
    protected CPanel getKaikeBaseInfoConPanel() {
        if (kaikeBaseInfoConPanel == null) {
            kaikeBaseInfoConPanel = new CPanel();
            kaikeBaseInfoConPanel
                    .setTitleLetterMessage("sharshrd.ptitle.kaikebaseinfo");
            kaikeBaseInfoConPanel
                    .setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23
                            .getIntValue(), 72));

            kaikeBaseInfoConPanel.add(getKaisyocdItemLabel());
            kaikeBaseInfoConPanel.add(getKaisyocdComComboBox());
            kaikeBaseInfoConPanel.add(getDenpyonoItemLabel());
            kaikeBaseInfoConPanel.add(getDenpyonoVariousPanel());
        }

        return kaikeBaseInfoConPanel;
    }

    /**
     * 会社コードラベルを獲得する
     * 
     * @return kaisyocdItemLabel 会社コードラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("sharshrd.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(6, 15));

        }
        return kaisyocdItemLabel;
    }

    /**
     * 会社コードコンボボックスを獲得する
     * 
     * @return kaisyocdComComboBox 会社コードコンボボックス
     */
    protected HojnKaisyocdComComboBox getKaisyocdComComboBox() {
        // getSelectedKaisyocd reads this combo's selected code without a null check, so it is
        // configured with no leading empty entry and as required input.
        if (kaisyocdComComboBox == null) {
            kaisyocdComComboBox = new HojnKaisyocdComComboBox(
                    KubunCommon.SYSTEM_KK.getValue());
            kaisyocdComComboBox.setMappingPropertyName("kaisyocd");
            kaisyocdComComboBox.setLocation(new Point(93, 15));
            kaisyocdComComboBox.setInputRequired(true);
            kaisyocdComComboBox.setDisplayFirstEmptyItem(false);
            // The name is taken from the label text, so the label getter runs first; the same
            // pattern is used for every required input below.
            kaisyocdComComboBox.setName(getKaisyocdItemLabel().getText());
            // Item events arrive for deselection as well as selection, so the action can run more
            // than once per change; each run pushes the currently selected code, so repeats set
            // the same value.
            kaisyocdComComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    kaisyocdComComboBoxAction();
                }
            });
        }

        return kaisyocdComComboBox;
    }

    /**
     * 伝票番号ラベルを獲得する
     * 
     * @return denpyonoItemLabel 伝票番号ラベル
     */
    protected CItemLabel getDenpyonoItemLabel() {
        if (denpyonoItemLabel == null) {
            denpyonoItemLabel = new CItemLabel();

            denpyonoItemLabel.setMessage("sharshrd.ilabel.denpyono");
            denpyonoItemLabel.setLocation(new Point(6, 42));

        }
        return denpyonoItemLabel;
    }

    /**
     * 伝票番号範囲パネルを獲得する
     * 
     * @return denpyonoVariousPanel 伝票番号範囲パネル
     */
    protected DenpyonoVariousPanel getDenpyonoVariousPanel() {

        if (denpyonoVariousPanel == null) {
            // Only bounds are set here; it is mapped into the request as part of
            // kaikeBaseInfoConPanel in mappingToRequest.
            denpyonoVariousPanel = new DenpyonoVariousPanel();
            denpyonoVariousPanel.setBounds(new Rectangle(93, 42, 381,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }

        return denpyonoVariousPanel;
    }

    /**
     * 支払情報コンディションパネルを獲得する
     * 
     * @return siharaiInfoConPanel 支払情報コンディションパネル
     */
    protected CPanel getSiharaiInfoConPanel() {

        // Contents are mapped separately in mappingToRequest, because the mibarai group inside it
        // is converted by hand.
        if (siharaiInfoConPanel == null) {
            siharaiInfoConPanel = new CPanel();
            siharaiInfoConPanel
                    .setTitleLetterMessage("sharshrd.ptitle.siharaiinfo");
            siharaiInfoConPanel
                    .setBounds(new Rectangle(9, 80, HJConst.PANEL_WIDTH_23
                            .getIntValue(), 184));

            siharaiInfoConPanel.add(getShtanicdItemLabel());
            siharaiInfoConPanel.add(getShtanicdComboBox());
            siharaiInfoConPanel.add(getSiharadyItemLabel());
            siharaiInfoConPanel.add(getSiharadyDateTextFieldPanel());
            siharaiInfoConPanel.add(getMibaraiItemLabel());
            siharaiInfoConPanel.add(getMibaraiButtonGroupPanel());
            siharaiInfoConPanel.add(getSihakmkItemLabel());
            siharaiInfoConPanel.add(getUnkmkList());
        }

        return siharaiInfoConPanel;
    }

    /**
     * 出金単位ラベルを獲得する
     * 
     * @return shtanicdItemLabel 出金単位ラベル
     */
    protected CItemLabel getShtanicdItemLabel() {

        if (shtanicdItemLabel == null) {
            shtanicdItemLabel = new CItemLabel();

            shtanicdItemLabel.setMessage("sharshrd.ilabel.shtanicd");
            shtanicdItemLabel.setLocation(new Point(6, 15));

        }
        return shtanicdItemLabel;
    }

    /**
     * 出金単位コンボボックスを獲得する
     * 
     * @return shtanicdComboBox 出金単位コンボボックス
     */
    protected CodeComboBox getShtanicdComboBox() {

        if (shtanicdComboBox == null) {
            shtanicdComboBox = new CodeComboBox();

            // The code category decides which codes the combo offers; the selection maps to the
            // shtanicd property.
            shtanicdComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
            shtanicdComboBox.setBounds(new Rectangle(93, 15,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                            .getIntValue()));
            shtanicdComboBox.setName(getShtanicdItemLabel().getText());
            shtanicdComboBox.setMappingPropertyName("shtanicd");
            shtanicdComboBox.setInputRequired(true);
        }

        return shtanicdComboBox;
    }

    /**
     * 支払日ラベルを獲得する
     * 
     * @return siharadyItemLabel 支払日ラベル
     */
    protected CItemLabel getSiharadyItemLabel() {

        if (siharadyItemLabel == null) {
            siharadyItemLabel = new CItemLabel();

            siharadyItemLabel.setMessage("sharshrd.ilabel.siharady");
            siharadyItemLabel.setLocation(new Point(6, 42));

        }
        return siharadyItemLabel;
    }

    /**
     * 支払日フィールドパネルを獲得する
     * 
     * @return siharadyDateTextFieldPanel 支払日フィールドパネル
     */
    protected DateTextFieldPanel getSiharadyDateTextFieldPanel() {

        if (siharadyDateTextFieldPanel == null) {
            siharadyDateTextFieldPanel = new DateTextFieldPanel();

            siharadyDateTextFieldPanel.setLocation(new Point(93, 42));
            siharadyDateTextFieldPanel.setInputRequired(true);
            // The era used for display is taken from the same UNYOU_KAIKEI setting that
            // getUnkmkList reads for the user environment.
            siharadyDateTextFieldPanel.setEraType(ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            // 支払日取得する為に
            siharadyDateTextFieldPanel.setMappingPropertyName("denpyody");
            siharadyDateTextFieldPanel.setName(getSiharadyItemLabel().getText());
            // The listener is attached to the inner text field, not to the panel; on every focus
            // loss the year is recomputed and pushed to unkmkList, and a cleared field pushes
            // null.
            siharadyDateTextFieldPanel.getDateTextField().addFocusListener(
                    new FocusAdapter() {
                        public void focusLost(FocusEvent e) {
                            siharadyFocusLostAction();
                        }
                    });
        }

        return siharadyDateTextFieldPanel;
    }

    /**
     * 未払い区分ラベルを獲得する
     * 
     * @return mibaraiItemLabel 未払い区分ラベル
     */
    protected CItemLabel getMibaraiItemLabel() {

        if (mibaraiItemLabel == null) {
            mibaraiItemLabel = new CItemLabel();

            mibaraiItemLabel.setMessage("sharshrd.ilabel.mibarikn");
            mibaraiItemLabel.setLocation(new Point(6, 69));

        }
        return mibaraiItemLabel;
    }

    /**
     * 未払い区分グループパネルを獲得する
     * 
     * @return mibaraiButtonGroupPanel 未払い区分グループパネル
     */
    protected ButtonGroupPanel getMibaraiButtonGroupPanel() {

        if (mibaraiButtonGroupPanel == null) {

            // Both checkboxes start selected; mappingToRequest reads the pair rather than relying
            // on automatic mapping of this group.
            mibaraiButtonGroupPanel = new ButtonGroupPanel();
            mibaraiButtonGroupPanel.setBounds(new Rectangle(93, 69, 201, 21));

            mibaraiButtonGroupPanel.add(getTaisyoCheckBox());
            mibaraiButtonGroupPanel.add(getHitaisyoCheckBox());

            mibaraiButtonGroupPanel.setInputRequired(true);
            mibaraiButtonGroupPanel.setName(getMibaraiItemLabel().getText());
        }

        return mibaraiButtonGroupPanel;
    }

    /**
     * 対象チェックボックスを獲得する
     * 
     * @return taisyoCheckBox 対象チェックボックス
     */
    protected CCheckBox getTaisyoCheckBox() {

        if (taisyoCheckBox == null) {
            taisyoCheckBox = new CCheckBox();

            taisyoCheckBox.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                            .getIntValue(), 15));

            taisyoCheckBox.setMessage(KubunHojin.TAIHTIKN_YES.getName());

            // Selected by default; with both this and the other box selected, mibarikn is set to
            // null.
            taisyoCheckBox.setSelected(true);
        }

        return taisyoCheckBox;
    }

    /**
     * 非対象チェックボックスを獲得する
     * 
     * @return hitaisyoCheckBox 非対象チェックボックス
     */
    protected CCheckBox getHitaisyoCheckBox() {

        if (hitaisyoCheckBox == null) {
            hitaisyoCheckBox = new CCheckBox();

            hitaisyoCheckBox.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));

            hitaisyoCheckBox.setMessage(KubunHojin.TAIHTIKN_NO.getName());

            // Selected by default, matching the reset done in clearButtonAction.
            hitaisyoCheckBox.setSelected(true);
        }

        return hitaisyoCheckBox;
    }

    /**
     * 支払科目ラベルを獲得する
     * 
     * @return sihakmkItemLabel 支払科目ラベル
     */
    protected CItemLabel getSihakmkItemLabel() {

        if (sihakmkItemLabel == null) {
            sihakmkItemLabel = new CItemLabel();

            sihakmkItemLabel.setMessage("sharshrd.ilabel.unkamkcd");
            sihakmkItemLabel.setLocation(new Point(6, 96));

        }
        return sihakmkItemLabel;
    }

    /**
     * 支払科目リストを獲得する
     * 
     * @return unkmkList 支払科目リスト
     */
    protected UnkmkList getUnkmkList() {

        if (unkmkList == null) {
            // A one-element array holding SHRSKNKN_YOKIN is passed as the list's first constructor
            // argument; the second argument is null.
            String[] shrsknkns = { KubunHojin.SHRSKNKN_YOKIN.getValue() };
            // ユーザ情報取得 ＜ユーザー設定＞
            String ukmkgskn = UserManager.get().getEnv().getString(
                    KubunCommon.UNYOU_KAIKEI, "ukmkgskn");
            // The last argument is read from the logged-in user's environment under
            // KubunCommon.UNYOU_KAIKEI with key "ukmkgskn".
            unkmkList = new UnkmkList(shrsknkns, null, KubunCommon.SYSTEM_KK
                    .getValue(), ukmkgskn);
            unkmkList.setInputRequired(true);

            unkmkList.setLocation(new Point(93, 96));
            unkmkList.setName(getSihakmkItemLabel().getText());

            unkmkList.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

            // This call builds the company combo and the date panel if they do not exist yet; when
            // no date has been entered, getInputedKaikenen returns null and the list is built with
            // a null year.
            unkmkList.buildList(getSelectedKaisyocd(), getInputedKaikenen());

        }
        return unkmkList;
    }

    /**
     * 支払データコンディションパネルを獲得する
     * 
     * @return siharaiDataInfoConPanel 支払データコンディションパネル
     */
    protected CPanel getSiharaiDataInfoConPanel() {

        // All of its components are mapped into the request together with kaikeBaseInfoConPanel.
        if (siharaiDataInfoConPanel == null) {
            siharaiDataInfoConPanel = new CPanel();
            siharaiDataInfoConPanel
                    .setTitleLetterMessage("sharshrd.ptitle.siharaidatainfo");
            siharaiDataInfoConPanel
                    .setBounds(new Rectangle(9, 266, HJConst.PANEL_WIDTH_23
                            .getIntValue(), 72));

            siharaiDataInfoConPanel.add(getFrihohcdItemLabel());
            siharaiDataInfoConPanel.add(getFrihohcdComboBox());
            siharaiDataInfoConPanel.add(getDataKugiriItemLabel());
            siharaiDataInfoConPanel.add(getDataKugiriButtonGroupPanel());
        }

        return siharaiDataInfoConPanel;
    }

    /**
     * 振込方法ラベルを獲得する
     * 
     * @return frihohcdItemLabel 振込方法ラベル
     */
    protected CItemLabel getFrihohcdItemLabel() {

        if (frihohcdItemLabel == null) {
            frihohcdItemLabel = new CItemLabel();

            frihohcdItemLabel.setMessage("sharshrd.ilabel.frihohcd");
            frihohcdItemLabel.setLocation(new Point(6, 15));

        }
        return frihohcdItemLabel;
    }

    /**
     * 振込方法コンボボックスを獲得する
     * 
     * @return frihohcdComboBox 振込方法コンボボックス
     */
    protected CodeComboBox getFrihohcdComboBox() {

        if (frihohcdComboBox == null) {
            frihohcdComboBox = new CodeComboBox();

            // The code category decides which codes are offered; the selection maps to the
            // frihohcd property.
            frihohcdComboBox.setCodeCategory(KubunHojin.CODE_FRIHOH);
            frihohcdComboBox.setBounds(new Rectangle(93, 15,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                            .getIntValue()));
            frihohcdComboBox.setInputRequired(true);
            frihohcdComboBox.setName(getFrihohcdItemLabel().getText());
            frihohcdComboBox.setMappingPropertyName("frihohcd");
        }

        return frihohcdComboBox;
    }

    /**
     * データ区切りラベルを獲得する
     * 
     * @return dataKugiriItemLabel データ区切りラベル
     */
    protected CItemLabel getDataKugiriItemLabel() {

        if (dataKugiriItemLabel == null) {
            dataKugiriItemLabel = new CItemLabel();

            dataKugiriItemLabel.setMessage("sharshrd.ilabel.datakugiri");
            dataKugiriItemLabel.setLocation(new Point(6, 42));

        }
        return dataKugiriItemLabel;
    }

    /**
     * データ区切りグループパネルを獲得する
     * 
     * @return dataKugiriButtonGroupPanel データ区切りグループパネル
     */
    protected ButtonGroupPanel getDataKugiriButtonGroupPanel() {

        if (dataKugiriButtonGroupPanel == null) {

            dataKugiriButtonGroupPanel = new ButtonGroupPanel();
            // A fixed gray line border frames the single checkbox; setInputRequired(false) lets
            // verify pass whether it is ticked or not.
            dataKugiriButtonGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
            dataKugiriButtonGroupPanel.setBorder(BorderFactory.createLineBorder(
                    Color.gray, 1));

            dataKugiriButtonGroupPanel.add(getDataKugiriCheckBox());

            dataKugiriButtonGroupPanel.setInputRequired(false);
        }

        return dataKugiriButtonGroupPanel;
    }

    /**
     * データ区切りチェックボックスを獲得する
     * 
     * @return dataKugiriCheckBox データ区切りチェックボックス
     */
    protected CCheckBox getDataKugiriCheckBox() {

        if (dataKugiriCheckBox == null) {
            dataKugiriCheckBox = new CCheckBox();

            dataKugiriCheckBox.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 121, 15));

            // When ticked, the request property kaigyokn receives FUKAKN_YES's value; no unchecked
            // value is set here.
            dataKugiriCheckBox.setMessage("sharshrd.ilabel.kaigyokn");
            dataKugiriCheckBox.setMappingPropertyName("kaigyokn");
            dataKugiriCheckBox.setCheckedValue(KubunHojin.FUKAKN_YES.getValue());
            dataKugiriCheckBox.setSelected(true);
        }

        return dataKugiriCheckBox;
    }

    /**
     * クリアボタンを獲得する
     * 
     * @return clearButton クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
                    .getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // The CLEAR attribute sets the button's look; the behavior comes from
            // clearButtonAction through the listener below.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * ダウンロードボタンを獲得する
     * 
     * @return downloadButton ダウンロードボタン
     */
    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setLocation(new Point(
                    HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            downloadButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DOWNLOAD);
            downloadButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }

    /**
     * 実行結果パネルを獲得する
     * 
     * @return downloadResultPanel 実行結果パネル
     */
    protected BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // Turns on CSV download in the result panel, which shows the batch whose id
            // downloadAction passes to startPreview.
            downloadResultPanel.setUseCSVDownload(true);
            downloadResultPanel.setBevelBorder(true);
        }

        return downloadResultPanel;
    }

    /**
     * 会社コードコンボボックスアクション
     * 
     */
    protected void kaisyocdComComboBoxAction() {
        // Only the company code is pushed; the year already held by the list is left as it is.
        getUnkmkList().setKaisyocd(getSelectedKaisyocd());
    }

    /**
     * 支払日フィールド_フォーカス離脱時アクション
     * 
     */
    private void siharadyFocusLostAction() {
        // Also called by clearButtonAction, so the list's year follows the date field even when no
        // focus event occurs.
        getUnkmkList().setKaikenen(getInputedKaikenen());
    }

    /**
     * 実行ボタンをクリックした時のアクション
     */
    protected void downloadAction() {

        // 画面内容のチェックを行う。
        if (!verify(getMessageViewer())) {
            // When a check fails, an error dialog opens over the condition panel and nothing is
            // mapped or sent.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        Object[] msg = { MessageManager.getMessage(
                "gknokzfd.batch.dialog.message", new Object[0]) };
        // The batch starts only if the user confirms; No or closing the dialog leaves the screen
        // unchanged.
        int i = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
                MessageManager.getMessage("gknokzfd.batch.dialog.title",
                        new Object[0]), JOptionPane.YES_NO_OPTION);

        // 0 is JOptionPane.YES_OPTION; NO_OPTION (1) and CLOSED_OPTION (-1) both skip the batch.
        if (i == 0) {
            SharShrdRequest request = new SharShrdRequest();
            // The request is filled from the form before anything else changes, so it reflects the
            // inputs exactly as they were verified.
            mappingToRequest(request);
            // Old results are cleared before the new batch id is previewed, so output from an
            // earlier run is not mixed in.
            getDownloadResultPanel().clear();
            // The id returned by executeBatch is the only link between this screen and the running
            // batch; startPreview uses it to follow progress.
            long batchId = getSharShrdAppService().executeBatch(request);
            getDownloadResultPanel().startPreview(batchId);
            // The result tab is enabled before it is selected, so the user is switched to an
            // enabled tab.
            getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(),
                    true);
            getMainTabbedPane().setSelectedComponent(getDownloadResultPanel());
        }
    }

    /**
     * clearボタンをクリックした時のアクション
     */
    protected void clearButtonAction() {

        // After clear(), the message area and tab state are reset, and the three checkboxes are
        // set back to their construction defaults (all selected).
        clear();
        // エラーメッセージ欄をクリアする。
        getMessageViewer().clear();
        // タブパネルの表示状態を初期化する。
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(), false);

        // 初期値
        getTaisyoCheckBox().setSelected(true);
        getHitaisyoCheckBox().setSelected(true);
        getDataKugiriCheckBox().setSelected(true);

        // Pushes the year derived from the date field's current content to unkmkList, as leaving
        // the field would.
        siharadyFocusLostAction();

    }

    /**
     * 画面を初期化する
     */
    protected void initialize() {

        // The screen size comes from HJConst; the tabbed pane inside uses its own HJConst location
        // and size.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));

        // Called for its effect of building the tree; afterwards the field is known to be non-null
        // and is added directly.
        getMainTabbedPane();
        add(mainTabbedPane);

    }

    /**
     * 検索条件パネルの入力内容を検証する
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first keeps messages from an earlier check from piling up; the boolean returned
        // decides whether downloadAction goes on.
        messageViewer.clear();

        return SwingUtil.verifyStates(messageViewer,
                new Component[] { getConditionPanel() });
    }

    /*
     * (非 Javadoc)
     * 
     * @see RequestMapper#mappingToRequest(Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a SharShrdRequest or the cast throws ClassCastException. Both boxes
        // selected gives null, only the first gives TAIHTIKN_YES, and only the second gives
        // TAIHTIKN_NO. With neither selected, no branch runs and mibarikn keeps whatever the
        // request already held.
        if (getTaisyoCheckBox().isSelected() && getHitaisyoCheckBox().isSelected()) {
            ((SharShrdRequest) request).setMibarikn(null);
        } else if (getTaisyoCheckBox().isSelected()) {
            ((SharShrdRequest) request).setMibarikn(KubunHojin.TAIHTIKN_YES.getValue());
        } else if (getHitaisyoCheckBox().isSelected()) {
            ((SharShrdRequest) request).setMibarikn(KubunHojin.TAIHTIKN_NO.getValue());
        }

        // Components of these two panels are mapped in full, using each component's mapping
        // property name.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getKaikeBaseInfoConPanel(), getSiharaiDataInfoConPanel() });
        // The siharaiInfo panel is mapped through getPartOfComponents, given the mibarai group
        // whose value was set by hand above; the result of this second call is returned, cast to
        // T.
        return (T) SwingUtil.mappingComponentsToRequest(request,
                getSiharaiInfoConPanel().getPartOfComponents(
                        new Component[] { getMibaraiButtonGroupPanel() }));
    }

    /**
     * 選択された会社コードを獲得する
     * 
     * @return selectedKaisyocd 選択された会社コード
     */
    protected String getSelectedKaisyocd() {
        // Goes from the selected code to its comp id to the code number with no null checks, so it
        // needs a selected entry; getUnkmkList calls it while the screen is being built.
        return getKaisyocdComComboBox().getSelectedCode().getComp_id()
                .getCodeNo();

    }

    /**
     * 入力された会計年度を獲得する
     * 
     * @return inputedKaikenen 入力された会計年度
     */
    protected Integer getInputedKaikenen() {
        // Returns null when no date is entered; otherwise it returns the year that
        // DateUtil.getNendo derives from the date.
        Integer kaikenen = null;
        
        Date denpyody = getSiharadyDateTextFieldPanel().getDate();
        if (denpyody != null) {
            kaikenen = DateUtil.getNendo(denpyody);
        }
        return kaikenen;
    }
    
    /**
     * Looks the service up in ApplicationServiceRegistry on every call instead of caching it, and
     * casts the result to SharShrdAppService.
     */
    protected SharShrdAppService getSharShrdAppService() {
        return (SharShrdAppService) ApplicationServiceRegistry
                .getServiceObject(SharShrdAppService.class);
    }
}
