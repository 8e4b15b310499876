/*
 * Swing panel for deleting student data. It takes search conditions for student number, kana name,
 * kanji name, entrance year, affiliation and curriculum. find maps these conditions by property
 * name into a GakseTargetRequest, asks SlbsMsdbAppService for the matches, loads them into the
 * TargetPanel's not-target table and enables the panel. execVerify requires at least one row in
 * the target table, and exec sends that table's rows to batchGakseDelete. clear works in two
 * stages, first dropping results and then resetting conditions. The find button has no handler of
 * its own; a caller attaches one through addFindButtonActionListener.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbAppService;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.GakseBatchRequest;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生データ削除のメイン画面パネルです。
 *
 *
 */
public class SlbsMsdbGaksePanel extends SlbsMsdbBasePanel {

    private static final long serialVersionUID = 1076593004254680522L;

    /** LOGGER */
    private static final Logger logger = Logger.getLogger(SlbsMsdbGaksePanel.class);

    /**
     * 学籍番号入力ラベル
     */
    private CItemLabel gaksekNoInputLabel;

    /**
     * 学籍番号入力テキストフィールド
     */
    private CTextField gaksekNoInputTextField;

    /**
     * 氏名前方一致ラベル
     */
    private CLabel gakseNmAgreementFwdLabel;

    /**
     * 氏名カナ入力ラベル
     */
    private CItemLabel kanaInputLabel;

    /**
     * 氏名カナ入力テキストフィールド
     */
    private CTextField kanaInputTextField;

    /**
     * 氏名カナ前方一致ラベル
     */
    private CLabel kanaAgreementFwdLabel;

    /**
     * 氏名漢字入力ラベル
     */
    private CItemLabel kanjiInputLabel;

    /**
     * 氏名漢字入力テキストフィールド
     */
    private CTextField kanjiInputTextField;

    /**
     * 氏名漢字前方一致ラベル
     */
    private CLabel kanjiAgreementFwdLabel;

    /**
     * 入学年度ラベル
     */
    private CItemLabel entranceYearLabel;

    /**
     * 入学年度入力
     */
    private YearSpinnerPanel entranceYearSpinnerPanel;

    /**
     * 所属入力テーブル
     */
    private SyozkTablePanel syozkTablePanel;

    /**
     * カリキュラム入力テーブル
     */
    private CrclmTablePanel crclmTablePanel;

    /**
     * 検索ボタン
     */
    private CButton findButton;

    /**
     * 対象ターゲットパネル
     */
    private TargetPanel targetPanel;

    /**
     * コンストラクタです。
     *
     */
    public SlbsMsdbGaksePanel() {
        super();
        initialize();
    }

    /**
     * パネルの初期化処理を行います。
     *
     */
    protected void initialize() {
        // Creating the entrance year spinner here also applies the default search year through
        // initializeWithDefalutValue.
        this.setBounds(new Rectangle(0, 0, 906, 424));
        this.add(getGaksekNoInputLabel(), null);
        this.add(getGaksekNoInputTextField(), null);
        this.add(getGakseNmAgreementFwdLabel(), null);
        this.add(getEntranceYearLabel(), null);
        this.add(getEntranceYearSpinnerPanel(), null);
        this.add(getKanaInputLabel(), null);
        this.add(getKanaInputTextField(), null);
        this.add(getKanaAgreementFwdLabel(), null);
        this.add(getKanjiInputLabel(), null);
        this.add(getKanjiInputTextField(), null);
        this.add(getKanjiAgreementFwdLabel(), null);
        this.add(getSyozkTablePanel(), null);
        this.add(getCrclmTablePanel(), null);
        this.add(getFindButton(), null);
        this.add(getTargetPanel(), null);
    }

    /**
     * 学籍番号入力ラベルを返します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getGaksekNoInputLabel() {
        if (gaksekNoInputLabel == null) {
            gaksekNoInputLabel = new CItemLabel();
            gaksekNoInputLabel.setBounds(new Rectangle(0, 0, 81, 21));
            gaksekNoInputLabel.setMessage("slbsmsdb.label.gaksekno");
        }
        return gaksekNoInputLabel;
    }

    /**
     * 学籍番号入力テキストフィールドを返します。
     *
     * @return CTextField
     */
    protected CTextField getGaksekNoInputTextField() {
        if (gaksekNoInputTextField == null) {
            gaksekNoInputTextField = new CTextField();
            gaksekNoInputTextField.setBounds(new Rectangle(87, 0, 100, 21));
            // The mapping names on the inputs ("gaksekno", "shimeiK", "shimeiC", "nygkstnd",
            // "syozkcds", "crclumcds") set which GakseTargetRequest property each value fills in
            // getGakseTargetRequest.
            gaksekNoInputTextField.setMappingPropertyName("gaksekno");
        }
        return gaksekNoInputTextField;
    }

    /**
     * 氏名前方一致ラベルを返します。
     *
     * @return CLabel
     */
    protected CLabel getGakseNmAgreementFwdLabel() {
        if (gakseNmAgreementFwdLabel == null) {
            gakseNmAgreementFwdLabel = new CLabel();
            gakseNmAgreementFwdLabel.setBounds(new Rectangle(193, 0, 81, 21));
            gakseNmAgreementFwdLabel.setMessage("slbsmsdb.label.agreementfwd");
        }
        return gakseNmAgreementFwdLabel;
    }

    /**
     * 氏名カナ入力ラベルを返します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getKanaInputLabel() {
        if (kanaInputLabel == null) {
            kanaInputLabel = new CItemLabel();
            kanaInputLabel.setBounds(new Rectangle(0, 27, 81, 21));
            kanaInputLabel.setMessage("slbsmsdb.label.kana");
        }
        return kanaInputLabel;
    }

    /**
     * 氏名カナ入力テキストフィールドを返します。
     *
     * @return CTextField
     */
    protected CTextField getKanaInputTextField() {
        if (kanaInputTextField == null) {
            kanaInputTextField = new CTextField();
            kanaInputTextField.setBounds(new Rectangle(87, 27, 100, 21));
            // The kana name field is put into katakana input mode, and the kanji field below uses
            // kanji mode.
            kanaInputTextField.setKatakanaInputMode(true);
            kanaInputTextField.setMappingPropertyName("shimeiK");
        }
        return kanaInputTextField;
    }

    /**
     * 氏名カナ前方一致ラベルを返します。
     *
     * @return CLabel
     */
    protected CLabel getKanaAgreementFwdLabel() {
        if (kanaAgreementFwdLabel == null) {
            kanaAgreementFwdLabel = new CLabel();
            kanaAgreementFwdLabel.setBounds(new Rectangle(193, 27, 81, 21));
            kanaAgreementFwdLabel.setMessage("slbsmsdb.label.agreementfwd");
        }
        return kanaAgreementFwdLabel;
    }

    /**
     * 氏名漢字入力ラベルを返します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getKanjiInputLabel() {
        if (kanjiInputLabel == null) {
            kanjiInputLabel = new CItemLabel();
            kanjiInputLabel.setBounds(new Rectangle(0, 54, 81, 21));
            kanjiInputLabel.setMessage("slbsmsdb.label.kanji");
        }
        return kanjiInputLabel;
    }

    /**
     * 氏名漢字入力テキストフィールドを返します。
     *
     * @return CTextField
     */
    protected CTextField getKanjiInputTextField() {
        if (kanjiInputTextField == null) {
            kanjiInputTextField = new CTextField();
            kanjiInputTextField.setBounds(new Rectangle(87, 54, 100, 21));
            kanjiInputTextField.setKanjiInputMode(true);
            kanjiInputTextField.setMappingPropertyName("shimeiC");
        }
        return kanjiInputTextField;
    }

    /**
     * 氏名漢字前方一致ラベルを返します。
     *
     * @return CLabel
     */
    protected CLabel getKanjiAgreementFwdLabel() {
        if (kanjiAgreementFwdLabel == null) {
            kanjiAgreementFwdLabel = new CLabel();
            kanjiAgreementFwdLabel.setBounds(new Rectangle(193, 54, 81, 21));
            kanjiAgreementFwdLabel.setMessage("slbsmsdb.label.agreementfwd");
        }
        return kanjiAgreementFwdLabel;
    }

    /**
     * 入学年度ラベルを返します。
     *
     * @return CItemLabel
     */
    protected CItemLabel getEntranceYearLabel() {
        if (entranceYearLabel == null) {
            entranceYearLabel = new CItemLabel();
            entranceYearLabel.setBounds(new Rectangle(280, 0, 81, 21));
            entranceYearLabel.setMessage("slbsmsdb.label.entranceyear");
        }
        return entranceYearLabel;
    }

    /**
     * 入学年度入力パネルを返します。
     *
     * @return YearSpinnerPanel
     */
    protected YearSpinnerPanel getEntranceYearSpinnerPanel() {
        if (entranceYearSpinnerPanel == null) {
            entranceYearSpinnerPanel = new YearSpinnerPanel();
            entranceYearSpinnerPanel.setBounds(new Rectangle(367, 0, 51, 21));
            entranceYearSpinnerPanel.setMappingPropertyName("nygkstnd");
            // This must come after the assignment above: initializeWithDefalutValue calls
            // getEntranceYearSpinnerPanel again, which now returns the field instead of
            // re-entering this block without end.
            initializeWithDefalutValue();
        }
        return entranceYearSpinnerPanel;
    }

    /**
     * 所属テーブルパネルを返します。
     *
     * @return SyozkTablePanel
     */
    protected SyozkTablePanel getSyozkTablePanel() {
        if (syozkTablePanel == null) {
            syozkTablePanel = new SyozkTablePanel(true, false);
            syozkTablePanel.setBounds(new Rectangle(280, 27, 287, 84));
            syozkTablePanel.setMappingToPropertyName("syozkcds");
        }
        return syozkTablePanel;
    }

    /**
     * カリキュラムテーブルパネルを返します。
     *
     * @return CrclmTablePanel
     */
    protected CrclmTablePanel getCrclmTablePanel() {
        if (crclmTablePanel == null) {
            crclmTablePanel = new CrclmTablePanel();
            crclmTablePanel.setBounds(new Rectangle(573, 27, 287, 84));
            crclmTablePanel.setMappingToPropertyName("crclumcds");
            // The curriculum table sets its item label from a message key; the affiliation table
            // above keeps its own label.
            crclmTablePanel.setItemLabelMessage("sylbscrclm.label.crclm");
        }
        return crclmTablePanel;
    }

    /**
     * 入学年度にデフォルトの検索年度を設定します。
     *
     */
    protected void initializeWithDefalutValue() {
        // Without a logged-in user the default year is not looked up, and the spinner keeps
        // whatever year it already shows.
        if (UserManager.get() != null) {
            // デフォルトの検索年度を取得する
            String kensakNen = SyllabusUnprpUtil
                    .getProperty(KubunSyllabus.SYLUNPRP_KENSAKNEN.getValue());
            // A null or empty property leaves the year unchanged. A non-empty value is parsed by
            // new Integer, so non-numeric text raises NumberFormatException.
            if (StringUtil.notEmpty(kensakNen)) {
                getEntranceYearSpinnerPanel().setYear(new Integer(kensakNen));
            }
        }
    }

    /**
     * 検索ボタンを返します。
     *
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("slbsmsdb.button.search");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new Rectangle(740, 117, 150, 24));
        }
        return findButton;
    }

    /**
     * ターゲットパネルを返します。
     *
     * @return TargetPanel
     */
    protected TargetPanel getTargetPanel() {
        if (targetPanel == null) {
            targetPanel = new TargetPanel(getTargetTitleList());
            targetPanel.setBounds(new Rectangle(0, 147, 906, 277));
            // The target panel starts disabled. find enables it once results exist, and the first
            // clear disables it again.
            targetPanel.setEnabled(false);
        }
        return targetPanel;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing.SlbsMsdbBasePanel
     * #find()
     */
    @Override
    public int find() {
        // パラメータログ出力
        logger.debug("◆  SlbsMsdbGaksePanel.find() #init");

        // アプリサービス呼び出し
        GakseTargetRequest req = getGakseTargetRequest();
        SlbsMsdbAppService appsvc = (SlbsMsdbAppService) ApplicationServiceRegistry
                .getServiceObject(SlbsMsdbAppService.class);
        List<GakseTargetBean> result = appsvc.findGakseTargetBeanList(req);

        // 検索結果を表示
        int count = 0;
        // If the result is null or empty, count stays 0 and the target panel is left as it was,
        // including any rows from an earlier search.
        if (result != null && result.size() > 0) {
            count = result.size();
            getTargetPanel().setEnabled(true);
            // The service's list is copied into a new ArrayList before the table receives it, so
            // the table does not hold the returned list itself.
            getTargetPanel().getNotTargetListTable()
                    .setDataList(new ArrayList<GakseTargetBean>(result));
        }
        logger.debug("◆  SlbsMsdbGaksePanel.find() #end");
        // Returns the number of matches, for example 3 for three students found and 0 for none.
        return count;
    }

    /**
     * 学生対象情報検索リクエストを取得します。
     *
     * @return GakseTargetRequest
     */
    protected GakseTargetRequest getGakseTargetRequest() {
        GakseTargetRequest req = new GakseTargetRequest();
        SwingUtil.mappingComponentsToRequest(req, new Component[] {
                getGaksekNoInputTextField(), getKanaInputTextField(),
                getKanjiInputTextField(), getEntranceYearSpinnerPanel(),
                getSyozkTablePanel(), getCrclmTablePanel() });
        return req;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing.SlbsMsdbBasePanel
     * #exec()
     */
    @Override
    public long exec() {
        // Only rows in the target table are deleted, not the search hits left in the not-target
        // table. This method does no emptiness check of its own; that check is in execVerify.
        List<GakseTargetBean> targets = getTargetPanel().getTargetListTable()
                .getDataList();
        GakseBatchRequest req = new GakseBatchRequest();
        req.setTargets(targets);
        SlbsMsdbAppService appsvc = (SlbsMsdbAppService) ApplicationServiceRegistry
                .getServiceObject(SlbsMsdbAppService.class);
        return appsvc.batchGakseDelete(req);
    }

    @Override
    public void clear() {
        // The first clear with results shown only empties and disables the target panel. A second
        // clear, with the panel now disabled, resets the search conditions.
        if (getTargetPanel().isEnabled()) {
            getTargetPanel().clear();
            getTargetPanel().setEnabled(false);
        } else {
            getGaksekNoInputTextField().clear();
            getKanaInputTextField().clear();
            getKanjiInputTextField().clear();
            getSyozkTablePanel().clear();
            getCrclmTablePanel().clear();
            // The entrance year is not emptied but reset to the configured default year; with no
            // user or no configured value it keeps its current year.
            initializeWithDefalutValue();
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing.
     * SlbsMsdbBasePanel
     * #execVerify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean execVerify(MessageViewer messageViewer) {
        boolean result = true;

        // ターゲットが選択されていること
        if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this, MessageManager.getMessage(
                    "slbsmsdb.error.nonetarget", new Object[0]), MessageLevel.ERROR) });
            // "&= false" always yields false here, and the pattern lets further checks only lower
            // the result, never raise it back to true.
            result &= false;
        }

        return result;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing.SlbsMsdbBasePanel
     * #mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Returns the request unchanged, because find builds its request in getGakseTargetRequest
        // instead.
        return req;
    }

    /**
     * ターゲットテーブルタイトル一覧
     */
    protected List<ListTableTitleBean> getTargetTitleList() {

        // Each bean pairs a message key for the column title with the row-bean property the column
        // shows. The insertion order gives the column order: entrance year, affiliation, student
        // number, name.
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();

        ListTableTitleBean bean = null;

        // 入学年度
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdb.label.nyugaku");
        bean.setMethodName("nygkstnd");
        list.add(bean);

        // 所属
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdb.label.syozk");
        bean.setMethodName("szknamR");
        list.add(bean);

        // 学籍番号
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdb.label.gaksekno");
        bean.setMethodName("gaksekno");
        list.add(bean);

        // 氏名
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbsmsdb.label.name");
        bean.setMethodName("syomeiC");
        list.add(bean);

        return list;
    }

    /**
     * 検索ボタンのアクションリスナーを追加します。
     *
     * @param listener
     */
    public void addFindButtonActionListener(ActionListener listener) {
        // This is the only place the find button gets a listener, so nothing happens on a click
        // until a caller registers one here.
        getFindButton().addActionListener(listener);
    }
}
