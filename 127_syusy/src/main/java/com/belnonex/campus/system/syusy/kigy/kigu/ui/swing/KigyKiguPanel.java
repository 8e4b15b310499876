/*
 * Drives a Swing screen for searching, registering, updating and deleting SKigyo company records.
 * AbstractRegisterPanel supplies the search, list and edit flow and calls the hooks overridden
 * here. A fixed vertical split holds a condition tab and an edit tab above, built from lazily
 * created sub-panels, and the result table below. A new record starts in displayNewDialog, which
 * seeds selectedData with a code. entryAction then reads the edit components back through
 * getUpdateRequest, may renumber the code, and sends the record with the password panel's entries
 * to KigyKiguAppService. Deletion first collects every blocking reference in the message viewer.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKgrrk;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.bean.ItemUseAuthorityBean;
import com.belnonex.campus.system.common.ui.swing.AbstractTabKengenPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunction;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionEvent;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguKigyoRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * 企業情報登録、更新画面クラス
 */
@SuppressWarnings("serial")
public class KigyKiguPanel extends AbstractRegisterPanel<SKigyo, FindKigyoListRequest, SKigyo> implements
    CooperativeFunction<SKigyo> {
  /** serialVersionUID */
  private static final long  serialVersionUID              = -1104660027945976164L;
  /** プロパティ値：企業CD入力モード */
  private static final String KIGYOUCD_INPUT_MODE_KEY      = "kigcdmode";
  /** プロパティ値：事業所データ登録時の仮企業CD自動採番検索対象CD部桁数 */
  private static final String AUTO_PREKIGCDMAXDIGIT_KEY    = "prekigcdmaxdigit";

  /** 上の領域のスプリットペーン */
  private JSplitPane          mainSplitPane;
  /** 上部のタブペーン */
  private CTabbedPane         mainTabbedPane;
  // ////////////////////////////////// 最初のタブパネル
  /** 検索条件を入力する条件パネル */
  private CPanel              conditionPanel;
  /** 企業情報を編集する企業パネル */
  private CPanel              kigyoPanel;
  /** 基本情報検索条件パネル */
  private CPanel              baseInfoPanel;
  /** 企業CD */
  private CItemLabel          kigyocdItemLabel;
  /** 企業CD入力パネル */
  private KigyoucdVariousPanel kigyoucdVariousPanel;
  /** 検索条件：名称 */
  private MultiSearchFieldPanel kignamMultiSearchFieldPanel;
  /** 新規ボタン */
  private CButton             createButton;
  /** クリアボタン */
  private CButton             clearButton;
  /** 検索ボタン */
  private CButton             searchButton;
  // ///////////////////////////////// 一覧および2番目のタブパネル
  /** 企業一覧パネル */
  private CPanel              kigyoListPanel;
  /** 企業一覧ヘッダパネル */
  private CPanel              kigyoListHeaderPanel;
  /** 企業一覧のスクロールペーン */
  private CTableScrollPane    kigyoListScrollPane;
  /** 検索結果件数の表示ラベル */
  private CLabel              kigyoListHeaderCountLabel;
  /** 一覧表示ボタン */
  private CButton             displayListButton;
  /** 企業情報のタブペーン */
  private CTabbedPane         extendInfoTabbedPane;
  /** 登録ボタン */
  private CButton             entryButton;
  /** 更新ボタン */
  private CButton             updateButton;
  /** 前データのボタン */
  private CButton             preButton;
  /** 次のデータを操作するボタン */
  private CButton             nextButton;
  /** 選択している当ページと件数の表示ラベル */
  private CLabel              countLabel;
  /** 一覧の企業情報テーブル */
  private CListTable<SKigyo>  kigyoListTable;
  /** 企業基本情報操作するパネル形 */
  private KigyKiguKigyoBasePanel kigyKiguKigyoBasePanel;
  /** 企業基本情報を操作するパネル形 */
  private KigyKiguKigyoBaseInfoPanel kigyKiguKigyoBaseInfoPanel;
  /** 企業詳細情報を操作するパネル形 */
  private KigyKiguKigyoSyosaiInfoPanel kigyKiguKigyoSyosaiInfoPanel;
  /** 企業住所情報を操作するパネル形 */
  private KigyKiguKigyoAddressPanel kigyKiguKigyoAddressPanel;
  /** その他の情報を操作するパネル形 */
  private KigyKiguKigyoOthersPanel kigyKiguKigyoOthersPanel;
  /** 特記備考情報を操作するパネル形 */
  private TokkiBikouPanel<SKigyo> tokkiBikouPanel;
  /** 事業所情報を操作するパネル形 */
  private KigyKiguJigyoPanel kigyKiguJigyosyoPanel;
  /** 詳細情報パネル */
  private CPanel              kigyoSyosaiPanel;
  /** 企業地域コード */
  private CItemLabel          kigadrcdLabel;
  /** 業種1 */
  private CItemLabel          gyosycd1Label;
  /** 企業地域選択するコンボボックス */
  private CodeComboBox        kigadrcdComboBox;
  /** 業種コードコンボボックス */
  private GyosyuCodeComboPanel gyosyuCodeComboPanel;
  /** 協調機能のリスナ */
  private CooperativeFunctionListener<SKigyo> listener;

  /** 拡張情報検索パネル */
  private ExtendFindPanel     extendFindPanel;
  /** 企業拡張情報パネル */
  private KigyKiguExtendPanel kigyKiguExtendPanel;
  /** 企業卒業情報操作するパネル形 */
  private KigyKiguSotgyoPanel kigyKiguSotgyoPanel;
  /** 企業進路情報を操作するパネル */
  private KigyKiguSinroPanel  kigyKiguSinroPanel;
  /** Webシステムのパスワードリスト */
  private List<Paswd>         selectedPaswdList = new ArrayList<Paswd>();
  /** 企業パスワードパネル */
  private KigyKiguPasswordPanel kigyKiguPasswordPanel;
  /** 企業変遷一覧パネル */
  private KigyKiguKgrrkListPanel kigyKiguKgrrkListPanel;
  /** 新企業名メニューアイテム(変遷登録する) */
  private JMenuItem           newKignamAndKgrrkMenuItem;
  /** 新企業名メニューアイテム(変遷登録しない) */
  private JMenuItem           newKignamNotKgrrkMenuItem;
  /** 企業データ登録モード企業コード入力モード */
  private KigyKiguNewKigyoAutoNumberingModeDialog.INPUT_METHOD inputMethod;

  /**
   * Selects how a new company code is obtained. getRegisterMode derives it from the environment on
   * each call, and AUTO_NUMBERING changes both the dialog class in displayNewDialog and the
   * numbering step in entryAction.
   */
  public enum KIGYOUCD_REGISTER_MODE {

    /** 自動採番モード */
    AUTO_NUMBERING,
    /** 手動採番モード */
    NORMAL;

  }

  // //////////////////////////////////////////////// 画面コンストラクタ

  /**
   * コンストラクタ。
   */
  public KigyKiguPanel() {
    super();
    // The base constructor runs first and initialize then builds the component tree. Every getter
    // below is lazy: its first call creates and caches the component, and later calls return the
    // same instance.
    initialize();
  }

  /**
   * 初期化します。
   */
  protected void initialize() {
    this.setLocation(new Point(0, 0));
    this.setSize(new Dimension(952, 573));
    this.add(getMainSplitPane(), null);
    // Adding the split pane has already built both tab panes and the result table through the lazy
    // getters. The limiter is created from getFindMaxCount and is applied to each
    // FindKigyoListRequest in findDataList.
    findResultLimitter = new FindResultLimitter(getFindMaxCount());

    // Runs once at construction with the user current at that moment. It must come after the edit
    // sub-tabs exist, since it walks them, and this class never re-adds a tab that it removes.
    changeDisplayEnabled();
  }

  /**
   * メニューバーを作成して返します
   * 
   * @return メニューバー
   */
  @Override
  public JMenuBar getMenuBar() {
    // A new menu bar is built on every call, but the menu items are cached fields, so each call
    // puts the same item instances into the new menus. Their enabled state is recomputed by
    // menuItemChangeaction each time a menu is opened, not when the bar is built.
    JMenuBar menuBar = new JMenuBar();
    // 編集メニュー
    JMenu deleteMenu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
    deleteMenu.add(getDelMenuItem());
    // The delete item comes from the base class and is relabelled here on every call with this
    // screen's own message.
    getDelMenuItem().setText(MessageManager.getMessage("kigykigu.menuitem.delete"));
    deleteMenu.addMenuListener(new MenuListener() {
      @Override
      public void menuSelected(MenuEvent e) {
        // Enablement is refreshed when the menu opens instead of being tracked, so the items
        // reflect the selected tab and operation type at the moment the user looks.
        menuItemChangeaction();
      }

      @Override
      public void menuDeselected(MenuEvent e) {
      }

      @Override
      public void menuCanceled(MenuEvent e) {
      }
    });
    menuBar.add(deleteMenu);
    // 企業名メニュー
    JMenu newKignamMenu = new JMenu(MessageManager.getMessage("kigykigu.menu.kignam"));
    newKignamMenu.add(getNewKignamAndKgrrkMenuItem());
    newKignamMenu.add(getNewKignamNotKgrrkMenuItem());
    newKignamMenu.addMenuListener(new MenuListener() {
      @Override
      public void menuSelected(MenuEvent e) {
        // Same refresh as the edit menu, because the two Kignam items depend on the same tab and
        // operation-type conditions as delete.
        menuItemChangeaction();
      }

      @Override
      public void menuDeselected(MenuEvent e) {
      }

      @Override
      public void menuCanceled(MenuEvent e) {
      }
    });
    menuBar.add(newKignamMenu);
    return menuBar;
  }

  public JMenuItem getNewKignamAndKgrrkMenuItem() {
    // Starts disabled, and only menuItemChangeaction turns it on. Choosing it opens the Kgrrk
    // dialog in NEWKIGYO_AND_OLDKIGYO mode with KGRRK_ENTRY, so the new names are copied in and
    // the returned Kgrrk is added to the list panel.
    if (newKignamAndKgrrkMenuItem == null) {
      newKignamAndKgrrkMenuItem = new JMenuItem(MessageManager.getMessage("kigykigu.menuitem.newkignam.andkgrrk"));
      newKignamAndKgrrkMenuItem.setEnabled(false);
      newKignamAndKgrrkMenuItem.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          displayKgrrkDialog(KigyKiguKgrrkDialog.DISPLAY_MODE.NEWKIGYO_AND_OLDKIGYO,
              KigyKiguKgrrkDialog.KGRRK_OPERATION_TYPE.KGRRK_ENTRY);
        }
      });
    }
    return newKignamAndKgrrkMenuItem;
  }

  public JMenuItem getNewKignamNotKgrrkMenuItem() {
    // Same as the item above except the dialog runs in NEWKIGYO_ONLY mode with KGRRK_NOTUPDATE, so
    // displayKgrrkDialog copies the new names but adds nothing to the Kgrrk list.
    if (newKignamNotKgrrkMenuItem == null) {
      newKignamNotKgrrkMenuItem = new JMenuItem(MessageManager.getMessage("kigykigu.menuitem.newkignam.notkgrrk"));
      newKignamNotKgrrkMenuItem.setEnabled(false);
      newKignamNotKgrrkMenuItem.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          displayKgrrkDialog(KigyKiguKgrrkDialog.DISPLAY_MODE.NEWKIGYO_ONLY,
              KigyKiguKgrrkDialog.KGRRK_OPERATION_TYPE.KGRRK_NOTUPDATE);
        }
      });
    }
    return newKignamNotKgrrkMenuItem;
  }

  /**
   * 新規企業の変遷登録のダイアログを表示します。
   */
  protected void displayKgrrkDialog(KigyKiguKgrrkDialog.DISPLAY_MODE mode,
      KigyKiguKgrrkDialog.KGRRK_OPERATION_TYPE type) {
    // The dialog receives getUpdateRequest, which builds a fresh SKigyo from the current edit
    // components. Unsaved edits are therefore what it starts from, and a selected record must
    // exist because that method reads its code.
    Frame frame = SwingUtil.getParentFrame(getKigyKiguKgrrkListPanel());
    KigyKiguKgrrkDialog dialog = new KigyKiguKgrrkDialog(frame, mode, type, getUpdateRequest());
    getKigyKiguKgrrkListPanel().kgrrkListTableResize();
    dialog.setLocationRelativeTo(this);
    dialog.toFront();
    // setModal before setVisible makes setVisible block until the dialog closes, so the cancel
    // flag, company and Kgrrk read below are the dialog's final values.
    dialog.setModal(true);
    dialog.setVisible(true);
    if (dialog.isCancelFlg()) {
      // 何もしない
    } else {
      // Only the name text fields change here. This method sends nothing to the service; the new
      // names travel with the next update like any other edit.
      setNewKigyoInfo(dialog.getKigyo());
      // KGRRK_ENTRY appends the dialog's Kgrrk to the list panel, while KGRRK_NOTUPDATE leaves the
      // list as it is.
      if (!type.equals(KigyKiguKgrrkDialog.KGRRK_OPERATION_TYPE.KGRRK_NOTUPDATE)) {
        // 変遷リストに追加する
        getKigyKiguKgrrkListPanel().addKgrrk(dialog.getKgrrk());
      }
    }
  }

  /**
   * 企業名の基本情報を変更します
   * 
   * @param kigyo
   */
  protected void setNewKigyoInfo(SKigyo kigyo) {
    // Copies all five name variants. The C name goes to the base panel and the R, T, K and E names
    // go to the base info panel, because that is where each text field lives.
    getKigyKiguKigyoBasePanel().getKignamCTextField().setText(kigyo.getKignamC());
    getKigyKiguKigyoBaseInfoPanel().getKignamRTextField().setText(kigyo.getKignamR());
    getKigyKiguKigyoBaseInfoPanel().getKignamTTextField().setText(kigyo.getKignamT());
    getKigyKiguKigyoBaseInfoPanel().getKignamKTextField().setText(kigyo.getKignamK());
    getKigyKiguKigyoBaseInfoPanel().getKignamETextField().setText(kigyo.getKignamE());
  }

  /**
   * メニューイベント。
   */
  @Override
  public void menuItemChangeaction() {
    // Delete and both rename items are enabled, subject to isControlable, only while the edit tab
    // is showing a record in UPDATE mode. On the condition tab or during ENTRY they are forced
    // off, because deletion and renaming act on an existing selected record.
    if (getMainTabbedPane().getSelectedComponent().equals(this.getEditPanel())
        && (editstate == OPERATION_TYPE.UPDATE)) {
      getDelMenuItem().setEnabled(isControlable());
      getNewKignamAndKgrrkMenuItem().setEnabled(isControlable());
      getNewKignamNotKgrrkMenuItem().setEnabled(isControlable());
    } else {
      getDelMenuItem().setEnabled(false);
      getNewKignamAndKgrrkMenuItem().setEnabled(false);
      getNewKignamNotKgrrkMenuItem().setEnabled(false);
    }
  }

  /**
   * This method initializes mainSplitPane
   * 
   * @return javax.swing.JSplitPane
   */
  @Override
  protected JSplitPane getMainSplitPane() {
    if (mainSplitPane == null) {
      mainSplitPane = new JSplitPane();
      mainSplitPane.setLocation(new Point(1, 0));
      mainSplitPane.setSize(new Dimension(950, 573));
      mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
      mainSplitPane.setDividerLocation(414);
      mainSplitPane.setDividerSize(5);
      // Tab panes sit above and the result list below. The divider is fixed at 414 pixels, and the
      // split pane is disabled so the user cannot drag it.
      mainSplitPane.setEnabled(false);
      mainSplitPane.setTopComponent(getMainTabbedPane());
      mainSplitPane.setBottomComponent(getKigyoListPanel());
    }
    return mainSplitPane;
  }

  /**
   * This method initializes mainTabbedPane
   * 
   * @return CTabbedPane
   */
  @Override
  protected CTabbedPane getMainTabbedPane() {
    if (mainTabbedPane == null) {
      mainTabbedPane = new CTabbedPane();
      mainTabbedPane.setPreferredSize(new Dimension(78, 48));
      mainTabbedPane.addTab("kigykigu.title.maintab", getConditionPanel());
      mainTabbedPane.addTab("kigykigu.title.kigyotab", getEditPanel());
      mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
      // Tab titles are message keys. The edit tab starts disabled; this class disables it again
      // after a cancelled new-record dialog, after the last row is deleted, and after an entry is
      // finished.
      mainTabbedPane.setEnabledComponent(getEditPanel(), false);
    }
    return mainTabbedPane;
  }

  /**
   * This method initializes the conditionPanel
   * 
   * @return CPanel
   */
  @Override
  protected CPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new CPanel();
      conditionPanel.setPreferredSize(new Dimension(1, 1));
      // findDataList maps this panel's components into FindKigyoListRequest, so a condition field
      // takes part in the search by being placed here with a mapping property name.
      conditionPanel.add(getBaseInfoPanel(), null);
      conditionPanel.add(getKigyoSyosaiPanel(), null);
      conditionPanel.add(getExtendFindPanel(), null);
      conditionPanel.add(getClearButton(), null);
      conditionPanel.add(getSearchButton(), null);
      conditionPanel.add(getCreateButton(), null);
    }
    return conditionPanel;
  }

  /**
   * This method initializes kigyoPanel
   * 
   * @return CPanel
   */
  @Override
  protected CPanel getEditPanel() {
    if (kigyoPanel == null) {
      kigyoPanel = new CPanel();
      kigyoPanel.setPreferredSize(new Dimension(1, 1));
      kigyoPanel.add(getKigyKiguKigyoBasePanel(), null);
      kigyoPanel.add(getExtendInfoTabbedPane(), null);
      kigyoPanel.add(getEntryButton(), null);
      kigyoPanel.add(getUpdateButton(), null);
      kigyoPanel.add(getPreButton(), null);
      kigyoPanel.add(getNextButton(), null);
      kigyoPanel.add(getCountLabel(), null);
      // Gives the base panel a reference to the base info panel, which becomes the first sub-tab
      // of the extend-info tab pane.
      getKigyKiguKigyoBasePanel().setBaseInfoPanel(getKigyKiguKigyoBaseInfoPanel());
    }
    return kigyoPanel;
  }

  // //////////////////////////////////////////////////// TabPanel

  /**
   * This method initializes baseInfoPanel
   * 
   * @return CPanel
   */
  protected CPanel getBaseInfoPanel() {
    if (baseInfoPanel == null) {
      baseInfoPanel = new CPanel();
      baseInfoPanel.setLocation(new Point(9, 6));
      baseInfoPanel.setSize(new Dimension(766, 91));
      baseInfoPanel.setTitleLetterMessage("kigykigu.title.baseinfo");
      baseInfoPanel.add(getKigyocdItemLabel(), null);
      baseInfoPanel.add(getKigyoucdVariousPanel(), null);
      baseInfoPanel.add(getKignamMultiSearchFieldPanel(), null);
    }
    return baseInfoPanel;
  }

  /**
   * This method initializes kigyocdItemLabel
   * 
   * @return CItemLabel
   */
  protected CItemLabel getKigyocdItemLabel() {
    if (kigyocdItemLabel == null) {
      kigyocdItemLabel = new CItemLabel();
      kigyocdItemLabel.setLocation(new Point(9, 15));
      kigyocdItemLabel.setSize(new Dimension(81, 21));
      kigyocdItemLabel.setMessage("kigykigu.ilabel.kigyoucd");
    }
    return kigyocdItemLabel;
  }

  /**
   * This method initializes kigyoucdVariousPanel
   * 
   * @return KigyoucdVariousPanel
   */
  protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
    if (kigyoucdVariousPanel == null) {
      kigyoucdVariousPanel = new KigyoucdVariousPanel();
      kigyoucdVariousPanel.setLocation(new Point(96, 15));
      kigyoucdVariousPanel.setSearchButtonVisible(true);
    }
    return kigyoucdVariousPanel;
  }

  /**
   * This method initializes kignamMultiSearchFieldPanel
   * 
   * @return MultiSearchFieldPanel
   */
  protected MultiSearchFieldPanel getKignamMultiSearchFieldPanel() {
    if (kignamMultiSearchFieldPanel == null) {
      kignamMultiSearchFieldPanel = new MultiSearchFieldPanel();
      kignamMultiSearchFieldPanel.setLocation(new Point(5, 42));
      kignamMultiSearchFieldPanel.setSize(new Dimension(445, 26));
      // Partial matching is the default search type. The typed value maps to the kignam request
      // property.
      kignamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
      kignamMultiSearchFieldPanel.setLabelText("kigykigu.ilabel.kignam");
      kignamMultiSearchFieldPanel.setMappingToPropertyName("kignam");
      kignamMultiSearchFieldPanel.getSearchTextField().setName(
          MessageManager.getMessage("kigykigu.ilabel.kignam"));
      kignamMultiSearchFieldPanel.setToolTipText("kigyosearch.label.variousmatch");
    }
    return kignamMultiSearchFieldPanel;
  }

  /**
   * This method initializes createButton
   * 
   * @return CButton
   */
  @Override
  protected CButton getCreateButton() {
    if (createButton == null) {
      createButton = new CButton();
      createButton.setLocation(new Point(783, 12));
      createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
    }
    return createButton;
  }

  /**
   * 新しい企業情報をダイアログで入力し、データ登録画面に切り替えます。
   */
  @Override
  protected void displayNewDialog(DIALOG_TYPE dialogType) {
    // getParentFrame may return null, for example before the panel sits in a frame, so each dialog
    // class is created either with that frame as owner or without one.
    Frame parentFrame = SwingUtil.getParentFrame(this);
    AbstractKigyKiguNewKigyoDialog newKigyoDialog = null;
    // getRegisterMode reads the environment on every call. Both the dialog class chosen here and
    // the later cast to KigyKiguNewKigyoAutoNumberingModeDialog depend on its answer.
    if (KIGYOUCD_REGISTER_MODE.AUTO_NUMBERING.equals(getRegisterMode())) {
      if (parentFrame != null) {
        newKigyoDialog = new KigyKiguNewKigyoAutoNumberingModeDialog(parentFrame);
      } else {
        newKigyoDialog = new KigyKiguNewKigyoAutoNumberingModeDialog();
      }
    } else {
      if (parentFrame != null) {
        newKigyoDialog = new KigyKiguNewKigyoDialog(parentFrame);
      } else {
        newKigyoDialog = new KigyKiguNewKigyoDialog();
      }
    }
    // 新規ダイアログを表示
    newKigyoDialog.setLocationRelativeTo(this);
    newKigyoDialog.toFront();
    newKigyoDialog.setModal(true);
    newKigyoDialog.setVisible(true);

    if (newKigyoDialog.isCancelFlg()) {
      // On cancel the edit tab is disabled and index 0, the condition tab, is shown again,
      // whatever was being edited before.
      setEnabled(getMainTabbedPane(), getEditPanel(), false);
      getMainTabbedPane().setSelectedIndex(0);
    } else {
      // NEW clears the screen first. CONTINUE, passed by entryAction after a successful
      // registration, skips the clear.
      if (dialogType.equals(DIALOG_TYPE.NEW)) {
        this.clear();
      }
      // The seed record carries only the code chosen in the dialog plus the KIGYOUMENTE_SINKI and
      // KIGYOUTOUSAN_HITOUSAN values. setEditData then shows it, and the edit panel is brought
      // forward.
      changeOperationType(OPERATION_TYPE.ENTRY); // 登録可能とする
      SKigyo kigyo = new SKigyo();
      kigyo.setKigyoucd(newKigyoDialog.getKigyoucd());
      kigyo.setMentekn(KubunSyusy.KIGYOUMENTE_SINKI.getValue());
      kigyo.setTousankn(KubunSyusy.KIGYOUTOUSAN_HITOUSAN.getValue());
      if (KIGYOUCD_REGISTER_MODE.AUTO_NUMBERING.equals(getRegisterMode())) {
        // In manual mode inputMethod is not touched and keeps any value from an earlier dialog.
        // entryAction therefore checks the register mode as well as the input method.
        setInputMethod(((KigyKiguNewKigyoAutoNumberingModeDialog) newKigyoDialog).getSelectedInputMethod());
      }
      // 登録しようとされている企業の企業CDをセット
      this.setSelectedData(kigyo);
      // selectedData is set before setEditData because getUpdateRequest later takes the code from
      // it when the entry is sent. setEditData also fetches passwords for this seed record.
      setEditData(selectedData);
      moveToEditPanel();
    }
  }

  /**
   * 企業コード入力モードを取得
   * 
   * @return
   */
  public KIGYOUCD_REGISTER_MODE getRegisterMode() {
    // Manual input is chosen when the kigcdmode key is absent or its value equals FLAG_ON; any
    // other value that is present selects automatic numbering.
    EnvProperties env = UserManager.get().getEnv();
    if (env.hasKey(KubunCommon.UNYOU_SYUSYOKU, KIGYOUCD_INPUT_MODE_KEY)) {
      if (KubunCommon.FLAG_ON.valueEquals(env.getString(KubunCommon.UNYOU_SYUSYOKU, KIGYOUCD_INPUT_MODE_KEY))) {
        return KIGYOUCD_REGISTER_MODE.NORMAL;
      }
      return KIGYOUCD_REGISTER_MODE.AUTO_NUMBERING;
    }
    return KIGYOUCD_REGISTER_MODE.NORMAL;
  }

  /**
   * 企業データ登録モード企業コード入力モードを取得
   * 
   * @return
   */
  public KigyKiguNewKigyoAutoNumberingModeDialog.INPUT_METHOD getInputMethod() {
    return inputMethod;
  }

  /**
   * 企業データ登録モード企業コード入力モードセット
   * 
   * @param inputMethod
   */
  public void setInputMethod(KigyKiguNewKigyoAutoNumberingModeDialog.INPUT_METHOD inputMethod) {
    this.inputMethod = inputMethod;
  }

  /**
   * 企業情報を編集パネルにセットし、パスワード情報も設定します。
   * 
   * @param response 入力欄にセットするSKigyo
   */
  @Override
  protected void setEditData(SKigyo response) {
    super.setEditData(response);
    // After the base mapping, the record's password list is fetched and becomes selectedPaswdList,
    // replacing the old one. The password tab is enabled again on every call and is filled from
    // that list.
    setSelectedPaswdList(getPaswdList(response));
    getKigyKiguPasswordPanel().setTabEnabled(true);
    getKigyKiguPasswordPanel().mappingPaswdFromResponse(getSelectedPaswdList());
  }

  /**
   * 選択されたデータに関して、パスワードを取得する
   * 
   * @param kigyo
   * @return
   */
  protected List<Paswd> getPaswdList(SKigyo kigyo) {
    // Without a kojin no lookup is made, and mappingPaswdFromResponse receives an empty list.
    if (kigyo.getKojin() == null) {
      return new ArrayList<Paswd>();
    } else {
      FindPaswdRequest request = new FindPaswdRequest();
      // The lookup asks for WEB-system passwords of a TAISYOSYA_KIGYO target, using the kojin's id
      // both as kojinId and as taisyId.
      request.setSyssyKn(KubunCommon.SYSTEMSYU_WEB.getValue());
      request.setKojinId(kigyo.getKojin().getKojinId());
      request.setTaisyokn(KubunCommon.TAISYOSYA_KIGYO.getValue());
      request.setTaisyId(kigyo.getKojin().getKojinId());
      return getKigyKiguAppService().findPaswdList(request);
    }
  }

  public String getKigyoUserId(String kigyoucd) {
    // Joins the text of the syukg.login.kigyocd.prefix message with the code. The same message
    // text is sent as paswdPrefix with every create, update and delete request.
    return MessageManager.getMessage("syukg.login.kigyocd.prefix") + kigyoucd;
  }

  /**
   * This method initializes extendFindPanel
   * 
   * @return ExtendFindPanel
   */
  protected ExtendFindPanel getExtendFindPanel() {
    if (extendFindPanel == null) {
      // Bound to TABLE_SKIGYO, the same table key that isVisibleExtend uses to decide whether the
      // edit panel gets an extension tab.
      extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_SKIGYO);
      extendFindPanel.setLocation(new Point(630, 97));
      extendFindPanel.setSize(new Dimension(304, 252));
      extendFindPanel.setTitleLetterMessage("kigykigu.title.extendinfo");
    }
    return extendFindPanel;
  }

  /**
   * This method initializes clearButton
   * 
   * @return CButton
   */
  @Override
  protected CButton getClearButton() {
    if (clearButton == null) {
      clearButton = new CButton();
      clearButton.setLocation(new Point(699, 357));
      clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
    }
    return clearButton;
  }

  /**
   * This method initializes kigyoListPanel
   * 
   * @return CPanel
   */
  protected CPanel getKigyoListPanel() {
    if (kigyoListPanel == null) {
      kigyoListPanel = new CPanel();
      kigyoListPanel.setLayout(new BorderLayout());
      kigyoListPanel.add(getKigyoListHeaderPanel(), BorderLayout.NORTH);
      // The header with the result count and the list button sits above the scrolling table.
      kigyoListPanel.add(getKigyoListScrollPane(), BorderLayout.CENTER);
    }
    return kigyoListPanel;
  }

  protected CPanel getKigyoListHeaderPanel() {
    if (kigyoListHeaderPanel == null) {
      kigyoListHeaderPanel = new CPanel();
      kigyoListHeaderPanel.setPreferredSize(new Dimension(1, 25));
      kigyoListHeaderPanel.add(getDataListHeaderCountLabel(), null);
      kigyoListHeaderPanel.add(getDisplayListButton(), null);
    }
    return kigyoListHeaderPanel;
  }

  /**
   * This method initializes kigyoListScrollPane
   * 
   * @return CTableScrollPane
   */
  protected CTableScrollPane getKigyoListScrollPane() {
    if (kigyoListScrollPane == null) {
      kigyoListScrollPane = new CTableScrollPane();
      kigyoListScrollPane.setPreferredSize(new Dimension(450, 418));
      kigyoListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      // The scroll pane and the table getters call each other: each assigns its field before
      // calling the other, so whichever runs first, the second call finds the field set and no
      // loop occurs.
      kigyoListScrollPane.setViewportView(getDataListTable());
    }
    return kigyoListScrollPane;
  }

  /**
   * This method initializes displayListButton
   * 
   * @return CButton
   */
  @Override
  protected CButton getDisplayListButton() {
    if (displayListButton == null) {
      displayListButton = new CButton();
      displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
      displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
      displayListButton.setEnabled(false);
    }
    return displayListButton;
  }

  // //////////////////////////// kigyoTabbedPanel

  /**
   * 企業基本情報画面
   * 
   * @return
   */
  protected KigyKiguKigyoBasePanel getKigyKiguKigyoBasePanel() {
    if (kigyKiguKigyoBasePanel == null) {
      kigyKiguKigyoBasePanel = new KigyKiguKigyoBasePanel();
      kigyKiguKigyoBasePanel.setLocation(new Point(9, 6));
      kigyKiguKigyoBasePanel.setSize(new Dimension(925, 49));
    }

    return kigyKiguKigyoBasePanel;
  }

  /**
   * This method initializes extendInfoTabbedPane
   * 
   * @return CTabbedPane
   */
  protected CTabbedPane getExtendInfoTabbedPane() {
    if (extendInfoTabbedPane == null) {
      extendInfoTabbedPane = new CTabbedPane();
      extendInfoTabbedPane.setLocation(new Point(9, 57));
      extendInfoTabbedPane.setSize(new Dimension(925, 290));
      extendInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
      // The order here is the sub-tab order. isChanged scans every component of this pane, so each
      // tab that implements StateChangeChecker takes part in the unsaved-change check.
      extendInfoTabbedPane.addTab("kigykigu.title.kigyobaseinfotab", getKigyKiguKigyoBaseInfoPanel());
      extendInfoTabbedPane.addTab("kigykigu.title.kigyosyosaitab", getKigyKiguKigyoSyosaiInfoPanel());
      extendInfoTabbedPane.addTab("kigykigu.title.kigyoaddresstab", getKigyKiguKigyoAddressPanel());
      extendInfoTabbedPane.addTab("kigykigu.title.kigyojigyosyotab", getKigyKiguJigyosyoPanel());
      extendInfoTabbedPane.addTab("kigykigu.title.kigyootherstab", getKigyKiguKigyoOthersPanel());
      extendInfoTabbedPane.addTab("panel.titlemsg.tokkibikou", getTokkiBikouPanel());
      extendInfoTabbedPane.addTab("kigykigu.title.sinrotab", getKigyKiguSinroPanel());
      extendInfoTabbedPane.addTab("kigykigu.title.sotgyotab", getKigyKiguSotgyoPanel());
      extendInfoTabbedPane.addTab("kigykigu.title.pass", getKigyKiguPasswordPanel());
      // Because this getter is lazy, isVisibleExtend queries the service once. The extension tab
      // appears only when extension items exist for TABLE_SKIGYO, and it is then also registered
      // as a child input component.
      if (this.isVisibleExtend()) {
        extendInfoTabbedPane.addTab("kigykigu.title.extendtab", getKigyKiguExtendPanel());
        extendInfoTabbedPane.addChildInputComponents(getKigyKiguExtendPanel());
      }
      extendInfoTabbedPane.addTab("kigykigu.title.kgrrktab", getKigyKiguKgrrkListPanel());
    }
    return extendInfoTabbedPane;
  }

  /**
   * This method initializes entryButton
   * 
   * @return CButton
   */
  @Override
  protected CButton getEntryButton() {
    if (entryButton == null) {
      entryButton = new CButton();
      entryButton.setLocation(new Point(783, 357));
      entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
    }
    return entryButton;
  }

  /**
   * This method initializes preButton
   * 
   * @return CButton
   */
  @Override
  protected CButton getPreButton() {
    if (preButton == null) {
      preButton = new CButton();
      preButton.setLocation(new Point(9, 357));
      preButton.setSize(new Dimension(111, 24));
      preButton.setMessage("kigykigu.pre.button");
      preButton.setIcon(new ImageIcon(getClass().getResource("/img/i_arrowl.gif")));
    }
    return preButton;
  }

  /**
   * This method initializes nextButton
   * 
   * @return CButton
   */
  @Override
  protected CButton getNextButton() {
    if (nextButton == null) {
      nextButton = new CButton();
      nextButton.setLocation(new Point(183, 357));
      nextButton.setSize(new Dimension(111, 24));
      nextButton.setMessage("kigykigu.next.button");
      nextButton.setIcon(new ImageIcon(getClass().getResource("/img/i_arrowr.gif")));
      // Places the text before the icon, so the right arrow trails the label and mirrors the
      // previous button.
      nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return nextButton;
  }

  /**
   * This method initializes updateButton
   * 
   * @return CButton
   */
  @Override
  protected CButton getUpdateButton() {
    if (updateButton == null) {
      updateButton = new CButton();
      // Shares its coordinates with the entry button on the edit panel. The search button uses the
      // same spot on the condition panel.
      updateButton.setLocation(new Point(783, 357));
      updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
    }
    return updateButton;
  }

  // //////////////////////////////////////////// Parts

  /**
   * This method initializes kigyKiguKigyoAddressPanel
   */
  protected KigyKiguKigyoAddressPanel getKigyKiguKigyoAddressPanel() {
    if (kigyKiguKigyoAddressPanel == null) {
      kigyKiguKigyoAddressPanel = new KigyKiguKigyoAddressPanel();
    }
    return kigyKiguKigyoAddressPanel;
  }

  /**
   * 企業テーブルのその他情報パネル
   * 
   * @return
   */
  protected KigyKiguKigyoOthersPanel getKigyKiguKigyoOthersPanel() {
    if (kigyKiguKigyoOthersPanel == null) {
      kigyKiguKigyoOthersPanel = new KigyKiguKigyoOthersPanel();
    }
    return kigyKiguKigyoOthersPanel;
  }

  /**
   * 企業テーブルの基本情報BaseInfoPanel
   * 
   * @return
   */
  protected KigyKiguKigyoBaseInfoPanel getKigyKiguKigyoBaseInfoPanel() {
    if (kigyKiguKigyoBaseInfoPanel == null) {
      kigyKiguKigyoBaseInfoPanel = new KigyKiguKigyoBaseInfoPanel();
    }
    return kigyKiguKigyoBaseInfoPanel;
  }

  /**
   * 企業テーブルの詳細情報SyosaiInfoPanel
   * 
   * @return
   */
  protected KigyKiguKigyoSyosaiInfoPanel getKigyKiguKigyoSyosaiInfoPanel() {
    if (kigyKiguKigyoSyosaiInfoPanel == null) {
      kigyKiguKigyoSyosaiInfoPanel = new KigyKiguKigyoSyosaiInfoPanel();
    }
    return kigyKiguKigyoSyosaiInfoPanel;
  }

  /**
   * This method initializes kigyoListTable
   * 
   * @return
   */
  @Override
  protected CListTable<SKigyo> getDataListTable() {
    if (kigyoListTable == null) {
      kigyoListTable = new CListTable<SKigyo>();
      kigyoListTable.setSize(new Dimension(668, 90));
      kigyoListTable.setMinimumSize(new Dimension(668, 90));
      kigyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
      kigyoListTable.setEnabled(true);
      kigyoListTable.setRequestFocusEnabled(true);
      kigyoListTable.setOpaque(true);
      kigyoListTable.setColumnSelectionAllowed(false);
      // Single selection guarantees one selected row, which execDeleteAction relies on when it
      // reads the selected view index and removes that row.
      kigyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      kigyoListTable.setShowGrid(true);
      kigyoListTable.setShowHorizontalLines(true);
      kigyoListTable.setShowVerticalLines(true);
      kigyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      kigyoListTable.setPane(getKigyoListScrollPane());
      // Each column maps to an SKigyo property. The two code columns are shown through the
      // CODE_TODOFUKEN and CODE_GYOUSYU categories, matching the kigadrcd and gyosycd1 condition
      // fields.
      kigyoListTable.addItem("kigykigu.tabletitle.kigyoucd", "kigyoucd");
      kigyoListTable.addItem("kigykigu.tabletitle.kignamC", "kignamC");
      kigyoListTable.addCodeItem("kigykigu.tabletitle.kigadrcd", "kigadrcd", KubunCommon.CODE_TODOFUKEN);
      kigyoListTable.addCodeItem("kigykigu.tabletitle.gyosycd1", "gyosycd1", KubunSyusy.CODE_GYOUSYU);
    }
    return kigyoListTable;
  }

  /**
   * This method initializes searchButton
   * 
   * @return CButton
   */
  @Override
  protected CButton getSearchButton() {
    if (searchButton == null) {
      searchButton = new CButton();
      searchButton.setLocation(new Point(783, 357));
      searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
    }
    return searchButton;
  }

  /**
   * 選択データをセットします。
   * 
   * @param kigyo 選択データ
   */
  @Override
  protected void setSelectedData(SKigyo kigyo) {
    // Only stores the record. Unlike findData, nothing is fetched and nothing on screen changes.
    selectedData = kigyo;
  }

  // /////////////////////////////////////////////////// フィールドオペレーター

  /**
   * このComponentの状態が変更されたかどうかをユーザに確認します。
   * 
   * @return 変更されていたらtrue、そうでなければfalse
   */
  @Override
  public boolean isChanged() {
    // With no selected record nothing can be dirty. Otherwise the base panel is checked first,
    // then each sub-tab that implements StateChangeChecker; the first change found returns true.
    if (getSelectedData() == null) {
      return false;
    }
    if (getKigyKiguKigyoBasePanel().isChanged()) {
      return true;
    }
    // TabbedPane部分で変更があるかを検証する。
    for (Component tab : getExtendInfoTabbedPane().getComponents()) {
      if ((tab instanceof StateChangeChecker) && ((StateChangeChecker) tab).isChanged()) {
        return true;
      }
    }
    return false;
  }

  /**
   * This method initializes kigyKiguJigyosyoPanel
   * 
   * @return
   */
  protected KigyKiguJigyoPanel getKigyKiguJigyosyoPanel() {
    if (kigyKiguJigyosyoPanel == null) {
      // The Jigyo, Sotgyo, Sinro and Kgrrk list panels all receive this panel in their
      // constructors, giving them a reference back to it.
      kigyKiguJigyosyoPanel = new KigyKiguJigyoPanel(this);
    }
    return kigyKiguJigyosyoPanel;
  }

  /**
   * This method initializes kigyoListHeaderCountLabel
   * 
   * @return CLabel
   */
  @Override
  protected CLabel getDataListHeaderCountLabel() {
    if (kigyoListHeaderCountLabel == null) {
      kigyoListHeaderCountLabel = new CLabel();
      kigyoListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
      // Starts with 0 as the count parameter of the find-result message, before any search has
      // run.
      kigyoListHeaderCountLabel.setMessageWithParams("find.message.findresult", new Object[] {0});
    }
    return kigyoListHeaderCountLabel;
  }

  /**
   * This method initializes countLabel
   * 
   * @return CLabel
   */
  @Override
  protected CLabel getCountLabel() {
    if (countLabel == null) {
      countLabel = new CLabel();
      countLabel.setLocation(new Point(123, 357));
      countLabel.setSize(new Dimension(56, 24));
      countLabel.setHorizontalAlignment(SwingConstants.CENTER);
    }
    return countLabel;
  }

  /**
   * 選択された企業の企業情報を取得し、選択データとしてセットします。
   * 
   * @param dataBean 選択された企業
   */
  @Override
  protected SKigyo findData(SKigyo dataBean) {
    // Reloads the full record by its code instead of using the list row, stores it as
    // selectedData, and returns it.
    String kigyoucd = dataBean.getKigyoucd();
    SKigyo kigyo = getKigyKiguAppService().findKigyo(kigyoucd);
    setSelectedData(kigyo);
    return kigyo;
  }

  protected KigyKiguAppService getKigyKiguAppService() {
    // Looked up from the registry on every call, not cached in a field.
    return (KigyKiguAppService) ApplicationServiceRegistry.getServiceObject(KigyKiguAppService.class);
  }

  /**
   * 企業情報を更新します。
   * 
   * @param kigyo 更新する企業情報
   */
  @Override
  protected void updateData(SKigyo kigyo) {
    KigyKiguKigyoRequest request = new KigyKiguKigyoRequest();
    request.setKigyo(kigyo);
    // The password panel's entries are collected into a fresh list. The prefix text is sent along
    // with them, matching the prefix that getKigyoUserId uses.
    request.setPaswdList(getKigyKiguPasswordPanel().mappingPaswdToRequest(new ArrayList<Paswd>()));
    request.setPaswdPrefix(MessageManager.getMessage("syukg.login.kigyocd.prefix"));
    getKigyKiguAppService().updateKigyo(request);
  }

  /**
   * パスワードリストからWebシステムのパスワードを返します。
   * 
   * @param paswdList
   * @return 該当するパスワードがない場合はnull
   */
  protected Paswd getPaswdKikanByPaswdList(List<Paswd> paswdList) {
    // Returns the first entry whose system kind is WEB. A null list, an empty list or a list with
    // no WEB entry gives null.
    if ((paswdList != null) && !(paswdList.isEmpty())) {
      for (Paswd paswd : paswdList) {
        if (KubunCommon.SYSTEMSYU_WEB.valueEquals(paswd.getComp_id().getSyssyKn())) {
          return paswd;
        }
      }
    }
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected SKigyo getUpdateRequest() {
    SKigyo kigyo = new SKigyo();

    // Builds a new SKigyo only from the edit panel's components, then overwrites the code with the
    // one in selectedData. The code therefore cannot be changed through the form, and selectedData
    // must not be null here.
    SwingUtil.mappingComponentsToRequest(kigyo, this.getEditPanel().getComponents());
    kigyo.setKigyoucd(getSelectedData().getKigyoucd());
    return kigyo;
  }

  /**
   * 企業情報を登録します。
   * 
   * @param kigyo
   *          登録する企業情報
   */
  @Override
  protected void createData(SKigyo kigyo) {
    KigyKiguKigyoRequest request = new KigyKiguKigyoRequest();
    request.setKigyo(kigyo);
    request.setPaswdList(getKigyKiguPasswordPanel().mappingPaswdToRequest(new ArrayList<Paswd>()));
    request.setPaswdPrefix(MessageManager.getMessage("syukg.login.kigyocd.prefix"));
    getKigyKiguAppService().createKigyo(request);
  }

  /**
   * 企業CDを自動採番し、事業所・変遷の企業CDにも設定します。
   * 
   * @param kigyo
   * @return 採番できた場合true
   */
  protected boolean numberingKigyocd(SKigyo kigyo) {
    // Example: with prekigcdmaxdigit 3 and code 123456 the prefix is 123. The service returns the
    // next code for that prefix, or null when none is available, and entryAction reports null with
    // the kigyoseqFullError message.
    String kigyoucdPrefix = getKigyoucdPrefix(kigyo.getKigyoucd());
    String newKigyoucd = getKigyKiguAppService().createMaxKigyoucdByPrefix(kigyoucdPrefix);
    if (newKigyoucd != null) {
      kigyo.setKigyoucd(newKigyoucd);
      // Child keys are rewritten too, so every SJigyo and SKgrrk attached to the record carries
      // the new code before createData sends it.
      for (Object jigyo : kigyo.getSJigyos()) {
        ((SJigyo) jigyo).getComp_id().setKigyoucd(newKigyoucd);
      }
      for (Object kgrrks : kigyo.getSKgrrks()) {
        ((SKgrrk) kgrrks).getComp_id().setKigyoucd(newKigyoucd);
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * 選択された行の企業情報を削除します。
   */
  @Override
  protected boolean deleteData() {
    // Always returns true, so failures can only arrive as exceptions. execDeleteAction catches
    // only StaleObjectStateException.
    Assert.state(getKigyKiguAppService() != null);
    KigyKiguKigyoRequest request = new KigyKiguKigyoRequest();
    request.setKigyo(getSelectedData());
    request.setPaswdPrefix(MessageManager.getMessage("syukg.login.kigyocd.prefix"));
    getKigyKiguAppService().deleteKigyo(request);
    return true;
  }

  /**
   * {@inheritDoc} <br>
   * 削除前に参照関係をチェックし、エラーをmessageViewerにセットします。
   */
  @Override
  protected void execDeleteAction() {
    // 削除の整合性チェック
    if (!verifyDelete(getMessageViewer())) {
      // 整合性エラー
      SwingUtil.showErrorInfoDialog(this);
      // verifyDelete has already put every blocking reference into the message viewer, so the
      // dialog can show them all and nothing is deleted.
      return;
    }

    // 削除の確認
    int result = JOptionPane.showConfirmDialog(this, MessageManager
        .getMessage("kigykigu.delete.dialog.confirm.message"), MessageManager
        .getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
    // Any answer other than YES, including closing the dialog, cancels the deletion.
    if (result != JOptionPane.YES_OPTION) {
      // キャンセルボタンをクリックした場合
      return;
    }

    // 削除の実行
    try {
      if (!deleteData()) {
        return;
      }
    } catch (StaleObjectStateException e) {
      getMessageViewer().clear();
      // The stored record no longer matches the loaded version. The viewer is cleared, the
      // exclusive-access error is shown, and the list stays unchanged.
      SwingUtil.showExclusiveErrorDialog(this);
      return;
    }

    // 削除結果メッセージの表示
    JOptionPane.showMessageDialog(this, MessageManager
        .getMessage("delete.dialog.result.message"), MessageManager
        .getMessage("delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

    // 削除処理後の表示制御
    int oldViewIndex = getSelectedRowViewIndex();
    // The selected view index was read before clearing. It is converted to a model index, because
    // view and model order can differ, so the row removed is the one the user selected.
    getMessageViewer().clear();
    // 一覧のデータも削除します。
    getDataListTable().removeData(getDataListTable().modelIndex(oldViewIndex));
    // The remaining row count drives both the count label and the choice of the next row to
    // select.
    int listSize = getDataListTable().getDataList().size();
    setDataCountText(listSize);
    if (listSize == 0) {
      // With no rows left, the edit tab is disabled and the condition tab is shown.
      setEnabled(getMainTabbedPane(), getEditPanel(), false);
      getMainTabbedPane().setSelectedComponent(getConditionPanel());
      return;
    } else {
      // Example: with five rows and the last one (view index 4) deleted, four remain and 4 >= 4
      // selects index 3. Deleting index 1 instead selects index 1, which now holds the row that
      // followed.
      if (oldViewIndex >= getDataList().size()) {
        selectDataAt(oldViewIndex - 1);
      } else {
        selectDataAt(oldViewIndex);
      }
    }
  }

  /**
   * 削除の整合性チェック
   * 
   * @param messageViewer
   */
  protected boolean verifyDelete(MessageViewer messageViewer) {
    // Clears earlier messages. Every check below runs even after one fails, so the user sees all
    // blocking references at once.
    messageViewer.clear();
    boolean result = true;
    // 企業を参照するデータが存在する場合は削除不可とします。
    String kigyoucd = getSelectedData().getKigyoucd();
    // A key with only kigyoucd set is passed to the three jigyo-level lookups. Each referring key
    // they return becomes its own message.
    SJigyoPK jigyoPK = new SJigyoPK();
    jigyoPK.setKigyoucd(kigyoucd);
    // SHOMONの参照チェック
    if (!verifyJigyoRelationalDataExist(messageViewer, getKigyKiguAppService()
        .findRelationalShomonListByJigyo(jigyoPK), MessageManager
        .getMessage("kigykigu.relationaltable.shomon"))) {
      result = false;
    }

    // SKYUKGの参照チェック
    if (!verifyJigyoRelationalDataExist(messageViewer, getKigyKiguAppService()
        .findRelationalSkyukgListByJigyo(jigyoPK), MessageManager
        .getMessage("kigykigu.relationaltable.skyukg"))) {
      result = false;
    }

    // SSUISNの参照チェック
    if (!verifyJigyoRelationalDataExist(messageViewer, getKigyKiguAppService()
        .findRelationalSsuisnListByJigyo(jigyoPK), MessageManager
        .getMessage("kigykigu.relationaltable.ssuisn"))) {
      result = false;
    }

    // SEVTKGの参照チェック
    if (getKigyKiguAppService().isRelationalSevtkgExistByKigyoucd(kigyoucd)) {
      // Company-level references add one message with the code and the referring table's title,
      // and they make the result false.
      MessageUtil.addErrorMessage(messageViewer, null, MessageManager
          .getMessage("kigykigu.deletekigyo.error.message"), new Object[] {
              kigyoucd,
              MessageManager.getMessage("kigykigu.relationaltable.sevtkg")});
      result = false;
    }

    // SSINROの参照チェック
    if (getKigyKiguAppService().isRelationalSsinroExistByKigyoucd(kigyoucd)) {
      MessageUtil.addErrorMessage(messageViewer, null, MessageManager
          .getMessage("kigykigu.deletekigyo.error.message"), new Object[] {
              kigyoucd,
              MessageManager.getMessage("kigykigu.relationaltable.ssinro")});
      result = false;
    }

    // SSYUKTの参照チェック
    if (getKigyKiguAppService().isRelationalSsyuktExistByKigyoucd(kigyoucd)) {
      MessageUtil.addErrorMessage(messageViewer, null, MessageManager
          .getMessage("kigykigu.deletekigyo.error.message"), new Object[] {
              kigyoucd,
              MessageManager.getMessage("kigykigu.relationaltable.ssyukt")});
      result = false;
    }

    // SINTRNの参照チェック
    if (getKigyKiguAppService().isRelationalSintrnExistByKigyoucd(kigyoucd)) {
      MessageUtil.addErrorMessage(messageViewer, null, MessageManager
          .getMessage("kigykigu.deletekigyo.error.message"), new Object[] {
              kigyoucd,
              MessageManager.getMessage("kigykigu.relationaltable.sintrn")});
      result = false;
    }

    // SINTKTの参照チェック
    if (getKigyKiguAppService().isRelationalSintktExistByKigyoucd(kigyoucd)) {
      MessageUtil.addErrorMessage(messageViewer, null, MessageManager
          .getMessage("kigykigu.deletekigyo.error.message"), new Object[] {
              kigyoucd,
              MessageManager.getMessage("kigykigu.relationaltable.sintkt")});
      result = false;
    }

    // SINRSの参照チェック
    if (getKigyKiguAppService().isRelationalSinrsExistByKigyoucd(kigyoucd)) {
      MessageUtil.addErrorMessage(messageViewer, null, MessageManager
          .getMessage("kigykigu.deletekigyo.error.message"), new Object[] {
              kigyoucd,
              MessageManager.getMessage("kigykigu.relationaltable.sinrs")});
      result = false;
    }

    // SSINKIの参照チェック
    if (getKigyKiguAppService().isRelationalSsinkiExistByKigyoucd(kigyoucd)) {
      MessageUtil.addErrorMessage(messageViewer, null, MessageManager
          .getMessage("kigykigu.deletekigyo.error.message"), new Object[] {
              kigyoucd,
              MessageManager.getMessage("kigykigu.relationaltable.ssinki")});
      result = false;
    }

    // SINKIGCDとしての参照チェック
    if (getKigyKiguAppService().isRelationalSinkigcdExistByKigyoucd(kigyoucd)) {
      // A company referenced as SINKIGCD gets its own message, which has only the code as
      // parameter.
      MessageUtil.addErrorMessage(messageViewer, null, MessageManager
          .getMessage("kigykigu.deletesinkigcd.error.message"), new Object[] {
              kigyoucd});
      result = false;
    }
    return result;
  }

  /**
   * 事業所を参照するデータの存在チェック
   * 
   * @param messageViewer
   * @param relationalList
   * @param tableTitle
   * @return
   */
  protected boolean verifyJigyoRelationalDataExist(MessageViewer messageViewer,
      List<SJigyoPK> relationalList, String tableTitle) {
    // A null list fails the assertion, and an empty list means no references. Example: two
    // referring keys add two messages, each with kigyoucd, jigyonum and the table title, and the
    // method returns false.
    Assert.notNull(relationalList, "relationalListにnullは指定できません。");
    boolean result = true;
    if (relationalList.size() > 0) {
      for (SJigyoPK pk : relationalList) {
        MessageUtil.addErrorMessage(messageViewer, null, MessageManager
            .getMessage("kigykigu.deletejigyo.error.message"), new Object[] {
                pk.getKigyoucd(),
                pk.getJigyonum(),
                tableTitle});
      }
      result = false;
    }
    return result;
  }

  /**
   * 条件パネルの検索条件をもとに企業一覧を取得します。
   */
  @Override
  protected List<SKigyo> findDataList() {
    Assert.state(this.getKigyKiguAppService() != null);
    FindKigyoListRequest request = new FindKigyoListRequest();
    // Conditions come only from the condition panel's components. The limiter then sets the result
    // count on the request.
    SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
    findResultLimitter.setCount(request);
    return getKigyKiguAppService().findKigyoList(request);
  }

  /**
   * This method initializes tokkiBikouPanel
   * 
   * @return
   */
  protected TokkiBikouPanel<SKigyo> getTokkiBikouPanel() {
    if (tokkiBikouPanel == null) {
      tokkiBikouPanel = new TokkiBikouPanel<SKigyo>(SKigyo.class);
    }
    return tokkiBikouPanel;
  }

  /**
   * This method initializes kigyoSyosaiPanel
   * 
   * @return CPanel
   */
  protected CPanel getKigyoSyosaiPanel() {
    if (kigyoSyosaiPanel == null) {
      kigyoSyosaiPanel = new CPanel();
      kigyoSyosaiPanel.setLocation(new Point(9, 97));
      kigyoSyosaiPanel.setSize(new Dimension(614, 281));
      kigyoSyosaiPanel.setTitleLetterMessage("kigykigu.title.Syosaiinfo");
      kigyoSyosaiPanel.add(getKigadrcdLabel(), null);
      kigyoSyosaiPanel.add(getKigadrcdComboBox(), null);
      kigyoSyosaiPanel.add(getGyosycd1Label(), null);
      kigyoSyosaiPanel.add(getSyuGyosyuComboPanel(), null);
    }
    return kigyoSyosaiPanel;
  }

  /**
   * This method initializes kigadrcdLabel
   * 
   * @return CItemLabel
   */
  protected CItemLabel getKigadrcdLabel() {
    if (kigadrcdLabel == null) {
      kigadrcdLabel = new CItemLabel();
      kigadrcdLabel.setLocation(new Point(8, 17));
      kigadrcdLabel.setSize(new Dimension(81, 21));
      kigadrcdLabel.setMessage("kigykigu.ilabel.kigadrcd");
    }
    return kigadrcdLabel;
  }

  /**
   * This method initializes kigadrcdComboBox
   * 
   * @return CodeComboBox
   */
  protected CodeComboBox getKigadrcdComboBox() {
    if (kigadrcdComboBox == null) {
      kigadrcdComboBox = new CodeComboBox();
      kigadrcdComboBox.setLocation(new Point(96, 18));
      kigadrcdComboBox.setSize(new Dimension(193, 22));
      kigadrcdComboBox.setActionCommand("jigadrcdComboBox");
      kigadrcdComboBox.setDisplayFirstEmptyItem(true);
      kigadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
      kigadrcdComboBox.setMappingPropertyName("kigadrcd");
    }
    return kigadrcdComboBox;
  }

  /**
   * This method initializes gyosycd1Label
   * 
   * @return CItemLabel
   */
  protected CItemLabel getGyosycd1Label() {
    if (gyosycd1Label == null) {
      gyosycd1Label = new CItemLabel();
      gyosycd1Label.setLocation(new Point(9, 45));
      gyosycd1Label.setSize(new Dimension(81, 21));
      gyosycd1Label.setMessage("kigykigu.ilabel.gyosycd1");
    }
    return gyosycd1Label;
  }

  /**
   * 業種コードコンボパネルを初期化します。
   * 
   * @return
   */
  protected GyosyuCodeComboPanel getSyuGyosyuComboPanel() {
    if (gyosyuCodeComboPanel == null) {
      gyosyuCodeComboPanel = new GyosyuCodeComboPanel();
      gyosyuCodeComboPanel.setLocation(new Point(96, 45));
      gyosyuCodeComboPanel.setSize(new Dimension(220, 22));
      // Maps to gyosycd1, the same property shown in the list's code column.
      gyosyuCodeComboPanel.setMappingPropertyName("gyosycd1");

    }
    return gyosyuCodeComboPanel;
  }

  // //////////////////////////////////////////////////////////////////

  /**
   * 協調機能のリスナをセットします。
   * 
   * @param listener
   */
  public synchronized void setFunctionListener(CooperativeFunctionListener<SKigyo> listener) {
    // Only one listener is held, and setting a new one replaces the old. The three methods are
    // synchronized on this panel, so set, fire and remove see a consistent reference.
    this.listener = listener;
  }

  public synchronized void fireOperationFinished(CooperativeFunctionEvent<SKigyo> event) {
    // With no listener set, completion is not reported to anyone.
    if (listener != null) {
      listener.operationFinished(event);
    }
  }

  public synchronized void removeFunctionListener() {
    listener = null;
  }

  @Override
  protected void entryAction() {
    // The record is read from the edit components first, with the code taken from selectedData. A
    // retry after a constraint violation reads them again and renumbers from the same original
    // prefix.
    SKigyo request = getUpdateRequest();
    try {
      // 登録の前に自動採番指定の場合、自動採番を行う
      if (KIGYOUCD_REGISTER_MODE.AUTO_NUMBERING.equals(getRegisterMode())
          && KigyKiguNewKigyoAutoNumberingModeDialog.INPUT_METHOD.AUTO.equals(getInputMethod())) {
        // Numbering applies only when the mode is AUTO_NUMBERING and the dialog chose
        // INPUT_METHOD.AUTO; otherwise the code from the new-record dialog is sent unchanged.
        if (!numberingKigyocd(request)) {
          getMessageViewer().clear();
          // The error names the prefix with no number left, for example 123 for code 123456 with
          // three prefix digits. Nothing is sent to the service.
          addErrorMessage(this, MessageManager
              .getMessage("kigykigu.msg.kigyoseqFullError"), new Object[] {
              getKigyoucdPrefix(request.getKigyoucd())});
          SwingUtil.showErrorInfoDialog(this);
          return;
        }
      }
      // If createData throws ConstraintViolationException under automatic numbering, the catch
      // calls entryAction again, which requests a fresh code and resends. Under manual input it
      // reports the code as a duplicate instead.
      createData(request);
    } catch (ConstraintViolationException e) {
      // 登録失敗後の動作
      if (KIGYOUCD_REGISTER_MODE.AUTO_NUMBERING.equals(getRegisterMode())
          && KigyKiguNewKigyoAutoNumberingModeDialog.INPUT_METHOD.AUTO.equals(getInputMethod())) {
        // 自動採番の場合は、採番をやり直して再登録します。
        entryAction();
        return;
      }
      // Manual input: the duplicate code is reported and nothing is added to the list.
      getMessageViewer().clear();
      addErrorMessage(this, MessageManager.getMessage(
          "kigykigu.message.uniqueError", new Object[] {request.getKigyoucd()}),
          new Object[] {});
      SwingUtil.showErrorInfoDialog(this);
      return;
    }
    // The registered record itself becomes the list entry, because convertSelectedDataToListData
    // returns its argument. The same object is also the selected and displayed record.
    getDataList().add(convertSelectedDataToListData(request));
    setDataList(getDataList());
    // insertのデータをセレクトデータとしてセットします。
    setSelectedData(request);
    setEditData(request);
    String message;
    // Automatic numbering shows the code that was assigned, since the user did not type it. Manual
    // input shows the plain insert message.
    if (KIGYOUCD_REGISTER_MODE.AUTO_NUMBERING.equals(getRegisterMode())
        && KigyKiguNewKigyoAutoNumberingModeDialog.INPUT_METHOD.AUTO.equals(getInputMethod())) {
      message = MessageManager.getMessage("kigykigu.dialog.result.numberingmessage",
          new Object[] {request.getKigyoucd()});
    } else {
      message = MessageManager.getMessage("insert.dialog.result.message");
    }
    Object[] option = {
        MessageManager.getMessage("agree.button"),
        MessageManager.getMessage("insert.dialog.next.message")};
    int result = JOptionPane.showOptionDialog(this, message, MessageManager
        .getMessage("insert.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
        JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
    // Option index 1 is the continue button and opens a new dialog without clearing. Index 0, or
    // closing the dialog (-1), ends the entry, notifies the listener and returns to the condition
    // tab.
    if (result == 1) { // 続けて登録する
      displayNewDialog(DIALOG_TYPE.CONTINUE);
      resetFocusOnNextEntry();
    } else {
      // 協調機能に登録完了を通知します。
      fireOperationFinished(new CooperativeFunctionEvent<SKigyo>(this, request));
      setEnabled(getMainTabbedPane(), getEditPanel(), false);
      getMainTabbedPane().setSelectedComponent(getConditionPanel());
    }
  }

  /**
   * 拡張情報を表示するか判定します。<br>
   * extndテーブルに企業の拡張項目が存在するかチェックします。
   * 
   * @return
   */
  protected boolean isVisibleExtend() {
    // 拡張情報の存在チェック
    List<Extnd> extendList = ((ExtndAppService) ApplicationServiceRegistry
        .getServiceObject(ExtndAppService.class)).findExtndList(KubunCommon.TABLE_SKIGYO
        .getValue());
    // Any extension definition for TABLE_SKIGYO shows the extension tab, and an empty list hides
    // it.
    if (extendList.size() != 0) {
      return true;
    }
    return false;
  }

  /**
   * This method initializes kigyKiguExtendPanel
   * 
   * @return
   */
  protected KigyKiguExtendPanel getKigyKiguExtendPanel() {
    if (kigyKiguExtendPanel == null) {
      kigyKiguExtendPanel = new KigyKiguExtendPanel();
    }
    return kigyKiguExtendPanel;

  }

  /**
   * This method initializes kigyKiguSotgyoPanel
   * 
   * @return
   */
  protected KigyKiguSotgyoPanel getKigyKiguSotgyoPanel() {
    if (kigyKiguSotgyoPanel == null) {
      kigyKiguSotgyoPanel = new KigyKiguSotgyoPanel(this);
    }
    return kigyKiguSotgyoPanel;
  }

  /**
   * This method initializes kigyKiguPasswordPanel
   * 
   * @return
   */
  protected KigyKiguPasswordPanel getKigyKiguPasswordPanel() {
    if (kigyKiguPasswordPanel == null) {
      // Created for the WEB system kind, the same kind that getPaswdList asks the service for.
      kigyKiguPasswordPanel = new KigyKiguPasswordPanel(KubunCommon.SYSTEMSYU_WEB.getValue());
    }
    return kigyKiguPasswordPanel;
  }

  /**
   * This method initializes kigyKiguKgrrkListPanel
   * 
   * @return
   */
  protected KigyKiguKgrrkListPanel getKigyKiguKgrrkListPanel() {
    if (kigyKiguKgrrkListPanel == null) {
      kigyKiguKgrrkListPanel = new KigyKiguKgrrkListPanel(this);
    }
    return kigyKiguKgrrkListPanel;
  }

  @Override
  protected SKigyo convertSelectedDataToListData(SKigyo selectedData) {
    // Identity: list rows and the selected record are the same object, so later edits to one are
    // visible through the other.
    return selectedData;
  }

  /**
   * This method initializes kigyKiguSinroPanel
   * 
   * @return
   */
  protected KigyKiguSinroPanel getKigyKiguSinroPanel() {
    if (kigyKiguSinroPanel == null) {
      kigyKiguSinroPanel = new KigyKiguSinroPanel(this);
    }
    return kigyKiguSinroPanel;
  }

  /**
   * {@inheritDoc} <br>
   * 進路・卒業パネルの操作を無効にし、企業名の編集を許可します。
   */
  @Override
  protected void changeOperationTypeToEntry() {
    super.changeOperationTypeToEntry();
    // New records get their Sinro and Sotgyo operations disabled and their names editable.
    // changeOperationTypeToUpdate reverses both, so in update mode names change through the Kignam
    // menu and setNewKigyoInfo.
    getKigyKiguSinroPanel().setOparationComponentEnable(false);
    getKigyKiguSotgyoPanel().setOparationComponentEnable(false);
    getKigyKiguKigyoBasePanel().setKigyoNameComponentEnabled(true);
  }

  /**
   * {@inheritDoc} <br>
   * kigyKiguSinroPanelおよびkigyKiguSotgyoPanelの各Componentの編集を許可し、企業名の編集を不可にします。
   */
  @Override
  protected void changeOperationTypeToUpdate() {
    super.changeOperationTypeToUpdate();
    getKigyKiguSinroPanel().setOparationComponentEnable(true);
    getKigyKiguSotgyoPanel().setOparationComponentEnable(true);
    // Year spinners are reset each time update mode is entered.
    getKigyKiguSinroPanel().initSyusynenYearSpinnerPanel();
    getKigyKiguSotgyoPanel().initSotgynenYearSpinnerPanel();
    getKigyKiguKigyoBasePanel().setKigyoNameComponentEnabled(false);
  }

  // パスワードのリスト(setterとgetterメソッドのみ所持)
  public List<Paswd> getSelectedPaswdList() {
    return selectedPaswdList;
  }

  public void setSelectedPaswdList(List<Paswd> selectedPaswdList) {
    // Starts as an empty list and is replaced on every setEditData call.
    this.selectedPaswdList = selectedPaswdList;
  }

  /**
   * 企業CDから自動採番の検索対象CD部を取得
   * 
   * @return
   */
  protected String getKigyoucdPrefix(String kigyoucd) {
    // Takes the first prekigcdmaxdigit characters: with 2 and code 4711 the result is 47. A code
    // shorter than that count makes substring throw StringIndexOutOfBoundsException.
    return kigyoucd.substring(0, getPrefixKigyoucdMaxDigit().intValue());
  }

  /**
   * 自動採番の検索対象CDの桁数の取得
   * 
   * @return
   */
  protected Integer getPrefixKigyoucdMaxDigit() {
    return getDigitProperty(AUTO_PREKIGCDMAXDIGIT_KEY);
  }

  /**
   * 桁数のプロパティを取得
   * 
   * @param key
   * @return
   */
  protected Integer getDigitProperty(String key) {
    // Reads an integer under the UNYOU_SYUSYOKU category of the current user's environment.
    return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, key);
  }

  /**
   * このパネルの各Component内容を権限に応じて変更します。
   */
  @Override
  protected void changeDisplayEnabled() {
    User user = UserManager.get();
    Map<String, ItemUseAuthorityBean> itemUseAuthorityMap = null;
    // With no user, or a user that is not a KikanUser, nothing is restricted and every tab stays
    // as built.
    if ((user == null) || !(user instanceof KikanUser)) {
      return;
    } else {
      KikanUser kikanUser = (KikanUser) user;
      itemUseAuthorityMap = kikanUser.getCategoryKengenMap(KubunCommon.KENGENCATEGORY_KIGYOU);
      for (Component comp : getExtendInfoTabbedPane().getComponents()) {
        // Only the Sinro and Sotgyo tabs are governed by authority; a user with access to all
        // categories gets both enabled.
        if ((comp instanceof KigyKiguSinroPanel) || (comp instanceof KigyKiguSotgyoPanel)) {
          // 全カテゴリにアクセス可能なユーザはタブを更新可能とする。
          if (kikanUser.canAllCategoryAccess()) {
            ((AbstractTabKengenPanel) comp).setTabEnabled(true);
          } else {
            // タブ自体の表示判定
            String itemNo = ((AbstractTabKengenPanel) comp).getItemNo();
            if (!itemUseAuthorityMap.containsKey(itemNo)) {
              // getComponents returns a copy, so removing a tab does not disturb the loop. The
              // index is looked up fresh because an earlier removal shifts tab positions.
              int index = getExtendInfoTabbedPane().indexOfComponent(comp);
              getExtendInfoTabbedPane().removeTabAt(index);
            } else {
              ItemUseAuthorityBean item = itemUseAuthorityMap.get(itemNo);
              // UPDATE authority enables the tab and REFERENCE disables it. Any other value fails
              // an assertion that reports the unexpected value.
              if (KubunCommon.OPERATE_UPDATE.valueEquals(item.getOperatkn())) {
                ((AbstractTabKengenPanel) comp).setTabEnabled(true);
              } else if (KubunCommon.OPERATE_REFERENCE.valueEquals(item.getOperatkn())) {
                ((AbstractTabKengenPanel) comp).setTabEnabled(false);
              } else {
                Assert.fail(String.format("存在しない権限区分値が定義されています[%s]", item.getOperatkn()));
              }
            }
          }
        }
      }
    }
  }
}
