/*
 * Base panel for one tab of the year-end adjustment import screen; it shows a warning icon on its
 * own tab while any registered required component lacks input, and clears the icon once all of
 * them are filled. Subclasses register components with addInputCheckedComps and validation
 * documents with addValidationDocument; the constructor ties input changes to changeVisual, and
 * verify runs the collected documents. Every tab access goes through indexOfComponent, so
 * setTabbedPane must be called and the panel added to that JTabbedPane before titles or icons can
 * change. The panel also holds the JKysykBaseResponse being shown and offers null-tolerant Long
 * arithmetic, formatting and conversion helpers for subclasses.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu.ui.swing;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.text.NumberFormat;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.lang.math.NumberUtils;

/**
 * 年調情報取込タブの抽象クラスです。
 * <p>
 * タブのアイコンなど、共通する振る舞いに関する処理を本クラスに実装します。<br>
 * </p>
 */
public abstract class AbstractNnchNcsuPanel extends CPanel implements StateVerifiable, RequestMapper, StateChangeChecker {

    /**
     * プロパティ
     * シリアルバージョンです。<br>
     * <br>
     */
    private static final long serialVersionUID = 7513476095317220973L;

    /**
     * プロパティ
     * ログオブジェクトです。<br>
     * <br>
     */
    private static final Logger logger = Logger.getLogger(AbstractNnchNcsuPanel.class);

    /**
     * プロパティ
     * 年調情報取込タブパネルリストのインデックスです。
     * 
     */
    protected static final int IDX_BEF = 0;
    protected static final int IDX_AFT = 1;

    /**
     * プロパティ
     * チェックアイコンです。<br>
     * <br>
     */
    private final ImageIcon warnImage;

    /**
     * プロパティ
     * ノーマルアイコンです。<br>
     * <br>
     */
    private final ImageIcon normalImage;

    /**
     * プロパティ
     * タブです。<br>
     * <br>
     */
    private JTabbedPane tabbedPane;

    /**
     * プロパティ
     * 必須チェックのための入力監視対象部品群です。<br>
     * <br>
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * プロパティ
     * 入力チェック文書のリストです。<br>
     * <br>
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * プロパティ
     * レスポンスオブジェクトです。<br>
     * <br>
     */
    private JKysykBaseResponse response;

    /**
     * コンストラクタです。
     */
    public AbstractNnchNcsuPanel() {
        super();
        // When the watched components report a change, the tab icon is recomputed, so the warning
        // appears or disappears as the user types.
        inputCheckedComps.addChangeListener(new ChangeListener () {
            @Override
            public void stateChanged(ChangeEvent e) {
                changeVisual();
            }
        });

        //警告アイコンの画像を設定
        this.warnImage = new ImageIcon(AbstractNnchNcsuPanel.class.getResource(
                MessageManager.getMessage("tab.caution")));
        // A null icon makes setIconAt show the tab without any icon, which is the normal look once
        // all required input is present.
        this.normalImage = null;

        this.inputCheckedComps.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                changeVisual();
            }
        });
    }

    /**
     * タブアイコンを変更します(入力状態によって表示を変える)。
     */
    public void changeVisual() {
        // isAllInputed picks the branch: true clears the icon and false shows the warning. Before
        // a JTabbedPane is set, setTabIcon does nothing, so the icon only updates after
        // setTabbedPane.
        if (inputCheckedComps.isAllInputed()) {

            logger.debug("AbstractNnchNcsuPanel#changeVisual --Ok");
            this.setTabIcon(normalImage);
        } else {

            logger.debug("AbstractNnchNcsuPanel#changeVisual --NG");
            this.setTabIcon(warnImage);
        }
    }

    /**
     * このペインが存在するタブのタイトルを取得します。
     * 
     * @return このペインが存在するタブのタイトル
     */
    protected String getTabTitle() {
        // Returns null both when no tabbed pane is set and when this panel is not one of its tabs,
        // because indexOfComponent gives -1 in both cases.
        int index = indexOfComponent();
        if (index >= 0) {
            return this.tabbedPane.getTitleAt(index);
        }
        return null;
    }

    /**
     * このペインが存在するタブのタイトルを変更します。
     * 
     * @param title タイトル
     */
    protected void setTabTitle(String title) {
        // Does nothing when the panel has no tab index, so calls made before the panel is placed
        // in a tab are lost rather than queued.
        int index = indexOfComponent();
        if (index >= 0) {
            this.tabbedPane.setTitleAt(index, title);
        }
    }

    /**
     * このペインが存在するタブのアイコンを取得します。
     * 
     * @return このペインが存在するタブのアイコン
     */
    protected Icon getTabIcon() {
        int index = indexOfComponent();
        if (index >= 0) {
            return this.tabbedPane.getIconAt(index);
        }
        return null;
    }

    /**
     * このペインが存在するタブのアイコンを変更します。
     * 
     * @param icon アイコン
     */
    protected void setTabIcon(Icon icon) {
        int index = indexOfComponent();
        if (index >= 0) {
            this.tabbedPane.setIconAt(index, icon);
        }
    }

    /**
     * 必須チェックのための入力監視対象部品群に対象部品を追加します。
     * 
     * @param component 対象部品
     */
    protected void addInputCheckedComps(JComponent component) {
        this.inputCheckedComps.add(component);
    }

    /**
     * 必須チェックのための入力監視対象部品群から対象部品を削除します。
     * 
     * @param component 対象部品
     */
    protected void removeInputCheckedComps(JComponent component) {
        this.inputCheckedComps.remove(component);
    }

    /**
     * 入力チェック文書を入力チェック文書のリストに追加します。
     * 
     * @param document 入力チェック文書
     */
    protected void addValidationDocument(VerificationDocument document) {
        this.documentList.add(document);
    }

    /**
     * 入力チェック文書のリストを初期化します。
     */
    public void clearValidationDocument() {
        // A fresh list is assigned instead of emptying the old one, so documents added earlier no
        // longer take part in verify and must be added again.
        this.documentList = new VerificationDocumentList();
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Starting from true and AND-ing leaves room for more checks; for now the outcome depends
        // only on documentList.verify.
        boolean result = true;

        //入力チェック文書のリストにある入力チェック文書で検証します。
        result &= this.documentList.verify(messageViewer);
        return result;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    @Override
    public boolean isChanged() {
        // Always reports no change, so a StateChangeChecker caller never sees unsaved edits from
        // this panel unless a subclass overrides this.
        return false;
    }

    /**
     * このペインのインデックスを取得します。
     * 
     * @return このペインのインデックス
     */
    protected int indexOfComponent() {
        // -1 is kept when tabbedPane is null; JTabbedPane.indexOfComponent also returns -1 when
        // this panel is not among its tabs.
        int index = -1;
        if (tabbedPane != null) {
            index = tabbedPane.indexOfComponent(this);
        }
        logger.debug("AbstractNnchNcsuPanel#indexOfComponent tabbedPane=%s", this.tabbedPane);
        logger.debug("AbstractNnchNcsuPanel#indexOfComponent=%d", index);
        return index;
    }

    /**
     * タブを取得します。
     * 
     * @return タブ
     */
    public JTabbedPane getTabbedPane() {
        return tabbedPane;
    }

    /**
     * タブを設定します。
     * 
     * @param tabbedPane タブ
     */
    public void setTabbedPane(JTabbedPane tabbedPane) {
        this.tabbedPane = tabbedPane;
    }

    /**
     *  レスポンスオブジェクトを取得します。
     * 
     * @return response レスポンスオブジェクト
     */
    public JKysykBaseResponse getNnchNcsuResponse() {
        return response;
    }

    /**
     *  レスポンスオブジェクトを設定します。
     * 
     * @param response レスポンスオブジェクト
     */
    public void setNnchNcsuResponse(JKysykBaseResponse response) {
        this.response = response;
    }
    /**
     * 2つの数値を足し合わせます。
     * null=nullは引き続きnullが返ってくるので注意してください。
     * @param value1 値1
     * @param value2 値2
     */
    protected Long addNullToLong(Long value1, Long value2) {

        /*
         * 
         * |      値1 | 値2                                                           |
         * |          | null                            |Object |
         * | null     | null                            |値2   |
         * |Object | 値1                            |値1+値2   |
         * 
         * */
        if (value1 == null && value2 == null) {
            return null; // null=nullは引き続きnullが返ってくる
        } else if (value1 != null && value2 == null) {
            return value1; // null=nullでなければ、nullは無いもの//
        } else if (value1 == null && value2 != null) {
            return value2; // null=nullでなければ、nullは無いもの
        } else {
            // When both values are present this is plain long addition, e.g. 3 + 5 = 8. When only
            // one is null the other is returned, e.g. (null, 5) gives 5. A sum past Long.MAX_VALUE
            // wraps around without error.
            return value1 + value2;
        }
    }

    /**
     * 2つの数値を引き算します。
     * null=nullは引き続きnullが返ってくるので注意してください。
     * @param value1 値1
     * @param value2 値2
     */
    protected Long subtractNullToLong(Long value1, Long value2) {

        /*
         * 
         * |      値1 | 値2                                                           |
         * |          | null                            |Object |
         * | null     | null                            |0-値2   |
         * |Object | 値1-0                            |値1-値2   |
         * 
         * */
        if (value1 == null && value2 == null) {
            return null; // null=nullは引き続きnullが返ってくる
        } else if (value1 != null && value2 == null) {
            return value1; // null=nullでなければ、nullは0とみなして、いつもの引き算
        } else if (value1 == null && value2 != null) {
            // A missing first value counts as 0, so (null, 5) gives -5, while (7, null) gives 7
            // and (7, 5) gives 2.
            return -value2; // null=nullでなければ、nullは0とみなして、いつもの引き算
        } else {
            return value1 - value2;
        }
    }

    /**
     * 数値の形式を成型します。
     * @param value
     * @return String 
     */
    protected String numberFormat(Object value) {
        // The value's text is checked with NumberUtils.isNumber first, so non-numeric input yields
        // an empty string. A numeric Long is formatted with the default locale's grouping, e.g.
        // 1234567 becomes "1,234,567" where commas group thousands.
        String str = StringUtil.nullToEmpty(value);
        if (NumberUtils.isNumber(str)) {
            return NumberFormat.getNumberInstance().format(value);
        } else {
            return "";
        }
    }

    /**
     * 2つの値が同じかどうかを判定します。
     * @param str 文字列
     * @param val 数値
     */
    protected boolean equalValue(String str, Long val) {
        // An empty string matches only a null value. Otherwise str is parsed as a Long, so "12"
        // equals 12L and "12" against null is false. Text that is not a whole number throws
        // NumberFormatException.
        if (StringUtil.isEmpty(str)) {
            return val == null;
        } else {
            return new Long(str).equals(val); // val == null の場合 false
        }
    }

    /**
     * 入力されたIntegerの値をLongに変換します。
     * @param value
     * @return Long
     */
    protected Long convInteger2Long(Integer value) {
        // Null passes through as null instead of becoming 0.
        if (value == null) {
            return null;
        }
        return value.longValue();
    }

    /**
     * 入力されたObjectの値をLongに変換します。
     * @param value
     * @return Long
     */
    protected Long convObject2Long(Object value) {
        // Only Long and Integer are recognised; null, Short, String or any other type gives null,
        // so callers cannot tell a missing value from an unsupported type.
        if (value instanceof Long) {
            return (Long)value;
        } else if (value instanceof Integer) {
            return ((Integer)value).longValue();
        } else {
            return null;
        }
    }

}
