/*
 * Shows a contract's wage unit rates in a three-column Swing table (calculation item, time band,
 * amount) and writes the edited amounts back into the contract. init fills the contract's rate set
 * from the rate master, or merges master rows into a set that already has rows. It then copies the
 * set into jkykctList, which setJkykctList sorts, renders one table row per entry and snapshots
 * the contract into beforeJKeyak. reproductionLists rebuilds the list from the master when the two
 * selection codes change. mappingToRequest reads amounts from the table by row index, so the table
 * rows and jkykctList must share one sorted order. isChanged compares the snapshot's amounts with
 * the table, and clear drops the snapshot.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykctPK;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKkvalAppService;
import com.belnonex.campus.domain.jkysy.app.JSykctAppService;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 個人選択情報の単価設定パネルクラスです。<br>
 * 単価設定タブを表すパネルです。<br>
 */
public class KojnKyouShikyuTankaPanel extends AbstractKojnKyouPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 286186163810747069L;
    /** Logger. */
    private static final Logger logger = Logger.getLogger(KojnKyouShikyuTankaPanel.class);

    /** 契約情報別賃金単価リスト */
    protected List<JKykct> jkykctList = new ArrayList<JKykct>();
    /**
     * 単価テーブルの金額欄に対するバーフィケーションドキュメントリスト
     */
    protected List<VerificationDocument> kingakuVerificationDocumentList = new ArrayList<VerificationDocument>();

    /**
     * Created lazily by their getters; the model's cells hold component objects (CLabel in columns
     * 0 and 1, NumTextField in column 2), and later code casts them back by column index.
     */
    private CTableScrollPane sikyuTankaTableScrollPane;
    private CTable shikyuTankaTable;
    private DefaultTableModel sikyuTankaTableModel;
    
    /**
     * Contract snapshot taken at the end of init and again after mappingToRequest; while it is
     * null, as after clear, isChanged reports no change.
     */
    private JKeyak beforeJKeyak;

    /**
     * 選択されている値を保持しておく
     */
    private String shikyukn;
    /**
     * Together with shikyukn, this is the pair of selection codes sent to the rate master; both
     * must be non-empty for any master lookup, and they come either from the contract in init or
     * from the arguments of reproductionLists.
     */
    private String tnkrnkcd;
    
    /**
     * コンストラクタ
     */
    public KojnKyouShikyuTankaPanel() {
        initialize();
    }

    /**
     * startup
     */
    private void initialize() {
        // Null layout means every child is placed by explicit bounds, as the scroll pane is below.
        setLayout(null);
        setSize(new Dimension(921, 145));
        add(getSikyuTankaTableScrollPane(), null);
    }

    /**
     * 単価テーブルスクロールペイン取得
     * @return 単価テーブルスクロールペイン
     */
    private CTableScrollPane getSikyuTankaTableScrollPane() {
        if (sikyuTankaTableScrollPane == null) {
            sikyuTankaTableScrollPane = new CTableScrollPane();
            // The scroll pane sits 6 pixels in from the top-left of the 921x145 panel and is
            // 901x126.
            sikyuTankaTableScrollPane.setBounds(new Rectangle(6, 6, 901, 126));
            sikyuTankaTableScrollPane
                    .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            // Rows never widen past the view, so only a vertical bar is needed, and it is kept
            // visible even when all rows fit.
            sikyuTankaTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            sikyuTankaTableScrollPane.setViewportView(getShikyuTankaTable());
        }
        return sikyuTankaTableScrollPane;
    }

    /**
     * 単価テーブル取得
     * @return 単価テーブル
     */
    private CTable getShikyuTankaTable() {
        if (shikyuTankaTable == null) {
            shikyuTankaTable = new CTable(getSikyuTankaTableModel());
        }
        return shikyuTankaTable;
    }

    /**
     * 単価テーブルモデル取得
     * @return 単価テーブルモデル
     */
    private DefaultTableModel getSikyuTankaTableModel() {
        if (sikyuTankaTableModel == null) {
            sikyuTankaTableModel = new DefaultTableModel();
            sikyuTankaTableModel.addColumn(MessageManager.getMessage(getLocale(), "jKykct.kesnkmcd")); //計算項目
            sikyuTankaTableModel.addColumn(MessageManager.getMessage(getLocale(), "jKykct.kskmsycd")); //時間帯
            sikyuTankaTableModel.addColumn(MessageManager.getMessage(getLocale(), "jKykct.kingaku")); //金額(単価)
        }
        return sikyuTankaTableModel;
    }

    /**
     * リクエストオブジェクトにパネルで設定された値をマッピングして返却するメソッドです。
     * @see com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing.AbstractKojnKyouPanel#mappingToRequest(java.lang.Object)
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Any other request type fails here before the cast on the next line.
        Assert.isTrue(request instanceof JKeyak, "リクエストオブジェクトが契約情報ではありません");

        JKeyak jkeyak = (JKeyak) request;

        // 契約情報別賃金単価
        Set<JKykct> jkykctSet = jkeyak.getJKykcts();
        // The contract's own set is reused and emptied, so afterwards it holds only the rows built
        // from jkykctList below.
        if (jkykctSet == null) {
            jkykctSet = new HashSet<JKykct>();
        }
        jkykctSet.clear();

        // 金額はテーブルの入力値からコピーする
        for (int i = 0; i < getJkykctList().size(); i++) {
            JKykct newJKykct = new JKykct();
            try {
                // Each entry is copied onto a fresh object and its key is then rebuilt with the
                // contract's own id and number, which replaces the 0,0 keys that reproductionLists
                // creates; a copy failure is logged, not rethrown.
                PropertyUtils.copyProperties(newJKykct, getJkykctList().get(i));
            } catch (Exception e) {
                logger.fatal(e, "契約別賃金単価プロパティのコピー処理で異常が発生しました");
            }
            // キーを契約情報のキーで設定し直す
            newJKykct.setComp_id(new JKykctPK(jkeyak.getComp_id().getKyosyoid(), jkeyak.getComp_id().getKeyakNo(), newJKykct.getComp_id().getKesnkmcd(), newJKykct.getComp_id().getKskmsycd()));
            // Column 2 holds the amount field; commas are stripped before parsing, so "1,250"
            // becomes 1250, and text that fails to parse, such as an empty field, leaves the
            // copied amount as it was.
            String kingaku = ((NumTextField) getSikyuTankaTableModel().getValueAt(i, 2)).getText();
            try {
                newJKykct.setKingaku(Integer.parseInt(kingaku.replace(",", "")));
            } catch (NumberFormatException ex) {
                //nop 数値に変換できない場合は金額を変更しない
            }
            //ここでは画面に表示しているDB更新対象となるkojnIdをセットする。
            newJKykct.setKojinId(getKojinKyouResponse().getKojinId());
            // The person id shown on screen is set on every row, including rows built by
            // reproductionLists, which carry no person id.
            jkykctSet.add(newJKykct);
        }
        // Puts the set back on the contract, which matters when a new set was created because the
        // contract had none.
        jkeyak.setJKykcts(jkykctSet);
        
        try {
            // Refreshing the snapshot after mapping means a later isChanged compares the table
            // against the amounts just mapped.
            PropertyUtils.copyProperties(beforeJKeyak, jkeyak);
        } catch (Exception e) {
            logger.fatal(e, "契約プロパティのコピー処理で異常が発生しました");
        }
        return request;
    }

    /**
     * パネル表示初期化メソッドです。<br>
     * @param jkeyak 契約情報
     * @param kojinKyouResponse 個人選択情報レスポンス
     * @param type 操作種類
     */
    @Override
    public void init(JKeyak jkeyak, JKysykBaseResponse kojinKyouResponse, OPERATION_TYPE type) {

        logger.debug("KojnKyouShikyuTankaPanel#init start.");
        
        // The base class receives the contract and response first; dispJKykct later reads the
        // response through getKojinKyouResponse.
        super.init(jkeyak, kojinKyouResponse, type);
        
        // The codes are stored before makeJKykcts or makeJKykctsKizon runs, because both read them
        // through the getters.
        setShikyukn(jkeyak.getShikyukn());
        setTnkrnkcd(jkeyak.getTnkrnkcd());

        // A null or empty rate set is rebuilt from the master; a non-empty set keeps its rows and
        // only gains master rows it lacks.
        if (jkeyak.getJKykcts() != null) {
            //新規の契約IDに対して個人選択時に初めてタブを表示する場合と、
            //既存の契約IDに対する個人選択時のいずれかに当てはまる
            if (jkeyak.getJKykcts().size() == 0) {
                jkeyak.setJKykcts(makeJKykcts(jkeyak));
            } else {
                jkeyak.setJKykcts(makeJKykctsKizon(jkeyak));
            }
        } else {
            jkeyak.setJKykcts(makeJKykcts(jkeyak));
        }
        

        // 契約情報別賃金単価リスト設定
        if (jkeyak.getJKykcts() != null) {
            // The set has no fixed order, so the list copy depends on setJkykctList sorting it
            // before display.
            List<JKykct> newJKykctList = new ArrayList<JKykct>(jkeyak.getJKykcts());
            setJkykctList(newJKykctList);
        } else {
            setJkykctList(new ArrayList<JKykct>());
        }

        // Renders the rows before the snapshot is taken, so the snapshot matches what the table
        // first shows.
        dispJKykct();

        // A fresh snapshot object is filled from the contract on every init, replacing any earlier
        // one.
        beforeJKeyak = new JKeyak();
        try {
            PropertyUtils.copyProperties(beforeJKeyak, jkeyak);
        } catch (Exception e) {
            logger.fatal(e, "契約プロパティのコピー処理で異常が発生しました");
        }
        
        logger.debug("KojnKyouShikyuTankaPanel#init done.");
    }

    /**
     * 建区、等級区分の再抽出処理を行うメソッドです。<br>
     */
    public void reproductionLists(String shikyukn, String tnkrnkcd) {

        logger.debug("KojnKyouShikyuTankaPanel#reproductionLists start.");

        setShikyukn(shikyukn);
        setTnkrnkcd(tnkrnkcd);

        // If either code is missing the table is cleared and no master query runs.
        if (StringUtil.isEmpty(getShikyukn()) || StringUtil.isEmpty(getTnkrnkcd())) {
            //いずれかが未入力なら空のリストを表示する
            setJkykctList(new ArrayList<JKykct>());
            dispJKykct();
            return;
        }
        
        //給与賃金単価情報マスタリクエスト
        JSykctRequest request = new JSykctRequest();
        //共通個人選択情報取得（共通個人選択情報の基準日を取得する為）
        KojnKyouPanel kojnKyouPanel = (KojnKyouPanel) SwingUtil.getParent(KojnKyouPanel.class, this);
        //共通個人選択情報の基準日を取得し給与賃金単価のリクエストの基準日にセットする
        Date keisttdy = kojnKyouPanel.getKojnKoyoKoyoJohoPanel().getKeisttdyTextField().getDate();
        // Without a reference date on the parent panel, the fixed date 9999-12-31 is used instead.
        if (keisttdy == null) {
            //未入力の場合は9999-12-31
            keisttdy = DateUtil.getDate(9999, 12, 31);
        }
        request.setDate(keisttdy);

        // The query is keyed by the reference date and the two current selection codes.
        request.setShikyukn(getShikyukn());
        request.setTnkrnkcd(getTnkrnkcd());

        //給与賃金単価情報マスタアプリケーションを取得
        JSykctAppService jsykctAppService = (JSykctAppService) ApplicationServiceRegistry
                .getServiceObject(JSykctAppService.class);
        //給与賃金単価情報マスタレスポンスの取得
        List<JSykct> jsykctList = jsykctAppService.findAllJSykctList(request);

        // Entries get 0 as contract id and number, and they carry no person id; mappingToRequest
        // later fills in the contract's keys and the person id.
        List<JKykct> newJKykctList = new ArrayList<JKykct>();
        for (int i = 0; i < jsykctList.size(); i++) {
            JKykct newJKykct = new JKykct();
            newJKykct.setComp_id(new JKykctPK(new Integer(0), new Integer(0), jsykctList.get(i).getComp_id()
                    .getKeisancd(), jsykctList.get(i).getComp_id().getKskmsycd()));
            // A null master amount leaves the entry's amount unset rather than overwriting it.
            if (null != jsykctList.get(i).getKingaku()) {
                newJKykct.setKingaku(jsykctList.get(i).getKingaku());
            }
            newJKykctList.add(newJKykct);
        }
        // Replacing the list also sorts it, and the redraw below throws away any amounts typed
        // into the old rows.
        setJkykctList(newJKykctList);

        dispJKykct();

        logger.debug("KojnKyouShikyuTankaPanel#reproductionLists done.");
    }

    /**
     * @return jkykctList
     */
    protected List<JKykct> getJkykctList() {
        return jkykctList;
    }

    /**
     * @param jkykctList セットする jkykctList
     */
    protected void setJkykctList(List<JKykct> jkykctList) {
        this.jkykctList = jkykctList;
        // Sorting on every set keeps jkykctList in the order dispJKykct renders, which
        // mappingToRequest relies on when it pairs list index i with table row i.
        sortJKykctListByKesnkmcdKskmsycd();
    }

    /**
     * 契約別賃金単価リストを計算項目コード、適用テーブルコードの優先度に従ってソーティングするメソッドです。<br>
     */
    protected void sortJKykctListByKesnkmcdKskmsycd() {
        // Orders by calculation item code, then by time band code, as plain string comparisons:
        // ("A","2") comes before ("B","1"), and ("A","1") comes before ("A","2").
        Collections.sort(getJkykctList(), new Comparator<JKykct>() {
            @Override
            public int compare(JKykct o1, JKykct o2) {
                // 優先度：計算項目コード→適用テーブルコード
                String kesnkmcd1 = o1.getComp_id().getKesnkmcd();
                String kesnkmcd2 = o2.getComp_id().getKesnkmcd();
                int result = kesnkmcd1.compareTo(kesnkmcd2);
                if (result != 0) {
                    return result;
                }
                String kskmsycd1 = o1.getComp_id().getKskmsycd();
                String kskmsycd2 = o2.getComp_id().getKskmsycd();
                return kskmsycd1.compareTo(kskmsycd2);
            }
        });
    }

    /**
     * 契約別賃金単価をテーブル表示するメソッドです。<br>
     */
    protected void dispJKykct() {
        DefaultTableModel jkykctModel = getSikyuTankaTableModel();
        // Both the model's rows and the table's own rows are cleared so no component from an
        // earlier render remains.
        jkykctModel.setRowCount(0);
        getShikyuTankaTable().removeAllRows();

        // Tracks the current calculation item group; only the first row of each group shows the
        // item name, while later rows in the group get an empty label.
        String lastKesnkmcd = "";
        getKingakuVerificationDocumentList().clear();
        // Sorting again guards against the list being reordered after it was set, so row i always
        // matches list element i.
        sortJKykctListByKesnkmcdKskmsycd();

        for (JKykct jkykct : getJkykctList()) {
            CLabel kesnkmcdLabel = new CLabel();
            if (!lastKesnkmcd.equals(jkykct.getComp_id().getKesnkmcd())) {
                kesnkmcdLabel.setText(CodeUtil.getCodnamC(KubunJkcmn.CODE_KEISANKOUMOKU, jkykct.getComp_id()
                        .getKesnkmcd()));
                lastKesnkmcd = jkykct.getComp_id().getKesnkmcd();
            }
            // The label's name always carries the item code, even when its text is blank;
            // isChanged matches rows by these names.
            kesnkmcdLabel.setName(jkykct.getComp_id().getKesnkmcd());
            CLabel kskmsycdLabel = new CLabel();
            JKkvalPK jkkvalPK = new JKkvalPK();
            jkkvalPK.setKsnkmkcd(jkykct.getComp_id().getKesnkmcd());
            jkkvalPK.setKskmsycd(jkykct.getComp_id().getKskmsycd());
            // 在職予定の場合はレスポンスのteksttdyを、
            // それ以外は現在日を基準日とする。
            Date date = null;
            // For the planned-employment status the response's date is used as the reference date;
            // in every other case today's date is used.
            if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(getKojinKyouResponse().getZaisykkn())) {
                date = getKojinKyouResponse().getTeksttdy();
            } else {
                date = JKDateUtil.getThisDate();
            }
            // One service lookup per row, keyed by calculation item code and time band code.
            JKkval jkkval = getJKkvalInfo(date, jkkvalPK);
            if (jkkval != null) {
                kskmsycdLabel.setText(jkkval.getKskmsnam());
            } else {
                String kskmsnam = "";
                String kesnkmcd = jkykct.getComp_id().getKesnkmcd();
                //候補値をセットしにいく
                Code code = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, kesnkmcd);
                // The fallback name applies only when the item's code entry is flagged as
                // overtime; it maps four known time band codes to their names, and any other case
                // leaves the label empty.
                if (KubunJkcmn.MEISAISYUBETSU_JIKANGAI.valueEquals(code.getCdkan04())) {
                    String kskmsycd = jkykct.getComp_id().getKskmsycd();
                    if (KubunJkcmn.JIKANGAITEATERITSU_HUTSU.valueEquals(kskmsycd)) {
                        kskmsnam = KubunJkcmn.JIKANGAITEATERITSU_HUTSU.getName();
                    } else if (KubunJkcmn.JIKANGAITEATERITSU_SHINYA.valueEquals(kskmsycd)) {
                        kskmsnam = KubunJkcmn.JIKANGAITEATERITSU_SHINYA.getName();
                    } else if (KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.valueEquals(kskmsycd)) {
                        kskmsnam = KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.getName();
                    } else if (KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.valueEquals(kskmsycd)) {
                        kskmsnam = KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.getName();
                    }
                }
                kskmsycdLabel.setText(kskmsnam);
            }
            // The time band code goes into the label name, and isChanged uses it as the second
            // half of the row match.
            kskmsycdLabel.setName(jkykct.getComp_id().getKskmsycd());
            NumTextField kingakuTextField = new NumTextField();
            // The amount field is named after the time band's display text, which may be empty
            // when neither lookup found a name.
            kingakuTextField.setName(kskmsycdLabel.getText());
            // Amount must be entered, is shown with thousands separators and is limited to the
            // range 0 to 9999999.
            kingakuTextField.setInputRequired(true);
            kingakuTextField.setComma(true);
            kingakuTextField.setMin(new BigDecimal("0"));
            kingakuTextField.setMax(new BigDecimal("9999999"));
            kingakuTextField.setValue(jkykct.getKingaku());
            kingakuTextField.addFocusListener(new FocusAdapter() {
                /** FocusLost */
                @Override
                public void focusLost(FocusEvent e) {
                    // Repaints the table so a value typed in the embedded field is drawn in the
                    // cell after focus leaves it.
                    getShikyuTankaTable().updateUI(); // フォーカスを失ったらテーブルを再描画
                }
            });
            // Cell order must match the column order set in getSikyuTankaTableModel, because the
            // other methods read columns 0, 1 and 2 by index.
            jkykctModel.addRow(new Object[] { kesnkmcdLabel, kskmsycdLabel, kingakuTextField });
        }
    }

    /**
     * JKkvalの情報を取得するメソッドです。<br>
     * @param date 基準日
     * @param jkkvalPK JKkvalPK
     * @return JKkval
     */
    protected JKkval getJKkvalInfo(Date date, JKkvalPK jkkvalPK) {
        // Looks up the time band name record for the given date and key; a null result sends
        // dispJKykct to its fallback naming.
        JKkval jkkval = getJKkvalAppService().findUniqueJKkvalByPrimaryKey(date, jkkvalPK);
        return jkkval;
    }

    /**
     * JKkvalAppServiceを取得するメソッドです。<br>
     * @return JKkvalAppService
     */
    protected JKkvalAppService getJKkvalAppService() {
        return (JKkvalAppService) ApplicationServiceRegistry.getServiceObject(JKkvalAppService.class);
    }

    /**
     * 建区、等級区分に従った賃金単価リストをJKykctクラスのSetに再抽出して返すメソッドです。<br>
     */
    protected Set makeJKykcts(JKeyak jkeyak) {

        // With either code empty, the contract's set is returned as it is, possibly null; init
        // then shows an empty table.
        Set<JKykct> jkykctSet = jkeyak.getJKykcts();
        
        if (StringUtil.isEmpty(getShikyukn()) || StringUtil.isEmpty(getTnkrnkcd())) {
            //建区、等級区分のいずれかが未入力なら何もせずに返却
            return jkykctSet;
        }

        //給与賃金単価情報マスタリクエスト
        JSykctRequest request = new JSykctRequest();
        //共通個人選択情報取得（共通個人選択情報の基準日を取得する為）
        KojnKyouPanel kojnKyouPanel = (KojnKyouPanel) SwingUtil.getParent(KojnKyouPanel.class, this);
        //共通個人選択情報の基準日を取得し給与賃金単価のリクエストの基準日にセットする
        Date keisttdy = kojnKyouPanel.getKojnKoyoKoyoJohoPanel().getKeisttdyTextField().getDate();
        if (keisttdy == null) {
            //未入力の場合は9999-12-31
            keisttdy = DateUtil.getDate(9999, 12, 31);
        }
        request.setDate(keisttdy);
        
        request.setShikyukn(getShikyukn());
        request.setTnkrnkcd(getTnkrnkcd());

        //給与賃金単価情報マスタアプリケーションを取得
        JSykctAppService jsykctAppService = (JSykctAppService) ApplicationServiceRegistry
                .getServiceObject(JSykctAppService.class);
        //給与賃金単価情報マスタレスポンスの取得
        List<JSykct> jsykctList = jsykctAppService.findAllJSykctList(request);

        // A null set is replaced and an existing one is emptied, so the result holds exactly one
        // entry per master row.
        if (jkykctSet == null) {
            jkykctSet = new HashSet<JKykct>();
        }
        jkykctSet.clear();
        for (int i = 0; i < jsykctList.size(); i++) {
            JKykct newJKykct = new JKykct();
            // Unlike reproductionLists, keys here take the contract's id and number directly.
            newJKykct.setComp_id(new JKykctPK(//
                    jkeyak.getComp_id().getKyosyoid(), //
                    jkeyak.getComp_id().getKeyakNo(), //
                    jsykctList.get(i).getComp_id().getKeisancd(), //
                    jsykctList.get(i).getComp_id().getKskmsycd()));
            if (null != jsykctList.get(i).getKingaku()) {
                newJKykct.setKingaku(jsykctList.get(i).getKingaku());
            }
            
            // Person id comes from the contract, not from the panel response used in
            // mappingToRequest.
            newJKykct.setKojinId(jkeyak.getKojinId());
            
            jkykctSet.add(newJKykct);
        }

        return jkykctSet;
    }

    /**
     * 建区、等級区分に従った賃金単価のうち、既存のSetにないものを追加して返すメソッドです。<br>
     */
    protected Set makeJKykctsKizon(JKeyak jkeyak) {

        // 既に存在するリストの取得
        Set<JKykct> jkykctSet = jkeyak.getJKykcts();

        //給与賃金単価情報マスタリクエスト
        JSykctRequest request = new JSykctRequest();
        //共通個人選択情報取得（共通個人選択情報の基準日を取得する為）
        KojnKyouPanel kojnKyouPanel = (KojnKyouPanel) SwingUtil.getParent(KojnKyouPanel.class, this);
        //共通個人選択情報の基準日を取得し給与賃金単価のリクエストの基準日にセットする
        Date keisttdy = kojnKyouPanel.getKojnKoyoKoyoJohoPanel().getKeisttdyTextField().getDate();
        // Same reference-date rule as makeJKykcts: no date on the parent panel means 9999-12-31.
        if (keisttdy == null) {
            //未入力の場合は9999-12-31
            keisttdy = DateUtil.getDate(9999, 12, 31);
        }
        request.setDate(keisttdy);
        request.setShikyukn(getShikyukn());
        request.setTnkrnkcd(getTnkrnkcd());

        //給与賃金単価情報マスタアプリケーションを取得
        JSykctAppService jsykctAppService = (JSykctAppService) ApplicationServiceRegistry
                .getServiceObject(JSykctAppService.class);
        //給与賃金単価情報マスタレスポンスの取得
        List<JSykct> jsykctList = jsykctAppService.findAllJSykctList(request);

        // A separate list snapshot is scanned for matches so that adding to the set inside the
        // loop does not disturb the scan.
        List<JKykct> jkykcts = new ArrayList<JKykct>(jkeyak.getJKykcts());

        JKykct newJKykct;
        // 新規リストに含まれているのに既存リストにない場合のみ追加する。
        for (JSykct jsykct : jsykctList) {
            // A master row counts as present when both the calculation item code, compared with
            // the master's calculation code, and the time band code match an existing entry.
            boolean existsFlg = false;
            for (JKykct jkykct : jkykcts) {
                if (jkykct.getComp_id().getKesnkmcd().equals(jsykct.getComp_id().getKeisancd())
                        && jkykct.getComp_id().getKskmsycd().equals(jsykct.getComp_id().getKskmsycd())) {
                    existsFlg = true;
                    break;
                }
            }
            // Existing entries keep their amounts, and entries missing from the master are kept
            // too; only master rows with no match are added.
            if (!existsFlg) {
                // なかったら追加
                newJKykct = new JKykct();
                newJKykct.setComp_id(new JKykctPK(//
                        jkeyak.getComp_id().getKyosyoid(), //
                        jkeyak.getComp_id().getKeyakNo(), //
                        jsykct.getComp_id().getKeisancd(), //
                        jsykct.getComp_id().getKskmsycd()));
                if (null != jsykct.getKingaku()) {
                    newJKykct.setKingaku(jsykct.getKingaku());
                }

                newJKykct.setKojinId(jkeyak.getKojinId());

                //リストに追加
                jkykctSet.add(newJKykct);
            }
        }
        return jkykctSet;
    }

    /**
     * 変更があったかを返すメソッドです。<br>
     */
    @Override
    public boolean isChanged() {
        
        // Returns no change until init has run, after clear, or when the snapshot holds no rate
        // set.
        if(beforeJKeyak == null || beforeJKeyak.getJKykcts() == null) {
            return false;
        }
        
        // Each snapshot row is looked up in the table by the codes stored in the label names, not
        // by position.
        List<JKykct> beforeJKykctList = new ArrayList<JKykct>(beforeJKeyak.getJKykcts());
                
        for (int i = 0; i < beforeJKykctList.size(); i++) {
            JKykct newJKykct = beforeJKykctList.get(i);
            for (int j = 0; j < getSikyuTankaTableModel().getRowCount(); j++) {
                String kesnkmcd = ((CLabel) getSikyuTankaTableModel().getValueAt(j, 0)).getName();
                String kskmsycd = ((CLabel) getSikyuTankaTableModel().getValueAt(j, 1)).getName();
                if (kesnkmcd.equals(newJKykct.getComp_id().getKesnkmcd()) &&//
                        kskmsycd.equals(newJKykct.getComp_id().getKskmsycd())) {
                    
                    int kingaku = 0;
                    // Commas are stripped as in mappingToRequest, but unparsable or empty text
                    // counts as 0 here; for example, a snapshot amount of 1000 against "1,200"
                    // gives 1200 and reports a change.
                    String kingakuField = ((NumTextField) getSikyuTankaTableModel().getValueAt(j, 2)).getText();
                    try {
                        kingaku = Integer.parseInt(kingakuField.replace(",", ""));
                    } catch (NumberFormatException ex) {
                        //nop 数値に変換できない場合は0とする
                    }
                    
                    if (newJKykct.getKingaku() != kingaku) {
                        return true;
                    }
                    // The first matching row ends the inner search; snapshot rows with no table
                    // row, and table rows with no snapshot row, are never compared.
                    break;
                }
            }
        }
        return false;
    }

    /**
     * バリデーション
     * @see com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing.AbstractKojnKyouPanel#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // 基底クラスのバリデーション（バリデーションドキュメントチェック）
        boolean result = super.verify(messageViewer);

        // Carries the last non-empty item name forward, because only the first row of each group
        // has label text; the message can then name the group for every row.
        String kesnkmnm = "";

        for (int i = 0; i < getSikyuTankaTableModel().getRowCount(); i++) {
            String tmpKesnkmnm = ((CLabel) getSikyuTankaTableModel().getValueAt(i, 0)).getText();
            if (StringUtil.notEmpty(tmpKesnkmnm)) {
                kesnkmnm = tmpKesnkmnm;
            }
            
            String kskmsycd = ((CLabel) getSikyuTankaTableModel().getValueAt(i, 1)).getText();
            NumTextField kingakuNumTextField = (NumTextField) getSikyuTankaTableModel().getValueAt(i, 2);
            // An empty amount produces an error message built from the tab title, the item name
            // and the time band name, and fails the check; the base class result is kept
            // otherwise.
            if (StringUtil.isEmpty(kingakuNumTextField.getText())) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(
                        kingakuNumTextField,
                        MessageManager.getMessage("input.required.message",
                                MessageManager.getMessage("kojnkyou.shikyutanka.title")+" "+kesnkmnm+"-"+kskmsycd+"の"+
                            MessageManager.getMessage("jKykct.kingaku"))
                        , MessageLevel.ERROR));
            }
        }
        return result;
    }

    /**
     * @return shikyukn
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * @param shikyukn セットする shikyukn
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * @return tnkrnkcd
     */
    public String getTnkrnkcd() {
        return tnkrnkcd;
    }

    /**
     * @param tnkrnkcd セットする tnkrnkcd
     */
    public void setTnkrnkcd(String tnkrnkcd) {
        this.tnkrnkcd = tnkrnkcd;
    }

    /**
     * 各NumTextFieldに設定されているValidationDocumentをセットするメソッドです。<br>
     * @see com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing.AbstractKojnKyouPanel#setVerificationDocument()
     */
    @Override
    public void setVerificationDocument() {
        // 金額項目バリデーションのセット
        for (VerificationDocument kingakuVerificationDocument : getKingakuVerificationDocumentList()) {
            // Registers each stored document with the base class; the list is emptied on every
            // dispJKykct.
            addValidationDocument(kingakuVerificationDocument);
        }
    }

    /**
     * 単価テーブルの金額欄に対するバーフィケーションドキュメントリストを取得するメソッドです。<br>
     * @return kingakuVerificationDocumentList
     */
    public List<VerificationDocument> getKingakuVerificationDocumentList() {
        return kingakuVerificationDocumentList;
    }

    /**
     * 単価テーブルの金額欄に対するバーフィケーションドキュメントリストの値を設定するメソッドです。<br>
     * @param kingakuVerificationDocumentList セットする kingakuVerificationDocumentList
     */
    public void setKingakuVerificationDocumentList(List<VerificationDocument> kingakuVerificationDocumentList) {
        this.kingakuVerificationDocumentList = kingakuVerificationDocumentList;
    }
    
    /**
     * 処理を行わずに、状態を初期化するメソッドです。<br>
     */
    @Override
    public void clear() {
        // Only the snapshot is dropped; the table and jkykctList stay as they are, and isChanged
        // returns false until the next init.
        beforeJKeyak = null;
    }
}
