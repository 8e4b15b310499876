/*
 * A Swing panel that edits a dated history of JTknsp records, on top of the list kept by
 * AbstractKojnKtuuPanel. Each record holds either a chosen JSkptn pattern or values typed by hand.
 * init loads the list and rirekiCtrl then redraws the date labels, the combo box, the radio
 * buttons and one of two TsuukinteateShikyupatternListPanel views for the record at jtknspIndex.
 * updateJtknspData copies the visible view back into that record, so it runs before the index
 * moves, before verify and before change detection. The newest record may have a null tekenddy
 * while its start date is typed in the text field. mappingToRequest closes that record with the
 * maximum date and hands the list, create list and delete list to the response.
 */
package com.belnonex.campus.system.jkcmn.kojn.ktuu.ui.swing;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JSkptn;
import com.belnonex.campus.domain.JSkptnPK;
import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.JTknspPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JTknspAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TsuukinteateShikyupatternListPanel;
import com.belnonex.campus.system.jkcmn.kojn.ktuu.app.KojnKtuuAppService;
import com.belnonex.campus.system.jkcmn.kojn.ktuu.bean.TsukinSyudanJTknspResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * Implements RirekiControllable and passes itself to the RirekiCtrlButton built in
 * getRirekiCtrlButton. createRireki, deleteRireki and the three get*Rireki methods below are the
 * operations that change the history list or the shown index.
 */
public class KojnKtuuShikyupatternPanel extends AbstractKojnKtuuPanel implements RirekiControllable {
    /**
     * Used only for fatal logs when a property copy fails and for debug lines around init.
     */
    private static final Logger       logger                      = Logger.getLogger(KojnKtuuShikyupatternPanel.class);

    private static final long         serialVersionUID            = 1720634751861559667L;
    // 除外項目文字列
    private static final String[]     NOCOPY_NAMES                = {"comp_id", "tekenddy", "updateno", "createdy", "updatedy",
            "updatskn", "updatuid"};
    /**
     * Its text is read as the component name of the date field in getTeksttdyTextField, so it must
     * exist before that getter first runs.
     */
    private CItemLabel                teksttdyLabel               = null;
    /**
     * 通勤補助：支給パターン
     */
    private TsuukinteateShikyupatternListPanel tsuukinShikyupatternAutoListPanel      = null;
    
    /**
     * Shares the exact bounds of the auto panel. The radio buttons keep exactly one of the two
     * visible, and updateJtknspData reads from whichever one is selected.
     */
    private TsuukinteateShikyupatternListPanel tsuukinShikyupatternManuaruListPanel      = null;
    /**
     * 適用期間のテキストフィールド
     */
    private DateTextFieldPanel        teksttdyTextField           = null;

    /**
     * Sits at the same position as teksttdyTextField. setTeksttdyVisible shows either this
     * read-only label or the editable field, never both through that method.
     */
    private DateLabel                 teksttdyDateLabel           = null;
    
    /**
     * 適用期間のカラのラベル
     */
    private CLabel                    karaLabel                   = null;
    
    /**
     * 適用終了日のラベル
     */
    private DateLabel                 tekenddyDateLabel           = null;

    /**
     * 履歴操作ボタン
     */
    private RirekiCtrlButton          rirekiCtrlButton            = null;

    /**
     * 通勤時日情報が複数の場合、何件目を表示しているかを示すインデックス
     */
    private int                       jtknspIndex;

    /**
     * データ変更フラグ
     */
    private boolean                   dataChangeFlag;

    /**
     * クリアボタン
     */
    private CButton                   clearButton;
    
    /**
     * 支給パターン
     */
    private CItemLabel                patternLabel                = null;
    
    /**
     * 支給パターン入力方法
     */
    private CItemLabel                patternImputLabel                = null;
    
    /**
     * 支給パターンコンボボックス
     */
    private BeanListComboBox<JSkptn> sikyuptnComboBox           = null;
    
    /**
     * 支給パターン選択グループ
     */
    private ExclusiveButtonGroupPanel patternImputGroupPanel;

    /**
     * パターン設定ラジオボタン
     */
    private CRadioButton              autoRadioButton;

    /**
     * 手入力ラジオボタン
     */
    private CRadioButton              manualRadioButton;

    /**
     * 支給パターンリスト
     */
    private List<JSkptn> sikyuptnNamList;

    /**
     * 適用開始日
     */
    private Date                      teksttdy;

    /**
     * This is the default constructor
     */
    public KojnKtuuShikyupatternPanel() {
        // The parent constructor runs first, so the parent is set up before the components are
        // added.
        super();
        // initialize builds the combo box, which loads the pattern list through the application
        // service. The service registry must therefore be usable at construction time.
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    public void initialize() {
        // The two item labels are created before the getters that read their text. Moving
        // getTeksttdyTextField or getSikyuptnComboBox above them would throw a
        // NullPointerException when those getters call getText.
        teksttdyLabel = new CItemLabel();
        teksttdyLabel.setBounds(new Rectangle(6, 6, 81, 21));
        teksttdyLabel.setText(MessageManager.getMessage(getLocale() , "kojnktuu.label.tekiyokikan"));
        this.add(teksttdyLabel, null);

        patternLabel = new CItemLabel();
        patternLabel.setBounds(new Rectangle(6, 33, 81, 21));
        patternLabel.setText(MessageManager.getMessage(getLocale() , "kojnktuu.sikyu.pattern.title"));
        this.add(patternLabel, null);
        
        //支給パターン入力方法
        patternImputLabel = new CItemLabel();
        patternImputLabel.setBounds(new Rectangle(270, 33, 81, 21));
        patternImputLabel.setText(MessageManager.getMessage(getLocale() , "kojnktuu.ilabel.pattern.input"));

        // Separator text shown between the start date and the end date label.
        karaLabel = new CLabel();
        karaLabel.setBounds(new Rectangle(243, 6, 21, 21));
        karaLabel.setText(MessageManager.getMessage(getLocale() , "fromto"));
        this.add(karaLabel, null);
        
        // The start-date label and the start-date text field are added at the same spot; which one
        // is visible is decided later by setTeksttdyVisible.
        this.add(getTeksttdyDateLabel(), null);
        this.add(getTeksttdyTextField(), null);
        this.add(getTekenddyDateLabel(), null);
        this.add(getRirekiCtrlButton(), null);
        
        this.add(patternLabel, null);
        // Building the combo box here also fills sikyuptnNamList through setSikyuptnNamList, which
        // later index lookups depend on.
        this.add(getSikyuptnComboBox(), null);
        
        this.add(patternImputLabel, null);
        this.add(getPatternImputGroupPanel(), null);
        
        // Both list panels are added with identical bounds. Only their visibility, driven by the
        // radio buttons, separates the auto view from the manual view.
        this.add(getTsuukinShikyupatternAutoListPanel(), null);
        this.add(getTsuukinShikyupatternManualListPanel(), null);
        this.add(getClearButton() , null);
        
        // Both panels start with their pattern text fields shown. deleteRireki hides them when the
        // last record is removed, and createRireki shows them again when adding to an empty list.
        getTsuukinShikyupatternAutoListPanel().setPatternListTextFieldVisible(true);
        getTsuukinShikyupatternManualListPanel().setPatternListTextFieldVisible(true);
    }

    /**
     * This method initializes teksttdyDateLabel
     * 
     * @return DateLabel
     */
    public DateLabel getTeksttdyDateLabel() {
        // Like the other getters here, it creates the component on first call and returns the same
        // instance afterwards. The label starts empty until rirekiCtrl sets the record's start
        // date.
        if (teksttdyDateLabel == null) {
            teksttdyDateLabel = new DateLabel();
            teksttdyDateLabel.setBounds(new Rectangle(93, 6, 111, 21));
            teksttdyDateLabel.setDate(null);
            teksttdyDateLabel.setVisible(true);
        }
        return teksttdyDateLabel;
    }

    /**
     * This method initializes tekenddyDateLabel
     * 
     * @return DateLabel
     */
    public DateLabel getTekenddyDateLabel() {
        // Left empty for open records and for records ending on the maximum date; see rirekiCtrl.
        if (tekenddyDateLabel == null) {
            tekenddyDateLabel = new DateLabel();
            tekenddyDateLabel.setDate(null);
            tekenddyDateLabel.setBounds(new Rectangle(270, 6, 111, 21));
        }
        return tekenddyDateLabel;
    }

    /**
     * This method initializes teksttdyTextField
     * 
     * @return DateTextFieldPanel
     */
    public DateTextFieldPanel getTeksttdyTextField() {
        // The date field is built once. Its name comes from teksttdyLabel, so that label must
        // already exist.
        if (teksttdyTextField == null) {
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 6, 141, 21));
            teksttdyTextField.setDate(null);
            teksttdyTextField.getDateTextField().setName(teksttdyLabel.getText());
            // Installs the verification document and marks it required. SwingUtil.verifyStates in
            // verify therefore rejects an empty start date for an open record.
            teksttdyTextField.getDateTextField().setDocument(teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument());
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            // Registers the inner text field for the parent's input checks.
            // setVerificationDocument adds the same verification document again.
            addInputCheckedComps(teksttdyTextField.getDateTextField());
            
        }
        return teksttdyTextField;
    }

    /**
     * This method initializes sikyuptnComboBox
     * 
     * @return BeanListComboBox
     */
    public BeanListComboBox<JSkptn> getSikyuptnComboBox() {
        // The combo box lists JSkptn beans showing skptnnam with the comp_id.sikyuptn key. The
        // selected bean's sikyuptn is what gets written into the current record.
        if (sikyuptnComboBox == null) {
            sikyuptnComboBox = new BeanListComboBox<JSkptn>();
            sikyuptnComboBox.setLocation(new Point(93, 33));
            sikyuptnComboBox.setSize(new Dimension(171, 21));
            sikyuptnComboBox.setDisplayFirstEmptyItem(true);
            sikyuptnComboBox.setName(patternLabel.getText());
            
            BeanPropertiesDisplayType displayType = new BeanPropertiesDisplayType("skptnnam", 
                    new String[]{"comp_id.sikyuptn"});
            displayType.setDisplayKey(true);
            sikyuptnComboBox.setDisplayTypeDirectly(displayType);
            sikyuptnComboBox.setMappingPropertyName("sikyuptn");
            
            // コンボボックスにデータ設定
            List<JSkptn> findList = this.findsikyuptnList();
            sikyuptnComboBox.setBeanList(findList);
            
            // setSikyuptnNamList inserts a placeholder JSkptn at index 0 of the same list object
            // that was just given to the combo box. Indexes from getSikyuptnNamList are then used
            // directly as combo indexes.
            setSikyuptnNamList(findList);

            // Only in auto mode does a selection change redraw the auto panel from the chosen
            // pattern. In manual mode the hand-entered panel is left untouched.
            sikyuptnComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent ce) {
                    if (getAutoRadioButton().isSelected()) {
                        setAutoJSkptnTable((JSkptn)sikyuptnComboBox.getSelectedBean());
                    }
                }
            });
            
            // Starts on the first pattern that has an initial flag, or index 0 when none has one.
            sikyuptnComboBox.setSelectedIndex(getSelectedIndexByBeanList(getSikyuptnNamList()));
        }
        return sikyuptnComboBox;
    }

    /**
     * 初期選択フラグが設定された最初の支給パターンのインデックスを返す。
     * 
     * @param beanList
     *            支給パターンリスト
     * @return 選択インデックス（該当なしの場合は0）
     */
    public int getSelectedIndexByBeanList(List<JSkptn> beanList) {
        // Scans in list order and stops at the first bean whose initFlg is non-empty according to
        // StringUtil.notEmpty. An empty list, or one with no flags, yields 0. For example, flags
        // [null, null, "1", "1"] give 2.
        int selectedIndex = 0;
        for (int i = 0; i < beanList.size(); i++) {
            if (StringUtil.notEmpty(beanList.get(i).getInitFlg())) {
                // 標準フラグがtrueの最初の支給パターンを選択する
                selectedIndex = i;
                break;
            }
        }
        
        return selectedIndex;
    }
    
    /**
     * 支給パターンコンボボックスの全て支給パターン取得。
     * 
     * @return 支給パターンコンボボックスの全て支給パターン
     */
    public List<JSkptn> findsikyuptnList() {
        // Asks the service on every call with no caching here. getSikyuptnNamList is the cached
        // path.
        return getKojnKtuuAppService().findAllJSkptnList();
    }

    
    /**
     * This method initializes tsuukinShikyupatternAutoListPanel
     * 
     * @return TsuukinteateShikyupatternListPanel
     */
    public TsuukinteateShikyupatternListPanel getTsuukinShikyupatternAutoListPanel() {
        // The auto view shows values copied from a pattern, so its text fields are read-only and
        // it starts visible. setAutoJSkptnTable and rirekiCtrl fill it through init.
        if (tsuukinShikyupatternAutoListPanel == null) {
            tsuukinShikyupatternAutoListPanel = new TsuukinteateShikyupatternListPanel();
            tsuukinShikyupatternAutoListPanel.setBounds(new Rectangle(6, 60, 901, 121));
            tsuukinShikyupatternAutoListPanel.setFieldSize(37, 32 );
            tsuukinShikyupatternAutoListPanel.setPatternListTextFieldEditable(false);
            tsuukinShikyupatternAutoListPanel.setVisible(true);
        }
        return tsuukinShikyupatternAutoListPanel;
    }
    
    /**
     * 通勤支給パターン：手入力のパネル
     * @return 手入力の支給パターンパネル
     */
    public TsuukinteateShikyupatternListPanel getTsuukinShikyupatternManualListPanel() {
        // The manual view keeps the panel's default editability so values can be typed, and starts
        // hidden until the manual radio button is chosen.
        if (tsuukinShikyupatternManuaruListPanel == null) {
            tsuukinShikyupatternManuaruListPanel = new TsuukinteateShikyupatternListPanel();
            tsuukinShikyupatternManuaruListPanel.setBounds(new Rectangle(6, 60, 901, 121));
            tsuukinShikyupatternManuaruListPanel.setFieldSize(37, 32 );
            tsuukinShikyupatternManuaruListPanel.setVisible(false);
        }
        return tsuukinShikyupatternManuaruListPanel;
    }
    
    // ///////////////////////////////////
    // RirekiControllable関係
    // ///////////////////////////////////

    /**
     * 通勤手当支給パターン画面情報をリクエストBeanに設定する。<br>
     * 通勤手当支給パターン画面からリクエストオブジェクトへの設定では個人別通勤情報が対象となる。
     * 
     * @param <T>
     *            リクエストオブジェクトの継承クラス
     * @param request
     *            リクエストオブジェクト
     * @return リクエストオブジェクト
     * @exception IllegalArgumentException
     *                画面共通IF引数にリクエストオブジェクトではない引数が指定された場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 個人別通勤情報対象とする
        Assert.isTrue(request instanceof TsukinSyudanJTknspResponse, "リクエストオブジェクトが個人別通勤情報ではありません");
        // The Assert above rejects any other request type before this cast.
        TsukinSyudanJTknspResponse response = (TsukinSyudanJTknspResponse) request;

        // 最後のデータと直前のデータのインデックスを取得
        int lastDataIndex = getJTknspList().size() - 1;
        // lastPreDataIndex is -1 when there is one record. The else-if branch below that uses it
        // can only be reached with two or more records, because a single open record takes the
        // first branch.
        int lastPreDataIndex = lastDataIndex - 1;

        // 適用終了日に最大日を設定
        if (getJTknspList().size() > 0) {
            // An open last record (null tekenddy) takes the date typed in the text field as its
            // start, so the create list below carries the user's date.
            JTknsp lastJTknsp = (JTknsp) getJTknspList().get(lastDataIndex);
            if (lastJTknsp.getTekenddy() == null) {
                // リストにデータ存在時、登録時に適用期間の設定が無ければリスト上書きする
                lastJTknsp.getComp_id().setTeksttdy(this.getTeksttdyTextField().getDate());
            }

            // 初期表示で新規作成した場合の処理
            if (getJTknspList().size() == 1 && ((JTknsp) getJTknspList().get(0)).getTekenddy() == null) {
                // 新しいJTknspBeanを生成してcreateListに追加
                JTknsp newJTknsp = new JTknsp();
                try {
                    // copyProperties makes a shallow copy. A failure is only logged, and the new
                    // record is still added with whatever was copied.
                    PropertyUtils.copyProperties(newJTknsp, getJTknspList().get(0));
                } catch (Exception e) {
                    logger.fatal(e, "通勤手当支給パターンプロパティのコピー処理で異常が発生しました");
                }
                newJTknsp.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                getJtknspCreateList().add(newJTknsp);
                // TKnspListをクリアする
                getJTknspList().clear();

            } else if (((JTknsp) getJTknspList().get(lastDataIndex)).getTekenddy() == null) {
                // 最後のデータに適用終了日が無い場合の処理を行う
                // 適用終了日に入力された適用開始日の１日前を追加する
                // 直前のデータの適用終了日を設定
                Date lastTeksttdy = ((JTknsp) getJTknspList().get(lastDataIndex)).getComp_id().getTeksttdy();
                ((JTknsp) getJTknspList().get(lastPreDataIndex)).setTekenddy(DateUtil.getChangedDate(lastTeksttdy, -1));
                // 1日前を設定した後最大日を設定
                ((JTknsp) getJTknspList().get(lastDataIndex)).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                // 履歴のコピーを作成しcreateに追加
                JTknsp newJTknsp = new JTknsp();
                try {
                    PropertyUtils.copyProperties(newJTknsp, getJTknspList().get(lastDataIndex));
                } catch (Exception e) {
                    logger.fatal(e, "通勤手当支給パターンプロパティのコピー処理で異常が発生しました");
                }
                newJTknsp.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                getJtknspCreateList().add(newJTknsp);
                // maxdate状態のデータをリストから削除
                getJTknspList().remove(lastDataIndex);
            }
        }

        // The response receives the three lists as returned by the getters, after the adjustments
        // above.
        response.setJtknspList(getJTknspList());
        response.setJtknspCreateList(getJtknspCreateList());
        response.setJtknspDeleteList(getJtknspDeleteList());

        return request;
    }

    /**
     * 通勤手当支給パターンの履歴コントロールボタンを設定する。<br>
     * 主に<br>
     * 　１．履歴コントロールボタンから履歴コントローラへのイベント転送用<br>
     * として用いられる。<br>
     * このクラスで履歴コントローラ処理を行う時は、外部のコントローラにこのクラスを指定すること。
     * 
     * @return 履歴コントロールボタン
     */
    public RirekiCtrlButton getRirekiCtrlButton() {
        // Passing this panel to the button is what links the history dialog to this class. The
        // button is disabled in init when the list starts empty.
        if (rirekiCtrlButton == null) {
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setBounds(new Rectangle(396, 6, 21, 20));
        }
        return rirekiCtrlButton;
    }

    /**
     * 共通画面初期化（画面を初期化する場合のみ呼び出す）<br>
     * 共通画面情報を各画面に設定する。
     * 
     * @param jkysykBaseResponse
     *            申請データ（登録更新時に必要）
     */
    @Override
    public void init(List<JKnbt> jknbtList, List<JTknsp> jtknspList, JKysykBaseResponse jkysykBaseResponse) {

        logger.debug("KojnKtuuShikyupatternPanel#init start.");
        // Runs the parent initialization before any list or response getter below is used.
        super.init(jknbtList, jtknspList, jkysykBaseResponse);

        // A freshly loaded screen counts as unchanged until a history operation or a manual edit
        // sets the flag.
        setDataChangeFlag(false);

        // ダミーの日付を設定してから削除する
        getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
        getTeksttdyTextField().setDate(null);

        // jtknspIndexの初期化
        setJtknspIndex(0);

        // 手入力のテキストフィールドを表示する
        getTsuukinShikyupatternManualListPanel().setPatternListTextFieldVisible(true);
        // The auto view is the default presentation before rirekiCtrl applies the current record's
        // input type.
        getTsuukinShikyupatternAutoListPanel().setVisible(true);
        getTsuukinShikyupatternManualListPanel().setVisible(false);

        // DBデータが無い場合の初期表示処理
        if (getJTknspList().size() == 0) {

            // 履歴1件追加
            this.addRireki(1);

            // 履歴ボタン操作不可
            getRirekiCtrlButton().setEnabled(false);
            //パターン設定
            this.getAutoRadioButton().doClick();

            // 適用期間を編集可にする
            this.editTeksttdyTextField();
        } else {
            // DBデータがある場合の初期処理
            // 履歴ボタンを操作可能にする
            getRirekiCtrlButton().setEnabled(true);

            // 画面表示時の日付設定
            if (this.getTeksttdy() != null) {
                // 日付がダイアログから渡されていればその値を使う
                this.getTeksttdyTextField().setDate(this.getTeksttdy());
            } else {
                // ダイアログから日付が渡されていなければシステム日付を使う
                this.getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
            }
        }
        // 「新しい履歴」ボタンを使用可能に設定
        getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
        // 初期画面表示時に現在日時に該当するリストを表示する
        int currentIndex = getCurrentTableIndex();
        if (currentIndex > 0) {
            this.setJtknspIndex(currentIndex);
        }
        // 適用開始日をTextFieldからラベルに戻す
        this.setTeksttdyVisible(false, true);
        
        // 初期表示時に履歴コントロールボタンの状態を設定する
        rirekiCtrl();

        logger.debug("KojnKtuuShikyupatternPanel#init done.");
        
    }

    /**
     * 履歴を追加
     */
    public void createRireki() {
        // Defaults to NO_OPTION so an empty list behaves like answering No: a blank record with no
        // copy.
        int result = 1;

        // The confirmation only appears when records exist. Yes copies the shown record into the
        // new one, and No starts from defaults.
        if (getJTknspList().size() > 0) {
            // 履歴が既に存在する場合はダイアログを表示する
            result = JOptionPane.showConfirmDialog(this.getRirekiCtrlButton().getRcd(),
                    MessageManager.getMessage(getLocale() , "rireki.add.dialog.message"),
                    MessageManager.getMessage(getLocale() , "rireki.add.dialog.title"), JOptionPane.YES_NO_OPTION);
        }
        // ダイアログが閉じられた場合は何もしない
        if (result == JOptionPane.CLOSED_OPTION) {
            // Closing the dialog cancels; No still continues with a default record.
            return;
        }
        
        // Restores the pattern text fields that deleteRireki hid when the list became empty.
        if (getJTknspList().size() == 0) {

            // 手入力のテキストフィールドを表示する
            getTsuukinShikyupatternManualListPanel().setPatternListTextFieldVisible(true);
            getTsuukinShikyupatternAutoListPanel().setPatternListTextFieldVisible(true);
        }
        
        // 現在表示されているレイアウトの表示内容をbeanに設定する
        updateJtknspData();
        
        // 履歴を追加
        this.addRireki(result);

        // 履歴コントロールボタンの状態を設定する
        rirekiCtrl();

        // データが変更さた事を示すフラグをON
        setDataChangeFlag(true);

        // コントローラダイアログを閉じる
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 履歴を1件追加する。
     * 
     * @param result
     *            確認ダイアログの結果（「はい」の場合は選択中の履歴をコピーする）
     */
    public void addRireki(int result) {
        // Default values, which a Yes copy below overwrites.
        JTknsp newJTknsp = new JTknsp();
        // 支給パターン入力区分
        newJTknsp.setPtninpkn(KubunJkcmn.PATTERNNYURYOKU_PATTERN_SETTEI.getValue());
        
        // 支給パターン
        newJTknsp.setSikyuptn(getInitialSikyuptn() != null ? getInitialSikyuptn().getComp_id().getSikyuptn() : null);
        
        // 「はい」が押された場合かつデータが存在している場合は選択されている履歴データをコピーする
        if (result == JOptionPane.YES_OPTION && getJTknspList().size() > 0) {
            try {
                PropertyUtils.copyProperties(newJTknsp, getJTknspList().get(getJtknspIndex()));
            } catch (Exception e) {
                logger.fatal(e, "通勤手当支給パターンプロパティのコピー処理で異常が発生しました");
            }
        }

        // The new key takes the kyosyoid from the response held by the parent.
        JTknspPK newJTknspPK = new JTknspPK();
        // 協議書IDをセット
        newJTknspPK.setKyosyoid(this.getJKysykBaseResponse().getKyosyoid());
        // 適用期間をセット
        newJTknspPK.setTeksttdy(new Date());
        // The key and personal ID come from the response, not from the copied record.
        newJTknsp.setComp_id(newJTknspPK);
        // 個人IDをセット
        newJTknsp.setKojinId(this.getJKysykBaseResponse().getKojinId());

        // 履歴追加
        newJTknsp.getComp_id().setTeksttdy(null);
        newJTknsp.setTekenddy(null);
        // New records are always appended, so the open record is always last. deleteRireki, verify
        // and mappingToRequest depend on this.
        getJTknspList().add(newJTknsp);

        // 適用開始日をTextFieldから編集可能な状態に変更
        this.getTeksttdyTextField().clear();
        this.setTeksttdyVisible(true, false);
        this.getTeksttdyTextField().getDateTextField().requestFocus();
        // 追加した履歴を選択
        this.setJtknspIndex(getJTknspList().size() - 1);
        // 「新しい履歴」ボタンを使用不可に設定
        this.getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
    }
    
    /**
     * 初期選択の支給パターンを返す。<br>
     * 支給パターンから、初期表示用の支給パターンを選択して返す。
     * 
     * @return 初期選択の支給パターン
     */
    protected JSkptn getInitialSikyuptn() {
        // 支給パターンから、初期表示用の支給パターンを選択して返す。
        for (int i = 0; i < getSikyuptnNamList().size(); i++) {
            // Same rule as getSelectedIndexByBeanList but returns the bean itself, and null
            // instead of 0 when nothing is flagged.
            if (StringUtil.notEmpty(getSikyuptnNamList().get(i).getInitFlg())) {
                return getSikyuptnNamList().get(i);
            }
        }
        return null;
    }

    /**
     * 履歴を削除
     */
    public void deleteRireki() {
        // ダイアログを表示
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage(getLocale() , "rireki.del.dialog.message"), MessageManager.getMessage(getLocale() , "rireki.del.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // 「はい」以外の場合は何もしない
        if (result != JOptionPane.YES_OPTION) {
            // Only an explicit Yes proceeds; No or closing the dialog leaves the list untouched.
            return;
        }

        // 一番後ろの履歴を削除
        if (getJtknspIndex() > 0) {
            setJtknspIndex(getJtknspIndex() - 1);
        }
        // Only a record with an end date goes to the delete list; an open, never-saved record is
        // simply dropped. The new last record then reopens with the maximum end date. Example: [A
        // ending D-1, B ending max], deleting B queues B and gives A the maximum end.
        if (((JTknsp) getJTknspList().get(getJTknspList().size() - 1)).getTekenddy() != null) {
            getJtknspDeleteList().add(getJTknspList().get(getJTknspList().size() - 1));
            if (getJTknspList().size() >= 2) {
                ((JTknsp) getJTknspList().get(getJTknspList().size() - 2)).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            }
        }
        // Assumes a non-empty list. rirekiCtrl disables the delete button when the list is empty.
        getJTknspList().remove(getJTknspList().size() - 1);

        // With nothing left to show, both panels hide their pattern text fields until createRireki
        // restores them.
        if (getJTknspList().size() == 0) {
            getTsuukinShikyupatternAutoListPanel().setPatternListTextFieldVisible(false);

            getTsuukinShikyupatternManualListPanel().setPatternListTextFieldVisible(false);
        }

        // Resets the start-date field to today after removal.
        getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
        // 履歴コントロールボタンの状態を設定する
        if (this.getTeksttdyTextField().isVisible()) {
            this.getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
        }
        this.setTeksttdyVisible(false, true);
        // Redraws for the new index; the flag set next is not overwritten because rirekiCtrl
        // restores the value it found.
        rirekiCtrl();

        // データが変更された事を示すフラグをON
        setDataChangeFlag(true);
    }

    /**
     * 前の履歴を表示する。
     */
    public void getPreviousRireki() {
        // 現在表示されているレイアウトの表示内容をbeanに設定する
        updateJtknspData();
        
        // 前の履歴を表示
        this.setJtknspIndex(getJtknspIndex() - 1);
        this.setTeksttdyVisible(false, true);

        // 履歴コントロールボタンの状態を設定する
        rirekiCtrl();
    }

    /**
     * 現在の履歴を表示する。
     */
    public void getCurrentRireki() {
        // 現在表示されているレイアウトの表示内容をbeanに設定する
        updateJtknspData();
        
        // 現在の履歴を表示
        this.setJtknspIndex(getCurrentTableIndex());
        this.setTeksttdyVisible(false, true);

        // 履歴コントロールボタンの状態を設定する
        rirekiCtrl();
    }

    /**
     * 次の履歴を表示する。
     */
    public void getNextRireki() {
        // 現在表示されているレイアウトの表示内容をbeanに設定する
        updateJtknspData();
        
        // 次の履歴を表示
        this.setJtknspIndex(getJtknspIndex() + 1);
        this.setTeksttdyVisible(false, true);

        // 履歴コントロールボタンの状態を設定する
        rirekiCtrl();
    }

    /**
     * 履歴コントロールボタンの状態設定
     */
    public void rirekiCtrl() {
        
        // データの履歴状態を保持しておく
        boolean tmpDataChangeFlag = isDataChangeFlag();
        
        // With no records, everything except creating is disabled and the labels are cleared,
        // because later steps would read a nonexistent record.
        if (getJTknspList().size() == 0) {
            // データが0件の場合は履歴ボタンを使用不可にする
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            getRirekiCtrlButton().getRcd().setEnableNextButton(false);
            // 新しい履歴ボタン使用可
            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            // 削除不可
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            // 適用期間をクリア
            getTeksttdyDateLabel().setText("");
            getTeksttdyDateLabel().setText("");
            // 支給パターンコンボボックス使用不可
            getSikyuptnComboBox().setEnabled(false);
            // パターン設定ラジオボタン使用不可
            getAutoRadioButton().setEnabled(false);
            // 手入力ラジオボタン使用不可
            getManualRadioButton().setEnabled(false);
            
        } else {
            //ラジオボタンを利用可に設定
            // 支給パターンコンボボックス使用可
            getSikyuptnComboBox().setEnabled(true);
            // パターン設定ラジオボタン使用可
            getAutoRadioButton().setEnabled(true);
            // 手入力ラジオボタン使用可
            getManualRadioButton().setEnabled(true);
            
            // データが1件以上の場合はそれに応じて制御する
            if (getJtknspIndex() == 0) {
                // 先頭を指していたら
                // 前ボタンの状態を無効化
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            } else {
                // でなくなったら有効化
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }

            // Only the last record can be deleted, so delete and next are mutually exclusive here.
            if (getJtknspIndex() == getJTknspList().size() - 1) {
                // 最新の履歴を指していたら
                // 次ボタンの状態を無効化
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                // 削除ボタンを有効化
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                // でなくなったら有効化
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                // 削除ボタンの状態を無効化
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }
            // The current button is disabled when no record covers today (-1) or that record is
            // already shown.
            int currentIndex = getCurrentTableIndex();
            // 有効なリストが存在して見ている箇所でなければ有効化する
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            if (currentIndex < 0 || currentIndex == getJtknspIndex()) {
                // 動いているものが無いか現在画面表示されているものを見ていたら
                // 現在ボタンの状態を無効化
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            }
            //適用期間を設定する
            if (((JTknsp) getJTknspList().get(getJtknspIndex())).getComp_id().getTeksttdy() != null) {
                getTeksttdyDateLabel().setDate(((JTknsp) getJTknspList().get(getJtknspIndex())).getComp_id().getTeksttdy());
            } else {
                getTeksttdyDateLabel().setDate(null);
            }
            //適用終了日を設定する
            if (((JTknsp) getJTknspList().get(getJtknspIndex())).getTekenddy() != null && !isSameMaxDate(((JTknsp) getJTknspList().get(getJtknspIndex())).getTekenddy())) {
                getTekenddyDateLabel().setDate(((JTknsp) getJTknspList().get(getJtknspIndex())).getTekenddy());
            } else {
                getTekenddyDateLabel().setText("");
            }

            //支給パターンコンボボックスの初期化
            getSikyuptnComboBox().setSelectedIndex(getSelectedIndexByBeanList(getSikyuptnNamList()));
            //手入力テーブルの初期化
            this.getTsuukinShikyupatternManualListPanel().clear();
            //支給パターン入力区分判定が設定（手入力）の場合、手入力タブの値を設定
            if (((JTknsp) getJTknspList().get(getJtknspIndex())).getPtninpkn() != null
            		&& ((JTknsp) getJTknspList().get(getJtknspIndex())).getPtninpkn().equals(KubunJkcmn.PATTERNNYURYOKU_TENYURYOKU.getValue())) {
                this.getTsuukinShikyupatternManualListPanel().init((JTknsp) getJTknspList().get(getJtknspIndex()));
                //手入力の設定
                getManualRadioButton().doClick();
            } else {
                //自動の設定
                // 支給パターン
                this.getSikyuptnComboBox().setSelectedIndex(getSelectIndexBySikyuptn(((JTknsp) getJTknspList().get(getJtknspIndex())).getSikyuptn()));
                //自動の設定
                //適用開始日が設定されている場合はパターン設定のテーブルを設定する
                 if (((JTknsp) getJTknspList().get(getJtknspIndex())).getComp_id().getTeksttdy() != null) {
                     getTsuukinShikyupatternAutoListPanel().init((JTknsp) getJTknspList().get(getJtknspIndex()));
                     this.getTsuukinShikyupatternAutoListPanel().setPatternListTextFieldEditable(false);
                }
                // The click runs autoRadioButtonAction, which shows the auto view and writes the
                // combo's resulting pattern code back into the record.
                getAutoRadioButton().doClick();
            }
            
            // An open record is edited through the text field; closed records show their start as
            // a label.
            if (((JTknsp) getJTknspList().get(getJtknspIndex())).getTekenddy() == null) {
                // 適用期間をLabelからTextFieldに変更
                this.setTeksttdyVisible(true, false);
            } else {
                // 適用期間をTextFieldからLabelに変更
                this.setTeksttdyVisible(false, true);
            }
            
            // ラジオボタン使用可設定
            getAutoRadioButton().setEnabled(true);
            getManualRadioButton().setEnabled(true);
            
        }
        
        // 履歴の状態をセットし直す
        this.setDataChangeFlag(tmpDataChangeFlag);
        
    }
    
    /**
     * 引数と最大日が比較した時に同じかどうか判別
     */
    public boolean isSameMaxDate(Date tekenddy) {
        // True only for the maximum date as defined by DateUtil; used to hide the end label.
        return DateUtil.isMaximumDate(tekenddy);
    }

    /**
     * 選択された支給パターンの内容をパターン設定のテーブルに表示する。
     */
    public void setAutoJSkptnTable(JSkptn jSkptn) {
    
        // Builds a fresh record from the pattern, skipping the NOCOPY_NAMES properties such as
        // comp_id and tekenddy. A null pattern leaves the record empty, which clears the auto
        // panel.
        JTknsp jtknsp = new JTknsp();
        if (jSkptn != null) {
            PropertyUtil.copyPartOfProperty(jtknsp, jSkptn, NOCOPY_NAMES);
        }
        getTsuukinShikyupatternAutoListPanel().init(jtknsp);
        this.getTsuukinShikyupatternAutoListPanel().setPatternListTextFieldEditable(false);
    }

    /**
     * 現在日に該当するTableIndexを返す
     */
    public int getCurrentTableIndex() {
        int currentIndex = -1;

        // Dates are compared as formatted strings, so the result matches date order only as far as
        // DateUtil's format sorts that way.
        String nowDate = DateUtil.convertDateToString(JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);

        for (int i = 0; i < getJTknspList().size(); i++) {
            JTknsp jtknsp = (JTknsp) getJTknspList().get(i);
            // Open records are skipped because they lack a start or end date, so a record still
            // being edited is never treated as current.
            if (jtknsp.getComp_id().getTeksttdy() != null && jtknsp.getTekenddy() != null) {
                String tksttdy = DateUtil.convertDateToString(jtknsp.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
                String tekenddy = DateUtil.convertDateToString(jtknsp.getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);
                // 現在に該当するリストを表示する
                if (tksttdy.compareTo(nowDate) <= 0 && tekenddy.compareTo(nowDate) >= 0) {
                    // The first record whose start and end include today wins. Example: start
                    // D-10, end at the maximum date, today D gives that record's index.
                    currentIndex = i;
                    break;
                }
            }

        }

        return currentIndex;
    }

    /**
     * 適用開始日を設定する
     */
    public void setTeksttdyVisible(boolean textFieldVisible, boolean labelVisible) {
        // Call with opposite values; every call in this class passes true/false or false/true.
        getTeksttdyTextField().setVisible(textFieldVisible);
        getTeksttdyDateLabel().setVisible(labelVisible);
    }

    /**
     * 現在表示されているリストを保存する
     */
    public void updateJtknspData() {
        
        // Does nothing when there are no records, so methods that call it first can run on an
        // empty list.
        if (getJTknspList().size() > 0) {
            // DAO用のリストにレイアウトの値をセット
            if (getTsuukinShikyupatternManualListPanel().isChanged()) {
                setDataChangeFlag(true);
            }
            // Writes into the record at the shown index, so the index must still point at the
            // record being displayed.
            JTknsp jtknsp = ((JTknsp) getJTknspList().get(getJtknspIndex()));
            
            JTknsp newJTknsp;
            
            // The source view follows the radio button, not the record's stored input type.
            if (getAutoRadioButton().isSelected()) {
                // パターン設定の場合
                newJTknsp = this.getTsuukinShikyupatternAutoListPanel().getJTknspInfo();
            } else {
                // 手入力の場合
                newJTknsp = this.getTsuukinShikyupatternManualListPanel().getJTknspInfo();
            }
            
            try {
                // NOCOPY_NAMES keeps the record's key, end date and audit fields, so only values
                // from the panel are taken over.
                PropertyUtil.copyPartOfProperty(jtknsp, newJTknsp, NOCOPY_NAMES);
            } catch (Exception e) {
                logger.fatal(e, "通勤手当支給パターンプロパティのコピー処理で異常が発生しました");
            }

            // The personal ID is always reset from the response, overriding whatever the panel
            // returned.
            jtknsp.setKojinId(this.getJKysykBaseResponse().getKojinId());

            //支給パターン入力区分
            if (getAutoRadioButton().isSelected()) {
                //支給区分
                jtknsp.setSikyuptn(null);
                if (getSikyuptnComboBox().getSelectedBean() != null) {
                    jtknsp.setSikyuptn(((JSkptn) this.getSikyuptnComboBox().getSelectedBean()).getComp_id().getSikyuptn());
                }
                jtknsp.setPtninpkn(KubunJkcmn.PATTERNNYURYOKU_PATTERN_SETTEI.getValue());
            } else {
                //支給区分
                jtknsp.setSikyuptn(null);
                jtknsp.setPtninpkn(KubunJkcmn.PATTERNNYURYOKU_TENYURYOKU.getValue());
            }
        }
    }

    public int getJtknspIndex() {
        return jtknspIndex;
    }

    /**
     * 通勤時日のインデックス
     * 
     * @param jtknspIndex
     */
    public void setJtknspIndex(Integer jtknspIndex) {
        // The Integer is unboxed here, so a null argument throws a NullPointerException.
        this.jtknspIndex = jtknspIndex;
    }

    /**
     * 入力チェックを行う。
     * 
     * @param messageViewer
     *            エラーメッセージの出力先
     * @return チェック結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Saves the view first, so checks and later comparisons see the current values.
        updateJtknspData();

        // 直前リスト・直後リストの順序を逆にして範囲チェックを行う
        int lastDataIndex = getJTknspList().size() - 1;
        int lastPreDataIndex = lastDataIndex - 1;
        
        // Only an open last record, the one being entered, is validated here; closed records are
        // not rechecked.
        if (lastDataIndex > -1 && ((JTknsp) getJTknspList().get(lastDataIndex)).getTekenddy() == null) {
            // 適用開始日の基本チェック
            if (!SwingUtil.verifyStates(messageViewer, new Component[]{getTeksttdyTextField()})) {
                return false;
            }
            
            if (getJTknspList().size() > 1) {
                String lastTeksttdy;
                // 一番最後のデータの適用開始日がnullの場合、TextFieldとの範囲チェックを行う
                if (((JTknsp) getJTknspList().get(lastDataIndex)).getComp_id().getTeksttdy() == null) {
                    lastTeksttdy = DateUtil.convertDateToString(getTeksttdyTextField().getDate(), DateUtil.EraType.CHRISTIAN_ERA);
                } else {
                    lastTeksttdy = DateUtil.convertDateToString(((JTknsp) getJTknspList().get(lastDataIndex)).getComp_id().getTeksttdy(),
                            DateUtil.EraType.CHRISTIAN_ERA);
                }
                String lastPreTeksttdy = DateUtil.convertDateToString(((JTknsp) getJTknspList().get(lastPreDataIndex)).getComp_id().getTeksttdy(),
                        DateUtil.EraType.CHRISTIAN_ERA);
                // 直前リスト・直後リストの範囲チェック
                if (lastPreTeksttdy.compareTo(lastTeksttdy) >= 0) {
                    result = false;
                    messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
                            MessageManager.getMessage("kojnktuu.errormsg.tekiyodyrange",MessageManager.getMessage("kojnktuu.sikyu.pattern.title")),
                            MessageLevel.ERROR)});
                }
            }
        }
        return result;
    }

    /**
     * @return result を戻す。
     */
    @Override
    public boolean isChanged() {
        // The explicit flag wins. Otherwise the list is compared with element 1 of
        // getBeforeTsukinInfo, which is cast to a JTknsp list. That comparison also saves the view
        // through updateJtknspData.
        if (this.isDataChangeFlag()) {
            return true;
    
        } else if (isChangeJTknspList((List<JTknsp>) getBeforeTsukinInfo()[1])) {
            return true;
        }
    
        return false;
    }

    /**
     * 通勤時日を比較して変更されているかどうかを判定します。
     * 
     * @param compareList
     *            比較対象リスト
     * @return 通勤時日が変更されている場合、true。 変更されていない場合、false。
     */
    public boolean isChangeJTknspList(List<JTknsp> compareList) {
        updateJtknspData();
    
        boolean result = false;
    
        // Nothing stored plus a single record still at its defaults counts as unchanged, so
        // opening an empty screen and leaving it does not register an edit.
        if (compareList.size() == 0 && getJTknspList().size() == 1 && isDefaultChange()) {
            // 比較対象が0件で表示中が1件の場合、デフォルト表示であれば変更されていないとみなす。
            return false;
        }
        // A different count means records were added or deleted.
        if (compareList.size() != getJTknspList().size()) {
            // リストのサイズが違う場合、変更されてる
            return true;
        } else {
            // Records are compared by position, relying on both lists being in the same order.
            for (int i = 0; i < compareList.size(); i++) {
                JTknsp tknsp = getJTknspList().get(i);
                
                JTknsp comTknsp = compareList.get(i);
                // 対象オブジェクトのプロパティ
                result = new EqualsBuilder().append(tknsp.getComp_id(), comTknsp.getComp_id()).append(tknsp.getTekenddy(),
                        comTknsp.getTekenddy()).append(tknsp.getKojinId(), comTknsp.getKojinId()).append(tknsp.getSikyuptn(),
                        comTknsp.getSikyuptn()).append(tknsp.getPtninpkn(), comTknsp.getPtninpkn()).isEquals();
                // 終了日がなければ、開始日を確認する
                if (tknsp.getTekenddy() == null) {
                    if (getTeksttdyTextField().getDate() == null) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
                if (!result) {
                    // 一か所でも変更があった場合、ここで抜ける
                    return true;
                } else if (KubunJkcmn.PATTERNNYURYOKU_TENYURYOKU.valueEquals(comTknsp.getPtninpkn()) && isChangedShikyuPtn(tknsp, comTknsp)) {
                    //支給データに変更がある場合。（比較対象が手入力選択時のみ）
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 通勤時日の初期表示である場合、デフォルトの支給パターンのままであるかを判定します。<br>
     * 本メソッドは、通勤時日にデータが存在しない場合に使用されます。
     * 
     * @return デフォルトの支給パターンであるかを判定します。 デフォルトの支給パターン場合、true。 デフォルトの支給パターンでない場合、false。
     */
    public boolean isDefaultChange() {
        // １件目のみ確認する。
        JTknsp jtknsp = getJTknspList().get(0);
        // Checks only record 0: the default pattern's code, pattern input type and an empty date
        // field. The caller ensures exactly one record exists.
        return jtknsp.getSikyuptn() == getSikyuptnNamList().get(getSelectedIndexByBeanList(getSikyuptnNamList())).getComp_id().getSikyuptn()
                && jtknsp.getPtninpkn().equals(KubunJkcmn.PATTERNNYURYOKU_PATTERN_SETTEI.getValue()) && this.getTeksttdyTextField().getDate() == null;
    }

    /**
     * 各月の支給データに差異があるかを判定します。
     * 
     * @param tknsp
     * @param comTknsp
     * @return 差異がある場合、true。
     */
    public boolean isChangedShikyuPtn(JTknsp tknsp, JTknsp comTknsp) {
        // Compares every K and Y togetu/jigetu pair for suffixes 1 through 12, 48 values in all.
        // Each pair is normalised with nullToEmpty so null and an empty string match, and the
        // first difference returns true.
        if (!StringUtil.nullToEmpty(tknsp.getK4togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK4togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK4jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK4jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY4togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY4togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY4jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY4jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK5togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK5togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK5jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK5jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY5togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY5togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY5jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY5jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK6togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK6togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK6jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK6jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY6togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY6togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY6jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY6jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK7togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK7togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK7jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK7jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY7togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY7togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY7jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY7jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK8togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK8togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK8jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK8jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY8togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY8togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY8jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY8jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK9togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK9togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK9jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK9jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY9togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY9togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY9jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY9jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK10togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK10togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK10jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK10jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY10togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY10togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY10jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY10jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK11togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK11togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK11jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK11jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY11togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY11togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY11jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY11jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK12togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK12togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK12jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK12jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY12togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY12togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY12jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY12jigetu()))) {
            return true;
        }
        // Suffixes 1 to 3 come after 12 in this sequence. The order does not affect the result
        // because any single difference returns true.
        if (!StringUtil.nullToEmpty(tknsp.getK1togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK1togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK1jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK1jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY1togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY1togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY1jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY1jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK2togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK2togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK2jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK2jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY2togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY2togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY2jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY2jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK3togetu()).equals(StringUtil.nullToEmpty(comTknsp.getK3togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getK3jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getK3jigetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY3togetu()).equals(StringUtil.nullToEmpty(comTknsp.getY3togetu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(tknsp.getY3jigetu()).equals(StringUtil.nullToEmpty(comTknsp.getY3jigetu()))) {
            return true;
        }
        // Reached only when all 48 pairs match.
        return false;
    }

    /**
     * データ変更フラグを取得します。
     * 
     * @return dataChangeFlag データ変更フラグ 。
     */
    public boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * データ変更フラグを設定します。
     * 
     * @param dataChangeFlag
     *            データ変更フラグ。
     */
    public void setDataChangeFlag(boolean dataChangeFlag) {
        // In this class it is written by init, createRireki, deleteRireki, updateJtknspData and
        // rirekiCtrl's restore step.
        this.dataChangeFlag = dataChangeFlag;
    }
    
    /**
     * setVerificationDocument
     */
    @Override
    public void setVerificationDocument() {
        // Reads the field directly, so getTeksttdyTextField must already have run, as initialize
        // does.
        this.addValidationDocument(teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument());
    }   
    
    /**
     * クリアボタン
     * 
     * @return クリアボタン
     */
    public CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(835, 262, 75, 24));
            clearButton.setFocusable(false);
            // Clears both panels' displayed values without touching the records; the next
            // updateJtknspData copies the empty values into the shown record. The button is
            // enabled only in manual mode.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getTsuukinShikyupatternAutoListPanel().clear();
                    getTsuukinShikyupatternManualListPanel().clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * getPatternImputGroupPanel
     * 
     * @return ExclusiveButtonGroupPanel
     */
    public ExclusiveButtonGroupPanel getPatternImputGroupPanel() {
        // Uses absolute positions. The group makes the two radio buttons exclusive and starts on
        // the auto button.
        if (patternImputGroupPanel == null) {
            patternImputGroupPanel = new ExclusiveButtonGroupPanel();
            patternImputGroupPanel.setLayout(null);
            patternImputGroupPanel.setBounds(new Rectangle(363, 35, 210, 21));
            patternImputGroupPanel.add(getAutoRadioButton(), null);
            patternImputGroupPanel.add(getManualRadioButton(), null);
            patternImputGroupPanel.setDefaultSelectedButton(getAutoRadioButton());
        }
        return patternImputGroupPanel;
    }

    /**
     * 支給パターンに一致するコンボボックスのインデックスを返す。
     * 
     * @param sikyuptn
     *            支給パターン
     * @return 選択インデックス
     */
    public int getSelectIndexBySikyuptn(String sikyuptn) {
        // A missing code maps to index 0.
        if (sikyuptn == null) {
            return 0;
        }
        for (int i = 0; i < getSikyuptnNamList().size(); i++) {
            // Matches by exact code; the placeholder entry at index 0 has an empty code.
            if (getSikyuptnNamList().get(i).getComp_id().getSikyuptn().equals(sikyuptn)) {
                return i;
            }
        }
        
        // An unknown code falls back to the default flagged pattern rather than the blank entry.
        return getSelectedIndexByBeanList(getSikyuptnNamList());
    }
    

    /**
     * パターン設定のラジオボタンを取得します。
     * 
     * @return autoRadioButton パターン設定のラジオボタン 。
     */
    public CRadioButton getAutoRadioButton() {
        if (autoRadioButton == null) {
            autoRadioButton = new CRadioButton();
            autoRadioButton.setText(MessageManager.getMessage("kojnktuu.text.ptnsetti"));
            autoRadioButton.setBounds(new Rectangle(1, 0, 100, 16));
            // Starts selected, matching the auto view that is visible initially.
            autoRadioButton.setSelected(true);
            autoRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    autoRadioButtonAction();
                }
            });
        }
        return autoRadioButton;
    }

    /**
     * 手入力のラジオボタンを取得します。
     * 
     * @return manualRadioButton 手入力のラジオボタン 。
     */
    public CRadioButton getManualRadioButton() {
        if (manualRadioButton == null) {
            manualRadioButton = new CRadioButton();
            manualRadioButton.setText(MessageManager.getMessage("kojnktuu.radiobutton.manual"));
            manualRadioButton.setBounds(new Rectangle(101, 0, 100, 16));
            manualRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    manualRadioButtonAction();
                }
            });
        }
        return manualRadioButton;
    }
    
    /**
     * パターン設定のラジオボタンを押したときの処理
     */
    protected void autoRadioButtonAction() {
        //コンボボックス編集可能
        getSikyuptnComboBox().setEnabled(true);
        ((JTknsp) getJTknspList().get(getJtknspIndex())).setPtninpkn(KubunJkcmn.PATTERNNYURYOKU_PATTERN_SETTEI.getValue());
       //パネル表示切替
        getTsuukinShikyupatternAutoListPanel().setVisible(true);
        // Shows the auto view and hides the manual one. It assumes a non-empty list because it
        // reads and writes the shown record.
        getTsuukinShikyupatternManualListPanel().setVisible(false);
        //支給パターン未選択の場合、初期選択の支給パターンを選択
        if (StringUtil.isEmpty(((JTknsp) getJTknspList().get(getJtknspIndex())).getSikyuptn())) {
            // A record without a pattern code gets the default flagged pattern; otherwise its own
            // code is looked up.
            this.getSikyuptnComboBox().setSelectedIndex(getSelectedIndexByBeanList(getSikyuptnNamList()));
        } else {
            getSikyuptnComboBox().setSelectedIndex(getSelectIndexBySikyuptn(((JTknsp) getJTknspList().get(getJtknspIndex())).getSikyuptn()));
        }
        
         // Writes the combo's resulting selection back, so the record and the combo agree even
         // after a fallback index was chosen.
         if (this.getSikyuptnComboBox().getSelectedBean() == null) {
             ((JTknsp) getJTknspList().get(getJtknspIndex())).setSikyuptn(null);
         } else {
             ((JTknsp) getJTknspList().get(getJtknspIndex())).setSikyuptn(
                     ((JSkptn) this.getSikyuptnComboBox().getSelectedBean()).getComp_id().getSikyuptn()
             );
         }

        //コントロールボタン
        this.getClearButton().setEnabled(false);
    }

    /**
     * 手入力のラジオボタンを押したときの処理
     */
    public void manualRadioButtonAction() {
        //パネル表示切替

        getTsuukinShikyupatternAutoListPanel().setVisible(false);
        // Switches to the editable manual view and enables the clear button, which pattern mode
        // disables.
        getTsuukinShikyupatternManualListPanel().setVisible(true);
        //コントロールボタン
        this.getClearButton().setEnabled(true);

      //コンボボックス編集不可能
        getSikyuptnComboBox().setEnabled(false);
        // The combo is emptied and locked. The record's pattern code is left as is here, and
        // updateJtknspData sets it to null on the next save.
        getSikyuptnComboBox().setSelectedIndex(-1);
    }
    
    /**
     * KojnKtuuAppServiceを取得します。
     * 
     * @return KojnKtuuAppService 。
     */
    public KojnKtuuAppService getKojnKtuuAppService() {
        // Looks the service up in the registry on every call instead of keeping a reference.
        KojnKtuuAppService kojnKtuuAppService = (KojnKtuuAppService) ApplicationServiceRegistry
                .getServiceObject(KojnKtuuAppService.class);
        return kojnKtuuAppService;
    }

    /**
     * 支給パターンを設定します。
     * 
     * @param sikyuptnNamList
     *            支給パターン。
     */
    public void setSikyuptnNamList(List<JSkptn> sikyuptnNamList) {
        // Inserts a placeholder JSkptn with an empty code and the current date at index 0 of the
        // list passed in, changing that list itself.
        JSkptn jskptn = new JSkptn();
        jskptn.setComp_id(new JSkptnPK("", new Date()));
        sikyuptnNamList.add(0, jskptn);
        this.sikyuptnNamList = sikyuptnNamList;
    }

    /**
     * 支給パターンを取得します。
     * 
     * @return sikyuptnNamList 支給パターン 。
     */
    public List<JSkptn> getSikyuptnNamList() {
        // Loads from the service only if the combo box never set the list. A list loaded this way
        // has no placeholder at index 0.
        if (sikyuptnNamList == null) {
            sikyuptnNamList = findsikyuptnList();
        }
        return sikyuptnNamList;
    }

    /**
     * 適用期間のテキストフィールドに適用開始日を設定する。
     */
    public void editTeksttdyTextField() {
    
        // 適用開始日が渡されている場合
        if (this.getTeksttdy() != null) {
            // TextFieldに適用開始日をセットする
            this.getTeksttdyTextField().setDate(this.getTeksttdy());
        }
    }
    
    /**
     * JTknspAppServiceを取得します。
     * 
     * @return JTknspAppService 。
     */
    public JTknspAppService getJTknspAppService() {
        // Looked up on each call, like getKojnKtuuAppService.
        JTknspAppService jtknspAppService = (JTknspAppService) ApplicationServiceRegistry
                .getServiceObject(JTknspAppService.class);
        return jtknspAppService;
    }

    
    /**
     * 適用開始日を設定します。
     * 
     * @param teksttdy
     *            適用開始日。
     */
    public void setTeksttdy(Date teksttdy) {
        // Stores a clone, so later changes to the caller's Date do not alter the stored start
        // date.
        if (teksttdy == null) {
            this.teksttdy = null;
        } else {
            this.teksttdy = (Date) teksttdy.clone();
        }
    }

    /**
     * 適用開始日を取得します。
     * 
     * @return teksttdy 適用開始日 。
     */
    public Date getTeksttdy() {
        // Returns a clone, so callers cannot modify the stored date through the returned object.
        if (teksttdy == null) {
            return null;
        } else {
            return (Date) teksttdy.clone();
        }
    } 

}
