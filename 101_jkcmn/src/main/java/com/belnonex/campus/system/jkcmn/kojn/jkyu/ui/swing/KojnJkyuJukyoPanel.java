/*
 * Loads the JJukyo entries for the kojinId held in a KojnJkyuResponse and lets the user view,
 * edit, add and delete them one entry at a time. dispJJukyo copies one list entry into the Swing
 * fields, and updateJJukyoData copies the fields back into that same entry before every
 * navigation, history add, verify or calculation. The active index, addRirekiFlg and the display
 * type together decide whether the last entry is a new one whose teksttdy is typed into a text
 * field or an existing one whose teksttdy is only shown in a label. Field listeners set editFlg,
 * which dispJJukyo blocks through editRockFlg while it fills the fields, and several of them call
 * calcShikyugk to recompute shikyugk through the calculation services. verify checks the whole
 * list, and mappingToJJukyo then splits it into create, update and delete lists for the caller.
 */
package com.belnonex.campus.system.jkcmn.kojn.jkyu.ui.swing;

import com.belnonex.campus.domain.JJukyo;
import com.belnonex.campus.domain.JJukyoPK;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JJukyoAppService;
import com.belnonex.campus.domain.jkysy.app.JKeiprAppService;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.calc.app.JukyoteateCalcAppService;
import com.belnonex.campus.system.jkcmn.common.calc.bean.JukyoteateCalcResultResponse;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JukyojcdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JukyoknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SetainknPanel;
import com.belnonex.campus.system.jkcmn.kojn.jkyu.bean.KojnJkyuResponse;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 個人住居情報パネル.<br>
 */
public class KojnJkyuJukyoPanel extends CPanel
implements RirekiControllable, StateChangeChecker
{
    /**
     * 家賃入力時の最小値.
     */
    private static final BigDecimal YACHINGK_MIN = new BigDecimal("0");

    /**
     * 家賃入力時の最大値.
     */
    private static final BigDecimal YACHINGK_MAX = new BigDecimal("9999999");

    /**
     * 賃貸借備考入力時の文字数.
     */
    private static final int REMARK_LENGTH = 100;

    /**
     * 支給額入力時の文字数.
     */
    private static final int SHIKYUGK_LENGTH = 7;

    /**
     * 支給額入力時の最小値.
     */
    private static final BigDecimal SHIKYUGK_MIN = new BigDecimal("0");

    /**
     * 支給額入力時の最大値.
     */
    private static final BigDecimal SHIKYUGK_MAX = new BigDecimal("9999999");

    /**
     * Logger.
     */
    private static final Logger logger
    = Logger.getLogger(KojnJkyuJukyoPanel.class);

    /** SerialVersionUID. */
	private static final long serialVersionUID = -1170659917433853272L;

	/**
     * 住居情報パネル.
     */
    private CPanel jyukyoPanel;

    /**
     * 発生日ラベル.
     */
    private CItemLabel hasseidyLabel;

    /**
     * 発生日テキストフィールド.
     */
    private DateTextFieldPanel hasseidyTextField;

    /**
     * 住居状況パネル.
     */
    private JukyojcdPanel jukyojcdPanel;

    /**
     * 世帯主パネル.
     */
    private SetainknPanel setainknPanel;

    /**
     * 住居区分パネル.
     */
    private JukyoknPanel jukyoknPanel;

    /**
     * 家賃(１)ラベル.
     */
    private CItemLabel yachngk1Label;

    /**
     * 家賃(１)テキストフィールド.
     */
    private NumTextField yachngk1TextField;

    /**
     * 家賃(２)ラベル.
     */
    private CItemLabel yachngk2Label;

    /**
     * 家賃(２)テキストフィールド.
     */
    private NumTextField yachngk2TextField;

    /**
     * 賃貸借開始日ラベル.
     */
    private CItemLabel siksttdyLabel;

    /**
     * 賃貸借開始日テキストフィールド.
     */
    private DateTextFieldPanel siksttdyTextField;

    /**
     * 賃貸借終了日ラベル.
     */
    private CItemLabel sikenddyLabel;

    /**
     * 賃貸借終了日テキストフィールド.
     */
    private DateTextFieldPanel sikenddyTextField;

    /**
     * 備考ラベル.
     */
    private CItemLabel remarkLabel;

    /**
     * 備考テキストフィールド.
     */
    private CTextField remarkTextField;

    /**
    * 適用開始日ラベル.
    */
    private CItemLabel teksttdyLabel;

    /**
     * 適用開始日.
     */
    private DateLabel teksttdyLabel1;

    /**
     * 適用開始日テキストフィールド.
     */
    private DateTextFieldPanel teksttdyTextField;

    /**
     * 適用終了日ラベル.
     */
    private CItemLabel tekenddyLabel;

    /**
    * 適用終了日.
    */
    private DateLabel tekenddyLabel1;

    /**
     * 履歴操作ボタン.
     */
    private RirekiCtrlButton rirekiCtrlButton;

    /**
     * 支給額ラベル.
     */
    private CItemLabel shikyugkLabel;

    /**
     * 支給額テキストフィールド.
     */
    private NumTextField shikyugkTextField;

    /**
     * 手当歴表示ボタン.
     */
    private CButton teateRekiHyojiButton;

    /**
     * コントローラから渡されるBeanオブジェクト.
     */
    private KojnJkyuResponse kojnJkyuResponse;

    /**
     * 住居情報リスト.
     */
    private List<JJukyo> jjukyoList = new ArrayList<JJukyo>();

    /**
     * 個人住居情報削除リスト.
     */
    private List<JJukyo> jjukyoDeleteList = new ArrayList<JJukyo>();

    /**
     * 住居情報リストカレントインデックス（表示用）.
     */
    private int jjukyoListAcitveIndex;

    /**
     * 入力チェック有のコンフォーネントを保持.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * 検査対象ドキュメントのクラスを保持するリスト.
     */
    private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();

    /**
     * 履歴追加機能のフラグ.
     */
    private boolean addRirekiFlg;

    /**
     * 編集可否のフラグ.
     */
    private boolean editFlg;

    /**
     * 編集不可のフラグ.
     */
    private boolean editRockFlg;

    /**
     * 表示モード.
     */
    private OPERATION_TYPE type;

    /**
     * 住居情報更新サービス.
     */
    private JJukyoAppService jjukyoAppService;

    /**
     * 住居手当額計算サービス.
     */
    private JukyoteateCalcAppService jukyoteateCalcAppService;

    /**
     * 計算パラメータ更新サービス.
     */
    private JKeiprAppService jkeiprAppService;

    /**
     * JKeyakAppService.
     */
    private JKeyakAppService jkeyakAppService;

    /**
     * 編集前の個人住居情報.
     * <ul>
     * <li>説明：</li>
     * <li>修正されたかどうかチェックするために利用</li>
     * </ul>
     */
    private JJukyo beforeJJukyo;

    /**
     * 表示モード.
     */
    protected enum OPERATION_TYPE {

        /**
         * 住居情報が存在しない.
         */
        NONE,

        /**
         * 住居情報編集中.
         */
        UPDATE,

        /**
         * 住居情報履歴追加中.
         */
        ADD
    }

    /**
     * コンストラクタ.
     */
    public KojnJkyuJukyoPanel() {

        // All child components and service references are set up here, but jjukyoList stays empty
        // and type stays null until init runs and its dispJJukyo call sets a display mode.
        initialize();
    }

    /**
     * コンポーネントの初期化処理
     * <PRE>
     * </PRE>
     */
    private void initialize()
    {
        // The layout is null, so every child below is placed only by its setBounds call; the
        // coordinates in getJyukyoPanel and in the field getters are the whole layout.
        this.setLayout(null);
        this.setBounds(new Rectangle(0, 0, 950, 364));
        this.add(getJyukyoPanel(), null);

        // Each service is looked up once from ApplicationServiceRegistry and cached in a field,
        // and the private getters below return these cached references.
        jjukyoAppService = (JJukyoAppService) ApplicationServiceRegistry
        .getServiceObject(JJukyoAppService.class);
        jukyoteateCalcAppService = (JukyoteateCalcAppService) ApplicationServiceRegistry
        .getServiceObject(JukyoteateCalcAppService.class);
        jkeiprAppService = (JKeiprAppService) ApplicationServiceRegistry
        .getServiceObject(JKeiprAppService.class);
        jkeyakAppService = (JKeyakAppService) ApplicationServiceRegistry
        .getServiceObject(JKeyakAppService.class);
    }

    /**
     * 初期化処理.
     * @param kojnJkyuResponse 個人受給情報のBeanオブジェクト
     */
    public void init(KojnJkyuResponse kojnJkyuResponse) {

        // clear runs first, so a repeated init starts with empty lists, index -1, all three flags
        // false and no beforeJJukyo; setJJukyoList then replaces the list object itself with the
        // list the service returns.
        clear();
        setKojnJkyuResponse(kojnJkyuResponse);
        setJJukyoList(getJJukyoAppService().findJJukyoListByKojinId(
                getKojnJkyuResponse().getKojinId()));

        // With stored entries, the one whose teksttdy to tekenddy range contains today is shown;
        // if none does, getCurrentTableIndex returns -1 and dispJJukyo switches to the NONE mode
        // with the inputs hidden.
        if (getJJukyoList().size() > 0) {

            getRirekiCtrlButton().setEnabled(true);

            // 初期表示データ表示
            dispJJukyo(getCurrentTableIndex());
        }else{

            // 住居情報がない場合は新規履歴を作成
            createRireki();

            // Here the list was empty, so createRireki asked no question, added a blank entry and
            // showed it in ADD mode; the history button is then disabled and editFlg is reset, so
            // adding this blank entry does not by itself count as an edit.
            getRirekiCtrlButton().setEnabled(false);

            setEditFlg(false);
        }
    }

    /**
     * クリア.
     */
    @Override
    public void clear() {

        // Only the teksttdy text field is cleared here; the other inputs are overwritten, or
        // hidden in the NONE mode, by the next dispJJukyo call.
        getTeksttdyTextField().clear();

        getJJukyoList().clear();
        getJJukyoDeleteList().clear();

        // An index of -1 means no entry is displayed, and updateJJukyoData treats it as nothing to
        // write back.
        setJJukyoListAcitveIndex(-1);
        setEditFlg(false);
        setEditRockFlg(false);
        setAddRirekiFlg(false);

        // Clears the panel's message viewer, which calcShikyugk also writes its result messages
        // to.
        getMessageViewer().clear();
        // Without beforeJJukyo, every change listener returns early and isChanged falls back to
        // editFlg alone.
        setBeforeJJukyo(null);
    }

    /**
     * 住居情報更新サービス.
     * @return 住居情報更新サービス
     */
    private JJukyoAppService getJJukyoAppService()
    {
        return jjukyoAppService;
    }

    /**
     * 住居手当額計算サービス.
     * @return 住居手当額計算サービス
     */
    private JukyoteateCalcAppService getJukyoteateCalcAppService()
    {
        return jukyoteateCalcAppService;
    }

    /**
     * 計算パラメータ更新サービス.
     * @return 計算パラメータ更新サービス
     */
    private JKeiprAppService getJKeiprAppService()
    {
        return jkeiprAppService;
    }

    /**
     * JKeyakAppServiceのゲッター.
     * @return JKeyakAppService
     */
    public JKeyakAppService getJKeyakAppService()
    {
       return jkeyakAppService;
    }

    /**
     * 自己参照.
     * @return コンポーネント
     */
    protected Component getThis() {
        return this;
    }

    /**
     * 住居情報パネル.
     * @return 住居情報パネル
     */
    private CPanel getJyukyoPanel() {
        // Built once on first call. The labels are created before the getters called in the add
        // sequence, because getHasseidyTextField, getSiksttdyTextField and getSikenddyTextField
        // name their date fields from the label text.
        if (jyukyoPanel == null) {

            yachngk2Label = new CItemLabel();
            yachngk2Label.setBounds(new Rectangle(660, 69, 81, 21));
            yachngk2Label.setText(MessageManager.getMessage(getLocale(), "jJukyo.yachngk2"));
            hasseidyLabel = new CItemLabel();
            hasseidyLabel.setText(MessageManager.getMessage(getLocale(), "jJukyo.hasseidy"));
            hasseidyLabel.setBounds(new Rectangle(6, 69, 81, 21));
            yachngk1Label = new CItemLabel();
            yachngk1Label.setText(MessageManager.getMessage(getLocale(), "jJukyo.yachngk1"));
            yachngk1Label.setBounds(new Rectangle(446, 69, 81, 21));
            siksttdyLabel = new CItemLabel();
            siksttdyLabel.setText(MessageManager.getMessage(getLocale(), "jJukyo.skysttdy"));
            siksttdyLabel.setBounds(new Rectangle(6, 42, 81, 21));
            sikenddyLabel = new CItemLabel();
            sikenddyLabel.setText(MessageManager.getMessage(getLocale(), "jJukyo.skyenddy"));
            sikenddyLabel.setBounds(new Rectangle(226, 42, 81, 21));
            remarkLabel = new CItemLabel();
            remarkLabel.setText(MessageManager.getMessage(getLocale(), "kojnjkyu.remark.title"));
            remarkLabel.setBounds(new Rectangle(6, 153, 81, 21));
            jyukyoPanel = new CPanel();
            jyukyoPanel.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "kojnjkyu.jukyoinfo.title"));
            jyukyoPanel.setBounds(new Rectangle(0, 0, 924, 183));
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "jJukyo.teksttdy"));
            teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            teksttdyLabel1 = new DateLabel();
            teksttdyLabel1.setBounds(new Rectangle(93, 15, 121, 21));
            teksttdyLabel1.setText("");
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setText(MessageManager.getMessage(getLocale(), "jJukyo.tekenddy"));
            tekenddyLabel.setBounds(new Rectangle(226, 15, 81, 21));
            tekenddyLabel1 = new DateLabel();
            tekenddyLabel1.setText("");
            tekenddyLabel1.setBounds(new Rectangle(313, 15, 121, 21));
            shikyugkLabel = new CItemLabel();
            shikyugkLabel.setText(MessageManager.getMessage(getLocale(), "jJukyo.shikyugk"));
            shikyugkLabel.setBounds(new Rectangle(6, 123, 81, 21));

            // Adding the children is also what creates them, since each getter builds its
            // component and listeners on first use; this order therefore fixes documentList as the
            // siksttdy, sikenddy and hasseidy date documents followed by the remark document.
            jyukyoPanel.add(teksttdyLabel, null);
            jyukyoPanel.add(teksttdyLabel1, null);
            jyukyoPanel.add(getTeksttdyTextField(), null);
            jyukyoPanel.add(tekenddyLabel, null);
            jyukyoPanel.add(tekenddyLabel1, null);
            jyukyoPanel.add(getRirekiCtrlButton(), null);
            jyukyoPanel.add(siksttdyLabel, null);
            jyukyoPanel.add(sikenddyLabel, null);
            jyukyoPanel.add(getSiksttdyTextField(), null);
            jyukyoPanel.add(getSikenddyTextField(), null);
            jyukyoPanel.add(hasseidyLabel, null);
            jyukyoPanel.add(getHasseidyTextField(), null);
            jyukyoPanel.add(getJukyoknPanel(), null);
            jyukyoPanel.add(yachngk1Label, null);
            jyukyoPanel.add(getYachngk1TextField(), null);
            jyukyoPanel.add(yachngk2Label, null);
            jyukyoPanel.add(getYachngk2TextField(), null);
            jyukyoPanel.add(getJukyojcdPanel(), null);
            jyukyoPanel.add(getSetainknPanel(), null);
            jyukyoPanel.add(shikyugkLabel, null);
            jyukyoPanel.add(getShikyugkTextField(), null);
            jyukyoPanel.add(getTeateRekiHyojiButton(), null);
            jyukyoPanel.add(remarkLabel, null);
            jyukyoPanel.add(getRemarkTextField(), null);

        }
        return jyukyoPanel;
    }

    /**
     * 発生日テキストフィールド.
     * @return 発生日テキストフィールド
     */
    private DateTextFieldPanel getHasseidyTextField() {

        if (hasseidyTextField == null) {
            hasseidyTextField = new DateTextFieldPanel(true);
            hasseidyTextField.setBounds(new Rectangle(93, 69, 127, 21));
            hasseidyTextField.setEraType(JKDateUtil.getEraType());
            hasseidyTextField.setFormatType(JKDateUtil.getFormatType());
            hasseidyTextField.getDateTextField().setName(hasseidyLabel.getText());
            // The date field's own verification document joins documentList so that verify checks
            // it; unlike siksttdy and teksttdy, this field is not put into inputCheckedComps.
            documentList.add(hasseidyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());
            // Both insert and remove call the action, so replacing the whole text can fire it
            // twice, once with an intermediate empty text; changedUpdate is left empty because
            // plain text documents do not send attribute changes.
            hasseidyTextField.getDateTextField().getDocument()
            .addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                }
                public void insertUpdate(DocumentEvent de) {
                    hasseidyChangeAction();
                }
                public void removeUpdate(DocumentEvent de) {
                    hasseidyChangeAction();
                }
            });
        }

        return hasseidyTextField;
    }

    /**
     * ドキュメントListener :　発生日.
     * 　発生日の変更有無を判定する。
     */
    protected void hasseidyChangeAction() {

        // 住居区分＝持家　かつ　世帯主区分＝有の場合、支給額を計算する。
        if((getJukyoknPanel().getJukyoknComboBox().getSelectedKubun())
        .equals(KubunJkcmn.JKJYUKYO_MOCHIIE)
        && (getSetainknPanel().getSetainknComboBox().getSelectedKubun())
        .equals(KubunJkcmn.SETAINUSHI_YES)){

            // 住居手当額の算出
            calcShikyugk();
        }
        // The recalculation above runs even before beforeJJukyo is set; calcShikyugk itself
        // returns unless the display is in ADD mode with addRirekiFlg set and a teksttdy entered.
        if(getBeforeJJukyo() == null) {
            return;
        }
        // Both sides are formatted with CHRISTIAN_ERA so the comparison does not depend on the era
        // setting of the field; text that JKDateUtil cannot convert counts as empty.
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        Date tmpDate = null;
        if (JKDateUtil.isConvertStringToDate(getHasseidyTextField().getDateTextField().getText())) {
            tmpDate = DateUtil.convertStringToDate(getHasseidyTextField().getDateTextField().getText());
        }
        String beroreHasseidy = getBeforeJJukyo().getHasseidy() == null?"":
            DateUtil.convertDateToString(getBeforeJJukyo().getHasseidy(), eraType);
        String afterHasseidy = tmpDate == null?"":
            DateUtil.convertDateToString(tmpDate, eraType);

        // updateJJukyoData stores this fixed far-future date when the hasseidy field is empty, so
        // it is mapped back to empty here; otherwise an untouched empty field would compare as
        // changed.
        if(beroreHasseidy.equals("9999/12/31")) {
            beroreHasseidy = "";
        }
        if(!beroreHasseidy.equals(afterHasseidy)) {
            setEditFlg(true);
        }
    }

    /**
     * 住居状況パネル.
     * @return 住居状況パネル
     */
    private JukyojcdPanel getJukyojcdPanel() {

        if (jukyojcdPanel == null) {
            jukyojcdPanel = new JukyojcdPanel();
            jukyojcdPanel.setBounds(new Rectangle(6, 96, 211, 21));
            // Any state change of the jukyojcd combo marks an edit without comparing values;
            // isChanged has no separate check for this field, so editFlg is the only record of its
            // change.
            jukyojcdPanel.getJukyojcdComboBox().addChangeListener(new ChangeListener() {
                @Override
				public void stateChanged(ChangeEvent e) {
                    setEditFlg(true);
                }
            });

         }

        return jukyojcdPanel;
    }

    /**
     * 世帯主パネル.
     * @return 世帯主パネル
     */
    private SetainknPanel getSetainknPanel() {
        if (setainknPanel == null) {
            setainknPanel = new SetainknPanel();
            setainknPanel.setBounds(new Rectangle(226, 96, 211, 21));
            setainknPanel.getSetainknComboBox().addActionListener(
                new ActionListener() {
                    public void actionPerformed(
                            ActionEvent e) {
                        // Changing setainkn always marks an edit, but recalculates only when
                        // jukyokn is JKJYUKYO_MOCHIIE; hasseidyChangeAction uses the same jukyokn
                        // condition and additionally needs SETAINUSHI_YES.
                        setEditFlg(true);

                        // 住居区分＝持家の場合、支給額を計算する。
                        if ((getJukyoknPanel().getJukyoknComboBox().getSelectedKubun())
                        .equals(KubunJkcmn.JKJYUKYO_MOCHIIE)) {

                            calcShikyugk();
                        }
                    }
                });
        }
        return setainknPanel;
    }

    /**
     * 住居区分パネル.
     * @return 住居区分パネル
     */
    private JukyoknPanel getJukyoknPanel() {
        if (jukyoknPanel == null) {
            jukyoknPanel = new JukyoknPanel();
            jukyoknPanel.setBounds(new Rectangle(226, 69, 211, 21));
            jukyoknPanel.getJukyoknComboBox().addActionListener(
                    new ActionListener() {
                        public void actionPerformed(
                                ActionEvent e) {
                            setEditFlg(true);
                            // Only JKJYUKYO_SYAKUYA enables the two yachngk fields; any other
                            // kubun disables and empties them, so updateJJukyoData then stores
                            // their empty text. Unlike the other two combos, this one recalculates
                            // for every kubun.
                            if (KubunJkcmn.JKJYUKYO_SYAKUYA.equals(
                            getJukyoknPanel().getJukyoknComboBox()
                            .getSelectedKubun())) {
                                getYachngk1TextField().setEnabled(true);
                                getYachngk2TextField().setEnabled(true);
                            }else{
                                getYachngk1TextField().setEnabled(false);
                                getYachngk1TextField().setValue(null);
                                getYachngk2TextField().setEnabled(false);
                                getYachngk2TextField().setValue(null);
                            }
                            // 住居手当額の算出
                            calcShikyugk();
                        }
                    });
        }
        return jukyoknPanel;
    }

    /**
     * 家賃(１)テキストフィールド.
     * @return テキストフィールド
     */
    private NumTextField getYachngk1TextField() {

        if (yachngk1TextField == null) {
            yachngk1TextField = new NumTextField();
            yachngk1TextField.setBounds(new Rectangle(533, 69, 121, 21));
            yachngk1TextField.setComma(true);
            yachngk1TextField.setName(MessageManager.getMessage(getLocale(), "jJukyo.yachngk1"));
            yachngk1TextField.setMin(YACHINGK_MIN);
            yachngk1TextField.setMax(YACHINGK_MAX);
            yachngk1TextField.setToolTipText(
                    MessageManager.getMessage(getLocale(), "kojnjkyu.tooltiptext.yachngk1"));
            yachngk1TextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // Because this is a focus listener, a yachngk1 edit is noticed only when focus
                    // leaves the field; the stored value is a String and null is compared as
                    // empty.
                    if(getBeforeJJukyo() == null) {
                        return;
                    }
                    NumTextField yachingk1= (NumTextField) e.getSource();
                    String beroreYachingk1 = StringUtil.nullToEmpty(getBeforeJJukyo().getYachngk1());
                    String afterYachingk1 = yachingk1.getText();
                    // Only a real difference recalculates, so tabbing through the field without
                    // typing does not call the services.
                    if(!beroreYachingk1.equals(afterYachingk1)) {
                        setEditFlg(true);

                        // 住居手当額の算出
                        calcShikyugk();
                    }
                }
            });
        }
        return yachngk1TextField;
    }

    /**
     * 家賃(２)テキストフィールド.
     * @return テキストフィールド
     */
    private NumTextField getYachngk2TextField() {

        if (yachngk2TextField == null) {
            yachngk2TextField = new NumTextField();
            yachngk2TextField.setBounds(new Rectangle(747, 69, 121, 21));
            yachngk2TextField.setComma(true);
            yachngk2TextField.setName(MessageManager.getMessage(getLocale(), "jJukyo.yachngk2"));
            yachngk2TextField.setMin(YACHINGK_MIN);
            yachngk2TextField.setMax(YACHINGK_MAX);
            yachngk2TextField.setToolTipText(
                    MessageManager.getMessage(getLocale(), "kojnjkyu.tooltiptext.yachngk2"));
            yachngk2TextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // Same rule as yachngk1: compared on focus loss as strings, with null stored
                    // values treated as empty, and only a difference marks an edit and
                    // recalculates.
                    if(getBeforeJJukyo() == null) {
                        return;
                    }
                    NumTextField yachingk2= (NumTextField) e.getSource();
                    String beroreYachingk2 = StringUtil.nullToEmpty(getBeforeJJukyo().getYachngk2());
                    String afterYachingk2 = yachingk2.getText();
                    if(!beroreYachingk2.equals(afterYachingk2)) {
                        setEditFlg(true);

                        // 住居手当額の算出
                        calcShikyugk();
                    }
                }
            });
        }
        return yachngk2TextField;
    }

    /**
     * 賃貸借開始日テキストフィールド.
     * @return DateTextFieldPanel 賃貸借開始日テキストフィールド
     */
    private DateTextFieldPanel getSiksttdyTextField() {
        if (siksttdyTextField == null) {
            siksttdyTextField = new DateTextFieldPanel(true);
            siksttdyTextField.setBounds(new Rectangle(93, 42, 127, 21));
            siksttdyTextField.setEraType(JKDateUtil.getEraType());
            siksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            siksttdyTextField.getDateTextField().setName(siksttdyLabel.getText());
            // siksttdy is both input-checked and verified through documentList; verify
            // additionally reports every entry whose skysttdy is null.
            inputCheckedComps.add(siksttdyTextField.getDateTextField());

            documentList.add(siksttdyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());

            siksttdyTextField.getDateTextField().getDocument()
            .addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                }
                public void insertUpdate(DocumentEvent de) {
                    siksttdyChangeAction();
                }
                public void removeUpdate(DocumentEvent de) {
                    siksttdyChangeAction();
                }
            });

        }
        return siksttdyTextField;
    }

    /**
     * ドキュメントListener :　賃貸借開始日.
     * 　賃貸借開始日の変更有無を判定する。
     */
    protected void siksttdyChangeAction() {

        // Unlike hasseidy and sikenddy, no far-future mapping is needed here because
        // updateJJukyoData stores null for an empty siksttdy field.
        if(getBeforeJJukyo() == null) {
            return;
        }
        Date tmpDate = null;
        if (JKDateUtil.isConvertStringToDate(getSiksttdyTextField().getDateTextField().getText())) {
            tmpDate = DateUtil.convertStringToDate(getSiksttdyTextField().getDateTextField().getText());
        }
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        String beroreSiksttdy = getBeforeJJukyo().getSkysttdy() == null?"":
            DateUtil.convertDateToString(getBeforeJJukyo().getSkysttdy(), eraType);
        String afterSiksttdy = tmpDate == null?"":
            DateUtil.convertDateToString(tmpDate, eraType);

        if(!beroreSiksttdy.equals(afterSiksttdy)) {
            setEditFlg(true);
        }
    }

    /**
     * 賃貸借終了日テキストフィールド.
     * @return DateTextFieldPanel 賃貸借終了日テキストフィールド
     */
    private DateTextFieldPanel getSikenddyTextField() {

        if (sikenddyTextField == null) {
            sikenddyTextField = new DateTextFieldPanel(true);
            sikenddyTextField.setBounds(new Rectangle(313, 42, 127, 21));
            sikenddyTextField.setEraType(JKDateUtil.getEraType());
            sikenddyTextField.setFormatType(JKDateUtil.getFormatType());
            sikenddyTextField.getDateTextField().setName(sikenddyLabel.getText());

            documentList.add(sikenddyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());

            sikenddyTextField.getDateTextField().getDocument()
            .addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                }
                public void insertUpdate(DocumentEvent de) {
                    sikenddyChangeAction();
                }
                public void removeUpdate(DocumentEvent de) {
                    sikenddyChangeAction();
                }
            });

        }
        return sikenddyTextField;
    }

    /**
     * ドキュメントListener  賃貸借終了日.
     * 　賃貸借終了日の変更有無を判定する。
     */
    protected void sikenddyChangeAction() {

        if(getBeforeJJukyo() == null) {
            return;
        }
        Date tmpDate = null;
        if (JKDateUtil.isConvertStringToDate(getSikenddyTextField().getDateTextField().getText())) {
            tmpDate = DateUtil.convertStringToDate(getSikenddyTextField().getDateTextField().getText());
        }
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        String beroreSikenddy = getBeforeJJukyo().getSkyenddy() == null?"":
            DateUtil.convertDateToString(getBeforeJJukyo().getSkyenddy(), eraType);
        String afterSikenddy = tmpDate == null?"":
            DateUtil.convertDateToString(tmpDate, eraType);
        // As with hasseidy, the far-future date that updateJJukyoData stores for an empty sikenddy
        // field is mapped back to empty before comparing.
        if(beroreSikenddy.equals("9999/12/31")) {
            beroreSikenddy = "";
        }
        if(!beroreSikenddy.equals(afterSikenddy)) {
            setEditFlg(true);
        }
    }

    /**
     * 備考テキストフィールド.
     * @return CTextField 備考テキストフィールド
     */
    private CTextField getRemarkTextField() {

        if (remarkTextField == null) {
            remarkTextField = new CTextField();
            remarkTextField.setBounds(new Rectangle(93, 153, 781, 21));
            // The REMARK_LENGTH (100) length check is attached through its own
            // VerificationDocument in documentList, so it takes effect when verify runs over that
            // list.
            remarkTextField.setKanjiInputMode(true);
            remarkTextField.setName(MessageManager.getMessage(
                    getLocale(), "kojnjkyu.remark.title"));
            VerificationDocument document = new VerificationDocument();
            document.setJTextComponent(remarkTextField);
            document.setCheckLength(true);
            document.setLimitLength(REMARK_LENGTH);
            documentList.add(document);
            remarkTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // The remark text is compared only when focus leaves the field, with a null
                    // stored jukyorem treated as empty; an edit here never triggers a
                    // recalculation.
                    if(getBeforeJJukyo() == null) {
                        return;
                    }
                    CTextField remark= (CTextField) e.getSource();
                    String beroreJukyorem = StringUtil.nullToEmpty(getBeforeJJukyo().getJukyorem());
                    String afterJukyorem = remark.getText();
                    if(!beroreJukyorem.equals(afterJukyorem)) {
                        setEditFlg(true);
                    }
                }
            });
        }
        return remarkTextField;
    }

    /**
     * 適用開始日テキストフィールド.
     * @return DateTextFieldPanel 適用開始日テキストフィールド
     */
    private DateTextFieldPanel getTeksttdyTextField() {

        if (teksttdyTextField == null) {
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 15, 127, 21));
            teksttdyTextField.getDateTextField().setName(MessageManager
                    .getMessage(getLocale(), "jJukyo.teksttdy"));
            // teksttdy is the only field marked required; verify calls this document directly and
            // only while addRirekiFlg is set, since the text field is shown only in ADD mode.
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument()
            .setCheckRequired(true);
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            // Registered through addInputCheckedComps, which adds to the same inputCheckedComps
            // collection that siksttdy is added to directly.
            addInputCheckedComps(teksttdyTextField.getDateTextField());
            teksttdyTextField.getDateTextField().getDocument()
            .addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                }
                public void insertUpdate(DocumentEvent de) {
                    teksttdyChangeAction();
                }
                public void removeUpdate(DocumentEvent de) {
                    teksttdyChangeAction();
                }
            });
        }
        return teksttdyTextField;
    }

    /**
     * ドキュメントListener  適用開始日.
     * 　適用開始日の変更有無を判定し、変更時は支給額を再計算する。
     */
    protected void teksttdyChangeAction() {

        // A new entry's JJukyoPK is created with a null teksttdy, so for it the baseline is empty
        // and any typed date counts as a change and triggers calcShikyugk.
        if(getBeforeJJukyo() == null) {
            return;
        }

        Date tmpDate = null;
        if (JKDateUtil.isConvertStringToDate(getTeksttdyTextField().getDateTextField().getText())) {
            tmpDate = DateUtil.convertStringToDate(getTeksttdyTextField().getDateTextField().getText());
        }
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        String beroreTeksttdy = "";
        if(getBeforeJJukyo().getComp_id() != null) {

            beroreTeksttdy = getBeforeJJukyo().getComp_id().getTeksttdy() == null?"":
                DateUtil.convertDateToString(getBeforeJJukyo().getComp_id().getTeksttdy(), eraType);
        }
        String afterTeksttdy = tmpDate == null?"":
            DateUtil.convertDateToString(tmpDate, eraType);

        if(!beroreTeksttdy.equals(afterTeksttdy)) {
            setEditFlg(true);

            // 住居手当額の算出
            calcShikyugk();
        }
    }

    /**
     * 適用開始日のセッター.<br>
     * 履歴追加機能の制御内容、適用開始日テキストボックスに値を渡す。
     * @param date 適用開始日
     */
    private void setTeksttdy(Date date)
    {
        // In ADD mode teksttdy is typed into the text field; in UPDATE and NONE modes it is only
        // shown in teksttdyLabel1, so existing entries keep their teksttdy. type must be set
        // first, which is why dispJJukyo calls setType before this.
        if (getType().equals(OPERATION_TYPE.ADD)) {

            this.teksttdyTextField.setDate(date);
        }else{
            this.teksttdyLabel1.setDate(date);
        }
    }

    /**
     * 適用開始日のゲッター.<br>
     * 履歴追加機能の制御内容、適用開始日テキストボックスから値を取得する。
     * @return 適用開始日
     */
    private Date getTeksttdy()
    {
        Date date;
        // Mirrors setTeksttdy, so updateJJukyoData reads teksttdy from the text field only for the
        // new entry in ADD mode and from the label otherwise.
        if (getType().equals(OPERATION_TYPE.ADD)) {
            date = this.teksttdyTextField.getDate();
        }else{
            date = this.teksttdyLabel1.getDate();
        }
        return date;
    }

    /**
     * 適用終了日のセッター.
     * @param date 適用終了日
     */
    private void setTekenddy(Date date)
    {
        // tekenddy is always a read-only label; it changes only through dispJJukyo, deleteRireki
        // and mappingToJJukyo, never by typing.
        this.tekenddyLabel1.setDate(date);
    }

    /**
     * 適用終了日のゲッター.
     * @return 適用終了日
     */
    private Date getTekenddy()
    {
        return tekenddyLabel1.getDate();
    }

    /**
     * 支給額テキストフィールド.
     * @return テキストフィールド
     */
    private NumTextField getShikyugkTextField() {

        if (shikyugkTextField == null) {
            shikyugkTextField = new NumTextField();
            shikyugkTextField.setComma(true);
            shikyugkTextField.setName(MessageManager.getMessage(getLocale(), "jJukyo.shikyugk"));
            shikyugkTextField.setBounds(new Rectangle(93, 123, 121, 21));
            shikyugkTextField.setMin(SHIKYUGK_MIN);
            shikyugkTextField.setMax(SHIKYUGK_MAX);
            shikyugkTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // A manual shikyugk edit marks a change but triggers no recalculation, so a
                    // typed amount stays until a recalculating field changes again and overwrites
                    // it.
                    if(getBeforeJJukyo() == null) {
                        return;
                    }
                    NumTextField shikyugk= (NumTextField) e.getSource();
                    String beroreShikyugk = StringUtil.nullToEmpty(getBeforeJJukyo().getShikyugk());
                    String afterShikyugk = shikyugk.getText();
                    if(!beroreShikyugk.equals(afterShikyugk)) {
                        setEditFlg(true);
                    }
                }
            });
        }
        return shikyugkTextField;
    }

    /**
     * 履歴追加.
     */
    public void createRireki() {

        // 1 equals JOptionPane.NO_OPTION, so with an empty list the new entry is added without
        // asking and without copying the previous values.
        int result = 1;

        if (getJJukyoList().size() > 0) {

            // 前回値を引き継ぐかどうか確認
            result = JOptionPane.showConfirmDialog(
                    getRirekiCtrlButton().getRcd(),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.message"),
                    MessageManager.getMessage(getLocale(), "rireki.add.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
        }

        // -1 equals JOptionPane.CLOSED_OPTION: closing the dialog cancels the add entirely, while
        // NO still adds a blank entry. Before appending, the screen is written into the active
        // entry, because addRireki copies from that entry and dispJJukyo then overwrites the
        // fields.
        if (result == -1) {

            return;
        }

        // 住居情報履歴更新
        updateJJukyoData(getJJukyoListAcitveIndex());

        // 住居情報リストに新規履歴追加
        addRireki(result);

        // 住居情報リストの最終履歴を表示する。
        dispJJukyo(getJJukyoList().size()-1);

        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 住居情報リストに新規履歴追加.
     * @param result 0:前回値引継  1:引継しない
     */
    protected void addRireki(int result)
    {
        // The active index must still point at the source entry when this runs; dispJJukyo moves
        // it to the new last entry afterwards, and because createRireki has called
        // updateJJukyoData first, a YES copy includes edits still on screen.
        JJukyo newJJukyo = new JJukyo();

        if ((result == JOptionPane.YES_OPTION) && getJJukyoList().size() > 0) {
            try {

                // copyProperties copies the bean properties by reference, including comp_id; the
                // next statements replace it with a new JJukyoPK for the same kojinId and a null
                // teksttdy, so the new entry does not share the source's key object.
                PropertyUtils.copyProperties(newJJukyo,
                        this.getJJukyoList().get(getJJukyoListAcitveIndex()));

            } catch (Exception e) {

                // A failed copy is only logged; the entry is still added with whatever properties
                // were copied before the failure.
                logger.fatal(e,
                    "住居プロパティのコピー処理で異常が発生しました");
            }
        }

        // 複合主キーを設定
        newJJukyo.setComp_id(new JJukyoPK(getKojnJkyuResponse().getKojinId(), null));

        // リストに追加
        this.getJJukyoList().add(newJJukyo);

        // 適用開始日テキストへフォーカス切替
        getTeksttdyTextField().getDateTextField().requestFocus();

        // The editFlg set here survives the later dispJJukyo, which only ignores setEditFlg calls
        // while filling and never resets the flag. addRirekiFlg marks the last entry as new until
        // it is deleted, and while it is set rirekiCtrl disables create.
        setEditFlg(true);
        setAddRirekiFlg(true);
    }

    /**
     * 履歴削除.
     */
    public void deleteRireki()
    {
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.message"),
                MessageManager.getMessage(getLocale(), "rireki.del.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // Any answer except YES, including closing the dialog, cancels the delete.
        if (result != JOptionPane.YES_OPTION) {

            return;
        }

        // Delete always removes the last entry, and rirekiCtrl enables the delete button only
        // while the last entry is active. A new entry added through addRireki is simply dropped,
        // so it never reaches any of the lists given to mappingToJJukyo.
        if (isAddRirekiFlg() && getJJukyoListAcitveIndex() == getJJukyoList().size() - 1) {

            setAddRirekiFlg(false);

        } else {

            // 当クラスで削除できるのが最終リストのみなので、最終リストのみ追加を行う。
            this.getJJukyoDeleteList().add(getJJukyoList().get(getJJukyoList().size()-1));

            // A stored last entry goes to jjukyoDeleteList, and the entry before it, if there is
            // one, gets the far-future tekenddy back, so it becomes the open-ended last entry
            // again; with only one entry nothing is reopened.
            if (getJJukyoList().size() >= 2) {

                // 1つ前の履歴の適用終了日を9999/12/31に設定
                getJJukyoList().get(getJJukyoList().size() - 2).setTekenddy(
                        DateUtil.convertStringToDate("9999/12/31"));
            }
        }

        // 最終履歴を削除する。
        getJJukyoList().remove(getJJukyoList().size() - 1);

        // The teksttdy text field is cleared so a dropped new entry's typed date does not
        // reappear; if the list is empty afterwards, dispJJukyo receives -1 and switches to the
        // NONE mode.
        getTeksttdyTextField().clear();

        // 前の履歴を表示
        dispJJukyo(getJJukyoList().size() - 1);

        // An edit is marked even when only a new entry was dropped.
        setEditFlg(true);

    }

    /**
     * 前の履歴に戻る.
     */
    public void getPreviousRireki() {

        // 住居情報履歴更新
        updateJJukyoData(getJJukyoListAcitveIndex());

        // 前の履歴を表示
        dispJJukyo(getJJukyoListAcitveIndex() - 1);
    }

    /**
     * 現在の履歴に戻る.
     */
    public void getCurrentRireki() {

        // 住居情報履歴更新
        updateJJukyoData(getJJukyoListAcitveIndex());

        // 現在の履歴を表示
        dispJJukyo(getCurrentTableIndex());
    }

    /**
     * 次の履歴に進む.
     */
    public void getNextRireki() {

        // 住居情報履歴更新
        updateJJukyoData(getJJukyoListAcitveIndex());

        // 次の履歴を表示
        dispJJukyo(getJJukyoListAcitveIndex() + 1);
    }

    /**
     * 検証.
     * @param messageViewer メッセージを処理するオブジェクト
     * @return 検証完了はtrueを返す
     */
    public boolean verify(MessageViewer messageViewer)
    {
        // The screen is written into the active entry first, so the checks on jjukyoList see the
        // current input; every failure is added to messageViewer instead of stopping at the first.
        boolean result = true;

        // 住居情報履歴更新
        updateJJukyoData(getJJukyoListAcitveIndex());

        // 適用開始日が未入力の場合、入力するためのエラーメッセージ表示
        if (isAddRirekiFlg() && !getTeksttdyTextField().getDateTextField()
                .getDateTextFieldVerificationDocument().verify(messageViewer)) {

            result = false;
        }

        // Every entry is checked, not only the displayed one, but each message points at the
        // single siksttdy field. An empty sikenddy is stored as the far-future date, so it never
        // produces the range error.
        for (JJukyo jjukyo : getJJukyoList()) {

            if (jjukyo.getSkysttdy() == null) {

                messageViewer.addMessage(MessageUtil.createMessage(
                        getSiksttdyTextField().getDateTextField(),
                        MessageManager.getMessage(getLocale(), "jJukyo.skysttdy")
                        + MessageManager.getMessage(getLocale(), "validator.required"),
                        MessageLevel.ERROR));

                result = false;

            }else if (jjukyo.getSkyenddy() != null
                    && jjukyo.getSkysttdy().after(jjukyo.getSkyenddy())) {

                messageViewer.addMessage(MessageUtil.createMessage(
                        getSiksttdyTextField().getDateTextField(),
                        MessageManager.getMessage(
                                "range.error.message", new Object[] {
                                MessageManager.getMessage(getLocale(), "jJukyo.skysttdy")
                        }),
                        MessageLevel.ERROR));

                result = false;
            }
        }

        // Every document runs even after an earlier failure, so all format and length messages are
        // collected in one pass.
        for (VerificationDocument document : getDocumentList()) {

            if (!document.verify(messageViewer)) {

                result = false;
            }
        }

        // Run only when all earlier checks passed, including the required teksttdy check. Taking
        // one day off and testing before means the new teksttdy must be strictly later than the
        // previous entry's: the same day fails because the day before is earlier, and the next day
        // passes because the day before is equal.
        if (result && isAddRirekiFlg() && getJJukyoList().size() > 1) {

            // 1つ前の適用開始日以前の場合は、エラーメッセージを表示
            if (DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1)
            .before(getJJukyoList().get(getJJukyoList().size() - 2)
            .getComp_id().getTeksttdy())) {

                messageViewer.addMessage(MessageUtil.createMessage(
                        getTeksttdyTextField().getDateTextField(),
                        MessageManager.getMessage("kojnjkyu.range.error.message", new Object[] {
                                    DateUtil.convertDateToString(getJJukyoList()
                                            .get(getJJukyoList().size() - 2).getComp_id().getTeksttdy())
                                }),
                                MessageLevel.ERROR));

                result = false;
            }
        }

        return result;
    }

    /**
     * 個人住居情報のゲッター.
     * @return 個人住居情報
     */
    private List<JJukyo> getJJukyoList()
    {
        return jjukyoList;
    }

    /**
     * 個人住居情報のセッター.
     * @param list 個人住居情報
     */
    private void setJJukyoList(List<JJukyo> list)
    {
        jjukyoList = list;
    }

    /**
     * 個人住居情報削除リストのゲッター.
     * @return 個人住居情報削除リスト
     */
    private List<JJukyo> getJJukyoDeleteList()
    {
        return jjukyoDeleteList;
    }

    /**
     * 履歴追加機能のフラグのゲッター.
     * @return 履歴追加機能のフラグ
     */
    private boolean isAddRirekiFlg()
    {
        return addRirekiFlg;
    }

    /**
     * 履歴追加機能のフラグのセッター.
     * @param flag 履歴追加機能のフラグ
     */
    private void setAddRirekiFlg(boolean flag)
    {
        addRirekiFlg = flag;
    }

    /**
     * 編集可否のフラグのゲッター.
     * @return 編集可否のフラグ
     */
    private boolean isEditFlg() {
        return editFlg;
    }

    /**
     * 編集可否のフラグのセッター.
     * @param editFlg 編集可否のフラグ
     */
    public void setEditFlg(boolean editFlg) {

        // 編集が不可の場合、編集フラグの変更を行わない
        if (!isEditRockFlg()) {
            // While editRockFlg is set, calls are ignored in both directions, so field updates
            // made by dispJJukyo can neither set nor clear the flag.
            this.editFlg = editFlg;
        }
    }

    /**
     * 編集不可のフラグのゲッター.
     * @return 編集不可のフラグ
     */
    private boolean isEditRockFlg() {
        return editRockFlg;
    }

    /**
     * 編集不可のフラグのセッター.
     * @param editRockFlg 編集不可のフラグ
     */
    private void setEditRockFlg(boolean editRockFlg) {
        this.editRockFlg = editRockFlg;
    }

    /**
     * 住居情報リストカレントインデックスのゲッター.<br>
     * 添え字がないことを表す場合は-1
     * @return 住居情報リストカレントインデックス
     */
    private int getJJukyoListAcitveIndex()
    {
        return this.jjukyoListAcitveIndex;
    }

    /**
     * 住居情報リストカレントインデックスのセッター.<br>
     * 添え字がないことを表す場合は-1
     * @param index 住居情報リストカレントインデックス
     */
    private void setJJukyoListAcitveIndex(int index)
    {
        this.jjukyoListAcitveIndex = index;
    }

    /**
     * 表示モードのゲッター.
     * @return 表示モード
     */
    private OPERATION_TYPE getType() {

        return type;
    }

    /**
     * 表示モードのセッター.
     * @param type 表示モード
     */
    private void setType(OPERATION_TYPE type) {

        this.type = type;
        // NONE hides the history dialog, both teksttdy views and every input; UPDATE shows
        // teksttdy as a label and ADD as an editable text field, and both of those show the other
        // inputs.
        boolean jukyoFlg = true;

        if (type.equals(OPERATION_TYPE.NONE)) {

            jukyoFlg = false;

            // getRcd is the history dialog component, which createRireki and deleteRireki also use
            // as the parent of their confirm dialogs; it is hidden only here.
            getRirekiCtrlButton().getRcd().setVisible(false);
            teksttdyLabel1.setVisible(false);
            getTeksttdyTextField().setVisible(false);

        }else if (type.equals(OPERATION_TYPE.UPDATE)) {

            teksttdyLabel1.setVisible(true);
            getTeksttdyTextField().setVisible(false);

        }else if (type.equals(OPERATION_TYPE.ADD)) {

            teksttdyLabel1.setVisible(false);
            getTeksttdyTextField().setVisible(true);
        }

        // For the three kubun panels only their combo boxes are hidden, and every label stays
        // visible in every mode.
        getHasseidyTextField().setVisible(jukyoFlg);
        getJukyojcdPanel().getJukyojcdComboBox().setVisible(jukyoFlg);
        getSetainknPanel().getSetainknComboBox().setVisible(jukyoFlg);
        getJukyoknPanel().getJukyoknComboBox().setVisible(jukyoFlg);
        getYachngk1TextField().setVisible(jukyoFlg);
        getYachngk2TextField().setVisible(jukyoFlg);
        getSiksttdyTextField().setVisible(jukyoFlg);
        getSikenddyTextField().setVisible(jukyoFlg);
        getRemarkTextField().setVisible(jukyoFlg);
        getShikyugkTextField().setVisible(jukyoFlg);
    }

    /**
     * 文字列がnullのときは空文字列を返す.<br>
     * Gets the string considered null.
     * @param str 対象文字列
     * @return 文字列(nullのとき空文字列)
     */
    protected String convNullStr(String str)
    {
        if (str == null) {

            return "";
        }

        return str;
    }

    /**
     * バリデートチェックのドキュメントListのゲッター.
     * @return バリデートチェックのドキュメントList
     */
    private List<VerificationDocument> getDocumentList() {

        return documentList;
    }

    /**
     * 有効無効を切り替える.
     */
    protected void rirekiCtrl()
    {
        // リストの要素がない場合
        if (getJJukyoList().size() == 0) {

            // With an empty list only the create button stays enabled.
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            getRirekiCtrlButton().getRcd().setEnableNextButton(false);
            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
        }else{

            // リストのカレント位置が0より大きい場合
            if (getJJukyoListAcitveIndex() > 0) {

                // Example with three entries and active index 1: previous and next are enabled and
                // delete is disabled; at index 2 next turns off and delete turns on, so only the
                // last entry can be deleted.
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }else{

                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            }

            if (getJJukyoListAcitveIndex() == getJJukyoList().size() - 1) {

                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            }else{

                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }
            // The current button is enabled only when some entry covers today and that entry is
            // not the one already shown.
            int currentIndex = getCurrentTableIndex();
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);

            if (currentIndex < 0 || getCurrentTableIndex() == getJJukyoListAcitveIndex()) {

                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            }
            // Create stays off while a new entry is pending, so at most one add is open at a time;
            // it is also off in the NONE display of a non-empty list, where no active entry exists
            // to copy from or write back to.
            getRirekiCtrlButton().getRcd().setEnableCreateButton(!isAddRirekiFlg());

            if (getJJukyoListAcitveIndex() == -1 && getJJukyoList().size() > 0) {
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }

        }
    }

    /**
     * リストのの現在のカレント位置インデックスを取得.
     * @return カレント位置インデックス
     */
    protected int getCurrentTableIndex() {
        // Today and each entry's teksttdy and tekenddy are formatted with CHRISTIAN_ERA and
        // compared as strings; the first entry with teksttdy <= today <= tekenddy wins, both ends
        // inclusive. Entries missing either date are skipped, and -1 is returned when none
        // matches.
        int indx = -1;

        String nowDate = DateUtil.convertDateToString(
                JKDateUtil.getThisDate(),
                DateUtil.EraType.CHRISTIAN_ERA);

        for (int i = 0; i < getJJukyoList().size(); i++) {

            JJukyo jjukyo = getJJukyoList().get(i);

            if((jjukyo.getComp_id().getTeksttdy() != null)
            && (jjukyo.getTekenddy() != null)) {

                String teksttdy =
                    DateUtil.convertDateToString(
                            jjukyo.getComp_id().getTeksttdy(),
                            DateUtil.EraType.CHRISTIAN_ERA);
                String tekenddy =
                    DateUtil.convertDateToString(
                            jjukyo.getTekenddy(),
                            DateUtil.EraType.CHRISTIAN_ERA);

                if((teksttdy.compareTo(nowDate) <= 0)
                && (tekenddy.compareTo(nowDate) >= 0)) {

                    indx = i;
                    break;
                }
            }
        }
        return indx;
    }

    /**
     * 指定された住居情報インデックスから表示.
     * @param index 住居情報インデックス
     */
    protected void dispJJukyo(int index)
    {
        // editRockFlg blocks setEditFlg for the whole fill, because setDate, setSelectedKubun and
        // setValue below fire the field listeners; it is lowered only at the end, after the index
        // has moved.
        setEditRockFlg(true);

        if (index < 0) {
            // 表示モード：個人住居情報なし
            setType(OPERATION_TYPE.NONE);

            // In the NONE mode only the two dates are cleared; the other inputs keep their old
            // contents but are hidden, and beforeJJukyo keeps the previously shown entry.
            setTeksttdy(null);
            setTekenddy(null);

        }else{

            JJukyo jjukyo = getJJukyoList().get(index);
            // beforeJJukyo is the list element itself, not a copy, so when updateJJukyoData later
            // writes into this entry the baseline used by isChanged and the listeners moves with
            // it.
            setBeforeJJukyo(jjukyo);

            // 履歴追加モードで、履歴追加がされているかつ、表示中テーブルがリストの最終の場合
            if (isAddRirekiFlg() && (index == getJJukyoList().size() - 1)) {

                // 表示モード：履歴追加
                setType(OPERATION_TYPE.ADD);
                // A new entry always shows the far-future date as tekenddy, which updateJJukyoData
                // then stores in it. teksttdy is not set in this branch, so the text field keeps
                // what was typed, and leaving the new entry and coming back shows the same date.
                setTekenddy(DateUtil.convertStringToDate("9999/12/31"));

            }else{

                setType(OPERATION_TYPE.UPDATE);
                setTeksttdy(getJJukyoList().get(index).getComp_id().getTeksttdy());
                setTekenddy(getJJukyoList().get(index).getTekenddy());
            }

            // The far-future date stored for an empty hasseidy is shown as an empty field, the
            // reverse of updateJJukyoData.
            if(jjukyo.getHasseidy() == null
            || DateUtil.convertDateToString(
            jjukyo.getHasseidy(), DateUtil.EraType.CHRISTIAN_ERA).equals("9999/12/31")) {
                getHasseidyTextField().setDate(null);
            } else {
                getHasseidyTextField().setDate(jjukyo.getHasseidy());
            }
            getJukyojcdPanel().getJukyojcdComboBox().setSelectedCode(jjukyo.getJukyojcd());


            // Empty kubun strings are passed to the combos as null, so a blank stored value and a
            // missing one are selected the same way.
            String setainkn = jjukyo.getSetainkn();
            if (StringUtil.isEmpty(setainkn)) {
                setainkn = null;
            }
            getSetainknPanel().getSetainknComboBox().setSelectedKubun(setainkn);

            String jukyoKn = jjukyo.getJukyoKn();
            if (StringUtil.isEmpty(jukyoKn)) {
                jukyoKn = null;
            }
            getJukyoknPanel().getJukyoknComboBox().setSelectedKubun(jukyoKn);

            // yachngk values are strings; text that Integer.parseInt rejects, such as "12,000" or
            // a value above Integer.MAX_VALUE, is shown as an empty field instead of throwing.
            if (StringUtil.notEmpty(jjukyo.getYachngk1())) {
                try {
                getYachngk1TextField().setValue(
                        Integer.parseInt(jjukyo.getYachngk1()));
                }catch(NumberFormatException ne) {
                    getYachngk1TextField().setValue(null);
                }
            } else {
                getYachngk1TextField().setValue(null);
            }
            if (StringUtil.notEmpty(jjukyo.getYachngk2())) {
                try {
                getYachngk2TextField().setValue(
                        Integer.parseInt(jjukyo.getYachngk2()));
                }catch(NumberFormatException ne) {
                    getYachngk2TextField().setValue(null);
                }
            } else {
                getYachngk2TextField().setValue(null);
            }

            // An empty siksttdy is stored as null, so no far-future mapping is needed here; it
            // applies only to skyenddy below.
            if(jjukyo.getSkysttdy() == null) {
                getSiksttdyTextField().setDate(null);
            }else{
                getSiksttdyTextField().setDate(jjukyo.getSkysttdy());
            }
            if(jjukyo.getSkyenddy() == null || DateUtil.convertDateToString(
                    jjukyo.getSkyenddy(), DateUtil.EraType.CHRISTIAN_ERA)
                    .equals("9999/12/31")) {
                getSikenddyTextField().setDate(null);
            }else{
                getSikenddyTextField().setDate(jjukyo.getSkyenddy());
            }

            getRemarkTextField().setText(jjukyo.getJukyorem());

            // shikyugk follows the same rule as the yachngk fields: an empty or non-integer string
            // is shown as an empty field.
            if (StringUtil.notEmpty(jjukyo.getShikyugk())) {
                try {
                getShikyugkTextField().setValue(
                        Integer.parseInt(jjukyo.getShikyugk()));
                }catch(NumberFormatException ne) {
                    getShikyugkTextField().setValue(null);
                }
            } else {
                getShikyugkTextField().setValue(null);
            }

        }

        // The index changes only after the fields are filled, so rirekiCtrl enables the buttons
        // for the new position.
        setJJukyoListAcitveIndex(index);
        rirekiCtrl();
        setEditRockFlg(false);

    }

    /**
     * 指定された住居情報インデックスから履歴更新.
     * @param index 住居情報インデックス
     */
    protected void updateJJukyoData(int index)
    {
        // An index of -1 (the NONE display) writes nothing. Every field is copied, so this must
        // run while the fields still show the entry at index, which is why the navigation methods
        // call it before dispJJukyo moves the index.
        if (index >= 0) {

            JJukyo jjukyo = getJJukyoList().get(index);

            // An empty hasseidy, like an empty sikenddy below, is stored as a fixed far-future
            // date that dispJJukyo shows as empty again; an empty siksttdy stays null, which
            // verify reports as required.
            if (getHasseidyTextField().getDate() == null) {
                jjukyo.setHasseidy(DateUtil.convertStringToDate("9999/12/31"));
            }else{
                jjukyo.setHasseidy(getHasseidyTextField().getDate());
            }

            // The results of getSelectedCode and getSelectedKubun are dereferenced without null
            // checks, so all three combos need a selection whenever this runs.
            jjukyo.setJukyojcd(
                    getJukyojcdPanel().getJukyojcdComboBox().
                    getSelectedCode().getComp_id().getCodeNo());

            String setainkn = getSetainknPanel().getSetainknComboBox().
            getSelectedKubun().getValue();
            jjukyo.setSetainkn(setainkn);

            String jukyoKn = getJukyoknPanel().getJukyoknComboBox().
            getSelectedKubun().getValue();
            jjukyo.setJukyoKn(jukyoKn);

            // The yachngk values, like shikyugk below, are stored as the field text rather than as
            // parsed numbers.
            jjukyo.setYachngk1(getYachngk1TextField().getText());
            jjukyo.setYachngk2(getYachngk2TextField().getText());

            if(getSiksttdyTextField().getDate() == null) {
                jjukyo.setSkysttdy(null);
            } else {
                jjukyo.setSkysttdy(getSiksttdyTextField().getDate());
            }
            if(getSikenddyTextField().getDate() == null) {

                // 受給終了日を空にしてはいけないので、ダミーデータを入れる。
                jjukyo.setSkyenddy(DateUtil.convertStringToDate("9999/12/31"));
            } else {
                jjukyo.setSkyenddy(getSikenddyTextField().getDate());
            }
            jjukyo.setJukyorem(getRemarkTextField().getText());

            // teksttdy goes into the entry's key, taken from the text field in ADD mode and from
            // the label otherwise; tekenddy always comes from the label.
            jjukyo.getComp_id().setTeksttdy(getTeksttdy());
            jjukyo.setTekenddy(getTekenddy());
            jjukyo.setShikyugk(getShikyugkTextField().getText());
        }
    }

    /**
     * 個人受給情報のListのデータを住居情報のListにマッピング.
     * @param jjukyoUpdateList  個人住居情報Listの更新用List
     * @param jjukyoCreateList  個人住居情報Listの作成用List
     * @param jjukyoDeleteList  個人住居情報Listの削除用List
     */
    protected void mappingToJJukyo(
            List<JJukyo> jjukyoUpdateList,
            List<JJukyo> jjukyoCreateList,
            List<JJukyo> jjukyoDeleteList) {

        // 履歴追加モード時
        if (isAddRirekiFlg() && getJJukyoList().size() > 1) {

            // 1つ前の適用終了日に追加したデータの適用開始日の前日をセット
            getJJukyoList().get(getJJukyoList().size() - 2).setTekenddy(
                    DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1));
        }

        // Just above, the previous entry's tekenddy was set to the day before the new teksttdy, so
        // a new start on the first of a month ends it on the last day of the month before. In add
        // mode the last entry goes to jjukyoCreateList and every other entry to jjukyoUpdateList,
        // changed or not. This method does not call updateJJukyoData.
        for (int i = 0; i < getJJukyoList().size(); i++) {

            if (isAddRirekiFlg() && i == getJJukyoList().size() - 1) {

                // 個人住居情報履歴最終行を新規作成のListに追加
                jjukyoCreateList.add(getJJukyoList().get(i));

            }else{

                // 個人住居情報履歴を更新のListに追加
                jjukyoUpdateList.add(getJJukyoList().get(i));
            }
        }

        // Entries removed by deleteRireki are appended; the caller's lists are only appended to,
        // so anything already in them remains.
        for (JJukyo jjukyo : getJJukyoDeleteList()) {

            // 個人住居情報削除リストを削除用Listに引継ぎ
            jjukyoDeleteList.add(jjukyo);
        }

    }

    /**
     * 変更されたかどうか、確認.
     * @return 変更フラグ
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // editFlg decides first; the field comparisons below catch edits whose listener has not
        // fired yet, such as text typed into yachngk1 while it still has focus.
        if(isEditFlg()) {
            return true;
        }
        if(getBeforeJJukyo() == null) {
            return false;
        }

        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

        // teksttdy is compared only while its text field is shown, that is in ADD mode; in UPDATE
        // mode it cannot be edited.
        if (getTeksttdyTextField().isVisible()) {
            String beroreTeksttdy = "";
            if(getBeforeJJukyo().getComp_id() != null) {

                beroreTeksttdy = getBeforeJJukyo().getComp_id().getTeksttdy() == null?"":
                    DateUtil.convertDateToString(getBeforeJJukyo().getComp_id().getTeksttdy(), eraType);
            }
            String afterTeksttdy = getTeksttdyTextField().getDate() == null?"":
                DateUtil.convertDateToString(getTeksttdyTextField().getDate(), eraType);
            if(!beroreTeksttdy.equals(afterTeksttdy)) {
                return true;
            }
        }
        String beroreHasseidy = getBeforeJJukyo().getHasseidy() == null?"":
            DateUtil.convertDateToString(getBeforeJJukyo().getHasseidy(), eraType);
        String afterHasseidy = getHasseidyTextField().getDate() == null?"":
            DateUtil.convertDateToString(getHasseidyTextField().getDate(), eraType);
        // As in the listeners, the far-future date stored for an empty hasseidy counts as empty;
        // the same mapping is applied to sikenddy below.
        if(beroreHasseidy.equals("9999/12/31")) {
            beroreHasseidy = "";
        }
        if(!beroreHasseidy.equals(afterHasseidy)) {
            return true;
        }
        String beroreYachingk1 = StringUtil.nullToEmpty(getBeforeJJukyo().getYachngk1());
        String afterYachingk1 = getYachngk1TextField().getText();
        if(!beroreYachingk1.equals(afterYachingk1)) {
            return true;
        }
        String beroreYachingk2 = StringUtil.nullToEmpty(getBeforeJJukyo().getYachngk2());
        String afterYachingk2 = getYachngk2TextField().getText();
        if(!beroreYachingk2.equals(afterYachingk2)) {
            return true;
        }

        String beroreSiksttdy = getBeforeJJukyo().getSkysttdy() == null?"":
            DateUtil.convertDateToString(getBeforeJJukyo().getSkysttdy(), eraType);
        String afterSiksttdy = getSiksttdyTextField().getDate() == null?"":
                DateUtil.convertDateToString(getSiksttdyTextField().getDate(), eraType);
        if(!beroreSiksttdy.equals(afterSiksttdy)) {
            return true;
        }
        String beroreSikenddy = getBeforeJJukyo().getSkyenddy() == null?"":
            DateUtil.convertDateToString(getBeforeJJukyo().getSkyenddy(), eraType);
        String afterSikenddy = getSikenddyTextField().getDate() == null?"":
                DateUtil.convertDateToString(getSikenddyTextField().getDate(), eraType);
        if(beroreSikenddy.equals("9999/12/31")) {
            beroreSikenddy = "";
        }
        if(!beroreSikenddy.equals(afterSikenddy)) {
            return true;
        }
        String beroreJukyorem = StringUtil.nullToEmpty(getBeforeJJukyo().getJukyorem());
        String afterJukyorem = getRemarkTextField().getText();
        if(!beroreJukyorem.equals(afterJukyorem)) {
            return true;
        }
        String beroreShikyugk = StringUtil.nullToEmpty(getBeforeJJukyo().getShikyugk())
        ;
        String afterShikyugk = getShikyugkTextField().getText();
        if(!beroreShikyugk.equals(afterShikyugk)) {
            return true;
        }
        // The three combos are not compared here, because their listeners set editFlg on every
        // change.
        return false;
    }

    /**
     * コントローラから渡された個人住居情報のBeanオブジェクト.
     *
     * @return  個人住居情報のBeanオブジェクト
     */
    private KojnJkyuResponse getKojnJkyuResponse() {
        return kojnJkyuResponse;
    }

    /**
     * コントローラから渡された個人住居情報のBeanオブジェクト.
     *
     * @param kojnJkyuResponse 個人住居情報のBeanオブジェクト
     */
    private void setKojnJkyuResponse(KojnJkyuResponse kojnJkyuResponse) {
        this.kojnJkyuResponse = kojnJkyuResponse;
    }

    /**
     * 履歴操作ボタン.
     * @return 履歴操作ボタン
     */
    private RirekiCtrlButton getRirekiCtrlButton()
    {
        if (rirekiCtrlButton==null) {
            // The button receives this panel as its RirekiControllable.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setBounds(new Rectangle(446, 15, 21, 21));
        }
        return rirekiCtrlButton;
    }

    /**
     * 手当歴表示ボタン.
     * @return 手当歴表示ボタン
     */
    private CButton getTeateRekiHyojiButton() {
        if (teateRekiHyojiButton == null) {
            teateRekiHyojiButton = new CButton();
            teateRekiHyojiButton.setMessage("button.showteaterireki");
            teateRekiHyojiButton.setBounds(new Rectangle(226, 124, 108, 24));
            teateRekiHyojiButton.addActionListener(
                    new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            teateRekiHyojiAction();
                        }
                    });
        }
        return teateRekiHyojiButton;
    }

    /**
     * 手当歴表示.
     * 　手当履歴ダイアログを表示する。
     */
    protected void teateRekiHyojiAction() {


        // The kojinId comes from the active entry's key, so an entry must be displayed. The parent
        // frame is passed when SwingUtil finds one, and setModal before setVisible makes
        // setVisible block until the dialog closes.
        KojnJkyuTeateRirekiDialog kojnJkyuTeateRirekiDialog = null;

        // 親フレームを取得
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if(parentFrame != null) {

            kojnJkyuTeateRirekiDialog =
                new KojnJkyuTeateRirekiDialog(
                        ((JJukyo) getJJukyoList()
                               .get( getJJukyoListAcitveIndex())
                         ).getComp_id().getKojinId(), parentFrame);
        } else {
            kojnJkyuTeateRirekiDialog =
                new KojnJkyuTeateRirekiDialog(
                        ((JJukyo) getJJukyoList()
                               .get( getJJukyoListAcitveIndex())
                        ).getComp_id().getKojinId() );
        }
        // 表示位置を当パネルに合わせる。
        kojnJkyuTeateRirekiDialog.setLocationRelativeTo(this);
        kojnJkyuTeateRirekiDialog.toFront();
        kojnJkyuTeateRirekiDialog.setModal(true);
        kojnJkyuTeateRirekiDialog.setVisible(true);
    }
    /**
     * 入力チェック有のコンポーネントを追加.
     * @param component 対象コンポーネント
     */
    protected void addInputCheckedComps(JComponent component)
    {
        inputCheckedComps.add(component);
    }

    /**
     * 住居手当額の算出.
     */
    protected void calcShikyugk() {

        // 履歴追加中で適用開始日が入力されている場合のみ計算する。
        if (!getType().equals(OPERATION_TYPE.ADD)
        || !isAddRirekiFlg() || getTeksttdy() == null) {
            // Only a new entry in ADD mode with a teksttdy entered is recalculated; existing
            // entries keep their stored shikyugk.
            return;
        }
        // Messages from the previous run are cleared, so only this run's outcome is shown.
        getMessageViewer().clear();

        // 画面項目で入力されたデータを住居情報に反映
        updateJJukyoData(getJJukyoListAcitveIndex());
        // updateJJukyoData stored the far-future date for an empty hasseidy; it is replaced here
        // with the field's own date, which may be null, before the entry goes to the calculation.
        JJukyo jjukyo = getJJukyoList().get(getJJukyoListAcitveIndex());
        jjukyo.setHasseidy(getHasseidyTextField().getDate());

        // 計算パラメータを検索する。
        JKeiprPK jkeiprPK = new JKeiprPK();
        // Parameters are searched by the response's ksnptncd, the KEISANPARAMETER_JUKYO kubun
        // value and the entry's teksttdy; only the first result's ksnptncd is passed on.
        jkeiprPK.setKsnptncd(getKojnJkyuResponse().getKsnptncd());
        jkeiprPK.setKsprsykn(KubunJkcmn.KEISANPARAMETER_JUKYO.getValue());

        List<JKeipr> jkeipr = getJKeiprAppService().findJKeiprList(
                jjukyo.getComp_id().getTeksttdy(), jkeiprPK);

        if (jkeipr.size() > 0) {
            // 住居手当額の算出
            JukyoteateCalcResultResponse resultResponse =
                getJukyoteateCalcAppService().calculate(
                        jjukyo, jkeipr.get(0).getComp_id().getKsnptncd(),
                        jjukyo.getComp_id().getTeksttdy());

            // 算出された住居手当の設定
            jjukyo.setShikyugk(resultResponse.getJukyoteate());
            // jukyoteate is stored in the entry before isResult is checked, so even a failed or
            // overlong result replaces the entry's shikyugk; the text field changes only on
            // success, and a later updateJJukyoData copies the field text back over it. A false
            // isResult reports the same notfound message as an empty parameter list.
            if(resultResponse.isResult()) {
                // SHIKYUGK_LENGTH (7) matches the seven digits of SHIKYUGK_MAX; an eight-character
                // result such as "12345678" produces the over message and the field keeps its
                // previous value.
                if (jjukyo.getShikyugk().length() <= SHIKYUGK_LENGTH) {

                    // An empty result clears the field, and a result that Integer.parseInt rejects
                    // is shown as empty as well.
                    if(jjukyo.getShikyugk().equals("")) {
                        getShikyugkTextField().setValue(null);
                    } else {
                        try {
                            getShikyugkTextField().setValue(
                                Integer.parseInt(jjukyo.getShikyugk()));
                        }catch(NumberFormatException ne) {
                            getShikyugkTextField().setValue(null);
                        }
                    }
                }else {
                    // 桁数オバーエラーメッセージを表示する。
                    getMessageViewer().addMessage(MessageUtil.createMessage(
                            null,
                            MessageManager.getMessage(
                                    getLocale(), "kojnjkyu.shikyugk.over.message"),
                                    MessageLevel.INFO));
                }
            }else{

                // 計算パラメータが存在しない。
                getMessageViewer().addMessage(MessageUtil.createMessage(
                        null,
                        MessageManager.getMessage(
                                getLocale(), "kojnjkyu.notfound.jkeipr.message"),
                                MessageLevel.INFO));
            }
        } else {
            // 計算パラメータが存在しない。
            getMessageViewer().addMessage(MessageUtil.createMessage(
                    null,
                    MessageManager.getMessage(
                            getLocale(), "kojnjkyu.notfound.jkeipr.message"),
                            MessageLevel.INFO));
        }
    }

    /**
     * 編集前の個人住居情報のゲッター.
     * @return 編集前の個人住居情報
     */
    protected JJukyo getBeforeJJukyo() {
        return beforeJJukyo;
    }
    /**
     * 編集前の個人住居情報のセッター.
     * @param beforeJJukyo 編集前の個人住居情報
     */
    protected void setBeforeJJukyo(JJukyo beforeJJukyo) {
        this.beforeJJukyo = beforeJJukyo;
    }

}
