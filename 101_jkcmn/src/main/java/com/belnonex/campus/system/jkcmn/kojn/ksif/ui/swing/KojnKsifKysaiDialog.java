/*
 * Read-only Swing dialog that shows one person's data, one 共済 entry and a filtered list of family
 * members. Each constructor stores the two inputs, then initialize() sizes the dialog and installs
 * the content pane, and init() writes the values into labels and loads the table. Every getX for a
 * component builds it on its first call and returns the cached instance afterwards, so the whole
 * tree comes into being when initialize() first calls getBaseContentPanel(). init() fetches the
 * family record through JKazokAppService, using the personal ID and the entry's start date, keeps
 * only members with 共済 data, sorts them by family number and fills the table. The close button
 * disposes the dialog.
 */
package com.belnonex.campus.system.jkcmn.kojn.ksif.ui.swing;

import com.belnonex.campus.domain.JKazok;
import com.belnonex.campus.domain.JKazokPK;
import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKazokAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * <h3>共済情報照会ダイアログ</h3>
 */
public class KojnKsifKysaiDialog extends CDialog {

    private static final long serialVersionUID = -5188178820269082557L;

    /**
     * Six pixel widths, one for each table column in the order they are added in
     * getKysaiListTable(): name, relationship code, sex, birthday, start date, end date. Adding or
     * removing a column means changing this array too. Together they take 565 of the 680-pixel
     * scroll pane.
     */
    private static final int[] COLSIZE_KYSAILIST = new int[] {115, 60, 60, 110, 110, 110};

    /** ペイン */
    private JPanel kysaiContentPane;

    /** 閉じるボタン */
    private CButton closeButton;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** スプリットペイン */
    private JSplitPane splitPane;

    /** ベースとなるパネル */
    private CPanel baseContentPanel;

    /** 教員情報フレーム */
    private CPanel kyosyInfoPanel;

    /** 教員情報：教員番号 */
    private ViewPanel kysynoViewPanel;

    /** 教員情報：氏名 */
    private ViewPanel simeiknjViewPanel;

    /** 教員情報：身分 */
    private ViewPanel mibunViewPanel;

    /** 教員情報：性別 */
    private ViewPanel seibetknViewPanel;

    /** 教員情報：生年月日 */
    private ViewPanel birthdayViewPanel;

    /** 共済情報フレーム */
    private CPanel kysaiInfoPanel;

    /** 共済情報：開始日 */
    private ViewPanel teksttdyViewPanel;

    /** 共済情報：終了日 */
    private ViewPanel tekenddyViewPanel;

    /** 共済情報：共済加入区分 */
    private ViewPanel kykanyknViewPanel;

    /** 共済情報：共済番号 */
    private ViewPanel kyosainoViewPanel;

    /**
     * Shows the entry's tantokyu value exactly as it is returned, with no formatting.
     */
    private ViewPanel tantokyuViewPanel;

    /**
     * Shows the entry's chotokyu value exactly as it is returned, with no formatting.
     */
    private ViewPanel chotokyuViewPanel;

    /**
     * Shows the entry's kyuyog as a locale-formatted number, right-aligned. It is left blank when
     * kyuyog is null.
     */
    private ViewPanel kyuyogViewPanel;

    /** 共済情報：基礎年金番号 */
    private ViewPanel kisonennoViewPanel;

    /** 共済家族フレーム */
    private CPanel kysaiKazokuInfoPanel;

    /** 共済家族テーブル */
    private CTableScrollPane kysaiListTableScrollPane;

    /** 共済家族リスト */
    private CListTable<JKzksy> kysaiListTable;

    /** 教員データ */
    private JKysykBaseResponse kyosy;

    /**
     * Its composite id supplies the start date, which is both displayed and passed to the family
     * lookup in init(). It must be non-null by the time init() runs.
     */
    private JKysai jkysai;

    /**
     * コンストラクタ
     */
    public KojnKsifKysaiDialog(JKysykBaseResponse kyosy, JKysai jkysai) {
        super();
        // Both fields are set first because init() dereferences kyosy and jkysai without null
        // checks.
        setKyosy(kyosy);
        setJkysai(jkysai);
        // initialize() builds and installs the component tree, so init() only writes values into
        // panels that already exist.
        initialize();
        init();
    }

    /**
     * コンストラクタ
     */
    public KojnKsifKysaiDialog(JKysykBaseResponse kyosy, JKysai jkysai, Frame owner) {
        // Follows the same sequence as the other constructor, but hands the owner frame to
        // CDialog.
        super(owner);
        setKyosy(kyosy);
        setJkysai(jkysai);
        initialize();
        init();
    }

    /**
     * ダイアログの初期化
     * 
     */
    private void initialize() {
        // The split pane is given bounds of 709 by 418 inside this fixed 713 by 448 window, so a
        // change to one size needs a matching change to the other.
        setSize(713, 448);
        setResizable(false);
        setTitle(MessageManager.getMessage(getLocale(), "kojnksif.jkysai.dialog.title"));
        setContentPane(getBaseContentPanel());
    }

    /**
     * 情報の表示
     * 
     */
    protected void init() {

        // The person section is filled straight from kyosy; no null check is made on kyosy itself.
        getKysynoViewPanel().setValueLabel(getKyosy().getKysykNo());
        getSimeiknjViewPanel().setValueLabel(getKyosy().getShimeiC());
        // The stored code is turned into a display name through CodeUtil, using the
        // CODE_KYOUINMIBUN code list.
        getMibunViewPanel().setValueLabel(
            CodeUtil.getCodnamR(KubunCommon.CODE_KYOUINMIBUN, getKyosy().getMibunCd()));
        // The sex label shows the name of the SEX kubun that matches the stored code.
        getSeibetknViewPanel().setValueLabel(
            KubunCommonCategory.SEX.getKubun(getKyosy().getSeibetkn()).getName());
        // If birthday is null, setValueLabel is never called, so the label keeps whatever the
        // panel started with.
        if (getKyosy().getBirthday() != null) {
            getBirthdayViewPanel().setValueLabel(
                JKDateUtil.convertDateToFormattedString(getKyosy().getBirthday()));
        }
        // 共済情報
        getTeksttdyViewPanel().setValueLabel(
            JKDateUtil.convertDateToFormattedString(getJkysai().getComp_id().getTeksttdy()));

        // An end date equal to DateUtil.getMaximumDate() is not written, which leaves the label
        // empty. The end-date column of the family table follows the same rule.
        if (!DateUtil.getMaximumDate().equals(getJkysai().getTekenddy())) {
            getTekenddyViewPanel().setValueLabel(
                JKDateUtil.convertDateToFormattedString(getJkysai().getTekenddy()));
        }
        // The join code is shown through its KYOSAIKANYUSYA kubun name rather than the raw value.
        getKykanyknViewPanel().setValueLabel(
            KubunJkcmnCategory.KYOSAIKANYUSYA.getKubun(getJkysai().getKykanykn()).getName());
        getKyosainoViewPanel().setValueLabel(getJkysai().getKyosaino());
        getTantokyuViewPanel().setValueLabel(getJkysai().getTantokyu());
        getChotokyuViewPanel().setValueLabel(getJkysai().getChotokyu());

        if (getJkysai().getKyuyog() != null) {
            // getNumberInstance uses the default locale. For example, 350000 is displayed as
            // "350,000" under an English locale.
            getKyuyogViewPanel().setValueLabel(
                NumberFormat.getNumberInstance().format(getJkysai().getKyuyog()));
        }
        // Unlike the other fields in this section, this number is read from kyosy, not from
        // jkysai.
        getKisonennoViewPanel().setValueLabel(getKyosy().getKsonknno());

        List<JKzksy> jkzksyList = new ArrayList<JKzksy>();

        // The key carries only the personal ID. The entry's start date is passed to the service as
        // a separate argument.
        JKazokPK jkazokPK = new JKazokPK();
        jkazokPK.setKojinId(getKyosy().getKojinId());
        JKazok jkazok = getJKazokAppService().findUniqueJKazokByPrimaryKey(
            getJkysai().getComp_id().getTeksttdy(), jkazokPK);

        // A null family record leaves the list empty, so the table shows no rows.
        if (jkazok != null) {
            // The loop runs over a fresh ArrayList built from getJKzksies(), not over the returned
            // collection itself.
            for (JKzksy jkzksy : new ArrayList<JKzksy>(jkazok.getJKzksies())) {
                // A member is kept if either kyosaikn is non-empty or kyosttdy is set. For
                // example, a member with a blank kyosaikn and a null kyosttdy is dropped, while
                // one with only kyosttdy set is kept.
                if (StringUtil.notEmpty(jkzksy.getKyosaikn()) || jkzksy.getKyosttdy() != null) {
                    jkzksyList.add(jkzksy);
                }

            }
        }

        // The list is sorted before it is handed to the table, so rows appear in kazokNo order.
        // Column widths are applied here again after the data is loaded, in addition to when the
        // table was built.
        sortJkzksyList(jkzksyList);
        getKysaiListTable().setDataList(jkzksyList);
        getKysaiListTable().setColumnWidth(COLSIZE_KYSAILIST);
    }

    /**
     * Sorts the list in place, ascending by the kazokNo of each element's composite id. Every
     * kazokNo must be non-null for compareTo to work. Collections.sort is stable, so members with
     * equal numbers keep their filtered order.
     */
    protected void sortJkzksyList(List<JKzksy> sortList) {
        Collections.sort(sortList, new Comparator<JKzksy>() {
            public int compare(JKzksy o1, JKzksy o2) {
                return o1.getComp_id().getKazokNo().compareTo(o2.getComp_id().getKazokNo());
            }
        });
    }

    /**
     * ベースとなるパネルの取得.
     * 
     * @return the baseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        // Same lazy pattern as the other getters: the first call builds the panel and every later
        // call returns the cached one.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * スプリットペインの取得.
     * 
     * @return the splitPane
     */
    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The top pane gets 348 of the 418-pixel height. After the 4-pixel divider, about 66
            // pixels remain for the message panel below.
            splitPane.setDividerLocation(348);
            splitPane.setBounds(new Rectangle(0, 0, 709, 418));
            splitPane.setTopComponent(getKysaiContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            // The orientation is set to vertical, so the top component sits above the bottom one
            // rather than beside it.
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false); // ドラッグ不可にする

        }
        return splitPane;
    }

    /**
     * 共済情報コンテンツペインの取得.
     * 
     * @return the kysaiContentPane
     */
    protected JPanel getKysaiContentPane() {
        if (kysaiContentPane == null) {
            kysaiContentPane = new JPanel();
            // With a null layout, every child is placed only by its own setBounds. A child added
            // without bounds would not be visible.
            kysaiContentPane.setLayout(null);
            kysaiContentPane.add(getKyosyInfoPanel(), null);
            kysaiContentPane.add(getKysaiInfoPanel(), null);
            kysaiContentPane.add(getKysaiKazokuInfoPanel(),
                null);
            // The close button's y of 315 puts it just below the family frame, which ends at 159 +
            // 150 = 309.
            kysaiContentPane.add(getCloseButton(), null);
        }
        return kysaiContentPane;
    }

    /**
     * 教員情報フレームの取得.
     * 
     * @return the kyosyInfoPanel
     */
    protected CPanel getKyosyInfoPanel() {
        if (kyosyInfoPanel == null) {
            kyosyInfoPanel = new CPanel();

            // The three frames are stacked with 6-pixel gaps: this one covers y 9 to 78, the 共済
            // frame starts at 84 (9 + 69 + 6), and the family frame starts at 159 (84 + 69 + 6).
            kyosyInfoPanel.setBounds(new Rectangle(9, 9, 692, 69));
            kyosyInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                "kojnksif.kyosyinfo.title"));
            kyosyInfoPanel.add(getKysynoViewPanel(), null);
            kyosyInfoPanel.add(getSimeiknjViewPanel(), null);
            kyosyInfoPanel.add(getMibunViewPanel(), null);
            kyosyInfoPanel.add(getSeibetknViewPanel(), null);
            kyosyInfoPanel.add(getBirthdayViewPanel(), null);
        }
        return kyosyInfoPanel;
    }

    /**
     * 教員番号表示パネルの取得.
     * 
     * @return the kysynoViewPanel
     */
    protected ViewPanel getKysynoViewPanel() {
        if (kysynoViewPanel == null) {
            kysynoViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.kysykNo"));
            // Inside each frame, view panels sit on two rows at y 15 and y 42, 27 pixels apart.
            // The x position chooses the column.
            kysynoViewPanel.setBounds(new Rectangle(6, 15, 165, 21));
            // This label is narrower (78) than the 141-pixel labels used for the name, status, sex
            // and birthday panels.
            kysynoViewPanel.setValueLabelWidth(78);
        }
        return kysynoViewPanel;
    }

    /**
     * 氏名表示パネルの取得.
     * 
     * @return the simeiknjViewPanel
     */
    protected ViewPanel getSimeiknjViewPanel() {
        if (simeiknjViewPanel == null) {
            simeiknjViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.shimeiC"));
            simeiknjViewPanel.setBounds(new Rectangle(177, 15, 228, 21));
            simeiknjViewPanel.setValueLabelWidth(141);
        }
        return simeiknjViewPanel;
    }

    /**
     * 身分表示パネルの取得.
     * 
     * @return the mibunViewPanel
     */
    protected ViewPanel getMibunViewPanel() {
        if (mibunViewPanel == null) {
            mibunViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.mibun"));
            mibunViewPanel.setBounds(new Rectangle(411, 15, 228, 21));
            mibunViewPanel.setValueLabelWidth(141);
        }
        return mibunViewPanel;
    }

    /**
     * 性別表示パネルの取得.
     * 
     * @return the seibetknViewPanel
     */
    protected ViewPanel getSeibetknViewPanel() {
        if (seibetknViewPanel == null) {
            seibetknViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.seibetkn"));
            seibetknViewPanel.setBounds(new Rectangle(6, 42, 165, 21));
            seibetknViewPanel.setValueLabelWidth(141);
        }
        return seibetknViewPanel;
    }

    /**
     * 生年月日表示パネルの取得.
     * 
     * @return the birthdayViewPanel
     */
    protected ViewPanel getBirthdayViewPanel() {
        if (birthdayViewPanel == null) {
            birthdayViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.birthday"));
            birthdayViewPanel.setBounds(new Rectangle(177, 42, 228, 21));
            birthdayViewPanel.setValueLabelWidth(141);
        }
        return birthdayViewPanel;
    }

    /**
     * 共済情報フレームの取得.
     * 
     * @return the kysaiInfoPanel
     */
    protected CPanel getKysaiInfoPanel() {
        if (kysaiInfoPanel == null) {
            kysaiInfoPanel = new CPanel();

            // The 共済 frame repeats the 692 by 69 size of the person frame but holds four columns
            // of panels instead of three.
            kysaiInfoPanel.setBounds(new Rectangle(9, 84, 692, 69));
            kysaiInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                "kojnksif.kysaiinfo.title"));
            kysaiInfoPanel.add(getTeksttdyViewPanel(), null);
            kysaiInfoPanel.add(getTekenddyViewPanel(), null);
            kysaiInfoPanel.add(getKykanyknViewPanel(), null);
            kysaiInfoPanel.add(getKyosainoViewPanel(), null);
            kysaiInfoPanel.add(getTantokyuViewPanel(), null);
            kysaiInfoPanel.add(getChotokyuViewPanel(), null);
            kysaiInfoPanel.add(getKyuyogViewPanel(), null);
            kysaiInfoPanel.add(getKisonennoViewPanel(), null);
        }
        return kysaiInfoPanel;
    }

    /**
     * 開始日表示パネルの取得.
     * 
     * @return the teksttdyViewPanel
     */
    protected ViewPanel getTeksttdyViewPanel() {
        if (teksttdyViewPanel == null) {
            teksttdyViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.teksttdy"));
            teksttdyViewPanel.setBounds(new Rectangle(6, 15, 165, 21));
            teksttdyViewPanel.setValueLabelWidth(78);
        }
        return teksttdyViewPanel;
    }

    /**
     * 終了日表示パネルの取得.
     * 
     * @return the tekenddyViewPanel
     */
    protected ViewPanel getTekenddyViewPanel() {
        if (tekenddyViewPanel == null) {
            tekenddyViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.tekenddy"));
            tekenddyViewPanel.setBounds(new Rectangle(6, 42, 165, 21));
            tekenddyViewPanel.setValueLabelWidth(78);
        }
        return tekenddyViewPanel;
    }

    protected ViewPanel getKykanyknViewPanel() {
        if (kykanyknViewPanel == null) {
            kykanyknViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.kykanykn"));
            kykanyknViewPanel.setBounds(new Rectangle(177, 15, 165, 21));
            kykanyknViewPanel.setValueLabelWidth(78);
        }
        return kykanyknViewPanel;
    }

    protected ViewPanel getKyosainoViewPanel() {
        if (kyosainoViewPanel == null) {
            kyosainoViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.kyosaino"));
            kyosainoViewPanel.setBounds(new Rectangle(177, 42, 165, 21));
            kyosainoViewPanel.setValueLabelWidth(78);
        }
        return kyosainoViewPanel;
    }

    protected ViewPanel getTantokyuViewPanel() {
        if (tantokyuViewPanel == null) {
            tantokyuViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.tantokyu"));
            // This column, shared with the chotokyu panel, starts at x 370 and uses a narrower
            // 135-pixel panel with a 60-pixel value label.
            tantokyuViewPanel.setBounds(new Rectangle(370, 15, 135, 21));
            tantokyuViewPanel.setValueLabelWidth(60);
        }
        return tantokyuViewPanel;
    }

    protected ViewPanel getChotokyuViewPanel() {
        if (chotokyuViewPanel == null) {
            chotokyuViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.chotokyu"));
            chotokyuViewPanel.setBounds(new Rectangle(370, 42, 135, 21));
            chotokyuViewPanel.setValueLabelWidth(60);
        }
        return chotokyuViewPanel;
    }

    protected ViewPanel getKyuyogViewPanel() {
        if (kyuyogViewPanel == null) {
            kyuyogViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.kyuyog"));
            kyuyogViewPanel.setBounds(new Rectangle(511, 15, 165, 21));
            kyuyogViewPanel.setValueLabelWidth(65);
            // Right alignment makes the formatted amount line up by its last digit.
            kyuyogViewPanel.getValueLabel().setHorizontalAlignment(JLabel.RIGHT);
        }
        return kyuyogViewPanel;
    }

    protected ViewPanel getKisonennoViewPanel() {
        if (kisonennoViewPanel == null) {
            kisonennoViewPanel = new ViewPanel(MessageManager.getMessage(getLocale(),
                "kojnksif.ilabel.kisonenno"));
            kisonennoViewPanel.setBounds(new Rectangle(511, 42, 165, 21));
            kisonennoViewPanel.setValueLabelWidth(78);
        }
        return kisonennoViewPanel;
    }

    /**
     * 共済家族リストフレームの取得.
     * 
     * @return the kysaiKazokuInfoPanel
     */
    protected CPanel getKysaiKazokuInfoPanel() {
        if (kysaiKazokuInfoPanel == null) {
            kysaiKazokuInfoPanel = new CPanel();
            // This frame is 150 pixels high, which leaves room for the 129-pixel scroll pane
            // placed at y 15 inside it.
            kysaiKazokuInfoPanel.setBounds(new Rectangle(9, 159, 692, 150));
            kysaiKazokuInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                "kojnksif.kysaikazokuinfo.title"));
            kysaiKazokuInfoPanel.add(getKysaiListTableScrollPane(), null);

        }
        return kysaiKazokuInfoPanel;
    }

    /**
     * 共済家族リストテーブルスクロールペインの取得.
     * 
     * @return the kysaiListTableScrollPane
     */
    protected CTableScrollPane getKysaiListTableScrollPane() {
        if (kysaiListTableScrollPane == null) {
            kysaiListTableScrollPane = new CTableScrollPane();
            kysaiListTableScrollPane.setBounds(new Rectangle(6, 15, 680, 129));
            // The vertical scroll bar is always shown, so the table's visible width stays the same
            // whether the family list is short or long.
            kysaiListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kysaiListTableScrollPane.setViewportView(getKysaiListTable());
        }
        return kysaiListTableScrollPane;
    }

    /**
     * 共済家族リストの取得.
     * 
     * @return the kysaiListTable
     */
    protected CListTable<JKzksy> getKysaiListTable() {
        if (kysaiListTable == null) {
            kysaiListTable = new CListTable<JKzksy>();
            // Any existing content is cleared before the columns are defined, so the columns added
            // below are the only ones the table has.
            kysaiListTable.removeAll();

            // Plain columns read a JKzksy property by the name given, such as kaznamC. The first
            // argument is a message key for the header.
            kysaiListTable.addItem("kojnksif.kazoku.list.shimeiC", "kaznamC");
            // The relationship column shows the name from the CODE_JKZOKUGARA code list, not the
            // stored code.
            kysaiListTable.addCodeItem("kojnksif.kazoku.list.zokgarcd", "zokgarcd",
                KubunJkcmn.CODE_JKZOKUGARA);
            kysaiListTable.addKubunItem("kojnksif.kazoku.list.seibetkn", "seibetkn",
                KubunCommonCategory.SEX);
            kysaiListTable.addItem("kojnksif.kazoku.list.birthday",
                new DefaultPropertyOperator<JKzksy>() {
                    // Date columns use their own operators so that a null date shows as an empty
                    // string instead of being formatted.
                    public Object getProperty(JKzksy data) {
                        if (data.getBirthday() == null) {
                            return "";
                        }
                        else {
                            return JKDateUtil.convertDateToFormattedString(data.getBirthday());
                        }
                    }
                }, JLabel.CENTER);
            kysaiListTable.addItem("kojnksif.kazoku.list.kyosttdy",
                new DefaultPropertyOperator<JKzksy>() {
                    public Object getProperty(JKzksy data) {
                        if (data.getKyosttdy() == null) {
                            return "";
                        }
                        else {
                            return JKDateUtil.convertDateToFormattedString(data.getKyosttdy());
                        }
                    }
                }, JLabel.CENTER);
            kysaiListTable.addItem("kojnksif.kazoku.list.kyoenddy",
                new DefaultPropertyOperator<JKzksy>() {
                    public Object getProperty(JKzksy data) {
                        // The end date is blank in two cases: when it is null, and when it equals
                        // DateUtil.getMaximumDate(). Only other dates are formatted.
                        if (data.getKyoenddy() == null) {
                            return "";
                        }
                        else if (DateUtil.getMaximumDate().equals(data.getKyoenddy())) {
                            return "";
                        }
                        else {
                            return JKDateUtil.convertDateToFormattedString(data.getKyoenddy());
                        }
                    }
                }, JLabel.CENTER);
            // 幅を設定
            kysaiListTable.setColumnWidth(COLSIZE_KYSAILIST);
        }
        return kysaiListTable;
    }

    /** 閉じるボタンの取得. */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            // The button uses the UNCOMMIT type and has no other action than the listener below,
            // so closing saves nothing.
            closeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            closeButton.setBounds(new Rectangle(550, 315, 150, 24));
            closeButton.setMessage("button.close");
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disposing is the only way this class closes the dialog, and nothing is
                    // returned to the caller.
                    KojnKsifKysaiDialog.this.dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * メッセージパネルの取得.
     * 
     * @return the messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * JKazokAppServiceの取得
     * 
     * @return JKazokAppService
     */
    protected JKazokAppService getJKazokAppService() {
        // The service is looked up in the registry on every call rather than kept in a field;
        // init() calls this once.
        return (JKazokAppService) ApplicationServiceRegistry
            .getServiceObject(JKazokAppService.class);
    }

    /**
     * @return Returns the kyosy.
     */
    protected JKysykBaseResponse getKyosy() {
        return kyosy;
    }

    /**
     * @param kyosy The kyosy to set.
     */
    protected void setKyosy(JKysykBaseResponse kyosy) {
        this.kyosy = kyosy;
    }

    protected JKysai getJkysai() {
        return jkysai;
    }

    /**
     * Called by the constructors before init(). Replacing the entry later does not refresh the
     * labels or the table unless init() runs again.
     */
    protected void setJkysai(JKysai jkysai) {
        this.jkysai = jkysai;
    }

}
