/*
 * Base Swing panel shown as one tab of a tabbed pane, which marks its own tab with a warning icon
 * while any registered required-input component is unfilled and clears the icon once all are
 * filled. Subclasses register components and verification documents through the protected add
 * methods. The change listener on the required-input set drives the icon switch. The tabbed pane
 * must be supplied through setKfpsTabbedPane first: until then, or while this panel is not a tab
 * of that pane, the index is -1 and icon changes are skipped. Verification is delegated entirely
 * to the document list.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *
 * 企画提案書テーブルパネル抽象クラスを定義します.
 *
 */
public abstract class AbstractKihnKfpsPanel extends CPanel implements
        RequestMapper,
        StateVerifiable,
        StateChangeChecker
{
    /** このクラス用のロガー */
    private static final Logger logger = Logger.getLogger(AbstractKihnKfpsPanel.class);

    /**
     * コンストラクタ.
     */
    public AbstractKihnKfpsPanel()
    {
        // Field initializers run before this constructor body, so inputCheckedComps already exists
        // here even though it is declared further down.
        inputCheckedComps.addChangeListener(new ChangeListener()
        {
            @Override
            public void stateChanged(ChangeEvent e) {
                changeVisual();
            }
        });
        // The image path is not fixed in code but read from the message resources under the key
        // tab.caution, then resolved relative to this class.
        warnImage = new ImageIcon(AbstractKihnKfpsPanel.class.getResource(MessageManager.getMessage("tab.caution")));
        // A null icon means a fully filled tab shows no icon at all, rather than a separate normal
        // image.
        normalImage = null;
    }

    /**
     * TabbedPaneコンポトールのイメージ（警告）
     */
    private final ImageIcon warnImage;
    /**
     * TabbedPaneコンポトールのイメージ（通常）
     */
    private final ImageIcon normalImage;

    /**
     * 資料一式ウィンドウで表示されるタブペインコンポーネント。
     */
    private JTabbedPane kfpsTabbedPane;

    /**
     * 入力検証コンポーネント
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * 入力検証用ドキュメントリスト。
     */
    private VerificationDocumentList documentList = new VerificationDocumentList();


    /**
     * パネルを初期化します。
     */
    public void initializePanel()
    {
        // 処理なし
    }

    /**
     * 資料一式のタブペインを設定ます。
     *
     * @param kfpsTabbedPane
     * タブペインコンポーネント。
     */
    public void setKfpsTabbedPane(JTabbedPane kfpsTabbedPane)
    {
        logger.debug( "AbstractKojnKtuuPanel(%s)#setKfpsTabbedPane(%s)"
                , this.getClass().getName()
                , kfpsTabbedPane
            );

        // Only the reference is kept; the tab index is looked up again on every icon change, so
        // reordering tabs does not break it.
        this.kfpsTabbedPane = kfpsTabbedPane;
    }

    /**
     * 入力検証用ドキュメントリストを設定します。
     *
     * @param docs
     * 設定する入力検証用ドキュメントリスト。
     */
    public void setDocumentList(VerificationDocumentList docs)
    {
        // Replaces the whole list, so documents added earlier through addValidationDocument are no
        // longer checked by verify unless they are also in docs.
        documentList = docs;
    }

    /**
     * 入力検証用ドキュメントを追加します。
     *
     * @param doc
     * 追加する入力検証用ドキュメント。
     */
    protected void addValidationDocument(VerificationDocument doc)
    {
        documentList.add(doc);
    }

    /**
     * 必須入力コンポーネントを追加します。
     *
     * @param comp
     * 追加するコンポーネント。
     */
    protected void addInputCheckedComps(JComponent comp)
    {
        inputCheckedComps.add(comp);
    }

    /**
     * タブペインに表示されるアイコンを設定します。
     *
     * @param icon
     * 設定するアイコン。
     */
    protected void setTabIcon(Icon icon)
    {
        int index = indexOfComponent();

        if (index >= 0) {
            // The index is known to be valid here because it came from this same pane a moment
            // before.
            kfpsTabbedPane.setIconAt(index, icon);
        }
    }

    /**
     * 必須入力の状態に応じてタブのアイコンを切り替えます。
     */
    public void changeVisual(){
        // The icon reflects the whole set at once: one empty required component is enough to
        // choose the warning image.
        if (inputCheckedComps.isAllInputed()) {
            logger.debug("AbstractGkskGksuPanel#cangeVisual --Ok");
            setTabIcon(normalImage);
        } else {
            logger.debug("AbstractGkskGksuPanel#cangeVisual --NG");
            setTabIcon(warnImage);
        }
    }

    /**
     * このクラスのインデックスを取得します。
     *
     * @return
     * このクラスのインデックス。
     * タブペインが無い場合は-1を返します。
     */
    protected int indexOfComponent() {
        int index = -1;

        if (kfpsTabbedPane != null) {
            // JTabbedPane returns -1 when this panel is not one of its tabs, which setTabIcon
            // treats the same as having no pane.
            index = kfpsTabbedPane.indexOfComponent(this);
        }
        logger.debug("AbstractKojnKtuuPanel#indexOfComponent tabbedPane=%s",kfpsTabbedPane);
        logger.debug("AbstractKojnKtuuPanel#indexOfComponent=%d",index);

        return index;
    }

    /**
     * 入力検証用ドキュメントリストで入力内容を検証します。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
    	// The verification result and any messages both come from the document list, with
    	// messageViewer passed on for message display.
    	return documentList.verify(messageViewer);
    }
}
