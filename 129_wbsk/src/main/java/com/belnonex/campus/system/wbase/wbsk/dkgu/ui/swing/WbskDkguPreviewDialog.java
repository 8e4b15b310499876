/*
 * Shows a preview dialog with two tabs, Japanese and English, each holding a scrolling HTML label,
 * a description label and a close button. Every component is created lazily by its getter on first
 * call, and initialize triggers the whole tree through getBaseContentPanel. The Doikk constructor
 * then fills the escaping map and builds each tab's HTML from the same entity.
 * getPreviewLabelValue asks getLocaleValue for each field, which picks the C or E property and
 * passes it through convertToHtml. convertToHtml depends on the map filled by
 * initHtmlReplacementMap, so that call must come before any label text is built.
 */
package com.belnonex.campus.system.wbase.wbsk.dkgu.ui.swing;

import com.belnonex.campus.domain.Doikk;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

/**
 * プレビュー画面.<br>
 */
public class WbskDkguPreviewDialog extends CDialog {

    /** SerialVersionUID. */
    private static final long serialVersionUID = 7086827750603295124L;

    /** 最大項目情報数. */
    private static final int MAX_ITEM_INFO = 5;

    /** フレームモデル: [ベースコンテンツパネル]. */
    private CPanel baseContentPanel;

    /** フレームモデル: [メインタブペイン]. */
    private CTabbedPane mainTabbedPane;

    /** フレームモデル: [日本語パネル]. */
    private CPanel previewCPanel;

    /** フレームモデル: [日本語スクロールペイン]. */
    private CScrollPane previewCScrollPane;

    /** フレームモデル: [日本語プレビューラベル]. */
    private CLabel previewCLabel;

    /** フレームモデル: [日本語説明ラベル]. */
    private CLabel descriptionCLabel;

    /** フレームモデル: [日本語クローズボタン]. */
    private CButton closeCButton;

    /** フレームモデル: [英語パネル]. */
    private CPanel previewEPanel;

    /** フレームモデル: [英語スクロールペイン]. */
    private CScrollPane previewEScrollPane;

    /** フレームモデル: [英語プレビューラベル]. */
    private CLabel previewELabel;

    /** フレームモデル: [英語説明ラベル]. */
    private CLabel descriptionELabel;

    /** フレームモデル: [英語クローズボタン]. */
    private CButton closeEButton;

    /** HTML置換Map. */
    private Map<String, Object> htmlReplacementMap = new HashMap<String, Object>();

    /**
     * Default Constructor.
     */
    public WbskDkguPreviewDialog() {
        // Builds the component tree only: the replacement map stays at its empty initial map and
        // no label text is set, so both previews stay blank.
        super();
        initialize();
    }

    /**
     * Constructor.<br>
     *
     * @param params パラメータ
     */
    public WbskDkguPreviewDialog(Doikk params) {
        super();
        initialize();
        // Must run before the two setText calls, because every value is escaped through this map;
        // the field's initial map holds none of the entity entries.
        initHtmlReplacementMap();
        // The label was already created by initialize through the scroll pane, so the getter
        // returns the instance shown in the viewport; true reads the C-suffixed properties.
        getPreviewCLabel().setText(getPreviewLabelValue(params, true));
        // false reads the E-suffixed properties, falling back to the C value where E is empty.
        getPreviewELabel().setText(getPreviewLabelValue(params, false));
    }

    /**
     * 初期化処理.<br>
     */
    protected void initialize() {
        // サイズ
        this.setSize(new Dimension(453, 663));

        // 初期パネルの設定
        this.setContentPane(getBaseContentPanel());

        // クローズ処理
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // タイトル設定
        this.setTitle(MessageManager.getMessage("wbskdkgu.dialog.preview.title"));

        // ウィンドウリスナー
        addWindowListener(new WindowAdapter() {
            // Together with DISPOSE_ON_CLOSE set above, closing the window disposes the dialog
            // through both the default operation and this listener.
            @Override
            public void windowClosing(WindowEvent we) {
                // ダイアログとして扱う
                dispose();
            }
        });
    }

    /**
     * ベースコンテンツペインを取得.<br>
     *
     * @return ベースコンテンツペイン
     */
    protected CPanel getBaseContentPanel() {
        // The first call builds the whole component tree through getMainTabbedPane; later calls
        // return the same panel, so the tree is created once.
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(getMainTabbedPane());
        }
        return this.baseContentPanel;
    }

    /**
     * タブペインの取得.<br>
     *
     * @return ベースタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            // 445 x 633 fits inside the 453 x 663 dialog size set in initialize.
            this.mainTabbedPane.setSize(new Dimension(445, 633));

            // タブの設定.
            this.mainTabbedPane.addTab("wbskdkgu.dialog.preview.title.previewc", getPreviewCPanel());
            // Japanese is added first, so it is tab index 0 and English is index 1; the titles are
            // passed as the key strings as written.
            this.mainTabbedPane.addTab("wbskdkgu.dialog.preview.title.previewe", getPreviewEPanel());
        }
        return this.mainTabbedPane;
    }

    /**
     * 日本語パネルの取得.<br>
     *
     * @return 日本語パネル
     */
    protected CPanel getPreviewCPanel() {
        if (this.previewCPanel == null) {
            this.previewCPanel = new CPanel();

            // 日本語スクロールペイン
            this.previewCPanel.add(getPreviewCScrollPane());

            // 説明ラベル
            this.previewCPanel.add(getDescriptionCLabel());

            // クローズボタン
            this.previewCPanel.add(getCloseCButton());
        }
        return this.previewCPanel;
    }

    /**
     * 日本語スクロールペインの取得.<br>
     *
     * @return 日本語スクロールペイン
     */
    protected CScrollPane getPreviewCScrollPane() {
        if (this.previewCScrollPane == null) {
            this.previewCScrollPane = new CScrollPane();
            this.previewCScrollPane.setLocation(new Point(0, 0));
            // The pane spans y 0 to 545; the description label below starts at 551, and the close
            // button at 578, which is 551 plus its height 21 plus 6.
            this.previewCScrollPane.setSize(new Dimension(441, 545));
            this.previewCScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // The viewport shows the same label instance whose text the constructor sets later, so
            // no re-wiring is needed after setText.
            this.previewCScrollPane.setViewportView(getPreviewCLabel());
        }
        return this.previewCScrollPane;
    }

    /**
     * 日本語プレビューラベルの取得.<br>
     *
     * @return 日本語ラベル
     */
    protected CLabel getPreviewCLabel() {
        if (this.previewCLabel == null) {
            this.previewCLabel = new CLabel();
            this.previewCLabel.setVerticalAlignment(SwingConstants.TOP);
            // Only the family comes from the message key; style and size are copied from the
            // label's current font, so the default size is kept.
            this.previewCLabel.setFont(new Font(MessageManager.getMessage("wbskdkgu.dialog.preview.font.previewc"),
                this.previewCLabel.getFont().getStyle(), this.previewCLabel.getFont().getSize()));
        }
        return previewCLabel;
    }

    /**
     * 日本語説明ラベルの取得.<br>
     *
     * @return 日本語説明ラベル
     */
    protected CLabel getDescriptionCLabel() {
        if (this.descriptionCLabel == null) {
            this.descriptionCLabel = new CLabel();
            this.descriptionCLabel.setLocation(new Point(6, 551));
            this.descriptionCLabel.setSize(new Dimension(201, 21));
            // setMessage gets a key, and both tabs use the same key, so the description text is
            // identical in the two tabs.
            this.descriptionCLabel.setMessage("wbskdkgu.dialog.preview.label.description");
        }
        return this.descriptionCLabel;
    }

    /**
     * 閉じるボタンの取得.<br>
     *
     * @return 閉じるボタン
     */
    protected CButton getCloseCButton() {
        if (this.closeCButton == null) {
            this.closeCButton = new CButton();
            this.closeCButton.setLocation(new Point(6, 578));
            this.closeCButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // The close button disposes the dialog, the same result as closing the window.
            this.closeCButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // ダイアログ終了
                    dispose();
                }
            });
        }
        return this.closeCButton;
    }

    /**
     * 英語パネルの取得.<br>
     *
     * @return 英語パネル
     */
    protected CPanel getPreviewEPanel() {
        if (this.previewEPanel == null) {
            this.previewEPanel = new CPanel();

            // 英語スクロールペイン
            this.previewEPanel.add(getPreviewEScrollPane());

            // 説明ラベル
            this.previewEPanel.add(getDescriptionELabel());

            // クローズボタン
            this.previewEPanel.add(getCloseEButton());
        }
        return this.previewEPanel;
    }

    /**
     * 英語スクロールペインの取得.<br>
     *
     * @return 英語スクロールペイン
     */
    protected CScrollPane getPreviewEScrollPane() {
        if (this.previewEScrollPane == null) {
            this.previewEScrollPane = new CScrollPane();
            // Uses the same geometry as the Japanese scroll pane, so both tabs lay out
            // identically.
            this.previewEScrollPane.setLocation(new Point(0, 0));
            this.previewEScrollPane.setSize(new Dimension(441, 545));
            this.previewEScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            this.previewEScrollPane.setViewportView(getPreviewELabel());
        }
        return this.previewEScrollPane;
    }

    /**
     * 英語プレビューラベルの取得.<br>
     *
     * @return 英語ラベル
     */
    protected CLabel getPreviewELabel() {
        if (this.previewELabel == null) {
            this.previewELabel = new CLabel();
            this.previewELabel.setVerticalAlignment(SwingConstants.TOP);
            // The English label takes its font family from its own message key, separate from the
            // Japanese one.
            this.previewELabel.setFont(new Font(MessageManager.getMessage("wbskdkgu.dialog.preview.font.previewe"),
                this.previewELabel.getFont().getStyle(), this.previewELabel.getFont().getSize()));
        }
        return previewELabel;
    }

    /**
     * 英語説明ラベルの取得.<br>
     *
     * @return 英語説明ラベル
     */
    protected CLabel getDescriptionELabel() {
        if (this.descriptionELabel == null) {
            this.descriptionELabel = new CLabel();
            this.descriptionELabel.setLocation(new Point(6, 551));
            this.descriptionELabel.setSize(new Dimension(201, 21));
            // Same message key as the Japanese description label.
            this.descriptionELabel.setMessage("wbskdkgu.dialog.preview.label.description");
        }
        return this.descriptionELabel;
    }

    /**
     * 英語閉じるボタンの取得.<br>
     *
     * @return 英語閉じるボタン
     */
    protected CButton getCloseEButton() {
        if (this.closeEButton == null) {
            this.closeEButton = new CButton();
            this.closeEButton.setLocation(new Point(6, 578));
            this.closeEButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // Behaves like the Japanese close button; either one disposes the whole dialog, not
            // just its tab.
            this.closeEButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // ダイアログ終了
                    dispose();
                }
            });
        }
        return this.closeEButton;
    }

    /**
     * ラベルの内容を取得.<br>
     *
     * @param params プレビュー対象データ
     * @param isJapanese 日本語プレビューかどうか
     * @return ラベルの内容
     */
    protected String getPreviewLabelValue(Doikk params, boolean isJapanese) {
        // Every value goes into the HTML as an argument to a message pattern, and the wrapper
        // pieces also come from message keys.
        StringBuilder sb = new StringBuilder();

        // The opening wrappers here are matched by the table and html endings appended in reverse
        // order at the end.
        sb.append(MessageManager.getMessage("wbskdkgu.label.htmlstart"));
        sb.append(MessageManager.getMessage("wbskdkgu.label.tablestart"));

        // 件名
        sb.append(MessageManager.getMessage("wbskdkgu.label.mtitle",
            getLocaleValue(params, "mtitle", isJapanese)));

        // 項目情報
        for (int i = 0; i < MAX_ITEM_INFO; i++) {
            // タイトル
            String title = getLocaleValue(params,
                String.format("title%d", (i + 1)), isJapanese);
            // i from 0 to 4 gives title1..title5 and cntxt1..cntxt5. A title and its content are
            // tested separately, so for example a non-empty title2 with an empty cntxt2 still adds
            // the title row alone. Empty values add nothing, whereas mtitle and btname are
            // appended even when empty.
            if (StringUtil.notEmpty(title)) {
                sb.append(MessageManager.getMessage("wbskdkgu.label.title", title));
            }
            // 内容
            String cntxt = getLocaleValue(params,
                String.format("cntxt%d", (i + 1)), isJapanese);
            if (StringUtil.notEmpty(cntxt)) {
                sb.append(MessageManager.getMessage("wbskdkgu.label.cntxt", cntxt));
            }
        }

        // The agreet row is optional and, like the item rows, is skipped when empty.
        String agreet = getLocaleValue(params, "agreet", isJapanese);
        if (StringUtil.notEmpty(agreet)) {
            sb.append(MessageManager.getMessage("wbskdkgu.label.agreet", agreet));
        }

        // 名前
        sb.append(MessageManager.getMessage("wbskdkgu.label.btname",
            getLocaleValue(params, "btname", isJapanese)));

        sb.append(MessageManager.getMessage("wbskdkgu.label.tableend"));
        sb.append(MessageManager.getMessage("wbskdkgu.label.htmlend"));

        // Example: with only mtitle, title1, cntxt3 and btname set, the output holds those four
        // rows in that order between the wrappers.
        return sb.toString();
    }

    /**
     * エンティティより値を取得.<br>
     *
     * @param params パラメータ
     * @param name エンティティ列名称
     * @param isJapanese 日本語プレビューかどうか
     * @return 項目の中身
     */
    protected String getLocaleValue(Doikk params, String name, boolean isJapanese) {
        // For name "mtitle" this reads mtitleC and mtitleE. The C value is read even for English
        // because it is the fallback.
        String valueC = (String) PropertyUtil.getProperty(params, String.format("%sC", name), String.class);
        // Japanese always returns the C value, even when it is empty.
        if (isJapanese) {
            return convertToHtml(valueC);
        }
        String valueE = (String) PropertyUtil.getProperty(params, String.format("%sE", name), String.class);
        // A field with no English text shows the Japanese text in the English tab instead of a
        // blank.
        if (StringUtil.notEmpty(valueE)) {
            return convertToHtml(valueE);
        }

        return convertToHtml(valueC);
    }

    /**
     * HTMLのタグなどを他の記号として置き換え、改行コードをBRタグに置き換えて、HTML出力に成功させるようにする<br>
     *
     * @param str 変換したい文字列
     * @return 変換後の文字列
     */
    protected String convertToHtml(String str) {
        // Empty input is returned unchanged and skips both replacements. Otherwise escaping runs
        // first and line feeds become <br> afterwards, so the inserted tags are not themselves
        // turned into &lt;br&gt;.
        if (StringUtil.isEmpty(str)) {
            // 空文字の場合は何もせずリターン
            return str;
        }
        // HTMLのタグなどを他の記号として置き換え、改行コードをBRタグに置き換えて、HTML出力に成功させるようにする.
        return StringUtil.replaceLineFeedCode(
            StringUtil.replace(str, getHtmlReplacementMap()), "<br>");
    }

    /**
     * HTML置換map初期化処理.<br>
     */
    protected void initHtmlReplacementMap() {
        // Each call swaps in a fresh map, so entries placed earlier through setHtmlReplacementMap
        // or the getter are discarded.
        setHtmlReplacementMap(new HashMap<String, Object>());
        getHtmlReplacementMap().put("&", "&amp;"); // アンパサンド
        getHtmlReplacementMap().put("<", "&lt;"); // 小なり
        getHtmlReplacementMap().put(">", "&gt;"); // 大なり
        getHtmlReplacementMap().put("'", "&#039;"); // シングルクォーテーション
        getHtmlReplacementMap().put("\"", "&quot;"); // クォーテーション
    }

    /**
     * HTML置換mapを取得.<br>
     *
     * @return HTML置換map
     */
    public Map<String, Object> getHtmlReplacementMap() {
        // Returns the live field rather than a copy, and convertToHtml reads it on every call, so
        // changes made through this reference affect later conversions.
        return htmlReplacementMap;
    }

    /**
     * HTML置換mapを設定.<br>
     *
     * @param htmlReplacementMap HTML置換map
     */
    public void setHtmlReplacementMap(Map<String, Object> htmlReplacementMap) {
        // Replacing the map after construction leaves the label texts already set unchanged; only
        // later convertToHtml calls use the new map.
        this.htmlReplacementMap = htmlReplacementMap;
    }
}
