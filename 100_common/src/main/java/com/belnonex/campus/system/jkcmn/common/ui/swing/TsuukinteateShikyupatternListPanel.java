/*
 * Builds a Swing panel that holds a grid of 2 rows by 24 columns of numeric text fields. Above the
 * grid sit twelve month labels from April to March, each split into a 当月 and a 翌月 column, and
 * beside it sit two row labels. init copies 48 values from a JTknsp into the grid, getJTknspInfo
 * writes them back onto a fresh copy of that object, and isChanged compares the grid with the
 * stored object. A cell takes only 1, 3 or 6, and on focus loss the entry is checked against the
 * cells it would span to the right, wrapping from March back to April. setPatternListEnabled then
 * locks the empty cells inside every entered span. Each layout value has an ...Init default and a
 * working copy: setInitVal copies the defaults before the subpanels are built, and setFieldSize,
 * setColHeaderVisible and setRowHeaderVisible later rewrite them and move the subpanels.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 通勤手当支給パターン一覧パネル
 */
public class TsuukinteateShikyupatternListPanel extends CPanel implements
        StateChangeChecker {

    /**
     * Used by init to log its start and end at debug level, and by getJTknspInfo to log at fatal
     * level when the property copy throws.
     */
    private static final Logger logger = Logger
            .getLogger(TsuukinteateShikyupatternListPanel.class);

    /** シリアルＵＩＤ */
    private static final long serialVersionUID = -7510816735647739266L;

    /** 表示位置初期値 */
    private int fieldXOffsetInit; // 入力フィールドX座標
    
    /**
     * Inside the list panel the first field row starts at y 21. With the panel placed at y 19, row
     * 0 lands at y 40, which is the bottom edge of the 当月/翌月 labels (19 + 21).
     */
    private int fieldYOffsetInit = 21; // 入力フィールドY座標
    
    /**
     * Fields are 22 pixels wide but step only 20 (fieldXDeltaInit), so neighbouring fields overlap
     * by two pixels and share one border. setFieldSize keeps this rule by deriving each step as
     * size minus 2.
     */
    private int fieldXSizeInit = 22; // 入力フィールドX長
    
    private int fieldYSizeInit = 21; // 入力フィールドY長
    
    /**
     * Column j of the grid starts at fieldXOffset + 20 * j with the defaults, so the 24th column
     * (j = 23) starts at x 460.
     */
    private int fieldXDeltaInit = 20; // 入力フィールドX座標差分

    private int fieldYDeltaInit = 19; // 入力フィールドY座標差分(19ピクセル=２行同じ境界線共有)

    // 月ラベル表示位置の初期値
    private int colHeaderXOffsetInit; // 初期表示X座標
    private int colHeaderYOffsetInit; // 初期表示Y座標
    /**
     * Month labels are 41 wide and step 40, which is two field steps plus one pixel. Each label
     * therefore covers its 当月 and 翌月 columns: April spans x 0 to 41, and May starts at 40.
     */
    private int colHeaderXSizeInit = 41; // 初期表示X長
    private int colHeaderYSizeInit = 21; // 初期表示Y長
    /**
     * Month label k (April = 0) is placed at colHeaderXOffset + 40 * k, so March, with k = 11,
     * starts at x 440.
     */
    private int colHeaderXDeltaInit = 40; // 初期表示X座標差分
    /**
     * Step between the 当月/翌月 labels, equal to the field step so that label k lines up with grid
     * column k. setFieldSize neither updates nor reads this value; it places those labels with
     * fieldXDelta instead.
     */
    private int colHeaderXDeltaInitTouYoku = 20; // 初期表示X座標差分

    // 行見出しラベル表示位置の初期値
    private int rowHeaderXSizeInit = 61; // 初期表示X長
    /**
     * Row labels are 21 high and step 19, the same pair as the field rows, so the two row labels
     * share a two-pixel border just as the two field rows do.
     */
    private int rowHeaderYSizeInit = 21; // 初期表示Y長
    private int rowHeaderYDeltaInit = 19; // 初期表示Y座標差分

    // ラベル座標初期値
    private int rowHeaderXOffsetInit; // 行見出しラベルX座標
    /**
     * Row labels start at y 1 inside their panel. With that panel at y 38, the 固定 label sits at y
     * 39 and the second label at y 58, one pixel above the field rows at 40 and 59.
     */
    private int rowHeaderYOffsetInit = 1; // 行見出しラベルY座標

    // 表示位置座標の初期値
    private int listPanelXOffsetInit = 59; // 表示位置X座標
    /**
     * The list panel starts two pixels inside the right edge of the 61-wide row header panel (61 -
     * 2 = 59), and two pixels above the bottom of the 21-high month labels (21 - 2 = 19).
     * setFieldSize recomputes both offsets with exactly these formulas.
     */
    private int listPanelYOffsetInit = 19; // 表示位置Y座標
    /**
     * 601 by 60 is used only until setFieldSize runs. setFieldSize replaces it with fieldXDelta *
     * 24 + 2 by fieldYDelta * 2 + 2 + 21, which is 482 by 61 for 22 by 21 fields.
     */
    private int listPanelXSizeInit = 601; // 表示位置X長
    private int listPanelYSizeInit = 60; // 表示位置Y長

    /**
     * The column header panel shares the list panel's x offset so that every label stays above its
     * column. setRowHeaderVisible moves both panels together.
     */
    private int colHeaderPanelXOffsetInit = 59; // 表示位置X座標
    private int colHeaderPanelYOffsetInit; // 表示位置Y座標
    private int colHeaderPanelXSizeInit = 601; // 表示位置X長
    /**
     * The forty pixels of height hold the month row (y 0, height 21) and the 当月/翌月 row, which
     * starts at y 19, so the two rows share two pixels.
     */
    private int colHeaderPanelYSizeInit = 40; // 表示位置Y長

    private int rowHeaderPanelXOffsetInit; // 表示位置X座標
    /**
     * Used only as the y position of the 24 当月/翌月 labels inside the column header panel, which
     * places them under the month labels.
     */
    private int rowHeaderPanelYOffsetInit2 = 19; // 表示位置Y座標
    /**
     * The row header panel sits at y 38, the top of the second label row (19) plus its height (21)
     * minus 2. setColHeaderVisible restores this value when showing the headers and uses -1 while
     * they are hidden.
     */
    private int rowHeaderPanelYOffsetInit = 38; // 表示位置Y座標
    private int rowHeaderPanelXSizeInit = 61; // 表示位置X長
    /**
     * Default height of the row header panel. setFieldSize replaces it with the list panel height
     * plus one.
     */
    private int rowHeaderPanelYSizeInit = 41; // 表示位置Y長

    // 座標初期化用の作業座標変数
    private int fieldXOffset; // 入力フィールドX座標
    
    /**
     * These working copies are what every builder and setFieldSize read. setInitVal fills them
     * from the ...Init fields, so it must run before the first get...Panel call.
     */
    private int fieldYOffset; // 入力フィールドY座標
    
    private int fieldXSize; // 入力フィールドX長
    
    private int fieldYSize; // 入力フィールドY長
    
    private int fieldXDelta; // 入力フィールドX座標差分
    
    private int fieldYDelta; // 入力フィールドY座標差分
    
    private int colHeaderXOffset; // 月ラベルX座標
    
    private int colHeaderYOffset; // 月ラベルY座標
    
    private int colHeaderXSize; // 月ラベルX長
    
    private int colHeaderYSize; // 月ラベルY長
    
    private int colHeaderXDelta; // 月ラベルX座標差分
    
    private int colHeaderXDeltaTouYoku; // 月ラベルX座標差分
    
    private int rowHeaderXSize; // 行見出しラベルX長
    
    private int rowHeaderYSize; // 行見出しラベルY長
    
    private int rowHeaderYDelta; // 行見出しラベルY座標差分
    
    private int rowHeaderXOffset; // 行見出しラベルX座標
    
    private int rowHeaderYOffset; // 行見出しラベルY座標
    
    /**
     * setColHeaderVisible toggles listPanelYOffset and rowHeaderPanelYOffset, while
     * setRowHeaderVisible toggles listPanelXOffset and colHeaderPanelXOffset. setFieldSize
     * overwrites both list offsets.
     */
    private int listPanelXOffset; // 表示位置X座標
    
    private int listPanelYOffset; // 表示位置Y座標
    
    private int listPanelXSize; // 表示位置X長
    
    private int listPanelYSize; // 表示位置Y長

    private int colHeaderPanelXOffset; // 表示位置X座標
    
    private int colHeaderPanelYOffset; // 表示位置Y座標
    
    private int colHeaderPanelXSize; // 表示位置X長
    
    private int colHeaderPanelYSize; // 表示位置Y長

    private int rowHeaderPanelXOffset; // 表示位置X座標
    
    private int rowHeaderPanelYOffset; // 表示位置Y座標
    
    private int rowHeaderPanelXSize; // 表示位置X長
    
    private int rowHeaderPanelYSize; // 表示位置Y長

    // 見出し月ラベル
    private CPanel colHeaderPanel; // 見出し月ラベルパネル
    
    /**
     * Holds all 48 fields. getShikyupatternListPanel creates it once, and the visibility and size
     * methods later move it with setBounds.
     */
    private CPanel shikyupatternListPanel; // 支給パターン入力欄パネル

    /**
     * The twelve month labels run from April to March, so label k sits above columns 2k and 2k + 1
     * of patternList.
     */
    private CItemLabel aprilLabel; // 4月
    
    private CItemLabel mayLabel; // 5月
    
    private CItemLabel juneLabel; // 6月
    
    private CItemLabel julyLabel; // 7月
    
    private CItemLabel augustLabel; // 8月
    
    private CItemLabel septemberLabel; // 9月
    
    private CItemLabel octoberLabel; // 10月
    
    private CItemLabel nobemberLabel; // 11月
    
    private CItemLabel decemberLabel; // 12月
    
    private CItemLabel januaryLabel; // 1月
    
    private CItemLabel februaryLabel; // 2月
    
    private CItemLabel marchLabel; // 3月

    // 見出し月ラベル2
    private CItemLabel aprilTouLabel; // 4月当月ラベル
    
    /**
     * 当月 labels sit over even columns and 翌月 labels over odd columns. This matches the tooltips
     * set in viewPatternList and the togetu/jigetu getters read by init.
     */
    private CItemLabel aprilYokuLabel; // 4月翌月ラベル
    
    private CItemLabel mayTouLabel; // 5月当月ラベル
    
    private CItemLabel mayYokuLabel; // 5月翌月ラベル
    
    private CItemLabel juneTouLabel; // 6月当月ラベル
    
    private CItemLabel juneYokuLabel; // 6月翌月ラベル
    
    private CItemLabel julyTouLabel; // 7月当月ラベル
    
    private CItemLabel julyYokuLabel; // 7月翌月ラベル
    
    private CItemLabel augustTouLabel; // 8月当月ラベル
    
    private CItemLabel augustYokuLabel; // 8月翌月ラベル
    
    private CItemLabel septemberTouLabel; // 9月当月ラベル
    
    private CItemLabel septemberYokuLabel; // 9月翌月ラベル
    
    private CItemLabel octoberTouLabel; // 10月当月ラベル
    
    private CItemLabel octoberYokuLabel; // 10月翌月ラベル
    
    private CItemLabel nobemberTouLabel; // 11月当月ラベル
    
    private CItemLabel nobemberYokuLabel; // 11月翌月ラベル
    
    private CItemLabel decemberTouLabel; // 12月当月ラベル
    
    private CItemLabel decemberYokuLabel; // 12月翌月ラベル
    
    private CItemLabel januaryTouLabel; // 1月当月ラベル
    
    private CItemLabel januaryYokuLabel; // 1月翌月ラベル
    
    private CItemLabel februaryTouLabel; // 2月当月ラベル
    
    private CItemLabel februaryYokuLabel; // 2月翌月ラベル
    
    private CItemLabel marchTouLabel; // 3月当月ラベル
    
    private CItemLabel marchYokuLabel; // 3月翌月ラベル

    /** 見出し行ラベル */
    private CItemLabel kotekiLabel; // 固定
    
    /**
     * Labels row 1 of the grid, the row filled from the Y-prefixed getters of JTknsp. kotekiLabel
     * labels row 0, which the K-prefixed getters fill.
     */
    private CItemLabel yoguLabel;

    /** テキストフィールドのパターンリスト */
    private NumTextField[][] patternList;

    /** 描画用パネル */
    private CPanel rowHeaderPanel; // 行見出しラベルパネル

    /** 通勤手当支給パターン */
    private JTknsp jtknsp; // 通勤手当支給パターンのデータオブジェクト

    /**
     * When false, focusLostAction returns before any check, so entries stay as typed and the locks
     * are not recomputed. initialize, init, clear and setPatternListTextFieldEditable all set this
     * flag.
     */
    private boolean isEditable;

    /**
     * Constructs a new TsuukinteateShikyupatternListPanel
     * 
     */
    public TsuukinteateShikyupatternListPanel() {
        super();
        // All subpanels and the 48 fields are built here, before any public method can run, so
        // those methods may assume that patternList and the three panels exist.
        initialize();
    }

    /**
     * パネル作成
     * 
     * <li>
     * 見出しの月ラベル群、見出しの行ラベル群、テキストフィールド群のパネルの作成
     * 
     */
    private void initialize() {

        // 変数初期化
        setInitVal();

        // The panel's own size stays 950 by 232; setFieldSize changes only the subpanels.
        this.setSize(new Dimension(950, 232));
        // Each getter builds its subpanel from the working layout fields filled by setInitVal,
        // which is why setInitVal is called before these three calls.
        this.add(getColHeaderPanel(), null);
        this.add(getShikyupatternListPanel(), null);
        this.add(getRowHeaderPanel(), null);

        // Turns on the focus-loss checks before any data is loaded.
        setEditable(true);

        for (int i = 0; i < patternList.length; i++) {
            for (int j = 0; j < patternList[0].length; j++) {
                // The range 1 to 6 is set on every field after viewPatternList has created them
                // all. The key filter and checkPatternListInputNumber narrow accepted input
                // further, to 1, 3 and 6.
                patternList[i][j].setMin(new BigDecimal("1"));
                patternList[i][j].setMax(new BigDecimal("6"));
            }
        }
    }

    /**
     * 見出しの月ラベル群をセットしたパネルの作成
     * 
     * 
     * @return 見出しの月ラベル群をセットしたパネル
     */
    private CPanel getColHeaderPanel() {
        // The panel is built only once; later calls return the same instance. setFieldSize
        // repositions the labels created here instead of rebuilding them.
        if (colHeaderPanel == null) {

            // 見出しの月ラベル作成

            aprilLabel = new CItemLabel();
            // April is label 0 at colHeaderXOffset, which is 0 after setInitVal because its
            // default has no initializer. Each later month adds one colHeaderXDelta.
            aprilLabel.setBounds(new Rectangle(colHeaderXOffset,
                    colHeaderYOffset, colHeaderXSize, colHeaderYSize));
            // Each label text is looked up by key once, here, with the panel's locale at build
            // time.
            aprilLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.april")); // 4月

            mayLabel = new CItemLabel();
            mayLabel
                    .setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                            * 1, colHeaderYOffset, colHeaderXSize,
                            colHeaderYSize));
            mayLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.may")); // 5月

            juneLabel = new CItemLabel();
            juneLabel
                    .setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                            * 2, colHeaderYOffset, colHeaderXSize,
                            colHeaderYSize));
            juneLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.june")); // 6月

            julyLabel = new CItemLabel();
            julyLabel
                    .setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                            * 3, colHeaderYOffset, colHeaderXSize,
                            colHeaderYSize));
            julyLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.july")); // 7月

            augustLabel = new CItemLabel();
            augustLabel
                    .setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                            * 4, colHeaderYOffset, colHeaderXSize,
                            colHeaderYSize));
            augustLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.august")); // 8月

            septemberLabel = new CItemLabel();
            septemberLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDelta * 5, colHeaderYOffset, colHeaderXSize,
                    colHeaderYSize));
            septemberLabel
                    .setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.september")); // 9月

            octoberLabel = new CItemLabel();
            octoberLabel
                    .setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                            * 6, colHeaderYOffset, colHeaderXSize,
                            colHeaderYSize));
            octoberLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.october")); // 10月

            nobemberLabel = new CItemLabel();
            nobemberLabel
                    .setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                            * 7, colHeaderYOffset, colHeaderXSize,
                            colHeaderYSize));
            nobemberLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.november")); // 11月

            decemberLabel = new CItemLabel();
            decemberLabel
                    .setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                            * 8, colHeaderYOffset, colHeaderXSize,
                            colHeaderYSize));
            decemberLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.december")); // 12月

            januaryLabel = new CItemLabel();
            januaryLabel
                    .setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                            * 9, colHeaderYOffset, colHeaderXSize,
                            colHeaderYSize));
            januaryLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.january")); // 1月

            februaryLabel = new CItemLabel();
            februaryLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDelta * 10, colHeaderYOffset, colHeaderXSize,
                    colHeaderYSize));
            februaryLabel
                    .setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.february")); // 2月

            marchLabel = new CItemLabel();
            marchLabel
                    .setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                            * 11, colHeaderYOffset, colHeaderXSize,
                            colHeaderYSize));
            marchLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.march")); //  3月

            // The 当月/翌月 label k sits at colHeaderXOffset + colHeaderXDeltaTouYoku * k on y 19 and
            // is as wide as a field. With the defaults, April 当月 sits at x 0, April 翌月 at 20 and
            // March 翌月 at 460, matching the columns below.
            aprilTouLabel = new CItemLabel();
            aprilTouLabel.setBounds(new Rectangle(colHeaderXOffset,
                    rowHeaderPanelYOffsetInit2, fieldXSize, colHeaderYSize));
            aprilTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            aprilYokuLabel = new CItemLabel();
            aprilYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 1, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            aprilYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            mayTouLabel = new CItemLabel();
            mayTouLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 2, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            mayTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            mayYokuLabel = new CItemLabel();
            mayYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 3, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            mayYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            juneTouLabel = new CItemLabel();
            juneTouLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 4, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            juneTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            juneYokuLabel = new CItemLabel();
            juneYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 5, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            juneYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            julyTouLabel = new CItemLabel();
            julyTouLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 6, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            julyTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            julyYokuLabel = new CItemLabel();
            julyYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 7, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            julyYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            augustTouLabel = new CItemLabel();
            augustTouLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 8, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            augustTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            augustYokuLabel = new CItemLabel();
            augustYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 9, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            augustYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            septemberTouLabel = new CItemLabel();
            septemberTouLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 10, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            septemberTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            septemberYokuLabel = new CItemLabel();
            septemberYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 11, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            septemberYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            octoberTouLabel = new CItemLabel();
            octoberTouLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 12, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            octoberTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            octoberYokuLabel = new CItemLabel();
            octoberYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 13, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            octoberYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            nobemberTouLabel = new CItemLabel();
            nobemberTouLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 14, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            nobemberTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            nobemberYokuLabel = new CItemLabel();
            nobemberYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 15, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            nobemberYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            decemberTouLabel = new CItemLabel();
            decemberTouLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 16, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            decemberTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            decemberYokuLabel = new CItemLabel();
            decemberYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 17, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            decemberYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            januaryTouLabel = new CItemLabel();
            januaryTouLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 18, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            januaryTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            januaryYokuLabel = new CItemLabel();
            januaryYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 19, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            januaryYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            februaryTouLabel = new CItemLabel();
            februaryTouLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 20, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            februaryTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            februaryYokuLabel = new CItemLabel();
            februaryYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 21, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            februaryYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            marchTouLabel = new CItemLabel();
            marchTouLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 22, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            marchTouLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu")); // 当月

            marchYokuLabel = new CItemLabel();
            marchYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                    + colHeaderXDeltaTouYoku * 23, rowHeaderPanelYOffsetInit2,
                    fieldXSize, colHeaderYSize));
            marchYokuLabel.setText(MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu")); // 翌月

            // ヘッダ部の作成
            colHeaderPanel = new CPanel();
            // With the defaults the panel is placed at x 59, y 0, with size 601 by 40.
            colHeaderPanel.setBounds(new Rectangle(colHeaderPanelXOffset,
                    colHeaderPanelYOffset, colHeaderPanelXSize,
                    colHeaderPanelYSize));
            // Month labels are added first, then the 24 当月/翌月 labels in column order.
            colHeaderPanel.add(aprilLabel, null);
            colHeaderPanel.add(mayLabel, null);
            colHeaderPanel.add(juneLabel, null);
            colHeaderPanel.add(julyLabel, null);
            colHeaderPanel.add(augustLabel, null);
            colHeaderPanel.add(septemberLabel, null);
            colHeaderPanel.add(octoberLabel, null);
            colHeaderPanel.add(nobemberLabel, null);
            colHeaderPanel.add(decemberLabel, null);
            colHeaderPanel.add(januaryLabel, null);
            colHeaderPanel.add(februaryLabel, null);
            colHeaderPanel.add(marchLabel, null);

            colHeaderPanel.add(aprilTouLabel, null);
            colHeaderPanel.add(aprilYokuLabel, null);
            colHeaderPanel.add(mayTouLabel, null);
            colHeaderPanel.add(mayYokuLabel, null);
            colHeaderPanel.add(juneTouLabel, null);
            colHeaderPanel.add(juneYokuLabel, null);
            colHeaderPanel.add(julyTouLabel, null);
            colHeaderPanel.add(julyYokuLabel, null);
            colHeaderPanel.add(augustTouLabel, null);
            colHeaderPanel.add(augustYokuLabel, null);
            colHeaderPanel.add(septemberTouLabel, null);
            colHeaderPanel.add(septemberYokuLabel, null);
            colHeaderPanel.add(octoberTouLabel, null);
            colHeaderPanel.add(octoberYokuLabel, null);
            colHeaderPanel.add(nobemberTouLabel, null);
            colHeaderPanel.add(nobemberYokuLabel, null);
            colHeaderPanel.add(decemberTouLabel, null);
            colHeaderPanel.add(decemberYokuLabel, null);
            colHeaderPanel.add(januaryTouLabel, null);
            colHeaderPanel.add(januaryYokuLabel, null);
            colHeaderPanel.add(februaryTouLabel, null);
            colHeaderPanel.add(februaryYokuLabel, null);
            colHeaderPanel.add(marchTouLabel, null);
            colHeaderPanel.add(marchYokuLabel, null);
        }

        // The same instance is returned on every call, and setColHeaderVisible and setFieldSize
        // change its bounds and visibility.
        return colHeaderPanel;
    }

    /**
     * テキストフィールド群をセットしたパネルの作成
     * 
     * @return テキストフィールド群をセットしたパネル
     */
    private CPanel getShikyupatternListPanel() {

        // The panel is created once, at the working offsets (59, 19) and size 601 by 60 after
        // setInitVal.
        if (shikyupatternListPanel == null) {
            shikyupatternListPanel = new CPanel();
            shikyupatternListPanel.setBounds(new Rectangle(listPanelXOffset,
                    listPanelYOffset, listPanelXSize, listPanelYSize));
            // viewPatternList fills the panel only while patternList is still null, and this
            // getter calls it only when it creates the panel.
            viewPatternList(shikyupatternListPanel);
        }
        return shikyupatternListPanel;
    }

    /**
     * テキストフィールドのパターンリストをパネルに設定
     * 
     * @param parentPanel
     *            親パネル
     */
    private void viewPatternList(CPanel parentPanel) {
        if (patternList == null) {

            // Each row holds 24 cells. Column 2m is the 当月 cell and column 2m + 1 the 翌月 cell of
            // month m, counted from April (m = 0) to March (m = 11).
            patternList = new NumTextField[2][24];
            String tip1 = MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.tougetsu.msg");
            String tip2 = MessageManager.getMessage(getLocale(), "tsuukinteateshikyupatternlistpanel.yokugetsu.msg");

            for (int i = 0; i < patternList.length; i++) {
                for (int j = 0; j < patternList[0].length; j++) {
                    patternList[i][j] = new NumTextField();
                    // Even columns get the 当月 tooltip and odd columns the 翌月 tooltip, the same
                    // split the column labels use.
                    if (j % 2 == 0)
                        patternList[i][j].setToolTipText(tip1);
                    else
                        patternList[i][j].setToolTipText(tip2);
                    // Cell (i, j) is placed at x fieldXOffset + fieldXDelta * j and y fieldYOffset
                    // + fieldYDelta * i. With the defaults, row 1 starts at y 40 (21 + 19) and the
                    // last column at x 460.
                    patternList[i][j].setBounds(new Rectangle(fieldXOffset + fieldXDelta * j, fieldYOffset + fieldYDelta * i, 
                    		fieldXSize, fieldYSize));
                    patternList[i][j].setHorizontalAlignment(SwingConstants.CENTER); // 中寄せ

                    // カンマなし
                    patternList[i][j].setComma(false);

                    // The loop indices are copied into final locals so each listener can capture
                    // them. x is the column and y the row, which is the argument order
                    // focusLostAction expects.
                    final int x = j;
                    final int y = i;

                    // 項目フォーカスアウト時処理
                    patternList[i][j].addFocusListener(new FocusAdapter() {
                        // Each cell gets its own listener, so the column and row of the field that
                        // lost focus are known without searching the array.
                        @Override
                        public void focusLost(FocusEvent e) {
                            // フォーカスロスト
                            focusLostAction(e, x, y);
                        }
                    });

                    // 1、3、6以外のキー入力は無効とする
                    patternList[i][j].addKeyListener(new KeyAdapter() {
                        // Only the characters '1', '3' and '6' are kept. VK_1, VK_3 and VK_6 have
                        // the same codes as those characters, which makes the char comparison
                        // valid. Text set in code, such as by init, never passes through this
                        // filter.
                        @Override
                        public void keyTyped(KeyEvent e) {
                            if (e.getKeyChar() != KeyEvent.VK_1
                                    && e.getKeyChar() != KeyEvent.VK_3
                                    && e.getKeyChar() != KeyEvent.VK_6) {
                                // A consumed key-typed event inserts nothing into the field.
                                e.consume();
                            }
                        }
                    });

                    // Fields are added row by row, column by column, so the parent panel holds
                    // them in the order (0,0) to (1,23).
                    parentPanel.add(patternList[i][j], null);
                }
            }
        }
    }

    /**
     * フォーカスロスト処理
     * 
     * @param e
     *            フォーカスイベント
     * @param x
     *            列インデックス
     * @param y
     *            行インデックス
     */
    protected void focusLostAction(FocusEvent e, int x, int y) {

        // With editing switched off, the cell keeps whatever was typed and no locks are
        // recomputed.
        if (!isEditable()) {
            return;
        }

        // The event source is the field that lost focus, and its raw text is what the checks
        // examine.
        String strValue = ((NumTextField) e.getSource()).getText();

        // An emptied cell skips both checks but still reaches setPatternListEnabled below. That
        // call unlocks the cells its old value had covered.
        if (strValue.equals("")) {
            // 未入力の場合はチェックなしとする
        } else {

            // A value other than 1, 3 or 6 is cleared without a message, and the method returns
            // before setPatternListEnabled. The locks from the last recompute therefore stay in
            // place until another recompute.
            if (!checkPatternListInputNumber(e, strValue)) {
                ((NumTextField) e.getSource()).setText("");
                return;
            }

            // The span the value would cover must also be free. If any cell in it already holds
            // text, the entry is cleared in the same silent way.
            if (!checkPatternListOverlap(e, strValue, x, y)) {
                ((NumTextField) e.getSource()).setText("");
                return;
            }
        }

        // Locks are recomputed for both rows after every accepted or emptied entry, not only for
        // the row that was edited.
        setPatternListEnabled();

    }

    /**
     * 入力チェック
     * 
     * @param e
     *            フォーカスイベント
     * @param strValue
     *            テキスト内容
     * @return チェックOKはtrueを返す
     */
    protected boolean checkPatternListInputNumber(FocusEvent e, String strValue) {

        // The match is on exact strings, so '01', ' 3' or '6.0' fail even though they would parse
        // to an accepted number. The event argument plays no part in the result.
        if (!strValue.equals("1") && !strValue.equals("3")
                && !strValue.equals("6")) {
            return false;
        }
        return true;
    }

    /**
     * 重複チェック
     * 
     * @param e
     *            フォーカスイベント
     * @param strValue
     *            テキスト内容
     * @param x
     *            列インデックス
     * @param y
     *            行インデックス
     * @return チェックOKはtrueを返す
     */
    protected boolean checkPatternListOverlap(FocusEvent e, String strValue,
            int x, int y) {

        // When called from focusLostAction, value is 1, 3 or 6 because the number check runs
        // first. A string that does not parse leaves value at 0.
        int value = 0;
        try {
            value = Integer.parseInt(strValue);
        } catch (NumberFormatException ne) {
        }
        int toValue = 0;

        // toValue is the number of cells after x that the entry covers: 2 * value - 2 from a 当月
        // (even) column and 2 * value - 1 from a 翌月 (odd) column. From x = 0, value 3 covers
        // columns 1 to 4; from x = 1 it covers columns 2 to 6. Value 1 in an even column covers
        // nothing.
        if (x % 2 == 0) {
            toValue = value * 2 - 2;
        } else {
            toValue = value * 2 - 1;
        }
        // A span that runs past column 23 wraps to the start of the same row. For example, x = 22
        // with value 3 gives toValue 4 and a sum of 26, so sa = 3: column 23 is checked, then
        // columns 0, 1 and 2.
        if ((x + toValue) > 23) {
            // sa is the number of cells the span needs after wrapping, counted from column 0.
            int sa = (x + toValue) - 23;

            // When x is 23 this loop does not run and the whole span is checked by the wrapped
            // loop. For example, x = 23 with value 6 gives toValue 11 and sa = 11, which checks
            // columns 0 to 10.
            for (int i = 1; i <= (23 - x); i++) {
                if (!patternList[y][x + i].getText().equals("")) {
                    return false;
                }
            }
            for (int i = 0; i < sa; i++) {
                if (!patternList[y][i].getText().equals("")) {
                    return false;
                }
            }

        } else {
            // Only the cells after x in the same row are tested. The cell itself and the other row
            // are never looked at.
            for (int i = 1; i <= toValue; i++) {
                if (!patternList[y][x + i].getText().equals("")) {
                    return false;
                }
            }
        }
        // Reached only when every cell in the span, wrapped part included, is empty.
        return true;
    }

    /**
     * エラーメッセージ表示
     * 
     * @param e
     *            フォーカスイベント
     * @param titleKey
     *            リソースファイル内のタイトルキー
     * @param messageKey
     *            リソースファイル内のメッセージキー
     * 
     */
    protected void showPatternListErrorMessage(FocusEvent e,
            String titleKey, String messageKey) {

        // showMessageDialog opens a modal warning dialog and blocks until it is dismissed; its
        // message and title are looked up by key. Afterwards the field is emptied and asks for
        // focus, so the user goes back to the rejected cell.
        JOptionPane.showMessageDialog(this, 
                MessageManager.getMessage(getLocale(), messageKey),
                MessageManager.getMessage(getLocale(), titleKey),
                JOptionPane.WARNING_MESSAGE);
        ((NumTextField) e.getSource()).setText("");
        ((NumTextField) e.getSource()).requestFocus();
    }

    /**
     * 行見出しのラベルをセットしたパネルを作成して返す
     * 
     * @return 行見出しのラベルをセットしたパネル
     */
    private CPanel getRowHeaderPanel() {

        // The row header panel is created once, at the working offsets (0, 38) with size 61 by 41
        // after setInitVal.
        if (rowHeaderPanel == null) {
            rowHeaderPanel = new CPanel();
            rowHeaderPanel.setBounds(new Rectangle(rowHeaderPanelXOffset,
                    rowHeaderPanelYOffset, rowHeaderPanelXSize,
                    rowHeaderPanelYSize));
            
            kotekiLabel = new CItemLabel();
            // The 固定 label sits at y 1 and the second label one row step lower, at y 20 with the
            // defaults. Both are 21 high, so they share two pixels as the field rows do.
            kotekiLabel.setBounds(new Rectangle(rowHeaderXOffset, rowHeaderYOffset, 
            		rowHeaderXSize, rowHeaderYSize));
            kotekiLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.koteki")); // 固定

            yoguLabel = new CItemLabel();
            yoguLabel.setBounds(new Rectangle(rowHeaderXOffset, rowHeaderYOffset
                    + rowHeaderYDelta * 1, rowHeaderXSize, rowHeaderYSize));
            yoguLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.yogu"));

            rowHeaderPanel.add(kotekiLabel, null);
            rowHeaderPanel.add(yoguLabel, null);
        }
        return rowHeaderPanel;
    }

    /**
     * 見出し月ラベルの表示/非表示指定
     * 
     * @param visibleFlag
     */
    public void setColHeaderVisible(boolean visibleFlag) {

        // Showing restores the list panel to listPanelYOffsetInit (19, or whatever setFieldSize
        // computed) and the row header to 38. Hiding moves the list panel to -20 and the row
        // header to -1. That lifts both by 39, so field row 0 lands at y 1 and 固定 at y 0 instead
        // of 40 and 39.
        if (visibleFlag) {
            listPanelYOffset = listPanelYOffsetInit;
            rowHeaderPanelYOffset = rowHeaderPanelYOffsetInit;
        } else {
            listPanelYOffset = -20;
            rowHeaderPanelYOffset = -1;
        }

        // The column header panel keeps its bounds and is only hidden or shown. The subpanels this
        // method uses always exist, because the constructor builds them.
        colHeaderPanel.setVisible(visibleFlag);

        // The list panel's current x offset is reapplied unchanged, so a shift made earlier by
        // setRowHeaderVisible(false) stays in effect.
        shikyupatternListPanel.setBounds(new Rectangle(listPanelXOffset,
                listPanelYOffset, listPanelXSize, listPanelYSize));

        rowHeaderPanel.setBounds(new Rectangle(rowHeaderPanelXOffset,
                rowHeaderPanelYOffset, rowHeaderPanelXSize, rowHeaderPanelYSize));
    }

    /**
     * 行見出しの項目と行見出しの項目を行うための領域を表示する/しないを設定する。
     * 
     * @param visibleFlag
     */
    public void setRowHeaderVisible(boolean visibleFlag) {

        // Showing puts the list and column header panels back at their ...Init x offsets, 59 by
        // default. Hiding moves both to x 0, the left edge the row header panel occupies.
        if (visibleFlag) {
            listPanelXOffset = listPanelXOffsetInit;
            colHeaderPanelXOffset = colHeaderPanelXOffsetInit;
        } else {
            listPanelXOffset = 0;
            colHeaderPanelXOffset = 0;
        }

        // The row header panel is only hidden; its bounds stay as they were.
        rowHeaderPanel.setVisible(visibleFlag);

        shikyupatternListPanel.setBounds(new Rectangle(listPanelXOffset,
                listPanelYOffset, listPanelXSize, listPanelYSize));

        // The column header panel's y offset is reapplied unchanged, so both header toggles can be
        // combined in either order.
        colHeaderPanel.setBounds(new Rectangle(colHeaderPanelXOffset,
                colHeaderPanelYOffset, colHeaderPanelXSize,
                colHeaderPanelYSize));
    }

    /**
     * 支給パターン表示の項目と項目を行うための領域を表示する/しないを設定する。
     * 
     * @param visibleFlag
     */
    public void setPatternListVisible(boolean visibleFlag) {
        // Hides the whole list panel, fields included. setPatternListTextFieldVisible instead
        // hides each field and leaves the panel.
        shikyupatternListPanel.setVisible(visibleFlag);
    }

    /**
     * 各座標の変数に初期値を設定する。
     * 
     */
    private void setInitVal() {

        // 作業変数に初期値格納
        fieldXOffset = fieldXOffsetInit;
        // Every ...Init default is copied into its working field. Defaults declared without an
        // initializer, such as the x offsets of the fields, month labels, row labels and row
        // header panel, start at 0.
        fieldYOffset = fieldYOffsetInit;
        fieldXSize = fieldXSizeInit;
        fieldYSize = fieldYSizeInit;
        fieldXDelta = fieldXDeltaInit;
        fieldYDelta = fieldYDeltaInit;

        colHeaderXOffset = colHeaderXOffsetInit;
        colHeaderYOffset = colHeaderYOffsetInit;
        colHeaderXSize = colHeaderXSizeInit;
        colHeaderYSize = colHeaderYSizeInit;
        colHeaderXDelta = colHeaderXDeltaInit;
        // The 当月/翌月 step is copied here but is read only once, when getColHeaderPanel first builds
        // the labels.
        colHeaderXDeltaTouYoku = colHeaderXDeltaInitTouYoku;

        rowHeaderXSize = rowHeaderXSizeInit;
        rowHeaderYSize = rowHeaderYSizeInit;
        rowHeaderYDelta = rowHeaderYDeltaInit;

        rowHeaderXOffset = rowHeaderXOffsetInit;
        rowHeaderYOffset = rowHeaderYOffsetInit;

        listPanelXOffset = listPanelXOffsetInit;
        listPanelYOffset = listPanelYOffsetInit;
        listPanelXSize = listPanelXSizeInit;
        listPanelYSize = listPanelYSizeInit;

        colHeaderPanelXOffset = colHeaderPanelXOffsetInit;
        colHeaderPanelYOffset = colHeaderPanelYOffsetInit;
        colHeaderPanelXSize = colHeaderPanelXSizeInit;
        colHeaderPanelYSize = colHeaderPanelYSizeInit;

        rowHeaderPanelXOffset = rowHeaderPanelXOffsetInit;
        rowHeaderPanelYOffset = rowHeaderPanelYOffsetInit;
        rowHeaderPanelXSize = rowHeaderPanelXSizeInit;
        rowHeaderPanelYSize = rowHeaderPanelYSizeInit;
    }

    /**
     * 
     * 入力欄のサイズを設定し、各ラベル・パネルの配置を調整する。
     * 
     * @param x
     *            入力欄の横幅
     * @param y
     *            入力欄の縦幅
     * 
     */
    // 入力欄のサイズを変更したい場合は、このメソッドを使用する。
    public void setFieldSize(int x, int y) {
        // Both the defaults and the working copies are updated, so a later
        // setColHeaderVisible(true) or setRowHeaderVisible(true) restores the resized offsets. For
        // example, setFieldSize(30, 25) gives steps of 28 and 23.
        fieldXSizeInit = x;
        fieldYSizeInit = y;
        fieldXDeltaInit = fieldXSizeInit - 2;
        fieldYDeltaInit = fieldYSizeInit - 2;

        fieldXSize = fieldXSizeInit;
        fieldYSize = fieldYSizeInit;
        fieldXDelta = fieldXDeltaInit;
        fieldYDelta = fieldYDeltaInit;

        // Every field moves to x fieldXOffset + fieldXDelta * j - 1. The -1 appears only here and
        // not in viewPatternList, so after any resize column 0 starts at x -1.
        for (int i = 0; i < patternList.length; i++) {
            for (int j = 0; j < patternList[0].length; j++) {

                // 入力欄の再設定
                patternList[i][j].setBounds(new Rectangle(fieldXOffset
                        + fieldXDelta * j - 1, fieldYOffset + fieldYDelta * i,
                        fieldXSize, fieldYSize));

                // 入力欄の再配置
                shikyupatternListPanel.add(patternList[i][j], null);
            }
        }

        // ColHeaderPanel座標の調整値の生成
        colHeaderXDeltaInit = fieldXDelta * 2;
        // Month labels follow the two-column pairs: their step is twice fieldXDelta and their
        // width one more than that. With delta 28, the step is 56 and the width 57, so May starts
        // at x 56.
        colHeaderXSizeInit = colHeaderXDeltaInit + 1;

        // ColHeaderPanel座標の調整
        colHeaderXDelta = colHeaderXDeltaInit;
        colHeaderXSize = colHeaderXSizeInit;

        // 月ラベルの再設定
        aprilLabel.setBounds(new Rectangle(colHeaderXOffset, colHeaderYOffset,
                colHeaderXSize, colHeaderYSize));
        mayLabel.setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                * 1, colHeaderYOffset, colHeaderXSize, colHeaderYSize));
        juneLabel.setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                * 2, colHeaderYOffset, colHeaderXSize, colHeaderYSize));
        julyLabel.setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                * 3, colHeaderYOffset, colHeaderXSize, colHeaderYSize));
        augustLabel
                .setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                        * 4, colHeaderYOffset, colHeaderXSize, colHeaderYSize));
        septemberLabel.setBounds(new Rectangle(colHeaderXOffset
                + colHeaderXDelta * 5, colHeaderYOffset, colHeaderXSize,
                colHeaderYSize));
        octoberLabel
                .setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                        * 6, colHeaderYOffset, colHeaderXSize, colHeaderYSize));
        nobemberLabel.setBounds(new Rectangle(colHeaderXOffset
                + colHeaderXDelta * 7, colHeaderYOffset, colHeaderXSize,
                colHeaderYSize));
        decemberLabel.setBounds(new Rectangle(colHeaderXOffset
                + colHeaderXDelta * 8, colHeaderYOffset, colHeaderXSize,
                colHeaderYSize));
        januaryLabel.setBounds(new Rectangle(colHeaderXOffset
                + colHeaderXDelta * 9, colHeaderYOffset, colHeaderXSize,
                colHeaderYSize));
        februaryLabel.setBounds(new Rectangle(colHeaderXOffset
                + colHeaderXDelta * 10, colHeaderYOffset, colHeaderXSize,
                colHeaderYSize));
        marchLabel.setBounds(new Rectangle(colHeaderXOffset + colHeaderXDelta
                * 11, colHeaderYOffset, colHeaderXSize, colHeaderYSize));

        // rowHeaderPanel座標の調整
        rowHeaderYDeltaInit = fieldYDelta;
        // Row labels step with the field rows and are two pixels taller than the step, matching
        // the 21/19 pair of the defaults. Height 25 gives step 23 and label height 25.
        rowHeaderYSizeInit = rowHeaderYDeltaInit + 2;

        // rowHeaderPanel座標の調整
        rowHeaderYDelta = rowHeaderYDeltaInit;
        rowHeaderYSize = rowHeaderYSizeInit;

        // 見出しラベルの再設定
        kotekiLabel.setBounds(new Rectangle(rowHeaderXOffset, rowHeaderYOffset, 
        		rowHeaderXSize, rowHeaderYSize));
        yoguLabel.setBounds(new Rectangle(rowHeaderXOffset, rowHeaderYOffset
                + rowHeaderYDelta * 1, rowHeaderXSize, rowHeaderYSize));

        // listPanel座標の調整
        listPanelXOffsetInit = rowHeaderXSize - 2;
        // rowHeaderXSize and colHeaderYSize never change here, so the offsets come out as 59 and
        // 19 again and only the sizes grow. For setFieldSize(30, 25) the size is 28 * 24 + 2 = 674
        // wide and 23 * 2 + 2 + 21 = 69 high; the added 21 equals the fields' top offset
        // fieldYOffset.
        listPanelYOffsetInit = colHeaderYSize - 2;
        listPanelXSizeInit = fieldXDelta * 24 + 2;
        listPanelYSizeInit = fieldYDelta * 2 + 2 + 21;

        // The working offsets are overwritten as well. A list panel moved by an earlier
        // setColHeaderVisible(false) or setRowHeaderVisible(false) returns to (59, 19), while the
        // header panels keep their moved positions.
        listPanelXOffset = listPanelXOffsetInit;
        listPanelYOffset = listPanelYOffsetInit;
        listPanelXSize = listPanelXSizeInit;
        listPanelYSize = listPanelYSizeInit;

        shikyupatternListPanel.setBounds(new Rectangle(listPanelXOffset,
                listPanelYOffset, listPanelXSize, listPanelYSize));

        // colHeaderPanel座標の調整
        colHeaderPanelXSizeInit = listPanelXSize;
        // The column header panel takes the list panel's width so the month labels span all 24
        // columns. Its height stays 40.
        colHeaderPanelXSize = colHeaderPanelXSizeInit;

        colHeaderPanel.setBounds(new Rectangle(colHeaderPanelXOffset,
                colHeaderPanelYOffset, colHeaderPanelXSize,
                colHeaderPanelYSize));

        // rowHeaderPanel座標の調整
        rowHeaderPanelYSizeInit = listPanelYSize + 1;
        // One pixel taller than the list panel, so 70 in the example above.
        rowHeaderPanelYSize = rowHeaderPanelYSizeInit;

        rowHeaderPanel.setBounds(new Rectangle(rowHeaderPanelXOffset,
                rowHeaderPanelYOffset, rowHeaderPanelXSize,
                rowHeaderPanelYSize));

        // 月ラベル2の再設定
        aprilTouLabel.setBounds(new Rectangle(colHeaderXOffset - 1,
                rowHeaderPanelYOffsetInit2, fieldXSize, colHeaderYSize));
        // 当月/翌月 labels now use fieldXDelta and the same -1 shift as the fields, so label k stays
        // above column k. With delta 28, March 翌月 lands at 28 * 23 - 1 = 643.
        aprilYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                + fieldXDelta * 1 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        mayTouLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta * 2
                - 1, rowHeaderPanelYOffsetInit2, fieldXSize, colHeaderYSize));
        mayYokuLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta * 3
                - 1, rowHeaderPanelYOffsetInit2, fieldXSize, colHeaderYSize));
        juneTouLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta * 4
                - 1, rowHeaderPanelYOffsetInit2, fieldXSize, colHeaderYSize));
        juneYokuLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta * 5
                - 1, rowHeaderPanelYOffsetInit2, fieldXSize, colHeaderYSize));
        julyTouLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta * 6
                - 1, rowHeaderPanelYOffsetInit2, fieldXSize, colHeaderYSize));
        julyYokuLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta * 7
                - 1, rowHeaderPanelYOffsetInit2, fieldXSize, colHeaderYSize));
        augustTouLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta
                * 8 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        augustYokuLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta
                * 9 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        septemberTouLabel.setBounds(new Rectangle(colHeaderXOffset
                + fieldXDelta * 10 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        septemberYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                + fieldXDelta * 11 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        octoberTouLabel.setBounds(new Rectangle(colHeaderXOffset
                + fieldXDelta * 12 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        octoberYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                + fieldXDelta * 13 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        nobemberTouLabel.setBounds(new Rectangle(colHeaderXOffset
                + fieldXDelta * 14 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        nobemberYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                + fieldXDelta * 15 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        decemberTouLabel.setBounds(new Rectangle(colHeaderXOffset
                + fieldXDelta * 16 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        decemberYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                + fieldXDelta * 17 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        januaryTouLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta
                * 18 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        januaryYokuLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta
                * 19 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        februaryTouLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta
                * 20 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        februaryYokuLabel.setBounds(new Rectangle(colHeaderXOffset
                + fieldXDelta * 21 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        marchTouLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta
                * 22 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));
        marchYokuLabel.setBounds(new Rectangle(colHeaderXOffset + fieldXDelta
                * 23 - 1, rowHeaderPanelYOffsetInit2, fieldXSize,
                colHeaderYSize));

    }

    /**
     * 初期化処理
     * 
     * @param jtknsp
     *            初期化に使用するデータ
     * 
     */
    public void init(JTknsp jtknsp) {

        logger.debug("KojnKtuuTsukinSyudanPanel#init start.");

        // The object itself is stored, not a copy. isChanged later compares the grid against it,
        // and getJTknspInfo copies from it.
        this.setJtknsp(jtknsp);
        
        // All 48 cells are emptied first, so a null argument leaves a blank grid.
        for (int i = 0; i < patternList.length; i++) {
            for (int j = 0; j < patternList[0].length; j++) {
                patternList[i][j].setText("");
            }
        }

        if (jtknsp != null) {
            
            // K-prefixed getters fill row 0 and Y-prefixed getters fill row 1. togetu values go to
            // the even (当月) column and jigetu values to the odd (翌月) column of each month, from
            // April at columns 0 and 1 to March at 22 and 23. Values are set directly, so neither
            // the key filter nor the 1/3/6 check applies to loaded data.
            patternList[0][0].setText(jtknsp.getK4togetu());
            patternList[0][1].setText(jtknsp.getK4jigetu());
            patternList[1][0].setText(jtknsp.getY4togetu());
            patternList[1][1].setText(jtknsp.getY4jigetu());
            patternList[0][2].setText(jtknsp.getK5togetu());
            patternList[0][3].setText(jtknsp.getK5jigetu());
            patternList[1][2].setText(jtknsp.getY5togetu());
            patternList[1][3].setText(jtknsp.getY5jigetu());
            patternList[0][4].setText(jtknsp.getK6togetu());
            patternList[0][5].setText(jtknsp.getK6jigetu());
            patternList[1][4].setText(jtknsp.getY6togetu());
            patternList[1][5].setText(jtknsp.getY6jigetu());
            patternList[0][6].setText(jtknsp.getK7togetu());
            patternList[0][7].setText(jtknsp.getK7jigetu());
            patternList[1][6].setText(jtknsp.getY7togetu());
            patternList[1][7].setText(jtknsp.getY7jigetu());
            patternList[0][8].setText(jtknsp.getK8togetu());
            patternList[0][9].setText(jtknsp.getK8jigetu());
            patternList[1][8].setText(jtknsp.getY8togetu());
            patternList[1][9].setText(jtknsp.getY8jigetu());
            patternList[0][10].setText(jtknsp.getK9togetu());
            patternList[0][11].setText(jtknsp.getK9jigetu());
            patternList[1][10].setText(jtknsp.getY9togetu());
            patternList[1][11].setText(jtknsp.getY9jigetu());
            patternList[0][12].setText(jtknsp.getK10togetu());
            patternList[0][13].setText(jtknsp.getK10jigetu());
            patternList[1][12].setText(jtknsp.getY10togetu());
            patternList[1][13].setText(jtknsp.getY10jigetu());
            patternList[0][14].setText(jtknsp.getK11togetu());
            patternList[0][15].setText(jtknsp.getK11jigetu());
            patternList[1][14].setText(jtknsp.getY11togetu());
            patternList[1][15].setText(jtknsp.getY11jigetu());
            patternList[0][16].setText(jtknsp.getK12togetu());
            patternList[0][17].setText(jtknsp.getK12jigetu());
            patternList[1][16].setText(jtknsp.getY12togetu());
            patternList[1][17].setText(jtknsp.getY12jigetu());
            patternList[0][18].setText(jtknsp.getK1togetu());
            patternList[0][19].setText(jtknsp.getK1jigetu());
            patternList[1][18].setText(jtknsp.getY1togetu());
            patternList[1][19].setText(jtknsp.getY1jigetu());
            patternList[0][20].setText(jtknsp.getK2togetu());
            patternList[0][21].setText(jtknsp.getK2jigetu());
            patternList[1][20].setText(jtknsp.getY2togetu());
            patternList[1][21].setText(jtknsp.getY2jigetu());
            patternList[0][22].setText(jtknsp.getK3togetu());
            patternList[0][23].setText(jtknsp.getK3jigetu());
            patternList[1][22].setText(jtknsp.getY3togetu());
            patternList[1][23].setText(jtknsp.getY3jigetu());
        }

        // Locks the empty cells covered by the loaded values. Loaded text other than exactly 1, 3
        // or 6 locks nothing.
        setPatternListEnabled();
        
        // Editing is switched on again even if setPatternListTextFieldEditable(false) was called
        // earlier. setPatternListEnabled above has already made every field editable.
        setEditable(true);

        logger.debug("KojnKtuuTsukinSyudanPanel#init done.");
    }

    /**
     * テキストフィールドの入力可否を設定
     */
    protected void setPatternListEnabled() {

        // The first pass unlocks every cell, so locks left by values that were changed or removed
        // disappear. The second pass then rebuilds all locks from scratch.
        for (int i = 0; i < patternList.length; i++) {
            for (int j = 0; j < patternList[0].length; j++) {
                patternList[i][j].setEditable(true);
                patternList[i][j].setFocusable(true);
            }
        }

        for (int i = 0; i < patternList.length; i++) {
            for (int j = 0; j < patternList[0].length; j++) {

                // Only non-empty cells holding exactly 1, 3 or 6 create a span, and the span
                // arithmetic is the same as in checkPatternListOverlap.
                if (!patternList[i][j].getText().equals("")) {

                    String strValue = patternList[i][j].getText();

                    if (strValue.equals("1") || strValue.equals("3")
                            || strValue.equals("6")) {

                        int value = 0;
                        try {
                            value = Integer.parseInt(strValue);
                        } catch (NumberFormatException ne) {
                        }
                        int toValue = 0;

                        // For example, 6 in column 1 (April 翌月) gives toValue 11 and locks the
                        // empty cells in columns 2 to 12, which is May through September plus
                        // October 当月.
                        if (j % 2 == 0) {
                            toValue = value * 2 - 2;
                        } else {
                            toValue = value * 2 - 1;
                        }

                        // A wrapped span locks empty cells from column 0 upward. For example, 3 in
                        // column 22 locks column 23 and then columns 0 to 2 of the same row.
                        if ((j + toValue) > 23) {
                            int sa = (j + toValue) - 23;

                            for (int k = 1; k <= (23 - j); k++) {
                                // Cells that already hold a value stay editable and focusable even
                                // inside another cell's span; only empty cells are locked.
                                if (patternList[i][j + k].getText().equals("")) {
                                    patternList[i][j + k].setEditable(false);
                                    patternList[i][j + k].setFocusable(false);
                                }
                            }
                            for (int k = 0; k < sa; k++) {
                                if (patternList[i][k].getText().equals("")) {
                                    patternList[i][k].setEditable(false);
                                    patternList[i][k].setFocusable(false);
                                }
                            }

                        } else {
                            for (int k = 1; k <= toValue; k++) {
                                if (patternList[i][j + k].getText().equals("")) {
                                    patternList[i][j + k].setEditable(false);
                                    patternList[i][j + k].setFocusable(false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 編集結果格納済みの通勤手当支給パターンのデータオブジェクトを返す
     * 
     * @return JTknsp 編集結果格納済みの通勤手当支給パターンのデータオブジェクト
     */
    public JTknsp getJTknspInfo() {

        // A new object is built, so the stored jtknsp is never modified here. isChanged therefore
        // keeps comparing against the data given to init until init or setJtknsp runs again.
        JTknsp newJTknsp = new JTknsp();
        try {
            // PropertyUtils.copyProperties copies each property that is readable on the stored
            // object and writable on the new one, so properties outside the grid keep their stored
            // values. When nothing is stored, only the 48 pattern properties get set.
            if (getJtknsp() != null)
                PropertyUtils.copyProperties(newJTknsp, getJtknsp());
        } catch (Exception e) {
            // A failed copy is logged and the method goes on, so the result still carries the grid
            // values plus whatever the copy set before it threw.
            logger.fatal(e, "通勤手当支給パターンプロパティのコピー処理で異常が発生しました");
        }

        // Values are written back with the same row/column mapping init reads with, so init
        // followed by getJTknspInfo without edits returns the loaded texts.
        newJTknsp.setK4togetu(patternList[0][0].getText());
        newJTknsp.setK4jigetu(patternList[0][1].getText());
        newJTknsp.setY4togetu(patternList[1][0].getText());
        newJTknsp.setY4jigetu(patternList[1][1].getText());
        newJTknsp.setK5togetu(patternList[0][2].getText());
        newJTknsp.setK5jigetu(patternList[0][3].getText());
        newJTknsp.setY5togetu(patternList[1][2].getText());
        newJTknsp.setY5jigetu(patternList[1][3].getText());
        newJTknsp.setK6togetu(patternList[0][4].getText());
        newJTknsp.setK6jigetu(patternList[0][5].getText());
        newJTknsp.setY6togetu(patternList[1][4].getText());
        newJTknsp.setY6jigetu(patternList[1][5].getText());
        newJTknsp.setK7togetu(patternList[0][6].getText());
        newJTknsp.setK7jigetu(patternList[0][7].getText());
        newJTknsp.setY7togetu(patternList[1][6].getText());
        newJTknsp.setY7jigetu(patternList[1][7].getText());
        newJTknsp.setK8togetu(patternList[0][8].getText());
        newJTknsp.setK8jigetu(patternList[0][9].getText());
        newJTknsp.setY8togetu(patternList[1][8].getText());
        newJTknsp.setY8jigetu(patternList[1][9].getText());
        newJTknsp.setK9togetu(patternList[0][10].getText());
        newJTknsp.setK9jigetu(patternList[0][11].getText());
        newJTknsp.setY9togetu(patternList[1][10].getText());
        newJTknsp.setY9jigetu(patternList[1][11].getText());
        newJTknsp.setK10togetu(patternList[0][12].getText());
        newJTknsp.setK10jigetu(patternList[0][13].getText());
        newJTknsp.setY10togetu(patternList[1][12].getText());
        newJTknsp.setY10jigetu(patternList[1][13].getText());
        newJTknsp.setK11togetu(patternList[0][14].getText());
        newJTknsp.setK11jigetu(patternList[0][15].getText());
        newJTknsp.setY11togetu(patternList[1][14].getText());
        newJTknsp.setY11jigetu(patternList[1][15].getText());
        newJTknsp.setK12togetu(patternList[0][16].getText());
        newJTknsp.setK12jigetu(patternList[0][17].getText());
        newJTknsp.setY12togetu(patternList[1][16].getText());
        newJTknsp.setY12jigetu(patternList[1][17].getText());
        newJTknsp.setK1togetu(patternList[0][18].getText());
        newJTknsp.setK1jigetu(patternList[0][19].getText());
        newJTknsp.setY1togetu(patternList[1][18].getText());
        newJTknsp.setY1jigetu(patternList[1][19].getText());
        newJTknsp.setK2togetu(patternList[0][20].getText());
        newJTknsp.setK2jigetu(patternList[0][21].getText());
        newJTknsp.setY2togetu(patternList[1][20].getText());
        newJTknsp.setY2jigetu(patternList[1][21].getText());
        newJTknsp.setK3togetu(patternList[0][22].getText());
        newJTknsp.setK3jigetu(patternList[0][23].getText());
        newJTknsp.setY3togetu(patternList[1][22].getText());
        newJTknsp.setY3jigetu(patternList[1][23].getText());

        return newJTknsp;
    }

    /**
     * 通勤手当支給パターンのデータオブジェクトを返す
     * 
     * @return JTknsp 通勤手当支給パターンのデータオブジェクト
     */
    public JTknsp getJtknsp() {
        return jtknsp;
    }

    /**
     * 通勤手当支給パターンのデータオブジェクトをセットする
     * 
     * @param jtknsp
     *            通勤手当支給パターンのデータオブジェクト
     */
    public void setJtknsp(JTknsp jtknsp) {
        // Replaces the baseline that isChanged and getJTknspInfo use, without touching the grid.
        this.jtknsp = jtknsp;
    }

    /**
     * 初期表示時の支給パターン情報と現在の表示状態が異なる場合trueを返す
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {

        // With nothing stored, even typed entries are never reported as changes.
        if (getJtknsp() == null) {
            // 初期表示がnullの場合は変更なしとする
            return false;
        }

        // The 48 values are compared in the same order init uses, and the first difference returns
        // true. Each stored value passes through StringUtil.nullToEmpty before equals, while the
        // field text is compared as it is.
        if (!StringUtil.nullToEmpty(getJtknsp().getK4togetu()).equals(patternList[0][0].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK4jigetu()).equals(patternList[0][1].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY4togetu()).equals(patternList[1][0].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY4jigetu()).equals(patternList[1][1].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK5togetu()).equals(patternList[0][2].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK5jigetu()).equals(patternList[0][3].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY5togetu()).equals(patternList[1][2].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY5jigetu()).equals(patternList[1][3].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK6togetu()).equals(patternList[0][4].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK6jigetu()).equals(patternList[0][5].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY6togetu()).equals(patternList[1][4].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY6jigetu()).equals(patternList[1][5].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK7togetu()).equals(patternList[0][6].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK7jigetu()).equals(patternList[0][7].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY7togetu()).equals(patternList[1][6].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY7jigetu()).equals(patternList[1][7].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK8togetu()).equals(patternList[0][8].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK8jigetu()).equals(patternList[0][9].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY8togetu()).equals(patternList[1][8].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY8jigetu()).equals(patternList[1][9].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK9togetu()).equals(patternList[0][10].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK9jigetu()).equals(patternList[0][11].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY9togetu()).equals(patternList[1][10].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY9jigetu()).equals(patternList[1][11].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK10togetu()).equals(patternList[0][12].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK10jigetu()).equals(patternList[0][13].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY10togetu()).equals(patternList[1][12].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY10jigetu()).equals(patternList[1][13].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK11togetu()).equals(patternList[0][14].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK11jigetu()).equals(patternList[0][15].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY11togetu()).equals(patternList[1][14].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY11jigetu()).equals(patternList[1][15].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK12togetu()).equals(patternList[0][16].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK12jigetu()).equals(patternList[0][17].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY12togetu()).equals(patternList[1][16].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY12jigetu()).equals(patternList[1][17].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK1togetu()).equals(patternList[0][18].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK1jigetu()).equals(patternList[0][19].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY1togetu()).equals(patternList[1][18].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY1jigetu()).equals(patternList[1][19].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK2togetu()).equals(patternList[0][20].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK2jigetu()).equals(patternList[0][21].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY2togetu()).equals(patternList[1][20].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY2jigetu()).equals(patternList[1][21].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK3togetu()).equals(patternList[0][22].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getK3jigetu()).equals(patternList[0][23].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY3togetu()).equals(patternList[1][22].getText()))
            return true;
        if (!StringUtil.nullToEmpty(getJtknsp().getY3jigetu()).equals(patternList[1][23].getText()))
            return true;
        
        // Reached only when all 48 comparisons match.
        return false;
    }

    /**
     * 支給パターンリスト表示/非表示指定
     * 
     * @param visibleFlag
     */
    public void setPatternListTextFieldVisible(boolean visibleFlag) {

        // Each field's visibility changes while the list panel itself stays as it is.
        for (int i = 0; i < patternList.length; i++) {
            for (int j = 0; j < patternList[0].length; j++) {
                patternList[i][j].setVisible(visibleFlag);
            }
        }
    }

    /**
     * 入力内容をクリアし、全入力欄を入力可にする
     */
    @Override
    public void clear() {

        // Empties all cells and removes every lock but keeps the stored jtknsp. isChanged
        // therefore returns true afterwards if any stored value was non-empty.
        for (int i = 0; i < patternList.length; i++) {
            for (int j = 0; j < patternList[0].length; j++) {
                patternList[i][j].setEditable(true);
                patternList[i][j].setFocusable(true);
                patternList[i][j].setText("");
            }
        }

        // Also switches the focus-loss checks back on.
        setEditable(true);
    }

    /**
     * テキストフィールドの入力可否を設定
     */
    public void setPatternListTextFieldEditable(boolean editableFlag) {

        // The flag is set first, then each field's editability. Focusability stays as
        // setPatternListEnabled last left it, so locked cells remain unfocusable even when this
        // call enables editing.
        setEditable(editableFlag);

        for (int i = 0; i < patternList.length; i++) {
            for (int j = 0; j < patternList[0].length; j++) {
                patternList[i][j].setEditable(editableFlag);
            }
        }
    }

    /**
     * @return isEditable を戻します。
     */
    public boolean isEditable() {
        // focusLostAction reads this flag to decide whether to check the entry and recompute
        // locks.
        return isEditable;
    }

    /**
     * @param isEditable
     *            isEditable を設定します。
     */
    public void setEditable(boolean isEditable) {
        // Changes only the flag, not the fields' editability; setPatternListTextFieldEditable
        // changes both.
        this.isEditable = isEditable;
    }
}
