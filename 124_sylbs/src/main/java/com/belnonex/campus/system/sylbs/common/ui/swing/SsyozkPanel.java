/*
 * Swing panel for picking a syllabus affiliation for a chosen year and writing its code into a
 * request bean. makeSsyozkList loads the affiliation rows from a service chosen by the Campus flag
 * and the linkage settings in SyllabusUnprpUtil, converts them to SyozkTargetBean and refills the
 * combo through makeComboBoxItem. A change button toggles between two states. In SYOZK the combo
 * is usable and the year spinner is locked; in NENDO the spinner is usable, and leaving NENDO
 * commits the spinner year into nendo and reloads the list for it. The Campus flag must be set
 * before initialize() runs, because layout and list source are decided there.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SSyozk;
import com.belnonex.campus.domain.syllabus.app.CampusCSUcodeAppService;
import com.belnonex.campus.domain.syllabus.app.CampusV1SyozkAppService;
import com.belnonex.campus.domain.syllabus.app.CampusV2SyozkAppService;
import com.belnonex.campus.domain.syllabus.app.SSyozkAppService;
import com.belnonex.campus.domain.syllabus.camjv1.V1Syozk;
import com.belnonex.campus.domain.syllabus.camjv2.V2Syozk;
import com.belnonex.campus.domain.syllabus.cs.CSUcode;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.sylbs.common.app.CommonAppService;
import com.belnonex.campus.system.sylbs.common.bean.SyozkTargetBean;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * シラバス所属クラス
 * 
 * <p>
 * シラバスの所属用パネル。
 * </p>
 * 
 */
public class SsyozkPanel extends CPanel
        implements StateClearable, RequestMapper, ResponseMapper {

    /** serialVersionUID. */
    private static final long serialVersionUID = -2235095453165244403L;

    /** ログ出力用クラス */
    private static final Logger logger = Logger.getLogger(SsyozkPanel.class);

    /** 未選択項目の文字列（リスト選択時） */
    private String nonSelectLabel = ""; //$NON-NLS-1$

    /** 年度ラベル.*/
    private CItemLabel nendoLabel;
    /** 所属ラベル.*/
    private CItemLabel syozkCdLabel;
    /** 年度入力. */
    private YearSpinnerPanel nendoYearSpinner;

    /**
     * 変更ボタン.
     */
    private CButton changeButton;

    /** 副学科名. */
    private BeanListComboBox<SyozkTargetBean> ssyozkComboBox;

    /** 副学科リスト.*/
    private List<SyozkTargetBean> ssyozkList;

    /** 画面項目の内部値 */
    private Integer nendo;

    /** 先頭に空白を入れるか否かフラグ. */
    private boolean displayFirstEmptyItem = true;

    /** 表示する所属のタイプ. */
    private DISPSYOZK_TYPE dispSyozkType = DISPSYOZK_TYPE.KYOSY;

    /**
     * BGUIの状態用Enum
     */
    enum EDIT_ITEM {
        /** 副学科変更可能状態 */
        SYOZK,
        /** 年度変更可能状態 */
        NENDO
    }

    /**
     * 表示する所属を指定するためのEnum値。
     * 
     */
    public static enum DISPSYOZK_TYPE {
        /** 学年・コース(GAKSE) */
        GAKSE,
        /** 課程(KYOSY) */
        KYOSY,
    }

    /**
     * ステート
     */
    private EDIT_ITEM state;

    /** Campus連携フラグ */
    private boolean isCampus;

    /**
     * コンストラクタ。
     */
    public SsyozkPanel() {
        // The Campus flag stays false, so the year row is shown and the list comes from the S
        // master service.
        initialize();
    }

    /**
     * コンストラクタ。
     * @param isCampus Campus連携モードの場合はtrue
     */
    public SsyozkPanel(boolean isCampus) {
        // Set before initialize(), which reads the flag to decide the layout and which service
        // fills the combo.
        setCampus(isCampus);
        initialize();
    }

    /**
     * 年度を取得します。
     * 
     * @return 年度.
     */
    public Integer getNendo() {
        // This is the committed year used for list queries; while in NENDO it can differ from the
        // spinner until the change button commits it.
        return nendo;
    }

    /**
     * 年度を設定します。
     * 
     * @param nendo 年度
     */
    public void setNendo(Integer nendo) {
        this.nendo = nendo;
    }

    /**
     * 先頭に空の選択項目を表示するかどうか
     * <p>
     * @return true:先頭に空の選択項目表示ON,false:先頭に空の選択項目表示OFF
     * </p>
     */
    public boolean isDisplayFirstEmptyItem() {
        return displayFirstEmptyItem;
    }

    /**
     * 先頭に空の選択項目を表示するかどうかの設定
     * <p>
     * @param displayFirstEmptyItem true:先頭に空の選択項目表示ON,false:先頭に空の選択項目表示OFF
     * </p>
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        // Takes effect only the next time the combo is rebuilt by makeComboBoxItem.
        this.displayFirstEmptyItem = displayFirstEmptyItem;
    }

    /**
     * ステートを取得
     * <p>
     * @return ステート
     * </p>
     */
    protected EDIT_ITEM getState() {
        return state;
    }

    /**
     * ステートを設定
     * <p>
     * @param state ステート
     * </p>
     */
    protected void setState(EDIT_ITEM state) {
        this.state = state;
    }

    /**
     * 副学科Beanを取得します。
     * @return 副学科Bean
     */
    public SyozkTargetBean getSyozkTargetBean() {
        // Null when nothing is selected; getSyozkCd() relies on that to return null.
        return getSsyozkComboBox().getSelectedBean();
    }

    /**
     * 副学科CDを取得します。
     * @return 副学科CD
     */
    public String getSyozkCd() {
        // Returns null with no selection, otherwise the dotted code built by
        // getSyozkCd(SyozkTargetBean).
        String syozkCd = null;
        SyozkTargetBean syozk = getSyozkTargetBean();
        if (syozk != null) {
            syozkCd = getSyozkCd(syozk);
        }
        logger.debug("■getSyozkCd():[%s]", syozkCd); //$NON-NLS-1$
        return syozkCd;
    }

    /**
     * 表示を生成します。
     */
    protected void initialize() {
        // シラバス検索年度の初期値設定
        String kensnendo =
                SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_KENSAKNEN.getValue());
        // Integer.parseInt throws NumberFormatException if the search-year property is absent or
        // not a number, so the panel cannot be built without it.
        getNendoYearSpinner().setYear(Integer.parseInt(kensnendo));
        // nendo is taken from the spinner, so the first list load below uses the same year the
        // spinner shows.
        setNendo(getNendoYearSpinner().getYear());
        // 画面表示の設定
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(288, 48));
        // 連携がV1・CS以外の場合は年度を表示する。
        if (!isV1Renkei() && !isCSRenkei()) {
            // V1 and CS lists take no year, so the year label, spinner and button are added only
            // for other setups; the affiliation row then moves up to y=0 (see getSyozkCdLabel and
            // getSsyozkComboBox).
            this.add(getNendoLabel(), null);
            this.add(getNendoYearSpinner(), null);
            this.add(getChangeButton(), null);
        }
        this.add(getSyozkCdLabel(), null);
        this.add(getSsyozkComboBox(), null);

        // Starts in SYOZK, with the combo usable and the spinner locked; the button is created and
        // labelled even when it was not added to the panel above.
        setState(EDIT_ITEM.SYOZK);
        getChangeButton().setMessage("ssyozk.button.change");
        getNendoYearSpinner().setEnabled(false);

        // Loads the combo for the year just committed, using the default KYOSY display type.
        initializeWithDefalutValue();
    }

    /**
     * レイアウトにデフォルト値を設定します。
     */
    protected void initializeWithDefalutValue() {
        setSyozkComboBoxItem();
    }

    /**
     * 年度ラベルを設定します。
     * @return 年度ラベル
     */
    protected CItemLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CItemLabel();
            nendoLabel.setMessage("ssyozk.label.nendo"); 
            nendoLabel.setLocation(new Point(0, 0));
            nendoLabel.setSize(new Dimension(81, 21));
        }
        return nendoLabel;
    }

    /**
     * 所属ラベルを設定します。
     * @return 所属ラベル
     */
    protected CItemLabel getSyozkCdLabel() {
        if (syozkCdLabel == null) {
            syozkCdLabel = new CItemLabel();
            syozkCdLabel.setMessage("ssyozk.label.syozk"); 
            // y=27 puts the label in the second row under the year controls; with V1 or CS linkage
            // there is no year row, so it sits at y=0.
            if (!isV1Renkei() && !isCSRenkei()) {
                syozkCdLabel.setLocation(new Point(0, 27));
            } else {
                syozkCdLabel.setLocation(new Point(0, 0));
            }
            syozkCdLabel.setSize(new Dimension(81, 21));
        }
        return syozkCdLabel;
    }

    /**
     * 年度を入力するスピナを設定します。
     * 
     * @return 年度スピナ
     */
    protected YearSpinnerPanel getNendoYearSpinner() {
        if (nendoYearSpinner == null) {
            nendoYearSpinner = new YearSpinnerPanel();
            nendoYearSpinner.setLocation(new Point(87, 0));
            nendoYearSpinner.addFocusListener(new FocusAdapter() {
                /**
                 * フォーカスを失った時の動作を設定します。 {@inheritDoc}
                 */
                @Override
                public void focusLost(FocusEvent e) {
                    // A spinner left empty is refilled with the search-year property, and that
                    // year is committed into nendo; the combo is not reloaded here.
                    if (nendoYearSpinner.getYear() == null) {
                        String kensnendo = SyllabusUnprpUtil
                                .getProperty(KubunSyllabus.SYLUNPRP_KENSAKNEN.getValue());
                        // Same parse as in initialize(), so the property must still be a valid
                        // number at this point.
                        getNendoYearSpinner().setYear(Integer.parseInt(kensnendo));
                        setNendo(getNendoYearSpinner().getYear());
                    }
                }
            });
        }
        return nendoYearSpinner;
    }

    /**
     * 変更ボタンを設定します。
     * 
     * @return 変更ボタン
     */
    protected CButton getChangeButton() {
        if (changeButton == null) {
            changeButton = new CButton();
            changeButton.setBounds(new Rectangle(143, 0, 60, 21));
            changeButton.setMargin(new Insets(1, 1, 1, 1));
            changeButton.addActionListener(new ActionListener() {
                /**
                 * ActionListenerの実装。
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Passes the current state; changeOperationType switches to the other one.
                    changeOperationType(getState());
                }

            });
        }
        return changeButton;
    }

    /**
     * 現在のステートにより編集状態を変更する
     * 
     * <p>
     * 年度の変更、更新を切り替える。
     * </p>
     * @param state ステート
     */
    protected void changeOperationType(EDIT_ITEM state) {

        // SYOZK to NENDO: the list is rebuilt for the year still committed, then the combo is
        // disabled while the year is edited.
        if (state == EDIT_ITEM.SYOZK) {
            setState(EDIT_ITEM.NENDO);
            // Must run before the combo is disabled below, because makeComboBoxItem re-enables the
            // combo whenever the list is not null.
            setSyozkComboBoxItem();
            // 年度コンボボックスをEnabled
            getNendoYearSpinner().setEnabled(true);
            // 副学科コンボボックスをDisabled
            getSsyozkComboBox().setEnabled(false);
            getChangeButton().setMessage("ssyozk.button.commit");
        } else if (state == EDIT_ITEM.NENDO) {
            // NENDO to SYOZK: with nendo N and the spinner moved to N+1, pressing the button sets
            // nendo to N+1 and reloads the list for N+1; makeComboBoxItem re-enables the combo, so
            // no separate enable call is needed.
            setState(EDIT_ITEM.SYOZK);
            // Committed before the reload so that makeSsyozkList queries with the new year.
            setNendo(getNendoYearSpinner().getYear());
            setSyozkComboBoxItem();
            // 年度コンボボックスをDisabled
            getNendoYearSpinner().setEnabled(false);
            getChangeButton().setMessage("ssyozk.button.change");
        }
    }

    /**
     * 内部状態に応じた副学科名コンボを作成
     */
    protected void setSyozkComboBoxItem() {
        // 副学科コンボに表示する副学科マスタにキャッシュ無し、副学科マスタのリストを作りなおす。
        makeSsyozkList();
    }

    /**
     * 所属コンボボックスを設定します。
     * 
     * @return 副学科コンボボックス
     */
    protected BeanListComboBox<SyozkTargetBean> getSsyozkComboBox() {
        if (ssyozkComboBox == null) {
            ssyozkComboBox = new BeanListComboBox<SyozkTargetBean>();
            ssyozkComboBox.setLocation(new Point(87, 27));
            // 連携がV1・CSの場合は年度を表示しないので、所属も上へずらす。
            if (!isV1Renkei() && !isCSRenkei()) {
                // Overrides the location set two lines above: second row when the year row is
                // shown, first row for V1 or CS linkage.
                ssyozkComboBox.setLocation(new Point(87, 27));
            } else {
                ssyozkComboBox.setLocation(new Point(87, 0));
            }

            ssyozkComboBox.setSize(new Dimension(201, 21));
            ssyozkComboBox.setPropertyNameForDisplay("szknamC"); 
            // mappingToRequest writes the dotted code string under this same name, szknamC.
            ssyozkComboBox.setMappingPropertyName("szknamC"); 
        }
        return ssyozkComboBox;
    }

    /**
     * 表示内容をクリアします。
     * 
     * <p>
     * NOTE:明示的な設計ルールはないが、一般的にBGUIのクリアはComponentをPrimitive状態に戻すことを意味する。
     * </p>
     */
    @Override
    public void clear() {
        // Returns to the state built by initialize(): SYOZK, the search-year property in both
        // spinner and nendo, the list reloaded and the spinner locked; the reload also re-enables
        // a combo left disabled in NENDO.
        setState(EDIT_ITEM.SYOZK);
        getChangeButton().setMessage("ssyozk.button.change");
        String kensnendo =
        SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_KENSAKNEN.getValue());
        getNendoYearSpinner().setYear(Integer.parseInt(kensnendo));
        setNendo(getNendoYearSpinner().getYear());
        setSyozkComboBoxItem();
        // 年度コンボボックスをDisabled
        getNendoYearSpinner().setEnabled(false);
    }

    /**
     * 引数で渡したreq パラメータ設定した後、返す。
     * 
     * @param request リクエストbeanのインスタンス
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes getSyozkCd(), which is null when nothing is selected, into the property named by
        // the combo's mapping name.
        PropertyUtil.setProperty(request, getSsyozkComboBox().getMappingPropertyName(),
                getSyozkCd());
        return request;
    }

    /**
     * 引数で渡したレスポンスbeanをそのまま返します。
     * 
     * @param response レスポンスbeanのインスタンス
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Nothing is read from the response; the current selection is left as it is.
        return response;
    }

    /**
     * 所属名コンボの選択を先頭に戻します。
     * 
     * @param comboBox 所属名コンボ
     * @return 常にnull
     */
    protected String clearSyozkComboBox(BeanListComboBox<SyozkTargetBean> comboBox) {
        // Index 0 is selected and null returned whichever way the empty-item flag is set.
        if (isDisplayFirstEmptyItem()) {
            comboBox.setSelectedIndex(0);
            return null;
        } else {
            comboBox.setSelectedIndex(0);
            return null;
        }
    }

    /**
     * コンボを作成
     * 
     * @param combobox 対象のコンボボックス.
     * @param list 設定する副学科リスト.
     */
    protected void makeComboBoxItem(BeanListComboBox<SyozkTargetBean> combobox,
            List<SyozkTargetBean> list) {
        // Items are removed first, so each rebuild replaces the combo's contents instead of
        // appending to them.
        combobox.removeAllItems();
        // A null list leaves the combo empty and disabled; makeSsyozkList always passes a list,
        // though it may be empty.
        if (list == null) {
            combobox.setEnabled(false);
            return;
        }
        combobox.setEnabled(true);
        if (isDisplayFirstEmptyItem()) {
            combobox.addItem(nonSelectLabel);
        }
        // The combo gets the same flag, so its own handling of the first entry matches the label
        // added above.
        combobox.setDisplayFirstEmptyItem(displayFirstEmptyItem);
        combobox.setBeanList(list);
    }

    /**
     * 表示する所属のタイプを設定し、所属コンボを作りなおします。
     * 
     * @param dispSyozkType 表示する所属のタイプ
     */
    public void setDispSyozkType(DISPSYOZK_TYPE dispSyozkType) {
        // The combo is rebuilt at once for the current nendo, so calling this after construction
        // replaces the KYOSY list loaded by initialize().
        this.dispSyozkType = dispSyozkType;
        setSyozkComboBoxItem();
    }

    /**
     * 表示タイプ"DISPSYOZK_TYPE"に応じたシラバス所属リストの生成。
     */
    protected void makeSsyozkList() {
        // シラバス所属リスト
        boolean gakskflg = dispSyozkType.equals(DISPSYOZK_TYPE.GAKSE);
        // GAKSE gives the pair (true, false) and KYOSY gives (false, true); only the V2 and S
        // master queries take these flags and the year.
        boolean kyosyflg = dispSyozkType.equals(DISPSYOZK_TYPE.KYOSY);
        // A new list is made on each call, so rows from the previous load are never mixed into the
        // new one.
        ssyozkList = new ArrayList<SyozkTargetBean>();

        // Campus連携
        if (isCampus()) {
            // CamJV2連携
            if (SyllabusUnprpUtil.isRenkeiCamJV2()) {
                // サービスオブジェクトを取得する
                CampusV2SyozkAppService v2appasvc = (CampusV2SyozkAppService) ApplicationServiceRegistry
                        .getServiceObject(CampusV2SyozkAppService.class);
                // データを検索し、結果を返す
                List<V2Syozk> syozks =
                        v2appasvc.findSelectDispV2Syozk(getNendo(), gakskflg, kyosyflg);
                // シラバス所属形式に変換する
                for (V2Syozk syozk : syozks) {
                    // V2 linkage is checked first, so it wins if more than one linkage setting is
                    // on; each row and its key are copied into a new bean by matching property
                    // names.
                    SyozkTargetBean target = new SyozkTargetBean();
                    PropertyUtil.copyProperty(target, syozk);
                    PropertyUtil.copyProperty(target, syozk.getComp_id());
                    ssyozkList.add(target);
                }
            } else if (SyllabusUnprpUtil.isRenkeiCamJV1()) { // CamJV1連携
                // サービスオブジェクトを取得する
                CampusV1SyozkAppService v1appasvc = (CampusV1SyozkAppService) ApplicationServiceRegistry
                        .getServiceObject(CampusV1SyozkAppService.class);
                // データを検索し、結果を返す
                List<V1Syozk> syozks = v1appasvc.findV1SyozkList();
                // V1 rows have no year filter; after the copy, the four key parts go into syozkcd1
                // to syozkcd4, and syozkcd5 is set to "" so the dotted code still has its sixth
                // part.
                for (V1Syozk syozk : syozks) {
                    SyozkTargetBean target = new SyozkTargetBean();
                    PropertyUtil.copyProperty(target, syozk);
                    PropertyUtil.copyProperty(target, syozk.getComp_id());
                    target.setSyozkcd1(syozk.getComp_id().getGakubucd());
                    target.setSyozkcd2(syozk.getComp_id().getGakkaCd());
                    target.setSyozkcd3(syozk.getComp_id().getSenkoucd());
                    target.setSyozkcd4(syozk.getComp_id().getCoursecd());
                    target.setSyozkcd5(""); 
                    ssyozkList.add(target);
                }
            } else if (SyllabusUnprpUtil.isRenkeiCS()) { // CS連携
                // サービスオブジェクトを取得する
                CampusCSUcodeAppService csappasvc = (CampusCSUcodeAppService) ApplicationServiceRegistry
                        .getServiceObject(CampusCSUcodeAppService.class);
                // データを検索し、結果を返す
                List<CSUcode> codes =
                        csappasvc.findCSUcodeList(KubunSyllabus.CSCODE_SYOZK);
                // シラバス所属形式に変換する
                for (CSUcode code : codes) {
                    // CS codes are cut into two-character slices, so codenum needs at least 10
                    // characters or substring throws; for example AABBCCDDEE gives settiCd AA and
                    // syozkcd1 to syozkcd4 BB, CC, DD, EE, and getSyozkCd then returns
                    // AA.BB.CC.DD.EE. with an empty last part.
                    SyozkTargetBean target = new SyozkTargetBean();
                    target.setSyozkcd(code.getComp_id().getCodenum());
                    target.setSettiCd(code.getComp_id().getCodenum().substring(0, 2));
                    target.setSyozkcd1(code.getComp_id().getCodenum().substring(2, 4));
                    target.setSyozkcd2(code.getComp_id().getCodenum().substring(4, 6));
                    target.setSyozkcd3(code.getComp_id().getCodenum().substring(6, 8));
                    target.setSyozkcd4(code.getComp_id().getCodenum().substring(8, 10));
                    target.setSyozkcd5(""); 
                    target.setSzknamC(code.getCodnamC());
                    target.setSzknamR(code.getCodnamR());
                    ssyozkList.add(target);
                }
            } else if (SyllabusUnprpUtil.isRenkeiCamJCust()) {
                // カスタマイズ連携では処理なし
            }
        } else { // SマスタからSシラバス用所属リストを作成する
            // Non-Campus panels read the S master for the committed year and the display-type
            // flags.
            List<SSyozk> syozks =
                    getSSyozkAppService().findSelectDispSSyozk(getNendo(), gakskflg, kyosyflg);
            for (SSyozk syozk : syozks) {
                SyozkTargetBean target = new SyozkTargetBean();
                PropertyUtil.copyProperty(target, syozk);
                PropertyUtil.copyProperty(target, syozk.getComp_id());
                ssyozkList.add(target);
            }
        }
        // With custom linkage, or on a Campus panel with no known linkage, the list stays empty
        // and the combo gets an empty bean list.
        makeComboBoxItem(getSsyozkComboBox(), ssyozkList);
    }

    /**
     * 所属Beanから「.」区切りの所属CDを組み立てます。
     * 
     * @param syozk 所属Bean.
     * @return 所属CD文字列
     */
    protected String getSyozkCd(SyozkTargetBean syozk) {
        // The six parts are joined by dots: parts 01, 02, 03, 04, 05 and an empty sixth give
        // 01.02.03.04.05.; a null part is appended by StringBuffer as the text null, and a null
        // bean gives an empty string.
        StringBuffer sb = new StringBuffer();
        if (syozk != null) {
            sb.append(syozk.getSettiCd()).append(".");
            sb.append(syozk.getSyozkcd1()).append(".");
            sb.append(syozk.getSyozkcd2()).append(".");
            sb.append(syozk.getSyozkcd3()).append(".");
            sb.append(syozk.getSyozkcd4()).append(".");
            sb.append(syozk.getSyozkcd5());
        }
        return sb.toString();
    }

    /**
     * {@link SSyozkAppService}のインスタンスを取得します。
     * 
     * @return SSyozkAppServiceのインスタンス。
     */
    protected SSyozkAppService getSSyozkAppService() {
        return (SSyozkAppService) ApplicationServiceRegistry
                .getServiceObject(SSyozkAppService.class);
    }

    /**
     * {@link CommonAppService}のインスタンスを取得します。
     * 
     * @return CommonAppServiceのインスタンス。
     */
    protected CommonAppService getCommonAppService() {
        return (CommonAppService) ApplicationServiceRegistry
                .getServiceObject(CommonAppService.class);
    }

    /**
     * Campus v1連携かを取得します。
     * @return Campus v1連携の場合はtrue
     */
    protected boolean isV1Renkei() {
        // Both this check and isCSRenkei need isCampus, so a non-Campus panel always shows the
        // year row whatever the linkage settings say.
        return isCampus() && SyllabusUnprpUtil.isRenkeiCamJV1();
    }
    
    /**
     * Campus CS連携かを取得します。
     * @return Campus CS連携の場合はtrue
     */
    protected boolean isCSRenkei() {
        return isCampus() && SyllabusUnprpUtil.isRenkeiCS();
    }

    /**
     * Campus連携かを取得します。
     * @return Campus連携モードの場合はtrue
     */
    public boolean isCampus() {
        return isCampus;
    }

    /**
     * Campus連携かを設定します。
     * @param isCampus Campus連携モードの場合はtrue
     */
    public void setCampus(boolean isCampus) {
        this.isCampus = isCampus;
    }
}
