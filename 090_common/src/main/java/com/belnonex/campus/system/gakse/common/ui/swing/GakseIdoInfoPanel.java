/*
 * Collects an ido type code, a singi kubun and three FROM-TO date ranges (ido, sinsei, syonin),
 * checks them, and copies them into a request object. Each component is created lazily by its
 * getter, and initialize() places the components at fixed coordinates in two rows. Each input
 * carries a mapping property name that SwingUtil.mappingComponentsToRequest uses to fill the
 * request. An optional EditableIdoCodeFilter limits both the combo box choices and idocdSet, which
 * is built once during construction; when the request is a FindIdrrkListRequest and no type is
 * selected, that set is written to "idocds" so the result stays limited to the permitted codes.
 * When idodyInitFlg is true, the ido date range is prefilled from the user's "risyunen" setting,
 * both when the panels are created and again in clear().
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.FindIdrrkListRequest;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.SwingConstants;

/**
 * 学籍異動情報パネルクラスです。
 */
public class GakseIdoInfoPanel extends CPanel
        implements RequestMapper, StateVerifiable, StateClearable {
    private static final long serialVersionUID = -5746699021404054481L;

    /** ログ出力機能。 */
    private static final Logger logger = Logger.getLogger(GakseIdoInfoPanel.class);

    /** 異動種別コンボボックス。 */
    private CodeComboBox idosyuComboBox;

    /** 審議区分コンボボックス。 */
    private KubunComboBox singiKnComboBox;

    /** 異動種別ラベル。 */
    private CItemLabel idosyuItemLabel;

    /** 異動日ラベル。 */
    private CItemLabel idodyItemLabel;

    /** 審議区分ラベル。 */
    private CItemLabel singiKnItemLabel;

    /** 承認日ラベル。 */
    private CItemLabel syonindyItemLabel;

    /** 申請日ラベル。 */
    private CItemLabel sinseidyItemLabel;

    /** 異動日用区切り文字（~）ラベル。 */
    private CLabel idodyWaveDashLabel;

    /** 申請日用区切り文字（~）ラベル。 */
    private CLabel sinseidyWaveDashLabel;

    /** 承認日用区切り文字（~）ラベル。 */
    private CLabel syonindyWaveDashLabel;

    /** 異動日FromTo入力日付テキストパネル：FROM。 */
    private DateTextFieldPanel idodyFromDateTextFieldPanel;

    /** 異動日FromTo入力日付テキストパネル：TO。 */
    private DateTextFieldPanel idodyToDateTextFieldPanel;

    /** 申請日FromTo入力日付テキストパネル：FROM。 */
    private DateTextFieldPanel sinseidyFromDateTextFieldPanel;

    /** 申請日FromTo入力日付テキストパネル：TO。 */
    private DateTextFieldPanel sinseidyToDateTextFieldPanel;

    /** 承認日FromTo入力日付テキストパネル：FROM。 */
    private DateTextFieldPanel syonindyFromDateTextFieldPanel;

    /** 承認日FromTo入力日付テキストパネル：TO。 */
    private DateTextFieldPanel syonindyToDateTextFieldPanel;

    /** 編集可能異動コードフィルター。 */
    private EditableIdoCodeFilter idosyuComboFilter;

    /** 異動日の初期表示用フラグです。 */
    private boolean idodyInitFlg = true;

    /** 異動コードセットです。 */
    private Set<String> idocdSet = new HashSet<String>();

    /**
     * インスタンスを構築します。
     */
    public GakseIdoInfoPanel() {
        // With no filter, the combo box lists every CODE_IDO code and createIdoCdSet keeps every
        // code. idodyInitFlg keeps its field default of true, so the ido dates are prefilled.
        idosyuComboFilter = null;
        initialize();
    }

    /**
     * インスタンスを構築します。<br>
     * 
     * @param idosyuComboFilter 異動種別コンボボックスフィルタ
     * @param idodyInitFlg 異動日の初期表示条件
     */
    public GakseIdoInfoPanel(EditableIdoCodeFilter idosyuComboFilter, boolean idodyInitFlg) {
        // Both fields must be assigned before initialize() runs, because getIdosyuComboBox,
        // createIdoCdSet and the two ido date getters read them while the components are being
        // built.
        this.idosyuComboFilter = idosyuComboFilter;
        this.idodyInitFlg = idodyInitFlg;
        initialize();
    }

    /**
     * GUIの初期化を行います。
     */
    protected void initialize() {
        //(~)ラベルを作成する。
        syonindyWaveDashLabel = createWaveDashLabel();
        // The three "~" labels come from createWaveDashLabel rather than from cached getters, so
        // they must be assigned here before the add calls below. Each one sits between its FROM
        // and TO panels: ido FROM is at x 93, its dash at 194 and TO at 225; sinsei and syonin
        // FROM are at 561, their dashes at 662 and TO at 693.
        syonindyWaveDashLabel.setLocation(new Point(662, 42));
        sinseidyWaveDashLabel = createWaveDashLabel();
        sinseidyWaveDashLabel.setLocation(new Point(662, 15));
        idodyWaveDashLabel = createWaveDashLabel();
        idodyWaveDashLabel.setLocation(new Point(194, 42));

        //自身の入力部品の設定を行う。
        setTitleLetterMessage("gakseidoinfo.title.info"); //$NON-NLS-1$
        // The height of 72 holds the two component rows at y 15 and y 42.
        setSize(new Dimension(924, 72));
        setLocation(new Point(9, 6));

        //入力部品の登録を行う。
        add(getIdosyuItemLabel(), null);
        // getComponents() returns the children in the order they are added here. clear() and
        // mappingToRequest() walk that array, so any component added here takes part in both
        // clearing and request mapping.
        add(getIdosyuComboBox(), null);
        add(getSingiKnItemLabel(), null);
        add(getSingiKnComboBox(), null);

        //自身の入力部品の登録を行う。
        add(getIdodyItemLabel(), null);
        add(getIdodyFromDateTextFieldPanel(), null);
        add(idodyWaveDashLabel, null);
        add(getIdodyToDateTextFieldPanel(), null);
        add(getSinseidyItemLabel(), null);
        add(getSinseidyFromDateTextFieldPanel(), null);
        add(sinseidyWaveDashLabel, null);
        add(getSinseidyToDateTextFieldPanel(), null);
        add(getSyonindyItemLabel(), null);
        add(getSyonindyFromDateTextFieldPanel(), null);
        add(syonindyWaveDashLabel, null);
        add(getSyonindyToDateTextFieldPanel(), null);

        // 異動コードセット作成
        createIdoCdSet();
    }

    /**
     * 異動コードセット作成します。
     */
    protected void createIdoCdSet() {
        // 異動一覧を取得します。
        List<Code> codeList = CodeUtil.getCodeList(KubunGakse.CODE_IDO, true);
        // Uses the same filter object that getIdosyuComboBox passes to the combo box. When no
        // filter is given, every code in the list is added.
        for (Code code : codeList) {
            // フィルタ条件とマッチしない場合は対象外とします。
            if (idosyuComboFilter != null && !idosyuComboFilter.accept(code)) {
                continue;
            }

            // セットに追加します。
            idocdSet.add(code.getComp_id().getCodeNo());
        }
    }

    /**
     * 異動種別ラベルを返します。
     * 
     * @return 異動種別ラベル
     */
    protected CItemLabel getIdosyuItemLabel() {
        // Created on the first call and cached. Later calls, including the one from
        // getIdosyuComboBox for the component name, return the same instance.
        if (idosyuItemLabel == null) {
            idosyuItemLabel = new CItemLabel();
            idosyuItemLabel.setMessage("gakseidoinfo.ilabel.idocd"); //$NON-NLS-1$
            idosyuItemLabel.setLocation(new Point(6, 15));

        }
        return idosyuItemLabel;
    }

    /**
     * 異動種別コンボボックスを返します。
     * 
     * @return 異動種別コンボボックス
     */
    protected CodeComboBox getIdosyuComboBox() {
        if (idosyuComboBox == null) {
            idosyuComboBox = new CodeComboBox();
            // With a filter, only the CODE_IDO codes the filter accepts are offered. Otherwise the
            // whole category is offered.
            if (idosyuComboFilter != null) {
                idosyuComboBox.setCodeCategory(KubunGakse.CODE_IDO, idosyuComboFilter);
            } else {
                idosyuComboBox.setCodeCategory(KubunGakse.CODE_IDO);
            }
            idosyuComboBox.setLocation(new Point(93, 15));
            idosyuComboBox.setSize(new Dimension(120, 21));
            idosyuComboBox.setPreferredSize(new Dimension(120, 21));
            // The empty first item lets the user leave the type unset. mappingToRequest checks
            // isSelected() for that case and then sends the whole idocdSet instead.
            idosyuComboBox.setDisplayFirstEmptyItem(true);
            // "idocd" is the request property that the selected code is copied to during mapping.
            idosyuComboBox.setMappingPropertyName("idocd"); //$NON-NLS-1$
            // The combo box takes its name from the label's text, so the label is created here if
            // it does not exist yet.
            idosyuComboBox.setName(getIdosyuItemLabel().getText());
        }
        return idosyuComboBox;
    }

    /**
     * 審議区分ラベルを返します。
     * 
     * @return 審議区分ラベル
     */
    protected CItemLabel getSingiKnItemLabel() {
        if (singiKnItemLabel == null) {
            singiKnItemLabel = new CItemLabel();
            singiKnItemLabel.setMessage("gakseidoinfo.ilabel.singiKn"); //$NON-NLS-1$
            singiKnItemLabel.setLocation(new Point(219, 15));
        }
        return singiKnItemLabel;
    }

    /**
     * 審議区分コンボボックスを返します。
     * 
     * @return 審議区分コンボボックス
     */
    protected KubunComboBox getSingiKnComboBox() {
        if (singiKnComboBox == null) {
            singiKnComboBox = new KubunComboBox();
            // Lists the kubun of the SINGI category; the empty first item makes this filter
            // optional.
            singiKnComboBox.setKubunCategory(KubunGakseCategory.SINGI);

            singiKnComboBox.setDisplayFirstEmptyItem(true);
            singiKnComboBox.setMappingPropertyName("singiKn"); //$NON-NLS-1$
            singiKnComboBox.setSize(new Dimension(120, 21));
            singiKnComboBox.setLocation(new Point(306, 15));
            singiKnComboBox.setPreferredSize(new Dimension(120, 21));
            // Like the ido type combo box, its name comes from its item label's text.
            singiKnComboBox.setName(getSingiKnItemLabel().getText());
        }
        return singiKnComboBox;
    }

    /**
     * 異動日ラベルを返します。
     * 
     * @return 異動日ラベル
     */
    protected CItemLabel getIdodyItemLabel() {
        if (idodyItemLabel == null) {
            idodyItemLabel = new CItemLabel();
            idodyItemLabel.setMessage("gakseidoinfo.ilabel.idody"); //$NON-NLS-1$
            idodyItemLabel.setLocation(new Point(6, 42));
        }
        return idodyItemLabel;
    }

    /**
     * 異動日FromTo入力日付テキストパネル：FROMを返します。
     * 
     * @return 異動日(FROM)FromTo入力パネル
     */
    protected DateTextFieldPanel getIdodyFromDateTextFieldPanel() {
        if (idodyFromDateTextFieldPanel == null) {
            idodyFromDateTextFieldPanel = new DateTextFieldPanel();
            idodyFromDateTextFieldPanel.setLocation(new Point(93, 42));

            // When idodyInitFlg is true, the FROM date is seeded from DateUtil.getStartDate
            // applied to the integer "risyunen" setting read from the current user's env under
            // KubunCommon.UNYOU_GAKUMU. clear() recomputes the same value.
            if (idodyInitFlg) {
                idodyFromDateTextFieldPanel.setDate(
                        DateUtil.getStartDate(UserManager.get().getEnv().getInteger(
                                KubunCommon.UNYOU_GAKUMU, "risyunen"))); //$NON-NLS-1$
            }
            idodyFromDateTextFieldPanel.setMessage("gakseidoinfo.label.idodyfrom"); //$NON-NLS-1$
            // "idodyFrom" is the request property this date is mapped to.
            idodyFromDateTextFieldPanel.setMappingPropertyName("idodyFrom");
        }
        return idodyFromDateTextFieldPanel;
    }

    /**
     * (~)用のラベルを生成して返します。
     * 
     * @return (~)用のラベル
     */
    protected CLabel createWaveDashLabel() {
        // Returns a new label on every call, unlike the cached getters, so each of the three rows
        // gets its own instance. Callers must set the location themselves.
        CLabel waveDashLabel = new CLabel();
        waveDashLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        waveDashLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // At 24 pixels wide and centred, the label fills the gap between FROM and TO; for example,
        // the ido dash at x 194 ends at 218, just before the TO panel at 225.
        waveDashLabel.setSize(new Dimension(24, 21));
        waveDashLabel.setMessage("gakseidoinfo.label.wavedash"); //$NON-NLS-1$
        return waveDashLabel;
    }

    /**
     * 異動日FromTo入力日付テキストパネル：TOを返します。
     * 
     * @return 異動日(TO)FromTo入力パネル
     */
    protected DateTextFieldPanel getIdodyToDateTextFieldPanel() {
        if (idodyToDateTextFieldPanel == null) {
            idodyToDateTextFieldPanel = new DateTextFieldPanel();
            idodyToDateTextFieldPanel.setLocation(new Point(225, 42));

            // Seeded from DateUtil.getEndDate of the same "risyunen" value, so the FROM and TO
            // dates cover the range derived from one setting.
            if (idodyInitFlg) {
                idodyToDateTextFieldPanel.setDate(
                        DateUtil.getEndDate(UserManager.get().getEnv().getInteger(
                                KubunCommon.UNYOU_GAKUMU, "risyunen"))); //$NON-NLS-1$
            }
            idodyToDateTextFieldPanel.setMessage("gakseidoinfo.label.idodyto"); //$NON-NLS-1$
            idodyToDateTextFieldPanel.setMappingPropertyName("idodyTo");
        }
        return idodyToDateTextFieldPanel;
    }

    /**
     * 申請日ラベルを返します。
     * 
     * @return 申請日ラベル
     */
    protected CItemLabel getSinseidyItemLabel() {
        if (sinseidyItemLabel == null) {
            sinseidyItemLabel = new CItemLabel();
            sinseidyItemLabel.setMessage("gakseidoinfo.ilabel.sinseidy"); //$NON-NLS-1$
            sinseidyItemLabel.setLocation(new Point(474, 15));
        }
        return sinseidyItemLabel;
    }

    /**
     * 申請日FromTo入力日付テキストパネル：FROMを返します。
     * 
     * @return 申請日(FROM)FromTo入力パネル
     */
    protected DateTextFieldPanel getSinseidyFromDateTextFieldPanel() {
        // Unlike the ido dates, the sinsei dates are never prefilled, either here or in clear().
        if (sinseidyFromDateTextFieldPanel == null) {
            sinseidyFromDateTextFieldPanel = new DateTextFieldPanel();
            sinseidyFromDateTextFieldPanel.setMessage("gakseidoinfo.label.sinseidyfrom"); //$NON-NLS-1$
            sinseidyFromDateTextFieldPanel.setLocation(new Point(561, 15));
            sinseidyFromDateTextFieldPanel.setMappingPropertyName("sinseidyFrom");
        }
        return sinseidyFromDateTextFieldPanel;
    }

    /**
     * 申請日FromTo入力日付テキストパネル：TOを返します。
     * 
     * @return 申請日(TO)FromTo入力パネル
     */
    protected DateTextFieldPanel getSinseidyToDateTextFieldPanel() {
        if (sinseidyToDateTextFieldPanel == null) {
            sinseidyToDateTextFieldPanel = new DateTextFieldPanel();
            sinseidyToDateTextFieldPanel.setMessage("gakseidoinfo.label.sinseidyto"); //$NON-NLS-1$
            sinseidyToDateTextFieldPanel.setLocation(new Point(693, 15));
            sinseidyToDateTextFieldPanel.setMappingPropertyName("sinseidyTo");
        }
        return sinseidyToDateTextFieldPanel;
    }

    /**
     * 承認日ラベルを返します。
     * 
     * @return 承認日ラベル
     */
    protected CItemLabel getSyonindyItemLabel() {
        if (syonindyItemLabel == null) {
            syonindyItemLabel = new CItemLabel();
            syonindyItemLabel.setMessage("gakseidoinfo.ilabel.syonindy"); //$NON-NLS-1$
            syonindyItemLabel.setLocation(new Point(474, 42));
        }
        return syonindyItemLabel;
    }

    /**
     * 承認日FromTo入力日付テキストパネル：FROMを返します。
     * 
     * @return 承認日(FROM)FromTo入力パネル
     */
    protected DateTextFieldPanel getSyonindyFromDateTextFieldPanel() {
        // The syonin dates, like the sinsei dates, get no initial value.
        if (syonindyFromDateTextFieldPanel == null) {
            syonindyFromDateTextFieldPanel = new DateTextFieldPanel();
            syonindyFromDateTextFieldPanel.setLocation(new Point(561, 42));
            syonindyFromDateTextFieldPanel.setMessage("gakseidoinfo.label.syonindyfrom"); //$NON-NLS-1$
            syonindyFromDateTextFieldPanel.setMappingPropertyName("syonindyFrom");
        }
        return syonindyFromDateTextFieldPanel;
    }

    /**
     * 承認日FromTo入力日付テキストパネル：TOを返します。
     * 
     * @return 承認日(TO)FromTo入力パネル
     */
    protected DateTextFieldPanel getSyonindyToDateTextFieldPanel() {
        if (syonindyToDateTextFieldPanel == null) {
            syonindyToDateTextFieldPanel = new DateTextFieldPanel();
            syonindyToDateTextFieldPanel.setLocation(new Point(693, 42));
            syonindyToDateTextFieldPanel.setMessage("gakseidoinfo.label.syonindyto"); //$NON-NLS-1$
            syonindyToDateTextFieldPanel.setMappingPropertyName("syonindyTo");
        }
        return syonindyToDateTextFieldPanel;
    }

    /**
     * {@inheritDoc}<br>
     */
    public void clear() {
        // Resets every child component first, so the ido date seeding below is not overwritten.
        // Reversing the order would leave the ido dates empty even when idodyInitFlg is true.
        SwingUtil.clearState(this.getComponents());
        //異動日の初期化
        if (idodyInitFlg) {
            // The "risyunen" setting is read again on each clear(), so a changed env value takes
            // effect at that point.
            getIdodyFromDateTextFieldPanel().setDate(DateUtil.getStartDate(
                    UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"))); //$NON-NLS-1$
            getIdodyToDateTextFieldPanel().setDate(DateUtil.getEndDate(UserManager.get().getEnv()
                    .getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"))); //$NON-NLS-1$
        }
        // Also clears the message viewer taken from the panel itself, independent of the viewer
        // passed to verify().
        getMessageViewer().clear();
    }

    /**
     * {@inheritDoc}<br>
     */
    public boolean verify(MessageViewer messageViewer) {
        // The checks are combined with &=, which still evaluates its right-hand side after an
        // earlier failure. So every check runs and adds its messages, and the result is true only
        // if all four pass.
        boolean result = true;

        // 各コンポーネントの入力チェックを行います。
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getIdosyuComboBox(), //
                getSingiKnComboBox()});

        // 異動日FROM-TOの入力チェックを行います。
        result &= verifyDateTextFieldPanel(messageViewer, //
                getIdodyFromDateTextFieldPanel(), //
                getIdodyToDateTextFieldPanel(), //
                getIdodyItemLabel().getText());

        // 申請日FROM-TOの入力チェックを行います。
        result &= verifyDateTextFieldPanel(messageViewer, //
                getSinseidyFromDateTextFieldPanel(), //
                getSinseidyToDateTextFieldPanel(), //
                getSinseidyItemLabel().getText());

        // 承認日FROM-TOの入力チェックを行います。
        result &= verifyDateTextFieldPanel(messageViewer, //
                getSyonindyFromDateTextFieldPanel(), //
                getSyonindyToDateTextFieldPanel(), //
                getSyonindyItemLabel().getText());

        return result;
    }

    /**
     * 日付の FROM-TO のチェックを行います。
     * 
     * @param messageViewer
     * @param dateInputPanelFrom
     * @param dateInputPanelTo
     * @param name 項目の名称
     * @return 検証結果を返します。(true:可 false:不可)
     */
    protected boolean verifyDateTextFieldPanel(MessageViewer messageViewer, //
            DateTextFieldPanel dateInputPanelFrom, //
            DateTextFieldPanel dateInputPanelTo, //
            String name) {
        // Each date panel is first checked on its own. The range comparison runs only if both
        // pass, so a malformed date produces its own message and not an extra range error.
        boolean result = true;
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] {dateInputPanelFrom, dateInputPanelTo});
        // A false result from DateUtil.compareTo counts as an invalid range. The error names the
        // item and is attached to the FROM date's text field.
        if (result && !DateUtil.compareTo(dateInputPanelFrom.getDate(), dateInputPanelTo.getDate())) {
            MessageUtil.addErrorMessage(messageViewer, dateInputPanelFrom.getDateTextField(),
                    MessageManager.getMessage("input.fromTo.message", //
                            new Object[] {name}));
            // Forces the result to false after the range error has been recorded.
            result &= false;
        }
        return result;
    }

    /**
     * {@inheritDoc}<br>
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Every child is mapped by its mapping property name. Then, only for a
        // FindIdrrkListRequest with no ido type selected, "idocds" is set to all codes in
        // idocdSet. For example, if the filter left two codes in the set and the combo box is
        // empty, idocds receives both codes, in no fixed order.
        logger.debug("リクエストへのマッピングを開始します。"); //$NON-NLS-1$
        //画面上のすべての部品からリクエストへのマッピングを行います。
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // 異動抽出の場合にのみ、
        // 編集可能異動を使用して対象に絞り込みを行う
        if (request instanceof FindIdrrkListRequest) {
            // 異動種別が選択されていない場合のみ。
            if (!getIdosyuComboBox().isSelected()) {

                // セットの型を配列として戻します。
                String[] inputedValues = idocdSet.toArray(new String[0]);

                // リクエストに異動リストを設定します。
                PropertyUtil.setProperty(request, "idocds", inputedValues);
            }
        }

        logger.debug("リクエストへのマッピングを完了しました。"); //$NON-NLS-1$
        // Returns the same request object that was passed in, now filled in.
        return request;
    }

    /**
     * 異動種別コードを取得します。
     * 
     * @return 選択された異動種別コード
     */
    public Code getSelectedIdocd() {
        // Reads the combo box directly and does not depend on mappingToRequest having run.
        return getIdosyuComboBox().getSelectedCode();
    }

    /**
     * 異動種別コードの必須指定を設定します。<br>
     * 空の選択項目は表示しなくなります。
     * 
     * @param required true 必須指定
     */
    public void setInputRequiredIdocd(boolean required) {
        // Making the type required also removes the empty first item, so the combo box no longer
        // offers an unset choice.
        getIdosyuComboBox().setInputRequired(required);
        // 空の選択項目を表示しない。
        getIdosyuComboBox().setDisplayFirstEmptyItem(false);
    }

    /**
     * 審議区分の使用可否を設定する。
     * 
     * @param unusedKubun true の場合、使用可能、false の場合、非表示
     */
    public void setUnusedSingiKn(boolean unusedKubun) {
        // One flag drives both enabled state and visibility: true shows and enables the label and
        // combo box, and false hides and disables both.
        SwingUtil.setEnabledToComponents(unusedKubun,
                new Component[] {getSingiKnItemLabel(), getSingiKnComboBox()});
        SwingUtil.setVisibleToComponents(unusedKubun,
                new Component[] {getSingiKnItemLabel(), getSingiKnComboBox()});

    }
}
