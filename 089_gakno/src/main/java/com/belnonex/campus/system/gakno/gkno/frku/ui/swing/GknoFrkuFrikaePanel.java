/*
 * Swing input panel for a single transfer: it shows source ("moto") amount rows for one target,
 * takes per-row transfer amounts, and lets a reason code decide how the entered amounts become
 * ledger records. Callers must first call setCyosynen, setCysykicd, setCyosyukn and setGmptsbcd,
 * then setFindTaisyoInfoResponse; that method reads those fields to fill the labels, load the
 * source rows through GknoFrkuAppService and snapshot them for isChanged. The cdkan01 value of the
 * chosen reason code (FRIHENKN_FRKAE, FRIHENKN_KZHNK or FRIHENKN_HNKIN) controls several things:
 * whether the destination ("saki") rows load from GknoComAppService and can be edited, and whether
 * the school account combo is shown. It also controls which HSyrrk and HSykmk records
 * mappingToUpdateRequest builds. Focus-lost handlers on the amount cells copy the typed text back
 * into the row beans and refresh the one-row totals tables, which verify and the record builders
 * then read.
 */
package com.belnonex.campus.system.gakno.gkno.frku.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxNyukindySyunoudyRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxNyukindySyunoudyResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.gakno.hcytni.util.HCytniUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.GakkozcdComboBoxPanel;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.frku.app.GknoFrkuAppService;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoRequest;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoResponse;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindKojinCytanicdRequest;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindKojinCytanicdResponse;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuUpdateRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 振替情報入力パネル。
 */
public class GknoFrkuFrikaePanel extends CPanel implements StateVerifiable,
        StateChangeChecker {

    /** serialVersionUID */
    private static final long serialVersionUID = 5409831982143375405L;

    /** 振替元一覧のカラム幅 */
    private static final int[] MOTO_COLSIZE = {125, 75, 75};

    /** 振替先一覧のカラム幅 */
    private static final int[] SAKI_COLSIZE = {64, 130, 130, 86, 86, 86};

    /** 振替先一覧の合計カラム幅 */
    private static final int[] SAKI_GOUKEI_COLSIZE = {324, 86, 86, 86};

    /** 振替金一覧の表示用カラムのカラムインデックス(振替元) */
    private static final int MOTO_COL_FRIKAYEN_INDEX = 2;

    /** 振替金一覧の表示用カラムのカラムインデックス(振替先) */
    private static final int SAKI_COL_FRIKAYEN_INDEX = 5;

    /** 一覧の行高さ */
    private static final int ROW_HEIGHT = 21;

    /** 一覧の最大表示行数 */
    private static final int MAX_ROWS = 5;

    /** 基本情報Boder */
    private CPanel baseInfoBorderPanel = null;

    /** 対象の番号Label */
    private CItemLabel taisyonoItemLabel1 = null;

    /** 対象の番号Label */
    private CLabel taisyonoLabel1 = null;

    /** 氏名(C)Label */
    private CItemLabel shimeiCItemLabel = null;

    /** (カナ) */
    private CLabel shimeiKLabel = null;

    /** (漢字) */
    private CLabel shimeiCLabel = null;

    /** 在籍期間Label */
    private CItemLabel zaisekknItemLabel = null;

    /** 在籍期間 */
    private CLabel zaisekknLabel = null;

    /** 振替元の情報Border */
    private CPanel frikaemotoInfoBorderPanel = null;

    /** カリ単科目コードLabel */
    private CItemLabel cytanicdItemLabel1 = null;

    /** カリ単科目コード */
    private CLabel cytanicdLabel1 = null;

    /** カリ単提出者Label */
    private CItemLabel cyptsbcdItemLabel = null;

    /** カリ単提出者 */
    private CLabel cyptsbcdLabel = null;

    /** カリ単実施時期Label */
    private CItemLabel cyojkItemLabel = null;

    /** カリ単実施時期 */
    private CLabel cyojkLabel = null;

    /** 振替元一覧 ScrollPane */
    private CTableScrollPane frikaeMotoTableScrollPane = null;

    /** 振替元一覧 */
    private CListTable<GknoFrkuFindFrikaemotoResponse> frikaeMotoListTable = null;

    /** 振替元Goukei ScrollPane */
    private CTableScrollPane goukeiMotoTableScrollPane = null;

    /** 振替元Goukei */
    private CListTable<GknoFrkuFindFrikaemotoResponse> goukeiMotoListTable = null;

    /** 振替情報Border */
    private CPanel frikaeInfoBorderPanel = null;

    /** 返還理由Label */
    private CItemLabel friryucdItemLabel = null;

    /** 返還理由 */
    private CodeComboBox friryucdComboBox = null;

    /** 振替日Label */
    private CItemLabel frikaedyItemLabel = null;

    /** 振替日 */
    private DateTextFieldPanel frikaedyTextFieldPanel = null;

    /** 学校コード */
    private GakkozcdComboBoxPanel gakkozcdComboBoxPanel = null;

    /** 収納摘要Label */
    private CItemLabel frisysaiItemLabel = null;

    /** 収納摘要 */
    private CScrollPane frisysaiScrollPane = null;

    /** 収納摘要 */
    private CTextArea frisysaiTextArea = null;

    /** 振替先の情報Border */
    private CPanel frikaesakiBorderPanel = null;

    /** 対象の番号Label */
    private CItemLabel taisyonoItemLabel2 = null;

    /** 対象の番号Label */
    private CLabel taisyonoLabel2 = null;

    /** 変更Button */
    private CButton changeButton = null;

    /** カリ単科目コード */
    private CItemLabel cytanicdItemLabel2 = null;

    /** カリ単科目コード */
    private CLabel cytanicdLabel2 = null;

    /** 振替先一覧 */
    private CTableScrollPane frikaeSakiTableScrollPane = null;

    /** 振替先一覧 */
    private CListTable<FindKamokuFrikaeInfoResponse> frikaeSakiListTable = null;

    /** 振替先Goukei */
    private CTableScrollPane goukeiSakiTableScrollPane = null;

    /** 振替先Goukei */
    private CListTable<FindKamokuFrikaeInfoResponse> goukeiSakiListTable = null;

    /** カリ単年 */
    private Integer cyosynen = null;

    /** カリ単期コード */
    private String cysykicd = null;

    /** カリ単の提出区分 */
    private String cyosyukn = null;

    /** 学生のカリ単提出者コード */
    private String gmptsbcd = null;

    /** カリキュラムコード */
    private String cyokkrcd = null;

    /** 対象の区分 */
    private String taisyokn = null;

    /** カリ単科目コード（振替元） */
    private String cytanicdMoto = null;

    /** 対象ID（振替元） */
    private Integer taisyIdMoto = null;

    /** カリ単科目コード（振替先） */
    private String cytanicdSaki = null;

    /** 対象ID（振替先） */
    private Integer taisyIdSaki = null;

    /** カリ単科目リスト */
    private List<GknoFrkuFindKojinCytanicdResponse> cytanicdList = null;

    /** 振替元のStateChangedChecker */
    private BeanListStateChangedChecker<GknoFrkuFindFrikaemotoResponse> frikaemotoChecker = null;

    /**
     * <p>
     * {@link GknoFrkuFrikaePanel}を構築する。
     * </p>
     */
    public GknoFrkuFrikaePanel() {
        // All child components are built eagerly here, so each lazy getter below has already
        // returned its single instance before any data is loaded.
        initialize();
    }

    /**
     * <p>
     * {@link GknoFrkuFrikaePanel}を初期化する。
     * </p>
     */
    protected void initialize() {
        // The panel has a fixed size of 924x345 pixels, and every child panel below is placed with
        // absolute bounds inside that area: base info across the top, source on the left, transfer
        // info and destination on the right.
        this.setAutoscrolls(true);
        this.setSize(new Dimension(924, 345));
        this.setPreferredSize(new Dimension(924, 345));
        this.add(getBaseInfoBorderPanel());
        this.add(getFrikaemotoInfoBorderPanel());
        this.add(getFrikaeInfoBorderPanel());
        this.add(getFrikaesakiBorderPanel());
        // Runs after the four border panels are added. The panel then starts with the school combo
        // hidden and not required, the destination area disabled, the change button hidden, and a
        // null-object checker, so isChanged can be called before any data arrives.
        initializeComponentsState();
    }

    /**
     * <p>
     * 基本情報Borderを取得する。
     * </p>
     * 
     * @return 基本情報Border
     */
    protected CPanel getBaseInfoBorderPanel() {
        // Each getter in this class follows the same lazy pattern: it builds the component on the
        // first call, stores it in the field and returns that same instance afterwards. Callers
        // can therefore call getters repeatedly without creating duplicates.
        if (this.baseInfoBorderPanel == null) {
            this.baseInfoBorderPanel = new CPanel();
            this.baseInfoBorderPanel.setBounds(new Rectangle(0, 0, 924, 45));
            this.baseInfoBorderPanel.setTitleLetterMessage("gknofrku.ptitle.baseinfo");
            this.baseInfoBorderPanel.add(getTaisyonoItemLabel1());
            this.baseInfoBorderPanel.add(getTaisyonoLabel1());
            this.baseInfoBorderPanel.add(getShimeiCItemLabel());
            this.baseInfoBorderPanel.add(getShimeiKLabel());
            this.baseInfoBorderPanel.add(getShimeiCLabel());
            this.baseInfoBorderPanel.add(getZaisekknItemLabel());
            this.baseInfoBorderPanel.add(getZaisekknLabel());
        }
        return this.baseInfoBorderPanel;
    }

    /**
     * <p>
     * 対象の番号Labelを取得する。
     * </p>
     * 
     * @return 対象の番号Label
     */
    protected CItemLabel getTaisyonoItemLabel1() {
        if (this.taisyonoItemLabel1 == null) {
            this.taisyonoItemLabel1 = new CItemLabel();
            // No message is set here; setTaisyokn picks the label text later from the target kind.
            this.taisyonoItemLabel1.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return this.taisyonoItemLabel1;
    }

    /**
     * <p>
     * 対象の番号Labelを取得する。
     * </p>
     * 
     * @return 対象の番号Label
     */
    protected CLabel getTaisyonoLabel1() {
        if (this.taisyonoLabel1 == null) {
            this.taisyonoLabel1 = new CLabel();
            this.taisyonoLabel1.setBounds(new Rectangle(93, 15, 201, 21));
            // The mapping name ties this label to the response's taisyono property, which the
            // SwingUtil.mappingComponentsFromResponse call in setFindTaisyoInfoResponse uses to
            // fill the base panel.
            this.taisyonoLabel1.setMappingFromPropertyName("taisyono");
        }
        return this.taisyonoLabel1;
    }

    /**
     * <p>
     * 氏名(C)Labelを取得する。
     * </p>
     * 
     * @return 氏名(C)Label
     */
    protected CItemLabel getShimeiCItemLabel() {
        if (this.shimeiCItemLabel == null) {
            this.shimeiCItemLabel = new CItemLabel();
            this.shimeiCItemLabel.setBounds(new Rectangle(316, 15, 81, 21));
        }
        return this.shimeiCItemLabel;
    }

    /**
     * <p>
     * (カナ)を取得する。
     * </p>
     * 
     * @return (カナ)
     */
    protected CLabel getShimeiKLabel() {
        if (this.shimeiKLabel == null) {
            this.shimeiKLabel = new CLabel();
            // Two half-height labels (11 pixels each, at y 14 and y 26) share one 21-pixel row, so
            // shimeiK sits above shimeiC beside the item label.
            this.shimeiKLabel.setBounds(new Rectangle(403, 14, 201, 11));
            this.shimeiKLabel.setMappingFromPropertyName("shimeiK");
        }
        return this.shimeiKLabel;
    }

    /**
     * <p>
     * (漢字)を取得する。
     * </p>
     * 
     * @return (漢字)
     */
    protected CLabel getShimeiCLabel() {
        if (this.shimeiCLabel == null) {
            this.shimeiCLabel = new CLabel();
            this.shimeiCLabel.setBounds(new Rectangle(403, 26, 201, 11));
            this.shimeiCLabel.setMappingFromPropertyName("shimeiC");
        }
        return this.shimeiCLabel;
    }

    /**
     * <p>
     * 在籍期間Labelを取得する。
     * </p>
     * 
     * @return 在籍期間Label
     */
    protected CItemLabel getZaisekknItemLabel() {
        if (this.zaisekknItemLabel == null) {
            this.zaisekknItemLabel = new CItemLabel();
            this.zaisekknItemLabel.setBounds(new Rectangle(626, 15, 81, 21));
        }
        return this.zaisekknItemLabel;
    }

    /**
     * <p>
     * 在籍期間を取得する。
     * </p>
     * 
     * @return 在籍期間
     */
    protected CLabel getZaisekknLabel() {
        if (this.zaisekknLabel == null) {
            this.zaisekknLabel = new CLabel();
            // This label has no mapping name, so the mapping call does not fill it;
            // setFindTaisyoInfoResponse sets its text from getZaisekiInfo instead.
            this.zaisekknLabel.setBounds(new Rectangle(713, 15, 201, 21));
        }
        return this.zaisekknLabel;
    }

    /**
     * <p>
     * 振替元の情報Borderを取得する。
     * </p>
     * 
     * @return 振替元の情報Border
     */
    protected CPanel getFrikaemotoInfoBorderPanel() {
        if (this.frikaemotoInfoBorderPanel == null) {
            this.frikaemotoInfoBorderPanel = new CPanel();
            this.frikaemotoInfoBorderPanel.setTitleLetterMessage("gknofrku.ptitle.frkmtinfo");
            this.frikaemotoInfoBorderPanel.setBounds(new Rectangle(0, 47, 304, 298));
            this.frikaemotoInfoBorderPanel.add(getCytanicdItemLabel1());
            this.frikaemotoInfoBorderPanel.add(getCytanicdLabel1());
            this.frikaemotoInfoBorderPanel.add(getCyptsbcdItemLabel());
            this.frikaemotoInfoBorderPanel.add(getCyptsbcdLabel());
            this.frikaemotoInfoBorderPanel.add(getCyojkItemLabel());
            this.frikaemotoInfoBorderPanel.add(getCyojkLabel());
            this.frikaemotoInfoBorderPanel.add(getFrikaeMotoTableScrollPane());
            this.frikaemotoInfoBorderPanel.add(getGoukeiMotoTableScrollPane());
        }
        return this.frikaemotoInfoBorderPanel;
    }

    /**
     * <p>
     * カリ単科目コードLabel(振替元)を取得する。
     * </p>
     * 
     * @return カリ単科目コードLabel(振替元)
     */
    protected CItemLabel getCytanicdItemLabel1() {
        if (this.cytanicdItemLabel1 == null) {
            this.cytanicdItemLabel1 = new CItemLabel();
            this.cytanicdItemLabel1.setMessage("gknofrku.ilabel.cytanicd");
            this.cytanicdItemLabel1.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return this.cytanicdItemLabel1;
    }

    /**
     * <p>
     * カリ単科目コード(振替元)を取得する。
     * </p>
     * 
     * @return カリ単科目コード(振替元)
     */
    protected CLabel getCytanicdLabel1() {
        if (this.cytanicdLabel1 == null) {
            this.cytanicdLabel1 = new CLabel();
            // Its text comes from getCytnamR for the source cytanicd, and friryucdComboBoxAction
            // copies it into the destination label.
            this.cytanicdLabel1.setBounds(new Rectangle(93, 15, 201, 21));
        }
        return this.cytanicdLabel1;
    }

    /**
     * <p>
     * カリ単提出者Labelを取得する。
     * </p>
     * 
     * @return カリ単提出者Label
     */
    protected CItemLabel getCyptsbcdItemLabel() {
        if (this.cyptsbcdItemLabel == null) {
            this.cyptsbcdItemLabel = new CItemLabel();
            this.cyptsbcdItemLabel.setMessage("gknofrku.ilabel.cyptsbcd");
            this.cyptsbcdItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return this.cyptsbcdItemLabel;
    }

    /**
     * <p>
     * カリ単提出者を取得する。
     * </p>
     * 
     * @return カリ単提出者
     */
    protected CLabel getCyptsbcdLabel() {
        if (this.cyptsbcdLabel == null) {
            this.cyptsbcdLabel = new CLabel();
            this.cyptsbcdLabel.setBounds(new Rectangle(93, 42, 201, 21));
        }
        return this.cyptsbcdLabel;
    }

    /**
     * <p>
     * カリ単実施時期Labelを取得する。
     * </p>
     * 
     * @return カリ単実施時期Label
     */
    protected CItemLabel getCyojkItemLabel() {
        if (this.cyojkItemLabel == null) {
            this.cyojkItemLabel = new CItemLabel();
            this.cyojkItemLabel.setMessage("gknofrku.ilabel.cyosyjik");
            this.cyojkItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
        }
        return this.cyojkItemLabel;
    }

    /**
     * <p>
     * カリ単実施時期を取得する。
     * </p>
     * 
     * @return カリ単実施時期
     */
    protected CLabel getCyojkLabel() {
        if (this.cyojkLabel == null) {
            this.cyojkLabel = new CLabel();
            this.cyojkLabel.setBounds(new Rectangle(93, 69, 201, 21));
        }
        return this.cyojkLabel;
    }

    /**
     * <p>
     * 振替元一覧 ScrollPaneを取得する。
     * </p>
     * 
     * @return 振替元一覧 ScrollPane
     */
    protected CTableScrollPane getFrikaeMotoTableScrollPane() {
        if (this.frikaeMotoTableScrollPane == null) {
            this.frikaeMotoTableScrollPane = new CTableScrollPane();
            // The horizontal bar is never shown and the vertical bar always is, so the viewport
            // width stays constant while the three columns (125+75+75 = 275 pixels) fit inside
            // 293.
            this.frikaeMotoTableScrollPane.setBounds(new Rectangle(6, 96, 293, 171));
            this.frikaeMotoTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.frikaeMotoTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.frikaeMotoTableScrollPane.setViewportView(getFrikaeMotoListTable());
        }
        return this.frikaeMotoTableScrollPane;
    }

    /**
     * <p>
     * 振替元一覧を取得する。
     * </p>
     * 
     * @return 振替元一覧
     */
    protected CListTable<GknoFrkuFindFrikaemotoResponse> getFrikaeMotoListTable() {
        if (this.frikaeMotoListTable == null) {
            this.frikaeMotoListTable = new CListTable<GknoFrkuFindFrikaemotoResponse>();
            // Selection, sorting and header reordering are all turned off. The focus-lost handlers
            // pair row i of the base table model with getData(i) and read the amount cell at a
            // fixed column index, so rows and columns must stay in their original positions.
            this.frikaeMotoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.frikaeMotoListTable.setAutoResizeColumnWidth(false);
            this.frikaeMotoListTable.setRowSelectionAllowed(false);
            this.frikaeMotoListTable.setColumnSelectionAllowed(false);
            this.frikaeMotoListTable.setSortable(false);
            this.frikaeMotoListTable.getTableHeader().setReorderingAllowed(false);
            this.frikaeMotoListTable.setTableHeaderHeight(ROW_HEIGHT);
            this.frikaeMotoListTable.setRowHeight(ROW_HEIGHT);
            // The column order here (name, syunoyen, input) must match MOTO_COLSIZE and
            // MOTO_COL_FRIKAYEN_INDEX = 2, which points at the input column added third.
            this.frikaeMotoListTable.addItem("gknofrku.columnhead.cuwnamr", "cuwnamR");
            this.frikaeMotoListTable.addItem("gknofrku.columnhead.syunoyen", new NumberPropertyOperator<GknoFrkuFindFrikaemotoResponse>(
                    "syunoyen", true));
            // The input column holds a NumTextField per row, bound to the frikayen property.
            // frikayenMotoCellFocusLostAction reads the model value at column 2 and casts it to
            // NumTextField, so this creator must keep returning that type.
            this.frikaeMotoListTable.addInputItem("gknofrku.columnhead.frikayen",
                                                  "frikayen",
                                                  new InputComponentCreator<GknoFrkuFindFrikaemotoResponse>() {
                                                      public JComponent create(final int row,
                                                                               final String propertyName,
                                                                               final ItemPropertyOperator<GknoFrkuFindFrikaemotoResponse> operator,
                                                                               final GknoFrkuFindFrikaemotoResponse data) {
                                                          NumTextField textField = new NumTextField();
                                                          // 最大値を設定
                                                          textField.setMax(data.getSyunoyen());
                                                          textField.setMin(BigDecimal.ZERO);
                                                          textField.setMappingPropertyName(propertyName);
                                                          textField.setPreferredSize(new Dimension(69, 21));
                                                          // Leaving any one cell recomputes every row and the
                                                          // totals, not just the edited row.
                                                          textField.addFocusListener(new FocusAdapter() {
                                                              public void focusLost(final FocusEvent e) {
                                                                  frikayenMotoCellFocusLostAction();
                                                              }
                                                          });
                                                          return textField;
                                                      }
                                                  });

            // カラム幅を設定
            for (int i = 0; i < MOTO_COLSIZE.length; i++) {
                // One width per added column; MOTO_COLSIZE has three entries for the three
                // columns. Adding a column without extending the array leaves it at default width,
                // and a longer array than the column count makes getColumn throw.
                this.frikaeMotoListTable.getColumnModel().getColumn(i).setPreferredWidth(MOTO_COLSIZE[i]);
                this.frikaeMotoListTable.getColumnModel().getColumn(i).setResizable(false);
            }
        }
        return this.frikaeMotoListTable;
    }

    /**
     * <p>
     * 振替元Goukei ScrollPaneを取得する。
     * </p>
     * 
     * @return 振替元Goukei ScrollPane
     */
    protected CTableScrollPane getGoukeiMotoTableScrollPane() {
        if (this.goukeiMotoTableScrollPane == null) {
            this.goukeiMotoTableScrollPane = new CTableScrollPane();
            // Placed at y 266, so it sits directly under the list pane that ends at 96 + 171 =
            // 267. It is narrower than the list pane so its columns line up with the list columns
            // left of the vertical scroll bar.
            this.goukeiMotoTableScrollPane.setBounds(new Rectangle(6, 266, 278, 23));
            this.goukeiMotoTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            this.goukeiMotoTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            this.goukeiMotoTableScrollPane.setViewportView(getGoukeiMotoListTable());
        }
        return this.goukeiMotoTableScrollPane;
    }

    /**
     * <p>
     * 振替元Goukeiを取得する。
     * </p>
     * 
     * @return 振替元Goukei
     */
    protected CListTable<GknoFrkuFindFrikaemotoResponse> getGoukeiMotoListTable() {
        if (this.goukeiMotoListTable == null) {
            this.goukeiMotoListTable = new CListTable<GknoFrkuFindFrikaemotoResponse>();
            this.goukeiMotoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.goukeiMotoListTable.setAutoResizeColumnWidth(false);
            this.goukeiMotoListTable.setRowSelectionAllowed(false);
            this.goukeiMotoListTable.setColumnSelectionAllowed(false);
            this.goukeiMotoListTable.setSortable(false);
            this.goukeiMotoListTable.getTableHeader().setReorderingAllowed(false);
            // A zero header height makes this a single bare row that reads as a footer under the
            // source list, using the same MOTO_COLSIZE widths.
            this.goukeiMotoListTable.setTableHeaderHeight(0);
            this.goukeiMotoListTable.setRowHeight(ROW_HEIGHT);
            // The first column ignores the bean and always shows the goukei message text, centred.
            this.goukeiMotoListTable.addItem("", new DefaultPropertyOperator<GknoFrkuFindFrikaemotoResponse>() {
                public Object getProperty(final GknoFrkuFindFrikaemotoResponse data) {
                    return MessageManager.getMessage("gknofrku.ilabel.goukei");
                }
            }, SwingConstants.CENTER);
            // The second and third columns read syunoyen and frikayen from the single totals bean,
            // so they line up under the matching list columns.
            this.goukeiMotoListTable.addItem("", new NumberPropertyOperator<GknoFrkuFindFrikaemotoResponse>("syunoyen",
                    true));
            this.goukeiMotoListTable.addItem("", new NumberPropertyOperator<GknoFrkuFindFrikaemotoResponse>("frikayen",
                    true));
            // カラム幅を設定
            for (int i = 0; i < MOTO_COLSIZE.length; i++) {
                this.goukeiMotoListTable.getColumnModel().getColumn(i).setPreferredWidth(MOTO_COLSIZE[i]);
                this.goukeiMotoListTable.getColumnModel().getColumn(i).setResizable(false);
            }

            // 初期表示用の合計データを設定
            GknoFrkuFindFrikaemotoResponse response = new GknoFrkuFindFrikaemotoResponse();
            List<GknoFrkuFindFrikaemotoResponse> goukeiList = new ArrayList<GknoFrkuFindFrikaemotoResponse>();
            goukeiList.add(response);
            this.goukeiMotoListTable.setDataList(goukeiList);
        }
        return this.goukeiMotoListTable;
    }

    /**
     * <p>
     * 振替情報Borderを取得する。
     * </p>
     * 
     * @return 振替情報Border
     */
    protected CPanel getFrikaeInfoBorderPanel() {
        if (this.frikaeInfoBorderPanel == null) {
            this.frikaeInfoBorderPanel = new CPanel();
            // Placed to the right of the source panel (x 310 = 304 + 6 gap), above the destination
            // panel.
            this.frikaeInfoBorderPanel.setBounds(new Rectangle(310, 47, 614, 93));
            this.frikaeInfoBorderPanel.setTitleLetterMessage("gknofrku.ptitle.frkaeinfo");
            this.frikaeInfoBorderPanel.add(getFriryucdItemLabel());
            this.frikaeInfoBorderPanel.add(getFriryucdComboBox());
            this.frikaeInfoBorderPanel.add(getFrikaedyItemLabel());
            this.frikaeInfoBorderPanel.add(getFrikaedyTextFieldPanel());
            this.frikaeInfoBorderPanel.add(getGakkozcdComboBoxPanel());
            this.frikaeInfoBorderPanel.add(getFrisysaiItemLabel());
            this.frikaeInfoBorderPanel.add(getFrisysaiScrollPane());
        }
        return this.frikaeInfoBorderPanel;
    }

    /**
     * <p>
     * 返還理由Labelを取得する。
     * </p>
     * 
     * @return 返還理由Label
     */
    protected CItemLabel getFriryucdItemLabel() {
        if (this.friryucdItemLabel == null) {
            this.friryucdItemLabel = new CItemLabel();
            this.friryucdItemLabel.setMessage("gknofrku.ilabel.friryucd");
            this.friryucdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return this.friryucdItemLabel;
    }

    /**
     * <p>
     * 返還理由を取得する。
     * </p>
     * 
     * @return 返還理由
     */
    protected CodeComboBox getFriryucdComboBox() {
        if (this.friryucdComboBox == null) {
            this.friryucdComboBox = new CodeComboBox();
            this.friryucdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            this.friryucdComboBox.setMessage(getFriryucdItemLabel().getText());
            // Starts on an empty first item and is marked required. Because it sits in the
            // frikaeInfo panel, the SwingUtil.verifyStates call in verify checks it.
            this.friryucdComboBox.setDisplayFirstEmptyItem(true);
            this.friryucdComboBox.setInputRequired(true);
            // The code category supplies the choices. Each selected code's cdkan01 is what the
            // action handler, mappingToUpdateRequest and the record builders compare against the
            // FRIHENKN kubun values.
            this.friryucdComboBox.setCodeCategory(KubunGakno.CODE_FRIRYU);
            // ItemListener fires for both deselection and selection on each change;
            // friryucdComboBoxAction acts only on the SELECTED event.
            this.friryucdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(final ItemEvent e) {
                    friryucdComboBoxAction(e);
                }
            });
        }
        return this.friryucdComboBox;
    }

    /**
     * <p>
     * 振替日Labelを取得する。
     * </p>
     * 
     * @return 振替日Label
     */
    protected CItemLabel getFrikaedyItemLabel() {
        if (this.frikaedyItemLabel == null) {
            this.frikaedyItemLabel = new CItemLabel();
            this.frikaedyItemLabel.setMessage("gknofrku.ilabel.frikaedy");
            this.frikaedyItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
        }
        return this.frikaedyItemLabel;
    }

    /**
     * <p>
     * 振替日を取得する。
     * </p>
     * 
     * @return 振替日
     */
    protected DateTextFieldPanel getFrikaedyTextFieldPanel() {
        if (this.frikaedyTextFieldPanel == null) {
            this.frikaedyTextFieldPanel = new DateTextFieldPanel();
            this.frikaedyTextFieldPanel.setBounds(new Rectangle(93, 42, 92, 21));
            this.frikaedyTextFieldPanel.setMessage(getFrikaedyItemLabel().getText());
            // The same era setting is used for the cyosynen column of the destination list, so
            // dates and years are shown in one era style.
            this.frikaedyTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            // Required, and also checked against the latest ledger date in verifyFrikaedy once a
            // date is entered.
            this.frikaedyTextFieldPanel.setInputRequired(true);
        }
        return this.frikaedyTextFieldPanel;
    }

    /**
     * <p>
     * 学校コードを取得する。
     * </p>
     * 
     * @return 学校コード
     */
    protected GakkozcdComboBoxPanel getGakkozcdComboBoxPanel() {
        if (this.gakkozcdComboBoxPanel == null) {
            this.gakkozcdComboBoxPanel = new GakkozcdComboBoxPanel();
            this.gakkozcdComboBoxPanel.setBounds(new Rectangle(316, 15, 288, 21));
            // Visibility and the required flag of this combo are switched together by
            // setGakkozcdComboBoxVisible, depending on the chosen reason.
            this.gakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
        }
        return this.gakkozcdComboBoxPanel;
    }

    /**
     * <p>
     * 収納摘要Labelを取得する。
     * </p>
     * 
     * @return 収納摘要Label
     */
    protected CItemLabel getFrisysaiItemLabel() {
        if (this.frisysaiItemLabel == null) {
            this.frisysaiItemLabel = new CItemLabel();
            this.frisysaiItemLabel.setMessage("kmkfrk.ilabel.syunormk");
            this.frisysaiItemLabel.setBounds(new Rectangle(316, 42, 81, 21));
        }
        return this.frisysaiItemLabel;
    }

    /**
     * <p>
     * 収納摘要Scrollを取得する。
     * </p>
     * 
     * @return 収納摘要Scroll
     */
    protected CScrollPane getFrisysaiScrollPane() {
        if (this.frisysaiScrollPane == null) {
            this.frisysaiScrollPane = new CScrollPane();
            this.frisysaiScrollPane.setBounds(new Rectangle(403, 42, 201, 42));
            this.frisysaiScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.frisysaiScrollPane.setViewportView(getFrisysaiTextArea());
        }
        return this.frisysaiScrollPane;
    }

    /**
     * <p>
     * 収納摘要を取得する。
     * </p>
     * 
     * @return 収納摘要
     */
    protected CTextArea getFrisysaiTextArea() {
        if (this.frisysaiTextArea == null) {
            // The document has a length limit of 100 and its length check turned on; it is
            // installed on the text area below, replacing the default document.
            VerificationDocument document = new VerificationDocument();
            document.setLimitLength(100);
            document.setCheckLength(true);

            this.frisysaiTextArea = new CTextArea();
            // The mapping name is syunormk, while the record builders read the text directly with
            // getText() and put it into HSyrrk.syunormk.
            this.frisysaiTextArea.setMappingPropertyName("syunormk");
            this.frisysaiTextArea.setName(getFrisysaiItemLabel().getText());
            this.frisysaiTextArea.setLineWrap(true);
            this.frisysaiTextArea.setWrapStyleWord(true);
            this.frisysaiTextArea.setKanjiInputMode(true);
            this.frisysaiTextArea.setDocument(document);
        }
        return this.frisysaiTextArea;
    }

    /**
     * <p>
     * 振替先の情報Borderを取得する。
     * </p>
     * 
     * @return 振替先の情報Border
     */
    protected CPanel getFrikaesakiBorderPanel() {
        if (this.frikaesakiBorderPanel == null) {
            this.frikaesakiBorderPanel = new CPanel();
            // Placed under the transfer info panel, which ends at y 47 + 93 = 140.
            this.frikaesakiBorderPanel.setBounds(new Rectangle(310, 142, 614, 203));
            this.frikaesakiBorderPanel.setTitleLetterMessage("gknofrku.ptitle.frkskinfo");
            this.frikaesakiBorderPanel.add(getTaisyonoItemLabel2());
            this.frikaesakiBorderPanel.add(getTaisyonoLabel2());
            this.frikaesakiBorderPanel.add(getChangeButton());
            this.frikaesakiBorderPanel.add(getCytanicdItemLabel2());
            this.frikaesakiBorderPanel.add(getCytanicdLabel2());
            this.frikaesakiBorderPanel.add(getFrikaeSakiTableScrollPane());
            this.frikaesakiBorderPanel.add(getGoukeiSakiTableScrollPane());
        }
        return this.frikaesakiBorderPanel;
    }

    /**
     * <p>
     * 対象の番号Labelを取得する。
     * </p>
     * 
     * @return 対象の番号Label
     */
    protected CItemLabel getTaisyonoItemLabel2() {
        if (this.taisyonoItemLabel2 == null) {
            this.taisyonoItemLabel2 = new CItemLabel();
            this.taisyonoItemLabel2.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return this.taisyonoItemLabel2;
    }

    /**
     * <p>
     * 対象の番号Labelを取得する。
     * </p>
     * 
     * @return 対象の番号Label
     */
    protected CLabel getTaisyonoLabel2() {
        if (this.taisyonoLabel2 == null) {
            this.taisyonoLabel2 = new CLabel();
            // Narrower than the source-side label (61 versus 201 pixels) so the change button fits
            // at x 160 on the same row.
            this.taisyonoLabel2.setBounds(new Rectangle(93, 15, 61, 21));
        }
        return this.taisyonoLabel2;
    }

    /**
     * <p>
     * 変更Buttonを取得する。
     * </p>
     * 
     * @return 変更Button
     */
    protected CButton getChangeButton() {
        if (this.changeButton == null) {
            this.changeButton = new CButton();
            this.changeButton.setBounds(new Rectangle(160, 14, 150, 24));
            this.changeButton.setMessage("gknofrku.button.change");
            // The shortcut is the first character of the message text for this key; an empty
            // message would make charAt(0) throw.
            this.changeButton.setShortCutKey(MessageManager.getMessage("gknofrku.button.change.shortcut").charAt(0));
            this.changeButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Opens the selection dialog; the button is visible only when
                    // setFindTaisyoInfoResponse found more than one entry in cytanicdList.
                    changeButtonAction();
                }
            });
        }
        return this.changeButton;
    }

    /**
     * <p>
     * カリ単科目コードLabel(振替先)を取得する。
     * </p>
     * 
     * @return カリ単科目コードLabel(振替先)
     */
    protected CItemLabel getCytanicdItemLabel2() {
        if (this.cytanicdItemLabel2 == null) {
            this.cytanicdItemLabel2 = new CItemLabel();
            this.cytanicdItemLabel2.setMessage("gknofrku.ilabel.cytanicd");
            this.cytanicdItemLabel2.setBounds(new Rectangle(316, 15, 81, 21));
        }
        return this.cytanicdItemLabel2;
    }

    /**
     * <p>
     * カリ単科目コード(振替先)を取得する。
     * </p>
     * 
     * @return カリ単科目コード(振替先)
     */
    protected CLabel getCytanicdLabel2() {
        if (this.cytanicdLabel2 == null) {
            this.cytanicdLabel2 = new CLabel();
            this.cytanicdLabel2.setBounds(new Rectangle(403, 15, 128, 21));
        }
        return this.cytanicdLabel2;
    }

    /**
     * <p>
     * 振替先一覧 ScrollPaneを取得する。
     * </p>
     * 
     * @return 振替先一覧 ScrollPane
     */
    protected CTableScrollPane getFrikaeSakiTableScrollPane() {
        if (this.frikaeSakiTableScrollPane == null) {
            this.frikaeSakiTableScrollPane = new CTableScrollPane();
            // Same scroll policy as the source list: a vertical bar always shown so the six
            // columns (582 pixels in total) keep a fixed viewport width.
            this.frikaeSakiTableScrollPane.setBounds(new Rectangle(6, 43, 600, 129));
            this.frikaeSakiTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.frikaeSakiTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.frikaeSakiTableScrollPane.setViewportView(getFrikaeSakiListTable());
        }
        return this.frikaeSakiTableScrollPane;
    }

    /**
     * <p>
     * 振替先一覧を取得する。
     * </p>
     * 
     * @return 振替先一覧
     */
    protected CListTable<FindKamokuFrikaeInfoResponse> getFrikaeSakiListTable() {
        if (this.frikaeSakiListTable == null) {
            this.frikaeSakiListTable = new CListTable<FindKamokuFrikaeInfoResponse>();
            this.frikaeSakiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.frikaeSakiListTable.setAutoResizeColumnWidth(false);
            this.frikaeSakiListTable.setRowSelectionAllowed(false);
            this.frikaeSakiListTable.setColumnSelectionAllowed(false);
            this.frikaeSakiListTable.setSortable(false);
            this.frikaeSakiListTable.getTableHeader().setReorderingAllowed(false);
            this.frikaeSakiListTable.setTableHeaderHeight(ROW_HEIGHT);
            this.frikaeSakiListTable.setRowHeight(ROW_HEIGHT);
            // Six columns in this order: year, period code name, name, cyosyyen, the syuzmyen
            // property shown under the syunoyen heading, and an input bound to the syunoyen
            // property under the frikayen heading. In these beans the syunoyen property therefore
            // holds the entered transfer amount.
            this.frikaeSakiListTable.addItem("gknofrku.columnhead.cyosynen",
                                             new NendoPropertyOperator<FindKamokuFrikaeInfoResponse>("cyosynen",
                                                     ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)));
            this.frikaeSakiListTable.addCodeItem("gknofrku.columnhead.cysykicd", "cysykicd", KubunGakno.CODE_CYSYKI);
            this.frikaeSakiListTable.addItem("gknofrku.columnhead.cuwnamr", "cuwnamR");
            this.frikaeSakiListTable.addItem("gknofrku.columnhead.cyosyyen", new NumberPropertyOperator<FindKamokuFrikaeInfoResponse>(
                    "cyosyyen", true));
            this.frikaeSakiListTable.addItem("gknofrku.columnhead.syunoyen", new NumberPropertyOperator<FindKamokuFrikaeInfoResponse>(
                    "syuzmyen"));
            this.frikaeSakiListTable.addInputItem("gknofrku.columnhead.frikayen",
                                                  "syunoyen",
                                                  new InputComponentCreator<FindKamokuFrikaeInfoResponse>() {
                                                      public JComponent create(final int row,
                                                                               final String propertyName,
                                                                               final ItemPropertyOperator<FindKamokuFrikaeInfoResponse> operator,
                                                                               final FindKamokuFrikaeInfoResponse data) {
                                                          NumTextField textField = new NumTextField();
                                                          // Unlike the source cells, the bound here does not
                                                          // depend on the row: any amount from 0 to 999999999
                                                          // is accepted.
                                                          textField.setMax(new BigDecimal("999999999"));
                                                          textField.setMin(new BigDecimal("0"));
                                                          textField.setMappingPropertyName(propertyName);
                                                          textField.setPreferredSize(new Dimension(69, 21));
                                                          textField.addFocusListener(new FocusAdapter() {
                                                              public void focusLost(final FocusEvent e) {
                                                                  frikayenSakiCellFocusLostAction();
                                                              }
                                                          });
                                                          return textField;
                                                      }
                                                  });

            // カラム幅を設定
            for (int i = 0; i < SAKI_COLSIZE.length; i++) {
                // Six widths for the six columns above; SAKI_COL_FRIKAYEN_INDEX = 5 names the last
                // one, the input column.
                this.frikaeSakiListTable.getColumnModel().getColumn(i).setPreferredWidth(SAKI_COLSIZE[i]);
                this.frikaeSakiListTable.getColumnModel().getColumn(i).setResizable(false);
            }
        }

        return this.frikaeSakiListTable;
    }

    /**
     * <p>
     * 振替先Goukei ScrollPaneを取得する。
     * </p>
     * 
     * @return 振替先Goukei ScrollPane
     */
    protected CTableScrollPane getGoukeiSakiTableScrollPane() {
        if (this.goukeiSakiTableScrollPane == null) {
            this.goukeiSakiTableScrollPane = new CTableScrollPane();
            // Placed at y 171 so it sits directly under the list pane ending at 43 + 129 = 172.
            this.goukeiSakiTableScrollPane.setBounds(new Rectangle(6, 171, 585, 23));
            this.goukeiSakiTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            this.goukeiSakiTableScrollPane.setViewportView(getGoukeiSakiListTable());
            this.goukeiSakiTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        }
        return this.goukeiSakiTableScrollPane;
    }

    /**
     * <p>
     * 振替先Goukeiを取得する。
     * </p>
     * 
     * @return 振替先Goukei
     */
    protected CListTable<FindKamokuFrikaeInfoResponse> getGoukeiSakiListTable() {
        if (this.goukeiSakiListTable == null) {
            this.goukeiSakiListTable = new CListTable<FindKamokuFrikaeInfoResponse>();
            this.goukeiSakiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.goukeiSakiListTable.setAutoResizeColumnWidth(false);
            this.goukeiSakiListTable.setRowSelectionAllowed(false);
            this.goukeiSakiListTable.setColumnSelectionAllowed(false);
            this.goukeiSakiListTable.setSortable(false);
            this.goukeiSakiListTable.getTableHeader().setReorderingAllowed(false);
            this.goukeiSakiListTable.setTableHeaderHeight(0);
            this.goukeiSakiListTable.setRowHeight(ROW_HEIGHT);
            // Unlike the source totals table, no placeholder row is seeded here. Row 0 exists only
            // after rebuildFrikaesakiList, and clearFrikaeSakiListTable removes it again.
            this.goukeiSakiListTable.addItem("", new DefaultPropertyOperator<FindKamokuFrikaeInfoResponse>() {
                public Object getProperty(final FindKamokuFrikaeInfoResponse data) {
                    return MessageManager.getMessage("gknofrku.ilabel.goukei");
                }
            }, SwingConstants.CENTER);
            // The three amount columns sum cyosyyen, syuzmyen and syunoyen (the entered amount),
            // in the same order as the list's last three columns.
            this.goukeiSakiListTable.addItem("", new NumberPropertyOperator<FindKamokuFrikaeInfoResponse>("cyosyyen",
                    true));
            this.goukeiSakiListTable.addItem("", new NumberPropertyOperator<FindKamokuFrikaeInfoResponse>("syuzmyen",
                    true));
            this.goukeiSakiListTable.addItem("", new NumberPropertyOperator<FindKamokuFrikaeInfoResponse>("syunoyen",
                    true));

            // カラム幅を設定
            for (int i = 0; i < SAKI_GOUKEI_COLSIZE.length; i++) {
                // SAKI_GOUKEI_COLSIZE starts with 324 = 64 + 130 + 130. The label column thus
                // spans the list's first three columns, and the three 86-pixel amount columns line
                // up under the list's amount columns.
                this.goukeiSakiListTable.getColumnModel().getColumn(i).setPreferredWidth(SAKI_GOUKEI_COLSIZE[i]);
                this.goukeiSakiListTable.getColumnModel().getColumn(i).setResizable(false);
            }
        }
        return this.goukeiSakiListTable;
    }

    /**
     * <p>
     * 振替金額のテーブルフォーカスロストイベント
     * </p>
     * 
     */
    protected void frikayenMotoCellFocusLostAction() {

        // 画面項目の加算値を再設定　入力した値　
        for (int rowindex = 0; rowindex < this.getFrikaeMotoListTable().getBaseTableModel().getRowCount(); rowindex++) {
            // Each row's cell value is the NumTextField created by the input creator. Its raw text
            // is parsed by convertStringToBigDecimal and written into the row bean, so the bean
            // matches what is on screen. For example, texts "1,000", "" and "500" give 1000, null
            // and 500.
            NumTextField textFieldPanel = (NumTextField) this.getFrikaeMotoListTable().getBaseTableModel().getValueAt(rowindex,
                    MOTO_COL_FRIKAYEN_INDEX);
            ((GknoFrkuFindFrikaemotoResponse) this.getFrikaeMotoListTable().getData(rowindex)).setFrikayen(convertStringToBigDecimal(textFieldPanel.getText()));
        }

        // 合計を画面にセット
        clacMotoTotal(this.getFrikaeMotoListTable().getDataList());

        // 一覧を再描画
        this.getFrikaeMotoListTable().updateUI();

    }

    /**
     * <p>
     * 振替金額のテーブルフォーカスロストイベント
     * </p>
     * 
     */
    protected void frikayenSakiCellFocusLostAction() {

        // 画面項目の加算値を再設定　入力した値　
        for (int rowindex = 0; rowindex < this.getFrikaeSakiListTable().getBaseTableModel().getRowCount(); rowindex++) {
            // Same write-back as the source handler, except that the destination bean's syunoyen
            // property receives the entered amount.
            NumTextField textFieldPanel = (NumTextField) this.getFrikaeSakiListTable().getBaseTableModel().getValueAt(rowindex,
                    SAKI_COL_FRIKAYEN_INDEX);
            ((FindKamokuFrikaeInfoResponse) this.getFrikaeSakiListTable().getData(rowindex)).setSyunoyen(convertStringToBigDecimal(textFieldPanel.getText()));
        }

        // 合計を画面にセット
        clacSakiTotal(this.getFrikaeSakiListTable().getDataList());

        // 一覧を再描画
        this.getFrikaeSakiListTable().updateUI();

    }

    /**
     * <p>
     * 返還理由ComboBox内容変更時に呼ばれる。
     * </p>
     * 
     * @param e ItemEvent
     */
    protected void friryucdComboBoxAction(final ItemEvent e) {
        // Only the SELECTED event runs the handler; the matching DESELECTED event from the same
        // change is ignored, so the work runs once per change.
        if (e.getStateChange() == ItemEvent.SELECTED) {

            // 項目制御
            String cdkan01 = ((CodeComboBox) e.getSource()).getSelectedCode().getCdkan01();

            // 学校コードコンポーネントをクリア
            getGakkozcdComboBoxPanel().clear();
            boolean visible = false;
            // The school combo is shown, and made required, for HNKIN and KZHNK; those are the two
            // modes in which the record builders read the selected HGkkoz bean.
            if (KubunGakno.FRIHENKN_HNKIN.valueEquals(cdkan01) || KubunGakno.FRIHENKN_KZHNK.valueEquals(cdkan01)) {
                visible = true;
            }
            setGakkozcdComboBoxVisible(visible);
            boolean enabled = false;
            // Only FRKAE enables the destination area. Every other reason clears the destination
            // list, so its rows, totals and saki fields are emptied.
            if (KubunGakno.FRIHENKN_FRKAE.valueEquals(cdkan01)) {
                enabled = true;
            }
            if (enabled) {
                // By default the destination is the source itself: the source number and name are
                // copied into the destination labels and the list is rebuilt from cytanicdMoto and
                // taisyIdMoto. The change button can switch it afterwards.
                getTaisyonoLabel2().setText(getTaisyonoLabel1().getText());
                getCytanicdLabel2().setText(getCytanicdLabel1().getText());
                // 振替先リスト再構築
                rebuildFrikaesakiList(cytanicdMoto, taisyIdMoto);
            } else {
                // 振替先一覧クリア
                clearFrikaeSakiListTable();
            }
            // Runs after the rebuild, because setEnabledToFrikaesakiComponents also walks the
            // per-row text fields that the rebuild has just created.
            setEnabledToFrikaesakiComponents(enabled);
        }
    }

    /**
     * <p>
     * 変更ボタン押下時に呼ばれる。
     * </p>
     */
    protected void changeButtonAction() {

        // 科目選択ダイアログを表示
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog is parented to the enclosing frame when there is one, otherwise it is created
        // without an owner.
        GknoFrkuDialog gknoFrkuDialog = null;
        if (parentFrame != null) {
            gknoFrkuDialog = new GknoFrkuDialog(parentFrame);
        } else {
            gknoFrkuDialog = new GknoFrkuDialog();
        }
        // The dialog receives the target kind and the cytanicdList loaded in
        // setFindTaisyoInfoResponse, so it lists only those entries.
        gknoFrkuDialog.setTaisyokn(this.taisyokn);
        gknoFrkuDialog.setGknoFrkuFindKojinCytanicdResponseList(this.cytanicdList);
        gknoFrkuDialog.setLocationRelativeTo(getFrikaesakiBorderPanel());
        gknoFrkuDialog.toFront();
        // Being modal, setVisible(true) blocks until the dialog closes, so getSelectedResponse
        // below reads the final choice.
        gknoFrkuDialog.setModal(true);
        gknoFrkuDialog.setVisible(true);

        // 選択されたら振替先情報を置き換える
        GknoFrkuFindKojinCytanicdResponse response = gknoFrkuDialog.getSelectedResponse();
        // A null response leaves the current destination labels, rows and saki fields as they are.
        if (response != null) {
            getTaisyonoLabel2().setText(response.getTaisyono());
            getCytanicdLabel2().setText(response.getCytnamR());
            // 振替先リスト再構築
            rebuildFrikaesakiList(response.getCytanicd(), response.getTaisyId());
        }
    }

    /**
     * <p>
     * {@link GknoComAppService}を取得する。
     * </p>
     * 
     * @return {@link GknoComAppService}
     */
    protected GknoComAppService getGknoComAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    }

    /**
     * <p>
     * {@link GknoFrkuAppService}を取得する。
     * </p>
     * 
     * @return {@link GknoFrkuAppService}
     */
    protected GknoFrkuAppService getGknoFrkuAppService() {
        return ApplicationServiceRegistry.getServiceObject(GknoFrkuAppService.class);
    }

    /**
     * <p>
     * 画面コンポーネントの状態を初期化する。
     * </p>
     */
    protected void initializeComponentsState() {
        setGakkozcdComboBoxVisible(false);
        setEnabledToFrikaesakiComponents(false);
        getChangeButton().setVisible(false);
        // A null-object checker, so isChanged can call isChanged on it before any source list has
        // been loaded.
        frikaemotoChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * <p>
     * 対象情報をセットする。
     * </p>
     * 
     * @param response 対象情報
     */
    public void setFindTaisyoInfoResponse(final FindTaisyoInfoResponse response) {

        // 対象情報
        this.cyokkrcd = response.getCyokkrcd();
        // These four values stay in fields and are reused later by every request and record
        // builder; the taisyId and cytanicd stored here form the source side.
        this.taisyokn = response.getTaisyokn();
        this.cytanicdMoto = response.getCytanicd();
        this.taisyIdMoto = response.getTaisyId();

        // タイトル変更
        setTaisyokn(response.getTaisyokn());

        // 基本情報セット
        SwingUtil.mappingComponentsFromResponse(response, getBaseInfoBorderPanel().getComponents());

        // 在籍期間情報セット
        getZaisekknLabel().setText(getZaisekiInfo(response));

        // カリ単科目名をセット
        getCytanicdLabel1().setText(getCytnamR(response.getCyokkrcd(), response.getCytanicd()));

        // カリ単提出者をセット
        String cyptsbnm = KubunHojin.TEISUKN_HONNIN.getName();
        // Defaults to the name of TEISUKN_HONNIN. Only when cyosyukn equals CYOSYUKN_GNM is the
        // code name looked up for gmptsbcd, so setGmptsbcd must already have been called.
        if (KubunGakno.CYOSYUKN_GNM.valueEquals(getCyosyukn())) {
            cyptsbnm = CodeUtil.getCodnamR(KubunGakno.CODE_CYPTSB, getGmptsbcd());
        }
        getCyptsbcdLabel().setText(cyptsbnm);

        // カリ単期コードをセット
        StringBuilder cyojk = new StringBuilder();
        // The year text and the period code name are concatenated with no separator between them.
        cyojk.append(GNDateUtil.convertNendoToFormattedString(getCyosynen()));
        cyojk.append(CodeUtil.getCodnamR(KubunGakno.CODE_CYSYKI, getCysykicd()));
        getCyojkLabel().setText(cyojk.toString());

        // 振替元リスト再構築
        rebuildFrikaemotoList(response);

        // 対象学生に所属している単科目一覧
        GknoFrkuFindKojinCytanicdRequest request = new GknoFrkuFindKojinCytanicdRequest();
        request.setCyokkrcd(response.getCyokkrcd());
        request.setTaisyokn(response.getTaisyokn());
        request.setCyosyukn(getCyosyukn());
        request.setCyptsbcd(getGmptsbcd());
        request.setKojinId(response.getKojinId());
        // The result is kept in cytanicdList, which the change button's dialog receives later.
        this.cytanicdList = getGknoFrkuAppService().findKojinCytanicdInfoList(request);
        // With zero or one entries the change button stays hidden.
        if (cytanicdList.size() > 1) {
            // 二件以上存在すれば変更ボタン表示
            getChangeButton().setVisible(true);
        } else {
            // 二件以上存在しなければ変更ボタン非表示
            getChangeButton().setVisible(false);
        }

        // 振替情報Borderをクリア
        this.getFrikaeInfoBorderPanel().clear();
        // 振替先リスト
        clearFrikaeSakiListTable();

        // 変更チェック用に振替元一覧を保持
        this.frikaemotoChecker = new BeanListStateChangedChecker<GknoFrkuFindFrikaemotoResponse>(getFrikaeMotoListTable().getDataList());

    }

    /**
     * <p>
     * 対象の区分をセットする。
     * </p>
     * 
     * @param taisyokn 対象の区分
     */
    protected void setTaisyokn(final String taisyokn) {

        // 項目名変更
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
            // Only the two kinds GAKSE and SIGAN switch the four item labels; any other taisyokn
            // leaves their previous text unchanged.
            getTaisyonoItemLabel1().setMessage("gknofrku.ilabel.gaksekno");
            getShimeiCItemLabel().setMessage("gknofrku.ilabel.gaknam_c");
            getZaisekknItemLabel().setMessage("gknofrku.ilabel.zaisekkn");
            getTaisyonoItemLabel2().setMessage("gknofrku.ilabel.gaksekno");
        } else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
            getTaisyonoItemLabel1().setMessage("gknofrku.ilabel.jyukenno");
            getShimeiCItemLabel().setMessage("gknofrku.ilabel.juknam_c");
            getZaisekknItemLabel().setMessage("gknofrku.ilabel.tetuzkcd");
            getTaisyonoItemLabel2().setMessage("gknofrku.ilabel.jyukenno");
        }
    }

    /**
     * <p>
     * 在籍期間を取得する。
     * </p>
     * 
     * @param response 対象情報
     * @return 在籍期間
     */
    protected String getZaisekiInfo(final FindTaisyoInfoResponse response) {
        // For GAKSE the text is made of the zaisekkn kubun name, the ido code name and the ido
        // date range, joined by half-width spaces. For SIGAN it is the tetuzkcd code name alone.
        // Any other kind gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(response.getTaisyokn())) {
            sb.append(getKubunName(KubunGakseCategory.ZAISEKIJYO, response.getZaisekkn()));
            HJStringUtil.appendHalfSpace(sb);
            sb.append(CodeUtil.getCodnamR(KubunGakse.CODE_IDO, response.getIdocd()));
            HJStringUtil.appendHalfSpace(sb);
            sb.append(getIdody(response));
        } else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(response.getTaisyokn())) {
            sb.append(CodeUtil.getCodnamR(KubunNyusi.CODE_NYUTETUZUKI, response.getTetuzkcd()));
        }
        return sb.toString();
    }

    /**
     * <p>
     * 区分名を取得する。
     * </p>
     * 
     * @param category 区分カテゴリ
     * @param value 区分値
     * @return 区分名
     */
    protected String getKubunName(final KubunCategory category, final String value) {
        // An empty value, or a value the category does not contain, gives an empty string instead
        // of a lookup failure.
        if (!StringUtil.isEmpty(value) && category.containsKubun(value)) {
            return category.getKubun(value).getName();
        }
        return "";
    }

    /**
     * <p>
     * 異動日を取得する。
     * </p>
     * 
     * @param response 対象情報
     * @return 異動日
     */
    protected String getIdody(final FindTaisyoInfoResponse response) {

        // The text is the start date in slash format. When the end date formats to non-empty text,
        // the kara message and the end date follow; with no end date only the start remains.
        StringBuilder sb = new StringBuilder();
        sb.append(GNDateUtil.convertDateToSlashFormattedString(response.getIdody()));
        String idoenddy = GNDateUtil.convertDateToSlashFormattedString(response.getIdoenddy());
        if (StringUtil.notEmpty(idoenddy)) {
            sb.append(MessageManager.getMessage("gknosyjr.ilabel.kara")).append(idoenddy);
        }
        return sb.toString();
    }

    /**
     * <p>
     * 振替先 学校コード表示かを設定する。
     * </p>
     * 
     * @param visible 振替先 学校コード表示か
     */
    protected void setGakkozcdComboBoxVisible(final boolean visible) {
        // Visibility is applied to the combo panel's child components rather than to the panel
        // itself.
        SwingUtil.setVisibleToComponents(visible, getGakkozcdComboBoxPanel().getComponents());
        // 入力必須設定
        getGakkozcdComboBoxPanel().getGakkozcdComboBox().setInputRequired(visible);
    }

    /**
     * <p>
     * 振替対象科目編集可能か設定する。
     * </p>
     * 
     * @param enabled 振替対象科目編集可能か
     */
    protected void setEnabledToFrikaesakiComponents(final boolean enabled) {
        // Enables or disables the border panel's direct children, which include the button and
        // labels.
        SwingUtil.setEnabledToComponents(enabled, getFrikaesakiBorderPanel().getComponents());
        // 振替金額編集可能設定
        for (int rowindex = 0; rowindex < this.getFrikaeSakiListTable().getBaseTableModel().getRowCount(); rowindex++) {
            NumTextField textFieldPanel = (NumTextField) this.getFrikaeSakiListTable().getBaseTableModel().getValueAt(rowindex,
                    SAKI_COL_FRIKAYEN_INDEX);
            textFieldPanel.setEnabled(enabled);
        }
    }

    /**
     * <p>
     * 振替元一覧を再セット。
     * </p>
     * 
     * @param response 対象情報
     */
    protected void rebuildFrikaemotoList(final FindTaisyoInfoResponse response) {
        // The request combines the target from the response with the year, period and submission
        // kind set on the panel beforehand.
        GknoFrkuFindFrikaemotoRequest request = new GknoFrkuFindFrikaemotoRequest();
        request.setCyokkrcd(response.getCyokkrcd());
        request.setCytanicd(response.getCytanicd());
        request.setCyosynen(getCyosynen());
        request.setCysykicd(getCysykicd());
        request.setTaisyokn(response.getTaisyokn());
        request.setTaisyId(response.getTaisyId());
        request.setCyosyukn(getCyosyukn());
        // cyptsbcd is sent only when cyosyukn equals CYOSYUKN_GNM; otherwise the request leaves it
        // unset.
        if (KubunGakno.CYOSYUKN_GNM.valueEquals(getCyosyukn())) {
            request.setCyptsbcd(getGmptsbcd());
        }
        // 振替元科目一覧
        List<GknoFrkuFindFrikaemotoResponse> dataList = getGknoFrkuAppService().findFrikaemotoInfoList(request);
        getFrikaeMotoListTable().setDataList(dataList);

        // 振替元一覧合計をセット
        BigDecimal syunoyen = BigDecimal.ZERO;
        for (GknoFrkuFindFrikaemotoResponse data : dataList) {
            syunoyen = syunoyen.add(HJNumberUtil.nullToZero(data.getSyunoyen()));
        }
        GknoFrkuFindFrikaemotoResponse goukei = new GknoFrkuFindFrikaemotoResponse();
        goukei.setSyunoyen(syunoyen);
        goukei.setFrikayen(BigDecimal.ZERO);
        List<GknoFrkuFindFrikaemotoResponse> goukeiList = new ArrayList<GknoFrkuFindFrikaemotoResponse>();
        goukeiList.add(goukei);
        getGoukeiMotoListTable().setDataList(goukeiList);
    }

    /**
     * <p>
     * 振替先一覧を再セット。
     * </p>
     * 
     * @param cytanicd カリ単科目コード
     * @param taisyId 対象ID
     */
    protected void rebuildFrikaesakiList(final String cytanicd, final Integer taisyId) {
        // The destination code and ID are stored before the lookup. getFrikaeHSyrrk,
        // getFrikaeHSykmkList and findMaxNyukindySyunoudy read them later.
        this.cytanicdSaki = cytanicd;
        this.taisyIdSaki = taisyId;
        // 振替先科目一覧
        FindKamokuFrikaeInfoRequest request = new FindKamokuFrikaeInfoRequest();
        // Unlike the source request, this one sends no year or period; the returned rows carry
        // their own cyosynen and cysykicd, which getCreateHSykmkList copies into each record.
        request.setCyokkrcd(this.cyokkrcd);
        request.setCytanicd(cytanicd);
        request.setCyptsbcd(getGmptsbcd());
        request.setTaisyId(taisyId);
        request.setTaisyokn(this.taisyokn);
        List<FindKamokuFrikaeInfoResponse> dataList = getGknoComAppService().findKamokuFrikaeInfoList(request);
        getFrikaeSakiListTable().setDataList(dataList);
        // 振替先一覧合計をセット
        BigDecimal cyosyyen = BigDecimal.ZERO;
        BigDecimal syuzmyen = BigDecimal.ZERO;
        for (FindKamokuFrikaeInfoResponse data : dataList) {
            cyosyyen = cyosyyen.add(HJNumberUtil.nullToZero(data.getCyosyyen()));
            syuzmyen = syuzmyen.add(HJNumberUtil.nullToZero(data.getSyuzmyen()));
        }
        FindKamokuFrikaeInfoResponse goukei = new FindKamokuFrikaeInfoResponse();
        goukei.setCyosyyen(cyosyyen);
        goukei.setSyuzmyen(syuzmyen);
        goukei.setSyunoyen(BigDecimal.ZERO);
        List<FindKamokuFrikaeInfoResponse> goukeiList = new ArrayList<FindKamokuFrikaeInfoResponse>();
        goukeiList.add(goukei);
        getGoukeiSakiListTable().setDataList(goukeiList);
        // After loading, the list scrolls to the first year and period group that still has an
        // unpaid amount.
        viewMinouCyosyjkRow();
    }

    /**
     * <p>
     * 振替元一覧の合計金額をセットする。
     * </p>
     * 
     * @param responseList 振替元一覧
     */
    protected void clacMotoTotal(final List<GknoFrkuFindFrikaemotoResponse> responseList) {
        // Sums frikayen with nulls counted as zero and writes the result into row 0 of the totals
        // table, which must exist; the constructor's placeholder or rebuildFrikaemotoList provides
        // it.
        BigDecimal frikayen = BigDecimal.ZERO;
        for (GknoFrkuFindFrikaemotoResponse response : responseList) {
            frikayen = frikayen.add(HJNumberUtil.nullToZero(response.getFrikayen()));
        }
        GknoFrkuFindFrikaemotoResponse bean = getGoukeiMotoListTable().getData(0);
        bean.setFrikayen(frikayen);
        // showRow(0) is called on the totals table to refresh its single row after its bean
        // changed.
        getGoukeiMotoListTable().showRow(0);
    }

    /**
     * <p>
     * 振替先一覧の合計金額をセットする。
     * </p>
     * 
     * @param responseList 振替先一覧
     */
    protected void clacSakiTotal(final List<FindKamokuFrikaeInfoResponse> responseList) {
        BigDecimal syunoyen = BigDecimal.ZERO;
        for (FindKamokuFrikaeInfoResponse response : responseList) {
            syunoyen = syunoyen.add(HJNumberUtil.nullToZero(response.getSyunoyen()));
        }
        // Needs row 0 of the destination totals table, which exists only after
        // rebuildFrikaesakiList; the handler that calls this runs only when destination rows
        // exist.
        FindKamokuFrikaeInfoResponse bean = getGoukeiSakiListTable().getData(0);
        bean.setSyunoyen(syunoyen);
        getGoukeiSakiListTable().showRow(0);
    }

    /**
     * <p>
     * カリ単未納行を表示する。
     * </p>
     */
    protected void viewMinouCyosyjkRow() {
        // Finds the first row of the group that holds the first unpaid row. Rows are grouped by
        // the key "cyosynen cysykicd", and a row is unpaid when cyosyyen minus syuzmyen is above
        // zero (nulls count as zero).
        List<FindKamokuFrikaeInfoResponse> responseList = getFrikaeSakiListTable().getDataList();
        int index = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < responseList.size(); i++) {
            FindKamokuFrikaeInfoResponse response = responseList.get(i);
            // key holds the previous row's text, so index moves to i only where a new group
            // starts. On the first row the empty key always differs, so index starts at 0.
            String key = sb.toString();
            sb = new StringBuilder();
            sb.append(response.getCyosynen());
            HJStringUtil.appendHalfSpace(sb);
            sb.append(response.getCysykicd());
            // カリ単年期が現在のと違う場合
            if (!key.equals(sb.toString())) {
                index = i;
            }
            // 未納額をチェック
            BigDecimal minouyen = HJNumberUtil.nullToZero(response.getCyosyyen()).subtract(HJNumberUtil.nullToZero(response.getSyuzmyen()));
            // Stops at the first unpaid row, keeping the start of its group. With keys A, A, B, B
            // and only the fourth row unpaid, index is 2.
            if (minouyen.compareTo(BigDecimal.ZERO) > 0) {
                break;
            }
            // 最後まで未納なし
            if (i == responseList.size() - 1) {
                index = 0;
            }
        }
        // An empty list skips the loop and scrolls to row 0.
        viewRow(index);
    }

    /**
     * <p>
     * 指定した行が見えるように表する。
     * </p>
     * 
     * @param index 指定した行に対してのインデックス
     */
    protected void viewRow(final int index) {
        // Up to MAX_ROWS (5) rows fit in the viewport, so shorter lists are not scrolled.
        JTable table = getFrikaeSakiTableScrollPane().getTable();

        // 5行までは必ず見えるように表する
        if (table.getRowCount() <= MAX_ROWS) {
            return;
        }

        int y = 0;
        // Clamps the scroll so the viewport stays filled. With 8 rows the largest offset is 21 × 3
        // = 63, so index 6 gives y = 63 (the last five rows) while index 2 gives y = 42.
        if (index > table.getRowCount() - MAX_ROWS) {
            y = ROW_HEIGHT * (table.getRowCount() - MAX_ROWS);
        } else {
            y = ROW_HEIGHT * index;
        }
        Point viewPoint = new Point(0, y);
        getFrikaeSakiTableScrollPane().getViewport().setViewPosition(viewPoint);
    }

    /**
     * <p>
     * 振替先の一覧をクリアする。
     * </p>
     */
    protected void clearFrikaeSakiListTable() {
        // The saki fields are reset to null as well, so later record building or date lookups do
        // not use a previous destination.
        this.cytanicdSaki = null;
        this.taisyIdSaki = null;
        getTaisyonoLabel2().setText(null);
        getCytanicdLabel2().setText(null);
        getFrikaeSakiListTable().clear();
        // Clearing the totals table also removes its row 0; rebuildFrikaesakiList must run before
        // anything reads getData(0) from it again.
        getGoukeiSakiListTable().clear();
    }

    /**
     * <p>
     * {@link GknoFrkuUpdateRequest}にマッピングする。
     * </p>
     * 
     * @param updateRequest 登録・更新用リクエストBean
     */
    public void mappingToUpdateRequest(final GknoFrkuUpdateRequest updateRequest) {

        // 振替元の減額
        updateRequest.setKesikmHSyrrk(getKesikmHSyrrk());
        updateRequest.setKesikmHSykmkList(getKesikmHSykmkList());
        String cdkan01 = getFriryucdComboBox().getSelectedCode().getCdkan01();

        // FRKAE and KZHNK also add a destination-side record. For a 1500 source total, FRKAE
        // yields -1500 on the source and the destination total (equal to 1500 after verify) on the
        // other side; KZHNK yields -1500 and +1500 with different gakkozcd.
        if (KubunGakno.FRIHENKN_FRKAE.valueEquals(cdkan01) || KubunGakno.FRIHENKN_KZHNK.valueEquals(cdkan01)) {
            // 増額側
            updateRequest.setFrikaeHSyrrk(getFrikaeHSyrrk());

            updateRequest.setFrikaeHSykmkList(getFrikaeHSykmkList());
        }
    }

    /**
     * <p>
     * {@link HSyrrk}を取得する(振替元)。
     * </p>
     * 
     * @return {@link HSyrrk}
     */
    protected HSyrrk getKesikmHSyrrk() {
        HSyrrk createHSyrrk = new HSyrrk();

        String cdkan01 = getFriryucdComboBox().getSelectedCode().getCdkan01();
        // The same entered date is stored as both nyukindy and syunoudy.
        Date frikaedy = getFrikaedyTextFieldPanel().getDate();
        // 入出金日付
        createHSyrrk.setNyukindy(frikaedy);
        // 収納日付
        createHSyrrk.setSyunoudy(frikaedy);
        // 学校コード
        String gakkozcd = null;
        // FRKAE and KZHNK put the TEISUKN_FRIKOZ value here, HNKIN puts the selected school
        // account, and any other cdkan01 leaves gakkozcd null.
        if (KubunGakno.FRIHENKN_FRKAE.valueEquals(cdkan01) || KubunGakno.FRIHENKN_KZHNK.valueEquals(cdkan01)) {
            // 振替口座を設定
            gakkozcd = KubunHojin.TEISUKN_FRIKOZ.getValue();
        } else if (KubunGakno.FRIHENKN_HNKIN.valueEquals(cdkan01)) {
            // 選択した学校口座を設定
            gakkozcd = ((HGkkoz) getGakkozcdComboBoxPanel().getGakkozcdComboBox().getSelectedBean()).getGakkozcd();
        }
        createHSyrrk.setGakkozcd(gakkozcd);

        // 収納金額
        long syunoyen = ((GknoFrkuFindFrikaemotoResponse) getGoukeiMotoListTable().getData(0)).getFrikayen().longValue();
        createHSyrrk.setSyunoyen(-syunoyen);
        // 収納区分
        createHSyrrk.setSyunoukn(KubunGakno.SYUNOUKN_FRKU.getValue());
        // 修正通知区分
        createHSyrrk.setSyuerrkn(KubunHojin.KESIERKN_NONE.getValue());
        // 登録日
        createHSyrrk.setTourokdy(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
        // カリ単提出区分
        createHSyrrk.setCyosyukn(getCyosyukn());
        // カリ単提出者コード
        createHSyrrk.setCyptsbcd(getGmptsbcd());
        // カリキュラムコード
        createHSyrrk.setCyokkrcd(this.cyokkrcd);
        // カリ単科目コード
        createHSyrrk.setCytanicd(this.cytanicdMoto);
        // 対象区分
        createHSyrrk.setTaisyokn(this.taisyokn);
        // 対象ID
        createHSyrrk.setTaisyId(this.taisyIdMoto);
        // 返還理由
        createHSyrrk.setFriryucd(getFriryucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 収納摘要
        createHSyrrk.setSyunormk(getFrisysaiTextArea().getText());
        // 有効レコード区分
        createHSyrrk.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());

        return createHSyrrk;
    }

    /**
     * <p>
     * {@link HSykmk}のリストを取得する(振替元)。
     * </p>
     * 
     * @return {@link HSykmk}のリスト
     */
    protected List<HSykmk> getKesikmHSykmkList() {

        List<HSykmk> createHSykmkList = new ArrayList<HSykmk>();

        String cdkan01 = getFriryucdComboBox().getSelectedCode().getCdkan01();

        // The base bean holds the fields shared by every source record and is copied into each new
        // HSykmk below.
        HSykmk baseHSykmk = new HSykmk();
        // カリキュラムコード
        baseHSykmk.setCyokkrcd(cyokkrcd);
        // カリ単科目コード
        baseHSykmk.setCytanicd(this.cytanicdMoto);
        // カリ単年
        baseHSykmk.setCyosynen(getCyosynen());
        // カリ単期コード
        baseHSykmk.setCysykicd(getCysykicd());
        // 対象区分
        baseHSykmk.setTaisyokn(this.taisyokn);
        // 対象ID
        baseHSykmk.setTaisyId(this.taisyIdMoto);
        // カリ単提出区分
        baseHSykmk.setCyosyukn(getCyosyukn());
        // カリ単提出者コード
        baseHSykmk.setCyptsbcd(getGmptsbcd());
        // 振替区分
        String frikaekn = null;
        // frikaekn is FRIKAEKN_FRI for FRKAE and KZHNK, FRIKAEKN_SYU for HNKIN, and null for any
        // other cdkan01.
        if (KubunGakno.FRIHENKN_FRKAE.valueEquals(cdkan01) || KubunGakno.FRIHENKN_KZHNK.valueEquals(cdkan01)) {
            // 振替する
            frikaekn = KubunHojin.FRIKAEKN_FRI.getValue();
        } else if (KubunGakno.FRIHENKN_HNKIN.valueEquals(cdkan01)) {
            // 返金
            frikaekn = KubunHojin.FRIKAEKN_SYU.getValue();
        }
        baseHSykmk.setFrikaekn(frikaekn);

        List<GknoFrkuFindFrikaemotoResponse> dataList = getFrikaeMotoListTable().getDataList();
        for (GknoFrkuFindFrikaemotoResponse data : dataList) {
            // Only rows with a non-zero frikayen produce a record, and null counts as zero. Rows
            // 1000, null, 0 and 500 give two records, so getFrikayen() cannot be null inside this
            // branch.
            if (HJNumberUtil.nullToZero(data.getFrikayen()).compareTo(BigDecimal.ZERO) != 0) {
                HSykmk createHSykmk = new HSykmk();

                // Each record starts as a property copy of the base bean, so the per-row setters
                // below change only the new record.
                PropertyUtil.copyProperty(createHSykmk, baseHSykmk);

                // 科目コード
                createHSykmk.setCyokmkcd(data.getCyokmkcd());
                // 内訳コード
                createHSykmk.setCyouwkcd(data.getCyouwkcd());
                // 収納金額
                createHSykmk.setSyunoyen(-data.getFrikayen().longValue());
                // 科目レコードリストに追加する
                createHSykmkList.add(createHSykmk);
            }
        }

        return createHSykmkList;
    }

    /**
     * <p>
     * {@link HSyrrk}を取得する（振替先）。
     * </p>
     * 
     * @return {@link HSyrrk}
     */
    protected HSyrrk getFrikaeHSyrrk() {
        HSyrrk createHSyrrk = new HSyrrk();
        String cdkan01 = getFriryucdComboBox().getSelectedCode().getCdkan01();
        Date frikaedy = getFrikaedyTextFieldPanel().getDate();

        // 入出金日付
        createHSyrrk.setNyukindy(frikaedy);
        // 収納日付
        createHSyrrk.setSyunoudy(frikaedy);

        // 学校コード
        String gakkozcd = null;
        // The amount stays null for any reason other than FRKAE or KZHNK; mappingToUpdateRequest
        // calls this method only for those two.
        Long syunoyen = null;
        if (KubunGakno.FRIHENKN_FRKAE.valueEquals(cdkan01)) {
            // 振替口座を設定
            gakkozcd = KubunHojin.TEISUKN_FRIKOZ.getValue();
            // 振替先一覧の振替金額合計
            syunoyen = ((FindKamokuFrikaeInfoResponse) getGoukeiSakiListTable().getData(0)).getSyunoyen().longValue();
        } else if (KubunGakno.FRIHENKN_KZHNK.valueEquals(cdkan01)) {
            // 選択した学校口座を設定
            gakkozcd = ((HGkkoz) getGakkozcdComboBoxPanel().getGakkozcdComboBox().getSelectedBean()).getGakkozcd();

            // 振替元一覧の振替金額合計
            syunoyen = ((GknoFrkuFindFrikaemotoResponse) getGoukeiMotoListTable().getData(0)).getFrikayen().longValue();
        }
        createHSyrrk.setGakkozcd(gakkozcd);
        // 収納金額
        createHSyrrk.setSyunoyen(syunoyen);
        // 収納区分
        createHSyrrk.setSyunoukn(KubunGakno.SYUNOUKN_FRKU.getValue());
        // 修正通知区分
        createHSyrrk.setSyuerrkn(KubunHojin.KESIERKN_NONE.getValue());
        // 登録日
        createHSyrrk.setTourokdy(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
        // カリ単提出区分
        createHSyrrk.setCyosyukn(getCyosyukn());
        // カリ単提出者コード
        createHSyrrk.setCyptsbcd(getGmptsbcd());
        // カリキュラムコード
        createHSyrrk.setCyokkrcd(this.cyokkrcd);
        // FRKAE records go to the chosen destination (cytanicdSaki, taisyIdSaki); KZHNK records go
        // back to the source code and ID, with only the school account changed.
        if (KubunGakno.FRIHENKN_FRKAE.valueEquals(cdkan01)) {
            // カリ単科目コード
            createHSyrrk.setCytanicd(this.cytanicdSaki);

        } else if (KubunGakno.FRIHENKN_KZHNK.valueEquals(cdkan01)) {
            // カリ単科目コード
            createHSyrrk.setCytanicd(this.cytanicdMoto);
        }
        // 対象区分
        createHSyrrk.setTaisyokn(this.taisyokn);
        if (KubunGakno.FRIHENKN_FRKAE.valueEquals(cdkan01)) {
            // 対象ID
            createHSyrrk.setTaisyId(this.taisyIdSaki);

        } else if (KubunGakno.FRIHENKN_KZHNK.valueEquals(cdkan01)) {
            // 対象ID
            createHSyrrk.setTaisyId(this.taisyIdMoto);
        }
        // 返還理由
        createHSyrrk.setFriryucd(getFriryucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 収納摘要
        createHSyrrk.setSyunormk(getFrisysaiTextArea().getText());
        // 有効レコード区分
        createHSyrrk.setYukreckn(KubunCommon.YUKRECKN_YUKO.getValue());
        return createHSyrrk;
    }

    /**
     * <p>
     * {@link HSykmk}のリストを取得する（振替先）。
     * </p>
     * 
     * @return {@link HSykmk}のリスト
     */
    protected List<HSykmk> getFrikaeHSykmkList() {
        HSykmk baseHSykmk = new HSykmk();

        // The selected code's cdkan01 is passed on to getCreateHSykmkList, which repeats the same
        // FRKAE/KZHNK branching.
        String frihenkn = getFriryucdComboBox().getSelectedCode().getCdkan01();
        // カリキュラムコード
        baseHSykmk.setCyokkrcd(cyokkrcd);
        if (KubunGakno.FRIHENKN_FRKAE.valueEquals(frihenkn)) {
            // カリ単科目コード
            baseHSykmk.setCytanicd(this.cytanicdSaki);
        } else if (KubunGakno.FRIHENKN_KZHNK.valueEquals(frihenkn)) {
            // カリ単科目コード
            baseHSykmk.setCytanicd(this.cytanicdMoto);
        }
        // 対象区分
        baseHSykmk.setTaisyokn(this.taisyokn);
        if (KubunGakno.FRIHENKN_FRKAE.valueEquals(frihenkn)) {
            // 対象識別ID
            baseHSykmk.setTaisyId(this.taisyIdSaki);
        } else if (KubunGakno.FRIHENKN_KZHNK.valueEquals(frihenkn)) {
            // 対象識別ID
            baseHSykmk.setTaisyId(this.taisyIdMoto);
        }
        // カリ単提出区分
        baseHSykmk.setCyosyukn(getCyosyukn());
        // カリ単提出コード
        baseHSykmk.setCyptsbcd(getGmptsbcd());
        // 振替区分
        if (KubunGakno.FRIHENKN_FRKAE.valueEquals(frihenkn)) {
            // The destination records use FRIKAEKN_FRI for FRKAE and FRIKAEKN_NYU for KZHNK; any
            // other value leaves frikaekn unset.
            baseHSykmk.setFrikaekn(KubunHojin.FRIKAEKN_FRI.getValue());
        } else if (KubunGakno.FRIHENKN_KZHNK.valueEquals(frihenkn)) {
            baseHSykmk.setFrikaekn(KubunHojin.FRIKAEKN_NYU.getValue());
        }

        List<HSykmk> createHSykmkList = getCreateHSykmkList(baseHSykmk, frihenkn);

        return createHSykmkList;
    }

    /**
     * <p>
     * {@link HSykmk}のリストを取得する。
     * </p>
     * 
     * @param baseHSykmk {@link HSykmk}
     * @param frihenkn 振替区分
     * @return {@link HSykmk}のリスト
     */
    protected List<HSykmk> getCreateHSykmkList(final HSykmk baseHSykmk, final String frihenkn) {
        List<HSykmk> createHSykmkList = new ArrayList<HSykmk>();
        // FRKAE builds one record per destination row with a non-zero entered amount. The year and
        // period come from each row, because the destination rows can span several year and period
        // groups.
        if (KubunGakno.FRIHENKN_FRKAE.valueEquals(frihenkn)) {
            List<FindKamokuFrikaeInfoResponse> dataList = getFrikaeSakiListTable().getDataList();
            for (FindKamokuFrikaeInfoResponse data : dataList) {
                if (HJNumberUtil.nullToZero(data.getSyunoyen()).compareTo(BigDecimal.ZERO) != 0) {
                    HSykmk createHSykmk = new HSykmk();

                    PropertyUtil.copyProperty(createHSykmk, baseHSykmk);

                    // カリ単年
                    createHSykmk.setCyosynen(data.getCyosynen());
                    // カリ単期コード
                    createHSykmk.setCysykicd(data.getCysykicd());
                    // 科目コード
                    createHSykmk.setCyokmkcd(data.getCyokmkcd());
                    // 内訳コード
                    createHSykmk.setCyouwkcd(data.getCyouwkcd());
                    // 収納金額
                    createHSykmk.setSyunoyen(data.getSyunoyen().longValue());

                    // 科目レコードリストに追加する
                    createHSykmkList.add(createHSykmk);
                }
            }
        } else if (KubunGakno.FRIHENKN_KZHNK.valueEquals(frihenkn)) {
            // カリ単年・カリ単期コード
            baseHSykmk.setCyosynen(getCyosynen());
            baseHSykmk.setCysykicd(getCysykicd());
            List<GknoFrkuFindFrikaemotoResponse> dataList = getFrikaeMotoListTable().getDataList();
            for (GknoFrkuFindFrikaemotoResponse data : dataList) {
                if (HJNumberUtil.nullToZero(data.getFrikayen()).compareTo(BigDecimal.ZERO) != 0) {
                    HSykmk createHSykmk = new HSykmk();

                    PropertyUtil.copyProperty(createHSykmk, baseHSykmk);

                    // 科目コード
                    createHSykmk.setCyokmkcd(data.getCyokmkcd());
                    // 内訳コード
                    createHSykmk.setCyouwkcd(data.getCyouwkcd());
                    // 収納金額
                    createHSykmk.setSyunoyen(data.getFrikayen().longValue());

                    // 科目レコードリストに追加する
                    createHSykmkList.add(createHSykmk);
                }
            }
        }
        // Any cdkan01 other than FRKAE or KZHNK returns an empty list.
        return createHSykmkList;
    }

    // ------------- StateVerifiable -------------

    /**
     * {@inheritDoc}
     */
    public boolean verify(final MessageViewer messageViewer) {
        // Every check runs even after one fails, so all messages are collected in one pass and
        // result is false if any check fails.
        boolean result = true;
        messageViewer.clear();

        // 画面入力チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getFrikaeInfoBorderPanel()});

        // 振替日相関チェック
        if (getFrikaedyTextFieldPanel().getDate() != null) {
            result &= verifyFrikaedy(messageViewer);
        }

        // 金額相関チェック
        // 振替元金額と振替先金額の合計が一致しているか確認
        BigDecimal frikayen = getGoukeiMotoListTable().getData(0).getFrikayen();
        if (BigDecimal.ZERO.compareTo(frikayen) == 0) {
            // 金額がない場合は登録エラー
            MessageUtil.addErrorMessage(getMessageViewer(),
                                        this,
                                        MessageManager.getMessage("gknofrku.msg.no_frikayen"));
            result = false;
        }
        String cdkan01 = getFriryucdComboBox().getSelectedCode().getCdkan01();
        if (KubunGakno.FRIHENKN_FRKAE.valueEquals(cdkan01)) {
            // For FRKAE the source total must equal the destination total. compareTo ignores
            // scale, so 1500 and 1500.00 count as equal.
            if (frikayen.compareTo(getGoukeiSakiListTable().getData(0).getSyunoyen()) != 0) {
                // 合計金額が一致しない場合は、登録エラー
                MessageUtil.addErrorMessage(getMessageViewer(),
                                            this,
                                            MessageManager.getMessage("gknofrku.msg.not_equal_frikayen"));
                result = false;
            }
        }

        return result;
    }

    /**
     * <p>
     * 振替日の相関チェックをする。
     * </p>
     * 
     * @param messageViewer {@link MessageViewer}
     * @return true:正常 false:不正
     */
    protected boolean verifyFrikaedy(final MessageViewer messageViewer) {
        boolean result = true;

        // The entered date must not be earlier than the latest nyukindy or syunoudy across both
        // source and destination. The same day passes, because the comparison is strict after
        // adjustDate.
        Date maxday = findMaxNyukindySyunoudy();
        // MAX日より小さい場合エラー
        if (DateUtil.adjustDate(maxday).compareTo(DateUtil.adjustDate(getFrikaedyTextFieldPanel().getDate())) > 0) {
            MessageUtil.addErrorMessage(getMessageViewer(),
                                        getFrikaedyTextFieldPanel(),
                                        MessageManager.getMessage("gknofrku.msg.frikaedy",
                                                                  GNDateUtil.convertDateToSlashFormattedString(maxday)));
            result = false;
        }

        return result;
    }

    // ---------- StateChangedChecker ---------------

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // Only four things count as a change: a selected reason, an entered date, non-empty
        // remarks, and source rows that differ from the snapshot. Amounts typed on the destination
        // side and the school choice are not checked.
        boolean result = false;
        // 返還理由と振替日の入力状態、収納摘要の入力状態、振替元一覧の変化状態を確認
        result |= getFriryucdComboBox().isInputed();
        result |= getFrikaedyTextFieldPanel().getDate() != null;
        result |= StringUtil.notEmpty(getFrisysaiTextArea().getText());
        result |= this.frikaemotoChecker.isChanged(getFrikaeMotoListTable().getDataList());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        // super.clear() empties the components, and initializeComponentsState then resets
        // visibility, the enabled state and the checker, so a cleared panel reports no source-list
        // change.
        super.clear();
        // Also hides the change button again; it reappears only when setFindTaisyoInfoResponse
        // loads more than one entry.
        initializeComponentsState();
    }

    /**
     * <p>
     * カリ単科目名を取得する。
     * </p>
     * 
     * @param cyokkrcd カリキュラムコード
     * @param cytanicd カリ単科目コード
     * @return カリ単科目名
     */
    protected String getCytnamR(final String cyokkrcd, final String cytanicd) {
        // An empty code returns an empty name without calling HCytniUtil.
        if (StringUtil.isEmpty(cyokkrcd) || StringUtil.isEmpty(cytanicd)) {
            return "";
        }
        return HCytniUtil.getCytnamR(cyokkrcd, cytanicd);
    }

    /**
     * <p>
     * 文字列から数値に変換する。
     * </p>
     * 
     * @param str 文字列
     * @return 数値
     */
    protected BigDecimal convertStringToBigDecimal(final String str) {
        // Commas are removed before the number check, so "1,234" gives 1234. An empty string or a
        // value that fails ValidateUtil.isNumber gives null, which the totals then count as zero.
        if (StringUtil.notEmpty(str)) {
            String value = str.replace(",", "");
            if (ValidateUtil.isNumber(value)) {
                return new BigDecimal(value);
            }
        }
        return null;
    }

    /**
     * <p>
     * 入出金原簿と収納原簿の最大日を取得する。
     * </p>
     * 
     * @return 最大日
     */
    protected Date findMaxNyukindySyunoudy() {
        // Two lookups are made, one for the destination fields and one for the source fields; the
        // destination request carries null code and ID when the destination list has been cleared.
        Date nyukindy = null;
        Date syunoudy = null;
        FindMaxNyukindySyunoudyRequest request = new FindMaxNyukindySyunoudyRequest();
        request.setCyokkrcd(this.cyokkrcd);
        request.setCytanicd(this.cytanicdSaki);
        request.setTaisyId(this.taisyIdSaki);
        request.setTaisyokn(this.taisyokn);
        request.setCyptsbcd(getGmptsbcd());
        FindMaxNyukindySyunoudyResponse response = getGknoComAppService().findMaxNyukindySyunoudy(request);
        // 入出金日付
        nyukindy = response.getNyukindy();
        // 収納日付
        syunoudy = response.getSyunoudy();
        // 振替元
        request = new FindMaxNyukindySyunoudyRequest();
        request.setCyokkrcd(this.cyokkrcd);
        request.setCytanicd(this.cytanicdMoto);
        request.setTaisyId(this.taisyIdMoto);
        request.setTaisyokn(this.taisyokn);
        request.setCyptsbcd(getGmptsbcd());
        // For each date kind the later of the two responses is kept, and the method finally
        // returns the later of nyukindy and syunoudy; null if the service returned none.
        response = getGknoComAppService().findMaxNyukindySyunoudy(request);
        // 入出金日付
        nyukindy = getMaxDate(nyukindy, response.getNyukindy());
        // 収納日付
        syunoudy = getMaxDate(syunoudy, response.getSyunoudy());

        // 入出金日付と収納日付の最大日を取得
        return getMaxDate(nyukindy, syunoudy);
    }

    /**
     * <p>
     * 最大日を取得する。
     * </p>
     * 
     * @param dates 日付
     * @return 最大日
     */
    protected Date getMaxDate(final Date... dates) {
        // Null dates are skipped, and if all dates are null the result is null. Dates are compared
        // after DateUtil.adjustDate and replaced only when strictly later, so for two dates that
        // adjust to the same day the first one in the list is kept.
        Date maxDate = null;

        for (Date date : dates) {
            if (date != null) {
                if (maxDate == null) {
                    maxDate = date;
                } else {
                    if (DateUtil.adjustDate(date).after(DateUtil.adjustDate(maxDate))) {
                        maxDate = date;
                    }
                }
            }
        }
        return maxDate;
    }

    /**
     * <p>
     * カリ単年を取得する。
     * </p>
     * 
     * @return カリ単年
     */
    protected Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * <p>
     * カリ単年を設定する。
     * </p>
     * 
     * @param cyosynen カリ単年
     */
    public void setCyosynen(final Integer cyosynen) {
        // Must be set before setFindTaisyoInfoResponse, which uses cyosynen for the source request
        // and the label text; the KZHNK records and source records also read it later.
        this.cyosynen = cyosynen;
    }

    /**
     * <p>
     * カリ単期コードを取得する。
     * </p>
     * 
     * @return カリ単期コード
     */
    protected String getCysykicd() {
        return cysykicd;
    }

    /**
     * <p>
     * カリ単期コードを設定する。
     * </p>
     * 
     * @param cysykicd カリ単期コード
     */
    public void setCysykicd(final String cysykicd) {
        // Like cyosynen, it must be set before setFindTaisyoInfoResponse, which uses it for the
        // source request and for the period code name in the label.
        this.cysykicd = cysykicd;
    }

    /**
     * <p>
     * カリ単提出区分を取得する。
     * </p>
     * 
     * @return カリ単提出区分
     */
    protected String getCyosyukn() {
        return cyosyukn;
    }

    /**
     * <p>
     * カリ単提出区分を設定する。
     * </p>
     * 
     * @param cyosyukn カリ単提出区分
     */
    public void setCyosyukn(final String cyosyukn) {
        // Set before setFindTaisyoInfoResponse; comparing it with CYOSYUKN_GNM decides how the
        // label text is chosen and whether cyptsbcd is sent in the source request.
        this.cyosyukn = cyosyukn;
    }

    /**
     * <p>
     * カリ単提出者コードを取得する。
     * </p>
     * 
     * @return カリ単提出者コード
     */
    protected String getGmptsbcd() {
        return gmptsbcd;
    }

    /**
     * <p>
     * カリ単提出者コードを設定する。
     * </p>
     * 
     * @param gmptsbcd カリ単提出者コード
     */
    public void setGmptsbcd(final String gmptsbcd) {
        // Set before setFindTaisyoInfoResponse; it is sent in the destination and date lookups and
        // stored as cyptsbcd in every record built here.
        this.gmptsbcd = gmptsbcd;
    }

}
