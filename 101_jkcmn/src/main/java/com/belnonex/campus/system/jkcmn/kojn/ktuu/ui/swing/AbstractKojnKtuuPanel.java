/*
 * Holds the commute data for one tab of a tabbed pane and keeps that tab's icon in step with
 * whether all required inputs are filled. init loads the update-target lists and key response and
 * empties the four create and delete lists. Every title and icon call goes through
 * indexOfComponent, so these calls only take effect once setKtuuTabbedPane has given a pane that
 * contains this panel. Input-check changes drive changeVisual, while verify delegates to the
 * replaceable document list, and the before-update commute info is copied on the way in and out.
 */
package com.belnonex.campus.system.jkcmn.kojn.ktuu.ui.swing;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JTknsp;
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
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 画面抽象クラス
 * 
 */
public abstract class AbstractKojnKtuuPanel extends CPanel implements KojnKtuuPanelInterface, RequestMapper, StateVerifiable, StateChangeChecker {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(AbstractKojnKtuuPanel.class);
    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1733203576966013362L;

    /**
     * 警告アイコン
     */
    private final ImageIcon warnImage;

    /**
     * 正常アイコン
     */
    private final ImageIcon normalImage;

    /** JKnbtリスト（更新対象） */
    private List<JKnbt> jknbtList = new ArrayList<JKnbt>();
    /** JTknspリスト（更新対象） */
    private List<JTknsp> jtknspList = new ArrayList<JTknsp>();

    /** JTknsp登録リスト */
    private List<JTknsp> jtknspCreateList = new ArrayList<JTknsp>();
    /** JTknsp削除リスト */
    private List<JTknsp> jtknspDeleteList = new ArrayList<JTknsp>();

    /** JKnbt登録リスト */
    private List<JKnbt> jknbtCreateList = new ArrayList<JKnbt>();
    /** JKnbt削除リスト */
    private List<JKnbt> jknbtDeleteList = new ArrayList<JKnbt>();

    /** キーパラメータ */
    private JKysykBaseResponse jkysykBaseResponse;

    /** 更新前の通勤情報 */
    private Object[] beforeTsukinInfo;

    // 必須項目表示Icon制御
    /** タブペイン */
    private JTabbedPane ktuuTabbedPane;
    /** 入力チェックコンポーネント */
    private InputCheckedComponents inputCheckedComps;
    /** ドキュメントリスト */
    private VerificationDocumentList documentList;

    /**
     * コンストラクタ
     */
    public AbstractKojnKtuuPanel() {
        // Both collections exist from construction, so addInputCheckedComps, addValidationDocument
        // and verify work even before a tab pane is set.
        inputCheckedComps = new InputCheckedComponents();
        documentList = new VerificationDocumentList();

        // 全入力チェックコンポーネントに変更時のリスナーを登録
        inputCheckedComps.addChangeListener(new ChangeListener() {
                /**
                * リスナー処理
                */
                public void stateChanged(ChangeEvent e) {
                    // Any state change in a registered checked component re-evaluates the tab icon
                    // through changeVisual.
                    changeVisual();
                }
            });

        // 警告アイコンの生成
        warnImage = new ImageIcon(AbstractKojnKtuuPanel.class.getResource(MessageManager.getMessage("tab.caution")));

        // 正常アイコンの生成
        normalImage = null;

        // 全入力チェックコンポーネントに変更時のリスナーを登録
        inputCheckedComps.addChangeListener(new ChangeListener() {
            /**
            * リスナー処理
            */
            public void stateChanged(ChangeEvent e) {
                changeVisual();
            }
        });
    }

    /**
     * ビジュアルの更新を行う。<BR>
     */
    public void changeVisual() {
        // If every registered component is filled, the icon is set to normalImage, which is null,
        // so JTabbedPane shows no icon on the tab. Otherwise the warning icon appears; for
        // example, one empty required field out of three gives the warning icon.
        if (inputCheckedComps.isAllInputed()) {
            logger.debug("AbstractGkskGksuPanel#cangeVisual --Ok");
            setTabIcon(normalImage);
        } else {
            logger.debug("AbstractGkskGksuPanel#cangeVisual --NG");
            setTabIcon(warnImage);
        }
    }

    /**
     * 自分自身のタブのタイトルを返す。<BR>
     * 
     * @return タブのタイトル
     */
    public String getTabTitle() {
        // Returns null when the panel has no tab, either because no pane is set or because the
        // pane does not contain this panel.
        int index = indexOfComponent();

        if (index >= 0) {
            return ktuuTabbedPane.getTitleAt(index);
        }

        return null;
    }

    /**
     * 指定したタイトルを自分自身のタブに設定する。<BR>
     * 
     * @param title 設定するタイトル
     */
    public void setTabTitle(String title) {
        int index = indexOfComponent();

        if (index >= 0) {
            ktuuTabbedPane.setTitleAt(index, title);
        }
    }

    /**
     * 自分自身のタブのアイコンを返す。<BR>
     * 
     * @return タブのアイコン
     */
    public Icon getTabIcon() {
        // Returns null for the same no-tab cases as getTabTitle, and also when the tab currently
        // has no icon, as after changeVisual finds all inputs filled.
        int index = indexOfComponent();

        if (index >= 0) {
            return ktuuTabbedPane.getIconAt(index);
        }

        return null;
    }

    /**
     * 指定したアイコンを自分自身のタブに設定する。<BR>
     * 
     * @param icon 指定するアイコン
     */
    public void setTabIcon(Icon icon) {
        // Does nothing when the index is -1, so a changeVisual run before setKtuuTabbedPane leaves
        // no visible mark until the next change event.
        int index = indexOfComponent();

        if (index >= 0) {
            ktuuTabbedPane.setIconAt(index, icon);
        }
    }

    /**
     * 入力チェックするコンポーネントを追加する。<BR>
     * 
     * @param component 追加するコンポーネント
     */
    public void addInputCheckedComps(JComponent component) {
        // Components added here are the ones whose filled state decides the icon in changeVisual;
        // changes to them fire the listeners registered in the constructor.
        inputCheckedComps.add(component);
    }

    /**
     * ValidationDocumentを追加する。
     * @param document 追加するValidationDocument
     */
    public void addValidationDocument(VerificationDocument document) {
        documentList.add(document);
    }

    /**
     * 画面の検証処理を行う。
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts at true and is ANDed with the document list result, so the outcome equals
        // documentList.verify; its messages go to the given messageViewer.
        boolean result = true;

        // ドキュメントの検証
        result &= documentList.verify(messageViewer);

        return result;
    }

    /**
     * 自分自身のコンポーネントにおけるタブのインデックスを返す。<BR>
     * 
     * @return タブのインデックス
     * @see javax.swing.JTabbedPane#indexOfComponent(java.awt.Component)
     */
    public int indexOfComponent() {
        // A result of -1 means no pane is set or the panel is not one of its tabs, because
        // JTabbedPane.indexOfComponent returns -1 for a component it does not hold.
        int index = -1;

        if (ktuuTabbedPane != null) {
            index = ktuuTabbedPane.indexOfComponent(this);
        }

        logger.debug("AbstractKojnKtuuPanel#indexOfComponent tabbedPane=%s", ktuuTabbedPane);
        logger.debug("AbstractKojnKtuuPanel#indexOfComponent=%d", index);

        return index;
    }

    /**
     * 各タブの内容を入れる。<BR>
     * 
     * @param jknbtList JKnbtリスト
     * @param jtknspList JTknspリスト
     * @param jkysykBaseResponse キーパラメータ
     */
    public void init(List<JKnbt> jknbtList, List<JTknsp> jtknspList, JKysykBaseResponse jkysykBaseResponse) {
        // The lists and response are stored by reference, so the getters hand back the same
        // instances the caller passed, and edits on either side are shared.
        this.jknbtList = jknbtList;
        this.jtknspList = jtknspList;
        this.jkysykBaseResponse = jkysykBaseResponse;

        // 更新用データリスト初期化
        jknbtCreateList.clear();
        // The lists are cleared in place rather than replaced, so any reference taken earlier
        // through a getter now sees an empty list.
        jknbtDeleteList.clear();
        jtknspCreateList.clear();
        jtknspDeleteList.clear();
    }

    /** 
     * @return Returns the ktuuTabbedPane.
     */
    public JTabbedPane getKtuuTabbedPane() {
        return ktuuTabbedPane;
    }

    /** 
     * @param ktuuTabbedPane The tabbedPane to set.
     */
    public void setKtuuTabbedPane(JTabbedPane ktuuTabbedPane) {
        logger.debug("AbstractKojnKtuuPanel(%s)#setKtuuTabbedPane(%s)", this.getClass().getName(), ktuuTabbedPane);
        // Only stores the pane; the icon is not refreshed here and updates on the next input
        // change or explicit changeVisual call.
        this.ktuuTabbedPane = ktuuTabbedPane;
    }

    /** 
     * @param documentList The documentList to set.
     */
    public void setDocumentList(VerificationDocumentList documentList) {
        // Replacing the list drops every document added earlier through addValidationDocument from
        // later verify calls.
        this.documentList = documentList;
    }

    /** 
     * @return Returns the jknbtList.
     */
    public List<JKnbt> getJKnbtList() {
        return jknbtList;
    }

    /** 
     * @param jknbtList The jknbtList to set.
     */
    public void setJKnbtList(List<JKnbt> jknbtList) {
        this.jknbtList = jknbtList;
    }

    /** 
     * @return Returns the jtknspList.
     */
    public List<JTknsp> getJTknspList() {
        return jtknspList;
    }

    /** 
     * @param jtknspList The jtknspList to set.
     */
    public void setJTknspList(List<JTknsp> jtknspList) {
        this.jtknspList = jtknspList;
    }

    /** 
     * @return Returns the jkysykBaseResponse.
     */
    public JKysykBaseResponse getJKysykBaseResponse() {
        return jkysykBaseResponse;
    }

    /** 
     * @param jkysykBaseResponse The jkysykBaseResponse to set.
     */
    public void setJKysykBaseResponse(JKysykBaseResponse jkysykBaseResponse) {
        this.jkysykBaseResponse = jkysykBaseResponse;
    }

    /**
     * @return Returns the jtknspCreateList.
     */
    public List<JTknsp> getJtknspCreateList() {
        return jtknspCreateList;
    }

    /**
     * @param jtknspCreateList The jtknspCreateList to set.
     */
    public void setJtknspCreateList(List<JTknsp> jtknspCreateList) {
        // The given list becomes the one that init clears, so a caller's own list is emptied by
        // the next init.
        this.jtknspCreateList = jtknspCreateList;
    }

    /**
     * @return Returns the jtknspDeleteList.
     */
    public List<JTknsp> getJtknspDeleteList() {
        return jtknspDeleteList;
    }

    /**
     * @param jtknspDeleteList The jtknspDeleteList to set.
     */
    public void setJtknspDeleteList(List<JTknsp> jtknspDeleteList) {
        this.jtknspDeleteList = jtknspDeleteList;
    }

    /**
     * @return Returns the jknbtCreateList.
     */
    public List<JKnbt> getJknbtCreateList() {
        return jknbtCreateList;
    }

    /**
     * @param jknbtCreateList The jknbtCreateList to set.
     */
    public void setJknbtCreateList(List<JKnbt> jknbtCreateList) {
        this.jknbtCreateList = jknbtCreateList;
    }

    /**
     * @return Returns the jknbtDeleteList.
     */
    public List<JKnbt> getJknbtDeleteList() {
        return jknbtDeleteList;
    }

    /**
     * @param jknbtDeleteList The jknbtDeleteList to set.
     */
    public void setJknbtDeleteList(List<JKnbt> jknbtDeleteList) {
        this.jknbtDeleteList = jknbtDeleteList;
    }

    /**
     * @param beforeTsukinInfo  更新前の通勤情報
     */
    public void setBeforeTsukinInfo(Object[] beforeTsukinInfo) {
        // A null argument is kept as null. Otherwise the array is shallow-copied: the stored array
        // is new, but its elements are the caller's objects.
        if (beforeTsukinInfo == null) {
            this.beforeTsukinInfo = null;
        } else {
            this.beforeTsukinInfo = (Object[])beforeTsukinInfo.clone();
        }
    }

    /**
     * @return  beforeTsukinInfo 更新前の通勤情報
     */
    public Object[] getBeforeTsukinInfo() {
        if (beforeTsukinInfo == null) {
            return null;
        } else {
            // Each call returns a fresh shallow copy, so writing into the returned array never
            // changes the stored before-update info.
            return (Object[])beforeTsukinInfo.clone();
        }
    }
}
