/*
 * Searches variable pay items for each person and records a count or an amount for each item
 * against the pay schedule that the inherited menu holds. The first tab collects search
 * conditions. The find button looks up the schedule one before the current one and the one before
 * that, validates, queries GtjiGthiAppService and fills the second tab's table with one row per
 * response, so row i always shows element i of gtjiGthiResponseList. Editing the input column
 * recomputes that row's total through a table-model listener. The update button compares each
 * row's entry with the row's stored JHendo, sorts them into create, update and delete lists, sends
 * the lists in one service call and then searches again. The count-or-amount choice on the
 * MesybetuPanel decides the code filter, columns, input limits and how zero is read, and it is
 * read again at redraw and at update time rather than stored with the results.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthi.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JkcmnAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.JkcmnJksptnJkkvalRequest;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKNumUtil;
import com.belnonex.campus.system.jkcmn.common.JKStringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KsnkmkcdKskmsycdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.MesybetuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.gthi.app.GtjiGthiAppService;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 月次変動情報登録画面 物理クラスです。
 * 
 */
public class GtjiGthiPanel extends SyrdyMenuPanel implements RequestMapper,
    StateVerifiable, StateChangeChecker {

    private static final long serialVersionUID = -638628992663895048L;

    /** ログ出力オブジェクト */
    private static final Logger logger = Logger.getLogger(GtjiGthiPanel.class);

    /** テーブルレスポンスヘッダの高さ */
    private static final int TABLE_HEADER_HEIGHT = 18;
    /** テーブルレスポンス行の高さ */
    private static final int TABLE_ROWHEIGHT = 30;
    /** 固定列のサイズ */
    private static final int[] FIXEDCOL_SIZE = new int[] { 70, 150 };
    /** 回数指定時の月次変動情報リストの列サイズ */
    private static final int[] COLSIZE_GTHIKEIYAKULIST_KAISU = new int[] {
        130, 80, 80, 80, 130, 80, 380
    };
    /** 金額指定時の月次変動情報リストの列サイズ */
    private static final int[] COLSIZE_GTHIKEIYAKULIST_KINGAKU = new int[] {
        130, 90, 130, 80, 380
    };
    /** NumTextFieldの最小値(回数) */
    private static final BigDecimal NUM_MIN = new BigDecimal("0.00");
    /** NumTextFieldの最大値(回数) */
    private static final BigDecimal NUM_MAX = new BigDecimal("99999999.99");
    /** NumTextFieldの最小値(金額) */
    private static final BigDecimal NUM_MIN_KINGAKU = new BigDecimal("-9999999");
    /** NumTextFieldの最大値(金額) */
    private static final BigDecimal NUM_MAX_KINGAKU = new BigDecimal("99999999");
    /** 変動回数の最小値(更新時に変動回数が0の場合、変動情報を0件にする) */
    private static final BigDecimal NUM_ZERO = new BigDecimal("0");
    /** 回数指定時に回数が入力されるテーブルの列インデックス */
    private static final int TABLE_COL_KAISU = 3;
    /** 回数指定時の明細 */
    private static final int TABLE_COL_TOTAL = 5;

    /** タブペインのセット */
    private CTabbedPane bodyTabbedPane;
    /** 絞込条件のためのパネル */
    private CPanel conditionPanel;
    /** 人員資料情報の検索条件を入力させるためのパネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /** 組織の情報入力用のパネル */
    private CPanel syozkInfoPanel;
    /** 組織の情報入力用パネル */
    private SyozkPanel syozkPanel;
    /** 詳細の情報入力用パネル */
    private CPanel syosaiInfPanel;
    /** 身分のコード入力用パネル */
    private MibunCdPanel mibunCdPanel;
    /** 号俸金額の入力用パネル */
    private JyokinknPanel jyokinknPanel;
    /** 在職区分入力用のパネル */
    private ZaisykknPanel zaisykknPanel;
    /** 変動情報の入力 */
    private CPanel hendoInfPanel;
    /** 明細種別のコード入力用パネル */
    private MesybetuPanel mesybetuPanel;
    /** 計算項目コードのコード入力用パネル */
    private KsnkmkcdKskmsycdPanel ksnkmkcdPanel;
    /** ソート部品用のパネル */
    private SortPanel sortPanel;
    /** クリアボタン用のボタンパネル(条件入力用) */
    private CButton clearButton;
    /** 検索ボタン用のパネル */
    private CButton findButton;
    /** 一括変動内容のパネル */
    private CPanel getuhenIkkatuInfoPanel;
    /** 処理情報入力用のパネル */
    private CPanel syoriInfPanel;
    /** 明細種別ラベル */
    private CItemLabel mesybetuLabel;
    /** 明細種別表示用のラベル */
    private CLabel mesybetuDispLabel;
    /** 計算項目コードラベル */
    private CItemLabel ksnkmkcdLabel;
    /** 計算項目コード表示用のラベル */
    private CLabel ksnkmkcdDispLabel;
    /** 項目算出シーケンスラベル */
    private CItemLabel kskmsycdLabel;
    /** 項目算出シーケンス表示用のラベル */
    private CLabel kskmsycdDispLabel;
    /** 備考表示用のラベル */
    private CLabel remarkDispLabel;
    /** 個人契約資料リストヘッダカウント用のパネル */
    private CPanel kojinKeiyakuListHeaderCountPanel;
    /** 個人契約資料リストテーブルのスクロールペイン */
    private FixedColumnTablePane gthiKeiyakuTableScrollPane;
    /** 個人契約資料リストテーブルモデル */
    private DefaultTableModel gthiKeiyakuTableModel;
    /** 月次変動情報登録画面のクリアボタンパネル */
    private CButton getuhenikkatuCrearButton;
    /** 更新ボタンパネル */
    private CButton updateButton;
    /** 月次変動情報リスト */
    private List<GtjiGthiResponse> gtjiGthiResponseList;
    /** 前月の給与予定情報のレコード情報 */
    private JSyrdy zengetsuJsyrdy;
    /** 前々月の給与予定情報のレコード情報 */
    private JSyrdy zenzengetsuJsyrdy;
    /** 検索上限値判定 */
    private FindResultLimitter findResultLimitter;
    /** 時間入力仕様 **/
    private String jikanInputKn;
    
    /**
     * 月次変動情報登録画面パネルオブジェクトのインスタンスを生成します。
     */
    public GtjiGthiPanel() {
        // initialize builds both tabs through the lazy getters, so the results tab exists before
        // it is disabled. The empty list means getGtjiGthiResponseList returns a list rather than
        // null before the first search. The result limiter created here is reused by every later
        // search.
        initialize();
        setGetuhenIkkatuInfoTabPanelEnabled(false);
        setGtjiGthiResponseList(new ArrayList<GtjiGthiResponse>());
        findResultLimitter = new FindResultLimitterForJinkyu();
    }

    /**
     * 初期化処理
     */
    private void initialize() {
        setBounds(new Rectangle(0, 0, 952, 573));
        add(getBodyTabbedPane(), null);
        try {
            // Reads the jikaninputkn setting from the user environment under
            // KubunCommon.UNYOU_JINKYU. If the property cannot be read,
            // KubunJkcmn.JIKANINPUT_10SHINSU is used instead, so jikanInputKn is set on either
            // path.
            setJikanInputKn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_JINKYU, "jikaninputkn"));
        } catch (PropertyAccessException e) {
            setJikanInputKn(KubunJkcmn.JIKANINPUT_10SHINSU.getValue());
        }
    }

    /**
     * タブペインのセットを取得します。
     * 
     * @return タブペインのセット
     */
    private CTabbedPane getBodyTabbedPane() {
        // Built once on first use. The results tab is disabled here through setEnabledComponent,
        // and the constructor and clear disable it again by index, so it stays unusable until a
        // search returns rows.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // Tab order matters: the conditions tab is index 0 and the results tab is index 1, and
            // clear and setGetuhenInfoTab select tabs by these numbers.
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("月次変動情報", null,
                getGetuhenIkkatuInfoPanel(), null);
            // 一括変動評価情報タブの使用不可(初期値)
            bodyTabbedPane.setEnabledComponent(getGetuhenIkkatuInfoPanel(),
                false);
        }
        return bodyTabbedPane;
    }

    /**
     * 絞込条件のためのパネルを取得します。
     * 
     * @return 絞込条件のためのパネル
     */
    private CPanel getConditionPanel() {
        // mappingToRequest later reads the person, organization, detail, item and sort components
        // assembled here, so the fields a search sends are exactly those placed in this panel.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getHendoInfPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 人員資料情報の検索条件を入力させるためのパネルを取得します。
     * 
     * @return 人員資料情報の検索条件を入力させるためのパネル
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 組織の情報入力用のパネルを取得します。
     * 
     * @return 組織の情報入力用のパネル
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
                getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 347));
        }
        return syozkInfoPanel;
    }

    /**
     * 組織の情報入力用パネルを取得する。
     * 
     * @return 組織の情報入力用のパネル
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Organization selection uses the KYOSY display type, and the year spinner follows the
            // era type from JKDateUtil. clear() then puts the panel into its starting state before
            // it is shown.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner()
                .setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細の情報入力用パネルを取得します。
     * 
     * @return 詳細の情報入力用のパネル
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 347));
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(
                getLocale(), "gtjigthi.title.detailinfo"));
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * 身分のコード入力用パネルを取得します。
     * 
     * @return 身分のコード入力用パネル
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 号俸金額の入力用パネルを取得します。
     * 
     * @return 号俸金額の入力用パネル
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職区分の入力用パネルを取得します。
     * 
     * @return 在職区分の入力用パネル
     */
    private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // Uses the CPattern layout with ZAISYOKU_YES preselected and both year-designation
            // options turned off. clear() reselects ZAISYOKU_YES, so a reset returns to this same
            // default.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.CPattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }

    /**
     * 変動情報の入力用パネルを取得します。
     * 
     * @return 変動情報の入力用のパネル
     */
    private CPanel getHendoInfPanel() {
        if (hendoInfPanel == null) {
            hendoInfPanel = new CPanel();
            hendoInfPanel.setBounds(new Rectangle(629, 80, 304, 347));
            hendoInfPanel.setTitleLetter(MessageManager.getMessage(
                getLocale(), "gtjigthi.title.hendoinf"));
            hendoInfPanel.add(getMesybetuPanel(), null);
            hendoInfPanel.add(getKsnkmkcdPanel(), null);
        }
        return hendoInfPanel;
    }

    /**
     * 明細種別の入力用パネルを取得する。
     * 
     * @return 明細種別の入力用パネル
     */
    private MesybetuPanel getMesybetuPanel() {
        if (mesybetuPanel == null) {
            mesybetuPanel = new MesybetuPanel();
            mesybetuPanel.setBounds(new Rectangle(6, 15, 234, 23));
            // 回数選択ボタンの処理
            mesybetuPanel.addKaisuRadioActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 計算項目コードコンボボックスの選択項目をクリア
                    getKsnkmkcdPanel().clear();
                    getKsnkmkcdPanel().getKsnkmkcdComboBox().setCodeCategory(
                        KubunJkcmn.CODE_KEISANKOUMOKU, getKaisuFilter());
                }
            });
            // Mirror of the count listener: the selection is cleared, then the combo is refiltered
            // with getKingakuFilter, so the item list always follows the selected mode.
            mesybetuPanel.addKingakuRadioActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // 計算項目コードコンボボックスの選択項目をクリア
                    getKsnkmkcdPanel().clear();
                    getKsnkmkcdPanel().getKsnkmkcdComboBox().setCodeCategory(
                        KubunJkcmn.CODE_KEISANKOUMOKU, getKingakuFilter());
                }
            });
        }
        return mesybetuPanel;
    }

    /**
     * 計算項目コードの入力用パネルを取得する。
     * 
     * @return 計算項目コードの入力用パネル
     */
    private KsnkmkcdKskmsycdPanel getKsnkmkcdPanel() {
        final int DOUBLECOMBOKETA = 2;

        if (ksnkmkcdPanel == null) {
            ksnkmkcdPanel = new KsnkmkcdKskmsycdPanel(DOUBLECOMBOKETA);
            ksnkmkcdPanel.setBounds(new Rectangle(6, 42, 290, 48));
            // Starts with the count filter, which is the same filter clear() restores; the two
            // radio listeners swap it afterwards.
            ksnkmkcdPanel.getKsnkmkcdComboBox().setCodeCategory(
                KubunJkcmn.CODE_KEISANKOUMOKU, getKaisuFilter());
            // The sequence combo is dated to the current schedule's base date, read from the
            // inherited menu when this panel is first built. clear() sets the date again after the
            // menu is reconfigured.
            ksnkmkcdPanel.getKskmsycdComboBox().setDate(
                getSyrdyMenu().getJsyrdy().getKijunDy());
        }
        return ksnkmkcdPanel;
    }

    /**
     * ソートの入力用パネルを取得します。
     * 
     * @return ソートの入力用パネル
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            // Two sort keys, the jagmti.kysykNo and jagmti.shimeiK property paths, each added as
            // its own group. mappingToRequest includes the sort panel, so the chosen order reaches
            // the search request.
            SortItem sortItem1 = new SortItem("jagmti.kysykNo",
                MessageManager.getMessage(getLocale(), "gtjigthi.sort.kysykNo"));
            SortItem sortItem2 = new SortItem("jagmti.shimeiK",
                MessageManager.getMessage(getLocale(), "gtjigthi.sort.shimeiK"));

            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 429, 459, 48));
            sortPanel.addSortItems(new SortItem[] {
                sortItem1
            });
            sortPanel.addSortItems(new SortItem[] {
                sortItem2
            });
        }
        return sortPanel;
    }

    /**
     * クリアボタンパネルを取得します。(絞込条件用のパネル)
     * 
     * @return クリアボタンパネル
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("gtjigthi.button.clear");
            // Kept out of focus traversal. Pressing it runs clear(), which resets the conditions
            // and also disables the results tab and discards the stored results.
            clearButton.setFocusable(false);
            /**
             * 手動でクリアボタンが押下された場合
             */
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンパネルを取得します。
     * 
     * @return 検索ボタンパネル
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            findButton.setMessage("gtjigthi.button.find");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }

            });
        }
        return findButton;
    }

    /**
     * 検索アクション
     */

    protected void findAction() {
        // 前月の給与予定情報を取得
        setZengetsuJsyrdy(findPrevJsyrdy(getSyrdyMenu().getJsyrdy()));
        // 前々月の給与予定情報を取得
        setZenzengetsuJsyrdy(findPrevJsyrdy(getZengetsuJsyrdy()));
        // 条件入力の妥当性チェック
        if (!verify(getMessageViewer())) {
            // 入力エラーの場合はエラー情報ダイアログを表示
            SwingUtil.showErrorInfoDialog(this);
            // Reached when verify fails; the message viewer already holds its errors. verify
            // checks that both earlier schedules were found, which is why they are looked up
            // first. The second lookup starts from the first result, and findPrevJsyrdy returns
            // null for null input, so a missing previous month also leaves the one before it null
            // and reports two errors.
            return;
        }
        // 月次変動情報の検索処理
        findGtjiGthiList();

    }

    /**
     * 一括変動評価情報パネルを取得する。
     * 
     * @return 一括変動評価情報パネル
     */
    private CPanel getGetuhenIkkatuInfoPanel() {
        if (getuhenIkkatuInfoPanel == null) {
            getuhenIkkatuInfoPanel = new CPanel();
            // Holds the summary of the last search's conditions, the result table, and the clear
            // and update buttons; the constructor and clear disable this whole tab.
            getuhenIkkatuInfoPanel.add(getSyoriInfPanel(), null);
            getuhenIkkatuInfoPanel.add(getKojinKeiyakuListHeaderCountPanel(),
                null);
            getuhenIkkatuInfoPanel.add(getGetuhenikkatuCrearButton(), null);
            getuhenIkkatuInfoPanel.add(getUpdateButton(), null);
        }
        return getuhenIkkatuInfoPanel;
    }

    /**
     * 処理情報入力用のパネルを取得する。
     * 
     * @return 処理情報入力用のパネル
     */
    private CPanel getSyoriInfPanel() {
        if (syoriInfPanel == null) {
            // 明細種別ラベル
            mesybetuLabel = new CItemLabel();
            mesybetuLabel.setBounds(new Rectangle(6, 15, 81, 21));
            mesybetuLabel.setText(MessageManager.getMessage(getLocale(),
                "gtjigthi.ilabel.mesybetu"));
            // 計算項目コードラベル
            ksnkmkcdLabel = new CItemLabel();
            ksnkmkcdLabel.setBounds(new Rectangle(210, 15, 81, 21));
            ksnkmkcdLabel.setText(MessageManager.getMessage(getLocale(),
                "gtjigthi.ilabel.ksnkmkcd"));
            // 項目算出シーケンスラベル
            kskmsycdLabel = new CItemLabel();
            kskmsycdLabel.setBounds(new Rectangle(465, 15, 81, 21));
            kskmsycdLabel.setText(MessageManager.getMessage(getLocale(),
                "gtjigthi.ilabel.kskmsycd"));

            syoriInfPanel = new CPanel();
            syoriInfPanel.setBounds(new Rectangle(6, 6, 927, 45));
            syoriInfPanel.setTitleLetter(MessageManager.getMessage(
                getLocale(), "gtjigthi.title.syoriinf"));
            syoriInfPanel.add(mesybetuLabel, null);
            syoriInfPanel.add(ksnkmkcdLabel, null);
            syoriInfPanel.add(kskmsycdLabel, null);
            syoriInfPanel.add(getMesybetuDispLabel(), null);
            syoriInfPanel.add(getKsnkmkcdDispLabel(), null);
            syoriInfPanel.add(getKskmsycdDispLabel(), null);
            syoriInfPanel.add(getRemarkDispLabel(), null);
        }
        return syoriInfPanel;
    }

    /**
     * 明細種別表示用のラベルを取得する。
     * 
     * @return 明細種別表示用のラベル
     */
    private CLabel getMesybetuDispLabel() {
        if (mesybetuDispLabel == null) {
            mesybetuDispLabel = new CLabel();
            mesybetuDispLabel.setBounds(new Rectangle(93, 15, 108, 21));

        }
        return mesybetuDispLabel;
    }

    /**
     * 計算項目コード表示用ラベルを取得する。
     * 
     * @return 計算項目コード表示用ラベル
     */
    private CLabel getKsnkmkcdDispLabel() {
        if (ksnkmkcdDispLabel == null) {
            ksnkmkcdDispLabel = new CLabel();
            ksnkmkcdDispLabel.setBounds(new Rectangle(297, 15, 159, 21));
        }
        return ksnkmkcdDispLabel;
    }

    /**
     * 項目算出シーケンス表示用ラベルを取得する。
     * 
     * @return 項目算出シーケンス表示用ラベル
     */
    private CLabel getKskmsycdDispLabel() {
        if (kskmsycdDispLabel == null) {
            kskmsycdDispLabel = new CLabel();
            kskmsycdDispLabel.setBounds(new Rectangle(552, 15, 159, 21));
        }
        return kskmsycdDispLabel;
    }

    /**
     * 備考表示用のラベルを取得する。
     * 
     * @return 備考表示用のラベル
     */
    private CLabel getRemarkDispLabel() {
        if (remarkDispLabel == null) {
            remarkDispLabel = new CLabel();
            remarkDispLabel.setBounds(new Rectangle(723, 15, 111, 21));
        }
        return remarkDispLabel;
    }

    /**
     * 個人契約資料リストヘッダカウント用のパネルを取得する。
     * 
     * @return 個人契約資料リストヘッダカウント用のパネル
     */
    private CPanel getKojinKeiyakuListHeaderCountPanel() {
        if (kojinKeiyakuListHeaderCountPanel == null) {
            kojinKeiyakuListHeaderCountPanel = new CPanel();
            kojinKeiyakuListHeaderCountPanel.setBounds(new Rectangle(6, 57,
                927, 450));
            // The title comes from a message pattern with a count placeholder; setGetuhenInfoTab
            // replaces it with the real row count after each search.
            kojinKeiyakuListHeaderCountPanel.setTitleLetter(MessageManager
                .getMessage(getLocale(), "gtjigthi.title.kojinListHeaderCount",
                    2));
            kojinKeiyakuListHeaderCountPanel
                .add(getGthiKeiyakuTableScrollPane(), null);

        }
        return kojinKeiyakuListHeaderCountPanel;
    }

    /**
     * 個人契約資料リストテーブルのスクロールペインを取得する。
     * 
     * @return 個人契約資料リストテーブルのスクロールペイン
     */
    private FixedColumnTablePane getGthiKeiyakuTableScrollPane() {
        if (gthiKeiyakuTableScrollPane == null) {
            // The pane wraps the shared table model, so rows added to gthiKeiyakuTableModel appear
            // here. The vertical scroll bar stays visible even when every row fits.
            gthiKeiyakuTableScrollPane = new FixedColumnTablePane(
                getGthiKeiyakuTableModel());
            gthiKeiyakuTableScrollPane.setBounds(new Rectangle(6, 15, 915, 426));
            gthiKeiyakuTableScrollPane
                .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        }
        return gthiKeiyakuTableScrollPane;
    }

    /**
     * 個人契約資料リストテーブルモデルを取得する。
     * 
     * @return 個人契約資料リストテーブルモデル
     */
    private DefaultTableModel getGthiKeiyakuTableModel() {
        if (gthiKeiyakuTableModel == null) {
            gthiKeiyakuTableModel = new DefaultTableModel();
            // Every model change refreshes the pane. Only changes reported on column 3, the input
            // cell in both row layouts, recompute a total. The total is written into column 5,
            // whose event fails this check, so the recalculation does not trigger itself.
            // Structure changes such as setColumnIdentifiers or setRowCount report
            // TableModelEvent.ALL_COLUMNS (-1) and are skipped.
            gthiKeiyakuTableModel.addTableModelListener(new TableModelListener() {

                @Override
                public void tableChanged(TableModelEvent e) {
                    // 回数列が変更された場合に合計額を再計算
                    if (e.getColumn() == TABLE_COL_KAISU) {
                        changeTextFieldValueAction(e);
                    }
                    getGthiKeiyakuTableScrollPane().updateUI();
                }

            });
        }
        return gthiKeiyakuTableModel;
    }

    /**
     * 回数指定時に回数が変化した際の合計額表示処理を行います。
     * 
     * @param e
     *            テーブルの値変更イベント
     */
    protected void changeTextFieldValueAction(TableModelEvent e) {
        // 変更された行
        int selectRow = e.getLastRow();
        // 変動回数金額
        NumTextField valueTextField = (NumTextField) getGthiKeiyakuTableModel()
            .getValueAt(selectRow, TABLE_COL_KAISU);

        // The changed row index is used for both the model cell and gtjiGthiResponseList, so this
        // depends on row i showing response i. Outside count mode nothing is recomputed, because
        // amount rows have no total column.
        if (getMesybetuPanel().isSelectedKaisu()) {

            // 変動回数金額のベース値が入力されていたら
            if (StringUtil.notEmpty(valueTextField.getText())) {
                // テキストフィールドの文字を数値型に変換
                // 変動回数の入力値
                valueTextField.setValue(new BigDecimal(valueTextField.getText()));
                // 単価(ResponseList)
                BigDecimal tankaValue = getGtjiGthiResponseList()
                    .get(selectRow).getValue();
                // 明細金種区分が金額の場合のみ合計額を表示
                String ataikn = getGtjiGthiResponseList().get(selectRow)
                    .getAtaikn();
                // Only amount-type items carry a total. For other value kinds the typed count has
                // already been stored on the field, and column 5 is left unchanged.
                if (!KubunJkcmn.ATAI_KINGAKU.valueEquals(ataikn)) {
                    return;
                }

                // 合計値を計算する
                BigDecimal value = new BigDecimal(valueTextField.getText());
                // Worked example: a count of 2.5 with a unit price of 1200 gives 3000.0.
                // calcHasusyori then applies the row's cdkan09 and cdkan10 settings before
                // createTotalLabel formats the result.
                value = calcTotalSyosai(getGtjiGthiResponseList()
                    .get(selectRow), value, tankaValue);

                // 端数処理・丸め処理を行う
                value = calcHasusyori(value, getGtjiGthiResponseList().get(
                    selectRow).getCdkan09(), getGtjiGthiResponseList().get(
                    selectRow).getCdkan10());

                getGthiKeiyakuTableModel().setValueAt(createTotalLabel(value),
                    selectRow, TABLE_COL_TOTAL);
            }

            else {
                // An empty field writes a total of 0. This branch comes before the value-kind
                // check, so it runs for any row in count mode, including rows that are not
                // amount-type.
                getGthiKeiyakuTableModel().setValueAt(
                    createTotalLabel(new BigDecimal("0")), selectRow,
                    TABLE_COL_TOTAL);

            }
        }
    }

    /**
     * 月次変動情報登録画面のクリアボタンパネルを取得する。
     * 
     * @return 月次変動評価情報のクリアボタンパネル
     */
    private CButton getGetuhenikkatuCrearButton() {
        if (getuhenikkatuCrearButton == null) {
            getuhenikkatuCrearButton = new CButton();
            // Uses the same position as the conditions tab's clear button, but it sits on the
            // results tab and needs confirmation.
            getuhenikkatuCrearButton.setBounds(new Rectangle(699, 513, 75, 24));
            getuhenikkatuCrearButton.setMessage("gtjigthi.button.clear");
            getuhenikkatuCrearButton.setFocusable(false);
            getuhenikkatuCrearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // クリアボタン押下時画面消去確認ダイアログを表示
                    int result = JOptionPane.showConfirmDialog(
                        GtjiGthiPanel.this,
                        // 画面消去ダイアログメッセージ文を取得
                        MessageManager.getMessage(getLocale(),
                            "clear.dialog.message"),
                        // 画面消去ダイアログタイトル文を取得
                        MessageManager.getMessage(getLocale(),
                            "clear.dialog.title"), JOptionPane.YES_NO_OPTION);
                    // On Yes the table is rebuilt from gtjiGthiResponseList as last searched, so
                    // unsaved edits are discarded without a new query. Names and numbers already
                    // blanked on repeated rows stay blank, because blanking changed the response
                    // objects.
                    if (result == JOptionPane.YES_OPTION) {
                        setGetuhenInfoTab(getGtjiGthiResponseList());
                    }
                }
            });
        }
        return getuhenikkatuCrearButton;
    }

    /**
     * 更新ボタンパネルを取得する。
     * 
     * @return 月次変動情報の更新ボタンパネル
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 513, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setMessage("gtjigthi.button.update");
            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the full update path: checks, confirmation, saving through the service,
                    // and a fresh search.
                    updateAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 月次変動情報リストを取得する。
     * 
     * @return 月次変動情報リスト
     */
    public List<GtjiGthiResponse> getGtjiGthiResponseList() {
        return gtjiGthiResponseList;
    }

    /**
     * 月次変動情報リストを設定する。
     * 
     * @param gtjiGthiResponseList
     *            月次変動情報リスト
     */
    public void setGtjiGthiResponseList(
        List<GtjiGthiResponse> gtjiGthiResponseList) {
        // Replaced as a whole after each search and on clear. The update mapping indexes into it
        // row by row, so its order must match the table.
        this.gtjiGthiResponseList = gtjiGthiResponseList;
    }

    /**
     * 月次変動情報アプリケーションサービスを取得する。
     * 
     * @return 月次変動情報アプリケーションサービス
     */
    public GtjiGthiAppService getGtjiGthiAppService() {
        // Looked up from ApplicationServiceRegistry on every call; nothing is cached in this
        // panel. The same holds for the two service getters below.
        return (GtjiGthiAppService) ApplicationServiceRegistry
            .getServiceObject(GtjiGthiAppService.class);
    }

    /**
     * 給与予定情報アプリケーションサービスを取得する。
     * 
     * @return 給与予定情報アプリケーションサービス
     */
    public JSyrdyAppService getJSyrdyAppService() {
        return (JSyrdyAppService) ApplicationServiceRegistry
            .getServiceObject(JSyrdyAppService.class);
    }

    /**
     * 人教(共通)アプリケーションサービスを返す。
     * @return 人教(共通)アプリケーションインスタンス
     */
    public JkcmnAppService getJkcmnAppService() {
        return (JkcmnAppService) ApplicationServiceRegistry
            .getServiceObject(JkcmnAppService.class);
    }

    /**
     * 一括変動評価情報パネルのタブ(使用可能/使用不可)を設定する。
     * 
     * @param enabled
     *            設定状態 true/false(使用可能/使用不可)
     */
    protected void setGetuhenIkkatuInfoTabPanelEnabled(boolean enabled) {
        // Finds the tab by component rather than by a fixed index, then switches only that tab's
        // enabled state.
        int index = getBodyTabbedPane().indexOfComponent(
            getGetuhenIkkatuInfoPanel());
        getBodyTabbedPane().setEnabledAt(index, enabled);
    }

    /**
     * 一括変動情報タブの内容を再表示します。
     * 
     * @param responseList
     *            月次変動情報リスト
     */
    protected void setGetuhenInfoTab(List<GtjiGthiResponse> responseList) {
        // 一括変動情報タブを選択
        getBodyTabbedPane().setSelectedIndex(1);
        // The results tab (index 1) has already been selected. The table is now rebuilt, and the
        // title count uses responseList.size(), which is the list after any trimming by the result
        // limiter.
        setGthiKeiyakuList(responseList);
        getKojinKeiyakuListHeaderCountPanel().setTitleLetter(
            MessageManager.getMessage(getLocale(),
                "gtjigthi.title.kojinListHeaderCount", responseList.size()));
        getGthiKeiyakuTableScrollPane().updateUI();
    }

    /**
     * 処理情報を設定する。
     */
    protected void setSyoriInfoPanel() {
        String mesybetu = null;
        // Summarizes the searched mode and the chosen codes on the results tab. It reads the combo
        // selections directly, and it is called only from findGtjiGthiList, after verify has
        // passed.
        if (getMesybetuPanel().isSelectedKaisu()) {
            mesybetu = MessageManager.getMessage(getLocale(),
                "gtjigthi.title.kaisu");
        } else {
            mesybetu = MessageManager.getMessage(getLocale(),
                "gtjigthi.title.kingaku");
        }
        getMesybetuDispLabel().setText(mesybetu);

        Code code = getKsnkmkcdPanel().getKsnkmkcdComboBox()
            .getSelectedCode();
        getKsnkmkcdDispLabel().setText(code.getCodnamR());
        JKkval jkkval = getKsnkmkcdPanel().getKskmsycdComboBox()
            .getSelectedJkkval();
        getKskmsycdDispLabel().setText(jkkval.getKskmsnam());

        // The remark month starts from the current schedule's processing month. It goes back one
        // month for SHIHARAIJIKI_YOKUGETSU or two for SHIHARAIJIKI_YOKUYOKUGETSU, and a result of
        // 0 or less has 12 added. Example: month 1 with YOKUYOKUGETSU gives -1, shown as 11; with
        // YOKUGETSU it gives 0, shown as 12.
        int month = DateUtil.getMonth(getSyrdyMenu().getJsyrdy().getComp_id()
            .getSyoritdy());
        if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(code.getCdkan02())) {
            month--;
        } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(code
            .getCdkan02())) {
            month -= 2;
        }
        if (month <= 0) {
            month += 12;
        }

        // The month is placed into the gtjigthi.label.jisseki message pattern as its argument.
        getRemarkDispLabel().setText(
            MessageManager.getMessage(getLocale(), "gtjigthi.label.jisseki",
                month));
    }

    /**
     * 月次変動情報リストのテーブルに表示する。
     * 
     * @param responseList
     *            月次変動情報リスト
     */
    protected void setGthiKeiyakuList(List<GtjiGthiResponse> responseList) {
        // 表示位置を初期化
        getGthiKeiyakuTableScrollPane().getViewport().setViewPosition(
            new Point(0, 0));
        // ヘッダを作成
        getGthiKeiyakuTableModel().setColumnIdentifiers(
            createColumnKeiyakuNames());
        // 固定列とする列数を設定
        getGthiKeiyakuTableScrollPane().setFixedColumn(2);

        // 固定列のサイズを設定
        for (int i = 0; i < FIXEDCOL_SIZE.length; i++) {
            // Uses the field directly, because getGthiKeiyakuTableScrollPane was called just above
            // and the pane is already built. Two columns are fixed, with widths 70 and 150 taken
            // by index.
            gthiKeiyakuTableScrollPane.setFixedColumnWidth(i, FIXEDCOL_SIZE[i]);
        }

        // 回数指定/金額指定のヘッダを取得し各列のサイズを設定する。
        if (getMesybetuPanel().isSelectedKaisu()) {
            // Widths are chosen by the same mode check that chose the headers, so headers and
            // widths stay consistent. The mode is read from the panel now, not from the search
            // that produced the list.
            for (int i = 0; i < COLSIZE_GTHIKEIYAKULIST_KAISU.length; i++) {

                getGthiKeiyakuTableScrollPane().setContentColumnWidth(i,
                    COLSIZE_GTHIKEIYAKULIST_KAISU[i]);
            }
            getGthiKeiyakuTableScrollPane().getTable().setColumnWidth(
                COLSIZE_GTHIKEIYAKULIST_KAISU);

        } else {
            for (int i = 0; i < COLSIZE_GTHIKEIYAKULIST_KINGAKU.length; i++) {
                getGthiKeiyakuTableScrollPane().setContentColumnWidth(i,
                    COLSIZE_GTHIKEIYAKULIST_KINGAKU[i]);
            }
            getGthiKeiyakuTableScrollPane().getTable().setColumnWidth(
                COLSIZE_GTHIKEIYAKULIST_KINGAKU);
        }
        // 行の高さを設定
        getGthiKeiyakuTableScrollPane().getTable().setRowHeight(TABLE_ROWHEIGHT);

        // The fixed-column header area takes the table header's background color, so both header
        // parts look alike.
        getGthiKeiyakuTableScrollPane().getHeaderColumn().setBackground(
            getGthiKeiyakuTableScrollPane().getTable().getTableHeader()
                .getBackground());

        // ヘッダ行部分の表示を、固定列(ヘッダ行のみ)と非固定列の間で同期させる。
        getGthiKeiyakuTableScrollPane().setFixedColumnTableView();
        // 固定列ヘッダーの高さを設定
        getGthiKeiyakuTableScrollPane().getTable().setTableHeaderHeight(
            TABLE_HEADER_HEIGHT);

        // リセット行数
        getGthiKeiyakuTableModel().setRowCount(0);
        // Both the model's rows and the table's own rows are emptied before refilling, so a redraw
        // replaces the earlier rows instead of adding to them.
        getGthiKeiyakuTableScrollPane().getTable().removeAllRows();
        // 前行の社員番号
        String lastKysykNo = "";
        // 取得人員個数分繰り返す。
        for (GtjiGthiResponse response : responseList) {
            // 有効/無効
            boolean enabledFlg = StringUtil.notEmpty(response.getHimokrya());
            // テーブルの値に設定する。
            // 社員番号
            final String kysykNo = response.getKysykNo();
            // 同一人員の表示制御
            if (lastKysykNo.equals(kysykNo)) {
                // ひとつ前と社員番号が同じ場合、文字列""をセット
                response.setKysykNo("");
                // Consecutive rows for the same employee show the number and name only on the
                // first row: numbers A, A, B show a blank on the second row. This writes into the
                // response objects themselves, and the comparison uses the number read before
                // blanking.
                response.setShimeiC("");
            }
            CLabel kysykNoLabel = new CLabel();
            kysykNoLabel.setHorizontalAlignment(JLabel.CENTER);
            kysykNoLabel.setSize(new Dimension(100, 30));
            kysykNoLabel.setPreferredSize(new Dimension(100, 30));
            kysykNoLabel.setText(response.getKysykNo());

            // 社員名
            CLabel kojinNMCLabel = new CLabel();
            kojinNMCLabel.setText(response.getShimeiC());
            kojinNMCLabel.setHorizontalAlignment(JLabel.LEFT);

            // 費目区分名／費目名
            final StringBuilder sb1 = new StringBuilder();
            sb1.append("<html><center>");
            // Item kind name and item code are stacked on two centered lines through Swing's HTML
            // rendering. Both parts pass through convertHtmlForSwingComponent before they are
            // wrapped in markup.
            sb1.append(JKStringUtil.convertHtmlForSwingComponent(response
                .getHimokrya()));
            sb1.append("<br>");
            sb1.append(JKStringUtil.convertHtmlForSwingComponent(response
                .getHimokucd()));
            sb1.append("</center></html>");

            CLabel himkucdNMLabel = new CLabel();
            himkucdNMLabel.setText(sb1.toString());
            himkucdNMLabel.setHorizontalAlignment(JLabel.CENTER);

            // 変動回数金額
            BigDecimal value = null;
            final NumTextField valueTextField = new NumTextField();

            // 回数で表示する場合
            if (getMesybetuPanel().isSelectedKaisu()) {
                // Count mode accepts 0 to 99999999.99 with two decimals and no minus sign.
                valueTextField.setMin(NUM_MIN);
                valueTextField.setMax(NUM_MAX);
                valueTextField.setAfterTheDecimalPoint(2);
                valueTextField.setInputMinusFlg(false);
            } else {
                // 金額で表示する場合
                valueTextField.setMin(NUM_MIN_KINGAKU);
                // Amount mode accepts whole numbers from -9999999 to 99999999, with the minus sign
                // allowed.
                valueTextField.setMax(NUM_MAX_KINGAKU);
                valueTextField.setAfterTheDecimalPoint(0);
                valueTextField.setInputMinusFlg(true);
            }

            // 変動情報が存在する場合は変動回数をセット
            if (response.getJHendo() != null) {
                // The field starts from the stored JHendo value. With no JHendo it starts empty
                // (null), which mappingToUpdateJHendoList reads as nothing entered.
                value = response.getJHendo().getValue();
            }
            valueTextField.setComma(true);
            valueTextField.setValue(value);
            // A row is editable only when the response's getHimokrya is non-empty; otherwise the
            // stored value is shown but cannot be changed.
            valueTextField.setEnabled(enabledFlg);

            // 変動単価
            // 変動単価のベース値を取得する。
            BigDecimal tankaValue = response.getValue();
            // The unit price appears only for amount-type items in count mode; otherwise the label
            // stays empty. NumberFormat.getNumberInstance groups digits by the default locale.
            CLabel tankaLabel = new CLabel();
            // 明細金種区分:金額かつ回数指定の場合に単価を表示
            if (KubunJkcmn.ATAI_KINGAKU.valueEquals(response.getAtaikn())) {
                if (getMesybetuPanel().isSelectedKaisu()) {
                    // 数値を桁区切りでフォーマットする
                    final NumberFormat exObject = NumberFormat
                        .getNumberInstance();
                    tankaLabel.setHorizontalAlignment(JLabel.RIGHT);
                    tankaLabel.setText(exObject.format(tankaValue));
                }
            }

            // 合計金額
            CLabel totalLabel = new CLabel();

            // 明細金種区分:金額かつ回数指定の場合に合計金額を表示
            if (KubunJkcmn.ATAI_KINGAKU.valueEquals(response.getAtaikn())) {
                if (getMesybetuPanel().isSelectedKaisu()) {
                    // 変動回数が入力されている場合、合計額に値を代入
                    if (value != null) {
                        // 変動個数と単価の積により合計値を計算する。
                        value = calcTotalSyosai(response, value, tankaValue);
                        // 端数処理・丸め処理を行う
                        value = calcHasusyori(value, response.getCdkan09(),
                            response.getCdkan10());
                        // Same calculation as changeTextFieldValueAction, so the first total
                        // matches what an edit would produce; for example, a stored count of 3 at
                        // 1500 gives 4500 before rounding. value now holds the total, but the
                        // field has already taken the count.
                        totalLabel = createTotalLabel(value);
                    } else {
                        // With no stored value the total shows 0. For other value kinds, or in
                        // amount mode, the total stays an empty label.
                        totalLabel = createTotalLabel(new BigDecimal("0"));
                    }
                }
            }

            // 契約期間
            final StringBuilder sb2 = new StringBuilder();
            // The contract period is shown as two HTML lines: the start date, then the separator
            // text and the end date. An end date equal to DateUtil.getMaximumDate() is left out,
            // so an open-ended contract shows only the separator. A null date becomes empty text.
            sb2.append("<html><p>");
            sb2.append(convertDateToFormattedString(response.getKeisttdy()));
            sb2.append("<br>").append("\u3000\uff5e");
            if (!DateUtil.getMaximumDate().equals(response.getKeienddy())) {
                sb2.append(convertDateToFormattedString(response.getKeienddy()));
            }
            sb2.append("</p></html>");

            CLabel keidyLabel = new CLabel();
            keidyLabel.setText(sb2.toString());
            keidyLabel.setHorizontalAlignment(JLabel.LEFT);

            // 支給区分
            CLabel shikyuknNMLabel = new CLabel();
            if (response.getShikyukn() != null) {
                // The pay kubun name is looked up in the SHIKYUKEITAI category; with a null kubun
                // the label stays empty but centered.
                Kubun shikyukn = KubunJkcmnCategory.SHIKYUKEITAI
                    .getKubun(response.getShikyukn());
                shikyuknNMLabel.setText(shikyukn.getName());
            }
            shikyuknNMLabel.setHorizontalAlignment(JLabel.CENTER);

            CLabel busyozkNMLabel = new CLabel();
            // Organization name passes through convertHtmlForSwingComponent before being shown.
            busyozkNMLabel.setText(JKStringUtil.convertHtmlForSwingComponent(response
                .getKszknamr()));
            busyozkNMLabel.setHorizontalAlignment(JLabel.LEFT);

            // レコードを追加する。
            if (getMesybetuPanel().isSelectedKaisu()) {
                // Count-mode rows have nine cells, matching the nine headers from
                // createColumnKeiyakuNames. The input field sits at index 3 and the total at index
                // 5, the positions that the model listener and the update mapping read.
                getGthiKeiyakuTableModel().addRow(
                    new Object[] {
                        kysykNoLabel, kojinNMCLabel, himkucdNMLabel,
                        valueTextField, tankaLabel, totalLabel, keidyLabel,
                        shikyuknNMLabel, busyozkNMLabel
                    });
                // 金額モードの場合
            } else {
                // Amount-mode rows have seven cells with no unit price or total, so the input
                // field is still at index 3.
                getGthiKeiyakuTableModel().addRow(
                    new Object[] {
                        kysykNoLabel, kojinNMCLabel, himkucdNMLabel,
                        valueTextField, keidyLabel, shikyuknNMLabel,
                        busyozkNMLabel
                    });
            }

            // 前行の社員番号を更新
            lastKysykNo = kysykNo;
        }
    }

    /**
     * 個人の合計額を計算する。
     * 
     * @param response
     *            月次変動情報Response
     * @return 合計額
     */
    protected BigDecimal calcTotalSyosai(GtjiGthiResponse response,
        BigDecimal value, BigDecimal tanka) {

        // Returns value × tanka as an exact BigDecimal product whose scale is the sum of both
        // scales. Example: 2.50 × 1200 gives 3000.00.
        BigDecimal total = new BigDecimal("0");

        // 変動個数と単価の積により合計値を計算する。
        total = value.multiply(tanka);

        return total;
    }

    /**
     * 端数処理・丸め処理を行う
     * 
     * @param value
     *            合計値
     * @param houhou
     *            四捨五入区分
     * @param tani
     *            小数点位置
     * @return 端数丸め計算後 合計値
     */
    protected BigDecimal calcHasusyori(BigDecimal value, String houhou,
        String tani) {
        // A null total is turned into 0 through nullToDoubleBD. The value passes through a double
        // and then new BigDecimal(double) before JKNumUtil applies houhou and tani, which are the
        // row's cdkan09 and cdkan10.
        return JKNumUtil.calcHasusyori(new BigDecimal(nullToDoubleBD(value)),
            houhou, tani);
    }

    /**
     * BigDecimal型の引数がNullの場合に0に置き換える
     * 
     * @param value
     *            合計値
     * @return value の double値
     */
    protected double nullToDoubleBD(BigDecimal value) {

        // Null maps to 0, so calcHasusyori always has a number to wrap.
        if (value == null) {
            return 0;
        }
        return value.doubleValue();
    }

    /**
     * 合計金額をラベルに表示
     * 
     * @param totalValue
     *            合計金額
     * @return 合計金額ラベル
     */

    protected CLabel createTotalLabel(BigDecimal totalValue) {

        CLabel totalLabel = new CLabel();
        // 数値を桁区切りでフォーマットする
        final DecimalFormat dfObject = new DecimalFormat("#,###.##");
        totalLabel.setHorizontalAlignment(JLabel.RIGHT);
        totalLabel.setText(dfObject.format(totalValue));

        return totalLabel;
    }

    /**
     * 画面に表示している変動項目情報の検索を行う。
     */
    private void findGtjiGthiList() {
        // The request is filled from the condition components, then receives the current schedule
        // twice (as find info and as the schedule itself) and the two earlier schedules stored by
        // findAction. updateAction also calls this after saving and reuses those stored schedules.
        GtjiGthiRequest request = mappingToRequest(new GtjiGthiRequest());
        request.setFindJSyrdyInfo(getSyrdyMenu().getJsyrdy());
        request.setJsyrdy(getSyrdyMenu().getJsyrdy());
        request.setZengetsuJsyrdy(getZengetsuJsyrdy());
        request.setZenzengetsuJsyrdy(getZenzengetsuJsyrdy());
        // zaisyokuwaittsuki defaults to 0, and a PropertyAccessException leaves that default in
        // place.
        int waittuski = 0;
        try {
            waittuski = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JINKYU,"zaisyokuwaittsuki");
        } catch (PropertyAccessException e) {

        }
        request.setWaittuski(waittuski);
        
        // 事務取扱区分が自月年調の場合、Requestの事務取扱区分に自月を入れる。
        if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request
            .getJksptnShikyukn())) {
            // A SHIKYU_GETSUJINENCHO kubun is searched as SHIKYU_GETSUJI. verify makes the same
            // swap for its existence check, and getTaisyoShikyukns treats the two as one group.
            request.setJksptnShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
        }

        // 検索件数の上限を設定する
        findResultLimitter.setCount(request);
        List<GtjiGthiResponse> responseList = getGtjiGthiAppService()
            .findGtjiGthiList(request);
        // 検索結果０件の場合
        if (responseList.size() == 0) {
            // With no rows, a dialog is shown and the earlier results, tab state and stored list
            // are left as they were.
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }
        // 上限超過判定による検索結果の加工 true:上限以内 false:上限超過
        if (!findResultLimitter.adjust(responseList)) {
            // 最大検索件数超過時はメッセージを表示し、ResponseListを上限値までデータ加工
            addErrorMessage(null, "excess.error.message",
                findResultLimitter.getFindMaxCount());
        }
        // 変動情報タブの活性化
        setGetuhenIkkatuInfoTabPanelEnabled(true);
        // setSyoriInfoPanel reads the condition widgets, so its labels describe the conditions
        // just used. The list is stored before the table is drawn, so row indexes line up with it.
        setSyoriInfoPanel();
        // 月次変動情報リストを設定
        setGtjiGthiResponseList(responseList);
        setGetuhenInfoTab(responseList);
    }

    /**
     * 月次変動情報の更新処理を行う。
     */
    protected void updateAction() {
        // 更新可能判定
        if (!verifyUpdate(getMessageViewer())) {
            // verifyUpdate checks that the current schedule still matches the one flagged in the
            // database; on a mismatch nothing is saved.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 変更あり判定
        if (!isChanged()) {
            // isChanged runs the same row mapping used below. When it yields no create, update or
            // delete entry, an error is reported instead of calling the service.
            getMessageViewer().addMessage(
                MessageUtil.createMessage(
                    this,
                    MessageManager.getMessage(getLocale(),
                        "gtjigthi.notupdate.error"), MessageLevel.ERROR));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 更新確認メッセージを表示する
        int result = JOptionPane.showConfirmDialog(this, MessageManager
            .getMessage(getLocale(), "update.dialog.message"), // 月次変動情報更新ダイアログメッセージを表示
            MessageManager.getMessage(getLocale(), "update.dialog.title"), // 月次変動情報更新ダイアログタイトルを表示
            JOptionPane.YES_NO_OPTION);
        // Any answer other than Yes, including closing the dialog, cancels without saving.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        /**
         * 更新処理
         */
        // 作成変動項目情報リスト
        List<JHendo> createJHendoList = new ArrayList<JHendo>();
        // 更新変動項目情報リスト
        List<JHendo> updateJHendoList = new ArrayList<JHendo>();
        // 削除変動項目情報リスト
        List<JHendo> deleteJHendoList = new ArrayList<JHendo>();
        // 作成、更新、削除変動項目情報対象をマッピングする。
        mappingToUpdateJHendoList(createJHendoList, updateJHendoList,
            deleteJHendoList);

        // The three lists go to the service in one call. StaleObjectStateException and
        // ConstraintViolationException both get the exclusive-error dialog, while other exceptions
        // propagate and skip the refresh. After success or either handled exception the list is
        // searched again, which rebuilds the table and drops unsaved edits.
        try {
            // アプリケーションメソッド呼び出し
            getGtjiGthiAppService().updateJHendo(createJHendoList,
                updateJHendoList, deleteJHendoList);
            // 更新しました。のメッセージ表示
            JOptionPane.showMessageDialog(
                this, // 自身の画面
                MessageManager.getMessage(getLocale(),
                    "update.dialog.result.message"), // 更新結果ダイアログメッセージを表示
                MessageManager.getMessage(getLocale(),
                    "update.dialog.result.title"), // 更新結果ダイアログタイトルを表示
                JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            // 排他エラーの場合は共通の処理を行う
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            // 排他エラーの場合は共通の処理を行う
            SwingUtil.showExclusiveErrorDialog(this);
        }
        
        // 月次変動情報の検索処理。
        findGtjiGthiList();
    }

    /**
     * Validates the search conditions into messageViewer: the person conditions, the
     * calculation-item panel, verifyJsyrdy from the parent menu, and that both earlier schedules
     * were found. The panel's own viewer is cleared first. Only when every check passes does it
     * ask JkcmnAppService how many pattern values exist for the chosen item on the schedule's base
     * date, kubun and syouyokn; a count of zero adds an error on the item combo.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // エラーを保持するためにviewをクリアする
        getMessageViewer().clear();
        // Starts true and each check is combined with &=, so one failure makes the result false
        // while the later checks still run and add their own messages.
        boolean result = true;
        // 人員情報
        result &= getKojinFindConditionBasePanel().verify(messageViewer);
        // 変動情報
        result &= getKsnkmkcdPanel().verify(messageViewer);
        // 給与情報
        result &= verifyJsyrdy(messageViewer);
        // 前月情報
        if (null == getZengetsuJsyrdy()) {
            // The search request and getNewJHendo both read these earlier schedules, so a missing
            // one fails the search with its own message.
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this,
                MessageManager.getMessage(getLocale(),
                    "c.errormsg.zen.jsyrdy"), MessageLevel.ERROR));
        }
        // 前々月情報
        if (null == getZenzengetsuJsyrdy()) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this,
                MessageManager.getMessage(getLocale(),
                    "c.errormsg.zenzen.jsyrdy"), MessageLevel.ERROR));
        }

        // 存在チェック
        if (result == true) {
            // The item codes come from the KsnkmkcdKskmsycdPanel; the base date, pay kubun and
            // syouyokn come from the current schedule.
            JkcmnJksptnJkkvalRequest request = (JkcmnJksptnJkkvalRequest) SwingUtil.mappingComponentsToRequest(
                new JkcmnJksptnJkkvalRequest(), new Component[] {
                    getKsnkmkcdPanel()
                });
            request.setKijunDy(getSyrdyMenu().getJsyrdy().getKijunDy());
            request.setShikyukn(getSyrdyMenu().getJsyrdy().getComp_id()
                .getShikyukn());
            request.setSyouyokn(getSyrdyMenu().getJsyrdy().getSyouyokn());
            // 事務取扱区分が自月年調の場合、Requestの事務取扱区分に自月を入れる。
            if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request
                .getShikyukn())) {
                request.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
            }
            if(getJkcmnAppService().countJksptnJkkvalInfo(request) == 0) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(
                    getKsnkmkcdPanel().getKsnkmkcdComboBox(),
                    MessageManager.getMessage(getLocale(),"gtjigthi.error.notexist"), 
                    MessageLevel.ERROR));
            }

        }

        return result;
    }

    /**
     * 給与情報が存在するか判定する。
     * 
     * @param messageViewer
     *            メッセージ格納処理
     * @return true 一致する場合 false 一致しない場合
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {
        boolean result = true;
        // エラーを保持するためにviewをクリアする
        messageViewer.clear();
        // 給与予定情報
        JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
        // The schedule returned by findJSyrdyByTogsyflgOn must equal the menu's schedule on year,
        // processing date, pay kubun and base date. A null result counts as a mismatch.
        JSyrdy exJSyrdy = getSyrdyMenu().getJsyrdy();
        // 比較する
        if ((jsyrdy == null)
            || !jsyrdy.getComp_id().getSyorinen()
                .equals(exJSyrdy.getComp_id().getSyorinen())
            || !jsyrdy.getComp_id().getSyoritdy()
                .equals(exJSyrdy.getComp_id().getSyoritdy())
            || !jsyrdy.getComp_id().getShikyukn()
                .equals(exJSyrdy.getComp_id().getShikyukn())
            || !jsyrdy.getKijunDy().equals(exJSyrdy.getKijunDy())) {
            // 一致しない場合エラーにする
            result = false;
        }

        // NGの場合メッセージを表示
        if (!result) {
            // 給与予定情報が一致しません。
            getMessageViewer().addMessage(
                MessageUtil.createMessage(
                    this,
                    MessageManager.getMessage(getLocale(),
                        "c.jsyrdy.update.error"), MessageLevel.ERROR));
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     * (java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // SwingUtil copies values from these components into request; the sort panel is included
        // so that the search order follows the user's choice.
        return (T) SwingUtil.mappingComponentsToRequest(request,
            new Component[] {
                getKojinFindConditionBasePanel(), getSyozkInfoPanel(),
                getSyosaiInfPanel(), getKsnkmkcdPanel(), getSortPanel()
            });
    }

    /**
     * 作成、更新、削除変動項目情報対象をマッピングする。
     * 
     * @param createJHendoList
     *            作成変動項目情報リスト
     * @param updateJHendoList
     *            更新変動項目情報リスト
     * @param deleteJHendoList
     *            削除変動項目情報リスト
     */
    protected void mappingToUpdateJHendoList(List<JHendo> createJHendoList,
        List<JHendo> updateJHendoList, List<JHendo> deleteJHendoList) {
        // テーブルモデルを取得
        DefaultTableModel tableModel = getGthiKeiyakuTableModel();
        // 更新対象のレコードの数分ループ
        for (int i = 0; i < tableModel.getRowCount(); i++) {
            // レスポンス
            GtjiGthiResponse response = getGtjiGthiResponseList().get(i);
            // 変動情報取得
            JHendo jhendo = response.getJHendo();
            // 変動回数金額
            BigDecimal value = null;
            // テーブルモデルから変動回数金額を取得
            if (StringUtil.notEmpty(((NumTextField) tableModel
                .getValueAt(i, TABLE_COL_KAISU)).getText())) {
                // Rows are matched to gtjiGthiResponseList by index, so the table must hold
                // exactly the stored list's rows in the same order. Blank text leaves value null.
                value = new BigDecimal(((NumTextField) tableModel.getValueAt(i,
                    TABLE_COL_KAISU)).getText());
                // 回数モードの場合、0.00で空文字と同じとみなす。
                if (getMesybetuPanel().isSelectedKaisu()
                    && NUM_MIN.equals(value)) {
                    // BigDecimal.equals also compares scale. In count mode "0.00" equals NUM_MIN
                    // and becomes null, and in either mode "0" equals NUM_ZERO and becomes null. A
                    // null value means nothing to store.
                    value = null;
                } else if (NUM_ZERO.equals(value)) {
                    // 変動回数が0の場合は、削除処理をするため null を代入
                    value = null;
                }
            }
            // 変動情報がなくテーブルモデルに入力あり
            if (jhendo == null) {
                // No stored JHendo: a non-null value creates one, while blank or zero creates
                // nothing.
                if (value != null) {
                    // 新規追加処理
                    JHendo newJHendo = getNewJHendo(response);
                    // getNewJHendo builds the key with a null value, which is set here.
                    newJHendo.setValue(value);
                    // 作成リストに追加
                    createJHendoList.add(newJHendo);
                }
            } else if (!equalsBigDecimal(value, jhendo.getValue())) {
                // 回数に差異がある場合(変動情報があるが数値が異なる場合)更新処理
                if (value == null) { // テーブルモデルに入力値なし
                    // 削除リストに追加
                    deleteJHendoList.add(jhendo);
                } else {
                    // 更新リストに追加
                    JHendo copyJHendo = getCopyJHendo(jhendo);
                    // A stored JHendo with a different value: null deletes the stored entity;
                    // otherwise a property copy takes the new value and the response's own entity
                    // is left unchanged. Values are compared after two-decimal formatting, so 3
                    // and 3.00 count as equal and produce no update.
                    copyJHendo.setValue(value);
                    updateJHendoList.add(copyJHendo);
                }
            }
        }
    }

    /**
     * データが変更されたか判定する。
     * 
     * @return true/false (true:変更あり、false:変更なし)
     */
    public boolean isChanged() {
        // 変動項目情報の変更有無判定
        // 作成変動項目情報リスト
        List<JHendo> createJHendoList = new ArrayList<JHendo>();
        // 更新変動項目情報リスト
        List<JHendo> updateJHendoList = new ArrayList<JHendo>();
        // 削除変動項目情報リスト
        List<JHendo> deleteJHendoList = new ArrayList<JHendo>();
        // 作成、更新、削除変動項目情報対象を取得
        mappingToUpdateJHendoList(createJHendoList, updateJHendoList,
            deleteJHendoList);

        // 対象が一つでもあれば変更がある
        if (createJHendoList.size() > 0 || updateJHendoList.size() > 0
            || deleteJHendoList.size() > 0) {
            // The mapping fills lists that are thrown away afterwards; any non-empty list means
            // the table differs from what is stored.
            return true;
        }
        return false;
    }

    @Override
    public void clear() {

        // The parent clear runs first. Then the messages are dropped, the conditions tab is
        // selected, the results tab is disabled and the stored list is replaced by an empty one.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setSelectedIndex(0);
        // 一括変動評価情報タブの使用不可
        setGetuhenIkkatuInfoTabPanelEnabled(false);
        // 月次変動情報リストを空にする
        setGtjiGthiResponseList(new ArrayList<GtjiGthiResponse>());
        // フィルタ条件を設定
        getKsnkmkcdPanel().getKsnkmkcdComboBox().setCodeCategory(
            KubunJkcmn.CODE_KEISANKOUMOKU, getKaisuFilter());
        // 在職者を選択
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        // 給与予定情報の初期化前処理を再設定(給与予定情報を再読込させる)
        reconfigureSyrdyMenu();
        // The sequence combo is dated again after reconfigureSyrdyMenu, so it takes the base date
        // of the schedule that was just reloaded.
        getKsnkmkcdPanel().getKskmsycdComboBox().setDate(
            getSyrdyMenu().getJsyrdy().getKijunDy());
        
    }

    /**
     * フィルタのインスタンスを取得
     * 明細種別が回数の計算項目を設定
     * @return 明細種別が回数の場合のフィルタクラス
     */
    protected Filter<Code> getKaisuFilter() {

        // Accepts a code only when cdkan01 equals SHIHARAI_TEATE and cdkan04 equals
        // MEISAISYUBETSU_HENDO_KAISU; a code with either attribute null is rejected. A new filter
        // instance is returned on each call.
        return new Filter<Code>() {//CODE_KEISANKOUMOKUの場合

            @Override
            public boolean accept(Code code) {
                // 支払手当区分(cdkan01)・明細種別区分(cdkan04)の条件でフィルタをかける
                if (code.getCdkan01() != null && code.getCdkan04() != null) {
                    if (KubunJkcmn.SHIHARAI_TEATE.valueEquals(code.getCdkan01()) &&
                        KubunJkcmn.MEISAISYUBETSU_HENDO_KAISU.valueEquals(code.getCdkan04())) {
                        // 条件に一致した場合のみtrueを返す
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * フィルタのインスタンスを取得
     * 明細種別が金額の計算項目を設定
     * @return 明細種別が金額の場合のフィルタクラス
     */
    protected Filter<Code> getKingakuFilter() {

        // Same rule as getKaisuFilter, except that cdkan04 must equal
        // MEISAISYUBETSU_HENDO_KINGAKU; null attributes are again rejected.
        return new Filter<Code>() {//CODE_KEISANKOUMOKUの場合
            
            @Override
            public boolean accept(Code code) {
                // 支払手当区分(cdkan01)・明細種別区分(cdkan04)の条件でフィルタをかける
                if (code.getCdkan01() != null && code.getCdkan04() != null) {
                    if (KubunJkcmn.SHIHARAI_TEATE.valueEquals(code.getCdkan01()) &&
                        KubunJkcmn.MEISAISYUBETSU_HENDO_KINGAKU.valueEquals(code.getCdkan04())) {
                        // 条件に一致した場合のみtrueを返す
                        return true;
                    }
                }
                return false;
            }
        };
    }
    
    /**
     * JHendo情報を新規作成する。
     * 
     * @param response
     *            変動項目情報レスポンス
     * @return JHendo 項目情報エンティティ(変動項目情報)
     */
    protected JHendo getNewJHendo(GtjiGthiResponse response) {
        // Most key fields come from the response. Year, processing date and pay kubun come from
        // the schedule that matches the item's payment timing: the current one for
        // SHIHARAIJIKI_TOGETSU, the previous one for SHIHARAIJIKI_YOKUGETSU, and the one before
        // that for SHIHARAIJIKI_YOKUYOKUGETSU. For any other timing these three fields are not set
        // here.
        JHendoPK jhendoPK = new JHendoPK();
        // 教職員ID(KYOSYOID)
        jhendoPK.setKyosyoid(response.getKyosyoid());
        // キー番号(KEYAKNO)
        jhendoPK.setKeyakNo(response.getKeyakNo());
        // 計算項目コード(KESNKMCD)
        jhendoPK.setKesnkmcd(response.getKsnkmkcd());
        // 項目算出シーケンス(KSKMSYCD)
        jhendoPK.setKskmsycd(response.getKskmsycd());
        // 費目コード(HIMOKUCD)
        jhendoPK.setHimokucd(response.getHimokucd());
        // 支払時期区分(SHIHARAIJIKI_KN)が当月の場合
        if (KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(response
            .getShiharaijiki())) {
            // 処理年(SYRRDYYC)
            // 処理月(SYORITDY)
            // 支給区分値(SHIKYUKN)
            JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
            jhendoPK.setSyorinen(jsyrdy.getComp_id().getSyorinen());
            jhendoPK.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
            jhendoPK.setShikyukn(jsyrdy.getComp_id().getShikyukn());
            // 支払時期区分(SHIHARAIJIKI_KN)が翌月の場合は前月の給与予定情報
        } else if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(response
            .getShiharaijiki())) {
            // 処理年(SYRRDYYC)
            // 処理月(SYORITDY)
            // 支給区分値(SHIKYUKN)
            jhendoPK.setSyorinen(getZengetsuJsyrdy().getComp_id().getSyorinen());
            jhendoPK.setSyoritdy(getZengetsuJsyrdy().getComp_id().getSyoritdy());
            jhendoPK.setShikyukn(getZengetsuJsyrdy().getComp_id().getShikyukn());
            // 支払時期区分(SHIHARAIJIKI_KN)が翌々月の場合は前々月の給与予定情報
        } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(response
            .getShiharaijiki())) {
            jhendoPK.setSyorinen(getZenzengetsuJsyrdy().getComp_id()
                .getSyorinen());
            jhendoPK.setSyoritdy(getZenzengetsuJsyrdy().getComp_id()
                .getSyoritdy());
            jhendoPK.setShikyukn(getZenzengetsuJsyrdy().getComp_id()
                .getShikyukn());
        }
        JHendo jhendo = new JHendo();

        // The person id is copied from the response, and the value starts as null for the caller
        // to set.
        jhendo.setComp_id(jhendoPK);
        // 個人ID(KOJINID)
        jhendo.setKojinId(response.getKojinId());
        // 変動回数(NMKAKHKJ)
        jhendo.setValue(null);

        return jhendo;
    }

    /**
     * JHendoをコピーする。
     * 
     * @param jhendo
     *            項目情報エンティティ(変動項目情報)
     * @return 項目情報エンティティのコピーJHendo
     */
    protected JHendo getCopyJHendo(JHendo jhendo) {
        JHendo copyJHendo = new JHendo();
        try {
            // PropertyUtils.copyProperties copies readable properties by reference, so the copy
            // shares its key object with the original while its value can be changed separately.
            PropertyUtils.copyProperties(copyJHendo, jhendo);
        } catch (Exception e) {
            // Any copy failure is logged at fatal level, and the copy, possibly only partly
            // filled, is still returned.
            logger.fatal(e, "\u5909\u52d5\u9805\u76ee\u60c5\u5831\u306e\u30b3\u30d4\u30fc\u51e6\u7406\u3067\u7570\u5e38\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
        }
        return copyJHendo;
    }

    /**
     * BigDecimal型をDecimalFormatによるフォーマットを適用して等価判定する。
     * 
     * @param bigDec1
     *            比較値1
     * @param bigDec2
     *            比較値2
     * @return 等価判定結果
     */
    protected boolean equalsBigDecimal(BigDecimal bigDec1, BigDecimal bigDec2) {
        // null値チェック
        if ((bigDec1 == null) && (bigDec2 == null)) {
            return true;
        } else if ((bigDec1 == null) || (bigDec2 == null)) {
            return false;
        } else {
            // 小数点2位まで表示するようにフォーマットして比較する。
            DecimalFormat df = new DecimalFormat("0.00");
            // Both values are formatted with "0.00" (DecimalFormat rounds half-even) and compared
            // as text: 3 and 3.00 both give 3.00, and 1.004 and 1.00 both give 1.00 and count as
            // equal. Two nulls are equal, and a single null is not.
            return (df.format(bigDec1).equals(df.format(bigDec2)));
        }
    }

    /**
     * Date型をJKDateUtil.convertDateToFormattedStringを適用してString型に変換する。
     * 
     * @param date
     *            変換元日付
     * @return Date型をJKDateUtil.convertDateToFormattedStringを適用した結果
     */
    protected String convertDateToFormattedString(Date date) {
        // Null becomes empty text, so a missing date leaves a blank in the contract period cell.
        if (date == null) {
            return "";
        }
        return JKDateUtil.convertDateToFormattedString(date);
    }

    /**
     * 回数指定時、月次変動情報リストヘッダーを作成する。
     * 
     * @return Object[] 回数指定時、月次変動情報リストのヘッダーリスト
     */
    protected Object[] createColumnKaisuKoteiNames() {
        // Eight count-mode headers; after the total they hold the honmukenmu and busyozknm keys,
        // where createColumnKeiyakuNames has contract period, pay kubun and organization.
        return new Object[] {
            // 社員番号
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.kysykNo"),
            // 社員名
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.shimeiC"),
            // 費目区分／費目
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.himokucd"),
            // 変動回数
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.valuekaisu"),
            // 単価
            MessageManager.getMessage(getLocale(), "gtjigthi.tableheader.tanka"),
            // 合計額
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.total"),
            // 本務/兼務
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.honmukenmu"),
            // 部署分類
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.busyozknm")
        };
    }

    /**
     * 金額指定時、月次変動情報リストヘッダーを作成する。
     * 
     * @return Object[] 金額指定時、月次変動情報リストのヘッダーリスト
     */
    protected Object[] createColumnKingakuKoteiNames() {
        // Six amount-mode headers, in the same pattern but without unit price and total.
        return new Object[] {
            // 社員番号
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.kysykNo"),
            // 社員名
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.shimeiC"),
            // 費目区分／費目
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.himokucd"),
            // 変動金額
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.valuekingaku"),
            // 本務/兼務
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.honmukenmu"),
            // 部署分類
            MessageManager.getMessage(getLocale(),
                "gtjigthi.tableheader.busyozknm")
        };
    }

    /**
     * 表示モードにより分岐して月次変動情報リストヘッダーを作成する。
     * 
     * @return Object[] 月次変動情報リストのヘッダーリスト
     */
    protected Object[] createColumnKeiyakuNames() {
        // Header count and order must match the row arrays in setGthiKeiyakuList: nine in count
        // mode and seven in amount mode, with the input column fourth in both.
        if (getMesybetuPanel().isSelectedKaisu()) {
            return new Object[] {
                // 社員番号
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.kysykNo"),
                // 社員名
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.shimeiC"),
                // 費目区分／費目
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.himokucd"),
                // 変動回数
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.valuekaisu"),
                // 単価
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.tanka"),
                // 合計額
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.total"),
                // 個別契約期間
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.keidy"),
                // 支給区分
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.shikyukn"),
                // 組織情報
                MessageManager.getMessage(getLocale(), "title.syozk")
            };
        } else {
            return new Object[] {
                // 社員番号
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.kysykNo"),
                // 社員名
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.shimeiC"),
                // 費目区分／費目
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.himokucd"),
                // 変動金額
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.valuekingaku"),
                // 個別契約期間
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.keidy"),
                // 支給区分
                MessageManager.getMessage(getLocale(),
                    "gtjigthi.tableheader.shikyukn"),
                // 組織情報
                MessageManager.getMessage(getLocale(), "title.syozk")
            };
        }
    }

    /**
     * 前月の給与予定情報を取得します。
     * 
     * @return 前月の給与予定情報
     */
    protected JSyrdy getZengetsuJsyrdy() {
        return this.zengetsuJsyrdy;
    }

    /**
     * 前月の給与予定情報をセットします。
     * 
     * @param zengetsuJsyrdy
     *            セットする前月の給与予定情報
     */
    protected void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
        // Set by findAction before verify. It is kept from the last search and read by
        // findGtjiGthiList after an update and by getNewJHendo.
        this.zengetsuJsyrdy = zengetsuJsyrdy;
    }

    /**
     * 前々月の給与予定情報を取得します。
     * 
     * @return 前々月の給与予定情報
     */
    protected JSyrdy getZenzengetsuJsyrdy() {
        return this.zenzengetsuJsyrdy;
    }

    /**
     * 前々月の給与予定情報をセットします。
     * 
     * @param zenzengetsuJsyrdy
     *            セットする前々月の給与予定情報
     */
    protected void setZenzengetsuJsyrdy(JSyrdy zenzengetsuJsyrdy) {
        this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
    }

    /**
     * 指定した給与予定情報の前の給与予定情報を取得する。
     * 
     * @param jsyrdy
     *            給与予定情報
     * @return 前の給与予定情報
     */
    protected JSyrdy findPrevJsyrdy(JSyrdy jsyrdy) {
        // Null input gives null output, so a missing previous schedule also makes the one before
        // it null.
        if (jsyrdy == null) {
            return null;
        }

        // The request carries the schedule's processing date, its full key and the kubun group
        // from getTaisyoShikyukns, with sorting off; the lookup itself is done by
        // findJSyrdyByNextJSyrdy.
        JSyrdyRequest request = new JSyrdyRequest();
        request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
        request.setShikyukns(getTaisyoShikyukns(jsyrdy));
        request.setSortFlg(false);
        request.setJsyrdyPK(jsyrdy.getComp_id());
        return getJSyrdyAppService().findJSyrdyByNextJSyrdy(request);
    }

    /**
     * 対象の事務取扱区分を配列で返します。
     * 事務取扱区分が自月か自月年調の場合は、自月と自月年調の両方を返します。
     * 
     * @param jsyrdy
     *            給与予定情報
     * @return 該当する事務取扱区分の配列
     */
    protected String[] getTaisyoShikyukns(JSyrdy jsyrdy) {
        // 該当給与区分を取得する。
        String taisyoShiukyukn = jsyrdy.getComp_id().getShikyukn();
        // SHIKYU_GETSUJI and SHIKYU_GETSUJINENCHO form one group: either value returns both, so a
        // SHIKYU_GETSUJINENCHO schedule searches across both kubuns. Any other kubun returns a
        // one-element array with itself.
        if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn)
            || KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn)) {
            return new String[] {
                KubunJkcmn.SHIKYU_GETSUJI.getValue(),
                KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()
            };
        }
        return new String[] {
            taisyoShiukyukn
        };
    }

    /**
     * 時間入力仕様を取得します。
     * @return 時間入力仕様
     */
    public String getJikanInputKn() {
        return jikanInputKn;
    }

    /**
     * 時間入力仕様をセットします。
     * @param jikanInputKn セットする時間入力仕様
     */
    public void setJikanInputKn(String jikanInputKn) {
        this.jikanInputKn = jikanInputKn;
    }

}
